/*
 * Click listener for the main screen's dialogs; the action code picks what a click does. The
 * actions are: start a backup task, open billing when online, open the system date settings,
 * request notification permission, or finish the activity. Each branch null-checks its captures
 * with Intrinsics and dismisses the dialog. The two constructors differ only in argument order.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Looper;
import android.view.View;

import java.text.SimpleDateFormat;
import java.util.Date;

import app.listeners2.BackgroundTask;
import kotlin.jvm.internal.Intrinsics;
import com.brinoria.homam_services.search_dialog.adapters.ColorResolver;
import brinoria.telugu.calendar.activity.Main_open_new;
import brinoria.telugu.calendar.modules.billing.Billing_Activity;
import app.calendar.util.CalendarUtils;

public final class MainDialogClickListener implements View.OnClickListener {
    public final int action;
    public final Dialog dialog;

    public final Main_open_new activity;

    public MainDialogClickListener(Dialog dialog, Main_open_new mainOpenNew, int n) {
        this.action = n;
        this.dialog = dialog;
        this.activity = mainOpenNew;
    }

    public MainDialogClickListener(Main_open_new mainOpenNew, Dialog dialog, int n) {
        this.action = n;
        this.activity = mainOpenNew;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {

        switch (this.action) {

            case 0: {

                Main_open_new main_open_new = this.activity;
                Dialog dialog = this.dialog;
                int n2 = Main_open_new.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(main_open_new, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$backupDia");
                // The pattern and the current Date are taken at click time and given to
                // BackgroundTask with the handler.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy_MM_dd_HH:mm:ss");
                Date date = new Date();
                String[] strings = new String[] { "" };
                // Looper.myLooper returns the calling thread's looper; checkNotNull throws if that
                // thread has none. BackupHandler is bound to it, so any message it receives is
                // handled on this thread.
                Looper looper = Looper.myLooper();
                Intrinsics.checkNotNull(looper);
                BackupHandler backupHandler = new BackupHandler(main_open_new, looper, 0);

                BackgroundTask backgroundTask = new BackgroundTask(main_open_new, strings, simpleDateFormat, date, backupHandler);
                backgroundTask.start();
                // The dialog closes right after start, without waiting for the task.
                dialog.dismiss();
                break;
            }

            case 1: {

                Dialog dialog = this.dialog;
                Main_open_new mainopennew = this.activity;
                int n2 = Main_open_new.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                Intrinsics.checkNotNullParameter(mainopennew, "this$0");
                dialog.dismiss();
                // With no network, a centered toast is shown instead of opening billing. With
                // network, the billing intent goes through the activity's permissionLauncher.
                if (CalendarUtils.isNetworkAvailable(mainopennew)) {
                    Intent billing = new Intent(mainopennew, Billing_Activity.class);
                    mainopennew.permissionLauncher.launch(billing);
                } else {
                    CalendarUtils.showCenteredToast(mainopennew, "\u0c07\u0c02\u0c1f\u0c30\u0c4d\u0c28\u0c46\u0c1f\u0c4d \u0c15\u0c28\u0c46\u0c15\u0c4d\u0c37\u0c28\u0c4d \u0c24\u0c28\u0c3f\u0c16\u0c40 \u0c1a\u0c47\u0c2f\u0c02\u0c21\u0c3f");
                }
                break;
            }

            case 2: {
                Main_open_new main_open_new = this.activity;
                Dialog dialog = this.dialog;
                int n2 = Main_open_new.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(main_open_new, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$no_datefun");
                Intent intent3 = new Intent("android.settings.DATE_SETTINGS");
                // Request code 0 is passed when opening the system date settings screen.
                main_open_new.startActivityIfNeeded(intent3, 0);
                dialog.dismiss();
                break;
            }
            case 3: {
                Dialog dialog = this.dialog;
                Main_open_new main_open_new = this.activity;
                int n4 = Main_open_new.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                Intrinsics.checkNotNullParameter(main_open_new, "this$0");
                dialog.dismiss();
                // Below API 33 nothing more happens after the dismiss.
                if (Build.VERSION.SDK_INT < 33) break;
                // A non-zero permission flag means the request was already made once. The flag is
                // set to 1 before requesting, so this branch requests at most once.
                if (main_open_new.getSharedPreference().getInt(main_open_new, "permission") != 0) break;
                main_open_new.getSharedPreference().putInt(main_open_new, "permission", 1);
                ColorResolver.requestPermissions(main_open_new, new String[]{"android.permission.POST_NOTIFICATIONS"});
                break;
            }
            case 4: {
                Dialog dialog = this.dialog;
                Main_open_new main_open_new = this.activity;
                int n5 = Main_open_new.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(dialog, "$mark_dia");
                Intrinsics.checkNotNullParameter(main_open_new, "this$0");
                dialog.dismiss();
                // Same once-only permission request as action 3, for a different dialog.
                if (Build.VERSION.SDK_INT < 33) break;
                if (main_open_new.getSharedPreference().getInt(main_open_new, "permission") != 0) break;
                main_open_new.getSharedPreference().putInt(main_open_new, "permission", 1);
                ColorResolver.requestPermissions(main_open_new, new String[]{"android.permission.POST_NOTIFICATIONS"});
                break;
            }

            default: {
                Main_open_new main_open_new = this.activity;
                Dialog dialog = this.dialog;
                int n6 = Main_open_new.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(dialog, "$exit_dia");
                Intrinsics.checkNotNullParameter(main_open_new, "this$0");
                dialog.dismiss();
                // Both branches finish the activity. When add_remove is false, finish is skipped
                // if the activity is already finishing.
                if (!main_open_new.getSharedPreference().getBoolean(main_open_new, "add_remove")) {
                    if (!main_open_new.isFinishing()) {
                        main_open_new.finish();
                    }
                } else {
                    main_open_new.finish();
                }
            }

        }
    }

}
