package app.calendar.listeners;

import android.content.Intent;
import android.view.View;

import brinoria.telugu.calendar.modules.mugurthaalu.activity.ProfileActivity;
import brinoria.telugu.calendar.modules.mugurthaalu.activity.ViewServiceActivity;

import app.calendar.util.CalendarUtils;

public final class ProfileClickListener implements View.OnClickListener {
    public final int mode;
    public final ProfileActivity activity;

    public ProfileClickListener(ProfileActivity profileActivity, int mode) {
        this.mode = mode;
        this.activity = profileActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                this.activity.resultLauncher.launch(new String[]{"image/*"});
                return;
            default:
                ProfileActivity profileActivity = this.activity;
                if (CalendarUtils.isNetworkAvailable(profileActivity)) {
                    Intent intent = new Intent(profileActivity, ViewServiceActivity.class);
                    // The extras are type 1, a fixed Telugu service name and amount All, under the
                    // same keys ViewServiceClickListener uses when opening MugurthamEntryPage.
                    intent.putExtra("type", 1);
                    intent.putExtra("name", "అన్నప్రాసన");
                    intent.putExtra("amount", "All");
                    profileActivity.startActivity(intent);
                    return;
                }
                CalendarUtils.showCenteredToast(profileActivity, "ఇంటర్నెట్ కనెక్షన్ తనిఖీ చేయండి ");
                return;
        }
    }
}
