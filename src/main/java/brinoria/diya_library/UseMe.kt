/*
 * Static helpers for a shopping library: toasts, a themed progress dialog, a network check, URL
 * opening, a share-chooser dialog, deep-link parsing that starts the main page or product view,
 * manifest meta-data lookups, a small SQLite database and a dark-mode check. State is held in the
 * object's fields: the shared preference instance, the last progress dialog, the last share dialog
 * and the list of share targets. shareDialog fills listApp before MyAdapter and the click listener
 * read it. insertValues creates the tables that getId reads and seeds the USER_* preferences that
 * openCategory, openProducts, get_app_name and getShareContentFromMetaData read back.
 */
package brinoria.diya_library

import android.app.Activity
import android.app.Dialog
import android.app.ProgressDialog
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.content.res.Configuration
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import android.widget.Toast
import java.util.regex.Pattern
import brinoria.diya_library.activity.DiyaMainPage
import brinoria.diya_library.activity.DiyaProductView
import androidx.browser.customtabs.CustomTabsIntent

object UseMe {
    @JvmStatic
    var diyaSharedPreference: DiyaSharedPreference = DiyaSharedPreference()

    @JvmStatic
    fun toast_normal(context: Context?, str: String) {
        val toast = Toast.makeText(context, str, Toast.LENGTH_SHORT)
        toast.show()
    }

    @JvmStatic
    fun toast_center(context: Context?, str: String) {
        // Gravity.CENTER with zero x and y offsets places the toast in the middle of the screen
        // rather than at its default bottom position.
        val toast = Toast.makeText(context, str, Toast.LENGTH_SHORT)
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.show()
    }

    @JvmStatic
    fun EmailValidation(value: String): Boolean {
        val acc =
            Pattern.compile("[a-zA-Z0-9._-]+@[a-zA-Z-]+\\.+[a-zA-Z.-]+").matcher(value.trim { it <= ' ' })
        Log.e("email", value.trim { it <= ' ' } + acc.matches())
        return acc.matches()
    }

    @JvmStatic
    fun am_pm(hour: Int, minute: Int): String {
        var pm = ""
        var hu = hour
        if (hu >= 12) {
            hu -= 12
            pm = "PM"
        } else {
            pm = "AM"
        }
        // midnight and noon are shown as 12
        return pad("" + (if (hu != 0) hu else 12)) + " : " + pad("" + minute) + " " + pm
    }

    @JvmField
    var mProgress: ProgressDialog? = null

    @JvmStatic
    fun getMProgress(): ProgressDialog = mProgress!!

    /**
     * Builds a new dialog on every call and replaces the stored reference without dismissing the
     * old one. The theme follows isDarkModeOn. The dialog is returned unshown, and flag must be
     * non-null or the !! throws.
     */
    @JvmStatic
    fun mProgress(context: Context, message: String?, flag: Boolean?): ProgressDialog? {
        mProgress = if (UseMe.isDarkModeOn(context)) {
            ProgressDialog(context, ProgressDialog.THEME_DEVICE_DEFAULT_DARK)
        } else {
            ProgressDialog(context, ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT)
        }
        mProgress!!.setMessage(message)
        mProgress!!.setCancelable(flag!!)
        return mProgress
    }


    @JvmStatic
    fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        var netStats = false
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val capabilities =
                connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            // getNetworkCapabilities returns null when there is no active network, which leaves
            // netStats false.
            if (capabilities != null) {
                if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                    netStats = true
                } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                    netStats = true
                }
            }
        } else {
            val activeNetworkInfo = connectivityManager.activeNetworkInfo
            if (activeNetworkInfo != null
                && (activeNetworkInfo.type == ConnectivityManager.TYPE_WIFI
                        || activeNetworkInfo.type == ConnectivityManager.TYPE_MOBILE)
            ) {
                netStats = true
            }
        }
        return netStats
    }


    /**
     * Opens the URL in a Custom Tab. If that throws ActivityNotFoundException or
     * NullPointerException, it retries with a plain ACTION_VIEW intent in the BROWSABLE category.
     * If the retry also finds no activity, the error is only logged. Any other exception
     * propagates to the caller.
     */
    @JvmStatic
    fun custom_tabs(context: Context, url: String) {
        println("== diya url $url")
        try {
            val customTabsIntent: CustomTabsIntent.Builder = CustomTabsIntent.Builder()
            customTabsIntent.build().launchUrl(context, Uri.parse(url))
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
            println("== diya url Preview Error " + e.message)
            try {
                // The fallback intent goes to any app that can view the URI; the BROWSABLE
                // category limits it to activities that accept links.
                val browserIntent = Intent()
                browserIntent.action = Intent.ACTION_VIEW
                browserIntent.addCategory(Intent.CATEGORY_BROWSABLE)
                browserIntent.data = Uri.parse(url)
                context.startActivity(browserIntent)
            } catch (e1: ActivityNotFoundException) {
                e1.printStackTrace()
                println("== diya url Preview Error " + e1.message)
            }
        } catch (e: NullPointerException) {
            e.printStackTrace()
            println("== diya url Preview Error " + e.message)
            try {
                val browserIntent = Intent()
                browserIntent.action = Intent.ACTION_VIEW
                browserIntent.addCategory(Intent.CATEGORY_BROWSABLE)
                browserIntent.data = Uri.parse(url)
                context.startActivity(browserIntent)
            } catch (e1: ActivityNotFoundException) {
                e1.printStackTrace()
                println("== diya url Preview Error " + e1.message)
            }
        }
    }

    @JvmStatic
    fun pad(str: String): String {
        if (str.length == 1) {
            return "0$str"
        } else
            return str
    }


    @JvmStatic
    var shareDialog: Dialog? = null

    @JvmStatic
    var listApp: List<ResolveInfo>? = null

    @JvmStatic
    fun shareDialog(context: Context, result: String): Dialog? {
        var content = result
        // Text between each <tt> and </tt> pair is pulled out. substringsBetween returns null when
        // there is no complete pair, and that null selects the else branch below.
        val subs = substringsBetween(content, "<tt>", "</tt>")
        if (subs != null) {
            Log.e("strrr", "" + subs.size)
            // protect the <tt> parts from the Tamil conversion
            for (i in subs.indices) {
                // Each segment is swapped for a numbered marker, so "x<tt>ab</tt>" becomes
                // "x<tt>((?))0((?))</tt>" and the segment text passes through the conversion step
                // unchanged.
                content = content.replace(subs[i]!!, "((?))" + i + "((?))")
                Log.e("strrrr1", content)
            }
            // Html.fromHtml removes the markup, including the <tt> tags around the markers, before
            // the text goes to the converter.
            content =
                DiyaCodetoTamilUtil.convertToTamil(0, Html.fromHtml(content).toString())
            // The markers are put back in index order, each replaced by the segment's text with
            // its own HTML entities decoded.
            for (i in subs.indices) {
                content = content.replace(
                    "((?))" + i + "((?))",
                    Html.fromHtml(subs[i]).toString()
                )
                Log.e("strrrr2", content)
            }
            val s1 = arrayOf(
                "&#36;", "&#8242;", "&#39;"
            )
            val s2 = arrayOf(
                "\$", "\u2032", "\u2032"
            )
            // &#36; becomes $, and both &#8242; and &#39; become the prime mark U+2032.
            for (i in s1.indices) {
                content = content.replace(s1[i], s2[i])
            }
        } else {
            println("===content $content")
            // Without <tt> segments, the HTML is flattened and converted only when the content
            // carries the face=bamini attribute. Any other content keeps its markup and goes
            // straight to the escaping below.
            if (content.contains("face=bamini")) {
                content =
                    DiyaCodetoTamilUtil.convertToTamil(0, Html.fromHtml(content).toString())
                val s1 = arrayOf(
                    "&#36;", "&#8242;", "&#39;"
                )
                val s2 = arrayOf(
                    "\$", "\u2032", "\u2032"
                )
                for (i in s1.indices) {
                    content = content.replace(s1[i], s2[i])
                }
            }
        }
        content = content.replace("&".toRegex(), "&")
        // + and # are percent-encoded for every share target, so "A+B #1" becomes "A%2BB %231".
        content = content.replace("\\+".toRegex(), "%2B")
        content = content.replace("#".toRegex(), "%23")
        // SHARE_FROM_FCM is a one-shot flag: it is reset to 0 before wrapping, so only the first
        // share after it is set gets the surrounding share text.
        if (diyaSharedPreference.getInt(context, "SHARE_FROM_FCM") == 1) {
            diyaSharedPreference.putInt(context, "SHARE_FROM_FCM", 0)
            // The result is share text, a blank line, the content, a blank line, then the share
            // text again.
            content = (
                "" + getShareContentFromMetaData(context) + "\n" +
                        "\n" +
                        content + "\n" +
                        "\n" +
                        getShareContentFromMetaData(context)
            )
        }
        // This theme gives a dialog without an action bar and with a minimum width, which keeps
        // the list from shrinking to its content.
        shareDialog = Dialog(context, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth)
        shareDialog!!.setContentView(R.layout.diya_dialog_share)
        val listView = shareDialog!!.findViewById<ListView>(R.id.share_list)

        // The share targets are queried again on every call, so newly installed apps appear the
        // next time the dialog opens.
        listApp = showAllShareApp(context)

        if (listApp != null) {
            listView.adapter = MyAdapter(context)
            // The clicked position indexes listApp, the same list the adapter drew, and the dialog
            // closes once the share intent has been started.
            listView.onItemClickListener =
                AdapterView.OnItemClickListener { parent, view, position, id ->
                    UseMe.share(listApp!!.get(position), content, context)
                    shareDialog!!.dismiss()
                }
        }

        return shareDialog
    }

    /**
     * A target whose package is com.whatsapp gets the text inside a send URL, opened with
     * ACTION_VIEW and pinned to that package. Every other target gets ACTION_SEND with EXTRA_TEXT,
     * sent straight to the chosen activity through its ComponentName.
     */
    private fun share(ri: ResolveInfo, content: String, c: Context) {
        var content = content
        if (ri.activityInfo.packageName == "com.whatsapp") {
            // WhatsApp gets the text through a URL, so escape the reserved characters
            content = content.replace("%".toRegex(), "%25")
            content = content.replace("&".toRegex(), "%26")
            content = content.replace("\\+".toRegex(), "%2B")
            content = content.replace("#".toRegex(), "%23")
            val sendIntent = Intent()
            sendIntent.action = Intent.ACTION_SEND
            sendIntent.type = "text/*"

            sendIntent.putExtra(Intent.EXTRA_SUBJECT, c.getString(R.string.diya_app_name))
            val uri = Uri.parse("whatsapp://send?text=" + content)

            sendIntent.action = Intent.ACTION_VIEW

            sendIntent.data = uri
            sendIntent.setPackage("com.whatsapp")

            c.startActivity(sendIntent)
        } else {


            val shareIntent = Intent()
            shareIntent.action = Intent.ACTION_SEND
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, c.getString(R.string.diya_app_name))
            shareIntent.putExtra(Intent.EXTRA_TEXT, "" + content)
            // Setting the component sends the intent straight to the activity picked in the
            // dialog, skipping the system chooser.
            shareIntent.component =
                ComponentName(ri.activityInfo.packageName, ri.activityInfo.name)
            shareIntent.type = "text/*"

            c.startActivity(shareIntent)
        }
    }

    /**
     * Caches the three row views in the row's tag, so a recycled row skips its findViewById
     * lookups.
     */
    class ViewHolder {
        var ivLogo: ImageView? = null
        var tvAppName: TextView? = null
        var tvPackageName: TextView? = null
    }

    /**
     * Reads the object's listApp field directly; getCount throws through !! if the adapter is used
     * before shareDialog assigns that list.
     */
    internal class MyAdapter(var context: Context) : BaseAdapter() {
        var pm: PackageManager = context.packageManager

        override fun getCount(): Int {
            return listApp!!.size
        }

        override fun getItem(position: Int): Any {
            return listApp!!.get(position)
        }

        /**
         * Every row reports id 0; the click listener works from position, not id.
         */
        override fun getItemId(position: Int): Long {
            return 0
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            var convertView = convertView
            val holder: ViewHolder
            // A layout is inflated only when ListView has no recycled row to hand back; otherwise
            // the holder stored in the tag is reused.
            if (convertView == null) {
                holder = ViewHolder()
                convertView = LayoutInflater.from(context).inflate(R.layout.diya_layout_share_app, parent, false)
                holder.ivLogo = convertView.findViewById(R.id.iv_logo)
                holder.tvAppName = convertView.findViewById(R.id.tv_app_name)
                holder.tvPackageName = convertView.findViewById(R.id.tv_app_package_name)

                convertView.tag = holder
            } else {
                holder = convertView.tag as ViewHolder
            }

            val ri = listApp!!.get(position)
            // The icon and label are loaded through PackageManager each time a row is bound,
            // including rows that are recycled.
            holder.ivLogo!!.setImageDrawable(ri.loadIcon(pm))
            holder.tvAppName!!.setText(ri.loadLabel(pm))
            holder.tvPackageName!!.text = ri.activityInfo.packageName

            return convertView
        }


    }

    /**
     * Lists every activity that accepts ACTION_SEND with text/plain, in the order PackageManager
     * returns them. The extra text has no effect on which activities match.
     */
    private fun showAllShareApp(c: Context): List<ResolveInfo> {
        val returnApp: MutableList<ResolveInfo?> =
            ArrayList()
        val sendIntent = Intent(Intent.ACTION_SEND, null)
        sendIntent.putExtra(Intent.EXTRA_TEXT, "This is my text to send.")
        sendIntent.type = "text/plain"

        val list = c.packageManager.queryIntentActivities(sendIntent, 0)
        return list
    }

    @JvmStatic
    fun get_app_name(context: Context): String? {
        val ai: ApplicationInfo
        var from: String? = ""
        try {
            ai = context.packageManager.getApplicationInfo(
                context.packageName,
                PackageManager.GET_META_DATA
            )
            val bundle = ai.metaData
            from = bundle.getString("brinoria.diya_library.DIYA_MAIN_CLASS")
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            var from_activity: String? = ""
            from_activity = diyaSharedPreference.getString(context, "USER_APP_OPEN_FROM_ACTIVITY")
            println("== diya USER_APP_OPEN_FROM_ACTIVITY : $from_activity")
            from = "" + from_activity
        }
        return from
    }

    @JvmStatic
    fun getOpenActivity(context: Context): Class<*>? {
        var applicationClass: Class<*>? = null
        val Close_From_activity = "" + get_app_name(context)
        println("== diya activity : $Close_From_activity")
        try {
            applicationClass = Class.forName(Close_From_activity)
        } catch (e: ClassNotFoundException) {
        }

        return applicationClass
    }

    @JvmStatic
    val deviceName: String
        get() {
            val manufacturer = Build.MANUFACTURER
            val model = Build.MODEL
            val brand = Build.BRAND
            val product = Build.PRODUCT

            return "Manufacturer : $manufacturer\nModel : $model\nBrand :$brand\nProduct : $product"
        }

    @JvmStatic
    fun openCategory(context: Activity, url: String, finish: Boolean) {
        println("== diya url " + url)
        var category_id: String? = null
        var lang: String = ""
        val diyaSharedPreference = DiyaSharedPreference()
        var url: String? = url
        if (url!!.contains("single-product.php?pro_id")
            || url.startsWith("https://shop-one.example/")
            || url.startsWith("https://shop-two.example/")
            || url.startsWith("https://shop-three.example/")
        ) {
            // dropLastWhile removes empty pieces left by a trailing &.
            val simplified = if (url!!.isNotEmpty())
                url.split("&".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            else arrayOf()
            for (subString in simplified) {
                if (subString.contains("lang=")) {
                    lang = subString.trim { it <= ' ' }
                        .replace("lang=".toRegex(), "")
                } else if (subString.contains("langid=")) {
                    lang = subString.trim { it <= ' ' }
                        .replace("langid=".toRegex(), "")
                } else {
                    if (subString.contains("?catid=")) {
                        var category_code = ""
                        // For a piece such as "list?catid=12", the substring from "?catid=" is
                        // "?catid=12". Removing the key and any remaining ? leaves "12". A later
                        // matching piece overwrites an earlier one.
                        category_code = subString.substring(subString.indexOf("?catid="))
                        category_code = category_code.trim { it <= ' ' }
                        print("cat_id from notification $category_code")
                        category_code = category_code.trim { it <= ' ' }
                        category_code = category_code.replace("?catid=", "")
                        category_code = category_code.replace("?", "")
                        print("cat_id from notification $category_code")
                        category_id = category_code
                    }
                    if (subString.contains("category_search?id=")) {
                        var category_code = ""
                        category_code = subString.substring(subString.indexOf("category_search?id="))
                        category_code = category_code.trim { it <= ' ' }
                        print("cat_id from notification $category_code")
                        category_code = category_code.trim { it <= ' ' }
                        category_code = category_code.replace("category_search?id=", "")
                        category_code = category_code.replace("?", "")
                        print("cat_id from notification $category_code")
                        category_id = category_code
                    }
                }
            }


            println("== diya cat_id : $category_id")
            println("== diya lang : $lang")

            // A non-empty stored USER_LANGUAGE is never overwritten. Only when it is empty does it
            // take the URL's lang value, or, with no such value, the manifest default, so the
            // first language stored wins.
            if (lang.trim { it <= ' ' }.isNotEmpty()) {
                val user_language: String =
                    diyaSharedPreference.getString(context, "USER_LANGUAGE")
                        .trim { it <= ' ' }
                if (user_language.trim { it <= ' ' }.isNotEmpty()) {
                } else {
                    diyaSharedPreference.putString(context, "USER_LANGUAGE", lang)
                }
            } else {
                val user_language: String =
                    diyaSharedPreference.getString(context, "USER_LANGUAGE")
                        .trim { it <= ' ' }
                if (user_language.trim { it <= ' ' }.isNotEmpty()) {
                } else {
                    diyaSharedPreference.putString(
                        context,
                        "USER_LANGUAGE",
                        "" + getContentFromMetaData(context, "app_language_id_diya_store")
                    )
                }
            }
            val intent = Intent(context, DiyaMainPage::class.java)
            intent.putExtra("activity_from", "diyastore")
            intent.putExtra("category_id_from", category_id)
            context.startActivity(intent)
            // finish closes the calling activity only after the new one has been started.
            if (finish) {
                context.finish()
            }
        }
    }

    @JvmStatic
    fun openProducts(context: Activity, url: String, finish: Boolean) {
        println("== diya url $url")
        var pro_id = ""
        var const = ""
        var source = ""
        var medium = ""
        var lang = ""
        val diyaSharedPreference = DiyaSharedPreference()
        var url: String? = url
        if (url!!.contains("single-product.php?pro_id")
            || url.startsWith("https://shop-one.example/")
            || url.startsWith("https://shop-two.example/")
            || url.startsWith("https://shop-three.example/")
        ) {
            val simplified = if (url!!.isNotEmpty())
                url.split("&".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            else arrayOf()
            for (subString in simplified) {
                println("== diya url : $subString")
                if (subString.contains("single-product.php?pro_id")) {
                    // For "single-product.php?pro_id=55", the substring from "pro_id=" is
                    // "pro_id=55", and removing the key leaves "55".
                    var productUrl = subString.substring(subString.indexOf("pro_id="))
                    productUrl = productUrl.trim { it <= ' ' }
                    productUrl = productUrl.trim { it <= ' ' }
                    pro_id = productUrl.replace("pro_id=".toRegex(), "")
                } else if (subString.contains("lang=")) {
                    lang = subString.trim { it <= ' ' }
                        .replace("lang=".toRegex(), "")
                } else if (subString.contains("langid=")) {
                    lang = subString.trim { it <= ' ' }
                        .replace("langid=".toRegex(), "")
                } else if (subString.contains("?id=") || subString.contains("id=")) {
                    // The test above also catches pieces with "?id=", such as "catid=" pieces.
                    // From "?id=77" the substring from "id=" is "id=77", which leaves "77".
                    var productUrl = subString.substring(subString.indexOf("id="))
                    productUrl = productUrl.trim { it <= ' ' }
                    productUrl = productUrl.trim { it <= ' ' }
                    pro_id = productUrl.replace("id=".toRegex(), "")
                } else if (subString.contains("c=")) {
                    const = subString.trim { it <= ' ' }
                        .replace("c=".toRegex(), "")

                    // Campaign, source and medium are written to preferences only when non-blank,
                    // so an empty parameter keeps the value stored earlier.
                    if (const.trim { it <= ' ' }.length > 0) {
                        diyaSharedPreference.putString(context, "USER_CAMPAIGN", const)
                    }
                } else if (subString.contains("s=")) {
                    source = subString.trim { it <= ' ' }
                        .replace("s=".toRegex(), "")

                    if (source.trim { it <= ' ' }.length > 0) {
                        diyaSharedPreference.putString(context, "USER_SOURCE", source)
                    }
                } else if (subString.contains("m=")) {
                    medium = subString.trim { it <= ' ' }
                        .replace("m=".toRegex(), "")

                    if (medium.trim { it <= ' ' }.length > 0) {
                        diyaSharedPreference.putString(context, "USER_MEDIUM", medium)
                    }
                }
            }


            println("== diya pro_id : $pro_id")

            println("== diya c : $const")
            println("== diya s : $source")
            println("== diya m : $medium")
            println("== diya lang : $lang")

            if (lang.trim { it <= ' ' }.isNotEmpty()) {
                val user_language: String = diyaSharedPreference.getString(
                    context,
                    "USER_LANGUAGE"
                ).trim { it <= ' ' }
                if (user_language.trim { it <= ' ' }.isNotEmpty()) {
                } else {
                    diyaSharedPreference.putString(context, "USER_LANGUAGE", lang)
                }
            } else {
                val user_language: String = diyaSharedPreference.getString(
                    context,
                    "USER_LANGUAGE"
                ).trim { it <= ' ' }
                if (user_language.trim { it <= ' ' }.isNotEmpty()) {
                } else {
                    diyaSharedPreference.putString(
                        context,
                        "USER_LANGUAGE",
                        "" + getContentFromMetaData(context, "app_language_id_diya_store")
                    )
                }
            }
            val intent = Intent(context, DiyaProductView::class.java)
            intent.putExtra("activity_from", "diyastore")
            // pro_id stays "" when no piece named a product, and DiyaProductView still starts with
            // that empty id.
            intent.putExtra("product_id", "" + pro_id)
            context.startActivity(intent)
            if (finish) {
                context.finish()
            }
        }
    }

    @JvmStatic
    fun getContentFromMetaData(context: Context, name: String): String? {
        try {
            val ai: ApplicationInfo = context.packageManager
                .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            val bundle: Bundle = ai.metaData
            println("==== meta data result : " + bundle.getString(name.trim { it <= ' ' }))
            return bundle.getString(name.trim { it <= ' ' })
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            var application: String
            application = when (name) {
                "app_source_name_diya_store" -> {
                    "default_from_diya"
                }
                "apn_for_diya_store" -> {
                    "com.diyastores"
                }
                "app_language_id_diya_store" -> {
                    "1"
                }
                "page_link_for_diya_store" -> {
                    context.getString(R.string.page_link) + ""
                }
                else -> {
                    ""
                }
            }
            return application
        }
    }

    @JvmStatic
    fun getShareContentFromMetaData(context: Context): String? {
        try {
            var key: String
            if (diyaSharedPreference.getInt(context, "DIRECT_APP") == 0) {
                key = "app_share_content_diya_store"
            } else if (diyaSharedPreference.getString(context, "USER_LANGUAGE")
                    .trim { it <= ' ' } == "2"
            ) {
                key = "app_share_content_diya_store_tamil"
            } else if (diyaSharedPreference.getString(context, "USER_LANGUAGE")
                    .trim { it <= ' ' } == "3"
            ) {
                key = "app_share_content_diya_store_telugu"
            } else if (diyaSharedPreference.getString(context, "USER_LANGUAGE")
                    .trim { it <= ' ' } == "5"
            ) {
                key = "app_share_content_diya_store_kanada"
            } else if (diyaSharedPreference.getString(context, "USER_LANGUAGE")
                    .trim { it <= ' ' } == "4"
            ) {
                key = "app_share_content_diya_store_hindi"
            } else {
                key = "app_share_content_diya_store_english"
            }


            val ai: ApplicationInfo = context.packageManager
                .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            val bundle: Bundle = ai.metaData
            return bundle.getString(key)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            return "Shared by Example Store"
        }
    }

    @JvmStatic
    fun getId(context: Context, table_name: String): String {
        val myDB: SQLiteDatabase = context.openOrCreateDatabase("diya_database", Context.MODE_PRIVATE, null)
        val c: Cursor = myDB.rawQuery("select * from $table_name", null)
        var wishList = StringBuilder()
        while (c.moveToNext()) {
            if (wishList.length > 0) {
                wishList.append(",").append(c.getString(1))
            } else {
                // The first row starts a fresh builder, so no comma comes before the first value.
                wishList = StringBuilder(c.getString(1))
            }
        }

        c.close()
        myDB.close()
        return "$wishList"
    }

    @JvmStatic
    fun insertValues(context: Context) {
        val myDB: SQLiteDatabase = context.openOrCreateDatabase("diya_database", Context.MODE_PRIVATE, null)
        myDB.execSQL("CREATE TABLE IF NOT EXISTS wishlist (id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT, wishlist_id INTEGER)")
        myDB.execSQL("CREATE TABLE IF NOT EXISTS addtocart (id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT, addtocart_id INTEGER)")
        myDB.close()


        println("== diya lang " + getContentFromMetaData(context, "app_language_id_diya_store"))
        println("== diya app_name " + getContentFromMetaData(context, "app_source_name_diya_store"))
        println("== diya app_share " + getContentFromMetaData(context, "app_share_content_diya_store"))
        println("== diya app_open_from_activity " + getContentFromMetaData(context, "brinoria.diya_library.DIYA_MAIN_CLASS"))
        val user_language: String =
            diyaSharedPreference.getString(context, "USER_LANGUAGE").trim { it <= ' ' }
        if (user_language.trim { it <= ' ' }.isNotEmpty()) {
        } else {
            diyaSharedPreference.putString(
                context,
                "USER_LANGUAGE",
                getContentFromMetaData(context, "app_language_id_diya_store")
            )
        }
        val user_app: String = diyaSharedPreference.getString(context, "USER_APP").trim { it <= ' ' }
        if (user_app.trim { it <= ' ' }.isNotEmpty()) {
        } else {
            diyaSharedPreference.putString(
                context,
                "USER_APP",
                getContentFromMetaData(context, "app_source_name_diya_store")
            )
        }
        val user_app_open_from_activity: String =
            diyaSharedPreference.getString(context, "USER_APP_OPEN_FROM_ACTIVITY")
                .trim { it <= ' ' }
        if (user_app_open_from_activity.trim { it <= ' ' }.isNotEmpty()) {
        } else {
            diyaSharedPreference.putString(
                context,
                "USER_APP_OPEN_FROM_ACTIVITY",
                getContentFromMetaData(context, "brinoria.diya_library.DIYA_MAIN_CLASS")
            )
        }
        diyaSharedPreference.putString(context, "deeplink_url", "")
        diyaSharedPreference.putInt(context, "FROM_DIYA_STORE_APP", 0)
    }

    @JvmStatic
    fun isDarkModeOn(context: Context): Boolean {
        val diyaSharedPreference1 = DiyaSharedPreference1()

        // follows the system night mode until a mode has been chosen in the app
        return if (diyaSharedPreference1.getString(context, "CONFIG_MODE_CHANGE_FIRST") == "") {
            // Only UI_MODE_NIGHT_YES in the masked uiMode counts as dark; NIGHT_NO and
            // NIGHT_UNDEFINED both give false.
            if (context.getResources()
                    .getConfiguration().uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
            ) {
                true
            } else {
                false
            }
        } else {
            diyaSharedPreference1.getBoolean(context, "CONFIG_MODE_CHANGE")
        }


    }

    @JvmStatic
    fun hideKeyboardFrom(context: Context, view: View?) {
        if (view != null) {
            val imm = context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0)
        }
    }

    /**
     * Returns null for a null string, an empty open or close delimiter, or when no complete pair
     * is found. It returns an empty array for an empty string. Otherwise it returns, in order, the
     * text between each open and the next close. For example "a<tt>x</tt>b<tt>y</tt>" gives ["x",
     * "y"], and "<tt>a<tt>b</tt>" gives ["a<tt>b"] because nested opens are not tracked.
     */
    @JvmStatic
    fun substringsBetween(
        s: String?,
        open: String,
        close: String
    ): Array<String>? { // only one pass to build the list, then toArray
        if (s == null || TextUtils.isEmpty(open) || TextUtils.isEmpty(close)) {
            return null
        }
        val strLen: Int = s.length
        if (strLen == 0) {
            return arrayOf()
        }
        val closeLen: Int = close.length
        val openLen: Int = open.length
        val list: MutableList<String> = ArrayList()
        val i: Int = 0
        run {
            var pos: Int = i
            while (pos < strLen - closeLen) {
                var start: Int = s.indexOf(open, pos)
                // An open with no close after it ends the scan, so any pairs found before it are
                // kept and nothing after it is read.
                if (start < 0) {
                    break
                }
                start += openLen
                val end: Int = s.indexOf(close, start)
                if (end < 0) {
                    break
                }
                list.add(s.substring(start, end))
                // Scanning resumes after the close, so pairs never overlap and each close ends at
                // most one segment.
                pos = end + closeLen
            }
        }
        return if (list.isEmpty()) {
            null
        } else list.toTypedArray()
    }
}
