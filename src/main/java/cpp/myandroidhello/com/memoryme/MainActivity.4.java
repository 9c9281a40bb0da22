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

public class MainActivity extends AppCompatActivity {
    /**
     * The Handler is created along with the activity, so it posts to the main thread's looper. The
     * listener setup it runs touches views.
     */
    Handler handler = new Handler();
    /**
     * Box numbers 1 to 4, in the order the player clicked them during the current level.
     */
    Vector<Integer> clickarray = new Vector<>();
    /**
     * Box numbers 1 to 4, in the order they lit up; compared index by index with clickarray.
     */
    Vector<Integer> patternarray = new Vector<>();
    TextView levelLabel;
    TextView numberofclicks;
    TextView requiredboxes;
    Button b1, b2, b3, b4;
    /**
     * Clicks made in the current level. The listeners stop after 5, and Level5Action decides only
     * at 5.
     */
    int clickcoounter = 0;

    // level 5
    private void level5() {

        // The label starts at 0, but the counter itself is not reset here, so it must already be 0
        // when level5() is entered.
        numberofclicks.setText("# of boxes clicked: " + 0);
        requiredboxes.setText("# of required boxes: " + 5);
        levelLabel.setText("Level 5");

        Random rand = new Random();
        // Each draw is 1 to 4, one value per box b1 to b4. The draws are independent, so the same
        // box can appear several times in one pattern.
        final int firstrand = rand.nextInt(4) + 1;
        final int secondrand = rand.nextInt(4) + 1;
        final int thirdrand = rand.nextInt(4) + 1;
        final int fourthrand = rand.nextInt(4) + 1;

        final int fiverand = rand.nextInt(4) + 1;


        // Each step gets its own thread, and its sleep sets its slot. Step n lights at n*1000 +
        // 500 ms and clears at n*1000 + 1000 ms; for example, step 1 lights at 1500 and clears at
        // 2000. The order of entries in patternarray comes from these times, not from the order
        // the threads start. If a sleep is interrupted, that step is posted early and can land out
        // of order.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(1000);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (firstrand == 1) {

                    // postDelayed runs the runnable on the UI thread, so patternarray is written
                    // only there and the tint is applied from that thread. The number is appended
                    // when the box lights, not when the worker thread wakes.
                    b1.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            b1.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(1);
                        }
                    }, 500);

                    // setColorFilter replaces the tint set 500 ms earlier. The 500 ms gap between
                    // clearing one step and lighting the next lets a box that repeats in
                    // consecutive steps show as two separate flashes.
                    b1.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b1.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);

                } else if (firstrand == 2) {

                    b2.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            b2.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(2);
                        }
                    }, 500);

                    b2.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b2.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);

                } else if (firstrand == 3) {

                    b3.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            b3.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(3);
                        }
                    }, 500);

                    b3.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b3.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);

                } else if (firstrand == 4) {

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
                    // Second step: lights at 2500, clears at 3000.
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
                    }, 500);

                    b1.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b1.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);

                } else if (secondrand == 2) {

                    b2.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            b2.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(2);
                        }
                    }, 500);

                    b2.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b2.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);
                } else if (secondrand == 3) {

                    b3.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            b3.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(3);
                        }
                    }, 500);

                    b3.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b3.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);
                } else if (secondrand == 4) {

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
                    // Third step: lights at 3500, clears at 4000.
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
                    }, 500);

                    b1.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b1.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);

                } else if (thirdrand == 2) {

                    b2.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            b2.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(2);
                        }
                    }, 500);

                    b2.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b2.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);
                } else if (thirdrand == 3) {

                    b3.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            b3.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(3);
                        }
                    }, 500);

                    b3.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b3.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);
                } else if (thirdrand == 4) {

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
                    // Fourth step: lights at 4500, clears at 5000.
                    Thread.sleep(4000);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (fourthrand == 1) {

                    b1.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            b1.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(1);
                        }
                    }, 500);

                    b1.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b1.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);

                } else if (fourthrand == 2) {

                    b2.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            b2.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(2);
                        }
                    }, 500);

                    b2.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b2.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);
                } else if (fourthrand == 3) {

                    b3.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            b3.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(3);
                        }
                    }, 500);

                    b3.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b3.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);
                } else if (fourthrand == 4) {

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
                    // The last step lights at 5500 and clears at 6000, the same moment the handler
                    // attaches the click listeners.
                    Thread.sleep(5000);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (fiverand == 1) {

                    b1.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            b1.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(1);
                        }
                    }, 500);

                    b1.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b1.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);

                } else if (fiverand == 2) {

                    b2.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            b2.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(2);
                        }
                    }, 500);

                    b2.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b2.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);
                } else if (fiverand == 3) {

                    b3.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            b3.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(3);
                        }
                    }, 500);

                    b3.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b3.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);
                } else if (fiverand == 4) {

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

        // This runs at 6000 ms, just as the last step's tint is cleared (5000 + 1000 ms), so no
        // click can be recorded before patternarray holds all five numbers.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Actions to do after 6 seconds

                b1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        clickarray.addElement(1);
                        clickcoounter++;
                        String countera = "# of boxes clicked: ";
                        String counterb = Integer.toString(clickcoounter);
                        String counter = countera + counterb;
                        numberofclicks.setText(counter);

                        // After the fifth click all four listeners are removed, so later taps add
                        // nothing. Level5Action still runs for this click and makes the win or
                        // lose decision.
                        if (clickcoounter == 5) {
                            b1.setOnClickListener(null);
                            b2.setOnClickListener(null);
                            b3.setOnClickListener(null);
                            b4.setOnClickListener(null);
                        }

                        // This is called on every click but only acts once the count reaches 5, so
                        // a wrong early click is not reported until then.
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

                        if (clickcoounter == 5) {
                            b1.setOnClickListener(null);
                            b2.setOnClickListener(null);
                            b3.setOnClickListener(null);
                            b4.setOnClickListener(null);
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

                        if (clickcoounter == 5) {
                            b1.setOnClickListener(null);
                            b2.setOnClickListener(null);
                            b3.setOnClickListener(null);
                            b4.setOnClickListener(null);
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

                        if (clickcoounter == 5) {
                            b1.setOnClickListener(null);
                            b2.setOnClickListener(null);
                            b3.setOnClickListener(null);
                            b4.setOnClickListener(null);
                        }

                        Level5Action();
                    }
                });
            }
        }, 6000);

    }

    /**
     * Decides the level once five clicks are in. If all five match, play goes on to level6(); any
     * mismatch opens GameOver. Before the fifth click it only reads the first elements.
     */
    private void Level5Action() {

        // Both Vectors hold Integer objects, so == compares references. Equal numbers match only
        // because 1 to 4 autobox to cached instances, so box numbers must stay within -128 to 127.
        // elementAt(0) of both vectors is read on every click, before the count check, so
        // patternarray must already be filled when the listeners go live.
        if (clickarray.elementAt(0) == patternarray.elementAt(0) && clickcoounter == 5) {
            // Elements 1 to 4 are read only when the count is 5, by which time clickarray holds
            // exactly five entries.
            if (clickarray.elementAt(1) == patternarray.elementAt(1) && clickarray.elementAt(2) == patternarray.elementAt(2) && clickarray.elementAt(3) == patternarray.elementAt(3) && clickarray.elementAt(4) == patternarray.elementAt(4)) {
                // winning
                Toast.makeText(MainActivity.this, "Congrats, Level 6 now", Toast.LENGTH_SHORT).show();

                //Reset the Vectors
                clickarray.removeAllElements();
                patternarray.removeAllElements();

                // The counter is reset only on a win, before level6() runs, so the next level
                // counts from zero. A loss leaves the vectors and the counter as they are.
                clickcoounter = 0;

                level6();

            } else {
                // go to game over page
                String level = "Made it to Level 5";
                Intent intent = new Intent(getApplicationContext(), GameOver.class);
                // The reached level is passed as text under the "EndingLevel" key.
                intent.putExtra("EndingLevel", level);
                startActivity(intent);
            }
        } else if (clickcoounter == 5) {
            //go to game over page
            String level = "Made it to Level 5";
            // This is reached when the first click was wrong; the loss is still shown only after
            // the fifth click.
            Intent intent = new Intent(getApplicationContext(), GameOver.class);
            intent.putExtra("EndingLevel", level);
            startActivity(intent);
        }
    }

}
