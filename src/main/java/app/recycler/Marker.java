package app.recycler;

/**
 * Declares no members, so a class implementing it takes on no methods.
 */
public interface Marker
{
    /** The drag handle of a row was pressed: its dragging starts. */
    default void onStartDrag(androidx.recyclerview.widget.RecyclerView.ViewHolder holder) {
    }
}
