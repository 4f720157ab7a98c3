/*
 * Holds the views of the expense screen and hands eight of them to the superclass, so code written
 * against the parent binding type finds the income and expense totals and the period and cash
 * filter chips. This class adds the transaction list, the empty state, the custom-date text and
 * the remaining views.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** Views of expense_fragment_expense; the period chips are also the filter chips of binding.ExpenseBinding, the totals those of views.ExpenseBinding. */
public final class ExpenseBinding extends binding.ExpenseBinding {
    public final RelativeLayout root;
    public final TextView amountForExpenseTextView;
    public final TextView amountForIncomeTextView;
    public final RelativeLayout cashinRlay;
    public final RelativeLayout cashoutRlay;
    public final RelativeLayout customdateRlay;
    public final TextView customdateTxt;
    public final LinearLayout emptyLay;
    public final TextView entries;
    public final RelativeLayout filtersRlay;
    public final ImageView imageview;
    public final RelativeLayout monthRlay;
    public final TextView noDataTxt;
    public final RelativeLayout todayRlay;
    public final RecyclerView transactionRecyclerView;
    public final RelativeLayout weekRlay;

    /**
     * The eight shared views are stored here and also given to the superclass, so both names point
     * at the same object; re-pointing a field only here would leave the parent's field on the old
     * view.
     */
    public ExpenseBinding(RelativeLayout root, TextView amountForExpenseTextView, TextView amountForIncomeTextView,
            RelativeLayout cashinRlay, RelativeLayout cashoutRlay, RelativeLayout customdateRlay, TextView customdateTxt,
            LinearLayout emptyLay, TextView entries, RelativeLayout filtersRlay, ImageView imageview, RelativeLayout monthRlay,
            TextView noDataTxt, RelativeLayout todayRlay, RecyclerView transactionRecyclerView, RelativeLayout weekRlay) {
        // The parent takes income before expense, the reverse of this constructor's order, then
        // the chips as today, week, month, cash-in, cash-out, custom date; swapping two same-typed
        // arguments still compiles but wires the wrong view.
        super(amountForIncomeTextView, amountForExpenseTextView, todayRlay, weekRlay, monthRlay, cashinRlay, cashoutRlay, customdateRlay);
        this.root = root;
        this.amountForExpenseTextView = amountForExpenseTextView;
        this.amountForIncomeTextView = amountForIncomeTextView;
        this.cashinRlay = cashinRlay;
        this.cashoutRlay = cashoutRlay;
        this.customdateRlay = customdateRlay;
        this.customdateTxt = customdateTxt;
        this.emptyLay = emptyLay;
        this.entries = entries;
        this.filtersRlay = filtersRlay;
        this.imageview = imageview;
        this.monthRlay = monthRlay;
        this.noDataTxt = noDataTxt;
        this.todayRlay = todayRlay;
        this.transactionRecyclerView = transactionRecyclerView;
        this.weekRlay = weekRlay;
    }
}
