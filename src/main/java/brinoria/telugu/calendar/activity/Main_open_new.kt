/*
 * Hosts the calendar's home screen. onCreate builds the binding by hand, opens the private myDB1
 * database and creates its tables, then shows a four-page ViewPager2 only when main_table has a
 * row for today; otherwise it shows a blocking no-date dialog or calls finish(). The curved bottom
 * bar and selectTab switch pages, while openFeature maps a tapped item's key to a screen, usually
 * after writing fess_title and similar values into the PrefsHelper store. Storage-permission
 * results reach onRequestPermissionsResult as codes 132 and 133 for backup and restore. Each
 * onResume moves staged rows from NotesDatabase into myDB1 through markDataUpdate, then refreshes
 * two badge counts.
 */
package brinoria.telugu.calendar.activity

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.os.Build
import android.os.Environment
import android.support.v4.media.MergedKindHolder
import android.text.Html
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.fragment.app.MergedBackPressedCallback
import androidx.viewpager2.widget.ViewPager2
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.internal.ads.SendFeedbackBinding
import com.google.android.gms.internal.ads.ActivityMainOpenNewBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.brinoria.homam_services.activity.ActionClickListener
import com.brinoria.homam_services.activity.ApplyPaymentClickListener
import app.ads.AdHelper
import app.calendar.util.CalendarUtils
import app.callback3.ActivityEventListener
import app.refs.IntRef
import app.contracts.IntentResultContract
import app.db.CalendarDbHelper
import app.listeners.DialogCloseListener
import app.listeners.FetchLinkCoroutine
import app.listeners.LanguageChoiceListener
import app.listeners.MainDialogClickListener
import app.listeners.MainMenuClickListener
import app.listeners.MainResultCallback
import app.listeners.SingleChoiceListener
import app.text.StringConcat
import app.utils.AppHtmlUtils
import app.views.ViewFinder
import brinoria.matrimony_lib.DialogDismissListener
import brinoria.matrimony_lib.Mat_SharedPreference
import brinoria.telugu.calendar.R
import brinoria.telugu.calendar.custom_views.curved_bottom_nav.CurvedBottomNavigationView
import kotlinx.coroutines.Dispatchers
import java.util.Random
import android.content.Intent
import android.database.DatabaseUtils
import android.os.Looper
import android.provider.Settings
import app.listeners.UiMessageHandler
import app.listeners.UrlFetchThread
import brinoria.matrimony_lib.Activity.Mat_Matrimony
import brinoria.matrimony_lib.Mat_Utils
import prefs.PrefsHelper
import java.util.Calendar
import android.content.ActivityNotFoundException
import android.content.SharedPreferences
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.activity.result.ActivityResultLauncher
import com.example.counter_lib.Counter_MainActivity
import com.brinoria.homam_services.Homam_SharedPreference
import com.brinoria.homam_services.activity.Homam_Splashscreen
import com.brinoria.telugu.vivaha.teluguvivahalib.activity.HomepageActivity
import brinoria.budget.cashbook.cashbook_lib_new.activities.Expense_MainActivity
import brinoria.diya_library.UseMe
import brinoria.diya_library.activity.DiyaActivitySplashScreen
import brinoria.jobs.career.placement.activity.Job_lib_JobsMainActivity
import brinoria.pdf.store.library.MainProductView
import brinoria.simple.calculatorlib.CalculatorMainActivity
import brinoria.telugu.baby.names.telugubabyname.MainActivity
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
import app.model.HomepageChildModel
import m7.AppUtils
import app.tools2.HomeJsonStore
import android.Manifest
import android.content.ContentValues
import android.content.pm.PackageManager
import android.provider.MediaStore
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import adapter.ChildAdapter
import bindings.FormatOptions
import compat.ImageDefaults
import app.listeners.DialogDismissListener3
import app.network.NetworkHelper
import brinoria.matrimony_lib.Activity.StoragePermissionDialogListener
import brinoria.matrimony_lib.Fragments.DialogClickDispatcher
import brinoria.telugu.calendar.databinding.Rate2Binding
import brinoria.telugu.calendar.databinding.TrackerLayBinding
import org.json.JSONException
import org.json.JSONObject
import permissions.PermissionHelper
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.net.URLEncoder
import android.util.DisplayMetrics
import android.view.ViewGroup
import android.webkit.WebView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.MergedValueCallback
import ads.AdManager
import appupdate.UpdateManager
import appupdate.UpdateManagerFactory
import com.google.android.material.appbar.AppBarLayout
import com.brinoria.homam_services.search_dialog.adapters.Utility
import app.callback.CallbackDispatcher
import app.tools2.HomeFragment
import app.tools2.SettingsFragment
import app.tools2.SmartToolsFragment
import app.tools2.ToolsFragment
import app.listeners.BackupHandler
import app.listeners.BottomNavClickListener
import app.listeners.MainOpenDismissListener2
import app.listeners.MainOpenRunnable
import navigation.BottomNavMenuItem
import app.payment.NetworkTaskThread
import setup.FirebaseRegistrationRunnable
import tasks.TaskThreads
import com.google.firebase.analytics.FirebaseAnalytics
import database.NotesDatabase

/**
 * Silences deprecation warnings for the older platform calls this class uses, such as
 * resources.getColor without a theme, the one-argument Html.fromHtml and the size lookup through
 * windowManager.defaultDisplay.
 */
@Suppress("DEPRECATION")
class Main_open_new : AppCompatActivity(), ActivityEventListener {
    companion object {
        /**
         * Starting value for pageIndex and lastIndex. Page 0 is the first entry onCreate adds to
         * fragmentList, the HomeFragment. It is also the first bottom-bar item, which setMenuItems
         * receives with selected index 0.
         */
        const val DEFAULT_POSITION = 0
    }

    /**
     * Assembled by hand in onCreate from views found with requireView, not by an inflate helper.
     * It is lateinit, so touching it through selectTab or anything else before that assignment
     * throws UninitializedPropertyAccessException. The assignment comes before the main_table
     * check, so the no-date path still has it.
     */
    lateinit var binding: ActivityMainOpenNewBinding
    /**
     * Source side of the copy in markDataUpdate and of the noti_cal badge count in onResume. It is
     * assigned before the main_table check in onCreate, so onResume can use it even when onCreate
     * returns early with the no-date dialog.
     */
    lateinit var appSettings: NotesDatabase
    @JvmField val TAG = "Main_open_new"

    /**
     * Back-press handler built at construction time with this activity. It is added to
     * onBackPressedDispatcher only at the very end of onCreate. When onCreate returns early on the
     * no-date path it is never registered, and the default back behaviour applies.
     */
    val fragmentManager = MergedBackPressedCallback(this)
    var adHelper: AdHelper? = null
    /**
     * Helper over the calendar database. onCreate uses it for the main_table date check and for
     * rewriting homepage_category_master once per version code.
     */
    lateinit var categoryDbHelper: CalendarDbHelper

    var database: SQLiteDatabase? = null

    /**
     * Matrimony preference store created in onCreate and handed out by getMatPreference. The
     * matrimony key in openFeature reads mat_lang from it to decide whether the language dialog
     * comes first.
     */
    lateinit var matPrefs: Mat_SharedPreference
    lateinit var cacheHelper: PrefsHelper

    /**
     * Pages for the ViewPager2, filled in onCreate in the order Home, Tools, SmartTools, Settings.
     * Positions 0 to 3 are the numbers the bottom bar and selectTab pass to setCurrentItem, so
     * reordering the list changes what every tab opens.
     */
    lateinit var fragmentList: ArrayList<Any>

    var mainInstance: Main_open_new? = null
    @JvmField var pageIndex = DEFAULT_POSITION

    lateinit var adManager: AdManager


    /**
     * Both launchers are registered during field initialisation, which meets the rule that
     * registerForActivityResult be called before the activity reaches STARTED. Results from this
     * one go to MainResultCallback with code 0.
     */
    val backupLauncher =
        registerForActivityResult(IntentResultContract(), MainResultCallback(this, 0))

    /**
     * Uses the same contract as backupLauncher. The only difference is the code 1 passed to
     * MainResultCallback, so the shared callback class receives distinct codes for the two
     * launchers.
     */
    @JvmField val permissionLauncher =
        registerForActivityResult(IntentResultContract(), MainResultCallback(this, 1))

    @JvmField var currentLanguage: String = ""
    /**
     * Updated after every bottom-bar click to the ViewPager2 page actually shown, so it holds the
     * page of the last tab chosen through that bar.
     */
    var lastIndex = DEFAULT_POSITION
    /**
     * Alias of notiText, set in onCreate. onResume writes the count of open noti_cal rows into it,
     * or hides it when there are none.
     */
    lateinit var firstButton: Button
    /**
     * Alias of alarmText, set in onCreate. onResume writes the count of open reminder rows from
     * myDB1's notes table into it.
     */
    lateinit var adButton: Button
    val appLabel = "TEC_InApp_Review"
    /**
     * True on Android 10 (API 29) and later. Backup and restore use it to choose a mode. When
     * false they use the constant file under the external storage root. When true the path label
     * is hidden for backup or replaced by instructions for restore.
     */
    @JvmField val enabled = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q

    /**
     * The same SQLiteDatabase object as sqliteDatabase, assigned right after it is opened in
     * onCreate. markDataUpdate writes to it under this name, while onResume and the settings
     * branches read through sqliteDatabase.
     */
    lateinit var myDB1: SQLiteDatabase
    /**
     * PrefsHelper created with argument 2 in onCreate and returned by getPrefsHelper. openFeature
     * writes titles and flags through it just before starting screens, and onCreate keeps its
     * one-time flags in it.
     */
    lateinit var sharedPreference: PrefsHelper
    lateinit var sharedPreference1: Mat_SharedPreference
    var count = 0
    lateinit var mFragmentList: ArrayList<Any>
    var instance: Main_open_new? = null
    val show_dialog: Boolean = false

    /**
     * Set to this activity in onCreate; the channel branch dereferences it with !!.
     */
    var mainActivity: Main_open_new? = null

    lateinit var fragmentListener: MergedBackPressedCallback

    lateinit var activity: Main_open_new
    lateinit var notiText: Button
    lateinit var alarmText: Button
    /**
     * The app-private database file named myDB1. It is opened with openOrCreateDatabase in
     * onCreate, where its four tables are created if absent.
     */
    lateinit var sqliteDatabase: SQLiteDatabase
    /**
     * Stays null unless this is at least the second open on the same date string; see the
     * update_check key in onCreate.
     */
    var appUpdateManager: UpdateManager? = null



    /**
     * Displays a dialog prompting the user to make a purchase.
     */
    fun showPurchaseDialog() {
        // Light device-default dialog theme without an action bar and with a minimum width. The
        // subscriber, save-database, notice, feedback, restore and tracker dialogs use the same
        // style.
        val dialog = Dialog(this, android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar_MinWidth)
        dialog.setContentView(R.layout.permission_dialog_layout)

        // The three views come from permission_dialog_layout, which showSubscriberDialog fills
        // with other text. If the layout lacked one of these ids, findViewById would return null
        // and the calls below would fail with a NullPointerException.
        val i1 = dialog.findViewById<TextView>(R.id.permission_ok)
        val tv1 = dialog.findViewById<TextView>(R.id.txt)
        val tv3 = dialog.findViewById<TextView>(R.id.txtfd)

        // resources.getColor(int) is the deprecated form that ignores the theme. The button ends
        // up with a green background and white text.
        i1.setBackgroundColor(resources.getColor(R.color.green))
        tv1.text =
            "Are you feel our ads disturbing? Don't Worry we provide life time ads free app. purchase once feel our ads free app."
        i1.text = "Purchase Now"
        i1.setTextColor(resources.getColor(R.color.white))

        tv3.text = "Attention!!!"

        // Here the dialog comes first and the activity second, while showSavedDbDialog and the
        // no-date dialog pass the activity first. Across this class the trailing number of
        // MainDialogClickListener runs from 0 to 5 and differs at every call site; 1 belongs to
        // this purchase button.
        i1.setOnClickListener(MainDialogClickListener(dialog, this, 1))

        dialog.show()
    }

    /**
     * Displays a dialog for a subscriber.
     */
    fun showSubscriberDialog() {
        // Reuses the purchase dialog's layout and colours. Only the message and button label
        // change, and the button is wired to DialogCloseListener with code 2 instead of a purchase
        // handler.
        val dialog = Dialog(this, android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar_MinWidth)
        dialog.setContentView(R.layout.permission_dialog_layout)

        val i1 = dialog.findViewById<TextView>(R.id.permission_ok)
        val tv1 = dialog.findViewById<TextView>(R.id.txt)
        val tv3 = dialog.findViewById<TextView>(R.id.txtfd)

        i1.setBackgroundColor(resources.getColor(R.color.green))
        tv1.text = "You are a life time subscriber for this app. Enjoy ads free service"
        i1.text = "OK"
        i1.setTextColor(resources.getColor(R.color.white))

        tv3.text = "Attention!!!"

        i1.setOnClickListener(DialogCloseListener(2, dialog))

        dialog.show()
    }

    /**
     * Shows a dialog for saving databases.
     */
    fun showSavedDbDialog() {
        val dialog = Dialog(this, android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar_MinWidth)
        // The layout comes from MergedKindHolder.b. showRestoreDialog uses the same layout and
        // relabels its views for restoring.
        val dialogBinding = MergedKindHolder.b(dialog.layoutInflater)

        // Clearing the window background leaves only the content view's own drawing visible,
        // without the theme's dialog frame. It is done before setContentView, as in
        // showRestoreDialog.
        dialog.window!!.apply {
            setBackgroundDrawableResource(android.R.color.transparent)
        }

        dialog.setContentView(dialogBinding.a())

        (dialogBinding.i as TextView).text = if (enabled) {
            (dialogBinding.i as TextView).visibility = View.GONE
            ""
        } else {
            // Below API 29 the label shows the constant target path: the external storage root
            // plus the same folder and file name that copyToBackupFile writes. From API 29 the
            // label is hidden and its text set to the empty string.
            StringConcat.concat(
                Environment.getExternalStorageDirectory().absolutePath,
                "/Acme/Telugu Calendar/acme_tec_saved.db"
            )
        }
        (dialogBinding.f as ImageView).setOnClickListener(DialogDismissListener(29, dialog))

        (dialogBinding.c as Button).setOnClickListener(MainDialogClickListener(this, dialog, 0))

        dialog.show()
    }

    /**
     * Displays a dialog for language selection.
     */
    fun showLanguageDialog() {
        // A fresh Mat_SharedPreference is built here rather than reusing the matPrefs field, and
        // the OK handler receives this instance.
        val matSharedPreference = Mat_SharedPreference()
        val builder = AlertDialog.Builder(this)
        builder.setTitle("భాషను ఎంచుకోండి - Choose Language")
        // Index 0 is Telugu and index 1 English. setSingleChoiceItems below pre-selects index 0
        // and passes SingleChoiceListener the shared holder with code 1.
        val singles = arrayOf("తెలుగు", "English")
        // The same IntRef object goes to both listeners below. Whatever value the choice listener
        // writes into it is what the OK listener sees, since they share no other state.
        val checkedItem = IntRef()
        builder.setSingleChoiceItems(singles, 0, SingleChoiceListener(checkedItem, 1))

        // The OK action is attached as the negative button, so the platform places it where
        // negative buttons go. It receives the shared index holder, the preference instance and
        // this activity.
        builder.setNegativeButton("OK", LanguageChoiceListener(checkedItem, matSharedPreference, this))

        val alertDialog: Dialog = builder.create()
        // Only outside taps are blocked. setCancelable is not called, so the back key can still
        // cancel the dialog without running the OK handler.
        alertDialog.setCanceledOnTouchOutside(false)
        alertDialog.show()
    }

    /**
     * Fetches a link to open a book store.
     */
    fun openBookStore() {
        // The progress dialog is created and shown without this method keeping a reference to it.
        CalendarUtils.showProgressDialog(
            this, "లోడ్ అవుతోంది... కొద్దిసేపు వేచి ఉండండి...", false
        ).show()
        // Runs the fetch on Dispatchers.IO inside lifecycleScope, so it stays off the main thread
        // and is cancelled when the activity is destroyed. The cast gives FetchLinkCoroutine the
        // suspend-lambda type that the block parameter of launch requires.
        lifecycleScope.launch(
            Dispatchers.IO,
            block = FetchLinkCoroutine("https://cdn.example/dynamic_button/tec_book_store.html", this, null) as suspend CoroutineScope.() -> Unit
        )
    }

    /**
     * Selects a tab based on the provided position.
     *
     * @param position The index of the tab to select.
     */
    fun selectTab(position: Int) {
        // Maps outside positions onto pager pages. 0 opens page 3, the SettingsFragment, and 1
        // opens page 2, the SmartToolsFragment, going by fragmentList order. Any other value
        // matches no branch and changes nothing. The bar is moved first so its highlight matches,
        // and the pager then scrolls with animation.
        when (position) {
            0 -> {
                (binding.navView as CurvedBottomNavigationView).selectIndex(3)
                (binding.viewPager as ViewPager2).setCurrentItem(3, true)
            }

            1 -> {
                (binding.navView as CurvedBottomNavigationView).selectIndex(2)
                (binding.viewPager as ViewPager2).setCurrentItem(2, true)
            }
        }
    }

    /**
     * Displays the exit dialog to the user.
     *
     * This function creates and shows a dialog that allows the user to confirm whether they want to exit the app or not.
     *
     * @param mContext The context of the activity or application.
     */
    fun showExitDialog(mContext: Context) {

        // Full-screen translucent theme. With both cancel flags switched off below, the dialog
        // closes only through its own buttons' handlers.
        val alertDialog = Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen)
        alertDialog.setContentView(R.layout.eixt_conform)

        alertDialog.setCanceledOnTouchOutside(false)
        alertDialog.setCancelable(false)

        // nextInt(140) returns 0 to 139, and 0 is raised to 1, so ids 1 to 139 are queried. Id 1
        // comes up twice as often as any other, because draws of 0 and 1 both pick it.
        var randomNumber = Random().nextInt(140)

        if (randomNumber == 0) randomNumber = 1

        // A new helper is built on each call. Rows whose disc is the single character '-' are
        // excluded, so an id with no row and an id holding only that marker both lead to the
        // built-in fallback below.
        val cursor = CalendarDbHelper(
            this
        ).query(
            "select * FROM homepage_design_master where id ='$randomNumber' and not disc='-'"
        )

        // Views of the eixt_conform layout. The title, message and image are filled either from
        // the database row or from the fallback branch.
        val title = alertDialog.findViewById<TextView>(R.id.title_one)
        val msg = alertDialog.findViewById<TextView>(R.id.message)
        val no = alertDialog.findViewById<Button>(R.id.negativeBtn)
        val yes = alertDialog.findViewById<Button>(R.id.positiveBtn)
        val gifImageView = alertDialog.findViewById<ImageView>(R.id.gifImageView)

        val s1: String
        // A null cursor and an empty one are treated alike and go to the fallback branch.
        if (cursor != null && cursor.count > 0) {
            cursor.moveToFirst()

            // Get details from database using the gathered cursor.

            gifImageView.setImageResource(
                mContext.resources.getIdentifier(
                    cursor.getString(
                        cursor.getColumnIndexOrThrow("icon_img")
                    ), "drawable", mContext.packageName
                )
            )
            // From API 24 (N) the AppHtmlUtils helper renders the disc column as HTML. Older
            // systems use the deprecated one-argument Html.fromHtml.
            msg.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) AppHtmlUtils.fromHtml(
                cursor.getString(cursor.getColumnIndexOrThrow("disc"))
            )
            else Html.fromHtml(cursor.getString(cursor.getColumnIndexOrThrow("disc")))

            title.text = cursor.getString(cursor.getColumnIndexOrThrow("title"))
            // s1 keeps the icon_img value, the same string used above as a drawable name, and
            // hands it to the Yes button's ApplyPaymentClickListener.
            s1 = cursor.getString(cursor.getColumnIndexOrThrow("icon_img"))

        } else {

            // With no usable row, the drawable named logo is shown. getIdentifier returns 0 when
            // no drawable has the requested name; the database branch relies on the same lookup
            // for its icon_img values.
            gifImageView.setImageResource(
                mContext.resources.getIdentifier(
                    "logo", "drawable", mContext.packageName
                )
            )
            // The built-in message is HTML with one bold name. It goes through the one-argument
            // Html.fromHtml on every API level, unlike the database branch.
            msg.text = Html.fromHtml(
                "రోజువారీ తిధి," + " వార," + " నక్షత్ర పంచాంగం," + " రాశి ఫలాలు," + " పండుగ" + " రోజులు," + " సెలవులు," + " శుభ" + " ముహుర్తాలు,"
                        + "పురాణ ఇతిహాసాల కీలకమైన తేదీలు,"
                        + "నోటిఫికేషన్లు మరియు మరెన్నో ఈ ఉచిత <b>'లోటస్  క్యాలెండర్'</b>"
            )
            // s1 and the title both get the same constant name, so in this branch the Yes handler
            // receives that name in place of an icon name.
            s1 = "Lotus Calendar"

            title.text = "Lotus Calendar"

        } // End of if-else condition (cursor).
        // Closed only after every column has been read. The safe call is needed because the query
        // result may be null.
        cursor?.close()

        // Set OnClickListener for the Yes button.
        yes.setOnClickListener(
            ApplyPaymentClickListener(
                this, s1, alertDialog, 21
            )
        )

        // Set OnClickListener for the No button.
        no.setOnClickListener(MainDialogClickListener(alertDialog, this, 5))
        // Skips showing when the activity is already finishing. Adding a dialog window to a
        // finishing activity can fail with a bad window token.
        if (!isFinishing) {
            alertDialog.show()
        }
    }

    /**
     * Displays a feedback dialog allowing the user to provide feedback.
     *
     * @param feedback Text handed on to the send button's handler.
     */
    fun showFeedbackDialog(feedback: String) {

        // Create a new Dialog instance with the specified theme.
        val dialog = Dialog(
            this, android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar_MinWidth
        )

        // Inflated without a parent, so the root's own layout parameters are not applied. The cast
        // fails with ClassCastException if the layout's root is not a FrameLayout.
        val view = dialog.layoutInflater.inflate(R.layout.send_feedback, null, false)
        val layout = view as FrameLayout

        // Look up each child view; the id of the first missing one is reported below.
        var missingId = R.id.btnSend
        // Each lookup is nested inside the previous success, and missingId is set just before each
        // lookup. Suppose btnSend and butcard are found but editText1 is not. Then missingId still
        // holds R.id.editText1 when control falls out of the nesting to the throw.
        val btnSend = ViewFinder.findChild(R.id.btnSend, view) as AppCompatButton?
        if (btnSend != null) {
            missingId = R.id.butcard
            val butcard = ViewFinder.findChild(R.id.butcard, view) as CardView?
            if (butcard != null) {
                missingId = R.id.editText1
                val editText1 = ViewFinder.findChild(R.id.editText1, view) as AppCompatEditText?
                if (editText1 != null) {
                    missingId = R.id.mail_txt
                    val mailTxt = ViewFinder.findChild(R.id.mail_txt, view) as AppCompatEditText?
                    if (mailTxt != null) {
                        missingId = R.id.mobile_txt
                        val mobileTxt = ViewFinder.findChild(R.id.mobile_txt, view) as AppCompatEditText?
                        if (mobileTxt != null) {
                            missingId = R.id.polcy_txt
                            val polcyTxt = ViewFinder.findChild(R.id.polcy_txt, view) as AppCompatTextView?
                            if (polcyTxt != null) {
                                missingId = R.id.sharemainlayy1
                                val sharemainlayy1 = ViewFinder.findChild(R.id.sharemainlayy1, view) as FrameLayout?
                                if (sharemainlayy1 != null) {
                                    missingId = R.id.textView1
                                    val textView1 = ViewFinder.findChild(R.id.textView1, view) as TextView?
                                    if (textView1 != null) {
                                        missingId = R.id.viewww
                                        val viewww = ViewFinder.findChild(R.id.viewww, view)
                                        if (viewww != null) {
                                            // Fills the binding by hand with the nine views just
                                            // found. The send button's ActionClickListener later
                                            // receives this binding object together with the
                                            // dialog and the feedback text.
                                            val binding = SendFeedbackBinding()
                                            // Both rootView and root refer to the same root FrameLayout.
                                            binding.rootView = layout
                                            binding.root = layout
                                            binding.btnSend = btnSend
                                            binding.butcard = butcard
                                            binding.editText1 = editText1
                                            binding.mailTxt = mailTxt
                                            binding.mobileTxt = mobileTxt
                                            binding.polcyTxt = polcyTxt
                                            binding.sharemainlayy1 = sharemainlayy1
                                            binding.textView1 = textView1
                                            binding.viewww = viewww

                                            // Set the background of the dialog window to transparent.
                                            dialog.window!!.apply {
                                                setBackgroundDrawableResource(android.R.color.transparent)
                                            }

                                            // Set the content view of the dialog to the custom layout.
                                            dialog.setContentView(binding.rootView as FrameLayout)

                                            // Set various text colors and background colors based on the theme color.
                                            (binding.textView1 as TextView).setBackgroundColor(CalendarUtils.getThemeColor(this))
                                            (binding.polcyTxt as AppCompatTextView).setTextColor(CalendarUtils.getThemeColor(this))

                                            (binding.viewww as View).setBackgroundColor(CalendarUtils.getThemeColor(this))
                                            (binding.butcard as CardView).setCardBackgroundColor(CalendarUtils.getThemeColor(this))

                                            // Request focus on the mail EditText field for user input.
                                            (binding.mailTxt as AppCompatEditText).requestFocus()
                                            (binding.editText1 as AppCompatEditText).setText("")

                                            // Set an OnClickListener for the policy TextView to handle clicks.
                                            (binding.polcyTxt as AppCompatTextView).setOnClickListener(MainMenuClickListener(this, 7))

                                            // Set an OnClickListener for the send button to handle feedback submission.
                                            (binding.btnSend as AppCompatButton).setOnClickListener(
                                                ActionClickListener(
                                                    binding, this, feedback, dialog, 20
                                                )
                                            )

                                            // Showing and returning here means that only a failed
                                            // lookup reaches the throw after the nesting.
                                            dialog.show()
                                            return
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the package:type/entry form, so the message names the first absent
        // view by its full resource name.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

       /**
        * Builds a day/month/year key without zero padding. Calendar.MONTH counts from 0, hence the
        * +1: day 5 with MONTH 2 gives "5/3/" followed by the four-digit year. The main_table
        * lookup and the daily update_check key both use this string, so it has to match how
        * main_table stores its date column.
        */
       fun getCurrentDate(): String {
        val calendar = Calendar.getInstance()
        var month = calendar.get(Calendar.MONTH)
        val year = calendar.get(Calendar.YEAR)

        month = month + 1
        return calendar.get(Calendar.DAY_OF_MONTH).toString() + "/" + month + "/" + year
    }



    /**
     * Prepares the matrimony library's preferences and starts Mat_Matrimony with the given routing
     * values. The device's ANDROID_ID and the language label are written on every call.
     * profile_verify is set to "no" only while it is still empty, so a stored value survives later
     * calls.
     */
    fun openMatrimony(go_to: String, user_id: String, action: String, noti_id: String) {
        val matPreference = Mat_SharedPreference()
        matPreference.putString(this, "android_id", Settings.Secure.getString(this.contentResolver, Settings.Secure.ANDROID_ID))
        matPreference.putString(this, "what_lang", "Telugu")

        if (matPreference.getString(this, "profile_verify") == "") {
            matPreference.putString(this, "profile_verify", "no")
        }

        // A mat_lang of "te" switches the locale to Telugu, and "en" passes an empty language to
        // Mat_Utils.setLocale. Any other value, including an empty one, leaves the locale as it
        // is.
        if (matPreference.getString(this, "mat_lang") == "te") {
            Mat_Utils.setLocale(this, "te")

        } else if (matPreference.getString(this, "mat_lang") == "en") {
            Mat_Utils.setLocale(this, "")

        }

        val intent = Intent(this, Mat_Matrimony::class.java).putExtra("go_to", go_to)
        intent.putExtra("user_id", user_id)
        intent.putExtra("action", action)
        intent.putExtra("noti_id", noti_id)
        // v_code is the constant text "51". fcm_token is read from sharedPreference, so this
        // method depends on onCreate having assigned that field first.
        intent.putExtra("v_code", "51")
        intent.putExtra("fcm_token", sharedPreference.getString(this, "token"))
        startActivity(intent)

    }

    /**
     * This overload takes no context and shows a non-cancelable notice dialog. Its only button is
     * labelled Exit and is handled by MainDialogClickListener with code 4. onCreate calls it once,
     * guarded by the dis_climer preference.
     */
    fun showExitDialog() {

        val info_dia = Dialog(this, android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar_MinWidth)
        info_dia.setContentView(R.layout.info_dia)
        info_dia.setCancelable(false)

        val btnSend = info_dia.findViewById<View>(R.id.btnSend) as AppCompatButton
        val textt = info_dia.findViewById<View>(R.id.textt) as AppCompatTextView
        val okCard = info_dia.findViewById<View>(R.id.ok_card) as CardView
        val textView1 = info_dia.findViewById<View>(R.id.textView1) as AppCompatTextView
        // The header is hidden and then made visible again a few lines later, so it ends VISIBLE
        // with the theme colour behind it.
        textView1.visibility = View.GONE
        // Card and header take their colour from CalendarUtils.getThemeColor, the same source the
        // feedback, rating and tracker dialogs use.
        okCard.setCardBackgroundColor(CalendarUtils.getThemeColor(this))
        textView1.setBackgroundColor(CalendarUtils.getThemeColor(this))
        btnSend.text = "Exit"
        textView1.visibility = View.VISIBLE
        textView1.text = "గమనిక"
        val notice = "\u0c08 Example \u0c2f\u0c3e\u0c2a\u0c4d \u0c32\u0c4b  \u0c2e\u0c47\u0c2e\u0c41 \u0c2a\u0c4d\u0c30\u0c1a\u0c41\u0c30\u0c3f\u0c02\u0c1a\u0c47 \u0c05\u0c28\u0c4d\u0c28\u0c3f \u0c2a\u0c4b\u0c38\u0c4d\u0c1f\u0c3f\u0c02\u0c17\u0c4d \u0c32\u0c41  \u0c2a\u0c3e\u0c20\u0c15\u0c41\u0c32\u0c15\u0c41 \u0c06\u0c2f\u0c3e \u0c30\u0c02\u0c17\u0c3e\u0c32\u0c32\u0c4b \u0c15\u0c47\u0c35\u0c32\u0c02 \u0c2a\u0c4d\u0c30\u0c3e\u0c25\u0c2e\u0c3f\u0c15 \u0c05\u0c35\u0c17\u0c3e\u0c39\u0c28 \u0c15\u0c32\u0c3f\u0c17\u0c3f\u0c02\u0c1a\u0c47\u0c02\u0c26\u0c41\u0c15\u0c41 \u0c2e\u0c3e\u0c24\u0c4d\u0c30\u0c2e\u0c47 \u0c07\u0c35\u0c4d\u0c35\u0c2c\u0c21\u0c41\u0c1a\u0c41\u0c28\u0c4d\u0c28\u0c3e\u0c2f\u0c3f. \u0c07\u0c02\u0c26\u0c41\u0c32\u0c4b \u0c2a\u0c4d\u0c30\u0c1a\u0c41\u0c30\u0c3f\u0c02\u0c1a\u0c47 \u0c1f\u0c3f\u0c2a\u0c4d\u0c38\u0c4d, \u0c06\u0c30\u0c4b\u0c17\u0c4d\u0c2f, \u0c06\u0c30\u0c4d\u0c25\u0c3f\u0c15, \u0c2a\u0c3e\u0c30\u0c2e\u0c3e\u0c30\u0c4d\u0c25\u0c3f\u0c15 \u0c2e\u0c4a\u0c26\u0c32\u0c48\u0c28 \u0c05\u0c28\u0c4d\u0c28\u0c3f \u0c35\u0c3f\u0c37\u0c2f\u0c3e\u0c32\u0c41 \u0c2e\u0c40\u0c30\u0c41 \u0c06\u0c1a\u0c30\u0c3f\u0c02\u0c1a\u0c26\u0c32\u0c1a\u0c41\u0c15\u0c4a\u0c28\u0c4d\u0c28\u0c1a\u0c4b \u0c06\u0c2f\u0c3e \u0c30\u0c02\u0c17\u0c3e\u0c32\u0c32\u0c4b \u0c28\u0c3f\u0c2a\u0c41\u0c23\u0c41\u0c32\u0c28\u0c41 \u0c38\u0c02\u0c2a\u0c4d\u0c30\u0c26\u0c3f\u0c02\u0c1a\u0c3f \u0c06\u0c1a\u0c30\u0c3f\u0c02\u0c1a \u0c2a\u0c4d\u0c30\u0c3e\u0c30\u0c4d\u0c27\u0c28. \u0c07\u0c02\u0c26\u0c41\u0c32\u0c4b \u0c2a\u0c4d\u0c30\u0c1a\u0c41\u0c30\u0c3f\u0c02\u0c1a\u0c47 \u0c35\u0c3f\u0c37\u0c2f\u0c3e\u0c32\u0c41 \u0c06\u0c2f\u0c3e \u0c30\u0c1a\u0c2f\u0c3f\u0c24\u0c32 \u0c35\u0c4d\u0c2f\u0c15\u0c4d\u0c24\u0c3f\u0c17\u0c24 \u0c05\u0c2d\u0c3f\u0c2a\u0c4d\u0c30\u0c3e\u0c2f\u0c3e\u0c32\u0c41. \u0c05\u0c35\u0c3f Example \u0c2f\u0c3e\u0c1c\u0c2e\u0c3e\u0c28\u0c4d\u0c2f\u0c2a\u0c41 \u0c05\u0c2d\u0c3f\u0c2a\u0c4d\u0c30\u0c3e\u0c2f\u0c3e\u0c32\u0c41 \u0c15\u0c3e\u0c35\u0c41 \u0c05\u0c28\u0c3f \u0c15\u0c42\u0c21\u0c3e \u0c17\u0c2e\u0c28\u0c3f\u0c02\u0c1a\u0c35\u0c32\u0c38\u0c3f\u0c28\u0c26\u0c3f\u0c17\u0c3e \u0c2e\u0c28\u0c35\u0c3f. \u0c2e\u0c47\u0c2e\u0c41 \u0c2a\u0c4d\u0c30\u0c1a\u0c41\u0c30\u0c3f\u0c02\u0c1a\u0c47 \u0c35\u0c3f\u0c37\u0c2f\u0c3e\u0c32\u0c32\u0c4b \u0c0f\u0c35\u0c48\u0c28\u0c3e \u0c05\u0c38\u0c02\u0c17\u0c24\u0c3e\u0c32\u0c41, \u0c24\u0c2a\u0c4d\u0c2a\u0c41\u0c32\u0c41, \u0c05\u0c38\u0c2e\u0c17\u0c4d\u0c30\u0c3e\u0c32\u0c41 \u0c2e\u0c4a\u0c26\u0c32\u0c48\u0c28\u0c35\u0c3f \u0c09\u0c28\u0c4d\u0c28\u0c1a\u0c4b \u0c35\u0c3e\u0c1f\u0c3f\u0c15\u0c3f \u0c2f\u0c3e\u0c1c\u0c2e\u0c3e\u0c28\u0c4d\u0c2f\u0c2e\u0c41 \u0c0e\u0c1f\u0c4d\u0c1f\u0c3f \u0c2c\u0c3e\u0c27\u0c4d\u0c2f\u0c24 \u0c35\u0c39\u0c3f\u0c02\u0c1a\u0c26\u0c41. \u0c35\u0c3e\u0c1f\u0c3f\u0c28\u0c3f \u0c2e\u0c3e \u0c26\u0c43\u0c37\u0c4d\u0c1f\u0c3f\u0c15\u0c3f \u0c24\u0c46\u0c1a\u0c4d\u0c1a\u0c3f\u0c28\u0c1a\u0c4b \u0c35\u0c3e\u0c1f\u0c3f\u0c28\u0c3f \u0c38\u0c35\u0c30\u0c3f\u0c02\u0c1a\u0c41\u0c15\u0c4a\u0c28\u0c17\u0c32\u0c2e\u0c28\u0c3f \u0c2e\u0c3e \u0c2e\u0c28\u0c35\u0c3f."
        textt.text = notice
        btnSend.setOnClickListener(MainDialogClickListener(info_dia, this, 4))
        info_dia.show()

    }

    /**
     * Shows a progress dialog and starts a UrlFetchThread with code 0. The thread's results go to
     * a UiMessageHandler bound to the calling thread's Looper.
     */
    fun startDataSync(url: String) {

        val dialog = CalendarUtils.showProgressDialog(this, "లోడ్ అవుతోంది... కొద్దిసేపు వేచి ఉండండి...", false)
        dialog.show()

        // Looper.myLooper() is null on a thread without a looper, and the !! then throws. This
        // method must therefore be called from a looper thread such as the main thread.
        val looper = Looper.myLooper()!!
        val mainHandler = UiMessageHandler(this, looper)
        val myRunnable = UrlFetchThread(url, mainHandler, 0)
        myRunnable.start()
    }

    // Quotes a value as an SQL string literal, escaping embedded quotes
    private fun sqlText(value: String?): String = DatabaseUtils.sqlEscapeString(value.toString())

    /**
     * Moves staged rows out of NotesDatabase in three passes. First, marked notifications go into
     * NotesDatabase's own notify_saved. Second, notify_saved goes into myDB1. Third, notes go into
     * myDB1. The second and third passes delete their source table after copying. onResume calls
     * this inside try/catch, so an exception ends the remaining passes without further notice.
     */
    fun markDataUpdate() {

        println("markdata_update ")

        // Joins noti_cal to notify_mark on id, newest uid first. The bm column of that join is
        // what gets stored as the title.
        val marked = appSettings!!.rawQuery("select a.*,b.* from noti_cal a,notify_mark b where a.id = b.id order by b.uid desc")
        if (marked.count != 0) {
            val markedCount = marked.count
            for (i in 0 until markedCount) {
                marked.moveToPosition(i)

                // A marked row is staged only when notify_saved has no row with the same title and
                // message, so marking the same notification twice stages it once.
                val saved = appSettings!!.rawQuery("select * from notify_saved where  title = " + sqlText(marked.getString(marked.getColumnIndexOrThrow("bm"))) + " and message = " + sqlText(marked.getString(marked.getColumnIndexOrThrow("message"))))
                if (saved.count == 0) {
                    // The id goes in as a quoted literal, while title and message pass through
                    // sqlText.
                    appSettings!!.execute("INSERT INTO notify_saved(id,title,message) values ('" + marked.getInt(marked.getColumnIndexOrThrow("id")) + "'," + sqlText(marked.getString(marked.getColumnIndexOrThrow("bm"))) + "," + sqlText(marked.getString(marked.getColumnIndexOrThrow("message"))) + ");")
                }
                saved.close()
            }
        }
        marked.close()
        // Every staged row that myDB1 does not already hold is copied, including rows left from
        // earlier runs, before the table is cleared below.
        val staged = appSettings!!.rawQuery("select * from notify_saved")
        if (staged.count != 0) {

            val stagedCount = staged.count
            for (j in 0 until stagedCount) {
                staged.moveToPosition(j)
                println("markdata_update $j")
                // The duplicate check against myDB1 uses bound ? arguments and matches on title
                // and message only. A staged row whose text already exists under another id is
                // skipped.
                val dup = myDB1.rawQuery("select uid from notify_saved where title = ? and message = ?", arrayOf(staged.getString(staged.getColumnIndexOrThrow("title")).toString(), staged.getString(staged.getColumnIndexOrThrow("message")).toString()))
                if (dup.count == 0) {
                    // myDB1's notify_saved declares id as integer, so SQLite's type affinity
                    // stores the quoted id as a number.
                    myDB1.execSQL("INSERT INTO notify_saved(id,title,message) values ('" + staged.getInt(staged.getColumnIndexOrThrow("id")) + "'," + sqlText(staged.getString(staged.getColumnIndexOrThrow("title"))) + "," + sqlText(staged.getString(staged.getColumnIndexOrThrow("message"))) + ");")
                }
                dup.close()
            }
        }
        staged.close()
        // Clears the staging table only after the whole loop has finished. If an insert above
        // throws, this delete is not reached and the rows are copied again on the next onResume.
        appSettings!!.execute("delete from notify_saved")


        // Notes are copied by column position 0 to 8. This assumes the source table lists id, des,
        // date, time, day, month, year, isremaind and isclose in that order.
        val cnt = appSettings!!.rawQuery("select * from notes")
        if (cnt.count != 0) {

            val cnxCount = cnt.count
            for (k in 0 until cnxCount) {
                cnt.moveToPosition(k)
                println("markdata_update $k")
                // There is no duplicate check here. The explicit id goes into myDB1's primary key,
                // so an id already present makes execSQL throw SQLiteConstraintException. That
                // ends this method before the delete below, and onResume catches it.
                myDB1.execSQL("INSERT INTO notes(id,des,date,time,day,month,year,isremaind,isclose) values ('" + cnt.getInt(0) + "'," + sqlText(cnt.getString(1)) + "," + sqlText(cnt.getString(2)) + "," + sqlText(cnt.getString(3)) + "," + sqlText(cnt.getString(4)) + "," + sqlText(cnt.getString(5)) + "," + sqlText(cnt.getString(6)) + "," + sqlText(cnt.getString(7)) + "," + sqlText(cnt.getString(8)) + ");")
            }
        }
        cnt.close()
        // Deleting the source notes after the copy means each note crosses over only once.
        appSettings!!.execute("delete from notes")

    }


    /** The preferences openFeature writes its titles to: the ones onCreate opens. */
    fun getPrefsHelper(): PrefsHelper = sharedPreference

    /** The matrimony preferences onCreate opens, as the language choice reads them. */
    fun getMatPreference(): Mat_SharedPreference = matPrefs

    /** The settings page's notes entry opens the notes list, as the top bar's notes button does. */
    fun openNotes() {
        startActivity(Intent(this, NotsList_Fragment::class.java))
    }

    fun openFeature(imageName: String) {
        // Dispatches on the key string of a tapped item. A key with no branch does nothing,
        // because the when has no else. Many branches write fess_title, and sometimes fess_year,
        // adss_val or similar values, through getPrefsHelper just before startActivity. Keys that
        // share a target activity, such as the two Main_panchagam keys, differ only in those
        // stored values.
        when (imageName) {
            "new_design_gauri_pancangamu" -> {
                // fess_year is the current year as decimal text, built by concatenating with an
                // empty string. This key and the next six store the same title-and-year pair
                // before starting their screens.
                getPrefsHelper().putString(
                    this,
                    "fess_title", "గౌరీ పంచాంగము"
                )
                val calendar = Calendar.getInstance()
                val year = calendar[Calendar.YEAR]
                getPrefsHelper().putString(
                    this,
                    "fess_year", "" + year
                )
                // Main_panchagam is also the target of the hora key below; fess_title is the only
                // value that differs between the two.
                startActivity(Intent(this, Main_panchagam::class.java))
            }


            "new_design_hora_cakramu" -> {
                getPrefsHelper().putString(
                    this,
                    "fess_title", "హోరా చక్రము"
                )
                val calendar = Calendar.getInstance()
                val year = calendar[Calendar.YEAR]
                getPrefsHelper().putString(
                    this,
                    "fess_year", "" + year
                )
                startActivity(Intent(this, Main_panchagam::class.java))
            }


            "new_design_upavasam_tedi" -> {
                getPrefsHelper().putString(
                    this,
                    "fess_title", "ఉపవాసం తేదీ"
                )
                val calendar = Calendar.getInstance()
                val year = calendar[Calendar.YEAR]
                getPrefsHelper().putString(
                    this,
                    "fess_year", "" + year
                )
                startActivity(Intent(this, Main_viratha::class.java))
            }


            "new_design_rahukalam_yamagandam" -> {
                getPrefsHelper().putString(
                    this,
                    "fess_title", "రాహుకాలం ,\u00a0యమగండం"
                )
                val calendar = Calendar.getInstance()
                val year = calendar[Calendar.YEAR]
                getPrefsHelper().putString(
                    this,
                    "fess_year", "" + year
                )
                startActivity(Intent(this, Main_kalangal::class.java))
            }


            "new_design_abdikam" -> {
                getPrefsHelper().putString(
                    this,
                    "fess_title", "సంవత్సర అబ్బికములు"
                )
                val calendar = Calendar.getInstance()
                val year = calendar[Calendar.YEAR]
                getPrefsHelper().putString(
                    this,
                    "fess_year", "" + year
                )
                startActivity(Intent(this, ActivityAapdikam::class.java))
            }


            "new_design_moodhami_karthi" -> {
                getPrefsHelper().putString(
                    this,
                    "fess_title", "మూఢమి , కార్తీ"
                )
                val calendar = Calendar.getInstance()
                val year = calendar[Calendar.YEAR]
                getPrefsHelper().putString(
                    this,
                    "fess_year", "" + year
                )
                startActivity(Intent(this, ActivityKartelu::class.java))
            }


            "new_design_astami_navami" -> {
                getPrefsHelper().putString(
                    this,
                    "fess_title", "అష్టమి, నవమి"
                )
                val calendar = Calendar.getInstance()
                val year = calendar[Calendar.YEAR]
                getPrefsHelper().putString(
                    this,
                    "fess_year", "" + year
                )
                startActivity(Intent(this, Main_viratha1::class.java))
            }


            "new_design_day_view" -> {
                // The day view gets month_click and adss_val reset to 0, today's date as
                // click_date1 and an emptied click_year. It also gets the JSON text from
                // HomeJsonStore under the extra key "joson" and sharetc "0".
                getPrefsHelper().putInt(this, "month_click", 0)
                getPrefsHelper().putInt(this, "adss_val", 0)
                getPrefsHelper().putString(this, "click_date1", "" + CalendarUtils.todayDate())
                getPrefsHelper().putString(this, "click_year", "")
                val dayIntent = Intent(this, Temp_date_2::class.java)
                dayIntent.putExtra("joson", HomeJsonStore.json())
                dayIntent.putExtra("sharetc", "0")
                startActivity(dayIntent)
            }


            "new_design_month_view" -> {
                // Unlike the day view, the month view clears click_date1 and leaves month_click as
                // it was. It passes the same HomeJsonStore JSON under "joson".
                getPrefsHelper().putInt(this, "adss_val", 0)
                getPrefsHelper().putString(this, "click_date1", "")
                getPrefsHelper().putString(this, "click_year", "")
                val monthIntent = Intent(this, Temp_month_1::class.java)
                monthIntent.putExtra("joson", HomeJsonStore.json())
                startActivity(monthIntent)
            }


            "new_design_horoscope" -> {
                // The horoscope key resets adss_val and passes sharetcrasi as the Int 0. The
                // birth-star key below opens the same Main_palan_telugu without either value.
                getPrefsHelper().putInt(this, "adss_val", 0)
                getPrefsHelper().putString(this, "fess_title", "రాశి ఫలాలు")
                val horoscopeIntent = Intent(this, Main_palan_telugu::class.java)
                horoscopeIntent.putExtra("sharetcrasi", 0)
                startActivity(horoscopeIntent)
            }


            "new_design_pancangam" -> {
                getPrefsHelper().putString(this, "fess_title", "పంచాంగం")
                startActivity(Intent(this, TeluguPanchangamActivity::class.java))
            }


            "new_design_janma_naksatramulu" -> {
                getPrefsHelper().putString(
                    this,
                    "fess_title", "జన్మ నక్షత్రములు వాటి స్వభావములు"
                )
                startActivity(Intent(this, Main_palan_telugu::class.java))
            }


            "new_design_nomulu_vratalu" -> {
                getPrefsHelper().putString(
                    this,
                    "fess_title", "నోములు & వ్రతాలు"
                )
                startActivity(Intent(this, Virathalu_Activity::class.java))
            }


            "new_design_sametalu" -> {
                getPrefsHelper().putString(
                    this,
                    "fess_title", "సామెతలు"
                )
                // The proverbs entry and the vastu-tips entry both start
                // Viewpager_Activity_Jalvira. Only fess_title tells them apart.
                startActivity(Intent(this, Viewpager_Activity_Jalvira::class.java))
            }


            "new_design_podupu_kathalu" -> {
                getPrefsHelper().putString(
                    this,
                    "fess_title", "పొడుపు కథలు"
                )
                startActivity(Intent(this, Viewpager_Activity::class.java))
            }


            "new_weeks_start" -> {
                getPrefsHelper().putString(
                    this,
                    "fess_title", "రోజులు,వారాల ప్రాముఖ్యత"
                )
                val`in` = Intent(
                    this,
                    Webview_Activity::class.java
                )
                `in`.putExtra(
                    "title",
                    "రోజులు,వారాల ప్రాముఖ్యత"
                )
                `in`.putExtra(
                    "type",
                    "other"
                )
                `in`.putExtra(
                    "message",
                    "file:///android_asset/Weeks_start_inperson.html"
                )
                startActivity(`in`)
            }


            "new_design_diya_you_tube" -> {
                // Only tried when a network is present. An ACTION_VIEW intent in the browsable
                // category is started through mainActivity, which onCreate sets. If no installed
                // app handles it, ActivityNotFoundException is caught and the same address opens
                // in a custom tab instead.
                if (CalendarUtils.isNetworkAvailable(this)) {
                    try {
                        val `in` = Intent()
                        `in`.action = Intent.ACTION_VIEW
                        `in`.addCategory(Intent.CATEGORY_BROWSABLE)
                        `in`.data =
                            Uri.parse("https://www.youtube.com/channel/YOUR_CHANNEL_ID/playlists")
                        mainActivity!!.startActivity(`in`)
                    } catch (e: ActivityNotFoundException) {
                        e.printStackTrace()
                        Log.e(
                            "almighty_push",
                            "custom tab error 2 : " + e.message
                        )
                        CalendarUtils.openCustomTab(
                            this,
                            "https://www.youtube.com/channel/YOUR_CHANNEL_ID/playlists"
                        )
                    }
                } else CalendarUtils.showCenteredToast(
                    this,
                    "ఇంటర్నెట్ కనెక్షన్ తనిఖీ చేయండి"
                )
            }


            "new_design_navagrahalu" -> showListDialog(
                "నవగ్రహాలు", arrayListOf(
                    HomepageChildModel("నవగ్రహాలు", "new_design_navagrahalu_1", 115),
                    HomepageChildModel(
                        "నక్షత్రాల - వృక్షాలు",
                        "new_design_naksatrala_vrksalu",
                        115
                    ),
                    HomepageChildModel(
                        "నక్షత్రాలు - ఆరోగ్య ఫలాలు",
                        "new_design_naksatralu_arogya_phalalu",
                        115
                    ),
                    HomepageChildModel(
                        "నక్షత్ర గాయత్రి",
                        "new_design_naksatra_gayatri",
                        115
                    )
                ),
            )


            "new_design_navagrahalu_1" -> {
                // This key is the first entry of the navagrahalu chooser above. There each
                // HomepageChildModel's second value is another key handled in this method, and 115
                // is passed unchanged as the third value.
                getPrefsHelper().putString(
                    this,
                    "fess_title", "నవగ్రహాలు"
                )
                val navagrahaIntent = Intent(
                    this,
                    Webview_Activity::class.java
                )
                navagrahaIntent.putExtra(
                    "title",
                    "నవగ్రహాలు"
                )
                navagrahaIntent.putExtra(
                    "type",
                    "other"
                )
                navagrahaIntent.putExtra(
                    "message",
                    "file:///android_asset/navagrakalu.html"
                )
                startActivity(navagrahaIntent)
            }


            "new_design_naksatrala_vrksalu" -> {
                getPrefsHelper().putString(
                    this,
                    "fess_title", "నక్షత్రాలు - వృక్షాలు"
                )
                val treesIntent = Intent(
                    this,
                    Webview_Activity::class.java
                )
                treesIntent.putExtra(
                    "title",
                    "నక్షత్రాలు - వృక్షాలు"
                )
                treesIntent.putExtra(
                    "type",
                    "other"
                )
                treesIntent.putExtra(
                    "message",
                    "file:///android_asset/birth_star_trees.html"
                )
                startActivity(treesIntent)
            }


            "new_design_naksatra_gayatri" -> {
                getPrefsHelper().putString(
                    this,
                    "fess_title", "నక్షత్ర గాయత్రి"
                )
                val gayatriIntent = Intent(
                    this,
                    Webview_Activity::class.java
                )
                gayatriIntent.putExtra(
                    "title",
                    "నక్షత్ర గాయత్రి"
                )
                gayatriIntent.putExtra(
                    "type",
                    "other"
                )
                gayatriIntent.putExtra(
                    "message",
                    "file:///android_asset/birth_star_gayatri.html"
                )
                startActivity(gayatriIntent)
            }


            "new_design_sani_graha_gocaramu" -> {
                // The three transit keys open Main_palan_telugu with adss_val reset. The order of
                // the two writes differs between them, but both land before startActivity.
                getPrefsHelper().putInt(
                    this,
                    "adss_val", 0
                )
                getPrefsHelper().putString(
                    this,
                    "fess_title", "శని గ్రహ గోచారము"
                )
                startActivity(Intent(this, Main_palan_telugu::class.java))
            }


            "new_design_guru_graha_gocaramu" -> {
                getPrefsHelper().putString(
                    this,
                    "fess_title", "గురు గ్రహ గోచారము"
                )
                getPrefsHelper().putInt(
                    this,
                    "adss_val", 0
                )
                startActivity(Intent(this, Main_palan_telugu::class.java))
            }


            "new_design_ragu_kethu_gocaramu" -> {
                getPrefsHelper().putString(
                    this,
                    "fess_title", "రాహు కేతు గోచారము"
                )
                getPrefsHelper().putInt(
                    this,
                    "adss_val", 0
                )
                startActivity(Intent(this, Main_palan_telugu::class.java))
            }


            "new_design_balli_satramu" -> {
                getPrefsHelper().putString(
                    this,
                    "fess_title", "బల్లి శాస్త్రము"
                )
                // Kp_lists serves three keys, told apart only by the fess_title written just
                // before.
                startActivity(Intent(this, Kp_lists::class.java))
            }


            "new_design_puttu_maccala" -> {
                getPrefsHelper().putString(
                    this,
                    "fess_title", "పుట్టు మచ్చల ఫలితములు"
                )
                startActivity(Intent(this, Kp_lists::class.java))
            }


            "new_design_tara_balamu" -> {
                getPrefsHelper().putString(
                    this,
                    "fess_title", "తారా బలము"
                )
                startActivity(Intent(this, Kp_lists::class.java))
            }


            "new_arokya_leaf" -> {
                getPrefsHelper().putString(
                    this,
                    "fess_title", "ఆకు కూరలు"
                )
                val`in` = Intent(
                    this,
                    Webview_Activity::class.java
                )
                `in`.putExtra(
                    "title",
                    "ఆకు కూరలు"
                )
                `in`.putExtra(
                    "type",
                    "other"
                )
                `in`.putExtra(
                    "message",
                    "file:///android_asset/leafy_vegetables.html"
                )
                startActivity(`in`)
            }


            "new_arokya_fruite" -> {
                getPrefsHelper().putString(
                    this,
                    "fess_title", "పండ్లు"
                )
                val `in` = Intent(
                    this,
                    Webview_Activity::class.java
                )
                `in`.putExtra(
                    "title",
                    "పండ్లు"
                )
                `in`.putExtra(
                    "type",
                    "other"
                )
                `in`.putExtra(
                    "message",
                    "file:///android_asset/Fruits_vitamins_proteins.html"
                )
                startActivity(`in`)
            }


            "new_arokya_vegtables" -> {
                getPrefsHelper().putString(
                    this,
                    "fess_title", "కూరగాయలు"
                )
                val `in` = Intent(
                    this,
                    Webview_Activity::class.java
                )
                `in`.putExtra(
                    "title",
                    "కూరగాయలు"
                )
                `in`.putExtra(
                    "type",
                    "other"
                )
                `in`.putExtra(
                    "message",
                    "file:///android_asset/vegtables_vitamins_proteins.html"
                )
                startActivity(`in`)
            }


            "new_arokya_pulses" -> {
                getPrefsHelper().putString(
                    this, "fess_title",
                    "పప్పు ధాన్యాలు"
                )
                val `in` = Intent(
                    this,
                    Webview_Activity::class.java
                )
                `in`.putExtra(
                    "title",
                    "పప్పు ధాన్యాలు"
                )
                `in`.putExtra(
                    "type",
                    "other"
                )
                `in`.putExtra(
                    "message",
                    "file:///android_asset/Pulses.html"
                )
                startActivity(`in`)
            }


            "new_design_saved_notification" -> startActivity(
                Intent(this, Noti_Mark::class.java)
            )

            "new_design_old_notification" -> if (CalendarUtils.isNetworkAvailable(this)) startActivity(
                Intent(this, old_noti::class.java)
            ) else CalendarUtils.showCenteredToast(
                this,
                "ఇంటర్నెట్ కనెక్షన్ తనిఖీ చేయండి"
            )


            "new_design_homepage_notification" -> startActivity(
                Intent(this, Noti_Fragment::class.java)
            )


            "new_design_homepage_reminder" -> startActivity(
                Intent(this, NotsList_Fragment::class.java)
            )


            "new_design_puranalu" -> if (CalendarUtils.isNetworkAvailable(this)) {
                // Needs a network. Without one a centred toast is shown and nothing starts, the
                // same pattern most online entries in this method follow.
                startActivity(Intent(this, Main_story_artical::class.java))
            } else {
                CalendarUtils.showCenteredToast(
                    this,
                    "ఇంటర్నెట్ కనెక్షన్ తనిఖీ చేయండి"
                )
            }


            "new_design_padyamulu_slokalu" -> if (CalendarUtils.isNetworkAvailable(this)) startActivity(
                Intent(this, Main_story::class.java)
            ) else CalendarUtils.showCenteredToast(
                this,
                "ఇంటర్నెట్ కనెక్షన్ తనిఖీ చేయండి "
            )


            "new_design_sakuna_sastram" -> {
                // These three omen pages pass an empty type instead of "other" and write no
                // fess_title, unlike most asset pages.
                val `intent` = Intent(
                    this,
                    Webview_Activity::class.java
                )
                `intent`.putExtra(
                    "title",
                    "శకున శాస్త్రం అంటే ఏమిటి"
                )
                `intent`.putExtra(
                    "type",
                    ""
                )
                `intent`.putExtra(
                    "message",
                    "file:///android_asset/sakunam_meaning.html"
                )
                startActivity(`intent`)
            }


            "new_design_kaki_sakunalu" -> {
                val `intentt` = Intent(
                    this,
                    Webview_Activity::class.java
                )
                `intentt`.putExtra(
                    "title",
                    "కాకి శకునాలు"
                )
                `intentt`.putExtra(
                    "type",
                    ""
                )
                `intentt`.putExtra(
                    "message",
                    "file:///android_asset/crow.html"
                )
                startActivity(`intentt`)
            }


            "new_design_pilli_sakunalu" -> {
                val `intent1` = Intent(
                    this,
                    Webview_Activity::class.java
                )
                `intent1`.putExtra(
                    "title",
                    "పిల్లి శకునాలు"
                )
                `intent1`.putExtra(
                    "type",
                    ""
                )
                `intent1`.putExtra(
                    "message",
                    "file:///android_asset/cat.html"
                )
                startActivity(`intent1`)
            }


            "new_design_sisu_janana_padadosalu" -> {
                getPrefsHelper().putString(
                    this,
                    "fess_title", "శిశు జనన పాదదోషాలు"
                )
                val `intento` = Intent(
                    this,
                    Webview_Activity::class.java
                )
                `intento`.putExtra(
                    "title",
                    "శిశు జనన పాదదోషాలు"
                )
                `intento`.putExtra(
                    "type",
                    "other"
                )
                `intento`.putExtra(
                    "message",
                    "file:///android_asset/sisu_janana.html"
                )
                startActivity(`intento`)
            }


            "new_design_vaisnava_tiru_naksatramulu" -> {
                getPrefsHelper().putString(
                    this,
                    "fess_title", "వైష్ణవ తిరు నక్షత్రములు"
                )
                val vaisnavaIntent = Intent(
                    this,
                    Webview_Activity::class.java
                )
                vaisnavaIntent.putExtra(
                    "title",
                    "వైష్ణవ తిరు నక్షత్రములు"
                )
                vaisnavaIntent.putExtra(
                    "type",
                    "other"
                )
                vaisnavaIntent.putExtra(
                    "message",
                    "file:///android_asset/nakstramulu_2024.html"
                )
                startActivity(vaisnavaIntent)
            }


            "new_design_puskarala" -> {
                getPrefsHelper().putString(
                    this,
                    "fess_title", "పుష్కరాలు"
                )
                val puskaralaIntent = Intent(
                    this,
                    Webview_Activity::class.java
                )
                puskaralaIntent.putExtra(
                    "title",
                    "పుష్కరాలు"
                )
                puskaralaIntent.putExtra(
                    "type",
                    "other"
                )
                puskaralaIntent.putExtra(
                    "message",
                    "file:///android_asset/pushkaralu.html"
                )
                startActivity(puskaralaIntent)
            }


            "new_design_computershortcut" -> {
                getPrefsHelper().putString(
                    this,
                    "fess_title", "కంప్యూటర్ షార్ట్కట్"
                )
                // Computer shortcuts use Webview_Activity_smart instead of Webview_Activity, with
                // the same three extras.
                val shortcutIntent = Intent(
                    this,
                    Webview_Activity_smart::class.java
                )
                shortcutIntent.putExtra(
                    "title",
                    "కంప్యూటర్ షార్ట్కట్"
                )
                shortcutIntent.putExtra(
                    "type",
                    "other"
                )
                shortcutIntent.putExtra(
                    "message",
                    "file:///android_asset/computer_shortcuts.html"
                )
                startActivity(shortcutIntent)
            }


            "new_design_astottaramulu" -> if (CalendarUtils.isNetworkAvailable(this)) {
                // Virathalu_Activity is reached from several keys. This one sets its own
                // fess_title with no extras, and only after the network check passes.
                getPrefsHelper().putString(
                    this,
                    "fess_title", "అష్టోత్తరములు"
                )
                startActivity(Intent(this, Virathalu_Activity::class.java))
            } else CalendarUtils.showCenteredToast(
                this,
                "ఇంటర్నెట్ కనెక్షన్ తనిఖీ చేయండి"
            )


            "new_design_tools_tracker" -> showTrackerDialog("Tracker")
            "pnr_tracker" -> {
                if (!CalendarUtils.isNetworkAvailable(this)) CalendarUtils.showCenteredToast(
                    this,
                    "ఇంటర్నెట్ కనెక్షన్ తనిఖీ చేయండి "
                )
                val pnr =
                    "http://www.indianrail.gov.in/enquiry/PNR/PnrEnquiry.html?locale=en"
                CalendarUtils.openCustomTab(this, pnr)
            }

            "courier_tracker" -> {
                if (!CalendarUtils.isNetworkAvailable(this)) CalendarUtils.showCenteredToast(
                    this,
                    "ఇంటర్నెట్ కనెక్షన్ తనిఖీ చేయండి "
                )
                val courier = "https://www.professionalcourier.in/"
                CalendarUtils.openCustomTab(this, courier)
            }

            "postal_tracker" -> {
                if (!CalendarUtils.isNetworkAvailable(this)) CalendarUtils.showCenteredToast(
                    this,
                    "ఇంటర్నెట్ కనెక్షన్ తనిఖీ చేయండి "
                )
                val postal = "https://www.indiapost.gov.in/_layouts/15/dop.portal.tracking/trackconsignment.aspx"
                CalendarUtils.openCustomTab(this, postal)
            }


            "simple_calculator" -> startActivity(
                Intent(this, CalculatorMainActivity::class.java)
            )

            "landmeasurement" -> startActivity(
                Intent(this, LandMeasurement::class.java)
            )

            "rdcalc" -> startActivity(
                Intent(this, RDCalculator::class.java)
            )

            "new_other_gems" -> showListDialog(
                "నవరత్నాలు వివరాలు", arrayListOf(
                    HomepageChildModel("చంద్రకాంత మణి", "new_other_chandra_kanthamani", 115),
                    HomepageChildModel("గోమేదికం", "new_other_gomedhikam", 115),
                    HomepageChildModel("మాణిక్యం(కెంపు)", "new_other_kempu", 115),
                    HomepageChildModel("మరకతం(పచ్చ)", "new_other_marakatham", 115),
                    HomepageChildModel("ముత్యం", "new_other_muthyam", 115),
                    HomepageChildModel("నీలము స్టోన్", "new_other_nilam_stone", 115),
                    HomepageChildModel("పగడం", "new_other_pagadam", 115),
                    HomepageChildModel("కనక పుష్యరాగం", "new_other_pushyaragam", 115),
                    HomepageChildModel("సులేమని రత్న", "new_other_sulemane_stone", 115),
                    HomepageChildModel("టైగర్ ఐ రత్న", "new_other_taigar_stone", 115),
                    HomepageChildModel("వైడూర్య రత్న", "new_other_vaiduryam", 115),
                    HomepageChildModel("వజ్రం", "new_other_vajram", 115)
                )
            )

            "new_other_chandra_kanthamani" -> {
                // Each of the twelve gem entries listed above opens an asset page here. In the
                // first two, the fess_title write comes after the extras are set, which changes
                // nothing because it still precedes startActivity.
                val `intents` = Intent(
                    this,
                    Webview_Activity::class.java
                )
                `intents`.putExtra(
                    "title",
                    "చంద్రకాంత మణి"
                )
                `intents`.putExtra(
                    "type",
                    "other"
                )
                getPrefsHelper().putString(
                    this,
                    "fess_title",
                    "చంద్రకాంత మణి"
                )
                `intents`.putExtra(
                    "message",
                    "file:///android_asset/chandra_kanthamani.html"
                )
                startActivity(`intents`)
            }

            "new_other_gomedhikam" -> {
                val `intent4` = Intent(
                    this,
                    Webview_Activity::class.java
                )
                `intent4`.putExtra(
                    "title",
                    "గోమేదికం"
                )
                `intent4`.putExtra(
                    "type",
                    "other"
                )
                getPrefsHelper().putString(
                    this, "fess_title",
                    "గోమేదికం"
                )
                `intent4`.putExtra(
                    "message",
                    "file:///android_asset/gomedhikam.html"
                )
                startActivity(`intent4`)
            }

            "new_other_kempu" -> {
                getPrefsHelper().putString(
                    this,
                    "fess_title", "మాణిక్యం(కెంపు)"
                )
                val `intent5` = Intent(
                    this,
                    Webview_Activity::class.java
                )
                `intent5`.putExtra(
                    "title",
                    "మాణిక్యం(కెంపు)"
                )
                `intent5`.putExtra(
                    "type",
                    "other"
                )
                `intent5`.putExtra(
                    "message",
                    "file:///android_asset/kempu.html"
                )
                startActivity(`intent5`)
            }

            "new_other_marakatham" -> {
                getPrefsHelper().putString(
                    this, "fess_title",
                    "మరకతం(పచ్చ)"
                )
                val `intent6` = Intent(
                    this,
                    Webview_Activity::class.java
                )
                `intent6`.putExtra(
                    "title",
                    "మరకతం(పచ్చ)"
                )
                `intent6`.putExtra(
                    "type",
                    "other"
                )
                `intent6`.putExtra(
                    "message",
                    "file:///android_asset/marakatham.html"
                )
                startActivity(`intent6`)
            }

            "new_other_muthyam" -> {
                getPrefsHelper().putString(
                    this, "fess_title",
                    "ముత్యం"
                )
                val `intent7` = Intent(
                    this,
                    Webview_Activity::class.java
                )
                `intent7`.putExtra(
                    "title",
                    "ముత్యం"
                )
                `intent7`.putExtra(
                    "type",
                    "other"
                )
                `intent7`.putExtra(
                    "message",
                    "file:///android_asset/muthyam.html"
                )
                startActivity(`intent7`)
            }

            "new_other_nilam_stone" -> {
                getPrefsHelper().putString(
                    this,
                    "fess_title", "నీలము స్టోన్"
                )
                val `intent8` = Intent(
                    this,
                    Webview_Activity::class.java
                )
                `intent8`.putExtra(
                    "title",
                    "నీలము స్టోన్"
                )
                `intent8`.putExtra(
                    "type",
                    "other"
                )
                `intent8`.putExtra(
                    "message",
                    "file:///android_asset/nilam_stone.html"
                )
                startActivity(`intent8`)
            }

            "new_other_pagadam" -> {
                getPrefsHelper().putString(
                    this,
                    "fess_title", "పగడం"
                )
                val `intent9` = Intent(
                    this,
                    Webview_Activity::class.java
                )
                `intent9`.putExtra(
                    "title",
                    "పగడం"
                )
                `intent9`.putExtra(
                    "type",
                    "other"
                )
                `intent9`.putExtra(
                    "message",
                    "file:///android_asset/pagadam.html"
                )
                startActivity(`intent9`)
            }

            "new_other_pushyaragam" -> {
                getPrefsHelper().putString(
                    this, "fess_title",
                    "కనక పుష్యరాగం"
                )
                val `intent10` = Intent(
                    this,
                    Webview_Activity::class.java
                )
                `intent10`.putExtra(
                    "title",
                    "కనక పుష్యరాగం"
                )
                `intent10`.putExtra(
                    "type",
                    "other"
                )
                `intent10`.putExtra(
                    "message",
                    "file:///android_asset/pushyaragam.html"
                )
                startActivity(`intent10`)
            }

            "new_other_sign" -> {
                getPrefsHelper().putString(
                    this, "fess_title",
                    "ఫలితాలతో సంతకం"
                )
                val `intent11` = Intent(
                    this,
                    Webview_Activity::class.java
                )
                `intent11`.putExtra(
                    "title",
                    "ఫలితాలతో సంతకం"
                )
                `intent11`.putExtra(
                    "type",
                    "other"
                )
                `intent11`.putExtra(
                    "message",
                    "file:///android_asset/Signature_goodresults.html"
                )
                startActivity(`intent11`)
            }

            "new_other_sulemane_stone" -> {
                getPrefsHelper().putString(
                    this,
                    "fess_title", "సులేమని రత్న"
                )
                val `intent12` = Intent(
                    this,
                    Webview_Activity::class.java
                )
                `intent12`.putExtra(
                    "title",
                    "సులేమని రత్న"
                )
                `intent12`.putExtra(
                    "type",
                    "other"
                )
                `intent12`.putExtra(
                    "message",
                    "file:///android_asset/Sulemane_stone.html"
                )
                startActivity(`intent12`)
            }

            "new_other_taigar_stone" -> {
                getPrefsHelper().putString(
                    this,
                    "fess_title", "టైగర్ ఐ రత్న"
                )
                val `intent13` = Intent(
                    this,
                    Webview_Activity::class.java
                )
                `intent13`.putExtra(
                    "title",
                    "టైగర్ ఐ రత్న"
                )
                `intent13`.putExtra(
                    "type",
                    "other"
                )
                `intent13`.putExtra(
                    "message",
                    "file:///android_asset/Taigar_stone.html"
                )
                startActivity(`intent13`)
            }

            "new_other_vaiduryam" -> {
                getPrefsHelper().putString(
                    this,
                    "fess_title", "వైడూర్య రత్న"
                )
                val `intent14` = Intent(
                    this,
                    Webview_Activity::class.java
                )
                `intent14`.putExtra(
                    "title",
                    "వైడూర్య రత్న"
                )
                `intent14`.putExtra(
                    "type",
                    "other"
                )
                `intent14`.putExtra(
                    "message",
                    "file:///android_asset/vaiduryam.html"
                )
                startActivity(`intent14`)
            }

            "new_other_vajram" -> {
                getPrefsHelper().putString(
                    this,
                    "fess_title", "వజ్రం"
                )
                val `intent15` = Intent(
                    this,
                    Webview_Activity::class.java
                )
                `intent15`.putExtra(
                    "title",
                    "వజ్రం"
                )
                `intent15`.putExtra(
                    "type",
                    "other"
                )
                `intent15`.putExtra(
                    "message",
                    "file:///android_asset/Vajram.html"
                )
                startActivity(`intent15`)
            }

            "new_other_vivaha" -> {
                getPrefsHelper().putString(
                    this,
                    "fess_title", "వివాహ జీవితం"
                )
                val `intent16` = Intent(
                    this,
                    Webview_Activity::class.java
                )
                `intent16`.putExtra(
                    "title",
                    "వివాహ జీవితం"
                )
                `intent16`.putExtra(
                    "type",
                    "other"
                )
                `intent16`.putExtra(
                    "message",
                    "file:///android_asset/vivaha_jivitham.html"
                )
                startActivity(`intent16`)
            }

            "new_other_tharpanam" -> {
                getPrefsHelper().putString(
                    this,
                    "fess_title", "తర్పణం"
                )
                val `intent17` = Intent(
                    this,
                    Webview_Activity::class.java
                )
                `intent17`.putExtra(
                    "title",
                    "తర్పణం"
                )
                `intent17`.putExtra(
                    "type",
                    "other"
                )
                `intent17`.putExtra(
                    "message",
                    "file:///android_asset/tharpanam.html"
                )
                startActivity(`intent17`)
            }

            "new_design_navaratnamulu" -> {
                // Goes to Webview_Activity1 with empty title and message extras and no type extra.
                // Only fess_title carries the heading.
                getPrefsHelper().putString(
                    this,
                    "fess_title", "నవరత్నములు"
                )
                val `intent18` = Intent(
                    this,
                    Webview_Activity1::class.java
                )
                `intent18`.putExtra(
                    "title",
                    ""
                )
                `intent18`.putExtra(
                    "message",
                    ""
                )
                startActivity(`intent18`)
            }

            "new_yugalu" -> {
                getPrefsHelper().putString(
                    this,
                    "fess_title", "యుగాలు"
                )
                val `intent19` = Intent(
                    this,
                    Webview_Activity::class.java
                )
                `intent19`.putExtra(
                    "title",
                    "యుగాలు"
                )
                `intent19`.putExtra(
                    "type",
                    "other"
                )
                `intent19`.putExtra(
                    "message",
                    "file:///android_asset/yugalu.html"
                )
                startActivity(`intent19`)
            }

            "new_atmigam_narasimhar" -> {
                // The temple keys all write fess_title "temple" and pass an English name and a
                // Telugu name_tel to Virathalu_Activity. The same activity also serves keys that
                // set other fess_title values without these extras.
                getPrefsHelper().putString(
                    this,
                    "fess_title", "temple"
                )
                val `intent20` = Intent(
                    this,
                    Virathalu_Activity::class.java
                )
                `intent20`.putExtra(
                    "name",
                    "NARASIMHA"
                )
                `intent20`.putExtra(
                    "name_tel",
                    "నరసింహ"
                )
                startActivity(`intent20`)
            }

            "new_atmigam_direction" -> {
                getPrefsHelper().putString(
                    this,
                    "fess_title", "అష్ట దిక్కుల"
                )
                val `intent21` = Intent(
                    this,
                    Webview_Activity::class.java
                )
                `intent21`.putExtra(
                    "title",
                    "అష్ట దిక్కుల"
                )
                `intent21`.putExtra(
                    "type",
                    "other"
                )
                `intent21`.putExtra(
                    "message",
                    "file:///android_asset/Eight_direction.html"
                )
                startActivity(`intent21`)
            }

            "new_atmigam_ashta" -> {
                getPrefsHelper().putString(
                    this,
                    "fess_title", "అష్ట దిక్పాలకులు"
                )
                val `intent22` = Intent(
                    this,
                    Webview_Activity::class.java
                )
                `intent22`.putExtra(
                    "title",
                    "అష్ట దిక్పాలకులు"
                )
                `intent22`.putExtra(
                    "type",
                    "other"
                )
                `intent22`.putExtra(
                    "message",
                    "file:///android_asset/ashta_dikpalakulu.html"
                )
                startActivity(`intent22`)
            }

            "new_atmigam_vinayaga" -> {
                getPrefsHelper().putString(
                    this,
                    "fess_title", "temple"
                )
                val `intent23` = Intent(
                    this,
                    Virathalu_Activity::class.java
                )
                `intent23`.putExtra(
                    "name",
                    "VINAYAKA"
                )
                `intent23`.putExtra(
                    "name_tel",
                    "వినాయకుడు"
                )
                startActivity(`intent23`)
            }

            "new_atmigam_hanuma" -> {
                getPrefsHelper().putString(
                    this,
                    "fess_title", "temple"
                )
                val `intent24` = Intent(
                    this,
                    Virathalu_Activity::class.java
                )
                `intent24`.putExtra(
                    "name",
                    "Hanuman"
                )
                `intent24`.putExtra(
                    "name_tel",
                    "హనుమంతుడు"
                )
                startActivity(`intent24`)
            }

            "new_atmigam_maharisi" -> {
                getPrefsHelper().putString(
                    this,
                    "fess_title", "హిందూ ఋషులు"
                )
                val `intent25` = Intent(
                    this,
                    Webview_Activity::class.java
                )
                `intent25`.putExtra(
                    "title",
                    "హిందూ ఋషులు"
                )
                `intent25`.putExtra(
                    "type",
                    "other"
                )
                `intent25`.putExtra(
                    "message",
                    "file:///android_asset/Hindhu_maharshi.html"
                )
                startActivity(`intent25`)
            }

            "new_atmigam_ammavari" -> {
                getPrefsHelper().putString(
                    this,
                    "fess_title", "temple"
                )
                val `intent26` = Intent(
                    this,
                    Virathalu_Activity::class.java
                )
                `intent26`.putExtra(
                    "name",
                    "Ammavaru"
                )
                `intent26`.putExtra(
                    "name_tel",
                    "అమ్మవారు"
                )
                startActivity(`intent26`)
            }

            "new_atmigam_shiva" -> {
                getPrefsHelper().putString(
                    this,
                    "fess_title", "temple"
                )
                val `intent27` = Intent(
                    this,
                    Virathalu_Activity::class.java
                )
                `intent27`.putExtra(
                    "name",
                    "SHIVA"
                )
                `intent27`.putExtra(
                    "name_tel",
                    "శివ దేవుడు"
                )
                startActivity(`intent27`)
            }

            "new_atmigam_vishnu" -> {
                getPrefsHelper().putString(
                    this,
                    "fess_title", "temple"
                )
                val `intent28` = Intent(
                    this,
                    Virathalu_Activity::class.java
                )
                `intent28`.putExtra(
                    "name",
                    "VISHNU"
                )
                `intent28`.putExtra(
                    "name_tel",
                    "విష్ణు దేవుడు"
                )
                startActivity(`intent28`)
            }

            "new_atmigam_krishna" -> {
                getPrefsHelper().putString(
                    this,
                    "fess_title", "temple"
                )
                val `intent29` = Intent(
                    this,
                    Virathalu_Activity::class.java
                )
                `intent29`.putExtra(
                    "name",
                    "KRISHNA"
                )
                `intent29`.putExtra(
                    "name_tel",
                    "కృష్ణుడు"
                )
                startActivity(`intent29`)
            }

            "new_atmigam_murugan" -> {
                getPrefsHelper().putString(
                    this,
                    "fess_title", "temple"
                )
                val `intent30` = Intent(
                    this,
                    Virathalu_Activity::class.java
                )
                `intent30`.putExtra(
                    "name",
                    "SUBRAMANYA"
                )
                `intent30`.putExtra(
                    "name_tel",
                    "సుబ్రమణ్య"
                )
                startActivity(`intent30`)
            }

            "new_atmigam_temple" -> {
                getPrefsHelper().putString(
                    this,
                    "fess_title", "temple"
                )
                val `intent31` = Intent(
                    this,
                    Virathalu_Activity::class.java
                )
                `intent31`.putExtra(
                    "name",
                    "DIFFERENT_TEMPLES"
                )
                `intent31`.putExtra(
                    "name_tel",
                    "విభిన్నమైన దేవాలయాలు"
                )
                startActivity(`intent31`)
            }

            "new_atmigam_saibaba" -> {
                getPrefsHelper().putString(
                    this,
                    "fess_title", "temple"
                )
                val saibabaIntent = Intent(
                    this,
                    Virathalu_Activity::class.java
                )
                saibabaIntent.putExtra(
                    "name",
                    "saibaba"
                )
                saibabaIntent.putExtra(
                    "name_tel",
                    "సాయిబాబా"
                )
                startActivity(saibabaIntent)
            }

            "new_atmigam_prasatham" -> {
                getPrefsHelper().putString(
                    this,
                    "fess_title", "నివేదన పేర్లు"
                )
                val `intent32` = Intent(
                    this,
                    Webview_Activity::class.java
                )
                `intent32`.putExtra(
                    "title",
                    "నివేదన పేర్లు"
                )
                `intent32`.putExtra(
                    "type",
                    "other"
                )
                `intent32`.putExtra(
                    "message",
                    "file:///android_asset/nivedana_perlu.html"
                )
                startActivity(`intent32`)
            }

            "new_atmigam_poojaflower" -> {
                getPrefsHelper().putString(
                    this,
                    "fess_title", "దేవతా పుష్పాలు"
                )
                val `intent33` = Intent(
                    this,
                    Webview_Activity::class.java
                )
                `intent33`.putExtra(
                    "title",
                    "దేవతా పుష్పాలు"
                )
                `intent33`.putExtra(
                    "type",
                    "other"
                )
                `intent33`.putExtra(
                    "message",
                    "file:///android_asset/Usgesin_flowersfor_god.html"
                )
                startActivity(`intent33`)
            }

            "new_atmigam_sasthanga" -> {
                getPrefsHelper().putString(
                    this,
                    "fess_title", "అష్టాంగ నమస్కారం"
                )
                val `intent34` = Intent(
                    this,
                    Webview_Activity::class.java
                )
                `intent34`.putExtra(
                    "title",
                    "అష్టాంగ నమస్కారం"
                )
                `intent34`.putExtra(
                    "type",
                    "other"
                )
                `intent34`.putExtra(
                    "message",
                    "file:///android_asset/sashtanga_namaskaram.html"
                )
                startActivity(`intent34`)
            }

            "new_atmigam_thiruppavai" -> {
                getPrefsHelper().putString(
                    this,
                    "fess_title", "తిరుప్పావై"
                )
                val `intent35` = Intent(
                    this,
                    Webview_Activity::class.java
                )
                `intent35`.putExtra(
                    "title",
                    "తిరుప్పావై"
                )
                `intent35`.putExtra(
                    "type",
                    "other"
                )
                `intent35`.putExtra(
                    "message",
                    "file:///android_asset/thuruppai.html"
                )
                startActivity(`intent35`)
            }

            "new_atmegam_star" -> {
                getPrefsHelper().putString(
                    this,
                    "fess_title", "27 నక్షత్రాలకు"
                )
                val `intent36` = Intent(
                    this,
                    Webview_Activity::class.java
                )
                `intent36`.putExtra(
                    "title",
                    "27 నక్షత్రాలకు"
                )
                `intent36`.putExtra(
                    "type",
                    "other"
                )
                `intent36`.putExtra(
                    "message",
                    "file:///android_asset/nakshatralu.html"
                )
                startActivity(`intent36`)
            }

            "tc_tools_image_price_to_weight" -> startActivity(
                Intent(this, PriceToWeight::class.java)
            )
            "tc_tools_image_weight_to_price" -> startActivity(
                Intent(this, WeightToPrice::class.java)
            )
            "price_to_kg" -> showTrackerDialog("Price For Kg")

            "new_design_rudraksa_phalitalu" -> showListDialog(
                "రుద్రాక్ష ఫలితాలు", arrayListOf(
                    HomepageChildModel(
                        "రుద్రాక్ష ధారణ",
                        "new_design_rudraksa_dharana",
                        115
                    ),
                    HomepageChildModel(
                        "నక్షత్రాలు - వృక్షాలు",
                        "new_design_rudraksa_daivata_svarupamu",
                        115
                    ),
                    HomepageChildModel(
                        "జన్మ నక్షత్రం రుద్రాక్షలు",
                        "new_design_janma_naksatram_rudraksalu",
                        115
                    ),
                    HomepageChildModel(
                        "జన్మ తేదీలు రుద్రాక్షలు",
                        "new_design_janma_tedilu_rudraksalu",
                        115
                    )
                )
            )
            "new_design_rudraksa_dharana" -> {
                // The four rudraksha pages follow the asset pattern. Their keys are the second
                // values in the chooser opened by new_design_rudraksa_phalitalu.
                getPrefsHelper().putString(
                    this,
                    "fess_title", "రుద్రాక్ష ధారణ"
                )
                val intent = Intent(
                    this,
                    Webview_Activity::class.java
                )
                intent.putExtra(
                    "title",
                    "రుద్రాక్ష ధారణ"
                )
                intent.putExtra(
                    "type",
                    "other"
                )
                intent.putExtra(
                    "message",
                    "file:///android_asset/rudraksha.html"
                )
                startActivity(intent)
            }
            "new_design_rudraksa_daivata_svarupamu" -> {
                getPrefsHelper().putString(
                    this,
                    "fess_title", "రుద్రాక్ష - దైవతా స్వరూపము"
                )
                val `intentrudra1to21` = Intent(
                    this,
                    Webview_Activity::class.java
                )
                `intentrudra1to21`.putExtra(
                    "title",
                    "రుద్రాక్ష - దైవతా స్వరూపము"
                )
                `intentrudra1to21`.putExtra(
                    "type",
                    "other"
                )
                `intentrudra1to21`.putExtra(
                    "message",
                    "file:///android_asset/devatha_swarupam_phalam.html"
                )
                startActivity(`intentrudra1to21`)
            }
            "new_design_janma_naksatram_rudraksalu" -> {
                getPrefsHelper().putString(
                    this,
                    "fess_title", "జన్మ నక్షత్రం రుద్రాక్షలు"
                )
                val `intentrudra1to22` = Intent(
                    this,
                    Webview_Activity::class.java
                )
                `intentrudra1to22`.putExtra(
                    "title",
                    "జన్మ నక్షత్రం రుద్రాక్షలు"
                )
                `intentrudra1to22`.putExtra(
                    "type",
                    "other"
                )
                `intentrudra1to22`.putExtra(
                    "message",
                    "file:///android_asset/nakshatras_grahas.html"
                )
                startActivity(`intentrudra1to22`)
            }
            "new_design_janma_tedilu_rudraksalu" -> {
                getPrefsHelper().putString(
                    this,
                    "fess_title", "జన్మ తేదీలు రుద్రాక్షలు"
                )
                val `intentrudra1to23` = Intent(
                    this,
                    Webview_Activity::class.java
                )
                `intentrudra1to23`.putExtra(
                    "title",
                    "జన్మ తేదీలు రుద్రాక్షలు"
                )
                `intentrudra1to23`.putExtra(
                    "type",
                    "other"
                )
                `intentrudra1to23`.putExtra(
                    "message",
                    "file:///android_asset/janma_date_rudraksha.html"
                )
                startActivity(`intentrudra1to23`)
            }

            // audio video click
            "new_design_audios" -> {
                // The audio and video screens are separate classes. They get their toolbar text
                // through the "title" extra rather than through fess_title.
                val toolbarAudio = "Audio"
                val intent = Intent(this, Main_AV::class.java).putExtra("title", toolbarAudio)
                startActivity(intent)
            }
            "new_design_videos" -> {
                val toolbarVideo = "Video"
                val intent = Intent(this, MainVideo::class.java).putExtra("title", toolbarVideo)
                startActivity(intent)
            }

            "new_design_settings_feedback", "new_design_homepage_feedback" -> showFeedbackDialog("")
            "new_design_book_store" -> if (CalendarUtils.isNetworkAvailable(this)) {
                // The book store opens only when a network is present, through openBookStore's
                // progress dialog and background fetch.
                openBookStore()
            } else CalendarUtils.showCenteredToast(
                this,
                "ఇంటర్నెట్ కనెక్షన్ తనిఖీ చేయండి"
            )

            "new_design_settings_rate_us", "new_design_homepage_rate_us" -> showRateDialog()
            "new_design_pdf_store" -> if (CalendarUtils.isNetworkAvailable(this)) {
                // Before the store opens, AppUtils receives the stored color_codee colour, the
                // "te" language, a state reset and the name of the screen to return to, and the
                // launch is marked. The return target is this class's fully qualified name as
                // plain text, so moving or renaming the class means changing it here too.
                AppUtils.applyColor(
                    this,
                    getPrefsHelper().getString(this, "color_codee")
                )
                AppUtils.setLanguage(this, "te")
                AppUtils.resetState(this)
                AppUtils.setReturnActivity(
                    this,
                    "brinoria.telugu.calendar.activity.Main_open_new"
                )
                AppUtils.markLaunched(this)
                startActivity(Intent(this, MainProductView::class.java))
            } else CalendarUtils.showCenteredToast(
                this,
                "ఇంటర్నెట్ కనెక్షన్ తనిఖీ చేయండి"
            )

            "new_design_jobs_logo" -> if (CalendarUtils.isNetworkAvailable(this)) {
                getPrefsHelper().putString(
                    this, "fess_title",
                    "ఉద్యోగాలు"
                )
                // The jobs screen receives mode "0" and its toolbar title in one Bundle attached
                // with putExtras, alongside the fess_title written above.
                val jobsIntent = Intent(this, Job_lib_JobsMainActivity::class.java)
                val extras = Bundle()
                extras.putString(
                    "mode",
                    "0"
                )
                extras.putString(
                    "toolbar_title_txt",
                    "ఉద్యోగాలు"
                )
                jobsIntent.putExtras(extras)
                startActivity(jobsIntent)
            } else CalendarUtils.showCenteredToast(this, "ఇంటర్నెట్ కనెక్షన్\u200cని తనిఖీ చేయండి")


            "new_design_matrimony_telugu" -> if (CalendarUtils.isNetworkAvailable(this)) {
                // With no stored mat_lang, the language dialog comes first and its OK handler
                // continues from there. Once a language is saved, later taps go straight to
                // openMatrimony with all routing values empty.
                if (getMatPreference().getString(this, "mat_lang") == "") {
                    showLanguageDialog()
                } else {
                    openMatrimony("", "", "", "")
                }
            } else {
                CalendarUtils.showCenteredToast(
                    this,
                    "ఇంటర్నెట్ కనెక్షన్\u200cని తనిఖీ చేయండి"
                )
            }


            "new_design_vivaha_matching" -> {
                getPrefsHelper().putString(
                    this,
                    "fess_title", "వివాహ మ్యాచింగ్"
                )
                val removeAds = getPrefsHelper().getBoolean(this, "add_remove")
                // The matching library reads the ad-free flag from its own preference file
                val editor: SharedPreferences.Editor = getSharedPreferences("viva", Context.MODE_PRIVATE).edit()
                editor.putBoolean("add_remove", removeAds)
                // commit() writes synchronously and returns only once the write is done, unlike
                // apply(). So the "viva" file already holds add_remove when HomepageActivity
                // starts.
                editor.commit()
                startActivity(Intent(this, HomepageActivity::class.java))
            }


            "new_design_tools_calendar_date_calculator" -> {
                getPrefsHelper().putString(
                    this,
                    "fess_title", "Calendar Date(+/-)"
                )
                startActivity(Intent(this, Dateplus_MainActivity::class.java))
            }


            "new_design_mukhyamayina_tidhulu" -> {
                getPrefsHelper().putString(
                    this,
                    "fess_title", "ముఖ్యమయిన తిధులు"
                )
                startActivity(Intent(this, Main_search::class.java))
            }


            "new_design_homam" -> if (CalendarUtils.isNetworkAvailable(this)) {
                // The homam library's own preference class receives language "2" and design_type 1
                // before its splash screen starts.
                val preference = Homam_SharedPreference()
                preference.putString(
                    this,
                    "language",
                    "2"
                )
                preference.putInt(
                    this,
                    "design_type",
                    1
                )
                startActivity(Intent(this, Homam_Splashscreen::class.java))
            } else CalendarUtils.showCenteredToast(
                this,
                "ఇంటర్నెట్ కనెక్షన్ తనిఖీ చేయండి"
            )


            "new_design_diya_store" -> if (CalendarUtils.isNetworkAvailable(this)) {
                // The lamp store first inserts its values through UseMe, then starts its splash
                // screen with activity_from "home".
                UseMe.insertValues(this)
                val `in2` = Intent(
                    this,
                    DiyaActivitySplashScreen::class.java
                )
                `in2`.putExtra(
                    "activity_from",
                    "home"
                )
                startActivity(`in2`)
            } else {
                CalendarUtils.showCenteredToast(
                    this,
                    "ఇంటర్నెట్ కనెక్షన్ తనిఖీ చేయండి"
                )
            }


            "new_design_janma_patrika" -> if (CalendarUtils.isNetworkAvailable(this)) {
                startActivity(
                    Intent(
                        this,
                        brinoria.telugu.calendar.modules.online_horoscope.activity.HomepageActivity::class.java
                    )
                )
            } else {
                CalendarUtils.showCenteredToast(
                    this,
                    "ఇంటర్నెట్ కనెక్షన్ తనిఖీ చేయండి"
                )
            }


            "new_design_mugurthaalu" -> if (CalendarUtils.isNetworkAvailable(this)) {
                startActivity(Intent(this, MugurthaPalan::class.java))
            } else {
                CalendarUtils.showCenteredToast(
                    this,
                    "ఇంటర్నెట్ కనెక్షన్ తనిఖీ చేయండి "
                )
            }


            "new_design_homepage_app_share", "new_design_settings_app_share" -> {
                // Both share keys send the same promotional text through shareText's chooser.
                shareText("రోజువారీ తిధి, వార, నక్షత్ర పంచాంగం, రాశి ఫలాలు, పండుగ రోజులు, సెలవులు, శుభ ముహుర్తాలు,పురాణ ఇతిహాసాల కీలకమైన తేదీలు,నోటిఫికేషన్లు మరియు మరెన్నో ఈ ఉచిత సుమ తెలుగు క్యాలెండర్ డౌన్లోడ్ చేసుకోవడానికి క్రింది లింకును క్లిక్ చేయండి!\n\nhttps://goo.gl/SHORT_LINK_ID")
            }


            "new_design_settings_remove_ads" -> if (!getPrefsHelper().getBoolean(this, "add_remove")) {
                // The purchase dialog shows while add_remove is false; once it is true, the
                // subscriber dialog shows instead.
                showPurchaseDialog()
            } else showSubscriberDialog()


            "new_design_settings_backup" -> {
                // From API 23 to 28 the storage permission is checked at runtime first, with
                // request code 132 matched in onRequestPermissionsResult. Outside that range the
                // save dialog opens directly, on both sides of the enabled test.
                val sdkInt = Build.VERSION.SDK_INT
                if (sdkInt >= 23 && sdkInt < 29) {
                    requestStoragePermission(132, "backup")
                } else if (enabled) {
                    showSavedDbDialog()
                } else {
                    showSavedDbDialog()
                }
            }


            "new_design_settings_restore" -> {
                // Same split as backup, with request code 133 leading to showRestoreDialog once
                // granted.
                val sdk = Build.VERSION.SDK_INT
                if (sdk >= 23 && sdk < 29) {
                    requestStoragePermission(133, "restore")
                } else if (enabled) {
                    showRestoreDialog()
                } else {
                    showRestoreDialog()
                }
            }


            "new_design_settings_note" -> openNotes()

            "new_design_settings_change_theme" -> startActivity(
                Intent(this, ThemeChangeActivity::class.java)
            )


            "new_design_settings_change_homepage" -> {
                // After a flagged database, reset the favourites category row once
                if (getPrefsHelper().getInt(this, "db_corrept_" + CalendarUtils.getVersionCode(this)) == 1) {
                    // Counts shown saved buttons outside category 3 to set show_more on the
                    // category with cat_id 0. More than 4 rows gives '1' and 4 or fewer give '0',
                    // so 6 rows turn it on and 3 turn it off. item_count becomes '4' and is_show
                    // '0' in every case. Resetting the flag to 0 afterwards makes this run once
                    // per flagged version code.
                    val cursor: Cursor = sqliteDatabase
                        .rawQuery("select * from home_button_saved where is_shown='1' and not cat_id=3", null)
                    val dbHelper = CalendarDbHelper(this)
                    if (cursor.count > 4) {
                        dbHelper.executeSql("UPDATE homepage_category_master SET is_show = '0',item_count='4',show_more='1' WHERE cat_id = '0'")
                    } else if (cursor.count < 4) {
                        dbHelper.executeSql("UPDATE homepage_category_master SET is_show = '0',item_count='4',show_more='0' WHERE cat_id = '0'")
                    } else {
                        dbHelper.executeSql("UPDATE homepage_category_master SET is_show = '0',item_count='4',show_more='0' WHERE cat_id = '0'")
                    }
                    getPrefsHelper().putInt(this, "db_corrept_" + CalendarUtils.getVersionCode(this), 0)
                }
                // HomeJsonStore is reloaded whether or not the reset ran, before the arrangement
                // screen starts.
                HomeJsonStore.reload()
                startActivity(Intent(this, Cat_Arrange_Activity::class.java))
            }


            "new_design_settings_change_favorite" -> {
                // After a flagged database, reset the favourites category row once
                if (getPrefsHelper().getInt(this, "db_corrept_" + CalendarUtils.getVersionCode(this)) == 1) {
                    // Same one-time reset and reload as the homepage-arrangement key, here before
                    // the favourites list opens.
                    val cursor: Cursor = sqliteDatabase
                        .rawQuery("select * from home_button_saved where is_shown='1' and not cat_id=3", null)
                    val dbHelper = CalendarDbHelper(this)
                    if (cursor.count > 4) {
                        dbHelper.executeSql("UPDATE homepage_category_master SET is_show = '0',item_count='4',show_more='1' WHERE cat_id = '0'")
                    } else if (cursor.count < 4) {
                        dbHelper.executeSql("UPDATE homepage_category_master SET is_show = '0',item_count='4',show_more='0' WHERE cat_id = '0'")
                    } else {
                        dbHelper.executeSql("UPDATE homepage_category_master SET is_show = '0',item_count='4',show_more='0' WHERE cat_id = '0'")
                    }
                    getPrefsHelper().putInt(this, "db_corrept_" + CalendarUtils.getVersionCode(this), 0)
                }
                HomeJsonStore.reload()
                startActivity(Intent(this, Fav_List_Activity::class.java))
            }


            "ad_button_one" -> {
                // Both ad buttons fetch a remote page through startDataSync when online; only the
                // address differs.
                if (CalendarUtils.isNetworkAvailable(this)) {
                    val buttonLinkOne =
                        "https://cdn.app-portal.example/dynamic_button/telugu_link1.html"
                    startDataSync(buttonLinkOne)
                } else {
                    CalendarUtils.showCenteredToast(this,
                        "ఇంటర్నెట్ కనెక్షన్ తనిఖీ చేయండి")
                }
            }


            "ad_button_two" -> {
                if (CalendarUtils.isNetworkAvailable(this)) {
                    val buttonLinkTwo =
                        "https://cdn.app-portal.example/dynamic_button/telugu_link2.html"
                    startDataSync(buttonLinkTwo)
                } else {
                    CalendarUtils.showCenteredToast(this,
                        "ఇంటర్నెట్ కనెక్షన్ తనిఖీ చేయండి")
                }
            }


            "Computer Horoscope" -> if (CalendarUtils.isNetworkAvailable(this)) {
                // Computer horoscope loads a remote page in Webview_Activity_jathagam, passing
                // lang, type and a source tag in the query string.
                getPrefsHelper().putString(
                    this, "fess_title",
                    "కంప్యూటర్ జాతకం"
                )
                val`intentjathalam` = Intent(
                    this,
                    Webview_Activity_jathagam::class.java
                )
                `intentjathalam`.putExtra(
                    "title",
                    "కంప్యూటర్ జాతకం"
                )
                `intentjathalam`.putExtra(
                    "message",
                    "https://app-portal.example/jathagam/index.php?lang=2&type=0&c=TEC_HOME_PAGE"
                )
                startActivity(`intentjathalam`)
            } else {
                CalendarUtils.showCenteredToast(
                    this,
                    "ఇంటర్నెట్ కనెక్షన్\u200cని తనిఖీ చేయండి"
                )
            }


            "new_slogam" -> {
                getPrefsHelper().putString(
                    this,
                    "fess_title", "శ్లోకాలు"
                )
                startActivity(Intent(this, Virathalu_Activity::class.java))
            }


            "new_design_pandugalu" -> {
                // Festivals, auspicious times and public holidays all open Main_others; the
                // fess_title written just before is what differs.
                getPrefsHelper().putString(
                    this,
                    "fess_title", "పండుగలు"
                )
                val `intent_pandugalu` = Intent(
                    this,
                    Main_others::class.java
                )
                startActivity(`intent_pandugalu`)
            }


            "new_design_govinda_namalu" -> if (CalendarUtils.isNetworkAvailable(this)) {
                getPrefsHelper().putString(
                    this, "fess_title",
                    "గోవింద నామాలు"
                )
                val`intentgovinda` = Intent(
                    this,
                    Webview_Activity::class.java
                )
                `intentgovinda`.putExtra(
                    "title",
                    "గోవింద నామాలు"
                )
                `intentgovinda`.putExtra(
                    "type",
                    "other"
                )
                `intentgovinda`.putExtra(
                    "message",
                    "https://cdn.app-portal.example/Nitya-Pooja/nitya_pooja/Govinda_Names_nitya_pooja.html"
                )
                startActivity(`intentgovinda`)
            } else CalendarUtils.showCenteredToast(
                this,
                "ఇంటర్నెట్ కనెక్షన్ తనిఖీ చేయండి"
            )


            "new_design_subhamuhurtalu" -> {
                getPrefsHelper().putString(
                    this, "fess_title",
                    "శుభముహుర్తాలు"
                )
                startActivity(Intent(this, Main_others::class.java))
            }


            "new_design_pandugalu_subhamuhurtalu" -> showListDialog(
                "పండుగలు శుభముహుర్తాలు", arrayListOf(
                    HomepageChildModel("పండుగలు", "new_design_pandugalu", 115),
                    HomepageChildModel(
                        "ప్రభుత్వ సెలవుదినం",
                        "new_design_prabhutva_selavudinam",
                        115
                    ),
                    HomepageChildModel("శుభముహుర్తాలు", "new_design_subhamuhurtalu", 115),
                    HomepageChildModel("ఉపవాసం తేదీ", "new_design_upavasam_tedi", 115),
                    HomepageChildModel("ముఖ్యమయిన తిధులు", "new_design_mukhyamayina_tidhulu", 115)
                )
            )
            "new_design_prabhutva_selavudinam" -> {
                // Every entry of the five-item chooser above maps to a key handled in this method,
                // this one among them.
                getPrefsHelper().putString(
                    this,
                    "fess_title", "ప్రభుత్వ సెలవుదినం"
                )
                startActivity(Intent(this, Main_others::class.java))
            }


            "new_design_nitya_parayana_slokalu" -> {
                getPrefsHelper().putString(
                    this, "fess_title",
                    "నిత్య పారాయణ శ్లోకాలు"
                )
                startActivity(Intent(this, NityaParayanaActivity::class.java))
            }


            "new_design_namakaranam" -> {
                getPrefsHelper().putString(
                    this,
                    "fess_title", "నామకరణం"
                )
                // MainActivity here is the class imported from the baby-names library, not an
                // activity of this package.
                startActivity(Intent(this, MainActivity::class.java))
            }

            "new_design_puranalu_sandehalu" -> {
                getPrefsHelper().putString(
                    this,
                    "fess_title", "పురాణాలు - సందేహాలు"
                )
                startActivity(Intent(this, PuranaluActivity::class.java))
            }


            "new_design_sankhya_sastram" -> {
                getPrefsHelper().putString(
                    this,
                    "fess_title", "సంఖ్యా శాస్త్రం"
                )
                startActivity(Intent(this, BraridorActivity::class.java))
            }


            "new_design_homepage_privacy_policy", "new_design_settings_privacy_policy" -> openPrivacyPolicy()
            "new_design_naksatralu_arogya_phalalu" -> {
                getPrefsHelper().putString(
                    this,
                    "fess_title", "నక్షత్రాలు - ఆరోగ్య ఫలాలు"
                )
                val`intentafn` = Intent(
                    this,
                    Webview_Activity::class.java
                )
                `intentafn`.putExtra(
                    "title",
                    "నక్షత్రాలు - ఆరోగ్య ఫలాలు"
                )
                `intentafn`.putExtra(
                    "type",
                    "other"
                )
                `intentafn`.putExtra(
                    "message",
                    "file:///android_asset/health_jotishyam.html"
                )
                startActivity(`intentafn`)
            }


            "new_design_nitya_pooja_vithi" ->
                if (CalendarUtils.isNetworkAvailable(this)) {
                getPrefsHelper().putString(
                    this, "fess_title",
                    "నిత్య పూజావిది"
                )
                startActivity(Intent(this, Virathalu_Activity::class.java))
            } else CalendarUtils.showCenteredToast(this, "ఇంటర్నెట్ కనెక్షన్ తనిఖీ చేయండి")


            "new_design_sakala_pooja" -> if (CalendarUtils.isNetworkAvailable(this)) {
                getPrefsHelper().putString(
                    this,
                    "fess_title", "సకల పూజ సామగ్రి"
                )
                startActivity(Intent(this, Virathalu_Activity::class.java))
            } else CalendarUtils.showCenteredToast(
                this,
                "ఇంటర్నెట్ కనెక్షన్ తనిఖీ చేయండి"
            )


            "new_design_vastu_tips" -> {
                getPrefsHelper().putString(
                    this,
                    "fess_title", "వాస్తు టిప్స్"
                )
                // Shares Viewpager_Activity_Jalvira with the proverbs entry, so the title written
                // above is the only difference.
                startActivity(Intent(this, Viewpager_Activity_Jalvira::class.java))
            }


            "new_design_tools_simple_interest" -> {
                getPrefsHelper().putString(
                    this,
                    "fess_title", "Simple Interest"
                )
                startActivity(Intent(this, SimpleInterestActivity::class.java))
            }


            "new_design_tools_compound_interest" -> {
                getPrefsHelper().putString(
                    this,
                    "fess_title", "Compound Interest"
                )
                startActivity(Intent(this, CompoundInterest::class.java))
            }


            "new_design_tools_percentage_calculator" -> {
                getPrefsHelper().putString(
                    this,
                    "fess_title", "Discount Calculator"
                )
                startActivity(Intent(this, Percentage_Activity::class.java))
            }


            "new_design_tools_emi_calculator" -> {
                getPrefsHelper().putString(
                    this,
                    "fess_title", "EMI Calculator"
                )
                startActivity(Intent(this, EMICalulcation::class.java))
            }


            "new_design_tools_mileage_calculator" -> {
                getPrefsHelper().putString(
                    this,
                    "fess_title", "Mileage Calculator"
                )
                startActivity(Intent(this, Fuelcost_Activity::class.java))
            }

            "new_design_tools_age_calculator" -> {
                // The age calculator and the age-difference key both open age_diff, with different
                // fess_title text.
                getPrefsHelper().putString(
                    this,
                    "fess_title", "వయస్సు కాలిక్యులేటర్"
                )
                startActivity(Intent(this, age_diff::class.java))
            }
            "new_design_tools_height_weight_chart" -> {
                getPrefsHelper().putString(
                    this,
                    "fess_title", "Height / Weight Chart"
                )
                startActivity(Intent(this, HW_Chart_Activity::class.java))
            }
            "new_design_tools_gst_calculator" -> {
                getPrefsHelper().putString(
                    this,
                    "fess_title", "GST Calculator"
                )
                startActivity(Intent(this, GstCalulation::class.java))
            }


            "new_design_tools_bmi_calculator" -> startActivity(Intent(this, BMI::class.java))

            "new_design_tools_stopwatch" -> {
                getPrefsHelper().putString(
                    this,
                    "fess_title", "Stop Watch"
                )
                startActivity(Intent(this, Main_stop::class.java))
            }


            "new_design_tools_counter" -> startActivity(
                Intent(this, Counter_MainActivity::class.java)
            )

            "new_design_tools_world_clock" -> {
                getPrefsHelper().putString(
                    this,
                    "fess_title", "World Clock"
                )
                startActivity(Intent(this, Clock_Activity::class.java))
            }


            "new_design_tools_number_to_word" -> {
                getPrefsHelper().putString(
                    this,
                    "fess_title", "Number to Word"
                )
                startActivity(Intent(this, NW_Activity::class.java))
            }


            "new_design_tools_unit_converter" -> {
                getPrefsHelper().putString(
                    this,
                    "fess_title", "Unit Converter"
                )
                startActivity(Intent(this, UnitActivity::class.java))
            }


            "new_design_tools_compass" -> {
                getPrefsHelper().putString(
                    this,
                    "fess_title", "Compass"
                )
                startActivity(Intent(this, Compasss_Activity::class.java))
            }


            "new_design_tools_cash_book" -> {
                val `in3` = Intent(
                    this,
                    Expense_MainActivity::class.java
                )
                `in3`.putExtra(
                    "toolbarTitle",
                    "Cash Book"
                )
                startActivity(`in3`)
            }


            "new_design_tools_cash_tally" -> {
                getPrefsHelper().putString(
                    this,
                    "fess_title", "క్యాష్ కౌంట్"
                )
                startActivity(Intent(this, Main_cash::class.java))
            }


            "new_design_tools_coin_toss" -> {
                getPrefsHelper().putString(
                    this,
                    "fess_title", "Coin Toss"
                )
                startActivity(Intent(this, Toss_Activity::class.java))
            }

            "new_design_tools_notes" -> {
                // The tools notes key opens Note_Activity, a different screen from the
                // NotsList_Fragment that openNotes and the reminder key start.
                getPrefsHelper().putString(this, "fess_title", "Notes")
                startActivity(Intent(this, Note_Activity::class.java))
            }

            "new_design_tools_grocery_list" -> {
                getPrefsHelper().putString(
                    this,
                    "fess_title", "నిత్యావసర వస్తువులు"
                )
                startActivity(Intent(this, Shop::class.java))
            }


            "new_design_tools_internet_speed_meter" -> if (CalendarUtils.isNetworkAvailable(this)) {
                getPrefsHelper().putString(
                    this,
                    "fess_title", "Internet Speed Meter"
                )
                startActivity(Intent(this, Internet_Mainactivity::class.java))
            } else CalendarUtils.showCenteredToast(
                this,
                "ఇంటర్నెట్ కనెక్షన్ తనిఖీ చేయండి"
            )


            "new_design_tools_bell_sound" -> {
                // The bell key stores sound_falggg 0 and both om keys store 1, before each opens
                // the same audio_play screen.
                getPrefsHelper().putInt(
                    this,
                    "sound_falggg", 0
                )
                startActivity(Intent(this, audio_play::class.java))
            }


            "new_design_tools_om_sound" -> {
                getPrefsHelper().putInt(
                    this,
                    "sound_falggg", 1
                )
                startActivity(Intent(this, audio_play::class.java))
            }


            "new_design_ohm_sound_home" -> {
                getPrefsHelper().putInt(
                    this,
                    "sound_falggg", 1
                )
                startActivity(Intent(this, audio_play::class.java))
            }


            "new_design_tools_ifsc" -> if (CalendarUtils.isNetworkAvailable(this)) {
                getPrefsHelper().putString(
                    this, "fess_title",
                    "IFSC"
                )
                // The variable named bundle is an Intent. Webview_Activity2 gets only title and
                // message here, with no type extra.
                val bundle = Intent(this, Webview_Activity2::class.java)
                bundle.putExtra(
                    "title",
                    "IFSC"
                )
                bundle.putExtra(
                    "message",
                    "https://www.app-portal.example/namtamil/ifsc/?from=telungu_calendar"
                )
                startActivity(bundle)
            } else CalendarUtils.showCenteredToast(
                this,
                "ఇంటర్నెట్ కనెక్షన్ తనిఖీ చేయండి"
            )


            "new_design_blood_donor" -> if (CalendarUtils.isNetworkAvailable(this)) {
                getPrefsHelper().putString(
                    this, "fess_title",
                    "Blood Donor"
                )
                val bloodDonorIntent = Intent(this, Webview_Activity2::class.java)
                bloodDonorIntent.putExtra(
                    "title",
                    "Blood Donor"
                )
                bloodDonorIntent.putExtra(
                    "message",
                    "https://www.app-portal.example/telugucalendar/blooddonar/"
                )
                startActivity(bloodDonorIntent)
            } else CalendarUtils.showCenteredToast(
                this,
                "ఇంటర్నెట్ కనెక్షన్ తనిఖీ చేయండి"
            )


            "new_design_petrol_price" -> if (CalendarUtils.isNetworkAvailable(this)) {
                getPrefsHelper().putString(
                    this, "fess_title",
                    "Petrol & Diesel Price"
                )
                val petrolIntent = Intent(this, Webview_Activity::class.java)
                petrolIntent.putExtra(
                    "title",
                    "Petrol & Diesel Price"
                )
                petrolIntent.putExtra(
                    "type",
                    "other"
                )
                petrolIntent.putExtra(
                    "message",
                    "https://calendar-site.example/pertol_price/?city=Hyderabad"
                )
                startActivity(petrolIntent)
            } else CalendarUtils.showCenteredToast(
                this,
                "ఇంటర్నెట్ కనెక్షన్ తనిఖీ చేయండి"
            )


            "new_design_previous_year_calendar" -> if (CalendarUtils.isNetworkAvailable(this)) {
                // The previous-year calendar reuses Main_policy, the screen the privacy policy
                // opens, passing its page under "url".
                val previousYearIntent = Intent(this, Main_policy::class.java)
                previousYearIntent.putExtra(
                    "url",
                    "https://calendar-site.example/date_telugu.php"
                )
                startActivity(previousYearIntent)
            } else CalendarUtils.showCenteredToast(
                this,
                "ఇంటర్నెట్ కనెక్షన్ తనిఖీ చేయండి"
            )


            "new_design_tools_age_diff" -> {
                getPrefsHelper().putString(
                    this,
                    "fess_title", "వయసు వ్యత్యాసం"
                )
                startActivity(Intent(this, age_diff::class.java))
            }


            "new_design_tools_text_to_speech" -> startActivity(
                Intent(this, TTS_Activity::class.java)
            )

            "new_design_tools_speech_to_text" -> startActivity(
                Intent(this, STT_Activity::class.java)
            )

            "new_design_tools_telugu_keyboard" -> startActivity(
                Intent(this, TeluguKeyboard::class.java)
            )

            "new_design_sri_alamelu_manga" -> if (CalendarUtils.isNetworkAvailable(this)) {
                getPrefsHelper().putString(
                    this, "fess_title",
                    "శ్రీ అలమేలు మంగ"
                )
                val`inalameluworld` = Intent(this, Webview_Activity::class.java)
                `inalameluworld`.putExtra(
                    "title",
                    "శ్రీ అలమేలు మంగ"
                )
                `inalameluworld`.putExtra(
                    "type",
                    "other"
                )
                `inalameluworld`.putExtra(
                    "message",
                    "https://cdn.app-portal.example/Nitya-Pooja/nitya_pooja/Alamelu_Manga_nitya_pooja.html"
                )
                startActivity(`inalameluworld`)
            } else CalendarUtils.showCenteredToast(
                this,
                "ఇంటర్నెట్ కనెక్షన్ తనిఖీ చేయండి"
            )
        }
    }
    /**
     * Translucent dialog without a title bar. The second button gets ApplyPaymentClickListener
     * with the binding and code 20, while showExitDialog uses the same class with a name and code
     * 21. The first button is wired to DialogDismissListener3 with code 3.
     */
    fun showRateDialog() {
        val dialog = Dialog(this, android.R.style.Theme_Translucent_NoTitleBar)
        val binding = Rate2Binding.inflate(
            dialog.layoutInflater
        )
        dialog.setContentView(binding.root as View)
        (binding.iconBack as LinearLayout).setBackgroundColor(CalendarUtils.getThemeColor(this))
        (binding.msgTxt as AppCompatTextView).setTextColor(CalendarUtils.getThemeColor(this))
        (binding.button2 as Button).setOnClickListener(ApplyPaymentClickListener(binding, this, dialog,20))
        (binding.button1 as Button).setOnClickListener(DialogDismissListener3(3,dialog))
        dialog.show()
    }

    fun showRestoreDialog() {
        val dialog = Dialog(
            this, android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar_MinWidth
        )
        // Same layout as showSavedDbDialog, relabelled here with the restore image, title and
        // button text.
        val binding = MergedKindHolder.b(dialog.layoutInflater)
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.setContentView(binding.a() as View)
        (binding.e as ImageView).setImageResource(R.drawable.restore)
        (binding.g as TextView).text="Restore From"
        // When enabled the user picks the backup file, otherwise the fixed backup path is used
        val path: String = if (enabled) {
            "Please select a file with name \nacme_tec_saved_xx_xx_xxx.db \nor \nacme_tec_saved_xx_xx_xxx.zip"
        } else {
            Environment.getExternalStorageDirectory().absolutePath + "/Acme/Telugu Calendar/acme_tec_saved.db"
        }
        if (enabled) {
            (binding.i as TextView).text=path
        } else {
            // On older systems the label shows the path when the file exists and a not-found
            // message otherwise. The path goes to the restore handler either way. From API 29 the
            // path variable holds instruction text rather than a file path.
            if (File(path).exists()) {
                (binding.i as TextView).text=path
            } else {
                (binding.i as TextView).text="Backup File Not Found"
            }
        }
        (binding.c as Button).text="Restore"
        (binding.f as ImageView).setOnClickListener(DialogDismissListener(28,dialog))
        (binding.c as Button).setOnClickListener(ActionClickListener(this, path,dialog,binding,19))
        dialog.show()
    }

    fun copyToBackupFile(file: File) {
        try {
            // Creates the folder when it is absent. An IOException anywhere in the copy is logged
            // and swallowed, so callers get no signal that the copy failed.
            val backupPath = Environment.getExternalStorageDirectory().absolutePath + "/Acme/Telugu Calendar"
            val directory = File(backupPath)
            if (!directory.exists()) {
                directory.mkdirs()
            }
            // Opening a FileOutputStream on this name truncates any earlier backup, so each copy
            // replaces the previous file completely.
            val backupFile = File(directory, "acme_tec_saved.db")
            FileOutputStream(backupFile).use { outputStream ->
                FileInputStream(file).use { inputStream ->
                    val buffer = ByteArray(1024)
                    var bytesRead: Int
                    // read returns the number of bytes read, or -1 at end of stream, so the loop
                    // copies in chunks of up to 1024 bytes. A 2500-byte file is written as 1024,
                    // 1024 and 452 bytes.
                    while (inputStream.read(buffer).also { bytesRead = it } > 0) {
                        outputStream.write(buffer, 0, bytesRead)
                    }
                    outputStream.close()
                    outputStream.flush()
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
            Log.i("dragon_test", "android error : " + e.message)
        }
    }

    fun saveFileToDownloads(file: File, outputFileName: String) {
        var outputUri: Uri? = null
        try {
            // Inserts a MediaStore entry under Downloads/Telugu Calendar with the given display
            // name; the RELATIVE_PATH column exists only from API 29. If insert returns null
            // nothing is written, yet the completion line is still logged.
            val uri = MediaStore.Files.getContentUri("external")
            val contentResolver = contentResolver

            val contentValues = ContentValues()
            contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, outputFileName)
            contentValues.put(
                MediaStore.MediaColumns.RELATIVE_PATH,
                Environment.DIRECTORY_DOWNLOADS + "/Telugu Calendar"
            )

            outputUri = contentResolver.insert(uri, contentValues)
            if (outputUri != null) {
                Log.i("dragon_test", "Uri : $outputUri")
                // use closes both streams even when a write throws, so a failed copy does not
                // leave them open.
                contentResolver.openOutputStream(outputUri).use { outputStream ->
                    FileInputStream(file).use { inputStream ->
                        val buffer = ByteArray(1024)
                        var bytesRead: Int
                        while (inputStream.read(buffer).also { bytesRead = it } > 0) {
                            outputStream!!.write(buffer, 0, bytesRead)
                        }
                        outputStream!!.close()
                        outputStream.flush()
                    }
                }
            }
            Log.i("dragon_test", "android Q Completed")
        } catch (e: IOException) {
            e.printStackTrace()
            Log.i("dragon_test", "android Q error : " + e.message)
            // On an IOException the half-written MediaStore entry is deleted, so no partial file
            // stays in Downloads.
            outputUri?.let { contentResolver.delete(it, null, null) }
        }
    }

    fun sendFeedback(feedMsg: String, mail: String, intentMsg: String) {
        try {
            val serverURL = "https://www.acme.example/apps/appfeedback.php"
            // Only the feedback text is URL-encoded before going into the JSON. The type field
            // encodes an empty string, which stays empty, and the mail value is stored as given.
            val encodedfeedback = URLEncoder.encode(feedMsg, "UTF-8")
            val feedtype = URLEncoder.encode("", "UTF-8")

            val feedbackJson = JSONObject()
            try {
                feedbackJson.put("type", "Telugu_Calendar")
                feedbackJson.put("feedback", encodedfeedback)
                feedbackJson.put("feedtype", feedtype)
                feedbackJson.put("email", mail)
                // The version code goes in as text, and the device name comes from
                // CalendarUtils.getDeviceName.
                feedbackJson.put("vcode",""+CalendarUtils.getVersionCode(this))
                feedbackJson.put("model",CalendarUtils.getDeviceName())
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            // The JSON goes to postJsonForm. An IOException raised in this block is printed to
            // standard error and otherwise ignored.
            val response = NetworkHelper.postJsonForm(serverURL, feedbackJson)
            System.out.println("response : $response")
        } catch (e: IOException) {
            System.err.println(e)
        }
    }

    fun shareText(msg: String) {
        // ACTION_SEND with a text MIME type, wrapped in a chooser so the user picks the target app
        // each time.
        val share = Intent(Intent.ACTION_SEND)
        share.type = "text/*"
        share.putExtra(Intent.EXTRA_SUBJECT, "Acme క్యాలెండర్")
        share.putExtra(Intent.EXTRA_TEXT,msg)
        startActivity(Intent.createChooser(share, "Share via"))
    }

    /**
     * The list is shown in a grid of three columns, so the twelve gem entries fill four rows.
     * ChildAdapter receives this activity, the list and 0.
     */
    fun showListDialog(title:String,musicList:ArrayList<*>) {
        val dialog = Dialog(
            this, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth
        )
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        val binding = FormatOptions.inflate(
            dialog.layoutInflater
        )
        dialog.setContentView(binding.root as LinearLayout)
        (binding.titleView as TextView).text=title

        (binding.recyclerView as RecyclerView).layoutManager = GridLayoutManager(this, 3)

        (binding.recyclerView as RecyclerView).adapter = ChildAdapter(this,musicList,0)
        dialog.show()
    }

    fun openPrivacyPolicy() {
        // The privacy page opens in Main_policy only when a network is present.
        if (CalendarUtils.isNetworkAvailable(this)) {
            //Privacy Policy
            val mainInent = Intent(
                this,
                Main_policy::class.java
            )
            mainInent.putExtra("url", "https://www.acme.example/privacy.php")
            startActivity(mainInent)
        } else {
            CalendarUtils.showCenteredToast(
                this,
                "ఇంటర్నెట్ కనెక్షన్ తనిఖీ చేయండి"
            )
        }
    }

    /**
     * Checks WRITE_EXTERNAL_STORAGE. When it is granted, the name "backup" opens the save dialog
     * and any other name the restore dialog. When it is denied, an explanation dialog appears
     * whose OK button goes to StoragePermissionDialogListener with the request code and name.
     */
    fun requestStoragePermission(
        permisOpt: Int, name: String
    ) {
        this.let {
            // Only PERMISSION_DENIED opens the explanation; any other result is treated as
            // granted.
            when (ImageDefaults.checkPermission(it, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                PackageManager.PERMISSION_DENIED -> {
                    val alertDialog = android.app.AlertDialog.Builder(it)
                    alertDialog.setTitle("Permission Request")
                    alertDialog.setMessage("Allow the Storage permission for access backup and restore.")
                    // shouldShowRequestPermissionRationale is false both before the first request
                    // and after the user blocks further prompts. The first_time_permission_call
                    // flag separates those two cases: only when it is 1 and no rationale is due
                    // does the message point to app settings.
                    if (sharedPreference.getInt(
                            it, "first_time_permission_call"
                        ) == 1
                    ) {
                        if (!PermissionHelper.shouldShowRationale(
                                it,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                            )
                        ) {
                            alertDialog.setMessage("Enable the Storage permission in app settings for access backup and restore.")
                        }
                    }
                    alertDialog.setPositiveButton(
                        "OK",
                        StoragePermissionDialogListener(it, permisOpt, name)
                    )

                    // Cancel goes to DialogClickDispatcher with code 23 and requests nothing.
                    alertDialog.setNegativeButton("cancel", DialogClickDispatcher(23))
                    alertDialog.create().show()
                }
                else -> {
                    if (name == "backup") {
                        showSavedDbDialog()
                    } else {
                        showRestoreDialog()
                    }
                }
            }
        }
    }

    /**
     * One layout serves two choosers. The title "Tracker" wires the three image buttons to
     * MainMenuClickListener codes 8, 9 and 10. Any other title hides those cards and shows the
     * price-to-weight and weight-to-price rows with codes 11 and 12. The bottom card is hidden in
     * both cases.
     */
    fun showTrackerDialog(title: String) {
        val dialog = Dialog(this, android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar_MinWidth)
        val binding = TrackerLayBinding.inflate(dialog.layoutInflater)

        dialog.setContentView(binding.root as FrameLayout)
        (binding.textView1 as TextView).text = title
        (binding.textView1 as TextView).setBackgroundColor(CalendarUtils.getThemeColor(this))
        (binding.titLay as RelativeLayout).setBackgroundColor(CalendarUtils.getThemeColor(this))
        (binding.butcard as CardView).visibility = View.GONE
        (binding.closeBut as Button).setOnClickListener(DialogDismissListener3(4,dialog))

        if (title == "Tracker"){
            (binding.rdbut1 as ImageView).setOnClickListener(MainMenuClickListener(this,8))

            (binding.rdbut2 as ImageView).setOnClickListener(MainMenuClickListener(this,9))

            (binding.rdbut3 as ImageView).setOnClickListener(MainMenuClickListener(this,10))

        }else{
            (binding.card1 as CardView).visibility=View.GONE
            (binding.card2 as CardView).visibility=View.GONE
            (binding.card3 as CardView).visibility=View.GONE
            (binding.layoutPriceToWeight as LinearLayout).visibility =View.VISIBLE
            (binding.layoutWeightToPrice as LinearLayout).visibility =View.VISIBLE
            (binding.layoutPriceToWeight as LinearLayout).setOnClickListener(MainMenuClickListener(this,11))
            (binding.layoutWeightToPrice as LinearLayout).setOnClickListener(MainMenuClickListener(this,12))
        }
        dialog.show()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // runOnUiThread called on the main thread runs the runnable at once. MainOpenRunnable
        // therefore executes before the layout is inflated and before binding is assigned.
        runOnUiThread(MainOpenRunnable(this, 0));
        // Inflated without a parent; views are then looked up one by one through the local
        // requireView.
        val rootView = layoutInflater.inflate(R.layout.activity_main_open_new, null, false)

        // Finds a required child of the inflated layout and fails with its resource name when it is missing
        fun requireView(id: Int): View =
            ViewFinder.findChild(id, rootView)
                ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))

        // Each lookup goes through requireView, which throws NullPointerException with the view's
        // resource name as soon as one id is absent. A layout change that drops a view therefore
        // shows up here at startup.
        val alarmBut = requireView(R.id.alarm_but) as ImageView
        val alarmLayy = requireView(R.id.alarm_layy) as RelativeLayout
        val alarmTextButton = requireView(R.id.alarm_text) as Button
        val appBarLay = requireView(R.id.app_bar_lay) as RelativeLayout
        val appBarLay2 = requireView(R.id.app_bar_lay_2) as RelativeLayout
        val appBarLayout = requireView(R.id.appBarLayout) as AppBarLayout
        val appBarLayout2Text = requireView(R.id.appBarLayout2Text) as TextView
        val bottomNavigationViewLay = requireView(R.id.bottomNavigationViewLay) as LinearLayout
        val bottomTitleLay = requireView(R.id.bottomTitleLay) as LinearLayout
        val homeText = requireView(R.id.homeText) as TextView
        val navView = requireView(R.id.nav_view) as CurvedBottomNavigationView
        val notiBut = requireView(R.id.noti_but) as Button
        val notiLayy = requireView(R.id.noti_layy) as RelativeLayout
        val notiTextButton = requireView(R.id.noti_text) as Button
        val servicesText = requireView(R.id.servicesText) as TextView
        val settingsText = requireView(R.id.settingsText) as TextView
        val shareBtn = requireView(R.id.share_btn) as Button
        val shareBut = requireView(R.id.share_but) as Button
        val smartToolsText = requireView(R.id.smartToolsText) as TextView
        val toolbar = requireView(R.id.toolbar) as Toolbar
        val viewPager = requireView(R.id.viewPager) as ViewPager2

        // Arguments are positional and must follow the binding constructor's order. Swapping two
        // views of the same type would still compile but wire the wrong view.
        binding = ActivityMainOpenNewBinding(
            rootView as RelativeLayout, alarmBut, alarmLayy, alarmTextButton,
            appBarLay, appBarLay2, appBarLayout, appBarLayout2Text,
            bottomNavigationViewLay, bottomTitleLay, homeText, navView, notiBut,
            notiLayy, notiTextButton, servicesText, settingsText, shareBtn,
            shareBut, smartToolsText, toolbar, viewPager
        )
        setContentView(rootView)

        // PrefsHelper is created before any preference is read below. The dispatch and dialog
        // methods also go through it.
        sharedPreference = PrefsHelper(2)
        matPrefs = Mat_SharedPreference()
        if (sharedPreference.getBoolean(this, "notiS_onoff") == true) {
            sharedPreference.putBoolean(this, "notiS_onoff", true);
        }
        categoryDbHelper = CalendarDbHelper(this)
        adManager = AdManager(this)
        // myDB1 and sqliteDatabase name the same open database. Every table below uses CREATE
        // TABLE IF NOT EXISTS, so these statements do nothing on later launches and never alter a
        // table that already exists. A column change needs its own ALTER or migration.
        sqliteDatabase = this.openOrCreateDatabase("myDB1", MODE_PRIVATE, null)
        myDB1 = sqliteDatabase
        appSettings = NotesDatabase(this)
        // tc_notes gets an autoincrement id and a timestamp that defaults to the current local
        // time when a row is inserted.
        sqliteDatabase.execSQL("CREATE TABLE if not EXISTS tc_notes(id INTEGER PRIMARY KEY AUTOINCREMENT,note TEXT,desc TEXT,timestamp DATETIME NOT NULL DEFAULT (datetime(CURRENT_TIMESTAMP, 'localtime')))")

        // notify_saved in myDB1 is the final target of markDataUpdate's second pass. uid is its
        // own key, so the copied id may repeat.
        sqliteDatabase.execSQL(
            "CREATE TABLE IF NOT EXISTS notify_saved "
                    + "(uid integer NOT NULL PRIMARY KEY AUTOINCREMENT,"
                    + "id integer,"
                    + "title VARCHAR,"
                    + "message VARCHAR);"
        )

        // notes keeps id as an autoincrement primary key, yet markDataUpdate inserts explicit ids
        // copied from NotesDatabase.
        sqliteDatabase.execSQL(
            "CREATE TABLE IF NOT EXISTS notes "
                    + "(id integer NOT NULL PRIMARY KEY AUTOINCREMENT,"
                    + "des VARCHAR,"
                    + "date VARCHAR,"
                    + "time VARCHAR,"
                    + "day VARCHAR,"
                    + "month VARCHAR,"
                    + "year VARCHAR,"
                    + "isremaind INT(4),"
                    + "isclose INT(4));"
        );
        // Saved home buttons. The count of rows with is_shown 1 outside cat_id 3 decides show_more
        // for category 0, here and in the settings branches of openFeature.
        sqliteDatabase.execSQL(
            "CREATE TABLE IF NOT EXISTS home_button_saved "
                    + "(uid integer NOT NULL PRIMARY KEY AUTOINCREMENT,"
                    + "id integer,"
                    + "cat_id integer,"
                    + "title VARCHAR,"
                    + "img1 VARCHAR,"
                    + "img2 VARCHAR,"
                    + "is_shown integer,"
                    + "hide integer);"
        );

        // Swiping on the pager is switched off right after this, so pages change only through
        // setCurrentItem from the bottom bar or selectTab.
        fragmentList = ArrayList()
        (binding.viewPager as ViewPager2).isUserInputEnabled = false

        notiText = binding.notiText as Button
        alarmText = binding.alarmText as Button
        // firstButton and adButton alias the two badge buttons, and onResume updates them under
        // these names.
        firstButton = notiText
        adButton = alarmText

        // Looks for today's row using getCurrentDate's text. The cursor is closed at once, and
        // afterwards only whether it is null is tested. A row leads to the normal home screen, an
        // empty result to the blocking no-date dialog, and a null cursor to finishing the
        // activity.
        val cursor: Cursor? = categoryDbHelper.query("select * from main_table where date='${getCurrentDate()}'")
        val hasRows = cursor != null && cursor.count > 0
        cursor?.close()
        if (hasRows) {
            // Runs once per version code: the update_homepage_list_ key includes the version code
            // and is set to 1 at the end of the block.
            if (sharedPreference.getInt(this,"update_homepage_list_"+CalendarUtils.getVersionCode(this)) == 0) {
                // is_show_list and cat_id_list are parallel comma-separated lists. Entry i sets
                // is_show for category catIdList[i], and homepage_order becomes i. For example, "1,0"
                // with "5,7" gives cat 5 order 0 shown, and cat 7 order 1 hidden.
                if (sharedPreference.getString(this,"is_show_list") != "") {
                    // The loop runs over catIdList, so cat_id_list must not hold more entries than
                    // is_show_list, or isShowList[i] throws IndexOutOfBoundsException. The values
                    // go into the SQL unquoted.
                    var isShowList = sharedPreference.getString(this,"is_show_list").split(",")
                    var catIdList = sharedPreference.getString(this,"cat_id_list").split(",")
                    println("list id = ${isShowList.size} cat id = ${catIdList.size }")
                    for (i in 0 until catIdList.size) {
                        categoryDbHelper.execute("UPDATE homepage_category_master SET homepage_order=" + i + "," + "is_show=" + isShowList[i] + " WHERE cat_id=" + catIdList[i])
                    }
                }

                // Removes six listed button ids from the saved set before the count below is
                // taken.
                sqliteDatabase.execSQL("delete from home_button_saved where id in(83,54,25,26,27,28)");

                val cursor2 = sqliteDatabase.rawQuery(
                    "select * from home_button_saved where is_shown='1' and not cat_id=3", null
                )

                val categoryDbHelper2 = CalendarDbHelper(this)
                // Same rule as the settings branches: more than 4 shown rows sets show_more '1',
                // otherwise '0', always with item_count '4'. Here is_show is left untouched.
                if (cursor2.count > 4) {
                    categoryDbHelper2.execute("UPDATE homepage_category_master SET item_count='4',show_more='1' WHERE cat_id = '0'")
                } else if (cursor2.count < 4) {
                    categoryDbHelper2.execute("UPDATE homepage_category_master SET item_count='4',show_more='0' WHERE cat_id = '0'")
                } else {
                    categoryDbHelper2.execute("UPDATE homepage_category_master SET item_count='4',show_more='0' WHERE cat_id = '0'")
                }
                cursor2.close()
                // Marks the one-time update as done for this version code.
                sharedPreference.putInt(this,"update_homepage_list_"+CalendarUtils.getVersionCode(this),1)
            }

            // HomeFragment is built with this activity, and the other three pages without
            // arguments. The add order fixes which page each tab and selectTab open.
            fragmentList.clear();

            fragmentList.add(HomeFragment(this))
            fragmentList.add(ToolsFragment())
            fragmentList.add(SmartToolsFragment())
            fragmentList.add(SettingsFragment())


            // Called on the main thread, so FirebaseRegistrationRunnable runs at once with the
            // pager and code 14, before the button listeners below are set.
            runOnUiThread(FirebaseRegistrationRunnable(this, binding.viewPager as ViewPager2, 14))
        } else {
            if (cursor != null) {
                // The no-date dialog fills the screen and blocks back presses and outside taps.
                // btnSet goes to MainDialogClickListener code 2 and btnOk to
                // DialogDismissListener3 code 0. MainOpenDismissListener2 code 3 runs on dismissal
                // whichever way it happens.
                val dialog2 = Dialog(
                    this,
                    android.R.style.Theme_Translucent_NoTitleBar_Fullscreen
                )
                dialog2.setContentView(R.layout.nodate_dia)
                dialog2.setCancelable(false)
                dialog2.setCanceledOnTouchOutside(false)
                dialog2.window!!.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                val btnSet: Button = dialog2.findViewById(R.id.btnSet)
                val btnOk: Button = dialog2.findViewById(R.id.btnok)
                btnSet.setOnClickListener(MainDialogClickListener(this, dialog2, 2))
                btnOk.setOnClickListener(DialogDismissListener3(0, dialog2))

                dialog2.setOnDismissListener(MainOpenDismissListener2(this, 3))
                dialog2.show()
                // Returning here skips the header button listeners, the bottom bar setup,
                // launch-extra handling and the back-press callback registration.
                return
            } else {
                // A null cursor resets the DB_MOVE_neww flag for this version code to 0 and closes
                // the activity. After finish is called from onCreate, onStart and onResume do not
                // run.
                sharedPreference.putInt(this.applicationContext,"DB_MOVE_neww"+CalendarUtils.getVersionCode(this),0);
                this.finish()
                return
            }
        }

        (binding.notiBut as Button).setOnClickListener(MainMenuClickListener(this, 0))
        (binding.notiText as Button).setOnClickListener(MainMenuClickListener(this, 1))
        (binding.alarmBut as ImageView).setOnClickListener(MainMenuClickListener(this, 2))
        (binding.alarmText as Button).setOnClickListener(MainMenuClickListener(this, 3))
        (binding.shareBut as Button).setOnClickListener(MainMenuClickListener(this, 4))
        (binding.shareBtn as Button).setOnClickListener(MainMenuClickListener(this, 5))


        // Each item uses the same drawable id as both identifier and icon, and the click listener
        // below matches on those ids.
        val item1Id = R.drawable.new_design_bottom_nav_home
        val item1Icon=R.drawable.new_design_bottom_nav_home
        val item2Id = R.drawable.new_design_bottom_nav_services
        val item2Icon = R.drawable.new_design_bottom_nav_services
        val item3Id = R.drawable.new_design_bottom_nav_smart_tools
        val item3Icon = R.drawable.new_design_bottom_nav_smart_tools
        val item4Id = R.drawable.new_design_bottom_nav_settings
        val item4Icon = R.drawable.new_design_bottom_nav_settings

// Create the array of BottomNavMenuItem objects
        val menuItems = arrayOf(
            BottomNavMenuItem(item1Id, item1Icon),
            BottomNavMenuItem(item2Id, item2Icon),
            BottomNavMenuItem(item3Id, item3Icon),
            BottomNavMenuItem(item4Id, item4Icon)
        )
        (binding.navView as CurvedBottomNavigationView).setMenuItems(menuItems, 0)


        (binding.navView as CurvedBottomNavigationView).setOnMenuItemClickListener { itemId ->
            when (itemId) {
                // Each bar item selects one pager page without animation and makes one label view
                // visible. Home shows page 0 with smartToolsText, services page 1 with
                // settingsText, smart tools page 2 with homeText, and settings page 3 with
                // servicesText.
                item1Id -> {
                    (binding.viewPager as ViewPager2).setCurrentItem(0, false)
                    (binding.smartToolsText as TextView).visibility = View.VISIBLE
                }

                item2Id -> {
                    (binding.viewPager as ViewPager2).setCurrentItem(1, false)
                    (binding.settingsText as TextView).visibility = View.VISIBLE
                }

                item3Id -> {
                    (binding.viewPager as ViewPager2).setCurrentItem(2, false)
                    (binding.homeText as TextView).visibility = View.VISIBLE
                }

                item4Id -> {
                    (binding.viewPager as ViewPager2).setCurrentItem(3, false)
                    (binding.servicesText as TextView).visibility = View.VISIBLE
                }
            }
            // Records the page now showing. An unrecognised id leaves the page unchanged, and
            // lastIndex then repeats it.
            lastIndex = (binding.viewPager as ViewPager2).currentItem
        }

        (binding.homeText as TextView).setOnClickListener(BottomNavClickListener(binding, 1))
        (binding.servicesText as TextView).setOnClickListener(BottomNavClickListener(binding, 2))
        (binding.smartToolsText as TextView).setOnClickListener(BottomNavClickListener(binding, 3))
        (binding.settingsText as TextView).setOnClickListener(BottomNavClickListener(binding, 0))

        // whats new in app details

        if ((sharedPreference.getInt(this,"vcode")) < 38 && sharedPreference.getInt(this,"vcode") > 0) {
            // The what's-new dialog appears only when the stored vcode is between 1 and 37 and
            // whats_new_dia_new is still 0. The counter is raised before showing, so the dialog
            // appears once. In the else branch, the notice dialog is shown once, guarded by
            // dis_climer.
            if (sharedPreference.getInt(this,"whats_new_dia_new") == 0) {
                sharedPreference.putInt(this,"whats_new_dia_new",sharedPreference.getInt(this,"whats_new_dia_new") + 1)

                val dialog2 = Dialog(
                    this,
                    android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth
                )
                dialog2.setContentView(R.layout.tc_layout_whatsnew)
                dialog2.setCancelable(false)
                dialog2.setCanceledOnTouchOutside(false)
                val txtContent: WebView = dialog2.findViewById(R.id.content)
                val btnok = dialog2.findViewById<TextView>(R.id.later)
                val layout_bg = dialog2.findViewById<RelativeLayout>(R.id.layout_bg)
                val title = dialog2.findViewById<TextView>(R.id.text_dialog_title)

                // A hardware layer and JavaScript are enabled for the content WebView. Long clicks
                // are consumed by returning true, so pressing and holding selects nothing.
                txtContent.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                txtContent.settings.javaScriptEnabled = true;
                txtContent.setOnLongClickListener {
                    true
                }

                layout_bg.setBackgroundColor(CalendarUtils.getThemeColor(this))
                btnok.setBackgroundColor(CalendarUtils.getThemeColor(this))
                title.text = "New Version of " + this.getString(R.string.app_name)


                val html: String =
                    "<!DOCTYPE html> <html><head><style> body { font-size:16px; } table { font-size:16px; <font face='bamini' > }</style><style> @font-face { font-family:'bamini'; src: url('file:///android_asset/baamini.ttf') } </style> </head> <body>1. \u0c2a\u0c26\u0c3f\u0c35\u0c47\u0c32 \u0c2e\u0c02\u0c26\u0c3f \u0c35\u0c3f\u0c28\u0c3f\u0c2f\u0c4b\u0c17\u0c26\u0c3e\u0c30\u0c41\u0c32 \u0c05\u0c2d\u0c4d\u0c2f\u0c30\u0c4d\u0c25\u0c28 \u0c2e\u0c47\u0c30\u0c15\u0c41, \u0c28\u0c3f\u0c24\u0c4d\u0c30 \u0c15\u0c4d\u0c2f\u0c3e\u0c32\u0c46\u0c02\u0c21\u0c30\u0c4d \u0c2a\u0c41\u0c28\u0c03\u0c30\u0c42\u0c2a\u0c15\u0c32\u0c4d\u0c2a\u0c28 \u0c1a\u0c47\u0c2f\u0c2c\u0c21\u0c3f\u0c02\u0c26\u0c3f.<br><br>2. \u0c15\u0c4a\u0c24\u0c4d\u0c24 \u0c2b\u0c3e\u0c30\u0c4d\u0c2e\u0c3e\u0c1f\u0c4d\u200c\u0c32\u0c4b \u0c38\u0c46\u0c1f\u0c4d\u0c1f\u0c3f\u0c02\u0c17\u0c4d\u200c\u0c32 \u0c2a\u0c4d\u0c30\u0c3e\u0c02\u0c24\u0c3e\u0c28\u0c3f\u0c15\u0c3f \u0c35\u0c46\u0c33\u0c4d\u0c32\u0c3f, \u0c2e\u0c40 \u0c05\u0c35\u0c38\u0c30\u0c3e\u0c32\u0c15\u0c41 \u0c05\u0c28\u0c41\u0c17\u0c41\u0c23\u0c02\u0c17\u0c3e \u0c39\u0c4b\u0c2e\u0c4d \u0c2a\u0c47\u0c1c\u0c40 \u0c35\u0c30\u0c4d\u0c17\u0c3e\u0c28\u0c4d\u0c28\u0c3f \u0c2e\u0c3e\u0c30\u0c4d\u0c1a\u0c41\u0c15\u0c4b\u0c02\u0c21\u0c3f.<br><br>3. \u0c15\u0c4a\u0c24\u0c4d\u0c24 \u0c2b\u0c3e\u0c30\u0c4d\u0c2e\u0c3e\u0c1f\u0c4d\u200c\u0c32\u0c4b \u0c2e\u0c40\u0c30\u0c41 \u0c38\u0c46\u0c1f\u0c4d\u0c1f\u0c3f\u0c02\u0c17\u0c4d\u200c\u0c32 \u0c2a\u0c4d\u0c30\u0c3e\u0c02\u0c24\u0c3e\u0c28\u0c3f\u0c15\u0c3f \u0c35\u0c46\u0c33\u0c4d\u0c32\u0c3f \u0c2e\u0c40 \u0c07\u0c37\u0c4d\u0c1f\u0c2e\u0c48\u0c28 \u0c35\u0c30\u0c4d\u0c17\u0c3e\u0c28\u0c4d\u0c28\u0c3f \u0c38\u0c43\u0c37\u0c4d\u0c1f\u0c3f\u0c02\u0c1a\u0c35\u0c1a\u0c4d\u0c1a\u0c41.<br>" +
                            "</body></html>"

                txtContent.loadDataWithBaseURL("", html, "text/html", "UTF-8", null)

                btnok.setOnClickListener(MainDialogClickListener(dialog2, this, 3))
                dialog2.show()
            }
        } else {
            if (sharedPreference.getInt(this,"dis_climer") == 0) {
                sharedPreference.putInt(this,"dis_climer",1)
                showExitDialog()
            }
        }

        // A launch counter: each launch that finds a positive value adds 1. On API 33 or later,
        // once it reaches exactly 10, it is reset to 1 and the notification permission is
        // requested. Starting from 1, that request comes on the tenth such launch. Below API 33
        // the count just keeps rising.
        if(sharedPreference.getInt(this,"permission")>0){

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && sharedPreference.getInt(this,"permission") == 10)
            {
                sharedPreference.putInt(this,"permission",1);

                // POST_NOTIFICATIONS is a runtime permission only from API 33, which is why this
                // branch is gated on TIRAMISU.
                Utility.getPermissions(this, arrayOf(Manifest.permission.POST_NOTIFICATIONS));

            }else{
                sharedPreference.putInt(this,"permission",sharedPreference.getInt(this,"permission")+1)

            }
        }

        if (sharedPreference.getString(this,"review_time") == "") {
            // The stored time stamp is set once, to the current time in milliseconds as text, and
            // kept on later launches.
            sharedPreference.putString(this,"review_time",Calendar.getInstance().timeInMillis.toString())
        }

        if (sharedPreference.getInt(this,"update_check" + getCurrentDate()) == 0) { // no update check on the first open of the day
            sharedPreference.putInt(this,"update_check" + getCurrentDate(),1)
        } else {
            // Reached on the second and later opens within one date, because the key includes
            // getCurrentDate and so changes daily. The success listener runs on TaskThreads.MAIN
            // and forwards through CallbackDispatcher code 28 to MergedValueCallback code 6.
            appUpdateManager = UpdateManagerFactory.create(this)
            appUpdateManager!!.appUpdateInfo
                .addOnSuccessListener(TaskThreads.MAIN, CallbackDispatcher(MergedValueCallback(this, 6),28))
        }

        //Check is valid

        sharedPreference.putInt(this.applicationContext,"Noti_add",0);

        // activity and mainActivity are set only here, after the no-date return paths. When
        // onCreate ends early, activity stays uninitialised and mainActivity null.
        activity = this;
        mainActivity = this

        // Runs while the isvalid flag for this version code is 0 and a token is stored. dp values
        // are pixels divided by density: 1080 by 2400 pixels at density 2.75 give about 392.7 by
        // 872.7 dp, so smallestWidth is 392.7.
        if (sharedPreference.getInt(activity,"isvalid" + CalendarUtils.getVersionCode(activity)) == 0 && sharedPreference.getString(activity,"token").length > 0) {

            val displayMetrics = DisplayMetrics();
            windowManager.defaultDisplay.getMetrics(displayMetrics);
            val widthPixels = displayMetrics.widthPixels;
            val heightPixels = displayMetrics.heightPixels;
            val density = displayMetrics.density;
            val dpi = displayMetrics.densityDpi;
            val widthDp = widthPixels / density;
            val heightDp = heightPixels / density;
            val smallestWidth = Math.min(widthDp, heightDp);
            System.out.println("Width Pixels : $widthPixels")
            System.out.println("Height Pixels : $heightPixels")
            System.out.println("Dots per inch : $dpi")
            System.out.println("Scale Factor : $density")
            System.out.println("Smallest Width : $smallestWidth")

            sharedPreference.putString(this.applicationContext,"smallestWidth",smallestWidth.toString());
            sharedPreference.putString(this.applicationContext,"widthPixels",widthPixels.toString());
            sharedPreference.putString(this.applicationContext,"heightPixels",heightPixels.toString());
            // The density key receives densityDpi, the dots-per-inch value, not the scale factor
            // used in the division above.
            sharedPreference.putString(this.applicationContext,"density",dpi.toString());

            // The network thread gets the token and a BackupHandler on this thread's Looper with
            // code 1, so its replies are handled on the main thread.
            NetworkTaskThread(
                sharedPreference.getString(activity,"token"),
                activity,
                BackupHandler(activity, Looper.myLooper()!!, 1),
                5
            ).start();

        }

        // Launch extras route the user further. Type "rao" shows the purchase dialog unless
        // add_remove is set. Type "mat" opens matrimony sections chosen by markers in url. Any
        // other extras are read as a notification carrying go_to, user_id, action and noti_id.
        val extras = intent.extras
        if (extras != null) {
            println("printvalue : $extras");
            val type = extras.getString("type");

            if (type != null && type.equals("rao")) {

                // This path reads add_remove with getFlag, while openFeature reads the same key
                // with getBoolean.
                if (!sharedPreference.getFlag(this,"add_remove")) {
                    showPurchaseDialog();
                }

            }
            else if (type != null && type.equals("mat")) {

                val url = extras.getString("url");

                // The url markers are tested in order and the first match wins: a url containing
                // both "upload_photo" and "tab_1" opens with no action rather than tab-1. A null
                // url matches nothing.
                if(url!=null&&url.contains("upload_photo")){
                    if(CalendarUtils.isNetworkAvailable(this)) {
                        openMatrimony("","","","");
                    }else {
                        CalendarUtils.showCenteredToast(this, "\u0c07\u0c02\u0c1f\u0c30\u0c4d\u0c28\u0c46\u0c1f\u0c4d \u0c15\u0c28\u0c46\u0c15\u0c4d\u0c37\u0c28\u0c4d\u200c\u0c28\u0c3f \u0c24\u0c28\u0c3f\u0c16\u0c40 \u0c1a\u0c47\u0c2f\u0c02\u0c21\u0c3f")
                    }
                }
                else if(url!=null&&url.contains("photo_upload_fragment")){
                    if(CalendarUtils.isNetworkAvailable(this)) {
                        openMatrimony("","","step-4","");
                    }else {
                        CalendarUtils.showCenteredToast(this, "\u0c07\u0c02\u0c1f\u0c30\u0c4d\u0c28\u0c46\u0c1f\u0c4d \u0c15\u0c28\u0c46\u0c15\u0c4d\u0c37\u0c28\u0c4d\u200c\u0c28\u0c3f \u0c24\u0c28\u0c3f\u0c16\u0c40 \u0c1a\u0c47\u0c2f\u0c02\u0c21\u0c3f")
                    }
                }
                else if(url!=null&&url.contains("tab_0")){
                    if(CalendarUtils.isNetworkAvailable(this)) {
                        openMatrimony("","","tab-0","");
                    }else {
                        CalendarUtils.showCenteredToast(this, "\u0c07\u0c02\u0c1f\u0c30\u0c4d\u0c28\u0c46\u0c1f\u0c4d \u0c15\u0c28\u0c46\u0c15\u0c4d\u0c37\u0c28\u0c4d\u200c\u0c28\u0c3f \u0c24\u0c28\u0c3f\u0c16\u0c40 \u0c1a\u0c47\u0c2f\u0c02\u0c21\u0c3f")
                    }
                }
                else if(url!=null&&url.contains("tab_1")){
                    if(CalendarUtils.isNetworkAvailable(this)) {
                        openMatrimony("","","tab-1","");
                    }else {
                        CalendarUtils.showCenteredToast(this, "\u0c07\u0c02\u0c1f\u0c30\u0c4d\u0c28\u0c46\u0c1f\u0c4d \u0c15\u0c28\u0c46\u0c15\u0c4d\u0c37\u0c28\u0c4d\u200c\u0c28\u0c3f \u0c24\u0c28\u0c3f\u0c16\u0c40 \u0c1a\u0c47\u0c2f\u0c02\u0c21\u0c3f")
                    }
                }
                else if(url!=null&&url.contains("tab_2")){
                    if(CalendarUtils.isNetworkAvailable(this)) {
                        openMatrimony("","","tab-2","");
                    }else {
                        CalendarUtils.showCenteredToast(this, "\u0c07\u0c02\u0c1f\u0c30\u0c4d\u0c28\u0c46\u0c1f\u0c4d \u0c15\u0c28\u0c46\u0c15\u0c4d\u0c37\u0c28\u0c4d\u200c\u0c28\u0c3f \u0c24\u0c28\u0c3f\u0c16\u0c40 \u0c1a\u0c47\u0c2f\u0c02\u0c21\u0c3f")
                    }
                }
                else if(url!=null&&url.contains("profile.html")){
                    if(CalendarUtils.isNetworkAvailable(this)) {
                        // The user id is everything after the first '?', so "profile.html?123"
                        // gives "123". Without a '?', indexOf returns -1 and substring(0) passes
                        // the whole url.
                        val userId = url.substring(url.indexOf("?") + 1)
                        openMatrimony("",userId,"","");
                    }else {
                        CalendarUtils.showCenteredToast(this, "\u0c07\u0c02\u0c1f\u0c30\u0c4d\u0c28\u0c46\u0c1f\u0c4d \u0c15\u0c28\u0c46\u0c15\u0c4d\u0c37\u0c28\u0c4d\u200c\u0c28\u0c3f \u0c24\u0c28\u0c3f\u0c16\u0c40 \u0c1a\u0c47\u0c2f\u0c02\u0c21\u0c3f")
                    }
                }
                else if(url!=null&&url.contains("plan_show")){
                    if(CalendarUtils.isNetworkAvailable(this)) {
                        openMatrimony("","","plan_show","");
                    }else {
                        CalendarUtils.showCenteredToast(this, "\u0c07\u0c02\u0c1f\u0c30\u0c4d\u0c28\u0c46\u0c1f\u0c4d \u0c15\u0c28\u0c46\u0c15\u0c4d\u0c37\u0c28\u0c4d\u200c\u0c28\u0c3f \u0c24\u0c28\u0c3f\u0c16\u0c40 \u0c1a\u0c47\u0c2f\u0c02\u0c21\u0c3f")
                    }
                }

            } else {
                // getInt returns 0 when noti_id is absent, so "0" is passed on in that case.
                val id = extras.getInt("noti_id");
                val url = extras.getString("noti")
                val goTo = extras.getString("go_to");
                val userId = extras.getString("user_id");
                val action = extras.getString("action");
                println("printvalue : 1 $extras");

                // The "two" check and the go_to check are separate ifs, not else-if, so both can
                // run for one intent.
                if (url != null && url.contains("two")) {
                    if (CalendarUtils.isNetworkAvailable(this)) {
                        openMatrimony("", "", action ?: "", "" + id)
                    } else {
                        CalendarUtils.showCenteredToast(this, "\u0c07\u0c02\u0c1f\u0c30\u0c4d\u0c28\u0c46\u0c1f\u0c4d \u0c15\u0c28\u0c46\u0c15\u0c4d\u0c37\u0c28\u0c4d\u200c\u0c28\u0c3f \u0c24\u0c28\u0c3f\u0c16\u0c40 \u0c1a\u0c47\u0c2f\u0c02\u0c21\u0c3f")
                    }
                }
                if (goTo != null) {
                    if (CalendarUtils.isNetworkAvailable(this)) {
                        openMatrimony(goTo, userId ?: "", action ?: "", "" + id)
                    } else {
                        CalendarUtils.showCenteredToast(this, "\u0c07\u0c02\u0c1f\u0c30\u0c4d\u0c28\u0c46\u0c1f\u0c4d \u0c15\u0c28\u0c46\u0c15\u0c4d\u0c37\u0c28\u0c4d\u200c\u0c28\u0c3f \u0c24\u0c28\u0c3f\u0c16\u0c40 \u0c1a\u0c47\u0c2f\u0c02\u0c21\u0c3f")
                    }
                }
            }
        }

        // Registered with this activity as lifecycle owner, so the dispatcher drops the callback
        // when the activity is destroyed.
        onBackPressedDispatcher.addCallback(
            this,
            fragmentManager
        )

    }

    override fun onDestroy() {
        super.onDestroy()
        Log.e("Telugu calendar","On destroy Called")
    }

    /**
     * Codes 132 and 133 come from requestStoragePermission's backup and restore paths and reopen
     * the matching dialog on grant. Code 115 stores permission 1 whether the result is granted or
     * denied. An empty result array, as when the request is cancelled, changes nothing.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            132 -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Log.i("", "Permission has been granted by user")
                    showSavedDbDialog()
                } else {
                    Log.i("", "Permission has been denied by user")
                }
            }
            133 -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Log.i("", "Permission has been granted by user")
                    showRestoreDialog()
                } else {
                    Log.i("", "Permission has been denied by user")
                }
            }
            115 -> {
                println("hello notification start")
                // If request is cancelled, the result arrays are empty.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    sharedPreference.savePermission(applicationContext, "permission", 1)
                    println("hello notification access")
                } else if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_DENIED) {
                    sharedPreference.savePermission(applicationContext, "permission", 1)
                    println("hello notification denied")
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        try {
            // Wrapped in try/catch so a failed copy still lets the badge counts below refresh.
            markDataUpdate()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The badge shows the count of open noti_cal rows, capped as "9+": 3 rows show "3", 12
        // rows show "9+", and none hides it.
        var cursor: Cursor = appSettings.query("select id from noti_cal where isclose = '0'")
        if (cursor.count != 0) {
            firstButton.visibility=View.VISIBLE
            if (cursor.count > 9) {
                firstButton.text = "9+"
            } else {
                firstButton.text = cursor.count.toString() + ""
            }
        } else {
            firstButton.visibility=View.GONE
        }
        cursor.close()



        // The second badge counts reminder notes still open in myDB1, after markDataUpdate has
        // moved new notes there, with the same 9+ cap.
        cursor = sqliteDatabase.rawQuery("select id from notes where isremaind = '1' and isclose='0'", null)
        if (cursor.count != 0) {
            adButton.visibility=View.VISIBLE
            if (cursor.count > 9) {
                adButton.text = "9+"
            } else {
                adButton.text = cursor.count.toString() + ""
            }
        } else {
            adButton.visibility=View.GONE

        }
        cursor.close()
        // Screen name and class go into a Bundle that is passed to the analytics instance on every
        // resume.
        val mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "TEC_MAINACTIVITYNEW")
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "Main_open_new")
        mFirebaseAnalytics.a(bundle)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Clearing after super drops everything the framework wrote, including view and fragment
        // state, so a recreated activity starts as on a first launch.
        outState.clear()
    }

    override fun onStop() {
        super.onStop()
        Log.e("Telugu calendar","On Stop Called")
    }

}
