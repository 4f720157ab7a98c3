package brinoria.matrimony_lib.Activity

import android.app.Dialog
import android.content.Intent
import android.database.Cursor
import android.database.DatabaseUtils
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import com.google.firebase.analytics.FirebaseAnalytics
import lm.ToastHelper
import brinoria.matrimony_lib.Mat_Utils
import brinoria.matrimony_lib.R

class Mat_Intrest_Activity : AppCompatActivity() {

    lateinit var pro_matching : TextView

    lateinit var pro_mobile : TextView

    lateinit var pro_profile_id : TextView

    lateinit var pro_alter_mobile : TextView

    lateinit var pro_maritai_status : TextView

    lateinit var mobile_show : TextView


    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        val id = item.itemId
        if (id == R.id.action_dont_show) {
            if (Mat_Utils.isNetworkAvailable(this)) {
                dontshow()
            } else {
                ToastHelper.makeResToastAlt(this, R.string.internet_toast).show()
            }
        } else if (id == R.id.action_block) {
            if (Mat_Utils.isNetworkAvailable(this)) {
                block()
            } else {
                ToastHelper.makeResToastAlt(this, R.string.internet_toast).show()
            }
        } else if (id == R.id.action_report) {
            if (Mat_Utils.isNetworkAvailable(this)) {
                val i5 = Intent(this, Mat_Report_Profile::class.java)
                i5.putExtra("id", "" + user_id)
                i5.putExtra("name", "" + titile.text)
                i5.putExtra("pro_id", pro_profile_id.text.toString())
                startActivity(i5)
            } else {
                ToastHelper.makeResToastAlt(this, R.string.internet_toast).show()
            }
        } else if (id == R.id.action_report1) {
            if (
                Mat_Utils.isNetworkAvailable(this)
            ) {
                Mat_Utils.loadUrlInWebViewprivacy(
                    Mat_Utils.URL_FQA + "langID="
                            + sp.getString(this, "mat_lang"), this
                );


            } else {
                ToastHelper.makeResToastAlt(this, R.string.internet_toast).show()
            }
        } else if (id == R.id.action_block1) {
            // Calling is not offered in the "how_to" flow or on the user's own profile.
            if (via != "how_to" && user_id != sp.getString(this, "user_id")) {
                // The label "Show" means the number is still hidden; the marital status tag "1"
                // chooses the confirm dialog over back_dia.
                if (pro_mobile.text.toString() == "Show") {
                    if (Mat_Utils.isNetworkAvailable(this)) {
                        if (pro_maritai_status.tag == "1") {
                            confirm_dia("")
                        } else {
                            back_dia("")
                        }
                    } else {
                        ToastHelper.makeResToastAlt(this, R.string.internet_toast).show()
                    }
                } else if (mobile_show.text.toString() == "CALL" || mobile_show.text.toString() == "அழைக்க" || mobile_show.text.toString() == "కాల్ చేయండి") {
                    // Calls go through only when call_time is "1"; otherwise the server message is
                    // shown in a dialog.
                    if (call_time == "1") {
                        // An alternate number, when present, is passed after a comma together with
                        // the main number.
                        if (pro_alter_mobile.text.toString().equals("")) {
                            Mat_Utils.call_number(pro_mobile.text.toString(), this)
                        } else {
                            Mat_Utils.call_number(
                                pro_mobile.text.toString() + "," + pro_alter_mobile.text.toString(),
                                this
                            )
                        }
                    } else {
                        pay_dia_log(call_time_message)
                    }

                }
            }
        }
        // Every item is reported as handled, including unknown ids, and super is never called.
        return true
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Clearing first keeps items from being added twice when the menu is built again.
        menu.clear()
        menuInflater.inflate(R.menu.fragment_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onResume() {

        // Each flag is cleared once handled, so later resumes do not repeat the reload, interest
        // or photo request.
        if (sp.getString(this, "pay") == "yes") {
            sp.putString(this, "pay", "");
            first_load();
        }
        val mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)

        Mat_Utils.Fire_base_Analatics(mFirebaseAnalytics, "Interested/Search by Id Screen")


        if (sp.getString(this, "pay_interest") == "yes") {
            interest_fun()

            sp.putString(this, "pay_interest", "");
        }

        if (sp.getString(this, "pay_photo") == "yes") {
            photo_req_fun()
            sp.putString(this, "pay_photo", "");
        }
        if (sp.getString(this, "photo_reload") == "yes") {
            sp.putString(this, "photo_reload", "");
            first_load()
        }

        super.onResume()
    }


    fun pay_dia_log(message: String) {
        val dialog: Dialog
        // The MinWidth dialog theme keeps this alert from shrinking to the width of its text.
        dialog = Dialog(this@Mat_Intrest_Activity, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth)
        dialog.setContentView(R.layout.mat_in_active)
        val in_message =
            dialog.findViewById<TextView>(R.id.message)
        val continue_ = dialog.findViewById<TextView>(R.id.buttonContinue)

        val note_title = dialog.findViewById<TextView>(R.id.note_title)
        dialog.findViewById<CardView>(R.id.card_edit).visibility = View.GONE

        note_title.setText(resources.getString(R.string.alert))
        continue_.setText(resources.getString(R.string.ok))
        in_message.text = message

        continue_.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    fun pay_dia_log_offer(
        message: String, claim_plan: String, button_url: String, show: String,
    ) {
        val dialog: Dialog
        dialog = Dialog(
            this@Mat_Intrest_Activity,
            android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth
        )
        dialog.setContentView(R.layout.mat_in_active)
        val in_message =
            dialog.findViewById<TextView>(R.id.message)
        val continue_ = dialog.findViewById<TextView>(R.id.buttonContinue)

        val note_title = dialog.findViewById<TextView>(R.id.note_title)
        dialog.findViewById<CardView>(R.id.card_edit).visibility = View.GONE


        note_title.setText(resources.getString(R.string.alert))


        // show picks the button label; only "share" goes to the share path, and every other value,
        // "no" included, goes to ActionClick with button_url.
        when (show) {
            "claim_plan" -> {
                continue_.text = claim_plan
            }
            "no" -> {
                continue_.text = resources.getString(R.string.ok)
            }
            "share" -> {
                continue_.text = "SHARE NOW"
            }
            else -> {
                continue_.setText(R.string.choose_plan)
            }
        }



        in_message.text = message

        continue_.setOnClickListener {
            if (show == "share") {
                ShareAppWhatsapp(button_url)


            } else {
                ActionClick(show, this, dialog, button_url);
            }
        }

        dialog.show()
    }

    fun porutham_check(rasi: String, star: String) {

        var qry: Cursor? = null

        val mCount =
            mydatabase.rawQuery(
                "select * from profile where userid=?",
                arrayOf(sp.getString(this, "user_id"))
            )
        val mCount_value = mCount.count
        var chose_gender = ""



        // With no profile row, chose_gender stays "" and no match query is built further down.
        if (mCount_value != 0) {
            mCount.moveToFirst()
            chose_gender =
                mCount.getString(mCount.getColumnIndexOrThrow("gender_id"))
        }
        mCount.close()


        val c1 =
            mydatabase.rawQuery(
                "select rasi_id,natchathiram_id from profile_two where userid=?",
                arrayOf(sp.getString(this, "user_id"))
            )

        var selected_rasi_id = ""
        var selected_natchathiram_id = ""
        if (c1.count != 0) {
            c1.moveToFirst()
            selected_rasi_id =
                c1.getString(c1.getColumnIndexOrThrow("rasi_id"))
            selected_natchathiram_id =
                c1.getString(c1.getColumnIndexOrThrow("natchathiram_id"))
        }
        c1.close()


        // sqlEscapeString quotes the id, so it is matched as a string literal and cannot break the
        // query text.
        val rasi_query = "SELECT * FROM rasi WHERE id = " + DatabaseUtils.sqlEscapeString(selected_rasi_id) + " "


        val c4 = db.getQry(rasi_query)

        var rasi_tamil = ""
        if (c4.count != 0) {
            c4.moveToFirst()
            rasi_tamil = c4.getString(c4.getColumnIndexOrThrow("tamil"))
        }


        val star_query = "SELECT * FROM star WHERE id = " + DatabaseUtils.sqlEscapeString(selected_natchathiram_id) + " "


        val c5 = db.getQry(star_query)

        var star_tamil = ""
        if (c5.count != 0) {
            c5.moveToFirst()
            star_tamil = c5.getString(c5.getColumnIndexOrThrow("tamil"))
        }

        // Hides the matching row when any of the four values is empty or one character after
        // trimming, so the split and queries below only run with all four present.
        if (rasi.trim { it <= ' ' }.length <= 1) {
            matching_lay.visibility = View.GONE

        } else if (rasi_tamil.trim { it <= ' ' }.length <= 1) {
            matching_lay.visibility = View.GONE


        } else if (star.trim { it <= ' ' }.length <= 1) {
            matching_lay.visibility = View.GONE


        } else if (star_tamil.trim { it <= ' ' }.length <= 1) {
            matching_lay.visibility = View.GONE


        } else {



            matching_lay.visibility = View.VISIBLE

            // Expects rasi in the form "A - B" and keeps only the part after " - "; "A - B" gives
            // "B". With no " - " this index throws instead of hiding the row.
            val rasi_length = rasi.split(" - ".toRegex()).toTypedArray()[1]

            val star_length = star.split(" - ".toRegex()).toTypedArray()[1]


            // The pair order depends on the user's gender: for "1" the passed rasi/star are id1
            // and the user's own are id2, for "2" it is the reverse. Any other value, including ""
            // when no profile row exists, leaves qry null and hides the row.
            if (chose_gender == "1") {

                qry = db.getQry(
                    "SELECT p.id as id1, p1.id as id2 FROM rasi_star p, rasi_star p1 WHERE p.rasi = " + DatabaseUtils.sqlEscapeString(rasi_length) + " AND p.star = " + DatabaseUtils.sqlEscapeString(star_length) + " " +
                            "AND p1.rasi = " + DatabaseUtils.sqlEscapeString(rasi_tamil) + " AND p1.star = " + DatabaseUtils.sqlEscapeString(star_tamil)
                )


            } else if (chose_gender == "2") {
                qry = db.getQry(
                    "SELECT p.id as id1, p1.id as id2 FROM rasi_star p, rasi_star p1 WHERE p.rasi = " + DatabaseUtils.sqlEscapeString(rasi_tamil) + " AND p.star = " + DatabaseUtils.sqlEscapeString(star_tamil) + " " +
                            "AND p1.rasi = " + DatabaseUtils.sqlEscapeString(rasi_length) + " AND p1.star = " + DatabaseUtils.sqlEscapeString(star_length)
                )

            }

            if (qry != null) {

                if (qry.count != 0) {

                    qry.moveToFirst()
                    // The porutham key is both ids joined by a dot, so ids 5 and 12 give "5.12";
                    // swapping id1 and id2 would look up a different row.
                    val jeeva_qry =
                        "select  mark,title from porutham where nid = " + DatabaseUtils.sqlEscapeString(
                            qry.getString(qry.getColumnIndexOrThrow("id1")) + "." +
                                    qry.getString(qry.getColumnIndexOrThrow("id2"))
                        )


                    val jeeva_cursor = db.getQry(jeeva_qry)


                    if (jeeva_cursor.count != 0) {

                        jeeva_cursor.moveToFirst()
                        val index_mark =
                            jeeva_cursor.getString(1).toString()

                        val str = index_mark

                        // Each character is a single-digit mark; their sum is shown out of 12
                        var aq = 0
                        for (s in str) {
                            aq += Integer.parseInt(java.lang.Character.toString(s))
                        }

                        pro_matching.text = "$aq" + "/12"

                    }
                } else {
                    matching_lay.visibility = View.GONE


                }
            } else {
                matching_lay.visibility = View.GONE


            }
        }
    }

}
