/*
 * Supplies fragments to a ViewPager2 from a list that addFragment fills in advance; addFragment
 * also records each tab title and gives the title to the fragment in its arguments. The kind code
 * changes only those arguments. Kind 2 adds a sharetc value read from Temp_date_2.O at the moment
 * the fragment is added; every other kind stores the title alone. getItemCount reports the list's
 * size, and nothing here sends a data-change notification, so fragments added after the pager
 * reads the count need one from the caller.
 */
package app.listeners;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

import brinoria.telugu.calendar.activity.Temp_date_2;

public final class TabFragmentAdapter extends FragmentStateAdapter {
    /**
     * Pages in order: pager position n is fragments.get(n), and titles holds the matching tab text
     * at the same index.
     */
    public final ArrayList fragments = new ArrayList();
    public final ArrayList titles = new ArrayList();
    public final int kind;

    public TabFragmentAdapter(FragmentActivity fragmentActivity, int type) {
        super(fragmentActivity);
        this.kind = type;
    }

    @Override
    public int getItemCount() {
        // All four branches return the same size; kind only matters in addFragment.
        ArrayList array;
        switch (this.kind) {
            case 0: {
                array = this.fragments;
                return array.size();
            }
            case 1: {
                array = this.fragments;
                return array.size();
            }
            case 2: {
                array = this.fragments;
                return array.size();
            }
            default: {
                array = this.fragments;
                return array.size();
            }
        }
    }

    @Override
    public Fragment createFragment(int position) {
        switch (this.kind) {
            case 0:
                // Returns the stored instance rather than creating a new one. If
                // FragmentStateAdapter asks again for a position it has let go, it receives the
                // same object.
                return (Fragment) fragments.get(position);
            case 1:
                return (Fragment) fragments.get(position);
            case 2:
                return (Fragment) fragments.get(position);
            default:
                return (Fragment) fragments.get(position);
        }
    }

    /**
     * Gives callers an added fragment by position, with the same bounds as createFragment.
     */
    public final Fragment getFragment(int position) {
        switch (this.kind) {
            case 2:
                return (Fragment) fragments.get(position);
            default:
                return (Fragment) fragments.get(position);
        }
    }

    public final void addFragment(Fragment fragment, String title) {
        ArrayList fragments = this.fragments;
        ArrayList titles = this.titles;

        switch (this.kind) {
            case 0: {
                // setArguments must run before the fragment is attached. Passing a fragment that
                // is already added and has saved its state makes it throw IllegalStateException.
                Bundle bundle0 = new Bundle();
                bundle0.putString("title", title);
                fragment.setArguments(bundle0);
                fragments.add(fragment);
                titles.add(title);
                break;
            }
            case 1: {
                Bundle bundle1 = new Bundle();
                bundle1.putString("title", title);
                fragment.setArguments(bundle1);
                fragments.add(fragment);
                titles.add(title);
                break;
            }
            case 2: {
                Bundle bundle2 = new Bundle();
                bundle2.putString("title", title);
                // Temp_date_2.O is read when the fragment is added, so a later change to it does
                // not reach this fragment's arguments.
                bundle2.putString("sharetc", Temp_date_2.O);
                fragment.setArguments(bundle2);
                fragments.add(fragment);
                titles.add(title);
                break;
            }
            default: {
                Bundle bundle1 = new Bundle();
                bundle1.putString("title", title);
                fragment.setArguments(bundle1);
                fragments.add(fragment);
                titles.add(title);
                break;
            }
        }
    }
}
