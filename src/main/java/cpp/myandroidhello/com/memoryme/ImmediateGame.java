package cpp.myandroidhello.com.memoryme;
import android.graphics.PorterDuff;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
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

		AdView mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder()
				.setRequestAgent("android_studio:ad_template").build();
		mAdView.loadAd(adRequest);
		mAdView.loadAd(adRequest);

		b1 = (Button) findViewById(R.id.b1);
		b2 = (Button) findViewById(R.id.b2);
		b3 = (Button) findViewById(R.id.b3);
		b4 = (Button) findViewById(R.id.b4);
		b5 = (Button) findViewById(R.id.b5);
		b6 = (Button) findViewById(R.id.b6);
		b7 = (Button) findViewById(R.id.b7);
		b8 = (Button) findViewById(R.id.b8);
		b9 = (Button) findViewById(R.id.b9);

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


		numberofclicks = (TextView) findViewById(R.id.numberofclicks1);
		requiredboxes = (TextView) findViewById(R.id.requiredboxes1);
		levelLabel = (TextView) findViewById(R.id.levelLabel);


		 // Music loops from the moment the screen opens, which matches musiccounter and
		 // musicupdate starting at 0.
		 player= MediaPlayer.create(getApplicationContext(),R.raw.louder_gameplay_song);
		player.setLooping(true);
		player.start();
		musicon=(ImageView)findViewById(R.id.immediatemusicon);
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
}
