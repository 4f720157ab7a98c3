/*
 * Handles a long press on a BookListFragment item by opening notes for the date stored in the tag
 * of the item's date_txt view. It opens the note editor when that date has no notes and the notes
 * list when it has some.
 */
package app.calendar.monthview;

import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import brinoria.telugu.calendar.R;
import brinoria.telugu.calendar.activity.Notes_Fragment;
import brinoria.telugu.calendar.activity.Notes_List;

public final class NotesLongClickListener implements AdapterView.OnItemLongClickListener {

    public final BookListFragment fragment;

    public NotesLongClickListener(BookListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> adapterView, View view, int i, long l) {
        fragment.notesClicked = 1;
        TextView date_txt = (TextView) view.findViewById(R.id.date_txt);


        // A tag of "no" marks a cell with no date, so nothing opens, though the long press is
        // still consumed.
        if (!date_txt.getTag().toString().equals("no")) {
            Cursor query = fragment.notesDb.rawQuery("select id from notes where date = ?", new String[]{date_txt.getTag().toString()});

            if (query.getCount() == 0) {
                fragment.sharedPreference.putString(fragment.getActivity(), "notes_date", "" + date_txt.getTag().toString());
                fragment.sharedPreference.putString(fragment.getActivity(), "notes_id", "0");
                Intent in = new Intent(fragment.getActivity(), Notes_Fragment.class);
                fragment.startActivity(in);
            } else {
                fragment.sharedPreference.putString(fragment.getActivity(), "notes_date", "" + date_txt.getTag().toString());
                Intent in = new Intent(fragment.getActivity(), Notes_List.class);
                fragment.startActivity(in);
            }
            query.close();
        }


        // Returning true consumes the long press, so no plain item click follows it.
        return true;
    }
}
