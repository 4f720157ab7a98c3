package network;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import brinoria.jobs.career.placement.api.Job_lib_RetrofitAPI;

/**
 * A form POST to the jobs server; subclasses give the parameters through getParams.
 */
public class PostRequest extends StringRequest {

    public PostRequest(Response.Listener<? super String> listener, Response.ErrorListener errorListener) {
        super(Method.POST, System.getProperty("jobs.api.base", Job_lib_RetrofitAPI.DEFAULT_BASE_URL)
                + "telugu_api/jobs.php", listener::onResponse, errorListener);
    }
}
