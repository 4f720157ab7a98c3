// Stand-in for RecyclerView's ItemTouchHelper.Callback under its renamed name (R8 b0_2 in the code; the
// real class is in the build): each short name hands on to the real callback method it stands for.
package androidx.recyclerview.widget;

import android.graphics.Canvas;

public abstract class b0_2 extends ItemTouchHelper.Callback {

    /** makeMovementFlags with the given drag directions and no swipe. */
    public static int h(int dragFlags) {
        return makeMovementFlags(dragFlags, 0);
    }

    /** clearView. */
    public void a(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
    }

    @Override
    public final void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        a(recyclerView, viewHolder);
    }

    /** getMovementFlags. */
    public abstract int d(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder);

    @Override
    public final int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        return d(recyclerView, viewHolder);
    }

    public void f() {
    }

    public void g() {
    }

    /** onChildDraw. */
    public void i(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }

    @Override
    public final void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        i(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }

    /** onMove. */
    public abstract boolean j(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target);

    @Override
    public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        return j(recyclerView, source, target);
    }

    /** onSelectedChanged. */
    public void k(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public final void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        k(viewHolder, actionState);
    }

    /** onSwiped. */
    public abstract void l(RecyclerView.ViewHolder viewHolder);

    @Override
    public final void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        l(viewHolder);
    }
}
