/*
 * Feeds a ViewPager2 with one full-view fragment per matched profile, read from the shared list
 * Mat_Matched_profile.Companion.getGet_match_profiles(). When the first entry has a non-empty
 * child list it is skipped as a page: the count drops by one and every page position is shifted up
 * by one before newInstance gets it. Code that changes the list calls notifyDataChanged to rebuild
 * the pages.
 */
package brinoria.matrimony_lib.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import brinoria.matrimony_lib.Fragments.Mat_Match_full_view_fragment;
import brinoria.matrimony_lib.Fragments.Mat_Matched_profile;
import brinoria.matrimony_lib.Model.Mat_Get_Match_Profiles;

public final class Mat_Matched_Adapter_view extends FragmentStateAdapter {
    private Context context;

    public Mat_Matched_Adapter_view(FragmentActivity fa) {
        super(fa);
        this.context = fa;
    }

    @Override // androidx.viewpager2.adapter.FragmentStateAdapter
    public Fragment createFragment(int position) {
        // Example: four profiles with children on the first give three pages, and pages 0, 1, 2
        // open profiles 1, 2, 3.
        if (((Mat_Get_Match_Profiles) Mat_Matched_profile.Companion.getGet_match_profiles().get(0)).getChildList().size() >= 1) {
            return Mat_Match_full_view_fragment.Companion.newInstance(position + 1);
        }
        return Mat_Match_full_view_fragment.Companion.newInstance(position);
    }

    @Override // androidx.viewpager2.adapter.FragmentStateAdapter
    public int getItemCount() {
        // An empty list gives no pages, which also keeps get(0) from being read on an empty list.
        if (Mat_Matched_profile.Companion.getGet_match_profiles().size() != 0) {
            if (((Mat_Get_Match_Profiles) Mat_Matched_profile.Companion.getGet_match_profiles().get(0)).getChildList().size() >= 1) {
                return Mat_Matched_profile.Companion.getGet_match_profiles().size() - 1;
            }
            return Mat_Matched_profile.Companion.getGet_match_profiles().size();
        }
        return 0;
    }

    public final void notifyDataChanged() {
        notifyDataSetChanged();
    }

    public final void setContext(Context context) {
        this.context = context;
    }

    public final Context getContext() {
        return this.context;
    }
}
