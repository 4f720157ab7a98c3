/*
 * Runs a coin toss screen whose title comes from the "fess_title" preference. A click on the
 * button goes to ClickListener with the code 22. The activity listens to the flip animation loaded
 * from R.anim.test7. When that animation ends, onAnimationEnd plays a drop sound, randomly shows
 * heads or tails, bounces the coin into place and makes the button clickable again. The handler
 * and flipRunnable are shared with that path, which removes any pending flipRunnable callbacks.
 * onDestroy releases both media players.
 */
package brinoria.telugu.calendar.modules.smart_tools.coin_toss;

import android.animation.ObjectAnimator;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.BounceInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.TossWidgetFlag;
import androidx.cardview.widget.CardView;

import core.ConfigRegistry;
import core.SharedConfig;
import app.listeners.ClickListener;
import app.calendar.util.CalendarUtils;

import com.google.android.material.appbar.AppBarLayout;

import java.util.Random;

import brinoria.telugu.calendar.R;

import tasks.DelayedRunnable;

import preferences.PrefsHelper;

import format.NumberFormatter;

public class Toss_Activity extends AppCompatActivity implements Animation.AnimationListener {
    public ImageView coinImage;
    public Handler handler;
    public final Random random = new Random();
    public Animation flipAnimation;
    public MediaPlayer flipSound;
    public MediaPlayer dropSound;
    public Button flipButton;
    public DelayedRunnable flipRunnable;
    /**
     * Index 0 is heads and index 1 is tails.
     */
    public final int[] coinImages = new int[]{R.drawable.head, R.drawable.tail};
    public PrefsHelper prefs;
    public Toolbar toolbar;
    public AppBarLayout appBarLayout;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Static reads that only trigger class initialisation
        SharedConfig sharedConfig = ConfigRegistry.sharedConfig;
        int widgetFlag = TossWidgetFlag.a;
        setContentView(R.layout.activity_toss);
        prefs = new PrefsHelper(2);
        toolbar = findViewById(R.id.app_bar);
        appBarLayout = findViewById(R.id.app_bar_lay);
        setSupportActionBar(this.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        // The empty-string concatenation turns a missing preference into the text "null" instead
        // of passing null.
        toolbar.setTitle("" + this.prefs.getString(this, "fess_title"));
        getSupportActionBar().setTitle("" + this.prefs.getString(this, "fess_title"));
        CardView butCard = findViewById(R.id.but_card);
        butCard.setCardBackgroundColor(CalendarUtils.getThemeColor(this));
        this.coinImage = findViewById(R.id.iv_new1);
        LinearLayout addView2 = findViewById(R.id.ads);
        this.flipButton = findViewById(R.id.btn);
        this.flipAnimation = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.test7);
        this.flipAnimation.setAnimationListener(this);
        // flipSound is created once per activity. dropSound is instead recreated at the end of
        // every flip.
        this.flipSound = MediaPlayer.create(this, R.raw.coinflip);
        // Bound to the main looper, so any runnable posted here runs on the UI thread, where views
        // may be touched.
        this.handler = new Handler(getMainLooper());
        this.flipRunnable = new DelayedRunnable(22);
        this.flipButton.setOnClickListener(new ClickListener(this, 22));
        toolbar.setBackgroundColor(CalendarUtils.getThemeColor(this));
        appBarLayout.setBackgroundColor(CalendarUtils.getThemeColor(this));

    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent keyevent) {
        // Key code 4 is KEYCODE_BACK, so back closes the screen and every other key gets default
        // handling.
        if (keyCode != 4) {
            return super.onKeyDown(keyCode, keyevent);
        } else {
            finish();
            return true;
        }
    }


    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onDestroy() {
        // Each player is released and nulled so that no released instance is used again.
        if (this.flipSound != null) {
            this.flipSound.release();
            this.flipSound = null;
        }
        if (this.dropSound != null) {
            this.dropSound.release();
            this.dropSound = null;
        }
        super.onDestroy();
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // The previous drop player is released before a new one is made, so repeated flips do not
        // pile up native players.
        if (this.dropSound != null) {
            this.dropSound.release();
        }
        this.dropSound = MediaPlayer.create(this, R.raw.coindrop);
        // Cancels any flipRunnable still queued on the handler so it cannot run after the flip has
        // finished.
        this.handler.removeCallbacks(this.flipRunnable);
        this.coinImage.clearAnimation();
        // MediaPlayer.create returns null on failure, which makes start throw. The catch logs the
        // error to standard output and lets the result still be shown.
        try {
            this.dropSound.start();
        } catch (Exception e) {
            NumberFormatter.printError("player2 Exception", e, System.out);
        }
        // nextInt(100) yields 0 to 99: 50 even values give heads and 50 odd values give tails, an
        // even chance. For example, 42 gives heads and 7 gives tails.
        if (this.random.nextInt(100) % 2 == 0) {
            this.coinImage.setImageResource(R.drawable.head);
        } else {
            this.coinImage.setImageResource(R.drawable.tail);
        }

        // Moves the coin from 100 pixels above down to its resting place over 800 ms. The bounce
        // interpolator makes it rebound at the bottom, and a repeat count of 0 plays this once.
        ObjectAnimator animator = ObjectAnimator.ofFloat(this.coinImage, "translationY", new float[]{-100.0F, 0.0F});
        animator.setDuration(800);
        animator.setInterpolator(new BounceInterpolator());
        animator.setRepeatCount(0);
        animator.start();
        // The button accepts clicks again only after the result is on screen.
        this.flipButton.setClickable(true);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }


}
