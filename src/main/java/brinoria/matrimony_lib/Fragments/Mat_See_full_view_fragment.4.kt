package brinoria.matrimony_lib.Fragments

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import com.google.android.gms.internal.ads.fr0
import com.google.android.material.textfield.TextInputEditText
import lm.ToastHelper
import brinoria.matrimony_lib.Activity.Mat_Match_List_New
import brinoria.matrimony_lib.Activity.Mat_Porutham_view
import brinoria.matrimony_lib.Activity.Mat_Porutham_view_telugu
import brinoria.matrimony_lib.Activity.Mat_Report_Profile
import brinoria.matrimony_lib.Mat_Utils
import brinoria.matrimony_lib.R

class Mat_See_full_view_fragment : Fragment() {

    /**
     * Index into Mat_See_profile.get_see_profiles; a value outside that list throws on every
     * profile lookup below.
     */
    private var pos: Int = 0
    /**
     * Set to 1 by a successful launcher result.
     */
    private var already_share: Int = 0

    private lateinit var pro_name: TextView
    private lateinit var pro_rasi: TextView
    private lateinit var pro_star: TextView
    private lateinit var pro_profile_id: TextView
    private lateinit var fav: TextView
    lateinit var notes: LinearLayout
    companion object{
        /**
         * The position goes into the arguments Bundle, which the framework restores when the
         * fragment is recreated.
         */
        fun newInstance(pos: Int): Mat_See_full_view_fragment{
            val frag = Mat_See_full_view_fragment()
            val args = Bundle()
            args.putInt("pos", pos)
            frag.arguments = args
            return frag
        }
        private fun onReportClick(fragment: Mat_See_full_view_fragment, it: View?) {
            if (Mat_Utils.isNetworkAvailable(fragment.requireContext())) {

                val intent = Intent(fragment.requireContext(), Mat_Report_Profile::class.java)
                // String concatenation turns a null id into the text "null" instead of throwing.
                intent.putExtra("id", "" + Mat_See_profile.get_see_profiles[fragment.pos].id)
                intent.putExtra("name", Mat_See_profile.get_see_profiles[fragment.pos].viewName)
                // The profile id comes from the displayed text, not from the profile list.
                intent.putExtra("pro_id", "" + fragment.pro_profile_id.text)

                fragment.startActivity(intent)


            } else {

                ToastHelper.makeResToastAlt(
                    fragment.requireContext(), R.string.internet_toast
                ).show()
            }
        }
        private fun onNotesClick(fragment: Mat_See_full_view_fragment, it: View?) {
            val dialog = Dialog(fragment.requireContext())
            dialog.setContentView(R.layout.mat_in_active)
            // Outside taps do not close the dialog; its own buttons close it.
            dialog.setCanceledOnTouchOutside(false)
            val message = dialog.findViewById<TextView>(R.id.message)
            val buttonedit_one = dialog.findViewById<TextView>(R.id.buttonedit_one)
            val title = dialog.findViewById<TextView>(R.id.note_title)
            val card_close: CardView = dialog.findViewById(R.id.card_close)
            title.setText(R.string.notes)
            buttonedit_one.setOnClickListener { view ->
                onNotesCloseClick(dialog, view)
            }
            message.text = fragment.note_message
            val buttonContinue = dialog.findViewById<TextView>(R.id.buttonContinue)
            buttonContinue.setText(R.string.edit)
            buttonContinue.setOnClickListener { view ->
                onNotesEditClick(dialog, fragment, view)
            }
            dialog.show()
        }
        private fun onNotesCloseClick(confirm: Dialog, view: View?) {
            confirm.dismiss()
        }
        private fun onNotesEditClick(
            confirm: Dialog,
            fragment: Mat_See_full_view_fragment,
            it: View?
        ) {
            // The notes dialog is dismissed before the edit dialog is created, so only one of them
            // is showing.
            confirm.dismiss()
            val dialog = Dialog(fragment.requireContext())
            dialog.setContentView(R.layout.mat_fav_notes)
            dialog.setCanceledOnTouchOutside(false)
            val buttonContinue = dialog.findViewById<TextView>(R.id.buttonContinue)
            val buttonedit_one = dialog.findViewById<TextView>(R.id.buttonedit_one)
            val gen: TextInputEditText = dialog.findViewById(R.id.edt_about)
            gen.setHint(R.string.write_note)
            gen.setText(fragment.note_message)
            // Puts the cursor after the existing note so typing continues at the end.
            gen.setSelection(fragment.note_message.length)
            buttonedit_one.setOnClickListener { view ->
                onNoteEditCloseClick(dialog, view)
            }
            buttonContinue.setOnClickListener { view ->
                onNoteSaveClick(gen, fragment, dialog, view)
            }
            dialog.show()
        }
        private fun onNoteEditCloseClick(
            confirm1: Dialog,
            view: View?
        ) {

            confirm1.dismiss()
        }
        // Saves the typed note with the favourite request; a blank note is refused
        private fun onNoteSaveClick(
            gen: TextInputEditText,
            fragment: Mat_See_full_view_fragment,
            confirm1: Dialog,
            view: View?
        ) {

            val gen_n_array = gen.text.toString()


            // The trim drops every char up to and including a space, control chars among them. A
            // note of only spaces or newlines counts as blank and is refused.
            if (gen_n_array.trim { it <= ' ' }.isEmpty()) {

                ToastHelper.makeResToastAlt(
                    fragment.requireContext(), R.string.enter_note
                ).show()
            } else {

                if (Mat_Utils.isNetworkAvailable(fragment.requireContext())) {

                    Mat_Match_List_New.fav_interest(
                        fragment.requireContext(), "favorite", "fid",
                        Mat_See_profile.get_see_profiles[fragment.pos].id!!,
                        gen.text.toString(),
                        NoteSaveCallback(
                            fragment,
                            gen,
                            confirm1
                        )
                    )
                } else {

                    ToastHelper.makeResToastAlt(
                        fragment.requireContext(), R.string.internet_toast
                    ).show()
                }
            }

        }
        private fun onFavClick(fragment: Mat_See_full_view_fragment, it: View?) {
            if (Mat_Utils.isNetworkAvailable(fragment.requireContext())) {
                // Both favourite controls are disabled before any dialog or request so repeated
                // taps cannot send a second request while one is pending. The "No" handler turns
                // them back on.
                fragment.fav.isClickable = false
                fragment.line_fav.isClickable = false
                // A tag of "1" means the profile is already a favourite. Removing it needs a
                // confirmation and sends "unfavorite"; otherwise "favorite" is sent at once with
                // an empty note.
                if (fragment.fav.tag == "1") {
                    val builder1 = fr0(fragment.requireContext())
                    builder1.m(fragment.resources.getString(R.string.do_unfav))
                    builder1.s(
                        fragment.resources.getString(R.string.no),
                        DialogInterface.OnClickListener { dialog, which ->
                            onFavNoClick(fragment, dialog, which)
                        }
                    )
                    builder1.p(
                        fragment.resources.getString(R.string.yes),
                        DialogInterface.OnClickListener { dialog, which ->
                            onFavYesClick(fragment, dialog, which)
                        }
                    )
                    builder1.q(FavCancelListener(fragment))
                    builder1.h().show()
                } else {
                    if (Mat_Utils.isNetworkAvailable(fragment.requireContext())) {

                        Mat_Match_List_New.fav_interest(
                            fragment.requireContext(), "favorite", "fid",
                            Mat_See_profile.get_see_profiles[fragment.pos].id!!, "",
                            FavAddCallback(fragment)
                        )

                    } else {

                        ToastHelper.makeResToastAlt(
                            fragment.requireContext(), R.string.internet_toast
                        ).show()
                    }
                }


            } else {

                ToastHelper.makeResToastAlt(
                    fragment.requireContext(), R.string.internet_toast
                ).show()
            }
        }
        private fun onFavNoClick(
            fragment: Mat_See_full_view_fragment,
            dialog: DialogInterface,
            which: Int
        ) {
            fragment.fav.isClickable = true
            fragment.line_fav.isClickable = true
        }
        private fun onFavYesClick(
            fragment: Mat_See_full_view_fragment,
            dialog: DialogInterface,
            which: Int
        ) {
            Mat_Match_List_New.fav_interest(
                fragment.requireContext(), "unfavorite", "fid",
                Mat_See_profile.get_see_profiles[fragment.pos].id!!, "",
                FavRemoveCallback(fragment)
            )
        }
        private fun onFavLineClick(fragment: Mat_See_full_view_fragment, it: View?) {
            if (Mat_Utils.isNetworkAvailable(fragment.requireContext())) {
                fragment.fav.isClickable = false
                fragment.line_fav.isClickable = false
                // Same flow as onFavClick, but results go to the FavLine* callbacks instead of the
                // Fav* ones.
                if (fragment.fav.tag == "1") {
                    val builder1 = fr0(fragment.requireContext())
                    builder1.m(fragment.resources.getString(R.string.do_unfav))
                    builder1.s(
                        fragment.resources.getString(R.string.no),
                        DialogInterface.OnClickListener { dialog, which ->
                            onFavLineNoClick(fragment, dialog, which)
                        }
                    )
                    builder1.p(
                        fragment.resources.getString(R.string.yes),
                        DialogInterface.OnClickListener { dialog, which ->
                            onFavLineYesClick(fragment, dialog, which)
                        }
                    )
                    builder1.q(FavLineCancelListener(fragment))
                    builder1.h().show()
                } else {
                    if (Mat_Utils.isNetworkAvailable(fragment.requireContext())) {

                        Mat_Match_List_New.fav_interest(
                            fragment.requireContext(), "favorite", "fid",
                            Mat_See_profile.get_see_profiles[fragment.pos].id!!, "",
                            FavLineAddCallback(fragment)
                        )

                    } else {

                        ToastHelper.makeResToastAlt(
                            fragment.requireContext(), R.string.internet_toast
                        ).show()
                    }
                }


            } else {

                ToastHelper.makeResToastAlt(
                    fragment.requireContext(), R.string.internet_toast
                ).show()
            }
        }
        private fun onFavLineNoClick(
            fragment: Mat_See_full_view_fragment,
            dialog: DialogInterface,
            which: Int
        ) {
            fragment.fav.isClickable = true
            fragment.line_fav.isClickable = true
        }
        private fun onFavLineYesClick(
            fragment: Mat_See_full_view_fragment,
            dialog: DialogInterface,
            which: Int
        ) {
            Mat_Match_List_New.fav_interest(
                fragment.requireContext(), "unfavorite", "fid",
                Mat_See_profile.get_see_profiles[fragment.pos].id!!, "",
                FavLineRemoveCallback(fragment)
            )
        }
        private fun onRetryClick(fragment: Mat_See_full_view_fragment, it: View?) {
            if (Mat_Utils.isNetworkAvailable(fragment.requireContext())) {

                // The content is reloaded only when the network is available; offline, only a
                // toast is shown.
                fragment.first_load()
            } else {

                ToastHelper.makeResToastAlt(
                    fragment.requireContext(), R.string.internet_toast
                ).show()
            }
        }
        private fun openPorutham(fragment: Mat_See_full_view_fragment, it: View?) {

            // An empty "what_lang" opens the default porutham screen and "Telugu" opens the Telugu
            // one. Any other value opens nothing.
            if (fragment.sp.getString(fragment.requireContext(), "what_lang") == "") {


                val intent = Intent(
                    fragment.requireContext(),
                    Mat_Porutham_view::class.java
                )
                // Name, rasi and star are read from the displayed TextViews, so they must be
                // filled before this is tapped.
                intent.putExtra("name_str", fragment.pro_name.text.toString())
                intent.putExtra("rasi_str", fragment.pro_rasi.text.toString())
                intent.putExtra("star_str", "" + fragment.pro_star.text.toString())
                fragment.startActivity(intent)
            } else if (fragment.sp.getString(fragment.requireContext(), "what_lang") == "Telugu") {

                val intent = Intent(
                    fragment.requireContext(),
                    Mat_Porutham_view_telugu::class.java
                )
                intent.putExtra("name_str", fragment.pro_name.text.toString())
                intent.putExtra("rasi_str", fragment.pro_rasi.text.toString())
                intent.putExtra("star_str", "" + fragment.pro_star.text.toString())
                fragment.startActivity(intent)
            }
        }
        private fun onBlockClick(fragment: Mat_See_full_view_fragment, it: View?) {
            if (Mat_Utils.isNetworkAvailable(fragment.requireContext())) {
                // Blocking starts only when the network is available.
                fragment.block()


            } else {

                ToastHelper.makeResToastAlt(
                    fragment.requireContext(), R.string.internet_toast
                ).show()
            }
        }
        /**
         * These public wrappers expose the private companion handlers to callers outside this
         * companion.
         */
        fun onNoteDialogClick(confirm: Dialog, fragment: Mat_See_full_view_fragment, view: View){
            onNotesEditClick(confirm, fragment, view)
        }
        fun onDiaLogClick(fragment: Mat_See_full_view_fragment, view: View){
            onDialogButtonClick(fragment, view)
        }
        fun onPoruthamClick(fragment: Mat_See_full_view_fragment, view: View){
            openPorutham(fragment, view)
        }
        fun onCreateViewDialogClick(fragment: Mat_See_full_view_fragment, confirm: DialogInterface, id: Int){
            onCreateViewConfirm(fragment,confirm,id)
        }
        private fun onLauncherResult(fragment: Mat_See_full_view_fragment, result: ActivityResult) {
            // The flag is set before delete_account runs, so that call already sees already_share
            // as 1. Any result other than RESULT_OK leaves both untouched.
            if (result.resultCode == Activity.RESULT_OK) {

                fragment.already_share = 1
                fragment.delete_account("")
            }
        }

        private fun onPermissionResult(fragment: Mat_See_full_view_fragment, isGranted: Boolean) {
            // A denied permission is ignored with no message, and the download is not attempted.
            if (isGranted) {
                fragment.down_jathagam()
            }
        }

        private fun onMainFavConfirm(fragment: Mat_See_full_view_fragment,msge: String, dialog: DialogInterface, which: Int) {
            fragment.fav(msge)
        }
    }
}
