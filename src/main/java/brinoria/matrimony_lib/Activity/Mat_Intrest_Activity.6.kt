package brinoria.matrimony_lib.Activity

import android.app.ProgressDialog
import android.content.Context
import android.database.Cursor
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout

import java.util.ArrayList

import app.delegate.Util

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

class Mat_Intrest_Activity : AppCompatActivity() {
    lateinit var avLoadingIndicatorView:  LottieAnimationView
    lateinit var full_view:  LinearLayout
    lateinit var content_lay:  LinearLayout
    lateinit var full_view_image:  RelativeLayout
    lateinit var collapsingToolbarLayout:  CollapsingToolbarLayout
    lateinit var app_bar:  AppBarLayout
    lateinit var line_call:  LinearLayout
    lateinit var appCompatImageView1:  Mat_CircularImageView_One
    lateinit var appCompatImageView2:  Mat_CircularImageView_One
    lateinit var intrest_msg:  TextView
    lateinit var line_fav:  LinearLayout
    lateinit var line_block:  LinearLayout
    lateinit var db:  Matching_DataBaseHelper
    lateinit var basic_information_layout:  LinearLayout
    lateinit var horoscope_information_layout:  LinearLayout
    lateinit var line_bot_intrest:  LinearLayout
    lateinit var bro_one:  LinearLayout
    lateinit var bro_two:  LinearLayout
    lateinit var bro_three:  LinearLayout
    lateinit var bro_four:  LinearLayout

    lateinit var jathagam_List:  ArrayList<String>

    lateinit var img_List:  ArrayList<String>

    lateinit var line_expectation_details:  LinearLayout
    lateinit var line_district_pref_details:  LinearLayout
    lateinit var full_dosham:  LinearLayout
    lateinit var horo_download:  TextView
    lateinit var horo_view:  TextView

    lateinit var horo_front:  ImageView

    lateinit var horo_back:  ImageView

    lateinit var last_log:  String
    lateinit var call_time:  String
    lateinit var call_time_message:  String
    lateinit var action:  String
    lateinit var line_action_call_btn:  LinearLayout
    lateinit var action_call_btn:  TextView
    lateinit var last_login:  TextView
    lateinit var line_city_layout:  LinearLayout
    lateinit var line_district_layout:  LinearLayout
    lateinit var line_contry_layout:  LinearLayout
    lateinit var line_cmplexion:  LinearLayout
    lateinit var line_body_type:  LinearLayout
    lateinit var line_any_disability:  LinearLayout
    lateinit var line_eating_habit:  LinearLayout
    lateinit var line_employed:  LinearLayout
    lateinit var line_employed_professional:  LinearLayout
    lateinit var line_asset_detail:  LinearLayout
    lateinit var line_family_information:  LinearLayout
    lateinit var line_father_name:  LinearLayout
    lateinit var line_father_status:  LinearLayout
    lateinit var line_family_status:  LinearLayout
    lateinit var line_family_type:  LinearLayout
    lateinit var line_family_value:  LinearLayout
    lateinit var line_gothram:  LinearLayout
    lateinit var line_devision:  LinearLayout
    lateinit var line_alternative:  LinearLayout
    lateinit var asset_net_worth:  TextView
        lateinit var line_child_details:  LinearLayout
        lateinit var line_asset_net_worth:  LinearLayout
        lateinit var line_education:  LinearLayout

        fun freePlanClaim(context: Context, id: String?, customCallback: CustomCallback) {
            val prog = ProgressDialog.show(context, null, context.resources.getString(R.string.loading))
            prog.setCancelable(false)
            val api: Get_Details_Api =
                Util.createService<Get_Details_Api>(Mat_ServerInstance, Get_Details_Api::class.java)
            // The dialog is shown before the call is queued and cannot be cancelled by the user,
            // so it stays up until one of the two callbacks below dismisses it.
            val call: Call<List<Mat_Delete_Report_Verify>> = api.getClaimOffer(id!!)
            call.enqueue(object : Callback<List<Mat_Delete_Report_Verify>?> {
                override fun onResponse(
                    call: Call<List<Mat_Delete_Report_Verify>?>,
                    response: Response<List<Mat_Delete_Report_Verify>?>
                ) {
                    if (prog != null && prog.isShowing) {
                        prog.dismiss()
                    }
                    // Free Plan Claim
                    try {
                        // Only the first element of the body is checked. A null body or an empty
                        // list throws here and falls into the catch, which shows the same "Failed"
                        // message as a non-success response.
                        if (response.isSuccessful && response.body()!![0].response != null) {
                            // The callback runs only when the server returns a first item with a
                            // non-null response field.
                            customCallback.freeplan(context)
                        } else {
                            // The network check only picks the wording. Both branches end in "
                            // Please try again later", e.g. "Failed Please try again later".
                            Mat_Global.Toash_Message(context, (if (isNetworkAvailable(context)) "Failed" else "Not connected internet") + " Please try again later")
                        }
                    } catch (e: Exception) {
                        Mat_Global.Toash_Message(context, "Failed" + " Please try again later")
                    }
                }

                override fun onFailure(call: Call<List<Mat_Delete_Report_Verify>?>, t: Throwable) {
                    if (prog != null && prog.isShowing) {
                        prog.dismiss()
                    }
                    // Transport failures use the same message rule as a rejected response, so the
                    // user sees the same text either way.
                    Mat_Global.Toash_Message(context, (if (isNetworkAvailable(context)) "Failed" else "Not connected internet") + " Please try again later")
                }
            })
        }

        // Empty or "0" values show as "Any" ("Not Mention" in Telugu); array values are flattened.
        fun getCalNameValue(value: String?): String {
            // The language is read on every call, so a change to "what_lang" applies to the next
            // value without restarting the screen.
            val any: String = if (sp.getString(this@Mat_Intrest_Activity, "what_lang") == "Telugu") {
                "Not Mention"
            } else {
                "Any"
            }
            return if (value != null) {
                if (value.length != 0 && value != "0") {
                    if (value.contains("[")) {
                        Mat_Partnerprefrence.remove_array(value)
                    } else {
                        value
                    }
                } else {
                    any
                }
            } else {
                any
            }
        }

        // Reads one column of the given table for the logged-in user, falling back to "Any".
        fun getCalNameValueOther(id: String?, tableName: String): String {
            // The query is filtered by the stored "user_id" and selects the column named by id
            // from tableName.
            val from = "select $id from $tableName where userid = " + sp.getString(this@Mat_Intrest_Activity, "user_id")+"";
            val mCursor: Cursor? = mydatabase.rawQuery(from, null)
            mCursor?.moveToFirst()
            // Only the first row is read. The emptiness and "0" checks use the trimmed text, but
            // the value returned is untrimmed. Unlike getCalNameValue, the fallback here is always
            // "Any", whatever the language.
            return if (mCursor!!.getString(0).trim().length != 0 && mCursor.getString(0).trim() != "0") {
                if (mCursor.getString(0).contains("[")) {
                    Mat_Partnerprefrence.remove_array(mCursor.getString(0))
                } else {
                    mCursor.getString(0)
                }
            } else {
                "Any"
            }
        }
}
