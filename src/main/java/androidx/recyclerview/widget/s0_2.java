package androidx.recyclerview.widget;

/** RecyclerView.Adapter over w1_2 holders, under the name the code extends. */
public abstract class s0_2 extends RecyclerView.Adapter<w1_2> {
}
