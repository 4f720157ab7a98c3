package brinoria.telugu.calendar;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import brinoria.telugu.calendar.activity.Launcher_Activity;
import brinoria.telugu.calendar.activity.Main_open_new;
import brinoria.telugu.calendar.activity.Temp_month_1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** The home the launcher hands over to shows its tiles; the month-calendar tile opens the month view. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Test
    public void homeTileOpensItsScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Launcher_Activity launcher = StartTest.launchAndMoveDatabase(intent);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        Intent homeIntent = Shadows.shadowOf(launcher).getNextStartedActivity();
        Main_open_new home = Robolectric.buildActivity(Main_open_new.class, homeIntent).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        View tile = clickable(find(home.getWindow().getDecorView(), "నెల క్యాలెండర్"));
        assertNotNull(tile);
        tile.performClick();
        ShadowLooper.idleMainLooper();
        Intent opened = Shadows.shadowOf(home).getNextStartedActivity();
        assertEquals(Temp_month_1.class.getName(), opened.getComponent().getClassName());
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View clickable(View view) {
        while (view != null && !view.hasOnClickListeners()) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        return view;
    }
}
