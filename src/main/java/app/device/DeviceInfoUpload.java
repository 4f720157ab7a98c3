package app.device;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import app.network.NetworkHelper;
import tools.DownloadTool;

/** Sends the device's push token with its install data (version code and name, Android id, package) to the token endpoint. */
public final class DeviceInfoUpload {
    private DeviceInfoUpload() {
    }

    public static String upload(int versionCode, Context context, String token, String androidId, String versionName) throws JSONException {
        JSONObject body = new JSONObject();
        body.put("token", token);
        body.put("package_name", context.getPackageName());
        body.put("vCode", versionCode);
        body.put("vName", versionName);
        body.put("device_id", androidId);
        return NetworkHelper.postJsonForm(DownloadTool.tokenUrl, body);
    }
}
