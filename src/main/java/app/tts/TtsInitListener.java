/*
 * Completes setup of the activity's TextToSpeech engine once the engine reports its init status:
 * failure shows a centred toast, any other status sets the US locale.
 */
package app.tts;

import android.speech.tts.TextToSpeech;

import java.util.Locale;

import brinoria.telugu.calendar.modules.smart_tools.text_to_speech.TTS_Activity;

import app.calendar.util.CalendarUtils;

public final class TtsInitListener implements TextToSpeech.OnInitListener {

    /**
     * activity whose speech engine is initialised
     *
     * */
    public final TTS_Activity activity;

    /**
     * TtsInitListener constructor
     *
     * @param activity instance of the activity
     *
     * */
    public TtsInitListener(TTS_Activity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onInit(int result)
    {
        TTS_Activity i = activity;

        // -1 is TextToSpeech.ERROR; success and any other status set the language on the
        // activity's engine, which must already be assigned.
        if (result == -1) {
            CalendarUtils.showCenteredToast(i, "Something went wrong...");
        } else {
            TextToSpeech textToSpeech = i.textToSpeech;

            Locale locale = Locale.US;
            textToSpeech.setLanguage(locale);
        }
    }
}
