/*
 * Plays a preview sound when a ringtone radio button is chosen and records the choice in the
 * shared ListDialogClickListener's position field. Id 0 plays the system default notification
 * sound; ids 1 to 7 start the matching MediaPlayer.
 */
package app.listeners;

import android.media.MediaPlayer;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.widget.RadioGroup;

import brinoria.telugu.calendar.activity.Set_Fragment;

public final class RingtoneSelectListener implements RadioGroup.OnCheckedChangeListener {
    public final ListDialogClickListener state;
    /**
     * Each player is started for the matching checked id, 1 through 7.
     */
    public final MediaPlayer player1, player2, player3, player4, player5, player6, player7;

    public RingtoneSelectListener(ListDialogClickListener host,
                                  MediaPlayer player1, MediaPlayer player2,
                                  MediaPlayer player3, MediaPlayer player4,
                                  MediaPlayer player5, MediaPlayer player6,
                                  MediaPlayer player7) {
        this.state = host;
        this.player1 = player1;
        this.player2 = player2;
        this.player3 = player3;
        this.player4 = player4;
        this.player5 = player5;
        this.player6 = player6;
        this.player7 = player7;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        // The choice is recorded before playback, so it is kept even if the sound fails. The radio
        // buttons must carry the ids 0 to 7 for any sound to play.
        state.position = checkedId;
        if (checkedId == 0) {
            try {
                Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                // The host is cast to Set_Fragment to get an application context. A failed cast or
                // a null ringtone is caught and printed below.
                Ringtone r = RingtoneManager.getRingtone(((Set_Fragment)state.host).getApplicationContext(), alarmSound);
                r.play();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (checkedId == 1) {
            // No player is stopped, paused or rewound here, so switching choices can start a
            // second sound while the first still plays.
            player1.start();
        } else if (checkedId == 2) {
            player2.start();
        } else if (checkedId == 3) {
            player3.start();
        } else if (checkedId == 4) {
            player4.start();
        } else if (checkedId == 5) {
            player5.start();
        } else if (checkedId == 6) {
            player6.start();
        } else if (checkedId == 7) {
            // An id above 7 only updates the position.
            player7.start();
        }
    }
}
