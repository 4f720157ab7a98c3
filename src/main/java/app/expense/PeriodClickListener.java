/*
 * Click handler shared by six filter buttons on an ExpenseFragment, with index choosing which
 * button it serves. Indexes 0 to 4 stand for Today, Week, Month, Income and Expense. For these, a
 * click acts only when the fragment's currentFilter already equals that name; it then clears the
 * button's background, calls onReset on the fragment's enable action and reloads through
 * resetAndLoad. Any other index, including the 5 set by the two-argument constructor, acts as the
 * clear button and does the same reset without any check.
 */
package app.expense;

import android.graphics.Color;
import android.view.View;

import binding.ExpenseBinding;

import kotlin.jvm.internal.Intrinsics;

import app.debounce.DebouncedAction;

public final class PeriodClickListener implements View.OnClickListener {
   public final int index;
   public final ExpenseBinding binding;
   public final ExpenseFragment fragment;

   /**
    * Used for the clear button: index is fixed at 5 so onClick always takes the default branch.
    */
   public PeriodClickListener(ExpenseBinding binding, ExpenseFragment fragment) {
      this.index = 5;
      this.binding = binding;
      this.fragment = fragment;
   }

   /**
    * index selects the filter: 0 Today, 1 Week, 2 Month, 3 Income, 4 Expense, and anything else
    * clear.
    */
   public PeriodClickListener(ExpenseFragment fragment, ExpenseBinding binding, int index) {
      this.index = index;
      this.fragment = fragment;
      this.binding = binding;
   }

   @Override
   public final void onClick(View view) {
      int index = this.index;
      ExpenseFragment fragment = this.fragment;
      ExpenseBinding binding = this.binding;
      // Clicking the currently selected filter clears it and reloads
      switch (index) {
         case 0:
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            Intrinsics.checkNotNullParameter(binding, "$this_with");
            // Example: with currentFilter "Week", a click on Today (index 0) fails this test and
            // does nothing in this listener.
            if (Intrinsics.areEqual(fragment.currentFilter, "Today")) {
               // A transparent background removes the highlight.
               binding.todayFilter.setBackgroundColor(Color.TRANSPARENT);
               // enable must be assigned on the fragment before a matching click, or this throws.
               // onReset always runs before resetAndLoad.
               DebouncedAction action = fragment.enable;
               if (action == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("enable");
                  throw null;
               }
               action.onReset();
               fragment.resetAndLoad();
            }
            return;
         case 1:
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            Intrinsics.checkNotNullParameter(binding, "$this_with");
            if (Intrinsics.areEqual(fragment.currentFilter, "Week")) {
               binding.weekFilter.setBackgroundColor(Color.TRANSPARENT);
               DebouncedAction action = fragment.enable;
               if (action == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("enable");
                  throw null;
               }
               action.onReset();
               fragment.resetAndLoad();
            }
            return;
         case 2:
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            Intrinsics.checkNotNullParameter(binding, "$this_with");
            if (Intrinsics.areEqual(fragment.currentFilter, "Month")) {
               binding.monthFilter.setBackgroundColor(Color.TRANSPARENT);
               DebouncedAction action = fragment.enable;
               if (action == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("enable");
                  throw null;
               }
               action.onReset();
               fragment.resetAndLoad();
            }
            return;
         case 3:
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            Intrinsics.checkNotNullParameter(binding, "$this_with");
            if (Intrinsics.areEqual(fragment.currentFilter, "Income")) {
               binding.incomeFilter.setBackgroundColor(Color.TRANSPARENT);
               DebouncedAction action = fragment.enable;
               if (action == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("enable");
                  throw null;
               }
               action.onReset();
               fragment.resetAndLoad();
            }
            return;
         case 4:
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            Intrinsics.checkNotNullParameter(binding, "$this_with");
            if (Intrinsics.areEqual(fragment.currentFilter, "Expense")) {
               binding.expenseFilter.setBackgroundColor(Color.TRANSPARENT);
               DebouncedAction action = fragment.enable;
               if (action == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("enable");
                  throw null;
               }
               action.onReset();
               fragment.resetAndLoad();
            }
            return;
         // Also reached for any index above 4 or below 0. Unlike the other cases, this branch does
         // not consult currentFilter.
         default: {
            Intrinsics.checkNotNullParameter(binding, "$this_with");
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            binding.clearFilter.setBackgroundColor(Color.TRANSPARENT);
            DebouncedAction action = fragment.enable;
            if (action == null) {
               Intrinsics.throwUninitializedPropertyAccessException("enable");
               throw null;
            }
            action.onReset();
            fragment.resetAndLoad();
            return;
         }
      }
   }
}
