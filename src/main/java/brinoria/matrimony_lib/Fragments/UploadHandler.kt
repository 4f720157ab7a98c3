/*
 * Finishes a registration upload on the UI thread after a worker posts any message to this
 * handler. Which constructor built the handler decides the path: with a step two fragment it runs
 * processMessage, otherwise handleUploadResult for the step four fragment. Both paths read the
 * server reply that the fragment's companion holds in result_result, a JSON array of objects with
 * status and message. On success they write shared preferences and move the flow on; the step four
 * path also saves the entered fields to local SQLite tables and removes cached images. Each path
 * closes the progress dialog, so the worker must store result_result before it posts.
 */
package brinoria.matrimony_lib.Fragments

import android.content.Intent
import android.database.Cursor
import android.net.ParseException
import android.os.Handler
import android.os.Looper
import android.os.Message
import brinoria.matrimony_lib.Activity.Mat_Registration_New
import android.widget.Toast
import android.view.View
import brinoria.matrimony_lib.Activity.Mat_Match_List_New
import brinoria.matrimony_lib.Activity.Mat_Partnerprefrence
import brinoria.matrimony_lib.Mat_Utils
import brinoria.matrimony_lib.Notification_Reciver.Mat_Match_Alaram_Receiver
import brinoria.matrimony_lib.Notification_Reciver.Mat_Otp_Alaram_Receiver
import org.json.JSONArray
import org.json.JSONException
import lm.ToastHelper
import java.io.File
import java.util.regex.Pattern

/** The end of the step four upload, or (second constructor) of the step two upload. */
class UploadHandler private constructor(looper: Looper, private val ownerOrNull: Mat_Step_four_fragment?, private val fragmentOrNull: Mat_Step_two_fragment?) : Handler(looper) {
    /**
     * Builds a handler for the step four path, so only ownerOrNull is set and handleMessage falls
     * through to handleUploadResult.
     */
    constructor(owner: Mat_Step_four_fragment, looper: Looper) : this(looper, owner, null)

    /**
     * Builds a handler for the step two path; a null looper throws here through !!, before the
     * Handler gets its looper.
     */
    constructor(fragment: Mat_Step_two_fragment, looper: Looper?) : this(looper!!, null, fragment)

    /**
     * Throws if the handler was built for step two, so only the step four path reads it.
     */
    private val owner get() = ownerOrNull!!
    /**
     * Throws if the handler was built for step four; handleMessage checks fragmentOrNull first so
     * this getter is only read when it is set.
     */
    private val fragment get() = fragmentOrNull!!

    /**
     * The message's what, arg and obj are never read, so any message sent to this handler runs the
     * full completion path once.
     */
    override fun handleMessage(msg: Message) {
        if (fragmentOrNull != null) {
            // The return keeps a step two handler from also going on to the step four path below.
            fragment.requireActivity().runOnUiThread { processMessage(fragment) }
            return
        }
        // Passes the handler itself so handleUploadResult can reach the fragment through owner.
        owner.requireActivity().runOnUiThread(Runnable { handleUploadResult(this) })
    }

    companion object {
        // Parses the upload response and moves the registration on to the next step on success
        private fun processMessage(fragment: Mat_Step_two_fragment) {
            // The bar is set to 100 only when load is nonzero, so the dialog is only touched when
            // a load was counted.
            if (Mat_Step_two_fragment.load != 0) {
                Mat_Step_two_fragment.progressDialog!!.progress = 100
            }
            try {
                // A null or empty reply skips parsing, and status then keeps whatever value the
                // companion already held.
                if (Mat_Step_two_fragment.result_result != null && Mat_Step_two_fragment.result_result != "") {
                    val jList = JSONArray(Mat_Step_two_fragment.result_result)

                    // Each element overwrites status and message, so the last object decides. For
                    // [{"status":"failed","message":"a"},{"status":"success","message":"b"}] the
                    // step counts as success.
                    for (k in 0 until jList.length()) {
                        val job = jList.getJSONObject(k)
                        // A missing key throws JSONException, which is swallowed below, so fields
                        // read before the failing key stay set.
                        Mat_Step_two_fragment.status = job.getString("status")
                        Mat_Step_two_fragment.message = job.getString("message")
                    }
                }
            } catch (e: JSONException) {
            }
            // Comparing with == already covers null, so the explicit null test changes nothing.
            if (Mat_Step_two_fragment.status != null && Mat_Step_two_fragment.status == "success") {

                // action moves to step-3 and reg_step to 2 before data_in runs, so data_in sees
                // the updated preferences.
                Mat_Step_two_fragment.sp.putString(fragment.requireContext(), "action", "step-3")
                Mat_Step_two_fragment.sp.putInt(fragment.requireContext(), "load", 0)
                Mat_Step_two_fragment.sp.putString(fragment.requireContext(), "profile_reload", "yes")
                Mat_Step_two_fragment.sp.putString(fragment.requireContext(), "reg_step", "2")
                fragment.data_in(fragment.requireContext())
                try {
                    if (Mat_Step_two_fragment.progressDialog!!.isShowing) {
                        Mat_Step_two_fragment.progressDialog!!.dismiss()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // The previous button is shown and the pager moves one page forward; currentStep
                // is raised by one to match the page.
                Mat_Registration_New.previous!!.visibility = View.VISIBLE
                Mat_Registration_New.viewPager!!.setCurrentItem(Mat_Registration_New.viewPager!!.currentItem + 1)
                Mat_Registration_New.currentStep++
            } else  if (Mat_Step_two_fragment.status != null && Mat_Step_two_fragment.status == "failed") {
                try {
                    if (Mat_Step_two_fragment.progressDialog!!.isShowing) {
                        Mat_Step_two_fragment.progressDialog!!.dismiss()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Shows the server's message for a failed step; message!! throws if no message was
                // ever stored.
                ToastHelper.makeToast(fragment.requireContext(), Mat_Step_two_fragment.message!!, Toast.LENGTH_SHORT).show()

            }else{
                try {
                    if (Mat_Step_two_fragment.progressDialog!!.isShowing) {
                        Mat_Step_two_fragment.progressDialog!!.dismiss()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // Re-enabled after every outcome, so the user can submit again after a failure or an
            // unreadable reply.
            Mat_Step_two_fragment.con!!.isClickable = true

        }

        private fun handleUploadResult(h: UploadHandler) {
            // Holds the companion so the shared static fields and database are reached through one
            // name.
            val mat_step_four_fragment = Mat_Step_four_fragment.Companion

            // Same rule as step two: progress goes to 100 only when load is nonzero.
            if (h.owner.load != 0) {
                h.owner.progressDialog.setProgress(100)
            }

            // Parse the server response of the step four upload
            try {
                if (mat_step_four_fragment.result_result != null && mat_step_four_fragment.result_result != "") {
                    val jobj = JSONArray(mat_step_four_fragment.result_result)
                    for (i in 0 until jobj.length()) {
                        val `val` = jobj.getJSONObject(i)
                        mat_step_four_fragment.status = `val`.getString("status")

                        // edit_status is read only from a success object; if that key is missing,
                        // the exception stops parsing before message is read.
                        if (mat_step_four_fragment.status == "success") {
                            mat_step_four_fragment.edit_status = `val`.getString("edit_status")
                        }

                        mat_step_four_fragment.message = `val`.getString("message")
                    }
                }
            } catch (e: JSONException) {
            }

            // The success path writes preferences, saves the form to five local tables, clears
            // cached files, moves navigation on and resets alarms.
            if (mat_step_four_fragment.status != null && mat_step_four_fragment.status == "success") {
                mat_step_four_fragment.sp.putString(h.owner.requireContext(), "action", "step-1")
                mat_step_four_fragment.sp.putString(h.owner.requireContext(), "full_view_reload", "yes")
                mat_step_four_fragment.sp.putString(h.owner.requireContext(), "profile_verify", "yes")
                mat_step_four_fragment.sp.putString(h.owner.requireContext(), "profile_reload", "yes")
                mat_step_four_fragment.sp.putString(h.owner.requireContext(), "reg_step", "4")
                mat_step_four_fragment.sp.putInt(h.owner.requireContext(), "load", 0)

                // Only on the edit_ok path with a pending photo upload does it request a photo
                // reload, then clears upload_photo so that request is made once.
                if (mat_step_four_fragment.via == "edit_ok") {
                    if (mat_step_four_fragment.sp.getString(h.owner.requireContext(), "upload_photo") == "yes") {
                        mat_step_four_fragment.sp.putString(h.owner.requireContext(), "photo_reload", "yes")
                        mat_step_four_fragment.sp.putString(h.owner.requireContext(), "upload_photo", "")
                    }
                }

                // The row count decides between update and insert; the same check is repeated for
                // each table below, keyed on the stored user_id.
                var c: Cursor = mat_step_four_fragment.mydatabase!!.rawQuery("select * from profile where userid=?", arrayOf(mat_step_four_fragment.sp.getString(h.owner.requireContext(), "user_id")))

                if (c.count != 0) {
                    c.moveToFirst()
                    mat_step_four_fragment.mydatabase!!.execSQL("Update profile set edit_status=? where userid=?", arrayOf<Any?>(mat_step_four_fragment.edit_status.toString(), mat_step_four_fragment.sp.getString(h.owner.requireContext(), "user_id")))
                } else {
                    mat_step_four_fragment.mydatabase!!.execSQL("INSERT INTO profile(userid,edit_status) values (?,?);", arrayOf<Any?>(mat_step_four_fragment.sp.getString(h.owner.requireContext(), "user_id"), mat_step_four_fragment.edit_status.toString()))
                }

                c.close()

                c = mat_step_four_fragment.mydatabase!!.rawQuery("select * from profile_four where userid=?", arrayOf(mat_step_four_fragment.sp.getString(h.owner.requireContext(), "user_id")))

                if (c.count == 0) {
                    // Strips the characters - + ^ : and ' from the text, so "Let's meet: 9-5" is
                    // stored as "Lets meet 95".
                    val about = Pattern.compile("[-+^:']").matcher(mat_step_four_fragment.about.text.toString()).replaceAll("")
                    // The view's tag carries the chosen id and its text the shown name; both
                    // columns are filled from the same view.
                    val net_id = mat_step_four_fragment.assets_net_worth.tag
                    val net_nanme = mat_step_four_fragment.assets_net_worth.text
                    // Insert and update list the net worth columns in a different order, and each
                    // argument array follows its own statement.
                    mat_step_four_fragment.mydatabase!!.execSQL("INSERT INTO profile_four(userid,about,assets_net_worth,assets_net_worth_id) values (?,?,?,?);", arrayOf<Any?>(mat_step_four_fragment.sp.getString(h.owner.requireContext(), "user_id"), about, net_nanme.toString(), net_id.toString()))
                } else {
                    val about = Pattern.compile("[-+^:']").matcher(mat_step_four_fragment.about.text.toString()).replaceAll("")
                    val net_id = mat_step_four_fragment.assets_net_worth.tag
                    val net_nanme = mat_step_four_fragment.assets_net_worth.text
                    mat_step_four_fragment.mydatabase!!.execSQL("Update profile_four set about=?,assets_net_worth_id=?,assets_net_worth=? where userid=?", arrayOf<Any?>(about, net_id.toString(), net_nanme.toString(), mat_step_four_fragment.sp.getString(h.owner.requireContext(), "user_id")))
                }

                c.close()

                c = mat_step_four_fragment.mydatabase!!.rawQuery("select * from profile_other where userid=?", arrayOf(mat_step_four_fragment.sp.getString(h.owner.requireContext(), "user_id")))

                if (c.count == 0) {
                    // This pattern also removes commas, so "Car, house" becomes "Car house".
                    val assets = Pattern.compile("[-+^:,']").matcher(mat_step_four_fragment.assets_info.text.toString()).replaceAll("")
                    val expectations = Pattern.compile("[-+^:,']").matcher(mat_step_four_fragment.expect_info.text.toString()).replaceAll("")
                    mat_step_four_fragment.mydatabase!!.execSQL("INSERT INTO profile_other(userid,assets,expectations) values (?,?,?);", arrayOf<Any?>(mat_step_four_fragment.sp.getString(h.owner.requireContext(), "user_id"), assets, expectations))
                } else {
                    val assets = Pattern.compile("[-+^:,']").matcher(mat_step_four_fragment.assets_info.text.toString()).replaceAll("")
                    val expectations = Pattern.compile("[-+^:,']").matcher(mat_step_four_fragment.expect_info.text.toString()).replaceAll("")
                    mat_step_four_fragment.mydatabase!!.execSQL("Update profile_other set assets=?,expectations=? where userid=?", arrayOf<Any?>(assets, expectations, mat_step_four_fragment.sp.getString(h.owner.requireContext(), "user_id")))
                }

                c.close()

                c = mat_step_four_fragment.mydatabase!!.rawQuery("select * from profile_other_one where userid=?", arrayOf(mat_step_four_fragment.sp.getString(h.owner.requireContext(), "user_id")))

                if (c.count == 0) {
                    // Urgency is stored as both the tag id and the visible text, like the net
                    // worth fields.
                    mat_step_four_fragment.mydatabase!!.execSQL("INSERT INTO profile_other_one(userid,marraige_urgency_id,marraige_urgency) values (?,?,?);", arrayOf<Any?>(mat_step_four_fragment.sp.getString(h.owner.requireContext(), "user_id"), mat_step_four_fragment.marraige_urgency.tag.toString(), mat_step_four_fragment.marraige_urgency.text.toString()))
                } else {
                    mat_step_four_fragment.mydatabase!!.execSQL("Update profile_other_one set marraige_urgency_id=?,marraige_urgency=? where userid=?", arrayOf<Any?>(mat_step_four_fragment.marraige_urgency.tag.toString(), mat_step_four_fragment.marraige_urgency.text.toString(), mat_step_four_fragment.sp.getString(h.owner.requireContext(), "user_id")))
                }

                c.close()

                c = mat_step_four_fragment.mydatabase!!.rawQuery("select * from profile_call_timing where userid=?", arrayOf(mat_step_four_fragment.sp.getString(h.owner.requireContext(), "user_id")))

                if (c.count == 0) {
                    // Call times are stored as the text fields hold them, without stripping.
                    mat_step_four_fragment.mydatabase!!.execSQL("INSERT INTO profile_call_timing(userid,call_timing_from,call_timing_to) values (?,?,?);", arrayOf<Any?>(mat_step_four_fragment.sp.getString(h.owner.requireContext(), "user_id"), mat_step_four_fragment.edttimeFrom.text.toString(), mat_step_four_fragment.edttimeTo.text.toString()))
                } else {
                    mat_step_four_fragment.mydatabase!!.execSQL("Update profile_call_timing set call_timing_from=?,call_timing_to=? where userid=?", arrayOf<Any?>(mat_step_four_fragment.edttimeFrom.text.toString(), mat_step_four_fragment.edttimeTo.text.toString(), mat_step_four_fragment.sp.getString(h.owner.requireContext(), "user_id")))
                }

                c.close()

                // Remove the locally cached images of this upload
                val phn = File(h.owner.requireContext().filesDir.toString() + "/Demo_Matchmaker/Profile")
                // Only direct entries are deleted; File.delete fails on a directory that still has
                // contents.
                if (phn.isDirectory) {
                    val children = phn.list()
                    if (children != null) {
                        for (child in children) {
                            File(phn, child).delete()
                        }
                    }
                }

                // Horoscope images are cleared the same way as profile images.
                val horoscope = File(h.owner.requireContext().filesDir.toString() + "/Demo_Matchmaker/Horoscope")
                if (horoscope.isDirectory) {
                    val children = horoscope.list()
                    if (children != null) {
                        for (child in children) {
                            File(horoscope, child).delete()
                        }
                    }
                }

                // Proof images are cleared the same way.
                val proof = File(h.owner.requireContext().filesDir.toString() + "/Demo_Matchmaker/Proof")
                if (proof.isDirectory) {
                    val children = proof.list()
                    if (children != null) {
                        for (child in children) {
                            File(proof, child).delete()
                        }
                    }
                }

                // These keys are reset to an empty string after their files are deleted above.
                mat_step_four_fragment.sp.putString(h.owner.requireContext(), "img_path1", "")
                mat_step_four_fragment.sp.putString(h.owner.requireContext(), "img_path2", "")
                mat_step_four_fragment.sp.putString(h.owner.requireContext(), "img_path3", "")
                mat_step_four_fragment.sp.putString(h.owner.requireContext(), "img_path4", "")
                mat_step_four_fragment.sp.putString(h.owner.requireContext(), "img_horo_front_path", "")
                mat_step_four_fragment.sp.putString(h.owner.requireContext(), "img_horo_back_path", "")
                mat_step_four_fragment.sp.putString(h.owner.requireContext(), "img_proof_front_path", "")
                mat_step_four_fragment.sp.putString(h.owner.requireContext(), "img_proof_back_path", "")
                mat_step_four_fragment.sp.putString(h.owner.requireContext(), "img_path_govt", "")

                // Any value other than "yes" takes the new registration path and may open partner
                // preferences.
                if (mat_step_four_fragment.edit != "yes") {
                    h.owner.close_activity.close()
                    // The list is checked before reading index 0, and the screen opens only when
                    // that fragment's ispartner is "1".
                    if (Mat_Match_List_New.get_fragments.isNotEmpty() &&
                        Mat_Match_List_New.get_fragments[0].ispartner != null &&
                        Mat_Match_List_New.get_fragments[0].ispartner == "1") {
                        val prefrence = Intent(h.owner.requireActivity(), Mat_Partnerprefrence::class.java)
                        prefrence.putExtra("via", "register")
                        h.owner.requireActivity().startActivity(prefrence)
                    }
                } else {
                    // In edit mode the activity is closed and no partner preference screen opens.
                    h.owner.close_activity.close()
                }

                // Match alert
                val mat_call_recever = Mat_Match_Alaram_Receiver()
                // Comparing with today's date lets the match alarm be reset at most once per day;
                // the date is stored before the reset.
                if (mat_step_four_fragment.sp.getString(h.owner.requireContext(), "match_alarm_five_day") != Mat_Utils.todaysDate) {
                    mat_step_four_fragment.sp.putString(h.owner.requireContext(), "match_alarm_five_day", Mat_Utils.todaysDate)

                    try {
                        // The old alarm is cancelled before SetAlarm1 so the two calls do not
                        // leave two alarms set.
                        mat_call_recever.CancelAlarm(h.owner.requireContext())
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    try {
                        mat_call_recever.SetAlarm1(h.owner.requireContext(), "tomo")
                    } catch (e: ParseException) {
                        e.printStackTrace()
                    }
                }

                // otp reminder
                val otp = Mat_Otp_Alaram_Receiver()
                // This cancel is not wrapped, so an exception here skips the dialog dismissal
                // below.
                otp.CancelAlarm(h.owner.requireContext())

                // On success the dialog is closed only after all saving and navigation above.
                try {
                    if (h.owner.progressDialog.isShowing) {
                        h.owner.progressDialog.dismiss()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else if (mat_step_four_fragment.status != null && mat_step_four_fragment.status == "failed") {
                // A failed status closes the dialog and shows the server's message.
                try {
                    if (h.owner.progressDialog.isShowing) {
                        h.owner.progressDialog.dismiss()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // A duration of 0 is the value of Toast.LENGTH_SHORT, as used on the step two
                // path.
                ToastHelper.makeToast(
                    h.owner.requireContext(),
                    mat_step_four_fragment.message!!,
                    0
                ).show()
            } else {
                // Any other status, including none, only closes the dialog.
                try {
                    if (h.owner.progressDialog.isShowing) {
                        h.owner.progressDialog.dismiss()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
