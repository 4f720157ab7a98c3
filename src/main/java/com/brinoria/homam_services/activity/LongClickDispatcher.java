/*
 * Serves as one shared long-click listener for screens across the homam, diya, jobs and matrimony
 * modules. The index given at construction selects the static handler that answers the long click,
 * and that handler's boolean is returned to Android unchanged. Returning true tells the view
 * system the long press was consumed, so the view's own long-press behaviour, such as a context
 * menu, does not run.
 */
package com.brinoria.homam_services.activity;

import android.view.View;

import com.brinoria.homam_services.fragment.Homam_View_tab_fragment;
import com.brinoria.homam_services.support.Homam_Privacy_policy;

import brinoria.diya_library.activity.DiyaActivityPayment;
import brinoria.diya_library.activity.DiyaActivityPaymentCod;
import brinoria.diya_library.activity.DiyaActivityPaymentUpi;
import brinoria.diya_library.activity.DiyaActivityPaymentUpiNew;
import brinoria.diya_library.activity.DiyaActivityPaymentUpiNewPhonePe;
import brinoria.diya_library.activity.DiyaMainPage;
import brinoria.diya_library.activity.DiyaMyAccount;
import brinoria.diya_library.activity.DiyaPrivacyPolicy;
import brinoria.diya_library.activity.DiyaProductFullView;
import brinoria.diya_library.activity.DiyaProductView;
import brinoria.diya_library.register.DiyaActivityMobileVerify;
import brinoria.jobs.career.placement.job_common_helper.Job_lib_Helper;
import brinoria.matrimony_lib.Activity.Mat_Payment_Activity;
import brinoria.matrimony_lib.Activity.Mat_Payment_Details;
import brinoria.matrimony_lib.Activity.Mat_Payment_Second;
import brinoria.matrimony_lib.Activity.Mat_ST_Activity;
import brinoria.matrimony_lib.Activity.Mat_Testimonial;
import brinoria.matrimony_lib.Fragments.Mat_Dashboard;
import brinoria.matrimony_lib.Fragments.Mat_Matched_profile;
import brinoria.matrimony_lib.Mat_Utils;

public final class LongClickDispatcher implements View.OnLongClickListener {
    public final int index;

    public LongClickDispatcher(int index) {
        this.index = index;
    }

    @Override
    public boolean onLongClick(View v) {
        // Index groups follow the imports: 0 to 2 go to homam screens, 3 to 13 to the diya
        // library, 17 and 18 to the jobs helper, and 19 to 27 to the matrimony library. Indices 14
        // to 16 and 28, and any value outside 0 to 28, return true without calling anything, so an
        // unknown index still consumes the long click.
        switch (index) {
            // Each case passes the view through; whether a given handler consumes the press is
            // decided inside that handler, not here.
            case 0: return Homam_AnotherActivityPayment.consumeClick(v);
            case 1: return Homam_View_tab_fragment.consumeLongClick(v);
            case 2: return Homam_Privacy_policy.alwaysConsumeLongClick(v);
            case 3: return DiyaActivityPayment.consumeTouch(v);
            case 4: return DiyaActivityPaymentCod.consumeLongClick(v);
            case 5: return DiyaActivityPaymentUpi.isNotHandled(v);
            case 6: return DiyaActivityPaymentUpiNew.onWebViewLongClick(v);
            case 7: return DiyaActivityPaymentUpiNewPhonePe.webViewLongClick(v);
            case 8: return DiyaMainPage.onCallDialogLongClick(v);
            case 9: return DiyaMyAccount.onWebViewLongClick(v);
            case 10: return DiyaPrivacyPolicy.consumeLongClick(v);
            case 11: return DiyaProductFullView.alwaysTrue(v);
            case 12: return DiyaProductView.alwaysTrue(v);
            case 13: return DiyaActivityMobileVerify.consumeLongClick(v);
            case 14: return true;
            case 15: return true;
            case 16: return true;
            case 17: return Job_lib_Helper.privacyLongClick(v);
            case 18: return Job_lib_Helper.infoDialogLongClick(v);
            case 19: return Mat_Payment_Activity.consumeLongClick(v);
            case 20: return Mat_Payment_Details.consumeLongClick(v);
            case 21: return Mat_Payment_Second.alwaysTrue(v);
            case 22: return Mat_ST_Activity.consumeLongClick(v);
            case 23: return Mat_Testimonial.onWebViewLongClick(v);
            case 24: return Mat_Dashboard.consumeLongClick(v);
            case 25: return Mat_Matched_profile.consumeLongClick(v);
            case 26: return Mat_Utils.infranchiesLongClick(v);
            case 27: return Mat_Utils.privacyLongClick(v);
            case 28: return true;
            default: return true;
        }
    }
}
