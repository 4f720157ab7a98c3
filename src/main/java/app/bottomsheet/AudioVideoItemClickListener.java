/*
 * Handles taps on the audio and video sheet according to the action code given at construction.
 * Code 0 dismisses the sheet, and codes 1 and 2 start the video and audio screens with a title
 * extra. Any other code opens a fixed playlists web address, first through an ACTION_VIEW intent
 * and, if no app can take it, through CalendarUtils.openCustomTab.
 */
package app.bottomsheet;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import app.calendar.util.CalendarUtils;
import brinoria.telugu.calendar.audio_video.MainVideo;
import brinoria.telugu.calendar.audio_video.Main_AV;

public final class AudioVideoItemClickListener implements View.OnClickListener {
    // Which control of the sheet this listener serves: 0 closes, the others open a media screen
    public final int action;
    public final AudioVideoBottomSheet sheet;

    public AudioVideoItemClickListener(AudioVideoBottomSheet audioVideoBottomSheet, int action) {
        this.action = action;
        this.sheet = audioVideoBottomSheet;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AudioVideoBottomSheet audioVideoBottomSheet = this.sheet;
        switch (this.action) {
            case 0:
                audioVideoBottomSheet.dismissSheet();
                break;
            case 1:
                Intent intent = new Intent(audioVideoBottomSheet.requireActivity(), MainVideo.class);
                intent.putExtra("title", "Video");
                audioVideoBottomSheet.startActivity(intent);
                break;
            case 2:
                Intent intent2 = new Intent(audioVideoBottomSheet.requireActivity(), Main_AV.class);
                intent2.putExtra("title", "Audio");
                audioVideoBottomSheet.startActivity(intent2);
                break;
            default:
                // The missing-network toast is only a warning; the web page below is still
                // launched whether or not a connection was found.
                if (!CalendarUtils.isNetworkAvailable(audioVideoBottomSheet.requireActivity())) {
                    CalendarUtils.showCenteredToast(audioVideoBottomSheet.requireActivity(), "ఇంటర్నెట్ కనెక్షన్ తనిఖీ చేయండి");
                }
                try {
                    Intent intent3 = new Intent();
                    intent3.setAction("android.intent.action.VIEW");
                    // The BROWSABLE category limits the match to activities that declare they can
                    // be opened from a web link.
                    intent3.addCategory("android.intent.category.BROWSABLE");
                    intent3.setData(Uri.parse("https://www.youtube.com/channel/EXAMPLE_CHANNEL_ID/playlists"));
                    audioVideoBottomSheet.startActivity(intent3);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                    Log.e("almighty_push", "custom tab error 2 : " + e.getMessage());
                    CalendarUtils.openCustomTab(audioVideoBottomSheet.requireActivity(), "https://www.youtube.com/channel/EXAMPLE_CHANNEL_ID/playlists");
                }
                break;
        }
    }
}
