package brinoria.diya_library.activity

import android.app.Activity
import android.app.Dialog
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import com.bumptech.glide.b_2
import com.brinoria.homam_services.activity.ActionClickListener
import compat.DrawableUtils
import imageload.ImageLoadDefaults
import net.calnero.paytm.nativesdk.BasePaytmSDK
import net.calnero.paytm.nativesdk.app.CardProcessTransactionListener
import brinoria.diya_library.DiyaSharedPreference
import brinoria.diya_library.R
import app.sharing.ShareTarget

class DiyaActivityPlaceOrder : AppCompatActivity(), CardProcessTransactionListener {

    private var diyaSharedPreference = DiyaSharedPreference()

    lateinit var card_pay: CardView
    private var installedUpiAppsList: ArrayList<ShareTarget>? = null

    fun NewPaymentDialog(context: Activity, amount: String) {

        var upiUri = Uri.Builder()
            .scheme("upi")
            .authority("pay")


        try {
            // Any exception from the SDK is printed and swallowed, leaving the list null.
            installedUpiAppsList =
                BasePaytmSDK.getPaymentsHelper().getUpiAppsInstalled(MainActivity@ this)


            if (installedUpiAppsList != null) {

                println("upiAppsInstalled.size  : ${installedUpiAppsList?.size}")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }




        // These entries carry no resolveInfo because they are not installed apps.
        val debitCard = ShareTarget(
            null,
            "Debit Card",
            DrawableUtils.loadDrawable(
                this,
                R.drawable.diya_image_credit_card
            )
        )
        val creditCard = ShareTarget(
            null,
            "Credit Card",
            DrawableUtils.loadDrawable(
                this,
                R.drawable.diya_image_credit_card
            )
        )
        val netBanking = ShareTarget(
            null,
            "Net Banking",
            DrawableUtils.loadDrawable(
                this,
                R.drawable.diya_image_cashless_payment
            )
        )

        // The card and net-banking entries are appended only when the UPI list was obtained. They
        // always follow the installed apps.
        installedUpiAppsList?.add(debitCard)
        installedUpiAppsList?.add(creditCard)
        installedUpiAppsList?.add(netBanking)

        // Moves GPay to the front and PhonePe right behind it (or to the front when GPay is absent)
        var gpay: ShareTarget? = null
        // Each move removes one entry and inserts one, so the size stays fixed and the index range
        // set at loop start stays valid. Moving an entry to the front shifts the earlier entries
        // up by one. For example, [PhonePe, X, GPay] gives PhonePe at 0 on the first pass, then
        // GPay at 0, ending as [GPay, PhonePe, X].
        for (i in 0 until installedUpiAppsList!!.size) {

            println("upi app name ${installedUpiAppsList!![i].label}")

            // Matching is on the exact label text, so any other spelling is left where it is.
            if (installedUpiAppsList!![i].label == "GPay") {
                var resolveInfo = installedUpiAppsList!![i].resolveInfo
                var label = installedUpiAppsList!![i].label
                var icon = installedUpiAppsList!![i].icon

                gpay = ShareTarget(resolveInfo, label, icon)

                installedUpiAppsList?.removeAt(i)
                installedUpiAppsList?.add(0, gpay)
            }
            if (installedUpiAppsList!![i].label == "PhonePe") {
                var resolveInfo = installedUpiAppsList!![i].resolveInfo
                var label = installedUpiAppsList!![i].label
                var icon = installedUpiAppsList!![i].icon

                val phonePe = ShareTarget(resolveInfo, label, icon)
                installedUpiAppsList?.removeAt(i)
                // gpay is the instance inserted above, so this is true only when GPay was met
                // earlier in the loop.
                if (installedUpiAppsList!!.contains(gpay)) {

                    installedUpiAppsList?.add(1, phonePe)

                } else {
                    installedUpiAppsList?.add(0, phonePe)
                }
            }
        }

        val dialog = Dialog(context)
        // This must come before setContentView, because a window feature cannot be requested once
        // content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.diya_layout_payment_choose_dialog)
        if (dialog.getWindow() != null) {
            // The transparent background leaves only the layout's own shape visible instead of the
            // default dialog frame.
            dialog.getWindow()!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        val pay_crd = dialog.findViewById<CardView>(R.id.pay_crd)
        val amount_txt = dialog.findViewById<TextView>(R.id.amount_txt)
        val plan_name = dialog.findViewById<TextView>(R.id.plan_name)
        val amount_txt_top = dialog.findViewById<TextView>(R.id.amount_txt_top)
        val image_logo = dialog.findViewById<ImageView>(R.id.image_logo)
        val payment_list = dialog.findViewById<ListView>(R.id.payment_list)

        // Pick the logo that matches the user's language setting
        var imageLogo = 0
        // Trimming drops whitespace and control characters. Codes 2 to 5 pick a localized logo,
        // and any other value, including empty, falls back to English.
        if (diyaSharedPreference.getString(this, "USER_LANGUAGE").trim { it <= ' ' } == "2") {
            imageLogo = R.drawable.diya_app_logo

        } else if (diyaSharedPreference.getString(this, "USER_LANGUAGE").trim { it <= ' ' } == "3") {
            imageLogo = R.drawable.diya_logo_telugu
        } else if (diyaSharedPreference.getString(this, "USER_LANGUAGE").trim { it <= ' ' } == "5") {
            imageLogo = R.drawable.diya_logo_kanada
        } else if (diyaSharedPreference.getString(this, "USER_LANGUAGE").trim { it <= ' ' } == "4") {
            imageLogo = R.drawable.diya_logo_hindi
        } else {
            imageLogo = R.drawable.diya_logo_english
        }

        b_2.b(MainActivity@ this).h(MainActivity@ this).n("")
            .l(imageLogo).h()
            .s(false).d(ImageLoadDefaults.placeholder).C(image_logo)
        amount_txt.text = "PAY NOW ₹ $amount"


        amount_txt_top.text = "₹ $amount"
        plan_name.text = "Sri Diya"

        var payment: ArrayList<Boolean?>? = null
        payment = java.util.ArrayList<Boolean?>()
        // There is one unselected flag per list entry. The same list object goes to both the
        // adapter and the click listener.
        for (x in 0 until installedUpiAppsList!!.size) {
            payment.add(x, false)
        }

        payment_list.adapter =
            NewPaymentAdapter(context, installedUpiAppsList!!, payment)

        pay_crd.setOnClickListener(
            ActionClickListener(
                payment,
                context,
                MainActivity@ this,
                dialog,
                2
            )
        )

        // The back button closes the dialog, but a tap outside it does not.
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }

    fun Payment_dialog(
        context: Activity,
        amount: String,
        packageManager: PackageManager, list: List<String>
    ) {
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        dialog.setContentView(R.layout.diya_layout_payment_choose_dialog)

        if (dialog.getWindow() != null) {
            dialog.getWindow()!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        val pay_crd = dialog.findViewById<CardView>(R.id.pay_crd)
        val amount_txt = dialog.findViewById<TextView>(R.id.amount_txt)
        val plan_name = dialog.findViewById<TextView>(R.id.plan_name)
        val amount_txt_top = dialog.findViewById<TextView>(R.id.amount_txt_top)
        val image_logo = dialog.findViewById<ImageView>(R.id.image_logo)
        val payment_list = dialog.findViewById<ListView>(R.id.payment_list)

        // Pick the logo that matches the user's language setting
        var imageLogo = 0

        if (diyaSharedPreference.getString(this, "USER_LANGUAGE").trim { it <= ' ' } == "2") {
            imageLogo = R.drawable.diya_app_logo

        } else if (diyaSharedPreference.getString(this, "USER_LANGUAGE").trim { it <= ' ' } == "3") {
            imageLogo = R.drawable.diya_logo_telugu
        } else if (diyaSharedPreference.getString(this, "USER_LANGUAGE").trim { it <= ' ' } == "5") {
            imageLogo = R.drawable.diya_logo_kanada
        } else if (diyaSharedPreference.getString(this, "USER_LANGUAGE").trim { it <= ' ' } == "4") {
            imageLogo = R.drawable.diya_logo_hindi
        } else {
            imageLogo = R.drawable.diya_logo_english
        }
        b_2.b(MainActivity@ this).h(MainActivity@ this).n("")
            .l(imageLogo).h()
            .s(false).d(ImageLoadDefaults.placeholder).C(image_logo)
        // Unlike the other dialog, no rupee sign is added here, so the amount string is shown
        // exactly as passed.
        amount_txt.text = "PAY NOW $amount"
        amount_txt_top.text = amount
        plan_name.text = "Diya Store Payment"

        var payment: ArrayList<Boolean> = ArrayList<Boolean>()
        // There is one unselected flag per payment option name in the list.
        for (x in 0 until list.size) {
            payment.add(x, false)
        }


        payment_list.adapter =
            Diya_Payment_Adapter(context, list, payment, packageManager)

        pay_crd.setOnClickListener(
            DialogClickListener(
                payment,
                context,
                list,
                dialog,
                MainActivity@ this
            )
        )

        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }

    private fun warningDialogLambda(dialog: Dialog, it: View?) {
        dialog.dismiss()
    }




}
