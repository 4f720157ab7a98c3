/*
 * Handles the choice from the Edit/Delete list dialog for the note at position in the activity's
 * notes list. Edit reopens the note dialog in edit mode. Delete removes the row from tc_notes by
 * id, removes it from the list, notifies the adapter, and refreshes.
 */
package notes;

import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

import brinoria.telugu.calendar.modules.smart_tools.notes.Note_Activity;

// Click listener for "Edit" and "Delete" options
public final class NoteOptionsListener implements DialogInterface.OnClickListener {

    public final Note_Activity activity;
    public final int position;

    public NoteOptionsListener(Note_Activity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Note_Activity activity = this.activity;
        int position = this.position;

        // which is the index of the chosen entry in the items array that NoteTouchListener builds:
        // 0 is Edit and 1 is Delete.
        if (which == 0) {
            // Edit
            Note_Activity.showNoteDialog(activity, true, (Note) activity.notes.get(position), position);
        } else if (which == 1) {
            // Delete
            ArrayList list = activity.notes;
            Note note = (Note) list.get(position);
            SQLiteDatabase database = activity.dbHelper.getWritableDatabase();
            // The id is passed as a bound argument, not joined into the where clause.
            database.delete("tc_notes", "id = ?", new String[]{String.valueOf(note.id)});
            database.close();
            // The list must shrink before notifyItemRemoved, so the adapter sees the same count as
            // the data it reads.
            list.remove(position);
            activity.adapter.notifyItemRemoved(position);
            activity.refreshNotes();
        }
    }
}
