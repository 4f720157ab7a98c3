/*
 * Shows, for a chosen year and one of eight viratha days, a one-column list of matching dates read
 * from main_table, along with an optional banner and exit interstitial. onCreate fills a year
 * spinner from the database and a filter spinner from filterNames. It preselects the current year
 * and the saved "viratha_poss" index, and attaches a SpinnerSelectionListener to each spinner.
 * loadDays builds its query with virathaFilter and refills the names list shown by the
 * NameListAdapter, so database, names, adapter and rvList must be set by onCreate first. Back and
 * up navigation open showExitDialog when mInterstitialAd is non-null, and otherwise finish,
 * depending on "Main_Daily_Click".
 */
package brinoria.telugu.calendar.activity;

import app.babyname.ui.NameListAdapter;

import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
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

import app.calendar.util.CalendarUtils;

import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.material.appbar.AppBarLayout;
import com.google.firebase.analytics.FirebaseAnalytics;

import ad.TextUtils2;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Objects;

import app.listeners.SpinnerSelectionListener;

import androidx.core.content.res.ResourcesCompat;

import brinoria.telugu.calendar.R;

import app.listeners2.InterstitialLoadCallback;

import app.db.CalendarDbHelper;

import ud.PrefsHelper;

public class Main_search extends AppCompatActivity {

    public NameListAdapter adapter;
    public CalendarDbHelper database;
    public RecyclerView rvList;
    /**
     * Rows shown in the list; each map holds the keys date, weekday, month, tam_day, tam_month and
     * viratham, filled by loadDays.
     */
    public ArrayList<HashMap<String, String>> names;

    public PrefsHelper prefs;

    public AppBarLayout app_bar;
    public FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Stays null unless onCreate builds a banner, which is why every lifecycle method null-checks
     * it.
     */
    public AdManagerAdView mAdview = null;

    /**
     * The array order fixes the spinner index saved as "viratha_poss", and each entry matches one
     * branch of virathaFilter; a new entry needs its own branch there, or its raw text ends up as
     * the SQL condition.
     */
    public final String[] filterNames = {"అమావాస్య", "పూర్ణిమ", "ఏకాదశి", "షష్ఠి", "చవితి", "ప్రదోష", "సంకటహర చతుర్థి", "మాస శివరాత్రి"};

    // Maps a viratha day name to its SQL condition on viratha_days
    public static String virathaFilter(String name) {
        // Branches are tried in order with contains, so the first key found in name wins, and a
        // name matching none is returned unchanged. Example: "ఏకాదశి" gives "a.viratha_days like
        // '%ఏకాదశి%' " with a trailing space.
        if (name.contains("అమావాస్య")) {
            name = "a.viratha_days like '%అమావాస్య%'";
        } else if (name.contains("పూర్ణిమ")) {
            // Only this branch matches two terms, పూర్ణిమ or పౌర్ణమి, and it wraps the or in
            // parentheses so that it stays grouped under the AND that loadDays puts before it.
            name = "(a.viratha_days like  '%పూర్ణిమ%' or a.viratha_days like '%పౌర్ణమి%')";
        } else if (name.contains("ఏకాదశి")) {
            name = "a.viratha_days like  '%ఏకాదశి%' ";
        } else if (name.contains("షష్ఠి")) {
            name = "a.viratha_days like  '%షష్ఠి%' ";
        } else if (name.contains("చవితి")) {
            name = "a.viratha_days like  '%చవితి%' ";
        } else if (name.contains("ప్రదోష")) {
            name = "a.viratha_days like  '%ప్రదోష%' ";
        } else if (name.contains("సంకటహర చతుర్థి")) {
            name = "a.viratha_days like  '%సంకటహర చతుర్థి%' ";
        } else if (name.contains("మాస శివరాత్రి")) {
            name = "a.viratha_days like  '%మాస శివరాత్రి%' ";
        }
        return name;
    }

    public Toolbar toolbar;
    /**
     * Read by back and up handling and by showExitDialog; this class never assigns it, and the
     * exit dialog only appears while it is non-null.
     */
    public AdManagerInterstitialAd mInterstitialAd;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        prefs = new PrefsHelper(2);

        database = new CalendarDbHelper(this);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        toolbar = findViewById(R.id.app_bar);
        app_bar = findViewById(R.id.app_bar_lay);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // The "" + prefix turns a null preference value into the text "null" instead of passing
        // null to setTitle.
        toolbar.setTitle("" + prefs.getString(Main_search.this, "fess_title"));
        getSupportActionBar().setTitle("" + prefs.getString(Main_search.this, "fess_title"));

        rvList = findViewById(R.id.listt);

        LinearLayout specialDaysLayout = findViewById(R.id.waning_moon_lay);
        specialDaysLayout.setVisibility(View.GONE);
        AppCompatSpinner spinYear = findViewById(R.id.spin_year);

        AppCompatSpinner filterSpinner = findViewById(R.id.spin_days);

        // The loop below calls getYears again on each pass and matches by index, so it relies on
        // each call returning the years in the same order as this adapter.
        spinYear.setAdapter(new ArrayAdapter<>(Main_search.this, android.R.layout.simple_spinner_dropdown_item, CalendarUtils.getYears(database)));

        filterSpinner.setAdapter(new ArrayAdapter<>(Main_search.this, android.R.layout.simple_spinner_dropdown_item, filterNames));

        // Restores the filter chosen on an earlier visit; onBackPressed resets "viratha_poss" to
        // 0.
        filterSpinner.setSelection(prefs.getInt(Main_search.this, "viratha_poss"));

        Calendar cal = Calendar.getInstance();
        // Selects the entry equal to the current year as text; if none matches, the spinner keeps
        // its default first item.
        for (int i = 0; i < CalendarUtils.getYears(database).length; i++) {
            if (CalendarUtils.getYears(database)[i].equals(cal.get(Calendar.YEAR) + "")) {
                spinYear.setSelection(i);
                break;
            }
        }
        names = new ArrayList<>();
        // The adapter gets this list object; loadDays clears and refills the same object and then
        // notifies the adapter, so names must not be reassigned.
        adapter = new NameListAdapter(Main_search.this, Main_search.this, names, 7);
        // A span count of 1 lays the rows out in a single column.
        rvList.setLayoutManager(new GridLayoutManager(this, 1));
        rvList.setAdapter(adapter);

        // Both listeners hold both spinners; the last argument, 0 here and 1 for the filter
        // spinner, is what tells the two registrations apart.
        spinYear.setOnItemSelectedListener(new SpinnerSelectionListener(Main_search.this,spinYear,filterSpinner,0));

        filterSpinner.setOnItemSelectedListener(new SpinnerSelectionListener(Main_search.this,spinYear,filterSpinner,1));

        LinearLayout ads_lay = findViewById(R.id.ads_lay);
        toolbar.setBackgroundColor(CalendarUtils.getThemeColor(this));
        app_bar.setBackgroundColor(CalendarUtils.getThemeColor(this));
        LinearLayout adContainer1 = findViewById(R.id.ads_lay);
        RelativeLayout adLayoutMain = findViewById(R.id.adLayoutMain);

        System.out.println("banner count offline : " + prefs.getInt(Main_search.this, "banner_count_new"));
        // Ads are hidden when the device is offline or "add_remove" is true; otherwise the banner
        // count is stored as 2 and read back, which leads into the banner branch.
        if (!CalendarUtils.isNetworkAvailable(Main_search.this)) {
            adLayoutMain.setVisibility(View.GONE);
        } else if (prefs.getBoolean(Main_search.this, "add_remove")) {
            adLayoutMain.setVisibility(View.GONE);
        } else {
            prefs.putInt(Main_search.this, "banner_count_new", 2);
            if ((prefs.getInt(Main_search.this, "banner_count_new")) == 2) {
                if (!CalendarUtils.isNetworkAvailable(Main_search.this)) {
                    adLayoutMain.setVisibility(View.GONE);
                } else {
                    adContainer1.removeAllViews();
                    mAdview = CalendarUtils.createAdBanner(Main_search.this, adContainer1, prefs.getString(Main_search.this, "BannerId"), adLayoutMain);

                    System.out.println("ad show position : " + prefs.getInt(Main_search.this, "Other_content_show_fresh"));
                    // Visit counter for the interstitial: each visit adds one until the count
                    // reaches getShowCount, then it resets to 0 and an ad is requested. With a
                    // show count of 3 and the counter at 0, visits raise it to 1, 2 and 3, and the
                    // fourth visit loads the ad.
                    if ((prefs.getInt(Main_search.this, "Other_content_show_fresh")) >= CalendarUtils.getShowCount(this)) {
                        prefs.putInt(Main_search.this, "Other_content_show_fresh", 0);
                        AdManagerAdRequest adRequest = new AdManagerAdRequest.Builder().build();
                        // The callback gets this activity and the code 13; Main_viratha makes the
                        // same call with 14.
                        AdManagerInterstitialAd.load(Main_search.this, prefs.getString(Main_search.this, "InterstitialId"), adRequest, new InterstitialLoadCallback(Main_search.this, 13));
                    } else {
                        prefs.putInt(Main_search.this, "Other_content_show_fresh", (prefs.getInt(Main_search.this, "Other_content_show_fresh") + 1));
                    }
                    adLayoutMain.setVisibility(View.VISIBLE);
                }
            } else {
                prefs.putInt(Main_search.this, "banner_count_new", (prefs.getInt(Main_search.this, "banner_count_new") + 1));
                adLayoutMain.setVisibility(View.VISIBLE);
                Main_open.loadBanner(Main_search.this, adContainer1);
            }
        }
    }

    /**
     * Builds a full-screen translucent confirm dialog tinted with the theme color. Submit shows
     * mInterstitialAd and closes the dialog; cancel only closes it. Callers open it only when
     * mInterstitialAd is non-null, because submit dereferences it.
     */
    public final void showExitDialog() {
        Dialog exitDialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        exitDialog.setContentView(R.layout.dia_exit_lay);

        RelativeLayout hole_relay = exitDialog.findViewById(R.id.hole_relay);
        // The cast requires bg_border to load as a GradientDrawable. requireNonNull turns a
        // missing drawable into a NullPointerException before setStroke adds a 4-pixel border in
        // the theme color.
        GradientDrawable drawable = (GradientDrawable) ResourcesCompat.getDrawable(getResources(), R.drawable.bg_border, getTheme());
        Objects.requireNonNull(drawable).setStroke(4, CalendarUtils.getThemeColor(Main_search.this));

        TextView submit = exitDialog.findViewById(R.id.submit);
        TextView cancel = exitDialog.findViewById(R.id.cancel);
        TextView text = exitDialog.findViewById(R.id.text);
        hole_relay.setBackground(drawable);
        text.setBackgroundColor(CalendarUtils.getThemeColor(this));
        submit.setBackgroundColor(CalendarUtils.getThemeColor(this));
        cancel.setBackgroundColor(CalendarUtils.getThemeColor(this));

        cancel.setOnClickListener(view -> exitDialog.dismiss());
        submit.setOnClickListener(view -> {
            mInterstitialAd.show(Main_search.this);
            exitDialog.dismiss();
        });
        exitDialog.show();
    }

    // Lists the dates of the chosen viratha day in the year and scrolls to the current month
    public final void loadDays(String year, String name) {
        // Clearing first means an empty result leaves an empty list rather than the previous
        // year's rows.
        names.clear();
        System.out.println("sout print :  select  a.date,a.weekday,a.month,a.day,a.telugu_month,a.viratha_days from main_table a where  a.year= '" + year + "' AND " + virathaFilter(name));
        // The year is compared as quoted text and virathaFilter(name) is appended after AND; the
        // printed line above is the same query string.
        Cursor curde = database.query("select  a.date,a.weekday,a.month,a.day,a.telugu_month,a.viratha_days from main_table a where  a.year= '" + year + "' AND " + virathaFilter(name));
        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH is zero-based, hence the +1. The month column is compared as text with
        // this number, so the fourth month matches only a stored "4".
        int monthA = (calendar.get(Calendar.MONTH) + 1);
        int yearA = (calendar.get(Calendar.YEAR));
        // pos stays 0 when no row falls in the current month, so the list then scrolls to the top.
        int pos = 0;
        if (curde.getCount() != 0) {
            for (int p = 0; p < curde.getCount(); p++) {
                curde.moveToPosition(p);
                HashMap<String, String> data = new HashMap<>();
                data.put("date", curde.getString(curde.getColumnIndexOrThrow("date")));
                data.put("weekday", curde.getString(curde.getColumnIndexOrThrow("weekday")));
                data.put("month", curde.getString(curde.getColumnIndexOrThrow("month")));
                // The day and telugu_month columns are stored under the keys tam_day and
                // tam_month, which differ from the column names.
                data.put("tam_day", curde.getString(curde.getColumnIndexOrThrow("day")));
                data.put("tam_month", curde.getString(curde.getColumnIndexOrThrow("telugu_month")));

                // viratha_days holds comma-separated entries, and the loop keeps the last entry
                // containing name (for పూర్ణిమ, also పౌర్ణమి). Example: with "A,ఏకాదశి B" and name
                // ఏకాదశి, viratham becomes "ఏకాదశి B". It stays empty if no entry contains name.
                String[] today = curde.getString(curde.getColumnIndexOrThrow("viratha_days")).split(",");
                String viratham = "";
                for (int i = 0; i < today.length; i++) {
                    if (name.equals("పూర్ణిమ")) {
                        if (today[i].contains("" + name) || today[i].contains("పౌర్ణమి")) {
                            viratham = today[i];
                        }
                    } else {
                        if (today[i].contains("" + name)) {
                            viratham = today[i];
                        }
                    }
                }
                data.put("viratham",viratham);

                // This applies only when the chosen year is the current year; because p increases,
                // pos ends on the last row of the current month.
                if (year.equals(yearA + "") && curde.getString(curde.getColumnIndexOrThrow("month")).equals(monthA + "")) {
                    pos = p;
                }
                names.add(data);
            }
        }

        curde.close();

        adapter.notifyDataSetChanged();
        rvList.scrollToPosition(pos);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // With an interstitial loaded, up shows the exit dialog in both branches. Without one, a
        // "Main_Daily_Click" of 0 just finishes, and any other value finishes and starts
        // Launcher_Activity. The result of super is still returned for home.
        if (item.getItemId() == android.R.id.home) {
            if (prefs.getInt(Main_search.this, "Main_Daily_Click") == (0)) {
                if (mInterstitialAd != null) {
                    showExitDialog();
                } else {
                    finish();
                }
            } else {
                if (mInterstitialAd != null) {
                    showExitDialog();
                } else {
                    Intent main_act = new Intent(Main_search.this, Launcher_Activity.class);
                    finish();
                    startActivity(main_act);
                }
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onBackPressed() {
        // Resets the saved filter so the next onCreate starts on the first entry; up navigation
        // does not reset it. super.onBackPressed is not called, so leaving the screen relies on
        // finish or the dialog.
        prefs.putInt(Main_search.this,"viratha_poss",0);

        if (prefs.getInt(Main_search.this, "Main_Daily_Click") == (0)) {
            if (mInterstitialAd != null) {
                showExitDialog();
            } else {
                finish();
            }
        } else {
            if (mInterstitialAd != null) {
                showExitDialog();
            } else {
                Intent main_act = new Intent(Main_search.this, Launcher_Activity.class);
                finish();
                startActivity(main_act);
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Lifecycle calls reach the banner only when onCreate created one.
        if (mAdview != null) {
            mAdview.destroy();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (mAdview != null) {
            mAdview.pause();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (mAdview != null) {
            mAdview.resume();
        }
        // Logs a screen view on every resume, with screen_name TC_Main_SEARCH and screen_class set
        // to the simple class name.
        Bundle params = TextUtils2.newBundle("screen_name", "TC_Main_SEARCH");
        params.putString("screen_class", getClass().getSimpleName());
        mFirebaseAnalytics.a(params);
    }

    @Override
    public final void onStop() {
        super.onStop();
    }

}
