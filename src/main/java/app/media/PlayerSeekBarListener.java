/*
 * Keeps PlayServices in step with its seek bar: user drags seek the player, and every progress
 * change, from the user or from code, rewrites the elapsed-time label.
 */
package app.media;

import android.widget.SeekBar;

import java.util.concurrent.TimeUnit;

import text.TextUtils2;

import brinoria.telugu.calendar.audio_video.PlayServices;

public final class PlayerSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final PlayServices service;

    public PlayerSeekBarListener(PlayServices mediaSeekBar) {
        this.service = mediaSeekBar;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        PlayServices mediaSeekBar = this.service;
        // Only user changes seek, so progress set from code does not feed back into seekTo.
        if (z) {
            mediaSeekBar.seekTo(i);
        }
        // Progress in milliseconds shown as mm:ss
        Object[] objArr = new Object[]{Long.valueOf(TimeUnit.MILLISECONDS.toMinutes((long) i) % TimeUnit.HOURS.toMinutes(1)), Long.valueOf(TimeUnit.MILLISECONDS.toSeconds((long) i) % TimeUnit.MINUTES.toSeconds(1))};
        // Example: 3725000 ms gives 62 % 60 = 2 minutes and 3725 % 60 = 5 seconds, shown as 02:05.
        TextUtils2.setDurationText("", String.format("%02d:%02d", objArr), mediaSeekBar.playDurationText);
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
