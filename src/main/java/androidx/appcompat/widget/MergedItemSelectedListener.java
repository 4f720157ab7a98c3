package androidx.appcompat.widget;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import app.cashbook.listeners.DialogDismissListener;
import app.payment.PaymentFragment;
import app.ui2.ClickHandler;
import app.units.UnitConverterFragment;
import brinoria.budget.cashbook.cashbook_lib_new.activities.Expense_AddExpenseActivity;
import brinoria.telugu.calendar.R;
import com.brinoria.homam_services.activity.ApplyPaymentClickListener;
import refs.ReasonStatus;
import brinoria.telugu.calendar.modules.smart_tools.calculator.CompoundInterest;

import android.widget.AdapterView;

/**
 * Spinner selection handlers of the app's screens, told apart by kind.
 */
public final class MergedItemSelectedListener implements AdapterView.OnItemSelectedListener {
    public final Object a;
    public final int kind;

    public MergedItemSelectedListener(Object a, int kind) {
        this.a = a;
        this.kind = kind;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        switch (kind) {
            case 3: {
                // Reason of a cash-book entry: the last row asks for a new reason in a dialog.
                Expense_AddExpenseActivity activity = (Expense_AddExpenseActivity) a;
                String reason = activity.reasons.get(position);
                if (reason.equals("ADD NEW REASON")) {
                    ReasonStatus status = new ReasonStatus();
                    Dialog dialog = new Dialog(activity);
                    dialog.setContentView(R.layout.expense_reason_dialog);
                    dialog.findViewById(R.id.reason_save).setOnClickListener(new ApplyPaymentClickListener(activity, dialog, status, 1));
                    dialog.findViewById(R.id.reason_cancel).setOnClickListener(new ClickHandler(activity, dialog, 7));
                    dialog.setOnDismissListener(new DialogDismissListener(status, activity, 0));
                    dialog.show();
                } else {
                    activity.reason = reason;
                    activity.selectedIndex = position;
                }
                break;
            }
            case 11:
                // Unit of the unit converter: the shown conversions follow the new unit.
                ((UnitConverterFragment) a).convertInput();
                break;
            case 8: {
                // Compounding of the compound-interest screen: only "Custom Compound" (4) asks
                // for the number of times per year; any change drops the shown result.
                CompoundInterest screen = (CompoundInterest) a;
                screen.customEdit.setVisibility(position == 4 ? View.VISIBLE : View.GONE);
                if (position != 4) {
                    screen.customEdit.setText("");
                }
                screen.resultLayout.removeAllViews();
                screen.mainLayout.setVisibility(View.GONE);
                break;
            }
            case 4: {
                // Book group of the PDF store: the chosen group is remembered and its books load.
                PaymentFragment fragment = (PaymentFragment) a;
                fragment.currentPage = position;
                fragment.prefs.putString(fragment.getActivity(), "category_value", String.valueOf(((java.util.HashMap) fragment.categories.get(position)).get("id")));
                fragment.loadProducts(position);
                break;
            }
            case 5: {
                // Birth star of the calendar's baby names: the star's name letters, in Telugu one
                // to a line and in English together.
                brinoria.telugu.calendar.activity.Main_Baby_Names screen = (brinoria.telugu.calendar.activity.Main_Baby_Names) a;
                TextView[] letters = {screen.viewFirst, screen.viewFirst1, screen.viewFirst2, screen.viewFirst3};
                StringBuilder english = new StringBuilder();
                try (android.database.Cursor c = screen.dbHelper.getReadableDatabase().rawQuery("select telugultr, engltr from baby_name where star = ? order by id", new String[]{screen.stars[position]})) {
                    for (int i = 0; i < letters.length; i++) {
                        boolean row = c.moveToPosition(i);
                        letters[i].setText(row ? c.getString(0) : "");
                        if (row) {
                            english.append(i > 0 ? ", " : "").append(c.getString(1));
                        }
                    }
                }
                screen.viewEnglish.setText(english);
                break;
            }
            case 2: {
                // Year of the marriage dates: the month pages read it (vivaha prefs "spinner_year")
                // when they are made, so the twelve pages are made again, on the month shown.
                // (setupMonthTabs would move the spinner back to this year.)
                com.brinoria.telugu.vivaha.teluguvivahalib.activity.SubhaMoogurthaActivity screen =
                        (com.brinoria.telugu.vivaha.teluguvivahalib.activity.SubhaMoogurthaActivity) a;
                screen.prefs.putString(screen, "spinner_year", screen.getyear.get(position));
                java.util.ArrayList<items.FragmentItem> pages = new java.util.ArrayList<>();
                for (items.FragmentItem page : screen.tabList) {
                    marriage.MarriageDateFragment dates = new marriage.MarriageDateFragment();
                    dates.setArguments(page.fragment.getArguments());
                    pages.add(new items.FragmentItem(dates, page.title));
                }
                int month = screen.viewPager.getCurrentItem();
                screen.tabList = pages;
                screen.pagerAdapter = new adapters.PagerFragmentAdapter(screen, pages, 0);
                screen.viewPager.setAdapter(screen.pagerAdapter);
                screen.viewPager.setCurrentItem(month, false);
                break;
            }
            default:
                break;
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
