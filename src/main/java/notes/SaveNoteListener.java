/*
 * Save-button handler for the note dialog. It validates both inputs, then updates an existing note
 * or inserts a new one, keeping the tc_notes table, the activity's notes list and the adapter in
 * step. Blank input shows a toast and leaves the dialog open. An edit writes the new title and
 * description to the list item and to its row by id. A new note is inserted, read back so that its
 * id and timestamp come from the database, and placed at the top of the list.
 */
package notes;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import dialogs.ConfirmDialogListener;

import app.calendar.util.CalendarUtils;

import brinoria.telugu.calendar.modules.smart_tools.notes.Note_Activity;

// Listener to save a note (edit existing or create new)
public final class SaveNoteListener implements View.OnClickListener {

    public final Note_Activity activity;
    public final EditText titleInput;
    public final EditText descriptionInput;
    public final ConfirmDialogListener dialog;
    public final boolean isEditing;
    public final Note note;
    public final int position;

    public SaveNoteListener(Note_Activity activity, EditText titleInput, EditText descriptionInput,
                            ConfirmDialogListener dialog, boolean isEditing, Note note, int position) {
        this.activity = activity;
        this.titleInput = titleInput;
        this.descriptionInput = descriptionInput;
        this.dialog = dialog;
        this.isEditing = isEditing;
        this.note = note;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Check note title is not empty
        if (TextUtils.isEmpty(titleInput.getText().toString().trim())) {
            // Trimming only affects the check: a title of only spaces is rejected, but accepted
            // text is saved untrimmed.
            CalendarUtils.showCenteredToast(activity, "Enter Notes Title!");
            return;
        }

        // Check note description is not empty
        if (TextUtils.isEmpty(descriptionInput.getText().toString().trim())) {
            CalendarUtils.showCenteredToast(activity, "Enter Your Notes!");
            return;
        }

        // Dismiss the dialog
        dialog.dismiss();

        // If isEditing is true but note is null, a new note is inserted instead.
        if (isEditing && note != null) {
            // Update existing note
            CalendarUtils.showCenteredToast(activity, "Notes Updated!");
            // The item is taken from the list at position; note only decides which branch runs.
            Note item = (Note) activity.notes.get(position);
            item.title = titleInput.getText().toString();
            item.description = descriptionInput.getText().toString();

            SQLiteDatabase database = activity.dbHelper.getWritableDatabase();
            ContentValues values = new ContentValues();
            // The note and desc columns hold the title and description.
            values.put("note", item.title);
            values.put("desc", item.description);
            database.update("tc_notes", values, "id = ?", new String[]{String.valueOf(item.id)});

            activity.notes.set(position, item);
            // notifyItemChanged rebinds just this row.
            activity.adapter.notifyItemChanged(position);
            activity.refreshNotes();
        } else {
            // Insert new note
            CalendarUtils.showCenteredToast(activity, "Notes Saved!");

            SQLiteDatabase writableDatabase = activity.dbHelper.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put("note", titleInput.getText().toString());
            values.put("desc", descriptionInput.getText().toString());
            // insert returns the new row id, or -1 on failure.
            long id = writableDatabase.insert("tc_notes", null, values);
            writableDatabase.close();

            SQLiteDatabase database = activity.dbHelper.getReadableDatabase();

            // The query by the new id gets back the timestamp column, which the insert did not
            // supply.
            Cursor cursor = database.query("tc_notes",
                    new String[]{"id", "note", "desc", "timestamp"},
                    "id=?", new String[]{String.valueOf(id)}, null, null, null, null);

            if (cursor != null) {
                cursor.moveToFirst();
            }

            Note obj = new Note();
            obj.id = cursor.getInt(cursor.getColumnIndexOrThrow("id"));
            obj.title = cursor.getString(cursor.getColumnIndexOrThrow("note"));
            obj.description = cursor.getString(cursor.getColumnIndexOrThrow("desc"));
            obj.timestamp = cursor.getString(cursor.getColumnIndexOrThrow("timestamp"));
            cursor.close();

            // Index 0 puts the newest note first; every later position shifts, so the whole data
            // set is reported changed.
            activity.notes.add(0, obj);
            activity.adapter.notifyDataSetChanged();
            activity.refreshNotes();
        }
    }
}
