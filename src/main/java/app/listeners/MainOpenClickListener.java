/*
 * Handles clicks on the Main_open home screen, where one listener class serves many views and the
 * action number given at construction picks the response. Most branches write flags to the
 * activity's shared preference store before starting another activity, so values travel through
 * preferences as well as through Intent extras. Other branches open a share dialog, a popup menu,
 * a bottom sheet or a language chooser, or scroll the list to its end. Network-dependent branches
 * stop early with a toast when no connection is available.
 */
package app.listeners;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.bottomsheet.FestivalSheetFragment;
import app.delegate.DelegatingHandler;
import app.calendar.util.CalendarUtils;

import com.google.android.gms.ads.admanager.AdManagerAdView;

import java.util.concurrent.atomic.AtomicInteger;

import helpers.NumberFormatter;
import inflater.MenuResourceInflater;
import menu.PanelMenuPresenter;
import brinoria.diya_library.UseMe;
import brinoria.diya_library.activity.DiyaActivitySplashScreen;
import brinoria.matrimony_lib.Mat_SharedPreference;
import brinoria.telugu.calendar.R;
import brinoria.telugu.calendar.activity.Main_open;
import brinoria.telugu.calendar.activity.Main_palan_telugu;
import brinoria.telugu.calendar.activity.Noti_Fragment;
import brinoria.telugu.calendar.activity.NotsList_Fragment;
import brinoria.telugu.calendar.activity.Temp_date_2;
import brinoria.telugu.calendar.activity.Temp_month_1;
import brinoria.telugu.calendar.modules.mugurthaalu.activity.Main_policy;

/** Generic {@link View.OnClickListener} implementations for the {@code Main_open} activity. */
public final class MainOpenClickListener implements View.OnClickListener {
    /**
     * Values 0 to 15 each have their own case, and any other value falls to the default, which
     * does the same as 0.
     */
    public final int action;
    public final Main_open mainOpen;

    public MainOpenClickListener(Main_open mainOpen, int action) {
        this.action = action;
        this.mainOpen = mainOpen;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0: {
                // Date path: month_click and adss_val are reset to 0, click_date1 is set to
                // today's date as text and click_year is cleared, all before Temp_date_2 starts.
                // The empty-string concatenation turns whatever getTodayDate returns into a
                // String.
                Main_open.sharedPreference.putInt(mainOpen, "month_click", 0);
                Intent step1 = new Intent(mainOpen, Temp_date_2.class);
                Main_open.sharedPreference.putInt(mainOpen, "adss_val", 0);
                Main_open.sharedPreference.putString(mainOpen, "click_date1", "" + CalendarUtils.getTodayDate());
                Main_open.sharedPreference.putString(mainOpen, "click_year", "");
                // Because of the concatenation, the extra is the String "0" rather than an int, so
                // it must be read as a String.
                step1.putExtra("sharetc", "" + 0);
                mainOpen.startActivity(step1);
                break;
            }
            case 1: {
                // Month path: unlike the date path, click_date1 is cleared rather than set to
                // today, and month_click is left unchanged.
                Intent step2 = new Intent(mainOpen, Temp_month_1.class);
                Main_open.sharedPreference.putInt(mainOpen, "adss_val", 0);
                Main_open.sharedPreference.putString(mainOpen, "click_date1", "");
                Main_open.sharedPreference.putString(mainOpen, "click_year", "");
                mainOpen.startActivity(step2);
                break;
            }
            case 2: {
                Main_open.sharedPreference.putInt(mainOpen, "adss_val", 0);
                Main_open.sharedPreference.putString(mainOpen, "fess_title", "రాశి ఫలాలు");
                Intent intent = new Intent(mainOpen, Main_palan_telugu.class);
                // sharetcrasi is likewise passed as the String "0".
                intent.putExtra("sharetcrasi", "" + 0);
                mainOpen.startActivity(intent);
                break;
            }
            case 3:
                Main_open.sharedPreference.putInt(mainOpen, "adss_val", 0);
                // The tag ModalBottomSheet names this fragment in the transaction, so the fragment
                // manager can find it by that tag later.
                new FestivalSheetFragment().show(mainOpen.getSupportFragmentManager(), "ModalBottomSheet");
                break;
            case 4:
                // Actions 4 and 5 both open Noti_Fragment through NumberFormatter.openActivity,
                // and actions 8 and 9 both open NotsList_Fragment.
                NumberFormatter.openActivity(mainOpen, Noti_Fragment.class);
                break;
            case 5:
                NumberFormatter.openActivity(mainOpen, Noti_Fragment.class);
                break;
            case 6: {
                AdManagerAdView adView = Main_open.adView;
                mainOpen.getClass();

                // Share dialog: the share_tc layout is set on a dialog with a minimum-width light
                // theme, and its views are looked up by id. Every lookup result is dereferenced
                // below, so each id must exist in that layout.
                Dialog dialog = new Dialog(mainOpen, android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar_MinWidth);
                dialog.setContentView(R.layout.share_tc);
                RelativeLayout titleLayout = dialog.findViewById(R.id.tit_lay);
                TextView titleText = dialog.findViewById(R.id.textView1);
                CardView card = dialog.findViewById(R.id.sharetccard);
                Button shareBtn = dialog.findViewById(R.id.sharetcbtn);
                Button close = dialog.findViewById(R.id.close_but);
                RadioButton rdbut1 = dialog.findViewById(R.id.rdbut1);
                RadioButton rdbut2 = dialog.findViewById(R.id.rdbut2);
                RadioButton rdbut3 = dialog.findViewById(R.id.rdbut3);

                // The title text, card, title layout and share button all take the current theme
                // color, which is read from CalendarUtils on each call.
                titleText.setBackgroundColor(CalendarUtils.getThemeColor(mainOpen));
                card.setCardBackgroundColor(CalendarUtils.getThemeColor(mainOpen));
                titleLayout.setBackgroundColor(CalendarUtils.getThemeColor(mainOpen));
                shareBtn.setBackgroundColor(CalendarUtils.getThemeColor(mainOpen));
                // A single ColorStateList holding the theme color tints all three radio buttons.
                ColorStateList colorStateList = ColorStateList.valueOf(CalendarUtils.getThemeColor(mainOpen));
                rdbut1.setButtonTintList(colorStateList);
                rdbut2.setButtonTintList(colorStateList);
                rdbut3.setButtonTintList(colorStateList);

                // The close button acts on this same dialog through MainOpenDialogClickListener
                // with code 0.
                close.setOnClickListener(new MainOpenDialogClickListener(mainOpen, dialog, 0));

                // Each RadioGroupCheckListener receives all three buttons in a different order
                // along with its own code 0, 1 or 2, so each button's change handler can reach the
                // other two.
                rdbut1.setOnCheckedChangeListener(new RadioGroupCheckListener(rdbut2, rdbut3, rdbut1, 0));
                rdbut2.setOnCheckedChangeListener(new RadioGroupCheckListener(rdbut2, rdbut1, rdbut3, 1));
                rdbut3.setOnCheckedChangeListener(new RadioGroupCheckListener(rdbut3, rdbut2, rdbut1, 2));

                // The share button's listener receives all three radio buttons and the dialog, so
                // it can read the current choice when the button is clicked.
                shareBtn.setOnClickListener(new ShareTcClickListener(mainOpen, rdbut1, rdbut2, rdbut3, dialog, 0));

                dialog.show();
                break;
            }
            case 7: {
                // Popup menu: the holder is built around the clicked view. The search_menu1
                // resource is inflated into popup.F and popup.I is set to a DelegatingHandler
                // wrapping this listener, both before popup.v() is called.
                androidx.appcompat.widget.MergedPartsHolder popup = new androidx.appcompat.widget.MergedPartsHolder(mainOpen, view, 12, 0);
                MenuResourceInflater menuInflater;
                switch (popup.c) {
                    case 1:
                        menuInflater = new MenuResourceInflater((Context) popup.m);
                        break;
                    default:
                        menuInflater = new MenuResourceInflater((Context) popup.m);
                        break;
                }
                menuInflater.inflate(R.menu.search_menu1, (PanelMenuPresenter) popup.F);
                popup.I = new DelegatingHandler(this);
                popup.v();
                break;
            }
            case 8:
                NumberFormatter.openActivity(mainOpen, NotsList_Fragment.class);
                break;
            case 9:
                NumberFormatter.openActivity(mainOpen, NotsList_Fragment.class);
                break;
            case 10:
                // The app bar collapses at once, because the second argument false disables
                // animation. The list then scrolls smoothly to its last position, getItemCount() -
                // 1, for example 19 for 20 items.
                mainOpen.appBarLayout.setExpanded(false, false);
                mainOpen.recyclerView.smoothScrollToPosition(mainOpen.adapter.getItemCount() - 1);
                break;
            case 11:
                // Actions 11 and 12 both open Main_policy with a fixed page address in the url
                // extra, but only when a network is available. Otherwise they show a short toast
                // and start nothing.
                if (CalendarUtils.isNetworkAvailable(mainOpen)) {
                    Intent intent = new Intent(mainOpen, Main_policy.class);
                    intent.putExtra("url", "https://www.calendar-publisher.example/privacy.php");
                    mainOpen.startActivity(intent);
                } else {
                    CalendarUtils.showToast(mainOpen, "ఇంటర్నెట్ కనెక్షన్ తనిఖీ చేయండి");
                }
                break;
            case 12:
                if (CalendarUtils.isNetworkAvailable(mainOpen)) {
                    Intent intent = new Intent(mainOpen, Main_policy.class);
                    intent.putExtra("url", "https://www.calendar-publisher.example/privacy.php");
                    mainOpen.startActivity(intent);
                } else {
                    CalendarUtils.showToast(mainOpen, "ఇంటర్నెట్ కనెక్షన్ తనిఖీ చేయండి");
                }
                break;
            case 13:
                if (CalendarUtils.isNetworkAvailable(mainOpen)) {
                    // The activity's diyaValues are handed to UseMe before
                    // DiyaActivitySplashScreen starts, with activity_from set to home.
                    UseMe.insertValues(mainOpen.diyaValues);
                    Intent intent = new Intent(mainOpen, DiyaActivitySplashScreen.class);
                    intent.putExtra("activity_from", "home");
                    mainOpen.startActivity(intent);
                } else {
                    CalendarUtils.showCenteredToast(mainOpen, "ఇంటర్నెట్ కనెక్షన్ తనిఖీ చేయండి");
                }
                break;
            case 14:
                // Matrimony entry: with a network available, an empty mat_lang preference brings
                // up a single-choice dialog offering Telugu and English. Otherwise openMatrimony
                // runs directly with four empty strings. Offline, a centered toast is shown
                // instead.
                Mat_SharedPreference sp = new Mat_SharedPreference();
                if (CalendarUtils.isNetworkAvailable(mainOpen)) {
                    if (sp.getString(mainOpen, "mat_lang").equals("")) {
                        Mat_SharedPreference sp2 = new Mat_SharedPreference();
                        AlertDialog.Builder builder = new AlertDialog.Builder(mainOpen);
                        builder.setTitle("భాషను ఎంచుకోండి - Choose Language");
                        String[] lang_array = {"తెలుగు", "English"};
                        // This holder is passed to both dialog listeners so that they share one
                        // mutable int. It starts at 0, the same index that setSingleChoiceItems
                        // preselects.
                        final AtomicInteger checkedItem = new AtomicInteger();
                        builder.setSingleChoiceItems(lang_array, 0, new DialogChoiceListener(checkedItem, 1));
                        builder.setNegativeButton("OK", new LanguageChoiceListener(mainOpen, checkedItem, sp2));
                        AlertDialog dialog = builder.create();
                        // Touching outside the dialog does not close it, so only the OK button or
                        // the back key does.
                        dialog.setCanceledOnTouchOutside(false);
                        dialog.show();
                    } else {
                        mainOpen.openMatrimony("", "", "", "");
                    }
                } else {
                    CalendarUtils.showCenteredToast(mainOpen, "ఇంటర్నెట్ కనెక్షన్\u200cని తనిఖీ చేయండి");
                }
                break;
            case 15: {
                // Action 15 and every unmatched action take the same path as action 0.
                Main_open.sharedPreference.putInt(mainOpen, "month_click", 0);
                Intent step3 = new Intent(mainOpen, Temp_date_2.class);
                Main_open.sharedPreference.putInt(mainOpen, "adss_val", 0);
                Main_open.sharedPreference.putString(mainOpen, "click_date1", "" + CalendarUtils.getTodayDate());
                Main_open.sharedPreference.putString(mainOpen, "click_year", "");
                step3.putExtra("sharetc", "" + 0);
                mainOpen.startActivity(step3);
                break;
            }
            default: {
                Main_open.sharedPreference.putInt(mainOpen, "month_click", 0);
                Intent step4 = new Intent(mainOpen, Temp_date_2.class);
                Main_open.sharedPreference.putInt(mainOpen, "adss_val", 0);
                Main_open.sharedPreference.putString(mainOpen, "click_date1", "" + CalendarUtils.getTodayDate());
                Main_open.sharedPreference.putString(mainOpen, "click_year", "");
                step4.putExtra("sharetc", "" + 0);
                mainOpen.startActivity(step4);
                break;
            }
        }
    }
}
