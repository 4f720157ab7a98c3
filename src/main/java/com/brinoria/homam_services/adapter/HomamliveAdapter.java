/*
 * Supplies ViewPager2 pages from a fixed list of ready-made fragments, one page per entry.
 * createFragment returns the instance at the requested index and getItemCount follows the list's
 * size. Page ids are the positions.
 */
package com.brinoria.homam_services.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class HomamliveAdapter extends FragmentStateAdapter {
    private final ArrayList<Fragment> homamlist;
    public HomamliveAdapter(FragmentActivity fragmentActivity, ArrayList<Fragment> arrayList) {
        super(fragmentActivity);
        Intrinsics.checkNotNullParameter(fragmentActivity, "fragmentActivity");
        // The message names the parameter "homamlist" even though it is declared as arrayList, so
        // a failure reports that name.
        Intrinsics.checkNotNullParameter(arrayList, "homamlist");
        this.homamlist = arrayList;
    }

    public final ArrayList<Fragment> getHomamlist() {
        return this.homamlist;
    }

    @Override
    public Fragment createFragment(int position) {
        // The existing fragment at this index is returned rather than a new one.
        Fragment fragment = this.homamlist.get(position);
        Intrinsics.checkNotNullExpressionValue(fragment, "homamlist[position]");
        return fragment;
    }

    @Override
    public int getItemCount() {
        return this.homamlist.size();
    }

    @Override
    public long getItemId(int position) {
        // Position-based ids stay valid only while the list keeps its order and length.
        return position;
    }
}
