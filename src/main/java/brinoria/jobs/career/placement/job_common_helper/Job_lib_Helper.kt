/*
 * Provides shared UI and intent helpers for the job screens: styled toasts, dialogs, colour and
 * visibility changes, scale animations, connectivity checks, sharing, link opening and manifest
 * metadata lookups. Network_Retry_Dialog builds the retry dialog and stores it in filter_dialog,
 * with its two cards in retry_crd and order_crd. Callers must run that method before reading those
 * fields, and initcheck reports whether it has run. Sharing starts in Share_Dialog, which lists
 * apps that accept plain text; a tap goes through shareDialogLambda to share, which sends the text
 * to the chosen app. getContentFromMetaData supplies both the share prefix and the class name for
 * getOpenActivity, and MY_TOAST_CENTER shows the error and hint messages for the other helpers.
 */
package brinoria.jobs.career.placement.job_common_helper

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import brinoria.jobs.career.placement.R
import brinoria.jobs.career.placement.adapter.Job_lib_Job_Share_Adapter

import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent

import r8.FilterDateDialog


import java.text.SimpleDateFormat
import java.util.Date
import java.util.Random

object Job_lib_Helper {
    /**
     * Holds the most recently built retry dialog. Reading it before Network_Retry_Dialog has run
     * throws UninitializedPropertyAccessException, which is why initcheck exists.
     */
    lateinit var filter_dialog: FilterDateDialog
    /**
     * Set together with order_crd on every Network_Retry_Dialog call, so both always point at the
     * latest dialog's cards, where callers attach their click handlers.
     */
    lateinit var retry_crd: CardView
    lateinit var order_crd: CardView
    /**
     * Pattern used by currentDate: zero-padded day and month with a four-digit year, separated by
     * slashes.
     */
    private var DATE_FORMAT = "dd/MM/yyyy"

    /**
     * Uses the property reference's isInitialized, so a caller can test for a dialog before
     * dismissing it without risking the lateinit exception.
     */
    fun initcheck(): Boolean {
        return ::filter_dialog.isInitialized
    }

    fun Hide_Keyboard(context: Context, view: View) {
        val inputMethodManager =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Flags 0 requests a plain hide. The view must be attached to a window, because its window
        // token identifies which input session to close.
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Builds and shows the retry dialog, then returns it. Back presses and outside touches cannot
     * close it, so the caller must dismiss it from handlers on retry_crd or order_crd. Each
     * non-null assertion throws if the layout lacks that id.
     */
    fun Network_Retry_Dialog(
        context: Activity,
        title: String,
        description: String,
        btn_txt: String
    ): FilterDateDialog {
        val inflater = context.layoutInflater
        val dialog_lay =
            inflater.inflate(R.layout.job_lib_network_retry_layout, null)


        filter_dialog = FilterDateDialog(context, R.style.CustomDialogTheme)
        filter_dialog.setContentView(dialog_lay)
        val window = filter_dialog.window
        // Swaps the window's default background for transparent, so only the inflated layout draws
        // anything.
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        filter_dialog.setCancelable(false)
        filter_dialog.setCanceledOnTouchOutside(false)
        val title_txt = filter_dialog.findViewById<TextView>(R.id.network_title)!!
        val des_txt = filter_dialog.findViewById<TextView>(R.id.network_des)!!
        val btn_retry = filter_dialog.findViewById<TextView>(R.id.retry_txt)!!
        retry_crd = filter_dialog.findViewById<CardView>(R.id.retry_crd)!!
        order_crd = filter_dialog.findViewById<CardView>(R.id.exit_crd)!!
        btn_retry.text = btn_txt
        title_txt.text = title
        des_txt.text = description
        filter_dialog.show()
        return filter_dialog
    }

    /**
     * colorINT is a colour resource id, not a colour value; ContextCompat resolves it against the
     * context's theme.
     */
    fun Card_BG_Color(context: Context, cardView: CardView, colorINT: Int) {
        val color = ContextCompat.getColor(context, colorINT)
        cardView.setCardBackgroundColor(color)
    }

    /**
     * As in Card_BG_Color, colorINT is a resource id. This version accepts any View and sets a
     * flat background colour.
     */
    fun View_BG_Color(context: Context, textView: View, colorINT: Int) {
        val color = ContextCompat.getColor(context, colorINT)
        textView.setBackgroundColor(color)
    }

    /**
     * Trimming first means whitespace-only text counts as empty: "   " hides the view with GONE,
     * so it also takes up no layout space.
     */
    fun Visibleornot(text: String, view: View) {
        if (text.trim().length == 0) {
            view.visibility = View.GONE
        } else {
            view.visibility = View.VISIBLE
        }
    }

    /**
     * Scales the view from 1 to 1.2 over 500 ms. With repeatCount 1 and REVERSE it then plays back
     * to 1 over another 500 ms, so the view ends at its normal size. A null view throws at the
     * non-null assertion.
     */
    fun Zoom_Anime(viewtoAnimate: View?) {
        //create a value animator for zooming
        val mAnimatorScale = ValueAnimator.ofFloat(1f, 1.2f)
        mAnimatorScale.duration = 500
        mAnimatorScale.addUpdateListener(
            MyAnimatorUpdateListener(viewtoAnimate!!)
        )
        mAnimatorScale.repeatCount = 1
        mAnimatorScale.repeatMode = ValueAnimator.REVERSE
        mAnimatorScale.start()
    }

    /**
     * Name is the property the ObjectAnimator sets by name, for example "scaleX". INFINITE with
     * REVERSE makes it pulse between 1 and 1.15 until the animator is cancelled, and no reference
     * to it is returned.
     */
    fun Zoom_Animation(view: View?, Name: String) {
        val animator = ObjectAnimator.ofFloat(view, Name, 1f, 1.15f)
        animator.duration = 500
        animator.repeatCount = ObjectAnimator.INFINITE
        animator.repeatMode = ObjectAnimator.REVERSE
        animator.start()
    }

    /**
     * i selects the style: 0 success, 1 error, 2 warning, 3 info. Any other value keeps whatever
     * title, icon and colours the layout defines. If anything inside the try throws, the stack
     * trace is printed and a plain centred toast shows the message instead.
     */
    fun MY_TOAST_CENTER(context: Context, msg: String?, i: Int) {

        try {
            val inflater = LayoutInflater.from(context)
            val layout =
                inflater.inflate(R.layout.job_lib_custom_toast, null)
            val text = layout.findViewById<TextView>(R.id.txtvw)
            val title_txt = layout.findViewById<TextView>(R.id.title_txt)
            val img = layout.findViewById<ImageView>(R.id.ic_img)
            val line_crd = layout.findViewById<CardView>(R.id.line_crd)
            val bg_line_crd = layout.findViewById<CardView>(R.id.bg_line_crd)
            when (i) {
                0 -> {
                    title_txt.text = "Success"
                    title_txt.setTextColor(ContextCompat.getColor(context, R.color.jobs_lib_success))
                    img.setImageResource(R.drawable.job_lib_toast_success)
                    // line_crd gets the translucent variant of the colour and bg_line_crd the
                    // solid one; each branch follows the same pairing.
                    line_crd.setCardBackgroundColor(context.resources.getColor(R.color.jobs_lib_success_trns)
                    )
                    bg_line_crd.setCardBackgroundColor(context.resources.getColor(R.color.jobs_lib_success)
                    )
                }
                1 -> {
                    title_txt.text = "Error"
                    title_txt.setTextColor(ContextCompat.getColor(context, R.color.jobs_lib_error))
                    img.setImageResource(R.drawable.job_lib_toast_error)
                    line_crd.setCardBackgroundColor(context.resources.getColor(R.color.jobs_lib_error_trans)
                    )
                    bg_line_crd.setCardBackgroundColor(context.resources.getColor(R.color.jobs_lib_error)
                    )
                }
                2 -> {
                    title_txt.text = "Warning"
                    title_txt.setTextColor(ContextCompat.getColor(context, R.color.jobs_lib_warning))
                    img.setImageResource(R.drawable.job_lib_toast_warning)
                    line_crd.setCardBackgroundColor(context.resources.getColor(R.color.jobs_lib_warning_trns)
                    )
                    bg_line_crd.setCardBackgroundColor(context.resources.getColor(R.color.jobs_lib_warning)
                    )
                }
                3 -> {
                    title_txt.text = "Info"
                    title_txt.setTextColor(ContextCompat.getColor(context, R.color.jobs_lib_info))
                    img.setImageResource(R.drawable.job_lib_toast_info)
                    line_crd.setCardBackgroundColor(context.resources.getColor(R.color.jobs_lib_info_trns))
                    bg_line_crd.setCardBackgroundColor(context.resources.getColor(R.color.jobs_lib_info))
                }
            }
            text.text = msg
            // The toast uses a custom view instead of makeText, so it is built empty and given the
            // inflated layout. Gravity CENTER with zero offsets places it in the middle of the
            // screen.
            val toast = Toast(context)
            toast.duration = Toast.LENGTH_SHORT
            toast.setGravity(Gravity.CENTER, 0, 0)
            toast.view = layout
            toast.show()
        } catch (e: Exception) {
            e.printStackTrace()
            // The fallback asserts msg is non-null, so a null message that reaches this point
            // throws here.
            optional_toast(context, msg!!)
        }
    }

    /**
     * Plain system toast, centred like the custom one. Concatenating with "" turns msg into a new
     * String before display.
     */
    private fun optional_toast(context: Context, msg: String) {
        val toast = Toast.makeText(context, "" + msg, Toast.LENGTH_SHORT)
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.show()
    }

    /**
     * Replaces all compound drawables with icon at the left only, then tints every non-null
     * drawable. SRC_IN keeps the icon's shape but replaces its colours with intcolor, which is a
     * colour resource id.
     */
    fun setTextViewDrawableColor(textView: TextView, intcolor: Int, icon: Int) {
        textView.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0)
        for (drawable in textView.compoundDrawables) {
            if (drawable != null) {
                drawable.colorFilter =
                    PorterDuffColorFilter(ContextCompat.getColor(textView.context, intcolor), PorterDuff.Mode.SRC_IN)
            }
        }
    }

    /**
     * Returns true only when the active network uses Wi-Fi or cellular transport. A null context,
     * no active network, or any other transport gives false. It checks transport type only and
     * does not test whether the internet can actually be reached.
     */
    fun isNetworkAvailable(context: Context?): Boolean {
        var isAvailable = false
        if (context != null) {
            val cm =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // activeNetwork and getNetworkCapabilities exist from API 23. Older devices use the
            // deprecated NetworkInfo type check in the else branch.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val nw = cm.activeNetwork
                val actNw = cm.getNetworkCapabilities(nw)
                if (actNw != null) {
                    if (actNw.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || actNw.hasTransport(
                            NetworkCapabilities.TRANSPORT_CELLULAR
                        )
                    ) {
                        isAvailable = true
                    }
                }
            } else {
                val nwInfo = cm.activeNetworkInfo
                if (nwInfo != null) {
                    if (nwInfo.type == ConnectivityManager.TYPE_WIFI || nwInfo.type == ConnectivityManager.TYPE_MOBILE) {
                        isAvailable = true
                    }
                }
            }
        }
        return isAvailable
    }

    /**
     * Shows a two-column grid of apps that accept plain text. The text shared is the manifest
     * share prefix, two newlines, then Content. Nothing is sent until the share card is tapped.
     */
    fun Share_Dialog(context: Context, Content: String) {
        val shareDialog = FilterDateDialog(context, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth)
        shareDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        shareDialog.setContentView(R.layout.job_lib_share_dialog)
        val recyclerView = shareDialog.findViewById<RecyclerView>(R.id.recyclerView)!!
        val share_crd = shareDialog.findViewById<CardView>(R.id.share_crd)!!
        recyclerView.layoutManager = GridLayoutManager(context, 2)
        recyclerView.itemAnimator = DefaultItemAnimator()
        val s =
                getContentFromMetaData(
                    context,
                    "jobs_lib_job_share_content"
                ) + "\n\n" + Content
        val packages = ShareApps(context)
        val p = context.packageManager
        val shareAdapter = Job_lib_Job_Share_Adapter()
        shareAdapter.context = context
        shareAdapter.shareApps = packages
        shareAdapter.packageManager = p
        // -1 marks "no app chosen yet"; shareDialogLambda checks for it before sharing.
        shareAdapter.selectedPosition = (-1)
        recyclerView.adapter = shareAdapter
        share_crd.setOnClickListener { view -> shareDialogLambda(shareAdapter, context, s, shareDialog, view) }
        shareDialog.show()
    }

    /**
     * Lists activities that handle ACTION_SEND with type text/plain. The EXTRA_TEXT value plays no
     * part in intent matching, and flags 0 applies no extra filtering.
     */
    private fun ShareApps(context: Context): List<ResolveInfo> {
        val email = Intent(Intent.ACTION_SEND, null)
        email.putExtra(Intent.EXTRA_TEXT, "This is my text to send.")
        email.type = "text/plain"
        val pm = context.packageManager
        return pm.queryIntentActivities(email, 0)
    }

    /**
     * Inflates a row that shows Wh_Number; tapping the row's parent layout opens a chat through
     * onTextViewClick. Because it is inflated with a null parent, the root's layout params are not
     * applied until the caller adds the row to a container.
     */
    fun Add_Child_view(jobid: String, context: Context, Wh_Number: String): View {
        val inflater = LayoutInflater.from(context)
        val rowView1 =
            inflater.inflate(R.layout.job_lib_child_header_lay, null)
        val txt = rowView1.findViewById<TextView>(R.id.cmn_txt)
        txt.text = Wh_Number
        val parentLay = rowView1.findViewById<LinearLayout>(R.id.parent_lay)
        parentLay.setOnClickListener { view -> onTextViewClick(txt, context, view) }
        return rowView1
    }

    // Opens a WhatsApp chat with the number shown in the row
    @JvmStatic
    fun onTextViewClick(cmnTxt: TextView, context: Context, view: View) {
        try {
            // The displayed number is appended after a fixed prefix. Any exception, including
            // ActivityNotFoundException when no app handles the scheme, shows the error-style
            // toast instead.
            val waIntent =
                Intent(Intent.ACTION_VIEW,
                    Uri.parse("whatsapp://send?text=&phone=+91" + cmnTxt.text))
            context.startActivity(waIntent)
        } catch (e: Exception) {
            MY_TOAST_CENTER(context, "Whatsapp have not been installed.", 1)
        }
    }

    // Extracts a 10-digit mobile number from pasted text
    fun Get_Number(pasteData: String): String {
        // Returns "" when no rule matches, so callers must treat an empty result as "no number".
        var mobile_num = ""
        if (pasteData.length > 10) {
            if (pasteData.contains("-")) {
                // For text longer than 10 characters containing hyphens, all hyphens are removed
                // and nothing else is checked: "98765-43210" becomes "9876543210".
                mobile_num = pasteData.replace("-", "")
            } else if (pasteData[0].toString().equals("0")) {
                // Only one leading zero is dropped: "09876543210" becomes "9876543210".
                mobile_num = pasteData.removePrefix("0")
            } else {
                // Otherwise the first run of ten consecutive digits is returned. The loop ends at
                // length - 10, so i + 9 stays within bounds; for example, "Call 9876543210 now"
                // gives "9876543210".
                for (i in 0..pasteData.length - 10) {
                    if (Character.isDigit(pasteData[i]) && Character.isDigit(pasteData[i + 1])
                        && Character.isDigit(pasteData[i + 2]) && Character.isDigit(
                            pasteData[i + 3]
                        ) && Character.isDigit(pasteData[i + 4]) && Character.isDigit(
                            pasteData[i + 5]
                        ) && Character.isDigit(pasteData[i + 6]) && Character.isDigit(
                            pasteData[i + 7]
                        ) && Character.isDigit(pasteData[i + 8]) && Character.isDigit(
                            pasteData[i + 9]
                        )
                    ) {
                        mobile_num = pasteData.substring(i, i + 10)
                        break
                    }
                }
            }
        } else if (pasteData.length == 10) {
            // Exactly ten characters are returned as they are, without a digit check; anything
            // shorter gives "".
            mobile_num = pasteData
        }
        return mobile_num
    }

    /**
     * Reads a string from the application's manifest meta-data by key. Only NameNotFoundException
     * is caught, and in that case it returns a fixed fallback text.
     */
    fun getContentFromMetaData(context: Context, content: String): String? {
        val ai: ApplicationInfo
        return try {
            ai = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            ai.metaData.getString(content)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            "Shared by telugu calendar"
        }
    }

    /** The info dialog's text and the privacy page take long presses without showing a menu. */
    @JvmStatic
    fun infoDialogLongClick(v: View): Boolean = true

    @JvmStatic
    fun privacyLongClick(v: View): Boolean = true

    /**
     * Public static entry point for Java or binding callers; it forwards to the same logic as the
     * share card's click listener.
     */
    @JvmStatic
    fun shareDialogClick(adapter: Job_lib_Job_Share_Adapter, context: Context, text: String, dialog: Dialog, v: View) =
        shareDialogLambda(adapter, context, text, dialog, v)

    /**
     * Indexes a fresh ShareApps query with the adapter's selected position, relying on it listing
     * the same apps in the same order as the list given to the adapter. On a selection it shares
     * and closes the dialog; with -1 it shows an info toast and the dialog stays open.
     */
    private fun shareDialogLambda(adapter: Job_lib_Job_Share_Adapter, context: Context, shareContent: String, shareDialog: Dialog, view: View
    ) {
        if (adapter.selectedPosition == null || adapter.selectedPosition != -1) {
            share(ShareApps(context)[adapter.selectedPosition!!], shareContent, context)
            shareDialog.dismiss()
        } else MY_TOAST_CENTER(context, "Choose share application", 3)
    }

    /**
     * Uses an explicit ACTION_SEND to the chosen component for every app except the one package
     * matched here, which instead gets the text inside a VIEW URI. In both cases the subject is
     * set and startActivity is called directly.
     */
    fun share(appInfo: ResolveInfo, content: String, context: Context) {
        if (appInfo.activityInfo.packageName == "com.whatsapp") {
            // WhatsApp takes the text inside a URI, so reserved characters are escaped
            val encoded = content.replace("%".toRegex(), "%25")
                .replace("&".toRegex(), "%26")
                .replace("\\+".toRegex(), "%2B")
                .replace("#".toRegex(), "%23")
            val share = Intent()
            share.action = Intent.ACTION_SEND
            share.type = "text/*"
            share.putExtra(Intent.EXTRA_SUBJECT, "Acme Careers")
            val uri = Uri.parse("whatsapp://send?text=$encoded")
            // This replaces the SEND action set above; the type and subject extras stay on the
            // intent.
            share.action = Intent.ACTION_VIEW
            share.data = uri
            share.setPackage("com.whatsapp")
            context.startActivity(share)
        } else {
            val intent = Intent(Intent.ACTION_SEND)
            intent.putExtra(Intent.EXTRA_SUBJECT, "Acme Careers")
            intent.putExtra(Intent.EXTRA_TEXT, content)
            intent.component = ComponentName(appInfo.activityInfo.packageName,
                appInfo.activityInfo.name)
            intent.type = "text/*"
            context.startActivity(intent)
        }
    }

    /**
     * Opens url in a Custom Tab coloured with the app's primary colour. If it fails with
     * ActivityNotFoundException or NullPointerException, it falls back to a browsable VIEW intent.
     * Failures in the fallback are only printed.
     */
    fun custom_tabs(context: Context, url: String) {
        val browserUrl: String
        try {
            val builder = CustomTabsIntent.Builder()
            // OR-ing with -0x1000000 sets the alpha byte to FF, making those two colors fully
            // opaque whatever alpha the resource has. The secondary toolbar colour keeps the
            // resource's own alpha.
            builder.setDefaultColorSchemeParams(CustomTabColorSchemeParams.Builder().setToolbarColor(ContextCompat.getColor(
                    context,
                    R.color.jobs_lib_colorPrimary
                ) or -0x1000000)
                .setSecondaryToolbarColor(ContextCompat.getColor(context, R.color.jobs_lib_colorPrimary))
                .setNavigationBarColor(ContextCompat.getColor(context, R.color.jobs_lib_colorPrimary) or -0x1000000)
                .build())
            val customTabsIntent = builder.build()
            customTabsIntent.launchUrl(context, Uri.parse(url))
        } catch (e: ActivityNotFoundException) {
            // Fall back to a plain browser intent
            e.printStackTrace()
            browserUrl = if (!url.startsWith("http")) {
                "http://$url"
            } else url
            try {
                val intent = Intent()
                intent.action = Intent.ACTION_VIEW
                intent.addCategory(Intent.CATEGORY_BROWSABLE)
                intent.data = Uri.parse(browserUrl)
                context.startActivity(intent)
            } catch (e1: Exception) {
                e1.printStackTrace()
            }
        } catch (s: NullPointerException) {
            s.printStackTrace()
            // Same fallback as the ActivityNotFoundException branch, repeated for a
            // NullPointerException raised while building or launching the tab.
            browserUrl = if (!url.startsWith("http")) {
                "http://$url"
            } else url
            try {
                val intent = Intent()
                intent.action = Intent.ACTION_VIEW
                intent.addCategory(Intent.CATEGORY_BROWSABLE)
                intent.data = Uri.parse(browserUrl)
                context.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Shows content as HTML in a WebView inside a transparent-background dialog. The OK view, if
     * the layout has one, dismisses the dialog.
     */
    fun showInfoDialog(context: Context, content: String) {
        val mDialog = FilterDateDialog(context, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth)
        mDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        mDialog.setContentView(R.layout.job_lib_info_popup)
        val info_text = mDialog.findViewById<WebView>(R.id.info_text)!!
        info_text.setOnLongClickListener(View.OnLongClickListener { true })
        webview(content, info_text)
        val text_ok = mDialog.findViewById<View>(R.id.text_ok)
        if (text_ok != null) {
            text_ok.setOnClickListener(MyOnClickListener(mDialog))
        }
        mDialog.show()
    }

    /**
     * Wraps str unescaped in a small HTML page with 13px text, 20px line height, justified
     * alignment and a white font colour. Markup inside str is therefore rendered. The asset base
     * URL makes relative image paths resolve under the app's assets images folder.
     */
    fun webview(str: String, webView: WebView) {
        val scale =
            "<!DOCTYPE html><head><style> body{font-size:13px; LINE-HEIGHT:20px;}</style> </head><body> <div align=justify>  <font face=Bamini color=#FFFFFF>" + str + "</font>  </div></body></html>"
        webView.loadDataWithBaseURL("file:///android_asset/images/",
            scale.replace("<font face=bamini>", "<font  color=#000000>"),
            "text/html",
            "utf-8",
            null)
    }

    fun currentDate(): String {
        // A new formatter is created on each call, using the default locale and time zone at that
        // moment.
        val sdf = SimpleDateFormat(DATE_FORMAT)
        return sdf.format(Date())
    }

    /**
     * Picks uniformly from the integer-array resource. An empty array would make nextInt(0) throw
     * IllegalArgumentException.
     */
    fun Random_Color(context: Context): Int {
        val androidColors = context.resources.getIntArray(R.array.jobs_lib_androidcolors)
        return androidColors[Random().nextInt(androidColors.size)]
    }

    /**
     * Same selection as Random_Color, but drawn from a different colour array resource.
     */
    fun Random_Color2(context: Context): Int {
        val androidColors = context.resources.getIntArray(R.array.jobs_lib_newandroidcolors)
        return androidColors[Random().nextInt(androidColors.size)]
    }

    /**
     * Returns true when getPackageInfo finds the package and false on NameNotFoundException; the
     * activity list it requests is not used.
     */
    fun checkappInstalled(context: Context, packagename: String): Boolean {
        val pm = context.packageManager
        try {
            pm.getPackageInfo(packagename, PackageManager.GET_ACTIVITIES)
        } catch (e: PackageManager.NameNotFoundException) {
            return false
        }
        return true
    }

    /**
     * Shows url in a full-screen light dialog. The progress bar stays up until MyWebChromeClient
     * reports 100 percent. The layout root must be a RelativeLayout, or the cast below throws.
     */
    fun showPrivacy(context: Activity, url: String) {
        val rootView = LayoutInflater.from(context).inflate(R.layout.jobs_lib_privacy, null, false)
        val progressBar: ProgressBar = rootView.findViewById<View>(R.id.progressBar) as ProgressBar? ?: throw NullPointerException(
            "Missing required view with ID: " + rootView.resources.getResourceName(R.id.progressBar)
        )

        val webView: WebView = rootView.findViewById<View>(R.id.webView) as WebView? ?: throw NullPointerException(
            "Missing required view with ID: " + rootView.resources.getResourceName(R.id.webView)
        )
        val rl: RelativeLayout = rootView as RelativeLayout
        val dialog = Dialog(context, android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen)
        dialog.setContentView(rl)
        webView.webChromeClient =
            MyWebChromeClient(progressBar, webView)
        webView.loadUrl(url)
        webView.setOnLongClickListener(View.OnLongClickListener { true })
        // Showing a dialog for a finishing activity can fail with a bad window token, so the
        // dialog is skipped in that case.
        if (!context.isFinishing) dialog.show()
    }

    /**
     * Loads the class whose name is stored under the meta-data key "app_class_jobs_lib". It
     * returns null when Class.forName cannot find that class.
     */
    fun getOpenActivity(context: Context): Class<*>? {
        val activitystr =
            "" + getContentFromMetaData(
                context,
                "app_class_jobs_lib"
            )
        println("== sam activity : " + activitystr)
        var openClass: Class<*>? = null
        try {
            openClass = Class.forName(activitystr)
        } catch (ignored: ClassNotFoundException) {
        }
        return openClass
    }

    /**
     * Copies the animator's current float onto both scale axes, so the view grows and shrinks
     * evenly around its pivot.
     */
    class MyAnimatorUpdateListener constructor(private val view: View) :
        ValueAnimator.AnimatorUpdateListener {
        override fun onAnimationUpdate(animation: ValueAnimator) {
            val scale = animation.animatedValue as Float
            view.scaleX = scale
            view.scaleY = scale
        }
    }

    class MyOnClickListener constructor(private val dialog: Dialog) : View.OnClickListener {
        override fun onClick(v: View) {
            dialog.dismiss()
        }
    }

    /**
     * Reacts only when the page reaches 100 percent; it uses the WebView passed to the constructor
     * rather than the callback's view parameter.
     */
    class MyWebChromeClient constructor(
        private val progressBar: ProgressBar, private val webView: WebView
    ) : WebChromeClient() {

        override fun onProgressChanged(view: WebView, newProgress: Int) {
            // Hide the bar and show the page once loading completes
            if (newProgress == 100) {
                progressBar.visibility = View.GONE
                webView.visibility = View.VISIBLE
            }
        }
    }
}
