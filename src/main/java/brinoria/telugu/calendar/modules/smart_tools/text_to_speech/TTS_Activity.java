/*
 * Screen where the user types text into an input field and acts on it with two buttons, backed by
 * a TextToSpeech engine created in onCreate. Both buttons use the same listener class, told apart
 * by the integer passed in (0 for the text_to_speech button, 1 for clear_all_btn). Each listener
 * is given this activity. The engine is stopped when the screen pauses and shut down when it is
 * destroyed.
 */
package brinoria.telugu.calendar.modules.smart_tools.text_to_speech;

import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;

import brinoria.telugu.calendar.R;

import app.tts.TtsClickListener;
import app.tts.TtsInitListener;
import app.calendar.util.CalendarUtils;

public final class TTS_Activity extends AppCompatActivity {

    /**
     * Public fields, reachable from the listener objects that are handed this activity.
     */
    public Toolbar mToolbar;
    public TextToSpeech textToSpeech;
    public Button text_to_speech;
    public TextInputEditText edit_text;
    public AppBarLayout appBarLayout;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.tts_main);
        View appBar = this.findViewById(R.id.app_bar);
        this.mToolbar = (Toolbar) appBar;
        this.appBarLayout = findViewById(R.id.app_bar_lay);
        this.setSupportActionBar(this.mToolbar);
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.getSupportActionBar().setHomeButtonEnabled(true);
        this.mToolbar.setTitle("Text to Speech");
        this.getSupportActionBar().setTitle("Text to Speech");
        View view = this.findViewById(R.id.text_to_speech);
        this.text_to_speech = (Button) view;
        view = this.findViewById(R.id.edit_text);
        this.edit_text = (TextInputEditText) view;
        // The engine is built before any click listener is set, so a click never finds
        // textToSpeech null; its init callback goes to TtsInitListener.
        this.textToSpeech = new TextToSpeech(this, new TtsInitListener(this));
        view = this.text_to_speech;
        view.setOnClickListener(new TtsClickListener(this, 0));
        view = this.findViewById(R.id.clear_all_btn);
        ((Button) view).setOnClickListener(new TtsClickListener(this, 1));
        view = this.mToolbar;
        // The toolbar and the enclosing app bar layout both get the same theme color, so they
        // match.
        view.setBackgroundColor(CalendarUtils.getThemeColor(this));
        view = this.appBarLayout;
        view.setBackgroundColor(CalendarUtils.getThemeColor(this));
    }


    @Override
    public final void onDestroy() {
        // Shutdown runs before super.onDestroy and releases the engine built in onCreate.
        textToSpeech.shutdown();
        super.onDestroy();
    }

    @Override
    public final boolean onOptionsItemSelected(@NonNull MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            this.finish();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Stops any speech in progress when the screen leaves the foreground, while the engine
        // itself stays alive until onDestroy.
        this.textToSpeech.stop();
        CalendarUtils.hideKeyboard(this, this.edit_text);
    }

}
