package app.bottomsheet;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import brinoria.telugu.calendar.R;
import brinoria.telugu.calendar.activity.*;
import brinoria.telugu.calendar.audio_video.MainVideo;
import prefs.PrefsHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** The old-design home's group buttons: each opens its bottom sheet, a row opens its page, close shuts it. */
@RunWith(RobolectricTestRunner.class)
public class CalendarSheetsTest {

    @Test
    public void eachGroupButtonOpensItsSheetWhoseRowsOpenTheirPages() {
        new PrefsHelper(2).putInt(RuntimeEnvironment.getApplication(), "TEC_DESIGN_TYPE", 1);
        Main_open home = Robolectric.buildActivity(Main_open.class).setup().get();
        int[] buttons = {R.id.sheet_festival, R.id.sheet_hora, R.id.sheet_modam, R.id.sheet_gems, R.id.sheet_navagraha,
                R.id.sheet_pooja, R.id.sheet_podopu, R.id.sheet_poems, R.id.sheet_petrol, R.id.sheet_temple,
                R.id.sheet_anmeegam, R.id.sheet_vegetable, R.id.sheet_audio_video, R.id.sheet_baby};
        Class<?>[] firstRow = {Main_others.class, Main_panchagam.class, ActivityKartelu.class, Webview_Activity.class,
                Webview_Activity.class, Virathalu_Activity.class, Viewpager_Activity.class, Main_story_artical.class,
                Webview_Activity.class, Virathalu_Activity.class, Webview_Activity.class, Webview_Activity.class, MainVideo.class,
                Webview_Activity.class};
        for (int i = 0; i < buttons.length; i++) {
            home.findViewById(buttons[i]).performClick();
            ShadowLooper.idleMainLooper();
            Fragment sheet = home.getSupportFragmentManager().findFragmentByTag("ModalBottomSheet");
            sheet.requireView().findViewById(R.id.item_layout).performClick();
            Intent next = Shadows.shadowOf(home).getNextStartedActivity();
            assertEquals(firstRow[i].getName(), next.getComponent().getClassName());
            sheet.requireView().findViewById(R.id.close_but).performClick();
            ShadowLooper.idleMainLooper();
            assertNull(home.getSupportFragmentManager().findFragmentByTag("ModalBottomSheet"));
        }
        // The hora sheet's rows differ only in the title they store for the panchangam page.
        home.findViewById(R.id.sheet_hora).performClick();
        ShadowLooper.idleMainLooper();
        View sheet = home.getSupportFragmentManager().findFragmentByTag("ModalBottomSheet").requireView();
        sheet.findViewById(R.id.item_layout1).performClick();
        assertEquals("గౌరీ పంచాంగము", new PrefsHelper(2).getString(home, "fess_title"));
    }
}
