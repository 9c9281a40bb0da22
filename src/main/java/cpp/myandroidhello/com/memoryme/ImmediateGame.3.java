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
 * Activity for the memory game: boxes b1 to b9 light up in a random order and the player repeats
 * the order by tapping. Each level clears the click and pattern vectors, shows its pattern and
 * then enables the boxes. When the tap count reaches the level's length, the taps are compared
 * index by index with the pattern. A mismatch opens GameOverImmediate with the reached level in
 * the "EndingLevel" extra.
 */
public class ImmediateGame extends AppCompatActivity {

    /**
     * Boxes are numbered 1 to 9, and that number is what goes into patternarray and clickarray for
     * the box.
     */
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

    /**
     * Shows "# of boxes clicked: n" for the current level; for example, "# of boxes clicked: 3"
     * after the third tap.
     */
    TextView numberofclicks;

    /**
     * Shows how many taps the current level needs before the taps are judged.
     */
    TextView requiredboxes;

    int endlevelthread = 0;

    /**
     * Created along with the activity, so it posts to the main thread's looper and its delayed
     * runnables may touch views directly.
     */
    Handler handler = new Handler();

    /**
     * clickarray holds box numbers in tap order, patternarray box numbers in highlight order. Both
     * are filled from index 0 in each level, so both must be empty before a new pattern starts.
     */
    Vector<Integer> clickarray = new Vector<Integer>();
    Vector<Integer> patternarray = new Vector<Integer>();

    /**
     * Taps in the current level. It equals clickarray's size as long as both change together, as
     * every listener does.
     */
    int clickcoounter = 0;

    /**
     * Decides level 1 once exactly two boxes are tapped; at any other count it does nothing. The
     * left operand of && is read first, so both vectors need at least one element whenever this
     * runs, and patternarray needs two by the time clickcoounter is 2.
     */
    private void Level1Action() {
        // == on Integer compares references. Equal box numbers still match because boxed values
        // from -128 to 127 are shared instances, which covers 1 to 9; the rule holds only while
        // box numbers stay in that range.
        if (clickarray.elementAt(0) == patternarray.elementAt(0) && clickcoounter == 2) {
            if (clickarray.elementAt(1) == patternarray.elementAt(1)) { //user got level 2 now
                Toast.makeText(this, "Congrats, Level 2 now", Toast.LENGTH_SHORT).show();
                // Cleared before level2() because level2 and Level2Action index both vectors from
                // 0. Leftover level 1 entries would make the first level 2 tap compare against a
                // level 1 value at index 0.
                clickarray.removeAllElements();
                patternarray.removeAllElements();
                // Reset so Level2Action, which acts only at exactly 4, counts this level's taps
                // alone.
                clickcoounter = 0;
                level2();
            }
            else { // user screwed up level 1
                // The first box matched but the second did not; the else-if below covers a wrong
                // first box.
                String level = "Made it to Level 1";
                Intent resultIntent = new Intent(getApplicationContext(), GameOverImmediate.class);
                resultIntent.putExtra("EndingLevel", level);
                startActivity(resultIntent);
            }

        }
        else if(clickcoounter == 2) { // user screwed up level 1
            // Reached only at the second tap, so a wrong first tap is reported after the second
            // one, not at once.
            String level = "Made it to Level 1";
            Intent resultIntent = new Intent(getApplicationContext(), GameOverImmediate.class);
            resultIntent.putExtra("EndingLevel", level);
            startActivity(resultIntent);
        }
    }

    /**
     * Shows a four-box pattern, then enables the boxes. Timeline from the call: highlights at
     * about 1500, 2500, 3500 and 4500 ms, each reset 500 ms later, and taps accepted from 5000 ms.
     * patternarray is filled by the highlight runnables, so it is empty until about 1500 ms and
     * complete by about 4500 ms, before any tap can be recorded here.
     */
    private void level2() {
        endlevelthread = 1;
        // Labels are set before the pattern so the player sees a zero count and the target of
        // four.
        numberofclicks.setText("# of boxes clicked: 0");

        requiredboxes.setText("# of required boxes: 4");

        levelLabel.setText("Level 2");

        Random rand = new Random();
        // nextInt(9) + 1 gives 1 to 9, one value per box, so exactly one branch in each chain
        // below matches. Values may repeat: a box picked twice lights twice, 1000 ms apart, and
        // must be tapped twice.
        final int firstrand = rand.nextInt(9) + 1;
        final int secondrand = rand.nextInt(9) + 1;
        final int thirdrand = rand.nextInt(9) + 1;
        final int fourthrand = rand.nextInt(9) + 1;

        // The background thread only waits. The view work is posted back with postDelayed so it
        // runs on the main thread, which owns the views.
        new Thread(new Runnable() {
            public void run() {
                try {
                    // The four threads wait 1000, 2000, 3000 and 4000 ms, which keeps their
                    // highlights apart. They are not joined, so the order of patternarray depends
                    // on these gaps alone. An interrupt ends the wait early and would post this
                    // step sooner.
                    Thread.sleep(1000);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (firstrand == 1) {
                    // The box number is added when the highlight shows, so patternarray follows
                    // the order the player sees, not the order the threads were started.
                    b1.postDelayed(new Runnable() {
                        public void run() {
                            b1.getBackground().setColorFilter(0xffE55656, PorterDuff.Mode.MULTIPLY); // color when highlighted
                            patternarray.addElement(1);
                        }
                    }, 500);
                    // Posted 1000 ms after the wait, 500 ms after the highlight. Each box is lit
                    // for about half a second and is back before the next box lights.
                    b1.postDelayed(new Runnable() {
                        public void run() {
                            b1.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY); // default color
                        }
                    }, 1000);
                }
                else if (firstrand == 2) {
                    b2.postDelayed(new Runnable() {
                        public void run() {
                            b2.getBackground().setColorFilter(0xffE55656, PorterDuff.Mode.MULTIPLY); // color when highlighted
                            patternarray.addElement(2);
                        }
                    }, 500);
                    b2.postDelayed(new Runnable() {
                        public void run() {
                            b2.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY); // default color
                        }
                    }, 1000);
                }
                else if (firstrand == 3) {
                    b3.postDelayed(new Runnable() {
                        public void run() {
                            b3.getBackground().setColorFilter(0xffE55656, PorterDuff.Mode.MULTIPLY); // color when highlighted
                            patternarray.addElement(3);
                        }
                    }, 500);
                    b3.postDelayed(new Runnable() {
                        public void run() {
                            b3.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY); // default color
                        }
                    }, 1000);
                }
                else if (firstrand == 4) {
                    b4.postDelayed(new Runnable() {
                        public void run() {
                            b4.getBackground().setColorFilter(0xffE55656, PorterDuff.Mode.MULTIPLY); // color when highlighted
                            patternarray.addElement(4);
                        }
                    }, 500);
                    b4.postDelayed(new Runnable() {
                        public void run() {
                            b4.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY); // default color
                        }
                    }, 1000);
                }
                else if(firstrand == 5) {
                    b5.postDelayed(new Runnable() {
                        public void run() {
                            b5.getBackground().setColorFilter(0xffE55656, PorterDuff.Mode.MULTIPLY); // color when highlighted
                            patternarray.addElement(5);
                        }
                    }, 500);
                    b5.postDelayed(new Runnable() {
                        public void run() {
                            b5.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY); // default color
                        }
                    }, 1000);
                }
                else if (firstrand == 6) {
                    b6.postDelayed(new Runnable() {
                        public void run() {
                            b6.getBackground().setColorFilter(0xffE55656, PorterDuff.Mode.MULTIPLY); // color when highlighted
                            patternarray.addElement(6);
                        }
                    }, 500);
                    b6.postDelayed(new Runnable() {
                        public void run() {
                            b6.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY); // default color
                        }
                    }, 1000);
                }
                else if(firstrand == 7) {
                    b7.postDelayed(new Runnable() {
                        public void run() {
                            b7.getBackground().setColorFilter(0xffE55656, PorterDuff.Mode.MULTIPLY); // color when highlighted
                            patternarray.addElement(7);
                        }
                    }, 500);
                    b7.postDelayed(new Runnable() {
                        public void run() {
                            b7.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY); // default color
                        }
                    }, 1000);
                }
                else if(firstrand == 8) {
                    b8.postDelayed(new Runnable() {
                        public void run() {
                            b8.getBackground().setColorFilter(0xffE55656, PorterDuff.Mode.MULTIPLY); // color when highlighted
                            patternarray.addElement(8);
                        }
                    }, 500);
                    b8.postDelayed(new Runnable() {
                        public void run() {
                            b8.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY); // default color
                        }
                    }, 1000);
                }
                else if (firstrand == 9) {
                    b9.postDelayed(new Runnable() {
                        public void run() {
                            b9.getBackground().setColorFilter(0xffE55656, PorterDuff.Mode.MULTIPLY); // color when highlighted
                            patternarray.addElement(9);
                        }
                    }, 500);
                    b9.postDelayed(new Runnable() {
                        public void run() {
                            b9.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY); // default color
                        }
                    }, 1000);
                }
            }
        }).start();

        // second execution
        new Thread(new Runnable() {
            public void run() {
                try {
                    // The second box lights at about 2500 ms, after the first has reset at about
                    // 2000 ms.
                    Thread.sleep(2000);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if(secondrand == 1) {
                    b1.postDelayed(new Runnable() {
                        public void run() {
                            b1.getBackground().setColorFilter(0xffE55656, PorterDuff.Mode.MULTIPLY); // color when highlighted
                            // Appended second only because this runnable fires about 1000 ms after
                            // the first box's runnable.
                            patternarray.addElement(1);
                        }
                    }, 500);
                    b1.postDelayed(new Runnable() {
                        public void run() {
                            b1.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY); // default color
                        }
                    }, 1000);
                }
                else if(secondrand == 2) {
                    b2.postDelayed(new Runnable() {
                        public void run() {
                            b2.getBackground().setColorFilter(0xffE55656, PorterDuff.Mode.MULTIPLY); // color when highlighted
                            patternarray.addElement(2);
                        }
                    }, 500);
                    b2.postDelayed(new Runnable() {
                        public void run() {
                            b2.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY); // default color
                        }
                    }, 1000);
                }
                else if(secondrand == 3) {
                    b3.postDelayed(new Runnable() {
                        public void run() {
                            b3.getBackground().setColorFilter(0xffE55656, PorterDuff.Mode.MULTIPLY); // color when highlighted
                            patternarray.addElement(3);
                        }
                    }, 500);
                    b3.postDelayed(new Runnable() {
                        public void run() {
                            b3.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY); // default color
                        }
                    }, 1000);
                }
                else if(secondrand == 4) {
                    b4.postDelayed(new Runnable() {
                        public void run() {
                            b4.getBackground().setColorFilter(0xffE55656, PorterDuff.Mode.MULTIPLY); // color when highlighted
                            patternarray.addElement(4);
                        }
                    }, 500);
                    b4.postDelayed(new Runnable() {
                        public void run() {
                            b4.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY); // default color
                        }
                    }, 1000);
                }
                else if (secondrand == 5) {
                    b5.postDelayed(new Runnable() {
                        public void run() {
                            b5.getBackground().setColorFilter(0xffE55656, PorterDuff.Mode.MULTIPLY); // color when highlighted
                            patternarray.addElement(5);
                        }
                    }, 500);
                    b5.postDelayed(new Runnable() {
                        public void run() {
                            b5.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY); // default color
                        }
                    }, 1000);
                }
                else if (secondrand == 6) {
                    b6.postDelayed(new Runnable() {
                        public void run() {
                            b6.getBackground().setColorFilter(0xffE55656, PorterDuff.Mode.MULTIPLY); // color when highlighted
                            patternarray.addElement(6);
                        }
                    }, 500);
                    b6.postDelayed(new Runnable() {
                        public void run() {
                            b6.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY); // default color
                        }
                    }, 1000);
                }
                else if(secondrand == 7) {
                    b7.postDelayed(new Runnable() {
                        public void run() {
                            b7.getBackground().setColorFilter(0xffE55656, PorterDuff.Mode.MULTIPLY); // color when highlighted
                            patternarray.addElement(7);
                        }
                    }, 500);
                    b7.postDelayed(new Runnable() {
                        public void run() {
                            b7.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY); // default color
                        }
                    }, 1000);
                }
                else if(secondrand == 8) {
                    b8.postDelayed(new Runnable() {
                        public void run() {
                            b8.getBackground().setColorFilter(0xffE55656, PorterDuff.Mode.MULTIPLY); // color when highlighted
                            patternarray.addElement(8);
                        }
                    }, 500);
                    b8.postDelayed(new Runnable() {
                        public void run() {
                            b8.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY); // default color
                        }
                    }, 1000);
                }
                else if (secondrand == 9) {
                    b9.postDelayed(new Runnable() {
                        public void run() {
                            b9.getBackground().setColorFilter(0xffE55656, PorterDuff.Mode.MULTIPLY); // color when highlighted
                            patternarray.addElement(9);
                        }
                    }, 500);
                    b9.postDelayed(new Runnable() {
                        public void run() {
                            b9.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY); // default color
                        }
                    }, 1000);
                }
            }
        }).start();

        // third execution
        new Thread(new Runnable() {
            public void run() {
                try {
                    // The third box lights at about 3500 ms.
                    Thread.sleep(3000);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if(thirdrand == 1) {
                    b1.postDelayed(new Runnable() {
                        public void run() {
                            b1.getBackground().setColorFilter(0xffE55656, PorterDuff.Mode.MULTIPLY); // color when highlighted
                            patternarray.addElement(1);
                        }
                    }, 500);
                    b1.postDelayed(new Runnable() {
                        public void run() {
                            b1.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY); // default color
                        }
                    }, 1000);
                }
                else if(thirdrand == 2) {
                    b2.postDelayed(new Runnable() {
                        public void run() {
                            b2.getBackground().setColorFilter(0xffE55656, PorterDuff.Mode.MULTIPLY); // color when highlighted
                            patternarray.addElement(2);
                        }
                    }, 500);
                    b2.postDelayed(new Runnable() {
                        public void run() {
                            b2.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY); // default color
                        }
                    }, 1000);
                }
                else if(thirdrand == 3) {
                    b3.postDelayed(new Runnable() {
                        public void run() {
                            b3.getBackground().setColorFilter(0xffE55656, PorterDuff.Mode.MULTIPLY); // color when highlighted
                            patternarray.addElement(3);
                        }
                    }, 500);
                    b3.postDelayed(new Runnable() {
                        public void run() {
                            b3.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY); // default color
                        }
                    }, 1000);
                }
                else if(thirdrand == 4) {
                    b4.postDelayed(new Runnable() {
                        public void run() {
                            b4.getBackground().setColorFilter(0xffE55656, PorterDuff.Mode.MULTIPLY); // color when highlighted
                            patternarray.addElement(4);
                        }
                    }, 500);
                    b4.postDelayed(new Runnable() {
                        public void run() {
                            b4.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY); // default color
                        }
                    }, 1000);
                }
                else if(thirdrand == 5) {
                    b5.postDelayed(new Runnable() {
                        public void run() {
                            b5.getBackground().setColorFilter(0xffE55656, PorterDuff.Mode.MULTIPLY); // color when highlighted
                            patternarray.addElement(5);
                        }
                    }, 500);
                    b5.postDelayed(new Runnable() {
                        public void run() {
                            b5.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY); // default color
                        }
                    }, 1000);
                }
                else if(thirdrand == 6) {
                    b6.postDelayed(new Runnable() {
                        public void run() {
                            b6.getBackground().setColorFilter(0xffE55656, PorterDuff.Mode.MULTIPLY); // color when highlighted
                            patternarray.addElement(6);
                        }
                    }, 500);
                    b6.postDelayed(new Runnable() {
                        public void run() {
                            b6.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY); // default color
                        }
                    }, 1000);
                }
                else if(thirdrand == 7) {
                    b7.postDelayed(new Runnable() {
                        public void run() {
                            b7.getBackground().setColorFilter(0xffE55656, PorterDuff.Mode.MULTIPLY); // color when highlighted
                            patternarray.addElement(7);
                        }
                    }, 500);
                    b7.postDelayed(new Runnable() {
                        public void run() {
                            b7.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY); // default color
                        }
                    }, 1000);
                }
                else if(thirdrand == 8) {
                    b8.postDelayed(new Runnable() {
                        public void run() {
                            b8.getBackground().setColorFilter(0xffE55656, PorterDuff.Mode.MULTIPLY); // color when highlighted
                            patternarray.addElement(8);
                        }
                    }, 500);
                    b8.postDelayed(new Runnable() {
                        public void run() {
                            b8.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY); // default color
                        }
                    }, 1000);
                }
                else if(thirdrand == 9) {
                    b9.postDelayed(new Runnable() {
                        public void run() {
                            b9.getBackground().setColorFilter(0xffE55656, PorterDuff.Mode.MULTIPLY); // color when highlighted
                            patternarray.addElement(9);
                        }
                    }, 500);
                    b9.postDelayed(new Runnable() {
                        public void run() {
                            b9.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY); // default color
                        }
                    }, 1000);
                }
            }
        }).start();

        // fourth and last execution
        new Thread(new Runnable() {
            public void run() {
                try {
                    // The fourth box lights at about 4500 ms and resets at about 5000 ms, as the
                    // listeners are attached.
                    Thread.sleep(4000);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if(fourthrand == 1) {
                    b1.postDelayed(new Runnable() {
                        public void run() {
                            b1.getBackground().setColorFilter(0xffE55656, PorterDuff.Mode.MULTIPLY); // color when highlighted
                            patternarray.addElement(1);
                        }
                    }, 500);
                    b1.postDelayed(new Runnable() {
                        public void run() {
                            b1.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY); // default color
                        }
                    }, 1000);
                }
                else if(fourthrand == 2) {
                    b2.postDelayed(new Runnable() {
                        public void run() {
                            b2.getBackground().setColorFilter(0xffE55656, PorterDuff.Mode.MULTIPLY); // color when highlighted
                            patternarray.addElement(2);
                        }
                    }, 500);
                    b2.postDelayed(new Runnable() {
                        public void run() {
                            b2.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY); // default color
                        }
                    }, 1000);
                }
                else if(fourthrand == 3) {
                    b3.postDelayed(new Runnable() {
                        public void run() {
                            b3.getBackground().setColorFilter(0xffE55656, PorterDuff.Mode.MULTIPLY); // color when highlighted
                            patternarray.addElement(3);
                        }
                    }, 500);
                    b3.postDelayed(new Runnable() {
                        public void run() {
                            b3.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY); // default color
                        }
                    }, 1000);
                }
                else if(fourthrand == 4) {
                    b4.postDelayed(new Runnable() {
                        public void run() {
                            b4.getBackground().setColorFilter(0xffE55656, PorterDuff.Mode.MULTIPLY); // color when highlighted
                            patternarray.addElement(4);
                        }
                    }, 500);
                    b4.postDelayed(new Runnable() {
                        public void run() {
                            b4.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY); // default color
                        }
                    }, 1000);
                }
                else if(fourthrand == 5) {
                    b5.postDelayed(new Runnable() {
                        public void run() {
                            b5.getBackground().setColorFilter(0xffE55656, PorterDuff.Mode.MULTIPLY); // color when highlighted
                            patternarray.addElement(5);
                        }
                    }, 500);
                    b5.postDelayed(new Runnable() {
                        public void run() {
                            b5.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY); // default color
                        }
                    }, 1000);
                }
                else if(fourthrand == 6) {
                    b6.postDelayed(new Runnable() {
                        public void run() {
                            b6.getBackground().setColorFilter(0xffE55656, PorterDuff.Mode.MULTIPLY); // color when highlighted
                            patternarray.addElement(6);
                        }
                    }, 500);
                    b6.postDelayed(new Runnable() {
                        public void run() {
                            b6.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY); // default color
                        }
                    }, 1000);
                }
                else if(fourthrand == 7) {
                    b7.postDelayed(new Runnable() {
                        public void run() {
                            b7.getBackground().setColorFilter(0xffE55656, PorterDuff.Mode.MULTIPLY); // color when highlighted
                            patternarray.addElement(7);
                        }
                    }, 500);
                    b7.postDelayed(new Runnable() {
                        public void run() {
                            b7.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY); // default color
                        }
                    }, 1000);
                }
                else if(fourthrand == 8) {
                    b8.postDelayed(new Runnable() {
                        public void run() {
                            b8.getBackground().setColorFilter(0xffE55656, PorterDuff.Mode.MULTIPLY); // color when highlighted
                            patternarray.addElement(8);
                        }
                    }, 500);
                    b8.postDelayed(new Runnable() {
                        public void run() {
                            b8.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY); // default color
                        }
                    }, 1000);
                }
                else if(fourthrand == 9) {
                    b9.postDelayed(new Runnable() {
                        public void run() {
                            b9.getBackground().setColorFilter(0xffE55656, PorterDuff.Mode.MULTIPLY); // color when highlighted
                            patternarray.addElement(9);
                        }
                    }, 500);
                    b9.postDelayed(new Runnable() {
                        public void run() {
                            b9.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY); // default color
                        }
                    }, 1000);
                }
            }
        }).start();


        // enable the boxes after 5000 ms, once the pattern has been shown
        handler.postDelayed(new Runnable() {
            // The listeners exist only from 5000 ms, after the last highlight has added its box
            // number. setOnClickListener replaces whatever listener each button held before.
            public void run() {
                // Every box listener follows the same steps: record the box number, count the tap,
                // update the label, and on the fourth tap detach all nine listeners before
                // judging.
                b1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        clickarray.addElement(1);
                        clickcoounter++;
                        String counterPrefix = "# of boxes clicked: ";
                        String counterValue = Integer.toString(clickcoounter);
                        String counter = counterPrefix + counterValue;
                        numberofclicks.setText( counter );
                        // Detaching on the fourth tap stops a fifth tap from growing clickarray or
                        // pushing clickcoounter past 4, where Level2Action would no longer decide
                        // anything.
                        if(clickcoounter == 4) {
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
                        // Called on every tap; for taps 1 to 3 neither branch applies and nothing
                        // happens. It reads elementAt(0) of both vectors first, which succeeds
                        // because this tap was just added and patternarray was filled by about
                        // 4500 ms.
                        Level2Action();
                    }
                });

                b2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        clickarray.addElement(2);
                        clickcoounter++;
                        String counterPrefix = "# of boxes clicked: ";
                        String counterValue = Integer.toString(clickcoounter);
                        String counter = counterPrefix + counterValue;
                        numberofclicks.setText( counter );
                        if(clickcoounter == 4) {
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
                        Level2Action();
                    }
                });

                b3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        clickarray.addElement(3);
                        clickcoounter++;
                        String counterPrefix = "# of boxes clicked: ";
                        String counterValue = Integer.toString(clickcoounter);
                        String counter = counterPrefix + counterValue;
                        numberofclicks.setText( counter );
                        if(clickcoounter == 4) {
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
                        Level2Action();
                    }
                });

                b4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        clickarray.addElement(4);
                        clickcoounter++;
                        String counterPrefix = "# of boxes clicked: ";
                        String counterValue = Integer.toString(clickcoounter);
                        String counter = counterPrefix + counterValue;
                        numberofclicks.setText( counter );
                        if(clickcoounter == 4) {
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
                        Level2Action();
                    }
                });

                b5.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Here the counter rises before the box is recorded. Both happen before
                        // the label update and Level2Action, so the order has no effect.
                        clickcoounter++;
                        clickarray.addElement(5);
                        String counterPrefix = "# of boxes clicked: ";
                        String counterValue = Integer.toString(clickcoounter);
                        String counter = counterPrefix + counterValue;
                        numberofclicks.setText( counter );
                        if(clickcoounter == 4) {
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
                        Level2Action();
                    }
                });

                b6.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        clickcoounter++;
                        clickarray.addElement(6);
                        String counterPrefix = "# of boxes clicked: ";
                        String counterValue = Integer.toString(clickcoounter);
                        String counter = counterPrefix + counterValue;
                        numberofclicks.setText( counter );
                        if(clickcoounter == 4) {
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
                        Level2Action();
                    }
                });

                b7.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        clickcoounter++;
                        clickarray.addElement(7);
                        String counterPrefix = "# of boxes clicked: ";
                        String counterValue = Integer.toString(clickcoounter);
                        String counter = counterPrefix + counterValue;
                        numberofclicks.setText( counter );
                        if(clickcoounter == 4) {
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
                        Level2Action();
                    }
                });

                b8.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        clickcoounter++;
                        clickarray.addElement(8);
                        String counterPrefix = "# of boxes clicked: ";
                        String counterValue = Integer.toString(clickcoounter);
                        String counter = counterPrefix + counterValue;
                        numberofclicks.setText( counter );
                        if(clickcoounter == 4) {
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
                        Level2Action();
                        }
                });

                b9.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        clickcoounter++;
                        clickarray.addElement(9);
                        String counterPrefix = "# of boxes clicked: ";
                        String counterValue = Integer.toString(clickcoounter);
                        String counter = counterPrefix + counterValue;
                        numberofclicks.setText( counter );
                        if(clickcoounter == 4) {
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
                        Level2Action();
                    }
                });


            }
        }, 5000);

    }

    /**
     * Decides level 2 once exactly four boxes are tapped, comparing indexes 0 to 3 pairwise. It
     * has the same preconditions as Level1Action: both vectors are non-empty on every call, and
     * patternarray holds four entries by the fourth tap.
     */
    private void Level2Action() {
        if(clickarray.elementAt(0) == patternarray.elementAt(0) && clickcoounter == 4) {
            // The same Integer reference comparison as in level 1; it matches equal values for box
            // numbers 1 to 9.
            if(clickarray.elementAt(1) == patternarray.elementAt(1) && clickarray.elementAt(2) == patternarray.elementAt(2) && clickarray.elementAt(3) == patternarray.elementAt(3)) { //user got level 3 now
                Toast.makeText(this, "Congrats, Level 3 now", Toast.LENGTH_SHORT).show();
                // Cleared before level3() so the next level indexes from 0 again, and the counter
                // is reset for the same reason.
                clickarray.removeAllElements();
                patternarray.removeAllElements();
                clickcoounter = 0;
                level3();
            }
            else { // user screwed up level 2
                // The first box matched but a later one did not; the else-if below covers a wrong
                // first box.
                String level = "Made it to Level 2";
                Intent resultIntent = new Intent(getApplicationContext(), GameOverImmediate.class);
                resultIntent.putExtra("EndingLevel", level);
                startActivity(resultIntent);
            }

        }
        else if(clickcoounter == 4) { // user screwed up level 2
            // Reached only at the fourth tap, so a wrong first tap is reported after the fourth
            // one.
            String level = "Made it to Level 2";
            Intent resultIntent = new Intent(getApplicationContext(), GameOverImmediate.class);
            resultIntent.putExtra("EndingLevel", level);
            startActivity(resultIntent);
        }
    }

}
