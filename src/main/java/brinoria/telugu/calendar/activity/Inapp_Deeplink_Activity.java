/*
 * Acts as a pass-through screen for ACTION_VIEW links. It reads the link text once in onCreate,
 * opens the one in-app screen that matches it, and finishes itself in every case. Matching is a
 * chain of substring checks over the whole link, tried top to bottom, so the first key found wins.
 * Several branches first write a screen title under fess_title into PrefsHelper, and some also a
 * year or date, before starting the target. When the device is offline, the network-dependent
 * targets show a toast instead.
 */
package brinoria.telugu.calendar.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.adapters.NumberParser;

import app.calendar.util.CalendarUtils;

import java.util.Calendar;

import brinoria.telugu.calendar.modules.mugurthaalu.activity.MugurthaPalan;

import prefs.PrefsHelper;

import formatting.NumberFormatter;

public class Inapp_Deeplink_Activity extends AppCompatActivity {
    /**
     * Holds the full link string. Every key check below is a contains() on it, not a parse of its
     * path or query.
     */
    public String deeplinkUrl = "";
    public final PrefsHelper prefs = new PrefsHelper(2);



    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String action = getIntent().getAction();
        String data = getIntent().getDataString();

        // Both conditions are needed. A non-VIEW intent, or one without data, keeps the empty
        // default; an empty string matches no key, so onCreate falls through every branch to
        // finish().
        if (Intent.ACTION_VIEW.equals(action) && data != null) {
            deeplinkUrl = data;
        }
        System.out.println("url : " + deeplinkUrl);
        // Order matters because these are substring tests. A link holding both day_view and
        // month_view opens the day screen. A new key must go above any existing key it contains,
        // or it will never be reached.
        if (deeplinkUrl.contains("day_view")) {
            prefs.putInt(this, "month_click", 0);
            Intent intenttt = new Intent(Inapp_Deeplink_Activity.this, Temp_date_2.class);
            prefs.putInt(this, "adss_val", 0);
            // The day screen is seeded with today's date and an empty year, while the month branch
            // below clears the date instead. month_click is reset only on this path.
            prefs.putString(this, "click_date1", "" + CalendarUtils.getTodayDate());
            prefs.putString(this, "click_year", "");
            startActivity(intenttt);
        } else if (deeplinkUrl.contains("month_view")) {
            Intent intenttt = new Intent(Inapp_Deeplink_Activity.this, Temp_month_1.class);
            prefs.putInt(this, "adss_val", 0);
            prefs.putString(this, "click_date1", "");
            prefs.putString(this, "click_year", "");
            startActivity(intenttt);

        } else if (deeplinkUrl.contains("raasi_palan")) {
            prefs.putString(this, "fess_title", "రాశి ఫలాలు");
            NumberParser.openScreen(this, Main_palan_telugu.class);


        } else if (deeplinkUrl.contains("govt_leave")) {
            prefs.putString(this, "fess_title", "ప్రభుత్వ సెలవుదినం");
            NumberParser.openScreen(this, Main_others.class);


        } else if (deeplinkUrl.contains("hindu_festival")) {
            prefs.putString(this, "fess_title", "పండుగలు");
            NumberParser.openScreen(this, Main_others.class);


        } else if (deeplinkUrl.contains("mugurtham")) {
            prefs.putString(this, "fess_title", "శుభముహుర్తాలు");
            NumberParser.openScreen(this, palli_lists.class);


        } else if(deeplinkUrl.contains("astami_navami")){
            prefs.putString(this,"fess_title","అష్టమి, నవమి");
            // Field 1 is the value of Calendar.YEAR in java.util.Calendar, so the value formatted
            // here comes from the current year.
            prefs.putString(this,"fess_year",NumberFormatter.formatCalendarField( Calendar.getInstance(),1, new StringBuilder()));
            NumberParser.openScreen(this, Main_viratha.class);
        }

        else if (deeplinkUrl.contains("smart_tools")) {
            prefs.putString(this, "fess_title", "Smart Tools");
            NumberParser.openScreen(this, Main_palan.class);


        } else if (deeplinkUrl.contains("poet")) {
            // When offline, nothing is opened. The toast is shown and the finish() at the end
            // still runs.
            if (CalendarUtils.isNetworkAvailable(this)) {
                NumberParser.openScreen(this, Main_story.class);

            } else {
                CalendarUtils.showCenteredToast(this, "ఇంటర్నెట్ కనెక్షన్ తనిఖీ చేయండి ");

            }

        } else if(deeplinkUrl.contains("viratham")){
            prefs.putString(this, "fess_title", "ఉపవాసం తేదీ");
            prefs.putString(this,"fess_year",NumberFormatter.formatCalendarField( Calendar.getInstance(),1, new StringBuilder()));
           NumberParser.openScreen(this, Main_viratha.class);
        }else if(deeplinkUrl.contains("oorai_chakaram")){
            prefs.putString(this, "fess_title", "హోరా చక్రము");
            prefs.putString(this,"fess_year",NumberFormatter.formatCalendarField( Calendar.getInstance(),1, new StringBuilder()));
            NumberParser.openScreen(this, Main_panchagam.class);
        }else if(deeplinkUrl.contains("gowri_panjangam")){
            prefs.putString(this, "fess_title", "గౌరీ పంచాంగము");
            prefs.putString(this,"fess_year",NumberFormatter.formatCalendarField( Calendar.getInstance(),1, new StringBuilder()));
            NumberParser.openScreen(this, Main_panchagam.class);
        }else if (deeplinkUrl.contains("marriage_matching")) {
            prefs.putString(this, "fess_title", "వివాహ మ్యాచింగ్");
            NumberParser.openScreen(this, Main_others1.class);


        } else if (deeplinkUrl.contains("palli_palan")) {
            prefs.putString(this, "fess_title", "బల్లి శాస్త్రము");
            NumberParser.openScreen(this, Kp_lists.class);


        } else if (deeplinkUrl.contains("raasi_stone")) {
            prefs.putString(this, "fess_title", "నవరత్నములు");
            // The title and message extras are passed empty here. Only fess_title carries the
            // screen name.
            Intent intent = new Intent(this, Webview_Activity1.class);
            intent.putExtra("title", "");
            intent.putExtra("message", "");
            startActivity(intent);


        } else if (deeplinkUrl.contains("viratha_names")) {
            prefs.putString(this, "fess_title", "నోములు & వ్రతాలు");
            NumberParser.openScreen(this, Virathalu_Activity.class);

        } else if (deeplinkUrl.contains("jalvira_tips")) {
            prefs.putString(this, "fess_title", "వాస్తు టిప్స్");
            NumberParser.openScreen(this, Viewpager_Activity_Jalvira.class);


        } else if (deeplinkUrl.contains("proverbs")) {
            prefs.putString(this, "fess_title", "సామెతలు");
            NumberParser.openScreen(this, Viewpager_Activity_Jalvira.class);


        } else if (deeplinkUrl.contains("story")) {
            prefs.putString(this, "fess_title", "పొడుపు కథలు");
            NumberParser.openScreen(this, Viewpager_Activity.class);


        } else if (deeplinkUrl.contains("blood_donor")) {
            // The title is stored even when the network check below fails and nothing is opened.
            prefs.putString(this, "fess_title", "Blood Donor");
            if (CalendarUtils.isNetworkAvailable(this)) {
                Intent intent = new Intent(this, Webview_Activity2.class);
                intent.putExtra("title", "Blood Donor");
                intent.putExtra("message", "https://www.calendar-app.example/telugucalendar/blooddonar/");
                startActivity(intent);


            } else {
                CalendarUtils.showCenteredToast(this,
                        "ఇంటర్నెట్ కనెక్షన్ తనిఖీ చేయండి");
            }


        } else if (deeplinkUrl.contains("article")) {
            if (CalendarUtils.isNetworkAvailable(this)) {
                NumberParser.openScreen(this, Main_story_artical.class);

            } else {
                CalendarUtils.showCenteredToast(this,
                        "ఇంటర్నెట్ కనెక్షన్ తనిఖీ చేయండి ");
            }

        } else if (deeplinkUrl.contains("child_born")) {
            prefs.putString(this, "fess_title", "శిశు జనన పాదదోషాలు");
            // This branch needs no network. The page is a bundled file under android_asset, passed
            // in the message extra together with type other.
            Intent bundle = new Intent(
                    this,
                    Webview_Activity.class);
            bundle.putExtra(
                    "title",
                    "శిశు జనన పాదదోషాలు");
            bundle.putExtra(
                    "type",
                    "other");
            bundle.putExtra(
                    "message",
                    "file:///android_asset/sisu_janana.html");
            startActivity(bundle);

        } else if (deeplinkUrl.contains("child_name")) {
            prefs.putString(this, "fess_title", "నామకరణం");
            NumberParser.openScreen(this, Main_Baby_Names.class);


        } else if (deeplinkUrl.contains("old_noti")) {
            if (CalendarUtils.isNetworkAvailable(this)) {
                NumberParser.openScreen(this, old_noti.class);


            } else {
                CalendarUtils.showCenteredToast(this, "ఇంటర్నెట్ కనెక్షన్ తనిఖీ చేయండి");
            }


        } else if (deeplinkUrl.contains("saved_noti")) {
            NumberParser.openScreen(this, Noti_Mark.class);

        } else if (deeplinkUrl.contains("online_muhurthaalu")) {
            NumberParser.openScreen(this, MugurthaPalan.class);

        }
        // Runs on every path, including no match and the offline toasts, so this activity is
        // removed rather than left behind the screen it opened.
        finish();


    }
}
