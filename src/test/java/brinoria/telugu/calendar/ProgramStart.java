/*
 * Follows the screens the app opens from its launch intent, for at most six. Each started intent
 * builds the next activity. The code waits for that activity to start another, then prints its
 * visible texts and saves a PNG of its window. The chain stops when a screen starts nothing within
 * the wait.
 */
package brinoria.telugu.calendar;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The README's start command: sends the manifest's launcher intent, follows the screens it opens
 * and prints each one (activity class and visible texts), saving a PNG of it under target/.
 * Run: mvn -q -o test -Dtest=ProgramStart -DfailIfNoTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProgramStart {

    @Test
    public void start() throws Exception {
        android.content.Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        System.out.println("== application: " + context.getClass().getName());
        for (int screen = 1; intent != null && screen <= 6; screen++) {
            // asSubclass throws if the started component is not an Activity.
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
            // Cleared so the wait below sees only an intent this screen starts.
            intent = null;
            // Each round sleeps 100 ms of real time for background threads and advances the looper
            // clock 500 ms. Over at most 16 rounds that is 1.6 s real and 8 s of looper time.
            for (int wait = 0; wait < 16 && intent == null; wait++) {
                Thread.sleep(100);
                ShadowLooper.idleMainLooper(500, java.util.concurrent.TimeUnit.MILLISECONDS);
                intent = shadowOf(activity).getNextStartedActivity();
            }
            // Texts are read after the wait, so they show the screen after its own delayed work.
            View root = activity.getWindow().getDecorView();
            List<String> texts = new ArrayList<>();
            collectTexts(root, texts);
            System.out.println("== screen " + screen + ": " + cls.getName() + " " + texts);
            savePng(root, new File("target/screen-" + screen + "-" + cls.getSimpleName() + ".png"));
        }
    }

    /**
     * Depth-first in child order; a hidden view skips its whole subtree, and empty texts are left
     * out.
     */
    private static void collectTexts(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    private static void savePng(View root, File file) {
        try {
            // An unmeasured root reports width 0, and createBitmap rejects a zero size, so it
            // falls back to 480 by 800.
            int width = root.getWidth() > 0 ? root.getWidth() : 480;
            int height = root.getHeight() > 0 ? root.getHeight() : 800;
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("   saved " + file);
        } catch (Throwable noNativeGraphics) {
            // Robolectric's native graphics do not run on every machine: the PNG is then skipped.
        }
    }
}
