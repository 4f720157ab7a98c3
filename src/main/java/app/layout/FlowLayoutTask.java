/*
 * Runnable that lays out a FlowLayout, with mode choosing the path. Mode 0 only calls
 * FlowLayout.applyLayout. Any other mode first reorders the children: it measures every child that
 * is not a FlowIgnoredView, caps each width at maxLineWidth and lets arrangeViews fill
 * arrangedViews. It then rebuilds the child list in that order followed by the ignored views,
 * clears arrangedViews and applies the layout.
 */
package app.layout;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import brinoria.telugu.calendar.custom_views.flexboxlayout.FlowLayout;

public final class FlowLayoutTask implements Runnable {
   public final int mode;
   public final FlowLayout layout;

   public FlowLayoutTask(FlowLayout layout, int mode) {
      this.mode = mode;
      this.layout = layout;
   }

   @Override
   public final void run() {
      int mode = this.mode;
      FlowLayout layout = this.layout;
      switch (mode) {
         case 0:
            FlowLayout.applyLayout(layout);
            return;
         default: {
            int defaultIndex = FlowLayout.DEFAULT_INDEX;
            int childCount = layout.getChildCount();
            // With no children the reorder is skipped and only applyLayout runs.
            if (childCount != 0) {
               int index = 0;
               int viewCount = 0;
               // The first pass only counts, so the arrays below can be sized exactly.
               for (int i = 0; i < childCount; i++) {
                  if (!(layout.getChildAt(i) instanceof FlowIgnoredView)) {
                     viewCount++;
                  }
               }
               View[] views = new View[viewCount];
               int[] widths = new int[viewCount];
               int position = 0;
               // Collect the laid-out children with their widths including horizontal margins
               for (int i = 0; i < childCount; i++) {
                  View childAt = layout.getChildAt(i);
                  if (!(childAt instanceof FlowIgnoredView)) {
                     views[position] = childAt;
                     ViewGroup.LayoutParams layoutParams = childAt.getLayoutParams();
                     int measuredWidth = childAt.getMeasuredWidth();
                     if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) layoutParams;
                        widths[position] = params.leftMargin + measuredWidth + params.rightMargin;
                     } else {
                        widths[position] = measuredWidth;
                     }
                     position++;
                  }
               }
               // Example: a measured width of 300 with 10 px margins on each side gives 320; with
               // maxLineWidth 280 the capped width becomes 280.
               int[] cappedWidths = new int[viewCount];
               for (; index < viewCount; index++) {
                  int width = widths[index];
                  int maxLineWidth = layout.maxLineWidth;
                  if (width > maxLineWidth) {
                     width = maxLineWidth;
                  }
                  cappedWidths[index] = width;
               }
               layout.arrangeViews(views, cappedWidths);
               // Children are re-added in the order that arrangeViews left in arrangedViews,
               // followed by the FlowIgnoredView children.
               ArrayList<View> ignoredViews = new ArrayList<>();
               // Ignored views are gathered before removeAllViews, because afterwards getChildAt
               // can no longer reach them.
               for (int i = 0; i < childCount; i++) {
                  View child = layout.getChildAt(i);
                  if (child instanceof FlowIgnoredView) {
                     ignoredViews.add(child);
                  }
               }
               layout.removeAllViews();
               ArrayList list = layout.arrangedViews;
               for (View view : (ArrayList<View>) list) {
                  layout.addView(view);
               }
               for (View view : ignoredViews) {
                  layout.addView(view);
               }
               // Emptied after use, so these views stay attached only through addView above and
               // are not listed again on the next pass.
               list.clear();
            }
            FlowLayout.applyLayout(layout);
            return;
         }
      }
   }
}
