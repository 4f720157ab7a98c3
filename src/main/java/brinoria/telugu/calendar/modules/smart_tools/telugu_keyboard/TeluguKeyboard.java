/*
 * A text pad for typing Telugu with an in-app keyboard. onCreate binds TeluguKeyboardController,
 * built from the R.xml.telugu_key layout, to the same edit_text view that this activity holds.
 * Select-all, copy, share and clear buttons work on that field's contents. The toolbar and app bar
 * use the app's theme color.
 */
package brinoria.telugu.calendar.modules.smart_tools.telugu_keyboard;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;

import androidx.appcompat.app.ActionBar;

import com.google.android.material.appbar.AppBarLayout;

import keyboard.TeluguKeyboardController;

import brinoria.telugu.calendar.R;

import app.calendar.util.CalendarUtils;

public final class TeluguKeyboard extends AppCompatActivity {

    public static final int DEFAULT_CODE = 0;

    public Toolbar toolbar;
    public AppBarLayout appBarLayout;
    public AppCompatEditText editText;
    public Button selectAllButton;
    public Button copyButton;
    public Button shareButton;

    /**
     * The click handlers read the field through this getter, so they see the view assigned in
     * onCreate.
     */
    public final AppCompatEditText getEditText() {
        return this.editText;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.telugu_keyboard);
        View appBarView = this.findViewById(R.id.app_bar);
        this.toolbar = (Toolbar) appBarView;
        this.appBarLayout = this.findViewById(R.id.app_bar_lay);

        // The support action bar must be set from the toolbar before the up button and title are
        // configured on it.
        this.setSupportActionBar(this.toolbar);
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.getSupportActionBar().setHomeButtonEnabled(true);
        this.toolbar.setTitle("Telugu Keyboard");
        ActionBar actionBar = this.getSupportActionBar();
        actionBar.setTitle("Telugu Keyboard");

        View editTextView = this.findViewById(R.id.edit_text);
        this.editText = (AppCompatEditText) editTextView;
        View selectAllView = this.findViewById(R.id.select_all_btn);
        this.selectAllButton = (Button) selectAllView;
        View shareView = this.findViewById(R.id.share_btn);
        this.shareButton = (Button) shareView;
        View copyView = this.findViewById(R.id.copy_btn);
        this.copyButton = (Button) copyView;

        // The controller is given the view id rather than the editText field, so it finds the same
        // edit_text view that editText refers to.
        TeluguKeyboardController teluguKeyboardController = new TeluguKeyboardController(this, R.xml.telugu_key);
        teluguKeyboardController.bindEditText(R.id.edit_text);

        // Hidden at start, though its handler still selects all text when there is some and shows
        // a toast when the field is empty.
        this.selectAllButton.setVisibility(View.GONE);
        this.selectAllButton.setOnClickListener(v -> {
            if (getEditText().length() > 0) {
                getEditText().selectAll();
            } else {
                Toast.makeText(this, "No Data To Selection", Toast.LENGTH_SHORT).show();
            }
        });
        // An empty field produces a "No Data To Copy" toast and nothing is placed on the
        // clipboard.
        this.copyButton.setOnClickListener(v -> {
            String ss = getEditText().getText().toString();
            if (ss.isEmpty()) {
                Toast.makeText(this, "No Data To Copy", Toast.LENGTH_SHORT).show();
                return;
            }
            ClipboardManager cp = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            ClipData clipdata = ClipData.newPlainText("", getEditText().getText().toString());
            // If the clipboard service is unavailable, the copy is skipped, but the "Copied to
            // Clipboard" toast is still shown.
            if (cp != null) {
                cp.setPrimaryClip(clipdata);
            }
            Toast.makeText(this, "Copied to Clipboard", Toast.LENGTH_SHORT).show();
        });
        // The current text is sent as plain text through a chooser; an empty field still opens the
        // share sheet.
        this.shareButton.setOnClickListener(v -> {
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            share.putExtra(Intent.EXTRA_SUBJECT, "");
            share.putExtra(Intent.EXTRA_TEXT, this.getEditText().getText().toString());
            TeluguKeyboard.this.startActivity(Intent.createChooser(share, "Share Using"));
        });

        // Clearing sets the field to an empty string, leaving nothing for copy, which then shows
        // its toast.
        View clearAllView = this.findViewById(R.id.clear_all_btn);
        ((Button) clearAllView).setOnClickListener(v -> this.getEditText().setText(""));

        this.toolbar.setBackgroundColor(CalendarUtils.getThemeColor(this));
        this.appBarLayout.setBackgroundColor(CalendarUtils.getThemeColor(this));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // For the single item id compared here the screen finishes, and the item is still passed
        // on to the superclass.
        if (menuItem.getItemId() == 16908332) {
            this.finish();
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
