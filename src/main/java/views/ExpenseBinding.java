package views;

import android.widget.TextView;

/** The income and expense totals of the cash book list, under the names the refresh task uses. */
public class ExpenseBinding {
    public final TextView incomeAmount;
    public final TextView expenseAmount;

    public ExpenseBinding(TextView incomeAmount, TextView expenseAmount) {
        this.incomeAmount = incomeAmount;
        this.expenseAmount = expenseAmount;
    }
}
