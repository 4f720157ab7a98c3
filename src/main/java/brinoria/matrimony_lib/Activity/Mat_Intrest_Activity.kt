package brinoria.matrimony_lib.Activity

import android.app.Dialog
import android.app.ProgressDialog
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView

import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.textfield.TextInputEditText

import app.delegate.Util
import lm.a_2

import brinoria.matrimony_lib.Interface.Get_Details_Api
import brinoria.matrimony_lib.Mat_SharedPreference
import brinoria.matrimony_lib.Mat_Utils
import brinoria.matrimony_lib.Matching_DataBaseHelper
import brinoria.matrimony_lib.Model.Mat_Get_Payment_Details
import brinoria.matrimony_lib.Network.Mat_ServerInstance
import brinoria.matrimony_lib.R
import brinoria.matrimony_lib.imageview.Mat_CircularImageView_One

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class Mat_Intrest_Activity : AppCompatActivity()
{
    /**
     * Source list for download_image_main. It must be assigned before a download response arrives.
     */
    lateinit var jathagam_List: ArrayList<String>
    lateinit var db: Matching_DataBaseHelper
    lateinit var avLoadingIndicatorView: LottieAnimationView
    private lateinit var pro_profile_date: TextView
    lateinit var titile: TextView
    lateinit var horo_view: TextView
    private lateinit var lock_img: TextView
    lateinit var line_intrest: LinearLayout
    lateinit var line_block: LinearLayout
    lateinit var line_report: LinearLayout
    lateinit var line_call: LinearLayout
    lateinit var line_bot_intrest: LinearLayout
    lateinit var line_horo_one: LinearLayout
    private lateinit var txt_horo: TextView
    lateinit var line_hju: LinearLayout
    lateinit var full_view: LinearLayout
    lateinit var horo_download: TextView
    lateinit var resend_img: ImageView
    lateinit var photo_req_btn: TextView
    private lateinit var available_count: TextView
    lateinit var matching_lay: LinearLayout
    private lateinit var matching_show: TextView
    private lateinit var mobile_show: TextView
    lateinit var appCompatImageView1: Mat_CircularImageView_One
    lateinit var appCompatImageView2: Mat_CircularImageView_One
    private lateinit var email_show: TextView
    lateinit var resend: TextView
    lateinit var user_id: String
    lateinit var via: String
    private lateinit var intrest: TextView
    private lateinit var fav: TextView
    private lateinit var txt_intrest: TextView
    private lateinit var txt_favorite: TextView
    lateinit var retry: CardView
    lateinit var collapsingToolbarLayout: CollapsingToolbarLayout
    lateinit var partner_pref_lay_relay: CardView
    lateinit var text_calculate: TextView
    lateinit var profile_image: ImageView
    private lateinit var main_name: TextView
    private lateinit var pro_txt: TextView
    private lateinit var pro_profile: TextView
    private lateinit var pro_religion: TextView
    private lateinit var pro_caste: TextView
    private lateinit var pro_subcaste: TextView
    private lateinit var pro_gender: TextView
    private lateinit var pro_mother_tounge: TextView
    private lateinit var pro_date_of_birth: TextView
    private lateinit var pro_maritai_status: TextView
    private lateinit var pro_profile_id: TextView
    private lateinit var pro_height: TextView
    private lateinit var pro_father_status: TextView
    private lateinit var pro_mother_status: TextView
    private lateinit var pro_family_status: TextView
    private lateinit var pro_family_type: TextView
    private lateinit var pro_family_value: TextView
    private lateinit var pro_annual_income: TextView
    private lateinit var pro_father_name: TextView
    private lateinit var pro_mother_name: TextView
    private lateinit var pro_education: TextView
    private lateinit var pro_occupation: TextView
    private lateinit var pro_occupation_remarks: TextView
    private lateinit var pro_alter_mobile: TextView
    private lateinit var pro_weight: TextView
    private lateinit var pro_complexsion: TextView
    private lateinit var pro_body_type: TextView
    private lateinit var pro_eating: TextView
    private lateinit var pro_drinking: TextView
    private lateinit var pro_smoking: TextView
    private lateinit var pro_any_disability: TextView
    private lateinit var pro_rasi: TextView
    private lateinit var pro_star: TextView
    private lateinit var pro_gothram: TextView
    private lateinit var pro_having_dosham: TextView
    private lateinit var pro_dosham: TextView
    private lateinit var pro_dosham_remark: TextView
    private lateinit var pro_country: TextView
    private lateinit var pro_state: TextView
    private lateinit var pro_city: TextView
    private lateinit var pro_district: TextView
    private lateinit var pro_division: TextView
    private lateinit var pro_mobile: TextView
    private lateinit var pro_assets: TextView
    private lateinit var pro_expect: TextView
    private lateinit var pro_matching: TextView
    private lateinit var pro_marraige: TextView
    private lateinit var pro_hobby_interests: TextView
    private lateinit var pro_name: TextView
    private lateinit var sibling: TextView
    lateinit var line_gothram: LinearLayout
    lateinit var line_father_name: LinearLayout
    lateinit var line_father_status: LinearLayout
    lateinit var line_mother_name: LinearLayout
    lateinit var line_mother_status: LinearLayout
    lateinit var line_family_status: LinearLayout
    lateinit var line_family_type: LinearLayout
    lateinit var line_family_value: LinearLayout
    lateinit var line_city_layout: LinearLayout
    lateinit var line_district_layout: LinearLayout
    lateinit var line_devision: LinearLayout
    lateinit var line_contry_layout: LinearLayout
    lateinit var line_zodiac: LinearLayout
    lateinit var line_star: LinearLayout
    lateinit var line_cmplexion: LinearLayout
    lateinit var line_body_type: LinearLayout
    lateinit var line_eating_habit: LinearLayout
    lateinit var line_any_disability: LinearLayout
    lateinit var line_occupation: LinearLayout
    lateinit var line_occupation_remarks: LinearLayout
    lateinit var line_employed: LinearLayout
    lateinit var line_height: LinearLayout
    lateinit var line_wight: LinearLayout
    lateinit var line_hobbies_interests: LinearLayout
    lateinit var line_profile_for: LinearLayout
    lateinit var share_whats: LinearLayout
    lateinit var line_expectation_details: LinearLayout
    lateinit var line_lifestyle_information: LinearLayout
    lateinit var line_family_information: LinearLayout
    lateinit var line_professional_information: LinearLayout
    lateinit var line_mainwork_country: LinearLayout
    lateinit var line_mainwork_city: LinearLayout
    lateinit var line_mainwork_state: LinearLayout
    lateinit var line_other_information: LinearLayout
    lateinit var line_marraige: LinearLayout
    lateinit var line_sub_caste: LinearLayout
    lateinit var line_state_layout: LinearLayout
    lateinit var line_child_details: LinearLayout
    lateinit var line_is_child: LinearLayout
    lateinit var line_alternative: LinearLayout
    lateinit var line_last_call: LinearLayout
    lateinit var line_int_accept: LinearLayout
    lateinit var line_int_deny: LinearLayout
    lateinit var notes: LinearLayout
    lateinit var notes_view: View
    lateinit var content_lay: LinearLayout
    lateinit var no_data: LinearLayout
    lateinit var horo_front: ImageView
    lateinit var horo_back: ImageView
    lateinit var sp: Mat_SharedPreference
    lateinit var mob1: String
    lateinit var mob2: String
    lateinit var call_time: String
    lateinit var action: String
    lateinit var call_time_message: String
    lateinit var action_call_btn: TextView
    lateinit var line_action_call_btn: LinearLayout
    lateinit var mydatabase: SQLiteDatabase
    lateinit var app_bar: AppBarLayout
    lateinit var toolbar: Toolbar
    lateinit var marri_status: String
    lateinit var note_message: String
    lateinit var last_login: TextView
    lateinit var last_log: String
    lateinit var sec_one: LinearLayout
    lateinit var bro_one: LinearLayout
    lateinit var bro_two: LinearLayout
    lateinit var bro_three: LinearLayout
    lateinit var bro_four: LinearLayout
    lateinit var full_dosham: LinearLayout
    lateinit var img_List :ArrayList<String>
    lateinit var asset_net_worth: TextView
    lateinit var basic_information_layout: LinearLayout
    lateinit var full_view_image: RelativeLayout
    lateinit var horoscope_information_layout: LinearLayout
    lateinit var intrest_msg: TextView
    lateinit var line_asset_detail: LinearLayout
    lateinit var line_asset_net_worth: LinearLayout
    lateinit var line_district_pref_details: LinearLayout
    lateinit var line_education: LinearLayout
    lateinit var line_employed_professional: LinearLayout
    lateinit var line_fav: LinearLayout
    lateinit var line_having_dosam: LinearLayout
    lateinit var line_id_verify: LinearLayout
    lateinit var location_information_layout: LinearLayout
    lateinit var main_horo: LinearLayout
    lateinit var main_work_location: LinearLayout
    lateinit var relay_premium: LinearLayout
    private lateinit var pro_about: TextView
    private lateinit var pro_brother_married: TextView
    private lateinit var pro_brother_unmarried: TextView
    private lateinit var pro_child_details: TextView
    private lateinit var pro_district_prefrence: TextView
    private lateinit var pro_employed: TextView
    private lateinit var pro_is_child: TextView
    private lateinit var pro_sister_married: TextView
    private lateinit var pro_sister_unmarried: TextView
    private lateinit var pro_work_city: TextView
    private lateinit var pro_work_country: TextView
    private lateinit var pro_work_state: TextView
    /**
     * Holds 0 or 1. delete_account reads it and resets it to 0 after sending already_shared.
     */
    private var already_share = 0
    /**
     * Only a true result starts the horoscope download; a false one does nothing.
     */
    private val mPermissionResult = registerForActivityResult(e.b_2(1)) { granted ->
        if (granted) {
            down_jathagam()
        }
    }
    /**
     * The returned result is ignored. Any result runs the payment check again with an empty type.
     */
    private var mLauncher = registerForActivityResult(e.d_2()) {
        delete_account("")
    }

    private fun block_no_click(confirm: Dialog, view: View)
    {
        confirm.dismiss()
    }

    private fun block_yes_click(confirm: Dialog, view: View)
    {
        confirm.dismiss()
        // The dialog is dismissed first. The screen finishes only when fav_interest invokes its
        // callback.
        Mat_Match_List_New.fav_interest(this, "hide_profile", "hideid", user_id, "") {
            finish()
        }
    }

    // Asks the server for the payment status of the viewed profile
    private fun delete_account(type: String)
    {
        // These four views stay unclickable while the request is in flight, so repeated taps
        // cannot start overlapping checks. Both callbacks re-enable them, so a failed call does
        // not leave them locked.
        mobile_show.setClickable(false)
        horo_back.setClickable(false)
        horo_front.setClickable(false)
        email_show.setClickable(false)
        val map = HashMap<String, String>()
        // loadid is the profile being viewed, while user_id is the signed-in user read from
        // preferences.
        map.put("action", "check_payment")
        map.put("loadid", user_id)
        map.put("user_id", sp.getString(this, "user_id"))
        // already_shared is sent at most once per flag: it is cleared as soon as it is added, so
        // with already_share = 1 this request carries already_shared=1 and the next one omits it
        // unless the flag is set to 1 again.
        if (already_share == 1)
        {
            map.put("already_shared", "1")
            already_share = 0
        }

        Util.createService<Get_Details_Api>(Mat_ServerInstance, Get_Details_Api::class.java).getPayment(
            13,
            Mat_Utils.lang_code,
            sp.getString(this, "v_code"),
            Mat_Utils.getOtherAppContentFromMetaData(this), map).enqueue(object : Callback<List<Mat_Get_Payment_Details>> {
            override fun onResponse(call: Call<List<Mat_Get_Payment_Details>>, response: Response<List<Mat_Get_Payment_Details>>)
            {
                mobile_show.setClickable(true)
                horo_back.setClickable(true)
                horo_front.setClickable(true)
                email_show.setClickable(true)
            }

            override fun onFailure(call: Call<List<Mat_Get_Payment_Details>>, throwable: Throwable) {
                mobile_show.setClickable(true)
                horo_back.setClickable(true)
                horo_front.setClickable(true)
                email_show.setClickable(true)
            }
        })
    }

    private fun dia_log_close_click(view: View)
    {
        finish()
    }

    private fun dia_log_pay_click(view: View)
    {
        if (Mat_Utils.isNetworkAvailable(this))
        {
            val intent = Intent(this, Mat_Payment_Activity::class.java)
            // The link is plain concatenation of stored preferences. For example, user_id "42",
            // v_code "7" and mat_lang "ta" give payment_URL followed by
            // "plan/1/?userid=42&app_via=<meta>&show_pan=1&loadid=0&v_code=7&langID=ta&payment_version=1".
            // loadid is always 0 here, unlike the profile requests.
            intent.putExtra(
                "link",
                Mat_Utils.payment_URL + "plan/1/?userid=" + sp.getString(this, "user_id") +
                        "&app_via=" + Mat_Utils.getOtherAppContentFromMetaData(this) +
                        "&show_pan=1&loadid=0&v_code=" + sp.getString(this, "v_code") +
                        "&langID=" + sp.getString(this, "mat_lang") +
                        "&payment_version=1"
            )
            startActivity(intent)
        }
        else
        {
            // When offline, no activity is started.
            a_2.e(this, R.string.internet_toast).show()
        }
    }

    private fun dia_log_photo_close_click(view: View)
    {
        finish()
    }

    private fun dia_log_photo_upload_click(view: View)
    {
        // The preference is written before the activity starts, so it is already stored when
        // Mat_Registration_New opens at page 3.
        sp.putString(this, "upload_photo", "yes")
        val intent = Intent(this, Mat_Registration_New::class.java)
        intent.putExtra("via", "edit_ok")
        intent.putExtra("edit", "yes")
        intent.putExtra("page", 3)
        intent.putExtra("full_view", "no")
        intent.putExtra("load_data", "")
        startActivity(intent)
    }

    private fun dia_log_photo_not_close_click(view: View)
    {
        finish()
    }

    private fun dia_log_photo_not_call_click(view: View)
    {
        // Requires get_fragments to hold at least one entry whose customerCare is non-null;
        // otherwise the index or the !! throws.
        Mat_Utils.call_number(Mat_Match_List_New.get_fragments[0].customerCare!!, this)
    }

    private fun dontshow_no_click(confirm: Dialog, view: View)
    {
        confirm.dismiss()
    }

    private fun dontshow_yes_click(confirm: Dialog, view: View)
    {
        confirm.dismiss()
        // Same flow as block_yes_click, but with the "dont_show_profile" action.
        Mat_Match_List_New.fav_interest(this, "dont_show_profile", "hideid", user_id, "") {
            finish()
        }
    }

    private fun down_jathagam()
    {
        val progressDialog = ProgressDialog(this)
        progressDialog.setCancelable(false)
        progressDialog.setMessage(resources.getString(R.string.loading))
        // The download control stays disabled until either callback runs, so a second tap cannot
        // start a parallel request.
        horo_download.setClickable(false)
        val map = HashMap<String, String>()
        map.put("action", "jathagam_download")
        map.put("loadid", user_id)
        map.put("user_id", sp.getString(this, "user_id"))

        Util.createService<brinoria.matrimony_lib.Interface.Get_Details_Api>(
            brinoria.matrimony_lib.Network.Mat_ServerInstance, brinoria.matrimony_lib.Interface.Get_Details_Api::class.java).getPayment(
            13,
            Mat_Utils.lang_code,
            sp.getString(this, "v_code"),
            Mat_Utils.getOtherAppContentFromMetaData(this), map).enqueue(object : Callback<List<Mat_Get_Payment_Details>> {
            override fun onResponse(call: Call<List<Mat_Get_Payment_Details>>, response: Response<List<Mat_Get_Payment_Details>>)
            {
                progressDialog.dismiss()
                horo_download.setClickable(true)
                // A null body, as Retrofit returns for a non-successful response, skips the
                // download. The files come from jathagam_List, not from this response.
                if (response.body() != null)
                {
                    download_image_main()
                }
            }

            override fun onFailure(call: Call<List<Mat_Get_Payment_Details>>, throwable: Throwable) {
                progressDialog.dismiss()
                horo_download.setClickable(true)
                a_2.e(this@Mat_Intrest_Activity, R.string.internet_toast).show()
            }
        })
    }
    private fun download_image_main() {
        // One file is downloaded per entry, named after the displayed name plus its index: a name
        // "Name" with two entries gives "Name_0" and "Name_1". An empty list downloads nothing.
        // jathagam_List must be assigned before this runs, or the access throws.
        val size = jathagam_List.size
        for (i in 0 until size) {
            Mat_Utils.download_image(jathagam_List[i], pro_name.getText().toString()+"_"+i, this)
        }
    }

    private fun fav_cancel_click(confirm: Dialog, view: View)
    {
        confirm.dismiss()
    }

    private fun fav_submit_click(gen: TextInputEditText, id: String, confirm: Dialog, view: View)
    {
        // The trim drops spaces and control characters, so a note of only whitespace is rejected
        // before the network check. The text actually sent is the untrimmed original.
        if (gen.text.toString().trim { it <= ' ' }.isNotEmpty())
        {
            if (Mat_Utils.isNetworkAvailable(this))
            {
                // The dialog stays open until fav_interest runs its callback.
                Mat_Match_List_New.fav_interest(this, "favorite", "fid", id, gen.text.toString()) {
                    confirm.dismiss()
                }
            }
            else
            {
                a_2.e(this, R.string.internet_toast).show()
            }
        }
        else
        {
            a_2.e(this, R.string.enter_note).show()
        }
    }
}
