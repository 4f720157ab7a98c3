package brinoria.matrimony_lib.Fragments

import android.app.Dialog
import android.database.Cursor
import android.database.DatabaseUtils
import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import com.brinoria.homam_services.activity.ActionClickListener
import brinoria.matrimony_lib.Activity.DialogViewClickRouter
import brinoria.matrimony_lib.R
import app.delegate.Util
import java.util.regex.Pattern

class Mat_See_full_view_fragment : Fragment() {

    private lateinit var pro_matching: TextView

    private var payment_dialog: Dialog? = null


    override fun onResume() {
        // Each flag is one-shot and is cleared as soon as it is read, so a reload happens once per
        // setting. "pay" takes precedence over "full_view_reload". When both are set, the reload
        // flag is left untouched and fires on a later resume.
        if (sp.getString(requireContext(), "pay") == "yes") {
            sp.putString(requireContext(), "pay", "")
            payment_dialog?.run {
                if (payment_dialog?.isShowing == true) {
                    payment_dialog?.dismiss()
                }
            }
            first_load()
        } else if (sp.getString(
                requireContext(),
                "full_view_reload"
            ) == "yes"
        ) {
            sp.putString(requireContext(), "full_view_reload", "")
            first_load()
        }

        // The action runs before its flag is cleared.
        if (sp.getString(requireContext(), "pay_interest") == "yes") {
            interest_fun()
            sp.putString(requireContext(), "pay_interest", "")
        }
        if (sp.getString(requireContext(), "pay_photo") == "yes") {
            photo_req_fun()
            sp.putString(requireContext(), "pay_photo", "")
        }
        // This check is independent of the ones above, so one resume can call first_load twice.
        if (sp.getString(
                requireContext(),
                "photo_reload"
            ) == "yes"
        ) {
            sp.putString(requireContext(), "photo_reload", "")
            first_load()
        }
        super.onResume()
    }

    fun pay_dia_log(str: String?) {
        val dialog =
            Dialog(requireContext(), android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth)
        dialog.setContentView(R.layout.mat_in_active)

        val msg = dialog.findViewById(R.id.message) as TextView
        val buContinue = dialog.findViewById(R.id.buttonContinue) as TextView
        val note_title = dialog.findViewById(R.id.note_title) as TextView

        val card_edit = dialog.findViewById(R.id.card_edit) as CardView
        card_edit.visibility = View.GONE

        note_title.text = resources.getString(R.string.alert)

        buContinue.text = resources.getString(R.string.ok)

        msg.text = str

        buContinue.setOnClickListener(DialogViewClickRouter(25, dialog))

        dialog.show()
    }

    fun pay_dia_log_offer(str: String?, occupation: String?, button_url: String, show: String) {
        val dialog =
            Dialog(requireContext(), android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth)
        dialog.setContentView(R.layout.mat_in_active)

        val msg = dialog.findViewById(R.id.message) as TextView
        val buContinue = dialog.findViewById(R.id.buttonContinue) as TextView
        val note_title = dialog.findViewById(R.id.note_title) as TextView

        val card_edit = dialog.findViewById(R.id.card_edit) as CardView
        card_edit.visibility = View.GONE

        note_title.text = resources.getString(R.string.alert)

        // Any value other than the three listed shows the choose-plan label. The raw show value is
        // still passed to the click listener.
        when (show) {
            "claim_plan" -> {
                buContinue.text = occupation
            }
            "no" -> {
                buContinue.text = resources.getString(R.string.ok)
            }
            "share" -> {
                buContinue.text = "SHARE NOW"
            }
            else -> {
                buContinue.setText(R.string.choose_plan)
            }
        }

        msg.text = str

        buContinue.setOnClickListener(ActionClickListener(show, dialog, button_url, this, 15))

        dialog.show()
    }


    fun porutham_check(user_rasi: String, user_nathi: String) {
        val value: String
        var rasi1: String
        var profile_sta: String
        // requireContext throws when the fragment is not attached, so the check returns early
        // instead of querying without a context.
        try {
            requireContext()
        } catch (e: Exception) {
            return
        }
        var c: Cursor = mydatabase.rawQuery(
            "select * from profile where userid='" + sp.getString(
                requireContext(),
                "user_id"
            ) + "'", null
        )

        var gender = ""
        if (c.count != 0) {
            gender = c.getString(c.getColumnIndexOrThrow("gender_id"))
        }
        c.close()

        var rasi = ""
        var star = ""

        c = mydatabase.rawQuery(
            "select rasi_id,natchathiram_id from profile_two where userid='" + sp.getString(
                requireContext(),
                "user_id"
            ) + "'", null
        )

        if (c.count != 0) {
            rasi = c.getString(c.getColumnIndexOrThrow("rasi_id"))
            star = c.getString(c.getColumnIndexOrThrow("natchathiram_id"))
        }
        c.close()


        // sqlEscapeString wraps the value in quotes and escapes embedded quotes, so an empty rasi
        // matches no row.
        var c1: Cursor = db.getQry("SELECT * FROM rasi WHERE id = " + DatabaseUtils.sqlEscapeString(rasi) + " ")

        profile_sta = ""
        if (c1.count != 0) {
            profile_sta = c1.getString(c1.getColumnIndexOrThrow("tamil"))
        }

        c = db.getQry("SELECT * FROM star WHERE id = " + DatabaseUtils.sqlEscapeString(star) + " ")

        rasi1 = ""
        if (c.count != 0) {
            rasi1 = c.getString(c.getColumnIndexOrThrow("tamil"))
        }

        // Values of one character or less after trimming count as missing and hide the matching
        // layout.
        val vvalue = user_rasi.trim { it <= ' ' }

        if (vvalue.length > 1) {
            val vvalue1 = profile_sta.trim { it <= ' ' }

            if (vvalue1.length > 1) {
                val vvalue2 = user_nathi.trim { it <= ' ' }

                if (vvalue2.length > 1) {
                    val vvalue3 = rasi1.trim { it <= ' ' }

                    if (vvalue3.length > 1) {
                        matching_lay.visibility = View.VISIBLE

                        // The input must contain " - " or indexing [1] throws. For example, "A -
                        // B" yields "B".
                        value = user_rasi.split(Pattern.compile(" - ").toRegex())
                            .toTypedArray()[1]

                        val star_value = user_nathi.split(Pattern.compile(" - ").toRegex())
                            .toTypedArray()[1]

                        var qry: Cursor? = null
                        // Gender decides which side is p and which is p1: for "1" the passed-in
                        // rasi and star come first, and for "2" the profile's own come first. Any
                        // other gender leaves qry null and hides the layout.
                        if (gender == "1") {
                            qry = db.getQry(
                                "SELECT p.id as id1, p1.id as id2 FROM rasi_star p, rasi_star p1 WHERE p.rasi = " + DatabaseUtils.sqlEscapeString(value) + " AND p.star = " + DatabaseUtils.sqlEscapeString(star_value) + " AND p1.rasi = " + DatabaseUtils.sqlEscapeString(profile_sta) + " AND p1.star = " + DatabaseUtils.sqlEscapeString(rasi1)
                            )
                        } else if (gender == "2") {
                            qry = db.getQry(
                                "SELECT p.id as id1, p1.id as id2 FROM rasi_star p, rasi_star p1 WHERE p.rasi = " + DatabaseUtils.sqlEscapeString(profile_sta) + " AND p.star = " + DatabaseUtils.sqlEscapeString(rasi1) + " AND p1.rasi = " + DatabaseUtils.sqlEscapeString(value) + " AND p1.star = " + DatabaseUtils.sqlEscapeString(star_value)
                            )
                        }

                        if (qry != null) {
                            if (qry.count != 0) {
                                // The lookup key joins both ids with a dot. For example, ids 3 and
                                // 7 give "3.7".
                                val mg = qry.getString(qry.getColumnIndexOrThrow("id1")) + "." + qry.getString(
                                    qry.getColumnIndexOrThrow("id2")
                                )

                                c1 = db.getQry("select  mark,title from porutham where nid = " + DatabaseUtils.sqlEscapeString(mg))

                                if (c1.count != 0) {
                                    c1.moveToFirst()
                                    val mark1 = c1.getString(1)
                                    val num = Util.stringOf(mark1)
                                    // Each digit of the mark is one porutham's score; the total is out of 12
                                    var addup = 0
                                    for (element in num) {
                                        val nums = element.toString()
                                        // This throws NumberFormatException if the mark holds any
                                        // non-digit character.
                                        addup += nums.toInt()
                                    }

                                    // For example, a mark of "101101110111" sums to 9 and shows
                                    // "9/12".
                                    pro_matching.text = "$addup/12"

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

}
