/*
 * Finishes a share. When strings[0] holds a file path, it wraps the file in a content URI and
 * sends it with a fixed subject and text: to one fixed app for mode 1, or through a chooser
 * otherwise. Whether or not anything was sent, it then sets the ad layout by the add_remove
 * preference and the network state, shows the action and bottom bars, hides the watermark layout
 * and dismisses the progress dialog.
 */
package app.calendar.monthview;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;

import app.calendar.util.CalendarUtils;

/**
 * Sends the saved image, then restores the fragment's views and closes the progress dialog.
 */
public final class ShareTask implements Runnable {

    public final ShareHandler handler;
    public final String[] strings;
    public final Context context;
    public final int finalMode;
    public final ProgressDialog pd;

    public ShareTask(ShareHandler handler, String[] strings, Context context, int finalMode, ProgressDialog pd) {
        this.handler = handler;
        this.strings = strings;
        this.context = context;
        this.finalMode = finalMode;
        this.pd = pd;
    }


    @Override
    public void run() {

        System.out.println("onPostExecute");

        CalendarFragment fragment = handler.fragment;

        // An empty first path skips the send but still runs the view reset below.
        if (!strings[0].equals("")) {
            String path = strings[0];
            // The authority is the package name, so the app's FileProvider must be declared under
            // that authority and must cover this file's location, or getUriForFile throws.
            Uri myUri = FileProvider.getUriForFile(context, "" + context.getPackageName(), new File(path));
            System.out.println("FileProvider : " + myUri);
            // Create the text message with a string
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.setType("image/*");
            sendIntent.putExtra(Intent.EXTRA_STREAM, myUri);
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "ఉదాహరణ క్యాలెండర్");
            sendIntent.putExtra(Intent.EXTRA_TEXT, "రోజువారీ తిధి, వార, నక్షత్ర పంచాంగం, రాశి ఫలాలు, పండుగ రోజులు, సెలవులు, శుభ ముహుర్తాలు,పురాణ ఇతిహాసాల కీలకమైన తేదీలు,నోటిఫికేషన్లు మరియు మరెన్నో ఈ ఉచిత ఉదాహరణ తెలుగు క్యాలెండర్ డౌన్లోడ్ చేసుకోవడానికి క్రింది లింకును క్లిక్ చేయండి!\n\nhttps://share.example/app");


            if (finalMode == 1) {
                sendIntent.setPackage("com.whatsapp");
                // If that app is not installed, startActivity throws and a toast is shown instead.
                try {
                    fragment.startActivity(sendIntent);
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(fragment.getActivity(), "Whats app Not installed in your device. Try again", Toast.LENGTH_SHORT).show();
                }
            } else
                fragment.startActivity(Intent.createChooser(sendIntent, "Share"));
        }

        // Ads show only when add_remove is false and a network is available. In either other case
        // they are hidden.
        if (!fragment.sharedPreference.getBoolean(fragment.getActivity(), "add_remove")) {
            if (CalendarUtils.isNetworkAvailable(fragment.getActivity())) {
                fragment.adLayout.setVisibility(View.VISIBLE);
            } else {
                fragment.adLayout.setVisibility(View.GONE);
            }
        } else {
            fragment.adLayout.setVisibility(View.GONE);
        }

        fragment.actionBarLayout.setVisibility(View.VISIBLE);
        fragment.bottomBarLayout.setVisibility(View.VISIBLE);
        fragment.watermarkLayout.setVisibility(View.GONE);

        pd.dismiss();
    }

}
