package cpp.myandroidhello.com.memoryme;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Random;
import java.util.Vector;

/**
 * Activity for a memory game on a grid of nine buttons. A pattern of boxes is flashed, then the
 * user must tap the same boxes in the same order.
 */
public class ImmediateGame extends AppCompatActivity {
    // define the needed variables
    Button b1;
    Button b2;
    Button b3;
    Button b4;
    Button b5;
    Button b6;
    Button b7;
    Button b8;
    Button b9;
    TextView levelLabel;
    TextView numberofclicks;
    TextView requiredboxes;
    /**
     * Created together with the activity, so its delayed runnables run on the thread that
     * constructed it. level4 uses it to enable clicks after the pattern has played.
     */
    Handler handler = new Handler();
    Vector<Integer> clickarray = new Vector<Integer>(); // the vector keeps the values of the boxes the user clicked
    Vector<Integer> patternarray = new Vector<Integer>();// the vector keeps the values of the random pattern value
    /**
     * Within a round this always equals clickarray.size(). It is reset to 0 only together with
     * both vectors, on success.
     */
    int clickcoounter =0; // the integer keeps track of the number of clicks the user does while they attempt to match the pattern

    /**
     * Plays a six-step pattern and then arms the nine buttons. b1 to b9, levelLabel,
     * numberofclicks and requiredboxes must already be bound. clickarray, patternarray and
     * clickcoounter must be empty or zero on entry, because nothing here clears them and
     * Level4Action reads indexes 0 to 5. Timeline: step k flashes at about k*1000+500 ms and
     * clears at k*1000+1000 ms, for k from 1 to 6, and clicks open at 7000 ms.
     */
    private void level4(){
        //level 4 shows a pattern of six boxes
        //set the pattern label and the required boxes
        numberofclicks.setText("# of boxes clicked: 0");
        // These labels are set only here; numberofclicks is later updated by the click listeners.
        requiredboxes.setText("# of required boxes: 6");
        levelLabel.setText("Level 4");
        // A fresh Random per round. All six draws are made up front, before any thread starts, and
        // are final so the runnables below can capture them.
        Random rand = new Random();
        //generates 6 random numbers, one box for each step of the pattern
        final int firstrand = rand.nextInt(9)+1;
        final int secondrand = rand.nextInt(9)+1;
        final int thirdrand = rand.nextInt(9)+1;
        final int fourthrand = rand.nextInt(9)+1;
        final int fiverand = rand.nextInt(9)+1;
        final int sixrand = rand.nextInt(9)+1;

        //this thread sleeps for 1000 miliseconds for the first part of the sequence
        new Thread(new Runnable() {
            // The six threads exist only to wait: each sleep sets its step's time slot, and all UI
            // work is handed back through postDelayed.
            public void run() {
                // If the sleep is interrupted, the trace is printed and the step is posted at
                // once, so its flash can come earlier than its slot.
                try {Thread.sleep(1000);} catch (Exception e) {e.printStackTrace();}
                // The View's postDelayed runs the runnable on the UI thread, so the tint and the
                // pattern entry both happen there and not on this background thread. The highlight
                // fires 500 ms after the sleep ends and the reset 1000 ms after it, so step one
                // shows from about 1500 to 2000 ms after level4 starts.
                if(firstrand ==1) {b1.postDelayed(new Runnable() { //after 500 millis the box is highlighted, after 1000 millis it is reset
                    public void run() {
                        // setColorFilter replaces any earlier filter on the background, so the
                        // second post below undoes this highlight instead of stacking on it.
                        b1.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY);
                        // patternarray is filled when the box lights up, not when the number is
                        // drawn, so its order is the order in which the user sees the flashes.
                        // Each step sleeps 1000 ms longer than the one before, which keeps the six
                        // entries in step order as long as thread start-up jitter stays well under
                        // a second.
                        patternarray.addElement(1);// add box 1 to the pattern so it can be checked against the user's clicks later
                }}, 500);
                    b1.postDelayed(new Runnable() {public void run() {b1.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY);}}, 1000);}
                else if(firstrand ==2) {b2.postDelayed(new Runnable() {public void run() {b2.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); patternarray.addElement(2);}}, 500);
                    b2.postDelayed(new Runnable() {public void run() {b2.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY);}}, 1000);}
                else if(firstrand ==3) {b3.postDelayed(new Runnable() {public void run() {b3.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); patternarray.addElement(3);}}, 500);
                    b3.postDelayed(new Runnable() {public void run() {b3.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY);}}, 1000);}
                else if(firstrand ==4) {b4.postDelayed(new Runnable() {public void run() {b4.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); patternarray.addElement(4);}}, 500);
                    b4.postDelayed(new Runnable() {public void run() {b4.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY);}}, 1000);}
                else if(firstrand ==5) {b5.postDelayed(new Runnable() {public void run() {b5.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); patternarray.addElement(5);}}, 500);
                    b5.postDelayed(new Runnable() {public void run() {b5.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY);}}, 1000);}
                else if(firstrand ==6) {b6.postDelayed(new Runnable() {public void run() {b6.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); patternarray.addElement(6);}}, 500);
                    b6.postDelayed(new Runnable() {public void run() {b6.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY);}}, 1000);}
                else if(firstrand ==7) {b7.postDelayed(new Runnable() {public void run() {b7.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); patternarray.addElement(7);}}, 500);
                    b7.postDelayed(new Runnable() {public void run() {b7.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY);}}, 1000);}
                else if(firstrand ==8) {b8.postDelayed(new Runnable() {public void run() {b8.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); patternarray.addElement(8);}}, 500);
                    b8.postDelayed(new Runnable() {public void run() {b8.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY);}}, 1000);}
                else if(firstrand ==9) {b9.postDelayed(new Runnable() {public void run() {b9.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); patternarray.addElement(9);}}, 500);
                    b9.postDelayed(new Runnable() {public void run() {b9.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY);}}, 1000);}

            }
        }).start();


        //this thread sleeps for 2000 miliseconds for the next pattern
        new Thread(new Runnable() {
            public void run() {
                // Second step: with a 2000 ms sleep the flash runs from about 2500 to 3000 ms,
                // starting 500 ms after step one's reset.
                try {Thread.sleep(2000);} catch (Exception e) {e.printStackTrace();}
                if(secondrand ==1) {b1.postDelayed(new Runnable() {public void run() {b1.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); patternarray.addElement(1);}}, 500);
                    b1.postDelayed(new Runnable() {public void run() {b1.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY);}}, 1000);}
                else if(secondrand ==2) {b2.postDelayed(new Runnable() {public void run() {b2.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); patternarray.addElement(2);}}, 500);
                    b2.postDelayed(new Runnable() {public void run() {b2.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY);}}, 1000);}
                else if(secondrand ==3) {b3.postDelayed(new Runnable() {public void run() {b3.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); patternarray.addElement(3);}}, 500);
                    b3.postDelayed(new Runnable() {public void run() {b3.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY);}}, 1000);}
                else if(secondrand ==4) {b4.postDelayed(new Runnable() {public void run() {b4.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); patternarray.addElement(4);}}, 500);
                    b4.postDelayed(new Runnable() {public void run() {b4.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY);}}, 1000);}
                else if(secondrand ==5) {b5.postDelayed(new Runnable() {public void run() {b5.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); patternarray.addElement(5);}}, 500);
                    b5.postDelayed(new Runnable() {public void run() {b5.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY);}}, 1000);}
                else if(secondrand ==6) {b6.postDelayed(new Runnable() {public void run() {b6.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); patternarray.addElement(6);}}, 500);
                    b6.postDelayed(new Runnable() {public void run() {b6.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY);}}, 1000);}
                else if(secondrand ==7) {b7.postDelayed(new Runnable() {public void run() {b7.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); patternarray.addElement(7);}}, 500);
                    b7.postDelayed(new Runnable() {public void run() {b7.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY);}}, 1000);}
                else if(secondrand ==8) {b8.postDelayed(new Runnable() {public void run() {b8.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); patternarray.addElement(8);}}, 500);
                    b8.postDelayed(new Runnable() {public void run() {b8.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY);}}, 1000);}
                else if(secondrand ==9) {b9.postDelayed(new Runnable() {public void run() {b9.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); patternarray.addElement(9);}}, 500);
                    b9.postDelayed(new Runnable() {public void run() {b9.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY);}}, 1000);}

            }
        }).start();

        //this thread sleeps for 3000 miliseconds for the next part of the sequence
        new Thread(new Runnable() {
            public void run() {
                try {Thread.sleep(3000);} catch (Exception e) {e.printStackTrace();}
                if(thirdrand ==1) {b1.postDelayed(new Runnable() {public void run() {b1.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY);patternarray.addElement(1);}}, 500);
                    b1.postDelayed(new Runnable() {public void run() {b1.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY);}}, 1000);}
                else if(thirdrand ==2) {b2.postDelayed(new Runnable() {public void run() {b2.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); patternarray.addElement(2);}}, 500);
                    b2.postDelayed(new Runnable() {public void run() {b2.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY);}}, 1000);}
                else if(thirdrand ==3) {b3.postDelayed(new Runnable() {public void run() {b3.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); patternarray.addElement(3);}}, 500);
                    b3.postDelayed(new Runnable() {public void run() {b3.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY);}}, 1000);}
                else if(thirdrand ==4) {b4.postDelayed(new Runnable() {public void run() {b4.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); patternarray.addElement(4);}}, 500);
                    b4.postDelayed(new Runnable() {public void run() {b4.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY);}}, 1000);}
                else if(thirdrand ==5) {b5.postDelayed(new Runnable() {public void run() {b5.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); patternarray.addElement(5);}}, 500);
                    b5.postDelayed(new Runnable() {public void run() {b5.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY);}}, 1000);}
                else if(thirdrand ==6) {b6.postDelayed(new Runnable() {public void run() {b6.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); patternarray.addElement(6);}}, 500);
                    b6.postDelayed(new Runnable() {public void run() {b6.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY);}}, 1000);}
                else if(thirdrand ==7) {b7.postDelayed(new Runnable() {public void run() {b7.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); patternarray.addElement(7);}}, 500);
                    b7.postDelayed(new Runnable() {public void run() {b7.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY);}}, 1000);}
                else if(thirdrand ==8) {b8.postDelayed(new Runnable() {public void run() {b8.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); patternarray.addElement(8);}}, 500);
                    b8.postDelayed(new Runnable() {public void run() {b8.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY);}}, 1000);}
                else if(thirdrand ==9) {b9.postDelayed(new Runnable() {public void run() {b9.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); patternarray.addElement(9);}}, 500);
                    b9.postDelayed(new Runnable() {public void run() {b9.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY);}}, 1000);}

            }
        }).start();

        //this thread sleeps for 4000 miliseconds for the next part of the sequence
        new Thread(new Runnable() {
            public void run() {
                try {Thread.sleep(4000);} catch (Exception e) {e.printStackTrace();}
                if(fourthrand ==1) {b1.postDelayed(new Runnable() {public void run() {b1.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); patternarray.addElement(1);}}, 500);
                    b1.postDelayed(new Runnable() {public void run() {b1.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY);}}, 1000);}
                else if(fourthrand ==2) {b2.postDelayed(new Runnable() {public void run() {b2.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); patternarray.addElement(2);}}, 500);
                    b2.postDelayed(new Runnable() {public void run() {b2.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY);}}, 1000);}
                else if(fourthrand ==3) {b3.postDelayed(new Runnable() {public void run() {b3.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); patternarray.addElement(3);}}, 500);
                    b3.postDelayed(new Runnable() {public void run() {b3.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY);}}, 1000);}
                else if(fourthrand ==4) {b4.postDelayed(new Runnable() {public void run() {b4.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); patternarray.addElement(4);}}, 500);
                    b4.postDelayed(new Runnable() {public void run() {b4.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY);}}, 1000);}
                else if(fourthrand ==5) {b5.postDelayed(new Runnable() {public void run() {b5.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); patternarray.addElement(5);}}, 500);
                    b5.postDelayed(new Runnable() {public void run() {b5.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY);}}, 1000);}
                else if(fourthrand ==6) {b6.postDelayed(new Runnable() {public void run() {b6.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); patternarray.addElement(6);}}, 500);
                    b6.postDelayed(new Runnable() {public void run() {b6.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY);}}, 1000);}
                else if(fourthrand ==7) {b7.postDelayed(new Runnable() {public void run() {b7.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); patternarray.addElement(7);}}, 500);
                    b7.postDelayed(new Runnable() {public void run() {b7.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY);}}, 1000);}
                else if(fourthrand ==8) {b8.postDelayed(new Runnable() {public void run() {b8.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); patternarray.addElement(8);}}, 500);
                    b8.postDelayed(new Runnable() {public void run() {b8.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY);}}, 1000);}
                else if(fourthrand ==9) {b9.postDelayed(new Runnable() {public void run() {b9.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); patternarray.addElement(9);}}, 500);
                    b9.postDelayed(new Runnable() {public void run() {b9.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY);}}, 1000);}

            }
        }).start();

        //this thread sleeps for 5000 miliseconds for the next part of the sequence
        new Thread(new Runnable() {
            public void run() {
                try {Thread.sleep(5000);} catch (Exception e) {e.printStackTrace();}
                if(fiverand ==1) {b1.postDelayed(new Runnable() {public void run() {b1.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); patternarray.addElement(1);}}, 500);
                    b1.postDelayed(new Runnable() {public void run() {b1.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY);}}, 1000);}
                else if(fiverand ==2) {b2.postDelayed(new Runnable() {public void run() {b2.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); patternarray.addElement(2);}}, 500);
                    b2.postDelayed(new Runnable() {public void run() {b2.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY);}}, 1000);}
                else if(fiverand ==3) {b3.postDelayed(new Runnable() {public void run() {b3.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); patternarray.addElement(3);}}, 500);
                    b3.postDelayed(new Runnable() {public void run() {b3.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY);}}, 1000);}
                else if(fiverand ==4) {b4.postDelayed(new Runnable() {public void run() {b4.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); patternarray.addElement(4);}}, 500);
                    b4.postDelayed(new Runnable() {public void run() {b4.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY);}}, 1000);}
                else if(fiverand ==5) {b5.postDelayed(new Runnable() {public void run() {b5.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); patternarray.addElement(5);}}, 500);
                    b5.postDelayed(new Runnable() {public void run() {b5.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY);}}, 1000);}
                else if(fiverand ==6) {b6.postDelayed(new Runnable() {public void run() {b6.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); patternarray.addElement(6);}}, 500);
                    b6.postDelayed(new Runnable() {public void run() {b6.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY);}}, 1000);}
                else if(fiverand ==7) {b7.postDelayed(new Runnable() {public void run() {b7.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); patternarray.addElement(7);}}, 500);
                    b7.postDelayed(new Runnable() {public void run() {b7.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY);}}, 1000);}
                else if(fiverand ==8) {b8.postDelayed(new Runnable() {public void run() {b8.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); patternarray.addElement(8);}}, 500);
                    b8.postDelayed(new Runnable() {public void run() {b8.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY);}}, 1000);}
                else if(fiverand ==9) {b9.postDelayed(new Runnable() {public void run() {b9.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); patternarray.addElement(9);}}, 500);
                    b9.postDelayed(new Runnable() {public void run() {b9.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY);}}, 1000);}

            }
        }).start();


        //this thread sleeps for 6000 miliseconds for the next part of the sequence
        new Thread(new Runnable() {
            public void run() {
                // Last step: it flashes from about 6500 ms and resets at 7000 ms, the same moment
                // the click-enabling handler below fires.
                try {Thread.sleep(6000);} catch (Exception e) {e.printStackTrace();}
                if(sixrand ==1) {b1.postDelayed(new Runnable() {public void run() {b1.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); patternarray.addElement(1);}}, 500);
                    b1.postDelayed(new Runnable() {public void run() {b1.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY);}}, 1000);}
                else if(sixrand ==2) {b2.postDelayed(new Runnable() {public void run() {b2.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); patternarray.addElement(2);}}, 500);
                    b2.postDelayed(new Runnable() {public void run() {b2.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY);}}, 1000);}
                else if(sixrand ==3) {b3.postDelayed(new Runnable() {public void run() {b3.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); patternarray.addElement(3);}}, 500);
                    b3.postDelayed(new Runnable() {public void run() {b3.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY);}}, 1000);}
                else if(sixrand ==4) {b4.postDelayed(new Runnable() {public void run() {b4.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); patternarray.addElement(4);}}, 500);
                    b4.postDelayed(new Runnable() {public void run() {b4.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY);}}, 1000);}
                else if(sixrand ==5) {b5.postDelayed(new Runnable() {public void run() {b5.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); patternarray.addElement(5);}}, 500);
                    b5.postDelayed(new Runnable() {public void run() {b5.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY);}}, 1000);}
                else if(sixrand ==6) {b6.postDelayed(new Runnable() {public void run() {b6.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); patternarray.addElement(6);}}, 500);
                    b6.postDelayed(new Runnable() {public void run() {b6.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY);}}, 1000);}
                else if(sixrand ==7) {b7.postDelayed(new Runnable() {public void run() {b7.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); patternarray.addElement(7);}}, 500);
                    b7.postDelayed(new Runnable() {public void run() {b7.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY);}}, 1000);}
                else if(sixrand ==8) {b8.postDelayed(new Runnable() {public void run() {b8.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); patternarray.addElement(8);}}, 500);
                    b8.postDelayed(new Runnable() {public void run() {b8.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY);}}, 1000);}
                else if(sixrand ==9) {b9.postDelayed(new Runnable() {public void run() {b9.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); patternarray.addElement(9);}}, 500);
                    b9.postDelayed(new Runnable() {public void run() {b9.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY);}}, 1000);}

            }
        }).start();

        //this handler runs after 7000 miliseconds, once the pattern has been shown, and lets the user click the boxes
        handler.postDelayed(new Runnable() {
            // Clicks are enabled only at 7000 ms, when the last step's reset is due. The sixth
            // highlight at about 6500 ms has already added its entry by then, so patternarray
            // holds all six boxes before any click can reach Level4Action. With a shorter delay, a
            // click could arrive before the last highlight and the comparison would index past the
            // end of patternarray.
            public void run() {
                b1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Every listener appends its own box number, so clickarray records taps in
                        // order and its size always equals clickcoounter. Level4Action is called
                        // on each click but only acts once the count reaches 6.
                        clickarray.addElement(1);
                        clickcoounter++;
                        String countera = "# of boxes clicked: ";
                        String counterb = Integer.toString(clickcoounter);
                        String counter = countera + counterb;
                        numberofclicks.setText(counter);
                        // The sixth click removes every listener. A seventh tap therefore cannot
                        // add to clickarray or push clickcoounter past 6, and the exact-6 checks
                        // in Level4Action make their decision once for this round.
                        if (clickcoounter == 6) {
                            b1.setOnClickListener(null);
                            b2.setOnClickListener(null);
                            b3.setOnClickListener(null);
                            b4.setOnClickListener(null);
                            b5.setOnClickListener(null);
                            b6.setOnClickListener(null);
                            b7.setOnClickListener(null);
                            b8.setOnClickListener(null);
                            b9.setOnClickListener(null);
                        }Level4Action();
                    }
                });
                b2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        clickarray.addElement(2);
                        clickcoounter++;
                        String countera = "# of boxes clicked: ";
                        String counterb = Integer.toString(clickcoounter);
                        String counter = countera + counterb;
                        numberofclicks.setText(counter);
                        if (clickcoounter == 6) {
                            b1.setOnClickListener(null);
                            b2.setOnClickListener(null);
                            b3.setOnClickListener(null);
                            b4.setOnClickListener(null);
                            b5.setOnClickListener(null);
                            b6.setOnClickListener(null);
                            b7.setOnClickListener(null);
                            b8.setOnClickListener(null);
                            b9.setOnClickListener(null);
                        }Level4Action();
                    }
                });
                b3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        clickarray.addElement(3);
                        clickcoounter++;
                        String countera = "# of boxes clicked: ";
                        String counterb = Integer.toString(clickcoounter);
                        String counter = countera + counterb;
                        numberofclicks.setText(counter);
                        if (clickcoounter == 6) {
                            b1.setOnClickListener(null);
                            b2.setOnClickListener(null);
                            b3.setOnClickListener(null);
                            b4.setOnClickListener(null);
                            b5.setOnClickListener(null);
                            b6.setOnClickListener(null);
                            b7.setOnClickListener(null);
                            b8.setOnClickListener(null);
                            b9.setOnClickListener(null);
                        }Level4Action();
                    }
                });
                b4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        clickarray.addElement(4);
                        clickcoounter++;
                        String countera = "# of boxes clicked: ";
                        String counterb = Integer.toString(clickcoounter);
                        String counter = countera + counterb;
                        numberofclicks.setText(counter);
                        if (clickcoounter == 6) {
                            b1.setOnClickListener(null);
                            b2.setOnClickListener(null);
                            b3.setOnClickListener(null);
                            b4.setOnClickListener(null);
                            b5.setOnClickListener(null);
                            b6.setOnClickListener(null);
                            b7.setOnClickListener(null);
                            b8.setOnClickListener(null);
                            b9.setOnClickListener(null);
                        }Level4Action();
                    }
                });
                b5.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Here the counter is bumped before the append. Both happen before the
                        // label update and the check, so their order does not change the result.
                        clickcoounter++;
                        clickarray.addElement(5);
                        String countera = "# of boxes clicked: ";
                        String counterb = Integer.toString(clickcoounter);
                        String counter = countera + counterb;
                        numberofclicks.setText(counter);
                        if (clickcoounter == 6) {
                            b1.setOnClickListener(null);
                            b2.setOnClickListener(null);
                            b3.setOnClickListener(null);
                            b4.setOnClickListener(null);
                            b5.setOnClickListener(null);
                            b6.setOnClickListener(null);
                            b7.setOnClickListener(null);
                            b8.setOnClickListener(null);
                            b9.setOnClickListener(null);
                        }Level4Action();
                    }
                });
                b6.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        clickcoounter++;
                        clickarray.addElement(6);
                        String countera = "# of boxes clicked: ";
                        String counterb = Integer.toString(clickcoounter);
                        String counter = countera + counterb;
                        numberofclicks.setText(counter);
                        if (clickcoounter == 6) {
                            b1.setOnClickListener(null);
                            b2.setOnClickListener(null);
                            b3.setOnClickListener(null);
                            b4.setOnClickListener(null);
                            b5.setOnClickListener(null);
                            b6.setOnClickListener(null);
                            b7.setOnClickListener(null);
                            b8.setOnClickListener(null);
                            b9.setOnClickListener(null);
                        }Level4Action();
                    }
                });
                b7.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        clickcoounter++;
                        clickarray.addElement(7);
                        String countera = "# of boxes clicked: ";
                        String counterb = Integer.toString(clickcoounter);
                        String counter = countera + counterb;
                        numberofclicks.setText(counter);
                        if (clickcoounter == 6) {
                            b1.setOnClickListener(null);
                            b2.setOnClickListener(null);
                            b3.setOnClickListener(null);
                            b4.setOnClickListener(null);
                            b5.setOnClickListener(null);
                            b6.setOnClickListener(null);
                            b7.setOnClickListener(null);
                            b8.setOnClickListener(null);
                            b9.setOnClickListener(null);
                        }Level4Action();
                    }
                });
                b8.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        clickcoounter++;
                        clickarray.addElement(8);
                        String countera = "# of boxes clicked: ";
                        String counterb = Integer.toString(clickcoounter);
                        String counter = countera + counterb;
                        numberofclicks.setText(counter);
                        if (clickcoounter == 6) {
                            b1.setOnClickListener(null);
                            b2.setOnClickListener(null);
                            b3.setOnClickListener(null);
                            b4.setOnClickListener(null);
                            b5.setOnClickListener(null);
                            b6.setOnClickListener(null);
                            b7.setOnClickListener(null);
                            b8.setOnClickListener(null);
                            b9.setOnClickListener(null);
                        }Level4Action();
                    }
                });
                b9.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        clickcoounter++;
                        clickarray.addElement(9);
                        String countera = "# of boxes clicked: ";
                        String counterb = Integer.toString(clickcoounter);
                        String counter = countera + counterb;
                        numberofclicks.setText(counter);
                        if (clickcoounter == 6) {
                            b1.setOnClickListener(null);
                            b2.setOnClickListener(null);
                            b3.setOnClickListener(null);
                            b4.setOnClickListener(null);
                            b5.setOnClickListener(null);
                            b6.setOnClickListener(null);
                            b7.setOnClickListener(null);
                            b8.setOnClickListener(null);
                            b9.setOnClickListener(null);
                        }Level4Action();
                    }
                });
            }
        }, 7000);

    }

    private void Level4Action(){
        // This runs after every click, so it must not throw before the sixth one. At least one
        // click is stored and six pattern entries already exist, so elementAt(0) is always in
        // range. The clickcoounter check then stops indexes 1 to 5 from being read until all six
        // clicks exist.
        if(clickarray.elementAt(0) == patternarray.elementAt(0) && clickcoounter == 6){
            // Each == here compares two Integer objects by reference, not by value. Equal boxes
            // still match because both vectors are filled by autoboxing the literals 1 to 9, and
            // Integer.valueOf returns one cached instance per value in that small range. Storing
            // numbers outside that range, or values built with new Integer, would make equal boxes
            // compare unequal.
            if(clickarray.elementAt(1) == patternarray.elementAt(1) &&clickarray.elementAt(2) == patternarray.elementAt(2)
                    && clickarray.elementAt(3) == patternarray.elementAt(3) && clickarray.elementAt(4) == patternarray.elementAt(4)
                    && clickarray.elementAt(5) == patternarray.elementAt(5)) {
                Toast.makeText(ImmediateGame.this, "Congrats, Level 5 now", Toast.LENGTH_SHORT).show();
                // Both vectors and the counter are emptied before level5 runs, so the next round's
                // comparisons start at index 0 with no entries left over from this one.
                clickarray.removeAllElements();
                patternarray.removeAllElements();
                clickcoounter=0;
                // Called from inside a click listener on the UI thread, after the reset, so level5
                // sees empty vectors and a zero counter.
                level5();
            }
            else {
                String level = "Made it to Level 4";
                // The level reached is passed to GameOverImmediate under the "EndingLevel" extra
                // key, so the receiving side has to read that same key.
                Intent intent = new Intent(getApplicationContext(),GameOverImmediate.class);
                intent.putExtra("EndingLevel", level);
                startActivity(intent);
            }
        }

        else if(clickcoounter == 6 ){
            // Reached when the first box is wrong, because the outer test already failed on
            // element 0. A wrong later box goes to the else above, so both paths end the game the
            // same way.
            String level = "Made it to Level 4";
            Intent intent = new Intent(getApplicationContext(),GameOverImmediate.class);
            intent.putExtra("EndingLevel", level);
            startActivity(intent);
        }
    }
}
