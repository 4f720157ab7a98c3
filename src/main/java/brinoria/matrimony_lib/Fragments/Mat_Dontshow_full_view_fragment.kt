/*
 * Shows the full profile of one entry from Mat_Match_List_New.get_black_profiles, chosen by the
 * position passed to newInstance, and lets the user take that profile off the list. first_load
 * does the loading. It runs when the fragment's menu becomes visible, on retry, after a
 * check_payment success with no payment link, and on resume when the "pay" flag is set. It empties
 * both image lists and hands the GetFullView_v1 reply to DontShowFirstLoadCallback. porutham_check
 * compares the shown rasi and star with the user's own, read from two local SQLite stores, and
 * writes a score out of 12. The click, app bar and dialog logic sits in static companion
 * functions, reached through listener objects built with a reference to this fragment.
 */
package brinoria.matrimony_lib.Fragments

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment

import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout

import app.delegate.Util

import java.util.ArrayList
import java.util.HashMap

import lm.ToastHelper

import brinoria.matrimony_lib.Activity.ActivityHelpers
import brinoria.matrimony_lib.Activity.AppBarOffsetListener
import brinoria.matrimony_lib.Activity.DialogViewClickRouter
import brinoria.matrimony_lib.Activity.Mat_Image_show
import brinoria.matrimony_lib.Activity.Mat_Match_List_New
import brinoria.matrimony_lib.Activity.Mat_Porutham_view
import brinoria.matrimony_lib.Activity.Mat_Porutham_view_telugu
import brinoria.matrimony_lib.Interface.BlockResultCallback
import brinoria.matrimony_lib.Interface.Get_Details_Api
import brinoria.matrimony_lib.Mat_SharedPreference
import brinoria.matrimony_lib.Mat_Utils
import brinoria.matrimony_lib.Matching_DataBaseHelper
import brinoria.matrimony_lib.Model.Mat_Get_Fullview_Profile
import brinoria.matrimony_lib.Model.Mat_Get_Payment_Details
import brinoria.matrimony_lib.Network.Mat_ServerInstance
import brinoria.matrimony_lib.R

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Must be created through newInstance. onCreate reads the "pos" argument with requireArguments,
 * which throws when no arguments bundle was set.
 */
class Mat_Dontshow_full_view_fragment : Fragment() {
    /**
     * Index into Mat_Match_List_New.get_black_profiles. Every request, the collapsed title and the
     * unblock call read the entry at this index, so the list must still hold it when they run.
     */
    var pos: Int = 0
    lateinit var matching_lay: LinearLayout
    lateinit var matching_show: TextView
    lateinit var pro_matching: TextView
    lateinit var toolbar: Toolbar
    lateinit var lock_img: TextView
    lateinit var collapsingToolbarLayout: CollapsingToolbarLayout
    lateinit var titile: TextView
    lateinit var last_login: TextView
    lateinit var app_bar: AppBarLayout
    lateinit var available_count: TextView
    lateinit var full_view: LinearLayout
    lateinit var avLoadingIndicatorView: LottieAnimationView
    lateinit var horo_front: ImageView
    lateinit var horo_back: ImageView
    lateinit var profile_image: ImageView
    lateinit var next_pro: ImageView
    lateinit var previous_pro: ImageView
    lateinit var no_data: LinearLayout
    lateinit var main_name: TextView
    lateinit var photo_req_btn: TextView
    lateinit var pro_txt: TextView
    lateinit var pro_profile: TextView
    lateinit var pro_profile_id: TextView
    lateinit var pro_name: TextView
    lateinit var pro_gender: TextView
    lateinit var pro_date_of_birth: TextView
    lateinit var pro_mobile: TextView
    lateinit var pro_alter_mobile: TextView
    lateinit var email_show: TextView
    lateinit var mobile_show: TextView
    lateinit var pro_maritai_status: TextView
    lateinit var pro_mother_tounge: TextView
    lateinit var pro_religion: TextView
    lateinit var pro_caste: TextView
    lateinit var pro_subcaste: TextView
    lateinit var pro_gothram: TextView
    lateinit var pro_height: TextView
    lateinit var pro_weight: TextView
    lateinit var pro_body_type: TextView
    lateinit var pro_complexsion: TextView
    lateinit var pro_any_disability: TextView
    lateinit var pro_rasi: TextView
    lateinit var txt_horo: TextView
    lateinit var pro_star: TextView
    lateinit var pro_having_dosham: TextView
    lateinit var pro_dosham: TextView
    lateinit var pro_dosham_remark: TextView
    lateinit var pro_country: TextView
    lateinit var pro_state: TextView
    lateinit var pro_district: TextView
    lateinit var pro_city: TextView
    lateinit var pro_eating: TextView
    lateinit var pro_education: TextView
    lateinit var pro_occupation: TextView
    lateinit var pro_occupation_remarks: TextView
    lateinit var pro_employed: TextView
    lateinit var pro_annual_income: TextView
    lateinit var pro_family_status: TextView
    lateinit var pro_family_type: TextView
    lateinit var pro_family_value: TextView
    lateinit var pro_father_name: TextView
    lateinit var pro_father_status: TextView
    lateinit var pro_mother_name: TextView
    lateinit var pro_mother_status: TextView
    lateinit var pro_brother_married: TextView
    lateinit var pro_brother_unmarried: TextView
    lateinit var pro_sister_married: TextView
    lateinit var pro_sister_unmarried: TextView
    lateinit var pro_about: TextView
    lateinit var pro_hobby_interests: TextView
    lateinit var pro_work_country: TextView
    lateinit var pro_work_state: TextView
    lateinit var pro_work_city: TextView
    lateinit var pro_expect: TextView
    lateinit var pro_assets: TextView
    lateinit var main_horo: LinearLayout
    lateinit var sibling: TextView
    lateinit var bro_one: LinearLayout
    lateinit var bro_two: LinearLayout
    lateinit var bro_three: LinearLayout
    lateinit var bro_four: LinearLayout
    lateinit var full_view_image: RelativeLayout
    lateinit var relay_premium: LinearLayout
    lateinit var sec_one: LinearLayout
    lateinit var fav: TextView
    lateinit var notes: LinearLayout
    /**
     * Preference store for user_id, v_code, what_lang and the pay flag. It is assigned in
     * onCreateView, so no handler that reads it may run before the view exists.
     */
    lateinit var sp: Mat_SharedPreference
    lateinit var status: String
    lateinit var intrest: TextView
    lateinit var lay_hide: CardView
    /**
     * Text shown by the notes dialog in onThirdViewClick. It is lateinit, so it must be assigned
     * before the notes row is tapped, or the read throws.
     */
    lateinit var note_message: String
    lateinit var notes_view: View
    lateinit var retry: CardView
    lateinit var basic_information_layout: LinearLayout
    lateinit var line_horo_one: LinearLayout
    lateinit var line_sub_caste: LinearLayout
    lateinit var line_gothram: LinearLayout
    lateinit var line_alternative: LinearLayout
    lateinit var line_cmplexion: LinearLayout
    lateinit var line_body_type: LinearLayout
    lateinit var line_any_disability: LinearLayout
    lateinit var line_height: LinearLayout
    lateinit var line_wight: LinearLayout
    lateinit var horoscope_information_layout: LinearLayout
    lateinit var line_zodiac: LinearLayout
    lateinit var line_star: LinearLayout
    lateinit var line_having_dosam: LinearLayout
    lateinit var location_information_layout: LinearLayout
    lateinit var line_contry_layout: LinearLayout
    lateinit var line_state_layout: LinearLayout
    lateinit var line_district_layout: LinearLayout
    lateinit var line_city_layout: LinearLayout
    lateinit var line_lifestyle_information: LinearLayout
    lateinit var line_eating_habit: LinearLayout
    lateinit var line_hobbies_interests: LinearLayout
    lateinit var line_professional_information: LinearLayout
    lateinit var line_education: LinearLayout
    lateinit var line_occupation_remarks: LinearLayout
    lateinit var line_employed: LinearLayout
    lateinit var line_occupation: LinearLayout
    lateinit var line_employed_professional: LinearLayout
    lateinit var line_mainwork_country: LinearLayout
    lateinit var line_mainwork_state: LinearLayout
    lateinit var line_mainwork_city: LinearLayout
    lateinit var line_family_information: LinearLayout
    lateinit var line_family_status: LinearLayout
    lateinit var line_family_type: LinearLayout
    lateinit var line_family_value: LinearLayout
    lateinit var line_father_name: LinearLayout
    lateinit var line_father_status: LinearLayout
    lateinit var line_mother_name: LinearLayout
    lateinit var line_mother_status: LinearLayout
    lateinit var line_other_information: LinearLayout
    lateinit var line_expectation_details: LinearLayout
    lateinit var line_marraige: LinearLayout
    lateinit var line_bot_intrest: LinearLayout
    lateinit var line_asset_detail: LinearLayout
    lateinit var line_district_pref_details: LinearLayout
    lateinit var hju: LinearLayout
    lateinit var main_work_location: LinearLayout
    lateinit var line_profile_for: LinearLayout
    lateinit var line_last_call: LinearLayout
    lateinit var full_dosham: LinearLayout
    lateinit var line_id_verify: LinearLayout
    lateinit var line_is_child: LinearLayout
    lateinit var pro_is_child: TextView
    lateinit var line_child_details: LinearLayout
    lateinit var pro_child_details: TextView
    lateinit var line_devision: LinearLayout
    lateinit var pro_division: TextView
    lateinit var line_asset_net_worth: LinearLayout
    lateinit var asset_net_worth: TextView
    lateinit var pro_marraige: TextView
    lateinit var pro_district_prefrence: TextView
    lateinit var resend_img: ImageView
    lateinit var resend: TextView
    /**
     * Helper for the rasi, star, rasi_star and porutham lookups in porutham_check. It is separate
     * from mydatabase, which supplies the user's own profile and profile_two rows.
     */
    lateinit var db: Matching_DataBaseHelper
    lateinit var pro_profile_date: TextView
    lateinit var retry_txt: TextView
    lateinit var reson: TextView
    lateinit var call_time: String
    lateinit var call_time_message: String
    /**
     * Raw last-login value. When it is empty, the collapsed toolbar leaves the last login line
     * blank; otherwise the value is formatted through Mat_Utils.date_formate.
     */
    lateinit var last_log: String
    /**
     * Emptied at the start of every online first_load together with img_List, so a reload does not
     * keep entries from the previous load.
     */
    lateinit var jathagam_List: ArrayList<String>
    /**
     * Image URLs of the shown profile. onSecondViewClick opens the viewer only when the list is
     * non-empty and its first entry contains none of avatar-1.png, avatar-2.png or protected.png.
     */
    lateinit var img_List: ArrayList<String>

    companion object {
        // Toolbar navigation click. It finishes the whole host activity rather than removing just
        // this fragment.
        @JvmStatic fun onFirstViewClick(fragment: Mat_Dontshow_full_view_fragment, v: View?) = fragment.requireActivity().finish()
        // Closes the given dialog and sends no request.
        @JvmStatic fun dismissOnBlockCancelClick(dialog_block: Dialog, v: View?) = dialog_block.dismiss()
        @JvmStatic fun dismissOnNoteCloseClick(dialog_sts: Dialog, v: View?) = dialog_sts.dismiss()
        // Runs on every app bar offset change. The bar counts as collapsed when the absolute
        // offset equals the total scroll range. With a range of 300, an offset of -300 gives 300 -
        // 300 = 0, so the colored bar, the name and the last login appear. An offset of -120 gives
        // -180, so the texts are cleared and the drawable background is restored. last_log is
        // lateinit and must be assigned before the bar first fully collapses.
        @JvmStatic
        fun onAppBarOffsetChanged(fragment: Mat_Dontshow_full_view_fragment, appBarLayout: AppBarLayout, offset: Int) = with(fragment) {
            if (Math.abs(offset) - appBarLayout.getTotalScrollRange() == 0) {
                toolbar.setBackgroundColor(Color.parseColor("#FF5769"))
                // The title comes from the list entry's viewName, read at pos on each collapse,
                // not from the loaded profile text.
                titile.setText(Mat_Match_List_New.get_black_profiles.get(pos).viewName)
                if (last_log.length != 0) {
                    last_login.setText("Last Login : " + Mat_Utils.date_formate(last_log))
                }
            } else {
                toolbar.setTitle("")
                titile.setText("")
                last_login.setText("")
                toolbar.setBackgroundResource(R.drawable.mat_tool_back)
            }
        }

        // Opens Mat_Image_show for the profile photos. The checks run in order: empty list, then
        // the three excluded file names in the first URL, then network. Only the offline case
        // gives feedback, as a toast; the other cases silently do nothing.
        @JvmStatic
        fun onSecondViewClick(fragment: Mat_Dontshow_full_view_fragment, v: View?) = with(fragment) {
            if (!(img_List.size == 0)) {
                if (!img_List.get(0).contains("avatar-1.png")) {
                    if (!img_List.get(0).contains("avatar-2.png")) {
                        if (!img_List.get(0).contains("protected.png")) {
                            if (Mat_Utils.isNetworkAvailable(requireContext())) {
                                val intent_ayu_image = Intent(
                                    requireContext(),
                                    Mat_Image_show::class.java
                                )
                                // The list is sent as its string form, so two URLs u1 and u2
                                // arrive as the single text "[u1, u2]". "pos" 0 starts the viewer
                                // at the first photo.
                                intent_ayu_image.putExtra("img", "" + img_List)
                                intent_ayu_image.putExtra("name", "" + pro_name.getText().toString())
                                intent_ayu_image.putExtra("pos", 0)
                                startActivity(intent_ayu_image)
                            } else {
                                ToastHelper.makeResToast(
                                    R.string.internet_toast,
                                    requireContext()
                                )
                                    .show()
                            }
                        }
                    }
                }
            }
        }

        // Shows note_message in the mat_in_active layout with its close card hidden and outside
        // touches ignored. The button routed through DialogViewClickRouter with 9 is the only way
        // to close it.
        @JvmStatic
        fun onThirdViewClick(fragment: Mat_Dontshow_full_view_fragment, v: View?) = with(fragment) {
            val dialog_sts = Dialog(requireContext())
            dialog_sts.setContentView(R.layout.mat_in_active)
            dialog_sts.setCanceledOnTouchOutside(false)
            val btn = dialog_sts.findViewById<TextView>(R.id.message)
            val ok_btn_one = dialog_sts.findViewById<TextView>(R.id.buttonedit_one)
            val title = dialog_sts.findViewById<TextView>(R.id.note_title)
            val close_icon = dialog_sts.findViewById<CardView>(R.id.card_close)
            close_icon.visibility = View.GONE
            title.setText(R.string.notes)
            ok_btn_one.setOnClickListener(DialogViewClickRouter(9, dialog_sts))
            btn.text = note_message
            dialog_sts.show()
        }

        // Retry. It reloads only when online; offline, the error layout stays in place and a toast
        // is shown.
        @JvmStatic
        fun onFourthViewClick(fragment: Mat_Dontshow_full_view_fragment, v: View?) = with(fragment) {
            if (Mat_Utils.isNetworkAvailable(requireContext())) {
                first_load()
            } else {
                ToastHelper.makeResToastAlt(requireContext(), R.string.internet_toast).show()
            }
        }

        // Opens the matching screen, choosing the activity by the what_lang preference. An empty
        // value opens Mat_Porutham_view, "Telugu" opens Mat_Porutham_view_telugu, and any other
        // value opens nothing. Name, rasi and star are copied from the texts already on screen, so
        // they are whatever the last load put there.
        @JvmStatic
        fun onFifthViewClick(fragment: Mat_Dontshow_full_view_fragment, v: View?) = with(fragment) {
            if (sp.getString(requireContext(), "what_lang") == "") {
                val intent = Intent(requireContext(), Mat_Porutham_view::class.java)
                ActivityHelpers.putExtraText(pro_name.getText(), intent, "name_str")
                ActivityHelpers.putExtraText(pro_rasi.getText(), intent, "rasi_str")
                intent.putExtra("star_str", "" + pro_star.getText().toString())
                startActivity(intent)
            } else {
                if (sp.getString(requireContext(), "what_lang") == "Telugu") {
                    val intent = Intent(requireContext(), Mat_Porutham_view_telugu::class.java)
                    ActivityHelpers.putExtraText(pro_name.getText(), intent, "name_str")
                    ActivityHelpers.putExtraText(pro_rasi.getText(), intent, "rasi_str")
                    intent.putExtra("star_str", "" + pro_star.getText().toString())
                    startActivity(intent)
                }
            }
        }

        // Target of the shared task runner: the reload posted when the page becomes visible.
        @JvmStatic
        fun reloadOnMenuVisible(fragment: Mat_Dontshow_full_view_fragment) = fragment.first_load()

        // "Yes" of the confirmation opened by block(); ActionClickListener routes it here.
        @JvmStatic
        fun onConfirmUnblockClick(dialog_block: Dialog, fragment: Mat_Dontshow_full_view_fragment, v: View?) = with(fragment) {
            // The dialog is dismissed before the request, so its Yes button can no longer be
            // tapped while the request is pending.
            dialog_block.dismiss()
            // Asks the server for "remove_dont_show_profile", with the entry's id under the
            // "hideid" key and an empty string as the next argument.
            Mat_Match_List_New.fav_interest(
                requireContext(),
                "remove_dont_show_profile",
                "hideid",
                Mat_Match_List_New.get_black_profiles.get(pos).id!!,
                "", DontshowCallback(fragment)
            )
        }

        /**
         * Returns a new instance of this fragment for the given list
         * position.
         */
        fun newInstance(position: Int): Mat_Dontshow_full_view_fragment {
            val fragment = Mat_Dontshow_full_view_fragment()

            // Only the position is stored. The profile data is looked up later from
            // get_black_profiles at this index.
            val b = Bundle()
            b.putInt("pos", position)
            fragment.setArguments(b)

            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu and onOptionsItemSelected are not called for this
        // fragment.
        setHasOptionsMenu(true)
        arguments
        pos = requireArguments().getInt("pos")
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Cleared first so that items added earlier to the shared menu do not remain next to this
        // fragment's unblock items.
        menu.clear()
        inflater.inflate(R.menu.fragment_menu_dont, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val v = inflater.inflate(R.layout.mat_other_profile, container, false)
        Mat_Utils.local_lang(requireContext())

        // onCreateView can run again for the same fragment when its view is rebuilt. The earlier
        // database handle is closed before a new one replaces it.
        if (this::mydatabase.isInitialized) mydatabase.close()
        // Private app database named "matrimony". porutham_check reads the logged-in user's
        // profile and profile_two rows from it.
        mydatabase = requireContext().openOrCreateDatabase("matrimony", Context.MODE_PRIVATE, null)

        db = Matching_DataBaseHelper(requireContext())

        toolbar = v.findViewById<View>(R.id.toolbar) as Toolbar
        collapsingToolbarLayout =
            v.findViewById<View>(R.id.toolbar_layout) as CollapsingToolbarLayout
        collapsingToolbarLayout.setTitleEnabled(false)
        toolbar.setTitle("")
        (requireContext() as AppCompatActivity).setSupportActionBar(toolbar)
        val actionBar = (requireContext() as AppCompatActivity).getSupportActionBar()

        toolbar.inflateMenu(R.menu.fragment_menu_dont)

        // The action bar was set on the line above, so getSupportActionBar returns it and the !!
        // holds.
        actionBar!!.setDisplayHomeAsUpEnabled(true)
        toolbar.setNavigationOnClickListener(DontShowFullViewClickHandler(this, 0))
        sp = Mat_SharedPreference()

        photo_req_btn = v.findViewById<View>(R.id.photo_req_btn) as TextView
        val action_call_lay = v.findViewById<View>(R.id.action_call_lay) as LinearLayout
        horo_download = v.findViewById<View>(R.id.horo_download) as TextView
        // The photo request button and the call actions are hidden on this screen from the start.
        photo_req_btn.visibility = View.GONE
        action_call_lay.visibility = View.GONE
        // Must run before the two listener lines below, which use app_bar and full_view_image
        // bound in this call.
        intialize_variyable(v)

        app_bar.addOnOffsetChangedListener(AppBarOffsetListener(this, 3))
        full_view_image.setOnClickListener(DontShowFullViewClickHandler(this, 1))
        return v
    }

    /**
     * Binds the view fields and sets the starting visibility. Content and app bar stay hidden
     * until a reply arrives. When online, the loader stays; when offline, the no-data layout and
     * retry show instead. It also creates both image lists, so first_load and onSecondViewClick
     * depend on this method having run.
     */
    private fun intialize_variyable(v: View) {

        line_asset_net_worth = v.findViewById<View>(R.id.line_asset_net_worth) as LinearLayout
        asset_net_worth =
            v.findViewById<View>(R.id.pro_assets_net_worth) as TextView
        line_id_verify =
            v.findViewById<View>(R.id.line_id_verify) as LinearLayout

        line_district_pref_details =
            v.findViewById<View>(R.id.line_district_pref_details) as LinearLayout
        pro_district_prefrence =
            v.findViewById<View>(R.id.pro_district_prefrence) as TextView
        pro_marraige = v.findViewById<View>(R.id.pro_marraige) as TextView

        line_marraige = v.findViewById<View>(R.id.line_expectation_marraige) as LinearLayout
        resend_img = v.findViewById<View>(R.id.resend_img) as ImageView
        resend = v.findViewById<View>(R.id.resend) as TextView

        line_occupation_remarks =
            v.findViewById<View>(R.id.line_occupation_remarks) as LinearLayout

        line_alternative = v.findViewById<View>(R.id.line_alternative) as LinearLayout
        pro_alter_mobile = v.findViewById<View>(R.id.pro_alter_mobile) as TextView
        pro_occupation_remarks =
            v.findViewById<View>(R.id.pro_ocupation_remarks) as TextView
        line_bot_intrest = v.findViewById<View>(R.id.line_bot_intrest) as LinearLayout
        line_bot_intrest.setVisibility(View.GONE)
        line_devision = v.findViewById<View>(R.id.line_devision) as LinearLayout
        line_sub_caste = v.findViewById<View>(R.id.line_sub_caste) as LinearLayout
        line_gothram = v.findViewById<View>(R.id.line_gothram) as LinearLayout
        line_horo_one = v.findViewById<View>(R.id.line_horo_one) as LinearLayout
        pro_profile_date =
            v.findViewById<View>(R.id.pro_profile_date) as TextView
        pro_division = v.findViewById<View>(R.id.pro_division) as TextView
        txt_horo = v.findViewById<View>(R.id.txt_horo) as TextView
        available_count = v.findViewById<View>(R.id.available_count) as TextView
        lock_img = v.findViewById<View>(R.id.lock_img) as TextView
        hju = v.findViewById<View>(R.id.hju) as LinearLayout
        hju.setVisibility(View.GONE)
        retry = v.findViewById<View>(R.id.retry) as CardView
        main_horo = v.findViewById<View>(R.id.main_horoscope) as LinearLayout
        horo_front = v.findViewById<View>(R.id.img_horoscope_front) as ImageView
        horo_back = v.findViewById<View>(R.id.img_horoscope_back) as ImageView
        main_horo.setVisibility(View.GONE)
        titile = v.findViewById<View>(R.id.tool_titil) as TextView
        last_login = v.findViewById<View>(R.id.last_login) as TextView
        app_bar = v.findViewById<View>(R.id.app_bar) as AppBarLayout
        full_view = v.findViewById<View>(R.id.full_view) as LinearLayout
        avLoadingIndicatorView =
            v.findViewById<View>(R.id.avi) as LottieAnimationView
        no_data = v.findViewById<View>(R.id.no_data_found) as LinearLayout
        // Content and app bar stay hidden until first_load's reply handler shows them.
        full_view.setVisibility(View.GONE)
        app_bar.setVisibility(View.GONE)
        if (Mat_Utils.isNetworkAvailable(requireContext())) {
            no_data.setVisibility(View.GONE)
        } else {
            avLoadingIndicatorView.setVisibility(View.GONE)
            no_data.setVisibility(View.VISIBLE)
            retry.setVisibility(View.VISIBLE)
        }
        matching_lay = v.findViewById<View>(R.id.matching_lay) as LinearLayout
        matching_show = v.findViewById<View>(R.id.matching_show) as TextView
        pro_matching = v.findViewById<View>(R.id.pro_matching) as TextView
        // Bound to the same R.id.resend view as resend, so both fields refer to one TextView.
        reson = v.findViewById<View>(R.id.resend) as TextView
        retry_txt = v.findViewById<View>(R.id.retry_txt) as TextView

        line_child_details = v.findViewById<View>(R.id.line_child_details) as LinearLayout

        line_is_child = v.findViewById<View>(R.id.line_is_child) as LinearLayout
        pro_is_child = v.findViewById<View>(R.id.pro_is_child) as TextView

        pro_child_details = v.findViewById<View>(R.id.pro_child_details) as TextView
        pro_assets = v.findViewById<View>(R.id.pro_assets) as TextView
        pro_expect = v.findViewById<View>(R.id.pro_expect) as TextView
        full_dosham = v.findViewById<View>(R.id.full_dosham) as LinearLayout
        line_employed = v.findViewById<View>(R.id.line_employed) as LinearLayout
        line_occupation = v.findViewById<View>(R.id.line_occupation) as LinearLayout
        main_work_location =
            v.findViewById<View>(R.id.main_work_location) as LinearLayout
        sibling = v.findViewById<View>(R.id.sibling) as TextView
        bro_one = v.findViewById<View>(R.id.one_bro) as LinearLayout
        bro_two = v.findViewById<View>(R.id.two_bro) as LinearLayout
        bro_three = v.findViewById<View>(R.id.three_bro) as LinearLayout
        bro_four = v.findViewById<View>(R.id.four_bro) as LinearLayout
        email_show = v.findViewById<View>(R.id.email_show) as TextView
        mobile_show = v.findViewById<View>(R.id.mobile_show) as TextView
        profile_image = v.findViewById<View>(R.id.pro_img_1) as ImageView
        next_pro = v.findViewById<View>(R.id.next_pro) as ImageView
        previous_pro = v.findViewById<View>(R.id.previous_pro) as ImageView
        main_name = v.findViewById<View>(R.id.main_name) as TextView
        pro_txt = v.findViewById<View>(R.id.pro_txt) as TextView
        pro_profile = v.findViewById<View>(R.id.pro_profile) as TextView
        pro_profile_id = v.findViewById<View>(R.id.pro_profile_id) as TextView
        pro_name = v.findViewById<View>(R.id.pro_name) as TextView
        pro_gender = v.findViewById<View>(R.id.pro_gender) as TextView
        pro_date_of_birth =
            v.findViewById<View>(R.id.pro_date_of_birth) as TextView
        pro_mobile = v.findViewById<View>(R.id.pro_mobile) as TextView
        pro_maritai_status = v.findViewById<View>(R.id.pro_marital_status) as TextView
        pro_mother_tounge = v.findViewById<View>(R.id.pro_mother) as TextView
        pro_religion = v.findViewById<View>(R.id.pro_religion) as TextView
        pro_caste = v.findViewById<View>(R.id.pro_caste) as TextView
        pro_subcaste = v.findViewById<View>(R.id.pro_sub_caste) as TextView
        pro_gothram = v.findViewById<View>(R.id.pro_gothram) as TextView
        pro_height = v.findViewById<View>(R.id.pro_height) as TextView
        pro_weight = v.findViewById<View>(R.id.pro_weight) as TextView
        pro_body_type = v.findViewById<View>(R.id.pro_body_type) as TextView
        pro_complexsion = v.findViewById<View>(R.id.pro_complexion) as TextView
        pro_any_disability = v.findViewById<View>(R.id.pro_any_disability) as TextView
        pro_rasi = v.findViewById<View>(R.id.pro_rasi) as TextView
        pro_star = v.findViewById<View>(R.id.pro_star_natchathiram) as TextView
        pro_having_dosham = v.findViewById<View>(R.id.pro_havin_dosham) as TextView
        pro_dosham = v.findViewById<View>(R.id.pro_dosham) as TextView
        pro_dosham_remark = v.findViewById<View>(R.id.pro_dosham_remark) as TextView
        pro_country = v.findViewById<View>(R.id.pro_country) as TextView
        pro_state = v.findViewById<View>(R.id.pro_state) as TextView
        pro_district = v.findViewById<View>(R.id.pro_district) as TextView
        pro_city = v.findViewById<View>(R.id.pro_city) as TextView
        pro_eating = v.findViewById<View>(R.id.pro_eating) as TextView
        pro_education = v.findViewById<View>(R.id.pro_education) as TextView
        pro_occupation = v.findViewById<View>(R.id.pro_ocupation) as TextView
        pro_employed = v.findViewById<View>(R.id.pro_employed) as TextView
        pro_annual_income = v.findViewById<View>(R.id.pro_annual_income) as TextView
        pro_family_status = v.findViewById<View>(R.id.pro_family_status) as TextView
        pro_family_type = v.findViewById<View>(R.id.pro_family_type) as TextView
        pro_family_value = v.findViewById<View>(R.id.pro_family_value) as TextView
        pro_father_name = v.findViewById<View>(R.id.pro_father_name) as TextView
        pro_father_status = v.findViewById<View>(R.id.pro_father_status) as TextView
        pro_mother_name = v.findViewById<View>(R.id.pro_mother_name) as TextView
        pro_mother_status = v.findViewById<View>(R.id.pro_mother_status) as TextView
        pro_brother_married = v.findViewById<View>(R.id.pro_broter_married) as TextView
        pro_brother_unmarried = v.findViewById<View>(R.id.pro_brother_unmarried) as TextView
        pro_sister_married = v.findViewById<View>(R.id.pro_sister_married) as TextView
        pro_sister_unmarried = v.findViewById<View>(R.id.pro_sister_unmarried) as TextView
        pro_about = v.findViewById<View>(R.id.pro_about) as TextView
        pro_hobby_interests = v.findViewById<View>(R.id.pro_hobby_interest) as TextView
        pro_work_country = v.findViewById<View>(R.id.pro_work_country) as TextView
        pro_work_state = v.findViewById<View>(R.id.pro_work_state) as TextView
        pro_work_city = v.findViewById<View>(R.id.pro_work_city) as TextView
        full_view_image = v.findViewById<View>(R.id.full_view_image) as RelativeLayout
        relay_premium = v.findViewById<View>(R.id.relay_premium) as LinearLayout
        line_profile_for = v.findViewById<View>(R.id.line_profile_for) as LinearLayout

        // Created here rather than at declaration, so these lists exist only after onCreateView
        // has run.
        img_List = ArrayList()
        jathagam_List = ArrayList()

        fav = v.findViewById<View>(R.id.fav) as TextView
        intrest = v.findViewById<View>(R.id.intrest) as TextView
        notes = v.findViewById<View>(R.id.notes) as LinearLayout

        // The email and mobile reveal buttons start hidden.
        email_show.setVisibility(View.GONE)
        mobile_show.setVisibility(View.GONE)

        notes_view = v.findViewById<View>(R.id.notes_view) as View

        basic_information_layout =
            v.findViewById<View>(R.id.basic_information_layout) as LinearLayout
        line_height = v.findViewById<View>(R.id.line_height) as LinearLayout
        line_wight = v.findViewById<View>(R.id.line_wight) as LinearLayout
        line_body_type = v.findViewById<View>(R.id.line_body_type) as LinearLayout
        line_cmplexion = v.findViewById<View>(R.id.line_cmplexion) as LinearLayout
        line_any_disability =
            v.findViewById<View>(R.id.line_any_disability) as LinearLayout
        horoscope_information_layout =
            v.findViewById<View>(R.id.horoscope_information_layout) as LinearLayout
        line_zodiac = v.findViewById<View>(R.id.line_zodiac) as LinearLayout
        line_star = v.findViewById<View>(R.id.line_star) as LinearLayout
        line_having_dosam = v.findViewById<View>(R.id.line_having_dosam) as LinearLayout
        location_information_layout =
            v.findViewById<View>(R.id.location_information_layout) as LinearLayout
        line_contry_layout = v.findViewById<View>(R.id.line_contry_layout) as LinearLayout
        line_state_layout = v.findViewById<View>(R.id.line_state_layout) as LinearLayout
        line_district_layout =
            v.findViewById<View>(R.id.line_district_layout) as LinearLayout
        line_city_layout = v.findViewById<View>(R.id.line_city_layout) as LinearLayout
        line_lifestyle_information =
            v.findViewById<View>(R.id.line_lifestyle_information) as LinearLayout
        line_eating_habit = v.findViewById<View>(R.id.line_eating_habit) as LinearLayout
        line_hobbies_interests =
            v.findViewById<View>(R.id.line_hobbies_interests) as LinearLayout
        line_professional_information =
            v.findViewById<View>(R.id.line_professional_information) as LinearLayout
        line_education = v.findViewById<View>(R.id.line_education) as LinearLayout
        line_employed_professional =
            v.findViewById<View>(R.id.line_employed_professional) as LinearLayout
        line_mainwork_country =
            v.findViewById<View>(R.id.line_mainwork_country) as LinearLayout
        line_mainwork_state = v.findViewById<View>(R.id.line_mainwork_state) as LinearLayout
        line_mainwork_city = v.findViewById<View>(R.id.line_mainwork_city) as LinearLayout
        line_family_information =
            v.findViewById<View>(R.id.line_family_information) as LinearLayout
        line_family_status = v.findViewById<View>(R.id.line_family_status) as LinearLayout
        line_family_type = v.findViewById<View>(R.id.line_family_type) as LinearLayout
        line_family_value = v.findViewById<View>(R.id.line_family_value) as LinearLayout
        line_father_name = v.findViewById<View>(R.id.line_father_name) as LinearLayout
        line_father_status = v.findViewById<View>(R.id.line_father_status) as LinearLayout
        line_mother_name = v.findViewById<View>(R.id.line_mother_name) as LinearLayout
        line_mother_status = v.findViewById<View>(R.id.line_mother_status) as LinearLayout
        line_other_information =
            v.findViewById<View>(R.id.line_other_information) as LinearLayout
        line_asset_detail = v.findViewById<View>(R.id.line_asset_detail) as LinearLayout
        line_expectation_details =
            v.findViewById<View>(R.id.line_expectation_details) as LinearLayout
        line_last_call = v.findViewById<View>(R.id.line_last_call) as LinearLayout
        // The last call row, the sec_one section and lay_hide start hidden here.
        line_last_call.setVisibility(View.GONE)
        sec_one = v.findViewById<View>(R.id.sec_one) as LinearLayout
        sec_one.setVisibility(View.GONE)
        lay_hide = v.findViewById<View>(R.id.lay_hide) as CardView
        lay_hide.setVisibility(View.GONE)
        // The notes, retry and matching_show clicks each go to DontShowFullViewClickHandler with
        // their own index, bound to this fragment.
        notes.setOnClickListener(DontShowFullViewClickHandler(this, 2))
        retry.setOnClickListener(DontShowFullViewClickHandler(this, 3))
        matching_show.setOnClickListener(DontShowFullViewClickHandler(this, 4))
    }

    /**
     * Sends a check_payment request for the shown profile's id and the user's id. While it runs,
     * the mobile, email and both horoscope views are made unclickable. The success, error-status
     * and failure paths below each make them clickable again. A success with an empty paylink
     * reloads the profile and toasts the server's textmsg. A non-empty paylink goes to
     * Mat_Utils.pay_dia_one. Any other status shows a generic error toast.
     */
    fun delete_account() {
        mobile_show.isClickable = false
        horo_back.isClickable = false
        horo_front.isClickable = false
        email_show.isClickable = false
        val params = HashMap<String, String>()
        params["action"] = "check_payment"
        params["loadid"] = "" + Mat_Match_List_New.get_black_profiles.get(pos).id
        params["user_id"] = "" + sp.getString(requireContext(), "user_id")
        val api = Util.createService(
            Mat_ServerInstance, Get_Details_Api::class.java
        )
        api.getPayment(
            13, Mat_Utils.lang_code,
            sp.getString(requireContext(), "v_code"),
            Mat_Utils.getOtherAppContentFromMetaData(requireContext()),
            params
        ).enqueue(object : Callback<List<Mat_Get_Payment_Details>> {
            override fun onResponse(
                call: Call<List<Mat_Get_Payment_Details>>,
                response: Response<List<Mat_Get_Payment_Details>>
            ) {
                // Only the first element of the reply list is read. A null body leaves the screen
                // as it is.
                if (response.body() != null) {
                    if (response.body()!![0].status == "success") {
                        mobile_show.isClickable = true
                        horo_back.isClickable = true
                        horo_front.isClickable = true
                        email_show.isClickable = true
                        // With an empty paylink the profile is reloaded and the server message is
                        // shown. Otherwise the link is handed to the payment dialog and no reload
                        // happens here.
                        if (response.body()!![0].paylink == "") {
                            first_load()
                            Toast.makeText(
                                requireContext(),
                                " " + response.body()!![0].textmsg,
                                Toast.LENGTH_SHORT
                            ).show()
                        } else {
                            Mat_Utils.pay_dia_one(requireContext(), response.body()!![0].paylink)
                        }
                    } else {
                        mobile_show.isClickable = true
                        horo_back.isClickable = true
                        horo_front.isClickable = true
                        email_show.isClickable = true
                        Toast.makeText(requireContext(), R.string.some_think, Toast.LENGTH_SHORT).show()
                    }
                }
            }

            override fun onFailure(call: Call<List<Mat_Get_Payment_Details>>, t: Throwable) {
                // The fragment may already be detached when the request fails
                try {
                    // requireContext throws IllegalStateException once the fragment is detached.
                    // Catching it returns before any view or toast is touched.
                    requireContext()
                } catch (e: Exception) {
                    e.printStackTrace()
                    return
                }
                mobile_show.isClickable = true
                horo_back.isClickable = true
                horo_front.isClickable = true
                email_show.isClickable = true
                Toast.makeText(requireContext(), R.string.some_think, Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * Reloads the profile. When online, it hides the content and error layouts, shows the loader,
     * empties both image lists and posts GetFullView_v1 for the entry at pos, with is_blocked set
     * to "1". When offline, it hides the loader and shows the no-data layout with the offline
     * text, the offline icon and retry. It reads sp, the views and the lists, so it must run only
     * after onCreateView.
     */
    fun first_load() {
        if (Mat_Utils.isNetworkAvailable(requireContext())) {
            no_data.setVisibility(View.GONE)
            full_view.setVisibility(View.GONE)
            app_bar.setVisibility(View.GONE)
            avLoadingIndicatorView.setVisibility(View.VISIBLE)
            // Cleared before the request so that entries from an earlier load do not remain.
            img_List.clear()
            jathagam_List.clear()
            val api = Util.createService(
                Mat_ServerInstance, Get_Details_Api::class.java
            )
            val params = HashMap<String, String>()
            params["action"] = "GetFullView_v1"
            params["user_id"] = "" + sp.getString(requireContext(), "user_id")
            // The id is turned into text by concatenation, so a null id would be sent as the text
            // "null".
            params["loadid"] = "" + Mat_Match_List_New.get_black_profiles.get(pos).id
            params["is_blocked"] = "1"
            api.get_Fullview_Profiles(
                13, Mat_Utils.lang_code,
                sp.getString(requireContext(), "v_code"),
                Mat_Utils.getOtherAppContentFromMetaData(requireContext()),
                params
            ).enqueue(DontShowFirstLoadCallback(this@Mat_Dontshow_full_view_fragment))
        } else {
            avLoadingIndicatorView.setVisibility(View.GONE)
            no_data.setVisibility(View.VISIBLE)
            retry.setVisibility(View.VISIBLE)
            resend.setText(R.string.offline_msg)
            resend_img.setBackgroundResource(R.drawable.mat_ic_no_internet)
        }
    }

    /**
     * Computes a match score between the shown profile's rasi and star, passed in as the displayed
     * texts, and the logged-in user's own. The user's gender_id and rasi and star ids come from
     * mydatabase. Their names come from the tamil column of db's rasi and star tables. The two
     * pairs are matched in rasi_star, and the porutham row for that ordered pair gives digits that
     * are summed into a score out of 12. Any missing piece hides matching_lay.
     */
    fun porutham_check(rasi: String, star: String) {

        var gender = ""

        val c = mydatabase.rawQuery(
            "select * from profile where userid=?",
            arrayOf("" + sp.getString(requireContext(), "user_id"))
        )
        // Only the first matching row is read. With no row, gender stays "" and the gender check
        // below hides the block.
        if (c.getCount() != 0) {
            c.moveToNext()
            gender = c.getString(c.getColumnIndexOrThrow("gender_id"))
        }
        c.close()

        val c1 = mydatabase.rawQuery(
            "select rasi_id,natchathiram_id from profile_two where userid=?",
            arrayOf("" + sp.getString(requireContext(), "user_id"))
        )

        var raisId = ""
        var starId = ""
        // Same first-row rule as above. With no profile_two row, both ids stay empty and are still
        // passed to the lookups below.
        if (c1.getCount() != 0) {
            c1.moveToNext()
            raisId = c1.getString(c1.getColumnIndexOrThrow("rasi_id"))
            starId = c1.getString(c1.getColumnIndexOrThrow("natchathiram_id"))
        }
        c1.close()

        // The names come from the tamil column. The rasi_star match below compares against these
        // same strings.
        val rasiCursor = ActivityHelpers.runConcatenatedQuery("SELECT * FROM rasi WHERE id = '", raisId, "' ", db)
        var profile_rasi = ""
        if (rasiCursor.getCount() != 0) {
            rasiCursor.moveToNext()
            profile_rasi = rasiCursor.getString(rasiCursor.getColumnIndexOrThrow("tamil"))
        }
        rasiCursor.close()

        val starCursor = ActivityHelpers.runConcatenatedQuery("SELECT * FROM star WHERE id = '", starId, "' ", db)
        var profile_star = ""
        if (starCursor.getCount() != 0) {
            starCursor.moveToNext()
            profile_star = starCursor.getString(starCursor.getColumnIndexOrThrow("tamil"))
        }
        starCursor.close()

        // A text of at most one character after trimming counts as missing. For example, "  x "
        // trims to "x", length 1, which hides the block. Any of the four texts missing is enough.
        if (rasi.trim { it <= ' ' }.length <= 1) {
            matching_lay.setVisibility(View.GONE)
        } else if (profile_rasi.trim { it <= ' ' }.length <= 1) {
            matching_lay.setVisibility(View.GONE)
        } else if (star.trim { it <= ' ' }.length <= 1) {
            matching_lay.setVisibility(View.GONE)
        } else if (profile_star.trim { it <= ' ' }.length <= 1) {
            matching_lay.setVisibility(View.GONE)
        } else {
            matching_lay.setVisibility(View.VISIBLE)
            // The passed texts must contain " - ", or index 1 throws. The second piece is kept: "A
            // - B" gives "B", and "A - B - C" also gives "B".
            var rasi_value = rasi.split(" - ".toRegex()).toTypedArray()[1]
            var star_value = star.split(" - ".toRegex()).toTypedArray()[1]
            val cursor: Cursor?
            val rasiValueLiteral = DatabaseUtils.sqlEscapeString(rasi_value)
            val starValueLiteral = DatabaseUtils.sqlEscapeString(star_value)
            val profileRasiLiteral = DatabaseUtils.sqlEscapeString(profile_rasi)
            val profileStarLiteral = DatabaseUtils.sqlEscapeString(profile_star)

            // gender_id decides which side goes in p (id1) and which in p1 (id2). "1" puts the
            // shown profile first and "2" puts the user first. Any other value, including an empty
            // one, skips the lookup and hides the block. The order matters because the porutham
            // key is ordered.
            if (gender == "1") {
                cursor =
                    db.getQry("SELECT p.id as id1, p1.id as id2 FROM rasi_star p, rasi_star p1 WHERE p.rasi = $rasiValueLiteral AND p.star = $starValueLiteral AND p1.rasi = $profileRasiLiteral AND p1.star = $profileStarLiteral")
            } else if (gender == "2") {
                cursor =
                    db.getQry("SELECT p.id as id1, p1.id as id2 FROM rasi_star p, rasi_star p1 WHERE p.rasi = $profileRasiLiteral AND p.star = $profileStarLiteral AND p1.rasi = $rasiValueLiteral AND p1.star = $starValueLiteral")
            } else {
                cursor = null
            }

            if (cursor != null) {
                if (cursor.getCount() != 0) {
                    // The porutham key joins id1 and id2 with a dot, so ids 3 and 7 give nid
                    // "3.7". Swapping the sides would give a different key.
                    val markCursor = ActivityHelpers.runConcatenatedQuery(
                        "select  mark,title from porutham where nid = '",
                        ActivityHelpers.getColumnString(cursor, "id1") + "." + cursor.getString(cursor.getColumnIndexOrThrow("id2")),
                        "'", db
                    )

                    if (markCursor.getCount() != 0) {
                        markCursor.moveToNext()
                        // Index 1 is title in the select list, so the digits are read from that
                        // column, not from mark.
                        val mark: String = markCursor.getString(1)
                        var sum = 0
                        // Each character must be a digit, or toInt throws NumberFormatException.
                        // For example, "101101" sums to 1+0+1+1+0+1 = 4 and is shown as "4/12".
                        // The denominator is fixed at 12 whatever the string's length.
                        for (i in 0 until mark.length) {
                            val scoreAsString = mark.toCharArray()[i].toString()
                            sum = sum + scoreAsString.toInt()
                        }
                        pro_matching.setText("" + sum + "/" + "12")
                    }
                    markCursor.close()
                } else {
                    matching_lay.setVisibility(View.GONE)
                }
                cursor.close()
            } else {
                matching_lay.setVisibility(View.GONE)
            }
        }
    }


    override fun onResume() {
        // The pay flag is consumed once. It is cleared before first_load, so later resumes reload
        // only if something sets it to "yes" again.
        if (sp.getString(requireContext(), "pay") == "yes") {
            sp.putString(requireContext(), "pay", "")
            first_load()
        }
        super.onResume()
    }

    /**
     * Handle to the private "matrimony" database, replaced on every onCreateView.
     */
    lateinit var mydatabase: SQLiteDatabase
    /**
     * Bound in onCreateView rather than in intialize_variyable.
     */
    lateinit var horo_download: TextView


    /**
     * Both unblock items open the confirmation, but only when online. Super is not called and true
     * is returned for any item, so every selection is marked as handled here.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.getItemId()

        if (id == R.id.action_un_block || id == R.id.action_un_block1) {
            if (Mat_Utils.isNetworkAvailable(requireContext())) {
                block()
            } else {
                ToastHelper.makeResToastAlt(
                    requireContext(),
                    R.string.internet_toast
                ).show()
            }
        }

        return true
    }

    /**
     * Builds the unblock confirmation from the mat_in_active layout. It sets the alert title, the
     * un_dont_msg text and the Yes and No labels, hides the close icon and ignores outside
     * touches, so only the two buttons close it.
     */
    fun block() {
        val dialog_block = Dialog(
            requireContext(),
            android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth
        )
        dialog_block.setContentView(R.layout.mat_in_active)
        dialog_block.setCanceledOnTouchOutside(false)

        val message = dialog_block.findViewById<TextView>(R.id.message)
        val continue_btn = dialog_block.findViewById<TextView>(R.id.buttonContinue)
        val ok_btn_one = dialog_block.findViewById<TextView>(R.id.buttonedit_one)
        val close_icon = dialog_block.findViewById<ImageView>(R.id.close_icon)
        val pro_title = dialog_block.findViewById<TextView>(R.id.note_title)
        pro_title.setText(resources.getString(R.string.alert))
        close_icon.visibility = View.GONE
        continue_btn.text = resources.getString(R.string.yes)
        ok_btn_one.text = resources.getString(R.string.no)
        message.text = resources.getString(R.string.un_dont_msg)

        // No goes through DialogViewClickRouter with 8 and sends nothing.
        ok_btn_one.setOnClickListener(DialogViewClickRouter(8, dialog_block))
        // The dialog is dismissed before the request is sent. getId() must not be null, or the !!
        // throws. DontshowCallback takes the profile off the list once the server agrees.
        continue_btn.setOnClickListener(ActionClickListener(dialog_block, this, 2))

        dialog_block.show()
    }

    /**
     * Runs whenever the fragment's menu visibility changes. Each time it becomes visible, a reload
     * is posted on the calling thread's looper with a 1 ms delay, so it runs after the current
     * call returns. first_load reads the views bound in onCreateView, so the view must exist by
     * the time the post runs.
     */
    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        if (menuVisible) {
            Handler(Looper.myLooper()!!).postDelayed(Runnable {
                first_load()
            }, 1)
        }
    }

}
