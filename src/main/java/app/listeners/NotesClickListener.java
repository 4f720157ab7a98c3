/*
 * One listener serves five controls of the note editor, chosen by index: 0 saves, 1 closes, 2
 * deletes the note and cancels its notification, 3 opens a time picker, and any other value opens
 * a date picker. Saving requires non-empty text. It builds a "day/month/year" string and a
 * Calendar from the fragment's fields, then updates the note whose id is stored in the "notes_id"
 * preference or inserts a new one. When remindFlag is "1", the reminder time must be in the future
 * and an alarm is scheduled under the note's id. The picker listeners receive this listener, and
 * through it the fragment fields they set.
 */
package app.listeners;

import android.app.DatePickerDialog;
import android.app.NotificationManager;
import android.app.TimePickerDialog;
import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.widget.Toast;

import java.util.Calendar;

import input.TextUtils2;
import brinoria.telugu.calendar.activity.Notes_Fragment;
import brinoria.telugu.calendar.broadcastreceiver.AlarmManager;
import prefs.PrefsHelper;
import app.calendar.util.CalendarUtils;

public final class NotesClickListener implements View.OnClickListener {
    public final int index;
    public final Notes_Fragment notesActivity;

    public NotesClickListener(Notes_Fragment notesActivity, int index) {
        this.index = index;
        this.notesActivity = notesActivity;
    }

    @Override
    public final void onClick(View view) {
        Notes_Fragment notesFragment = notesActivity;
        switch (index) {
            case 0:
                PrefsHelper prefs = notesFragment.prefs;
                Calendar tamilCalendar;
                String str;
                // Empty text sets an error on the input layout and shows a toast. Nothing is
                // written and the screen stays open.
                if (TextUtils2.textLength(notesFragment.noteText) != 0) {

                    tamilCalendar = Calendar.getInstance();
                    // Day 5 and month 3 give "5/3/" followed by the year. The time is likewise
                    // unpadded, so hour 9 and minute 5 become "9:5".
                    str = notesFragment.day + "/" + notesFragment.month + "/" + notesFragment.year;
                    // The fragment holds a 1-based month, while Calendar expects a 0-based one,
                    // hence month - 1. Seconds are zeroed so the reminder fires on the minute.
                    tamilCalendar.set(notesFragment.year, notesFragment.month - 1, notesFragment.day, notesFragment.hour, notesFragment.minute, 0);

                    if (notesFragment.remindFlag.equals("1")) {
                        // A reminder time equal to or earlier than now only shows a toast. The
                        // note is not saved.
                        if (tamilCalendar.compareTo(Calendar.getInstance()) <= 0) {
                            Toast.makeText(notesFragment, "Set Reminder for Upcoming Time", Toast.LENGTH_SHORT).show();
                        } else {

                            // An existing row is updated and its alarm uses the id read from the
                            // cursor. Otherwise the note is inserted and its new id is looked up
                            // by date string, time and text for the alarm.
                            Cursor cursor = notesFragment.database.rawQuery("select id from notes where id = '" + notesFragment.prefs.getString(notesFragment, "notes_id") + "'", null);
                            if (cursor.getCount() != 0) {

                                cursor.moveToFirst();
                                CalendarUtils.updateNote(notesFragment.database, notesFragment.noteText.getText().toString(), notesFragment.prefs.getString(notesFragment, "notes_id"), notesFragment.hour + ":" + notesFragment.minute, "" + notesFragment.day, "" + notesFragment.month, "" + notesFragment.year, notesFragment.remindFlag, str);
                                new AlarmManager();
                                AlarmManager.setAlarm(notesFragment, tamilCalendar, cursor.getInt(0));

                            } else {
                                CalendarUtils.insertNote(notesFragment.database, notesFragment.noteText.getText().toString(), str, notesFragment.hour + ":" + notesFragment.minute, "" + notesFragment.day, "" + notesFragment.month, "" + notesFragment.year, notesFragment.remindFlag);
                                new AlarmManager();
                                AlarmManager.setAlarm(notesFragment, tamilCalendar, CalendarUtils.getNoteId(notesFragment, notesFragment.database, str, notesFragment.hour + ":" + notesFragment.minute, notesFragment.noteText.getText().toString()));
                            }
                            cursor.close();
                            notesFragment.finish();
                        }
                    } else {

                        // Without a reminder, no time check is made and no alarm is set; the note
                        // is only updated or inserted.
                        String selectAll = "select * from notes where id = '" + notesFragment.prefs.getString(notesFragment, "notes_id") + "'";
                        Cursor cur = notesFragment.database.rawQuery(selectAll, null);
                        if (cur.getCount() != 0) {
                            CalendarUtils.updateNote(notesFragment.database, notesFragment.noteText.getText().toString(), notesFragment.prefs.getString(notesFragment, "notes_id"), notesFragment.hour + ":" + notesFragment.minute, "" + notesFragment.day, "" + notesFragment.month, "" + notesFragment.year, notesFragment.remindFlag, str);
                        } else {
                            CalendarUtils.insertNote(notesFragment.database, notesFragment.noteText.getText().toString(), str, notesFragment.hour + ":" + notesFragment.minute, "" + notesFragment.day, "" + notesFragment.month, "" + notesFragment.year, notesFragment.remindFlag);
                        }
                        cur.close();
                        notesFragment.database.close();
                        notesFragment.finish();
                    }

                } else {
                    notesFragment.inputLayout.setErrorEnabled(true);
                    notesFragment.inputLayout.setError("Enter your notes");

                    Toast.makeText(notesFragment, "Enter your notes", Toast.LENGTH_SHORT).show();
                }
                break;
            case 1:
                notesFragment.database.close();
                notesFragment.finish();
                break;
            case 2:
                // The row is deleted and the database closed before "notes_id" is parsed. A
                // non-numeric id therefore throws only after the delete has happened.
                notesFragment.database.execSQL("delete from notes  where id = '" + notesFragment.prefs.getString(notesFragment, "notes_id") + "' ");
                notesFragment.database.close();
                NotificationManager notificationManager = (NotificationManager) notesFragment.getSystemService(Context.NOTIFICATION_SERVICE);
                int id = Integer.parseInt(notesFragment.prefs.getString(notesFragment, "notes_id"));
                // The notification id is the note id, the same number used when scheduling its
                // alarm.
                notificationManager.cancel(id);
                notesFragment.finish();
                break;
            case 3:
                Calendar calender = Calendar.getInstance();
                // The picker opens at the current time, and the fragment's hour and minute are
                // overwritten with it even if the dialog is cancelled. The false argument selects
                // the 12-hour picker.
                notesFragment.hour = calender.get(Calendar.HOUR_OF_DAY);
                notesFragment.minute = calender.get(Calendar.MINUTE);
                TimePickerDialog dialog = new TimePickerDialog(notesFragment, new TimeSetListener(this, 0), notesFragment.hour, notesFragment.minute, false);
                dialog.show();
                break;
            default:
                // The date picker needs a 0-based month, so the fragment's 1-based month is
                // reduced by one.
                new DatePickerDialog(notesFragment, new DateSetListener(this, 0), notesFragment.year, notesFragment.month - 1, notesFragment.day).show();
                break;
        }
    }
}
