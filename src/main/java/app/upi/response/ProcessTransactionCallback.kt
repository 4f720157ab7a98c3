/*
 * Receives the result of a process-transaction request and routes it to PaymentMethodHandler
 * according to the payment mode given at construction. Errors always end in handler.handleError,
 * and for UPI_PUSH inside the Paytm app the RESPCODE in txnInfo is read first. Successful
 * responses go to handleRetry or handleSuccess. For UPI_INTENT they go to a deep link opened in
 * the app described by the handler's dismissListener. A CARD response may instead be passed to the
 * registered callback listener, followed by a kill intent handed to b_2.
 */
package app.upi.response

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.google.gson.Gson
import net.calnero.paytm.nativesdk.base.DependencyProvider
import net.calnero.paytm.nativesdk.paymethods.datasource.PaymentMethodDataSource
import net.calnero.paytm.nativesdk.paymethods.model.processtransaction.ProcessTransactionInfo
import org.json.JSONObject
import q1.b_2
import network.ResponseError

class ProcessTransactionCallback(
    val handler: PaymentMethodHandler,
    val paymentMode: String,
    val view: View
) : PaymentMethodDataSource.Callback {

    override fun onErrorResponse(error: ResponseError, response: Any?) {

        // A non-null response of any other type throws ClassCastException here, before any
        // handling.
        val `val` = response as ProcessTransactionInfo?

        if (paymentMode === "UPI_PUSH"
            && DependencyProvider.getPaytmHelper().isPaytmApp(handler.context)) {
            var respCode: String? = null

            // txnInfo is read only when it is a map. Any other shape leaves respCode null.
            if (`val` != null && `val`.body != null && `val`.body.txnInfo != null && `val`.body.txnInfo is Map<*, *>) {
                try {
                    // A RESPCODE that is not a String throws inside the try, so it is logged as a
                    // crash and treated as absent.
                    respCode = (`val`.body.txnInfo as Map<*, *>).get("RESPCODE") as String?
                } catch (ex: Exception) {
                    respCode = null
                    DependencyProvider.getEventLogger()?.sendCrashLogs("net.calnero.paytm.nativesdk.data", "handleUpiPushErrorResponse", ex)
                }
            }

            // The response codes are read but lead to no special handling.
            when {
                respCode != null && respCode!!.equals("202", ignoreCase = true) -> {
                }
                respCode != null && respCode!!.equals("372", ignoreCase = true) -> {
                }
                respCode != null && respCode!!.equals("196", ignoreCase = true) -> {
                }

                respCode != null && respCode!!.equals("196", ignoreCase = true) -> {
                }
            }
        }

        // Reached for every payment mode, whether or not a response code was found.
        handler.handleError(`val`, view)
    }

    override fun onResponse(response: Any?) {
        // Modes not named in the when below get no handler call at all.
        val `val` = response as ProcessTransactionInfo?
        when (paymentMode) {
            "UPI_COLLECT", "NB", "PPB" -> handler.handleRetry(`val`, view)
            "CARD" -> if (handler.isCallback
                && DependencyProvider.getCallbackListener() != null && !DependencyProvider.getMerchantHelper().isPTCCallbackUrlNull
                && `val` != null) {
                // CARD is forwarded only when the handler is in callback mode, a listener is
                // registered, the PTC callback URL is set and a response exists. Otherwise it
                // retries like UPI_COLLECT, NB and PPB.
                val bundle = Bundle()
                bundle.putSerializable("processTransactionInfo", `val`)
                DependencyProvider.getCallbackListener()!!
                    .onProcessTransactionResponse(bundle)
                val intent = Intent("kill")
                intent.putExtra("save_activity", "none")
                b_2.a(handler.context.applicationContext)
                    .c(intent)
            } else {
                handler.handleRetry(`val`, view)
            }
            "UPI_PUSH", "WALLET", "GIFT_VOUCHER", "COD", "POSTPAID" ->
                handler.handleSuccess(`val`)
            "UPI_INTENT" -> {
                // Progress is shown before the deep link check, so it appears even when the
                // response then goes to handleError.
                handler.showUpiIntentProgress(view)
                if (`val` != null && `val`.body != null && `val`.body.getDeepLinkInfo() != null) {
                    // With no dismissListener, neither the app nor an error is shown.
                    if (handler.dismissListener != null) {
                        val okHttpClient = handler.dismissListener!!
                        openUpiApplication(okHttpClient.context, okHttpClient.activityInfo, `val`.body.getDeepLinkInfo())
                    }
                } else {
                    handler.handleError(`val`, view)
                }
            }
        }
    }

    private fun openUpiApplication(context: Context, activityInfo: ActivityInfo, deepLinkInfo: Any) {
        // Converting through Gson turns the deep-link object into JSON so its fields can be read
        // by name.
        val jsonResponseString = Gson().toJson(deepLinkInfo)
        val jsonDeepLinkResponse = JSONObject(jsonResponseString)
        var link: String? = null
        var lookForDeepLink: Boolean = true
        // A non-empty body.deepLink wins. For example, an empty body.deepLink with a top-level
        // deepLink falls through to the top-level value.
        if (jsonDeepLinkResponse.has("body")) {
            val bodyObject = jsonDeepLinkResponse.get("body") as JSONObject
            if (bodyObject.has("deepLink")) {
                link = bodyObject.get("deepLink") as String
                if (!TextUtils.isEmpty(link)) {
                    lookForDeepLink = false
                }
            }
        }
        if (lookForDeepLink && jsonDeepLinkResponse.has("deepLink")) {
            link = jsonDeepLinkResponse.getString("deepLink")
            // getString throws JSONException if transId or cashierRequestId is missing, and this
            // runs outside the try below.
            DependencyProvider.getPaytmHelper().setTransId(jsonDeepLinkResponse.getString("transId"))
            DependencyProvider.getPaytmHelper().setCashierRequestId(jsonDeepLinkResponse.getString("cashierRequestId"))
        }
        if (!TextUtils.isEmpty(link)) {
            var finalUrl: String? = Uri.parse(link).buildUpon().toString()
            try {
                // The explicit component sends the view intent straight to that activity.
                val upiPspAppComponent = ComponentName(activityInfo.applicationInfo.packageName, activityInfo.name)
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(finalUrl)
                intent.component = upiPspAppComponent
                // From an Activity the app is started for a result with request code 187. Other
                // contexts use a plain start.
                if (context is Activity) {
                    (context as Activity).startActivityForResult(intent, 187)
                } else {
                    context.startActivity(intent)
                }

                val map = HashMap<String,String>()
                map.put("PspApp",activityInfo.packageName)
                map.put("status","success")
                DependencyProvider.getEventLogger()?.sendLogs("CUI_SDK_PG","PSP_App_invoke",map)

            } catch (ex: Exception) {
                // Failures to start the activity are sent as crash logs and otherwise swallowed.
                DependencyProvider.getEventLogger()?.sendCrashLogs("net.calnero.paytm.nativesdk.data", "openUpiApplication", ex)
                "Something went wrong when opening application" + ex
            }
        }
    }
}
