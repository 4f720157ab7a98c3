/*
 * Routes a long press on a month-grid cell to note editing or to the note list for that cell's
 * date. The date is read from the tag on the cell's date_txt view and stored under notes_date in
 * the owner's preference store before the screen starts.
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

public final class NotesLongClickListener2 implements AdapterView.OnItemLongClickListener {
    public final MonthViewFragment owner;

    public NotesLongClickListener2(MonthViewFragment owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onItemLongClick(AdapterView<?> adapterView, View view, int i, long l) {

        MonthViewFragment f = this.owner;
        f.refreshState = 1;

        final TextView textView = view.findViewById(R.id.date_txt);
        f.pref.putString(f.getActivity(), "notes_type", "");
        // A tag of "no" skips navigation, though refreshState and notes_type are already set and
        // the press is still consumed.
        if (!textView.getTag().toString().equals("no")) {
            Cursor c = f.myDB.rawQuery("select id from notes where date = ?", new String[]{textView.getTag().toString()});
            int count = c.getCount();
            c.close();
            // With no note row for the date, notes_id "0" is stored and the single-note screen
            // opens; one or more rows open the list instead.
            if (count == 0) {
                f.pref.putString(f.getActivity(), "notes_date", "" + textView.getTag().toString());
                f.pref.putString(f.getActivity(), "notes_id", "0");
                f.startActivity(new Intent(f.getActivity(), Notes_Fragment.class));
            } else {
                f.pref.putString(f.getActivity(), "notes_date", "" + textView.getTag().toString());
                f.startActivity(new Intent(f.getActivity(), Notes_List.class));
            }

        }

        return true;
    }
}
