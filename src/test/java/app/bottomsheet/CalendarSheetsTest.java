/*
 * Drives the home's old design under Robolectric, with the design-type preference set to 1 before
 * each home is built. The first test walks fourteen group buttons. Each click shows a modal sheet
 * found by its fragment tag, the sheet's first row starts an activity checked against a parallel
 * class array, and its close button removes the sheet. Two rows are then followed further: one
 * into its page's title and one into a stored preference. The second test seeds the riddles table
 * in a copy of the bundled database and jumps to a typed riddle.
 */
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
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

/** The old-design home's group buttons: each opens its bottom sheet, a row opens its page, close shuts it. */
@RunWith(RobolectricTestRunner.class)
public class CalendarSheetsTest {

    @Test
    public void eachGroupButtonOpensItsSheetWhoseRowsOpenTheirPages() {
        new PrefsHelper(2).putInt(RuntimeEnvironment.getApplication(), "TEC_DESIGN_TYPE", 1);
        Main_open home = Robolectric.buildActivity(Main_open.class).setup().get();
        // buttons and firstRow are parallel arrays of fourteen entries each: firstRow[i] is the
        // activity that the first row of buttons[i]'s sheet must start, so a button added here
        // needs its class at the same index.
        int[] buttons = {R.id.sheet_festival, R.id.sheet_hora, R.id.sheet_modam, R.id.sheet_gems, R.id.sheet_navagraha,
                R.id.sheet_pooja, R.id.sheet_podopu, R.id.sheet_poems, R.id.sheet_petrol, R.id.sheet_temple,
                R.id.sheet_anmeegam, R.id.sheet_vegetable, R.id.sheet_audio_video, R.id.sheet_baby};
        Class<?>[] firstRow = {Main_others.class, Main_panchagam.class, ActivityKartelu.class, Webview_Activity.class,
                Webview_Activity.class, Virathalu_Activity.class, Viewpager_Activity.class, Main_story_artical.class,
                Webview_Activity.class, Virathalu_Activity.class, Webview_Activity.class, Webview_Activity.class, MainVideo.class,
                Webview_Activity.class};
        for (int i = 0; i < buttons.length; i++) {
            home.findViewById(buttons[i]).performClick();
            // Showing the sheet is committed through the main looper; without idling, the tag
            // lookup below finds no fragment.
            ShadowLooper.idleMainLooper();
            Fragment sheet = home.getSupportFragmentManager().findFragmentByTag("ModalBottomSheet");
            sheet.requireView().findViewById(R.id.item_layout).performClick();
            // getNextStartedActivity removes the intent it returns, so each pass reads only the
            // activity its own row started.
            Intent next = Shadows.shadowOf(home).getNextStartedActivity();
            assertEquals(firstRow[i].getName(), next.getComponent().getClassName());
            sheet.requireView().findViewById(R.id.close_but).performClick();
            ShadowLooper.idleMainLooper();
            // The tag must be free once the close click is processed; otherwise the next pass
            // could find and click this old sheet.
            assertNull(home.getSupportFragmentManager().findFragmentByTag("ModalBottomSheet"));
        }
        // A temple row's list is titled with the row's Telugu label.
        home.findViewById(R.id.sheet_temple).performClick();
        ShadowLooper.idleMainLooper();
        home.getSupportFragmentManager().findFragmentByTag("ModalBottomSheet").requireView().findViewById(R.id.item_layout).performClick();
        // The temple page is built from the intent the row started, as the system would launch it.
        Virathalu_Activity temples = Robolectric.buildActivity(Virathalu_Activity.class, Shadows.shadowOf(home).getNextStartedActivity()).setup().get();
        assertEquals("వినాయకుడు", temples.getSupportActionBar().getTitle());
        // The hora sheet's rows differ only in the title they store for the panchangam page.
        home.findViewById(R.id.sheet_hora).performClick();
        ShadowLooper.idleMainLooper();
        View sheet = home.getSupportFragmentManager().findFragmentByTag("ModalBottomSheet").requireView();
        // item_layout1 is the sheet's second row; its effect is read back from the preference key
        // fess_title rather than from an intent.
        sheet.findViewById(R.id.item_layout1).performClick();
        assertEquals("గౌరీ పంచాంగము", new PrefsHelper(2).getString(home, "fess_title"));
    }

    @Test
    public void riddlesGoToJumpsToTheTypedRiddle() throws Exception {
        // The bundled asset is copied to the app's database path and altered there; mkdirs creates
        // the databases folder if it is absent, and REPLACE_EXISTING overwrites an earlier copy.
        java.io.File db = RuntimeEnvironment.getApplication().getDatabasePath("calender_telugu.db");
        db.getParentFile().mkdirs();
        java.nio.file.Files.copy(java.nio.file.Paths.get("src/main/assets/calender_telugu.db"), db.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        // Flag 0 is OPEN_READWRITE; try-with-resources closes this connection before the home is
        // built.
        try (android.database.sqlite.SQLiteDatabase w = android.database.sqlite.SQLiteDatabase.openDatabase(db.getPath(), null, 0)) {
            w.execSQL("insert into riddles (id, riddles, answer) values (1, 'ఒకటి', 'అ'), (2, 'రెండు', 'ఆ'), (3, 'మూడు', 'ఇ')");
        }
        new PrefsHelper(2).putInt(RuntimeEnvironment.getApplication(), "TEC_DESIGN_TYPE", 1);
        Main_open home = Robolectric.buildActivity(Main_open.class).setup().get();
        home.findViewById(R.id.sheet_podopu).performClick();
        ShadowLooper.idleMainLooper();
        home.getSupportFragmentManager().findFragmentByTag("ModalBottomSheet").requireView().findViewById(R.id.item_layout).performClick();
        Viewpager_Activity riddles = Robolectric.buildActivity(Viewpager_Activity.class, Shadows.shadowOf(home).getNextStartedActivity()).setup().get();
        // Invokes the goto menu item as if it were chosen from the toolbar, which shows the dialog
        // read next.
        Shadows.shadowOf(riddles).clickMenuItem(R.id.action_goto);
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((android.widget.EditText) dialog.findViewById(R.id.edt_text)).setText("3");
        dialog.findViewById(R.id.go).performClick();
        // The typed number is one-based and the pager zero-based, so riddle 3 is page 2.
        assertEquals(2, riddles.viewPager.getCurrentItem());
        assertFalse(dialog.isShowing());
    }
}
