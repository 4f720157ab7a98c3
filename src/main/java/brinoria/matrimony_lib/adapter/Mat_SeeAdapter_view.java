/*
 * Backs a ViewPager2 with one full-view fragment per entry of the profile list held statically by
 * Mat_See_profile. The page count is read from that list each time it is asked for, so callers
 * must call notifyDataChanged after the list changes.
 */
package brinoria.matrimony_lib.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import brinoria.matrimony_lib.Fragments.Mat_See_full_view_fragment;
import brinoria.matrimony_lib.Fragments.Mat_See_profile;

public final class Mat_SeeAdapter_view extends FragmentStateAdapter {

    public final void notifyDataChanged() {
        this.notifyDataSetChanged();
    }

    private Context context;

    public Mat_SeeAdapter_view(@NonNull FragmentActivity fa) {
        super(fa);
        context = fa;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return Mat_See_full_view_fragment.Companion.newInstance(position);
    }

    @Override
    public int getItemCount() {
        // Reads the shared list on every call, so that list must not be null whenever the pager
        // asks for the count.
        return Mat_See_profile.Companion.getGet_see_profiles().size();
    }

    public final Context getContext() {
        return this.context;
    }

    public final void setContext(Context context) {
        this.context = context;
    }
}
