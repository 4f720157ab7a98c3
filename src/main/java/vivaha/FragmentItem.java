package vivaha;

import androidx.fragment.app.Fragment;

/** A pager page: its fragment and its tab title. */
public class FragmentItem {
    public final Fragment fragment;
    public final String title;

    public FragmentItem(Fragment fragment, String title) {
        this.fragment = fragment;
        this.title = title;
    }
}
