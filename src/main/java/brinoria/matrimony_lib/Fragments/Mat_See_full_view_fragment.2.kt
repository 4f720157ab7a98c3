package brinoria.matrimony_lib.Fragments

import android.app.Dialog
import android.app.ProgressDialog
import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.material.datepicker.f_2
import com.google.android.material.textfield.TextInputEditText
import com.google.gson.JsonObject
import brinoria.matrimony_lib.Activity.ActivityHelpers
import brinoria.matrimony_lib.Activity.Mat_Match_List_New
import brinoria.matrimony_lib.Interface.Get_Details_Api
import brinoria.matrimony_lib.Mat_Utils
import brinoria.matrimony_lib.Model.Mat_Get_Fullview_Profile
import brinoria.matrimony_lib.Model.Mat_Get_Payment_Details
import brinoria.matrimony_lib.Network.Mat_ServerInstance
import brinoria.matrimony_lib.R
import org.apache.commons.collections.a_2
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.delegate.Util
import lm.ToastHelper

// Shows one profile of the see-profile list in full.
class Mat_See_full_view_fragment : Fragment() {
    /**
     * Index into Mat_See_profile.get_see_profiles. Every request in this fragment reads the
     * profile id at this index, so it must be within that list.
     */
    private var pos = 0
    lateinit var pro_name: TextView
    lateinit var intrest: TextView

    companion object {
        fun newInstance(position: Int): Mat_See_full_view_fragment {
            val args = Bundle()
            // The position is stored under "pos" so it survives fragment re-creation.
            args.putInt("pos", position)
            val fragment = Mat_See_full_view_fragment()
            fragment.arguments = args
            return fragment
        }
    }

    // Confirm button of the "don't show" dialog: hides the current profile.
    private fun dontshowConfirmClick(confirm: Dialog, view: View) {
        // The dialog closes before the request is sent, so a failure only shows a toast and does
        // not reopen it.
        confirm.dismiss()
        val context = requireContext()
        val id = Mat_See_profile.get_see_profiles[pos].id
        Mat_Match_List_New.fav_interest(context, "dont_show_profile", "hideid", id!!, "", DontShowCallback(this))
    }

    internal fun down_jathagam() {
        val bar = ProgressDialog(requireContext())
        bar.setCancelable(false)
        bar.setMessage(resources.getString(R.string.loading))
        // The download button stays unclickable while the request runs, so repeated taps cannot
        // start parallel downloads. Both onResponse and onFailure make it clickable again.
        horo_download.isClickable = false
        val map = HashMap<String, String>()
        map["action"] = "jathagam_download"
        map["loadid"] = "" + Mat_See_profile.get_see_profiles[pos].id
        f_2.w(ActivityHelpers.getPreference(this, "requireContext()", sp, "user_id"), map, "user_id")
        (Util.createService(Mat_ServerInstance, Get_Details_Api::class.java) as Get_Details_Api).getPayment(13, Mat_Utils.lang_code, ActivityHelpers.getPreference(this, "requireContext()", sp, "v_code"), Mat_Utils.getOtherAppContentFromMetaData(requireContext()), map).enqueue(object : Callback<List<Mat_Get_Payment_Details>> {
            override fun onResponse(call: Call<List<Mat_Get_Payment_Details>>, response: Response<List<Mat_Get_Payment_Details>>) {
                bar.dismiss()
                horo_download.isClickable = true
                if (response.isSuccessful) {
                    if (response.body() != null) {
                        // Any non-null body counts as permission to download. The files come from
                        // jathagam_List, not from this response.
                        download_image_main()
                    } else {
                        ToastHelper.makeResToastAlt(requireContext(), R.string.something_went_wrong).show()
                    }
                } else {
                    ToastHelper.makeResToastAlt(requireContext(), R.string.something_went_wrong).show()
                }
            }

            override fun onFailure(call: Call<List<Mat_Get_Payment_Details>>, t: Throwable) {
                bar.dismiss()
                horo_download.isClickable = true
                ToastHelper.makeResToastAlt(requireContext(), R.string.something_went_wrong).show()
            }
        })
    }

    internal fun download_image_main() {
        // Each file is named after the shown profile name and its index, e.g. "Name_0", "Name_1"
        // for two horoscope images.
        for (i in jathagam_List.indices) {
            Mat_Utils.download_image(jathagam_List[i], pro_name.text.toString() + "_" + i, requireActivity())
        }
    }

    // Cancel button of the favourite note dialog.
    private fun favCancelClick(confirm: Dialog, view: View) {
        confirm.dismiss()
    }

    // Save button of the favourite note dialog: needs a non-blank note and a connection.
    private fun favSaveClick(gen: TextInputEditText, profileId: String?, confirm: Dialog, view: View) {
        // trim { it <= ' ' } drops spaces and control characters, so a note of only whitespace is
        // rejected. The note is still sent untrimmed.
        if (gen.text.toString().trim { it <= ' ' }.isNotEmpty()) {
            if (Mat_Utils.isNetworkAvailable(requireContext())) {
                // profileId!! throws if the caller passes null.
                Mat_Match_List_New.fav_interest(requireContext(), "favorite", "fid", profileId!!, gen.text.toString(), FavInterestCallback(this, gen, confirm))
            } else {
                ToastHelper.makeResToastAlt(requireContext(), R.string.internet_toast).show()
            }
        } else {
            ToastHelper.makeResToastAlt(requireContext(), R.string.enter_note).show()
        }
    }

    internal fun first_load() {
        if (Mat_Utils.isNetworkAvailable(requireContext())) {
            no_data.visibility = View.GONE
            full_view.visibility = View.GONE
            app_bar.visibility = View.GONE
            avLoadingIndicatorView.visibility = View.VISIBLE
            // Both lists are emptied before the request, so images and horoscope links from an
            // earlier load never mix with the new profile.
            img_List.clear()
            jathagam_List.clear()
            val retrofit = Util.createService(Mat_ServerInstance, Get_Details_Api::class.java) as Get_Details_Api
            val map = a_2.k("action", "GetFullView_v1")
            f_2.w(ActivityHelpers.getPreference(this, "requireContext()", sp, "user_id"), map, "user_id")
            map["loadid"] = "" + Mat_See_profile.get_see_profiles[pos].id
            val get_profile = retrofit.get_Fullview_Profiles(13, Mat_Utils.lang_code, ActivityHelpers.getPreference(this, "requireContext()", sp, "v_code"), Mat_Utils.getOtherAppContentFromMetaData(requireContext()), map)
            get_profile.enqueue(object : Callback<List<Mat_Get_Fullview_Profile>> {
                override fun onResponse(call: Call<List<Mat_Get_Fullview_Profile>>, response: Response<List<Mat_Get_Fullview_Profile>>) {
                    avLoadingIndicatorView.visibility = View.GONE
                    if (response.isSuccessful) {
                        val result = response.body()
                        // An empty list is treated like an error: full_view and app_bar stay
                        // hidden from the start of the load, and only a toast is shown.
                        if (result != null && result.isNotEmpty()) {
                            full_view.visibility = View.VISIBLE
                            app_bar.visibility = View.VISIBLE
                        } else {
                            ToastHelper.makeResToastAlt(requireContext(), R.string.something_went_wrong).show()
                        }
                    } else {
                        ToastHelper.makeResToastAlt(requireContext(), R.string.something_went_wrong).show()
                    }
                }

                override fun onFailure(call: Call<List<Mat_Get_Fullview_Profile>>, t: Throwable) {
                    ToastHelper.makeResToastAlt(requireContext(), R.string.something_went_wrong).show()
                    Log.e("dddgdddgjhg", "fail: " + t.message)
                    avLoadingIndicatorView.visibility = View.GONE
                }
            })
        } else {
            // Without a connection, no request is made and the offline message with a retry button
            // is shown instead.
            avLoadingIndicatorView.visibility = View.GONE
            no_data.visibility = View.VISIBLE
            retry.visibility = View.VISIBLE
            resend.setText(R.string.offline_msg)
            resend_img.setBackgroundResource(R.drawable.mat_ic_no_internet)
        }
    }

    // Positive button of the interest dialog: sends the interest request.
    private fun interestConfirmClick(dialog: DialogInterface, which: Int) {
        val context = requireContext()
        val id = Mat_See_profile.get_see_profiles[pos].id
        Mat_Match_List_New.fav_interest(context, "request", "rid", id!!, "", InterestCallback(this))
    }

    // Negative button of the interest dialog: makes the interest buttons clickable again.
    private fun interestCancelClick(dialog: DialogInterface, which: Int) {
        val intrestView: View = intrest
        // Both interest views must be made clickable again on cancel, otherwise the interest could
        // not be sent later.
        intrestView.isClickable = true
        line_intrest.isClickable = true
    }

    // Interest dialog closed without a choice: makes the interest buttons clickable again.
    private fun interestDismiss(dialog: DialogInterface) {
        val intrestView: View = intrest
        // Same as cancel: a dismissed dialog must leave the interest views usable.
        intrestView.isClickable = true
        line_intrest.isClickable = true
    }

    internal inner class DontShowCallback(private val fragment: Mat_See_full_view_fragment) : Callback<JsonObject> {
        override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
            if (response.isSuccessful && response.body() != null) {
                // On success the whole activity closes, because the hidden profile should no
                // longer be on screen.
                fragment.requireActivity().finish()
            } else {
                ToastHelper.makeResToastAlt(fragment.requireContext(), R.string.something_went_wrong).show()
            }
        }

        override fun onFailure(call: Call<JsonObject>, t: Throwable) {
            ToastHelper.makeResToastAlt(fragment.requireContext(), R.string.something_went_wrong).show()
        }
    }

    internal inner class FavInterestCallback(private val fragment: Mat_See_full_view_fragment, private val gen: TextInputEditText, private val confirm: Dialog) : Callback<JsonObject> {
        override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
            if (response.isSuccessful && response.body() != null) {
                gen.setText("")
            } else {
                ToastHelper.makeResToastAlt(fragment.requireContext(), R.string.something_went_wrong).show()
            }
            // The dialog closes on every outcome. The note is cleared only when the save
            // succeeded.
            confirm.dismiss()
        }

        override fun onFailure(call: Call<JsonObject>, t: Throwable) {
            ToastHelper.makeResToastAlt(fragment.requireContext(), R.string.something_went_wrong).show()
            confirm.dismiss()
        }
    }

    internal inner class InterestCallback(private val fragment: Mat_See_full_view_fragment) : Callback<JsonObject> {
        override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
            val result = response.body()
            // A successful HTTP response whose body has an "Error" key still counts as a failure.
            // On success the buttons stay unclickable, so the same interest cannot be sent twice.
            if (response.isSuccessful && result != null && !result.has("Error")) {
                fragment.intrest.text = fragment.getString(R.string.sent)
            } else {
                ToastHelper.makeResToastAlt(fragment.requireContext(), R.string.something_went_wrong).show()
                fragment.intrest.isClickable = true
                fragment.line_intrest.isClickable = true
            }
        }

        override fun onFailure(call: Call<JsonObject>, t: Throwable) {
            ToastHelper.makeResToastAlt(fragment.requireContext(), R.string.something_went_wrong).show()
            fragment.intrest.isClickable = true
            fragment.line_intrest.isClickable = true
        }
    }
}
