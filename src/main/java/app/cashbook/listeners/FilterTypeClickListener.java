/*
 * Applies one of five quick filters on the cashbook filter screen, chosen by the action code: 0 is
 * Income, 1 Expense, 2 Today, 3 Week, and every other value Month. Each branch reads one card and
 * one text view from the binding and asks the screen to highlight that pair. It then calls
 * filterByCategory with the matching label, so the highlight is applied before the filter runs.
 */
package app.cashbook.listeners;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.android.gms.internal.ads.CalculatorFilterBinding;
import kotlin.jvm.internal.Intrinsics;

import brinoria.budget.cashbook.cashbook_lib_new.activities.Expense_Cashbook_Filter;

public final class FilterTypeClickListener implements View.OnClickListener {
    /**
     * Selects the quick filter. Codes above 3 and negative codes all fall to the Month branch.
     */
    public final int action;
    public final Expense_Cashbook_Filter filter;
    /**
     * Binding whose fields are read on each click. Each field used must hold a CardView or a
     * TextView, matching its cast, or the cast throws ClassCastException.
     */
    public final CalculatorFilterBinding binding;

    public FilterTypeClickListener(Expense_Cashbook_Filter filter, CalculatorFilterBinding binding, int action) {
        this.action = action;
        this.filter = filter;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {


                    int defaultIndex = Expense_Cashbook_Filter.DEFAULT_INDEX;


                    Intrinsics.checkNotNullParameter(filter, "this$0");
                    // Both the screen and the binding must be non-null, or checkNotNullParameter
                    // throws before any view is touched.
                    Intrinsics.checkNotNullParameter(binding, "$this_with");
                    CardView cashinFilter = (CardView) binding.g;
                    // Throws if the binding field is null, so a missing view stops the click
                    // before any highlighting or filtering.
                    Intrinsics.checkNotNullExpressionValue(cashinFilter, "cashinFilter");
                    TextView cashinTxt = (TextView) binding.h;
                    Intrinsics.checkNotNullExpressionValue(cashinTxt, "cashinTxt");
                    // The third argument is true in every branch of this listener.
                    filter.updateFilterHighlight(cashinFilter, cashinTxt, true);
                    // The five labels are passed as exact strings. Editing one here changes the
                    // value filterByCategory receives for that button.
                    filter.filterByCategory("Income");
                    return;
            }

            case 1: {


                    int defaultIndex = Expense_Cashbook_Filter.DEFAULT_INDEX;


                    Intrinsics.checkNotNullParameter(filter, "this$0");
                    Intrinsics.checkNotNullParameter(binding, "$this_with");
                    CardView cashoutFilter = (CardView) binding.i;
                    Intrinsics.checkNotNullExpressionValue(cashoutFilter, "cashoutFilter");
                    TextView cashoutTxt = (TextView) binding.j;
                    Intrinsics.checkNotNullExpressionValue(cashoutTxt, "cashoutTxt");
                    filter.updateFilterHighlight(cashoutFilter, cashoutTxt, true);
                    filter.filterByCategory("Expense");
                    return;
            }

            case 2: {


                    int defaultIndex = Expense_Cashbook_Filter.DEFAULT_INDEX;


                    Intrinsics.checkNotNullParameter(filter, "this$0");
                    Intrinsics.checkNotNullParameter(binding, "$this_with");
                    CardView todayFilter = (CardView) binding.s;
                    Intrinsics.checkNotNullExpressionValue(todayFilter, "todayFilter");
                    TextView todayTxt = (TextView) binding.t;
                    Intrinsics.checkNotNullExpressionValue(todayTxt, "todayTxt");
                    filter.updateFilterHighlight(todayFilter, todayTxt, true);
                    filter.filterByCategory("Today");
                    return;
            }

            case 3: {


                    int defaultIndex = Expense_Cashbook_Filter.DEFAULT_INDEX;


                    Intrinsics.checkNotNullParameter(filter, "this$0");
                    Intrinsics.checkNotNullParameter(binding, "$this_with");
                    CardView weekFilter = (CardView) binding.w;
                    Intrinsics.checkNotNullExpressionValue(weekFilter, "weekFilter");
                    TextView weekTxt = (TextView) binding.x;
                    Intrinsics.checkNotNullExpressionValue(weekTxt, "weekTxt");
                    filter.updateFilterHighlight(weekFilter, weekTxt, true);
                    filter.filterByCategory("Week");
                    return;
            }

            // Runs for action 4 and any other code outside 0 to 3.
            default: {


                    int defaultIndex = Expense_Cashbook_Filter.DEFAULT_INDEX;


                    Intrinsics.checkNotNullParameter(filter, "this$0");
                    Intrinsics.checkNotNullParameter(binding, "$this_with");
                    CardView monthFilter = (CardView) binding.p;
                    Intrinsics.checkNotNullExpressionValue(monthFilter, "monthFilter");
                    TextView monthTxt = (TextView) binding.q;
                    Intrinsics.checkNotNullExpressionValue(monthTxt, "monthTxt");
                    filter.updateFilterHighlight(monthFilter, monthTxt, true);
                    filter.filterByCategory("Month");
                    return;
            }
        }
    }
}
