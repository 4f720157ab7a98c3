/*
 * Reloads the Main_search day list whenever a watched spinner changes, passing the text of both
 * spinners' current selections to loadDays. Every mode makes the same call.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.AppCompatSpinner;

import brinoria.telugu.calendar.activity.Main_search;

public final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    public final AppCompatSpinner firstSpinner;
    public final AppCompatSpinner secondSpinner;
    public final Main_search searchActivity;
    public final int mode;


    public SpinnerSelectionListener(Main_search main_search, AppCompatSpinner appCompatSpinner, AppCompatSpinner appCompatSpinner2, int i) {
        this.mode = i;
        this.searchActivity = main_search;
        this.firstSpinner = appCompatSpinner;
        this.secondSpinner = appCompatSpinner2;
    }



    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        AppCompatSpinner appCompatSpinner = this.firstSpinner;
        AppCompatSpinner appCompatSpinner2 = this.secondSpinner;
        // The callback's position is ignored. Both spinners' current selections are read instead,
        // so a change in either one is always paired with the other's value.
        Main_search main_search = this.searchActivity;
        switch (this.mode) {
            case 0:
                // getSelectedItem returns null for a spinner with no items, which would make
                // toString throw, so both spinners need at least one entry.
                main_search.loadDays(appCompatSpinner.getSelectedItem().toString(), appCompatSpinner2.getSelectedItem().toString());
                return;
            default:
                main_search.loadDays(appCompatSpinner.getSelectedItem().toString(), appCompatSpinner2.getSelectedItem().toString());
                return;
        }


    }

    /**
     * A cleared selection has no value to pass on, so nothing is reloaded.
     */
    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
