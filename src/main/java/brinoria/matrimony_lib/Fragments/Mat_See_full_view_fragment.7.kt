package brinoria.matrimony_lib.Fragments

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import java.util.ArrayList

// Lateinit view and list properties for the profile detail layouts and images.
class Mat_See_full_view_fragment : Fragment() {

    /**
     * None of these properties has a default, so reading one before it is assigned throws
     * UninitializedPropertyAccessException instead of returning null. Use ::name.isInitialized
     * where a read may come first. A recreated fragment is a new instance, so everything must be
     * assigned again.
     */
    lateinit var last_login: TextView
    lateinit var full_view_image: RelativeLayout

     lateinit var line_profile_for : LinearLayout
     lateinit var line_horo_one : LinearLayout
     lateinit var horo_view : TextView
     lateinit var horo_download : TextView
     lateinit var line_star : LinearLayout
     lateinit var line_id_verify : LinearLayout
     lateinit var line_occupation : LinearLayout
     lateinit var line_family_information : LinearLayout
     lateinit var line_lifestyle_information : LinearLayout
     lateinit var line_professional_information : LinearLayout
     lateinit var line_other_information : LinearLayout
     lateinit var line_block : LinearLayout
     lateinit var line_report : LinearLayout
     lateinit var line_city_layout : LinearLayout
     lateinit var line_state_layout : LinearLayout
     lateinit var line_contry_layout : LinearLayout
     lateinit var line_district_layout : LinearLayout
     lateinit var line_wight : LinearLayout
     lateinit var line_height : LinearLayout
     lateinit var line_cmplexion : LinearLayout
     lateinit var line_body_type : LinearLayout
     lateinit var line_zodiac : LinearLayout
     lateinit var line_having_dosam : LinearLayout
     lateinit var line_gothram : LinearLayout
     lateinit var line_father_name : LinearLayout
     lateinit var line_mother_name : LinearLayout
     lateinit var line_marraige : LinearLayout
     lateinit var line_education : LinearLayout
     lateinit var line_employed : LinearLayout
     lateinit var line_employed_professional : LinearLayout
     lateinit var line_devision : LinearLayout
     lateinit var line_child_details : LinearLayout
     lateinit var line_district_pref_details : LinearLayout
     lateinit var line_expectation_details : LinearLayout
     lateinit var line_bot_intrest : LinearLayout
     lateinit var horoscope_information_layout : LinearLayout
     lateinit var line_sub_caste : LinearLayout
     lateinit var location_information_layout : LinearLayout


    lateinit var line_family_type : LinearLayout
    lateinit var line_family_value : LinearLayout
    lateinit var line_family_status : LinearLayout
    lateinit var line_father_status : LinearLayout
    lateinit var line_mother_status : LinearLayout
    lateinit var line_eating_habit : LinearLayout
    lateinit var line_hobbies_interests : LinearLayout
    lateinit var line_occupation_remarks : LinearLayout
    lateinit var line_mainwork_country : LinearLayout
    lateinit var line_mainwork_state : LinearLayout
    lateinit var line_mainwork_city : LinearLayout
    lateinit var line_asset_net_worth : LinearLayout
    lateinit var line_asset_detail : LinearLayout
    lateinit var line_alternative : LinearLayout
    lateinit var line_is_child : LinearLayout
    lateinit var line_any_disability : LinearLayout
    lateinit var line_action_call_btn : LinearLayout
    /**
     * These lists do not start empty. Reading either one before assignment throws, so code that
     * could run first cannot treat them as empty. java.util.ArrayList is the same class as
     * Kotlin's ArrayList on the JVM.
     */
    lateinit var img_List : ArrayList<String>
    lateinit var jathagam_List : ArrayList<String>

    lateinit var line_int_accept : LinearLayout
    lateinit var line_int_deny : LinearLayout
    lateinit var line_fav : LinearLayout
    lateinit var line_intrest: LinearLayout
    /**
     * This holds a plain string and is separate from the last_login TextView. Setting one does not
     * update the other.
     */
    lateinit var last_log: String
    lateinit var line_call: LinearLayout
    lateinit var horo_front: ImageView
    lateinit var horo_back: ImageView
    lateinit var intrest_msg : TextView

}
