/*
 * Renders the launched window to a PNG and prints which panels are visible. It asserts nothing, so
 * it fails only if the launch, a tap or the file write throws.
 */
package artillery.duel.retro;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The start: Robolectric hosts MainActivity as Android launches it, then the window is written to
 * target/start.png. -Dtaps=id,id,... taps those views in order first, half a second apart.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Splitting an empty property gives one empty name, and doubled commas give more; the
        // isEmpty check skips them all.
        for (String tap : System.getProperty("taps", "").split(",")) {
            if (!tap.isEmpty()) {
                // An unknown name resolves to id 0, findViewById then returns null, and the click
                // throws.
                activity.findViewById(activity.getResources().getIdentifier(tap, "id", activity.getPackageName())).performClick();
                // The loop thread posts frames in real time, so the half second passes on both clocks.
                for (int step = 0; step < 10; step++) {
                    // Ten 50 ms steps make up the half second between taps.
                    Thread.sleep(50);
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                }
            }
        }
        View window = activity.getWindow().getDecorView();
        // The bitmap matches the decor view, which setup() has already laid out.
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        // FileOutputStream does not create directories, so target must already exist.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        View[] panels = {activity.privacy_panel, activity.card_start_panel, activity.card_credits_panel,
                activity.card_instruction_panel, activity.card_panel, activity.pre_main_panel, activity.main_panel};
        String[] names = {"privacy", "main menu", "credits", "instructions", "intermission", "pre-play", "game"};
        // panels and names are parallel arrays. One line is printed for each visible panel, so
        // there may be none or several.
        for (int i = 0; i < panels.length; i++) {
            if (panels[i].getVisibility() == View.VISIBLE) {
                System.out.println("Showing the " + names[i] + " panel; the window is in target/start.png");
            }
        }
    }
}
