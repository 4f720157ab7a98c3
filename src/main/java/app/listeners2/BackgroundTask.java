/*
 * Runs one of several jobs on a worker thread: rendering a view to an image file, saving the app
 * database, downloading a file, or posting a JSON query. The caller packs the job's inputs into
 * three untyped slots, shares a one-element String array for the output and supplies a Handler.
 * For each job, run writes its outcome into that array before sending message 0, so the caller
 * should read the array only when that message is handled. Three typed constructors fill the slots
 * for kinds 1, 2 and 3, and other kinds use the general constructor. Exceptions inside a job are
 * caught, so message 0 follows whether or not the job succeeded.
 */
package app.listeners2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.widget.LinearLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.text.SimpleDateFormat;
import java.util.Date;

import app.adapters.MessageHandler;
import app.listeners.BackupHandler;
import app.network.NetworkHelper;

import brinoria.telugu.calendar.activity.Main_open_new;
import brinoria.telugu.calendar.activity.Set_Fragment;
import brinoria.telugu.calendar.activity.Webview_Activity;

import org.json.JSONException;
import org.json.JSONObject;

import strings.StringUtils2;
import downloads.DownloadTool;

/**
 * Runs one of several background jobs chosen by {@code kind}, stores its outcome in
 * {@code result[0]} and then sends empty message 0 to the handler.
 * What {@code first}, {@code second} and {@code third} hold depends on the kind.
 */
public final class BackgroundTask extends Thread {

    /**
     * Receives empty message 0 once run finishes a job, on success or after a caught exception;
     * handling that message is the point where result[0] is ready to read.
     */
    public final Handler handler;

    /**
     * Holds a Date for kind 1, the Set_Fragment for kind 2 and the Webview_Activity for kind 3;
     * the image kinds and kind 6 never read it.
     */
    public final Object first;

    /**
     * For the image kinds, a Context whose files directory receives the output. For kind 1 it
     * holds the SimpleDateFormat, for kind 2 the Date, for kind 3 the activity used as Context,
     * and for kind 6 the get_rasi value.
     */
    public final Object third;

    /**
     * Caller-owned array of which run writes only element 0, so its length must be at least one. A
     * job that fails before its assignment leaves the element as the caller set it.
     */
    public final String[] result;

    /**
     * For the image kinds, the LinearLayout to snapshot. For kind 1 it holds the Main_open_new,
     * for kind 2 the SimpleDateFormat, for kind 3 the string passed to DownloadTool.download, and
     * for kind 6 the action value.
     */
    public final Object second;
    /**
     * Job selector: 0 to 9 each pick a case in run, and any other value repeats the job of kind 9.
     */
    public final int kind;

    /**
     * General constructor. The caller must put each object in the slot its kind reads, because run
     * casts without checks; a wrong type surfaces as a ClassCastException that is caught inside
     * that job, after which message 0 is still sent.
     */
    public BackgroundTask(Object first, Object second, Object third, String[] result, Handler handler, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.result = result;
        this.handler = handler;
    }

    @Override
    public final void run() {
        // The fields are copied into locals once. The default branch reads the fields directly,
        // which gives the same values because every field is final.
        int kind = this.kind;
        Object first = this.first;
        Handler handler = this.handler;
        String[] result = this.result;
        Object third = this.third;
        Object second = this.second;
        switch (kind) {
            case 0:
                try {
                    PrintStream printStream = System.out;
                    printStream.println("feedback_update_thread starts");
                    // The bitmap takes the layout's current size. A layout that has not been
                    // measured yet has a width or height of 0, which makes Bitmap.createBitmap
                    // throw, so no file is written and result[0] stays unchanged.
                    Bitmap bitmapCreateBitmap = Bitmap.createBitmap(((LinearLayout) second).getWidth(), ((LinearLayout) second).getHeight(), Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(bitmapCreateBitmap);
                    ((LinearLayout) second).draw(canvas);
                    // Output goes to the telugu_vivaha folder under the app's private files
                    // directory, which is created on first use; mkdir creates only this one level.
                    File file = new File(((Context) third).getFilesDir(), "telugu_vivaha");
                    if (!file.exists()) {
                        file.mkdir();
                    }
                    File file2 = new File(file, "Image_vivaha.jpg");
                    // Any earlier snapshot at this path is removed, so each run leaves only the
                    // latest image.
                    if (file2.exists()) {
                        file2.delete();
                    }
                    FileOutputStream fileOutputStream = new FileOutputStream(file2);
                    // The image is encoded as JPEG at quality 90. The stream is flushed and closed
                    // before the path goes into result[0], so the path is published only after the
                    // write succeeds.
                    bitmapCreateBitmap.compress(Bitmap.CompressFormat.JPEG, 90, fileOutputStream);
                    fileOutputStream.flush();
                    fileOutputStream.close();
                    result[0] = file2.getAbsolutePath();
                    printStream.println("feedback_update_thread ends");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // This call sits after the try block, so the handler hears back on success and on
                // a caught failure alike.
                handler.sendEmptyMessage(0);
                return;
            case 1:
                try {
                    // The path is the data directory plus /data/<package>/databases/myDB1. When
                    // that file does not exist, nothing is saved and result[0] is left alone.
                    File file3 = new File(Environment.getDataDirectory().toString() + "/data/" + ((Main_open_new) second).getPackageName() + "/databases/" + "myDB1");
                    if (file3.exists()) {
                        // The activity's enabled flag picks the route. When it is true, the file
                        // goes to saveFileToDownloads under a generated name; otherwise
                        // copyToBackupFile receives it and result[0] is not touched.
                        if (((Main_open_new) second).enabled) {
                            // result[0] first receives the raw name: the prefix, the Date
                            // formatted by the SimpleDateFormat, and .db. It is then overwritten
                            // with what StringUtils2.replace returns for that name with ':' and
                            // '_', and that value is also the name passed on.
                            String str = result[0] = StringUtils2.replace(result[0] = "acme_tec_saved_" + ((SimpleDateFormat) third).format((Date) first) + ".db", ":", "_");
                            ((Main_open_new) second).saveFileToDownloads(file3, str);
                        } else {
                            ((Main_open_new) second).copyToBackupFile(file3);
                        }
                    }
                } catch (Exception e) {
                    // Exceptions are logged only by their message under the CopyFileFromAssetsToSD
                    // tag; String.valueOf turns a null message into the text null.
                    Log.d("CopyFileFromAssetsToSD", String.valueOf(e.getMessage()));
                }
                handler.sendEmptyMessage(0);
                return;
            case 2:
                try {
                    // Uses the same database path as kind 1, built here from the Set_Fragment in
                    // first, with the date format in second and the Date in third.
                    File file4 = new File(Environment.getDataDirectory() + "/data/" + ((Set_Fragment) first).getPackageName() + "/databases/" + "myDB1");
                    if (file4.exists()) {
                        if (((Set_Fragment) first).enabled) {
                            // String.replace swaps every colon for an underscore, so a stamp
                            // formatted as 12:05:30 ends the name as 12_05_30.db. result[0] holds
                            // the unreplaced name only until the outer assignment.
                            String str2 = result[0] = (result[0] = "acme_soft_saved_" + ((SimpleDateFormat) second).format((Date) third) + ".db").replace(":", "_");
                            ((Set_Fragment) first).saveFileToDownloads(file4, str2);
                        } else {
                            ((Set_Fragment) first).copyToBackupFile(file4);
                        }
                    }
                } catch (Exception e) {
                    Log.d("CopyFileFromAssetsToSD", String.valueOf(e.getMessage()));
                }
                handler.sendEmptyMessage(0);
                return;
            case 3:
                try {
                    System.out.println("feedback_update_thread starts");
                    // Downloads go to the telugu_pooja folder in the files directory of the
                    // Context in third.
                    File file5 = new File(((Context) third).getFilesDir(), "telugu_pooja");
                    if (!file5.exists()) {
                        file5.mkdir();
                    }
                    ((Webview_Activity) first).pdfFileName = ((Webview_Activity) first).pageTitle + ".pdf";
                    ((Webview_Activity) first).pdfFileName = ((Webview_Activity) first).pdfFileName.replace("-", "_").replace(" ", "_").replace(":", "_").replace("/", "_").replace("\\", "_");
                    // The file name is the page title plus .pdf, with '-', space, ':', '/' and '\'
                    // each turned into '_'. For example, the title Day 1: A/B becomes
                    // Day_1__A_B.pdf. Replacing the slashes keeps File from reading parts of the
                    // title as subfolders. The name is also stored in the activity's pdfFileName
                    // field from this worker thread.
                    File file6 = new File(file5, ((Webview_Activity) first).pdfFileName);
                    // Any existing file of that name is deleted and an empty one is created. If
                    // createNewFile fails, the error is printed and the download is still
                    // attempted.
                    if (file6.exists()) {
                        file6.delete();
                    }
                    try {
                        file6.createNewFile();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    // The path is published before the download runs, so result[0] names the file
                    // even when DownloadTool.download throws.
                    result[0] = file6.getAbsolutePath();
                    DownloadTool.download((String) second, file6);
                    System.out.println("feedback_update_thread ends");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                handler.sendEmptyMessage(0);
                return;
            case 4:
                try {
                    PrintStream printStream2 = System.out;
                    printStream2.println("feedback_update_thread starts");
                    // Follows the same snapshot steps as kind 0, but writes to
                    // fragment_day/Image_share.jpg. Kind 5 writes to the same path, so whichever
                    // kind runs last owns that file.
                    Bitmap bitmapCreateBitmap2 = Bitmap.createBitmap(((LinearLayout) second).getWidth(), ((LinearLayout) second).getHeight(), Bitmap.Config.ARGB_8888);
                    Canvas canvas2 = new Canvas(bitmapCreateBitmap2);
                    ((LinearLayout) second).draw(canvas2);
                    File file7 = new File(((Context) third).getFilesDir(), "fragment_day");
                    if (!file7.exists()) {
                        file7.mkdir();
                    }
                    File file8 = new File(file7, "Image_share.jpg");
                    if (file8.exists()) {
                        file8.delete();
                    }
                    FileOutputStream fileOutputStream2 = new FileOutputStream(file8);
                    // PNG is lossless, so the quality value 100 does not change the output; kind 5
                    // writes JPEG at quality 90 under the same file name.
                    bitmapCreateBitmap2.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream2);
                    fileOutputStream2.flush();
                    fileOutputStream2.close();
                    result[0] = file8.getAbsolutePath();
                    printStream2.println("feedback_update_thread ends");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                handler.sendEmptyMessage(0);
                return;
            case 5:
                try {
                    // Kind 5 repeats kind 4 without the console lines and encodes JPEG at quality
                    // 90.
                    Bitmap bitmapCreateBitmap3 = Bitmap.createBitmap(((LinearLayout) second).getWidth(), ((LinearLayout) second).getHeight(), Bitmap.Config.ARGB_8888);
                    Canvas canvas3 = new Canvas(bitmapCreateBitmap3);
                    ((LinearLayout) second).draw(canvas3);
                    File file9 = new File(((Context) third).getFilesDir(), "fragment_day");
                    if (!file9.exists()) {
                        file9.mkdir();
                    }
                    File file10 = new File(file9, "Image_share.jpg");
                    if (file10.exists()) {
                        file10.delete();
                    }
                    FileOutputStream fileOutputStream3 = new FileOutputStream(file10);
                    bitmapCreateBitmap3.compress(Bitmap.CompressFormat.JPEG, 90, fileOutputStream3);
                    fileOutputStream3.flush();
                    fileOutputStream3.close();
                    result[0] = file10.getAbsolutePath();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                handler.sendEmptyMessage(0);
                return;
            case 6:
                try {
                    System.out.println("feedback_update_thread starts");
                    // The request body carries action from second and get_rasi from third. The ""
                    // + prefix turns a null slot into the text null rather than dropping the key.
                    JSONObject jSONObject = new JSONObject();
                    // A JSONException from put is printed, and the post still goes ahead with
                    // whatever keys were added.
                    try {
                        jSONObject.put("action", "" + ((String) second));
                        jSONObject.put("get_rasi", "" + ((String) third));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // The endpoint comes from the rasi.api system property, with a fixed URL as
                    // the fallback; whatever NetworkHelper.postJsonForm returns becomes result[0].
                    result[0] = NetworkHelper.postJsonForm(System.getProperty("rasi.api", "https://calendar.example/telugucalendar/rasipalan/getrasi.php"), jSONObject);
                    PrintStream printStream3 = System.out;
                    printStream3.println("response : " + result[0]);
                    printStream3.println("feedback_update_thread ends");
                    printStream3.println("feedback_update_thread ends");
                } catch (Exception ignored) {
                }
                // Exceptions in this job are dropped without output. If the post throws, result[0]
                // keeps its earlier value, and message 0 is sent regardless.
                handler.sendEmptyMessage(0);
                return;
            case 7:
                try {
                    PrintStream printStream4 = System.out;
                    printStream4.println("feedback_update_thread starts");
                    Bitmap bitmapCreateBitmap4 = Bitmap.createBitmap(((LinearLayout) second).getWidth(), ((LinearLayout) second).getHeight(), Bitmap.Config.ARGB_8888);
                    Canvas canvas4 = new Canvas(bitmapCreateBitmap4);
                    ((LinearLayout) second).draw(canvas4);
                    // Kinds 7, 8 and 9 share the smart_tools folder and differ only in the file
                    // name: Image-age.jpg, Image-bmi.jpg and Image-cash.jpg.
                    File file11 = new File(((Context) third).getFilesDir(), "smart_tools");
                    if (!file11.exists()) {
                        file11.mkdir();
                    }
                    File file12 = new File(file11, "Image-age.jpg");
                    if (file12.exists()) {
                        file12.delete();
                    }
                    FileOutputStream fileOutputStream4 = new FileOutputStream(file12);
                    bitmapCreateBitmap4.compress(Bitmap.CompressFormat.JPEG, 90, fileOutputStream4);
                    fileOutputStream4.flush();
                    fileOutputStream4.close();
                    result[0] = file12.getAbsolutePath();
                    printStream4.println("feedback_update_thread ends");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                handler.sendEmptyMessage(0);
                return;
            case 8:
                try {
                    PrintStream printStream5 = System.out;
                    printStream5.println("feedback_update_thread starts");
                    Bitmap bitmapCreateBitmap5 = Bitmap.createBitmap(((LinearLayout) second).getWidth(), ((LinearLayout) second).getHeight(), Bitmap.Config.ARGB_8888);
                    Canvas canvas5 = new Canvas(bitmapCreateBitmap5);
                    ((LinearLayout) second).draw(canvas5);
                    File file13 = new File(((Context) third).getFilesDir(), "smart_tools");
                    if (!file13.exists()) {
                        file13.mkdir();
                    }
                    File file14 = new File(file13, "Image-bmi.jpg");
                    if (file14.exists()) {
                        file14.delete();
                    }
                    FileOutputStream fileOutputStream5 = new FileOutputStream(file14);
                    bitmapCreateBitmap5.compress(Bitmap.CompressFormat.JPEG, 90, fileOutputStream5);
                    fileOutputStream5.flush();
                    fileOutputStream5.close();
                    result[0] = file14.getAbsolutePath();
                    printStream5.println("feedback_update_thread ends");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                handler.sendEmptyMessage(0);
                return;
            case 9:
                try {
                    PrintStream printStream6 = System.out;
                    printStream6.println("feedback_update_thread starts");
                    Bitmap bitmapCreateBitmap6 = Bitmap.createBitmap(((LinearLayout) second).getWidth(), ((LinearLayout) second).getHeight(), Bitmap.Config.ARGB_8888);
                    Canvas canvas6 = new Canvas(bitmapCreateBitmap6);
                    ((LinearLayout) second).draw(canvas6);
                    File file15 = new File(((Context) third).getFilesDir(), "smart_tools");
                    if (!file15.exists()) {
                        file15.mkdir();
                    }
                    File file16 = new File(file15, "Image-cash.jpg");
                    if (file16.exists()) {
                        file16.delete();
                    }
                    FileOutputStream fileOutputStream6 = new FileOutputStream(file16);
                    bitmapCreateBitmap6.compress(Bitmap.CompressFormat.JPEG, 90, fileOutputStream6);
                    fileOutputStream6.flush();
                    fileOutputStream6.close();
                    result[0] = file16.getAbsolutePath();
                    printStream6.println("feedback_update_thread ends");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                handler.sendEmptyMessage(0);
                return;
            default:
                try {
                    PrintStream printStream7 = System.out;
                    printStream7.println("feedback_update_thread starts");
                    // Unlisted kinds rebuild Image-cash.jpg exactly as kind 9 does, reading the
                    // fields instead of the locals.
                    Bitmap bitmapCreateBitmap7 = Bitmap.createBitmap(((LinearLayout) this.second).getWidth(), ((LinearLayout) this.second).getHeight(), Bitmap.Config.ARGB_8888);
                    Canvas canvas7 = new Canvas(bitmapCreateBitmap7);
                    ((LinearLayout) this.second).draw(canvas7);
                    File file17 = new File(((Context) this.third).getFilesDir(), "smart_tools");
                    if (!file17.exists()) {
                        file17.mkdir();
                    }
                    File file18 = new File(file17, "Image-cash.jpg");
                    if (file18.exists()) {
                        file18.delete();
                    }
                    FileOutputStream fileOutputStream7 = new FileOutputStream(file18);
                    bitmapCreateBitmap7.compress(Bitmap.CompressFormat.JPEG, 90, fileOutputStream7);
                    fileOutputStream7.flush();
                    fileOutputStream7.close();
                    this.result[0] = file18.getAbsolutePath();
                    printStream7.println("feedback_update_thread ends");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                this.handler.sendEmptyMessage(0);
                return;
        }
    }

    /**
     * Kind 1 constructor. The parameters land in slots that differ from their order here: the
     * activity goes in second, the format in third and the Date in first, matching what run reads
     * for kind 1.
     */
    public BackgroundTask(Main_open_new main_open_new, String[] result, SimpleDateFormat simpleDateFormat, Date date, BackupHandler backupHandler) {
        this.kind = 1;
        this.second = main_open_new;
        this.result = result;
        this.third = simpleDateFormat;
        this.first = date;
        this.handler = backupHandler;
    }

    /**
     * Kind 2 constructor: the Set_Fragment goes in first, the format in second and the Date in
     * third.
     */
    public BackgroundTask(Set_Fragment set_Fragment, String[] result, SimpleDateFormat simpleDateFormat, Date date, MessageHandler messageHandler) {
        this.kind = 2;
        this.first = set_Fragment;
        this.result = result;
        this.second = simpleDateFormat;
        this.third = date;
        this.handler = messageHandler;
    }

    /**
     * Kind 3 constructor. The first activity supplies the page title and receives pdfFileName, the
     * second serves as the Context for the files directory, and str is the value passed to
     * DownloadTool.download.
     */
    public BackgroundTask(Webview_Activity webview_Activity, Webview_Activity webview_Activity2, String[] result, String str, ShareHandler shareHandler) {
        this.kind = 3;
        this.first = webview_Activity;
        this.third = webview_Activity2;
        this.result = result;
        this.second = str;
        this.handler = shareHandler;
    }
}
