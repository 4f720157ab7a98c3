package binding;

import android.view.View;

/** The period filter chips of the cash book list, under the names the filter listener uses. */
public class ExpenseBinding {
    public final View todayFilter;
    public final View weekFilter;
    public final View monthFilter;
    public final View incomeFilter;
    public final View expenseFilter;
    public final View clearFilter;

    public ExpenseBinding(View todayFilter, View weekFilter, View monthFilter, View incomeFilter, View expenseFilter, View clearFilter) {
        this.todayFilter = todayFilter;
        this.weekFilter = weekFilter;
        this.monthFilter = monthFilter;
        this.incomeFilter = incomeFilter;
        this.expenseFilter = expenseFilter;
        this.clearFilter = clearFilter;
    }
}
