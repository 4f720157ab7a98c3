/*
 * Opens a single cash tally entry in a dialog-style note editor. onCreate copies up to thirteen
 * string extras, "ext1" to "ext13", into public fields and opens "myDB". It then prefills the note
 * field with the title of the cash_tally row whose id matches the "cash_id" preference. Click
 * handling comes from PaymentFragment objects built with this activity and the codes 0 to 3. Text
 * changes go to MergedTextWatcher with the code 14. Because these listeners receive the activity
 * itself, its public fields (the database, views and extras) are their shared state. onDestroy
 * closes the database.
 */
package brinoria.telugu.calendar.modules.smart_tools.cash_tally;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.MergedTextWatcher;

import app.calendar.util.CalendarUtils;

import com.google.android.material.textfield.TextInputLayout;

import handlers.PaymentFragment;

import brinoria.telugu.calendar.R;

import preferences.PrefsHelper;

public class add_Activity extends AppCompatActivity {

    public Button cancelButton, deleteButton, saveButton;
    public EditText notesEditText;
    public SQLiteDatabase database;
    public PrefsHelper prefs;
    public CheckBox reminderCheckBox;
    public TextView titleText;
    public LinearLayout dateTimeLayout;
    public TextInputLayout inputLayout;
    public View dividerView;
    /**
     * Each value stays null when the intent carries no extras or lacks that key.
     */
    public String

            extra1Value,
            extra2Value,
            extra3Value,
            extra4Value,
            extra5Value,
            extra6Value,
            extra7Value,
            extra8Value,
            extra9Value,
            extra10Value,
            extra11Value,
            extra12Value,
            extra13Value;
    public final String marker = "~^|'";


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The no-title request is repeated through AppCompat's support call, which applies it to
        // AppCompat windows. The annotation silences the restricted-API lint warning.
        @SuppressLint("RestrictedApi") Boolean b = supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setFinishOnTouchOutside(false);
        setContentView(R.layout.notes_lay);

        Intent k = getIntent();
        final Bundle extras = k.getExtras();
        if (extras != null) {
            extra1Value = extras.getString("ext1");
            extra2Value = extras.getString("ext2");
            extra3Value = extras.getString("ext3");
            extra4Value = extras.getString("ext4");
            extra5Value = extras.getString("ext5");
            extra6Value = extras.getString("ext6");
            extra7Value = extras.getString("ext7");
            extra8Value = extras.getString("ext8");
            extra9Value = extras.getString("ext9");
            extra10Value = extras.getString("ext10");
            extra11Value = extras.getString("ext11");
            extra12Value = extras.getString("ext12");
            extra13Value = extras.getString("ext13");
        }
        prefs = new PrefsHelper(2);
        database = openOrCreateDatabase("myDB", MODE_PRIVATE, null);
        notesEditText = findViewById(R.id.edit_notes);
        inputLayout = findViewById(R.id.edit_InputLayout);
        reminderCheckBox = findViewById(R.id.remaind);
        dateTimeLayout = findViewById(R.id.date_time);
        cancelButton = findViewById(R.id.cncl_but);
        deleteButton = findViewById(R.id.del_but);
        saveButton = findViewById(R.id.save_but);
        dividerView = findViewById(R.id.view1);
        titleText = findViewById(R.id.tit_txt);
        // The shared notes layout includes a reminder checkbox and a date/time row, and both are
        // hidden here.
        reminderCheckBox.setVisibility(View.GONE);
        dateTimeLayout.setVisibility(View.GONE);
        notesEditText.requestFocus();

        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);

        // The keyboard is forced open so typing can start at once in the focused note field.
        if (imm != null) imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);

        LinearLayout txtLay = findViewById(R.id.txt_lay);
        titleText.setText("సమాచారాన్ని భద్రపరచండి");
            // The id is passed as a bound argument rather than pasted into the SQL. If the
            // preference is null, String.valueOf turns it into the text "null".
            Cursor cursor = database.rawQuery("Select * from cash_tally where id = ?", new String[]{String.valueOf(prefs.getString(this, "cash_id"))});
            // Only the first matching row is used. When no row matches, the note field stays
            // empty.
            if (cursor.getCount() != 0) {
                cursor.moveToFirst();
                notesEditText.setText(cursor.getString(cursor.getColumnIndexOrThrow("title")));
            }
            cursor.close();
        txtLay.setBackgroundColor(CalendarUtils.getThemeColor(this));
        cancelButton.setTextColor(CalendarUtils.getThemeColor(this));
        deleteButton.setTextColor(CalendarUtils.getThemeColor(this));
        saveButton.setTextColor(CalendarUtils.getThemeColor(this));


        notesEditText.addTextChangedListener(new MergedTextWatcher(this, 14));

        // Delete stays hidden in this editor.
        deleteButton.setVisibility(View.GONE);

        // A view keeps only its latest click listener, so the code 3 listener set below replaces
        // this code 0 one.
        deleteButton.setOnClickListener(new PaymentFragment(this,0));


        saveButton.setOnClickListener(new PaymentFragment(this,1));

        cancelButton.setOnClickListener(new PaymentFragment(this,2));

        deleteButton.setOnClickListener(new PaymentFragment(this,3));


    }

    @Override
    protected void onDestroy() {
        // The null check covers a destroy that happens before the database was opened.
        if (database != null) {
            database.close();
        }
        super.onDestroy();
    }

}
