package brinoria.matrimony_lib.Activity

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import com.google.android.gms.internal.ads.fr0
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.textfield.TextInputEditText
import lm.ToastHelper
import brinoria.matrimony_lib.Mat_Utils
import brinoria.matrimony_lib.Mat_Utils.isNetworkAvailable
import brinoria.matrimony_lib.R
import kotlin.math.abs

/**
 * Click and result handlers live here as static functions that take the activity explicitly. Each
 * one that calls the server checks isNetworkAvailable first and otherwise only shows
 * internet_toast.
 */
class Mat_Intrest_Activity : AppCompatActivity() {

    private var already_share = 0
    private lateinit var fav: TextView
    lateinit var last_login: TextView
    lateinit var notes: LinearLayout
    private lateinit var pro_name: TextView
    private lateinit var pro_profile_id: TextView
    private lateinit var pro_rasi: TextView
    private lateinit var pro_star: TextView
    lateinit var titile: TextView
    lateinit var user_id: String

    companion object {

        private fun intialize_variyable_lambda_10(
            activity: Mat_Intrest_Activity,
            view: View
        ) {
            if (Mat_Utils.isNetworkAvailable(activity)) {
                activity.block()
            } else {
                ToastHelper.makeResToastAlt(activity, R.string.internet_toast).show()
            }

        }

        private fun intialize_variyable_lambda_11(
            activity: Mat_Intrest_Activity,
            view: View
        ) {
            if (Mat_Utils.isNetworkAvailable(activity)) {
                val intent = Intent(activity, Mat_Report_Profile::class.java)
                // Prefixing with "" turns each value, including the CharSequence from a TextView,
                // into a String extra.
                intent.putExtra("id", "" + activity.user_id)
                intent.putExtra("name", "" + activity.titile.text)
                intent.putExtra("pro_id", "" + activity.pro_profile_id.text)
                activity.startActivity(intent)
            } else {
                ToastHelper.makeResToastAlt(activity, R.string.internet_toast).show()
            }
        }

        private fun intialize_variyable_lambda_17(
            activity: Mat_Intrest_Activity,
            view: View
        ) {
            // Tapping outside does not close this dialog; only its buttons do.
            val dialog = Dialog(activity, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth)!!
            dialog.setContentView(R.layout.mat_in_active)
            dialog.setCanceledOnTouchOutside(false)

            val message = dialog.findViewById<TextView>(R.id.message)
            val ok = dialog.findViewById<TextView>(R.id.buttonedit_one)
            val note_title = dialog.findViewById<TextView>(R.id.note_title)
            val close_btn = dialog.findViewById<View>(R.id.card_close) as CardView

            note_title.setText(R.string.notes)
            ok.setOnClickListener { dialog.dismiss() }
            message.text = activity.note_message

            val buttonContinue = dialog.findViewById<TextView>(R.id.buttonContinue)
            buttonContinue.setText(R.string.edit)

            buttonContinue.setOnClickListener {
                dialog.dismiss()

                val confirm = Dialog(activity)
                confirm.setContentView(R.layout.mat_fav_notes)
                confirm.setCanceledOnTouchOutside(false)

                val submit = confirm.findViewById<TextView>(R.id.buttonContinue)
                val cancel = confirm.findViewById<TextView>(R.id.buttonedit_one)
                val gen = confirm.findViewById<View>(R.id.edt_about) as TextInputEditText
                gen.setHint(R.string.write_note)
                gen.setText(activity.note_message)
                // This puts the cursor after the existing note; a 12-character note puts it at 12.
                gen.setSelection(activity.note_message.length)

                cancel.setOnClickListener { confirm.dismiss() }

                submit.setOnClickListener {

                    // trim { it <= ' ' } strips spaces and control characters, so a note made only
                    // of blanks or newlines counts as empty. The untrimmed text is what gets sent.
                    if (gen.text.toString().trim { it <= ' ' }.isNotEmpty()) {
                        if (Mat_Utils.isNetworkAvailable(activity)) {
                            // The dialog is not dismissed here. It and the field are handed to
                            // NoteSaveCallback.
                            Mat_Match_List_New.fav_interest(activity, "favorite", "fid", activity.user_id, gen.text!!.toString(), NoteSaveCallback(confirm, activity, gen))
                        } else {
                            ToastHelper.makeResToastAlt(activity, R.string.internet_toast).show()
                        }
                    } else {
                        ToastHelper.makeResToastAlt(activity, R.string.enter_note).show()
                    }
                }

                confirm.show()
            }

            dialog.show()
        }

        private fun intialize_variyable_lambda_20(
            activity: Mat_Intrest_Activity,
            view: View
        ) {
            // Tapping favourite on the user's own profile does nothing.
            if (activity.user_id != activity.sp.getString(activity, "user_id")) {
                if (isNetworkAvailable(activity)) {
                    // Both favourite controls are disabled before any request, so repeated taps
                    // cannot start a second request or dialog. The "no" answer re-enables them.
                    activity.fav.isClickable = false
                    activity.line_fav.isClickable = false
                    // A tag of "1" marks the profile as already favourited, so removal asks for
                    // confirmation first. Adding goes straight to the server with an empty note.
                    if (activity.fav.tag == "1") {
                        val builder1 = fr0(activity)
                        builder1.m(activity.resources.getString(R.string.do_unfav))
                        builder1.s(activity.resources.getString(R.string.no)) { dialog, which -> intialize_variyable_lambda_18(activity, dialog, which) }
                        builder1.p(activity.resources.getString(R.string.yes)) { dialog, which -> intialize_variyable_lambda_19(activity, dialog, which) }
                        builder1.h().show()
                    } else {
                        if (isNetworkAvailable(activity)) Mat_Match_List_New.fav_interest(activity, "favorite", "fid", activity.user_id, "", FavAddCallback(activity))
                        else ToastHelper.makeResToastAlt(activity, R.string.internet_toast).show()
                    }
                } else {
                    ToastHelper.makeResToastAlt(activity, R.string.internet_toast).show()
                }
            }

        }

        /**
         * Declining the unfavourite prompt makes both controls clickable again.
         */
        private fun intialize_variyable_lambda_18(
            activity: Mat_Intrest_Activity,
            dialog: DialogInterface,
            which: Int
        ) {
            activity.fav.isClickable = true
            activity.line_fav.isClickable = true
        }

        private fun intialize_variyable_lambda_19(
            activity: Mat_Intrest_Activity,
            dialog: DialogInterface,
            which: Int
        ) {
            // Confirmed removal; both controls stay disabled until FavRemoveCallback runs.
            Mat_Match_List_New.fav_interest(activity, "unfavorite", "fid", activity.user_id, "", FavRemoveCallback(activity))
        }

        private fun intialize_variyable_lambda_24(
            activity: Mat_Intrest_Activity,
            view: View
        ) {
            if (isNetworkAvailable(activity)) activity.first_load()
            else ToastHelper.makeResToastAlt(activity, R.string.internet_toast).show()
        }

        // Opens the porutham screen matching the selected language; other languages do nothing.
        private fun intialize_variyable_lambda_25(
            activity: Mat_Intrest_Activity,
            view: View
        ) {
            // Porutham is skipped when opened with via "how_to" and on the user's own profile.
            if (activity.via != "how_to" && activity.user_id != activity.sp.getString(activity, "user_id")) {
                if (activity.sp.getString(activity, "what_lang") == "") {
                    val intent_store = Intent(activity, Mat_Porutham_view::class.java)
                    intent_store.putExtra("name_str", "" + activity.pro_name.text)
                    intent_store.putExtra("rasi_str", "" + activity.pro_rasi.text)
                    intent_store.putExtra("star_str", "" + activity.pro_star.text)
                    activity.startActivity(intent_store)
                } else if (activity.sp.getString(activity, "what_lang") == "Telugu") {
                    val intent_store = Intent(activity, Mat_Porutham_view_telugu::class.java)
                    intent_store.putExtra("name_str", "" + activity.pro_name.text)
                    intent_store.putExtra("rasi_str", "" + activity.pro_rasi.text)
                    intent_store.putExtra("star_str", "" + activity.pro_star.text)
                    activity.startActivity(intent_store)
                }
            }

        }

        /**
         * Only an OK result counts. already_share is set to 1 before delete_account("") is called.
         */
        private fun mLauncher_lambda_1(
            activity: Mat_Intrest_Activity,
            data: ActivityResult
        ) {
            if (data.resultCode == Activity.RESULT_OK) {
                activity.already_share = 1
                activity.delete_account("")
            }
        }

        private fun mPermissionResult_lambda_0(
            activity: Mat_Intrest_Activity,
            isGranted: Boolean
        ) {
            // A denied permission does nothing and shows no message.
            if (isGranted) {
                activity.down_jathagam()
            }
        }

        private fun main_fav_lambda_31(
            activity: Mat_Intrest_Activity,
            view: String?,
            dialog: DialogInterface,
            which: Int
        ) {
            // The string argument must not be null, or !! throws.
            activity.fav(view!!)
        }

        private fun onCreate_lambda_2(
            activity: Mat_Intrest_Activity,
            view: View
        ) {
            activity.finish()
        }

        private fun onCreate_lambda_5(
            activity: Mat_Intrest_Activity,
            view: View
        ) {
            // The button's state is read from its visible text. These literals must match the text
            // set on the button exactly, or the tap matches neither branch and does nothing.
            if (activity.photo_req_btn.text.toString() == "Request to Photo") {
                // This reads the first entry of get_fragments, so that list must not be empty when
                // the button is tapped.
                if (Mat_Match_List_New.get_fragments[0].plan_available == "1" || Mat_Match_List_New.get_fragments[0].livePlan == "1") {
                    activity.photo_req_fun()
                } else {
                    Mat_Utils.pay_dia(activity, "2")
                }
            } else if (activity.photo_req_btn.text.toString() == "Approve photo request") {
                val alertDialog = fr0(activity)
                alertDialog.l(R.string.accept_request)
                alertDialog.r(R.string.deny) { dialog, which -> onCreate_lambda_5_lambda_3(activity, dialog, which) }
                alertDialog.n(R.string.accept) { dialog, which -> onCreate_lambda_5_lambda_4(activity, dialog, which) }
                alertDialog.h().show()
            }
        }

        private fun onCreate_lambda_5_lambda_3(
            activity: Mat_Intrest_Activity,
            dialog: DialogInterface,
            which: Int
        ) {
            if (isNetworkAvailable(activity)) {
                // The request id comes from the button's tag. Deny sends action "3" and accept
                // sends "2", each with its own callback.
                Mat_Match_List_New.photo_accept(activity, "photo_request_action", "view_id", activity.photo_req_btn.tag.toString(), "3", PhotoDenyCallback(activity))
            } else {
                ToastHelper.makeResToastAlt(activity, R.string.internet_toast).show()
            }
        }

        private fun onCreate_lambda_5_lambda_4(
            activity: Mat_Intrest_Activity,
            dialog: DialogInterface,
            which: Int
        ) {
            if (isNetworkAvailable(activity)) {
                Mat_Match_List_New.photo_accept(activity, "photo_request_action", "view_id", activity.photo_req_btn.tag.toString(), "2", PhotoAcceptCallback(activity))
            } else {
                ToastHelper.makeResToastAlt(activity, R.string.internet_toast).show()
            }
        }

        // Shows the profile name and last login in the toolbar once the app bar is fully collapsed.
        private fun onCreate_lambda_6(
            activity: Mat_Intrest_Activity,
            appBarLayout: AppBarLayout,
            verticalOffset: Int
        ) {
            // verticalOffset is 0 when the app bar is fully expanded and grows negative as it
            // collapses. Only exact full collapse matches: with a scroll range of 400, only an
            // offset of -400 gives 400 - 400 = 0.
            if (abs(verticalOffset) - appBarLayout.totalScrollRange == 0) {
                activity.titile.text = activity.pro_name.text.toString()
                // A null or empty last_log leaves last_login as the else branch last set it, which
                // is empty.
                if (!activity.last_log.isNullOrEmpty()) {
                    activity.last_login.text = "Last Login : " + Mat_Utils.date_formate(activity.last_log)
                }

                activity.toolbar.setBackgroundColor(Color.parseColor("#FF5769"))
            } else {
                // While the bar is not fully collapsed, the toolbar shows no title, name or login
                // time.
                activity.toolbar.title = ""
                activity.titile.text = ""
                activity.last_login.text = ""
                activity.toolbar.setBackgroundResource(R.drawable.mat_tool_back)
            }
        }

        /**
         * Declining here also re-enables both fav and line_fav.
         */
        private fun intialize_variyable_lambda_21(
            activity: Mat_Intrest_Activity,
            dialog: DialogInterface,
            which: Int
        ) {
            activity.fav.isClickable = true
            activity.line_fav.isClickable = true
        }

        private fun intialize_variyable_lambda_22(
            activity: Mat_Intrest_Activity,
            dialog: DialogInterface,
            which: Int
        ) {
            Mat_Match_List_New.fav_interest(activity, "unfavorite", "fid", activity.user_id, "", LineFavRemoveCallback(activity))
        }

        /**
         * This is the same flow as intialize_variyable_lambda_20, but it reports through the
         * LineFav callbacks.
         */
        private fun intialize_variyable_lambda_23(
            activity: Mat_Intrest_Activity,
            view: View
        ) {
            if (activity.user_id != activity.sp.getString(activity, "user_id")) {
                if (isNetworkAvailable(activity)) {
                    activity.fav.isClickable = false
                    activity.line_fav.isClickable = false
                    if (activity.fav.tag == "1") {
                        val builder1 = fr0(activity)
                        builder1.m(activity.resources.getString(R.string.do_unfav))
                        builder1.s(activity.resources.getString(R.string.no)) { dialog, which -> intialize_variyable_lambda_21(activity, dialog, which) }
                        builder1.p(activity.resources.getString(R.string.yes)) { dialog, which -> intialize_variyable_lambda_22(activity, dialog, which) }
                        builder1.h().show()
                    } else {
                        if (isNetworkAvailable(activity)) Mat_Match_List_New.fav_interest(activity, "favorite", "fid", activity.user_id, "", LineFavAddCallback(activity))
                        else ToastHelper.makeResToastAlt(activity, R.string.internet_toast).show()
                    }
                } else {
                    ToastHelper.makeResToastAlt(activity, R.string.internet_toast).show()
                }
            }

        }
    }

}
