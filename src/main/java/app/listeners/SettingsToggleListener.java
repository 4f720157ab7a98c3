/*
 * Saves the state of one of two switches on Set_Fragment as a boolean preference each time it
 * changes. Index 0 writes "notiS_onoff", and any other index writes "notiD_onoff".
 */
package app.listeners;

import android.widget.CompoundButton;

import brinoria.telugu.calendar.activity.Set_Fragment;

public final class SettingsToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final int index;
    public final Set_Fragment fragment;

    public SettingsToggleListener(Set_Fragment set_Fragment, int i) {
        this.index = i;
        this.fragment = set_Fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (index) {
            case 0:
                this.fragment.prefs.putBoolean(this.fragment, "notiS_onoff", z);
                return;
            default:
                this.fragment.prefs.putBoolean(this.fragment, "notiD_onoff", z);
                return;
        }
    }
}
