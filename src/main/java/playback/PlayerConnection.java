package playback;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import app.media.PlayerBinder;
import brinoria.telugu.calendar.audio_video.Main_AV;

/**
 * Main_AV's connection to PlayServices: once bound, the service the PlayerBinder carries becomes
 * Main_AV.playService; it is cleared again when the service goes away.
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
        Main_AV.playService = ((PlayerBinder) binder).service;
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        Main_AV.playService = null;
    }
}
