// Stand-in for the Paytm native SDK's request queue (renamed network.RequestManager in the code; Paytm
// SDK, not served): each request's JSON body is posted to its URL (the gateway under ApiUrls.getBaseUrl())
// on a worker thread, and the JSON answer, or the error, is handed to its listener on the main thread.
package network;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import net.calnero.paytm.nativesdk.common.model.CustomVolleyError;

import org.json.JSONObject;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public final class RequestManager {
    private static final RequestManager INSTANCE = new RequestManager();

    public static RequestManager getInstance(Context context) {
        return INSTANCE;
    }

    public void add(JsonRequest request) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(request.url).openConnection();
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write((request.body == null ? "{}" : request.body).getBytes(StandardCharsets.UTF_8));
                }
                JSONObject answer = new JSONObject(new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
                if (request.listener instanceof JsonRequest.Listener) {
                    main.post(() -> ((JsonRequest.Listener) request.listener).onResponse(answer));
                }
            } catch (Exception e) {
                if (request.errorListener instanceof JsonRequest.ErrorListener) {
                    main.post(() -> ((JsonRequest.ErrorListener) request.errorListener).onErrorResponse(new CustomVolleyError("Paytm is not reachable: " + request.url)));
                }
            }
        }).start();
    }
}
