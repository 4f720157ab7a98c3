// Stand-in for the Facebook SDK's suggested-events logger (renamed in the code): logs a predicted event.
package suggestions;

import android.util.Log;

import org.json.JSONObject;

public final class PredictionLogger {
    private PredictionLogger() {
    }

    public static void logPrediction(String event, String text, JSONObject features) {
        Log.d("PredictionLogger", event + ": " + text);
    }
}
