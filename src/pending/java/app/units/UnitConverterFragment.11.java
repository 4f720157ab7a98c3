package app.units;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.fragment.app.Fragment;

import ad.TextUtils2;
import app.adapters.NumberParser;
import adapter.MultiTypeListAdapter;
import tj.FormatOptions;
import v3.NumberFormatter;

import java.util.ArrayList;

/**
 * Fragment that shows one entered volume in ten units at once. Each element of items is a row
 * whose text is rewritten in place, and the row order matches the spinner's unit order.
 */
public class UnitConverterFragment extends Fragment {
    public AppCompatEditText inputField;
    public AppCompatSpinner unitSpinner;
    public MultiTypeListAdapter adapter;

    /**
     * Raw list, but convertVolume casts every element to ResultItem, so anything else placed here
     * throws ClassCastException on the next conversion.
     */
    public final ArrayList items = new ArrayList<>();
    /**
     * One shared FormatOptions is passed to every format call, so all rows use the same formatting
     * settings.
     */
    public final FormatOptions formatter = new FormatOptions();

    // Converts the entered volume from the unit chosen in the spinner into every listed unit and refreshes the list.
    public final void convertVolume() {
        // Empty input leaves the previous results on screen instead of parsing nothing.
        if(TextUtils2.length(inputField) <= 0) return;
        // A lone "." is what the field holds while a decimal like ".5" is still being typed. It is
        // skipped so the parser never sees text with no digits.
        if (TextUtils2.length(inputField) == 1 && NumberParser.textMatches(inputField, ".")) return;
        double value = NumberParser.parseFloat(inputField);

        // The selected position is both the source unit and the index of the row that simply
        // echoes value. If nothing is selected, Android reports -1, which matches no case, so
        // nothing is updated.
        switch (unitSpinner.getSelectedItemPosition()) {
            case 0:
                // This only guards against a list that is still empty. Once populated, each case
                // writes indices 0 to 9, so the list must hold at least ten rows or get() throws
                // IndexOutOfBoundsException.
                if(items.size() > 0) {
                    ((ResultItem) items.get(0)).text = NumberFormatter.format(formatter, value, 6, new StringBuilder(""));
                    ((ResultItem) items.get(1)).text = NumberFormatter.format(formatter, value*0.49289215938, 6, new StringBuilder(""));
                    ((ResultItem) items.get(2)).text = NumberFormatter.format(formatter, value*0.16429738646, 6, new StringBuilder(""));
                    ((ResultItem) items.get(3)).text = NumberFormatter.format(formatter, value*1.5058488582e-05, 6, new StringBuilder(""));
                    ((ResultItem) items.get(4)).text = NumberFormatter.format(formatter, value*0.00013552639724, 6, new StringBuilder(""));
                    ((ResultItem) items.get(5)).text = NumberFormatter.format(formatter, value*0.00013020833333, 6, new StringBuilder(""));
                    ((ResultItem) items.get(6)).text = NumberFormatter.format(formatter, value*2.4644607969, 6, new StringBuilder(""));
                    ((ResultItem) items.get(7)).text = NumberFormatter.format(formatter, value*0.0024644607969, 6, new StringBuilder(""));
                    ((ResultItem) items.get(8)).text = NumberFormatter.format(formatter, value*2.4644607969e-06, 6, new StringBuilder(""));
                    ((ResultItem) items.get(9)).text = NumberFormatter.format(formatter, value*2.4644607969e-09, 6, new StringBuilder(""));
                    // Notified once after all ten rows are written, so the list redraws a single
                    // time per conversion.
                    adapter.notifyDataSetChanged();
                }
                break;

            // Every factor in this switch is f[k] / f[i], where f is the item-6 column:
            // 2.4644607969, 5, 15, 163659.24, 18184.36, 18927.05892, 1, 1000, 1e6, 1e9. For
            // example, here item 0 is 5 / 2.4644607969 ≈ 2.0288413621 and item 2 is 5 / 15 ≈
            // 0.33333333333. When editing one factor, keep its row and column consistent with
            // this.
            case 1:
                if(items.size() > 0) {
                    ((ResultItem) items.get(0)).text = NumberFormatter.format(formatter, value*2.0288413621, 6, new StringBuilder(""));
                    ((ResultItem) items.get(1)).text = NumberFormatter.format(formatter, value, 6, new StringBuilder(""));
                    ((ResultItem) items.get(2)).text = NumberFormatter.format(formatter, value*0.33333333333, 6, new StringBuilder(""));
                    ((ResultItem) items.get(3)).text = NumberFormatter.format(formatter, value*3.0551284486e-05, 6, new StringBuilder(""));
                    ((ResultItem) items.get(4)).text = NumberFormatter.format(formatter, value*0.00027496156037, 6, new StringBuilder(""));
                    ((ResultItem) items.get(5)).text = NumberFormatter.format(formatter, value*0.00026417205236, 6, new StringBuilder(""));
                    ((ResultItem) items.get(6)).text = NumberFormatter.format(formatter, value*5.0, 6, new StringBuilder(""));
                    ((ResultItem) items.get(7)).text = NumberFormatter.format(formatter, value*0.005, 6, new StringBuilder(""));
                    ((ResultItem) items.get(8)).text = NumberFormatter.format(formatter, value*5e-06, 6, new StringBuilder(""));
                    ((ResultItem) items.get(9)).text = NumberFormatter.format(formatter, value*5e-09, 6, new StringBuilder(""));
                    adapter.notifyDataSetChanged();
                }
                break;

            case 2:
                if(items.size() > 0) {
                    ((ResultItem) items.get(0)).text = NumberFormatter.format(formatter, value*6.0865240863, 6, new StringBuilder(""));
                    ((ResultItem) items.get(1)).text = NumberFormatter.format(formatter, value*3.0, 6, new StringBuilder(""));
                    ((ResultItem) items.get(2)).text = NumberFormatter.format(formatter, value, 6, new StringBuilder(""));
                    ((ResultItem) items.get(3)).text = NumberFormatter.format(formatter, value*9.1653853458e-05, 6, new StringBuilder(""));
                    ((ResultItem) items.get(4)).text = NumberFormatter.format(formatter, value*0.00082488468112, 6, new StringBuilder(""));
                    ((ResultItem) items.get(5)).text = NumberFormatter.format(formatter, value*0.00079251615707, 6, new StringBuilder(""));
                    ((ResultItem) items.get(6)).text = NumberFormatter.format(formatter, value*15.0, 6, new StringBuilder(""));
                    ((ResultItem) items.get(7)).text = NumberFormatter.format(formatter, value*0.015, 6, new StringBuilder(""));
                    ((ResultItem) items.get(8)).text = NumberFormatter.format(formatter, value*1.5e-05, 6, new StringBuilder(""));
                    ((ResultItem) items.get(9)).text = NumberFormatter.format(formatter, value*1.5e-08, 6, new StringBuilder(""));
                    adapter.notifyDataSetChanged();
                }
                break;

            // Units 3 and 4 differ by exactly 9: item 4 here is 9.0, and item 3 in case 4 is 1/9 ≈
            // 0.11111111111.
            case 3:
                if(items.size() > 0) {
                    ((ResultItem) items.get(0)).text = NumberFormatter.format(formatter, value*66407.72708, 6, new StringBuilder(""));
                    ((ResultItem) items.get(1)).text = NumberFormatter.format(formatter, value*32731.848, 6, new StringBuilder(""));
                    ((ResultItem) items.get(2)).text = NumberFormatter.format(formatter, value*10910.616, 6, new StringBuilder(""));
                    ((ResultItem) items.get(3)).text = NumberFormatter.format(formatter, value, 6, new StringBuilder(""));
                    ((ResultItem) items.get(4)).text = NumberFormatter.format(formatter, value*9.0, 6, new StringBuilder(""));
                    ((ResultItem) items.get(5)).text = NumberFormatter.format(formatter, value*8.6468394636, 6, new StringBuilder(""));
                    ((ResultItem) items.get(6)).text = NumberFormatter.format(formatter, value*163659.24, 6, new StringBuilder(""));
                    ((ResultItem) items.get(7)).text = NumberFormatter.format(formatter, value*163.65924, 6, new StringBuilder(""));
                    ((ResultItem) items.get(8)).text = NumberFormatter.format(formatter, value*0.16365924, 6, new StringBuilder(""));
                    ((ResultItem) items.get(9)).text = NumberFormatter.format(formatter, value*0.00016365924, 6, new StringBuilder(""));
                    adapter.notifyDataSetChanged();
                }
                break;

            case 4:
                if(items.size() > 0) {
                    ((ResultItem) items.get(0)).text = NumberFormatter.format(formatter, value*7378.6363422, 6, new StringBuilder(""));
                    ((ResultItem) items.get(1)).text = NumberFormatter.format(formatter, value*3636.872, 6, new StringBuilder(""));
                    ((ResultItem) items.get(2)).text = NumberFormatter.format(formatter, value*1212.2906667, 6, new StringBuilder(""));
                    ((ResultItem) items.get(3)).text = NumberFormatter.format(formatter, value*0.11111111111, 6, new StringBuilder(""));
                    ((ResultItem) items.get(4)).text = NumberFormatter.format(formatter, value, 6, new StringBuilder(""));
                    ((ResultItem) items.get(5)).text = NumberFormatter.format(formatter, value*0.9607599404, 6, new StringBuilder(""));
                    ((ResultItem) items.get(6)).text = NumberFormatter.format(formatter, value*18184.36, 6, new StringBuilder(""));
                    ((ResultItem) items.get(7)).text = NumberFormatter.format(formatter, value*18.18436, 6, new StringBuilder(""));
                    ((ResultItem) items.get(8)).text = NumberFormatter.format(formatter, value*0.01818436, 6, new StringBuilder(""));
                    ((ResultItem) items.get(9)).text = NumberFormatter.format(formatter, value*1.818436e-05, 6, new StringBuilder(""));
                    adapter.notifyDataSetChanged();
                }
                break;

            // 7679.9999999 is 18927.05892 / 2.4644607969 carried to about 11 significant digits,
            // not a rounded 7680. The formatter decides how it finally displays.
            case 5:
                if(items.size() > 0) {
                    ((ResultItem) items.get(0)).text = NumberFormatter.format(formatter, value*7679.9999999, 6, new StringBuilder(""));
                    ((ResultItem) items.get(1)).text = NumberFormatter.format(formatter, value*3785.411784, 6, new StringBuilder(""));
                    ((ResultItem) items.get(2)).text = NumberFormatter.format(formatter, value*1261.803928, 6, new StringBuilder(""));
                    ((ResultItem) items.get(3)).text = NumberFormatter.format(formatter, value*0.11564919231, 6, new StringBuilder(""));
                    ((ResultItem) items.get(4)).text = NumberFormatter.format(formatter, value*1.0408427308, 6, new StringBuilder(""));
                    ((ResultItem) items.get(5)).text = NumberFormatter.format(formatter, value, 6, new StringBuilder(""));
                    ((ResultItem) items.get(6)).text = NumberFormatter.format(formatter, value*18927.05892, 6, new StringBuilder(""));
                    ((ResultItem) items.get(7)).text = NumberFormatter.format(formatter, value*18.92705892, 6, new StringBuilder(""));
                    ((ResultItem) items.get(8)).text = NumberFormatter.format(formatter, value*0.01892705892, 6, new StringBuilder(""));
                    ((ResultItem) items.get(9)).text = NumberFormatter.format(formatter, value*1.892705892e-05, 6, new StringBuilder(""));
                    adapter.notifyDataSetChanged();
                }
                break;

            // Unit 6 is the reference for every row: its factors are the reciprocals of the item-6
            // column. For example, 1 / 2.4644607969 ≈ 0.40576827242 and 1 / 5 = 0.2.
            case 6:
                if(items.size() > 0) {
                    ((ResultItem) items.get(0)).text = NumberFormatter.format(formatter, value*0.40576827242, 6, new StringBuilder(""));
                    ((ResultItem) items.get(1)).text = NumberFormatter.format(formatter, value*0.2, 6, new StringBuilder(""));
                    ((ResultItem) items.get(2)).text = NumberFormatter.format(formatter, value*0.066666666667, 6, new StringBuilder(""));
                    ((ResultItem) items.get(3)).text = NumberFormatter.format(formatter, value*6.1102568972e-06, 6, new StringBuilder(""));
                    ((ResultItem) items.get(4)).text = NumberFormatter.format(formatter, value*5.4992312075e-05, 6, new StringBuilder(""));
                    ((ResultItem) items.get(5)).text = NumberFormatter.format(formatter, value*5.2834410472e-05, 6, new StringBuilder(""));
                    ((ResultItem) items.get(6)).text = NumberFormatter.format(formatter, value, 6, new StringBuilder(""));
                    ((ResultItem) items.get(7)).text = NumberFormatter.format(formatter, value*0.001, 6, new StringBuilder(""));
                    ((ResultItem) items.get(8)).text = NumberFormatter.format(formatter, value*1e-06, 6, new StringBuilder(""));
                    ((ResultItem) items.get(9)).text = NumberFormatter.format(formatter, value*1e-09, 6, new StringBuilder(""));
                    adapter.notifyDataSetChanged();
                }
                break;

            // Unit 7 is 1000 of unit 6, so each factor here is the case-6 factor times 1000. For
            // example, 0.40576827242 × 1000 = 405.76827242.
            case 7:
                if(items.size() > 0) {
                    ((ResultItem) items.get(0)).text = NumberFormatter.format(formatter, value*405.76827242, 6, new StringBuilder(""));
                    ((ResultItem) items.get(1)).text = NumberFormatter.format(formatter, value*200.0, 6, new StringBuilder(""));
                    ((ResultItem) items.get(2)).text = NumberFormatter.format(formatter, value*66.666666667, 6, new StringBuilder(""));
                    ((ResultItem) items.get(3)).text = NumberFormatter.format(formatter, value*0.0061102568972, 6, new StringBuilder(""));
                    ((ResultItem) items.get(4)).text = NumberFormatter.format(formatter, value*0.054992312075, 6, new StringBuilder(""));
                    ((ResultItem) items.get(5)).text = NumberFormatter.format(formatter, value*0.052834410472, 6, new StringBuilder(""));
                    ((ResultItem) items.get(6)).text = NumberFormatter.format(formatter, value*1000.0, 6, new StringBuilder(""));
                    ((ResultItem) items.get(7)).text = NumberFormatter.format(formatter, value, 6, new StringBuilder(""));
                    ((ResultItem) items.get(8)).text = NumberFormatter.format(formatter, value*0.001, 6, new StringBuilder(""));
                    ((ResultItem) items.get(9)).text = NumberFormatter.format(formatter, value*1e-06, 6, new StringBuilder(""));
                    adapter.notifyDataSetChanged();
                }
                break;

            // Unit 8 is 1000 of unit 7, so these factors are case 7's times 1000, such as
            // 405.76827242 × 1000 = 405768.27242.
            case 8:
                if(items.size() > 0) {
                    ((ResultItem) items.get(0)).text = NumberFormatter.format(formatter, value*405768.27242, 6, new StringBuilder(""));
                    ((ResultItem) items.get(1)).text = NumberFormatter.format(formatter, value*200000.0, 6, new StringBuilder(""));
                    ((ResultItem) items.get(2)).text = NumberFormatter.format(formatter, value*66666.666667, 6, new StringBuilder(""));
                    ((ResultItem) items.get(3)).text = NumberFormatter.format(formatter, value*6.1102568972, 6, new StringBuilder(""));
                    ((ResultItem) items.get(4)).text = NumberFormatter.format(formatter, value*54.992312075, 6, new StringBuilder(""));
                    ((ResultItem) items.get(5)).text = NumberFormatter.format(formatter, value*52.834410472, 6, new StringBuilder(""));
                    ((ResultItem) items.get(6)).text = NumberFormatter.format(formatter, value*1E06, 6, new StringBuilder(""));
                    ((ResultItem) items.get(7)).text = NumberFormatter.format(formatter, value*1000.0, 6, new StringBuilder(""));
                    ((ResultItem) items.get(8)).text = NumberFormatter.format(formatter, value, 6, new StringBuilder(""));
                    ((ResultItem) items.get(9)).text = NumberFormatter.format(formatter, value*0.001, 6, new StringBuilder(""));
                    adapter.notifyDataSetChanged();
                }
                break;

            // Unit 9 is 1000 of unit 8, giving case 8's factors times 1000, such as 200000 × 1000
            // = 2E08.
            case 9:
                if(items.size() > 0) {
                    ((ResultItem) items.get(0)).text = NumberFormatter.format(formatter, value*4.0576827242E08, 6, new StringBuilder(""));
                    ((ResultItem) items.get(1)).text = NumberFormatter.format(formatter, value*2E08, 6, new StringBuilder(""));
                    ((ResultItem) items.get(2)).text = NumberFormatter.format(formatter, value*6.6666666667E07, 6, new StringBuilder(""));
                    ((ResultItem) items.get(3)).text = NumberFormatter.format(formatter, value*6110.2568972, 6, new StringBuilder(""));
                    ((ResultItem) items.get(4)).text = NumberFormatter.format(formatter, value*54992.312075, 6, new StringBuilder(""));
                    ((ResultItem) items.get(5)).text = NumberFormatter.format(formatter, value*52834.410472, 6, new StringBuilder(""));
                    ((ResultItem) items.get(6)).text = NumberFormatter.format(formatter, value*1E09, 6, new StringBuilder(""));
                    ((ResultItem) items.get(7)).text = NumberFormatter.format(formatter, value*1E06, 6, new StringBuilder(""));
                    ((ResultItem) items.get(8)).text = NumberFormatter.format(formatter, value*1000.0, 6, new StringBuilder(""));
                    ((ResultItem) items.get(9)).text = NumberFormatter.format(formatter, value, 6, new StringBuilder(""));
                    adapter.notifyDataSetChanged();
                }
                break;
        }
    }
}
