/*
 * Plays a preview whenever a radio choice changes and records the chosen id in a shared IntRef, so
 * the code that built the listener can read the latest choice. A preview uses either the system
 * notification ringtone or a MediaPlayer from a list the caller supplies.
 */
package adapter;

import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.widget.RadioGroup;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import refs.IntRef;

public final class SoundSelectListener implements RadioGroup.OnCheckedChangeListener {


   public final IntRef selectedSound;
   public final ChildAdapter fragment;
   public final ArrayList mediaPlayerList;

   public SoundSelectListener(IntRef selectedSound, ChildAdapter fragment, ArrayList mediaPlayerList) {
      this.selectedSound = selectedSound;
      this.fragment = fragment;
      this.mediaPlayerList = mediaPlayerList;
   }

   // Id 0 plays the system notification sound; other ids play the matching bundled sound.
   @Override
   public final void onCheckedChanged(RadioGroup group, int checkedId) {
      Intrinsics.checkNotNullParameter(this.selectedSound, "$selectedSound");
      Intrinsics.checkNotNullParameter(this.fragment, "this$0");
      Intrinsics.checkNotNullParameter(this.mediaPlayerList, "$mediaPlayerList");
      // The choice is stored before playback starts, so it is kept even if playback then fails.
      this.selectedSound.element = checkedId;
      if (checkedId == 0) {
         try {

            Uri defaultRingtoneUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            RingtoneManager.getRingtone(this.fragment.getContext(), defaultRingtoneUri).play();
         } catch (Exception e) {
            // Any error from looking up or playing the ringtone is printed and goes no further.
            e.printStackTrace();
         }
      } else {
         // Each id maps to the list entry one below it, so id 3 starts the player at index 2; this
         // listener only starts players and never stops or releases them.
         MediaPlayer player = (MediaPlayer)this.mediaPlayerList.get(checkedId - 1);
         player.start();
      }

   }
}
