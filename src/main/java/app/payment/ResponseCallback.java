/*
 * Retrofit callback shared by two screens and steered by the mode given at construction: mode 0
 * serves Language_Activity's language list request, and any other mode handles a payment order for
 * WebDetails. In mode 0, a non-null body is appended to the activity's languages list and shown
 * through a MixedListAdapter, while a null body or a failure shows the no-internet layout with a
 * message chosen by network availability. In payment mode, the first order configures the Paytm
 * SDK, and installed UPI apps plus three card and banking entries are reordered and offered in a
 * chooser dialog. The host is cast without checks, so it must be the activity type its mode
 * expects.
 */
package app.payment;

import android.app.Dialog;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

import net.calnero.paytm.nativesdk.BasePaytmSDK;
import net.calnero.paytm.nativesdk.PaytmSDK;
import net.calnero.paytm.nativesdk.Utils.Server;

import brinoria.pdf.store.library.Language_Activity;
import brinoria.pdf.store.library.WebDetails;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import adapters.MixedListAdapter;
import app.common.AppUtils;
import app.sharing.ShareTarget;
import app.update.WebViewUtils;
import collections.ListUtils;
import com.brinoria.homam_services.activity.ActionClickListener;
import compat.DrawableUtils;
import ui.PaymentOrderResponse;

public final class ResponseCallback implements Callback
{
    /**
     * Selects the branch in both callbacks: 0 for the language list and any other value for the
     * payment order.
     */
    public final int mode;
    /**
     * Cast to Language_Activity in mode 0 and to WebDetails otherwise; any other activity type
     * throws ClassCastException.
     */
    public final AppCompatActivity host;

    /**
     * Nothing is validated here, so a wrong host and mode pairing shows up only when a callback
     * casts the host.
     */
    public ResponseCallback(AppCompatActivity host, int mode)
    {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final void onFailure(Call call, Throwable t)
    {
        int i = mode;
        AppCompatActivity activity = host;
        switch (i)
        {
            case 0:
                // Dismisses AppUtils' progress dialog only if it exists and is showing, so a
                // failure that arrives after the dialog has closed causes no error.
                if (AppUtils.progressDialog != null && AppUtils.progressDialog.isShowing())
                {
                    AppUtils.progressDialog.dismiss();
                }
                Language_Activity languageActivity = (Language_Activity) activity;
                // With a connection present the failure is shown as a retry message; without one,
                // a toast and the no-network string are shown instead, and the language layout is
                // hidden in both cases.
                if (AppUtils.isNetworkAvailable(languageActivity))
                {
                    languageActivity.internetText.setText("Please Try Again Later...");
                    languageActivity.languageLayout.setVisibility(View.GONE);
                    languageActivity.noInternetLayout.setVisibility(View.VISIBLE);
                }
                else
                {
                    AppUtils.showToast(languageActivity, languageActivity.getResources().getString(PdfStringIds.no_network_text_pdf));
                    languageActivity.languageLayout.setVisibility(View.GONE);
                    languageActivity.internetText.setText(languageActivity.getResources().getString(PdfStringIds.no_network_text_pdf));
                    languageActivity.noInternetLayout.setVisibility(View.VISIBLE);
                }
                return;
            // For the payment request, WebViewUtils.progressDialog must be non-null here because
            // it is dismissed without a check. The call is then cancelled, the error is printed and
            // the user is asked to try again.
            default:
                Dialog dialog = WebViewUtils.progressDialog;
                dialog.dismiss();
                call.cancel();
                System.out.println("==== map error : " + t);
                AppUtils.showToast(activity, "Please Try Again Later...");
                return;
        }
    }

    @Override
    public final void onResponse(Call call, Response response)
    {
        // i is reused later in the payment branch, first as the index of the UPI reordering loop
        // and then as the index for filling the flag list.
        int i = 0;
        int i2 = mode;
        String successMessage;
        String token;
        String callbackUrl;
        Drawable imageIcon;
        switch (i2)
        {
            case 0:
                AppCompatActivity activity = host;
                // Only the body is checked, not the status code; Retrofit returns a null body for
                // a non-2xx response, so such a response takes the else path.
                if (response.body() != null)
                {
                    if (AppUtils.progressDialog != null && AppUtils.progressDialog.isShowing())
                    {
                        AppUtils.progressDialog.dismiss();
                    }
                    Language_Activity languageActivity = (Language_Activity) activity;
                    // Appends to whatever languages already holds, because the list is not cleared
                    // first; a new MixedListAdapter is then built over that same list.
                    languageActivity.languages.addAll((Collection) response.body());
                    MixedListAdapter mixedListAdapter = new MixedListAdapter(languageActivity, languageActivity.languages);
                    languageActivity.languageList.setAdapter(mixedListAdapter);
                    languageActivity.submitButton.setVisibility(View.VISIBLE);
                    languageActivity.languageList.setVisibility(View.VISIBLE);
                }
                else
                {
                    if (AppUtils.progressDialog != null && AppUtils.progressDialog.isShowing())
                    {
                        AppUtils.progressDialog.dismiss();
                    }
                    Language_Activity languageActivity = (Language_Activity) activity;
                    // Same screen as the failure path, except that the connected case reports "No
                    // Data Found".
                    if (AppUtils.isNetworkAvailable(languageActivity))
                    {
                        languageActivity.internetText.setText("No Data Found");
                        languageActivity.languageLayout.setVisibility(View.GONE);
                        languageActivity.noInternetLayout.setVisibility(View.VISIBLE);
                    }
                    else
                    {
                        AppUtils.showToast(languageActivity, languageActivity.getResources().getString(PdfStringIds.no_network_text_pdf));
                        languageActivity.languageLayout.setVisibility(View.GONE);
                        languageActivity.internetText.setText(languageActivity.getResources().getString(PdfStringIds.no_network_text_pdf));
                        languageActivity.noInternetLayout.setVisibility(View.VISIBLE);
                    }

                }
                return;

            // Payment order response. The body must be a non-empty list, because get(0) throws on
            // an empty list.
            default:
                // Gson writes a null body as the text null, so this line prints even for responses
                // that are rejected just below.
                System.out.println("==== map output : " + new Gson().toJson(response.body()));
                Object callbackBody = response.body();
                // Unsuccessful, null or empty responses dismiss the progress dialog, show a retry
                // toast and return before the host is ever cast to WebDetails.
                if (!response.isSuccessful() || callbackBody == null || ((List<PaymentOrderResponse>) callbackBody).isEmpty())
                {
                    WebViewUtils.progressDialog.dismiss();
                    AppUtils.showToast(host, "Please Try Again Later...");
                    return;
                }
                // Only the first order in the list is read; any later entries are ignored.
                token = ((List<PaymentOrderResponse>) callbackBody).get(0).getToken();
                // A missing or empty token skips the payment dialog entirely. Only the progress
                // dialog is dismissed.
                if (token != null && token.length() > 0)
                {
                    callbackBody = response.body();
                    // The first order's callback URL is handed to WebDetails through setUrl_paytm.
                    callbackUrl = ((List<PaymentOrderResponse>) callbackBody).get(0).getCALLBACK_URL();
                    ((WebDetails) this.host).setUrl_paytm(callbackUrl);
                    ((WebDetails) this.host).extraParams.put("upi_mid", String.valueOf(((List<PaymentOrderResponse>) response.body()).get(0).getMid()));
                    ((WebDetails) this.host).extraParams.put("upi_order_id", String.valueOf(((List<PaymentOrderResponse>) response.body()).get(0).getORDER_ID()));
                    ((WebDetails) this.host).extraParams.put("upi_token", String.valueOf(((List<PaymentOrderResponse>) response.body()).get(0).getToken()));
                    ((WebDetails) this.host).extraParams.put("upi_amount", String.valueOf(((List<PaymentOrderResponse>) response.body()).get(0).getTXN_AMOUNT()));
                    // Mid, order id, token and amount are first written to extraParams, then read
                    // back below, so the SDK gets the same strings that extraParams keeps.
                    System.out.println("upi_status : " + ((WebDetails) this.host).extraParams);
                    String mid = String.valueOf(((WebDetails) this.host).extraParams.get("upi_mid"));
                    String orderId = String.valueOf(((WebDetails) this.host).extraParams.get("upi_order_id"));
                    String token_2 = String.valueOf(((WebDetails) this.host).extraParams.get("upi_token"));
                    // A stored amount such as "149.50" parses to 149.5, but a non-numeric string
                    // throws NumberFormatException, which nothing in this method catches.
                    double amount = Double.parseDouble(String.valueOf(((WebDetails) this.host).extraParams.get("upi_amount")));
                    // WebDetails fills both the first and the last builder argument.
                    PaytmSDK.Builder builder = new PaytmSDK.Builder(
                            (WebDetails) this.host,
                            mid,
                            orderId,
                            token_2,
                            amount,
                            (WebDetails) this.host
                    );
                    // The server is set on BasePaytmSDK before the SDK object is built and stored
                    // in WebDetails.paytmSdk.
                    BasePaytmSDK.setServer(Server.PRODUCTION);
                    ((WebDetails) this.host).paytmSdk = builder.build();
                    WebDetails details = (WebDetails) this.host;
                    // The raw amount string, not the parsed double, is what the dialog labels
                    // show.
                    String amount_2 = String.valueOf(details.extraParams.get("upi_amount"));
                    try
                    {
                        new Uri.Builder().scheme("upi").authority("pay");
                        // Any exception here is only printed, which leaves installedUpiAppsList at
                        // whatever it held before.
                        details.installedUpiAppsList = BasePaytmSDK.getPaymentsHelper().getUpiAppsInstalled(details);
                        // The size is printed only when the SDK returned a list.
                        if (details.installedUpiAppsList != null)
                        {
                            ArrayList<ShareTarget> arr = (ArrayList<ShareTarget>) details.installedUpiAppsList;
                            System.out.println("upiAppsInstalled.size  : " + arr.size());
                        }
                    }
                    catch (Exception e3)
                    {
                        e3.printStackTrace();
                    }
                    // All three entries get a null ResolveInfo, and both card entries use the
                    // credit card drawable.
                    imageIcon = DrawableUtils.getDrawable(details, PdfDrawableIds.brinoria_pdf_image_credit_card);
                    ShareTarget debitCard = new ShareTarget(null, "Debit Card", imageIcon);
                    imageIcon = DrawableUtils.getDrawable(details, PdfDrawableIds.brinoria_pdf_image_credit_card);
                    ShareTarget creditCard = new ShareTarget(null, "Credit Card", imageIcon);
                    imageIcon = DrawableUtils.getDrawable(details, PdfDrawableIds.brinoria_pdf_image_cashless_payment);
                    ShareTarget netBanking = new ShareTarget(null, "Net Banking", imageIcon);
                    // The three entries are appended after the installed apps, and only when the
                    // list is non-null.
                    ArrayList<ShareTarget> arr = (ArrayList<ShareTarget>) details.installedUpiAppsList;
                    if (arr != null)
                    {
                        arr.add(debitCard);
                    }
                    ArrayList<ShareTarget> arr2 = (ArrayList<ShareTarget>) details.installedUpiAppsList;
                    if (arr2 != null)
                    {
                        arr2.add(creditCard);
                    }
                    arr2 = (ArrayList<ShareTarget>) details.installedUpiAppsList;
                    if (arr2 != null)
                    {
                        arr2.add(netBanking);
                    }
                    ArrayList<ShareTarget> arr3 = (ArrayList<ShareTarget>) details.installedUpiAppsList;
                    // From here on installedUpiAppsList must be non-null; size is taken once, so
                    // the loop runs over the count that already includes the three added entries.
                    int size = arr3.size();
                    // Moves GPay to the front and PhonePe right after it (or to the front if GPay is absent)
                    ShareTarget item = null;
                    // Moving an entry to the front shifts the entries before it one place right,
                    // so after a GPay move the PhonePe check on the same i examines the entry that
                    // was at i-1. For example, [X, GPay, PhonePe, …] becomes [GPay, X, PhonePe, …]
                    // at i=1. At i=2 PhonePe is removed and, if ListUtils.contains finds the GPay
                    // copy, reinserted at index 1, giving [GPay, PhonePe, X, …].
                    while (i < size)
                    {
                        arr3 = (ArrayList<ShareTarget>) details.installedUpiAppsList;
                        System.out.println("upi app name " + arr3.get(i).label);
                        arr3 = (ArrayList<ShareTarget>) details.installedUpiAppsList;
                        if (Objects.equals(arr3.get(i).label, "GPay"))
                        {
                            arr3 = (ArrayList<ShareTarget>) details.installedUpiAppsList;
                            ResolveInfo info = arr3.get(i).resolveInfo;
                            arr3 = (ArrayList<ShareTarget>) details.installedUpiAppsList;
                            successMessage = arr3.get(i).label;
                            arr3 = (ArrayList<ShareTarget>) details.installedUpiAppsList;
                            imageIcon = arr3.get(i).icon;
                            // The copy of the GPay entry is kept in item so that the later PhonePe
                            // step can test whether GPay is in the list; item stays null until a
                            // GPay entry is seen.
                            item = new ShareTarget(info, successMessage, imageIcon);
                            arr3 = (ArrayList<ShareTarget>) details.installedUpiAppsList;
                            if (arr3 != null)
                            {
                                arr3.remove(i);
                            }
                            arr3 = (ArrayList<ShareTarget>) details.installedUpiAppsList;
                            if (arr3 != null)
                            {
                                arr3.add(0, item);
                            }
                        }
                        ArrayList<ShareTarget> newgpayApp = (ArrayList<ShareTarget>) details.installedUpiAppsList;
                        if (Objects.equals(newgpayApp.get(i).label, "PhonePe"))
                        {
                            newgpayApp = (ArrayList<ShareTarget>) details.installedUpiAppsList;
                            ShareTarget phonePeItem = new ShareTarget(newgpayApp.get(i).resolveInfo, newgpayApp.get(i).label,
                                    newgpayApp.get(i).icon);
                            newgpayApp = (ArrayList<ShareTarget>) details.installedUpiAppsList;
                            if (newgpayApp != null)
                            {
                                newgpayApp.remove(i);
                            }

                            newgpayApp = (ArrayList<ShareTarget>) details.installedUpiAppsList;
                            // The result of ListUtils.contains decides whether PhonePe goes to
                            // index 1, after GPay, or to index 0.
                            if (ListUtils.contains(newgpayApp, item))
                            {
                                arr3 = (ArrayList<ShareTarget>) details.installedUpiAppsList;
                                if (arr3 != null)
                                {
                                    arr3.add(1, phonePeItem);
                                }
                            }
                            else
                            {
                                arr3 = (ArrayList<ShareTarget>) details.installedUpiAppsList;
                                if (arr3 != null)
                                {
                                    arr3.add(0, phonePeItem);
                                }
                            }

                        }
                        i++;
                    }
                    // The chooser dialog is built on WebDetails with the device-default dialog
                    // theme without an action bar.
                    Dialog dialog = new Dialog(details, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(LayoutIds.brinoria_pdf_layout_payment_choose_dialog);
                    if (dialog.getWindow() != null)
                    {
                        Window window = dialog.getWindow();
                        // ColorDrawable(0) is fully transparent, so only the layout's own
                        // background shows around the dialog content.
                        window.setBackgroundDrawable(new ColorDrawable(0));
                    }
                    CardView paymentCard = (CardView) dialog.findViewById(ViewIds.pay_crd);
                    TextView payAmount = (TextView) dialog.findViewById(ViewIds.amount_txt);
                    TextView totalAmount = (TextView) dialog.findViewById(ViewIds.intimate_text);
                    ListView paymentList = (ListView) dialog.findViewById(ViewIds.payment_list);
                    // For an amount string of "149.50" this shows "PAY NOW ₹ 149.50", and the line
                    // below shows "₹ 149.50".
                    payAmount.setText("PAY NOW ₹ " + amount_2);
                    totalAmount.setText("₹ " + amount_2);
                    // One false flag per entry, index-aligned with installedUpiAppsList; the same
                    // ArrayList instance goes to PaymentListAdapter and to the pay card's
                    // ActionClickListener, so both work on one set of flags.
                    ArrayList<Boolean> arrayList1 = new ArrayList<>();
                    ArrayList<ShareTarget> pendingItems = (ArrayList<ShareTarget>) details.installedUpiAppsList;
                    for (i = 0; i < pendingItems.size(); i++)
                    {
                        arrayList1.add(i, false);
                    }

                    pendingItems = (ArrayList<ShareTarget>) details.installedUpiAppsList;
                    PaymentListAdapter paymentListAdapter = new PaymentListAdapter(details, pendingItems, arrayList1, 1);
                    paymentList.setAdapter(paymentListAdapter);
                    paymentCard.setOnClickListener(new ActionClickListener(arrayList1, details, details, dialog, 17));

                    // The back key can cancel the dialog, but a touch outside it cannot.
                    dialog.setCancelable(true);
                    dialog.setCanceledOnTouchOutside(false);
                    // The dialog is not shown if WebDetails is already finishing.
                    if (!details.isFinishing()) {
                        dialog.show();
                    }
                }
                // This runs whether or not a token was present, and the dialog is dismissed
                // without a null check, so WebViewUtils.progressDialog must be set before this
                // callback fires.
                WebViewUtils.progressDialog.dismiss();
                return;
        }
    }
}
