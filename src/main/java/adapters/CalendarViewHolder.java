/*
 * Caches the three text views of one date row so MultiModeAdapter can reuse them.
 */
package adapters;

import android.widget.TextView;

public final class CalendarViewHolder {
    public TextView dayNameText;
    public TextView dayText;
    public TextView monthName;
}
