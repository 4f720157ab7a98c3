/*
 * Plays a looping sound in a small window with no title bar, and stops and releases the player
 * when the activity is destroyed. A saved integer preference chooses one of two raw sounds and
 * their icons, and only the first choice starts shake animations. The play button shows a pause
 * icon while the sound plays. Its listener is given the preference helper and both first-branch
 * icons, and the close button gets a listener of its own.
 */
package brinoria.telugu.calendar.modules.smart_tools.audio_player;

import app.handler.UiTask;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import app.calendar.util.CalendarUtils;

import app.adapters.AnimationHolder;

import app.listeners.ClickListener;

import brinoria.telugu.calendar.R;

import prefs.PrefsHelper;

public class audio_play extends AppCompatActivity {
    /**
     * Created in onCreate, then stopped and released in onDestroy. After release it must not be
     * used again.
     */
    public MediaPlayer mediaPlayer;
    public Button playButton;
    /**
     * Becomes 1 when playback starts in onCreate.
     */
    public int playCount = 0;
    public Button closeButton;
    /**
     * Both stay null when the om sound is chosen, because only the bell branch loads them.
     */
    public Animation shakeAnimation, secondShakeAnimation;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both title-removal requests must come before setContentView, since a window feature
        // cannot be requested after content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.audio_play);
        // Touching outside the window does not finish the activity.
        setFinishOnTouchOutside(false);

        closeButton = (Button) findViewById(R.id.btn_close);
        playButton = (Button) findViewById(R.id.ply_but);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            extras.getString("filee");
        }
        PrefsHelper spf = new PrefsHelper(2);
        ImageView ic_notifications = (ImageView) findViewById(R.id.ic_notifications);
        ImageView ic_notifications1 = (ImageView) findViewById(R.id.ic_notifications1);
        ImageView ic_notifications2 = (ImageView) findViewById(R.id.ic_notifications2);

        // Sound flag 0 plays the bell with shaking icons, otherwise the om sound
        if (spf.getInt(this, "sound_falggg") == 0) {
            mediaPlayer = MediaPlayer.create(this, R.raw.bell);
            ic_notifications.setImageResource(R.drawable.ic_notifications);
            ic_notifications1.setImageResource(R.drawable.ic_notifications1);
            shakeAnimation = AnimationUtils.loadAnimation(this, R.anim.shake);
            secondShakeAnimation = AnimationUtils.loadAnimation(this, R.anim.shake);
            ic_notifications.startAnimation(shakeAnimation);
            // The second icon's task is posted 50 ms after the first icon starts shaking, which
            // offsets the two.
            ic_notifications1.postDelayed(new UiTask(this, ic_notifications1, 11), 50);
        } else {
            ic_notifications2.setImageResource(R.drawable.ic_hinduism);
            ic_notifications1.setImageResource(R.drawable.ic_no_entry_sign);
            mediaPlayer = MediaPlayer.create(this, R.raw.om_sound);
        }
        playCount++;
        mediaPlayer.start();
        // Looping is switched on right after start, so the clip repeats until onDestroy calls
        // stop.
        mediaPlayer.setLooping(true);

        playButton.setBackgroundResource(R.drawable.ic_pause_black_24dp);
        playButton.setOnClickListener(new AnimationHolder(this,spf,ic_notifications,ic_notifications1,3));

        closeButton.setOnClickListener(new ClickListener(this, 16));
        CardView carrdd = findViewById(R.id.carrdd);
        carrdd.setCardBackgroundColor(CalendarUtils.getThemeColor(this));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        mediaPlayer.stop();
        mediaPlayer.release();
    }


}
