package brinoria.matrimony_lib.Fragments

import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.textfield.TextInputEditText
import com.google.gson.Gson
import com.brinoria.homam_services.activity.ActionClickListener
import brinoria.matrimony_lib.Activity.DialogViewClickRouter
import brinoria.matrimony_lib.Activity.Mat_Partnerprefrence
import brinoria.matrimony_lib.Interface.CustomCallback
import brinoria.matrimony_lib.Interface.Get_Details_Api
import brinoria.matrimony_lib.Matching_DataBaseHelper
import brinoria.matrimony_lib.Model.Mat_Delete_Report_Verify
import brinoria.matrimony_lib.Network.Mat_ServerInstance
import brinoria.matrimony_lib.R
import brinoria.matrimony_lib.imageview.Mat_CircularImageView_One
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class Mat_See_full_view_fragment : Fragment() {
    private var payment_dialog: Dialog? = null
    lateinit var db: Matching_DataBaseHelper

    /**
     * Asks the server to claim the offer for id. On success only the first returned record reaches
     * the callback, as a JSON object. A null id throws before any request is sent.
     */
    fun freePlanClaim(context: Context, id: String?, customCallback: CustomCallback) {
        // The loader can't be cancelled, so it closes only when the response or the failure
        // arrives.
        val progressDialog: ProgressDialog = ProgressDialog.show(context, null, context.resources.getString(R.string.loading))
        progressDialog.setCancelable(false)

        val service: Get_Details_Api = Mat_ServerInstance.get().create(Get_Details_Api::class.java)

        val call = service.getClaimOffer(id!!)
        call.enqueue(object : Callback<List<Mat_Delete_Report_Verify>> {
            override fun onResponse(call: Call<List<Mat_Delete_Report_Verify>>, response: Response<List<Mat_Delete_Report_Verify>>) {
                progressDialog.dismiss()
                val body = response.body()
                // An error status, a null body and an empty list all show the same network
                // message, and the callback is not called.
                if (response.isSuccessful && !body.isNullOrEmpty()) {
                    customCallback.onServerSuccess(Gson().toJsonTree(body[0]).asJsonObject)
                } else {
                    Toast.makeText(context, context.resources.getString(R.string.check_your_network_connection), Toast.LENGTH_LONG).show()
                }
            }

            override fun onFailure(call: Call<List<Mat_Delete_Report_Verify>>, t: Throwable) {
                progressDialog.dismiss()
                Toast.makeText(context, context.resources.getString(R.string.check_your_network_connection), Toast.LENGTH_LONG).show()
            }
        })
    }

    /**
     * Returns true when any ID in partnerPrefer also appears in the stored column for the current
     * user. For example "[1, 4]" against "4,7" gives true, and "2" against "4,7" gives false.
     */
    fun calculatePartner(partnerPrefer: String?, columnName: String, tableName: String): Boolean {
        if (partnerPrefer == null) {
            return true
        }
        // A null, blank or "0" preference counts as no restriction, so every profile matches.
        if (partnerPrefer.trim().isEmpty()) {
            return true
        }
        if (partnerPrefer.trim() == "0") {
            return true
        }
        val mPrefsMainRetrieve = sp.getString(requireContext(), "user_id")
        val cursor = mydatabase.rawQuery("select $columnName from $tableName where userid = $mPrefsMainRetrieve", null)
        var flag = false

        // When the user has no row, flag stays false and the method returns false.
        if (cursor != null && cursor.count > 0) {
            cursor.moveToFirst()

            // A blank stored value never matches, even though a blank partnerPrefer always does.
            if (cursor.getString(0).trim().isEmpty()) {
                return false
            }

            // Bracketed lists go through remove_array first. All spaces are then removed, so "1,
            // 4" splits into "1" and "4".
            val partnerPreferedIDS = if (partnerPrefer.contains("[")) {
                Mat_Partnerprefrence.remove_array(partnerPrefer).replace(" ", "").split(",")
            } else {
                partnerPrefer.replace(" ", "").split(",")
            }

            val userPreferedIDS = cursor.getString(0).let { value ->
                if (value.contains("[")) {
                    Mat_Partnerprefrence.remove_array(value).replace(" ", "").split(",")
                } else {
                    value.replace(" ", "").split(",")
                }
            }

            // Use if condition to match arrays
            for (userPrefered in userPreferedIDS) {
                // The break leaves only the inner loop. The outer loop keeps running, but flag
                // can't go back to false.
                for (partnerPrefered in partnerPreferedIDS) {
                    if (userPrefered == partnerPrefered) {
                        flag = true
                        break
                    }
                }
            }
        }

        return flag
    }

    /**
     * Same matching as calculatePartner, but s is given directly instead of read from the
     * database. A null s throws.
     */
    fun calculatePartner_education(partnerPrefer: String?, s: String?): Boolean {
        if (partnerPrefer == null) {
            return true
        }
        if (partnerPrefer.trim().isEmpty()) {
            return true
        }
        // Unlike calculatePartner, only an exact "0" counts as no preference; " 0" goes on to
        // matching.
        if (partnerPrefer == "0") {
            return true
        }
        var flag = false

        // Convert partnerPrefer to an array of IDs
        val partnerPreferedIDS = if (partnerPrefer.contains("[")) {
            Mat_Partnerprefrence.remove_array(partnerPrefer).replace(" ", "").split(",")
        } else {
            partnerPrefer.replace(" ", "").split(",")
        }

        // Convert s to an array of partner IDs
        val partnerIDS = if (s!!.contains("[")) {
            Mat_Partnerprefrence.remove_array(s).replace(" ", "").split(",")
        } else {
            s.replace(" ", "").split(",")
        }

        // Use loop to match partnerIDS
        for (partnerID in partnerIDS) {
            for (preferedID in partnerPreferedIDS) {
                if (partnerID == preferedID) {
                    flag = true
                    break
                }
            }
        }

        return flag
    }



    fun fav(id: String?) {
        val dialog = Dialog(requireContext())
        dialog.setContentView(R.layout.mat_fav_notes)
        dialog.setCanceledOnTouchOutside(false)
        val ok = dialog.findViewById<TextView>(R.id.buttonContinue)
        val cancel = dialog.findViewById<TextView>(R.id.buttonedit_one)
        val edt: TextInputEditText = dialog.findViewById(R.id.edt_about)
        edt.setHint(R.string.write_note)
        cancel.setOnClickListener(DialogViewClickRouter(24, dialog))
        ok.setOnClickListener(ActionClickListener(edt, this, id, dialog, 14))
        dialog.show()
    }

    fun dia_log(get_text: String?) {
        // This dialog is kept in a field rather than a local. Its click handlers receive only the
        // fragment.
        payment_dialog = Dialog(requireContext(), android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth)
        payment_dialog!!.setContentView(R.layout.mat_in_active)
        payment_dialog!!.setCanceledOnTouchOutside(false)
        // It can't be cancelled by back or outside touch, so only the buttons close it.
        payment_dialog!!.setCancelable(false)
        val message = payment_dialog!!.findViewById<TextView>(R.id.message)
        val ok = payment_dialog!!.findViewById<TextView>(R.id.buttonContinue)
        val cancel = payment_dialog!!.findViewById<TextView>(R.id.buttonedit_one)
        cancel.setOnClickListener(SeeFullViewClickHandler(this, 7))
        cancel.setText(R.string.close)
        ok.setText(R.string.choose_plan)
        message.setText(get_text)
        ok.setOnClickListener(SeeFullViewClickHandler(this, 8))
        payment_dialog!!.show()
    }

    fun dia_log_photo(get_text: String?) {
        val dialog = Dialog(requireContext(), android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth)
        dialog.setContentView(R.layout.mat_female_random)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        val image = dialog.findViewById<ImageView>(R.id.img_view)
        val message = dialog.findViewById<TextView>(R.id.message)
        val ok = dialog.findViewById<TextView>(R.id.buttonContinue)
        dialog.findViewById<TextView>(R.id.buttonedit_one).setOnClickListener(SeeFullViewClickHandler(this, 14))
        image.visibility = View.GONE
        message.text = get_text
        ok.setOnClickListener(SeeFullViewClickHandler(this, 15))
        dialog.show()
    }

    fun dia_log_photo_not(get_text: String?) {
        val dialog = Dialog(requireContext(), android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.mat_in_active)
        val message = dialog.findViewById<TextView>(R.id.message)
        val ok = dialog.findViewById<TextView>(R.id.buttonContinue)
        val titlemessage = dialog.findViewById<TextView>(R.id.note_title)
        val cardEdit: CardView = dialog.findViewById(R.id.card_edit)
        titlemessage.text = resources.getString(R.string.alert)
        message.text = get_text
        cardEdit.setOnClickListener(SeeFullViewClickHandler(this, 12))
        ok.setOnClickListener(SeeFullViewClickHandler(this, 13))
        dialog.show()
    }

    /**
     * The close icon is hidden, leaving Ok and Cancel as the only ways out of the dialog.
     */
    fun dontshow() {
        val dialog = Dialog(requireContext(), android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth)
        dialog.setContentView(R.layout.mat_in_active)
        dialog.setCanceledOnTouchOutside(false)
        val message = dialog.findViewById<TextView>(R.id.message)
        val ok = dialog.findViewById<TextView>(R.id.buttonContinue)
        val cancel = dialog.findViewById<TextView>(R.id.buttonedit_one)
        val titlemessage = dialog.findViewById<TextView>(R.id.note_title)
        dialog.findViewById<ImageView>(R.id.close_icon).visibility = View.GONE
        titlemessage.text = resources.getString(R.string.alert)
        ok.text = "Ok"
        cancel.text = resources.getString(R.string.cancel)
        message.text = resources.getString(R.string.dont_msg)
        cancel.setOnClickListener(DialogViewClickRouter(27, dialog))
        ok.setOnClickListener(SeeFullViewDialogClickHandler(dialog, this, 0))
        dialog.show()
    }

    fun block() {
        val dialog = Dialog(requireContext(), android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth)
        dialog.setContentView(R.layout.mat_in_active)
        dialog.setCanceledOnTouchOutside(false)
        val message = dialog.findViewById<TextView>(R.id.message)
        val ok = dialog.findViewById<TextView>(R.id.buttonContinue)
        val cancel = dialog.findViewById<TextView>(R.id.buttonedit_one)
        dialog.findViewById<ImageView>(R.id.close_icon).visibility = View.GONE
        val titlemessage = dialog.findViewById<TextView>(R.id.note_title)
        titlemessage.text = resources.getString(R.string.alert)
        ok.text = "Ok"
        cancel.text = resources.getString(R.string.cancel)
        message.text = resources.getString(R.string.block_msg)
        cancel.setOnClickListener(DialogViewClickRouter(29, dialog))
        ok.setOnClickListener(SeeFullViewDialogClickHandler(dialog, this, 2))
        dialog.show()
    }

    /**
     * back_dia and confirm_dia both pass value to delete_account unchanged.
     */
    fun back_dia(value: String) {
        delete_account(value)
    }

    fun confirm_dia(value: String) {
        delete_account(value)
    }

    /**
     * Reads only the first row for the current user. A blank or "0" value gives "Any" in every
     * language. Bracketed values go through remove_array.
     */
    fun getCalNameValueOther(cal_current_employed_in: String?, tableName: String): String {
        val cur = mydatabase.rawQuery("select $cal_current_employed_in from $tableName where userid = " + sp.getString(requireContext(), "user_id"), null)
        if (cur != null) {
            cur.moveToFirst()
        }
        return if (cur!!.getString(0).trim().isEmpty() || cur.getString(0).trim() == "0") {
            "Any"
        } else {
            if (cur.getString(0).contains("[")) {
                Mat_Partnerprefrence.remove_array(cur.getString(0))
            } else {
                cur.getString(0)
            }
        }
    }
    /**
     * The placeholder for no value is "Not Mention" when the saved language is Telugu and "Any"
     * otherwise.
     */
    fun getCalNameValue(s: String?): String {
        var s = s
        val any: String
        any =
            if (sp.getString(requireContext(),
                    "what_lang") == "Telugu"
            ) {
                "Not Mention"
            } else {
                "Any"
            }
        if (s == null) {
            return any
        }
        // Empty or "0" becomes the placeholder. Other values are returned as they are, with
        // brackets removed by remove_array when present.
        if (s.isEmpty() || s == "0") {
            s = any
        } else {
            if (s.contains("[")) {
                s = Mat_Partnerprefrence.remove_array(s)
            }
        }
        return s
    }

    lateinit var content_lay: LinearLayout
    lateinit var call_time_message: String
    lateinit var call_time: String
    lateinit var avLoadingIndicatorView: LottieAnimationView
    lateinit var asset_net_worth: TextView
    lateinit var full_view: LinearLayout
    lateinit var bro_four: LinearLayout
    lateinit var bro_one: LinearLayout
    lateinit var bro_three: LinearLayout
    lateinit var bro_two: LinearLayout
    lateinit var action_call_btn: TextView
    lateinit var basic_information_layout: LinearLayout
    private var fav: TextView? = null
    lateinit var app_bar: AppBarLayout
    lateinit var collapsingToolbarLayout: CollapsingToolbarLayout
    lateinit var appCompatImageView2: Mat_CircularImageView_One
    lateinit var full_dosham: LinearLayout
    lateinit var appCompatImageView1: Mat_CircularImageView_One

}
