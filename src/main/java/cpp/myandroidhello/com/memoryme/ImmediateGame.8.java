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

// Level seven and higher: flashes a random pattern of boxes, records the box clicks and checks the player's answer.
public class ImmediateGame extends AppCompatActivity {

    /**
     * Plays one round. It resets the labels, then schedules ten one-box flashes one second apart
     * that fill patternarray. After 11 s it enables the nine box listeners that fill clickarray.
     * On entry patternarray and clickarray must be empty and clickcoounter must be 0, because the
     * judge compares indexes 0 to 9. It returns at once, and all the work is done later by the
     * threads and the posted runnables.
     */
    private void level7andhigher()
    {
        // Shows 0 because each round starts with no clicks recorded. The counter itself is reset
        // by the caller after a win.
        numberofclicks.setText("# of boxes clicked: 0");//Number of clicks display

        // The text says 10 because the round flashes ten boxes and the judge acts on exactly ten
        // clicks. The label, the flash count and the cutoff of 10 have to stay in step.
        requiredboxes.setText("# of required boxes: 10");

        // Uses the current nextlevel, which is already raised when a won round restarts here.
        levelLabel.setText("Level " + nextlevel); // Levels display

        //Creating random number variables individually for each box
        Random rand = new Random();
        // nextInt(9) returns 0 to 8, so adding 1 gives box numbers 1 to 9 matching b1 to b9. Each
        // draw is independent, so a box can appear several times in a pattern, including twice in
        // a row.
        final int firstrand = rand.nextInt(9) + 1;
        final int secondrand = rand.nextInt(9) + 1;
        final int thirdrand = rand.nextInt(9) + 1;
        final int fourthrand = rand.nextInt(9) + 1;
        final int fiverand = rand.nextInt(9) + 1;
        final int sixrand = rand.nextInt(9) + 1;
        final int sevenrand = rand.nextInt(9) + 1;
        final int eightrand = rand.nextInt(9) + 1;
        final int ninerand = rand.nextInt(9) + 1;

        //Flash the pattern boxes one after another
        new Thread(new Runnable(){
        @Override
            public void run() {
                try {
                    // Thread k sleeps k seconds before posting its flash, which spreads the ten
                    // flashes one second apart without blocking the UI thread. The same sleep on
                    // the UI thread would freeze the screen for the whole playback. This first
                    // flash lights at about 1.5 s and goes dark at 2 s after the round starts, and
                    // becomes patternarray index 0.
                    Thread.sleep(1000); // 1 second delay
                } catch (Exception e) {
                    // If the sleep is interrupted, the flash is posted at once instead of being
                    // skipped. That can move it ahead of its one-second slot and change the order
                    // of patternarray.
                    e.printStackTrace();
                }

                // Exactly one branch runs, because the value is always 1 to 9. The branches differ
                // only in which box they tint and which number they record.
                if (firstrand == 1) {
                    // postDelayed called from this worker thread queues the runnable on the UI
                    // thread, where both the color change and the vector append happen. The 500 ms
                    // is counted from when this thread wakes, so this box lights about 1.5 s after
                    // the round starts.
                    b1.postDelayed(new Runnable() { //Turn box highlight color on
                        @Override
                        public void run() {
                            // MULTIPLY tints the box's existing background drawable rather than
                            // replacing it; the off color at the end of the flash replaces this
                            // filter.
                            b1.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); //Change color
                            // The pattern is recorded when the box lights, not when the random
                            // number is drawn, so patternarray order follows flash timing rather
                            // than thread start order. The one-second spacing between the ten
                            // threads is what keeps indexes 0 to 9 in the same order the player
                            // saw. If two flashes were scheduled closer than their timing jitter,
                            // their entries could swap.
                            patternarray.addElement(1);
                        }
                    }, 500);

                    // Turns the box off 500 ms after it lit. The next flash lights 500 ms after
                    // this, so even the same box drawn twice in a row shows a dark gap between its
                    // two flashes.
                    b1.postDelayed(new Runnable() { //Turn box highlight color off
                        @Override
                        public void run() {
                            // Only the color filter changes here and nothing is appended, so each
                            // flash adds exactly one pattern entry.
                            b1.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY); //Change color
                        }
                    }, 1000);
                }
                else if (firstrand == 2) {
                    b2.postDelayed(new Runnable() { //Turn box highlight color on
                        @Override
                        public void run() {
                            b2.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); //Change color
                            patternarray.addElement(2);
                        }
                    }, 500);

                    b2.postDelayed(new Runnable() { //Turn box highlight color off
                        @Override
                        public void run() {
                            b2.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY); //Change color
                        }
                    }, 1000);
                }
                else if (firstrand == 3) {
                    b3.postDelayed(new Runnable() { //Turn box highlight color on
                        @Override
                        public void run() {
                            b3.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); //Change color
                            patternarray.addElement(3);
                        }
                    }, 500);

                    b3.postDelayed(new Runnable() { //Turn box highlight color off
                        @Override
                        public void run() {
                            b3.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY); //Change color
                        }
                    }, 1000);
                }
                else if (firstrand == 4) {
                    b4.postDelayed(new Runnable() { //Turn box highlight color on
                        @Override
                        public void run() {
                            b4.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); //Change color
                            patternarray.addElement(4);
                        }
                    }, 500);

                    b4.postDelayed(new Runnable() { //Turn box highlight color off
                        @Override
                        public void run() {
                            b4.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY); //Change color
                        }
                    }, 1000);
                }
                else if (firstrand == 5) {
                    b5.postDelayed(new Runnable() { //Turn box highlight color on
                        @Override
                        public void run() {
                            b5.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); //Change color
                            patternarray.addElement(5);
                        }
                    }, 500);

                    b5.postDelayed(new Runnable() { //Turn box highlight color off
                        @Override
                        public void run() {
                            b5.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY); //Change color
                        }
                    }, 1000);
                }
                else if (firstrand == 6) {
                    b6.postDelayed(new Runnable() { //Turn box highlight color on
                        @Override
                        public void run() {
                            b6.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); //Change color
                            patternarray.addElement(6);
                        }
                    }, 500);

                    b6.postDelayed(new Runnable() { //Turn box highlight color off
                        @Override
                        public void run() {
                            b6.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY); //Change color
                        }
                    }, 1000);
                }
                else if (firstrand == 7) {
                    b7.postDelayed(new Runnable() { //Turn box highlight color on
                        @Override
                        public void run() {
                            b7.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); //Change color
                            patternarray.addElement(7);
                        }
                    }, 500);

                    b7.postDelayed(new Runnable() { //Turn box highlight color off
                        @Override
                        public void run() {
                            b7.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY); //Change color
                        }
                    }, 1000);
                }
                else if (firstrand == 8) {
                    b8.postDelayed(new Runnable() { //Turn box highlight color on
                        @Override
                        public void run() {
                            b8.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); //Change color
                            patternarray.addElement(8);
                        }
                    }, 500);

                    b8.postDelayed(new Runnable() { //Turn box highlight color off
                        @Override
                        public void run() {
                            b8.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY); //Change color
                        }
                    }, 1000);
                }
                else if (firstrand == 9) {
                    b9.postDelayed(new Runnable() { //Turn box highlight color on
                        @Override
                        public void run() {
                            b9.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); //Change color
                            patternarray.addElement(9);
                        }
                    }, 500);

                    b9.postDelayed(new Runnable() { //Turn box highlight color off
                        @Override
                        public void run() {
                            b9.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY); //Change color
                        }
                    }, 1000);
                }
            }
        }).start();

        new Thread(new Runnable(){
            @Override
            public void run() {
                try {
                    // Second flash: it lights at about 2.5 s and goes dark at 3 s after the round
                    // starts, and becomes patternarray index 1.
                    Thread.sleep(2000); // 2 second delay
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (secondrand == 1) {
                    b1.postDelayed(new Runnable() { //Turn box highlight color on
                        @Override
                        public void run() {
                            b1.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); //Change color
                            patternarray.addElement(1);
                        }
                    }, 500);

                    b1.postDelayed(new Runnable() { //Turn box highlight color off
                        @Override
                        public void run() {
                            b1.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY); //Change color
                        }
                    }, 1000);
                }
                else if (secondrand == 2) {
                    b2.postDelayed(new Runnable() { //Turn box highlight color on
                        @Override
                        public void run() {
                            b2.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); //Change color
                            patternarray.addElement(2);
                        }
                    }, 500);

                    b2.postDelayed(new Runnable() { //Turn box highlight color off
                        @Override
                        public void run() {
                            b2.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY); //Change color
                        }
                    }, 1000);
                }
                else if (secondrand == 3) {
                    b3.postDelayed(new Runnable() { //Turn box highlight color on
                        @Override
                        public void run() {
                            b3.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); //Change color
                            patternarray.addElement(3);
                        }
                    }, 500);

                    b3.postDelayed(new Runnable() { //Turn box highlight color off
                        @Override
                        public void run() {
                            b3.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY); //Change color
                        }
                    }, 1000);
                }
                else if (secondrand == 4) {
                    b4.postDelayed(new Runnable() { //Turn box highlight color on
                        @Override
                        public void run() {
                            b4.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); //Change color
                            patternarray.addElement(4);
                        }
                    }, 500);

                    b4.postDelayed(new Runnable() { //Turn box highlight color off
                        @Override
                        public void run() {
                            b4.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY); //Change color
                        }
                    }, 1000);
                }
                else if (secondrand == 5) {
                    b5.postDelayed(new Runnable() { //Turn box highlight color on
                        @Override
                        public void run() {
                            b5.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); //Change color
                            patternarray.addElement(5);
                        }
                    }, 500);

                    b5.postDelayed(new Runnable() { //Turn box highlight color off
                        @Override
                        public void run() {
                            b5.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY); //Change color
                        }
                    }, 1000);
                }
                else if (secondrand == 6) {
                    b6.postDelayed(new Runnable() { //Turn box highlight color on
                        @Override
                        public void run() {
                            b6.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); //Change color
                            patternarray.addElement(6);
                        }
                    }, 500);

                    b6.postDelayed(new Runnable() { //Turn box highlight color off
                        @Override
                        public void run() {
                            b6.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY); //Change color
                        }
                    }, 1000);
                }
                else if (secondrand == 7) {
                    b7.postDelayed(new Runnable() { //Turn box highlight color on
                        @Override
                        public void run() {
                            b7.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); //Change color
                            patternarray.addElement(7);
                        }
                    }, 500);

                    b7.postDelayed(new Runnable() { //Turn box highlight color off
                        @Override
                        public void run() {
                            b7.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY); //Change color
                        }
                    }, 1000);
                }
                else if (secondrand == 8) {
                    b8.postDelayed(new Runnable() { //Turn box highlight color on
                        @Override
                        public void run() {
                            b8.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); //Change color
                            patternarray.addElement(8);
                        }
                    }, 500);

                    b8.postDelayed(new Runnable() { //Turn box highlight color off
                        @Override
                        public void run() {
                            b8.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY); //Change color
                        }
                    }, 1000);
                }
                else if (secondrand == 9) {
                    b9.postDelayed(new Runnable() { //Turn box highlight color on
                        @Override
                        public void run() {
                            b9.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); //Change color
                            patternarray.addElement(9);
                        }
                    }, 500);

                    b9.postDelayed(new Runnable() { //Turn box highlight color off
                        @Override
                        public void run() {
                            b9.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY); //Change color
                        }
                    }, 1000);
                }
            }
        }).start();

        new Thread(new Runnable(){
            @Override
            public void run() {
                try {
                    // Third flash: it lights at about 3.5 s and goes dark at 4 s, and becomes
                    // patternarray index 2.
                    Thread.sleep(3000); // 3 second delay
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (thirdrand == 1) {
                    b1.postDelayed(new Runnable() { //Turn box highlight color on
                        @Override
                        public void run() {
                            b1.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); //Change color
                            patternarray.addElement(1);
                        }
                    }, 500);

                    b1.postDelayed(new Runnable() { //Turn box highlight color off
                        @Override
                        public void run() {
                            b1.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY); //Change color
                        }
                    }, 1000);
                }
                else if (thirdrand == 2) {
                    b2.postDelayed(new Runnable() { //Turn box highlight color on
                        @Override
                        public void run() {
                            b2.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); //Change color
                            patternarray.addElement(2);
                        }
                    }, 500);

                    b2.postDelayed(new Runnable() { //Turn box highlight color off
                        @Override
                        public void run() {
                            b2.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY); //Change color
                        }
                    }, 1000);
                }
                else if (thirdrand == 3) {
                    b3.postDelayed(new Runnable() { //Turn box highlight color on
                        @Override
                        public void run() {
                            b3.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); //Change color
                            patternarray.addElement(3);
                        }
                    }, 500);

                    b3.postDelayed(new Runnable() { //Turn box highlight color off
                        @Override
                        public void run() {
                            b3.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY); //Change color
                        }
                    }, 1000);
                }
                else if (thirdrand == 4) {
                    b4.postDelayed(new Runnable() { //Turn box highlight color on
                        @Override
                        public void run() {
                            b4.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); //Change color
                            patternarray.addElement(4);
                        }
                    }, 500);

                    b4.postDelayed(new Runnable() { //Turn box highlight color off
                        @Override
                        public void run() {
                            b4.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY); //Change color
                        }
                    }, 1000);
                }
                else if (thirdrand == 5) {
                    b5.postDelayed(new Runnable() { //Turn box highlight color on
                        @Override
                        public void run() {
                            b5.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); //Change color
                            patternarray.addElement(5);
                        }
                    }, 500);

                    b5.postDelayed(new Runnable() { //Turn box highlight color off
                        @Override
                        public void run() {
                            b5.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY); //Change color
                        }
                    }, 1000);
                }
                else if (thirdrand == 6) {
                    b6.postDelayed(new Runnable() { //Turn box highlight color on
                        @Override
                        public void run() {
                            b6.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); //Change color
                            patternarray.addElement(6);
                        }
                    }, 500);

                    b6.postDelayed(new Runnable() { //Turn box highlight color off
                        @Override
                        public void run() {
                            b6.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY); //Change color
                        }
                    }, 1000);
                }
                else if (thirdrand == 7) {
                    b7.postDelayed(new Runnable() { //Turn box highlight color on
                        @Override
                        public void run() {
                            b7.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); //Change color
                            patternarray.addElement(7);
                        }
                    }, 500);

                    b7.postDelayed(new Runnable() { //Turn box highlight color off
                        @Override
                        public void run() {
                            b7.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY); //Change color
                        }
                    }, 1000);
                }
                else if (thirdrand == 8) {
                    b8.postDelayed(new Runnable() { //Turn box highlight color on
                        @Override
                        public void run() {
                            b8.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); //Change color
                            patternarray.addElement(8);
                        }
                    }, 500);

                    b8.postDelayed(new Runnable() { //Turn box highlight color off
                        @Override
                        public void run() {
                            b8.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY); //Change color
                        }
                    }, 1000);
                }
                else if (thirdrand == 9) {
                    b9.postDelayed(new Runnable() { //Turn box highlight color on
                        @Override
                        public void run() {
                            b9.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); //Change color
                            patternarray.addElement(9);
                        }
                    }, 500);

                    b9.postDelayed(new Runnable() { //Turn box highlight color off
                        @Override
                        public void run() {
                            b9.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY); //Change color
                        }
                    }, 1000);
                }
            }
        }).start();

        new Thread(new Runnable(){
            @Override
            public void run() {
                try {
                    // Fourth flash: it lights at about 4.5 s and goes dark at 5 s, and becomes
                    // patternarray index 3.
                    Thread.sleep(4000); // 4 second delay
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (fourthrand == 1) {
                    b1.postDelayed(new Runnable() { //Turn box highlight color on
                        @Override
                        public void run() {
                            b1.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); //Change color
                            patternarray.addElement(1);
                        }
                    }, 500);

                    b1.postDelayed(new Runnable() { //Turn box highlight color off
                        @Override
                        public void run() {
                            b1.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY); //Change color
                        }
                    }, 1000);
                }
                else if (fourthrand == 2) {
                    b2.postDelayed(new Runnable() { //Turn box highlight color on
                        @Override
                        public void run() {
                            b2.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); //Change color
                            patternarray.addElement(2);
                        }
                    }, 500);

                    b2.postDelayed(new Runnable() { //Turn box highlight color off
                        @Override
                        public void run() {
                            b2.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY); //Change color
                        }
                    }, 1000);
                }
                else if (fourthrand == 3) {
                    b3.postDelayed(new Runnable() { //Turn box highlight color on
                        @Override
                        public void run() {
                            b3.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); //Change color
                            patternarray.addElement(3);
                        }
                    }, 500);

                    b3.postDelayed(new Runnable() { //Turn box highlight color off
                        @Override
                        public void run() {
                            b3.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY); //Change color
                        }
                    }, 1000);
                }
                else if (fourthrand == 4) {
                    b4.postDelayed(new Runnable() { //Turn box highlight color on
                        @Override
                        public void run() {
                            b4.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); //Change color
                            patternarray.addElement(4);
                        }
                    }, 500);

                    b4.postDelayed(new Runnable() { //Turn box highlight color off
                        @Override
                        public void run() {
                            b4.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY); //Change color
                        }
                    }, 1000);
                }
                else if (fourthrand == 5) {
                    b5.postDelayed(new Runnable() { //Turn box highlight color on
                        @Override
                        public void run() {
                            b5.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); //Change color
                            patternarray.addElement(5);
                        }
                    }, 500);

                    b5.postDelayed(new Runnable() { //Turn box highlight color off
                        @Override
                        public void run() {
                            b5.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY); //Change color
                        }
                    }, 1000);
                }
                else if (fourthrand == 6) {
                    b6.postDelayed(new Runnable() { //Turn box highlight color on
                        @Override
                        public void run() {
                            b6.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); //Change color
                            patternarray.addElement(6);
                        }
                    }, 500);

                    b6.postDelayed(new Runnable() { //Turn box highlight color off
                        @Override
                        public void run() {
                            b6.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY); //Change color
                        }
                    }, 1000);
                }
                else if (fourthrand == 7) {
                    b7.postDelayed(new Runnable() { //Turn box highlight color on
                        @Override
                        public void run() {
                            b7.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); //Change color
                            patternarray.addElement(7);
                        }
                    }, 500);

                    b7.postDelayed(new Runnable() { //Turn box highlight color off
                        @Override
                        public void run() {
                            b7.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY); //Change color
                        }
                    }, 1000);
                }
                else if (fourthrand == 8) {
                    b8.postDelayed(new Runnable() { //Turn box highlight color on
                        @Override
                        public void run() {
                            b8.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); //Change color
                            patternarray.addElement(8);
                        }
                    }, 500);

                    b8.postDelayed(new Runnable() { //Turn box highlight color off
                        @Override
                        public void run() {
                            b8.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY); //Change color
                        }
                    }, 1000);
                }
                else if (fourthrand == 9) {
                    b9.postDelayed(new Runnable() { //Turn box highlight color on
                        @Override
                        public void run() {
                            b9.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); //Change color
                            patternarray.addElement(9);
                        }
                    }, 500);

                    b9.postDelayed(new Runnable() { //Turn box highlight color off
                        @Override
                        public void run() {
                            b9.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY); //Change color
                        }
                    }, 1000);
                }
            }
        }).start();

        new Thread(new Runnable(){
            @Override
            public void run() {
                try {
                    // Fifth flash: it lights at about 5.5 s and goes dark at 6 s, and becomes
                    // patternarray index 4.
                    Thread.sleep(5000); // 5 second delay
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (fiverand == 1) {
                    b1.postDelayed(new Runnable() { //Turn box highlight color on
                        @Override
                        public void run() {
                            b1.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); //Change color
                            patternarray.addElement(1);
                        }
                    }, 500);

                    b1.postDelayed(new Runnable() { //Turn box highlight color off
                        @Override
                        public void run() {
                            b1.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY); //Change color
                        }
                    }, 1000);
                }
                else if (fiverand == 2) {
                    b2.postDelayed(new Runnable() { //Turn box highlight color on
                        @Override
                        public void run() {
                            b2.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); //Change color
                            patternarray.addElement(2);
                        }
                    }, 500);

                    b2.postDelayed(new Runnable() { //Turn box highlight color off
                        @Override
                        public void run() {
                            b2.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY); //Change color
                        }
                    }, 1000);
                }
                else if (fiverand == 3) {
                    b3.postDelayed(new Runnable() { //Turn box highlight color on
                        @Override
                        public void run() {
                            b3.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); //Change color
                            patternarray.addElement(3);
                        }
                    }, 500);

                    b3.postDelayed(new Runnable() { //Turn box highlight color off
                        @Override
                        public void run() {
                            b3.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY); //Change color
                        }
                    }, 1000);
                }
                else if (fiverand == 4) {
                    b4.postDelayed(new Runnable() { //Turn box highlight color on
                        @Override
                        public void run() {
                            b4.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); //Change color
                            patternarray.addElement(4);
                        }
                    }, 500);

                    b4.postDelayed(new Runnable() { //Turn box highlight color off
                        @Override
                        public void run() {
                            b4.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY); //Change color
                        }
                    }, 1000);
                }
                else if (fiverand == 5) {
                    b5.postDelayed(new Runnable() { //Turn box highlight color on
                        @Override
                        public void run() {
                            b5.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); //Change color
                            patternarray.addElement(5);
                        }
                    }, 500);

                    b5.postDelayed(new Runnable() { //Turn box highlight color off
                        @Override
                        public void run() {
                            b5.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY); //Change color
                        }
                    }, 1000);
                }
                else if (fiverand == 6) {
                    b6.postDelayed(new Runnable() { //Turn box highlight color on
                        @Override
                        public void run() {
                            b6.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); //Change color
                            patternarray.addElement(6);
                        }
                    }, 500);

                    b6.postDelayed(new Runnable() { //Turn box highlight color off
                        @Override
                        public void run() {
                            b6.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY); //Change color
                        }
                    }, 1000);
                }
                else if (fiverand == 7) {
                    b7.postDelayed(new Runnable() { //Turn box highlight color on
                        @Override
                        public void run() {
                            b7.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); //Change color
                            patternarray.addElement(7);
                        }
                    }, 500);

                    b7.postDelayed(new Runnable() { //Turn box highlight color off
                        @Override
                        public void run() {
                            b7.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY); //Change color
                        }
                    }, 1000);
                }
                else if (fiverand == 8) {
                    b8.postDelayed(new Runnable() { //Turn box highlight color on
                        @Override
                        public void run() {
                            b8.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); //Change color
                            patternarray.addElement(8);
                        }
                    }, 500);

                    b8.postDelayed(new Runnable() { //Turn box highlight color off
                        @Override
                        public void run() {
                            b8.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY); //Change color
                        }
                    }, 1000);
                }
                else if (fiverand == 9) {
                    b9.postDelayed(new Runnable() { //Turn box highlight color on
                        @Override
                        public void run() {
                            b9.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); //Change color
                            patternarray.addElement(9);
                        }
                    }, 500);

                    b9.postDelayed(new Runnable() { //Turn box highlight color off
                        @Override
                        public void run() {
                            b9.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY); //Change color
                        }
                    }, 1000);
                }
            }
        }).start();

        new Thread(new Runnable(){
            @Override
            public void run() {
                try {
                    // Sixth flash: it lights at about 6.5 s and goes dark at 7 s, and becomes
                    // patternarray index 5.
                    Thread.sleep(6000); // 6 second delay
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (sixrand == 1) {
                    b1.postDelayed(new Runnable() { //Turn box highlight color on
                        @Override
                        public void run() {
                            b1.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); //Change color
                            patternarray.addElement(1);
                        }
                    }, 500);

                    b1.postDelayed(new Runnable() { //Turn box highlight color off
                        @Override
                        public void run() {
                            b1.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY); //Change color
                        }
                    }, 1000);
                }
                else if (sixrand == 2) {
                    b2.postDelayed(new Runnable() { //Turn box highlight color on
                        @Override
                        public void run() {
                            b2.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); //Change color
                            patternarray.addElement(2);
                        }
                    }, 500);

                    b2.postDelayed(new Runnable() { //Turn box highlight color off
                        @Override
                        public void run() {
                            b2.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY); //Change color
                        }
                    }, 1000);
                }
                else if (sixrand == 3) {
                    b3.postDelayed(new Runnable() { //Turn box highlight color on
                        @Override
                        public void run() {
                            b3.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); //Change color
                            patternarray.addElement(3);
                        }
                    }, 500);

                    b3.postDelayed(new Runnable() { //Turn box highlight color off
                        @Override
                        public void run() {
                            b3.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY); //Change color
                        }
                    }, 1000);
                }
                else if (sixrand == 4) {
                    b4.postDelayed(new Runnable() { //Turn box highlight color on
                        @Override
                        public void run() {
                            b4.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); //Change color
                            patternarray.addElement(4);
                        }
                    }, 500);

                    b4.postDelayed(new Runnable() { //Turn box highlight color off
                        @Override
                        public void run() {
                            b4.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY); //Change color
                        }
                    }, 1000);
                }
                else if (sixrand == 5) {
                    b5.postDelayed(new Runnable() { //Turn box highlight color on
                        @Override
                        public void run() {
                            b5.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); //Change color
                            patternarray.addElement(5);
                        }
                    }, 500);

                    b5.postDelayed(new Runnable() { //Turn box highlight color off
                        @Override
                        public void run() {
                            b5.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY); //Change color
                        }
                    }, 1000);
                }
                else if (sixrand == 6) {
                    b6.postDelayed(new Runnable() { //Turn box highlight color on
                        @Override
                        public void run() {
                            b6.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); //Change color
                            patternarray.addElement(6);
                        }
                    }, 500);

                    b6.postDelayed(new Runnable() { //Turn box highlight color off
                        @Override
                        public void run() {
                            b6.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY); //Change color
                        }
                    }, 1000);
                }
                else if (sixrand == 7) {
                    b7.postDelayed(new Runnable() { //Turn box highlight color on
                        @Override
                        public void run() {
                            b7.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); //Change color
                            patternarray.addElement(7);
                        }
                    }, 500);

                    b7.postDelayed(new Runnable() { //Turn box highlight color off
                        @Override
                        public void run() {
                            b7.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY); //Change color
                        }
                    }, 1000);
                }
                else if (sixrand == 8) {
                    b8.postDelayed(new Runnable() { //Turn box highlight color on
                        @Override
                        public void run() {
                            b8.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); //Change color
                            patternarray.addElement(8);
                        }
                    }, 500);

                    b8.postDelayed(new Runnable() { //Turn box highlight color off
                        @Override
                        public void run() {
                            b8.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY); //Change color
                        }
                    }, 1000);
                }
                else if (sixrand == 9) {
                    b9.postDelayed(new Runnable() { //Turn box highlight color on
                        @Override
                        public void run() {
                            b9.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); //Change color
                            patternarray.addElement(9);
                        }
                    }, 500);

                    b9.postDelayed(new Runnable() { //Turn box highlight color off
                        @Override
                        public void run() {
                            b9.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY); //Change color
                        }
                    }, 1000);
                }
            }
        }).start();

        new Thread(new Runnable(){
            @Override
            public void run() {
                try {
                    // Seventh flash: it lights at about 7.5 s and goes dark at 8 s, and becomes
                    // patternarray index 6.
                    Thread.sleep(7000); // 7 second delay
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (sevenrand == 1) {
                    b1.postDelayed(new Runnable() { //Turn box highlight color on
                        @Override
                        public void run() {
                            b1.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); //Change color
                            patternarray.addElement(1);
                        }
                    }, 500);

                    b1.postDelayed(new Runnable() { //Turn box highlight color off
                        @Override
                        public void run() {
                            b1.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY); //Change color
                        }
                    }, 1000);
                }
                else if (sevenrand == 2) {
                    b2.postDelayed(new Runnable() { //Turn box highlight color on
                        @Override
                        public void run() {
                            b2.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); //Change color
                            patternarray.addElement(2);
                        }
                    }, 500);

                    b2.postDelayed(new Runnable() { //Turn box highlight color off
                        @Override
                        public void run() {
                            b2.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY); //Change color
                        }
                    }, 1000);
                }
                else if (sevenrand == 3) {
                    b3.postDelayed(new Runnable() { //Turn box highlight color on
                        @Override
                        public void run() {
                            b3.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); //Change color
                            patternarray.addElement(3);
                        }
                    }, 500);

                    b3.postDelayed(new Runnable() { //Turn box highlight color off
                        @Override
                        public void run() {
                            b3.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY); //Change color
                        }
                    }, 1000);
                }
                else if (sevenrand == 4) {
                    b4.postDelayed(new Runnable() { //Turn box highlight color on
                        @Override
                        public void run() {
                            b4.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); //Change color
                            patternarray.addElement(4);
                        }
                    }, 500);

                    b4.postDelayed(new Runnable() { //Turn box highlight color off
                        @Override
                        public void run() {
                            b4.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY); //Change color
                        }
                    }, 1000);
                }
                else if (sevenrand == 5) {
                    b5.postDelayed(new Runnable() { //Turn box highlight color on
                        @Override
                        public void run() {
                            b5.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); //Change color
                            patternarray.addElement(5);
                        }
                    }, 500);

                    b5.postDelayed(new Runnable() { //Turn box highlight color off
                        @Override
                        public void run() {
                            b5.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY); //Change color
                        }
                    }, 1000);
                }
                else if (sevenrand == 6) {
                    b6.postDelayed(new Runnable() { //Turn box highlight color on
                        @Override
                        public void run() {
                            b6.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); //Change color
                            patternarray.addElement(6);
                        }
                    }, 500);

                    b6.postDelayed(new Runnable() { //Turn box highlight color off
                        @Override
                        public void run() {
                            b6.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY); //Change color
                        }
                    }, 1000);
                }
                else if (sevenrand == 7) {
                    b7.postDelayed(new Runnable() { //Turn box highlight color on
                        @Override
                        public void run() {
                            b7.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); //Change color
                            patternarray.addElement(7);
                        }
                    }, 500);

                    b7.postDelayed(new Runnable() { //Turn box highlight color off
                        @Override
                        public void run() {
                            b7.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY); //Change color
                        }
                    }, 1000);
                }
                else if (sevenrand == 8) {
                    b8.postDelayed(new Runnable() { //Turn box highlight color on
                        @Override
                        public void run() {
                            b8.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); //Change color
                            patternarray.addElement(8);
                        }
                    }, 500);

                    b8.postDelayed(new Runnable() { //Turn box highlight color off
                        @Override
                        public void run() {
                            b8.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY); //Change color
                        }
                    }, 1000);
                }
                else if (sevenrand == 9) {
                    b9.postDelayed(new Runnable() { //Turn box highlight color on
                        @Override
                        public void run() {
                            b9.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); //Change color
                            patternarray.addElement(9);
                        }
                    }, 500);

                    b9.postDelayed(new Runnable() { //Turn box highlight color off
                        @Override
                        public void run() {
                            b9.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY); //Change color
                        }
                    }, 1000);
                }
            }
        }).start();

        new Thread(new Runnable(){
            @Override
            public void run() {
                try {
                    // Eighth flash: it lights at about 8.5 s and goes dark at 9 s, and becomes
                    // patternarray index 7.
                    Thread.sleep(8000); // 8 second delay
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (eightrand == 1) {
                    b1.postDelayed(new Runnable() { //Turn box highlight color on
                        @Override
                        public void run() {
                            b1.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); //Change color
                            patternarray.addElement(1);
                        }
                    }, 500);

                    b1.postDelayed(new Runnable() { //Turn box highlight color off
                        @Override
                        public void run() {
                            b1.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY); //Change color
                        }
                    }, 1000);
                }
                else if (eightrand == 2) {
                    b2.postDelayed(new Runnable() { //Turn box highlight color on
                        @Override
                        public void run() {
                            b2.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); //Change color
                            patternarray.addElement(2);
                        }
                    }, 500);

                    b2.postDelayed(new Runnable() { //Turn box highlight color off
                        @Override
                        public void run() {
                            b2.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY); //Change color
                        }
                    }, 1000);
                }
                else if (eightrand == 3) {
                    b3.postDelayed(new Runnable() { //Turn box highlight color on
                        @Override
                        public void run() {
                            b3.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); //Change color
                            patternarray.addElement(3);
                        }
                    }, 500);

                    b3.postDelayed(new Runnable() { //Turn box highlight color off
                        @Override
                        public void run() {
                            b3.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY); //Change color
                        }
                    }, 1000);
                }
                else if (eightrand == 4) {
                    b4.postDelayed(new Runnable() { //Turn box highlight color on
                        @Override
                        public void run() {
                            b4.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); //Change color
                            patternarray.addElement(4);
                        }
                    }, 500);

                    b4.postDelayed(new Runnable() { //Turn box highlight color off
                        @Override
                        public void run() {
                            b4.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY); //Change color
                        }
                    }, 1000);
                }
                else if (eightrand == 5) {
                    b5.postDelayed(new Runnable() { //Turn box highlight color on
                        @Override
                        public void run() {
                            b5.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); //Change color
                            patternarray.addElement(5);
                        }
                    }, 500);

                    b5.postDelayed(new Runnable() { //Turn box highlight color off
                        @Override
                        public void run() {
                            b5.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY); //Change color
                        }
                    }, 1000);
                }
                else if (eightrand == 6) {
                    b6.postDelayed(new Runnable() { //Turn box highlight color on
                        @Override
                        public void run() {
                            b6.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); //Change color
                            patternarray.addElement(6);
                        }
                    }, 500);

                    b6.postDelayed(new Runnable() { //Turn box highlight color off
                        @Override
                        public void run() {
                            b6.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY); //Change color
                        }
                    }, 1000);
                }
                else if (eightrand == 7) {
                    b7.postDelayed(new Runnable() { //Turn box highlight color on
                        @Override
                        public void run() {
                            b7.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); //Change color
                            patternarray.addElement(7);
                        }
                    }, 500);

                    b7.postDelayed(new Runnable() { //Turn box highlight color off
                        @Override
                        public void run() {
                            b7.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY); //Change color
                        }
                    }, 1000);
                }
                else if (eightrand == 8) {
                    b8.postDelayed(new Runnable() { //Turn box highlight color on
                        @Override
                        public void run() {
                            b8.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); //Change color
                            patternarray.addElement(8);
                        }
                    }, 500);

                    b8.postDelayed(new Runnable() { //Turn box highlight color off
                        @Override
                        public void run() {
                            b8.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY); //Change color
                        }
                    }, 1000);
                }
                else if (eightrand == 9) {
                    b9.postDelayed(new Runnable() { //Turn box highlight color on
                        @Override
                        public void run() {
                            b9.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); //Change color
                            patternarray.addElement(9);
                        }
                    }, 500);

                    b9.postDelayed(new Runnable() { //Turn box highlight color off
                        @Override
                        public void run() {
                            b9.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY); //Change color
                        }
                    }, 1000);
                }
            }
        }).start();

        new Thread(new Runnable(){
            @Override
            public void run() {
                try {
                    // Ninth flash: it lights at about 9.5 s and goes dark at 10 s, and becomes
                    // patternarray index 8.
                    Thread.sleep(9000); // 9 second delay
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (ninerand == 1) {
                    b1.postDelayed(new Runnable() { //Turn box highlight color on
                        @Override
                        public void run() {
                            b1.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); //Change color
                            patternarray.addElement(1);
                        }
                    }, 500);

                    b1.postDelayed(new Runnable() { //Turn box highlight color off
                        @Override
                        public void run() {
                            b1.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY); //Change color
                        }
                    }, 1000);
                }
                else if (ninerand == 2) {
                    b2.postDelayed(new Runnable() { //Turn box highlight color on
                        @Override
                        public void run() {
                            b2.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); //Change color
                            patternarray.addElement(2);
                        }
                    }, 500);

                    b2.postDelayed(new Runnable() { //Turn box highlight color off
                        @Override
                        public void run() {
                            b2.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY); //Change color
                        }
                    }, 1000);
                }
                else if (ninerand == 3) {
                    b3.postDelayed(new Runnable() { //Turn box highlight color on
                        @Override
                        public void run() {
                            b3.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); //Change color
                            patternarray.addElement(3);
                        }
                    }, 500);

                    b3.postDelayed(new Runnable() { //Turn box highlight color off
                        @Override
                        public void run() {
                            b3.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY); //Change color
                        }
                    }, 1000);
                }
                else if (ninerand == 4) {
                    b4.postDelayed(new Runnable() { //Turn box highlight color on
                        @Override
                        public void run() {
                            b4.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); //Change color
                            patternarray.addElement(4);
                        }
                    }, 500);

                    b4.postDelayed(new Runnable() { //Turn box highlight color off
                        @Override
                        public void run() {
                            b4.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY); //Change color
                        }
                    }, 1000);
                }
                else if (ninerand == 5) {
                    b5.postDelayed(new Runnable() { //Turn box highlight color on
                        @Override
                        public void run() {
                            b5.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); //Change color
                            patternarray.addElement(5);
                        }
                    }, 500);

                    b5.postDelayed(new Runnable() { //Turn box highlight color off
                        @Override
                        public void run() {
                            b5.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY); //Change color
                        }
                    }, 1000);
                }
                else if (ninerand == 6) {
                    b6.postDelayed(new Runnable() { //Turn box highlight color on
                        @Override
                        public void run() {
                            b6.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); //Change color
                            patternarray.addElement(6);
                        }
                    }, 500);

                    b6.postDelayed(new Runnable() { //Turn box highlight color off
                        @Override
                        public void run() {
                            b6.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY); //Change color
                        }
                    }, 1000);
                }
                else if (ninerand == 7) {
                    b7.postDelayed(new Runnable() { //Turn box highlight color on
                        @Override
                        public void run() {
                            b7.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); //Change color
                            patternarray.addElement(7);
                        }
                    }, 500);

                    b7.postDelayed(new Runnable() { //Turn box highlight color off
                        @Override
                        public void run() {
                            b7.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY); //Change color
                        }
                    }, 1000);
                }
                else if (ninerand == 8) {
                    b8.postDelayed(new Runnable() { //Turn box highlight color on
                        @Override
                        public void run() {
                            b8.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); //Change color
                            patternarray.addElement(8);
                        }
                    }, 500);

                    b8.postDelayed(new Runnable() { //Turn box highlight color off
                        @Override
                        public void run() {
                            b8.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY); //Change color
                        }
                    }, 1000);
                }
                else if (ninerand == 9) {
                    b9.postDelayed(new Runnable() { //Turn box highlight color on
                        @Override
                        public void run() {
                            b9.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); //Change color
                            patternarray.addElement(9);
                        }
                    }, 500);

                    b9.postDelayed(new Runnable() { //Turn box highlight color off
                        @Override
                        public void run() {
                            b9.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY); //Change color
                        }
                    }, 1000);
                }
            }
        }).start();

        new Thread(new Runnable(){
            @Override
            public void run() {
                try {
                    // Tenth flash: it lights at about 10.5 s and goes dark at 11 s, the latest of
                    // the round, which is why the click listeners wait 11000 ms. It becomes
                    // patternarray index 9.
                    Thread.sleep(10000); // 10 second delay
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (ninerand == 1) {
                    b1.postDelayed(new Runnable() { //Turn box highlight color on
                        @Override
                        public void run() {
                            b1.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); //Change color
                            patternarray.addElement(1);
                        }
                    }, 500);

                    b1.postDelayed(new Runnable() { //Turn box highlight color off
                        @Override
                        public void run() {
                            b1.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY); //Change color
                        }
                    }, 1000);
                }
                else if (ninerand == 2) {
                    b2.postDelayed(new Runnable() { //Turn box highlight color on
                        @Override
                        public void run() {
                            b2.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); //Change color
                            patternarray.addElement(2);
                        }
                    }, 500);

                    b2.postDelayed(new Runnable() { //Turn box highlight color off
                        @Override
                        public void run() {
                            b2.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY); //Change color
                        }
                    }, 1000);
                }
                else if (ninerand == 3) {
                    b3.postDelayed(new Runnable() { //Turn box highlight color on
                        @Override
                        public void run() {
                            b3.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); //Change color
                            patternarray.addElement(3);
                        }
                    }, 500);

                    b3.postDelayed(new Runnable() { //Turn box highlight color off
                        @Override
                        public void run() {
                            b3.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY); //Change color
                        }
                    }, 1000);
                }
                else if (ninerand == 4) {
                    b4.postDelayed(new Runnable() { //Turn box highlight color on
                        @Override
                        public void run() {
                            b4.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); //Change color
                            patternarray.addElement(4);
                        }
                    }, 500);

                    b4.postDelayed(new Runnable() { //Turn box highlight color off
                        @Override
                        public void run() {
                            b4.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY); //Change color
                        }
                    }, 1000);
                }
                else if (ninerand == 5) {
                    b5.postDelayed(new Runnable() { //Turn box highlight color on
                        @Override
                        public void run() {
                            b5.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); //Change color
                            patternarray.addElement(5);
                        }
                    }, 500);

                    b5.postDelayed(new Runnable() { //Turn box highlight color off
                        @Override
                        public void run() {
                            b5.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY); //Change color
                        }
                    }, 1000);
                }
                else if (ninerand == 6) {
                    b6.postDelayed(new Runnable() { //Turn box highlight color on
                        @Override
                        public void run() {
                            b6.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); //Change color
                            patternarray.addElement(6);
                        }
                    }, 500);

                    b6.postDelayed(new Runnable() { //Turn box highlight color off
                        @Override
                        public void run() {
                            b6.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY); //Change color
                        }
                    }, 1000);
                }
                else if (ninerand == 7) {
                    b7.postDelayed(new Runnable() { //Turn box highlight color on
                        @Override
                        public void run() {
                            b7.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); //Change color
                            patternarray.addElement(7);
                        }
                    }, 500);

                    b7.postDelayed(new Runnable() { //Turn box highlight color off
                        @Override
                        public void run() {
                            b7.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY); //Change color
                        }
                    }, 1000);
                }
                else if (ninerand == 8) {
                    b8.postDelayed(new Runnable() { //Turn box highlight color on
                        @Override
                        public void run() {
                            b8.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); //Change color
                            patternarray.addElement(8);
                        }
                    }, 500);

                    b8.postDelayed(new Runnable() { //Turn box highlight color off
                        @Override
                        public void run() {
                            b8.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY); //Change color
                        }
                    }, 1000);
                }
                else if (ninerand == 9) {
                    b9.postDelayed(new Runnable() { //Turn box highlight color on
                        @Override
                        public void run() {
                            b9.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); //Change color
                            patternarray.addElement(9);
                        }
                    }, 500);

                    b9.postDelayed(new Runnable() { //Turn box highlight color off
                        @Override
                        public void run() {
                            b9.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY); //Change color
                        }
                    }, 1000);
                }
            }
        }).start();

        // Attaches the listeners 11 s after the round starts. The tenth flash lights at about 10.5
        // s and goes dark at about 11 s, so by then all ten pattern entries are in place and the
        // judge can read patternarray indexes 0 to 9. Shortening this delay below the last flash
        // would let the tenth click be judged against a partial pattern and run past its end. The
        // handler is created with the activity on the main thread, so this runs on the UI thread
        // in the same queue as the flash runnables.
        handler.postDelayed(new Runnable() {

            @Override
            public void run() {
                // Listeners for all nine boxes are set only here, after playback, so clicks made
                // while boxes are flashing are not recorded by these listeners.
                b1.setOnClickListener(new View.OnClickListener() { //Recording user input
                    public void onClick(View v) {
                        // The number recorded must equal the number the flash branch for b1
                        // appends to patternarray, or a correct click will not compare equal.
                        clickarray.addElement(1);
                        // Counts clicks for this round. It drives both the displayed total and the
                        // ten-click cutoff below, and only the caller of the next round resets it.
                        clickcoounter++;
                        String countera = "# of boxes clicked: ";
                        String counterb = Integer.toString(clickcoounter);
                        String counter = countera + counterb;
                        numberofclicks.setText(counter); //Display the number of clicks


                        // Exactly ten clicks are kept. Removing all nine listeners on the tenth
                        // click stops clickarray from growing past index 9 before the round is
                        // judged. It also keeps the boxes inert until the next round's 11 s delay
                        // attaches new listeners, so clicks during the next playback are not
                        // recorded.
                        if (clickcoounter == 10) {
                            b1.setOnClickListener(null); //Prevent further user actions
                            b2.setOnClickListener(null);
                            b3.setOnClickListener(null);
                            b4.setOnClickListener(null);
                            b5.setOnClickListener(null);
                            b6.setOnClickListener(null);
                            b7.setOnClickListener(null);
                            b8.setOnClickListener(null);
                            b9.setOnClickListener(null);
                        }

                        // Called on every click. It does nothing until clickcoounter reaches 10,
                        // and then judges the round once, since no listener remains to call it
                        // again.
                        Level7andhigherAction();
                    }

                });

                b2.setOnClickListener(new View.OnClickListener() { //Recording user input
                    public void onClick(View v) {
                        clickarray.addElement(2);
                        clickcoounter++;
                        String countera = "# of boxes clicked: ";
                        String counterb = Integer.toString(clickcoounter);
                        String counter = countera + counterb;
                        numberofclicks.setText(counter); //Display the number of clicks


                        if (clickcoounter == 10) {
                            b1.setOnClickListener(null); //Prevent further user actions
                            b2.setOnClickListener(null);
                            b3.setOnClickListener(null);
                            b4.setOnClickListener(null);
                            b5.setOnClickListener(null);
                            b6.setOnClickListener(null);
                            b7.setOnClickListener(null);
                            b8.setOnClickListener(null);
                            b9.setOnClickListener(null);
                        }

                        Level7andhigherAction();
                    }

                });

                b3.setOnClickListener(new View.OnClickListener() { //Recording user input
                    public void onClick(View v) {
                        clickarray.addElement(3);
                        clickcoounter++;
                        String countera = "# of boxes clicked: ";
                        String counterb = Integer.toString(clickcoounter);
                        String counter = countera + counterb;
                        numberofclicks.setText(counter); //Display the number of clicks


                        if (clickcoounter == 10) {
                            b1.setOnClickListener(null); //Prevent further user actions
                            b2.setOnClickListener(null);
                            b3.setOnClickListener(null);
                            b4.setOnClickListener(null);
                            b5.setOnClickListener(null);
                            b6.setOnClickListener(null);
                            b7.setOnClickListener(null);
                            b8.setOnClickListener(null);
                            b9.setOnClickListener(null);
                        }

                        Level7andhigherAction();
                    }

                });

                b4.setOnClickListener(new View.OnClickListener() { //Recording user input
                    public void onClick(View v) {
                        clickarray.addElement(4);
                        clickcoounter++;
                        String countera = "# of boxes clicked: ";
                        String counterb = Integer.toString(clickcoounter);
                        String counter = countera + counterb;
                        numberofclicks.setText(counter); //Display the number of clicks


                        if (clickcoounter == 10) {
                            b1.setOnClickListener(null); //Prevent further user actions
                            b2.setOnClickListener(null);
                            b3.setOnClickListener(null);
                            b4.setOnClickListener(null);
                            b5.setOnClickListener(null);
                            b6.setOnClickListener(null);
                            b7.setOnClickListener(null);
                            b8.setOnClickListener(null);
                            b9.setOnClickListener(null);
                        }

                        Level7andhigherAction();
                    }

                });

                b5.setOnClickListener(new View.OnClickListener() { //Recording user input
                    public void onClick(View v) {
                        // Incrementing before the append gives the same result as the order in the
                        // b1 to b4 listeners. Both steps finish on the UI thread before the judge
                        // runs.
                        clickcoounter++;
                        clickarray.addElement(5);
                        String countera = "# of boxes clicked: ";
                        String counterb = Integer.toString(clickcoounter);
                        String counter = countera + counterb;
                        numberofclicks.setText(counter); //Display the number of clicks


                        if (clickcoounter == 10) {
                            b1.setOnClickListener(null); //Prevent further user actions
                            b2.setOnClickListener(null);
                            b3.setOnClickListener(null);
                            b4.setOnClickListener(null);
                            b5.setOnClickListener(null);
                            b6.setOnClickListener(null);
                            b7.setOnClickListener(null);
                            b8.setOnClickListener(null);
                            b9.setOnClickListener(null);
                        }

                        Level7andhigherAction();
                    }

                });

                b6.setOnClickListener(new View.OnClickListener() { //Recording user input
                    public void onClick(View v) {
                        clickcoounter++;
                        clickarray.addElement(6);
                        String countera = "# of boxes clicked: ";
                        String counterb = Integer.toString(clickcoounter);
                        String counter = countera + counterb;
                        numberofclicks.setText(counter); //Display the number of clicks


                        if (clickcoounter == 10) {
                            b1.setOnClickListener(null); //Prevent further user actions
                            b2.setOnClickListener(null);
                            b3.setOnClickListener(null);
                            b4.setOnClickListener(null);
                            b5.setOnClickListener(null);
                            b6.setOnClickListener(null);
                            b7.setOnClickListener(null);
                            b8.setOnClickListener(null);
                            b9.setOnClickListener(null);
                        }

                        Level7andhigherAction();
                    }

                });

                b7.setOnClickListener(new View.OnClickListener() { //Recording user input
                    public void onClick(View v) {
                        clickcoounter++;
                        clickarray.addElement(7);
                        String countera = "# of boxes clicked: ";
                        String counterb = Integer.toString(clickcoounter);
                        String counter = countera + counterb;
                        numberofclicks.setText(counter); //Display the number of clicks


                        if (clickcoounter == 10) {
                            b1.setOnClickListener(null); //Prevent further user actions
                            b2.setOnClickListener(null);
                            b3.setOnClickListener(null);
                            b4.setOnClickListener(null);
                            b5.setOnClickListener(null);
                            b6.setOnClickListener(null);
                            b7.setOnClickListener(null);
                            b8.setOnClickListener(null);
                            b9.setOnClickListener(null);
                        }

                        Level7andhigherAction();
                    }

                });

                b8.setOnClickListener(new View.OnClickListener() { //Recording user input
                    public void onClick(View v) {
                        clickcoounter++;
                        clickarray.addElement(8);
                        String countera = "# of boxes clicked: ";
                        String counterb = Integer.toString(clickcoounter);
                        String counter = countera + counterb;
                        numberofclicks.setText(counter); //Display the number of clicks


                        if (clickcoounter == 10) {
                            b1.setOnClickListener(null); //Prevent further user actions
                            b2.setOnClickListener(null);
                            b3.setOnClickListener(null);
                            b4.setOnClickListener(null);
                            b5.setOnClickListener(null);
                            b6.setOnClickListener(null);
                            b7.setOnClickListener(null);
                            b8.setOnClickListener(null);
                            b9.setOnClickListener(null);
                        }

                        Level7andhigherAction();
                    }

                });

                b9.setOnClickListener(new View.OnClickListener() { //Recording user input
                    public void onClick(View v) {
                        clickcoounter++;
                        clickarray.addElement(9);
                        String countera = "# of boxes clicked: ";
                        String counterb = Integer.toString(clickcoounter);
                        String counter = countera + counterb;
                        numberofclicks.setText(counter); //Display the number of clicks


                        if (clickcoounter == 10) {
                            b1.setOnClickListener(null); //Prevent further user actions
                            b2.setOnClickListener(null);
                            b3.setOnClickListener(null);
                            b4.setOnClickListener(null);
                            b5.setOnClickListener(null);
                            b6.setOnClickListener(null);
                            b7.setOnClickListener(null);
                            b8.setOnClickListener(null);
                            b9.setOnClickListener(null);
                        }

                        Level7andhigherAction();
                    }

                });

            }
        }, 11000);
    }


    /**
     * Judges the round once ten clicks are in. Every one of the ten recorded clicks must equal the
     * flashed box at the same index, otherwise the game-over screen opens. It is called after
     * every click, but with fewer than ten clicks both branches are skipped, so nothing happens
     * until the tenth click. Both vectors must then hold at least ten elements, because elementAt
     * throws ArrayIndexOutOfBoundsException past the end. The click side is guaranteed by the
     * counter. The pattern side is guaranteed because all ten flashes have turned on before any
     * listener is set. The == tests compare Integer objects. They match equal values here only
     * because autoboxed values from -128 to 127 come from a shared cache, and box numbers stay
     * within 1 to 9. Keep the recorded numbers in that range or equal boxes will stop comparing
     * equal. Example: pattern 3,3,7,... and clicks 3,3,7,... matching through index 9 advance to
     * the next level; one differing index at any position ends the game.
     */
    private void Level7andhigherAction()
    {
        //Requires first element in the array to match the right answer, if not it goes to the else statement.
        if (clickarray.elementAt(0) == patternarray.elementAt(0) && clickcoounter == 10)
        {
            //Matching user's answer to the computer's answer, if everything checks out advance to next level
            if(clickarray.elementAt(1) == patternarray.elementAt(1) && clickarray.elementAt(2) == patternarray.elementAt(2) &&
                    clickarray.elementAt(3) == patternarray.elementAt(3) && clickarray.elementAt(4) == patternarray.elementAt(4)
                    && clickarray.elementAt(5) == patternarray.elementAt(5) && clickarray.elementAt(6) == patternarray.elementAt(6)
                    && clickarray.elementAt(7) == patternarray.elementAt(7) && clickarray.elementAt(8) == patternarray.elementAt(8)
                    && clickarray.elementAt(9) == patternarray.elementAt(9))
            {
                // Both vectors must be emptied before the next round, because that round appends
                // from index 0 and is judged from index 0. Stale entries would make indexes 0 to 9
                // compare the finished round again.
                clickarray.removeAllElements(); // removing from array so when it is compared again, the arrays are not infinitely growing
                patternarray.removeAllElements(); // removing from array

                // Raised before the toast text is built. Clearing level 7 therefore shows
                // "Congrats, Level 8", and the next round's label reads Level 8.
                nextlevel++;

                String level1 = "Congrats, Level ";
                String level2 = Integer.toString(nextlevel);
                String level = level1 + level2;

                // displaying level advancement
                Toast.makeText(this, level, Toast.LENGTH_SHORT).show();

                // Must be reset before level7andhigher starts the next round. The judge acts only
                // at exactly ten, and leaving it at 10 would make the next round's first click
                // count as 11.
                clickcoounter = 0;

                // Starts the next round from inside this click handler on the UI thread. The new
                // threads and the 11 s handler delay repeat the same schedule, and the boxes stay
                // without listeners until that delay ends.
                level7andhigher();
            }
            else
            {
                // Reached when the first click matched the first flash but a later index did not.
                // nextlevel is not raised, so failing the first round here reports "Made it to
                // Level 7".
                String level1 = "Made it to Level ";
                String level2 = Integer.toString(nextlevel);
                String level = level1 + level2;

                // The ending text is passed under the key "EndingLevel"; the receiving activity
                // must read the same key to show it.
                Intent intent = new Intent(getApplicationContext(), GameOverImmediate.class);
                intent.putExtra("EndingLevel",level);
                startActivity(intent);
            }
        }
        else if(clickcoounter >= 10)
        {
            // Reached on the tenth click when index 0 already differs. It gives the same message
            // and screen as a mismatch at a later index.
            String level1 = "Made it to Level ";
            String level2 = Integer.toString(nextlevel);
            String level = level1 + level2;

            Intent intent = new Intent(getApplicationContext(), GameOverImmediate.class);
            intent.putExtra("EndingLevel",level);
            startActivity(intent);
        }
    }

    //fields
    Handler handler = new Handler();
    /**
     * The levels handled here start at 7. The value rises by one for each round won and appears on
     * the label, in the toast and in the game-over text.
     */
    int nextlevel = 7;
    /**
     * Boxes the player clicked this round, in click order, with values 1 to 9. It is emptied only
     * on a win.
     */
    Vector<Integer> clickarray = new Vector<Integer>();
    /**
     * Boxes flashed this round, in flash order, with values 1 to 9. It is filled on the UI thread
     * by the flash runnables and emptied only on a win.
     */
    Vector<Integer> patternarray = new Vector<Integer>();
    /**
     * Clicks made this round, from 0 to 10. The listeners are removed at 10, so it does not go
     * higher within a round.
     */
    int clickcoounter = 0;
    /**
     * b1 to b9 stand for box numbers 1 to 9 in both vectors and in the flash branches.
     */
    Button b1, b2, b3, b4, b5, b6, b7, b8, b9;
    TextView levelLabel;
    TextView numberofclicks;
    TextView requiredboxes;

}
