/*
 * Responds to selections in the two star spinners of the Tharapalngal_kanakida screen. Mode 0
 * treats the callback position as the your-star index; any other mode treats it as the today-star
 * index. When both spinners are past their placeholder text, the other spinner's index is found by
 * scanning its backing list, and showResult is called with the your-star index first. Otherwise
 * the today spinner is reset and the result text is cleared.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import java.util.Iterator;

import brinoria.telugu.calendar.activity.Tharapalngal_kanakida;

import app.calendar.util.CalendarUtils;

public final class StarSpinnerListener implements AdapterView.OnItemSelectedListener {

    public final Tharapalngal_kanakida activity;

    public final int mode;


    public StarSpinnerListener(Tharapalngal_kanakida tharapalngal_kanakida, int i) {
        this.mode = i;
        this.activity = tharapalngal_kanakida;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        Tharapalngal_kanakida tharapalngal_kanakida = this.activity;
        int i2 = this.mode;
        // Mode 0: the position i is the your-star index, and the today-star index still has to be
        // looked up.
        if (i2 == 0) {
            if (!tharapalngal_kanakida.yourStarSpinner
                    .getSelectedItem().equals("Select Your Star")) {

                if (!tharapalngal_kanakida.todayStarSpinner.getSelectedItem().equals("Select Today Star")) {
                    // Linear search: the index counts items until one equals the selected text.
                    // For example, with a list of placeholder, A, B and "B" selected, it ends at
                    // 2. If no item matches, it ends equal to the list size.
                    tharapalngal_kanakida.todayStarIndex = 0;
                    Iterator it = tharapalngal_kanakida.todayStarList.iterator();
                    while (true) {
                        if (it.hasNext())
                        {
                            if (((String) it.next()).equals(tharapalngal_kanakida.todayStarSpinner.getSelectedItem().toString())) {
                                break;
                            }
                            tharapalngal_kanakida.todayStarIndex++;
                        }
                        else {
                            break;
                        }
                    }
                    Tharapalngal_kanakida.showResult(tharapalngal_kanakida, i, tharapalngal_kanakida.todayStarIndex);
                    return;
                }

            }
            // Reached when either spinner shows its placeholder: the today spinner goes back to
            // its first entry and the old result is wiped.
            tharapalngal_kanakida.todayStarSpinner.setSelection(0);
            tharapalngal_kanakida.resultText.setText("");
            return;
        }
        if (!tharapalngal_kanakida.todayStarSpinner
                .getSelectedItem().equals("Select Today Star")) {

            if (!tharapalngal_kanakida.yourStarSpinner.getSelectedItem().equals("Select Your Star")) {
                tharapalngal_kanakida.yourStarIndex = 0;
                Iterator it2 = tharapalngal_kanakida.yourStarList.iterator();
                while (true) {
                    if (it2.hasNext())
                    {
                        if (((String) it2.next()).equals(tharapalngal_kanakida.yourStarSpinner.getSelectedItem().toString())) {
                            break;
                        }
                        tharapalngal_kanakida.yourStarIndex++;
                    }
                    else {
                        break;
                    }
                }
                // Here i is the today-star position, so the argument order stays your-star first.
                Tharapalngal_kanakida.showResult(tharapalngal_kanakida, tharapalngal_kanakida.yourStarIndex, i);
                return;
            }
            // A today star was chosen before the user's own star, so a centered toast is shown and
            // the today spinner is reset, forcing the selections in that order.
            CalendarUtils.showCenteredToast(tharapalngal_kanakida, "\u0c1c\u0c28\u0c4d\u0c2e \u0c28\u0c15\u0c4d\u0c37\u0c24\u0c4d\u0c30\u0c02 \u0c38\u0c46\u0c32\u0c46\u0c15\u0c4d\u0c1f\u0c4d \u0c1a\u0c47\u0c2f\u0c02\u0c21\u0c3f");
            tharapalngal_kanakida.todayStarSpinner.setSelection(0);
            tharapalngal_kanakida.resultText.setText("");
            return;
        }
        // The today spinner is on its placeholder, so only the result text is cleared and both
        // selections are kept.
        tharapalngal_kanakida.resultText.setText("");
    }


    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }

}
