package com.google.android.gms.internal.ads;

import draglist.touch.AutoScroller;

/** An R8-merged runnable; kind 2 is the drag list's next scroll step (AutoScroller.scrollByStep by dx, dy). */
public final class ScrollStepRunnable implements Runnable {
    public final Object owner;
    public final int dx, dy, kind;

    public ScrollStepRunnable(Object owner, int dx, int dy, int kind) {
        this.owner = owner;
        this.dx = dx;
        this.dy = dy;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((AutoScroller) owner).scrollByStep(dx, dy);
    }
}
