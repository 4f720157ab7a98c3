/*
 * Settings screen that backs up and restores the notes database, switches the two notifications
 * and picks the reminder sound. List rows 0 and 1 open a permission dialog; its listener later
 * leads to onBackup or onRestore. onBackup starts a background copy that reports to a main-thread
 * MessageHandler. onRestore opens a file picker with request code 1. onActivityResult hands the
 * picked URI to a restore task, which shares a one-slot flag and a progress dialog with its
 * handler. copyToBackupFile and saveFileToDownloads both write a given file out through the
 * private copy loop.
 */
package brinoria.telugu.calendar.activity;

import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.MenuItem;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.adapters.MessageHandler;
import app.calendar.util.CalendarUtils;
import app.listeners.ListDialogClickListener;
import app.listeners.SettingsToggleListener;
import app.listeners.StoragePermissionListener;
import app.listeners2.BackgroundTask;
import brinoria.telugu.calendar.R;
import prefs.PrefsHelper;

/**
 * Settings of the old design (Main_open menu): the two notification switches, back up the notes
 * database myDB1 and restore a picked backup over it (both behind the storage permission), and
 * pick the reminder sound (ListDialogClickListener 2).
 */
public class Set_Fragment extends AppCompatActivity {
    /**
     * sharedPreference and prefs below are the same PrefsHelper instance, so a write through
     * either name is seen through the other.
     */
    public final PrefsHelper sharedPreference = new PrefsHelper(2);
    public final PrefsHelper prefs = sharedPreference;
    /**
     * The order is load-bearing. The click handler treats positions 0 and 1 as backup and restore
     * and position 2 as the sound picker, so reordering changes which action a row runs. The
     * labels also serve as the permission dialog titles.
     */
    public final String[] optionLabels = {"Backup", "Restore", "Reminder sound"};
    public final String[] soundNames = {"Sound 1", "Sound 2", "Sound 3", "Sound 4", "Sound 5", "Sound 6", "Sound 7"};
    /** From Android Q the backup goes to Downloads through MediaStore. */
    public boolean enabled = android.os.Build.VERSION.SDK_INT >= 29;
    /**
     * Copied once from enabled when the activity is constructed; a later change to enabled does
     * not reach this field.
     */
    public boolean useDownloadsDir = enabled;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_fragment);
        Toolbar toolbar = findViewById(R.id.app_bar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Settings");
        toolbar.setBackgroundColor(CalendarUtils.getThemeColor(this));
        ListView list = findViewById(R.id.list_view);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, optionLabels));
        // The two notification switches store their state (SettingsToggleListener 0 and 1).
        SwitchCompat daily = findViewById(R.id.notiS_switch);
        // The stored state is applied before the listener is attached, so restoring the switch
        // does not fire SettingsToggleListener.
        daily.setChecked(prefs.getBoolean(this, "notiS_onoff"));
        daily.setOnCheckedChangeListener(new SettingsToggleListener(this, 0));
        SwitchCompat calendar = findViewById(R.id.notiD_switch);
        calendar.setChecked(prefs.getBoolean(this, "notiD_onoff"));
        calendar.setOnCheckedChangeListener(new SettingsToggleListener(this, 1));
        list.setOnItemClickListener((parent, view, position, id) -> {
            // Row 0 gives action "backup" and listener code 1; row 1 gives "restore" and code 2.
            if (position < 2) {
                // Backup and restore need storage access: the dialog's OK asks for it, or runs them
                // once it is granted (StoragePermissionListener).
                String action = position == 0 ? "backup" : "restore";
                new AlertDialog.Builder(this).setTitle(optionLabels[position]).setMessage("Storage permission is needed to " + action + " your notes.")
                        .setPositiveButton("OK", new StoragePermissionListener(this, position + 1, action)).show();
            } else {
                // The cast relies on simple_list_item_1 rows being TextViews, which is the row
                // layout set on the adapter above.
                new ListDialogClickListener(this, (TextView) view).onClick(view);
            }
        });
    }

    /** Copies the notes database myDB1 out (app.listeners2.BackgroundTask, MessageHandler kind 10). */
    public void onBackup() {
        // The task gets a one-slot String array, a "dd-MM-yyyy HH:mm" formatter and the current
        // moment. Locale.ENGLISH keeps the formatted digits and text independent of the device
        // locale. The handler is bound to the main looper, so its kind 10 work runs on the UI
        // thread.
        new BackgroundTask(this, new String[1], new SimpleDateFormat("dd-MM-yyyy HH:mm", Locale.ENGLISH), new Date(),
                new MessageHandler(this, Looper.getMainLooper(), 10)).start();
    }

    /** Lets the user pick the backup file to restore. */
    public void onRestore() {
        startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("*/*"), 1);
    }

    /** Restores the picked backup file over myDB1 (app.payment.BackgroundTask, MessageHandler kind 7). */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, another request code or a result without a URI does nothing, so no
        // progress dialog is left open.
        if (requestCode == 1 && resultCode == RESULT_OK && data != null && data.getData() != null) {
            ProgressDialog progressDialog = ProgressDialog.show(this, "", "Restoring...");
            // A one-element array lets the background task and the handler, which both get this
            // same array, share a flag that either can change.
            boolean[] restored = {false};
            new app.payment.BackgroundTask(this, data.getData(), restored,
                    new app.payment.MessageHandler(this, Looper.getMainLooper(), progressDialog, restored)).start();
        }
    }

    /** Copies into the folder and file name that the restore (DbTaskThread 6) reads. */
    public void copyToBackupFile(File file) {
        // The folder sits directly on the external storage root; mkdirs creates any missing
        // parents and has no effect when the folder already exists.
        File directory = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Examplesoft/Telugu Calendar");
        directory.mkdirs();
        // FileOutputStream opens in overwrite mode, so each backup replaces the previous
        // examplesoft_tec_saved.db. Try-with-resources closes both streams even when the copy
        // fails.
        try (InputStream in = new FileInputStream(file); OutputStream out = new FileOutputStream(new File(directory, "examplesoft_tec_saved.db"))) {
            copy(in, out);
        } catch (IOException e) {
            // An I/O failure is only printed; the caller gets no signal, and a partly written file
            // can remain.
            e.printStackTrace();
        }
    }

    /**
     * Creates a MediaStore entry named outputFileName under Downloads/Telugu Calendar and streams
     * the file into it. RELATIVE_PATH needs API 29, the same level that sets enabled.
     */
    public void saveFileToDownloads(File file, String outputFileName) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, outputFileName);
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS + "/Telugu Calendar");
        Uri outputUri = getContentResolver().insert(MediaStore.Files.getContentUri("external"), values);
        // insert returns null when the provider does not create the entry; nothing is written
        // then.
        if (outputUri == null) {
            return;
        }
        try (InputStream in = new FileInputStream(file); OutputStream out = getContentResolver().openOutputStream(outputUri)) {
            copy(in, out);
        } catch (IOException e) {
            e.printStackTrace();
            // Removes the entry created above, so a failed copy does not leave an empty or partial
            // file in Downloads.
            getContentResolver().delete(outputUri, null, null);
        }
    }

    /**
     * Moves the stream in blocks of up to 1024 bytes until read reports no more data. An empty
     * input writes nothing. The caller owns and closes both streams.
     */
    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[1024];
        int length;
        while ((length = in.read(buffer)) > 0) {
            out.write(buffer, 0, length);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow finishes the screen; the call still falls through to super.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
