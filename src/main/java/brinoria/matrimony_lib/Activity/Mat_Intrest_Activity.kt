/*
 * Shows a member profile loaded by id and the actions a viewer can take on it. onCreate reads the
 * extras, binds views through intialize_variyable, then first_load fetches the full view and
 * passes the reply to FirstLoadCallback. The activity's fields (user_id, via, the lateinit strings
 * and the two URL lists) are the state that callbacks, dialogs and the static companion handlers
 * share. Interest, favourite notes, hide, block, report, photo requests, calls and horoscope
 * download confirm in a dialog, then send a request with a callback object. A match score is
 * computed locally from SQLite, and onResume re-runs steps flagged in shared preferences.
 */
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
import android.content.DialogInterface
import brinoria.matrimony_lib.Model.Mat_Get_Fullview_Profile
import java.util.ArrayList
import android.app.Activity
import android.graphics.Color
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import lm.ToastHelper
import brinoria.matrimony_lib.Mat_Utils.isNetworkAvailable
import kotlin.math.abs
import android.annotation.SuppressLint
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import android.content.Context
import android.database.Cursor
import brinoria.matrimony_lib.Interface.CustomCallback
import brinoria.matrimony_lib.Model.Mat_Delete_Report_Verify
import android.os.Bundle
import android.database.DatabaseUtils
import android.view.Menu
import android.view.MenuItem
import com.google.firebase.analytics.FirebaseAnalytics
import android.Manifest
import android.app.AlertDialog
import android.content.pm.PackageManager
import android.provider.Settings

class Mat_Intrest_Activity : AppCompatActivity()
{
    /**
     * Horoscope image URLs, one file per entry for download_image_main. first_load clears the list
     * before each fetch so a reload does not append to old entries. It is created in
     * intialize_variyable, which must run before first_load.
     */
    lateinit var jathagam_List: ArrayList<String>
    /**
     * Helper database queried through getQry for the rasi, star, rasi_star and porutham tables.
     * The logged-in user's own rows come from mydatabase instead.
     */
    lateinit var db: Matching_DataBaseHelper
    lateinit var avLoadingIndicatorView: LottieAnimationView
    lateinit var pro_profile_date: TextView
    lateinit var titile: TextView
    lateinit var horo_view: TextView
    lateinit var lock_img: TextView
    lateinit var line_intrest: LinearLayout
    lateinit var line_block: LinearLayout
    lateinit var line_report: LinearLayout
    lateinit var line_call: LinearLayout
    lateinit var line_bot_intrest: LinearLayout
    lateinit var line_horo_one: LinearLayout
    lateinit var txt_horo: TextView
    lateinit var line_hju: LinearLayout
    lateinit var full_view: LinearLayout
    lateinit var horo_download: TextView
    lateinit var resend_img: ImageView
    lateinit var photo_req_btn: TextView
    lateinit var available_count: TextView
    lateinit var matching_lay: LinearLayout
    lateinit var matching_show: TextView
    lateinit var mobile_show: TextView
    lateinit var appCompatImageView1: Mat_CircularImageView_One
    lateinit var appCompatImageView2: Mat_CircularImageView_One
    lateinit var email_show: TextView
    lateinit var resend: TextView
    /**
     * Id of the profile being viewed, taken from the "user_id" extra. Comparing it with the stored
     * "user_id" preference tells whether the viewer is looking at their own profile; several
     * actions are skipped when they are equal.
     */
    lateinit var user_id: String
    /**
     * Entry mode from the "via" extra. The value "how_to" hides the action rows, the call layout,
     * the photo request button and the bottom interest bar, and blocks the porutham screen.
     */
    lateinit var via: String
    lateinit var intrest: TextView
    lateinit var fav: TextView
    lateinit var txt_intrest: TextView
    lateinit var txt_favorite: TextView
    lateinit var retry: CardView
    lateinit var collapsingToolbarLayout: CollapsingToolbarLayout
    lateinit var partner_pref_lay_relay: CardView
    lateinit var text_calculate: TextView
    lateinit var profile_image: ImageView
    lateinit var main_name: TextView
    lateinit var pro_txt: TextView
    lateinit var pro_profile: TextView
    lateinit var pro_religion: TextView
    lateinit var pro_caste: TextView
    lateinit var pro_subcaste: TextView
    lateinit var pro_gender: TextView
    lateinit var pro_mother_tounge: TextView
    lateinit var pro_date_of_birth: TextView
    lateinit var pro_maritai_status: TextView
    lateinit var pro_profile_id: TextView
    lateinit var pro_height: TextView
    lateinit var pro_father_status: TextView
    lateinit var pro_mother_status: TextView
    lateinit var pro_family_status: TextView
    lateinit var pro_family_type: TextView
    lateinit var pro_family_value: TextView
    lateinit var pro_annual_income: TextView
    lateinit var pro_father_name: TextView
    lateinit var pro_mother_name: TextView
    lateinit var pro_education: TextView
    lateinit var pro_occupation: TextView
    lateinit var pro_occupation_remarks: TextView
    lateinit var pro_alter_mobile: TextView
    lateinit var pro_weight: TextView
    lateinit var pro_complexsion: TextView
    lateinit var pro_body_type: TextView
    lateinit var pro_eating: TextView
    lateinit var pro_drinking: TextView
    lateinit var pro_smoking: TextView
    lateinit var pro_any_disability: TextView
    lateinit var pro_rasi: TextView
    lateinit var pro_star: TextView
    lateinit var pro_gothram: TextView
    lateinit var pro_having_dosham: TextView
    lateinit var pro_dosham: TextView
    lateinit var pro_dosham_remark: TextView
    lateinit var pro_country: TextView
    lateinit var pro_state: TextView
    lateinit var pro_city: TextView
    lateinit var pro_district: TextView
    lateinit var pro_division: TextView
    lateinit var pro_mobile: TextView
    lateinit var pro_assets: TextView
    lateinit var pro_expect: TextView
    lateinit var pro_matching : TextView
    lateinit var pro_marraige: TextView
    lateinit var pro_hobby_interests: TextView
    lateinit var pro_name: TextView
    lateinit var sibling: TextView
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
    /**
     * Preference store used for the logged-in user id, v_code, language and the one-shot flags
     * read in onResume. It is created in onCreate before intialize_variyable, which already reads
     * it.
     */
    lateinit var sp: Mat_SharedPreference
    /**
     * mob1 and mob2 are forwarded as the "mob" and "mob_one" extras when the profile image viewer
     * opens; they are lateinit, so they must be assigned before that click.
     */
    lateinit var mob1: String
    lateinit var mob2: String
    /**
     * Call permission flag read in onOptionsItemSelected: "1" lets the call go through, and any
     * other value shows call_time_message in pay_dia_log instead.
     */
    lateinit var call_time: String
    lateinit var action: String
    lateinit var call_time_message: String
    lateinit var action_call_btn: TextView
    lateinit var line_action_call_btn: LinearLayout
    /**
     * Raw handle to the "matrimony" database, opened in onCreate. It holds the logged-in user's
     * own profile, profile_two and preference tables used by calculatePartner,
     * getCalNameValueOther and the porutham checks.
     */
    lateinit var mydatabase: SQLiteDatabase
    lateinit var app_bar: AppBarLayout
    lateinit var toolbar: Toolbar
    lateinit var marri_status: String
    /**
     * Text of the viewer's note on this profile. The notes dialog shows it and the edit dialog
     * pre-fills it, so it must be assigned before notes is clicked.
     */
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
    lateinit var pro_about: TextView
    lateinit var pro_brother_married: TextView
    lateinit var pro_brother_unmarried: TextView
    lateinit var pro_child_details: TextView
    lateinit var pro_district_prefrence: TextView
    lateinit var pro_employed: TextView
    lateinit var pro_is_child: TextView
    lateinit var pro_sister_married: TextView
    lateinit var pro_sister_unmarried: TextView
    lateinit var pro_work_city: TextView
    lateinit var pro_work_country: TextView
    lateinit var pro_work_state: TextView
    /**
     * One-shot flag. mLauncher_lambda_1 sets it to 1 after a share returns RESULT_OK;
     * delete_account then adds already_shared=1 to the next request and resets it to 0, so only
     * that one request carries it.
     */
    var already_share = 0
    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the activity reaches STARTED. storagePermissionAllow launches it with the storage
     * permission name.
     */
    private val mPermissionResult = registerForActivityResult(ActivityResultContracts.RequestPermission(), ActivityResultRouter(this, 0) as ActivityResultCallback<Boolean>)
    /**
     * Handled by mLauncher_lambda_1 through the shared result router.
     */
    private var mLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultRouter(this, 1) as ActivityResultCallback<ActivityResult>)
    private fun block_no_click(confirm: Dialog, view: View)
    {
        confirm.dismiss()
    }
    private fun block_yes_click(confirm: Dialog, view: View)
    {
        confirm.dismiss()
        // The dialog is dismissed first. The screen finishes only when the server reports success.
        Mat_Match_List_New.fav_interest(this, "hide_profile", "hideid", user_id, "", HideProfileCallback(this))
    }
    // Asks the server for the payment status of the viewed profile
    fun delete_account(type: String)
    {
        // These four views stay unclickable while the payment check is in flight. Re-enabling them
        // is left to the code that handles the reply.
        mobile_show.setClickable(false)
        horo_back.setClickable(false)
        horo_front.setClickable(false)
        email_show.setClickable(false)
        val map = HashMap<String, String>()
        map.put("action", "check_payment")
        map.put("loadid", user_id)
        map.put("user_id", sp.getString(this, "user_id"))
        // Worked case: a share returns RESULT_OK, so already_share is 1. This call adds
        // "already_shared" = "1" and sets the flag back to 0. A later check sends the map with
        // only action, loadid and user_id.
        if (already_share == 1)
        {
            map.put("already_shared", "1")
            already_share = 0
        }

        // The type argument is not sent to the server; it goes to DeleteAccountCallback. back_dia,
        // confirm_dia and the share result path pass an empty string.
        Util.createService<Get_Details_Api>(Mat_ServerInstance, Get_Details_Api::class.java).getPayment(
            13,
            Mat_Utils.lang_code,
            sp.getString(this, "v_code"),
            Mat_Utils.getOtherAppContentFromMetaData(this), map).enqueue(DeleteAccountCallback(this, type))
    }
    /**
     * Finishes the whole activity, not only the dialog. The three *_close_click handlers behave
     * the same way.
     */
    fun dia_log_close_click(view: View)
    {
        finish()
    }
    fun dia_log_pay_click(view: View)
    {
        // Offline, only a toast appears and the dialog stays. Online, the payment screen opens
        // with a plan URL.
        if (Mat_Utils.isNetworkAvailable(this))
        {
            val intent = Intent(this, Mat_Payment_Activity::class.java)
            // The URL is built by plain concatenation without encoding. With user_id "42", v_code
            // "7" and mat_lang "1" it ends in plan/1/?userid=42&app_via=<meta
            // value>&show_pan=1&loadid=0&v_code=7&langID=1&payment_version=1.
            intent.putExtra(
                "link",
                Mat_Utils.Payment_URL + "plan/1/?userid=" + sp.getString(this, "user_id") +
                        "&app_via=" + Mat_Utils.getOtherAppContentFromMetaData(this) +
                        "&show_pan=1&loadid=0&v_code=" + sp.getString(this, "v_code") +
                        "&langID=" + sp.getString(this, "mat_lang") +
                        "&payment_version=1"
            )
            startActivity(intent)
        }
        else
        {
            ToastHelper.makeResToastAlt(this, R.string.internet_toast).show()
        }
    }
    fun dia_log_photo_close_click(view: View)
    {
        finish()
    }
    fun dia_log_photo_upload_click(view: View)
    {
        // Stores "upload_photo" = "yes" before opening registration on page 3 in edit mode, so the
        // registration screen can find the flag in preferences.
        sp.putString(this, "upload_photo", "yes")
        val intent = Intent(this, Mat_Registration_New::class.java)
        intent.putExtra("via", "edit_ok")
        intent.putExtra("edit", "yes")
        intent.putExtra("page", 3)
        intent.putExtra("full_view", "no")
        intent.putExtra("load_data", "")
        startActivity(intent)
    }
    fun dia_log_photo_not_close_click(view: View)
    {
        finish()
    }
    fun dia_log_photo_not_call_click(view: View)
    {
        // Dials the customerCare value of the first entry in Mat_Match_List_New.get_fragments; the
        // !! throws if that value is null.
        Mat_Utils.call_number(Mat_Match_List_New.get_fragments[0].customerCare!!, this)
    }
    private fun dontshow_no_click(confirm: Dialog, view: View)
    {
        confirm.dismiss()
    }
    private fun dontshow_yes_click(confirm: Dialog, view: View)
    {
        confirm.dismiss()
        Mat_Match_List_New.fav_interest(this, "dont_show_profile", "hideid", user_id, "", DontShowCallback(this))
    }
    fun down_jathagam()
    {
        // The progress dialog cannot be cancelled and horo_download is made unclickable, so a
        // second download cannot start while this request runs. DownloadJathagamCallback receives
        // the dialog to close it.
        val progressDialog = ProgressDialog(this)
        progressDialog.setCancelable(false)
        progressDialog.setMessage(resources.getString(R.string.loading))
        progressDialog.show()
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
            Mat_Utils.getOtherAppContentFromMetaData(this), map).enqueue(DownloadJathagamCallback(progressDialog, this))
    }
    /**
     * Saves each horoscope URL under the displayed name plus its index. With pro_name "A" and two
     * entries the files are named "A_0" and "A_1". An empty list saves nothing.
     */
    fun download_image_main() {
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
        // The trim removes every character up to and including space, so a note of only spaces or
        // tabs counts as empty and shows the enter_note toast.
        if (gen.text.toString().trim { it <= ' ' }.isNotEmpty())
        {
            if (Mat_Utils.isNetworkAvailable(this))
            {
                // The dialog stays open until the server answers "success" or "already fav".
                Mat_Match_List_New.fav_interest(this, "favorite", "fid", id, gen.text.toString(), FavInterestCallback(confirm, this, gen))
            }
            else
            {
                ToastHelper.makeResToastAlt(this, R.string.internet_toast).show()
            }
        }
        else
        {
            ToastHelper.makeResToastAlt(this, R.string.enter_note).show()
        }
    }
    fun first_load() {
        if (Mat_Utils.isNetworkAvailable(this)) {
            no_data.visibility = View.GONE
            full_view.visibility = View.GONE
            app_bar.visibility = View.GONE
            avLoadingIndicatorView.visibility = View.VISIBLE
            // Hides content and app bar and shows the loader before the request. Both URL lists
            // are emptied so the reply can refill them from scratch.
            img_List.clear()
            jathagam_List.clear()
            // The map sends the viewer's id as user_id and the viewed profile's id as loadid;
            // FirstLoadCallback handles the reply.
            val api = Util.createService(
                Mat_ServerInstance, Get_Details_Api::class.java
            )
            val map = HashMap<String, String?>()
            map["action"] = "GetFullView_v1"
            map["user_id"] = "" + sp.getString(this, "user_id")
            map["loadid"] = "" + user_id
            api.get_Fullview_Profiles(
                13,
                Mat_Utils.lang_code, sp.getString(this, "v_code"), Mat_Utils.getOtherAppContentFromMetaData(
                    this
                ), map
            ).enqueue(FirstLoadCallback(this))
        } else {
            // Offline branch: the loader is hidden and the no-data panel shows the offline
            // message, icon and retry card. The retry click calls first_load again once a
            // connection is back.
            avLoadingIndicatorView.visibility = View.GONE
            no_data.visibility = View.VISIBLE
            retry.visibility = View.VISIBLE
            resend.setText(R.string.offline_msg)
            resend_img.setBackgroundResource(R.drawable.mat_ic_no_internet)
        }
    }
    // Positive button of the interest dialog: sends the interest request
    private fun onInterestConfirmed(dialog: DialogInterface, which: Int) {
        Mat_Match_List_New.fav_interest(this, "request", "rid", user_id, "", InterestSentCallback(this))
    }
    // Negative button of the interest dialog: makes the interest views clickable again
    private fun onInterestCancelled(dialog: DialogInterface, which: Int) {
        intrest.isClickable = true
        line_intrest.isClickable = true
    }
    // Interest dialog closed without a choice: makes the interest views clickable again
    private fun onInterestDialogClosed(dialog: DialogInterface) {
        intrest.isClickable = true
        line_intrest.isClickable = true
    }
    lateinit var pro_date_of_birth_header: TextView
    lateinit var pro_profile_for: TextView
    lateinit var partner_layout: LinearLayout
    lateinit var partner_target_lay: LinearLayout
    lateinit var partner_target_arrow: ImageView
    lateinit var partner_target_close_arrow: ImageView
    // Binds the layout views, sets their initial visibility and attaches the click listeners.
    private fun intialize_variyable() {

        // Runs from onCreate after user_id, via, sp and line_action_call_btn are set, because the
        // code below reads all four.
        line_asset_net_worth = findViewById(R.id.line_asset_net_worth)
        asset_net_worth = findViewById(R.id.pro_assets_net_worth)
        line_id_verify = findViewById(R.id.line_id_verify)

        line_district_pref_details = findViewById(R.id.line_district_pref_details)
        pro_district_prefrence = findViewById(R.id.pro_district_prefrence)
        pro_marraige = findViewById(R.id.pro_marraige)
        line_marraige = findViewById(R.id.line_expectation_marraige)
        partner_pref_lay_relay = findViewById(R.id.partner_pref_lay_relay)

        appCompatImageView1 = findViewById(R.id.appCompatImageView1)
        appCompatImageView2 = findViewById(R.id.appCompatImageView2)

        text_calculate = findViewById(R.id.text_calculate)

        content_lay = findViewById(R.id.content_lay)
        share_whats = findViewById(R.id.share_whats)

        line_occupation_remarks = findViewById(R.id.line_occupation_remarks)
        line_alternative = findViewById(R.id.line_alternative)

        pro_alter_mobile = findViewById(R.id.pro_alter_mobile)
        pro_occupation_remarks = findViewById(R.id.pro_ocupation_remarks)


        line_int_accept = findViewById(R.id.line_int_accept)
        line_int_deny = findViewById(R.id.line_int_deny)
        intrest_msg = findViewById(R.id.intrest_msg)
        line_bot_intrest = findViewById(R.id.line_bot_intrest)

        line_devision = findViewById(R.id.line_devision)
        line_sub_caste = findViewById(R.id.line_sub_caste)
        line_gothram = findViewById(R.id.line_gothram)
        line_horo_one = findViewById(R.id.line_horo_one)
        pro_division = findViewById(R.id.pro_division)

        pro_profile_date = findViewById(R.id.pro_profile_date)
        txt_horo = findViewById(R.id.txt_horo)
        resend = findViewById(R.id.resend)
        available_count = findViewById(R.id.available_count)

        lock_img = findViewById(R.id.lock_img)

        line_hju = findViewById(R.id.hju)
        retry = findViewById(R.id.retry)

        main_horo = findViewById(R.id.main_horoscope)
        horo_front = findViewById(R.id.img_horoscope_front)
        horo_back = findViewById(R.id.img_horoscope_back)
        // The horoscope block starts hidden.
        main_horo!!.visibility = View.GONE

        titile = findViewById(R.id.tool_titil)
        last_login = findViewById(R.id.last_login)
        resend_img = findViewById(R.id.resend_img)
        app_bar = findViewById(R.id.app_bar)
        full_view = findViewById(R.id.full_view)
        full_view.visibility = View.GONE
        app_bar.visibility = View.GONE
        avLoadingIndicatorView = findViewById(R.id.avi)
        no_data = findViewById(R.id.no_data_found)


        line_child_details = findViewById(R.id.line_child_details)
        line_is_child = findViewById(R.id.line_is_child)
        pro_is_child = findViewById(R.id.pro_is_child)
        pro_child_details = findViewById(R.id.pro_child_details)

        pro_assets = findViewById(R.id.pro_assets)
        pro_expect = findViewById(R.id.pro_expect)


        txt_intrest = findViewById(R.id.txt_intrest)
        txt_favorite = findViewById(R.id.txt_favorite)


        // Sets the no-data panel from the current connection. first_load, which runs right after
        // in onCreate, sets the same views again.
        if (Mat_Utils.isNetworkAvailable(this)) {
            no_data!!.visibility = View.GONE
        } else {
            avLoadingIndicatorView!!.visibility = View.GONE
            app_bar.visibility = View.GONE
            full_view.visibility = View.GONE
            no_data!!.visibility = View.VISIBLE
            retry.visibility = View.VISIBLE
        }


        matching_lay = findViewById(R.id.matching_lay)
        matching_show = findViewById(R.id.matching_show)
        pro_matching = findViewById(R.id.pro_matching)
        full_dosham = findViewById(R.id.full_dosham)

        line_employed = findViewById(R.id.line_employed)
        line_occupation = findViewById(R.id.line_occupation)
        main_work_location = findViewById(R.id.main_work_location)

        sibling = findViewById(R.id.sibling)
        bro_one = findViewById(R.id.one_bro)
        bro_two = findViewById(R.id.two_bro)
        bro_three = findViewById(R.id.three_bro)
        bro_four = findViewById(R.id.four_bro)




        email_show = findViewById(R.id.email_show)
        mobile_show = findViewById(R.id.mobile_show)

        profile_image = findViewById(R.id.pro_img_1)
        main_name = findViewById(R.id.main_name)
        pro_txt = findViewById(R.id.pro_txt)
        pro_profile = findViewById(R.id.pro_profile)
        pro_profile_id = findViewById(R.id.pro_profile_id)
        pro_name = findViewById(R.id.pro_name)
        pro_gender = findViewById(R.id.pro_gender)
        pro_date_of_birth = findViewById(R.id.pro_date_of_birth)
        pro_mobile = findViewById(R.id.pro_mobile)
        pro_maritai_status = findViewById(R.id.pro_marital_status)
        pro_mother_tounge = findViewById(R.id.pro_mother)
        pro_religion = findViewById(R.id.pro_religion)
        pro_caste = findViewById(R.id.pro_caste)
        pro_subcaste = findViewById(R.id.pro_sub_caste)
        pro_gothram = findViewById(R.id.pro_gothram)
        pro_height = findViewById(R.id.pro_height)
        pro_weight = findViewById(R.id.pro_weight)
        pro_body_type = findViewById(R.id.pro_body_type)
        pro_complexsion = findViewById(R.id.pro_complexion)
        pro_any_disability = findViewById(R.id.pro_any_disability)
        pro_rasi = findViewById(R.id.pro_rasi)
        pro_star = findViewById(R.id.pro_star_natchathiram)
        pro_having_dosham = findViewById(R.id.pro_havin_dosham)
        pro_dosham = findViewById(R.id.pro_dosham)
        pro_dosham_remark = findViewById(R.id.pro_dosham_remark)
        pro_country = findViewById(R.id.pro_country)
        pro_state = findViewById(R.id.pro_state)
        pro_district = findViewById(R.id.pro_district)
        pro_city = findViewById(R.id.pro_city)
        pro_eating = findViewById(R.id.pro_eating)
        pro_drinking = findViewById(R.id.pro_drinking)
        pro_smoking = findViewById(R.id.pro_smoking)
        pro_education = findViewById(R.id.pro_education)
        pro_occupation = findViewById(R.id.pro_ocupation)
        pro_employed = findViewById(R.id.pro_employed)
        pro_annual_income = findViewById(R.id.pro_annual_income)
        pro_family_status = findViewById(R.id.pro_family_status)
        pro_family_type = findViewById(R.id.pro_family_type)
        pro_family_value = findViewById(R.id.pro_family_value)
        pro_father_name = findViewById(R.id.pro_father_name)
        pro_father_status = findViewById(R.id.pro_father_status)
        pro_mother_name = findViewById(R.id.pro_mother_name)
        pro_mother_status = findViewById(R.id.pro_mother_status)
        pro_brother_married = findViewById(R.id.pro_broter_married)
        pro_brother_unmarried = findViewById(R.id.pro_brother_unmarried)
        pro_sister_married = findViewById(R.id.pro_sister_married)
        pro_sister_unmarried = findViewById(R.id.pro_sister_unmarried)
        pro_about = findViewById(R.id.pro_about)
        pro_hobby_interests = findViewById(R.id.pro_hobby_interest)
        pro_work_country = findViewById(R.id.pro_work_country)
        pro_work_state = findViewById(R.id.pro_work_state)
        pro_work_city = findViewById(R.id.pro_work_city)
        full_view_image = findViewById(R.id.full_view_image)
        relay_premium = findViewById(R.id.relay_premium)
        line_profile_for = findViewById(R.id.line_profile_for)

        // The two lists are created here, so first_load's clear() calls depend on this method
        // having run first.
        img_List = ArrayList()
        jathagam_List = ArrayList()

        fav = findViewById(R.id.fav)
        intrest = findViewById(R.id.intrest)
        notes = findViewById(R.id.notes)

        line_intrest = findViewById(R.id.line_intrest)
        line_fav = findViewById(R.id.line_fav)

        notes_view = findViewById(R.id.notes_view)

        basic_information_layout = findViewById(R.id.basic_information_layout)
        line_height = findViewById(R.id.line_height)
        line_wight = findViewById(R.id.line_wight)
        line_body_type = findViewById(R.id.line_body_type)
        line_cmplexion = findViewById(R.id.line_cmplexion)
        line_any_disability = findViewById(R.id.line_any_disability)

        horoscope_information_layout = findViewById(R.id.horoscope_information_layout)
        line_zodiac = findViewById(R.id.line_zodiac)
        line_star = findViewById(R.id.line_star)
        line_having_dosam = findViewById(R.id.line_having_dosam)

        location_information_layout = findViewById(R.id.location_information_layout)
        line_contry_layout = findViewById(R.id.line_contry_layout)
        line_state_layout = findViewById(R.id.line_state_layout)
        line_district_layout = findViewById(R.id.line_district_layout)
        line_city_layout = findViewById(R.id.line_city_layout)

        line_lifestyle_information = findViewById(R.id.line_lifestyle_information)
        line_eating_habit = findViewById(R.id.line_eating_habit)
        line_hobbies_interests = findViewById(R.id.line_hobbies_interests)

        line_professional_information = findViewById(R.id.line_professional_information)
        line_education = findViewById(R.id.line_education)
        line_employed_professional = findViewById(R.id.line_employed_professional)
        line_mainwork_country = findViewById(R.id.line_mainwork_country)
        line_mainwork_state = findViewById(R.id.line_mainwork_state)
        line_mainwork_city = findViewById(R.id.line_mainwork_city)

        line_family_information = findViewById(R.id.line_family_information)
        line_family_status = findViewById(R.id.line_family_status)
        line_family_type = findViewById(R.id.line_family_type)
        line_family_value = findViewById(R.id.line_family_value)
        line_father_name = findViewById(R.id.line_father_name)
        line_father_status = findViewById(R.id.line_father_status)
        line_mother_name = findViewById(R.id.line_mother_name)
        line_mother_status = findViewById(R.id.line_mother_status)

        line_other_information = findViewById(R.id.line_other_information)
        line_asset_detail = findViewById(R.id.line_asset_detail)
        line_expectation_details = findViewById(R.id.line_expectation_details)

        sec_one = findViewById(R.id.sec_one)

        line_report = findViewById(R.id.line_report)
        line_block = findViewById(R.id.line_block)
        line_call = findViewById(R.id.line_call)
        line_last_call = findViewById(R.id.line_last_call)

        // Each IntrestClickListener gets this activity and an index that selects the handler it
        // runs. Indexes 0 to 6 are used here, 7 to 15 elsewhere in this class.
        line_block.setOnClickListener(IntrestClickListener(this, 0))
        line_report.setOnClickListener(IntrestClickListener(this, 1))
        // In "how_to" mode the action row and section are hidden; any other via value shows them.
        if (via == "how_to") {
            line_hju!!.visibility = View.GONE
            sec_one.visibility = View.GONE
        } else {
            line_hju!!.visibility = View.VISIBLE
            sec_one.visibility = View.VISIBLE
        }

        // The call actions are hidden in the how-to view and on the user's own profile.
        if (via == "how_to" || user_id == sp.getString(this, "user_id")) {
            line_last_call.visibility = View.GONE
        } else {
            // line_action_call_btn is bound in onCreate before this method, so it is initialised
            // when this line runs. On the own-profile or how-to path it keeps its layout
            // visibility.
            line_action_call_btn.visibility = View.VISIBLE
        }

        notes.setOnClickListener(IntrestClickListener(this, 2))
        fav.setOnClickListener(IntrestClickListener(this, 3))
        line_fav.setOnClickListener(IntrestClickListener(this, 4))
        retry.setOnClickListener(IntrestClickListener(this, 5))
        matching_show.setOnClickListener(IntrestClickListener(this, 6))
    }
    /**
     * The companion holds static handlers that take the activity as a parameter. Listener and
     * router objects can call them without capturing the activity in a lambda, and they can reach
     * the activity's private methods.
     */
    companion object {

        // The names the dialog and click dispatchers call.
        @JvmStatic
        fun onDontShowConfirmClick(dialog: Dialog, activity: Mat_Intrest_Activity, v: View) = activity.dontshow_yes_click(dialog, v)

        /**
         * Static entry point for the block dialog's confirm button. It forwards to
         * block_yes_click, which dismisses the dialog and sends the hide request.
         */
        @JvmStatic
        fun onBlockConfirmClick(dialog: Dialog, activity: Mat_Intrest_Activity, v: View) = activity.block_yes_click(dialog, v)

        /**
         * Static entry for the app bar offset listener registered in onCreate; onCreate_lambda_6
         * does the work.
         */
        @JvmStatic
        fun onAppBarOffsetChanged(activity: Mat_Intrest_Activity, appBarLayout: AppBarLayout, verticalOffset: Int) = onCreate_lambda_6(activity, appBarLayout, verticalOffset)

        /**
         * The dialog and which are not used; the text is passed to fav as the id whose note dialog
         * opens.
         */
        @JvmStatic
        fun onMainFavConfirmed(activity: Mat_Intrest_Activity, text: String, dialog: DialogInterface, which: Int) = activity.fav(text)

        @JvmStatic
        fun interest_fun_dismiss(activity: Mat_Intrest_Activity, dialog: DialogInterface) = activity.onInterestDialogClosed(dialog)

        /**
         * Forwards all arguments unchanged to payDiaLogOfferClick, which branches on show.
         */
        @JvmStatic
        fun onPayDialogOfferClick(show: String, dialog: Dialog, button_url: String, activity: Mat_Intrest_Activity, view: View) =
            activity.payDiaLogOfferClick(show, dialog, button_url, activity, view)

        @JvmStatic
        fun onFavoriteSubmitClick(gen: TextInputEditText, activity: Mat_Intrest_Activity, id: String, dialog: Dialog, view: View) =
            activity.fav_submit_click(gen, id, dialog, view)

        /**
         * Only dismisses the dialog; no permission request or download follows.
         */
        @JvmStatic
        fun onStorageDialogDismiss(dialog: DialogInterface, which: Int) = dialog.dismiss()

        // IntrestDialogListener's modes 0 to 8: each is this screen's own handler of that role.
        @JvmStatic
        fun onInterestDialogPositive(activity: Mat_Intrest_Activity, dialog: DialogInterface, which: Int) = activity.onInterestConfirmed(dialog, which)

        @JvmStatic
        fun onInterestDialogNegative(activity: Mat_Intrest_Activity, dialog: DialogInterface, which: Int) = activity.onInterestCancelled(dialog, which)

        @JvmStatic
        fun onAcceptDialogPositive(activity: Mat_Intrest_Activity, dialog: DialogInterface, which: Int) = onCreate_lambda_5_lambda_4(activity, dialog, which)

        @JvmStatic
        fun onDeclineDialogPositive(activity: Mat_Intrest_Activity, dialog: DialogInterface, which: Int) = onCreate_lambda_5_lambda_3(activity, dialog, which)

        /**
         * Casts the DialogInterface to Dialog, so the caller must pass a Dialog instance or a
         * ClassCastException follows. line_block stands in as the clicked view.
         */
        @JvmStatic
        fun onBlockDialogPositive(activity: Mat_Intrest_Activity, dialog: DialogInterface, which: Int) = activity.block_yes_click(dialog as Dialog, activity.line_block)

        /**
         * Ignores the dialog and opens the report screen through intialize_variyable_lambda_11,
         * which checks the connection first.
         */
        @JvmStatic
        fun onReportDialogPositive(activity: Mat_Intrest_Activity, dialog: DialogInterface, which: Int) = intialize_variyable_lambda_11(activity, activity.line_report)

        /**
         * Opens the favourite note dialog for the viewed profile's id.
         */
        @JvmStatic
        fun onShortlistDialogPositive(activity: Mat_Intrest_Activity, dialog: DialogInterface, which: Int) = activity.fav(activity.user_id)

        @JvmStatic
        fun onPhotoReqCancelClick(dialog: DialogInterface, which: Int) = dialog.dismiss()

        /**
         * Empty handler: AlertDialog buttons dismiss the dialog on their own, so closing it needs
         * no code.
         */
        @JvmStatic
        fun onMainFavDialogClick(dialog: DialogInterface, which: Int) {
        }

        @JvmStatic
        fun onMsgDialogClick(dialog: DialogInterface, which: Int) {
        }

        /**
         * Opens the block confirmation dialog when online; offline only a toast appears.
         */
        @JvmStatic
        fun intialize_variyable_lambda_10(
            activity: Mat_Intrest_Activity,
            view: View
        ) {
            if (Mat_Utils.isNetworkAvailable(activity)) {
                activity.block()
            } else {
                ToastHelper.makeResToastAlt(activity, R.string.internet_toast).show()
            }

        }

        /**
         * The "" + prefix turns the CharSequence texts into Strings. The report screen gets the
         * viewed id, the toolbar title text and the displayed profile id.
         */
        @JvmStatic
        fun intialize_variyable_lambda_11(
            activity: Mat_Intrest_Activity,
            view: View
        ) {
            if (Mat_Utils.isNetworkAvailable(activity)) {
                val intent = Intent(activity, Mat_Report_Profile::class.java)
                intent.putExtra("id", "" + activity.user_id)
                intent.putExtra("name", "" + activity.titile.text)
                intent.putExtra("pro_id", "" + activity.pro_profile_id.text)
                activity.startActivity(intent)
            } else {
                ToastHelper.makeResToastAlt(activity, R.string.internet_toast).show()
            }
        }

        /**
         * Shows the stored note in a dialog. OK dismisses it; the edit button goes through
         * IntrestClickRouter with index 2.
         */
        @JvmStatic
        fun intialize_variyable_lambda_17(
            activity: Mat_Intrest_Activity,
            view: View
        ) {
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

            // Index 2 picks the edit path in IntrestClickRouter; the edit flow is built in
            // onConfirmDialogClick.
            buttonContinue.setOnClickListener(IntrestClickRouter(dialog, activity, 2))

            dialog.show()
        }

        /** Edit of the notes dialog: the note opens for editing and is sent again. */
        @JvmStatic
        fun onConfirmDialogClick(dialog: Dialog, activity: Mat_Intrest_Activity, v: View) {
            dialog.dismiss()

            val confirm = Dialog(activity)
            confirm.setContentView(R.layout.mat_fav_notes)
            confirm.setCanceledOnTouchOutside(false)

            val submit = confirm.findViewById<TextView>(R.id.buttonContinue)
            val cancel = confirm.findViewById<TextView>(R.id.buttonedit_one)
            val gen = confirm.findViewById<View>(R.id.edt_about) as TextInputEditText
            gen.setHint(R.string.write_note)
            gen.setText(activity.note_message)
            // Puts the cursor after the existing note text so editing continues at the end.
            gen.setSelection(activity.note_message.length)

            cancel.setOnClickListener { confirm.dismiss() }

            // RegistrationClickRouter index 0 passes the field, activity and dialog on for
            // submission.
            submit.setOnClickListener(RegistrationClickRouter(gen, activity, confirm, 0))

            confirm.show()
        }

        /** Save of the note dialog: a note with a visible character is sent while online. */
        @JvmStatic
        fun onNoteSubmitClick(gen: TextInputEditText, activity: Mat_Intrest_Activity, confirm: Dialog, v: View) {
            if (gen.text.toString().trim { it <= ' ' }.isNotEmpty()) {
                if (Mat_Utils.isNetworkAvailable(activity)) {
                    Mat_Match_List_New.fav_interest(activity, "favorite", "fid", activity.user_id, gen.text!!.toString(), NoteDialogCallback(confirm, activity, gen))
                } else {
                    ToastHelper.makeResToastAlt(activity, R.string.internet_toast).show()
                }
            } else {
                ToastHelper.makeResToastAlt(activity, R.string.enter_note).show()
            }
        }

        /**
         * Toggles the favourite state of the viewed profile; it does nothing on the own profile.
         * fav and line_fav are made unclickable first so a second tap cannot send a duplicate
         * request.
         */
        @JvmStatic
        fun intialize_variyable_lambda_20(
            activity: Mat_Intrest_Activity,
            view: View
        ) {
            if (activity.user_id != activity.sp.getString(activity, "user_id")) {
                if (isNetworkAvailable(activity)) {
                    activity.fav.isClickable = false
                    activity.line_fav.isClickable = false
                    // A tag of "1" marks the profile as already a favourite, so removal is
                    // confirmed first. Any other tag sends the favourite request directly with an
                    // empty note.
                    if (activity.fav.tag == "1") {
                        val builder = androidx.appcompat.app.AlertDialog.Builder(activity)
                        builder.setMessage(activity.resources.getString(R.string.do_unfav))
                        builder.setNegativeButton(activity.resources.getString(R.string.no)) { dialog, which -> intialize_variyable_lambda_18(activity, dialog, which) }
                        builder.setPositiveButton(activity.resources.getString(R.string.yes)) { dialog, which -> intialize_variyable_lambda_19(activity, dialog, which) }
                        builder.create().show()
                    } else {
                        if (isNetworkAvailable(activity)) Mat_Match_List_New.fav_interest(activity, "favorite", "fid", activity.user_id, "", FavSendCallback(activity))
                        else ToastHelper.makeResToastAlt(activity, R.string.internet_toast).show()
                    }
                } else {
                    ToastHelper.makeResToastAlt(activity, R.string.internet_toast).show()
                }
            }

        }

        /**
         * "No" on the removal prompt makes both favourite views clickable again. No request is
         * sent.
         */
        private fun intialize_variyable_lambda_18(
            activity: Mat_Intrest_Activity,
            dialog: DialogInterface,
            which: Int
        ) {
            activity.fav.isClickable = true
            activity.line_fav.isClickable = true
        }

        /**
         * "Yes" sends the unfavorite request. The favourite views stay unclickable here;
         * UnfavCallback receives the reply.
         */
        private fun intialize_variyable_lambda_19(
            activity: Mat_Intrest_Activity,
            dialog: DialogInterface,
            which: Int
        ) {
            Mat_Match_List_New.fav_interest(activity, "unfavorite", "fid", activity.user_id, "", UnfavCallback(activity))
        }

        /**
         * Retry card handler: it reloads the profile only when a connection exists, otherwise it
         * shows a toast.
         */
        @JvmStatic
        fun intialize_variyable_lambda_24(
            activity: Mat_Intrest_Activity,
            view: View
        ) {
            if (isNetworkAvailable(activity)) activity.first_load()
            else ToastHelper.makeResToastAlt(activity, R.string.internet_toast).show()
        }

        // Opens the porutham screen matching the selected language; other languages do nothing.
        @JvmStatic
        fun intialize_variyable_lambda_25(
            activity: Mat_Intrest_Activity,
            view: View
        ) {
            // The porutham screens open only outside "how_to" mode and for someone else's profile.
            // Name, rasi and star are passed as the currently displayed texts.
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
         * Share result from mLauncher. On RESULT_OK the flag is set, then delete_account runs a
         * payment check that carries already_shared=1. A cancelled share does nothing.
         */
        @JvmStatic
        fun mLauncher_lambda_1(
            activity: Mat_Intrest_Activity,
            data: ActivityResult
        ) {
            if (data.resultCode == Activity.RESULT_OK) {
                activity.already_share = 1
                activity.delete_account("")
            }
        }

        /**
         * A granted permission starts the horoscope download. A denial ends silently, with no
         * toast or dialog.
         */
        @JvmStatic
        fun mPermissionResult_lambda_0(
            activity: Mat_Intrest_Activity,
            isGranted: Boolean
        ) {
            if (isGranted) {
                activity.down_jathagam()
            }
        }

        /**
         * The !! throws a NullPointerException if view is null; otherwise the note dialog opens
         * for that id.
         */
        private fun main_fav_lambda_31(
            activity: Mat_Intrest_Activity,
            view: String?,
            dialog: DialogInterface,
            which: Int
        ) {
            activity.fav(view!!)
        }

        /**
         * Closes the activity.
         */
        @JvmStatic
        fun onCreate_lambda_2(
            activity: Mat_Intrest_Activity,
            view: View
        ) {
            activity.finish()
        }

        /**
         * Chooses the action by the button's visible text. "Request to Photo" sends a request when
         * the viewer has a plan; "Approve photo request" opens the accept/deny dialog. Any other
         * text does nothing.
         */
        @JvmStatic
        fun onCreate_lambda_5(
            activity: Mat_Intrest_Activity,
            view: View
        ) {
            if (activity.photo_req_btn.text.toString() == "Request to Photo") {
                // Either plan_available or livePlan equal to "1" on the first fragment entry
                // allows the request. Otherwise pay_dia opens with "2".
                if (Mat_Match_List_New.get_fragments[0].plan_available == "1" || Mat_Match_List_New.get_fragments[0].livePlan == "1") {
                    activity.photo_req_fun()
                } else {
                    Mat_Utils.pay_dia(activity, "2")
                }
            } else if (activity.photo_req_btn.text.toString() == "Approve photo request") {
                val alertDialog = androidx.appcompat.app.AlertDialog.Builder(activity)
                alertDialog.setMessage(R.string.accept_request)
                alertDialog.setNegativeButton(R.string.deny) { dialog, which -> onCreate_lambda_5_lambda_3(activity, dialog, which) }
                alertDialog.setPositiveButton(R.string.accept) { dialog, which -> onCreate_lambda_5_lambda_4(activity, dialog, which) }
                alertDialog.create().show()
            }
        }

        /**
         * Decline and accept differ only in the status they send ("3" here, "2" in the next
         * method) and in their callback. Both use the request id kept in photo_req_btn's tag.
         */
        private fun onCreate_lambda_5_lambda_3(
            activity: Mat_Intrest_Activity,
            dialog: DialogInterface,
            which: Int
        ) {
            if (isNetworkAvailable(activity)) {
                Mat_Match_List_New.photo_accept(activity, "photo_request_action", "view_id", activity.photo_req_btn.tag.toString(), "3", PhotoDeclinedCallback(activity))
            } else {
                ToastHelper.makeResToastAlt(activity, R.string.internet_toast).show()
            }
        }

        /**
         * Accepting sends status "2" for the same tagged request. PhotoApprovedCallback receives
         * the reply.
         */
        private fun onCreate_lambda_5_lambda_4(
            activity: Mat_Intrest_Activity,
            dialog: DialogInterface,
            which: Int
        ) {
            if (isNetworkAvailable(activity)) {
                Mat_Match_List_New.photo_accept(activity, "photo_request_action", "view_id", activity.photo_req_btn.tag.toString(), "2", PhotoApprovedCallback(activity))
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
            // Worked example: with totalScrollRange 400, an offset of -400 gives 400 - 400 = 0,
            // the collapsed branch. An offset of -150 gives 150 - 400 = -250, so titles are
            // cleared and the toolbar background drawable is restored.
            if (abs(verticalOffset) - appBarLayout.totalScrollRange == 0) {
                activity.titile.text = activity.pro_name.text.toString()
                if (!activity.last_log.isNullOrEmpty()) {
                    activity.last_login.text = "Last Login : " + Mat_Utils.date_formate(activity.last_log)
                }

                // The collapsed toolbar uses a fixed colour; the expanded state uses the
                // mat_tool_back drawable.
                activity.toolbar.setBackgroundColor(Color.parseColor("#FF5769"))
            } else {
                activity.toolbar.title = ""
                activity.titile.text = ""
                activity.last_login.text = ""
                activity.toolbar.setBackgroundResource(R.drawable.mat_tool_back)
            }
        }

        /**
         * "No" on the second removal prompt re-enables the favourite views without sending
         * anything.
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
            Mat_Match_List_New.fav_interest(activity, "unfavorite", "fid", activity.user_id, "", UnfavSecondCallback(activity))
        }

        /**
         * Follows the same steps as intialize_variyable_lambda_20, but replies go to
         * FavSendSecondCallback and UnfavSecondCallback.
         */
        @JvmStatic
        fun intialize_variyable_lambda_23(
            activity: Mat_Intrest_Activity,
            view: View
        ) {
            if (activity.user_id != activity.sp.getString(activity, "user_id")) {
                if (isNetworkAvailable(activity)) {
                    activity.fav.isClickable = false
                    activity.line_fav.isClickable = false
                    if (activity.fav.tag == "1") {
                        val builder = androidx.appcompat.app.AlertDialog.Builder(activity)
                        builder.setMessage(activity.resources.getString(R.string.do_unfav))
                        builder.setNegativeButton(activity.resources.getString(R.string.no)) { dialog, which -> intialize_variyable_lambda_21(activity, dialog, which) }
                        builder.setPositiveButton(activity.resources.getString(R.string.yes)) { dialog, which -> intialize_variyable_lambda_22(activity, dialog, which) }
                        builder.create().show()
                    } else {
                        if (isNetworkAvailable(activity)) Mat_Match_List_New.fav_interest(activity, "favorite", "fid", activity.user_id, "", FavSendSecondCallback(activity))
                        else ToastHelper.makeResToastAlt(activity, R.string.internet_toast).show()
                    }
                } else {
                    ToastHelper.makeResToastAlt(activity, R.string.internet_toast).show()
                }
            }

        }
    }
    /**
     * Opens the image viewer only when the list has an entry and the first URL contains none of
     * the three placeholder file names. An empty list or a placeholder image leaves the click with
     * no effect and no message.
     */
    fun profileImageClick(activity: Mat_Intrest_Activity, view: View) {
        if (activity.img_List.size != 0) {
            if (!activity.img_List[0].contains("avatar-1.png")) {
                if (!activity.img_List[0].contains("avatar-2.png")) {
                    if (!activity.img_List[0].contains("protected.png")) {
                        if (Mat_Utils.isNetworkAvailable(activity)) {
                            val intent = Intent(activity, Mat_Image_show::class.java)
                            // The list is sent as its toString text. Two URLs u1 and u2 become the
                            // string "[u1, u2]", and the viewer starts at position 0.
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
                            // "show" is "yes" only outside "how_to" mode and for someone else's
                            // profile, the same rule used for the porutham screen.
                            if (activity.via != "how_to" && activity.user_id != activity.sp.getString(activity, "user_id")) {
                                intent.putExtra("show", "yes")
                            } else {
                                intent.putExtra("show", "no")
                            }
                            // Joins birth text and height with " | ", for example "25 Yrs" and "5
                            // ft 6 in" give "25 Yrs | 5 ft 6 in". An empty height sends the birth
                            // text alone.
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
    /**
     * The show value picks the button's action. "no" closes; "share" sends button_url as text to
     * the first installed of two package names; "claim_plan" claims an offer; any other value
     * opens the payment screen.
     */
    private fun payDiaLogOfferClick(show: String, confirm: Dialog, button_url: String, activity: Mat_Intrest_Activity, view: View) {
        when (show) {
            "no" -> confirm.dismiss()
            "share" -> {
                confirm.dismiss()
                // The share goes through mLauncher so its result reaches mLauncher_lambda_1. If
                // neither package is installed, pay_dia_whatsapp is shown instead.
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
                // button_url is the offer id. An empty one just closes the dialog. Otherwise the
                // dialog stays open and PayDialogCallback receives it.
                if (button_url != "") {
                    activity.freePlanClaim(activity, button_url, PayDialogCallback(confirm, activity))
                } else {
                    confirm.dismiss()
                }
            }
            else -> {
                // The dialog closes only when online. Offline it stays open with a toast, so the
                // user can retry.
                if (Mat_Utils.isNetworkAvailable(activity)) {
                    confirm.dismiss()
                    val mat_intent = Intent(activity, Mat_Payment_Activity::class.java)
                    mat_intent.putExtra("what", "0")
                    mat_intent.putExtra("link", Mat_Utils.Payment_URL + "plan/1/?userid=" + activity.sp.getString(activity, "user_id") + "&app_via=" + Mat_Utils.getOtherAppContentFromMetaData(activity) + "&show_pan=1&loadid=0&v_code=" + activity.sp.getString(activity, "v_code") + "&langID=" + activity.sp.getString(activity, "mat_lang") + "&payment_version=1")
                    activity.startActivity(mat_intent)
                } else {
                    ToastHelper.create(activity, R.string.internet_toast).show()
                }
            }
        }
    }
    /**
     * Asks for confirmation before sending a photo request. "No" only dismisses.
     */
    private fun photo_req_fun() {
        val builder = androidx.appcompat.app.AlertDialog.Builder(this)
        builder.setMessage(R.string.request_photo)
        builder.setNegativeButton(resources.getString(R.string.no)) { dialog, which -> photoRequestCancel(dialog, which) }
        builder.setPositiveButton(resources.getString(R.string.yes)) { di, which -> photoRequestConfirm(this, di, which) }
        builder.create().show()
    }
    private fun photoRequestCancel(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
    /**
     * The request id comes from photo_req_btn's tag, which must hold it before the confirmation is
     * accepted.
     */
    private fun photoRequestConfirm(activity: Mat_Intrest_Activity, di: DialogInterface, which: Int) {
        if (Mat_Utils.isNetworkAvailable(activity)) {
            Mat_Match_List_New.fav_interest(
                activity, "photo_request", "rid",
                activity.photo_req_btn.tag.toString(), "",
                PhotoRequestSentCallback(activity)
            )
        } else {
            ToastHelper.create(activity, R.string.internet_toast).show()
        }
    }
    /**
     * Three cases. On the first call (flag 0) it requests the permission and stores flag 1. Later,
     * when not granted, it opens app settings if no rationale is due, else it asks again. When
     * granted it downloads directly.
     */
    private fun storagePermissionAllow(activity: Mat_Intrest_Activity, di: DialogInterface, which: Int) {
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
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                activity.startActivity(intent)
            } else {
                activity.mPermissionResult.launch("android.permission.WRITE_EXTERNAL_STORAGE")
            }
        } else {
            activity.down_jathagam()
        }
    }
    private fun storagePermissionDismiss(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
    /**
     * back_dia and confirm_dia both run the same payment check with the given type; the menu picks
     * one by the marital tag.
     */
    fun back_dia(value: String) {
        delete_account(value)
    }
    /**
     * Confirmation dialog for blocking. Cancel only dismisses; Ok goes through IntrestClickRouter
     * with index 1, and dontshow uses index 0 with the same layout.
     */
    fun block() {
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
        message.text = resources.getString(R.string.block_msg)
        buttonedit_one.setOnClickListener { view -> block_no_click(confirm, view) }
        buttonContinue.setOnClickListener(IntrestClickRouter(confirm, this, 1))
        confirm.show()
    }
    // True when the preference is empty or shares at least one comma separated value with the stored column
    fun calculatePartner(partnerValue: String?, columnName: String, tableName: String): Boolean {
        // A null, blank or "0" preference means no restriction, so the profile counts as matching.
        if (partnerValue == null) {
            return true
        }
        if (partnerValue.trim() == "") {
            return true
        }
        if (partnerValue.trim() == "0") {
            return true
        }
        // Reads the named column from the logged-in user's row. With no row, or a null cursor,
        // matched stays false and the method returns false.
        val cursor = mydatabase.rawQuery(
            "select " + columnName + " from " + tableName + " where userid = " + sp.getString(this, "user_id"),
            null
        )
        var matched = false
        if (cursor != null && cursor.count > 0) {
            cursor.moveToFirst()
            val columnValue = cursor.getString(0)
            // A stored value that is blank after trimming is treated as no match.
            if (columnValue.trim().length == 0) {
                return false
            }
            // Both values lose their spaces and split on commas. A preference "1, 3" gives
            // ["1","3"], a stored "3,5" gives ["3","5"], and the shared "3" returns true.
            // Bracketed values go through remove_array first.
            val partnerValues = if (partnerValue.contains("["))
                Mat_Partnerprefrence.remove_array(partnerValue).replace(" ", "").split(",")
            else partnerValue.replace(" ", "").split(",")
            val savedValue = cursor.getString(0)
            val savedValues = if (savedValue.contains("["))
                Mat_Partnerprefrence.remove_array(savedValue).replace(" ", "").split(",")
            else savedValue.replace(" ", "").split(",")
            // break leaves only the inner loop, so the outer loop keeps running. The result is
            // still correct because matched is never reset.
            for (partnerItem in partnerValues) {
                for (savedItem in savedValues) {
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
     * Same comma-list comparison as calculatePartner, but the second list is passed in rather than
     * read from the database. Education must not be null, because of the !! below.
     */
    fun calculatePartner_education(preference: String?, education: String?): Boolean {
        if (preference == null) {
            return true
        }
        if (preference.trim() == "") {
            return true
        }
        // Only the exact text "0" counts as no preference here; a padded " 0 " goes on to be
        // compared.
        if (preference == "0") {
            return true
        }
        var matched = false
        val preferenceValues = if (preference.contains("["))
            Mat_Partnerprefrence.remove_array(preference).replace(" ", "").split(",")
        else preference.replace(" ", "").split(",")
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
    /**
     * Same effect as back_dia: a payment check for the viewed profile with the given type.
     */
    fun confirm_dia(value: String) {
        delete_account(value)
    }
    /**
     * Plan prompt that back and outside touches cannot close. Close and choose-plan go through
     * listener indexes 10 and 11; the dia_log_*_click methods handle those actions.
     */
    fun dia_log(msg: String?) {
        val confirm = Dialog(this, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth)
        confirm.setContentView(R.layout.mat_in_active)
        confirm.setCanceledOnTouchOutside(false)
        confirm.setCancelable(false)
        val message = confirm.findViewById<TextView>(R.id.message)
        val buttonContinue = confirm.findViewById<TextView>(R.id.buttonContinue)
        val buttonedit_one = confirm.findViewById<TextView>(R.id.buttonedit_one)
        buttonedit_one.setOnClickListener(IntrestClickListener(this, 10))
        buttonedit_one.setText(R.string.close)
        buttonContinue.setText(R.string.choose_plan)
        message.text = msg
        buttonContinue.setOnClickListener(IntrestClickListener(this, 11))
        confirm.show()
    }
    /**
     * Photo-upload prompt on the mat_female_random layout with its image hidden. It cannot be
     * cancelled, so listener indexes 12 and 13 are the only ways out.
     */
    fun dia_log_photo(msg: String?) {
        val confirm = Dialog(this, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth)
        confirm.setContentView(R.layout.mat_female_random)
        confirm.setCanceledOnTouchOutside(false)
        confirm.setCancelable(false)
        val img_view = confirm.findViewById<ImageView>(R.id.img_view)
        val message = confirm.findViewById<TextView>(R.id.message)
        val buttonContinue = confirm.findViewById<TextView>(R.id.buttonContinue)
        confirm.findViewById<TextView>(R.id.buttonedit_one).setOnClickListener(IntrestClickListener(this, 12))
        img_view.visibility = View.GONE
        message.text = msg
        buttonContinue.setOnClickListener(IntrestClickListener(this, 13))
        confirm.show()
    }
    /**
     * Non-cancellable alert whose edit card and continue button use listener indexes 14 and 15.
     */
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
        card_edit.setOnClickListener(IntrestClickListener(this, 14))
        buttonContinue.setOnClickListener(IntrestClickListener(this, 15))
        confirm.show()
    }
    /**
     * Confirmation dialog for hiding the profile from future lists. Cancel dismisses; Ok goes
     * through IntrestClickRouter index 0.
     */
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
        buttonedit_one.setOnClickListener { view -> dontshow_no_click(confirm, view) }
        buttonContinue.setOnClickListener(IntrestClickRouter(confirm, this, 0))
        confirm.show()
    }
    /**
     * Note dialog for adding a favourite. The id is sent as fid together with the typed note;
     * fav_submit_click checks both the note and the connection.
     */
    fun fav(id: String) {
        val confirm = Dialog(this)
        confirm.setContentView(R.layout.mat_fav_notes)
        confirm.setCanceledOnTouchOutside(false)
        val buttonContinue = confirm.findViewById<TextView>(R.id.buttonContinue)
        val buttonedit_one = confirm.findViewById<TextView>(R.id.buttonedit_one)
        val edt_about: TextInputEditText = confirm.findViewById(R.id.edt_about)
        edt_about.setHint(R.string.write_note)
        buttonedit_one.setOnClickListener { view -> fav_cancel_click(confirm, view) }
        buttonContinue.setOnClickListener { view -> fav_submit_click(edt_about, id, confirm, view) }
        confirm.show()
    }
        /**
         * Claims a free offer by id while a non-cancellable progress dialog shows. On success the
         * callback's freeplan runs with the context; failures show a toast. id must not be null,
         * because of the !!.
         */
        fun freePlanClaim(context: Context, id: String?, customCallback: CustomCallback) {
            val prog = ProgressDialog.show(context, null, context.resources.getString(R.string.loading))
            prog.setCancelable(false)
            val api: Get_Details_Api =
                Util.createService<Get_Details_Api>(Mat_ServerInstance, Get_Details_Api::class.java)
            val call: Call<List<Mat_Delete_Report_Verify>> = api.getClaimOffer(id!!)
            call.enqueue(object : Callback<List<Mat_Delete_Report_Verify>?> {
                override fun onResponse(
                    call: Call<List<Mat_Delete_Report_Verify>?>,
                    response: Response<List<Mat_Delete_Report_Verify>?>
                ) {
                    // The progress dialog is closed before the body is checked, so it goes away on
                    // every reply.
                    if (prog != null && prog.isShowing) {
                        prog.dismiss()
                    }
                    // Free Plan Claim
                    try {
                        // Success needs an HTTP success and a non-null response field in the first
                        // list element. An empty list throws IndexOutOfBoundsException and a null
                        // body a NullPointerException; the catch turns both into the failure
                        // toast.
                        if (response.isSuccessful && response.body()!![0].response != null) {
                            customCallback.freeplan(context)
                        } else {
                            Mat_Global.Toash_Message(context, (if (isNetworkAvailable(context)) "Failed" else "Not connected internet") + " Please try again later")
                        }
                    } catch (e: Exception) {
                        // Exceptions always give "Failed Please try again later", without checking
                        // the connection.
                        Mat_Global.Toash_Message(context, "Failed" + " Please try again later")
                    }
                }

                override fun onFailure(call: Call<List<Mat_Delete_Report_Verify>?>, t: Throwable) {
                    if (prog != null && prog.isShowing) {
                        prog.dismiss()
                    }
                    // Transport failure: the toast text depends on the connection, for example
                    // offline gives "Not connected internet Please try again later".
                    Mat_Global.Toash_Message(context, (if (isNetworkAvailable(context)) "Failed" else "Not connected internet") + " Please try again later")
                }
            })
        }
        // Empty or "0" values show as "Any" ("Not Mention" in Telugu); array values are flattened.
        fun getCalNameValue(value: String?): String {
            // The fallback label depends on the "what_lang" preference; the value of "Telugu"
            // gives the other wording.
            val any: String = if (sp.getString(this@Mat_Intrest_Activity, "what_lang") == "Telugu") {
                "Not Mention"
            } else {
                "Any"
            }
            // Examples: null, "" or "0" return the fallback; "5" returns "5"; any text containing
            // "[" goes through remove_array.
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
            val from = "select $id from $tableName where userid = " + sp.getString(this@Mat_Intrest_Activity, "user_id")+"";
            // moveToFirst on an empty cursor just returns false, and the count check below then
            // picks "Any". The !! throws if rawQuery returned null.
            val mCursor: Cursor? = mydatabase.rawQuery(from, null)
            mCursor?.moveToFirst()
            // A row holding blank text or "0" also gives "Any". Unlike getCalNameValue, this
            // fallback does not change with the language.
            return if (mCursor!!.count != 0 && mCursor.getString(0).trim().length != 0 && mCursor.getString(0).trim() != "0") {
                if (mCursor.getString(0).contains("[")) {
                    Mat_Partnerprefrence.remove_array(mCursor.getString(0))
                } else {
                    mCursor.getString(0)
                }
            } else {
                "Any"
            }
        }
    lateinit var line_age: LinearLayout
    lateinit var line_country: LinearLayout
    lateinit var line_district: LinearLayout
    lateinit var line_city: LinearLayout
    /**
     * Sends an interest only after a yes/no confirmation. Both interest views go unclickable
     * first; the dialog handlers or the reply callback decide when they become clickable again.
     */
    fun interest_fun() {

        if (Mat_Utils.isNetworkAvailable(this)) {

            intrest.isClickable = false
            line_intrest.isClickable = false

            // The confirmation opens only when the tag is "0"; other tag values show no dialog.
            if (intrest.tag == "0") {
                if (Mat_Utils.isNetworkAvailable(this)) {

                    val fr = androidx.appcompat.app.AlertDialog.Builder(this)
                    fr.setTitle(resources.getString(R.string.please_con))
                    fr.setMessage(resources.getString(R.string.interest_msg))
                    fr.setPositiveButton(R.string.yes) { d, w -> onInterestConfirmed(d, w) }
                    fr.setNegativeButton(R.string.no) { d, w -> onInterestCancelled(d, w) }
                    fr.setOnCancelListener { d -> onInterestDialogClosed(d) }
                    fr.create().show()

                } else {
                    ToastHelper.makeResToastAlt(this, R.string.internet_toast).show()
                }
            }

        } else {
            ToastHelper.makeResToastAlt(this, R.string.internet_toast).show()
        }

    }
    /**
     * Asks whether to add a note. "Yes" goes through DialogClickRouter index 0 with the text; "No"
     * has an empty handler and only closes.
     */
    fun main_fav(text: String) {
        val fr = androidx.appcompat.app.AlertDialog.Builder(this)
        fr.setTitle(R.string.app_name_tamil)
        fr.setMessage(R.string.add_fav_note)
        fr.setNegativeButton(resources.getString(R.string.no), { dialog, which -> mainFavDialogClick(dialog, which) })
        fr.setPositiveButton(resources.getString(R.string.yes), DialogClickRouter(this, text, 0))
        fr.create().show()

    }
    /**
     * One-button message dialog; its empty handler relies on AlertDialog closing itself.
     */
    fun msg_dia(message: String) {
        val fr = androidx.appcompat.app.AlertDialog.Builder(this)
        fr.setTitle(R.string.app_name_tamil)
        fr.setMessage(message)
        fr.setNegativeButton(resources.getString(R.string.ok), { dialog, which -> msgDiaDialogClick(dialog, which) })
        fr.create().show()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // FLAG_SECURE stops screenshots and screen recording of this window and blanks it in the
        // recent apps list.
        window.setFlags(android.view.WindowManager.LayoutParams.FLAG_SECURE, android.view.WindowManager.LayoutParams.FLAG_SECURE)

        Mat_Utils.local_lang(this)

        setContentView(R.layout.mat_other_profile)


        // Opens or creates the private "matrimony" database used for the logged-in user's own
        // data; the helper for lookup tables is created next.
        mydatabase = openOrCreateDatabase("matrimony", MODE_PRIVATE, null)
        db = Matching_DataBaseHelper(this)
        toolbar = findViewById(R.id.toolbar)

        collapsingToolbarLayout = findViewById(R.id.toolbar_layout)
        collapsingToolbarLayout.setTitleEnabled(false);

        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        val actionBar = supportActionBar
        toolbar.inflateMenu(R.menu.fragment_menu);
        actionBar!!.setDisplayHomeAsUpEnabled(true);
        // The toolbar's up arrow goes through listener index 7.
        toolbar.setNavigationOnClickListener(IntrestClickListener(this, 7));

        // getExtra

        val datas = intent.extras
        // Without extras, user_id and via stay uninitialised and the first read in
        // intialize_variyable throws. A missing key becomes the text "null" through toString();
        // action defaults to "null".
        if (datas != null) {
            user_id = datas.getString("user_id").toString()
            via = datas.getString("via").toString()
            action = datas.getString("action", "null")
        }

        // sp must exist before intialize_variyable, which compares user_id with the stored id.
        sp = Mat_SharedPreference()

        // These views are bound here, before intialize_variyable, because it sets
        // line_action_call_btn's visibility.
        photo_req_btn = findViewById(R.id.photo_req_btn)
        action_call_btn = findViewById(R.id.action_call_btn)
        line_action_call_btn = findViewById(R.id.line_action_call_btn)
        horo_download = findViewById(R.id.horo_download)
        horo_view = findViewById(R.id.horo_view)

        val layout_call = findViewById<LinearLayout>(R.id.action_call_lay)


        // After binding, listeners are attached and the app bar offset listener is added, then
        // first_load starts the fetch.
        intialize_variyable()
        photo_req_btn.setOnClickListener(IntrestClickListener(this,8));
        app_bar.addOnOffsetChangedListener(AppBarOffsetListener(this, 0));
        full_view_image.setOnClickListener(IntrestClickListener(this,9));
        first_load()

        // In "how_to" mode the photo request button, call layout and bottom interest bar are
        // hidden.
        if(via=="how_to") {
            photo_req_btn.setVisibility(View.GONE);
            layout_call.setVisibility(View.GONE);
            line_bot_intrest.setVisibility(View.GONE);
        }
    }
    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        // Each menu id runs its action only when online, except action_block1, which checks its
        // own conditions first.
        val id = item.itemId
        if (id == R.id.action_dont_show) {
            if (Mat_Utils.isNetworkAvailable(this)) {
                dontshow()
            } else {
                ToastHelper.makeResToastAlt(this, R.string.internet_toast).show()
            }
        } else if (id == R.id.action_block) {
            if (Mat_Utils.isNetworkAvailable(this)) {
                block()
            } else {
                ToastHelper.makeResToastAlt(this, R.string.internet_toast).show()
            }
        } else if (id == R.id.action_report) {
            if (Mat_Utils.isNetworkAvailable(this)) {
                val intent = Intent(this, Mat_Report_Profile::class.java)
                intent.putExtra("id", "" + user_id)
                intent.putExtra("name", "" + titile.text)
                intent.putExtra("pro_id", pro_profile_id.text.toString())
                startActivity(intent)
            } else {
                ToastHelper.makeResToastAlt(this, R.string.internet_toast).show()
            }
        } else if (id == R.id.action_report1) {
            // Opens the FAQ URL with the stored language id appended after "langID=".
            if (
                Mat_Utils.isNetworkAvailable(this)
            ) {
                Mat_Utils.loadUrlInWebViewprivacy(
                    Mat_Utils.URL_FQA + "langID="
                            + sp.getString(this, "mat_lang"), this
                );


            } else {
                ToastHelper.makeResToastAlt(this, R.string.internet_toast).show()
            }
        } else if (id == R.id.action_block1) {
            // Call/contact item: it does nothing in "how_to" mode or on the own profile.
            if (via != "how_to" && user_id != sp.getString(this, "user_id")) {
                // While the number reads "Show", a payment check runs; a marital tag of "1" picks
                // confirm_dia, otherwise back_dia, and both call delete_account("").
                if (pro_mobile.text.toString() == "Show") {
                    if (Mat_Utils.isNetworkAvailable(this)) {
                        if (pro_maritai_status.tag == "1") {
                            confirm_dia("")
                        } else {
                            back_dia("")
                        }
                    } else {
                        ToastHelper.makeResToastAlt(this, R.string.internet_toast).show()
                    }
                } else if (mobile_show.text.toString() == "CALL" || mobile_show.text.toString() == "அழைக்க" || mobile_show.text.toString() == "కాల్ చేయండి") {
                    if (call_time == "1") {
                        // With an alternate number both are passed comma-joined, for example "111"
                        // and "222" give "111,222".
                        if (pro_alter_mobile.text.toString().equals("")) {
                            Mat_Utils.call_number(pro_mobile.text.toString(), this)
                        } else {
                            Mat_Utils.call_number(
                                pro_mobile.text.toString() + "," + pro_alter_mobile.text.toString(),
                                this
                            )
                        }
                    } else {
                        pay_dia_log(call_time_message)
                    }

                }
            }
        }
        // Returns true for every item, so the selection is treated as handled even when no branch
        // matched.
        return true
    }
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Clearing first keeps each fragment_menu item from appearing twice when the menu is
        // rebuilt.
        menu.clear()
        menuInflater.inflate(R.menu.fragment_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }
    override fun onResume() {

        // Each flag is set elsewhere and acts once here: "pay" and "photo_reload" reload the
        // profile, "pay_interest" reopens the interest flow, "pay_photo" reopens the photo
        // request. Each flag is cleared so the step does not repeat on the next resume.
        if (sp.getString(this, "pay") == "yes") {
            sp.putString(this, "pay", "");
            first_load();
        }
        val mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)

        Mat_Utils.Fire_base_Analatics(mFirebaseAnalytics, "Interested/Search by Id Screen")


        // This flag is cleared after interest_fun, unlike the others, which are cleared before
        // their action.
        if (sp.getString(this, "pay_interest") == "yes") {
            interest_fun()

            sp.putString(this, "pay_interest", "");
        }

        if (sp.getString(this, "pay_photo") == "yes") {
            photo_req_fun()
            sp.putString(this, "pay_photo", "");
        }
        if (sp.getString(this, "photo_reload") == "yes") {
            sp.putString(this, "photo_reload", "");
            first_load()
        }

        super.onResume()
    }
    /**
     * Single-button alert with the edit card hidden; OK only dismisses.
     */
    fun pay_dia_log(message: String) {
        val dialog: Dialog
        dialog = Dialog(this@Mat_Intrest_Activity, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth)
        dialog.setContentView(R.layout.mat_in_active)
        val in_message =
            dialog.findViewById<TextView>(R.id.message)
        val continue_ = dialog.findViewById<TextView>(R.id.buttonContinue)

        val note_title = dialog.findViewById<TextView>(R.id.note_title)
        dialog.findViewById<CardView>(R.id.card_edit).visibility = View.GONE

        note_title.setText(resources.getString(R.string.alert))
        continue_.setText(resources.getString(R.string.ok))
        in_message.text = message

        continue_.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }
    /**
     * Builds the offer alert. The button label follows show ("claim_plan" uses claim_plan's text,
     * "no" OK, "share" SHARE NOW, anything else choose_plan), and the click goes to
     * payDiaLogOfferClick.
     */
    fun pay_dia_log_offer(
        message: String, claim_plan: String, button_url: String, show: String,
    ) {
        val dialog: Dialog
        dialog = Dialog(
            this@Mat_Intrest_Activity,
            android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth
        )
        dialog.setContentView(R.layout.mat_in_active)
        val in_message =
            dialog.findViewById<TextView>(R.id.message)
        val continue_ = dialog.findViewById<TextView>(R.id.buttonContinue)

        val note_title = dialog.findViewById<TextView>(R.id.note_title)
        dialog.findViewById<CardView>(R.id.card_edit).visibility = View.GONE


        note_title.setText(resources.getString(R.string.alert))


        // The show value must match the same keys that payDiaLogOfferClick branches on, or the
        // label and the action disagree.
        when (show) {
            "claim_plan" -> {
                continue_.text = claim_plan
            }
            "no" -> {
                continue_.text = resources.getString(R.string.ok)
            }
            "share" -> {
                continue_.text = "SHARE NOW"
            }
            else -> {
                continue_.setText(R.string.choose_plan)
            }
        }



        in_message.text = message

        // Both branches make the same call, so the click behaves the same for every show value.
        continue_.setOnClickListener {
            if (show == "share") {
                payDiaLogOfferClick(show, dialog, button_url, this, it)


            } else {
                payDiaLogOfferClick(show, dialog, button_url, this, it)
            }
        }

        dialog.show()
    }
    /**
     * Computes a compatibility score. It reads the viewer's gender and rasi/star ids, looks up
     * their Tamil names, and pairs them with the viewed profile's rasi and star texts in
     * rasi_star. The pair's porutham row gives the marks shown in pro_matching.
     */
    fun porutham_check(rasi: String, star: String) {

        var qry: Cursor? = null

        val mCount =
            mydatabase.rawQuery(
                "select * from profile where userid=?",
                arrayOf(sp.getString(this, "user_id"))
            )
        val mCount_value = mCount.count
        var chose_gender = ""



        // With no profile row, the gender stays empty, neither query branch below runs, and the
        // layout is hidden.
        if (mCount_value != 0) {
            mCount.moveToFirst()
            chose_gender =
                mCount.getString(mCount.getColumnIndexOrThrow("gender_id"))
        }
        mCount.close()


        val c1 =
            mydatabase.rawQuery(
                "select rasi_id,natchathiram_id from profile_two where userid=?",
                arrayOf(sp.getString(this, "user_id"))
            )

        var selected_rasi_id = ""
        var selected_natchathiram_id = ""
        if (c1.count != 0) {
            c1.moveToFirst()
            selected_rasi_id =
                c1.getString(c1.getColumnIndexOrThrow("rasi_id"))
            selected_natchathiram_id =
                c1.getString(c1.getColumnIndexOrThrow("natchathiram_id"))
        }
        c1.close()


        // sqlEscapeString wraps the id in quotes, so id 3 becomes id = '3'. A missing id becomes
        // '' and finds no row.
        val rasi_query = "SELECT * FROM rasi WHERE id = " + DatabaseUtils.sqlEscapeString(selected_rasi_id) + " "


        val c4 = db.getQry(rasi_query)

        var rasi_tamil = ""
        if (c4.count != 0) {
            c4.moveToFirst()
            rasi_tamil = c4.getString(c4.getColumnIndexOrThrow("tamil"))
        }


        val star_query = "SELECT * FROM star WHERE id = " + DatabaseUtils.sqlEscapeString(selected_natchathiram_id) + " "


        val c5 = db.getQry(star_query)

        var star_tamil = ""
        if (c5.count != 0) {
            c5.moveToFirst()
            star_tamil = c5.getString(c5.getColumnIndexOrThrow("tamil"))
        }

        // Any of the four texts shorter than two characters after trimming hides the score. A
        // blank or one-letter value counts as missing.
        if (rasi.trim { it <= ' ' }.length <= 1) {
            matching_lay.visibility = View.GONE

        } else if (rasi_tamil.trim { it <= ' ' }.length <= 1) {
            matching_lay.visibility = View.GONE


        } else if (star.trim { it <= ' ' }.length <= 1) {
            matching_lay.visibility = View.GONE


        } else if (star_tamil.trim { it <= ' ' }.length <= 1) {
            matching_lay.visibility = View.GONE


        } else {



            matching_lay.visibility = View.VISIBLE

            // Takes the part after " - ", so "A - B" gives "B". Text without " - " has no index 1
            // and throws ArrayIndexOutOfBoundsException.
            val rasi_length = rasi.split(" - ".toRegex()).toTypedArray()[1]

            val star_length = star.split(" - ".toRegex()).toTypedArray()[1]


            // Gender "1" puts the viewed profile's pair first (id1) and the viewer's second; "2"
            // reverses them. Any other gender leaves qry null and hides the layout.
            if (chose_gender == "1") {

                qry = db.getQry(
                    "SELECT p.id as id1, p1.id as id2 FROM rasi_star p, rasi_star p1 WHERE p.rasi = " + DatabaseUtils.sqlEscapeString(rasi_length) + " AND p.star = " + DatabaseUtils.sqlEscapeString(star_length) + " " +
                            "AND p1.rasi = " + DatabaseUtils.sqlEscapeString(rasi_tamil) + " AND p1.star = " + DatabaseUtils.sqlEscapeString(star_tamil)
                )


            } else if (chose_gender == "2") {
                qry = db.getQry(
                    "SELECT p.id as id1, p1.id as id2 FROM rasi_star p, rasi_star p1 WHERE p.rasi = " + DatabaseUtils.sqlEscapeString(rasi_tamil) + " AND p.star = " + DatabaseUtils.sqlEscapeString(star_tamil) + " " +
                            "AND p1.rasi = " + DatabaseUtils.sqlEscapeString(rasi_length) + " AND p1.star = " + DatabaseUtils.sqlEscapeString(star_length)
                )

            }

            if (qry != null) {

                if (qry.count != 0) {

                    qry.moveToFirst()
                    // The lookup key joins the two rasi_star ids with a dot, for example ids 4 and
                    // 9 give nid '4.9'.
                    val jeeva_qry =
                        "select  mark,title from porutham where nid = " + DatabaseUtils.sqlEscapeString(
                            qry.getString(qry.getColumnIndexOrThrow("id1")) + "." +
                                    qry.getString(qry.getColumnIndexOrThrow("id2"))
                        )


                    val jeeva_cursor = db.getQry(jeeva_qry)


                    if (jeeva_cursor.count != 0) {

                        jeeva_cursor.moveToFirst()
                        // The digits come from the second selected column (title). When no
                        // porutham row exists, the layout stays visible with its previous text.
                        val index_mark =
                            jeeva_cursor.getString(1).toString()

                        // Each character is a single-digit mark; their sum is shown out of 12
                        var aq = 0
                        for (mark in index_mark) {
                            aq += Integer.parseInt(java.lang.Character.toString(mark))
                        }

                        pro_matching.text = "$aq" + "/12"

                    }
                } else {
                    matching_lay.visibility = View.GONE


                }
            } else {
                matching_lay.visibility = View.GONE


            }
        }
    }
    /**
     * Telugu variant of porutham_check: it matches on the telugu_rasi and telugu_star columns and
     * shows the stored porutham_telugu value as is, instead of summing digits.
     */
    fun porutham_check_telugu(poru_rasi: String, poru_star: String) {

        var gender = ""

        val c = mydatabase.rawQuery("select * from profile where userid='" + sp.getString(this, "user_id") + "'", null)

        if (c.count != 0) {
            c.moveToFirst()
            gender = c.getString(c.getColumnIndexOrThrow("gender_id"))
        }
        c.close()

        val c1 = mydatabase.rawQuery("select rasi_id,natchathiram_id from profile_two where userid='" + sp.getString(this, "user_id") + "'", null)

        var rasi_id = ""
        var nachathiram_id = ""

        if (c1.count != 0) {
            c1.moveToFirst()
            rasi_id = c1.getString(c1.getColumnIndexOrThrow("rasi_id"))
            nachathiram_id = c1.getString(c1.getColumnIndexOrThrow("natchathiram_id"))
        }
        c1.close()

        // Same lookups as the Tamil path but reading the telugu column; a missing row gives an
        // empty name, which the length checks below reject.
        val c4 = db.getQry("SELECT * FROM rasi WHERE id = '$rasi_id' ")
        val rasi_telugu: String = if (c4.count != 0) {
            c4.moveToFirst()
            c4.getString(c4.getColumnIndexOrThrow("telugu"))
        } else {
            ""
        }

        val c5 = db.getQry("SELECT * FROM star WHERE id = '$nachathiram_id' ")
        val star_telugu: String = if (c5.count != 0) {
            c5.moveToFirst()
            c5.getString(c5.getColumnIndexOrThrow("telugu"))
        } else {
            ""
        }

        // Every rasi and star value must be longer than one character once trimmed
        if (poru_rasi.trim { it <= ' ' }.length <= 1) {
            matching_lay.visibility = View.GONE
            return
        }

        if (rasi_telugu.trim { it <= ' ' }.length <= 1) {
            matching_lay.visibility = View.GONE
            return
        }

        if (poru_star.trim { it <= ' ' }.length <= 1) {
            matching_lay.visibility = View.GONE
            return
        }

        if (star_telugu.trim { it <= ' ' }.length <= 1) {
            matching_lay.visibility = View.GONE
            return
        }

        matching_lay.visibility = View.VISIBLE

        // As in porutham_check, both texts must contain " - " or index 1 throws.
        val rasii = poru_rasi.split(" - ").toTypedArray()
        val rasi = rasii[1]
        val nator_nakathiram = poru_star.split(" - ").toTypedArray()
        val star = nator_nakathiram[1]

        var cursor: Cursor? = null

        val rasiLiteral = DatabaseUtils.sqlEscapeString(rasi)
        val starLiteral = DatabaseUtils.sqlEscapeString(star)
        val rasiTeluguLiteral = DatabaseUtils.sqlEscapeString(rasi_telugu)
        val starTeluguLiteral = DatabaseUtils.sqlEscapeString(star_telugu)

        // The order of the two rasi/star pairs depends on the user's gender
        if (gender == "1") {
            cursor = db.getQry("SELECT p.id as id1, p1.id as id2 FROM rasi_star p, rasi_star p1 WHERE p.telugu_rasi = $rasiLiteral AND p.telugu_star = $starLiteral AND p1.telugu_rasi = $rasiTeluguLiteral AND p1.telugu_star = $starTeluguLiteral")
        } else if (gender == "2") {
            cursor = db.getQry("SELECT p.id as id1, p1.id as id2 FROM rasi_star p, rasi_star p1 WHERE p.telugu_rasi = $rasiTeluguLiteral AND p.telugu_star = $starTeluguLiteral AND p1.telugu_rasi = $rasiLiteral AND p1.telugu_star = $starLiteral")
        }

        if (cursor != null) {
            if (cursor.count != 0) {
                cursor.moveToFirst()
                // The key is built the same way, id1 + "." + id2, and the first value is shown
                // trimmed. No matching value row leaves the text unchanged.
                val value = db.getQry("select value from porutham_telugu where nid = '" + cursor.getString(cursor.getColumnIndexOrThrow("id1")) + "." + cursor.getString(cursor.getColumnIndexOrThrow("id2")) + "'")
                if (value.count != 0) {
                    value.moveToFirst()
                    pro_matching.text = value.getString(value.getColumnIndexOrThrow("value")).toString().trim { it <= ' ' }
                }
            } else {
                matching_lay.visibility = View.GONE
            }
        } else {
            matching_lay.visibility = View.GONE
        }
    }
    /**
     * When not granted, this only explains and offers the settings page; it never launches the
     * permission request itself. When granted it downloads directly.
     */
    fun storagePermissionCheck() {
        if (ContextCompat.checkSelfPermission(this@Mat_Intrest_Activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            val alertDialog: AlertDialog.Builder = AlertDialog.Builder(this@Mat_Intrest_Activity)
            alertDialog.setMessage(resources.getString(R.string.download_image))
            // After the first request (flag 1) with no rationale due, the message switches to the
            // enable-in-settings text.
            if (sp.getInt(this@Mat_Intrest_Activity, "first_time_permission_call") == 1) {
                if (!ActivityCompat.shouldShowRequestPermissionRationale(this@Mat_Intrest_Activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    alertDialog.setMessage(resources.getString(R.string.enable_settings))
                }
            }
            // OK opens this app's details page in system settings; Cancel has an empty handler and
            // only closes.
            alertDialog.setPositiveButton(R.string.ok) { _, _ ->
                val intnt = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                intnt.data = Uri.fromParts("package", packageName, null)
                startActivity(intnt)
            }
            alertDialog.setNegativeButton(R.string.cancel_one) { _, _ -> }
            alertDialog.create().show()
        } else {
            down_jathagam()
        }
    }
    /**
     * Empty handlers for main_fav's "No" and msg_dia's OK; the AlertDialog closes itself.
     */
    private fun mainFavDialogClick(dialog: DialogInterface, which: Int) {
    }
    private fun msgDiaDialogClick(dialog: DialogInterface, which: Int) {
    }
    lateinit var accept_layout:LinearLayout;
}
