package brinoria.matrimony_lib.Fragments

import android.annotation.SuppressLint
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.database.Cursor
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.textfield.TextInputEditText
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

class Mat_Filter_full_view_fragment : Fragment() {
    lateinit var db: Matching_DataBaseHelper
    lateinit var app_bar: AppBarLayout
    lateinit var action_call_btn: TextView
    lateinit var collapsingToolbarLayout: CollapsingToolbarLayout

    lateinit var full_view: LinearLayout
    lateinit var content_lay: LinearLayout
    lateinit var full_dosham: LinearLayout
    lateinit var avLoadingIndicatorView: LottieAnimationView

    lateinit var bro_one: LinearLayout
    lateinit var bro_two: LinearLayout
    lateinit var bro_three: LinearLayout
    lateinit var bro_four: LinearLayout
    lateinit var basic_information_layout: LinearLayout

    lateinit var full_view_image: RelativeLayout
    lateinit var appCompatImageView1: Mat_CircularImageView_One
    lateinit var appCompatImageView2: Mat_CircularImageView_One
    lateinit var call_time_message: String
    lateinit var call_time: String
    lateinit var fav: TextView
    lateinit var asset_net_worth: TextView
    private var payment_dialog: Dialog? = null
    fun fav(id: String) {
        val dialog = Dialog(requireContext())
        dialog.setContentView(R.layout.mat_fav_notes)
        dialog.setCanceledOnTouchOutside(false)
        val button = dialog.findViewById<TextView>(R.id.buttonContinue)
        val buttonedit = dialog.findViewById<TextView>(R.id.buttonedit_one)
        val edit_text = dialog.findViewById<TextInputEditText>(R.id.edt_about)
        edit_text.hint = getString(R.string.write_note)
        buttonedit.setOnClickListener {
            dialog.dismiss()
        }
        button.setOnClickListener {
            // Whitespace-only text counts as empty. It keeps the dialog open and shows the error.
            if (edit_text.text.toString().trim().isEmpty()) {
                edit_text.error = getString(R.string.write_note)
            } else {
                dialog.dismiss()
            }
        }
        dialog.show()
    }

    fun freePlanClaim(context: Context, id: String?, onClick: CustomCallback) {
        val progress = ProgressDialog.show(context, null, context.resources.getString(R.string.loading))
        // The progress dialog cannot be cancelled, so it closes only through the dismiss calls in
        // onResponse or onFailure.
        progress.setCancelable(false)
        val apis = Mat_ServerInstance.getServerInstance().create(Get_Details_Api::class.java)


        // id must not be null; the `!!` throws before the request is sent.
        apis.getClaimOffer(id!!).enqueue(object : Callback<List<Mat_Delete_Report_Verify>> {
            override fun onResponse(call: Call<List<Mat_Delete_Report_Verify>>, response: Response<List<Mat_Delete_Report_Verify>>) {
                progress.dismiss()
                val body = response.body()
                // The callback fires with "1" only when the first item has status 1. Other
                // statuses, empty bodies and failures just close the progress dialog without
                // notice.
                if (response.isSuccessful && !body.isNullOrEmpty()) {
                    if (body[0].status == 1) {
                        onClick.onCustomListItem("1")
                    }
                }
            }

            override fun onFailure(call: Call<List<Mat_Delete_Report_Verify>>, t: Throwable) {
                progress.dismiss()

            }
        })
    }

    fun getCalNameValue(str: String?): String? {
        // The fallback label depends on the "what_lang" preference: "Not Mention" for Telugu,
        // "Any" for every other language.
        val def = if (sp.getString(requireContext(), "what_lang") == "Telugu") "Not Mention" else "Any"
        var result = str
        if (str == null) {
            result = def
        } else {
            // Null, empty and "0" all give the fallback label. Brackets are stripped only when the
            // value contains "[".
            if (result!!.isEmpty() || result == "0") result = def else if (result.contains("["))
                result = Mat_Partnerprefrence.remove_array(result)
        }

        return result
    }

    /**
     * The comment is passed straight to delete_account with no further prompt.
     */
    fun confirm_dia(comment: String) {
        delete_account(comment)
    }

    fun dia_log(msg: String?) {
        // The dialog is kept in a field, and each call replaces the previous one.
        payment_dialog = Dialog(
            requireContext(),
            android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth
        )
        payment_dialog!!.setContentView(R.layout.mat_in_active)
        payment_dialog!!.setCanceledOnTouchOutside(false)
        payment_dialog!!.setCancelable(false)
        val tv_msg = payment_dialog!!.findViewById<TextView>(R.id.message)
        val tv_conti = payment_dialog!!.findViewById<TextView>(R.id.buttonContinue)
        val edit_one = payment_dialog!!.findViewById<TextView>(R.id.buttonedit_one)
        edit_one.setOnClickListener {
            payment_dialog!!.dismiss()
        }

        edit_one.text = (resources.getString((R.string.close)))
        tv_conti.text = (resources.getString(R.string.choose_plan))
        tv_msg.text = (msg)

        tv_conti.setOnClickListener {
            payment_dialog!!.dismiss()
        }
        payment_dialog!!.show()
    }

    fun dia_log_photo(msg: String?) {
        val dialog = Dialog(
            requireContext(),
            android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth
        )
        dialog.setContentView(R.layout.mat_female_random)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        val img_view = dialog.findViewById<ImageView>(R.id.img_view)
        val message = dialog.findViewById<TextView>(R.id.message)
        val buttonContinue = dialog.findViewById<TextView>(R.id.buttonContinue)
        val buttonedit_one = dialog.findViewById<TextView>(R.id.buttonedit_one)
        // The dialog cannot be cancelled, so both buttons are the only way out, and each finishes
        // the host activity.
        buttonedit_one.setOnClickListener {
            requireActivity().finish()
        }

        img_view.visibility = View.GONE
        message.text = (msg)
        buttonContinue.setOnClickListener {
            requireActivity().finish()
        }

        dialog.show()

    }

    fun dia_log_photo_not(msg: String?) {
        val dialog = Dialog(
            requireContext(),
            android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth
        )
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.mat_in_active)
        val message = dialog.findViewById<TextView>(R.id.message)
        val buttonContinue = dialog.findViewById<TextView>(R.id.buttonContinue)
        val tv_note_title = dialog.findViewById<TextView>(R.id.note_title)
        val card_edit = dialog.findViewById<View>(R.id.card_edit) as CardView
        tv_note_title.text = (resources.getString(R.string.alert))

        message.text = (msg)
        // The edit card and the continue button both finish the host activity, since back and
        // outside taps are disabled.
        card_edit.setOnClickListener {
            requireActivity().finish()
        }
        buttonContinue.setOnClickListener {
            requireActivity().finish()
        }


        dialog.show()
    }

    fun dontshow() {
        val dialog = Dialog(
            requireContext(),
            android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth
        )
        dialog.setContentView(R.layout.mat_in_active)
        dialog.setCanceledOnTouchOutside(false)
        val tv_msg = dialog.findViewById<TextView>(R.id.message)
        val tv_conti = dialog.findViewById<TextView>(R.id.buttonContinue)
        val edit_one = dialog.findViewById<TextView>(R.id.buttonedit_one)
        val close_icon = dialog.findViewById<ImageView>(R.id.close_icon)
        close_icon.visibility = View.GONE
        val tv_title = dialog.findViewById<TextView>(R.id.note_title)
        tv_title.text = (resources.getString(R.string.alert))
        tv_conti.text = ("Ok")
        edit_one.text = (resources.getString(R.string.cancel))
        tv_msg.text = (resources.getString(R.string.dont_msg))

        edit_one.setOnClickListener {
            dialog.dismiss()
        }

        // Ok closes this dialog first and then opens block(). Cancel ends the sequence here.
        tv_conti.setOnClickListener {
            dialog.dismiss()
            block()
        }


        dialog.show()
    }

    fun block() {
        val dialog = Dialog(
            requireContext(),
            android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth
        )
        dialog.setContentView(R.layout.mat_in_active)
        dialog.setCanceledOnTouchOutside(false)
        val tv_msg = dialog.findViewById<TextView>(R.id.message)
        val tv_conti = dialog.findViewById<TextView>(R.id.buttonContinue)
        val edit_one = dialog.findViewById<TextView>(R.id.buttonedit_one)
        val close_icon = dialog.findViewById<ImageView>(R.id.close_icon)
        close_icon.visibility = View.GONE
        val tv_title = dialog.findViewById<TextView>(R.id.note_title)
        tv_title.text = (resources.getString(R.string.alert))
        tv_conti.text = ("Ok")
        edit_one.text = (resources.getString(R.string.cancel))
        tv_msg.text = (resources.getString(R.string.block_msg))

        edit_one.setOnClickListener {
            dialog.dismiss()
        }

        // Ok here goes on to report(), the last step of the dontshow → block → report sequence.
        tv_conti.setOnClickListener {
            dialog.dismiss()
            report()
        }


        dialog.show()
    }

    // An unset preference matches everything; otherwise true when any comma-separated value of both lists is equal.
    fun calculatePartner_education(part: String?, user: String?): Boolean {
        if (part == null) return true
        if (part.trim() == "") {
            return true
        }

        // Here "0" is compared without trimming, unlike in calculatePartner.
        if (part == "0") return true
        var bool = false
        // Spaces are removed before splitting, so "1, 2" and "1,2" give the same items.
        val partArr: List<String> = if (part.contains("[")) {
            Mat_Partnerprefrence.remove_array(part).replace(" ", "").split(",")
        } else {
            part.replace(" ", "").split(",")
        }

        // user must be non-null once part holds a real preference, because the `!!` throws on
        // null.
        val userArr: List<String> = if (user!!.contains("[")) {
            Mat_Partnerprefrence.remove_array(user).replace(" ", "").split(",")
        } else {
            user.replace(" ", "").split(",")
        }
        for (k in partArr) {
            for (p in userArr) {
                if (k == p) {
                    bool = true
                    // The break leaves only the inner loop. The outer loop keeps going, but bool
                    // can no longer go back to false.
                    break
                }
            }
        }
        return bool
    }

    // Compares the given preference with the user's stored value of columnName in tableName.
    @SuppressLint("Range", "Recycle")
    fun calculatePartner(part: String?, columnName: String, tableName: String): Boolean {
        @SuppressLint("Recycle") var cursor: Cursor? = null
        // Unset preferences (null, blank or "0") return true before the database is read.
        if (part == null) return true
        if (part.trim() == "") {
            return true
        }

        if (part.trim() == "0") return true
        // This reads the signed-in user's row, keyed by the stored "user_id" preference. Only the
        // first row of the result is used.
        cursor = mydatabase.rawQuery(
            "select " + columnName + " from " + tableName + " where userid = " + sp.getString(
                requireContext(),
                "user_id"
            ), null
        )

        var bool = false
        // If the user has no row, a set preference never matches, so this returns false.
        if (cursor != null && cursor.count > 0) {
            cursor.moveToFirst()
            var part_data = part
            var user_data = cursor.getString(0)
            // A blank stored value cannot match a set preference. In getCalNameValueOther the same
            // blank value shows as "Any".
            if (user_data.trim().isEmpty()) {
                return false
            }
            if (part_data.contains("[")) {
                part_data = Mat_Partnerprefrence.remove_array(part_data).replace(" ", "")
            } else {
                part_data = part_data.replace(" ", "")
            }
            if (user_data.contains("[")) {
                user_data = Mat_Partnerprefrence.remove_array(user_data).replace(" ", "")
            } else {
                user_data = user_data.replace(" ", "")
            }
            // Both sides are split on commas, and a single shared item is enough to match.
            for (k in part_data.split(",")) {
                for (p in
                user_data.split(",")) {
                    if (k == p) {
                        bool = true
                        break
                    }
                }
            }
            return bool
        } else {
            return bool
        }
    }

    @SuppressLint("Range", "Recycle")
    fun getCalNameValueOther(user: String?, tableName: String): String {
        @SuppressLint("Recycle") var cursor: Cursor? = null
        cursor = mydatabase.rawQuery(
            "select " + user + " from " + tableName + " where userid = " + sp.getString(
                requireContext(),
                "user_id"
            ), null
        )

        if (cursor != null) {
            cursor.moveToFirst()
        }
        var user_data = "Any"
        // Blank or "0" stored values fall back to "Any" whatever the language. getCalNameValue
        // switches the default for Telugu.
        if (cursor!!.getString(0).trim().length != 0) {
            if (cursor.getString(0).trim() != "0") {
                if (cursor.getString(0).contains("[")) {
                    user_data = Mat_Partnerprefrence.remove_array(cursor.getString(0))
                } else {
                    user_data = cursor.getString(0)
                }
            }
        }
        return user_data
    }


}
