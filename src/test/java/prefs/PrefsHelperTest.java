/*
 * Writes one value through each PrefsHelper kind, then reads the SharedPreferences files
 * themselves to pin the file and key each kind uses.
 */
package prefs;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

/** The kind picks the file that other code reads directly: the PDF store's keys carry its prefix. */
@RunWith(RobolectricTestRunner.class)
public class PrefsHelperTest {

    @Test
    public void eachKindWritesTheFileItsDirectReadersUse() {
        Context context = RuntimeEnvironment.getApplication();
        // Kind 1 uses preferences.PrefsHelper, a class of another package than the prefs one
        // below.
        new preferences.PrefsHelper(1).putString(context, "mobile_no", "9876543210");
        new PrefsHelper(2).putString(context, "color_codee", "#990100");
        new PrefsHelper(0).putInt(context, "showCount", 3);
        assertEquals("9876543210", context.getSharedPreferences("pdfstore_lib_pref", 0).getString("PDF_STORE_LIB_mobile_no", ""));
        assertEquals("#990100", context.getSharedPreferences("pref", 0).getString("color_codee", ""));
        assertEquals(3, context.getSharedPreferences("viva", 0).getInt("showCount", 0));
        // Kind 2 reads the pref file, where mobile_no was never written, so the empty default
        // returns.
        assertEquals("", new PrefsHelper(2).getString(context, "mobile_no"));
    }
}
