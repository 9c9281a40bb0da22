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
 * Runs level 3: five of the nine box buttons flash one after another, then the player has to tap
 * the same five boxes in the same order. A correct answer moves on to level4(); a wrong one opens
 * GameOverImmediate.
 */
public class ImmediateGame extends AppCompatActivity {

    /**
     * The three labels and nine box buttons are used without null checks, so they must be bound
     * before level3() runs.
     */
    TextView numberofclicks, requiredboxes, levelLabel;
    Button b1, b2, b3, b4,
            b5, b6, b7, b8, b9;
    /**
     * Created while the activity is being constructed, so it posts to the main looper, and the
     * delayed listener setup in level3() runs on the UI thread.
     */
    Handler handler = new Handler();
    /**
     * Box numbers 1..9 in the order the player tapped them during the current level. Level3Action
     * empties it only after a correct answer.
     */
    Vector<Integer> clickarray = new Vector<>();
    /**
     * Box numbers 1..9 in the order the boxes were flashed. Each entry is added on the UI thread
     * at the moment its box lights, so all five are present only after the last flash, at about
     * 5.5 s.
     */
    Vector<Integer> patternarray = new Vector<>();

    /**
     * Taps counted in this level. Five taps ends the input. It is reset together with both vectors
     * on success.
     */
    int clickcoounter = 0;

    /**
     * Shows a new random five-box pattern and, once it has played, arms the nine buttons to
     * collect five taps. All times below are measured from this call, and every view change is
     * posted back to the main thread.
     */
    private void level3(){
        numberofclicks.setText("# of boxes clicked: 0");
        // This 5 must stay equal to the tap limit in the listeners and in Level3Action.
        requiredboxes.setText("# of required boxes: 5");
        levelLabel.setText("Level 3");
        // Each pick is independent, so a box can appear more than once, even twice in a row.
        Random rand = new Random();
        // nextInt(9) returns 0..8, so each pick is 1..9 and always matches exactly one branch of
        // the chains below.
        final int firstrand = rand.nextInt(9) + 1;
        final int secondrand = rand.nextInt(9) + 1;
        final int thirdrand = rand.nextInt(9) + 1;
        final int fourthrand = rand.nextInt(9) + 1;
        final int fiverand = rand.nextInt(9) + 1;
        // One thread per step. Each sleeps 1000 ms longer than the one before, which keeps the
        // flashes in pick order. The step number times 1000 ms is that step's base delay.
        new Thread(new Runnable() {
            public void run() {
                try {
                    Thread.sleep(1000);
                } catch (Exception e) {
                    // An interrupted sleep is only logged, so that step then posts straight away
                    // instead of after its full wait.
                    e.printStackTrace();
                }
                // Only the picked box is scheduled. The chain has no final else, and none is
                // reached because the pick is always 1..9.
                if(firstrand==1){
                    // View.postDelayed runs the work on the UI thread, since this background
                    // thread must not touch the view. The 500 ms delay lights the first box about
                    // 1.5 s after level3() starts.
                    b1.postDelayed(new Runnable() {
                        public void run() {
                            // The highlight is a multiply filter on the button's background
                            // drawable.
                            b1.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY);
                            // The box is recorded when it lights, not when it was picked, so
                            // patternarray follows the order the flashes actually run.
                            patternarray.addElement(1);
                        }
                    }, 500);
                    // Ends this flash at about 2.0 s, 500 ms before the next step lights. If the
                    // next pick is the same box, that gap is what makes it show as a second flash.
                    // For example, with picks 4, 4, box 4 lights at 1.5 s, clears at 2.0 s and
                    // lights again at 2.5 s.
                    b1.postDelayed(new Runnable() {
                        public void run() {
                            // This replaces the highlight with a second multiply filter rather
                            // than clearing it, so the box keeps that filter between flashes.
                            b1.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);

                }
                else if (firstrand == 2) {
                    b2.postDelayed(new Runnable() {
                        public void run() {
                            b2.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(2);
                        }
                    }, 500);
                    b2.postDelayed(new Runnable() {
                        public void run() {
                            b2.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);
                }
                else if (firstrand == 3) {
                    b3.postDelayed(new Runnable() {
                        public void run() {
                            b3.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(3);
                        }
                    }, 500);
                    b3.postDelayed(new Runnable() {
                        public void run() {
                            b3.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);
                }
                else if (firstrand == 4) {
                    b4.postDelayed(new Runnable() {
                        public void run() {
                            b4.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(4);
                        }
                    }, 500);
                    b4.postDelayed(new Runnable() {
                        public void run() {
                            b4.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);
                }
                else if (firstrand == 5) {
                    b5.postDelayed(new Runnable() {
                        public void run() {
                            b5.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(5);
                        }
                    }, 500);
                    b5.postDelayed(new Runnable() {
                        public void run() {
                            b5.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);
                }
                else if (firstrand == 6) {
                    b6.postDelayed(new Runnable() {
                        public void run() {
                            b6.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(6);
                        }
                    }, 500);
                    b6.postDelayed(new Runnable() {
                        public void run() {
                            b6.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);
                }
                else if (firstrand == 7) {
                    b7.postDelayed(new Runnable() {
                        public void run() {
                            b7.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(7);
                        }
                    }, 500);
                    b7.postDelayed(new Runnable() {
                        public void run() {
                            b7.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);
                }
                else if (firstrand == 8) {
                    b8.postDelayed(new Runnable() {
                        public void run() {
                            b8.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(8);
                        }
                    }, 500);
                    b8.postDelayed(new Runnable() {
                        public void run() {
                            b8.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);
                }
                else if (firstrand == 9) {
                    b9.postDelayed(new Runnable() {
                        public void run() {
                            b9.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(9);
                        }
                    }, 500);
                    b9.postDelayed(new Runnable() {
                        public void run() {
                            b9.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);
                }
            }
        }).start();
        // Second step: the 2000 ms sleep plus the 500 and 1000 ms posts light the box at about 2.5
        // s and clear it at about 3.0 s.
        new Thread(new Runnable() {
            public void run() {
                try {
                    Thread.sleep(2000);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if(secondrand==1){
                    b1.postDelayed(new Runnable() {
                        public void run() {
                            b1.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(1);
                        }
                    }, 500);
                    b1.postDelayed(new Runnable() {
                        public void run() {
                            b1.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);
                }
                else if (secondrand == 2) {
                    b2.postDelayed(new Runnable() {
                        public void run() {
                            b2.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(2);
                        }
                    }, 500);
                    b2.postDelayed(new Runnable() {
                        public void run() {
                            b2.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);
                }
                else if (secondrand == 3) {
                    b3.postDelayed(new Runnable() {
                        public void run() {
                            b3.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(3);
                        }
                    }, 500);
                    b3.postDelayed(new Runnable() {
                        public void run() {
                            b3.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);
                }
                else if (secondrand == 4) {
                    b4.postDelayed(new Runnable() {
                        public void run() {
                            b4.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(4);
                        }
                    }, 500);
                    b4.postDelayed(new Runnable() {
                        public void run() {
                            b4.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);
                }
                else if (secondrand == 5) {
                    b5.postDelayed(new Runnable() {
                        public void run() {
                            b5.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(5);
                        }
                    }, 500);
                    b5.postDelayed(new Runnable() {
                        public void run() {
                            b5.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);
                }
                else if (secondrand == 6) {
                    b6.postDelayed(new Runnable() {
                        public void run() {
                            b6.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(6);
                        }
                    }, 500);
                    b6.postDelayed(new Runnable() {
                        public void run() {
                            b6.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);
                }
                else if (secondrand == 7) {
                    b7.postDelayed(new Runnable() {
                        public void run() {
                            b7.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(7);
                        }
                    }, 500);
                    b7.postDelayed(new Runnable() {
                        public void run() {
                            b7.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);
                }
                else if (secondrand == 8) {
                    b8.postDelayed(new Runnable() {
                        public void run() {
                            b8.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(8);
                        }
                    }, 500);
                    b8.postDelayed(new Runnable() {
                        public void run() {
                            b8.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);
                }
                else if (secondrand == 9) {
                    b9.postDelayed(new Runnable() {
                        public void run() {
                            b9.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(9);
                        }
                    }, 500);
                    b9.postDelayed(new Runnable() {
                        public void run() {
                            b9.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);
                }
            }
        }).start();
        // Third step: lit at about 3.5 s, cleared at about 4.0 s.
        new Thread(new Runnable() {
            public void run() {
                try {
                    Thread.sleep(3000);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if(thirdrand==1){
                    b1.postDelayed(new Runnable() {
                        public void run() {
                            b1.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(1);
                        }
                    }, 500);
                    b1.postDelayed(new Runnable() {
                        public void run() {
                            b1.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);
                }
                else if (thirdrand == 2) {
                    b2.postDelayed(new Runnable() {
                        public void run() {
                            b2.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(2);
                        }
                    }, 500);
                    b2.postDelayed(new Runnable() {
                        public void run() {
                            b2.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);
                }
                else if (thirdrand == 3) {
                    b3.postDelayed(new Runnable() {
                        public void run() {
                            b3.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(3);
                        }
                    }, 500);
                    b3.postDelayed(new Runnable() {
                        public void run() {
                            b3.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);
                }
                else if (thirdrand == 4) {
                    b4.postDelayed(new Runnable() {
                        public void run() {
                            b4.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(4);
                        }
                    }, 500);
                    b4.postDelayed(new Runnable() {
                        public void run() {
                            b4.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);
                }
                else if (thirdrand == 5) {
                    b5.postDelayed(new Runnable() {
                        public void run() {
                            b5.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(5);
                        }
                    }, 500);
                    b5.postDelayed(new Runnable() {
                        public void run() {
                            b5.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);
                }
                else if (thirdrand == 6) {
                    b6.postDelayed(new Runnable() {
                        public void run() {
                            b6.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(6);
                        }
                    }, 500);
                    b6.postDelayed(new Runnable() {
                        public void run() {
                            b6.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);
                }
                else if (thirdrand == 7) {
                    b7.postDelayed(new Runnable() {
                        public void run() {
                            b7.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(7);
                        }
                    }, 500);
                    b7.postDelayed(new Runnable() {
                        public void run() {
                            b7.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);
                }
                else if (thirdrand == 8) {
                    b8.postDelayed(new Runnable() {
                        public void run() {
                            b8.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(8);
                        }
                    }, 500);
                    b8.postDelayed(new Runnable() {
                        public void run() {
                            b8.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);
                }
                else if (thirdrand == 9) {
                    b9.postDelayed(new Runnable() {
                        public void run() {
                            b9.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(9);
                        }
                    }, 500);
                    b9.postDelayed(new Runnable() {
                        public void run() {
                            b9.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);
                }
            }
        }).start();
        // Fourth step: lit at about 4.5 s, cleared at about 5.0 s.
        new Thread(new Runnable() {
            public void run() {
                try {
                    Thread.sleep(4000);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if(fourthrand==1){
                    b1.postDelayed(new Runnable() {
                        public void run() {
                            b1.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(1);
                        }
                    }, 500);
                    b1.postDelayed(new Runnable() {
                        public void run() {
                            b1.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);
                }
                else if (fourthrand == 2) {
                    b2.postDelayed(new Runnable() {
                        public void run() {
                            b2.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(2);
                        }
                    }, 500);
                    b2.postDelayed(new Runnable() {
                        public void run() {
                            b2.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);
                }
                else if (fourthrand == 3) {
                    b3.postDelayed(new Runnable() {
                        public void run() {
                            b3.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(3);
                        }
                    }, 500);
                    b3.postDelayed(new Runnable() {
                        public void run() {
                            b3.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);
                }
                else if (fourthrand == 4) {
                    b4.postDelayed(new Runnable() {
                        public void run() {
                            b4.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(4);
                        }
                    }, 500);
                    b4.postDelayed(new Runnable() {
                        public void run() {
                            b4.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);
                }
                else if (fourthrand == 5) {
                    b5.postDelayed(new Runnable() {
                        public void run() {
                            b5.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(5);
                        }
                    }, 500);
                    b5.postDelayed(new Runnable() {
                        public void run() {
                            b5.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);
                }
                else if (fourthrand == 6) {
                    b6.postDelayed(new Runnable() {
                        public void run() {
                            b6.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(6);
                        }
                    }, 500);
                    b6.postDelayed(new Runnable() {
                        public void run() {
                            b6.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);
                }
                else if (fourthrand == 7) {
                    b7.postDelayed(new Runnable() {
                        public void run() {
                            b7.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(7);
                        }
                    }, 500);
                    b7.postDelayed(new Runnable() {
                        public void run() {
                            b7.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);
                }
                else if (fourthrand == 8) {
                    b8.postDelayed(new Runnable() {
                        public void run() {
                            b8.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(8);
                        }
                    }, 500);
                    b8.postDelayed(new Runnable() {
                        public void run() {
                            b8.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);
                }
                else if (fourthrand == 9) {
                    b9.postDelayed(new Runnable() {
                        public void run() {
                            b9.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(9);
                        }
                    }, 500);
                    b9.postDelayed(new Runnable() {
                        public void run() {
                            b9.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);
                }
            }
        }).start();
        // Fifth and last step: lit at about 5.5 s, cleared at about 6.0 s, the same moment the
        // delayed listener setup below runs.
        new Thread(new Runnable() {
            public void run() {
                try {
                    Thread.sleep(5000);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if(fiverand==1){
                    b1.postDelayed(new Runnable() {
                        public void run() {
                            b1.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(1);
                        }
                    }, 500);
                    b1.postDelayed(new Runnable() {
                        public void run() {
                            b1.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);
                }
                else if (fiverand == 2) {
                    b2.postDelayed(new Runnable() {
                        public void run() {
                            b2.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(2);
                        }
                    }, 500);
                    b2.postDelayed(new Runnable() {
                        public void run() {
                            b2.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);
                }
                else if (fiverand == 3) {
                    b3.postDelayed(new Runnable() {
                        public void run() {
                            b3.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(3);
                        }
                    }, 500);
                    b3.postDelayed(new Runnable() {
                        public void run() {
                            b3.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);
                }
                else if (fiverand == 4) {
                    b4.postDelayed(new Runnable() {
                        public void run() {
                            b4.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(4);
                        }
                    }, 500);
                    b4.postDelayed(new Runnable() {
                        public void run() {
                            b4.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);
                }
                else if (fiverand == 5) {
                    b5.postDelayed(new Runnable() {
                        public void run() {
                            b5.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(5);
                        }
                    }, 500);
                    b5.postDelayed(new Runnable() {
                        public void run() {
                            b5.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);
                }
                else if (fiverand == 6) {
                    b6.postDelayed(new Runnable() {
                        public void run() {
                            b6.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(6);
                        }
                    }, 500);
                    b6.postDelayed(new Runnable() {
                        public void run() {
                            b6.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);
                }
                else if (fiverand == 7) {
                    b7.postDelayed(new Runnable() {
                        public void run() {
                            b7.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(7);
                        }
                    }, 500);
                    b7.postDelayed(new Runnable() {
                        public void run() {
                            b7.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);
                }
                else if (fiverand == 8) {
                    b8.postDelayed(new Runnable() {
                        public void run() {
                            b8.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(8);
                        }
                    }, 500);
                    b8.postDelayed(new Runnable() {
                        public void run() {
                            b8.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);
                }
                else if (fiverand == 9) {
                    b9.postDelayed(new Runnable() {
                        public void run() {
                            b9.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(9);
                        }
                    }, 500);
                    b9.postDelayed(new Runnable() {
                        public void run() {
                            b9.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);
                }
            }
        }).start();

        /**
         * Enables the box buttons once the pattern has been shown
         */
        handler.postDelayed(new Runnable() {
            // At 6000 ms the last flash is being cleared and patternarray already holds all five
            // entries, so every tap is compared against a full pattern. The box listeners are
            // attached only here.
            public void run() {
                //BOX_BUTTON 1
                b1.setOnClickListener(new View.OnClickListener() {
                    // Every box listener follows the same steps with its own number: record the
                    // box, count the tap, refresh the label, disarm all boxes at five, then run
                    // the check.
                    public void onClick(View v) {
                        clickarray.addElement(1);
                        clickcoounter++;
                        String countera = "# of boxes clicked: ";
                        String counterb = Integer.toString(clickcoounter);
                        String counter = countera + counterb;
                        numberofclicks.setText(counter);

                        // Removing all nine listeners at the fifth tap stops further taps from
                        // growing clickarray or the counter while the result is handled. Through
                        // these listeners the count therefore never passes 5.
                        if (clickcoounter == 5) {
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
                        // Called on every tap, not only the fifth. Level3Action takes no action
                        // until the count reaches 5.
                        Level3Action();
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

                        if (clickcoounter == 5) {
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
                        Level3Action();
                    }


                });

                //BOX_BUTTON 3
                b3.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        clickarray.addElement(3);
                        clickcoounter++;
                        String countera = "# of boxes clicked: ";
                        String counterb = Integer.toString(clickcoounter);
                        String counter = countera + counterb;
                        numberofclicks.setText(counter);

                        if (clickcoounter == 5) {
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
                        Level3Action();
                    }


                });

                //BOX_BUTTON 4
                b4.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        clickarray.addElement(4);
                        clickcoounter++;
                        String countera = "# of boxes clicked: ";
                        String counterb = Integer.toString(clickcoounter);
                        String counter = countera + counterb;
                        numberofclicks.setText(counter);

                        if (clickcoounter == 5) {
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
                        Level3Action();
                    }


                });

                //BOX_BUTTON 5
                b5.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        // Here the counter is raised before the box is recorded. Both happen
                        // before the label update and the check, so the order does not change the
                        // result.
                        clickcoounter++;
                        clickarray.addElement(5);
                        String countera = "# of boxes clicked: ";
                        String counterb = Integer.toString(clickcoounter);
                        String counter = countera + counterb;
                        numberofclicks.setText(counter);

                        if (clickcoounter == 5) {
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
                        Level3Action();
                    }


                });

                //BOX_BUTTON 6
                b6.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        clickcoounter++;
                        clickarray.addElement(6);
                        String countera = "# of boxes clicked: ";
                        String counterb = Integer.toString(clickcoounter);
                        String counter = countera + counterb;
                        numberofclicks.setText(counter);

                        if (clickcoounter == 5) {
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
                        Level3Action();
                    }


                });

                //BOX_BUTTON 7
                b7.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        clickcoounter++;
                        clickarray.addElement(7);
                        String countera = "# of boxes clicked: ";
                        String counterb = Integer.toString(clickcoounter);
                        String counter = countera + counterb;
                        numberofclicks.setText(counter);

                        if (clickcoounter == 5) {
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
                        Level3Action();
                    }


                });

                //BOX_BUTTON 8
                b8.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        clickcoounter++;
                        clickarray.addElement(8);
                        String countera = "# of boxes clicked: ";
                        String counterb = Integer.toString(clickcoounter);
                        String counter = countera + counterb;
                        numberofclicks.setText(counter);

                        if (clickcoounter == 5) {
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
                        Level3Action();
                    }


                });

                //BOX_BUTTON 9
                b9.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        clickcoounter++;
                        clickarray.addElement(9);
                        String countera = "# of boxes clicked: ";
                        String counterb = Integer.toString(clickcoounter);
                        String counter = countera + counterb;
                        numberofclicks.setText(counter);

                        if (clickcoounter == 5) {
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
                        Level3Action();
                    }

                });
            }

        }, 6000);

    }

    //BoxButton Action

    private void Level3Action(){
        // compare the clicks with the level 3 pattern
        if(clickarray.elementAt(0) == patternarray.elementAt(0) && clickcoounter == 5){
            // This check runs only at the fifth tap, and only when the first box was right. The
            // other four must then match position by position. For example, pattern 4, 4, 7, 1, 9
            // against taps 4, 4, 7, 9, 1 fails at the fourth entry. The outer test reads element 0
            // of both vectors before it looks at the count, so each needs at least one entry: the
            // current tap has just added one, and the pattern is full before any listener exists.
            // With fewer than five taps neither outer branch fires, even when the first tap is
            // already wrong. The == compares Integer objects. It matches by value only because the
            // 1..9 values are autoboxed through Integer.valueOf, which returns shared instances
            // for -128..127.
            if(clickarray.elementAt(1) == patternarray.elementAt(1)
                    && clickarray.elementAt(2) == patternarray.elementAt(2)
                    && clickarray.elementAt(3) == patternarray.elementAt(3)
                    && clickarray.elementAt(4) == patternarray.elementAt(4)) {

                // The toast uses this activity as its context.
                Toast.makeText(this, "Congrats, Level 4 now", Toast.LENGTH_SHORT).show();
                // Both vectors and the counter must be cleared before level4() so the next level
                // starts with no taps and no pattern.
                clickarray.removeAllElements();
                patternarray.removeAllElements();
                clickcoounter = 0;
                level4();
            }
            else {
                // A wrong box or a wrong order in positions two to five ends the game.
                // GameOverImmediate receives the reached level under the "EndingLevel" extra.
                String level = "Made it to Level 3";
                // This path leaves the vectors and the counter as they are.
                Intent intent = new Intent(getApplicationContext(), GameOverImmediate.class);
                intent.putExtra("EndingLevel", level);
                startActivity(intent);
            }
        }
        else if(clickcoounter >= 5){
            // Reached when the first tap was wrong. The listeners are removed at the fifth tap, so
            // this runs once, at a count of exactly 5. The message and extra key must stay the
            // same as in the branch above.
            String level = "Made it to Level 3";
            Intent intent = new Intent(getApplicationContext(), GameOverImmediate.class);
            intent.putExtra("EndingLevel", level);
            startActivity(intent);
        }

    }

}
