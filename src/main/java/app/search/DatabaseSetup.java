/*
 * Sets up, opens and replaces the bundled calendar database, relays load start and end to an event
 * handler, and pushes search results into a dialog's list. The two Object fields carry no fixed
 * type: each method casts them to what its constructor stored. Calling a method on an instance
 * built by the wrong constructor throws ClassCastException. Before openDatabase reads the file,
 * copyDatabase must have written it. onFilter depends on SearchDialog.getView having set the
 * static empty layout first.
 */
package app.search;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;

import textutil.TextUtils2;
import app.db.CalendarDbHelper;
import app.list.SearchResultAdapter;
import app.support.AppEventHandler;
import app.result.TaskResult;
import search.FilterListener;
import callbacks.ResultCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import brinoria.telugu.calendar.R;

// Shared holder: depending on the constructor it wraps an inflated layout,
// the calendar database helper, or a search dialog together with its search box.
public final class DatabaseSetup implements FilterListener, ResultCallback {
    /**
     * Cast by each method to what that method needs: CalendarDbHelper, AppEventHandler,
     * SearchDialog or the inflated root view.
     */
    public final Object dbHelper;
    /**
     * Holds the Context, a Runnable, the search EditText or the inflated root, depending on which
     * constructor built the instance.
     */
    public final Object view;

    /**
     * Database constructor: copyDatabase, openDatabase and closeDatabase all cast dbHelper to the
     * helper created here.
     */
    public DatabaseSetup(Context context) {
        this.view = context;
        this.dbHelper = new CalendarDbHelper(context);
    }

    @Override
    public final void onLoadStart(TaskResult result) {
        // Only code 0 acts: it marks the handler closed and runs the optional Runnable. Any other
        // code leaves everything unchanged, and a null Runnable is skipped.
        if (result.code == 0) {
            AppEventHandler appEventHandler = (AppEventHandler) this.dbHelper;
            appEventHandler.closed = true;
            Runnable runnable = (Runnable) this.view;
            if (runnable != null) {
                runnable.run();
            }
        }
    }

    /**
     * Undoes the flag set by onLoadStart, so the handler is open again once loading ends.
     */
    @Override
    public final void onLoadEnd() {
        ((AppEventHandler) this.dbHelper).closed = false;
    }

    public final void closeDatabase() {
        ((CalendarDbHelper) this.dbHelper).close();
    }

    // Replaces the on-device database with the copy bundled in the assets.
    public final void copyDatabase() throws IOException {
        CalendarDbHelper calendarDbHelper = (CalendarDbHelper) this.dbHelper;
        // Any existing file is removed first, so the copy below never mixes with an older
        // database.
        if (new File(TextUtils2.buildPath(new StringBuilder(), CalendarDbHelper.databaseDir, "calender_telugu.db")).exists()) {
            new File(TextUtils2.buildPath(new StringBuilder(), CalendarDbHelper.databaseDir, "calender_telugu.db")).delete();
        }
        // Opening through the helper creates the database file when it is missing. Closing it at
        // once releases the connection before the file is overwritten.
        calendarDbHelper.getReadableDatabase();
        calendarDbHelper.getWritableDatabase();
        calendarDbHelper.close();
        System.out.println("===== before copydatabase");
        System.out.println("===== inside copydatabase");
        Context context = calendarDbHelper.context;
        // MODE_PRIVATE opens privately and creates the file if missing. It is closed at once because
        // only its existence is needed before the stream opens the same path.
        context.openOrCreateDatabase("calender_telugu.db", Context.MODE_PRIVATE, null).close();
        // Streams the asset to the same path that was deleted above and then recreated.
        InputStream open = context.getAssets().open("calender_telugu.db");
        String buildPath = TextUtils2.buildPath(new StringBuilder(), CalendarDbHelper.databaseDir, "calender_telugu.db");
        FileOutputStream fileOutputStream = new FileOutputStream(buildPath);
        // Copies in 1024-byte chunks. A 2500-byte asset is written as 1024, 1024 and 452 bytes,
        // and the next read returns -1, which ends the loop.
        byte[] buffer = new byte[1024];
        while (true) {
            int read = open.read(buffer);
            if (read <= 0) {
                break;
            }
            fileOutputStream.write(buffer, 0, read);
        }
        System.out.println("===== middle copydatabase");
        // Streams are closed only after a full copy; an IOException from open, read or write
        // propagates to the caller.
        fileOutputStream.close();
        open.close();
        System.out.println("===== end copydatabase");
        Log.e("DataBaseHelper", "createDatabase database created");
    }

    /**
     * Opens the copied file directly into the static CalendarDbHelper.database, which other code
     * reads as the shared connection.
     */
    public final void openDatabase() {
        CalendarDbHelper calendarDbHelper = (CalendarDbHelper) this.dbHelper;
        // 268435456 is SQLiteDatabase.CREATE_IF_NECESSARY
        CalendarDbHelper.database = SQLiteDatabase.openDatabase(CalendarDbHelper.databaseDir + "calender_telugu.db", null, 268435456);
        // Closes only the helper's own connection; the static database opened above stays open.
        calendarDbHelper.close();
    }

    /**
     * inflate passes the same root view for both arguments.
     */
    public DatabaseSetup(View view, View view2) {
        this.view = view;
        this.dbHelper = view2;
    }

    /**
     * SearchDialog uses this constructor with itself and its search box, which is the pairing
     * onFilter expects.
     */
    public DatabaseSetup(Object dbHelper, Object view) {
        this.dbHelper = dbHelper;
        this.view = view;
    }

    public static DatabaseSetup inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // attachToRoot is false, so the caller must add the returned view to its parent.
        View inflate = layoutInflater.inflate(R.layout.homepage_child_empty_lay, viewGroup, false);
        if (inflate == null) {
            throw new NullPointerException("rootView");
        }
        // The cast assumes the layout's root element is a ConstraintLayout; any other root throws
        // ClassCastException.
        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
        return new DatabaseSetup(constraintLayout, constraintLayout);
    }

    @Override
    public final void onFilter(ArrayList arrayList) {
        // Runs when SearchFilter publishes results. The adapter receives both the current query
        // text and the new list before being told to redraw.
        SearchResultAdapter searchResultAdapter = (SearchResultAdapter) ((SearchDialog) this.dbHelper).adapter;
        searchResultAdapter.query = ((EditText) this.view).getText().toString();
        searchResultAdapter.items = arrayList;
        searchResultAdapter.notifyDataSetChanged();
        // An empty result shows the shared empty layout; any match hides it.
        if (arrayList.size() == 0) {
            SearchDialog.emptyLayout.setVisibility(View.VISIBLE);
        } else {
            SearchDialog.emptyLayout.setVisibility(View.GONE);
        }
    }
}
