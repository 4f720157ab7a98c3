/*
 * Supplies fragments to a ViewPager2 from the list given at construction. Modes 1 and 2 treat the
 * list entries as Fragment instances and reject null arguments and null entries. Any other mode
 * reads the fragment field of FragmentItem wrappers. Modes 1 and 2 use the position as the item
 * id, and other modes use the FragmentStateAdapter default.
 */
package adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import vivaha.FragmentItem;

public final class PagerFragmentAdapter extends FragmentStateAdapter {
    public final int mode;
    public final ArrayList items;

    public PagerFragmentAdapter(FragmentActivity fragmentActivity, ArrayList list, int i) {
        super(fragmentActivity);
        this.mode = i;
        // Only modes 1 and 2 check for null. Other modes store the list without checks.
        switch (i) {
            case 1:
                Intrinsics.checkNotNullParameter(fragmentActivity, "fragmentActivity");
                Intrinsics.checkNotNullParameter(list, "mFragmentList");
                this.items = list;
                return;
            case 2:
                Intrinsics.checkNotNullParameter(fragmentActivity, "fragmentActivity");
                Intrinsics.checkNotNullParameter(list, "itemList");
                this.items = list;
                return;
            default:
                this.items = list;
                return;
        }
    }

    @Override
    public Fragment createFragment(int i) {
        switch (this.mode) {
            case 1:
                // Returns the instance held in the list instead of creating one, so the list owns
                // the fragments.
                Object fragment = this.items.get(i);
                Intrinsics.checkNotNullExpressionValue(fragment, "get(...)");
                return (Fragment) fragment;
            case 2:
                Object item = this.items.get(i);
                Intrinsics.checkNotNullExpressionValue(item, "get(...)");
                return (Fragment) item;
            default:
                return ((FragmentItem) this.items.get(i)).fragment;
        }
    }

    @Override
    public int getItemCount() {
        switch (this.mode) {
            case 1:
                return this.items.size();
            case 2:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override
    public long getItemId(int i) {
        switch (this.mode) {
            case 1:
                return i;
            case 2:
                return i;
            default:
                return super.getItemId(i);
        }
    }
}
