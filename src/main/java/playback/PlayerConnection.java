package playback;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import app.media.PlayerBinder;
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
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        Main_AV.playService = null;
    }
}
