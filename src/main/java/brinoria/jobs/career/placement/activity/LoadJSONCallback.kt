/*
 * Retrofit callback for a String response that logs the error message on failure and ignores any
 * response received.
 */
package brinoria.jobs.career.placement.activity

import android.util.Log
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LoadJSONCallback : Callback<String> {
    override fun onFailure(call: Call<String?>, t: Throwable) {
        Log.e("TAG", "Got error : " + t.localizedMessage)
    }

    override fun onResponse(
        call: Call<String?>,
        response: Response<String?>
    ) {
    }
}
