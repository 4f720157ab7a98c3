/*
 * Records the position a user picks in one of two spinners on a MatchingActivity: mode 0 writes it
 * to selectedBrideIndex and any other mode writes it to selectedGroomIndex.
 */
package app.listeners2;

import android.view.View;
import android.widget.AdapterView;

import com.brinoria.telugu.vivaha.teluguvivahalib.activity.MatchingActivity;

public final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    public final MatchingActivity activity;
    public final int mode;

    public SpinnerSelectionListener(MatchingActivity vivahaMatchingActivity, int i) {
        this.mode = i;
        this.activity = vivahaMatchingActivity;
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        // The adapter position is stored as given, counting from zero. When the selection is
        // cleared, onNothingSelected runs and leaves the last stored index in place.
        switch (this.mode) {
            case 0:
                this.activity.selectedBrideIndex = i;
                return;
            default:
                this.activity.selectedGroomIndex = i;
                return;
        }
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
