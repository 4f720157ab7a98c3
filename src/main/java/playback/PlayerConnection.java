package playback;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import app.media.PlayerBinder;
import app.media.PlayerControlClickListener;
import app.media.PlayerSeekBarListener;
import brinoria.telugu.calendar.audio_video.Main_AV;
import brinoria.telugu.calendar.audio_video.PlayServices;

/**
 * Main_AV's connection to PlayServices: once bound, the service the PlayerBinder carries becomes
 * Main_AV.playService and is handed the player dialog's views; it is cleared again when the service goes away.
 */
public final class PlayerConnection implements ServiceConnection {
    public final Main_AV activity;
    public final int kind;

    public PlayerConnection(Main_AV activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        PlayServices service = Main_AV.playService = ((PlayerBinder) binder).service;
        // The player dialog's views, which the service updates as a track loads and plays.
        service.playPauseIcon = Main_AV.playImage;
        service.loadingBar = Main_AV.loadingBar;
        service.titleText = Main_AV.quoteTitleText;
        service.descriptionText = Main_AV.quoteAuthorText;
        service.thumbnailImage = Main_AV.playThumbnail;
        service.seekBar = Main_AV.seekBar;
        service.totalDurationText = Main_AV.totalDurationText;
        // The dialog's controls and seek bar drive the service.
        service.nextButton = Main_AV.nextButton;
        service.repeatButton = Main_AV.repeatButton;
        service.playDurationText = Main_AV.playDurationText;
        Main_AV.nextButton.setOnClickListener(new PlayerControlClickListener(service, 0));
        Main_AV.previousButton.setOnClickListener(new PlayerControlClickListener(service, 1));
        Main_AV.shuffleButton.setOnClickListener(new PlayerControlClickListener(service, 2));
        Main_AV.repeatButton.setOnClickListener(new PlayerControlClickListener(service, 3));
        Main_AV.playImage.setOnClickListener(new PlayerControlClickListener(service, 4));
        Main_AV.seekBar.setOnSeekBarChangeListener(new PlayerSeekBarListener(service));
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        Main_AV.playService = null;
    }
}
