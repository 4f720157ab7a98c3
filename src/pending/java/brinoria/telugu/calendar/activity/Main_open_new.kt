package brinoria.telugu.calendar.activity

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.os.Build
import android.os.Environment
import android.support.v4.media.l_2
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
import androidx.fragment.app.q0_2
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.e_2
import com.google.android.gms.internal.ads.wz
import com.google.android.gms.internal.ads.xz
import com.google.android.gms.internal.play_billing.x_2
import com.brinoria.homam_services.activity.ActionClickListener
import com.brinoria.homam_services.activity.ApplyPaymentClickListener
import app.ads.AdHelper
import app.calendar.util.CalendarUtils
import app.callback3.ActivityEventListener
import app.contracts.IntentResultContract
import app.db.CalendarDbHelper
import app.listeners.DialogCloseListener
import app.listeners.FetchLinkCoroutine
import app.listeners.LanguageChoiceListener
import app.listeners.MainDialogClickListener
import app.listeners.MainMenuClickListener
import app.listeners.MainResultCallback
import app.listeners.SingleChoiceListener
import app.prefs.PrefsHelper
import app.settings.AppSettings
import app.text.StringConcat
import app.utils.AppHtmlUtils
import app.views.ViewFinder
import brinoria.matrimony_lib.DialogDismissListener
import brinoria.matrimony_lib.Mat_SharedPreference
import brinoria.telugu.calendar.R
import brinoria.telugu.calendar.custom_views.curved_bottom_nav.CurvedBottomNavigationView
import app.update.d_2
import xg.d0_2
import java.util.ArrayList
import java.util.Random

class Main_open_new : AppCompatActivity(), ActivityEventListener {

    companion object {
        /**
         * Both pageIndex and lastIndex start from this position.
         */
        const val DEFAULT_POSITION = 0
    }

    lateinit var binding: xz
    var appSettings: AppSettings? = null
    val TAG = "Main_open_new"

    val fragmentManager = q0_2(this)
    var adHelper: AdHelper? = null
    var categoryDbHelper: CalendarDbHelper? = null

    var database: SQLiteDatabase? = null

    lateinit var matPrefs: Mat_SharedPreference
    lateinit var cacheHelper: PrefsHelper

    lateinit var fragmentList: ArrayList<*>

    var mainInstance: Main_open_new? = null
    var pageIndex = DEFAULT_POSITION

    lateinit var adManager: d_2

    /**
     * Both launchers are registered while the activity is being constructed, because
     * registerForActivityResult must be called before the activity reaches STARTED. The trailing 0
     * and 1 tell the shared callback which launch is returning.
     */
    val backupLauncher =
        registerForActivityResult(IntentResultContract(), MainResultCallback(this, 0))

    val permissionLauncher =
        registerForActivityResult(IntentResultContract(), MainResultCallback(this, 1))

    var currentLanguage: String = ""
    var lastIndex = DEFAULT_POSITION
    var firstButton: Button? = null
    var adButton: Button? = null
    val appLabel = "TEC_InApp_Review"
    /**
     * This is true from Android 10 (API 29) upward and decides whether the saved-database path is
     * shown.
     */
    val enabled = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q

    /**
     * Displays a dialog prompting the user to make a purchase.
     */
    fun showPurchaseDialog() {
        // The purchase and subscriber dialogs reuse permission_dialog_layout and overwrite its
        // texts and button colours.
        val dialog = Dialog(this, android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar_MinWidth)
        dialog.setContentView(R.layout.permission_dialog_layout)

        val i1 = dialog.findViewById<TextView>(R.id.permission_ok)
        val tv1 = dialog.findViewById<TextView>(R.id.txt)
        val tv3 = dialog.findViewById<TextView>(R.id.txtfd)

        i1.setBackgroundColor(resources.getColor(R.color.green))
        tv1.text =
            "Are you feel our ads disturbing? Don't Worry we provide life time ads free app. purchase once feel our ads free app."
        i1.text = "Purchase Now"
        i1.setTextColor(resources.getColor(R.color.white))

        tv3.text = "Attention!!!"

        i1.setOnClickListener(MainDialogClickListener(dialog, this, 1))

        dialog.show()
    }

    /**
     * Displays a dialog for a subscriber.
     */
    fun showSubscriberDialog() {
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
        val dialogBinding = l_2.b(dialog.layoutInflater)

        // With a transparent window background, only the layout's own background is drawn.
        dialog.window!!.apply {
            setBackgroundDrawableResource(android.R.color.transparent)
        }

        dialog.setContentView(dialogBinding.a())

        (dialogBinding.i as TextView).text = if (enabled) {
            (dialogBinding.i as TextView).visibility = View.GONE
            ""
        } else {
            StringConcat.concat(
                Environment.getExternalStorageDirectory().absolutePath,
                "/Lotus/Telugu Calendar/lotus_tec_saved.db"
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
        val matSharedPreference = Mat_SharedPreference()
        val builder = AlertDialog.Builder(this)
        builder.setTitle("భాషను ఎంచుకోండి - Choose Language")
        val singles = arrayOf("తెలుగు", "English")
        val checkedItem = ng.l_2()
        // Item 0, Telugu, is checked when the dialog opens. The choice is read back through
        // checkedItem when OK is pressed.
        builder.setSingleChoiceItems(singles, 0, SingleChoiceListener(checkedItem, 1))

        builder.setNegativeButton("OK", LanguageChoiceListener(checkedItem, matSharedPreference, this))

        val alertDialog: Dialog = builder.create()
        // Outside taps do not close the dialog, so the choice is confirmed only through OK.
        alertDialog.setCanceledOnTouchOutside(false)
        alertDialog.show()
    }

    /**
     * Fetches a link to open a book store.
     */
    fun openBookStore() {
        // The progress dialog is shown before the link fetch starts.
        CalendarUtils.showProgressDialog(
            this, "లోడ్ అవుతోంది... కొద్దిసేపు వేచి ఉండండి...", false
        ).show()
        x_2.G(
            e_2.j(this), d0_2.b,
            FetchLinkCoroutine("https://cdn.example/dynamic_button/tec_book_store.html", this, null), 2
        )
    }

    /**
     * Selects a tab based on the provided position.
     *
     * @param position The index of the tab to select.
     */
    fun selectTab(position: Int) {
        // Position 0 maps to tab 3 and position 1 maps to tab 2. The nav bar and the pager are
        // given the same index so they stay in step, and any other position changes nothing.
        when (position) {
            0 -> {
                (binding.l as CurvedBottomNavigationView).selectIndex(3)
                (binding.v as ViewPager2).setCurrentItem(3, true)
            }

            1 -> {
                (binding.l as CurvedBottomNavigationView).selectIndex(2)
                (binding.v as ViewPager2).setCurrentItem(2, true)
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

        val alertDialog = Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen)
        alertDialog.setContentView(R.layout.eixt_conform)

        // With both flags off, back presses and outside taps are ignored, and only the Yes and No
        // buttons lead anywhere.
        alertDialog.setCanceledOnTouchOutside(false)
        alertDialog.setCancelable(false)

        // This picks a random homepage_design_master row to fill the exit dialog.
        var randomNumber = Random().nextInt(140)

        // nextInt(140) returns 0 to 139, and 0 is moved to 1, so ids run from 1 to 139 and id 1 is
        // picked twice as often as any other.
        if (randomNumber == 0) randomNumber = 1

        // Rows whose disc is '-' are left out, so a drawn id with such a row falls through to the
        // fixed Lotus Calendar content below.
        val cursor = CalendarDbHelper(
            this
        ).query(
            "select * FROM homepage_design_master where id ='$randomNumber' and not disc='-'"
        )

        val title = alertDialog.findViewById<TextView>(R.id.title_one)
        val msg = alertDialog.findViewById<TextView>(R.id.message)
        val no = alertDialog.findViewById<Button>(R.id.negativeBtn)
        val yes = alertDialog.findViewById<Button>(R.id.positiveBtn)
        val gifImageView = alertDialog.findViewById<ImageView>(R.id.gifImageView)

        val s1: String
        // Both branches must assign s1, because it is a val that is read after the if-else. A null
        // or empty cursor takes the fallback branch.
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
            // AppHtmlUtils is used from Android 7 (API 24) onward. Older releases use the
            // single-argument Html.fromHtml.
            msg.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) AppHtmlUtils.fromHtml(
                cursor.getString(cursor.getColumnIndexOrThrow("disc"))
            )
            else Html.fromHtml(cursor.getString(cursor.getColumnIndexOrThrow("disc")))

            title.text = cursor.getString(cursor.getColumnIndexOrThrow("title"))
            // The Yes handler receives the drawable name taken from icon_img. In the fallback
            // branch it receives the fixed title instead.
            s1 = cursor.getString(cursor.getColumnIndexOrThrow("icon_img"))

        } else {

            gifImageView.setImageResource(
                mContext.resources.getIdentifier(
                    "logo", "drawable", mContext.packageName
                )
            )
            msg.text = Html.fromHtml(
                "రోజువారీ తిధి," + " వార," + " నక్షత్ర పంచాంగం," + " రాశి ఫలాలు," + " పండుగ" + " రోజులు," + " సెలవులు," + " శుభ" + " ముహుర్తాలు,"
                        + "పురాణ ఇతిహాసాల కీలకమైన తేదీలు,"
                        + "నోటిఫికేషన్లు మరియు మరెన్నో ఈ ఉచిత <b>'లోటస్  క్యాలెండర్'</b>"
            )
            s1 = "Lotus Calendar"

            title.text = "Lotus Calendar"

        } // End of if-else condition (cursor).

        // Set OnClickListener for the Yes button.
        yes.setOnClickListener(
            ApplyPaymentClickListener(
                this, s1, alertDialog, 21
            )
        )

        // Set OnClickListener for the No button.
        no.setOnClickListener(MainDialogClickListener(alertDialog, this, 5))
        // Showing a dialog on an activity that is finishing has no valid window to attach to and
        // throws, so the show is skipped then.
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

        // A null parent with attachToRoot false gives a detached root, which setContentView then
        // adopts.
        val view = dialog.layoutInflater.inflate(R.layout.send_feedback, null, false)
        // The root of send_feedback must be a FrameLayout, or this cast throws.
        val layout = view as FrameLayout

        // Look up each child view; the id of the first missing one is reported below.
        var missingId = R.id.btnSend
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
                                        // viewww is used as a plain View, so it is not cast.
                                        val viewww = ViewFinder.findChild(R.id.viewww, view)
                                        if (viewww != null) {
                                            val binding = wz()
                                            // Both a and b refer to the same root FrameLayout.
                                            binding.a = layout
                                            binding.b = layout
                                            binding.c = btnSend
                                            binding.d = butcard
                                            binding.e = editText1
                                            binding.f = mailTxt
                                            binding.g = mobileTxt
                                            binding.h = polcyTxt
                                            binding.i = sharemainlayy1
                                            binding.j = textView1
                                            binding.k = viewww

                                            // Set the background of the dialog window to transparent.
                                            dialog.window!!.apply {
                                                setBackgroundDrawableResource(android.R.color.transparent)
                                            }

                                            // Set the content view of the dialog to the custom layout.
                                            dialog.setContentView(binding.a as FrameLayout)

                                            // Set various text colors and background colors based on the theme color.
                                            (binding.j as TextView).setBackgroundColor(CalendarUtils.getThemeColor(this))
                                            (binding.h as AppCompatTextView).setTextColor(CalendarUtils.getThemeColor(this))

                                            (binding.k as View).setBackgroundColor(CalendarUtils.getThemeColor(this))
                                            (binding.d as CardView).setCardBackgroundColor(CalendarUtils.getThemeColor(this))

                                            // Request focus on the mail EditText field for user input.
                                            (binding.f as AppCompatEditText).requestFocus()
                                            (binding.e as AppCompatEditText).setText("")

                                            // Set an OnClickListener for the policy TextView to handle clicks.
                                            (binding.h as AppCompatTextView).setOnClickListener(MainMenuClickListener(this, 7))

                                            // Set an OnClickListener for the send button to handle feedback submission.
                                            (binding.c as AppCompatButton).setOnClickListener(
                                                ActionClickListener(
                                                    binding, this, feedback, dialog, 20
                                                )
                                            )

                                            dialog.show()
                                            // Returning here skips the throw below, which runs
                                            // only when some child lookup returned null.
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
        // missingId is set just before each lookup, so it always names the first child that was
        // not found. For example, if btnSend is found but butcard is not, the message names
        // butcard.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

}
