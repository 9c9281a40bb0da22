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
 * Memory game screen. Each round flashes a random sequence of nine boxes, then lets the player
 * click nine boxes and compares the two sequences in order.
 */
public class MainActivity extends AppCompatActivity{

    Button b1;
    Button b2;
    Button b3;
    Button b4;

    TextView levelLabel;
    TextView numberofclicks;
    TextView requiredboxes;

    /**
     * Created when the activity is built, so its delayed tasks run on the main thread, the same
     * thread that handles clicks and view posts.
     */
    Handler handler = new Handler();
    /**
     * Shown as the level number. It starts at 9 and only changes labels and messages; every round
     * still uses exactly nine boxes.
     */
    int nextlevel = 9;
    /**
     * Box numbers 1 to 4 in the order the player clicked them this round.
     */
    Vector<Integer> clickarray = new Vector<>();
    /**
     * Box numbers 1 to 4 in the order they were flashed this round. It is compared index by index
     * with clickarray, so its order must match the flash order.
     */
    Vector<Integer> patternarray = new Vector<>();
    /**
     * Clicks made in the current round. It runs from 0 to 9 and is set back to 0 only after a
     * fully correct round.
     */
    int clickcoounter = 0;

    /**
     * Starts one round. It expects both vectors to be empty and the counter to be 0 on entry,
     * because the check reads indices 0 to 8 of each. Timeline: box k of the sequence lights at
     * k*1000+500 ms and goes back at k*1000+1000 ms, so the first lights at 1500 ms and the ninth
     * at 9500 ms. Clicks are enabled at 10000 ms.
     */
    private void level9andhigher()
    {
        numberofclicks.setText("# of boxes clicked: 0");
        // Fixed at nine because exactly nine boxes are drawn below, whatever the level.
        requiredboxes.setText("# of required boxes: 9");

        levelLabel.setText("Level " + nextlevel);

        Random rand = new Random();
        // Each draw gives 1 to 4, one value per box b1 to b4. The draws are independent, so the
        // same box can repeat, even several times in a row.
        final int firstrand = rand.nextInt(4) + 1;
        final int secondrand = rand.nextInt(4) + 1;
        final int thirdrand = rand.nextInt(4) + 1;
        final int fourthrand = rand.nextInt(4) + 1;
        final int fiverand = rand.nextInt(4) + 1;
        final int sixrand = rand.nextInt(4) + 1;
        final int sevenrand = rand.nextInt(4) + 1;
        final int eightrand = rand.nextInt(4) + 1;
        final int ninerand = rand.nextInt(4) + 1;

        // Flashes the nine boxes of the pattern, one per second, and records each in patternarray
        new Thread(new Runnable() {

            // First step of the sequence. It sleeps 1000 ms, then schedules its flash 500 ms
            // later, lighting at about 1500 ms.
            public void run() {
                try {
                    // If the sleep is interrupted, the stack trace is printed and the step still
                    // runs, only earlier than planned.
                    Thread.sleep(1000);
                }
                catch (Exception e) {
                    e.printStackTrace();
                }

                // The chain covers every value nextInt(4)+1 can return, so exactly one box flashes
                // for this step.
                if (firstrand == 1) {
                    // View.postDelayed runs the task on the main thread. The box number is
                    // therefore recorded there, at the moment the box lights, not when this worker
                    // thread wakes.
                    b1.postDelayed(new Runnable() {

                        public void run() {
                            // Replaces the background's colour filter with this colour int,
                            // blended in MULTIPLY mode, which makes the box look lit.
                            b1.getBackground().setColorFilter(-1747370, PorterDuff.Mode.MULTIPLY);
                            // The entry is added when the box lights, so patternarray grows in
                            // lighting order. With the steps one second apart, that is also the
                            // order of the nine draws.
                            patternarray.addElement(1);

                        }
                    }, 500);

                    // Scheduled 1000 ms after the wake-up, so the box stays lit for 500 ms.
                    b1.postDelayed(new Runnable() {
                        public void run() {
                            // Swaps the filter for the second colour int, which ends the flash.
                            // The next step cannot light this box again earlier than 500 ms later.
                            b1.getBackground().setColorFilter(520093696, PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);
                }

                else if (firstrand == 2) {
                    b2.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b2.getBackground().setColorFilter(-1747370, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(2);
                        }}, 500);

                    b2.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b2.getBackground().setColorFilter(520093696, PorterDuff.Mode.MULTIPLY);
                        }}, 1000);

                }

                else if (firstrand == 3){
                    b3.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b3.getBackground().setColorFilter(-1747370, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(3);
                        }}, 500);

                    b3.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b3.getBackground().setColorFilter(520093696, PorterDuff.Mode.MULTIPLY);
                        }}, 1000);

                }

                else if (firstrand == 4){
                    b4.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b4.getBackground().setColorFilter(-1747370, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(4);
                        }}, 500);

                    b4.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b4.getBackground().setColorFilter(520093696, PorterDuff.Mode.MULTIPLY);
                        }}, 1000);

                }
            }
        }).start();

        // Second step. Its 2000 ms sleep places it one second after the first, so its entry lands
        // in patternarray after the first one. Each later thread adds another 1000 ms, and that
        // spacing is what keeps the sequence in order.
        new Thread(new Runnable() {

            public void run() {
                try {
                    Thread.sleep(2000);
                }
                catch (Exception e) {
                    e.printStackTrace();
                }

                if (secondrand == 1) {
                    b1.postDelayed(new Runnable() {

                        public void run() {
                            b1.getBackground().setColorFilter(-1747370, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(1);

                        }
                    }, 500);

                    b1.postDelayed(new Runnable() {
                        public void run() {
                            b1.getBackground().setColorFilter(520093696, PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);
                }

                else if (secondrand == 2) {
                    b2.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b2.getBackground().setColorFilter(-1747370, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(2);
                        }}, 500);

                    b2.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b2.getBackground().setColorFilter(520093696, PorterDuff.Mode.MULTIPLY);
                        }}, 1000);

                }

                else if (secondrand == 3){
                    b3.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b3.getBackground().setColorFilter(-1747370, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(3);
                        }}, 500);

                    b3.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b3.getBackground().setColorFilter(520093696, PorterDuff.Mode.MULTIPLY);
                        }}, 1000);

                }

                else if (secondrand == 4){
                    b4.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b4.getBackground().setColorFilter(-1747370, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(4);
                        }}, 500);

                    b4.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b4.getBackground().setColorFilter(520093696, PorterDuff.Mode.MULTIPLY);
                        }}, 1000);

                }

            }
        }).start();

        new Thread(new Runnable() {

            public void run() {
                try {
                    Thread.sleep(3000);
                }
                catch (Exception e) {
                    e.printStackTrace();
                }

                if (thirdrand == 1) {
                    b1.postDelayed(new Runnable() {

                        public void run() {
                            b1.getBackground().setColorFilter(-1747370, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(1);

                        }
                    }, 500);

                    b1.postDelayed(new Runnable() {
                        public void run() {
                            b1.getBackground().setColorFilter(520093696, PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);
                }

                else if (thirdrand == 2) {
                    b2.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b2.getBackground().setColorFilter(-1747370, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(2);
                        }}, 500);

                    b2.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b2.getBackground().setColorFilter(520093696, PorterDuff.Mode.MULTIPLY);
                        }}, 1000);

                }

                else if (thirdrand == 3){
                    b3.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b3.getBackground().setColorFilter(-1747370, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(3);
                        }}, 500);

                    b3.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b3.getBackground().setColorFilter(520093696, PorterDuff.Mode.MULTIPLY);
                        }}, 1000);

                }

                else if (thirdrand == 4){
                    b4.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b4.getBackground().setColorFilter(-1747370, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(4);
                        }}, 500);

                    b4.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b4.getBackground().setColorFilter(520093696, PorterDuff.Mode.MULTIPLY);
                        }}, 1000);

                }

            }
        }).start();

        new Thread(new Runnable() {

            public void run() {
                try {
                    Thread.sleep(4000);
                }
                catch (Exception e) {
                    e.printStackTrace();
                }

                if (fourthrand == 1) {
                    b1.postDelayed(new Runnable() {

                        public void run() {
                            b1.getBackground().setColorFilter(-1747370, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(1);

                        }
                    }, 500);

                    b1.postDelayed(new Runnable() {
                        public void run() {
                            b1.getBackground().setColorFilter(520093696, PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);
                }

                else if (fourthrand == 2) {
                    b2.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b2.getBackground().setColorFilter(-1747370, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(2);
                        }}, 500);

                    b2.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b2.getBackground().setColorFilter(520093696, PorterDuff.Mode.MULTIPLY);
                        }}, 1000);

                }

                else if (fourthrand == 3){
                    b3.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b3.getBackground().setColorFilter(-1747370, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(3);
                        }}, 500);

                    b3.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b3.getBackground().setColorFilter(520093696, PorterDuff.Mode.MULTIPLY);
                        }}, 1000);

                }

                else if (fourthrand == 4){
                    b4.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b4.getBackground().setColorFilter(-1747370, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(4);
                        }}, 500);

                    b4.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b4.getBackground().setColorFilter(520093696, PorterDuff.Mode.MULTIPLY);
                        }}, 1000);

                }

            }
        }).start();

        new Thread(new Runnable() {

            public void run() {
                try {
                    Thread.sleep(5000);
                }
                catch (Exception e) {
                    e.printStackTrace();
                }

                if (fiverand == 1) {
                    b1.postDelayed(new Runnable() {

                        public void run() {
                            b1.getBackground().setColorFilter(-1747370, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(1);

                        }
                    }, 500);

                    b1.postDelayed(new Runnable() {
                        public void run() {
                            b1.getBackground().setColorFilter(520093696, PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);
                }

                else if (fiverand == 2) {
                    b2.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b2.getBackground().setColorFilter(-1747370, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(2);
                        }}, 500);

                    b2.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b2.getBackground().setColorFilter(520093696, PorterDuff.Mode.MULTIPLY);
                        }}, 1000);

                }

                else if (fiverand == 3){
                    b3.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b3.getBackground().setColorFilter(-1747370, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(3);
                        }}, 500);

                    b3.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b3.getBackground().setColorFilter(520093696, PorterDuff.Mode.MULTIPLY);
                        }}, 1000);

                }

                else if (fiverand == 4){
                    b4.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b4.getBackground().setColorFilter(-1747370, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(4);
                        }}, 500);

                    b4.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b4.getBackground().setColorFilter(520093696, PorterDuff.Mode.MULTIPLY);
                        }}, 1000);

                }

            }
        }).start();

        new Thread(new Runnable() {

            public void run() {
                try {
                    Thread.sleep(6000);
                }
                catch (Exception e) {
                    e.printStackTrace();
                }

                if (sixrand == 1) {
                    b1.postDelayed(new Runnable() {

                        public void run() {
                            b1.getBackground().setColorFilter(-1747370, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(1);

                        }
                    }, 500);

                    b1.postDelayed(new Runnable() {
                        public void run() {
                            b1.getBackground().setColorFilter(520093696, PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);
                }

                else if (sixrand == 2) {
                    b2.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b2.getBackground().setColorFilter(-1747370, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(2);
                        }}, 500);

                    b2.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b2.getBackground().setColorFilter(520093696, PorterDuff.Mode.MULTIPLY);
                        }}, 1000);

                }

                else if (sixrand == 3){
                    b3.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b3.getBackground().setColorFilter(-1747370, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(3);
                        }}, 500);

                    b3.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b3.getBackground().setColorFilter(520093696, PorterDuff.Mode.MULTIPLY);
                        }}, 1000);

                }

                else if (sixrand == 4){
                    b4.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b4.getBackground().setColorFilter(-1747370, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(4);
                        }}, 500);

                    b4.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b4.getBackground().setColorFilter(520093696, PorterDuff.Mode.MULTIPLY);
                        }}, 1000);

                }

            }
        }).start();

        new Thread(new Runnable() {

            public void run() {
                try {
                    Thread.sleep(7000);
                }
                catch (Exception e) {
                    e.printStackTrace();
                }

                if (sevenrand == 1) {
                    b1.postDelayed(new Runnable() {

                        public void run() {
                            b1.getBackground().setColorFilter(-1747370, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(1);

                        }
                    }, 500);

                    b1.postDelayed(new Runnable() {
                        public void run() {
                            b1.getBackground().setColorFilter(520093696, PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);
                }

                else if (sevenrand == 2) {
                    b2.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b2.getBackground().setColorFilter(-1747370, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(2);
                        }}, 500);

                    b2.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b2.getBackground().setColorFilter(520093696, PorterDuff.Mode.MULTIPLY);
                        }}, 1000);

                }

                else if (sevenrand == 3){
                    b3.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b3.getBackground().setColorFilter(-1747370, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(3);
                        }}, 500);

                    b3.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b3.getBackground().setColorFilter(520093696, PorterDuff.Mode.MULTIPLY);
                        }}, 1000);

                }

                else if (sevenrand == 4){
                    b4.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b4.getBackground().setColorFilter(-1747370, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(4);
                        }}, 500);

                    b4.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b4.getBackground().setColorFilter(520093696, PorterDuff.Mode.MULTIPLY);
                        }}, 1000);

                }

            }
        }).start();

        new Thread(new Runnable() {

            public void run() {
                try {
                    Thread.sleep(8000);
                }
                catch (Exception e) {
                    e.printStackTrace();
                }

                if (eightrand == 1) {
                    b1.postDelayed(new Runnable() {

                        public void run() {
                            b1.getBackground().setColorFilter(-1747370, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(1);

                        }
                    }, 500);

                    b1.postDelayed(new Runnable() {
                        public void run() {
                            b1.getBackground().setColorFilter(520093696, PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);
                }

                else if (eightrand == 2) {
                    b2.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b2.getBackground().setColorFilter(-1747370, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(2);
                        }}, 500);

                    b2.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b2.getBackground().setColorFilter(520093696, PorterDuff.Mode.MULTIPLY);
                        }}, 1000);

                }

                else if (eightrand == 3){
                    b3.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b3.getBackground().setColorFilter(-1747370, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(3);
                        }}, 500);

                    b3.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b3.getBackground().setColorFilter(520093696, PorterDuff.Mode.MULTIPLY);
                        }}, 1000);

                }

                else if (eightrand == 4){
                    b4.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b4.getBackground().setColorFilter(-1747370, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(4);
                        }}, 500);

                    b4.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b4.getBackground().setColorFilter(520093696, PorterDuff.Mode.MULTIPLY);
                        }}, 1000);

                }

            }
        }).start();

        // Last step. It lights at about 9500 ms and goes back at about 10000 ms, the same moment
        // the clicks are enabled below.
        new Thread(new Runnable() {

            public void run() {
                try {
                    Thread.sleep(9000);
                }
                catch (Exception e) {
                    e.printStackTrace();
                }

                if (ninerand == 1) {
                    b1.postDelayed(new Runnable() {

                        public void run() {
                            b1.getBackground().setColorFilter(-1747370, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(1);

                        }
                    }, 500);

                    b1.postDelayed(new Runnable() {
                        public void run() {
                            b1.getBackground().setColorFilter(520093696, PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);
                }

                else if (ninerand == 2) {
                    b2.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b2.getBackground().setColorFilter(-1747370, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(2);
                        }}, 500);

                    b2.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b2.getBackground().setColorFilter(520093696, PorterDuff.Mode.MULTIPLY);
                        }}, 1000);

                }

                else if (ninerand == 3){
                    b3.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b3.getBackground().setColorFilter(-1747370, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(3);
                        }}, 500);

                    b3.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b3.getBackground().setColorFilter(520093696, PorterDuff.Mode.MULTIPLY);
                        }}, 1000);

                }

                else if (ninerand == 4){
                    b4.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b4.getBackground().setColorFilter(-1747370, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(4);
                        }}, 500);

                    b4.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b4.getBackground().setColorFilter(520093696, PorterDuff.Mode.MULTIPLY);
                        }}, 1000);

                }

            }
        }).start();

        // The boxes become clickable once the whole pattern has been shown
        handler.postDelayed(new Runnable() {

            @Override
            public void run() {

                // The four listeners differ only in the box number they append. Each one records
                // the click, updates the label, and hands off to the check.
                b1.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        // The number appended here has to match the number the same box adds to
                        // patternarray, or a correct sequence would fail the comparison.
                        clickarray.addElement(1);
                        clickcoounter++;
                        String countera = "# of boxes clicked: ";
                        String counterb = Integer.toString(clickcoounter);
                        String counter = countera + counterb;
                        // Example: after the third click the label reads "# of boxes clicked: 3".
                        numberofclicks.setText(counter);

                        // After the ninth click all four listeners are removed. No further click
                        // can push the counter past 9 or add to clickarray before the next round
                        // sets the listeners again. Both checks in Level9andhigherAction test for
                        // exactly 9, so a tenth click would never match either of them.
                        if (clickcoounter == 9) {
                            b1.setOnClickListener(null);
                            b2.setOnClickListener(null);
                            b3.setOnClickListener(null);
                            b4.setOnClickListener(null);
                        }

                        // Called after every click, but it only acts once the counter reaches 9.
                        Level9andhigherAction();

                    }
                });

                b2.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        clickarray.addElement(2);
                        clickcoounter++;
                        String countera = "# of boxes clicked: ";
                        String counterb = Integer.toString(clickcoounter);
                        String counter = countera + counterb;
                        numberofclicks.setText(counter);

                        if (clickcoounter == 9){
                            b1.setOnClickListener(null);
                            b2.setOnClickListener(null);
                            b3.setOnClickListener(null);
                            b4.setOnClickListener(null);
                        }

                        Level9andhigherAction();
                    }
                });

                b3.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        clickarray.addElement(3);
                        clickcoounter++;
                        String countera = "# of boxes clicked: ";
                        String counterb = Integer.toString(clickcoounter);
                        String counter = countera + counterb;
                        numberofclicks.setText(counter);

                        if (clickcoounter == 9){
                            b1.setOnClickListener(null);
                            b2.setOnClickListener(null);
                            b3.setOnClickListener(null);
                            b4.setOnClickListener(null);
                        }
                        Level9andhigherAction();
                    }
                });

                b4.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        clickarray.addElement(4);
                        clickcoounter++;
                        String countera = "# of boxes clicked: ";
                        String counterb = Integer.toString(clickcoounter);
                        String counter = countera + counterb;
                        numberofclicks.setText(counter);

                        if (clickcoounter == 9){
                            b1.setOnClickListener(null);
                            b2.setOnClickListener(null);
                            b3.setOnClickListener(null);
                            b4.setOnClickListener(null);
                        }

                        Level9andhigherAction();

                    }
                });

            }
        }, 10000);

    }

    /**
     * Judges the round. Before nine clicks neither branch applies and nothing happens. At nine
     * clicks, a fully matching sequence starts the next level, and any mismatch opens GameOver.
     * Index 0 of both vectors is read on every click, so the pattern must already be recorded
     * before clicks are allowed.
     */
    private void Level9andhigherAction(){
        // once nine boxes are clicked, they are checked against the pattern
        if(clickarray.elementAt(0) == patternarray.elementAt(0) && clickcoounter == 9) {
            // Reached only with nine clicks and a matching first box. Positions 1 to 8 must all
            // match as well, so a single wrong position ends the game.
            if (clickarray.elementAt(1) == patternarray.elementAt(1) &&
                    clickarray.elementAt(2) == patternarray.elementAt(2) && clickarray.elementAt(3) == patternarray.elementAt(3) &&
                    clickarray.elementAt(4) == patternarray.elementAt(4) && clickarray.elementAt(5) == patternarray.elementAt(5) &&
                    clickarray.elementAt(6) == patternarray.elementAt(6) && clickarray.elementAt(7) == patternarray.elementAt(7) &&
                    clickarray.elementAt(8) == patternarray.elementAt(8)){
                //Clear arrays
                clickarray.removeAllElements();
                // Both vectors are emptied before the next round starts, because the next
                // comparison begins again at index 0.
                patternarray.removeAllElements();

                //Update level++
                nextlevel++;
                // Shows the level just reached. For example, passing level 9 gives "Congrats,
                // Level 10".
                String level1 = "Congrats, Level ";
                String level2 = Integer.toString(nextlevel);
                String level = level1 + level2;

                Toast.makeText(this, level, Toast.LENGTH_SHORT).show();

                //Reset Counter
                clickcoounter = 0;

                // Starts the next round at once. The listeners removed at the ninth click come
                // back only after its 10000 ms delay, so clicks made during the new sequence are
                // ignored.
                level9andhigher();

            }

            else {

                // The level is not incremented on failure, so failing the first round reports
                // "Made it to Level 9".
                String level1 = "Made it to Level ";
                String level2 = Integer.toString(nextlevel);
                String level = level1 + level2;

                Intent intent = new Intent(getApplicationContext(), GameOver.class);
                // GameOver receives the whole message as a String under the key "EndingLevel".
                intent.putExtra("EndingLevel", level);
                startActivity(intent);
            }
        }

        // if the boxes clicked are not correct, then the game is over.
        else if (clickcoounter == 9) {

            // Nine clicks with a wrong first box ends the game the same way a later mismatch does.
            String level1 = "Made it to Level ";
            String level2 = Integer.toString(nextlevel);
            String level = level1 + level2;

            Intent intent = new Intent(getApplicationContext(), GameOver.class);
            intent.putExtra("EndingLevel", level);
            startActivity(intent);
        }
    }

}
