package cpp.myandroidhello.com.memoryme;

import android.graphics.PorterDuff;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.util.Random;
import java.util.Vector;

public class MainActivity extends AppCompatActivity  {

    /** Reference to box 1 in the layout */
    Button b1;

    /** Reference to box 2 in the layout */
    Button b2;

    /** Reference to box 3 in the layout */
    Button b3;

    /** Reference to box 4 in the layout */
    Button b4;

    /** Handler used to schedule enabling the user input after the pattern is shown */
    Handler handler = new Handler();

    /** counter for counting clicks happened in the user input*/
    int clickcoounter = 0;

    /** A Vector of items clicked, clickarray[0] is the first item clicked, clickarray[1] is the 2nd item clicked*/
    Vector<Integer> clickarray = new Vector<Integer>();

    /** A Vector of items in the shown pattern, patternarray[0] is the first item in the correct solution  */
    Vector<Integer> patternarray = new Vector<Integer>();

    /**Textview showing the level label in the user UI */
    TextView levelLabel;

    /**Textview showing the number of boxes clicked in user UI */
    TextView numberofclicks ;

    /** Textview showing the number of requiredboxes in the level */
    TextView requiredboxes;

    /**
     * This is the core of level7. It shows the required seven boxes to the user,
     * and then after eight seconds, waits for user input.
     * @see Level7Action for the core of this level
     */
    private void level7 ()
    {
        // The click listeners below overwrite this text with the running count after each tap.
        numberofclicks.setText("# of boxes clicked: 0");
        // Seven matches the seven steps posted below and the seven clicks after which input is
        // turned off.
        requiredboxes.setText("# of required boxes: 7");
        levelLabel.setText ("Level 7");
        //generate seven random box numbers.
        Random rand = new Random();
        // nextInt(4) returns 0 to 3, so adding 1 gives a box number from 1 to 4, one for each of
        // b1 to b4. The else-if chains below cover every value, so each step always lights exactly
        // one box. Values may repeat, next to each other or not. The values are final so the
        // anonymous Runnables below can read them.
        final int firstrand  = rand.nextInt(4)+1;
        final int secondrand = rand.nextInt(4)+1;
        final int thirdrand  = rand.nextInt(4)+1;
        final int fourthrand = rand.nextInt(4)+1;
        final int fiverand   = rand.nextInt(4)+1;
        final int sixrand    = rand.nextInt(4)+1;
        final int sevenrand  = rand.nextInt(4)+1;


        // Each of the seven threads only sleeps and then posts work to a button; the colour
        // changes and the patternarray updates run on the UI thread, never on these threads.
        // Thread k (counting from 0) sleeps (k+1)*1000 ms. With the 500 and 1000 ms post delays,
        // its step lights at about (k+1)*1000+500 ms and resets at (k+1)*1000+1000 ms after this
        // method runs. For this first step that is 1500 ms and 2000 ms.
        Thread thread0 = new Thread (new Runnable() {
            @Override
            public void run() {
                try {
                    // If the sleep is interrupted, the exception is only printed and the step is
                    // posted at once, earlier than its one-second slot.
                    Thread.sleep(1000);
                } catch (Exception e) {
                    e.printStackTrace();
                }


                if (firstrand == 1) {
                    b1.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // setColorFilter replaces any earlier filter on the background. The
                            // filter posted 500 ms later replaces this one and ends the highlight.
                            b1.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY);
                            // The box is added in the same runnable that lights it, so
                            // patternarray gains one entry per box actually shown. The entries
                            // follow the order in which the highlights fire.
                            patternarray.addElement(1);
                        }
                    }, 500);

                    // This runs 500 ms after the highlight. If the next step picks the same box,
                    // its highlight comes 500 ms after this reset (reset at 2000 ms, next
                    // highlight at 2500 ms), so a repeated box still shows as two separate
                    // flashes.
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
                            b2.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY);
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
                            b3.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY);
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
                            b4.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY);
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
            }
        });
        // All seven threads start at once and never wait on each other. Their order comes only
        // from their different sleep lengths, which are one second apart.
        thread0.start();

        // Second step: sleeps 2000 ms, lights at 2500 ms and resets at 3000 ms.
        Thread thread1 = new Thread (new Runnable() {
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
                            b2.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY);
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
                            b3.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY);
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
                            b4.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY);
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
            }
        });
        thread1.start();


        // Third step: sleeps 3000 ms, lights at 3500 ms and resets at 4000 ms.
        Thread thread2 = new Thread(new Runnable() {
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
                            b2.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY);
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
                            b3.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY);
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
                            b4.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY);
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
            }
        });
        thread2.start();


        // Fourth step: sleeps 4000 ms, lights at 4500 ms and resets at 5000 ms.
        Thread thread3 = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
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
                            b1.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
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
                            b2.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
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
                            b3.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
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
                            b4.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);

                }
            }
        });
        thread3.start();

        // Fifth step: sleeps 5000 ms, lights at 5500 ms and resets at 6000 ms.
        Thread thread4 = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(5000);
                } catch (Exception e) {
                    e.printStackTrace();

                }

                if (fiverand== 1) {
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
                            b1.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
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
                            b2.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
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
                            b3.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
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
                            b4.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);

                }
            }
        });
        thread4.start();

        // Sixth step: sleeps 6000 ms, lights at 6500 ms and resets at 7000 ms.
        Thread thread5 = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(6000);
                } catch (Exception e) {
                    e.printStackTrace();

                }

                if (sixrand== 1) {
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
                            b1.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);

                } else if (sixrand == 2) {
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
                            b2.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);


                } else if (sixrand == 3) {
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
                            b3.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);

                } else if (sixrand == 4) {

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
                            b4.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);

                }
            }
        });
        thread5.start();

        // Last step: sleeps 7000 ms, lights at 7500 ms and resets at 8000 ms. That is the same
        // delay the handler below uses to set the click listeners, so this method sets them only
        // once the whole pattern has played.
        Thread thread6 = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(7000);
                } catch (Exception e) {
                    e.printStackTrace();

                }

                if (sevenrand== 1) {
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
                            b1.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);

                } else if (sevenrand == 2) {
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
                            b2.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);


                } else if (sevenrand == 3) {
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
                            b3.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);

                } else if (sevenrand == 4) {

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
                            b4.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);

                }
            }
        });
        thread6.start();

        // The handler is a field of the activity, so this runnable runs on the UI thread 8000 ms
        // after the call. Until then this method sets no click listeners on b1 to b4.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                b1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Each tap appends its own box number, so clickarray lines up index by
                        // index with patternarray: the nth click lands at clickarray[n-1].
                        clickarray.addElement(1);
                        clickcoounter++;
                        String countera = "# of boxes clicked: ";
                        // The text is rebuilt from the running count on each tap, so the label
                        // always matches clickcoounter after the increment.
                        String counterb = (Integer.toString(clickcoounter));
                        String counter = countera + counterb;

                        numberofclicks.setText(counter);

                        // The seventh click removes all four listeners, so this level adds at most
                        // seven entries to clickarray. The test is ==, so it expects clickcoounter
                        // to be 0 when the level starts, as the label set at the top shows. This
                        // method does not reset it.
                        if (clickcoounter ==7)
                        {
                            // With null listeners, further taps on any box add nothing to
                            // clickarray and leave the count unchanged.
                            b1.setOnClickListener(null);
                            b2.setOnClickListener(null);
                            b3.setOnClickListener(null);
                            b4.setOnClickListener(null);
                        }

                        // This is called after every click, including the seventh. On that click
                        // the listeners are already removed, so it sees seven entries in
                        // clickarray and clickcoounter equal to 7.
                        Level7Action();
                    }
                });

                b2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Box 2 appends 2, matching the number patternarray records when b2 is
                        // lit.
                        clickarray.addElement(2);
                        clickcoounter++;
                        String countera = "# of boxes clicked: ";
                        String counterb = (Integer.toString(clickcoounter));
                        String counter = countera + counterb;

                        numberofclicks.setText(counter);
                        // Same seven-click cut-off as for box 1. All four listeners must use the
                        // same limit, or input would stop at different counts depending on which
                        // box was tapped last.
                        if (clickcoounter ==7)
                        {
                            b1.setOnClickListener(null);
                            b2.setOnClickListener(null);
                            b3.setOnClickListener(null);
                            b4.setOnClickListener(null);
                        }
                        // Called after every click, as for box 1.
                        Level7Action();
                    }
                });

                b3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Box 3 appends 3, matching the number patternarray records when b3 is
                        // lit.
                        clickarray.addElement(3);
                        clickcoounter++;
                        String countera = "# of boxes clicked: ";
                        String counterb = (Integer.toString(clickcoounter));
                        String counter = countera + counterb;

                        numberofclicks.setText(counter);
                        // Same seven-click cut-off as for box 1.
                        if (clickcoounter ==7)
                        {
                            b1.setOnClickListener(null);
                            b2.setOnClickListener(null);
                            b3.setOnClickListener(null);
                            b4.setOnClickListener(null);
                        }
                        // Called after every click, as for box 1.
                        Level7Action();
                    }
                });

                b4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Box 4 appends 4, matching the number patternarray records when b4 is
                        // lit.
                        clickarray.addElement(4);
                        clickcoounter++;
                        String countera = "# of boxes clicked: ";
                        String counterb = (Integer.toString(clickcoounter));
                        String counter = countera + counterb;

                        numberofclicks.setText(counter);
                        // Same seven-click cut-off as for box 1.
                        if (clickcoounter ==7)
                        {
                            b1.setOnClickListener(null);
                            b2.setOnClickListener(null);
                            b3.setOnClickListener(null);
                            b4.setOnClickListener(null);
                        }
                        // Called after every click, as for box 1.
                        Level7Action();
                    }
                });
            }
        }, 8000);

    }

}
