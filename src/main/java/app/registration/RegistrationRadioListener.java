/*
 * Stores radio-group choices on the registration activity. With mode 0 it sets gender to "M" or
 * "F"; with any other mode it sets horoscopeLanguage to "English" or "Telugu".
 */
package app.registration;

import android.widget.RadioGroup;

import brinoria.telugu.calendar.R;
import brinoria.telugu.calendar.modules.online_horoscope.activity.RegistrationActivity;

public final class RegistrationRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final RegistrationActivity activity;

    public RegistrationRadioListener(RegistrationActivity activity, int type) {
        this.mode = type;
        this.activity = activity;
    }

    public final int mode;

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        RegistrationActivity act = activity;
        switch (mode) {
            case 0:
                // Any checked id other than radio_male counts as "F", including -1 when the group
                // is cleared.
                if (checkedId == R.id.radio_male) {
                    act.gender = "M";
                } else {
                    act.gender = "F";
                }
                return;

            default:
                // Any checked id other than radio_english, including -1, yields "Telugu".
                if (checkedId == R.id.radio_english) {
                    act.horoscopeLanguage = "English";
                } else {
                    act.horoscopeLanguage = "Telugu";
                }
                return;
        }
    }
}
