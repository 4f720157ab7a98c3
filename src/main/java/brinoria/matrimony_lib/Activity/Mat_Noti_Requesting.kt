/*
 * Answers a notification's action button from its extras: the notification is marked read, the
 * requested accept or cancel becomes a numeric status code, and the code is posted to the server
 * as either a photo-request or an interest-request reply. Both request methods follow the same
 * path: build a form map, show a blocking progress dialog, enqueue the Retrofit call, and pass the
 * parsed list to a CustomCallback. The callback shows a toast and calls noti_cancel, which removes
 * the notification and finishes the activity. Offline, missing extras, unknown actions and network
 * failures toast and finish without a server reply.
 */
package brinoria.matrimony_lib.Activity

import android.app.NotificationManager
import android.app.ProgressDialog
import android.content.Context
import android.os.Bundle
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import helper.createService

import lm.ToastHelper

import brinoria.matrimony_lib.Interface.CustomCallback
import brinoria.matrimony_lib.Interface.Get_Details_Api
import brinoria.matrimony_lib.Mat_SharedPreference
import brinoria.matrimony_lib.Mat_Utils
import brinoria.matrimony_lib.Model.Mat_Delete_Report_Verify
import brinoria.matrimony_lib.Network.Mat_ServerInstance
import brinoria.matrimony_lib.R

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class Mat_Noti_Requesting : AppCompatActivity() {

    var sharedPreference: Mat_SharedPreference? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Touches outside the window do not close the activity, so it stays up until one of the
        // result paths calls finish.
        setFinishOnTouchOutside(false)
        sharedPreference = Mat_SharedPreference()

        val intent = intent.extras

        if (intent != null) {

            // getInt gives 0 when the key is absent, so noti_cancel would then target notification
            // id 0.
            val noti_id = intent.getInt("noti_id")

            val action = intent.getString("action")

            val user_id = intent.getString("user_id")

            val status = intent.getString("status")

            // Runs before the network check, so the notification counts as read even when no reply
            // can be sent.
            Mat_Utils.noti_read(this, noti_id.toString() + "")

            if (Mat_Utils.isNetworkAvailable(this@Mat_Noti_Requesting)) {

                if (action == "photo_request") {


                    // Maps status to a code: "accept" gives "2", "cancel" gives "3", and any other
                    // value, null included, stays "1".
                    var acc = "1"

                    if (status == "accept") {
                        acc = "2"
                    } else if (status == "cancel") {

                        acc = "3"

                    }

                    // The literal "view_id" is the key for the current user's id, and user_id is
                    // the other profile's id that goes under "user_id".
                    photo_accept(this@Mat_Noti_Requesting, "photo_request_action", "view_id", user_id, acc, object : CustomCallback {
                        override fun onSucess(model: List<Mat_Delete_Report_Verify>) {
                            // Only the first element is read, so the server must return at least
                            // one item.
                            if (model[0].status == "success") {
                                // Only code "2" shows the accept message; codes "3" and "1" both
                                // show the deny message.
                                if (acc == "2") {
                                    ToastHelper.makeResToastAlt(this@Mat_Noti_Requesting, R.string.accept_msg).show()
                                } else {
                                    ToastHelper.makeResToastAlt(this@Mat_Noti_Requesting, R.string.deny_msg).show()
                                }
                            } else {
                                ToastHelper.makeResToast(R.string.some_think, this@Mat_Noti_Requesting).show()
                            }

                            // Runs whether or not the server reported success, so the notification
                            // is removed either way.
                            noti_cancel(noti_id)


                        }
                    })
                } else if (action == "request") {

                    // Uses the same status mapping as the photo branch.
                    var acc = "1"

                    if (status == "accept") {
                        acc = "2"
                    } else if (status == "cancel") {

                        acc = "3"

                    }

                    interest_accept_deny(this@Mat_Noti_Requesting, acc, user_id, object : CustomCallback {
                        override fun onSucess(model: List<Mat_Delete_Report_Verify>) {
                            if (model[0].status == "success") {

                                if (acc == "2") {
                                    ToastHelper.makeToastWithDuration(Toast.LENGTH_SHORT, this@Mat_Noti_Requesting, "Profile interest accepted").show()
                                } else {
                                    ToastHelper.makeToastWithDuration(Toast.LENGTH_SHORT, this@Mat_Noti_Requesting, "Profile interest declined").show()
                                }

                            } else {
                                ToastHelper.makeResToast(R.string.some_think, this@Mat_Noti_Requesting).show()
                            }

                            noti_cancel(noti_id)
                        }

                    })

                } else {
                    // An unrecognised action still clears the notification and closes the
                    // activity.
                    noti_cancel(noti_id)
                    ToastHelper.makeResToast(R.string.some_think, this@Mat_Noti_Requesting).show()
                }

            } else {
                // Offline, the notification stays posted, so the user can tap the action again
                // later.
                ToastHelper.makeResToast(R.string.internet_toast, this@Mat_Noti_Requesting).show()
                finish()
            }
        } else {
            ToastHelper.makeResToast(R.string.some_think, this@Mat_Noti_Requesting).show()
            finish()
        }
    }

    /**
     * Cancels the notification under the id it was posted with, then closes the activity.
     */
    fun noti_cancel(noti_id: Int) {
        val nMgr = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        nMgr.cancel(noti_id)

        finish()
    }

    /**
     * The value argument names the request key that carries the current user's id, and status is
     * the code from onCreate.
     */
    fun photo_accept(context: Context, action: String, value: String, action_user_id: String?, status: String, customCallback: CustomCallback) {

        val progress = ProgressDialog.show(context, null, resources.getString(R.string.loading))
        // A non-cancelable dialog blocks further taps until onResponse or onFailure dismisses it.
        progress.setCancelable(false)
        val apiInterface = createService(Mat_ServerInstance, Get_Details_Api::class.java)
        val requestBody = java.util.HashMap<String, String>()
        requestBody["action"] = action
        // Throws if no "user_id" is stored in shared preferences.
        requestBody[value] = sharedPreference!!.getString(context, "user_id")!!
        requestBody["user_id"] = action_user_id!!
        requestBody["status"] = status

        // Calls the same getVerify endpoint as interest_accept_deny. enqueue returns at once, and
        // the Retrofit callbacks on Android are delivered on the main thread.
        apiInterface.getVerify(13, Mat_Utils.lang_code, sharedPreference!!.getString(this, "v_code"), Mat_Utils.getOtherAppContentFromMetaData(context), requestBody).enqueue(object : Callback<List<Mat_Delete_Report_Verify>> {
            override fun onResponse(call: Call<List<Mat_Delete_Report_Verify>>, response: Response<List<Mat_Delete_Report_Verify>>) {
                progress.dismiss()
                // A null body, for example on an HTTP error status, skips the callback, so the
                // dialog closes but the activity and the notification stay.
                if (response.body() != null) {
                    customCallback.onSucess(response.body()!!)
                }
            }

            // On a transport failure the activity closes but the notification is not cancelled.
            override fun onFailure(call: Call<List<Mat_Delete_Report_Verify>>, t: Throwable) {
                progress.dismiss()
                Toast.makeText(context, R.string.some_think, Toast.LENGTH_SHORT).show()
                finish()
            }
        })

    }

    /**
     * Same flow as photo_accept with a fixed action and key; despite its name, the action
     * parameter carries the status code.
     */
    fun interest_accept_deny(context: Context, action: String?, action_user_id: String?, customCallback: CustomCallback) {

        val progress = ProgressDialog.show(context, null, resources.getString(R.string.loading))
        progress.setCancelable(false)
        val apiInterface = createService(Mat_ServerInstance, Get_Details_Api::class.java)
        val requestBody = java.util.HashMap<String, String>()
        requestBody["action"] = "intrest_request_action"
        requestBody["view_id"] = sharedPreference!!.getString(context, "user_id")!!
        requestBody["user_id"] = action_user_id!!
        // The "1", "2" or "3" code from onCreate goes here, and a null would throw.
        requestBody["status"] = action!!

        apiInterface.getVerify(13, Mat_Utils.lang_code, sharedPreference!!.getString(this, "v_code"), Mat_Utils.getOtherAppContentFromMetaData(context), requestBody).enqueue(object : Callback<List<Mat_Delete_Report_Verify>> {
            override fun onResponse(call: Call<List<Mat_Delete_Report_Verify>>, response: Response<List<Mat_Delete_Report_Verify>>) {
                progress.dismiss()
                if (response.body() != null) {
                    customCallback.onSucess(response.body()!!)
                }
            }

            override fun onFailure(call: Call<List<Mat_Delete_Report_Verify>>, t: Throwable) {
                progress.dismiss()
                Toast.makeText(context, R.string.some_think, Toast.LENGTH_SHORT).show()
                finish()
            }
        })
    }
}
