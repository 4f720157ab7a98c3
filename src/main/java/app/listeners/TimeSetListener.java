/*
 * Receives the time chosen in a TimePickerDialog and writes it into the screen behind the click
 * listener that opened the dialog. The picker reports the hour in 24-hour form. Kinds 0, 1 and the
 * default store the hour and minute on their fragment or activity, then show them formatted. Kind
 * 2 shows the formatted time and also builds a 12-hour timeString with an AM or PM suffix.
 */
package app.listeners;

import android.app.TimePickerDialog;
import android.view.View;
import android.widget.TimePicker;

import app.registration.RegistrationClickListener;
import app.shoplist.ShopAddClickListener;
import app.adapters.NumberParser;
import app.calendar.util.CalendarUtils;

import brinoria.telugu.calendar.activity.Notes_Fragment;
import brinoria.telugu.calendar.activity.Notes_Fragment1;
import brinoria.telugu.calendar.modules.smart_tools.shoplist.shop_list_add;

public final class TimeSetListener implements TimePickerDialog.OnTimeSetListener {

    public final int kind;
    public final View.OnClickListener target;

    public TimeSetListener(View.OnClickListener onClickListener, int id) {
        this.kind = id;
        this.target = onClickListener;
    }

    @Override // android.app.TimePickerDialog.OnTimeSetListener
    public final void onTimeSet(TimePicker view, int hour, int minute) {
        switch (this.kind) {
            case 0:
                NotesClickListener notesClickListener = (NotesClickListener) this.target;
                Notes_Fragment notes_Fragment = notesClickListener.notesActivity;
                notes_Fragment.hour = hour;
                notes_Fragment.minute = minute;
                System.out.println("time_txt TIME : " + hour + ":" + minute);
                Notes_Fragment notes_Fragment2 = notesClickListener.notesActivity;
                // The fields are written before formatTime reads them back, so the label shows
                // exactly what was stored.
                notes_Fragment2.timeText.setText(CalendarUtils.formatTime(notes_Fragment2.hour, notes_Fragment2.minute));
                break;
            case 1:
                NotesClickListener2 notesClickListener2 = (NotesClickListener2) this.target;
                Notes_Fragment1 notes_Fragment1 = notesClickListener2.fragment;
                notes_Fragment1.hour = hour;
                notes_Fragment1.minute = minute;
                System.out.println("time_txt TIME : " + hour + ":" + minute);
                Notes_Fragment1 notes_Fragment12 = notesClickListener2.fragment;
                notes_Fragment12.timeText.setText(CalendarUtils.formatTime(notes_Fragment12.hour, notes_Fragment12.minute));
                break;
            case 2:
                RegistrationClickListener registrationClickListener = (RegistrationClickListener) this.target;
                // formatTime receives the picker's 24-hour values before they are rewritten below,
                // so this label does not use the 12-hour conversion.
                registrationClickListener.activity.timeText.setText(CalendarUtils.formatTime(hour, minute));
                String str = "AM";
                // Converts the hour to 12-hour form: hour 0 becomes 12 AM, 12 becomes 12 PM, 15
                // becomes 3 PM, and 9 stays 9 AM.
                if (hour >= 12) {
                    str = "PM";
                    hour -= 12;
                }
                if (hour == 0) {
                    hour = 12;
                }
                StringBuilder builder = new StringBuilder();
                registrationClickListener.activity.timeString = builder.append(CalendarUtils.padTwoDigits(NumberParser.appendParts("", hour, builder, ":", "").append(minute).toString())).append(":").append(str).toString();
                break;
            // Any kind other than 0, 1 and 2 treats target as a ShopAddClickListener and stores
            // the time on its shop_list_add activity.
            default:
                ShopAddClickListener shopAddClickListener = (ShopAddClickListener) this.target;
                shop_list_add shop_list_addVar = shopAddClickListener.activity;
                shop_list_addVar.my_hour = hour;
                shop_list_addVar.my_minute = minute;
                System.out.println("time_txt TIME : " + hour + ":" + minute);
                shop_list_add shop_list_addVar2 = shopAddClickListener.activity;
                shop_list_addVar2.time_txt.setText(CalendarUtils.formatTime(shop_list_addVar2.my_hour, shop_list_addVar2.my_minute));
                break;
        }
    }
}
