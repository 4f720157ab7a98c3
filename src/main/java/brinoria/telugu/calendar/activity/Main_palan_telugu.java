/*
 * An Android screen whose visible section is chosen by a title string stored under the preference
 * key "fess_title", plus one click handler that routes every tappable item on it. onCreate picks
 * one of two layouts from "TEC_DESIGN_TYPE", reads the stored title and shows at most one of four
 * sections, and the rasi card appears only inside the grid section. click_palan either opens a
 * detail screen (a web page, a bundled HTML page or the per-rasi screen) or writes a new title and
 * starts this activity again, so the new instance's onCreate shows the matching section. The
 * stored title is the state this activity shares with its own later instances, so it must be
 * written before the activity is reopened.
 */
package brinoria.telugu.calendar.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.LinearLayout;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import com.google.android.material.appbar.AppBarLayout;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.adapters.NumberParser;

import app.calendar.util.CalendarUtils;

import brinoria.telugu.calendar.R;

import storage.PrefsHelper;

/**
 * Each instance lays out its sections only once, in onCreate; switching to another section means
 * storing a new title and starting a fresh instance rather than changing visibility on the current
 * one.
 */
public class Main_palan_telugu extends AppCompatActivity {
    /**
     * Helper from the storage package; click_palan reads and writes every preference it uses
     * through this instance, including the title that decides the branch for the rasi codes.
     */
    public PrefsHelper prefs;

    /** The message each rasi's description page gets, in the order of ids 101 to 112: the rasi's name. */
    public final String[] rasiMessages = {"మేషం", "వృషభం", "మిథునం", "కర్కాటకం", "సింహం", "కన్య", "తుల", "వృశ్చికం", "ధనుస్సు", "మకరం", "కుంభం", "మీనం"};
    /**
     * Helper from the prefs package; onCreate and onBackPressed read the design type, the title
     * and the back-navigation flag through it, and onBackPressed also writes "open_dia2" with it.
     */
    public prefs.PrefsHelper sharedPreference;
    /**
     * Installed as the support action bar in onCreate and tinted with the theme colour along with
     * appBarLayout and linearmain.
     */
    public Toolbar toolbar;
    public AppBarLayout appBarLayout;
    public LinearLayout linearmain;


    @Override
    public final void onBackPressed() {
        // Back has two outcomes: when "Main_Daily_Click" reads 0 the screen just closes and the
        // user returns to whatever was below it; any other value sends the user to
        // Launcher_Activity instead.
        if (sharedPreference.getInt(Main_palan_telugu.this, "Main_Daily_Click") == 0) {
            finish();
        } else {
            // The flag is stored before the launcher is started, so it is already in place when
            // that activity starts and reads its preferences.
            sharedPreference.putInt(getApplicationContext(), "open_dia2", 1);
            Intent i = new Intent(Main_palan_telugu.this, Launcher_Activity.class);
            // finish() only marks this activity to close, so the startActivity call after it still
            // runs, and this screen does not stay on the back stack under the launcher.
            finish();
            startActivity(i);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both helpers are built here with the same argument before any preference is read,
        // because every lookup below and in onBackPressed goes through sharedPreference.
        sharedPreference = new prefs.PrefsHelper(2);
        prefs = new PrefsHelper(2);
        // A stored design type of 0, which is also what getInt returns on a fresh install if it
        // defaults to 0, selects the new-design layout. Any other value selects the older one, so
        // both layouts must define every id looked up below.
        if (sharedPreference.getInt(this, "TEC_DESIGN_TYPE") == 0) {
            setContentView(R.layout.new_design_activity_palan_telugu);
        } else {
            setContentView(R.layout.activity_palan_telugu);
        }
        // The toolbar has to be passed to setSupportActionBar before getSupportActionBar is
        // called, or there may be no action bar to configure and the next two calls would fail.
        toolbar = findViewById(R.id.app_bar);
        appBarLayout = (AppBarLayout) findViewById(R.id.app_bar_lay);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // Appending "" turns a null title into the text "null" instead of passing null to
        // setTitle; the same stored title is also what the section choice below compares against.
        toolbar.setTitle(sharedPreference.getString(this, "fess_title") + "");
        getSupportActionBar().setTitle(sharedPreference.getString(this, "fess_title") + "");
        // There are four sections and one card. The checks below leave at most one section
        // visible, and the card matters only when the grid section is shown.
        LinearLayout rasi_lay = (LinearLayout) findViewById(R.id.rasi_lay);
        LinearLayout rasi_grid = (LinearLayout) findViewById(R.id.rasi_grid);
        LinearLayout star_lay = (LinearLayout) findViewById(R.id.star_lay);
        LinearLayout karakalay = (LinearLayout) findViewById(R.id.karakalay);
        CardView rasi_card = (CardView) findViewById(R.id.rasi_card);
        linearmain = (LinearLayout) findViewById(R.id.main_layout);

        // Show only the section that matches the selected palan title
        if (sharedPreference.getString(this, "fess_title").equals("రాశి ఫలాలు")) {
            rasi_lay.setVisibility(View.VISIBLE);
            rasi_grid.setVisibility(View.GONE);
            star_lay.setVisibility(View.GONE);
            karakalay.setVisibility(View.GONE);
        } else if (sharedPreference.getString(this, "fess_title").equals("గ్రహ బలం")) {
            rasi_lay.setVisibility(View.GONE);
            rasi_grid.setVisibility(View.GONE);
            star_lay.setVisibility(View.GONE);
            karakalay.setVisibility(View.VISIBLE);
        } else if (!(sharedPreference.getString(this, "fess_title").equals("జన్మ రాశులు వాటి స్వభావాలు") || sharedPreference.getString(this, "fess_title").equals("శని గ్రహ గోచారము") || sharedPreference.getString(this, "fess_title").equals("రాహు కేతు గోచారము") || sharedPreference.getString(this, "fess_title").equals("గురు గ్రహ గోచారము") || (sharedPreference.getString(this, "fess_title").equals("దిన ఫలాలు")) || sharedPreference.getString(this, "fess_title").equals("వార ఫలాలు") || sharedPreference.getString(this, "fess_title").equals("మాస ఫలాలు") || sharedPreference.getString(this, "fess_title").equals("సంవత్సర ఫలాలు") || (sharedPreference.getString(this, "fess_title").equals("ఆంగ్ల సంవత్సర రాశి ఫలాలు")))) {
            // The birth-nakshatra title, which code 131 in click_palan stores, is the only title
            // in this branch that shows a section, star_lay.
            if (sharedPreference.getString(this, "fess_title").equals("జన్మ నక్షత్రములు వాటి స్వభావములు")) {
                rasi_lay.setVisibility(View.GONE);
                rasi_grid.setVisibility(View.GONE);
                star_lay.setVisibility(View.VISIBLE);
                karakalay.setVisibility(View.GONE);
            } else {
                // Any other unlisted title, for example the about-rasi string stored by code 1301
                // or an empty title, hides all four sections and leaves only the toolbar and
                // background.
                rasi_lay.setVisibility(View.GONE);
                rasi_grid.setVisibility(View.GONE);
                star_lay.setVisibility(View.GONE);
                karakalay.setVisibility(View.GONE);
            }
        } else {

            // For one of the nine listed titles the rasi grid is the only section shown. For
            // example, after code 14 stores the weekly title, the next instance lands here and
            // shows the grid.
            rasi_lay.setVisibility(View.GONE);
            rasi_grid.setVisibility(View.VISIBLE);
            karakalay.setVisibility(View.GONE);
            star_lay.setVisibility(View.GONE);

            // Within the grid the extra rasi_card is shown only for the daily title that code 13
            // stores; the weekly, monthly, yearly, transit and birth-rasi titles all hide it.
            if (sharedPreference.getString(this, "fess_title").equals("దిన ఫలాలు")) {
                rasi_card.setVisibility(View.VISIBLE);
            } else {
                rasi_card.setVisibility(View.GONE);
            }

        }

        // The theme colour is applied after the layout is inflated, so it tints the toolbar, the
        // app bar and the main layout of whichever design was chosen.
        toolbar.setBackgroundColor(CalendarUtils.getThemeColor(this));
        appBarLayout.setBackgroundColor(CalendarUtils.getThemeColor(this));
        linearmain.setBackgroundColor(CalendarUtils.getThemeColor(this));
    }


    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        // The toolbar's up arrow, enabled in onCreate, reports android.R.id.home and is routed
        // through onBackPressed, so it follows the same two-way rule as the back key.
        if (id == android.R.id.home) {
            onBackPressed();
        }

        // super is still called for every item, including home, and its result is returned
        // unchanged.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onResume() {
        // Nothing is refreshed on resume; the section shown stays as onCreate set it until a new
        // instance is started.
        super.onResume();
    }


    /**
     * Shared click handler for every tappable item. NumberParser.matches tests the view against
     * each code in turn, the first match runs its branch, and a view that matches no code does
     * nothing. Branches either start a detail screen or store a new "fess_title" and restart this
     * activity.
     */
    public void click_palan(View view) {
        // The first two codes open remote pages in Web_Activity and need a network connection;
        // without one they only show a centered toast and stay on this screen.
        if (NumberParser.matches(view, "0100101")) {
            if (CalendarUtils.isNetworkAvailable(this)) {
                // The page address is passed in the extra named "title", so Web_Activity reads
                // that extra as the address to load. The second branch loads the same page with an
                // added type parameter for tomorrow's forecast.
                startActivity(new Intent(Main_palan_telugu.this, Web_Activity.class).putExtra("title", "https://calendar-app.example/telugucalendar/rasipalan/rasifullviewtelugu.php?from=telugu_calendar"));
            } else {
                CalendarUtils.showCenteredToast(Main_palan_telugu.this, "మీ ఇంటర్నెట్ ని ఒకసారి చెక్ చేయండి");
            }
        } else if (NumberParser.matches(view,"0100102")) {
            if (CalendarUtils.isNetworkAvailable(this)) {
                startActivity(new Intent(Main_palan_telugu.this, Web_Activity.class).putExtra("title", "https://calendar-app.example/telugucalendar/rasipalan/rasifullviewtelugu.php?type=tomorrow&from=telugu_calendar"));
            } else {
                CalendarUtils.showCenteredToast(Main_palan_telugu.this, "మీ ఇంటర్నెట్ ని ఒకసారి చెక్ చేయండి");
            }
        } else if (NumberParser.matches(view,"1301")) {
            // The stored title becomes the about-rasi resource string, which none of the onCreate
            // checks name, so a later instance created with this title would hide all four
            // sections. The page itself is a bundled asset and needs no network.
            prefs.putString(this,"fess_title", ""+ getResources().getString(R.string.aboutrasi));
            Intent it = new Intent(Main_palan_telugu.this, Webview_Activity.class);
            it.putExtra("title", getResources().getString(R.string.aboutrasi));
            it.putExtra("type", "rasi");
            it.putExtra("message", "file:///android_asset/raasi.html");
            startActivity(it);
        } else if (NumberParser.matches(view,"13")) {
            prefs.putString(this,"fess_title", "దిన ఫలాలు");
            // The title is written before the new instance starts, because that instance's
            // onCreate reads it immediately to pick the section.
            NumberParser.open(this, Main_palan_telugu.class);
        } else if (NumberParser.matches(view,"14")) {
            prefs.putString(this,"fess_title", "వార ఫలాలు");
            NumberParser.open(this, Main_palan_telugu.class);
        } else if (NumberParser.matches(view,"15")) {
            prefs.putString(this,"fess_title", "మాస ఫలాలు");
            NumberParser.open(this, Main_palan_telugu.class);
        } else if (NumberParser.matches(view,"16")) {
            prefs.putString(this,"fess_title", "సంవత్సర ఫలాలు");
            NumberParser.open(this, Main_palan_telugu.class);
        } else if (NumberParser.matches(view,"17")) {
            prefs.putString(this,"fess_title", "ఆంగ్ల సంవత్సర రాశి ఫలాలు");
            NumberParser.open(this, Main_palan_telugu.class);
        } else if (NumberParser.matches(view,"18")) {
            prefs.putString(this,"fess_title", "శని గ్రహ గోచారము");
            NumberParser.open(this, Main_palan_telugu.class);
        } else if (NumberParser.matches(view,"19")) {
            prefs.putString(this,"fess_title", "రాహు కేతు గోచారము");
            NumberParser.open(this, Main_palan_telugu.class);
        } else if (NumberParser.matches(view,"20")) {
            prefs.putString(this,"fess_title", "గురు గ్రహ గోచారము");
            NumberParser.open(this, Main_palan_telugu.class);
        } else if (NumberParser.matches(view,"101")) {
            // Under the birth-rasi title the tap opens a local description page and needs no
            // network; under any other title it opens the per-rasi forecast screen, which requires
            // a connection.
            if (prefs.getString(this,"fess_title").equals("జన్మ రాశులు వాటి స్వభావాలు")) {
                // share_show is set to 0 here, while the nakshatra pages below set it to 1, so
                // Webview_Activity receives a different value depending on which kind of page it
                // is opening.
                prefs.putInt(this,"share_show", 0);
                Intent it = NumberParser.intentWith(this, Webview_Activity.class, "title", "మేషం గురించి");
                it.putExtra("type", "rasi");
                it.putExtra("message", rasiMessages[0]);
                startActivity(it);
            } else {
                if (CalendarUtils.isNetworkAvailable(this)) {
                    // Two keys are written before Main_rasipalan starts: "rasii" takes a
                    // Latin-script key and "rasii2" takes the Telugu name shown to the user.
                    prefs.putString(this,"rasii","mesam");
                    prefs.putString(this,"rasii2", "మేషం");
                    NumberParser.open(this, Main_rasipalan.class);
                } else {
                    // When offline nothing is stored and no screen opens; the user only sees the
                    // toast.
                    CalendarUtils.showCenteredToast(Main_palan_telugu.this, "మీ ఇంటర్నెట్ ని ఒకసారి చెక్ చేయండి");
                }
            }
        } else if (NumberParser.matches(view,"102")) {
            if (prefs.getString(this,"fess_title").equals("జన్మ రాశులు వాటి స్వభావాలు")) {
                prefs.putInt(this,"share_show", 0);
                Intent it = NumberParser.intentWith(this, Webview_Activity.class, "title", "వృషభం గురించి");
                it.putExtra("type", "rasi");
                it.putExtra("message", rasiMessages[1]);
                startActivity(it);
            } else {
                if (CalendarUtils.isNetworkAvailable(this)) {
                    prefs.putString(this,"rasii","risabam");
                    prefs.putString(this,"rasii2", "వృషభం");
                    NumberParser.open(this, Main_rasipalan.class);
                } else {
                    CalendarUtils.showCenteredToast(Main_palan_telugu.this, "మీ ఇంటర్నెట్ ని ఒకసారి చెక్ చేయండి");
                }
            }
        } else if (NumberParser.matches(view,"103")) {
            if (prefs.getString(this,"fess_title").equals("జన్మ రాశులు వాటి స్వభావాలు")) {
                prefs.putInt(this,"share_show", 0);
                Intent it = NumberParser.intentWith(this, Webview_Activity.class, "title", "మిథునం గురించి");
                it.putExtra("type", "rasi");
                it.putExtra("message", rasiMessages[2]);
                startActivity(it);
            } else {
                if (CalendarUtils.isNetworkAvailable(this)) {
                    prefs.putString(this,"rasii","mithunam");
                    prefs.putString(this,"rasii2", "మిథునం");
                    NumberParser.open(this, Main_rasipalan.class);
                } else {
                    CalendarUtils.showCenteredToast(Main_palan_telugu.this, "మీ ఇంటర్నెట్ ని ఒకసారి చెక్ చేయండి");
                }
            }
        } else if (NumberParser.matches(view,"104")) {
            if (prefs.getString(this,"fess_title").equals("జన్మ రాశులు వాటి స్వభావాలు")) {
                prefs.putInt(this,"share_show", 0);
                Intent it = NumberParser.intentWith(this, Webview_Activity.class, "title", "కర్కాటకం గురించి");
                it.putExtra("type", "rasi");
                it.putExtra("message", rasiMessages[3]);
                startActivity(it);
            } else {
                if (CalendarUtils.isNetworkAvailable(this)) {
                    prefs.putString(this,"rasii","kadakam");
                    prefs.putString(this,"rasii2", "కర్కాటకం");
                    NumberParser.open(this, Main_rasipalan.class);
                } else {
                    CalendarUtils.showCenteredToast(Main_palan_telugu.this, "మీ ఇంటర్నెట్ ని ఒకసారి చెక్ చేయండి");
                }
            }
        } else if (NumberParser.matches(view,"105")) {
            // Worked example: code 105 gives 105 - 101 = 4, and rasiMessages[4] is సింహం, the same
            // name this branch's else part stores in "rasii2".
            if (prefs.getString(this,"fess_title").equals("జన్మ రాశులు వాటి స్వభావాలు")) {
                prefs.putInt(this,"share_show", 0);
                Intent it = NumberParser.intentWith(this, Webview_Activity.class, "title", "సింహం గురించి");
                it.putExtra("type", "rasi");
                it.putExtra("message", rasiMessages[4]);
                startActivity(it);
            } else {
                if (CalendarUtils.isNetworkAvailable(this)) {
                    prefs.putString(this,"rasii","simmam");
                    prefs.putString(this,"rasii2", "సింహం");
                    NumberParser.open(this, Main_rasipalan.class);
                } else {
                    CalendarUtils.showCenteredToast(Main_palan_telugu.this, "మీ ఇంటర్నెట్ ని ఒకసారి చెక్ చేయండి");
                }
            }
        } else if (NumberParser.matches(view,"106")) {
            if (prefs.getString(this,"fess_title").equals("జన్మ రాశులు వాటి స్వభావాలు")) {
                prefs.putInt(this,"share_show", 0);
                Intent it = NumberParser.intentWith(this, Webview_Activity.class, "title", "కన్య గురించి");
                it.putExtra("type", "rasi");
                it.putExtra("message", rasiMessages[5]);
                startActivity(it);
            } else {
                if (CalendarUtils.isNetworkAvailable(this)) {
                    prefs.putString(this,"rasii","kanni");
                    prefs.putString(this,"rasii2", "కన్య");
                    NumberParser.open(this, Main_rasipalan.class);
                } else {
                    CalendarUtils.showCenteredToast(Main_palan_telugu.this, "మీ ఇంటర్నెట్ ని ఒకసారి చెక్ చేయండి");
                }
            }
        } else if (NumberParser.matches(view,"107")) {
            if (prefs.getString(this,"fess_title").equals("జన్మ రాశులు వాటి స్వభావాలు")) {
                prefs.putInt(this,"share_show", 0);
                Intent it = NumberParser.intentWith(this, Webview_Activity.class, "title", "తుల గురించి");
                it.putExtra("type", "rasi");
                it.putExtra("message", rasiMessages[6]);
                startActivity(it);
            } else {
                if (CalendarUtils.isNetworkAvailable(this)) {
                    prefs.putString(this,"rasii","thulam");
                    prefs.putString(this,"rasii2", "తుల");
                    NumberParser.open(this, Main_rasipalan.class);
                } else {
                    CalendarUtils.showCenteredToast(Main_palan_telugu.this, "మీ ఇంటర్నెట్ ని ఒకసారి చెక్ చేయండి");
                }
            }
        } else if (NumberParser.matches(view,"108")) {
            if (prefs.getString(this,"fess_title").equals("జన్మ రాశులు వాటి స్వభావాలు")) {
                prefs.putInt(this,"share_show", 0);
                Intent it = NumberParser.intentWith(this, Webview_Activity.class, "title", "వృశ్చికం గురించి");
                it.putExtra("type", "rasi");
                it.putExtra("message", rasiMessages[7]);
                startActivity(it);
            } else {
                if (CalendarUtils.isNetworkAvailable(this)) {
                    prefs.putString(this,"rasii","viruchakam");
                    prefs.putString(this,"rasii2", "వృశ్చికం");
                    NumberParser.open(this, Main_rasipalan.class);
                } else {
                    CalendarUtils.showCenteredToast(Main_palan_telugu.this, "మీ ఇంటర్నెట్ ని ఒకసారి చెక్ చేయండి");
                }
            }
        } else if (NumberParser.matches(view,"109")) {
            // Code 109 reads rasiMessages[8]. The Telugu name passed in the title here and stored
            // in "rasii2" below is spelled differently from the array entry, so the two strings do
            // not compare equal.
            if (prefs.getString(this,"fess_title").equals("జన్మ రాశులు వాటి స్వభావాలు")) {
                prefs.putInt(this,"share_show", 0);
                Intent it = NumberParser.intentWith(this, Webview_Activity.class, "title", "ధనస్సు గురించి");
                it.putExtra("type", "rasi");
                it.putExtra("message", rasiMessages[8]);
                startActivity(it);
            } else {
                if (CalendarUtils.isNetworkAvailable(this)) {
                    prefs.putString(this,"rasii","dhanusu");
                    prefs.putString(this,"rasii2", "ధనస్సు");
                    NumberParser.open(this, Main_rasipalan.class);
                } else {
                    CalendarUtils.showCenteredToast(Main_palan_telugu.this, "మీ ఇంటర్నెట్ ని ఒకసారి చెక్ చేయండి");
                }
            }
        } else if (NumberParser.matches(view,"110")) {
            if (prefs.getString(this,"fess_title").equals("జన్మ రాశులు వాటి స్వభావాలు")) {
                prefs.putInt(this,"share_show", 0);
                Intent it = NumberParser.intentWith(this, Webview_Activity.class, "title", "మకరం గురించి");
                it.putExtra("type", "rasi");
                it.putExtra("message", rasiMessages[9]);
                startActivity(it);
            } else {
                if (CalendarUtils.isNetworkAvailable(this)) {
                    prefs.putString(this,"rasii","makaram");
                    prefs.putString(this,"rasii2", "మకరం");
                    NumberParser.open(this, Main_rasipalan.class);
                } else {
                    CalendarUtils.showCenteredToast(Main_palan_telugu.this, "మీ ఇంటర్నెట్ ని ఒకసారి చెక్ చేయండి");
                }
            }
        } else if (NumberParser.matches(view,"111")) {
            if (prefs.getString(this,"fess_title").equals("జన్మ రాశులు వాటి స్వభావాలు")) {
                prefs.putInt(this,"share_show", 0);
                Intent it = NumberParser.intentWith(this, Webview_Activity.class, "title", "కుంభం గురించి");
                it.putExtra("type", "rasi");
                it.putExtra("message", rasiMessages[10]);
                startActivity(it);
            } else {
                if (CalendarUtils.isNetworkAvailable(this)) {
                    prefs.putString(this,"rasii","kumbam");
                    prefs.putString(this,"rasii2", "కుంభం");
                    NumberParser.open(this, Main_rasipalan.class);
                } else {
                    CalendarUtils.showCenteredToast(Main_palan_telugu.this, "మీ ఇంటర్నెట్ ని ఒకసారి చెక్ చేయండి");
                }
            }
        } else if (NumberParser.matches(view,"112")) {
            if (prefs.getString(this,"fess_title").equals("జన్మ రాశులు వాటి స్వభావాలు")) {
                prefs.putInt(this,"share_show", 0);
                Intent it = NumberParser.intentWith(this, Webview_Activity.class, "title", "మీనం గురించి");
                it.putExtra("type", "rasi");
                it.putExtra("message", rasiMessages[11]);
                startActivity(it);
            } else {
                if (CalendarUtils.isNetworkAvailable(this)) {
                    prefs.putString(this,"rasii","meenam");
                    prefs.putString(this,"rasii2", "మీనం");
                    NumberParser.open(this, Main_rasipalan.class);
                } else {
                    CalendarUtils.showCenteredToast(Main_palan_telugu.this, "మీ ఇంటర్నెట్ ని ఒకసారి చెక్ చేయండి");
                }
            }
        } else if (NumberParser.matches(view,"130")) {
            // Stores the birth-rasi title. onCreate lists this title among the nine that show the
            // grid without rasi_card, and taps on the grid then take the local-description branch
            // of codes 101 to 112.
            prefs.putString(this,"fess_title", "జన్మ రాశులు వాటి స్వభావాలు");
            NumberParser.open(this, Main_palan_telugu.class);
        } else if (NumberParser.matches(view,"131")) {
            // Stores the birth-nakshatra title, which makes the next instance show star_lay, whose
            // items are handled by codes 401 to 427.
            prefs.putString(this,"fess_title", "జన్మ నక్షత్రములు వాటి స్వభావములు");
            NumberParser.open(this, Main_palan_telugu.class);
        } else if (NumberParser.matches(view,"401")) {
            prefs.putInt(this,"Webview_Activity_add", 0);
            prefs.putInt(this,"share_show", 1);
            // The title is passed through NumberParser.intentWith, and "type" is still "rasi" even
            // though the page is about a nakshatra, so Webview_Activity cannot tell the two kinds
            // apart by type alone.
            Intent it = NumberParser.intentWith(this, Webview_Activity.class, "title", "అశ్విని నక్షత్రము");
            it.putExtra("type", "rasi");
            it.putExtra("message", "file:///android_asset/1.html");
            startActivity(it);
        } else if (NumberParser.matches(view,"402")) {
            prefs.putInt(this,"Webview_Activity_add", 0);
            prefs.putInt(this,"share_show", 1);
            Intent it = NumberParser.intentWith(this, Webview_Activity.class, "title", "భరణి నక్షత్రము");
            it.putExtra("type", "rasi");
            it.putExtra("message", "file:///android_asset/2.html");
            startActivity(it);
        } else if (NumberParser.matches(view,"403")) {
            prefs.putInt(this,"Webview_Activity_add", 0);
            prefs.putInt(this,"share_show", 1);
            Intent it = NumberParser.intentWith(this, Webview_Activity.class, "title", "కృత్తిక నక్షత్రము");
            it.putExtra("type", "rasi");
            it.putExtra("message", "file:///android_asset/3.html");
            startActivity(it);
        } else if (NumberParser.matches(view,"404")) {
            prefs.putInt(this,"Webview_Activity_add", 0);
            prefs.putInt(this,"share_show", 1);
            Intent it = NumberParser.intentWith(this, Webview_Activity.class, "title", "రోహిణి నక్షత్రము");
            it.putExtra("type", "rasi");
            it.putExtra("message", "file:///android_asset/4.html");
            startActivity(it);
        } else if (NumberParser.matches(view,"405")) {
            prefs.putInt(this,"Webview_Activity_add", 0);
            prefs.putInt(this,"share_show", 1);
            Intent it = NumberParser.intentWith(this, Webview_Activity.class, "title", "మృగశిర నక్షత్రము");
            it.putExtra("type", "rasi");
            it.putExtra("message", "file:///android_asset/5.html");
            startActivity(it);
        } else if (NumberParser.matches(view,"406")) {
            prefs.putInt(this,"Webview_Activity_add", 0);
            prefs.putInt(this,"share_show", 1);
            Intent it = NumberParser.intentWith(this, Webview_Activity.class, "title", "ఆరుద్ర నక్షత్రము");
            it.putExtra("type", "rasi");
            it.putExtra("message", "file:///android_asset/6.html");
            startActivity(it);
        } else if (NumberParser.matches(view,"407")) {
            prefs.putInt(this,"Webview_Activity_add", 0);
            prefs.putInt(this,"share_show", 1);
            Intent it = NumberParser.intentWith(this, Webview_Activity.class, "title", "పునర్వసు నక్షత్రము");
            it.putExtra("type", "rasi");
            it.putExtra("message", "file:///android_asset/7.html");
            startActivity(it);
        } else if (NumberParser.matches(view,"408")) {
            prefs.putInt(this,"Webview_Activity_add", 0);
            prefs.putInt(this,"share_show", 1);
            Intent it = NumberParser.intentWith(this, Webview_Activity.class, "title", "పుష్యమి నక్షత్రము");
            it.putExtra("type", "rasi");
            it.putExtra("message", "file:///android_asset/8.html");
            startActivity(it);
        } else if (NumberParser.matches(view,"409")) {
            prefs.putInt(this,"Webview_Activity_add", 0);
            prefs.putInt(this,"share_show", 1);
            Intent it = NumberParser.intentWith(this, Webview_Activity.class, "title", "ఆశ్లేష నక్షత్రము");
            it.putExtra("type", "rasi");
            it.putExtra("message", "file:///android_asset/9.html");
            startActivity(it);
        } else if (NumberParser.matches(view,"410")) {
            // Worked example: code 410 gives 410 - 400 = 10 and loads asset page 10.html.
            prefs.putInt(this,"Webview_Activity_add", 0);
            prefs.putInt(this,"share_show", 1);
            Intent it = NumberParser.intentWith(this, Webview_Activity.class, "title", "మఖ నక్షత్రము");
            it.putExtra("type", "rasi");
            it.putExtra("message", "file:///android_asset/10.html");
            startActivity(it);
        } else if (NumberParser.matches(view,"411")) {
            prefs.putInt(this,"Webview_Activity_add", 0);
            prefs.putInt(this,"share_show", 1);
            // The only nakshatra title that adds an alternate name in parentheses; the asset
            // number still follows the code minus 400 rule.
            Intent it = NumberParser.intentWith(this, Webview_Activity.class, "title", "పూర్వ ఫల్గుణి నక్షత్రము (పుబ్బ)");
            it.putExtra("type", "rasi");
            it.putExtra("message", "file:///android_asset/11.html");
            startActivity(it);
        } else if (NumberParser.matches(view,"412")) {
            prefs.putInt(this,"Webview_Activity_add", 0);
            prefs.putInt(this,"share_show", 1);
            Intent it = NumberParser.intentWith(this, Webview_Activity.class, "title", "ఉత్తర ఫల్గుణి నక్షత్రము");
            it.putExtra("type", "rasi");
            it.putExtra("message", "file:///android_asset/12.html");
            startActivity(it);
        } else if (NumberParser.matches(view,"413")) {
            prefs.putInt(this,"Webview_Activity_add", 0);
            prefs.putInt(this,"share_show", 1);
            Intent it = NumberParser.intentWith(this, Webview_Activity.class, "title", "హస్త నక్షత్రము");
            it.putExtra("type", "rasi");
            it.putExtra("message", "file:///android_asset/13.html");
            startActivity(it);
        } else if (NumberParser.matches(view,"414")) {
            prefs.putInt(this,"Webview_Activity_add", 0);
            prefs.putInt(this,"share_show", 1);
            Intent it = NumberParser.intentWith(this, Webview_Activity.class, "title", "చిత్త నక్షత్రము");
            it.putExtra("type", "rasi");
            it.putExtra("message", "file:///android_asset/14.html");
            startActivity(it);
        } else if (NumberParser.matches(view,"415")) {
            prefs.putInt(this,"Webview_Activity_add", 0);
            prefs.putInt(this,"share_show", 1);
            Intent it = NumberParser.intentWith(this, Webview_Activity.class, "title", "స్వాతి నక్షత్రము");
            it.putExtra("type", "rasi");
            it.putExtra("message", "file:///android_asset/15.html");
            startActivity(it);
        } else if (NumberParser.matches(view,"416")) {
            prefs.putInt(this,"Webview_Activity_add", 0);
            prefs.putInt(this,"share_show", 1);
            Intent it = NumberParser.intentWith(this, Webview_Activity.class, "title", "విశాఖ నక్షత్రము");
            it.putExtra("type", "rasi");
            it.putExtra("message", "file:///android_asset/16.html");
            startActivity(it);
        } else if (NumberParser.matches(view,"417")) {
            prefs.putInt(this,"Webview_Activity_add", 0);
            prefs.putInt(this,"share_show", 1);
            Intent it = NumberParser.intentWith(this, Webview_Activity.class, "title", "అనూరాధ నక్షత్రము");
            it.putExtra("type", "rasi");
            it.putExtra("message", "file:///android_asset/17.html");
            startActivity(it);
        } else if (NumberParser.matches(view,"418")) {
            prefs.putInt(this,"Webview_Activity_add", 0);
            prefs.putInt(this,"share_show", 1);
            Intent it = NumberParser.intentWith(this, Webview_Activity.class, "title", "జ్యేష్టా నక్షత్రము");
            it.putExtra("type", "rasi");
            it.putExtra("message", "file:///android_asset/18.html");
            startActivity(it);
        } else if (NumberParser.matches(view,"419")) {
            prefs.putInt(this,"Webview_Activity_add", 0);
            prefs.putInt(this,"share_show", 1);
            Intent it = NumberParser.intentWith(this, Webview_Activity.class, "title", "మూల నక్షత్రము");
            it.putExtra("type", "rasi");
            it.putExtra("message", "file:///android_asset/19.html");
            startActivity(it);
        } else if (NumberParser.matches(view,"420")) {
            prefs.putInt(this,"Webview_Activity_add", 0);
            prefs.putInt(this,"share_show", 1);
            Intent it = NumberParser.intentWith(this, Webview_Activity.class, "title", "పూర్వాషాఢ నక్షత్రము");
            it.putExtra("type", "rasi");
            it.putExtra("message", "file:///android_asset/20.html");
            startActivity(it);
        } else if (NumberParser.matches(view,"421")) {
            prefs.putInt(this,"Webview_Activity_add", 0);
            prefs.putInt(this,"share_show", 1);
            Intent it = NumberParser.intentWith(this, Webview_Activity.class, "title", "ఉత్తరాషాఢ నక్షత్రము");
            it.putExtra("type", "rasi");
            it.putExtra("message", "file:///android_asset/21.html");
            startActivity(it);
        } else if (NumberParser.matches(view,"422")) {
            prefs.putInt(this,"Webview_Activity_add", 0);
            prefs.putInt(this,"share_show", 1);
            Intent it = NumberParser.intentWith(this, Webview_Activity.class, "title", "శ్రవణా నక్షత్రము");
            it.putExtra("type", "rasi");
            it.putExtra("message", "file:///android_asset/22.html");
            startActivity(it);
        } else if (NumberParser.matches(view,"423")) {
            prefs.putInt(this,"Webview_Activity_add", 0);
            prefs.putInt(this,"share_show", 1);
            Intent it = NumberParser.intentWith(this, Webview_Activity.class, "title", "ధనిష్ఠ నక్షత్రము");
            it.putExtra("type", "rasi");
            it.putExtra("message", "file:///android_asset/23.html");
            startActivity(it);
        } else if (NumberParser.matches(view,"424")) {
            prefs.putInt(this,"Webview_Activity_add", 0);
            prefs.putInt(this,"share_show", 1);
            Intent it = NumberParser.intentWith(this, Webview_Activity.class, "title", "శతభిష నక్షత్రము");
            it.putExtra("type", "rasi");
            it.putExtra("message", "file:///android_asset/24.html");
            startActivity(it);
        } else if (NumberParser.matches(view,"425")) {
            prefs.putInt(this,"Webview_Activity_add", 0);
            prefs.putInt(this,"share_show", 1);
            Intent it = NumberParser.intentWith(this, Webview_Activity.class, "title", "పూర్వాభాద్ర నక్షత్రము");
            it.putExtra("type", "rasi");
            it.putExtra("message", "file:///android_asset/25.html");
            startActivity(it);
        } else if (NumberParser.matches(view,"426")) {
            prefs.putInt(this,"Webview_Activity_add", 0);
            prefs.putInt(this,"share_show", 1);
            Intent it = NumberParser.intentWith(this, Webview_Activity.class, "title", "ఉత్తరాభాద్ర నక్షత్రము");
            it.putExtra("type", "rasi");
            it.putExtra("message", "file:///android_asset/26.html");
            startActivity(it);
        } else if (NumberParser.matches(view,"427")) {
            // Last code in the chain: 427 gives 427 - 400 = 27 and loads asset 27.html. Any view
            // that matches none of the codes falls past here and the tap has no effect.
            prefs.putInt(this,"Webview_Activity_add", 0);
            prefs.putInt(this,"share_show", 1);
            Intent it = NumberParser.intentWith(this, Webview_Activity.class, "title", "రేవతి నక్షత్రము");
            it.putExtra("type", "rasi");
            it.putExtra("message", "file:///android_asset/27.html");
            startActivity(it);
        }

    }

}
