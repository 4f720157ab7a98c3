package x3;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/** Volley's Response.ErrorListener under the name the code uses: b receives the error. */
public interface p_2 extends Response.ErrorListener {
    void b(u_2 error);

    @Override
    default void onErrorResponse(VolleyError error) {
        b(error instanceof u_2 ? (u_2) error : new u_2(String.valueOf(error.getMessage())));
    }
}
