/*
 * Turns speech into editable text. The mic image and the speech button both start the system
 * recognizer through an ActivityResultLauncher. onSpeechResult cleans the top recognition result
 * and appends it to the text field after a single space. The copy, share and clear buttons then
 * act on whatever the field holds. The toolbar and app bar take the app's theme color, and the
 * keyboard is hidden whenever the screen pauses.
 */
package brinoria.telugu.calendar.modules.smart_tools.speech_to_text;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import androidx.appcompat.app.ActionBar;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;

import contract.IntentResultContract;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

import brinoria.telugu.calendar.R;

import app.calendar.util.CalendarUtils;

public final class STT_Activity extends AppCompatActivity {

    public static final int DEFAULT_CODE = 0;

    public Toolbar mToolbar;
    public AppBarLayout appBarLayout;
    public TextInputEditText editText;
    public ImageView micImage;
    public Button selectAllButton;
    public Button copyButton;
    public Button shareButton;
    public Button clearAllButton;

    /**
     * Launches the speech recognizer; the recognized text is appended to the text field.
     */
    public final ActivityResultLauncher<Intent> speechLauncher = registerForActivityResult(
            new IntentResultContract(),
            this::onSpeechResult);

    /**
     * Turns each period, comma, exclamation mark and apostrophe into a space, then collapses every
     * run of whitespace into one space. For example, "Hi, there!" becomes "Hi  there " and then
     * "Hi there ". A leading or trailing space is kept.
     */
    private static String replaceSpace(String str) {
        str = str.replaceAll("[.,!']", " ");
        return str.replaceAll("\\s+", " ");
    }

    public final TextInputEditText getEditText() {
        return this.editText;
    }

    /**
     * Asks for free-form recognition in the device's default locale. Results come back
     * asynchronously to onSpeechResult through speechLauncher, which is registered when the field
     * is initialised, before the activity starts, as the Activity Result API requires.
     */
    public final void startSpeechRecognition() {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault());
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Hi,tell me something");
        // If no activity can handle the recognize-speech intent, launch throws; the exception is
        // caught and the user sees a toast instead of a crash.
        try {
            this.speechLauncher.launch(intent);
        } catch (Exception ignored) {
            Toast.makeText(this, "Your Device Doesn't Support Speech Input", Toast.LENGTH_SHORT).show();
        }
    }

    private void onSpeechResult(ActivityResult data) {
        if (data == null) return;
        // Only a RESULT_OK result that carries data is used. A cancelled or empty result leaves
        // the text unchanged.
        if (data.getResultCode() != RESULT_OK || data.getData() == null) return;
        Bundle extras = data.getData().getExtras();
        // Index 0 is used because the recognizer lists its candidates best first; the other
        // candidates are ignored.
        ArrayList<String> speechResults = extras.getStringArrayList(RecognizerIntent.EXTRA_RESULTS);
        String finalStr = replaceSpace(speechResults.get(0));
        String mtmp = this.getEditText().getEditableText().toString();
        String old = String.valueOf(mtmp.isEmpty() ? "" : mtmp);
        // An empty field takes the result as is; otherwise one space separates old and new text,
        // so "hello" followed by the result "world" becomes "hello world".
        if (old.isEmpty()) {
            this.getEditText().setText(finalStr);
        } else {
            this.getEditText().setText(old + " " + finalStr);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.stt_main);
        View appBarView = this.findViewById(R.id.app_bar);
        this.mToolbar = (Toolbar) appBarView;
        this.appBarLayout = this.findViewById(R.id.app_bar_lay);

        // The toolbar becomes the support action bar before the home-as-up and title calls,
        // because getSupportActionBar returns the bar set here.
        this.setSupportActionBar(this.mToolbar);
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.getSupportActionBar().setHomeButtonEnabled(true);
        this.mToolbar.setTitle("Speech to Text");
        ActionBar actionBar = this.getSupportActionBar();
        actionBar.setTitle("Speech to Text");

        View selectAllView = this.findViewById(R.id.select_all_btn);
        this.selectAllButton = (Button) selectAllView;
        View shareView = this.findViewById(R.id.share_btn);
        this.shareButton = (Button) shareView;
        View clearAllView = this.findViewById(R.id.clear_all_btn);
        this.clearAllButton = (Button) clearAllView;
        View copyView = this.findViewById(R.id.copy_btn);
        this.copyButton = (Button) copyView;
        View editTextView = this.findViewById(R.id.edit_text);
        this.editText = (TextInputEditText) editTextView;
        View micView = this.findViewById(R.id.image_mic);
        this.micImage = (ImageView) micView;

        // The speech button and the mic image start the same recognition flow, so both paths
        // append to the field in the same way.
        View speechView = this.findViewById(R.id.speech_to_text);
        ((Button) speechView).setOnClickListener(v -> this.startSpeechRecognition());

        this.micImage.setOnClickListener(v -> this.startSpeechRecognition());
        this.clearAllButton.setOnClickListener(v -> getEditText().setText(""));
        // The select-all button is hidden, but its listener is still attached. It selects the text
        // only when the field is non-empty and otherwise shows a toast.
        this.selectAllButton.setVisibility(View.GONE);
        this.selectAllButton.setOnClickListener(v -> {
            if (getEditText().length() > 0) {
                getEditText().selectAll();
            } else {
                Toast.makeText(this, "No Data To Selection", Toast.LENGTH_SHORT).show();
            }
        });
        // Copying is refused with a toast when the field is empty. Otherwise the full text goes to
        // the clipboard as plain text with an empty label.
        this.copyButton.setOnClickListener(v -> {
            String ss = Objects.requireNonNull(getEditText().getText()).toString();
            if (ss.isEmpty()) {
                Toast.makeText(this, "No Data To Copy", Toast.LENGTH_SHORT).show();
                return;
            }
            ClipboardManager cp = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            ClipData clipdata = ClipData.newPlainText("", Objects.requireNonNull(getEditText().getText()).toString());
            Objects.requireNonNull(cp).setPrimaryClip(clipdata);
            Toast.makeText(this, "Copied to Clipboard", Toast.LENGTH_SHORT).show();
        });
        // Sharing runs even when the field is empty and always goes through a chooser, so the user
        // picks the target app each time.
        this.shareButton.setOnClickListener(v -> {
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            share.putExtra(Intent.EXTRA_SUBJECT, "");
            share.putExtra(Intent.EXTRA_TEXT, Objects.requireNonNull(getEditText().getText()).toString());
            STT_Activity.this.startActivity(Intent.createChooser(share, "Share Using"));
        });
        this.mToolbar.setBackgroundColor(CalendarUtils.getThemeColor(this));
        this.appBarLayout.setBackgroundColor(CalendarUtils.getThemeColor(this));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // For the one item id compared here the activity finishes, and the item is still passed to
        // the superclass in every case.
        if (menuItem.getItemId() == 16908332) {
            this.finish();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Hides the soft keyboard for the text field when the screen leaves the foreground, for
        // example while the recognizer dialog is shown.
        CalendarUtils.hideKeyboard(this, this.getEditText());
    }
}
