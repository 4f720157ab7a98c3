/*
 * Receives AppBarLayout offset changes for seven kinds of host screen and passes the layout and
 * vertical offset to the matching static handler. The constructor records the host and an action
 * code. The host is stored as Object and cast on each callback, so the code must fit the host type
 * or the cast throws ClassCastException.
 */
package brinoria.matrimony_lib.Activity;

import com.google.android.material.appbar.AppBarLayout;

import brinoria.matrimony_lib.Fragments.Mat_Blocked_full_view_fragment;
import brinoria.matrimony_lib.Fragments.Mat_Dontshow_full_view_fragment;
import brinoria.matrimony_lib.Fragments.Mat_Filter_full_view_fragment;
import brinoria.matrimony_lib.Fragments.Mat_Match_full_view_fragment;
import brinoria.matrimony_lib.Fragments.Mat_See_full_view_fragment;

public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    // Selects which handler this listener forwards to.
    public final int action;
    /**
     * Host whose handler runs; its runtime type must match the case chosen by action.
     */
    public final Object target;

    public AppBarOffsetListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        switch (this.action) {
            case 0:
                Mat_Intrest_Activity.onAppBarOffsetChanged((Mat_Intrest_Activity) this.target, appBarLayout, i);
                return;
            case 1:
                Mat_My_Profile.onAppBarOffsetChangedHandler((Mat_My_Profile) this.target, appBarLayout, i);
                return;
            case 2:
                Mat_Blocked_full_view_fragment.onAppBarOffsetChanged((Mat_Blocked_full_view_fragment) this.target, appBarLayout, i);
                return;
            case 3:
                Mat_Dontshow_full_view_fragment.onAppBarOffsetChanged((Mat_Dontshow_full_view_fragment) this.target, appBarLayout, i);
                return;
            case 4:
                Mat_Filter_full_view_fragment.onAppBarOffsetChanged((Mat_Filter_full_view_fragment) this.target, appBarLayout, i);
                return;
            case 5:
                Mat_Match_full_view_fragment.onAppBarOffsetChanged((Mat_Match_full_view_fragment) this.target, appBarLayout, i);
                return;
            default:
                // Every code outside 0 to 5 ends up here, not only 6, so such a listener needs a
                // Mat_See_full_view_fragment target.
                Mat_See_full_view_fragment.onToolbarOffsetChanged((Mat_See_full_view_fragment) this.target, appBarLayout, i);
                return;
        }
    }
}
