/*
 * Retrofit callback for a request whose body is a list of string maps, which logs the failure
 * message, the first entry's status on success, and the raw body.
 */
package brinoria.jobs.career.placement.activity

import android.util.Log
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CallCountToServerCallback : Callback<ArrayList<HashMap<String,String>>> {
    override fun onFailure(call: Call<ArrayList<HashMap<String,String>>?>, t: Throwable) {
        Log.e("TAG", "Got error : " + t.localizedMessage)
    }

    override fun onResponse(
        call: Call<ArrayList<HashMap<String,String>>?>,
        response: Response<ArrayList<HashMap<String,String>>?>
    ) {
        if (response.isSuccessful){
            // Expects a non-null body with at least one element that has a "status" key; a null
            // body, an empty list or a missing key throws here.
            val status = response.body()!![0]["status"]
            Log.e("JOBS_LIB_CALL_RESPONCE",status!!)
        }
        // Runs for both successful and failed HTTP responses, so even error replies leave a log
        // line (the body is null for those).
        Log.e("JOBS_LIB_CALL_RESPONCE","${response.body()}")
    }
}
