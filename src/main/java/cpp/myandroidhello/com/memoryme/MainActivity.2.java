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
 * Memory game screen: four boxes flash a random sequence, and the player must click the same boxes
 * in the same order.
 */
public class MainActivity extends AppCompatActivity {
    Button b1;
    Button b2;
    Button b3;
    Button b4;
    TextView numberofclicks;
    TextView requiredboxes;
    TextView levelLabel;
    /**
     * Created with the activity, so it is bound to the main thread's looper, and its delayed
     * runnables may touch views.
     */
    Handler handler = new Handler();
    /**
     * Boxes the player has clicked this round, numbered 1 to 4 in click order.
     */
    Vector<Integer> clickarray = new Vector<Integer>();
    /**
     * Boxes flashed this round, numbered 1 to 4 in flash order; filled only by the flash runnables
     * in level3.
     */
    Vector<Integer> patternarray = new Vector<Integer>();
    /**
     * Clicks made this round; it is reset to 0 only when a round is passed.
     */
    int clickcoounter = 0;

    /**
     * Shows a three-step pattern, then arms the four boxes after 4000 ms. Must be called on the
     * main thread, since it sets view text directly.
     */
    public void level3() {
        numberofclicks.setText("# of boxes clicked: 0");
        requiredboxes.setText("# of required boxes: 3");
        levelLabel.setText("Level 3");

        Random rand = new Random();
        // nextInt(4) gives 0 to 3, so each step picks box 1 to 4. Repeats are allowed, such as 2,
        // 2, 4.
        final int firstrand = rand.nextInt(4) + 1;
        final int secondrand = rand.nextInt(4) + 1;
        final int thirdrand = rand.nextInt(4) + 1;

        // Each step of the pattern flashes one box, one second apart
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The threads sleep 1000, 2000 and 3000 ms, and each posts its flash 500 ms
                    // later. The flashes therefore start near 1.5 s, 2.5 s and 3.5 s, and each
                    // ends 500 ms after it starts.
                    Thread.sleep(1000);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (firstrand == 1) {
                    b1.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b1.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY);
                            // The step is recorded in the same main-thread runnable that shows it,
                            // so patternarray order always matches the order the player saw.
                            patternarray.addElement(1);
                        }
                    },500);
                    b1.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Replaces the highlight filter 500 ms after it was set. This leaves a
                            // 500 ms gap before the next step, so the same box picked twice is
                            // seen as two separate flashes.
                            b1.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY);
                        }
                    },1000);
                }
                else if (firstrand == 2) {
                    b2.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b2.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(2);
                        }
                    },500);
                    b2.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b2.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY);
                        }
                    },1000);
                }
                else if (firstrand == 3) {
                    b3.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b3.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(3);
                        }
                    },500);
                    b3.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b3.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY);
                        }
                    },1000);
                }
                else if (firstrand == 4) {
                    b4.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b4.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(4);
                        }
                    }, 500);
                    b4.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b4.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);
                }
            }
        }).start();

        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(2000);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (secondrand == 1) {
                    b1.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b1.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(1);
                        }
                    },500);
                    b1.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b1.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY);
                        }
                    },1000);
                }
                else if (secondrand == 2) {
                    b2.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b2.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(2);
                        }
                    },500);
                    b2.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b2.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY);
                        }
                    },1000);
                }
                else if (secondrand == 3) {
                    b3.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b3.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(3);
                        }
                    },500);
                    b3.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b3.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY);
                        }
                    },1000);
                }
                else if (secondrand == 4) {
                    b4.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b4.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(4);
                        }
                    }, 500);
                    b4.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b4.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);
                }
            }
        }).start();

        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(3000);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (thirdrand == 1) {
                    b1.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b1.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(1);
                        }
                    },500);
                    b1.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b1.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY);
                        }
                    },1000);
                }
                else if (thirdrand == 2) {
                    b2.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b2.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(2);
                        }
                    },500);
                    b2.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b2.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY);
                        }
                    },1000);
                }
                else if (thirdrand == 3) {
                    b3.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b3.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(3);
                        }
                    },500);
                    b3.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b3.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY);
                        }
                    },1000);
                }
                else if (thirdrand == 4) {
                    b4.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b4.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(4);
                        }
                    }, 500);
                    b4.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b4.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);
                }
            }
        }).start();

        // Clicks are accepted only once the pattern has been shown
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // At 4000 ms the last flash has ended (3000 + 500 + 500). patternarray therefore
                // already holds all three entries before any click can reach Level3Action.
                b1.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        clickarray.addElement(1);
                        clickcoounter++;
                        final String countera = "# of boxes clicked: ";
                        final String counterb = Integer.toString(clickcoounter);
                        final String counter = countera + counterb;
                        numberofclicks.setText(counter);
                        // After the third click all boxes are unhooked. This stops further clicks
                        // from adding to clickarray or the count while the result is handled.
                        if (clickcoounter == 3) {
                            b1.setOnClickListener(null);
                            b2.setOnClickListener(null);
                            b3.setOnClickListener(null);
                            b4.setOnClickListener(null);
                        }
                        // Runs on every click, but it only decides anything once three clicks have
                        // been made.
                        Level3Action();
                    }
                });
                b2.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        clickarray.addElement(2);
                        clickcoounter++;
                        final String countera = "# of boxes clicked: ";
                        final String counterb = Integer.toString(clickcoounter);
                        final String counter = countera + counterb;
                        numberofclicks.setText(counter);
                        if (clickcoounter == 3) {
                            b1.setOnClickListener(null);
                            b2.setOnClickListener(null);
                            b3.setOnClickListener(null);
                            b4.setOnClickListener(null);
                        }
                        Level3Action();
                    }
                });
                b3.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        clickarray.addElement(3);
                        clickcoounter++;
                        final String countera = "# of boxes clicked: ";
                        final String counterb = Integer.toString(clickcoounter);
                        final String counter = countera + counterb;
                        numberofclicks.setText(counter);
                        if (clickcoounter == 3) {
                            b1.setOnClickListener(null);
                            b2.setOnClickListener(null);
                            b3.setOnClickListener(null);
                            b4.setOnClickListener(null);
                        }
                        Level3Action();
                    }
                });
                b4.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        clickarray.addElement(4);
                        clickcoounter++;
                        final String countera = "# of boxes clicked: ";
                        final String counterb = Integer.toString(clickcoounter);
                        final String counter = countera + counterb;
                        numberofclicks.setText(counter);
                        if (clickcoounter == 3) {
                            b1.setOnClickListener(null);
                            b2.setOnClickListener(null);
                            b3.setOnClickListener(null);
                            b4.setOnClickListener(null);
                        }
                        Level3Action();
                    }
                });
            }
        }, 4000);
    }

    private void Level3Action() {
        // The == here compares Integer objects, not int values. It matches equal numbers only
        // because the autoboxed values 1 to 4 come from Integer's shared small-value cache.
        // elementAt(0) is evaluated even on the first and second click, so both vectors must be
        // non-empty then. That holds because the click has just been added, and the pattern was
        // recorded before the listeners were set.
        if (clickarray.elementAt(0) == patternarray.elementAt(0) && clickcoounter == 3)
        {
            // The second and third steps are checked only after three clicks, when clickarray is
            // known to hold indices 1 and 2.
            if (clickarray.elementAt(1) == patternarray.elementAt(1)
                    && clickarray.elementAt(2) == patternarray.elementAt(2))
            {
                Toast.makeText(this, "Congrats, Level 4 now", Toast.LENGTH_SHORT).show();
                // Cleared before level4() so that the next round starts from empty vectors and a
                // zero count. Otherwise indices 0 to 2 would still refer to this round.
                clickarray.removeAllElements();
                patternarray.removeAllElements();
                clickcoounter = 0;
                level4();
            }
            else
            {
                final String level = "Made it to Level 3";
                Intent intent = new Intent(getApplicationContext(), GameOver.class);
                // The extra is looked up by key string, so the receiving activity must use exactly
                // "EndingLevel".
                intent.putExtra("EndingLevel", level);
                startActivity(intent);
            }
        }
        else if (clickcoounter == 3)
        {
            final String level = "Made it to Level 3";
            Intent intent = new Intent(getApplicationContext(), GameOver.class);
            intent.putExtra("EndingLevel", level);
            startActivity(intent);
        }
    }

}
