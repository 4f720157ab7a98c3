/*
 * Lets the user choose between two calendar designs. onCreate colors the toolbar and app bar with
 * the theme color and shows two preview images. They are set as the selected or unselected picture
 * according to the stored TEC_DESIGN_TYPE, where 0 and 1 swap them and any other value leaves the
 * layout's images. Each preview frame gets a click listener that receives both images and its own
 * index, and onResume sends a screen-view bundle to analytics.
 */
package brinoria.telugu.calendar.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.calendar.util.CalendarUtils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Objects;

import app.listeners.ThemeChangeClickListener;

import brinoria.telugu.calendar.R;

import prefs.PrefsHelper;

public final class ThemeChangeActivity extends AppCompatActivity {

    public Toolbar toolbar;
    public AppBarLayout appBarLayout;

    public final static int defaultValue = 0;
    public PrefsHelper sharedPref;
    public FirebaseAnalytics mFirebaseAnalytics;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_theme_change);

        // Created here, so getPrefs returns null if it is called before onCreate.
        sharedPref = new PrefsHelper(2);

        toolbar = findViewById(R.id.app_bar);
        appBarLayout = findViewById(R.id.app_bar_lay);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        Objects.requireNonNull(getSupportActionBar()).setDisplayShowHomeEnabled(true);

        Objects.requireNonNull(toolbar).setTitle("Change Theme");
        Objects.requireNonNull(getSupportActionBar()).setTitle("Change Theme");

        Objects.requireNonNull(toolbar).setBackgroundColor(CalendarUtils.getThemeColor(this));
        Objects.requireNonNull(appBarLayout).setBackgroundColor(CalendarUtils.getThemeColor(this));

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(ThemeChangeActivity.this);


        FrameLayout lay1 = findViewById(R.id.lay1);
        FrameLayout lay2 = findViewById(R.id.lay2);
        ImageView img1 = findViewById(R.id.img1);
        ImageView img2 = findViewById(R.id.img2);


        // Type 0 shows the first frame as selected, and type 1 shows the second.
        if (getPrefs().getInt(this, "TEC_DESIGN_TYPE") == 0) {
            img1.setImageResource(R.drawable.new_design_theme_img_select1);
            img2.setImageResource(R.drawable.new_design_theme_img_select2);
        } else if (getPrefs().getInt(this, "TEC_DESIGN_TYPE") == 1) {
            img1.setImageResource(R.drawable.new_design_theme_img_select2);
            img2.setImageResource(R.drawable.new_design_theme_img_select1);

        }
        lay1.setOnClickListener(new ThemeChangeClickListener(this, img1, img2, 0));
        lay2.setOnClickListener(new ThemeChangeClickListener(this, img1, img2, 1));
    }

    @Override
    public final boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The toolbar's up arrow acts like the back button; the item is still passed to the
        // superclass afterwards.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onResume() {
        super.onResume();
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "TEC_Theme_Change_Activity");
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "ThemeChangeActivity");
        Objects.requireNonNull(mFirebaseAnalytics).a(bundle);


    }

    /**
     * Gives the click listeners and other callers the helper that this activity created in
     * onCreate.
     */
    public final PrefsHelper getPrefs() {
        return sharedPref;
    }
}
