package brinoria.matrimony_lib.Fragments

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.appbar.AppBarLayout
import java.util.ArrayList
import brinoria.matrimony_lib.Mat_Utils
import brinoria.matrimony_lib.R
import brinoria.matrimony_lib.imageview.Mat_CircularImageView_One

    /**
     * Full profile view screen. Every view field is lateinit and is only bound in
     * intialize_variyable, so touching any of them before that method has run throws
     * UninitializedPropertyAccessException.
     */
    class Mat_Filter_full_view_fragment : Fragment() {

        lateinit var profile_image: ImageView
        lateinit var pro_txt: TextView
        lateinit var pro_profile: TextView
        lateinit var pro_profile_id: TextView
        lateinit var txt_favorite: TextView
        lateinit var txt_horo: TextView
        lateinit var txt_intrest: TextView
        lateinit var avLoadingIndicatorView: LottieAnimationView
        lateinit var no_data: LinearLayout
        lateinit var pro_name: TextView
        lateinit var line_partner: LinearLayout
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
        lateinit var pro_dosham_remark: TextView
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
        lateinit var pro_profile_date: TextView
        lateinit var full_view: LinearLayout
        lateinit var retry: CardView
        /**
         * Declared as a TextView, so R.id.lock_img must be a TextView in the layout; any other
         * widget there makes the binding below fail with ClassCastException.
         */
        lateinit var lock_img: TextView
        lateinit var horo_back: ImageView
        lateinit var horo_front: ImageView
        lateinit var line_height: LinearLayout
        lateinit var line_wight: LinearLayout
        lateinit var line_body_type: LinearLayout
        lateinit var line_cmplexion: LinearLayout
        lateinit var line_any_disability: LinearLayout
        lateinit var line_zodiac: LinearLayout
        lateinit var line_star: LinearLayout
        lateinit var line_having_dosam: LinearLayout
        lateinit var line_contry_layout: LinearLayout
        lateinit var line_state_layout: LinearLayout
        lateinit var line_district_layout: LinearLayout
        lateinit var line_city_layout: LinearLayout
        lateinit var line_eating_habit: LinearLayout
        lateinit var line_hobbies_interests: LinearLayout
        lateinit var line_education: LinearLayout
        lateinit var line_employed_professional: LinearLayout
        lateinit var line_mainwork_country: LinearLayout
        lateinit var line_mainwork_state: LinearLayout
        lateinit var line_mainwork_city: LinearLayout
        lateinit var line_family_status: LinearLayout
        lateinit var line_family_type: LinearLayout
        lateinit var line_family_value: LinearLayout
        lateinit var line_father_name: LinearLayout
        lateinit var line_father_status: LinearLayout
        lateinit var line_mother_name: LinearLayout
        lateinit var line_mother_status: LinearLayout
        lateinit var line_asset_net_worth: LinearLayout
        lateinit var asset_net_worth: TextView
        lateinit var line_asset_detail: LinearLayout
        lateinit var line_expectation_details: LinearLayout
        lateinit var notes: LinearLayout
        lateinit var main_name: TextView
        lateinit var fav: TextView
        lateinit var intrest: TextView
        lateinit var email_show: TextView
        lateinit var mobile_show: TextView
        lateinit var sibling: TextView
        lateinit var bro_one: LinearLayout
        lateinit var bro_two: LinearLayout
        lateinit var bro_three: LinearLayout
        lateinit var bro_four: LinearLayout
        lateinit var available_count: TextView
        /**
         * Kept as a plain View, so the layout may use any widget for R.id.notes_view.
         */
        lateinit var notes_view: View
        lateinit var line_intrest: LinearLayout
        lateinit var line_fav: LinearLayout
        lateinit var pro_assets: TextView
        lateinit var pro_expect: TextView
        lateinit var pro_child_details: TextView
        lateinit var pro_is_child: TextView
        lateinit var line_is_child: LinearLayout
        lateinit var line_child_details: LinearLayout
        lateinit var matching_lay: LinearLayout
        lateinit var main_horo: LinearLayout
        lateinit var full_dosham: LinearLayout
        lateinit var main_work_location: LinearLayout
        lateinit var line_employed: LinearLayout
        lateinit var line_occupation: LinearLayout
        lateinit var app_bar: AppBarLayout
        /**
         * Starts out empty in intialize_variyable and is replaced with a new list each time that
         * method runs.
         */
        lateinit var img_List: ArrayList<Mat_Filter_getset>
        lateinit var titile: TextView
        lateinit var jathagam_List: ArrayList<Filter_Jathakam_getset>
        lateinit var line_horo_one: LinearLayout
        lateinit var pro_division: TextView
        lateinit var pro_work_country: TextView
        lateinit var pro_work_state: TextView
        lateinit var pro_work_city: TextView
        lateinit var full_view_image: RelativeLayout
        lateinit var relay_premium: LinearLayout
        lateinit var line_profile_for: LinearLayout
        lateinit var last_login: TextView
        lateinit var basic_information_layout: LinearLayout
        lateinit var horoscope_information_layout: LinearLayout
        lateinit var location_information_layout: LinearLayout
        lateinit var line_lifestyle_information: LinearLayout
        lateinit var line_professional_information: LinearLayout
        lateinit var line_family_information: LinearLayout
        lateinit var line_other_information: LinearLayout
        lateinit var line_report: LinearLayout
        lateinit var line_block: LinearLayout
        lateinit var line_call: LinearLayout
        /**
         * Private, unlike the other views, so only this class can reach the matching label and
         * value.
         */
        private lateinit var matching_show: TextView
        private lateinit var pro_matching: TextView
        lateinit var appCompatImageView1: Mat_CircularImageView_One
        lateinit var appCompatImageView2: Mat_CircularImageView_One
        lateinit var text_calculate: TextView
        lateinit var content_lay: LinearLayout
        lateinit var share_whats: LinearLayout
        lateinit var resend_img: ImageView
        lateinit var resend: TextView
        lateinit var line_occupation_remarks: LinearLayout
        lateinit var line_alternative: LinearLayout
        lateinit var pro_alter_mobile: TextView
        lateinit var line_bot_intrest: LinearLayout
        lateinit var line_int_accept: LinearLayout
        lateinit var line_int_deny: LinearLayout
        lateinit var pro_occupation_remarks: TextView
        lateinit var intrest_msg: TextView
        lateinit var line_devision: LinearLayout
        lateinit var line_sub_caste: LinearLayout
        lateinit var line_gothram: LinearLayout
        lateinit var partner_pref_lay_relay: CardView
        lateinit var line_id_verify: LinearLayout
        lateinit var line_district_pref_details: LinearLayout
        lateinit var pro_district_prefrence: TextView
        lateinit var pro_marraige: TextView
        lateinit var line_marraige: LinearLayout

        /**
         * Must run after the fragment's view is inflated and while it is attached:
         * requireContext() throws if there is no context. Each id must exist in the given view,
         * because a null from findViewById fails the non-null assignment at that point. Several
         * ids differ from their field names, so search the layout by id, not by field.
         */
        private fun intialize_variyable(view: View) {

            partner_pref_lay_relay = view.findViewById(R.id.partner_pref_lay_relay)
            line_asset_net_worth = view.findViewById(R.id.line_asset_net_worth)
            // The field is asset_net_worth but the id is pro_assets_net_worth; renaming the field
            // does not change the id.
            asset_net_worth = view.findViewById(R.id.pro_assets_net_worth)
            line_id_verify = view.findViewById(R.id.line_id_verify)

            line_district_pref_details = view.findViewById(R.id.line_district_pref_details)
            pro_district_prefrence = view.findViewById(R.id.pro_district_prefrence)
            pro_marraige = view.findViewById(R.id.pro_marraige)
            // Bound to line_expectation_marraige, not to an id that matches the field name.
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
            // The id spells it "ocupation" while the field spells it "occupation"; the same holds
            // for pro_occupation below.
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
            // main_horo is bound to R.id.main_horoscope and starts hidden, so the horoscope
            // section stays off screen until other code shows it.
            main_horo = view.findViewById(R.id.main_horoscope)
            horo_front = view.findViewById(R.id.img_horoscope_front)
            horo_back = view.findViewById(R.id.img_horoscope_back)
            main_horo.visibility = View.GONE
            // The field titile is bound to R.id.tool_titil.
            titile = view.findViewById(R.id.tool_titil)
            app_bar = view.findViewById(R.id.app_bar)
            full_view = view.findViewById(R.id.full_view)
            // The content and the app bar start hidden, so no empty profile fields are shown
            // before data is placed in them.
            full_view.visibility = View.GONE
            app_bar.visibility = View.GONE
            avLoadingIndicatorView = view.findViewById(R.id.avi)
            no_data = view.findViewById(R.id.no_data_found)
            txt_intrest = view.findViewById(R.id.txt_intrest)
            txt_favorite = view.findViewById(R.id.txt_favorite)
            // This check must stay below the bindings of avLoadingIndicatorView, app_bar,
            // full_view, no_data and retry, because both branches touch those fields. Moving it
            // higher would read lateinit fields that are not yet assigned. The views bound after
            // it, starting with matching_lay, are not touched by either branch.
            if (Mat_Utils.isNetworkAvailable(requireContext())) {
                // When the network is available, only the no-data panel is hidden. The loader
                // keeps whatever visibility the layout gives it, and full_view and app_bar stay
                // hidden as set above.
                no_data.visibility = View.GONE
            } else {
                // When offline, the loader, app bar and content are all hidden, and only the
                // no-data panel and the retry card are shown. The screen then stays in that state
                // until other code changes it.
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
            // bro_one to bro_four are bound to one_bro to four_bro, in that order, with the number
            // placed first in the ids.
            bro_one = view.findViewById(R.id.one_bro)
            bro_two = view.findViewById(R.id.two_bro)
            bro_three = view.findViewById(R.id.three_bro)
            bro_four = view.findViewById(R.id.four_bro)
            email_show = view.findViewById(R.id.email_show)
            mobile_show = view.findViewById(R.id.mobile_show)

            // profile_image is bound to R.id.pro_img_1, not to an id matching its name.
            profile_image = view.findViewById(R.id.pro_img_1)
            main_name = view.findViewById(R.id.main_name)
            pro_txt = view.findViewById(R.id.pro_txt)
            pro_profile = view.findViewById(R.id.pro_profile)
            pro_profile_id = view.findViewById(R.id.pro_profile_id)
            pro_name = view.findViewById(R.id.pro_name)
            pro_gender = view.findViewById(R.id.pro_gender)
            pro_date_of_birth = view.findViewById(R.id.pro_date_of_birth)
            pro_mobile = view.findViewById(R.id.pro_mobile)
            // The field is misspelt as pro_maritai_status but is bound to the correctly spelt id
            // pro_marital_status.
            pro_maritai_status = view.findViewById(R.id.pro_marital_status)
            // pro_mother_tounge is bound to the short id pro_mother, which is separate from
            // pro_mother_name below.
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
            // pro_star is bound to R.id.pro_star_natchathiram, and pro_having_dosham to
            // R.id.pro_havin_dosham.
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
            // The brother-married id is spelt pro_broter_married, so it does not follow the
            // pattern of its sibling ids.
            pro_brother_married = view.findViewById(R.id.pro_broter_married)
            pro_brother_unmarried = view.findViewById(R.id.pro_brother_unmarried)
            pro_sister_married = view.findViewById(R.id.pro_sister_married)
            pro_sister_unmarried = view.findViewById(R.id.pro_sister_unmarried)
            pro_about = view.findViewById(R.id.pro_about)
            // The field is plural (pro_hobby_interests) but the id is singular
            // (pro_hobby_interest).
            pro_hobby_interests = view.findViewById(R.id.pro_hobby_interest)
            pro_work_country = view.findViewById(R.id.pro_work_country)
            pro_work_state = view.findViewById(R.id.pro_work_state)
            pro_work_city = view.findViewById(R.id.pro_work_city)
            full_view_image = view.findViewById(R.id.full_view_image)
            relay_premium = view.findViewById(R.id.relay_premium)
            line_profile_for = view.findViewById(R.id.line_profile_for)
            // Both lists are created here rather than at declaration. Calling this method again
            // replaces them with new empty lists and drops anything added earlier.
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

        }

    }
