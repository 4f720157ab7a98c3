package items;

import androidx.fragment.app.Fragment;

/** The same pager page as vivaha.FragmentItem, under the name this package's callers import. */
public class FragmentItem extends vivaha.FragmentItem {

    public FragmentItem(Fragment fragment, String title) {
        super(fragment, title);
    }
}
