/*
 * Handles a dialog button in one of two ways, picked by the constructor used: for a
 * Mat_Noti_Fragment host it confirms deleting notifications, and for Main_open_new it runs the
 * storage permission flow before a backup or restore. That flow keeps a first_time_permission_call
 * flag in the host's shared preference. It uses the flag to tell a never-asked user from one whose
 * denial is permanent, since shouldShowRequestPermissionRationale returns false in both cases.
 */
package brinoria.matrimony_lib.Activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AppCompatActivity;

import app.callback.PermissionRequester;
import kotlin.jvm.internal.Intrinsics;
import compat.ImageDefaults;
import brinoria.telugu.calendar.activity.Main_open_new;

public final class StoragePermissionDialogListener implements DialogInterface.OnClickListener {
    // Selects which handler this listener forwards to.
    public final int action;
    /**
     * Passed to requestPermissions so the host's permission result can be matched to this request;
     * for code 0 it goes to the delete confirmation.
     */
    public final int requestCode;
    public final AppCompatActivity host;
    /**
     * For Main_open_new only the exact text backup shows the backup dialog; any other value, null
     * included, leads to restore.
     */
    public final String permitType;

    public StoragePermissionDialogListener(int requestCode, Mat_Noti_Fragment fragment, String permitType) {
        action = 0;
        this.requestCode = requestCode;
        host = fragment;
        this.permitType = permitType;
    }

    public StoragePermissionDialogListener(Main_open_new mainOpenNew, int requestCode, String permitType) {
        action = 1;
        host = mainOpenNew;
        this.requestCode = requestCode;
        this.permitType = permitType;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.action) {
            case 0:
                // Host holds a Mat_Noti_Fragment here, as set by the first constructor.
                Mat_Noti_Fragment.confirmDeleteNotifications(this.requestCode, (Mat_Noti_Fragment) this.host, this.permitType, dialogInterface, i);
                return;
            default: {
                Main_open_new mainOpenNew = (Main_open_new) this.host;
                // The first tap always requests both storage permissions and sets the flag to 1,
                // whatever the current grant state, so later taps reach the checks below.
                if (mainOpenNew.getSharedPreference().getInt(mainOpenNew, "first_time_permission_call") == 0) {
                    PermissionRequester.requestPermissions(mainOpenNew,
                            new String[]{"android.permission.WRITE_EXTERNAL_STORAGE",
                                    "android.permission.READ_EXTERNAL_STORAGE"}, this.requestCode);
                    mainOpenNew.getSharedPreference().putInt(mainOpenNew, "first_time_permission_call", 1);
                } else if (ImageDefaults.checkSelfPermission(mainOpenNew, "android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
                    if (!PermissionRequester.shouldShowRequestPermissionRationale(mainOpenNew, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                        // Permission permanently denied: open the app's settings page instead.
                        Intent intent = new Intent();
                        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                        intent.addCategory("android.intent.category.DEFAULT");
                        // The package URI points the app details settings screen at this app.
                        intent.setData(Uri.parse("package:" + mainOpenNew.getPackageName()));
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // No history and exclude-from-recents keep the settings screen off the
                        // back stack and out of the recents list.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                        mainOpenNew.startActivity(intent);
                    } else {
                        // A rationale may still be shown, so asking again can still bring up the
                        // system prompt.
                        PermissionRequester.requestPermissions(mainOpenNew,
                                new String[]{"android.permission.WRITE_EXTERNAL_STORAGE",
                                        "android.permission.READ_EXTERNAL_STORAGE"}, this.requestCode);
                    }
                } else if (Intrinsics.areEqual(this.permitType, "backup")) {
                    // Write permission is granted at this point, so the backup or restore dialog
                    // can proceed.
                    mainOpenNew.showSavedDbDialog();
                } else {
                    mainOpenNew.showRestoreDialog();
                }
                return;
            }
        }
    }
}
