package app.tts;

import android.speech.tts.TextToSpeech;
import android.text.Editable;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.Objects;

import brinoria.telugu.calendar.modules.smart_tools.text_to_speech.TTS_Activity;

import app.calendar.util.CalendarUtils;

import strings.StringUtils2;

public final class TtsClickListener implements View.OnClickListener {

    /**
     * INT value for each case:-
     *
     * 0 case for pressing play button
     * other values for pressing clear button
     *
     * */
    public final int mode;

    /**
     * activity holding the text and the speech engine
     *
     * */
    public final TTS_Activity activity;


    /**
     * TtsClickListener constructor
     *
     * @param activity instance of the activity
     * @param mode mode of the switch case.
     *
     * */
    public TtsClickListener(TTS_Activity activity, int mode)
    {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v)
    {
        // Mode 0 speaks the field's text; any other mode clears the field.
        switch (mode)
        {
            case 0: {
                TTS_Activity activity = this.activity;

                AppCompatEditText editText = activity.edit_text;

                Editable editableText = editText.getText();
                // Throws NullPointerException if the field returns no Editable.
                Objects.requireNonNull(editableText);
                // Whitespace-only input counts as empty. When speaking, the text is read again
                // untrimmed.
                if (StringUtils2.trim(String.valueOf(editableText)).toString().length() == 0) {
                    CalendarUtils.showCenteredToast(activity, "Enter Text to Speech");
                    return;
                }

                AppCompatEditText editText2 = activity.edit_text;

                Editable editableText2 = editText2.getText();
                Objects.requireNonNull(editableText2);
                String text = String.valueOf(editableText2);

                TextToSpeech textToSpeech = activity.textToSpeech;

                // 0 is TextToSpeech.QUEUE_FLUSH, so any speech still playing or queued is dropped
                // for this text. No params or utterance id are passed.
                textToSpeech.speak(text, 0, null, null);
                return;
            }

            default: {
                TTS_Activity i = activity;

                i.edit_text.setText("");
            }
        }
    }
}
