package brinoria.telugu.calendar.activity

import android.content.pm.PackageManager
import android.database.Cursor
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.internal.ads.xz
import com.google.firebase.analytics.FirebaseAnalytics
import database.NotesDatabase
import app.callback3.ActivityEventListener
import brinoria.matrimony_lib.Mat_SharedPreference
import preferences.PrefsHelper

// This file is one section of a larger activity class. This section handles the
// permission results, resume and stop lifecycle work, and the badge counts for
// notifications and notes. The members it uses from other sections are:
//   fun showSavedDbDialog()
//   fun getSqliteDatabase(): SQLiteDatabase
//   fun getSharedPreference(): PrefsHelper
//   fun markDataUpdate()
//   fun showRestoreDialog()
@Suppress("DEPRECATION")
class Main_open_new : AppCompatActivity(), ActivityEventListener {

    lateinit var cacheHelper: PrefsHelper
    lateinit var appSettings: NotesDatabase
    lateinit var adButton: Button
    lateinit var firstButton: Button
    var binding : xz? = null
    lateinit var appLabel: String

    override fun onDestroy() {
        // Drops the binding reference before teardown so it is not held after destroy.
        binding=null
        super.onDestroy()
        Log.e("Telugu calendar","On destroy Called")
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            132 -> {
                // Only the first result is checked, so only the first requested permission decides
                // whether the dialog opens.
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
                    getSharedPreference().savePermission(applicationContext, "permission", 1)
                    println("hello notification access")
                } else if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_DENIED) {
                    getSharedPreference().savePermission(applicationContext, "permission", 1)
                    println("hello notification denied")
                }
            }
        }
    }

    lateinit var matPrefs: Mat_SharedPreference
    override fun onResume() {
        super.onResume()
        // A failure here is only logged, so the badge counts below still refresh.
        try {
            markDataUpdate()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Only the row count of open entries is used, not the ids.
        var cursor: Cursor = appSettings.query("select id from noti_cal where isclose = '0'")
        if (cursor.count != 0) {
            firstButton.visibility=View.VISIBLE
            // Counts above 9 show as "9+" to keep the badge short: 12 rows give "9+", 3 rows give
            // "3".
            if (cursor.count > 9) {
                firstButton.text = "9+"
            } else {
                firstButton.text = cursor.count.toString() + ""
            }
        } else {
            firstButton.visibility=View.GONE
        }



        // Counts notes that have a reminder set and are still open. Only the row count is used,
        // not the ids.
        cursor = getSqliteDatabase().rawQuery("select id from notes where isremaind = '1' and isclose='0'", null)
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
        val mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "TEC_MAINACTIVITYNEW")
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "Main_open_new")
        mFirebaseAnalytics.a(bundle)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Clearing after super drops everything the framework just saved, so a recreated activity
        // starts without restored view or fragment state.
        outState.clear()
    }

    override fun onStop() {
        super.onStop()
        Log.e("Telugu calendar","On Stop Called")
    }

}
