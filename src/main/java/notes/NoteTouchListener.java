/*
 * Watches touches on the notes RecyclerView. When gestureDetector reports a gesture on an item, it
 * opens an Edit/Delete chooser for that item in the activity held by itemClickListener.delegate,
 * and the choice goes to NoteOptionsListener with the item's adapter position. It never consumes
 * touches, so scrolling and item views still get every event. A null itemClickListener disables
 * the dialog.
 */
package notes;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AlertDialog;

import app.delegate.DelegatingHandler;

import brinoria.telugu.calendar.modules.smart_tools.notes.Note_Activity;

// Shows the edit/delete options for a tapped note
public final class NoteTouchListener implements RecyclerView.OnItemTouchListener {

    public GestureDetector gestureDetector;
    public DelegatingHandler itemClickListener;

    @Override
    public final void onTouchEvent(RecyclerView rv, MotionEvent e) {
    }

    @Override
    public final boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        View child = rv.findChildViewUnder(e.getX(), e.getY());
        // Because of short-circuiting, the detector is only fed events that land on a child while
        // a listener is set; gestureDetector must be non-null by then.
        if (child != null && this.itemClickListener != null && this.gestureDetector.onTouchEvent(e)) {
            RecyclerView.ViewHolder viewHolder = rv.getChildViewHolder(child);
            // Gives -1, the same as NO_POSITION, when there is no holder; NO_POSITION also covers
            // items waiting on layout, and in both cases no dialog is shown.
            int adapterPosition = viewHolder != null ? viewHolder.getAdapterPosition() : -1;
            if (adapterPosition == RecyclerView.NO_POSITION) {
                return false;
            }
            // The delegate must be a Note_Activity, or this cast throws ClassCastException.
            Note_Activity activity = (Note_Activity) itemClickListener.delegate;
            CharSequence[] charSequenceArr = new CharSequence[]{"Edit", "Delete"};
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle("Choose option");
            builder.setItems(charSequenceArr, new NoteOptionsListener(activity, adapterPosition));
            builder.create().show();
        }
        // Always false, so the RecyclerView and its children still handle the event.
        return false;
    }

    @Override
    public final void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
