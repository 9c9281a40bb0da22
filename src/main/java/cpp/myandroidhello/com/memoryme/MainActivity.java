/*
 * Runs a four-box memory game. Each level flashes a random box sequence and stores the flashed box
 * numbers in patternarray, then stores the player's taps in clickarray and compares the two index
 * by index once enough taps are in. onCreate prepares the views, the ad and looping music, then
 * calls StartGame. Each passed level clears both vectors and clickcoounter and calls the next
 * level method, and level9andhigher repeats itself with nextlevel raised per round. Flashes come
 * from postDelayed runnables, mostly scheduled by sleeping worker threads, and a handler installs
 * the tap listeners as the last flash ends. A wrong sequence starts GameOver.
 */
package cpp.myandroidhello.com.memoryme;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.Random;
import java.util.Vector;

public class MainActivity extends AppCompatActivity {

    //initialize handler
    Handler handler = new Handler();

    //Boxes 1,2,3,4
    Button b1, b2, b3, b4;
    //Number of boxes clicked, required number of boxes, and level text
    TextView numberofclicks, requiredboxes, levelLabel;

    /**
     * Level number for the open-ended stage. level9andhigher shows it in levelLabel, and
     * Level9andhigherAction puts it in both the congratulation and the game-over text. It starts
     * at 9 because levels 1 to 8 have their own methods. Each passed nine-box round adds one, so
     * the second round is labelled Level 10 and the third Level 11.
     */
    int nextlevel = 9;

    private int score = 0;

    //Vectors for clicking arrays and game play pattern arrays
    Vector<Integer> clickarray = new Vector<Integer>();
    /**
     * Filled only by the flash runnables, each appending the number (1 to 4) of the box it has
     * just lit, so its order is the display order. clickarray, declared just above, is filled by
     * the tap listeners in tap order. The LevelNAction methods compare the two at equal indices.
     * On success both are emptied together, so the next level's indices start again at 0 in both.
     */
    Vector<Integer> patternarray = new Vector<Integer>();

    //Release the music and close the activity
    @Override
    public void onPause() {
        // Runs both when GameOver is started over this screen and when the user leaves the app. In
        // either case the current MediaPlayer is released and the activity is finished, so a lost
        // game is not left behind GameOver, and returning to the app does not resume a level in
        // progress.
        super.onPause();
        player.release();
        finish();
    }


    //Add counter for number of boxes clicked
    int clickcoounter = 0;
    //Music flag for update in playing music
    int musicupdate = 0;
    /**
     * Icon that toggles the music. Its click handler below swaps it between the music_off and
     * music_on images and counts presses in musiccounter, whose parity decides whether the player
     * is released or rebuilt.
     */
    ImageView musicon;
    //Music player
    MediaPlayer player;
    //Counter for music update
    int musiccounter = 0;

    /**
     * Builds the screen once. The layout, box references, labels and player must all exist before
     * StartGame runs, because StartGame writes to levelLabel at once and schedules tint changes on
     * b1 to b4.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        //Ad view and ad request for Google ads
        AdView mAdView = findViewById(R.id.adView);
        // The request is built once and handed to the banner view taken from the layout. Nothing
        // in the game logic reads the ad view after this.
        AdRequest adRequest = new AdRequest.Builder().setRequestAgent("android_studio:ad_template").build();
        mAdView.loadAd(adRequest);

        mAdView.loadAd(adRequest);
        //serve ad to the view
        //end of Ad code..............

        //Boxes and color codes
        b1 = findViewById(R.id.btn1);
        // The box number the game stores for a tap or a flash is fixed by which field the button
        // is assigned to. Every listener and flash runnable hard-codes b1 as 1 through b4 as 4, so
        // swapping these ids would swap the numbers recorded in both vectors.
        b2 = findViewById(R.id.btn2);
        b3 = findViewById(R.id.btn3);
        b4 = findViewById(R.id.btn4);
        //Give each box the same faint default tint
        b1.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
        // Every flash later restores exactly this 0x1F000000 MULTIPLY filter, so this value
        // defines the unlit look for the whole game. Changing it here alone would make boxes
        // return to a different tint after their first flash.
        b2.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
        b3.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
        b4.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);

        // The three labels every level rewrites: numberofclicks shows the taps made so far,
        // requiredboxes the length of the sequence, and levelLabel the level number.
        numberofclicks = findViewById(R.id.numberofclicks);
        requiredboxes = findViewById(R.id.requiredboxes);
        levelLabel = findViewById(R.id.levelLabel);

        //Background music, looping
        player = MediaPlayer.create(getApplicationContext(), R.raw.louder_gameplay_song);
        // Looping keeps the track going for the whole game. The music toggle repeats this create,
        // setLooping and start sequence when sound is turned back on, because a released
        // MediaPlayer cannot be started again.
        player.setLooping(true);
        player.start();

        //Image icon for turning on or off music
        musicon = findViewById(R.id.easymusicon);
        // The listener only switches the music and never touches the game state, so it can be
        // pressed at any point of a level.
        musicon.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Odd press counts mean off and even counts mean on. Press 1 releases the player,
                // press 2 creates a fresh one, press 3 releases that one, and so on, since the
                // counter only grows.
                musiccounter++;
                if (musiccounter % 2 == 1) {
                    musicupdate = 1;
                    // The icon shows the state after this press, so it turns to music_off as the
                    // player is released.
                    musicon.setImageResource(R.drawable.music_off);
                    //If on, then turn off
                    player.release();
                }
                // This is a separate if rather than an else. The counter was incremented once
                // above, so exactly one of the two parity tests is true for each click.
                if (musiccounter % 2 == 0) {
                    musicupdate = 0;
                    musicon.setImageResource(R.drawable.music_on);
                    //Turn on music
                    player = MediaPlayer.create(getApplicationContext(), R.raw.louder_gameplay_song);
                    // The player field now refers to the new instance, so onPause releases
                    // whichever player is current.
                    player.setLooping(true);
                    player.start();
                }
            }
        });

        // Last step of onCreate, so every view and the player already exist when level 1 starts.
        // StartGame sets levelLabel, draws one random box, shows it from 2000 to 2500 ms and
        // installs the tap listeners at 2500 ms.
        StartGame();

    }//end of onCreate

    //Start of game
    public void StartGame() {

        //Set the levelLabel text
        levelLabel.setText("Level 1");
        // Before the listeners below are installed the buttons have no click listener at all, so
        // taps made while the pattern is shown have no effect on either vector.
        Toast.makeText(this, "Wait for all buttons to light up.", Toast.LENGTH_SHORT).show();

        //Light a random box after 2 seconds for half a second
        Random rand = new Random();
        // nextInt(4) yields 0 to 3, so adding 1 gives a box number from 1 to 4. For example, a
        // draw of 2 gives 3 and selects the b3 block below.
        int randomnum = rand.nextInt(4) + 1;

        // Only one of the four blocks matches randomnum. Level 1 posts straight from the UI
        // thread; later levels use worker threads that sleep first.
        if (randomnum == 1) {
            // At 2000 ms the box takes the highlight tint and its number is appended. The append
            // sits inside the runnable, so patternarray stays empty until the flash is actually on
            // screen.
            b1.postDelayed(new Runnable() {
                @Override
                public void run() {
                    b1.getBackground().setColorFilter(0xFFE55656, PorterDuff.Mode.MULTIPLY);
                    patternarray.addElement(1);
                }
            }, 2000
            );


            // Posted together with the runnable above but 500 ms later, so the box is lit for half
            // a second before the onCreate default tint comes back.
            b1.postDelayed(new Runnable() {
                @Override
                public void run() {
                    b1.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
                }
            }, 2500
            );
        }

        // Same 2000 and 2500 ms flash as box 1, but on b2 with the value 2.
        if (randomnum == 2) {
            b2.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The value appended matches the button being tinted, so patternarray always
                    // names the box that was shown.
                    b2.getBackground().setColorFilter(0xFFE55656, PorterDuff.Mode.MULTIPLY);
                    patternarray.addElement(2);
                }
            }, 2000
            );

            b2.postDelayed(new Runnable() {
                @Override
                public void run() {
                    b2.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
                }
            }, 2500
            );

        }

        // Box 3 path. As in the other blocks, 3 is added when the highlight appears, not when the
        // runnable is scheduled.
        if (randomnum == 3) {
            b3.postDelayed(new Runnable() {
                @Override
                public void run() {
                    b3.getBackground().setColorFilter(0xFFE55656, PorterDuff.Mode.MULTIPLY);
                    patternarray.addElement(3);
                }
            }, 2000
            );

            b3.postDelayed(new Runnable() {
                @Override
                public void run() {
                    b3.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
                }
            }, 2500
            );

        }

        // Box 4 path, identical in timing, storing 4.
        if (randomnum == 4) {
            b4.postDelayed(new Runnable() {
                @Override
                public void run() {
                    b4.getBackground().setColorFilter(0xFFE55656, PorterDuff.Mode.MULTIPLY);
                    patternarray.addElement(4);
                }
            }, 2000
            );
            // Restores b4 at 2500 ms, the same moment the listener runnable below fires.
            b4.postDelayed(new Runnable() {
                @Override
                public void run() {
                    b4.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
                }
            }, 2500
            );

        }

        //Enable box clicks once the pattern has been shown
        handler.postDelayed(new Runnable() {
                                // handler was created with the activity on the UI thread, so this
                                // runs there at 2500 ms, the moment the flash ends. By then the
                                // 2000 ms runnable has appended the single pattern value, so
                                // Level1Action always has index 0 in patternarray to read.
                                @Override
                                public void run() {

                                    //Record the clicked box
                                    b1.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            // A tap on b1 appends 1. All four listeners share
                                            // clickarray and clickcoounter, so the order of taps
                                            // across different boxes is kept.
                                            clickarray.addElement(1);
                                            //Add one to the click counter
                                            clickcoounter++;
                                            // The label is rebuilt from the counter; after the
                                            // first tap it reads "# of boxes clicked: 1".
                                            String countera = "# of boxes clicked: ";
                                            String counterb = Integer.toString(clickcoounter);
                                            String counter = countera + counterb;
                                            numberofclicks.setText(counter);

                                            // Level 1 needs one tap, so all four listeners are
                                            // cleared after it. Later taps do nothing until level2
                                            // installs new listeners at its own 3000 ms mark,
                                            // which keeps an extra tap from landing in clickarray
                                            // while the next level is being set up.
                                            if (clickcoounter == 1) {
                                                b1.setOnClickListener(null);
                                                b2.setOnClickListener(null);
                                                b3.setOnClickListener(null);
                                                b4.setOnClickListener(null);
                                            }

                                            // Called after the listeners are cleared, so the level
                                            // 1 decision is made exactly once.
                                            Level1Action();

                                        }
                                    });

                                    //Record the clicked box
                                    b2.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            // Same handler for b2, appending 2.
                                            clickarray.addElement(2);
                                            //Add one to the click counter
                                            clickcoounter++;
                                            String countera = "# of boxes clicked: ";
                                            String counterb = Integer.toString(clickcoounter);
                                            String counter = countera + counterb;
                                            numberofclicks.setText(counter);

                                            // With one required tap the count is 1 on every path
                                            // here, so this block always clears the listeners.
                                            if (clickcoounter == 1) {
                                                b1.setOnClickListener(null);
                                                b2.setOnClickListener(null);
                                                b3.setOnClickListener(null);
                                                b4.setOnClickListener(null);
                                            }

                                            Level1Action();

                                        }
                                    });

                                    //Record the clicked box
                                    b3.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            // b3 appends 3 and otherwise behaves exactly like the
                                            // b1 handler.
                                            clickarray.addElement(3);
                                            //Add one to the click counter
                                            clickcoounter++;
                                            String countera = "# of boxes clicked: ";
                                            String counterb = Integer.toString(clickcoounter);
                                            String counter = countera + counterb;
                                            numberofclicks.setText(counter);

                                            if (clickcoounter == 1) {
                                                b1.setOnClickListener(null);
                                                b2.setOnClickListener(null);
                                                b3.setOnClickListener(null);
                                                b4.setOnClickListener(null);
                                            }

                                            Level1Action();

                                        }
                                    });

                                    //Record the clicked box
                                    b4.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            // b4 appends 4.
                                            clickarray.addElement(4);
                                            //Add one to the click counter
                                            clickcoounter++;
                                            String countera = "# of boxes clicked: ";
                                            String counterb = Integer.toString(clickcoounter);
                                            String counter = countera + counterb;
                                            numberofclicks.setText(counter);

                                            if (clickcoounter == 1) {
                                                b1.setOnClickListener(null);
                                                b2.setOnClickListener(null);
                                                b3.setOnClickListener(null);
                                                b4.setOnClickListener(null);
                                            }

                                            // Each of the four handlers ends in the same decision
                                            // method, so which box was tapped is visible only
                                            // through clickarray.
                                            Level1Action();

                                        }
                                    });

                                }
                            }
                , 2500
        );


    }//end of StartGame


    /**
     * Decides level 1 from its single tap by comparing index 0 of the taps with index 0 of the
     * pattern. The precondition that both vectors hold one element is met by the 2000 ms append
     * and the 2500 ms listener installation.
     */
    private void Level1Action() {

        // == compares Integer objects, not values. It matches here because addElement autoboxes 1
        // to 4 through Integer.valueOf, and Java returns shared cached instances for small values,
        // so equal box numbers are the same object. Every later level's comparison relies on the
        // same property.
        if (clickarray.elementAt(0) == patternarray.elementAt(0)) {
            //Add toast to say good job
            Toast.makeText(this, "Congrats, Level 2 now", Toast.LENGTH_SHORT).show();
            //Clear clickarray and patternarray
            clickarray.removeAllElements();
            // Both vectors and the counter are reset before level2 runs, because level2's flash
            // runnables start appending at index 0 about 1.5 s later and its listeners count from
            // zero.
            patternarray.removeAllElements();
            clickcoounter = 0;
            // level2 only schedules work and returns, so the toast above and the next level's
            // first flash overlap in time.
            level2();
        } else {
            // Text handed to GameOver under the key EndingLevel.
            String level = "Made it to Level 1";

            //Add intent for going to next activity
            Intent intent = new Intent(getApplicationContext(), GameOver.class);
            intent.putExtra("EndingLevel", level);
            // Starting GameOver pauses this activity; onPause then releases the music and finishes
            // it.
            startActivity(intent);
        }


    }


    //Level 2, for now just 2 boxes from the onset
    private void level2() {

        // Resets the labels for the new round; clickcoounter was already set back to 0 in
        // Level1Action. Two worker threads show the two flashes, and taps open at 3000 ms.
        numberofclicks.setText("# of boxes clicked: 0");
        requiredboxes.setText("# of required boxes: 2");
        levelLabel.setText("Level 2");

        // Two independent draws of 1 to 4 that may be equal. For example, 3 and 3 flash b3 twice,
        // with b3 lit from about 1500 to 2000 ms and again from about 2500 to 3000 ms.
        Random rand = new Random();
        int firstrand = rand.nextInt(4) + 1;
        int secondrand = rand.nextInt(4) + 1;

        //First thing needed is a random button being set for pressing on
        Thread t = new Thread(new Runnable() {
            // The worker thread only waits. After 1000 ms it posts the flash to the box view, and
            // View.postDelayed runs those runnables on the UI thread, so the tint change and the
            // append happen there. Counted from level2's call, the box lights at about 1500 ms and
            // goes dark at about 2000 ms.
            @Override
            public void run() {
                try {
                    // If the sleep is interrupted, the stack trace is printed and the flash is
                    // still scheduled, just sooner.
                    Thread.sleep(1000);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Exactly one branch of the else-if chain runs for firstrand.
                if (firstrand == 1) {
                    // Posted from the worker thread; the UI thread later runs it and appends the
                    // first pattern value.
                    b1.postDelayed(new Runnable() {
                                         @Override
                                         public void run() {
                                             b1.getBackground().setColorFilter(0xFFE55656, PorterDuff.Mode.MULTIPLY);
                                             patternarray.addElement(1);
                                         }
                                     }, 500
                    );

                    // Both runnables are queued at the same instant with delays of 500 and 1000
                    // ms, so the flash lasts 500 ms however long the sleep took.
                    b1.postDelayed(new Runnable() {
                                         @Override
                                         public void run() {
                                             b1.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
                                         }
                                     }, 1000
                    );
                } else if (firstrand == 2) {
                    // Same pattern for box 2.
                    b2.postDelayed(new Runnable() {
                                         @Override
                                         public void run() {
                                             b2.getBackground().setColorFilter(0xFFE55656, PorterDuff.Mode.MULTIPLY);
                                             patternarray.addElement(2);
                                         }
                                     }, 500
                    );

                    b2.postDelayed(new Runnable() {
                                         @Override
                                         public void run() {
                                             b2.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
                                         }
                                     }, 1000
                    );
                } else if (firstrand == 3) {
                    // Box 3 branch with the same half-second flash.
                    b3.postDelayed(new Runnable() {
                                         @Override
                                         public void run() {
                                             b3.getBackground().setColorFilter(0xFFE55656, PorterDuff.Mode.MULTIPLY);
                                             patternarray.addElement(3);
                                         }
                                     }, 500
                    );

                    b3.postDelayed(new Runnable() {
                                         @Override
                                         public void run() {
                                             b3.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
                                         }
                                     }, 1000
                    );

                } else if (firstrand == 4) {
                    // Box 4 branch.
                    b4.postDelayed(new Runnable() {
                                         @Override
                                         public void run() {
                                             b4.getBackground().setColorFilter(0xFFE55656, PorterDuff.Mode.MULTIPLY);
                                             patternarray.addElement(4);
                                         }
                                     }, 500
                    );
                    b4.postDelayed(new Runnable() {
                                         @Override
                                         public void run() {
                                             b4.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
                                         }
                                     }, 1000
                    );

                }
            }
        });
        // Started at once, so both threads run concurrently. Their one-second difference in sleep
        // keeps the two appends in display order.
        t.start();

        //Second thing needed is a second thread to light a second random button after a two second wait
        Thread t2 = new Thread(new Runnable() {
            // The second thread sleeps 2000 ms, so its box lights at about 2500 ms and goes dark
            // at about 3000 ms. That is one second after the first flash, so its value is appended
            // at index 1.
            @Override
            public void run() {
                try {
                    Thread.sleep(2000);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // secondrand may equal firstrand; the later append still lands at index 1.
                if (secondrand == 1) {
                    b1.postDelayed(new Runnable() {
                                         @Override
                                         public void run() {
                                             b1.getBackground().setColorFilter(0xFFE55656, PorterDuff.Mode.MULTIPLY);
                                             patternarray.addElement(1);
                                         }
                                     }, 500
                    );

                    b1.postDelayed(new Runnable() {
                                         @Override
                                         public void run() {
                                             b1.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
                                         }
                                     }, 1000
                    );
                } else if (secondrand == 2) {
                    // Box 2 as the second step.
                    b2.postDelayed(new Runnable() {
                                         @Override
                                         public void run() {
                                             b2.getBackground().setColorFilter(0xFFE55656, PorterDuff.Mode.MULTIPLY);
                                             patternarray.addElement(2);
                                         }
                                     }, 500
                    );

                    b2.postDelayed(new Runnable() {
                                         @Override
                                         public void run() {
                                             b2.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
                                         }
                                     }, 1000
                    );
                } else if (secondrand == 3) {
                    // Box 3 as the second step.
                    b3.postDelayed(new Runnable() {
                                         @Override
                                         public void run() {
                                             b3.getBackground().setColorFilter(0xFFE55656, PorterDuff.Mode.MULTIPLY);
                                             patternarray.addElement(3);
                                         }
                                     }, 500
                    );

                    b3.postDelayed(new Runnable() {
                                         @Override
                                         public void run() {
                                             b3.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
                                         }
                                     }, 1000
                    );
                } else if (secondrand == 4) {
                    // Box 4 as the second step; its off runnable fires at about 3000 ms, together
                    // with the listener setup below.
                    b4.postDelayed(new Runnable() {
                                         @Override
                                         public void run() {
                                             b4.getBackground().setColorFilter(0xFFE55656, PorterDuff.Mode.MULTIPLY);
                                             patternarray.addElement(4);
                                         }
                                     }, 500
                    );
                    b4.postDelayed(new Runnable() {
                                         @Override
                                         public void run() {
                                             b4.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
                                         }
                                     }, 1000
                    );
                }
            }
        });
        // t2 starts right after t, so both sleeps are measured from nearly the same moment.
        t2.start();


        //Enable box clicks once the pattern has been shown
        handler.postDelayed(new Runnable() {
                                // Fires at 3000 ms, when the second flash is ending. Both pattern
                                // values were appended at about 1500 and 2500 ms, so with these
                                // delays patternarray is full before any listener exists.
                                @Override
                                public void run() {

                                    //Record the clicked box
                                    b1.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            // b1 appends 1 for level 2.
                                            clickarray.addElement(1);
                                            //Add one to the click counter
                                            clickcoounter++;
                                            String countera = "# of boxes clicked: ";
                                            String counterb = Integer.toString(clickcoounter);
                                            String counter = countera + counterb;
                                            numberofclicks.setText(counter);

                                            // The first tap leaves the listeners in place; the
                                            // second clears them. The label still updates on every
                                            // tap.
                                            if (clickcoounter == 2) {
                                                b1.setOnClickListener(null);
                                                b2.setOnClickListener(null);
                                                b3.setOnClickListener(null);
                                                b4.setOnClickListener(null);
                                            }

                                            // Called on every tap, but Level2Action acts only when
                                            // clickcoounter reaches 2.
                                            Level2Action();

                                        }
                                    });

                                    //Record the clicked box
                                    b2.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            // b2 appends 2.
                                            clickarray.addElement(2);
                                            //Add one to the click counter
                                            clickcoounter++;
                                            String countera = "# of boxes clicked: ";
                                            String counterb = Integer.toString(clickcoounter);
                                            String counter = countera + counterb;
                                            numberofclicks.setText(counter);

                                            if (clickcoounter == 2) {
                                                b1.setOnClickListener(null);
                                                b2.setOnClickListener(null);
                                                b3.setOnClickListener(null);
                                                b4.setOnClickListener(null);
                                            }

                                            Level2Action();

                                        }
                                    });

                                    //Record the clicked box
                                    b3.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            // b3 appends 3.
                                            clickarray.addElement(3);
                                            //Add one to the click counter
                                            clickcoounter++;
                                            String countera = "# of boxes clicked: ";
                                            String counterb = Integer.toString(clickcoounter);
                                            String counter = countera + counterb;
                                            numberofclicks.setText(counter);

                                            if (clickcoounter == 2) {
                                                b1.setOnClickListener(null);
                                                b2.setOnClickListener(null);
                                                b3.setOnClickListener(null);
                                                b4.setOnClickListener(null);
                                            }

                                            Level2Action();

                                        }
                                    });

                                    //Record the clicked box
                                    b4.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            // b4 appends 4; the handler is otherwise the same as
                                            // the other three.
                                            clickarray.addElement(4);
                                            //Add one to the click counter
                                            clickcoounter++;
                                            String countera = "# of boxes clicked: ";
                                            String counterb = Integer.toString(clickcoounter);
                                            String counter = countera + counterb;
                                            numberofclicks.setText(counter);

                                            if (clickcoounter == 2) {
                                                b1.setOnClickListener(null);
                                                b2.setOnClickListener(null);
                                                b3.setOnClickListener(null);
                                                b4.setOnClickListener(null);
                                            }

                                            // With two taps, this call runs twice per level, and
                                            // only the second call can change the game state.
                                            Level2Action();

                                        }
                                    });

                                }
                            }
                , 3000
        );


    }//end of level2

    /**
     * Acts only on the second tap. Trace with pattern [4,1]: taps 4 then 1 give a first call at
     * count 1 where neither branch runs, then a second call where index 0 matches, the count is 2
     * and index 1 matches, so level3 follows. Taps 2 then 1 fail index 0 and end the game at the
     * second tap.
     */
    private void Level2Action() {

        // The count test is joined to the index-0 test, so a correct first tap alone never
        // advances the level.
        if (clickarray.elementAt(0) == patternarray.elementAt(0) && clickcoounter == 2) {
            // Index 1 is read only after the count is 2, when clickarray certainly has two
            // elements.
            if (clickarray.elementAt(1) == patternarray.elementAt(1)) {
                //Add toast to say good job
                Toast.makeText(this, "Congrats, Level 3 now", Toast.LENGTH_SHORT).show();
                //Clear clickarray and patternarray
                clickarray.removeAllElements();
                // Cleared together with clickarray so level3's three appends begin at index 0.
                patternarray.removeAllElements();
                clickcoounter = 0;
                level3();
            } else {
                // The first tap was right and the second wrong.
                String level = "Made it to Level 2";
                //Add intent for going to next activity
                Intent intent = new Intent(getApplicationContext(), GameOver.class);
                intent.putExtra("EndingLevel", level);
                // Same hand-off as in Level1Action; onPause then stops the music and finishes this
                // activity.
                startActivity(intent);
            }
        } else if (clickcoounter == 2) {
            // Reached when the first tap was wrong. Because it waits for the count to reach 2, a
            // wrong first tap is reported only after the second tap.
            String level = "Made it to Level 2";

            //Add intent for going to next activity
            Intent intent = new Intent(getApplicationContext(), GameOver.class);
            intent.putExtra("EndingLevel", level);
            startActivity(intent);
        }


    }//end of level2Action



    /**
     * Three worker threads sleep 1000, 2000 and 3000 ms, so the flashes run at about 1500–2000,
     * 2500–3000 and 3500–4000 ms, and taps open at 4000 ms. patternarray receives indices 0, 1 and
     * 2 in that order.
     */
    public void level3() {
        numberofclicks.setText("# of boxes clicked: 0");
        requiredboxes.setText("# of required boxes: 3");
        levelLabel.setText("Level 3");

        Random rand = new Random();
        // The anonymous runnables below capture these locals, which Java allows only for final or
        // effectively final variables.
        final int firstrand = rand.nextInt(4) + 1;
        final int secondrand = rand.nextInt(4) + 1;
        final int thirdrand = rand.nextInt(4) + 1;

        // Each step of the pattern flashes one box, one second apart
        new Thread(new Runnable() {
            // First step: sleep one second, then post the on and off pair for the chosen box.
            @Override
            public void run() {
                try {
                    // An interrupted sleep is printed and the flash goes ahead early.
                    Thread.sleep(1000);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // One test per box number; only the matching box is scheduled.
                if (firstrand == 1) {
                    b1.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Same highlight as in the earlier levels, written in lowercase hex.
                            b1.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(1);
                        }
                    },500);
                    // The off runnable is queued at the same moment as the on runnable with 500 ms
                    // more delay, giving a half-second flash.
                    b1.postDelayed(new Runnable() {
                        @Override
                        public void run() {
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

        // Second step, running one second behind the first.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(2000);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Reads the enclosing method's final secondrand.
                if (secondrand == 1) {
                    b1.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b1.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY);
                            // Appended at about 2500 ms, after the first step's append at about
                            // 1500 ms, so it takes index 1.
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

        // Third step: sleeps 3000 ms, lights about 3500 ms, turns off about 4000 ms.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(3000);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // thirdrand chooses the last box of this level's sequence.
                if (thirdrand == 1) {
                    b1.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b1.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY);
                            // The third append, at index 2, arrives about 500 ms before taps are
                            // enabled.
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
            // Fires at 4000 ms, when the third flash ends and all three pattern values are in
            // place.
            @Override
            public void run() {
                b1.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        // b1 appends 1 for level 3.
                        clickarray.addElement(1);
                        clickcoounter++;
                        final String countera = "# of boxes clicked: ";
                        final String counterb = Integer.toString(clickcoounter);
                        final String counter = countera + counterb;
                        numberofclicks.setText(counter);
                        // The third tap closes input by clearing all four listeners.
                        if (clickcoounter == 3) {
                            b1.setOnClickListener(null);
                            b2.setOnClickListener(null);
                            b3.setOnClickListener(null);
                            b4.setOnClickListener(null);
                        }
                        // Level3Action ignores taps one and two and decides on the third.
                        Level3Action();
                    }
                });
                b2.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        // b2 appends 2.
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
                        // b3 appends 3.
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
                        // b4 appends 4.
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

    /**
     * Trace with pattern [2,4,2] and taps [2,4,1]. After the third tap, index 0 matches and the
     * count is 3, index 1 matches, index 2 compares 1 with 2 and fails, so GameOver gets "Made it
     * to Level 3". With taps [2,4,2] every index matches and level4 starts.
     */
    private void Level3Action() {
        // Index 0 and the count are tested together; with fewer than three taps neither branch
        // runs.
        if (clickarray.elementAt(0) == patternarray.elementAt(0) && clickcoounter == 3)
        {
            // Indices 1 and 2 must both match; the comparisons rely on cached Integer identity as
            // in Level1Action.
            if (clickarray.elementAt(1) == patternarray.elementAt(1)
                    && clickarray.elementAt(2) == patternarray.elementAt(2))
            {
                Toast.makeText(this, "Congrats, Level 4 now", Toast.LENGTH_SHORT).show();
                // Reset before level4, whose four appends must start at index 0.
                clickarray.removeAllElements();
                patternarray.removeAllElements();
                clickcoounter = 0;
                // level4 schedules its pattern and returns, ending this tap's handling.
                level4();
            }
            else
            {
                // The first tap was right but a later one wrong.
                final String level = "Made it to Level 3";
                Intent intent = new Intent(getApplicationContext(), GameOver.class);
                intent.putExtra("EndingLevel", level);
                startActivity(intent);
            }
        }
        else if (clickcoounter == 3)
        {
            // The first tap was wrong; detected only once the third tap is in.
            final String level = "Made it to Level 3";
            Intent intent = new Intent(getApplicationContext(), GameOver.class);
            intent.putExtra("EndingLevel", level);
            startActivity(intent);
        }
    }

    /**
     * Four worker threads, thread1 to thread4, sleep 1000 to 4000 ms. The fourth flash ends at
     * about 5000 ms, the delay used for the listeners.
     */
    private void level4() {
        //updated text view for number of clicks (0)
        numberofclicks.setText("# of boxes clicked: 0");
        requiredboxes.setText("# of required boxes: 4");
        levelLabel.setText("Level 4");

        // Four draws of 1 to 4, one per step; repeats are allowed.
        Random rand = new Random();
        final int firstrand = rand.nextInt(4) + 1;
        final int secondrand = rand.nextInt(4) + 1;
        final int thirdrand = rand.nextInt(4) + 1;
        final int fourthrand = rand.nextInt(4) + 1;

        // each thread flashes one box of the pattern, one second apart
        final Thread thread1 = new Thread(new Runnable() {
            // thread1 waits one second, then schedules the first flash.
            public void run() {

                try {
                    Thread.sleep(1000);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (firstrand == 1) {
                    b1.postDelayed(new Runnable() {
                        public void run() {
                            // -1747370 is the int 0xFFE55656 written in signed decimal, so this
                            // level shows the same highlight as the others.
                            b1.getBackground().setColorFilter(-1747370, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(1);
                        }
                    }, 500);

                    b1.postDelayed(new Runnable() {
                        public void run() {
                            // 520093696 is 0x1F000000 in decimal, the default tint set in
                            // onCreate.
                            b1.getBackground().setColorFilter(520093696, PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);

                } else if (firstrand == 2) {
                    b2.postDelayed(new Runnable() {
                        public void run() {
                            // Box 2 as the first step, with the same decimal colour values.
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

        // thread2: sleeps 2000 ms, flashes at about 2500–3000 ms and appends at index 1.
        final Thread thread2 = new Thread(new Runnable() {
            public void run() {

                try {
                    Thread.sleep(2000);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The same four-way choice, driven by secondrand.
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

        // thread3: sleeps 3000 ms, flashes at about 3500–4000 ms.
        final Thread thread3 = new Thread(new Runnable() {
            public void run() {

                try {
                    Thread.sleep(3000);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The chosen box is appended third, at index 2.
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

        // thread4: sleeps 4000 ms, so the fourth box lights at about 4500 ms and goes dark at
        // about 5000 ms.
        final Thread thread4 = new Thread(new Runnable() {
            public void run() {

                try {
                    Thread.sleep(4000);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The last append of level 4 fills index 3.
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
            // Runs at 5000 ms, once all four pattern values are in place.
            public void run() {
                b1.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        // b1 appends 1 for level 4.
                        clickarray.addElement(1);
                        clickcoounter++;
                        String countera = "# of boxes clicked: ";
                        String counterb = Integer.toString(clickcoounter);
                        String counter = countera + counterb;
                        numberofclicks.setText(counter);
                        // The fourth tap clears all four listeners; taps one to three leave them
                        // installed.
                        if (clickcoounter == 4) {
                            b1.setOnClickListener(null);
                            b2.setOnClickListener(null);
                            b3.setOnClickListener(null);
                            b4.setOnClickListener(null);
                        }
                        // Called for every tap; Level4Action waits for a count of 4.
                        Level4Action();

                    }
                });


                b2.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        // b2 appends 2.
                        clickarray.addElement(2);
                        clickcoounter++;
                        String countera = "# of boxes clicked: ";
                        String counterb = Integer.toString(clickcoounter);
                        String counter = countera + counterb;
                        numberofclicks.setText(counter);
                        if (clickcoounter == 4) {
                            b1.setOnClickListener(null);
                            b2.setOnClickListener(null);
                            b3.setOnClickListener(null);
                            b4.setOnClickListener(null);
                        }
                        Level4Action();

                    }
                });

                b3.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        // b3 appends 3.
                        clickarray.addElement(3);
                        clickcoounter++;
                        String countera = "# of boxes clicked: ";
                        String counterb = Integer.toString(clickcoounter);
                        String counter = countera + counterb;
                        numberofclicks.setText(counter);
                        if (clickcoounter == 4) {
                            b1.setOnClickListener(null);
                            b2.setOnClickListener(null);
                            b3.setOnClickListener(null);
                            b4.setOnClickListener(null);
                        }
                        Level4Action();

                    }
                });

                b4.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        // b4 appends 4.
                        clickarray.addElement(4);
                        clickcoounter++;
                        String countera = "# of boxes clicked: ";
                        String counterb = Integer.toString(clickcoounter);
                        String counter = countera + counterb;
                        numberofclicks.setText(counter);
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
     * Same decision as Level3Action over four indices, but nested the other way: when index 0
     * matches it waits for the count of 4, and when index 0 is wrong the else branch also waits
     * for 4. Example: pattern [1,1,3,2] with taps [1,1,3,4] ends the game at Level 4 because index
     * 3 differs.
     */
    private void Level4Action() {
        // Read from the first tap onward; index 0 of both vectors is filled by then.
        if (clickarray.elementAt(0) == patternarray.elementAt(0)) {
            // Taps one to three make no decision on this path.
            if (clickcoounter == 4) {
                // Indices 1 to 3 exist only at a count of 4, which the test above guarantees.
                if (clickarray.elementAt(1) == patternarray.elementAt(1) &&
                        clickarray.elementAt(2) == patternarray.elementAt(2) &&
                        clickarray.elementAt(3) == patternarray.elementAt(3)) {
                    Toast.makeText(this, "Congrats, Level 5 now", Toast.LENGTH_SHORT).show();
                    clickarray.removeAllElements();
                    // Cleared together so level5's five appends start at index 0.
                    patternarray.removeAllElements();
                    clickcoounter = 0;
                    // Hands over to level 5.
                    level5();
                } else {
                    // First tap right, a later tap wrong.
                    String level = "Made it to Level 4";
                    Intent intent = new Intent(getApplicationContext(), GameOver.class);
                    intent.putExtra("EndingLevel", level);
                    startActivity(intent);
                }

            }
        } else {
            // The first tap was wrong; the game ends only once all four taps are in.
            if (clickcoounter == 4) {
                String level = "Made it to Level 4";
                Intent intent = new Intent(getApplicationContext(), GameOver.class);
                intent.putExtra("EndingLevel", level);
                startActivity(intent);
            }
        }
    }

    // level 5
    private void level5() {

        // Concatenating 0 gives "# of boxes clicked: 0", the same text the other levels set as a
        // literal.
        numberofclicks.setText("# of boxes clicked: " + 0);
        // Shows "# of required boxes: 5", the count Level5Action waits for.
        requiredboxes.setText("# of required boxes: " + 5);
        levelLabel.setText("Level 5");

        // Five draws follow; with only four boxes, at least two of the five are always equal.
        Random rand = new Random();
        final int firstrand = rand.nextInt(4) + 1;
        final int secondrand = rand.nextInt(4) + 1;
        final int thirdrand = rand.nextInt(4) + 1;
        final int fourthrand = rand.nextInt(4) + 1;

        // The fifth value, read by the thread that sleeps 5000 ms.
        final int fiverand = rand.nextInt(4) + 1;


        // First of five worker threads. All are started back to back and differ only in sleep
        // length (1000 to 5000 ms) and in the random value they read.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // One second here puts this flash at about 1500–2000 ms.
                    Thread.sleep(1000);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Only the branch for firstrand schedules anything.
                if (firstrand == 1) {

                    b1.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            // Tint and append run together on the UI thread, so the recorded value
                            // and the visible box always agree.
                            b1.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(1);
                        }
                    }, 500);

                    // Restores the default tint 500 ms after the highlight.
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

        // Second worker: sleeps 2000 ms, flashes at about 2500–3000 ms and appends at index 1.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(2000);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Branch chosen by secondrand.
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

        // Third worker: sleeps 3000 ms, appends at index 2.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(3000);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Branch chosen by thirdrand.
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

        // Fourth worker: sleeps 4000 ms, appends at index 3.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(4000);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Branch chosen by fourthrand.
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

        // Fifth worker: sleeps 5000 ms. Its flash ends at about 6000 ms, the same delay the
        // listener setup below uses.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(5000);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The last box of level 5, appended at index 4.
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

        // Runs at 6000 ms, as the fifth flash goes dark, so all five pattern values are recorded
        // before taps are accepted.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Actions to do after 6 seconds

                b1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // b1 appends 1 for level 5.
                        clickarray.addElement(1);
                        clickcoounter++;
                        String countera = "# of boxes clicked: ";
                        String counterb = Integer.toString(clickcoounter);
                        String counter = countera + counterb;
                        numberofclicks.setText(counter);

                        // The fifth tap clears every listener.
                        if (clickcoounter == 5) {
                            b1.setOnClickListener(null);
                            b2.setOnClickListener(null);
                            b3.setOnClickListener(null);
                            b4.setOnClickListener(null);
                        }

                        // Level5Action acts only at the fifth tap.
                        Level5Action();
                    }
                });

                b2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // b2 appends 2.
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
                        // b3 appends 3.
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
                        // b4 appends 4.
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
     * Trace with pattern [3,3,1,4,2]. Taps [3,3,1,4,2] reach the fifth call with index 0 matching
     * and indices 1 to 4 matching, so level6 follows. Taps [1,3,1,4,2] fail index 0 and reach the
     * else-if at the fifth tap.
     */
    private void Level5Action() {

        // The count of 5 must hold here too, so earlier calls with a correct first tap make no
        // decision.
        if (clickarray.elementAt(0) == patternarray.elementAt(0) && clickcoounter == 5) {
            // Checks the four remaining indices in order and stops at the first mismatch.
            if (clickarray.elementAt(1) == patternarray.elementAt(1) && clickarray.elementAt(2) == patternarray.elementAt(2) && clickarray.elementAt(3) == patternarray.elementAt(3) && clickarray.elementAt(4) == patternarray.elementAt(4)) {
                // winning
                Toast.makeText(MainActivity.this, "Congrats, Level 6 now", Toast.LENGTH_SHORT).show();

                //Reset the Vectors
                clickarray.removeAllElements();
                // patternarray is emptied with clickarray before level6 starts appending.
                patternarray.removeAllElements();

                // The counter goes back to zero so level6's listeners can count to 6.
                clickcoounter = 0;

                // level6 schedules six flashes and returns.
                level6();

            } else {
                // go to game over page
                String level = "Made it to Level 5";
                Intent intent = new Intent(getApplicationContext(), GameOver.class);
                intent.putExtra("EndingLevel", level);
                startActivity(intent);
            }
        } else if (clickcoounter == 5) {
            //go to game over page
            String level = "Made it to Level 5";
            // First tap wrong; reported at the fifth tap.
            Intent intent = new Intent(getApplicationContext(), GameOver.class);
            intent.putExtra("EndingLevel", level);
            startActivity(intent);
        }
    }

    private void level6()
    {
        // New labels for a six-box round; the vectors and counter were reset by Level5Action.
        numberofclicks.setText("# of boxes clicked: 0");
        requiredboxes.setText("# of required boxes: 6");
        levelLabel.setText("Level 6");





        // A fresh Random for each level.
        Random rand = new Random();

        // Six draws, one per step; each is 1 to 4.
        final int firstrand = rand.nextInt(4) + 1;
        final int secondrand = rand.nextInt(4) + 1;
        final int thirdrand = rand.nextInt(4) + 1;
        final int fourthrand = rand.nextInt(4) + 1;
        final int fiverand = rand.nextInt(4) + 1;
        final int sixrand = rand.nextInt(4) + 1;

        // First of six workers; each sleeps a whole number of seconds, one to six, before posting
        // its flash.
        new Thread(new Runnable()
        {
            public void run()
            {
                try
                {
                    // One second puts this flash at about 1500–2000 ms.
                    Thread.sleep(1000);
                }
                catch(Exception e)
                {
                    e.printStackTrace();
                }



                // firstrand picks the box for index 0.
                if(firstrand == 1)
                {
                    b1.postDelayed(new Runnable()
                    {
                        @Override
                        public void run() {
                            // Highlight and append happen together on the UI thread.
                            b1.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(1);
                        }

                    }, 500);

                    // Half a second later the default tint returns.
                    b1.postDelayed(new Runnable()
                    {
                        @Override
                        public void run() {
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

        // Second worker, two seconds of sleep, index 1.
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



                // Branch chosen by secondrand.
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

        // Third worker, three seconds, index 2.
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



                // Branch chosen by thirdrand.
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

        // Fourth worker, four seconds, index 3.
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



                // Branch chosen by fourthrand.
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

        // Fifth worker, five seconds, index 4.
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



                // Branch chosen by fiverand.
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

        // Sixth worker: sleeps six seconds, lights at about 6500 ms and clears at about 7000 ms.
        new Thread(new Runnable() {

            public void run()
            {
                try
                {
                    // The longest wait in this level; its end plus 1000 ms gives the 7000 ms used
                    // below.
                    Thread.sleep(6000);
                }
                catch(Exception e)
                {
                    e.printStackTrace();
                }



                // The last box, appended at index 5.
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
            // Runs at 7000 ms, when the sixth flash ends and patternarray holds six values.
            @Override
            public void run() {
                b1.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        // b1 appends 1 for level 6.
                        clickarray.addElement(1);
                        clickcoounter++;

                        String countera = "# of boxes clicked: ";
                        String counterb = Integer.toString(clickcoounter);
                        String counter = countera + counterb;
                        numberofclicks.setText(counter);

                        // The sixth tap clears all listeners so no seventh tap can be recorded.
                        if(clickcoounter == 6)
                        {
                            b1.setOnClickListener(null);
                            b2.setOnClickListener(null);
                            b3.setOnClickListener(null);
                            b4.setOnClickListener(null);
                        }

                        // Level6Action waits for a count of 6.
                        Level6Action();
                    }
                });

                b2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v)
                    {
                        // b2 appends 2.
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

                b3.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        // b3 appends 3.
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

                b4.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        // b4 appends 4.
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
        // Index 0 and a count of 6 are needed together; taps one to five pass through without
        // effect.
        if(clickarray.elementAt(0) == patternarray.elementAt(0) && clickcoounter == 6)
        {

            // Indices 1 to 5 are compared by Integer identity, as the cached values 1 to 4 allow.
            if (clickarray.elementAt(1) == patternarray.elementAt(1) && clickarray.elementAt(2) == patternarray.elementAt(2) && clickarray.elementAt(3) == patternarray.elementAt(3) && clickarray.elementAt(4) == patternarray.elementAt(4) && clickarray.elementAt(5) == patternarray.elementAt(5)) {


                Toast.makeText(this, "Congrats, Level 7 now", Toast.LENGTH_SHORT).show();

                // Both vectors are emptied before level7 appends its seven values.
                clickarray.removeAllElements();
                patternarray.removeAllElements();
                clickcoounter = 0;


                // Moves on to the seven-box level.
                level7();
            }

            else
            {
                // First tap right, a later tap wrong.
                String level = "Made it to Level 6";
                Intent intent = new Intent(getApplicationContext(), GameOver.class);
                intent.putExtra("EndingLevel", level);
                startActivity(intent);
            }
        }

        else if(clickcoounter == 6)
        {
            // First tap wrong; the game ends at the sixth tap.
            String level = "Made it to Level 6";
            Intent intent = new Intent(getApplicationContext(), GameOver.class);
            intent.putExtra("EndingLevel", level);
            startActivity(intent);

        }

    }

    /**
     * This is the core of level7. It shows the required seven boxes to the user,
     * and then after eight seconds, waits for user input.
     * @see Level7Action for the core of this level
     */
    private void level7 ()
    {
        // Labels are reset; clickcoounter is already 0 from Level6Action.
        numberofclicks.setText("# of boxes clicked: 0");
        requiredboxes.setText("# of required boxes: 7");
        levelLabel.setText ("Level 7");
        //generate seven random box numbers.
        Random rand = new Random();
        // Seven draws, read by thread0 to thread6.
        final int firstrand  = rand.nextInt(4)+1;
        final int secondrand = rand.nextInt(4)+1;
        final int thirdrand  = rand.nextInt(4)+1;
        final int fourthrand = rand.nextInt(4)+1;
        final int fiverand   = rand.nextInt(4)+1;
        final int sixrand    = rand.nextInt(4)+1;
        final int sevenrand  = rand.nextInt(4)+1;


        // thread0 is the first step and sleeps 1000 ms. Thread names here run from 0 to 6 while
        // each sleep is the index plus one, in seconds.
        Thread thread0 = new Thread (new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(1000);
                } catch (Exception e) {
                    e.printStackTrace();
                }


                // firstrand picks the box for index 0.
                if (firstrand == 1) {
                    b1.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Appended at about 1500 ms.
                            b1.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(1);
                        }
                    }, 500);

                    // Default tint back at about 2000 ms.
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
        // Each thread is started as soon as it is built, so all seven sleep at once.
        thread0.start();

        // thread1 sleeps 2000 ms and fills index 1.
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
        // Second worker started.
        thread1.start();


        // thread2 sleeps 3000 ms and fills index 2.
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


        // thread3 sleeps 4000 ms and fills index 3.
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

        // thread4 sleeps 5000 ms and fills index 4.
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

        // thread5 sleeps 6000 ms and fills index 5.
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

        // thread6 sleeps 7000 ms, lights at about 7500 ms and clears at about 8000 ms.
        Thread thread6 = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(7000);
                } catch (Exception e) {
                    e.printStackTrace();

                }

                // The last box of level 7, at index 6.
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
        // Last worker started; the listener setup follows.
        thread6.start();

        // Timed to the end of thread6's flash, so all seven pattern values are in place.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                b1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // b1 appends 1 for level 7.
                        clickarray.addElement(1);
                        clickcoounter++;
                        String countera = "# of boxes clicked: ";
                        String counterb = Integer.toString(clickcoounter);
                        String counter = countera + counterb;

                        numberofclicks.setText(counter);

                        // The seventh tap clears all four listeners.
                        if (clickcoounter ==7)
                        {
                            b1.setOnClickListener(null);
                            b2.setOnClickListener(null);
                            b3.setOnClickListener(null);
                            b4.setOnClickListener(null);
                        }

                        // Level7Action acts only on the seventh tap.
                        Level7Action();
                    }
                });

                b2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // b2 appends 2.
                        clickarray.addElement(2);
                        clickcoounter++;
                        String countera = "# of boxes clicked: ";
                        String counterb = Integer.toString(clickcoounter);
                        String counter = countera + counterb;

                        numberofclicks.setText(counter);
                        if (clickcoounter ==7)
                        {
                            b1.setOnClickListener(null);
                            b2.setOnClickListener(null);
                            b3.setOnClickListener(null);
                            b4.setOnClickListener(null);
                        }
                        Level7Action();
                    }
                });

                b3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // b3 appends 3.
                        clickarray.addElement(3);
                        clickcoounter++;
                        String countera = "# of boxes clicked: ";
                        String counterb = Integer.toString(clickcoounter);
                        String counter = countera + counterb;

                        numberofclicks.setText(counter);
                        if (clickcoounter ==7)
                        {
                            b1.setOnClickListener(null);
                            b2.setOnClickListener(null);
                            b3.setOnClickListener(null);
                            b4.setOnClickListener(null);
                        }
                        Level7Action();
                    }
                });

                b4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // b4 appends 4.
                        clickarray.addElement(4);
                        clickcoounter++;
                        String countera = "# of boxes clicked: ";
                        String counterb = Integer.toString(clickcoounter);
                        String counter = countera + counterb;

                        numberofclicks.setText(counter);
                        if (clickcoounter ==7)
                        {
                            b1.setOnClickListener(null);
                            b2.setOnClickListener(null);
                            b3.setOnClickListener(null);
                            b4.setOnClickListener(null);
                        }
                        Level7Action();
                    }
                });
            }
        }, 8000);

    }

    /**
     * Trace with pattern [1,2,3,4,1,2,3]: an identical tap sequence passes all seven comparisons
     * and starts level8, while any single mismatch at the seventh tap sends "Made it to Level 7"
     * to GameOver.
     */
    private void Level7Action() {
    	// Before the seventh tap both branches need a count of 7, so nothing happens.
    	if (clickarray.elementAt(0) == patternarray.elementAt(0) && clickcoounter == 7){
    		// Indices 1 to 6 are compared in order; && stops at the first mismatch.
    		if (clickarray.elementAt(1) == patternarray.elementAt(1) && clickarray.elementAt(2) == patternarray.elementAt(2) && clickarray.elementAt(3) == patternarray.elementAt(3) && clickarray.elementAt(4) == patternarray.elementAt(4) && clickarray.elementAt(5) == patternarray.elementAt(5) && clickarray.elementAt(6) == patternarray.elementAt(6)) {
    			Toast.makeText(this, "Congrats, Level 8 now", Toast.LENGTH_SHORT).show();
                // Reset before level8 so its eight appends start at index 0.
                clickarray.removeAllElements();
                patternarray.removeAllElements();
                clickcoounter = 0;
    			// Hands over to level 8.
    			level8();
    		}
    		else{
                // First tap right, a later tap wrong.
                String level = "Made it to Level 7";
                Intent intent = new Intent(getApplicationContext(), GameOver.class);
                intent.putExtra("EndingLevel", level);
                startActivity(intent);
    		}
    	}
    	else if (clickcoounter == 7) {
                // First tap wrong, found at the seventh tap.
                String level = "Made it to Level 7";
                Intent intent = new Intent(getApplicationContext(), GameOver.class);
                intent.putExtra("EndingLevel", level);
                startActivity(intent);
    	}
	}


	private void level8() {
    // String concatenation produces "# of boxes clicked: 0".
    numberofclicks.setText("# of boxes clicked: " + 0);
    requiredboxes.setText("# of required boxes: " + 8);
    levelLabel.setText("Level 8");
        
	// One Random feeds all eight draws.
	Random rand = new Random();
    final int firstrand =  rand.nextInt(4) + 1;
    final int secondrand =  rand.nextInt(4) + 1;
    final int thirdrand =  rand.nextInt(4) + 1;
    final int fourthrand =  rand.nextInt(4) + 1;
    final int fiverand =  rand.nextInt(4) + 1;
    final int sixrand =  rand.nextInt(4) + 1;
    final int sevenrand =  rand.nextInt(4) + 1;
    // The eighth value, read by the thread that sleeps 8000 ms.
    final int eightrand =  rand.nextInt(4) + 1;
    
    /* Thread to turn on the light set up */
    new Thread(new Runnable() {
		 // First of eight workers; it sleeps one second, then posts the first flash.
		 @Override
		 public void run(){
	    	    try{
	 	    		// The sleep length sets this step's place in the sequence: flash at about
	 	    		// 1500–2000 ms.
	 	    		Thread.sleep(1000);
	 	    	}
	 		    catch (Exception e){
	 		    	e.printStackTrace();
	 		    }
	    		// firstrand picks the box for index 0.
	    		if (firstrand == 1){
	   	    	 	b1.postDelayed(new Runnable(){
	   	    	 		public void run(){
	   	        		// Same highlight colour as the other levels, in uppercase hex.
	   	        		b1.getBackground().setColorFilter(0xFFE55656, PorterDuff.Mode.MULTIPLY);
	   	        		patternarray.addElement(1);
	   	    	 		}
	   	    	 	}, 500);
	   	    	 	// Restores the default tint 500 ms after the highlight.
	   	    	 	b1.postDelayed(new Runnable(){
	   	        	public void run(){
	   	        		b1.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
	   	    	 		}
	   	    	 }, 1000);
	    		}
	    		else if (firstrand == 2){
	    	    	 	b2.postDelayed(new Runnable(){
	    	        		public void run(){
	    	        		b2.getBackground().setColorFilter(0xFFE55656, PorterDuff.Mode.MULTIPLY);
	    	        		patternarray.addElement(2);
	    	    	 		}
	    	    	 }, 500);
	    	    	 	b2.postDelayed(new Runnable(){
	    	        	public void run(){
	    	        		b2.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
	    	    	 		}
	    	    	 }, 1000);
	    		}
	    		else if (firstrand == 3){
	    	    	 	b3.postDelayed(new Runnable(){
	    	        		public void run(){
	    	        		b3.getBackground().setColorFilter(0xFFE55656, PorterDuff.Mode.MULTIPLY);
	    	        		patternarray.addElement(3);
	    	    	 		}
	    	    	 }, 500);
	    	    	 	b3.postDelayed(new Runnable(){
	    	        	public void run(){
	    	        		b3.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
	    	    	 		}
	    	    	 }, 1000);
	    		}
	    		else if (firstrand == 4){
	    	    	 	b4.postDelayed(new Runnable(){
	    	        		public void run(){
	    	        		b4.getBackground().setColorFilter(0xFFE55656, PorterDuff.Mode.MULTIPLY);
	    	        		patternarray.addElement(4);
	    	    	 		}
	    	    	 }, 500);
	    	    	 	b4.postDelayed(new Runnable(){
	    	        	public void run(){
	    	        		b4.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
	    	    	 		}
	    	    	 }, 1000);
	    		}
			}
	    	}).start();
	    // Second worker: 2000 ms sleep, index 1.
	    new Thread(new Runnable() {
			 @Override
			 public void run(){
		   	    try{
		 	    		Thread.sleep(2000);
		 	    	}
		 		    catch (Exception e){
		 		    	e.printStackTrace();
		 		    }
	   	    	if (secondrand == 1){
	   	    	 	b1.postDelayed(new Runnable(){
	   	    	 		public void run(){
	   	        		b1.getBackground().setColorFilter(0xFFE55656, PorterDuff.Mode.MULTIPLY);
	   	        		patternarray.addElement(1);
	   	    	 		}
	   	    	 }, 500);
	   	    	 	b1.postDelayed(new Runnable(){
	   	        	public void run(){
	   	        		b1.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
	   	    	 		}
	   	    	 }, 1000);
	   	    }
	   		else if (secondrand == 2){
	   	    	 	b2.postDelayed(new Runnable(){
	   	        		public void run(){
	   	        		b2.getBackground().setColorFilter(0xFFE55656, PorterDuff.Mode.MULTIPLY);
	   	        		patternarray.addElement(2);
	   	    	 		}
	   	    	 }, 500);
	   	    	 	b2.postDelayed(new Runnable(){
	   	        	public void run(){
	   	        		b2.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
	   	    	 		}
	   	    	 }, 1000);
	   		}
	   		else if (secondrand == 3){
	   	    	 	b3.postDelayed(new Runnable(){
	   	        		public void run(){
	   	        		b3.getBackground().setColorFilter(0xFFE55656, PorterDuff.Mode.MULTIPLY);
	   	        		patternarray.addElement(3);
	   	    	 		}
	   	    	 }, 500);
	   	    	 	b3.postDelayed(new Runnable(){
	   	        	public void run(){
	   	        		b3.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
	   	    	 		}
	   	    	 }, 1000);
	   		}
	   		else if (secondrand == 4){
	   	    	 	b4.postDelayed(new Runnable(){
	   	        		public void run(){
	   	        		b4.getBackground().setColorFilter(0xFFE55656, PorterDuff.Mode.MULTIPLY);
	   	        		patternarray.addElement(4);
	   	    	 		}
	   	    	 }, 500);
	   	    	 	b4.postDelayed(new Runnable(){
	   	        	public void run(){
	   	        		b4.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
	   	    	 		}
	   	    	 }, 1000);
	   		}
		}
	}).start();
		// Third worker: 3000 ms sleep, index 2.
		new Thread(new Runnable() {
			 @Override
			 public void run(){
		   	    try{
		 	    		Thread.sleep(3000);
		 	    	}
		 		    catch (Exception e){
		 		    	e.printStackTrace();
		 		    }
		   	    	if (thirdrand == 1){
		   	    	 	b1.postDelayed(new Runnable(){
		   	    	 		public void run(){
		   	        		b1.getBackground().setColorFilter(0xFFE55656, PorterDuff.Mode.MULTIPLY);
		   	        		patternarray.addElement(1);
		   	    	 		}
		   	    	 }, 500);
		   	    	 	b1.postDelayed(new Runnable(){
		   	        	public void run(){
		   	        		b1.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
		   	    	 		}
		   	    	 }, 1000);
		   	    }
		   		else if (thirdrand == 2){
		   	    	 	b2.postDelayed(new Runnable(){
		   	        		public void run(){
		   	        		b2.getBackground().setColorFilter(0xFFE55656, PorterDuff.Mode.MULTIPLY);
		   	        		patternarray.addElement(2);
		   	    	 		}
		   	    	 }, 500);
		   	    	 	b2.postDelayed(new Runnable(){
		   	        	public void run(){
		   	        		b2.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
		   	    	 		}
		   	    	 }, 1000);
		   		}
		   		else if (thirdrand == 3){
		   	    	 	b3.postDelayed(new Runnable(){
		   	        		public void run(){
		   	        		b3.getBackground().setColorFilter(0xFFE55656, PorterDuff.Mode.MULTIPLY);
		   	        		patternarray.addElement(3);
		   	    	 		}
		   	    	 }, 500);
		   	    	 	b3.postDelayed(new Runnable(){
		   	        	public void run(){
		   	        		b3.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
		   	    	 		}
		   	    	 }, 1000);
		   		}
		   		else if (thirdrand == 4){
		   	    	 	b4.postDelayed(new Runnable(){
		   	        		public void run(){
		   	        		b4.getBackground().setColorFilter(0xFFE55656, PorterDuff.Mode.MULTIPLY);
		   	        		patternarray.addElement(4);
		   	    	 		}
		   	    	 }, 500);
		   	    	 	b4.postDelayed(new Runnable(){
		   	        	public void run(){
		   	        		b4.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
		   	    	 		}
		   	    	 }, 1000);
		   		}
			}
	}).start();
		// Fourth worker: 4000 ms sleep, index 3.
		new Thread(new Runnable() {
			 @Override
			 public void run(){
		   	    try{
		 	    		Thread.sleep(4000);
		 	    	}
		 		    catch (Exception e){
		 		    	e.printStackTrace();
		 		    }
		   	    	if (fourthrand == 1){
		   	    	 	b1.postDelayed(new Runnable(){
		   	    	 		public void run(){
		   	        		b1.getBackground().setColorFilter(0xFFE55656, PorterDuff.Mode.MULTIPLY);
		   	        		patternarray.addElement(1);
		   	    	 		}
		   	    	 }, 500);
		   	    	 	b1.postDelayed(new Runnable(){
		   	        	public void run(){
		   	        		b1.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
		   	    	 		}
		   	    	 }, 1000);
		   	    }
		   		else if (fourthrand == 2){
		   	    	 	b2.postDelayed(new Runnable(){
		   	        		public void run(){
		   	        		b2.getBackground().setColorFilter(0xFFE55656, PorterDuff.Mode.MULTIPLY);
		   	        		patternarray.addElement(2);
		   	    	 		}
		   	    	 }, 500);
		   	    	 	b2.postDelayed(new Runnable(){
		   	        	public void run(){
		   	        		b2.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
		   	    	 		}
		   	    	 }, 1000);
		   		}
		   		else if (fourthrand == 3){
		   	    	 	b3.postDelayed(new Runnable(){
		   	        		public void run(){
		   	        		b3.getBackground().setColorFilter(0xFFE55656, PorterDuff.Mode.MULTIPLY);
		   	        		patternarray.addElement(3);
		   	    	 		}
		   	    	 }, 500);
		   	    	 	b3.postDelayed(new Runnable(){
		   	        	public void run(){
		   	        		b3.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
		   	    	 		}
		   	    	 }, 1000);
		   		}
		   		else if (fourthrand == 4){
		   	    	 	b4.postDelayed(new Runnable(){
		   	        		public void run(){
		   	        		b4.getBackground().setColorFilter(0xFFE55656, PorterDuff.Mode.MULTIPLY);
		   	        		patternarray.addElement(4);
		   	    	 		}
		   	    	 }, 500);
		   	    	 	b4.postDelayed(new Runnable(){
		   	        	public void run(){
		   	        		b4.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
		   	    	 		}
		   	    	 }, 1000);
		   		}
			}
	}).start();
		// Fifth worker: 5000 ms sleep, index 4.
		new Thread(new Runnable() {
			 @Override
			 public void run(){
		   	    try{
		 	    		Thread.sleep(5000);
		 	    	}
		 		    catch (Exception e){
		 		    	e.printStackTrace();
		 		    }
		   	    	if (fiverand == 1){
		   	    	 	b1.postDelayed(new Runnable(){
		   	    	 		public void run(){
		   	        		b1.getBackground().setColorFilter(0xFFE55656, PorterDuff.Mode.MULTIPLY);
		   	        		patternarray.addElement(1);
		   	    	 		}
		   	    	 }, 500);
		   	    	 	b1.postDelayed(new Runnable(){
		   	        	public void run(){
		   	        		b1.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
		   	    	 		}
		   	    	 }, 1000);
		   	    }
		   		else if (fiverand == 2){
		   	    	 	b2.postDelayed(new Runnable(){
		   	        		public void run(){
		   	        		b2.getBackground().setColorFilter(0xFFE55656, PorterDuff.Mode.MULTIPLY);
		   	        		patternarray.addElement(2);
		   	    	 		}
		   	    	 }, 500);
		   	    	 	b2.postDelayed(new Runnable(){
		   	        	public void run(){
		   	        		b2.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
		   	    	 		}
		   	    	 }, 1000);
		   		}
		   		else if (fiverand == 3){
		   	    	 	b3.postDelayed(new Runnable(){
		   	        		public void run(){
		   	        		b3.getBackground().setColorFilter(0xFFE55656, PorterDuff.Mode.MULTIPLY);
		   	        		patternarray.addElement(3);
		   	    	 		}
		   	    	 }, 500);
		   	    	 	b3.postDelayed(new Runnable(){
		   	        	public void run(){
		   	        		b3.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
		   	    	 		}
		   	    	 }, 1000);
		   		}
		   		else if (fiverand == 4){
		   	    	 	b4.postDelayed(new Runnable(){
		   	        		public void run(){
		   	        		b4.getBackground().setColorFilter(0xFFE55656, PorterDuff.Mode.MULTIPLY);
		   	        		patternarray.addElement(4);
		   	    	 		}
		   	    	 }, 500);
		   	    	 	b4.postDelayed(new Runnable(){
		   	        	public void run(){
		   	        		b4.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
		   	    	 		}
		   	    	 }, 1000);
		   		}
			}
	}).start();
		// Sixth worker: 6000 ms sleep, index 5.
		new Thread(new Runnable() {
			 @Override
			 public void run(){
		   	    try{
		 	    		Thread.sleep(6000);
		 	    	}
		 		    catch (Exception e){
		 		    	e.printStackTrace();
		 		    }
		   	    	if (sixrand == 1){
		   	    	 	b1.postDelayed(new Runnable(){
		   	    	 		public void run(){
		   	        		b1.getBackground().setColorFilter(0xFFE55656, PorterDuff.Mode.MULTIPLY);
		   	        		patternarray.addElement(1);
		   	    	 		}
		   	    	 }, 500);
		   	    	 	b1.postDelayed(new Runnable(){
		   	        	public void run(){
		   	        		b1.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
		   	    	 		}
		   	    	 }, 1000);
		   	    }
		   		else if (sixrand == 2){
		   	    	 	b2.postDelayed(new Runnable(){
		   	        		public void run(){
		   	        		b2.getBackground().setColorFilter(0xFFE55656, PorterDuff.Mode.MULTIPLY);
		   	        		patternarray.addElement(2);
		   	    	 		}
		   	    	 }, 500);
		   	    	 	b2.postDelayed(new Runnable(){
		   	        	public void run(){
		   	        		b2.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
		   	    	 		}
		   	    	 }, 1000);
		   		}
		   		else if (sixrand == 3){
		   	    	 	b3.postDelayed(new Runnable(){
		   	        		public void run(){
		   	        		b3.getBackground().setColorFilter(0xFFE55656, PorterDuff.Mode.MULTIPLY);
		   	        		patternarray.addElement(3);
		   	    	 		}
		   	    	 }, 500);
		   	    	 	b3.postDelayed(new Runnable(){
		   	        	public void run(){
		   	        		b3.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
		   	    	 		}
		   	    	 }, 1000);
		   		}
		   		else if (sixrand == 4){
		   	    	 	b4.postDelayed(new Runnable(){
		   	        		public void run(){
		   	        		b4.getBackground().setColorFilter(0xFFE55656, PorterDuff.Mode.MULTIPLY);
		   	        		patternarray.addElement(4);
		   	    	 		}
		   	    	 }, 500);
		   	    	 	b4.postDelayed(new Runnable(){
		   	        	public void run(){
		   	        		b4.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
		   	    	 		}
		   	    	 }, 1000);
		   		}
			}
	}).start();
		// Seventh worker: 7000 ms sleep, index 6.
		new Thread(new Runnable() {
			 @Override
			 public void run(){
		   	    try{
		 	    		Thread.sleep(7000);
		 	    	}
		 		    catch (Exception e){
		 		    	e.printStackTrace();
		 		    }
		   	    	if (sevenrand == 1){
		   	    	 	b1.postDelayed(new Runnable(){
		   	    	 		public void run(){
		   	        		b1.getBackground().setColorFilter(0xFFE55656, PorterDuff.Mode.MULTIPLY);
		   	        		patternarray.addElement(1);
		   	    	 		}
		   	    	 }, 500);
		   	    	 	b1.postDelayed(new Runnable(){
		   	        	public void run(){
		   	        		b1.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
		   	    	 		}
		   	    	 }, 1000);
		   	    }
		   		else if (sevenrand == 2){
		   	    	 	b2.postDelayed(new Runnable(){
		   	        		public void run(){
		   	        		b2.getBackground().setColorFilter(0xFFE55656, PorterDuff.Mode.MULTIPLY);
		   	        		patternarray.addElement(2);
		   	    	 		}
		   	    	 }, 500);
		   	    	 	b2.postDelayed(new Runnable(){
		   	        	public void run(){
		   	        		b2.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
		   	    	 		}
		   	    	 }, 1000);
		   		}
		   		else if (sevenrand == 3){
		   	    	 	b3.postDelayed(new Runnable(){
		   	        		public void run(){
		   	        		b3.getBackground().setColorFilter(0xFFE55656, PorterDuff.Mode.MULTIPLY);
		   	        		patternarray.addElement(3);
		   	    	 		}
		   	    	 }, 500);
		   	    	 	b3.postDelayed(new Runnable(){
		   	        	public void run(){
		   	        		b3.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
		   	    	 		}
		   	    	 }, 1000);
		   		}
		   		else if (sevenrand == 4){
		   	    	 	b4.postDelayed(new Runnable(){
		   	        		public void run(){
		   	        		b4.getBackground().setColorFilter(0xFFE55656, PorterDuff.Mode.MULTIPLY);
		   	        		patternarray.addElement(4);
		   	    	 		}
		   	    	 }, 500);
		   	    	 	b4.postDelayed(new Runnable(){
		   	        	public void run(){
		   	        		b4.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
		   	    	 		}
		   	    	 }, 1000);
		   		}
			}
	}).start();
		// Eighth worker: sleeps 8000 ms, so the final flash runs from about 8500 to 9000 ms.
		new Thread(new Runnable() {
			 @Override
			 public void run(){
		   	    try{
		 	    		Thread.sleep(8000);
		 	    	}
		 		    catch (Exception e){
		 		    	e.printStackTrace();
		 		    }
		   	    	// The last box of level 8, at index 7.
		   	    	if (eightrand == 1){
		   	    	 	b1.postDelayed(new Runnable(){
		   	    	 		public void run(){
		   	        		b1.getBackground().setColorFilter(0xFFE55656, PorterDuff.Mode.MULTIPLY);
		   	        		patternarray.addElement(1);
		   	    	 		}
		   	    	 }, 500);
		   	    	 	b1.postDelayed(new Runnable(){
		   	        	public void run(){
		   	        		b1.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
		   	    	 		}
		   	    	 }, 1000);
		   	    }
		   		else if (eightrand == 2){
		   	    	 	b2.postDelayed(new Runnable(){
		   	        		public void run(){
		   	        		b2.getBackground().setColorFilter(0xFFE55656, PorterDuff.Mode.MULTIPLY);
		   	        		patternarray.addElement(2);
		   	    	 		}
		   	    	 }, 500);
		   	    	 	b2.postDelayed(new Runnable(){
		   	        	public void run(){
		   	        		b2.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
		   	    	 		}
		   	    	 }, 1000);
		   		}
		   		else if (eightrand == 3){
		   	    	 	b3.postDelayed(new Runnable(){
		   	        		public void run(){
		   	        		b3.getBackground().setColorFilter(0xFFE55656, PorterDuff.Mode.MULTIPLY);
		   	        		patternarray.addElement(3);
		   	    	 		}
		   	    	 }, 500);
		   	    	 	b3.postDelayed(new Runnable(){
		   	        	public void run(){
		   	        		b3.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
		   	    	 		}
		   	    	 }, 1000);
		   		}
		   		else if (eightrand == 4){
		   	    	 	b4.postDelayed(new Runnable(){
		   	        		public void run(){
		   	        		b4.getBackground().setColorFilter(0xFFE55656, PorterDuff.Mode.MULTIPLY);
		   	        		patternarray.addElement(4);
		   	    	 		}
		   	    	 }, 500);
		   	    	 	b4.postDelayed(new Runnable(){
		   	        	public void run(){
		   	        		b4.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
		   	    	 		}
		   	    	 }, 1000);
		   		}
			}
	}).start();
	
    
        // Creates a timer of 9 seconds
    
	handler.postDelayed(new Runnable() {
	     // Runs at 9000 ms, when the eighth flash ends.
	     public void run (){
	    	 	/* Box 1 on click method */
	    	 	b1.setOnClickListener(new View.OnClickListener() {
	                @Override
	                public void onClick(View v) {
	                    // b1 appends 1 for level 8.
	                    clickarray.addElement(1);
	                    clickcoounter++;
	                    String countera = "# of boxes clicked: ";
	                    String counterb = Integer.toString(clickcoounter);
	                    String counter = countera + counterb;
	                    numberofclicks.setText(counter);
	                    // The eighth tap removes every listener.
	                    if (clickcoounter == 8){
	                    	b1.setOnClickListener(null);
	                    	b2.setOnClickListener(null);
	                    	b3.setOnClickListener(null);
	                    	b4.setOnClickListener(null);
	                    }
	                    // Level8Action decides at the eighth tap.
	                    Level8Action();
	                }
	            });
	    	 	
	             /* Box 2 on click method */
	            b2.setOnClickListener(new View.OnClickListener() {
	                @Override
	                public void onClick(View v) {
	                	// b2 appends 2.
	                	clickarray.addElement(2);
	                    clickcoounter++;
	                    String countera = "# of boxes clicked: ";
	                    String counterb = Integer.toString(clickcoounter);
	                    String counter = countera + counterb;
	                    numberofclicks.setText(counter);
	                    if (clickcoounter == 8){
	                    	b1.setOnClickListener(null);
	                    	b2.setOnClickListener(null);
	                    	b3.setOnClickListener(null);
	                    	b4.setOnClickListener(null);
	                    }
	                    Level8Action();
	                }
	            });
	            
	             /* Box 3 on click method */
	            b3.setOnClickListener(new View.OnClickListener() {
	                @Override
	                public void onClick(View v) {
	                	// b3 appends 3.
	                	clickarray.addElement(3);
	                    clickcoounter++;
	                    String countera = "# of boxes clicked: ";
	                    String counterb = Integer.toString(clickcoounter);
	                    String counter = countera + counterb;
	                    numberofclicks.setText(counter);
	                    if (clickcoounter == 8){
	                    	b1.setOnClickListener(null);
	                    	b2.setOnClickListener(null);
	                    	b3.setOnClickListener(null);
	                    	b4.setOnClickListener(null);
	                    }
	                    Level8Action();
	                }
	            });
	            
	             /* Box 4 on click method */
	            b4.setOnClickListener(new View.OnClickListener() {
	                @Override
	                public void onClick(View v) {
	                	// b4 appends 4.
	                	clickarray.addElement(4);
	                    clickcoounter++;
	                    String countera = "# of boxes clicked: ";
	                    String counterb = Integer.toString(clickcoounter);
	                    String counter = countera + counterb;
	                    numberofclicks.setText(counter);
	                    if (clickcoounter == 8){
	                    	b1.setOnClickListener(null);
	                    	b2.setOnClickListener(null);
	                    	b3.setOnClickListener(null);
	                    	b4.setOnClickListener(null);
	                    }
	                    Level8Action();
	                }
	            });
	    	 }
	   }, 9000);
	}

	/**
	 * Same rule as the earlier levels with eight indices. Example: pattern [2,2,2,2,2,2,2,2] with
	 * taps of b2 eight times passes and starts the open-ended levels; one b1 tap among them ends
	 * the game at the eighth tap.
	 */
	private void Level8Action() {
	  	// A count of 8 is required alongside index 0.
	  	if (clickarray.elementAt(0) == patternarray.elementAt(0) && clickcoounter == 8){
    		// Indices 1 to 7 are checked in order.
    		if (clickarray.elementAt(1) == patternarray.elementAt(1) && clickarray.elementAt(2) == patternarray.elementAt(2) && clickarray.elementAt(3) == patternarray.elementAt(3) && clickarray.elementAt(4) == patternarray.elementAt(4) && clickarray.elementAt(5) == patternarray.elementAt(5) && clickarray.elementAt(6) == patternarray.elementAt(6) && clickarray.elementAt(7) == patternarray.elementAt(7)) {
    			Toast.makeText(this, "Congrats, Level 9 now", Toast.LENGTH_SHORT).show();
                // Cleared before level9andhigher starts appending nine values.
                clickarray.removeAllElements();
                patternarray.removeAllElements();
                clickcoounter = 0;
    			// From here on every passed round calls level9andhigher again.
    			level9andhigher();
    		}
    		else{
                // First tap right, a later tap wrong.
                String level = "Made it to Level 8";
                Intent intent = new Intent(getApplicationContext(), GameOver.class);
                intent.putExtra("EndingLevel", level);
                startActivity(intent);
    		}
    	}
    	else if (clickcoounter == 8) {
            // First tap wrong; the game ends at the eighth tap.
            String level = "Made it to Level 8";
            Intent intent = new Intent(getApplicationContext(), GameOver.class);
            intent.putExtra("EndingLevel", level);
            startActivity(intent);
	  	}
	}

    /**
     * Every later level is a nine-box round. This method is called once from Level8Action and
     * again from Level9andhigherAction after each success; only nextlevel changes between rounds.
     */
    private void level9andhigher()
    {
        // Reset at the start of each round; Level9andhigherAction has already set clickcoounter
        // back to 0.
        numberofclicks.setText("# of boxes clicked: 0");
        // Stays at 9 for all later rounds because the sequence length stops growing.
        requiredboxes.setText("# of required boxes: 9");

        // Shows nextlevel: 9 on the first call, 10 after one passed round, and so on.
        levelLabel.setText("Level " + nextlevel);

        // Each round draws a new sequence, so passing one round says nothing about the next.
        Random rand = new Random();
        final int firstrand = rand.nextInt(4) + 1;
        final int secondrand = rand.nextInt(4) + 1;
        final int thirdrand = rand.nextInt(4) + 1;
        final int fourthrand = rand.nextInt(4) + 1;
        final int fiverand = rand.nextInt(4) + 1;
        final int sixrand = rand.nextInt(4) + 1;
        final int sevenrand = rand.nextInt(4) + 1;
        final int eightrand = rand.nextInt(4) + 1;
        // The ninth value, used by the thread that sleeps 9000 ms.
        final int ninerand = rand.nextInt(4) + 1;

        // Flashes the nine boxes of the pattern, one per second, and records each in patternarray
        new Thread(new Runnable() {

            // First worker; sleeps one second so its flash runs at about 1500–2000 ms.
            public void run() {
                try {
                    // An interrupted sleep only prints a trace and lets the flash go ahead early.
                    Thread.sleep(1000);
                }
                catch (Exception e) {
                    e.printStackTrace();
                }

                // firstrand picks the box for index 0.
                if (firstrand == 1) {
                    b1.postDelayed(new Runnable() {

                        public void run() {
                            // -1747370 is 0xFFE55656 in signed decimal, the same highlight used
                            // elsewhere.
                            b1.getBackground().setColorFilter(-1747370, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(1);

                        }
                    }, 500);

                    // 520093696 equals 0x1F000000, the default tint.
                    b1.postDelayed(new Runnable() {
                        public void run() {
                            b1.getBackground().setColorFilter(520093696, PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);
                }

                else if (firstrand == 2) {
                    b2.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b2.getBackground().setColorFilter(-1747370, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(2);
                        }}, 500);

                    b2.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b2.getBackground().setColorFilter(520093696, PorterDuff.Mode.MULTIPLY);
                        }}, 1000);

                }

                else if (firstrand == 3){
                    b3.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b3.getBackground().setColorFilter(-1747370, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(3);
                        }}, 500);

                    b3.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b3.getBackground().setColorFilter(520093696, PorterDuff.Mode.MULTIPLY);
                        }}, 1000);

                }

                else if (firstrand == 4){
                    b4.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b4.getBackground().setColorFilter(-1747370, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(4);
                        }}, 500);

                    b4.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b4.getBackground().setColorFilter(520093696, PorterDuff.Mode.MULTIPLY);
                        }}, 1000);

                }
            }
        }).start();

        // Second worker: 2000 ms sleep, index 1.
        new Thread(new Runnable() {

            public void run() {
                try {
                    Thread.sleep(2000);
                }
                catch (Exception e) {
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
                }

                else if (secondrand == 2) {
                    b2.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b2.getBackground().setColorFilter(-1747370, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(2);
                        }}, 500);

                    b2.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b2.getBackground().setColorFilter(520093696, PorterDuff.Mode.MULTIPLY);
                        }}, 1000);

                }

                else if (secondrand == 3){
                    b3.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b3.getBackground().setColorFilter(-1747370, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(3);
                        }}, 500);

                    b3.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b3.getBackground().setColorFilter(520093696, PorterDuff.Mode.MULTIPLY);
                        }}, 1000);

                }

                else if (secondrand == 4){
                    b4.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b4.getBackground().setColorFilter(-1747370, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(4);
                        }}, 500);

                    b4.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b4.getBackground().setColorFilter(520093696, PorterDuff.Mode.MULTIPLY);
                        }}, 1000);

                }

            }
        }).start();

        // Third worker: 3000 ms sleep, index 2.
        new Thread(new Runnable() {

            public void run() {
                try {
                    Thread.sleep(3000);
                }
                catch (Exception e) {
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
                }

                else if (thirdrand == 2) {
                    b2.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b2.getBackground().setColorFilter(-1747370, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(2);
                        }}, 500);

                    b2.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b2.getBackground().setColorFilter(520093696, PorterDuff.Mode.MULTIPLY);
                        }}, 1000);

                }

                else if (thirdrand == 3){
                    b3.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b3.getBackground().setColorFilter(-1747370, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(3);
                        }}, 500);

                    b3.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b3.getBackground().setColorFilter(520093696, PorterDuff.Mode.MULTIPLY);
                        }}, 1000);

                }

                else if (thirdrand == 4){
                    b4.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b4.getBackground().setColorFilter(-1747370, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(4);
                        }}, 500);

                    b4.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b4.getBackground().setColorFilter(520093696, PorterDuff.Mode.MULTIPLY);
                        }}, 1000);

                }

            }
        }).start();

        // Fourth worker: 4000 ms sleep, index 3.
        new Thread(new Runnable() {

            public void run() {
                try {
                    Thread.sleep(4000);
                }
                catch (Exception e) {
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
                }

                else if (fourthrand == 2) {
                    b2.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b2.getBackground().setColorFilter(-1747370, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(2);
                        }}, 500);

                    b2.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b2.getBackground().setColorFilter(520093696, PorterDuff.Mode.MULTIPLY);
                        }}, 1000);

                }

                else if (fourthrand == 3){
                    b3.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b3.getBackground().setColorFilter(-1747370, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(3);
                        }}, 500);

                    b3.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b3.getBackground().setColorFilter(520093696, PorterDuff.Mode.MULTIPLY);
                        }}, 1000);

                }

                else if (fourthrand == 4){
                    b4.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b4.getBackground().setColorFilter(-1747370, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(4);
                        }}, 500);

                    b4.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b4.getBackground().setColorFilter(520093696, PorterDuff.Mode.MULTIPLY);
                        }}, 1000);

                }

            }
        }).start();

        // Fifth worker: 5000 ms sleep, index 4.
        new Thread(new Runnable() {

            public void run() {
                try {
                    Thread.sleep(5000);
                }
                catch (Exception e) {
                    e.printStackTrace();
                }

                if (fiverand == 1) {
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
                }

                else if (fiverand == 2) {
                    b2.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b2.getBackground().setColorFilter(-1747370, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(2);
                        }}, 500);

                    b2.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b2.getBackground().setColorFilter(520093696, PorterDuff.Mode.MULTIPLY);
                        }}, 1000);

                }

                else if (fiverand == 3){
                    b3.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b3.getBackground().setColorFilter(-1747370, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(3);
                        }}, 500);

                    b3.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b3.getBackground().setColorFilter(520093696, PorterDuff.Mode.MULTIPLY);
                        }}, 1000);

                }

                else if (fiverand == 4){
                    b4.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b4.getBackground().setColorFilter(-1747370, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(4);
                        }}, 500);

                    b4.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b4.getBackground().setColorFilter(520093696, PorterDuff.Mode.MULTIPLY);
                        }}, 1000);

                }

            }
        }).start();

        // Sixth worker: 6000 ms sleep, index 5.
        new Thread(new Runnable() {

            public void run() {
                try {
                    Thread.sleep(6000);
                }
                catch (Exception e) {
                    e.printStackTrace();
                }

                if (sixrand == 1) {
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
                }

                else if (sixrand == 2) {
                    b2.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b2.getBackground().setColorFilter(-1747370, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(2);
                        }}, 500);

                    b2.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b2.getBackground().setColorFilter(520093696, PorterDuff.Mode.MULTIPLY);
                        }}, 1000);

                }

                else if (sixrand == 3){
                    b3.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b3.getBackground().setColorFilter(-1747370, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(3);
                        }}, 500);

                    b3.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b3.getBackground().setColorFilter(520093696, PorterDuff.Mode.MULTIPLY);
                        }}, 1000);

                }

                else if (sixrand == 4){
                    b4.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b4.getBackground().setColorFilter(-1747370, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(4);
                        }}, 500);

                    b4.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b4.getBackground().setColorFilter(520093696, PorterDuff.Mode.MULTIPLY);
                        }}, 1000);

                }

            }
        }).start();

        // Seventh worker: 7000 ms sleep, index 6.
        new Thread(new Runnable() {

            public void run() {
                try {
                    Thread.sleep(7000);
                }
                catch (Exception e) {
                    e.printStackTrace();
                }

                if (sevenrand == 1) {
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
                }

                else if (sevenrand == 2) {
                    b2.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b2.getBackground().setColorFilter(-1747370, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(2);
                        }}, 500);

                    b2.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b2.getBackground().setColorFilter(520093696, PorterDuff.Mode.MULTIPLY);
                        }}, 1000);

                }

                else if (sevenrand == 3){
                    b3.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b3.getBackground().setColorFilter(-1747370, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(3);
                        }}, 500);

                    b3.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b3.getBackground().setColorFilter(520093696, PorterDuff.Mode.MULTIPLY);
                        }}, 1000);

                }

                else if (sevenrand == 4){
                    b4.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b4.getBackground().setColorFilter(-1747370, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(4);
                        }}, 500);

                    b4.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b4.getBackground().setColorFilter(520093696, PorterDuff.Mode.MULTIPLY);
                        }}, 1000);

                }

            }
        }).start();

        // Eighth worker: 8000 ms sleep, index 7.
        new Thread(new Runnable() {

            public void run() {
                try {
                    Thread.sleep(8000);
                }
                catch (Exception e) {
                    e.printStackTrace();
                }

                if (eightrand == 1) {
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
                }

                else if (eightrand == 2) {
                    b2.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b2.getBackground().setColorFilter(-1747370, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(2);
                        }}, 500);

                    b2.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b2.getBackground().setColorFilter(520093696, PorterDuff.Mode.MULTIPLY);
                        }}, 1000);

                }

                else if (eightrand == 3){
                    b3.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b3.getBackground().setColorFilter(-1747370, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(3);
                        }}, 500);

                    b3.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b3.getBackground().setColorFilter(520093696, PorterDuff.Mode.MULTIPLY);
                        }}, 1000);

                }

                else if (eightrand == 4){
                    b4.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b4.getBackground().setColorFilter(-1747370, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(4);
                        }}, 500);

                    b4.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b4.getBackground().setColorFilter(520093696, PorterDuff.Mode.MULTIPLY);
                        }}, 1000);

                }

            }
        }).start();

        // Ninth worker: sleeps 9000 ms, so the last flash runs from about 9500 to 10000 ms.
        new Thread(new Runnable() {

            public void run() {
                try {
                    Thread.sleep(9000);
                }
                catch (Exception e) {
                    e.printStackTrace();
                }

                // The ninth value lands at index 8.
                if (ninerand == 1) {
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
                }

                else if (ninerand == 2) {
                    b2.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b2.getBackground().setColorFilter(-1747370, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(2);
                        }}, 500);

                    b2.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b2.getBackground().setColorFilter(520093696, PorterDuff.Mode.MULTIPLY);
                        }}, 1000);

                }

                else if (ninerand == 3){
                    b3.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b3.getBackground().setColorFilter(-1747370, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(3);
                        }}, 500);

                    b3.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b3.getBackground().setColorFilter(520093696, PorterDuff.Mode.MULTIPLY);
                        }}, 1000);

                }

                else if (ninerand == 4){
                    b4.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b4.getBackground().setColorFilter(-1747370, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(4);
                        }}, 500);

                    b4.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b4.getBackground().setColorFilter(520093696, PorterDuff.Mode.MULTIPLY);
                        }}, 1000);

                }

            }
        }).start();

        // The boxes become clickable once the whole pattern has been shown
        handler.postDelayed(new Runnable() {

            // Runs at 10000 ms, matching the end of the ninth flash.
            @Override
            public void run() {

                b1.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        // b1 appends 1 in the open-ended rounds.
                        clickarray.addElement(1);
                        clickcoounter++;
                        String countera = "# of boxes clicked: ";
                        String counterb = Integer.toString(clickcoounter);
                        String counter = countera + counterb;
                        numberofclicks.setText(counter);

                        // The ninth tap clears every listener until the next round installs new
                        // ones.
                        if (clickcoounter == 9) {
                            b1.setOnClickListener(null);
                            b2.setOnClickListener(null);
                            b3.setOnClickListener(null);
                            b4.setOnClickListener(null);
                        }

                        // Level9andhigherAction acts only at the ninth tap.
                        Level9andhigherAction();

                    }
                });

                b2.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        // b2 appends 2.
                        clickarray.addElement(2);
                        clickcoounter++;
                        String countera = "# of boxes clicked: ";
                        String counterb = Integer.toString(clickcoounter);
                        String counter = countera + counterb;
                        numberofclicks.setText(counter);

                        if (clickcoounter == 9){
                            b1.setOnClickListener(null);
                            b2.setOnClickListener(null);
                            b3.setOnClickListener(null);
                            b4.setOnClickListener(null);
                        }

                        Level9andhigherAction();
                    }
                });

                b3.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        // b3 appends 3.
                        clickarray.addElement(3);
                        clickcoounter++;
                        String countera = "# of boxes clicked: ";
                        String counterb = Integer.toString(clickcoounter);
                        String counter = countera + counterb;
                        numberofclicks.setText(counter);

                        if (clickcoounter == 9){
                            b1.setOnClickListener(null);
                            b2.setOnClickListener(null);
                            b3.setOnClickListener(null);
                            b4.setOnClickListener(null);
                        }
                        Level9andhigherAction();
                    }
                });

                b4.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        // b4 appends 4.
                        clickarray.addElement(4);
                        clickcoounter++;
                        String countera = "# of boxes clicked: ";
                        String counterb = Integer.toString(clickcoounter);
                        String counter = countera + counterb;
                        numberofclicks.setText(counter);

                        if (clickcoounter == 9){
                            b1.setOnClickListener(null);
                            b2.setOnClickListener(null);
                            b3.setOnClickListener(null);
                            b4.setOnClickListener(null);
                        }

                        Level9andhigherAction();

                    }
                });

            }
        }, 10000);

    }

    /**
     * Trace starting with nextlevel 9: nine correct taps clear the vectors, raise nextlevel to 10,
     * show "Congrats, Level 10" and start a new round labelled Level 10. A mismatch at the ninth
     * tap sends "Made it to Level 9", since nextlevel is raised only on success.
     */
    private void Level9andhigherAction(){
        // once nine boxes are clicked, they are checked against the pattern
        if(clickarray.elementAt(0) == patternarray.elementAt(0) && clickcoounter == 9) {
            // Indices 1 to 8 must all match; the comparisons rely on cached Integer identity for
            // the values 1 to 4.
            if (clickarray.elementAt(1) == patternarray.elementAt(1) &&
                    clickarray.elementAt(2) == patternarray.elementAt(2) && clickarray.elementAt(3) == patternarray.elementAt(3) &&
                    clickarray.elementAt(4) == patternarray.elementAt(4) && clickarray.elementAt(5) == patternarray.elementAt(5) &&
                    clickarray.elementAt(6) == patternarray.elementAt(6) && clickarray.elementAt(7) == patternarray.elementAt(7) &&
                    clickarray.elementAt(8) == patternarray.elementAt(8)){
                //Clear arrays
                clickarray.removeAllElements();
                // Both vectors are emptied so the next round's nine appends start at index 0.
                patternarray.removeAllElements();

                //Update level++
                nextlevel++;
                // Built after nextlevel is raised, so the toast names the round about to start.
                String level1 = "Congrats, Level ";
                String level2 = Integer.toString(nextlevel);
                String level = level1 + level2;

                Toast.makeText(this, level, Toast.LENGTH_SHORT).show();

                //Reset Counter
                clickcoounter = 0;

                // level9andhigher only schedules work and returns, so the call stack does not grow
                // from one round to the next.
                level9andhigher();

            }

            else {

                // nextlevel has not been raised on this path, so the text names the round that was
                // lost, for example "Made it to Level 9" in the first round.
                String level1 = "Made it to Level ";
                String level2 = Integer.toString(nextlevel);
                String level = level1 + level2;

                // Same GameOver hand-off as every other level; onPause then ends this activity.
                Intent intent = new Intent(getApplicationContext(), GameOver.class);
                intent.putExtra("EndingLevel", level);
                startActivity(intent);
            }
        }

        // if the boxes clicked are not correct, then the game is over.
        else if (clickcoounter == 9) {

            // Reached only at the ninth tap when the first tap was wrong; the text again uses the
            // current, unraised nextlevel.
            String level1 = "Made it to Level ";
            String level2 = Integer.toString(nextlevel);
            String level = level1 + level2;

            Intent intent = new Intent(getApplicationContext(), GameOver.class);
            intent.putExtra("EndingLevel", level);
            startActivity(intent);
        }
    }

}
