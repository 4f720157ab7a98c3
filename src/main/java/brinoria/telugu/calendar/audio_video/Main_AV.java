/*
 * Audio screen that hosts an AudioListFragment page and a full-screen playback dialog, and keeps a
 * bound, started PlayServices running while it lives. onStart binds and starts the service the
 * first time. onPause pauses playback or marks it stopped, and a later onStart resumes what
 * onPause paused. onDestroy resets the shared state, then stops and unbinds the service. Playback
 * flags, dialog views and the service reference are static, so PlayServices and other classes
 * reach them through the class rather than an instance.
 */
package brinoria.telugu.calendar.audio_video;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import playback.PlayerConnection;

import app.calendar.util.CalendarUtils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

import helpers.TextUtils2;

import adapters.PagerFragmentAdapter;

import app.db.CalendarDbHelper;
import app.media.AudioListFragment;

import brinoria.telugu.calendar.R;
import brinoria.telugu.calendar.activity.Launcher_Activity;

import storage.PrefsHelper;

import logging.NumberFormatter;

public class Main_AV extends AppCompatActivity {

    public Toolbar toolbar;
    public AppBarLayout appBarLayout;
    public static PrefsHelper prefs;
    public ViewPager2 viewPager;
    public final ArrayList<Fragment> fragments = new ArrayList<>();
    public final ArrayList<String> tabTitles = new ArrayList<>();
    public FirebaseAnalytics analytics;
    /**
     * resumePending is set only when onPause paused a playing track. stoppedInBackground is set
     * when onPause found nothing playing, and PlayServices.onPrepared reads it to leave a newly
     * prepared track unstarted. PlayServices writes pausedByUser and pausedItemId on each pause or
     * resume.
     */
    public static boolean resumePending = false, stoppedInBackground = false, pausedByUser = false;
    public static int pausedItemId;
    /**
     * Null until the first onStart, which uses it as the marker that binding and starting were
     * already done for this instance.
     */
    public Intent serviceIntent;

    /**
     * Views from the play dialog, filled in onCreate; being static, they keep pointing at the most
     * recently created dialog.
     */
    public static Button shuffleButton, previousButton, nextButton, repeatButton;
    public static ImageView playThumbnail, playImage;
    public static MaterialProgressBar loadingBar;
    /**
     * Cleared in onDestroy; onPause checks it for null before calling into the service.
     */
    public static PlayServices playService;
    public static Dialog playDialog;

    public static AppCompatSeekBar seekBar;
    public static TextView playDurationText, totalDurationText, quoteTitleText, quoteAuthorText;

    public final PlayerConnection serviceConnection = new PlayerConnection(this, 3);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_av);
        prefs = new PrefsHelper(2);
        CalendarDbHelper db=new CalendarDbHelper(this);
        analytics = FirebaseAnalytics.getInstance(this);

        toolbar = findViewById(R.id.app_bar);
        appBarLayout = findViewById(R.id.app_bar_lay);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setTitle("Audio");
        getSupportActionBar().setTitle("Audio");
        viewPager = findViewById(R.id.viewpager);
        TabLayout tabLayout = findViewById(R.id.tabs);

        toolbar.setBackgroundColor(CalendarUtils.getThemeColor(Main_AV.this));
        appBarLayout.setBackgroundColor(CalendarUtils.getThemeColor(Main_AV.this));

        // The dialog is built here but not shown; onPause and onDestroy dismiss it when it is
        // showing.
        playDialog = new Dialog(Main_AV.this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        // The dialog window fills the screen in both directions.
        playDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        playDialog.setContentView(R.layout.activity_play);
        playImage = playDialog.findViewById(R.id.quoutes_play);
        shuffleButton = playDialog.findViewById(R.id.quoutes_shuffle);
        nextButton = playDialog.findViewById(R.id.quoutes_nxt);
        previousButton = playDialog.findViewById(R.id.quoutes_prv);
        repeatButton = playDialog.findViewById(R.id.quoutes_repeat);
        seekBar = playDialog.findViewById(R.id.play_seek);
        playDurationText = playDialog.findViewById(R.id.play_duration);
        totalDurationText = playDialog.findViewById(R.id.total_duration);
        quoteTitleText = playDialog.findViewById(R.id.qoutes_title);
        quoteAuthorText = playDialog.findViewById(R.id.qoutes_author);
        loadingBar = playDialog.findViewById(R.id.load_qoute);
        playThumbnail = playDialog.findViewById(R.id.imgg);

// Add fragments
        fragments.clear();
        tabTitles.clear();
        fragments.add(new AudioListFragment());
        tabTitles.add("Audio");

// Setup fragment adapter
        PagerFragmentAdapter adapter = new PagerFragmentAdapter(this, fragments, 1);
        viewPager.setAdapter(adapter);

// Connect TabLayout with ViewPager2
        new com.google.android.material.tabs.TabLayoutMediator(tabLayout, viewPager, (tab, position) -> tab.setText(tabTitles.get(position))).attach();

        // Same clamped restore as the video screen: with one page, any stored poss_val ends on
        // page 0.
        viewPager.setCurrentItem(prefs.getInt(Main_AV.this,"poss_val" ), false);

        LinearLayout ll = findViewById(R.id.ads_lay);

    }

    @Override
    public final void onDestroy() {
        // These statics outlive the activity, so they are reset here; otherwise the next instance
        // would inherit a pending resume or a stale track index.
        pausedByUser = false;
        resumePending = false;
        stoppedInBackground = false;
        PlayServices.currentIndex = 0;
        // A dialog still showing when its activity is destroyed leaks its window, so it is
        // dismissed first.
        if (playDialog != null && playDialog.isShowing()) {
            playDialog.dismiss();
        }
        stopService(serviceIntent);
        playService = null;

        super.onDestroy();

        // Unbinding the last client ends the stopped service; PlayServices.onDestroy releases its
        // MediaPlayer.
        unbindService(serviceConnection);
        System.out.println("onDestroy");
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (viewPager.getCurrentItem() == 0) {
                // On page 0, a nonzero Main_Daily_Click relaunches Launcher_Activity after
                // finishing, while zero just finishes; other pages go back to page 0.
                if (prefs.getInt(Main_AV.this,"Main_Daily_Click") == 0) {
                    finish();
                } else {
                    Intent intent = new Intent(Main_AV.this, Launcher_Activity.class);
                    finish();
                    startActivity(intent);
                }
            } else {
                viewPager.setCurrentItem(0);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == android.R.id.home) {

            if (viewPager.getCurrentItem() == 0) {
                if (prefs.getInt(Main_AV.this,"Main_Daily_Click") == 0) {
                    finish();
                } else {
                    Intent intent = new Intent(Main_AV.this, Launcher_Activity.class);
                    finish();
                    startActivity(intent);
                }
            } else {
                viewPager.setCurrentItem(0);
            }
        }
        // The home item still reaches the superclass after being handled here.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Everything the superclass saved is discarded, so recreation starts from an empty state
        // bundle.
        outState.clear();
    }

    @Override
    public final void onStart() {
        super.onStart();
        // On the first start of this instance, binding with BIND_AUTO_CREATE creates the service
        // and startService also marks it started, so it lasts until both stopService and the
        // unbind in onDestroy. A failed bind is only logged, and the service is still started.
        if (serviceIntent == null) {
            serviceIntent = new Intent(this, PlayServices.class);
            try {
                bindService(serviceIntent, serviceConnection, Context.BIND_AUTO_CREATE);
            } catch (Exception e) {
                NumberFormatter.logError("Error   ", e, System.out);
            }
            startService(serviceIntent);
        } else {
            // Resume playback that was paused when the activity went to the background
            if (resumePending) {
                // Example: leaving while a track plays makes onPause pause it and set
                // resumePending. Returning here clears the flag, and togglePlayback, finding the
                // player paused, starts it again. resumePending is only set when playService was
                // non-null.
                resumePending = false;
                playService.togglePlayback();
            }
            // Cleared on return so PlayServices.onPrepared starts the next prepared track again.
            stoppedInBackground = false;
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (playService != null) {
                if (playService.isPlaying()) {
                    // togglePlayback pauses and also records pausedByUser and pausedItemId as a
                    // user pause would.
                    playService.togglePlayback();
                    resumePending = true;
                } else {
                    // Nothing was playing, so this flag keeps a track that finishes preparing in
                    // the background paused.
                    stoppedInBackground = true;
                    if(playDialog != null && playDialog.isShowing()){
                        playDialog.dismiss();
                    }
                }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Logged on every resume with screen_name TEC_AUDIO and the activity's simple class name.
        Bundle itemss = TextUtils2.createBundle("screen_name", "TEC_AUDIO");
        itemss.putString("screen_class", this.getClass().getSimpleName());
        analytics.a(itemss);
    }
}
