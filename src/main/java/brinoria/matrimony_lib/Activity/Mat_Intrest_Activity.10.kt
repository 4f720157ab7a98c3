package brinoria.matrimony_lib.Activity

import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import brinoria.matrimony_lib.Mat_SharedPreference

/**
 * Every field here is lateinit, so none can hold null, and reading one before it is assigned
 * throws UninitializedPropertyAccessException. Each field must be set before its first use.
 */
class Mat_Intrest_Activity : AppCompatActivity() {

    lateinit var profile_image:ImageView;
    lateinit var matching_lay:LinearLayout;
    lateinit var toolbar: Toolbar;
    lateinit var main_horo: LinearLayout;
    lateinit var main_work_location: LinearLayout;
    lateinit var titile: TextView;
    lateinit var share_whats: LinearLayout;
    lateinit var relay_premium: LinearLayout;
    lateinit var partner_pref_lay_relay: CardView;
    lateinit var sec_one: LinearLayout;
    lateinit var line_profile_for:LinearLayout;
    lateinit var line_occupation:LinearLayout;
    lateinit var line_occupation_remarks:LinearLayout;
    lateinit var line_fav:LinearLayout;
    lateinit var line_mother_name:LinearLayout;
    lateinit var line_father_name:LinearLayout;
    lateinit var line_gothram:LinearLayout;
    lateinit var line_intrest:LinearLayout;
    lateinit var line_int_accept:LinearLayout;
    lateinit var line_int_deny:LinearLayout;
    lateinit var line_id_verify:LinearLayout;
    lateinit var line_hobbies_interests:LinearLayout;
    lateinit var line_last_call:LinearLayout;
    lateinit var line_report:LinearLayout;
    lateinit var line_hju:LinearLayout;
    lateinit var line_zodiac:LinearLayout;
    private lateinit var accept_layout:LinearLayout;
    lateinit var no_data:LinearLayout;
    lateinit var retry:CardView;
    lateinit var resend_img: ImageView;
    lateinit var resend:TextView;
    lateinit var text_calculate:TextView;
    lateinit var notes:LinearLayout;
    lateinit var notes_view:View;
    lateinit var photo_req_btn: TextView;
    lateinit var line_lifestyle_information:LinearLayout;
    lateinit var line_other_information:LinearLayout;
    lateinit var line_horo_one:LinearLayout;
    /**
     * The lateinit String fields follow the same rule, so a text value that may be absent must
     * still get an assigned value, such as an empty string, before it is read.
     */
    lateinit var note_message: String
    lateinit var mydatabase: SQLiteDatabase

    lateinit var sp : Mat_SharedPreference;

    lateinit var line_father_status: LinearLayout;
    lateinit var line_mother_status: LinearLayout;

    lateinit var line_family_value: LinearLayout;

    lateinit var line_wight: LinearLayout;

    lateinit var line_height: LinearLayout;

    lateinit var line_professional_information: LinearLayout;
    lateinit var line_having_dosam: LinearLayout;
    lateinit var line_is_child: LinearLayout;

    lateinit var line_mainwork_country: LinearLayout;
    lateinit var line_mainwork_state: LinearLayout;
    lateinit var line_mainwork_city: LinearLayout;
    lateinit var line_state_layout:LinearLayout;
    lateinit var line_sub_caste:LinearLayout;
    lateinit var location_information_layout:LinearLayout;
    lateinit var line_marraige:LinearLayout;

    lateinit var marri_status : String;
    lateinit var via : String;

    lateinit var user_id : String;

    lateinit var mob1: String;
    lateinit var mob2: String;

    /**
     * AndroidX requires registerForActivityResult to run before the activity reaches STARTED;
     * registering later throws IllegalStateException, so assign this during creation.
     */
    lateinit var mLauncher: ActivityResultLauncher<Intent>
}
