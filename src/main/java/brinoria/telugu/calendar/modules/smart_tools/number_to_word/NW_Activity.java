/*
 * Shows a number as words. The toolbar title comes from the preference "fess_title", and the
 * toolbar and app bar take the theme colour from CalendarUtils. A NumberWordWatcher fills wordView
 * each time numberInput changes. Two WordCopyListener instances work on the same pair of views.
 */
package brinoria.telugu.calendar.modules.smart_tools.number_to_word;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;

import age.calendar.view.NumberWordWatcher;
import app.calendar.util.CalendarUtils;
import app.cylavel.WordCopyListener;
import brinoria.telugu.calendar.R;
import prefs.PrefsHelper;

/**
 * Number to words in the Indian system (thousand, lakh, crore): the words follow the typed number;
 * they can be copied or shared.
 */
public class NW_Activity extends AppCompatActivity {
    public AppCompatEditText numberInput;
    public AppCompatTextView wordView;
    /**
     * The argument 2 is passed as given to PrefsHelper and is also used by List_Activity.
     */
    public final PrefsHelper prefsHelper = new PrefsHelper(2);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nw);
        Toolbar toolbar = findViewById(R.id.app_bar);
        AppBarLayout appBarLayout = findViewById(R.id.app_bar_lay);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Concatenating with "" always passes setTitle a String; a null from the preferences
        // becomes the text "null".
        getSupportActionBar().setTitle("" + prefsHelper.getString(this, "fess_title"));
        // The toolbar and the layout around it get the same colour, so no band of another colour
        // shows.
        toolbar.setBackgroundColor(CalendarUtils.getThemeColor(this));
        appBarLayout.setBackgroundColor(CalendarUtils.getThemeColor(this));

        numberInput = findViewById(R.id.edit_txt);
        wordView = findViewById(R.id.result_text);
        // Mode 4 is the watcher's number-to-words mode.
        numberInput.addTextChangedListener(new NumberWordWatcher(this, numberInput, wordView, 4));
        // The last argument alone tells the two listeners apart: 0 goes with copy_btn and 1 with
        // share_btn.
        findViewById(R.id.copy_btn).setOnClickListener(new WordCopyListener(this, wordView, numberInput, 0));
        findViewById(R.id.share_btn).setOnClickListener(new WordCopyListener(this, wordView, numberInput, 1));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Up in the toolbar closes the screen; super still gets the event.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
