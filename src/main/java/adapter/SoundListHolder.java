/*
 * Row holder for a sound-choice list that keeps a ChildThreeBinding, its owning adapter, and fixed
 * tables of sound labels and raw audio resource ids.
 */
package adapter;

import androidx.recyclerview.widget.RecyclerView;

import brinoria.telugu.calendar.R;
import databinding.ChildThreeBinding;

public final class SoundListHolder extends RecyclerView.ViewHolder {


    public static int kind;
    /**
     * Labels shown to the user, with the default sound listed first.
     */
    public final String[] soundNames = new String[]{"Default Sound", "Sound - 1", "Sound - 2", "Sound - 3", "Sound - 4", "Sound - 5", "Sound - 6", "Sound - 7"};
    /**
     * Ids of the app's bundled raw audio resources, taken from the generated R class.
     */
    public final Integer[] soundResIds = new Integer[]{R.raw.sund_8, R.raw.sund_2, R.raw.sund_7, R.raw.sund_1, R.raw.sund_10, R.raw.sund_11, R.raw.sund_13};
    public final ChildAdapter fragment;
    public final ChildThreeBinding binding;

    public SoundListHolder(final ChildAdapter myAdapter, ChildThreeBinding binding) {
        super(binding.root);
        fragment = myAdapter;
        this.binding = binding;
    }
}
