/*
 * Handles clicks on the download view screen, with behaviour chosen by the action code given at
 * construction. Code 0 goes back, code 1 opens the MugurthaPalan screen when the network is
 * available, and any other value shares the downloaded file through a system chooser.
 */
package app.registration;

import android.content.Intent;
import android.view.View;

import brinoria.telugu.calendar.modules.mugurthaalu.activity.MugurthaPalan;
import brinoria.telugu.calendar.modules.online_horoscope.activity.DownloadViewActivity;

import app.calendar.util.CalendarUtils;

public final class DownloadViewClickListener implements View.OnClickListener {
    public final DownloadViewActivity activity;
    public final int action;

    public DownloadViewClickListener(DownloadViewActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }


    @Override
    public void onClick(View view) {
        switch (action) {
            case 0 -> activity.onBackPressed();

            case 1 -> {
                if (CalendarUtils.isNetworkAvailable(activity)) {
                    activity.startActivity(new Intent(activity, MugurthaPalan.class));
                } else {
                    CalendarUtils.showCenteredToast(activity, "ఇంటర్నెట్ కనెక్షన్ తనిఖీ చేయండి ");
                }
            }

            default -> {
                //share start
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                if (activity.getFileExtension().equalsIgnoreCase("jpg") || activity.getFileExtension().equalsIgnoreCase("jpeg")) {
                    intent.setType("image/*");

                } else if (activity.getFileExtension().equalsIgnoreCase("pdf")) {
                    intent.setType("application/pdf");
                } else {
                    intent.setType("*/*");
                }
                // The file goes out as the EXTRA_STREAM URI taken from the activity.
                intent.putExtra(Intent.EXTRA_STREAM, activity.getFileUri());

                activity.startActivity(Intent.createChooser(intent, "Share"));
                //share end
            }
        }

    }
}
