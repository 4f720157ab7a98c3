package app.device;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import app.network.NetworkHelper;

/** Sends the device's install data (version code and name, Android id, package) to the given URL. */
public final class DeviceInfoUpload {
    private DeviceInfoUpload() {
    }

    public static String upload(int versionCode, Context context, String url, String androidId, String versionName) throws JSONException {
        JSONObject body = new JSONObject();
        body.put("package_name", context.getPackageName());
        body.put("vCode", versionCode);
        body.put("vName", versionName);
        body.put("device_id", androidId);
        return NetworkHelper.postJsonForm(url, body);
    }
}
