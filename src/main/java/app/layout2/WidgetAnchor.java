/*
 * Represents one attachment point on a layout widget and its link to a target anchor on another
 * widget. connect sets the target and adds this anchor to the target's dependents set, and reset
 * removes it again, so that set is the reverse view of the links pointing here. connectionMargin
 * and goneMargin come from the link and feed getEffectiveMargin, while margin and resolved are set
 * by setFinalValue and read by getMargin.
 */
package app.layout2;

import analysis.ResolutionGroup;
import android.view.View;
import app.solver.AnchorTypeMapper;
import app.solver.SolverVariable;
import v3.NumberFormatter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public final class WidgetAnchor {
   public final int anchorType;
   /**
    * Anchors whose target is this one; null until the first connect, and set back to null when the
    * last of them resets.
    */
   public HashSet dependents;
   public int margin;
   public int connectionMargin;
   public WidgetAnchor target;
   /**
    * Integer.MIN_VALUE means no gone margin is set, so getEffectiveMargin falls back to
    * connectionMargin.
    */
   public int goneMargin;
   public boolean resolved;
   public SolverVariable solverVariable;
   public final ConstraintWidget owner;

   public WidgetAnchor(ConstraintWidget owner, int anchorType) {
      this.dependents = null;
      this.connectionMargin = 0;
      this.goneMargin = Integer.MIN_VALUE;
      this.owner = owner;
      this.anchorType = anchorType;
   }

   public final void connectWithMargin(WidgetAnchor target, int margin) {
      // Connects without force and without a gone margin, so the link is made only if canConnect
      // allows it.
      this.connect(target, margin, Integer.MIN_VALUE, false);
   }

   /**
    * Returns true when the link is made, or when a null target resets the anchor; returns false
    * only when force is off and canConnect refuses.
    */
   public final boolean connect(WidgetAnchor target, int margin, int goneMargin, boolean force) {
      if (target == null) {
         this.reset();
         return true;
      } else if (force || this.canConnect(target)) {
         this.target = target;
         // The set is created lazily, so anchors that nothing points at carry no set.
         if (this.target.dependents == null) {
            this.target.dependents = new HashSet<>();
         }

         HashSet targetDependents = this.target.dependents;
         if (targetDependents != null) {
            targetDependents.add(this);
         }

         this.connectionMargin = margin;
         this.goneMargin = goneMargin;
         return true;
      } else {
        return false;
      }
   }

   public final void solveDependents(int orientation, ResolutionGroup group, ArrayList groups) {
      HashSet dependents = this.dependents;
      if (dependents != null) {
         Iterator iterator = dependents.iterator();

         while(iterator.hasNext()) {
            WidgetAnchor dependent = (WidgetAnchor)iterator.next();
            // Each dependent's owner widget is passed on with the same orientation, group and
            // group list.
            com.bumptech.glide.e_2.f(dependent.owner, orientation, groups, group);
         }

      }
   }

   public final int getMargin() {
      // Reads 0 until setFinalValue has marked the anchor resolved.
      return this.resolved ? this.margin : 0;
   }

   public final int getEffectiveMargin() {
      // Example: with connectionMargin 16 and goneMargin 4, a target owner with visibility View.GONE
      // gives 4, otherwise 16. An owner with visibility View.GONE always gives 0.
      if (this.owner.visibility == View.GONE) {
         return 0;
      } else {
         return (this.goneMargin != Integer.MIN_VALUE && this.target != null && this.target.owner.visibility == View.GONE) ? this.goneMargin :this.connectionMargin;
      }
   }

   // Returns the matching anchor on the opposite side of the owner, or null for other anchor types.
   public final WidgetAnchor getWidgetAnchor() {
      int type = this.anchorType;
      switch (AnchorTypeMapper.ordinal(type)) {
         case 0:
         case 5:
         case 6:
         case 7:
         case 8:
            return null;
         case 1:
            return this.owner.rightAnchor;
         case 2:
            return this.owner.bottomAnchor;
         case 3:
            return this.owner.leftAnchor;
         case 4:
            return this.owner.topAnchor;
         default:
            throw new AssertionError(NumberFormatter.format(type));
      }
   }

   /**
    * True when any anchor that targets this one has its opposite-side anchor, as found by
    * getWidgetAnchor, connected to something.
    */
   public final boolean hasConnectedDependent() {
      HashSet dependents = this.dependents;
      if (dependents == null) {
         return false;
      } else {
         Iterator iterator = dependents.iterator();

         while(iterator.hasNext()) {
            WidgetAnchor dependent = (WidgetAnchor)iterator.next();
            if (dependent.getWidgetAnchor().isConnected()) {
               return true;
            }
         }

         return false;
      }
   }

   public final boolean isConnected() {
      return target != null;
   }

   public final boolean canConnect(WidgetAnchor target) {
      if (target == null) {
         return false;
      } else {
         int anchorType = target.anchorType;
         int thisType = this.anchorType;
         ConstraintWidget widget = target.owner;
         // Anchors of the same type may always link, except type 6, which needs hasBaseline set on
         // both owners.
         if (anchorType == thisType) {
            if (thisType == 6 && (!widget.hasBaseline || !this.owner.hasBaseline)) {
               return false;
            } else {
               return true;
            }
         } else {
            switch (AnchorTypeMapper.ordinal(thisType)) {
                case 0:
                case 7:
                case 8:
                    return false;
                case 1:
                case 3:
                    {
                        boolean oppositeSide = anchorType == 2 || anchorType == 4;
                        // A Guideline target also accepts type 8, besides the two types allowed
                        // for other widgets.
                        return widget instanceof Guideline ? oppositeSide || anchorType == 8 : oppositeSide;
                    }
                case 2:
                case 4:
                    {
                        boolean oppositeSide = anchorType == 3 || anchorType == 5;
                        return widget instanceof Guideline ? oppositeSide || anchorType == 9 : oppositeSide;
                    }
                // Mapped case 5 accepts any target type except 2 and 4; case 6 refuses 6, 8 and 9.
                case 5:
                    return anchorType != 2 && anchorType != 4;
                case 6:
                    return anchorType != 6 && anchorType != 8 && anchorType != 9;
                default:
                    throw new AssertionError(NumberFormatter.format(thisType));
            }
         }
      }
   }

   /**
    * Removes this anchor from its target's dependents and drops that set once it is empty. It then
    * clears every link field and margin back to the constructor's defaults.
    */
   public final void reset() {
      if (this.target != null) {
         HashSet targetDependents = this.target.dependents;
         if (targetDependents != null) {
            targetDependents.remove(this);
            if (this.target.dependents.size() == 0) {
               this.target.dependents = null;
            }
         }
      }

      this.dependents = null;
      this.target = null;
      this.connectionMargin = 0;
      this.goneMargin = Integer.MIN_VALUE;
      this.resolved = false;
      this.margin = 0;
   }

   /**
    * Reuses an existing solver variable by resetting it, and only builds a new one on first use.
    */
   public final void createSolverVariable() {
      SolverVariable variable = this.solverVariable;
      if (variable == null) {
         this.solverVariable = new SolverVariable(1);
      } else {
         variable.reset();
      }

   }

   /**
    * Stores the solved margin and marks it resolved, so getMargin starts returning it.
    */
   public final void setFinalValue(int margin) {
      this.margin = margin;
      this.resolved = true;
   }

   @Override
   public final String toString() {
      // Prints the owner's debugName and the formatted anchor type, joined by a colon.
      return this.owner.debugName + ":" + NumberFormatter.format(this.anchorType);
    }
}
