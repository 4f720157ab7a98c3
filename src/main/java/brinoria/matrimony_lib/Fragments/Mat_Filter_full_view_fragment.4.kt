package brinoria.matrimony_lib.Fragments

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import com.google.android.gms.internal.ads.fr0
import com.google.android.material.textfield.TextInputEditText
import lm.a_2
import brinoria.matrimony_lib.Activity.Mat_Match_List_New
import brinoria.matrimony_lib.Activity.Mat_Porutham_view
import brinoria.matrimony_lib.Activity.Mat_Porutham_view_telugu
import brinoria.matrimony_lib.Activity.Mat_Report_Profile
import brinoria.matrimony_lib.Mat_Utils
import brinoria.matrimony_lib.R

class Mat_Filter_full_view_fragment : Fragment() {
    private var pos: Int = 0

    private lateinit var pro_name: TextView
    private lateinit var pro_profile_id: TextView
    private lateinit var pro_star: TextView
    private lateinit var pro_rasi: TextView
    lateinit var notes: LinearLayout
    private lateinit var fav: TextView
    private var already_share = 0

    companion object {

        /**
         * pos goes into the arguments Bundle so it is kept when the fragment is recreated. It
         * indexes Mat_Match_List_New.get_filter_profiles.
         */
        fun newInstance(pos: Int): Mat_Filter_full_view_fragment {
            val frag = Mat_Filter_full_view_fragment()
            val bundle = Bundle()
            bundle.putInt("pos", pos)
            frag.arguments = bundle
            return frag
        }
    }

    private fun intialize_variyable() {

        btn_porutham.setOnClickListener {
            // An empty what_lang opens Mat_Porutham_view and "Telugu" opens the Telugu view. Any
            // other value does nothing.
            if (sp!!.getString(requireContext(), "what_lang") == "") {
                val i = Intent(requireContext(), Mat_Porutham_view::class.java)
                i.putExtra("name_str", pro_name.text)
                i.putExtra("rasi_str", pro_rasi.text)
                // Concatenating with "" stores a String extra, while name_str and rasi_str keep
                // the TextView's CharSequence.
                i.putExtra("star_str", "" + pro_star.text)
                startActivity(i)

            } else if (sp!!.getString(requireContext(), "what_lang") == "Telugu") {
                val i = Intent(requireContext(), Mat_Porutham_view_telugu::class.java)
                i.putExtra("name_str", pro_name.text)
                i.putExtra("rasi_str", pro_rasi.text)
                i.putExtra("star_str", "" + pro_star.text)
                startActivity(i)
            }
        }
        line_report.setOnClickListener {
            if (Mat_Utils.isNetworkAvailable(requireContext())) {
                val i = Intent(requireContext(), Mat_Report_Profile::class.java)
                // pos must still be a valid index into Mat_Match_List_New.get_filter_profiles when
                // this is tapped.
                i.putExtra("id", Mat_Match_List_New.get_filter_profiles[pos].id)
                i.putExtra("name", Mat_Match_List_New.get_filter_profiles[pos].viewName)
                i.putExtra("pro_id", "" + pro_profile_id.text)
                startActivity(i)
            } else {
                a_2.e(requireContext(), R.string.internet_toast).show()
            }
        }
        notes.setOnClickListener {
            val note_dialog = Dialog(requireContext())
            note_dialog.setContentView(R.layout.mat_in_active)
            // Closes only through its buttons, not by tapping outside.
            note_dialog.setCanceledOnTouchOutside(false)
            val message = note_dialog.findViewById<TextView>(R.id.message)
            // In the notes dialog buttonedit_one only dismisses.
            val edit_card = note_dialog.findViewById<View>(R.id.buttonedit_one) as TextView
            val note_title = note_dialog.findViewById<View>(R.id.note_title) as TextView
            val card_close = note_dialog.findViewById<View>(R.id.card_close) as CardView
            note_title.setText(R.string.notes)
            edit_card.setOnClickListener {
                note_dialog.dismiss()
            }
            message.text = note_message
            val close = note_dialog.findViewById<TextView>(R.id.buttonContinue)
            // buttonContinue is relabelled Edit and opens a second dialog for changing the note.
            close.setText(R.string.edit)
            close.setOnClickListener {
                note_dialog.dismiss()
                val also = Dialog(requireContext())
                also.setContentView(R.layout.mat_fav_notes)
                also.setCanceledOnTouchOutside(false)
                val save = also.findViewById<TextView>(R.id.buttonContinue)
                val cancel = also.findViewById<TextView>(R.id.buttonedit_one)
                // Here card_close is the note's text field and shadows the close card of the first
                // dialog.
                val card_close = also.findViewById<View>(R.id.edt_about) as TextInputEditText
                card_close.setHint(R.string.write_note)
                card_close.setText(note_message)
                // Puts the cursor after the existing note so typing appends to it.
                card_close.setSelection(note_message.length)
                cancel.setOnClickListener {
                    also.dismiss()
                }
                save.setOnClickListener {

                    // trims characters <= ' ' from both ends to check that the note is not blank
                    val packageDetails_modal = card_close.text.toString()
                    var flag = true
                    // Trims characters <= ' ' from both ends by index. For "  ab " the start index
                    // stops at 2 on 'a' and the end index drops from 4 to 3, giving a length of 3
                    // - 2 + 1 = 2.
                    var ctrCharsCount = packageDetails_modal!!.length - 1
                    var i: Int
                    i = 0
                    while (i <= ctrCharsCount) {
                        var ctrSpace = packageDetails_modal[if (!flag) ctrCharsCount else i] <= ' '
                        if (!flag) {
                            if (!ctrSpace) {
                                break
                            } else {
                                --ctrCharsCount
                            }
                        } else if (ctrSpace) {
                            ++i
                        } else {
                            flag = false
                        }
                    }
                    // This is 0 for an empty or all-blank note. For "" it is -1 - 0 + 1, and for "
                    // " it is 2 - 3 + 1. Either way the enter_note toast is shown.
                    val charSequence = ctrCharsCount - i + 1
                    if (charSequence != 0) {
                        if (Mat_Utils.isNetworkAvailable(requireContext())) {
                            // The untrimmed text is sent; the trimmed length only decides whether
                            // anything is sent.
                            Mat_Match_List_New.fav_interest(
                                requireContext(),
                                "favorite",
                                "fid",
                                Mat_Match_List_New.get_filter_profiles[pos].id!!,
                                card_close.text.toString(),
                                object : Mat_Match_List_New.prof_interface {
                                    override fun prof_success_callback(pos: String) {
                                        also.dismiss()
                                    }
                                })
                        } else {
                            a_2.e(
                                requireContext(),
                                R.string.internet_toast
                            ).show()
                        }

                    } else {
                        a_2.e(requireContext(), R.string.enter_note).show()
                    }
                }
                also.show()
            }
            note_dialog.show()
        }
        line_fav.setOnClickListener {
            if (Mat_Utils.isNetworkAvailable(requireContext())) {
                // Both favourite views are disabled together so a second tap cannot start another
                // request. They are re-enabled by No, by cancelling the dialog, or by a success
                // callback.
                fav.isClickable = false
                line_fav.isClickable = false
                // A tag of "1" marks the profile as a favourite. It is changed only after the
                // server callback succeeds.
                if (fav.tag == "1") {

                    // asks before removing the profile from favourites
                    val fr = fr0(requireContext())
                    fr.m(resources.getString(R.string.do_unfav))
                    fr.s(
                        resources.getString(R.string.no),
                        DialogInterface.OnClickListener { _, _ ->
                            fav.isClickable = true
                            line_fav.isClickable = true
                        }
                    )
                    fr.p(
                        resources.getString(R.string.yes),
                        DialogInterface.OnClickListener { _, _ ->
                            Mat_Match_List_New.fav_interest(
                                requireContext(),
                                "unfavorite",
                                "fid",
                                Mat_Match_List_New.get_filter_profiles[pos].id!!,
                                "",
                                object : Mat_Match_List_New.prof_interface {
                                    override fun prof_success_callback(pos: String) {
                                        // The callback's pos parameter shadows the fragment's pos
                                        // field.
                                        fav.tag = "0"
                                        fav.isClickable = true
                                        line_fav.isClickable = true
                                    }
                                })
                        }
                    )
                    fr.q(object : DialogInterface.OnCancelListener {
                        override fun onCancel(dialog: DialogInterface) {
                            fav.isClickable = true
                            line_fav.isClickable = true
                        }
                    })
                    fr.h().show()

                } else {
                    if (Mat_Utils.isNetworkAvailable(requireContext())) {
                        Mat_Match_List_New.fav_interest(
                            requireContext(),
                            "favorite",
                            "fid",
                            Mat_Match_List_New.get_filter_profiles[pos].id!!,
                            "",
                            object : Mat_Match_List_New.prof_interface {
                                override fun prof_success_callback(pos: String) {
                                    fav.tag = "1"
                                    fav.isClickable = true
                                    line_fav.isClickable = true
                                }
                            })
                    } else {
                        a_2.e(
                            requireContext(),
                            R.string.internet_toast
                        ).show()
                    }
                }
            } else {
                a_2.e(requireContext(), R.string.internet_toast).show()
            }
        }
        // This repeats the line_fav handler; change both together so they keep the same state
        // rules.
        fav.setOnClickListener {
            if (Mat_Utils.isNetworkAvailable(requireContext())) {
                fav.isClickable = false
                line_fav.isClickable = false
                if (fav.tag == "1") {

                    // asks before removing the profile from favourites
                    val fr = fr0(requireContext())
                    fr.m(resources.getString(R.string.do_unfav))
                    fr.s(
                        resources.getString(R.string.no),
                        DialogInterface.OnClickListener { _, _ ->
                            fav.isClickable = true
                            line_fav.isClickable = true
                        }
                    )
                    fr.p(
                        resources.getString(R.string.yes),
                        DialogInterface.OnClickListener { _, _ ->
                            Mat_Match_List_New.fav_interest(
                                requireContext(),
                                "unfavorite",
                                "fid",
                                Mat_Match_List_New.get_filter_profiles[pos].id!!,
                                "",
                                object : Mat_Match_List_New.prof_interface {
                                    override fun prof_success_callback(pos: String) {
                                        fav.tag = "0"
                                        fav.isClickable = true
                                        line_fav.isClickable = true
                                    }
                                })
                        }
                    )
                    fr.q(object : DialogInterface.OnCancelListener {
                        override fun onCancel(dialog: DialogInterface) {
                            fav.isClickable = true
                            line_fav.isClickable = true
                        }
                    })
                    fr.h().show()

                } else {
                    if (Mat_Utils.isNetworkAvailable(requireContext())) {
                        Mat_Match_List_New.fav_interest(
                            requireContext(),
                            "favorite",
                            "fid",
                            Mat_Match_List_New.get_filter_profiles[pos].id!!,
                            "",
                            object : Mat_Match_List_New.prof_interface {
                                override fun prof_success_callback(pos: String) {
                                    fav.tag = "1"
                                    fav.isClickable = true
                                    line_fav.isClickable = true
                                }
                            })
                    } else {
                        a_2.e(
                            requireContext(),
                            R.string.internet_toast
                        ).show()
                    }
                }
            } else {
                a_2.e(requireContext(), R.string.internet_toast).show()
            }
        }
        // Reloads through first_load only when a network is available.
        refresh.setOnClickListener {
            if (Mat_Utils.isNetworkAvailable(requireContext())) {
                first_load()
            } else {
                a_2.e(requireContext(), R.string.internet_toast).show()
            }

        }
        btn_block.setOnClickListener {
            if (Mat_Utils.isNetworkAvailable(requireContext())) {
                block()
            } else {
                a_2.e(requireContext(), R.string.internet_toast).show()
            }
        }

    }

    /**
     * AndroidX requires registerForActivityResult before the fragment is started, so the launcher
     * is registered in a property initializer.
     */
    private val mLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // already_share is set before delete_account runs; nothing happens unless the
                // result is RESULT_OK.
                already_share = 1
                delete_account("")
            }
        }


    private val mPermissionResult =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                // Runs only when the permission is granted; a denial does nothing.
                down_jathagam()
            }
        }
}
