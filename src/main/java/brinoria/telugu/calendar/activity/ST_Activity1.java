package brinoria.telugu.calendar.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;

import app.calendar.util.CalendarUtils;
import brinoria.telugu.calendar.R;
import prefs.PrefsHelper;

/**
 * A big-text notification's message (NotificationHelper): extras "title" and
 * "message"; back from a notification tap ("Noti_add" 1) goes to the launcher.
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
        prefs.putInt(this, "Noti_add", getIntent().getIntExtra("Noti_add", 0));
        ((TextView) findViewById(R.id.message)).setText(getIntent().getStringExtra("message"));
    }

    @Override
    public void onBackPressed() {
        if (prefs.getInt(this, "Noti_add") == 1) {
            prefs.putInt(this, "open_dia2", 1);
            startActivity(new Intent(this, Launcher_Activity.class));
        }
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
