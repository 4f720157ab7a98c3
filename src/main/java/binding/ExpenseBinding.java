/*
 * Passes the income and expense amount views up to views.ExpenseBinding and keeps the six period
 * and type chip views itself, so one object carries both the amount views and the chips the filter
 * listener reacts to.
 */
package binding;

import android.view.View;
import android.widget.TextView;

/** The period filter chips of the cash book list, under the names the filter listener uses. */
public class ExpenseBinding extends views.ExpenseBinding {
    public final View todayFilter;
    public final View weekFilter;
    public final View monthFilter;
    public final View incomeFilter;
    public final View expenseFilter;
    public final View clearFilter;

    public ExpenseBinding(TextView incomeAmount, TextView expenseAmount, View todayFilter, View weekFilter, View monthFilter,
            View incomeFilter, View expenseFilter, View clearFilter) {
        // The two amount views must reach the parent constructor before any chip is stored, since
        // Java runs super first.
        super(incomeAmount, expenseAmount);
        this.todayFilter = todayFilter;
        this.weekFilter = weekFilter;
        this.monthFilter = monthFilter;
        this.incomeFilter = incomeFilter;
        this.expenseFilter = expenseFilter;
        this.clearFilter = clearFilter;
    }
}
