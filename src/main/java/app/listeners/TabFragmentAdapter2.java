/*
 * ViewPager2 adapter whose pages come from a fragment list chosen by type. Types 0 to 4 read the
 * fragments field of a matching host activity, and type 5 uses a list passed in directly.
 * createFragment returns the fragment already stored at a position rather than building one.
 * getItemCount reads the same list, so position and count stay consistent.
 */
package app.listeners;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

import brinoria.telugu.calendar.activity.Main_kalangal;
import brinoria.telugu.calendar.activity.Main_others;
import brinoria.telugu.calendar.activity.Main_panchagam;
import brinoria.telugu.calendar.activity.Main_rasipalan;
import brinoria.telugu.calendar.activity.Main_viratha;
import brinoria.telugu.calendar.activity.Main_viratha1;

public final class TabFragmentAdapter2 extends FragmentStateAdapter {
    public final int type;
    /**
     * Holds the host activity for types 0 to 4 and the fragment list for type 5; each method casts
     * it by type.
     */
    public final Object source;

    /**
     * n must be 0 to 4 with host of the matching activity class. Any other value reaches the List
     * cast and throws ClassCastException, since an activity is not a List.
     */
    public TabFragmentAdapter2(AppCompatActivity host, FragmentActivity activity, int n) {
        super(activity);
        this.type = n;
        this.source = host;
    }

    /**
     * Type 5 is fixed here, so source is always the list passed in.
     */
    public TabFragmentAdapter2(Main_others mainOthers, ArrayList fragments) {
        super(mainOthers);
        this.type = 5;
        this.source = fragments;
    }

    @Override
    public Fragment createFragment(int position) {

        switch (this.type) {
            case 0: {
                return (Fragment)((Main_kalangal)this.source).fragments.get(position);
            }
            case 1: {
                return (Fragment)((Main_panchagam)this.source).fragments.get(position);
            }
            case 2: {
                return (Fragment)((Main_rasipalan)this.source).fragments.get(position);
            }
            case 3: {
                return (Fragment)((Main_viratha)this.source).fragments.get(position);
            }
            case 4: {
                return (Fragment)((Main_viratha1)this.source).fragments.get(position);
            }
            default: {
                return (Fragment)((List)this.source).get(position);
            }
        }
    }

    @Override
    public int getItemCount() {
        switch (this.type) {
            case 0: {
                return ((Main_kalangal)this.source).fragments.size();
            }
            case 1: {
                return ((Main_panchagam)this.source).fragments.size();
            }
            case 2: {
                return ((Main_rasipalan)this.source).fragments.size();
            }
            case 3: {
                return ((Main_viratha)this.source).fragments.size();
            }
            case 4: {
                return ((Main_viratha1)this.source).fragments.size();
            }
            default: {
                return ((List)this.source).size();
            }
        }
    }

    @Override
    public long getItemId(int position) {
        // Type 5 returns the position, which is also what FragmentStateAdapter's default returns,
        // so ids are positions for every type.
        return this.type == 5 ? ((long)position) : super.getItemId(position);
    }
}
