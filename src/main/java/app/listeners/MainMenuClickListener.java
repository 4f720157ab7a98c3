/*
 * Routes clicks from Main_open_new's menu to one action fixed at construction. Values 0 to 4 start
 * activities. Value 5 inflates the share layout, finds its views, binds them into
 * HomeSectionShareBinding, colors and wires them, and shows a dialog. Values 6 to 10 check
 * connectivity first and open the policy page or an external page, or show a message toast
 * instead. Value 11 and every other value open the two converter screens.
 */
package app.listeners;

import brinoria.matrimony_lib.DialogDismissListener;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;

import com.google.android.gms.internal.ads.HomeSectionShareBinding;
import com.brinoria.homam_services.activity.ApplyPaymentClickListener;

import app.calendar.util.CalendarUtils;
import app.db.util.PaymentSdkUtils;

import brinoria.telugu.calendar.R;
import brinoria.telugu.calendar.activity.App_search_Activity1;
import brinoria.telugu.calendar.activity.Main_open_new;
import brinoria.telugu.calendar.activity.Noti_Fragment;
import brinoria.telugu.calendar.activity.NotsList_Fragment;
import brinoria.telugu.calendar.modules.mugurthaalu.activity.Main_policy;
import brinoria.telugu.calendar.modules.smart_tools.price_to_kg.PriceToWeight;
import brinoria.telugu.calendar.modules.smart_tools.price_to_kg.WeightToPrice;

public final class MainMenuClickListener implements View.OnClickListener {
    // Selects which menu action this listener performs
    public final int switching_field;
    /**
     * The activity used as context for every intent, dialog, toast and color lookup in onClick.
     */
    public final Main_open_new INSTANCE;

    /**
     * Values 0 through 11 select specific actions; any other value falls to the default branch,
     * which opens WeightToPrice.
     */
    public MainMenuClickListener(Main_open_new activity, int switchingField) {
        this.switching_field = switchingField;
        this.INSTANCE = activity;
    }

    @Override
    public final void onClick(View view) {
        Main_open_new main_open_new = this.INSTANCE;
        switch (this.switching_field) {
            case 0:
                // Values 0 and 1 both open Noti_Fragment, and values 2 and 3 both open
                // NotsList_Fragment.
                main_open_new.startActivity(new Intent(main_open_new, Noti_Fragment.class));
                return;
            case 1:
                main_open_new.startActivity(new Intent(main_open_new, Noti_Fragment.class));
                return;
            case 2:
                main_open_new.startActivity(new Intent(main_open_new, NotsList_Fragment.class));
                return;
            case 3:
                main_open_new.startActivity(new Intent(main_open_new, NotsList_Fragment.class));
                return;
            case 4:
                main_open_new.startActivity(new Intent(main_open_new, App_search_Activity1.class));
                return;
            // The share dialog's views are looked up one by one. Before each lookup, missingId is set
            // to the ID being searched, so a failure can name the first view that was not found.
            case 5: {
                // Share dialog
                Dialog dialog = new Dialog(main_open_new, android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar_MinWidth);
                // The layout is inflated with no parent and attachToRoot false, so the root is not
                // attached here and becomes the dialog's content only at setContentView.
                View root = LayoutInflater.from(main_open_new).inflate(R.layout.share_tc, null, false);
                // The layout's root must be a FrameLayout. Otherwise this cast throws
                // ClassCastException before any lookup runs.
                FrameLayout frameLayout = (FrameLayout) root;
                int missingId = R.id.close_but;
                // Each result is cast to the widget type it is expected to be. A view that has the
                // right ID but a different class therefore throws ClassCastException instead of
                // reaching the missing-view message. A null result passes the cast and leaves its
                // if block.
                Button button = (Button) PaymentSdkUtils.findViewByIdRecursive(R.id.close_but, root);
                if (button != null) {
                    missingId = R.id.rdbut1;
                    RadioButton radioButton1 = (RadioButton) PaymentSdkUtils.findViewByIdRecursive(R.id.rdbut1, root);
                    if (radioButton1 != null) {
                        missingId = R.id.rdbut2;
                        RadioButton radioButton2 = (RadioButton) PaymentSdkUtils.findViewByIdRecursive(R.id.rdbut2, root);
                        if (radioButton2 != null) {
                            missingId = R.id.rdbut3;
                            RadioButton radioButton3 = (RadioButton) PaymentSdkUtils.findViewByIdRecursive(R.id.rdbut3, root);
                            if (radioButton3 != null) {
                                missingId = R.id.sharetcbtn;
                                AppCompatButton shareButton = (AppCompatButton) PaymentSdkUtils.findViewByIdRecursive(R.id.sharetcbtn, root);
                                if (shareButton != null) {
                                    missingId = R.id.sharetccard;
                                    CardView cardView = (CardView) PaymentSdkUtils.findViewByIdRecursive(R.id.sharetccard, root);
                                    if (cardView != null) {
                                        missingId = R.id.textView1;
                                        TextView textView1 = (TextView) PaymentSdkUtils.findViewByIdRecursive(R.id.textView1, root);
                                        if (textView1 != null) {
                                            missingId = R.id.tit_lay;
                                            RelativeLayout relativeLayout = (RelativeLayout) PaymentSdkUtils.findViewByIdRecursive(R.id.tit_lay, root);
                                            if (relativeLayout != null) {
                                                // The frame is passed twice, followed by the eight
                                                // found views and a trailing 12. The binding's
                                                // fields G through N are read back below and cast to
                                                // the widget types that were passed in.
                                                HomeSectionShareBinding shareDialogBinding = new HomeSectionShareBinding(frameLayout, frameLayout, button, radioButton1, radioButton2, radioButton3, shareButton, cardView, textView1, relativeLayout, 12);
                                                // The frame becomes the dialog's content first. The
                                                // styling and listener calls that follow change
                                                // those same inflated views, so they appear in the
                                                // shown dialog.
                                                dialog.setContentView(frameLayout);
                                                ((Button) shareDialogBinding.G).setOnClickListener(new DialogDismissListener(1, dialog));
                                                ((TextView) shareDialogBinding.M).setBackgroundColor(CalendarUtils.getDefaultColor(main_open_new));
                                                ((CardView) shareDialogBinding.L).setCardBackgroundColor(CalendarUtils.getDefaultColor(main_open_new));
                                                ((RelativeLayout) shareDialogBinding.N).setBackgroundColor(CalendarUtils.getDefaultColor(main_open_new));
                                                ((AppCompatButton) shareDialogBinding.K).setBackgroundColor(CalendarUtils.getDefaultColor(main_open_new));
                                                // One tint built from the theme color is shared by
                                                // all three radio buttons, while the background
                                                // fills above use getDefaultColor.
                                                ColorStateList themeTint = ColorStateList.valueOf(CalendarUtils.getThemeColor(main_open_new));
                                                ((RadioButton) shareDialogBinding.H).setButtonTintList(themeTint);
                                                ((RadioButton) shareDialogBinding.I).setButtonTintList(themeTint);
                                                ((RadioButton) shareDialogBinding.J).setButtonTintList(themeTint);
                                                ((RadioButton) shareDialogBinding.H).setOnCheckedChangeListener(new RadioGroupCheckListener2(shareDialogBinding, 0));
                                                ((RadioButton) shareDialogBinding.I).setOnCheckedChangeListener(new RadioGroupCheckListener2(shareDialogBinding, 1));
                                                ((RadioButton) shareDialogBinding.J).setOnCheckedChangeListener(new RadioGroupCheckListener2(shareDialogBinding, 2));
                                                ((AppCompatButton) shareDialogBinding.K).setOnClickListener(new ApplyPaymentClickListener(shareDialogBinding, main_open_new, dialog, 19));
                                                // The dialog is shown only after all eight views
                                                // were found and wired, and this return skips the
                                                // exception below.
                                                dialog.show();
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // missingId holds the ID of the first lookup that returned null, and getResourceName
                // turns it into a readable name. For example, if rdbut1 is absent, the message
                // names rdbut1 and the later lookups never run.
                String resourceName = root.getResources().getResourceName(missingId);
                // The exception propagates out of onClick, so a layout missing any of the eight
                // IDs makes this action throw instead of showing a dialog.
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 6:
                // Values 6, 8, 9 and 10 test connectivity before opening anything. Offline, each
                // shows the same fixed message: value 6 through showToast, and the others through
                // showCenteredToast.
                if (CalendarUtils.isNetworkAvailable(main_open_new)) {
                    Intent intent = new Intent(main_open_new, Main_policy.class);
                    // Main_policy receives the page address through the url extra.
                    intent.putExtra("url", "https://www.calendar.example/privacy.php");
                    main_open_new.startActivity(intent);
                } else {
                    CalendarUtils.showToast(main_open_new, "\u0c07\u0c02\u0c1f\u0c30\u0c4d\u0c28\u0c46\u0c1f\u0c4d \u0c15\u0c28\u0c46\u0c15\u0c4d\u0c37\u0c28\u0c4d \u0c24\u0c28\u0c3f\u0c16\u0c40 \u0c1a\u0c47\u0c2f\u0c02\u0c21\u0c3f");
                }
                return;
            case 7:
                // Unlike value 6, this case delegates to the activity and does no connectivity
                // check of its own.
                main_open_new.openPrivacyPolicy();
                return;
            case 8:
                if (!CalendarUtils.isNetworkAvailable(main_open_new)) {
                    CalendarUtils.showCenteredToast(main_open_new, "\u0c07\u0c02\u0c1f\u0c30\u0c4d\u0c28\u0c46\u0c1f\u0c4d \u0c15\u0c28\u0c46\u0c15\u0c4d\u0c37\u0c28\u0c4d \u0c24\u0c28\u0c3f\u0c16\u0c40 \u0c1a\u0c47\u0c2f\u0c02\u0c21\u0c3f");
                } else {
                    // Values 8, 9 and 10 differ only in the address passed to openCustomTab.
                    CalendarUtils.openCustomTab(main_open_new, "https://www.indiapost.gov.in/_layouts/15/dop.portal.tracking/trackconsignment.aspx");
                }
                return;
            case 9:
                if (!CalendarUtils.isNetworkAvailable(main_open_new)) {
                    CalendarUtils.showCenteredToast(main_open_new, "\u0c07\u0c02\u0c1f\u0c30\u0c4d\u0c28\u0c46\u0c1f\u0c4d \u0c15\u0c28\u0c46\u0c15\u0c4d\u0c37\u0c28\u0c4d \u0c24\u0c28\u0c3f\u0c16\u0c40 \u0c1a\u0c47\u0c2f\u0c02\u0c21\u0c3f");
                } else {
                    CalendarUtils.openCustomTab(main_open_new, "http://www.indianrail.gov.in/enquiry/PNR/PnrEnquiry.html?locale=en");
                }
                return;
            case 10:
                if (!CalendarUtils.isNetworkAvailable(main_open_new)) {
                    CalendarUtils.showCenteredToast(main_open_new, "\u0c07\u0c02\u0c1f\u0c30\u0c4d\u0c28\u0c46\u0c1f\u0c4d \u0c15\u0c28\u0c46\u0c15\u0c4d\u0c37\u0c28\u0c4d \u0c24\u0c28\u0c3f\u0c16\u0c40 \u0c1a\u0c47\u0c2f\u0c02\u0c21\u0c3f");
                } else {
                    CalendarUtils.openCustomTab(main_open_new, "https://www.professionalcourier.in/");
                }
                return;
            case 11:
                // Value 11 and the default branch open the two converter screens.
                main_open_new.startActivity(new Intent(main_open_new, PriceToWeight.class));
                return;
            default:
                main_open_new.startActivity(new Intent(main_open_new, WeightToPrice.class));
                return;
        }
    }
}
