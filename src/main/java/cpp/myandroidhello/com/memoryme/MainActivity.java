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

/**
 * Single-screen memory game: boxes flash, the player repeats them, level 1 needs one box and level
 * 2 needs two. A wrong answer opens GameOver with the level reached.
 */
public class MainActivity extends AppCompatActivity {

    //initialize handler
    Handler handler = new Handler();

    //Boxes 1,2,3,4
    Button b1, b2, b3, b4;
    //Number of boxes clicked, required number of boxes, and level text
    TextView numberofclicks, requiredboxes, levelLabel;

    int nextlevel = 9;

    private int score = 0;

    //Vectors for clicking arrays and game play pattern arrays
    Vector<Integer> clickarray = new Vector<Integer>();
    Vector<Integer> patternarray = new Vector<Integer>();

    //Release the music and close the activity
    @Override
    public void onPause() {
        // Releasing here means that leaving the screen, including the jump to GameOver, stops the
        // music. finish() removes this activity, so the game is not resumed when the user comes
        // back.
        super.onPause();
        player.release();
        finish();
    }


    //Add counter for number of boxes clicked
    int clickcoounter = 0;
    //Music flag for update in playing music
    int musicupdate = 0;
    ImageView musicon;
    //Music player
    MediaPlayer player;
    //Counter for music update
    int musiccounter = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, or those lookups find no
        // views.
        setContentView(R.layout.activity_main);

        //Ad view and ad request for Google ads
        AdView mAdView;
        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().setRequestAgent("android_studio:ad_template").build();
        mAdView.loadAd(adRequest);

        mAdView.loadAd(adRequest);
        //serve ad to the view
        //end of Ad code..............

        //Boxes and color codes
        b1 = (Button) findViewById(R.id.btn1);
        b2 = (Button) findViewById(R.id.btn2);
        b3 = (Button) findViewById(R.id.btn3);
        b4 = (Button) findViewById(R.id.btn4);
        //Give each box the same faint default tint
        b1.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
        b2.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
        b3.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
        b4.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);

        numberofclicks = (TextView) findViewById(R.id.numberofclicks);
        requiredboxes = (TextView) findViewById(R.id.requiredboxes);
        levelLabel = (TextView) findViewById(R.id.levelLabel);

        //Background music, looping
        player = MediaPlayer.create(getApplicationContext(), R.raw.louder_gameplay_song);
        // Looping keeps the track playing for the whole game without a completion listener.
        player.setLooping(true);
        player.start();

        //Image icon for turning on or off music
        musicon = (ImageView) findViewById(R.id.easymusicon);
        musicon.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                musiccounter++;
                // Odd counts mean music off and even counts mean music on. The count starts at 0
                // with music playing, so the first tap turns it off.
                if (musiccounter % 2 == 1) {
                    musicupdate = 1;
                    musicon.setImageResource(R.drawable.music_off);
                    //If on, then turn off
                    player.release();
                }
                // A released MediaPlayer cannot be started again, so turning music back on builds
                // a new one and reassigns player, which onPause later releases.
                if (musiccounter % 2 == 0) {
                    musicupdate = 0;
                    musicon.setImageResource(R.drawable.music_on);
                    //Turn on music
                    player = MediaPlayer.create(getApplicationContext(), R.raw.louder_gameplay_song);
                    player.setLooping(true);
                    player.start();
                }
            }
        });

        // This is called last because its scheduled runnables use b1 to b4 and the labels, which
        // must already be looked up.
        StartGame();

    }//end of onCreate

    //Start of game
    public void StartGame() {

        //Set the levelLabel text
        levelLabel.setText("Level 1");
        Toast.makeText(this, "Wait for all buttons to light up.", Toast.LENGTH_SHORT).show();

        //Light a random box after 2 seconds for half a second
        Random rand = new Random();
        // nextInt(4) returns 0 to 3, so randomnum is 1 to 4, matching boxes b1 to b4 and the
        // values stored in patternarray.
        int randomnum = rand.nextInt(4) + 1;

        // Each branch lights its box at 2000 ms and restores the default tint at 2500 ms. The
        // value goes into patternarray only when the box lights, not when it is chosen.
        if (randomnum == 1) {
            b1.postDelayed(new Runnable() {
                @Override
                public void run() {
                    b1.getBackground().setColorFilter(0xFFE55656, PorterDuff.Mode.MULTIPLY);
                    patternarray.addElement(1);
                }
            }, 2000
            );


            b1.postDelayed(new Runnable() {
                @Override
                public void run() {
                    b1.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
                }
            }, 2500
            );
        }

        if (randomnum == 2) {
            b2.postDelayed(new Runnable() {
                @Override
                public void run() {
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

        if (randomnum == 4) {
            b4.postDelayed(new Runnable() {
                @Override
                public void run() {
                    b4.getBackground().setColorFilter(0xFFE55656, PorterDuff.Mode.MULTIPLY);
                    patternarray.addElement(4);
                }
            }, 2000
            );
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
                                // This runs at 2500 ms, together with the reset of the lit box.
                                // The pattern value was added at 2000 ms on the same main looper,
                                // so patternarray already holds it when a click reaches
                                // Level1Action.
                                @Override
                                public void run() {

                                    //Record the clicked box
                                    b1.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            // The box numbers 1 to 4 recorded in clickarray must
                                            // match those patternarray receives, since the level
                                            // checks compare them by position.
                                            clickarray.addElement(1);
                                            //Add one to the click counter
                                            clickcoounter++;
                                            String countera = "# of boxes clicked: ";
                                            String counterb = Integer.toString(clickcoounter);
                                            String counter = countera + counterb;
                                            numberofclicks.setText(counter);

                                            // Level 1 needs one box, so all four listeners are
                                            // removed on the first click. Further taps do nothing
                                            // until level2 installs new ones.
                                            if (clickcoounter == 1) {
                                                b1.setOnClickListener(null);
                                                b2.setOnClickListener(null);
                                                b3.setOnClickListener(null);
                                                b4.setOnClickListener(null);
                                            }

                                            // This is called on every click; by then the listeners
                                            // were already removed on the first one.
                                            Level1Action();

                                        }
                                    });

                                    //Record the clicked box
                                    b2.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            clickarray.addElement(2);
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
                                    b3.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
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

                                            Level1Action();

                                        }
                                    });

                                }
                            }
                , 2500
        );


    }//end of StartGame


    /**
     * Judges the single level 1 click: a match clears the state and moves on to level2, and
     * anything else ends the game.
     */
    private void Level1Action() {

        // Both sides are boxed Integers, so == compares object references. Equal values match only
        // because 1 to 4 fall in the range Integer.valueOf always caches (-128 to 127), so each
        // value is one shared object.
        if (clickarray.elementAt(0) == patternarray.elementAt(0)) {
            //Add toast to say good job
            Toast.makeText(this, "Congrats, Level 2 now", Toast.LENGTH_SHORT).show();
            //Clear clickarray and patternarray
            clickarray.removeAllElements();
            // Both vectors and the counter must be empty before level2, because its checks index
            // from 0 and compare clickcoounter against 2.
            patternarray.removeAllElements();
            clickcoounter = 0;
            level2();
        } else {
            // This text is passed to GameOver under the key "EndingLevel".
            String level = "Made it to Level 1";

            //Add intent for going to next activity
            Intent intent = new Intent(getApplicationContext(), GameOver.class);
            intent.putExtra("EndingLevel", level);
            // Starting GameOver pauses this activity, and onPause then releases the music and
            // finishes it.
            startActivity(intent);
        }


    }


    //Level 2, for now just 2 boxes from the onset
    private void level2() {

        // This resets the on-screen text for the new level; clickcoounter itself was already
        // zeroed by Level1Action.
        numberofclicks.setText("# of boxes clicked: 0");
        requiredboxes.setText("# of required boxes: 2");
        levelLabel.setText("Level 2");

        // firstrand and secondrand are read inside the thread runnables, so they must stay
        // effectively final.
        Random rand = new Random();
        int firstrand = rand.nextInt(4) + 1;
        int secondrand = rand.nextInt(4) + 1;

        //First thing needed is a random button being set for pressing on
        Thread t = new Thread(new Runnable() {
            // Timing from the start of level2: a 1000 ms sleep plus a 500 ms postDelayed lights
            // this box at about 1.5 s and clears it at about 2 s. That is before t2's box lights
            // at about 2.5 s, so the two flashes do not overlap.
            @Override
            public void run() {
                try {
                    Thread.sleep(1000);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (firstrand == 1) {
                    // View.postDelayed hands the runnable to the UI thread, so the tint and
                    // patternarray are changed on the main thread even though this code runs on t.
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
                } else if (firstrand == 2) {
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
        t.start();

        //Second thing needed is a second thread to light a second random button after a two second wait
        Thread t2 = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // A 2000 ms sleep plus a 500 ms delay lights the second box at about 2.5 s and
                    // clears it at about 3 s, just as the click listeners are installed.
                    Thread.sleep(2000);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // secondrand can equal firstrand. The same box then flashes twice and patternarray
                // holds that value twice.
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
        // t and t2 run side by side with no join. Their order comes only from their sleep lengths,
        // so changing one delay can swap which value lands first in patternarray.
        t2.start();


        //Enable box clicks once the pattern has been shown
        handler.postDelayed(new Runnable() {
                                // The listeners are installed at 3000 ms, after the second flash
                                // is due at about 2.5 s. That ordering rests only on these delays,
                                // so shortening this one lets a click arrive before patternarray
                                // has two entries. Taps before this reach the null listeners left
                                // from level 1.
                                @Override
                                public void run() {

                                    //Record the clicked box
                                    b1.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            clickarray.addElement(1);
                                            //Add one to the click counter
                                            clickcoounter++;
                                            String countera = "# of boxes clicked: ";
                                            String counterb = Integer.toString(clickcoounter);
                                            String counter = countera + counterb;
                                            numberofclicks.setText(counter);

                                            // After the second click no more input is taken, so
                                            // clickarray holds exactly two entries when
                                            // Level2Action makes its decision.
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
                                    b2.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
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

                                            Level2Action();

                                        }
                                    });

                                }
                            }
                , 3000
        );


    }//end of level2

    private void Level2Action() {

        // This runs after every click. With one click neither branch applies, so the first tap
        // only records the box and the verdict waits for the second.
        if (clickarray.elementAt(0) == patternarray.elementAt(0) && clickcoounter == 2) {
            // The answer must follow lighting order: element 0 is the box lit at about 1.5 s and
            // element 1 the box lit at about 2.5 s.
            if (clickarray.elementAt(1) == patternarray.elementAt(1)) {
                //Add toast to say good job
                Toast.makeText(this, "Congrats, Level 3 now", Toast.LENGTH_SHORT).show();
                //Clear clickarray and patternarray
                clickarray.removeAllElements();
                patternarray.removeAllElements();
                clickcoounter = 0;
                // level2 is entered from inside a click handler, with the listeners already
                // removed; it installs new ones after its own 3000 ms delay.
                level3();
            } else {
                String level = "Made it to Level 2";
                //Add intent for going to next activity
                Intent intent = new Intent(getApplicationContext(), GameOver.class);
                intent.putExtra("EndingLevel", level);
                startActivity(intent);
            }
        } else if (clickcoounter == 2) {
            // Reached when the first click was wrong. The game ends only once both clicks are in,
            // even though the first one already decided the result.
            String level = "Made it to Level 2";

            //Add intent for going to next activity
            Intent intent = new Intent(getApplicationContext(), GameOver.class);
            intent.putExtra("EndingLevel", level);
            startActivity(intent);
        }


    }//end of level2Action


}
