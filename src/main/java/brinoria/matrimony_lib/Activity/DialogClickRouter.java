/*
 * Routes a DialogInterface button or list click to one of many static handlers, chosen by mode.
 * For modes 16, 17 and the default, it instead stores a language choice and opens the matrimony
 * flow itself. The two captured values change roles from mode to mode: the phone-number modes pass
 * a String[] as target and the screen as extra, while the favourite-confirm modes pass the screen
 * as target and a String as extra. Each forwarded handler receives both values plus the dialog and
 * the clicked index.
 */
package brinoria.matrimony_lib.Activity;

import android.content.Context;
import android.content.DialogInterface;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import refs.IntRef;
import util.Utils;
import brinoria.matrimony_lib.Fragments.CustomerCareCallback;
import brinoria.matrimony_lib.Fragments.Mat_Blocked_profile;
import brinoria.matrimony_lib.Fragments.Mat_Customer_Care;
import brinoria.matrimony_lib.Fragments.Mat_Dashboard;
import brinoria.matrimony_lib.Fragments.Mat_Dontshow_profile;
import brinoria.matrimony_lib.Fragments.Mat_Filter_full_view_fragment;
import brinoria.matrimony_lib.Fragments.Mat_Filter_profile;
import brinoria.matrimony_lib.Fragments.Mat_Match_full_view_fragment;
import brinoria.matrimony_lib.Fragments.Mat_Matched_profile;
import brinoria.matrimony_lib.Fragments.Mat_See_full_view_fragment;
import brinoria.matrimony_lib.Fragments.Mat_Step_one_fragment;
import brinoria.telugu.calendar.activity.App_search_Activity1;
import brinoria.telugu.calendar.activity.Inapp_Deeplink_fordiya;
import brinoria.telugu.calendar.activity.ST_Activity;

/**
 * {@link DialogInterface.OnClickListener} that passes the click to the handler selected by
 * {@code mode}, together with the two captured values.
 */
public final class DialogClickRouter implements DialogInterface.OnClickListener {

    /**
     * Fixed at construction and read only by the switch in onClick, so one instance serves a
     * single dialog purpose.
     */
    public final int mode;
    /**
     * Kept untyped so one class can serve every mode; its real type is set by the mode and checked
     * only by the casts in onClick.
     */
    public final Object target;
    public final Object extra;

    public DialogClickRouter(Object target, Object extra, int mode) {
        this.mode = mode;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (mode) {
            case 0:
                // Modes 0, 9, 11 and 13 take the screen from target and a String from extra.
                Mat_Intrest_Activity.onMainFavConfirmed((Mat_Intrest_Activity) target, (String) extra, dialog, which);
                break;
            case 1:
                // Modes 1-8, 10, 12 and 15 take a String[] from target and the screen from extra;
                // a swapped pair throws ClassCastException.
                Mat_Payment_Second.dialChosenNumber((String[]) target, (Mat_Payment_Second) extra, dialog, which);
                break;
            case 2:
                Mat_Registration_New.dialNumberAt((String[]) target, (Mat_Registration_New) extra, dialog, which);
                break;
            case 3:
                Mat_Report_Profile.dialChosenNumber((String[]) target, (Mat_Report_Profile) extra, dialog, which);
                break;
            case 4:
                Mat_See_all_List.onPhoneNumberChosen((String[]) target, (Mat_See_all_List) extra, dialog, which);
                break;
            case 5:
                Mat_Blocked_profile.dialNumberFromChoice((String[]) target, (Mat_Blocked_profile) extra, dialog, which);
                break;
            case 6:
                Mat_Customer_Care.dialChosenNumber((String[]) target, (Mat_Customer_Care) extra, dialog, which);
                break;
            case 7:
                Mat_Dashboard.dialChosenNumber((String[]) target, (Mat_Dashboard) extra, dialog, which);
                break;
            case 8:
                Mat_Dontshow_profile.onNumberChosen((String[]) target, (Mat_Dontshow_profile) extra, dialog, which);
                break;
            case 9:
                Mat_Filter_full_view_fragment.onMainFavConfirm((Mat_Filter_full_view_fragment) target, (String) extra, dialog, which);
                break;
            case 10:
                Mat_Filter_profile.dialNumberChoice((String[]) target, (Mat_Filter_profile) extra, dialog, which);
                break;
            case 11:
                Mat_Match_full_view_fragment.mainFavClick((Mat_Match_full_view_fragment) target, (String) extra, dialog, which);
                break;
            case 12:
                Mat_Matched_profile.onNumberChosen((String[]) target, (Mat_Matched_profile) extra, dialog, which);
                break;
            case 13:
                Mat_See_full_view_fragment.mainFavOptionClick((Mat_See_full_view_fragment) target, (String) extra, dialog, which);
                break;
            case 14:
                // Mode 14 alone casts target to a raw List, with the step-one fragment as extra.
                CustomerCareCallback.showCallOptions((List) target, (Mat_Step_one_fragment) extra, dialog, which);
                break;
            case 15:
                CustomerCareCallback.dialSelectedNumber((String[]) target, (Mat_Step_one_fragment) extra, dialog, which);
                break;
            case 16: {
                // Mode 16 reads the index from an IntRef in target and the Context from extra, the
                // reverse of mode 17 and the default; like them it ignores the which argument.
                Context activity = (Context) this.extra;
                IntRef lang_val = (IntRef) this.target;

                // Index 0 stores "te" and 1 stores "en" under mat_lang; any other index leaves the
                // stored value untouched, yet the dialog is still dismissed and the matrimony
                // screen opened. Example: element 1 writes "en", then dismisses and calls
                // Utils.openMatrimony.
                switch (lang_val.element) {
                    case 0: {
                        // Writes through the static preference holder on App_search_Activity1 with
                        // the passed Context, not through a field of a captured object.
                        App_search_Activity1.matSharedPref.putString(activity, "mat_lang", "te");
                        break;
                    }
                    case 1: {
                        App_search_Activity1.matSharedPref.putString(activity, "mat_lang", "en");
                        break;
                    }
                }

                dialog.dismiss();
                Utils.openMatrimony(activity);

                break;
            }
            case 17: {
                // Mode 17 holds the activity in target and an AtomicInteger index in extra, and
                // writes through the activity's own prefs field.
                Inapp_Deeplink_fordiya deeplink = (Inapp_Deeplink_fordiya) this.target;
                AtomicInteger lang_val = (AtomicInteger) this.extra;
                switch (lang_val.get()) {
                    case 0:

                        deeplink.prefs.putString(deeplink, "mat_lang", "te");

                        break;
                    case 1:

                        deeplink.prefs.putString(deeplink, "mat_lang", "en");

                        break;
                }
                dialog.dismiss();
                // Four empty strings are passed, the same call the default branch makes.
                deeplink.openMatrimony("", "", "", "");
                break;
            }
            default: {
                // Every mode not listed above lands here and is cast to ST_Activity, so an unknown
                // mode with another target type throws ClassCastException.
                ST_Activity activity = (ST_Activity) this.target;
                AtomicInteger lang_val = (AtomicInteger) this.extra;
                // Same index-to-value mapping as mode 17; get and intValue return the same value
                // on AtomicInteger.
                switch (lang_val.intValue()) {
                    case 0:
                        activity.matSharedPref.putString(activity, "mat_lang", "te");
                        break;
                    case 1:
                        activity.matSharedPref.putString(activity, "mat_lang", "en");
                        break;
                }
                dialog.dismiss();

                activity.openMatrimony("", "", "", "");
                break;
            }
        }
    }
}
