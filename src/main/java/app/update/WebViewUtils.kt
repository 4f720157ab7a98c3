/*
 * Caches one service component for the whole process and hands out the update manager taken from
 * its provider. The object also holds static slots for a web view, an item list, a pending URL, a
 * package manager and three views, which other code sets and reads. It checks whether the active
 * network uses Wi-Fi or cellular, shows a fixed no-connection toast, and builds a non-cancelable
 * loading dialog. The dialog's spinner tint depends on saved preferences and the system night
 * mode.
 */
package app.update

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.os.Build
import android.webkit.WebView
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.ServiceComponent

import app.payment.LayoutIds
import app.payment.ViewIds

import provider.ContextProvider

import component.ClientBuilder

import prefs.PrefsHelper

import holder.ServiceHolder

object WebViewUtils {
    var sharedService: ServiceComponent? = null
    /**
     * The component is built under the object's lock, so concurrent first calls share one instance
     * and later calls reuse it. The two casts throw ClassCastException if the provider or its
     * result has another type.
     */
    fun getSharedService(context: Context): AppUpdateManager {
        val component: ServiceComponent
        synchronized(this) {
            if (sharedService == null) {
                val builder =
                    ClientBuilder(0)
                // Uses the application context when it is non-null and falls back to the passed
                // context otherwise.
                builder.module = ContextProvider(context.applicationContext?:context, 6)
                sharedService = builder.build()
            }
            // The value is read into a local inside the lock, so the return line works on a
            // non-null reference even if sharedService changes afterwards.
            component = sharedService!!
        }
        return (component.managerProvider as ServiceHolder).get() as AppUpdateManager
    }

    /**
     * Reading this before createLoadingDialog runs throws UninitializedPropertyAccessException,
     * and each call replaces the previous dialog.
     */
    lateinit var progressDialog: Dialog


    @JvmField
    var webView: WebView? = null
    @JvmField
    var itemList: List<*>? = null
    @JvmField
    var pendingUrl: String? = null
    @JvmField
    var pManager: PackageManager? = null

    @JvmStatic
    fun getWebView(): WebView {
        // Throws NullPointerException until webView has been assigned.
        return webView!!
    }

    /**
     * Only Wi-Fi or cellular counts, so a network with Ethernet transport alone returns false. On
     * API 23 and later it reads capabilities, and on older versions it reads the legacy
     * NetworkInfo type.
     */
    fun isNetworkAvailable(activity: Activity): Boolean {
        val connectivityManager =
            activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo: NetworkInfo?
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val networkCapabilities =
                connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            return networkCapabilities != null &&
                    (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))
        } else {
            activeNetworkInfo = connectivityManager.activeNetworkInfo
            return (activeNetworkInfo != null && (activeNetworkInfo.type == ConnectivityManager.TYPE_WIFI ||
                    activeNetworkInfo.type == ConnectivityManager.TYPE_MOBILE))
        }
    }

    /**
     * Three paths set the spinner tint, and every path makes the dialog non-cancelable, both by
     * back press and by a touch outside.
     */
    fun createLoadingDialog(context: Context, title: String?): Dialog {
        progressDialog = Dialog(
            context,
            android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar_MinWidth
        )
        progressDialog.setContentView(LayoutIds.brinoria_pdf_layout_loading)
        if (progressDialog.window != null) {
            progressDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        val titleTxt = progressDialog.findViewById<TextView>(ViewIds.title)
        val progressBar = progressDialog.findViewById<ProgressBar>(ViewIds.progressBar)
        titleTxt.text = title
        val pre = PrefsHelper(1)

        // Dark theme gets a fixed amber tint instead of the stored color
        if (pre.getString(context, "CONFIG_MODE_CHANGE_FIRST") == "") {
            // 32 equals UI_MODE_NIGHT_YES. For example, uiMode 0x21 masked with 0x30 gives 0x20,
            // so the amber tint is used.
            if ((context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == 32) {
                progressBar.setIndeterminateTintList(
                    ColorStateList.valueOf(
                        Color.parseColor(
                            "#FFC642"
                        )
                    )
                )
                progressDialog.setCancelable(false)
                progressDialog.setCanceledOnTouchOutside(false)
                return progressDialog
            }
        } else {
            if (pre.getBoolean(context, "CONFIG_MODE_CHANGE")!!) {
                progressBar.setIndeterminateTintList(
                    ColorStateList.valueOf(
                        Color.parseColor(
                            "#FFC642"
                        )
                    )
                )
                progressDialog.setCancelable(false)
                progressDialog.setCanceledOnTouchOutside(false)
                return progressDialog
            }
        }
        val pref = PrefsHelper(1)
        // Stores a default the first time so that parseColor below receives a color string; on a
        // first run the spinner is tinted #CC004C.
        if (pref.getString(context, "color_codee") == "") {
            pref.putString(context, "color_codee", "#CC004C")
        }
        progressBar.setIndeterminateTintList(
            ColorStateList.valueOf(
                Color.parseColor(pref.getString(context,"color_codee"))
            )
        )
        progressDialog.setCancelable(false)
        progressDialog.setCanceledOnTouchOutside(false)
        return progressDialog
    }

    fun showNoInternetToast(activity: Activity) {
        Toast.makeText(
            activity,
            "Please check your internet connection",
            Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * Static view slots stay null until other code assigns them.
     */
    @SuppressLint("StaticFieldLeak")
    @JvmField
    var bannerImage: ImageView? = null

    @SuppressLint("StaticFieldLeak")
    @JvmField
    var titleText: TextView? = null

    @SuppressLint("StaticFieldLeak")
    @JvmField
    var logoImage: ImageView? = null

}
