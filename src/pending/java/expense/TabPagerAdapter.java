package expense;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.c1_2;
import androidx.fragment.app.x0_2;

import java.util.ArrayList;

public final class TabPagerAdapter extends c1_2 {
    /**
     * fragments and titles are filled only together in addFragment, so index i in one matches
     * index i in the other.
     */
    public final ArrayList fragments = new ArrayList();
    public final ArrayList titles = new ArrayList();

    public TabPagerAdapter(x0_2 fm) {
        super(fm);
    }

    public final void addFragment(Fragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
    }

    @Override
    public final CharSequence getPageTitle(int i) {
        return (CharSequence) titles.get(i);
    }

    @Override
    public final Fragment getItem(int i) {
        return (Fragment) fragments.get(i);
    }

    @Override
    public final int getCount() {
        // Page count comes from fragments; getItem and getPageTitle throw for any index outside
        // it.
        return fragments.size();
    }
}
