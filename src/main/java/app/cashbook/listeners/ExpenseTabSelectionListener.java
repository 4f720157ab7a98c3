/*
 * Reacts to tab selection on the expense main screen. It records the selected index in the
 * activity's currentTab and shows the filter and PDF buttons only on the first tab. Reselecting a
 * tab only checks that the tab is non-null, and unselecting does nothing.
 */
package app.cashbook.listeners;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.gms.internal.ads.ExpenseActivityMainBinding;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.tabs.TabLayout;

import brinoria.budget.cashbook.cashbook_lib_new.activities.Expense_MainActivity;

import tabs.TabSelectedListener;

public final class ExpenseTabSelectionListener implements TabSelectedListener {
    /**
     * Screen whose currentTab field receives the selected index.
     */
    public final Expense_MainActivity activity;
    /**
     * View binding holding the filter and PDF buttons that this listener toggles.
     */
    public final ExpenseActivityMainBinding views;

    public ExpenseTabSelectionListener(Expense_MainActivity activity, ExpenseActivityMainBinding views) {
        this.activity = activity;
        this.views = views;
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
        int i = tab.getPosition();
        Expense_MainActivity expenseMainActivity = this.activity;
        // Stored on every selection, so currentTab always matches the tab last selected.
        expenseMainActivity.currentTab = i;
        ExpenseActivityMainBinding views = this.views;
        ((ImageView) views.filterBtn).setVisibility(View.GONE);
        ((AppCompatImageView) views.pdfBtn).setVisibility(View.GONE);
        // Both buttons are hidden first and only tab 0 shows them again; selecting tab 1, for
        // example, leaves both gone.
        if (tab.getPosition() == 0) {
            ((ImageView) views.filterBtn).setVisibility(View.VISIBLE);
            ((AppCompatImageView) views.pdfBtn).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }
}
