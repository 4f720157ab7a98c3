package brinoria.matrimony_lib.Activity

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.android.gms.internal.ads.fr0
import com.google.android.material.textfield.TextInputEditText
import brinoria.matrimony_lib.Mat_Utils
import brinoria.matrimony_lib.R
import lm.ToastHelper

/**
 * SetTextI18n is suppressed because literal text such as "Ok" is set directly on views.
 */
@SuppressLint("SetTextI18n")
class Mat_Intrest_Activity : AppCompatActivity() {

    lateinit var fav: TextView
    lateinit var pro_date_of_birth: TextView
    lateinit var pro_height: TextView
    lateinit var pro_maritai_status: TextView
    lateinit var pro_mobile: TextView
    lateinit var pro_name: TextView
    /**
     * Both launchers are registered in property initializers because registerForActivityResult
     * must run before the activity is started.
     */
    private val mPermissionResult: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted -> permissionResult(this, isGranted) }
    private var mLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result -> launcherResult(this, result) }

    private fun profileImageClick(activity: Mat_Intrest_Activity, view: View) {
        // The viewer opens only for a real photo. An empty list or a first image that is an avatar
        // or protected placeholder does nothing, with no message.
        if (activity.img_List.size != 0) {
            if (!activity.img_List[0].contains("avatar-1.png")) {
                if (!activity.img_List[0].contains("avatar-2.png")) {
                    if (!activity.img_List[0].contains("protected.png")) {
                        if (Mat_Utils.isNetworkAvailable(activity)) {
                            val intent = Intent(activity, Mat_Image_show::class.java)
                            // The whole list is passed as its string form, not as an array extra.
                            intent.putExtra("img", "" + activity.img_List)
                            intent.putExtra("name", "" + activity.pro_name.text)
                            intent.putExtra("pos", 0)
                            intent.putExtra("via", "pro")
                            intent.putExtra("loadid", "" + activity.user_id)
                            intent.putExtra("marital", "" + activity.marri_status)
                            intent.putExtra("mari_name", "" + activity.pro_maritai_status.text)
                            intent.putExtra("call_time", "" + activity.call_time)
                            intent.putExtra("call_time_message", "" + activity.call_time_message)
                            intent.putExtra("mob", "" + activity.mob1)
                            intent.putExtra("mob_one", "" + activity.mob2)
                            intent.putExtra("tag", "" + activity.pro_mobile.tag)
                            // The "show" extra is "yes" only when viewing someone else's profile
                            // outside the how_to flow.
                            if (activity.via != "how_to" && activity.user_id != activity.sp.getString(activity, "user_id")) {
                                intent.putExtra("show", "yes")
                            } else {
                                intent.putExtra("show", "no")
                            }
                            // Height is appended as "dob | height" only when present, so no
                            // trailing separator appears.
                            if (activity.pro_height.text.toString() != "") {
                                intent.putExtra("age", "${activity.pro_date_of_birth.text} | ${activity.pro_height.text}")
                            } else {
                                intent.putExtra("age", "" + activity.pro_date_of_birth.text)
                            }
                            activity.startActivity(intent)
                        } else {
                            ToastHelper.make(R.string.internet_toast, activity).show()
                        }
                    }
                }
            }
        }
    }

    private fun payDiaLogDismiss(confirm: Dialog, view: View) {
        confirm.dismiss()
    }

    private fun payDiaLogOfferClick(show: String, confirm: Dialog, button_url: String, activity: Mat_Intrest_Activity, view: View) {
        when (show) {
            "no" -> confirm.dismiss()
            "share" -> {
                // The dialog is dismissed before sharing. WhatsApp is tried first, then WhatsApp
                // Business, then Mat_Utils.pay_dia_whatsapp.
                confirm.dismiss()
                if (Mat_Utils.appInstalledOrNot(activity, "com.whatsapp")) {
                    val intent = Intent()
                    intent.action = Intent.ACTION_SEND
                    intent.setPackage("com.whatsapp")
                    intent.type = "text/*"
                    intent.putExtra(Intent.EXTRA_SUBJECT, activity.resources.getString(R.string.app_name_tamil_one))
                    intent.putExtra(Intent.EXTRA_TEXT, button_url)
                    activity.mLauncher.launch(intent)
                } else if (Mat_Utils.appInstalledOrNot(activity, "com.whatsapp.w4b")) {
                    val intent = Intent()
                    intent.action = Intent.ACTION_SEND
                    intent.setPackage("com.whatsapp.w4b")
                    intent.type = "text/*"
                    intent.putExtra(Intent.EXTRA_SUBJECT, activity.resources.getString(R.string.app_name_tamil_one))
                    intent.putExtra(Intent.EXTRA_TEXT, button_url)
                    activity.mLauncher.launch(intent)
                } else {
                    Mat_Utils.pay_dia_whatsapp(activity)
                }
            }
            "claim_plan" -> {
                if (button_url != "") {
                    // The dialog stays open and goes to the callback, which decides when to close
                    // it. An empty url just closes it.
                    activity.freePlanClaim(activity, button_url, PayDiaLogOfferCallback(confirm, activity))
                } else {
                    confirm.dismiss()
                }
            }
            else -> {
                // The dialog is dismissed only when online, so it stays up after the no-network
                // toast.
                if (Mat_Utils.isNetworkAvailable(activity)) {
                    confirm.dismiss()
                    val mat_intent = Intent(activity, Mat_Payment_Activity::class.java)
                    mat_intent.putExtra("what", "0")
                    // The link carries the current user_id, the app source from metadata, v_code
                    // and mat_lang, and fixes the plan, loadid and payment_version.
                    mat_intent.putExtra("link", Mat_Utils.payment_URL + "plan/1/?userid=" + activity.sp.getString(activity, "user_id") + "&app_via=" + Mat_Utils.getOtherAppContentFromMetaData(activity) + "&show_pan=1&loadid=0&v_code=" + activity.sp.getString(activity, "v_code") + "&langID=" + activity.sp.getString(activity, "mat_lang") + "&payment_version=1")
                    activity.startActivity(mat_intent)
                } else {
                    ToastHelper.create(activity, R.string.internet_toast).show()
                }
            }
        }
    }

    private fun photo_req_fun() {
        val builder = fr0(this)
        builder.l(R.string.request_photo)
        builder.s(resources.getString(R.string.no)) { dialog, which -> photoRequestCancel(dialog, which) }
        builder.p(resources.getString(R.string.yes)) { di, which -> photoRequestConfirm(this, di, which) }
        builder.h().show()
    }

    private fun photoRequestCancel(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }

    private fun photoRequestConfirm(activity: Mat_Intrest_Activity, di: DialogInterface, which: Int) {
        if (Mat_Utils.isNetworkAvailable(activity)) {
            Mat_Match_List_New.fav_interest(
                activity, "photo_request", "rid",
                activity.photo_req_btn.tag.toString(), "",
                PhotoRequestCallback(activity)
            )
        } else {
            ToastHelper.create(activity, R.string.internet_toast).show()
        }
    }

    private fun storagePermissionAllow(activity: Mat_Intrest_Activity, di: DialogInterface, which: Int) {
        // On the first request the dialog is launched straight away.
        // shouldShowRequestPermissionRationale is false both before any request and after a
        // permanent denial, so the flag tells those two cases apart.
        if (activity.sp.getInt(activity, "first_time_permission_call") == 0) {
            activity.mPermissionResult.launch("android.permission.WRITE_EXTERNAL_STORAGE")
            activity.sp.putInt(activity, "first_time_permission_call", 1)
        } else if (ContextCompat.checkSelfPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
            if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                // Permission permanently denied: open the app's settings page
                val intent = Intent()
                intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                intent.addCategory("android.intent.category.DEFAULT")
                intent.data = Uri.parse("package:" + activity.packageName)
                // Settings opens as a separate task and is kept out of history and recents, so
                // returning leaves this screen on top.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                activity.startActivity(intent)
            } else {
                activity.mPermissionResult.launch("android.permission.WRITE_EXTERNAL_STORAGE")
            }
        } else {
            // Permission is already granted on a later call, so the download goes ahead without
            // asking.
            activity.down_jathagam()
        }
    }

    private fun storagePermissionDismiss(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }

    fun back_dia(value: String) {
        delete_account(value)
    }

    fun block() {
        val confirm = Dialog(this, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth)
        confirm.setContentView(R.layout.mat_in_active)
        // Touching outside does not close this dialog, but back still does, because setCancelable
        // is left at its default.
        confirm.setCanceledOnTouchOutside(false)
        val message = confirm.findViewById<TextView>(R.id.message)
        val buttonContinue = confirm.findViewById<TextView>(R.id.buttonContinue)
        val buttonedit_one = confirm.findViewById<TextView>(R.id.buttonedit_one)
        confirm.findViewById<ImageView>(R.id.close_icon).visibility = View.GONE
        confirm.findViewById<TextView>(R.id.note_title).text = resources.getString(R.string.alert)
        buttonContinue.text = "Ok"
        buttonedit_one.text = resources.getString(R.string.cancel)
        message.text = resources.getString(R.string.block_msg)
        buttonedit_one.setOnClickListener { view -> blockDismiss(confirm, view) }
        buttonContinue.setOnClickListener { view -> blockConfirm(confirm, this, view) }
        confirm.show()
    }

    // True when the preference is empty or shares at least one comma separated value with the stored column
    fun calculatePartner(partnerValue: String?, columnName: String, tableName: String): Boolean {
        if (partnerValue == null) {
            return true
        }
        if (partnerValue.trim() == "") {
            return true
        }
        if (partnerValue.trim() == "0") {
            return true
        }
        val cursor = mydatabase.rawQuery(
            "select " + columnName + " from " + tableName + " where userid = " + sp.getString(this, "user_id"),
            null
        )
        var matched = false
        // No row for the user leaves matched false, so an unknown user never matches a real
        // preference.
        if (cursor != null && cursor.count > 0) {
            cursor.moveToFirst()
            val columnValue = cursor.getString(0)
            if (columnValue.trim().length == 0) {
                return false
            }
            val partnerValues = if (partnerValue.contains("["))
                Mat_Partnerprefrence.remove_array(partnerValue).replace(" ", "").split(",")
            else partnerValue.replace(" ", "").split(",")
            val savedValue = cursor.getString(0)
            val savedValues = if (savedValue.contains("["))
                Mat_Partnerprefrence.remove_array(savedValue).replace(" ", "").split(",")
            else savedValue.replace(" ", "").split(",")
            for (partnerItem in partnerValues) {
                for (savedItem in savedValues) {
                    // The break only leaves the inner loop. The outer loop keeps scanning, but
                    // matched cannot go back to false, so the result is unaffected.
                    if (partnerItem == savedItem) {
                        matched = true
                        break
                    }
                }
            }
        }
        return matched
    }

    /**
     * Like calculatePartner, but the value to compare is passed in. Unlike there, "0" is compared
     * untrimmed, so " 0 " goes through to the matching.
     */
    fun calculatePartner_education(preference: String?, education: String?): Boolean {
        if (preference == null) {
            return true
        }
        if (preference.trim() == "") {
            return true
        }
        if (preference == "0") {
            return true
        }
        var matched = false
        val preferenceValues = if (preference.contains("["))
            Mat_Partnerprefrence.remove_array(preference).replace(" ", "").split(",")
        else preference.replace(" ", "").split(",")
        // Once the preference is non-empty, education must not be null or !! throws. An empty
        // education splits into a single empty item, so it only matches a preference with an empty
        // entry such as "1,,2".
        val educationValues = if (education!!.contains("["))
            Mat_Partnerprefrence.remove_array(education).replace(" ", "").split(",")
        else education.replace(" ", "").split(",")
        for (preferenceItem in preferenceValues) {
            for (educationItem in educationValues) {
                if (preferenceItem == educationItem) {
                    matched = true
                    break
                }
            }
        }
        return matched
    }

    fun confirm_dia(value: String) {
        delete_account(value)
    }

    fun dia_log(msg: String?) {
        val confirm = Dialog(this, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth)
        confirm.setContentView(R.layout.mat_in_active)
        confirm.setCanceledOnTouchOutside(false)
        // Neither touching outside nor back closes this dialog, so only its two buttons can end
        // it.
        confirm.setCancelable(false)
        val message = confirm.findViewById<TextView>(R.id.message)
        val buttonContinue = confirm.findViewById<TextView>(R.id.buttonContinue)
        val buttonedit_one = confirm.findViewById<TextView>(R.id.buttonedit_one)
        buttonedit_one.setOnClickListener { view -> diaLogCloseClick(this, view) }
        buttonedit_one.setText(R.string.close)
        buttonContinue.setText(R.string.choose_plan)
        message.text = msg
        buttonContinue.setOnClickListener { view -> diaLogClick(this, view) }
        confirm.show()
    }

    fun dia_log_photo(msg: String?) {
        val confirm = Dialog(this, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth)
        confirm.setContentView(R.layout.mat_female_random)
        confirm.setCanceledOnTouchOutside(false)
        confirm.setCancelable(false)
        val img_view = confirm.findViewById<ImageView>(R.id.img_view)
        val message = confirm.findViewById<TextView>(R.id.message)
        val buttonContinue = confirm.findViewById<TextView>(R.id.buttonContinue)
        confirm.findViewById<TextView>(R.id.buttonedit_one).setOnClickListener { view -> diaLogPhotoCloseClick(this, view) }
        img_view.visibility = View.GONE
        message.text = msg
        buttonContinue.setOnClickListener { view -> diaLogPhotoClick(this, view) }
        confirm.show()
    }

    fun dia_log_photo_not(msg: String?) {
        val confirm = Dialog(this, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth)
        confirm.setCanceledOnTouchOutside(false)
        confirm.setCancelable(false)
        confirm.setContentView(R.layout.mat_in_active)
        val message = confirm.findViewById<TextView>(R.id.message)
        val buttonContinue = confirm.findViewById<TextView>(R.id.buttonContinue)
        val note_title = confirm.findViewById<TextView>(R.id.note_title)
        val card_edit: CardView = confirm.findViewById(R.id.card_edit)
        note_title.text = resources.getString(R.string.alert)
        message.text = msg
        card_edit.setOnClickListener { view -> diaLogPhotoNotEditClick(this, view) }
        buttonContinue.setOnClickListener { view -> diaLogPhotoNotClick(this, view) }
        confirm.show()
    }

    fun dontshow() {
        val confirm = Dialog(this, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth)
        confirm.setContentView(R.layout.mat_in_active)
        confirm.setCanceledOnTouchOutside(false)
        val message = confirm.findViewById<TextView>(R.id.message)
        val buttonContinue = confirm.findViewById<TextView>(R.id.buttonContinue)
        val buttonedit_one = confirm.findViewById<TextView>(R.id.buttonedit_one)
        confirm.findViewById<ImageView>(R.id.close_icon).visibility = View.GONE
        confirm.findViewById<TextView>(R.id.note_title).text = resources.getString(R.string.alert)
        buttonContinue.text = "Ok"
        buttonedit_one.text = resources.getString(R.string.cancel)
        message.text = resources.getString(R.string.dont_msg)
        buttonedit_one.setOnClickListener { view -> dontShowDismiss(confirm, view) }
        buttonContinue.setOnClickListener { view -> dontShowConfirm(confirm, this, view) }
        confirm.show()
    }

    fun fav(id: String) {
        val confirm = Dialog(this)
        confirm.setContentView(R.layout.mat_fav_notes)
        confirm.setCanceledOnTouchOutside(false)
        val buttonContinue = confirm.findViewById<TextView>(R.id.buttonContinue)
        val buttonedit_one = confirm.findViewById<TextView>(R.id.buttonedit_one)
        val edt_about: TextInputEditText = confirm.findViewById(R.id.edt_about)
        edt_about.setHint(R.string.write_note)
        buttonedit_one.setOnClickListener { view -> favDismiss(confirm, view) }
        buttonContinue.setOnClickListener { view -> favSave(edt_about, this, id, confirm, view) }
        confirm.show()
    }
}
