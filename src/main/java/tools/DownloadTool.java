package tools;

import android.content.Context;
import android.util.Log;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/** Sends this install's push token, with its app version, device id and brand, to the app's server; and its feedback check-in. */
public final class DownloadTool {
    /** The token endpoint; the system property "token.url" points it at another server. */
    public static String tokenUrl = System.getProperty("token.url", "");

    public static void sendToken(int version, Context context, String token, String deviceId, String brand) {
        new Thread(() -> {
            try {
                String body = "token=" + URLEncoder.encode(token, "UTF-8") + "&device_id=" + URLEncoder.encode(String.valueOf(deviceId), "UTF-8")
                        + "&brand=" + URLEncoder.encode(String.valueOf(brand), "UTF-8") + "&version=" + version
                        + "&package=" + context.getPackageName();
                post(tokenUrl, body, "sendToken");
            } catch (Exception e) {
                Log.e("DownloadTool", "sendToken: " + e);
            }
        }).start();
    }

    /** Posts this install's device id and app version to url (the old home's feedback thread, UrlFetchThread2 index 0), on the caller's thread. */
    public static void updateFeedback(int version, Context context, String url, String deviceId, String versionName) throws Exception {
        String body = "device_id=" + URLEncoder.encode(String.valueOf(deviceId), "UTF-8") + "&version=" + version
                + "&version_name=" + URLEncoder.encode(String.valueOf(versionName), "UTF-8") + "&package=" + context.getPackageName();
        post(url, body, "updateFeedback");
    }

    /** Posts the form body to url and logs the answer's code under what. */
    private static void post(String url, String body, String what) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes("UTF-8"));
            }
            Log.d("DownloadTool", what + ": " + connection.getResponseCode());
        } finally {
            connection.disconnect();
        }
    }
}
