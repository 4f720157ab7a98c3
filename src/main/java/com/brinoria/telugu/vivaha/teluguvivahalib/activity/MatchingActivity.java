/*
 * Lets the user pick bride and groom rasi-star pairs from two spinners. Both spinners are filled
 * from every row of rasi_star in the local "telungu_thirumanam.db" database. Each list starts with
 * a fixed prompt entry. Spinner changes go to SpinnerSelectionListener (modes 0 and 1) and the
 * match button to BackClickListener mode 17. The query cursor and database stay open for the life
 * of the activity and are closed in onDestroy together with the banner.
 */
package com.brinoria.telugu.vivaha.teluguvivahalib.activity;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.admanager.AdManagerAdView;

import app.adapters.BackClickListener;

import java.util.ArrayList;

import ads.AdUtils;
import app.listeners2.SpinnerSelectionListener;
import res.IdRes;
import res.LayoutRes;

import settings.PrefsHelper;

public class MatchingActivity extends AppCompatActivity {
    // Views
    public EditText brideName, groomName;
    public Spinner brideSpinner, groomSpinner;
    public Button matchButton;
    public LinearLayout adsLayout;
    public Toolbar toolbar;
    /**
     * Both lists hold the prompt at index 0 and then one entry per rasi_star row, so cursor row a
     * appears at spinner position a + 1.
     */
    public ArrayList brideItems, groomItems;
    public ArrayAdapter brideAdapter, groomAdapter;

    public AdManagerAdView bannerView = null;

    public PrefsHelper prefs = new PrefsHelper(0);

    public int selectedBrideIndex = 0;
    public int selectedGroomIndex = 0;
    /**
     * Kept as fields so onDestroy can close them; both stay open after onCreate returns.
     */
    public Cursor rasiCursor;
    private SQLiteDatabase rasiDb;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.telugu_vivaha_activity_match);

        // Set fullscreen
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Initialize views
        brideSpinner = findViewById(IdRes.bride_spinner);
        groomSpinner = findViewById(IdRes.groom_spinner);
        brideName = findViewById(IdRes.bride_name);
        groomName = findViewById(IdRes.groom_name);
        matchButton = findViewById(IdRes.match_btn);
        toolbar = findViewById(IdRes.app_bar);
        adsLayout = findViewById(IdRes.ads_lay);

        RelativeLayout adLayoutMain = findViewById(IdRes.adLayoutMain);

        // Load banner ad if enabled
        if (!prefs.getBoolean(MatchingActivity.this, "add_remove")) {
            if (AdUtils.isAdEnabled(this)) {
                adLayoutMain.setVisibility(View.VISIBLE);
                adsLayout.setVisibility(View.VISIBLE);
                // Unlike the bride list screen, the banner id is read straight from the "viva"
                // shared preferences, with an empty string as the default.
                bannerView = AdUtils.loadBanner(MatchingActivity.this, adsLayout, getSharedPreferences("viva", MODE_PRIVATE).getString("BannerId", ""), adLayoutMain);
            } else {
                adsLayout.setVisibility(View.GONE);
                adLayoutMain.setVisibility(View.GONE);
            }
        }

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        prefs = new PrefsHelper(0);

        brideItems = new ArrayList();
        groomItems = new ArrayList();

        // Load rasi and star data from database
        SQLiteDatabase db = openOrCreateDatabase("telungu_thirumanam.db", Context.MODE_PRIVATE, null);
        rasiDb = db;
        try {
            rasiCursor = db.rawQuery("select * from rasi_star", null);
            Log.i("dbmove", "Cursor count : " + rasiCursor.getCount());

            System.out.println("dbmove Cursor count : " + rasiCursor.getCount());


            // The prompts are added only after the query succeeded, so a thrown exception leaves
            // both lists empty and both spinners blank.
            brideItems.add("\u0c35\u0c27\u0c41\u0c35\u0c41 \u0c28\u0c15\u0c4d\u0c37\u0c24\u0c4d\u0c30\u0c02 \u0c0e\u0c02\u0c1a\u0c41\u0c15\u0c4b\u0c02\u0c21\u0c3f");
            groomItems.add("\u0c35\u0c30\u0c41\u0c21\u0c41 \u0c28\u0c15\u0c4d\u0c37\u0c24\u0c4d\u0c30\u0c02 \u0c0e\u0c02\u0c1a\u0c41\u0c15\u0c4b\u0c02\u0c21\u0c3f");

            if (rasiCursor.getCount() > 0) {
                // Each row adds the same label to both lists, keeping them aligned; row 0 shows at
                // position 1 in both spinners.
                for (int a = 0; a < rasiCursor.getCount(); a++) {
                    rasiCursor.moveToPosition(a);

                    // Add rasi and star combinations to lists
                    brideItems.add(rasiCursor.getString(rasiCursor.getColumnIndexOrThrow("rasi")) + " - " +
                            rasiCursor.getString(rasiCursor.getColumnIndexOrThrow("star")));
                    groomItems.add(rasiCursor.getString(rasiCursor.getColumnIndexOrThrow("rasi")) + " - " +
                            rasiCursor.getString(rasiCursor.getColumnIndexOrThrow("star")));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.i("dbmove", "MA Error : " + e.getMessage());
        }

        // Create adapters
        brideAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, brideItems);
        brideAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        groomAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, groomItems);
        groomAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // Assign adapters
        brideSpinner.setAdapter(brideAdapter);
        groomSpinner.setAdapter(groomAdapter);

        // Handle spinner selections
        brideSpinner.setOnItemSelectedListener(new SpinnerSelectionListener(MatchingActivity.this, 0));
        groomSpinner.setOnItemSelectedListener(new SpinnerSelectionListener(MatchingActivity.this, 1));

        // Set up match button click listener
        matchButton.setOnClickListener(new BackClickListener(MatchingActivity.this, 17));

    }

    @Override
    public final void onDestroy() {
        // The banner, cursor and database are released before super.onDestroy; each is checked for
        // null because any of them may never have been created.
        if (bannerView != null) {
            bannerView.destroy();
        }
        if (rasiCursor != null) {
            rasiCursor.close();
        }
        if (rasiDb != null) {
            rasiDb.close();
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (bannerView != null) {
            bannerView.pause();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (bannerView != null) {
            bannerView.resume();
        }

    }

    @Override
    public final void onStop() {
        super.onStop();
    }

    @Override
    public final void onBackPressed() {
        // Finishes with no custom transition, unlike the bride list screen.
        finish();
    }

    @Override
    public final boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

}
