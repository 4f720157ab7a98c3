/*
 * Reacts to a switch on one of three screens, chosen by the index. Indices 0 and 1 toggle a
 * reminder on Notes_Fragment and Notes_Fragment1, and any other index toggles a details section on
 * RegistrationActivity. The stored activity is cast to the type its index implies, so a mismatched
 * pair fails with ClassCastException the first time the switch changes.
 */
package app.listeners;

import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.app.AppCompatActivity;

import app.calendar.listeners.ResultRunnable;
import brinoria.telugu.calendar.activity.Notes_Fragment;
import brinoria.telugu.calendar.activity.Notes_Fragment1;
import brinoria.telugu.calendar.modules.online_horoscope.activity.RegistrationActivity;

public final class NotesToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final int index;
    public final AppCompatActivity activity;

    public NotesToggleListener(AppCompatActivity appCompatActivity, int i) {
        this.index = i;
        this.activity = appCompatActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (index) {
            case 0:
                AppCompatActivity appCompatActivity = this.activity;
                // remindFlag is kept as the strings "1" and "0", and the date-time inputs are
                // shown only while the reminder is on.
                if (z) {
                    ((Notes_Fragment) appCompatActivity).remindFlag = "1";
                    ((Notes_Fragment) appCompatActivity).dateTimeLayout.setVisibility(View.VISIBLE);
                    return;
                } else {
                    ((Notes_Fragment) appCompatActivity).remindFlag = "0";
                    ((Notes_Fragment) appCompatActivity).dateTimeLayout.setVisibility(View.GONE);
                    return;
                }
            case 1:
                AppCompatActivity appCompatActivity2 = this.activity;
                if (z) {
                    ((Notes_Fragment1) appCompatActivity2).remindFlag = "1";
                    ((Notes_Fragment1) appCompatActivity2).dateTimeLayout.setVisibility(View.VISIBLE);
                    return;
                } else {
                    ((Notes_Fragment1) appCompatActivity2).remindFlag = "0";
                    ((Notes_Fragment1) appCompatActivity2).dateTimeLayout.setVisibility(View.GONE);
                    return;
                }
            default:
                AppCompatActivity appCompatActivity3 = this.activity;
                // Checking shows the details and sets detailsShown to 1. It then posts a
                // ResultRunnable to the container view, so that runnable runs on the UI thread
                // after this callback returns. Unchecking hides the details and sets 0, and posts
                // nothing.
                if (z) {
                    ((RegistrationActivity) appCompatActivity3).detailsLayout.setVisibility(View.VISIBLE);
                    ((RegistrationActivity) appCompatActivity3).detailsShown = 1;
                    ((RegistrationActivity) appCompatActivity3).containerView.post(new ResultRunnable(this, 17));
                    return;
                }
                ((RegistrationActivity) appCompatActivity3).detailsLayout.setVisibility(View.GONE);
                ((RegistrationActivity) appCompatActivity3).detailsShown = 0;
                return;
        }
    }
}
