package tools;

import android.content.Context;
import android.util.Log;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/** Sends this install's push token, with its app version, device id and brand, to the app's server. */
public final class DownloadTool {
    /** The token endpoint; the system property "token.url" points it at another server. */
    public static String tokenUrl = System.getProperty("token.url", "");

    public static void sendToken(int version, Context context, String token, String deviceId, String brand) {
        new Thread(() -> {
            try {
                String body = "token=" + URLEncoder.encode(token, "UTF-8") + "&device_id=" + URLEncoder.encode(String.valueOf(deviceId), "UTF-8")
                        + "&brand=" + URLEncoder.encode(String.valueOf(brand), "UTF-8") + "&version=" + version
                        + "&package=" + context.getPackageName();
                HttpURLConnection connection = (HttpURLConnection) new URL(tokenUrl).openConnection();
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.getBytes("UTF-8"));
                }
                Log.d("DownloadTool", "sendToken: " + connection.getResponseCode());
                connection.disconnect();
            } catch (Exception e) {
                Log.e("DownloadTool", "sendToken: " + e);
            }
        }).start();
    }
}
