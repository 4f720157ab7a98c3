package brinoria.matrimony_lib.Fragments

import android.app.Dialog
import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import brinoria.matrimony_lib.Mat_SharedPreference

class Mat_Filter_full_view_fragment : Fragment() {
    /**
     * Starts at 0, the same value an absent "pos" argument reads back as, so 0 alone does not show
     * whether a position was passed.
     */
    var pos = 0
    /**
     * Reading any lateinit property before it is assigned throws
     * UninitializedPropertyAccessException, so views and strings must be bound before first use.
     */
    lateinit var mydatabase: SQLiteDatabase
    lateinit var profile_image: ImageView
    lateinit var line_report: LinearLayout
    lateinit var line_profile_for: LinearLayout
    lateinit var line_gothram: LinearLayout
    lateinit var line_having_dosam: LinearLayout
    lateinit var line_sub_caste: LinearLayout
    lateinit var line_star: LinearLayout
    lateinit var line_zodiac: LinearLayout
    lateinit var line_father_name: LinearLayout
    lateinit var line_mother_name: LinearLayout
    lateinit var line_fav: LinearLayout
    lateinit var line_int_accept: LinearLayout
    lateinit var line_int_deny: LinearLayout
    lateinit var line_occupation_remarks: LinearLayout
    lateinit var line_occupation: LinearLayout
    lateinit var line_education: LinearLayout
    lateinit var line_marraige: LinearLayout
    lateinit var line_family_type: LinearLayout
    lateinit var line_family_status: LinearLayout
    lateinit var line_family_value: LinearLayout
    lateinit var line_father_status: LinearLayout
    lateinit var line_mother_status: LinearLayout
    lateinit var line_is_child: LinearLayout
    lateinit var line_hobbies_interests: LinearLayout
    lateinit var line_eating_habit: LinearLayout
    lateinit var line_height: LinearLayout
    lateinit var line_wight: LinearLayout
    lateinit var line_horo_one: LinearLayout
    lateinit var line_employed: LinearLayout
    lateinit var line_employed_professional: LinearLayout
    lateinit var line_intrest: LinearLayout
    lateinit var line_id_verify: LinearLayout
    lateinit var line_state_layout: LinearLayout
    lateinit var line_mainwork_country: LinearLayout
    lateinit var line_mainwork_state: LinearLayout
    lateinit var line_mainwork_city: LinearLayout
    lateinit var line_district_layout: LinearLayout
    lateinit var line_expectation_details: LinearLayout
    lateinit var line_family_information: LinearLayout
    lateinit var line_professional_information: LinearLayout
    lateinit var line_lifestyle_information: LinearLayout
    lateinit var line_other_information: LinearLayout
    lateinit var line_district_pref_details: LinearLayout
    lateinit var partner_pref_lay_relay: CardView
    lateinit var sp: Mat_SharedPreference
    lateinit var location_information_layout: LinearLayout
    lateinit var main_horo: LinearLayout
    lateinit var main_work_location: LinearLayout
    lateinit var photo_req_btn: TextView
    lateinit var marri_status: String
    lateinit var notes: LinearLayout
    lateinit var mLauncher: ActivityResultLauncher<Array<String>>
    /**
     * Nullable rather than lateinit, so null means no dialog exists yet and every use has to allow
     * for that.
     */
    var payment_dialog: Dialog? = null
    lateinit var toolbar: Toolbar
    lateinit var mob1: String
    lateinit var mob2: String
    lateinit var titile: TextView
    lateinit var notes_view: View
    lateinit var note_message: String
    lateinit var share_whats: LinearLayout
    lateinit var relay_premium: LinearLayout
    lateinit var matching_lay: LinearLayout
    lateinit var retry: CardView
    lateinit var no_data: LinearLayout
    lateinit var text_calculate: TextView
    lateinit var resend_img: ImageView
    lateinit var resend: TextView

    companion object {
        /**
         * The arguments Bundle carries pos because Android re-creates fragments through the
         * no-argument constructor and restores only their arguments, so constructor parameters
         * would be lost.
         */
        fun newInstance(pos: Int): Mat_Filter_full_view_fragment {
            val fragment = Mat_Filter_full_view_fragment()
            val args = Bundle()
            // Readers must use the key "pos"; Bundle.getInt returns 0 when the key is absent.
            args.putInt("pos", pos)
            fragment.arguments = args
            return fragment
        }
    }
}
