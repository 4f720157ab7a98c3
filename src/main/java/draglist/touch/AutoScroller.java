/*
 * Auto-scrolls a DragItemRecyclerView while an item is dragged near an edge. startScroll picks a
 * step from speed and the requested direction and sets scrolling, which both blocks a second start
 * and lets each step repost itself. Vertical scrolling, and horizontal scrolling when direction is
 * 1, move the list in pixels through scrollByStep. Horizontal scrolling in any other mode runs a
 * sign-based loop through postScroll. Both loops post through handler at 12 ms intervals.
 */
package draglist.touch;

import android.os.Handler;

import com.google.android.gms.internal.ads.ScrollStepRunnable;

import brinoria.telugu.calendar.custom_views.draglistview.DragItemRecyclerView;

import tasks.DelayedRunnable;

public final class AutoScroller {
    /**
     * Horizontal mode: 1 means horizontal moves go through scrollBy in pixels; any other value
     * uses postScroll with a sign.
     */
    public int direction;
    public Handler handler;
    public long lastTime;
    /**
     * Shared guard: starting sets it true, and the drag view clears it when its drag state is 3.
     */
    public boolean scrolling;
    public int speed;
    public AutoScrollListener listener;

    // scrollDirection is 1-based: 1 down, 2 up, 3 right, 4 left
    public final void startScroll(int scrollDirection) {
        // A value of 0 throws a NullPointerException; values above 4 match no branch, so nothing
        // happens.
        if (scrollDirection == 0) {
            throw null;
        }
        int directionIndex = scrollDirection - 1;
        int step = this.speed;
        if (directionIndex == 0) {
            if (!this.scrolling) {
                this.scrolling = true;
                scrollByStep(0, step);
            }
        } else if (directionIndex == 1) {
            int upStep = -step;
            if (!this.scrolling) {
                this.scrolling = true;
                scrollByStep(0, upStep);
            }
        } else {
            int horizontalMode = this.direction;
            // Trace: scrollDirection 3 with direction 1 and speed 20 gives scrollByStep(20, 0);
            // with direction 0 it gives postScroll(1).
            if (directionIndex != 2) {
                if (directionIndex == 3) {
                    if (horizontalMode != 1) {
                        if (!this.scrolling) {
                            this.scrolling = true;
                            postScroll(-1);
                            return;
                        }
                        return;
                    }
                    int leftStep = -step;
                    if (!this.scrolling) {
                        this.scrolling = true;
                        scrollByStep(leftStep, 0);
                    }
                }
            } else if (horizontalMode == 1) {
                if (!this.scrolling) {
                    this.scrolling = true;
                    scrollByStep(step, 0);
                }
            } else if (!this.scrolling) {
                this.scrolling = true;
                postScroll(1);
            }
        }
    }

    /**
     * Every step casts listener to DragItemRecyclerView, so the listener must be that type. A step
     * is skipped when dragState is 3, but the next post is still queued.
     */
    public final void scrollByStep(int dx, int dy) {
        if (this.scrolling) {
            DragItemRecyclerView dragItemRecyclerView = (DragItemRecyclerView) this.listener;
            if (dragItemRecyclerView.dragState != 3) {
                dragItemRecyclerView.scrollBy(dx, dy);
                dragItemRecyclerView.onAutoScrolled();
            } else {
                dragItemRecyclerView.autoScroller.scrolling = false;
            }
            this.handler.postDelayed(new ScrollStepRunnable(this, dx, dy, 2), 12L);
        }
    }

    /**
     * The listener is dereferenced only through getClass, which throws if it is null. lastTime is
     * reset once more than 1000 ms have passed since the last reset.
     */
    public final void postScroll(int sign) {
        if (this.scrolling) {
            long elapsed = System.currentTimeMillis() - this.lastTime;
            AutoScrollListener scrollListener = this.listener;
            if (elapsed > 1000L) {
                scrollListener.getClass();
                this.lastTime = System.currentTimeMillis();
            } else {
                scrollListener.getClass();
            }
            this.handler.postDelayed(new DelayedRunnable(this, sign, 14), 12L);
        }
    }
}
