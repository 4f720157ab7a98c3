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

import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import app.calendar.util.CalendarUtils;

import brinoria.telugu.calendar.activity.Launcher_Activity;
import brinoria.telugu.calendar.activity.Main_open_new;
import brinoria.telugu.calendar.activity.Temp_month_1;
import brinoria.telugu.calendar.modules.smart_tools.calculator.EMICalulcation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** The home the launcher hands over to shows today's date panel and its tiles; a tile opens its screen. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Test
    public void homeTileOpensItsScreen() throws Exception {
        Main_open_new home = launchHome();
        View tile = clickable(find(home.getWindow().getDecorView(), "నెల క్యాలెండర్"));
        assertNotNull(tile);
        tile.performClick();
        ShadowLooper.idleMainLooper();
        Intent opened = Shadows.shadowOf(home).getNextStartedActivity();
        assertEquals(Temp_month_1.class.getName(), opened.getComponent().getClassName());
    }

    @Test
    public void homeShowsTodaysDatePanel() throws Exception {
        Main_open_new home = launchHome();
        Calendar c = Calendar.getInstance();
        String today = String.format(Locale.ENGLISH, "%02d-%02d-%d", c.get(Calendar.DAY_OF_MONTH), c.get(Calendar.MONTH) + 1, c.get(Calendar.YEAR));
        assertNotNull(find(home.getWindow().getDecorView(), today));
        assertNotNull(find(home.getWindow().getDecorView(), CalendarUtils.weekdayNames[c.get(Calendar.DAY_OF_WEEK) - 1]));
    }

    /** The smart tools section's "more" opens the Tools page, whose tiles open the tools the home shows no room for. */
    @Test
    public void toolsPageTileOpensItsTool() throws Exception {
        Main_open_new home = launchHome();
        View section = find(home.getWindow().getDecorView(), "స్మార్ట్ టూల్స్");
        ((View) section.getParent()).findViewById(R.id.childTwoMoreBtnLay).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        clickable(find(home.getWindow().getDecorView(), "EMI Calculator")).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(EMICalulcation.class.getName(), Shadows.shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    /** From the launcher's intent to the home it hands over to. */
    private static Main_open_new launchHome() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Launcher_Activity launcher = StartTest.launchAndMoveDatabase(intent);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        Intent homeIntent = Shadows.shadowOf(launcher).getNextStartedActivity();
        Main_open_new home = Robolectric.buildActivity(Main_open_new.class, homeIntent).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return home;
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
