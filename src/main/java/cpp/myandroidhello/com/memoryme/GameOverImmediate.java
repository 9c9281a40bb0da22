/*
 * Inflates the nine-box game's own game-over layout, then copies the starting intent's text into
 * its one label; no state is kept.
 */
package cpp.myandroidhello.com.memoryme;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

/**
 * Game-over screen of the nine-box game: shows the "EndingLevel" text it is started with, such as
 * "Made it to Level 3".
 */
public class GameOverImmediate extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_over_immediate);

        TextView endinglevel = findViewById(R.id.endinglevel);
        // Uses the same key that GameOver reads; without the extra the label is empty.
        endinglevel.setText(getIntent().getStringExtra("EndingLevel"));
    }
}
