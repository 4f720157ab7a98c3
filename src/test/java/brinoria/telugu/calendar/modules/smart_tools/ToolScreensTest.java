/*
 * Tests the calendar's small tool screens and its notification message screen under Robolectric.
 * Each test builds an activity through setup, types into its fields or clicks its views, and then
 * checks the resulting texts, toasts, clipboard, saved rows or started intents. The message tests
 * first write rows into the app's myDB database and open the inbox activity. They take the intent
 * its row click starts and build the message screen from that intent, so the message screen
 * receives exactly what the inbox passes on.
 */
package brinoria.telugu.calendar.modules.smart_tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.speech.RecognizerIntent;
import java.util.ArrayList;
import org.robolectric.Shadows;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import brinoria.telugu.calendar.R;
import brinoria.telugu.calendar.modules.smart_tools.calculator.Percentage_Activity;
import brinoria.telugu.calendar.modules.smart_tools.height_weight.HW_Chart_Activity;
import brinoria.telugu.calendar.modules.smart_tools.number_to_word.NW_Activity;
import brinoria.telugu.calendar.modules.smart_tools.speech_to_text.STT_Activity;
import brinoria.telugu.calendar.modules.smart_tools.text_to_speech.TTS_Activity;

@RunWith(RobolectricTestRunner.class)
public class ToolScreensTest {

    /**
     * Sends a single ACTION_DOWN at (1,1) inside the view, stamped with the current uptime, with
     * no ACTION_UP after it. It only runs the view's touch handling, which is how the percentage
     * screen learns which field the user is about to type into.
     */
    static void touch(android.view.View v) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
    }

    @Test
    public void discountFromAmountOrFromPercent() {
        Percentage_Activity a = Robolectric.buildActivity(Percentage_Activity.class).setup().get();
        ((EditText) a.findViewById(R.id.e_price)).setText("200");
        // The amount field is touched before its text is set, so the screen works from the amount.
        // 50 off 200 is 50 / 200 = 25 percent, and 200 - 50 leaves 150.
        touch(a.findViewById(R.id.e_amount));
        ((EditText) a.findViewById(R.id.e_amount)).setText("50");
        assertEquals("25", ((EditText) a.findViewById(R.id.e_percent)).getText().toString());
        assertEquals("150", ((TextView) a.findViewById(R.id.result_text)).getText().toString());
        // Touching the percent field makes the percent the input. 15 percent of 200 is 30 off, and
        // 200 - 30 leaves 170.
        touch(a.findViewById(R.id.e_percent));
        ((EditText) a.findViewById(R.id.e_percent)).setText("15");
        assertEquals("30", ((EditText) a.findViewById(R.id.e_amount)).getText().toString());
        assertEquals("170", ((TextView) a.findViewById(R.id.result_text)).getText().toString());
        // without a total price the amount field refuses the touch
        ((EditText) a.findViewById(R.id.e_price)).setText("");
        touch(a.findViewById(R.id.e_amount));
        assertEquals("Please Enter the Total Price", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void numberToWordsAndCopy() {
        NW_Activity a = Robolectric.buildActivity(NW_Activity.class).setup().get();
        ((EditText) a.findViewById(R.id.edit_txt)).setText("1200");
        assertEquals("One Thousand Two Hundred", ((TextView) a.findViewById(R.id.result_text)).getText().toString());
        a.findViewById(R.id.copy_btn).performClick();
        ClipboardManager clip = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied text is checked with contains, so only the two labelled parts and the blank
        // line between them must match.
        assertTrue(clip.getPrimaryClip().getItemAt(0).getText().toString().contains("Number : 1200\n\nWord : One Thousand Two Hundred"));
    }

    @Test
    public void heightAndWeightOfABoyAndAGirl() {
        HW_Chart_Activity a = Robolectric.buildActivity(HW_Chart_Activity.class).setup().get();
        ((Spinner) a.findViewById(R.id.bulid_age_spinner)).setSelection(5);
        a.findViewById(R.id.male_but).performClick();
        assertEquals("Height : 75.7 cm", ((TextView) a.findViewById(R.id.h_txt)).getText().toString());
        a.findViewById(R.id.female_but).performClick();
        assertEquals("Weight : 8.9 kg", ((TextView) a.findViewById(R.id.w_txt)).getText().toString());
    }

    @Test
    public void textToSpeechRefusesBlankText() {
        TTS_Activity a = Robolectric.buildActivity(TTS_Activity.class).setup().get();
        ((EditText) a.findViewById(R.id.edit_text)).setText("   ");
        a.findViewById(R.id.text_to_speech).performClick();
        assertEquals("Enter Text to Speech", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.edit_text)).setText("నమస్కారం");
        // Clear all empties the field even when it holds Telugu text.
        a.findViewById(R.id.clear_all_btn).performClick();
        assertEquals("", ((EditText) a.findViewById(R.id.edit_text)).getText().toString());
    }

    @Test
    public void spokenWordsAreAppendedToTheText() {
        STT_Activity a = Robolectric.buildActivity(STT_Activity.class).setup().get();
        ((EditText) a.findViewById(R.id.edit_text)).setText("buy milk");
        a.findViewById(R.id.speech_to_text).performClick();
        // The speech button starts the recognizer for a result. Its intent is kept so the reply
        // can be matched to that request.
        Intent asked = Shadows.shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, asked.getAction());
        ArrayList<String> heard = new ArrayList<>();
        heard.add("and   eggs");
        // The recognizer's answer comes back as an EXTRA_RESULTS list of one phrase. "and   eggs"
        // is appended to "buy milk" with one space between them, and the run of three spaces
        // becomes one.
        Shadows.shadowOf(a).receiveResult(asked, Activity.RESULT_OK, new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, heard));
        assertEquals("buy milk and eggs", ((EditText) a.findViewById(R.id.edit_text)).getText().toString());
    }

    /** A message from the inbox: save keeps it in notify_saved, copy puts it on the clipboard; a link goes through ActivityTask 7. */
    @Test
    public void aMessageIsSavedCopiedAndItsLinkCopied() {
        Context context = org.robolectric.RuntimeEnvironment.getApplication();
        android.database.sqlite.SQLiteDatabase db = context.openOrCreateDatabase("myDB", 0, null);
        // IF NOT EXISTS lets the statement run whether or not the database already holds the
        // table. The inserted row leaves ntype and url empty.
        db.execSQL("CREATE TABLE IF NOT EXISTS noti_cal (id integer NOT NULL PRIMARY KEY AUTOINCREMENT,title VARCHAR,message VARCHAR,date VARCHAR,time VARCHAR,isclose INT(4),isshow INT(4) default 0,type VARCHAR,bm VARCHAR,ntype VARCHAR,url VARCHAR);");
        db.execSQL("insert into noti_cal (title,message,date,time,isclose,type,bm) values ('Ekadasi','Fast tomorrow','13/12/2026','06:00',0,'s','Ekadasi')");
        brinoria.telugu.calendar.activity.Noti_Fragment inbox = Robolectric.buildActivity(brinoria.telugu.calendar.activity.Noti_Fragment.class).setup().get();
        // getView inflates row 0 and clicking it starts the message screen. The shadow hands back
        // that intent, and the next line consumes it.
        inbox.listView1.getAdapter().getView(0, null, inbox.listView1).performClick();
        Intent opened = Shadows.shadowOf(inbox).getNextStartedActivity();
        brinoria.telugu.calendar.activity.ST_Activity st = Robolectric.buildActivity(brinoria.telugu.calendar.activity.ST_Activity.class, opened).setup().get();
        st.findViewById(R.id.save_icon).performClick();
        // A saved message lands in a second database, myDB1, in its notify_saved table. It is
        // found there by its message text.
        android.database.Cursor saved = context.openOrCreateDatabase("myDB1", 0, null).rawQuery("select title from notify_saved where message = ?", new String[]{"Fast tomorrow"});
        assertEquals(1, saved.getCount());
        st.findViewById(R.id.copy_icon).performClick();
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().contains("Ekadasi\n\nFast tomorrow"));
        // A second screen is built from a copy of the same intent with only the message replaced
        // by a URL, so the title stays the same.
        brinoria.telugu.calendar.activity.ST_Activity link = Robolectric.buildActivity(brinoria.telugu.calendar.activity.ST_Activity.class,
                new Intent(opened).putExtra("message", "http://news.example/ekadasi")).setup().get();
        link.findViewById(R.id.copy_icon).performClick();
        // The main looper is run before the clipboard is read, so any work the link copy posted
        // there has finished.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        // For a link, the copied text is exactly the title and the URL on the next line, with no
        // blank line between them. A plain message is copied with a blank line instead.
        assertEquals("Ekadasi\nhttp://news.example/ekadasi", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /** A message of a word is copied; one with a plus sign reaches WhatsApp with its plus. */
    @Test
    public void aShortMessageIsCopiedAndAPlusReachesWhatsApp() {
        Context context = org.robolectric.RuntimeEnvironment.getApplication();
        android.database.sqlite.SQLiteDatabase db = context.openOrCreateDatabase("myDB", 0, null);
        db.execSQL("CREATE TABLE IF NOT EXISTS noti_cal (id integer NOT NULL PRIMARY KEY AUTOINCREMENT,title VARCHAR,message VARCHAR,date VARCHAR,time VARCHAR,isclose INT(4),isshow INT(4) default 0,type VARCHAR,bm VARCHAR,ntype VARCHAR,url VARCHAR);");
        db.execSQL("insert into noti_cal (title,message,date,time,isclose,type,bm) values ('Ekadasi','Om','13/12/2026','06:00',0,'s','Ekadasi')");
        db.execSQL("insert into noti_cal (title,message,date,time,isclose,type,bm) values ('Deepavali','Light 6+1 diyas','14/12/2026','18:00',0,'s','Deepavali')");
        brinoria.telugu.calendar.activity.Noti_Fragment inbox = Robolectric.buildActivity(brinoria.telugu.calendar.activity.Noti_Fragment.class).setup().get();
        // Position 1 is the row inserted first. The list places the later row at position 0, as
        // the next tap's WhatsApp text shows.
        inbox.listView1.getAdapter().getView(1, null, inbox.listView1).performClick();
        brinoria.telugu.calendar.activity.ST_Activity word = Robolectric.buildActivity(brinoria.telugu.calendar.activity.ST_Activity.class,
                Shadows.shadowOf(inbox).getNextStartedActivity()).setup().get();
        word.findViewById(R.id.copy_icon).performClick();
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().contains("Ekadasi\n\nOm"));
        inbox.listView1.getAdapter().getView(0, null, inbox.listView1).performClick();
        brinoria.telugu.calendar.activity.ST_Activity plus = Robolectric.buildActivity(brinoria.telugu.calendar.activity.ST_Activity.class,
                Shadows.shadowOf(inbox).getNextStartedActivity()).setup().get();
        plus.findViewById(R.id.whatsapp_icon).performClick();
        Intent whatsapp = Shadows.shadowOf(plus).getNextStartedActivity();
        assertEquals("com.whatsapp", whatsapp.getPackage());
        // Uri.getQueryParameter decodes '+' as a space. The plus survives here only if the screen
        // encoded it in the link.
        String text = whatsapp.getData().getQueryParameter("text");
        assertTrue(text, text.contains("Deepavali\nLight 6+1 diyas"));
    }
}
