/*
 * Handles button clicks on dialogs of the direct OTP payment screen, with the mode fixed at
 * construction choosing the action. Mode 0 empties the OTP field. Any other mode logs a cancel
 * event, then cancels locally when no network is available, or else sends an OTP cancel request
 * through the view model's repository and logs a cancel-payment event.
 */
package app.observers;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.widget.OtpViewModel;

import app.adapters.TypedAdapter;

import resources.ResourceIds;

import java.util.HashMap;

import net.calnero.paytm.nativesdk.base.DependencyProvider;
import net.calnero.paytm.nativesdk.directpages.NativePlusPayActivity;
import net.calnero.paytm.nativesdk.directpages.OtpEditText;
import net.calnero.paytm.nativesdk.paymethods.datasource.PaymentRepository;
import net.calnero.paytm.nativesdk.paymethods.model.processtransaction.BankFormItem;

/**
 * OtpDialogClickListener is the click listener for the
 * dialogs present on the direct otp pages
 * */
public final class OtpDialogClickListener implements DialogInterface.OnClickListener {

    /**
     * INT value for each case:-
     *
     * 0 case for clearing the entered OTP
     * other values for cancelling the OTP payment
     *
     * */
    public final int mode;

    /**
     * activity hosting the dialog
     *
     * */
    public final NativePlusPayActivity activity;


    /**
     * OtpDialogClickListener constructor
     *
     * @param activity instance of the activity
     * @param mode mode of the switch case.
     *
     * */
    public OtpDialogClickListener(NativePlusPayActivity activity, int mode)
    {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        // Only the mode decides the action; the which argument is not read, so every button wired
        // to this instance acts the same.
        switch (mode) {
            case 0:
                ((OtpEditText) activity.findCachedViewById(
                        ResourceIds.otpEditText
                )).setText("");

                return;

            default:
                DependencyProvider.getPaytmHelper().sendGaEvents(
                        DependencyProvider.getPaytmHelper().getGenericEventParams("", "direct_otp_action", "cancel_otp", "init", "Native_plus", "")
                );

                Context context = activity;

                // With no network, a timeout-labelled event is logged and the activity handles the
                // cancel offline without any request.
                if (!DependencyProvider.getUtilitiesHelper().isNetworkAvailable(context)) {
                    DependencyProvider.getPaytmHelper().sendGaEvents(
                            DependencyProvider.getPaytmHelper().getGenericEventParams("", "direct_otp_action", "cancel_otp", "timeout", "Native_plus", "")
                    );

                    activity.handleOfflineCancel();
                }
                else {

                    OtpViewModel mViewModel = activity.mViewModel;

                    // When the repository is null, no cancel request is sent, but the
                    // cancel-payment event below is still logged.
                    PaymentRepository repository = (PaymentRepository) mViewModel.repository;

                    // The cancel form item is looked up under the key cancel in the view model's
                    // form map; if absent, null is passed on.
                    if (repository != null)
                        repository.makeOtpCancelRequest(
                                (BankFormItem) ((HashMap) mViewModel.formItems).get("cancel"),
                                new TypedAdapter(mViewModel, 28)
                        );


                    DependencyProvider.getPaytmHelper().sendGaEvents(
                        DependencyProvider.getPaytmHelper().getGenericEventParams("cancel_payment", "Yes", "")
                    );

                }
        }
    }
}
