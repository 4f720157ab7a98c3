/*
 * Switch listener that saves a switch's checked state as a boolean preference through the owning
 * adapter's PrefsHelper. The mode set at construction picks the key, so one class serves two
 * switches.
 */
package adapter;

import android.content.Context;
import android.widget.CompoundButton;

import kotlin.jvm.internal.Intrinsics;
import prefs.PrefsHelper;

public final class NotificationToggleListener implements CompoundButton.OnCheckedChangeListener {

   // 0 toggles the "S" notification setting, anything else the "D" one.
   public final int mode;

   public final ChildAdapter fragment;

   @Override
   public final void onCheckedChanged(CompoundButton it, boolean isChecked) {
      // Both branches need the adapter's sharedPreference to be set and fail, naming that
      // property, if it is not.
      switch (mode) {

         case 0:
            Intrinsics.checkNotNullParameter(this.fragment, "this$0");
            PrefsHelper preference = this.fragment.sharedPreference;
            if (preference == null) {

               Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
               throw null;

            }

            Context cx = this.fragment.getContext();
            // Stores isChecked under notiS_onoff; turning the switch off writes false rather than
            // removing the key.
            preference.putBoolean(cx, "notiS_onoff", isChecked);
            break;
         default:
            Intrinsics.checkNotNullParameter(this.fragment, "this$0");
            PrefsHelper prefs = this.fragment.sharedPreference;
            if (prefs == null) {

               Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
               throw null;

            }

            Context context = this.fragment.getContext();
            // Same write under notiD_onoff, used for every nonzero mode.
            prefs.putBoolean(context, "notiD_onoff", isChecked);
            break;
      }

   }

   public NotificationToggleListener(ChildAdapter fragment, int mode) {
      super();
      this.mode = mode;
      this.fragment = fragment;
   }


}
