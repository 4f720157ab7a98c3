/*
 * Makes sure storage permission is granted before a settings screen runs a backup or a restore.
 * The first press ever only requests write and read storage permission and records in prefs that
 * the request was made. On later presses, if write permission is still missing, it asks again when
 * Android would show a rationale, or else opens the app's system settings page. Once write
 * permission is granted, a permissionAction of "backup" runs the backup, and any other value runs
 * the restore.
 */
package app.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import brinoria.telugu.calendar.activity.Set_Fragment;

public final class StoragePermissionListener implements DialogInterface.OnClickListener {
    public final Set_Fragment fragment;
    /**
     * The request code is passed to requestPermissions so the permission result can be matched to
     * this request.
     */
    public final int requestCode;
    public final String permissionAction;

    public StoragePermissionListener(Set_Fragment fragment, int requestCode, String permissionAction) {
        this.fragment = fragment;
        this.requestCode = requestCode;
        this.permissionAction = permissionAction;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        Set_Fragment fragment = this.fragment;
        // The flag is set to 1 after the first request, so only the first press can take the first
        // branch.
        int firstCall = fragment.prefs.getInt(fragment, "first_time_permission_call");
        int requestCode = this.requestCode;
        if (firstCall == 0) {
            // The permission result arrives asynchronously, so no backup or restore runs on this
            // press, even if permission was already granted.
            ActivityCompat.requestPermissions(fragment, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"}, requestCode);
            fragment.prefs.putInt(fragment, "first_time_permission_call", 1);
        } else if (ContextCompat.checkSelfPermission(fragment, "android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
            // Permission was denied for good: send the user to the app's system settings.
            if (!ActivityCompat.shouldShowRequestPermissionRationale(fragment, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                // These flags open the settings page in its own task and keep it out of the back
                // stack and the recents list.
                Intent intent = new Intent();
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.addCategory("android.intent.category.DEFAULT");
                // The package: URI names this app, so the settings page opens on this app's own
                // details.
                intent.setData(Uri.parse("package:" + fragment.getPackageName()));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                fragment.startActivity(intent);
            } else {
                // Android would show a rationale here, so the permission can still be requested
                // again.
                ActivityCompat.requestPermissions(fragment, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"}, requestCode);
            }
        } else if (permissionAction.equals("backup")) {
            fragment.onBackup();
        } else {
            fragment.onRestore();
        }
    }
}
