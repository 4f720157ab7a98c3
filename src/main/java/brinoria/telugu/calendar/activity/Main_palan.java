/*
 * Lists the app's smart tools and opens the one whose view tag reaches click_palan, mostly by
 * first writing a title to the fess_title preference and then starting the target through
 * NumberParser.openActivity. fess_title is the same key this screen's onCreate reads for its own
 * toolbar title. Two tags open showOptionDialog instead, which shows either three tracker cards or
 * two price and weight choices and passes their clicks to SmartToolClickListener. Back and Up
 * navigation finish the screen or, when Main_Daily_Click is non-zero, start Launcher_Activity with
 * open_dia2 set.
 */
package brinoria.telugu.calendar.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.MergedClickListener;
import androidx.cardview.widget.CardView;

import app.calendar.util.CalendarUtils;

import com.example.counter_lib.Counter_MainActivity;
import com.google.android.material.appbar.AppBarLayout;

import app.adapters.NumberParser;

import app.listeners.SmartToolClickListener;

import brinoria.budget.cashbook.cashbook_lib_new.activities.Expense_MainActivity;
import brinoria.simple.calculatorlib.CalculatorMainActivity;
import brinoria.telugu.calendar.R;
import brinoria.telugu.calendar.modules.smart_tools.LandMeasurement;
import brinoria.telugu.calendar.modules.smart_tools.age.age_diff;
import brinoria.telugu.calendar.modules.smart_tools.audio_player.audio_play;
import brinoria.telugu.calendar.modules.smart_tools.bmi.BMI;
import brinoria.telugu.calendar.modules.smart_tools.calculator.CompoundInterest;
import brinoria.telugu.calendar.modules.smart_tools.calculator.EMICalulcation;
import brinoria.telugu.calendar.modules.smart_tools.calculator.Fuelcost_Activity;
import brinoria.telugu.calendar.modules.smart_tools.calculator.GstCalulation;
import brinoria.telugu.calendar.modules.smart_tools.calculator.Percentage_Activity;
import brinoria.telugu.calendar.modules.smart_tools.calculator.SimpleInterestActivity;
import brinoria.telugu.calendar.modules.smart_tools.cash_tally.Main_cash;
import brinoria.telugu.calendar.modules.smart_tools.coin_toss.Toss_Activity;
import brinoria.telugu.calendar.modules.smart_tools.compass.Compasss_Activity;
import brinoria.telugu.calendar.modules.smart_tools.date_plus_minus.Dateplus_MainActivity;
import brinoria.telugu.calendar.modules.smart_tools.height_weight.HW_Chart_Activity;
import brinoria.telugu.calendar.modules.smart_tools.internetspeed.Internet_Mainactivity;
import brinoria.telugu.calendar.modules.smart_tools.notes.Note_Activity;
import brinoria.telugu.calendar.modules.smart_tools.number_to_word.NW_Activity;
import brinoria.telugu.calendar.modules.smart_tools.rd_cal.RDCalculator;
import brinoria.telugu.calendar.modules.smart_tools.shoplist.Shop;
import brinoria.telugu.calendar.modules.smart_tools.speech_to_text.STT_Activity;
import brinoria.telugu.calendar.modules.smart_tools.stop_watch.Main_stop;
import brinoria.telugu.calendar.modules.smart_tools.telugu_keyboard.TeluguKeyboard;
import brinoria.telugu.calendar.modules.smart_tools.text_to_speech.TTS_Activity;
import brinoria.telugu.calendar.modules.smart_tools.unitconverter.UnitActivity;
import brinoria.telugu.calendar.modules.smart_tools.world_clock.Clock_Activity;

import storage.PrefsHelper;

public class Main_palan extends AppCompatActivity {
    public Toolbar toolbar;
    public AppBarLayout appBarLayout;
    public PrefsHelper prefs;


    /**
     * storeType is both the dialog heading and the mode switch: exactly "Tracker" shows card1 to
     * card3 and wires their images to SmartToolClickListener codes 0 to 2, while any other string
     * hides the cards and wires the two price and weight layouts to codes 3 and 4. storeType must
     * not be null, since equals is called on it.
     */
    public final void showOptionDialog(String storeType) {
        final Dialog dialog = new Dialog(Main_palan.this, android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar_MinWidth);
        dialog.setContentView(R.layout.tracker_lay);
        RelativeLayout titLay = dialog.findViewById(R.id.tit_lay);
        LinearLayout priceKgWeight = dialog.findViewById(R.id.layout_price_to_weight);
        LinearLayout weightPrice = dialog.findViewById(R.id.layout_weight_to_price);
        TextView textView = dialog.findViewById(R.id.textView1);
        CardView butCard = dialog.findViewById(R.id.butcard);
        CardView card1 = dialog.findViewById(R.id.card1);
        CardView card2 = dialog.findViewById(R.id.card2);
        CardView card3 = dialog.findViewById(R.id.card3);
        ImageView rdBut1 = dialog.findViewById(R.id.rdbut1);
        ImageView rdBut2 = dialog.findViewById(R.id.rdbut2);
        ImageView rdBut3 = dialog.findViewById(R.id.rdbut3);
        Button close = dialog.findViewById(R.id.close_but);
        textView.setText(storeType);
        // The close button is handled by MergedClickListener with code 6, which receives the
        // dialog so it can act on it.
        close.setOnClickListener(new MergedClickListener(Main_palan.this, dialog, 6));
        textView.setBackgroundColor(CalendarUtils.getThemeColor(Main_palan.this));
        titLay.setBackgroundColor(CalendarUtils.getThemeColor(Main_palan.this));
        // butCard is hidden in both modes.
        butCard.setVisibility(View.GONE);

        if (storeType.equals("Tracker")) {
            card1.setVisibility(View.VISIBLE);
            card2.setVisibility(View.VISIBLE);
            card3.setVisibility(View.VISIBLE);
            priceKgWeight.setVisibility(View.GONE);
            weightPrice.setVisibility(View.GONE);
            rdBut1.setOnClickListener(new SmartToolClickListener(Main_palan.this, 0));
            rdBut2.setOnClickListener(new SmartToolClickListener(Main_palan.this, 1));
            rdBut3.setOnClickListener(new SmartToolClickListener(Main_palan.this, 2));
        } else {
            card1.setVisibility(View.GONE);
            card2.setVisibility(View.GONE);
            card3.setVisibility(View.GONE);
            priceKgWeight.setVisibility(View.VISIBLE);
            weightPrice.setVisibility(View.VISIBLE);
            priceKgWeight.setOnClickListener(new SmartToolClickListener(Main_palan.this, 3));
            weightPrice.setOnClickListener(new SmartToolClickListener(Main_palan.this, 4));
        }
        dialog.show();
    }

    @Override
    public final void onBackPressed() {
        // Main_Daily_Click 0 returns to the previous screen; any other value writes open_dia2 = 1
        // and starts Launcher_Activity. finish comes first, which is harmless because it only
        // schedules destruction.
        if (prefs.getInt(Main_palan.this, "Main_Daily_Click") == 0) {
            finish();
        } else {
            prefs.putInt(getApplicationContext(), "open_dia2", 1);
            Intent intent = new Intent(Main_palan.this, Launcher_Activity.class);
            finish();
            startActivity(intent);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_palan);
        // prefs has to exist before back, Up or click_palan run, since all three use it.
        prefs = new PrefsHelper(2);

        // get view by id
        toolbar = (Toolbar) findViewById(R.id.app_bar);
        appBarLayout = (AppBarLayout) findViewById(R.id.app_bar_lay);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        // Shows whatever fess_title held when this screen was created; click_palan overwrites the
        // key later, but that does not change this toolbar.
        toolbar.setTitle("" + prefs.getString(Main_palan.this, "fess_title"));
        getSupportActionBar().setTitle("" + prefs.getString(Main_palan.this, "fess_title"));
        // Unlike Main_others1, this screen ignores tab_flag and always uses the theme colour.
        toolbar.setBackgroundColor(CalendarUtils.getThemeColor(Main_palan.this));
        appBarLayout.setBackgroundColor(CalendarUtils.getThemeColor(Main_palan.this));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // Mirrors onBackPressed and must be kept in step with it; super still runs for every item.
        if (itemId == android.R.id.home) {
            if (prefs.getInt(Main_palan.this, "Main_Daily_Click") == 0) {
                finish();
            } else {
                prefs.putInt(getApplicationContext(), "open_dia2", 1);
                Intent intent = new Intent(Main_palan.this, Launcher_Activity.class);
                finish();
                startActivity(intent);
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onResume() {
        super.onResume();

    }

    // Opens the tool that matches the clicked view's tag
    public void click_palan(View v) {
        // Every view routed here must carry a tag, or getTag().toString() throws. Tags are
        // compared as strings, so the tag "201" matches case "201", and a tag that matches no case
        // does nothing because there is no default branch.
        switch (v.getTag().toString()) {
            // Tags 201 and 202 open the same age_diff activity and differ only in the title they
            // store first.
            case "201":
                prefs.putString(Main_palan.this, "fess_title", "వయస్సు కాలిక్యులేటర్");
                NumberParser.openActivity(this, age_diff.class);
                break;
            case "202":
                prefs.putString(Main_palan.this, "fess_title", "వయసు వ్యత్యాసం");
                NumberParser.openActivity(this, age_diff.class);
                break;
            // Cases that skip the fess_title write (203, 300 to 303, 305, 306, 308) leave the
            // title from the previous tool in place, since the preference keeps its last value.
            case "203":
                NumberParser.openActivity(this, BMI.class);
                break;
            case "204":
                prefs.putString(Main_palan.this, "fess_title", "క్యాష్ కౌంట్");
                NumberParser.openActivity(this, Main_cash.class);
                break;
            // 205 and 206 open the same audio_play screen and differ only in the sound_falggg
            // value, 0 or 1, written just before it starts.
            case "205":
                prefs.putInt(Main_palan.this, "sound_falggg", 0);
                NumberParser.openActivity(this, audio_play.class);
                break;
            case "206":
                prefs.putInt(Main_palan.this, "sound_falggg", 1);
                NumberParser.openActivity(this, audio_play.class);
                break;
            case "207":
                prefs.putString(Main_palan.this, "fess_title", "Stop Watch");
                NumberParser.openActivity(this, Main_stop.class);
                break;
            case "208":
                prefs.putString(Main_palan.this, "fess_title", "Compass");
                NumberParser.openActivity(this, Compasss_Activity.class);
                break;
            case "209":
                prefs.putString(Main_palan.this, "fess_title", "Notes");
                NumberParser.openActivity(this, Note_Activity.class);
                break;
            case "210":
                prefs.putString(Main_palan.this, "fess_title", "Unit Converter");
                NumberParser.openActivity(this, UnitActivity.class);
                break;
            case "211":
                prefs.putString(Main_palan.this, "fess_title", "నిత్యావసర వస్తువులు");
                NumberParser.openActivity(this, Shop.class);
                break;
            // The network check comes first: offline, only a toast is shown and no title is
            // stored. Online, Webview_Activity2 is started directly with title and message extras
            // instead of through NumberParser.
            case "212":
                if (CalendarUtils.isNetworkAvailable(Main_palan.this)) {
                    prefs.putString(Main_palan.this, "fess_title", "IFSC");
                    Intent ifscIntent = new Intent(Main_palan.this, Webview_Activity2.class);
                    ifscIntent.putExtra("title", "IFSC");
                    ifscIntent.putExtra("message", "https://www.toolsite.example/ifsc/?from=telungu_calendar");
                    startActivity(ifscIntent);
                } else {
                    CalendarUtils.showToast(Main_palan.this, "ఇంటర్నెట్ కనెక్షన్ తనిఖీ చేయండి");
                }

                break;
            // Opens the dialog in tracker mode; no activity starts and no title is written here.
            case "215":
                showOptionDialog("Tracker");
                break;

            case "216":
                prefs.putString(Main_palan.this, "fess_title", "Simple Interest");
                NumberParser.openActivity(this, SimpleInterestActivity.class);
                break;
            case "217":
                prefs.putString(Main_palan.this, "fess_title", "Compound Interest");
                NumberParser.openActivity(this, CompoundInterest.class);
                break;
            case "218":
                prefs.putString(Main_palan.this, "fess_title", "EMI Calculator");
                NumberParser.openActivity(this, EMICalulcation.class);
                break;
            case "219":
                prefs.putString(Main_palan.this, "fess_title", "GST Calculator");
                NumberParser.openActivity(this, GstCalulation.class);
                break;
            case "220":
                prefs.putString(Main_palan.this, "fess_title", "World Clock");
                NumberParser.openActivity(this, Clock_Activity.class);
                break;
            case "221":
                prefs.putString(Main_palan.this, "fess_title", "Number to Word");
                NumberParser.openActivity(this, NW_Activity.class);
                break;
            case "222":
                prefs.putString(Main_palan.this, "fess_title", "Coin Toss");
                NumberParser.openActivity(this, Toss_Activity.class);
                break;
            case "224":
                prefs.putString(Main_palan.this, "fess_title", "Height / Weight Chart");
                NumberParser.openActivity(this, HW_Chart_Activity.class);
                break;
            case "225":
                // Same rule as tag 212: it opens only with a network and otherwise shows the same
                // toast.
                if (CalendarUtils.isNetworkAvailable(Main_palan.this)) {
                    prefs.putString(Main_palan.this, "fess_title", "Internet Speed Meter");
                    NumberParser.openActivity(this, Internet_Mainactivity.class);
                } else {
                    CalendarUtils.showToast(Main_palan.this, "ఇంటర్నెట్ కనెక్షన్ తనిఖీ చేయండి");
                }
                break;
            case "226":
                prefs.putString(Main_palan.this, "fess_title", "Calendar Date(+/-)");
                NumberParser.openActivity(this, Dateplus_MainActivity.class);
                break;
            case "227":
                prefs.putString(Main_palan.this, "fess_title", "Mileage Calculator");
                NumberParser.openActivity(this, Fuelcost_Activity.class);
                break;
            case "228":
                prefs.putString(Main_palan.this, "fess_title", "Discount Calculator");
                NumberParser.openActivity(this, Percentage_Activity.class);
                break;
            // The Cash Book title goes both into fess_title and into a toolbarTitle extra, and
            // Expense_MainActivity is started with a plain Intent instead of NumberParser.
            case "229":
                prefs.putString(Main_palan.this, "fess_title", "Cash Book");
                Intent cashBookIntent = new Intent(Main_palan.this, Expense_MainActivity.class);
                cashBookIntent.putExtra("toolbarTitle", "Cash Book");
                startActivity(cashBookIntent);
                break;
            case "300":
                NumberParser.openActivity(this, TeluguKeyboard.class);
                break;
            case "301":
                NumberParser.openActivity(this, TTS_Activity.class);
                break;
            case "302":
                NumberParser.openActivity(this, STT_Activity.class);
                break;
            case "303":
                NumberParser.openActivity(this, Counter_MainActivity.class);
                break;
            // Opens a page bundled in the app's assets through Webview_Activity_smart with type
            // "other", and passes the title both as an extra and through fess_title.
            case "304":
                prefs.putString(Main_palan.this, "fess_title", "కంప్యూటర్ షార్ట్కట్");
                Intent shortcutsIntent = new Intent(Main_palan.this, Webview_Activity_smart.class);
                shortcutsIntent.putExtra("title", "కంప్యూటర్ షార్ట్కట్");
                shortcutsIntent.putExtra("type", "other");
                shortcutsIntent.putExtra("message", "file:///android_asset/computer_shortcuts.html");
                startActivity(shortcutsIntent);

                break;
            case "305":
                NumberParser.openActivity(this, LandMeasurement.class);
                break;
            case "306":
                NumberParser.openActivity(this, CalculatorMainActivity.class);
                break;
            // "Price For Kg" is not "Tracker", so the dialog opens in price and weight mode.
            case "307":
                showOptionDialog("Price For Kg");
                break;
            case "308":
                NumberParser.openActivity(this, RDCalculator.class);
                break;
        }
    }


}
