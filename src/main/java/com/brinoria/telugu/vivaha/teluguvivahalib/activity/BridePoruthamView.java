/*
 * Shows the partner nakshatras that score at least 18 against the one passed in the launching
 * intent. onCreate does all the work in one pass. It reads matching_point rows for the given
 * position, keeps and sorts the high scorers, looks up a "rasi - star" label for each, and hands
 * both lists to MixedListAdapter. It then sets up the banner and paces interstitial loads with a
 * stored counter. onBackPressed shows a dialog only once interstitialAd is non-null; otherwise it
 * finishes with a slide transition.
 */
package com.brinoria.telugu.vivaha.teluguvivahalib.activity;

import android.app.Dialog;
import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.MergedItemClickListener;

import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;

import java.util.ArrayList;

import adapters.MixedListAdapter;
import ads.AdUtils;
import app.database2.AssetDatabaseHelper;
import app.listeners2.DialogDismissClickListener;
import app.listeners2.InterstitialLoadCallback;
import model.PoruthamItem;
import res.AnimRes;
import res.IdRes;
import res.LayoutRes;
import settings.PrefsHelper;

public class BridePoruthamView extends AppCompatActivity {

    // Views
    public Toolbar toolbar;
    public TextView detailText;
    public ListView poruthamList;
    public LinearLayout adsLayout;
    public View footerView;
    /**
     * matches holds PoruthamItem objects and matchLabels holds strings filled in the same order,
     * so index i of each list describes the same match when the adapter reads them.
     */
    public ArrayList matches;
    public ArrayList matchLabels;
    public Cursor matchCursor;
    public Cursor rasiStarCursor;

    public AdManagerAdView bannerView = null;

    /**
     * Both come from the "b_pos" and "gender" extras and default to 0; gender 1 takes the first
     * branch of each query below, and any other value takes the second.
     */
    public int bridePosition = 0;
    public int gender = 0;

    public PrefsHelper prefs = new PrefsHelper(0);
    public AssetDatabaseHelper dbHelper;
    public AdManagerInterstitialAd interstitialAd;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.telugu_vivaha_activity_bride_porutham_view);

        toolbar = findViewById(IdRes.app_bar);
        detailText = findViewById(IdRes.porutham_detail_txt);
        adsLayout = findViewById(IdRes.ads_lay);

        // Ad container visibility is only changed while "add_remove" is false; otherwise it keeps
        // whatever the layout declared.
        if (!prefs.getBoolean(BridePoruthamView.this, "add_remove")) {
            if (AdUtils.isAdEnabled(this)) {
                adsLayout.setVisibility(View.VISIBLE);
            } else {
                adsLayout.setVisibility(View.GONE);
            }
        }

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        prefs = new PrefsHelper(0);

        dbHelper = new AssetDatabaseHelper(this);

        matches = new ArrayList<>();
        matchLabels = new ArrayList<>();
        poruthamList = findViewById(IdRes.bride_porutham_list);

        // Get data from intent
        bridePosition = getIntent().getIntExtra("b_pos", 0);
        gender = getIntent().getIntExtra("gender", 0);

        // Gender values other than 1 or 2 leave the header text as the layout set it.
        if (gender == 1) {
            detailText.setText("(" + getIntent().getStringExtra("bride_rasi") + ") " +
                    "\u0c35\u0c27\u0c41\u0c35\u0c41 \u0c28\u0c15\u0c4d\u0c37\u0c24\u0c4d\u0c30\u0c3e\u0c28\u0c3f\u0c15\u0c3f \u0c38\u0c30\u0c3f\u0c2a\u0c4b\u0c35\u0c41 " +
                    "\u0c35\u0c30\u0c41\u0c21\u0c3f \u0c28\u0c15\u0c4d\u0c37\u0c24\u0c4d\u0c30\u0c3e\u0c32\u0c41");
        } else if (gender == 2) {
            detailText.setText("(" + getIntent().getStringExtra("bride_rasi") + ") " +
                    "\u0c35\u0c30\u0c41\u0c21\u0c3f \u0c28\u0c15\u0c4d\u0c37\u0c24\u0c4d\u0c30\u0c3e\u0c28\u0c3f\u0c15\u0c3f \u0c38\u0c30\u0c3f\u0c2a\u0c4b\u0c35\u0c41 " +
                    "\u0c35\u0c27\u0c41\u0c35\u0c41 \u0c28\u0c15\u0c4d\u0c37\u0c24\u0c4d\u0c30\u0c3e\u0c32\u0c41");
        }

        // Execute matching point query
        if (gender == 1) {
            // The LIKE pattern pins one dot-separated side of nid. With bridePosition 5, gender 1
            // uses '5.%', which matches "5.12" but not "15.12". Other genders use '%.5', which
            // matches "12.5" but not "12.15".
            matchCursor = dbHelper.query("select * from matching_point where (nid like '" + bridePosition + ".%')");
        } else {
            matchCursor = dbHelper.query("select * from matching_point where (nid like '%." + bridePosition + "')");
        }

        if (matchCursor.getCount() != 0) {

            for (int i = 0; i < matchCursor.getCount(); i++) {

                matchCursor.moveToPosition(i);

                // The mark column must hold at least nine comma-separated fields; the ninth is
                // "a/b" text, and only its numerator decides whether the row is kept.
                String[] paruoKamData = matchCursor.getString(matchCursor.getColumnIndexOrThrow("mark")).split(",");

                final String[] mark = paruoKamData[8].split("/");

                Log.i("list", "nid : " + matchCursor.getString(matchCursor.getColumnIndexOrThrow("nid")));
                Log.i("list", "mark : " + paruoKamData[8]);
                Log.i("list", "mark / : " + mark[0]);
                Log.i("list", "mark float : " + Math.round(Float.parseFloat(mark[0])));

                // With a numerator of 17.5 the row is dropped, and with 18 it is kept; the item
                // stores the whole ninth field, which the sort below parses again.
                if (Float.parseFloat(mark[0]) >= 18) {
                    PoruthamItem poruthamData = new PoruthamItem();
                    poruthamData.nid = matchCursor.getString(matchCursor.getColumnIndexOrThrow("nid"));
                    poruthamData.mark = paruoKamData[8];
                    matches.add(poruthamData);
                }
            }
        }

        matchCursor.close();

        // Sort matches by points
        for (int i = 0; i < matches.size() - 1; i++) {
            int temp = i + 1;
            for (int k = temp; k < matches.size(); k++) {
                float first = Float.parseFloat(((PoruthamItem) matches.get(i)).mark.split("/")[0]);
                float second = Float.parseFloat(((PoruthamItem) matches.get(k)).mark.split("/")[0]);

                if (first < second) {
                    PoruthamItem tempMatch = (PoruthamItem) matches.get(k);
                    matches.set(k, (PoruthamItem) matches.get(i));
                    matches.set(i, tempMatch);
                }
            }
        }

        // Get rasi and star details for matches
        if (matches.size() != 0) {
            for (int i = 0; i < matches.size(); i++) {
                // nid splits at the dot into two ids; gender 1 looks up the second part and other
                // genders the first, which is the side the query above left free.
                String[] ids = ((PoruthamItem) matches.get(i)).nid.split("\\.");
                if (gender == 1) {
                    rasiStarCursor = dbHelper.query("select * from rasi_star where id='" + ids[1] + "'");
                } else {
                    rasiStarCursor = dbHelper.query("select * from rasi_star where id='" + ids[0] + "'");
                }
                // Each id is expected to have a row in rasi_star; its first row supplies the "rasi
                // - star" label appended at the same index as the match.
                rasiStarCursor.moveToFirst();
                matchLabels.add(rasiStarCursor.getString(rasiStarCursor.getColumnIndexOrThrow("rasi")) + " - " +
                        rasiStarCursor.getString(rasiStarCursor.getColumnIndexOrThrow("star")));
                rasiStarCursor.close();
            }
        }
        // The helper is closed only after the last rasi_star lookup, because both loops above
        // query through it.
        dbHelper.close();

        // Set adapter
        MixedListAdapter poruthamAdapter = new MixedListAdapter(this, matches, matchLabels, getIntent().getStringExtra("bride_rasi"));
        poruthamList.setAdapter(poruthamAdapter);

        // Add footer view
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        footerView = inflater.inflate(LayoutRes.telugu_vivaha_footer_porutham_lay, null, false);
        // The footer is added as one extra list row after all match rows.
        poruthamList.addFooterView(footerView);

        // Set item click listener
        poruthamList.setOnItemClickListener(new MergedItemClickListener(this, 2));

        // Load banner ad
        RelativeLayout adLayout = findViewById(IdRes.adLayoutMain);
        if (!prefs.getBoolean(BridePoruthamView.this, "add_remove")) {
            if (AdUtils.isAdEnabled(this)) {
                adLayout.setVisibility(View.VISIBLE);
                adsLayout.setVisibility(View.VISIBLE);
                // The ad unit comes from the PrefsHelper "BannerId" value; the returned view is
                // kept so the lifecycle callbacks can pause, resume and destroy it.
                bannerView = AdUtils.loadBanner(BridePoruthamView.this, adsLayout, prefs.getString(this, "BannerId"), adLayout);

                System.out.println("load e1");
                Log.i("AdListener", "BPV Ad Count : " + prefs.getInt(BridePoruthamView.this, "Content_ads_shown"));
                System.out.println("Ad Count :" + prefs.getInt(BridePoruthamView.this, "Content_ads_shown"));

                // The counter is compared with "showCount" from the "viva" preferences, which
                // defaults to 0. With showCount 3, visits one to three raise the counter to 1, 2
                // and 3, and visit four resets it and loads an interstitial. With 0, every visit
                // loads one.
                if (prefs.getInt(BridePoruthamView.this, "Content_ads_shown") >= getSharedPreferences("viva", MODE_PRIVATE).getInt("showCount", 0)) {
                    prefs.putInt(BridePoruthamView.this, "Content_ads_shown", 0);
                    AdManagerAdRequest adRequest = new AdManagerAdRequest.Builder().build();
                    String interstitialId = prefs.getString(BridePoruthamView.this, "InterstitialId");
                    // Loading is asynchronous; interstitialAd stays null until it is assigned, so
                    // an early back press finishes directly.
                    AdManagerInterstitialAd.load(BridePoruthamView.this, interstitialId, adRequest, new InterstitialLoadCallback(this, 0));

                } else {
                    prefs.putInt(BridePoruthamView.this, "Content_ads_shown", prefs.getInt(BridePoruthamView.this, "Content_ads_shown") + 1);
                }

            } else {
                adsLayout.setVisibility(View.GONE);
                adLayout.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public final void onResume() {
        super.onResume();
        // bannerView stays null when ads are off or removed, which is why each lifecycle callback
        // checks it.
        if (bannerView != null) {
            bannerView.resume();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (bannerView != null) {
            bannerView.pause();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (bannerView != null) {
            bannerView.destroy();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
    }

    @Override
    public final void onBackPressed() {
        // "via" is reset to an empty string on every back press, before either branch runs.
        prefs.putString(this, "via", "");

        if (interstitialAd != null) {

            // The dialog is not cancelable, so Back cannot dismiss it; only its two buttons close
            // it, through DialogDismissClickListener modes 0 and 1.
            final Dialog dialog = new Dialog(BridePoruthamView.this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
            dialog.setContentView(LayoutRes.telugu_vivaha_exit_dia);
            dialog.setCancelable(false);
            AppCompatButton btnSend = dialog.findViewById(IdRes.btnSend);
            AppCompatButton btncancel = dialog.findViewById(IdRes.btncancel);
            AppCompatTextView textt = dialog.findViewById(IdRes.textt);
            textt.setText("మీరు ఖచ్చితంగా నిష్క్రమించాలనుకుంటున్నారా?");
            btnSend.setText("అవును");
            btncancel.setText("లేదు");

            btnSend.setOnClickListener(new DialogDismissClickListener(this,dialog,0));

            btncancel.setOnClickListener(new DialogDismissClickListener(this,dialog,1));

            dialog.show();

        }else {
            // With no interstitial, the screen closes at once with the right-slide animation pair.
            finish();
            overridePendingTransition(AnimRes.telugu_vivaha_slide_in_right, AnimRes.telugu_vivaha_slide_out_right);
        }
    }

    @Override
    public final boolean onSupportNavigateUp() {
        // The toolbar up arrow takes the same path, so the "via" reset and the dialog apply to it
        // too.
        onBackPressed();
        return true;
    }

}
