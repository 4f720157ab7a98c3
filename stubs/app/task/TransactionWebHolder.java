// Stand-in for the Facebook SDK's suggested-events feature extractor (renamed in the code). Its rules file
// is a downloaded model that is not rebuilt, so no features are extracted.
package app.task;

import org.json.JSONObject;

public final class TransactionWebHolder {
    private TransactionWebHolder() {
    }

    public static JSONObject extractFeatures(String appName, JSONObject viewTree) {
        return null;
    }

    public static String buildKey(String text, String appId, String appName) {
        return appName + "|" + appId + "|" + text;
    }
}
