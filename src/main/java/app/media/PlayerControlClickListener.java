package app.media;

import android.graphics.drawable.Drawable;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

import app.calendar.util.CalendarUtils;

import brinoria.telugu.calendar.R;
import brinoria.telugu.calendar.audio_video.PlayServices;

/**
 * Action codes: 0 is next, 1 is previous, 2 toggles shuffle, 3 toggles repeat, and any other value
 * toggles playback.
 */
public final class PlayerControlClickListener implements View.OnClickListener {
    public final int action;
    public final PlayServices service;

    public PlayerControlClickListener(PlayServices view, int type) {
        this.action = type;
        this.service = view;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                int i = PlayServices.currentIndex;
                PlayServices view1 = this.service;
                // Next, previous and play need the network. Shuffle and repeat only change local
                // state, so they work offline.
                if (CalendarUtils.isNetworkAvailable(view1)) {
                    // Reset returns the player to its idle state so that another track can be
                    // loaded.
                    view1.mediaPlayer.reset();
                    view1.playNext();
                    break;
                }
                CalendarUtils.showCenteredToast(view1, "ఇంటర్నెట్ కనెక్షన్ తనిఖీ చేయండి");
                break;
            case 1:
                int i2 = PlayServices.currentIndex;
                PlayServices view2 = this.service;
                if (CalendarUtils.isNetworkAvailable(view2)) {
                    view2.mediaPlayer.reset();
                    // Step back, wrapping around to the last track
                    int i3 = PlayServices.currentIndex;
                    // With an empty playlist this branch would set the index to -1.
                    if (i3 != 0) {
                        PlayServices.currentIndex = i3 - 1;
                    } else {
                        PlayServices.currentIndex = view2.playlist.size() - 1;
                    }
                    view2.loadCurrent();
                    break;
                }
                CalendarUtils.showCenteredToast(view2, "ఇంటర్నెట్ కనెక్షన్ తనిఖీ చేయండి");
                break;
            case 2:
                PlayServices view5 = this.service;
                boolean z = view5.shuffleEnabled;
                ArrayList arrayList = view5.playlist;
                Drawable drawable;
                if (!z) {
                    view5.shuffleEnabled = true;
                    CalendarUtils.showCenteredToast(view5, "Shuffle ON");
                    // Shuffles the list in place. currentIndex keeps its value, so it now points
                    // at whichever track landed there.
                    Collections.shuffle(arrayList);
                    drawable = view5.getResources().getDrawable(R.drawable.shuffel_on);
                    view5.nextButton.setBackground(drawable);
                    break;
                }
                view5.shuffleEnabled = false;
                CalendarUtils.showCenteredToast(view5, "Shuffle OFF");
                // Turning shuffle off reorders the list again with a Random seeded by size minus
                // one. The result depends only on the current order and size.
                Collections.shuffle(arrayList, new Random((long) (arrayList.size() - 1)));
                drawable = view5.getResources().getDrawable(R.drawable.shuffel);
                view5.nextButton.setBackground(drawable);
                break;
            case 3:
                PlayServices view3 = this.service;
                // true means repeat the current track; false means repeat the whole list.
                if (!view3.repeatEnabled) {
                    view3.repeatEnabled = true;
                    CalendarUtils.showCenteredToast(view3, "Repeat one");
                    view3.repeatButton.setBackgroundResource(R.drawable.repeat_one);
                    break;
                }
                view3.repeatEnabled = false;
                CalendarUtils.showCenteredToast(view3, "Repeat all");
                view3.repeatButton.setBackgroundResource(R.drawable.repeat);
                break;
            default:
                int i4 = PlayServices.currentIndex;
                PlayServices view4 = this.service;
                if (CalendarUtils.isNetworkAvailable(view4)) {
                    view4.togglePlayback();
                    break;
                }
                CalendarUtils.showCenteredToast(view4, "ఇంటర్నెట్ కనెక్షన్ తనిఖీ చేయండి");
                break;
        }
    }
}
