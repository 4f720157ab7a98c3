package brinoria.matrimony_lib.Fragments

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout

import java.util.ArrayList

import brinoria.matrimony_lib.Mat_SharedPreference
import brinoria.matrimony_lib.Matching_DataBaseHelper
import brinoria.matrimony_lib.R
import brinoria.matrimony_lib.imageview.Mat_CircularImageView_One

class Mat_See_full_view_fragment : Fragment() {
    lateinit var db: Matching_DataBaseHelper
    var mLauncher: ActivityResultLauncher<Intent>? = null
    lateinit var full_view: LinearLayout
    lateinit var content_lay: LinearLayout
    lateinit var call_time: String
    lateinit var call_time_message: String
    var already_share = 0
    lateinit var last_log: String
    var payment_dialog: Dialog? = null
    lateinit var jathagam_List:ArrayList<String>
    lateinit var img_List:ArrayList<String>

    lateinit var horo_front: ImageView
    lateinit var horo_back: ImageView

    lateinit var horo_view: TextView
    lateinit var horo_download: TextView


    lateinit var collapsingToolbarLayout: CollapsingToolbarLayout
    lateinit var app_bar : AppBarLayout
    lateinit var full_view_image :RelativeLayout

    lateinit var last_login: TextView
    lateinit var intrest_msg: TextView
    lateinit var action_call_btn: TextView
    lateinit var line_child_details: LinearLayout
    lateinit var asset_net_worth: TextView;

    lateinit var bro_one: LinearLayout
    lateinit var bro_two: LinearLayout
    lateinit var bro_three: LinearLayout
    lateinit var bro_four: LinearLayout

    lateinit var full_dosham :LinearLayout

    lateinit var horoscope_information_layout: LinearLayout
    lateinit var basic_information_layout: LinearLayout

    lateinit var appCompatImageView1 :Mat_CircularImageView_One
    lateinit var appCompatImageView2 :Mat_CircularImageView_One

    lateinit var line_action_call_btn: LinearLayout
    lateinit var line_call: LinearLayout
    lateinit var line_block: LinearLayout
    lateinit var line_bot_intrest: LinearLayout
    lateinit var line_any_disability: LinearLayout
    lateinit var line_asset_detail: LinearLayout
    lateinit var line_asset_net_worth: LinearLayout
    lateinit var line_cmplexion: LinearLayout
    lateinit var line_city_layout: LinearLayout
    lateinit var line_contry_layout: LinearLayout
    lateinit var line_body_type: LinearLayout
    lateinit var line_alternative: LinearLayout
    lateinit var line_devision: LinearLayout

    lateinit var avLoadingIndicatorView : LottieAnimationView

    private lateinit var pro_matching: TextView

    var pos = 0
    lateinit var sp: Mat_SharedPreference


    /**
     * Shows the match count only when both profiles' rasi and star resolve and the viewer's gender
     * is "1" or "2"; any other gender value hides the matching layout.
     */
    fun porutham_check_telugu(s_star: String, n_rasi: String) {
        try {
            // requireContext() throws when the fragment is not attached, so this returns before
            // any query or view access.
            requireContext()
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }
        var myGender_id = ""
        var his_rasi_id = ""
        var his_stars_id = ""
        var my_rasi_id = ""
        var my_stars_id = ""

        val c = mydatabase.rawQuery(
            "select * from profile where userid=?",
            arrayOf(sp.getString(requireContext(), "user_id"))
        )
        // With no profile row, myGender_id stays "" and neither query branch runs, so the matching
        // layout is hidden.
        if (c.count != 0) {
            c.moveToFirst()
            myGender_id = c.getString(c.getColumnIndexOrThrow("gender_id"))
        }

        c.close()
        val c1 = mydatabase.rawQuery(
            "select rasi_id,natchathiram_id from profile_two where userid=?",
            arrayOf(sp.getString(requireContext(), "user_id"))
        )

        if (c1.count != 0) {
            c1.moveToFirst()
            my_rasi_id = c1.getString(c1.getColumnIndexOrThrow("rasi_id"))
            my_stars_id = c1.getString(c1.getColumnIndexOrThrow("natchathiram_id"))
        }
        c1.close()
        val c2 = db.getQry("SELECT * FROM rasi WHERE id = '$my_rasi_id' ")
        // The id is replaced by the name from the telugu column; a missing row gives "", which
        // then fails the length check below.
        my_rasi_id = if (c2.count != 0) {
            c2.moveToFirst()
            c2.getString(c2.getColumnIndexOrThrow("telugu"))
        } else {
            ""
        }
        val c3 = db.getQry("SELECT * FROM star WHERE id = '$my_stars_id' ")
        my_stars_id = if (c3.count != 0) {
            c3.moveToFirst()
            c3.getString(c3.getColumnIndexOrThrow("telugu"))
        } else {
            ""
        }
        // trim { it <= ' ' } also strips control characters, and each value needs at least two
        // characters left.
        if (s_star.trim { it <= ' ' }.length > 1 && my_rasi_id.trim { it <= ' ' }.length > 1
            && n_rasi.trim { it <= ' ' }.length > 1 && my_stars_id.trim { it <= ' ' }.length > 1
        ) {
            matching_lay.visibility = View.VISIBLE
            // quotes are doubled so the values stay literals inside the queries below
            his_stars_id = s_star.split(" - ").toTypedArray()[1].replace("'", "''")
            // Both inputs must contain " - "; only the text between the first and second separator
            // is used.
            his_rasi_id = n_rasi.split(" - ").toTypedArray()[1].replace("'", "''")

            var p2: Cursor? = null
            // Gender decides which profile fills p and which fills p1, so the id order in the key
            // below differs between "1" and "2".
            if (myGender_id == "1") {
                p2 = db.getQry("SELECT p.id as id1, p1.id as id2 FROM rasi_star p, rasi_star p1 WHERE p.telugu_rasi = '" + his_stars_id + "' AND p.telugu_star = '" + his_rasi_id + "' AND p1.telugu_rasi = '" + my_rasi_id + "' AND p1.telugu_star = '" + my_stars_id + "'")
            } else if (myGender_id == "2") {
                p2 = db.getQry("SELECT p.id as id1, p1.id as id2 FROM rasi_star p, rasi_star p1 WHERE p.telugu_rasi = '" + my_rasi_id + "' AND p.telugu_star = '" + my_stars_id + "' AND p1.telugu_rasi = '" + his_stars_id + "' AND p1.telugu_star = '" + his_rasi_id + "'")
            }
            if (p2 != null) {
                if (p2.count != 0) {
                    p2.moveToFirst()
                    // For example, id1 "3" and id2 "7" give the key "3.7".
                    val key = p2.getString(p2.getColumnIndexOrThrow("id1")) + "." + p2.getString(
                        p2.getColumnIndexOrThrow(
                            "id2"
                        )
                    )
                    val p3 = db.getQry("select value from porutham_telugu where nid = '$key'")
                    // Without a porutham_telugu row the layout stays visible and pro_matching
                    // keeps its earlier text.
                    if (p3.count != 0) {
                        p3.moveToFirst()
                        val value = p3.getString(p3.getColumnIndexOrThrow("value"))
                        pro_matching.text = "No.of.Matching : $value"
                    }
                } else {
                    matching_lay.visibility = View.GONE
                }
            } else {
                matching_lay.visibility = View.GONE
            }
        } else {
            matching_lay.visibility = View.GONE
        }
    }

    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        // The 1 ms post runs down_jathagam on a later message instead of inside this callback;
        // Looper.myLooper()!! requires the caller to be on a looper thread.
        if (menuVisible) {
            Handler(Looper.myLooper()!!).postDelayed({
                down_jathagam()
            }, 1)
        }
    }

    fun storagePermissionCheck() {
        if (ContextCompat.checkSelfPermission(
                requireActivity(),
                "android.permission.WRITE_EXTERNAL_STORAGE"
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            val builder = AlertDialog.Builder(requireActivity())
            builder.setMessage(resources.getString(R.string.download_image))

            // Before the first request the rationale check is also false, so the flag separates
            // "never asked" from a denial the system will no longer prompt for.
            if (sp.getInt(requireActivity(), "first_time_permission_call") == 1) {
                if (!ActivityCompat.shouldShowRequestPermissionRationale(
                        requireActivity(),
                        "android.permission.WRITE_EXTERNAL_STORAGE"
                    )
                ) {
                    // In that state requestPermissions shows no system dialog, so the message
                    // changes to enable_settings.
                    builder.setMessage(resources.getString(R.string.enable_settings))
                }
            }

            builder.setPositiveButton(R.string.ok) { dialog: DialogInterface, which: Int ->
                ActivityCompat.requestPermissions(
                    requireActivity(),
                    arrayOf("android.permission.WRITE_EXTERNAL_STORAGE"),
                    223
                )
                // Set only after a request is made, so the next check can use the rationale
                // result.
                sp.putInt(requireActivity(), "first_time_permission_call", 1)
            }
            builder.setNegativeButton(R.string.cancel_one) { dialog: DialogInterface, which: Int -> }
            builder.create().show()
        } else {
            // Permission is already granted, so the download runs without a dialog.
            down_jathagam()
        }
    }


}
