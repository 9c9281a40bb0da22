package cpp.myandroidhello.com.memoryme;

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
 * Activity for a memory round: boxes b1 to b9 light up one after another, then the player clicks
 * them back. Box numbers 1 to 9 stand for b1 to b9 in both pattern and click vectors.
 */
public class ImmediateGame extends AppCompatActivity {

    /**
     * Number of boxes clicked in this round. The click listeners compare it against 2 to decide
     * when to stop taking input.
     */
    int clickcoounter=0;
    Button b1,b2,b3,b4,b5,b6,b7,b8,b9;
    TextView levelLabel;
    TextView numberofclicks;
    TextView requiredboxes;
    /**
     * Created with the activity, so it posts to the main thread's looper. It schedules the
     * listener setup after the pattern has been shown.
     */
    Handler handler = new Handler();
    /**
     * Box numbers in the order the player clicked them, appended by the listeners below.
     */
    Vector<Integer> clickarray = new Vector<Integer>();
    /**
     * Box numbers in the order they were lit. An entry is added when its box lights up, not when
     * it is picked, so this order is the display order.
     */
    Vector<Integer> patternarray = new Vector<Integer>();

    /**
     * Starts level 1. It resets the labels, picks two boxes at random, lights them one after the
     * other, and turns on clicking once both have been shown.
     */
    private void level1() {
        numberofclicks.setText("# of boxes clicked: 0");
        requiredboxes.setText("# of required boxes: 2");
        levelLabel.setText("Level 1");

        // Clicks are not listened to until the pattern has finished, so the player is told to
        // wait.
        Toast.makeText(ImmediateGame.this,"Wait for all buttons to light up.",Toast.LENGTH_SHORT).show();
        Random rand = new Random();
        final int firstrand;
        final int secondrand;
        // nextInt(9) gives 0 to 8, so each pick is a box number 1 to 9, for example 0 becomes box
        // 1 and 8 becomes box 9. The two picks are independent and may be equal. In that case the
        // same box lights twice and appears twice in patternarray.
        firstrand = rand.nextInt(9)+1;
        secondrand = rand.nextInt(9)+1;
        // The first box lights about 2000 ms after this call (1500 ms sleep plus 500 ms post
        // delay) and clears at about 2500 ms.
        new Thread(new Runnable() {
            public void run() {
                try {
                    // Sleeping here keeps the main thread free. If the sleep is interrupted, the
                    // trace is printed and the box is lit without the full wait.
                    Thread.sleep(1500);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Exactly one of these nine branches runs, one per box. Every branch has the same
                // shape and differs only in the button and the number it records.
                if (firstrand == 1) {
                    // View.postDelayed runs the runnable on the main thread. The tint change and
                    // the patternarray append therefore happen on the UI thread, even though they
                    // are scheduled from this worker thread.
                    b1.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b1.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY);
                            // Recording at light-up time means the first box's number is appended
                            // before the second's, because the first box lights about 1000 ms
                            // earlier.
                            patternarray.addElement(1);
                        }
                    }, 500);
                    // Delay is measured from the same moment as the 500 ms post above, so the box
                    // stays lit for about 500 ms before this runnable resets it.
                    b1.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Reapplies the tint used for an unlit box, which removes the
                            // highlight set above.
                            b1.getBackground().setColorFilter(0x1F000000,PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);
                } else if (firstrand == 2) {
                    b2.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b2.getBackground().setColorFilter(0xffe55656,PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(2);
                        }
                    }, 500);
                    b2.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b2.getBackground().setColorFilter(0x1F000000,PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);
                }
                else if (firstrand == 3) {
                    b3.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b3.getBackground().setColorFilter(0xffe55656,PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(3);
                        }
                    }, 500);
                    b3.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b3.getBackground().setColorFilter(0x1F000000,PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);
                }
                else if (firstrand == 4) {
                    b4.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b4.getBackground().setColorFilter(0xffe55656,PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(4);
                        }
                    }, 500);
                    b4.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b4.getBackground().setColorFilter(0x1F000000,PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);
                }
                else if (firstrand == 5) {
                    b5.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b5.getBackground().setColorFilter(0xffe55656,PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(5);
                        }
                    }, 500);
                    b5.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b5.getBackground().setColorFilter(0x1F000000,PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);
                }
                else if (firstrand == 6) {
                    b6.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b6.getBackground().setColorFilter(0xffe55656,PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(6);
                        }
                    }, 500);
                    b6.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b6.getBackground().setColorFilter(0x1F000000,PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);
                }
                else if (firstrand == 7) {
                    b7.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b7.getBackground().setColorFilter(0xffe55656,PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(7);
                        }
                    }, 500);
                    b7.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b7.getBackground().setColorFilter(0x1F000000,PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);
                }
                else if (firstrand == 8) {
                    b8.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b8.getBackground().setColorFilter(0xffe55656,PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(8);
                        }
                    }, 500);
                    b8.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b8.getBackground().setColorFilter(0x1F000000,PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);
                }
                else if (firstrand == 9) {
                    b9.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b9.getBackground().setColorFilter(0xffe55656,PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(9);
                        }
                    }, 500);
                    b9.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b9.getBackground().setColorFilter(0x1F000000,PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);
                }
            }
        }).start();

        // The second box uses the same scheme with a 2500 ms sleep. It lights at about 3000 ms and
        // clears at about 3500 ms. The first box is already cleared at about 2500 ms, so even a
        // repeated box goes dark for about 500 ms and visibly lights twice.
        new Thread(new Runnable() {
            public void run() {
                try {
                    // This 1000 ms difference from the first thread sets the spacing between the
                    // two lights. If it drops below 1000 ms, the two highlights overlap, and a
                    // repeated box would not visibly go dark between them.
                    Thread.sleep(2500);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Same number-to-button mapping as the first thread. The number appended here
                // becomes the second patternarray entry.
                if (secondrand == 1) {
                    b1.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b1.getBackground().setColorFilter(0xffe55656,PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(1);
                        }
                    }, 500);
                    b1.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b1.getBackground().setColorFilter(0x1F000000,PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);
                } else if (secondrand == 2) {
                    b2.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b2.getBackground().setColorFilter(0xffe55656,PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(2);
                        }
                    }, 500);
                    b2.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b2.getBackground().setColorFilter(0x1F000000,PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);
                }
                else if (secondrand == 3) {
                    b3.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b3.getBackground().setColorFilter(0xffe55656,PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(3);
                        }
                    }, 500);
                    b3.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b3.getBackground().setColorFilter(0x1F000000,PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);
                }
                else if (secondrand == 4) {
                    b4.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b4.getBackground().setColorFilter(0xffe55656,PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(4);
                        }
                    }, 500);
                    b4.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b4.getBackground().setColorFilter(0x1F000000,PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);
                }
                else if (secondrand == 5) {
                    b5.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b5.getBackground().setColorFilter(0xffe55656,PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(5);
                        }
                    }, 500);
                    b5.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b5.getBackground().setColorFilter(0x1F000000,PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);
                }
                else if (secondrand == 6) {
                    b6.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b6.getBackground().setColorFilter(0xffe55656,PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(6);
                        }
                    }, 500);
                    b6.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b6.getBackground().setColorFilter(0x1F000000,PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);
                }
                else if (secondrand == 7) {
                    b7.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b7.getBackground().setColorFilter(0xffe55656,PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(7);
                        }
                    }, 500);
                    b7.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b7.getBackground().setColorFilter(0x1F000000,PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);
                }
                else if (secondrand == 8) {
                    b8.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b8.getBackground().setColorFilter(0xffe55656,PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(8);
                        }
                    }, 500);
                    b8.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b8.getBackground().setColorFilter(0x1F000000,PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);
                }
                else if (secondrand == 9) {
                    b9.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b9.getBackground().setColorFilter(0xffe55656,PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(9);
                        }
                    }, 500);
                    b9.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b9.getBackground().setColorFilter(0x1F000000,PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);
                }
            }
        }).start();
// 3500 ms matches the moment the second box is cleared, so clicking is enabled only after the
// whole pattern has been shown. Clicks before then have no listener from this method.
handler.postDelayed(new Runnable() {
    @Override
    public void run() {


        // Each listener appends its own box number, bumps the counter, and updates the label. On
        // the second click it detaches all nine listeners before handing off to Level1Action.
        b1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Repeated clicks on the same box are recorded each time, so clickarray can hold
                // duplicates just like patternarray.
                clickarray.addElement(1);
                clickcoounter++;
                String countera = "# of boxes clicked: ";
                String counterb = Integer.toString(clickcoounter);
                String counter = countera + counterb;
                numberofclicks.setText(counter);
                // Two is the required box count shown in the label above. Removing every listener
                // here means no third click can reach clickarray or the counter.
                if(clickcoounter==2)
                {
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
                // Called on every click, the first one included, after the counter and clickarray
                // are updated and, on the second click, after the listeners are removed.
                Level1Action();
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
                if(clickcoounter==2)
                {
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
                Level1Action();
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
                if(clickcoounter==2)
                {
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
                Level1Action();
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
                if(clickcoounter==2)
                {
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
                Level1Action();
            }
        });
        b5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // From b5 to b9 the counter is bumped before the append, while b1 to b4 do it the
                // other way round. Both steps finish on the main thread before the label update
                // and Level1Action, so the order has no visible effect.
                clickcoounter++;
                clickarray.addElement(5);
                String countera = "# of boxes clicked: ";
                String counterb = Integer.toString(clickcoounter);
                String counter = countera + counterb;
                numberofclicks.setText(counter);
                if(clickcoounter==2)
                {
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
                Level1Action();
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
                if(clickcoounter==2)
                {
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
                Level1Action();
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
                if(clickcoounter==2)
                {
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
                Level1Action();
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
                if(clickcoounter==2)
                {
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
                Level1Action();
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
                if(clickcoounter==2)
                {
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
                Level1Action();
            }
        });


    }
}, 3500);
    }

}
