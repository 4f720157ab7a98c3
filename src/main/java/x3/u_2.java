package x3;

import com.android.volley.VolleyError;

/** Volley's VolleyError under the name the code uses. */
public class u_2 extends VolleyError {

    public u_2() {
    }

    public u_2(String message) {
        super(message);
    }
}
