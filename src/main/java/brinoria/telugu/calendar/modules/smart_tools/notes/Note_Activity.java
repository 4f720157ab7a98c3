/*
 * Stores notes in an SQLite table through an anonymous SQLiteOpenHelper. onCreate loads every row
 * into notes, newest first, and hands that list to ItemAdapter. It then sets up a divider and a
 * touch listener whose item clicks go to a DelegatingHandler built on this activity.
 * showNoteDialog builds the add or edit form and passes the inputs, the dialog, the note and its
 * position to SaveNoteListener. refreshNotes only switches the empty text on or off to match
 * whether notes is empty.
 */
package brinoria.telugu.calendar.modules.smart_tools.notes;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.billing.ItemAdapter;
import app.delegate.DelegatingHandler;
import brinoria.telugu.calendar.R;
import dialogs.ConfirmDialogListener;
import notes.CancelClickListener;
import notes.DividerDecoration;
import notes.Note;
import notes.NoteGestureListener;
import notes.NoteTouchListener;
import notes.SaveNoteListener;

/**
 * The smart-tools notes: free notes with a title and text in table tc_notes, newest first. The
 * button adds one; tapping a note offers edit and delete.
 */
public class Note_Activity extends AppCompatActivity {
    /**
     * Raw list of Note objects; final, so the reference given to the adapter stays the same.
     */
    public final ArrayList notes = new ArrayList();
    /**
     * Opens tc_notes.db at version 1.
     */
    public SQLiteOpenHelper dbHelper;
    public ItemAdapter adapter;
    public TextView emptyView;
    public String invalidChars = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.note_activity);
        // onCreate runs only when the database file does not exist yet. onUpgrade is empty because
        // the version stays at 1.
        dbHelper = new SQLiteOpenHelper(this, "tc_notes.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                // SQLite fills timestamp as UTC text in the form YYYY-MM-DD HH:MM:SS, so sorting
                // the text sorts by time.
                db.execSQL("CREATE TABLE tc_notes (id INTEGER PRIMARY KEY AUTOINCREMENT, note TEXT, desc TEXT, timestamp DATETIME DEFAULT CURRENT_TIMESTAMP)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        // id DESC breaks ties between notes saved in the same second. getInt(0) to getString(3)
        // follow the order of the select list.
        Cursor cursor = dbHelper.getReadableDatabase().rawQuery("SELECT id, note, desc, timestamp FROM tc_notes ORDER BY timestamp DESC, id DESC", null);
        while (cursor.moveToNext()) {
            Note note = new Note();
            note.id = cursor.getInt(0);
            note.title = cursor.getString(1);
            note.description = cursor.getString(2);
            note.timestamp = cursor.getString(3);
            notes.add(note);
        }
        // The cursor is closed once every row has been copied into notes.
        cursor.close();
        emptyView = findViewById(R.id.empty_notes_view);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        adapter = new ItemAdapter(this, notes);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        DividerDecoration divider = new DividerDecoration();
        // Reads the divider drawable at index 0 of DividerDecoration.ATTRS. The TypedArray is
        // recycled right after, since it is not used again.
        TypedArray attrs = obtainStyledAttributes(DividerDecoration.ATTRS);
        divider.divider = attrs.getDrawable(0);
        attrs.recycle();
        divider.context = this;
        divider.orientation = LinearLayoutManager.VERTICAL;
        recyclerView.addItemDecoration(divider);
        recyclerView.setAdapter(adapter);
        NoteTouchListener touchListener = new NoteTouchListener();
        // The same DelegatingHandler serves both the touch listener and the gesture listener built
        // on it.
        touchListener.itemClickListener = new DelegatingHandler(this);
        touchListener.gestureDetector = new GestureDetector(this, new NoteGestureListener(recyclerView, touchListener.itemClickListener));
        recyclerView.addOnItemTouchListener(touchListener);
        // New-note mode: not editing, no note, position -1.
        findViewById(R.id.add_note).setOnClickListener(v -> showNoteDialog(this, false, null, -1));
        // Run after loading, so the empty text matches the loaded list.
        refreshNotes();
    }

    /** Shows the list, or the empty text when there are no notes. */
    public void refreshNotes() {
        emptyView.setVisibility(notes.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /** Opens the note form, filled from note when editing the one at position. */
    public static void showNoteDialog(Note_Activity activity, boolean isEditing, Note note, int position) {
        // Inflated with no parent, since the dialog supplies its own container.
        View view = activity.getLayoutInflater().inflate(R.layout.note_dialog, null);
        EditText titleInput = view.findViewById(R.id.note);
        EditText descriptionInput = view.findViewById(R.id.desc);
        ((TextView) view.findViewById(R.id.dialog_title)).setText(isEditing ? R.string.note_edit_notes : R.string.note_new_notes);
        // Both conditions are needed: edit mode with a null note shows empty fields.
        if (isEditing && note != null) {
            titleInput.setText(note.title);
            descriptionInput.setText(note.description);
        }
        // The positive button gets no listener here. setCancelable(false) stops back and outside
        // touches from closing the form.
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setView(view)
                .setCancelable(false)
                .setPositiveButton(isEditing ? R.string.note_update_notes : R.string.notes_save_notes, (DialogInterface.OnClickListener) null)
                .setNegativeButton(R.string.notes_cancel_notes, new CancelClickListener(0))
                .create();
        // getButton only returns the button once the dialog is shown, so show() must come first.
        dialog.show();
        // Replacing the button's click listener removes the automatic dismiss, so the form stays
        // open until SaveNoteListener acts.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new SaveNoteListener(activity, titleInput, descriptionInput, new ConfirmDialogListener(dialog), isEditing, note, position));
    }
}
