/*
 * Binder that carries a PlayServices instance, so a client holding it can call the service
 * directly.
 */
package app.media;

import android.os.Binder;

import brinoria.telugu.calendar.audio_video.PlayServices;

public final class PlayerBinder extends Binder {
    public final PlayServices service;

    public PlayerBinder(PlayServices service) {
        this.service = service;
    }

}
