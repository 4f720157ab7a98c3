/*
 * Handles taps on the two design previews in ThemeChangeActivity. Mode 0 chooses design 0, and any
 * other mode chooses design 1. If the stored "TEC_DESIGN_TYPE" preference already holds that
 * value, the tap does nothing. Otherwise it saves the new value, gives the chosen preview the
 * select1 drawable and the other preview select2, and restarts the app at Launcher_Activity so the
 * new design is applied.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import brinoria.telugu.calendar.R;
import brinoria.telugu.calendar.activity.Launcher_Activity;
import brinoria.telugu.calendar.activity.ThemeChangeActivity;

public final class ThemeChangeClickListener implements View.OnClickListener {
    public final ThemeChangeActivity activity;
    /**
     * Preview for design 0; secondImage is the preview for design 1.
     */
    public final ImageView firstImage;
    public final ImageView secondImage;
    public final int mode;

    public ThemeChangeClickListener(ThemeChangeActivity activity, ImageView firstImage, ImageView secondImage,int mode) {
        this.mode = mode;
        this.activity = activity;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
    }

    @Override
    public final void onClick(View it) {
        ThemeChangeActivity tempactivity = activity;
        ImageView tempfirstImage = firstImage;
        ImageView tempsecondImage = secondImage;
        switch (mode){
            case 0:
                // This check stops a tap on the current design from restarting the app.
                if (tempactivity.getPrefs().getInt(tempactivity, "TEC_DESIGN_TYPE") != 0) {
                    tempactivity.getPrefs().putInt(tempactivity, "TEC_DESIGN_TYPE", 0);
                    tempfirstImage.setImageResource(R.drawable.new_design_theme_img_select1);
                    tempsecondImage.setImageResource(R.drawable.new_design_theme_img_select2);
                    Intent i = new Intent(tempactivity, Launcher_Activity.class);
                    // CLEAR_TOP with NEW_TASK, followed by finishAffinity, closes this activity
                    // and the ones below it with the same affinity, so only the new launcher
                    // instance remains.
                    i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    tempactivity.startActivity(i);
                    tempactivity.finishAffinity();
                }
                break;
            default:
                if (tempactivity.getPrefs().getInt(tempactivity, "TEC_DESIGN_TYPE") != 1) {
                    tempactivity.getPrefs().putInt(tempactivity, "TEC_DESIGN_TYPE", 1);
                    // Mirror of mode 0: the second preview now carries the selected drawable.
                    tempfirstImage.setImageResource(R.drawable.new_design_theme_img_select2);
                    tempsecondImage.setImageResource(R.drawable.new_design_theme_img_select1);
                    Intent i = new Intent(tempactivity, Launcher_Activity.class);
                    i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    tempactivity.startActivity(i);
                    tempactivity.finishAffinity();
                }
                break;
        }
    }
}
