/*
 * Backs a ViewPager2 with a caller-supplied list of fragment instances, one page per entry.
 * createFragment returns the stored instance for the requested position. Unlike the tab adapters,
 * it does not override getItemId, so FragmentStateAdapter's default ids apply.
 */
package com.brinoria.homam_services.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class Homam_ViewPager_adapter extends FragmentStateAdapter {
    private final ArrayList<Fragment> homamlist;

    public Homam_ViewPager_adapter(
            FragmentActivity fragmentActivity,
            ArrayList<Fragment> homamlist
    ) {
        // super must be the first statement, so the null checks on both arguments run after the
        // base adapter has been built.
        super(fragmentActivity);

        Intrinsics.checkNotNullParameter(fragmentActivity, "fragmentActivity");
        Intrinsics.checkNotNullParameter(homamlist, "homamlist");

        this.homamlist = homamlist;
    }

    public final ArrayList<Fragment> getHomamlist() {
        return this.homamlist;
    }

    @Override
    public Fragment createFragment(int position) {
        // The fragment is not created here; the one at this list index is returned, and a null
        // slot makes the check throw.
        Fragment fragment = this.homamlist.get(position);
        Intrinsics.checkNotNullExpressionValue(fragment, "homamlist[position]");
        return fragment;
    }

    @Override
    public int getItemCount() {
        return this.homamlist.size();
    }

}
