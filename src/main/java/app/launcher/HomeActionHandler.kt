/*
 * Implements several unrelated callback interfaces in one class and uses the mode field to choose
 * between the behaviours that some of them offer. It also holds one large dispatcher that turns an
 * image name into an Activity launch. State checks, executor creation and shutdown, buffer reads
 * and page transforms all switch on mode. An instance must therefore be built with the mode that
 * matches the objects later passed to it; for example, mode 5 is needed for create() and close()
 * to use the scheduled executor. The payment overrides build header JSON, resolve installed UPI
 * apps, remember the last bank or payer account after a successful transaction, and show dialogs
 * from shared layouts. The companion object holds stateless helpers for index checks, capacity
 * growth, dp conversion and the matrimony launch, and handleImageClick writes preference keys such
 * as fess_title before starting each screen.
 */
package app.launcher

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import caldata.CalendarCache
import androidx.lifecycle.lifecycleScope
import com.example.counter_lib.Counter_MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.brinoria.homam_services.Homam_SharedPreference
import com.brinoria.homam_services.activity.Homam_Splashscreen
import com.brinoria.telugu.vivaha.teluguvivahalib.activity.HomepageActivity
import concurrency.DispatcherProvider
import consent.ConsentStore
import core.CalendarJson
import core.CallState
import core.StateInspector
import core.StreamState
import dialogs.TwoButtonListener
import events.ViewEffect
import gtm.GtmStore
import java.util.Calendar
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.Locale
import java.util.concurrent.Executors
import tasks.BookStoreTask
import ui.UiUtils
import net.calnero.paytm.nativesdk.BasePaytmSDK
import net.calnero.paytm.nativesdk.base.CallbackListener
import net.calnero.paytm.nativesdk.base.DependencyProvider
import net.calnero.paytm.nativesdk.base.EventLogger
import net.calnero.paytm.nativesdk.base.GTMLoader
import net.calnero.paytm.nativesdk.base.UtilityHelper
import net.calnero.paytm.nativesdk.common.Constants.SDKConstants
import brinoria.budget.cashbook.cashbook_lib_new.activities.Expense_MainActivity
import brinoria.diya_library.UseMe
import brinoria.diya_library.activity.DiyaActivitySplashScreen
import brinoria.jobs.career.placement.activity.Job_lib_JobsMainActivity
import brinoria.matrimony_lib.Activity.Mat_Matrimony
import brinoria.matrimony_lib.Mat_SharedPreference
import brinoria.matrimony_lib.Mat_Utils
import brinoria.pdf.store.library.MainProductView
import brinoria.simple.calculatorlib.CalculatorMainActivity
import brinoria.telugu.baby.names.telugubabyname.MainActivity
import brinoria.telugu.calendar.activity.ActivityAapdikam
import brinoria.telugu.calendar.activity.ActivityKartelu
import brinoria.telugu.calendar.activity.App_search_Activity1
import brinoria.telugu.calendar.activity.Kp_lists
import brinoria.telugu.calendar.activity.Main_kalangal
import brinoria.telugu.calendar.activity.Main_others
import brinoria.telugu.calendar.activity.Main_palan_telugu
import brinoria.telugu.calendar.activity.Main_panchagam
import brinoria.telugu.calendar.activity.Main_search
import brinoria.telugu.calendar.activity.Main_story
import brinoria.telugu.calendar.activity.Main_story_artical
import brinoria.telugu.calendar.activity.Main_viratha
import brinoria.telugu.calendar.activity.Main_viratha1
import brinoria.telugu.calendar.activity.NityaParayanaActivity
import brinoria.telugu.calendar.activity.Noti_Fragment
import brinoria.telugu.calendar.activity.Noti_Mark
import brinoria.telugu.calendar.activity.NotsList_Fragment
import brinoria.telugu.calendar.activity.BraridorActivity
import brinoria.telugu.calendar.activity.PuranaluActivity
import brinoria.telugu.calendar.activity.TeluguPanchangamActivity
import brinoria.telugu.calendar.activity.Temp_date_2
import brinoria.telugu.calendar.activity.Temp_month_1
import brinoria.telugu.calendar.activity.Viewpager_Activity
import brinoria.telugu.calendar.activity.Viewpager_Activity_Jalvira
import brinoria.telugu.calendar.activity.Virathalu_Activity
import brinoria.telugu.calendar.activity.Webview_Activity
import brinoria.telugu.calendar.activity.Webview_Activity1
import brinoria.telugu.calendar.activity.Webview_Activity2
import brinoria.telugu.calendar.activity.Webview_Activity_jathagam
import brinoria.telugu.calendar.activity.Webview_Activity_smart
import brinoria.telugu.calendar.activity.old_noti
import brinoria.telugu.calendar.activity.palli_lists
import brinoria.telugu.calendar.audio_video.MainVideo
import brinoria.telugu.calendar.audio_video.Main_AV
import brinoria.telugu.calendar.modules.mugurthaalu.activity.Main_policy
import brinoria.telugu.calendar.modules.mugurthaalu.activity.MugurthaPalan
import brinoria.telugu.calendar.modules.smart_tools.LandMeasurement
import brinoria.telugu.calendar.modules.smart_tools.age.age_diff
import brinoria.telugu.calendar.modules.smart_tools.audio_player.audio_play
import brinoria.telugu.calendar.modules.smart_tools.bmi.BMI
import brinoria.telugu.calendar.modules.smart_tools.calculator.CompoundInterest
import brinoria.telugu.calendar.modules.smart_tools.calculator.EMICalulcation
import brinoria.telugu.calendar.modules.smart_tools.calculator.Fuelcost_Activity
import brinoria.telugu.calendar.modules.smart_tools.calculator.GstCalulation
import brinoria.telugu.calendar.modules.smart_tools.calculator.Percentage_Activity
import brinoria.telugu.calendar.modules.smart_tools.calculator.SimpleInterestActivity
import brinoria.telugu.calendar.modules.smart_tools.cash_tally.Main_cash
import brinoria.telugu.calendar.modules.smart_tools.coin_toss.Toss_Activity
import brinoria.telugu.calendar.modules.smart_tools.compass.Compasss_Activity
import brinoria.telugu.calendar.modules.smart_tools.date_plus_minus.Dateplus_MainActivity
import brinoria.telugu.calendar.modules.smart_tools.height_weight.HW_Chart_Activity
import brinoria.telugu.calendar.modules.smart_tools.internetspeed.Internet_Mainactivity
import brinoria.telugu.calendar.modules.smart_tools.notes.Note_Activity
import brinoria.telugu.calendar.modules.smart_tools.number_to_word.NW_Activity
import brinoria.telugu.calendar.modules.smart_tools.price_to_kg.PriceToWeight
import brinoria.telugu.calendar.modules.smart_tools.price_to_kg.WeightToPrice
import brinoria.telugu.calendar.modules.smart_tools.rd_cal.RDCalculator
import brinoria.telugu.calendar.modules.smart_tools.shoplist.Shop
import brinoria.telugu.calendar.modules.smart_tools.speech_to_text.STT_Activity
import brinoria.telugu.calendar.modules.smart_tools.stop_watch.Main_stop
import brinoria.telugu.calendar.modules.smart_tools.telugu_keyboard.TeluguKeyboard
import brinoria.telugu.calendar.modules.smart_tools.text_to_speech.TTS_Activity
import brinoria.telugu.calendar.modules.smart_tools.unitconverter.UnitActivity
import brinoria.telugu.calendar.modules.smart_tools.world_clock.Clock_Activity
import options.DisplayOptions
import org.json.JSONObject
import payment.DialogButtonListener
import payment.PaymentPrefs
import brinoria.telugu.calendar.R
import pdfstore.PdfStoreSetup
import prefs.PrefsHelper
import swipe.SwipeOffsets
import transport.BufferReadOperation
import transport.InputBuffer
import transport.QuietBufferReadOperation
import transport.SharedResource
import app.delegate.Util
import upi.UpiApps
import utils.AppUtils
import java.io.IOException
import java.io.OutputStream
import java.util.ArrayList
import java.util.concurrent.ExecutorService
import java.util.concurrent.ScheduledExecutorService

/**
 * Each interface contributes a different group of callbacks, and one instance can serve several of
 * them at once. The mode-dependent ones (isReady, pendingCount, close, create, read and
 * transformPage) all read the same mode value. Code that needs, say, the mode 5 scheduled executor
 * and the mode 3 skipping read at the same time therefore needs two separate instances.
 */
class HomeActionHandler : PaymentHttpClient, StateInspector, BufferReadOperation, QuietBufferReadOperation, SharedResource, ViewEffect, GTMLoader, UtilityHelper, SwipeOffsets {
    // selects which behaviour the shared callbacks use
    var mode :Int = 2

    /**
     * Stores mode exactly as given, without the remapping done by the two-argument constructor. A
     * one-argument handler built with 16 keeps 16, which falls into the else branch of every
     * switch here. The two-argument form given 16 becomes 9 instead, and given 20 or 29 keeps the
     * value.
     */
    constructor(mode: Int) {
        this.mode = mode
    }

    // modes outside the supported set fall back to 9
    constructor(mode: Int, i :Int ) : this(if (mode == 29) 29 else if (mode in 10..15 || mode in 18..21)mode else 9)

    /**
     * The default of 2 matches no explicit branch in any mode switch. A no-argument instance
     * therefore uses StreamState for isReady and pendingCount, a cached pool in create(),
     * ExecutorService shutdown in close(), copying reads in read() and the default flip in
     * transformPage.
     */
    constructor() : this(2)

    companion object {
        // Validates an element index for get or set style access, where the valid range is 0 to
        // size - 1. With size 3, indices 0, 1 and 2 pass, while -1 and 3 throw
        // IndexOutOfBoundsException naming both numbers. With size 0 every index throws, so
        // callers must check emptiness themselves if they want a different error.
        @JvmStatic
        fun checkIndex(index: Int, size: Int) {
            if (index < 0 || index >= size) {
                throw IndexOutOfBoundsException("index: $index, size: $size")
            }
        }

        // Validates an insertion position, which may equal size because inserting at size appends
        // at the end. The valid range is 0..size inclusive: with size 3, index 3 passes and 4
        // throws. With size 0 only position 0 passes.
        @JvmStatic
        fun checkPositionIndex(index: Int, size: Int) {
            if (index < 0 || index > size) {
                throw IndexOutOfBoundsException("index: $index, size: $size")
            }
        }

        // Validates a half-open range from start up to but not including end. The outer bounds are
        // tested first, so start below 0 or end above size throws IndexOutOfBoundsException. For
        // example, (-1, 2, 5) and (0, 6, 5) both fail here before their order is ever looked at.
        @JvmStatic
        fun checkRangeBounds(start: Int, end: Int, size: Int) {
            if (start < 0 || end > size) {
                throw IndexOutOfBoundsException("fromIndex: $start, toIndex: $end, size: $size")
            }
            // Reached only when both bounds already lie within 0..size, so an inverted range
            // reports IllegalArgumentException rather than an index error. Start 3, end 1, size 5
            // throws here. Equal bounds such as (3, 3, 3) pass and denote an empty range.
            if (start > end) {
                throw IllegalArgumentException("fromIndex: $start > toIndex: $end")
            }
        }

        // Item 0 is drawn as checked and selected starts at 0, so pressing OK without a tap
        // stores the first language and opens matrimony.
        @JvmStatic
        fun showLanguageChooser(activity: AppCompatActivity) {
            // Uses the platform AlertDialog builder rather than the AppCompat one used by the
            // payment dialogs further down. The list items are an escaped fixed title entry at
            // index 0 and English at index 1.
            val builder = AlertDialog.Builder(activity)
            builder.setTitle("\u0c2d\u0c3e\u0c37\u0c28\u0c41 \u0c0e\u0c02\u0c1a\u0c41\u0c15\u0c4b\u0c02\u0c21\u0c3f - Choose Language")
            val lang = arrayOf("\u0c24\u0c46\u0c32\u0c41\u0c17\u0c41", "English")
            // selected is captured by both lambdas: the list listener overwrites it on every tap,
            // and the OK handler reads it later. The last tapped item therefore wins; tapping item
            // 1 and then item 0 stores te, not en.
            var selected: Int? = 0
            builder.setSingleChoiceItems(
                lang, 0
            ) { _, i ->
                selected = i
            }
            // The only button is registered as the negative button but labelled OK, and its
            // handler is the only place a choice is saved. Leaving with back cancels the dialog
            // without running this handler, so mat_lang stays empty and the chooser appears again
            // on the next matrimony tap.
            builder.setNegativeButton("OK") { _, _ ->
                var ln = ""
                // Each branch writes mat_lang before openMatrimony runs. openMatrimony looks
                // mat_lang up again when it decides the locale, so the store must happen first. A
                // value other than 0 or 1 would store nothing, yet the null check below would
                // still open matrimony.
                when (selected) {
                    0 -> {
                        ln = "te"
                        Mat_Utils.setLocale(activity, ln)
                        App_search_Activity1.matPrefs.putString(activity, "mat_lang", ln)
                    }
                    1 -> {
                        ln = "en"
                        // English is applied by passing an empty language to Mat_Utils.setLocale,
                        // while the stored value is en. openMatrimony applies the same mapping
                        // when it reads en back, so the locale is set twice on this path with the
                        // same result.
                        Mat_Utils.setLocale(activity, "")
                        App_search_Activity1.matPrefs.putString(activity, "mat_lang", ln)
                    }
                }
                // selected starts at 0 and is only ever assigned list indices, so it is not null
                // when this runs, and every OK press leads on to openMatrimony.
                if (selected != null) {
                    openMatrimony(activity)
                }
            }
            val dialog = builder.create()
            // Touching outside does not dismiss the dialog, so the user has to press OK or use
            // back. Those are the only two ways out, and only OK saves a language.
            dialog.setCanceledOnTouchOutside(false)
            dialog.show()
        }

        // Shows a loading dialog and launches a BookStoreTask with it on the lifecycle scope's
        // background dispatcher. This method returns as soon as the coroutine is launched; the
        // dialog object is handed to the task, so its lifetime is tied to that task rather than to
        // this method.
        @JvmStatic
        fun showBookStoreDialog(activity: AppCompatActivity) {
            // BookStoreTask dismisses the loading dialog when it opens the store page.
            val dialog = AppUtils.loadingDialog(activity,"\u0c32\u0c4b\u0c21\u0c4d \u0c05\u0c35\u0c41\u0c24\u0c4b\u0c02\u0c26\u0c3f... \u0c15\u0c4a\u0c26\u0c4d\u0c26\u0c3f\u0c38\u0c47\u0c2a\u0c41 \u0c35\u0c47\u0c1a\u0c3f \u0c09\u0c02\u0c21\u0c02\u0c21\u0c3f...",false)
            // The dialog is shown before the launch so it is on screen before any background work
            // begins. Because the coroutine runs in the activity's lifecycle scope, it is
            // cancelled if the activity is destroyed first.
            dialog.show()

            // loads the book store page in the activity's lifecycle scope
            activity.lifecycleScope.launch(
                DispatcherProvider.background,
                block = BookStoreTask("https://cdn.calendar-apps.example/dynamic_button/tec_book_store.html", activity, dialog) as suspend CoroutineScope.() -> Unit
            )
        }

        // Multiplies by the display density and adds 0.5 before truncating, which rounds positive
        // values to the nearest pixel. For example, 10 dp at density 2.625 gives 26.25 + 0.5 =
        // 26.75, truncated to 26; 3 dp at density 1.5 gives 4.5 + 0.5 = 5.0, which becomes 5.
        // Negative inputs are not rounded symmetrically because toInt truncates toward zero.
        @JvmStatic
        fun dpToPx(context: Context, dp: Float) = (dp * context.resources.displayMetrics.density + 0.5f).toInt()

        // Prepares the matrimony library's preferences and then starts Mat_Matrimony. It writes
        // the device id, a fixed what_lang and a default profile_verify, applies the locale from
        // mat_lang, and passes routing extras plus a token from the app preferences. It is called
        // by the language chooser after OK and directly by handleImageClick once mat_lang is set.
        @JvmStatic
        fun openMatrimony(activity: Context) {
            // A fresh Mat_SharedPreference is created on each call, and the writes and reads below
            // go through it. This differs from handleImageClick and the chooser, which reach the
            // matrimony store through App_search_Activity1.matPrefs.
            val mat_SharedPreference = Mat_SharedPreference()
            // ANDROID_ID is read from secure settings and written on every call, overwriting any
            // earlier value under android_id. The write happens before the Activity starts, so the
            // value is in place by the time Mat_Matrimony runs.
            mat_SharedPreference.putString(
                activity, "android_id", Settings.Secure.getString(
                    activity.contentResolver,
                    Settings.Secure.ANDROID_ID
                )
            )
            // what_lang is always Telugu on this path, whichever item the chooser stored in
            // mat_lang. Language preference and this flag are therefore kept separately.
            mat_SharedPreference.putString(activity, "what_lang", "Telugu")
            // profile_verify is seeded with no only when it reads back as an empty string. A value
            // stored in an earlier session is left alone, so this call never resets a verified
            // profile.
            if (mat_SharedPreference.getString(activity, "profile_verify") == "") {
                mat_SharedPreference.putString(activity, "profile_verify", "no")
            }
            // The locale follows the stored mat_lang: te sets te, and en sets an empty language.
            // Any other value, including an empty one, leaves the current locale untouched.
            if (mat_SharedPreference.getString(activity, "mat_lang") == "te") {
                Mat_Utils.setLocale(activity, "te");
            } else if (mat_SharedPreference.getString(activity, "mat_lang") == "en") {
                Mat_Utils.setLocale(activity, "");
            }
            // go_to, user_id, action and noti_id are sent as empty strings on this path. Only
            // v_code and fcm_token carry values, so any code reading these extras must treat empty
            // as "none".
            var i = Intent(activity, Mat_Matrimony::class.java)
            i.putExtra("go_to","")
            i.putExtra("user_id","")
            i.putExtra("action","")
            i.putExtra("noti_id","")
            i.putExtra("v_code","51")
            // The token comes from the app's own prefs helper under the key token, not from the
            // matrimony store written above.
            i.putExtra("fcm_token",App_search_Activity1.prefs.getString(activity,"token"))
            activity.startActivity(i)
        }

        // Computes a new backing-array length. It grows by half of oldCapacity, raises the result
        // to minCapacity if that is not enough, then caps it near Int.MAX_VALUE. For example, old
        // 10 and min 11 gives 10 + 5 = 15, old 10 and min 40 gives 40, and old 0 and min 1 gives 1
        // because half of 0 adds nothing.
        @JvmStatic
        fun growCapacity(oldCapacity: Int, minCapacity: Int): Int {
            // overflow-conscious code
            val MAX_ARRAY_SIZE = Int.MAX_VALUE - 8

            // shr 1 halves oldCapacity. For very large values the sum can wrap past Int.MAX_VALUE
            // to a negative number, which is why the two tests below compare differences against
            // zero instead of comparing the values directly.
            var newCapacity = oldCapacity + (oldCapacity shr 1)
            // Taken only when growing by half falls short of the minimum. For example, old 4 grows
            // to 6, and a minimum of 9 replaces it with 9.
            if (newCapacity - minCapacity < 0) {
                newCapacity = minCapacity
            }
            // A worked overflow case: old 1,500,000,000 plus half gives 2,250,000,000, which wraps
            // to -2,044,967,296. Its difference from a minimum of 1,500,000,001 wraps to
            // +749,999,999, so the minimum is not taken. Its difference from MAX_ARRAY_SIZE wraps
            // to +102,516,361, so this branch runs and caps the result.
            if (newCapacity - MAX_ARRAY_SIZE > 0) {
                // Only a minimum beyond MAX_ARRAY_SIZE gets Int.MAX_VALUE; otherwise the result
                // stops at Int.MAX_VALUE - 8. In the example above the minimum is below the cap,
                // so the method returns 2,147,483,639.
                newCapacity = if (minCapacity > MAX_ARRAY_SIZE) Int.MAX_VALUE else MAX_ARRAY_SIZE
            }
            return newCapacity
        }
    }

    /**
     * Returns the prefs helper held by App_search_Activity1 on every call, so all handler
     * instances read and write the same store. handleImageClick uses it for fess_title, fess_year,
     * adss_val and the other keys it writes before a launch.
     */
    fun getPrefs(): PrefsHelper = App_search_Activity1.prefs

    /**
     * Returns App_search_Activity1.matPrefs. handleImageClick checks its mat_lang value to decide
     * whether the language chooser must run before matrimony opens.
     */
    fun getMatSharedPreference(): Mat_SharedPreference = App_search_Activity1.matPrefs

    /**
     * Mode 1 treats the argument as a CallState and every other mode as a StreamState. Passing the
     * other type throws ClassCastException, and a null t fails the non-nullable cast, so callers
     * must hand over the kind of object that matches this handler's mode.
     */
    override fun isReady(t: Any?): Boolean {
        return when(mode){
            1->{
                (t as CallState).isReady()
            }
            else->{
                (t as StreamState).isReady()
            }
        }
    }

    /**
     * Appends each map entry to url as key=value, in the map's iteration order, without encoding.
     * With url x and the entries a=1 and b=2, the result is x?a=1&b=2. If url already contains a
     * query, the first entry is joined with & as well.
     */
    override fun addParams(url: String, params: MutableMap<*, *>): String {
        // An empty or null url returns an empty string rather than a bare query such as ?a=1, so
        // the parameters are dropped entirely.
        if (TextUtils.isEmpty(url)){
            return ""
        }

        // The builder starts from url unchanged, so an empty params map returns url exactly as it
        // was passed in.
        val parameterUrl = StringBuilder(url)
        for (parameter in params) {
            // The whole builder is searched on each pass, and it includes the ? added for the
            // first entry. Only the first parameter can therefore receive ?; every later one gets
            // &.
            if (!parameterUrl.toString().contains("?")) {
                parameterUrl.append("?")
            } else {
                parameterUrl.append("&")
            }

            // Keys and values are cast to String. A map holding any other type throws
            // ClassCastException partway through, and the partly built string is then discarded.
            parameterUrl.append(parameter.key as String)
            parameterUrl.append("=")
            parameterUrl.append(parameter.value as String)
        }

        return parameterUrl.toString()
    }

    /**
     * Mode 5 expects the ScheduledExecutorService made by create() in that mode, and other modes
     * expect the cached pool. shutdown lets already submitted tasks finish but refuses new ones,
     * and it returns without waiting for them.
     */
    override fun close(`object`: Any?) {
        when(mode){
            5->{
                (`object` as ScheduledExecutorService).shutdown()
            }
            else->{
                (`object` as ExecutorService).shutdown()
            }
        }
    }

    /**
     * Picks one of two resting offsets from the sign of y. Positive y returns 0, while zero or
     * negative y returns -i. With i = 240, y = 3.5 gives 0 and y = -2 gives -240.
     */
    override fun openOffset(i: Int, y: Float): Int {
        return if(y>0f) 0 else -i
    }

    /**
     * Mode 5 builds a single-thread scheduled pool and wraps it so callers cannot reconfigure it;
     * other modes build an unbounded cached pool. Both name their threads through
     * Util.threadFactory with a numbered pattern. close() must be called on a handler with the
     * same mode to shut the result down.
     */
    override fun create(): Any? {
        return when(mode){
            5->{
                // A single core thread runs every scheduled task, so a task that runs long delays
                // the ones queued after it.
                var scheduledExecutorService = Executors.newScheduledThreadPool(1, Util.threadFactory("grpc-timer-%d"))
                // setRemoveOnCancelPolicy is looked up by reflection and enabled where it exists,
                // so cancelled tasks leave the queue at once. If the method is missing, the
                // NoSuchMethodException is ignored, and cancelled tasks stay queued until their
                // delay expires.
                try {
                    val method = scheduledExecutorService.javaClass.getMethod(
                        "setRemoveOnCancelPolicy",
                        Boolean::class.javaPrimitiveType
                    )
                    method.invoke(scheduledExecutorService, true)
                } catch (e: NoSuchMethodException) {

                } catch (e: RuntimeException) {
                    // Runtime failures from the invocation are rethrown unchanged. Checked ones,
                    // such as IllegalAccessException or InvocationTargetException, are wrapped in
                    // RuntimeException, so create() never surfaces a checked exception.
                    throw e
                } catch (e: Exception) {

                    throw RuntimeException(e)
                }
                // The unconfigurable wrapper is returned, not the raw executor, so the removal
                // policy set above cannot be changed through the returned object. The wrapper
                // still implements ScheduledExecutorService, which is what close() casts to in
                // mode 5.
                Executors.unconfigurableScheduledExecutorService(scheduledExecutorService)
            }
            else->{
                // A cached pool creates threads on demand and reuses idle ones, with no upper
                // limit on thread count, so a burst of blocking tasks creates as many threads as
                // there are tasks.
                Executors.newCachedThreadPool(Util.threadFactory("grpc-okhttp-%d"))
            }
        }
    }

    /**
     * Overwrites any style already set on options with 2, whatever mode this handler has.
     */
    override fun applyStyle(options: DisplayOptions) {
        options.style=2
    }

    override fun dismissLoadingSheet(context: Context) {

    }

    override fun dropBreadCrumbs(tag: String, value: String) {

    }

    /**
     * Uses the same mode split as isReady: mode 1 reads the CallState count and every other mode
     * reads the StreamState count. Both methods must therefore receive the same kind of object for
     * a given handler.
     */
    override fun pendingCount(t: Any?): Int {
        when(mode){
            1->{
                return (t as CallState).pendingCount()
            }
            else->{
                return (t as StreamState).pendingCount()
            }
        }
    }

    /**
     * Keeps i between -boxCount and 0. For example, i = 30 becomes 0, i = -50 with boxCount 40
     * becomes -40, and -10 stays -10. A positive boxCount is assumed so that the lower bound lies
     * below zero.
     */
    override fun clampOffset(i: Int, boxCount: Int): Int {
        return Math.max(-boxCount, Math.min(i, 0))
    }

    /**
     * Mode 3 discards length bytes from the buffer, and every other mode copies length bytes into
     * dest, which must then be an OutputStream. Both paths return 0, and an IOException raised by
     * the buffer reaches the caller unchanged.
     */
    @Throws(IOException::class)
    override fun read(buffer: InputBuffer, length: Int, dest: Any?, value: Int): Int {
        when(mode){
            3->{
                // skipBytes needs no destination, so in mode 3 dest may be null; in other modes a
                // null or non-stream dest fails the cast.
                buffer.skipBytes(length)
                return 0
            }
            else->{
                buffer.readBytes(dest as OutputStream, length)
                return 0
            }
        }
    }

    /**
     * Returns a new empty LinkedHashMap on each call, so no caller shares state with another
     * through the result.
     */
    override fun getAllInOneEventParams(eventAction: String, s: String?): Map<*, *>? {
        return LinkedHashMap<Any?, Any?>()
    }

    /**
     * The three-argument overload behaves the same way: it returns a new empty map whatever
     * arguments it receives.
     */
    override fun getAllInOneEventParams(
        eventAction: String,
        s: String?,
        s1: String?
    ): Map<*, *>? {
        return LinkedHashMap<Any?, Any?>()
    }

    /**
     * Delegates straight to BasePaytmSDK.getAppVersion, so the value is whatever that class
     * returns at call time.
     */
    override fun getAppVersion(): String? {
        return BasePaytmSDK.getAppVersion()
    }

    /**
     * Returns null once the call on the next line completes; any exception from that call
     * propagates to the caller instead.
     */
    override fun getAuthentication(): String? {
        net.calnero.paytm.nativesdk.b_2.a()
        return null
    }

    override fun getDefaultTimeout(): Int {
        return 30000
    }

    /**
     * Reads ANDROID_ID from secure settings, and any exception during the lookup leaves deviceId
     * null. Callers must therefore handle a null id, both from a failed lookup and from the
     * platform returning nothing.
     */
    override fun getDeviceId(context: Context): String? {
        var deviceId: String? = null;
        try {
            deviceId = Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ANDROID_ID);
        } catch (ignored: Exception) {
        }
        return deviceId;
    }

    override fun getEffectAfterOfferAmount(discount: String): Double {
        return 1.1
    }

    /**
     * Looks the key up in the map currently held by GtmStore.values. It returns null when that map
     * is missing or has no entry for key. The cast throws if the held object is not a HashMap or
     * the stored value is not an Int.
     */
    override fun getInt(key: String): Int? {
        val sharedPrefMap = GtmStore.values.value as HashMap<*, *>?
        return (if (sharedPrefMap == null) null else sharedPrefMap[key]) as Int?
    }

    /**
     * Maps the default language to a tag ending in -IN. en and any language outside the listed set
     * fall back to en-IN, while hi, ta, te, kn, pa, mr, gu, bn, ml and or are kept as they are.
     * For example, te gives te-IN and fr gives en-IN; the comparisons ignore case.
     */
    override fun getLocale(): String {
        val systemLocal = Locale.getDefault().language
        return if (systemLocal.equals("en", ignoreCase = true) ||
            !(systemLocal.equals("hi", ignoreCase = true) || systemLocal.equals(
                "ta",
                ignoreCase = true
            ) ||
                    systemLocal.equals("te", ignoreCase = true) || systemLocal.equals(
                "kn",
                ignoreCase = true
            ) || systemLocal.equals("pa", ignoreCase = true) ||
                    systemLocal.equals("mr", ignoreCase = true) || systemLocal.equals(
                "gu",
                ignoreCase = true
            ) || systemLocal.equals("bn", ignoreCase = true) ||
                    systemLocal.equals("ml", ignoreCase = true) || systemLocal.equals(
                "or",
                ignoreCase = true
            ))
        )
            "en-IN"
        else
            Locale.getDefault().language + "-IN"

    }

    /**
     * Passes BasePaytmSDK's native SDK version through unchanged.
     */
    override fun getNativeSDKVersion(): String {
        return BasePaytmSDK.getNativeSdkVersion()
    }

    /**
     * Builds the header fields for token-based calls: the current time in milliseconds as a
     * string, the merchant txnToken, channel WAP and version 1.0. Any exception while filling the
     * object is caught, so if getMerchantHelper() throws, the returned object holds only
     * requestTimestamp.
     */
    override fun getNecessaryHeadersParams(): JSONObject {
        val params = JSONObject()
        try {
            // The timestamp is taken when the object is built, so each call yields a fresh value.
            // An object built once and reused would carry a stale time.
            params.put("requestTimestamp", System.currentTimeMillis().toString() + "")
            params.put("txnToken", DependencyProvider.getMerchantHelper().getToken())
            params.put("channelId", "WAP")
            params.put(SDKConstants.VERSION, "1.0")
        } catch (ex: java.lang.Exception) {
            ex.message
        }
        return params
    }

    /**
     * Carries the same timestamp, channel and version fields, but authenticates with tokenType SSO
     * and the merchant's ssoToken instead of txnToken. The token is put last, so a failure while
     * fetching it still leaves the other four fields in place.
     */
    override fun getNecessaryHeadersParamsWithSSO(): JSONObject {
        val params = JSONObject()
        try {
            params.put("requestTimestamp", System.currentTimeMillis().toString() + "")
            params.put("channelId", "WAP")
            params.put(SDKConstants.VERSION, "1.0")
            params.put("tokenType", "SSO")
            params.put("token", DependencyProvider.getMerchantHelper().ssoToken)
        } catch (ex: java.lang.Exception) {
            ex.message
        }
        return params
    }

    /**
     * Finds the activities that can VIEW the given UPI deep link and turns them into an app list
     * through UpiApps.resolve. A first resolve is tried with false. If it throws an Exception or
     * AbstractMethodError, a second resolve with true is tried, and the failure is sent to the
     * event logger under the tag getUpiAppsInstalled-drawable.
     */
    override fun getUpiAppsInstalled(context: Context, upiDeeplink: String): MutableList<*>? {
        val upi = Intent()
        upi.action = "android.intent.action.VIEW"
        upi.data = Uri.parse(upiDeeplink)
        val packageManager = context.packageManager
        // Queried with no flags. An empty match list is still passed to resolve, so the result for
        // a link no app handles depends on resolve itself.
        val apps = packageManager.queryIntentActivities(upi, 0)
        // Starts as an empty list, so the method returns an empty, non-null list if the fallback
        // resolve also fails and the outer catch runs.
        var listApps: ArrayList<*> = ArrayList<Any>()
        try {
            try {
                // Returning from inside the try makes the first successful resolve the result;
                // listApps is only read on the fallback paths.
                return UpiApps.resolve(context, apps, packageManager, false)
            } catch (e: Exception) {
                listApps = UpiApps.resolve(context, apps, packageManager, true)
                val eventLogger: EventLogger? =
                    DependencyProvider.getEventLogger()
                // The logger is optional. When DependencyProvider has none, the failure is dropped
                // silently, and the fallback list is still returned.
                if (eventLogger != null) {
                    eventLogger.sendCrashLogs(
                        "net.calnero.paytm.nativesdk.data",
                        "getUpiAppsInstalled-drawable",
                        e
                    )
                }
                return listApps
            } catch (e: AbstractMethodError) {
                listApps = UpiApps.resolve(context, apps, packageManager, true)
                val eventLogger: EventLogger? =
                    DependencyProvider.getEventLogger()
                if (eventLogger != null) {
                    eventLogger.sendCrashLogs(
                        "net.calnero.paytm.nativesdk.data",
                        "getUpiAppsInstalled-drawable",
                        e
                    )
                }
                return listApps
            }
        } catch (e: Exception) {
            // Reached when a fallback resolve inside one of the inner catches throws an Exception.
            // It is logged under the plain getUpiAppsInstalled tag, and the method then falls
            // through to return the empty list.
            val eventLogger: EventLogger? =
                DependencyProvider.getEventLogger()
            if (eventLogger != null) {
                eventLogger.sendCrashLogs(
                    "net.calnero.paytm.nativesdk.data",
                    "getUpiAppsInstalled",
                    e
                )
            }

        }
        return listApps


    }

    /**
     * Snaps open only past halfway: y above 0.5 returns -i, and anything up to and including 0.5
     * returns 0. With i = 200, y = 0.6 gives -200 and y = 0.5 gives 0.
     */
    override fun snapOffset(i: Int, y: Float): Int {
        return if(y>0.5f) -i else 0
    }

    override fun handleVerticalError(error: Any, context: Context) {

    }

    override fun invokePushTxnFailure(pushTxnJson: String?, error: Exception) {

    }

    override fun isBankOfferTransactionActivity(interactor: Any): Boolean {
        return false
    }

    /**
     * Relies on the active network's isConnected flag. A missing ConnectivityManager and having no
     * active network both count as offline.
     */
    override fun isNetworkAvailable(context: Context): Boolean {
        val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        val activeNetworkInfo = connectivity?.activeNetworkInfo
        return activeNetworkInfo != null && activeNetworkInfo.isConnected
    }

    /**
     * Reads the checked flag from the shared ConsentStore. If no store exists yet, one is created
     * under ConsentStore.lock and published to ConsentStore.instance. A newly created store
     * reports whatever checked value its constructor leaves.
     */
    override fun isPaytmConsentCheckBoxChecked(): Boolean {
        val consentStore = ConsentStore.instance ?: synchronized(ConsentStore.lock) {
            val created = ConsentStore()
            ConsentStore.instance = created
            created
        }
        return consentStore.checked
    }

    override fun isServerSDK(): Boolean {
        return true
    }

    override fun isTopInstrumentActivity(): Activity? {
        return null
    }

    /**
     * Divides the distance moved by the full offset, using the absolute value of i so both
     * directions give a positive fraction. For example, i = -60 with offset 240 gives 0.25.
     * Because the division is in Float, an offset of 0 yields Infinity, or NaN when i is also 0,
     * instead of throwing.
     */
    override fun openFraction(i: Int, offset: Int): Float {
        return Math.abs(i).toFloat()/offset.toFloat()
    }

    /**
     * Converts a fraction y of i into a negative offset, truncating toward zero. With i = 240, y =
     * 0.3 gives -72, and y = 0.33 gives -79 because -79.2 is truncated.
     */
    override fun offsetFor(i: Int, y: Float): Int {
        return (-(y*i)).toInt()
    }

    /**
     * Returns 0.0 for null, empty or unparsable input instead of throwing. For example, "12.5"
     * gives 12.5 and "abc" gives 0.0, so callers cannot tell a real zero from a failed parse.
     */
    override fun parseDouble(value: String?): Double {
        var answer = 0.0
        if (!TextUtils.isEmpty(value)) {
            try {
                answer = value!!.toDouble()
            } catch (ignored: NumberFormatException) {
            }
        }
        return answer
    }

    /**
     * With a non-null bundle it may record the last used bank or payer account, then forwards the
     * bundle to the registered CallbackListener with null status arguments. A null bundle is
     * forwarded with PENDING and UNKNOWN instead. If no listener is registered, both paths end
     * silently.
     */
    override fun sendTransactionResponse(
        bundle: Bundle?,
        paymentMode: String?,
        requestBody: HashMap<*, *>?
    ) {
        if (bundle != null) {
            // Redirection-flow payments skip the JSON parse and the preference update, but are
            // still forwarded below. paymentMode must be non-null whenever bundle is, because of
            // the !! here.
            if (!paymentMode!!.contains("redirection_flow")) {
                // The bundle's response string must be valid JSON with a STATUS field. Otherwise
                // JSONObject or get throws, and the exception leaves this method before the
                // listener is called.
                val responseObj = JSONObject(bundle.getString("response"))
                if (responseObj.get("STATUS") == "TXN_SUCCESS") {
                    var key:String?
                    if (paymentMode.contains("NET_BANKING")) {
                        key = "channelCode"
                        // Only a non-empty channelCode is stored. A missing request body or an
                        // empty code leaves the previously saved bank in place.
                        if (!TextUtils.isEmpty(if (requestBody == null) null else requestBody.get("channelCode") as String?)) {
                            PaymentPrefs.getInstance()
                            val prefKey = "last_netbanking_bank_used"
                            val value = if (requestBody != null) requestBody.get(key) as String? else null
                            if (!prefKey.isEmpty()) {
                                PaymentPrefs.editor.putString(prefKey, value)
                                PaymentPrefs.editor.apply()
                            }
                        }
                    } else if (paymentMode.contains("UPI")) {
                        // For UPI, the payerAccount value from the request body is remembered
                        // under last_vpa_upi_collect, following the same non-empty rule as the net
                        // banking branch.
                        key = "payerAccount"
                        if (!TextUtils.isEmpty(if (requestBody == null) null else requestBody.get("payerAccount") as String?)) {
                            PaymentPrefs.getInstance()
                            val prefKey = "last_vpa_upi_collect"
                            val value = if (requestBody != null) requestBody.get(key) as String? else null
                            if (!prefKey.isEmpty()) {
                                PaymentPrefs.editor.putString(prefKey, value)
                                PaymentPrefs.editor.apply()
                            }
                        }
                    }
                }
            }
            val callbackListener: CallbackListener? =
                DependencyProvider.getCallbackListener()
            // The success path passes null for both extra arguments, whereas the null-bundle path
            // below passes PENDING and UNKNOWN, so the listener can tell the two cases apart by
            // those values.
            callbackListener?.onTransactionResponse(bundle, null, null)
        } else {
            val callbackListener: CallbackListener? =
                DependencyProvider.getCallbackListener()
            callbackListener?.onTransactionResponse(bundle, "PENDING", "UNKNOWN")
        }
    }

    /**
     * Shows the retry layout reduced to its message and OK view. The heading, tip icon, retry text
     * and underline are hidden, text goes into tv_rejection, and tv_okGotIt receives a
     * MergedClickListener built from the dialog and the caller's listener. setCancelable(false)
     * blocks back and outside taps, so that view is the only way out.
     */
    override fun showDialog(context: Context, text: String, onClickListener: DialogInterface.OnClickListener) {
        try {
            val fragment = androidx.appcompat.app.AlertDialog.Builder(context)
            val dialogView: View = LayoutInflater.from(context).inflate(R.layout.paytm_dialog_retry, null, false)
            fragment.setView(dialogView)
            fragment.setCancelable(false)
            dialogView.findViewById<TextView>(R.id.tv_rejection).text=text
            // dismissNow is reused for each view to hide. Its final value, tv_okGotIt, is the view
            // that later receives the click listener, so the order of these assignments matters.
            var dismissNow: View = dialogView.findViewById(R.id.tv_transactionFailed)
            dismissNow.setVisibility(View.GONE)
            dismissNow = dialogView.findViewById(R.id.iv_tip)
            dismissNow.setVisibility(View.GONE)
            dismissNow = dialogView.findViewById(R.id.tv_retry)
            dismissNow.setVisibility(View.GONE)
            dismissNow = dialogView.findViewById(R.id.v_underline)
            dismissNow.setVisibility(View.GONE)
            dismissNow = dialogView.findViewById(R.id.tv_okGotIt)

            val preventDialog: Dialog = fragment.create()
            // The dialog is shown before the listener and the window settings are applied. A null
            // window is caught by the NullPointerException handler below, and the dialog then
            // keeps its default background and width.
            preventDialog.show()
            dismissNow.setOnClickListener(androidx.appcompat.widget.MergedClickListener(preventDialog, onClickListener, 4, 0))
            try{
                preventDialog.window!!
                    .setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

                // The width is 70% of the physical screen width from the system resources, not
                // from the activity's window. On a 1080 px wide screen that is 756 px, and the
                // height follows the content.
                val width = (Resources.getSystem().displayMetrics.widthPixels * 0.7).toInt()
                preventDialog.window!!
                    .setLayout(
                        width, ViewGroup.LayoutParams.WRAP_CONTENT
                    )
            } catch (e:java.lang.NullPointerException) {
            }
        } catch (exception: java.lang.Exception) {
            // the dialog cannot be created. Hide the keyboard manually.
            if (context is Activity) {
                // Hiding the keyboard needs the focused view's window token, so it runs only when
                // the context is an Activity with a focused view. For other contexts the failure
                // produces no visible result.
                val imm = context
                    .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                if (imm != null && context.currentFocus != null) {
                    imm.hideSoftInputFromWindow(context.currentFocus!!.windowToken, 0)
                }
            }
        }
    }

    /**
     * Reuses the retry layout as a notice. The heading and message come from string resources, the
     * tip, retry text and underline are hidden, and the OK view gets a MergedClickListener built
     * from the caller's listener and the dialog. Unlike showDialog, it uses the platform
     * AlertDialog, stays cancellable and sizes itself from the activity's visible frame.
     */
    override fun showNoInternetDialog(context: Context, listener: DialogInterface.OnClickListener?) {
        try {
            val inflater = LayoutInflater.from(context)
            val dialogView: View =
                inflater.inflate(R.layout.paytm_dialog_retry, null, false)
            val tvTransactionFailed = dialogView.findViewById<TextView>(R.id.tv_transactionFailed)
            // Both texts are read from resources at call time, so they follow the current locale
            // configuration rather than any text passed in.
            tvTransactionFailed.text = context.resources.getString(R.string.paytm_no_connection)
            val tvRejection = dialogView.findViewById<TextView>(R.id.tv_rejection)
            tvRejection.text = context.resources.getString(R.string.no_internet)
            val v_underline = dialogView.findViewById<View>(R.id.v_underline)
            v_underline.visibility = View.GONE
            var dismissNow = dialogView.findViewById<View>(R.id.iv_tip)
            dismissNow.visibility = View.GONE
            dismissNow = dialogView.findViewById(R.id.tv_retry)
            dismissNow.visibility = View.GONE
            val okGotItBtn = dialogView.findViewById<View>(R.id.tv_okGotIt)

            val ab = AlertDialog.Builder(context)
            ab.setView(dialogView)
            val preventDialog = ab.create()
            okGotItBtn.setOnClickListener(androidx.appcompat.widget.MergedClickListener(listener, preventDialog, 3, 0))
            if(preventDialog.window!=null) {
                preventDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
            preventDialog.show()
            val dialogWindow: Window = preventDialog.window!!
            // The visible display frame leaves out the areas covered by system windows, so 85% of
            // it can be narrower than 85% of the raw screen. A frame 1080 px wide gives 918 px.
            val visibleScreen = Rect()
            (context as Activity).window.decorView.getWindowVisibleDisplayFrame(visibleScreen)
            val dialogWindowWidth = (visibleScreen.width() * 0.85f).toInt()
            dialogWindow.setLayout(dialogWindowWidth,ViewGroup.LayoutParams.WRAP_CONTENT)
        } catch (exception: java.lang.Exception) {
        }
    }

    /**
     * Shows the back-press layout with an optional title and optional custom button labels. Both
     * buttons share one TwoButtonListener, wrapped in a DialogButtonListener built with 0 for
     * tv_yes and 1 for tv_no. Unlike the two dialogs above, this one has no catch around
     * inflation, so a failure there reaches the caller.
     */
    override fun showTwoButtonDialogNew(
        context: Context,
        title: String?,
        positiveBtnText: String?,
        negativeBtnText: String?,
        positiveClickListener: DialogInterface.OnClickListener,
        negativeClickListener: DialogInterface.OnClickListener
    ) {
        val clickListeners = TwoButtonListener(negativeClickListener, positiveClickListener, 24, 0)

        val dialogView: View = LayoutInflater.from(context).inflate(R.layout.paytm_dialog_back_press, null, false)
        val fragmentDialog = androidx.appcompat.app.AlertDialog.Builder(context)
        fragmentDialog.setView(dialogView)
        val backPressDialog = fragmentDialog.create()
        val tvBackPressTitle = dialogView.findViewById<TextView>(R.id.tv_backPressTitle)
        val tvBackPressMsg = dialogView.findViewById<TextView>(R.id.tv_backPressMsg)
        val positiveBtn = dialogView.findViewById<TextView>(R.id.tv_yes)
        val negBtn = dialogView.findViewById<TextView>(R.id.tv_no)
        // A null or empty title hides the title view entirely instead of leaving a blank line at
        // the top of the dialog.
        if (!TextUtils.isEmpty(title)) {
            tvBackPressTitle.text = title
            tvBackPressTitle.visibility = View.VISIBLE
        } else {
            tvBackPressTitle.visibility = View.GONE
        }
        if (!TextUtils.isEmpty(null)) {
            tvBackPressMsg.text = null
            tvBackPressMsg.visibility = View.VISIBLE
        } else {
            tvBackPressMsg.visibility = View.GONE
        }
        // Empty button texts keep whatever labels the layout defines, so callers can pass null to
        // keep the defaults.
        if (!TextUtils.isEmpty(positiveBtnText)) {
            positiveBtn.text = positiveBtnText
        }
        if (!TextUtils.isEmpty(negativeBtnText)) {
            negBtn.text = negativeBtnText
        }
        dialogView.findViewById<View>(R.id.tv_yes).setOnClickListener(DialogButtonListener(clickListeners,backPressDialog,0))
        dialogView.findViewById<View>(R.id.tv_no).setOnClickListener((DialogButtonListener(clickListeners,backPressDialog,1)))
        // Here the window styling is applied before show, unlike in showDialog. A null window is
        // caught, and the dialog is still shown with its default background and width.
        try {


            backPressDialog.window!!
                .setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            // The same 70% rule as showDialog: a 720 px wide physical screen gives 504 px.
            val width = (Resources.getSystem().displayMetrics.widthPixels * 0.7).toInt()
            backPressDialog.window!!
                .setLayout(
                    width, ViewGroup.LayoutParams.WRAP_CONTENT
                )
        } catch (e: java.lang.NullPointerException) {
        }

        // Shown last, after both buttons have their listeners, so a tap cannot arrive before the
        // listeners exist.
        backPressDialog.show()
    }

    override fun test(t: Any?): Boolean {
        return false
    }

    /**
     * Applies one of several page transitions chosen by mode. position is the page's offset from
     * the current page: 0 is centred, -1 is one page to the left and 1 is one page to the right.
     * Modes 22 to 26 and the default branch make pages beyond ±1 transparent, while mode 27 leaves
     * views untouched.
     */
    override fun transformPage(view: View, position: Float) {
        when (mode) {
            22 -> {
                // Setting translationX to -position * width cancels the pager's own horizontal
                // shift. Every page is then drawn over the same spot, so the effect comes only
                // from scale, rotation and visibility.
                view.translationX = -position * view.width
                // Within half a page of the centre, the page shrinks as it moves off: position
                // 0.25 gives scale 0.75. Beyond half a page it is GONE, so one page shows at a
                // time. At exactly ±0.5, neither branch runs, and visibility and scale keep their
                // previous values.
                if (Math.abs(position) < 0.5) {
                    view.visibility = View.VISIBLE
                    view.scaleX = 1.0f - Math.abs(position)
                    view.scaleY = 1.0f - Math.abs(position)
                } else if (Math.abs(position) > 0.5) {
                    view.visibility = View.GONE
                }
                if (position < -1.0f) {
                    view.alpha = 0.0f
                } else if (position <= 0.0f) {
                    view.alpha = 1.0f
                    // Rotation runs from 360 degrees at the centre toward 0 at the edges. Left
                    // pages turn in the positive direction and right pages in the negative one, so
                    // position -0.25 gives 270 and 0.25 gives -270.
                    view.rotation = (1.0f - Math.abs(position)) * 360.0f
                } else if (position <= 1.0f) {
                    view.alpha = 1.0f
                    view.rotation = (1.0f - Math.abs(position)) * -360.0f
                } else {
                    view.alpha = 0.0f
                }
            }
            23 -> {
                // A large camera distance is set before the helper calls below rotate the page,
                // which lessens the perspective stretch of out-of-plane rotation.
                view.cameraDistance = 20000.0f
                if (position < -1.0f) {
                    view.alpha = 0.0f
                } else if (position <= 0.0f) {
                    view.alpha = 1.0f
                    // Left-hand pages go to turnPageAboutEdge with the view width and 90 degrees,
                    // and right-hand pages go to turnPageAboutPivot with -90. The right-hand
                    // branch does not set alpha, so those pages keep whatever alpha they already
                    // had.
                    org.apache.commons.collections.StringCursorHelpers.turnPageAboutEdge(view, view.width, position, 90.0f)
                } else if (position <= 1.0f) {
                    org.apache.commons.collections.StringCursorHelpers.turnPageAboutPivot(view, 1.0f, 0.0f, position, -90.0f)
                } else {
                    view.alpha = 0.0f
                }
            }
            // Has the same structure as mode 23, with the angle signs swapped (-90 for left pages
            // and 90 for right). There is no camera distance change, so each view keeps the
            // distance it already has.
            24 -> {
                if (position < -1.0f) {
                    view.alpha = 0.0f
                } else if (position <= 0.0f) {
                    view.alpha = 1.0f
                    org.apache.commons.collections.StringCursorHelpers.turnPageAboutEdge(view, view.width, position, -90.0f)
                } else if (position <= 1.0f) {
                    org.apache.commons.collections.StringCursorHelpers.turnPageAboutPivot(view, 1.0f, 0.0f, position, 90.0f)
                } else {
                    view.alpha = 0.0f
                }
            }
            // Pages stack in place and cross-fade: alpha is 1 minus the distance from the centre.
            // Position -0.3 gives 0.7, position 0.6 gives 0.4, and the centred page is fully
            // opaque.
            25 -> {
                view.translationX = -position * view.width
                if (position < -1.0f || position > 1.0f) {
                    view.alpha = 0.0f
                } else if (position <= 0.0f || position <= 1.0f) {
                    view.alpha = if (position <= 0.0f) position + 1.0f else 1.0f - position
                } else if (position == 0.0f) {
                    view.alpha = 1.0f
                }
            }
            26 -> {
                view.translationX = -position * view.width
                // With the pivot at the top-left corner, the left page swings around that corner.
                // At position -0.5 it is rotated 45 degrees and half transparent.
                view.pivotX = 0.0f
                view.pivotY = 0.0f
                if (position < -1.0f) {
                    view.alpha = 0.0f
                } else if (position <= 0.0f) {
                    // Only pages on the left move in this mode. A right page at any position up to
                    // 1 is reset to rotation 0 and alpha 1, so it sits flat and fully visible
                    // while the left page turns away.
                    view.rotation = Math.abs(position) * 90.0f
                    view.alpha = 1.0f - Math.abs(position)
                } else if (position <= 1.0f) {
                    view.rotation = 0.0f
                    view.alpha = 1.0f
                } else {
                    view.alpha = 0.0f
                }
            }
            // Mode 27 sets nothing, so pages move with the pager's plain slide and keep any
            // properties an earlier transform gave them.
            27 -> {
            }
            else -> {
                // UiUtils.setFlipPosition receives the negated position, the view width and
                // 12000.0f. Pages outside ±0.5 are made INVISIBLE rather than GONE, so they keep
                // their layout space.
                UiUtils.setFlipPosition(-position, view.width, view, 12000.0f)
                val d = position.toDouble()
                // Only the page within half a page of the centre is visible. At exactly ±0.5 both
                // neighbouring pages are hidden for that frame.
                if (d < 0.5 && d > -0.5) {
                    view.visibility = View.VISIBLE
                } else {
                    view.visibility = View.INVISIBLE
                }
                if (position < -1.0f) {
                    view.alpha = 0.0f
                } else if (position <= 0.0f) {
                    // The result of UiUtils.flipRotation becomes rotationY. The only difference
                    // between the two sides is the last argument, 180 for left pages and -180 for
                    // right ones.
                    view.rotationY = UiUtils.flipRotation(view, 1.0f, position, 1.0f, 1.0f, 180.0f)
                } else if (position <= 1.0f) {
                    view.rotationY = UiUtils.flipRotation(view, 1.0f, position, 1.0f, 1.0f, -180.0f)
                } else {
                    view.alpha = 0.0f
                }
            }
        }
    }

    /**
     * Dispatches on an image name, and names not listed fall through the when and do nothing. Most
     * entries store a display title under fess_title before starting a screen. Entries that load
     * remote content usually check AppUtils.isNetworkAvailable first and show a toast instead when
     * offline.
     */
    fun handleImageClick(activity: AppCompatActivity, imageName: String){
        when (imageName) {
            "new_arokya_leaf" -> {
                getPrefs().putString(activity,"fess_title","\u0c06\u0c15\u0c41 \u0c15\u0c42\u0c30\u0c32\u0c41")
                var intent = UiUtils.intentWithExtra(activity, Webview_Activity::class.java, "title", "\u0c06\u0c15\u0c41 \u0c15\u0c42\u0c30\u0c32\u0c41")
                intent.putExtra("type", "other")
                intent.putExtra("message", "file:///android_asset/leafy_vegetables.html")
                activity.startActivity(intent)
            }
            "new_arokya_fruite" -> {
                getPrefs().putString(activity,"fess_title","\u0c2a\u0c02\u0c21\u0c4d\u0c32\u0c41")
                var intent = UiUtils.intentWithExtra(activity,Webview_Activity::class.java, "title", "\u0c2a\u0c02\u0c21\u0c4d\u0c32\u0c41")
                intent.putExtra("type", "other")
                intent.putExtra("message", "file:///android_asset/Fruits_vitamins_proteins.html")
                activity.startActivity(intent)
            }
            "new_arokya_pulses" -> {
                getPrefs().putString(activity,"fess_title","\u0c2a\u0c2a\u0c4d\u0c2a\u0c41 \u0c27\u0c3e\u0c28\u0c4d\u0c2f\u0c3e\u0c32\u0c41")
                var intent = UiUtils.intentWithExtra(activity,Webview_Activity::class.java, "title", "\u0c2a\u0c2a\u0c4d\u0c2a\u0c41 \u0c27\u0c3e\u0c28\u0c4d\u0c2f\u0c3e\u0c32\u0c41")
                intent.putExtra("type", "other")
                intent.putExtra("message", "file:///android_asset/Pulses.html")
                activity.startActivity(intent)
            }
            "new_arokya_vegtables" -> {
                getPrefs().putString(activity,"fess_title","\u0c15\u0c42\u0c30\u0c17\u0c3e\u0c2f\u0c32\u0c41")
                var intent = UiUtils.intentWithExtra(activity,Webview_Activity::class.java, "title", "\u0c15\u0c42\u0c30\u0c17\u0c3e\u0c2f\u0c32\u0c41")
                intent.putExtra("type", "other")
                intent.putExtra("message", "file:///android_asset/vegtables_vitamins_proteins.html")
                activity.startActivity(intent)
            }
            "new_yugalu" -> {
                getPrefs().putString(activity,"fess_title","\u0c2f\u0c41\u0c17\u0c3e\u0c32\u0c41")
                var intent = UiUtils.intentWithExtra(activity, Webview_Activity::class.java, "title", "\u0c2f\u0c41\u0c17\u0c3e\u0c32\u0c41")
                intent.putExtra("type", "other")
                intent.putExtra("message", "file:///android_asset/yugalu.html")
                activity.startActivity(intent)
            }
            "new_other_pagadam" -> {
                getPrefs().putString(activity,"fess_title","\u0c2a\u0c17\u0c21\u0c02")
                var intent = UiUtils.intentWithExtra(activity, Webview_Activity::class.java, "title", "\u0c2a\u0c17\u0c21\u0c02")
                intent.putExtra("type", "other")
                intent.putExtra("message", "file:///android_asset/pagadam.html")
                activity.startActivity(intent)
            }
            "new_other_muthyam" -> {
                getPrefs().putString(activity,"fess_title","\u0c2e\u0c41\u0c24\u0c4d\u0c2f\u0c02")
                var intent = UiUtils.intentWithExtra(activity, Webview_Activity::class.java, "title", "\u0c2e\u0c41\u0c24\u0c4d\u0c2f\u0c02")
                intent.putExtra("type", "other")
                intent.putExtra("message", "file:///android_asset/muthyam.html")
                activity.startActivity(intent)
            }
            "new_other_taigar_stone" -> {
                getPrefs().putString(activity,"fess_title","\u0c1f\u0c48\u0c17\u0c30\u0c4d \u0c10 \u0c30\u0c24\u0c4d\u0c28")
                var intent = UiUtils.intentWithExtra(activity, Webview_Activity::class.java, "title", "\u0c1f\u0c48\u0c17\u0c30\u0c4d \u0c10 \u0c30\u0c24\u0c4d\u0c28")
                intent.putExtra("type", "other")
                intent.putExtra("message", "file:///android_asset/Taigar_stone.html")
                activity.startActivity(intent)
            }
            "new_other_marakatham" -> {
                getPrefs().putString(activity,"fess_title","\u0c2e\u0c30\u0c15\u0c24\u0c02(\u0c2a\u0c1a\u0c4d\u0c1a)")
                var intent = UiUtils.intentWithExtra(activity, Webview_Activity::class.java, "title", "\u0c2e\u0c30\u0c15\u0c24\u0c02(\u0c2a\u0c1a\u0c4d\u0c1a)")
                intent.putExtra("type", "other")
                intent.putExtra("message", "file:///android_asset/marakatham.html")
                activity.startActivity(intent)
            }
            "new_other_sulemane_stone" -> {
                getPrefs().putString(activity,"fess_title","\u0c38\u0c41\u0c32\u0c47\u0c2e\u0c28\u0c3f \u0c30\u0c24\u0c4d\u0c28")
                var intent = UiUtils.intentWithExtra(activity, Webview_Activity::class.java, "title", "\u0c38\u0c41\u0c32\u0c47\u0c2e\u0c28\u0c3f \u0c30\u0c24\u0c4d\u0c28")
                intent.putExtra("type", "other")
                intent.putExtra("message", "file:///android_asset/Sulemane_stone.html")
                activity.startActivity(intent)
            }
            "new_other_vaiduryam" -> {
                getPrefs().putString(activity,"fess_title","\u0c35\u0c48\u0c21\u0c42\u0c30\u0c4d\u0c2f \u0c30\u0c24\u0c4d\u0c28")
                var intent = UiUtils.intentWithExtra(activity, Webview_Activity::class.java, "title", "\u0c35\u0c48\u0c21\u0c42\u0c30\u0c4d\u0c2f \u0c30\u0c24\u0c4d\u0c28")
                intent.putExtra("type", "other")
                intent.putExtra("message", "file:///android_asset/vaiduryam.html")
                activity.startActivity(intent)
            }
            "new_other_nilam_stone" -> {
                getPrefs().putString(activity,"fess_title","\u0c28\u0c40\u0c32\u0c2e\u0c41 \u0c38\u0c4d\u0c1f\u0c4b\u0c28\u0c4d")
                var intent = UiUtils.intentWithExtra(activity, Webview_Activity::class.java, "title", "\u0c28\u0c40\u0c32\u0c2e\u0c41 \u0c38\u0c4d\u0c1f\u0c4b\u0c28\u0c4d")
                intent.putExtra("type", "other")
                intent.putExtra("message", "file:///android_asset/nilam_stone.html")
                activity.startActivity(intent)
            }
            "new_other_pushyaragam" -> {
                getPrefs().putString(activity,"fess_title","\u0c15\u0c28\u0c15 \u0c2a\u0c41\u0c37\u0c4d\u0c2f\u0c30\u0c3e\u0c17\u0c02")
                var intent = UiUtils.intentWithExtra(activity, Webview_Activity::class.java, "title", "\u0c15\u0c28\u0c15 \u0c2a\u0c41\u0c37\u0c4d\u0c2f\u0c30\u0c3e\u0c17\u0c02")
                intent.putExtra("type", "other")
                intent.putExtra("message", "file:///android_asset/pushyaragam.html")
                activity.startActivity(intent)
            }
            "new_other_vajram" -> {
                getPrefs().putString(activity,"fess_title","\u0c35\u0c1c\u0c4d\u0c30\u0c02")
                var intent = UiUtils.intentWithExtra(activity, Webview_Activity::class.java, "title", "\u0c35\u0c1c\u0c4d\u0c30\u0c02")
                intent.putExtra("type", "other")
                intent.putExtra("message", "file:///android_asset/Vajram.html")
                activity.startActivity(intent)
            }
            "new_other_gomedhikam" -> {
                getPrefs().putString(activity,"fess_title","\u0c17\u0c4b\u0c2e\u0c47\u0c26\u0c3f\u0c15\u0c02")
                val intent = UiUtils.intentWithExtra(activity, Webview_Activity::class.java, "title", "\u0c17\u0c4b\u0c2e\u0c47\u0c26\u0c3f\u0c15\u0c02")
                intent.putExtra("type", "other")
                intent.putExtra("message", "file:///android_asset/gomedhikam.html")
                activity.startActivity(intent)
            }
            "new_other_kempu" -> {
                getPrefs().putString(activity,"fess_title","\u0c2e\u0c3e\u0c23\u0c3f\u0c15\u0c4d\u0c2f\u0c02(\u0c15\u0c46\u0c02\u0c2a\u0c41)")
                var intent = UiUtils.intentWithExtra(activity, Webview_Activity::class.java, "title", "\u0c2e\u0c3e\u0c23\u0c3f\u0c15\u0c4d\u0c2f\u0c02(\u0c15\u0c46\u0c02\u0c2a\u0c41)")
                intent.putExtra("type", "other")
                intent.putExtra("message", "file:///android_asset/kempu.html")
                activity.startActivity(intent)
            }
            "new_other_chandra_kanthamani" -> {
                getPrefs().putString(activity,"fess_title","\u0c1a\u0c02\u0c26\u0c4d\u0c30\u0c15\u0c3e\u0c02\u0c24 \u0c2e\u0c23\u0c3f")
                var intent = UiUtils.intentWithExtra(activity, Webview_Activity::class.java, "title", "\u0c1a\u0c02\u0c26\u0c4d\u0c30\u0c15\u0c3e\u0c02\u0c24 \u0c2e\u0c23\u0c3f")
                intent.putExtra("type", "other")
                intent.putExtra("message", "file:///android_asset/chandra_kanthamani.html")
                activity.startActivity(intent)
            }
            "simple_calculator" -> {
                // Launches without writing fess_title, so the title stored by the previous tap
                // stays in preferences.
                UiUtils.launch(activity, CalculatorMainActivity::class.java)
            }
            "new_weeks_start" -> {
                getPrefs().putString(activity,"fess_title","\u0c30\u0c4b\u0c1c\u0c41\u0c32\u0c41,\u0c35\u0c3e\u0c30\u0c3e\u0c32 \u0c2a\u0c4d\u0c30\u0c3e\u0c2e\u0c41\u0c16\u0c4d\u0c2f\u0c24")
                var intent = UiUtils.intentWithExtra(activity, Webview_Activity::class.java, "title", "\u0c30\u0c4b\u0c1c\u0c41\u0c32\u0c41,\u0c35\u0c3e\u0c30\u0c3e\u0c32 \u0c2a\u0c4d\u0c30\u0c3e\u0c2e\u0c41\u0c16\u0c4d\u0c2f\u0c24")
                intent.putExtra("type", "other")
                intent.putExtra("message", "file:///android_asset/Weeks_start_inperson.html")
                activity.startActivity(intent)
            }
            "postal_tracker" -> {
                // Here the toast does not stop the launch: openUrl runs whether or not a network
                // is found. Most other entries use an else branch so that only one of the two
                // happens.
                if (!AppUtils.isNetworkAvailable(activity)) AppUtils.showToast(activity, "\u0c07\u0c02\u0c1f\u0c30\u0c4d\u0c28\u0c46\u0c1f\u0c4d \u0c15\u0c28\u0c46\u0c15\u0c4d\u0c37\u0c28\u0c4d \u0c24\u0c28\u0c3f\u0c16\u0c40 \u0c1a\u0c47\u0c2f\u0c02\u0c21\u0c3f ")
                AppUtils.openUrl(
                    activity,
                    "https://www.indiapost.gov.in/_layouts/15/dop.portal.tracking/trackconsignment.aspx"
                )
            }
            "courier_tracker" -> {
                // Follows the same pattern as the entry above: the toast is shown when offline,
                // and openUrl is still called afterwards.
                if (!AppUtils.isNetworkAvailable(activity)) AppUtils.showToast(activity, "\u0c07\u0c02\u0c1f\u0c30\u0c4d\u0c28\u0c46\u0c1f\u0c4d \u0c15\u0c28\u0c46\u0c15\u0c4d\u0c37\u0c28\u0c4d \u0c24\u0c28\u0c3f\u0c16\u0c40 \u0c1a\u0c47\u0c2f\u0c02\u0c21\u0c3f ")
                AppUtils.openUrl(activity, "https://www.professionalcourier.in/")
            }
            "pnr_tracker" -> {
                if (!AppUtils.isNetworkAvailable(activity)) AppUtils.showToast(activity, "\u0c07\u0c02\u0c1f\u0c30\u0c4d\u0c28\u0c46\u0c1f\u0c4d \u0c15\u0c28\u0c46\u0c15\u0c4d\u0c37\u0c28\u0c4d \u0c24\u0c28\u0c3f\u0c16\u0c40 \u0c1a\u0c47\u0c2f\u0c02\u0c21\u0c3f ")
                AppUtils.openUrl(activity, "http://www.indianrail.gov.in/enquiry/PNR/PnrEnquiry.html?locale=en")
            }
            "new_design_astami_navami" -> {
                // The astami navami, upavasam, rahukalam, abdikam, gauri and hora entries all
                // store fess_year as well as fess_title. The year comes from the device calendar
                // at tap time and is stored as a plain decimal string.
                getPrefs().putString(
                    activity,
                    "fess_title",
                    "\u0c05\u0c37\u0c4d\u0c1f\u0c2e\u0c3f, \u0c28\u0c35\u0c2e\u0c3f"
                )
                getPrefs().putString(
                    activity,
                    "fess_year",
                    "" + Calendar.getInstance().get(Calendar.YEAR) + ""
                )
                UiUtils.launch(activity, Main_viratha1::class.java)
            }
            "new_design_janma_naksatram_rudraksalu" -> {
                getPrefs().putString(activity,"fess_title","\u0c1c\u0c28\u0c4d\u0c2e \u0c28\u0c15\u0c4d\u0c37\u0c24\u0c4d\u0c30\u0c02 \u0c30\u0c41\u0c26\u0c4d\u0c30\u0c3e\u0c15\u0c4d\u0c37\u0c32\u0c41")
                var intent = UiUtils.intentWithExtra(activity, Webview_Activity::class.java, "title", "\u0c1c\u0c28\u0c4d\u0c2e \u0c28\u0c15\u0c4d\u0c37\u0c24\u0c4d\u0c30\u0c02 \u0c30\u0c41\u0c26\u0c4d\u0c30\u0c3e\u0c15\u0c4d\u0c37\u0c32\u0c41")
                intent.putExtra("type", "other")
                intent.putExtra("message", "file:///android_asset/nakshatras_grahas.html")
                activity.startActivity(intent)

            }
            "new_design_nitya_parayana_slokalu" -> {
                getPrefs().putString(activity,"fess_title","\u0c28\u0c3f\u0c24\u0c4d\u0c2f \u0c2a\u0c3e\u0c30\u0c3e\u0c2f\u0c23 \u0c36\u0c4d\u0c32\u0c4b\u0c15\u0c3e\u0c32\u0c41")
                UiUtils.launch(activity, NityaParayanaActivity::class.java)
            }
            "new_design_diya_store" -> {
                if (AppUtils.isNetworkAvailable(activity)) {
                    // UseMe.insertValues runs before the splash screen starts, and the
                    // activity_from extra is set to home on the intent.
                    UseMe.insertValues(activity)
                    var intent: Intent = Intent(activity, DiyaActivitySplashScreen::class.java)
                    intent.putExtra("activity_from", "home")
                    activity.startActivity(intent)
                } else {
                    AppUtils.showToast(activity, "\u0c07\u0c02\u0c1f\u0c30\u0c4d\u0c28\u0c46\u0c1f\u0c4d \u0c15\u0c28\u0c46\u0c15\u0c4d\u0c37\u0c28\u0c4d \u0c24\u0c28\u0c3f\u0c16\u0c40 \u0c1a\u0c47\u0c2f\u0c02\u0c21\u0c3f")
                }
            }
            "new_design_diya_you_tube" -> {
                // The if guards the whole try, and the else branch is the toast. A browsable VIEW
                // intent is tried first. If no app can handle it, the ActivityNotFoundException is
                // logged and the same URL goes to AppUtils.openUrl.
                if (AppUtils.isNetworkAvailable(activity)) try {
                    val intent = Intent()
                    intent.action = Intent.ACTION_VIEW
                    intent.addCategory(Intent.CATEGORY_BROWSABLE)
                    intent.data =
                        Uri.parse("https://www.youtube.com/channel/EXAMPLE_CHANNEL_ID/playlists")
                    activity.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    e.printStackTrace()
                    Log.e("almighty_push", "custom tab error 2 : " + e.message)
                    AppUtils.openUrl(
                        activity,
                        "https://www.youtube.com/channel/EXAMPLE_CHANNEL_ID/playlists"
                    )
                } else {
                    AppUtils.showToast(activity, "\u0c07\u0c02\u0c1f\u0c30\u0c4d\u0c28\u0c46\u0c1f\u0c4d \u0c15\u0c28\u0c46\u0c15\u0c4d\u0c37\u0c28\u0c4d \u0c24\u0c28\u0c3f\u0c16\u0c40 \u0c1a\u0c47\u0c2f\u0c02\u0c21\u0c3f")
                }
            }
            "new_design_upavasam_tedi" -> {
                getPrefs().putString(activity,"fess_title","\u0c09\u0c2a\u0c35\u0c3e\u0c38\u0c02 \u0c24\u0c47\u0c26\u0c40")
                getPrefs().putString(
                    activity,
                    "fess_year",
                    "" + Calendar.getInstance().get(Calendar.YEAR) + ""
                )
                UiUtils.launch(activity, Main_viratha::class.java)
            }
            "new_design_previous_year_calendar" -> {
                // Opens a remote page in Main_policy through its url extra, so the network check
                // comes first.
                if (AppUtils.isNetworkAvailable(activity)) {
                    val i = Intent(activity, Main_policy::class.java)
                    i.putExtra("url", "https://calendar-portal.example/date_telugu.php")
                    activity.startActivity(i)
                } else {
                    AppUtils.showToast(activity, "\u0c07\u0c02\u0c1f\u0c30\u0c4d\u0c28\u0c46\u0c1f\u0c4d \u0c15\u0c28\u0c46\u0c15\u0c4d\u0c37\u0c28\u0c4d \u0c24\u0c28\u0c3f\u0c16\u0c40 \u0c1a\u0c47\u0c2f\u0c02\u0c21\u0c3f")
                }
            }
            "new_design_homepage_notification" -> {
                UiUtils.launch(activity, Noti_Fragment::class.java)
            }
            "new_design_day_view" -> {
                // Day view resets month_click and adss_val to 0, stores the value from
                // AppUtils.currentDate under click_date1 and clears click_year, all before
                // Temp_date_2 starts.
                getPrefs().putInt(activity, "month_click", 0)
                getPrefs().putInt(activity, "adss_val", 0)
                getPrefs().putString(
                    activity,
                    "click_date1",
                    "" + AppUtils.currentDate()
                )
                getPrefs().putString(activity, "click_year", "")

                var i = Intent(activity, Temp_date_2::class.java)
                // The joson extra is attached only when TEC_DESIGN_TYPE is 0. Other design types
                // start the screen with no calendar JSON extra.
                if (getPrefs().getInt(activity, "TEC_DESIGN_TYPE") == 0) {
                    val cachedJson = CalendarCache.json
                    i.putExtra("joson", CalendarJson.current())
                }
                activity.startActivity(i)
            }
            "new_design_month_view" -> {
                // Month view, unlike day view, clears click_date1 and leaves month_click as it was
                // before starting Temp_month_1.
                getPrefs().putInt(activity, "adss_val", 0)
                getPrefs().putString(activity, "click_date1", "")
                getPrefs().putString(activity, "click_year", "")

                var i = Intent(activity, Temp_month_1::class.java)

                if (getPrefs().getInt(activity, "TEC_DESIGN_TYPE") == 0) {
                    val cachedJson = CalendarCache.json
                    i.putExtra("joson", CalendarJson.current())
                }
                activity.startActivity(i)
            }
            "new_design_navagrahalu_1" -> {
                getPrefs().putString(activity,"fess_title","\u0c28\u0c35\u0c17\u0c4d\u0c30\u0c39\u0c3e\u0c32\u0c41")
                var intent = UiUtils.intentWithExtra(activity,Webview_Activity::class.java, "title", "\u0c28\u0c35\u0c17\u0c4d\u0c30\u0c39\u0c3e\u0c32\u0c41")
                intent.putExtra("type", "other")
                intent.putExtra("message", "file:///android_asset/navagrakalu.html")
                activity.startActivity(intent)
            }
            "new_design_ohm_sound_home" -> {
                // sound_falggg is written before audio_play starts. This entry and
                // new_design_tools_om_sound write 1, and new_design_tools_bell_sound writes 0, so
                // audio_play is reached with one of these two values set.
                getPrefs().putInt(activity, "sound_falggg", 1)
                UiUtils.launch(activity, audio_play::class.java)
            }
            "new_design_sametalu" -> {

                getPrefs().putString(activity,"fess_title","\u0c38\u0c3e\u0c2e\u0c46\u0c24\u0c32\u0c41")
                UiUtils.launch(activity, Viewpager_Activity_Jalvira::class.java)
            }
            "new_design_ragu_kethu_gocaramu" -> {
                // The three gocaramu entries each reset adss_val to 0 and open Main_palan_telugu,
                // and here they differ only in the stored fess_title. new_design_horoscope does
                // the same, while new_design_janma_naksatramulu opens that screen without
                // resetting adss_val.
                getPrefs().putString(
                    activity,
                    "fess_title",
                    "\u0c30\u0c3e\u0c39\u0c41 \u0c15\u0c47\u0c24\u0c41 \u0c17\u0c4b\u0c1a\u0c3e\u0c30\u0c2e\u0c41"
                )
                getPrefs().putInt(activity, "adss_val", 0)
                UiUtils.launch(activity, Main_palan_telugu::class.java)
            }
            "new_design_guru_graha_gocaramu" -> {
                getPrefs().putString(
                    activity,
                    "fess_title",
                    "\u0c17\u0c41\u0c30\u0c41 \u0c17\u0c4d\u0c30\u0c39 \u0c17\u0c4b\u0c1a\u0c3e\u0c30\u0c2e\u0c41"
                )
                getPrefs().putInt(activity, "adss_val", 0)
                UiUtils.launch(activity, Main_palan_telugu::class.java)
            }
            "new_design_sani_graha_gocaramu" -> {
                getPrefs().putInt(activity, "adss_val", 0)
                getPrefs().putString(
                    activity,
                    "fess_title",
                    "\u0c36\u0c28\u0c3f \u0c17\u0c4d\u0c30\u0c39 \u0c17\u0c4b\u0c1a\u0c3e\u0c30\u0c2e\u0c41"
                )
                UiUtils.launch(activity, Main_palan_telugu::class.java)
            }
            "new_design_homam" -> {
                // The homam library's own preferences get language 2. design_type is 1 when
                // TEC_DESIGN_TYPE is 0 and 2 for any other value, and both are written before
                // Homam_Splashscreen starts.
                if (AppUtils.isNetworkAvailable(activity)) {
                    val sharedpreference = Homam_SharedPreference()
                    sharedpreference.putString(activity, "language", "2")
                    if (getPrefs().getInt(activity, "TEC_DESIGN_TYPE") == 0) sharedpreference.putInt(
                        activity,
                        "design_type",
                        1
                    ) else sharedpreference.putInt(activity, "design_type", 2)
                    UiUtils.launch(activity, Homam_Splashscreen::class.java)
                } else {
                    AppUtils.showToast(activity, "\u0c07\u0c02\u0c1f\u0c30\u0c4d\u0c28\u0c46\u0c1f\u0c4d \u0c15\u0c28\u0c46\u0c15\u0c4d\u0c37\u0c28\u0c4d \u0c24\u0c28\u0c3f\u0c16\u0c40 \u0c1a\u0c47\u0c2f\u0c02\u0c21\u0c3f")
                }
            }
            "new_design_puranalu" -> {
                if (AppUtils.isNetworkAvailable(activity)) {
                    UiUtils.launch(activity, Main_story_artical::class.java)
                } else {
                    AppUtils.showToast(activity, "\u0c07\u0c02\u0c1f\u0c30\u0c4d\u0c28\u0c46\u0c1f\u0c4d \u0c15\u0c28\u0c46\u0c15\u0c4d\u0c37\u0c28\u0c4d \u0c24\u0c28\u0c3f\u0c16\u0c40 \u0c1a\u0c47\u0c2f\u0c02\u0c21\u0c3f")
                }
            }
            "new_design_nomulu_vratalu" -> {
                getPrefs().putString(activity,"fess_title","\u0c28\u0c4b\u0c2e\u0c41\u0c32\u0c41 & \u0c35\u0c4d\u0c30\u0c24\u0c3e\u0c32\u0c41")
                UiUtils.launch(activity, Virathalu_Activity::class.java)
            }
            "new_design_puranalu_sandehalu" -> {
                getPrefs().putString(activity,"fess_title","\u0c2a\u0c41\u0c30\u0c3e\u0c23\u0c3e\u0c32\u0c41 - \u0c38\u0c02\u0c26\u0c47\u0c39\u0c3e\u0c32\u0c41")
                UiUtils.launch(activity, PuranaluActivity::class.java)
            }
            "new_design_rahukalam_yamagandam" -> {

                getPrefs().putString(activity,"fess_title","\u0c30\u0c3e\u0c39\u0c41\u0c15\u0c3e\u0c32\u0c02 ,\u00a0\u0c2f\u0c2e\u0c17\u0c02\u0c21\u0c02")
                getPrefs().putString(
                    activity,
                    "fess_year",
                    "" + Calendar.getInstance().get(Calendar.YEAR) + ""
                )
                UiUtils.launch(activity, Main_kalangal::class.java)
            }
            "new_design_nitya_pooja_vithi" -> {
                // Virathalu_Activity is reached from several entries. This one, sakala pooja and
                // astottaramulu require a network, while nomulu vratalu and new_slogam do not, and
                // the temple entries add name and name_tel extras instead.
                if (AppUtils.isNetworkAvailable(activity)) {
                    getPrefs().putString(
                        activity,
                        "fess_title",
                        "\u0c28\u0c3f\u0c24\u0c4d\u0c2f \u0c2a\u0c42\u0c1c\u0c3e\u0c35\u0c3f\u0c26\u0c3f"
                    )
                    UiUtils.launch(activity, Virathalu_Activity::class.java)
                } else {
                    AppUtils.showToast(activity, "\u0c07\u0c02\u0c1f\u0c30\u0c4d\u0c28\u0c46\u0c1f\u0c4d \u0c15\u0c28\u0c46\u0c15\u0c4d\u0c37\u0c28\u0c4d \u0c24\u0c28\u0c3f\u0c16\u0c40 \u0c1a\u0c47\u0c2f\u0c02\u0c21\u0c3f")
                }
            }
            "new_design_sakala_pooja" -> {
                if (AppUtils.isNetworkAvailable(activity)) {
                    getPrefs().putString(
                        activity,
                        "fess_title",
                        "\u0c38\u0c15\u0c32 \u0c2a\u0c42\u0c1c \u0c38\u0c3e\u0c2e\u0c17\u0c4d\u0c30\u0c3f"
                    )
                    UiUtils.launch(activity, Virathalu_Activity::class.java)
                } else {
                    AppUtils.showToast(activity, "\u0c07\u0c02\u0c1f\u0c30\u0c4d\u0c28\u0c46\u0c1f\u0c4d \u0c15\u0c28\u0c46\u0c15\u0c4d\u0c37\u0c28\u0c4d \u0c24\u0c28\u0c3f\u0c16\u0c40 \u0c1a\u0c47\u0c2f\u0c02\u0c21\u0c3f")
                }
            }
            "new_design_abdikam" -> {
                getPrefs().putString(activity,"fess_title","\u0c38\u0c02\u0c35\u0c24\u0c4d\u0c38\u0c30 \u0c05\u0c2c\u0c4d\u0c2c\u0c3f\u0c15\u0c2e\u0c41\u0c32\u0c41")
                getPrefs().putString(
                    activity,
                    "fess_year",
                    "" + Calendar.getInstance().get(Calendar.YEAR) + ""
                )
                UiUtils.launch(activity, ActivityAapdikam::class.java)
            }
            "new_design_horoscope" -> {
                getPrefs().putInt(activity, "adss_val", 0)
                getPrefs().putString(activity,"fess_title","\u0c30\u0c3e\u0c36\u0c3f \u0c2b\u0c32\u0c3e\u0c32\u0c41")
                UiUtils.launch(activity, Main_palan_telugu::class.java)
            }
            "new_design_mugurthaalu" -> {
                // The whole if/else fits on two lines: MugurthaPalan starts only when a network is
                // found, and a toast is shown otherwise.
                if (AppUtils.isNetworkAvailable(activity)) UiUtils.launch(activity, MugurthaPalan::class.java)
                else AppUtils.showToast(activity, "\u0c07\u0c02\u0c1f\u0c30\u0c4d\u0c28\u0c46\u0c1f\u0c4d \u0c15\u0c28\u0c46\u0c15\u0c4d\u0c37\u0c28\u0c4d \u0c24\u0c28\u0c3f\u0c16\u0c40 \u0c1a\u0c47\u0c2f\u0c02\u0c21\u0c3f ")
            }
            "new_other_vivaha" -> {
                getPrefs().putString(activity,"fess_title","\u0c35\u0c3f\u0c35\u0c3e\u0c39 \u0c1c\u0c40\u0c35\u0c3f\u0c24\u0c02")

                var intent = UiUtils.intentWithExtra(activity,Webview_Activity::class.java, "title", "\u0c35\u0c3f\u0c35\u0c3e\u0c39 \u0c1c\u0c40\u0c35\u0c3f\u0c24\u0c02")
                intent.putExtra("type", "other")
                intent.putExtra("message", "file:///android_asset/vivaha_jivitham.html")
                activity.startActivity(intent)
            }
            "new_design_jobs_logo" -> {
                // The jobs library gets its settings through a Bundle: mode "0" and a toolbar
                // title equal to the string stored under fess_title.
                if (AppUtils.isNetworkAvailable(activity)) {
                    getPrefs().putString(activity,"fess_title","\u0c09\u0c26\u0c4d\u0c2f\u0c4b\u0c17\u0c3e\u0c32\u0c41")
                    val intent = Intent(activity,Job_lib_JobsMainActivity::class.java)
                    val b = Bundle()
                    b.putString("mode", "0")
                    b.putString("toolbar_title_txt", "\u0c09\u0c26\u0c4d\u0c2f\u0c4b\u0c17\u0c3e\u0c32\u0c41")
                    intent.putExtras(b)
                    activity.startActivity(intent)

                } else {
                    AppUtils.showToast(activity, "\u0c07\u0c02\u0c1f\u0c30\u0c4d\u0c28\u0c46\u0c1f\u0c4d \u0c15\u0c28\u0c46\u0c15\u0c4d\u0c37\u0c28\u0c4d\u200c\u0c28\u0c3f \u0c24\u0c28\u0c3f\u0c16\u0c40 \u0c1a\u0c47\u0c2f\u0c02\u0c21\u0c3f")
                }
            }
            "new_design_matrimony_telugu" -> {
                // An empty mat_lang means no language has been chosen yet, so the chooser runs
                // first and calls openMatrimony itself after OK. Otherwise matrimony opens
                // straight away with the stored language.
                if (AppUtils.isNetworkAvailable(activity)) {
                    if (getMatSharedPreference().getString(activity, "mat_lang") == "") {
                        showLanguageChooser(activity)
                    } else {
                        openMatrimony(activity)
                    }
                } else {
                    AppUtils.showToast(activity, "\u0c07\u0c02\u0c1f\u0c30\u0c4d\u0c28\u0c46\u0c1f\u0c4d \u0c15\u0c28\u0c46\u0c15\u0c4d\u0c37\u0c28\u0c4d\u200c\u0c28\u0c3f \u0c24\u0c28\u0c3f\u0c16\u0c40 \u0c1a\u0c47\u0c2f\u0c02\u0c21\u0c3f")
                }
            }
            "new_design_naksatralu_arogya_phalalu" -> {
                getPrefs().putString(
                    activity,
                    "fess_title",
                    "\u0c28\u0c15\u0c4d\u0c37\u0c24\u0c4d\u0c30\u0c3e\u0c32\u0c41 - \u0c06\u0c30\u0c4b\u0c17\u0c4d\u0c2f \u0c2b\u0c32\u0c3e\u0c32\u0c41"
                )
                var intent = UiUtils.intentWithExtra(activity,Webview_Activity::class.java, "title", "\u0c28\u0c15\u0c4d\u0c37\u0c24\u0c4d\u0c30\u0c3e\u0c32\u0c41 - \u0c06\u0c30\u0c4b\u0c17\u0c4d\u0c2f \u0c2b\u0c32\u0c3e\u0c32\u0c41")
                intent.putExtra("type", "other")
                intent.putExtra("message", "file:///android_asset/health_jotishyam.html")
                activity.startActivity(intent)
            }
            "new_design_gauri_pancangamu" -> {
                getPrefs().putString(activity,"fess_title","\u0c17\u0c4c\u0c30\u0c40 \u0c2a\u0c02\u0c1a\u0c3e\u0c02\u0c17\u0c2e\u0c41")
                getPrefs().putString(
                    activity,
                    "fess_year",
                    "" + Calendar.getInstance().get(Calendar.YEAR) + ""
                )
                UiUtils.launch(activity, Main_panchagam::class.java)
            }
            "new_design_pancangam" -> {
                getPrefs().putString(activity, "fess_title", "\u0c2a\u0c02\u0c1a\u0c3e\u0c02\u0c17\u0c02")
                UiUtils.launch(activity, TeluguPanchangamActivity::class.java)
            }
            "new_design_pandugalu" -> {
                getPrefs().putString(activity, "fess_title", "\u0c2a\u0c02\u0c21\u0c41\u0c17\u0c32\u0c41")
                UiUtils.launch(activity, Main_others::class.java)
            }
            "new_design_mukhyamayina_tidhulu" -> {
                getPrefs().putString(activity, "fess_title", "\u0c2e\u0c41\u0c16\u0c4d\u0c2f\u0c2e\u0c2f\u0c3f\u0c28 \u0c24\u0c3f\u0c27\u0c41\u0c32\u0c41")
                UiUtils.launch(activity, Main_search::class.java)
            }
            "new_design_navaratnamulu" -> {
                getPrefs().putString(activity, "fess_title", "\u0c28\u0c35\u0c30\u0c24\u0c4d\u0c28\u0c2e\u0c41\u0c32\u0c41")
                // Unlike the asset entries, title and message are empty strings here, and
                // Webview_Activity1 is started with only fess_title set beforehand.
                var intent = UiUtils.intentWithExtra(activity, Webview_Activity1::class.java, "title", "")
                intent.putExtra("message", "")
                activity.startActivity(intent)
            }
            "new_design_podupu_kathalu" -> {
                getPrefs().putString(activity, "fess_title", "\u0c2a\u0c4a\u0c21\u0c41\u0c2a\u0c41 \u0c15\u0c25\u0c32\u0c41")
                UiUtils.launch(activity, Viewpager_Activity::class.java)
            }
            "new_design_sakuna_sastram" -> {
                // Sets no fess_title and passes an empty type rather than other. The pilli and
                // kaki entries follow the same form.
                var intent = UiUtils.intentWithExtra(activity,Webview_Activity::class.java, "title", "\u0c36\u0c15\u0c41\u0c28 \u0c36\u0c3e\u0c38\u0c4d\u0c24\u0c4d\u0c30\u0c02 \u0c05\u0c02\u0c1f\u0c47 \u0c0f\u0c2e\u0c3f\u0c1f\u0c3f")
                intent.putExtra("type", "")
                intent.putExtra("message", "file:///android_asset/sakunam_meaning.html")
                activity.startActivity(intent)
            }
            "new_design_padyamulu_slokalu" -> {
                if (AppUtils.isNetworkAvailable(activity)) {
                    UiUtils.launch(activity, Main_story::class.java)
                } else {
                    AppUtils.showToast(
                        activity,
                        "\u0c07\u0c02\u0c1f\u0c30\u0c4d\u0c28\u0c46\u0c1f\u0c4d \u0c15\u0c28\u0c46\u0c15\u0c4d\u0c37\u0c28\u0c4d \u0c24\u0c28\u0c3f\u0c16\u0c40 \u0c1a\u0c47\u0c2f\u0c02\u0c21\u0c3f "
                    )
                }
            }
            "new_design_moodhami_karthi" -> {
                getPrefs().putString(activity, "fess_title", "\u0c2e\u0c42\u0c22\u0c2e\u0c3f , \u0c15\u0c3e\u0c30\u0c4d\u0c24\u0c40")
                val mCalendar = Calendar.getInstance()
                getPrefs().putString(
                    activity, "fess_year", "" + mCalendar
                        .get(Calendar.YEAR) + ""
                )
                UiUtils.launch(activity, ActivityKartelu::class.java)
            }
            "new_design_pilli_sakunalu" -> {
                var intent = UiUtils.intentWithExtra(activity,Webview_Activity::class.java, "title", "\u0c2a\u0c3f\u0c32\u0c4d\u0c32\u0c3f \u0c36\u0c15\u0c41\u0c28\u0c3e\u0c32\u0c41")
                intent.putExtra("type", "")
                intent.putExtra("message", "file:///android_asset/cat.html")
                activity.startActivity(intent)
            }
            "new_design_rudraksa_dharana" -> {
                getPrefs().putString(activity, "fess_title", "\u0c30\u0c41\u0c26\u0c4d\u0c30\u0c3e\u0c15\u0c4d\u0c37 \u0c27\u0c3e\u0c30\u0c23")
                var intent = UiUtils.intentWithExtra(activity,Webview_Activity::class.java, "title", "\u0c30\u0c41\u0c26\u0c4d\u0c30\u0c3e\u0c15\u0c4d\u0c37 \u0c27\u0c3e\u0c30\u0c23")
                intent.putExtra("type", "other")
                intent.putExtra("message", "file:///android_asset/rudraksha.html")
                activity.startActivity(intent)
            }
            "new_design_janma_naksatramulu" -> {
                getPrefs().putString(activity, "fess_title", "\u0c1c\u0c28\u0c4d\u0c2e \u0c28\u0c15\u0c4d\u0c37\u0c24\u0c4d\u0c30\u0c2e\u0c41\u0c32\u0c41 \u0c35\u0c3e\u0c1f\u0c3f \u0c38\u0c4d\u0c35\u0c2d\u0c3e\u0c35\u0c2e\u0c41\u0c32\u0c41")
                UiUtils.launch(activity, Main_palan_telugu::class.java)
            }
            "new_design_janma_tedilu_rudraksalu" -> {
                getPrefs().putString(activity, "fess_title", "\u0c1c\u0c28\u0c4d\u0c2e \u0c24\u0c47\u0c26\u0c40\u0c32\u0c41 \u0c30\u0c41\u0c26\u0c4d\u0c30\u0c3e\u0c15\u0c4d\u0c37\u0c32\u0c41")
                var intent = UiUtils.intentWithExtra(activity, Webview_Activity::class.java, "title", "\u0c1c\u0c28\u0c4d\u0c2e \u0c24\u0c47\u0c26\u0c40\u0c32\u0c41 \u0c30\u0c41\u0c26\u0c4d\u0c30\u0c3e\u0c15\u0c4d\u0c37\u0c32\u0c41")
                intent.putExtra("type", "other")
                intent.putExtra("message", "file:///android_asset/janma_date_rudraksha.html")
                activity.startActivity(intent)

            }
            "new_design_tara_balamu" -> {

                getPrefs().putString(activity, "fess_title", "\u0c24\u0c3e\u0c30\u0c3e \u0c2c\u0c32\u0c2e\u0c41")
                UiUtils.launch(activity, Kp_lists::class.java)
            }
            "new_design_sankhya_sastram" -> {
                getPrefs().putString(activity, "fess_title", "\u0c38\u0c02\u0c16\u0c4d\u0c2f\u0c3e \u0c36\u0c3e\u0c38\u0c4d\u0c24\u0c4d\u0c30\u0c02")
                UiUtils.launch(activity, BraridorActivity::class.java)
            }
            "new_atmigam_prasatham" -> {
                getPrefs().putString(activity, "fess_title", "\u0c28\u0c3f\u0c35\u0c47\u0c26\u0c28 \u0c2a\u0c47\u0c30\u0c4d\u0c32\u0c41")
                var intent = UiUtils.intentWithExtra(activity, Webview_Activity::class.java, "title", "\u0c28\u0c3f\u0c35\u0c47\u0c26\u0c28 \u0c2a\u0c47\u0c30\u0c4d\u0c32\u0c41")
                intent.putExtra("type", "other")
                intent.putExtra("message", "file:///android_asset/nivedana_perlu.html")
                activity.startActivity(intent)
            }
            "new_atmigam_ammavari" -> {
                // Temple entries store the literal fess_title temple. The deity is identified by
                // the name extra, an ASCII key, and name_tel, the escaped display name.
                getPrefs().putString(activity, "fess_title", "temple")
                var intent = UiUtils.intentWithExtra(activity, Virathalu_Activity::class.java, "name", "Ammavaru")
                intent.putExtra("name_tel", "\u0c05\u0c2e\u0c4d\u0c2e\u0c35\u0c3e\u0c30\u0c41")
                activity.startActivity(intent)
            }
            "new_atmigam_direction" -> {
                getPrefs().putString(activity, "fess_title", "\u0c05\u0c37\u0c4d\u0c1f \u0c26\u0c3f\u0c15\u0c4d\u0c15\u0c41\u0c32")
                var intent = UiUtils.intentWithExtra(activity, Webview_Activity::class.java, "title", "\u0c05\u0c37\u0c4d\u0c1f \u0c26\u0c3f\u0c15\u0c4d\u0c15\u0c41\u0c32")
                intent.putExtra("type", "other")
                intent.putExtra("message", "file:///android_asset/Eight_direction.html")
                activity.startActivity(intent)
            }
            "new_atmigam_hanuma" -> {
                getPrefs().putString(activity, "fess_title", "temple")
                var intent = UiUtils.intentWithExtra(activity, Virathalu_Activity::class.java, "name", "Hanuman")
                intent.putExtra("name_tel", "\u0c39\u0c28\u0c41\u0c2e\u0c02\u0c24\u0c41\u0c21\u0c41")
                activity.startActivity(intent)
            }
            "new_atmigam_maharisi" -> {
                getPrefs().putString(activity, "fess_title", "\u0c39\u0c3f\u0c02\u0c26\u0c42 \u0c0b\u0c37\u0c41\u0c32\u0c41")
                var intent = UiUtils.intentWithExtra(activity, Webview_Activity::class.java, "title", "\u0c39\u0c3f\u0c02\u0c26\u0c42 \u0c0b\u0c37\u0c41\u0c32\u0c41")
                intent.putExtra("type", "other")
                intent.putExtra("message", "file:///android_asset/Hindhu_maharshi.html")
                activity.startActivity(intent)
            }
            "new_atmigam_ashta" -> {
                getPrefs().putString(activity, "fess_title", "\u0c05\u0c37\u0c4d\u0c1f \u0c26\u0c3f\u0c15\u0c4d\u0c2a\u0c3e\u0c32\u0c15\u0c41\u0c32\u0c41")
                var intent = UiUtils.intentWithExtra(activity, Webview_Activity::class.java, "title", "\u0c05\u0c37\u0c4d\u0c1f \u0c26\u0c3f\u0c15\u0c4d\u0c2a\u0c3e\u0c32\u0c15\u0c41\u0c32\u0c41")
                intent.putExtra("type", "other")
                intent.putExtra("message", "file:///android_asset/ashta_dikpalakulu.html")
                activity.startActivity(intent)
            }
            "new_atmigam_krishna" -> {
                getPrefs().putString(activity, "fess_title", "temple")
                var intent = UiUtils.intentWithExtra(activity, Virathalu_Activity::class.java, "name", "KRISHNA")
                intent.putExtra("name_tel", "\u0c15\u0c43\u0c37\u0c4d\u0c23\u0c41\u0c21\u0c41")
                activity.startActivity(intent)
            }
            "new_atmigam_murugan" -> {
                getPrefs().putString(activity, "fess_title", "temple")
                var intent = UiUtils.intentWithExtra(activity, Virathalu_Activity::class.java, "name", "SUBRAMANYA")
                intent.putExtra("name_tel", "\u0c38\u0c41\u0c2c\u0c4d\u0c30\u0c2e\u0c23\u0c4d\u0c2f")
                activity.startActivity(intent)
            }
            "new_atmigam_narasimhar" -> {
                getPrefs().putString(activity, "fess_title", "temple")
                var intent = UiUtils.intentWithExtra(activity, Virathalu_Activity::class.java, "name", "NARASIMHA")
                intent.putExtra("name_tel", "\u0c28\u0c30\u0c38\u0c3f\u0c02\u0c39")
                activity.startActivity(intent)
            }
            "new_atmigam_saibaba" -> {
                getPrefs().putString(activity, "fess_title", "temple")
                var intent = UiUtils.intentWithExtra(activity, Virathalu_Activity::class.java, "name", "saibaba")
                intent.putExtra("name_tel", "\u0c38\u0c3e\u0c2f\u0c3f\u0c2c\u0c3e\u0c2c\u0c3e")
                activity.startActivity(intent)
            }
            "new_atmigam_sasthanga" -> {
                getPrefs().putString(activity, "fess_title", "\u0c05\u0c37\u0c4d\u0c1f\u0c3e\u0c02\u0c17 \u0c28\u0c2e\u0c38\u0c4d\u0c15\u0c3e\u0c30\u0c02")
                var intent = UiUtils.intentWithExtra(activity, Webview_Activity::class.java, "title", "\u0c05\u0c37\u0c4d\u0c1f\u0c3e\u0c02\u0c17 \u0c28\u0c2e\u0c38\u0c4d\u0c15\u0c3e\u0c30\u0c02")
                intent.putExtra("type", "other")
                intent.putExtra("message", "file:///android_asset/sashtanga_namaskaram.html")
                activity.startActivity(intent)
            }
            "new_atmigam_shiva" -> {
                getPrefs().putString(activity, "fess_title", "temple")
                var intent = UiUtils.intentWithExtra(activity, Virathalu_Activity::class.java, "name", "SHIVA")
                intent.putExtra("name_tel", "\u0c36\u0c3f\u0c35 \u0c26\u0c47\u0c35\u0c41\u0c21\u0c41")
                activity.startActivity(intent)
            }
            "new_atmigam_thiruppavai" -> {
                getPrefs().putString(activity, "fess_title", "\u0c24\u0c3f\u0c30\u0c41\u0c2a\u0c4d\u0c2a\u0c3e\u0c35\u0c48")
                var intent = UiUtils.intentWithExtra(activity, Webview_Activity::class.java, "title", "\u0c24\u0c3f\u0c30\u0c41\u0c2a\u0c4d\u0c2a\u0c3e\u0c35\u0c48")
                intent.putExtra("type", "other")
                intent.putExtra("message", "file:///android_asset/thuruppai.html")
                activity.startActivity(intent)
            }
            "new_atmigam_vinayaga" -> {
                getPrefs().putString(activity, "fess_title", "temple")
                var intent = UiUtils.intentWithExtra(activity, Virathalu_Activity::class.java, "name", "VINAYAKA")
                intent.putExtra("name_tel", "\u0c35\u0c3f\u0c28\u0c3e\u0c2f\u0c15\u0c41\u0c21\u0c41")
                activity.startActivity(intent)
            }
            "new_atmigam_poojaflower" -> {
                getPrefs().putString(activity, "fess_title", "\u0c26\u0c47\u0c35\u0c24\u0c3e \u0c2a\u0c41\u0c37\u0c4d\u0c2a\u0c3e\u0c32\u0c41")
                var intent = UiUtils.intentWithExtra(activity, Webview_Activity::class.java, "title", "\u0c26\u0c47\u0c35\u0c24\u0c3e \u0c2a\u0c41\u0c37\u0c4d\u0c2a\u0c3e\u0c32\u0c41")
                intent.putExtra("type", "other")
                intent.putExtra("message", "file:///android_asset/Usgesin_flowersfor_god.html")
                activity.startActivity(intent)
            }
            "new_atmigam_vishnu" -> {
                getPrefs().putString(activity, "fess_title", "temple")
                var intent = UiUtils.intentWithExtra(activity, Virathalu_Activity::class.java, "name", "VISHNU")
                intent.putExtra("name_tel", "\u0c35\u0c3f\u0c37\u0c4d\u0c23\u0c41 \u0c26\u0c47\u0c35\u0c41\u0c21\u0c41")
                activity.startActivity(intent)
            }
            "new_atmigam_temple" -> {
                getPrefs().putString(activity, "fess_title", "temple")
                var intent = UiUtils.intentWithExtra(activity, Virathalu_Activity::class.java, "name", "DIFFERENT_TEMPLES")
                intent.putExtra("name_tel", "\u0c35\u0c3f\u0c2d\u0c3f\u0c28\u0c4d\u0c28\u0c2e\u0c48\u0c28 \u0c26\u0c47\u0c35\u0c3e\u0c32\u0c2f\u0c3e\u0c32\u0c41")
                activity.startActivity(intent)
            }
            "new_other_tharpanam" -> {
                getPrefs().putString(activity, "fess_title", "\u0c24\u0c30\u0c4d\u0c2a\u0c23\u0c02")
                var intent = UiUtils.intentWithExtra(activity, Webview_Activity::class.java, "title", "\u0c24\u0c30\u0c4d\u0c2a\u0c23\u0c02")
                intent.putExtra("type", "other")
                intent.putExtra("message", "file:///android_asset/tharpanam.html")
                activity.startActivity(intent)
            }
            "new_other_sign" -> {
                getPrefs().putString(activity, "fess_title", "\u0c2b\u0c32\u0c3f\u0c24\u0c3e\u0c32\u0c24\u0c4b \u0c38\u0c02\u0c24\u0c15\u0c02")
                var intent = UiUtils.intentWithExtra(activity, Webview_Activity::class.java, "title", "\u0c2b\u0c32\u0c3f\u0c24\u0c3e\u0c32\u0c24\u0c4b \u0c38\u0c02\u0c24\u0c15\u0c02")
                intent.putExtra("type", "other")
                intent.putExtra("message", "file:///android_asset/Signature_goodresults.html")
                activity.startActivity(intent)
            }
            "new_design_puskarala" -> {
                getPrefs().putString(activity, "fess_title", "\u0c2a\u0c41\u0c37\u0c4d\u0c15\u0c30\u0c3e\u0c32\u0c41")
                var intent = UiUtils.intentWithExtra(activity, Webview_Activity::class.java, "title", "\u0c2a\u0c41\u0c37\u0c4d\u0c15\u0c30\u0c3e\u0c32\u0c41")
                intent.putExtra("type", "other")
                intent.putExtra("message", "file:///android_asset/pushkaralu.html")
                activity.startActivity(intent)
            }
            "new_atmegam_star" -> {
                getPrefs().putString(activity, "fess_title", "27 \u0c28\u0c15\u0c4d\u0c37\u0c24\u0c4d\u0c30\u0c3e\u0c32\u0c15\u0c41")
                var intent = UiUtils.intentWithExtra(activity, Webview_Activity::class.java, "title", "27 \u0c28\u0c15\u0c4d\u0c37\u0c24\u0c4d\u0c30\u0c3e\u0c32\u0c15\u0c41")
                intent.putExtra("type", "other")
                intent.putExtra("message", "file:///android_asset/nakshatralu.html")
                activity.startActivity(intent)
            }
            "new_design_naksatrala_vrksalu" -> {
                getPrefs().putString(activity, "fess_title", "\u0c28\u0c15\u0c4d\u0c37\u0c24\u0c4d\u0c30\u0c3e\u0c32\u0c41 - \u0c35\u0c43\u0c15\u0c4d\u0c37\u0c3e\u0c32\u0c41")
                var intent = UiUtils.intentWithExtra(activity, Webview_Activity::class.java, "title", "\u0c28\u0c15\u0c4d\u0c37\u0c24\u0c4d\u0c30\u0c3e\u0c32\u0c41 - \u0c35\u0c43\u0c15\u0c4d\u0c37\u0c3e\u0c32\u0c41")
                intent.putExtra("type", "other")
                intent.putExtra("message", "file:///android_asset/birth_star_trees.html")
                activity.startActivity(intent)
            }
            "new_design_naksatra_gayatri" -> {
                getPrefs().putString(activity, "fess_title", "\u0c28\u0c15\u0c4d\u0c37\u0c24\u0c4d\u0c30 \u0c17\u0c3e\u0c2f\u0c24\u0c4d\u0c30\u0c3f")
                var intent = UiUtils.intentWithExtra(activity, Webview_Activity::class.java, "title", "\u0c28\u0c15\u0c4d\u0c37\u0c24\u0c4d\u0c30 \u0c17\u0c3e\u0c2f\u0c24\u0c4d\u0c30\u0c3f")
                intent.putExtra("type", "other")
                intent.putExtra("message", "file:///android_asset/birth_star_gayatri.html")
                activity.startActivity(intent)
            }
            "new_design_vaisnava_tiru_naksatramulu" -> {
                getPrefs().putString(activity, "fess_title", "\u0c35\u0c48\u0c37\u0c4d\u0c23\u0c35 \u0c24\u0c3f\u0c30\u0c41 \u0c28\u0c15\u0c4d\u0c37\u0c24\u0c4d\u0c30\u0c2e\u0c41\u0c32\u0c41")
                var intent = UiUtils.intentWithExtra(activity, Webview_Activity::class.java, "title", "\u0c35\u0c48\u0c37\u0c4d\u0c23\u0c35 \u0c24\u0c3f\u0c30\u0c41 \u0c28\u0c15\u0c4d\u0c37\u0c24\u0c4d\u0c30\u0c2e\u0c41\u0c32\u0c41")
                intent.putExtra("type", "other")
                intent.putExtra("message", "file:///android_asset/nakstramulu_2024.html")
                activity.startActivity(intent)
            }
            "new_design_sisu_janana_padadosalu" -> {
                getPrefs().putString(activity, "fess_title", "\u0c36\u0c3f\u0c36\u0c41 \u0c1c\u0c28\u0c28 \u0c2a\u0c3e\u0c26\u0c26\u0c4b\u0c37\u0c3e\u0c32\u0c41")
                var intent = UiUtils.intentWithExtra(activity, Webview_Activity::class.java, "title", "\u0c36\u0c3f\u0c36\u0c41 \u0c1c\u0c28\u0c28 \u0c2a\u0c3e\u0c26\u0c26\u0c4b\u0c37\u0c3e\u0c32\u0c41")
                intent.putExtra("type", "other")
                intent.putExtra("message", "file:///android_asset/sisu_janana.html")
                activity.startActivity(intent)
            }
            "new_design_balli_satramu" -> {
                // Tara balamu, balli and puttu maccala all open Kp_lists, and fess_title is the
                // only value that differs between them here.
                getPrefs().putString(activity, "fess_title", "\u0c2c\u0c32\u0c4d\u0c32\u0c3f \u0c36\u0c3e\u0c38\u0c4d\u0c24\u0c4d\u0c30\u0c2e\u0c41")
                UiUtils.launch(activity, Kp_lists::class.java)
            }
            "new_design_puttu_maccala" -> {
                getPrefs().putString(activity, "fess_title", "\u0c2a\u0c41\u0c1f\u0c4d\u0c1f\u0c41 \u0c2e\u0c1a\u0c4d\u0c1a\u0c32 \u0c2b\u0c32\u0c3f\u0c24\u0c2e\u0c41\u0c32\u0c41")
                UiUtils.launch(activity, Kp_lists::class.java)
            }
            "new_design_subhamuhurtalu" -> {
                getPrefs().putString(activity, "fess_title", "\u0c36\u0c41\u0c2d\u0c2e\u0c41\u0c39\u0c41\u0c30\u0c4d\u0c24\u0c3e\u0c32\u0c41")
                // TEC_DESIGN_TYPE 1 opens palli_lists, and every other value, including 0, opens
                // Main_others.
                if (getPrefs().getInt(activity, "TEC_DESIGN_TYPE") == 1) UiUtils.launch(activity, palli_lists::class.java) else UiUtils.launch(activity, Main_others::class.java)
            }
            "new_design_astottaramulu" -> {
                if (AppUtils.isNetworkAvailable(activity)) {
                    getPrefs().putString(activity, "fess_title", "\u0c05\u0c37\u0c4d\u0c1f\u0c4b\u0c24\u0c4d\u0c24\u0c30\u0c2e\u0c41\u0c32\u0c41")
                    UiUtils.launch(activity, Virathalu_Activity::class.java)
                } else {
                    AppUtils.showToast(activity, "\u0c07\u0c02\u0c1f\u0c30\u0c4d\u0c28\u0c46\u0c1f\u0c4d \u0c15\u0c28\u0c46\u0c15\u0c4d\u0c37\u0c28\u0c4d \u0c24\u0c28\u0c3f\u0c16\u0c40 \u0c1a\u0c47\u0c2f\u0c02\u0c21\u0c3f")
                }
            }
            "new_design_blood_donor" -> {
                if (AppUtils.isNetworkAvailable(activity)) {
                    getPrefs().putString(activity, "fess_title", "Blood Donor")
                    var intent = UiUtils.intentWithExtra(activity, Webview_Activity2::class.java, "title", "Blood Donor")
                    // Webview_Activity2 receives a remote URL in message and no type extra, and
                    // the blood donor and IFSC entries both use this form.
                    intent.putExtra("message", "https://www.calendar-apps.example/telugucalendar/blooddonar/")
                    activity.startActivity(intent)
                } else {
                    AppUtils.showToast(activity, "\u0c07\u0c02\u0c1f\u0c30\u0c4d\u0c28\u0c46\u0c1f\u0c4d \u0c15\u0c28\u0c46\u0c15\u0c4d\u0c37\u0c28\u0c4d \u0c24\u0c28\u0c3f\u0c16\u0c40 \u0c1a\u0c47\u0c2f\u0c02\u0c21\u0c3f")
                }
            }
            "new_design_govinda_namalu" -> {
                if (AppUtils.isNetworkAvailable(activity)) {
                    getPrefs().putString(activity, "fess_title", "\u0c17\u0c4b\u0c35\u0c3f\u0c02\u0c26 \u0c28\u0c3e\u0c2e\u0c3e\u0c32\u0c41")
                    var intent = UiUtils.intentWithExtra(activity, Webview_Activity::class.java, "title", "\u0c17\u0c4b\u0c35\u0c3f\u0c02\u0c26 \u0c28\u0c3e\u0c2e\u0c3e\u0c32\u0c41")
                    intent.putExtra("type", "other")
                    // Follows the Webview_Activity pattern of the asset entries, but message is a
                    // remote page, hence the network check around it.
                    intent.putExtra(
                        "message",
                        "https://cdn.calendar-apps.example/Nitya-Pooja/nitya_pooja/Govinda_Names_nitya_pooja.html"
                    )
                    activity.startActivity(intent)
                } else {
                    AppUtils.showToast(activity, "\u0c07\u0c02\u0c1f\u0c30\u0c4d\u0c28\u0c46\u0c1f\u0c4d \u0c15\u0c28\u0c46\u0c15\u0c4d\u0c37\u0c28\u0c4d \u0c24\u0c28\u0c3f\u0c16\u0c40 \u0c1a\u0c47\u0c2f\u0c02\u0c21\u0c3f")
                }
            }
            "new_design_sri_alamelu_manga" -> {
                if (AppUtils.isNetworkAvailable(activity)) {
                    getPrefs().putString(activity, "fess_title", "\u0c36\u0c4d\u0c30\u0c40 \u0c05\u0c32\u0c2e\u0c47\u0c32\u0c41 \u0c2e\u0c02\u0c17")
                    var intent = UiUtils.intentWithExtra(activity, Webview_Activity::class.java, "title", "\u0c36\u0c4d\u0c30\u0c40 \u0c05\u0c32\u0c2e\u0c47\u0c32\u0c41 \u0c2e\u0c02\u0c17")
                    intent.putExtra("type", "other")
                    intent.putExtra(
                        "message",
                        "https://cdn.calendar-apps.example/Nitya-Pooja/nitya_pooja/Alamelu_Manga_nitya_pooja.html"
                    )
                    activity.startActivity(intent)
                } else {
                    AppUtils.showToast(activity, "\u0c07\u0c02\u0c1f\u0c30\u0c4d\u0c28\u0c46\u0c1f\u0c4d \u0c15\u0c28\u0c46\u0c15\u0c4d\u0c37\u0c28\u0c4d \u0c24\u0c28\u0c3f\u0c16\u0c40 \u0c1a\u0c47\u0c2f\u0c02\u0c21\u0c3f")
                }
            }
            "new_design_prabhutva_selavudinam" -> {
                getPrefs().putString(activity, "fess_title", "\u0c2a\u0c4d\u0c30\u0c2d\u0c41\u0c24\u0c4d\u0c35 \u0c38\u0c46\u0c32\u0c35\u0c41\u0c26\u0c3f\u0c28\u0c02")
                UiUtils.launch(activity, Main_others::class.java)
            }
            "new_design_ch" -> {
                if (AppUtils.isNetworkAvailable(activity)) {
                    getPrefs().putString(activity, "fess_title", "\u0c15\u0c02\u0c2a\u0c4d\u0c2f\u0c42\u0c1f\u0c30\u0c4d \u0c1c\u0c3e\u0c24\u0c15\u0c02")
                    // Webview_Activity_jathagam takes only title and message, and the page's query
                    // parameters are fixed inside the URL string.
                    var intent = UiUtils.intentWithExtra(activity, Webview_Activity_jathagam::class.java, "title", "\u0c15\u0c02\u0c2a\u0c4d\u0c2f\u0c42\u0c1f\u0c30\u0c4d \u0c1c\u0c3e\u0c24\u0c15\u0c02")
                    intent.putExtra(
                        "message",
                        "https://calendar-apps.example/jathagam/index.php?lang=2&type=0&c=TEC_HOME_PAGE"
                    )
                    activity.startActivity(intent)
                } else {
                    AppUtils.showToast(activity, "\u0c07\u0c02\u0c1f\u0c30\u0c4d\u0c28\u0c46\u0c1f\u0c4d \u0c15\u0c28\u0c46\u0c15\u0c4d\u0c37\u0c28\u0c4d\u200c\u0c28\u0c3f \u0c24\u0c28\u0c3f\u0c16\u0c40 \u0c1a\u0c47\u0c2f\u0c02\u0c21\u0c3f")
                }
            }
            "new_design_vastu_tips" -> {
                getPrefs().putString(activity, "fess_title", "\u0c35\u0c3e\u0c38\u0c4d\u0c24\u0c41 \u0c1f\u0c3f\u0c2a\u0c4d\u0c38\u0c4d")
                UiUtils.launch(activity, Viewpager_Activity_Jalvira::class.java)
            }
            "new_design_computershortcut" -> {
                getPrefs().putString(activity, "fess_title", "\u0c15\u0c02\u0c2a\u0c4d\u0c2f\u0c42\u0c1f\u0c30\u0c4d \u0c37\u0c3e\u0c30\u0c4d\u0c1f\u0c4d\u0c15\u0c1f\u0c4d")
                var intent = UiUtils.intentWithExtra(activity, Webview_Activity_smart::class.java, "title", "\u0c15\u0c02\u0c2a\u0c4d\u0c2f\u0c42\u0c1f\u0c30\u0c4d \u0c37\u0c3e\u0c30\u0c4d\u0c1f\u0c4d\u0c15\u0c1f\u0c4d")
                intent.putExtra("type", "other")
                intent.putExtra("message", "file:///android_asset/computer_shortcuts.html")
                activity.startActivity(intent)
            }
            "new_design_rudraksa_daivata_svarupamu" -> {
                getPrefs().putString(
                    activity,
                    "fess_title",
                    "\u0c30\u0c41\u0c26\u0c4d\u0c30\u0c3e\u0c15\u0c4d\u0c37 - \u0c26\u0c48\u0c35\u0c24\u0c3e \u0c38\u0c4d\u0c35\u0c30\u0c42\u0c2a\u0c2e\u0c41"
                )
                var intent = UiUtils.intentWithExtra(activity, Webview_Activity::class.java, "title", "\u0c30\u0c41\u0c26\u0c4d\u0c30\u0c3e\u0c15\u0c4d\u0c37 - \u0c26\u0c48\u0c35\u0c24\u0c3e \u0c38\u0c4d\u0c35\u0c30\u0c42\u0c2a\u0c2e\u0c41")
                intent.putExtra("type", "other")
                intent.putExtra(
                    "message",
                    "file:///android_asset/devatha_swarupam_phalam.html"
                )
                activity.startActivity(intent)
            }
            "new_design_hora_cakramu" -> {
                getPrefs().putString(activity, "fess_title", "\u0c39\u0c4b\u0c30\u0c3e \u0c1a\u0c15\u0c4d\u0c30\u0c2e\u0c41")
                getPrefs().putString(
                    activity,
                    "fess_year",
                    "" + Calendar.getInstance().get(Calendar.YEAR) + ""
                )
                UiUtils.launch(activity, Main_panchagam::class.java)
            }
            "new_design_tools_simple_interest" -> {
                // Most tool entries set a plain English fess_title before launching. Price to
                // weight, weight to price, counter, speech to text, text to speech, keyboard, BMI,
                // land measurement and rdcalc launch without one, leaving the previous title in
                // place.
                getPrefs().putString(activity, "fess_title", "Simple Interest")
                UiUtils.launch(activity, SimpleInterestActivity::class.java)
            }
            "new_design_tools_compound_interest" -> {
                getPrefs().putString(activity, "fess_title", "Compound Interest")
                UiUtils.launch(activity, CompoundInterest::class.java)
            }
            "new_design_tools_calendar_date_calculator" -> {
                getPrefs().putString(activity, "fess_title", "Calendar Date(+/-)")
                UiUtils.launch(activity, Dateplus_MainActivity::class.java)
            }
            "new_design_tools_emi_calculator" -> {
                getPrefs().putString(activity, "fess_title", "EMI Calculator")
                UiUtils.launch(activity, EMICalulcation::class.java)
            }
            "new_design_tools_percentage_calculator" -> {
                getPrefs().putString(activity, "fess_title", "Discount Calculator")
                UiUtils.launch(activity, Percentage_Activity::class.java)
            }
            "new_design_tools_mileage_calculator" -> {
                getPrefs().putString(activity, "fess_title", "Mileage Calculator")
                UiUtils.launch(activity, Fuelcost_Activity::class.java)
            }
            "new_design_tools_unit_converter" -> {
                getPrefs().putString(activity, "fess_title", "Unit Converter")
                UiUtils.launch(activity, UnitActivity::class.java)
            }
            "new_design_tools_cash_tally" -> {
                getPrefs().putString(activity, "fess_title", "\u0c15\u0c4d\u0c2f\u0c3e\u0c37\u0c4d \u0c15\u0c4c\u0c02\u0c1f\u0c4d")
                UiUtils.launch(activity, Main_cash::class.java)
            }
            "new_design_tools_notes" -> {
                getPrefs().putString(activity, "fess_title", "Notes")
                UiUtils.launch(activity, Note_Activity::class.java)
            }
            "new_design_tools_grocery_list" -> {
                getPrefs().putString(activity, "fess_title", "\u0c28\u0c3f\u0c24\u0c4d\u0c2f\u0c3e\u0c35\u0c38\u0c30 \u0c35\u0c38\u0c4d\u0c24\u0c41\u0c35\u0c41\u0c32\u0c41")
                UiUtils.launch(activity, Shop::class.java)
            }
            "new_design_tools_coin_toss" -> {
                getPrefs().putString(activity, "fess_title", "Coin Toss")
                UiUtils.launch(activity, Toss_Activity::class.java)
            }
            "new_design_tools_stopwatch" -> {
                getPrefs().putString(activity, "fess_title", "Stop Watch")
                UiUtils.launch(activity, Main_stop::class.java)
            }
            "new_design_tools_compass" -> {
                getPrefs().putString(activity, "fess_title", "Compass")
                UiUtils.launch(activity, Compasss_Activity::class.java)
            }


            "tc_tools_image_price_to_weight" -> {
                UiUtils.launch(activity, PriceToWeight::class.java)
            }
            "tc_tools_image_weight_to_price" -> {
                UiUtils.launch(activity, WeightToPrice::class.java)
            }
            "new_design_tools_counter" -> {
                UiUtils.launch(activity, Counter_MainActivity::class.java)
            }
            "new_design_tools_number_to_word" -> {
                getPrefs().putString(activity, "fess_title", "Number to Word")
                UiUtils.launch(activity, NW_Activity::class.java)
            }
            "new_design_tools_speech_to_text" -> {
                UiUtils.launch(activity, STT_Activity::class.java)
            }
            "new_design_tools_text_to_speech" -> {
                UiUtils.launch(activity, TTS_Activity::class.java)
            }
            "new_design_tools_telugu_keyboard" -> {
                UiUtils.launch(activity, TeluguKeyboard::class.java)
            }
            "new_design_tools_world_clock" -> {
                getPrefs().putString(activity, "fess_title", "World Clock")
                UiUtils.launch(activity, Clock_Activity::class.java)
            }
            "new_design_tools_internet_speed_meter" -> {
                if (AppUtils.isNetworkAvailable(activity)) {
                    getPrefs().putString(activity, "fess_title", "Internet Speed Meter")
                    UiUtils.launch(activity, Internet_Mainactivity::class.java)
                } else {
                    AppUtils.showToast(activity, "\u0c07\u0c02\u0c1f\u0c30\u0c4d\u0c28\u0c46\u0c1f\u0c4d \u0c15\u0c28\u0c46\u0c15\u0c4d\u0c37\u0c28\u0c4d \u0c24\u0c28\u0c3f\u0c16\u0c40 \u0c1a\u0c47\u0c2f\u0c02\u0c21\u0c3f")
                }
            }
            "new_design_tools_bmi_calculator" -> {
                UiUtils.launch(activity, BMI::class.java)
            }
            "new_design_tools_age_calculator" -> {
                // Age calculator and age difference open the same age_diff screen, and only their
                // stored fess_title differs.
                getPrefs().putString(activity, "fess_title", "\u0c35\u0c2f\u0c38\u0c4d\u0c38\u0c41 \u0c15\u0c3e\u0c32\u0c3f\u0c15\u0c4d\u0c2f\u0c41\u0c32\u0c47\u0c1f\u0c30\u0c4d")
                UiUtils.launch(activity, age_diff::class.java)
            }
            "new_design_tools_age_diff" -> {
                getPrefs().putString(activity, "fess_title", "\u0c35\u0c2f\u0c38\u0c41 \u0c35\u0c4d\u0c2f\u0c24\u0c4d\u0c2f\u0c3e\u0c38\u0c02")
                UiUtils.launch(activity, age_diff::class.java)
            }
            "new_design_tools_height_weight_chart" -> {
                getPrefs().putString(activity, "fess_title", "Height / Weight Chart")
                UiUtils.launch(activity, HW_Chart_Activity::class.java)
            }
            "new_design_tools_cash_book" -> {
                // The title is passed as the toolbarTitle extra, and fess_title is not written for
                // this entry.
                var i: Intent
                i = Intent(activity, Expense_MainActivity::class.java)
                i.putExtra("toolbarTitle", "Cash Book")
                activity.startActivity(i);
            }
            "new_design_tools_ifsc" -> {
                if(AppUtils.isNetworkAvailable(activity)) {
                    getPrefs().putString(activity,"fess_title","IFSC")
                    val intent = UiUtils.intentWithExtra(activity,Webview_Activity2::class.java,"title","IFSC")
                    intent.putExtra("message","https://www.calendar-apps.example/namtamil/ifsc/?from=telungu_calendar")
                    activity.startActivity(intent)
                }else{
                    AppUtils.showToast(activity,"\u0c07\u0c02\u0c1f\u0c30\u0c4d\u0c28\u0c46\u0c1f\u0c4d \u0c15\u0c28\u0c46\u0c15\u0c4d\u0c37\u0c28\u0c4d \u0c24\u0c28\u0c3f\u0c16\u0c40 \u0c1a\u0c47\u0c2f\u0c02\u0c21\u0c3f")
                }
            }
            "new_design_tools_om_sound" -> {
                getPrefs().putInt(activity, "sound_falggg", 1)
                UiUtils.launch(activity, audio_play::class.java)
            }
            "new_design_tools_bell_sound" -> {
                getPrefs().putInt(activity, "sound_falggg", 0)
                UiUtils.launch(activity, audio_play::class.java)
            }
            "new_design_tools_gst_calculator" -> {
                getPrefs().putString(activity, "fess_title", "GST Calculator")
                UiUtils.launch(activity, GstCalulation::class.java)
            }
            "new_design_namakaranam" -> {
                getPrefs().putString(activity, "fess_title", "\u0c28\u0c3e\u0c2e\u0c15\u0c30\u0c23\u0c02")
                UiUtils.launch(activity, MainActivity::class.java)
            }
            "new_design_audios" -> {
                // Main_AV and MainVideo each get a fixed English title extra, and neither entry
                // writes fess_title.
                var i = Intent(activity, Main_AV::class.java).putExtra(
                    "title",
                    "Audio"
                )
                activity.startActivity(i);
            }
            "new_design_videos" -> {
                var i = Intent(activity, MainVideo::class.java).putExtra(
                    "title",
                    "Video"
                )
                activity.startActivity(i);
            }
            "new_design_janma_patrika" -> {
                if (AppUtils.isNetworkAvailable(activity)) {
                    // The fully qualified name is needed because the imported HomepageActivity,
                    // used by new_design_vivaha_matching, has the same simple name.
                    UiUtils.launch(activity, brinoria.telugu.calendar.modules.online_horoscope.activity.HomepageActivity::class.java)
                } else AppUtils.showToast(
                    activity,
                    "\u0c07\u0c02\u0c1f\u0c30\u0c4d\u0c28\u0c46\u0c1f\u0c4d \u0c15\u0c28\u0c46\u0c15\u0c4d\u0c37\u0c28\u0c4d \u0c24\u0c28\u0c3f\u0c16\u0c40 \u0c1a\u0c47\u0c2f\u0c02\u0c21\u0c3f"
                )
            }
            "new_design_vivaha_matching" -> {
                getPrefs().putString(activity, "fess_title", "\u0c35\u0c3f\u0c35\u0c3e\u0c39 \u0c2e\u0c4d\u0c2f\u0c3e\u0c1a\u0c3f\u0c02\u0c17\u0c4d")
                // add_remove is copied from the app preferences into the private viva preferences
                // file. commit writes synchronously, so the value is on disk before
                // HomepageActivity starts.
                val addRemove = getPrefs().getBoolean(activity, "add_remove")
                val preferenceEditor = activity.getSharedPreferences("viva", Context.MODE_PRIVATE)
                    .edit()
                preferenceEditor.putBoolean(
                    "add_remove",
                    addRemove
                )
                preferenceEditor.commit()
                var intent = Intent(activity, HomepageActivity::class.java)
                activity.startActivity(intent)
            }
            "landmeasurement" -> {
                UiUtils.launch(activity, LandMeasurement::class.java)
            }
            "rdcalc" -> {
                UiUtils.launch(activity, RDCalculator::class.java)
            }
            "new_slogam" -> {
                getPrefs().putString(activity, "fess_title", "\u0c36\u0c4d\u0c32\u0c4b\u0c15\u0c3e\u0c32\u0c41")
                UiUtils.launch(activity, Virathalu_Activity::class.java)
            }
            "new_design_book_store" -> {
                if (AppUtils.isNetworkAvailable(activity)) {
                    showBookStoreDialog(activity)
                } else {
                    AppUtils.showToast(activity, "\u0c07\u0c02\u0c1f\u0c30\u0c4d\u0c28\u0c46\u0c1f\u0c4d \u0c15\u0c28\u0c46\u0c15\u0c4d\u0c37\u0c28\u0c4d \u0c24\u0c28\u0c3f\u0c16\u0c40 \u0c1a\u0c47\u0c2f\u0c02\u0c21\u0c3f")
                }
            }
            "new_design_pdf_store" -> {
                if (AppUtils.isNetworkAvailable(activity)) {
                    // PdfStoreSetup is given the theme colour from color_codee, the language te, a
                    // prepare call, the home activity and then initialize. MainProductView starts
                    // only after all five calls return.
                    PdfStoreSetup.setThemeColor(activity, getPrefs().getString(activity, "color_codee"))
                    PdfStoreSetup.setLanguage(activity, "te")
                    PdfStoreSetup.prepare(activity)
                    // The home activity is named by a class-name string, so renaming Main_open_new
                    // would not be caught by the compiler.
                    PdfStoreSetup.setHomeActivity(activity, "brinoria.telugu.calendar.activity.Main_open_new")
                    PdfStoreSetup.initialize(activity)
                    activity.startActivity(Intent(activity, MainProductView::class.java))
                } else {
                    AppUtils.showToast(activity, "\u0c07\u0c02\u0c1f\u0c30\u0c4d\u0c28\u0c46\u0c1f\u0c4d \u0c15\u0c28\u0c46\u0c15\u0c4d\u0c37\u0c28\u0c4d \u0c24\u0c28\u0c3f\u0c16\u0c40 \u0c1a\u0c47\u0c2f\u0c02\u0c21\u0c3f")
                }
            }
            "new_design_petrol_price" -> {
                if (AppUtils.isNetworkAvailable(activity)) {
                    getPrefs().putString(activity, "fess_title", "Petrol & Diesel Price")
                    var intent = UiUtils.intentWithExtra(activity, Webview_Activity::class.java, "title", "Petrol & Diesel Price")
                    intent.putExtra("type", "other")
                    intent.putExtra("message", "https://calendar-portal.example/pertol_price/?city=Hyderabad")
                    activity.startActivity(intent)
                } else {
                    AppUtils.showToast(activity, "\u0c07\u0c02\u0c1f\u0c30\u0c4d\u0c28\u0c46\u0c1f\u0c4d \u0c15\u0c28\u0c46\u0c15\u0c4d\u0c37\u0c28\u0c4d \u0c24\u0c28\u0c3f\u0c16\u0c40 \u0c1a\u0c47\u0c2f\u0c02\u0c21\u0c3f")
                }
            }
            "new_design_kaki_sakunalu" -> {
                var intent = UiUtils.intentWithExtra(activity, Webview_Activity::class.java, "title", "\u0c15\u0c3e\u0c15\u0c3f \u0c36\u0c15\u0c41\u0c28\u0c3e\u0c32\u0c41")
                intent.putExtra("type", "")
                intent.putExtra("message", "file:///android_asset/crow.html")
                activity.startActivity(intent)
            }
            "new_design_homepage_reminder" -> {
                // The reminder and saved-notification screens open without a network check, unlike
                // old notifications below.
                UiUtils.launch(activity, NotsList_Fragment::class.java)
            }
            "new_design_old_notification" -> {
                if (AppUtils.isNetworkAvailable(activity)) {
                    // Like the asset entries, old_noti starts only when a network is found, and a
                    // toast is shown otherwise.
                    UiUtils.launch(activity, old_noti::class.java)
                } else AppUtils.showToast(activity, "\u0c07\u0c02\u0c1f\u0c30\u0c4d\u0c28\u0c46\u0c1f\u0c4d \u0c15\u0c28\u0c46\u0c15\u0c4d\u0c37\u0c28\u0c4d \u0c24\u0c28\u0c3f\u0c16\u0c40 \u0c1a\u0c47\u0c2f\u0c02\u0c21\u0c3f")
            }
            "new_design_saved_notification" -> {
                UiUtils.launch(activity, Noti_Mark::class.java)
            }

        }

    }

}
