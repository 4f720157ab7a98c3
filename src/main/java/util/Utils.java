/*
 * Prepares the matrimony module's shared preferences and then starts its main screen. Before the
 * launch it stores the device's Android id and a fixed language label, and it applies the saved
 * "mat_lang" choice as the locale.
 */
package util;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import brinoria.matrimony_lib.Activity.Mat_Matrimony;
import brinoria.matrimony_lib.Mat_SharedPreference;
import brinoria.matrimony_lib.Mat_Utils;

/** Opens the matrimony module in the language chosen ("mat_lang"), as the home's matrimony key does. */
public final class Utils {
    private Utils() {
    }

    public static void openMatrimony(Context context) {
        Mat_SharedPreference cache = new Mat_SharedPreference();
        cache.putString(context, "android_id", Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
        cache.putString(context, "what_lang", "Telugu");
        // Only "te" and "en" change the locale; "en" passes an empty locale code. Any other stored
        // value leaves the current locale as it is.
        if (cache.getString(context, "mat_lang").equals("te")) {
            Mat_Utils.setLocale(context, "te");
        } else if (cache.getString(context, "mat_lang").equals("en")) {
            Mat_Utils.setLocale(context, "");
        }
        // Every routing extra is empty, so the screen opens without a target. The push token
        // cached under "token" is passed along.
        Intent in = new Intent(context, Mat_Matrimony.class);
        in.putExtra("go_to", "");
        in.putExtra("user_id", "");
        in.putExtra("action", "");
        in.putExtra("noti_id", "");
        in.putExtra("v_code", "51");
        in.putExtra("fcm_token", cache.getString(context, "token"));
        context.startActivity(in);
    }
}
