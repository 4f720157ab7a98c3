/*
 * Reacts to the Years/Months choice on the compound interest screen by writing that screen's
 * public fields directly: frequencyIndex, the time hint and label strings, and a new adapter for
 * the frequency spinner. Each choice also empties and hides the custom field, clears resultLayout
 * and hides mainLayout, so no result computed for the old unit stays visible. Ids other than the
 * two radio buttons fall through both branches and change nothing.
 */
package calculator.listeners;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.RadioGroup;
import android.widget.Spinner;

import brinoria.telugu.calendar.R;
import brinoria.telugu.calendar.modules.smart_tools.calculator.CompoundInterest;

/**
 * CheckedChangeListener for the CompoundInterest Years/Months RadioGroup.
 * When the user selects Years or Months, this listener reconfigures
 * the spinner adapter and resets dependent fields.
 */
public final class CompoundInterestRadioListener implements RadioGroup.OnCheckedChangeListener {

    /**
     * The screen whose fields this listener overwrites; it also serves as the Context for the
     * spinner adapters.
     */
    public final CompoundInterest screen;
    public final Spinner spinner;

    public CompoundInterestRadioListener(CompoundInterest screen, Spinner spinner) {
        this.screen = screen;
        this.spinner = spinner;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.radio_years) {
            // Years stores 1 here; the months branch stores 2.
            screen.frequencyIndex = 1;
            // A new adapter is set below, so any earlier Custom Compound choice and its typed
            // value are dropped together.
            screen.customEdit.setText("");
            screen.customEdit.setVisibility(View.GONE);
            screen.timeEdit.setHint("Number of Years");
            screen.yearsHint = "Enter Number Of Years";
            screen.yearsLabel = "Number Of Years";

            // Years offers five entries, with Custom Compound last at position 4.
            String[] adapterList = new String[]{
                    "Yearly", "Half Yearly", "Quarterly", "Monthly", "Custom Compound"};
            ArrayAdapter<String> L_Actbap = new ArrayAdapter<>(
                    screen,
                    android.R.layout.simple_spinner_item,
                    adapterList);
            L_Actbap.setDropDownViewResource(
                    android.R.layout.simple_spinner_dropdown_item);
            spinner.setAdapter(L_Actbap);

            // Drops any result built for the previous unit and hides mainLayout until the next
            // calculation.
            screen.resultLayout.removeAllViews();
            screen.mainLayout.setVisibility(View.GONE);

        } else if (checkedId == R.id.radio_months) {
            screen.frequencyIndex = 2;
            screen.customEdit.setText("");
            screen.customEdit.setVisibility(View.GONE);
            screen.timeEdit.setHint("Number of Months");
            screen.yearsHint = "Enter Number Of Months";
            screen.yearsLabel = "Number Of Months";

            // Months offers only four entries and no Custom Compound, so nothing here shows the
            // custom field again.
            String[] adapterList = new String[]{
                    "Yearly", "Half Yearly", "Quarterly", "Monthly"};
            ArrayAdapter<String> L_Actbap = new ArrayAdapter<>(
                    screen,
                    android.R.layout.simple_spinner_item,
                    adapterList);
            L_Actbap.setDropDownViewResource(
                    android.R.layout.simple_spinner_dropdown_item);
            spinner.setAdapter(L_Actbap);

            screen.resultLayout.removeAllViews();
            screen.mainLayout.setVisibility(View.GONE);
        }
    }
}
