package brinoria.telugu.calendar.activity

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.SharedPreferences
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.widget.Button

import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.q0_2
import com.example.counter_lib.Counter_MainActivity
import com.brinoria.homam_services.Homam_SharedPreference
import com.brinoria.homam_services.activity.Homam_Splashscreen
import com.brinoria.telugu.vivaha.teluguvivahalib.activity.HomepageActivity

import java.util.Calendar

import brinoria.budget.cashbook.cashbook_lib_new.activities.Expense_MainActivity
import brinoria.diya_library.UseMe
import brinoria.diya_library.activity.DiyaActivitySplashScreen
import brinoria.jobs.career.placement.activity.Job_lib_JobsMainActivity
import brinoria.matrimony_lib.Mat_SharedPreference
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

import app.calendar.util.CalendarUtils

import m7.AppUtils

import app.db.CalendarDbHelper

import sc.AdHelper

import app.tools2.HomeJsonStore

import ud.PrefsHelper

import app.callback3.ActivityEventListener

import app.update.AppUpdateManager

/**
 * Home-screen activity. openFeature turns a tile or menu key into the screen or dialog it opens,
 * and the class also implements ActivityEventListener.
 */
class Main_open_new : AppCompatActivity(), ActivityEventListener {
    /**
     * Nullable and not assigned in this file. The channel branch dereferences it with !!.
     */
    var mainActivity: Main_open_new? = null
    var cacheHelper: PrefsHelper? = null
    var categoryDbHelper: CalendarDbHelper? = null
    /**
     * Fixed at false. The backup and restore branches test it, and the screen that opens depends
     * only on the API-level check.
     */
    val enabled = false
    val TAG: String = Main_open_new::class.java.simpleName
    var matPrefs: Mat_SharedPreference? = null
    var adHelper: AdHelper? = null
    var adButton: Button? = null
    var pageIndex = 0
    var lastIndex = 0

    var currentLanguage: String? = null
    val appLabel = ""
    /**
     * lateinit: reading this launcher before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var backupLauncher: ActivityResultLauncher<Intent>
    /**
     * Same lateinit rule as backupLauncher: it must be assigned before any permission request goes
     * through it.
     */
    lateinit var permissionLauncher: ActivityResultLauncher<String>
    var adManager: AppUpdateManager? = null
    /**
     * lateinit as well: it must be assigned before first use or an
     * UninitializedPropertyAccessException is thrown.
     */
    lateinit var fragmentListener: q0_2

    /**
     * Dispatches on an exact, case-sensitive key. The when has no else branch, so an unknown key
     * does nothing and returns silently. If two branches ever shared a key, only the first would
     * run. Most branches store fess_title in preferences before starting their screen, and several
     * screens are reused with only that title to tell the entries apart.
     */
    fun openFeature(imageName: String) {
        // Some branches list several keys separated by commas (feedback, rate us, app share,
        // privacy policy), so entries from the home page and settings reach the same code. Child
        // keys passed to showListDialog are themselves keys of this when, and each must match a
        // branch exactly.
        when (imageName) {
            "new_design_gauri_pancangamu" -> {
                getPrefsHelper().putString(
                    this,
                    "fess_title", "గౌరీ పంచాంగము"
                )
                // Calendar.getInstance uses the device's default time zone and locale, so the
                // stored year is the current local year at tap time.
                val calendar1 = Calendar.getInstance()
                val year = calendar1[Calendar.YEAR]
                // The year is stored as a String via "" +, right after the title and before the
                // launch.
                getPrefsHelper().putString(
                    this,
                    "fess_year", "" + year
                )
                startActivity(Intent(this, Main_panchagam::class.java))
            }


            "new_design_hora_cakramu" -> {
                getPrefsHelper().putString(
                    this,
                    "fess_title", "హోరా చక్రము"
                )
                val calendar = Calendar.getInstance()
                val yearr = calendar[Calendar.YEAR]
                getPrefsHelper().putString(
                    this,
                    "fess_year", "" + yearr
                )
                startActivity(Intent(this, Main_panchagam::class.java))
            }


            "new_design_upavasam_tedi" -> {
                getPrefsHelper().putString(
                    this,
                    "fess_title", "ఉపవాసం తేదీ"
                )
                // This follows the same title-then-year pattern as the branch above. Main_viratha
                // receives no intent extras.
                val calendar = Calendar.getInstance()
                val year1 = calendar[Calendar.YEAR]
                getPrefsHelper().putString(
                    this,
                    "fess_year", "" + year1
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
                // ActivityAapdikam receives the title and current year through preferences only.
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
                // All four preference writes happen before the launch. They overwrite whatever an
                // earlier day or month tap left behind.
                getPrefsHelper().putInt(this, "month_click", 0)
                getPrefsHelper().putInt(this, "adss_val", 0)
                // The "" + concatenation stores a String whatever type todayDate() returns.
                getPrefsHelper().putString(this, "click_date1", "" + CalendarUtils.todayDate())
                // click_year is cleared to an empty string on both the day and month paths.
                getPrefsHelper().putString(this, "click_year", "")
                val dayIntent = Intent(this, Temp_date_2::class.java)
                // The home JSON is read at tap time and passed under the key "joson", spelled
                // exactly as the month view also uses it.
                dayIntent.putExtra("joson", HomeJsonStore.json())
                // sharetc is passed as the String "0", while the horoscope branch passes
                // sharetcrasi as the Int 0. Each receiving screen must read its key with the
                // matching getter.
                dayIntent.putExtra("sharetc", "0")
                startActivity(dayIntent)
            }


            "new_design_month_view" -> {
                getPrefsHelper().putInt(this, "adss_val", 0)
                // The month view clears click_date1 and click_year instead of storing a date, and
                // leaves month_click untouched.
                getPrefsHelper().putString(this, "click_date1", "")
                getPrefsHelper().putString(this, "click_year", "")
                val monthIntent = Intent(this, Temp_month_1::class.java)
                monthIntent.putExtra("joson", HomeJsonStore.json())
                startActivity(monthIntent)
            }


            "new_design_horoscope" -> {
                getPrefsHelper().putInt(this, "adss_val", 0)
                getPrefsHelper().putString(this, "fess_title", "రాశి ఫలాలు")
                val horoscopeIntent = Intent(this, Main_palan_telugu::class.java)
                // This extra is an Int. getStringExtra on this key would return null rather than
                // "0".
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
                // Unlike the horoscope and transit entries, this branch leaves adss_val as it was.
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
                // `in` is a Kotlin keyword, so a variable with this name must be written in
                // backticks.
                val`in` = Intent(
                    this,
                    Webview_Activity::class.java
                )
                `in`.putExtra(
                    "title",
                    "రోజులు,వారాల ప్రాముఖ్యత"
                )
                // "other" is the type most asset pages pass. The three omen pages further down
                // pass an empty type instead.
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
                // The connectivity check comes first. When offline, only the toast is shown and
                // neither the intent nor the custom tab is tried.
                if (CalendarUtils.isNetworkAvailable(this)) {
                    try {
                        val `in` = Intent()
                        // ACTION_VIEW with CATEGORY_BROWSABLE lets any app that accepts browsable
                        // links handle the URL, such as a browser or the service's own app.
                        `in`.action = Intent.ACTION_VIEW
                        `in`.addCategory(Intent.CATEGORY_BROWSABLE)
                        `in`.data =
                            Uri.parse("https://www.youtube.com/channel/YOUR_CHANNEL_ID/playlists")
                        // mainActivity must be assigned before this branch can run. A null here
                        // makes !! throw NullPointerException, and the ActivityNotFoundException
                        // handler below does not catch that.
                        mainActivity!!.startActivity(`in`)
                    } catch (e: ActivityNotFoundException) {
                        // This handler runs when no installed activity accepts the browsable VIEW
                        // intent. The same channel URL is then opened in a custom tab instead.
                        e.printStackTrace()
                        Log.e(
                            "almighty_push",
                            "custom tab error 2 : " + e.message
                        )
                        // The fallback URL must match the one in the intent above, so both paths
                        // open the same page.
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
                getPrefsHelper().putInt(
                    this,
                    "adss_val", 0
                )
                getPrefsHelper().putString(
                    this,
                    "fess_title", "శని గ్రహ గోచారము"
                )
                // Horoscope, birth stars and the three transit entries all start
                // Main_palan_telugu. They differ in fess_title and in whether adss_val is reset to
                // 0 first.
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
                // The three Kp_lists entries start the same screen. The stored fess_title is the
                // only thing that differs between them.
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
                // Story screens start only when online. When offline, only the toast is shown and
                // nothing is stored.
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
                val `intent` = Intent(
                    this,
                    Webview_Activity::class.java
                )
                `intent`.putExtra(
                    "title",
                    "శకున శాస్త్రం అంటే ఏమిటి"
                )
                // Unlike most asset pages, the type extra here is empty and no fess_title is
                // stored. The crow and cat pages below follow the same pattern.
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
                // When offline, the title is not written, so fess_title keeps whatever the
                // previous tap stored.
                getPrefsHelper().putString(
                    this,
                    "fess_title", "అష్టోత్తరములు"
                )
                // Virathalu_Activity also opens for vratas, slokas, daily puja and puja items with
                // no extras at all. In those branches the stored fess_title is the only
                // difference.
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
                // The fess_title write sits between the putExtra calls. Order does not matter
                // here, because nothing starts until startActivity on the last line.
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
                getPrefsHelper().putString(
                    this,
                    "fess_title", "నవరత్నములు"
                )
                val `intent18` = Intent(
                    this,
                    Webview_Activity1::class.java
                )
                // Webview_Activity1 receives an empty title and an empty message. For this entry
                // the heading exists only in the stored fess_title.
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
                getPrefsHelper().putString(
                    this,
                    "fess_title", "temple"
                )
                val `intent20` = Intent(
                    this,
                    Virathalu_Activity::class.java
                )
                // Temple entries store the literal "temple" as fess_title. They pick the deity
                // through the "name" extra, with name_tel as the Telugu label. The casing of name
                // varies ("NARASIMHA", "Hanuman", "saibaba") and is passed unchanged.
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
                // Lower-case "saibaba" is sent as written. Any comparison on the receiving side
                // has to use this exact value.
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
                getPrefsHelper().putString(
                    this,
                    "fess_title", "రుద్రాక్ష ధారణ"
                )
                val intentrudra1 = Intent(
                    this,
                    Webview_Activity::class.java
                )
                intentrudra1.putExtra(
                    "title",
                    "రుద్రాక్ష ధారణ"
                )
                intentrudra1.putExtra(
                    "type",
                    "other"
                )
                intentrudra1.putExtra(
                    "message",
                    "file:///android_asset/rudraksha.html"
                )
                startActivity(intentrudra1)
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
                val toolbarAudio = "Audio"
                // putExtra returns the same Intent, so the chained call still gives the intent to
                // start.
                val i = Intent(this, Main_AV::class.java).putExtra("title", toolbarAudio)
                startActivity(i)
            }
            "new_design_videos" -> {
                val toolbarVideo = "Video"
                val iii = Intent(this, MainVideo::class.java).putExtra("title", toolbarVideo)
                startActivity(iii)
            }

            "new_design_settings_feedback", "new_design_homepage_feedback" -> showFeedbackDialog("")
            "new_design_book_store" -> if (CalendarUtils.isNetworkAvailable(this)) {
                // The book store opens only when a network is available. Otherwise a toast is
                // shown instead.
                openBookStore()
            } else CalendarUtils.showCenteredToast(
                this,
                "ఇంటర్నెట్ కనెక్షన్ తనిఖీ చేయండి"
            )

            "new_design_settings_rate_us", "new_design_homepage_rate_us" -> showRateDialog()
            "new_design_pdf_store" -> if (CalendarUtils.isNetworkAvailable(this)) {
                // All AppUtils setup calls finish before MainProductView starts. The colour comes
                // from the stored "color_codee" value and the language is fixed to "te".
                AppUtils.applyColor(
                    this,
                    getPrefsHelper().getString(this, "color_codee")
                )
                AppUtils.setLanguage(this, "te")
                AppUtils.resetState(this)
                // The return target is passed as a fully qualified class-name string, not a class
                // reference. Renaming or moving this activity will not fail to compile, so this
                // string has to be updated by hand.
                AppUtils.setReturnActivity(
                    this,
                    "brinoria.telugu.calendar.activity.Main_open_new"
                )
                AppUtils.markLaunched(this)
                // The product view starts only after the state reset and the launch mark. Keep
                // these calls ahead of startActivity.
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
                val in1 = Intent(this, Job_lib_JobsMainActivity::class.java)
                // The jobs library gets its extras as one Bundle. Both values are Strings,
                // including mode "0".
                val b1 = Bundle()
                b1.putString(
                    "mode",
                    "0"
                )
                b1.putString(
                    "toolbar_title_txt",
                    "ఉద్యోగాలు"
                )
                in1.putExtras(b1)
                // The jobs title is written to fess_title and also sent in the bundle as
                // toolbar_title_txt. Both carry the same text.
                startActivity(in1)
            } else CalendarUtils.showCenteredToast(this, "ఇంటర్నెట్ కనెక్షన్\u200cని తనిఖీ చేయండి")


            "new_design_matrimony_telugu" -> if (CalendarUtils.isNetworkAvailable(this)) {
                // The language dialog appears only when mat_lang equals the empty string. A null
                // from getString compares unequal to "", so in that case openMatrimony is called
                // directly.
                if (getMatPreference().getString(this, "mat_lang") == "") {
                    showLanguageDialog()
                } else {
                    // openMatrimony is always called with four empty strings from this entry
                    // point.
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
                // The ad-free flag is read from this app's preferences helper and copied into the
                // separate "viva" preference file below. Both files must hold the same value at
                // launch.
                val removeAds = getPrefsHelper().getBoolean(this, "add_remove")
                // The matching library reads the ad-free flag from its own preference file
                val editor: SharedPreferences.Editor = getSharedPreferences("viva", 0).edit()
                // The key add_remove matches the key read from this app's own preferences just
                // above.
                editor.putBoolean("add_remove", removeAds)
                // commit() writes synchronously and returns only once the write is done, unlike
                // apply(). So the "viva" file already holds add_remove when HomepageActivity
                // starts. Mode 0 is Context.MODE_PRIVATE.
                editor.commit()
                // HomepageActivity here is the imported vivaha-library class. The horoscope branch
                // further down uses a different HomepageActivity and names it by full package.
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
                // Main_search opens with only the stored title.
                startActivity(Intent(this, Main_search::class.java))
            }


            "new_design_homam" -> if (CalendarUtils.isNetworkAvailable(this)) {
                // The Homam library's preferences are written on every tap, before its splash
                // starts. language is stored as the String "2" and design_type as the Int 1.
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
                // The splash starts only after both writes, and only when a network is available.
                startActivity(Intent(this, Homam_Splashscreen::class.java))
            } else CalendarUtils.showCenteredToast(
                this,
                "ఇంటర్నెట్ కనెక్షన్ తనిఖీ చేయండి"
            )


            "new_design_diya_store" -> if (CalendarUtils.isNetworkAvailable(this)) {
                // insertValues runs before the Diya splash is started and is skipped entirely when
                // offline.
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
                // This class is written with its full package because the bare name
                // HomepageActivity already refers to the vivaha-library import at the top of the
                // file.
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
                // The share text is passed as one String, with the download link after two
                // newlines at the end.
                shareText("రోజువారీ తిధి, వార, నక్షత్ర పంచాంగం, రాశి ఫలాలు, పండుగ రోజులు, సెలవులు, శుభ ముహుర్తాలు,పురాణ ఇతిహాసాల కీలకమైన తేదీలు,నోటిఫికేషన్లు మరియు మరెన్నో ఈ ఉచిత సుమ తెలుగు క్యాలెండర్ డౌన్లోడ్ చేసుకోవడానికి క్రింది లింకును క్లిక్ చేయండి!\n\nhttps://goo.gl/SHORT_LINK_ID")
            }


            "new_design_settings_remove_ads" -> if (!getPrefsHelper().getBoolean(this, "add_remove")) {
                showPurchaseDialog()
            } else showSubscriberDialog()


            "new_design_settings_backup" -> {
                val sdkInt = Build.VERSION.SDK_INT
                // Only API 23 through 28 ask for storage permission first. Before 23, permissions
                // are granted at install time, and from 29 scoped storage applies. Request code
                // 132 with "backup" keeps this request distinct from restore's 133 with "restore".
                if (sdkInt >= 23 && sdkInt < 29) {
                    requestStoragePermission(132, "backup")
                } else if (enabled) {
                    showSavedDbDialog()
                } else {
                    showSavedDbDialog()
                }
            }


            "new_design_settings_restore" -> {
                val sdk = Build.VERSION.SDK_INT
                if (sdk >= 23 && sdk < 29) {
                    // Uses the same API 23 to 28 window as backup. The code 133 and the tag
                    // "restore" must stay different from backup's 132 and "backup", so the two
                    // results can be told apart.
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
                    // Only the number of rows is used: saved home buttons with is_shown='1'
                    // outside category 3. For example, 6 such rows give show_more='1', while 4 or
                    // 2 rows give show_more='0'. In every case the category 0 row gets is_show='0'
                    // and item_count='4'.
                    val cursor: Cursor = getDatabase()
                        .rawQuery("select * from home_button_saved where is_shown='1' and not cat_id=3", null)
                    val dbHelper = CalendarDbHelper(this)
                    if (cursor.count > 4) {
                        // More than four shown buttons is the only case that sets show_more to
                        // '1'. Four or fewer set '0'.
                        dbHelper.executeSql("UPDATE homepage_category_master SET is_show = '0',item_count='4',show_more='1' WHERE cat_id = '0'")
                    } else if (cursor.count < 4) {
                        dbHelper.executeSql("UPDATE homepage_category_master SET is_show = '0',item_count='4',show_more='0' WHERE cat_id = '0'")
                    } else {
                        dbHelper.executeSql("UPDATE homepage_category_master SET is_show = '0',item_count='4',show_more='0' WHERE cat_id = '0'")
                    }
                    // Clearing the flag makes this reset run once per version code. The key is
                    // "db_corrept_" followed by the code, so code 57 gives "db_corrept_57", and a
                    // different version code reads a different key.
                    getPrefsHelper().putInt(this, "db_corrept_" + CalendarUtils.getVersionCode(this), 0)
                }
                // The reload runs on every tap, and always after the optional table update above.
                // A rewrite made just above is therefore done before the reload and the launch.
                HomeJsonStore.reload()
                // The arrange screen starts last, after the optional reset and the reload.
                startActivity(Intent(this, Cat_Arrange_Activity::class.java))
            }


            "new_design_settings_change_favorite" -> {
                // After a flagged database, reset the favourites category row once
                if (getPrefsHelper().getInt(this, "db_corrept_" + CalendarUtils.getVersionCode(this)) == 1) {
                    // This is the same once-per-version reset as the change-homepage branch. Keep
                    // the two blocks identical, because whichever entry runs first is the one that
                    // clears the flag.
                    val cursor: Cursor = getDatabase()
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
                // As in the homepage branch, the reload follows any table update and comes before
                // the favourites screen starts.
                HomeJsonStore.reload()
                // The favourites screen likewise starts only after the reset and the reload.
                startActivity(Intent(this, Fav_List_Activity::class.java))
            }


            "ad_button_one" -> {
                if (CalendarUtils.isNetworkAvailable(this)) {
                    val buttonLinkOne =
                        "https://cdn.app-portal.example/dynamic_button/telugu_link1.html"
                    // Both ad buttons pass a fixed page URL to startDataSync, and only when a
                    // network is available. When offline, only the toast is shown.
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
                    // Same as the first button except for the page URL.
                    startDataSync(buttonLinkTwo)
                } else {
                    CalendarUtils.showCenteredToast(this,
                        "ఇంటర్నెట్ కనెక్షన్ తనిఖీ చేయండి")
                }
            }


            "Computer Horoscope" -> if (CalendarUtils.isNetworkAvailable(this)) {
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
                // This page is remote rather than an asset, which is why it sits behind the
                // connectivity check. Webview_Activity_jathagam gets no type extra.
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
                getPrefsHelper().putString(
                    this,
                    "fess_title", "పండుగలు"
                )
                val `intent_pandugalu` = Intent(
                    this,
                    Main_others::class.java
                )
                // Festivals, government holidays and auspicious times all start Main_others. Each
                // branch differs only in the fess_title it writes first.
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
                // Remote pages opened through Webview_Activity are checked for connectivity here,
                // before the intent is built.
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
                // Same Main_others screen as festivals and holidays, separated only by this title.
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
                getPrefsHelper().putString(
                    this,
                    "fess_title", "ప్రభుత్వ సెలవుదినం"
                )
                // Same Main_others screen again; the title is the only difference.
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
                // MainActivity is the baby-names library class from the import, not an activity in
                // this package.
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
                // Same as the other online-only branches: the title is written only after the
                // connectivity check passes.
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
                getPrefsHelper().putString(
                    this,
                    "fess_title", "వయస్సు కాలిక్యులేటర్"
                )
                // The age calculator and age difference entries both start age_diff. Only
                // fess_title differs.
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
                // The cash book library takes its heading from the "toolbarTitle" extra. No
                // fess_title is written for it.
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
                // The bell entry stores 0 and both om entries store 1 in sound_falggg before
                // audio_play starts. That value is the only difference between the three launches.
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
                // Matches the tools om entry exactly: flag 1, then audio_play.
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
                // The IFSC and blood donor pages use Webview_Activity2 and pass title and message
                // only, with no type extra.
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
                // Same Webview_Activity2 pattern as IFSC: the title is stored first, then the
                // remote page is passed under "message".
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
                // The city is fixed in the query string, so every user gets the same city's
                // prices.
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
                // Main_policy takes its page under the key "url". The WebView screens above take
                // it under "message".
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
                // Same age_diff screen as the age calculator entry, with a different title.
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
}
