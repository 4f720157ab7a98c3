/*
 * Displays the stored user profile and offers an edit form. onCreate only binds the views, and
 * onResume does the rest each time the screen returns. It paints the header gradient and sections
 * in the theme color, loads the saved photo and attaches ProfileClickListener to the photo and the
 * submit text. It then looks up city, district and state names in the local database by ids kept
 * in PrefsHelper, fills the fields from stored values and logs a screen view. Because everything
 * is read again on resume, values saved by the edit screen appear when the user comes back. The
 * database helper is created once and closed in onDestroy.
 */
package brinoria.telugu.calendar.modules.mugurthaalu.activity;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.datepicker.CursorResponseHelpers;
import com.google.firebase.analytics.FirebaseAnalytics;

import ad.BundleUtils;

import app.calendar.util.CalendarUtils;

import androidx.activity.result.contract.ActivityResultContracts;

import ee.OtpHost;

import java.io.File;


import androidx.core.content.res.ResourcesCompat;

import brinoria.telugu.calendar.R;

import app.db.CalendarDbHelper;

import ud.PrefsHelper;

import app.calendar.listeners.ProfileClickListener;

public class ProfileActivity extends AppCompatActivity {
    public RelativeLayout section2, section3, section4, section5, section6, profile_head;
    public ImageView profile_image;
    public Toolbar toolbar;

    public AppBarLayout appBarLayout;

    public TextView name_text, mobile_text, email_text, user_text, gender_text, city_text, taluk_text, state_text, pin_text, submit_text;
    public CalendarDbHelper db;
    public final PrefsHelper prefs = new PrefsHelper(2);


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        toolbar = (Toolbar) findViewById(R.id.app_bar);
        appBarLayout = findViewById(R.id.app_bar_lay);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("Profile");
        toolbar.setTitle("Profile");

        section2 = (RelativeLayout) findViewById(R.id.re2);
        section3 = (RelativeLayout) findViewById(R.id.re3);
        section4 = (RelativeLayout) findViewById(R.id.re4);
        section5 = (RelativeLayout) findViewById(R.id.re5);
        section6 = (RelativeLayout) findViewById(R.id.re6);
        name_text = (TextView) findViewById(R.id.name_text);
        mobile_text = (TextView) findViewById(R.id.mobile_text);
        email_text = (TextView) findViewById(R.id.email_text);
        user_text = (TextView) findViewById(R.id.user_text);
        gender_text = (TextView) findViewById(R.id.gender_text);
        city_text = (TextView) findViewById(R.id.city_text);
        taluk_text = (TextView) findViewById(R.id.taluk_text);
        state_text = (TextView) findViewById(R.id.state_text);
        profile_head = (RelativeLayout) findViewById(R.id.profile_head);
        profile_image = (ImageView) findViewById(R.id.profile_image);
        pin_text = (TextView) findViewById(R.id.pin_text);
        submit_text = (TextView) findViewById(R.id.submit_text);

    }

    @Override
    public final void onResume() {
        super.onResume();
        // These are the header gradient colors, running from the theme color to white in
        // start-to-end order.
        int[] colors = {CalendarUtils.getThemeColor(ProfileActivity.this), Color.parseColor("#ffffff")};

        // The cast requires profile_image_drawable to be a gradient shape drawable.
        android.graphics.drawable.GradientDrawable back = (android.graphics.drawable.GradientDrawable) ResourcesCompat.getDrawable(getResources(), R.drawable.profile_image_drawable, getTheme());
        back.setColors(colors);

        profile_head.setBackground(back);
        toolbar.setBackgroundColor(CalendarUtils.getThemeColor(ProfileActivity.this));
        appBarLayout.setBackgroundColor(CalendarUtils.getThemeColor(ProfileActivity.this));
        section2.setBackgroundColor(CalendarUtils.getThemeColor(ProfileActivity.this));
        section3.setBackgroundColor(CalendarUtils.getThemeColor(ProfileActivity.this));
        section4.setBackgroundColor(CalendarUtils.getThemeColor(ProfileActivity.this));
        section5.setBackgroundColor(CalendarUtils.getThemeColor(ProfileActivity.this));
        section6.setBackgroundColor(CalendarUtils.getThemeColor(ProfileActivity.this));
        submit_text.setBackgroundColor(CalendarUtils.getThemeColor(ProfileActivity.this));

        // The photo loads only when the stored path is non-empty and a file exists there;
        // otherwise profile_image keeps what it already shows.
        if (!prefs.getString(ProfileActivity.this, "profile_image2").equals("") && new File(prefs.getString(ProfileActivity.this, "profile_image2")).exists()) {

            // With memory and disk caching off, a photo replaced at the same path shows its new
            // content. circleCrop makes the image round, and contect is shown while loading or on
            // error.
            com.bumptech.glide.Glide.with(ProfileActivity.this).load("" + prefs.getString(ProfileActivity.this, "profile_image2")).circleCrop().placeholder(R.drawable.contect).error(R.drawable.contect).transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade()).skipMemoryCache(true).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE).into(profile_image);


        }

        // The listeners are re-created on every resume. The two differ only by the int passed: 0
        // for the photo and 1 for the submit text.
        profile_image.setOnClickListener(new ProfileClickListener(ProfileActivity.this, 0));

        submit_text.setOnClickListener(new ProfileClickListener(this, 1));

        // The helper is created on the first resume, reused on later ones, and closed only in
        // onDestroy.
        if (db == null) {
            db = new CalendarDbHelper(this);
        }
        // Each query inserts the stored int id into the SQL text. For example, user_city 5
        // produces select * from telugu_city where id='5'.
        Cursor cursor = db.query("select * from telugu_city where id='" + prefs.getInt(ProfileActivity.this, "user_city") + "'");
        Cursor cursor1 = db.query("select * from telugu_disctrict where id='" + prefs.getInt(ProfileActivity.this, "user_district") + "'");
        Cursor cursor2 = db.query("select * from telugu_state where id='" + prefs.getInt(ProfileActivity.this, "user_state") + "'");

        // moveToFirst puts each cursor on its first row, if it has one, before any columns are
        // read.
        cursor.moveToFirst();
        cursor1.moveToFirst();
        cursor2.moveToFirst();
        name_text.setText(prefs.getString(ProfileActivity.this, "user_name"));
        user_text.setText("" + prefs.getString(ProfileActivity.this, "user_id"));
        mobile_text.setText(prefs.getString(ProfileActivity.this, "user_mobile"));
        email_text.setText(prefs.getString(ProfileActivity.this, "user_email"));
        // Only the city has a fallback. When there is not exactly one matching row, the free-text
        // user_city_string is shown instead.
        if (cursor.getCount() == 1) {
            CursorResponseHelpers.setTextFromColumn(cursor, "city", city_text);
        } else {
            city_text.setText(prefs.getString(ProfileActivity.this, "user_city_string"));
        }

        CursorResponseHelpers.setTextFromColumn(cursor1, "disctrict", taluk_text);
        CursorResponseHelpers.setTextFromColumn(cursor2, "state", state_text);
        // All three cursors are closed before the remaining fields are filled.
        cursor.close();
        cursor1.close();
        cursor2.close();
        pin_text.setText(prefs.getString(ProfileActivity.this, "user_pincode"));
        // Any gender value other than 1, including an unset one, shows Female.
        String gender = prefs.getInt(ProfileActivity.this, "user_gender") == 1 ? "Male" : "Female";
        gender_text.setText(gender);
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        Bundle bundle = BundleUtils.stringBundle(FirebaseAnalytics.Param.SCREEN_NAME, "TEC_JOTHIDAR_PROFILE");
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, this.getClass().getSimpleName());
        mFirebaseAnalytics.a(bundle);
    }

    /**
     * Closes the helper opened in onResume before the superclass teardown.
     */
    @Override
    protected void onDestroy() {
        if (db != null) {
            db.close();
        }
        super.onDestroy();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.edit_menu, menu);

        // Returning true makes the edit_menu items appear in the toolbar.
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Home acts like back, but the event still falls through to the edit check and the
        // superclass.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }

        if (item.getItemId() == R.id.action_edit) {
            // Opens MugurthaRegActivity in edit mode with the stored mobile and a fixed otp of
            // "00000". This screen is not finished, so onResume refreshes its fields when the user
            // returns.
            startActivity(new Intent(ProfileActivity.this, MugurthaRegActivity.class).putExtra("mobile", prefs.getString(ProfileActivity.this, "user_mobile")).putExtra("otp", "00000").putExtra("edit", "yes"));
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The launcher is registered as a field initializer so it exists before the activity starts,
     * which registerForActivityResult requires. OpenDocument lets the user pick a document, and
     * OtpHost receives the resulting Uri.
     */
    public final ActivityResultLauncher resultLauncher = registerForActivityResult(new ActivityResultContracts.OpenDocument(), new OtpHost(this));

}
