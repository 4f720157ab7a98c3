/*
 * Carries the arguments of one deferred completion step in five untyped slots. When run, it casts
 * them back according to index and performs that step: starting a UPI payment in one of two
 * activities, storing and opening a placed order, or opening a downloaded file and updating the
 * download screen. Each constructor fixes which object goes in which slot, so the casts in run
 * hold only for an instance built by the constructor that matches its index.
 */
package com.brinoria.homam_services.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import common.AppUtils;

import app.payment.DownloadHandler;

import java.io.File;

import brinoria.diya_library.activity.DiyaActivityPlaceOrder;
import brinoria.pdf.store.library.MainProductView;
import brinoria.telugu.calendar.R;
import brinoria.telugu.calendar.modules.online_horoscope.activity.DownloadViewActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** @noinspection CallToPrintStackTrace*/
/** Runs one of several deferred tasks, chosen by index.
 * index 0 → Homam_Payment_Activity UPI payment
 * index 1 → DiyaActivityPlaceOrder UPI payment
 * index 2 → stores the placed order and opens it
 * index 3 → opens a downloaded file (the default case)
 */
public final class PostExecuteRunnable implements Runnable {
    /**
     * Slot contents depend on index. first is the result string (0, 1), the server response array
     * (2) or the DownloadHandler (3). second is the transaction id, the PrefsHelper or the file
     * path array. context holds out_putData for 0 and 1 and a real Context otherwise.
     */
    public final Object first;
    public final Object second;
    public final Object context;
    public final String extension;
    public final Object target;
    public final int index;

    /** Constructor for index 0 and 1 */
    public PostExecuteRunnable(String fileName, String result, String txtnid, AppCompatActivity dialog, String out_putData, int index) {
        this.index = index;
        this.extension = fileName;
        this.first  = result;
        this.second = txtnid;
        this.target = dialog;
        this.context = out_putData;
    }

    /** Constructor for index 2 */
    public PostExecuteRunnable(String[] file, prefs.PrefsHelper download, Context mContext, Dialog order_id, String contentType) {
        this.index = 2;
        this.first  = file;
        this.second = download;
        this.context = mContext;
        this.target = order_id;
        this.extension = contentType;
    }

    /** Constructor for index 3 */
    public PostExecuteRunnable(DownloadHandler this$0, String[] file, Context mContext, String extension, ProgressDialog order_id) {
        this.index = 3;
        this.first  = this$0;
        this.second = file;
        this.context = mContext;
        this.extension = extension;
        this.target = order_id;
    }

    @Override
    public void run() {
        Object oTarget      = target;
        String sExtension   = extension;
        Object oContext     = context;
        Object oSecond      = second;
        Object oFirst       = first;
        // A slot holding a different type than its case expects throws ClassCastException here,
        // not at construction.
        switch (index) {
            case 0:
                Homam_Payment_Activity.startUpiPayment(sExtension, (String) oFirst, (String) oSecond, (Homam_Payment_Activity) oTarget, (String) oContext);
                break;
            case 1:
                DiyaActivityPlaceOrder.startUpiPayment(sExtension, (String) oFirst, (String) oSecond, (DiyaActivityPlaceOrder) oTarget, (String) oContext);
                break;

            case 2: {
                String[] file = (String[]) oFirst;
                prefs.PrefsHelper download = (prefs.PrefsHelper) oSecond;
                Context mContext = (Context) oContext;
                String contentType = sExtension;

                System.out.println("onPostExecute");

                try {
                    // file[0] must hold a JSON array whose first object has ORDER_ID and last_id.
                    // An empty array, bad JSON or a missing key throws JSONException, which is
                    // printed and shown to the user. Both keys are read before anything is
                    // stored, so a missing key stores nothing.
                    JSONArray array = new JSONArray(file[0]);
                    JSONObject json = array.getJSONObject(0);
                    String orderId = json.getString("ORDER_ID");
                    String lastId = json.getString("last_id");
                    download.putString(mContext, "order_id", orderId);
                    download.putString(mContext, "last_id", lastId);
                    MainProductView.openOrder(mContext, orderId, contentType);
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(mContext, "Unable to open the order", Toast.LENGTH_SHORT).show();
                }
                // The shared loading dialog is dismissed whether parsing succeeded or not. Any
                // exception from dismissing, including a null dialog, is printed and ignored.
                try {
                    AppUtils.loadingDialog.dismiss();
                } catch (Exception e){
                    e.printStackTrace();
                }

                break;
            }


            default: {
                DownloadHandler this$0 = (DownloadHandler) oFirst;
                String[] file = (String[]) oSecond;
                Context mContext = (Context) oContext;
                String extension = sExtension;
                ProgressDialog order_id = (ProgressDialog) oTarget;

                // getClass() here and below acts as a null check: a null handler or activity
                // throws NullPointerException before any work.
                this$0.getClass();
                System.out.println("onPostExecute");
                // An empty path skips the viewer and the status update, but the progress dialog is
                // still dismissed at the end.
                if (!file[0].equals("")) {
                    // The package name is used as the FileProvider authority, so a provider with
                    // that authority must be declared. A file outside its configured paths makes
                    // getUriForFile throw IllegalArgumentException.
                    Uri uri = FileProvider.getUriForFile(mContext, mContext.getPackageName() + "", new File(file[0]));
                    System.out.println("FileProvider : " + uri);
                    // The match ignores case, so "JPG" also opens as an image. Images go to the
                    // activity's own viewer, PDFs to an external app with the PDF type, and
                    // anything else with a wildcard type.
                    if (extension.equalsIgnoreCase("jpg") || extension.equalsIgnoreCase("jpeg") || extension.equalsIgnoreCase("png")) {
                        DownloadViewActivity.openImage((DownloadViewActivity) this$0.dialog);
                    } else if (extension.equalsIgnoreCase("pdf")) {
                        DownloadViewActivity activity = (DownloadViewActivity) this$0.dialog;
                        activity.getClass();
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setDataAndType(uri, "application/pdf");
                        // setFlags replaces all flags with the read grant, which lets the
                        // receiving app open the content URI. startActivity throws
                        // ActivityNotFoundException if no app accepts the intent.
                        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        activity.startActivity(intent);
                    } else {
                        DownloadViewActivity activity1 = (DownloadViewActivity) this$0.dialog;
                        activity1.getClass();
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setDataAndType(uri, "*/*");
                        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        activity1.startActivity(intent);
                    }
                    // After a viewer is launched, the status card switches to its view state.
                    DownloadViewActivity activity2 = (DownloadViewActivity) this$0.dialog;
                    activity2.statusText.setText("View Horoscope");
                    activity2.statusIcon.setImageResource(R.drawable.online_horoscope_view_icon);
                    activity2.statusCard.setCardBackgroundColor(activity2.getResources().getColor(R.color.online_horoscope_color));
                    activity2.viewLayout.setVisibility(View.VISIBLE);
                }
                order_id.dismiss();

                break;
            }
        }
    }
}
