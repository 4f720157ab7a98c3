/*
 * Shows the full profile of one entry in the shared list Mat_Match_List_New.get_black_profiles and
 * lets the user unhide it. newInstance stores the list index as the "pos" argument, and onCreate
 * reads it back. onCreateView inflates the layout, opens the local "matrimony" database and binds
 * every view through intialize_variyable, with the content kept hidden. first_load then posts a
 * GetFullView_v1 request flagged is_blocked=1 and hands the reply to
 * BlockedFullViewFirstLoadCallback. That load is started when the page's menu becomes visible, by
 * the retry card, and by onResume after a "pay" flag. The unhide path runs from an options item
 * through the block() confirmation to onDialogClick; porutham_check scores a match from local
 * SQLite tables.
 */
package brinoria.matrimony_lib.Fragments

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.database.Cursor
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

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout

import lm.ToastHelper

import java.util.ArrayList
import java.util.HashMap

import brinoria.matrimony_lib.Activity.AppBarOffsetListener
import brinoria.matrimony_lib.Activity.DialogViewClickRouter
import brinoria.matrimony_lib.Activity.Mat_Image_show
import brinoria.matrimony_lib.Activity.Mat_Match_List_New
import brinoria.matrimony_lib.Activity.Mat_Porutham_view
import brinoria.matrimony_lib.Activity.Mat_Porutham_view_telugu
import brinoria.matrimony_lib.Interface.Get_Details_Api
import brinoria.matrimony_lib.Mat_SharedPreference
import brinoria.matrimony_lib.Mat_Utils
import brinoria.matrimony_lib.Matching_DataBaseHelper
import brinoria.matrimony_lib.Model.Mat_Get_Payment_Details
import brinoria.matrimony_lib.Network.Mat_ServerInstance
import brinoria.matrimony_lib.R

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class Mat_Blocked_full_view_fragment : Fragment() {
    /**
     * Helper over the bundled lookup tables (rasi, star, rasi_star, porutham). porutham_check
     * queries it through getQry, unlike mydatabase, which holds the user's own profile rows.
     */
    lateinit var db: Matching_DataBaseHelper
    lateinit var sp: Mat_SharedPreference
    /**
     * Index into Mat_Match_List_New.get_black_profiles, read from the "pos" argument in onCreate.
     * It must stay within that list's bounds, because the title, the load id and the unhide id are
     * all read with get(pos).
     */
    var pos = 0
    private lateinit var email_show: TextView
    lateinit var mobile_show: TextView
    private lateinit var matching_show: TextView
    lateinit var toolbar: Toolbar
    lateinit var collapsingToolbarLayout: CollapsingToolbarLayout
    lateinit var pro_txt: TextView
    lateinit var status: String
    /**
     * Read by onAppBarOffsetChanged each time the bar is fully collapsed. As a lateinit it has to
     * be assigned before that first happens, or the read throws
     * UninitializedPropertyAccessException.
     */
    lateinit var last_log: String
    lateinit var main_name: TextView
    lateinit var fav: TextView
    lateinit var intrest: TextView
    lateinit var pro_profile: TextView
    lateinit var pro_profile_id: TextView
    lateinit var pro_name: TextView
    lateinit var pro_gender: TextView
    lateinit var pro_date_of_birth: TextView
    lateinit var pro_mobile: TextView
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
    lateinit var pro_star: TextView
    lateinit var pro_having_dosham: TextView
    lateinit var pro_dosham: TextView
    lateinit var pro_country: TextView
    lateinit var pro_state: TextView
    lateinit var pro_district: TextView
    lateinit var pro_city: TextView
    lateinit var pro_eating: TextView
    lateinit var pro_education: TextView
    lateinit var pro_occupation: TextView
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
    lateinit var pro_profile_date: TextView
    lateinit var pro_expect: TextView
    lateinit var pro_division: TextView
    lateinit var profile_image: ImageView
    lateinit var next_pro: ImageView
    lateinit var previous_pro: ImageView
    lateinit var pro_child_details: TextView
    lateinit var pro_is_child: TextView
    lateinit var pro_assets: TextView
    lateinit var bro_one: LinearLayout
    lateinit var bro_two: LinearLayout
    lateinit var bro_three: LinearLayout
    lateinit var bro_four: LinearLayout
    lateinit var sibling: TextView
    lateinit var pro_district_prefrence: TextView
    lateinit var no_data: LinearLayout
    lateinit var full_view_image: RelativeLayout
    lateinit var relay_premium: LinearLayout
    lateinit var avLoadingIndicatorView: com.airbnb.lottie.LottieAnimationView
    lateinit var full_view: LinearLayout
    lateinit var app_bar: com.google.android.material.appbar.AppBarLayout
    lateinit var retry: CardView
    lateinit var reson: TextView
    lateinit var resend: TextView

    lateinit var lay_hide: CardView

    lateinit var matching_lay: LinearLayout
    lateinit var asset_net_worth: TextView
    lateinit var call_time: String
    lateinit var call_time_message: String
    /**
     * Text shown by showNoteDialog. Like the other lateinit strings here, it must be assigned
     * before the notes view is tapped.
     */
    lateinit var note_message: String
    lateinit var pro_dosham_remark: TextView
    lateinit var pro_alter_mobile: TextView
    lateinit var sec_one: LinearLayout
    lateinit var pro_occupation_remarks: TextView
    lateinit var retry_txt: TextView
    lateinit var hju: LinearLayout
    lateinit var line_bot_intrest: LinearLayout
    lateinit var available_count: TextView
    lateinit var lock_img: TextView
    lateinit var full_dosham: LinearLayout
    lateinit var line_alternative: LinearLayout

    lateinit var basic_information_layout: LinearLayout
    lateinit var line_state_layout: LinearLayout
    lateinit var line_sub_caste: LinearLayout
    lateinit var line_gothram: LinearLayout
    lateinit var line_height: LinearLayout
    lateinit var line_wight: LinearLayout
    lateinit var line_body_type: LinearLayout
    lateinit var line_cmplexion: LinearLayout
    lateinit var line_any_disability: LinearLayout
    lateinit var line_zodiac: LinearLayout
    lateinit var line_star: LinearLayout
    lateinit var line_having_dosam: LinearLayout
    lateinit var line_district_layout: LinearLayout
    lateinit var line_city_layout: LinearLayout
    lateinit var line_eating_habit: LinearLayout
    lateinit var line_hobbies_interests: LinearLayout
    lateinit var line_education: LinearLayout
    lateinit var line_occupation_remarks: LinearLayout
    lateinit var line_employed: LinearLayout
    lateinit var line_occupation: LinearLayout
    lateinit var line_is_child: LinearLayout
    lateinit var line_mainwork_country: LinearLayout
    lateinit var line_family_status: LinearLayout
    lateinit var line_family_type: LinearLayout
    lateinit var line_family_value: LinearLayout
    lateinit var line_father_name: LinearLayout
    lateinit var line_father_status: LinearLayout
    lateinit var line_mother_name: LinearLayout
    lateinit var line_mother_status: LinearLayout
    lateinit var line_asset_detail: LinearLayout
    /**
     * Image URLs for the profile, cleared at the start of every first_load. onProfileImageClick
     * reads entry 0 to decide whether a full-screen view is worth opening.
     */
    lateinit var img_List: ArrayList<String>
    lateinit var jathagam_List: ArrayList<String>
    private lateinit var pro_matching: TextView

    lateinit var notes: LinearLayout
    lateinit var notes_view: View
    lateinit var horoscope_information_layout: LinearLayout
    lateinit var line_horo_one: LinearLayout
    lateinit var location_information_layout: LinearLayout
    lateinit var line_contry_layout: LinearLayout
    lateinit var line_lifestyle_information: LinearLayout
    lateinit var line_professional_information: LinearLayout
    lateinit var line_mainwork_state: LinearLayout

    lateinit var line_family_information: LinearLayout
    lateinit var line_other_information: LinearLayout
    lateinit var line_child_details: LinearLayout
    lateinit var line_expectation_details: LinearLayout
    lateinit var line_last_call: LinearLayout
    lateinit var line_employed_professional: LinearLayout
    lateinit var line_mainwork_city: LinearLayout
    lateinit var main_work_location: LinearLayout
    lateinit var horo_front: ImageView
    lateinit var horo_back: ImageView
    lateinit var main_horo: LinearLayout
    lateinit var txt_horo: TextView
    lateinit var titile: TextView
    lateinit var last_login: TextView

    lateinit var line_marraige: LinearLayout
    lateinit var pro_marraige: TextView
    lateinit var line_district_pref_details: LinearLayout
    lateinit var line_id_verify: LinearLayout
    lateinit var line_asset_net_worth: LinearLayout

    lateinit var line_profile_for: LinearLayout
    lateinit var horo_download: TextView
    lateinit var resend_img: ImageView

    lateinit var line_devision: LinearLayout
    lateinit var photo_req_btn: TextView
    /**
     * Raw handle on the app's private "matrimony" database. It is opened in onCreateView if not
     * already open, read by porutham_check and closed in onDestroy.
     */
    lateinit var mydatabase: SQLiteDatabase

    /**
     * Reloads the profile when this page's menu becomes visible. The 1 ms post moves first_load
     * into a later main-looper message, so it runs after the current visibility change finishes.
     * By then the fragment needs a context and its views must already be bound by onCreateView.
     * Looper.myLooper()!! throws if this is called on a thread without a looper.
     */
    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        if (menuVisible) {
            Handler(Looper.myLooper()!!).postDelayed({
                first_load()
            }, 1)
        }
    }
    /**
     * Static handlers that take the fragment or dialog as a parameter. Listener objects built in
     * this file hold the fragment or dialog and call into them.
     */
    companion object {
        /**
         * Closes the whole host activity rather than popping the fragment.
         */
        @JvmStatic fun onBackClick(fragment: Mat_Blocked_full_view_fragment, v: View?) = fragment.requireActivity().finish()
        @JvmStatic fun onBlockCancelClick(dialog: Dialog, v: View?) = dialog.dismiss()
        @JvmStatic fun onNoteCloseClick(confirm: Dialog, v: View?) = confirm.dismiss()

        @JvmStatic
        fun onAppBarOffsetChanged(fragment: Mat_Blocked_full_view_fragment, appBarLayout: AppBarLayout, verticalOffset: Int) = with(fragment) {
            // The bar counts as fully collapsed when the absolute offset equals totalScrollRange.
            // For example, with a range of 300, an offset of -300 gives 0 and takes the
            // coloured-title branch, while -120 gives 180 and clears the title.
            if (Math.abs(verticalOffset) - appBarLayout.totalScrollRange == 0) {
                toolbar.setBackgroundColor(Color.parseColor("#FF5769"))
                // The title comes straight from the shared list at pos, not from the loaded
                // profile views.
                titile.text = Mat_Match_List_New.get_black_profiles.get(pos).viewName
                if (!last_log.isNullOrEmpty()) {
                    last_login.text = "Last Login : " + Mat_Utils.date_formate(last_log)
                }
            } else {
                // Expanded or partly expanded: clear all three texts and restore the drawable
                // background so the toolbar blends into the header image.
                toolbar.title = ""
                titile.text = ""
                last_login.text = ""
                toolbar.setBackgroundResource(R.drawable.mat_tool_back)
            }
        }

        @JvmStatic
        fun onProfileImageClick(fragment: Mat_Blocked_full_view_fragment, v: View?) = with(fragment) {
            // Nothing happens on an empty list, or when the first URL contains one of the
            // placeholder file names. Only a real first image opens the viewer.
            if (img_List.size != 0) {
                if (!img_List[0].contains("avatar-1.png")
                    && !img_List[0].contains("avatar-2.png")
                    && !img_List[0].contains("protected.png")
                ) {
                    if (Mat_Utils.isNetworkAvailable(requireContext())) {
                        val intent = Intent(requireContext(), Mat_Image_show::class.java)
                        // The list is sent as its toString form, for example "[a.jpg, b.jpg]". The
                        // receiving activity therefore gets one bracketed, comma-separated string
                        // rather than an array.
                        intent.putExtra("img", "" + img_List)
                        intent.putExtra("name", "" + pro_name.text)
                        intent.putExtra("pos", 0)
                        startActivity(intent)
                    } else {
                        ToastHelper.makeToast(R.string.internet_toast, requireContext()).show()
                    }
                }
            }
        }

        @JvmStatic
        fun showNoteDialog(fragment: Mat_Blocked_full_view_fragment, v: View?) = with(fragment) {
            // Reuses the mat_in_active layout as an information box: the close card is hidden and
            // buttonedit_one is the single way out, because outside touches do not cancel.
            val confirm = Dialog(requireContext())
            confirm.setContentView(R.layout.mat_in_active)
            confirm.setCanceledOnTouchOutside(false)
            val message = confirm.findViewById<TextView>(R.id.message)
            val buttonedit_one = confirm.findViewById<TextView>(R.id.buttonedit_one)
            val note_title = confirm.findViewById<TextView>(R.id.note_title)
            confirm.findViewById<CardView>(R.id.card_close).visibility = View.GONE
            note_title.setText(R.string.notes)
            buttonedit_one.setOnClickListener(DialogViewClickRouter(4, confirm))
            message.text = note_message
            confirm.show()
        }

        @JvmStatic
        fun onRetryClick(fragment: Mat_Blocked_full_view_fragment, v: View?) = with(fragment) {
            // Checks the network again before reloading, so an offline tap shows a toast instead
            // of going through first_load's offline branch.
            if (Mat_Utils.isNetworkAvailable(requireContext())) {
                first_load()
            } else {
                ToastHelper.normalToast(requireContext(), R.string.internet_toast).show()
            }
        }

        @JvmStatic
        fun openPoruthamView(fragment: Mat_Blocked_full_view_fragment, v: View?) = with(fragment) {
            // Chooses the compatibility screen from the "what_lang" preference: an empty value
            // opens Mat_Porutham_view and "Telugu" opens the Telugu variant. Any other value does
            // nothing. Both screens receive the name, rasi and star exactly as displayed.
            if (sp.getString(requireContext(), "what_lang") == "") {
                val intent = Intent(requireContext(), Mat_Porutham_view::class.java)
                intent.putExtra("name_str", "" + pro_name.text)
                intent.putExtra("rasi_str", "" + pro_rasi.text)
                intent.putExtra("star_str", "" + pro_star.text)
                startActivity(intent)
            } else if (sp.getString(requireContext(), "what_lang") == "Telugu") {
                val intent = Intent(requireContext(), Mat_Porutham_view_telugu::class.java)
                intent.putExtra("name_str", "" + pro_name.text)
                intent.putExtra("rasi_str", "" + pro_rasi.text)
                intent.putExtra("star_str", "" + pro_star.text)
                startActivity(intent)
            }
        }

        // Targets of the shared routers: "Yes" of the unhide confirmation, and the reload posted
        // when the page becomes visible.
        @JvmStatic
        fun onDialogClick(dialog: Dialog, fragment: Mat_Blocked_full_view_fragment, v: View?) {
            dialog.dismiss()
            // Sends action "unhide_profile" with the profile id under the key "hideid". The !!
            // throws if the list entry has no id. The response is handled by
            // BlockedCallback.
            Mat_Match_List_New.fav_interest(
                fragment.requireContext(),
                "unhide_profile",
                "hideid",
                Mat_Match_List_New.get_black_profiles.get(fragment.pos).id!!,
                "",
                BlockedCallback(fragment)
            )
        }

        /**
         * Loads the profile again with the same pos. No view state is reset here beyond what
         * first_load itself does.
         */
        @JvmStatic
        fun reloadOnVisible(fragment: Mat_Blocked_full_view_fragment) = fragment.first_load()

        /**
         * Puts pos into the fragment's arguments Bundle, which the framework restores when it
         * recreates the fragment, so onCreate can always read it back. Create the fragment this
         * way: onCreate calls requireArguments, which throws if no arguments were set.
         */
        fun newInstance(pos: Int): Mat_Blocked_full_view_fragment {
            val fragment = Mat_Blocked_full_view_fragment()
            val bundle = Bundle()
            bundle.putInt("pos", pos)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed so the framework calls onCreateOptionsMenu and onOptionsItemSelected for this
        // fragment.
        setHasOptionsMenu(true)
        arguments
        pos = requireArguments().getInt("pos")
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clears items that the host activity or other pages added, so only the block menu's items
        // remain while this page is shown.
        menu.clear()
        inflater.inflate(R.menu.fragment_menu_block, menu)
        super.onCreateOptionsMenu(menu, inflater)

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val v = inflater.inflate(R.layout.mat_other_profile, container, false)
        Mat_Utils.local_lang(requireContext())
        // The view can be created again after the fragment already holds a handle, so the database
        // is reopened only when it was never opened or has been closed.
        if (!::mydatabase.isInitialized || !mydatabase.isOpen) {
            mydatabase = requireContext().openOrCreateDatabase("matrimony", Context.MODE_PRIVATE, null)
        }
        db = Matching_DataBaseHelper(requireContext())
        toolbar = v.findViewById(R.id.toolbar)
        collapsingToolbarLayout =
            v.findViewById(R.id.toolbar_layout)
        collapsingToolbarLayout.setTitleEnabled(false)
        toolbar.title = ""
        (requireContext() as AppCompatActivity).setSupportActionBar(toolbar)
        val ab = (requireContext() as AppCompatActivity).getSupportActionBar()
        toolbar.inflateMenu(R.menu.fragment_menu_block)

        ab!!.setDisplayHomeAsUpEnabled(true)
        toolbar.setNavigationOnClickListener(BlockedViewClickListener(this, 0))
        sp = Mat_SharedPreference()

        photo_req_btn = v.findViewById(R.id.photo_req_btn)
        val action_call_lay = v.findViewById<LinearLayout>(R.id.action_call_lay)
        horo_download = v.findViewById(R.id.horo_download)

        // The call, photo-request and contact actions do not apply to a blocked profile, so they
        // stay hidden in this view.
        photo_req_btn.visibility = View.GONE
        action_call_lay.visibility = View.GONE
        // Must run before the listeners below, because app_bar and full_view_image are only bound
        // inside it.
        intialize_variyable(v)

        // Colour the toolbar and show the profile name only when the app bar is fully collapsed
        app_bar.addOnOffsetChangedListener(AppBarOffsetListener(this, 2))
        full_view_image.setOnClickListener(BlockedViewClickListener(this, 1))

        return v
    }

    /**
     * Binds each view field to its id and sets the starting visibility. Content and app bar stay
     * hidden until a load succeeds. The network check decides between showing the loader and
     * showing the offline panel with retry. It also creates the two lists, so first_load depends
     * on this having run.
     */
    private fun intialize_variyable(v: View) {
        line_asset_net_worth = v.findViewById(R.id.line_asset_net_worth)
        asset_net_worth = v.findViewById(R.id.pro_assets_net_worth)
        line_id_verify = v.findViewById(R.id.line_id_verify)
        line_district_pref_details =
            v.findViewById(R.id.line_district_pref_details)
        pro_district_prefrence =
            v.findViewById(R.id.pro_district_prefrence)
        pro_marraige = v.findViewById(R.id.pro_marraige)
        line_marraige = v.findViewById(R.id.line_expectation_marraige)
        resend_img = v.findViewById(R.id.resend_img)
        resend = v.findViewById(R.id.resend)
        line_occupation_remarks =
            v.findViewById(R.id.line_occupation_remarks)
        line_alternative = v.findViewById(R.id.line_alternative)
        pro_alter_mobile = v.findViewById(R.id.pro_alter_mobile)
        pro_occupation_remarks =
            v.findViewById(R.id.pro_ocupation_remarks)
        line_bot_intrest = v.findViewById(R.id.line_bot_intrest)
        line_bot_intrest.visibility = View.GONE
        line_devision = v.findViewById(R.id.line_devision)
        line_sub_caste = v.findViewById(R.id.line_sub_caste)
        line_gothram = v.findViewById(R.id.line_gothram)
        line_horo_one = v.findViewById(R.id.line_horo_one)
        pro_profile_date = v.findViewById(R.id.pro_profile_date)
        pro_division = v.findViewById(R.id.pro_division)
        txt_horo = v.findViewById(R.id.txt_horo)
        available_count = v.findViewById(R.id.available_count)
        lock_img = v.findViewById(R.id.lock_img)
        hju = v.findViewById(R.id.hju)
        hju.visibility = View.GONE
        retry = v.findViewById(R.id.retry)
        main_horo = v.findViewById(R.id.main_horoscope)
        horo_front = v.findViewById(R.id.img_horoscope_front)
        horo_back = v.findViewById(R.id.img_horoscope_back)
        main_horo.visibility = View.GONE
        titile = v.findViewById(R.id.tool_titil)
        last_login = v.findViewById(R.id.last_login)
        app_bar = v.findViewById(R.id.app_bar)
        full_view = v.findViewById(R.id.full_view)
        avLoadingIndicatorView = v.findViewById(R.id.avi)
        no_data = v.findViewById(R.id.no_data_found)
        full_view.visibility = View.GONE
        app_bar.visibility = View.GONE
        // With a connection, only the no-data panel is hidden and the Lottie loader stays as laid
        // out. Without one, the loader is hidden and the no-data panel with its retry card is
        // shown.
        if (Mat_Utils.isNetworkAvailable(requireContext())) {
            no_data.visibility = View.GONE
        } else {
            avLoadingIndicatorView.visibility = View.GONE
            no_data.visibility = View.VISIBLE
            retry.visibility = View.VISIBLE
        }
        matching_lay = v.findViewById(R.id.matching_lay)
        matching_show = v.findViewById(R.id.matching_show)
        pro_matching = v.findViewById(R.id.pro_matching)
        // Bound to the same R.id.resend view as the resend field, so writing through either field
        // changes the same TextView.
        reson = v.findViewById(R.id.resend)
        retry_txt = v.findViewById(R.id.retry_txt)
        line_child_details =
            v.findViewById(R.id.line_child_details)
        line_is_child = v.findViewById(R.id.line_is_child)
        pro_is_child = v.findViewById(R.id.pro_is_child)
        pro_child_details =
            v.findViewById(R.id.pro_child_details)
        pro_assets = v.findViewById(R.id.pro_assets)
        pro_expect = v.findViewById(R.id.pro_expect)
        full_dosham = v.findViewById(R.id.full_dosham)
        line_employed = v.findViewById(R.id.line_employed)
        line_occupation = v.findViewById(R.id.line_occupation)
        main_work_location = v.findViewById(R.id.main_work_location)
        sibling = v.findViewById(R.id.sibling)
        bro_one = v.findViewById(R.id.one_bro)
        bro_two = v.findViewById(R.id.two_bro)
        bro_three = v.findViewById(R.id.three_bro)
        bro_four = v.findViewById(R.id.four_bro)
        email_show = v.findViewById(R.id.email_show)
        mobile_show = v.findViewById(R.id.mobile_show)
        profile_image = v.findViewById(R.id.pro_img_1)
        next_pro = v.findViewById(R.id.next_pro)
        previous_pro = v.findViewById(R.id.previous_pro)
        main_name = v.findViewById(R.id.main_name)
        pro_txt = v.findViewById(R.id.pro_txt)
        pro_profile = v.findViewById(R.id.pro_profile)
        pro_profile_id = v.findViewById(R.id.pro_profile_id)
        pro_name = v.findViewById(R.id.pro_name)
        pro_gender = v.findViewById(R.id.pro_gender)
        pro_date_of_birth = v.findViewById(R.id.pro_date_of_birth)
        pro_mobile = v.findViewById(R.id.pro_mobile)
        pro_maritai_status = v.findViewById(R.id.pro_marital_status)
        pro_mother_tounge = v.findViewById(R.id.pro_mother)
        pro_religion = v.findViewById(R.id.pro_religion)
        pro_caste = v.findViewById(R.id.pro_caste)
        pro_subcaste = v.findViewById(R.id.pro_sub_caste)
        pro_gothram = v.findViewById(R.id.pro_gothram)
        pro_height = v.findViewById(R.id.pro_height)
        pro_weight = v.findViewById(R.id.pro_weight)
        pro_body_type = v.findViewById(R.id.pro_body_type)
        pro_complexsion = v.findViewById(R.id.pro_complexion)
        pro_any_disability = v.findViewById(R.id.pro_any_disability)
        pro_rasi = v.findViewById(R.id.pro_rasi)
        pro_star = v.findViewById(R.id.pro_star_natchathiram)
        pro_having_dosham = v.findViewById(R.id.pro_havin_dosham)
        pro_dosham = v.findViewById(R.id.pro_dosham)
        pro_dosham_remark = v.findViewById(R.id.pro_dosham_remark)
        pro_country = v.findViewById(R.id.pro_country)
        pro_state = v.findViewById(R.id.pro_state)
        pro_district = v.findViewById(R.id.pro_district)
        pro_city = v.findViewById(R.id.pro_city)
        pro_eating = v.findViewById(R.id.pro_eating)
        pro_education = v.findViewById(R.id.pro_education)
        pro_occupation = v.findViewById(R.id.pro_ocupation)
        pro_employed = v.findViewById(R.id.pro_employed)
        pro_annual_income = v.findViewById(R.id.pro_annual_income)
        pro_family_status = v.findViewById(R.id.pro_family_status)
        pro_family_type = v.findViewById(R.id.pro_family_type)
        pro_family_value = v.findViewById(R.id.pro_family_value)
        pro_father_name = v.findViewById(R.id.pro_father_name)
        pro_father_status = v.findViewById(R.id.pro_father_status)
        pro_mother_name = v.findViewById(R.id.pro_mother_name)
        pro_mother_status = v.findViewById(R.id.pro_mother_status)
        pro_brother_married = v.findViewById(R.id.pro_broter_married)
        pro_brother_unmarried =
            v.findViewById(R.id.pro_brother_unmarried)
        pro_sister_married = v.findViewById(R.id.pro_sister_married)
        pro_sister_unmarried =
            v.findViewById(R.id.pro_sister_unmarried)
        pro_about = v.findViewById(R.id.pro_about)
        pro_hobby_interests = v.findViewById(R.id.pro_hobby_interest)
        pro_work_country = v.findViewById(R.id.pro_work_country)
        pro_work_state = v.findViewById(R.id.pro_work_state)
        pro_work_city = v.findViewById(R.id.pro_work_city)
        full_view_image = v.findViewById(R.id.full_view_image)
        relay_premium = v.findViewById(R.id.relay_premium)
        line_profile_for =
            v.findViewById(R.id.line_profile_for)
        // Fresh, empty lists for each created view; first_load clears them again before every
        // request.
        img_List = ArrayList()
        jathagam_List = ArrayList()
        fav = v.findViewById(R.id.fav)
        intrest = v.findViewById(R.id.intrest)
        notes = v.findViewById(R.id.notes)

        email_show.visibility = View.GONE
        mobile_show.visibility = View.GONE
        notes_view = v.findViewById(R.id.notes_view)
        basic_information_layout =
            v.findViewById(R.id.basic_information_layout)
        line_height = v.findViewById(R.id.line_height)
        line_wight = v.findViewById(R.id.line_wight)
        line_body_type = v.findViewById(R.id.line_body_type)
        line_cmplexion = v.findViewById(R.id.line_cmplexion)
        line_any_disability =
            v.findViewById(R.id.line_any_disability)
        horoscope_information_layout =
            v.findViewById(R.id.horoscope_information_layout)
        line_zodiac = v.findViewById(R.id.line_zodiac)
        line_star = v.findViewById(R.id.line_star)
        line_having_dosam = v.findViewById(R.id.line_having_dosam)
        location_information_layout =
            v.findViewById(R.id.location_information_layout)
        line_contry_layout =
            v.findViewById(R.id.line_contry_layout)
        line_state_layout = v.findViewById(R.id.line_state_layout)
        line_district_layout =
            v.findViewById(R.id.line_district_layout)
        line_city_layout = v.findViewById(R.id.line_city_layout)
        line_lifestyle_information =
            v.findViewById(R.id.line_lifestyle_information)
        line_eating_habit =
            v.findViewById(R.id.line_eating_habit)
        line_hobbies_interests =
            v.findViewById(R.id.line_hobbies_interests)
        line_professional_information =
            v.findViewById(R.id.line_professional_information)
        line_education = v.findViewById(R.id.line_education)
        line_employed_professional =
            v.findViewById(R.id.line_employed_professional)
        line_mainwork_country =
            v.findViewById(R.id.line_mainwork_country)
        line_mainwork_state =
            v.findViewById(R.id.line_mainwork_state)
        line_mainwork_city =
            v.findViewById(R.id.line_mainwork_city)
        line_family_information =
            v.findViewById(R.id.line_family_information)
        line_family_status =
            v.findViewById(R.id.line_family_status)
        line_family_type = v.findViewById(R.id.line_family_type)
        line_family_value = v.findViewById(R.id.line_family_value)
        line_father_name =
            v.findViewById(R.id.line_father_name)
        line_father_status =
            v.findViewById(R.id.line_father_status)
        line_mother_name =
            v.findViewById(R.id.line_mother_name)
        line_mother_status =
            v.findViewById(R.id.line_mother_status)
        line_other_information =
            v.findViewById(R.id.line_other_information)
        line_asset_detail = v.findViewById(R.id.line_asset_detail)
        line_expectation_details =
            v.findViewById(R.id.line_expectation_details)
        line_last_call = v.findViewById(R.id.line_last_call)
        line_last_call.visibility = View.GONE
        sec_one = v.findViewById(R.id.sec_one)
        sec_one.visibility = View.GONE
        lay_hide = v.findViewById(R.id.lay_hide)
        lay_hide.visibility = View.GONE
        notes.setOnClickListener(BlockedViewClickListener(this, 2))
        retry.setOnClickListener(BlockedViewClickListener(this, 3))
        matching_show.setOnClickListener(BlockedViewClickListener(this, 4))
    }

    /**
     * Both unhide menu ids lead to the confirmation dialog, but only when online. The method
     * returns true for every item, so no selection is passed on to super or to the activity.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_un_block || item.itemId == R.id.action_un_block1) {
            if (Mat_Utils.isNetworkAvailable(requireContext())) {
                block()
            } else {
                ToastHelper.normalToast(requireContext(), R.string.internet_toast).show()

            }
        }
        return true
    }

    /**
     * Builds the unhide confirmation in the mat_in_active layout with Yes/No labels. Outside
     * touches do not dismiss it, so the user has to press one of the two buttons.
     */
    fun block() {
        val dialog = Dialog(requireContext(), android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth)
        dialog.setContentView(R.layout.mat_in_active)
        dialog.setCanceledOnTouchOutside(false)
        val message = dialog.findViewById<TextView>(R.id.message)
        val yes = dialog.findViewById<TextView>(R.id.buttonContinue)
        val no = dialog.findViewById<TextView>(R.id.buttonedit_one)
        val close_icon = dialog.findViewById<ImageView>(R.id.close_icon)
        close_icon.visibility = View.GONE
        dialog.findViewById<TextView>(R.id.note_title).text = resources.getString(R.string.alert)
        yes.text = resources.getString(R.string.yes)
        no.text = resources.getString(R.string.no)
        message.text = resources.getString(R.string.un_hide_msg)
        no.setOnClickListener(DialogViewClickRouter(3, dialog))
        // Yes dismisses the dialog and sends the unhide request through onDialogClick, using this
        // fragment's pos.
        yes.setOnClickListener { onDialogClick(dialog, this, it) }
        dialog.show()
    }

    /**
     * Starts a full reload of the profile. With a network connection, it hides the content, app
     * bar and no-data panels, shows the loader, empties both lists so a reload does not append
     * duplicates, and enqueues the request. Without one, it shows the offline panel with its
     * message and icon.
     */
    fun first_load() {
        if (Mat_Utils.isNetworkAvailable(requireContext())) {
            no_data.visibility = View.GONE
            full_view.visibility = View.GONE
            app_bar.visibility = View.GONE
            avLoadingIndicatorView.setVisibility(View.VISIBLE)
            img_List.clear()
            jathagam_List.clear()
            val mobileApiInterface =
                Mat_ServerInstance.retrofitInstance!!.create(Get_Details_Api::class.java)
            val map = HashMap<String, String>()
            map["action"] = "GetFullView_v1"
            map["user_id"] = sp.getString(
                    requireContext(),
                    "user_id"
            )
            // The id is concatenated onto "", so a null id is sent as the text "null" rather than
            // failing here.
            map["loadid"] = "" + Mat_Match_List_New.get_black_profiles.get(pos).id
            // Tells the server that this full view is opened from the blocked list.
            map["is_blocked"] = "1"
            mobileApiInterface.get_Fullview_Profiles(
                13,
                Mat_Utils.lang_code,
                sp.getString(requireContext(), "v_code"),
                Mat_Utils.getOtherAppContentFromMetaData(requireContext()),
                map
                    )
                .enqueue(BlockedFullViewFirstLoadCallback(this@Mat_Blocked_full_view_fragment))
        } else {
            avLoadingIndicatorView.visibility = View.GONE
            no_data.visibility = View.VISIBLE
            retry.visibility = View.VISIBLE
            resend.setText(R.string.offline_msg)
            resend_img.setBackgroundResource(R.drawable.mat_ic_no_internet)

        }
    }


    override fun onDestroy() {
        // Closes only a handle that was actually opened; onCreateView reopens it if the view is
        // created again.
        if (::mydatabase.isInitialized) {
            mydatabase.close()
        }
        super.onDestroy()
    }

    override fun onResume() {
        // A "pay" value of "yes" triggers one reload. The flag is reset to "" before first_load,
        // so later resumes do not reload again until it is set once more.
        if (sp.getString(
                requireContext(),
                "pay"
        ) == "yes"
        ) {
            sp.putString(requireContext(), "pay", "")
            first_load()
        }

        super.onResume()

    }

    /**
     * Sends a "check_payment" request for the profile at pos. While the request is in flight, the
     * contact and horoscope views are made unclickable to block repeat taps, and every response
     * branch makes them clickable again.
     */
    fun delete_account() {
        mobile_show.isClickable = false
        horo_back.isClickable = false
        horo_front.isClickable = false
        email_show.isClickable = false
        val map: HashMap<String, String> = HashMap()
        map["action"] = "check_payment"
        map["loadid"] = "" + Mat_Match_List_New.get_black_profiles.get(pos).id
        map["user_id"] = sp.getString(requireContext(), "user_id")
        Mat_ServerInstance.retrofitInstance!!.create(Get_Details_Api::class.java).getPayment(
                13,
                Mat_Utils.lang_code,
                sp.getString(requireContext(), "v_code"),
                          Mat_Utils.getOtherAppContentFromMetaData(requireContext()),
                map
                ).enqueue(object : Callback<List<Mat_Get_Payment_Details>> {
                override fun onResponse(call: Call<List<Mat_Get_Payment_Details>>, response: Response<List<Mat_Get_Payment_Details>>) {
                    if (response.body() != null) {
                        // Only the first element of the body is read; an empty list throws
                        // IndexOutOfBoundsException here.
                        if (response.body()!![0].status == "success") {
                            mobile_show.isClickable = true
                            horo_back.isClickable = true
                            horo_front.isClickable = true
                            email_show.isClickable = true
                            // On success, an empty paylink means nothing is due: the profile
                            // reloads and the server's textmsg is toasted. A non-empty paylink
                            // opens the payment dialog instead.
                            if (response.body()!![0].paylink == "") {
                                first_load()
                                Toast.makeText(
                                    requireContext(),
                                    " " + response.body()!![0].textmsg,
                                    Toast.LENGTH_SHORT
                                ).show()
                            } else {
                                Mat_Utils.pay_dia_one(
                                    requireContext(),
                                    response.body()!![0].paylink
                                )
                            }
                        } else {
                            mobile_show.isClickable = true
                            horo_back.isClickable = true
                            horo_front.isClickable = true
                            email_show.isClickable = true
                            Toast.makeText(
                                requireContext(),
                                R.string.some_think,
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    } else {
                        mobile_show.isClickable = true
                        horo_back.isClickable = true
                        horo_front.isClickable = true
                        email_show.isClickable = true
                        Toast.makeText(
                            requireContext(),
                            R.string.some_think,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }

                override fun onFailure(call: Call<List<Mat_Get_Payment_Details>>, t: Throwable) {
                    // requireContext throws IllegalStateException once the fragment is detached.
                    // In that case the callback returns early without touching views or showing a
                    // toast.
                    try {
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
     * Computes a compatibility score between the signed-in user and the profile shown here. rasi
     * and star are display strings of the form "<text> - <name>", where the part after " - " is
     * compared with the names stored in the rasi_star table. It fills pro_matching with a "<n>/12"
     * total, or hides matching_lay when any input is missing.
     */
    fun porutham_check(rasi: String, star: String) {
        var rr = ""
        // Reads the signed-in user's gender_id from the local profile table. If there is no row,
        // rr stays "" and the score section is hidden further down.
        val s_id = mydatabase
            .rawQuery(
                    "select * from profile where userid=?",
                    arrayOf(sp.getString(requireContext(), "user_id"))
            )
        if (s_id.count != 0) {
            s_id.moveToFirst()
            rr = s_id.getString(s_id.getColumnIndexOrThrow("gender_id"))
        }
        s_id.close()
        var rasi_id = ""
        var natchathiram_id = ""
        // The user's own rasi and star ids, kept as strings and used below to look up their names.
        val s_id1 = mydatabase
            .rawQuery(
                    "select rasi_id,natchathiram_id from profile_two where userid=?",
                    arrayOf(sp.getString(requireContext(), "user_id"))
            )
        if (s_id1.count != 0) {
            s_id1.moveToFirst()
            rasi_id = s_id1.getString(s_id1.getColumnIndexOrThrow("rasi_id"))
            natchathiram_id = s_id1.getString(s_id1.getColumnIndexOrThrow("natchathiram_id"))
        }
        s_id1.close()
        var p_rasi = ""
        // Maps the ids to the text in each table's "tamil" column. A missing row leaves the name
        // as "" and fails the length checks below.
        var c4 = db.getQry("SELECT * FROM rasi WHERE id = '$rasi_id' ")
        if (c4.count != 0) {
            c4.moveToFirst()
            p_rasi = c4.getString(c4.getColumnIndexOrThrow("tamil"))
        }
        c4.close()
        var p_star = ""
        val c5 = db.getQry("SELECT * FROM star WHERE id = '$natchathiram_id' ")
        if (c5.count != 0) {
            c5.moveToFirst()
            p_star = c5.getString(c5.getColumnIndexOrThrow("tamil"))
        }
        c5.close()
        // Each of the four values must have more than one character after trim, which removes
        // every character up to and including the space. "-" or " " fails and hides the score
        // section.
        if (rasi.trim { it <= ' ' }.length > 1) {
            if (p_rasi.trim { it <= ' ' }.length > 1) {
                if (star.trim { it <= ' ' }.length > 1) {
                    if (p_star.trim { it <= ' ' }.length > 1) {
                        matching_lay.visibility = View.VISIBLE
                        // Takes the part after " - "; for example, "A - B" gives "B". A value
                        // without " - " has no element [1] and throws
                        // ArrayIndexOutOfBoundsException.
                        val rs1 = rasi.split(" - ".toRegex())
                            .toTypedArray()[1]
                        val st1 = star.split(" - ".toRegex())
                            .toTypedArray()[1]
                        var c: Cursor?
                        c = if (rr == "1") {
                            db.getQry(
                                    "SELECT p.id as id1, p1.id as id2 FROM " +
                                            "rasi_star p, rasi_star p1 WHERE p.rasi = '$rs1' " + "AND p.star = '$st1' AND p1.rasi = '$p_rasi' AND p1.star = '$p_star'"
                            )
                        } else if (rr == "2") {
                            db.getQry(
                                    "SELECT p.id as id1, p1.id as id2 FROM " +
                                            "rasi_star p, rasi_star p1 WHERE p.rasi = '$p_rasi' AND p.star = '$p_star' AND p1.rasi " +
                                            "= '$rs1' AND p1.star = '$st1'"
                            )
                        } else null

                        // No matching rasi_star row for either side hides the score section.
                        if (c != null) {
                            if (c.count != 0) {
                                c.moveToFirst()
                                val c_pair = c
                                c =
                                    db.getQry(
                                            "select  mark,title from porutham where nid = '${c.getString(c.getColumnIndexOrThrow("id1"))}.${
                                                c.getString(
                                                    c.getColumnIndexOrThrow("id2")
                                                )
                                            }'"
                                    )
                                // The pair cursor is closed only after its two ids have been read
                                // into the new query string.
                                c_pair.close()
                                // When no porutham row exists, matching_lay stays visible and
                                // pro_matching keeps whatever text it already had.
                                if (c.count != 0) {
                                    c.moveToFirst()
                                    // Column 1 of the select is title. Its characters are reduced
                                    // to distinct ones in first-seen order; for example, "1123"
                                    // becomes "123".
                                    val list =
                                        c.getString(1).toCharArray()
                                            .toSet()
                                            .joinToString("")
                                    var total = 0
                                    // Each remaining character is parsed as one digit and added.
                                    // "123" gives 1+2+3 = 6, shown as "6/12". A character that is
                                    // not a digit throws NumberFormatException.
                                    for (i in list.indices) {
                                        total += list[i].toString().toInt()
                                    }
                                    pro_matching.text = "$total/12"
                                }
                                c.close()
                            } else matching_lay.visibility =
                                View.GONE
                        } else matching_lay.visibility = View.GONE
                    } else matching_lay.visibility = View.GONE
                } else matching_lay.visibility = View.GONE
            } else matching_lay.visibility = View.GONE
        } else matching_lay.visibility = View.GONE
    }
}
