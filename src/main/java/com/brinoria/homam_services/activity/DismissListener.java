/*
 * Routes a dialog's dismissal to one of several screens, choosing the behaviour by an index and
 * passing on the screen object given at construction. Indices 0 to 6 hand the screen and the
 * dialog to a static handler on that screen's class. Index 7 and the default case record in the
 * screen's preferences that an info hint has been shown. The target must be an instance of the
 * class its index expects, or the cast in onDismiss throws ClassCastException.
 */
package com.brinoria.homam_services.activity;

import android.content.DialogInterface;

import brinoria.matrimony_lib.Activity.Mat_Intrest_Activity;
import brinoria.matrimony_lib.Activity.Mat_Noti_Fragment;
import brinoria.matrimony_lib.Fragments.Mat_Filter_full_view_fragment;
import brinoria.matrimony_lib.Fragments.Mat_See_full_view_fragment;
import brinoria.matrimony_lib.adapter.Mat_Filter_Adapter;
import brinoria.matrimony_lib.datepick.CustomDateTimePicker;
import brinoria.telugu.calendar.activity.Cat_Arrange_Activity;
import brinoria.telugu.calendar.activity.Fav_List_Activity;
import kotlin.jvm.internal.Intrinsics;

public final class DismissListener implements DialogInterface.OnDismissListener {
    public final int index;
    /**
     * Typed as Object, so unrelated screens can share this class. Its real type is fixed only by
     * the cast in the matching case.
     */
    public final java.lang.Object target;

    public DismissListener(java.lang.Object obj, int i) {
        this.index = i;
        this.target = obj;
    }

    @Override
    public final void onDismiss(android.content.DialogInterface dialogInterface) {
        switch (this.index) {
            case 0:
                Homam_Otp_activity.onOtpDialogDismiss((Homam_Otp_activity) this.target, dialogInterface);
                return;
            case 1:
                Mat_Intrest_Activity.interest_fun_dismiss((Mat_Intrest_Activity) this.target, dialogInterface);
                return;
            case 2:
                Mat_Noti_Fragment.resetSelectionMode((Mat_Noti_Fragment) this.target, dialogInterface);
                return;
            case 3:
                Mat_Filter_full_view_fragment.onInterestDismiss((Mat_Filter_full_view_fragment) this.target, dialogInterface);
                return;
            case 4:
                Mat_See_full_view_fragment.interestDialogDismiss((Mat_See_full_view_fragment) this.target, dialogInterface);
                return;
            case 5:
                Mat_Filter_Adapter.MovieHolder.restoreFavoriteClickableOnDismiss((Mat_Filter_Adapter.MovieHolder) this.target, dialogInterface);
                return;
            case 6:
                CustomDateTimePicker.onPickerDialogDismiss((CustomDateTimePicker) this.target, dialogInterface);
                return;
            case 7:
                // Stores 1 under home_menu_cat_info_shown for the arrange screen.
                // checkNotNullParameter throws before the write if the target is null.
                Cat_Arrange_Activity this$0 = (Cat_Arrange_Activity) this.target;
                java.lang.Object arrangeCompanion = Cat_Arrange_Activity.new_item_position;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.getPrefs().putInt(this$0, "home_menu_cat_info_shown", 1);
                return;
            // Every index other than 0 to 7 lands here and stores 1 under
            // home_menu_edit_info_shown. The cast succeeds only when the target really is a
            // Fav_List_Activity.
            default:
                Fav_List_Activity favActivity = (Fav_List_Activity) this.target;
                int position = Fav_List_Activity.selectedPosition;
                Intrinsics.checkNotNullParameter(favActivity, "this$0");
                favActivity.getSharedPreference().putInt(favActivity, "home_menu_edit_info_shown", 1);
                return;
        }
    }
}
