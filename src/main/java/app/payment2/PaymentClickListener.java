/*
 * Handles the confirm click of a payment-choice dialog for the product at position in the
 * adapter's items list. It reads slot 0 of selectedViews, the slot PaymentSelectListener fills
 * when an option is tapped if both are given the same array, and branches on that view's tag. The
 * tag "other_payment" builds a URL-encoded query from the stored mobile number, the product id and
 * the stored campaign, hands it to owner.startPayment and dismisses the dialog. Any other tag
 * saves the product's id, discount amount and title to preferences and opens MainProductView's
 * payment gateway with the tag text. Branch 0 and the default branch run the same steps.
 */
package app.payment2;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.datepicker.CursorResponseHelpers;

import dialog.AppUtils;
import prefs.PrefsHelper;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import brinoria.pdf.store.library.MainProductView;

public final class PaymentClickListener implements View.OnClickListener {

    /**
     * Picks the switch branch. Index 0 and every other value run the same code, so it does not
     * change the outcome.
     */
    public final int index;

    /**
     * Holder array whose slot 0 is the chosen payment option view, or null while nothing is
     * chosen; only slot 0 is read.
     */
    public final View[] selectedViews;

    public final PdfProductAdapter owner;

    /**
     * Index into owner.items of the product being bought; it must be in range or ArrayList.get
     * throws.
     */
    public final int position;

    public PaymentClickListener(View[] view, PdfProductAdapter pdfProductAdapter, int pos, int index) {
        this.index = index;
        this.selectedViews = view;
        this.owner = pdfProductAdapter;
        this.position = pos;
    }

    @Override
    public void onClick(View view) {
        switch (index) {
            case 0 -> {
                View[] selected_view = selectedViews;
                PdfProductAdapter pdfProductAdapter = owner;
                int pos = position;
                Intrinsics.checkNotNullParameter(selected_view, "$selected_view");
                Intrinsics.checkNotNullParameter(pdfProductAdapter, "this$0");
                // With no option chosen, the only effect is a toast asking for a selection, and
                // the dialog stays open.
                if (selected_view[0] != null) {
                    // The chosen view must carry a tag, since toString is called on it directly
                    // and a null tag throws NullPointerException.
                    boolean isOtherPayment = selected_view[0].getTag().toString().equals("other_payment");
                    ArrayList<HashMap<String, String>> arrayList = pdfProductAdapter.items;
                    PrefsHelper prefsHelper = pdfProductAdapter.prefs;
                    Activity activity = pdfProductAdapter.activity;
                    if (isOtherPayment) {
                        // When offline, no query is built and a toast reports missing internet
                        // access; the dialog is left open.
                        if (AppUtils.isNetworkAvailable(pdfProductAdapter.activity)) {
                            // Query string for the payment request; empty if encoding fails
                            String phnum = "";
                            try {
                                // Appending to the empty string turns a null stored number into
                                // the text null rather than throwing.
                                phnum += prefsHelper.getString(activity, "mobile_no");
                                phnum = URLEncoder.encode(phnum, "UTF-8");
                                String action = URLEncoder.encode("payment", "UTF-8");
                                Intrinsics.checkNotNull(arrayList);
                                HashMap<String, String> map = arrayList.get(pos);
                                Intrinsics.checkNotNull(map);
                                // Each value is encoded on its own so characters such as & or =
                                // inside it cannot break the key=value pairs; for example, a
                                // number "+91 98" becomes %2B91+98.
                                String product_id = URLEncoder.encode("" + map.get("id"), "UTF-8");
                                String campaign = URLEncoder.encode("" + prefsHelper.getString(activity, "campaign"), "UTF-8");
                                // Example result for product id 12 and campaign spring:
                                // phonenumber=%2B91+98&action=payment&productid=12&campaign=spring.
                                phnum = "phonenumber=" + phnum + "&action=" + action + "&productid=" + product_id + "&campaign=" + campaign;
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                                phnum = "";
                            }
                            // The product id is read again, unencoded, because startPayment
                            // receives it separately from the encoded query.
                            Intrinsics.checkNotNull(arrayList);
                            HashMap<String, String> map2 = arrayList.get(pos);
                            Intrinsics.checkNotNull(map2);
                            String pdfId = "" + map2.get("id");
                            // Payment is started before the dialog is dismissed. The dialog must
                            // be set on the adapter or checkNotNull throws.
                            pdfProductAdapter.startPayment(phnum, pdfId);
                            Dialog dialog = pdfProductAdapter.dialog;
                            Intrinsics.checkNotNull(dialog);
                            dialog.dismiss();
                            return;
                        }
                        Activity activity3 = pdfProductAdapter.activity;
                        Toast.makeText(activity3, "Sorry, You have no internet access", Toast.LENGTH_SHORT).show();
                        return;
                    } else {
                        // The product's id, discount amount and title are written to preferences
                        // before the network check, so they are saved even when the gateway is not
                        // opened.
                        Intrinsics.checkNotNull(arrayList);
                        HashMap<String, String> map3 = arrayList.get(pos);
                        Intrinsics.checkNotNull(map3);
                        prefsHelper.putString(activity, "PDR_STORE_BUY_product_id", CursorResponseHelpers.appendMapValue(map3, "id", new StringBuilder("")));
                        Activity activity4 = pdfProductAdapter.activity;
                        Object discountItem = arrayList.get(pos);
                        Intrinsics.checkNotNull(discountItem);
                        // The item is read again from the list and cast back to its map type. Each
                        // stored value comes from CursorResponseHelpers.appendMapValue with the
                        // named key and an empty builder.
                        Map discountMap = (Map) discountItem;
                        prefsHelper.putString(activity4, "PDR_STORE_BUY_dis_amount", CursorResponseHelpers.appendMapValue((HashMap<String, String>) discountMap, "discount_amount", new StringBuilder("")));
                        Activity activity5 = pdfProductAdapter.activity;
                        Object value2 = arrayList.get(pos);
                        Intrinsics.checkNotNull(value2);
                        Map titleMap = (Map) value2;
                        prefsHelper.putString(activity5, "PDR_STORE_BUY_title", CursorResponseHelpers.appendMapValue((HashMap<String, String>) titleMap, "title", new StringBuilder("")));
                        if (AppUtils.isNetworkAvailable(pdfProductAdapter.activity)) {
                            Dialog dialog5 = pdfProductAdapter.dialog;
                            Activity activity7 = pdfProductAdapter.activity;
                            View selected_view1 = selected_view[0];
                            Intrinsics.checkNotNull(selected_view1);
                            // The gateway receives the chosen view's tag text together with the
                            // adapter's dialog. Unlike the other_payment path, no dismiss follows
                            // here.
                            MainProductView.openPaymentGateway(activity7, dialog5, "" + selected_view1.getTag());
                            return;
                        }
                        // When offline, the preferences are already written but the gateway is not
                        // opened; only a toast is shown.
                        Activity activity8 = pdfProductAdapter.activity;
                        Toast.makeText(activity8, "Sorry, You have no internet access", Toast.LENGTH_SHORT).show();
                        return;
                    }
                } else {
                    Activity activity2 = pdfProductAdapter.activity;
                    Toast.makeText(activity2, "Please select Any One Payment Method", Toast.LENGTH_SHORT).show();
                    return;
                }
            }

            // Every index other than 0 lands here and repeats branch 0 step for step, so an edit
            // to one branch needs the same edit in the other.
            default -> {
                View[] selected_view = selectedViews;
                PdfProductAdapter pdfProductAdapter = owner;
                int pos = position;
                Intrinsics.checkNotNullParameter(selected_view, "$selected_view");
                Intrinsics.checkNotNullParameter(pdfProductAdapter, "this$0");
                // Same guard as branch 0: nothing happens beyond a toast until an option view is
                // stored in slot 0.
                if (selected_view[0] != null) {
                    boolean isOtherPayment = selected_view[0].getTag().toString().equals("other_payment");
                    ArrayList<HashMap<String, String>> arrayList = pdfProductAdapter.items;
                    PrefsHelper prefsHelper = pdfProductAdapter.prefs;
                    Activity activity = pdfProductAdapter.activity;
                    if (isOtherPayment) {
                        // The network check comes before any encoding, so an offline tap reads no
                        // preferences on this path.
                        if (AppUtils.isNetworkAvailable(pdfProductAdapter.activity)) {
                            // Query string for the payment request; empty if encoding fails
                            String phnum = "";
                            try {
                                phnum += prefsHelper.getString(activity, "mobile_no");
                                phnum = URLEncoder.encode(phnum, "UTF-8");
                                String action = URLEncoder.encode("payment", "UTF-8");
                                Intrinsics.checkNotNull(arrayList);
                                HashMap<String, String> map = arrayList.get(pos);
                                Intrinsics.checkNotNull(map);
                                String product_id = URLEncoder.encode("" + map.get("id"), "UTF-8");
                                String campaign = URLEncoder.encode("" + prefsHelper.getString(activity, "campaign"), "UTF-8");
                                // The four parameters always appear in this order: phonenumber,
                                // action, productid, campaign.
                                phnum = "phonenumber=" + phnum + "&action=" + action + "&productid=" + product_id + "&campaign=" + campaign;
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                                phnum = "";
                            }
                            Intrinsics.checkNotNull(arrayList);
                            HashMap<String, String> map2 = arrayList.get(pos);
                            Intrinsics.checkNotNull(map2);
                            String pdfId = "" + map2.get("id");
                            // startPayment can receive an empty query only through the encoding
                            // catch above.
                            pdfProductAdapter.startPayment(phnum, pdfId);
                            Dialog dialog = pdfProductAdapter.dialog;
                            Intrinsics.checkNotNull(dialog);
                            dialog.dismiss();
                            return;
                        }
                        Activity activity3 = pdfProductAdapter.activity;
                        Toast.makeText(activity3, "Sorry, You have no internet access", Toast.LENGTH_SHORT).show();
                        return;
                    } else {
                        Intrinsics.checkNotNull(arrayList);
                        HashMap<String, String> map3 = arrayList.get(pos);
                        Intrinsics.checkNotNull(map3);
                        // owner.items is read at pos once per stored key. The list must not change
                        // between these reads for all three values to describe one product.
                        prefsHelper.putString(activity, "PDR_STORE_BUY_product_id", CursorResponseHelpers.appendMapValue(map3, "id", new StringBuilder("")));
                        Activity activity4 = pdfProductAdapter.activity;
                        Object discountItem = arrayList.get(pos);
                        Intrinsics.checkNotNull(discountItem);
                        Map discountMap = (Map) discountItem;
                        prefsHelper.putString(activity4, "PDR_STORE_BUY_dis_amount", CursorResponseHelpers.appendMapValue((HashMap<String, String>) discountMap, "discount_amount", new StringBuilder("")));
                        Activity activity5 = pdfProductAdapter.activity;
                        Object value2 = arrayList.get(pos);
                        Intrinsics.checkNotNull(value2);
                        Map titleMap = (Map) value2;
                        prefsHelper.putString(activity5, "PDR_STORE_BUY_title", CursorResponseHelpers.appendMapValue((HashMap<String, String>) titleMap, "title", new StringBuilder("")));
                        if (AppUtils.isNetworkAvailable(pdfProductAdapter.activity)) {
                            Dialog dialog5 = pdfProductAdapter.dialog;
                            Activity activity7 = pdfProductAdapter.activity;
                            View selected_view1 = selected_view[0];
                            Intrinsics.checkNotNull(selected_view1);
                            // The dialog is passed to openPaymentGateway instead of being
                            // dismissed here, and the method returns right after.
                            MainProductView.openPaymentGateway(activity7, dialog5, "" + selected_view1.getTag());
                            return;
                        }
                        Activity activity8 = pdfProductAdapter.activity;
                        Toast.makeText(activity8, "Sorry, You have no internet access", Toast.LENGTH_SHORT).show();
                        return;
                    }
                } else {
                    // Same toast as branch 0 when no option is selected.
                    Activity activity2 = pdfProductAdapter.activity;
                    Toast.makeText(activity2, "Please select Any One Payment Method", Toast.LENGTH_SHORT).show();
                    return;
                }
            }

        }
    }
}
