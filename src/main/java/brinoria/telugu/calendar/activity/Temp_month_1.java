/*
 * Shows a swipeable calendar with one page per month. onCreate reads the distinct month and year
 * pairs from the calendar database and adds one fragment per pair to a pager adapter. It then
 * opens the pager on the month that matches either today or the month and year saved in
 * preferences. The pager, the parsed image list and the native ad are static, so other code
 * reaches them through the class rather than an instance. Preference flags control one-time help
 * dialogs, a counter that spaces out interstitial loads, and the back-key route, which shows an
 * exit dialog or opens a main screen chosen by design type.
 */
package brinoria.telugu.calendar.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.calendar.util.CalendarUtils;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Objects;

import app.listeners.TabFragmentAdapter;
import app.listeners.SwitchingCallback;
import app.listeners.TempMonthDialogClickListener;

import compat.DelayedScrollRunnable;
import compat.DrawableLoader;

import brinoria.telugu.calendar.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.listeners2.InterstitialLoadCallback;
import app.listeners2.AdFailureLogger;

import app.calendar.monthview.BookListFragment;
import app.calendar.monthview.MonthViewFragment;

import dialogs.DialogOkListener;

import prefs.PrefsHelper;

import app.model.ImageItem;
import app.db.CalendarDbHelper;
import helpers.TextUtils2;

public class Temp_month_1 extends AppCompatActivity {

    public final PrefsHelper name = new PrefsHelper(2);


    public static NativeAd nativeAd;
    public AdManagerInterstitialAd interstitialAd;
    public static ViewPager2 viewPager;
    /**
     * Static and shared across instances; it is cleared and refilled only when design type is 0
     * and the intent has extras, so otherwise it keeps whatever an earlier instance put there.
     */
    public final static ArrayList<ImageItem> monthItems = new ArrayList<>();
    public TabFragmentAdapter pagerAdapter;
    /**
     * Index of the page to open; it stays -1 when no database row matches the target month and
     * year.
     */
    public int clickedPosition = -1;
    public CalendarDbHelper dbHelper;
    public String jsonObject = "";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.temp_date_lay);

        LinearLayout ads_lay = findViewById(R.id.ads_lay);
        if (name.getInt(this, "TEC_DESIGN_TYPE") == 0) {

            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                monthItems.clear();
                jsonObject = extras.getString("joson");

                if (jsonObject != null && !jsonObject.equals("")) {
                    try {
                        // Each element must carry "image" and "click" strings, which become
                        // subtitle and description; a missing key throws, which ends the loop but
                        // keeps the items already added.
                        JSONArray jsonarray = new JSONArray(jsonObject);
                        for (int i = 0; i < jsonarray.length(); i++) {
                            JSONObject jsonObject = jsonarray.getJSONObject(i);

                            ImageItem item = new ImageItem();
                            item.title = "";
                            item.subtitle = "" + jsonObject.getString("image");
                            item.description = "" + jsonObject.getString("click");

                            monthItems.add(item);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        dbHelper = new CalendarDbHelper(this);
        // Makes sure the notes table exists in the myDB1 database; the handle is closed at once
        // because nothing else in this method uses it.
        SQLiteDatabase salesdb = openOrCreateDatabase("myDB1", Context.MODE_PRIVATE, null);
        salesdb.execSQL("CREATE TABLE IF NOT EXISTS notes (id integer NOT NULL PRIMARY KEY AUTOINCREMENT,des VARCHAR,date VARCHAR,time VARCHAR,day VARCHAR,month VARCHAR,year VARCHAR,isremaind INT(4),isclose INT(4));");
        salesdb.close();
        pagerAdapter = new TabFragmentAdapter(this, 3);
        viewPager = findViewById(R.id.viewpager);
        // Every returned row becomes one page in cursor order, so the row index i is also the page
        // index recorded in clickedPosition.
        Cursor c2 = dbHelper.query("select DISTINCT  month,year from main_table where year > '2015' ");
        for (int i = 0; i < c2.getCount(); i++) {
            c2.moveToPosition(i);
            Calendar instance = Calendar.getInstance();
            // With no saved click month and year, the target is the current month and year;
            // otherwise it is the saved pair. If several rows match, the last one wins because
            // each match overwrites clickedPosition.
            if (name.getString(this, "click_date1").equals("") && name.getString(this, "click_year").equals("")) {
                String two = c2.getString(c2.getColumnIndexOrThrow("month"));

                String month = "";
                // Maps Calendar.MONTH (0 for January through 11 for December) to a month name so
                // that it can be compared with the text in the month column.
                switch (instance.get(Calendar.MONTH)) {
                    case 0:
                        month = "జనవరి";
                        break;
                    case 1:
                        month = "ఫిబ్రవరి";
                        break;
                    case 2:
                        month = "మార్చి";
                        break;
                    case 3:
                        month = "ఏప్రిల్";
                        break;
                    case 4:
                        month = "మే";
                        break;
                    case 5:
                        month = "జూన్";
                        break;
                    case 6:
                        month = "\u0c1c\u0c42\u0c32\u0c46\u0c56";
                        break;
                    case 7:
                        month = "ఆగస్టు";
                        break;
                    case 8:
                        month = "సెప్టెంబర్";
                        break;
                    case 9:
                        month = "అక్టోబర్";
                        break;
                    case 10:
                        month = "నవంబర్";
                        break;
                    case 11:
                        month = "డిసెంబర్";
                        break;
                }

                if (two.equals(month)) {
                    if (c2.getString(c2.getColumnIndexOrThrow("year")).equals(instance.get(instance.YEAR) + "")) {
                        clickedPosition = i;
                    }
                }
            } else {
                if (c2.getString(c2.getColumnIndexOrThrow("month")).equals(name.getString(this, "click_date1"))) {
                    if (c2.getString(c2.getColumnIndexOrThrow("year")).equals(name.getString(this, "click_year"))) {
                        clickedPosition = i;
                    }
                }
            }

            // Design type 0 gets month-grid fragments and any other value gets list fragments;
            // each page title is the row's month and year joined by a comma.
            if (name.getInt(this, "TEC_DESIGN_TYPE") == 0) {
                pagerAdapter.addFragment(new MonthViewFragment(), c2.getString(c2.getColumnIndexOrThrow("month")) + "," + c2.getString(c2.getColumnIndexOrThrow("year")));
            } else {
                pagerAdapter.addFragment(new BookListFragment(), c2.getString(c2.getColumnIndexOrThrow("month")) + "," + c2.getString(c2.getColumnIndexOrThrow("year")));
            }

        }
        c2.close();
        Temp_month_1.viewPager.setAdapter(pagerAdapter);
        // Passing false jumps straight to the page instead of animating through every page in
        // between.
        viewPager.setCurrentItem(clickedPosition, false);
        // Reduce swipe sensitivity by doubling the pager's touch slop
        try {
            // Reaches ViewPager2's inner RecyclerView and an int on it through private field
            // names; if the running library lacks either name, the exception is printed and the
            // default sensitivity stays.
            Field f = ViewPager2.class.getDeclaredField("M");
            f.setAccessible(true);
            RecyclerView recyclerView = (RecyclerView) f.get(viewPager);


            Field f2 = RecyclerView.class.getDeclaredField("y0");
            f2.setAccessible(true);
            int touchSlop = (int) f2.get(recyclerView);
            f2.set(recyclerView, touchSlop * 2);

        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        // Stored so that onResume can return the pager to this page.
        name.putInt(this, "View_page_poss", clickedPosition);

        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            public void onPageScrolled(int i, float f, int i2) {
            }

            public void onPageSelected(int i) {

            }

            public void onPageScrollStateChanged(int i) {
            }
        });

        // The flag is set before the dialog is shown, so the demo appears only while the flag is
        // still 0.
        if (name.getInt(this, "demo_dialog_month") == 0) {
            name.putInt(this, "demo_dialog_month", 1);
            final Dialog dialog1 = new Dialog(Temp_month_1.this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
            dialog1.setContentView(R.layout.demo_lay);
            dialog1.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            Button btnok = dialog1.findViewById(R.id.btnok);

            btnok.setOnClickListener(new TempMonthDialogClickListener(this, dialog1, 0));

            dialog1.show();
        }

        // Same one-time pattern as the demo dialog: the intro message is shown only while "intro"
        // is 0.
        if (name.getInt(this, "intro") == 0) {
            name.putInt(this, "intro", 1);
            AlertDialog.Builder builder = new AlertDialog.Builder(Temp_month_1.this);
            builder.setMessage("మీరు నెలసరి తేదీని క్లిక్ చేసిన తర్వాత, ఆ తేదీకి సంబంధించిన మొత్తం సమాచారాన్ని మీరు కనుగొనవచ్చు మరియు నెలవారీ Calendarలో ఉన్న తేదీలో లాంగ్ ప్రెస్ చేస్తే మీ రిమైండర్లలో నమోదు చేయబడుతుంది.");
            builder.setPositiveButton("Ok", new DialogOkListener(this, 4));

            final AlertDialog dialog = builder.create();
            dialog.show();
        }

        // Native and interstitial ads are requested only while the add_remove flag is false.
        if (!name.getBoolean(Temp_month_1.this, "add_remove")) {
            AdLoader adLoader = new AdLoader.Builder(this, name.getString(this, "NativeId"))
                    .forNativeAd(new SwitchingCallback(this, 5))
                    .withAdListener(new AdFailureLogger(4)).build();


            adLoader.loadAd(new AdManagerAdRequest.Builder().build());

            System.out.println("ad show position : " + name.getInt(Temp_month_1.this, "calender_sheet_shown_monthly_fresh"));


            // The counter grows by one on each opening until it reaches the show count, and then
            // it resets and an interstitial loads. For example, if getShowCount returned 3, the
            // counter would go 0, 1, 2, 3, and the fourth opening would load the interstitial.
            if (name.getInt(Temp_month_1.this, "calender_sheet_shown_monthly_fresh") >= CalendarUtils.getShowCount(Temp_month_1.this)) {
                name.putInt(Temp_month_1.this, "calender_sheet_shown_monthly_fresh", 0);


                AdManagerAdRequest adRequest = new AdManagerAdRequest.Builder().build();

                AdManagerInterstitialAd.load(this, name.getString(this, "InterstitialId"), adRequest,
                        new InterstitialLoadCallback(this, 20));
            } else {
                name.putInt(Temp_month_1.this, "calender_sheet_shown_monthly_fresh", name.getInt(Temp_month_1.this, "calender_sheet_shown_monthly_fresh") + 1);
            }

        }


        // If the immediate jump did not land on the target page, the runnable gets the target
        // index and runs 200 ms later, after layout.
        if (viewPager.getCurrentItem() != clickedPosition) {
            Handler handler = new Handler();
            handler.postDelayed(new DelayedScrollRunnable(this, clickedPosition, 4), 200); // Delay in milliseconds

        }
    }

    /**
     * Builds a full-screen exit dialog whose border, text and buttons take the theme color; the
     * cancel and submit buttons each get the same listener class with the dialog and a different
     * mode number.
     */
    public final void showExitDialog() {
        final Dialog dialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        dialog.setContentView(R.layout.dia_exit_lay);
        RelativeLayout dia_lay = dialog.findViewById(R.id.hole_relay);

        Drawable mDrawableex = DrawableLoader.getDrawable(getResources(), R.drawable.bg_border, getTheme());
        // The cast expects bg_border to load as a GradientDrawable; its stroke is set to 4 pixels
        // in the theme color.
        Objects.requireNonNull((GradientDrawable) mDrawableex).setStroke(4, CalendarUtils.getThemeColor(Temp_month_1.this));

        TextView submit = dialog.findViewById(R.id.submit);
        TextView cancel = dialog.findViewById(R.id.cancel);
        TextView text = dialog.findViewById(R.id.text);

        dia_lay.setBackground(mDrawableex);
        text.setBackgroundColor(CalendarUtils.getThemeColor(this));
        submit.setBackgroundColor(CalendarUtils.getThemeColor(this));
        cancel.setBackgroundColor(CalendarUtils.getThemeColor(this));

        cancel.setOnClickListener(new TempMonthDialogClickListener(this, dialog, 1));

        submit.setOnClickListener(new TempMonthDialogClickListener(this, dialog, 2));

        dialog.show();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // viewPager is static, so it is cleared only if it still points at this activity's pager;
        // a newer instance that already replaced it keeps its own reference.
        if (viewPager == findViewById(R.id.viewpager)) {
            viewPager = null;
        }
    }

    @Override
    public final boolean onKeyDown(int code, KeyEvent event) {
        // Only the back key is handled here; all other keys go to the default handling.
        if (code != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(code, event);
        }
        // When adss_val is 0, back shows the exit dialog if an interstitial is held, and otherwise
        // simply finishes.
        if (name.getInt(Temp_month_1.this, "adss_val") == 0) {
            if (interstitialAd != null) {
                showExitDialog();
            } else {
                finish();
            }
        } else if (interstitialAd != null) {
            showExitDialog();
        } else {
            // With no interstitial held, back sets open_dia2 and replaces this screen with the
            // main screen for the current design type: Main_open_new for type 0 and Main_open for
            // any other type.
            name.putInt(getApplicationContext(), "open_dia2", 1);
            if (name.getInt(Temp_month_1.this, "TEC_DESIGN_TYPE") == 0) {
                Intent a = new Intent(Temp_month_1.this, Main_open_new.class);
                finish();
                startActivity(a);
            } else {
                Intent a = new Intent(Temp_month_1.this, Main_open.class);
                finish();
                startActivity(a);
            }

        }
        // Returning true consumes the back key, so the default back behavior does not also run.
        return true;
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onStop() {
        super.onStop();
    }

    @Override
    public final void onResume() {
        super.onResume();

        FirebaseAnalytics mFirebaseAnalytics;
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // The bundle carries the screen name and this class's simple name and is passed to the
        // analytics instance each time the screen resumes.
        Bundle bundle = TextUtils2.bundleOf(FirebaseAnalytics.Param.SCREEN_NAME, "TC_MONTH_VIEW");
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, getClass().getSimpleName());
        mFirebaseAnalytics.a(bundle);

        // Returns the pager to the page saved in View_page_poss, which onCreate sets to
        // clickedPosition; the page is not restored when no month matched.
        if (clickedPosition >= 0) {
            viewPager.setCurrentItem(name.getInt(Temp_month_1.this, "View_page_poss"));
        }
    }

    /**
     * Fills the small native-ad template from the static nativeAd and puts it into the given
     * layout; it does nothing while no ad is held.
     */
    public static void populateNativeAd(FragmentActivity activity, LinearLayout layout) {
        NativeAdView adView;

        try {
            if (nativeAd != null) {
                adView = (NativeAdView) ((LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.small_template_view, null, false);

                TextView headline = adView.findViewById(R.id.primary);
                headline.setText(nativeAd.getHeadline());
                AppCompatButton cta = adView.findViewById(R.id.cta);
                cta.setText(nativeAd.getCallToAction());
                TextView store = adView.findViewById(R.id.secondary);
                store.setText(nativeAd.getStore());
                RatingBar ratingBar = adView.findViewById(R.id.rating_bar);
                // A missing star rating shows as 0 stars.
                ratingBar.setRating(nativeAd.getStarRating() != null ? Float.parseFloat(String.valueOf(nativeAd.getStarRating())) : 0);
                ImageView icon = adView.findViewById(R.id.icon);
                // A missing icon throws here, and the catch below prints the error, so the layout
                // keeps its earlier contents because removeAllViews has not yet run.
                icon.setImageDrawable(Objects.requireNonNull(nativeAd.getIcon()).getDrawable());
                adView.setHeadlineView(headline);
                adView.setIconView(icon);
                adView.setStarRatingView(ratingBar);
                adView.setStoreView(store);
                adView.setCallToActionView(cta);
                adView.setNativeAd(nativeAd);
                layout.removeAllViews();
                layout.addView(adView);
                layout.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            System.out.println("Ad Exception date " + e);
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outstate) {
        super.onSaveInstanceState(outstate);
        // The bundle is cleared after the superclass writes to it, so a recreated activity gets an
        // empty saved state and rebuilds its pages from the intent and preferences.
        outstate.clear();
    }
}
