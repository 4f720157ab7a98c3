package brinoria.matrimony_lib.Activity

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.appbar.AppBarLayout
import java.util.ArrayList
import brinoria.matrimony_lib.Mat_Utils
import brinoria.matrimony_lib.R
import brinoria.matrimony_lib.imageview.Mat_CircularImageView_One

/**
 * Lint warnings for deprecated APIs, touch listeners without click handling and ids missing from
 * the inflated layout are silenced for the whole class, so new cases of these go unreported here.
 */
@Suppress("DEPRECATION", "OVERRIDE_DEPRECATION", "ClickableViewAccessibility", "MissingInflatedId")
class Mat_Intrest_Activity : AppCompatActivity() {

    /**
     * Holds the stored values that are read back by key, such as the signed-in "user_id" compared
     * in the call-button check.
     */
    val sp = Mat_Utils.getInstance()
    /**
     * This is read lazily so the intent is touched only on first use, not while the activity is
     * being constructed. The !! turns a missing extra into a NullPointerException at that first
     * read.
     */
    val user_id: String by lazy {
        intent.getStringExtra("user_id")!!
    }

    /**
     * This is compared against "how_to" to hide parts of the screen. A missing extra throws on
     * first read, like user_id.
     */
    val via: String by lazy {
        intent.getStringExtra("via")!!
    }

    lateinit var fav: TextView
    lateinit var intrest: TextView
    lateinit var notes: LinearLayout
    private lateinit var txt_intrest: TextView
    private lateinit var txt_favorite: TextView

    lateinit var main_horo: LinearLayout
    /**
     * These stay nullable, unlike the lateinit views, so code reading them must handle null.
     */
    var horo_front: ImageView? = null
    var horo_back: ImageView? = null

    lateinit var profile_image: ImageView
    private lateinit var main_name: TextView
    private lateinit var pro_profile: TextView
    lateinit var pro_profile_id: TextView
    lateinit var matching_show: TextView
    private lateinit var pro_matching: TextView
    private lateinit var pro_name: TextView
    private lateinit var pro_gender: TextView
    private lateinit var pro_date_of_birth: TextView
    lateinit var mobile_show: TextView
    private lateinit var pro_mobile: TextView
    lateinit var email_show: TextView
    private lateinit var pro_maritai_status: TextView
    lateinit var pro_mother_tounge: TextView
    lateinit var pro_religion: TextView
    lateinit var pro_caste: TextView
    private lateinit var pro_subcaste: TextView
    lateinit var pro_gothram: TextView
    private lateinit var pro_height: TextView
    lateinit var pro_weight: TextView
    lateinit var pro_body_type: TextView
    lateinit var pro_complexsion: TextView
    lateinit var pro_any_disability: TextView
    private lateinit var pro_rasi: TextView
    private lateinit var pro_star: TextView
    lateinit var pro_having_dosham: TextView
    lateinit var pro_dosham: TextView
    lateinit var pro_dosham_remark: TextView
    private lateinit var pro_country: TextView
    lateinit var pro_state: TextView
    lateinit var pro_district: TextView
    private lateinit var pro_city: TextView
    lateinit var pro_eating: TextView
    private lateinit var pro_drinking: TextView
    private lateinit var pro_smoking: TextView
    lateinit var pro_education: TextView
    lateinit var pro_occupation: TextView
    lateinit var pro_occupation_remarks: TextView
    lateinit var pro_employed: TextView
    private lateinit var pro_annual_income: TextView
    lateinit var pro_family_status: TextView
    lateinit var pro_family_type: TextView
    lateinit var pro_family_value: TextView
    lateinit var pro_father_name: TextView
    private lateinit var pro_father_status: TextView
    lateinit var pro_mother_name: TextView
    lateinit var pro_mother_status: TextView
    private lateinit var pro_brother_unmarried: TextView
    private lateinit var pro_brother_married: TextView
    private lateinit var pro_sister_unmarried: TextView
    private lateinit var pro_sister_married: TextView
    lateinit var pro_about: TextView
    private lateinit var pro_hobby_interests: TextView
    lateinit var pro_work_country: TextView
    lateinit var pro_work_state: TextView
    private lateinit var pro_work_city: TextView
    private lateinit var pro_txt: TextView
    lateinit var pro_date_of_birth_header: TextView

    lateinit var pro_assets: TextView
    lateinit var pro_expect: TextView

    lateinit var pro_is_child: TextView
    lateinit var pro_child_details: TextView

    lateinit var pro_profile_date: TextView

    lateinit var txt_horo: TextView
    lateinit var sibling: TextView

    lateinit var resend: TextView
    /**
     * This is nullable, unlike its neighbours, so callers must use safe calls on it.
     */
    private var available_count: TextView? = null
    lateinit var matching_lay: LinearLayout
    lateinit var line_report: LinearLayout
    lateinit var line_block: LinearLayout
    lateinit var line_call: LinearLayout
    lateinit var line_last_call: LinearLayout

    lateinit var last_login: TextView

    lateinit var full_dosham: LinearLayout
    lateinit var line_employed: LinearLayout
    lateinit var line_occupation: LinearLayout
    lateinit var main_work_location: LinearLayout

    lateinit var bro_one: LinearLayout
    lateinit var bro_two: LinearLayout
    lateinit var bro_three: LinearLayout
    lateinit var bro_four: LinearLayout
    lateinit var full_view_image: RelativeLayout
    lateinit var resend_img: ImageView
    lateinit var relay_premium: LinearLayout
    lateinit var line_profile_for: LinearLayout
    lateinit var pro_profile_for: TextView
    /**
     * Both lists are created empty in intialize_variyable and must not be read before it runs.
     */
    lateinit var img_List: ArrayList<String>
    lateinit var jathagam_List: ArrayList<String>

    lateinit var notes_view: View
    lateinit var line_intrest: LinearLayout
    lateinit var line_fav: LinearLayout

    lateinit var basic_information_layout: LinearLayout
    lateinit var line_height: LinearLayout
    lateinit var line_wight: LinearLayout
    lateinit var line_body_type: LinearLayout
    lateinit var line_cmplexion: LinearLayout
    lateinit var line_any_disability: LinearLayout

    lateinit var horoscope_information_layout: LinearLayout
    lateinit var line_zodiac: LinearLayout
    lateinit var line_star: LinearLayout
    lateinit var line_having_dosam: LinearLayout
    lateinit var line_occupation_remarks: LinearLayout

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
    lateinit var line_asset_detail: LinearLayout

    lateinit var content_lay: LinearLayout
    lateinit var share_whats: LinearLayout
    lateinit var text_calculate: TextView

    lateinit var line_asset_net_worth: LinearLayout
    lateinit var asset_net_worth: TextView
    lateinit var line_id_verify: LinearLayout

    lateinit var line_alternative: LinearLayout
    lateinit var pro_alter_mobile: TextView
    lateinit var lock_img: TextView

    lateinit var line_int_accept: LinearLayout
    lateinit var line_int_deny: LinearLayout
    lateinit var intrest_msg: TextView
    lateinit var line_bot_intrest: LinearLayout

    lateinit var line_child_details: LinearLayout
    lateinit var line_is_child: LinearLayout
    lateinit var line_district_pref_details: LinearLayout
    lateinit var pro_district_prefrence: TextView
    lateinit var line_marraige: LinearLayout
    lateinit var pro_marraige: TextView
    lateinit var partner_pref_lay_relay: CardView

    lateinit var line_devision: LinearLayout
    lateinit var line_sub_caste: LinearLayout
    lateinit var line_gothram: LinearLayout
    lateinit var pro_division: TextView

    lateinit var line_horo_one: LinearLayout
    lateinit var titile: TextView
    lateinit var avLoadingIndicatorView: LottieAnimationView
    lateinit var no_data: LinearLayout
    lateinit var retry: CardView
    lateinit var full_view: LinearLayout
    lateinit var app_bar: AppBarLayout
    lateinit var line_hju: LinearLayout
    lateinit var sec_one: LinearLayout

    lateinit var partner_layout: LinearLayout
    lateinit var partner_target_lay: LinearLayout
    lateinit var partner_target_arrow: ImageView
    lateinit var partner_target_close_arrow: ImageView

    lateinit var appCompatImageView1: Mat_CircularImageView_One
    lateinit var appCompatImageView2: Mat_CircularImageView_One

    // Binds the layout views, sets their initial visibility and attaches the click listeners.
    private fun intialize_variyable() {

        // Every lookup below searches the current content view, so intialize_variyable must run
        // after setContentView. Each id must resolve to a view of the declared property type.
        line_asset_net_worth = findViewById(R.id.line_asset_net_worth)
        asset_net_worth = findViewById(R.id.pro_assets_net_worth)
        line_id_verify = findViewById(R.id.line_id_verify)

        line_district_pref_details = findViewById(R.id.line_district_pref_details)
        pro_district_prefrence = findViewById(R.id.pro_district_prefrence)
        pro_marraige = findViewById(R.id.pro_marraige)
        // The property name differs from its layout id, so search by the id when tracing this
        // view.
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
        // The layout id is spelled "pro_ocupation_remarks", and it must match the layout exactly.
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

        // The property name differs from the layout id "hju".
        line_hju = findViewById(R.id.hju)
        retry = findViewById(R.id.retry)

        main_horo = findViewById(R.id.main_horoscope)
        horo_front = findViewById(R.id.img_horoscope_front)
        horo_back = findViewById(R.id.img_horoscope_back)
        // The horoscope block starts hidden and is not shown anywhere in this method.
        main_horo!!.visibility = View.GONE

        titile = findViewById(R.id.tool_titil)
        last_login = findViewById(R.id.last_login)
        resend_img = findViewById(R.id.resend_img)
        app_bar = findViewById(R.id.app_bar)
        full_view = findViewById(R.id.full_view)
        // The content and app bar start hidden here. The network check below only ever hides them
        // again, so both branches leave them hidden.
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


        // Connectivity is checked once, while the views are bound. With no network, the loader is
        // hidden and the no-data panel with its retry button is shown instead. With a network,
        // only the no-data panel is hidden, and the loader keeps whatever visibility the layout
        // gives it.
        if (Mat_Utils.isNetworkAvailable(this)) {
            no_data!!.visibility = View.GONE
        } else {
            avLoadingIndicatorView!!.visibility = View.GONE
            app_bar.visibility = View.GONE
            full_view.visibility = View.GONE
            no_data!!.visibility = View.VISIBLE
            // retry is already bound at this point, but its click listener is only attached near
            // the end of this method.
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
        // The layout id is spelled "pro_broter_married", unlike the property.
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

        // Each call starts both lists empty and drops anything collected before.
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

        // One listener class serves every action, and the integer picks which action runs: 0 is
        // block, 1 is report, and 2 to 6 are assigned below. Each view gets its own code, so a new
        // action needs an unused number.
        line_block.setOnClickListener(IntrestClickListener(this, 0))
        line_report.setOnClickListener(IntrestClickListener(this, 1))
        // The match is exact and case-sensitive, and any other value shows both sections. This is
        // the first read of via, so a missing extra throws here.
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
            line_action_call_btn.visibility = View.VISIBLE
        }

        // Code 2 goes to notes, 3 to fav and 4 to its enclosing line_fav, so a tap on either fav
        // view runs a handler.
        notes.setOnClickListener(IntrestClickListener(this, 2))
        fav.setOnClickListener(IntrestClickListener(this, 3))
        line_fav.setOnClickListener(IntrestClickListener(this, 4))
        // This is attached regardless of connectivity, but the button is only made visible in the
        // offline branch above.
        retry.setOnClickListener(IntrestClickListener(this, 5))
        // Code 6 is bound to matching_show, not to the matching_lay container.
        matching_show.setOnClickListener(IntrestClickListener(this, 6))
    }

}
