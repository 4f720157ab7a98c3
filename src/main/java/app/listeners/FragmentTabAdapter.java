/*
 * Supplies fragments to a ViewPager2 from a list filled through addFragment, which keeps a
 * parallel title list in the same order. Each fragment gets its title in its arguments bundle
 * under "title". The two constructors differ only in the type they set, and both branches of
 * createFragment and getItemCount return the same thing.
 */
package app.listeners;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

public final class FragmentTabAdapter extends FragmentStateAdapter {
    public final int type;
    /**
     * Fragments and titles share indexes, so add entries only through addFragment to keep the two
     * lists aligned.
     */
    public final ArrayList fragments;
    public final ArrayList titles;

    public FragmentTabAdapter(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        this.type = 0;
        this.fragments = new ArrayList();
        this.titles = new ArrayList();
    }

    public final void addFragment(Fragment fragment, String title) {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        // Replaces any arguments the fragment already had with the title-only bundle.
        fragment.setArguments(bundle);
        this.fragments.add(fragment);
        this.titles.add(title);
    }

    @Override // androidx.viewpager2.adapter.FragmentStateAdapter
    public final Fragment createFragment(int i) {
        switch (this.type) {
            case 0:
                // Returns the stored instance itself, so i must be below getItemCount().
                return (Fragment) this.fragments.get(i);
            default:
                return (Fragment) this.fragments.get(i);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        switch (this.type) {
            case 0:
                return this.fragments.size();
            default:
                return this.fragments.size();
        }
    }

    /**
     * The int argument is not read; this overload only sets type to 1.
     */
    public FragmentTabAdapter(FragmentActivity fragmentActivity, int i) {
        super(fragmentActivity);
        this.type = 1;
        this.fragments = new ArrayList();
        this.titles = new ArrayList();
    }
}
