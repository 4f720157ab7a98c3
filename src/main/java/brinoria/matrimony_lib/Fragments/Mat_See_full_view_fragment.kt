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

class Mat_See_full_view_fragment : Fragment() {
    lateinit var db: Matching_DataBaseHelper
    lateinit var matching_lay: LinearLayout
    lateinit var avLoadingIndicatorView: LottieAnimationView
    private var payment_dialog: Dialog? = null
    private lateinit var matching_show: TextView
    lateinit var partner_pref_match_lay: CardView
    lateinit var partner_pref_lay_relay: CardView
    private lateinit var pro_matching: TextView
    lateinit var text_calculate: TextView
    lateinit var resend_img: ImageView
    lateinit var resend: TextView
    lateinit var retry: CardView
    lateinit var main_horo: LinearLayout
    lateinit var intrest_msg: TextView
    internal lateinit var lock_img: TextView
    lateinit var share_whats: LinearLayout
    lateinit var full_view_image: RelativeLayout
    lateinit var sp: Mat_SharedPreference
    lateinit var mydatabase: SQLiteDatabase
    internal lateinit var fav: TextView
    lateinit var last_login: TextView
    internal lateinit var txt_favorite: TextView
    internal lateinit var mobile_show: TextView
    internal lateinit var email_show: TextView
    internal lateinit var pro_name: TextView
    internal lateinit var main_name: TextView
    internal lateinit var sibling: TextView
    internal lateinit var pro_profile: TextView
    internal lateinit var pro_maritai_status: TextView
    internal lateinit var pro_sister_unmarried: TextView
    internal lateinit var pro_sister_married: TextView
    internal lateinit var pro_gender: TextView
    internal lateinit var pro_profile_id: TextView
    internal lateinit var pro_date_of_birth: TextView
    internal lateinit var pro_religion: TextView
    internal lateinit var pro_caste: TextView
    internal lateinit var pro_subcaste: TextView
    internal lateinit var pro_dosham: TextView
    internal lateinit var pro_dosham_remark: TextView
    internal lateinit var pro_gothram: TextView
    internal lateinit var pro_mother_tounge: TextView
    internal lateinit var pro_height: TextView
    internal lateinit var pro_eating: TextView
    internal lateinit var pro_weight: TextView
    internal lateinit var pro_profile_date: TextView
    internal lateinit var pro_complexsion: TextView
    internal lateinit var pro_body_type: TextView
    internal lateinit var pro_any_disability: TextView
    internal lateinit var pro_city: TextView
    internal lateinit var pro_education: TextView
    internal lateinit var pro_annual_income: TextView
    internal lateinit var pro_district: TextView
    internal lateinit var pro_employed: TextView
    internal lateinit var pro_star: TextView
    internal lateinit var pro_state: TextView
    internal lateinit var pro_rasi: TextView
    internal lateinit var pro_country: TextView
    internal lateinit var pro_division: TextView
    internal lateinit var pro_assets: TextView
    internal lateinit var pro_mother_name: TextView
    internal lateinit var pro_mobile: TextView
    internal lateinit var pro_mother_status: TextView
    internal lateinit var pro_father_name: TextView
    internal lateinit var pro_alter_mobile: TextView
    internal lateinit var pro_father_status: TextView
    internal lateinit var pro_about: TextView
    internal lateinit var pro_occupation: TextView
    internal lateinit var pro_occupation_remarks: TextView
    internal lateinit var pro_work_city: TextView
    internal lateinit var pro_work_state: TextView
    internal lateinit var pro_work_country: TextView
    internal lateinit var pro_brother_married: TextView
    internal lateinit var pro_brother_unmarried: TextView
    internal lateinit var pro_family_value: TextView
    internal lateinit var pro_family_status: TextView
    internal lateinit var pro_family_type: TextView
    internal lateinit var pro_is_child: TextView
    internal lateinit var pro_child_details: TextView
    internal lateinit var pro_expect: TextView
    internal lateinit var pro_txt: TextView
    internal lateinit var intrest: TextView
    internal lateinit var txt_horo: TextView
    internal lateinit var txt_intrest: TextView
    internal lateinit var pro_district_prefrence: TextView
    internal lateinit var pro_having_dosham: TextView
    internal lateinit var pro_marraige: TextView
    lateinit var full_view: LinearLayout
    lateinit var content_lay: LinearLayout
    internal lateinit var pro_hobby_interests: TextView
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
    lateinit var line_fav: LinearLayout
    lateinit var line_having_dosam: LinearLayout
    lateinit var line_sub_caste: LinearLayout
    lateinit var line_zodiac: LinearLayout
    lateinit var line_bot_intrest: LinearLayout
    lateinit var full_dosham: LinearLayout
    lateinit var line_asset_detail: LinearLayout
    /**
     * Index into Mat_See_profile.get_see_profiles for the profile this fragment shows. It must
     * stay within that list's bounds, or every lookup by pos throws.
     */
    private var pos = 0
    /**
     * One-shot flag with the values 0 and 1. delete_account sends it once and then resets it.
     */
    private var already_share = 0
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
    lateinit var mob1: String
    lateinit var mob2: String
    lateinit var line_int_accept: LinearLayout
    lateinit var line_int_deny: LinearLayout
    lateinit var line_report: LinearLayout
    lateinit var line_block: LinearLayout
    lateinit var profile_image: ImageView
    lateinit var marri_status: String
    lateinit var last_log: String
    lateinit var no_data: LinearLayout
    lateinit var horo_front: ImageView
    lateinit var horo_back: ImageView
    lateinit var horo_view: TextView
    lateinit var horo_download: TextView
    lateinit var jathagam_List: java.util.ArrayList<String>
    lateinit var img_List: java.util.ArrayList<String>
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
    lateinit var app_bar: AppBarLayout
    lateinit var call_time: String
    lateinit var call_time_message: String
    internal lateinit var available_count: TextView
    lateinit var titile: TextView
    lateinit var asset_net_worth: TextView
    lateinit var line_family_information: LinearLayout
    lateinit var line_hobbies_interests: LinearLayout
    lateinit var line_horo_one: LinearLayout
    lateinit var line_lifestyle_information: LinearLayout
    lateinit var line_other_information: LinearLayout
    lateinit var line_professional_information: LinearLayout
    lateinit var main_work_location: LinearLayout
    lateinit var note_message: String
    lateinit var photo_req_btn: TextView

    /**
     * Activity-result launchers must be registered before the fragment reaches CREATED, so this is
     * done in a property initializer rather than in a lifecycle method.
     */
    private var mLauncher = registerForActivityResult(e.d_2()) { result ->
        launcherResult(this, result)
    }

    /**
     * Registered at construction for the same reason as mLauncher; registering it later in the
     * lifecycle throws.
     */
    private val mPermissionResult = registerForActivityResult(e.b_2(1)) { granted ->
        permissionResult(this, granted)
    }

    companion object {
        /**
         * The index goes into the arguments bundle under "pos", which the framework restores when
         * it recreates the fragment, unlike a constructor parameter.
         */
        fun newInstance(i: Int): Mat_See_full_view_fragment {
            val see_full_view_fragment = Mat_See_full_view_fragment()
            val bundle = Bundle()
            bundle.putInt("pos", i)
            see_full_view_fragment.arguments = bundle
            return see_full_view_fragment
        }
    }

    private fun blockCancel(confirm: Dialog, view: View) {
        confirm.dismiss()
    }

    // Hides the shown profile from the user's lists.
    private fun blockConfirm(confirm: Dialog, view: View) {
        confirm.dismiss()
        val context = requireContext()
        // Throws if pos is outside the shared list or if the profile's id is null; nothing is sent
        // in either case.
        val id = Mat_See_profile.get_see_profiles[pos].id
        // The callback closes the whole host activity, so after a hide the user is taken off this
        // profile.
        Mat_Match_List_New.fav_interest(context, "hide_profile", "hideid", id!!, "") {
            requireActivity().finish()
        }
    }

    // Checks the user's payment status for the requested detail; the detail views stay disabled meanwhile.
    internal fun delete_account(s: String) {
        // All four entry points are turned off before the request goes out, so repeated taps
        // cannot start another check while this one is still pending.
        mobile_show.isClickable = false
        horo_back.isClickable = false
        horo_front.isClickable = false
        email_show.isClickable = false
        val map = HashMap<String?, String?>()
        map.put("action", "check_payment")
        // String concatenation turns a null id into the text "null" instead of throwing.
        map.put("loadid", "" + Mat_See_profile.get_see_profiles[pos].id)
        map.put("user_id", sp.getString(requireContext(), "user_id"))
        // When the flag is 1, only this request carries already_shared=1. The flag is cleared at
        // once, so a later check without a new share omits it.
        val i = this.already_share
        if (i == 1) {
            map.put("already_shared", "1")
            this.already_share = 0
        }
        Mat_ServerInstance.getRetrofitInstance()!!.create(Get_Details_Api::class.java).getPayment(
            13,
            Mat_Utils.lang_code,
            sp.getString(requireContext(), "v_code"),
            Mat_Utils.getOtherAppContentFromMetaData(requireContext()),
            map
        )
            .enqueue(object : Callback<List<Mat_Get_Payment_Details>> {
                override fun onResponse(
                    call: Call<List<Mat_Get_Payment_Details>>,
                    response: Response<List<Mat_Get_Payment_Details>>
                ) {
                    // Runs for any HTTP response, including error status codes, and makes the four
                    // views clickable again.
                    mobile_show.isClickable = true
                    email_show.isClickable = true
                    horo_back.isClickable = true
                    horo_front.isClickable = true
                    Mat_Utils.hideProgressBar(avLoadingIndicatorView)
                }

                override fun onFailure(call: Call<List<Mat_Get_Payment_Details>>, th: Throwable) {
                    // The toast is skipped when the fragment's view has already been destroyed,
                    // for example when the reply arrives after the user has left the screen.
                    view?.let {
                        val utils = Mat_Utils
                        val requireContext = requireContext()
                        val localized_string = utils.getLOCALIZED_STRING(
                            requireContext, "Please try again later."
                        )
                        utils.showToast(localized_string, requireContext)
                    }
                    // The progress indicator is hidden on both the success path and the failure
                    // path.
                    Mat_Utils.hideProgressBar(avLoadingIndicatorView)
                }
            })
    }

    /**
     * Finishing the host activity also removes this fragment, so nothing after the dialog runs on
     * this screen.
     */
    private fun dialogFinish(view: View) {
        requireActivity().finish()
    }

    // Opens the plan page when online, otherwise shows the no-internet toast.
    private fun dialogUpgrade(view: View) {
        val utils = Mat_Utils
        if (utils.isNetworkAvailable(requireContext())) {
            val intent = Intent(requireContext(), Mat_Payment_Activity::class.java)
            // The link is built by plain concatenation without encoding. With user_id "42", v_code
            // "7" and mat_lang "1", the result is payment_URL +
            // "plan/1/?userid=42&app_via=…&show_pan=1&loadid=0&v_code=7&langID=1&payment_version=1".
            // Here loadid is always 0.
            val payment_URL = utils.payment_URL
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
            startActivity(intent)
        } else {
            val context = requireContext()
            lm.a_2.e(context, R.string.internet_toast).show()
        }
    }

    private fun photoDialogFinish(view: View) {
        requireActivity().finish()
    }

    // Opens the registration screen on its photo page for uploading a photo.
    private fun photoDialogUpload(view: View) {
        val sp = sp
        val context = requireContext()
        // The preference is written before the registration activity is started, so the value is
        // already stored when that screen opens.
        sp.putString(context, "upload_photo", "yes")
        val intent = Intent(requireContext(), Mat_Registration_New::class.java)
        intent.putExtra("via", "edit_ok")
        intent.putExtra("edit", "yes")
        // Together with "edit" = "yes", this opens registration in edit mode on page 3 rather than
        // at its first page.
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
        // Assumes Mat_Match_List_New.get_fragments holds at least one fragment and that its
        // customerCare is set. Otherwise the index access or the !! throws before any call is
        // placed.
        val customerCare = Mat_Match_List_New.get_fragments[0].customerCare
        val context = requireContext()
        utils.call_number(customerCare!!, context)
    }

    private fun dontShowCancel(confirm: Dialog, view: View) {
        confirm.dismiss()
    }
}
