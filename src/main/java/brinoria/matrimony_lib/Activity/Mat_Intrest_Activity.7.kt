package brinoria.matrimony_lib.Activity

import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.google.android.gms.internal.ads.fr0
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.brinoria.homam_services.activity.DismissLis
import com.brinoria.homam_services.activity.SimpleDialogClick
import lm.ToastHelper
import brinoria.matrimony_lib.Mat_SharedPreference
import brinoria.matrimony_lib.Mat_Utils
import brinoria.matrimony_lib.Matching_DataBaseHelper
import brinoria.matrimony_lib.R

class Mat_Intrest_Activity : AppCompatActivity() {
    lateinit var user_id: String
    lateinit var via: String
    lateinit var action: String
    lateinit var marri_status: String
    lateinit var db: Matching_DataBaseHelper
    lateinit var mob1: String
    lateinit var mob2: String

    lateinit var partner_pref_lay_relay: androidx.cardview.widget.CardView
    lateinit var relay_premium: LinearLayout
    lateinit var matching_lay: LinearLayout
    lateinit var text_calculate: TextView

    lateinit var retry: androidx.cardview.widget.CardView

    lateinit var toolbar: Toolbar

    lateinit var collapsingToolbarLayout: CollapsingToolbarLayout

    lateinit var sec_one: LinearLayout

    lateinit var profile_image: ImageView
    lateinit var titile: TextView
    lateinit var photo_req_btn: TextView
    lateinit var action_call_btn: TextView
    lateinit var line_action_call_btn: LinearLayout
    lateinit var notes: LinearLayout
    private lateinit var intrest: TextView
    lateinit var notes_view: View
    lateinit var share_whats: LinearLayout
    lateinit var horo_download: TextView
    lateinit var horo_view: TextView
    lateinit var resend: TextView
    lateinit var resend_img: ImageView
    lateinit var no_data: LinearLayout

    lateinit var line_intrest: LinearLayout
    lateinit var line_int_accept: LinearLayout
    lateinit var line_int_deny: LinearLayout
    lateinit var line_last_call: LinearLayout
    lateinit var line_profile_for: LinearLayout
    private lateinit var line_age: LinearLayout
    lateinit var line_mother_status: LinearLayout
    lateinit var line_mother_name: LinearLayout
    lateinit var line_id_verify: LinearLayout
    lateinit var line_report: LinearLayout
    lateinit var line_having_dosam: LinearLayout
    lateinit var line_is_child: LinearLayout
    lateinit var line_sub_caste: LinearLayout
    private lateinit var line_country: LinearLayout
    private lateinit var line_district: LinearLayout
    private lateinit var line_city: LinearLayout
    lateinit var line_mainwork_country: LinearLayout
    lateinit var line_mainwork_state: LinearLayout
    lateinit var line_mainwork_city: LinearLayout
    lateinit var line_state_layout: LinearLayout

    lateinit var line_occupation: LinearLayout
    lateinit var line_occupation_remarks: LinearLayout
    lateinit var line_hobbies_interests: LinearLayout
    lateinit var line_marraige: LinearLayout
    lateinit var line_hju: LinearLayout
    lateinit var line_star: LinearLayout
    lateinit var line_zodiac: LinearLayout
    lateinit var line_height: LinearLayout
    lateinit var line_wight: LinearLayout
    lateinit var line_horo_one: LinearLayout

    lateinit var location_information_layout: LinearLayout
    lateinit var line_other_information: LinearLayout
    lateinit var line_lifestyle_information: LinearLayout
    lateinit var line_professional_information: LinearLayout

    lateinit var main_horo: LinearLayout
    lateinit var main_work_location: LinearLayout

    lateinit var mydatabase: SQLiteDatabase

    lateinit var sp: Mat_SharedPreference

    lateinit var note_message: String

    /**
     * With no network, only a toast is shown and clickability is left unchanged.
     */
    fun interest_fun() {

        if (Mat_Utils.isNetworkAvailable(this)) {

            // Both the text and its row stop taking clicks before the dialog opens, so a second
            // tap cannot open another confirmation.
            intrest.isClickable = false
            line_intrest.isClickable = false

            // Only a tag of "0" leads to the confirmation. Any other tag shows nothing, and the
            // clicks stay disabled.
            if (intrest.tag == "0") {
                if (Mat_Utils.isNetworkAvailable(this)) {

                    val fr = fr0(this)
                    fr.v(resources.getString(R.string.please_con))
                    fr.m(resources.getString(R.string.interest_msg))
                    // DialogClickL gets 0 with the yes label and 1 with the no label. That number
                    // is what tells the two choices apart.
                    fr.n(R.string.yes,   DialogClickL(this, 0))
                    fr.r(R.string.no,  DialogClickL(this, 1))
                    fr.q(DismissLis(this, 1))
                    fr.h().show()

                } else {
                    ToastHelper.makeResToastAlt(this, R.string.internet_toast).show()
                }
            }

        } else {
            ToastHelper.makeResToastAlt(this, R.string.internet_toast).show()
        }

    }

    /**
     * The text is passed on to DialogClickRouter with code 0. The no label uses SimpleDialogClick
     * with code 9.
     */
    fun main_fav(text: String) {
        val fr = fr0(this)
        fr.u(R.string.app_name_tamil)
        fr.l(R.string.add_fav_note)
        fr.s(resources.getString(R.string.no), SimpleDialogClick(9))
        fr.p(resources.getString(R.string.yes), DialogClickRouter(this, text, 0))
        fr.h().show()

    }

    /**
     * This dialog has a single OK label, handled by SimpleDialogClick with code 10.
     */
    fun msg_dia(message: String) {
        val fr = fr0(this)
        fr.u(R.string.app_name_tamil)
        fr.m(message)
        fr.s(resources.getString(R.string.ok), SimpleDialogClick(10))
        fr.h().show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // FLAG_SECURE goes on before the content view is shown, so this screen never appears in
        // screenshots, screen recordings or the recent-apps preview.
        window.setFlags(android.view.WindowManager.LayoutParams.FLAG_SECURE, android.view.WindowManager.LayoutParams.FLAG_SECURE)

        Mat_Utils.local_lang(this)

        setContentView(R.layout.mat_other_profile)


        // This is a private database named "matrimony", created on first use.
        mydatabase = openOrCreateDatabase("matrimony", MODE_PRIVATE, null)
        db = Matching_DataBaseHelper(this)
        toolbar = findViewById(R.id.toolbar)

        collapsingToolbarLayout = findViewById(R.id.toolbar_layout)
        collapsingToolbarLayout.setTitleEnabled(false);

        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        val actionBar = supportActionBar
        toolbar.inflateMenu(R.menu.fragment_menu);
        // setSupportActionBar has just run with the toolbar, so supportActionBar is set here.
        actionBar!!.setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(IntrestClickListener(this, 7));

        // getExtra

        val datas = intent.extras
        // The starting intent must carry extras. Without them, user_id, via and action stay unset,
        // and reading via below throws.
        if (datas != null) {
            // A missing key gives null, and null.toString() is the text "null". For example, a
            // missing "via" becomes "null" and never matches "how_to".
            user_id = datas.getString("user_id").toString()
            via = datas.getString("via").toString()
            action = datas.getString("action").toString()
        }

        sp = Mat_SharedPreference()

        photo_req_btn = findViewById(R.id.photo_req_btn)
        action_call_btn = findViewById(R.id.action_call_btn)
        line_action_call_btn = findViewById(R.id.line_action_call_btn)
        horo_download = findViewById(R.id.horo_download)
        horo_view = findViewById(R.id.horo_view)

        val layout_call = findViewById<LinearLayout>(R.id.action_call_lay)


        intialize_variyable()
        photo_req_btn.setOnClickListener(IntrestClickListener(this,8));
        app_bar.addOnOffsetChangedListener(AppBarOffsetListener(this, 0));
        full_view_image.setOnClickListener(IntrestClickListener(this,9));
        first_load()

        // When opened with via "how_to", the photo request button, the call layout and the bottom
        // interest bar are hidden.
        if(via=="how_to") {
            photo_req_btn.setVisibility(View.GONE);
            layout_call.setVisibility(View.GONE);
            line_bot_intrest.setVisibility(View.GONE);
        }
    }


}
