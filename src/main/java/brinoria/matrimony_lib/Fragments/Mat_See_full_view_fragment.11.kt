package brinoria.matrimony_lib.Fragments

import android.app.Dialog
import android.content.Intent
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

/**
 * Fragment for a full profile view; it keeps the no-argument constructor because the framework
 * recreates fragments through it, so inputs go through newInstance instead.
 */
class Mat_See_full_view_fragment : Fragment() {
    /**
     * Every lateinit field throws UninitializedPropertyAccessException if read before it is
     * assigned, so each must be set before any code touches it.
     */
    lateinit var sp: Mat_SharedPreference
    lateinit var main_work_location: LinearLayout
    lateinit var main_horo: LinearLayout
    lateinit var share_whats: LinearLayout
    lateinit var no_data: LinearLayout
    /**
     * Nullable rather than lateinit, so it starts as null until a dialog is assigned.
     */
    var payment_dialog: Dialog? = null
    lateinit var partner_pref_match_lay: CardView
    lateinit var text_calculate: TextView
    lateinit var profile_image: ImageView
    lateinit var titile: TextView
    lateinit var toolbar: Toolbar
    lateinit var photo_req_btn: TextView
    lateinit var line_profile_for: LinearLayout
    lateinit var line_mother_status: LinearLayout
    lateinit var line_father_status: LinearLayout
    lateinit var marri_status: String
    lateinit var mob1: String
    lateinit var mob2: String
    /**
     * A launcher from registerForActivityResult has to be registered before the fragment reaches
     * STARTED, or launching it throws.
     */
    lateinit var mLauncher: ActivityResultLauncher<Intent>

    lateinit var notes: LinearLayout
    lateinit var note_message: String
    lateinit var line_star: LinearLayout
    lateinit var line_zodiac: LinearLayout
    lateinit var notes_view: View

    /**
     * Stays 0 unless assigned; 0 is also what Bundle.getInt returns for a missing key.
     */
    var pos: Int = 0

    lateinit var line_district_layout: LinearLayout
    lateinit var line_district_pref_details: LinearLayout
    lateinit var line_eating_habit: LinearLayout
    lateinit var line_education: LinearLayout
    lateinit var line_employed: LinearLayout
    lateinit var line_employed_professional: LinearLayout
    lateinit var line_expectation_details: LinearLayout
    lateinit var line_family_information: LinearLayout
    lateinit var line_family_status: LinearLayout
    lateinit var line_family_type: LinearLayout
    lateinit var line_family_value: LinearLayout
    lateinit var line_father_name: LinearLayout
    lateinit var line_fav: LinearLayout
    lateinit var line_gothram: LinearLayout
    lateinit var line_having_dosam: LinearLayout
    lateinit var line_height: LinearLayout
    lateinit var line_hobbies_interests: LinearLayout
    lateinit var line_horo_one: LinearLayout
    lateinit var line_id_verify: LinearLayout
    lateinit var line_int_accept: LinearLayout
    lateinit var line_int_deny: LinearLayout
    lateinit var line_intrest: LinearLayout
    lateinit var line_is_child: LinearLayout
    lateinit var line_lifestyle_information: LinearLayout
    lateinit var line_mainwork_city: LinearLayout
    lateinit var line_mainwork_country: LinearLayout
    lateinit var line_mainwork_state: LinearLayout
    lateinit var line_marraige: LinearLayout
    lateinit var line_mother_name: LinearLayout
    lateinit var line_occupation: LinearLayout
    lateinit var line_occupation_remarks: LinearLayout
    lateinit var line_other_information: LinearLayout
    lateinit var line_professional_information: LinearLayout
    lateinit var line_report: LinearLayout
    lateinit var line_state_layout: LinearLayout
    lateinit var line_sub_caste: LinearLayout
    lateinit var line_wight: LinearLayout
    lateinit var location_information_layout: LinearLayout
    lateinit var matching_lay: LinearLayout
    lateinit var mydatabase: SQLiteDatabase
    lateinit var partner_pref_lay_relay: CardView
    lateinit var relay_premium: LinearLayout
    lateinit var resend: TextView
    lateinit var resend_img: ImageView
    lateinit var retry: CardView

    companion object {
        // Builds the fragment with the given position passed as the "pos" argument
        fun newInstance(pos: Int): Mat_See_full_view_fragment {
            val args = Bundle()
            val fragment = Mat_See_full_view_fragment()
            // The key "pos" has to match exactly wherever the argument is read back.
            args.putInt("pos", pos)
            // The arguments bundle is saved and restored with the fragment, so the position
            // survives recreation.
            fragment.arguments = args
            return fragment
        }
    }
}
