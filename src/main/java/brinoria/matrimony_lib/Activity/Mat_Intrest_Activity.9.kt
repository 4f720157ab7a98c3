package brinoria.matrimony_lib.Activity

import android.Manifest
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.database.DatabaseUtils
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import brinoria.matrimony_lib.Matching_DataBaseHelper
import brinoria.matrimony_lib.R
import brinoria.matrimony_lib.imageview.Mat_CircularImageView_One

class Mat_Intrest_Activity : AppCompatActivity() {

    var mLauncher: androidx.activity.result.c_2? = null

    lateinit var action: String
    lateinit var content_lay: LinearLayout
    lateinit var full_dosham: LinearLayout
    lateinit var call_time_message: String
    lateinit var call_time: String

    lateinit var last_login: TextView
    lateinit var last_log: String
    lateinit var action_call_btn: TextView
    lateinit var line_action_call_btn: LinearLayout
    lateinit var jathagam_List: ArrayList<String>
    lateinit var line_contry_layout: LinearLayout
    lateinit var line_district_layout: LinearLayout
    lateinit var line_city_layout: LinearLayout
    lateinit var line_alternative: LinearLayout

    lateinit var full_view: LinearLayout
    lateinit var full_view_image: RelativeLayout
    lateinit var line_family_status: LinearLayout
    lateinit var line_devision: LinearLayout
    lateinit var line_family_type: LinearLayout
    lateinit var line_family_information: LinearLayout
    lateinit var line_education: LinearLayout
    lateinit var line_employed: LinearLayout
    lateinit var line_employed_professional: LinearLayout
    lateinit var line_asset_detail: LinearLayout
    lateinit var line_asset_net_worth: LinearLayout
    lateinit var line_expectation_details: LinearLayout
    lateinit var line_district_pref_details: LinearLayout
    lateinit var line_child_details: LinearLayout
    lateinit var collapsingToolbarLayout: CollapsingToolbarLayout
    lateinit var horoscope_information_layout: LinearLayout
    lateinit var bro_one: LinearLayout
    lateinit var bro_two: LinearLayout
    lateinit var bro_three: LinearLayout
    lateinit var bro_four: LinearLayout
    lateinit var basic_information_layout: LinearLayout
    lateinit var img_List: ArrayList<String>
    lateinit var asset_net_worth: TextView
    lateinit var intrest_msg: TextView
    lateinit var db: Matching_DataBaseHelper
    lateinit var appCompatImageView1: Mat_CircularImageView_One
    lateinit var appCompatImageView2: Mat_CircularImageView_One
    lateinit var avLoadingIndicatorView: LottieAnimationView

    lateinit var line_call: LinearLayout
    lateinit var line_bot_intrest: LinearLayout

    lateinit var line_block: LinearLayout
    lateinit var app_bar: AppBarLayout

    lateinit var line_body_type: LinearLayout
    lateinit var line_eating_habit: LinearLayout
    lateinit var line_cmplexion: LinearLayout
    lateinit var line_any_disability: LinearLayout

    lateinit var horo_front: ImageView
    lateinit var horo_back: ImageView
    lateinit var horo_download: TextView
    lateinit var horo_view: TextView
    lateinit var pro_matching: TextView
    var already_share = 0

    /**
     * Shows the Telugu porutham value between the viewed profile (poru_rasi, poru_star) and the
     * signed-in user. matching_lay is hidden whenever a value is missing or no pair is found.
     */
    fun porutham_check_telugu(poru_rasi: String, poru_star: String) {

        var gender = ""

        val c = mydatabase.rawQuery("select * from profile where userid='" + sp.getString(this, "user_id") + "'", null)

        // No profile row leaves gender empty, which matches neither query branch below.
        if (c.count != 0) {
            c.moveToFirst()
            gender = c.getString(c.getColumnIndexOrThrow("gender_id"))
        }
        c.close()

        val c1 = mydatabase.rawQuery("select rasi_id,natchathiram_id from profile_two where userid='" + sp.getString(this, "user_id") + "'", null)

        var rasi_id = ""
        var nachathiram_id = ""

        if (c1.count != 0) {
            c1.moveToFirst()
            rasi_id = c1.getString(c1.getColumnIndexOrThrow("rasi_id"))
            nachathiram_id = c1.getString(c1.getColumnIndexOrThrow("natchathiram_id"))
        }
        c1.close()

        val c4 = db.getQry("SELECT * FROM rasi WHERE id = '$rasi_id' ")
        // A missing rasi row gives "", which the length checks below reject.
        val rasi_telugu: String = if (c4.count != 0) {
            c4.moveToFirst()
            c4.getString(c4.getColumnIndexOrThrow("telugu"))
        } else {
            ""
        }

        val c5 = db.getQry("SELECT * FROM star WHERE id = '$nachathiram_id' ")
        val star_telugu: String = if (c5.count != 0) {
            c5.moveToFirst()
            c5.getString(c5.getColumnIndexOrThrow("telugu"))
        } else {
            ""
        }

        // Every rasi and star value must be longer than one character once trimmed
        if (poru_rasi.trim { it <= ' ' }.length <= 1) {
            matching_lay.visibility = View.GONE
            return
        }

        if (rasi_telugu.trim { it <= ' ' }.length <= 1) {
            matching_lay.visibility = View.GONE
            return
        }

        if (poru_star.trim { it <= ' ' }.length <= 1) {
            matching_lay.visibility = View.GONE
            return
        }

        if (star_telugu.trim { it <= ' ' }.length <= 1) {
            matching_lay.visibility = View.GONE
            return
        }

        // The layout is shown before the lookups, so the branches below must hide it again when no
        // pair is found.
        matching_lay.visibility = View.VISIBLE

        // Only the text after the first " - " is used, so "x - y" yields "y". Both values must
        // contain " - " for index 1 to exist.
        val rasii = poru_rasi.split(" - ").toTypedArray()
        val rasi = rasii[1]
        val nator_nakathiram = poru_star.split(" - ").toTypedArray()
        val star = nator_nakathiram[1]

        var cursor: Cursor? = null

        // sqlEscapeString wraps each value in single quotes and doubles any quote inside, so the
        // literals go into the query with no extra quoting.
        val rasiLiteral = DatabaseUtils.sqlEscapeString(rasi)
        val starLiteral = DatabaseUtils.sqlEscapeString(star)
        val rasiTeluguLiteral = DatabaseUtils.sqlEscapeString(rasi_telugu)
        val starTeluguLiteral = DatabaseUtils.sqlEscapeString(star_telugu)

        // The order of the two rasi/star pairs depends on the user's gender
        if (gender == "1") {
            // Gender "1" puts the other profile's rasi and star in p (id1) and the user's own in
            // p1 (id2); gender "2" swaps them.
            cursor = db.getQry("SELECT p.id as id1, p1.id as id2 FROM rasi_star p, rasi_star p1 WHERE p.telugu_rasi = $rasiLiteral AND p.telugu_star = $starLiteral AND p1.telugu_rasi = $rasiTeluguLiteral AND p1.telugu_star = $starTeluguLiteral")
        } else if (gender == "2") {
            cursor = db.getQry("SELECT p.id as id1, p1.id as id2 FROM rasi_star p, rasi_star p1 WHERE p.telugu_rasi = $rasiTeluguLiteral AND p.telugu_star = $starTeluguLiteral AND p1.telugu_rasi = $rasiLiteral AND p1.telugu_star = $starLiteral")
        }

        // Any gender other than "1" or "2", including the empty default, leaves cursor null and
        // hides the layout.
        if (cursor != null) {
            if (cursor.count != 0) {
                cursor.moveToFirst()
                // The key joins the two ids with a dot, so ids 3 and 12 give "3.12". Swapping the
                // order gives a different key, which is why the gender branch decides which id
                // comes first.
                val value = db.getQry("select value from porutham_telugu where nid = '" + cursor.getString(cursor.getColumnIndexOrThrow("id1")) + "." + cursor.getString(cursor.getColumnIndexOrThrow("id2")) + "'")
                // With no matching row, pro_matching keeps its earlier text while matching_lay
                // stays visible.
                if (value.count != 0) {
                    value.moveToFirst()
                    pro_matching.text = value.getString(value.getColumnIndexOrThrow("value")).toString().trim { it <= ' ' }
                }
            } else {
                matching_lay.visibility = View.GONE
            }
        } else {
            matching_lay.visibility = View.GONE
        }
    }

    /**
     * If permission is already granted, the download starts at once. Otherwise the dialog only
     * sends the user to the app's settings page and never requests the permission.
     */
    fun storagePermissionCheck() {
        if (ContextCompat.checkSelfPermission(this@Mat_Intrest_Activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            val alertDialog: AlertDialog.Builder = AlertDialog.Builder(this@Mat_Intrest_Activity)
            alertDialog.setMessage(resources.getString(R.string.download_image))
            // After the first permission request has been recorded, a false rationale result
            // switches the message to the enable-in-settings text.
            if (sp.getInt(this@Mat_Intrest_Activity, "first_time_permission_call") == 1) {
                if (!ActivityCompat.shouldShowRequestPermissionRationale(this@Mat_Intrest_Activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    alertDialog.setMessage(resources.getString(R.string.enable_settings))
                }
            }
            alertDialog.setPositiveButton(R.string.ok) { _, _ ->
                val intnt = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                intnt.data = Uri.fromParts("package", packageName, null)
                startActivity(intnt)
            }
            // Cancel only dismisses the dialog, and nothing is downloaded.
            alertDialog.setNegativeButton(R.string.cancel_one) { _, _ -> }
            alertDialog.create().show()
        } else {
            down_jathagam()
        }
    }

    private fun mainFavDialogClick(di: DialogInterface, i: Int) {
    }

    private fun msgDiaDialogClick(di: DialogInterface, i: Int) {
    }
}
