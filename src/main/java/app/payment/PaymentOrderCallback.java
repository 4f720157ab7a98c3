package app.payment;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.ListView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.brinoria.homam_services.activity.ActionClickListener;

import java.util.ArrayList;
import java.util.List;

import app.sharing.ShareTarget;
import dialog.AppUtils;
import net.calnero.paytm.nativesdk.BasePaytmSDK;
import net.calnero.paytm.nativesdk.PaytmSDK;
import net.calnero.paytm.nativesdk.Utils.Server;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import ui.PaymentOrderResponse;

/**
 * The payment order of a book bought from the store list (PaymentFragment): its values are kept,
 * the Paytm SDK is prepared for it and the payment ways (installed UPI apps, then cards and net
 * banking) are offered; the chosen one pays through ActionClickListener kind 16.
 */
public final class PaymentOrderCallback implements Callback<List<PaymentOrderResponse>> {
    public final PaymentFragment fragment;
    public final Activity activity;

    public PaymentOrderCallback(PaymentFragment fragment, Activity activity) {
        this.fragment = fragment;
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<List<PaymentOrderResponse>> call, Response<List<PaymentOrderResponse>> response) {
        if (fragment.progressDialog != null) fragment.progressDialog.dismiss();
        List<PaymentOrderResponse> body = response.body();
        if (body == null || body.isEmpty() || body.get(0).getToken() == null || body.get(0).getToken().isEmpty()) {
            AppUtils.showToast(activity, "Please try again");
            return;
        }
        PaymentOrderResponse order = body.get(0);
        fragment.webUrl = "" + order.getCALLBACK_URL();
        fragment.paymentParams.put("upi_mid", "" + order.getMid());
        fragment.paymentParams.put("upi_order_id", "" + order.getORDER_ID());
        fragment.paymentParams.put("upi_token", "" + order.getToken());
        fragment.paymentParams.put("upi_amount", "" + order.getTXN_AMOUNT());
        BasePaytmSDK.setServer(Server.PRODUCTION);
        fragment.paytmSdk = new PaytmSDK.Builder(activity, order.getMid(), order.getORDER_ID(), order.getToken(),
                Double.parseDouble(order.getTXN_AMOUNT()), fragment).build();
        ArrayList<ShareTarget> ways = new ArrayList<>(BasePaytmSDK.getPaymentsHelper().getUpiAppsInstalled(activity));
        ways.add(new ShareTarget(null, "Debit Card", activity.getDrawable(PdfDrawableIds.brinoria_pdf_image_credit_card)));
        ways.add(new ShareTarget(null, "Credit Card", activity.getDrawable(PdfDrawableIds.brinoria_pdf_image_credit_card)));
        ways.add(new ShareTarget(null, "Net Banking", activity.getDrawable(PdfDrawableIds.brinoria_pdf_image_cashless_payment)));
        fragment.installedUpiAppsList = ways;

        Dialog dialog = new Dialog(activity, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(LayoutIds.brinoria_pdf_layout_payment_choose_dialog);
        if (dialog.getWindow() != null) dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ((TextView) dialog.findViewById(ViewIds.amount_txt)).setText("PAY NOW ₹ " + order.getTXN_AMOUNT());
        ((TextView) dialog.findViewById(ViewIds.intimate_text)).setText("₹ " + order.getTXN_AMOUNT());
        ArrayList<Boolean> checks = new ArrayList<>();
        for (int i = 0; i < ways.size(); i++) checks.add(false);
        ((ListView) dialog.findViewById(ViewIds.payment_list)).setAdapter(new PaymentListAdapter(fragment.requireActivity(), ways, checks, 1));
        ((CardView) dialog.findViewById(ViewIds.pay_crd)).setOnClickListener(new ActionClickListener(checks, activity, fragment, dialog, 16));
        dialog.show();
    }

    @Override
    public void onFailure(Call<List<PaymentOrderResponse>> call, Throwable t) {
        if (fragment.progressDialog != null) fragment.progressDialog.dismiss();
        AppUtils.showToast(activity, "Please try again");
    }
}
