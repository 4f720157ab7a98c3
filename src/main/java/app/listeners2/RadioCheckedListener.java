/*
 * Radio-group change handler shared by four screens, chosen by kind. Kind 0 records a gender
 * choice on BrideMatchingActivity and refills its spinner, kind 1 switches EMICalulcation between
 * years and months, and kind 2 switches GstCalulation between its gst_exclude and gst_include
 * options. Any other kind switches SimpleInterestActivity between years and months. Each branch
 * only writes fields and views on its own activity, and the cast for that kind must match the
 * activity supplied at construction.
 */
package app.listeners2;

import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.brinoria.telugu.vivaha.teluguvivahalib.activity.BrideMatchingActivity;

import brinoria.telugu.calendar.R;
import brinoria.telugu.calendar.modules.smart_tools.calculator.EMICalulcation;
import brinoria.telugu.calendar.modules.smart_tools.calculator.GstCalulation;
import brinoria.telugu.calendar.modules.smart_tools.calculator.SimpleInterestActivity;

public final class RadioCheckedListener implements RadioGroup.OnCheckedChangeListener {
    public final AppCompatActivity activity;
    public final int kind;

    public RadioCheckedListener(AppCompatActivity appCompatActivity, int i) {
        this.kind = i;
        this.activity = appCompatActivity;
    }

    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        int mode = this.kind;
        AppCompatActivity activity = this.activity;
        switch (mode) {
            case 0:
                BrideMatchingActivity vivahaMatchingActivity = (BrideMatchingActivity) activity;
                // Reads the radio buttons' checked state instead of the id argument. Female gives
                // 1 and male gives 2; the value is stored in selectedIndex and passed to
                // populateSpinner, and with neither button checked nothing changes.
                if (vivahaMatchingActivity.femaleRadio.isChecked()){
                    vivahaMatchingActivity.selectedIndex = 1;
                    BrideMatchingActivity.populateSpinner(vivahaMatchingActivity, 1);
                } else if (vivahaMatchingActivity.maleRadio.isChecked()){
                    vivahaMatchingActivity.selectedIndex = 2;
                    BrideMatchingActivity.populateSpinner(vivahaMatchingActivity, 2);
                }
                return;
            case 1:
                // Years set periodType to 1 and months to 2, together with the input hint, prompt
                // and label texts. An id that is neither leaves every field as it was.
                if (i == R.id.radio_years) {
                    EMICalulcation emiCalulcation = (EMICalulcation) activity;
                    emiCalulcation.periodType = 1;
                    emiCalulcation.amountLayout.setHint("Number of Years");
                    emiCalulcation.hintText = "Enter Number Of Years";
                    emiCalulcation.labelText = "Number Of Years";
                    emiCalulcation.K.removeAllViews();
                    emiCalulcation.T.setVisibility(View.GONE);
                } else if (i == R.id.radio_months) {
                    EMICalulcation emiCalulcation2 = (EMICalulcation) activity;
                    emiCalulcation2.periodType = 2;
                    emiCalulcation2.amountLayout.setHint("Number of Months");
                    emiCalulcation2.hintText = "Enter Number Of Months";
                    emiCalulcation2.labelText = "Number Of Months";
                    emiCalulcation2.K.removeAllViews();
                    emiCalulcation2.T.setVisibility(View.GONE);
                }
                return;
            case 2:
                // gst_exclude sets gstMode to 1 and gst_include sets it to 2; any other id changes
                // nothing.
                if (i == R.id.gst_exclude) {
                    ((GstCalulation) activity).gstMode = 1;
                    ((GstCalulation) activity).J.removeAllViews();
                    ((GstCalulation) activity).T.setVisibility(View.GONE);
                } else if (i == R.id.gst_include) {
                    ((GstCalulation) activity).gstMode = 2;
                    ((GstCalulation) activity).J.removeAllViews();
                    ((GstCalulation) activity).T.setVisibility(View.GONE);
                }
                return;
            // The default covers kind 3 and every other value, so the activity must be a
            // SimpleInterestActivity. Unlike the EMI branch, this one sets no labelText.
            default:
                if (i == R.id.radio_years) {
                    SimpleInterestActivity simpleInterestActivity = (SimpleInterestActivity) activity;
                    simpleInterestActivity.periodType = 1;
                    simpleInterestActivity.amountLayout.setHint("Number of Years");
                    simpleInterestActivity.hintText = "Enter Number Of Years";
                    // Emptying resultLayout and hiding resultView after a period change means no
                    // earlier result stays visible under the new unit.
                    simpleInterestActivity.resultLayout.removeAllViews();
                    simpleInterestActivity.resultView.setVisibility(View.GONE);
                } else if (i == R.id.radio_months) {
                    SimpleInterestActivity simpleInterestActivity2 = (SimpleInterestActivity) activity;
                    simpleInterestActivity2.periodType = 2;
                    simpleInterestActivity2.amountLayout.setHint("Number of Months");
                    simpleInterestActivity2.hintText = "Enter Number Of Months";
                    simpleInterestActivity2.resultLayout.removeAllViews();
                    simpleInterestActivity2.resultView.setVisibility(View.GONE);
                }
                return;
        }
    }
}
