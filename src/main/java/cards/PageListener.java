package cards;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.viewpager2.widget.ViewPager2;

import brinoria.telugu.calendar.activity.Viewpager_Activity;

/**
 * The riddles pager's listener: while scrolling it raises (and, once scalingEnabled, enlarges) the
 * card coming in and lowers the one going out; on a new page it stores the riddle id
 * ("reddiles_content_id") and updates the arrows and the "id / count" label.
 */
public final class PageListener extends ViewPager2.OnPageChangeCallback implements ViewPager2.PageTransformer {
    public CardAdapter adapter;
    public Viewpager_Activity callback;
    public boolean scalingEnabled;
    public float lastOffset;

    @Override
    public void transformPage(View page, float position) {
    }

    @Override
    public void onPageScrolled(int position, float offset, int pixelOffset) {
        float range = adapter.baseElevation * 7.0f;
        boolean back = lastOffset > offset;
        int current = back ? position + 1 : position;
        int next = back ? position : position + 1;
        float fraction = back ? 1f - offset : offset;
        if (current > adapter.getCount() - 1 || next > adapter.getCount() - 1) {
            return;
        }
        raise(adapter.getCardViewAt(current), 1f - fraction, range);
        raise(adapter.getCardViewAt(next), fraction, range);
        lastOffset = offset;
    }

    private void raise(CardView card, float amount, float range) {
        if (card == null) {
            return;
        }
        if (scalingEnabled) {
            card.setScaleX(1f + 0.1f * amount);
            card.setScaleY(1f + 0.1f * amount);
        }
        card.setCardElevation(adapter.baseElevation + range * amount);
    }

    @Override
    public void onPageSelected(int position) {
        Viewpager_Activity host = callback;
        host.prefs.putInt(host, "reddiles_content_id", adapter.getBulkId(position));
        host.leftArrow.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        host.rightArrow.setVisibility(position == adapter.getCount() - 1 ? View.GONE : View.VISIBLE);
        host.countText.setText("  " + adapter.getBulkId(position) + " / " + host.cursor.getCount() + "  ");
    }
}
