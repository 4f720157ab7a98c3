/*
 * Reads the text a UPI app returns after a payment and sends the user on from there.
 * upiPaymentDataOperation first needs a network connection. It then splits the first list entry
 * into key=value pairs, picks out the status and a reference number, and shows the result in a
 * centered toast. Each outcome goes through Send_Transaction_Details, which opens
 * DiyaActivityPayment and finishes the calling activity. isAppInstalled is a separate check made
 * through the package manager.
 */
package brinoria.diya_library

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.util.Log
import android.webkit.WebView
import brinoria.diya_library.activity.DiyaActivityPayment
import java.util.Locale

object UpiPayment {

    private fun Send_Transaction_Details(
        activity: Activity,
        status: String,
        responseStr: String,
        plan_id: String,
        key: String,
        pref: DiyaSharedPreference
    ) {
        activity.startActivity(Intent(activity, DiyaActivityPayment::class.java))
        activity.finish()
    }

    /**
     * Returns true only if getApplicationInfo finds the package; NameNotFoundException means it is
     * not installed.
     */
    fun isAppInstalled(context: Activity, packageName: String?): Boolean {
        var installed = false
        try {
            val packageManager = context.packageManager
            packageManager.getApplicationInfo(packageName!!, 0)
            installed = true
        } catch (e: PackageManager.NameNotFoundException) {
            println("==== erroe : ${e.message}")
        }
        return installed
    }

    fun upiPaymentDataOperation(
        context: Activity,
        dataList: ArrayList<String>,
        pref: DiyaSharedPreference,
        view: WebView?
    ) {
        if (!UseMe.isNetworkAvailable(context)) {
            UseMe.toast_center(context, UseString.NET_CHECK)
            return
        }
        var str: String? = dataList[0]
        Log.d("=====", "upiPaymentDataOperation: $str")
        Log.d("UPIPAY", "upiPaymentDataOperation: $str")
        var paymentCancel = ""
        // A null response becomes "discard", which has no '=' and so is handled as a user
        // cancellation below.
        if (str == null)
            str = "discard"
        var status = ""
        var approvalRefNo = ""
        // The UPI response is a query string of key=value pairs separated by '&'
        val response: Array<String> = (str.split("&".toRegex()).dropLastWhile { it.isEmpty() }
            .toTypedArray())
        for (i in response.indices) {
            // Trailing empty pieces are dropped, so "Status=" splits to ["Status"] with size 1 and
            // counts as a cancellation.
            val equalStr: Array<String> = response[i].split("=".toRegex()).dropLastWhile { it.isEmpty() }
                .toTypedArray()
            if (equalStr.size >= 2) {
                if ("Status".lowercase(Locale.getDefault()).equals(equalStr[0].lowercase(Locale.getDefault()))) {
                    status = equalStr[1].lowercase(Locale.getDefault())
                } else if ("ApprovalRefNo".lowercase(Locale.getDefault()).equals(equalStr[0].lowercase(Locale.getDefault())) || "txnRef".lowercase(Locale.getDefault()).equals(equalStr[0].lowercase(Locale.getDefault()))) {
                    // If both ApprovalRefNo and txnRef appear, the one that comes later in the
                    // string wins.
                    approvalRefNo = equalStr[1]
                }
            } else {
                paymentCancel = "Payment cancelled by user."
            }
        }
        pref.getString(context, "EMPLOYER_PLAN_AMOUND")
        val plan_id = pref.getString(context, "EMPLOYER_PLAN_ID")
        // Success is checked first, so a success status wins even if another pair has set the
        // cancellation flag.
        if (status == "success") {
            UseMe.toast_center(context, "Transaction successful.")
            Log.d("UPI", "responseStr: $approvalRefNo")
            // Builds the status string, for example "success" becomes "TXN_SUCCESS".
            Send_Transaction_Details(context,
                "TXN_"+status.uppercase(Locale.getDefault()),
                ""+approvalRefNo, plan_id, "1",pref)
        } else if ("Payment cancelled by user.".equals(paymentCancel)) {
            UseMe.toast_center(context, "Payment cancelled by user.")
            Send_Transaction_Details(context, "TXN_FAILURE", ""+approvalRefNo, plan_id, "1",pref)
        } else {
            Send_Transaction_Details(context, "TXN_FAILURE", ""+approvalRefNo, plan_id, "1",pref)
            UseMe.toast_center(context, "Transaction failed.Please try again")
        }

    }

}
