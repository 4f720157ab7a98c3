/*
 * Routes an incoming view link to one of the app's screens, then closes itself in most branches.
 * onCreate strips a known calendar prefix from the link's text into split. It then checks split
 * against a long else-if chain of substrings, and the first match wins. Branches pass data to the
 * next screen through PrefsHelper keys or intent extras, and some first require a network
 * connection. Share links are URL-decoded and handed to Share_Activity, book-store links go to a
 * web or product view or to openBookStore, and anything unmatched falls back to Launcher_Activity.
 */
package brinoria.telugu.calendar.activity;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import app.calendar.util.CalendarUtils;

import com.brinoria.telugu.vivaha.teluguvivahalib.activity.HomepageActivity;

import app.adapters.MessageHandler;
import app.adapters.NumberParser;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import brinoria.matrimony_lib.Mat_SharedPreference;
import brinoria.pdf.store.library.MainProductView;
import brinoria.pdf.store.library.WebDetailsSingle;
import brinoria.telugu.calendar.modules.mugurthaalu.activity.MugurthaPalan;
import brinoria.telugu.calendar.modules.share_fun.Share_Activity;

import app.payment.NetworkTaskThread;

import prefs.PrefsHelper;

import format.NumberFormatter;

public class Main_Indexing1 extends AppCompatActivity {

    /**
     * Created at the start of onCreate before any branch runs, so openBookStore and every branch
     * can write flags and titles through it.
     */
    public PrefsHelper preferences;

    public Main_Indexing1() {
        new Mat_SharedPreference();
    }

    /**
     * Starts a background fetch of the given page and leaves this activity open; the book-store
     * branches that call it don't call finish() afterwards.
     */
    public final void openBookStore(String url) {
        CalendarUtils.showProgressDialog(this, "లోడ్ అవుతోంది... కొద్దిసేపు వేచి ఉండండి...", false).show();

        // Looper.myLooper() is the looper of the calling thread, which is the main thread when
        // this is reached from onCreate, so the handler runs its messages on that thread.
        MessageHandler handler = new MessageHandler(this, Looper.myLooper(), 7);
        new NetworkTaskThread(this, url, handler, 3).start();
    }

    /**
     * Returns true only for an http or https link on the book-store domain or one of its
     * subdomains whose path starts with /pdf_store; anything else, including a string with no
     * scheme, returns false.
     */
    private static boolean isPdfStoreLink(String link) {
        Uri uri = Uri.parse(link);
        String scheme = uri.getScheme();
        String host = uri.getHost();
        String path = uri.getPath();
        // Uri.parse of text with no scheme, such as a bare path, gives a null scheme, so such
        // input is rejected here rather than failing later.
        if (scheme == null || host == null || path == null) {
            return false;
        }
        if (!scheme.equalsIgnoreCase("https") && !scheme.equalsIgnoreCase("http")) {
            return false;
        }
        // Lowercasing with Locale.ROOT keeps the host comparison independent of the device locale,
        // so locale-specific case rules cannot change the result.
        host = host.toLowerCase(Locale.ROOT);
        // The leading dot in the suffix check means a subdomain such as shop.<domain> passes,
        // while a host that merely ends with the same letters, with no dot before them, fails.
        if (!host.equals("nithrabooks.com") && !host.endsWith(".nithrabooks.com")) {
            return false;
        }
        // Scheme and host alone are not enough; the path must also begin with /pdf_store, so a
        // link to the site's home page returns false.
        return path.startsWith("/pdf_store");
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String action = getIntent().getAction();
        // dataString is reused below to hold the decoded share text, so this initial value only
        // matters on paths that don't overwrite it.
        String dataString = getIntent().getDataString();
        Uri data = getIntent().getData();
        preferences = new PrefsHelper(2);
        // Only an ACTION_VIEW intent that carries a URI is dispatched; a launch with no data, or
        // any other action, goes straight to the fallback at the end.
        if (Intent.ACTION_VIEW.equals(action) && data != null) {
            String split, type = "";
            // The https and http prefixes are checked before the custom scheme. A link ending in
            // telugu_calendar/month_view leaves split as month_view.
            if (data.toString().contains("https://calendar.com/telugu_calendar/")) {
                split = data.toString().replaceAll("https://calendar.com/telugu_calendar/", "");
            } else if (data.toString().contains("http://calendar.com/telugu_calendar/")) {
                split = data.toString().replaceAll("http://calendar.com/telugu_calendar/", "");
            } else {
                // If none of the three prefixes is present, split keeps the whole link unchanged,
                // which is why a raw web link can still be parsed as a full URL by isPdfStoreLink
                // further down.
                split = data.toString().replaceAll("calendar://telugu_calendar/", "");
            }
            // pdf_share: is checked first because it contains share: as a substring; in the
            // reverse order every pdf share would be taken as a plain share.
            if (split.contains("pdf_share:")) {
                // type takes the first 10 or 6 characters, so it equals a marker only when the
                // marker sits at the very start of split. Otherwise type matches neither share
                // branch and split falls through to the keyword chain.
                type = type + split.substring(0, 10);
            } else if (split.contains("share:")) {
                type = type + split.substring(0, 6);
            }


            // Reset for every view link before dispatch; the day and month branches set it to 0
            // again.
            preferences.putInt(Main_Indexing1.this, "adss_val", 0);
            System.out.println("Main_Indexing1 " + type);
            // Example: split of share:Hello%20World gives type share: and decodes to Hello World,
            // which becomes the message extra.
            if (type.equals("share:")) {
                dataString = "";
                try {
                    // A malformed percent escape makes URLDecoder throw IllegalArgumentException;
                    // dataString then stays empty and Share_Activity still opens, with an empty
                    // message.
                    dataString = URLDecoder.decode(split.substring(6), "UTF-8");
                } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                    e.printStackTrace();
                }
                System.out.println("Main_Indexing1 " + dataString);
                Intent intent = new Intent(Main_Indexing1.this, Share_Activity.class);
                // NEW_TASK with CLEAR_TOP lets the share screen replace any copy of itself already
                // on the stack before this routing activity finishes.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("message", dataString);
                intent.putExtra("title", "ఉదాహరణ క్యాలెండర్");
                startActivity(intent);
                finish();
            } else if (type.equals("pdf_share:")) {
                dataString = "";
                try {
                    // The 10 skips the pdf_share: marker, just as the 6 above skips share:.
                    dataString = URLDecoder.decode(split.substring(10), "UTF-8");
                } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                    e.printStackTrace();
                }
                // The decoded text is placed between fixed promotional lines, and any ampersand in
                // it is written back as %26 before it reaches Share_Activity.
                String message = "ఉదాహరణ క్యాలెండర్ ద్వారా భాగస్వామ్యం చేయబడింది. ఉదాహరణ App డౌన్లోడ్ చేయండి https://short.example/app\n\n" +
                        dataString.replace("&", "%26") + "\n\n" +
                        "రోజువారీ తిధి, వార, నక్షత్ర పంచాంగం, రాశి ఫలాలు, పండుగ రోజులు, సెలవులు, శుభ ముహుర్తాలు,పురాణ ఇతిహాసాల కీలకమైన తేదీలు,నోటిఫికేషన్లు మరియు మరెన్నో ఈ ఉచిత ఉదాహరణ తెలుగు క్యాలెండర్ డౌన్లోడ్ చేసుకోవడానికి క్రింది లింకును క్లిక్ చేయండి! https://short.example/app\n";


                Intent intent = new Intent(Main_Indexing1.this, Share_Activity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("message", message);
                intent.putExtra("title", "ఉదాహరణ క్యాలెండర్");
                startActivity(intent);

                finish();
            } else if (split.contains("nithrabooks.com/pdf_store") && isPdfStoreLink(split)) {
                ActivityManager manager = (ActivityManager) getBaseContext().getSystemService(Context.ACTIVITY_SERVICE);

                // Scans all running tasks and collects the component string of each task's base
                // activity; the order in myList doesn't matter because it is only searched with
                // contains.
                List<ActivityManager.RunningTaskInfo> taskInfo = manager.getRunningTasks(Integer.MAX_VALUE);
                List<String> myList = new ArrayList<String>();
                for (int i = 0; i < taskInfo.size(); i++) {
                    final ComponentName activity1 = taskInfo.get(i).baseActivity;
                    myList.add(0, activity1.toString());
                }

                // close=0 when the app's main screen is already in the task stack
                int col = 1;
                if (myList.contains("ComponentInfo{brinoria.telugu.calendar/brinoria.telugu.calendar.activity.Main_open}") || myList.contains("ComponentInfo{brinoria.telugu.calendar/brinoria.telugu.calendar.activity.ST_Activity}")) {
                    col = 0;
                }
                // The same five AppUtils calls, with the same stored color, language and home
                // activity, appear in the pdf_store branch; keep both in step when changing one.
                dialog.AppUtils.setColorCode(this, preferences.getString(this, "color_codee"));
                dialog.AppUtils.setLanguage(this, "te");
                dialog.AppUtils.initialize(Main_Indexing1.this);
                dialog.AppUtils.setHomeActivity(Main_Indexing1.this, "brinoria.telugu.calendar.activity.Main_open");
                dialog.AppUtils.applySettings(Main_Indexing1.this);
                // The close flag is appended to the link as text. A split ending in ?id=5 with no
                // main screen running becomes ?id=5&close=1.
                startActivity(new Intent(Main_Indexing1.this, WebDetailsSingle.class).putExtra("url", split + "&close=" + col));
                finish();
            } else if (split.contains("nithrabooks.com/")) {
                // Online or offline, this activity is not finished here: online it stays open
                // while openBookStore's task runs, and offline it stays open after the toast.
                if (CalendarUtils.isNetworkAvailable(Main_Indexing1.this))
                    openBookStore("https://cdn.example/dynamic_button/tec_book_store.html");
                else
                    CalendarUtils.showCenteredToast(Main_Indexing1.this, "ఇంటర్నెట్ కనెక్షన్ తనిఖీ చేయండి");
            } else if (split.contains("day_view")) {

                // The day view is primed through preferences rather than extras: month_click 0,
                // click_date1 set to today's date and click_year cleared.
                preferences.putInt(Main_Indexing1.this, "month_click", 0);
                Intent i = new Intent(Main_Indexing1.this, Temp_date_2.class);
                preferences.putInt(Main_Indexing1.this, "adss_val", 0);
                preferences.putString(Main_Indexing1.this, "click_date1", String.valueOf(CalendarUtils.getTodayDate()));
                preferences.putString(Main_Indexing1.this, "click_year", "");
                startActivity(i);
                finish();
            } else if (split.contains("month_view")) {
                Intent i = new Intent(Main_Indexing1.this, Temp_month_1.class);
                preferences.putInt(Main_Indexing1.this, "adss_val", 0);
                // Unlike day_view, the month view gets an empty click_date1.
                preferences.putString(Main_Indexing1.this, "click_date1", "");
                preferences.putString(Main_Indexing1.this, "click_year", "");
                startActivity(i);
                finish();
            } else if (split.contains("raasi_palan")) {
                // Several keywords open the same screen with only the stored title differing:
                // raasi_palan and kuruperchi both use Main_palan_telugu, and govt_leave and
                // hindu_festival both use Main_others.
                preferences.putString(Main_Indexing1.this, "fess_title", "రాశి ఫలాలు");
                // These NumberParser.openActivity branches don't call finish() in this file.
                NumberParser.openActivity(Main_Indexing1.this, Main_palan_telugu.class);
            } else if (split.contains("govt_leave")) {
                preferences.putString(Main_Indexing1.this, "fess_title", "ప్రభుత్వ సెలవుదినం");
                NumberParser.openActivity(Main_Indexing1.this, Main_others.class);
            } else if (split.contains("hindu_festival")) {
                preferences.putString(Main_Indexing1.this, "fess_title", "పండుగలు");
                NumberParser.openActivity(Main_Indexing1.this, Main_others.class);
            } else if (split.contains("mugurtham")) {
                preferences.putString(Main_Indexing1.this, "fess_title", "శుభముహుర్తాలు");
                NumberParser.openActivity(Main_Indexing1.this, palli_lists.class);
            } else if (split.contains("astami_navami")) {
                preferences.putString(Main_Indexing1.this, "fess_title", "అష్టమి, నవమి");
                // The string derived from the current Calendar is stored under fess_year;
                // astami_navami, viratham, aapdikam, kartelu, the two panchangam keywords and
                // ragu_emakandam all write it the same way before opening their screens.
                Calendar cal11 = Calendar.getInstance();
                String year11 = NumberFormatter.appendField(cal11, 1, new StringBuilder(""));
                preferences.putString(Main_Indexing1.this, "fess_year", year11);
                NumberParser.openActivity(Main_Indexing1.this, Main_viratha.class);
            } else if (split.contains("aapdikam")) {
                preferences.putString(Main_Indexing1.this, "fess_title", "ఆబ్దికం");
                Calendar cal11 = Calendar.getInstance();
                String year11 = NumberFormatter.appendField(cal11, 1, new StringBuilder(""));
                preferences.putString(Main_Indexing1.this, "fess_year", year11);
                NumberParser.openActivity(Main_Indexing1.this, ActivityAapdikam.class);
            } else if (split.contains("kartelu")) {
                preferences.putString(Main_Indexing1.this, "fess_title", "కార్తీ");
                Calendar cal11 = Calendar.getInstance();
                String year11 = NumberFormatter.appendField(cal11, 1, new StringBuilder(""));
                preferences.putString(Main_Indexing1.this, "fess_year", year11);
                NumberParser.openActivity(Main_Indexing1.this, ActivityKartelu.class);
            } else if (split.contains("mudami")) {
                preferences.putString(Main_Indexing1.this, "fess_title", "మూఢమి");
                // Static pages are loaded from the app's bundled assets, so these three branches
                // need no network check; the title goes both into preferences and into the intent.
                Intent intent = new Intent(Main_Indexing1.this, Webview_Activity.class);
                intent.putExtra("title", "మూఢమి");
                intent.putExtra("type", "other");
                intent.putExtra("message", "file:///android_asset/mudami_2024.html");
                startActivity(intent);
                finish();
            } else if (split.contains("puskaralu")) {
                preferences.putString(Main_Indexing1.this, "fess_title", "పుష్కరాలు");
                Intent intent = new Intent(Main_Indexing1.this, Webview_Activity.class);
                intent.putExtra("title", "పుష్కరాలు");
                intent.putExtra("type", "other");
                intent.putExtra("message", "file:///android_asset/pushkaralu.html");
                startActivity(intent);
                finish();
            } else if (split.contains("naktharalu")) {
                preferences.putString(Main_Indexing1.this, "fess_title", "వైష్ణవ తిరు నక్షత్రములు");
                Intent intent = new Intent(Main_Indexing1.this, Webview_Activity.class);
                intent.putExtra("title", "వైష్ణవ తిరు నక్షత్రములు");
                intent.putExtra("type", "other");
                intent.putExtra("message", "file:///android_asset/nakstramulu_2024.html");
                startActivity(intent);
                finish();
            } else if (split.contains("smart_tools")) {
                preferences.putString(Main_Indexing1.this, "fess_title", "Smart Tools");
                NumberParser.openActivity(Main_Indexing1.this, Main_palan.class);
            } else if (split.contains("poet")) {
                // When offline the activity is finished after the toast; when online, finishing is
                // left to openActivity.
                if (CalendarUtils.isNetworkAvailable(Main_Indexing1.this))
                    NumberParser.openActivity(Main_Indexing1.this, Main_story.class);
                else {
                    CalendarUtils.showCenteredToast(Main_Indexing1.this, "ఇంటర్నెట్ కనెక్షన్ తనిఖీ చేయండి ");
                    finish();
                }
            } else if (split.contains("viratham")) {
                preferences.putString(Main_Indexing1.this, "fess_title", "ఉపవాసం తేదీ");
                Calendar cal11 = Calendar.getInstance();
                String year11 = NumberFormatter.appendField(cal11, 1, new StringBuilder(""));
                preferences.putString(Main_Indexing1.this, "fess_year", year11);
                NumberParser.openActivity(Main_Indexing1.this, Main_viratha.class);
            } else if (split.contains("oorai_chakaram")) {
                preferences.putString(Main_Indexing1.this, "fess_title", "హోరా చక్రము");
                Calendar cal11 = Calendar.getInstance();
                String year11 = NumberFormatter.appendField(cal11, 1, new StringBuilder(""));
                preferences.putString(Main_Indexing1.this, "fess_year", year11);
                NumberParser.openActivity(Main_Indexing1.this, Main_panchagam.class);
            } else if (split.contains("gowri_panjangam")) {
                preferences.putString(Main_Indexing1.this, "fess_title", "గౌరీ పంచాంగము");
                Calendar cal11 = Calendar.getInstance();
                String year11 = NumberFormatter.appendField(cal11, 1, new StringBuilder(""));
                preferences.putString(Main_Indexing1.this, "fess_year", year11);
                NumberParser.openActivity(Main_Indexing1.this, Main_panchagam.class);
            } else if (split.contains("marriage_matching")) {
                preferences.putString(Main_Indexing1.this, "fess_title", "వివాహ మ్యాచింగ్");


                // add_remove is copied from PrefsHelper into the separate viva preference file
                // before the matrimony home screen starts. commit() writes synchronously, so the
                // value is stored before startActivity runs.
                Boolean addRemove = preferences.getBoolean(this, "add_remove");
                SharedPreferences.Editor editor = this.getSharedPreferences("viva", MODE_PRIVATE).edit();
                editor.putBoolean("add_remove", addRemove);
                editor.commit();

                // This is the imported HomepageActivity; the birth_horoscope branch uses a
                // different class with the same simple name and so spells out its full package.
                Intent i = new Intent(this, HomepageActivity.class);
                startActivity(i);

                finish();
            } else if (split.contains("palli_palan")) {
                // palli_palan and tharapalan both open Kp_lists, and the stored title is the only
                // difference between them.
                preferences.putString(Main_Indexing1.this, "fess_title", "బల్లి శాస్త్రము");
                NumberParser.openActivity(Main_Indexing1.this, Kp_lists.class);
            } else if (split.contains("raasi_stone")) {
                preferences.putString(Main_Indexing1.this, "fess_title", "నవరత్నములు");
                // Webview_Activity1 is started with an empty title and message, so anything it
                // shows comes from somewhere other than these extras.
                Intent intent = new Intent(Main_Indexing1.this, Webview_Activity1.class);
                intent.putExtra("title", "");
                intent.putExtra("message", "");
                startActivity(intent);
                finish();
            } else if (split.contains("viratha_names")) {
                preferences.putString(Main_Indexing1.this, "fess_title", "నోములు & వ్రతాలు");
                NumberParser.openActivity(Main_Indexing1.this, Virathalu_Activity.class);
            } else if (split.contains("jalvira_tips")) {
                preferences.putString(Main_Indexing1.this, "fess_title", "వాస్తు టిప్స్");
                // jalvira_tips and proverbs open the same pager screen, told apart only by
                // fess_title.
                NumberParser.openActivity(Main_Indexing1.this, Viewpager_Activity_Jalvira.class);
            } else if (split.contains("proverbs")) {
                preferences.putString(Main_Indexing1.this, "fess_title", "సామెతలు");
                NumberParser.openActivity(Main_Indexing1.this, Viewpager_Activity_Jalvira.class);
            } else if (split.contains("story")) {
                preferences.putString(Main_Indexing1.this, "fess_title", "పొడుపు కథలు");
                NumberParser.openActivity(Main_Indexing1.this, Viewpager_Activity.class);
            } else if (split.contains("blood_donor")) {
                preferences.putString(Main_Indexing1.this, "fess_title", "Blood Donor");
                if (CalendarUtils.isNetworkAvailable(Main_Indexing1.this)) {
                    Intent intent = new Intent(Main_Indexing1.this, Webview_Activity2.class);
                    intent.putExtra("title", "Blood Donor");
                    intent.putExtra("message", "https://www.calendarapp.example/telugucalendar/blooddonar/");
                    startActivity(intent);
                    finish();
                } else {
                    CalendarUtils.showCenteredToast(Main_Indexing1.this, "ఇంటర్నెట్ కనెక్షన్ తనిఖీ చేయండి");
                    finish();
                }


            } else if (split.contains("article")) {
                // Same pattern as the poet branch: it finishes only when offline.
                if (CalendarUtils.isNetworkAvailable(Main_Indexing1.this))
                    NumberParser.openActivity(Main_Indexing1.this, Main_story_artical.class);
                else {
                    CalendarUtils.showCenteredToast(Main_Indexing1.this, "ఇంటర్నెట్ కనెక్షన్ తనిఖీ చేయండి ");
                    finish();
                }
            } else if (split.contains("child_born")) {
                preferences.putString(Main_Indexing1.this, "fess_title", "శిశు జనన పాదదోషాలు");
                Intent intent = new Intent(Main_Indexing1.this, Webview_Activity.class);
                intent.putExtra("title", "శిశు జనన పాదదోషాలు");
                intent.putExtra("type", "other");
                intent.putExtra("message", "file:///android_asset/sisu_janana.html");
                startActivity(intent);
                finish();
            } else if (split.contains("child_name")) {
                preferences.putString(Main_Indexing1.this, "fess_title", "నామకరణం");
                NumberParser.openActivity(Main_Indexing1.this, Main_Baby_Names.class);
            } else if (split.contains("old_noti")) {

                // The old notifications screen needs the network; finish() runs whether or not it
                // was started.
                if (CalendarUtils.isNetworkAvailable(Main_Indexing1.this)) {

                    startActivity(new Intent(Main_Indexing1.this, old_noti.class));
                } else {
                    CalendarUtils.showCenteredToast(Main_Indexing1.this, "ఇంటర్నెట్ కనెక్షన్ తనిఖీ చేయండి");
                }
                finish();
            } else if (split.contains("saved_noti")) {
                // Saved notifications and online muhurtham open without a network check.
                NumberParser.openActivity(Main_Indexing1.this, Noti_Mark.class);
            } else if (split.contains("online_muhurthaalu")) {
                NumberParser.openActivity(Main_Indexing1.this, MugurthaPalan.class);
            } else if (split.contains("pdf_store")) {
                // Reached only when the link mentions pdf_store without passing the store-link
                // branch above. It opens the product list with no link and runs the same AppUtils
                // setup first.
                if (CalendarUtils.isNetworkAvailable(Main_Indexing1.this)) {
                    dialog.AppUtils.setColorCode(this, preferences.getString(this, "color_codee"));
                    dialog.AppUtils.setLanguage(this, "te");
                    dialog.AppUtils.initialize(Main_Indexing1.this);
                    dialog.AppUtils.setHomeActivity(Main_Indexing1.this, "brinoria.telugu.calendar.activity.Main_open");
                    dialog.AppUtils.applySettings(Main_Indexing1.this);
                    startActivity(new Intent(Main_Indexing1.this, MainProductView.class));
                } else
                    CalendarUtils.showCenteredToast(Main_Indexing1.this, "ఇంటర్నెట్ కనెక్షన్ తనిఖీ చేయండి");
                finish();
            } else if (split.contains("book_store")) {
                if (CalendarUtils.isNetworkAvailable(Main_Indexing1.this))
                    openBookStore("https://cdn.example/dynamic_button/tec_book_store.html");
                else
                    CalendarUtils.showCenteredToast(Main_Indexing1.this, "ఇంటర్నెట్ కనెక్షన్ తనిఖీ చేయండి");
            } else if (split.contains("jobs")) {
                // Jobs and pooja_store open external pages through CalendarUtils.openCustomTab and
                // finish whether online or not.
                if (CalendarUtils.isNetworkAvailable(Main_Indexing1.this))
                    CalendarUtils.openCustomTab(Main_Indexing1.this, "https://careers.example/telugu/");
                else
                    CalendarUtils.showCenteredToast(Main_Indexing1.this, "ఇంటర్నెట్ కనెక్షన్ తనిఖీ చేయండి");
                finish();
            } else if (split.contains("pooja_store")) {
                if (CalendarUtils.isNetworkAvailable(Main_Indexing1.this))
                    CalendarUtils.openCustomTab(Main_Indexing1.this, "https://poojashop.example/");
                else
                    CalendarUtils.showCenteredToast(Main_Indexing1.this, "ఇంటర్నెట్ కనెక్షన్ తనిఖీ చేయండి");
                finish();
            } else if (split.contains("pooja_vithi")) {
                // The three pooja keywords all open Virathalu_Activity with different titles, and
                // the title is stored only when the network is available.
                if (CalendarUtils.isNetworkAvailable(Main_Indexing1.this)) {
                    preferences.putString(Main_Indexing1.this, "fess_title", "నిత్య పూజావిది");
                    startActivity(new Intent(Main_Indexing1.this, Virathalu_Activity.class));
                } else
                    CalendarUtils.showCenteredToast(Main_Indexing1.this, "ఇంటర్నెట్ కనెక్షన్ తనిఖీ చేయండి");
                finish();
            } else if (split.contains("sagala_pooja")) {
                if (CalendarUtils.isNetworkAvailable(Main_Indexing1.this)) {
                    preferences.putString(Main_Indexing1.this, "fess_title", "సకల పూజ సామగ్రి");
                    startActivity(new Intent(Main_Indexing1.this, Virathalu_Activity.class));
                } else
                    CalendarUtils.showCenteredToast(Main_Indexing1.this, "ఇంటర్నెట్ కనెక్షన్ తనిఖీ చేయండి");
                finish();
            } else if (split.contains("astoramalu")) {
                if (CalendarUtils.isNetworkAvailable(Main_Indexing1.this)) {
                    preferences.putString(Main_Indexing1.this, "fess_title", "అష్టోత్తరములు");
                    startActivity(new Intent(Main_Indexing1.this, Virathalu_Activity.class));
                } else
                    CalendarUtils.showCenteredToast(Main_Indexing1.this, "ఇంటర్నెట్ కనెక్షన్ తనిఖీ చేయండి");
                finish();
            } else if (split.contains("petrol_diesel")) {
                // Petrol and gold prices load a remote page for one fixed city in
                // Webview_Activity, and the activity finishes in both cases.
                if (CalendarUtils.isNetworkAvailable(Main_Indexing1.this)) {
                    preferences.putString(Main_Indexing1.this, "fess_title", "Petrol & Diesel Price");
                    Intent i = new Intent(Main_Indexing1.this, Webview_Activity.class);
                    i.putExtra("title", "Petrol & Diesel Price");
                    i.putExtra("type", "other");
                    i.putExtra("message", "https://prices.example/pertol_price/?city=Hyderabad");
                    startActivity(i);
                } else
                    CalendarUtils.showCenteredToast(Main_Indexing1.this, "ఇంటర్నెట్ కనెక్షన్ తనిఖీ చేయండి");
                finish();
            } else if (split.contains("gold_silver")) {
                if (CalendarUtils.isNetworkAvailable(Main_Indexing1.this)) {
                    preferences.putString(Main_Indexing1.this, "fess_title", "Gold & Silver Price");
                    Intent i = new Intent(Main_Indexing1.this, Webview_Activity.class);
                    i.putExtra("title", "Gold & Silver Price");
                    i.putExtra("type", "other");
                    i.putExtra("message", "https://prices.example/pertol_price/gold_silver.php?city=Hyderabad");
                    startActivity(i);
                } else
                    CalendarUtils.showCenteredToast(Main_Indexing1.this, "ఇంటర్నెట్ కనెక్షన్ తనిఖీ చేయండి");
                finish();
            } else if (split.contains("tharapalan")) {
                preferences.putString(Main_Indexing1.this, "fess_title", "తారా బలము");
                NumberParser.openActivity(Main_Indexing1.this, Kp_lists.class);
            } else if (split.contains("kuruperchi")) {
                preferences.putString(Main_Indexing1.this, "fess_title", "గ్రహ బలం");
                NumberParser.openActivity(Main_Indexing1.this, Main_palan_telugu.class);
            } else if (split.contains("ragu_emakandam")) {
                // The title contains a non-breaking space written as a Unicode escape.
                preferences.putString(Main_Indexing1.this, "fess_title", "రాహుకాలం ,\u00a0యమగండం");
                Calendar cal11 = Calendar.getInstance();
                String year11 = NumberFormatter.appendField(cal11, 1, new StringBuilder(""));
                preferences.putString(Main_Indexing1.this, "fess_year", year11);
                NumberParser.openActivity(Main_Indexing1.this, Main_kalangal.class);
            } else if (split.contains("birth_horoscope")) {
                if (CalendarUtils.isNetworkAvailable(Main_Indexing1.this)) {
                    // Fully qualified because this HomepageActivity shares its simple name with
                    // the imported matrimony one.
                    startActivity(new Intent(Main_Indexing1.this, brinoria.telugu.calendar.modules.online_horoscope.activity.HomepageActivity.class));
                } else
                    CalendarUtils.showCenteredToast(Main_Indexing1.this, "మీ ఇంటర్నెట్ కనెక్షన్\u200cను తనిఖీ చేయండి");
                finish();
            } else {
                // Unmatched links raise open_dia2 and fall back to the launcher. finish() before
                // startActivity is fine, because finish only schedules this activity to close.
                preferences.putInt(getApplicationContext(), "open_dia2", 1);
                Intent intent = new Intent(Main_Indexing1.this, Launcher_Activity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                finish();
                startActivity(intent);
            }
        } else {
            // Same fallback as an unmatched link: any launch that is not a view intent carrying a
            // URI sets open_dia2 to 1 and goes to Launcher_Activity.
            preferences.putInt(getApplicationContext(), "open_dia2", 1);
            Intent intent = new Intent(Main_Indexing1.this, Launcher_Activity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            finish();
            startActivity(intent);
        }
    }
}
