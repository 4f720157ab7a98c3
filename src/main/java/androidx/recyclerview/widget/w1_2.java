package androidx.recyclerview.widget;

import android.view.View;

/** RecyclerView.ViewHolder under the name the code extends. */
public abstract class w1_2 extends RecyclerView.ViewHolder {

    public w1_2(View itemView) {
        super(itemView);
    }
}
