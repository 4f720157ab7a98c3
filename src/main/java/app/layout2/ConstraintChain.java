/*
 * Holds the bookkeeping for one chain of widgets in the layout code. The head widget, orientation
 * and isVertical are fixed at construction. The end and visible widgets, neighbours, weights,
 * counts, total weight and the balanced, packed, visible and resolved flags start empty, zero or
 * false and are filled in later.
 */
package app.layout2;

import java.util.ArrayList;

public final class ConstraintChain {
   public final ConstraintWidget head;
   public final int orientation;
   public ArrayList weights;
   public ConstraintWidget firstWidget;
   public ConstraintWidget lastWidget;
   public boolean isResolved = false;
   public final boolean isVertical;
   public ConstraintWidget firstVisibleWidget;
   public ConstraintWidget lastVisibleWidget;
   public ConstraintWidget nextInChain;
   public ConstraintWidget previousInChain;
   public boolean isBalanced = false;
   public boolean isPacked = false;
   public boolean isVisible = false;
   public int chainCount = 0;
   public int visibleCount = 0;
   public float totalWeight = 0.0F;

   public ConstraintChain(ConstraintWidget head, int orientation, boolean isVertical) {
      this.head = head;
      this.orientation = orientation;
      this.isVertical = isVertical;
   }

}
