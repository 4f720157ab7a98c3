/*
 * Keeps three radio buttons of a binding mutually exclusive by hand: action 0 belongs to H, 1 to
 * I, and any other value to J. When a listener's button becomes checked, it checks that button and
 * unchecks the other two. Unchecking does nothing, so the false callbacks fired by those uncheck
 * calls return at once and cause no loop.
 */
package app.listeners;

import android.widget.CompoundButton;
import android.widget.RadioButton;

import com.google.android.gms.internal.ads.HomeSectionShareBinding;
import kotlin.jvm.internal.Intrinsics;
import brinoria.telugu.calendar.activity.Main_open_new;

public final class RadioGroupCheckListener2 implements CompoundButton.OnCheckedChangeListener {
    public final int action;
    public final HomeSectionShareBinding radioGroup;


    public RadioGroupCheckListener2(HomeSectionShareBinding radioGroup, int action) {
              this.action = action;
              this.radioGroup = radioGroup;
          }

          @Override
          public final void onCheckedChanged(CompoundButton p1, boolean isChecked) {
              int action = this.action;
              HomeSectionShareBinding radioGroup = this.radioGroup;
              switch (action) {
            case 0:
                int firstPosition = Main_open_new.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(radioGroup, "$this_run");
                if (isChecked) {
                    ((RadioButton)radioGroup.I).setChecked(false);
                    ((RadioButton)radioGroup.J).setChecked(false);
                    ((RadioButton)radioGroup.H).setChecked(true);
                }

                break;

            case 1:
                int secondPosition = Main_open_new.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(radioGroup, "$this_run");
                // The order of calls differs from case 0, but the end state is the same: only this
                // listener's own button stays checked.
                if (isChecked) {
                    ((RadioButton)radioGroup.I).setChecked(true);
                    ((RadioButton)radioGroup.H).setChecked(false);
                    ((RadioButton)radioGroup.J).setChecked(false);
                }

                break;

            default:
                int thirdPosition = Main_open_new.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(radioGroup, "$this_run");
                if (isChecked) {
                    ((RadioButton)radioGroup.J).setChecked(true);
                    ((RadioButton)radioGroup.I).setChecked(false);
                    ((RadioButton)radioGroup.H).setChecked(false);
                }

        }
    }
}
