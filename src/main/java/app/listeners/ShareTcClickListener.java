/*
 * Checks the dialog's three radio buttons in order, so if more than one is checked, the first one
 * wins over the second. With none checked, the method returns before any toast or dismissal, so
 * the dialog stays open. Otherwise it shows a loading toast, starts an activity or a share
 * chooser, and only then dismisses the dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;

import app.calendar.util.CalendarUtils;
import brinoria.telugu.calendar.activity.Main_open;
import brinoria.telugu.calendar.activity.Temp_date_2;

/**
 * The old home's share dialog button, as the new home's does it: the first option opens today's
 * page to be shared, the second shares the rasi palan link, the third the app's link; with none
 * chosen it asks for one and the dialog stays.
 */
public final class ShareTcClickListener implements View.OnClickListener {
    public final Main_open activity;
    public final RadioButton first;
    public final RadioButton second;
    public final RadioButton third;
    public final Dialog dialog;
    public final int type;

    public ShareTcClickListener(Main_open activity, RadioButton first, RadioButton second, RadioButton third, Dialog dialog, int type) {
        this.activity = activity;
        this.first = first;
        this.second = second;
        this.third = third;
        this.dialog = dialog;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        // The app's own message with its link. It is the whole text for the third option; the
        // second option puts a heading and its link in front of it.
        String app = "రోజువారీ తిధి, వార, నక్షత్ర పంచాంగం, రాశి ఫలాలు, పండుగ రోజులు, సెలవులు, శుభ ముహుర్తాలు,పురాణ ఇతిహాసాల కీలకమైన తేదీలు,నోటిఫికేషన్లు మరియు మరెన్నో ఈ ఉచిత Example తెలుగు క్యాలెండర్ డౌన్లోడ్ చేసుకోవడానికి క్రింది లింకును క్లిక్ చేయండి!\n\nhttps://link.example/app";
        if (!first.isChecked() && !second.isChecked() && !third.isChecked()) {
            CalendarUtils.showCenteredToast(activity, "ఏదైనా ఒక Option-ని మాత్రమే ఎంచుకోండి");
            return;
        }
        CalendarUtils.showCenteredToast(activity.getApplicationContext(), "లోడ్ అవుతోంది... కొద్దిసేపు వేచి ఉండండి...");
        if (first.isChecked()) {
            // Before the day page opens, these values are written: month_click and adss_val get 0,
            // click_date1 gets today's date as a string, and click_year gets an empty string.
            Main_open.sharedPreference.putInt(activity, "month_click", 0);
            Main_open.sharedPreference.putInt(activity, "adss_val", 0);
            Main_open.sharedPreference.putString(activity, "click_date1", "" + CalendarUtils.getTodayDate());
            Main_open.sharedPreference.putString(activity, "click_year", "");
            activity.startActivity(new Intent(activity, Temp_date_2.class).putExtra("sharetc", "1"));
        } else {
            // Only the second or third button can be checked here, so text is one of the two
            // messages.
            String text = second.isChecked() ? "రాశి ఫలాలు\n\n\nhttps://calendar.example/telugucalendar/rasipalan/rasifullviewtelugu.php?from=telugu_calendar\n\n" + app : app;
            Intent share = new Intent(Intent.ACTION_SEND).setType("text/*").putExtra(Intent.EXTRA_TEXT, text);
            activity.startActivity(Intent.createChooser(share, "Share via"));
        }
        // Reached after both branches, so the dialog closes once an activity or chooser has been
        // started.
        dialog.dismiss();
    }
}
