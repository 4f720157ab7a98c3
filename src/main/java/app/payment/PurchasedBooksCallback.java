/*
 * Retrofit callback that updates GroupActivity's purchased-count text. On success it stores the
 * first row's "purchased_books" value in the "purchased_book" preference. On success and on
 * failure it counts the comma-separated entries in that preference and shows either a count
 * sentence or a no-purchases message, then dismisses the shared progress dialog. On failure the
 * count comes from whatever value was stored earlier.
 */
package app.payment;

import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

import brinoria.pdf.store.library.GroupActivity;

import dialog.AppUtils;
import prefs.PrefsHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class PurchasedBooksCallback implements Callback {
    public final GroupActivity activity;

    public PurchasedBooksCallback(GroupActivity groupActivity) {
        this.activity = groupActivity;
    }

    @Override
    public final void onFailure(Call call, Throwable th) {
        System.out.println("failure response   " + th.getMessage());
        GroupActivity groupActivity = activity;
        // Example: "12,15,40" splits into 3 entries, showing you_pdf, then 3, then
        // you_purchase_pdf. The empty check matters because "".split(",") returns one empty
        // element, which would count as 1.
        int length = !groupActivity.pref.getString(groupActivity, "purchased_book").equals("") ? groupActivity.pref.getString(groupActivity, "purchased_book").split(",").length : 0;
        if (length != 0) {
            TextView textView = groupActivity.purchasedCountView;
            textView.setText(groupActivity.getResources().getString(PdfStringIds.you_pdf) + " " + length + " " + groupActivity.getResources().getString(PdfStringIds.you_purchase_pdf));
        } else {
            groupActivity.purchasedCountView.setText(groupActivity.getResources().getString(PdfStringIds.no_pdf_pdf));
        }
        // Dismissed without a null check, so AppUtils.progressDialog must have been set before the
        // request was sent.
        AppUtils.progressDialog.dismiss();
    }

    @Override
    public final void onResponse(Call call, Response response) {
        System.out.println("response  " + response.body());
        // With a null body, neither the text nor the dialog is touched.
        if (response.body() != null) {
            GroupActivity groupActivity = activity;
            PrefsHelper prefsHelper = groupActivity.pref;
            // Only the first element of the body is read, as a map. Its "purchased_books" value is
            // stored as text.
            prefsHelper.putString(groupActivity, "purchased_book", "" + ((HashMap) ((ArrayList) response.body()).get(0)).get("purchased_books").toString());
            int length = !groupActivity.pref.getString(groupActivity, "purchased_book").equals("") ? groupActivity.pref.getString(groupActivity, "purchased_book").split(",").length : 0;
            if (length != 0) {
                TextView textView = groupActivity.purchasedCountView;
                textView.setText(groupActivity.getResources().getString(PdfStringIds.you_pdf) + " " + length + " " + groupActivity.getResources().getString(PdfStringIds.you_purchase_pdf));
            } else {
                groupActivity.purchasedCountView.setText(groupActivity.getResources().getString(PdfStringIds.no_pdf_pdf));
            }
            AppUtils.progressDialog.dismiss();
        }
    }
}
