package app.calendar.monthview;

import android.database.sqlite.SQLiteDatabase;
import android.widget.BaseAdapter;

import brinoria.telugu.calendar.R;
import prefs.PrefsHelper;

/**
 * The month page of the older design (Temp_month_1 when TEC_DESIGN_TYPE is not 0): the same month
 * grid, whose adapter a note change refreshes (BackgroundTask2 kind 2). Its long press opens notes
 * through NotesLongClickListener, which reads the notes database and prefs under these names and
 * marks notesClicked, so the grid reloads with the changed notes on return.
 */
public final class BookListFragment extends MonthViewFragment {
    public BaseAdapter adapter;
    public int notesClicked;
    public SQLiteDatabase notesDb;
    public PrefsHelper sharedPreference;

    @Override
    public void onStart() {
        if (notesClicked == 1) {
            refreshState = 1;
        }
        super.onStart();
        adapter = monthAdapter;
        notesDb = myDB;
        sharedPreference = pref;
        monthGridView.setOnItemLongClickListener(new NotesLongClickListener(this));
        prevButton.setOnClickListener(new DayActionListener(this, 0));
        nextButton.setOnClickListener(new DayActionListener(this, 1));
        requireView().findViewById(R.id.color_but).setOnClickListener(new DayActionListener(this, 2));
    }
}
