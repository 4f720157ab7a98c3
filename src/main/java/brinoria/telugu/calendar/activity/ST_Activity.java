/*
 * Shows a notification's title and message, with save, share and copy actions and its own back
 * handling. onCreate records "Noti_add" in preferences for onBackPressed to read, and requests an
 * interstitial unless "add_remove" is set. It copies title, message and "idd" into fields, opens
 * myDB1 with notify_saved, and labels the save icon by whether that exact title and message are
 * already stored. db stays open for ShareClickListener and is closed in onDestroy. The static
 * helpers let listeners list share apps, send to one app and pick a matrimony language, and
 * openMatrimony starts matrimony with routing extras.
 */
package brinoria.telugu.calendar.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;

import java.util.List;

import app.calendar.util.CalendarUtils;
import app.listeners.StDialogClickListener;
import app.listeners2.InterstitialLoadCallback;
import app.listeners.ResolveHandler;
import app.listeners.ShareClickListener;
import brinoria.matrimony_lib.Activity.Mat_Matrimony;
import brinoria.matrimony_lib.Mat_SharedPreference;
import brinoria.telugu.calendar.R;
import prefs.PrefsHelper;

/**
 * A notification's message (NotificationHelper, Noti_Fragment, Noti_Mark): extras "title" and
 * "message"; back from a notification tap ("Noti_add" 1) goes to the launcher; with an interstitial loaded
 * (InterstitialLoadCallback 17) back first asks in dia_exit_lay (StDialogClickListener). Its buttons
 * (ShareClickListener): back 0, save/unsave in myDB1.notify_saved 1, WhatsApp 2, copy 3, share 4.
 */
public class ST_Activity extends AppCompatActivity {
    public static int defaultValue = 0;
    public final PrefsHelper prefs = new PrefsHelper(2);
    public final Mat_SharedPreference matSharedPref = new Mat_SharedPreference();
    /**
     * preferences and sharedPreference are the same PrefsHelper as prefs, so a value written
     * through one is read back through the others.
     */
    public final PrefsHelper preferences = prefs, sharedPreference = prefs;
    /** The matrimony preferences DeepLinkWebViewClient reads "mat_lang" from. */
    public final Mat_SharedPreference matrimonyPreferences = matSharedPref;
    public AdManagerInterstitialAd interstitialAd;
    public String title, message;
    public int notificationId;
    public SQLiteDatabase db;
    public ImageView saveIcon;
    public PackageManager packageManager;
    public List<ResolveInfo> shareApps, resolveInfoList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_st);
        Toolbar toolbar = findViewById(R.id.app_bar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getIntent().getStringExtra("title"));
        toolbar.setBackgroundColor(CalendarUtils.getThemeColor(this));
        // "Noti_add" goes to preferences, not to a field, and onBackPressed reads it back from
        // there; a missing extra stores 0.
        prefs.putInt(this, "Noti_add", getIntent().getIntExtra("Noti_add", 0));
        ((TextView) findViewById(R.id.message)).setText(getIntent().getStringExtra("message"));
        // With "add_remove" true no ad is requested, so interstitialAd stays null and back skips
        // the exit dialog.
        if (!prefs.getBoolean(this, "add_remove")) {
            AdManagerInterstitialAd.load(this, prefs.getString(this, "InterstitialId"), new AdManagerAdRequest.Builder().build(), new InterstitialLoadCallback(this, 17));
        }
        title = getIntent().getStringExtra("title");
        message = getIntent().getStringExtra("message");
        notificationId = getIntent().getIntExtra("idd", 0);
        packageManager = getPackageManager();
        db = openOrCreateDatabase("myDB1", MODE_PRIVATE, null);
        db.execSQL("CREATE TABLE IF NOT EXISTS notify_saved (uid integer NOT NULL PRIMARY KEY AUTOINCREMENT,id integer,title VARCHAR,message VARCHAR);");
        saveIcon = findViewById(R.id.save_icon);
        // String.valueOf turns a missing extra into the text "null", so the query always gets two
        // non-null arguments; a row must match on both title and message.
        Cursor cursor = db.rawQuery("select * from notify_saved where title = ? and message = ?", new String[]{String.valueOf(title), String.valueOf(message)});
        // The icon shows the first label when no saved row matches and the second when one does,
        // drawn as a bitmap of size txt_25.
        saveIcon.setImageBitmap(textToBitmap(getResources().getDimension(R.dimen.txt_25), cursor.getCount() == 0 ? "సేవ్" : "తొలగించు"));
        cursor.close();
        findViewById(R.id.close_icon).setOnClickListener(new ShareClickListener(this, 0));
        saveIcon.setOnClickListener(new ShareClickListener(this, 1));
        findViewById(R.id.whatsapp_icon).setOnClickListener(new ShareClickListener(this, 2));
        findViewById(R.id.copy_icon).setOnClickListener(new ShareClickListener(this, 3));
        findViewById(R.id.share_icon).setOnClickListener(new ShareClickListener(this, 4));
    }

    public static Bitmap textToBitmap(float textSize, String text) {
        // Delegates to notiview_Activity's textToBitmap.
        return notiview_Activity.textToBitmap(textSize, text);
    }

    public void onNotificationSaved() {
        CalendarUtils.showCenteredToast(this, "సేవ్ చేయబడినది");
    }

    public void showExitAd() {
        // show is called on interstitialAd directly, so this needs an ad to have been loaded
        // first.
        interstitialAd.show(this);
    }

    public void showInterstitialAd() {
        showExitAd();
    }

    /** The apps that take shared text, for the share list. */
    public static List<ResolveInfo> queryShareApps(ST_Activity activity) {
        // With flags 0 this lists every activity that accepts ACTION_SEND with text/plain.
        return activity.getPackageManager().queryIntentActivities(new Intent(Intent.ACTION_SEND).setType("text/plain"), 0);
    }

    public static void shareWithApp(ST_Activity activity, ResolveInfo app, String text) {
        // setClassName sends the intent straight to the chosen app's activity, so no chooser is
        // shown.
        activity.startActivity(new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
                .setClassName(app.activityInfo.packageName, app.activityInfo.name));
    }

    /** A message that is a link: mode 2 WhatsApp, 1 copy, 0 the share list (ActivityTask 7). */
    public void shareLink(int mode, String link) {
        // title and link go to ResolveHandler as a two-element array with mode as its kind;
        // sendEmptyMessage queues the work on the main looper, so it runs after this call returns.
        new ResolveHandler(this, Looper.getMainLooper(), new String[]{title, link}, mode).sendEmptyMessage(0);
    }

    /** No matrimony language stored yet: the home's language chooser, which stores one and opens matrimony. */
    public static void showLanguageSelection(ST_Activity activity) {
        app.launcher.HomeActionHandler.showLanguageChooser(activity);
    }

    /** Opens matrimony with the notification's routing extras (DialogClickRouter after the language choice). */
    public void openMatrimony(String goTo, String userId, String action, String notiId) {
        // The device's ANDROID_ID and the language "Telugu" are written to the matrimony
        // preferences before matrimony starts.
        matSharedPref.putString(this, "android_id", Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID));
        matSharedPref.putString(this, "what_lang", "Telugu");
        Intent intent = new Intent(this, Mat_Matrimony.class);
        intent.putExtra("go_to", goTo);
        intent.putExtra("user_id", userId);
        intent.putExtra("action", action);
        intent.putExtra("noti_id", notiId);
        // The push token comes from the "token" preference.
        intent.putExtra("fcm_token", prefs.getString(this, "token"));
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // With an ad loaded only the dialog is shown and the method returns, so neither the
        // launcher start nor finish happens here; cancel is kind 0, submit kind 3.
        if (interstitialAd != null) {
            Dialog dialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
            dialog.setContentView(R.layout.dia_exit_lay);
            for (int id : new int[]{R.id.text, R.id.cancel, R.id.submit}) {
                dialog.findViewById(id).setBackgroundColor(CalendarUtils.getPrimaryColor(this));
            }
            dialog.findViewById(R.id.cancel).setOnClickListener(new StDialogClickListener(this, dialog, 0));
            dialog.findViewById(R.id.submit).setOnClickListener(new StDialogClickListener(this, dialog, 3));
            dialog.show();
            return;
        }
        // When opened from a notification tap, "open_dia2" is set to 1 before the launcher starts;
        // the screen finishes either way.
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

    @Override
    protected void onDestroy() {
        // db is null when onCreate stopped before the database was opened.
        if (db != null) {
            db.close();
        }
        super.onDestroy();
    }
}
