/*
 * Retrofit callback that fills the single-job activity from the job-details response. A successful
 * reply is stored in the activity's jobDetails and drives which cards are shown. An active job
 * replaces the shimmer placeholder with the details. Any other status, an HTTP error or a network
 * failure shows the activity's error view instead, built from a map of title, description and
 * button settings.
 */
package brinoria.jobs.career.placement.activity

import android.os.Build
import android.text.Html
import android.util.Log
import android.view.View
import brinoria.jobs.career.placement.job_common_helper.Job_lib_Helper
import brinoria.jobs.career.placement.pojo.Job_lib_Job_Details
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.utils.AppHtmlUtils

class LoadJobListCallback(val activity: Job_lib_Single_Job_View_Activity_New) : Callback<Job_lib_Job_Details?> {

    override fun onFailure(call: Call<Job_lib_Job_Details?>, t: Throwable) {
        try {
            // The error map always hides Retry and shows the "Back to Home" exit button, so the
            // user can only leave.
            val _map = HashMap<String, Any>()
            _map["Title"] = "<b><font color=#007baf>Jobs not </font><font color=#ff3a52>found!</font></b>"
            _map["Description"] = "Something Went Wrong"
            _map["Retry_Txt"] = "   Retry  "
            _map["Retry_Visible"] = View.GONE
            _map["Exit_Txt"] = "Back to Home"
            _map["Exit_visible"] = View.VISIBLE
            activity.showErrorView(_map)
        } catch (e: Exception) {
            Job_lib_Helper.MY_TOAST_CENTER(activity, "Something Went Wrong.. Try after some time", 3)
            activity.onBackPressed()
        }
        Log.e("TAG", "Got error : " + t.localizedMessage)
    }

    override fun onResponse(
        call: Call<Job_lib_Job_Details?>,
        response: Response<Job_lib_Job_Details?>
    ) {
        if (response.isSuccessful) {

            // The body must be non-null here, otherwise this throws; later reads go through
            // activity.jobDetails.
            activity.jobDetails = response.body()!!

            // The card is shown only for a non-blank date: "  " trims to length 0 and hides
            // cardSixth.
            if (activity.jobDetails.interview_date != null && activity.jobDetails.interview_date.trim().length > 0){
                activity.binding.cardSixth.visibility = View.VISIBLE
                activity.binding.textThree.text = "Interview Date : " + activity.jobDetails.interview_date
            }else{
                activity.binding.cardSixth.visibility = View.GONE
            }



            Log.e("Receive_Responce",response.body().toString())

            // Only the exact status "active" shows the job; any other value, for example "closed",
            // goes to the error view with the server's description.
            if(activity.jobDetails.status == "active"){
                activity.binding.cardSeventh.visibility = View.GONE
                // The employer hint stays in its current state when the string is null, and is
                // hidden only when it is blank.
                if (activity.jobDetails.popular_employer_string != null){
                    if (activity.jobDetails.popular_employer_string.trim().length > 0){


                        // Html.fromHtml without flags is deprecated from API 24 (N), so newer
                        // devices get their text from AppHtmlUtils.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            //for 24 api and more
                            activity.binding.textTwo.text = AppHtmlUtils.getHtmlMessageThree()
                        } else {

                            //for below 24 api
                            activity.binding.textTwo.text = Html.fromHtml("కంపెనీ గురించిన సమాచారం <u><font color='#ED2A56'><b> తెలుసుకొనుటకు &#128072;</b></font></u>")

                        }
                        activity.binding.textTwo.visibility = View.VISIBLE
                    }else{
                        activity.binding.textTwo.visibility = View.GONE
                    }
                }

                val title =
                    if (response.body() != null) (response.body() as Job_lib_Job_Details).jobtitle else ""
                val com_name =
                    if (response.body() != null) (response.body() as Job_lib_Job_Details).employer else ""
                val end_date =
                    if (response.body() != null) (response.body() as Job_lib_Job_Details).enddate else ""
                // The details are laid out first; the steps below reset the related list and
                // reveal the content.
                activity.showJobDetails()

                activity.binding.recyclerView.recycledViewPool
                // The adapter is notified before jobList is cleared, so the cleared list is not
                // announced to the adapter here.
                activity.joblibJobListAdapter.notifyDataSetChanged()
                activity.jobList.clear()
                val nsc = activity.binding.scrollView
                // Scrolls back to the top so that a newly loaded job opens at its start.
                nsc.smoothScrollTo(0, 0)
                // Stopping and hiding the shimmer while layoutFourth becomes visible swaps the
                // loading placeholder for the real content.
                activity.binding.shimmerLayout.stopShimmer()
                activity.binding.layoutFourth.visibility = View.VISIBLE
                activity.binding.shimmerLayout.visibility = View.GONE
            }else{
                val _map = HashMap<String, Any>()
                _map["Title"] = "<b><font color=#007baf>Jobs not </font><font color=#ff3a52>found!</font></b>"
                // The server's own description explains why a non-active job cannot be shown.
                _map["Description"] = activity.jobDetails.description
                _map["Retry_Txt"] = "   Retry  "
                _map["Retry_Visible"] = View.GONE
                _map["Exit_Txt"] = "Back to Home"
                _map["Exit_visible"] = View.VISIBLE
                activity.showErrorView(_map)
            }
        } else {
            // An HTTP error gets the same generic map as a network failure, with a description
            // that does not depend on the body.
            val _map = hashMapOf<String,Any>(
                "Title" to "<b><font color=#007baf>Jobs not </font><font color=#ff3a52>found!</font></b>",
                "Description" to "Something Went Wrong"
            )
            _map["Retry_Txt"] = "   Retry  "
            _map["Retry_Visible"] = View.GONE
            _map["Exit_Txt"] = "Back to Home"
            _map["Exit_visible"] = View.VISIBLE
            activity.showErrorView(_map)
        }
    }
}
