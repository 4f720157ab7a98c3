/*
 * Shows one list screen whose content depends on the stored "fess_title" preference. Two exact
 * titles fill three index-aligned lists of fixed Telugu labels for a single-column RecyclerView,
 * and a third title switches to a year spinner handled by SpinnerSelectionListener. onCreate does
 * all setup, including an ad area that appears only when the network is available and "add_remove"
 * is false. The banner view is kept in a field so the pause, resume and destroy callbacks can
 * forward to it. Back and the toolbar home button share one rule: show the exit dialog when
 * mInterstitialAd is set, otherwise finish.
 */
package brinoria.telugu.calendar.activity;

import android.app.Dialog;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners2.InterstitialLoadCallback;

import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.material.appbar.AppBarLayout;

import app.db.CalendarDbHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Objects;

import app.listeners.PalliListDialogClickListener;

import brinoria.telugu.calendar.R;

import preferences.PrefsHelper;

import resources.DrawableLoader;

import app.babyname.ui.NameListAdapter;
import app.babyname.ui.SpinnerSelectionListener;

import app.calendar.util.CalendarUtils;

public class palli_lists extends AppCompatActivity {

    public RecyclerView recyclerView;
    public NameListAdapter adapter;
    public Toolbar toolbar;
    public AppBarLayout appBar;
    public PrefsHelper prefs;
    public TextView noDataText;
    /**
     * Three parallel lists that onCreate fills in step, so one index in each list belongs to the
     * same row. Only temp_title is handed to the adapter here; the other two are reachable only
     * through these public fields.
     */
    public final ArrayList temp_title = new ArrayList<>();
    public final ArrayList temp_truth = new ArrayList<>();
    public final ArrayList temp_nextline = new ArrayList<>();
    public CalendarDbHelper yearProvider;
    /**
     * Container that receives the banner view; its old children are removed before a new banner is
     * added.
     */
    public LinearLayout ads_lay;
    /**
     * Decides how back and home behave: when it is non-null they open exitdialog instead of
     * finishing. This class never assigns it; InterstitialLoadCallback is given this activity and
     * so has access to the field.
     */
    public AdManagerInterstitialAd mInterstitialAd;
    /**
     * Stays null unless onCreate creates a banner, which is why every lifecycle method checks it
     * for null first.
     */
    public AdManagerAdView adManagerAdView = null;


    // Shows the exit confirmation dialog
    public final void exitdialog() {
        // Builds a full-screen translucent dialog from dia_exit_lay and tints it with the theme
        // color. Each button's action is left to PalliListDialogClickListener: cancel passes 0 and
        // submit passes 1, and the listener decides what each one does.
        Dialog dialog = new Dialog(palli_lists.this,
                android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        dialog.setContentView(R.layout.dia_exit_lay);
        RelativeLayout hole_relay = dialog.findViewById(R.id.hole_relay);
        GradientDrawable shape = (GradientDrawable) DrawableLoader.getDrawable(getResources(), R.drawable.bg_border, getTheme());
        // Throws NullPointerException straight away if the loader returns no drawable, rather than
        // failing later inside setStroke.
        Objects.requireNonNull(shape);
        // Draws a 4-pixel border in the current theme color around the dialog body.
        shape.setStroke(4, CalendarUtils.getThemeColor(palli_lists.this));
        TextView submit = dialog.findViewById(R.id.submit);
        TextView cancel = dialog.findViewById(R.id.cancel);
        TextView text = dialog.findViewById(R.id.text);
        hole_relay.setBackground(shape);
        text.setBackgroundColor(CalendarUtils.getThemeColor(palli_lists.this));
        submit.setBackgroundColor(CalendarUtils.getThemeColor(palli_lists.this));
        cancel.setBackgroundColor(CalendarUtils.getThemeColor(palli_lists.this));
        cancel.setOnClickListener(new PalliListDialogClickListener(this, dialog, 0));
        submit.setOnClickListener(new PalliListDialogClickListener(this, dialog, 1));
        dialog.show();
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_palli);
        prefs = new PrefsHelper(2);
        toolbar = findViewById(R.id.app_bar);
        appBar = findViewById(R.id.appbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // Appending "" turns a null preference into the text "null", so setTitle never receives
        // null.
        toolbar.setTitle(prefs.getString(palli_lists.this, "fess_title") + "");
        getSupportActionBar().setTitle(prefs.getString(palli_lists.this, "fess_title") + "");
        toolbar.setBackgroundColor(CalendarUtils.getThemeColor(palli_lists.this));
        appBar.setBackgroundColor(CalendarUtils.getThemeColor(palli_lists.this));
        yearProvider = new CalendarDbHelper(this);
        TextView pakam1 = findViewById(R.id.pakam1);
        TextView label = findViewById(R.id.left1);
        AppCompatSpinner spinYear = findViewById(R.id.spin_year);
        TextView right1 = findViewById(R.id.right1);
        TextView info_txt = findViewById(R.id.info_txt);
        // right1 is hidden for every title; none of the branches below shows it again.
        right1.setVisibility(View.GONE);
        noDataText = findViewById(R.id.nodata);
        noDataText.setVisibility(View.GONE);
        recyclerView = findViewById(R.id.list);

        // The adapter is created while temp_title is still empty; rows appear once a branch below
        // fills the list and calls notifyDataSetChanged.
        adapter = new NameListAdapter(palli_lists.this, palli_lists.this, temp_title, 8);
        // A GridLayoutManager with a span count of 1 lays the items out in a single vertical
        // column.
        recyclerView.setLayoutManager(new GridLayoutManager(palli_lists.this, 1));
        recyclerView.setAdapter(adapter);

        // Clearing all three lists first makes them start empty, and because each row appends
        // exactly one entry to each list, their lengths and indices stay aligned.
        temp_title.clear();
        temp_truth.clear();
        temp_nextline.clear();

        // The content is chosen by an exact string match on the stored title. A title that matches
        // none of the three branches leaves the list empty and the spinner in its layout default
        // state.
        if (prefs.getString(palli_lists.this, "fess_title").equals("మగవారిపై బల్లి మీద పడ్డప్పుడు")) {
            temp_title.add("తలమీద");
            temp_truth.add("కలహం");
            // An empty string is still added so that temp_nextline keeps one entry per row, the
            // same as the other two lists.
            temp_nextline.add("");

            temp_title.add("బ్రహ్మరంధ్రమున");
            temp_truth.add("మృత్యువు");
            temp_nextline.add("");

            temp_title.add("ముఖము");
            temp_truth.add("ధనలాభం");
            temp_nextline.add("");

            temp_title.add("ఎడమకన్ను");
            temp_truth.add("శుభం");
            temp_nextline.add("");

            temp_title.add("కుడికన్ను");
            temp_truth.add("అపజయం");
            temp_nextline.add("");

            temp_title.add("నుదురు");
            temp_truth.add("బంధు సన్యాసం");
            temp_nextline.add("");

            temp_title.add("కుడిచెవి");
            temp_truth.add("దుఃఖము");
            temp_nextline.add("");

            temp_title.add("ఎడమ చెవి");
            temp_truth.add("లాభము");
            temp_nextline.add("");

            temp_title.add("పై పెదవి");
            temp_truth.add("కలహము");
            temp_nextline.add("");

            temp_title.add("క్రింది పెదవి");
            temp_truth.add("ధనలాభం");
            temp_nextline.add("");


            temp_title.add("రెండు పెదవులపై");
            temp_truth.add("మృత్యువు");
            temp_nextline.add("");

            temp_title.add("నోటియందు");
            temp_truth.add("రోగప్రాప్తి");
            temp_nextline.add("");

            temp_title.add("ఎడమమూపు");
            temp_truth.add("జయం");
            temp_nextline.add("");

            temp_title.add("కుడిమూపు");
            temp_truth.add("రాజభయం");
            temp_nextline.add("");

            temp_title.add("చేతియందు");
            temp_truth.add("ధననష్టము");
            temp_nextline.add("");

            temp_title.add("మణికట్టునందు");
            temp_truth.add("అలంకారప్రాప్తి");
            temp_nextline.add("");

            temp_title.add("మోచేయి");
            temp_truth.add("ధనహాని");
            temp_nextline.add("");

            temp_title.add("వ్రేళ్ళపై");
            temp_truth.add("స్నేహితులు రాక");
            temp_nextline.add("");

            temp_title.add("కుడిభుజము");
            temp_truth.add("కష్టము");
            temp_nextline.add("");

            temp_title.add("ఎడమ భుజము");
            temp_truth.add("అగౌరవము");
            temp_nextline.add("");

            temp_title.add("తొడలపై");
            temp_truth.add("వస్త్రనాశనము");
            temp_nextline.add("");

            temp_title.add("మీసములపై");
            temp_truth.add("కష్టము");
            temp_nextline.add("");

            temp_title.add("పాదములు");
            temp_truth.add("కష్టము");
            temp_nextline.add("");

            temp_title.add("పాదములవెనుక");
            temp_truth.add("ప్రయాణము");
            temp_nextline.add("");

            temp_title.add("కాలివ్రేళ్ళు");
            temp_truth.add("రోగపీడ");
            temp_nextline.add("");

            // Fixed-table mode: the info text is shown, the year spinner is hidden, and the
            // adapter is told that its 25 rows are now present.
            info_txt.setVisibility(View.VISIBLE);
            spinYear.setVisibility(View.GONE);
            adapter.notifyDataSetChanged();

        } else if (prefs.getString(palli_lists.this, "fess_title").equals("బల్లి స్త్రీల శరీరంపై పడితే")) {
            // The second title uses the same table layout, with its own 24 rows in the same
            // three-list order.
            temp_title.add("తలమీద");
            temp_truth.add("మరణ సంకటం");
            temp_nextline.add("");

            temp_title.add("కొప్పుపై");
            temp_truth.add("రోగభయం");
            temp_nextline.add("");

            temp_title.add("పిక్కలు");
            temp_truth.add("బంధు దర్శనము");
            temp_nextline.add("");

            temp_title.add("ఎడమకన్ను");
            temp_truth.add("భర్తప్రేమ");
            temp_nextline.add("");

            temp_title.add("కుడికన్ను");
            temp_truth.add("మనోవ్యధ");
            temp_nextline.add("");

            temp_title.add("వక్షము");
            temp_truth.add("అత్యంతసుఖం, పుత్రలాభం");
            temp_nextline.add("");

            temp_title.add("కుడిచెవి");
            temp_truth.add("ధనలాభం");
            temp_nextline.add("");

            temp_title.add("పై పెదవి");
            temp_truth.add("విరోధములు");
            temp_nextline.add("");

            temp_title.add("క్రింది పెదవి");
            temp_truth.add("నూతన వస్తులాభము");
            temp_nextline.add("");

            temp_title.add("రెండు పెదవులు");
            temp_truth.add("కష్టము");
            temp_nextline.add("");

            temp_title.add("స్తనమునందు");
            temp_truth.add("అధిక దుఃఖము");
            temp_nextline.add("");

            temp_title.add("వీపునందు");
            temp_truth.add("మరణవార్త");
            temp_nextline.add("");

            temp_title.add("గోళ్ళయందు");
            temp_truth.add("కలహము");
            temp_nextline.add("");

            temp_title.add("చేతియందు");
            temp_truth.add("ధననష్టము");
            temp_nextline.add("");

            temp_title.add("కుడిచేయి");
            temp_truth.add("ధనలాభము");
            temp_nextline.add("");

            temp_title.add("ఎడమచేయి");
            temp_truth.add("మనోచలనము");
            temp_nextline.add("");

            temp_title.add("వ్రేళ్ళపై");
            temp_truth.add("భూషణ ప్రాప్తి");
            temp_nextline.add("");

            temp_title.add("కుడిభుజము");
            temp_truth.add("కామ రతి సుఖము");
            temp_nextline.add("");

            temp_title.add("బాహువులు");
            temp_truth.add("రత్నభూషణ ప్రాప్తి");
            temp_nextline.add("");

            temp_title.add("తొడలు");
            temp_truth.add("వ్యభిచారము, కామము");
            temp_nextline.add("");

            temp_title.add("మోకాళ్ళు");
            temp_truth.add("బంధనము");
            temp_nextline.add("");

            temp_title.add("చీలమండలు");
            temp_truth.add("కష్టము");
            temp_nextline.add("");

            temp_title.add("కుడికాలు");
            temp_truth.add("శత్రునాశనము");
            temp_nextline.add("");

            temp_title.add("కాలివ్రేళ్ళు");
            temp_truth.add("పుత్రలాభం");
            temp_nextline.add("");

            // As in the first branch, the info text is shown, the spinner is hidden and the
            // adapter is notified.
            info_txt.setVisibility(View.VISIBLE);
            spinYear.setVisibility(View.GONE);
            adapter.notifyDataSetChanged();

        } else if (prefs.getString(palli_lists.this, "fess_title").equals("శుభముహుర్తాలు")) {

            // The third title adds no fixed rows. It fills the spinner with years taken from
            // CalendarDbHelper, and reacting to the chosen year is left to
            // SpinnerSelectionListener.
            label.setText("శుభముహుర్తాలు");
            spinYear.setAdapter(new ArrayAdapter(palli_lists.this, android.R.layout.simple_spinner_dropdown_item, CalendarUtils.getYears(yearProvider)));

            // Preselects the entry that equals the current year written as a string. For example,
            // if the current year is the third string in the array, index 2 is selected. If
            // nothing matches, the loop ends without calling setSelection and the spinner keeps
            // its default position.
            Calendar calendar = Calendar.getInstance();
            for (int i = 0; i < CalendarUtils.getYears(yearProvider).length; i++) {
                if (CalendarUtils.getYears(yearProvider)[i].equals(calendar.get(Calendar.YEAR) + "")) {
                    spinYear.setSelection(i);
                    break;
                }
            }

            spinYear.setOnItemSelectedListener(new SpinnerSelectionListener(this, spinYear, 6));

            // Gives pakam1 a layout weight of 2.2 and relabels it as the date column for this
            // mode.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 2.2f);
            pakam1.setLayoutParams(layoutParams);
            pakam1.setText("తేది");
            // Spinner mode reverses the table mode: the info text is hidden and the spinner is
            // shown.
            info_txt.setVisibility(View.GONE);
            spinYear.setVisibility(View.VISIBLE);
        }


        //Init AdMob
        ads_lay = findViewById(R.id.ads_lay);
        RelativeLayout adLayout = findViewById(R.id.adLayoutMain);
        // When offline, the whole ad area is hidden and no banner is created, so adManagerAdView
        // stays null.
        if (!CalendarUtils.isNetworkAvailable(palli_lists.this)) {
            adLayout.setVisibility(View.GONE);
        } else {
            // When "add_remove" is true, the ad area is hidden instead (see the else branch
            // further down).
            if (!prefs.getBoolean(this, "add_remove")) {

                prefs.putInt(this, "banner_count_new", 2);
                if (prefs.getInt(this, "banner_count_new") == 2) {

                    if (!CalendarUtils.isNetworkAvailable(palli_lists.this)) {
                        adLayout.setVisibility(View.GONE);
                    } else {
                        // Old views are cleared before createAdBanner places a new banner in
                        // ads_lay; the returned view is kept for lifecycle forwarding.
                        ads_lay.removeAllViews();
                        adManagerAdView = CalendarUtils.createAdBanner(palli_lists.this, ads_lay, prefs.getString(palli_lists.this, "BannerId"), adLayout);
                        System.out.println("ad show position : " + prefs.getInt(this, "Other_content_show_fresh"));
                        // Interstitial pacing: each visit raises the stored counter by one until
                        // it reaches getShowCount, and that visit resets it and loads an ad. For
                        // example, with a show count of 3 and a counter of 0, three visits move
                        // the counter to 1, 2 and 3. The fourth visit sees 3 >= 3, resets the
                        // counter to 0 and starts a load.
                        if (prefs.getInt(this, "Other_content_show_fresh") >= CalendarUtils.getShowCount(palli_lists.this)) {
                            prefs.putInt(this, "Other_content_show_fresh", 0);

                            AdManagerAdRequest adRequest2 = new AdManagerAdRequest
                                    .Builder()
                                    .build();
                            // The load runs asynchronously, and its result goes to
                            // InterstitialLoadCallback, which receives this activity.
                            AdManagerInterstitialAd.load(palli_lists.this, prefs.getString(palli_lists.this, "InterstitialId"), adRequest2, new InterstitialLoadCallback(this,
                                    28));

                        } else {
                            prefs.putInt(this, "Other_content_show_fresh", prefs.getInt(this, "Other_content_show_fresh") + 1);

                        }

                        // The ad area is made visible only after the banner has been set up in
                        // this online branch.
                        adLayout.setVisibility(View.VISIBLE);

                    }

                } else {
                    prefs.putInt(this, "banner_count_new", prefs.getInt(this, "banner_count_new") + 1);
                    adLayout.setVisibility(View.VISIBLE);
                    Main_open.showAdLayout(this,ads_lay);
                }

            } else {
                adLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final void onDestroy() {
        // Releases the banner's resources when onCreate created one.
        super.onDestroy();
        if (adManagerAdView != null) {
            adManagerAdView.destroy();
        }
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // Back is always consumed by returning true, whether it opens the dialog or finishes
            // the activity.
            case KeyEvent.KEYCODE_BACK:
                if (mInterstitialAd != null) {
                    exitdialog();
                } else {
                    finish();
                }


                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            // Home is the up arrow enabled in onCreate and follows the same rule as back. Unlike
            // back, the result from super is still returned afterwards.
            case android.R.id.home:
                if (mInterstitialAd != null) {
                    exitdialog();
                } else {
                    finish();
                }
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Pauses the banner along with the activity so it does not keep refreshing while the
        // screen is hidden.
        if (adManagerAdView != null) {
            adManagerAdView.pause();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Resumes the banner that was paused in onPause.
        if (adManagerAdView != null) {
            adManagerAdView.resume();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
    }
}
