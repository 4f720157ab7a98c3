/*
 * Handles a click by switching tabs through ChildAdapter's callback, with index choosing the tab.
 * An index of 0 selects tab 0, and any other value selects tab 1. The callback must be a
 * Main_open_new. A null callback raises Kotlin's uninitialized-property exception naming
 * "activityEventListener" instead of a plain NullPointerException.
 */
package adapter;

import android.view.View;

import app.callback3.ActivityEventListener;
import kotlin.jvm.internal.Intrinsics;
import brinoria.telugu.calendar.activity.Main_open_new;

public final class TabClickListener implements View.OnClickListener {
    public final ChildAdapter owner;
    public final int index;

    public TabClickListener(ChildAdapter childAdapter, int i) {
        this.index = i;
        this.owner = childAdapter;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        ChildAdapter childAdapter = this.owner;
        // The cast to Main_open_new throws ClassCastException if the callback is some other
        // ActivityEventListener.
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(childAdapter, "this$0");
                ActivityEventListener activityEventListener = childAdapter.callback;
                if (activityEventListener != null) {
                    ((Main_open_new) activityEventListener).selectTab(0);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("activityEventListener");
                // Not reached, because the call above always throws; this line only closes the
                // case.
                throw null;

            default:
                int i2 = HomeMenuHolder.kind;
                Intrinsics.checkNotNullParameter(childAdapter, "this$0");
                ActivityEventListener activityEventListener2 = childAdapter.callback;
                if (activityEventListener2 != null) {
                    ((Main_open_new) activityEventListener2).selectTab(1);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("activityEventListener");
                throw null;
        }
    }
}
