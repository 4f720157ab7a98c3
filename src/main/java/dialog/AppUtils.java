/*
 * Gathers static helpers for the PDF store and its callers. Connectivity, package and meta-data
 * lookups query the system on each call. The dialog factories remember the last dialog they built
 * in static fields. The session setters write the store's preference file with commit, and the
 * colour code is mirrored into settings and themeColor, which every initialize-style call reloads
 * from that file. Most public methods are aliases that forward to one of these.
 */
package dialog;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Helpers of the PDF store library and its callers: network checks, loading dialogs, toasts, and
 * the store's session settings (theme colour, language, the screen to return to), kept in the
 * store's preference file "pdfstore_lib_pref" under the "PDF_STORE_LIB_" prefix.
 */
public class AppUtils {
    /**
     * Holds the last dialog built by createLoadingDialog or any of its callers; each call replaces
     * it, so only the most recent dialog can be reached here.
     */
    public static ProgressDialog loadingDialog;
    /**
     * Set only through createProgressDialog and showProgressDialog, and then it is the same object
     * that loadingDialog holds.
     */
    public static ProgressDialog progressDialog;
    /** The store's theme colour code ("#rrggbb", or "" for none), loaded by the setup calls. */
    public static String settings = "";
    /**
     * Kept equal to settings by both setColorCode and initialize.
     */
    public static String themeColor = "";
    public static String screenName = "";

    protected AppUtils() {
    }

    /**
     * One preference file holds every key of the store, so all the session settings below read and
     * write the same file.
     */
    private static SharedPreferences store(Context context) {
        return context.getSharedPreferences("pdfstore_lib_pref", Context.MODE_PRIVATE);
    }

    public static boolean isNetworkAvailable(Context context) {
        // A missing connectivity service counts as offline rather than throwing, and a null active
        // network also gives false.
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * isNetworkConnected, isOnline and isNetworkUnavailable all read the same check, and only
     * isNetworkUnavailable inverts it.
     */
    public static boolean isNetworkConnected(Context context) {
        return isNetworkAvailable(context);
    }

    public static boolean isOnline(Context context) {
        return isNetworkAvailable(context);
    }

    public static boolean isNetworkUnavailable(Context context) {
        return !isNetworkAvailable(context);
    }

    /**
     * The dialog is configured but not shown. cancelable is a boxed Boolean, so passing null
     * throws when it is unboxed for setCancelable.
     */
    public static ProgressDialog createLoadingDialog(Context context, String message, Boolean cancelable) {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setMessage(message);
        dialog.setCancelable(cancelable);
        loadingDialog = dialog;
        return dialog;
    }

    public static ProgressDialog loadingDialog(Context context, String message, Boolean cancelable) {
        return createLoadingDialog(context, message, cancelable);
    }

    public static ProgressDialog createProgressDialog(Context context, String message, Boolean cancelable) {
        progressDialog = createLoadingDialog(context, message, cancelable);
        return progressDialog;
    }

    /**
     * Builds through createProgressDialog, so both static fields point to the dialog that is
     * shown.
     */
    public static ProgressDialog showProgressDialog(Context context, String message, Boolean cancelable) {
        ProgressDialog dialog = createProgressDialog(context, message, cancelable);
        dialog.show();
        return dialog;
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showMessage(Context context, String message) {
        showToast(context, message);
    }

    public static boolean isPackageInstalled(String packageName, Context context) {
        try {
            // Flag 0 asks for no extra package data; an absent package is reported only by
            // NameNotFoundException, which maps to false.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isInstalled(String packageName, Context context) {
        return isPackageInstalled(packageName, context);
    }

    /** A string from the manifest's application meta-data, or null. */
    public static String getStringValue(Context context, String key) {
        try {
            // Gives null both when the package lookup fails and when the manifest declares no
            // meta-data; Bundle.getString also gives null for a missing or non-string key.
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            return info.metaData == null ? null : info.metaData.getString(key);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static String getAppName(Context context) {
        // The label is loaded on each call; getNotePrefix and getShareHeader return exactly this
        // text.
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    public static String getNotePrefix(Context context) {
        return getAppName(context);
    }

    public static String getShareHeader(Context context) {
        return getAppName(context);
    }

    public static boolean isDarkModeOn(Context context) {
        // Only the night bits of uiMode are compared, so a night mode that is undefined or off
        // both count as not dark.
        return (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }

    public static void openUrl(Context context, String url) {
        // Hands the URL to whichever app handles ACTION_VIEW; startActivity throws
        // ActivityNotFoundException when no app does.
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public static String currentDate() {
        // The English locale keeps the digits Western whatever the device language; the result is
        // a two-digit day and month with a four-digit year, joined by hyphens.
        return new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).format(new Date());
    }

    public static void logScreen(Context context, String name) {
        // Prefixing "" turns a null name into the text "null" instead of passing null to Log.d.
        Log.d("screen", "" + name);
    }

    /** Stores the store's theme colour (a colour code, or a colour int). */
    public static void setColorCode(Context context, Object color) {
        // An Integer is treated as ARGB. The mask drops the alpha byte and %06X pads to six
        // upper-case hex digits, so 0xFF00FF00 becomes "#00FF00" and 0x80 becomes "#000080".
        // Anything else, null included, goes through String.valueOf, so a null colour is stored as
        // the text "null".
        String code = color instanceof Integer ? String.format("#%06X", 0xFFFFFF & (Integer) color) : String.valueOf(color);
        // commit writes synchronously, so the preference is saved before the static fields are
        // updated.
        store(context).edit().putString("PDF_STORE_LIB_color_code", code).commit();
        settings = code;
        themeColor = code;
    }

    public static void setThemeColor(Context context, Object color) {
        setColorCode(context, color);
    }

    public static void applyColor(Context context, Object color) {
        setColorCode(context, color);
    }

    public static void setLanguage(Context context, String language) {
        store(context).edit().putString("PDF_STORE_LIB_lang", language).commit();
    }

    public static void setAppLanguage(Context context, String language) {
        setLanguage(context, language);
    }

    /** Stores the class name of the screen the store returns to. */
    public static void setHomeActivity(Context context, String className) {
        store(context).edit().putString("PDF_STORE_LIB_home_activity", className).commit();
    }

    public static void setCallerActivity(Context context, String className) {
        setHomeActivity(context, className);
    }

    public static void setReturnActivity(Context context, String className) {
        setHomeActivity(context, className);
    }

    /** Loads the stored session settings into the static fields. */
    public static void initialize(Context context) {
        // A missing key gives "", which applySettings(Activity, String) treats as no colour. The
        // stored language and home activity are not loaded into fields here.
        settings = store(context).getString("PDF_STORE_LIB_color_code", "");
        themeColor = settings;
    }

    public static void initializeSettings(Context context) {
        initialize(context);
    }

    public static void prepare(Context context) {
        initialize(context);
    }

    public static void prepareSession(Context context) {
        initialize(context);
    }

    public static void resetState(Context context) {
        initialize(context);
    }

    public static void initPreferences(Context context) {
        initialize(context);
    }

    public static void applySettings(Context context) {
        initialize(context);
    }

    public static void finishSetup(Context context) {
        initialize(context);
    }

    public static void startSession(Context context) {
        initialize(context);
    }

    public static void markLaunched(Context context) {
        initialize(context);
    }

    public static void applyPreferences(Context context) {
        initialize(context);
    }

    /** Colours the activity's status bar with the store's theme colour, when one is set. */
    public static void applySettings(Activity activity, String color) {
        // Null or empty text leaves the status bar unchanged. Any other text must be a colour that
        // Color.parseColor accepts, such as "#00FF00", or that call throws
        // IllegalArgumentException.
        if (color != null && !color.isEmpty()) {
            activity.getWindow().setStatusBarColor(Color.parseColor(color));
        }
    }

    public static void updateTheme(Activity activity, String color) {
        applySettings(activity, color);
    }
}
