package app.recycler;

/** A row that can be dragged to a new place (the home design list's rows). */
public interface ItemTouchViewHolder {
}
