package com.brinoria.homam_services.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.gms.internal.play_billing.x_2;

import java.util.ArrayList;

/**
 * Pager over a fixed list of prebuilt fragments. Without a getItemId override, the default
 * position-based id applies, so each fragment stays tied to its index.
 */
public final class Homam_ViewPager_adapter extends FragmentStateAdapter {
    private final ArrayList<Fragment> homamlist;

    public Homam_ViewPager_adapter(
            FragmentActivity fragmentActivity,
            ArrayList<Fragment> homamlist
    ) {
        super(fragmentActivity);

        x_2.m(fragmentActivity, "fragmentActivity");
        x_2.m(homamlist, "homamlist");

        this.homamlist = homamlist;
    }

    public final ArrayList<Fragment> getHomamlist() {
        return this.homamlist;
    }

    @Override
    public Fragment createFragment(int position) {
        Fragment fragment = this.homamlist.get(position);
        x_2.l(fragment, "homamlist[position]");
        return fragment;
    }

    @Override
    public int getItemCount() {
        return this.homamlist.size();
    }

}
