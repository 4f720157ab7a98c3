package brinoria.matrimony_lib.Fragments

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
import androidx.fragment.app.Fragment
import com.google.android.gms.internal.ads.fr0
import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs
import brinoria.matrimony_lib.Activity.ActivityHelpers
import brinoria.matrimony_lib.Activity.Mat_Report_Profile
import brinoria.matrimony_lib.Mat_SharedPreference
import brinoria.matrimony_lib.Mat_Utils
import brinoria.matrimony_lib.Matching_DataBaseHelper
import brinoria.matrimony_lib.R

class Mat_See_full_view_fragment : Fragment() {

    lateinit var toolbar: Toolbar

    lateinit var partner_pref_match_lay: androidx.cardview.widget.CardView
    lateinit var relay_premium: LinearLayout
    lateinit var partner_pref_lay_relay: androidx.cardview.widget.CardView
    lateinit var photo_req_btn: TextView

    lateinit var share_whats: LinearLayout
    private var pos: Int = 0

    lateinit var sp:Mat_SharedPreference
    lateinit var mydatabase:SQLiteDatabase
    private lateinit var intrest:TextView
    lateinit var notes_view:View
    lateinit var notes:LinearLayout
    lateinit var profile_image:ImageView
    private lateinit var mobile_show: TextView
    lateinit var note_message:String

    lateinit var main_horo: LinearLayout
    lateinit var main_work_location: LinearLayout
    lateinit var matching_lay: LinearLayout
    lateinit var no_data: LinearLayout
    lateinit var marri_status: String
    lateinit var titile: TextView

    lateinit var resend_img: ImageView
    lateinit var retry: androidx.cardview.widget.CardView
    lateinit var resend: TextView
    lateinit var text_calculate: TextView

    lateinit var mob1: String
    lateinit var mob2: String

    private lateinit var pro_alter_mobile: TextView
    private lateinit var pro_maritai_status: TextView
    private lateinit var pro_mobile: TextView
    private lateinit var pro_profile_id: TextView

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clearing first keeps items already in the menu from appearing twice once fragment_menu
        // is inflated.
        menu.clear()
        inflater.inflate(R.menu.fragment_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreate(arr_save_instance: Bundle?) {
        super.onCreate(arr_save_instance)

        // Without this, onCreateOptionsMenu and onOptionsItemSelected are never called for this
        // fragment.
        setHasOptionsMenu(true)
        val arr = arguments
        // requireArguments() throws if the fragment was created without arguments; a missing "pos"
        // key reads as 0, so the first entry of get_see_profiles is used.
        pos = requireArguments().getInt("pos")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {


        val view = inflater.inflate(R.layout.mat_other_profile, container, false)
        Mat_Utils.local_lang(requireContext())
        // Mode 0 is Context.MODE_PRIVATE, so the "matrimony" database file is private to the app.
        mydatabase = requireContext().openOrCreateDatabase("matrimony", 0, null)
        db = Matching_DataBaseHelper(requireContext())

        toolbar = view.findViewById(R.id.toolbar)
        collapsingToolbarLayout = view.findViewById(R.id.toolbar_layout)
        // The built-in title is turned off so the separate titile view, toggled by the offset
        // listener below, is the only title shown.
        collapsingToolbarLayout.setTitleEnabled(false)
        toolbar.setTitle("")
        (requireContext() as AppCompatActivity).setSupportActionBar(toolbar)

        toolbar.n(R.menu.fragment_menu)


        // setSupportActionBar has just run, so supportActionBar is non-null here, which the !!
        // relies on.
        var action_bar = (requireContext() as AppCompatActivity).supportActionBar
        action_bar!!.o(true)

        toolbar.setNavigationOnClickListener {
            back_dia("")
        }

        sp = Mat_SharedPreference()

        photo_req_btn = view.findViewById(R.id.photo_req_btn)
        action_call_btn = view.findViewById(R.id.action_call_btn)
        line_action_call_btn = view.findViewById(R.id.line_action_call_btn)
        horo_download = view.findViewById(R.id.horo_download)
        horo_view = view.findViewById(R.id.horo_view)


        intialize_variyable(view)


        photo_req_btn.setOnClickListener {

            // The tag is compared with equals, so it must hold the String "1"; an Int 1 would fall
            // through to the close-profile branch.
            if (pro_maritai_status.tag == "1")
            {
                if (Mat_Utils.isNetworkAvailable(requireContext())) {
                    if (ActivityHelpers.getSeePreference(this, "requireContext()", sp, "profile_photo").toString() == "") {
                    } else {
                        // The button's tag picks the action: "req", "view" and "cancel" are
                        // handled directly, and any other tag falls back to the button text.
                        if (photo_req_btn.tag == "req") {

                            val i = Intent(context, Mat_Photo_profile::class.java)
                            i.putExtra("position", pos)
                            i.putExtra("type", "view")
                            startActivity(i)

                        } else if (photo_req_btn.tag == "view") {

                            // del_req_pho only runs when photo_prot is not "0"; get(pos) throws if
                            // pos is outside the list.
                            if ((Mat_See_profile.get_see_profiles.get(pos).photo_prot != "0")) {

                                del_req_pho()
                            }


                        } else if (photo_req_btn.tag == "cancel") {
                            photo_request_conf("requested MSG","cancel")
                        } else {
                            // The label is matched against the current resource string and fixed
                            // labels in several languages, so the check still works when the text
                            // was set in another language.
                            if (ActivityHelpers.textEquals(photo_req_btn, resources.getString(R.string.view_photo)) || ActivityHelpers.textEquals(photo_req_btn, "View photo") ||
                                ActivityHelpers.textEquals(photo_req_btn, "புகைப்படத்தைப் பார்க்க") || ActivityHelpers.textEquals(photo_req_btn, "ఫోటోను చూడండి") || ActivityHelpers.textEquals(photo_req_btn, "ഫോട്ടോ കാണുക")
                                || ActivityHelpers.textEquals(photo_req_btn, "ଫଟୋ ଦେଖ")
                            )
                            {
                                if((Mat_See_profile.get_see_profiles.get(pos).photo_prot != "0"))
                                {
                                    background_server("pro_viewphoto", "1")
                                    del_req_pho()
                                }

                            }
                            else
                            {
                                // When ada is "true", the payment dialog is shown instead of
                                // sending the photo request.
                                if(ada == "true")
                                {
                                    pay_dia("photo")
                                }else{
                                    photo_request("photo",requireContext())
                                }

                            }
                        }

                    }
                }
                else
                {
                    lm.a.e(requireContext(), R.string.internet_toast).show()
                }
            }
            else
            {
                // A button already showing the close_profile text does nothing when tapped.
                if (!ActivityHelpers.textEquals(photo_req_btn,resources.getString(R.string.close_profile))) {
                    if (Mat_Utils.isNetworkAvailable(requireContext())) {
                        closeProfileShow()
                    } else {
                        lm.a.e(requireContext(), R.string.internet_toast).show()
                    }
                }
            }
        }

        // Show the title only while the app bar is fully collapsed
        app_bar.a(AppBarLayout.OnOffsetChangedListener { p0, p1 ->
            if(abs(p1) - p0!!.totalScrollRange == 0) {
                // With a scroll range of 300, an offset of -300 gives 0 and shows the title, while
                // -120 gives 180 and hides it.
                titile.visibility = View.VISIBLE
            }else {
                // INVISIBLE rather than GONE keeps the title's space, so the toolbar does not
                // shift as it toggles.
                titile.visibility = View.INVISIBLE
            }
        })


        full_view_image.setOnClickListener {
            if ((Mat_See_profile.get_see_profiles.get(pos).photo_prot != "0")) {
                del_req_pho()
            }
        }

        return view
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handles the toolbar menu items; always reports the item as consumed
        when (item.itemId) {
            R.id.action_dont_show -> if (Mat_Utils.isNetworkAvailable(requireContext())) {
                dontshow()
            } else {
                lm.a.e(requireContext(), R.string.internet_toast).show()
            }
            R.id.action_block -> if (Mat_Utils.isNetworkAvailable(requireContext())) {
                block()
            } else {
                lm.a.e(requireContext(), R.string.internet_toast).show()
            }
            R.id.action_report -> if (Mat_Utils.isNetworkAvailable(requireContext())) {
                val intent = Intent(requireContext(), Mat_Report_Profile::class.java)
                // Prefixing "" turns each value into a String; a null value becomes the text
                // "null".
                intent.putExtra("id", "" + Mat_See_profile.get_see_profiles.get(pos).id)
                intent.putExtra("name", "" + Mat_See_profile.get_see_profiles.get(pos).viewName)
                intent.putExtra("pro_id", "" + pro_profile_id.text)
                startActivity(intent)
            } else {
                lm.a.e(requireContext(), R.string.internet_toast).show()
            }
            R.id.action_report1 -> if (Mat_Utils.isNetworkAvailable(requireContext())) {
                val url = ActivityHelpers.getSeePreference(this, "requireContext()", sp, "mat_lang")
                // The language preference is appended directly after the base URL, so that URL
                // must already end with its query separator.
                val Url = Mat_Utils.getURL_FQA() + "langID=" + url
                Mat_Utils.loadUrlInWebViewprivacy(Url, requireContext())
            } else {
                lm.a.e(requireContext(), R.string.internet_toast).show()
            }
            R.id.action_block1 -> {
                // While pro_mobile is tagged "Show", this item opens a dialog instead of calling;
                // tag "1" on the status view picks confirm_dia, any other tag picks back_dia.
                if (ActivityHelpers.tagEquals(pro_mobile, "Show")) {
                    if (Mat_Utils.isNetworkAvailable(requireContext())) {
                        if (pro_maritai_status.tag=="1"){
                            confirm_dia("")
                        }
                        else{
                            back_dia("")
                        }
                    } else {
                        lm.a.e(requireContext(), R.string.internet_toast).show()
                    }
                } else {

                    // A call is placed only when mobile_show reads one of these three fixed
                    // labels.
                    if (ActivityHelpers.textEquals(mobile_show , "CALL") || ActivityHelpers.textEquals(mobile_show , "அழைக்க") ||
                        ActivityHelpers.textEquals(mobile_show , "కాల్ చేయండి")) {
                      // A call_time other than "1" shows call_time_message in pay_dia_log instead
                      // of dialing.
                      if (call_time == "1") {
                            if (pro_alter_mobile.text.toString() == "") {
                                Mat_Utils.call_number(pro_mobile.text.toString(), requireContext())
                            } else {
                                // Both numbers are joined with a comma; with a mobile of 111 and
                                // an alternate of 222, "111,222" is passed.
                                Mat_Utils.call_number(pro_mobile.text.toString() + "," + pro_alter_mobile.text, requireContext())
                            }
                        } else {
                            pay_dia_log(call_time_message)
                        }
                    }
                }
            }
        }
        return true
    }

    fun interest_fun() {
        if (Mat_Utils.isNetworkAvailable(requireContext())) {
            // Both views stay unclickable until the no callback or the ab.q callback restores
            // them; the yes callback leaves them disabled.
            intrest.isClickable = false
            line_intrest.isClickable = false
            if (intrest.tag=="0"){
                if (Mat_Utils.isNetworkAvailable(requireContext())){

                    val ab= fr0(requireContext())

                    ab.v(resources.getString(R.string.please_con))
                    ab.m(resources.getString(R.string.interest_msg))
                    ab.n(R.string.yes) { dialog, _ ->
                        dialog.dismiss()
                    }
                    ab.r(R.string.no) { _, _ ->
                        intrest.isClickable = true
                        line_intrest.isClickable = true
                    }

                    ab.q {
                        intrest.isClickable = true
                        line_intrest.isClickable = true
                    }
                    ab.h().show()
                }
                else {

                    lm.a.e(requireContext(), R.string.internet_toast).show()

                }
            }

        } else {
            lm.a.e(requireContext(), R.string.internet_toast).show()
        }

    }

    fun main_fav(requst: String) {

        val ab= fr0(requireContext())
        ab.u(R.string.app_name_tamil)

        ab.l(R.string.add_fav_note)

        ab.s(resources.getString(R.string.no)) { dialog, _ -> dialog.dismiss() }
        ab.p(resources.getString(R.string.yes)) { dialog, _ -> dialog.dismiss() }

        ab.h().show()

    }
    fun msg_dia(string: String) {

        val ab= fr0(requireContext())

        ab.u(R.string.app_name_tamil)

        ab.m(string)

        // The only action, labelled with R.string.ok, just dismisses the dialog.
        ab.s(resources.getString(R.string.ok)) { dialog, _ -> dialog.dismiss() }


        ab.h().show()

    }
}
