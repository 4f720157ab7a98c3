package brinoria.matrimony_lib.Fragments

import android.content.Context
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import com.google.android.gms.internal.ads.fr0
import lm.a_2
import brinoria.matrimony_lib.Activity.Mat_Match_List_New
import brinoria.matrimony_lib.Activity.Mat_Report_Profile
import brinoria.matrimony_lib.Mat_SharedPreference
import brinoria.matrimony_lib.Mat_Utils
import brinoria.matrimony_lib.Matching_DataBaseHelper
import brinoria.matrimony_lib.R

class Mat_Filter_full_view_fragment : Fragment() {
    lateinit var toolbar: Toolbar
    private var pos = 0
    lateinit var sp: Mat_SharedPreference

    lateinit var profile_image: ImageView
    lateinit var photo_req_btn: TextView

    lateinit var pro_profile_id: TextView

    lateinit var main_work_location: LinearLayout

    lateinit var matching_lay: LinearLayout
    lateinit var text_calculate: TextView
    lateinit var partner_pref_lay_relay: CardView

    lateinit var notes_view: View

    lateinit var share_whats: LinearLayout
    lateinit var notes: LinearLayout
    lateinit var relay_premium: LinearLayout
    lateinit var no_data: LinearLayout
    lateinit var intrest: TextView

    lateinit var mob1 : String
    lateinit var mob2 : String


    lateinit var pro_maritai_status : TextView
    lateinit var pro_mobile : TextView
    lateinit var pro_alter_mobile : TextView
    lateinit var mobile_show : TextView
    lateinit var titile : TextView
    lateinit var marri_status : String
    lateinit var resend : TextView
    lateinit var resend_img : ImageView

    lateinit var retry : androidx.cardview.widget.CardView

    lateinit var mydatabase : SQLiteDatabase

    lateinit var note_message : String

    fun interest_fun()
    {
        if (Mat_Utils.isNetworkAvailable(requireContext())) {
            // Both views are made unclickable before anything else so repeated taps cannot stack
            // prompts. The lambdas below turn clicking back on.
            intrest.isClickable = false
            line_intrest.isClickable = false
            // Only a tag of "0" leads on to the confirmation.
            if (intrest.tag == "0") {
                if (Mat_Utils.isNetworkAvailable(requireContext())) {
                    val ad = fr0(requireContext())
                    ad.v(resources.getString(R.string.please_con))
                    ad.m(resources.getString(R.string.interest_msg))
                    ad.n(R.string.yes) { _, _ -> send_interest() }
                    ad.r(R.string.no) { _, _ ->
                        intrest.isClickable = true
                        line_intrest.isClickable = true
                    }
                    ad.q {
                        intrest.isClickable = true
                        line_intrest.isClickable = true
                    }
                    ad.h().show()
                } else {
                    a_2.e(requireContext(), R.string.internet_toast).show()
                }
            }
        } else {
            a_2.e(requireContext(), R.string.internet_toast).show()
        }
    }

    fun msg_dia(message : String)
    {
        val ad = fr0(requireContext())
        ad.u(R.string.app_name_tamil)
        ad.m(message)
        ad.s(resources.getString(R.string.ok)) { dialog, _ -> dialog.dismiss() }
        ad.h().show()
    }

    fun main_fav(msg : String)
    {
        val ad = fr0(requireContext())
        ad.u(R.string.app_name_tamil)
        ad.l(R.string.add_fav_note)
        ad.s(resources.getString(R.string.no)) { dialog, _ -> dialog.dismiss() }
        ad.p(resources.getString(R.string.yes)) { _, _ -> add_fav(msg) }
        ad.h().show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)

        val args = arguments

        // requireArguments() throws when no arguments were set, and a missing "pos" reads as 0.
        // pos indexes Mat_Match_List_New.get_filter_profiles, so it must be in range when a menu
        // action runs.
        pos = requireArguments().getInt("pos")


    }

    override fun onCreateOptionsMenu(menu : Menu, inflater : MenuInflater) {
        // Clearing first keeps items already in the menu from being listed twice after inflation.
        menu.clear()
        inflater.inflate(R.menu.fragment_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)

    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view: View = inflater.inflate(
            R.layout.mat_other_profile, container, false
        )

        Mat_Utils.local_lang(requireContext())

        // MODE_PRIVATE limits the "matrimony" database file to this app. It is created if it does
        // not exist.
        mydatabase = requireContext().openOrCreateDatabase("matrimony", Context.MODE_PRIVATE, null)

        db = Matching_DataBaseHelper(requireContext())

        toolbar = view.findViewById(R.id.toolbar)

        collapsingToolbarLayout = view.findViewById(R.id.toolbar_layout)
        collapsingToolbarLayout.isTitleEnabled = false
        toolbar.title = ""

        (requireContext() as AppCompatActivity).setSupportActionBar(toolbar)
        val supportActionBar = (requireContext() as AppCompatActivity).supportActionBar
        toolbar.n(R.menu.fragment_menu)

        // The toolbar was just installed as the support action bar, so it is non-null here.
        supportActionBar!!.o(true)
        toolbar.setNavigationOnClickListener { requireActivity().onBackPressed() }

        sp = Mat_SharedPreference()

        photo_req_btn = view.findViewById(R.id.photo_req_btn)
        action_call_btn = view.findViewById(R.id.action_call_btn)
        line_action_call_btn = view.findViewById(R.id.line_action_call_btn)

        horo_download = view.findViewById(R.id.horo_download)
        horo_view = view.findViewById(R.id.horo_view)

        intialize_variyable(view)


        // "14" and "13" each pick a label. Any other stored value keeps the label from the layout.
        if (sp.getString(requireContext(),"Fragmentid") == "14"){
            photo_req_btn.text = "Photo requested - pending"
        }else{
            if (sp.getString(requireContext(),"Fragmentid") == "13"){
                photo_req_btn.text = "Accept photo request"
            }
        }
        photo_req_btn.setOnClickListener { photo_request() }

        app_bar.a { appBarLayout, verticalOffset -> app_bar_offset(appBarLayout, verticalOffset) }

        full_view_image.setOnClickListener { open_full_image() }

        return view
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        if (item.itemId == R.id.action_dont_show){
            if (Mat_Utils.isNetworkAvailable(requireContext())){
                dontshow()
            }else{
                a_2.e(requireContext(), R.string.internet_toast).show()
            }
        } else if (item.itemId == R.id.action_block){
            if (Mat_Utils.isNetworkAvailable(requireContext())){
                block()
            }else{
                a_2.e(requireContext(), R.string.internet_toast).show()
            }
        } else if (item.itemId == R.id.action_report){
            if (Mat_Utils.isNetworkAvailable(requireContext())) {
                val intent = Intent(requireContext(), Mat_Report_Profile::class.java)
                        // Id and name come from the list entry at pos, while the profile id is the
                        // displayed text. The ""+ turns the CharSequence into a String.
                        intent.putExtra("id", Mat_Match_List_New.get_filter_profiles[pos].id)
                        intent.putExtra("name", Mat_Match_List_New.get_filter_profiles[pos].viewName)
                        intent.putExtra("pro_id",""+pro_profile_id.text)
                        startActivity(intent)

            }else{
                a_2.e(requireContext(), R.string.internet_toast).show()
            }

        }else if (item.itemId == R.id.action_report1){
            if (Mat_Utils.isNetworkAvailable(requireContext())) {

                // "langID=" and the saved "mat_lang" value are appended straight onto
                // getURL_FQA(), with no separator added here.
                var url = Mat_Utils.getURL_FQA() + "langID=" + sp.getString(requireContext(),"mat_lang")

                Mat_Utils.loadUrlInWebViewprivacy(url,requireContext());
            }else{
                a_2.e(requireContext(), R.string.internet_toast).show()
            }

        }else if (item.itemId == R.id.action_block1){

            // With tag "Show", the marital-status tag picks the dialog: "1" goes to confirm_dia,
            // anything else to back_dia.
            if (pro_mobile.tag == "Show"){
                if (Mat_Utils.isNetworkAvailable(requireContext())){
                    if (pro_maritai_status.tag == "1") {
                        confirm_dia("")
                    } else {
                        back_dia("")
                    }
                }else{
                    a_2.e(requireContext(), R.string.internet_toast).show()
                }

            }else{

                // The action matches the label's exact text against "CALL" or one of the two other
                // literals. With any other label it does nothing.
                if (
                    mobile_show.text == "CALL" || mobile_show.text == "\u0b85\u0bb4\u0bc8\u0b95\u0bcd\u0b95"||
                    mobile_show.text == "\u0c15\u0c3e\u0c32\u0c4d \u0c1a\u0c47\u0c2f\u0c02\u0c21\u0c3f"

                ) {

                    // Only a call_time of "1" dials. Any other value shows call_time_message
                    // through pay_dia_log instead.
                    if (call_time != "1") {
                        pay_dia_log(call_time_message)
                    } else {
                        // An empty alternate number dials the primary alone. Otherwise both
                        // numbers go in one string, joined by a comma.
                        if (pro_alter_mobile.text.toString() == "") {
                            Mat_Utils.call_number(
                                pro_mobile.text.toString(),
                                requireContext()
                            )
                        } else {
                            Mat_Utils.call_number(
                                pro_mobile.text.toString() + "," + pro_alter_mobile.text.toString(),
                                requireContext()
                            )
                        }
                    }
                }


            }
        }

        // Returning true for every id, unhandled ones included, marks the selection as consumed,
        // so it is not passed on to other handlers.
        return true
    }
}
