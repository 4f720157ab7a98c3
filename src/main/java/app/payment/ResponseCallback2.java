package app.payment;

import android.app.Dialog;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import brinoria.pdf.store.library.MainActivity;
import dialog.AppUtils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import ui.PaymentOrderResponse;

/**
 * Answers for the book buying screen (MainActivity). Code 0 is the payment order: its values are kept
 * and the UPI app chosen in the store (extra "upi_app") is asked to pay. Codes 1 and 2 are the mobile
 * check that sends an OTP: the OTP, user id and purchased books of the number are kept and the OTP step
 * shows with its resend countdown.
 */
public final class ResponseCallback2 implements Callback<ArrayList<HashMap<String, Object>>> {
    public final MainActivity activity;
    public final int code;

    public ResponseCallback2(AppCompatActivity activity, int code) {
        this.activity = (MainActivity) activity;
        this.code = code;
    }

    @Override
    public void onResponse(Call<ArrayList<HashMap<String, Object>>> call, Response<ArrayList<HashMap<String, Object>>> response) {
        Dialog progress = AppUtils.progressDialog;
        if (progress != null && progress.isShowing()) progress.dismiss();
        List<?> body = response.body();
        if (body == null || body.isEmpty()) {
            AppUtils.showToast(activity, "Please try again");
            return;
        }
        if (code == 0) {
            PaymentOrderResponse order = (PaymentOrderResponse) body.get(0);
            activity.responseParams.put("upi_mid", order.getMid());
            activity.responseParams.put("upi_order_id", order.getORDER_ID());
            activity.responseParams.put("upi_token", order.getToken());
            activity.responseParams.put("upi_amount", order.getTXN_AMOUNT());
            activity.paymentUrl = "" + order.getCALLBACK_URL();
            activity.transactionId = "" + order.getORDER_ID();
            String app = activity.getIntent().getStringExtra("upi_app");
            activity.startUpiPayment(app == null ? "other_upi" : app);
            return;
        }
        HashMap<?, ?> answer = (HashMap<?, ?>) body.get(0);
        activity.expectedOtp = "" + answer.get("otp");
        activity.mobileNumber = "" + answer.get("userid");
        activity.prefixValue = "" + answer.get("purchased_books");
        activity.mobileCache = "" + answer.get("status");
        activity.mobileNoPage.setVisibility(View.GONE);
        activity.otpLayout.setVisibility(View.VISIBLE);
        activity.otpCountdownSeconds = 90;
        activity.otpTimer = new OtpCountDownTimer2(activity, code - 1);
        activity.otpTimer.start();
    }

    @Override
    public void onFailure(Call<ArrayList<HashMap<String, Object>>> call, Throwable t) {
        Dialog progress = AppUtils.progressDialog;
        if (progress != null && progress.isShowing()) progress.dismiss();
        AppUtils.showToast(activity, "Please try again");
    }
}
