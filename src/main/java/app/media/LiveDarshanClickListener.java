/*
 * Opens one of eight live-viewing web pages in a Custom Tab when a card in VideoListFragment is
 * tapped, the page chosen by the index given at construction. Each case first checks connectivity
 * through CalendarUtils.isNetworkAvailable with the fragment's host activity; with a connection it
 * hands a fixed page address to CalendarUtils.openCustomTab, and without one it shows a centred
 * toast instead. The fragment is held by reference, and requireActivity throws
 * IllegalStateException if the click arrives after the fragment has detached.
 */
package app.media;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.calendar.util.CalendarUtils;

public final class LiveDarshanClickListener implements View.OnClickListener {
    /**
     * Selects the page: 0 to 6 each have their own case, and 7 or any other value falls through to
     * the default page.
     */
    public final int index;
    public final VideoListFragment fragment;

    public LiveDarshanClickListener(VideoListFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // VideoListFragment assigns 0 to card6, 1 to 5 to card1 through card5, 6 to card7 and 7 to
        // card8, so changing a case here changes which card opens that page.
        switch (this.index) {
            case 0:
                Fragment fragment = this.fragment;
                // Each branch breaks right after opening the page, so the toast below is reached
                // only when no connection is reported.
                if (CalendarUtils.isNetworkAvailable(fragment.requireActivity())) {
                    CalendarUtils.openCustomTab(fragment.requireActivity(), "https://www.sai.org.in/en/sai-video-popup");
                    break;
                }
                CalendarUtils.showCenteredToast(fragment.requireActivity(), "Please check internet connection");
                break;
            case 1:
                Fragment fragment2 = this.fragment;
                if (CalendarUtils.isNetworkAvailable(fragment2.requireActivity())) {
                    CalendarUtils.openCustomTab(fragment2.requireActivity(), "https://www.siddhivinayak.org/live-darshan/");
                    break;
                }
                CalendarUtils.showCenteredToast(fragment2.requireActivity(), "Please check internet connection");
                break;
            case 2:
                Fragment fragment3 = this.fragment;
                if (CalendarUtils.isNetworkAvailable(fragment3.requireActivity())) {
                    CalendarUtils.openCustomTab(fragment3.requireActivity(), "https://www.shrikashivishwanath.org/online/live_darshan");
                    break;
                }
                CalendarUtils.showCenteredToast(fragment3.requireActivity(), "Please check internet connection");
                break;
            case 3:
                Fragment fragment4 = this.fragment;
                if (CalendarUtils.isNetworkAvailable(fragment4.requireActivity())) {
                    CalendarUtils.openCustomTab(fragment4.requireActivity(), "https://www.mslivestream.com/ttd/");
                    break;
                }
                CalendarUtils.showCenteredToast(fragment4.requireActivity(), "Please check internet connection");
                break;
            case 4:
                Fragment fragment5 = this.fragment;
                if (CalendarUtils.isNetworkAvailable(fragment5.requireActivity())) {
                    CalendarUtils.openCustomTab(fragment5.requireActivity(), "https://osmanabad.gov.in/shri-tuljabhavani-tuljapur-live-darshan/");
                    break;
                }
                CalendarUtils.showCenteredToast(fragment5.requireActivity(), "Please check internet connection");
                break;
            case 5:
                Fragment fragment6 = this.fragment;
                if (CalendarUtils.isNetworkAvailable(fragment6.requireActivity())) {
                    CalendarUtils.openCustomTab(fragment6.requireActivity(), "https://www.srisailadevasthanam.org/en-in/home");
                    break;
                }
                CalendarUtils.showCenteredToast(fragment6.requireActivity(), "Please check internet connection");
                break;
            case 6:
                Fragment fragment7 = this.fragment;
                if (CalendarUtils.isNetworkAvailable(fragment7.requireActivity())) {
                    CalendarUtils.openCustomTab(fragment7.requireActivity(), "https://www.dwarkadhish.org/");
                    break;
                }
                CalendarUtils.showCenteredToast(fragment7.requireActivity(), "Please check internet connection");
                break;
            // Reached for index 7 and any out-of-range value, so an unexpected index still opens a
            // page rather than doing nothing.
            default:
                Fragment fragment8 = this.fragment;
                if (CalendarUtils.isNetworkAvailable(fragment8.requireActivity())) {
                    CalendarUtils.openCustomTab(fragment8.requireActivity(), "https://somnath.org/somnath-live-darshan");
                    break;
                }
                CalendarUtils.showCenteredToast(fragment8.requireActivity(), "Please check internet connection");
                break;
        }
    }
}
