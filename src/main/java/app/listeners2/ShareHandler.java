/*
 * Turns a handler message into a share chooser for a file produced elsewhere, with one host screen
 * per mode. A message arriving on the constructor's looper makes handleMessage build an ActionTask
 * from the stored paths, context and dialog plus a task code chosen by mode. It then either runs
 * that task right there or posts it through the host activity's runOnUiThread. shareFile takes the
 * same three values, wraps paths[0] in a FileProvider content URI and starts an ACTION_SEND
 * chooser whose type and text depend on the mode. Every field is final, so the mode fixed at
 * construction decides the host cast and the share content for every later message.
 */
package app.listeners2;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import androidx.core.content.FileProvider;

import app.calendar.monthview.CalendarFragment;
import app.calendar.util.CalendarUtils;
import app.task.ActionTask;

import com.brinoria.telugu.vivaha.teluguvivahalib.activity.MatchingView;

import java.io.File;
import java.io.PrintStream;

import brinoria.telugu.calendar.activity.Webview_Activity;
import brinoria.telugu.calendar.modules.smart_tools.age.age_diff;
import brinoria.telugu.calendar.modules.smart_tools.bmi.Bmirange;
import brinoria.telugu.calendar.modules.smart_tools.cash_tally.Main_cash;
import brinoria.telugu.calendar.modules.smart_tools.cash_tally.Main_cash1;

/**
 * Shares a generated file from one of several host screens; the mode picks the host and the share text.
 */
public final class ShareHandler extends Handler {
    /**
     * Branch selector for both switches: 0 MatchingView, 1 Webview_Activity, 2 CalendarFragment, 3
     * age_diff, 4 Bmirange, 5 Main_cash, any other value Main_cash1. Wherever host is used, it is
     * cast to the class paired with the mode, and a mismatched host throws ClassCastException.
     */
    public final int mode;
    /**
     * Typed as Object so one handler class can serve unrelated activities and a fragment; each
     * branch casts it back before calling runOnUiThread or startActivity.
     */
    public final Object host;
    /**
     * Only element 0 is read. An empty string there means there is no file, so shareFile skips the
     * chooser but still dismisses the dialog.
     */
    public final String[] paths;
    /**
     * Supplies the package name, which is also used as the FileProvider authority, and is the
     * context for building the content URI.
     */
    public final Context context;
    /**
     * Progress indicator that every shareFile branch dismisses at its end, whether or not a file
     * was shared.
     */
    public final ProgressDialog dialog;

    /**
     * The looper decides which thread handleMessage runs on. For modes 1, 2 and 4 it is also the
     * thread the ActionTask runs on, because those branches call run() directly.
     */
    public ShareHandler(Object host, Looper looper, String[] paths, Context context, ProgressDialog dialog, int mode) {
        // Binding to the given looper rather than the current thread's lets a handler created on
        // one thread have its messages handled on another, such as the main thread.
        super(looper);
        this.mode = mode;
        this.host = host;
        this.paths = paths;
        this.context = context;
        this.dialog = dialog;
    }

    /**
     * Matches the first case label in both switches, so a handler built with it pairs with a
     * MatchingView host and shares an image.
     */
    public static final int MODE_DEFAULT = 0;

    /**
     * The message's what, arg and obj fields are never read: any delivered message triggers the
     * branch for the stored mode, and each branch copies the fields into locals only to pass them
     * on.
     */
    @Override
    public final void handleMessage(Message input) {
        // Task codes per mode: 0 gives 2, 1 gives 8, 2 gives 9, 3 gives 10, 4 gives 11, 5 gives
        // 12, any other gives 13. The code is passed to ActionTask unchanged.
        switch (mode) {
            case 0: {
                final String[] paths = this.paths;
                final Context context = this.context;
                final ProgressDialog dialog = this.dialog;

                // Activity.runOnUiThread runs the task at once if called on the UI thread and
                // otherwise queues it there. If this handler's looper is the main looper, the task
                // therefore runs before handleMessage returns.
                final ActionTask task = new ActionTask(this, paths, context, dialog, 2);
                ((MatchingView) this.host).runOnUiThread(task);
                break;
            }
            case 1: {
                final String[] paths = this.paths;
                final Context context = this.context;
                final ProgressDialog dialog = this.dialog;

                // Unlike modes 0, 3, 5 and the default branch, this branch runs the task inline on
                // the looper's thread without going through the host; modes 2 and 4 do the same.
                final ActionTask task = new ActionTask(this, paths, context, dialog, 8);
                task.run();
                break;
            }
            case 2: {
                final String[] paths = this.paths;
                final Context context = this.context;
                final ProgressDialog dialog = this.dialog;

                final ActionTask task = new ActionTask(this, paths, context, dialog, 9);
                task.run();
                break;
            }
            case 3: {
                final String[] paths = this.paths;
                final Context context = this.context;
                final ProgressDialog dialog = this.dialog;

                // Same posting pattern as mode 0, with the host cast to age_diff.
                final ActionTask task = new ActionTask(this, paths, context, dialog, 10);
                ((age_diff) this.host).runOnUiThread(task);
                break;
            }
            case 4: {
                final String[] paths = this.paths;
                final Context context = this.context;
                final ProgressDialog dialog = this.dialog;

                final ActionTask task = new ActionTask(this, paths, context, dialog, 11);
                task.run();
                break;
            }
            case 5: {
                final String[] paths = this.paths;
                final Context context = this.context;
                final ProgressDialog dialog = this.dialog;

                // Same posting pattern, with the host cast to Main_cash.
                final ActionTask task = new ActionTask(this, paths, context, dialog, 12);
                ((Main_cash) this.host).runOnUiThread(task);
                break;
            }
            // Catches every mode outside 0 to 5, including negative values, so any unexpected mode
            // still casts host to Main_cash1.
            default: {
                final String[] paths = this.paths;
                final Context context = this.context;
                final ProgressDialog dialog = this.dialog;

                final ActionTask task = new ActionTask(this, paths, context, dialog, 13);
                ((Main_cash1) this.host).runOnUiThread(task);
                break;
            }
        }
    }

    /**
     * Opens a share chooser for the file at paths[0] (if any) and dismisses the progress dialog.
     */
    public final void shareFile(String[] paths, Context context, ProgressDialog dialog) {
        // Used by every branch except mode 2, which declares its own local URI.
        Uri partiesFN;

        switch (this.mode) {
            case 0: {
                // On Android, System.out output goes to logcat. The two prints record entry into
                // the branch and the generated URI.
                PrintStream stream = System.out;
                stream.println("onPostExecute");

                // An empty paths[0] skips sharing entirely. A null element would throw
                // NullPointerException from equals before the dialog is dismissed.
                if (!paths[0].equals("")) {
                    // getUriForFile needs a manifest-declared provider whose authority equals the
                    // package name and whose paths cover the file, and it throws
                    // IllegalArgumentException otherwise. The "" + prefix just yields the package
                    // name string.
                    partiesFN = FileProvider.getUriForFile(context, "" + context.getPackageName(), new File(paths[0]));
                    stream.println("FileProvider : " + partiesFN);

                    // ACTION_SEND with EXTRA_STREAM carries a single file, and the escaped subject
                    // and caption travel alongside for receiving apps that read EXTRA_SUBJECT and
                    // EXTRA_TEXT.
                    final Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_SEND);
                    intent.setType("image/*");
                    intent.putExtra(Intent.EXTRA_STREAM, partiesFN);
                    intent.putExtra(Intent.EXTRA_SUBJECT, "\u0c38\u0c42\u0c30\u0c4d\u0c2f \u0c15\u0c4d\u0c2f\u0c3e\u0c32\u0c46\u0c02\u0c21\u0c30\u0c4d");

                    // Mode 2 uses the same escaped caption.
                    intent.putExtra(Intent.EXTRA_TEXT, "\u0c30\u0c4b\u0c1c\u0c41\u0c35\u0c3e\u0c30\u0c40 \u0c24\u0c3f\u0c27\u0c3f, \u0c35\u0c3e\u0c30, \u0c28\u0c15\u0c4d\u0c37\u0c24\u0c4d\u0c30 \u0c2a\u0c02\u0c1a\u0c3e\u0c02\u0c17\u0c02, \u0c30\u0c3e\u0c36\u0c3f \u0c2b\u0c32\u0c3e\u0c32\u0c41, \u0c2a\u0c02\u0c21\u0c41\u0c17 \u0c30\u0c4b\u0c1c\u0c41\u0c32\u0c41, \u0c38\u0c46\u0c32\u0c35\u0c41\u0c32\u0c41, \u0c36\u0c41\u0c2d \u0c2e\u0c41\u0c39\u0c41\u0c30\u0c4d\u0c24\u0c3e\u0c32\u0c41,\u0c2a\u0c41\u0c30\u0c3e\u0c23 \u0c07\u0c24\u0c3f\u0c39\u0c3e\u0c38\u0c3e\u0c32 \u0c15\u0c40\u0c32\u0c15\u0c2e\u0c48\u0c28 \u0c24\u0c47\u0c26\u0c40\u0c32\u0c41,\u0c28\u0c4b\u0c1f\u0c3f\u0c2b\u0c3f\u0c15\u0c47\u0c37\u0c28\u0c4d\u0c32\u0c41 \u0c2e\u0c30\u0c3f\u0c2f\u0c41 \u0c2e\u0c30\u0c46\u0c28\u0c4d\u0c28\u0c4b \u0c08 \u0c09\u0c1a\u0c3f\u0c24 \u0c38\u0c42\u0c30\u0c4d\u0c2f \u0c24\u0c46\u0c32\u0c41\u0c17\u0c41 \u0c15\u0c4d\u0c2f\u0c3e\u0c32\u0c46\u0c02\u0c21\u0c30\u0c4d \u0c21\u0c4c\u0c28\u0c4d\u0c32\u0c4b\u0c21\u0c4d \u0c1a\u0c47\u0c38\u0c41\u0c15\u0c4b\u0c35\u0c21\u0c3e\u0c28\u0c3f\u0c15\u0c3f \u0c15\u0c4d\u0c30\u0c3f\u0c02\u0c26\u0c3f \u0c32\u0c3f\u0c02\u0c15\u0c41\u0c28\u0c41 \u0c15\u0c4d\u0c32\u0c3f\u0c15\u0c4d \u0c1a\u0c47\u0c2f\u0c02\u0c21\u0c3f!\n\nhttps://app.example/calendar");
                    ((MatchingView) this.host).startActivity(Intent.createChooser(intent, "Share via"));
                }
                // Runs after startActivity has been requested, and also when paths[0] was empty,
                // so the dialog never stays up past this branch.
                dialog.dismiss();
                break;
            }
            // PDF branch with Webview_Activity as the host.
            case 1: {
                PrintStream stream = System.out;
                stream.println("onPostExecute");

                if (!paths[0].equals("")) {
                    partiesFN = FileProvider.getUriForFile(context, "" + context.getPackageName(), new File(paths[0]));
                    stream.println("FileProvider : " + partiesFN);

                    // Passing the action to the constructor is equivalent to the setAction call
                    // used in the other branches.
                    final Intent intent = new Intent(Intent.ACTION_SEND);
                    // The only branch with this MIME type, and the only one that sets a subject
                    // without any EXTRA_TEXT.
                    intent.setType("application/pdf");
                    intent.putExtra(Intent.EXTRA_STREAM, partiesFN);
                    intent.putExtra(Intent.EXTRA_SUBJECT, "\u0c38\u0c42\u0c30\u0c4d\u0c2f \u0c15\u0c4d\u0c2f\u0c3e\u0c32\u0c46\u0c02\u0c21\u0c30\u0c4d");
                    ((Webview_Activity) this.host).startActivity(Intent.createChooser(intent, "Share"));
                }
                dialog.dismiss();
                break;
            }
            case 2: {
                // Mode 2 logs nothing but otherwise follows the same check-then-share pattern,
                // starting the chooser from the fragment.
                if (!paths[0].equals("")) {
                    final Uri filePath = FileProvider.getUriForFile(context, "" + context.getPackageName(), new File(paths[0]));
                    final Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_SEND);
                    intent.setType("image/*");
                    intent.putExtra(Intent.EXTRA_STREAM, filePath);
                    intent.putExtra(Intent.EXTRA_SUBJECT, "\u0c38\u0c42\u0c30\u0c4d\u0c2f \u0c15\u0c4d\u0c2f\u0c3e\u0c32\u0c46\u0c02\u0c21\u0c30\u0c4d");
                    intent.putExtra(Intent.EXTRA_TEXT, "\u0c30\u0c4b\u0c1c\u0c41\u0c35\u0c3e\u0c30\u0c40 \u0c24\u0c3f\u0c27\u0c3f, \u0c35\u0c3e\u0c30, \u0c28\u0c15\u0c4d\u0c37\u0c24\u0c4d\u0c30 \u0c2a\u0c02\u0c1a\u0c3e\u0c02\u0c17\u0c02, \u0c30\u0c3e\u0c36\u0c3f \u0c2b\u0c32\u0c3e\u0c32\u0c41, \u0c2a\u0c02\u0c21\u0c41\u0c17 \u0c30\u0c4b\u0c1c\u0c41\u0c32\u0c41, \u0c38\u0c46\u0c32\u0c35\u0c41\u0c32\u0c41, \u0c36\u0c41\u0c2d \u0c2e\u0c41\u0c39\u0c41\u0c30\u0c4d\u0c24\u0c3e\u0c32\u0c41,\u0c2a\u0c41\u0c30\u0c3e\u0c23 \u0c07\u0c24\u0c3f\u0c39\u0c3e\u0c38\u0c3e\u0c32 \u0c15\u0c40\u0c32\u0c15\u0c2e\u0c48\u0c28 \u0c24\u0c47\u0c26\u0c40\u0c32\u0c41,\u0c28\u0c4b\u0c1f\u0c3f\u0c2b\u0c3f\u0c15\u0c47\u0c37\u0c28\u0c4d\u0c32\u0c41 \u0c2e\u0c30\u0c3f\u0c2f\u0c41 \u0c2e\u0c30\u0c46\u0c28\u0c4d\u0c28\u0c4b \u0c08 \u0c09\u0c1a\u0c3f\u0c24 \u0c38\u0c42\u0c30\u0c4d\u0c2f \u0c24\u0c46\u0c32\u0c41\u0c17\u0c41 \u0c15\u0c4d\u0c2f\u0c3e\u0c32\u0c46\u0c02\u0c21\u0c30\u0c4d \u0c21\u0c4c\u0c28\u0c4d\u0c32\u0c4b\u0c21\u0c4d \u0c1a\u0c47\u0c38\u0c41\u0c15\u0c4b\u0c35\u0c21\u0c3e\u0c28\u0c3f\u0c15\u0c3f \u0c15\u0c4d\u0c30\u0c3f\u0c02\u0c26\u0c3f \u0c32\u0c3f\u0c02\u0c15\u0c41\u0c28\u0c41 \u0c15\u0c4d\u0c32\u0c3f\u0c15\u0c4d \u0c1a\u0c47\u0c2f\u0c02\u0c21\u0c3f!\n\nhttps://app.example/calendar");
                    ((CalendarFragment) this.host).startActivity(Intent.createChooser(intent, "Share"));
                }
                dialog.dismiss();

                // The ad update sits outside the path check, so it runs even when no file was
                // shared.
                CalendarFragment s = ((CalendarFragment) this.host);

                // Ad container is shown only when ads are not removed and the network is available
                if (!s.sharedPreference.getBoolean(s.getActivity(), "add_remove"))
                    if (CalendarUtils.isNetworkAvailable(s.getActivity())) s.adLayout.setVisibility(View.VISIBLE);
                    else s.adLayout.setVisibility(View.GONE);
                else s.adLayout.setVisibility(View.GONE);

                break;
            }
            // Image branch for the age_diff host, with its own caption and the common subject.
            case 3: {
                PrintStream stream = System.out;
                stream.println("onPostExecute");
                if (!paths[0].equals("")) {
                    partiesFN = FileProvider.getUriForFile(context, "" + context.getPackageName(), new File(paths[0]));
                    stream.println("FileProvider : " + partiesFN);

                    final Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_SEND);
                    intent.setType("image/*");
                    intent.putExtra(Intent.EXTRA_STREAM, partiesFN);
                    intent.putExtra(Intent.EXTRA_SUBJECT, "\u0c38\u0c42\u0c30\u0c4d\u0c2f \u0c15\u0c4d\u0c2f\u0c3e\u0c32\u0c46\u0c02\u0c21\u0c30\u0c4d");

                    // This caption differs from modes 0 and 2; the subject matches the other
                    // branches.
                    intent.putExtra(Intent.EXTRA_TEXT, "\u0c2e\u0c40 \u0c35\u0c2f\u0c38\u0c4d\u0c38\u0c41, \u0c2e\u0c40 \u0c2a\u0c4d\u0c30\u0c3f\u0c2f\u0c2e\u0c48\u0c28\u0c35\u0c3e\u0c30\u0c3f \u0c2e\u0c27\u0c4d\u0c2f \u0c35\u0c2f\u0c38\u0c4d\u0c38\u0c41 \u0c35\u0c4d\u0c2f\u0c24\u0c4d\u0c2f\u0c3e\u0c38\u0c02 \u0c2e\u0c30\u0c3f\u0c2f\u0c41 \u0c38\u0c42\u0c30\u0c4d\u0c2f \u0c15\u0c4d\u0c2f\u0c3e\u0c32\u0c46\u0c02\u0c21\u0c30\u0c4d \u0c38\u0c2e\u0c3e\u0c1a\u0c3e\u0c30\u0c3e\u0c28\u0c4d\u0c28\u0c3f \u0c09\u0c1a\u0c3f\u0c24\u0c02\u0c17\u0c3e \u0c2a\u0c4a\u0c02\u0c26\u0c1f\u0c3e\u0c28\u0c3f\u0c15\u0c3f \u0c15\u0c3f\u0c02\u0c26\u0c3f \u0c32\u0c3f\u0c02\u0c15\u0c41\u0c2a\u0c48 \u0c15\u0c4d\u0c32\u0c3f\u0c15\u0c4d \u0c1a\u0c47\u0c2f\u0c02\u0c21\u0c3f\nhttps://app.example/age");
                    ((age_diff) this.host).startActivity(Intent.createChooser(intent, "Share"));
                }
                dialog.dismiss();
                break;
            }
            // Image branch for the Bmirange host.
            case 4: {
                PrintStream stream = System.out;
                stream.println("onPostExecute");

                if (!paths[0].equals("")) {
                    partiesFN = FileProvider.getUriForFile(context, "" + context.getPackageName(), new File(paths[0]));
                    stream.println("FileProvider : " + partiesFN);

                    final Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_SEND);
                    intent.setType("image/*");
                    intent.putExtra(Intent.EXTRA_STREAM, partiesFN);

                    // Mode 4 sets EXTRA_TEXT but no EXTRA_SUBJECT, unlike the other image
                    // branches.
                    intent.putExtra(Intent.EXTRA_TEXT, "\u0c38\u0c42\u0c30\u0c4d\u0c2f \u0c15\u0c4d\u0c2f\u0c3e\u0c32\u0c46\u0c02\u0c21\u0c30\u0c4d \u0c26\u0c4d\u0c35\u0c3e\u0c30\u0c3e \u0c2d\u0c3e\u0c17\u0c38\u0c4d\u0c35\u0c3e\u0c2e\u0c4d\u0c2f\u0c02 \u0c1a\u0c47\u0c2f\u0c2c\u0c21\u0c3f\u0c02\u0c26\u0c3f. \u0c38\u0c42\u0c30\u0c4d\u0c2f App \u0c21\u0c4c\u0c28\u0c4d\u0c32\u0c4b\u0c21\u0c4d \u0c1a\u0c47\u0c2f\u0c02\u0c21\u0c3f \nhttps://app.example/calendar");
                    ((Bmirange) this.host).startActivity(Intent.createChooser(intent, "Share"));
                }
                dialog.dismiss();
                break;
            }
            // Image branch for the Main_cash host.
            case 5: {
                PrintStream stream = System.out;
                stream.println("onPostExecute");

                if (!paths[0].equals("")) {
                    partiesFN = FileProvider.getUriForFile(context, "" + context.getPackageName(), new File(paths[0]));
                    stream.println("FileProvider : " + partiesFN);

                    final Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_SEND);
                    intent.setType("image/*");
                    intent.putExtra(Intent.EXTRA_STREAM, partiesFN);
                    intent.putExtra(Intent.EXTRA_SUBJECT, "\u0c38\u0c42\u0c30\u0c4d\u0c2f \u0c15\u0c4d\u0c2f\u0c3e\u0c32\u0c46\u0c02\u0c21\u0c30\u0c4d");

                    // The default branch uses the same caption; only the host class differs.
                    intent.putExtra(Intent.EXTRA_TEXT, "\u0c2c\u0c4d\u0c2f\u0c3e\u0c02\u0c15\u0c4d \u0c35\u0c02\u0c1f\u0c3f \u0c28\u0c17\u0c26\u0c41 \u0c32\u0c3e\u0c35\u0c3e\u0c26\u0c47\u0c35\u0c40\u0c32\u0c32\u0c4b \u0c28\u0c17\u0c26\u0c41 \u0c17\u0c23\u0c28\u0c28\u0c41 \u0c38\u0c41\u0c32\u0c2d\u0c02\u0c17\u0c3e \u0c32\u0c46\u0c15\u0c4d\u0c15\u0c3f\u0c02\u0c1a\u0c02\u0c21\u0c3f \u0c2e\u0c30\u0c3f\u0c2f\u0c41 \u0c38\u0c42\u0c30\u0c4d\u0c2f \u0c15\u0c4d\u0c2f\u0c3e\u0c32\u0c46\u0c02\u0c21\u0c30\u0c4d \u0c06\u0c28\u0c4d\u0c32\u0c48\u0c28\u0c4d\u0c32\u0c4b \u0c09\u0c1a\u0c3f\u0c24\u0c02\u0c17\u0c3e \u0c2a\u0c4a\u0c02\u0c26\u0c1f\u0c3e\u0c28\u0c3f\u0c15\u0c3f \u0c15\u0c3f\u0c02\u0c26\u0c3f \u0c32\u0c3f\u0c02\u0c15\u0c4d\u0c2a\u0c48 \u0c15\u0c4d\u0c32\u0c3f\u0c15\u0c4d \u0c1a\u0c47\u0c2f\u0c02\u0c21\u0c3f.\nhttps://app.example/cash");
                    ((Main_cash) this.host).startActivity(Intent.createChooser(intent, "Share"));
                }
                dialog.dismiss();
                break;
            }
            // This branch has no braces, so its local stream is scoped to the rest of the switch
            // block, and a case added after it that declares another stream would not compile.
            default:
                PrintStream stream = System.out;
                stream.println("onPostExecute");
                if (!paths[0].equals("")) {
                    partiesFN = FileProvider.getUriForFile(context, "" + context.getPackageName(), new File(paths[0]));
                    stream.println("FileProvider : " + partiesFN);

                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_SEND);
                    intent.setType("image/*");
                    intent.putExtra(Intent.EXTRA_STREAM, partiesFN);
                    intent.putExtra(Intent.EXTRA_SUBJECT, "\u0c38\u0c42\u0c30\u0c4d\u0c2f \u0c15\u0c4d\u0c2f\u0c3e\u0c32\u0c46\u0c02\u0c21\u0c30\u0c4d");

                    intent.putExtra(Intent.EXTRA_TEXT, "\u0c2c\u0c4d\u0c2f\u0c3e\u0c02\u0c15\u0c4d \u0c35\u0c02\u0c1f\u0c3f \u0c28\u0c17\u0c26\u0c41 \u0c32\u0c3e\u0c35\u0c3e\u0c26\u0c47\u0c35\u0c40\u0c32\u0c32\u0c4b \u0c28\u0c17\u0c26\u0c41 \u0c17\u0c23\u0c28\u0c28\u0c41 \u0c38\u0c41\u0c32\u0c2d\u0c02\u0c17\u0c3e \u0c32\u0c46\u0c15\u0c4d\u0c15\u0c3f\u0c02\u0c1a\u0c02\u0c21\u0c3f \u0c2e\u0c30\u0c3f\u0c2f\u0c41 \u0c38\u0c42\u0c30\u0c4d\u0c2f \u0c15\u0c4d\u0c2f\u0c3e\u0c32\u0c46\u0c02\u0c21\u0c30\u0c4d \u0c06\u0c28\u0c4d\u0c32\u0c48\u0c28\u0c4d\u0c32\u0c4b \u0c09\u0c1a\u0c3f\u0c24\u0c02\u0c17\u0c3e \u0c2a\u0c4a\u0c02\u0c26\u0c1f\u0c3e\u0c28\u0c3f\u0c15\u0c3f \u0c15\u0c3f\u0c02\u0c26\u0c3f \u0c32\u0c3f\u0c02\u0c15\u0c4d\u0c2a\u0c48 \u0c15\u0c4d\u0c32\u0c3f\u0c15\u0c4d \u0c1a\u0c47\u0c2f\u0c02\u0c21\u0c3f.\nhttps://app.example/cash");
                    ((Main_cash1) this.host).startActivity(Intent.createChooser(intent, "Share"));
                }
                // Dismissed on both paths, matching the other branches.
                dialog.dismiss();
                break;
        }
    }
}
