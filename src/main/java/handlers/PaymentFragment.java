package handlers;

import android.view.View;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import brinoria.telugu.calendar.modules.smart_tools.cash_tally.add_Activity;

/**
 * Buttons of the cash tally note screen, told apart by kind: 1 saves the note (a new entry with the
 * counts handed in when "cash_id" is "no", else the entry of that id gets the new title; an empty
 * note is refused and the screen stays), 2 cancels, 0 and 3 delete the entry of that id. Each
 * other one closes the screen.
 */
public final class PaymentFragment implements View.OnClickListener {
    public final add_Activity screen;
    public final int kind;

    public PaymentFragment(add_Activity screen, int kind) {
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        add_Activity s = screen;
        String id = s.prefs.getString(s, "cash_id");
        switch (kind) {
            case 1:
                String title = s.notesEditText.getText().toString();
                if (title.isEmpty()) {
                    // As the note editors do: the error stays until the user types (MergedTextWatcher kind 14).
                    s.inputLayout.setErrorEnabled(true);
                    s.inputLayout.setError("Enter your notes");
                    return;
                }
                if ("no".equals(id)) {
                    Date now = new Date();
                    // The thirteen counts, largest note first, joined by the screen's marker.
                    String data = String.join(s.marker, s.extra1Value, s.extra2Value, s.extra3Value, s.extra4Value,
                            s.extra5Value, s.extra6Value, s.extra7Value, s.extra8Value, s.extra9Value, s.extra10Value,
                            s.extra11Value, s.extra12Value, s.extra13Value);
                    s.database.execSQL("insert into cash_tally(title, date, time, data) values (?, ?, ?, ?)", new Object[]{title,
                            new SimpleDateFormat("dd-MM-yyyy", Locale.US).format(now), new SimpleDateFormat("hh:mm a", Locale.US).format(now), data});
                } else {
                    s.database.execSQL("update cash_tally set title = ? where id = ?", new Object[]{title, id});
                }
                break;
            case 2:
            default:
                break;
            case 0:
            case 3:
                s.database.execSQL("delete from cash_tally where id = ?", new Object[]{id});
                break;
        }
        s.finish();
    }
}
