/*
 * Fills the home screen's ViewPager2 with the fragments already held in
 * Main_open_new.fragmentList. The adapter reads that list on every call rather than copying it, so
 * the list's contents when the pager asks decide its pages. The kind field is stored but run does
 * not read it.
 */
package setup;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import brinoria.telugu.calendar.activity.Main_open_new;

/**
 * Kind 14: puts the home's four bottom-nav pages (Main_open_new.fragmentList) into its pager, run
 * on the main thread once today's calendar row was found.
 */
public final class FirebaseRegistrationRunnable implements Runnable {
    public final Main_open_new activity;
    public final ViewPager2 pager;
    public final int kind;

    public FirebaseRegistrationRunnable(Main_open_new activity, ViewPager2 pager, int kind) {
        this.activity = activity;
        this.pager = pager;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Setting the offscreen limit to the page count keeps every page alive once created.
        // ViewPager2 rejects a limit of 0, so fragmentList must hold at least one page here.
        pager.setOffscreenPageLimit(activity.fragmentList.size());
        pager.setAdapter(new FragmentStateAdapter(activity) {
            @Override
            public int getItemCount() {
                return activity.fragmentList.size();
            }

            @Override
            public Fragment createFragment(int position) {
                // Returns the list's existing fragment instance for the position rather than
                // creating a new one.
                return (Fragment) activity.fragmentList.get(position);
            }
        });
    }
}
