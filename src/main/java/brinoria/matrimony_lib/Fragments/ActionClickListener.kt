/*
 * Handles many unrelated clicks through a single listener class that chooses its behaviour from an
 * integer action code. The two constructors store a data object and a target object as untyped
 * fields, and onClick casts them to the types that the code's branch expects. A caller that pairs
 * a code with the wrong objects gets a ClassCastException when the click happens. Codes 0 to 10
 * forward to static handlers on other classes, and 11 to 14 handle payment selection and request
 * flows. The remaining codes open detail pages, clear history, dismiss dialogs, validate a date
 * and load a page, build a sound picker, or close a billing screen.
 */
package brinoria.matrimony_lib.Fragments

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.MediaPlayer
import android.os.Looper
import android.view.View
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.gms.ads.interstitial.InterstitialAd

import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Objects

import adapter.ChildAdapter
import adapter.SoundListHolder
import adapter.SoundSelectListener

import app.calendar.util.CalendarUtils
import databinding.NumerologyBinding
import dates.DateRange
import dialog.AppUtils
import dialogs.FilterDateDialog
import app.listeners.DialogDismissListener3
import app.listeners.NavigationWebViewClient
import app.listeners.WindowWebChromeClient
import numbers.NumberFormatter
import app.payment.LongClickListener
import app.payment.MessageHandler
import app.payment.NetworkTaskThread
import payment.OtpResponseCallback
import app.payment.PdfStringIds as StringIds
import app.db.util.PaymentSdkUtils

import brinoria.matrimony_lib.Mat_Utils
import brinoria.pdf.store.library.MainActivity
import brinoria.pdf.store.library.Payment_Webview
import brinoria.pdf.store.library.WebDetails
import brinoria.pdf.store.library.WebDetailsSingle
import brinoria.telugu.baby.names.telugubabyname.Raasi_Details
import brinoria.telugu.baby.names.telugubabyname.nakshtradetails.NakshtraDetails
import brinoria.telugu.baby.names.telugubabyname.nakshtradetails.NakshtraWebview
import brinoria.telugu.baby.names.telugubabyname.rasidetails.RasiWebview
import brinoria.telugu.calendar.R
import brinoria.telugu.calendar.activity.App_search_Activity1
import brinoria.telugu.calendar.activity.Fav_Edit_Activity
import brinoria.telugu.calendar.activity.BraridorActivity
import brinoria.telugu.calendar.activity.PuranaluActivity
import brinoria.telugu.calendar.activity.color_Activity1
import brinoria.telugu.calendar.modules.billing.Billing_Activity

/**
 * Create one instance per clickable view, each with its own action code. Because data and target
 * are read-only fields set at construction, one instance always runs the same branch with the same
 * objects.
 */
class ActionClickListener : View.OnClickListener {

    /**
     * Payload for the chosen branch. Depending on the code it can be a String, a Dialog, a
     * binding, an activity, or an array whose first element is the selected payment view.
     */
    @JvmField
    val data: Any?
    @JvmField
    val target: Any?
    @JvmField
    val action: Int

    /**
     * Takes target before data, which is the reverse of the general constructor below. Callers
     * must match the argument order to the constructor they use.
     */
    constructor(target: AppCompatActivity, data: String, action: Int) {
        this.action = action
        this.target = target
        this.data = data
    }

    /**
     * General form with data first and target second. Several branches (12, 17, 19, 21, 22 and the
     * fallback) put the activity in data and a Dialog in target, so the roles are not fixed by
     * type.
     */
    constructor(data: Any?, target: Any?, action: Int) {
        this.action = action
        this.data = data
        this.target = target
    }

    // The action index chosen at construction selects which click handler runs.
    override fun onClick(v: View) {

        // There is no range check on the code: any value other than 0 to 23 falls to the else
        // branch, which casts data to Billing_Activity.
        when (action) {
            0 ->
                Mat_Customer_Care.dialAboutNumber(data as String, target as Mat_Customer_Care, v)
            1 ->
                Mat_Dashboard.onSortItemClick(data as dialogs.FilterDateDialog, target as Mat_Dashboard, v)
            2 ->
                Mat_Dontshow_full_view_fragment.onConfirmUnblockClick(data as Dialog, target as Mat_Dontshow_full_view_fragment, v)
            3 ->
                Mat_Dontshow_profile.onDialogCloseClick(data as Dialog, target as Mat_Dontshow_profile, v)
            4 ->
                Mat_Dontshow_profile.onDialClick(data as String, target as Mat_Dontshow_profile, v)
            5 ->
                Mat_Filter_profile.closeDialogAndFinish(data as Dialog, target as Mat_Filter_profile, v)
            6 ->
                Mat_Filter_profile.dialNumber(data as String, target as Mat_Filter_profile, v)
            7 ->
                Mat_Filter_profile.onSortItemClick(data as dialogs.FilterDateDialog, target as Mat_Filter_profile, v)
            8 ->
                `Mat_Matched_profile$insilation$5$2`.runSortClick(data as dialogs.FilterDateDialog, target as Mat_Matched_profile, v)
            9 ->
                SortOptionCallback.dispatchSortClick(data as FilterDateDialog, target as Mat_See_profile, v)
            10 ->
                Mat_Utils.payDiaWhatsappClick(data as Context, target as Dialog, v)
            11 -> {
                // Only element 0 is read. It holds the currently chosen payment view, or null when
                // nothing has been chosen, so the array works as a mutable holder that the screen
                // updates before the click.
                val views = data as Array<View?>
                val mainActivity = target as MainActivity
                val selectedView = views[0]

                if (selectedView == null) {
                    Toast.makeText(mainActivity, "Please select Any One Payment Method", Toast.LENGTH_SHORT).show()

                } else if (selectedView.tag.toString() == "other_payment") {
                    if (AppUtils.isOnline(mainActivity)) {

                        // postData stays empty only if encoding throws. UTF-8 is a charset every
                        // Java platform must support, so the encoded form is the normal result.
                        var postData = ""
                        try {
                            // The body is form-encoded as phonenumber, action=payment, productid
                            // and campaign. For example, a stored product id of 42 gives
                            // "productid=42" in the string.
                            postData = "phonenumber=" + URLEncoder.encode("" + mainActivity.lastResponse, "UTF-8") + "&action=" + URLEncoder.encode("payment", "UTF-8") + "&productid=" + URLEncoder.encode("" + mainActivity.prefs.getString(mainActivity, "PDR_STORE_BUY_product_id"), "UTF-8") + "&campaign=" + mainActivity.prefs.getString(mainActivity, "campaign")
                        } catch (e: UnsupportedEncodingException) {
                            e.printStackTrace()
                        }

                        val s_category = mainActivity.prefs.getString(mainActivity, "PDR_STORE_BUY_product_id")
                        // Clears the "view_pdf" preference before the payment page opens.
                        mainActivity.prefs.putString(mainActivity, "view_pdf", "")
                        val intent = Intent(mainActivity, Payment_Webview::class.java)
                        // The base address comes from the "pdfstore.api.base" system property,
                        // with a built-in fallback, and the redirect script path is appended to
                        // it.
                        intent.putExtra("url", System.getProperty("pdfstore.api.base", "https://store.example/pdf_store/") + "paytm/pgRedirect_app.php")
                        intent.putExtra("post", postData + "")
                        intent.putExtra("product_id", "" + mainActivity.prefs.getString(mainActivity, "PDR_STORE_BUY_product_id"))
                        mainActivity.startActivity(intent)
                        // Finishes MainActivity after starting the payment page, so going back
                        // does not return to the method chooser.
                        mainActivity.finish()

                    } else {
                        Toast.makeText(mainActivity, "Sorry, You have no internet access", Toast.LENGTH_SHORT).show()
                    }

                } else if (AppUtils.isOnline(mainActivity)) {
                    // The selected view's tag is passed to MessageHandler so that the reply can be
                    // handled for that payment method.
                    val tag = "" + views[0]!!.tag
                    // One-element array shared by NetworkTaskThread and MessageHandler. It acts as
                    // a mutable box through which the thread's result reaches the handler.
                    val message = arrayOf("")
                    val pdialog = AppUtils.showProgressDialog(mainActivity, mainActivity.resources.getString(StringIds.loading_page_pdf), false)
                    pdialog.show()
                    // Looper.myLooper() is non-null only on a thread that has a looper. Click
                    // callbacks run on the main thread, so the handler posts back there.
                    // requireNonNull would throw on a looper-less thread.
                    val looper: Looper = Objects.requireNonNull(Looper.myLooper())
                    // Each screen uses its own pair of handler and thread codes: MainActivity uses
                    // 0 and 0, WebDetails uses 2 and 1, and WebDetailsSingle uses 4 and 2.
                    val messageHandler = MessageHandler(mainActivity, message, tag, looper, 0)
                    NetworkTaskThread(mainActivity, message, messageHandler, 0).start()
                } else {

                    Toast.makeText(mainActivity, "Sorry, You have no internet access", Toast.LENGTH_SHORT)
                            .show()
                }
            }
            12 -> {
                val mainActivity = data as MainActivity
                val dialog_exit = target as Dialog

                if (AppUtils.isOnline(mainActivity)) {
                    // The exit dialog is dismissed before the progress dialog appears, so the two
                    // are never shown together.
                    dialog_exit.dismiss()
                    val pdialog = AppUtils.showProgressDialog(mainActivity, mainActivity.resources.getString(StringIds.loading_page_pdf), false)
                    pdialog.show()

                    val ops = HashMap<String, String>()
                    ops.put("action", "check")
                    ops.put("mobile", "" + mainActivity.lastResponse)
                    ops.put("send_otp", "1")
                    // The request asks the server to check the stored mobile number with
                    // `send_otp` set to 1; the reply goes to OtpResponseCallback with type 2.
                    val call = mainActivity.apiService.fetchOrderData(
                            ops)
                    // The cast fixes the callback's generic type to the list-of-maps reply of
                    // fetchOrderData. Code 2 selects how OtpResponseCallback treats that reply.
                    call.enqueue(OtpResponseCallback(mainActivity, 2) as retrofit2.Callback<java.util.ArrayList<HashMap<String, Any>>>)
                } else {

                    AppUtils.showMessage(mainActivity, mainActivity.resources.getString(StringIds.no_network_pdf))

                }
            }
            13 -> {
                val views = data as Array<View?>
                val webDetails = target as WebDetails
                val prefs = webDetails.prefs
                val selectedView = views[0]
                if (selectedView == null) {
                    Toast.makeText(webDetails, "Please select Any One Payment Method", Toast.LENGTH_SHORT).show()
                } else if (selectedView.tag.toString() == "other_payment") {

                    if (AppUtils.isOnline(webDetails)) {

                        try {
                            // The phone number and campaign are appended to the existing
                            // postdetails field on the activity itself. If encoding throws, the
                            // exception is swallowed and the field keeps its old value.
                            webDetails.postdetails = webDetails.postdetails + "&phonenumber=" + URLEncoder.encode("" + prefs.getString(webDetails, "mobile_no"), "UTF-8") + "&campaign=" + prefs.getString(webDetails, "campaign")

                        } catch (e: Exception) {
                        }
                        val postData = webDetails.postdetails
                        val s_category = webDetails.product_id
                        val intent = Intent(webDetails, Payment_Webview::class.java)
                        intent.putExtra("url", System.getProperty("pdfstore.api.base", "https://store.example/pdf_store/") + "paytm/pgRedirect_app.php")
                        intent.putExtra("post", "" + postData)
                        intent.putExtra("product_id", "" + s_category)
                        // Unlike code 11, the WebDetails screen is not finished. Only its payment
                        // dialog is closed.
                        webDetails.startActivity(intent)

                        val dialog = webDetails.paymentDialog
                        // paymentDialog must be set by this point; a null value throws here, after
                        // the payment page has already been started.
                        dialog!!.dismiss()
                    } else {
                        Toast.makeText(webDetails, "Sorry, You have no internet access", Toast.LENGTH_SHORT).show()
                    }
                } else if (AppUtils.isOnline(webDetails)) {
                    val tag = "" + views[0]!!.tag
                    val message = arrayOf("")
                    val pdialog = AppUtils
                            .showProgressDialog(webDetails, webDetails.resources.getString(StringIds.loading_page_pdf), false)
                    pdialog.show()
                    val looper: Looper = Objects.requireNonNull(Looper.myLooper())
                    val messageHandler = MessageHandler(webDetails, message, tag, looper, 2)
                    NetworkTaskThread(webDetails, message, messageHandler, 1).start()

                } else {
                    Toast.makeText(webDetails, "Sorry, You have no internet access", Toast.LENGTH_SHORT)
                            .show()
                }
            }
            14 -> {
                val views = data as Array<View?>
                val webDetailsSingle = target as WebDetailsSingle
                val selectedView = views[0]

                if (selectedView == null) {
                    Toast.makeText(webDetailsSingle, "Please select Any One Payment Method", Toast.LENGTH_SHORT).show()
                } else if (selectedView.tag.toString() == "other_payment") {
                    if (AppUtils.isOnline(webDetailsSingle)) {

                        try {
                            // Same flow as code 13, but the campaign value is the screen's
                            // contentId instead of a stored preference, and the text is appended
                            // to header.
                            webDetailsSingle.header = webDetailsSingle.header + "&phonenumber=" + URLEncoder.encode("" + webDetailsSingle.prefHelper.getString(webDetailsSingle, "mobile_no"), "UTF-8") + "&campaign=" + webDetailsSingle.contentId

                        } catch (e: Exception) {
                        }
                        val postData = webDetailsSingle.header
                        val s_category = webDetailsSingle.product_id
                        val intent = Intent(webDetailsSingle, Payment_Webview::class.java)
                        intent.putExtra("url", System.getProperty("pdfstore.api.base", "https://store.example/pdf_store/") + "paytm/pgRedirect_app.php")
                        intent.putExtra("post", postData + "")
                        intent.putExtra("product_id", s_category)
                        webDetailsSingle.startActivity(intent)
                        // Closes the screen's loadingDialog once the payment page has been
                        // started.
                        webDetailsSingle.loadingDialog.dismiss()
                    } else {
                        Toast.makeText(webDetailsSingle, "Sorry, You have no internet access", Toast.LENGTH_SHORT).show()
                    }
                } else if (AppUtils.isOnline(webDetailsSingle)) {
                    val tag = "" + views[0]!!.tag
                    val message = arrayOf("")
                    val pdialog = AppUtils.showProgressDialog(webDetailsSingle, webDetailsSingle.resources.getString(StringIds.loading_page_pdf), false)
                    pdialog
                            .show()
                    val looper: Looper = Objects.requireNonNull(Looper.myLooper())
                    val messageHandler = MessageHandler(webDetailsSingle, message, tag, looper, 4)
                    NetworkTaskThread(webDetailsSingle, message, messageHandler, 2).start()
                } else {
                    Toast.makeText(webDetailsSingle, "Sorry, You have no internet access", Toast.LENGTH_SHORT)
                            .show()
                }
            }
            15 -> {
                val raasi_details = target as Raasi_Details
                val a = data as String
                val intent = Intent(raasi_details, RasiWebview::class.java)
                // The string is passed unchanged as the "pos" extra, and RasiWebview reads it to
                // decide what to show.
                intent.putExtra("pos", a)
                raasi_details.startActivity(intent)
            }
            16 -> {
                val nakshtraDetails = target as NakshtraDetails
                val b = data as String
                val intentNakshtra = Intent(nakshtraDetails, NakshtraWebview::class.java)
                // Mirrors code 15 for the nakshatra detail page, passing the string as "pos" to
                // NakshtraWebview.
                intentNakshtra.putExtra("pos", b)
                nakshtraDetails.startActivity(intentNakshtra)
            }
            17 -> {
                val appSearchActivity = data as App_search_Activity1
                val dialog = target as Dialog

                // Hides the recent-search card first, so the screen stops showing entries that are
                // about to be deleted.
                appSearchActivity.searchCard.setVisibility(View.GONE)

                // Deletes every row of search_recent, not only the entries on screen.
                appSearchActivity.myDB.execSQL("delete from  search_recent ")

                dialog.dismiss()
            }
            18 -> {
                val dialog = data as Dialog
                val fav_edit_activity = target as Fav_Edit_Activity

                dialog.dismiss()

                // Reloads the list after the dialog closes, so the screen reflects any edits made
                // while it was open.
                fav_edit_activity.loadItems()
            }
            19 -> {
                val braridorActivity = data as BraridorActivity
                val dialog4 = target as Dialog

                val interstitialAd: InterstitialAd? = braridorActivity.interstitialAd_noti
                // The interstitial is shown only if one has been loaded. The dialog is dismissed
                // in both cases.
                if (interstitialAd != null) {
                    interstitialAd.show(braridorActivity)
                }
                dialog4.dismiss()
            }
            20 -> {
                val braridorBinding = data as NumerologyBinding
                val braridorActivity1 = target as BraridorActivity

                // Any empty day, month or year field stops the flow with the same centered toast
                // and does no further parsing.
                if (braridorBinding.dayInput.text.toString().length == 0 || braridorBinding.monthInput.text.toString().length == 0 || braridorBinding.yearInput.text.toString().length == 0) {
                    CalendarUtils.showCenteredToast(braridorActivity1, "దయచేసి తేదీని నమోదు చేయండి")
                } else {
                    val year = NumberFormatter.parseInt(braridorBinding.yearInput)
                    val month = NumberFormatter.parseInt(braridorBinding.monthInput)
                    val day = NumberFormatter.parseInt(braridorBinding.dayInput)

                    // For example, if the parts come back as "05", "03" and 1990, the text is
                    // "05/03/1990", which has ten characters, the same length as "dd/MM/yyyy". A
                    // three-digit year such as 199 gives nine characters and is rejected by the
                    // length check.
                    val inputText = CalendarUtils.padTwoDigits("" + day) + "/" + CalendarUtils.padTwoDigits("" + month) + "/" + year
                    val sdf = SimpleDateFormat("dd/MM/yyyy")
                    if (inputText.trim().length == sdf.toPattern().length) {
                        // Non-lenient parsing rejects impossible dates such as 31/02/1990 instead
                        // of rolling them into March. The parsed value is discarded, so the call
                        // serves only as validation.
                        sdf.isLenient = false
                        try {
                            sdf.parse(inputText.trim())
                        } catch (e: ParseException) {
                            CalendarUtils.showCenteredToast(braridorActivity1, "దయచేసి తేదీని నమోదు చేయండి")
                            return
                        }
                    } else {
                        CalendarUtils.showCenteredToast(braridorActivity1, "దయచేసి తేదీని నమోదు చేయండి")
                        return
                    }

                    // Removing the slashes turns "05/03/1990" into "05031990", which parses to the
                    // integer 5031990. That day-month-year number is what findRangeIndex receives.
                    val enter_date = inputText.replace("/", "")

                    // The result area is made visible and the keyboard hidden before the page
                    // loads, so the web view is on screen when content arrives.
                    braridorBinding.resultLayout.setVisibility(View.VISIBLE)

                    val focusView = braridorBinding.focusView
                    val imm = focusView.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(focusView.windowToken, 0)


                    val g = BraridorActivity.findRangeIndex(Integer.parseInt(enter_date))
                    // The index from findRangeIndex selects the DateRange whose url is loaded. An
                    // index outside dateRanges throws.
                    val dateRange = braridorActivity1.dateRanges[g] as DateRange
                    val name = dateRange.url as String

                    val webView = braridorActivity1.binding.webView

                    val webSettings = webView.getSettings()
                    webSettings.setJavaScriptEnabled(true)
                    webView.getSettings().setJavaScriptEnabled(true)
                    // Enables file and content access as well as JavaScript and DOM storage, so
                    // the loaded page can use local resources and scripts.
                    webView.getSettings().setAllowFileAccess(true)
                    webView.getSettings().setSupportZoom(true)
                    webView.getSettings().setAllowContentAccess(true)
                    webView.getSettings().setDomStorageEnabled(true)
                    webView.setOnLongClickListener(LongClickListener(8))
                    webView.setWebViewClient(NavigationWebViewClient())
                    webView.setWebChromeClient(WindowWebChromeClient())
                    webView.loadUrl(name)
                }
            }
            21 -> {
                val puranaluActivity = data as PuranaluActivity
                val dialog1 = target as Dialog

                // Only closes the dialog; puranaluActivity takes no part in this branch.
                dialog1.dismiss()

            }
            22 -> {
                val activityColor = data as color_Activity1
                val alertDialog3 = target as Dialog
                // Clears all checkmarks, saves select_color under "color_select" and applies it to
                // the preview card. Color.parseColor throws IllegalArgumentException if the stored
                // text is not a valid colour.
                activityColor.hideAllChecks()

                activityColor.prefs!!.putString(activityColor, "color_select", activityColor.select_color)
                activityColor.color_source.setCardBackgroundColor(Color.parseColor(activityColor.select_color))

                alertDialog3.dismiss()
            }
            23 -> {
                val childAdapter = target as ChildAdapter
                val soundListHolder = data as SoundListHolder
                val fragment = soundListHolder.fragment

                val prefs1 = childAdapter.sharedPreference
                // The saved selection index is read from "sund_chk1" and becomes the radio button
                // checked when the picker opens.
                val soundIndex = prefs1.getInt(childAdapter.getContext(), "sund_chk1")
                // Mutable box shared by SoundSelectListener and the OK listener. A selection made
                // in the group is visible to the OK handler without any extra callback.
                val intRef = refs.IntRef()
                intRef.element = soundIndex
                val soundArrForMat = ArrayList<MediaPlayer>()

                // The transparent window background lets the inflated layout supply its own shape
                // and colour.
                val dialog5 = Dialog(fragment.getContext(), android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth)
                val window: Window? = dialog5.window
                window!!.setBackgroundDrawableResource(android.R.color.transparent)

                val soundSelectDialog5 = dialog5.layoutInflater.inflate(R.layout.settings_sound_change_dialog_lay, null, false)

                // Each required view is looked up in the inflated tree. A missing one throws
                // NullPointerException naming the resource, before the dialog is shown.
                val soundAddView = PaymentSdkUtils.findViewByIdRecursive(R.id.soundAddViewLay, soundSelectDialog5) as LinearLayout?
                if (soundAddView == null) {
                    throw NullPointerException("Missing required view with ID: " + soundSelectDialog5.resources.getResourceName(R.id.soundAddViewLay))
                }

                val soundCancelCard = PaymentSdkUtils.findViewByIdRecursive(R.id.soundCancelCard, soundSelectDialog5) as CardView?
                if (soundCancelCard == null) {
                    throw NullPointerException("Missing required view with ID: " + soundSelectDialog5.resources.getResourceName(R.id.soundCancelCard))
                }

                val soundHeader = PaymentSdkUtils.findViewByIdRecursive(R.id.soundHeader, soundSelectDialog5) as TextView?
                if (soundHeader == null) {
                    throw NullPointerException("Missing required view with ID: " + soundSelectDialog5.resources.getResourceName(R.id.soundHeader))
                }

                val soundOkCard = PaymentSdkUtils.findViewByIdRecursive(R.id.soundOkCard, soundSelectDialog5) as CardView?
                if (soundOkCard == null) {
                    throw NullPointerException("Missing required view with ID: " + soundSelectDialog5.resources.getResourceName(R.id.soundOkCard))
                }

                val soundScrollView = PaymentSdkUtils.findViewByIdRecursive(R.id.soundScrollView, soundSelectDialog5) as ScrollView?
                if (soundScrollView == null) {
                    throw NullPointerException("Missing required view with ID: " + soundSelectDialog5.resources.getResourceName(R.id.soundScrollView))
                }

                // The inflated root must be a ConstraintLayout, or the cast throws.
                val sound_selectd_alt_popup = soundSelectDialog5 as ConstraintLayout
                dialog5.setContentView(sound_selectd_alt_popup)
                val soundList = soundListHolder.soundResIds
                // Creates one MediaPlayer per sound resource, in soundResIds order, so list index
                // i plays the sound behind radio button i.
                for (id in soundList) {
                    soundArrForMat.add(MediaPlayer.create(fragment.getContext(), id))
                }
                val soundRadioGroup = RadioGroup(fragment.getContext())
                soundAddView.addView(soundRadioGroup)

                val soundNames = soundListHolder.soundNames
                for (index in soundNames.indices) {
                    val rdbn = RadioButton(fragment.getContext())
                    rdbn.setText(soundNames[index])
                    // The radio id is set to the list index, so check(intRef.element) below
                    // selects the saved index directly. Ids and names must stay in the same order
                    // as the players.
                    rdbn.setId(index)
                    soundRadioGroup.addView(rdbn)
                }
                soundRadioGroup.check(intRef.element)
                // Selection changes update intRef and use the shared player list.
                soundRadioGroup.setOnCheckedChangeListener(SoundSelectListener(intRef, fragment, soundArrForMat))

                // OK is handled by a different ActionClickListener class with code 21, which
                // receives the fragment, the shared box, the holder and the dialog.
                soundOkCard.setOnClickListener(com.brinoria.homam_services.activity.ActionClickListener(fragment, intRef, soundListHolder, dialog5, 21))
                // Cancel only closes the dialog through DialogDismissListener3 with code 7.
                soundCancelCard.setOnClickListener(DialogDismissListener3(7, dialog5))

                dialog5.show()
            }
            else -> {
                val billingActivity = data as Billing_Activity
                val alertDialog1 = target as Dialog
                // The dialog is dismissed only while the activity is still alive. finish() runs
                // either way, so the billing screen always closes.
                if (!billingActivity.isFinishing) {
                    alertDialog1.dismiss()
                }

                billingActivity.finish()
            }

        }
    }
}
