/*
 * Supplies one ViewPager2 page per entry of Mat_Match_List_New.get_black_profiles, where page n is
 * a Mat_Dontshow_full_view_fragment made for index n. The activity passed in is kept as the
 * context and can be replaced through its setter.
 */
package brinoria.matrimony_lib.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import kotlin.jvm.internal.Intrinsics;

import brinoria.matrimony_lib.Activity.Mat_Match_List_New;
import brinoria.matrimony_lib.Fragments.Mat_Dontshow_full_view_fragment;

public final class Mat_Dontshow_Adapter_view extends FragmentStateAdapter {
    private Context context;

    public Mat_Dontshow_Adapter_view(FragmentActivity fa) {
        super(fa);
        Intrinsics.checkNotNullParameter(fa, "fa");
        this.context = fa;
    }

    @Override
    public Fragment createFragment(int position) {
        Mat_Dontshow_full_view_fragment.Companion companion = Mat_Dontshow_full_view_fragment.Companion;
        return companion.newInstance(position);
    }

    @Override
    public int getItemCount() {
        // The size is read from the shared list on every call, so notifyDataChanged must follow
        // any change to that list for the pager to see the new count.
        return Mat_Match_List_New.get_black_profiles.size();
    }

    public final void notifyDataChanged() {
        notifyDataSetChanged();
    }

    public final Context getContext() {
        return this.context;
    }

    public final void setContext(Context context) {
        Intrinsics.checkNotNullParameter(context, "<set-?>");
        this.context = context;
    }
}
