/*
 * Bound and started service that owns one MediaPlayer and plays a playlist of maps holding each
 * track's id, title, description, image and url. loadCurrent resets the player, shows the track
 * and prepares it. onPrepared starts playback unless Main_AV.stoppedInBackground is set,
 * onCompletion repeats or advances through playNext, and onError reloads once. It writes
 * Main_AV.pausedByUser and pausedItemId, and reports track ids to AudioListFragment.setHighlighted
 * with 0 on load and resume paths and 1 on pause and stop paths. The view fields are used without
 * null checks, so they must be assigned before any track loads.
 */
package brinoria.telugu.calendar.audio_video;

import android.app.Service;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.IBinder;
import android.os.PowerManager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.SeekBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import app.media.AudioListFragment;
import app.media.BufferingUpdateListener;
import app.media.PlayerBinder;

import org.apache.commons.collections.StringCursorHelpers;

import app.payment.BackgroundTask2;

import app.calendar.util.CalendarUtils;

import helpers.TextUtils2;

import logging.NumberFormatter;

import brinoria.telugu.calendar.R;

public class PlayServices extends Service implements MediaPlayer.OnPreparedListener,
        MediaPlayer.OnErrorListener, MediaPlayer.OnCompletionListener, MediaController.MediaPlayerControl {

    public MediaPlayer mediaPlayer;
    public final PlayerBinder musicBind = new PlayerBinder(this);
    /**
     * Static: Main_AV.onDestroy resets it through the class, and this service's onDestroy resets
     * it too.
     */
    public static int currentIndex = 0;
    public final ArrayList<HashMap<String, Object>> playlist = new ArrayList<>();
    public String currentTitle = "", currentDescription = "";
    public static String currentVideoId = "";
    public Button shuffleButton, previousButton, nextButton, repeatButton;
    public MaterialProgressBar loadingBar;
    public SeekBar seekBar;
    public ImageView playPauseIcon, thumbnailImage;
    public TextView playDurationText, totalDurationText, titleText, descriptionText;
    public int playCount = 0;
    public boolean shuffleEnabled = false, repeatEnabled = false;
    /**
     * Set by playNext only while shuffle is on; with repeat and shuffle both on, onCompletion
     * finds the track again by looking it up in playlist.
     */
    public HashMap<String, Object> currentItem;
    /**
     * 0 means the current load has no error on record. onError stores the failing what code here,
     * and -38 makes the next loadCurrent prepare synchronously.
     */
    public int errorCode = 0;

    @Override
    public final void onCreate() {
        super.onCreate();
        mediaPlayer = new MediaPlayer();
        Handler mainHandler = new Handler();
        // A partial wake lock keeps the CPU running during playback with the screen off;
        // MediaPlayer holds it only while playing.
        mediaPlayer.setWakeMode(getApplicationContext(), PowerManager.PARTIAL_WAKE_LOCK);
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mediaPlayer.setOnCompletionListener(this);
        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnErrorListener(this);

    }

    @Override
    public final IBinder onBind(Intent intent) {
        return musicBind;
    }

    @Override
    public final boolean onUnbind(Intent intent) {
        // Returning false means onRebind is not called when a client binds again.
        return false;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        currentIndex = 0;
        stopForeground(true);
        mediaPlayer.stop();
        mediaPlayer.reset();
        mediaPlayer.release();
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        System.out.println("value  5 ");
        // Preparation succeeded, so the one retry that onError allows is available again.
        errorCode = 0;
        System.out.println(currentIndex + " value   onCompletion onPrepared" + repeatEnabled);

        // When offline, nothing here runs: the loading bar stays visible and the track is left
        // unstarted.
        if (CalendarUtils.isNetworkAvailable(PlayServices.this)) {
            loadingBar.setVisibility(View.GONE);
            playPauseIcon.setVisibility(View.VISIBLE);
            if (!Main_AV.stoppedInBackground) {
                playPauseIcon.setImageResource(R.drawable.ic_pause_black_24dp);
                mediaPlayer.start();
                mediaPlayer.setOnBufferingUpdateListener(new BufferingUpdateListener(PlayServices.this));
                // A new thread running BackgroundTask2 is started for each track that begins
                // playing here.
                new Thread(new BackgroundTask2(PlayServices.this, 1)).start();
                // Minutes and seconds are each taken modulo 60 and hours are dropped: 3,725,000 ms
                // gives 62 % 60 = 2 minutes and 3725 % 60 = 5 seconds, shown as 02:05.
                String duration = String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(getDuration()) % TimeUnit.HOURS.toMinutes(1), TimeUnit.MILLISECONDS.toSeconds(getDuration()) % TimeUnit.MINUTES.toSeconds(1));
                TextUtils2.setPrefixedText("", duration, totalDurationText);
            } else {
                playPauseIcon.setImageResource(R.drawable.ic_play_arrow_black_24dp);
                // A prepared track that is left unstarted gets the play icon and the paused
                // highlight.
                AudioListFragment.setHighlighted(Integer.parseInt(playlist.get(currentIndex).get("id").toString()), 1);
            }
        }
    }

    @Override
    public final boolean onError(MediaPlayer mp, int what, int extra) {
        // Reset returns the player to Idle so loadCurrent can set the source again. Returning
        // true keeps MediaPlayer from also calling onCompletion.
        mp.reset();

        // A track is reloaded once; a second error before it prepares is not retried.
        if (errorCode == 0) {
            // Storing what, not just a flag, lets loadCurrent prepare synchronously when the code
            // is -38.
            errorCode = what;
            loadCurrent();
        } else {
            // Cleared without reloading, so a further error on this player starts the cycle over
            // and reloads once more.
            errorCode = 0;
        }
        System.out.println("value  15  " + what);
        return true;
    }

    @Override
    public final void onCompletion(MediaPlayer mp) {

        if (CalendarUtils.isNetworkAvailable(PlayServices.this)) {
            // A completion reported at position 0 is ignored, leaving the player as it is.
            if (mediaPlayer.getCurrentPosition() > 0) {
                System.out.println(currentIndex + " value   onCompletion " + repeatEnabled);

                mp.reset();
                // Repeat reloads the same index; otherwise playNext advances, wrapping at the end.
                if (repeatEnabled) {
                    if (shuffleEnabled) {
                        currentIndex = playlist.indexOf(currentItem);
                    }
                    loadCurrent();
                } else {
                    playNext();
                }
            }
        } else {

            // An offline completion stops instead of advancing: the pause record is cleared, the
            // play icon is shown and the track is highlighted as stopped.
            Main_AV.pausedByUser = false;
            Main_AV.pausedItemId = 0;
            playPauseIcon.setImageResource(R.drawable.ic_play_arrow_black_24dp);
            mediaPlayer.stop();
            AudioListFragment.setHighlighted(Integer.parseInt(playlist.get(currentIndex).get("id").toString()), 1);
        }
    }

    public final void playNext() {
        // Wraps to the start: with 3 tracks, index 2 goes to 0. On an empty playlist the index
        // becomes 0, and get(0) in loadCurrent throws.
        if (currentIndex < playlist.size() - 1) {
            currentIndex++;
        } else {
            currentIndex = 0;
        }
        if (shuffleEnabled) {
            currentItem = playlist.get(currentIndex);
        }
        loadCurrent();
    }

    public final void loadCurrent() {
        // setDataSource is only legal in the Idle state, so the player is reset first, whatever
        // state it was in.
        mediaPlayer.reset();

        // The play icon stays hidden behind the loading bar until onPrepared swaps them back.
        playPauseIcon.setVisibility(View.INVISIBLE);
        loadingBar.setVisibility(View.VISIBLE);

        currentTitle = playlist.get(currentIndex).get("title").toString();
        currentDescription = playlist.get(currentIndex).get("description").toString();
        currentVideoId = playlist.get(currentIndex).get("id").toString();
        StringCursorHelpers.showAppended(new StringBuilder(""), currentTitle, titleText);
        descriptionText.setText("" + currentDescription);
        RequestManager requestManager = Glide.with(this);
        Object image = playlist.get(currentIndex).get("image");
        // The same drawable serves as placeholder and error image, so a missing or failed
        // thumbnail still shows it.
        RequestBuilder<Drawable> request = requestManager.as(Drawable.class).load(image)
                .placeholder(R.drawable.music_player_center)
                .error(R.drawable.music_player_center);
        // Glide's shared circle-crop options, built once and locked
        request.apply(RequestOptions.circleCropTransform()).into(thumbnailImage);

        System.out.println("error 51 ");
        // Offline only adds a toast and the playing highlight; loading still goes on to set the
        // source and prepare.
        if (!CalendarUtils.isNetworkAvailable(PlayServices.this)) {
            CalendarUtils.showCenteredToast(PlayServices.this, "Check Internet service");

            Main_AV.pausedByUser = false;
            Main_AV.pausedItemId = 0;
            playPauseIcon.setImageResource(R.drawable.ic_pause_black_24dp);
            AudioListFragment.setHighlighted(Integer.parseInt(playlist.get(currentIndex).get("id").toString()), 0);

        }
        try {
            System.out.println("url   " + playlist.get(currentIndex).get("url").toString());
            // An IOException is logged, and preparing is skipped.
            mediaPlayer.setDataSource(playlist.get(currentIndex).get("url").toString());
        } catch (IOException e) {
            e.printStackTrace();
            System.out.println("Error 6 " + e);
            return;
        }
        try {
            // After an error -38 the player is prepared synchronously
            if (errorCode == -38) {
                mediaPlayer.prepare();
                errorCode = 0;
            } else {
                mediaPlayer.prepareAsync();
            }
            AudioListFragment.setHighlighted(Integer.parseInt(playlist.get(currentIndex).get("id").toString()), 0);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public final void togglePlayback() {
        // The pause path records the paused track's id in Main_AV, and the play path clears it, so
        // pausedItemId is 0 whenever playback resumes through this method.
        if (this.isPlaying()) {
            mediaPlayer.pause();
            Main_AV.pausedByUser = true;
            Main_AV.pausedItemId = Integer.parseInt(playlist.get(currentIndex).get("id").toString());
            playPauseIcon.setImageResource(R.drawable.ic_play_arrow_black_24dp);
            AudioListFragment.setHighlighted(Integer.parseInt(playlist.get(currentIndex).get("id").toString()), 1);
        } else {
            Main_AV.pausedByUser = false;
            Main_AV.pausedItemId = 0;
            playPauseIcon.setImageResource(R.drawable.ic_pause_black_24dp);
            mediaPlayer.start();
            AudioListFragment.setHighlighted(Integer.parseInt(playlist.get(currentIndex).get("id").toString()), 0);
        }
    }

    /**
     * The MediaPlayerControl start and pause do nothing; playback changes through togglePlayback
     * and the player callbacks instead.
     */
    @Override
    public final void start() {

    }

    @Override
    public final void pause() {

    }

    @Override
    public final int getDuration() {
        return mediaPlayer.getDuration();
    }

    @Override
    public final int getCurrentPosition() {
        // On IllegalStateException the player is reset and read again, up to twice. Example: the
        // first pass resets, the now Idle player isn't playing, so the position is 0 and reset
        // turns false; the second pass only logs. The result is 0, and the reset has dropped the
        // loaded source.
        int currentPosition = 0;
        try {
            currentPosition = mediaPlayer.getCurrentPosition();
            System.out.println("error 5 " + currentPosition);
        } catch (Exception e) {
            NumberFormatter.logError("error 5 ", e, System.out);
            if (e instanceof IllegalStateException) {
                boolean reset = true;
                for (int i = 0; i < 2; i++) {
                    if (reset) {
                        try {
                            mediaPlayer.reset();
                        } catch (Exception ex) {
                            NumberFormatter.logError("error 3 ", e, System.out);
                        }
                        try {
                            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                                currentPosition = mediaPlayer.getCurrentPosition();
                            } else {
                                currentPosition = 0;
                            }
                        } catch (Exception ex) {
                            NumberFormatter.logError("error  2  ", ex, System.out);
                        }

                        if (currentPosition == 0) {
                            reset = false;
                        }
                    } else {
                        NumberFormatter.logError("error 1 ", e, System.out);
                    }
                }
            }
        }
        return currentPosition;
    }

    @Override
    public final boolean isPlaying() {
        return mediaPlayer.isPlaying();
    }

    @Override
    public final int getBufferPercentage() {
        // These report no buffering, no session and no pause or seek support to any
        // MediaController using this service.
        return 0;
    }

    @Override
    public final boolean canPause() {
        return false;
    }

    @Override
    public final boolean canSeekBackward() {
        return false;
    }

    @Override
    public final boolean canSeekForward() {
        return false;
    }

    @Override
    public final int getAudioSessionId() {
        return 0;
    }

    @Override
    public final void seekTo(int pos) {
        // Seeks are ignored unless the player is playing, so a paused track can't be moved.
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.seekTo(pos);
        }
    }

}
