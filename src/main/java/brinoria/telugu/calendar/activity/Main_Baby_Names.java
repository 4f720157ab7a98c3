/*
 * Shows a baby-name screen whose spinner lists each distinct star in the baby_name table, with a
 * fixed prompt entry first, and hands selection handling to a listener built with this activity.
 * Creation also tints the toolbar and app bar in the theme color, sets a title read from
 * preferences and, unless ads are switched off, advances a shared visit counter that starts an
 * interstitial load once it reaches the configured show count. Back and toolbar-home navigation
 * read preference flags to choose between finishing, reopening a main screen picked by design
 * type, or showing an exit dialog while an interstitial is held.
 */
package brinoria.telugu.calendar.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.MergedItemSelectedListener;
import androidx.core.content.res.ResourcesCompat;

import app.calendar.util.CalendarUtils;

import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.material.appbar.AppBarLayout;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.db.CalendarDbHelper;
import app.listeners.DialogClickListener3;
import app.listeners2.InterstitialLoadCallback;

import brinoria.telugu.calendar.R;

import preferences.PrefsHelper;

public class Main_Baby_Names extends AppCompatActivity {

    public PrefsHelper prefs;
    /**
     * Built from its own query with the same prompt-plus-stars layout as the spinner adapter, so
     * spinner position i lines up with stars[i]; index 0 is the prompt, not a star.
     */
    public String[] stars;
    public CalendarDbHelper dbHelper;
    public TextView viewFirst, viewFirst1, viewFirst2, viewFirst3, viewEnglish;
    public AppCompatSpinner starSpinner;

    /**
     * Public and never assigned inside this class, so it stays null unless other code sets it;
     * both exit paths show the confirmation dialog only when it is non-null.
     */
    public AdManagerInterstitialAd interstitialAd;
    public Toolbar toolbar;
    public ArrayAdapter starAdapter;
    public AppBarLayout appBarLayout;

    @SuppressLint("SetTextI18n")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.main_baby__names);
        prefs = new PrefsHelper(2);
        dbHelper = new CalendarDbHelper(Main_Baby_Names.this);
        //toolbar

        toolbar = findViewById(R.id.app_bar);
        appBarLayout = findViewById(R.id.app_bar_lay);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // Concatenating an empty string turns the stored value into a String, so a missing title
        // shows as the text null instead of passing null to setTitle.
        toolbar.setTitle(prefs.getString(Main_Baby_Names.this, "fess_title") + "");
        getSupportActionBar().setTitle(prefs.getString(Main_Baby_Names.this, "fess_title") + "");


        starSpinner = findViewById(R.id.spin_satr);
        Cursor c = dbHelper.query("select DISTINCT star from baby_name");
        // One slot longer than the row count so index 0 can hold the prompt; with three distinct
        // stars the array has four entries, and rows 0 to 2 land at indexes 1 to 3.
        String[] star = new String[c.getCount() + 1];
        star[0] = "శిశువు నక్షత్రం ఎంచుకోండి";
        // The bound i <= count - 1 is the same as i < count; with no rows the loop is skipped and
        // only the prompt remains.
        for (int i = 0; i <= c.getCount() - 1; i++) {
            c.moveToPosition(i);
            star[i + 1] = c.getString(c.getColumnIndexOrThrow("star"));
        }
        // Closed before the second query opens a new cursor over the same statement.
        c.close();

        starAdapter = new ArrayAdapter(Main_Baby_Names.this, android.R.layout.simple_spinner_dropdown_item, star);

        // A second identical query fills the stars field, so it is a separate array whose contents
        // match the adapter's list.
        Cursor c1 = dbHelper.query("select DISTINCT star from baby_name");
        String[] star1 = new String[c1.getCount() + 1];
        star1[0] = "శిశువు నక్షత్రం ఎంచుకోండి";
        for (int i = 0; i <= c1.getCount() - 1; i++) {
            c1.moveToPosition(i);
            star1[i + 1] = c1.getString(c1.getColumnIndexOrThrow("star"));
        }
        c1.close();
        stars = star1;


        starSpinner.setAdapter(starAdapter);


        viewFirst = findViewById(R.id.viewfirst);

        // 2

        viewFirst1 = findViewById(R.id.viewfirst1);

        // 3
        viewFirst2 = findViewById(R.id.viewfirst2);

        // 4
        viewFirst3 = findViewById(R.id.viewfirst3);


        // English
        viewEnglish = findViewById(R.id.viewenglish);

        LinearLayout adsView = findViewById(R.id.ads_lay);

        toolbar.setBackgroundColor(CalendarUtils.getThemeColor(Main_Baby_Names.this));
        appBarLayout.setBackgroundColor(CalendarUtils.getThemeColor(Main_Baby_Names.this));

        // Written as 1 on every creation; nothing in this class reads the key back.
        prefs.putInt(this, "Main_Baby_Names_go", 1);

        // Selection handling lives in the listener, which is given this activity and the code 5.
        starSpinner.setOnItemSelectedListener(new MergedItemSelectedListener(this, 5));


        final RelativeLayout adLayoutMain = (RelativeLayout) findViewById(R.id.adLayoutMain);
        // Hidden here, and no code in this class makes it visible again.
        adLayoutMain.setVisibility(View.GONE);

        // The add_remove flag set to true skips all interstitial bookkeeping for this screen.
        if (!prefs.getBoolean(Main_Baby_Names.this, "add_remove")) {
            System.out.println("ad show position : " + prefs.getInt(Main_Baby_Names.this, "Other_content_show_fresh"));
            // Counter cycle example: with a show count of 3, visits at 0, 1 and 2 only bump the
            // counter to 1, 2 and 3; the next visit sees 3 >= 3, resets it to 0 and loads, so a
            // load happens on every fourth visit.
            if (prefs.getInt(Main_Baby_Names.this, "Other_content_show_fresh") >= CalendarUtils.getShowCount(Main_Baby_Names.this)) {
                prefs.putInt(Main_Baby_Names.this, "Other_content_show_fresh", 0);
                AdManagerAdRequest adRequest = new AdManagerAdRequest.Builder().build();

                // The ad unit comes from the InterstitialId preference, and the result goes to a
                // callback built with this activity and the code 5; this method itself never
                // stores the ad.
                AdManagerInterstitialAd.load(Main_Baby_Names.this, prefs.getString(Main_Baby_Names.this, "InterstitialId"), adRequest, new InterstitialLoadCallback(Main_Baby_Names.this, 5));

            } else {
                prefs.putInt(Main_Baby_Names.this, "Other_content_show_fresh", prefs.getInt(Main_Baby_Names.this, "Other_content_show_fresh") + 1);

            }

        }

    }


    @Override
    public final boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {
        // Only the down event of the back key is handled here; every other key and action falls
        // through to the default handling.
        if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_BACK)) {

            // When Main_Daily_Click is 1 it is cleared first, so a later back press on this screen
            // takes the other branches.
            if (prefs.getInt(Main_Baby_Names.this, "Main_Daily_Click") == 1) {
                prefs.putInt(Main_Baby_Names.this, "Main_Daily_Click", 0);
                // finish() only schedules the close, so the preference write and startActivity
                // below still run.
                Main_Baby_Names.this.finish();
                prefs.putInt(getApplicationContext(), "open_dia2", 1);
                // A design type of 0 opens Main_open_new; any other value opens Main_open.
                if (prefs.getInt(Main_Baby_Names.this, "TEC_DESIGN_TYPE") == 0) {
                    Intent intent = new Intent(Main_Baby_Names.this, Main_open_new.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(Main_Baby_Names.this, Main_open.class);
                    startActivity(intent);
                }

            } else if (prefs.getInt(Main_Baby_Names.this, "Main_Baby_Names_add") == 1) {
                prefs.putInt(Main_Baby_Names.this, "Main_Baby_Names_add", 0);
                finish();
            } else {
                if (interstitialAd != null) {
                    showExitDialog();
                } else {
                    finish();
                }
            }
            // Returning true consumes the key so the default back handling does not run as well.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            // With Main_Daily_Click at 0 this mirrors the back key's last branch; with any other
            // value the flag is not cleared here, unlike the back key path, and the main screen
            // reopens only when no interstitial is held.
            if (prefs.getInt(Main_Baby_Names.this, "Main_Daily_Click") == 0) {
                if (interstitialAd != null) {
                    showExitDialog();
                } else {
                    finish();
                }
            } else {
                if (interstitialAd != null) {
                    showExitDialog();
                } else {
                    prefs.putInt(getApplicationContext(), "open_dia2", 1);
                    if (prefs.getInt(Main_Baby_Names.this, "TEC_DESIGN_TYPE") == 0) {

                        Intent intent = new Intent(Main_Baby_Names.this, Main_open_new.class);
                        finish();
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(Main_Baby_Names.this, Main_open.class);
                        finish();
                        startActivity(intent);
                    }
                }
            }
        }
        // Returns the superclass result even after the home item has been handled.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Runs on every resume, not only first creation, so each return to this screen reports the
        // screen name and class again.
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(Main_Baby_Names.this);
        Bundle bundle = new Bundle();
        bundle.putString("screen_name", "TC_BABY_NAMES");
        bundle.putString("screen_class", getClass().getSimpleName());
        firebaseAnalytics.a(bundle);

    }

    public final void showExitDialog() {
        // A full-screen translucent dialog without a title bar, so its layout controls all visible
        // framing.
        final Dialog dialog = new Dialog(Main_Baby_Names.this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        dialog.setContentView(R.layout.dia_exit_lay);

        final RelativeLayout hole_relay = dialog.findViewById(R.id.hole_relay);
        GradientDrawable drawable = (GradientDrawable) ResourcesCompat.getDrawable(getResources(), R.drawable.bg_border, getTheme());
        // The bg_border shape gets a 4-pixel stroke in the theme color before it becomes the
        // dialog's frame background.
        drawable.setStroke(4, CalendarUtils.getThemeColor(Main_Baby_Names.this));


        final TextView submit = dialog.findViewById(R.id.submit);
        final TextView cancel = dialog.findViewById(R.id.cancel);
        final TextView text = dialog.findViewById(R.id.text);

        hole_relay.setBackground(drawable);
        text.setBackgroundColor(CalendarUtils.getThemeColor(Main_Baby_Names.this));
        submit.setBackgroundColor(CalendarUtils.getThemeColor(Main_Baby_Names.this));
        cancel.setBackgroundColor(CalendarUtils.getThemeColor(Main_Baby_Names.this));

        // Each button gets a listener built with this activity, the dialog and its own code: 0 for
        // cancel, 1 for submit.
        cancel.setOnClickListener(new DialogClickListener3(Main_Baby_Names.this, dialog, 0));
        submit.setOnClickListener(new DialogClickListener3(Main_Baby_Names.this, dialog, 1));

        dialog.show();
    }


}
