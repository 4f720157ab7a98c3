package brinoria.telugu.calendar.activity

import android.app.Dialog
import android.content.Intent
import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import app.callback3.ActivityEventListener
import db.DbHelper
import app.listeners.MainDialogClickListener
import app.listeners.UiMessageHandler
import app.listeners.UrlFetchThread
import brinoria.matrimony_lib.Activity.Mat_Matrimony
import brinoria.matrimony_lib.Mat_SharedPreference
import brinoria.matrimony_lib.Mat_Utils
import brinoria.telugu.calendar.R
import prefs.PrefsHelper
import app.calendar.util.CalendarUtils
import java.util.Calendar

class Main_open_new : AppCompatActivity(),ActivityEventListener {
    var appSettings: DbHelper? = null
    lateinit var myDB1: SQLiteDatabase
    lateinit var sharedPreference: PrefsHelper
    lateinit var sharedPreference1: Mat_SharedPreference
    lateinit var firstButton: Button
    lateinit var adButton: Button
    var count = 0
    var pageIndex = 0
    lateinit var mFragmentList: ArrayList<Any>
    var instance: Main_open_new? = null
    val show_dialog: Boolean = false

       /**
        * Calendar.MONTH is zero-based, hence the +1 below. Parts are not zero-padded: day 5 with
        * MONTH 2 gives "5/3/" followed by the year.
        */
       fun getCurrentDate(): String {
        val c = Calendar.getInstance()
        var month = c.get(Calendar.MONTH)
        val year = c.get(Calendar.YEAR)

        month = month + 1
        return c.get(Calendar.DAY_OF_MONTH).toString() + "/" + month + "/" + year
    }



    fun openMatrimony(go_to: String, user_id: String, action: String, noti_id: String) {
        val matPreference = Mat_SharedPreference()
        matPreference.putString(this, "android_id", Settings.Secure.getString(this.contentResolver, Settings.Secure.ANDROID_ID))
        matPreference.putString(this, "what_lang", "Telugu")

        // An empty value is treated as unset and defaults to "no"; an existing value is never
        // overwritten.
        if (matPreference.getString(this, "profile_verify") == "") {
            matPreference.putString(this, "profile_verify", "no")
        }

        // "te" selects Telugu and "en" resets to the empty locale; any other value leaves the
        // current locale unchanged.
        if (matPreference.getString(this, "mat_lang") == "te") {
            Mat_Utils.setLocale(this, "te")

        } else if (matPreference.getString(this, "mat_lang") == "en") {
            Mat_Utils.setLocale(this, "")

        }

        // The preferences above are written before launch so Mat_Matrimony reads them already set.
        val i = Intent(this, Mat_Matrimony::class.java).putExtra("go_to", go_to)
        i.putExtra("user_id", user_id)
        i.putExtra("action", action)
        i.putExtra("noti_id", noti_id)
        i.putExtra("v_code", "51")
        i.putExtra("fcm_token", sharedPreference.getString(this, "token"))
        startActivity(i)

    }

    fun showExitDialog() {

        val info_dia = Dialog(this, android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar_MinWidth)
        info_dia.setContentView(R.layout.info_dia)
        // Not cancelable, so back and outside taps do nothing; only btnSend, handled by
        // MainDialogClickListener with code 4, acts on the dialog.
        info_dia.setCancelable(false)

        val btnSend = info_dia.findViewById<View>(R.id.btnSend) as AppCompatButton
        val textt = info_dia.findViewById<View>(R.id.textt) as AppCompatTextView
        val cv = info_dia.findViewById<View>(R.id.ok_card) as CardView
        val textView1 = info_dia.findViewById<View>(R.id.textView1) as AppCompatTextView
        textView1.visibility = View.GONE
        cv.setCardBackgroundColor(CalendarUtils.getThemeColor(this))
        textView1.setBackgroundColor(CalendarUtils.getThemeColor(this))
        btnSend.text = "Exit"
        textView1.visibility = View.VISIBLE
        textView1.text = "గమనిక"
        val sp = "\u0c08 Example \u0c2f\u0c3e\u0c2a\u0c4d \u0c32\u0c4b  \u0c2e\u0c47\u0c2e\u0c41 \u0c2a\u0c4d\u0c30\u0c1a\u0c41\u0c30\u0c3f\u0c02\u0c1a\u0c47 \u0c05\u0c28\u0c4d\u0c28\u0c3f \u0c2a\u0c4b\u0c38\u0c4d\u0c1f\u0c3f\u0c02\u0c17\u0c4d \u0c32\u0c41  \u0c2a\u0c3e\u0c20\u0c15\u0c41\u0c32\u0c15\u0c41 \u0c06\u0c2f\u0c3e \u0c30\u0c02\u0c17\u0c3e\u0c32\u0c32\u0c4b \u0c15\u0c47\u0c35\u0c32\u0c02 \u0c2a\u0c4d\u0c30\u0c3e\u0c25\u0c2e\u0c3f\u0c15 \u0c05\u0c35\u0c17\u0c3e\u0c39\u0c28 \u0c15\u0c32\u0c3f\u0c17\u0c3f\u0c02\u0c1a\u0c47\u0c02\u0c26\u0c41\u0c15\u0c41 \u0c2e\u0c3e\u0c24\u0c4d\u0c30\u0c2e\u0c47 \u0c07\u0c35\u0c4d\u0c35\u0c2c\u0c21\u0c41\u0c1a\u0c41\u0c28\u0c4d\u0c28\u0c3e\u0c2f\u0c3f. \u0c07\u0c02\u0c26\u0c41\u0c32\u0c4b \u0c2a\u0c4d\u0c30\u0c1a\u0c41\u0c30\u0c3f\u0c02\u0c1a\u0c47 \u0c1f\u0c3f\u0c2a\u0c4d\u0c38\u0c4d, \u0c06\u0c30\u0c4b\u0c17\u0c4d\u0c2f, \u0c06\u0c30\u0c4d\u0c25\u0c3f\u0c15, \u0c2a\u0c3e\u0c30\u0c2e\u0c3e\u0c30\u0c4d\u0c25\u0c3f\u0c15 \u0c2e\u0c4a\u0c26\u0c32\u0c48\u0c28 \u0c05\u0c28\u0c4d\u0c28\u0c3f \u0c35\u0c3f\u0c37\u0c2f\u0c3e\u0c32\u0c41 \u0c2e\u0c40\u0c30\u0c41 \u0c06\u0c1a\u0c30\u0c3f\u0c02\u0c1a\u0c26\u0c32\u0c1a\u0c41\u0c15\u0c4a\u0c28\u0c4d\u0c28\u0c1a\u0c4b \u0c06\u0c2f\u0c3e \u0c30\u0c02\u0c17\u0c3e\u0c32\u0c32\u0c4b \u0c28\u0c3f\u0c2a\u0c41\u0c23\u0c41\u0c32\u0c28\u0c41 \u0c38\u0c02\u0c2a\u0c4d\u0c30\u0c26\u0c3f\u0c02\u0c1a\u0c3f \u0c06\u0c1a\u0c30\u0c3f\u0c02\u0c1a \u0c2a\u0c4d\u0c30\u0c3e\u0c30\u0c4d\u0c27\u0c28. \u0c07\u0c02\u0c26\u0c41\u0c32\u0c4b \u0c2a\u0c4d\u0c30\u0c1a\u0c41\u0c30\u0c3f\u0c02\u0c1a\u0c47 \u0c35\u0c3f\u0c37\u0c2f\u0c3e\u0c32\u0c41 \u0c06\u0c2f\u0c3e \u0c30\u0c1a\u0c2f\u0c3f\u0c24\u0c32 \u0c35\u0c4d\u0c2f\u0c15\u0c4d\u0c24\u0c3f\u0c17\u0c24 \u0c05\u0c2d\u0c3f\u0c2a\u0c4d\u0c30\u0c3e\u0c2f\u0c3e\u0c32\u0c41. \u0c05\u0c35\u0c3f Example \u0c2f\u0c3e\u0c1c\u0c2e\u0c3e\u0c28\u0c4d\u0c2f\u0c2a\u0c41 \u0c05\u0c2d\u0c3f\u0c2a\u0c4d\u0c30\u0c3e\u0c2f\u0c3e\u0c32\u0c41 \u0c15\u0c3e\u0c35\u0c41 \u0c05\u0c28\u0c3f \u0c15\u0c42\u0c21\u0c3e \u0c17\u0c2e\u0c28\u0c3f\u0c02\u0c1a\u0c35\u0c32\u0c38\u0c3f\u0c28\u0c26\u0c3f\u0c17\u0c3e \u0c2e\u0c28\u0c35\u0c3f. \u0c2e\u0c47\u0c2e\u0c41 \u0c2a\u0c4d\u0c30\u0c1a\u0c41\u0c30\u0c3f\u0c02\u0c1a\u0c47 \u0c35\u0c3f\u0c37\u0c2f\u0c3e\u0c32\u0c32\u0c4b \u0c0f\u0c35\u0c48\u0c28\u0c3e \u0c05\u0c38\u0c02\u0c17\u0c24\u0c3e\u0c32\u0c41, \u0c24\u0c2a\u0c4d\u0c2a\u0c41\u0c32\u0c41, \u0c05\u0c38\u0c2e\u0c17\u0c4d\u0c30\u0c3e\u0c32\u0c41 \u0c2e\u0c4a\u0c26\u0c32\u0c48\u0c28\u0c35\u0c3f \u0c09\u0c28\u0c4d\u0c28\u0c1a\u0c4b \u0c35\u0c3e\u0c1f\u0c3f\u0c15\u0c3f \u0c2f\u0c3e\u0c1c\u0c2e\u0c3e\u0c28\u0c4d\u0c2f\u0c2e\u0c41 \u0c0e\u0c1f\u0c4d\u0c1f\u0c3f \u0c2c\u0c3e\u0c27\u0c4d\u0c2f\u0c24 \u0c35\u0c39\u0c3f\u0c02\u0c1a\u0c26\u0c41. \u0c35\u0c3e\u0c1f\u0c3f\u0c28\u0c3f \u0c2e\u0c3e \u0c26\u0c43\u0c37\u0c4d\u0c1f\u0c3f\u0c15\u0c3f \u0c24\u0c46\u0c1a\u0c4d\u0c1a\u0c3f\u0c28\u0c1a\u0c4b \u0c35\u0c3e\u0c1f\u0c3f\u0c28\u0c3f \u0c38\u0c35\u0c30\u0c3f\u0c02\u0c1a\u0c41\u0c15\u0c4a\u0c28\u0c17\u0c32\u0c2e\u0c28\u0c3f \u0c2e\u0c3e \u0c2e\u0c28\u0c35\u0c3f."
        textt.text = sp
        btnSend.setOnClickListener(MainDialogClickListener(info_dia, this, 4))
        info_dia.show()

    }

    fun startDataSync(str: String) {

        // This method never dismisses the dialog it shows.
        val dialog = CalendarUtils.showProgressDialog(this, "లోడ్ అవుతోంది... కొద్దిసేపు వేచి ఉండండి...", false)
        dialog.show()

        // Fails with a NullPointerException if the calling thread has no Looper. UiMessageHandler
        // is bound to this looper, so UrlFetchThread's results reach the caller's thread, normally
        // the UI thread.
        val looper = Looper.myLooper()!!
        val mainHandler = UiMessageHandler(this, looper)
        val myRunnable = UrlFetchThread(str, mainHandler, 0)
        myRunnable.start()
    }

    // Quotes a value as an SQL string literal, escaping embedded quotes
    private fun sqlText(value: String?): String = DatabaseUtils.sqlEscapeString(value.toString())

    /**
     * Moves staged notifications and notes from appSettings into myDB1, which must already be
     * initialized. Each source table is cleared only after its copy loop finishes. If an insert
     * throws, the following delete is not reached and the rows stay in appSettings.
     */
    fun markDataUpdate() {

        println("markdata_update ")

        // The join keeps only noti_cal rows that have a notify_mark entry with the same id, newest
        // uid first.
        val ns = appSettings!!.rawQuery("select a.*,b.* from noti_cal a,notify_mark b where a.id = b.id order by b.uid desc")
        if (ns.count != 0) {
            val nCount = ns.count
            for (i in 0 until nCount) {
                ns.moveToPosition(i)

                // Duplicates are detected by content, bm as title plus message, not by id. A
                // repeated pair is staged only once.
                val bcs = appSettings!!.rawQuery("select * from notify_saved where  title = " + sqlText(ns.getString(ns.getColumnIndexOrThrow("bm"))) + " and message = " + sqlText(ns.getString(ns.getColumnIndexOrThrow("message"))))
                if (bcs.count == 0) {
                    appSettings!!.execute("INSERT INTO notify_saved(id,title,message) values ('" + ns.getInt(ns.getColumnIndexOrThrow("id")) + "'," + sqlText(ns.getString(ns.getColumnIndexOrThrow("bm"))) + "," + sqlText(ns.getString(ns.getColumnIndexOrThrow("message"))) + ");")
                }
                bcs.close()
            }
        }
        // Every staged row is copied, including rows left from earlier runs, before the table is
        // cleared below.
        val nx = appSettings!!.rawQuery("select * from notify_saved")
        if (nx.count != 0) {

            val nxCount = nx.count
            for (j in 0 until nxCount) {
                nx.moveToPosition(j)
                println("markdata_update $j")
                myDB1.execSQL("INSERT INTO notify_saved(id,title,message) values ('" + nx.getInt(nx.getColumnIndexOrThrow("id")) + "'," + sqlText(nx.getString(nx.getColumnIndexOrThrow("title"))) + "," + sqlText(nx.getString(nx.getColumnIndexOrThrow("message"))) + ");")
            }
        }
        appSettings!!.execute("delete from notify_saved")


        // Columns are read by position 0 to 8, so the column order of notes in appSettings must
        // match the insert list below.
        val cnt = appSettings!!.rawQuery("select * from notes")
        if (cnt.count != 0) {

            val cnxCount = cnt.count
            for (k in 0 until cnxCount) {
                cnt.moveToPosition(k)
                println("markdata_update $k")
                myDB1.execSQL("INSERT INTO notes(id,des,date,time,day,month,year,isremaind,isclose) values ('" + cnt.getInt(0) + "'," + sqlText(cnt.getString(1)) + "," + sqlText(cnt.getString(2)) + "," + sqlText(cnt.getString(3)) + "," + sqlText(cnt.getString(4)) + "," + sqlText(cnt.getString(5)) + "," + sqlText(cnt.getString(6)) + "," + sqlText(cnt.getString(7)) + "," + sqlText(cnt.getString(8)) + ");")
            }
        }
        appSettings!!.execute("delete from notes")

    }


}
