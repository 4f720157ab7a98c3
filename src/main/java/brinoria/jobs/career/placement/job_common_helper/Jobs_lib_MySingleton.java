/*
 * Keeps one process-wide Volley request queue behind a lazily created singleton. The first call to
 * getInstance builds the instance and stores the application context in a static field. The
 * constructor creates the queue straight away, and addToRequestQue gives each request the same
 * retry policy before queuing it.
 */
package brinoria.jobs.career.placement.job_common_helper;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;

import com.android.volley.toolbox.BaseHttpStack;
import com.android.volley.toolbox.Volley;

public class Jobs_lib_MySingleton {

    private static Jobs_lib_MySingleton mInstance;
    private RequestQueue requestQueue;
    private static Context mCtx;

    private Jobs_lib_MySingleton(Context context) {
        mCtx = context.getApplicationContext();
        requestQueue = getRequestQue();
    }

    /**
     * Only the first caller's application context is kept; contexts passed later are ignored.
     */
    public static synchronized Jobs_lib_MySingleton getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new Jobs_lib_MySingleton(context);
        }
        return mInstance;
    }


    /**
     * Only the constructor calls this, while the queue is still null, so the queue is created
     * there.
     */
    private RequestQueue getRequestQue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(mCtx.getApplicationContext(), (BaseHttpStack) null);
        }
        return requestQueue;
    }

    /**
     * Overwrites any policy the caller set on the request with a 5000 ms initial timeout, one
     * retry and a backoff multiplier of 1.0.
     */
    public <T> void addToRequestQue(Request<T> request) {
        //retry policy for every request
        request.setRetryPolicy(new DefaultRetryPolicy(5000, 1, 1.0f));
        requestQueue.add(request);
    }
}
