/*
 * Mirrors MediaPlayer buffering progress onto the secondary progress of the seek bar held by
 * PlayServices, in milliseconds so it lines up with the playback progress.
 */
package app.media;

import android.media.MediaPlayer;

import brinoria.telugu.calendar.audio_video.PlayServices;

public final class BufferingUpdateListener implements MediaPlayer.OnBufferingUpdateListener {
    public final PlayServices service;

    public BufferingUpdateListener(PlayServices mediaSeekBar) {
        this.service = mediaSeekBar;
    }

    @Override
    public final void onBufferingUpdate(MediaPlayer mediaPlayer, int i) {
        PlayServices mediaSeekBar = this.service;
        // Example: 40 percent buffered of a 200000 ms track sets 80000.
        if (i < mediaSeekBar.seekBar.getMax()) {
            // Buffered percentage converted to a position within the track
            mediaSeekBar.seekBar.setSecondaryProgress((int) (((double) mediaPlayer.getDuration()) * (((double) i) / 100.0d)));
        }
    }
}
