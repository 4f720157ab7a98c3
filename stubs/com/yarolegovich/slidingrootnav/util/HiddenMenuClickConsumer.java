// Stand-in for com.yarolegovich.slidingrootnav.util.HiddenMenuClickConsumer (sliding-root-nav, not
// served): a transparent view that swallows touches meant for the menu while the menu is closed.
package com.yarolegovich.slidingrootnav.util;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import com.yarolegovich.slidingrootnav.SlidingRootNavLayout;

public final class HiddenMenuClickConsumer extends View {
    private SlidingRootNavLayout menuHost;

    public HiddenMenuClickConsumer(Context context) {
        super(context);
    }

    public void setMenuHost(SlidingRootNavLayout menuHost) {
        this.menuHost = menuHost;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return menuHost.F;
    }
}
