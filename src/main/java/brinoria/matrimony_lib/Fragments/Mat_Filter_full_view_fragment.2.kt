package brinoria.matrimony_lib.Fragments

import android.app.Dialog
import android.app.ProgressDialog
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputEditText
import brinoria.matrimony_lib.Activity.Mat_Match_List_New
import brinoria.matrimony_lib.Interface.Get_Details_Api
import brinoria.matrimony_lib.Mat_Utils
import brinoria.matrimony_lib.Model.Mat_Get_Fullview_Profile
import brinoria.matrimony_lib.Model.Mat_Get_Payment_Details
import brinoria.matrimony_lib.Network.Mat_ServerInstance
import brinoria.matrimony_lib.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import lm.ToastHelper

class Mat_Filter_full_view_fragment : Fragment() {

    /**
     * Index into Mat_Match_List_New.get_filter_profiles; every request and action here uses the
     * profile at this index.
     */
    private var pos = 0


    lateinit var intrest: TextView
    lateinit var pro_name: TextView

    // Confirm button of the "don't show this profile" dialog
    private fun dontShowConfirmed(confirm: Dialog) {
        confirm.dismiss()
        Mat_Match_List_New.fav_interest(
            requireContext(),
            "dont_show_profile",
            "hideid",
            Mat_Match_List_New.get_filter_profiles[pos].id!!,
            ""
        ) {
            // Once this profile is hidden, the hosting activity is closed.
            requireActivity().finish()
        }
    }

    fun down_jathagam() {
        val progress = ProgressDialog(requireContext())

        progress.setCancelable(false)

        progress.setMessage(resources.getString(R.string.loading))
        // Disabled while the request is in flight so repeated taps can't start parallel downloads;
        // both callbacks re-enable it.
        horo_download.setClickable(false)

        val paramsMap = HashMap<String, String>()
        paramsMap["action"] = "jathagam_download"
        paramsMap["loadid"] = "" + Mat_Match_List_New.get_filter_profiles[pos].id
        paramsMap["user_id"] = sp.getString(requireContext(), "user_id")

        Mat_ServerInstance.retrofitInstance.create(
            Get_Details_Api::class.java
        ).getPayment(
            13,
            Mat_Utils.lang_code,
            sp.getString(requireContext(), "v_code"),
            Mat_Utils.getOtherAppContentFromMetaData(requireContext()),
            paramsMap
        ).enqueue(object : Callback<List<Mat_Get_Payment_Details>> {

            override fun onResponse(
                call: Call<List<Mat_Get_Payment_Details>>,
                response: Response<List<Mat_Get_Payment_Details>>
            ) {
                // Dismissed before the body check so the dialog also closes on a response with no
                // body.
                progress.dismiss()
                horo_download.setClickable(true)
                // Images are fetched only when the server returned a body; a null body ends
                // silently.
                if (response.body() != null) {
                    download_image_main()
                }
            }

            override fun onFailure(call: Call<List<Mat_Get_Payment_Details>>, t: Throwable) {
                t.printStackTrace()
                progress.dismiss()
                horo_download.setClickable(true)
            }
        })



    }


    fun download_image_main() {

        // Files are named from the profile name plus the index, e.g. "Name_0", "Name_1"; an empty
        // list downloads nothing.
        for (i in jathagam_List.indices) {
            Mat_Utils.download_image(
                jathagam_List[i],
                pro_name.text.toString() + "" + "_" + i,
                requireActivity()
            )
        }
    }

    // Cancel button of the favourite note dialog
    private fun favCancelClicked(confirm: Dialog) {
        confirm.dismiss()
    }

    // Save button of the favourite note dialog; the note must not be blank
    private fun favSaveClicked(gen: TextInputEditText, s: String?, confirm: Dialog) {
        // The trim drops every character up to and including space, so a note of only spaces or
        // control characters counts as blank.
        if (gen.text.toString().trim { it <= ' ' }.isNotEmpty()) {
            if (Mat_Utils.isNetworkAvailable(requireContext())) {
                Mat_Match_List_New.fav_interest(
                    requireContext(),
                    "favorite",
                    "fid",
                    s!!,
                    gen.text.toString()
                ) {
                    // The note is cleared and the dialog closed only inside the fav_interest
                    // callback.
                    gen.text?.clear()
                    confirm.dismiss()
                }
            } else {
                ToastHelper.makeText(requireContext(), R.string.internet_toast).show()
            }
        } else {
            ToastHelper.makeText(requireContext(), R.string.enter_note).show()
        }
    }

    fun first_load() {
        if (Mat_Utils.isNetworkAvailable(requireContext())) {
            no_data.visibility = View.GONE
            full_view.visibility = View.GONE
            app_bar.visibility = View.GONE
            avLoadingIndicatorView.visibility = View.VISIBLE
            // Both lists are cleared before the request so a reload never shows or downloads the
            // previous profile's data.
            img_List.clear()
            jathagam_List.clear()


            val paramsMap = HashMap<String, String>()
            paramsMap["action"] = "GetFullView_v1"
            paramsMap["user_id"] = sp.getString(requireContext(), "user_id")
            paramsMap["loadid"] = "" + Mat_Match_List_New.get_filter_profiles[pos].id

            Mat_ServerInstance.retrofitInstance.create(
                Get_Details_Api::class.java
            ).get_Fullview_Profiles(
                13,
                Mat_Utils.lang_code,
                sp.getString(requireContext(), "v_code"),
                Mat_Utils.getOtherAppContentFromMetaData(requireContext()),
                paramsMap
            ).enqueue(object : Callback<List<Mat_Get_Fullview_Profile>> {

                override fun onResponse(
                    call: Call<List<Mat_Get_Fullview_Profile>>,
                    response: Response<List<Mat_Get_Fullview_Profile>>,
                ) {
                    val obj = response.body()
                    avLoadingIndicatorView.visibility = View.GONE
                    // A null body and an empty list are both treated as no data and offer a retry.
                    if (obj != null && obj.isNotEmpty()) {
                        full_view.visibility = View.VISIBLE
                        app_bar.visibility = View.VISIBLE
                    } else {
                        no_data.visibility = View.VISIBLE
                        retry.visibility = View.VISIBLE
                    }
                }

                override fun onFailure(call: Call<List<Mat_Get_Fullview_Profile>>, t: Throwable) {
                    t.printStackTrace()
                    avLoadingIndicatorView.visibility = View.GONE
                    no_data.visibility = View.VISIBLE
                    retry.visibility = View.VISIBLE
                }
            })
        }else{
            // Offline, no request is made; the no-data view shows the offline message and icon
            // instead.
            avLoadingIndicatorView.visibility = View.GONE
            no_data.visibility = View.VISIBLE
            retry.visibility = View.VISIBLE
            resend.setText(R.string.offline_msg)
            resend_img.setBackgroundResource(R.drawable.mat_ic_no_internet)
        }

    }

    // Positive button of the interest confirmation dialog
    private fun interestConfirmed() {
        Mat_Match_List_New.fav_interest(
            requireContext(),
            "request",
            "rid",
            Mat_Match_List_New.get_filter_profiles[pos].id!!,
            ""
        ) {
            // The interest controls are re-enabled on every exit from the dialog, so they are
            // never left unclickable.
            intrest.isClickable = true
            line_intrest.isClickable = true
        }
    }

    // Negative button of the interest confirmation dialog
    private fun interestDeclined() {
        intrest.isClickable = true
        line_intrest.isClickable = true
    }

    // Interest confirmation dialog cancelled
    private fun interestCancelled() {
        intrest.isClickable = true
        line_intrest.isClickable = true
    }


    companion object {

        /**
         * The position is stored in the arguments under "pos" so it survives fragment re-creation.
         */
        fun newInstance(pos: Int): Mat_Filter_full_view_fragment {
            val fragment = Mat_Filter_full_view_fragment()
            val bundle = Bundle()
            bundle.putInt("pos", pos)
            fragment.arguments = bundle
            return fragment
        }

    }
}
