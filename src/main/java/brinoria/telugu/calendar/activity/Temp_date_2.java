/*
 * Day-view pager. Every main_table row becomes one CalendarFragment page titled with its date, in
 * query order. The pager opens on the row whose date equals the stored "click_date1", or today's
 * date when none is stored. Back shows an exit dialog when interstitialAd is set and otherwise
 * finishes. The static fields O, viewPager and nativeAd are reachable from the pages and other
 * classes without an instance.
 */
package brinoria.telugu.calendar.activity;

import android.app.Dialog;
import android.database.Cursor;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;

import app.calendar.monthview.CalendarFragment;
import app.calendar.util.CalendarUtils;
import app.db.CalendarDbHelper;
import app.listeners.TabFragmentAdapter;
import app.listeners.TempDateDialogClickListener;
import brinoria.telugu.calendar.R;
import prefs.PrefsHelper;

/**
 * Day view: one pager page per main_table row, opening on the stored "click_date1" (today when
 * it is empty). Reached from the home tile "new_design_day_view", the month view and notification
 * taps; the "sharetc" extra is handed to every page through O.
 */
public class Temp_date_2 extends AppCompatActivity {
    /**
     * Set on every onCreate, so it holds the "sharetc" extra of the latest opened instance, or "0"
     * when there was none.
     */
    public static String O = "0";
    /**
     * Static, so it points at the pager of the most recently created instance.
     */
    public static ViewPager2 viewPager;
    public static NativeAd nativeAd;
    public final PrefsHelper prefs = new PrefsHelper(2);
    public AdManagerInterstitialAd interstitialAd;
    public TabFragmentAdapter pagerAdapter;
    public CalendarDbHelper dbHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.temp_date_lay);
        Bundle extras = getIntent().getExtras();
        // No extras, or no "sharetc" string, resets O to "0" instead of keeping the previous
        // instance's value.
        O = extras != null && extras.getString("sharetc") != null ? extras.getString("sharetc") : "0";
        String clicked = prefs.getString(this, "click_date1");
        if (clicked.equals("")) {
            clicked = CalendarUtils.getTodayDate();
        }
        dbHelper = new CalendarDbHelper(this);
        pagerAdapter = new TabFragmentAdapter(this, 2);
        int clickedPosition = 0;
        // Each row adds one page titled with its date. clickedPosition keeps the last matching row
        // and stays 0 when no row matches, so the pager then opens on the first row. For example,
        // a match at row 64 opens page 64.
        Cursor cursor = dbHelper.query("select date from main_table");
        for (int i = 0; i < cursor.getCount(); i++) {
            cursor.moveToPosition(i);
            if (cursor.getString(0).equals(clicked)) {
                clickedPosition = i;
            }
            pagerAdapter.addFragment(new CalendarFragment(), cursor.getString(0));
        }
        cursor.close();
        viewPager = findViewById(R.id.viewpager);
        viewPager.setAdapter(pagerAdapter);
        // false jumps straight to the page without a scroll animation.
        viewPager.setCurrentItem(clickedPosition, false);
    }

    @Override
    public void onBackPressed() {
        // interstitialAd is not assigned in this class; it is non-null only when other code has
        // set it.
        if (interstitialAd != null) {
            showExitDialog();
        } else {
            finish();
        }
    }

    /**
     * Full-screen translucent exit dialog whose border, title and both buttons take the theme
     * color. The border stroke is 4 px. Cancel uses TempDateDialogClickListener kind 0 and submit
     * kind 2.
     */
    public void showExitDialog() {
        Dialog dialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        dialog.setContentView(R.layout.dia_exit_lay);
        RelativeLayout holeRelay = dialog.findViewById(R.id.hole_relay);
        // The cast holds only while bg_border is a shape drawable.
        GradientDrawable shape = (GradientDrawable) ResourcesCompat.getDrawable(getResources(), R.drawable.bg_border, getTheme());
        shape.setStroke(4, CalendarUtils.getThemeColor(this));
        holeRelay.setBackground(shape);
        TextView submit = dialog.findViewById(R.id.submit);
        TextView cancel = dialog.findViewById(R.id.cancel);
        dialog.findViewById(R.id.text).setBackgroundColor(CalendarUtils.getThemeColor(this));
        submit.setBackgroundColor(CalendarUtils.getThemeColor(this));
        cancel.setBackgroundColor(CalendarUtils.getThemeColor(this));
        cancel.setOnClickListener(new TempDateDialogClickListener(this, dialog, 0));
        submit.setOnClickListener(new TempDateDialogClickListener(this, dialog, 2));
        dialog.show();
    }
}
