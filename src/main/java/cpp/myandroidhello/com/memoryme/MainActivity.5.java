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
 * Activity for the memory game. In level 6, six randomly chosen boxes among b1 to b4 flash one
 * after another, and the player must click the same six boxes in the same order.
 */
public class MainActivity extends AppCompatActivity {

    Button b1, b2, b3, b4;

    TextView numberofclicks, requiredboxes, levelLabel;
    /**
     * Created while the activity is constructed with no Looper argument, so it posts to the thread
     * that builds the activity. The click listeners below are installed through it.
     */
    Handler handler = new Handler();



    /**
     * Box numbers 1 to 4 the player clicks, in click order. Level6Action compares this with
     * patternarray index by index, so both must start empty at the beginning of the level.
     */
    Vector<Integer> clickarray = new Vector<Integer>();
    /**
     * Box numbers 1 to 4 in the order they lit up. It is filled by the view-posted runnables when
     * each box turns on, not when the numbers are drawn.
     */
    Vector<Integer> patternarray = new Vector<Integer>();

    /**
     * Clicks made so far in the current level. Level6Action reacts only when this equals exactly
     * 6.
     */
    int clickcoounter = 0;



    /**
     * Resets the labels, flashes six random boxes one second apart, then enables the four buttons
     * 7000 ms after the call. Box k lights at about k*1000+500 ms and reverts at about k*1000+1000
     * ms. For example, the third box is on from about 3500 to 4000 ms, and the sixth from about
     * 6500 to 7000 ms.
     */
    private void level6()
    {
        numberofclicks.setText("# of boxes clicked: 0");
        requiredboxes.setText("# of required boxes: 6");
        levelLabel.setText("Level 6");





        Random rand = new Random();

        // Each value is in 1..4 and draws are independent, so the same box can repeat. If box 2 is
        // drawn twice in a row, it lights at about 1500 ms, reverts at 2000 ms, and lights again
        // at 2500 ms.
        final int firstrand = rand.nextInt(4) + 1;
        final int secondrand = rand.nextInt(4) + 1;
        final int thirdrand = rand.nextInt(4) + 1;
        final int fourthrand = rand.nextInt(4) + 1;
        final int fiverand = rand.nextInt(4) + 1;
        final int sixrand = rand.nextInt(4) + 1;

        // Each step runs on its own thread and sleeps a different whole number of seconds (1000 to
        // 6000 ms). That staggering alone keeps the flashes, and the patternarray entries, in
        // first-to-sixth order. With equal sleeps, the entries would land in whatever order the
        // threads happened to post.
        new Thread(new Runnable()
        {
            public void run()
            {
                try
                {
                    // If interrupted, the exception is printed and the step posts its flash right
                    // away. That can move its entry earlier in patternarray.
                    Thread.sleep(1000);
                }
                catch(Exception e)
                {
                    e.printStackTrace();
                }



                // Exactly one branch matches, because firstrand is always 1..4.
                if(firstrand == 1)
                {
                    b1.postDelayed(new Runnable()
                    {
                        @Override
                        public void run() {
                            // Lit 500 ms after the sleep ends. The entry is appended in the same
                            // runnable, so patternarray grows only as boxes visibly light up.
                            // After the last one, at about 6500 ms, it holds all six entries.
                            b1.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(1);
                        }

                    }, 500);

                    b1.postDelayed(new Runnable()
                    {
                        @Override
                        public void run() {
                            // Posted 1000 ms after the sleep, so the box stays lit for 500 ms. It
                            // reverts before the next step lights anything, about 500 ms later.
                            b1.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY);
                        }

                    }, 1000);




                }
                else if(firstrand == 2)
                {
                    b2.postDelayed(new Runnable()
                    {
                        @Override
                        public void run() {
                            b2.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(2);
                        }

                    }, 500);

                    b2.postDelayed(new Runnable()
                    {
                        @Override
                        public void run() {
                            b2.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY);
                        }

                    }, 1000);

                }
                else if (firstrand == 3)
                {
                    b3.postDelayed(new Runnable()
                    {
                        @Override
                        public void run() {
                            b3.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(3);
                        }

                    }, 500);

                    b3.postDelayed(new Runnable()
                    {
                        @Override
                        public void run() {
                            b3.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY);
                        }

                    }, 1000);




                }
                else if (firstrand == 4)
                {

                    b4.postDelayed(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            b4.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(4);
                        }

                    }, 500);

                    b4.postDelayed(new Runnable()
                    {
                        @Override
                        public void run() {
                            b4.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY);
                        }

                    }, 1000);

                }

            }
        }).start();

        // Same as the first step, one second later. Its entry becomes patternarray index 1.
        new Thread(new Runnable() {

            public void run()
            {
                try
                {
                    Thread.sleep(2000);
                }
                catch(Exception e)
                {
                    e.printStackTrace();
                }



                if(secondrand == 1)
                {
                    b1.postDelayed(new Runnable()
                    {
                        @Override
                        public void run() {
                            b1.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(1);
                        }

                    }, 500);

                    b1.postDelayed(new Runnable()
                    {
                        @Override
                        public void run() {
                            b1.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY);
                        }

                    }, 1000);




                }
                else if(secondrand == 2)
                {
                    b2.postDelayed(new Runnable()
                    {
                        @Override
                        public void run() {
                            b2.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(2);
                        }

                    }, 500);

                    b2.postDelayed(new Runnable()
                    {
                        @Override
                        public void run() {
                            b2.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY);
                        }

                    }, 1000);

                }
                else if (secondrand == 3)
                {
                    b3.postDelayed(new Runnable()
                    {
                        @Override
                        public void run() {
                            b3.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(3);
                        }

                    }, 500);

                    b3.postDelayed(new Runnable()
                    {
                        @Override
                        public void run() {
                            b3.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY);
                        }

                    }, 1000);




                }
                else if (secondrand == 4)
                {

                    b4.postDelayed(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            b4.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(4);
                        }

                    }, 500);

                    b4.postDelayed(new Runnable()
                    {
                        @Override
                        public void run() {
                            b4.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY);
                        }

                    }, 1000);

                }

            }
        }).start();

        // Third step, lit at about 3500 ms. Its entry becomes index 2.
        new Thread(new Runnable() {

            public void run()
            {
                try
                {
                    Thread.sleep(3000);
                }
                catch(Exception e)
                {
                    e.printStackTrace();
                }



                if(thirdrand == 1)
                {
                    b1.postDelayed(new Runnable()
                    {
                        @Override
                        public void run() {
                            b1.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(1);
                        }

                    }, 500);

                    b1.postDelayed(new Runnable()
                    {
                        @Override
                        public void run() {
                            b1.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY);
                        }

                    }, 1000);




                }
                else if(thirdrand == 2)
                {
                    b2.postDelayed(new Runnable()
                    {
                        @Override
                        public void run() {
                            b2.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(2);
                        }

                    }, 500);

                    b2.postDelayed(new Runnable()
                    {
                        @Override
                        public void run() {
                            b2.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY);
                        }

                    }, 1000);

                }
                else if (thirdrand == 3)
                {
                    b3.postDelayed(new Runnable()
                    {
                        @Override
                        public void run() {
                            b3.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(3);
                        }

                    }, 500);

                    b3.postDelayed(new Runnable()
                    {
                        @Override
                        public void run() {
                            b3.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY);
                        }

                    }, 1000);




                }
                else if (thirdrand == 4)
                {

                    b4.postDelayed(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            b4.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(4);
                        }

                    }, 500);

                    b4.postDelayed(new Runnable()
                    {
                        @Override
                        public void run() {
                            b4.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY);
                        }

                    }, 1000);

                }

            }
        }).start();

        // Fourth step, lit at about 4500 ms. Its entry becomes index 3.
        new Thread(new Runnable() {

            public void run()
            {
                try
                {
                    Thread.sleep(4000);
                }
                catch(Exception e)
                {
                    e.printStackTrace();
                }



                if(fourthrand == 1)
                {
                    b1.postDelayed(new Runnable()
                    {
                        @Override
                        public void run() {
                            b1.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(1);
                        }

                    }, 500);

                    b1.postDelayed(new Runnable()
                    {
                        @Override
                        public void run() {
                            b1.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY);
                        }

                    }, 1000);




                }
                else if(fourthrand == 2)
                {
                    b2.postDelayed(new Runnable()
                    {
                        @Override
                        public void run() {
                            b2.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(2);
                        }

                    }, 500);

                    b2.postDelayed(new Runnable()
                    {
                        @Override
                        public void run() {
                            b2.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY);
                        }

                    }, 1000);

                }
                else if (fourthrand == 3)
                {
                    b3.postDelayed(new Runnable()
                    {
                        @Override
                        public void run() {
                            b3.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(3);
                        }

                    }, 500);

                    b3.postDelayed(new Runnable()
                    {
                        @Override
                        public void run() {
                            b3.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY);
                        }

                    }, 1000);




                }
                else if (fourthrand == 4)
                {

                    b4.postDelayed(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            b4.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(4);
                        }

                    }, 500);

                    b4.postDelayed(new Runnable()
                    {
                        @Override
                        public void run() {
                            b4.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY);
                        }

                    }, 1000);

                }

            }
        }).start();

        // Fifth step, lit at about 5500 ms. Its entry becomes index 4.
        new Thread(new Runnable() {

            public void run()
            {
                try
                {
                    Thread.sleep(5000);
                }
                catch(Exception e)
                {
                    e.printStackTrace();
                }



                if(fiverand == 1)
                {
                    b1.postDelayed(new Runnable()
                    {
                        @Override
                        public void run() {
                            b1.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(1);
                        }

                    }, 500);

                    b1.postDelayed(new Runnable()
                    {
                        @Override
                        public void run() {
                            b1.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY);
                        }

                    }, 1000);




                }
                else if(fiverand == 2)
                {
                    b2.postDelayed(new Runnable()
                    {
                        @Override
                        public void run() {
                            b2.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(2);
                        }

                    }, 500);

                    b2.postDelayed(new Runnable()
                    {
                        @Override
                        public void run() {
                            b2.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY);
                        }

                    }, 1000);

                }
                else if (fiverand == 3)
                {
                    b3.postDelayed(new Runnable()
                    {
                        @Override
                        public void run() {
                            b3.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(3);
                        }

                    }, 500);

                    b3.postDelayed(new Runnable()
                    {
                        @Override
                        public void run() {
                            b3.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY);
                        }

                    }, 1000);




                }
                else if (fiverand == 4)
                {

                    b4.postDelayed(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            b4.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(4);
                        }

                    }, 500);

                    b4.postDelayed(new Runnable()
                    {
                        @Override
                        public void run() {
                            b4.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY);
                        }

                    }, 1000);

                }

            }
        }).start();

        // Sixth step, lit at about 6500 ms and reverted at about 7000 ms. Its entry becomes index
        // 5.
        new Thread(new Runnable() {

            public void run()
            {
                try
                {
                    Thread.sleep(6000);
                }
                catch(Exception e)
                {
                    e.printStackTrace();
                }



                if(sixrand == 1)
                {
                    b1.postDelayed(new Runnable()
                    {
                        @Override
                        public void run() {
                            b1.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(1);
                        }

                    }, 500);

                    b1.postDelayed(new Runnable()
                    {
                        @Override
                        public void run() {
                            b1.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY);
                        }

                    }, 1000);




                }
                else if(sixrand == 2)
                {
                    b2.postDelayed(new Runnable()
                    {
                        @Override
                        public void run() {
                            b2.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(2);
                        }

                    }, 500);

                    b2.postDelayed(new Runnable()
                    {
                        @Override
                        public void run() {
                            b2.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY);
                        }

                    }, 1000);

                }
                else if (sixrand == 3)
                {
                    b3.postDelayed(new Runnable()
                    {
                        @Override
                        public void run() {
                            b3.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(3);
                        }

                    }, 500);

                    b3.postDelayed(new Runnable()
                    {
                        @Override
                        public void run() {
                            b3.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY);
                        }

                    }, 1000);




                }
                else if (sixrand == 4)
                {

                    b4.postDelayed(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            b4.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(4);
                        }

                    }, 500);

                    b4.postDelayed(new Runnable()
                    {
                        @Override
                        public void run() {
                            b4.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY);
                        }

                    }, 1000);

                }

            }
        }).start();






        // --------------------------- Click event handlers once all colors transition ---------------------------

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // This runs 7000 ms after level6 is called, when the last flash reverts. Because
                // listeners are only attached here, clicks can't be recorded while the pattern is
                // still playing, and patternarray already holds six entries when Level6Action
                // first indexes it.
                b1.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        // Records the click before the counter moves, so after n clicks clickarray
                        // holds n entries and index n-1 is the latest.
                        clickarray.addElement(1);
                        clickcoounter++;

                        String countera = "# of boxes clicked: ";
                        String counterb = Integer.toString(clickcoounter);
                        String counter = countera + counterb;
                        numberofclicks.setText(counter);

                        // At the sixth click all four listeners are removed. A seventh click
                        // therefore can't push the counter to 7, where no check in Level6Action
                        // would fire. Removal happens before Level6Action, so anything that call
                        // installs on the buttons is not cleared here.
                        if(clickcoounter == 6)
                        {
                            b1.setOnClickListener(null);
                            b2.setOnClickListener(null);
                            b3.setOnClickListener(null);
                            b4.setOnClickListener(null);
                        }

                        // Called on every click. It does nothing until the counter reaches 6.
                        Level6Action();
                    }
                });

                // Same as the b1 listener, recording box 2.
                b2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v)
                    {
                        clickarray.addElement(2);
                        clickcoounter++;

                        String countera = "# of boxes clicked: ";
                        String counterb = Integer.toString(clickcoounter);
                        String counter = countera + counterb;
                        numberofclicks.setText(counter);

                        if(clickcoounter == 6)
                        {
                            b1.setOnClickListener(null);
                            b2.setOnClickListener(null);
                            b3.setOnClickListener(null);
                            b4.setOnClickListener(null);
                        }

                        Level6Action();


                    }
                });

                // Same as the b1 listener, recording box 3.
                b3.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        clickarray.addElement(3);
                        clickcoounter++;

                        String countera = "# of boxes clicked: ";
                        String counterb = Integer.toString(clickcoounter);
                        String counter = countera + counterb;
                        numberofclicks.setText(counter);

                        if(clickcoounter == 6)
                        {
                            b1.setOnClickListener(null);
                            b2.setOnClickListener(null);
                            b3.setOnClickListener(null);
                            b4.setOnClickListener(null);
                        }

                        Level6Action();
                    }
                });

                // Same as the b1 listener, recording box 4.
                b4.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        clickarray.addElement(4);
                        clickcoounter++;

                        String countera = "# of boxes clicked: ";
                        String counterb = Integer.toString(clickcoounter);
                        String counter = countera + counterb;
                        numberofclicks.setText(counter);

                        if(clickcoounter == 6)
                        {
                            b1.setOnClickListener(null);
                            b2.setOnClickListener(null);
                            b3.setOnClickListener(null);
                            b4.setOnClickListener(null);
                        }

                        Level6Action();
                    }
                });
            }

        }, 7000);

    }








    // --------------------------- Function for implementing Level 6 game play ---------------------------
    private void Level6Action()
    {
        // These are Integer objects compared with ==, so this checks references, not values. It
        // works because autoboxing values 1 to 4 reuses the cached Integer instances for small
        // values. Values outside that cache, or explicitly constructed Integers, would compare
        // unequal even when the numbers match. The counter check keeps this branch from acting
        // before all six clicks are in.
        if(clickarray.elementAt(0) == patternarray.elementAt(0) && clickcoounter == 6)
        {

            // Indexes 1 to 5 are read only once the counter is 6, so clickarray has six entries by
            // then. The same reference comparison as index 0 applies.
            if (clickarray.elementAt(1) == patternarray.elementAt(1) && clickarray.elementAt(2) == patternarray.elementAt(2) && clickarray.elementAt(3) == patternarray.elementAt(3) && clickarray.elementAt(4) == patternarray.elementAt(4) && clickarray.elementAt(5) == patternarray.elementAt(5)) {


                Toast.makeText(this, "Congrats, Level 7 now", Toast.LENGTH_SHORT).show();

                // Both vectors and the counter are cleared before level7 runs. Comparisons start
                // at index 0 and the click handler fires at exactly 6, so entries left over from
                // this level would shift every later comparison.
                clickarray.removeAllElements();
                patternarray.removeAllElements();
                clickcoounter = 0;


                level7();
            }

            else
            {
                // A full six clicks with a mismatch at index 1 to 5 ends the game. The label
                // passed under "EndingLevel" names the level reached.
                String level = "Made it to Level 6";
                Intent intent = new Intent(getApplicationContext(), GameOver.class);
                intent.putExtra("EndingLevel", level);
                startActivity(intent);
            }
        }

        else if(clickcoounter == 6)
        {
            // Reached when the sixth click is in but index 0 already differs. It ends the game the
            // same way as a later mismatch.
            String level = "Made it to Level 6";
            Intent intent = new Intent(getApplicationContext(), GameOver.class);
            intent.putExtra("EndingLevel", level);
            startActivity(intent);

        }

    }

}
