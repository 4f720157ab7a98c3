/*
 * Shows the match result for one bride and groom pair, chosen by two integer positions passed in
 * the launching intent. onCreate binds every view, fills or hides the name rows from intent
 * extras, then reads three tables of a local SQLite database. All three lookups use the same
 * "bridePos.groomPos" key. Two rows supply each side's rasi, nakshatra, padam and eight point
 * values; the third supplies a comma-separated mark list and a verdict string that picks the card
 * colour. The cursors and database stay open in fields until onDestroy closes them. Unless ads are
 * turned off in preferences, a shared counter decides whether to load an interstitial, and a
 * native ad is requested on every visit.
 */
package com.brinoria.telugu.vivaha.teluguvivahalib.activity;

import android.app.Dialog;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;

import res.AnimRes;
import res.ColorRes;
import res.IdRes;
import res.LayoutRes;

import app.listeners2.AdFailureLogger;
import app.listeners2.ButtonClickListener;
import app.listeners2.DialogShowClickListener;
import app.listeners2.InterstitialLoadCallback;

import ads.NativeAdLoadedHandler;

import prefs.PrefsHelper;

public class MatchingView extends AppCompatActivity {
    /**
     * Static, so one value is shared by every instance of this activity rather than belonging to
     * the current screen.
     */
    public static NativeAd nativeAd = null;
    /**
     * Eight rows each for bride points, groom points and marks, plus the total, verdict text and
     * the name, rasi, nakshatra and padam fields for both sides.
     */
    public TextView markPoint1, markPoint2, markPoint3, markPoint4, markPoint5, markPoint6, markPoint7, markPoint8, totalText, bridePoint1, bridePoint2, bridePoint3, bridePoint4, bridePoint5, bridePoint6, bridePoint7, bridePoint8, groomPoint1, groomPoint2, groomPoint3, groomPoint4, groomPoint5, groomPoint6, groomPoint7, groomPoint8,poruthamMatchText,brideNameText,brideRasiText,brideNakshatraText,bridePadamText,groomNameText,groomRasiText,groomNakshatraText,groomPadamText;
    public Button moreDetailsButton;
    public Toolbar toolbar;
    public PrefsHelper adPrefs;
    public ImageView shareButton;
    /**
     * Kept as fields instead of closed after reading, so onDestroy can release them.
     */
    public Cursor brideCursor, matchingCursor, groomCursor;
    public SQLiteDatabase database;
    public CardView poruthamCardView;
    public LinearLayout contentShareLayout,brideNameLayout,groomNameLayout;
    /**
     * Read from the "b_pos" and "g_pos" extras and joined with a dot to form the row key; 0 when
     * an extra is absent.
     */
    public int bridePos = 0, groomPos = 0;
    /**
     * Whether this is non-null decides if back navigation asks for confirmation or leaves at once.
     */
    public AdManagerInterstitialAd interstitialAd;
    /**
     * Starts as an empty array and is replaced only when a matching row is found, so readers must
     * check its length before indexing.
     */
    public String[] marks = new String[]{};
    @Override
    public void onBackPressed() {
        // Cleared on both paths, before deciding whether to show the dialog.
        adPrefs.setString(MatchingView.this, "via", "");
        if (interstitialAd != null) {
            // Ask for confirmation before leaving while an interstitial is ready
            final Dialog dialog = new Dialog(MatchingView.this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);

            dialog.setContentView(LayoutRes.telugu_vivaha_exit_dia);
            // Not cancelable, so the back key cannot dismiss it; only the two buttons close it.
            dialog.setCancelable(false);

            AppCompatButton btnSend = (AppCompatButton) dialog.findViewById(IdRes.btnSend);
            AppCompatButton btncancel = (AppCompatButton) dialog.findViewById(IdRes.btncancel);
            AppCompatTextView textt = (AppCompatTextView) dialog.findViewById(IdRes.textt);
            textt.setText("మీరు ఖచ్చితంగా నిష్క్రమించాలనుకుంటున్నారా?");
            btnSend.setText("అవును");
            btncancel.setText("లేదు");
            // The same listener class serves both buttons; the trailing 0 or 1 tells it which
            // button was pressed.
            btnSend.setOnClickListener(new DialogShowClickListener(this, dialog,0));
            btncancel.setOnClickListener(new DialogShowClickListener(this, dialog,1));

            dialog.show();

        } else {
            finish();
            // Called right after finish so the slide animation applies to this exit.
            overridePendingTransition(AnimRes.telugu_vivaha_slide_in_right, AnimRes.telugu_vivaha_slide_out_right);

        }

    }



    /**
     * Only delegates to the superclass; no work is done per visit.
     */
    @Override
    public void onResume() {

        super.onResume();


    }

    @Override
    public void onPause() {

        super.onPause();


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each cursor is closed before the database, and null checks cover the case where onCreate
        // failed before a query ran.
        if (brideCursor != null) brideCursor.close();
        if (groomCursor != null) groomCursor.close();
        if (matchingCursor != null) matchingCursor.close();
        if (database != null) database.close();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.telugu_vivaha_activity_match_view);
        // A builder with no detections enabled, so any VM policy installed earlier is replaced by
        // one that checks nothing.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        toolbar = findViewById(IdRes.app_bar);
        poruthamCardView=findViewById(IdRes.porutham_txt_card);
        setSupportActionBar(toolbar);
        // The support action bar can be null, so the home and up settings are applied only when it
        // exists.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        adPrefs = new PrefsHelper(0);

        bridePoint1 = findViewById(IdRes.bride_p1);
        bridePoint2 = findViewById(IdRes.bride_p2);
        bridePoint3 = findViewById(IdRes.bride_p3);
        bridePoint4 = findViewById(IdRes.bride_p4);
        bridePoint5 = findViewById(IdRes.bride_p5);
        bridePoint6 = findViewById(IdRes.bride_p6);
        bridePoint7 = findViewById(IdRes.bride_p7);
        bridePoint8 = findViewById(IdRes.bride_p8);

        groomPoint1 = findViewById(IdRes.groom_p1);
        groomPoint2 = findViewById(IdRes.groom_p2);
        groomPoint3 = findViewById(IdRes.groom_p3);
        groomPoint4 = findViewById(IdRes.groom_p4);
        groomPoint5 = findViewById(IdRes.groom_p5);
        groomPoint6 = findViewById(IdRes.groom_p6);
        groomPoint7 = findViewById(IdRes.groom_p7);
        groomPoint8 = findViewById(IdRes.groom_p8);

        markPoint1 = findViewById(IdRes.mark_p1);
        markPoint2 = findViewById(IdRes.mark_p2);
        markPoint3 = findViewById(IdRes.mark_p3);
        markPoint4 = findViewById(IdRes.mark_p4);
        markPoint5 = findViewById(IdRes.mark_p5);
        markPoint6 = findViewById(IdRes.mark_p6);
        markPoint7 = findViewById(IdRes.mark_p7);
        markPoint8 = findViewById(IdRes.mark_p8);
        totalText = findViewById(IdRes.total_txt);
        brideNameText = findViewById(IdRes.bride_name_txt);
        brideRasiText = findViewById(IdRes.bride_rasi_txt);
        brideNakshatraText = findViewById(IdRes.bride_natshakthra_txt);
        bridePadamText = findViewById(IdRes.bride_padam_txt);

        groomNameText = findViewById(IdRes.groom_name_txt);
        groomRasiText = findViewById(IdRes.groom_rasi_txt);
        groomNakshatraText = findViewById(IdRes.groom_natshakthra_txt);
        groomPadamText = findViewById(IdRes.groom_padam_txt);

        moreDetailsButton = findViewById(IdRes.more_details);
        poruthamMatchText=findViewById(IdRes.porutham_match);

        shareButton = findViewById(IdRes.share_btn);
        contentShareLayout=findViewById(IdRes.content_share_lay);
        brideNameLayout=findViewById(IdRes.bride_name_lay);
        groomNameLayout=findViewById(IdRes.groom_name_lay);

        // With both extras missing the key becomes "0.0".
        bridePos = getIntent().getIntExtra("b_pos", 0);
        groomPos = getIntent().getIntExtra("g_pos", 0);

        // The "no_name" value hides both name rows; any other value shows the names passed in the
        // extras.
        if (!getIntent().getStringExtra("activity").equals("no_name")){

            brideNameText.setText(getIntent().getStringExtra("bride_name"));
            // An absent or empty extra leaves the TextView empty, which is then shown as "-".
            if (brideNameText.getText().toString().isEmpty()){
                brideNameText.setText("-");
            }
            groomNameText.setText(getIntent().getStringExtra("groom_name"));
            if (groomNameText.getText().toString().isEmpty()){
                groomNameText.setText("-");
            }

        }else {
            brideNameLayout.setVisibility(View.GONE);
            groomNameLayout.setVisibility(View.GONE);

        }


        // Opens the database file in app-private storage, creating it if needed; a missing table
        // makes the queries below throw into the catch block.
        database = openOrCreateDatabase("telungu_thirumanam.db", Context.MODE_PRIVATE, null);
        try {
            // Rows are keyed by "<bride position>.<groom position>"
            brideCursor = database.rawQuery("select * from girl where nid='" + bridePos + "." + groomPos + "'", null);
            Log.i("dbmove", "Cursor count : " + brideCursor.getCount());
            System.out.println("dbmove Cursor count : " + brideCursor.getCount());
            // With no row, the rasi, nakshatra, padam and point views keep whatever text the
            // layout gave them.
            if (brideCursor.getCount() > 0) {
                brideCursor.moveToFirst();
                // getColumnIndexOrThrow throws if a column is missing, so views set before the
                // failing column keep their new text and the rest are skipped.
                brideRasiText.setText(brideCursor.getString(brideCursor.getColumnIndexOrThrow("Raasi")));
                brideNakshatraText.setText(brideCursor.getString(brideCursor.getColumnIndexOrThrow("Naksatram")));
                bridePadamText.setText(brideCursor.getString(brideCursor.getColumnIndexOrThrow("Padamu")));
                bridePoint1.setText(brideCursor.getString(brideCursor.getColumnIndexOrThrow("p1")));
                bridePoint2.setText(brideCursor.getString(brideCursor.getColumnIndexOrThrow("p2")));
                bridePoint3.setText(brideCursor.getString(brideCursor.getColumnIndexOrThrow("p3")));
                bridePoint4.setText(brideCursor.getString(brideCursor.getColumnIndexOrThrow("p4")));
                bridePoint5.setText(brideCursor.getString(brideCursor.getColumnIndexOrThrow("p5")));
                bridePoint6.setText(brideCursor.getString(brideCursor.getColumnIndexOrThrow("p6")));
                bridePoint7.setText(brideCursor.getString(brideCursor.getColumnIndexOrThrow("p7")));
                bridePoint8.setText(brideCursor.getString(brideCursor.getColumnIndexOrThrow("p8")));
            }
            // The groom row uses the same key as the bride row, so both sides must be stored under
            // the pair's key and not under each person's own position.
            groomCursor = database.rawQuery("select * from boy where nid='" + bridePos + "." + groomPos + "'", null);
            Log.i("dbmove", "cursor2 count : " + groomCursor.getCount());
            System.out.println("dbmove cursor2 count : " + groomCursor.getCount());
            if (groomCursor.getCount() > 0) {
                groomCursor.moveToFirst();
                groomRasiText.setText(groomCursor.getString(groomCursor.getColumnIndexOrThrow("Raasi")));
                groomNakshatraText.setText(groomCursor.getString(groomCursor.getColumnIndexOrThrow("Naksatram")));
                groomPadamText.setText(groomCursor.getString(groomCursor.getColumnIndexOrThrow("Padamu")));

                groomPoint1.setText(groomCursor.getString(groomCursor.getColumnIndexOrThrow("p1")));
                groomPoint2.setText(groomCursor.getString(groomCursor.getColumnIndexOrThrow("p2")));
                groomPoint3.setText(groomCursor.getString(groomCursor.getColumnIndexOrThrow("p3")));
                groomPoint4.setText(groomCursor.getString(groomCursor.getColumnIndexOrThrow("p4")));
                groomPoint5.setText(groomCursor.getString(groomCursor.getColumnIndexOrThrow("p5")));
                groomPoint6.setText(groomCursor.getString(groomCursor.getColumnIndexOrThrow("p6")));
                groomPoint7.setText(groomCursor.getString(groomCursor.getColumnIndexOrThrow("p7")));
                groomPoint8.setText(groomCursor.getString(groomCursor.getColumnIndexOrThrow("p8")));
            }
            // A single row holds the marks and the verdict for the pair.
            matchingCursor = database.rawQuery("select * from matching_point where nid='" + bridePos + "." + groomPos + "'", null);
            Log.i("dbmove", "cursor3 count : " + matchingCursor.getCount());
            System.out.println("dbmove cursor3 count : " + matchingCursor.getCount());
            if (matchingCursor.getCount() > 0) {
                matchingCursor.moveToFirst();
                String mark = matchingCursor.getString(matchingCursor.getColumnIndexOrThrow("mark"));
                // Kept in the field for later use; the local copy below is split from the same
                // string and only drives the display.
                marks = mark.split(",");
                String[] mark1=mark.split(",");
                // Expects at least nine values: eight marks and then the total. For example,
                // "1,0,1,1,0,1,1,2,7" shows 1 to 2 in the eight rows and 7 as the total. With
                // fewer values, indexing throws and only the rows already set keep their text.
                markPoint1.setText(mark1[0] + "");
                markPoint2.setText("" +mark1[1]);
                markPoint3.setText("" +mark1[2]);
                markPoint4.setText("" +mark1[3]);
                markPoint5.setText("" +mark1[4]);
                markPoint6.setText("" +mark1[5]);
                markPoint7.setText("" +mark1[6]);
                markPoint8.setText("" +mark1[7]);
                totalText.setText("" +mark1[8]);
                // The verdict is shown as stored and then compared exactly against three fixed
                // strings to choose the card colour; any other text leaves the card's default
                // colour.
                poruthamMatchText.setText(matchingCursor.getString(matchingCursor.getColumnIndexOrThrow("match")));
                if (matchingCursor.getString(matchingCursor.getColumnIndexOrThrow("match")).equals("ఈ వివాహ పొంతన అనుకూలంగా ఉన్నది")){
                    poruthamCardView.setCardBackgroundColor(getResources().getColor(ColorRes.porutham_btn_color_2));
                }else if (matchingCursor.getString(matchingCursor.getColumnIndexOrThrow("match")).equals("ఈ వివాహ పొంతన సామాన్యంగా ఉన్నది")){
                    poruthamCardView.setCardBackgroundColor(getResources().getColor(ColorRes.porutham_btn_color_1));
                }else if (matchingCursor.getString(matchingCursor.getColumnIndexOrThrow("match")).equals("ఈ వివాహ పొంతన అనుకూలంగా లేదు")){
                    poruthamCardView.setCardBackgroundColor(getResources().getColor(ColorRes.porutham_btn_color_3));
                }

            }

        } catch(Exception ex){
            ex.printStackTrace();
            Toast.makeText(MatchingView.this, ex.getMessage(), Toast.LENGTH_SHORT).show();
            Log.i("dbmove", "MA Error : " + ex.getMessage());
        }
        // The index passed to the shared listener selects the action: 0 for more details, 1 for
        // sharing.
        moreDetailsButton.setOnClickListener(new ButtonClickListener(this, 0));
        shareButton.setOnClickListener(new ButtonClickListener(this, 1));

        // When "add_remove" is true, no interstitial or native ad is requested at all.
        if (!adPrefs.getBoolean(MatchingView.this, "add_remove")) {
            System.out.println("load e1");
            Log.i("AdListener", "CA Ad Count : " + adPrefs.getInt(MatchingView.this, "Content_ads_shown"));
            System.out.println("Ad Count :" + adPrefs.getInt(MatchingView.this, "Content_ads_shown"));

            // The stored count is compared with "showCount" from the "viva" preferences, which
            // defaults to 0, so with no value set every visit loads an ad. With showCount 2 and a
            // stored count of 0, visits go 0 to 1, then 1 to 2, then 2 ≥ 2 resets to 0 and loads,
            // giving one load every third visit.
            if (adPrefs.getInt(MatchingView.this, "Content_ads_shown") >= getSharedPreferences("viva",Context.MODE_PRIVATE).getInt("showCount",0)) {
                adPrefs.setInt(MatchingView.this, "Content_ads_shown",0);

                AdManagerAdRequest adRequest = new AdManagerAdRequest.Builder().build();

                // Loading is asynchronous; this method returns before the callback runs, so
                // interstitialAd may still be null if the user presses back right away.
                AdManagerInterstitialAd.load(MatchingView.this, adPrefs.getString(MatchingView.this, "InterstitialId"), adRequest,
                        new InterstitialLoadCallback(this, 1));

            } else {
                adPrefs.setInt(MatchingView.this, "Content_ads_shown", adPrefs.getInt(MatchingView.this, "Content_ads_shown") + 1);

            }

            // Requested on every visit regardless of the counter above, using the native ad unit
            // id stored in preferences.
            AdLoader.Builder adLoaderBuilder = new AdLoader.Builder(MatchingView.this, adPrefs.getString(MatchingView.this, "NativeId"));
            adLoaderBuilder.forNativeAd(new NativeAdLoadedHandler(28));

            // Load failures go to the attached listener instead of stopping the activity.
            AdLoader adLoader = adLoaderBuilder.withAdListener(new AdFailureLogger(0)).build();
            adLoader.loadAd(new AdManagerAdRequest.Builder().build());

        }

    }

    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar up arrow reuses the back logic, so it shows the same confirmation dialog
        // when an interstitial is present.
        onBackPressed();
        return true;
    }
}
