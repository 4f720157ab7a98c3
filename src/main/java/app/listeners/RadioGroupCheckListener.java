/*
 * Keeps three radio buttons mutually exclusive. When the watched button becomes checked, the three
 * stored buttons are set so that exactly one of them is checked. Type 0 selects the third button,
 * and type 1 or any other type selects the first.
 */
package app.listeners;

import android.widget.CompoundButton;
import android.widget.RadioButton;

public final class RadioGroupCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int type;
    public final RadioButton first;
    public final RadioButton second;
    public final RadioButton third;

    public RadioGroupCheckListener(RadioButton radioButton, RadioButton radioButton2, RadioButton radioButton3, int i) {
        this.type = i;
        this.first = radioButton;
        this.second = radioButton2;
        this.third = radioButton3;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (this.type) {
            case 0:
                // Uncheck events are ignored, so the listener reacts only when a button turns on.
                // Unchecking a button never moves the selection elsewhere.
                if (isChecked) {
                    first.setChecked(false);
                    second.setChecked(false);
                    third.setChecked(true);
                    return;
                }
                return;
            case 1:
                if (isChecked) {
                    // Type 1 and the default branch set the same states: first checked, second and
                    // third cleared.
                    first.setChecked(true);
                    second.setChecked(false);
                    third.setChecked(false);
                    return;
                }
                return;
            default:
                if (isChecked) {
                    first.setChecked(true);
                    second.setChecked(false);
                    third.setChecked(false);
                    return;
                }
                return;
        }
    }
}
