/*
 * Handles the buttons of the Notes_Fragment1 note editor, chosen by kind. Kind 0 validates and
 * saves the note and may schedule an alarm; 1 closes the editor and 2 deletes notes for a stored
 * date. Kind 3 and the default open time and date pickers whose callbacks write back into the
 * fragment fields that the save step reads.
 */
package app.listeners;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.view.View;
import android.widget.Toast;

import java.util.Calendar;

import app.calendar.util.CalendarUtils;
import app.text.TextUtils2;
import brinoria.telugu.calendar.activity.Notes_Fragment1;
import brinoria.telugu.calendar.broadcastreceiver.AlarmManager;

public final class NotesClickListener2 implements View.OnClickListener {
    public final int kind;
    public final Notes_Fragment1 fragment;

    public NotesClickListener2(Notes_Fragment1 fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Notes_Fragment1 fragment = this.fragment;
        switch ( kind )
        {
            case 0:
                if (TextUtils2.textLength(fragment.noteText) != 0) {
                    Calendar c = Calendar.getInstance();
                    // The fragment holds a one-based month, so it is shifted back for Calendar;
                    // seconds are zeroed so the reminder falls on the whole minute.
                    c.set(fragment.year, fragment.month - 1, fragment.day, fragment.hour, fragment.minute, 0);
                    // Date and time are stored unpadded: hour 9 and minute 7 become the time text
                    // 9:7.
                    String str = fragment.day + "/" + fragment.month + "/" + fragment.year;
                    if (fragment.remindFlag.equals("1")) {
                        // A reminder at or before the current moment is refused, and nothing is
                        // saved.
                        if (c.compareTo(Calendar.getInstance()) <= 0) {
                            Toast.makeText(fragment, "Set Reminder for Upcoming Time",Toast.LENGTH_SHORT).show();
                        } else {
                            CalendarUtils.insertNote(fragment.database, fragment.noteText.getText().toString(), str, fragment.hour + ":" + fragment.minute, "" + fragment.day, "" + fragment.month, "" + fragment.year, fragment.remindFlag);
                            new AlarmManager();
                            // The alarm id is looked up after the insert, using the same date,
                            // time and note text, so the insert must come first.
                            AlarmManager.setAlarm(fragment, c, CalendarUtils.getNoteId(fragment, fragment.database, str, fragment.hour + ":" + fragment.minute, fragment.noteText.getText().toString()));
                            fragment.finish();
                        }
                    } else {
                        CalendarUtils.insertNote(fragment.database, fragment.noteText.getText().toString(), str, fragment.hour + ":" + fragment.minute, "" + fragment.day, "" + fragment.month, "" + fragment.year, fragment.remindFlag);
                        fragment.database.close();
                        fragment.finish();
                    }
                } else {
                    fragment.inputLayout.setErrorEnabled(true);
                    fragment.inputLayout.setError("Enter your notes");
                    Toast.makeText(fragment, "Enter your notes", Toast.LENGTH_SHORT).show();
                }
                return;
            case 1:
                fragment.database.close();
                fragment.finish();
                return;
            case 2:
                // The date comes from the notes_date preference rather than the fragment fields,
                // and it is bound as a query argument.
                fragment.database.execSQL("delete from notes  where date = ?", new Object[]{fragment.prefs.getString(fragment, "notes_date")});
                fragment.database.close();
                fragment.finish();
                return;
            case 3:
                Calendar currentCalendar = Calendar.getInstance();
                // Fields 11 and 12 are Calendar.HOUR_OF_DAY and MINUTE, so the picker opens at the
                // current time. The fragment's hour and minute are overwritten before the dialog
                // shows, even if it is then cancelled.
                fragment.hour = currentCalendar.get(11);
                fragment.minute = currentCalendar.get(12);
                new TimePickerDialog(fragment, new TimeSetListener(this, 1), fragment.hour, fragment.minute, false).show();
                return;
            default:
                // Kind 1 makes DateSetListener write the chosen date back into this fragment; the
                // month is made zero-based for the picker.
                new DatePickerDialog(fragment, new DateSetListener(this, 1), fragment.year, fragment.month - 1, fragment.day).show();
                return;
        }
    }
}
