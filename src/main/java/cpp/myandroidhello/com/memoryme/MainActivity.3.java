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
 * Memory game screen. Boxes b1..b4 flash a random sequence, then the player repeats it by tapping
 * them in the same order. This code plays level 4, which uses four flashes.
 */
public class MainActivity extends AppCompatActivity {
    //Button objects
    Button b1;
    Button b2;
    Button b3;
    Button b4;
    //TextView for level label
    TextView levelLabel;
    //TextView for number of clicks by user
    TextView numberofclicks;
    //TextView for number of required clicks needed by user
    TextView requiredboxes;
    /**
     * Created on the thread that builds the activity, so runnables posted through it run on the
     * main thread, where views may be touched.
     */
    Handler handler = new Handler();
    //stores coordinates for user clicks
    Vector<Integer> clickarray = new Vector<Integer>();
    //stores coordinate order of the pattern displayed
    Vector<Integer> patternarray = new Vector<Integer>();
    //keeps track of number of clicks for a level
    int clickcoounter = 0;

    /**
     * Resets the labels, plays a four-box pattern, and 5 seconds later attaches click listeners.
     * Level4Action reads both vectors from index 0, so they must be empty and clickcoounter must
     * be 0 when this starts.
     */
    private void level4() {
        //updated text view for number of clicks (0)
        String counter1 = "0";
        String clickedprefix = "# of boxes clicked: ";
        String counter2 = clickedprefix + counter1;
        numberofclicks.setText(counter2);

        String requiredcount = "4";
        String requiredprefix = "# of required boxes: ";
        String levellabel = requiredprefix + requiredcount;
        requiredboxes.setText(levellabel);

        String counter5 = "4";
        String levelprefix = "Level ";
        String levellabel5 = levelprefix + counter5;
        levelLabel.setText(levellabel5);

        Random rand = new Random();
        // nextInt(4) + 1 gives 1..4 inclusive, one per box. Repeats are allowed, e.g. 3, 3, 1, 3,
        // so the same box can flash twice in a row.
        final int firstrand = rand.nextInt(4) + 1;
        final int secondrand = rand.nextInt(4) + 1;
        final int thirdrand = rand.nextInt(4) + 1;
        final int fourthrand = rand.nextInt(4) + 1;

        // each thread flashes one box of the pattern, one second apart
        final Thread thread1 = new Thread(new Runnable() {
            // Thread k sleeps k seconds, then lights its box at +500 ms and restores it at +1000
            // ms. Flashes therefore start at about 1.5, 2.5, 3.5 and 4.5 s after level4 runs and
            // end at 2, 3, 4 and 5 s.
            public void run() {

                try {
                    // If interrupted, the sleep ends early and the flash still gets posted, sooner
                    // than planned.
                    Thread.sleep(1000);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (firstrand == 1) {
                    // View.postDelayed runs the runnable on the main thread, so patternarray is
                    // only appended there. The one-second spacing between threads is what keeps
                    // its entries in the order the boxes lit.
                    b1.postDelayed(new Runnable() {
                        public void run() {
                            b1.getBackground().setColorFilter(-1747370, PorterDuff.Mode.MULTIPLY);
                            // The entry is recorded at the moment the box lights, so patternarray
                            // matches what the player saw.
                            patternarray.addElement(1);
                        }
                    }, 500);

                    b1.postDelayed(new Runnable() {
                        public void run() {
                            // This filter replaces the one set 500 ms earlier, ending the flash.
                            b1.getBackground().setColorFilter(520093696, PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);

                } else if (firstrand == 2) {
                    b2.postDelayed(new Runnable() {
                        public void run() {
                            b2.getBackground().setColorFilter(-1747370, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(2);
                        }
                    }, 500);

                    b2.postDelayed(new Runnable() {
                        public void run() {
                            b2.getBackground().setColorFilter(520093696, PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);

                } else if (firstrand == 3) {
                    b3.postDelayed(new Runnable() {
                        public void run() {
                            b3.getBackground().setColorFilter(-1747370, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(3);
                        }
                    }, 500);

                    b3.postDelayed(new Runnable() {
                        public void run() {
                            b3.getBackground().setColorFilter(520093696, PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);

                } else if (firstrand == 4) {
                    b4.postDelayed(new Runnable() {
                        public void run() {
                            b4.getBackground().setColorFilter(-1747370, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(4);
                        }
                    }, 500);

                    b4.postDelayed(new Runnable() {
                        public void run() {
                            b4.getBackground().setColorFilter(520093696, PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);
                }
            }
        });
        // Start the first thread
        thread1.start();

        final Thread thread2 = new Thread(new Runnable() {
            public void run() {

                try {
                    // Same as thread1 for the second box, one second later.
                    Thread.sleep(2000);
                } catch (Exception e) {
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

                } else if (secondrand == 2) {
                    b2.postDelayed(new Runnable() {
                        public void run() {
                            b2.getBackground().setColorFilter(-1747370, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(2);
                        }
                    }, 500);

                    b2.postDelayed(new Runnable() {
                        public void run() {
                            b2.getBackground().setColorFilter(520093696, PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);

                } else if (secondrand == 3) {
                    b3.postDelayed(new Runnable() {
                        public void run() {
                            b3.getBackground().setColorFilter(-1747370, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(3);
                        }
                    }, 500);

                    b3.postDelayed(new Runnable() {
                        public void run() {
                            b3.getBackground().setColorFilter(520093696, PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);

                } else if (secondrand == 4) {
                    b4.postDelayed(new Runnable() {
                        public void run() {
                            b4.getBackground().setColorFilter(-1747370, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(4);
                        }
                    }, 500);

                    b4.postDelayed(new Runnable() {
                        public void run() {
                            b4.getBackground().setColorFilter(520093696, PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);
                }
            }
        });
        // Start the second thread
        thread2.start();

        final Thread thread3 = new Thread(new Runnable() {
            public void run() {

                try {
                    // Same as thread1 for the third box, two seconds later than the first.
                    Thread.sleep(3000);
                } catch (Exception e) {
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

                } else if (thirdrand == 2) {
                    b2.postDelayed(new Runnable() {
                        public void run() {
                            b2.getBackground().setColorFilter(-1747370, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(2);
                        }
                    }, 500);

                    b2.postDelayed(new Runnable() {
                        public void run() {
                            b2.getBackground().setColorFilter(520093696, PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);

                } else if (thirdrand == 3) {
                    b3.postDelayed(new Runnable() {
                        public void run() {
                            b3.getBackground().setColorFilter(-1747370, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(3);
                        }
                    }, 500);

                    b3.postDelayed(new Runnable() {
                        public void run() {
                            b3.getBackground().setColorFilter(520093696, PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);

                } else if (thirdrand == 4) {
                    b4.postDelayed(new Runnable() {
                        public void run() {
                            b4.getBackground().setColorFilter(-1747370, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(4);
                        }
                    }, 500);

                    b4.postDelayed(new Runnable() {
                        public void run() {
                            b4.getBackground().setColorFilter(520093696, PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);
                }

            }
        });
        // Start the thread
        thread3.start();

        final Thread thread4 = new Thread(new Runnable() {
            public void run() {

                try {
                    // Same as thread1 for the fourth box. Its highlight at about 4.5 s adds the
                    // last patternarray entry.
                    Thread.sleep(4000);
                } catch (Exception e) {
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

                } else if (fourthrand == 2) {
                    b2.postDelayed(new Runnable() {
                        public void run() {
                            b2.getBackground().setColorFilter(-1747370, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(2);
                        }
                    }, 500);

                    b2.postDelayed(new Runnable() {
                        public void run() {
                            b2.getBackground().setColorFilter(520093696, PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);

                } else if (fourthrand == 3) {
                    b3.postDelayed(new Runnable() {
                        public void run() {
                            b3.getBackground().setColorFilter(-1747370, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(3);
                        }
                    }, 500);

                    b3.postDelayed(new Runnable() {
                        public void run() {
                            b3.getBackground().setColorFilter(520093696, PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);

                } else if (fourthrand == 4) {
                    b4.postDelayed(new Runnable() {
                        public void run() {
                            b4.getBackground().setColorFilter(-1747370, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(4);
                        }
                    }, 500);

                    b4.postDelayed(new Runnable() {
                        public void run() {
                            b4.getBackground().setColorFilter(520093696, PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);
                }
            }
        });
        // Start the thread
        thread4.start();


        // enable clicks once the whole pattern has been shown
        handler.postDelayed(new Runnable() {
            // The 5000 ms delay counts from the level4 call, after the last highlight at about 4.5
            // s. So patternarray already holds four entries before any click can reach
            // Level4Action.
            public void run() {
                b1.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        clickarray.addElement(1);
                        // Incremented before the checks below, so the fourth click sees 4.
                        clickcoounter++;
                        String counter1 = "# of boxes clicked: ";
                        String counter2 = Integer.toString(clickcoounter);
                        String counter3 = counter1 + counter2;
                        numberofclicks.setText(counter3);
                        // After the fourth click all four listeners are removed. clickarray
                        // therefore never exceeds four entries, and indexes 1..3 in Level4Action
                        // exist.
                        if (clickcoounter == 4) {
                            b1.setOnClickListener(null);
                            b2.setOnClickListener(null);
                            b3.setOnClickListener(null);
                            b4.setOnClickListener(null);
                        }
                        // Called on every click. It only decides the outcome once four clicks are
                        // in.
                        Level4Action();

                    }
                });


                // Same handling as b1, recording box 2.
                b2.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        clickarray.addElement(2);
                        clickcoounter++;
                        String counter1 = "# of boxes clicked: ";
                        String counter2 = Integer.toString(clickcoounter);
                        String counter3 = counter1 + counter2;
                        numberofclicks.setText(counter3);
                        if (clickcoounter == 4) {
                            b1.setOnClickListener(null);
                            b2.setOnClickListener(null);
                            b3.setOnClickListener(null);
                            b4.setOnClickListener(null);
                        }
                        Level4Action();

                    }
                });

                // Same handling as b1, recording box 3.
                b3.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        clickarray.addElement(3);
                        clickcoounter++;
                        String counter1 = "# of boxes clicked: ";
                        String counter2 = Integer.toString(clickcoounter);
                        String counter3 = counter1 + counter2;
                        numberofclicks.setText(counter3);
                        if (clickcoounter == 4) {
                            b1.setOnClickListener(null);
                            b2.setOnClickListener(null);
                            b3.setOnClickListener(null);
                            b4.setOnClickListener(null);
                        }
                        Level4Action();

                    }
                });

                // Same handling as b1, recording box 4.
                b4.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        clickarray.addElement(4);
                        clickcoounter++;
                        String counter1 = "# of boxes clicked: ";
                        String counter2 = Integer.toString(clickcoounter);
                        String counter3 = counter1 + counter2;
                        numberofclicks.setText(counter3);
                        if (clickcoounter == 4) {
                            b1.setOnClickListener(null);
                            b2.setOnClickListener(null);
                            b3.setOnClickListener(null);
                            b4.setOnClickListener(null);
                        }
                        Level4Action();

                    }
                });
            }
        }, 5000);
    }

    /**
     * Judges the player's taps against the pattern. Before the fourth click only index 0 is read
     * and nothing happens. At four clicks, a full match advances to level 5, and any mismatch
     * opens GameOver.
     */
    private void Level4Action() {
        // Index 0 exists because this is only called after a click has been appended.
        if (clickarray.elementAt(0) == patternarray.elementAt(0)) {
            // A correct first tap still waits for all four taps before anything is decided.
            if (clickcoounter == 4) {
                if (clickarray.elementAt(1) == patternarray.elementAt(1) &&
                        clickarray.elementAt(2) == patternarray.elementAt(2) &&
                        clickarray.elementAt(3) == patternarray.elementAt(3)) {
                    Toast.makeText(this, "Congrats, Level 5 now", Toast.LENGTH_SHORT).show();
                    // Both vectors and the counter must be emptied before level5, since
                    // comparisons index from 0 and stale entries would be compared instead.
                    clickarray.removeAllElements();
                    patternarray.removeAllElements();
                    clickcoounter = 0;
                    level5();
                } else {
                    String level = "Made it to Level 4";
                    // GameOver receives the reached-level text under the "EndingLevel" extra.
                    Intent intent = new Intent(getApplicationContext(), GameOver.class);
                    intent.putExtra("EndingLevel", level);
                    startActivity(intent);
                }

            }
        } else {
            // A wrong first tap does not end the game at once. The player keeps tapping until the
            // fourth click, and only then is GameOver opened.
            if (clickcoounter == 4) {
                String level = "Made it to Level 4";
                Intent intent = new Intent(getApplicationContext(), GameOver.class);
                intent.putExtra("EndingLevel", level);
                startActivity(intent);
            }
        }
    }

}
