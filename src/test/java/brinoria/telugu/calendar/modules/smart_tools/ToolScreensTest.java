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

    static void touch(android.view.View v) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
    }

    @Test
    public void discountFromAmountOrFromPercent() {
        Percentage_Activity a = Robolectric.buildActivity(Percentage_Activity.class).setup().get();
        ((EditText) a.findViewById(R.id.e_price)).setText("200");
        touch(a.findViewById(R.id.e_amount));
        ((EditText) a.findViewById(R.id.e_amount)).setText("50");
        assertEquals("25", ((EditText) a.findViewById(R.id.e_percent)).getText().toString());
        assertEquals("150", ((TextView) a.findViewById(R.id.result_text)).getText().toString());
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
        a.findViewById(R.id.clear_all_btn).performClick();
        assertEquals("", ((EditText) a.findViewById(R.id.edit_text)).getText().toString());
    }

    @Test
    public void spokenWordsAreAppendedToTheText() {
        STT_Activity a = Robolectric.buildActivity(STT_Activity.class).setup().get();
        ((EditText) a.findViewById(R.id.edit_text)).setText("buy milk");
        a.findViewById(R.id.speech_to_text).performClick();
        Intent asked = Shadows.shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, asked.getAction());
        ArrayList<String> heard = new ArrayList<>();
        heard.add("and   eggs");
        Shadows.shadowOf(a).receiveResult(asked, Activity.RESULT_OK, new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, heard));
        assertEquals("buy milk and eggs", ((EditText) a.findViewById(R.id.edit_text)).getText().toString());
    }
}
