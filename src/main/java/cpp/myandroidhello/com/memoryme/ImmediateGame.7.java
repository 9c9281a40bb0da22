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
 * Activity for the timed pattern-recall game. The level shown here lights eight boxes one after
 * another, then accepts eight taps and compares the two sequences index by index. All game state
 * lives in instance fields, so a level must reset them before the next level reuses them.
 */
public class ImmediateGame extends AppCompatActivity {
    // Defining variables
    Button b1;
    /**
     * b1 to b9 are the nine boxes. The digit in each name is the value written into patternarray
     * and clickarray for that box, so a box is identified by an int from 1 to 9 everywhere below.
     */
    Button b2;
    Button b3;
    Button b4;
    Button b5;
    Button b6;
    Button b7;
    Button b8;
    Button b9;

    /**
     * This Handler is created when the activity object is constructed, which happens on the main
     * thread. Runnables posted through it therefore run on the UI thread and may touch views and
     * click listeners.
     */
    Handler handler = new Handler();

    /**
     * numberofclicks is rewritten on every tap. requiredboxes and levelLabel are set once when a
     * level starts.
     */
    TextView numberofclicks, requiredboxes, levelLabel;
    /**
     * Box numbers in the order the user tapped them. Index i is compared against patternarray
     * index i.
     */
    Vector<Integer> clickarray = new Vector<Integer>();
    /**
     * Box numbers in the order they were lit. Entries are appended inside runnables posted to the
     * buttons, at the moment each box is highlighted, not when the random values are drawn. The
     * vector fills over the eight-second animation and is read later on the UI thread by
     * Level6Action.
     */
    Vector<Integer> patternarray = new Vector<Integer>();
    /**
     * Tap count for the current level. It is the only gate on judging: listeners are removed and
     * the comparison acts when it reaches exactly 8.
     */
    int clickcoounter = 0;

// This is the entire code of level 6
    private void level6() {
        // Setting the counter to 0 and Level label
        numberofclicks.setText("# of boxes clicked: 0");
        // The 8 shown here must agree with the eight random draws below and with the clickcoounter
        // == 8 checks in the listeners and in Level6Action. Changing the level length means
        // changing all of them together.
        requiredboxes.setText("# of required boxes: 8");
        // The label and both counters are set before any thread starts, so the screen is correct
        // for the whole animation.
        levelLabel.setText("Level 6");

        // Simulating random integers that control the flow of the game
        Random rand = new Random();
        // nextInt(9) returns 0 to 8, so adding 1 gives a box number from 1 to 9, and exactly one
        // branch of each if/else chain below matches. The draws are independent, so a box can
        // appear more than once, even twice in a row. For example, 3 then 3 lights box 3 at about
        // 1.5 s and again at about 2.5 s.
        final int firstrand = rand.nextInt(9) + 1;
        final int secondrand = rand.nextInt(9) + 1;
        final int thirdrand = rand.nextInt(9) + 1;
        final int fourthrand = rand.nextInt(9) + 1;
        final int fiverand = rand.nextInt(9) + 1;
        final int sixrand = rand.nextInt(9) + 1;
        final int sevenrand = rand.nextInt(9) + 1;
        // Each value is final because it is read inside an anonymous Runnable. Java only lets such
        // classes capture locals that are final or effectively final.
        final int eightrand = rand.nextInt(9) + 1;

        // Creating a new thread to animate a box after 1 second
        // Checking which random number is for the first animation of the box
        new Thread(new Runnable() {
            // Each of the eight steps gets its own background thread that only sleeps and then
            // posts work. Views are changed only inside the posted runnables, which run on the UI
            // thread. Step k sleeps k seconds, which keeps the highlights one second apart and in
            // draw order.
            @Override
            public void run() {
                try {
                    // If the sleep is interrupted, the stack trace is printed and the posts below
                    // are made at once. That moves this step out of its one-second slot and can
                    // change where its box number lands in patternarray.
                    Thread.sleep(1000);
                }
                catch (Exception e){
                    e.printStackTrace();
                }
                // Selecting the correct button based on the random number and animating
                if (firstrand == 1){
                    // Timing of the first step: sleep 1000 ms, highlight 500 ms later (about 1.5 s
                    // after level6 starts), restore 1000 ms later (about 2.0 s). Each box stays
                    // lit for half a second, and the next box lights about 1.0 s after this one.
                    b1.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The box number is recorded in the same runnable that applies the
                            // highlight. The order of patternarray therefore follows the order in
                            // which highlights actually run on the UI thread, not the order in
                            // which the threads were started.
                            b1.getBackground().setColorFilter(0xFFE55656, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(1);
                        }
                    }, 500);
                    // The restore is posted as a separate runnable, so the box goes dark again
                    // before the next step's highlight at about 2.5 s. It records nothing, so only
                    // the highlight adds to patternarray.
                    b1.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b1.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);
                }
                else if(firstrand == 2){
                    // Branches 2 to 9 repeat the first branch with their own button and box
                    // number. Any change to timing, colour or the recorded value must be made in
                    // all nine branches of all eight steps, or the recorded pattern will stop
                    // matching what was shown.
                    b2.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b2.getBackground().setColorFilter(0xFFE55656, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(2);
                        }
                    }, 500);
                    b2.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b2.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);
                }
                else if(firstrand == 3){
                    b3.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b3.getBackground().setColorFilter(0xFFE55656, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(3);
                        }
                    }, 500);
                    b3.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b3.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);
                }
                else if(firstrand == 4){
                    b4.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b4.getBackground().setColorFilter(0xFFE55656, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(4);
                        }
                    }, 500);
                    b4.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b4.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);
                }
                else if(firstrand == 5){
                    b5.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b5.getBackground().setColorFilter(0xFFE55656, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(5);
                        }
                    }, 500);
                    b5.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b5.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);
                }
                else if(firstrand == 6){
                    b6.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b6.getBackground().setColorFilter(0xFFE55656, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(6);
                        }
                    }, 500);
                    b6.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b6.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);
                }
                else if(firstrand == 7){
                    b7.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b7.getBackground().setColorFilter(0xFFE55656, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(7);
                        }
                    }, 500);
                    b7.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b7.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);
                }
                else if(firstrand == 8){
                    b8.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b8.getBackground().setColorFilter(0xFFE55656, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(8);
                        }
                    }, 500);
                    b8.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b8.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);
                }
                else if(firstrand == 9){
                    b9.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b9.getBackground().setColorFilter(0xFFE55656, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(9);
                        }
                    }, 500);
                    b9.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b9.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);
                }

            }
        }).start();


        // Creating a new thread to animate a box after 2 seconds
        // Checking which random number is for the second animation of the box
        new Thread(new Runnable() {
            // Second step: a 2000 ms sleep puts the highlight at about 2.5 s and the restore at
            // about 3.0 s after level6 begins.
            @Override
            public void run() {
                try {
                    Thread.sleep(2000);
                }
                catch (Exception e){
                    e.printStackTrace();
                }

                // secondrand may equal firstrand. Then the same button is lit again one second
                // later, and its number is appended a second time, so the user must tap that box
                // twice.
                if (secondrand == 1){
                    b1.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b1.getBackground().setColorFilter(0xFFE55656, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(1);
                        }
                    }, 500);
                    b1.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b1.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);
                }
                else if(secondrand == 2){
                    b2.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b2.getBackground().setColorFilter(0xFFE55656, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(2);
                        }
                    }, 500);
                    b2.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b2.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);
                }
                else if(secondrand == 3){
                    b3.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b3.getBackground().setColorFilter(0xFFE55656, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(3);
                        }
                    }, 500);
                    b3.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b3.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);
                }
                else if(secondrand == 4){
                    b4.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b4.getBackground().setColorFilter(0xFFE55656, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(4);
                        }
                    }, 500);
                    b4.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b4.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);
                }
                else if(secondrand == 5){
                    b5.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b5.getBackground().setColorFilter(0xFFE55656, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(5);
                        }
                    }, 500);
                    b5.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b5.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);
                }
                else if(secondrand == 6){
                    b6.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b6.getBackground().setColorFilter(0xFFE55656, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(6);
                        }
                    }, 500);
                    b6.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b6.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);
                }
                else if(secondrand == 7){
                    b7.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b7.getBackground().setColorFilter(0xFFE55656, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(7);
                        }
                    }, 500);
                    b7.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b7.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);
                }
                else if(secondrand == 8){
                    b8.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b8.getBackground().setColorFilter(0xFFE55656, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(8);
                        }
                    }, 500);
                    b8.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b8.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);
                }
                else if(secondrand == 9){
                    b9.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b9.getBackground().setColorFilter(0xFFE55656, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(9);
                        }
                    }, 500);
                    b9.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b9.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);
                }

            }
        }).start();

        // All the same as above ^

        new Thread(new Runnable() {
            // Third step: highlight at about 3.5 s, restore at about 4.0 s. The structure is the
            // same as the first step.
            @Override
            public void run() {
                try {
                    Thread.sleep(3000);
                }
                catch (Exception e){
                    e.printStackTrace();
                }
                if (thirdrand == 1){
                    b1.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b1.getBackground().setColorFilter(0xFFE55656, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(1);
                        }
                    }, 500);
                    b1.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b1.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);
                }
                else if(thirdrand == 2){
                    b2.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b2.getBackground().setColorFilter(0xFFE55656, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(2);
                        }
                    }, 500);
                    b2.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b2.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);
                }
                else if(thirdrand == 3){
                    b3.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b3.getBackground().setColorFilter(0xFFE55656, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(3);
                        }
                    }, 500);
                    b3.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b3.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);
                }
                else if(thirdrand == 4){
                    b4.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b4.getBackground().setColorFilter(0xFFE55656, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(4);
                        }
                    }, 500);
                    b4.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b4.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);
                }
                else if(thirdrand == 5){
                    b5.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b5.getBackground().setColorFilter(0xFFE55656, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(5);
                        }
                    }, 500);
                    b5.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b5.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);
                }
                else if(thirdrand == 6){
                    b6.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b6.getBackground().setColorFilter(0xFFE55656, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(6);
                        }
                    }, 500);
                    b6.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b6.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);
                }
                else if(thirdrand == 7){
                    b7.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b7.getBackground().setColorFilter(0xFFE55656, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(7);
                        }
                    }, 500);
                    b7.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b7.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);
                }
                else if(thirdrand == 8){
                    b8.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b8.getBackground().setColorFilter(0xFFE55656, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(8);
                        }
                    }, 500);
                    b8.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b8.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);
                }
                else if(thirdrand == 9){
                    b9.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b9.getBackground().setColorFilter(0xFFE55656, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(9);
                        }
                    }, 500);
                    b9.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b9.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);
                }

            }
        }).start();

        // Fourth step: highlight at about 4.5 s, restore at about 5.0 s.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(4000);
                }
                catch (Exception e){
                    e.printStackTrace();
                }
                if (fourthrand == 1){
                    b1.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b1.getBackground().setColorFilter(0xFFE55656, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(1);
                        }
                    }, 500);
                    b1.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b1.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);
                }
                else if(fourthrand == 2){
                    b2.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b2.getBackground().setColorFilter(0xFFE55656, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(2);
                        }
                    }, 500);
                    b2.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b2.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);
                }
                else if(fourthrand == 3){
                    b3.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b3.getBackground().setColorFilter(0xFFE55656, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(3);
                        }
                    }, 500);
                    b3.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b3.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);
                }
                else if(fourthrand == 4){
                    b4.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b4.getBackground().setColorFilter(0xFFE55656, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(4);
                        }
                    }, 500);
                    b4.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b4.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);
                }
                else if(fourthrand == 5){
                    b5.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b5.getBackground().setColorFilter(0xFFE55656, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(5);
                        }
                    }, 500);
                    b5.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b5.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);
                }
                else if(fourthrand == 6){
                    b6.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b6.getBackground().setColorFilter(0xFFE55656, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(6);
                        }
                    }, 500);
                    b6.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b6.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);
                }
                else if(fourthrand == 7){
                    b7.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b7.getBackground().setColorFilter(0xFFE55656, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(7);
                        }
                    }, 500);
                    b7.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b7.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);
                }
                else if(fourthrand == 8){
                    b8.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b8.getBackground().setColorFilter(0xFFE55656, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(8);
                        }
                    }, 500);
                    b8.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b8.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);
                }
                else if(fourthrand == 9){
                    b9.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b9.getBackground().setColorFilter(0xFFE55656, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(9);
                        }
                    }, 500);
                    b9.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b9.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);
                }

            }
        }).start();

        // Fifth step: highlight at about 5.5 s, restore at about 6.0 s.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(5000);
                }
                catch (Exception e){
                    e.printStackTrace();
                }
                if (fiverand == 1){
                    b1.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b1.getBackground().setColorFilter(0xFFE55656, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(1);
                        }
                    }, 500);
                    b1.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b1.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);
                }
                else if(fiverand == 2){
                    b2.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b2.getBackground().setColorFilter(0xFFE55656, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(2);
                        }
                    }, 500);
                    b2.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b2.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);
                }
                else if(fiverand == 3){
                    b3.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b3.getBackground().setColorFilter(0xFFE55656, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(3);
                        }
                    }, 500);
                    b3.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b3.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);
                }
                else if(fiverand == 4){
                    b4.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b4.getBackground().setColorFilter(0xFFE55656, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(4);
                        }
                    }, 500);
                    b4.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b4.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);
                }
                else if(fiverand == 5){
                    b5.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b5.getBackground().setColorFilter(0xFFE55656, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(5);
                        }
                    }, 500);
                    b5.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b5.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);
                }
                else if(fiverand == 6){
                    b6.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b6.getBackground().setColorFilter(0xFFE55656, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(6);
                        }
                    }, 500);
                    b6.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b6.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);
                }
                else if(fiverand == 7){
                    b7.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b7.getBackground().setColorFilter(0xFFE55656, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(7);
                        }
                    }, 500);
                    b7.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b7.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);
                }
                else if(fiverand == 8){
                    b8.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b8.getBackground().setColorFilter(0xFFE55656, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(8);
                        }
                    }, 500);
                    b8.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b8.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);
                }
                else if(fiverand == 9){
                    b9.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b9.getBackground().setColorFilter(0xFFE55656, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(9);
                        }
                    }, 500);
                    b9.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b9.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);
                }

            }
        }).start();

        // Sixth step: highlight at about 6.5 s, restore at about 7.0 s.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(6000);
                }
                catch (Exception e){
                    e.printStackTrace();
                }
                if (sixrand == 1){
                    b1.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b1.getBackground().setColorFilter(0xFFE55656, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(1);
                        }
                    }, 500);
                    b1.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b1.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);
                }
                else if(sixrand == 2){
                    b2.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b2.getBackground().setColorFilter(0xFFE55656, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(2);
                        }
                    }, 500);
                    b2.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b2.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);
                }
                else if(sixrand == 3){
                    b3.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b3.getBackground().setColorFilter(0xFFE55656, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(3);
                        }
                    }, 500);
                    b3.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b3.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);
                }
                else if(sixrand == 4){
                    b4.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b4.getBackground().setColorFilter(0xFFE55656, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(4);
                        }
                    }, 500);
                    b4.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b4.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);
                }
                else if(sixrand == 5){
                    b5.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b5.getBackground().setColorFilter(0xFFE55656, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(5);
                        }
                    }, 500);
                    b5.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b5.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);
                }
                else if(sixrand == 6){
                    b6.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b6.getBackground().setColorFilter(0xFFE55656, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(6);
                        }
                    }, 500);
                    b6.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b6.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);
                }
                else if(sixrand == 7){
                    b7.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b7.getBackground().setColorFilter(0xFFE55656, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(7);
                        }
                    }, 500);
                    b7.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b7.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);
                }
                else if(sixrand == 8){
                    b8.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b8.getBackground().setColorFilter(0xFFE55656, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(8);
                        }
                    }, 500);
                    b8.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b8.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);
                }
                else if(sixrand == 9){
                    b9.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b9.getBackground().setColorFilter(0xFFE55656, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(9);
                        }
                    }, 500);
                    b9.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b9.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);
                }

            }
        }).start();

        // Seventh step: highlight at about 7.5 s, restore at about 8.0 s.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(7000);
                }
                catch (Exception e){
                    e.printStackTrace();
                }
                if (sevenrand == 1){
                    b1.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b1.getBackground().setColorFilter(0xFFE55656, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(1);
                        }
                    }, 500);
                    b1.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b1.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);
                }
                else if(sevenrand == 2){
                    b2.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b2.getBackground().setColorFilter(0xFFE55656, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(2);
                        }
                    }, 500);
                    b2.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b2.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);
                }
                else if(sevenrand == 3){
                    b3.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b3.getBackground().setColorFilter(0xFFE55656, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(3);
                        }
                    }, 500);
                    b3.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b3.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);
                }
                else if(sevenrand == 4){
                    b4.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b4.getBackground().setColorFilter(0xFFE55656, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(4);
                        }
                    }, 500);
                    b4.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b4.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);
                }
                else if(sevenrand == 5){
                    b5.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b5.getBackground().setColorFilter(0xFFE55656, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(5);
                        }
                    }, 500);
                    b5.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b5.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);
                }
                else if(sevenrand == 6){
                    b6.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b6.getBackground().setColorFilter(0xFFE55656, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(6);
                        }
                    }, 500);
                    b6.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b6.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);
                }
                else if(sevenrand == 7){
                    b7.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b7.getBackground().setColorFilter(0xFFE55656, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(7);
                        }
                    }, 500);
                    b7.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b7.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);
                }
                else if(sevenrand == 8){
                    b8.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b8.getBackground().setColorFilter(0xFFE55656, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(8);
                        }
                    }, 500);
                    b8.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b8.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);
                }
                else if(sevenrand == 9){
                    b9.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b9.getBackground().setColorFilter(0xFFE55656, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(9);
                        }
                    }, 500);
                    b9.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b9.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);
                }

            }
        }).start();

        // Eighth and last step: highlight at about 8.5 s, restore at about 9.0 s. Once its
        // highlight has run, patternarray holds eight entries.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(8000);
                }
                catch (Exception e){
                    e.printStackTrace();
                }
                if (eightrand == 1){
                    b1.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b1.getBackground().setColorFilter(0xFFE55656, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(1);
                        }
                    }, 500);
                    b1.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b1.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);
                }
                else if(eightrand == 2){
                    b2.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b2.getBackground().setColorFilter(0xFFE55656, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(2);
                        }
                    }, 500);
                    b2.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b2.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);
                }
                else if(eightrand == 3){
                    b3.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b3.getBackground().setColorFilter(0xFFE55656, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(3);
                        }
                    }, 500);
                    b3.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b3.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);
                }
                else if(eightrand == 4){
                    b4.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b4.getBackground().setColorFilter(0xFFE55656, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(4);
                        }
                    }, 500);
                    b4.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b4.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);
                }
                else if(eightrand == 5){
                    b5.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b5.getBackground().setColorFilter(0xFFE55656, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(5);
                        }
                    }, 500);
                    b5.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b5.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);
                }
                else if(eightrand == 6){
                    b6.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b6.getBackground().setColorFilter(0xFFE55656, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(6);
                        }
                    }, 500);
                    b6.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b6.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);
                }
                else if(eightrand == 7){
                    b7.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b7.getBackground().setColorFilter(0xFFE55656, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(7);
                        }
                    }, 500);
                    b7.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b7.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);
                }
                else if(eightrand == 8){
                    b8.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b8.getBackground().setColorFilter(0xFFE55656, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(8);
                        }
                    }, 500);
                    b8.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b8.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);
                }
                else if(eightrand == 9){
                    b9.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b9.getBackground().setColorFilter(0xFFE55656, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(9);
                        }
                    }, 500);
                    b9.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b9.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);
                }

            }
        }).start();

        // Allowing the user to click on the boxes after the animation
        // Save the clicked into a vector and count them with a counter
        // Labeling the number of clicks for th user to see
        // When 8 boxes are clicked ---> user cannot click anymore
        handler.postDelayed(new Runnable() {
            // The 9000 ms delay equals the last step's restore time (8000 ms sleep plus the 1000
            // ms post). Taps are enabled only after the whole pattern has been shown. The
            // listeners that add to clickarray are set only here, so clickarray cannot grow before
            // this point.
            @Override
            public void run() {
                // Each of the nine listeners does the same work for its own box: append its
                // number, increment the counter, refresh the label, detach every listener on the
                // eighth tap, then call Level6Action.
                b1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        clickarray.addElement(1);
                        clickcoounter++;
                        // The label uses the same text as the "# of boxes clicked: 0" set in
                        // level6. After the third tap it reads "# of boxes clicked: 3".
                        String countera = "# of boxes clicked: ";
                        String counterb = Integer.toString(clickcoounter);
                        String counter = countera + counterb;
                        numberofclicks.setText(counter);
                        // Detaching all nine listeners when the count reaches exactly 8 stops a
                        // ninth tap from reaching clickarray or the counter. Indexes 0 to 7 are
                        // then all that Level6Action ever compares.
                        if (clickcoounter == 8) {
                            b1.setOnClickListener(null);
                            b2.setOnClickListener(null);
                            b3.setOnClickListener(null);
                            b4.setOnClickListener(null);
                            b5.setOnClickListener(null);
                            b6.setOnClickListener(null);
                            b7.setOnClickListener(null);
                            b8.setOnClickListener(null);
                            b9.setOnClickListener(null);
                        }
                        // Called on every tap, not only the eighth. Level6Action does nothing
                        // until the count is 8.
                        Level6Action();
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
                        if (clickcoounter == 8) {
                            b1.setOnClickListener(null);
                            b2.setOnClickListener(null);
                            b3.setOnClickListener(null);
                            b4.setOnClickListener(null);
                            b5.setOnClickListener(null);
                            b6.setOnClickListener(null);
                            b7.setOnClickListener(null);
                            b8.setOnClickListener(null);
                            b9.setOnClickListener(null);
                        }
                        Level6Action();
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
                        if (clickcoounter == 8) {
                            b1.setOnClickListener(null);
                            b2.setOnClickListener(null);
                            b3.setOnClickListener(null);
                            b4.setOnClickListener(null);
                            b5.setOnClickListener(null);
                            b6.setOnClickListener(null);
                            b7.setOnClickListener(null);
                            b8.setOnClickListener(null);
                            b9.setOnClickListener(null);
                        }
                        Level6Action();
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
                        if (clickcoounter == 8) {
                            b1.setOnClickListener(null);
                            b2.setOnClickListener(null);
                            b3.setOnClickListener(null);
                            b4.setOnClickListener(null);
                            b5.setOnClickListener(null);
                            b6.setOnClickListener(null);
                            b7.setOnClickListener(null);
                            b8.setOnClickListener(null);
                            b9.setOnClickListener(null);
                        }
                        Level6Action();
                    }
                });
                b5.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // b5 to b9 increment before appending, while b1 to b4 append first. The
                        // order makes no difference, because Level6Action reads both values only
                        // after the handler has done both.
                        clickcoounter++;
                        clickarray.addElement(5);
                        String countera = "# of boxes clicked: ";
                        String counterb = Integer.toString(clickcoounter);
                        String counter = countera + counterb;
                        numberofclicks.setText(counter);
                        if (clickcoounter == 8) {
                            b1.setOnClickListener(null);
                            b2.setOnClickListener(null);
                            b3.setOnClickListener(null);
                            b4.setOnClickListener(null);
                            b5.setOnClickListener(null);
                            b6.setOnClickListener(null);
                            b7.setOnClickListener(null);
                            b8.setOnClickListener(null);
                            b9.setOnClickListener(null);
                        }
                        Level6Action();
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
                        if (clickcoounter == 8) {
                            b1.setOnClickListener(null);
                            b2.setOnClickListener(null);
                            b3.setOnClickListener(null);
                            b4.setOnClickListener(null);
                            b5.setOnClickListener(null);
                            b6.setOnClickListener(null);
                            b7.setOnClickListener(null);
                            b8.setOnClickListener(null);
                            b9.setOnClickListener(null);
                        }
                        Level6Action();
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
                        if (clickcoounter == 8) {
                            b1.setOnClickListener(null);
                            b2.setOnClickListener(null);
                            b3.setOnClickListener(null);
                            b4.setOnClickListener(null);
                            b5.setOnClickListener(null);
                            b6.setOnClickListener(null);
                            b7.setOnClickListener(null);
                            b8.setOnClickListener(null);
                            b9.setOnClickListener(null);
                        }
                        Level6Action();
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
                        if (clickcoounter == 8) {
                            b1.setOnClickListener(null);
                            b2.setOnClickListener(null);
                            b3.setOnClickListener(null);
                            b4.setOnClickListener(null);
                            b5.setOnClickListener(null);
                            b6.setOnClickListener(null);
                            b7.setOnClickListener(null);
                            b8.setOnClickListener(null);
                            b9.setOnClickListener(null);
                        }
                        Level6Action();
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
                        if (clickcoounter == 8) {
                            b1.setOnClickListener(null);
                            b2.setOnClickListener(null);
                            b3.setOnClickListener(null);
                            b4.setOnClickListener(null);
                            b5.setOnClickListener(null);
                            b6.setOnClickListener(null);
                            b7.setOnClickListener(null);
                            b8.setOnClickListener(null);
                            b9.setOnClickListener(null);
                        }
                        Level6Action();
                    }
                });
            }
        }, 9000);
    }

    /**
     * Judges the level. Nothing happens until clickcoounter reaches 8. Then a full index-by-index
     * match of clickarray against patternarray moves on to level 7, and any mismatch opens
     * GameOverImmediate. The index-0 comparison is written before the counter check, so it is
     * evaluated on every tap, and both vectors must already hold an element at index 0 whenever a
     * tap arrives. The Integer values are compared with ==, which compares references. It matches
     * here because autoboxing 1 to 9 goes through Integer.valueOf, which returns shared cached
     * instances for -128 to 127. Box numbers outside that range would stop comparing equal.
     */
    private void Level6Action() {
        // Compare what the user pressed against the boxes that were selected
        // Going through the two arrays to check if the same numbers are in the same index
        if ((clickarray.elementAt(0) == patternarray.elementAt(0)) && clickcoounter == 8) {
            // Reached only when the count is 8 and index 0 matched. Indexes 1 to 7 must also
            // match, so both vectors need at least eight elements. clickarray has exactly eight,
            // because the listeners are removed at eight. For example, the pattern 4, 4, 9, 1, 2,
            // 7, 7, 5 requires those taps in that order, with boxes 4 and 7 each tapped twice.
            if ((clickarray.elementAt(1) == patternarray.elementAt(1)) && (clickarray.elementAt(2) == patternarray.elementAt(2)) &&
                    (clickarray.elementAt(3) == patternarray.elementAt(3)) && (clickarray.elementAt(4) == patternarray.elementAt(4)) &&
                    (clickarray.elementAt(5) == patternarray.elementAt(5)) && (clickarray.elementAt(6) == patternarray.elementAt(6)) &&
                    (clickarray.elementAt(7) == patternarray.elementAt(7))) {
                // Using a message
                Toast.makeText(this, "Congrats, Level 7 now", Toast.LENGTH_SHORT).show();
                // Resetting arrays and the counter
                clickarray.removeAllElements();
                // Both vectors and the counter are cleared before level7andhigher() runs. Its
                // pattern and taps then start again at index 0 with a count of 0.
                patternarray.removeAllElements();
                clickcoounter = 0;
                level7andhigher();


            } else {
                // If the users is wrong, switch to a new activity
                String level = "Made it to Level 6";
                // Include information about level
                Intent intent = new Intent(getApplicationContext(), GameOverImmediate.class);
                // The level text reaches GameOverImmediate under the "EndingLevel" key. The
                // receiving activity has to read that same key.
                intent.putExtra("EndingLevel", level);
                // On this path the vectors and the counter are left as they are.
                startActivity(intent);
            }
        }
        else if (clickcoounter >= 8){
            // If 8 boxes were clicked and the first one is wrong, then wrong answer (Game Over)
            String level = "Made it to Level 6";
            // Include information about level
            Intent intent = new Intent(getApplicationContext(), GameOverImmediate.class);
            // This branch handles a count of 8 whose first tap was wrong. Because the listeners
            // are removed at 8, this is in practice the count-equals-8 case. It sends the same
            // "Made it to Level 6" text as the mismatch branch above.
            intent.putExtra("EndingLevel", level);
            startActivity(intent);
        }
    }
}
