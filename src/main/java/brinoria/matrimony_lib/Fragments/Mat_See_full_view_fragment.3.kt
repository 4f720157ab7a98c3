package brinoria.matrimony_lib.Fragments

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import java.util.ArrayList
import brinoria.matrimony_lib.Mat_Utils
import brinoria.matrimony_lib.R

/**
 * Every view property here is lateinit and gets its value in intialize_variyable. Reading one
 * before that call throws UninitializedPropertyAccessException.
 */
class Mat_See_full_view_fragment : Fragment() {
    /**
     * fav and intrest are bound to R.id.fav and R.id.intrest. They are separate views from
     * txt_favorite and txt_intrest below.
     */
    lateinit var fav: TextView
    lateinit var intrest: TextView

    lateinit var txt_favorite : TextView
    lateinit var txt_intrest : TextView
    lateinit var txt_horo : TextView
    lateinit var available_count : TextView
    lateinit var lock_img : TextView
    lateinit var pro_gothram : TextView
    lateinit var pro_subcaste : TextView
    lateinit var pro_about : TextView
    lateinit var pro_hobby_interests : TextView
    lateinit var pro_father_status : TextView
    lateinit var pro_father_name : TextView
    lateinit var pro_family_value : TextView
    lateinit var pro_family_type : TextView
    lateinit var pro_family_status : TextView
    lateinit var pro_marraige : TextView
    lateinit var pro_occupation_remarks : TextView
    lateinit var pro_alter_mobile : TextView
    lateinit var email_show : TextView
    lateinit var main_name : TextView
    /**
     * matching_show and pro_matching are private, unlike the other views here, so only this class
     * reads them.
     */
    private lateinit var matching_show : TextView
    lateinit var mobile_show : TextView
    lateinit var pro_annual_income : TextView
    lateinit var pro_any_disability : TextView
    lateinit var pro_assets : TextView
    lateinit var pro_body_type : TextView
    lateinit var pro_brother_married : TextView
    lateinit var pro_brother_unmarried : TextView
    lateinit var pro_caste : TextView
    lateinit var pro_child_details : TextView
    lateinit var pro_city : TextView
    lateinit var pro_complexsion : TextView
    lateinit var pro_country : TextView
    lateinit var pro_date_of_birth : TextView
    lateinit var pro_district : TextView
    lateinit var pro_division : TextView
    lateinit var pro_dosham : TextView
    lateinit var pro_dosham_remark : TextView
    lateinit var pro_eating : TextView
    lateinit var pro_education : TextView
    lateinit var pro_employed : TextView
    lateinit var pro_expect : TextView
    lateinit var pro_gender : TextView
    lateinit var pro_having_dosham : TextView
    lateinit var pro_height : TextView
    lateinit var pro_is_child : TextView
    lateinit var pro_maritai_status : TextView
    private lateinit var pro_matching : TextView
    lateinit var pro_mobile : TextView
    lateinit var pro_mother_name : TextView
    lateinit var pro_mother_status : TextView
    lateinit var pro_mother_tounge : TextView
    lateinit var pro_name : TextView
    lateinit var pro_occupation : TextView
    lateinit var pro_profile : TextView
    lateinit var pro_profile_date : TextView
    lateinit var pro_profile_id : TextView
    lateinit var pro_rasi : TextView
    lateinit var pro_religion : TextView
    lateinit var pro_sister_married : TextView
    lateinit var pro_sister_unmarried : TextView
    lateinit var pro_star : TextView
    lateinit var pro_state : TextView
    lateinit var pro_txt : TextView
    lateinit var pro_weight : TextView
    lateinit var pro_work_city : TextView
    lateinit var pro_work_country : TextView
    lateinit var pro_work_state : TextView
    lateinit var sibling : TextView



    // Binds the views of the full profile layout, sets their initial visibility and click handlers
    private fun intialize_variyable(view: View) {
        partner_pref_lay_relay = view.findViewById(R.id.partner_pref_lay_relay)
        line_asset_net_worth = view.findViewById(R.id.line_asset_net_worth)
        asset_net_worth = view.findViewById(R.id.pro_assets_net_worth)
        line_id_verify = view.findViewById(R.id.line_id_verify)
        line_district_pref_details = view.findViewById(R.id.line_district_pref_details)
        pro_district_prefrence = view.findViewById(R.id.pro_district_prefrence)
        pro_marraige = view.findViewById(R.id.pro_marraige)
        // line_marraige is bound to the row with id line_expectation_marraige, and asset_net_worth
        // above uses R.id.pro_assets_net_worth.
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
        // Several ids are spelled differently from their properties, such as pro_ocupation_remarks
        // here, pro_ocupation, pro_havin_dosham, pro_broter_married and pro_marital_status. The id
        // has to match the layout, so renaming a property must not change its id.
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
        // The horoscope block starts hidden in every case, before the network check runs.
        main_horo.setVisibility(View.GONE)
        titile = view.findViewById(R.id.tool_titil)
        last_login = view.findViewById(R.id.last_login)
        app_bar = view.findViewById(R.id.app_bar)
        full_view = view.findViewById(R.id.full_view)
        // The profile body and app bar start hidden in both branches of the network check below.
        full_view.setVisibility(View.GONE)
        app_bar.setVisibility(View.GONE)
        avLoadingIndicatorView = view.findViewById(R.id.avi)
        no_data = view.findViewById(R.id.no_data_found)

        txt_intrest = view.findViewById(R.id.txt_intrest)
        txt_favorite = view.findViewById(R.id.txt_favorite)

        // This check runs once, at binding time. It uses no_data, retry, avLoadingIndicatorView,
        // app_bar and full_view, so their findViewById calls must stay above it, or the lateinit
        // reads throw.
        if (Mat_Utils.isNetworkAvailable(requireContext())) {
            // When online, only the no-data message is hidden. The loading indicator keeps its
            // layout visibility, and full_view and app_bar stay GONE from the lines above.
            no_data.setVisibility(View.GONE)
        } else {
            // When offline, the loading indicator is hidden and the no-data message and retry
            // button are shown, so retry is the only way forward from here.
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
        // Mother tongue is bound to R.id.pro_mother, while the mother's name uses
        // R.id.pro_mother_name further down. Keep the two ids apart.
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
        // Each call replaces both lists with new empty ones, so anything they held before is
        // dropped.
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

        // All seven views share SeeFullViewClickHandler, and the integer is the only thing that
        // tells their taps apart. Codes 0 to 6 are each used once here.
        line_block.setOnClickListener(SeeFullViewClickHandler(this, 0))
        line_report.setOnClickListener(SeeFullViewClickHandler(this, 1))

        notes.setOnClickListener(SeeFullViewClickHandler(this, 2))
        fav.setOnClickListener(SeeFullViewClickHandler(this, 3))
        line_fav.setOnClickListener(SeeFullViewClickHandler(this, 4))
        retry.setOnClickListener(SeeFullViewClickHandler(this, 5))
        matching_show.setOnClickListener(SeeFullViewClickHandler(this, 6))



    }

    /**
     * This property is declared after the method, but it is bound near the top of
     * intialize_variyable from R.id.pro_district_prefrence.
     */
    lateinit var pro_district_prefrence: TextView

}
