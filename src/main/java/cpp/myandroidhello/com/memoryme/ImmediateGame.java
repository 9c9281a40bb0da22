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

// Activity for the immediate game mode: layout binding, ad loading, button tinting,
// and the background music toggle.
public class ImmediateGame extends AppCompatActivity {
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
	ImageView musicon;
	TextView numberofclicks;

	MediaPlayer player;

	TextView requiredboxes;
	int endlevelthread = 0;
	Handler handler = new Handler();
	int nextlevel = 7;
	private int score = 0;
	Vector<Integer> clickarray = new Vector<>();
	Vector<Integer> patternarray = new Vector<>();
	int clickcoounter = 0;
	int musicupdate=0;
	int musiccounter=0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_immediate_game);

		AdView mAdView = findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder()
				.setRequestAgent("android_studio:ad_template").build();
		mAdView.loadAd(adRequest);
		mAdView.loadAd(adRequest);

		b1 = findViewById(R.id.b1);
		b2 = findViewById(R.id.b2);
		b3 = findViewById(R.id.b3);
		b4 = findViewById(R.id.b4);
		b5 = findViewById(R.id.b5);
		b6 = findViewById(R.id.b6);
		b7 = findViewById(R.id.b7);
		b8 = findViewById(R.id.b8);
		b9 = findViewById(R.id.b9);

		// All nine buttons get the same tint so the grid starts with one uniform look.
		b1.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
		b2.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
		b3.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
		b4.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
		b5.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
		b6.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
		b7.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
		b8.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
		b9.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);


		numberofclicks = findViewById(R.id.numberofclicks1);
		requiredboxes = findViewById(R.id.requiredboxes1);
		levelLabel = findViewById(R.id.levelLabel);


		 // Music loops from the moment the screen opens, which matches musiccounter and
		 // musicupdate starting at 0.
		 player= MediaPlayer.create(getApplicationContext(),R.raw.louder_gameplay_song);
		player.setLooping(true);
		player.start();
		musicon=findViewById(R.id.immediatemusicon);
		musicon.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				musiccounter++;

				// musiccounter's parity holds the toggle state: odd means music off, even means
				// on, so the first tap turns it off.
				if(musiccounter%2==1) {
					musicupdate=1;
					musicon.setImageResource(R.drawable.music_off);
					player.release();
				}
				if(musiccounter%2==0) {

					musicupdate=0;
					musicon.setImageResource(R.drawable.music_on);
					// A released MediaPlayer cannot be started again, so turning music back on
					// builds a new looping player.
					player = MediaPlayer.create(getApplicationContext(), R.raw.louder_gameplay_song);
					player.setLooping(true);
					player.start();
				}

			}
		});

		// The first level starts only after every view and the player are bound.
		level1();

	}

	@Override
	public void onPause() {
		super.onPause();
		// Releasing the player and finishing here means leaving the screen ends this game instead
		// of pausing it.
		player.release();
		finish();
	}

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
                Intent intent = new Intent(getApplicationContext(), GameOverImmediate.class);
                intent.putExtra("EndingLevel", level);
                startActivity(intent);
            }

        }
        else if(clickcoounter == 2) { // user screwed up level 1
            // Reached only at the second tap, so a wrong first tap is reported after the second
            // one, not at once.
            String level = "Made it to Level 1";
            Intent intent = new Intent(getApplicationContext(), GameOverImmediate.class);
            intent.putExtra("EndingLevel", level);
            startActivity(intent);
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
                Intent intent = new Intent(getApplicationContext(), GameOverImmediate.class);
                intent.putExtra("EndingLevel", level);
                startActivity(intent);
            }

        }
        else if(clickcoounter == 4) { // user screwed up level 2
            // Reached only at the fourth tap, so a wrong first tap is reported after the fourth
            // one.
            String level = "Made it to Level 2";
            Intent intent = new Intent(getApplicationContext(), GameOverImmediate.class);
            intent.putExtra("EndingLevel", level);
            startActivity(intent);
        }
    }

    /**
     * Shows a new random five-box pattern and, once it has played, arms the nine buttons to
     * collect five taps. All times below are measured from this call, and every view change is
     * posted back to the main thread.
     */
    private void level3(){
        numberofclicks.setText("# of boxes clicked: 0");
        // This 5 must stay equal to the tap limit in the listeners and in Level3Action.
        requiredboxes.setText("# of required boxes: 5");
        levelLabel.setText("Level 3");
        // Each pick is independent, so a box can appear more than once, even twice in a row.
        Random rand = new Random();
        // nextInt(9) returns 0..8, so each pick is 1..9 and always matches exactly one branch of
        // the chains below.
        final int firstrand = rand.nextInt(9) + 1;
        final int secondrand = rand.nextInt(9) + 1;
        final int thirdrand = rand.nextInt(9) + 1;
        final int fourthrand = rand.nextInt(9) + 1;
        final int fiverand = rand.nextInt(9) + 1;
        // One thread per step. Each sleeps 1000 ms longer than the one before, which keeps the
        // flashes in pick order. The step number times 1000 ms is that step's base delay.
        new Thread(new Runnable() {
            public void run() {
                try {
                    Thread.sleep(1000);
                } catch (Exception e) {
                    // An interrupted sleep is only logged, so that step then posts straight away
                    // instead of after its full wait.
                    e.printStackTrace();
                }
                // Only the picked box is scheduled. The chain has no final else, and none is
                // reached because the pick is always 1..9.
                if(firstrand==1){
                    // View.postDelayed runs the work on the UI thread, since this background
                    // thread must not touch the view. The 500 ms delay lights the first box about
                    // 1.5 s after level3() starts.
                    b1.postDelayed(new Runnable() {
                        public void run() {
                            // The highlight is a multiply filter on the button's background
                            // drawable.
                            b1.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY);
                            // The box is recorded when it lights, not when it was picked, so
                            // patternarray follows the order the flashes actually run.
                            patternarray.addElement(1);
                        }
                    }, 500);
                    // Ends this flash at about 2.0 s, 500 ms before the next step lights. If the
                    // next pick is the same box, that gap is what makes it show as a second flash.
                    // For example, with picks 4, 4, box 4 lights at 1.5 s, clears at 2.0 s and
                    // lights again at 2.5 s.
                    b1.postDelayed(new Runnable() {
                        public void run() {
                            // This replaces the highlight with a second multiply filter rather
                            // than clearing it, so the box keeps that filter between flashes.
                            b1.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);

                }
                else if (firstrand == 2) {
                    b2.postDelayed(new Runnable() {
                        public void run() {
                            b2.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(2);
                        }
                    }, 500);
                    b2.postDelayed(new Runnable() {
                        public void run() {
                            b2.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);
                }
                else if (firstrand == 3) {
                    b3.postDelayed(new Runnable() {
                        public void run() {
                            b3.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(3);
                        }
                    }, 500);
                    b3.postDelayed(new Runnable() {
                        public void run() {
                            b3.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);
                }
                else if (firstrand == 4) {
                    b4.postDelayed(new Runnable() {
                        public void run() {
                            b4.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(4);
                        }
                    }, 500);
                    b4.postDelayed(new Runnable() {
                        public void run() {
                            b4.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);
                }
                else if (firstrand == 5) {
                    b5.postDelayed(new Runnable() {
                        public void run() {
                            b5.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(5);
                        }
                    }, 500);
                    b5.postDelayed(new Runnable() {
                        public void run() {
                            b5.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);
                }
                else if (firstrand == 6) {
                    b6.postDelayed(new Runnable() {
                        public void run() {
                            b6.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(6);
                        }
                    }, 500);
                    b6.postDelayed(new Runnable() {
                        public void run() {
                            b6.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);
                }
                else if (firstrand == 7) {
                    b7.postDelayed(new Runnable() {
                        public void run() {
                            b7.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(7);
                        }
                    }, 500);
                    b7.postDelayed(new Runnable() {
                        public void run() {
                            b7.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);
                }
                else if (firstrand == 8) {
                    b8.postDelayed(new Runnable() {
                        public void run() {
                            b8.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(8);
                        }
                    }, 500);
                    b8.postDelayed(new Runnable() {
                        public void run() {
                            b8.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);
                }
                else if (firstrand == 9) {
                    b9.postDelayed(new Runnable() {
                        public void run() {
                            b9.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(9);
                        }
                    }, 500);
                    b9.postDelayed(new Runnable() {
                        public void run() {
                            b9.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);
                }
            }
        }).start();
        // Second step: the 2000 ms sleep plus the 500 and 1000 ms posts light the box at about 2.5
        // s and clear it at about 3.0 s.
        new Thread(new Runnable() {
            public void run() {
                try {
                    Thread.sleep(2000);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if(secondrand==1){
                    b1.postDelayed(new Runnable() {
                        public void run() {
                            b1.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(1);
                        }
                    }, 500);
                    b1.postDelayed(new Runnable() {
                        public void run() {
                            b1.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);
                }
                else if (secondrand == 2) {
                    b2.postDelayed(new Runnable() {
                        public void run() {
                            b2.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(2);
                        }
                    }, 500);
                    b2.postDelayed(new Runnable() {
                        public void run() {
                            b2.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);
                }
                else if (secondrand == 3) {
                    b3.postDelayed(new Runnable() {
                        public void run() {
                            b3.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(3);
                        }
                    }, 500);
                    b3.postDelayed(new Runnable() {
                        public void run() {
                            b3.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);
                }
                else if (secondrand == 4) {
                    b4.postDelayed(new Runnable() {
                        public void run() {
                            b4.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(4);
                        }
                    }, 500);
                    b4.postDelayed(new Runnable() {
                        public void run() {
                            b4.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);
                }
                else if (secondrand == 5) {
                    b5.postDelayed(new Runnable() {
                        public void run() {
                            b5.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(5);
                        }
                    }, 500);
                    b5.postDelayed(new Runnable() {
                        public void run() {
                            b5.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);
                }
                else if (secondrand == 6) {
                    b6.postDelayed(new Runnable() {
                        public void run() {
                            b6.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(6);
                        }
                    }, 500);
                    b6.postDelayed(new Runnable() {
                        public void run() {
                            b6.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);
                }
                else if (secondrand == 7) {
                    b7.postDelayed(new Runnable() {
                        public void run() {
                            b7.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(7);
                        }
                    }, 500);
                    b7.postDelayed(new Runnable() {
                        public void run() {
                            b7.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);
                }
                else if (secondrand == 8) {
                    b8.postDelayed(new Runnable() {
                        public void run() {
                            b8.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(8);
                        }
                    }, 500);
                    b8.postDelayed(new Runnable() {
                        public void run() {
                            b8.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);
                }
                else if (secondrand == 9) {
                    b9.postDelayed(new Runnable() {
                        public void run() {
                            b9.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(9);
                        }
                    }, 500);
                    b9.postDelayed(new Runnable() {
                        public void run() {
                            b9.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);
                }
            }
        }).start();
        // Third step: lit at about 3.5 s, cleared at about 4.0 s.
        new Thread(new Runnable() {
            public void run() {
                try {
                    Thread.sleep(3000);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if(thirdrand==1){
                    b1.postDelayed(new Runnable() {
                        public void run() {
                            b1.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(1);
                        }
                    }, 500);
                    b1.postDelayed(new Runnable() {
                        public void run() {
                            b1.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);
                }
                else if (thirdrand == 2) {
                    b2.postDelayed(new Runnable() {
                        public void run() {
                            b2.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(2);
                        }
                    }, 500);
                    b2.postDelayed(new Runnable() {
                        public void run() {
                            b2.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);
                }
                else if (thirdrand == 3) {
                    b3.postDelayed(new Runnable() {
                        public void run() {
                            b3.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(3);
                        }
                    }, 500);
                    b3.postDelayed(new Runnable() {
                        public void run() {
                            b3.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);
                }
                else if (thirdrand == 4) {
                    b4.postDelayed(new Runnable() {
                        public void run() {
                            b4.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(4);
                        }
                    }, 500);
                    b4.postDelayed(new Runnable() {
                        public void run() {
                            b4.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);
                }
                else if (thirdrand == 5) {
                    b5.postDelayed(new Runnable() {
                        public void run() {
                            b5.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(5);
                        }
                    }, 500);
                    b5.postDelayed(new Runnable() {
                        public void run() {
                            b5.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);
                }
                else if (thirdrand == 6) {
                    b6.postDelayed(new Runnable() {
                        public void run() {
                            b6.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(6);
                        }
                    }, 500);
                    b6.postDelayed(new Runnable() {
                        public void run() {
                            b6.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);
                }
                else if (thirdrand == 7) {
                    b7.postDelayed(new Runnable() {
                        public void run() {
                            b7.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(7);
                        }
                    }, 500);
                    b7.postDelayed(new Runnable() {
                        public void run() {
                            b7.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);
                }
                else if (thirdrand == 8) {
                    b8.postDelayed(new Runnable() {
                        public void run() {
                            b8.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(8);
                        }
                    }, 500);
                    b8.postDelayed(new Runnable() {
                        public void run() {
                            b8.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);
                }
                else if (thirdrand == 9) {
                    b9.postDelayed(new Runnable() {
                        public void run() {
                            b9.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(9);
                        }
                    }, 500);
                    b9.postDelayed(new Runnable() {
                        public void run() {
                            b9.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);
                }
            }
        }).start();
        // Fourth step: lit at about 4.5 s, cleared at about 5.0 s.
        new Thread(new Runnable() {
            public void run() {
                try {
                    Thread.sleep(4000);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if(fourthrand==1){
                    b1.postDelayed(new Runnable() {
                        public void run() {
                            b1.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(1);
                        }
                    }, 500);
                    b1.postDelayed(new Runnable() {
                        public void run() {
                            b1.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);
                }
                else if (fourthrand == 2) {
                    b2.postDelayed(new Runnable() {
                        public void run() {
                            b2.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(2);
                        }
                    }, 500);
                    b2.postDelayed(new Runnable() {
                        public void run() {
                            b2.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);
                }
                else if (fourthrand == 3) {
                    b3.postDelayed(new Runnable() {
                        public void run() {
                            b3.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(3);
                        }
                    }, 500);
                    b3.postDelayed(new Runnable() {
                        public void run() {
                            b3.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);
                }
                else if (fourthrand == 4) {
                    b4.postDelayed(new Runnable() {
                        public void run() {
                            b4.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(4);
                        }
                    }, 500);
                    b4.postDelayed(new Runnable() {
                        public void run() {
                            b4.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);
                }
                else if (fourthrand == 5) {
                    b5.postDelayed(new Runnable() {
                        public void run() {
                            b5.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(5);
                        }
                    }, 500);
                    b5.postDelayed(new Runnable() {
                        public void run() {
                            b5.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);
                }
                else if (fourthrand == 6) {
                    b6.postDelayed(new Runnable() {
                        public void run() {
                            b6.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(6);
                        }
                    }, 500);
                    b6.postDelayed(new Runnable() {
                        public void run() {
                            b6.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);
                }
                else if (fourthrand == 7) {
                    b7.postDelayed(new Runnable() {
                        public void run() {
                            b7.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(7);
                        }
                    }, 500);
                    b7.postDelayed(new Runnable() {
                        public void run() {
                            b7.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);
                }
                else if (fourthrand == 8) {
                    b8.postDelayed(new Runnable() {
                        public void run() {
                            b8.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(8);
                        }
                    }, 500);
                    b8.postDelayed(new Runnable() {
                        public void run() {
                            b8.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);
                }
                else if (fourthrand == 9) {
                    b9.postDelayed(new Runnable() {
                        public void run() {
                            b9.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(9);
                        }
                    }, 500);
                    b9.postDelayed(new Runnable() {
                        public void run() {
                            b9.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);
                }
            }
        }).start();
        // Fifth and last step: lit at about 5.5 s, cleared at about 6.0 s, the same moment the
        // delayed listener setup below runs.
        new Thread(new Runnable() {
            public void run() {
                try {
                    Thread.sleep(5000);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if(fiverand==1){
                    b1.postDelayed(new Runnable() {
                        public void run() {
                            b1.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(1);
                        }
                    }, 500);
                    b1.postDelayed(new Runnable() {
                        public void run() {
                            b1.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);
                }
                else if (fiverand == 2) {
                    b2.postDelayed(new Runnable() {
                        public void run() {
                            b2.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(2);
                        }
                    }, 500);
                    b2.postDelayed(new Runnable() {
                        public void run() {
                            b2.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);
                }
                else if (fiverand == 3) {
                    b3.postDelayed(new Runnable() {
                        public void run() {
                            b3.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(3);
                        }
                    }, 500);
                    b3.postDelayed(new Runnable() {
                        public void run() {
                            b3.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);
                }
                else if (fiverand == 4) {
                    b4.postDelayed(new Runnable() {
                        public void run() {
                            b4.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(4);
                        }
                    }, 500);
                    b4.postDelayed(new Runnable() {
                        public void run() {
                            b4.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);
                }
                else if (fiverand == 5) {
                    b5.postDelayed(new Runnable() {
                        public void run() {
                            b5.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(5);
                        }
                    }, 500);
                    b5.postDelayed(new Runnable() {
                        public void run() {
                            b5.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);
                }
                else if (fiverand == 6) {
                    b6.postDelayed(new Runnable() {
                        public void run() {
                            b6.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(6);
                        }
                    }, 500);
                    b6.postDelayed(new Runnable() {
                        public void run() {
                            b6.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);
                }
                else if (fiverand == 7) {
                    b7.postDelayed(new Runnable() {
                        public void run() {
                            b7.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(7);
                        }
                    }, 500);
                    b7.postDelayed(new Runnable() {
                        public void run() {
                            b7.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);
                }
                else if (fiverand == 8) {
                    b8.postDelayed(new Runnable() {
                        public void run() {
                            b8.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(8);
                        }
                    }, 500);
                    b8.postDelayed(new Runnable() {
                        public void run() {
                            b8.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);
                }
                else if (fiverand == 9) {
                    b9.postDelayed(new Runnable() {
                        public void run() {
                            b9.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(9);
                        }
                    }, 500);
                    b9.postDelayed(new Runnable() {
                        public void run() {
                            b9.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);
                }
            }
        }).start();

        /**
         * Enables the box buttons once the pattern has been shown
         */
        handler.postDelayed(new Runnable() {
            // At 6000 ms the last flash is being cleared and patternarray already holds all five
            // entries, so every tap is compared against a full pattern. The box listeners are
            // attached only here.
            public void run() {
                //BOX_BUTTON 1
                b1.setOnClickListener(new View.OnClickListener() {
                    // Every box listener follows the same steps with its own number: record the
                    // box, count the tap, refresh the label, disarm all boxes at five, then run
                    // the check.
                    public void onClick(View v) {
                        clickarray.addElement(1);
                        clickcoounter++;
                        String countera = "# of boxes clicked: ";
                        String counterb = Integer.toString(clickcoounter);
                        String counter = countera + counterb;
                        numberofclicks.setText(counter);

                        // Removing all nine listeners at the fifth tap stops further taps from
                        // growing clickarray or the counter while the result is handled. Through
                        // these listeners the count therefore never passes 5.
                        if (clickcoounter == 5) {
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
                        // Called on every tap, not only the fifth. Level3Action takes no action
                        // until the count reaches 5.
                        Level3Action();
                    }
                });

                b2.setOnClickListener(new View.OnClickListener() {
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
                            b5.setOnClickListener(null);
                            b6.setOnClickListener(null);
                            b7.setOnClickListener(null);
                            b8.setOnClickListener(null);
                            b9.setOnClickListener(null);
                        }
                        Level3Action();
                    }


                });

                //BOX_BUTTON 3
                b3.setOnClickListener(new View.OnClickListener() {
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
                            b5.setOnClickListener(null);
                            b6.setOnClickListener(null);
                            b7.setOnClickListener(null);
                            b8.setOnClickListener(null);
                            b9.setOnClickListener(null);
                        }
                        Level3Action();
                    }


                });

                //BOX_BUTTON 4
                b4.setOnClickListener(new View.OnClickListener() {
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
                            b5.setOnClickListener(null);
                            b6.setOnClickListener(null);
                            b7.setOnClickListener(null);
                            b8.setOnClickListener(null);
                            b9.setOnClickListener(null);
                        }
                        Level3Action();
                    }


                });

                //BOX_BUTTON 5
                b5.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        // Here the counter is raised before the box is recorded. Both happen
                        // before the label update and the check, so the order does not change the
                        // result.
                        clickcoounter++;
                        clickarray.addElement(5);
                        String countera = "# of boxes clicked: ";
                        String counterb = Integer.toString(clickcoounter);
                        String counter = countera + counterb;
                        numberofclicks.setText(counter);

                        if (clickcoounter == 5) {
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
                        Level3Action();
                    }


                });

                //BOX_BUTTON 6
                b6.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        clickcoounter++;
                        clickarray.addElement(6);
                        String countera = "# of boxes clicked: ";
                        String counterb = Integer.toString(clickcoounter);
                        String counter = countera + counterb;
                        numberofclicks.setText(counter);

                        if (clickcoounter == 5) {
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
                        Level3Action();
                    }


                });

                //BOX_BUTTON 7
                b7.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        clickcoounter++;
                        clickarray.addElement(7);
                        String countera = "# of boxes clicked: ";
                        String counterb = Integer.toString(clickcoounter);
                        String counter = countera + counterb;
                        numberofclicks.setText(counter);

                        if (clickcoounter == 5) {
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
                        Level3Action();
                    }


                });

                //BOX_BUTTON 8
                b8.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        clickcoounter++;
                        clickarray.addElement(8);
                        String countera = "# of boxes clicked: ";
                        String counterb = Integer.toString(clickcoounter);
                        String counter = countera + counterb;
                        numberofclicks.setText(counter);

                        if (clickcoounter == 5) {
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
                        Level3Action();
                    }


                });

                //BOX_BUTTON 9
                b9.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        clickcoounter++;
                        clickarray.addElement(9);
                        String countera = "# of boxes clicked: ";
                        String counterb = Integer.toString(clickcoounter);
                        String counter = countera + counterb;
                        numberofclicks.setText(counter);

                        if (clickcoounter == 5) {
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
                        Level3Action();
                    }

                });
            }

        }, 6000);

    }

    //BoxButton Action

    private void Level3Action(){
        // compare the clicks with the level 3 pattern
        if(clickarray.elementAt(0) == patternarray.elementAt(0) && clickcoounter == 5){
            // This check runs only at the fifth tap, and only when the first box was right. The
            // other four must then match position by position. For example, pattern 4, 4, 7, 1, 9
            // against taps 4, 4, 7, 9, 1 fails at the fourth entry. The outer test reads element 0
            // of both vectors before it looks at the count, so each needs at least one entry: the
            // current tap has just added one, and the pattern is full before any listener exists.
            // With fewer than five taps neither outer branch fires, even when the first tap is
            // already wrong. The == compares Integer objects. It matches by value only because the
            // 1..9 values are autoboxed through Integer.valueOf, which returns shared instances
            // for -128..127.
            if(clickarray.elementAt(1) == patternarray.elementAt(1)
                    && clickarray.elementAt(2) == patternarray.elementAt(2)
                    && clickarray.elementAt(3) == patternarray.elementAt(3)
                    && clickarray.elementAt(4) == patternarray.elementAt(4)) {

                // The toast uses this activity as its context.
                Toast.makeText(this, "Congrats, Level 4 now", Toast.LENGTH_SHORT).show();
                // Both vectors and the counter must be cleared before level4() so the next level
                // starts with no taps and no pattern.
                clickarray.removeAllElements();
                patternarray.removeAllElements();
                clickcoounter = 0;
                level4();
            }
            else {
                // A wrong box or a wrong order in positions two to five ends the game.
                // GameOverImmediate receives the reached level under the "EndingLevel" extra.
                String level = "Made it to Level 3";
                // This path leaves the vectors and the counter as they are.
                Intent intent = new Intent(getApplicationContext(), GameOverImmediate.class);
                intent.putExtra("EndingLevel", level);
                startActivity(intent);
            }
        }
        else if(clickcoounter >= 5){
            // Reached when the first tap was wrong. The listeners are removed at the fifth tap, so
            // this runs once, at a count of exactly 5. The message and extra key must stay the
            // same as in the branch above.
            String level = "Made it to Level 3";
            Intent intent = new Intent(getApplicationContext(), GameOverImmediate.class);
            intent.putExtra("EndingLevel", level);
            startActivity(intent);
        }

    }

    /**
     * Plays a six-step pattern and then arms the nine buttons. b1 to b9, levelLabel,
     * numberofclicks and requiredboxes must already be bound. clickarray, patternarray and
     * clickcoounter must be empty or zero on entry, because nothing here clears them and
     * Level4Action reads indexes 0 to 5. Timeline: step k flashes at about k*1000+500 ms and
     * clears at k*1000+1000 ms, for k from 1 to 6, and clicks open at 7000 ms.
     */
    private void level4(){
        //level 4 shows a pattern of six boxes
        //set the pattern label and the required boxes
        numberofclicks.setText("# of boxes clicked: 0");
        // These labels are set only here; numberofclicks is later updated by the click listeners.
        requiredboxes.setText("# of required boxes: 6");
        levelLabel.setText("Level 4");
        // A fresh Random per round. All six draws are made up front, before any thread starts, and
        // are final so the runnables below can capture them.
        Random rand = new Random();
        //generates 6 random numbers, one box for each step of the pattern
        final int firstrand = rand.nextInt(9)+1;
        final int secondrand = rand.nextInt(9)+1;
        final int thirdrand = rand.nextInt(9)+1;
        final int fourthrand = rand.nextInt(9)+1;
        final int fiverand = rand.nextInt(9)+1;
        final int sixrand = rand.nextInt(9)+1;

        //this thread sleeps for 1000 miliseconds for the first part of the sequence
        new Thread(new Runnable() {
            // The six threads exist only to wait: each sleep sets its step's time slot, and all UI
            // work is handed back through postDelayed.
            public void run() {
                // If the sleep is interrupted, the trace is printed and the step is posted at
                // once, so its flash can come earlier than its slot.
                try {Thread.sleep(1000);} catch (Exception e) {e.printStackTrace();}
                // The View's postDelayed runs the runnable on the UI thread, so the tint and the
                // pattern entry both happen there and not on this background thread. The highlight
                // fires 500 ms after the sleep ends and the reset 1000 ms after it, so step one
                // shows from about 1500 to 2000 ms after level4 starts.
                if(firstrand ==1) {b1.postDelayed(new Runnable() { //after 500 millis the box is highlighted, after 1000 millis it is reset
                    public void run() {
                        // setColorFilter replaces any earlier filter on the background, so the
                        // second post below undoes this highlight instead of stacking on it.
                        b1.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY);
                        // patternarray is filled when the box lights up, not when the number is
                        // drawn, so its order is the order in which the user sees the flashes.
                        // Each step sleeps 1000 ms longer than the one before, which keeps the six
                        // entries in step order as long as thread start-up jitter stays well under
                        // a second.
                        patternarray.addElement(1);// add box 1 to the pattern so it can be checked against the user's clicks later
                }}, 500);
                    b1.postDelayed(new Runnable() {public void run() {b1.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY);}}, 1000);}
                else if(firstrand ==2) {b2.postDelayed(new Runnable() {public void run() {b2.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); patternarray.addElement(2);}}, 500);
                    b2.postDelayed(new Runnable() {public void run() {b2.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY);}}, 1000);}
                else if(firstrand ==3) {b3.postDelayed(new Runnable() {public void run() {b3.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); patternarray.addElement(3);}}, 500);
                    b3.postDelayed(new Runnable() {public void run() {b3.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY);}}, 1000);}
                else if(firstrand ==4) {b4.postDelayed(new Runnable() {public void run() {b4.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); patternarray.addElement(4);}}, 500);
                    b4.postDelayed(new Runnable() {public void run() {b4.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY);}}, 1000);}
                else if(firstrand ==5) {b5.postDelayed(new Runnable() {public void run() {b5.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); patternarray.addElement(5);}}, 500);
                    b5.postDelayed(new Runnable() {public void run() {b5.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY);}}, 1000);}
                else if(firstrand ==6) {b6.postDelayed(new Runnable() {public void run() {b6.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); patternarray.addElement(6);}}, 500);
                    b6.postDelayed(new Runnable() {public void run() {b6.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY);}}, 1000);}
                else if(firstrand ==7) {b7.postDelayed(new Runnable() {public void run() {b7.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); patternarray.addElement(7);}}, 500);
                    b7.postDelayed(new Runnable() {public void run() {b7.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY);}}, 1000);}
                else if(firstrand ==8) {b8.postDelayed(new Runnable() {public void run() {b8.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); patternarray.addElement(8);}}, 500);
                    b8.postDelayed(new Runnable() {public void run() {b8.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY);}}, 1000);}
                else if(firstrand ==9) {b9.postDelayed(new Runnable() {public void run() {b9.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); patternarray.addElement(9);}}, 500);
                    b9.postDelayed(new Runnable() {public void run() {b9.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY);}}, 1000);}

            }
        }).start();


        //this thread sleeps for 2000 miliseconds for the next pattern
        new Thread(new Runnable() {
            public void run() {
                // Second step: with a 2000 ms sleep the flash runs from about 2500 to 3000 ms,
                // starting 500 ms after step one's reset.
                try {Thread.sleep(2000);} catch (Exception e) {e.printStackTrace();}
                if(secondrand ==1) {b1.postDelayed(new Runnable() {public void run() {b1.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); patternarray.addElement(1);}}, 500);
                    b1.postDelayed(new Runnable() {public void run() {b1.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY);}}, 1000);}
                else if(secondrand ==2) {b2.postDelayed(new Runnable() {public void run() {b2.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); patternarray.addElement(2);}}, 500);
                    b2.postDelayed(new Runnable() {public void run() {b2.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY);}}, 1000);}
                else if(secondrand ==3) {b3.postDelayed(new Runnable() {public void run() {b3.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); patternarray.addElement(3);}}, 500);
                    b3.postDelayed(new Runnable() {public void run() {b3.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY);}}, 1000);}
                else if(secondrand ==4) {b4.postDelayed(new Runnable() {public void run() {b4.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); patternarray.addElement(4);}}, 500);
                    b4.postDelayed(new Runnable() {public void run() {b4.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY);}}, 1000);}
                else if(secondrand ==5) {b5.postDelayed(new Runnable() {public void run() {b5.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); patternarray.addElement(5);}}, 500);
                    b5.postDelayed(new Runnable() {public void run() {b5.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY);}}, 1000);}
                else if(secondrand ==6) {b6.postDelayed(new Runnable() {public void run() {b6.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); patternarray.addElement(6);}}, 500);
                    b6.postDelayed(new Runnable() {public void run() {b6.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY);}}, 1000);}
                else if(secondrand ==7) {b7.postDelayed(new Runnable() {public void run() {b7.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); patternarray.addElement(7);}}, 500);
                    b7.postDelayed(new Runnable() {public void run() {b7.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY);}}, 1000);}
                else if(secondrand ==8) {b8.postDelayed(new Runnable() {public void run() {b8.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); patternarray.addElement(8);}}, 500);
                    b8.postDelayed(new Runnable() {public void run() {b8.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY);}}, 1000);}
                else if(secondrand ==9) {b9.postDelayed(new Runnable() {public void run() {b9.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); patternarray.addElement(9);}}, 500);
                    b9.postDelayed(new Runnable() {public void run() {b9.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY);}}, 1000);}

            }
        }).start();

        //this thread sleeps for 3000 miliseconds for the next part of the sequence
        new Thread(new Runnable() {
            public void run() {
                try {Thread.sleep(3000);} catch (Exception e) {e.printStackTrace();}
                if(thirdrand ==1) {b1.postDelayed(new Runnable() {public void run() {b1.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY);patternarray.addElement(1);}}, 500);
                    b1.postDelayed(new Runnable() {public void run() {b1.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY);}}, 1000);}
                else if(thirdrand ==2) {b2.postDelayed(new Runnable() {public void run() {b2.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); patternarray.addElement(2);}}, 500);
                    b2.postDelayed(new Runnable() {public void run() {b2.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY);}}, 1000);}
                else if(thirdrand ==3) {b3.postDelayed(new Runnable() {public void run() {b3.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); patternarray.addElement(3);}}, 500);
                    b3.postDelayed(new Runnable() {public void run() {b3.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY);}}, 1000);}
                else if(thirdrand ==4) {b4.postDelayed(new Runnable() {public void run() {b4.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); patternarray.addElement(4);}}, 500);
                    b4.postDelayed(new Runnable() {public void run() {b4.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY);}}, 1000);}
                else if(thirdrand ==5) {b5.postDelayed(new Runnable() {public void run() {b5.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); patternarray.addElement(5);}}, 500);
                    b5.postDelayed(new Runnable() {public void run() {b5.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY);}}, 1000);}
                else if(thirdrand ==6) {b6.postDelayed(new Runnable() {public void run() {b6.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); patternarray.addElement(6);}}, 500);
                    b6.postDelayed(new Runnable() {public void run() {b6.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY);}}, 1000);}
                else if(thirdrand ==7) {b7.postDelayed(new Runnable() {public void run() {b7.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); patternarray.addElement(7);}}, 500);
                    b7.postDelayed(new Runnable() {public void run() {b7.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY);}}, 1000);}
                else if(thirdrand ==8) {b8.postDelayed(new Runnable() {public void run() {b8.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); patternarray.addElement(8);}}, 500);
                    b8.postDelayed(new Runnable() {public void run() {b8.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY);}}, 1000);}
                else if(thirdrand ==9) {b9.postDelayed(new Runnable() {public void run() {b9.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); patternarray.addElement(9);}}, 500);
                    b9.postDelayed(new Runnable() {public void run() {b9.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY);}}, 1000);}

            }
        }).start();

        //this thread sleeps for 4000 miliseconds for the next part of the sequence
        new Thread(new Runnable() {
            public void run() {
                try {Thread.sleep(4000);} catch (Exception e) {e.printStackTrace();}
                if(fourthrand ==1) {b1.postDelayed(new Runnable() {public void run() {b1.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); patternarray.addElement(1);}}, 500);
                    b1.postDelayed(new Runnable() {public void run() {b1.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY);}}, 1000);}
                else if(fourthrand ==2) {b2.postDelayed(new Runnable() {public void run() {b2.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); patternarray.addElement(2);}}, 500);
                    b2.postDelayed(new Runnable() {public void run() {b2.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY);}}, 1000);}
                else if(fourthrand ==3) {b3.postDelayed(new Runnable() {public void run() {b3.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); patternarray.addElement(3);}}, 500);
                    b3.postDelayed(new Runnable() {public void run() {b3.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY);}}, 1000);}
                else if(fourthrand ==4) {b4.postDelayed(new Runnable() {public void run() {b4.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); patternarray.addElement(4);}}, 500);
                    b4.postDelayed(new Runnable() {public void run() {b4.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY);}}, 1000);}
                else if(fourthrand ==5) {b5.postDelayed(new Runnable() {public void run() {b5.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); patternarray.addElement(5);}}, 500);
                    b5.postDelayed(new Runnable() {public void run() {b5.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY);}}, 1000);}
                else if(fourthrand ==6) {b6.postDelayed(new Runnable() {public void run() {b6.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); patternarray.addElement(6);}}, 500);
                    b6.postDelayed(new Runnable() {public void run() {b6.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY);}}, 1000);}
                else if(fourthrand ==7) {b7.postDelayed(new Runnable() {public void run() {b7.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); patternarray.addElement(7);}}, 500);
                    b7.postDelayed(new Runnable() {public void run() {b7.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY);}}, 1000);}
                else if(fourthrand ==8) {b8.postDelayed(new Runnable() {public void run() {b8.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); patternarray.addElement(8);}}, 500);
                    b8.postDelayed(new Runnable() {public void run() {b8.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY);}}, 1000);}
                else if(fourthrand ==9) {b9.postDelayed(new Runnable() {public void run() {b9.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); patternarray.addElement(9);}}, 500);
                    b9.postDelayed(new Runnable() {public void run() {b9.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY);}}, 1000);}

            }
        }).start();

        //this thread sleeps for 5000 miliseconds for the next part of the sequence
        new Thread(new Runnable() {
            public void run() {
                try {Thread.sleep(5000);} catch (Exception e) {e.printStackTrace();}
                if(fiverand ==1) {b1.postDelayed(new Runnable() {public void run() {b1.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); patternarray.addElement(1);}}, 500);
                    b1.postDelayed(new Runnable() {public void run() {b1.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY);}}, 1000);}
                else if(fiverand ==2) {b2.postDelayed(new Runnable() {public void run() {b2.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); patternarray.addElement(2);}}, 500);
                    b2.postDelayed(new Runnable() {public void run() {b2.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY);}}, 1000);}
                else if(fiverand ==3) {b3.postDelayed(new Runnable() {public void run() {b3.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); patternarray.addElement(3);}}, 500);
                    b3.postDelayed(new Runnable() {public void run() {b3.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY);}}, 1000);}
                else if(fiverand ==4) {b4.postDelayed(new Runnable() {public void run() {b4.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); patternarray.addElement(4);}}, 500);
                    b4.postDelayed(new Runnable() {public void run() {b4.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY);}}, 1000);}
                else if(fiverand ==5) {b5.postDelayed(new Runnable() {public void run() {b5.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); patternarray.addElement(5);}}, 500);
                    b5.postDelayed(new Runnable() {public void run() {b5.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY);}}, 1000);}
                else if(fiverand ==6) {b6.postDelayed(new Runnable() {public void run() {b6.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); patternarray.addElement(6);}}, 500);
                    b6.postDelayed(new Runnable() {public void run() {b6.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY);}}, 1000);}
                else if(fiverand ==7) {b7.postDelayed(new Runnable() {public void run() {b7.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); patternarray.addElement(7);}}, 500);
                    b7.postDelayed(new Runnable() {public void run() {b7.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY);}}, 1000);}
                else if(fiverand ==8) {b8.postDelayed(new Runnable() {public void run() {b8.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); patternarray.addElement(8);}}, 500);
                    b8.postDelayed(new Runnable() {public void run() {b8.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY);}}, 1000);}
                else if(fiverand ==9) {b9.postDelayed(new Runnable() {public void run() {b9.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); patternarray.addElement(9);}}, 500);
                    b9.postDelayed(new Runnable() {public void run() {b9.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY);}}, 1000);}

            }
        }).start();


        //this thread sleeps for 6000 miliseconds for the next part of the sequence
        new Thread(new Runnable() {
            public void run() {
                // Last step: it flashes from about 6500 ms and resets at 7000 ms, the same moment
                // the click-enabling handler below fires.
                try {Thread.sleep(6000);} catch (Exception e) {e.printStackTrace();}
                if(sixrand ==1) {b1.postDelayed(new Runnable() {public void run() {b1.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); patternarray.addElement(1);}}, 500);
                    b1.postDelayed(new Runnable() {public void run() {b1.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY);}}, 1000);}
                else if(sixrand ==2) {b2.postDelayed(new Runnable() {public void run() {b2.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); patternarray.addElement(2);}}, 500);
                    b2.postDelayed(new Runnable() {public void run() {b2.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY);}}, 1000);}
                else if(sixrand ==3) {b3.postDelayed(new Runnable() {public void run() {b3.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); patternarray.addElement(3);}}, 500);
                    b3.postDelayed(new Runnable() {public void run() {b3.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY);}}, 1000);}
                else if(sixrand ==4) {b4.postDelayed(new Runnable() {public void run() {b4.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); patternarray.addElement(4);}}, 500);
                    b4.postDelayed(new Runnable() {public void run() {b4.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY);}}, 1000);}
                else if(sixrand ==5) {b5.postDelayed(new Runnable() {public void run() {b5.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); patternarray.addElement(5);}}, 500);
                    b5.postDelayed(new Runnable() {public void run() {b5.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY);}}, 1000);}
                else if(sixrand ==6) {b6.postDelayed(new Runnable() {public void run() {b6.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); patternarray.addElement(6);}}, 500);
                    b6.postDelayed(new Runnable() {public void run() {b6.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY);}}, 1000);}
                else if(sixrand ==7) {b7.postDelayed(new Runnable() {public void run() {b7.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); patternarray.addElement(7);}}, 500);
                    b7.postDelayed(new Runnable() {public void run() {b7.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY);}}, 1000);}
                else if(sixrand ==8) {b8.postDelayed(new Runnable() {public void run() {b8.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); patternarray.addElement(8);}}, 500);
                    b8.postDelayed(new Runnable() {public void run() {b8.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY);}}, 1000);}
                else if(sixrand ==9) {b9.postDelayed(new Runnable() {public void run() {b9.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); patternarray.addElement(9);}}, 500);
                    b9.postDelayed(new Runnable() {public void run() {b9.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY);}}, 1000);}

            }
        }).start();

        //this handler runs after 7000 miliseconds, once the pattern has been shown, and lets the user click the boxes
        handler.postDelayed(new Runnable() {
            // Clicks are enabled only at 7000 ms, when the last step's reset is due. The sixth
            // highlight at about 6500 ms has already added its entry by then, so patternarray
            // holds all six boxes before any click can reach Level4Action. With a shorter delay, a
            // click could arrive before the last highlight and the comparison would index past the
            // end of patternarray.
            public void run() {
                b1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Every listener appends its own box number, so clickarray records taps in
                        // order and its size always equals clickcoounter. Level4Action is called
                        // on each click but only acts once the count reaches 6.
                        clickarray.addElement(1);
                        clickcoounter++;
                        String countera = "# of boxes clicked: ";
                        String counterb = Integer.toString(clickcoounter);
                        String counter = countera + counterb;
                        numberofclicks.setText(counter);
                        // The sixth click removes every listener. A seventh tap therefore cannot
                        // add to clickarray or push clickcoounter past 6, and the exact-6 checks
                        // in Level4Action make their decision once for this round.
                        if (clickcoounter == 6) {
                            b1.setOnClickListener(null);
                            b2.setOnClickListener(null);
                            b3.setOnClickListener(null);
                            b4.setOnClickListener(null);
                            b5.setOnClickListener(null);
                            b6.setOnClickListener(null);
                            b7.setOnClickListener(null);
                            b8.setOnClickListener(null);
                            b9.setOnClickListener(null);
                        }Level4Action();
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
                        if (clickcoounter == 6) {
                            b1.setOnClickListener(null);
                            b2.setOnClickListener(null);
                            b3.setOnClickListener(null);
                            b4.setOnClickListener(null);
                            b5.setOnClickListener(null);
                            b6.setOnClickListener(null);
                            b7.setOnClickListener(null);
                            b8.setOnClickListener(null);
                            b9.setOnClickListener(null);
                        }Level4Action();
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
                        if (clickcoounter == 6) {
                            b1.setOnClickListener(null);
                            b2.setOnClickListener(null);
                            b3.setOnClickListener(null);
                            b4.setOnClickListener(null);
                            b5.setOnClickListener(null);
                            b6.setOnClickListener(null);
                            b7.setOnClickListener(null);
                            b8.setOnClickListener(null);
                            b9.setOnClickListener(null);
                        }Level4Action();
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
                        if (clickcoounter == 6) {
                            b1.setOnClickListener(null);
                            b2.setOnClickListener(null);
                            b3.setOnClickListener(null);
                            b4.setOnClickListener(null);
                            b5.setOnClickListener(null);
                            b6.setOnClickListener(null);
                            b7.setOnClickListener(null);
                            b8.setOnClickListener(null);
                            b9.setOnClickListener(null);
                        }Level4Action();
                    }
                });
                b5.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Here the counter is bumped before the append. Both happen before the
                        // label update and the check, so their order does not change the result.
                        clickcoounter++;
                        clickarray.addElement(5);
                        String countera = "# of boxes clicked: ";
                        String counterb = Integer.toString(clickcoounter);
                        String counter = countera + counterb;
                        numberofclicks.setText(counter);
                        if (clickcoounter == 6) {
                            b1.setOnClickListener(null);
                            b2.setOnClickListener(null);
                            b3.setOnClickListener(null);
                            b4.setOnClickListener(null);
                            b5.setOnClickListener(null);
                            b6.setOnClickListener(null);
                            b7.setOnClickListener(null);
                            b8.setOnClickListener(null);
                            b9.setOnClickListener(null);
                        }Level4Action();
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
                        if (clickcoounter == 6) {
                            b1.setOnClickListener(null);
                            b2.setOnClickListener(null);
                            b3.setOnClickListener(null);
                            b4.setOnClickListener(null);
                            b5.setOnClickListener(null);
                            b6.setOnClickListener(null);
                            b7.setOnClickListener(null);
                            b8.setOnClickListener(null);
                            b9.setOnClickListener(null);
                        }Level4Action();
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
                        if (clickcoounter == 6) {
                            b1.setOnClickListener(null);
                            b2.setOnClickListener(null);
                            b3.setOnClickListener(null);
                            b4.setOnClickListener(null);
                            b5.setOnClickListener(null);
                            b6.setOnClickListener(null);
                            b7.setOnClickListener(null);
                            b8.setOnClickListener(null);
                            b9.setOnClickListener(null);
                        }Level4Action();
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
                        if (clickcoounter == 6) {
                            b1.setOnClickListener(null);
                            b2.setOnClickListener(null);
                            b3.setOnClickListener(null);
                            b4.setOnClickListener(null);
                            b5.setOnClickListener(null);
                            b6.setOnClickListener(null);
                            b7.setOnClickListener(null);
                            b8.setOnClickListener(null);
                            b9.setOnClickListener(null);
                        }Level4Action();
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
                        if (clickcoounter == 6) {
                            b1.setOnClickListener(null);
                            b2.setOnClickListener(null);
                            b3.setOnClickListener(null);
                            b4.setOnClickListener(null);
                            b5.setOnClickListener(null);
                            b6.setOnClickListener(null);
                            b7.setOnClickListener(null);
                            b8.setOnClickListener(null);
                            b9.setOnClickListener(null);
                        }Level4Action();
                    }
                });
            }
        }, 7000);

    }

    private void Level4Action(){
        // This runs after every click, so it must not throw before the sixth one. At least one
        // click is stored and six pattern entries already exist, so elementAt(0) is always in
        // range. The clickcoounter check then stops indexes 1 to 5 from being read until all six
        // clicks exist.
        if(clickarray.elementAt(0) == patternarray.elementAt(0) && clickcoounter == 6){
            // Each == here compares two Integer objects by reference, not by value. Equal boxes
            // still match because both vectors are filled by autoboxing the literals 1 to 9, and
            // Integer.valueOf returns one cached instance per value in that small range. Storing
            // numbers outside that range, or values built with new Integer, would make equal boxes
            // compare unequal.
            if(clickarray.elementAt(1) == patternarray.elementAt(1) &&clickarray.elementAt(2) == patternarray.elementAt(2)
                    && clickarray.elementAt(3) == patternarray.elementAt(3) && clickarray.elementAt(4) == patternarray.elementAt(4)
                    && clickarray.elementAt(5) == patternarray.elementAt(5)) {
                Toast.makeText(ImmediateGame.this, "Congrats, Level 5 now", Toast.LENGTH_SHORT).show();
                // Both vectors and the counter are emptied before level5 runs, so the next round's
                // comparisons start at index 0 with no entries left over from this one.
                clickarray.removeAllElements();
                patternarray.removeAllElements();
                clickcoounter=0;
                // Called from inside a click listener on the UI thread, after the reset, so level5
                // sees empty vectors and a zero counter.
                level5();
            }
            else {
                String level = "Made it to Level 4";
                // The level reached is passed to GameOverImmediate under the "EndingLevel" extra
                // key, so the receiving side has to read that same key.
                Intent intent = new Intent(getApplicationContext(),GameOverImmediate.class);
                intent.putExtra("EndingLevel", level);
                startActivity(intent);
            }
        }

        else if(clickcoounter == 6 ){
            // Reached when the first box is wrong, because the outer test already failed on
            // element 0. A wrong later box goes to the else above, so both paths end the game the
            // same way.
            String level = "Made it to Level 4";
            Intent intent = new Intent(getApplicationContext(),GameOverImmediate.class);
            intent.putExtra("EndingLevel", level);
            startActivity(intent);
        }
    }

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

// This is the entire code of level 6
    private void level6() {
        // Setting the counter to 0 and Level label
        numberofclicks.setText("# of boxes clicked: 0");
        // The 8 shown here must agree with the eight random draws below and with the clickcoounter
        // == 8 checks in the listeners and in Level6Action. Changing the level length means
        // changing all of them together.
        requiredboxes.setText("# of required boxes: 8");
        // The label and both counters are set before any thread starts, so the screen is correct
        // for the whole animation.
        levelLabel.setText("Level 6");

        // Simulating random integers that control the flow of the game
        Random rand = new Random();
        // nextInt(9) returns 0 to 8, so adding 1 gives a box number from 1 to 9, and exactly one
        // branch of each if/else chain below matches. The draws are independent, so a box can
        // appear more than once, even twice in a row. For example, 3 then 3 lights box 3 at about
        // 1.5 s and again at about 2.5 s.
        final int firstrand = rand.nextInt(9) + 1;
        final int secondrand = rand.nextInt(9) + 1;
        final int thirdrand = rand.nextInt(9) + 1;
        final int fourthrand = rand.nextInt(9) + 1;
        final int fiverand = rand.nextInt(9) + 1;
        final int sixrand = rand.nextInt(9) + 1;
        final int sevenrand = rand.nextInt(9) + 1;
        // Each value is final because it is read inside an anonymous Runnable. Java only lets such
        // classes capture locals that are final or effectively final.
        final int eightrand = rand.nextInt(9) + 1;

        // Creating a new thread to animate a box after 1 second
        // Checking which random number is for the first animation of the box
        new Thread(new Runnable() {
            // Each of the eight steps gets its own background thread that only sleeps and then
            // posts work. Views are changed only inside the posted runnables, which run on the UI
            // thread. Step k sleeps k seconds, which keeps the highlights one second apart and in
            // draw order.
            @Override
            public void run() {
                try {
                    // If the sleep is interrupted, the stack trace is printed and the posts below
                    // are made at once. That moves this step out of its one-second slot and can
                    // change where its box number lands in patternarray.
                    Thread.sleep(1000);
                }
                catch (Exception e){
                    e.printStackTrace();
                }
                // Selecting the correct button based on the random number and animating
                if (firstrand == 1){
                    // Timing of the first step: sleep 1000 ms, highlight 500 ms later (about 1.5 s
                    // after level6 starts), restore 1000 ms later (about 2.0 s). Each box stays
                    // lit for half a second, and the next box lights about 1.0 s after this one.
                    b1.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The box number is recorded in the same runnable that applies the
                            // highlight. The order of patternarray therefore follows the order in
                            // which highlights actually run on the UI thread, not the order in
                            // which the threads were started.
                            b1.getBackground().setColorFilter(0xFFE55656, PorterDuff.Mode.MULTIPLY);
                            patternarray.addElement(1);
                        }
                    }, 500);
                    // The restore is posted as a separate runnable, so the box goes dark again
                    // before the next step's highlight at about 2.5 s. It records nothing, so only
                    // the highlight adds to patternarray.
                    b1.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            b1.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
                        }
                    }, 1000);
                }
                else if(firstrand == 2){
                    // Branches 2 to 9 repeat the first branch with their own button and box
                    // number. Any change to timing, colour or the recorded value must be made in
                    // all nine branches of all eight steps, or the recorded pattern will stop
                    // matching what was shown.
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
                }
                else if(firstrand == 3){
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
                }
                else if(firstrand == 4){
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
                }
                else if(firstrand == 5){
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
                }
                else if(firstrand == 6){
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
                }
                else if(firstrand == 7){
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
                }
                else if(firstrand == 8){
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
                }
                else if(firstrand == 9){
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


        // Creating a new thread to animate a box after 2 seconds
        // Checking which random number is for the second animation of the box
        new Thread(new Runnable() {
            // Second step: a 2000 ms sleep puts the highlight at about 2.5 s and the restore at
            // about 3.0 s after level6 begins.
            @Override
            public void run() {
                try {
                    Thread.sleep(2000);
                }
                catch (Exception e){
                    e.printStackTrace();
                }

                // secondrand may equal firstrand. Then the same button is lit again one second
                // later, and its number is appended a second time, so the user must tap that box
                // twice.
                if (secondrand == 1){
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
                }
                else if(secondrand == 2){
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
                }
                else if(secondrand == 3){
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
                }
                else if(secondrand == 4){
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
                }
                else if(secondrand == 5){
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
                }
                else if(secondrand == 6){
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
                }
                else if(secondrand == 7){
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
                }
                else if(secondrand == 8){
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
                }
                else if(secondrand == 9){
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

        // All the same as above ^

        new Thread(new Runnable() {
            // Third step: highlight at about 3.5 s, restore at about 4.0 s. The structure is the
            // same as the first step.
            @Override
            public void run() {
                try {
                    Thread.sleep(3000);
                }
                catch (Exception e){
                    e.printStackTrace();
                }
                if (thirdrand == 1){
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
                }
                else if(thirdrand == 2){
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
                }
                else if(thirdrand == 3){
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
                }
                else if(thirdrand == 4){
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
                }
                else if(thirdrand == 5){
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
                }
                else if(thirdrand == 6){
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
                }
                else if(thirdrand == 7){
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
                }
                else if(thirdrand == 8){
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
                }
                else if(thirdrand == 9){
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

        // Fourth step: highlight at about 4.5 s, restore at about 5.0 s.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(4000);
                }
                catch (Exception e){
                    e.printStackTrace();
                }
                if (fourthrand == 1){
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
                }
                else if(fourthrand == 2){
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
                }
                else if(fourthrand == 3){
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
                }
                else if(fourthrand == 4){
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
                }
                else if(fourthrand == 5){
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
                }
                else if(fourthrand == 6){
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
                }
                else if(fourthrand == 7){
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
                }
                else if(fourthrand == 8){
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
                }
                else if(fourthrand == 9){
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

        // Fifth step: highlight at about 5.5 s, restore at about 6.0 s.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(5000);
                }
                catch (Exception e){
                    e.printStackTrace();
                }
                if (fiverand == 1){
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
                }
                else if(fiverand == 2){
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
                }
                else if(fiverand == 3){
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
                }
                else if(fiverand == 4){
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
                }
                else if(fiverand == 5){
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
                }
                else if(fiverand == 6){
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
                }
                else if(fiverand == 7){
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
                }
                else if(fiverand == 8){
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
                }
                else if(fiverand == 9){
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

        // Sixth step: highlight at about 6.5 s, restore at about 7.0 s.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(6000);
                }
                catch (Exception e){
                    e.printStackTrace();
                }
                if (sixrand == 1){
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
                }
                else if(sixrand == 2){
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
                }
                else if(sixrand == 3){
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
                }
                else if(sixrand == 4){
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
                }
                else if(sixrand == 5){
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
                }
                else if(sixrand == 6){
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
                }
                else if(sixrand == 7){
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
                }
                else if(sixrand == 8){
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
                }
                else if(sixrand == 9){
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

        // Seventh step: highlight at about 7.5 s, restore at about 8.0 s.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(7000);
                }
                catch (Exception e){
                    e.printStackTrace();
                }
                if (sevenrand == 1){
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
                }
                else if(sevenrand == 2){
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
                }
                else if(sevenrand == 3){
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
                }
                else if(sevenrand == 4){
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
                }
                else if(sevenrand == 5){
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
                }
                else if(sevenrand == 6){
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
                }
                else if(sevenrand == 7){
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
                }
                else if(sevenrand == 8){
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
                }
                else if(sevenrand == 9){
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

        // Eighth and last step: highlight at about 8.5 s, restore at about 9.0 s. Once its
        // highlight has run, patternarray holds eight entries.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(8000);
                }
                catch (Exception e){
                    e.printStackTrace();
                }
                if (eightrand == 1){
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
                }
                else if(eightrand == 2){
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
                }
                else if(eightrand == 3){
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
                }
                else if(eightrand == 4){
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
                }
                else if(eightrand == 5){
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
                }
                else if(eightrand == 6){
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
                }
                else if(eightrand == 7){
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
                }
                else if(eightrand == 8){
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
                }
                else if(eightrand == 9){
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

        // Allowing the user to click on the boxes after the animation
        // Save the clicked into a vector and count them with a counter
        // Labeling the number of clicks for th user to see
        // When 8 boxes are clicked ---> user cannot click anymore
        handler.postDelayed(new Runnable() {
            // The 9000 ms delay equals the last step's restore time (8000 ms sleep plus the 1000
            // ms post). Taps are enabled only after the whole pattern has been shown. The
            // listeners that add to clickarray are set only here, so clickarray cannot grow before
            // this point.
            @Override
            public void run() {
                // Each of the nine listeners does the same work for its own box: append its
                // number, increment the counter, refresh the label, detach every listener on the
                // eighth tap, then call Level6Action.
                b1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        clickarray.addElement(1);
                        clickcoounter++;
                        // The label uses the same text as the "# of boxes clicked: 0" set in
                        // level6. After the third tap it reads "# of boxes clicked: 3".
                        String countera = "# of boxes clicked: ";
                        String counterb = Integer.toString(clickcoounter);
                        String counter = countera + counterb;
                        numberofclicks.setText(counter);
                        // Detaching all nine listeners when the count reaches exactly 8 stops a
                        // ninth tap from reaching clickarray or the counter. Indexes 0 to 7 are
                        // then all that Level6Action ever compares.
                        if (clickcoounter == 8) {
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
                        // Called on every tap, not only the eighth. Level6Action does nothing
                        // until the count is 8.
                        Level6Action();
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
                        if (clickcoounter == 8) {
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
                        Level6Action();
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
                        if (clickcoounter == 8) {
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
                        Level6Action();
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
                        if (clickcoounter == 8) {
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
                        Level6Action();
                    }
                });
                b5.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // b5 to b9 increment before appending, while b1 to b4 append first. The
                        // order makes no difference, because Level6Action reads both values only
                        // after the handler has done both.
                        clickcoounter++;
                        clickarray.addElement(5);
                        String countera = "# of boxes clicked: ";
                        String counterb = Integer.toString(clickcoounter);
                        String counter = countera + counterb;
                        numberofclicks.setText(counter);
                        if (clickcoounter == 8) {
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
                        Level6Action();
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
                        if (clickcoounter == 8) {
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
                        Level6Action();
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
                        if (clickcoounter == 8) {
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
                        Level6Action();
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
                        if (clickcoounter == 8) {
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
                        Level6Action();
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
                        if (clickcoounter == 8) {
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
                        Level6Action();
                    }
                });
            }
        }, 9000);
    }

    /**
     * Judges the level. Nothing happens until clickcoounter reaches 8. Then a full index-by-index
     * match of clickarray against patternarray moves on to level 7, and any mismatch opens
     * GameOverImmediate. The index-0 comparison is written before the counter check, so it is
     * evaluated on every tap, and both vectors must already hold an element at index 0 whenever a
     * tap arrives. The Integer values are compared with ==, which compares references. It matches
     * here because autoboxing 1 to 9 goes through Integer.valueOf, which returns shared cached
     * instances for -128 to 127. Box numbers outside that range would stop comparing equal.
     */
    private void Level6Action() {
        // Compare what the user pressed against the boxes that were selected
        // Going through the two arrays to check if the same numbers are in the same index
        if ((clickarray.elementAt(0) == patternarray.elementAt(0)) && clickcoounter == 8) {
            // Reached only when the count is 8 and index 0 matched. Indexes 1 to 7 must also
            // match, so both vectors need at least eight elements. clickarray has exactly eight,
            // because the listeners are removed at eight. For example, the pattern 4, 4, 9, 1, 2,
            // 7, 7, 5 requires those taps in that order, with boxes 4 and 7 each tapped twice.
            if ((clickarray.elementAt(1) == patternarray.elementAt(1)) && (clickarray.elementAt(2) == patternarray.elementAt(2)) &&
                    (clickarray.elementAt(3) == patternarray.elementAt(3)) && (clickarray.elementAt(4) == patternarray.elementAt(4)) &&
                    (clickarray.elementAt(5) == patternarray.elementAt(5)) && (clickarray.elementAt(6) == patternarray.elementAt(6)) &&
                    (clickarray.elementAt(7) == patternarray.elementAt(7))) {
                // Using a message
                Toast.makeText(this, "Congrats, Level 7 now", Toast.LENGTH_SHORT).show();
                // Resetting arrays and the counter
                clickarray.removeAllElements();
                // Both vectors and the counter are cleared before level7andhigher() runs. Its
                // pattern and taps then start again at index 0 with a count of 0.
                patternarray.removeAllElements();
                clickcoounter = 0;
                level7andhigher();


            } else {
                // If the users is wrong, switch to a new activity
                String level = "Made it to Level 6";
                // Include information about level
                Intent intent = new Intent(getApplicationContext(), GameOverImmediate.class);
                // The level text reaches GameOverImmediate under the "EndingLevel" key. The
                // receiving activity has to read that same key.
                intent.putExtra("EndingLevel", level);
                // On this path the vectors and the counter are left as they are.
                startActivity(intent);
            }
        }
        else if (clickcoounter >= 8){
            // If 8 boxes were clicked and the first one is wrong, then wrong answer (Game Over)
            String level = "Made it to Level 6";
            // Include information about level
            Intent intent = new Intent(getApplicationContext(), GameOverImmediate.class);
            // This branch handles a count of 8 whose first tap was wrong. Because the listeners
            // are removed at 8, this is in practice the count-equals-8 case. It sends the same
            // "Made it to Level 6" text as the mismatch branch above.
            intent.putExtra("EndingLevel", level);
            startActivity(intent);
        }
    }

    /**
     * Plays one round. It resets the labels, then schedules ten one-box flashes one second apart
     * that fill patternarray. After 11 s it enables the nine box listeners that fill clickarray.
     * On entry patternarray and clickarray must be empty and clickcoounter must be 0, because the
     * judge compares indexes 0 to 9. It returns at once, and all the work is done later by the
     * threads and the posted runnables.
     */
    private void level7andhigher()
    {
        // Shows 0 because each round starts with no clicks recorded. The counter itself is reset
        // by the caller after a win.
        numberofclicks.setText("# of boxes clicked: 0");//Number of clicks display

        // The text says 10 because the round flashes ten boxes and the judge acts on exactly ten
        // clicks. The label, the flash count and the cutoff of 10 have to stay in step.
        requiredboxes.setText("# of required boxes: 10");

        // Uses the current nextlevel, which is already raised when a won round restarts here.
        levelLabel.setText("Level " + nextlevel); // Levels display

        //Creating random number variables individually for each box
        Random rand = new Random();
        // nextInt(9) returns 0 to 8, so adding 1 gives box numbers 1 to 9 matching b1 to b9. Each
        // draw is independent, so a box can appear several times in a pattern, including twice in
        // a row.
        final int firstrand = rand.nextInt(9) + 1;
        final int secondrand = rand.nextInt(9) + 1;
        final int thirdrand = rand.nextInt(9) + 1;
        final int fourthrand = rand.nextInt(9) + 1;
        final int fiverand = rand.nextInt(9) + 1;
        final int sixrand = rand.nextInt(9) + 1;
        final int sevenrand = rand.nextInt(9) + 1;
        final int eightrand = rand.nextInt(9) + 1;
        final int ninerand = rand.nextInt(9) + 1;
        final int tenrand = rand.nextInt(9) + 1;

        //Flash the pattern boxes one after another
        new Thread(new Runnable(){
        @Override
            public void run() {
                try {
                    // Thread k sleeps k seconds before posting its flash, which spreads the ten
                    // flashes one second apart without blocking the UI thread. The same sleep on
                    // the UI thread would freeze the screen for the whole playback. This first
                    // flash lights at about 1.5 s and goes dark at 2 s after the round starts, and
                    // becomes patternarray index 0.
                    Thread.sleep(1000); // 1 second delay
                } catch (Exception e) {
                    // If the sleep is interrupted, the flash is posted at once instead of being
                    // skipped. That can move it ahead of its one-second slot and change the order
                    // of patternarray.
                    e.printStackTrace();
                }

                // Exactly one branch runs, because the value is always 1 to 9. The branches differ
                // only in which box they tint and which number they record.
                if (firstrand == 1) {
                    // postDelayed called from this worker thread queues the runnable on the UI
                    // thread, where both the color change and the vector append happen. The 500 ms
                    // is counted from when this thread wakes, so this box lights about 1.5 s after
                    // the round starts.
                    b1.postDelayed(new Runnable() { //Turn box highlight color on
                        @Override
                        public void run() {
                            // MULTIPLY tints the box's existing background drawable rather than
                            // replacing it; the off color at the end of the flash replaces this
                            // filter.
                            b1.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); //Change color
                            // The pattern is recorded when the box lights, not when the random
                            // number is drawn, so patternarray order follows flash timing rather
                            // than thread start order. The one-second spacing between the ten
                            // threads is what keeps indexes 0 to 9 in the same order the player
                            // saw. If two flashes were scheduled closer than their timing jitter,
                            // their entries could swap.
                            patternarray.addElement(1);
                        }
                    }, 500);

                    // Turns the box off 500 ms after it lit. The next flash lights 500 ms after
                    // this, so even the same box drawn twice in a row shows a dark gap between its
                    // two flashes.
                    b1.postDelayed(new Runnable() { //Turn box highlight color off
                        @Override
                        public void run() {
                            // Only the color filter changes here and nothing is appended, so each
                            // flash adds exactly one pattern entry.
                            b1.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY); //Change color
                        }
                    }, 1000);
                }
                else if (firstrand == 2) {
                    b2.postDelayed(new Runnable() { //Turn box highlight color on
                        @Override
                        public void run() {
                            b2.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); //Change color
                            patternarray.addElement(2);
                        }
                    }, 500);

                    b2.postDelayed(new Runnable() { //Turn box highlight color off
                        @Override
                        public void run() {
                            b2.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY); //Change color
                        }
                    }, 1000);
                }
                else if (firstrand == 3) {
                    b3.postDelayed(new Runnable() { //Turn box highlight color on
                        @Override
                        public void run() {
                            b3.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); //Change color
                            patternarray.addElement(3);
                        }
                    }, 500);

                    b3.postDelayed(new Runnable() { //Turn box highlight color off
                        @Override
                        public void run() {
                            b3.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY); //Change color
                        }
                    }, 1000);
                }
                else if (firstrand == 4) {
                    b4.postDelayed(new Runnable() { //Turn box highlight color on
                        @Override
                        public void run() {
                            b4.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); //Change color
                            patternarray.addElement(4);
                        }
                    }, 500);

                    b4.postDelayed(new Runnable() { //Turn box highlight color off
                        @Override
                        public void run() {
                            b4.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY); //Change color
                        }
                    }, 1000);
                }
                else if (firstrand == 5) {
                    b5.postDelayed(new Runnable() { //Turn box highlight color on
                        @Override
                        public void run() {
                            b5.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); //Change color
                            patternarray.addElement(5);
                        }
                    }, 500);

                    b5.postDelayed(new Runnable() { //Turn box highlight color off
                        @Override
                        public void run() {
                            b5.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY); //Change color
                        }
                    }, 1000);
                }
                else if (firstrand == 6) {
                    b6.postDelayed(new Runnable() { //Turn box highlight color on
                        @Override
                        public void run() {
                            b6.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); //Change color
                            patternarray.addElement(6);
                        }
                    }, 500);

                    b6.postDelayed(new Runnable() { //Turn box highlight color off
                        @Override
                        public void run() {
                            b6.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY); //Change color
                        }
                    }, 1000);
                }
                else if (firstrand == 7) {
                    b7.postDelayed(new Runnable() { //Turn box highlight color on
                        @Override
                        public void run() {
                            b7.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); //Change color
                            patternarray.addElement(7);
                        }
                    }, 500);

                    b7.postDelayed(new Runnable() { //Turn box highlight color off
                        @Override
                        public void run() {
                            b7.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY); //Change color
                        }
                    }, 1000);
                }
                else if (firstrand == 8) {
                    b8.postDelayed(new Runnable() { //Turn box highlight color on
                        @Override
                        public void run() {
                            b8.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); //Change color
                            patternarray.addElement(8);
                        }
                    }, 500);

                    b8.postDelayed(new Runnable() { //Turn box highlight color off
                        @Override
                        public void run() {
                            b8.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY); //Change color
                        }
                    }, 1000);
                }
                else if (firstrand == 9) {
                    b9.postDelayed(new Runnable() { //Turn box highlight color on
                        @Override
                        public void run() {
                            b9.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); //Change color
                            patternarray.addElement(9);
                        }
                    }, 500);

                    b9.postDelayed(new Runnable() { //Turn box highlight color off
                        @Override
                        public void run() {
                            b9.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY); //Change color
                        }
                    }, 1000);
                }
            }
        }).start();

        new Thread(new Runnable(){
            @Override
            public void run() {
                try {
                    // Second flash: it lights at about 2.5 s and goes dark at 3 s after the round
                    // starts, and becomes patternarray index 1.
                    Thread.sleep(2000); // 2 second delay
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (secondrand == 1) {
                    b1.postDelayed(new Runnable() { //Turn box highlight color on
                        @Override
                        public void run() {
                            b1.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); //Change color
                            patternarray.addElement(1);
                        }
                    }, 500);

                    b1.postDelayed(new Runnable() { //Turn box highlight color off
                        @Override
                        public void run() {
                            b1.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY); //Change color
                        }
                    }, 1000);
                }
                else if (secondrand == 2) {
                    b2.postDelayed(new Runnable() { //Turn box highlight color on
                        @Override
                        public void run() {
                            b2.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); //Change color
                            patternarray.addElement(2);
                        }
                    }, 500);

                    b2.postDelayed(new Runnable() { //Turn box highlight color off
                        @Override
                        public void run() {
                            b2.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY); //Change color
                        }
                    }, 1000);
                }
                else if (secondrand == 3) {
                    b3.postDelayed(new Runnable() { //Turn box highlight color on
                        @Override
                        public void run() {
                            b3.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); //Change color
                            patternarray.addElement(3);
                        }
                    }, 500);

                    b3.postDelayed(new Runnable() { //Turn box highlight color off
                        @Override
                        public void run() {
                            b3.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY); //Change color
                        }
                    }, 1000);
                }
                else if (secondrand == 4) {
                    b4.postDelayed(new Runnable() { //Turn box highlight color on
                        @Override
                        public void run() {
                            b4.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); //Change color
                            patternarray.addElement(4);
                        }
                    }, 500);

                    b4.postDelayed(new Runnable() { //Turn box highlight color off
                        @Override
                        public void run() {
                            b4.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY); //Change color
                        }
                    }, 1000);
                }
                else if (secondrand == 5) {
                    b5.postDelayed(new Runnable() { //Turn box highlight color on
                        @Override
                        public void run() {
                            b5.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); //Change color
                            patternarray.addElement(5);
                        }
                    }, 500);

                    b5.postDelayed(new Runnable() { //Turn box highlight color off
                        @Override
                        public void run() {
                            b5.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY); //Change color
                        }
                    }, 1000);
                }
                else if (secondrand == 6) {
                    b6.postDelayed(new Runnable() { //Turn box highlight color on
                        @Override
                        public void run() {
                            b6.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); //Change color
                            patternarray.addElement(6);
                        }
                    }, 500);

                    b6.postDelayed(new Runnable() { //Turn box highlight color off
                        @Override
                        public void run() {
                            b6.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY); //Change color
                        }
                    }, 1000);
                }
                else if (secondrand == 7) {
                    b7.postDelayed(new Runnable() { //Turn box highlight color on
                        @Override
                        public void run() {
                            b7.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); //Change color
                            patternarray.addElement(7);
                        }
                    }, 500);

                    b7.postDelayed(new Runnable() { //Turn box highlight color off
                        @Override
                        public void run() {
                            b7.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY); //Change color
                        }
                    }, 1000);
                }
                else if (secondrand == 8) {
                    b8.postDelayed(new Runnable() { //Turn box highlight color on
                        @Override
                        public void run() {
                            b8.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); //Change color
                            patternarray.addElement(8);
                        }
                    }, 500);

                    b8.postDelayed(new Runnable() { //Turn box highlight color off
                        @Override
                        public void run() {
                            b8.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY); //Change color
                        }
                    }, 1000);
                }
                else if (secondrand == 9) {
                    b9.postDelayed(new Runnable() { //Turn box highlight color on
                        @Override
                        public void run() {
                            b9.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); //Change color
                            patternarray.addElement(9);
                        }
                    }, 500);

                    b9.postDelayed(new Runnable() { //Turn box highlight color off
                        @Override
                        public void run() {
                            b9.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY); //Change color
                        }
                    }, 1000);
                }
            }
        }).start();

        new Thread(new Runnable(){
            @Override
            public void run() {
                try {
                    // Third flash: it lights at about 3.5 s and goes dark at 4 s, and becomes
                    // patternarray index 2.
                    Thread.sleep(3000); // 3 second delay
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (thirdrand == 1) {
                    b1.postDelayed(new Runnable() { //Turn box highlight color on
                        @Override
                        public void run() {
                            b1.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); //Change color
                            patternarray.addElement(1);
                        }
                    }, 500);

                    b1.postDelayed(new Runnable() { //Turn box highlight color off
                        @Override
                        public void run() {
                            b1.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY); //Change color
                        }
                    }, 1000);
                }
                else if (thirdrand == 2) {
                    b2.postDelayed(new Runnable() { //Turn box highlight color on
                        @Override
                        public void run() {
                            b2.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); //Change color
                            patternarray.addElement(2);
                        }
                    }, 500);

                    b2.postDelayed(new Runnable() { //Turn box highlight color off
                        @Override
                        public void run() {
                            b2.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY); //Change color
                        }
                    }, 1000);
                }
                else if (thirdrand == 3) {
                    b3.postDelayed(new Runnable() { //Turn box highlight color on
                        @Override
                        public void run() {
                            b3.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); //Change color
                            patternarray.addElement(3);
                        }
                    }, 500);

                    b3.postDelayed(new Runnable() { //Turn box highlight color off
                        @Override
                        public void run() {
                            b3.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY); //Change color
                        }
                    }, 1000);
                }
                else if (thirdrand == 4) {
                    b4.postDelayed(new Runnable() { //Turn box highlight color on
                        @Override
                        public void run() {
                            b4.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); //Change color
                            patternarray.addElement(4);
                        }
                    }, 500);

                    b4.postDelayed(new Runnable() { //Turn box highlight color off
                        @Override
                        public void run() {
                            b4.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY); //Change color
                        }
                    }, 1000);
                }
                else if (thirdrand == 5) {
                    b5.postDelayed(new Runnable() { //Turn box highlight color on
                        @Override
                        public void run() {
                            b5.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); //Change color
                            patternarray.addElement(5);
                        }
                    }, 500);

                    b5.postDelayed(new Runnable() { //Turn box highlight color off
                        @Override
                        public void run() {
                            b5.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY); //Change color
                        }
                    }, 1000);
                }
                else if (thirdrand == 6) {
                    b6.postDelayed(new Runnable() { //Turn box highlight color on
                        @Override
                        public void run() {
                            b6.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); //Change color
                            patternarray.addElement(6);
                        }
                    }, 500);

                    b6.postDelayed(new Runnable() { //Turn box highlight color off
                        @Override
                        public void run() {
                            b6.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY); //Change color
                        }
                    }, 1000);
                }
                else if (thirdrand == 7) {
                    b7.postDelayed(new Runnable() { //Turn box highlight color on
                        @Override
                        public void run() {
                            b7.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); //Change color
                            patternarray.addElement(7);
                        }
                    }, 500);

                    b7.postDelayed(new Runnable() { //Turn box highlight color off
                        @Override
                        public void run() {
                            b7.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY); //Change color
                        }
                    }, 1000);
                }
                else if (thirdrand == 8) {
                    b8.postDelayed(new Runnable() { //Turn box highlight color on
                        @Override
                        public void run() {
                            b8.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); //Change color
                            patternarray.addElement(8);
                        }
                    }, 500);

                    b8.postDelayed(new Runnable() { //Turn box highlight color off
                        @Override
                        public void run() {
                            b8.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY); //Change color
                        }
                    }, 1000);
                }
                else if (thirdrand == 9) {
                    b9.postDelayed(new Runnable() { //Turn box highlight color on
                        @Override
                        public void run() {
                            b9.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); //Change color
                            patternarray.addElement(9);
                        }
                    }, 500);

                    b9.postDelayed(new Runnable() { //Turn box highlight color off
                        @Override
                        public void run() {
                            b9.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY); //Change color
                        }
                    }, 1000);
                }
            }
        }).start();

        new Thread(new Runnable(){
            @Override
            public void run() {
                try {
                    // Fourth flash: it lights at about 4.5 s and goes dark at 5 s, and becomes
                    // patternarray index 3.
                    Thread.sleep(4000); // 4 second delay
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (fourthrand == 1) {
                    b1.postDelayed(new Runnable() { //Turn box highlight color on
                        @Override
                        public void run() {
                            b1.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); //Change color
                            patternarray.addElement(1);
                        }
                    }, 500);

                    b1.postDelayed(new Runnable() { //Turn box highlight color off
                        @Override
                        public void run() {
                            b1.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY); //Change color
                        }
                    }, 1000);
                }
                else if (fourthrand == 2) {
                    b2.postDelayed(new Runnable() { //Turn box highlight color on
                        @Override
                        public void run() {
                            b2.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); //Change color
                            patternarray.addElement(2);
                        }
                    }, 500);

                    b2.postDelayed(new Runnable() { //Turn box highlight color off
                        @Override
                        public void run() {
                            b2.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY); //Change color
                        }
                    }, 1000);
                }
                else if (fourthrand == 3) {
                    b3.postDelayed(new Runnable() { //Turn box highlight color on
                        @Override
                        public void run() {
                            b3.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); //Change color
                            patternarray.addElement(3);
                        }
                    }, 500);

                    b3.postDelayed(new Runnable() { //Turn box highlight color off
                        @Override
                        public void run() {
                            b3.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY); //Change color
                        }
                    }, 1000);
                }
                else if (fourthrand == 4) {
                    b4.postDelayed(new Runnable() { //Turn box highlight color on
                        @Override
                        public void run() {
                            b4.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); //Change color
                            patternarray.addElement(4);
                        }
                    }, 500);

                    b4.postDelayed(new Runnable() { //Turn box highlight color off
                        @Override
                        public void run() {
                            b4.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY); //Change color
                        }
                    }, 1000);
                }
                else if (fourthrand == 5) {
                    b5.postDelayed(new Runnable() { //Turn box highlight color on
                        @Override
                        public void run() {
                            b5.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); //Change color
                            patternarray.addElement(5);
                        }
                    }, 500);

                    b5.postDelayed(new Runnable() { //Turn box highlight color off
                        @Override
                        public void run() {
                            b5.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY); //Change color
                        }
                    }, 1000);
                }
                else if (fourthrand == 6) {
                    b6.postDelayed(new Runnable() { //Turn box highlight color on
                        @Override
                        public void run() {
                            b6.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); //Change color
                            patternarray.addElement(6);
                        }
                    }, 500);

                    b6.postDelayed(new Runnable() { //Turn box highlight color off
                        @Override
                        public void run() {
                            b6.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY); //Change color
                        }
                    }, 1000);
                }
                else if (fourthrand == 7) {
                    b7.postDelayed(new Runnable() { //Turn box highlight color on
                        @Override
                        public void run() {
                            b7.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); //Change color
                            patternarray.addElement(7);
                        }
                    }, 500);

                    b7.postDelayed(new Runnable() { //Turn box highlight color off
                        @Override
                        public void run() {
                            b7.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY); //Change color
                        }
                    }, 1000);
                }
                else if (fourthrand == 8) {
                    b8.postDelayed(new Runnable() { //Turn box highlight color on
                        @Override
                        public void run() {
                            b8.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); //Change color
                            patternarray.addElement(8);
                        }
                    }, 500);

                    b8.postDelayed(new Runnable() { //Turn box highlight color off
                        @Override
                        public void run() {
                            b8.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY); //Change color
                        }
                    }, 1000);
                }
                else if (fourthrand == 9) {
                    b9.postDelayed(new Runnable() { //Turn box highlight color on
                        @Override
                        public void run() {
                            b9.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); //Change color
                            patternarray.addElement(9);
                        }
                    }, 500);

                    b9.postDelayed(new Runnable() { //Turn box highlight color off
                        @Override
                        public void run() {
                            b9.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY); //Change color
                        }
                    }, 1000);
                }
            }
        }).start();

        new Thread(new Runnable(){
            @Override
            public void run() {
                try {
                    // Fifth flash: it lights at about 5.5 s and goes dark at 6 s, and becomes
                    // patternarray index 4.
                    Thread.sleep(5000); // 5 second delay
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (fiverand == 1) {
                    b1.postDelayed(new Runnable() { //Turn box highlight color on
                        @Override
                        public void run() {
                            b1.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); //Change color
                            patternarray.addElement(1);
                        }
                    }, 500);

                    b1.postDelayed(new Runnable() { //Turn box highlight color off
                        @Override
                        public void run() {
                            b1.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY); //Change color
                        }
                    }, 1000);
                }
                else if (fiverand == 2) {
                    b2.postDelayed(new Runnable() { //Turn box highlight color on
                        @Override
                        public void run() {
                            b2.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); //Change color
                            patternarray.addElement(2);
                        }
                    }, 500);

                    b2.postDelayed(new Runnable() { //Turn box highlight color off
                        @Override
                        public void run() {
                            b2.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY); //Change color
                        }
                    }, 1000);
                }
                else if (fiverand == 3) {
                    b3.postDelayed(new Runnable() { //Turn box highlight color on
                        @Override
                        public void run() {
                            b3.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); //Change color
                            patternarray.addElement(3);
                        }
                    }, 500);

                    b3.postDelayed(new Runnable() { //Turn box highlight color off
                        @Override
                        public void run() {
                            b3.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY); //Change color
                        }
                    }, 1000);
                }
                else if (fiverand == 4) {
                    b4.postDelayed(new Runnable() { //Turn box highlight color on
                        @Override
                        public void run() {
                            b4.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); //Change color
                            patternarray.addElement(4);
                        }
                    }, 500);

                    b4.postDelayed(new Runnable() { //Turn box highlight color off
                        @Override
                        public void run() {
                            b4.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY); //Change color
                        }
                    }, 1000);
                }
                else if (fiverand == 5) {
                    b5.postDelayed(new Runnable() { //Turn box highlight color on
                        @Override
                        public void run() {
                            b5.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); //Change color
                            patternarray.addElement(5);
                        }
                    }, 500);

                    b5.postDelayed(new Runnable() { //Turn box highlight color off
                        @Override
                        public void run() {
                            b5.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY); //Change color
                        }
                    }, 1000);
                }
                else if (fiverand == 6) {
                    b6.postDelayed(new Runnable() { //Turn box highlight color on
                        @Override
                        public void run() {
                            b6.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); //Change color
                            patternarray.addElement(6);
                        }
                    }, 500);

                    b6.postDelayed(new Runnable() { //Turn box highlight color off
                        @Override
                        public void run() {
                            b6.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY); //Change color
                        }
                    }, 1000);
                }
                else if (fiverand == 7) {
                    b7.postDelayed(new Runnable() { //Turn box highlight color on
                        @Override
                        public void run() {
                            b7.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); //Change color
                            patternarray.addElement(7);
                        }
                    }, 500);

                    b7.postDelayed(new Runnable() { //Turn box highlight color off
                        @Override
                        public void run() {
                            b7.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY); //Change color
                        }
                    }, 1000);
                }
                else if (fiverand == 8) {
                    b8.postDelayed(new Runnable() { //Turn box highlight color on
                        @Override
                        public void run() {
                            b8.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); //Change color
                            patternarray.addElement(8);
                        }
                    }, 500);

                    b8.postDelayed(new Runnable() { //Turn box highlight color off
                        @Override
                        public void run() {
                            b8.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY); //Change color
                        }
                    }, 1000);
                }
                else if (fiverand == 9) {
                    b9.postDelayed(new Runnable() { //Turn box highlight color on
                        @Override
                        public void run() {
                            b9.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); //Change color
                            patternarray.addElement(9);
                        }
                    }, 500);

                    b9.postDelayed(new Runnable() { //Turn box highlight color off
                        @Override
                        public void run() {
                            b9.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY); //Change color
                        }
                    }, 1000);
                }
            }
        }).start();

        new Thread(new Runnable(){
            @Override
            public void run() {
                try {
                    // Sixth flash: it lights at about 6.5 s and goes dark at 7 s, and becomes
                    // patternarray index 5.
                    Thread.sleep(6000); // 6 second delay
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (sixrand == 1) {
                    b1.postDelayed(new Runnable() { //Turn box highlight color on
                        @Override
                        public void run() {
                            b1.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); //Change color
                            patternarray.addElement(1);
                        }
                    }, 500);

                    b1.postDelayed(new Runnable() { //Turn box highlight color off
                        @Override
                        public void run() {
                            b1.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY); //Change color
                        }
                    }, 1000);
                }
                else if (sixrand == 2) {
                    b2.postDelayed(new Runnable() { //Turn box highlight color on
                        @Override
                        public void run() {
                            b2.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); //Change color
                            patternarray.addElement(2);
                        }
                    }, 500);

                    b2.postDelayed(new Runnable() { //Turn box highlight color off
                        @Override
                        public void run() {
                            b2.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY); //Change color
                        }
                    }, 1000);
                }
                else if (sixrand == 3) {
                    b3.postDelayed(new Runnable() { //Turn box highlight color on
                        @Override
                        public void run() {
                            b3.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); //Change color
                            patternarray.addElement(3);
                        }
                    }, 500);

                    b3.postDelayed(new Runnable() { //Turn box highlight color off
                        @Override
                        public void run() {
                            b3.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY); //Change color
                        }
                    }, 1000);
                }
                else if (sixrand == 4) {
                    b4.postDelayed(new Runnable() { //Turn box highlight color on
                        @Override
                        public void run() {
                            b4.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); //Change color
                            patternarray.addElement(4);
                        }
                    }, 500);

                    b4.postDelayed(new Runnable() { //Turn box highlight color off
                        @Override
                        public void run() {
                            b4.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY); //Change color
                        }
                    }, 1000);
                }
                else if (sixrand == 5) {
                    b5.postDelayed(new Runnable() { //Turn box highlight color on
                        @Override
                        public void run() {
                            b5.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); //Change color
                            patternarray.addElement(5);
                        }
                    }, 500);

                    b5.postDelayed(new Runnable() { //Turn box highlight color off
                        @Override
                        public void run() {
                            b5.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY); //Change color
                        }
                    }, 1000);
                }
                else if (sixrand == 6) {
                    b6.postDelayed(new Runnable() { //Turn box highlight color on
                        @Override
                        public void run() {
                            b6.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); //Change color
                            patternarray.addElement(6);
                        }
                    }, 500);

                    b6.postDelayed(new Runnable() { //Turn box highlight color off
                        @Override
                        public void run() {
                            b6.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY); //Change color
                        }
                    }, 1000);
                }
                else if (sixrand == 7) {
                    b7.postDelayed(new Runnable() { //Turn box highlight color on
                        @Override
                        public void run() {
                            b7.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); //Change color
                            patternarray.addElement(7);
                        }
                    }, 500);

                    b7.postDelayed(new Runnable() { //Turn box highlight color off
                        @Override
                        public void run() {
                            b7.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY); //Change color
                        }
                    }, 1000);
                }
                else if (sixrand == 8) {
                    b8.postDelayed(new Runnable() { //Turn box highlight color on
                        @Override
                        public void run() {
                            b8.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); //Change color
                            patternarray.addElement(8);
                        }
                    }, 500);

                    b8.postDelayed(new Runnable() { //Turn box highlight color off
                        @Override
                        public void run() {
                            b8.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY); //Change color
                        }
                    }, 1000);
                }
                else if (sixrand == 9) {
                    b9.postDelayed(new Runnable() { //Turn box highlight color on
                        @Override
                        public void run() {
                            b9.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); //Change color
                            patternarray.addElement(9);
                        }
                    }, 500);

                    b9.postDelayed(new Runnable() { //Turn box highlight color off
                        @Override
                        public void run() {
                            b9.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY); //Change color
                        }
                    }, 1000);
                }
            }
        }).start();

        new Thread(new Runnable(){
            @Override
            public void run() {
                try {
                    // Seventh flash: it lights at about 7.5 s and goes dark at 8 s, and becomes
                    // patternarray index 6.
                    Thread.sleep(7000); // 7 second delay
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (sevenrand == 1) {
                    b1.postDelayed(new Runnable() { //Turn box highlight color on
                        @Override
                        public void run() {
                            b1.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); //Change color
                            patternarray.addElement(1);
                        }
                    }, 500);

                    b1.postDelayed(new Runnable() { //Turn box highlight color off
                        @Override
                        public void run() {
                            b1.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY); //Change color
                        }
                    }, 1000);
                }
                else if (sevenrand == 2) {
                    b2.postDelayed(new Runnable() { //Turn box highlight color on
                        @Override
                        public void run() {
                            b2.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); //Change color
                            patternarray.addElement(2);
                        }
                    }, 500);

                    b2.postDelayed(new Runnable() { //Turn box highlight color off
                        @Override
                        public void run() {
                            b2.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY); //Change color
                        }
                    }, 1000);
                }
                else if (sevenrand == 3) {
                    b3.postDelayed(new Runnable() { //Turn box highlight color on
                        @Override
                        public void run() {
                            b3.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); //Change color
                            patternarray.addElement(3);
                        }
                    }, 500);

                    b3.postDelayed(new Runnable() { //Turn box highlight color off
                        @Override
                        public void run() {
                            b3.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY); //Change color
                        }
                    }, 1000);
                }
                else if (sevenrand == 4) {
                    b4.postDelayed(new Runnable() { //Turn box highlight color on
                        @Override
                        public void run() {
                            b4.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); //Change color
                            patternarray.addElement(4);
                        }
                    }, 500);

                    b4.postDelayed(new Runnable() { //Turn box highlight color off
                        @Override
                        public void run() {
                            b4.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY); //Change color
                        }
                    }, 1000);
                }
                else if (sevenrand == 5) {
                    b5.postDelayed(new Runnable() { //Turn box highlight color on
                        @Override
                        public void run() {
                            b5.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); //Change color
                            patternarray.addElement(5);
                        }
                    }, 500);

                    b5.postDelayed(new Runnable() { //Turn box highlight color off
                        @Override
                        public void run() {
                            b5.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY); //Change color
                        }
                    }, 1000);
                }
                else if (sevenrand == 6) {
                    b6.postDelayed(new Runnable() { //Turn box highlight color on
                        @Override
                        public void run() {
                            b6.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); //Change color
                            patternarray.addElement(6);
                        }
                    }, 500);

                    b6.postDelayed(new Runnable() { //Turn box highlight color off
                        @Override
                        public void run() {
                            b6.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY); //Change color
                        }
                    }, 1000);
                }
                else if (sevenrand == 7) {
                    b7.postDelayed(new Runnable() { //Turn box highlight color on
                        @Override
                        public void run() {
                            b7.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); //Change color
                            patternarray.addElement(7);
                        }
                    }, 500);

                    b7.postDelayed(new Runnable() { //Turn box highlight color off
                        @Override
                        public void run() {
                            b7.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY); //Change color
                        }
                    }, 1000);
                }
                else if (sevenrand == 8) {
                    b8.postDelayed(new Runnable() { //Turn box highlight color on
                        @Override
                        public void run() {
                            b8.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); //Change color
                            patternarray.addElement(8);
                        }
                    }, 500);

                    b8.postDelayed(new Runnable() { //Turn box highlight color off
                        @Override
                        public void run() {
                            b8.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY); //Change color
                        }
                    }, 1000);
                }
                else if (sevenrand == 9) {
                    b9.postDelayed(new Runnable() { //Turn box highlight color on
                        @Override
                        public void run() {
                            b9.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); //Change color
                            patternarray.addElement(9);
                        }
                    }, 500);

                    b9.postDelayed(new Runnable() { //Turn box highlight color off
                        @Override
                        public void run() {
                            b9.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY); //Change color
                        }
                    }, 1000);
                }
            }
        }).start();

        new Thread(new Runnable(){
            @Override
            public void run() {
                try {
                    // Eighth flash: it lights at about 8.5 s and goes dark at 9 s, and becomes
                    // patternarray index 7.
                    Thread.sleep(8000); // 8 second delay
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (eightrand == 1) {
                    b1.postDelayed(new Runnable() { //Turn box highlight color on
                        @Override
                        public void run() {
                            b1.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); //Change color
                            patternarray.addElement(1);
                        }
                    }, 500);

                    b1.postDelayed(new Runnable() { //Turn box highlight color off
                        @Override
                        public void run() {
                            b1.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY); //Change color
                        }
                    }, 1000);
                }
                else if (eightrand == 2) {
                    b2.postDelayed(new Runnable() { //Turn box highlight color on
                        @Override
                        public void run() {
                            b2.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); //Change color
                            patternarray.addElement(2);
                        }
                    }, 500);

                    b2.postDelayed(new Runnable() { //Turn box highlight color off
                        @Override
                        public void run() {
                            b2.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY); //Change color
                        }
                    }, 1000);
                }
                else if (eightrand == 3) {
                    b3.postDelayed(new Runnable() { //Turn box highlight color on
                        @Override
                        public void run() {
                            b3.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); //Change color
                            patternarray.addElement(3);
                        }
                    }, 500);

                    b3.postDelayed(new Runnable() { //Turn box highlight color off
                        @Override
                        public void run() {
                            b3.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY); //Change color
                        }
                    }, 1000);
                }
                else if (eightrand == 4) {
                    b4.postDelayed(new Runnable() { //Turn box highlight color on
                        @Override
                        public void run() {
                            b4.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); //Change color
                            patternarray.addElement(4);
                        }
                    }, 500);

                    b4.postDelayed(new Runnable() { //Turn box highlight color off
                        @Override
                        public void run() {
                            b4.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY); //Change color
                        }
                    }, 1000);
                }
                else if (eightrand == 5) {
                    b5.postDelayed(new Runnable() { //Turn box highlight color on
                        @Override
                        public void run() {
                            b5.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); //Change color
                            patternarray.addElement(5);
                        }
                    }, 500);

                    b5.postDelayed(new Runnable() { //Turn box highlight color off
                        @Override
                        public void run() {
                            b5.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY); //Change color
                        }
                    }, 1000);
                }
                else if (eightrand == 6) {
                    b6.postDelayed(new Runnable() { //Turn box highlight color on
                        @Override
                        public void run() {
                            b6.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); //Change color
                            patternarray.addElement(6);
                        }
                    }, 500);

                    b6.postDelayed(new Runnable() { //Turn box highlight color off
                        @Override
                        public void run() {
                            b6.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY); //Change color
                        }
                    }, 1000);
                }
                else if (eightrand == 7) {
                    b7.postDelayed(new Runnable() { //Turn box highlight color on
                        @Override
                        public void run() {
                            b7.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); //Change color
                            patternarray.addElement(7);
                        }
                    }, 500);

                    b7.postDelayed(new Runnable() { //Turn box highlight color off
                        @Override
                        public void run() {
                            b7.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY); //Change color
                        }
                    }, 1000);
                }
                else if (eightrand == 8) {
                    b8.postDelayed(new Runnable() { //Turn box highlight color on
                        @Override
                        public void run() {
                            b8.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); //Change color
                            patternarray.addElement(8);
                        }
                    }, 500);

                    b8.postDelayed(new Runnable() { //Turn box highlight color off
                        @Override
                        public void run() {
                            b8.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY); //Change color
                        }
                    }, 1000);
                }
                else if (eightrand == 9) {
                    b9.postDelayed(new Runnable() { //Turn box highlight color on
                        @Override
                        public void run() {
                            b9.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); //Change color
                            patternarray.addElement(9);
                        }
                    }, 500);

                    b9.postDelayed(new Runnable() { //Turn box highlight color off
                        @Override
                        public void run() {
                            b9.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY); //Change color
                        }
                    }, 1000);
                }
            }
        }).start();

        new Thread(new Runnable(){
            @Override
            public void run() {
                try {
                    // Ninth flash: it lights at about 9.5 s and goes dark at 10 s, and becomes
                    // patternarray index 8.
                    Thread.sleep(9000); // 9 second delay
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (ninerand == 1) {
                    b1.postDelayed(new Runnable() { //Turn box highlight color on
                        @Override
                        public void run() {
                            b1.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); //Change color
                            patternarray.addElement(1);
                        }
                    }, 500);

                    b1.postDelayed(new Runnable() { //Turn box highlight color off
                        @Override
                        public void run() {
                            b1.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY); //Change color
                        }
                    }, 1000);
                }
                else if (ninerand == 2) {
                    b2.postDelayed(new Runnable() { //Turn box highlight color on
                        @Override
                        public void run() {
                            b2.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); //Change color
                            patternarray.addElement(2);
                        }
                    }, 500);

                    b2.postDelayed(new Runnable() { //Turn box highlight color off
                        @Override
                        public void run() {
                            b2.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY); //Change color
                        }
                    }, 1000);
                }
                else if (ninerand == 3) {
                    b3.postDelayed(new Runnable() { //Turn box highlight color on
                        @Override
                        public void run() {
                            b3.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); //Change color
                            patternarray.addElement(3);
                        }
                    }, 500);

                    b3.postDelayed(new Runnable() { //Turn box highlight color off
                        @Override
                        public void run() {
                            b3.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY); //Change color
                        }
                    }, 1000);
                }
                else if (ninerand == 4) {
                    b4.postDelayed(new Runnable() { //Turn box highlight color on
                        @Override
                        public void run() {
                            b4.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); //Change color
                            patternarray.addElement(4);
                        }
                    }, 500);

                    b4.postDelayed(new Runnable() { //Turn box highlight color off
                        @Override
                        public void run() {
                            b4.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY); //Change color
                        }
                    }, 1000);
                }
                else if (ninerand == 5) {
                    b5.postDelayed(new Runnable() { //Turn box highlight color on
                        @Override
                        public void run() {
                            b5.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); //Change color
                            patternarray.addElement(5);
                        }
                    }, 500);

                    b5.postDelayed(new Runnable() { //Turn box highlight color off
                        @Override
                        public void run() {
                            b5.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY); //Change color
                        }
                    }, 1000);
                }
                else if (ninerand == 6) {
                    b6.postDelayed(new Runnable() { //Turn box highlight color on
                        @Override
                        public void run() {
                            b6.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); //Change color
                            patternarray.addElement(6);
                        }
                    }, 500);

                    b6.postDelayed(new Runnable() { //Turn box highlight color off
                        @Override
                        public void run() {
                            b6.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY); //Change color
                        }
                    }, 1000);
                }
                else if (ninerand == 7) {
                    b7.postDelayed(new Runnable() { //Turn box highlight color on
                        @Override
                        public void run() {
                            b7.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); //Change color
                            patternarray.addElement(7);
                        }
                    }, 500);

                    b7.postDelayed(new Runnable() { //Turn box highlight color off
                        @Override
                        public void run() {
                            b7.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY); //Change color
                        }
                    }, 1000);
                }
                else if (ninerand == 8) {
                    b8.postDelayed(new Runnable() { //Turn box highlight color on
                        @Override
                        public void run() {
                            b8.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); //Change color
                            patternarray.addElement(8);
                        }
                    }, 500);

                    b8.postDelayed(new Runnable() { //Turn box highlight color off
                        @Override
                        public void run() {
                            b8.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY); //Change color
                        }
                    }, 1000);
                }
                else if (ninerand == 9) {
                    b9.postDelayed(new Runnable() { //Turn box highlight color on
                        @Override
                        public void run() {
                            b9.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); //Change color
                            patternarray.addElement(9);
                        }
                    }, 500);

                    b9.postDelayed(new Runnable() { //Turn box highlight color off
                        @Override
                        public void run() {
                            b9.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY); //Change color
                        }
                    }, 1000);
                }
            }
        }).start();

        new Thread(new Runnable(){
            @Override
            public void run() {
                try {
                    // Tenth flash: it lights at about 10.5 s and goes dark at 11 s, the latest of
                    // the round, which is why the click listeners wait 11000 ms. It becomes
                    // patternarray index 9.
                    Thread.sleep(10000); // 10 second delay
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (tenrand == 1) {
                    b1.postDelayed(new Runnable() { //Turn box highlight color on
                        @Override
                        public void run() {
                            b1.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); //Change color
                            patternarray.addElement(1);
                        }
                    }, 500);

                    b1.postDelayed(new Runnable() { //Turn box highlight color off
                        @Override
                        public void run() {
                            b1.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY); //Change color
                        }
                    }, 1000);
                }
                else if (tenrand == 2) {
                    b2.postDelayed(new Runnable() { //Turn box highlight color on
                        @Override
                        public void run() {
                            b2.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); //Change color
                            patternarray.addElement(2);
                        }
                    }, 500);

                    b2.postDelayed(new Runnable() { //Turn box highlight color off
                        @Override
                        public void run() {
                            b2.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY); //Change color
                        }
                    }, 1000);
                }
                else if (tenrand == 3) {
                    b3.postDelayed(new Runnable() { //Turn box highlight color on
                        @Override
                        public void run() {
                            b3.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); //Change color
                            patternarray.addElement(3);
                        }
                    }, 500);

                    b3.postDelayed(new Runnable() { //Turn box highlight color off
                        @Override
                        public void run() {
                            b3.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY); //Change color
                        }
                    }, 1000);
                }
                else if (tenrand == 4) {
                    b4.postDelayed(new Runnable() { //Turn box highlight color on
                        @Override
                        public void run() {
                            b4.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); //Change color
                            patternarray.addElement(4);
                        }
                    }, 500);

                    b4.postDelayed(new Runnable() { //Turn box highlight color off
                        @Override
                        public void run() {
                            b4.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY); //Change color
                        }
                    }, 1000);
                }
                else if (tenrand == 5) {
                    b5.postDelayed(new Runnable() { //Turn box highlight color on
                        @Override
                        public void run() {
                            b5.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); //Change color
                            patternarray.addElement(5);
                        }
                    }, 500);

                    b5.postDelayed(new Runnable() { //Turn box highlight color off
                        @Override
                        public void run() {
                            b5.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY); //Change color
                        }
                    }, 1000);
                }
                else if (tenrand == 6) {
                    b6.postDelayed(new Runnable() { //Turn box highlight color on
                        @Override
                        public void run() {
                            b6.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); //Change color
                            patternarray.addElement(6);
                        }
                    }, 500);

                    b6.postDelayed(new Runnable() { //Turn box highlight color off
                        @Override
                        public void run() {
                            b6.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY); //Change color
                        }
                    }, 1000);
                }
                else if (tenrand == 7) {
                    b7.postDelayed(new Runnable() { //Turn box highlight color on
                        @Override
                        public void run() {
                            b7.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); //Change color
                            patternarray.addElement(7);
                        }
                    }, 500);

                    b7.postDelayed(new Runnable() { //Turn box highlight color off
                        @Override
                        public void run() {
                            b7.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY); //Change color
                        }
                    }, 1000);
                }
                else if (tenrand == 8) {
                    b8.postDelayed(new Runnable() { //Turn box highlight color on
                        @Override
                        public void run() {
                            b8.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); //Change color
                            patternarray.addElement(8);
                        }
                    }, 500);

                    b8.postDelayed(new Runnable() { //Turn box highlight color off
                        @Override
                        public void run() {
                            b8.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY); //Change color
                        }
                    }, 1000);
                }
                else if (tenrand == 9) {
                    b9.postDelayed(new Runnable() { //Turn box highlight color on
                        @Override
                        public void run() {
                            b9.getBackground().setColorFilter(0xffe55656, PorterDuff.Mode.MULTIPLY); //Change color
                            patternarray.addElement(9);
                        }
                    }, 500);

                    b9.postDelayed(new Runnable() { //Turn box highlight color off
                        @Override
                        public void run() {
                            b9.getBackground().setColorFilter(0x1f000000, PorterDuff.Mode.MULTIPLY); //Change color
                        }
                    }, 1000);
                }
            }
        }).start();

        // Attaches the listeners 11 s after the round starts. The tenth flash lights at about 10.5
        // s and goes dark at about 11 s, so by then all ten pattern entries are in place and the
        // judge can read patternarray indexes 0 to 9. Shortening this delay below the last flash
        // would let the tenth click be judged against a partial pattern and run past its end. The
        // handler is created with the activity on the main thread, so this runs on the UI thread
        // in the same queue as the flash runnables.
        handler.postDelayed(new Runnable() {

            @Override
            public void run() {
                // Listeners for all nine boxes are set only here, after playback, so clicks made
                // while boxes are flashing are not recorded by these listeners.
                b1.setOnClickListener(new View.OnClickListener() { //Recording user input
                    public void onClick(View v) {
                        // The number recorded must equal the number the flash branch for b1
                        // appends to patternarray, or a correct click will not compare equal.
                        clickarray.addElement(1);
                        // Counts clicks for this round. It drives both the displayed total and the
                        // ten-click cutoff below, and only the caller of the next round resets it.
                        clickcoounter++;
                        String countera = "# of boxes clicked: ";
                        String counterb = Integer.toString(clickcoounter);
                        String counter = countera + counterb;
                        numberofclicks.setText(counter); //Display the number of clicks


                        // Exactly ten clicks are kept. Removing all nine listeners on the tenth
                        // click stops clickarray from growing past index 9 before the round is
                        // judged. It also keeps the boxes inert until the next round's 11 s delay
                        // attaches new listeners, so clicks during the next playback are not
                        // recorded.
                        if (clickcoounter == 10) {
                            b1.setOnClickListener(null); //Prevent further user actions
                            b2.setOnClickListener(null);
                            b3.setOnClickListener(null);
                            b4.setOnClickListener(null);
                            b5.setOnClickListener(null);
                            b6.setOnClickListener(null);
                            b7.setOnClickListener(null);
                            b8.setOnClickListener(null);
                            b9.setOnClickListener(null);
                        }

                        // Called on every click. It does nothing until clickcoounter reaches 10,
                        // and then judges the round once, since no listener remains to call it
                        // again.
                        Level7andhigherAction();
                    }

                });

                b2.setOnClickListener(new View.OnClickListener() { //Recording user input
                    public void onClick(View v) {
                        clickarray.addElement(2);
                        clickcoounter++;
                        String countera = "# of boxes clicked: ";
                        String counterb = Integer.toString(clickcoounter);
                        String counter = countera + counterb;
                        numberofclicks.setText(counter); //Display the number of clicks


                        if (clickcoounter == 10) {
                            b1.setOnClickListener(null); //Prevent further user actions
                            b2.setOnClickListener(null);
                            b3.setOnClickListener(null);
                            b4.setOnClickListener(null);
                            b5.setOnClickListener(null);
                            b6.setOnClickListener(null);
                            b7.setOnClickListener(null);
                            b8.setOnClickListener(null);
                            b9.setOnClickListener(null);
                        }

                        Level7andhigherAction();
                    }

                });

                b3.setOnClickListener(new View.OnClickListener() { //Recording user input
                    public void onClick(View v) {
                        clickarray.addElement(3);
                        clickcoounter++;
                        String countera = "# of boxes clicked: ";
                        String counterb = Integer.toString(clickcoounter);
                        String counter = countera + counterb;
                        numberofclicks.setText(counter); //Display the number of clicks


                        if (clickcoounter == 10) {
                            b1.setOnClickListener(null); //Prevent further user actions
                            b2.setOnClickListener(null);
                            b3.setOnClickListener(null);
                            b4.setOnClickListener(null);
                            b5.setOnClickListener(null);
                            b6.setOnClickListener(null);
                            b7.setOnClickListener(null);
                            b8.setOnClickListener(null);
                            b9.setOnClickListener(null);
                        }

                        Level7andhigherAction();
                    }

                });

                b4.setOnClickListener(new View.OnClickListener() { //Recording user input
                    public void onClick(View v) {
                        clickarray.addElement(4);
                        clickcoounter++;
                        String countera = "# of boxes clicked: ";
                        String counterb = Integer.toString(clickcoounter);
                        String counter = countera + counterb;
                        numberofclicks.setText(counter); //Display the number of clicks


                        if (clickcoounter == 10) {
                            b1.setOnClickListener(null); //Prevent further user actions
                            b2.setOnClickListener(null);
                            b3.setOnClickListener(null);
                            b4.setOnClickListener(null);
                            b5.setOnClickListener(null);
                            b6.setOnClickListener(null);
                            b7.setOnClickListener(null);
                            b8.setOnClickListener(null);
                            b9.setOnClickListener(null);
                        }

                        Level7andhigherAction();
                    }

                });

                b5.setOnClickListener(new View.OnClickListener() { //Recording user input
                    public void onClick(View v) {
                        // Incrementing before the append gives the same result as the order in the
                        // b1 to b4 listeners. Both steps finish on the UI thread before the judge
                        // runs.
                        clickcoounter++;
                        clickarray.addElement(5);
                        String countera = "# of boxes clicked: ";
                        String counterb = Integer.toString(clickcoounter);
                        String counter = countera + counterb;
                        numberofclicks.setText(counter); //Display the number of clicks


                        if (clickcoounter == 10) {
                            b1.setOnClickListener(null); //Prevent further user actions
                            b2.setOnClickListener(null);
                            b3.setOnClickListener(null);
                            b4.setOnClickListener(null);
                            b5.setOnClickListener(null);
                            b6.setOnClickListener(null);
                            b7.setOnClickListener(null);
                            b8.setOnClickListener(null);
                            b9.setOnClickListener(null);
                        }

                        Level7andhigherAction();
                    }

                });

                b6.setOnClickListener(new View.OnClickListener() { //Recording user input
                    public void onClick(View v) {
                        clickcoounter++;
                        clickarray.addElement(6);
                        String countera = "# of boxes clicked: ";
                        String counterb = Integer.toString(clickcoounter);
                        String counter = countera + counterb;
                        numberofclicks.setText(counter); //Display the number of clicks


                        if (clickcoounter == 10) {
                            b1.setOnClickListener(null); //Prevent further user actions
                            b2.setOnClickListener(null);
                            b3.setOnClickListener(null);
                            b4.setOnClickListener(null);
                            b5.setOnClickListener(null);
                            b6.setOnClickListener(null);
                            b7.setOnClickListener(null);
                            b8.setOnClickListener(null);
                            b9.setOnClickListener(null);
                        }

                        Level7andhigherAction();
                    }

                });

                b7.setOnClickListener(new View.OnClickListener() { //Recording user input
                    public void onClick(View v) {
                        clickcoounter++;
                        clickarray.addElement(7);
                        String countera = "# of boxes clicked: ";
                        String counterb = Integer.toString(clickcoounter);
                        String counter = countera + counterb;
                        numberofclicks.setText(counter); //Display the number of clicks


                        if (clickcoounter == 10) {
                            b1.setOnClickListener(null); //Prevent further user actions
                            b2.setOnClickListener(null);
                            b3.setOnClickListener(null);
                            b4.setOnClickListener(null);
                            b5.setOnClickListener(null);
                            b6.setOnClickListener(null);
                            b7.setOnClickListener(null);
                            b8.setOnClickListener(null);
                            b9.setOnClickListener(null);
                        }

                        Level7andhigherAction();
                    }

                });

                b8.setOnClickListener(new View.OnClickListener() { //Recording user input
                    public void onClick(View v) {
                        clickcoounter++;
                        clickarray.addElement(8);
                        String countera = "# of boxes clicked: ";
                        String counterb = Integer.toString(clickcoounter);
                        String counter = countera + counterb;
                        numberofclicks.setText(counter); //Display the number of clicks


                        if (clickcoounter == 10) {
                            b1.setOnClickListener(null); //Prevent further user actions
                            b2.setOnClickListener(null);
                            b3.setOnClickListener(null);
                            b4.setOnClickListener(null);
                            b5.setOnClickListener(null);
                            b6.setOnClickListener(null);
                            b7.setOnClickListener(null);
                            b8.setOnClickListener(null);
                            b9.setOnClickListener(null);
                        }

                        Level7andhigherAction();
                    }

                });

                b9.setOnClickListener(new View.OnClickListener() { //Recording user input
                    public void onClick(View v) {
                        clickcoounter++;
                        clickarray.addElement(9);
                        String countera = "# of boxes clicked: ";
                        String counterb = Integer.toString(clickcoounter);
                        String counter = countera + counterb;
                        numberofclicks.setText(counter); //Display the number of clicks


                        if (clickcoounter == 10) {
                            b1.setOnClickListener(null); //Prevent further user actions
                            b2.setOnClickListener(null);
                            b3.setOnClickListener(null);
                            b4.setOnClickListener(null);
                            b5.setOnClickListener(null);
                            b6.setOnClickListener(null);
                            b7.setOnClickListener(null);
                            b8.setOnClickListener(null);
                            b9.setOnClickListener(null);
                        }

                        Level7andhigherAction();
                    }

                });

            }
        }, 11000);
    }


    /**
     * Judges the round once ten clicks are in. Every one of the ten recorded clicks must equal the
     * flashed box at the same index, otherwise the game-over screen opens. It is called after
     * every click, but with fewer than ten clicks both branches are skipped, so nothing happens
     * until the tenth click. Both vectors must then hold at least ten elements, because elementAt
     * throws ArrayIndexOutOfBoundsException past the end. The click side is guaranteed by the
     * counter. The pattern side is guaranteed because all ten flashes have turned on before any
     * listener is set. The == tests compare Integer objects. They match equal values here only
     * because autoboxed values from -128 to 127 come from a shared cache, and box numbers stay
     * within 1 to 9. Keep the recorded numbers in that range or equal boxes will stop comparing
     * equal. Example: pattern 3,3,7,... and clicks 3,3,7,... matching through index 9 advance to
     * the next level; one differing index at any position ends the game.
     */
    private void Level7andhigherAction()
    {
        //Requires first element in the array to match the right answer, if not it goes to the else statement.
        if (clickarray.elementAt(0) == patternarray.elementAt(0) && clickcoounter == 10)
        {
            //Matching user's answer to the computer's answer, if everything checks out advance to next level
            if(clickarray.elementAt(1) == patternarray.elementAt(1) && clickarray.elementAt(2) == patternarray.elementAt(2) &&
                    clickarray.elementAt(3) == patternarray.elementAt(3) && clickarray.elementAt(4) == patternarray.elementAt(4)
                    && clickarray.elementAt(5) == patternarray.elementAt(5) && clickarray.elementAt(6) == patternarray.elementAt(6)
                    && clickarray.elementAt(7) == patternarray.elementAt(7) && clickarray.elementAt(8) == patternarray.elementAt(8)
                    && clickarray.elementAt(9) == patternarray.elementAt(9))
            {
                // Both vectors must be emptied before the next round, because that round appends
                // from index 0 and is judged from index 0. Stale entries would make indexes 0 to 9
                // compare the finished round again.
                clickarray.removeAllElements(); // removing from array so when it is compared again, the arrays are not infinitely growing
                patternarray.removeAllElements(); // removing from array

                // Raised before the toast text is built. Clearing level 7 therefore shows
                // "Congrats, Level 8", and the next round's label reads Level 8.
                nextlevel++;

                String level1 = "Congrats, Level ";
                String level2 = Integer.toString(nextlevel);
                String level = level1 + level2;

                // displaying level advancement
                Toast.makeText(this, level, Toast.LENGTH_SHORT).show();

                // Must be reset before level7andhigher starts the next round. The judge acts only
                // at exactly ten, and leaving it at 10 would make the next round's first click
                // count as 11.
                clickcoounter = 0;

                // Starts the next round from inside this click handler on the UI thread. The new
                // threads and the 11 s handler delay repeat the same schedule, and the boxes stay
                // without listeners until that delay ends.
                level7andhigher();
            }
            else
            {
                // Reached when the first click matched the first flash but a later index did not.
                // nextlevel is not raised, so failing the first round here reports "Made it to
                // Level 7".
                String level1 = "Made it to Level ";
                String level2 = Integer.toString(nextlevel);
                String level = level1 + level2;

                // The ending text is passed under the key "EndingLevel"; the receiving activity
                // must read the same key to show it.
                Intent intent = new Intent(getApplicationContext(), GameOverImmediate.class);
                intent.putExtra("EndingLevel",level);
                startActivity(intent);
            }
        }
        else if(clickcoounter >= 10)
        {
            // Reached on the tenth click when index 0 already differs. It gives the same message
            // and screen as a mismatch at a later index.
            String level1 = "Made it to Level ";
            String level2 = Integer.toString(nextlevel);
            String level = level1 + level2;

            Intent intent = new Intent(getApplicationContext(), GameOverImmediate.class);
            intent.putExtra("EndingLevel",level);
            startActivity(intent);
        }
    }

}
