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

class Mat_Filter_full_view_fragment : Fragment() {
    private lateinit var pro_matching: TextView
    private var payment_dialog: Dialog? = null

    override fun onResume() {
        // Each flag is a one-shot signal, read when the screen comes back. Setting it to "" keeps
        // the action from repeating on the next resume.
        if (sp.getString(requireContext(), "pay") == "yes") {
            sp.putString(requireContext(), "pay", "")
            // A successful payment closes any payment dialog still open before the data reloads.
            if (payment_dialog != null && payment_dialog!!.isShowing) {
                payment_dialog!!.dismiss()
            }
            first_load()
        }

        if (sp.getString(requireContext(), "pay_interest") == "yes") {
            interest_fun()
            sp.putString(requireContext(), "pay_interest", "")
        }

        if (sp.getString(requireContext(), "pay_photo") == "yes") {
            photo_req_fun()
            sp.putString(requireContext(), "pay_photo", "")
        }

        if (sp.getString(requireContext(), "photo_reload") == "yes") {
            sp.putString(requireContext(), "photo_reload", "")
            first_load()
        }
        super.onResume()
    }

    fun pay_dia_log(msg: String?) {
        val pd = Dialog(requireContext(), android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth)
        pd.setContentView(R.layout.mat_in_active)
        val heading_ex = pd.findViewById<TextView>(R.id.message)
        val ok = pd.findViewById<TextView>(R.id.buttonContinue)
        val title = pd.findViewById<TextView>(R.id.note_title)
        // The edit card is hidden in both dialogs, so only the message and one button remain.
        val cardEdit: CardView = pd.findViewById(R.id.card_edit)
        cardEdit.visibility = View.GONE
        title.text = resources.getString(R.string.alert)
        ok.text = resources.getString(R.string.ok)
        heading_ex.text = msg
        ok.setOnClickListener(DialogViewClickRouter(12, pd))
        pd.show()
    }

    /**
     * The button label depends on show: "claim_plan" uses share_msg as its label, and unknown
     * values fall back to the choose-plan text. The same show value, with button_url, goes to the
     * click listener.
     */
    fun pay_dia_log_offer(msg: String?, share_msg: String?, button_url: String, show: String) {
        val pd = Dialog(requireContext(), android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth)
        pd.setContentView(R.layout.mat_in_active)
        val heading_ex = pd.findViewById<TextView>(R.id.message)
        val ok = pd.findViewById<TextView>(R.id.buttonContinue)
        val title = pd.findViewById<TextView>(R.id.note_title)
        val cardEdit: CardView = pd.findViewById(R.id.card_edit)
        cardEdit.visibility = View.GONE
        title.text = resources.getString(R.string.alert)
        when (show) {
            "no" -> ok.text = resources.getString(R.string.ok)
            "share" -> ok.text = "SHARE NOW"
            "claim_plan" -> ok.text = share_msg
            else -> ok.setText(R.string.choose_plan)
        }
        heading_ex.text = msg
        ok.setOnClickListener(ActionClickListener(show, pd, button_url, this, 11))
        pd.show()
    }

    fun porutham_check(rasi: String, star: String) {
        try {
            // requireContext() throws once the fragment is detached, so a late callback returns
            // here before touching the database or views.
            requireContext()
        } catch (ignored: Exception) {
            return
        }

        val gender: String
        val rasi_id: String
        val star_id: String
        val rasi_tamil: String
        var star_tamil = ""
        val c = mydatabase.rawQuery("select * from profile where userid='" + sp.getString(requireContext(), "user_id") + "'", null)
        if (c.count != 0) {
            c.moveToFirst()
            gender = c.getString(c.getColumnIndexOrThrow("gender_id"))
        } else {
            gender = ""
        }
        c.close()
        // An empty rasi_id or star_id finds no row below, which leaves rasi_tamil or star_tamil
        // empty and hides the matching.
        val c1 = mydatabase.rawQuery("select rasi_id,natchathiram_id from profile_two where userid='" + sp.getString(requireContext(), "user_id") + "'", null)
        if (c1.count != 0) {
            c1.moveToFirst()
            rasi_id = c1.getString(c1.getColumnIndexOrThrow("rasi_id"))
            star_id = c1.getString(c1.getColumnIndexOrThrow("natchathiram_id"))
        } else {
            rasi_id = ""
            star_id = ""
        }
        c1.close()
        val c4 = db.getQry("SELECT * FROM rasi WHERE id = " + DatabaseUtils.sqlEscapeString(rasi_id) + " ")
        if (c4.count != 0) {
            c4.moveToFirst()
            rasi_tamil = c4.getString(c4.getColumnIndexOrThrow("tamil"))
        } else {
            rasi_tamil = ""
        }
        val c5 = db.getQry("SELECT * FROM star WHERE id = " + DatabaseUtils.sqlEscapeString(star_id) + " ")
        if (c5.count != 0) {
            c5.moveToFirst()
            star_tamil = c5.getString(c5.getColumnIndexOrThrow("tamil"))
        }
        // Matching is shown only when both profiles have a rasi and a star
        if (rasi.trim { it <= ' ' }.length > 1) {
            // A value that is blank or one character long after trimming counts as missing.
            if (rasi_tamil.trim { it <= ' ' }.length > 1) {
                if (star.trim { it <= ' ' }.length > 1) {
                    if (star_tamil.trim { it <= ' ' }.length > 1) {
                        matching_lay.visibility = View.VISIBLE
                        // Keeps the part after the first " - ", so rasi must hold that separator;
                        // the same holds for star below.
                        val rasi1 = rasi.split(" - ".toRegex()).toTypedArray()
                        val r1 = rasi1[1]

                        val rasi2 = star.split(" - ".toRegex()).toTypedArray()
                        val r2 = rasi2[1]

                        val cd: Cursor?
                        if (gender == "1") {
                            cd = db.getQry("SELECT p.id as id1, p1.id as id2 FROM rasi_star p, rasi_star p1 WHERE p.rasi = " + DatabaseUtils.sqlEscapeString(r1) + " AND p.star = " + DatabaseUtils.sqlEscapeString(r2) + " AND p1.rasi = " + DatabaseUtils.sqlEscapeString(rasi_tamil) + " AND p1.star = " + DatabaseUtils.sqlEscapeString(star_tamil))
                        } else if (gender == "2") {
                            cd = db.getQry("SELECT p.id as id1, p1.id as id2 FROM rasi_star p, rasi_star p1 WHERE p.rasi = " + DatabaseUtils.sqlEscapeString(rasi_tamil) + " AND p.star = " + DatabaseUtils.sqlEscapeString(star_tamil) + " AND p1.rasi = " + DatabaseUtils.sqlEscapeString(r1) + " AND p1.star = " + DatabaseUtils.sqlEscapeString(r2))
                        } else {
                            cd = null
                        }
                        if (cd != null) {
                            if (cd.count != 0) {
                                cd.moveToFirst()
                                // The porutham key joins both ids with a dot; id1 5 and id2 17
                                // give nid "5.17".
                                val c_check = db.getQry("select  mark,title from porutham where nid = " + DatabaseUtils.sqlEscapeString(cd.getString(cd.getColumnIndexOrThrow("id1")) + "." + cd.getString(cd.getColumnIndexOrThrow("id2"))))
                                if (c_check.count != 0) {
                                    c_check.moveToFirst()
                                    // Mark is a digit string whose digits are summed out of 12;
                                    // "110101110111" gives 9 and shows "9/12". Any non-digit
                                    // character makes parseInt throw.
                                    val dbnum = c_check.getString(1).toString()
                                    var sum = 0
                                    for (i in 0 until dbnum.length) {
                                        val dbval = Character.toString(dbnum[i])
                                        sum = sum + Integer.parseInt(dbval)
                                    }
                                    pro_matching.text = "$sum/12"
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
