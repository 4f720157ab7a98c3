package brinoria.telugu.calendar.activity;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;

import app.calendar.util.CalendarUtils;
import brinoria.matrimony_lib.Activity.Mat_Matrimony;
import brinoria.matrimony_lib.Mat_SharedPreference;
import brinoria.telugu.calendar.R;
import prefs.PrefsHelper;

/**
 * A notification's message (NotificationHelper, Noti_Fragment, Noti_Mark): extras "title" and
 * "message"; back from a notification tap ("Noti_add" 1) goes to the launcher.
 */
public class ST_Activity extends AppCompatActivity {
    public static int defaultValue = 0;
    public final PrefsHelper prefs = new PrefsHelper(2);
    public final Mat_SharedPreference matSharedPref = new Mat_SharedPreference();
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

    /** Opens matrimony with the notification's routing extras (DialogClickRouter after the language choice). */
    public void openMatrimony(String goTo, String userId, String action, String notiId) {
        matSharedPref.putString(this, "android_id", Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID));
        matSharedPref.putString(this, "what_lang", "Telugu");
        Intent intent = new Intent(this, Mat_Matrimony.class);
        intent.putExtra("go_to", goTo);
        intent.putExtra("user_id", userId);
        intent.putExtra("action", action);
        intent.putExtra("noti_id", notiId);
        intent.putExtra("fcm_token", prefs.getString(this, "token"));
        startActivity(intent);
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
