package network;

import com.android.volley.Response;

/** Volley's Response.Listener under the name the code uses; responses arrive as Objects. */
public interface ResponseClickListener extends Response.Listener<Object> {
}
