package brinoria.diya_library.activity

import android.content.Intent
import android.util.Log
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import net.calnero.paytm.nativesdk.app.CardProcessTransactionListener
import net.calnero.paytm.nativesdk.paymethods.model.processtransaction.ProcessTransactionInfo
import brinoria.diya_library.UseMe

/**
 * Paytm card callbacks all end the same way: hide the shared progress dialog from UseMe, then show
 * a toast.
 */
class DiyaActivityPlaceOrder : AppCompatActivity(), CardProcessTransactionListener {
    lateinit var toolbar: Toolbar
    lateinit var text_total_items: TextView
    lateinit var text_total_items_quantity: TextView
    lateinit var text_total_items_amount: TextView
    lateinit var text_shipping_charge: TextView
    lateinit var text_cod_charge: TextView
    lateinit var text_online_pay: TextView
    lateinit var text_total_amount: TextView
    lateinit var text_name: TextView
    lateinit var text_number: TextView
    lateinit var text_email: TextView
    lateinit var text_title_cod: TextView
    lateinit var text_title_online_pay: TextView
    lateinit var text_pincode: TextView
    lateinit var text_state: TextView

    override fun networkError() {
        try {
            // If mProgress is null, the !! throws, the catch swallows it, and the toast below is
            // not shown.
            if (UseMe.mProgress!!.isShowing) UseMe.mProgress!!.dismiss()
            UseMe.toast_normal(this@DiyaActivityPlaceOrder, "Network Error")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Logged before the null check, so a result with no Intent is logged too.
        Log.d("=====", "onActivityResult: "+data);
        // 10001 is the request code of the UPI payment screen
        if (data != null && requestCode==10001) {
            Log.d("=====", "onActivityResult: "+data);
            val status_temp =
                data.getStringExtra("response")

            // upiPaymentDataOperation takes a list, so the one response string is wrapped in it.
            val status = ArrayList<String?>()
            status.add(status_temp)

            Log.d("=====", "onActivityResult: "+status);

            upiPaymentDataOperation(this, status)
        }
    }


    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onBackPressedCancelTransaction() {
        try {
            if (UseMe.mProgress!!.isShowing) UseMe.mProgress!!.dismiss()
            UseMe.toast_normal(this@DiyaActivityPlaceOrder, "On Back Pressed Cancel Transaction")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCardProcessTransactionResponse(info: ProcessTransactionInfo?) {
        try {
            if (UseMe.mProgress!!.isShowing) UseMe.mProgress!!.dismiss()
            UseMe.toast_normal(this@DiyaActivityPlaceOrder, "On Card Process Transaction Response")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
