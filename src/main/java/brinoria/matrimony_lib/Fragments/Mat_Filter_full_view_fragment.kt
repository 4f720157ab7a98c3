/*
 * Shows one profile from Mat_Match_List_New.get_filter_profiles in full, chosen by the index pos
 * that newInstance stores, and runs the actions a viewer can take on it: favourite with a note,
 * interest, photo requests, hide, don't-show, report, call, horoscope download and a rasi/star
 * match score. Most actions check the network, then post a map of form fields through the shared
 * Get_Details_Api Retrofit service or Mat_Match_List_New.fav_interest, and pass the reply to a
 * named callback class. Button, dialog and launcher events from outside the class come in through
 * the companion's static entry points, which forward to private listeners and methods. The
 * logged-in user's own rows are read from the SQLite handle mydatabase, while db serves the rasi,
 * star and porutham lookup tables. onCreateView builds the screen, and onResume consumes one-shot
 * preference flags such as "pay" and "photo_reload" to reload the profile or reopen dialogs after
 * another screen returns.
 */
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
import androidx.activity.result.ActivityResult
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
import android.app.ProgressDialog
import com.google.android.material.textfield.TextInputEditText
import brinoria.matrimony_lib.Model.Mat_Get_Fullview_Profile
import brinoria.matrimony_lib.Model.Mat_Get_Payment_Details
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import lm.ToastHelper
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.appbar.AppBarLayout
import java.util.ArrayList
import android.app.Activity
import android.content.DialogInterface
import brinoria.matrimony_lib.Activity.Mat_Porutham_view
import brinoria.matrimony_lib.Activity.Mat_Porutham_view_telugu
import brinoria.matrimony_lib.Activity.Mat_Report_Profile
import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.provider.Settings
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import brinoria.matrimony_lib.Activity.Mat_Image_show
import android.annotation.SuppressLint
import android.content.Context
import android.database.Cursor
import com.google.android.material.appbar.CollapsingToolbarLayout
import brinoria.matrimony_lib.Activity.Mat_Partnerprefrence
import brinoria.matrimony_lib.Interface.CustomCallback
import brinoria.matrimony_lib.Model.Mat_Delete_Report_Verify
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import android.database.DatabaseUtils
import com.brinoria.homam_services.activity.ActionClickListener
import brinoria.matrimony_lib.Activity.DialogViewClickRouter
import android.app.AlertDialog
import android.os.Handler
import android.os.Looper


/**
 * Must be created through newInstance, because onCreate reads "pos" with requireArguments, which
 * throws IllegalStateException when no arguments bundle was set. Most view fields are lateinit and
 * can only be used after onCreateView has run intialize_variyable(view).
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
    lateinit var main_name: TextView
    public lateinit var last_login: TextView
    public lateinit var full_view: LinearLayout
    public lateinit var full_dosham: LinearLayout
    lateinit var lock_img: TextView
    lateinit var pro_profile_id: TextView
    public lateinit var line_devision: LinearLayout
    lateinit var pro_division: TextView
    public lateinit var line_gothram: LinearLayout
    lateinit var pro_gothram: TextView
    public lateinit var line_sub_caste: LinearLayout
    lateinit var pro_subcaste: TextView
    public lateinit var line_is_child: LinearLayout
    lateinit var pro_is_child: TextView
    lateinit var pro_country: TextView
    lateinit var pro_state: TextView
    lateinit var pro_district: TextView
    lateinit var pro_city: TextView
    lateinit var pro_date_of_birth: TextView
    public lateinit var line_height: LinearLayout
    lateinit var pro_height: TextView
    public lateinit var line_body_type: LinearLayout
    lateinit var pro_body_type: TextView
    public lateinit var line_family_value: LinearLayout
    lateinit var pro_family_value: TextView
    public lateinit var line_family_type: LinearLayout
    lateinit var pro_family_type: TextView
    public lateinit var line_family_status: LinearLayout
    lateinit var pro_family_status: TextView
    lateinit var pro_religion: TextView
    public lateinit var line_wight: LinearLayout
    lateinit var pro_weight: TextView
    public lateinit var line_cmplexion: LinearLayout
    lateinit var pro_complexsion: TextView
    public lateinit var line_marraige: LinearLayout
    lateinit var pro_marraige: TextView
    lateinit var pro_maritai_status: TextView
    public lateinit var line_child_details: LinearLayout
    lateinit var pro_child_details: TextView
    public lateinit var line_having_dosam: LinearLayout
    lateinit var pro_having_dosham: TextView
    lateinit var pro_dosham_remark: TextView
    public lateinit var line_hobbies_interests: LinearLayout
    lateinit var pro_hobby_interests: TextView
    public lateinit var line_eating_habit: LinearLayout
    lateinit var pro_eating: TextView
    public lateinit var line_education: LinearLayout
    lateinit var pro_education: TextView
    public lateinit var line_employed: LinearLayout
    lateinit var pro_employed: TextView
    lateinit var pro_annual_income: TextView
    public lateinit var line_asset_net_worth: LinearLayout
    public lateinit var asset_net_worth: TextView
    public lateinit var line_occupation: LinearLayout
    lateinit var pro_occupation: TextView
    public lateinit var line_occupation_remarks: LinearLayout
    lateinit var pro_occupation_remarks: TextView
    public lateinit var line_asset_detail: LinearLayout
    lateinit var pro_assets: TextView
    public lateinit var text_calculate: TextView
    public lateinit var line_contry_layout: LinearLayout
    lateinit var pro_work_country: TextView
    public lateinit var line_state_layout: LinearLayout
    lateinit var pro_work_state: TextView
    public lateinit var line_city_layout: LinearLayout
    lateinit var pro_work_city: TextView
    public lateinit var line_father_name: LinearLayout
    lateinit var pro_father_name: TextView
    public lateinit var line_mother_name: LinearLayout
    lateinit var pro_mother_name: TextView
    public lateinit var line_father_status: LinearLayout
    lateinit var pro_father_status: TextView
    public lateinit var line_mother_status: LinearLayout
    lateinit var pro_mother_status: TextView
    public lateinit var line_family_information: LinearLayout
    lateinit var sibling: TextView
    lateinit var pro_brother_unmarried: TextView
    lateinit var pro_brother_married: TextView
    lateinit var pro_sister_unmarried: TextView
    lateinit var pro_sister_married: TextView
    public lateinit var line_expectation_details: LinearLayout
    lateinit var pro_expect: TextView
    public lateinit var partner_pref_lay_relay: androidx.cardview.widget.CardView
    lateinit var pro_matching: TextView
    lateinit var matching_show: TextView
    lateinit var txt_intrest: TextView
    lateinit var intrest: TextView
    public lateinit var intrest_msg: TextView
    lateinit var txt_horo: TextView
    public lateinit var horo_view: TextView
    public lateinit var horo_download: TextView
    public lateinit var main_horo: LinearLayout
    public lateinit var horo_front: ImageView
    public lateinit var horo_back: ImageView
    lateinit var txt_favorite: TextView
    lateinit var fav: TextView
    lateinit var pro_rasi: TextView
    public lateinit var line_star: LinearLayout
    lateinit var pro_star: TextView
    public lateinit var line_zodiac: LinearLayout
    public lateinit var line_action_call_btn: LinearLayout
    public lateinit var action_call_btn: TextView
    public lateinit var line_fav: LinearLayout
    public lateinit var line_int_deny: LinearLayout
    public lateinit var line_int_accept: LinearLayout
    public lateinit var line_block: LinearLayout
    public lateinit var line_report: LinearLayout
    /**
     * Runs the rasi, star and porutham lookups through getQry in porutham_check and
     * porutham_check_telugu. It is separate from mydatabase, which holds the logged-in user's own
     * profile rows.
     */
    public lateinit var db: Matching_DataBaseHelper
    public lateinit var basic_information_layout: LinearLayout
    public lateinit var horoscope_information_layout: LinearLayout
    public lateinit var location_information_layout: LinearLayout
    public lateinit var no_data: LinearLayout
    public lateinit var content_lay: LinearLayout
    public lateinit var resend_img: ImageView
    public lateinit var resend: TextView
    lateinit var pro_profile_date: TextView
    lateinit var pro_profile: TextView
    lateinit var pro_about: TextView
    public lateinit var retry: CardView
    public lateinit var line_district_layout: LinearLayout
    lateinit var pro_district_prefrence: TextView
    public lateinit var avLoadingIndicatorView: com.airbnb.lottie.LottieAnimationView
    public lateinit var notes: LinearLayout
    public lateinit var notes_view: View
    public lateinit var line_any_disability: LinearLayout
    lateinit var pro_any_disability: TextView
    public lateinit var main_work_location: LinearLayout
    public lateinit var line_district_pref_details: LinearLayout
    public lateinit var line_professional_information: LinearLayout
    public lateinit var line_horo_one: LinearLayout
    // photo request btn
    public lateinit var photo_req_btn: TextView
    /**
     * Runtime request for WRITE_EXTERNAL_STORAGE, assigned in init because the Activity Result API
     * only accepts registrations made before the fragment is created. storage_allow_onClick and
     * storagePermissionCheck launch it, and onPermissionResultBody starts down_jathagam when the
     * permission is granted.
     */
    private val mPermissionResult: ActivityResultLauncher<String>

    lateinit var mobile_show: TextView

    lateinit var email_show: TextView

    public lateinit var bro_one: LinearLayout
    public lateinit var bro_two: LinearLayout
    public lateinit var bro_three: LinearLayout
    public lateinit var bro_four: LinearLayout

    public lateinit var line_profile_for: LinearLayout
    public lateinit var line_alternative: LinearLayout

    /**
     * Index into Mat_Match_List_New.get_filter_profiles, read from the "pos" argument in onCreate.
     * Most requests, the report extras and the collapsed toolbar title use the profile at this
     * index, so it must stay inside that list's bounds.
     */
    var pos: Int = 0
    public lateinit var sp: Mat_SharedPreference
    /**
     * Launcher for the WhatsApp share intents sent from show(). On RESULT_OK, onLauncherResultBody
     * sets already_share and calls delete_account again.
     */
    private var mLauncher: ActivityResultLauncher<Intent>

    /**
     * Kept so that onResume can close the choose-plan dialog from dia_log when the "pay" flag
     * comes back set. It stays null until dia_log first runs.
     */
    private var payment_dialog: Dialog? = null

    public lateinit var line_bot_intrest: LinearLayout
    public lateinit var line_id_verify: LinearLayout
    public lateinit var line_lifestyle_information: LinearLayout

    lateinit var pro_mother_tounge: TextView
    public lateinit var line_other_information: LinearLayout

    /**
     * App-private SQLite database named "matrimony". onCreateView opens it when it is not yet
     * open, and onDestroy closes it. calculatePartner, getCalNameValueOther and both porutham
     * checks read the logged-in user's rows from it with raw queries.
     */
    public lateinit var mydatabase: SQLiteDatabase

    /**
     * One-shot flag. It becomes 1 after a share returns RESULT_OK; delete_account then sends
     * "already_shared"=1 once and resets it to 0.
     */
    var already_share: Int = 0

    lateinit var available_count: TextView
    public lateinit var line_call: LinearLayout
    public lateinit var line_employed_professional: LinearLayout
    public lateinit var line_intrest: LinearLayout
    public lateinit var line_mainwork_city: LinearLayout
    public lateinit var line_mainwork_country: LinearLayout
    public lateinit var line_mainwork_state: LinearLayout
    public lateinit var matching_lay: LinearLayout
    lateinit var pro_alter_mobile: TextView
    lateinit var pro_caste: TextView
    lateinit var pro_dosham: TextView
    lateinit var pro_gender: TextView
    lateinit var pro_mobile: TextView
    lateinit var pro_name: TextView
    lateinit var pro_txt: TextView

    /**
     * The notes dialog reads this and the lateinit strings below, and the image viewer and the
     * call menu item also read them. Reading any of them before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    public lateinit var note_message: String
    public lateinit var call_time_message: String
    public lateinit var marri_status: String
    /**
     * The call menu item compares this with "1". Any other value shows call_time_message through
     * pay_dia_log instead of dialing.
     */
    public lateinit var call_time: String
    /**
     * mob1 and mob2 are passed to Mat_Image_show as the "mob" and "mob_one" extras.
     */
    public lateinit var mob1: String
    public lateinit var mob2: String
    /**
     * Formatted by Mat_Utils.date_formate into last_login, but only while the app bar is fully
     * collapsed. An empty value leaves the last login line as it was.
     */
    public lateinit var last_log: String

    /**
     * Profile image URLs. The list is recreated in intialize_variyable(view) and cleared by
     * first_load, and only its first entry is checked for placeholder images before the viewer
     * opens.
     */
    lateinit var img_List: ArrayList<String>
    /**
     * Horoscope image URLs, cleared by first_load. download_image_main saves one image per entry.
     */
    lateinit var jathagam_List: ArrayList<String>


    /**
     * Static entry points for the dispatcher classes. Each takes the fragment explicitly and
     * forwards to a listener, dialog action or private method, so private members can be reached
     * from outside the class without being made public.
     */
    companion object {
        // Launcher results are handled on the fragment passed in, not on a captured instance, and
        // each is forwarded to its private body.
        @JvmStatic
        fun onActivityResultReceived(fragment: Mat_Filter_full_view_fragment, result: ActivityResult) = fragment.onLauncherResultBody(fragment, result)

        @JvmStatic
        fun onPermissionResult(fragment: Mat_Filter_full_view_fragment, isGranted: Boolean) = fragment.onPermissionResultBody(fragment, isGranted)

        // Puts pos into the arguments bundle under "pos", the only key onCreate reads. The bundle
        // is kept when the fragment is recreated, so pos is restored with it.
        fun newInstance(pos: Int): Mat_Filter_full_view_fragment {

            val myFragment = Mat_Filter_full_view_fragment()

            val args = Bundle()
            args.putInt("pos", pos)

            myFragment.arguments = args
            return myFragment
        }

        // The Java dispatchers (FilterFullViewClickHandler, FilterFullViewDialogButtonHandler,
        // DialogViewClickRouter, DialogClickListener, ApplyPaymentClickListener, DismissListener,
        // DialogClickRouter, AppBarOffsetListener, TaskRunnable) reach the screen's actions here.
        @JvmStatic fun onFirstViewClick(fragment: Mat_Filter_full_view_fragment, v: View) { fragment.line_block.performClick() }
        @JvmStatic fun onSecondViewClick(fragment: Mat_Filter_full_view_fragment, v: View) { fragment.line_report.performClick() }
        @JvmStatic fun onThirdViewClick(fragment: Mat_Filter_full_view_fragment, v: View) { fragment.notes.performClick() }
        @JvmStatic fun onFourthViewClick(fragment: Mat_Filter_full_view_fragment, v: View) { fragment.fav.performClick() }
        @JvmStatic fun onFifthViewClick(fragment: Mat_Filter_full_view_fragment, v: View) { fragment.line_fav.performClick() }
        // Pressing refresh runs its listener: a reload through first_load when online, otherwise
        // the no-internet toast.
        @JvmStatic fun onSixthViewClick(fragment: Mat_Filter_full_view_fragment, v: View) { fragment.refresh.performClick() }
        // Runs the porutham listener, which opens the screen chosen by the what_lang preference.
        @JvmStatic fun onSeventhViewClick(fragment: Mat_Filter_full_view_fragment, v: View) { fragment.btn_porutham.performClick() }
        @JvmStatic fun onEighthViewClick(fragment: Mat_Filter_full_view_fragment, v: View) = fragment.onDiaLogCloseClick(v)
        @JvmStatic fun onNinthViewClick(fragment: Mat_Filter_full_view_fragment, v: View) = fragment.onDiaLogPaymentClick(v)
        @JvmStatic fun onTenthViewClick(fragment: Mat_Filter_full_view_fragment, v: View) = fragment.backtrn_onclickList.onClick(v)
        @JvmStatic fun onEleventhViewClick(fragment: Mat_Filter_full_view_fragment, v: View) = fragment.photo_req_btn_onClick.onClick(v)
        @JvmStatic fun onTwelfthViewClick(fragment: Mat_Filter_full_view_fragment, v: View) = fragment.proImg_onClick.onClick(v)
        @JvmStatic fun onThirteenthViewClick(fragment: Mat_Filter_full_view_fragment, v: View) = fragment.onDiaLogPhotoNotCloseClick(v)
        @JvmStatic fun onFourteenthViewClick(fragment: Mat_Filter_full_view_fragment, v: View) = fragment.onDiaLogPhotoNotCallClick(v)
        @JvmStatic fun onFifteenthViewClick(fragment: Mat_Filter_full_view_fragment, v: View) = fragment.onDiaLogPhotoCloseClick(v)
        @JvmStatic fun onSixteenthViewClick(fragment: Mat_Filter_full_view_fragment, v: View) = fragment.onDiaLogPhotoUploadClick(v)

        // Interest dialog actions. Yes sends the request; no and cancel only make intrest and
        // line_intrest clickable again.
        @JvmStatic fun onFirstDialogClick(fragment: Mat_Filter_full_view_fragment, di: DialogInterface, which: Int) = fragment.interestConfirmed()
        @JvmStatic fun onSecondDialogClick(fragment: Mat_Filter_full_view_fragment, di: DialogInterface, which: Int) = fragment.interestDeclined()
        @JvmStatic fun onThirdDialogClick(fragment: Mat_Filter_full_view_fragment, di: DialogInterface, which: Int) = fragment.interestCancelled()
        // Storage dialog actions. Allow runs the three-way permission choice in
        // storage_allow_onClick; the other action only closes the dialog.
        @JvmStatic fun onFourthDialogClick(fragment: Mat_Filter_full_view_fragment, di: DialogInterface, which: Int) = fragment.storage_allow_onClick.onClick(di, which)
        @JvmStatic fun onFifthDialogClick(fragment: Mat_Filter_full_view_fragment, di: DialogInterface, which: Int) = fragment.storage_dismiss_onClick.onClick(di, which)
        @JvmStatic fun onSixthDialogClick(fragment: Mat_Filter_full_view_fragment, di: DialogInterface, which: Int) = fragment.deny_photo()
        @JvmStatic fun onSeventhDialogClick(fragment: Mat_Filter_full_view_fragment, di: DialogInterface, which: Int) = fragment.photo_req_fun()
        @JvmStatic fun onEighthDialogClick(fragment: Mat_Filter_full_view_fragment, di: DialogInterface, which: Int) = fragment.down_jathagam()
        @JvmStatic fun onNinthDialogClick(fragment: Mat_Filter_full_view_fragment, di: DialogInterface, which: Int) = fragment.first_load()
        @JvmStatic fun onTenthDialogClick(fragment: Mat_Filter_full_view_fragment, di: DialogInterface, which: Int) = di.dismiss()

        // Closes the calling dialog first, then opens block()'s own confirmation dialog, so two
        // confirmations are never shown together.
        @JvmStatic fun onFirstDialogViewClick(confirm: Dialog, fragment: Mat_Filter_full_view_fragment, v: View) { confirm.dismiss(); fragment.block() }
        @JvmStatic fun onSecondDialogViewClick(confirm: Dialog, fragment: Mat_Filter_full_view_fragment, v: View) = confirm.dismiss()
        @JvmStatic fun onThirdDialogViewClick(confirm: Dialog, fragment: Mat_Filter_full_view_fragment, v: View) = fragment.onBlockConfirmClick(confirm, v)
        @JvmStatic fun onInterestDismiss(fragment: Mat_Filter_full_view_fragment, di: DialogInterface) = fragment.interestCancelled()
        // Takes the profile id from get_filter_profiles at fragment.pos, while onFavSubmitClick
        // takes the id from its caller; both then save through favSaveClicked.
        @JvmStatic fun onConfirmTextClick(edit: TextInputEditText, fragment: Mat_Filter_full_view_fragment, confirm: Dialog, v: View) =
            fragment.favSaveClicked(edit, Mat_Match_List_New.get_filter_profiles[fragment.pos].id, confirm)
        @JvmStatic fun onFavSubmitClick(edit: TextInputEditText, fragment: Mat_Filter_full_view_fragment, id: String, confirm: Dialog, v: View) =
            fragment.favSaveClicked(edit, id, confirm)
        @JvmStatic fun payDialogOfferClick(show: String, confirm: Dialog, button_url: String, fragment: Mat_Filter_full_view_fragment, v: View) =
            fragment.show(show, confirm, button_url)
        @JvmStatic fun onMainFavConfirm(fragment: Mat_Filter_full_view_fragment, id: String, di: DialogInterface, which: Int) = fragment.fav(id)
        @JvmStatic fun onAppBarOffsetChanged(fragment: Mat_Filter_full_view_fragment, appBarLayout: AppBarLayout, offset: Int) =
            fragment.app_bar_on_off.onOffsetChanged(appBarLayout, offset)
        // Same body as the delayed task in setMenuVisibility: a layout pass is requested only
        // while the fragment is still added.
        @JvmStatic fun runSetMenuVisibility(fragment: Mat_Filter_full_view_fragment) {
            if (fragment.isAdded) fragment.view?.requestLayout()
        }
        // Actions whose only job is to close the dialog they belong to.
        @JvmStatic fun onFavDialogClick(di: DialogInterface, which: Int) = di.dismiss()
        @JvmStatic fun onPermissionDialogDismiss(di: DialogInterface, which: Int) = di.dismiss()
        @JvmStatic fun onPhotoReqCancel(di: DialogInterface, which: Int) = di.dismiss()
        @JvmStatic fun dismissMessageDialog(di: DialogInterface, which: Int) = di.dismiss()
        @JvmStatic fun onDontShowClick(confirm: Dialog, v: View) = confirm.dismiss()
        @JvmStatic fun dismissDialog(confirm: Dialog, v: View) = confirm.dismiss()
        @JvmStatic fun onPayDialogClick(confirm: Dialog, v: View) = confirm.dismiss()
        @JvmStatic fun dismissDialogClick(confirm: Dialog, v: View) = confirm.dismiss()
        @JvmStatic fun onDismissFavClick(confirm: Dialog, v: View) = confirm.dismiss()
        @JvmStatic fun onCancelBlockClick(confirm: Dialog, v: View) = confirm.dismiss()
    }

    /**
     * Registers both launchers when the object is constructed, which the Activity Result API
     * requires before the fragment is created. Each launcher gets its own
     * FilterFullViewResultHandler, tagged 0 for the activity result and 1 for the permission
     * result.
     */
    init {
        mLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(), FilterFullViewResultHandler(this, 0) as ActivityResultCallback<ActivityResult>
        )
        mPermissionResult = registerForActivityResult(
            ActivityResultContracts.RequestPermission(), FilterFullViewResultHandler(this, 1) as ActivityResultCallback<Boolean>
        )
    }

    /**
     * Only RESULT_OK counts. In that case the share is recorded in already_share, and payment is
     * checked again through delete_account with an empty add_btn. A cancelled share changes
     * nothing.
     */
    private fun onLauncherResultBody(fragment: Mat_Filter_full_view_fragment, result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            fragment.already_share = 1
            fragment.delete_account("")
        }
    }

    /**
     * Starts the horoscope download only when the permission is granted; a denial does nothing
     * here.
     */
    private fun onPermissionResultBody(fragment: Mat_Filter_full_view_fragment, isGranted: Boolean) {
        if (isGranted) {
            fragment.down_jathagam()
        }
    }

    /**
     * Bound at the end of intialize_variyable(view), just before the no-argument
     * intialize_variyable attaches their listeners. Using them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var btn_porutham: View
    lateinit var refresh: View
    lateinit var btn_block: View

    // cancel button of the hide profile confirmation dialog
    private fun onBlockCancelClick(confirm: Dialog, view: View) {
        confirm.dismiss()
    }

    // confirm button of the hide profile confirmation dialog: hides the shown profile
    private fun onBlockConfirmClick(confirm: Dialog, view: View) {
        // The dialog closes before the hide_profile request goes out, whatever the outcome. The id
        // is force-unwrapped, so a profile with a null id throws here, and
        // FilterFullViewBlockCallback receives the reply.
        confirm.dismiss()
        Mat_Match_List_New.fav_interest(
            requireContext(), "hide_profile", "hideid",
            Mat_Match_List_New.get_filter_profiles[pos].id!!, "",
            FilterFullViewBlockCallback(this)
        )
    }

    /**
     * Sends a check_payment request for the shown profile. The mobile, email and both horoscope
     * views are made unclickable before the request goes out. FilterFullViewDeleteAccountCallback
     * receives the reply together with add_btn.
     */
    fun delete_account(add_btn: String) {

        mobile_show.setClickable(false)
        horo_back.setClickable(false)
        horo_front.setClickable(false)
        email_show.setClickable(false)
        val map = HashMap<String, String?>()

        map.put("action", "check_payment")
        // loadid is the id at pos turned into text, so a null id is sent as the text "null".
        map.put("loadid", Mat_Match_List_New.get_filter_profiles[pos].id.toString() + "")

        // The stored user_id is read through ActivityHelpers.getFilterPreference and passed to
        // putInMap together with the map and the key "user_id".
        com.google.android.material.datepicker.CursorResponseHelpers.putInMap(
            ActivityHelpers.getFilterPreference(
                this,
                "requireContext()",
                sp,
                "user_id"
            ), map, "user_id"
        )


        // Consumes already_share: the key is sent once and the flag is cleared, so only the first
        // check after a successful share carries "already_shared".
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
                FilterFullViewDeleteAccountCallback(this, add_btn)
            )
    }

    /**
     * Closing this dialog leaves the whole screen by finishing the host activity.
     */
    private fun onDiaLogCloseClick(view: View) {
        requireActivity().finish()
    }

    // opens the payment page, or tells the user there is no network
    private fun onDiaLogPaymentClick(view: View) {
        // Offline, only a toast is shown and nothing is opened.
        if (Mat_Utils.isNetworkAvailable(requireContext())) {
            val intent = Intent(requireContext(), Mat_Payment_Activity::class.java)
            val payment_URL = Mat_Utils.Payment_URL
            val user_id = ActivityHelpers.getFilterPreference(this, "requireContext()", sp, "user_id")
            val app_via = Mat_Utils.getOtherAppContentFromMetaData(requireContext())
            val v_code = ActivityHelpers.getFilterPreference(this, "requireContext()", sp, "v_code")
            val mat_lang = ActivityHelpers.getFilterPreference(this, "requireContext()", sp, "mat_lang")
            // The plan link starts with Mat_Utils.Payment_URL, "plan/1/?userid=", the user id,
            // "&app_via=" and the app_via value read from metadata. The default case of show()
            // builds the same fields inline.
            val builder = org.apache.commons.collections.StringCursorHelpers.builderOf(
                payment_URL, "plan/1/?userid=", user_id, "&app_via=", app_via
            )
            v3.i_2.k(builder, "&show_pan=1&loadid=0&v_code=", v_code, "&langID=", mat_lang)
            ad.b_2.y(builder, "&payment_version=1", intent, "link")
            startActivity(intent)
        } else {
            ToastHelper.makeResToastAlt(requireContext(), R.string.internet_toast).show()
        }
    }

    private fun onDiaLogPhotoCloseClick(view: View) {
        requireActivity().finish()
    }

    // opens the registration screen on the photo upload page
    private fun onDiaLogPhotoUploadClick(view: View) {
        // The upload_photo preference is set to "yes", then Mat_Registration_New opens in edit
        // mode at page 3 with full_view "no" and an empty load_data.
        sp.putString(requireContext(), "upload_photo", "yes")
        val intent = Intent(requireContext(), Mat_Registration_New::class.java)
        intent.putExtra("via", "edit_ok")
        intent.putExtra("edit", "yes")
        intent.putExtra("page", 3)
        intent.putExtra("full_view", "no")
        intent.putExtra("load_data", "")
        startActivity(intent)
    }

    private fun onDiaLogPhotoNotCloseClick(view: View) {
        requireActivity().finish()
    }

    // calls the customer care number
    private fun onDiaLogPhotoNotCallClick(view: View) {
        // Dials the customer care number of the first entry in Mat_Match_List_New.get_fragments.
        // If that number is null, the force-unwrap throws before any call starts.
        Mat_Utils.call_number(
            Mat_Match_List_New.get_fragments[0].customerCare!!,
            requireContext()
        )
    }

    private fun onDontShowDismissClick(confirm: Dialog, view: View) {
        confirm.dismiss()
    }
    // Confirm button of the "don't show this profile" dialog
    private fun dontShowConfirmed(confirm: Dialog) {
        // dont_show_profile uses the same hideid key as hide_profile in onBlockConfirmClick; only
        // the action name differs. FilterFullViewDontShowCallback handles the reply.
        confirm.dismiss()
        Mat_Match_List_New.fav_interest(
            requireContext(),
            "dont_show_profile",
            "hideid",
            Mat_Match_List_New.get_filter_profiles[pos].id!!,
            "",
            FilterFullViewDontShowCallback(this)
        )
    }

    /**
     * Posts jathagam_download for the shown profile behind a progress dialog that cannot be
     * cancelled. Only DownJathagamCallback keeps a reference to that dialog, so it is the one
     * place where the dialog can be dismissed.
     */
    fun down_jathagam() {
        val progress = ProgressDialog(requireContext())

        progress.setCancelable(false)

        progress.setMessage(resources.getString(R.string.loading))
        progress.show()
        // horo_download is made unclickable here, and nothing in this method makes it clickable
        // again.
        horo_download.setClickable(false)

        val paramsMap = HashMap<String, String>()
        paramsMap["action"] = "jathagam_download"
        paramsMap["loadid"] = "" + Mat_Match_List_New.get_filter_profiles[pos].id
        // Unlike delete_account, this method reads user_id and v_code straight from sp.
        paramsMap["user_id"] = sp.getString(requireContext(), "user_id")

        Mat_ServerInstance.retrofitInstance.create(
            Get_Details_Api::class.java
        ).getPayment(
            13,
            Mat_Utils.lang_code,
            sp.getString(requireContext(), "v_code"),
            Mat_Utils.getOtherAppContentFromMetaData(requireContext()),
            paramsMap
        ).enqueue(DownJathagamCallback(progress, this))



    }


    /**
     * Saves each horoscope URL under pro_name's text, then "_", then its index. With the name text
     * "Name" and two URLs, the names are Name_0 and Name_1. An empty list downloads nothing.
     */
    fun download_image_main() {

        for (i in jathagam_List.indices) {
            Mat_Utils.download_image(
                jathagam_List[i],
                pro_name.text.toString() + "" + "_" + i,
                requireActivity()
            )
        }
    }

    // Cancel button of the favourite note dialog
    private fun favCancelClicked(confirm: Dialog) {
        confirm.dismiss()
    }

    // Save button of the favourite note dialog; the note must not be blank
    private fun favSaveClicked(gen: TextInputEditText, s: String?, confirm: Dialog) {
        // The predicate trims every character up to and including the space character, so a note
        // of only spaces or tabs counts as empty and shows enter_note. On success the lambda
        // clears the field and closes the dialog. When offline the dialog stays open with its
        // text. A null s throws at the force-unwrap.
        if (gen.text.toString().trim { it <= ' ' }.isNotEmpty()) {
            if (Mat_Utils.isNetworkAvailable(requireContext())) {
                Mat_Match_List_New.fav_interest(
                    requireContext(),
                    "favorite",
                    "fid",
                    s!!,
                    gen.text.toString()
                ) {
                    gen.text?.clear()
                    confirm.dismiss()
                }
            } else {
                ToastHelper.makeText(requireContext(), R.string.internet_toast).show()
            }
        } else {
            ToastHelper.makeText(requireContext(), R.string.enter_note).show()
        }
    }

    /**
     * Hides the content, the app bar and the empty state, and shows the loading animation before
     * GetFullView_v1 is sent. Both URL lists are cleared first, so a reload does not keep images
     * from the previous load. FirstLoadCallback receives the reply.
     */
    fun first_load() {
        if (Mat_Utils.isNetworkAvailable(requireContext())) {
            no_data.visibility = View.GONE
            full_view.visibility = View.GONE
            app_bar.visibility = View.GONE
            avLoadingIndicatorView.visibility = View.VISIBLE
            img_List.clear()
            jathagam_List.clear()


            val paramsMap = HashMap<String, String>()
            paramsMap["action"] = "GetFullView_v1"
            paramsMap["user_id"] = sp.getString(requireContext(), "user_id")
            paramsMap["loadid"] = "" + Mat_Match_List_New.get_filter_profiles[pos].id

            Mat_ServerInstance.retrofitInstance.create(
                Get_Details_Api::class.java
            ).get_Fullview_Profiles(
                13,
                Mat_Utils.lang_code,
                sp.getString(requireContext(), "v_code"),
                Mat_Utils.getOtherAppContentFromMetaData(requireContext()),
                paramsMap
            ).enqueue(FirstLoadCallback(this))
        }else{
            // Offline: instead of sending a request, shows the empty state with the retry card,
            // the offline message and the no-internet image.
            avLoadingIndicatorView.visibility = View.GONE
            no_data.visibility = View.VISIBLE
            retry.visibility = View.VISIBLE
            resend.setText(R.string.offline_msg)
            resend_img.setBackgroundResource(R.drawable.mat_ic_no_internet)
        }

    }

    // Positive button of the interest confirmation dialog
    private fun interestConfirmed() {
        // Sends a "request" under the key rid for the shown profile. intrest and line_intrest stay
        // unclickable here, and InterestSentCallback receives the reply.
        Mat_Match_List_New.fav_interest(
            requireContext(),
            "request",
            "rid",
            Mat_Match_List_New.get_filter_profiles[pos].id!!,
            "",
            InterestSentCallback(this)
        )
    }

    // Negative button of the interest confirmation dialog
    private fun interestDeclined() {
        intrest.isClickable = true
        line_intrest.isClickable = true
    }

    // Interest confirmation dialog cancelled
    private fun interestCancelled() {
        intrest.isClickable = true
        line_intrest.isClickable = true
    }


    lateinit var line_partner: LinearLayout
    /**
     * Binds the views from the inflated layout and sets their starting visibility: full_view and
     * app_bar stay hidden until a load shows them, and when offline the empty state replaces the
     * spinner. It ends by calling the no-argument overload, which needs btn_porutham, refresh and
     * btn_block to be bound just before.
     */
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
        // The horoscope block starts hidden whatever the network state is.
        main_horo.visibility = View.GONE
        titile = view.findViewById(R.id.tool_titil)
        app_bar = view.findViewById(R.id.app_bar)
        full_view = view.findViewById(R.id.full_view)
        full_view.visibility = View.GONE
        app_bar.visibility = View.GONE
        avLoadingIndicatorView = view.findViewById(R.id.avi)
        no_data = view.findViewById(R.id.no_data_found)
        txt_intrest = view.findViewById(R.id.txt_intrest)
        txt_favorite = view.findViewById(R.id.txt_favorite)
        // The network is checked once at bind time; the retry card only becomes visible on the
        // offline path.
        if (Mat_Utils.isNetworkAvailable(requireContext())) {
            no_data.visibility = View.GONE
        } else {
            avLoadingIndicatorView.visibility = View.GONE
            app_bar.visibility = View.GONE
            full_view.visibility = View.GONE
            no_data.visibility = View.VISIBLE
            retry.visibility = View.VISIBLE
        }

        matching_lay = view.findViewById(R.id.matching_lay)
        matching_show = view.findViewById(R.id.matching_show)
        pro_matching = view.findViewById(R.id.pro_matching)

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
        // New lists are created each time the view is built, and first_load clears them again
        // before every load.
        img_List = ArrayList()
        jathagam_List = ArrayList()
        fav = view.findViewById(R.id.fav)
        intrest = view.findViewById(R.id.intrest)
        notes = view.findViewById(R.id.notes)
        notes_view = view.findViewById(R.id.notes_view)
        line_intrest = view.findViewById(R.id.line_intrest)
        line_fav = view.findViewById(R.id.line_fav)
        last_login = view.findViewById(R.id.last_login)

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
        line_block = view.findViewById(R.id.line_block)
        line_call = view.findViewById(R.id.line_call)

        // The no-argument overload called below replaces the listeners set here on line_report,
        // notes, fav and line_fav; line_block, retry and matching_show keep these.
        line_block.setOnClickListener {
        }

        line_report.setOnClickListener {
        }

        notes.setOnClickListener {
        }

        fav.setOnClickListener {
        }

        line_fav.setOnClickListener {
        }
        retry.setOnClickListener {
        }
        matching_show.setOnClickListener {
        }

        btn_porutham = view.findViewById(R.id.btn_porutham)
        refresh = view.findViewById(R.id.refresh)
        btn_block = view.findViewById(R.id.btn_block)
        // Must come after the three findViewById calls above, because the overload attaches
        // listeners to btn_porutham, refresh and btn_block.
        intialize_variyable()
    }

    /**
     * Attaches the click listeners for porutham, report, notes, favourites, refresh and block. It
     * runs only from intialize_variyable(view), so sp and all the bound views already exist.
     */
    private fun intialize_variyable() {

        btn_porutham.setOnClickListener {
            // An empty what_lang opens Mat_Porutham_view and "Telugu" opens the Telugu screen; any
            // other value opens nothing. The star text is joined to "" so that it goes in as a
            // String, while name_str and rasi_str go in as CharSequence.
            if (sp!!.getString(requireContext(), "what_lang") == "") {
                val intent = Intent(requireContext(), Mat_Porutham_view::class.java)
                intent.putExtra("name_str", pro_name.text)
                intent.putExtra("rasi_str", pro_rasi.text)
                intent.putExtra("star_str", "" + pro_star.text)
                startActivity(intent)

            } else if (sp!!.getString(requireContext(), "what_lang") == "Telugu") {
                val intent = Intent(requireContext(), Mat_Porutham_view_telugu::class.java)
                intent.putExtra("name_str", pro_name.text)
                intent.putExtra("rasi_str", pro_rasi.text)
                intent.putExtra("star_str", "" + pro_star.text)
                startActivity(intent)
            }
        }
        // Passes the profile's id and viewName, plus the displayed profile id text, to
        // Mat_Report_Profile. These are the same extras that the action_report menu item sends.
        line_report.setOnClickListener {
            if (Mat_Utils.isNetworkAvailable(requireContext())) {
                val intent = Intent(requireContext(), Mat_Report_Profile::class.java)
                intent.putExtra("id", Mat_Match_List_New.get_filter_profiles[pos].id)
                intent.putExtra("name", Mat_Match_List_New.get_filter_profiles[pos].viewName)
                intent.putExtra("pro_id", "" + pro_profile_id.text)
                startActivity(intent)
            } else {
                ToastHelper.makeResToastAlt(requireContext(), R.string.internet_toast).show()
            }
        }
        // Shows the stored note_message read-only. The buttonContinue button, relabelled edit,
        // closes this dialog and opens a second one filled with the note for editing.
        notes.setOnClickListener {
            val note_dialog = Dialog(requireContext())
            note_dialog.setContentView(R.layout.mat_in_active)
            note_dialog.setCanceledOnTouchOutside(false)
            val message = note_dialog.findViewById<TextView>(R.id.message)
            val edit_card = note_dialog.findViewById<View>(R.id.buttonedit_one) as TextView
            val note_title = note_dialog.findViewById<View>(R.id.note_title) as TextView
            val card_close = note_dialog.findViewById<View>(R.id.card_close) as CardView
            note_title.setText(R.string.notes)
            edit_card.setOnClickListener {
                note_dialog.dismiss()
            }
            // note_message must already be assigned, or opening the notes dialog throws.
            message.text = note_message
            val close = note_dialog.findViewById<TextView>(R.id.buttonContinue)
            close.setText(R.string.edit)
            close.setOnClickListener {
                note_dialog.dismiss()
                val also = Dialog(requireContext())
                also.setContentView(R.layout.mat_fav_notes)
                also.setCanceledOnTouchOutside(false)
                val save = also.findViewById<TextView>(R.id.buttonContinue)
                val cancel = also.findViewById<TextView>(R.id.buttonedit_one)
                val noteEdit = also.findViewById<View>(R.id.edt_about) as TextInputEditText
                noteEdit.setHint(R.string.write_note)
                noteEdit.setText(note_message)
                // Places the cursor after the last character of the existing note.
                noteEdit.setSelection(note_message.length)
                cancel.setOnClickListener {
                    also.dismiss()
                }
                save.setOnClickListener {

                    // trims characters <= ' ' from both ends to check that the note is not blank
                    val note = noteEdit.text.toString()
                    // Two pointers: start moves right past leading characters up to ' ', then end
                    // moves left past trailing ones. For "  ab ", start stops at 2 and end drops
                    // from 4 to 3, giving a length of 2. For "   ", start runs to 3 while end
                    // stays at 2, and for "" end is -1; both give 0.
                    var atStart = true
                    var end = note!!.length - 1
                    var start: Int
                    start = 0
                    while (start <= end) {
                        var isBlank = note[if (!atStart) end else start] <= ' '
                        if (!atStart) {
                            if (!isBlank) {
                                break
                            } else {
                                --end
                            }
                        } else if (isBlank) {
                            ++start
                        } else {
                            atStart = false
                        }
                    }
                    val trimmedLength = end - start + 1
                    // Only a non-blank note is sent, but the server receives the untrimmed text
                    // from the field.
                    if (trimmedLength != 0) {
                        if (Mat_Utils.isNetworkAvailable(requireContext())) {
                            Mat_Match_List_New.fav_interest(
                                requireContext(),
                                "favorite",
                                "fid",
                                Mat_Match_List_New.get_filter_profiles[pos].id!!,
                                noteEdit.text.toString(),
                                object : Mat_Match_List_New.prof_interface {
                                    // The parameter named pos hides the fragment's pos field
                                    // inside this callback, which only closes the edit dialog.
                                    override fun prof_success_callback(pos: String) {
                                        also.dismiss()
                                    }
                                })
                        } else {
                            ToastHelper.makeResToastAlt(
                                requireContext(),
                                R.string.internet_toast
                            ).show()
                        }

                    } else {
                        ToastHelper.makeResToastAlt(requireContext(), R.string.enter_note).show()
                    }
                }
                also.show()
            }
            note_dialog.show()
        }
        // A fav.tag of "1" means the profile is already a favourite, so a tap first asks before
        // sending unfavorite; any other tag sends favorite at once. fav and line_fav are made
        // unclickable first. "No" restores them, a cancel goes to FavDismissListener, and the send
        // paths do not restore them here.
        line_fav.setOnClickListener {
            if (Mat_Utils.isNetworkAvailable(requireContext())) {
                fav.isClickable = false
                line_fav.isClickable = false
                if (fav.tag == "1") {

                    // asks before removing the profile from favourites
                    val fr = androidx.appcompat.app.AlertDialog.Builder(requireContext())
                    fr.setMessage(resources.getString(R.string.do_unfav))
                    fr.setNegativeButton(
                        resources.getString(R.string.no),
                        DialogInterface.OnClickListener { _, _ ->
                            fav.isClickable = true
                            line_fav.isClickable = true
                        }
                    )
                    fr.setPositiveButton(
                        resources.getString(R.string.yes),
                        DialogInterface.OnClickListener { _, _ ->
                            Mat_Match_List_New.fav_interest(
                                requireContext(),
                                "unfavorite",
                                "fid",
                                Mat_Match_List_New.get_filter_profiles[pos].id!!,
                                "",
                                UnfavouriteSuccessCallback(this))
                        }
                    )
                    fr.setOnCancelListener(FavDismissListener(this))
                    fr.create().show()

                } else {
                    if (Mat_Utils.isNetworkAvailable(requireContext())) {
                        Mat_Match_List_New.fav_interest(
                            requireContext(),
                            "favorite",
                            "fid",
                            Mat_Match_List_New.get_filter_profiles[pos].id!!,
                            "",
                            FavoriteSuccessCallback(this))
                    } else {
                        ToastHelper.makeResToastAlt(
                            requireContext(),
                            R.string.internet_toast
                        ).show()
                    }
                }
            } else {
                ToastHelper.makeResToastAlt(requireContext(), R.string.internet_toast).show()
            }
        }
        // Same steps as the line_fav listener, so tapping the favourite text and tapping its row
        // behave the same.
        fav.setOnClickListener {
            if (Mat_Utils.isNetworkAvailable(requireContext())) {
                fav.isClickable = false
                line_fav.isClickable = false
                if (fav.tag == "1") {

                    // asks before removing the profile from favourites
                    val fr = androidx.appcompat.app.AlertDialog.Builder(requireContext())
                    fr.setMessage(resources.getString(R.string.do_unfav))
                    fr.setNegativeButton(
                        resources.getString(R.string.no),
                        DialogInterface.OnClickListener { _, _ ->
                            fav.isClickable = true
                            line_fav.isClickable = true
                        }
                    )
                    fr.setPositiveButton(
                        resources.getString(R.string.yes),
                        DialogInterface.OnClickListener { _, _ ->
                            Mat_Match_List_New.fav_interest(
                                requireContext(),
                                "unfavorite",
                                "fid",
                                Mat_Match_List_New.get_filter_profiles[pos].id!!,
                                "",
                                UnfavouriteSuccessCallback(this))
                        }
                    )
                    fr.setOnCancelListener(FavDismissListener(this))
                    fr.create().show()

                } else {
                    if (Mat_Utils.isNetworkAvailable(requireContext())) {
                        Mat_Match_List_New.fav_interest(
                            requireContext(),
                            "favorite",
                            "fid",
                            Mat_Match_List_New.get_filter_profiles[pos].id!!,
                            "",
                            FavoriteSuccessCallback(this))
                    } else {
                        ToastHelper.makeResToastAlt(
                            requireContext(),
                            R.string.internet_toast
                        ).show()
                    }
                }
            } else {
                ToastHelper.makeResToastAlt(requireContext(), R.string.internet_toast).show()
            }
        }
        // Reloads the profile only when online; offline, only the toast is shown.
        refresh.setOnClickListener {
            if (Mat_Utils.isNetworkAvailable(requireContext())) {
                first_load()
            } else {
                ToastHelper.makeResToastAlt(requireContext(), R.string.internet_toast).show()
            }

        }
        // When online, a tap opens block()'s confirmation dialog rather than blocking at once.
        btn_block.setOnClickListener {
            if (Mat_Utils.isNetworkAvailable(requireContext())) {
                block()
            } else {
                ToastHelper.makeResToastAlt(requireContext(), R.string.internet_toast).show()
            }
        }

    }

    /**
     * The action is chosen from the button's visible text, so the branches match only the exact
     * English labels "Request to Photo" and "Accept photo request". Any other text, such as "Photo
     * requested - pending" set in onCreateView, makes a tap do nothing. The button's tag carries
     * the id sent with each request.
     */
    private val photo_req_btn_onClick = View.OnClickListener {
        if (photo_req_btn!!.text.toString() == "Request to Photo") {
            // Ask for the profile's photo; needs an active plan
            if (Mat_Match_List_New.get_fragments[0].plan_available == "1" || Mat_Match_List_New.get_fragments[0].livePlan == "1") {
                photo_req_fun()
            } else {
                // If neither plan flag of the first get_fragments entry is "1", Mat_Utils.pay_dia
                // opens with the argument "2" instead of a request being sent.
                Mat_Utils.pay_dia(requireContext(), "2")
            }
        } else if (photo_req_btn!!.text.toString() == "Accept photo request") {
            // Answer a received photo request
            val builder = androidx.appcompat.app.AlertDialog.Builder(requireContext())
            builder.setMessage(R.string.accept_request)
            // Deny sends status "3" through deny_photo, and accept sends "2" directly; both use
            // the button's tag as view_id.
            builder.setNegativeButton(R.string.deny) { _, _ -> deny_photo() }
            builder.setPositiveButton(R.string.accept) { _, _ ->
                if (Mat_Utils.isNetworkAvailable(requireContext())) {
                    Mat_Match_List_New.photo_accept(requireContext(), "photo_request_action", "view_id", photo_req_btn!!.tag.toString(), "2", PhotoApprovedCallback(this))
                } else {
                    ToastHelper.makeResToastAlt(requireContext(), R.string.internet_toast).show()
                }
            }
            builder.create().show()
        }
    }

    /**
     * Answers the received photo request with status "3", using the button's tag as view_id.
     * PhotoDeclinedCallback handles the reply.
     */
    private fun deny_photo()/*deny_photo request*/ {

        if (Mat_Utils.isNetworkAvailable(requireContext())) {
            Mat_Match_List_New.photo_accept(requireContext(), "photo_request_action", "view_id", photo_req_btn!!.tag.toString(), "3", PhotoDeclinedCallback(this))
        } else {
            ToastHelper.makeResToastAlt(requireContext(), R.string.internet_toast).show()

        }
    }

    /**
     * Finishes the host activity, which closes every page of this screen.
     */
    private val backtrn_onclickList = View.OnClickListener { requireActivity().finish() }

    /**
     * Three-way choice. On the very first call, tracked by the first_time_permission_call
     * preference, the system prompt is launched and the preference is set to 1. After that, while
     * the permission is missing, the settings page opens if Android offers no rationale, and the
     * prompt is launched again if it does. Once the permission is granted, the download starts at
     * once.
     */
    private val storage_allow_onClick = DialogInterface.OnClickListener { _, _ ->
        if (sp.getInt(requireActivity(), "first_time_permission_call") == 0) {
            mPermissionResult.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            sp.putInt(requireActivity(), "first_time_permission_call", 1)
        } else if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            if (!ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                // Permission was denied for good, so open the app's settings page
                val intent = Intent()
                intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                intent.addCategory(Intent.CATEGORY_DEFAULT)
                // The settings page opens as a separate task that stays out of the history and the
                // recents list.
                intent.data = Uri.parse("package:" + requireActivity().packageName)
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

    private val storage_dismiss_onClick = DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() }

    private val first_load_runnable = Runnable { first_load() }

    // Shows the profile name in the toolbar only while the app bar is fully collapsed
    private val app_bar_on_off = AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
        if (Math.abs(verticalOffset) - appBarLayout.totalScrollRange == 0) {
            // Collapsed test: with a totalScrollRange of 400, an offset of -400 gives 400 - 400 =
            // 0, which shows the name and the solid colour. An offset of -399 gives -1, which
            // clears the title, the background and the last login line.
            titile!!.text = Mat_Match_List_New.get_filter_profiles[pos].viewName
            toolbar!!.setBackgroundColor(Color.parseColor("#FF5769"))
            // An empty last_log leaves last_login as it was, so its text stays blank after an
            // expanded pass.
            if (last_log != null && last_log!!.length != 0)
                last_login.text = "Last Login : " + Mat_Utils.date_formate(last_log)
        } else {
            toolbar!!.setTitle("")
            titile!!.text = ""
            toolbar!!.setBackgroundResource(R.drawable.mat_tool_back)
            last_login.text = ""
        }
    }

    /**
     * Opens the full-size viewer only when the first image URL is a real photo. An empty list, or
     * a first URL containing avatar-1.png, avatar-2.png or protected.png, makes the tap do
     * nothing, and the network is checked only after that.
     */
    private val proImg_onClick = View.OnClickListener {
        if (img_List!!.size != 0 && !img_List[0].contains("avatar-1.png", false) && !img_List[0].contains("avatar-2.png", false) && !img_List[0].contains("protected.png", false)) {
            if (Mat_Utils.isNetworkAvailable(requireContext())) {
                val intent = Intent(requireContext(), Mat_Image_show::class.java)
                // The whole list is sent as its toString text, such as "[url1, url2]", not as an
                // array extra.
                intent.putExtra("img", "" + img_List!!)
                intent.putExtra("name", "" + pro_name.text)
                intent.putExtra("pos", 0)
                intent.putExtra("via", "pro")
                intent.putExtra("loadid", "" + Mat_Match_List_New.get_filter_profiles[pos].id)
                intent.putExtra("marital", "" + marri_status)
                intent.putExtra("mari_name", "" + pro_maritai_status.text)
                intent.putExtra("call_time", "" + call_time)
                intent.putExtra("call_time_message", "" + call_time_message)
                intent.putExtra("mob", "" + mob1)
                // pro_mobile.tag is forwarded as it is, so the viewer sees the same contact state
                // as this screen.
                intent.putExtra("tag", "" + pro_mobile.tag)
                intent.putExtra("mob_one", "" + mob2)
                intent.putExtra("show", "yes")
                // The age extra is "<date of birth> | <height>" when a height is shown, otherwise
                // the date-of-birth text alone.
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

    fun dialog_dismiss(confirm: Dialog, view: View) {
        confirm.dismiss()
    }

    /**
     * Runs the action behind the offer dialog's button, chosen by the same show value that
     * pay_dia_log_offer used to label it. "no" closes. "share" sends button_url as text to
     * WhatsApp, then to WhatsApp Business, then to Mat_Utils.pay_dia_whatsapp when neither app is
     * installed. "claim_plan" claims the offer whose id is button_url, and any other value opens
     * the plan page.
     */
    fun show(value: String, confirm: Dialog, button_url: String) {
        when (value) {
            "no" -> confirm.dismiss()
            "share" -> {
                confirm.dismiss()

                if (Mat_Utils.appInstalledOrNot(requireContext(), "com.whatsapp")) {
                    val sendIntent = Intent()
                    sendIntent.action = Intent.ACTION_SEND
                    sendIntent.setPackage("com.whatsapp")
                    sendIntent.type = "text/*"
                    sendIntent.putExtra(Intent.EXTRA_SUBJECT, requireContext().resources.getString(R.string.app_name_tamil_one))
                    sendIntent.putExtra(Intent.EXTRA_TEXT, button_url)
                    // Launched through mLauncher instead of startActivity, so that the result
                    // comes back to the callback registered in init.
                    mLauncher.launch(sendIntent)

                } else if (Mat_Utils.appInstalledOrNot(requireContext(), "com.whatsapp.w4b")) {
                    val sendIntent = Intent()
                    sendIntent.action = Intent.ACTION_SEND
                    sendIntent.setPackage("com.whatsapp.w4b")
                    sendIntent.type = "text/*"
                    sendIntent.putExtra(Intent.EXTRA_SUBJECT, requireContext().resources.getString(R.string.app_name_tamil_one))
                    sendIntent.putExtra(Intent.EXTRA_TEXT, button_url)
                    mLauncher.launch(sendIntent)

                } else {
                    Mat_Utils.pay_dia_whatsapp(requireContext())
                }


            }
            "claim_plan" -> {
                // An empty button_url leaves nothing to claim, so the dialog just closes.
                // Otherwise the dialog stays open and is handed to DeleteAccountCallback along
                // with the claim.
                if (button_url == "") {
                    confirm.dismiss()
                } else {

                    freePlanClaim(requireContext(), button_url, DeleteAccountCallback(confirm, this))
                }
            }
            else -> if (Mat_Utils.isNetworkAvailable(requireContext())) {
                // Default case: the plan link carries userid, app_via, show_pan=1, loadid=0,
                // v_code, langID and payment_version=1, and the "what" extra is set to "0".
                confirm.dismiss()
                val intent_premium = Intent(requireContext(), Mat_Payment_Activity::class.java)
                intent_premium.putExtra("what", "0")
                intent_premium.putExtra("link", Mat_Utils.Payment_URL + "plan/1/" + "?userid=" + sp.getString(requireContext(), "user_id") + "&app_via=" + Mat_Utils.getOtherAppContentFromMetaData(requireContext()) + "&show_pan=1" + "&loadid=0" + "&v_code=" + sp.getString(requireContext(), "v_code") + "&langID=" + sp.getString(requireContext(), "mat_lang")
                        + "&payment_version=1")
                startActivity(intent_premium)
            } else {
                ToastHelper.makeResToastAlt(requireContext(), R.string.internet_toast).show()

            }
        }
    }

    /**
     * Asks for confirmation before sending photo_request, with the button's tag as rid. Offline,
     * only a toast is shown. onResume also calls this when the pay_photo flag is set.
     */
    private fun photo_req_fun() {
        val builder = androidx.appcompat.app.AlertDialog.Builder(requireContext())
        builder.setMessage(R.string.request_photo)
        builder.setNegativeButton(resources.getString(R.string.no)) { dialog, _ -> dialog.dismiss() }
        builder.setPositiveButton(resources.getString(R.string.yes)) { _, _ ->
            if (Mat_Utils.isNetworkAvailable(requireContext())) {
                Mat_Match_List_New.fav_interest(requireContext(), "photo_request", "rid", photo_req_btn!!.tag.toString(), "", PhotoRequestSentCallback(this))
            } else {
                ToastHelper.makeResToastAlt(requireContext(), R.string.internet_toast).show()
            }
        }
        builder.create().show()
    }

    /**
     * back_dia and confirm_dia both only forward to delete_account, so the two branches of the
     * action_block1 menu item send the same request.
     */
    fun back_dia(value: String) {
        delete_account(value)
    }

    /**
     * Asks for a favourite note. An empty or whitespace-only entry sets an error on the field and
     * keeps the dialog open; anything else closes it, and Cancel simply closes it.
     */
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
            if (edit_text.text.toString().trim().isEmpty()) {
                edit_text.error = getString(R.string.write_note)
            } else {
                dialog.dismiss()
            }
        }
        dialog.show()
    }

    /**
     * Claims an offer behind a progress dialog that cannot be cancelled. Only a successful reply
     * whose first row has status "1" reports "1" to onClick. An empty body, any other status or a
     * network failure only closes the progress dialog, with no message shown.
     */
    fun freePlanClaim(context: Context, id: String?, onClick: CustomCallback) {
        val progress = ProgressDialog.show(context, null, context.resources.getString(R.string.loading))
        progress.setCancelable(false)
        val apis = Mat_ServerInstance.getServerInstance().create(Get_Details_Api::class.java)


        apis.getClaimOffer(id!!).enqueue(object : Callback<List<Mat_Delete_Report_Verify>> {
            override fun onResponse(call: Call<List<Mat_Delete_Report_Verify>>, response: Response<List<Mat_Delete_Report_Verify>>) {
                progress.dismiss()
                val body = response.body()
                if (response.isSuccessful && !body.isNullOrEmpty()) {
                    if (body[0].status == "1") {
                        onClick.onCustomListItem("1")
                    }
                }
            }

            override fun onFailure(call: Call<List<Mat_Delete_Report_Verify>>, t: Throwable) {
                progress.dismiss()

            }
        })
    }

    /**
     * Turns a raw preference value into display text. null, empty and "0" become the default,
     * which is "Not Mention" when what_lang is "Telugu" and "Any" otherwise. A value containing
     * "[" goes through Mat_Partnerprefrence.remove_array, and any other value is returned
     * unchanged. Example: "0" with what_lang not "Telugu" gives "Any".
     */
    fun getCalNameValue(value: String?): String? {
        val def = if (sp.getString(requireContext(), "what_lang") == "Telugu") "Not Mention" else "Any"
        var result = value
        if (value == null) {
            result = def
        } else {
            if (result!!.isEmpty() || result == "0") result = def else if (result.contains("["))
                result = Mat_Partnerprefrence.remove_array(result)
        }

        return result
    }

    /**
     * Only forwards to delete_account, just as back_dia does.
     */
    fun confirm_dia(comment: String) {
        delete_account(comment)
    }

    /**
     * Plan prompt that neither the back key nor an outside touch can dismiss. It is stored in
     * payment_dialog so onResume can close it after a payment sets the "pay" flag. Choose plan
     * closes it and opens the payment page through onDiaLogPaymentClick, which repeats the network
     * check.
     */
    fun dia_log(msg: String?) {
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
            onDiaLogPaymentClick(it)
        }
        payment_dialog!!.show()
    }

    /**
     * Blocking message with the image hidden. Neither back nor an outside touch cancels it, and
     * both buttons finish the activity, so the only way out is to leave the screen.
     */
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

    /**
     * Same exit-only pattern with the alert title. Here the card_edit card, not buttonedit_one,
     * finishes the activity, and buttonContinue does too.
     */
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
        card_edit.setOnClickListener {
            requireActivity().finish()
        }
        buttonContinue.setOnClickListener {
            requireActivity().finish()
        }


        dialog.show()
    }

    /**
     * Confirmation shown with the dont_msg text. Ok goes to FilterFullViewDialogClickHandler with
     * code 0, and Cancel only closes. The close icon is hidden and outside touches are ignored,
     * but setCancelable is left at its default, so back still closes the dialog.
     */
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

        tv_conti.setOnClickListener(FilterFullViewDialogClickHandler(dialog, this, 0))


        dialog.show()
    }

    /**
     * Same layout as dontshow, but with the block_msg text, and Ok goes to
     * FilterFullViewDialogClickHandler with code 2.
     */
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

        tv_conti.setOnClickListener(FilterFullViewDialogClickHandler(dialog, this, 2))


        dialog.show()
    }

    // An unset preference matches everything; otherwise true when any comma-separated value of both lists is equal.
    fun calculatePartner_education(part: String?, user: String?): Boolean {
        if (part == null) return true
        if (part.trim() == "") {
            return true
        }

        if (part == "0") return true
        var bool = false
        // All spaces are removed before splitting on commas, and a value containing "[" goes
        // through remove_array first. For example, part "1, 4" and user "4,7" become [1, 4] and
        // [4, 7], which share "4", so the result is true. user must not be null because of the
        // force-unwrap.
        val partArr: List<String> = if (part.contains("[")) {
            Mat_Partnerprefrence.remove_array(part).replace(" ", "").split(",")
        } else {
            part.replace(" ", "").split(",")
        }

        val userArr: List<String> = if (user!!.contains("[")) {
            Mat_Partnerprefrence.remove_array(user).replace(" ", "").split(",")
        } else {
            user.replace(" ", "").split(",")
        }
        // break leaves only the inner loop; the outer loop keeps going, but bool never returns to
        // false.
        for (k in partArr) {
            for (p in userArr) {
                if (k == p) {
                    bool = true
                    break
                }
            }
        }
        return bool
    }

    // Compares the given preference with the user's stored value of columnName in tableName.
    @SuppressLint("Range", "Recycle")
    fun calculatePartner(part: String?, columnName: String, tableName: String): Boolean {
        // An unset preference, meaning null, blank or "0" after trimming, returns true before any
        // query runs. Otherwise the user's stored value decides: no row or a blank value gives
        // false, and any other value goes through the same comma-list overlap test as
        // calculatePartner_education.
        @SuppressLint("Recycle") var cursor: Cursor? = null
        if (part == null) return true
        if (part.trim() == "") {
            return true
        }

        if (part.trim() == "0") return true
        // The column, the table and the user id are joined straight into the SQL text. columnName
        // and tableName must therefore be real identifiers in mydatabase, and because user_id is
        // not quoted, it must be numeric for the statement to run.
        cursor = mydatabase.rawQuery(
            "select " + columnName + " from " + tableName + " where userid = " + sp.getString(
                requireContext(),
                "user_id"
            ), null
        )

        var bool = false
        if (cursor != null && cursor.count > 0) {
            cursor.moveToFirst()
            var part_data = part
            var user_data = cursor.getString(0)
            // The cursor is closed right after the read, so only the first row's value is used.
            cursor.close()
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
            cursor?.close()
            return bool
        }
    }

    /**
     * Reads the column named by user from tableName for the logged-in user and returns it for
     * display. No row, a blank value or "0" give "Any"; a value containing "[" goes through
     * remove_array; anything else is returned as stored. Unlike getCalNameValue, there is no
     * Telugu default here.
     */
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
        if (cursor!!.count > 0 && cursor.getString(0).trim().length != 0) {
            if (cursor.getString(0).trim() != "0") {
                if (cursor.getString(0).contains("[")) {
                    user_data = Mat_Partnerprefrence.remove_array(cursor.getString(0))
                } else {
                    user_data = cursor.getString(0)
                }
            }
        }
        cursor?.close()
        return user_data
    }


    /**
     * Only an intrest.tag of "0" opens the confirmation dialog. Before that check, intrest and
     * line_intrest are both made unclickable, and the dialog's no and cancel paths make them
     * clickable again. onResume also calls this when the pay_interest flag is set.
     */
    fun interest_fun()
    {
        if (Mat_Utils.isNetworkAvailable(requireContext())) {
            intrest.isClickable = false
            line_intrest.isClickable = false
            if (intrest.tag == "0") {
                if (Mat_Utils.isNetworkAvailable(requireContext())) {
                    val ad = androidx.appcompat.app.AlertDialog.Builder(requireContext())
                    ad.setTitle(resources.getString(R.string.please_con))
                    ad.setMessage(resources.getString(R.string.interest_msg))
                    ad.setPositiveButton(R.string.yes) { _, _ -> interestConfirmed() }
                    ad.setNegativeButton(R.string.no) { _, _ ->
                        intrest.isClickable = true
                        line_intrest.isClickable = true
                    }
                    ad.setOnCancelListener {
                        intrest.isClickable = true
                        line_intrest.isClickable = true
                    }
                    ad.create().show()
                } else {
                    ToastHelper.makeResToastAlt(requireContext(), R.string.internet_toast).show()
                }
            }
        } else {
            ToastHelper.makeResToastAlt(requireContext(), R.string.internet_toast).show()
        }
    }

    /**
     * Plain message box titled with the app name, with a single button that closes it.
     */
    fun msg_dia(message : String)
    {
        val ad = androidx.appcompat.app.AlertDialog.Builder(requireContext())
        ad.setTitle(R.string.app_name_tamil)
        ad.setMessage(message)
        ad.setNegativeButton(resources.getString(R.string.ok)) { dialog, _ -> dialog.dismiss() }
        ad.create().show()
    }

    /**
     * Asks whether to add a note; yes opens fav with msg as its id argument, and no only closes.
     */
    fun main_fav(msg : String)
    {
        val ad = androidx.appcompat.app.AlertDialog.Builder(requireContext())
        ad.setTitle(R.string.app_name_tamil)
        ad.setMessage(R.string.add_fav_note)
        ad.setNegativeButton(resources.getString(R.string.no)) { dialog, _ -> dialog.dismiss() }
        ad.setPositiveButton(resources.getString(R.string.yes)) { _, _ -> fav(msg) }
        ad.create().show()
    }

    /**
     * setHasOptionsMenu makes onCreateOptionsMenu and onOptionsItemSelected run for this fragment.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)

        val args = arguments

        pos = requireArguments().getInt("pos")


    }

    /**
     * Clears items the host has already added before inflating fragment_menu, so no item appears
     * twice.
     */
    override fun onCreateOptionsMenu(menu : Menu, inflater : MenuInflater) {
        menu.clear()
        inflater.inflate(R.menu.fragment_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)

    }
    /**
     * Builds the screen in a fixed order: layout, locale, databases, toolbar, preferences, then
     * views and listeners. sp must exist before intialize_variyable(view), whose listeners read
     * it, and app_bar must be bound before its offset listener is added.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view: View = inflater.inflate(
            R.layout.mat_other_profile, container, false
        )

        Mat_Utils.local_lang(requireContext())

        // Opens the database only when the field is unset or the handle has been closed, so a
        // repeated view creation reuses one open handle.
        if (!::mydatabase.isInitialized || !mydatabase.isOpen) mydatabase = requireContext().openOrCreateDatabase("matrimony", Context.MODE_PRIVATE, null)

        db = Matching_DataBaseHelper(requireContext())

        toolbar = view.findViewById(R.id.toolbar)

        collapsingToolbarLayout = view.findViewById(R.id.toolbar_layout)
        collapsingToolbarLayout.isTitleEnabled = false
        toolbar.title = ""

        (requireContext() as AppCompatActivity).setSupportActionBar(toolbar)
        // The context is cast to AppCompatActivity, so the host must be one, or a
        // ClassCastException is thrown. After setSupportActionBar, supportActionBar is expected to
        // be non-null, and the force-unwrap below relies on that.
        val supportActionBar = (requireContext() as AppCompatActivity).supportActionBar
        toolbar.inflateMenu(R.menu.fragment_menu)

        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        toolbar.setNavigationOnClickListener { requireActivity().onBackPressed() }

        sp = Mat_SharedPreference()

        photo_req_btn = view.findViewById(R.id.photo_req_btn)
        action_call_btn = view.findViewById(R.id.action_call_btn)
        line_action_call_btn = view.findViewById(R.id.line_action_call_btn)

        horo_download = view.findViewById(R.id.horo_download)
        horo_view = view.findViewById(R.id.horo_view)

        intialize_variyable(view)


        // The Fragmentid preference picks the starting label of the photo button: "14" gives the
        // pending text and "13" the accept text. photo_req_btn_onClick then matches these labels
        // by their exact wording.
        if (sp.getString(requireContext(),"Fragmentid") == "14"){
            photo_req_btn.text = "Photo requested - pending"
        }else{
            if (sp.getString(requireContext(),"Fragmentid") == "13"){
                photo_req_btn.text = "Accept photo request"
            }
        }
        photo_req_btn.setOnClickListener(photo_req_btn_onClick)

        app_bar.addOnOffsetChangedListener(app_bar_on_off)

        full_view_image.setOnClickListener(proImg_onClick)

        return view
    }


    /**
     * Reports every selection as handled by returning true, including items it does not recognise.
     * Each recognised item except action_block1 checks the network first.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        if (item.itemId == R.id.action_dont_show){
            if (Mat_Utils.isNetworkAvailable(requireContext())){
                dontshow()
            }else{
                ToastHelper.makeResToastAlt(requireContext(), R.string.internet_toast).show()
            }
        } else if (item.itemId == R.id.action_block){
            if (Mat_Utils.isNetworkAvailable(requireContext())){
                block()
            }else{
                ToastHelper.makeResToastAlt(requireContext(), R.string.internet_toast).show()
            }
        } else if (item.itemId == R.id.action_report){
            if (Mat_Utils.isNetworkAvailable(requireContext())) {
                val intent = Intent(requireContext(), Mat_Report_Profile::class.java)
                        intent.putExtra("id", Mat_Match_List_New.get_filter_profiles[pos].id)
                        intent.putExtra("name", Mat_Match_List_New.get_filter_profiles[pos].viewName)
                        intent.putExtra("pro_id",""+pro_profile_id.text)
                        startActivity(intent)

            }else{
                ToastHelper.makeResToastAlt(requireContext(), R.string.internet_toast).show()
            }

        }else if (item.itemId == R.id.action_report1){
            if (Mat_Utils.isNetworkAvailable(requireContext())) {

                // Opens the FAQ page with the mat_lang preference as langID, through
                // Mat_Utils.loadUrlInWebViewprivacy.
                var url = Mat_Utils.URL_FQA + "langID=" + sp.getString(requireContext(),"mat_lang")

                Mat_Utils.loadUrlInWebViewprivacy(url,requireContext());
            }else{
                ToastHelper.makeResToastAlt(requireContext(), R.string.internet_toast).show()
            }

        }else if (item.itemId == R.id.action_block1){

            // When pro_mobile.tag is "Show", delete_account runs through confirm_dia or back_dia,
            // chosen by whether pro_maritai_status.tag is "1"; both send the same empty add_btn.
            if (pro_mobile.tag == "Show"){
                if (Mat_Utils.isNetworkAvailable(requireContext())){
                    if (pro_maritai_status.tag == "1") {
                        confirm_dia("")
                    } else {
                        back_dia("")
                    }
                }else{
                    ToastHelper.makeResToastAlt(requireContext(), R.string.internet_toast).show()
                }

            }else{

                // With any other tag, a call is considered only when mobile_show shows "CALL" or
                // one of two fixed escaped strings.
                if (
                    mobile_show.text == "CALL" || mobile_show.text == "\u0b85\u0bb4\u0bc8\u0b95\u0bcd\u0b95"||
                    mobile_show.text == "\u0c15\u0c3e\u0c32\u0c4d \u0c1a\u0c47\u0c2f\u0c02\u0c21\u0c3f"

                ) {

                    // A call_time other than "1" shows call_time_message instead of dialing. With
                    // "1", a non-empty alternate number is added after a comma, so "A" and "B" are
                    // dialed as "A,B".
                    if (call_time != "1") {
                        pay_dia_log(call_time_message)
                    } else {
                        if (pro_alter_mobile.text.toString() == "") {
                            Mat_Utils.call_number(
                                pro_mobile.text.toString(),
                                requireContext()
                            )
                        } else {
                            Mat_Utils.call_number(
                                pro_mobile.text.toString() + "," + pro_alter_mobile.text.toString(),
                                requireContext()
                            )
                        }
                    }
                }


            }
        }

        return true
    }
    /**
     * Consumes one-shot preference flags set by other screens. "pay" closes any open plan dialog
     * and reloads; "pay_interest" reopens the interest dialog; "pay_photo" reopens the photo
     * request dialog; "photo_reload" reloads. Each flag is reset to "" so it acts once: "pay" and
     * "photo_reload" are reset before first_load, the other two after their dialog is built.
     */
    override fun onResume() {
        if (sp.getString(requireContext(), "pay") == "yes") {
            sp.putString(requireContext(), "pay", "")
            if (payment_dialog != null && payment_dialog!!.isShowing) {
                payment_dialog!!.dismiss()
            }
            first_load()
        }

        if (sp.getString(requireContext(), "pay_interest") == "yes") {
            interest_fun()
            sp.putString(requireContext(), "pay_interest", "")
        }

        if (sp.getString(requireContext(), "pay_photo") == "yes") {
            photo_req_fun()
            sp.putString(requireContext(), "pay_photo", "")
        }

        if (sp.getString(requireContext(), "photo_reload") == "yes") {
            sp.putString(requireContext(), "photo_reload", "")
            first_load()
        }
        super.onResume()
    }

    /**
     * Closes the database opened in onCreateView; the isInitialized check covers a fragment
     * destroyed before any view was made.
     */
    override fun onDestroy() {
        if (::mydatabase.isInitialized) mydatabase.close()
        super.onDestroy()
    }

    /**
     * Alert with only an OK button. card_edit is hidden, and OK goes to DialogViewClickRouter with
     * code 12 and this dialog. Back and outside touches still close it, since neither is turned
     * off.
     */
    fun pay_dia_log(msg: String?) {
        val pd = Dialog(requireContext(), android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth)
        pd.setContentView(R.layout.mat_in_active)
        val heading_ex = pd.findViewById<TextView>(R.id.message)
        val ok = pd.findViewById<TextView>(R.id.buttonContinue)
        val title = pd.findViewById<TextView>(R.id.note_title)
        val cardEdit: CardView = pd.findViewById(R.id.card_edit)
        cardEdit.visibility = View.GONE
        title.text = resources.getString(R.string.alert)
        ok.text = resources.getString(R.string.ok)
        heading_ex.text = msg
        ok.setOnClickListener(DialogViewClickRouter(12, pd))
        pd.show()
    }

    /**
     * The button label depends on show: "no" gives ok, "share" gives SHARE NOW, "claim_plan" gives
     * the share_msg text, and anything else gives choose_plan. The same show and button_url go to
     * ActionClickListener with code 11. Keep these cases in step with show(), which
     * payDialogOfferClick forwards to.
     */
    fun pay_dia_log_offer(msg: String?, share_msg: String?, button_url: String, show: String) {
        val pd = Dialog(requireContext(), android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth)
        pd.setContentView(R.layout.mat_in_active)
        val heading_ex = pd.findViewById<TextView>(R.id.message)
        val ok = pd.findViewById<TextView>(R.id.buttonContinue)
        val title = pd.findViewById<TextView>(R.id.note_title)
        val cardEdit: CardView = pd.findViewById(R.id.card_edit)
        cardEdit.visibility = View.GONE
        title.text = resources.getString(R.string.alert)
        when (show) {
            "no" -> ok.text = resources.getString(R.string.ok)
            "share" -> ok.text = "SHARE NOW"
            "claim_plan" -> ok.text = share_msg
            else -> ok.setText(R.string.choose_plan)
        }
        heading_ex.text = msg
        ok.setOnClickListener(ActionClickListener(show, pd, button_url, this, 11))
        pd.show()
    }

    /**
     * Shows the Tamil porutham score between the shown profile's rasi and star and those of the
     * logged-in user. It returns at once when the fragment has no context. Otherwise it reads the
     * user's gender_id from profile and rasi_id and natchathiram_id from profile_two, maps those
     * ids to Tamil names through db's rasi and star tables, and hides matching_lay when any piece
     * is missing.
     */
    fun porutham_check(rasi: String, star: String) {
        try {
            requireContext()
        } catch (ignored: Exception) {
            return
        }

        val gender: String
        val rasi_id: String
        val star_id: String
        val rasi_tamil: String
        var star_tamil = ""
        // A missing profile row leaves gender empty, and the gender branch below then hides the
        // score.
        val c = mydatabase.rawQuery("select * from profile where userid='" + sp.getString(requireContext(), "user_id") + "'", null)
        if (c.count != 0) {
            c.moveToFirst()
            gender = c.getString(c.getColumnIndexOrThrow("gender_id"))
        } else {
            gender = ""
        }
        c.close()
        val c1 = mydatabase.rawQuery("select rasi_id,natchathiram_id from profile_two where userid='" + sp.getString(requireContext(), "user_id") + "'", null)
        if (c1.count != 0) {
            c1.moveToFirst()
            rasi_id = c1.getString(c1.getColumnIndexOrThrow("rasi_id"))
            star_id = c1.getString(c1.getColumnIndexOrThrow("natchathiram_id"))
        } else {
            rasi_id = ""
            star_id = ""
        }
        c1.close()
        val c4 = db.getQry("SELECT * FROM rasi WHERE id = " + DatabaseUtils.sqlEscapeString(rasi_id) + " ")
        if (c4.count != 0) {
            c4.moveToFirst()
            rasi_tamil = c4.getString(c4.getColumnIndexOrThrow("tamil"))
        } else {
            rasi_tamil = ""
        }
        c4.close()
        val c5 = db.getQry("SELECT * FROM star WHERE id = " + DatabaseUtils.sqlEscapeString(star_id) + " ")
        if (c5.count != 0) {
            c5.moveToFirst()
            star_tamil = c5.getString(c5.getColumnIndexOrThrow("tamil"))
        }
        c5.close()
        // Matching is shown only when both profiles have a rasi and a star
        if (rasi.trim { it <= ' ' }.length > 1) {
            if (rasi_tamil.trim { it <= ' ' }.length > 1) {
                if (star.trim { it <= ' ' }.length > 1) {
                    if (star_tamil.trim { it <= ' ' }.length > 1) {
                        matching_lay.visibility = View.VISIBLE
                        // rasi and star arrive as "<prefix> - <name>", and the part after the
                        // first " - " is matched against the table names. A value without " - "
                        // makes index 1 throw ArrayIndexOutOfBoundsException.
                        val rasiParts = rasi.split(" - ".toRegex()).toTypedArray()
                        val rasiName = rasiParts[1]

                        val starParts = star.split(" - ".toRegex()).toTypedArray()
                        val starName = starParts[1]

                        val cd: Cursor?
                        if (gender == "1") {
                            // For gender "1" the shown profile fills p (id1) and the user fills p1
                            // (id2); for "2" the roles swap. With ids 12 and 40, the porutham key
                            // nid is "12.40". Any other gender produces no cursor and hides the
                            // score.
                            cd = db.getQry("SELECT p.id as id1, p1.id as id2 FROM rasi_star p, rasi_star p1 WHERE p.rasi = " + DatabaseUtils.sqlEscapeString(rasiName) + " AND p.star = " + DatabaseUtils.sqlEscapeString(starName) + " AND p1.rasi = " + DatabaseUtils.sqlEscapeString(rasi_tamil) + " AND p1.star = " + DatabaseUtils.sqlEscapeString(star_tamil))
                        } else if (gender == "2") {
                            cd = db.getQry("SELECT p.id as id1, p1.id as id2 FROM rasi_star p, rasi_star p1 WHERE p.rasi = " + DatabaseUtils.sqlEscapeString(rasi_tamil) + " AND p.star = " + DatabaseUtils.sqlEscapeString(star_tamil) + " AND p1.rasi = " + DatabaseUtils.sqlEscapeString(rasiName) + " AND p1.star = " + DatabaseUtils.sqlEscapeString(starName))
                        } else {
                            cd = null
                        }
                        if (cd != null) {
                            if (cd.count != 0) {
                                cd.moveToFirst()
                                // Only the first matching pair row is used to build the key.
                                val c_check = db.getQry("select  mark,title from porutham where nid = " + DatabaseUtils.sqlEscapeString(cd.getString(cd.getColumnIndexOrThrow("id1")) + "." + cd.getString(cd.getColumnIndexOrThrow("id2"))))
                                if (c_check.count != 0) {
                                    c_check.moveToFirst()
                                    // Column 1, title, is a digit string whose digits are summed
                                    // out of 12 (column 0, mark, is the grade code); "110101110111"
                                    // gives 9 and shows "9/12". Any non-digit character makes
                                    // parseInt throw.
                                    val dbnum = c_check.getString(1).toString()
                                    var sum = 0
                                    for (i in 0 until dbnum.length) {
                                        val dbval = Character.toString(dbnum[i])
                                        sum = sum + Integer.parseInt(dbval)
                                    }
                                    // When no porutham row exists, matching_lay stays visible with
                                    // the text it had before.
                                    pro_matching.text = "$sum/12"
                                }
                                c_check.close()
                            } else {
                                matching_lay.visibility = View.GONE
                            }
                            cd.close()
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



    // Shows the telugu porutham value between the given rasi/star and the logged-in user's rasi/star.
    fun porutham_check_telugu(rasi_rasi: String, star_rasi: String) {
        // Telugu counterpart of porutham_check. The user's ids are mapped through the telugu
        // columns of rasi and star, pairs are looked up on telugu_rasi and telugu_star, and the
        // value column of porutham_telugu is shown as stored, without a digit sum. A missing
        // context returns early after printing the stack trace.
        try {
            requireContext()
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }
        val c = mydatabase.rawQuery("select * from profile where userid='" + sp.getString(requireContext(), "user_id") + "'", null)
        var girl_star = ""
        var gender_id = ""
        if (c.count != 0) {
            c.moveToFirst()
            gender_id = c.getString(c.getColumnIndexOrThrow("gender_id"))
        }
        c.close()
        val c1 = mydatabase.rawQuery("select rasi_id,natchathiram_id from profile_two where userid='" + sp.getString(requireContext(), "user_id") + "'", null)
        val boy_rasi: String
        val boy_star: String
        if (c1.count != 0) {
            c1.moveToFirst()
            boy_rasi = c1.getString(c1.getColumnIndexOrThrow("rasi_id"))
            boy_star = c1.getString(c1.getColumnIndexOrThrow("natchathiram_id"))
        } else {
            boy_rasi = ""
            boy_star = ""
        }
        c1.close()
        // girl_rasi and girl_star hold the logged-in user's names whatever gender_id is; the
        // gender branches decide which side of the pair they fill.
        val c4 = db.getQry("SELECT * FROM rasi WHERE id = ${DatabaseUtils.sqlEscapeString(boy_rasi)} ")
        var girl_rasi = ""
        if (c4.count != 0) {
            c4.moveToFirst()
            girl_rasi = c4.getString(c4.getColumnIndexOrThrow("telugu"))
        }
        c4.close()
        val c3 = db.getQry("SELECT * FROM star WHERE id = ${DatabaseUtils.sqlEscapeString(boy_star)} ")
        if (c3.count != 0) {
            c3.moveToFirst()
            girl_star = c3.getString(c3.getColumnIndexOrThrow("telugu"))
        }
        c3.close()
        // All four names must be longer than one character after trimming; if any is not,
        // matching_lay is hidden. The same " - " split as in porutham_check applies, and index 1
        // needs the separator to be present.
        if (rasi_rasi.trim { it <= ' ' }.length > 1 && girl_rasi.trim { it <= ' ' }.length > 1 && star_rasi.trim { it <= ' ' }.length > 1 && girl_star.trim { it <= ' ' }.length > 1) {
            matching_lay.setVisibility(View.VISIBLE)
            val quer: String
            var qry: Cursor? = null
            val rasi_rasi_arr = rasi_rasi.split(" - ").toTypedArray()
            val rasi_name = rasi_rasi_arr[1]
            val star_rasi_arr = star_rasi.split(" - ").toTypedArray()
            val star_name = star_rasi_arr[1]
            if (gender_id == "1") {
                //boy
                quer = "SELECT p.id as id1, p1.id as id2 FROM rasi_star p, rasi_star p1 WHERE p.telugu_rasi = ${DatabaseUtils.sqlEscapeString(rasi_name)} AND p.telugu_star = ${DatabaseUtils.sqlEscapeString(star_name)} AND p1.telugu_rasi = ${DatabaseUtils.sqlEscapeString(girl_rasi)} AND p1.telugu_star = ${DatabaseUtils.sqlEscapeString(girl_star)}"
                qry = db.getQry(quer)
            } else if (gender_id == "2") {
                //girl
                quer = "SELECT p.id as id1, p1.id as id2 FROM rasi_star p, rasi_star p1 WHERE p.telugu_rasi = ${DatabaseUtils.sqlEscapeString(girl_rasi)} AND p.telugu_star = ${DatabaseUtils.sqlEscapeString(girl_star)} AND p1.telugu_rasi = ${DatabaseUtils.sqlEscapeString(rasi_name)} AND p1.telugu_star = ${DatabaseUtils.sqlEscapeString(star_name)}"
                qry = db.getQry(quer)
            }
            if (qry != null) {
                if (qry.count != 0) {
                    qry.moveToFirst()
                    // The key is id1, a dot, then id2, for example "3.27", and it is looked up as
                    // nid in porutham_telugu.
                    val v = qry.getString(qry.getColumnIndexOrThrow("id1")).toString() + "." + qry.getString(qry.getColumnIndexOrThrow("id2"))
                    val c_tro = db.getQry("select value from porutham_telugu where nid = ${DatabaseUtils.sqlEscapeString(v)}")
                    if (c_tro.count != 0) {
                        c_tro.moveToFirst()
                        val star = c_tro.getString(c_tro.getColumnIndexOrThrow("value")).toString()
                        pro_matching.text = star.toString()
                    }
                    c_tro.close()
                } else {
                    matching_lay.setVisibility(View.GONE)
                }
                qry.close()
            } else {
                matching_lay.setVisibility(View.GONE)
            }
        } else {
            matching_lay.setVisibility(View.GONE)
        }
    }

    /**
     * When the fragment becomes the visible page, a layout pass is requested 1 ms later on the
     * current looper. The isAdded check skips it if the fragment was removed in between, and
     * Looper.myLooper() must not be null on the calling thread.
     */
    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        if (menuVisible) {
            val headerHandler = Handler(Looper.myLooper()!!)
            headerHandler.postDelayed({
                if (isAdded) {
                    view?.requestLayout()
                }
            }, 1)
        }
    }

    /**
     * Starts the download at once when WRITE_EXTERNAL_STORAGE is already held. Otherwise an
     * explanation dialog appears; its text switches to enable_settings once a request has been
     * made and Android offers no rationale. OK opens the app details settings and, when no
     * rationale is offered, also launches the permission prompt; Cancel only closes the dialog.
     */
    fun storagePermissionCheck() {
        if (ContextCompat.checkSelfPermission(requireActivity(), android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            val alertDialogBuilder = AlertDialog.Builder(requireActivity())
            alertDialogBuilder.setMessage(resources.getString(R.string.download_image))
            if (sp.getInt(requireActivity(), "first_time_permission_call") == 1) {
                if (!ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), android.Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    alertDialogBuilder.setMessage(resources.getString(R.string.enable_settings))
                }
            }
            alertDialogBuilder.setPositiveButton(R.string.ok
            ) { dialog, which ->
                val intent = Intent()
                intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                val uri = Uri.fromParts("package", requireActivity().packageName, null)
                intent.data = uri
                requireActivity().startActivity(intent)
                if (!ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), android.Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    mPermissionResult.launch(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                }
            }
            alertDialogBuilder.setNegativeButton(R.string.cancel_one) { dialog: DialogInterface?, which: Int -> }
            val alertDialog = alertDialogBuilder.create()
            alertDialog.show()
        } else {
            down_jathagam()
        }
    }

}
