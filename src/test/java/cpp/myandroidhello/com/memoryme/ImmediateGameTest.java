/*
 * Robolectric tests of ImmediateGame, driven as a player would drive it. Before each test, launch
 * builds a fresh activity, so every test starts at level 1. The play helper lets the pattern run
 * in real and looper time, and box turns a pattern number into the button to tap. Each test then
 * checks the labels, the latest toast, the music player and the next started activity. The last
 * test skips the taps of a real round and calls the private Level7andhigherAction itself, after
 * filling the pattern and click lists.
 */
package cpp.myandroidhello.com.memoryme;

import static cpp.myandroidhello.com.memoryme.MainActivityTest.launcherIntent;
import static cpp.myandroidhello.com.memoryme.MainActivityTest.play;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import java.lang.reflect.Method;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ImmediateGameTest {

    ActivityController<ImmediateGame> controller;
    ImmediateGame game;

    @Before
    public void launch() {
        // Set before setup, because the activity creates and starts its player during setup and
        // the shadow player needs media info for it.
        Start.hostPlaysMusic();
        controller = Robolectric.buildActivity(ImmediateGame.class, launcherIntent(ImmediateGame.class)).setup();
        game = controller.get();
    }

    Button box(int number) {
        // Numbers run from 1 to 9, as patternarray holds them; any other value throws
        // ArrayIndexOutOfBoundsException. The array is rebuilt on each call, so it always reads
        // the current fields.
        return new Button[] {game.b1, game.b2, game.b3, game.b4, game.b5, game.b6, game.b7, game.b8, game.b9}[number - 1];
    }

    String text(int id) {
        return ((TextView) game.findViewById(id)).getText().toString();
    }

    void repeatPattern() {
        // Loops over a copy, so a click that changes patternarray cannot break the iteration.
        for (Integer number : game.patternarray.toArray(new Integer[0])) {
            box(number).performClick();
        }
    }

    @Test
    public void startsAtLevelOneLightsTwoBoxesWithMusicAndBanner() throws Exception {
        assertEquals("Level 1", text(R.id.levelLabel));
        assertEquals("# of required boxes: 2", text(R.id.requiredboxes1));
        assertEquals("Wait for all buttons to light up.", ShadowToast.getTextOfLatestToast());
        assertTrue(game.player.isPlaying());
        assertTrue(game.findViewById(R.id.adView) instanceof AdView);
        play(3500);
        assertEquals(2, game.patternarray.size());
    }

    @Test
    public void repeatingThePatternStartsTheNextLevel() throws Exception {
        play(3500);
        box(game.patternarray.get(0)).performClick();
        assertEquals("# of boxes clicked: 1", text(R.id.numberofclicks1));
        // This tap reaches the required two, so the round is judged here; level 2 then asks for 4
        // boxes.
        box(game.patternarray.get(1)).performClick();
        assertEquals("Congrats, Level 2 now", ShadowToast.getTextOfLatestToast());
        assertEquals("Level 2", text(R.id.levelLabel));
        assertEquals("# of required boxes: 4", text(R.id.requiredboxes1));
        assertEquals("# of boxes clicked: 0", text(R.id.numberofclicks1));
        assertNull(shadowOf(game).getNextStartedActivity());
    }

    @Test
    public void aWrongBoxOpensGameOverImmediateWithTheLevelReached() throws Exception {
        play(3500);
        // Picks a box other than the first in the pattern, wrapping 9 to 1: 4 gives 5, and 9 gives
        // 1.
        box(game.patternarray.get(0) % 9 + 1).performClick();
        // A wrong tap alone ends nothing; the game over comes only with the second, required tap.
        assertNull(shadowOf(game).getNextStartedActivity());
        box(game.patternarray.get(1)).performClick();
        Intent started = shadowOf(game).getNextStartedActivity();
        assertEquals(GameOverImmediate.class.getName(), started.getComponent().getClassName());

        GameOverImmediate over = Robolectric.buildActivity(GameOverImmediate.class, started).setup().get();
        assertEquals("Made it to Level 1", ((TextView) over.findViewById(R.id.endinglevel)).getText().toString());
    }

    @Test
    public void theMusicIconTurnsTheMusicOffAndOnAndLeavingEndsTheGame() {
        // Kept because turning the music back on replaces game.player: this first player ends up
        // released, in the END state.
        MediaPlayer first = game.player;
        game.musicon.performClick();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
        assertEquals(R.drawable.music_off, shadowOf(game.musicon.getDrawable()).getCreatedFromResId());

        game.musicon.performClick();
        assertTrue(game.player.isPlaying());
        assertEquals(R.drawable.music_on, shadowOf(game.musicon.getDrawable()).getCreatedFromResId());

        controller.pause();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(game.player).getState());
        assertTrue(game.isFinishing());
    }

    @Test
    public void aWonRoundFromLevelSevenOnRaisesTheLevel() throws Exception {
        play(3500);
        // Builds a won round of ten by hand: i % 9 + 1 puts 2, 3, … 9, 1, 2 into both lists, and
        // clickcoounter matches their size.
        game.patternarray.clear();
        for (int i = 1; i <= 10; i++) {
            game.patternarray.add(i % 9 + 1);
            game.clickarray.add(i % 9 + 1);
        }
        game.clickcoounter = 10;
        // The method is private, so it is found by name and opened with setAccessible before it is
        // invoked.
        Method judge = ImmediateGame.class.getDeclaredMethod("Level7andhigherAction");
        judge.setAccessible(true);
        judge.invoke(game);
        assertEquals("Congrats, Level 8", ShadowToast.getTextOfLatestToast());
        assertEquals("Level 8", text(R.id.levelLabel));
        assertEquals("# of required boxes: 10", text(R.id.requiredboxes1));

        // 11000 ms gives the ten-box pattern time to play before it is repeated tap by tap.
        play(11000);
        assertEquals(10, game.patternarray.size());
        repeatPattern();
        assertEquals("Congrats, Level 9", ShadowToast.getTextOfLatestToast());
        assertEquals("Level 9", text(R.id.levelLabel));
    }
}
