/*
 * Routes clicks from several unrelated screens through one View.OnClickListener, picking a handler
 * by the integer kind fixed at construction and casting the untyped owner, data and target
 * references to whatever that handler expects. Kind 0 handles a click on an in-app message: it
 * reports the click to the message callbacks, opens the action link and then tears the message
 * down. Kind 1 maps a tapped menu label to a screen, usually writing preference values first and
 * launching the screen second, and then dismisses the dialog that showed the menu. Kinds 2 to 4
 * check a typed page number and move a view pager, kind 5 asks before deleting an item, and any
 * other kind starts a network speed test. Each caller must pass objects of the types its kind
 * casts to, or the click fails with a ClassCastException.
 */
package app.clicks;

import android.app.Activity;
import android.content.Context;
import android.view.WindowManager;
import androidx.appcompat.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.f_2;

import android.util.Log;

import action.MessageAction;

import app.billing.ItemAdapter;

import completions.ActionCompletion;

import core.DataCollectionHelper;
import core.StringIds;

import dialog.AppUtils;

import app.adapters.NumberParser;

import listeners.DialogChoiceListener;

import java.util.Calendar;
import java.util.List;

import messaging.InteractionType;
import messaging.MessageCallbacks;

import brinoria.budget.cashbook.cashbook_lib_new.activities.Expense_MainActivity;
import brinoria.diya_library.UseMe;
import brinoria.diya_library.activity.DiyaActivitySplashScreen;
import brinoria.pdf.store.library.MainProductView;
import brinoria.telugu.calendar.activity.Kp_lists;
import brinoria.telugu.calendar.activity.Main_Baby_Names;
import brinoria.telugu.calendar.activity.Main_kalangal;
import brinoria.telugu.calendar.activity.Main_open;
import brinoria.telugu.calendar.activity.Main_others;
import brinoria.telugu.calendar.activity.Main_palan_telugu;
import brinoria.telugu.calendar.activity.Main_panchagam;
import brinoria.telugu.calendar.activity.Main_story;
import brinoria.telugu.calendar.activity.Main_story_artical;
import brinoria.telugu.calendar.activity.Main_viratha;
import brinoria.telugu.calendar.activity.Main_viratha1;
import brinoria.telugu.calendar.activity.Noti_Fragment;
import brinoria.telugu.calendar.activity.NotsList_Fragment;
import brinoria.telugu.calendar.activity.Set_Fragment;
import brinoria.telugu.calendar.activity.Temp_date_2;
import brinoria.telugu.calendar.activity.Temp_month_1;
import brinoria.telugu.calendar.activity.Viewpager_Activity;
import brinoria.telugu.calendar.activity.Viewpager_Activity_Jalvira;
import brinoria.telugu.calendar.activity.Virathalu_View_Activity;
import brinoria.telugu.calendar.activity.Webview_Activity;
import brinoria.telugu.calendar.activity.Webview_Activity1;
import brinoria.telugu.calendar.activity.old_noti;
import brinoria.telugu.calendar.activity.palli_lists;
import brinoria.telugu.calendar.modules.mugurthaalu.activity.MugurthaPalan;
import brinoria.telugu.calendar.modules.mugurthaalu.activity.ViewServiceActivity;
import brinoria.telugu.calendar.modules.online_horoscope.activity.HomepageActivity;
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
import brinoria.telugu.calendar.modules.smart_tools.shoplist.Shop;
import brinoria.telugu.calendar.modules.smart_tools.stop_watch.Main_stop;
import brinoria.telugu.calendar.modules.smart_tools.unitconverter.UnitActivity;
import brinoria.telugu.calendar.modules.smart_tools.world_clock.Clock_Activity;

import reactive.Completion;

import androidx.browser.customtabs.CustomTabsIntent;

import tools.SpeedMonitor;
import app.tools.SpeedTestTask;
import app.tools.UiActionRunnable;

import tracking.MessageCallbacksImpl;

import app.calendar.util.CalendarUtils;

import v3.NumberFormatter;

/**
 * Click listener shared by several screens; {@code kind} selects which handler runs.
 */
public final class ClickDispatcher implements View.OnClickListener {
   /**
    * Selects the branch in onClick. Values 0 to 5 have their own case and every other value falls
    * to the speed-test branch in default. The field is final, so one instance always runs the same
    * branch.
    */
   public final int kind;

   /**
    * The object the branch acts on: a FiamContext for kind 0, Main_open for kind 1, the three
    * pager activities for kinds 2 to 4, an ItemAdapter for kind 5 and an Internet_Mainactivity for
    * any other kind.
    */
   public final Object owner;

   /**
    * Per-click payload: the MessageAction for kind 0, the menu label String for kind 1, the
    * page-number EditText for kinds 2 to 4 and the Button to disable in the default branch. Kind 5
    * never reads it.
    */
   public final Object data;

   /**
    * Secondary object: the Activity that launches the link for kind 0 and the Dialog to close for
    * kinds 1 to 4. Kind 5 and the default branch never read it.
    */
   public final Object target;

   /**
    * Stores the four references without checking them. A wrong type or a null only shows up later,
    * when onClick casts or dereferences it.
    */
   public ClickDispatcher(Object owner, Object data, Object target, int kind) {
      this.kind = kind;
      this.owner = owner;
      this.data = data;
      this.target = target;
   }

   /**
    * Copies the fields into locals and then switches on kind. Every branch does its work on the
    * calling thread except two: the click record in kind 0 goes to a scheduler, and the speed test
    * in the default branch goes to a new thread and a delayed handler post.
    */
   @Override
   public final void onClick(View view) {
      int kind = this.kind;
      Object target = this.target;
      Object data = this.data;
      Object owner = this.owner;
      switch (kind) {
         // Kind 0 reports first and navigates second. The report needs callbacks to be attached,
         // and navigation runs whether or not any report was made.
         case 0: {
            FiamContext fiam = (FiamContext)owner;
            MessageAction action = (MessageAction)data;
            // When callbacks is null nothing is reported, but the link below is still opened and
            // the message is still torn down.
            if (fiam.callbacks != null) {
               Log.d("FIAM.Headless", "Calling callback for click action");
               MessageCallbacks messageCallbacks = (MessageCallbacks) fiam.callbacks;
               MessageCallbacksImpl callbacksImpl = (MessageCallbacksImpl)messageCallbacks;
               // When data collection is off, the click is only logged as an action not taken.
               // When it is on, a click on a message without an action URL counts as a dismissal
               // rather than a click.
               if (((DataCollectionHelper)callbacksImpl.dataCollection).isEnabled()) {
                  if (action.actionUrl == null) {
                     callbacksImpl.messageDismissed(InteractionType.CLICK);
                  } else {
                     Log.i("FIAM.Headless", "Attempting to record: message click to metrics logger");
                     // The logger built with code 10 and the ActionCompletion built with code 1
                     // wrap the click record as deferred work. The record does not run here; it
                     // runs when runAsync subscribes to it on the scheduler held in schedulers.
                     f_2 clickLogger = new f_2(callbacksImpl, action, 10);
                     Completion completion = new ActionCompletion(clickLogger, 1);
                     // Any click that reaches this point also logs the impression first if
                     // impressed is still false.
                     if (!callbacksImpl.impressed) {
                        callbacksImpl.logImpression();
                     }
                     MessageCallbacksImpl.runAsync(completion.deferred(), ((StringIds)callbacksImpl.schedulers).scheduler);
                  }
               } else {
                  callbacksImpl.logActionNotTaken("message click to metrics logger");
               }
            }

            // The target is the Activity hosting the message, and its package manager decides how
            // the link can be opened.
            Activity activity = (Activity)target;
            // A null actionUrl gives a null uri, which selects the else branch further down.
            Uri uri = action.actionUrl == null ? null : Uri.parse(action.actionUrl);
            if (uri != null) {
               // Uri.parse on text without a scheme, such as a bare path, gives a null scheme, so
               // such links skip the custom-tab attempt and use the plain VIEW intent.
               String scheme = uri.getScheme();
               // Web links open in a Chrome custom tab when Chrome can serve one
               if (scheme != null && (scheme.equalsIgnoreCase("http") || scheme.equalsIgnoreCase("https"))) {
                  // Asks whether the browser package named below offers a custom-tabs service. A
                  // null or empty result falls through to the generic VIEW intent, so a link opens
                  // in a custom tab only when that service is present.
                  Intent serviceIntent = new Intent("android.support.customtabs.action.CustomTabsService");
                  serviceIntent.setPackage("com.android.chrome");
                  PackageManager packageManager = activity.getPackageManager();
                  List<ResolveInfo> services = packageManager.queryIntentServices(serviceIntent, 0);
                  if (services != null && !services.isEmpty()) {
                     // A default builder gives a custom tab with no toolbar colour or other
                     // options; the flags are added to its inner intent before launchUrl uses it.
                     CustomTabsIntent tabIntent = (new CustomTabsIntent.Builder()).build();
                     Intent tabLaunchIntent = tabIntent.intent;
                     // NO_HISTORY keeps the opened page out of the back stack, and NEW_TASK starts
                     // it as a separate task.
                     tabLaunchIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                     tabLaunchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                     tabIntent.launchUrl(activity, uri);
                     // Dismisses the message and clears message and callbacks to end it. The early
                     // return skips the generic VIEW launch below, so the link does not open a
                     // second time.
                     fiam.dismiss(activity);
                     fiam.message = null;
                     fiam.callbacks = null;
                     return;
                  }
               }

               // Fallback for other schemes and for http or https links when no custom-tab service
               // was found. The intent is started only if some activity resolves it, so a link
               // nothing can handle is logged instead of reaching startActivity.
               Intent viewIntent = new Intent("android.intent.action.VIEW", uri);
               ResolveInfo resolved = activity.getPackageManager().resolveActivity(viewIntent, 0);
               viewIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
               viewIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
               if (resolved != null) {
                  activity.startActivity(viewIntent);
               } else {
                  Log.i("FIAM.Display", "Device cannot resolve intent for: android.intent.action.VIEW");
               }

               // The message is torn down whether or not any activity handled the link.
               fiam.dismiss(activity);
               fiam.message = null;
               fiam.callbacks = null;
            } else {
               // With no action URL the same resolve-then-start steps run on the intent built from
               // the null uri. As in the branch above, the message is dismissed and its fields
               // cleared either way.
               Intent viewIntent = new Intent("android.intent.action.VIEW", uri);
               ResolveInfo resolved = activity.getPackageManager().resolveActivity(viewIntent, 0);
               viewIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
               viewIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
               if (resolved != null) {
                  activity.startActivity(viewIntent);
               } else {
                  Log.i("FIAM.Display", "Device cannot resolve intent for: android.intent.action.VIEW");
               }

               fiam.dismiss(activity);
               fiam.message = null;
               fiam.callbacks = null;
            }
            break;
         }
         // Kind 1: data is the label of the tapped entry and target is the dialog that lists the
         // entries. Most entries store a title under "fess_title" through Main_open.prefs before
         // NumberFormatter.launch opens the screen, so the value is already saved when that screen
         // starts. A label that matches no case opens nothing, but the dialog is still closed
         // after the switch.
         case 1: {
            Main_open mainOpen = (Main_open)owner;
            String item = (String)data;
            // A switch on a String compares with equals, so a label must match a case exactly,
            // including spaces, commas and the non-breaking space in one of the labels. A null
            // label throws NullPointerException before any case is tried.
            switch (item) {
               case "Height Weight Chart":
                  // The stored title can differ from the label. For example, "Height Weight Chart"
                  // is stored as "Height / Weight Chart", and "Percentage Calculator" is stored as
                  // "Discount Calculator".
                  Main_open.prefs.putString(mainOpen, "fess_title", "Height / Weight Chart");
                  NumberFormatter.launch(mainOpen, HW_Chart_Activity.class);
                  break;
               // Several labels are Telugu text written as Unicode escapes. Each case must stay
               // character-for-character equal to the label the list supplies, or that entry
               // silently does nothing.
               case "\u0c30\u0c3e\u0c36\u0c3f \u0c2b\u0c32\u0c3e\u0c32\u0c41":
                  Main_open.prefs.putString(mainOpen, "fess_title", "\u0c30\u0c3e\u0c36\u0c3f \u0c2b\u0c32\u0c3e\u0c32\u0c41");
                  NumberFormatter.launch(mainOpen, Main_palan_telugu.class);
                  break;
               case "\u0c39\u0c4b\u0c30\u0c3e \u0c1a\u0c15\u0c4d\u0c30\u0c2e\u0c41": {
                  Main_open.prefs.putString(mainOpen, "fess_title", "\u0c39\u0c4b\u0c30\u0c3e \u0c1a\u0c15\u0c4d\u0c30\u0c2e\u0c41");
                  Calendar calendar = Calendar.getInstance();
                  // Calendar field 1 is Calendar.YEAR, so these entries also save a value built
                  // from the current year under "fess_year" before opening the screen.
                  Main_open.prefs.putString(mainOpen, "fess_year", NumberFormatter.appendField(calendar, 1, new StringBuilder("")));
                  NumberFormatter.launch(mainOpen, Main_panchagam.class);
                  break;
               }
               case "Unit converter":
                  Main_open.prefs.putString(mainOpen, "fess_title", "Unit Converter");
                  NumberFormatter.launch(mainOpen, UnitActivity.class);
                  break;
               case "Simple Interest":
                  Main_open.prefs.putString(mainOpen, "fess_title", "Simple Interest");
                  NumberFormatter.launch(mainOpen, SimpleInterestActivity.class);
                  break;
               case "\u0c30\u0c3e\u0c39\u0c41\u0c15\u0c3e\u0c32\u0c02 ,\u00a0\u0c2f\u0c2e\u0c17\u0c02\u0c21\u0c02": {
                  Main_open.prefs.putString(mainOpen, "fess_title", "\u0c30\u0c3e\u0c39\u0c41\u0c15\u0c3e\u0c32\u0c02 ,\u00a0\u0c2f\u0c2e\u0c17\u0c02\u0c21\u0c02");
                  Calendar calendar = Calendar.getInstance();
                  Main_open.prefs.putString(mainOpen, "fess_year", NumberFormatter.appendField(calendar, 1, new StringBuilder("")));
                  NumberFormatter.launch(mainOpen, Main_kalangal.class);
                  break;
               }
               // This entry and the earlier Telugu entry both open Main_palan_telugu, and they
               // differ only in the title stored under "fess_title". Likewise, two other pairs of
               // entries open Main_others and Kp_lists with different titles.
               case "\u0c17\u0c41\u0c30\u0c41,\u0c36\u0c28\u0c3f \u0c17\u0c4d\u0c30\u0c39 \u0c17\u0c4b\u0c1a\u0c3e\u0c30\u0c2e\u0c41":
                  Main_open.prefs.putString(mainOpen, "fess_title", "\u0c17\u0c4d\u0c30\u0c39 \u0c2c\u0c32\u0c02");
                  NumberFormatter.launch(mainOpen, Main_palan_telugu.class);
                  break;
               case "Professional Courier Tracker":
                  // Entries that need the network check connectivity first. When offline they show
                  // a centered toast and open nothing, and the dialog is still dismissed after the
                  // switch.
                  if (CalendarUtils.isNetworkAvailable(mainOpen)) {
                     CalendarUtils.openCustomTab(mainOpen, "https://www.professionalcourier.in/");
                  } else {
                     CalendarUtils.showCenteredToast(mainOpen, "\u0c07\u0c02\u0c1f\u0c30\u0c4d\u0c28\u0c46\u0c1f\u0c4d \u0c15\u0c28\u0c46\u0c15\u0c4d\u0c37\u0c28\u0c4d \u0c24\u0c28\u0c3f\u0c16\u0c40 \u0c1a\u0c47\u0c2f\u0c02\u0c21\u0c3f ");
                  }
                  break;
               case "Compass":
                  Main_open.prefs.putString(mainOpen, "fess_title", "Compass");
                  NumberFormatter.launch(mainOpen, Compasss_Activity.class);
                  break;
               case "\u0c05\u0c37\u0c4d\u0c1f\u0c2e\u0c3f, \u0c28\u0c35\u0c2e\u0c3f": {
                  Main_open.prefs.putString(mainOpen, "fess_title", "\u0c05\u0c37\u0c4d\u0c1f\u0c2e\u0c3f, \u0c28\u0c35\u0c2e\u0c3f");
                  Calendar calendar = Calendar.getInstance();
                  Main_open.prefs.putString(mainOpen, "fess_year", NumberFormatter.appendField(calendar, 1, new StringBuilder("")));
                  NumberFormatter.launch(mainOpen, Main_viratha1.class);
                  break;
               }
               case "EMI Calculator":
                  Main_open.prefs.putString(mainOpen, "fess_title", "EMI Calculator");
                  NumberFormatter.launch(mainOpen, EMICalulcation.class);
                  break;
               // Cash Book hands its title to the next screen as the intent extra "toolbarTitle"
               // as well as storing it in preferences.
               case "Cash Book": {
                  Main_open.prefs.putString(mainOpen, "fess_title", "Cash Book");
                  Intent intent = new Intent(mainOpen, Expense_MainActivity.class);
                  intent.putExtra("toolbarTitle", "Cash Book");
                  mainOpen.startActivity(intent);
                  break;
               }
               case "\u0c28\u0c3e\u0c2e\u0c15\u0c30\u0c23\u0c02":
                  Main_open.prefs.putString(mainOpen, "fess_title", "\u0c28\u0c3e\u0c2e\u0c15\u0c30\u0c23\u0c02");
                  NumberFormatter.launch(mainOpen, Main_Baby_Names.class);
                  break;
               case "\u0c2a\u0c02\u0c21\u0c41\u0c17\u0c32\u0c41":
                  Main_open.prefs.putString(mainOpen, "fess_title", "\u0c2a\u0c02\u0c21\u0c41\u0c17\u0c32\u0c41");
                  NumberFormatter.launch(mainOpen, Main_others.class);
                  break;
               case "Blood Donor":
                  if (CalendarUtils.isNetworkAvailable(mainOpen)) {
                     // Entries backed by a web page pass the screen title under the "title" extra
                     // and the page address under the "message" extra to the web view activity.
                     Intent intent = new Intent(mainOpen, Webview_Activity1.class);
                     intent.putExtra("title", "Blood Donor");
                     intent.putExtra("message", "https://www.calendar-app.example/telugucalendar/blooddonar/");
                     mainOpen.startActivity(intent);
                  } else {
                     CalendarUtils.showCenteredToast(mainOpen, "\u0c07\u0c02\u0c1f\u0c30\u0c4d\u0c28\u0c46\u0c1f\u0c4d \u0c15\u0c28\u0c46\u0c15\u0c4d\u0c37\u0c28\u0c4d \u0c24\u0c28\u0c3f\u0c16\u0c40 \u0c1a\u0c47\u0c2f\u0c02\u0c21\u0c3f ");
                  }
                  break;
               case "\u0c36\u0c15\u0c41\u0c28 \u0c36\u0c3e\u0c38\u0c4d\u0c24\u0c4d\u0c30\u0c02":
                  Main_open.prefs.putString(mainOpen, "fess_title", "\u0c36\u0c15\u0c41\u0c28 \u0c36\u0c3e\u0c38\u0c4d\u0c24\u0c4d\u0c30\u0c02");
                  NumberFormatter.launch(mainOpen, Kp_lists.class);
                  break;
               case "\u0c1c\u0c28\u0c4d\u0c2e \u0c2a\u0c24\u0c4d\u0c30\u0c3f\u0c15":
                  if (CalendarUtils.isNetworkAvailable(mainOpen)) {
                     NumberFormatter.launch(mainOpen, HomepageActivity.class);
                  } else {
                     CalendarUtils.showCenteredToast(mainOpen, "\u0c07\u0c02\u0c1f\u0c30\u0c4d\u0c28\u0c46\u0c1f\u0c4d \u0c15\u0c28\u0c46\u0c15\u0c4d\u0c37\u0c28\u0c4d \u0c24\u0c28\u0c3f\u0c16\u0c40 \u0c1a\u0c47\u0c2f\u0c02\u0c21\u0c3f");
                  }
                  break;
               case "\u0c2a\u0c4d\u0c30\u0c2d\u0c41\u0c24\u0c4d\u0c35 \u0c38\u0c46\u0c32\u0c35\u0c41\u0c32\u0c41":
                  Main_open.prefs.putString(mainOpen, "fess_title", "\u0c2a\u0c4d\u0c30\u0c2d\u0c41\u0c24\u0c4d\u0c35 \u0c38\u0c46\u0c32\u0c35\u0c41\u0c26\u0c3f\u0c28\u0c02");
                  NumberFormatter.launch(mainOpen, Main_others.class);
                  break;
               case "\u0c35\u0c3f\u0c35\u0c3e\u0c39 \u0c2e\u0c4d\u0c2f\u0c3e\u0c1a\u0c3f\u0c02\u0c17\u0c4d": {
                  Main_open.prefs.putString(mainOpen, "fess_title", "\u0c35\u0c3f\u0c35\u0c3e\u0c39 \u0c2e\u0c4d\u0c2f\u0c3e\u0c1a\u0c3f\u0c02\u0c17\u0c4d");
                  // The "add_remove" flag is copied into the separate private "viva" preferences
                  // file before the activity opens.
                  Boolean addRemove = Main_open.prefs.getBoolean(mainOpen, "add_remove");
                  // commit writes synchronously, so the copied flag is saved in the "viva" file
                  // before the next line starts the activity. putBoolean unboxes the Boolean that
                  // was read.
                  SharedPreferences.Editor editor = mainOpen.getSharedPreferences("viva", Context.MODE_PRIVATE).edit();
                  editor.putBoolean("add_remove", addRemove);
                  editor.commit();
                  // The class is written with its full package because the short name
                  // HomepageActivity is already imported from the horoscope module.
                  Intent intent = new Intent(mainOpen, com.brinoria.telugu.vivaha.teluguvivahalib.activity.HomepageActivity.class);
                  mainOpen.startActivity(intent);
                  break;
               }
               case "Percentage Calculator":
                  Main_open.prefs.putString(mainOpen, "fess_title", "Discount Calculator");
                  NumberFormatter.launch(mainOpen, Percentage_Activity.class);
                  break;
               case "\u0c35\u0c2f\u0c38\u0c41 \u0c35\u0c4d\u0c2f\u0c24\u0c4d\u0c2f\u0c3e\u0c38\u0c02":
                  Main_open.prefs.putString(mainOpen, "fess_title", "\u0c35\u0c2f\u0c38\u0c41 \u0c35\u0c4d\u0c2f\u0c24\u0c4d\u0c2f\u0c3e\u0c38\u0c02");
                  NumberFormatter.launch(mainOpen, age_diff.class);
                  break;
               case "Stop watch":
                  Main_open.prefs.putString(mainOpen, "fess_title", "Stop Watch");
                  NumberFormatter.launch(mainOpen, Main_stop.class);
                  break;
               case "Calendar Date (+/-)":
                  Main_open.prefs.putString(mainOpen, "fess_title", "Calendar Date(+/-)");
                  NumberFormatter.launch(mainOpen, Dateplus_MainActivity.class);
                  break;
               case "Om sound":
                  // "Om sound" stores 1 under "sound_falggg", and the last case stores 0 before
                  // opening the same audio_play screen. That flag is the only difference between
                  // the two entries.
                  Main_open.prefs.putInt(mainOpen, "sound_falggg", 1);
                  NumberFormatter.launch(mainOpen, audio_play.class);
                  break;
               case "\u0c2e\u0c3e\u0c38 \u0c35\u0c40\u0c15\u0c4d\u0c37\u0c23": {
                  // The month view resets "adss_val" to 0 and clears both "click_date1" and
                  // "click_year". The day view further down also resets "month_click" and sets
                  // "click_date1" to today's date instead of clearing it.
                  Intent intent = new Intent(mainOpen, Temp_month_1.class);
                  Main_open.prefs.putInt(mainOpen, "adss_val", 0);
                  Main_open.prefs.putString(mainOpen, "click_date1", "");
                  Main_open.prefs.putString(mainOpen, "click_year", "");
                  mainOpen.startActivity(intent);
                  break;
               }
               case "\u0c35\u0c3e\u0c38\u0c4d\u0c24\u0c41 \u0c1f\u0c3f\u0c2a\u0c4d\u0c38\u0c4d":
                  Main_open.prefs.putString(mainOpen, "fess_title", "\u0c35\u0c3e\u0c38\u0c4d\u0c24\u0c41 \u0c1f\u0c3f\u0c2a\u0c4d\u0c38\u0c4d");
                  NumberFormatter.launch(mainOpen, Viewpager_Activity_Jalvira.class);
                  break;
               case "Online Muhurthaalu":
                  if (CalendarUtils.isNetworkAvailable(mainOpen)) {
                     NumberFormatter.launch(mainOpen, MugurthaPalan.class);
                  } else {
                     CalendarUtils.showCenteredToast(mainOpen, "\u0c07\u0c02\u0c1f\u0c30\u0c4d\u0c28\u0c46\u0c1f\u0c4d \u0c15\u0c28\u0c46\u0c15\u0c4d\u0c37\u0c28\u0c4d \u0c24\u0c28\u0c3f\u0c16\u0c40 \u0c1a\u0c47\u0c2f\u0c02\u0c21\u0c3f ");
                  }
                  break;
               // BMI stores no "fess_title", so the title saved by the previous entry stays in
               // preferences.
               case "BMI Calculator":
                  NumberFormatter.launch(mainOpen, BMI.class);
                  break;
               case "PNR Status":
                  if (CalendarUtils.isNetworkAvailable(mainOpen)) {
                     CalendarUtils.openCustomTab(mainOpen, "http://www.indianrail.gov.in/enquiry/PNR/PnrEnquiry.html?locale=en");
                  } else {
                     CalendarUtils.showCenteredToast(mainOpen, "\u0c07\u0c02\u0c1f\u0c30\u0c4d\u0c28\u0c46\u0c1f\u0c4d \u0c15\u0c28\u0c46\u0c15\u0c4d\u0c37\u0c28\u0c4d \u0c24\u0c28\u0c3f\u0c16\u0c40 \u0c1a\u0c47\u0c2f\u0c02\u0c21\u0c3f ");
                  }
                  break;
               case "IFSC":
                  if (CalendarUtils.isNetworkAvailable(mainOpen)) {
                     Intent intent = new Intent(mainOpen, Webview_Activity1.class);
                     intent.putExtra("title", "IFSC");
                     intent.putExtra("message", "https://www.calendar-app.example/namtamil/ifsc/?from=telungu_calendar");
                     mainOpen.startActivity(intent);
                  } else {
                     CalendarUtils.showCenteredToast(mainOpen, "\u0c07\u0c02\u0c1f\u0c30\u0c4d\u0c28\u0c46\u0c1f\u0c4d \u0c15\u0c28\u0c46\u0c15\u0c4d\u0c37\u0c28\u0c4d \u0c24\u0c28\u0c3f\u0c16\u0c40 \u0c1a\u0c47\u0c2f\u0c02\u0c21\u0c3f ");
                  }
                  break;
               case "Compound Interest":
                  Main_open.prefs.putString(mainOpen, "fess_title", "Compound Interest");
                  NumberFormatter.launch(mainOpen, CompoundInterest.class);
                  break;
               case "\u0c17\u0c4c\u0c30\u0c40 \u0c2a\u0c02\u0c1a\u0c3e\u0c02\u0c17\u0c2e\u0c41": {
                  Main_open.prefs.putString(mainOpen, "fess_title", "\u0c17\u0c4c\u0c30\u0c40 \u0c2a\u0c02\u0c1a\u0c3e\u0c02\u0c17\u0c2e\u0c41");
                  Calendar calendar = Calendar.getInstance();
                  Main_open.prefs.putString(mainOpen, "fess_year", NumberFormatter.appendField(calendar, 1, new StringBuilder("")));
                  NumberFormatter.launch(mainOpen, Main_panchagam.class);
                  break;
               }
               case "Notes":
                  Main_open.prefs.putString(mainOpen, "fess_title", "Notes");
                  NumberFormatter.launch(mainOpen, Note_Activity.class);
                  break;
               case "Petrol and diesel price":
                  if (CalendarUtils.isNetworkAvailable(mainOpen)) {
                     Main_open.prefs.putString(mainOpen, "fess_title", "Petrol & Diesel Price");
                     Intent intent = new Intent(mainOpen, Webview_Activity.class);
                     intent.putExtra("title", "Petrol & Diesel Price");
                     intent.putExtra("type", "other");
                     intent.putExtra("message", "https://www.calendar-site.example/pertol_price/?city=Hyderabad");
                     mainOpen.startActivity(intent);
                  } else {
                     CalendarUtils.showCenteredToast(mainOpen, "\u0c07\u0c02\u0c1f\u0c30\u0c4d\u0c28\u0c46\u0c1f\u0c4d \u0c15\u0c28\u0c46\u0c15\u0c4d\u0c37\u0c28\u0c4d \u0c24\u0c28\u0c3f\u0c16\u0c40 \u0c1a\u0c47\u0c2f\u0c02\u0c21\u0c3f");
                  }
                  break;
               case "Pooja Store":
                  if (CalendarUtils.isNetworkAvailable(mainOpen)) {
                     // UseMe.insertValues runs before the splash screen starts, and
                     // "activity_from" is set to "home" for that screen.
                     UseMe.insertValues(mainOpen);
                     Intent intent = new Intent(mainOpen, DiyaActivitySplashScreen.class);
                     intent.putExtra("activity_from", "home");
                     mainOpen.startActivity(intent);
                  } else {
                     CalendarUtils.showCenteredToast(mainOpen, "\u0c07\u0c02\u0c1f\u0c30\u0c4d\u0c28\u0c46\u0c1f\u0c4d \u0c15\u0c28\u0c46\u0c15\u0c4d\u0c37\u0c28\u0c4d \u0c24\u0c28\u0c3f\u0c16\u0c40 \u0c1a\u0c47\u0c2f\u0c02\u0c21\u0c3f");
                  }
                  break;
               case "Old Post":
                  if (CalendarUtils.isNetworkAvailable(mainOpen)) {
                     NumberFormatter.launch(mainOpen, old_noti.class);
                  } else {
                     CalendarUtils.showCenteredToast(mainOpen, "\u0c07\u0c02\u0c1f\u0c30\u0c4d\u0c28\u0c46\u0c1f\u0c4d \u0c15\u0c28\u0c46\u0c15\u0c4d\u0c37\u0c28\u0c4d \u0c24\u0c28\u0c3f\u0c16\u0c40 \u0c1a\u0c47\u0c2f\u0c02\u0c21\u0c3f ");
                  }
                  break;
               case "Internet Speed Meter":
                  if (CalendarUtils.isNetworkAvailable(mainOpen)) {
                     Main_open.prefs.putString(mainOpen, "fess_title", "Internet Speed Meter");
                     NumberFormatter.launch(mainOpen, Internet_Mainactivity.class);
                  } else {
                     CalendarUtils.showCenteredToast(mainOpen, "\u0c07\u0c02\u0c1f\u0c30\u0c4d\u0c28\u0c46\u0c1f\u0c4d \u0c15\u0c28\u0c46\u0c15\u0c4d\u0c37\u0c28\u0c4d \u0c24\u0c28\u0c3f\u0c16\u0c40 \u0c1a\u0c47\u0c2f\u0c02\u0c21\u0c3f");
                  }
                  break;
               case "\u0c09\u0c2a\u0c35\u0c3e\u0c38 \u0c26\u0c3f\u0c28\u0c2e\u0c41\u0c32\u0c41": {
                  Main_open.prefs.putString(mainOpen, "fess_title", "\u0c09\u0c2a\u0c35\u0c3e\u0c38\u0c02 \u0c24\u0c47\u0c26\u0c40");
                  Calendar calendar = Calendar.getInstance();
                  Main_open.prefs.putString(mainOpen, "fess_year", NumberFormatter.appendField(calendar, 1, new StringBuilder("")));
                  NumberFormatter.launch(mainOpen, Main_viratha.class);
                  break;
               }
               case "\u0c30\u0c4b\u0c1c\u0c41 \u0c35\u0c40\u0c15\u0c4d\u0c37\u0c23": {
                  // The day view also resets "month_click" to 0, which the month view does not.
                  Main_open.prefs.putInt(mainOpen, "month_click", 0);
                  Intent intent = new Intent(mainOpen, Temp_date_2.class);
                  Main_open.prefs.putInt(mainOpen, "adss_val", 0);
                  Main_open.prefs.putString(mainOpen, "click_date1", "" + CalendarUtils.getTodayDate());
                  Main_open.prefs.putString(mainOpen, "click_year", "");
                  mainOpen.startActivity(intent);
                  break;
               }
               case "\u0c2a\u0c26\u0c4d\u0c2f\u0c2e\u0c41\u0c32\u0c41/\u0c36\u0c4d\u0c32\u0c4b\u0c15\u0c3e\u0c32\u0c41":
                  if (CalendarUtils.isNetworkAvailable(mainOpen)) {
                     NumberFormatter.launch(mainOpen, Main_story.class);
                  } else {
                     CalendarUtils.showCenteredToast(mainOpen, "\u0c07\u0c02\u0c1f\u0c30\u0c4d\u0c28\u0c46\u0c1f\u0c4d \u0c15\u0c28\u0c46\u0c15\u0c4d\u0c37\u0c28\u0c4d \u0c24\u0c28\u0c3f\u0c16\u0c40 \u0c1a\u0c47\u0c2f\u0c02\u0c21\u0c3f ");
                  }
                  break;
               case "Postal Tracker":
                  if (CalendarUtils.isNetworkAvailable(mainOpen)) {
                     CalendarUtils.openCustomTab(mainOpen, "https://www.indiapost.gov.in/_layouts/15/dop.portal.tracking/trackconsignment.aspx");
                  } else {
                     CalendarUtils.showCenteredToast(mainOpen, "\u0c07\u0c02\u0c1f\u0c30\u0c4d\u0c28\u0c46\u0c1f\u0c4d \u0c15\u0c28\u0c46\u0c15\u0c4d\u0c37\u0c28\u0c4d \u0c24\u0c28\u0c3f\u0c16\u0c40 \u0c1a\u0c47\u0c2f\u0c02\u0c21\u0c3f ");
                  }
                  break;
               case "Number to word":
                  Main_open.prefs.putString(mainOpen, "fess_title", "Number to Word");
                  NumberFormatter.launch(mainOpen, NW_Activity.class);
                  break;
               case "\u0c28\u0c3f\u0c24\u0c4d\u0c2f\u0c3e\u0c35\u0c38\u0c30 \u0c35\u0c38\u0c4d\u0c24\u0c41\u0c35\u0c41\u0c32\u0c41":
                  Main_open.prefs.putString(mainOpen, "fess_title", "\u0c28\u0c3f\u0c24\u0c4d\u0c2f\u0c3e\u0c35\u0c38\u0c30 \u0c35\u0c38\u0c4d\u0c24\u0c41\u0c35\u0c41\u0c32\u0c41");
                  NumberFormatter.launch(mainOpen, Shop.class);
                  break;
               case "Mileage Calculator":
                  Main_open.prefs.putString(mainOpen, "fess_title", "Mileage Calculator");
                  NumberFormatter.launch(mainOpen, Fuelcost_Activity.class);
                  break;
               case "\u0c36\u0c41\u0c2d\u0c2e\u0c41\u0c39\u0c41\u0c30\u0c4d\u0c24\u0c3e\u0c32\u0c41":
                  Main_open.prefs.putString(mainOpen, "fess_title", "\u0c36\u0c41\u0c2d\u0c2e\u0c41\u0c39\u0c41\u0c30\u0c4d\u0c24\u0c3e\u0c32\u0c41");
                  NumberFormatter.launch(mainOpen, palli_lists.class);
                  break;
               case "World Clock":
                  Main_open.prefs.putString(mainOpen, "fess_title", "World Clock");
                  NumberFormatter.launch(mainOpen, Clock_Activity.class);
                  break;
               case "Coin Toss":
                  Main_open.prefs.putString(mainOpen, "fess_title", "Coin Toss");
                  NumberFormatter.launch(mainOpen, Toss_Activity.class);
                  break;
               case "PDF Book Store":
                  if (CalendarUtils.isNetworkAvailable(mainOpen)) {
                     // Sets up the store module through AppUtils in this order: theme colour read
                     // from "color_codee", language "te", session preparation, the caller's class
                     // name as a string, and session start. Only after these calls does
                     // MainProductView open.
                     AppUtils.setThemeColor(mainOpen, Main_open.prefs.getInt(mainOpen, "color_codee"));
                     AppUtils.setLanguage(mainOpen, "te");
                     AppUtils.prepareSession(mainOpen);
                     AppUtils.setCallerActivity(mainOpen, "brinoria.telugu.calendar.activity.Main_open");
                     AppUtils.startSession(mainOpen);
                     mainOpen.startActivity(new Intent(mainOpen, MainProductView.class));
                  } else {
                     CalendarUtils.showCenteredToast(mainOpen, "\u0c07\u0c02\u0c1f\u0c30\u0c4d\u0c28\u0c46\u0c1f\u0c4d \u0c15\u0c28\u0c46\u0c15\u0c4d\u0c37\u0c28\u0c4d \u0c24\u0c28\u0c3f\u0c16\u0c40 \u0c1a\u0c47\u0c2f\u0c02\u0c21\u0c3f");
                  }
                  break;
               case "GST Calculator":
                  Main_open.prefs.putString(mainOpen, "fess_title", "GST Calculator");
                  NumberFormatter.launch(mainOpen, GstCalulation.class);
                  break;
               // Notifications, reminders and Settings open without writing any preference.
               case "\u0c28\u0c4b\u0c1f\u0c3f\u0c2b\u0c3f\u0c15\u0c47\u0c37\u0c28\u0c4d\u0c32\u0c41":
                  NumberFormatter.launch(mainOpen, Noti_Fragment.class);
                  break;
               case "\u0c2a\u0c41\u0c30\u0c3e\u0c23\u0c3e\u0c32\u0c41":
                  if (CalendarUtils.isNetworkAvailable(mainOpen)) {
                     NumberFormatter.launch(mainOpen, Main_story_artical.class);
                  } else {
                     CalendarUtils.showCenteredToast(mainOpen, "\u0c07\u0c02\u0c1f\u0c30\u0c4d\u0c28\u0c46\u0c1f\u0c4d \u0c15\u0c28\u0c46\u0c15\u0c4d\u0c37\u0c28\u0c4d \u0c24\u0c28\u0c3f\u0c16\u0c40 \u0c1a\u0c47\u0c2f\u0c02\u0c21\u0c3f");
                  }
                  break;
               case "\u0c30\u0c3f\u0c2e\u0c48\u0c02\u0c21\u0c30\u0c4d":
                  NumberFormatter.launch(mainOpen, NotsList_Fragment.class);
                  break;
               case "\u0c15\u0c4d\u0c2f\u0c3e\u0c37\u0c4d \u0c15\u0c4c\u0c02\u0c1f\u0c4d":
                  Main_open.prefs.putString(mainOpen, "fess_title", "\u0c15\u0c4d\u0c2f\u0c3e\u0c37\u0c4d \u0c15\u0c4c\u0c02\u0c1f\u0c4d");
                  NumberFormatter.launch(mainOpen, Main_cash.class);
                  break;
               case "Settings":
                  NumberFormatter.launch(mainOpen, Set_Fragment.class);
                  break;
               case "\u0c35\u0c2f\u0c38\u0c4d\u0c38\u0c41 \u0c15\u0c3e\u0c32\u0c3f\u0c15\u0c4d\u0c2f\u0c41\u0c32\u0c47\u0c1f\u0c30\u0c4d":
                  Main_open.prefs.putString(mainOpen, "fess_title", "\u0c35\u0c2f\u0c38\u0c4d\u0c38\u0c41 \u0c15\u0c3e\u0c32\u0c3f\u0c15\u0c4d\u0c2f\u0c41\u0c32\u0c47\u0c1f\u0c30\u0c4d");
                  NumberFormatter.launch(mainOpen, age_diff.class);
                  break;
               case "\u0c24\u0c3e\u0c30\u0c3e \u0c2c\u0c32\u0c2e\u0c41":
                  Main_open.prefs.putString(mainOpen, "fess_title", "\u0c24\u0c3e\u0c30\u0c3e \u0c2c\u0c32\u0c2e\u0c41");
                  NumberFormatter.launch(mainOpen, Kp_lists.class);
                  break;
               case "\u0c36\u0c3f\u0c36\u0c41 \u0c1c\u0c28\u0c28 \u0c2a\u0c3e\u0c26\u0c26\u0c4b\u0c37\u0c3e\u0c32\u0c41": {
                  Main_open.prefs.putString(mainOpen, "fess_title", "\u0c36\u0c3f\u0c36\u0c41 \u0c1c\u0c28\u0c28 \u0c2a\u0c3e\u0c26\u0c26\u0c4b\u0c37\u0c3e\u0c32\u0c41");
                  Intent intent = new Intent(mainOpen, Webview_Activity.class);
                  intent.putExtra("title", "\u0c36\u0c3f\u0c36\u0c41 \u0c1c\u0c28\u0c28 \u0c2a\u0c3e\u0c26\u0c26\u0c4b\u0c37\u0c3e\u0c32\u0c41");
                  intent.putExtra("type", "other");
                  intent.putExtra("message", "file:///android_asset/sisu_janana.html");
                  mainOpen.startActivity(intent);
                  break;
               }
               case "\u0c17\u0c02\u0c1f\u0c3e\u0c28\u0c3e\u0c26\u0c02":
                  Main_open.prefs.putInt(mainOpen, "sound_falggg", 0);
                  NumberFormatter.launch(mainOpen, audio_play.class);
                  break;
               default:
                  break;
            }

            // Runs after every label, including unmatched ones and offline toasts. The dialog is
            // closed only while Main_open is not finishing.
            if (!mainOpen.isFinishing()) {
               ((Dialog)target).dismiss();
            }
            break;
         }
         // Kind 2 jumps Viewpager_Activity to a typed page. The checks run in this order: empty,
         // above cursor.getCount(), zero, already current. The first check that matches shows a
         // toast and leaves the dialog open for another try.
         case 2: {
            EditText pageInput = (EditText)data;
            // The empty case is checked before any numeric parse of the text.
            if (NumberParser.length(pageInput) == 0) {
               CalendarUtils.showCenteredToast((Viewpager_Activity)owner, "Enter page number");
            } else if (NumberFormatter.toInt(pageInput) > ((Viewpager_Activity)owner).cursor.getCount()) {
               CalendarUtils.showCenteredToast((Viewpager_Activity)owner, "Number should enter 1 to " + ((Viewpager_Activity)owner).cursor.getCount() + " ");
            } else if (NumberFormatter.toInt(pageInput) == 0) {
               CalendarUtils.showCenteredToast((Viewpager_Activity)owner, "Number should enter 1 to " + ((Viewpager_Activity)owner).cursor.getCount() + " ");
            } else if (NumberFormatter.toInt(pageInput) == ((Integer)((Viewpager_Activity)owner).adapter.ids.get(((Viewpager_Activity)owner).viewPager.getCurrentItem())).intValue()) {
               CalendarUtils.showCenteredToast((Viewpager_Activity)owner, "You are already in page " + ((Integer)((Viewpager_Activity)owner).adapter.ids.get(((Viewpager_Activity)owner).viewPager.getCurrentItem())).intValue());
            } else {
               ((Viewpager_Activity)owner).viewPager.setCurrentItem(Integer.parseInt("" + pageInput.getText().toString()) - 1);
               ((Viewpager_Activity)owner).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
               ((Dialog)target).dismiss();
            }
            break;
         }
         // Kind 3 does the same for Viewpager_Activity_Jalvira. There the upper bound is lastIndex
         // + 1, so lastIndex 9 allows pages 1 to 10.
         case 3: {
            // Uses the same check order as kind 2. The pager here is reached through the class's
            // static viewPager field rather than through the owner instance.
            EditText pageInput = (EditText)data;
            if (NumberParser.length(pageInput) == 0) {
               CalendarUtils.showCenteredToast((Viewpager_Activity_Jalvira)owner, "Enter page number");
            } else if (NumberFormatter.toInt(pageInput) > ((Viewpager_Activity_Jalvira)owner).lastIndex + 1) {
               CalendarUtils.showCenteredToast((Viewpager_Activity_Jalvira)owner, "Number should enter 1 to " + (((Viewpager_Activity_Jalvira)owner).lastIndex + 1) + " ");
            } else if (NumberFormatter.toInt(pageInput) == 0) {
               CalendarUtils.showCenteredToast((Viewpager_Activity_Jalvira)owner, "Number should enter 1 to " + (((Viewpager_Activity_Jalvira)owner).lastIndex + 1) + " ");
            } else if (NumberFormatter.toInt(pageInput) == Viewpager_Activity_Jalvira.viewPager.getCurrentItem() + 1) {
               CalendarUtils.showCenteredToast((Viewpager_Activity_Jalvira)owner, "You are already in page " + (Viewpager_Activity_Jalvira.viewPager.getCurrentItem() + 1));
            } else {
               // Moves to the typed number minus one. For example, with lastIndex 9, input 10
               // selects position 9, the last page, and countText shows "10/10" with two spaces on
               // each side.
               Viewpager_Activity_Jalvira.viewPager.setCurrentItem(Integer.parseInt("" + pageInput.getText().toString()) - 1);
               ((Viewpager_Activity_Jalvira)owner).countText.setText("  " + pageInput.getText().toString() + "/" + (((Viewpager_Activity_Jalvira)owner).lastIndex + 1) + "  ");
               ((Viewpager_Activity_Jalvira)owner).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
               ((Dialog)target).dismiss();
            }
            break;
         }
         // Kind 4 does the same for Virathalu_View_Activity, with cursor.getCount() as the upper
         // bound and position plus one as the current page. Example: with 8 rows and position 2,
         // input 3 shows "already in page 3", while input 5 moves to position 4 and sets countText
         // to "  5/8  ".
         case 4: {
            EditText pageInput = (EditText)data;
            if (NumberParser.length(pageInput) == 0) {
               CalendarUtils.showCenteredToast((Virathalu_View_Activity)owner, "Enter page number");
            } else if (NumberFormatter.toInt(pageInput) > ((Virathalu_View_Activity)owner).cursor.getCount()) {
               CalendarUtils.showCenteredToast((Virathalu_View_Activity)owner, "Number should enter 1 to " + ((Virathalu_View_Activity)owner).cursor.getCount() + " ");
            } else if (NumberFormatter.toInt(pageInput) == 0) {
               CalendarUtils.showCenteredToast((Virathalu_View_Activity)owner, "Number should enter 1 to " + ((Virathalu_View_Activity)owner).cursor.getCount() + " ");
            } else if (NumberFormatter.toInt(pageInput) == ((Virathalu_View_Activity)owner).viewPager.getCurrentItem() + 1) {
               CalendarUtils.showCenteredToast((Virathalu_View_Activity)owner, "You are already in page " + (((Virathalu_View_Activity)owner).viewPager.getCurrentItem() + 1));
            } else {
               ((Virathalu_View_Activity)owner).viewPager.setCurrentItem(Integer.parseInt("" + pageInput.getText().toString()) - 1);
               ((Virathalu_View_Activity)owner).countText.setText("  " + pageInput.getText().toString() + "/" + ((Virathalu_View_Activity)owner).cursor.getCount() + "  ");
               ((Virathalu_View_Activity)owner).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
               ((Dialog)target).dismiss();
            }
            break;
         }
         case 5: {
            // Kind 5: owner is an ItemAdapter whose host is a ViewServiceActivity. The delete
            // confirmation appears only when the network is available; otherwise a toast is shown
            // and nothing else happens.
            if (CalendarUtils.isNetworkAvailable((ViewServiceActivity)((ItemAdapter)owner).host)) {
               AlertDialog.Builder builder = new AlertDialog.Builder((ViewServiceActivity)((ItemAdapter)owner).host);
               builder.setTitle("ALERT");
               builder.setMessage("Are you sure want to delete?");
               // Both buttons get this dispatcher through a DialogChoiceListener, with code 0 for
               // DELETE and code 1 for CANCEL, so the button handlers receive the same owner and
               // data.
               builder.setPositiveButton("DELETE", new DialogChoiceListener(this, 0));
               builder.setNegativeButton("CANCEL", new DialogChoiceListener(this, 1));
               ((ViewServiceActivity)((ItemAdapter)owner).host).deleteDialog = builder.create();
               ((ViewServiceActivity)((ItemAdapter)owner).host).deleteDialog.setCancelable(false);
               ((ViewServiceActivity)((ItemAdapter)owner).host).deleteDialog.setCanceledOnTouchOutside(false);
               ((ViewServiceActivity)((ItemAdapter)owner).host).deleteDialog.show();
            } else {
               // When offline no dialog is built, and the host's deleteDialog keeps whatever value
               // it held before.
               CalendarUtils.showCenteredToast((ViewServiceActivity)((ItemAdapter)owner).host, "\u0c07\u0c02\u0c1f\u0c30\u0c4d\u0c28\u0c46\u0c1f\u0c4d \u0c15\u0c28\u0c46\u0c15\u0c4d\u0c37\u0c28\u0c4d \u0c24\u0c28\u0c3f\u0c16\u0c40 \u0c1a\u0c47\u0c2f\u0c02\u0c21\u0c3f ");
            }
            break;
         }
         default: {
            // Default branch, taken for any kind other than 0 to 5: starts a speed test for the
            // Internet_Mainactivity in owner. The Button in data is disabled before the test
            // starts.
            Internet_Mainactivity speedActivity = (Internet_Mainactivity)owner;
            if (CalendarUtils.isNetworkAvailable(speedActivity)) {
               ((Button)data).setEnabled(false);
               // The SpeedMonitor is created and started only when the activity has none yet.
               // Later clicks reuse the instance stored on the activity.
               if (speedActivity.speedMonitor == null) {
                  speedActivity.speedMonitor = new SpeedMonitor();
                  speedActivity.speedMonitor.start();
               }

               // new Handler() binds to the looper of the thread running onClick. The progress
               // dialog is shown at once, UiActionRunnable with code 0 is posted 7000 ms (7
               // seconds) later, and SpeedTestTask runs on a new thread. Both are handed this
               // dispatcher.
               Handler handler = new Handler();
               CalendarUtils.showProgressDialog(speedActivity, "Connecting to server...", Boolean.FALSE).show();
               handler.postDelayed(new UiActionRunnable(this, 0), 7000L);
               (new Thread(new SpeedTestTask(this))).start();
            } else {
               // When offline only a toast is shown, and the button stays enabled because the
               // disable above is skipped.
               CalendarUtils.showCenteredToast(speedActivity, "\u0c07\u0c02\u0c1f\u0c30\u0c4d\u0c28\u0c46\u0c1f\u0c4d \u0c15\u0c28\u0c46\u0c15\u0c4d\u0c37\u0c28\u0c4d \u0c24\u0c28\u0c3f\u0c16\u0c40 \u0c1a\u0c47\u0c2f\u0c02\u0c21\u0c3f");
            }
         }
      }
   }
}
