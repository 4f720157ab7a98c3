package app.adapters;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.view.View;

import java.util.Calendar;

import app.listeners.DateSetListener;

/** Opens the date picker of the tara balam screen; the picked date goes to DateSetListener kind 2. */
public final class DatePickerClickListener2 implements View.OnClickListener {
    public final Activity owner;

    public DatePickerClickListener2(Activity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        Calendar c = Calendar.getInstance();
        new DatePickerDialog(owner, new DateSetListener(this, 2), c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
    }
}
