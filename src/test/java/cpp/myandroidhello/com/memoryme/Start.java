/*
 * For every launcher entry it clears the latest toast, sets up the media info and builds the
 * activity. It then gathers the buttons as boxes and the text views that have an id as texts, and
 * watches the boxes for four seconds. A box is recorded by its resource name each time its tint
 * turns to LIT from something else, so the printed list gives the order in which the pattern lit
 * the boxes. The game tests also call hostPlaysMusic before they build an activity.
 */
package cpp.myandroidhello.com.memoryme;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the app under Robolectric, the Android host here, as a launcher does: each launcher entry
 * of the manifest is started through its launcher intent. Once the first pattern has played, it
 * prints what the screen shows. Run it with: mvn -B test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    /**
     * A box counts as lit only when its filter equals this one, with the same color and the same
     * mode.
     */
    static final PorterDuffColorFilter LIT = new PorterDuffColorFilter(0xFFE55656, PorterDuff.Mode.MULTIPLY);

    @Test
    public void start() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        for (ResolveInfo entry : RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0)) {
            // Cleared for each entry, so the printed toast belongs to this activity and not the
            // previous one.
            ShadowToast.reset();
            hostPlaysMusic();
            Intent intent = new Intent(launcher).setClassName(RuntimeEnvironment.getApplication(), entry.activityInfo.name);
            Activity activity = Robolectric.buildActivity(
                    Class.forName(entry.activityInfo.name).asSubclass(Activity.class), intent).setup().get();
            System.out.println("== " + entry.loadLabel(activity.getPackageManager()) + " (" + entry.activityInfo.name + ")");
            List<Button> boxes = new ArrayList<>();
            List<TextView> texts = new ArrayList<>();
            collect(activity.getWindow().getDecorView(), boxes, texts);
            List<String> lit = new ArrayList<>();
            // Holds each box's state from the previous step, so a box lit across several steps is
            // recorded once, while a box that goes dark and lights again is recorded twice.
            boolean[] wasLit = new boolean[boxes.size()];
            // The pattern's threads sleep in real time, so the host's clock follows in 100 ms steps.
            for (int step = 0; step < 40; step++) {
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                for (int i = 0; i < boxes.size(); i++) {
                    boolean on = LIT.equals(tint(boxes.get(i).getBackground()));
                    if (on && !wasLit[i]) {
                        // Every button needs an id; without one, getResourceEntryName throws
                        // Resources.NotFoundException.
                        lit.add(activity.getResources().getResourceEntryName(boxes.get(i).getId()));
                    }
                    wasLit[i] = on;
                }
            }
            for (TextView text : texts) {
                System.out.println(text.getText());
            }
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
            System.out.println("boxes lit, in order: " + lit);
        }
    }

    /**
     * The host's part: tells Robolectric's MediaPlayer how to play the game's sound. The track is
     * given an hour's length: at each end of a looping track Robolectric doubles its pending
     * playback events, which would stall a game that runs for long.
     */
    static void hostPlaysMusic() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3_600_000, 0));
    }

    /** The tint the game sets on a box; a button's ripple background holds it in its first layer. */
    static ColorFilter tint(Drawable background) {
        // Other backgrounds report their own filter; a button with no background throws
        // NullPointerException here.
        return background instanceof LayerDrawable
                ? ((LayerDrawable) background).getDrawable(0).getColorFilter() : background.getColorFilter();
    }

    static void collect(View view, List<Button> boxes, List<TextView> texts) {
        // Button is tested before TextView because Button extends TextView; otherwise every box
        // would land among the texts. Views are visited depth first, in child order.
        if (view instanceof Button) {
            boxes.add((Button) view);
        } else if (view instanceof TextView && view.getId() != View.NO_ID) {
            texts.add((TextView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), boxes, texts);
            }
        }
    }
}
