/*
 * Builds and posts two reminder notifications for the matrimony module: one urging the user to
 * finish registration and one prompting them to view matched profiles. Creating the helper
 * registers a high-importance channel on Android O and later. Both builders then choose localized
 * text from the Mat_SharedPreference keys "mat_lang", "reg_step" and "match_count". Each tap
 * action is a PendingIntent over a TaskStackBuilder stack whose target activity, title and large
 * icon come from the app's manifest meta-data. On O and later the framework Notification.Builder
 * posts through a NotificationManager cached in the companion and shared by all instances; older
 * releases use NotificationCompat with sound and priority set on the notification itself.
 */
package brinoria.matrimony_lib.Notification_Reciver

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.os.Build

import androidx.core.app.NotificationCompat

import brinoria.matrimony_lib.Mat_SharedPreference
import brinoria.matrimony_lib.R

/**
 * Extends ContextWrapper so packageManager, packageName and getSystemService resolve against the
 * passed context, which is also kept in the context property for building intents.
 */
class Mat_NotificationHelper_aleram1(var context: Context) : ContextWrapper(context) {
    /**
     * Stays null below Android O, since only the init block assigns it.
     */
    var chan1: NotificationChannel? = null

    /**
     * Lazily fills the companion cache: the first read on any instance stores the service, and
     * every later read on any instance returns that same object.
     */
    private val manager: NotificationManager?
        get() {
            if (Companion.manager == null)
                Companion.manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            return Companion.manager
        }

    init {
        // Registers the notification channel used on Android O and later
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // PRIMARY_CHANNEL serves as both the channel ID and its user-visible name. Once a
            // channel with this ID exists, Android keeps the importance, lights, sound and
            // vibration it was first created with, so editing these settings later does not change
            // the channel on devices that already have it.
            chan1 = NotificationChannel(
                PRIMARY_CHANNEL, PRIMARY_CHANNEL, NotificationManager.IMPORTANCE_HIGH
            )
            chan1!!.enableLights(true)
            chan1!!.lightColor = Color.RED
            chan1!!.setSound(
                RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION),
                AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE).build()
            )
            chan1!!.enableVibration(true)
            manager!!.createNotificationChannel(chan1!!)
        }
    }

    /**
     * The registration step in "reg_step" picks both the message and the "action" extra. For
     * example, mat_lang "ta" with reg_step "2" gives the Tamil 50% text and "step-31". An empty
     * reg_step gives "step-11", and "3" keeps the initial "step-41". Any other non-empty value
     * leaves both the text and the action empty.
     */
    fun createNotification2(context: Context) {

        @SuppressLint("ResourceType") val icon =
            BitmapFactory.decodeResource(context.resources, get_logo())

        val style = NotificationCompat.BigTextStyle()
        style.setBigContentTitle(get_app_name())
        style.setSummaryText("Go To")

        var txt = ""
        // This default reaches the intent only when reg_step is "3", because every other branch
        // overwrites it.
        var value = "step-41"
        // Only "ta" and "te" get their own texts; any other language, or none, falls through to
        // the English branch.
        if (matSharedPreference.getString(
                context, "mat_lang"
            ) == "ta"
        ) {
            if (matSharedPreference.getString(context, "reg_step") != "") {
                if (matSharedPreference.getString(context, "reg_step") == "1") {
                    txt =
                        "Sunrise Weddings பகுதியில் உங்கள் Profile விவரங்கள் 25% மட்டுமே பூர்த்தி செய்துள்ளீர்கள். இப்பொழுதே முழுமையாக பூர்த்திசெய்து உங்கள் வரனை தேர்ந்தெடுங்கள்."
                    value = "step-21"
                } else if (matSharedPreference.getString(context, "reg_step") == "2") {
                    txt =
                        "Sunrise Weddings பகுதியில் உங்கள் Profile விவரங்கள் 50% மட்டுமே பூர்த்தி செய்துள்ளீர்கள். இப்பொழுதே முழுமையாக பூர்த்திசெய்து உங்கள் வரனை தேர்ந்தெடுங்கள்."
                    value = "step-31"
                } else if (matSharedPreference.getString(context, "reg_step") == "3") {
                    txt =
                        "Sunrise Weddings பகுதியில் உங்கள் Profile விவரங்கள் 75% மட்டுமே பூர்த்தி செய்துள்ளீர்கள். இப்பொழுதே முழுமையாக பூர்த்திசெய்து உங்கள் வரனை தேர்ந்தெடுங்கள்."
                } else {
                    txt = ""
                    value = ""
                }
            } else {
                txt =
                    "Sunrise Weddings பகுதியில் உங்கள் Profile விவரங்களை முழுமையாக பூர்த்தி செய்யவில்லை. இப்பொழுதே பூர்த்திசெய்து உங்கள் வரனை தேர்ந்தெடுங்கள்."
                value = "step-11"
            }
        } else if (matSharedPreference.getString(
                context, "mat_lang"
            ) == "te"
        ) {
            if (matSharedPreference.getString(context, "reg_step") != "") {
                if (matSharedPreference.getString(context, "reg_step") == "1") {
                    txt =
                        "మీరు Sunrise Weddingsలో మీ ప్రొఫైల్ వివరాలను 25% మాత్రమే పూర్తి చేసారు. ఇప్పుడే పూర్తి చేసి, మీ సరిపోలిన ప్రొఫైల్\u200cలను ఎంచుకోండి."
                    value = "step-21"
                } else if (matSharedPreference.getString(context, "reg_step") == "2") {
                    txt =
                        "మీరు Sunrise Weddingsలో మీ ప్రొఫైల్ వివరాలను 50% మాత్రమే పూర్తి చేసారు. ఇప్పుడే పూర్తి చేసి, మీ సరిపోలిన ప్రొఫైల్\u200cలను ఎంచుకోండి."
                    value = "step-31"
                } else if (matSharedPreference.getString(context, "reg_step") == "3") {
                    txt =
                        "మీరు Sunrise Weddingsలో మీ ప్రొఫైల్ వివరాలను 75% మాత్రమే పూర్తి చేసారు. ఇప్పుడే పూర్తి చేసి, మీ సరిపోలిన ప్రొఫైల్\u200cలను ఎంచుకోండి."
                } else {
                    txt = ""
                    value = ""
                }
            } else {
                txt =
                    "Sunrise Weddings రిజిస్టర్ ప్రాంతం మీ ప్రొఫైల్ వివరాలతో పూర్తిగా సరిపోలడం లేదు. ఇప్పుడే పూర్తి చేసి, మీ సరిపోలిన ప్రొఫైల్\u200cలను ఎంచుకోండి."
                value = "step-11"
            }
        } else {
            if (matSharedPreference.getString(context, "reg_step") != "") {
                if (matSharedPreference.getString(context, "reg_step") == "1") {
                    txt =
                        "You have only completed 25% of your profile details in the Sunrise Weddings. Complete it now and select your matched profiles."
                    value = "step-21"
                } else if (matSharedPreference.getString(context, "reg_step") == "2") {
                    txt =
                        "You have only completed 50% of your profile details in the Sunrise Weddings. Complete it now and select your matched profiles."
                    value = "step-31"
                } else if (matSharedPreference.getString(context, "reg_step") == "3") {
                    txt =
                        "You have only completed 75% of your profile details in the Sunrise Weddings. Complete it now and select your matched profiles."
                } else {
                    txt = ""
                    value = ""
                }
            } else {
                txt =
                    "The Sunrise Weddings register area does not fully match your profile details. Complete now and select your matched profiles."
                value = "step-11"
            }
        }
        // This style is applied only in the pre-O branch; the O and later branch passes a
        // framework style from bigtext1 instead.
        style.bigText(txt)
        val stackBuilder = TaskStackBuilder.create(context)
        // Adds the parent chain declared in the manifest for the target activity beneath it, so
        // Back from the opened screen goes up through those parents rather than leaving the app.
        stackBuilder.addParentStack(main_activity())
        val mActionIntent4 = getIntent("two", value)
        stackBuilder.addNextIntent(mActionIntent4)
        // Android 12 (API 31) and later require an explicit mutability flag. Below that,
        // FLAG_UPDATE_CURRENT lets a matching pending intent take the new extras.
        val pendingFlags =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE else PendingIntent.FLAG_UPDATE_CURRENT
        // The request code is the current time in milliseconds cut down to an Int, so each call
        // normally gets its own PendingIntent and does not overwrite an earlier one's extras.
        val clickPending: PendingIntent = stackBuilder.getPendingIntent(
            System.currentTimeMillis().toInt(), pendingFlags
        )
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            // The group key is the message text itself, so only notifications with identical text
            // are grouped together.
            val nb: Notification.Builder = Notification.Builder(context, PRIMARY_CHANNEL)
                .setSmallIcon(smallIcon).setLargeIcon(icon)
                .setAutoCancel(true).setColor(Color.parseColor("#FF5769"))
                .setContentIntent(clickPending).setGroup("" + txt).setContentText("" + txt)
                .setStyle(bigtext1(get_app_name(), "", ""))


            // A time-based ID means each reminder posts as a separate notification instead of
            // replacing the previous one.
            notify(System.currentTimeMillis().toInt(), nb)


        } else {
            // Releases before O have no channels, so sound and PRIORITY_MAX are set on the
            // notification itself; NotificationCompat ignores the channel ID there.
            val builder = NotificationCompat.Builder(context, PRIMARY_CHANNEL)

            builder.setSmallIcon(smallIcon)
            builder.setLargeIcon(icon)

            builder.setAutoCancel(true)

            builder.setPriority(NotificationCompat.PRIORITY_MAX)

            builder.setColor(Color.parseColor("#FF5769"))
            builder.setContentIntent(clickPending)

            builder.setDefaults(Notification.DEFAULT_SOUND)
            builder.setGroup("" + txt)

            builder.setContentText("" + txt)

            builder.setStyle(style)

            val not: Notification = builder.build()
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Posts through a fresh getSystemService lookup rather than the cached manager; both
            // refer to the same system service.
            notificationManager.notify(System.currentTimeMillis().toInt(), not)
        }
    }


    /**
     * The message depends only on mat_lang, and the "action" extra is empty, so the opened
     * activity receives no registration step.
     */
    fun createNotification3(context: Context) {

        @SuppressLint("ResourceType") var matchTxt = ""
        matchTxt = if (matSharedPreference.getString(
                context, "match_count"
            ) == "0"
        ) {
            if (matSharedPreference.getString(context, "mat_lang") == "ta") {
                "Sunrise Weddings-இல் வெகுநாட்களாக உங்களுக்கான வரன்களை பார்க்காமல் உள்ளீர்கள், இங்கே க்ளிக் செய்து உங்களுக்கு பொருத்தமான வரன்களை பார்க்கவும்."
            } else if (matSharedPreference.getString(
                    context, "mat_lang"
                ) == "te"
            ) {
                "మీరు Sunrise Weddingsలో చాలా కాలంగా మీ సరిపోలిన ప్రొఫైల్\u200cలను చూడలేదు, మీకు తగిన ప్రొఫైల్\u200cలను చూడటానికి ఇక్కడ క్లిక్ చేయండి."
            } else {
                "You have not seen your matched profiles for a long time at Sunrise Weddings, click here to see the suitable profiles for you."
            }
        } else {
            if (matSharedPreference.getString(context, "mat_lang") == "ta") {
                "Sunrise Weddings-இல் வெகுநாட்களாக உங்களுக்கான வரன்களை பார்க்காமல் உள்ளீர்கள், இங்கே க்ளிக் செய்து உங்களுக்கு பொருத்தமான வரன்களை பார்க்கவும்."
            } else if (matSharedPreference.getString(
                    context, "mat_lang"
                ) == "te"
            ) {
                "మీరు Sunrise Weddingsలో చాలా కాలంగా మీ సరిపోలిన ప్రొఫైల్\u200cలను చూడలేదు, మీకు తగిన ప్రొఫైల్\u200cలను చూడటానికి ఇక్కడ క్లిక్ చేయండి."
            } else {
                "You have not seen your matched profiles for a long time at Sunrise Weddings, click here to see the suitable profiles for you."
            }
        }

        @SuppressLint("ResourceType") val icon =
            BitmapFactory.decodeResource(context.resources, get_logo())

        val style = NotificationCompat.BigTextStyle()
        style.setBigContentTitle(get_app_name())
        style.setSummaryText("Go To")


        style.bigText(matchTxt)
        val stackBuilder = TaskStackBuilder.create(context)
        stackBuilder.addParentStack(main_activity())
        val mActionIntent4 = getIntent("two", "")
        stackBuilder.addNextIntent(mActionIntent4)
        val pendingFlags =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE else PendingIntent.FLAG_UPDATE_CURRENT
        val clickPending: PendingIntent = stackBuilder.getPendingIntent(
            System.currentTimeMillis().toInt(), pendingFlags
        )
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            val nb: Notification.Builder = Notification.Builder(context, PRIMARY_CHANNEL)
                .setSmallIcon(smallIcon).setLargeIcon(icon)
                .setAutoCancel(true).setColor(Color.parseColor("#FF5769"))
                .setContentIntent(clickPending).setGroup("" + matchTxt).setContentText("" + matchTxt)
                .setStyle(bigtext1(get_app_name(), "", ""))


            // Fixed ID 4: on O and later each new call replaces the previous notification of this
            // kind. The pre-O branch below uses a time-based ID and stacks them instead.
            notify(4, nb)


        } else {
            val builder = NotificationCompat.Builder(context, PRIMARY_CHANNEL)

            builder.setSmallIcon(smallIcon)
            builder.setLargeIcon(icon)

            builder.setAutoCancel(true)

            builder.setPriority(NotificationCompat.PRIORITY_MAX)

            builder.setColor(Color.parseColor("#FF5769"))
            builder.setContentIntent(clickPending)

            builder.setDefaults(Notification.DEFAULT_SOUND)
            builder.setGroup("" + matchTxt)

            builder.setContentText("" + matchTxt)

            builder.setStyle(style)


            val not: Notification = builder.build()
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.notify(System.currentTimeMillis().toInt(), not)
        }

    }

    /**
     * Builds the intent that opens the target activity. The "puthiyavaran" extra is always "yes",
     * while the parameter of that name is passed on as "action".
     */
    fun getIntent(noti: String, puthiyavaran: String): Intent {
        val intent = Intent(context, main_activity())
        // CLEAR_TOP: if the activity is already in the task, the activities above it are closed
        // and this intent goes to that existing instance.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        intent.putExtra("noti", noti)
        intent.putExtra("type", "matrimony")
        intent.putExtra("puthiyavaran", "yes")
        intent.putExtra("action", "$puthiyavaran")
        return intent
    }

    companion object {
        /**
         * Used as the channel ID, the channel name and the builder channel in both posting paths.
         */
        const val PRIMARY_CHANNEL = "Matrimony"

        /**
         * Static cache filled by the manager getter. It holds the service from whichever context
         * first read it.
         */
        private var manager: NotificationManager? = null

        /**
         * One shared instance serves every preference read in this class.
         */
        var matSharedPreference = Mat_SharedPreference()

        /**
         * Only bigText reaches the returned style; the title and summary arguments are not
         * applied.
         */
        fun bigtext1(
            title: String?, summary: String?, bigText: String?
        ): Notification.BigTextStyle {
            return Notification.BigTextStyle().bigText(bigText)
        }
    }

    /**
     * Reads the title from the app's manifest meta-data. The literal fallback is returned only
     * when the package lookup throws; an absent key yields null, as Bundle.getString returns null
     * for missing keys.
     */
    fun get_app_name(): String? {
        try {
            val pm = packageManager
            val app = pm.getApplicationInfo(packageName, PackageManager.GET_META_DATA)
            return app.metaData.getString("brinoria.matrimony_lib.NOTI_TITLE")
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return "Sunrise Weddings"
    }

    /**
     * Reads the large-icon resource ID from manifest meta-data. An absent key yields 0, since
     * Bundle.getInt defaults to 0, and the bundled drawable is returned only when the package
     * lookup throws.
     */
    fun get_logo(): Int {
        try {
            val pm = packageManager
            val app = pm.getApplicationInfo(packageName, PackageManager.GET_META_DATA)
            return app.metaData.getInt("brinoria.matrimony_lib.NOTI_LOGO")
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return R.drawable.mat_thirumana_porutham_logo
    }


    /**
     * Resolves the activity class named in the "MAIN_CLASS" meta-data by reflection. Any
     * ClassNotFoundException is swallowed and leaves the result null, and both the intent and the
     * parent stack use this result.
     */
    fun main_activity(): Class<*>? {

        var cls = ""
        try {
            val pm = packageManager
            val app = pm.getApplicationInfo(packageName, PackageManager.GET_META_DATA)
            cls = app.metaData.getString("brinoria.matrimony_lib.MAIN_CLASS")!!
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }

        var c: Class<*>? = null

        try {
            c = Class.forName(cls)
        } catch (ignored: ClassNotFoundException) {
        }

        return c
    }

    /**
     * Builds the notification at call time and posts it through the cached manager under ID i;
     * reusing an ID replaces the notification shown under it.
     */
    fun notify(i: Int, notification: Notification.Builder) {
        val nManager = manager
        nManager!!.notify(i, notification.build())
    }

    /**
     * TargetApi only silences lint for newer-API use; the getter always returns the same drawable
     * on every release.
     */
    @get:TargetApi(Build.VERSION_CODES.O)
    val smallIcon: Int
        get() = R.drawable.ic_stat_name

}
