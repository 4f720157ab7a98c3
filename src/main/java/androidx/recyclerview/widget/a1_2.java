package androidx.recyclerview.widget;

import android.graphics.Canvas;

/** RecyclerView.ItemDecoration under the name the code extends: g draws under the items, h over them. */
public abstract class a1_2 extends RecyclerView.ItemDecoration {
    public void g(Canvas canvas, RecyclerView recyclerView) {
    }

    public void h(Canvas canvas, RecyclerView recyclerView) {
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        g(canvas, parent);
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        h(canvas, parent);
    }
}
