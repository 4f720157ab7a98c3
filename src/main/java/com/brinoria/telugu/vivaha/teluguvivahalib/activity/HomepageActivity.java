/*
 * Sets up the home screen: a fullscreen window, three tappable entries, and, unless "add_remove"
 * is set, a 320x50 banner built directly instead of through AdUtils. The device ANDROID_ID is read
 * and printed. While the version-keyed flag reads 0, a blocking progress dialog is shown and a
 * DbTaskThread is started with a handler that holds that dialog.
 */
package com.brinoria.telugu.vivaha.teluguvivahalib.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.support.v4.media.MergedHandler;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.internal.ads.BannerVisibilityAdListener;

import app.listeners2.DbTaskThread;
import app.listeners2.StartActivityClickListener;

import res.IdRes;
import res.LayoutRes;

import settings.PrefsHelper;

/**
 * Home screen with three cards, an optional banner, and a database setup that runs while the stored
 * per-version flag is 0.
 */
public class HomepageActivity extends AppCompatActivity {

    // Views
    public Toolbar toolbar;
    public CardView thirumanaCard, nakshatraCard;
    public LinearLayout adsLayout;
    private AdManagerAdView bannerView;
    /**
     * Static and reassigned on every onCreate, so all instances share the most recently created
     * helper.
     */
    public static PrefsHelper prefs;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.telugu_vivaha_home_page_activity);

        // Set fullscreen
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Initialize views
        toolbar = findViewById(IdRes.app_bar);
        thirumanaCard = findViewById(IdRes.thirumana_porutham);
        nakshatraCard = findViewById(IdRes.nakstra_porutham);
        adsLayout = findViewById(IdRes.ads_lay);

        prefs = new PrefsHelper(0);

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        if (!prefs.getBoolean(HomepageActivity.this, "add_remove")) {

            LinearLayout adContainer = adsLayout;
            AdManagerAdView customAdView = new AdManagerAdView(HomepageActivity.this);
            bannerView = customAdView;
            customAdView.setAdSizes(new AdSize(320, 50));
            SharedPreferences biscuitTin = getSharedPreferences("viva", MODE_PRIVATE);
            // The ad unit id is read from the "viva" preferences, defaulting to an empty string
            // when unset.
            String adId = biscuitTin.getString("BannerId", "");
            customAdView.setAdUnitId(adId);

            // Clearing the container is wrapped so a failure there still lets the new ad view be
            // added below.
            try {
                adContainer.removeAllViews();
            } catch (Exception e) {
                e.printStackTrace();
            }

            adContainer.addView(customAdView);

            // The listener receives the container and mode 1, and the request is only built after
            // the view is attached and the listener set.
            customAdView.setAdListener(new BannerVisibilityAdListener(HomepageActivity.this, adContainer, 1));

            AdManagerAdRequest adRequest = new AdManagerAdRequest.Builder().build();
            customAdView.loadAd(adRequest);

        }

        String android_id = Settings.Secure.getString(HomepageActivity.this.getContentResolver(),
                Settings.Secure.ANDROID_ID);

        System.out.println("android_id " + android_id);

        // Run the database setup once per app version
        PackageInfo packageInfo;
        try {
            packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            packageInfo = null;
        }
        // The key joins "DB_MOVE" with versionCode, so version 12 reads "DB_MOVE12"; a new version
        // code starts unset, and this block runs on every launch until something stores a nonzero
        // value there.
        int dbMoveValue = prefs.getInt(HomepageActivity.this, "DB_MOVE" + packageInfo.versionCode);
        if (dbMoveValue == 0) {
            ProgressDialog progressDialog = new ProgressDialog(HomepageActivity.this);
            progressDialog.setMessage("లోడింగ్ దయచేసి వేచి ఉండండి...");
            progressDialog.setCancelable(false);
            // Not cancelable, so the user cannot dismiss it while the setup thread runs; it is
            // handed to the handler below.
            progressDialog.show();

            // Looper.myLooper() here is the main thread's looper, because onCreate runs on the
            // main thread; the handler and mode 2 are passed to the thread started next.
            MergedHandler handler = new MergedHandler(HomepageActivity.this, Looper.myLooper(), progressDialog, 2);

            new DbTaskThread(HomepageActivity.this, handler, 0).start();

        }

        // Set click listeners
        thirumanaCard.setOnClickListener(new StartActivityClickListener(HomepageActivity.this, 0));

        nakshatraCard.setOnClickListener(new StartActivityClickListener(HomepageActivity.this, 1));

        findViewById(IdRes.subha_moogurtham).setOnClickListener(view -> startActivity(new Intent(this, SubhaMoogurthaActivity.class)));

    }

    @Override
    public final void onDestroy() {
        // The banner is destroyed before super.onDestroy and the field cleared, so it is not
        // reused after this point.
        if (bannerView != null) {
            bannerView.destroy();
            bannerView = null;
        }
        super.onDestroy();
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

}
