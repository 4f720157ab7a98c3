package draglist.touch;

import android.os.Handler;

import com.google.android.gms.internal.ads.ScrollStepRunnable;

import brinoria.telugu.calendar.custom_views.draglistview.DragItemRecyclerView;

import tasks.DelayedRunnable;

/**
 * Repeats small scroll steps every 12 ms while scrolling is true. A start request made while a run
 * is active is ignored, so a new direction takes effect only after scrolling is cleared.
 */
public final class AutoScroller {
    public int direction;
    public Handler handler;
    public long lastTime;
    public boolean scrolling;
    public int speed;
    public AutoScrollListener listener;

    // i is 1-based: 1 down, 2 up, 3 right, 4 left
    public final void startScroll(int i) {
        // Zero is not a valid direction. throw null raises a NullPointerException.
        if (i == 0) {
            throw null;
        }
        int i8 = i - 1;
        int i9 = this.speed;
        if (i8 == 0) {
            if (!this.scrolling) {
                this.scrolling = true;
                scrollByStep(0, i9);
            }
        } else if (i8 == 1) {
            int i10 = -i9;
            if (!this.scrolling) {
                this.scrolling = true;
                scrollByStep(0, i10);
            }
        } else {
            // Horizontal requests scroll by pixels only when direction is 1. Otherwise they go
            // through postScroll, with +1 for right and -1 for left.
            int i11 = this.direction;
            if (i8 != 2) {
                if (i8 == 3) {
                    if (i11 != 1) {
                        if (!this.scrolling) {
                            this.scrolling = true;
                            postScroll(-1);
                            return;
                        }
                        return;
                    }
                    int i12 = -i9;
                    if (!this.scrolling) {
                        this.scrolling = true;
                        scrollByStep(i12, 0);
                    }
                }
            } else if (i11 == 1) {
                if (!this.scrolling) {
                    this.scrolling = true;
                    scrollByStep(i9, 0);
                }
            } else if (!this.scrolling) {
                this.scrolling = true;
                postScroll(1);
            }
        }
    }

    public final void scrollByStep(int i, int i9) {
        if (this.scrolling) {
            DragItemRecyclerView dragItemRecyclerView = (DragItemRecyclerView) this.listener;
            if (dragItemRecyclerView.dragState != 3) {
                dragItemRecyclerView.scrollBy(i, i9);
                dragItemRecyclerView.onAutoScrolled();
            } else {
                dragItemRecyclerView.autoScroller.scrolling = false;
            }
            // Posts again after 12 ms even when drag state 3 has just cleared scrolling.
            this.handler.postDelayed(new ScrollStepRunnable(this, i, i9, 2), 12L);
        }
    }

    public final void postScroll(int i) {
        if (this.scrolling) {
            // lastTime is reset only when more than 1000 ms have passed. Both branches call
            // getClass, which throws if the listener is null.
            long currentTimeMillis = System.currentTimeMillis() - this.lastTime;
            AutoScrollListener scrollListener = this.listener;
            if (currentTimeMillis > 1000L) {
                scrollListener.getClass();
                this.lastTime = System.currentTimeMillis();
            } else {
                scrollListener.getClass();
            }
            this.handler.postDelayed(new DelayedRunnable(this, i, 14), 12L);
        }
    }
}
