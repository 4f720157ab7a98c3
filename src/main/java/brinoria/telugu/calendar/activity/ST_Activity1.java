/*
 * Shows a big-text notification's title and message, with an interstitial and back handling but no
 * save or share actions. onCreate stores the "Noti_add" extra in preferences and requests an ad
 * unless "add_remove" is set. interstitialAd is non-null only once an ad has loaded. Until then
 * back goes straight to finishing, and starts the launcher first when the screen was opened from a
 * notification tap.
 */
package brinoria.telugu.calendar.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;

import app.calendar.util.CalendarUtils;
import app.listeners.StDialogClickListener2;
import app.listeners2.InterstitialLoadCallback;
import brinoria.telugu.calendar.R;
import prefs.PrefsHelper;

/**
 * A big-text notification's message (NotificationHelper): extras "title" and
 * "message"; back from a notification tap ("Noti_add" 1) goes to the launcher; with an interstitial loaded
 * (InterstitialLoadCallback 18) back first asks in dia_exit_lay (StDialogClickListener2).
 */
public class ST_Activity1 extends AppCompatActivity {
    public final PrefsHelper prefs = new PrefsHelper(2);
    public AdManagerInterstitialAd interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice);
        Toolbar toolbar = findViewById(R.id.app_bar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getIntent().getStringExtra("title"));
        toolbar.setBackgroundColor(CalendarUtils.getThemeColor(this));
        // A missing extra stores 0, so back then only finishes.
        prefs.putInt(this, "Noti_add", getIntent().getIntExtra("Noti_add", 0));
        ((TextView) findViewById(R.id.message)).setText(getIntent().getStringExtra("message"));
        // With "add_remove" true no ad is requested and back never shows the exit dialog.
        if (!prefs.getBoolean(this, "add_remove")) {
            AdManagerInterstitialAd.load(this, prefs.getString(this, "InterstitialId"), new AdManagerAdRequest.Builder().build(), new InterstitialLoadCallback(this, 18));
        }
    }

    @Override
    public void onBackPressed() {
        // With an ad loaded only the dialog is shown and the method returns; the cancel button is
        // kind 0 and the submit button kind 1 of StDialogClickListener2.
        if (interstitialAd != null) {
            Dialog dialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
            dialog.setContentView(R.layout.dia_exit_lay);
            for (int id : new int[]{R.id.text, R.id.cancel, R.id.submit}) {
                dialog.findViewById(id).setBackgroundColor(CalendarUtils.getPrimaryColor(this));
            }
            dialog.findViewById(R.id.cancel).setOnClickListener(new StDialogClickListener2(this, dialog, 0));
            dialog.findViewById(R.id.submit).setOnClickListener(new StDialogClickListener2(this, dialog, 1));
            dialog.show();
            return;
        }
        // "open_dia2" is set to 1 before the launcher starts; finish runs in both cases.
        if (prefs.getInt(this, "Noti_add") == 1) {
            prefs.putInt(this, "open_dia2", 1);
            startActivity(new Intent(this, Launcher_Activity.class));
        }
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The up arrow follows the same rules as the back key.
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
