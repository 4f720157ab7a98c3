/*
 * Shows a screen where the user picks a rasi and star pair from a spinner filled from the bundled
 * rasi_star table, with a bride/groom radio choice and a next button. onCreate builds the screen,
 * optionally adds a banner ad, loads the rows into spinnerItems with index 0 reserved for a
 * prompt, and hands click and radio-change handling to listener classes. populateSpinner rewrites
 * that prompt entry and reattaches an adapter, so it relies on spinnerItems and starSpinner
 * already being set by onCreate. The lifecycle overrides forward pause, resume and destroy to the
 * banner only when one was created.
 */
package com.brinoria.telugu.vivaha.teluguvivahalib.activity;

import android.database.Cursor;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.admanager.AdManagerAdView;

import app.adapters.BackClickListener;

import res.IdRes;
import res.LayoutRes;

import app.listeners2.RadioCheckedListener;

import app.database2.AssetDatabaseHelper;

import ud.PrefsHelper;
import ads.AdUtils;

public class BrideMatchingActivity extends AppCompatActivity {

    public AssetDatabaseHelper dbHelper;
    public Spinner starSpinner;
    public Toolbar toolbar;
    public String[] spinnerItems;

    public RadioButton femaleRadio, maleRadio;

    public PrefsHelper prefs = new PrefsHelper(0);
    public int selectedIndex = 1;
    public RadioGroup genderGroup;
    public LinearLayout adsLayout;
    /**
     * Stays null unless a banner is shown, which the lifecycle methods check before use.
     */
    public AdManagerAdView adView = null;

    // Updates the spinner's first (hint) entry: 1 = bride, 2 = groom
    public static void populateSpinner(BrideMatchingActivity activity, int sales1) {
        // Any value other than 1 or 2 leaves the items and adapter unchanged.
        if (sales1 == 1) {
            activity.spinnerItems[0] = "\u0c35\u0c27\u0c41\u0c35\u0c41 \u0c28\u0c15\u0c4d\u0c37\u0c24\u0c4d\u0c30\u0c02 \u0c0e\u0c02\u0c1a\u0c41\u0c15\u0c4b\u0c02\u0c21\u0c3f";
            ArrayAdapter<String> adapter;
            // A fresh adapter over the edited array is set so the spinner redraws with the new
            // prompt.
            adapter = new ArrayAdapter<>(activity, LayoutRes.telugu_vivaha_spinitem, activity.spinnerItems);
            activity.starSpinner.setAdapter(adapter);
        } else if (sales1 == 2) {
            activity.spinnerItems[0] = "\u0c35\u0c30\u0c41\u0c21\u0c41 \u0c28\u0c15\u0c4d\u0c37\u0c24\u0c4d\u0c30\u0c02 \u0c0e\u0c02\u0c1a\u0c41\u0c15\u0c4b\u0c02\u0c21\u0c3f";
            ArrayAdapter<String> adapter;
            adapter = new ArrayAdapter<>(activity, LayoutRes.telugu_vivaha_spinitem, activity.spinnerItems);
            activity.starSpinner.setAdapter(adapter);
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.telugu_vivaha_activity_bride_matching);

        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        // Installs a VM policy with nothing enabled, replacing whatever VM policy was set before.
        StrictMode.setVmPolicy(builder.build());
        toolbar = findViewById(IdRes.app_bar);

        adsLayout = findViewById(IdRes.ads_lay);
        RelativeLayout adLayoutMain = findViewById(IdRes.adLayoutMain);

        // When the "add_remove" flag is set neither branch runs, so the ad containers keep their
        // layout-defined visibility.
        if (!prefs.getBoolean(this, "add_remove")) {
            if (AdUtils.canShowAds(this)) {
                adLayoutMain.setVisibility(View.VISIBLE);
                adsLayout.setVisibility(View.VISIBLE);
                String bannerAd_id = prefs.getString(this, "BannerId");
                adView = AdUtils.showBanner(this, adsLayout, bannerAd_id, adLayoutMain);
            } else {
                adsLayout.setVisibility(View.GONE);
                adLayoutMain.setVisibility(View.GONE);
            }
        }

        genderGroup = findViewById(IdRes.gender_group);
        femaleRadio = findViewById(IdRes.rad_female);
        maleRadio = findViewById(IdRes.rad_male);
        femaleRadio.setChecked(true); // Default selection

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        dbHelper = new AssetDatabaseHelper(this);
        prefs = new PrefsHelper(0);
        starSpinner = findViewById(IdRes.ladi_star);
        String SQLQuery = "select  rasi,star from rasi_star";
        Cursor cursor;
        cursor = dbHelper.query(SQLQuery);
        if (cursor.getCount() != 0) {
            // One slot more than the row count, so 27 rows give 28 items and index 0 is left for
            // the prompt.
            spinnerItems = new String[cursor.getCount() + 1];
            spinnerItems[0] = "\u0c35\u0c27\u0c41\u0c35\u0c41 \u0c28\u0c15\u0c4d\u0c37\u0c24\u0c4d\u0c30\u0c02 \u0c0e\u0c02\u0c1a\u0c41\u0c15\u0c4b\u0c02\u0c21\u0c3f";
            // Stops once moveToNext walks past the last row, because moveToPosition then returns
            // false; the row at position n goes to index n+1.
            for (cursor.moveToFirst(); cursor.moveToPosition(cursor.getPosition()); cursor.moveToNext()) {
                spinnerItems[cursor.getPosition() + 1] = cursor.getString(0) + " - " + cursor.getString(1);
            }
        }
        // Both can be closed before the adapter is built because the rows were already copied into
        // the array.
        cursor.close();
        dbHelper.close();
        ArrayAdapter<String> adapter1;
        adapter1 = new ArrayAdapter<>(this, LayoutRes.telugu_vivaha_spinitem, spinnerItems);
        starSpinner.setAdapter(adapter1);

        // Button logic for navigation
        TextView nextBtn = findViewById(IdRes.nextbutt1);
        nextBtn.setOnClickListener(new BackClickListener(this, 16));

        // Gender changes are handled by the listener, which receives this activity.
        genderGroup.setOnCheckedChangeListener(new RadioCheckedListener(this, 0));
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Routes the toolbar's up arrow to the same finish as back, and returning true reports the
        // event as handled.
        onBackPressed();
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the banner only if one was created in onCreate.
        BaseAdView view = adView;
        if (view != null) {
            view.destroy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        BaseAdView view = adView;
        if (view != null) {
            view.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        BaseAdView view = adView;
        if (view != null) {
            view.resume();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
