package brinoria.telugu.calendar.activity

import android.Manifest
import android.app.Dialog
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Environment
import android.provider.MediaStore
import android.support.v4.media.l_2
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.fragment.app.q0_2
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import adapter.ChildAdapter
import bindings.FormatOptions
import app.callback3.ActivityEventListener
import com.brinoria.homam_services.activity.ActionClickListener
import com.brinoria.homam_services.activity.ApplyPaymentClickListener
import compat.ImageDefaults
import app.listeners.DialogDismissListener3
import app.listeners.MainMenuClickListener
import app.network.NetworkHelper
import brinoria.matrimony_lib.Activity.StoragePermissionDialogListener
import brinoria.matrimony_lib.DialogDismissListener
import brinoria.matrimony_lib.Fragments.DialogClickDispatcher
import brinoria.matrimony_lib.Mat_SharedPreference
import brinoria.telugu.calendar.R
import brinoria.telugu.calendar.databinding.Rate2Binding
import brinoria.telugu.calendar.databinding.TrackerLayBinding
import brinoria.telugu.calendar.modules.mugurthaalu.activity.Main_policy
import org.json.JSONException
import org.json.JSONObject
import permissions.PermissionHelper
import app.calendar.util.CalendarUtils
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.net.URLEncoder

class Main_open_new : AppCompatActivity(), ActivityEventListener {

    /**
     * A constant false, so showRestoreDialog always uses the fixed backup path and the file-picker
     * wording is never shown.
     */
    val enabled = false
    lateinit var matPrefs: Mat_SharedPreference
    val TAG = Main_open_new::class.java.simpleName
    private lateinit var fragmentManager: q0_2

    /**
     * Registered as a property initializer because launchers must be registered before the
     * activity is started. The result callback is empty, so whatever the launched screen returns
     * is ignored.
     */
    val permissionLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()) {

    }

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
        val binding = l_2.b(dialog.layoutInflater)
        // The transparent window background leaves only the layout's own shape visible.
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
            // When the fixed file is missing only the label changes. The same path is still handed
            // to the restore button's listener below.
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

    /**
     * Writes to the same folder and file name that showRestoreDialog reads from, overwriting any
     * earlier backup. IOExceptions are logged and swallowed, so the caller cannot tell whether the
     * copy succeeded.
     */
    fun copyToBackupFile(file: File) {
        try {
            val backupPath = Environment.getExternalStorageDirectory().absolutePath + "/Acme/Telugu Calendar"
            val directory = File(backupPath)
            if (!directory.exists()) {
                // mkdirs also creates the parent "Acme" folder when it does not exist yet.
                directory.mkdirs()
            }
            val backupFile = File(directory, "acme_tec_saved.db")
            val outputStream = FileOutputStream(backupFile)
            val inputStream = FileInputStream(file)
            val buffer = ByteArray(1024)
            var bytesRead: Int
            // read returns -1 at end of stream. It never returns 0 here because the buffer is not
            // empty, so the loop copies the whole file in chunks of up to 1024 bytes.
            while (inputStream.read(buffer).also { bytesRead = it } > 0) {
                outputStream.write(buffer, 0, bytesRead)
            }
            outputStream.close()
            outputStream.flush()
        } catch (e: IOException) {
            e.printStackTrace()
            Log.i("dragon_test", "android error : " + e.message)
        }
    }

    /**
     * RELATIVE_PATH is honoured only from API 29 (Android Q), which places the copy under
     * Downloads/Telugu Calendar.
     */
    fun saveFileToDownloads(file: File, outputFileName: String) {
        try {
            val uri = MediaStore.Files.getContentUri("external")
            val contentResolver = contentResolver

            val contentValues = ContentValues()
            contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, outputFileName)
            contentValues.put(
                MediaStore.MediaColumns.RELATIVE_PATH,
                Environment.DIRECTORY_DOWNLOADS + "/Telugu Calendar"
            )

            // insert returns null when the provider refuses the row. In that case nothing is
            // written, but the completion line below is still logged.
            val outputUri = contentResolver.insert(uri, contentValues)
            if (outputUri != null) {
                Log.i("dragon_test", "Uri : $outputUri")
                val outputStream = contentResolver.openOutputStream(outputUri)
                val inputStream = FileInputStream(file)
                val buffer = ByteArray(1024)
                var bytesRead: Int
                while (inputStream.read(buffer).also { bytesRead = it } > 0) {
                    outputStream!!.write(buffer, 0, bytesRead)
                }
                outputStream!!.close()
                outputStream.flush()
            }
            Log.i("dragon_test", "android Q Completed")
        } catch (e: IOException) {
            e.printStackTrace()
            Log.i("dragon_test", "android Q error : " + e.message)
        }
    }

    fun sendFeedback(feedMsg: String, mail: String, intentMsg: String) {
        try {
            val serverURL = "https://www.acme.example/apps/appfeedback.php"
            // The feedback is URL-encoded before it goes into the JSON, so the server receives
            // percent-encoded text, for example "a b" arrives as "a+b".
            val encodedfeedback = URLEncoder.encode(feedMsg, "UTF-8")
            val feedtype = URLEncoder.encode("", "UTF-8")

            val obj = JSONObject()
            // If a put throws, the remaining keys are skipped but the request is still sent with
            // the keys set so far.
            try {
                obj.put("type", "Telugu_Calendar")
                obj.put("feedback", encodedfeedback)
                obj.put("feedtype", feedtype)
                obj.put("email", mail)
                obj.put("vcode",""+CalendarUtils.getVersionCode(this))
                obj.put("model",CalendarUtils.getDeviceName())
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            val response = NetworkHelper.postJsonForm(serverURL, obj)
            System.out.println("response : $response")
        } catch (e: IOException) {
            System.err.println(e)
        }
    }

    fun shareText(msg: String) {
        val share = Intent(Intent.ACTION_SEND)
        share.type = "text/*"
        share.putExtra(Intent.EXTRA_SUBJECT, "Acme క్యాలెండర్")
        share.putExtra(Intent.EXTRA_TEXT,msg)
        startActivity(Intent.createChooser(share, "Share via"))
    }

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
        // The policy page loads a remote URL, so it opens only when a network is available.
        // Otherwise a centred toast is shown.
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
     * Any result other than PERMISSION_DENIED counts as granted. In that case name "backup" opens
     * the saved-db dialog and every other name opens the restore dialog.
     */
    fun requestStoragePermission(
        permisOpt: Int, name: String
    ) {
        this.let {
            when (ImageDefaults.checkPermission(it, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                PackageManager.PERMISSION_DENIED -> {
                    val alertDialog = android.app.AlertDialog.Builder(it)
                    alertDialog.setTitle("Permission Request")
                    alertDialog.setMessage("Allow the Storage permission for access backup and restore.")
                    // This applies only after the first request, when the flag is 1. A false
                    // rationale check at that point is taken to mean the system prompt will not
                    // reappear, so the message points to app settings instead.
                    if (getSharedPreference().getInt(
                            it, "first_time_permission_call"
                        ) == 1
                    ) {
                        if (!PermissionHelper.shouldShowRationale(
                                it,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                            )
                        ) {
                            // This replaces the message set above, because the builder keeps only
                            // the last one.
                            alertDialog.setMessage("Enable the Storage permission in app settings for access backup and restore.")
                        }
                    }
                    alertDialog.setPositiveButton(
                        "OK",
                        StoragePermissionDialogListener(it, permisOpt, name)
                    )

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

    fun showTrackerDialog(title: String) {
        val dialog = Dialog(this, android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar_MinWidth)
        val binding = TrackerLayBinding.inflate(dialog.layoutInflater)

        dialog.setContentView(binding.root as FrameLayout)
        (binding.textView1 as TextView).text = title
        (binding.textView1 as TextView).setBackgroundColor(CalendarUtils.getThemeColor(this))
        (binding.titLay as RelativeLayout).setBackgroundColor(CalendarUtils.getThemeColor(this))
        (binding.butcard as CardView).visibility = View.GONE
        (binding.closeBut as Button).setOnClickListener(DialogDismissListener3(4,dialog))

        // This needs an exact match with "Tracker". Any other title hides the three cards and
        // shows the price/weight layouts instead, and the rdbut listeners are wired only in the
        // Tracker case.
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
}
