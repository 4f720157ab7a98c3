package app.units;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.fragment.app.Fragment;

import adapter.MultiTypeListAdapter;

import formatting.NumberFormatter;

import java.util.ArrayList;

import numbers.FormatOptions;

import text.TextUtils2;

import app.adapters.NumberParser;

/**
 * Shows one entered value converted into eleven result rows, one per spinner entry. Row i and
 * spinner position i name the same unit, since each case writes the unscaled input into the row
 * with its own index.
 */
public class UnitConverterFragment extends Fragment {

    /**
     * Read only when the input holds more than a lone ".", but it must be set by then.
     */
    public AppCompatSpinner unitSpinner;
    /**
     * Read on every update, so it must be set before updateConversions2 is first called.
     */
    public AppCompatEditText inputField;

    /**
     * Used only once items is non-empty, so it must be set before the rows are added.
     */
    public MultiTypeListAdapter adapter;
    /**
     * A raw list whose entries are cast to ResultItem on every update, so any other type added
     * here fails with a ClassCastException at that cast. Once it is filled it must hold at least
     * eleven entries, because rows 0 to 10 are written by index.
     */
    public final ArrayList items = new ArrayList<>();
    /**
     * One FormatOptions instance is shared by every row and every update.
     */
    public final FormatOptions formatter = new FormatOptions();

    // Recomputes every result row from the entered value, based on the unit selected in the spinner.
    public final void updateConversions2() {
        FormatOptions format = formatter;
        // Empty input returns without touching the rows, so the last results stay on screen.
        if (TextUtils2.textLength(inputField) > 0) {
            // A lone "." never reaches the parser, and the rows stay as they were until a digit
            // follows it.
            if (!(TextUtils2.textLength(inputField) == 1 && NumberParser.textEquals(inputField, "."))) {
                // number1 is a float. Factors written as integer or F literals, such as 1000 or
                // 1E15F, keep the product in float with about seven significant digits. Decimal
                // literals such as 0.001 widen the product to double.
                float number1 = NumberParser.parseFloat(inputField);
                // Positions outside 0 to 10 match no case and leave the rows unchanged. This
                // includes -1, which the spinner returns when nothing is selected.
                switch (unitSpinner.getSelectedItemPosition()) {
                    // Each factor converts from the selected unit into that row's unit, and the
                    // table is consistent: in case j, the factor for row i equals the case 0
                    // factor of row i divided by the case 0 factor of row j. For example, case 1
                    // row 0 is 0.001 = 1 / 1000, where 1000 is the case 0 factor of row 1.
                    // Changing one factor means changing its whole column to match.
                    case 0:
                        // Skips the update until the rows exist. The check only covers the empty
                        // list, so once any row is present, rows 0 to 10 must all be present.
                        if (items.size() > 0) {
                            ((ResultItem) items.get(0)).value = NumberFormatter.formatValue(format, number1, 6, new StringBuilder(""));
                            ((ResultItem) items.get(1)).value = NumberFormatter.formatValue(format, number1 * 1000, 6, new StringBuilder(""));
                            ((ResultItem) items.get(2)).value = NumberFormatter.formatValue(format, number1 * 1000000000, 6, new StringBuilder(""));
                            ((ResultItem) items.get(3)).value = NumberFormatter.formatValue(format, number1 * 0.001, 6, new StringBuilder(""));
                            ((ResultItem) items.get(4)).value = NumberFormatter.formatValue(format, number1 * 1, 6, new StringBuilder(""));
                            ((ResultItem) items.get(5)).value = NumberFormatter.formatValue(format, number1 * 1000000, 6, new StringBuilder(""));
                            ((ResultItem) items.get(6)).value = NumberFormatter.formatValue(format, number1 * 0.000001, 6, new StringBuilder(""));
                            ((ResultItem) items.get(7)).value = NumberFormatter.formatValue(format, number1 * 0.001, 6, new StringBuilder(""));
                            ((ResultItem) items.get(8)).value = NumberFormatter.formatValue(format, number1 * 1000, 6, new StringBuilder(""));
                            ((ResultItem) items.get(9)).value = NumberFormatter.formatValue(format, number1 * 10.022412855, 6, new StringBuilder(""));
                            ((ResultItem) items.get(10)).value = NumberFormatter.formatValue(format, number1 * 8.3454044873, 6, new StringBuilder(""));
                            // One notification after all eleven rows change, so the list redraws
                            // once per edit instead of once per row.
                            adapter.notifyDataSetChanged();
                        }
                        break;
                    // Rows 1 and 8 both receive the unscaled input here, and every other row is
                    // the case 0 value divided by 1000. For example, 5 gives 0.005 in row 0.
                    case 1:
                        if (items.size() > 0) {
                            ((ResultItem) items.get(0)).value = NumberFormatter.formatValue(format, number1 * 0.001, 6, new StringBuilder(""));
                            ((ResultItem) items.get(1)).value = NumberFormatter.formatValue(format, number1 * 1, 6, new StringBuilder(""));
                            ((ResultItem) items.get(2)).value = NumberFormatter.formatValue(format, number1 * 1000000, 6, new StringBuilder(""));
                            ((ResultItem) items.get(3)).value = NumberFormatter.formatValue(format, number1 * 0.000001, 6, new StringBuilder(""));
                            ((ResultItem) items.get(4)).value = NumberFormatter.formatValue(format, number1 * 0.001, 6, new StringBuilder(""));
                            ((ResultItem) items.get(5)).value = NumberFormatter.formatValue(format, number1 * 1000, 6, new StringBuilder(""));
                            ((ResultItem) items.get(6)).value = NumberFormatter.formatValue(format, number1 * 0.000000001, 6, new StringBuilder(""));
                            ((ResultItem) items.get(7)).value = NumberFormatter.formatValue(format, number1 * 0.000001, 6, new StringBuilder(""));
                            ((ResultItem) items.get(8)).value = NumberFormatter.formatValue(format, number1 * 1, 6, new StringBuilder(""));
                            ((ResultItem) items.get(9)).value = NumberFormatter.formatValue(format, number1 * 0.010022412855, 6, new StringBuilder(""));
                            ((ResultItem) items.get(10)).value = NumberFormatter.formatValue(format, number1 * 0.0083454044873, 6, new StringBuilder(""));

                            adapter.notifyDataSetChanged();
                        }
                        break;
                    // Row 2 is the unscaled input, and every other factor is the case 0 factor
                    // divided by 1e9. For example, row 6 becomes 1e-6 / 1e9 = 1e-15.
                    case 2:
                        if (items.size() > 0) {
                            ((ResultItem) items.get(0)).value = NumberFormatter.formatValue(format, number1 * 0.000000001, 6, new StringBuilder(""));
                            ((ResultItem) items.get(1)).value = NumberFormatter.formatValue(format, number1 * 0.000001, 6, new StringBuilder(""));
                            ((ResultItem) items.get(2)).value = NumberFormatter.formatValue(format, number1, 6, new StringBuilder(""));
                            ((ResultItem) items.get(3)).value = NumberFormatter.formatValue(format, number1 * 1e-12, 6, new StringBuilder(""));
                            ((ResultItem) items.get(4)).value = NumberFormatter.formatValue(format, number1 * 0.000000001, 6, new StringBuilder(""));
                            ((ResultItem) items.get(5)).value = NumberFormatter.formatValue(format, number1 * 0.001, 6, new StringBuilder(""));
                            ((ResultItem) items.get(6)).value = NumberFormatter.formatValue(format, number1 * 1e-15, 6, new StringBuilder(""));
                            ((ResultItem) items.get(7)).value = NumberFormatter.formatValue(format, number1 * 1e-12, 6, new StringBuilder(""));
                            ((ResultItem) items.get(8)).value = NumberFormatter.formatValue(format, number1 * 0.000001, 6, new StringBuilder(""));
                            ((ResultItem) items.get(9)).value = NumberFormatter.formatValue(format, number1 * 1.0022412855e-08, 6, new StringBuilder(""));
                            ((ResultItem) items.get(10)).value = NumberFormatter.formatValue(format, number1 * 8.3454044873e-09, 6, new StringBuilder(""));
                            adapter.notifyDataSetChanged();
                        }
                        break;
                    case 3:
                        // Rows 3 and 7 both receive the unscaled input, and every other factor is
                        // the case 0 factor times 1000. For example, row 9 becomes 10.022412855 ×
                        // 1000 = 10022.412855.
                        if (items.size() > 0) {
                            ((ResultItem) items.get(0)).value = NumberFormatter.formatValue(format, number1 * 1000, 6, new StringBuilder(""));
                            ((ResultItem) items.get(1)).value = NumberFormatter.formatValue(format, number1 * 1000000, 6, new StringBuilder(""));
                            ((ResultItem) items.get(2)).value = NumberFormatter.formatValue(format, number1 * 1000000000000.0, 6, new StringBuilder(""));
                            ((ResultItem) items.get(3)).value = NumberFormatter.formatValue(format, number1, 6, new StringBuilder(""));
                            ((ResultItem) items.get(4)).value = NumberFormatter.formatValue(format, number1 * 1000, 6, new StringBuilder(""));
                            ((ResultItem) items.get(5)).value = NumberFormatter.formatValue(format, number1 * 1000000000, 6, new StringBuilder(""));
                            ((ResultItem) items.get(6)).value = NumberFormatter.formatValue(format, number1 * 0.001, 6, new StringBuilder(""));
                            ((ResultItem) items.get(7)).value = NumberFormatter.formatValue(format, number1, 6, new StringBuilder(""));
                            ((ResultItem) items.get(8)).value = NumberFormatter.formatValue(format, number1 * 1000000, 6, new StringBuilder(""));
                            ((ResultItem) items.get(9)).value = NumberFormatter.formatValue(format, number1 * 10022.412855, 6, new StringBuilder(""));
                            ((ResultItem) items.get(10)).value = NumberFormatter.formatValue(format, number1 * 8345.4044873, 6, new StringBuilder(""));

                            adapter.notifyDataSetChanged();
                        }
                        break;
                    // Same factors as case 0, because rows 0 and 4 both have the case 0 factor 1.
                    // Positions 0 and 4 therefore always show identical results.
                    case 4:
                        if (items.size() > 0) {
                            ((ResultItem) items.get(0)).value = NumberFormatter.formatValue(format, number1 * 1, 6, new StringBuilder(""));
                            ((ResultItem) items.get(1)).value = NumberFormatter.formatValue(format, number1 * 1000, 6, new StringBuilder(""));
                            ((ResultItem) items.get(2)).value = NumberFormatter.formatValue(format, number1 * 1000000000, 6, new StringBuilder(""));
                            ((ResultItem) items.get(3)).value = NumberFormatter.formatValue(format, number1 * 0.001, 6, new StringBuilder(""));
                            ((ResultItem) items.get(4)).value = NumberFormatter.formatValue(format, number1, 6, new StringBuilder(""));
                            ((ResultItem) items.get(5)).value = NumberFormatter.formatValue(format, number1 * 1000000, 6, new StringBuilder(""));
                            ((ResultItem) items.get(6)).value = NumberFormatter.formatValue(format, number1 * 0.000001, 6, new StringBuilder(""));
                            ((ResultItem) items.get(7)).value = NumberFormatter.formatValue(format, number1 * 0.001, 6, new StringBuilder(""));
                            ((ResultItem) items.get(8)).value = NumberFormatter.formatValue(format, number1 * 1000, 6, new StringBuilder(""));
                            ((ResultItem) items.get(9)).value = NumberFormatter.formatValue(format, number1 * 10.022412855, 6, new StringBuilder(""));
                            ((ResultItem) items.get(10)).value = NumberFormatter.formatValue(format, number1 * 8.3454044873, 6, new StringBuilder(""));
                            adapter.notifyDataSetChanged();
                        }
                        break;
                    case 5:
                        // Row 5 is the unscaled input, and every other factor is the case 0 factor
                        // divided by 1e6. For example, an input of 3 gives 3000 in row 2.
                        if (items.size() > 0) {
                            ((ResultItem) items.get(0)).value = NumberFormatter.formatValue(format, number1 * 0.000001, 6, new StringBuilder(""));
                            ((ResultItem) items.get(1)).value = NumberFormatter.formatValue(format, number1 * 0.001, 6, new StringBuilder(""));
                            ((ResultItem) items.get(2)).value = NumberFormatter.formatValue(format, number1 * 1000, 6, new StringBuilder(""));
                            ((ResultItem) items.get(3)).value = NumberFormatter.formatValue(format, number1 * 0.000000001, 6, new StringBuilder(""));
                            ((ResultItem) items.get(4)).value = NumberFormatter.formatValue(format, number1 * 0.000001, 6, new StringBuilder(""));
                            ((ResultItem) items.get(5)).value = NumberFormatter.formatValue(format, number1, 6, new StringBuilder(""));
                            ((ResultItem) items.get(6)).value = NumberFormatter.formatValue(format, number1 * 0.000000000001, 6, new StringBuilder(""));
                            ((ResultItem) items.get(7)).value = NumberFormatter.formatValue(format, number1 * 0.000000001, 6, new StringBuilder(""));
                            ((ResultItem) items.get(8)).value = NumberFormatter.formatValue(format, number1 * 0.001, 6, new StringBuilder(""));
                            ((ResultItem) items.get(9)).value = NumberFormatter.formatValue(format, number1 * 0.000010022412855, 6, new StringBuilder(""));
                            ((ResultItem) items.get(10)).value = NumberFormatter.formatValue(format, number1 * 0.0000083454044873, 6, new StringBuilder(""));
                            adapter.notifyDataSetChanged();
                        }
                        break;
                    case 6:
                        // The largest factors in the table. 1E15F and 1E12F are float literals, so
                        // an input of 2 gives row 2 = 2E15 and row 5 = 2E12, both computed in
                        // float. Rows 9 and 10 use decimal literals and are computed in double.
                        if (items.size() > 0) {
                            ((ResultItem) items.get(0)).value = NumberFormatter.formatValue(format, number1 * 1000000, 6, new StringBuilder(""));
                            ((ResultItem) items.get(1)).value = NumberFormatter.formatValue(format, number1 * 1000000000, 6, new StringBuilder(""));
                            ((ResultItem) items.get(2)).value = NumberFormatter.formatValue(format, number1 * 1E15F, 6, new StringBuilder(""));
                            ((ResultItem) items.get(3)).value = NumberFormatter.formatValue(format, number1 * 1000, 6, new StringBuilder(""));
                            ((ResultItem) items.get(4)).value = NumberFormatter.formatValue(format, number1 * 1000000, 6, new StringBuilder(""));
                            ((ResultItem) items.get(5)).value = NumberFormatter.formatValue(format, number1 * 1E12F, 6, new StringBuilder(""));
                            ((ResultItem) items.get(6)).value = NumberFormatter.formatValue(format, number1, 6, new StringBuilder(""));
                            ((ResultItem) items.get(7)).value = NumberFormatter.formatValue(format, number1 * 1000, 6, new StringBuilder(""));
                            ((ResultItem) items.get(8)).value = NumberFormatter.formatValue(format, number1 * 1000000000, 6, new StringBuilder(""));
                            ((ResultItem) items.get(9)).value = NumberFormatter.formatValue(format, number1 * 10022412.855, 6, new StringBuilder(""));
                            ((ResultItem) items.get(10)).value = NumberFormatter.formatValue(format, number1 * 8345404.4873, 6, new StringBuilder(""));
                            adapter.notifyDataSetChanged();
                        }
                        break;
                    // Same factors as case 3, because rows 3 and 7 share the case 0 factor 0.001.
                    // A change to one of these cases has to be copied to the other.
                    case 7:
                        if (items.size() > 0) {
                            ((ResultItem) items.get(0)).value = NumberFormatter.formatValue(format, number1 * 1000, 6, new StringBuilder(""));
                            ((ResultItem) items.get(1)).value = NumberFormatter.formatValue(format, number1 * 1000000, 6, new StringBuilder(""));
                            ((ResultItem) items.get(2)).value = NumberFormatter.formatValue(format, number1 * 1000000000000.0, 6, new StringBuilder(""));
                            ((ResultItem) items.get(3)).value = NumberFormatter.formatValue(format, number1, 6, new StringBuilder(""));
                            ((ResultItem) items.get(4)).value = NumberFormatter.formatValue(format, number1 * 1000, 6, new StringBuilder(""));
                            ((ResultItem) items.get(5)).value = NumberFormatter.formatValue(format, number1 * 1000000000, 6, new StringBuilder(""));
                            ((ResultItem) items.get(6)).value = NumberFormatter.formatValue(format, number1 * 0.001, 6, new StringBuilder(""));
                            ((ResultItem) items.get(7)).value = NumberFormatter.formatValue(format, number1, 6, new StringBuilder(""));
                            ((ResultItem) items.get(8)).value = NumberFormatter.formatValue(format, number1 * 1000000, 6, new StringBuilder(""));
                            ((ResultItem) items.get(9)).value = NumberFormatter.formatValue(format, number1 * 10022.412855, 6, new StringBuilder(""));
                            ((ResultItem) items.get(10)).value = NumberFormatter.formatValue(format, number1 * 8345.4044873, 6, new StringBuilder(""));
                            adapter.notifyDataSetChanged();
                        }
                        break;
                    // Same factors as case 1, because rows 1 and 8 share the case 0 factor 1000.
                    // Both rows receive the unscaled input here.
                    case 8:
                        if (items.size() > 0) {
                            ((ResultItem) items.get(0)).value = NumberFormatter.formatValue(format, number1 * 0.001, 6, new StringBuilder(""));
                            ((ResultItem) items.get(1)).value = NumberFormatter.formatValue(format, number1 * 1, 6, new StringBuilder(""));
                            ((ResultItem) items.get(2)).value = NumberFormatter.formatValue(format, number1 * 1000000, 6, new StringBuilder(""));
                            ((ResultItem) items.get(3)).value = NumberFormatter.formatValue(format, number1 * 0.000001, 6, new StringBuilder(""));
                            ((ResultItem) items.get(4)).value = NumberFormatter.formatValue(format, number1 * 0.001, 6, new StringBuilder(""));
                            ((ResultItem) items.get(5)).value = NumberFormatter.formatValue(format, number1 * 1000, 6, new StringBuilder(""));
                            ((ResultItem) items.get(6)).value = NumberFormatter.formatValue(format, number1 * 0.000000001, 6, new StringBuilder(""));
                            ((ResultItem) items.get(7)).value = NumberFormatter.formatValue(format, number1 * 0.000001, 6, new StringBuilder(""));
                            ((ResultItem) items.get(8)).value = NumberFormatter.formatValue(format, number1, 6, new StringBuilder(""));
                            ((ResultItem) items.get(9)).value = NumberFormatter.formatValue(format, number1 * 0.010022412855, 6, new StringBuilder(""));
                            ((ResultItem) items.get(10)).value = NumberFormatter.formatValue(format, number1 * 0.0083454044873, 6, new StringBuilder(""));
                            adapter.notifyDataSetChanged();
                        }
                        break;
                    case 9:
                        // Case 9 factors are reciprocals of the case 0 factor for row 9. For
                        // example, 1 / 10.022412855 ≈ 0.0997764 gives row 0. Row 10 uses
                        // 0.83267418815 ≈ 8.3454044873 / 10.022412855, the ratio of the case 0
                        // factors of rows 10 and 9.
                        if (items.size() > 0) {
                            ((ResultItem) items.get(0)).value = NumberFormatter.formatValue(format, number1 * 0.099776372663, 6, new StringBuilder(""));
                            ((ResultItem) items.get(1)).value = NumberFormatter.formatValue(format, number1 * 99.776372663, 6, new StringBuilder(""));
                            ((ResultItem) items.get(2)).value = NumberFormatter.formatValue(format, number1 * 99776372.663, 6, new StringBuilder(""));
                            ((ResultItem) items.get(3)).value = NumberFormatter.formatValue(format, number1 * 0.000099776372663, 6, new StringBuilder(""));
                            ((ResultItem) items.get(4)).value = NumberFormatter.formatValue(format, number1 * 0.099776372663, 6, new StringBuilder(""));
                            ((ResultItem) items.get(5)).value = NumberFormatter.formatValue(format, number1 * 99776.372663, 6, new StringBuilder(""));
                            ((ResultItem) items.get(6)).value = NumberFormatter.formatValue(format, number1 * 0.000000099776372663, 6, new StringBuilder(""));
                            ((ResultItem) items.get(7)).value = NumberFormatter.formatValue(format, number1 * 0.000099776372663, 6, new StringBuilder(""));
                            ((ResultItem) items.get(8)).value = NumberFormatter.formatValue(format, number1 * 99.776372663, 6, new StringBuilder(""));
                            ((ResultItem) items.get(9)).value = NumberFormatter.formatValue(format, number1, 6, new StringBuilder(""));
                            ((ResultItem) items.get(10)).value = NumberFormatter.formatValue(format, number1 * 0.83267418815, 6, new StringBuilder(""));
                            adapter.notifyDataSetChanged();
                        }
                        break;
                    case 10:
                        // Case 10 mirrors case 9: the row 9 factor 1.2009499204 ≈ 1 /
                        // 0.83267418815. Converting 1 from position 10 to row 9 and back therefore
                        // gives about 1 again.
                        if (items.size() > 0) {
                            ((ResultItem) items.get(0)).value = NumberFormatter.formatValue(format, number1 * 0.11982642681, 6, new StringBuilder(""));
                            ((ResultItem) items.get(1)).value = NumberFormatter.formatValue(format, number1 * 119.82642681, 6, new StringBuilder(""));
                            ((ResultItem) items.get(2)).value = NumberFormatter.formatValue(format, number1 * 119826426.81, 6, new StringBuilder(""));
                            ((ResultItem) items.get(3)).value = NumberFormatter.formatValue(format, number1 * 0.00011982642681, 6, new StringBuilder(""));
                            ((ResultItem) items.get(4)).value = NumberFormatter.formatValue(format, number1 * 0.11982642681, 6, new StringBuilder(""));
                            ((ResultItem) items.get(5)).value = NumberFormatter.formatValue(format, number1 * 119826.42681, 6, new StringBuilder(""));
                            ((ResultItem) items.get(6)).value = NumberFormatter.formatValue(format, number1 * 0.00000011982642681, 6, new StringBuilder(""));
                            ((ResultItem) items.get(7)).value = NumberFormatter.formatValue(format, number1 * 0.00011982642681, 6, new StringBuilder(""));
                            ((ResultItem) items.get(8)).value = NumberFormatter.formatValue(format, number1 * 119.82642681, 6, new StringBuilder(""));
                            ((ResultItem) items.get(9)).value = NumberFormatter.formatValue(format, number1 * 1.2009499204, 6, new StringBuilder(""));
                            ((ResultItem) items.get(10)).value = NumberFormatter.formatValue(format, number1, 6, new StringBuilder(""));
                            adapter.notifyDataSetChanged();
                        }
                        break;
                }
            }

        }
    }
}
