/*
 * Routes clicks on the horoscope home page by action code. Codes 1 and 2 need a network connection
 * and branch on the stored registration status; only the exact string Registration complete skips
 * the mobile number screen. Code 3 builds a full-screen sample gallery dialog that wires a
 * ViewPager, two arrow buttons and a page counter together. Code 0 goes back, and any other code
 * replaces the home page with the MugurthaPalan screen.
 */
package app.registration;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import brinoria.telugu.calendar.R;
import brinoria.telugu.calendar.modules.mugurthaalu.activity.MugurthaPalan;
import brinoria.telugu.calendar.modules.online_horoscope.activity.DownloadListActivity;
import brinoria.telugu.calendar.modules.online_horoscope.activity.HomepageActivity;
import brinoria.telugu.calendar.modules.online_horoscope.activity.MobileNumberRegisterActivity;
import brinoria.telugu.calendar.modules.online_horoscope.activity.RegistrationActivity;

import app.calendar.util.CalendarUtils;
import app.download.ImagePagerAdapter;

public final class HomepageClickListener implements View.OnClickListener {
    public final HomepageActivity activity;
    public final int action;

    public HomepageClickListener(HomepageActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0 -> activity.onBackPressed();

            case 1 -> {
                if (CalendarUtils.isNetworkAvailable(activity)) {
                    // The status is tested with equals on the returned value, so getString must
                    // return a non-null string. Any other text, including an empty one, counts as
                    // not registered.
                    String status = activity.preferenceHelper.getString(activity, "horoscope_reg_status");
                    if (status.equals("Registration complete")) {
                        // Registered users go straight to the form, with the stored mobile number
                        // passed as the mobile_num extra.
                        activity.startActivity(new Intent(activity, RegistrationActivity.class).putExtra("mobile_num", activity.preferenceHelper.getString(activity, "horoscope_mobile_num")));

                    } else {
                        activity.startActivity(new Intent(activity, MobileNumberRegisterActivity.class));
                    }
                } else {
                    CalendarUtils.showCenteredToast(activity, "ఇంటర్నెట్ కనెక్షన్ తనిఖీ చేయండి");
                }
            }

            case 2 -> {
                if (CalendarUtils.isNetworkAvailable(activity)) {

                    String status = activity.preferenceHelper.getString(activity, "horoscope_reg_status");
                    if (status.equals("Registration complete")) {
                        activity.startActivity(new Intent(activity, DownloadListActivity.class));

                    } else {
                        // Unregistered users start at the mobile number screen. The open_activity
                        // extra set to downloads is added only here, not in case 1.
                        activity.startActivity(new Intent(activity, MobileNumberRegisterActivity.class).putExtra("open_activity", "downloads"));
                    }

                } else {
                    CalendarUtils.showCenteredToast(activity, "ఇంటర్నెట్ కనెక్షన్ తనిఖీ చేయండి");
                }
            }

            case 3 -> {
                //sample view start
                Dialog d = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
                d.setContentView(R.layout.view_sample_dia_lay);
                TextView title = d.findViewById(R.id.title);
                ViewPager viewPager = d.findViewById(R.id.pager);
                ImageView left_arrow = d.findViewById(R.id.left_arrow);
                ImageView right_arrow = d.findViewById(R.id.right_arrow);
                Toolbar toolbar = d.findViewById(R.id.app_bar);
                // The toolbar's navigation icon closes the dialog. The value 2 has no effect of
                // its own, because DialogDismissListener dismisses the dialog for every mode.
                toolbar.setNavigationOnClickListener(new DialogDismissListener(d, 2));
                // Mode 0 moves this dialog's pager back one page and mode 1 moves it forward one
                // page.
                left_arrow.setOnClickListener(new PagerArrowListener(activity, viewPager, 0));
                right_arrow.setOnClickListener(new PagerArrowListener(activity, viewPager, 1));
                ImagePagerAdapter adapter = new ImagePagerAdapter();
                adapter.mode = 0;
                adapter.images = activity.sampleImages;
                adapter.context = activity;
                viewPager.setAdapter(adapter);
                // Mode 1 makes the title read the position plus one, then "of", then
                // sampleImages.length. The title is refreshed on every scroll callback.
                viewPager.addOnPageChangeListener(new PageIndicatorListener(activity, title, 1));
                d.show();//sample view end
            }

            default -> {
                if (CalendarUtils.isNetworkAvailable(activity)) {
                    Intent intent = new Intent(activity, MugurthaPalan.class);
                    // finish runs before startActivity, so the home page leaves the back stack and
                    // pressing back from the new screen does not return here.
                    activity.finish();
                    activity.startActivity(intent);
                } else {
                    CalendarUtils.showCenteredToast(activity, "ఇంటర్నెట్ కనెక్షన్ తనిఖీ చేయండి ");
                }
            }
        }

    }
}
