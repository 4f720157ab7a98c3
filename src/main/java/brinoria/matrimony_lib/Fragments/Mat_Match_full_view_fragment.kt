package brinoria.matrimony_lib.Fragments

import androidx.activity.result.ActivityResultCallback
import android.app.Dialog
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import java.util.HashMap
import brinoria.matrimony_lib.Activity.Mat_Match_List_New
import brinoria.matrimony_lib.Activity.Mat_Payment_Activity
import brinoria.matrimony_lib.Activity.Mat_Registration_New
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
import android.app.ProgressDialog
import android.content.DialogInterface
import android.util.Log
import com.google.android.material.datepicker.CursorResponseHelpers
import com.google.android.material.textfield.TextInputEditText
import com.google.gson.JsonObject
import brinoria.matrimony_lib.Activity.ActivityHelpers
import brinoria.matrimony_lib.Model.Mat_Get_Fullview_Profile
import app.delegate.Util
import lm.ToastHelper
import java.util.ArrayList
import android.app.Activity
import androidx.activity.result.ActivityResult
import brinoria.matrimony_lib.Activity.Mat_Porutham_view
import brinoria.matrimony_lib.Activity.Mat_Porutham_view_telugu
import brinoria.matrimony_lib.Activity.Mat_Report_Profile
import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import brinoria.matrimony_lib.Activity.Mat_Image_show
import brinoria.matrimony_lib.Model.Mat_Get_Filter_Profiles
import org.json.JSONObject
import kotlin.math.abs
import android.content.Context
import android.widget.Toast
import com.google.gson.Gson
import com.brinoria.homam_services.activity.ActionClickListener
import brinoria.matrimony_lib.Activity.DialogViewClickRouter
import brinoria.matrimony_lib.Activity.Mat_Partnerprefrence
import brinoria.matrimony_lib.Interface.CustomCallback
import brinoria.matrimony_lib.Model.Mat_Delete_Report_Verify
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import android.database.Cursor
import android.database.DatabaseUtils
import java.util.regex.Pattern
import android.app.AlertDialog
import android.os.Handler
import android.os.Looper

/**
 * Instances come from newInstance, which stores "pos" in the arguments. The lateinit views exist
 * only after onCreateView has run intialize_variyable, so any handler, callback or dialog that
 * touches them earlier throws UninitializedPropertyAccessException.
 */
class Mat_Match_full_view_fragment : Fragment() {
    // Accepting or declining an interest request moves on to the next profile: mlaypos follows pos
    // and get_profiles_fn loads the profile there.
    lateinit var no_data_request: LinearLayout
    var mlaypos = 0

    /**
     * Another name for first_load, with the same network check and the same dependence on pos
     * being a valid index.
     */
    fun get_profiles_fn() = first_load()

    /**
     * Assigned in onCreateView on every view creation; porutham_check and porutham_check_telugu
     * read the rasi, star, rasi_star, porutham and porutham_telugu tables through its getQry.
     */
    lateinit var db: Matching_DataBaseHelper
    lateinit var matching_lay: LinearLayout
    /**
     * Shown while first_load waits for the server, and hidden again on the offline path and at
     * bind time when there is no network.
     */
    lateinit var avLoadingIndicatorView: LottieAnimationView
    /**
     * Holds the dialog that dia_log built most recently. onResume dismisses it when the "pay" flag
     * is "yes", so the plan prompt does not stay over the reloaded profile.
     */
    var payment_dialog: Dialog? = null
    private lateinit var matching_show: TextView
    lateinit var partner_pref_match_lay: CardView
    lateinit var partner_pref_lay_relay: CardView
    private lateinit var pro_matching: TextView
    /**
     * Bound in intialize_variyable; none of the methods in this class write to it.
     */
    lateinit var text_calculate: TextView
    lateinit var resend_img: ImageView
    lateinit var resend: TextView
    /**
     * Made visible on every offline path; its click code 5 leads to onRetryClick, which calls
     * first_load again once a connection exists.
     */
    lateinit var retry: CardView
    /**
     * Hidden at bind time, so the horoscope block shows only when later code makes it visible.
     */
    lateinit var main_horo: LinearLayout
    lateinit var intrest_msg: TextView
    lateinit var lock_img: TextView
    lateinit var share_whats: LinearLayout
    lateinit var full_view_image: RelativeLayout
    /**
     * Created in onCreateView before any handler can run. Flags such as "pay", "photo_reload",
     * "what_lang" and "first_time_permission_call", as well as user_id and v_code, are read and
     * written through it.
     */
    lateinit var sp: Mat_SharedPreference
    /**
     * The app-private "matrimony" database. onCreateView opens it only when it is not yet
     * initialised or not open, and onDestroy closes it. calculatePartner, getCalNameValueOther and
     * both porutham checks query it for the user's userid row.
     */
    lateinit var mydatabase: SQLiteDatabase
    /**
     * A tag of "1" means the profile is already a favourite. In that case onFavClick and
     * onFavLineClick ask before sending "unfavorite"; any other tag adds the profile straight
     * away.
     */
    lateinit var fav: TextView
    lateinit var last_login: TextView
    lateinit var txt_favorite: TextView
    /**
     * Its text is compared with three fixed call labels in onOptionsItemSelected, and
     * delete_account turns its clickability off while the payment check runs.
     */
    lateinit var mobile_show: TextView
    lateinit var email_show: TextView
    lateinit var pro_name: TextView
    lateinit var main_name: TextView
    lateinit var sibling: TextView
    lateinit var pro_profile: TextView
    /**
     * Its tag picks the handler in the toolbar's call item: "1" goes to confirm_dia and anything
     * else to back_dia.
     */
    lateinit var pro_maritai_status: TextView
    lateinit var pro_sister_unmarried: TextView
    lateinit var pro_sister_married: TextView
    lateinit var pro_gender: TextView
    /**
     * Its text is sent to the report screen as "pro_id" by both report paths.
     */
    lateinit var pro_profile_id: TextView
    lateinit var pro_date_of_birth: TextView
    lateinit var pro_religion: TextView
    lateinit var pro_caste: TextView
    lateinit var pro_subcaste: TextView
    lateinit var pro_dosham: TextView
    lateinit var pro_dosham_remark: TextView
    lateinit var pro_gothram: TextView
    lateinit var pro_mother_tounge: TextView
    lateinit var pro_height: TextView
    lateinit var pro_eating: TextView
    lateinit var pro_weight: TextView
    lateinit var pro_profile_date: TextView
    lateinit var pro_complexsion: TextView
    lateinit var pro_body_type: TextView
    lateinit var pro_any_disability: TextView
    lateinit var pro_city: TextView
    lateinit var pro_education: TextView
    lateinit var pro_annual_income: TextView
    lateinit var pro_district: TextView
    lateinit var pro_employed: TextView
    lateinit var pro_star: TextView
    lateinit var pro_state: TextView
    lateinit var pro_rasi: TextView
    lateinit var pro_country: TextView
    lateinit var pro_division: TextView
    lateinit var pro_assets: TextView
    lateinit var pro_mother_name: TextView
    /**
     * A tag of "Show" makes the call item run the payment check instead of dialling. Its text is
     * the first number dialled, and its tag is also forwarded to the photo viewer.
     */
    lateinit var pro_mobile: TextView
    lateinit var pro_mother_status: TextView
    lateinit var pro_father_name: TextView
    /**
     * When its text is not empty, it is appended after a comma to the number dialled.
     */
    lateinit var pro_alter_mobile: TextView
    lateinit var pro_father_status: TextView
    lateinit var pro_about: TextView
    lateinit var pro_occupation: TextView
    lateinit var pro_occupation_remarks: TextView
    lateinit var pro_work_city: TextView
    lateinit var pro_work_state: TextView
    lateinit var pro_work_country: TextView
    lateinit var pro_brother_married: TextView
    lateinit var pro_brother_unmarried: TextView
    lateinit var pro_family_value: TextView
    lateinit var pro_family_status: TextView
    lateinit var pro_family_type: TextView
    lateinit var pro_is_child: TextView
    lateinit var pro_child_details: TextView
    lateinit var pro_expect: TextView
    lateinit var pro_txt: TextView
    /**
     * Only a tag of "0" lets interest_fun open the confirm dialog.
     */
    lateinit var intrest: TextView
    lateinit var txt_horo: TextView
    lateinit var txt_intrest: TextView
    lateinit var pro_district_prefrence: TextView
    lateinit var pro_having_dosham: TextView
    lateinit var pro_marraige: TextView
    lateinit var full_view: LinearLayout
    lateinit var content_lay: LinearLayout
    lateinit var pro_hobby_interests: TextView
    lateinit var basic_information_layout: LinearLayout
    lateinit var location_information_layout: LinearLayout
    lateinit var horoscope_information_layout: LinearLayout
    lateinit var line_star: LinearLayout
    lateinit var line_gothram: LinearLayout
    lateinit var line_height: LinearLayout
    lateinit var line_eating_habit: LinearLayout
    lateinit var line_wight: LinearLayout
    lateinit var line_cmplexion: LinearLayout
    lateinit var line_body_type: LinearLayout
    lateinit var line_any_disability: LinearLayout
    lateinit var line_contry_layout: LinearLayout
    lateinit var line_state_layout: LinearLayout
    lateinit var line_district_layout: LinearLayout
    lateinit var line_city_layout: LinearLayout
    lateinit var line_occupation: LinearLayout
    lateinit var line_id_verify: LinearLayout
    lateinit var line_education: LinearLayout
    lateinit var line_employed: LinearLayout
    lateinit var line_occupation_remarks: LinearLayout
    lateinit var line_asset_net_worth: LinearLayout
    lateinit var line_mainwork_country: LinearLayout
    lateinit var line_mainwork_state: LinearLayout
    lateinit var line_mainwork_city: LinearLayout
    lateinit var line_employed_professional: LinearLayout
    lateinit var line_child_details: LinearLayout
    lateinit var line_is_child: LinearLayout
    lateinit var line_family_type: LinearLayout
    lateinit var line_family_status: LinearLayout
    lateinit var line_family_value: LinearLayout
    lateinit var line_profile_for: LinearLayout
    /**
     * Locked and unlocked together with fav in every favourite path, so a second tap can't start a
     * second request.
     */
    lateinit var line_fav: LinearLayout
    lateinit var line_having_dosam: LinearLayout
    lateinit var line_sub_caste: LinearLayout
    lateinit var line_zodiac: LinearLayout
    lateinit var line_bot_intrest: LinearLayout
    lateinit var full_dosham: LinearLayout
    lateinit var line_asset_detail: LinearLayout
    /**
     * Index into Mat_Matched_profile.get_match_profiles for the profile this fragment shows. It must
     * stay within that list's bounds, or every lookup by pos throws.
     */
    var pos = 0
    /**
     * Set to 1 by onLauncherResult after a share comes back with RESULT_OK. delete_account sends
     * it once as already_shared=1 and then resets it to 0.
     */
    var already_share = 0
    lateinit var line_father_status: LinearLayout
    lateinit var line_mother_status: LinearLayout
    lateinit var line_father_name: LinearLayout
    lateinit var line_mother_name: LinearLayout
    lateinit var line_alternative: LinearLayout
    lateinit var line_marraige: LinearLayout
    lateinit var line_district_pref_details: LinearLayout
    lateinit var line_expectation_details: LinearLayout
    lateinit var line_devision: LinearLayout
    lateinit var line_intrest: LinearLayout
    /**
     * mob1 and mob2 go to the photo viewer as "mob" and "mob_one"; being lateinit, both must be
     * assigned before the profile photo is tapped.
     */
    lateinit var mob1: String
    lateinit var mob2: String
    lateinit var line_int_accept: LinearLayout
    lateinit var line_int_deny: LinearLayout
    lateinit var line_report: LinearLayout
    lateinit var line_block: LinearLayout
    lateinit var profile_image: ImageView
    lateinit var marri_status: String
    /**
     * onAppBarOffsetChanged formats it with Mat_Utils.date_formate behind "Last Login : "; when it
     * is empty, last_login keeps its earlier text.
     */
    lateinit var last_log: String
    lateinit var no_data: LinearLayout
    lateinit var horo_front: ImageView
    lateinit var horo_back: ImageView
    lateinit var horo_view: TextView
    lateinit var horo_download: TextView
    /**
     * Horoscope image addresses. first_load clears the list before each fetch, and
     * download_image_main saves every entry under the profile name and its index.
     */
    lateinit var jathagam_List: java.util.ArrayList<String>
    /**
     * Its first entry decides whether onProfilePhotoClick opens the viewer, and the whole list
     * goes to the viewer as its toString form.
     */
    lateinit var img_List: java.util.ArrayList<String>
    /**
     * Its own title is switched off in onCreateView; titile is the view that shows or hides the
     * name.
     */
    lateinit var collapsingToolbarLayout: CollapsingToolbarLayout
    lateinit var toolbar: Toolbar
    lateinit var bro_one: LinearLayout
    lateinit var bro_two: LinearLayout
    lateinit var bro_three: LinearLayout
    lateinit var bro_four: LinearLayout
    lateinit var relay_premium: LinearLayout
    lateinit var appCompatImageView1: Mat_CircularImageView_One
    lateinit var appCompatImageView2: Mat_CircularImageView_One
    lateinit var line_call: LinearLayout
    lateinit var action_call_btn: TextView
    lateinit var line_action_call_btn: LinearLayout
    lateinit var notes: LinearLayout
    lateinit var notes_view: View
    /**
     * The offset listener added in onCreateView shows titile only while this bar is fully
     * collapsed.
     */
    lateinit var app_bar: AppBarLayout
    /**
     * The value "1" lets the call item dial. Any other value shows call_time_message through
     * pay_dia_log, and both strings are also forwarded to the photo viewer.
     */
    lateinit var call_time: String
    lateinit var call_time_message: String
    lateinit var available_count: TextView
    lateinit var titile: TextView
    lateinit var asset_net_worth: TextView
    lateinit var line_family_information: LinearLayout
    lateinit var line_hobbies_interests: LinearLayout
    lateinit var line_horo_one: LinearLayout
    lateinit var line_lifestyle_information: LinearLayout
    lateinit var line_other_information: LinearLayout
    lateinit var line_professional_information: LinearLayout
    lateinit var main_work_location: LinearLayout
    /**
     * Shown by the notes dialog, and placed in the editor with the cursor set at its end.
     */
    lateinit var note_message: String
    /**
     * Its visible text selects the branch in onPhotoRequestClick, and its tag supplies the id sent
     * with photo requests and photo answers.
     */
    lateinit var photo_req_btn: TextView
    /**
     * Registered as a field initialiser, because the Activity Result API requires registration
     * before the fragment is created. The share intents in onPayOfferButtonClick are launched
     * through it, and MatchFullViewResultHandler with code 0 receives their ActivityResult.
     */
    var mLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), MatchFullViewResultHandler(this, 0) as ActivityResultCallback<ActivityResult>)
    /**
     * Asks for a single permission. MatchFullViewResultHandler with code 1 receives the granted
     * flag, and showJathagamAlert launches it for WRITE_EXTERNAL_STORAGE.
     */
    private val mPermissionResult = registerForActivityResult(ActivityResultContracts.RequestPermission(), MatchFullViewResultHandler(this, 1) as ActivityResultCallback<Boolean>)

    /**
     * The block dialog's cancel button: the dialog closes and nothing is sent.
     */
    private fun blockCancel(confirm: Dialog, view: View) {
        confirm.dismiss()
    }

    // Hides the shown profile from the user's lists.
    private fun blockConfirm(confirm: Dialog, view: View) {
        confirm.dismiss()
        val context = requireContext()
        // The id of the entry at pos. The !! below throws before any request is sent if that entry
        // has no id.
        val id = Mat_Matched_profile.get_match_profiles[pos].id
        // Sends action "hide_profile" with the id under "hideid" and an empty note;
        // MatchFullViewBlockCallback handles the answer.
        Mat_Match_List_New.fav_interest(context, "hide_profile", "hideid", id!!, "", MatchFullViewBlockCallback(this))
    }

    // Checks the user's payment status for the requested detail; the detail views stay disabled meanwhile.
    internal fun delete_account(s: String) {
        mobile_show.isClickable = false
        horo_back.isClickable = false
        horo_front.isClickable = false
        email_show.isClickable = false
        // The request carries action check_payment, the profile id as loadid and the user's id.
        // The s argument is not added here and goes only to the callback.
        val map = HashMap<String?, String?>()
        map.put("action", "check_payment")
        map.put("loadid", "" + Mat_Matched_profile.get_match_profiles[pos].id)
        map.put("user_id", sp.getString(requireContext(), "user_id"))
        // already_share is used up here: a value of 1 adds already_shared=1 to this one request
        // and is reset to 0. Example: a share returns OK, onLauncherResult sets 1 and calls this
        // method, the request carries already_shared=1, and the next tap sends nothing extra.
        val i = this.already_share
        if (i == 1) {
            map.put("already_shared", "1")
            this.already_share = 0
        }
        // Passes the same leading arguments as the other requests here (13, the language code,
        // v_code and the app-via value). MatchFullViewDeleteAccountCallback gets this fragment and
        // s to act on the answer.
        Mat_ServerInstance.retrofitInstance.create(Get_Details_Api::class.java).getPayment(
            13,
            Mat_Utils.lang_code,
            sp.getString(requireContext(), "v_code"),
            Mat_Utils.getOtherAppContentFromMetaData(requireContext()),
            map
        )
            .let { it as Call<Any?> }.enqueue(MatchFullViewDeleteAccountCallback(this, s))
    }

    /**
     * The paywall's close button finishes the whole host activity, not only the dialog.
     */
    private fun dialogFinish(view: View) {
        requireActivity().finish()
    }

    // Opens the plan page when online, otherwise shows the no-internet toast.
    private fun dialogUpgrade(view: View) {
        val utils = Mat_Utils
        if (utils.isNetworkAvailable(requireContext())) {
            val intent = Intent(requireContext(), Mat_Payment_Activity::class.java)
            // The plan link is built from Payment_URL and stored values. Example: with user_id 42
            // and mat_lang 1 it ends in
            // plan/1/?userid=42&app_via=…&show_pan=1&loadid=0&v_code=…&langID=1&payment_version=1.
            val payment_URL = utils.Payment_URL
            val s = sp.getString(requireContext(), "user_id")
            val context = requireContext()
            val otherAppContentFromMetaData = utils.getOtherAppContentFromMetaData(context)
            val s1 = sp.getString(requireContext(), "v_code")
            val s2 = sp.getString(requireContext(), "mat_lang")
            intent.putExtra(
                "link",
                payment_URL + "plan/1/?userid=" + s + "&app_via=" + otherAppContentFromMetaData +
                        "&show_pan=1&loadid=0&v_code=" + s1 + "&langID=" + s2 + "&payment_version=1"
            )
            // No "what" extra is set on this path, unlike onPayOfferButtonClick, so
            // Mat_Payment_Activity reads a null "what" value.
            startActivity(intent)
        } else {
            val context = requireContext()
            ToastHelper.makeResToastAlt(context, R.string.internet_toast).show()
        }
    }

    private fun photoDialogFinish(view: View) {
        requireActivity().finish()
    }

    // Opens the registration screen on its photo page for uploading a photo.
    private fun photoDialogUpload(view: View) {
        val sp = sp
        val context = requireContext()
        // The "upload_photo" flag is stored before the registration screen opens on page 3. This
        // path passes full_view "no" and an empty load_data, while the "Upload Your Photo" branch
        // of onPhotoRequestClick passes "yes" for both.
        sp.putString(context, "upload_photo", "yes")
        val intent = Intent(requireContext(), Mat_Registration_New::class.java)
        intent.putExtra("via", "edit_ok")
        intent.putExtra("edit", "yes")
        intent.putExtra("page", 3)
        intent.putExtra("full_view", "no")
        intent.putExtra("load_data", "")
        startActivity(intent)
    }

    private fun photoNotDialogFinish(view: View) {
        requireActivity().finish()
    }

    // Calls the customer care number.
    private fun photoNotDialogCall(view: View) {
        val utils = Mat_Utils
        // Customer care is taken from the first fragment in Mat_Match_List_New.get_fragments; the
        // !! throws when that value is null.
        val customerCare = Mat_Match_List_New.get_fragments[0].customerCare
        val context = requireContext()
        utils.call_number(customerCare!!, context)
    }

    /**
     * The "don't show" dialog's cancel: it only closes.
     */
    private fun dontShowCancel(confirm: Dialog, view: View) {
        confirm.dismiss()
    }

    // Confirm button of the "don't show" dialog: hides the current profile.
    private fun dontshowConfirmClick(confirm: Dialog, view: View) {
        confirm.dismiss()
        val context = requireContext()
        // The !! throws before the request is sent if the entry at pos has no id.
        val id = Mat_Matched_profile.get_match_profiles[pos].id
        // Sends action "dont_show_profile" with the id under "hideid";
        // MatchFullViewDontShowCallback handles the answer.
        Mat_Match_List_New.fav_interest(context, "dont_show_profile", "hideid", id!!, "", MatchFullViewDontShowCallback(this))
    }

    /**
     * Requests the horoscope download for the profile at pos with action jathagam_download. A
     * loading dialog that can't be cancelled, together with the locked horo_download view, blocks
     * repeat taps; MatchFullViewDownloadCallback receives both the dialog and this fragment.
     */
    internal fun down_jathagam() {
        val bar = ProgressDialog(requireContext())
        bar.setCancelable(false)
        bar.setMessage(resources.getString(R.string.loading))
        bar.show()
        horo_download.isClickable = false
        val map = HashMap<String, String>()
        map["action"] = "jathagam_download"
        map["loadid"] = "" + Mat_Matched_profile.get_match_profiles[pos].id
        // user_id is read through ActivityHelpers.getMatchPreference and written into map under
        // "user_id" by CursorResponseHelpers.putInMap, the same way first_load does it.
        CursorResponseHelpers.putInMap(ActivityHelpers.getMatchPreference(this, "requireContext()", sp, "user_id"), map, "user_id")
        (Util.createService(Mat_ServerInstance, Get_Details_Api::class.java) as Get_Details_Api).getPayment(13, Mat_Utils.lang_code, ActivityHelpers.getMatchPreference(this, "requireContext()", sp, "v_code"), Mat_Utils.getOtherAppContentFromMetaData(requireContext()), map).let { it as Call<Any?> }.enqueue(MatchFullViewDownloadCallback(bar, this))
    }

    internal fun download_image_main() {
        // Example: with pro_name text "X" and two entries, the files are named X_0 and X_1. An
        // empty list downloads nothing.
        for (i in jathagam_List.indices) {
            Mat_Utils.download_image(jathagam_List[i], pro_name.text.toString() + "_" + i, requireActivity())
        }
    }

    // Cancel button of the favourite note dialog.
    private fun favCancelClick(confirm: Dialog, view: View) {
        // The favourite note dialog closes without sending anything.
        confirm.dismiss()
    }

    // Save button of the favourite note dialog: needs a non-blank note and a connection.
    private fun favSaveClick(gen: TextInputEditText, profileId: String?, confirm: Dialog, view: View) {
        // trim { it <= ' ' } strips spaces and control characters, so a note made only of spaces
        // counts as empty and shows the enter_note toast.
        if (gen.text.toString().trim { it <= ' ' }.isNotEmpty()) {
            if (Mat_Utils.isNetworkAvailable(requireContext())) {
                // The note goes as the fifth argument with action "favorite" under "fid".
                // FavInterestCallback clears the field on "success" and closes the dialog in every
                // case.
                Mat_Match_List_New.fav_interest(requireContext(), "favorite", "fid", profileId!!, gen.text.toString(), FavInterestCallback(this, gen, confirm))
            } else {
                ToastHelper.makeResToastAlt(requireContext(), R.string.internet_toast).show()
            }
        } else {
            ToastHelper.makeResToastAlt(requireContext(), R.string.enter_note).show()
        }
    }

    internal fun first_load() {
        // Online, the content and app bar are hidden and the loader is shown until
        // MatchFirstLoadCallback answers.
        if (Mat_Utils.isNetworkAvailable(requireContext())) {
            no_data.visibility = View.GONE
            full_view.visibility = View.GONE
            app_bar.visibility = View.GONE
            avLoadingIndicatorView.visibility = View.VISIBLE
            // Both image lists are emptied before the fetch so that a reload does not add to the
            // previous profile's images; intialize_variyable must already have created them.
            img_List.clear()
            jathagam_List.clear()
            val retrofit = Util.createService(Mat_ServerInstance, Get_Details_Api::class.java) as Get_Details_Api
            // The map starts with only the action; user_id and loadid are added next.
            val map = org.apache.commons.collections.StringCursorHelpers.hashMapOf("action", "GetFullView_v1")
            CursorResponseHelpers.putInMap(ActivityHelpers.getMatchPreference(this, "requireContext()", sp, "user_id"), map, "user_id")
            map["loadid"] = "" + Mat_Matched_profile.get_match_profiles[pos].id
            val get_profile = retrofit.get_Fullview_Profiles(13, Mat_Utils.lang_code, ActivityHelpers.getMatchPreference(this, "requireContext()", sp, "v_code"), Mat_Utils.getOtherAppContentFromMetaData(requireContext()), map)
            get_profile.enqueue(MatchFirstLoadCallback(this))
        } else {
            avLoadingIndicatorView.visibility = View.GONE
            no_data.visibility = View.VISIBLE
            retry.visibility = View.VISIBLE
            // Offline, the retry card stays visible together with the offline message and icon, so
            // a tap there can start this method again.
            resend.setText(R.string.offline_msg)
            resend_img.setBackgroundResource(R.drawable.mat_ic_no_internet)
        }
    }

    // Positive button of the interest dialog: sends the interest request.
    private fun interestConfirmClick(dialog: DialogInterface, which: Int) {
        val context = requireContext()
        // The !! throws before sending if the entry at pos has no id.
        val id = Mat_Matched_profile.get_match_profiles[pos].id
        // Sends action "request" with the id under "rid"; InterestCallback handles the answer.
        Mat_Match_List_New.fav_interest(context, "request", "rid", id!!, "", InterestCallback(this))
    }

    // Negative button of the interest dialog: makes the interest buttons clickable again.
    private fun interestCancelClick(dialog: DialogInterface, which: Int) {
        // Both interest views are unlocked together, undoing the lock that interest_fun set before
        // it showed the dialog.
        val intrestView: View = intrest
        intrestView.isClickable = true
        line_intrest.isClickable = true
    }

    // Interest dialog closed without a choice: makes the interest buttons clickable again.
    private fun interestDismiss(dialog: DialogInterface) {
        val intrestView: View = intrest
        intrestView.isClickable = true
        line_intrest.isClickable = true
    }
    /**
     * Only the first element of the reply is read, so an empty list throws
     * IndexOutOfBoundsException. The dialog closes whatever the status is, and the typed note is
     * cleared only on "success".
     */
    internal inner class FavInterestCallback(private val fragment: Mat_Match_full_view_fragment, private val gen: TextInputEditText, private val confirm: Dialog) : CustomCallback {
        override fun onSucess(value: MutableList<Mat_Delete_Report_Verify>) {
            if (value[0].status == "success") {
                gen.setText("")
            } else {
                ToastHelper.makeResToastAlt(fragment.requireContext(), R.string.something_went_wrong).show()
            }
            confirm.dismiss()
        }
    }

    // Binds the views of the full profile layout, sets their initial visibility and click handlers
    private fun intialize_variyable(view: View) {
        partner_pref_lay_relay = view.findViewById(R.id.partner_pref_lay_relay)
        line_asset_net_worth = view.findViewById(R.id.line_asset_net_worth)
        asset_net_worth = view.findViewById(R.id.pro_assets_net_worth)
        line_id_verify = view.findViewById(R.id.line_id_verify)
        line_district_pref_details = view.findViewById(R.id.line_district_pref_details)
        pro_district_prefrence = view.findViewById(R.id.pro_district_prefrence)
        pro_marraige = view.findViewById(R.id.pro_marraige)
        line_marraige = view.findViewById(R.id.line_expectation_marraige)
        appCompatImageView1 = view.findViewById(R.id.appCompatImageView1)
        appCompatImageView2 = view.findViewById(R.id.appCompatImageView2)
        text_calculate = view.findViewById(R.id.text_calculate)
        content_lay = view.findViewById(R.id.content_lay)
        share_whats = view.findViewById(R.id.share_whats)
        resend_img = view.findViewById(R.id.resend_img)
        resend = view.findViewById(R.id.resend)
        line_occupation_remarks = view.findViewById(R.id.line_occupation_remarks)
        line_alternative = view.findViewById(R.id.line_alternative)
        pro_alter_mobile = view.findViewById(R.id.pro_alter_mobile)
        pro_occupation_remarks = view.findViewById(R.id.pro_ocupation_remarks)
        line_bot_intrest = view.findViewById(R.id.line_bot_intrest)
        line_int_accept = view.findViewById(R.id.line_int_accept)
        line_int_deny = view.findViewById(R.id.line_int_deny)
        intrest_msg = view.findViewById(R.id.intrest_msg)
        line_devision = view.findViewById(R.id.line_devision)
        line_sub_caste = view.findViewById(R.id.line_sub_caste)
        line_gothram = view.findViewById(R.id.line_gothram)
        line_horo_one = view.findViewById(R.id.line_horo_one)
        pro_profile_date = view.findViewById(R.id.pro_profile_date)
        pro_division = view.findViewById(R.id.pro_division)
        txt_horo = view.findViewById(R.id.txt_horo)
        available_count = view.findViewById(R.id.available_count)
        lock_img = view.findViewById(R.id.lock_img)
        retry = view.findViewById(R.id.retry)
        main_horo = view.findViewById(R.id.main_horoscope)
        horo_front = view.findViewById(R.id.img_horoscope_front)
        horo_back = view.findViewById(R.id.img_horoscope_back)
        main_horo.setVisibility(View.GONE)
        titile = view.findViewById(R.id.tool_titil)
        last_login = view.findViewById(R.id.last_login)
        app_bar = view.findViewById(R.id.app_bar)
        full_view = view.findViewById(R.id.full_view)
        full_view.setVisibility(View.GONE)
        app_bar.setVisibility(View.GONE)
        avLoadingIndicatorView = view.findViewById(R.id.avi)
        no_data = view.findViewById(R.id.no_data_found)
        no_data_request = view.findViewById(R.id.no_data_request)

        txt_intrest = view.findViewById(R.id.txt_intrest)
        txt_favorite = view.findViewById(R.id.txt_favorite)

        // The network is checked once at bind time. Offline, no_data and retry are shown and the
        // content is hidden; online, only no_data is hidden and first_load takes over the rest.
        if (Mat_Utils.isNetworkAvailable(requireContext())) {
            no_data.setVisibility(View.GONE)
        } else {
            avLoadingIndicatorView.setVisibility(View.GONE)
            app_bar.setVisibility(View.GONE)
            full_view.setVisibility(View.GONE)
            no_data.setVisibility(View.VISIBLE)
            retry.setVisibility(View.VISIBLE)
        }

        matching_lay = view.findViewById(R.id.matching_lay)

        line_child_details = view.findViewById(R.id.line_child_details)
        line_is_child = view.findViewById(R.id.line_is_child)
        pro_is_child = view.findViewById(R.id.pro_is_child)
        pro_child_details = view.findViewById(R.id.pro_child_details)

        pro_assets = view.findViewById(R.id.pro_assets)
        pro_expect = view.findViewById(R.id.pro_expect)

        full_dosham = view.findViewById(R.id.full_dosham)

        line_employed = view.findViewById(R.id.line_employed)
        line_occupation = view.findViewById(R.id.line_occupation)
        main_work_location = view.findViewById(R.id.main_work_location)

        sibling = view.findViewById(R.id.sibling)
        bro_one = view.findViewById(R.id.one_bro)
        bro_two = view.findViewById(R.id.two_bro)
        bro_three = view.findViewById(R.id.three_bro)
        bro_four = view.findViewById(R.id.four_bro)


        matching_show = view.findViewById(R.id.matching_show)
        pro_matching = view.findViewById(R.id.pro_matching)
        email_show = view.findViewById(R.id.email_show)
        mobile_show = view.findViewById(R.id.mobile_show)


        profile_image = view.findViewById(R.id.pro_img_1)
        main_name = view.findViewById(R.id.main_name)
        pro_txt = view.findViewById(R.id.pro_txt)
        pro_profile = view.findViewById(R.id.pro_profile)

        pro_profile_id = view.findViewById(R.id.pro_profile_id)
        pro_name = view.findViewById(R.id.pro_name)
        pro_gender = view.findViewById(R.id.pro_gender)
        pro_date_of_birth = view.findViewById(R.id.pro_date_of_birth)
        pro_mobile = view.findViewById(R.id.pro_mobile)
        pro_maritai_status = view.findViewById(R.id.pro_marital_status)
        pro_mother_tounge = view.findViewById(R.id.pro_mother)

        pro_religion = view.findViewById(R.id.pro_religion)
        pro_caste = view.findViewById(R.id.pro_caste)
        pro_subcaste = view.findViewById(R.id.pro_sub_caste)

        pro_gothram = view.findViewById(R.id.pro_gothram)
        pro_height = view.findViewById(R.id.pro_height)
        pro_weight = view.findViewById(R.id.pro_weight)
        pro_body_type = view.findViewById(R.id.pro_body_type)
        pro_complexsion = view.findViewById(R.id.pro_complexion)

        pro_any_disability = view.findViewById(R.id.pro_any_disability)
        pro_rasi = view.findViewById(R.id.pro_rasi)
        pro_star = view.findViewById(R.id.pro_star_natchathiram)
        pro_having_dosham = view.findViewById(R.id.pro_havin_dosham)

        pro_dosham = view.findViewById(R.id.pro_dosham)
        pro_dosham_remark = view.findViewById(R.id.pro_dosham_remark)

        pro_country = view.findViewById(R.id.pro_country)
        pro_state = view.findViewById(R.id.pro_state)
        pro_district = view.findViewById(R.id.pro_district)
        pro_city = view.findViewById(R.id.pro_city)
        pro_eating = view.findViewById(R.id.pro_eating)

        pro_education = view.findViewById(R.id.pro_education)
        pro_occupation = view.findViewById(R.id.pro_ocupation)
        pro_employed = view.findViewById(R.id.pro_employed)
        pro_annual_income = view.findViewById(R.id.pro_annual_income)

        pro_family_status = view.findViewById(R.id.pro_family_status)
        pro_family_type = view.findViewById(R.id.pro_family_type)
        pro_family_value = view.findViewById(R.id.pro_family_value)


        pro_father_name = view.findViewById(R.id.pro_father_name)
        pro_father_status = view.findViewById(R.id.pro_father_status)


        pro_mother_name = view.findViewById(R.id.pro_mother_name)
        pro_mother_status = view.findViewById(R.id.pro_mother_status)

        pro_brother_married = view.findViewById(R.id.pro_broter_married)
        pro_brother_unmarried = view.findViewById(R.id.pro_brother_unmarried)
        pro_sister_married = view.findViewById(R.id.pro_sister_married)
        pro_sister_unmarried = view.findViewById(R.id.pro_sister_unmarried)

        pro_about = view.findViewById(R.id.pro_about)
        pro_hobby_interests = view.findViewById(R.id.pro_hobby_interest)

        pro_work_country = view.findViewById(R.id.pro_work_country)
        pro_work_state = view.findViewById(R.id.pro_work_state)
        pro_work_city = view.findViewById(R.id.pro_work_city)

        full_view_image = view.findViewById(R.id.full_view_image)
        relay_premium = view.findViewById(R.id.relay_premium)
        line_profile_for = view.findViewById(R.id.line_profile_for)
        // Both lists are created here, so first_load and download_image_main depend on this method
        // having run.
        img_List = ArrayList()
        jathagam_List = ArrayList()

        fav = view.findViewById(R.id.fav)
        intrest = view.findViewById(R.id.intrest)

        notes = view.findViewById(R.id.notes)
        notes_view = view.findViewById(R.id.notes_view)

        line_intrest = view.findViewById(R.id.line_intrest)
        line_fav = view.findViewById(R.id.line_fav)
        basic_information_layout = view.findViewById(R.id.basic_information_layout)
        line_height = view.findViewById(R.id.line_height)
        line_wight = view.findViewById(R.id.line_wight)
        line_body_type = view.findViewById(R.id.line_body_type)
        line_cmplexion = view.findViewById(R.id.line_cmplexion)
        line_any_disability = view.findViewById(R.id.line_any_disability)
        horoscope_information_layout = view.findViewById(R.id.horoscope_information_layout)
        line_zodiac = view.findViewById(R.id.line_zodiac)
        line_star = view.findViewById(R.id.line_star)
        line_having_dosam = view.findViewById(R.id.line_having_dosam)
        location_information_layout = view.findViewById(R.id.location_information_layout)
        line_contry_layout = view.findViewById(R.id.line_contry_layout)
        line_state_layout = view.findViewById(R.id.line_state_layout)
        line_district_layout = view.findViewById(R.id.line_district_layout)
        line_city_layout = view.findViewById(R.id.line_city_layout)
        line_lifestyle_information = view.findViewById(R.id.line_lifestyle_information)
        line_eating_habit = view.findViewById(R.id.line_eating_habit)
        line_hobbies_interests = view.findViewById(R.id.line_hobbies_interests)
        line_professional_information = view.findViewById(R.id.line_professional_information)
        line_education = view.findViewById(R.id.line_education)
        line_employed_professional = view.findViewById(R.id.line_employed_professional)
        line_mainwork_country = view.findViewById(R.id.line_mainwork_country)
        line_mainwork_state = view.findViewById(R.id.line_mainwork_state)
        line_mainwork_city = view.findViewById(R.id.line_mainwork_city)
        line_family_information = view.findViewById(R.id.line_family_information)
        line_family_status = view.findViewById(R.id.line_family_status)
        line_family_type = view.findViewById(R.id.line_family_type)
        line_family_value = view.findViewById(R.id.line_family_value)
        line_father_name = view.findViewById(R.id.line_father_name)
        line_father_status = view.findViewById(R.id.line_father_status)
        line_mother_name = view.findViewById(R.id.line_mother_name)
        line_mother_status = view.findViewById(R.id.line_mother_status)
        line_other_information = view.findViewById(R.id.line_other_information)
        line_asset_detail = view.findViewById(R.id.line_asset_detail)
        line_expectation_details = view.findViewById(R.id.line_expectation_details)

        line_report = view.findViewById(R.id.line_report)
        line_call = view.findViewById(R.id.line_call)
        line_block = view.findViewById(R.id.line_block)

        // All seven views share MatchFullViewClickHandler, and the integer is the only thing that
        // tells their taps apart. Codes 0 to 6 are each used once here.
        line_block.setOnClickListener(MatchFullViewClickHandler(this, 0))
        line_report.setOnClickListener(MatchFullViewClickHandler(this, 1))

        notes.setOnClickListener(MatchFullViewClickHandler(this, 2))
        fav.setOnClickListener(MatchFullViewClickHandler(this, 3))
        line_fav.setOnClickListener(MatchFullViewClickHandler(this, 4))
        retry.setOnClickListener(MatchFullViewClickHandler(this, 5))
        matching_show.setOnClickListener(MatchFullViewClickHandler(this, 6))



    }

    /**
     * Finishes the host activity rather than popping this fragment.
     */
    private fun onBackClick(it: View?) {
        requireActivity().finish()
    }

    private fun onPhotoRequestClick(view: View?) {
        // The branch is chosen by comparing the label with fixed English strings. A label that
        // matches none of the three leaves the tap without effect.
        if (photo_req_btn.text.toString() == "Request to Photo") {
            // When neither plan_available nor livePlan is "1" on the first list fragment,
            // Mat_Utils.pay_dia is shown with "2" in place of the request dialog.
            if (Mat_Match_List_New.get_fragments[0].plan_available != "1"
                && Mat_Match_List_New.get_fragments[0].livePlan != "1"
            ) {
                Mat_Utils.pay_dia(requireContext(), "2")
            } else {
                photo_req_fun()
            }
        } else if (photo_req_btn.text.toString() == "Approve photo request") {
            val aDialog = androidx.appcompat.app.AlertDialog.Builder(requireContext())
            aDialog.setMessage(R.string.accept_request)
            // Deny sends status "3" and accept sends "2", both with action photo_request_action
            // and the button's tag as "view_id". Either answer reloads the profile through
            // first_load.
            aDialog.setNegativeButton(R.string.deny) { dialog, which ->
                if (Mat_Utils.isNetworkAvailable(requireContext())) {
                    Mat_Match_List_New.photo_accept(
                        requireContext(),
                        "photo_request_action",
                        "view_id",
                        photo_req_btn.tag.toString(),
                        "3",
                        object : CustomCallback {
                            override fun onSucess(value: MutableList<Mat_Delete_Report_Verify>) {
                                first_load()
                            }
                        })
                } else {
                    ToastHelper.makeResToastAlt(requireContext(), R.string.internet_toast).show()
                }
            }
            aDialog.setPositiveButton(R.string.accept) { dialog, which ->
                if (Mat_Utils.isNetworkAvailable(requireContext())) {
                    Mat_Match_List_New.photo_accept(
                        requireContext(),
                        "photo_request_action",
                        "view_id",
                        photo_req_btn.tag.toString(),
                        "2",
                        object : CustomCallback {
                            override fun onSucess(value: MutableList<Mat_Delete_Report_Verify>) {
                                first_load()
                            }
                        })
                } else {
                    ToastHelper.makeResToastAlt(requireContext(), R.string.internet_toast).show()
                }
            }

            aDialog.create().show()
        } else if (photo_req_btn.text.toString() == "Upload Your Photo") {
            val intent = Intent(requireContext(), Mat_Registration_New::class.java)
            intent.putExtra("via", "edit_ok")
            intent.putExtra("edit", "yes")
            intent.putExtra("page", 3)
            intent.putExtra("full_view", "yes")
            intent.putExtra("load_data", "yes")
            startActivity(intent)
        }
    }

    private fun onAppBarOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // The bar counts as collapsed only when |offset| equals totalScrollRange. With a range of
        // 300, an offset of -300 gives 0 and fills in the title and last login, while -299 gives 1
        // and clears them.
        if (abs(verticalOffset) - appBarLayout.totalScrollRange == 0) {
            // The entry is cast to Mat_Get_Filter_Profiles to read viewName; an entry of another
            // type throws ClassCastException.
            titile.text = (Mat_Matched_profile.get_match_profiles[pos] as Mat_Get_Filter_Profiles).viewName
            if (last_log != null && last_log!!.isNotEmpty()) {
                last_login.text = ("Last Login : " + Mat_Utils.date_formate(last_log!!))
            }

            // Collapsed, the toolbar gets a solid colour; expanded, it goes back to the
            // mat_tool_back drawable.
            toolbar.setBackgroundColor(Color.parseColor("#FF5769"))
        } else {
            toolbar.title = ""
            titile.text = ""
            last_login.text = ""
            toolbar.setBackgroundResource(R.drawable.mat_tool_back)
        }
    }

    // Opens the full-size photo viewer unless the first image is a placeholder avatar or protected
    private fun onProfilePhotoClick(view: View?) {
        if (img_List.size != 0) {
            // Only the first entry is checked, by substring, against three placeholder file names.
            // If index 0 is a real photo, the viewer opens even when later entries are
            // placeholders.
            if (!img_List[0].contains("avatar-1.png")
                && !img_List[0].contains("avatar-2.png")
                && !img_List[0].contains("protected.png")
            ) {
                if (Mat_Utils.isNetworkAvailable(requireContext())) {
                    val intent = Intent(requireContext(), Mat_Image_show::class.java)
                    // "img" carries the list's toString form, such as "[a, b]", and the viewer
                    // starts at position 0.
                    intent.putExtra("img", "" + img_List)
                    intent.putExtra("name", "" + pro_name.text)
                    intent.putExtra("pos", 0)
                    intent.putExtra("via", "pro")
                    intent.putExtra(
                        "loadid",
                        "" + (Mat_Matched_profile.get_match_profiles[pos] as Mat_Get_Filter_Profiles).id
                    )
                    intent.putExtra("marital", "" + marri_status)
                    intent.putExtra("mari_name", "" + pro_maritai_status.text)
                    intent.putExtra("call_time", "" + call_time)
                    intent.putExtra("call_time_message", "" + call_time_message)
                    intent.putExtra("mob", "" + mob1)
                    intent.putExtra("mob_one", "" + mob2)
                    intent.putExtra("tag", "" + pro_mobile.tag)
                    intent.putExtra("show", "yes")
                    // Example: a birth text of "25 Yrs" and a height of "5'4" give the age "25 Yrs
                    // | 5'4"; an empty height sends the birth text alone.
                    if (pro_height.text.toString() != "") {
                        intent.putExtra("age", "${pro_date_of_birth.text} | ${pro_height.text}")
                    } else {
                        intent.putExtra("age", "" + pro_date_of_birth.text)
                    }
                    startActivity(intent)
                } else {
                    ToastHelper.makeResToast(R.string.internet_toast, requireContext()).show()
                }
            }
        }
    }

    private fun onPayDialogClose(confirm: Dialog) {
        confirm.dismiss()
    }

    private fun onPayOfferButtonClick(show: String, confirm: Dialog, button_url: String, view: View?) {
        // show selects the action; pay_dia_log_offer used the same value to set the button's
        // label.
        when (show) {
            "share" -> {
                confirm.dismiss()
                // The package com.whatsapp is tried before com.whatsapp.w4b. The first installed
                // one receives the offer link, and return skips the rest; when neither is
                // installed, pay_dia_whatsapp is shown.
                if (Mat_Utils.appInstalledOrNot(requireContext(), "com.whatsapp")) {
                    val sendIntent = Intent()
                    sendIntent.action = Intent.ACTION_SEND
                    sendIntent.setPackage("com.whatsapp")
                    sendIntent.type = "text/*"
                    sendIntent.putExtra(
                        Intent.EXTRA_SUBJECT,
                        requireContext().resources.getString(R.string.app_name_tamil_one)
                    )
                    sendIntent.putExtra(Intent.EXTRA_TEXT, button_url)
                    // Launching through mLauncher brings the share's result back, and a RESULT_OK
                    // then runs the payment check with already_shared set.
                    mLauncher.launch(sendIntent)
                    return
                }
                if (Mat_Utils.appInstalledOrNot(requireContext(), "com.whatsapp.w4b")) {
                    val sendIntent = Intent()
                    sendIntent.action = Intent.ACTION_SEND
                    sendIntent.setPackage("com.whatsapp.w4b")
                    sendIntent.type = "text/*"
                    sendIntent.putExtra(
                        Intent.EXTRA_SUBJECT,
                        requireContext().resources.getString(R.string.app_name_tamil_one)
                    )
                    sendIntent.putExtra(Intent.EXTRA_TEXT, button_url)
                    mLauncher.launch(sendIntent)
                    return
                }
                Mat_Utils.pay_dia_whatsapp(requireContext())
            }
            "no" -> {
                confirm.dismiss()
            }
            "claim_plan" -> {
                // An empty button_url only closes the dialog. Otherwise the claim is sent, and the
                // dialog stays open until onServerSuccess closes it and reloads the profile.
                if (button_url == "") {
                    confirm.dismiss()
                    return
                }
                freePlanClaim(requireContext(), button_url, object : CustomCallback {
                    override fun onServerSuccess(jsonObject: JsonObject) {
                        confirm.dismiss()
                        first_load()
                    }
                })
            }
            else -> {
                // Any other show value opens the plan page, this time with "what" set to "0".
                if (Mat_Utils.isNetworkAvailable(requireContext())) {
                    confirm.dismiss()
                    val i3 = Intent(
                        requireContext(),
                        Mat_Payment_Activity::class.java
                    )
                    i3.putExtra("what", "0")
                    i3.putExtra(
                        "link",
                        Mat_Utils.Payment_URL + "plan/1/" + "?userid=" + sp.getString(
                            requireContext(),
                            "user_id"
                        ) + "&app_via=" + Mat_Utils.getOtherAppContentFromMetaData(
                            requireContext()
                        ) +
                                "&show_pan=1&loadid=0&v_code=" + sp.getString(
                            requireContext(),
                            "v_code"
                        ) + "&langID=" + sp.getString(requireContext(), "mat_lang") + "&payment_version=" + "1"
                    )
                    startActivity(i3)
                } else {
                    ToastHelper.makeResToastAlt(requireContext(), R.string.internet_toast).show()
                }
            }
        }
    }

    /**
     * Asks before sending a photo request. Yes sends action photo_request with the button's tag
     * under "rid" and reloads on success; no only dismisses.
     */
    private fun photo_req_fun() {

        val aDialog = androidx.appcompat.app.AlertDialog.Builder(requireContext())
        aDialog.setMessage(R.string.request_photo)
        aDialog.setNegativeButton(resources.getString(R.string.no)) { dialog, which -> dialog.dismiss() }
        aDialog.setPositiveButton(resources.getString(R.string.yes)) { dialogInterface, which ->
            if (Mat_Utils.isNetworkAvailable(requireContext())) {
                Mat_Match_List_New.fav_interest(
                    requireContext(),
                    "photo_request",
                    "rid",
                    photo_req_btn.tag.toString(),
                    "",
                    object : CustomCallback {
                        override fun onSucess(value: MutableList<Mat_Delete_Report_Verify>) {
                            first_load()
                        }
                    })

            } else {
                ToastHelper.makeResToastAlt(
                    requireContext(),
                    R.string.internet_toast
                ).show()
            }

        }
        val dialog = aDialog.create()

        dialog.show()
    }

    private fun onMenuVisibilityChanged() {
        // The activity and isAdded checks skip the load when the delayed post from
        // setMenuVisibility runs after the fragment has left its activity.
        if ((activity != null) && (isAdded())) {
            first_load()
        }

    }

    private fun showJathagamAlert() {
        // The first call always asks and records first_time_permission_call=1. Later calls ask
        // again, open app settings when no rationale would show, or start the download at once
        // when permission is already granted.
        if (sp.getInt(requireActivity(), "first_time_permission_call") == 0) {
            mPermissionResult.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            sp.putInt(requireActivity(), "first_time_permission_call", 1)
        } else if (ContextCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            if (!ActivityCompat.shouldShowRequestPermissionRationale(
                    requireActivity(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            ) {
                // The user has permanently denied the permission, so open the app settings
                val intent = Intent()
                intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                intent.addCategory(Intent.CATEGORY_DEFAULT)
                intent.data = Uri.parse("package:" + requireActivity().packageName)
                // NEW_TASK, NO_HISTORY and EXCLUDE_FROM_RECENTS keep the settings screen out of
                // this task and out of recents.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                startActivity(intent)
            } else {
                mPermissionResult.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
        } else {
            down_jathagam()
        }
    }

    private fun onStoragePermissionCancel(dialog: DialogInterface) {
        dialog.dismiss()
    }

    fun freePlanClaim(context: Context, id: String?, customCallback: CustomCallback) {
        // The progress dialog is shown before the call and dismissed in both callbacks.
        val progressDialog: ProgressDialog = ProgressDialog.show(context, null, context.resources.getString(R.string.loading))
        progressDialog.setCancelable(false)

        val service: Get_Details_Api = Mat_ServerInstance.get().create(Get_Details_Api::class.java)

        // The !! throws on a null id once the progress dialog is already showing.
        val call = service.getClaimOffer(id!!)
        call.enqueue(object : Callback<List<Mat_Delete_Report_Verify>> {
            override fun onResponse(call: Call<List<Mat_Delete_Report_Verify>>, response: Response<List<Mat_Delete_Report_Verify>>) {
                progressDialog.dismiss()
                val body = response.body()
                if (response.isSuccessful && !body.isNullOrEmpty()) {
                    // On a successful response with a non-empty body, Gson turns the first element
                    // into a JsonObject for onServerSuccess. An unsuccessful or empty reply gets
                    // the network toast instead.
                    customCallback.onServerSuccess(Gson().toJsonTree(body[0]).asJsonObject)
                } else {
                    Toast.makeText(context, context.resources.getString(R.string.check_your_network_connection), Toast.LENGTH_LONG).show()
                }
            }

            // A transport failure shows the same network toast as an empty reply.
            override fun onFailure(call: Call<List<Mat_Delete_Report_Verify>>, t: Throwable) {
                progressDialog.dismiss()
                Toast.makeText(context, context.resources.getString(R.string.check_your_network_connection), Toast.LENGTH_LONG).show()
            }
        })
    }

    fun calculatePartner(partnerPrefer: String?, columnName: String, tableName: String): Boolean {
        // A null, blank or "0" preference counts as no preference and matches. Otherwise the
        // user's stored value in columnName must share at least one comma-separated id with it.
        // Example: "3, 5" and a stored "5,7" split into 3,5 and 5,7, both contain 5, so the result
        // is true.
        if (partnerPrefer == null) {
            return true
        }
        if (partnerPrefer.trim().isEmpty()) {
            return true
        }
        if (partnerPrefer.trim() == "0") {
            return true
        }
        val mPrefsMainRetrieve = sp.getString(requireContext(), "user_id")
        // The user's userid row is read from tableName. With no row, flag stays false.
        val cursor = mydatabase.rawQuery("select $columnName from $tableName where userid = $mPrefsMainRetrieve", null)
        var flag = false

        if (cursor != null && cursor.count > 0) {
            cursor.moveToFirst()

            // A stored value that is blank after trimming gives false, even though a blank
            // preference on the other side gives true.
            if (cursor.getString(0).trim().isEmpty()) {
                cursor.close()
                return false
            }

            // A value containing '[' goes through Mat_Partnerprefrence.remove_array before spaces
            // are removed and the value is split on commas.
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
                for (partnerPrefered in partnerPreferedIDS) {
                    if (userPrefered == partnerPrefered) {
                        flag = true
                        // break leaves only the inner loop. The outer loop keeps going, but once
                        // flag is true it can't turn false again.
                        break
                    }
                }
            }
        }

        cursor?.close()
        return flag
    }

    fun calculatePartner_education(partnerPrefer: String?, s: String?): Boolean {
        // Matches the preference against the list in s instead of a stored column. Here "0" is
        // compared without trimming, so " 0 " is split and matched as an id, and a null s makes
        // the !! throw.
        if (partnerPrefer == null) {
            return true
        }
        if (partnerPrefer.trim().isEmpty()) {
            return true
        }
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

    /**
     * Opens the favourite note dialog. Cancel goes to DialogViewClickRouter code 19, and the save
     * button goes to ActionClickListener code 12 with the field, this fragment, id and the dialog.
     */
    fun fav(id: String?) {
        val dialog = Dialog(requireContext())
        dialog.setContentView(R.layout.mat_fav_notes)
        dialog.setCanceledOnTouchOutside(false)
        val ok = dialog.findViewById<TextView>(R.id.buttonContinue)
        val cancel = dialog.findViewById<TextView>(R.id.buttonedit_one)
        val edt: TextInputEditText = dialog.findViewById(R.id.edt_about)
        edt.setHint(R.string.write_note)
        cancel.setOnClickListener(DialogViewClickRouter(19, dialog))
        ok.setOnClickListener(ActionClickListener(edt, this, id, dialog, 12))
        dialog.show()
    }

    fun dia_log(get_text: String?) {
        // Neither back nor an outside touch closes this dialog, so its two coded buttons are the
        // only way out of it.
        payment_dialog = Dialog(requireContext(), android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth)
        payment_dialog!!.setContentView(R.layout.mat_in_active)
        payment_dialog!!.setCanceledOnTouchOutside(false)
        payment_dialog!!.setCancelable(false)
        val message = payment_dialog!!.findViewById<TextView>(R.id.message)
        val ok = payment_dialog!!.findViewById<TextView>(R.id.buttonContinue)
        val cancel = payment_dialog!!.findViewById<TextView>(R.id.buttonedit_one)
        cancel.setOnClickListener(MatchFullViewClickHandler(this, 7))
        cancel.setText(R.string.close)
        ok.setText(R.string.choose_plan)
        message.setText(get_text)
        ok.setOnClickListener(MatchFullViewClickHandler(this, 8))
        payment_dialog!!.show()
    }

    fun dia_log_photo(get_text: String?) {
        // The image is hidden, so only the message and the two coded buttons show, and the dialog
        // can't be cancelled.
        val dialog = Dialog(requireContext(), android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth)
        dialog.setContentView(R.layout.mat_female_random)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        val image = dialog.findViewById<ImageView>(R.id.img_view)
        val message = dialog.findViewById<TextView>(R.id.message)
        val ok = dialog.findViewById<TextView>(R.id.buttonContinue)
        dialog.findViewById<TextView>(R.id.buttonedit_one).setOnClickListener(MatchFullViewClickHandler(this, 14))
        image.visibility = View.GONE
        message.text = get_text
        ok.setOnClickListener(MatchFullViewClickHandler(this, 15))
        dialog.show()
    }

    /**
     * Uses the same layout as the paywall, with an alert title. card_edit uses code 12 and the
     * continue button code 13, and the dialog can't be cancelled.
     */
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
        cardEdit.setOnClickListener(MatchFullViewClickHandler(this, 12))
        ok.setOnClickListener(MatchFullViewClickHandler(this, 13))
        dialog.show()
    }

    fun dontshow() {
        // The close icon is hidden and an outside touch doesn't close the dialog, but back still
        // can, since setCancelable is left on. Ok goes to MatchFullViewDialogClickHandler code 0
        // with the dialog.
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
        cancel.setOnClickListener(DialogViewClickRouter(21, dialog))
        ok.setOnClickListener(MatchFullViewDialogClickHandler(dialog, this, 0))
        dialog.show()
    }

    fun block() {
        // Built like dontshow with the block message. Cancel goes to DialogViewClickRouter code 16
        // and Ok to MatchFullViewDialogClickHandler code 2.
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
        cancel.setOnClickListener(DialogViewClickRouter(16, dialog))
        ok.setOnClickListener(MatchFullViewDialogClickHandler(dialog, this, 2))
        dialog.show()
    }

    /**
     * back_dia and confirm_dia both run the same payment check with value; the call item picks one
     * of them but ends in the same request.
     */
    fun back_dia(value: String) {
        delete_account(value)
    }

    fun confirm_dia(value: String) {
        delete_account(value)
    }

    fun getCalNameValueOther(cal_current_employed_in: String?, tableName: String): String {
        // Reads one column of the user's row. No row, a blank value or "0" gives "Any"; a value
        // containing '[' goes through remove_array, and any other value is returned as stored.
        val cur = mydatabase.rawQuery("select $cal_current_employed_in from $tableName where userid = " + sp.getString(requireContext(), "user_id"), null)
        if (cur != null) {
            cur.moveToFirst()
        }
        val result = if (cur!!.count == 0 || cur.getString(0).trim().isEmpty() || cur.getString(0).trim() == "0") {
            "Any"
        } else {
            if (cur.getString(0).contains("[")) {
                Mat_Partnerprefrence.remove_array(cur.getString(0))
            } else {
                cur.getString(0)
            }
        }
        cur.close()
        return result
    }

    fun getCalNameValue(s: String?): String {
        var s = s
        val any: String
        // The fallback word is "Not Mention" when what_lang is "Telugu" and "Any" otherwise. Null,
        // empty or "0" return that word. Example: "0" with Telugu gives "Not Mention", and "5"
        // comes back unchanged.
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
        if (s.isEmpty() || s == "0") {
            s = any
        } else {
            if (s.contains("[")) {
                s = Mat_Partnerprefrence.remove_array(s)
            }
        }
        return s
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // The menu is cleared first, so items added earlier by the activity or another fragment do
        // not stay next to fragment_menu.
        menu.clear()
        inflater.inflate(R.menu.fragment_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreate(arr_save_instance: Bundle?) {
        super.onCreate(arr_save_instance)

        setHasOptionsMenu(true)
        val arr = arguments
        // requireArguments throws for a fragment built without arguments; a bundle without "pos"
        // reads as 0.
        pos = requireArguments().getInt("pos")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {


        // attachToRoot is false because the container adds the returned view itself.
        val view = inflater.inflate(R.layout.mat_other_profile, container, false)
        // The app language is set before any resources are read in this view.
        Mat_Utils.local_lang(requireContext())
        // MODE_PRIVATE keeps the "matrimony" database file private to the app.
        if (!::mydatabase.isInitialized || !mydatabase.isOpen) {
            mydatabase = requireContext().openOrCreateDatabase("matrimony", Context.MODE_PRIVATE, null)
        }
        db = Matching_DataBaseHelper(requireContext())

        toolbar = view.findViewById(R.id.toolbar)
        collapsingToolbarLayout = view.findViewById(R.id.toolbar_layout)
        // The collapsing layout's own title is off; titile shows the name instead, only while the
        // bar is collapsed.
        collapsingToolbarLayout.setTitleEnabled(false)
        toolbar.setTitle("")
        (requireContext() as AppCompatActivity).setSupportActionBar(toolbar)

        // The toolbar also gets fragment_menu inflated directly, besides the copy that
        // onCreateOptionsMenu builds for the support action bar.
        toolbar.inflateMenu(R.menu.fragment_menu)


        var action_bar = (requireContext() as AppCompatActivity).supportActionBar
        // The !! relies on setSupportActionBar having just installed the toolbar as the action
        // bar.
        action_bar!!.setDisplayHomeAsUpEnabled(true)

        toolbar.setNavigationOnClickListener {
            onBackClick(it)
        }

        // sp is created here, after the database has opened and before any handler below can read
        // it.
        sp = Mat_SharedPreference()

        photo_req_btn = view.findViewById(R.id.photo_req_btn)
        action_call_btn = view.findViewById(R.id.action_call_btn)
        line_action_call_btn = view.findViewById(R.id.line_action_call_btn)
        horo_download = view.findViewById(R.id.horo_download)
        horo_view = view.findViewById(R.id.horo_view)


        // Must run before the listeners below, which use photo_req_btn, app_bar and
        // full_view_image.
        intialize_variyable(view)


        // The photo button's two versions differ: the one kept is onPhotoRequestClick, which reads the
        // labels and id tag that the profile's load callback sets.
        photo_req_btn.setOnClickListener { onPhotoRequestClick(it) }

        // Show the title only while the app bar is fully collapsed
        app_bar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            if(abs(verticalOffset) - appBarLayout!!.totalScrollRange == 0) {
                titile.visibility = View.VISIBLE
            }else {
                titile.visibility = View.INVISIBLE
            }
        })


        // The tap always reaches onProfilePhotoClick, whose checks decide whether the viewer
        // opens.
        full_view_image.setOnClickListener { onProfilePhotoClick(it) }

        return view
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handles the toolbar menu items; always reports the item as consumed
        when (item.itemId) {
            R.id.action_dont_show -> if (Mat_Utils.isNetworkAvailable(requireContext())) {
                dontshow()
            } else {
                ToastHelper.makeResToastAlt(requireContext(), R.string.internet_toast).show()
            }
            R.id.action_block -> if (Mat_Utils.isNetworkAvailable(requireContext())) {
                block()
            } else {
                ToastHelper.makeResToastAlt(requireContext(), R.string.internet_toast).show()
            }
            R.id.action_report -> if (Mat_Utils.isNetworkAvailable(requireContext())) {
                val intent = Intent(requireContext(), Mat_Report_Profile::class.java)
                intent.putExtra("id", "" + Mat_Matched_profile.get_match_profiles.get(pos).id)
                intent.putExtra("name", "" + Mat_Matched_profile.get_match_profiles.get(pos).viewName)
                intent.putExtra("pro_id", "" + pro_profile_id.text)
                startActivity(intent)
            } else {
                ToastHelper.makeResToastAlt(requireContext(), R.string.internet_toast).show()
            }
            R.id.action_report1 -> if (Mat_Utils.isNetworkAvailable(requireContext())) {
                val url = ActivityHelpers.getMatchPreference(this, "requireContext()", sp, "mat_lang")
                val Url = Mat_Utils.URL_FQA + "langID=" + url
                Mat_Utils.loadUrlInWebViewprivacy(Url, requireContext())
            } else {
                ToastHelper.makeResToastAlt(requireContext(), R.string.internet_toast).show()
            }
            // The call item: when pro_mobile's tag is "Show", it runs the payment check first.
            // Otherwise it dials only while mobile_show reads one of three fixed call labels.
            R.id.action_block1 -> {
                if (ActivityHelpers.tagEquals(pro_mobile, "Show")) {
                    if (Mat_Utils.isNetworkAvailable(requireContext())) {
                        // A tag of "1" picks confirm_dia and any other tag back_dia; both send
                        // delete_account("").
                        if (pro_maritai_status.tag=="1"){
                            confirm_dia("")
                        }
                        else{
                            back_dia("")
                        }
                    } else {
                        ToastHelper.makeResToastAlt(requireContext(), R.string.internet_toast).show()
                    }
                } else {

                    if (ActivityHelpers.textEquals(mobile_show , "CALL") || ActivityHelpers.textEquals(mobile_show , "அழைக்க") ||
                        ActivityHelpers.textEquals(mobile_show , "కాల్ చేయండి")) {
                      // With call_time "1", the pro_mobile text is dialled, followed by a comma
                      // and the alternate number when one is shown. Any other call_time shows
                      // call_time_message instead.
                      if (call_time == "1") {
                            if (pro_alter_mobile.text.toString() == "") {
                                Mat_Utils.call_number(pro_mobile.text.toString(), requireContext())
                            } else {
                                Mat_Utils.call_number(pro_mobile.text.toString() + "," + pro_alter_mobile.text, requireContext())
                            }
                        } else {
                            pay_dia_log(call_time_message)
                        }
                    }
                }
            }
        }
        return true
    }

    fun interest_fun() {
        if (Mat_Utils.isNetworkAvailable(requireContext())) {
            // Both views stay unclickable until the no callback, the ab.q callback or the
            // interest request's answer restores them.
            intrest.isClickable = false
            line_intrest.isClickable = false
            // Only a tag of "0" opens the dialog. With any other tag, both views have already been
            // locked and the method ends without showing a dialog.
            if (intrest.tag=="0"){
                // The same check as the outer one, made again just before the dialog is built.
                if (Mat_Utils.isNetworkAvailable(requireContext())){

                    val ab= androidx.appcompat.app.AlertDialog.Builder(requireContext())

                    ab.setTitle(resources.getString(R.string.please_con))
                    ab.setMessage(resources.getString(R.string.interest_msg))
                    ab.setPositiveButton(R.string.yes) { dialog, which -> interestConfirmClick(dialog, which) }
                    ab.setNegativeButton(R.string.no) { _, _ ->
                        intrest.isClickable = true
                        line_intrest.isClickable = true
                    }

                    ab.setOnCancelListener {
                        intrest.isClickable = true
                        line_intrest.isClickable = true
                    }
                    ab.create().show()
                }
                else {

                    ToastHelper.makeResToastAlt(requireContext(), R.string.internet_toast).show()

                }
            }

        } else {
            ToastHelper.makeResToastAlt(requireContext(), R.string.internet_toast).show()
        }

    }

    /**
     * Yes passes requst to mainFavClick, which opens the favourite note dialog with requst as the
     * id; no only dismisses.
     */
    fun main_fav(requst: String) {

        val ab= androidx.appcompat.app.AlertDialog.Builder(requireContext())
        ab.setTitle(R.string.app_name_tamil)

        ab.setMessage(R.string.add_fav_note)

        ab.setNegativeButton(resources.getString(R.string.no)) { dialog, _ -> dialog.dismiss() }
        ab.setPositiveButton(resources.getString(R.string.yes)) { dialog, which -> mainFavClick(this, requst, dialog, which) }

        ab.create().show()

    }

    /**
     * Plain message dialog with a single OK that dismisses it.
     */
    fun msg_dia(string: String) {

        val ab= androidx.appcompat.app.AlertDialog.Builder(requireContext())

        ab.setTitle(R.string.app_name_tamil)

        ab.setMessage(string)

        ab.setNegativeButton(resources.getString(R.string.ok)) { dialog, _ -> dialog.dismiss() }


        ab.create().show()

    }

    override fun onDestroy() {
        // The isInitialized check covers a fragment destroyed before onCreateView ever opened the
        // database.
        if (::mydatabase.isInitialized) {
            mydatabase.close()
        }
        super.onDestroy()
    }

    override fun onResume() {
        // Each flag is cleared as soon as it is seen, so every action runs once per setting.
        // Example: coming back with "pay" and "photo_reload" both "yes" calls first_load twice,
        // once per flag.
        if (sp.getString(requireContext(), "pay") == "yes") {
            sp.putString(requireContext(), "pay", "")
            // run on a null payment_dialog does nothing, so this step is skipped when dia_log
            // never ran.
            payment_dialog?.run {
                if (payment_dialog?.isShowing == true) {
                    payment_dialog?.dismiss()
                }
            }
            first_load()
        } else if (sp.getString(
                requireContext(),
                "full_view_reload"
            ) == "yes"
        ) {
            // "full_view_reload" is checked only when "pay" was not "yes"; when both are set, it
            // stays "yes" until the next resume.
            sp.putString(requireContext(), "full_view_reload", "")
            first_load()
        }

        if (sp.getString(requireContext(), "pay_interest") == "yes") {
            // interest_fun runs before the flag is cleared, and it only shows its dialog when
            // intrest's tag is "0".
            interest_fun()
            sp.putString(requireContext(), "pay_interest", "")
        }
        if (sp.getString(requireContext(), "pay_photo") == "yes") {
            photo_req_fun()
            sp.putString(requireContext(), "pay_photo", "")
        }
        if (sp.getString(
                requireContext(),
                "photo_reload"
            ) == "yes"
        ) {
            sp.putString(requireContext(), "photo_reload", "")
            first_load()
        }
        super.onResume()
    }

    fun pay_dia_log(str: String?) {
        // A single OK message. card_edit is hidden, and the button goes to DialogViewClickRouter
        // code 18 with the dialog.
        val dialog =
            Dialog(requireContext(), android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth)
        dialog.setContentView(R.layout.mat_in_active)

        val msg = dialog.findViewById(R.id.message) as TextView
        val buContinue = dialog.findViewById(R.id.buttonContinue) as TextView
        val note_title = dialog.findViewById(R.id.note_title) as TextView

        val card_edit = dialog.findViewById(R.id.card_edit) as CardView
        card_edit.visibility = View.GONE

        note_title.text = resources.getString(R.string.alert)

        buContinue.text = resources.getString(R.string.ok)

        msg.text = str

        buContinue.setOnClickListener(DialogViewClickRouter(18, dialog))

        dialog.show()
    }

    fun pay_dia_log_offer(str: String?, occupation: String?, button_url: String, show: String) {
        val dialog =
            Dialog(requireContext(), android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth)
        dialog.setContentView(R.layout.mat_in_active)

        val msg = dialog.findViewById(R.id.message) as TextView
        val buContinue = dialog.findViewById(R.id.buttonContinue) as TextView
        val note_title = dialog.findViewById(R.id.note_title) as TextView

        val card_edit = dialog.findViewById(R.id.card_edit) as CardView
        card_edit.visibility = View.GONE

        note_title.text = resources.getString(R.string.alert)

        // The label follows show: "claim_plan" uses occupation as the label, "no" shows OK,
        // "share" shows SHARE NOW, and anything else shows choose_plan.
        when (show) {
            "claim_plan" -> {
                buContinue.text = occupation
            }
            "no" -> {
                buContinue.text = resources.getString(R.string.ok)
            }
            "share" -> {
                buContinue.text = "SHARE NOW"
            }
            else -> {
                buContinue.setText(R.string.choose_plan)
            }
        }

        msg.text = str

        // ActionClickListener with code 13 gets show, the dialog, button_url and this fragment,
        // the same values onPayOfferButtonClick works with.
        buContinue.setOnClickListener(ActionClickListener(show, dialog, button_url, this, 13))

        dialog.show()
    }

    /**
     * Scores the rasi and star pairing of the user and this profile. The user's gender, rasi id
     * and star id come from the local profile tables and their names from db; the profile's two
     * strings arrive as "A - B", and their second part is used.
     */
    fun porutham_check(user_rasi: String, user_nathi: String) {
        val value: String
        var profile_star: String
        var profile_sta: String
        try {
            // requireContext throws once the fragment is detached, and returning here skips the
            // scoring for a fragment that has left its activity.
            requireContext()
        } catch (e: Exception) {
            return
        }
        var c: Cursor = mydatabase.rawQuery(
            "select * from profile where userid='" + sp.getString(
                requireContext(),
                "user_id"
            ) + "'", null
        )

        var gender = ""
        if (c.count != 0) {
            c.moveToFirst()
            // gender_id stays "" when the user has no profile row, and then no query below runs.
            gender = c.getString(c.getColumnIndexOrThrow("gender_id"))
        }
        c.close()

        var rasi = ""
        var star = ""

        c = mydatabase.rawQuery(
            "select rasi_id,natchathiram_id from profile_two where userid='" + sp.getString(
                requireContext(),
                "user_id"
            ) + "'", null
        )

        if (c.count != 0) {
            c.moveToFirst()
            rasi = c.getString(c.getColumnIndexOrThrow("rasi_id"))
            star = c.getString(c.getColumnIndexOrThrow("natchathiram_id"))
        }
        c.close()


        var c1: Cursor = db.getQry("SELECT * FROM rasi WHERE id = " + DatabaseUtils.sqlEscapeString(rasi) + " ")

        profile_sta = ""
        if (c1.count != 0) {
            profile_sta = c1.getString(c1.getColumnIndexOrThrow("tamil"))
        }

        c = db.getQry("SELECT * FROM star WHERE id = " + DatabaseUtils.sqlEscapeString(star) + " ")

        profile_star = ""
        if (c.count != 0) {
            profile_star = c.getString(c.getColumnIndexOrThrow("tamil"))
        }

        val vvalue = user_rasi.trim { it <= ' ' }

        // Any of the four trimmed strings with one character or fewer hides matching_lay.
        if (vvalue.length > 1) {
            val vvalue1 = profile_sta.trim { it <= ' ' }

            if (vvalue1.length > 1) {
                val vvalue2 = user_nathi.trim { it <= ' ' }

                if (vvalue2.length > 1) {
                    val vvalue3 = profile_star.trim { it <= ' ' }

                    if (vvalue3.length > 1) {
                        matching_lay.visibility = View.VISIBLE

                        // Example: "A - B" gives "B". A string without " - " throws
                        // IndexOutOfBoundsException, even though the length checks above accept
                        // it.
                        value = user_rasi.split(Pattern.compile(" - ").toRegex())
                            .toTypedArray()[1]

                        val star_value = user_nathi.split(Pattern.compile(" - ").toRegex())
                            .toTypedArray()[1]

                        var qry: Cursor? = null
                        // Gender "1" puts the profile's pair as p and the user's as p1, and "2"
                        // swaps them, so the ids are ordered by gender. Any other gender leaves
                        // qry null and hides matching_lay.
                        if (gender == "1") {
                            qry = db.getQry(
                                "SELECT p.id as id1, p1.id as id2 FROM rasi_star p, rasi_star p1 WHERE p.rasi = " + DatabaseUtils.sqlEscapeString(value) + " AND p.star = " + DatabaseUtils.sqlEscapeString(star_value) + " AND p1.rasi = " + DatabaseUtils.sqlEscapeString(profile_sta) + " AND p1.star = " + DatabaseUtils.sqlEscapeString(profile_star)
                            )
                        } else if (gender == "2") {
                            qry = db.getQry(
                                "SELECT p.id as id1, p1.id as id2 FROM rasi_star p, rasi_star p1 WHERE p.rasi = " + DatabaseUtils.sqlEscapeString(profile_sta) + " AND p.star = " + DatabaseUtils.sqlEscapeString(profile_star) + " AND p1.rasi = " + DatabaseUtils.sqlEscapeString(value) + " AND p1.star = " + DatabaseUtils.sqlEscapeString(star_value)
                            )
                        }

                        if (qry != null) {
                            if (qry.count != 0) {
                                // The nid is id1, a dot, then id2; for example, ids 14 and 27 give
                                // "14.27".
                                val mg = qry.getString(qry.getColumnIndexOrThrow("id1")) + "." + qry.getString(
                                    qry.getColumnIndexOrThrow("id2")
                                )

                                c1 = db.getQry("select  mark,title from porutham where nid = " + DatabaseUtils.sqlEscapeString(mg))

                                if (c1.count != 0) {
                                    c1.moveToFirst()
                                    // getString(1) reads title, the second column of the
                                    // "mark,title" select.
                                    val mark1 = c1.getString(1)
                                    val num = Util.stringOf(mark1)
                                    // Each digit of the mark is one porutham's score; the total is out of 12
                                    var addup = 0
                                    // Example: "101110011011" sums to 8 and is shown as 8/12. A
                                    // character that is not a digit makes toInt throw
                                    // NumberFormatException.
                                    for (element in num) {
                                        val nums = element.toString()
                                        addup += nums.toInt()
                                    }

                                    pro_matching.text = "$addup/12"

                                }
                            } else {
                                // No rasi_star pair for these names hides the score; a pair with
                                // no porutham row leaves pro_matching as it was.
                                matching_lay.visibility = View.GONE
                            }
                        } else {
                            matching_lay.visibility = View.GONE
                        }
                    } else {
                        matching_lay.visibility = View.GONE
                    }
                } else {
                    matching_lay.visibility = View.GONE
                }
            } else {
                matching_lay.visibility = View.GONE
            }
        } else {
            matching_lay.visibility = View.GONE
        }
    }

    fun porutham_check_telugu(s_star: String, n_rasi: String) {
        // Same guard as porutham_check, with the stack trace printed before the method returns.
        try {
            requireContext()
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }
        var myGender_id = ""
        var his_rasi_id = ""
        var his_stars_id = ""
        var my_rasi_id = ""
        var my_stars_id = ""

        // The local profile queries bind user_id as an argument instead of building it into the
        // SQL text.
        val c = mydatabase.rawQuery(
            "select * from profile where userid=?",
            arrayOf(sp.getString(requireContext(), "user_id"))
        )
        if (c.count != 0) {
            c.moveToFirst()
            myGender_id = c.getString(c.getColumnIndexOrThrow("gender_id"))
        }

        c.close()
        val c1 = mydatabase.rawQuery(
            "select rasi_id,natchathiram_id from profile_two where userid=?",
            arrayOf(sp.getString(requireContext(), "user_id"))
        )

        if (c1.count != 0) {
            c1.moveToFirst()
            my_rasi_id = c1.getString(c1.getColumnIndexOrThrow("rasi_id"))
            my_stars_id = c1.getString(c1.getColumnIndexOrThrow("natchathiram_id"))
        }
        c1.close()
        // The user's rasi and star ids are replaced by their names from the "telugu" column; a
        // missing row gives "", which fails the length check below.
        val c2 = db.getQry("SELECT * FROM rasi WHERE id = '$my_rasi_id' ")
        my_rasi_id = if (c2.count != 0) {
            c2.moveToFirst()
            c2.getString(c2.getColumnIndexOrThrow("telugu"))
        } else {
            ""
        }
        c2.close()
        val c3 = db.getQry("SELECT * FROM star WHERE id = '$my_stars_id' ")
        my_stars_id = if (c3.count != 0) {
            c3.moveToFirst()
            c3.getString(c3.getColumnIndexOrThrow("telugu"))
        } else {
            ""
        }
        c3.close()
        if (s_star.trim { it <= ' ' }.length > 1 && my_rasi_id.trim { it <= ' ' }.length > 1
            && n_rasi.trim { it <= ' ' }.length > 1 && my_stars_id.trim { it <= ' ' }.length > 1
        ) {
            matching_lay.visibility = View.VISIBLE
            // quotes are doubled so the values stay literals inside the queries below
            his_stars_id = s_star.split(" - ").toTypedArray()[1].replace("'", "''")
            his_rasi_id = n_rasi.split(" - ").toTypedArray()[1].replace("'", "''")

            var idCursor: Cursor? = null
            // Gender "1" puts the profile's pair as p and the user's as p1, and "2" swaps them;
            // the second part of s_star is compared with telugu_rasi and the second part of n_rasi
            // with telugu_star.
            if (myGender_id == "1") {
                idCursor = db.getQry("SELECT p.id as id1, p1.id as id2 FROM rasi_star p, rasi_star p1 WHERE p.telugu_rasi = '" + his_stars_id + "' AND p.telugu_star = '" + his_rasi_id + "' AND p1.telugu_rasi = '" + my_rasi_id + "' AND p1.telugu_star = '" + my_stars_id + "'")
            } else if (myGender_id == "2") {
                idCursor = db.getQry("SELECT p.id as id1, p1.id as id2 FROM rasi_star p, rasi_star p1 WHERE p.telugu_rasi = '" + my_rasi_id + "' AND p.telugu_star = '" + my_stars_id + "' AND p1.telugu_rasi = '" + his_stars_id + "' AND p1.telugu_star = '" + his_rasi_id + "'")
            }
            if (idCursor != null) {
                if (idCursor.count != 0) {
                    idCursor.moveToFirst()
                    val key = idCursor.getString(idCursor.getColumnIndexOrThrow("id1")) + "." + idCursor.getString(
                        idCursor.getColumnIndexOrThrow(
                            "id2"
                        )
                    )
                    val valueCursor = db.getQry("select value from porutham_telugu where nid = '$key'")
                    if (valueCursor.count != 0) {
                        valueCursor.moveToFirst()
                        val value = valueCursor.getString(valueCursor.getColumnIndexOrThrow("value"))
                        // The stored value is shown as it is, with no summing, unlike
                        // porutham_check.
                        pro_matching.text = "No.of.Matching : $value"
                    }
                    valueCursor.close()
                } else {
                    matching_lay.visibility = View.GONE
                }
                idCursor.close()
            } else {
                matching_lay.visibility = View.GONE
            }
        } else {
            matching_lay.visibility = View.GONE
        }
    }

    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        // The 1 ms post loads the page's profile on a later message instead of inside this
        // callback; Looper.myLooper()!! requires the caller to be on a looper thread.
        if (menuVisible) {
            Handler(Looper.myLooper()!!).postDelayed({
                onMenuVisibilityChanged()
            }, 1)
        }
    }

    fun storagePermissionCheck() {
        if (ContextCompat.checkSelfPermission(
                requireActivity(),
                "android.permission.WRITE_EXTERNAL_STORAGE"
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // Not granted: a dialog explains the request. When a request was made before and no
            // rationale would show, the message switches to enable_settings. Cancel does nothing.
            val builder = AlertDialog.Builder(requireActivity())
            builder.setMessage(resources.getString(R.string.download_image))

            if (sp.getInt(requireActivity(), "first_time_permission_call") == 1) {
                if (!ActivityCompat.shouldShowRequestPermissionRationale(
                        requireActivity(),
                        "android.permission.WRITE_EXTERNAL_STORAGE"
                    )
                ) {
                    builder.setMessage(resources.getString(R.string.enable_settings))
                }
            }

            // The permission is requested through the activity with code 223, so its answer
            // reaches the activity's onRequestPermissionsResult, not mPermissionResult.
            builder.setPositiveButton(R.string.ok) { dialog: DialogInterface, which: Int ->
                ActivityCompat.requestPermissions(
                    requireActivity(),
                    arrayOf("android.permission.WRITE_EXTERNAL_STORAGE"),
                    223
                )
                sp.putInt(requireActivity(), "first_time_permission_call", 1)
            }
            builder.setNegativeButton(R.string.cancel_one) { dialog: DialogInterface, which: Int -> }
            builder.create().show()
        } else {
            // Granted: the download starts at once, without a dialog.
            down_jathagam()
        }
    }

    companion object {
        /**
         * The don't-show dialog's confirm and cancel, then the block dialog's confirm, each taking
         * the dialog the router holds.
         */
        @JvmStatic fun onFirstDialogViewClick(confirm: Dialog, fragment: Mat_Match_full_view_fragment, v: View) = fragment.dontshowConfirmClick(confirm, v)
        @JvmStatic fun onSecondDialogViewClick(confirm: Dialog, fragment: Mat_Match_full_view_fragment, v: View) = fragment.dontShowCancel(confirm, v)
        @JvmStatic fun onThirdDialogViewClick(confirm: Dialog, fragment: Mat_Match_full_view_fragment, v: View) = fragment.blockConfirm(confirm, v)
        // The targets MatchFullViewDialogButtonHandler calls by selector, each the role of its Filter counterpart:
        // interest yes/no/closed, storage permission allow/cancel, photo request deny, ask for photo, jathagam, reload, close.
        @JvmStatic fun onFirstDialogClick(fragment: Mat_Match_full_view_fragment, di: DialogInterface, which: Int) = fragment.interestConfirmClick(di, which)
        /**
         * The interest dialog's no and its dismissal both unlock intrest and line_intrest.
         */
        @JvmStatic fun onSecondDialogClick(fragment: Mat_Match_full_view_fragment, di: DialogInterface, which: Int) = fragment.interestCancelClick(di, which)
        @JvmStatic fun onThirdDialogClick(fragment: Mat_Match_full_view_fragment, di: DialogInterface, which: Int) = fragment.interestDismiss(di)
        /**
         * The jathagam path goes through showJathagamAlert, so the permission check runs before
         * any download.
         */
        @JvmStatic fun onFourthDialogClick(fragment: Mat_Match_full_view_fragment, di: DialogInterface, which: Int) = fragment.showJathagamAlert()
        @JvmStatic fun onFifthDialogClick(fragment: Mat_Match_full_view_fragment, di: DialogInterface, which: Int) = fragment.onStoragePermissionCancel(di)
        // The deny button of the photo request answer (inline in onPhotoRequestClick): status "3", then a reload.
        @JvmStatic fun onSixthDialogClick(fragment: Mat_Match_full_view_fragment, di: DialogInterface, which: Int) {
            if (Mat_Utils.isNetworkAvailable(fragment.requireContext())) {
                Mat_Match_List_New.photo_accept(fragment.requireContext(), "photo_request_action", "view_id", fragment.photo_req_btn.tag.toString(), "3",
                    object : CustomCallback { override fun onSucess(value: MutableList<Mat_Delete_Report_Verify>) = fragment.first_load() })
            } else {
                ToastHelper.makeResToastAlt(fragment.requireContext(), R.string.internet_toast).show()
            }
        }
        /**
         * Reopens the photo request confirm dialog, not the request itself.
         */
        @JvmStatic fun onSeventhDialogClick(fragment: Mat_Match_full_view_fragment, di: DialogInterface, which: Int) = fragment.photo_req_fun()
        @JvmStatic fun onEighthDialogClick(fragment: Mat_Match_full_view_fragment, di: DialogInterface, which: Int) = fragment.down_jathagam()
        @JvmStatic fun onNinthDialogClick(fragment: Mat_Match_full_view_fragment, di: DialogInterface, which: Int) = fragment.first_load()
        @JvmStatic fun onTenthDialogClick(fragment: Mat_Match_full_view_fragment, di: DialogInterface, which: Int) = di.dismiss()
        // MatchFullViewDismissHandler's three: the interest dialog closed, then the "remove favourite?" dialogs of fav and line_fav.
        @JvmStatic fun onFirstDialogDismiss(fragment: Mat_Match_full_view_fragment, di: DialogInterface) = fragment.interestDismiss(di)
        /**
         * Both favourite controls' dismissals unlock fav and line_fav the same way.
         */
        @JvmStatic fun onSecondDialogDismiss(fragment: Mat_Match_full_view_fragment, di: DialogInterface) = favCancelListener(fragment).onCancel(di)
        @JvmStatic fun onThirdDialogDismiss(fragment: Mat_Match_full_view_fragment, di: DialogInterface) = favCancelListener(fragment).onCancel(di)
        /**
         * Builds a new listener on each call; FavCancelListener does the same for
         * Mat_See_full_view_fragment.
         */
        private fun favCancelListener(fragment: Mat_Match_full_view_fragment) = DialogInterface.OnCancelListener {
            fragment.fav.isClickable = true
            fragment.line_fav.isClickable = true
        }


        // The click targets that MatchFullViewClickHandler and the shared dialog routers call by selector.
        @JvmStatic fun onFirstViewClick(fragment: Mat_Match_full_view_fragment, v: View) = onBlockClick(fragment, v)
        @JvmStatic fun onSecondViewClick(fragment: Mat_Match_full_view_fragment, v: View) = onReportClick(fragment, v)
        @JvmStatic fun onThirdViewClick(fragment: Mat_Match_full_view_fragment, v: View) = onNotesClick(fragment, v)
        @JvmStatic fun onFourthViewClick(fragment: Mat_Match_full_view_fragment, v: View) = onFavClick(fragment, v)
        @JvmStatic fun onFifthViewClick(fragment: Mat_Match_full_view_fragment, v: View) = onFavLineClick(fragment, v)
        @JvmStatic fun onSixthViewClick(fragment: Mat_Match_full_view_fragment, v: View) = onRetryClick(fragment, v)
        @JvmStatic fun onSeventhViewClick(fragment: Mat_Match_full_view_fragment, v: View) = openPorutham(fragment, v)
        /**
         * Codes 0 to 6 from intialize_variyable reach onFirstViewClick through onSeventhViewClick;
         * these later targets serve the paywall, back, photo and photo-dialog buttons.
         */
        @JvmStatic fun onEighthViewClick(fragment: Mat_Match_full_view_fragment, v: View) = fragment.dialogFinish(v)
        @JvmStatic fun onNinthViewClick(fragment: Mat_Match_full_view_fragment, v: View) = fragment.dialogUpgrade(v)
        @JvmStatic fun onTenthViewClick(fragment: Mat_Match_full_view_fragment, v: View) = fragment.onBackClick(v)
        @JvmStatic fun onEleventhViewClick(fragment: Mat_Match_full_view_fragment, v: View) = fragment.onPhotoRequestClick(v)
        @JvmStatic fun onTwelfthViewClick(fragment: Mat_Match_full_view_fragment, v: View) = fragment.onProfilePhotoClick(v)
        @JvmStatic fun onThirteenthViewClick(fragment: Mat_Match_full_view_fragment, v: View) = fragment.photoNotDialogFinish(v)
        @JvmStatic fun onFourteenthViewClick(fragment: Mat_Match_full_view_fragment, v: View) = fragment.photoNotDialogCall(v)
        @JvmStatic fun onFifteenthViewClick(fragment: Mat_Match_full_view_fragment, v: View) = fragment.photoDialogFinish(v)
        @JvmStatic fun onSixteenthViewClick(fragment: Mat_Match_full_view_fragment, v: View) = fragment.photoDialogUpload(v)
        /**
         * Handlers that only close their dialog and send nothing.
         */
        @JvmStatic fun onBlockCancelClick(confirm: Dialog, v: View) = confirm.dismiss()
        @JvmStatic fun onNoteCloseClick(confirm: Dialog, v: View) = onNotesCloseClick(confirm, v)
        @JvmStatic fun onPayDialogDismiss(confirm: Dialog, v: View) = confirm.dismiss()
        @JvmStatic fun onDismissFavClick(confirm: Dialog, v: View) = confirm.dismiss()
        @JvmStatic fun favDialogConfirm(confirm: Dialog, v: View) = confirm.dismiss()
        @JvmStatic fun dontShowClick(confirm: Dialog, v: View) = confirm.dismiss()
        @JvmStatic fun storagePermissionDialogDismiss(dialog: DialogInterface, which: Int) = dialog.dismiss()
        @JvmStatic fun msgDialogDismiss(dialog: DialogInterface, which: Int) = dialog.dismiss()
        @JvmStatic fun mainFavDialogDismiss(dialog: DialogInterface, which: Int) = dialog.dismiss()
        @JvmStatic fun photoReqDialogDismiss(dialog: DialogInterface, which: Int) = dialog.dismiss()
        @JvmStatic fun mainFavClick(fragment: Mat_Match_full_view_fragment, msge: String, dialog: DialogInterface, which: Int) = onMainFavConfirm(fragment, msge, dialog, which)
        @JvmStatic fun onAppBarOffsetChanged(fragment: Mat_Match_full_view_fragment, appBarLayout: AppBarLayout, verticalOffset: Int) = fragment.onAppBarOffsetChanged(appBarLayout, verticalOffset)
        @JvmStatic fun setMenuVisibilityHandler(fragment: Mat_Match_full_view_fragment) = fragment.onMenuVisibilityChanged()
        /**
         * Two overloads: one takes the profile id, and the other reads the id of the entry at the
         * fragment's pos.
         */
        @JvmStatic fun initVariableTextDialogConfirm(gen: TextInputEditText, fragment: Mat_Match_full_view_fragment, profileId: String, confirm: Dialog, v: View) = fragment.favSaveClick(gen, profileId, confirm, v)
        @JvmStatic fun initVariableTextDialogConfirm(gen: TextInputEditText, fragment: Mat_Match_full_view_fragment, confirm: Dialog, v: View) = fragment.favSaveClick(gen, Mat_Matched_profile.get_match_profiles[fragment.pos].id, confirm, v)
        @JvmStatic fun payDiaLogOfferClick(show: String, confirm: Dialog, button_url: String, fragment: Mat_Match_full_view_fragment, v: View) = fragment.onPayOfferButtonClick(show, confirm, button_url, v)
        /**
         * The only place that writes the "pos" argument, which onCreate reads back.
         */
        fun newInstance(pos: Int): Mat_Match_full_view_fragment {
            val see_full_view_fragment = Mat_Match_full_view_fragment()
            val bundle = Bundle()
            bundle.putInt("pos", pos)
            see_full_view_fragment.arguments = bundle
            return see_full_view_fragment
        }
    
        private fun onReportClick(fragment: Mat_Match_full_view_fragment, it: View?) {
            if (Mat_Utils.isNetworkAvailable(fragment.requireContext())) {

                // The report screen gets the profile id, its display name and the shown profile id
                // text.
                val intent = Intent(fragment.requireContext(), Mat_Report_Profile::class.java)
                intent.putExtra("id", "" + Mat_Matched_profile.get_match_profiles[fragment.pos].id)
                intent.putExtra("name", Mat_Matched_profile.get_match_profiles[fragment.pos].viewName)
                intent.putExtra("pro_id", "" + fragment.pro_profile_id.text)

                fragment.startActivity(intent)


            } else {

                ToastHelper.makeResToastAlt(
                    fragment.requireContext(), R.string.internet_toast
                ).show()
            }
        }
        private fun onNotesClick(fragment: Mat_Match_full_view_fragment, it: View?) {
            // Shows note_message with a close button and an edit button; edit replaces this dialog
            // with the note editor.
            val dialog = Dialog(fragment.requireContext())
            dialog.setContentView(R.layout.mat_in_active)
            dialog.setCanceledOnTouchOutside(false)
            val message = dialog.findViewById<TextView>(R.id.message)
            val buttonedit_one = dialog.findViewById<TextView>(R.id.buttonedit_one)
            val title = dialog.findViewById<TextView>(R.id.note_title)
            val card_close: CardView = dialog.findViewById(R.id.card_close)
            title.setText(R.string.notes)
            buttonedit_one.setOnClickListener { view ->
                onNotesCloseClick(dialog, view)
            }
            message.text = fragment.note_message
            val buttonContinue = dialog.findViewById<TextView>(R.id.buttonContinue)
            buttonContinue.setText(R.string.edit)
            buttonContinue.setOnClickListener { view ->
                onNotesEditClick(dialog, fragment, view)
            }
            dialog.show()
        }
        private fun onNotesCloseClick(confirm: Dialog, view: View?) {
            confirm.dismiss()
        }
        private fun onNotesEditClick(
            confirm: Dialog,
            fragment: Mat_Match_full_view_fragment,
            it: View?
        ) {
            // The viewer dialog closes before the editor opens, so only one of them is on screen.
            confirm.dismiss()
            val dialog = Dialog(fragment.requireContext())
            dialog.setContentView(R.layout.mat_fav_notes)
            dialog.setCanceledOnTouchOutside(false)
            val buttonContinue = dialog.findViewById<TextView>(R.id.buttonContinue)
            val buttonedit_one = dialog.findViewById<TextView>(R.id.buttonedit_one)
            val gen: TextInputEditText = dialog.findViewById(R.id.edt_about)
            gen.setHint(R.string.write_note)
            gen.setText(fragment.note_message)
            gen.setSelection(fragment.note_message.length)
            buttonedit_one.setOnClickListener { view ->
                onNoteEditCloseClick(dialog, view)
            }
            buttonContinue.setOnClickListener { view ->
                onNoteSaveClick(gen, fragment, dialog, view)
            }
            dialog.show()
        }
        private fun onNoteEditCloseClick(
            confirm: Dialog,
            view: View?
        ) {

            confirm.dismiss()
        }
        // Saves the typed note with the favourite request; a blank note is refused
        private fun onNoteSaveClick(
            gen: TextInputEditText,
            fragment: Mat_Match_full_view_fragment,
            confirm: Dialog,
            view: View?
        ) {

            val gen_n_array = gen.text.toString()


            if (gen_n_array.trim { it <= ' ' }.isEmpty()) {

                ToastHelper.makeResToastAlt(
                    fragment.requireContext(), R.string.enter_note
                ).show()
            } else {

                if (Mat_Utils.isNetworkAvailable(fragment.requireContext())) {

                    // The !! throws before sending if the entry at pos has no id.
                    // FavoriteAddCallback gets the editor dialog, the fragment and the field.
                    Mat_Match_List_New.fav_interest(
                        fragment.requireContext(), "favorite", "fid",
                        Mat_Matched_profile.get_match_profiles[fragment.pos].id!!,
                        gen.text.toString(),
                        FavoriteAddCallback(
                            confirm,
                            fragment,
                            gen
                        )
                    )
                } else {

                    ToastHelper.makeResToastAlt(
                        fragment.requireContext(), R.string.internet_toast
                    ).show()
                }
            }

        }
        private fun onFavClick(fragment: Mat_Match_full_view_fragment, it: View?) {
            // Both favourite views are locked first. A tag of "1" asks before sending
            // "unfavorite", and any other tag adds the profile straight away with an empty note
            // and FavAddedCallback.
            if (Mat_Utils.isNetworkAvailable(fragment.requireContext())) {
                fragment.fav.isClickable = false
                fragment.line_fav.isClickable = false
                if (fragment.fav.tag == "1") {
                    val builder = androidx.appcompat.app.AlertDialog.Builder(fragment.requireContext())
                    builder.setMessage(fragment.resources.getString(R.string.do_unfav))
                    builder.setNegativeButton(
                        fragment.resources.getString(R.string.no),
                        DialogInterface.OnClickListener { dialog, which ->
                            onFavNoClick(fragment, dialog, which)
                        }
                    )
                    builder.setPositiveButton(
                        fragment.resources.getString(R.string.yes),
                        DialogInterface.OnClickListener { dialog, which ->
                            onFavYesClick(fragment, dialog, which)
                        }
                    )
                    // Cancelling by back or an outside touch unlocks both views, as no does. Yes
                    // leaves them locked while FavRemovedCallback waits for the answer.
                    builder.setOnCancelListener(favCancelListener(fragment))
                    builder.create().show()
                } else {
                    if (Mat_Utils.isNetworkAvailable(fragment.requireContext())) {

                        Mat_Match_List_New.fav_interest(
                            fragment.requireContext(), "favorite", "fid",
                            Mat_Matched_profile.get_match_profiles[fragment.pos].id!!, "",
                            FavAddedCallback(fragment)
                        )

                    } else {

                        ToastHelper.makeResToastAlt(
                            fragment.requireContext(), R.string.internet_toast
                        ).show()
                    }
                }


            } else {

                ToastHelper.makeResToastAlt(
                    fragment.requireContext(), R.string.internet_toast
                ).show()
            }
        }
        private fun onFavNoClick(
            fragment: Mat_Match_full_view_fragment,
            dialog: DialogInterface,
            which: Int
        ) {
            fragment.fav.isClickable = true
            fragment.line_fav.isClickable = true
        }
        private fun onFavYesClick(
            fragment: Mat_Match_full_view_fragment,
            dialog: DialogInterface,
            which: Int
        ) {
            Mat_Match_List_New.fav_interest(
                fragment.requireContext(), "unfavorite", "fid",
                Mat_Matched_profile.get_match_profiles[fragment.pos].id!!, "",
                FavRemovedCallback(fragment)
            )
        }
        private fun onFavLineClick(fragment: Mat_Match_full_view_fragment, it: View?) {
            // The same flow as onFavClick, but with FavoriteSendCallback for adding and
            // UnfavoriteCallback for removing.
            if (Mat_Utils.isNetworkAvailable(fragment.requireContext())) {
                fragment.fav.isClickable = false
                fragment.line_fav.isClickable = false
                if (fragment.fav.tag == "1") {
                    val builder = androidx.appcompat.app.AlertDialog.Builder(fragment.requireContext())
                    builder.setMessage(fragment.resources.getString(R.string.do_unfav))
                    builder.setNegativeButton(
                        fragment.resources.getString(R.string.no),
                        DialogInterface.OnClickListener { dialog, which ->
                            onFavLineNoClick(fragment, dialog, which)
                        }
                    )
                    builder.setPositiveButton(
                        fragment.resources.getString(R.string.yes),
                        DialogInterface.OnClickListener { dialog, which ->
                            onFavLineYesClick(fragment, dialog, which)
                        }
                    )
                    builder.setOnCancelListener(favCancelListener(fragment))
                    builder.create().show()
                } else {
                    if (Mat_Utils.isNetworkAvailable(fragment.requireContext())) {

                        Mat_Match_List_New.fav_interest(
                            fragment.requireContext(), "favorite", "fid",
                            Mat_Matched_profile.get_match_profiles[fragment.pos].id!!, "",
                            FavoriteSendCallback(fragment)
                        )

                    } else {

                        ToastHelper.makeResToastAlt(
                            fragment.requireContext(), R.string.internet_toast
                        ).show()
                    }
                }


            } else {

                ToastHelper.makeResToastAlt(
                    fragment.requireContext(), R.string.internet_toast
                ).show()
            }
        }
        private fun onFavLineNoClick(
            fragment: Mat_Match_full_view_fragment,
            dialog: DialogInterface,
            which: Int
        ) {
            fragment.fav.isClickable = true
            fragment.line_fav.isClickable = true
        }
        private fun onFavLineYesClick(
            fragment: Mat_Match_full_view_fragment,
            dialog: DialogInterface,
            which: Int
        ) {
            Mat_Match_List_New.fav_interest(
                fragment.requireContext(), "unfavorite", "fid",
                Mat_Matched_profile.get_match_profiles[fragment.pos].id!!, "",
                UnfavoriteCallback(fragment)
            )
        }
        private fun onRetryClick(fragment: Mat_Match_full_view_fragment, it: View?) {
            // Reloads only when online; offline, the toast shows and the retry card stays as it
            // is.
            if (Mat_Utils.isNetworkAvailable(fragment.requireContext())) {

                fragment.first_load()
            } else {

                ToastHelper.makeResToastAlt(
                    fragment.requireContext(), R.string.internet_toast
                ).show()
            }
        }
        private fun openPorutham(fragment: Mat_Match_full_view_fragment, it: View?) {

            // An empty what_lang opens Mat_Porutham_view and "Telugu" opens
            // Mat_Porutham_view_telugu; any other value opens nothing. Both screens get the shown
            // name, rasi and star texts.
            if (fragment.sp.getString(fragment.requireContext(), "what_lang") == "") {


                val intent = Intent(
                    fragment.requireContext(),
                    Mat_Porutham_view::class.java
                )
                intent.putExtra("name_str", fragment.pro_name.text.toString())
                intent.putExtra("rasi_str", fragment.pro_rasi.text.toString())
                intent.putExtra("star_str", "" + fragment.pro_star.text.toString())
                fragment.startActivity(intent)
            } else if (fragment.sp.getString(fragment.requireContext(), "what_lang") == "Telugu") {

                val intent = Intent(
                    fragment.requireContext(),
                    Mat_Porutham_view_telugu::class.java
                )
                intent.putExtra("name_str", fragment.pro_name.text.toString())
                intent.putExtra("rasi_str", fragment.pro_rasi.text.toString())
                intent.putExtra("star_str", "" + fragment.pro_star.text.toString())
                fragment.startActivity(intent)
            }
        }
        private fun onBlockClick(fragment: Mat_Match_full_view_fragment, it: View?) {
            // Only shows the block confirm dialog; the "hide_profile" request goes out from
            // blockConfirm.
            if (Mat_Utils.isNetworkAvailable(fragment.requireContext())) {
                fragment.block()


            } else {

                ToastHelper.makeResToastAlt(
                    fragment.requireContext(), R.string.internet_toast
                ).show()
            }
        }
        /**
         * Opens the note editor from a dialog, closing that dialog first.
         */
        fun onNoteDialogClick(confirm: Dialog, fragment: Mat_Match_full_view_fragment, view: View){
            onNotesEditClick(confirm, fragment, view)
        }
        fun onDiaLogClick(fragment: Mat_Match_full_view_fragment, view: View){
            // dia_log's button: the plan choice (no other handler of this shape is written).
            fragment.dialogUpgrade(view)
        }
        fun onPoruthamClick(fragment: Mat_Match_full_view_fragment, view: View){
            openPorutham(fragment, view)
        }
        fun onCreateViewDialogClick(fragment: Mat_Match_full_view_fragment, confirm: DialogInterface, id: Int){
            // No confirm handler of this name is written; the dialog is closed.
            confirm.dismiss()
        }
        @JvmStatic
        fun onLauncherResult(fragment: Mat_Match_full_view_fragment, result: ActivityResult) {
            // Only RESULT_OK counts. A cancelled share leaves already_share at 0 and sends no
            // check.
            if (result.resultCode == Activity.RESULT_OK) {

                fragment.already_share = 1
                fragment.delete_account("")
            }
        }
        @JvmStatic
        fun onPermissionResult(fragment: Mat_Match_full_view_fragment, isGranted: Boolean) {
            // A refusal does nothing; the next tap goes through showJathagamAlert again to decide
            // the next step.
            if (isGranted) {
                fragment.down_jathagam()
            }
        }
        private fun onMainFavConfirm(fragment: Mat_Match_full_view_fragment,msge: String, dialog: DialogInterface, which: Int) {
            // msge is handed to fav as the profile id that the note dialog saves for.
            fragment.fav(msge)
        }
    
    }
}
