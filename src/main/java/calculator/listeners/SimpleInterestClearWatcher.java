/*
 * Discards the simple interest result as soon as watched text changes. Every which value runs the
 * same steps, removing all views from the result layout and hiding the result view, so no result
 * stays visible beside edited inputs.
 */
package calculator.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import brinoria.telugu.calendar.modules.smart_tools.calculator.SimpleInterestActivity;

public final class SimpleInterestClearWatcher implements TextWatcher {
    public final SimpleInterestActivity activity;
    public final int which;
    public SimpleInterestClearWatcher(SimpleInterestActivity activity, int which) {
        this.which = which;
        this.activity = activity;
    }
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Runs in onTextChanged, during the edit and before afterTextChanged, so the result goes
        // away on the first keystroke.
        switch (which) {
            case 0 -> {
                activity.resultLayout.removeAllViews();
                activity.resultView.setVisibility(View.GONE);
            }
            case 1 -> {
                activity.resultLayout.removeAllViews();
                activity.resultView.setVisibility(View.GONE);
            }
            default -> {
                activity.resultLayout.removeAllViews();
                activity.resultView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
