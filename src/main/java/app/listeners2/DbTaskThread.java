/*
 * Runs one of several background jobs on its own thread, chosen by taskId when run() executes, and
 * reports the end of the job to a Handler as an empty message. The target object is cast inside
 * each branch to the type that branch needs, which may be an activity, a listener, a broadcast
 * receiver, a widget or a String array, so each taskId must be paired with a matching target. Most
 * jobs copy the bundled database and set preference flags, restore a saved backup over the app
 * database, send feedback, or fill a list held by the target. Most branches send 0 when done, the
 * two restore branches send 1 on failure, and some paths end without any message.
 */
package app.listeners2;

import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.SQLException;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;

import com.bumptech.glide.manager.t_2;
import com.brinoria.telugu.vivaha.teluguvivahalib.activity.HomepageActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.TimeZone;

import app.listeners.FeedbackClickListener;
import app.listeners.FeedbackSubmitListener;

import app.model.ItemBuilder;
import app.calendar.util.CalendarUtils;
import app.core.multi.MultiRoleHolder;
import app.search.DatabaseSetup;
import app.network.NetworkHelper;
import app.shoplist.ShopDbHelper;
import app.database2.AssetDatabaseHelper;
import app.format.FormatOptions;
import app.sound.LoadCallback;
import app.sound.SoundCheckedListener;
import app.sound.TaskExecutor;

import brinoria.telugu.calendar.activity.App_search_Activity1;
import brinoria.telugu.calendar.activity.Launcher_Activity;
import brinoria.telugu.calendar.activity.Main_open_new;
import brinoria.telugu.calendar.activity.Set_Fragment;
import brinoria.telugu.calendar.activity.Tharapalngal_kanakida;
import brinoria.telugu.calendar.activity.Virathalu_Activity;
import brinoria.telugu.calendar.broadcastreceiver.AlarmManager;
import brinoria.telugu.calendar.broadcastreceiver.AlarmManager_eve;
import brinoria.telugu.calendar.broadcastreceiver.AlarmManager_morn;
import brinoria.telugu.calendar.modules.smart_tools.shoplist.Shop;
import brinoria.telugu.calendar.modules.smart_tools.world_clock.Clock_Activity;
import brinoria.telugu.calendar.widgets.AppWidget;

/**
 * Extends Thread, so callers start() it to get the work off the calling thread; calling run()
 * directly would do the same work on the caller's thread.
 */
public final class DbTaskThread extends Thread {
    /**
     * Selects the branch in run(): 0 to 15 have their own jobs, and any other value, negative ones
     * included, falls to the default widget job.
     */
    public final int taskId;
    /**
     * Never checked with instanceof; a type that does not match what the taskId branch casts to
     * makes that branch fail. For taskId 12 it is a String array whose first slot receives the
     * server reply.
     */
    public final Object target;
    /**
     * Receives only empty messages: what = 0 when a job finishes, even after a swallowed
     * exception, and what = 1 only from the two restore branches on failure. No data rides on the
     * message, so results travel through fields of the target.
     */
    public final Handler handler;

    /**
     * Only stores its arguments; no work begins until start() runs run() on the new thread.
     */
    public DbTaskThread(Object target, Handler handler, int taskId) {
        this.taskId = taskId;
        this.target = target;
        this.handler = handler;
    }

    /**
     * Handles taskId 0. It creates and opens the asset database through the holder's third field,
     * then dispatches on the holder's kind. A create failure becomes an Error and an SQLException
     * is rethrown; either one ends the thread before the handler is messaged. Any other exception
     * while opening is only logged, and the method carries on.
     */
    private void prepareDatabase() {
        // target must be a HomepageActivity here. The holder's first and third fields are cast to
        // different classes below, so their contents must fit those casts.
        MultiRoleHolder multiRoleHolder = new MultiRoleHolder((HomepageActivity) target);
        try {
            ((AssetDatabaseHelper) multiRoleHolder.third).createDatabase();
        } catch (IOException e) {
            // The IOException is logged and turned into an Error, which nothing in this class
            // catches, so a failed createDatabase ends the thread with no handler message.
            Log.e("DataAdapter", e.toString() + "  UnableToCreateDatabase");
            throw new Error("UnableToCreateDatabase");
        }
        try {
            ((AssetDatabaseHelper) multiRoleHolder.third).openDatabase();
            // second first holds the writable database and is then replaced by the readable
            // one. Only the second assignment remains.
            multiRoleHolder.second = ((AssetDatabaseHelper) multiRoleHolder.third).getWritableDatabase();
            multiRoleHolder.second = ((AssetDatabaseHelper) multiRoleHolder.third).getReadableDatabase();
            ((AssetDatabaseHelper) multiRoleHolder.third).close();
        } catch (SQLException sqle) {
            // SQLException is caught ahead of the general Exception branch so that it alone is
            // rethrown; it propagates out of run().
            Log.e("DataAdapter", "open >>" + sqle.toString());
            throw sqle;
        } catch (Exception e) {
            // Any other failure here, including one from close(), is only logged, and execution
            // continues to the kind switch.
            Log.e("DataAdapter", "Error DB : " + e.getMessage());
        }

        // kind 19 just closes the helper again. Every other kind treats third as a
        // SoundCheckedListener, marks it loading and hands a new task to the TaskExecutor held in
        // first. These casts sit outside any try, so a mismatch ends the thread before the message
        // below.
        switch (multiRoleHolder.kind) {
            case 19:
                ((AssetDatabaseHelper) multiRoleHolder.third).close();
                break;
            default:
                ((SoundCheckedListener) multiRoleHolder.third).loading = true;
                ((TaskExecutor) multiRoleHolder.first).execute(new t_2(multiRoleHolder, new LoadCallback(multiRoleHolder, 1), 0));
                break;
        }

        // Reached only when neither rethrow above fired; it signals 0 whatever the kind was.
        handler.sendEmptyMessage(0);
    }

    /**
     * Handles taskId 1 for an App_search_Activity1 target: open, copy and close through
     * DatabaseSetup in that order, then record two integer flags. Both putInt calls follow
     * copyDatabase inside the try, so the flags are set only if the copy returned without
     * throwing. On failure the stack trace is printed and the flags keep their old values.
     */
    private void moveSearchDatabase() {
        try {
            System.out.println("===== db feedback_update_thread starts");
            App_search_Activity1 activity = (App_search_Activity1) target;
            DatabaseSetup dbManager = new DatabaseSetup(activity);
            dbManager.openDatabase();
            dbManager.copyDatabase();
            dbManager.closeDatabase();
            // The first key includes the app version code, so each new version code gets a fresh,
            // unset key; for example, version code 42 writes DB_MOVE_neww42 = 1. DB_MOVE_YES has
            // no version part and stays 1 across updates.
            activity.getSharedPreference().putInt(activity.getApplicationContext(), "DB_MOVE_neww" + CalendarUtils.getVersionCode(activity), 1);
            activity.getSharedPreference().putInt(activity.getApplicationContext(), "DB_MOVE_YES", 1);
            System.out.println("===== db feedback_update_thread ends");
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Sent after success and failure alike, so this message alone does not tell the receiver
        // whether the copy happened.
        handler.sendEmptyMessage(0);
    }

    /**
     * Same open, copy, close and flag sequence as moveSearchDatabase, for a Launcher_Activity
     * target, reaching its preference helper through the sharedPreference field instead of a
     * getter. On failure it also logs the exception message.
     */
    private void moveLauncherDatabase() {
        try {
            System.out.println("===== db feedback_update_thread starts");
            Launcher_Activity activity = (Launcher_Activity) target;
            DatabaseSetup dbManager = new DatabaseSetup(activity);
            dbManager.openDatabase();
            dbManager.copyDatabase();
            dbManager.closeDatabase();
            // Written only after copyDatabase returns, with the same version-coded key scheme as
            // moveSearchDatabase.
            activity.sharedPreference.putInt(activity.getApplicationContext(), "DB_MOVE_neww" + CalendarUtils.getVersionCode(activity), 1);
            activity.sharedPreference.putInt(activity.getApplicationContext(), "DB_MOVE_YES", 1);
            System.out.println("===== db feedback_update_thread ends");
        } catch (Exception e) {
            e.printStackTrace();
            Log.i("Daragon Test ", "" + e.getMessage());
            System.out.println("===== second catch");
        }

        handler.sendEmptyMessage(0);
    }

    /**
     * Handles taskId 3: reads three text fields from the FeedbackClickListener target and passes
     * them to its activity's sendFeedback. The second argument joins the mail and mobile fields
     * with " - ", so inputs x and y become "x - y". The third argument is always the empty string.
     * Every exception is swallowed, whether from a failed cast, a missing view or the send itself.
     */
    private void submitFeedback() {
        try {
            FeedbackClickListener listener = (FeedbackClickListener) target;
            listener.getActivity().sendFeedback(((AppCompatEditText) listener.getEditText()).getText().toString(), ((AppCompatEditText) listener.getMailText()).getText().toString() + " - " + ((AppCompatEditText) listener.getMobileText()).getText().toString(), "");
        } catch (Exception e) {
        }

        // Sent even when sending threw, so 0 only means the attempt ended.
        handler.sendEmptyMessage(0);
    }

    /**
     * Handles taskId 5: copies a saved backup file from external storage over the app database
     * file myDB1 for a Main_open_new target. enabled picks the source folder: the public Downloads
     * directory when true, otherwise a folder under the external storage root.
     */
    private void restoreBackup() {
        try {
            String destPath = null;
            if (((Main_open_new) target).enabled) {
                destPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + "/Telugu Calendar";
            } else {
                destPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Acme/Telugu Calendar";
            }
            System.out.println(destPath);

            // When the backup file is absent, nothing is copied, no toast is shown, and the
            // handler still gets 0.
            boolean exists = (new File(destPath, "acme_tec_saved.db")).exists();

            if (exists) {
                // Copy the saved backup over the app's database file
                FileOutputStream myOutput = new FileOutputStream("/data/data/" + ((Main_open_new) target).getPackageName() + "/databases/myDB1");

                File imgFile = new File(destPath);
                InputStream myInput = new FileInputStream(imgFile.getAbsolutePath() + "/acme_tec_saved.db");
                // outFileName names the same backup path as the input stream and is used only for
                // printing.
                String outFileName = imgFile.getAbsolutePath() + "/acme_tec_saved.db";
                System.out.println(outFileName);

                // Copies in 1 KB chunks until read reports no more bytes. For example, a 2500-byte
                // file takes reads of 1024, 1024 and 452 bytes, and then read returns -1.
                byte[] buffer = new byte[1024];
                int length;
                while ((length = myInput.read(buffer)) > 0) {
                    myOutput.write(buffer, 0, length);
                }

                myOutput.flush();
                myOutput.close();
                myInput.close();
            }


        } catch (FileNotFoundException e) {
            ((Main_open_new) target).runOnUiThread(() -> Toast.makeText((Main_open_new) target,
                    "Restore unsuccessful! File not found! Directory does not exist?",
                    Toast.LENGTH_SHORT).show());
            e.printStackTrace();
            // The toast is posted through runOnUiThread because a Toast is made on a thread with a
            // Looper. Then 1 marks failure, and the return keeps the closing 0 from also being
            // sent, so the receiver sees exactly one message.
            handler.sendEmptyMessage(1);
            return;
        } catch (IOException e) {
            ((Main_open_new) target).runOnUiThread(() -> Toast.makeText((Main_open_new) target, "Restore unsuccessful!",
                    Toast.LENGTH_SHORT).show());
            // FileNotFoundException is a subclass of IOException and is caught first. This branch
            // takes the remaining I/O failures from reads, writes or closes, with a shorter toast
            // and the same 1-only outcome.
            e.printStackTrace();
            handler.sendEmptyMessage(1);
            return;
        }

        // Reached when the copy finished or when the backup was absent.
        handler.sendEmptyMessage(0);
    }

    /**
     * Handles taskId 8. It picks a table by the fess_title preference, appends each row to the
     * target's item list as an ItemBuilder, and then inserts Ads placeholder items when ads are
     * allowed. Any exception ends the work silently and leaves whatever had been appended. That
     * includes a failed cast, a failed query or a column that getColumnIndexOrThrow cannot find.
     * The handler still gets 0.
     */
    private void loadVirathaluItems() {
        try {

            System.out.println("feedback_update_thread starts");
            Virathalu_Activity activity = (Virathalu_Activity) target;
            // The stored title is compared in turn with four fixed titles and then the word
            // temple; any other value loads the virathamalu table in the last branch.
            if (activity.sharedPreference.getString(activity, "fess_title").equals("నిత్య పూజావిది")) {
                String sql = "select * from poojavithi";
                Cursor cursor = activity.dbHelper.query(sql);
                // With zero rows, nothing is appended and the ad step is skipped too.
                if (cursor.getCount() > 0) {
                    // Rows are appended to the existing list. Nothing here clears it first, so
                    // earlier entries stay ahead of the new ones and count toward ad positions.
                    for (int i = 0; i < cursor.getCount(); i++) {
                        cursor.moveToPosition(i);

                        ItemBuilder df = new ItemBuilder();
                        df.title = cursor.getString(cursor.getColumnIndexOrThrow("title"));
                        // Concatenating with "" turns a null column value into the text null
                        // rather than leaving the field null.
                        df.subtitle = "" + cursor.getString(cursor.getColumnIndexOrThrow("image"));
                        // Column 0, the table's first column under select *, becomes the view
                        // type.
                        df.viewType = cursor.getInt(0);
                        df.iconImg = cursor.getString(cursor.getColumnIndexOrThrow("url"));

                        activity.itemList.add(df);

                    }
                    // Ads are placed only when the add_remove preference is false and a network is
                    // available; otherwise the list holds data rows only.
                    if (!activity.sharedPreference.getBoolean(activity, "add_remove") && CalendarUtils.isNetworkAvailable(activity)) {
                        // Insert an "Ads" placeholder at position 3, then every 9 positions after it
                        int adsCount = 0;
                        int adsCounter = 0;
                        // Trace: adsCounter climbs 1, 2, 3 over j = 0 to 2, so at j = 3 an Ads
                        // item goes to index 3 and adsCounter becomes 12. Later ads go in at
                        // indices 12, 21, 30 and so on, leaving eight items between ads. The bound
                        // re-reads size() on each pass, so every insertion also extends the scan.
                        // A list of three or fewer items gets no ad, and a list of four gets one
                        // ad before its last item.
                        for (int j = 0; j < activity.itemList.size(); j++) {

                            if (adsCount == 0) {

                                // Only the first ad depends on j == 3; after it, adsCount stays 1
                                // and adsCounter alone decides.
                                if (j == 3) {
                                    ItemBuilder ads = new ItemBuilder();
                                    ads.title = "Ads";
                                    activity.itemList.add(j, ads);
                                    adsCounter += 9;
                                    adsCount = 1;
                                } else {
                                    adsCounter++;
                                }


                            } else {
                                if (j == adsCounter) {
                                    ItemBuilder ads = new ItemBuilder();
                                    ads.title = "Ads";
                                    activity.itemList.add(j, ads);
                                    adsCounter += 9;
                                }
                            }


                        }
                    }
                }

            } else if (activity.sharedPreference.getString(activity, "fess_title").equals("సకల పూజ సామగ్రి")) {
                // Same row and ad handling as the first branch, reading poojaporul. This branch
                // also fills searchWord from the pdfurl column and takes the subtitle from the
                // imgae column.
                String sql = "select * from poojaporul";
                Cursor cursor = activity.dbHelper.query(sql);
                if (cursor.getCount() > 0) {
                    for (int i = 0; i < cursor.getCount(); i++) {
                        cursor.moveToPosition(i);
                        ItemBuilder df = new ItemBuilder();
                        df.title = cursor.getString(cursor.getColumnIndexOrThrow("title"));
                        df.searchWord = "" + cursor.getString(cursor.getColumnIndexOrThrow("pdfurl"));
                        df.subtitle = "" + cursor.getString(cursor.getColumnIndexOrThrow("imgae"));
                        df.viewType = cursor.getInt(0);
                        df.iconImg = cursor.getString(cursor.getColumnIndexOrThrow("url"));
                        activity.itemList.add(df);

                    }
                    // Same ad rule and placement as the first branch: indices 3, 12, 21 and
                    // onward.
                    if (!activity.sharedPreference.getBoolean(activity, "add_remove") && CalendarUtils.isNetworkAvailable(activity)) {
                        // Insert an "Ads" placeholder at position 3, then every 9 positions after it
                        int adsCount = 0;
                        int adsCounter = 0;
                        for (int j = 0; j < activity.itemList.size(); j++) {

                            if (adsCount == 0) {

                                if (j == 3) {
                                    ItemBuilder ads = new ItemBuilder();
                                    ads.title = "Ads";
                                    activity.itemList.add(j, ads);
                                    adsCounter += 9;
                                    adsCount = 1;
                                } else {
                                    adsCounter++;
                                }


                            } else {
                                if (j == adsCounter) {
                                    ItemBuilder ads = new ItemBuilder();
                                    ads.title = "Ads";
                                    activity.itemList.add(j, ads);
                                    adsCounter += 9;
                                }
                            }


                        }
                    }
                }

            } else if (activity.sharedPreference.getString(activity, "fess_title").equals("అష్టోత్తరములు")) {

                // pooja_astottaram rows are added through setters to the list returned by
                // Virathalu_Activity.getItemList, and the ad loop below walks that same list.
                String sql = "select * from pooja_astottaram";
                Cursor cursor = activity.dbHelper.query(sql);
                if (cursor.getCount() > 0) {
                    for (int i = 0; i < cursor.getCount(); i++) {
                        cursor.moveToPosition(i);
                        ItemBuilder df = new ItemBuilder();
                        df.title = cursor.getString(cursor.getColumnIndexOrThrow("title"));
                        df.setSubtitle("" + cursor.getString(cursor.getColumnIndexOrThrow("image")));
                        df.setViewType(cursor.getInt(0));
                        df.setIconImg(cursor.getString(cursor.getColumnIndexOrThrow("url")));
                        Virathalu_Activity.getItemList(activity).add(df);

                    }

                    if (!activity.sharedPreference.getBoolean(activity, "add_remove") && CalendarUtils.isNetworkAvailable(activity)) {
                        // Insert an "Ads" placeholder at position 3, then every 9 positions after it
                        int adsCount = 0;
                        int adsCounter = 0;
                        for (int j = 0; j < Virathalu_Activity.getItemList(activity).size(); j++) {

                            if (adsCount == 0) {

                                if (j == 3) {
                                    ItemBuilder ads = new ItemBuilder();
                                    ads.setTitle("Ads");
                                    Virathalu_Activity.getItemList(activity).add(j, ads);
                                    adsCounter += 9;
                                    adsCount = 1;
                                } else {
                                    adsCounter++;
                                }


                            } else {
                                if (j == adsCounter) {
                                    ItemBuilder ads = new ItemBuilder();
                                    ads.setTitle("Ads");
                                    Virathalu_Activity.getItemList(activity).add(j, ads);
                                    adsCounter += 9;
                                }
                            }


                        }
                    }
                }
            } else if (activity.sharedPreference.getString(activity, "fess_title").equals("శ్లోకాలు")) {
                String sql = "select * from slogam";
                Cursor cursor = activity.dbHelper.query(sql);
                if (cursor.getCount() > 0) {
                    for (int i = 0; i < cursor.getCount(); i++) {
                        cursor.moveToPosition(i);
                        ItemBuilder df = new ItemBuilder();
                        df.setTitle(cursor.getString(cursor.getColumnIndexOrThrow("title")));
                        df.setSubtitle("file:///android_asset/slogamimage/" + cursor.getString(cursor.getColumnIndexOrThrow("image")) + ".png");
                        df.setViewType(cursor.getInt(0));
                        df.setIconImg("file:///android_asset/" + cursor.getString(cursor.getColumnIndexOrThrow("url")) + ".html");
                        Virathalu_Activity.getItemList(activity).add(df);

                    }
                    if (!activity.sharedPreference.getBoolean(activity, "add_remove") && CalendarUtils.isNetworkAvailable(activity)) {
                        // Insert an "Ads" placeholder at position 3, then every 9 positions after it
                        int adsCount = 0;
                        int adsCounter = 0;
                        for (int j = 0; j < Virathalu_Activity.getItemList(activity).size(); j++) {

                            if (adsCount == 0) {

                                if (j == 3) {
                                    ItemBuilder ads = new ItemBuilder();
                                    ads.setTitle("Ads");
                                    Virathalu_Activity.getItemList(activity).add(j, ads);
                                    adsCounter += 9;
                                    adsCount = 1;
                                } else {
                                    adsCounter++;
                                }


                            } else {
                                if (j == adsCounter) {
                                    ItemBuilder ads = new ItemBuilder();
                                    ads.setTitle("Ads");
                                    Virathalu_Activity.getItemList(activity).add(j, ads);
                                    adsCounter += 9;
                                }
                            }


                        }
                    }
                }
            } else if (activity.sharedPreference.getString(activity, "fess_title").equals("temple")) {
                // sqlEscapeString wraps the category in single quotes and doubles any quote inside
                // it. A value such as it's becomes 'it''s' and stays one literal in the WHERE
                // clause.
                String sql = "select * from temple_table where category = " + DatabaseUtils.sqlEscapeString(activity.category);
                Cursor cursor = activity.dbHelper.query(sql);
                if (cursor.getCount() > 0) {
                    for (int i = 0; i < cursor.getCount(); i++) {
                        cursor.moveToPosition(i);
                        ItemBuilder df = new ItemBuilder();
                        df.setTitle(cursor.getString(cursor.getColumnIndexOrThrow("title")));
                        df.setSubtitle("" + cursor.getString(cursor.getColumnIndexOrThrow("image")));
                        df.setViewType(cursor.getInt(0));
                        df.setIconImg("file:///android_asset/" + activity.category.toLowerCase() + "/" + cursor.getString(cursor.getColumnIndexOrThrow("url")) + ".html");
                        Virathalu_Activity.getItemList(activity).add(df);

                    }
                    // Ads are placed under the same rule and at the same indices as in the first
                    // branch.
                    if (!activity.sharedPreference.getBoolean(activity, "add_remove") && CalendarUtils.isNetworkAvailable(activity)) {
                        // Insert an "Ads" placeholder at position 3, then every 9 positions after it
                        int adsCount = 0;
                        int adsCounter = 0;
                        for (int j = 0; j < Virathalu_Activity.getItemList(activity).size(); j++) {

                            if (adsCount == 0) {

                                if (j == 3) {
                                    ItemBuilder ads = new ItemBuilder();
                                    ads.setTitle("Ads");
                                    Virathalu_Activity.getItemList(activity).add(j, ads);
                                    adsCounter += 9;
                                    adsCount = 1;
                                } else {
                                    adsCounter++;
                                }


                            } else {
                                if (j == adsCounter) {
                                    ItemBuilder ads = new ItemBuilder();
                                    ads.setTitle("Ads");
                                    Virathalu_Activity.getItemList(activity).add(j, ads);
                                    adsCounter += 9;
                                }
                            }


                        }
                    }
                }
            } else {

                // Fallback for any other title. No url column is read here, so iconImg is not
                // assigned, and the view type comes from the sno column by name rather than from
                // column 0.
                String sql = "select * from virathamalu";
                Cursor cursor = activity.dbHelper.query(sql);
                if (cursor.getCount() > 0) {
                    for (int i = 0; i < cursor.getCount(); i++) {
                        cursor.moveToPosition(i);
                        ItemBuilder df = new ItemBuilder();
                        df.setTitle(cursor.getString(cursor.getColumnIndexOrThrow("title")));
                        // The asset prefix is added directly to the image value, with no subfolder
                        // or extension.
                        df.setSubtitle("file:///android_asset/" + cursor.getString(cursor.getColumnIndexOrThrow("image")));
                        df.setViewType(cursor.getInt(cursor.getColumnIndexOrThrow("sno")));
                        Virathalu_Activity.getItemList(activity).add(df);

                    }
                    // Same ad rule as the other branches, applied to the list from getItemList.
                    if (!activity.sharedPreference.getBoolean(activity, "add_remove") && CalendarUtils.isNetworkAvailable(activity)) {
                        // Insert an "Ads" placeholder at position 3, then every 9 positions after it
                        int adsCount = 0;
                        int adsCounter = 0;
                        for (int j = 0; j < Virathalu_Activity.getItemList(activity).size(); j++) {

                            if (adsCount == 0) {

                                if (j == 3) {
                                    ItemBuilder ads = new ItemBuilder();
                                    ads.setTitle("Ads");
                                    Virathalu_Activity.getItemList(activity).add(j, ads);
                                    adsCounter += 9;
                                    adsCount = 1;
                                } else {
                                    adsCounter++;
                                }


                            } else {
                                if (j == adsCounter) {
                                    ItemBuilder ads = new ItemBuilder();
                                    ads.setTitle("Ads");
                                    Virathalu_Activity.getItemList(activity).add(j, ads);
                                    adsCounter += 9;
                                }
                            }


                        }
                    }
                }
            }
        } catch (Exception e) {
        }

        // Printed, and 0 sent, whether the list was filled, partly filled or untouched.
        System.out.println("feedback_update_thread ends");
        handler.sendEmptyMessage(0);
    }

    /**
     * Dispatches on taskId once. Cases 0, 1, 2, 3, 5 and 8 call the helpers above. The remaining
     * cases are written inline, and each ends with its own handler message unless noted.
     */
    @Override
    public final void run() {

        switch (this.taskId) {
            case 0:
                prepareDatabase();
                break;
            case 1:
                moveSearchDatabase();
                break;
            case 2:
                moveLauncherDatabase();
                break;
            case 3:
                submitFeedback();
                break;
            // taskId 4 works like submitFeedback but for a FeedbackSubmitListener: it reads the
            // listener's input fields directly, joins name and contact as "name - contact", and
            // passes feedbackType as the third argument instead of an empty string.
            case 4:
            {
                try {
                    FeedbackSubmitListener listener = (FeedbackSubmitListener) target;
                    listener.feedbackHost.sendFeedback(listener.messageInput.getText().toString(), listener.nameInput.getText().toString() + " - " + listener.contactInput.getText().toString(), listener.feedbackType);
                } catch (Exception e) {
                }

                // Sent even when the cast or sendFeedback threw.
                handler.sendEmptyMessage(0);
            }
            break;
            case 5:
                restoreBackup();
                break;
            // taskId 6 is the restore of restoreBackup for a Set_Fragment target, with
            // useDownloadsDir choosing the source folder and its own backup file name, copied in 1
            // KB chunks into myDB1.
            case 6:
            {
                try {
                    String destPath = null;
                    if (((Set_Fragment) target).useDownloadsDir) {
                        destPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + "/Telugu Calendar";
                    } else {
                        destPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Examplesoft/Telugu Calendar";
                    }
                    System.out.println(destPath);

                    // A missing backup skips the copy and still ends with 0 and no toast.
                    boolean exists = (new File(destPath, "examplesoft_tec_saved.db")).exists();

                    if (exists) {
                        // Copy the saved backup over the app's database file
                        FileOutputStream myOutput = new FileOutputStream("/data/data/" + ((Set_Fragment) target).getPackageName() + "/databases/myDB1");

                        File imgFile = new File(destPath);
                        InputStream myInput = new FileInputStream(imgFile.getAbsolutePath() + "/examplesoft_tec_saved.db");
                        String outFileName = imgFile.getAbsolutePath() + "/examplesoft_tec_saved.db";
                        System.out.println(outFileName);

                        byte[] buffer = new byte[1024];
                        int length;
                        while ((length = myInput.read(buffer)) > 0) {
                            myOutput.write(buffer, 0, length);
                        }

                        myOutput.flush();
                        myOutput.close();
                        myInput.close();
                    }


                } catch (FileNotFoundException e) {
                    ((Set_Fragment) target).runOnUiThread(() -> Toast.makeText((Set_Fragment) target,
                            "Restore unsuccessful! File not found! Directory does not exist?",
                            Toast.LENGTH_SHORT).show());
                    e.printStackTrace();
                    // break inside the catch leaves the switch, so after 1 the closing 0 is not
                    // sent. The toast goes through runOnUiThread as in restoreBackup.
                    handler.sendEmptyMessage(1);
                    break;
                } catch (IOException e) {
                    ((Set_Fragment) target).runOnUiThread(() -> Toast.makeText((Set_Fragment) target, "Restore unsuccessful!",
                            Toast.LENGTH_SHORT).show());
                    e.printStackTrace();
                    // Remaining I/O failures, after the FileNotFoundException subclass, get the
                    // shorter toast and the same 1-only outcome.
                    handler.sendEmptyMessage(1);
                    break;
                }

                handler.sendEmptyMessage(0);
            }
            break;
            // taskId 7 is the database move for a Tharapalngal_kanakida target: same open, copy
            // and close order, with both flags set only if the copy did not throw.
            case 7:
            {
                try {
                    Tharapalngal_kanakida activity = (Tharapalngal_kanakida) target;
                    DatabaseSetup dbManager = new DatabaseSetup(activity);
                    dbManager.openDatabase();
                    dbManager.copyDatabase();
                    dbManager.closeDatabase();
                    activity.sharedPreference.putInt(activity.getApplicationContext(), "DB_MOVE_neww" + CalendarUtils.getVersionCode(activity), 1);
                    activity.sharedPreference.putInt(activity.getApplicationContext(), "DB_MOVE_YES", 1);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                handler.sendEmptyMessage(0);
            }
            break;
            case 8:
                loadVirathaluItems();
                break;
            // taskId 9 runs the database move with the context held by the AlarmManager receiver.
            case 9:
            {
                try {
                    System.out.println("feedback_update_thread starts");
                    AlarmManager alarmManager = (AlarmManager) target;
                    // With no context, the branch returns from run() before reaching the handler
                    // line, so no message at all is sent for this task.
                    if (alarmManager.context == null) return;
                    DatabaseSetup dbManager = new DatabaseSetup(alarmManager.context);
                    dbManager.openDatabase();
                    dbManager.copyDatabase();
                    dbManager.closeDatabase();
                    // Flags go through the receiver's prefHelper, using the same two keys as the
                    // activity branches.
                    alarmManager.prefHelper.putInt(alarmManager.context, "DB_MOVE_neww" + CalendarUtils.getVersionCode(alarmManager.context), 1);
                    alarmManager.prefHelper.putInt(alarmManager.context, "DB_MOVE_YES", 1);
                    System.out.println("feedback_update_thread ends");
                } catch (Exception e) {
                }

                handler.sendEmptyMessage(0);
            }
            break;
            // taskId 10 is the same move for AlarmManager_eve, whose sharedPreference is reached
            // statically through the class.
            case 10:
            {
                try {
                    System.out.println("feedback_update_thread starts");
                    AlarmManager_eve alarmManager = (AlarmManager_eve) target;

                    // Same early return as taskId 9: a null context means no handler message.
                    if (alarmManager.context == null) return;

                    DatabaseSetup dbManager = new DatabaseSetup(alarmManager.context);
                    dbManager.openDatabase();
                    dbManager.copyDatabase();
                    dbManager.closeDatabase();
                    AlarmManager_eve.sharedPreference.putInt(alarmManager.context, "DB_MOVE_neww" + CalendarUtils.getVersionCode(alarmManager.context), 1);
                    AlarmManager_eve.sharedPreference.putInt(alarmManager.context, "DB_MOVE_YES", 1);
                    System.out.println("feedback_update_thread ends");
                } catch (Exception e) {
                    e.printStackTrace();
                }

                handler.sendEmptyMessage(0);
            }
            break;
            // taskId 11 mirrors taskId 10 for AlarmManager_morn, including the return without a
            // message on a null context.
            case 11:
            {
                try {
                    System.out.println("feedback_update_thread starts");
                    AlarmManager_morn alarmManager = (AlarmManager_morn) target;

                    if (alarmManager.context == null) return;

                    DatabaseSetup dbManager = new DatabaseSetup(alarmManager.context);
                    dbManager.openDatabase();
                    dbManager.copyDatabase();
                    dbManager.closeDatabase();
                    AlarmManager_morn.sharedPreference.putInt(alarmManager.context, "DB_MOVE_neww" + CalendarUtils.getVersionCode(alarmManager.context), 1);
                    AlarmManager_morn.sharedPreference.putInt(alarmManager.context, "DB_MOVE_YES", 1);
                    System.out.println("feedback_update_thread ends");
                } catch (Exception e) {
                    e.printStackTrace();
                }

                handler.sendEmptyMessage(0);
            }
            break;
            // taskId 12 posts a single form entry, action=view_slider, and stores the reply text
            // in slot 0 of the String array passed as target.
            case 12:
            {
                try {
                    System.out.println("feedback_update_thread starts");
                    ArrayList<HashMap<String, String>> form_data = new ArrayList<>();
                    // The slider.api system property replaces the built-in endpoint when it is
                    // set; otherwise the default is used.
                    String url = System.getProperty("slider.api", "https://calendar-api.example/services/api/data.php");
                    HashMap<String, String> hashMap = new HashMap<>();
                    hashMap.put("action", "view_slider");
                    // target must be a String array with at least one slot. When message 0
                    // arrives, slot 0 holds the reply, or its previous value if the post or the
                    // cast threw.
                    form_data.add(hashMap);
                    ((String[]) target)[0] = NetworkHelper.postFormEntries(url, form_data);
                    System.out.println("feedback_update_thread ends " + ((String[]) target)[0]);
                } catch (Exception e) {
                }

                handler.sendEmptyMessage(0);
            }
            break;
            // taskId 13 only prints a line and sends 0; target is not read.
            case 13:
            {
                try {
                    System.out.println("get district from table");
                } catch (Exception e) {
                }

                handler.sendEmptyMessage(0);
            }
            break;
            // taskId 14 works on a Shop target: it builds FormatOptions with 0, gives it the shop
            // as context and a new ShopDbHelper, then runs prepare followed by load.
            case 14:
            {
                try {
                    System.out.println("feedback_update_thread starts");
                    Shop shop = (Shop) target;
                    FormatOptions formatOptions = new FormatOptions(0);
                    formatOptions.context = shop;
                    ShopDbHelper shopDbHelper = new ShopDbHelper(shop);
                    formatOptions.dbHelper = shopDbHelper;
                    // context and dbHelper are assigned before prepare and load run, and the
                    // helper is closed only after load returns.
                    formatOptions.prepare();
                    formatOptions.load();
                    shopDbHelper.close();
                    // Reached only if prepare and load did not throw, so shoplist keeps its old
                    // value after a failure; 0 is sent either way.
                    Shop.sharedPreference.putInt(shop.getApplicationContext(), "shoplist", 1);
                    System.out.println("feedback_update_thread ends");
                } catch (Exception e) {
                }

                handler.sendEmptyMessage(0);
            }
            break;
            // taskId 15 rebuilds the Clock_Activity zone list from time_zoness, highest uid first,
            // rendering each row in its own time zone.
            case 15:
            {
                try {
                    System.out.println("feedback_update_thread starts");
                    Clock_Activity activity = (Clock_Activity) target;
                    String query_zoon_id = "select * from time_zoness order by uid desc  ";
                    Cursor cursor = activity.database.rawQuery(query_zoon_id, null);
                    // An empty table leaves zoneList as it was; only a non-empty result clears and
                    // replaces its contents.
                    if (cursor.getCount() != 0) {
                        activity.zoneList.clear();
                        for (int i = 0; i < cursor.getCount(); i++) {
                            cursor.moveToPosition(i);
                            HashMap<String, String> hashMap = new HashMap<>();
                            hashMap.put("zoon_id", "" + cursor.getString(cursor.getColumnIndexOrThrow("zoon_id")));
                            Date date = Calendar.getInstance().getTime();
                            // TimeZone.getTimeZone returns GMT for an ID it does not recognise, so
                            // an unknown zoon_id yields GMT values rather than an exception.
                            TimeZone timeZone = TimeZone.getTimeZone(("" + cursor.getString(cursor.getColumnIndexOrThrow("zoon_id"))));
                            DateFormat sdf = new SimpleDateFormat("EEEE");
                            sdf.setTimeZone(timeZone);
                            System.out.println("World_Clock : day." + sdf.format(date));
                            DateFormat dateFormat = new SimpleDateFormat("dd-MMM-yyyy");
                            dateFormat.setTimeZone(timeZone);
                            System.out.println("World_Clock : date." + dateFormat.format(date));
                            // zoon_date joins the weekday name and a dd-MMM-yyyy date with " | ",
                            // both in the row's zone. SimpleDateFormat without a Locale takes
                            // names from the device's default locale.
                            hashMap.put("zoon_date", sdf.format(date) + " | " + dateFormat.format(date));
                            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("hh:mm a");
                            simpleDateFormat.setTimeZone(timeZone);
                            System.out.println("World_Clock : date." + simpleDateFormat.format(date));
                            // zoon_time uses the 12-hour clock with an AM/PM marker, for example
                            // 09:05 PM.
                            hashMap.put("zoon_time", "" + simpleDateFormat.format(date));
                            // The difference text comes from Clock_Activity.getTimeDifference,
                            // given the raw zone ID.
                            hashMap.put("zoon_time_diff", "" + Clock_Activity.getTimeDifference(("" + cursor.getString(cursor.getColumnIndexOrThrow("zoon_id")))));
                            SimpleDateFormat format = new SimpleDateFormat("z");
                            format.setTimeZone(timeZone);
                            System.out.println("World_Clock : ooo." + format.format(date));
                            // Pattern z gives the zone's short name, which may be an abbreviation
                            // or a GMT offset form depending on the zone.
                            hashMap.put("zoon_gmt", "" + format.format(date));
                            activity.zoneList.add(hashMap);
                        }

                    }
                    System.out.println("feedback_update_thread ends");
                } catch (Exception e) {
                }

                handler.sendEmptyMessage(0);
            }
            break;
            // Any taskId outside 0 to 15 lands here: the database move for an AppWidget target
            // using its context field, with flags set only after a successful copy and 0 sent
            // either way.
            default:
            {
                try {
                    System.out.println("===== db feedback_update_thread starts");
                    AppWidget appWidget = (AppWidget) target;
                    DatabaseSetup dbManager = new DatabaseSetup(appWidget.context);
                    dbManager.openDatabase();
                    dbManager.copyDatabase();
                    dbManager.closeDatabase();
                    appWidget.sharedPreference.putInt(appWidget.context, "DB_MOVE_neww" + CalendarUtils.getVersionCode(appWidget.context), 1);
                    appWidget.sharedPreference.putInt(appWidget.context, "DB_MOVE_YES", 1);
                    System.out.println("===== db feedback_update_thread ends");
                } catch (Exception e) {
                    e.printStackTrace();
                }

                handler.sendEmptyMessage(0);
            }

            break;
        }
    }
}
