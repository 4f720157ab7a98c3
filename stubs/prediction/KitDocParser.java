// Stand-in for the Facebook SDK's on-device model manager (renamed in the code). The model is downloaded
// by the SDK and not rebuilt, so nothing is predicted.
package prediction;

import org.json.JSONObject;

public final class KitDocParser {
    private KitDocParser() {
    }

    public static String[] predict(PredictionEventType task, JSONObject[] features, String[] texts) {
        return null;
    }
}
