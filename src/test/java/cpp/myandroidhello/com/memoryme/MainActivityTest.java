/*
 * Robolectric tests of MainActivity, the four-box game. The file also holds two helpers that the
 * nine-box tests share: launcherIntent starts a game the way the launcher would, and play moves
 * time forward while the pattern's threads run. Each test gets a fresh activity from launch, waits
 * for the pattern, taps boxes through box or repeatPattern, and then checks labels, toasts, the
 * music player and any GameOver that was started. Here the required count grows by one per level,
 * from 1 at level 1 to 3 at level 3.
 */
package cpp.myandroidhello.com.memoryme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.media.MediaPlayer;
import android.os.Looper;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import java.lang.reflect.Method;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    ActivityController<MainActivity> controller;
    MainActivity game;

    @Before
    public void launch() {
        // Must come before setup, since the activity starts its player there and the shadow player
        // needs media info first.
        Start.hostPlaysMusic();
        controller = Robolectric.buildActivity(MainActivity.class, launcherIntent(MainActivity.class)).setup();
        game = controller.get();
    }

    /** The launcher intent of the manifest's launcher entry for this activity. */
    static Intent launcherIntent(Class<?> activity) {
        // Only activities in this package that the manifest registers with the main action and the
        // launcher category are found.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        for (ResolveInfo entry : RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(launcher, 0)) {
            if (entry.activityInfo.name.equals(activity.getName())) {
                // Copies the launcher action, category and package, then names the matching class,
                // as a launcher would.
                return new Intent(launcher).setClassName(RuntimeEnvironment.getApplication(), entry.activityInfo.name);
            }
        }
        // Fails the test if the manifest no longer lists the activity as a launcher entry.
        throw new AssertionError(activity.getName() + " is no launcher entry");
    }

    /** Lets the pattern play: its threads sleep in real time, and the main looper follows. */
    static void play(long millis) throws InterruptedException {
        // Runs in 100 ms steps, so millis is rounded up to a whole step: 2500 gives 25 steps, 2550
        // gives 26, and 0 gives none.
        for (long t = 0; t < millis; t += 100) {
            // The real sleep lets the game's own threads move on; the looper idle then runs on the
            // main thread what they posted during that slice.
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    Button box(int number) {
        // Numbers run from 1 to 4, as patternarray holds them; any other value throws
        // ArrayIndexOutOfBoundsException.
        return new Button[] {game.b1, game.b2, game.b3, game.b4}[number - 1];
    }

    String text(int id) {
        return ((TextView) game.findViewById(id)).getText().toString();
    }

    /** Taps the boxes of the pattern that was shown, in order. */
    void repeatPattern() {
        // Iterates a copy, so a click that changes patternarray cannot disturb the loop.
        for (Integer number : game.patternarray.toArray(new Integer[0])) {
            box(number).performClick();
        }
    }

    @Test
    public void startsAtLevelOneLightsOneBoxWithMusicAndBanner() throws Exception {
        assertEquals("Level 1", text(R.id.levelLabel));
        assertEquals("# of required boxes: 1", text(R.id.requiredboxes));
        assertEquals("Wait for all buttons to light up.", ShadowToast.getTextOfLatestToast());
        assertTrue(game.player.isPlaying());
        assertTrue(game.player.isLooping());
        assertTrue(game.findViewById(R.id.adView) instanceof AdView);
        // 2500 ms lets the one-box pattern play before its size is read.
        play(2500);
        assertEquals(1, game.patternarray.size());
    }

    @Test
    public void repeatingThePatternWinsEachLevel() throws Exception {
        play(2500);
        repeatPattern();
        assertEquals("Congrats, Level 2 now", ShadowToast.getTextOfLatestToast());
        assertEquals("Level 2", text(R.id.levelLabel));
        assertEquals("# of required boxes: 2", text(R.id.requiredboxes));
        assertEquals("# of boxes clicked: 0", text(R.id.numberofclicks));

        // The wait grows with the pattern: 3000 ms for two boxes, against 2500 ms for one.
        play(3000);
        assertEquals(2, game.patternarray.size());
        box(game.patternarray.get(0)).performClick();
        assertEquals("# of boxes clicked: 1", text(R.id.numberofclicks));
        box(game.patternarray.get(1)).performClick();
        assertEquals("Congrats, Level 3 now", ShadowToast.getTextOfLatestToast());
        assertEquals("Level 3", text(R.id.levelLabel));
        assertEquals("# of required boxes: 3", text(R.id.requiredboxes));
        assertNull(shadowOf(game).getNextStartedActivity());
    }

    @Test
    public void aWrongBoxOpensGameOverWithTheLevelReached() throws Exception {
        play(2500);
        // Picks a box other than the pattern's, wrapping 4 to 1: 2 gives 3, and 4 gives 1. With
        // one required box, this tap alone ends the game.
        box(game.patternarray.get(0) % 4 + 1).performClick();
        Intent started = shadowOf(game).getNextStartedActivity();
        assertEquals(GameOver.class.getName(), started.getComponent().getClassName());

        GameOver over = Robolectric.buildActivity(GameOver.class, started).setup().get();
        assertEquals("Made it to Level 1", ((TextView) over.findViewById(R.id.endinglevel)).getText().toString());
    }

    @Test
    public void theMusicIconTurnsTheMusicOffAndOnAndLeavingEndsTheGame() {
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
    public void aWrongFirstBoxInATwoBoxLevelEndsTheGameOnlyAtTheSecondTap() throws Exception {
        play(2500);
        repeatPattern();
        play(3000);
        // A wrong first tap in level 2; the next check shows that nothing starts until the
        // required second tap.
        box(game.patternarray.get(0) % 4 + 1).performClick();
        assertNull(shadowOf(game).getNextStartedActivity());
        box(game.patternarray.get(1)).performClick();
        assertEquals("Made it to Level 2",
                shadowOf(game).getNextStartedActivity().getStringExtra("EndingLevel"));
    }

    @Test
    public void aWonRoundFromLevelNineOnRaisesTheLevel() throws Exception {
        play(2500);
        // Builds a won round of nine by hand: i % 4 + 1 puts 2, 3, 4, 1, 2, 3, 4, 1, 2 into both
        // lists, and clickcoounter matches their size.
        game.patternarray.clear();
        for (int i = 1; i <= 9; i++) {
            game.patternarray.add(i % 4 + 1);
            game.clickarray.add(i % 4 + 1);
        }
        game.clickcoounter = 9;
        // The method is private, so it is reached by name and setAccessible. The assertions show
        // it moves the game to Level 10 while the required count stays at 9.
        Method judge = MainActivity.class.getDeclaredMethod("Level9andhigherAction");
        judge.setAccessible(true);
        judge.invoke(game);
        assertEquals("Congrats, Level 10", ShadowToast.getTextOfLatestToast());
        assertEquals("Level 10", text(R.id.levelLabel));
        assertEquals("# of required boxes: 9", text(R.id.requiredboxes));

        play(10000);
        assertEquals(9, game.patternarray.size());
        // One wrong box among nine taps is enough: the game ends at the ninth tap and still
        // reports Level 10.
        box(game.patternarray.get(0) % 4 + 1).performClick();
        for (int i = 1; i < 9; i++) {
            box(game.patternarray.get(i)).performClick();
        }
        assertEquals("Made it to Level 10",
                shadowOf(game).getNextStartedActivity().getStringExtra("EndingLevel"));
    }
}
