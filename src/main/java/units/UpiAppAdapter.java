/*
 * Computes simple interest inside the unit converter's tabs. onCreateView inflates the EMI
 * calculation layout and keeps references to its inputs and result area. calculate, run by the
 * calculate button, reads those inputs, writes result rows into the list and then reveals the
 * result card.
 */
package units;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import brinoria.telugu.calendar.R;
import brinoria.telugu.calendar.modules.smart_tools.calculator.EMICalulcation;

/**
 * "Interest" tab of the unit converter: simple interest of an amount at a yearly rate for a number
 * of years.
 */
public final class UpiAppAdapter extends Fragment {
    public EditText principalInput;
    public EditText rateInput;
    public EditText yearsInput;
    public LinearLayout resultList;
    public View resultCard;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_emi_calculation, container, false);
        // The borrowed layout's app bar is hidden, and the period hint is relabelled as years.
        view.findViewById(R.id.app_bar_lay).setVisibility(View.GONE);
        principalInput = view.findViewById(R.id.e_principal);
        rateInput = view.findViewById(R.id.e_intrest);
        yearsInput = view.findViewById(R.id.e_time);
        yearsInput.setHint(R.string.period_years_tools);
        resultList = view.findViewById(R.id.result_list);
        resultCard = view.findViewById(R.id.result_card);
        // The card stays hidden until the first successful calculation.
        resultCard.setVisibility(View.GONE);
        view.findViewById(R.id.calculate).setOnClickListener(v -> calculate());
        return view;
    }

    /** Interest = P × R × T / 100. */
    public final void calculate() {
        double principal;
        double rate;
        double years;
        // A blank or non-numeric field makes parseDouble throw. The toast is shown and the method
        // returns before touching the result list, so any earlier result stays on screen.
        try {
            principal = Double.parseDouble(principalInput.getText().toString());
            rate = Double.parseDouble(rateInput.getText().toString());
            years = Double.parseDouble(yearsInput.getText().toString());
        } catch (NumberFormatException e) {
            Toast.makeText(getContext(), "Enter Principal, Rate and Period", Toast.LENGTH_SHORT).show();
            return;
        }
        // Example: principal 10000, rate 8, years 2 gives 10000 × 8 × 2 / 100 = 1600, so the total
        // is 11600.
        double interest = principal * rate * years / 100;
        // Old rows are cleared first, so pressing calculate again replaces the two rows instead of
        // stacking them.
        resultList.removeAllViews();
        EMICalulcation.addRow(resultList, "Interest", "₹ " + EMICalulcation.formatAmount(interest));
        EMICalulcation.addRow(resultList, "Total Amount", "₹ " + EMICalulcation.formatAmount(principal + interest));
        resultCard.setVisibility(View.VISIBLE);
    }
}
