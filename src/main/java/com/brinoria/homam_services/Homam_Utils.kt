/*
 * Holds stateless helpers plus two pieces of shared state: the last progress dialog built and the
 * list of open homam screens. Meta-data lookups feed getOpenActivity, which turns a meta-data
 * string into a class to launch. Version and Android-id reads fall back to 0 or a string instead
 * of throwing. custom_tabs tries a Custom Tab first and then a plain browser intent.
 */
package com.brinoria.homam_services

import android.annotation.SuppressLint
import android.app.Activity
import android.app.ProgressDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Uri
import android.provider.Settings
import android.view.Gravity
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.browser.customtabs.CustomTabsIntent

/**
 * Helpers shared by the homam screens: the progress dialog, the opened-screens list, network,
 * toasts, meta-data, version and the homam_db favourites table.
 */
object Homam_Utils {

    /**
     * Replaced by every mProgress(...) call, so it refers only to the latest dialog; reading it
     * before the first call throws UninitializedPropertyAccessException.
     */
    lateinit var mProgress: ProgressDialog

    // Screens add themselves on create and remove themselves on destroy; finishAllActivity closes them.
    val homamOpenedActivities = ArrayList<Activity>()

    @JvmStatic
    fun mProgress(context: Context?, message: String?, flag: Boolean): ProgressDialog {
        // The dialog is built here but not shown; the caller shows and later dismisses it.
        mProgress = ProgressDialog(context)
        mProgress.setMessage(message)
        mProgress.setCancelable(flag)
        return mProgress
    }

    @JvmStatic
    fun toast_center(context: Context?, str: String?) {
        val toast = Toast.makeText(context, str, Toast.LENGTH_SHORT)
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.show()
    }

    @JvmStatic
    fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val info = connectivityManager.activeNetworkInfo
        // Only Wi-Fi and mobile count, so a connected network of any other type still yields
        // false.
        return info != null && info.isConnected
                && (info.type == ConnectivityManager.TYPE_WIFI || info.type == ConnectivityManager.TYPE_MOBILE)
    }

    @JvmStatic
    fun finishAllActivity() {
        // Loops over a copy, so any removal from homamOpenedActivities during the loop cannot
        // disturb the iteration.
        for (activity in ArrayList(homamOpenedActivities)) {
            activity.finish()
        }
        homamOpenedActivities.clear()
    }

    @JvmStatic
    fun getContentFromMetaData(context: Context, name: String): String? {
        return try {
            // The key is trimmed of leading and trailing characters up to and including space
            // before the lookup. A missing key or a missing meta-data bundle yields null.
            context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
                .metaData?.getString(name.trim { it <= ' ' })
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
    }

    // The class named by the given meta-data, or null when it is absent or can't be loaded.
    @JvmStatic
    fun getOpenActivity(context: Context, name: String): Class<*>? {
        return try {
            // Concatenating with "" turns a null lookup into the text "null", so an absent entry
            // ends in ClassNotFoundException and a null result.
            Class.forName("" + getContentFromMetaData(context, name))
        } catch (e: ClassNotFoundException) {
            null
        }
    }

    @JvmStatic
    fun insertValues(context: Context) {
        val mydb = context.openOrCreateDatabase("homam_db", Context.MODE_PRIVATE, null)
        // Each row pairs an auto-incremented ID with a serviceid; "if not exists" lets repeated
        // calls leave an existing table and its rows untouched.
        mydb.execSQL("create table if not exists Favorite(ID integer not null primary key autoincrement,serviceid integer)")
        mydb.close()
        println("== homam lang " + getContentFromMetaData(context, "app_language_id_homam"))
    }

    @JvmStatic
    fun hideKeyboardFrom(context: Context, view: View?) {
        if (view != null) {
            val imm = context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    @JvmStatic
    fun versioncode_get(context: Context): Int {
        return try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionCode
        } catch (e: PackageManager.NameNotFoundException) {
            0
        }
    }

    @JvmStatic
    fun versionname_get(context: Context): String {
        return try {
            "" + context.packageManager.getPackageInfo(context.packageName, 0).versionName
        } catch (e: PackageManager.NameNotFoundException) {
            ""
        }
    }

    @SuppressLint("HardwareIds")
    @JvmStatic
    fun getAndroidId(context: Context): String {
        // The "" + prefix turns a null result into the text "null", so the return is never null.
        return "" + Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
    }

    @JvmStatic
    fun custom_tabs(context: Context, url: String) {
        try {
            val customTabsIntent = CustomTabsIntent.Builder()
            customTabsIntent.build().launchUrl(context, Uri.parse(url))
        } catch (e: ActivityNotFoundException) {
            // Used when no app can show the Custom Tab. A plain VIEW intent is limited to
            // browsable handlers; if that also finds none, the error is only printed.
            try {
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addCategory(Intent.CATEGORY_BROWSABLE))
            } catch (e1: ActivityNotFoundException) {
                println("== homam url Preview Error " + e1.message)
            }
        }
    }
}
