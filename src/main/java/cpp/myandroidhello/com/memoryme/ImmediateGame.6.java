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

// Level 5: sets up the labels, flashes a pattern of seven boxes one after another,
// and checks the player's clicks against that pattern.
public class ImmediateGame extends AppCompatActivity {

    TextView levelLabel;
    TextView numberofclicks;
    TextView requiredboxes;


    Button b1;
    Button b2;
    Button b3;
    Button b4;
    Button b5;
    Button b6;
    Button b7;
    Button b8;
    Button b9;

    /**
     * Created with no arguments, so it binds to the looper of the thread that builds the activity,
     * the main thread. The 8000 ms runnable therefore runs on the UI thread and may touch the
     * buttons and labels.
     */
    Handler handler = new Handler();

    /**
     * Box numbers 1 to 9 the player clicked this round, in click order; Level5Action reads them by
     * index 0 to 6.
     */
    Vector<Integer> clickarray = new Vector<Integer>();
    /**
     * Box numbers 1 to 9 in the order they were flashed, filled by the flash runnables over about
     * 1.5 s to 7.5 s.
     */
    Vector<Integer> patternarray = new Vector<Integer>();

    /**
     * Clicks made this round; set back to 0 only after a full match.
     */
    int clickcoounter = 0;

    /**
     * Runs one round of level 5: sets the labels, draws seven boxes, schedules their flashes over
     * the next 8 s, and then enables clicking. It returns at once; all later work happens on
     * timers and background threads. The labels and b1 to b9 must already be bound before it is
     * called, since they are used directly.
     */
    private void level5() {
        //initializing the labels in level 5
        numberofclicks.setText("# of boxes clicked: 0");
        // The 7 shown here must agree with the seven draws below and with the == 7 checks in the
        // click listeners and Level5Action.
        requiredboxes.setText("# of required boxes: 7");
        levelLabel.setText("Level 5");

        //Random generator for which box flashes at each step
        Random rand;
        rand = new Random();
        // nextInt(9) returns 0 to 8, so adding 1 gives 1 to 9, one value per button b1 to b9. The
        // draws are independent, so a box can come up more than once. For example, secondrand ==
        // thirdrand == 4 lights b4 at 2.5 s and again at 3.5 s, with it dimmed from 3.0 s in
        // between.
        final int firstrand = rand.nextInt(9) + 1;
        final int secondrand = rand.nextInt(9) + 1;
        final int thirdrand = rand.nextInt(9) + 1;
        final int fourthrand = rand.nextInt(9) + 1;
        final int fiverand = rand.nextInt(9) + 1;
        final int sixrand = rand.nextInt(9) + 1;
        final int sevenrand = rand.nextInt(9) + 1;

        // Each thread flashes one box a second after the previous one, records it in the pattern and dims it again
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Slot 1: this sleep plus the 500 ms post delay lights the box at about 1.5 s
                    // after level5() starts, and the 1000 ms delay dims it at about 2.0 s. Each
                    // later thread sleeps 1000 ms longer, so slot k lights at about k + 0.5 s and
                    // dims at k + 1 s.
                    Thread.sleep(1000);
                } catch (Exception e) {
                    // An interrupted sleep falls through to here, so the flash is scheduled at
                    // once, out of its slot, and its number can land in patternarray ahead of
                    // earlier slots.
                    e.printStackTrace();
                }
                // Exactly one branch matches because firstrand is always 1 to 9. The branches
                // differ only in the button used and the number appended.
                if (firstrand == 1) {
                    b1.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The red multiply filter highlights the box. The dim filter posted
                            // next replaces it rather than stacking, since a drawable holds one
                            // color filter at a time.
                            b1.getBackground().setColorFilter(0xFFE55656, PorterDuff.Mode.MULTIPLY);
                            // The number is appended when the box actually lights, on the UI
                            // thread, not when it is drawn. So patternarray order is the order the
                            // flashes run in, which the 1000 ms stagger between the threads'
                            // sleeps keeps equal to slot order.
                            patternarray.addElement(1);
                        }
                    }, 500);
                    b1.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b1.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);
                } else if (firstrand == 2) {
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
                } else if (firstrand == 3) {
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
                } else if (firstrand == 4) {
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
                } else if (firstrand == 5) {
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
                } else if (firstrand == 6) {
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
                } else if (firstrand == 7) {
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
                } else if (firstrand == 8) {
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
                } else if (firstrand == 9) {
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

        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Slot 2: lights at about 2.5 s and dims at about 3.0 s.
                    Thread.sleep(2000);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Same branches as slot 1; secondrand picks the button and the number appended.
                if (secondrand == 1) {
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
                } else if (secondrand == 2) {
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
                } else if (secondrand == 3) {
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
                } else if (secondrand == 4) {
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
                } else if (secondrand == 5) {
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
                } else if (secondrand == 6) {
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
                } else if (secondrand == 7) {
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
                } else if (secondrand == 8) {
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
                } else if (secondrand == 9) {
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

        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Slot 3: lights at about 3.5 s and dims at about 4.0 s.
                    Thread.sleep(3000);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Same branches as slot 1; thirdrand picks the button and the number appended.
                if (thirdrand == 1) {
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
                } else if (thirdrand == 2) {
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
                } else if (thirdrand == 3) {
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
                } else if (thirdrand == 4) {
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
                } else if (thirdrand == 5) {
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
                } else if (thirdrand == 6) {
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
                } else if (thirdrand == 7) {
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
                } else if (thirdrand == 8) {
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
                } else if (thirdrand == 9) {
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

        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Slot 4: lights at about 4.5 s and dims at about 5.0 s.
                    Thread.sleep(4000);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Same branches as slot 1; fourthrand picks the button and the number appended.
                if (fourthrand == 1) {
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
                } else if (fourthrand == 2) {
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
                } else if (fourthrand == 3) {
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
                } else if (fourthrand == 4) {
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
                } else if (fourthrand == 5) {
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
                } else if (fourthrand == 6) {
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
                } else if (fourthrand == 7) {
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
                } else if (fourthrand == 8) {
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
                } else if (fourthrand == 9) {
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

        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Slot 5: lights at about 5.5 s and dims at about 6.0 s.
                    Thread.sleep(5000);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Same branches as slot 1; fiverand picks the button and the number appended.
                if (fiverand == 1) {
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
                } else if (fiverand == 2) {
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
                } else if (fiverand == 3) {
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
                } else if (fiverand == 4) {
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
                } else if (fiverand == 5) {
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
                } else if (fiverand == 6) {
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
                } else if (fiverand == 7) {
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
                } else if (fiverand == 8) {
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
                } else if (fiverand == 9) {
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

        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Slot 6: lights at about 6.5 s and dims at about 7.0 s.
                    Thread.sleep(6000);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Same branches as slot 1; sixrand picks the button and the number appended.
                if (sixrand == 1) {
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
                } else if (sixrand == 2) {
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
                } else if (sixrand == 3) {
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
                } else if (sixrand == 4) {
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
                } else if (sixrand == 5) {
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
                } else if (sixrand == 6) {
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
                } else if (sixrand == 7) {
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
                } else if (sixrand == 8) {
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
                } else if (sixrand == 9) {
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

        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Slot 7, the last: lights at about 7.5 s and dims at about 8.0 s, the same
                    // moment the click listeners are attached.
                    Thread.sleep(7000);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Same branches as slot 1; sevenrand picks the button and the number appended.
                if (sevenrand == 1) {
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
                } else if (sevenrand == 2) {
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
                } else if (sevenrand == 3) {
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
                } else if (sevenrand == 4) {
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
                } else if (sevenrand == 5) {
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
                } else if (sevenrand == 6) {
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
                } else if (sevenrand == 7) {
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
                } else if (sevenrand == 8) {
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
                } else if (sevenrand == 9) {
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

        //Once the pattern has been shown, lets the player click the boxes
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Listeners are attached only after 8000 ms, after the last flash has lit at about
                // 7.5 s. No click can be recorded while the pattern is showing, and patternarray
                // already holds all seven entries when the first click comes.
                b1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        clickarray.addElement(1);
                        // The counter and clickarray grow together, one per click, so clickarray
                        // holds exactly clickcoounter entries whenever Level5Action reads them.
                        clickcoounter++;
                        String countera = "# of boxes clicked: ";
                        String counterb = Integer.toString(clickcoounter);
                        String counter = countera + counterb;
                        numberofclicks.setText(counter);
                        // On the seventh click every listener is removed, so an eighth click
                        // cannot add to clickarray after the round is decided. Level5Action still
                        // runs below for this seventh click.
                        if (clickcoounter == 7) {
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
                        // Called after every click, not only the seventh; it acts only when the
                        // count reaches 7.
                        Level5Action();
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
                        if (clickcoounter == 7) {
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
                        Level5Action();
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
                        if (clickcoounter == 7) {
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
                        Level5Action();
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
                        if (clickcoounter == 7) {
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
                        Level5Action();
                    }
                });
                b5.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Here the counter goes up before the append, the reverse of b1 to b4.
                        // Both finish before Level5Action runs on the same thread, so the order
                        // has no effect on the result.
                        clickcoounter++;
                        clickarray.addElement(5);
                        String countera = "# of boxes clicked: ";
                        String counterb = Integer.toString(clickcoounter);
                        String counter = countera + counterb;
                        numberofclicks.setText(counter);
                        if (clickcoounter == 7) {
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
                        Level5Action();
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
                        if (clickcoounter == 7) {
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
                        Level5Action();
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
                        if (clickcoounter == 7) {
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
                        Level5Action();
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
                        if (clickcoounter == 7) {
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
                        Level5Action();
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
                        if (clickcoounter == 7) {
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
                        Level5Action();
                    }
                });
            }
        }, 8000);
    }
    /**
     * Judges the round on the seventh click. A full match clears the state and moves on to
     * level6(); any mismatch opens GameOverImmediate.
     */
    private void Level5Action() {
        // Runs after every click but only decides once seven clicks are in; on clicks one to six
        // both branches are false and nothing happens. elementAt(0) is still read on every click,
        // so patternarray must already hold its first entry when the first click arrives. The 8000
        // ms listener delay provides this, since the last entry is appended at about 7.5 s.
        if (clickarray.elementAt(0) == patternarray.elementAt(0) && clickcoounter == 7) {
            // Boxes are compared position by position, so the player must repeat the order and not
            // just the set. Pattern 3, 3, 7, ... clicked as 3, 7, 3, ... fails at index 1.
            if (clickarray.elementAt(1) == patternarray.elementAt(1) && clickarray.elementAt(2) == patternarray.elementAt(2)
                    && clickarray.elementAt(3) == patternarray.elementAt(3) && clickarray.elementAt(4) == patternarray.elementAt(4)
                    && clickarray.elementAt(5) == patternarray.elementAt(5) && clickarray.elementAt(6) == patternarray.elementAt(6)) {
                Toast.makeText(ImmediateGame.this, "Congrats, Level 6 now", Toast.LENGTH_SHORT).show();
                // Both lists and the counter are reset before level6() is called, so whatever it
                // appends starts again at index 0 with a count of zero.
                clickarray.removeAllElements();
                patternarray.removeAllElements();
                clickcoounter = 0;
                level6();
            } else {
                // The game-over screen receives the level reached through the "EndingLevel" extra.
                String level = "Made it to Level 5";
                Intent intent = new Intent(getApplicationContext(), GameOverImmediate.class);
                intent.putExtra("EndingLevel", level);
                startActivity(intent);
            }
        } else if (clickcoounter >= 7) {
            // Same game-over path and extra as the mismatch case above.
            String level = "Made it to Level 5";
            Intent intent = new Intent(getApplicationContext(), GameOverImmediate.class);
            intent.putExtra("EndingLevel", level);
            startActivity(intent);
        }
    }

}
