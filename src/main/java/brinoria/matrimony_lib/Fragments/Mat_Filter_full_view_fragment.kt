package brinoria.matrimony_lib.Fragments

import android.app.Dialog
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment

import brinoria.matrimony_lib.Activity.ActivityHelpers
import brinoria.matrimony_lib.Activity.Mat_Match_List_New
import brinoria.matrimony_lib.Activity.Mat_Payment_Activity
import brinoria.matrimony_lib.Activity.Mat_Registration_New
import brinoria.matrimony_lib.Interface.Get_Details_Api
import brinoria.matrimony_lib.Mat_SharedPreference
import brinoria.matrimony_lib.Mat_Utils
import brinoria.matrimony_lib.Matching_DataBaseHelper
import brinoria.matrimony_lib.Network.Mat_ServerInstance
import brinoria.matrimony_lib.R
import brinoria.matrimony_lib.imageview.Mat_CircularImageView_One

/**
 * Fragment that shows one profile from Mat_Match_List_New.get_filter_profiles, chosen by the index
 * in pos.
 */
class Mat_Filter_full_view_fragment : Fragment() {

    public lateinit var share_whats: LinearLayout
    public lateinit var toolbar: androidx.appcompat.widget.Toolbar
    public lateinit var app_bar: com.google.android.material.appbar.AppBarLayout
    public lateinit var collapsingToolbarLayout: com.google.android.material.appbar.CollapsingToolbarLayout
    public lateinit var titile: TextView
    public lateinit var full_view_image: RelativeLayout
    public lateinit var profile_image: ImageView
    public lateinit var appCompatImageView1: Mat_CircularImageView_One
    public lateinit var appCompatImageView2: Mat_CircularImageView_One
    public lateinit var relay_premium: LinearLayout
    private lateinit var main_name: TextView
    public lateinit var last_login: TextView
    public lateinit var full_view: LinearLayout
    public lateinit var full_dosham: LinearLayout
    private lateinit var lock_img: TextView
    private lateinit var pro_profile_id: TextView
    public lateinit var line_devision: LinearLayout
    private lateinit var pro_division: TextView
    public lateinit var line_gothram: LinearLayout
    private lateinit var pro_gothram: TextView
    public lateinit var line_sub_caste: LinearLayout
    private lateinit var pro_subcaste: TextView
    public lateinit var line_is_child: LinearLayout
    private lateinit var pro_is_child: TextView
    private lateinit var pro_country: TextView
    private lateinit var pro_state: TextView
    private lateinit var pro_district: TextView
    private lateinit var pro_city: TextView
    private lateinit var pro_date_of_birth: TextView
    public lateinit var line_height: LinearLayout
    private lateinit var pro_height: TextView
    public lateinit var line_body_type: LinearLayout
    private lateinit var pro_body_type: TextView
    public lateinit var line_family_value: LinearLayout
    private lateinit var pro_family_value: TextView
    public lateinit var line_family_type: LinearLayout
    private lateinit var pro_family_type: TextView
    public lateinit var line_family_status: LinearLayout
    private lateinit var pro_family_status: TextView
    private lateinit var pro_religion: TextView
    public lateinit var line_wight: LinearLayout
    private lateinit var pro_weight: TextView
    public lateinit var line_cmplexion: LinearLayout
    private lateinit var pro_complexsion: TextView
    public lateinit var line_marraige: LinearLayout
    private lateinit var pro_marraige: TextView
    private lateinit var pro_maritai_status: TextView
    public lateinit var line_child_details: LinearLayout
    private lateinit var pro_child_details: TextView
    public lateinit var line_having_dosam: LinearLayout
    private lateinit var pro_having_dosham: TextView
    private lateinit var pro_dosham_remark: TextView
    public lateinit var line_hobbies_interests: LinearLayout
    private lateinit var pro_hobby_interests: TextView
    public lateinit var line_eating_habit: LinearLayout
    private lateinit var pro_eating: TextView
    public lateinit var line_education: LinearLayout
    private lateinit var pro_education: TextView
    public lateinit var line_employed: LinearLayout
    private lateinit var pro_employed: TextView
    private lateinit var pro_annual_income: TextView
    public lateinit var line_asset_net_worth: LinearLayout
    public lateinit var asset_net_worth: TextView
    public lateinit var line_occupation: LinearLayout
    private lateinit var pro_occupation: TextView
    public lateinit var line_occupation_remarks: LinearLayout
    private lateinit var pro_occupation_remarks: TextView
    public lateinit var line_asset_detail: LinearLayout
    private lateinit var pro_assets: TextView
    public lateinit var text_calculate: TextView
    public lateinit var line_contry_layout: LinearLayout
    private lateinit var pro_work_country: TextView
    public lateinit var line_state_layout: LinearLayout
    private lateinit var pro_work_state: TextView
    public lateinit var line_city_layout: LinearLayout
    private lateinit var pro_work_city: TextView
    public lateinit var line_father_name: LinearLayout
    private lateinit var pro_father_name: TextView
    public lateinit var line_mother_name: LinearLayout
    private lateinit var pro_mother_name: TextView
    public lateinit var line_father_status: LinearLayout
    private lateinit var pro_father_status: TextView
    public lateinit var line_mother_status: LinearLayout
    private lateinit var pro_mother_status: TextView
    public lateinit var line_family_information: LinearLayout
    private lateinit var sibling: TextView
    private lateinit var pro_brother_unmarried: TextView
    private lateinit var pro_brother_married: TextView
    private lateinit var pro_sister_unmarried: TextView
    private lateinit var pro_sister_married: TextView
    public lateinit var line_expectation_details: LinearLayout
    private lateinit var pro_expect: TextView
    public lateinit var partner_pref_lay_relay: androidx.cardview.widget.CardView
    private lateinit var pro_matching: TextView
    private lateinit var matching_show: TextView
    private lateinit var txt_intrest: TextView
    private lateinit var intrest: TextView
    public lateinit var intrest_msg: TextView
    private lateinit var txt_horo: TextView
    public lateinit var horo_view: TextView
    public lateinit var horo_download: TextView
    public lateinit var main_horo: LinearLayout
    public lateinit var horo_front: ImageView
    public lateinit var horo_back: ImageView
    private lateinit var txt_favorite: TextView
    private lateinit var fav: TextView
    private lateinit var pro_rasi: TextView
    public lateinit var line_star: LinearLayout
    private lateinit var pro_star: TextView
    public lateinit var line_zodiac: LinearLayout
    public lateinit var line_action_call_btn: LinearLayout
    public lateinit var action_call_btn: TextView
    public lateinit var line_fav: LinearLayout
    public lateinit var line_int_deny: LinearLayout
    public lateinit var line_int_accept: LinearLayout
    public lateinit var line_block: LinearLayout
    public lateinit var line_report: LinearLayout
    public lateinit var db: Matching_DataBaseHelper
    public lateinit var basic_information_layout: LinearLayout
    public lateinit var horoscope_information_layout: LinearLayout
    public lateinit var location_information_layout: LinearLayout
    public lateinit var no_data: LinearLayout
    public lateinit var content_lay: LinearLayout
    public lateinit var resend_img: ImageView
    public lateinit var resend: TextView
    private lateinit var pro_profile_date: TextView
    private lateinit var pro_profile: TextView
    private lateinit var pro_about: TextView
    public lateinit var retry: CardView
    public lateinit var line_district_layout: LinearLayout
    private lateinit var pro_district_prefrence: TextView
    public lateinit var avLoadingIndicatorView: com.airbnb.lottie.LottieAnimationView
    public lateinit var notes: LinearLayout
    public lateinit var notes_view: View
    public lateinit var line_any_disability: LinearLayout
    private lateinit var pro_any_disability: TextView
    public lateinit var main_work_location: LinearLayout
    public lateinit var line_district_pref_details: LinearLayout
    public lateinit var line_professional_information: LinearLayout
    public lateinit var line_horo_one: LinearLayout
    // photo request btn
    public lateinit var photo_req_btn: TextView
    /**
     * Assigned once in init. The result goes to onPermissionResultBody.
     */
    private val mPermissionResult: ActivityResultLauncher<String>

    private lateinit var mobile_show: TextView

    private lateinit var email_show: TextView

    public lateinit var bro_one: LinearLayout
    public lateinit var bro_two: LinearLayout
    public lateinit var bro_three: LinearLayout
    public lateinit var bro_four: LinearLayout

    public lateinit var line_profile_for: LinearLayout
    public lateinit var line_alternative: LinearLayout

    /**
     * Index into Mat_Match_List_New.get_filter_profiles. It must stay in range of that list,
     * because every lookup below indexes it directly.
     */
    private var pos: Int = 0
    public lateinit var sp: Mat_SharedPreference
    /**
     * Assigned once in init. Each activity result goes to onLauncherResultBody.
     */
    private var mLauncher: ActivityResultLauncher<Intent>

    private var payment_dialog: Dialog? = null

    public lateinit var line_bot_intrest: LinearLayout
    public lateinit var line_id_verify: LinearLayout
    public lateinit var line_lifestyle_information: LinearLayout

    private lateinit var pro_mother_tounge: TextView
    public lateinit var line_other_information: LinearLayout

    public lateinit var mydatabase: SQLiteDatabase

    /**
     * One-shot flag. When it is 1, the next delete_account request carries already_shared=1 and
     * the flag drops back to 0, so only that one request is marked.
     */
    private var already_share: Int = 0

    private lateinit var available_count: TextView
    public lateinit var line_call: LinearLayout
    public lateinit var line_employed_professional: LinearLayout
    public lateinit var line_intrest: LinearLayout
    public lateinit var line_mainwork_city: LinearLayout
    public lateinit var line_mainwork_country: LinearLayout
    public lateinit var line_mainwork_state: LinearLayout
    public lateinit var matching_lay: LinearLayout
    private lateinit var pro_alter_mobile: TextView
    private lateinit var pro_caste: TextView
    private lateinit var pro_dosham: TextView
    private lateinit var pro_gender: TextView
    private lateinit var pro_mobile: TextView
    private lateinit var pro_name: TextView
    private lateinit var pro_txt: TextView

    /**
     * These lateinit strings throw UninitializedPropertyAccessException if they are read before
     * being assigned.
     */
    public lateinit var note_message: String
    public lateinit var call_time_message: String
    public lateinit var marri_status: String
    public lateinit var call_time: String
    public lateinit var mob1: String
    public lateinit var mob2: String
    public lateinit var last_log: String

    lateinit var img_List: ArrayList<String>
    lateinit var jathagam_List: ArrayList<String>


    companion object {

        // pos is passed through the arguments bundle under "pos", so the framework restores it
        // when it rebuilds the fragment.
        fun newInstance(pos: Int): Mat_Filter_full_view_fragment {

            val myFragment = Mat_Filter_full_view_fragment()

            val args = Bundle()
            args.putInt("pos", pos)

            myFragment.arguments = args
            return myFragment
        }
    }

    /**
     * registerForActivityResult must be called before the fragment reaches CREATED. Registering
     * here, during construction, meets that, and it is why both launchers can be assigned without
     * lateinit.
     */
    init {
        mLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result -> onLauncherResultBody(this, result) }
        mPermissionResult = registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { granted -> onPermissionResultBody(this, granted) }
    }

    // cancel button of the hide profile confirmation dialog
    private fun onBlockCancelClick(confirm: Dialog, view: View) {
        confirm.dismiss()
    }

    // confirm button of the hide profile confirmation dialog: hides the shown profile
    private fun onBlockConfirmClick(confirm: Dialog, view: View) {
        // The dialog is dismissed before the request starts. The id!! throws if the shown profile
        // has no id.
        confirm.dismiss()
        Mat_Match_List_New.fav_interest(
            requireContext(), "hide_profile", "hideid",
            Mat_Match_List_New.get_filter_profiles[pos].id!!, "",
            BlockCallback(this)
        )
    }

    /**
     * Sends a "check_payment" request for the shown profile and hands the reply to
     * DeleteAccountCallback along with add_btn.
     */
    private fun delete_account(add_btn: String) {

        // Mobile, email and both horoscope views are made unclickable first, so repeated taps
        // cannot start further requests while this one is pending.
        mobile_show.setClickable(false)
        horo_back.setClickable(false)
        horo_front.setClickable(false)
        email_show.setClickable(false)
        val map = HashMap<String, String?>()

        map.put("action", "check_payment")
        // A null id is still sent, because toString() on a null value gives the text "null".
        map.put("loadid", Mat_Match_List_New.get_filter_profiles[pos].id.toString() + "")

        com.google.android.material.datepicker.f_2.w(
            ActivityHelpers.getFilterPreference(
                this,
                "requireContext()",
                sp,
                "user_id"
            ), map, "user_id"
        )


        // The flag is cleared right after it is copied into the map, so a later call without a new
        // share does not resend it.
        if (already_share == 1) {
            map.put("already_shared", "1")
            already_share = 0
        }


        (l5.h1_2.h(
            Mat_ServerInstance, Get_Details_Api::class.java
        ) as Get_Details_Api)
            .getPayment(
                13, Mat_Utils.lang_code,
                ActivityHelpers.getFilterPreference(
                    this,
                    "requireContext()",
                    sp,
                    "v_code"
                ), Mat_Utils.getOtherAppContentFromMetaData(requireContext()), map
            )
            .enqueue(
                DeleteAccountCallback(this, add_btn)
            )
    }

    /**
     * Closes the whole host activity, not only the dialog.
     */
    private fun onDiaLogCloseClick(view: View) {
        requireActivity().finish()
    }

    // opens the payment page, or tells the user there is no network
    private fun onDiaLogPaymentClick(view: View) {
        // The network is checked before anything is built, so the payment page opens only when
        // online. Otherwise a toast is shown.
        if (Mat_Utils.isNetworkAvailable(requireContext())) {
            val intent = Intent(requireContext(), Mat_Payment_Activity::class.java)
            val payment_URL = Mat_Utils.payment_URL
            val user_id = ActivityHelpers.getFilterPreference(this, "requireContext()", sp, "user_id")
            val app_via = Mat_Utils.getOtherAppContentFromMetaData(requireContext())
            val v_code = ActivityHelpers.getFilterPreference(this, "requireContext()", sp, "v_code")
            val mat_lang = ActivityHelpers.getFilterPreference(this, "requireContext()", sp, "mat_lang")
            // The first query piece carries the "?", and every later piece starts with "&". The
            // order of pieces must keep "plan/1/?userid=" first.
            val builder = org.apache.commons.collections.a_2.j(
                payment_URL, "plan/1/?userid=", user_id, "&app_via=", app_via
            )
            // show_pan=1 and loadid=0 are fixed here. v_code and langID come from stored
            // preferences, as does user_id.
            v3.i_2.k(builder, "&show_pan=1&loadid=0&v_code=", v_code, "&langID=", mat_lang)
            ad.b_2.y(builder, "&payment_version=1", intent, "link")
            startActivity(intent)
        } else {
            lm.a_2.e(requireContext(), R.string.internet_toast).show()
        }
    }

    /**
     * Leaving the photo dialog ends the host activity.
     */
    private fun onDiaLogPhotoCloseClick(view: View) {
        requireActivity().finish()
    }

    // opens the registration screen on the photo upload page
    private fun onDiaLogPhotoUploadClick(view: View) {
        // The "upload_photo" flag is stored before the registration screen opens, so it is already
        // set when that screen reads preferences.
        sp.putString(requireContext(), "upload_photo", "yes")
        val intent = Intent(requireContext(), Mat_Registration_New::class.java)
        intent.putExtra("via", "edit_ok")
        intent.putExtra("edit", "yes")
        // page 3, together with edit="yes" and via="edit_ok", opens registration in edit mode on
        // that page. full_view="no" and an empty load_data are sent with it.
        intent.putExtra("page", 3)
        intent.putExtra("full_view", "no")
        intent.putExtra("load_data", "")
        startActivity(intent)
    }

    /**
     * Ends the host activity, the same as the other close buttons.
     */
    private fun onDiaLogPhotoNotCloseClick(view: View) {
        requireActivity().finish()
    }

    // calls the customer care number
    private fun onDiaLogPhotoNotCallClick(view: View) {
        // Throws if get_fragments is empty or if its first entry has no customerCare number.
        Mat_Utils.call_number(
            Mat_Match_List_New.get_fragments[0].customerCare!!,
            requireContext()
        )
    }

    /**
     * Only dismisses the dialog. The activity stays open.
     */
    private fun onDontShowDismissClick(confirm: Dialog, view: View) {
        confirm.dismiss()
    }
}
