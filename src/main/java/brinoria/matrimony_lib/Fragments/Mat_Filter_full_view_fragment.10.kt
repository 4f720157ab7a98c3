package brinoria.matrimony_lib.Fragments

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.database.DatabaseUtils
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.Settings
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
import brinoria.matrimony_lib.Mat_SharedPreference
import brinoria.matrimony_lib.Matching_DataBaseHelper
import brinoria.matrimony_lib.R
import brinoria.matrimony_lib.imageview.Mat_CircularImageView_One

class Mat_Filter_full_view_fragment : Fragment() {

    lateinit var action_call_btn: TextView
    lateinit var basic_information_layout: LinearLayout
    lateinit var horoscope_information_layout: LinearLayout

    lateinit var full_view: LinearLayout
    lateinit var content_lay: LinearLayout
    lateinit var bro_one: LinearLayout
    lateinit var bro_two: LinearLayout
    lateinit var bro_three: LinearLayout
    lateinit var bro_four: LinearLayout
    lateinit var full_dosham: LinearLayout
    lateinit var line_call: LinearLayout
    lateinit var line_action_call_btn: LinearLayout
    lateinit var full_view_image: RelativeLayout
    lateinit var line_city_layout: LinearLayout
    lateinit var line_contry_layout: LinearLayout
    lateinit var line_asset_net_worth: LinearLayout
    lateinit var line_bot_intrest: LinearLayout
    lateinit var line_block: LinearLayout
    lateinit var line_alternative: LinearLayout
    lateinit var line_body_type: LinearLayout
    lateinit var line_cmplexion: LinearLayout
    lateinit var line_any_disability: LinearLayout
    lateinit var line_child_details: LinearLayout
    lateinit var line_asset_detail: LinearLayout
    lateinit var line_devision: LinearLayout
    lateinit var asset_net_worth: TextView
    lateinit var db: Matching_DataBaseHelper

    lateinit var img_List: ArrayList<String>
    lateinit var jathagam_List: ArrayList<String>
    lateinit var sp: Mat_SharedPreference
    var payment_dialog: Dialog? = null
    lateinit var appCompatImageView1: Mat_CircularImageView_One
    lateinit var appCompatImageView2: Mat_CircularImageView_One
    lateinit var avLoadingIndicatorView: LottieAnimationView
    lateinit var intrest_msg: TextView
    var mLauncher: ActivityResultLauncher<String>? = null
    var pos = 0

    lateinit var last_login: TextView
    lateinit var last_log: String
    var already_share = 0
    lateinit var call_time: String
    lateinit var call_time_message: String
    lateinit var app_bar: AppBarLayout
    lateinit var collapsingToolbarLayout: CollapsingToolbarLayout

    private lateinit var pro_matching: TextView

    lateinit var horo_view: TextView
    lateinit var horo_download: TextView
    lateinit var horo_front: ImageView
    lateinit var horo_back: ImageView

    // Shows the telugu porutham value between the given rasi/star and the logged-in user's rasi/star.
    fun porutham_check_telugu(rasi_rasi: String, star_rasi: String) {
        try {
            // requireContext() throws once the fragment is detached, so this early return keeps
            // the later requireContext() calls in this method from throwing.
            requireContext()
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }
        val c = mydatabase.rawQuery("select * from profile where userid='" + sp.getString(requireContext(), "user_id") + "'", null)
        var girl_star = ""
        var gender_id = ""
        // With no profile row, gender_id stays "", neither gender branch builds a query, qry stays
        // null and the matching layout is hidden.
        if (c.count != 0) {
            c.moveToFirst()
            gender_id = c.getString(c.getColumnIndexOrThrow("gender_id"))
        }
        c.close()
        val c1 = mydatabase.rawQuery("select rasi_id,natchathiram_id from profile_two where userid='" + sp.getString(requireContext(), "user_id") + "'", null)
        val boy_rasi: String
        val boy_star: String
        if (c1.count != 0) {
            c1.moveToFirst()
            boy_rasi = c1.getString(c1.getColumnIndexOrThrow("rasi_id"))
            boy_star = c1.getString(c1.getColumnIndexOrThrow("natchathiram_id"))
        } else {
            boy_rasi = ""
            boy_star = ""
        }
        c1.close()
        val c4 = db.getQry("SELECT * FROM rasi WHERE id = ${DatabaseUtils.sqlEscapeString(boy_rasi)} ")
        var girl_rasi = ""
        if (c4.count != 0) {
            c4.moveToFirst()
            girl_rasi = c4.getString(c4.getColumnIndexOrThrow("telugu"))
        }
        val c3 = db.getQry("SELECT * FROM star WHERE id = ${DatabaseUtils.sqlEscapeString(boy_star)} ")
        if (c3.count != 0) {
            c3.moveToFirst()
            girl_star = c3.getString(c3.getColumnIndexOrThrow("telugu"))
        }
        // Each of the four values must be longer than one character after trimming; the trim also
        // strips control characters below space.
        if (rasi_rasi.trim { it <= ' ' }.length > 1 && girl_rasi.trim { it <= ' ' }.length > 1 && star_rasi.trim { it <= ' ' }.length > 1 && girl_star.trim { it <= ' ' }.length > 1) {
            matching_lay.setVisibility(View.VISIBLE)
            val quer: String
            var qry: Cursor? = null
            // The text must contain " - ", and the part after it is used; for example "a - b"
            // gives "b". Without the separator, index 1 throws.
            val rasi_rasi_arr = rasi_rasi.split(" - ").toTypedArray()
            val rasi_name = rasi_rasi_arr[1]
            val star_rasi_arr = star_rasi.split(" - ").toTypedArray()
            val star_name = star_rasi_arr[1]
            // The gender decides which profile's rasi_star row becomes id1 and which becomes id2,
            // and the lookup key depends on that order. Any gender_id other than "1" or "2" leaves
            // qry null.
            if (gender_id == "1") {
                //boy
                quer = "SELECT p.id as id1, p1.id as id2 FROM rasi_star p, rasi_star p1 WHERE p.telugu_rasi = ${DatabaseUtils.sqlEscapeString(rasi_name)} AND p.telugu_star = ${DatabaseUtils.sqlEscapeString(star_name)} AND p1.telugu_rasi = ${DatabaseUtils.sqlEscapeString(girl_rasi)} AND p1.telugu_star = ${DatabaseUtils.sqlEscapeString(girl_star)}"
                qry = db.getQry(quer)
            } else if (gender_id == "2") {
                //girl
                quer = "SELECT p.id as id1, p1.id as id2 FROM rasi_star p, rasi_star p1 WHERE p.telugu_rasi = ${DatabaseUtils.sqlEscapeString(girl_rasi)} AND p.telugu_star = ${DatabaseUtils.sqlEscapeString(girl_star)} AND p1.telugu_rasi = ${DatabaseUtils.sqlEscapeString(rasi_name)} AND p1.telugu_star = ${DatabaseUtils.sqlEscapeString(star_name)}"
                qry = db.getQry(quer)
            }
            if (qry != null) {
                if (qry.count != 0) {
                    qry.moveToFirst()
                    // The key joins the two ids with a dot; for example id1 12 and id2 40 give
                    // "12.40".
                    val v = qry.getString(qry.getColumnIndexOrThrow("id1")).toString() + "." + qry.getString(qry.getColumnIndexOrThrow("id2"))
                    // sqlEscapeString quotes the key as a text literal to match against nid.
                    val c_tro = db.getQry("select value from porutham_telugu where nid = ${DatabaseUtils.sqlEscapeString(v)}")
                    // When no porutham row exists, the layout stays visible and pro_matching keeps
                    // whatever text it already had.
                    if (c_tro.count != 0) {
                        c_tro.moveToFirst()
                        val star = c_tro.getString(c_tro.getColumnIndexOrThrow("value")).toString()
                        pro_matching.text = star.toString()
                    }
                } else {
                    matching_lay.setVisibility(View.GONE)
                }
            } else {
                matching_lay.setVisibility(View.GONE)
            }
        } else {
            matching_lay.setVisibility(View.GONE)
        }
    }

    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        if (menuVisible) {
            // The !! throws if the calling thread has no Looper.
            val headerHandler = Handler(Looper.myLooper()!!)
            // Posting with a 1 ms delay runs the relayout after the current visibility change. The
            // isAdded check skips it if the fragment was removed meanwhile.
            headerHandler.postDelayed({
                if (isAdded) {
                    view?.requestLayout()
                }
            }, 1)
        }
    }

    fun storagePermissionCheck() {
        if (ContextCompat.checkSelfPermission(requireActivity(), android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            val alertDialogBuilder = AlertDialog.Builder(requireActivity())
            alertDialogBuilder.setMessage(resources.getString(R.string.download_image))
            // After an earlier request, a false rationale result switches the message to the one
            // that points to app settings.
            if (sp.getInt(requireActivity(), "first_time_permission_call") == 1) {
                if (!ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), android.Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    alertDialogBuilder.setMessage(resources.getString(R.string.enable_settings))
                }
            }
            alertDialogBuilder.setPositiveButton(R.string.ok
            ) { arg0, arg1 ->
                val intent = Intent()
                // OK opens this app's details screen in system settings. When no rationale is
                // needed, it also launches the permission request.
                intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                val uri = Uri.fromParts("package", requireActivity().packageName, null)
                intent.data = uri
                requireActivity().startActivity(intent)
                if (!ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), android.Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    mLauncher!!.launch(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                }
            }
            // Cancel only closes the dialog, so nothing is downloaded.
            alertDialogBuilder.setNegativeButton(R.string.cancel_one) { dialog: DialogInterface?, which: Int -> }
            val alertDialog = alertDialogBuilder.create()
            alertDialog.show()
        } else {
            // With the permission already granted, the download starts with no dialog.
            down_jathagam()
        }
    }

}
