/*
 * Routes a tap on one item of the up-and-live list to a static handler on its adapter. It keeps
 * the item position and an action code fixed at construction.
 */
package com.brinoria.homam_services.adapter;

import android.view.View;

public final class HomamUpAndLiveClickListener implements View.OnClickListener {
    public final int action;
    public final HomamUpAndLiveAdapter adapter;
    public final int position;

    public HomamUpAndLiveClickListener(HomamUpAndLiveAdapter adapter, int position, int action) {
        this.action = action;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int position = this.position;
        HomamUpAndLiveAdapter adapter = this.adapter;
        // Action 0 opens the item. Any other code is treated as a tap on the video link.
        switch (action) {
            case 0:
                HomamUpAndLiveAdapter.onItemClick(adapter, position, view);
                return;
            default:
                HomamUpAndLiveAdapter.onVideoUrlClick(adapter, position, view);
                return;
        }
    }
}
