package brinoria.matrimony_lib.Activity

import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.delegate.Util
import brinoria.matrimony_lib.Interface.Get_Details_Api
import brinoria.matrimony_lib.Mat_Utils
import brinoria.matrimony_lib.Model.Mat_Get_Fullview_Profile
import brinoria.matrimony_lib.Network.Mat_ServerInstance
import brinoria.matrimony_lib.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class Mat_Intrest_Activity : AppCompatActivity() {
    lateinit var intrest: TextView

    /**
     * Hides every result view and shows only the loading indicator until the request answers;
     * offline, no request is sent at all.
     */
    fun first_load() {
        if (Mat_Utils.isNetworkAvailable(this)) {
            no_data.visibility = View.GONE
            full_view.visibility = View.GONE
            app_bar.visibility = View.GONE
            avLoadingIndicatorView.visibility = View.VISIBLE
            // Both lists are emptied before each load, so a repeated load starts from empty lists
            // rather than adding to the old ones.
            img_List.clear()
            jathagam_List.clear()
            val api = Util.createService(
                Mat_ServerInstance, Get_Details_Api::class.java
            )
            val map = HashMap<String, String?>()
            map["action"] = "GetFullView_v1"
            map["user_id"] = "" + sp.getString(this, "user_id")
            // user_id comes from preferences for the viewer, while loadid carries this activity's
            // user_id.
            map["loadid"] = "" + user_id
            api.get_Fullview_Profiles(
                13,
                Mat_Utils.getLang_code(), sp.getString(this, "v_code"), Mat_Utils.getOtherAppContentFromMetaData(
                    this
                ), map
            ).enqueue(object : Callback<List<Mat_Get_Fullview_Profile>> {
                override fun onResponse(
                    call: Call<List<Mat_Get_Fullview_Profile>>,
                    response: Response<List<Mat_Get_Fullview_Profile>>
                ) {
                    avLoadingIndicatorView.visibility = View.GONE
                }

                override fun onFailure(call: Call<List<Mat_Get_Fullview_Profile>>, t: Throwable) {
                    // The loader is hidden in both callbacks, so it never stays visible once the
                    // request ends.
                    avLoadingIndicatorView.visibility = View.GONE
                    no_data.visibility = View.VISIBLE
                    retry.visibility = View.VISIBLE
                }
            })
        } else {
            avLoadingIndicatorView.visibility = View.GONE
            no_data.visibility = View.VISIBLE
            retry.visibility = View.VISIBLE
            resend.setText(R.string.offline_msg)
            resend_img.setBackgroundResource(R.drawable.mat_ic_no_internet)
        }
    }

    // Positive button of the interest dialog: sends the interest request
    private fun onInterestConfirmed(dialog: DialogInterface, which: Int) {
        Mat_Match_List_New.fav_interest(this, "request", "rid", user_id, "") {
            // Clickability comes back only inside the callback given to fav_interest, not straight
            // after the call.
            intrest.isClickable = true
            line_intrest.isClickable = true
        }
    }

    // Negative button of the interest dialog: makes the interest views clickable again
    private fun onInterestCancelled(dialog: DialogInterface, which: Int) {
        intrest.isClickable = true
        line_intrest.isClickable = true
    }

    // Interest dialog closed without a choice: makes the interest views clickable again
    private fun onInterestDialogClosed(dialog: DialogInterface) {
        // Same as the negative button, so closing the dialog without a choice still leaves both
        // views clickable.
        intrest.isClickable = true
        line_intrest.isClickable = true
    }
}
