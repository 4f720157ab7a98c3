/*
 * Animates card depth and size while the viewpager is swiped, and records the selected page.
 * onPageScrolled compares the new offset with lastOffset to decide which card is leaving and which
 * is arriving. It then elevates both cards in proportion to scroll progress, and scales them too
 * when scalingEnabled is set. onPageSelected saves the adapter's id for the new page in
 * preferences, under a key chosen by the stored title. It then updates the arrow visibility and
 * the position counter on the host activity.
 */
package app.jalvira;

import android.view.View;

import androidx.cardview.widget.CardView;

import brinoria.telugu.calendar.activity.Viewpager_Activity_Jalvira;

import cards.CardAdapter;
import pager.PageChangeListener;
import pager.PagerObserver;

/**
 * Page-change listener for the Jalvira/Proverb viewpager.
 * Scales and raises the {@link CardAdapter} cards as pages
 * transition, stores the selected item ID in shared preferences, and keeps
 * the display counter and navigation arrows in sync.
 */
public final class JalviraPageListener
        extends PagerObserver implements PageChangeListener {

    /**
     * Must be assigned before the pager delivers callbacks, because both handlers use it without a
     * null check.
     */
    public CardAdapter adapter;
    /**
     * Offset seen by the previous onPageScrolled call; a smaller new offset means the swipe is
     * moving back toward position.
     */
    public float lastOffset;
    public boolean scalingEnabled;
    public Viewpager_Activity_Jalvira callback;

    @Override
    public void onChanged() {}

    @Override
    public final void onPageScrollStateChanged(int state) {}

    @Override
    public final void onPageScrolled(int position, float offset,
                                     int pixelOffset) {
        final float baseElevation;
        switch (adapter.type) {
            case 0: baseElevation = adapter.baseElevation; break;
            default: baseElevation = adapter.baseElevation; break;
        }
        // Focused elevation reaches eight times the base value: with a base of 2 the range is 14,
        // so a fully focused card sits at 16.
        final float elevationRange = baseElevation * 7.0F;

        int curr;
        int next;
        float norm;

        // Example: offset 0.3 after 0.5 gives curr=position+1, next=position and norm=0.7, so the
        // card at position is the one gaining size and height.
        if (lastOffset > offset) {
            curr = position + 1;
            next = position;
            norm = 1f - offset;
        } else {
            curr = position;
            next = position + 1;
            norm = offset;
        }

        // Near the last page position+1 is past the end, so the method returns early and
        // lastOffset is left unchanged.
        if (curr > adapter.getCount() - 1
                || next > adapter.getCount() - 1) return;

        final CardView back = adapter.getCardViewAt(curr);
        if (back != null) {
            if (scalingEnabled) {
                // Scale runs from 1.0 to 1.1; at norm 0.25 the curr card is 1.075 and the next
                // card 1.025.
                final float scale =
                        (float) (1.0 + 0.1 * (1f - norm));
                back.setScaleX(scale);
                back.setScaleY(scale);
            }
            back.setCardElevation(
                    baseElevation + elevationRange * (1f - norm));
        }

        final CardView front = adapter.getCardViewAt(next);
        if (front != null) {
            if (scalingEnabled) {
                final float scale =
                        (float) (1.0 + 0.1 * norm);
                front.setScaleX(scale);
                front.setScaleY(scale);
            }
            front.setCardElevation(
                    baseElevation + elevationRange * norm);
        }

        // Only reached after both cards are updated, because of the bounds return above.
        lastOffset = offset;
    }

    @Override
    public final void onPageSelected(int index) {
        final int selectedId = adapter.getBulkId(index);
        // activity must be a Viewpager_Activity_Jalvira, or this cast throws ClassCastException.
        final Viewpager_Activity_Jalvira host =
                callback;
        final String title = host.prefs
                .getString(host, "fess_title");

        // Only this exact title stores the id under "bulk_id_jalvira". Any other title stores it
        // under "bulk_id_proverb".
        if (title.equals("వాస్తు టిప్స్")) {
            host.prefs.putInt(host, "bulk_id_jalvira", selectedId);
        } else {
            host.prefs.putInt(host, "bulk_id_proverb", selectedId);
        }

        // The arrows use the static pager's current item rather than the index argument. With a
        // single page, pos equals lastPos, so only the left arrow shows.
        final int pos      = Viewpager_Activity_Jalvira.viewPager.getCurrentItem();
        final int lastPos  = Viewpager_Activity_Jalvira.adapter.getCount() - 1;

        if      (pos == lastPos) { host.leftArrow.setVisibility(View.VISIBLE);  host.rightArrow.setVisibility(View.GONE); }
        else if (pos == 0)       { host.leftArrow.setVisibility(View.GONE);     host.rightArrow.setVisibility(View.VISIBLE); }
        else                     { host.leftArrow.setVisibility(View.VISIBLE);  host.rightArrow.setVisibility(View.VISIBLE); }

        // The total comes from host.lastIndex, not the adapter count used for the arrows: current
        // item 2 with lastIndex 9 shows "  3/10  ".
        host.countText.setText("  " +
                (Viewpager_Activity_Jalvira.viewPager.getCurrentItem() + 1) +
                "/" + (host.lastIndex + 1) + "  ");
    }
}
