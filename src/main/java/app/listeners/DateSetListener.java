/*
 * Routes the date chosen in a DatePickerDialog to one of several screens, picked by kind at
 * construction, reaching each screen through a field of the click listener that opened the picker.
 * The picker reports a zero-based month, so every branch adds one before storing or showing it.
 * Most branches write year, month and day into the screen and rebuild its date label from those
 * fields. Kinds 3 and 4 instead log an analytics event and open Temp_date_2.
 */
package app.listeners;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import app.adapters.DatePickerClickListener2;
import app.adapters.NumberParser;
import app.calendar.monthview.CalendarFragment;
import app.calendar.monthview.DatePickerClickListener;
import app.calendar.monthview.MonthActionListener;
import app.calendar.util.CalendarUtils;
import app.registration.RegistrationClickListener;
import app.shoplist.ShopAddClickListener;
import app.text.TextUtils2;
import app.tools2.HomeFragment;
import brinoria.telugu.calendar.activity.Notes_Fragment;
import brinoria.telugu.calendar.activity.Notes_Fragment1;
import brinoria.telugu.calendar.activity.Temp_date_2;
import brinoria.telugu.calendar.activity.Tharapalngal_kanakida;
import brinoria.telugu.calendar.modules.smart_tools.shoplist.shop_list_add;

public final class DateSetListener implements DatePickerDialog.OnDateSetListener {
    /**
     * Selects both the branch and the class target must have: 0 NotesClickListener, 1
     * NotesClickListener2, 2 DatePickerClickListener2, 3 DatePickerClickListener, 4
     * MonthActionListener, 5 RegistrationClickListener, and any other value ShopAddClickListener.
     */
    public final int kind;
    /**
     * If target is the wrong class for kind, the cast in onDateSet throws ClassCastException.
     */
    public final View.OnClickListener target;

    public DateSetListener(View.OnClickListener target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        int kind = this.kind;
        String str = "";
        View.OnClickListener target = this.target;
        switch ( kind )
        {
            case 0:
                NotesClickListener notesClickListener = (NotesClickListener) target;
                Notes_Fragment notesFragment = notesClickListener.notesActivity;
                notesFragment.year = year;
                // DatePicker months run 0 to 11, so March arrives as 2 and is stored as 3.
                notesFragment.month = month + 1;
                notesFragment.day = dayOfMonth;
                // The label is read back from the fragment fields just set, in day/month/year
                // order, with day and month passed through CalendarUtils.padTwoDigits.
                notesFragment.dateText.setText(CalendarUtils.padTwoDigits(str + notesClickListener.notesActivity.day) + "/" + CalendarUtils.padTwoDigits(str + notesClickListener.notesActivity.month) + "/" + notesClickListener.notesActivity.year);
                return;
            case 1:
                NotesClickListener2 notesClickListener2 = (NotesClickListener2) target;
                Notes_Fragment1 notesFragment1 = notesClickListener2.fragment;
                notesFragment1.year = year;
                notesFragment1.month = month + 1;
                notesFragment1.day = dayOfMonth;
                // Same update as kind 0 but for Notes_Fragment1; NotesClickListener2 opens this
                // picker with kind 1, seeded from these same fields.
                notesFragment1.dateText.setText(CalendarUtils.padTwoDigits(str + notesClickListener2.fragment.day) + "/" + CalendarUtils.padTwoDigits(str + notesClickListener2.fragment.month) + "/" + notesClickListener2.fragment.year);
                return;
            case 2:
                DatePickerClickListener2 datePickerClickListener2 = (DatePickerClickListener2) target;
                Tharapalngal_kanakida starActivity = (Tharapalngal_kanakida) datePickerClickListener2.owner;
                starActivity.year = year;
                starActivity.month = month + 1;
                starActivity.day = dayOfMonth;
                Object obj = datePickerClickListener2.owner;
                // selectedDate joins the unpadded numbers with slashes, so day 5 and month 3 start
                // it as 5/3/. The three labels below use dashes and pass day and month through
                // padTwoDigits.
                starActivity.selectedDate = ((Tharapalngal_kanakida) obj).day + "/" + ((Tharapalngal_kanakida) obj).month + "/" + ((Tharapalngal_kanakida) obj).year;
                ((Tharapalngal_kanakida) obj).dateView.setText(CalendarUtils.padTwoDigits(str + ((Tharapalngal_kanakida) obj).day) + "-" + CalendarUtils.padTwoDigits(str + ((Tharapalngal_kanakida) obj).month) + "-" + ((Tharapalngal_kanakida) obj).year);
                ((Tharapalngal_kanakida) obj).starTitleView.setText(CalendarUtils.padTwoDigits(str + ((Tharapalngal_kanakida) obj).day) + "-" + CalendarUtils.padTwoDigits(str + ((Tharapalngal_kanakida) obj).month) + "-" + ((Tharapalngal_kanakida) obj).year + " \u0c28\u0c15\u0c4d\u0c37\u0c24\u0c4d\u0c30\u0c02 :");
                ((Tharapalngal_kanakida) obj).currentStarTitleView.setText(CalendarUtils.padTwoDigits(str + ((Tharapalngal_kanakida) obj).day) + "-" + CalendarUtils.padTwoDigits(str + ((Tharapalngal_kanakida) obj).month) + "-" + ((Tharapalngal_kanakida) obj).year + " : (\u0c08 \u0c38\u0c2e\u0c2f\u0c02\u0c32\u0c4b \u0c09\u0c28\u0c4d\u0c28 \u0c28\u0c15\u0c4d\u0c37\u0c24\u0c4d\u0c30\u0c02)");
                Tharapalngal_kanakida starActivity2 = (Tharapalngal_kanakida) obj;
                // Runs last, so the screen recomputes from the selectedDate string built above
                // rather than from the raw picker arguments.
                starActivity2.updateForDate(starActivity2.selectedDate);
                return;
            case 3:
                DatePickerClickListener datePickerClickListener = (DatePickerClickListener) target;
                CalendarFragment calendarFragment = datePickerClickListener.fragment;
                // Logs the pick under click_date1 as day/month/year text before leaving the
                // screen, with the month shifted to one-based here too.
                calendarFragment.analytics.logEvent(calendarFragment.requireActivity(), "click_date1", TextUtils2.newBuilder("", dayOfMonth, "/").append(month + 1).append("/").append(year).toString());
                Intent intent = new Intent(datePickerClickListener.fragment.getActivity(), Temp_date_2.class);
                String json = HomeFragment.sharedText;
                // Passes HomeFragment.sharedText under the joson key, falling back to str when it
                // is null so the extra is never null.
                intent.putExtra("joson", json != null ? json : str);
                datePickerClickListener.fragment.startActivity(intent);
                // The host activity is finished right after the new one starts, which removes it
                // from the back stack.
                datePickerClickListener.fragment.requireActivity().finish();
                return;
            case 4:
                MonthActionListener monthActionListener = (MonthActionListener) target;
                CalendarFragment mainFragment = monthActionListener.fragment;
                // Same event as kind 3, but it goes through getActivity rather than
                // requireActivity, and the intent below carries no joson extra.
                mainFragment.analytics.logEvent(mainFragment.getActivity(), "click_date1", TextUtils2.newBuilder("", dayOfMonth, "/").append(month + 1).append("/").append(year).toString());
                Intent intent2 = new Intent(monthActionListener.fragment.getActivity(), Temp_date_2.class);
                monthActionListener.fragment.getActivity().finish();
                monthActionListener.fragment.startActivity(intent2);
                return;
            case 5:
                // Shows the date as dd-MM-yyyy and stores it as yyyy-MM-dd
                RegistrationClickListener registrationClickListener = (RegistrationClickListener) target;
                TextView dateView = registrationClickListener.activity.dateView;
                StringBuilder builder = new StringBuilder();
                // The helper is handed builder itself and its result is appended back into
                // builder, so the text depends on the order of these appends. Keep them in
                // sequence when editing.
                StringBuilder dayBuilder = NumberParser.appendWithSeparator("", dayOfMonth, builder, "-", "");
                int monthNumber = month + 1;
                dateView.setText(builder.append(CalendarUtils.padTwoDigits(dayBuilder.append(monthNumber).toString())).append("-").append(year).toString());
                StringBuilder valueBuilder = new StringBuilder();
                // Year and a dash go into valueBuilder before the helper gets that same builder,
                // which is what puts the year first in the stored value.
                valueBuilder.append(year);
                valueBuilder.append("-");
                String value = valueBuilder.append(CalendarUtils.padTwoDigits(NumberParser.appendWithSeparator("", monthNumber, valueBuilder, "-", "").append(dayOfMonth).toString())).toString();
                registrationClickListener.activity.selectedDate = value;
                return;
            default:
                // Reached for every kind other than 0 to 5; it writes the my_ fields of
                // shop_list_add.
                ShopAddClickListener shopAddClickListener = (ShopAddClickListener) target;
                shop_list_add shopListAdd = shopAddClickListener.activity;
                shopListAdd.my_year = year;
                shopListAdd.my_month = month + 1;
                shopListAdd.my_day = dayOfMonth;
                shopListAdd.date_txt.setText(CalendarUtils.padTwoDigits(str + shopAddClickListener.activity.my_day) + "/" + CalendarUtils.padTwoDigits(str + shopAddClickListener.activity.my_month) + "/" + shopAddClickListener.activity.my_year);
                return;
        }
    }
}
