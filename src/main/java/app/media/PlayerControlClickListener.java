/*
 * Handles the player's control buttons for PlayServices, with the action code fixed at
 * construction: 0 moves to the next track, 1 to the previous one, 2 toggles shuffle, 3 toggles
 * repeat and any other value toggles playback. Track changes and play/pause need a network
 * connection and otherwise show a toast; shuffle and repeat only flip flags on the service and
 * swap button backgrounds. The track position lives in the static PlayServices.currentIndex,
 * shared with the service.
 */
package app.media;

import android.graphics.drawable.Drawable;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

import app.calendar.util.CalendarUtils;

import brinoria.telugu.calendar.R;
import brinoria.telugu.calendar.audio_video.PlayServices;

public final class PlayerControlClickListener implements View.OnClickListener {
    public final int action;
    public final PlayServices service;

    public PlayerControlClickListener(PlayServices service, int action) {
        this.action = action;
        this.service = service;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                PlayServices service1 = this.service;
                if (CalendarUtils.isNetworkAvailable(service1)) {
                    // Resetting returns the MediaPlayer to its idle state before the next track is
                    // loaded, since a player that already holds a data source cannot take a new
                    // one.
                    service1.mediaPlayer.reset();
                    service1.playNext();
                    break;
                }
                CalendarUtils.showCenteredToast(service1, "ఇంటర్నెట్ కనెక్షన్ తనిఖీ చేయండి");
                break;
            case 1:
                PlayServices service2 = this.service;
                if (CalendarUtils.isNetworkAvailable(service2)) {
                    service2.mediaPlayer.reset();
                    // Step back, wrapping around to the last track
                    int index = PlayServices.currentIndex;
                    // Example: with 14 tracks, index 0 wraps to 13 and index 5 becomes 4.
                    if (index != 0) {
                        PlayServices.currentIndex = index - 1;
                    } else {
                        PlayServices.currentIndex = service2.playlist.size() - 1;
                    }
                    service2.loadCurrent();
                    break;
                }
                CalendarUtils.showCenteredToast(service2, "ఇంటర్నెట్ కనెక్షన్ తనిఖీ చేయండి");
                break;
            case 2:
                PlayServices service5 = this.service;
                boolean shuffled = service5.shuffleEnabled;
                ArrayList arrayList = service5.playlist;
                Drawable drawable;
                if (!shuffled) {
                    service5.shuffleEnabled = true;
                    CalendarUtils.showCenteredToast(service5, "Shuffle ON");
                    // Shuffles the playlist in place, so currentIndex now points at whichever
                    // track landed at that position.
                    Collections.shuffle(arrayList);
                    drawable = service5.getResources().getDrawable(R.drawable.shuffel_on);
                    service5.nextButton.setBackground(drawable);
                    break;
                }
                service5.shuffleEnabled = false;
                CalendarUtils.showCenteredToast(service5, "Shuffle OFF");
                // Turning shuffle off permutes the list again with a Random seeded by size minus
                // one, a permutation that is repeatable for a given list order and size.
                Collections.shuffle(arrayList, new Random((long) (arrayList.size() - 1)));
                drawable = service5.getResources().getDrawable(R.drawable.shuffel);
                service5.nextButton.setBackground(drawable);
                break;
            case 3:
                PlayServices service3 = this.service;
                // Only the flag is switched here; the toast and button icon tell the user which
                // repeat mode it stands for.
                if (!service3.repeatEnabled) {
                    service3.repeatEnabled = true;
                    CalendarUtils.showCenteredToast(service3, "Repeat one");
                    service3.repeatButton.setBackgroundResource(R.drawable.repeat_one);
                    break;
                }
                service3.repeatEnabled = false;
                CalendarUtils.showCenteredToast(service3, "Repeat all");
                service3.repeatButton.setBackgroundResource(R.drawable.repeat);
                break;
            default:
                PlayServices service4 = this.service;
                if (CalendarUtils.isNetworkAvailable(service4)) {
                    service4.togglePlayback();
                    break;
                }
                CalendarUtils.showCenteredToast(service4, "ఇంటర్నెట్ కనెక్షన్ తనిఖీ చేయండి");
                break;
        }
    }
}
