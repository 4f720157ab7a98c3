package app.units;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.fragment.app.Fragment;

import app.adapters.NumberParser;

import adapter.MultiTypeListAdapter;

import ad.TextUtils2;

import format.FormatOptions;

import v3.NumberFormatter;

import java.util.ArrayList;

/**
 * Shows one entered number in nine related units. Each row holds a formatted string that
 * updateValues overwrites in place.
 */
public class UnitConverterFragment extends Fragment {
    /**
     * Raw list of ResultItem rows, one per unit in spinner order. updateValues casts every entry,
     * so any other type stored here fails with ClassCastException.
     */
    public final ArrayList results = new ArrayList<>();
    public AppCompatEditText inputEdit;
    public AppCompatSpinner unitSpinner;
    public MultiTypeListAdapter resultAdapter;
    /**
     * Shared by every format call in updateValues. Each call also gets a fresh StringBuilder and 6
     * as its digit argument.
     */
    public final FormatOptions formatOptions = new FormatOptions();

    // Converts the entered value from the unit selected in the spinner into every listed unit.
    public final void updateValues() {
        // Empty input and a lone decimal point are not parsed. In both cases the rows keep
        // whatever they last showed rather than being cleared.
        if (TextUtils2.textLength(inputEdit) > 0 && (TextUtils2.textLength(inputEdit) != 1 || !NumberParser.textEquals(inputEdit, "."))) {
            // The input is read as a float, so only about seven significant digits survive.
            // Products with double literals are computed in double, while products with float
            // literals stay in float arithmetic.
            float v1 = NumberParser.parseFloat(inputEdit);
            // Row k belongs to spinner position k: each case writes the entered value unscaled
            // into its own row. Positions 0 to 6 step by a factor of 1000, so from position n the
            // factor into row k is 10^(3*(n-k)). With position 2 and input 5, row 0 gets 5e6, row
            // 1 5e3 and row 3 0.005. Any position outside 0 to 8, including -1 when nothing is
            // selected, leaves every row unchanged.
            switch (unitSpinner.getSelectedItemPosition()) {
                case 0: {
                    // Only emptiness is checked, yet rows 0 to 8 are then written. The list must
                    // therefore be empty or hold at least nine ResultItem entries; a list of one
                    // to eight rows throws IndexOutOfBoundsException here.
                    if (results.size() > 0) {
                        ((ResultItem) results.get(0)).value = NumberFormatter.format(formatOptions, v1, 6, new StringBuilder());
                        ((ResultItem) results.get(1)).value = NumberFormatter.format(formatOptions, v1 * 1e-3, 6, new StringBuilder());
                        ((ResultItem) results.get(2)).value = NumberFormatter.format(formatOptions, v1 * 1e-6, 6, new StringBuilder());
                        ((ResultItem) results.get(3)).value = NumberFormatter.format(formatOptions, v1 * 1e-9, 6, new StringBuilder());
                        ((ResultItem) results.get(4)).value = NumberFormatter.format(formatOptions, v1 * 1e-12, 6, new StringBuilder());
                        ((ResultItem) results.get(5)).value = NumberFormatter.format(formatOptions, v1 * 1e-15, 6, new StringBuilder());
                        ((ResultItem) results.get(6)).value = NumberFormatter.format(formatOptions, v1 * 1e-18, 6, new StringBuilder());
                        ((ResultItem) results.get(7)).value = NumberFormatter.format(formatOptions, v1 * 1e-13, 6, new StringBuilder());
                        ((ResultItem) results.get(8)).value = NumberFormatter.format(formatOptions, v1 * 2.9979245368e-3, 6, new StringBuilder());
                        // Rows are changed in place, so one notify after all nine writes refreshes
                        // them together. Without it the new strings stay unseen until something
                        // else redraws the list.
                        resultAdapter.notifyDataSetChanged();
                    }
                    break;
                }
                case 1: {
                    if (results.size() > 0) {
                        ((ResultItem) results.get(0)).value = NumberFormatter.format(formatOptions, v1 * 1000.0F, 6, new StringBuilder());
                        ((ResultItem) results.get(1)).value = NumberFormatter.format(formatOptions, v1, 6, new StringBuilder());
                        ((ResultItem) results.get(2)).value = NumberFormatter.format(formatOptions, v1 * 1e-3, 6, new StringBuilder());
                        ((ResultItem) results.get(3)).value = NumberFormatter.format(formatOptions, v1 * 1e-6, 6, new StringBuilder());
                        ((ResultItem) results.get(4)).value = NumberFormatter.format(formatOptions, v1 * 1e-9, 6, new StringBuilder());
                        ((ResultItem) results.get(5)).value = NumberFormatter.format(formatOptions, v1 * 1e-12, 6, new StringBuilder());
                        ((ResultItem) results.get(6)).value = NumberFormatter.format(formatOptions, v1 * 1e-15, 6, new StringBuilder());
                        ((ResultItem) results.get(7)).value = NumberFormatter.format(formatOptions, v1 * 1e-10, 6, new StringBuilder());
                        ((ResultItem) results.get(8)).value = NumberFormatter.format(formatOptions, v1 * 2.9979245368, 6, new StringBuilder());
                        resultAdapter.notifyDataSetChanged();
                    }
                    break;
                }
                case 2: {
                    if (results.size() > 0) {
                        ((ResultItem) results.get(0)).value = NumberFormatter.format(formatOptions, v1 * 1e6, 6, new StringBuilder());
                        ((ResultItem) results.get(1)).value = NumberFormatter.format(formatOptions, v1 * 1e3, 6, new StringBuilder());
                        ((ResultItem) results.get(2)).value = NumberFormatter.format(formatOptions, v1, 6, new StringBuilder());
                        ((ResultItem) results.get(3)).value = NumberFormatter.format(formatOptions, v1 * 1e-3, 6, new StringBuilder());
                        ((ResultItem) results.get(4)).value = NumberFormatter.format(formatOptions, v1 * 1e-6, 6, new StringBuilder());
                        ((ResultItem) results.get(5)).value = NumberFormatter.format(formatOptions, v1 * 1e-9, 6, new StringBuilder());
                        ((ResultItem) results.get(6)).value = NumberFormatter.format(formatOptions, v1 * 1e-12, 6, new StringBuilder());
                        ((ResultItem) results.get(7)).value = NumberFormatter.format(formatOptions, v1 * 1e-7, 6, new StringBuilder());
                        ((ResultItem) results.get(8)).value = NumberFormatter.format(formatOptions, v1 * 2.9979245368e3, 6, new StringBuilder());
                        resultAdapter.notifyDataSetChanged();
                    }
                    break;
                }
                case 3: {
                    if (results.size() > 0) {
                        ((ResultItem) results.get(0)).value = NumberFormatter.format(formatOptions, v1 * 1e9, 6, new StringBuilder());
                        ((ResultItem) results.get(1)).value = NumberFormatter.format(formatOptions, v1 * 1e6, 6, new StringBuilder());
                        ((ResultItem) results.get(2)).value = NumberFormatter.format(formatOptions, v1 * 1e3, 6, new StringBuilder());
                        ((ResultItem) results.get(3)).value = NumberFormatter.format(formatOptions, v1, 6, new StringBuilder());
                        ((ResultItem) results.get(4)).value = NumberFormatter.format(formatOptions, v1 * 1e-3, 6, new StringBuilder());
                        ((ResultItem) results.get(5)).value = NumberFormatter.format(formatOptions, v1 * 1e-6, 6, new StringBuilder());
                        ((ResultItem) results.get(6)).value = NumberFormatter.format(formatOptions, v1 * 1e-9, 6, new StringBuilder());
                        ((ResultItem) results.get(7)).value = NumberFormatter.format(formatOptions, v1 * 1e-4, 6, new StringBuilder());
                        ((ResultItem) results.get(8)).value = NumberFormatter.format(formatOptions, v1 * 2.9979245368e6, 6, new StringBuilder());
                        resultAdapter.notifyDataSetChanged();
                    }
                    break;
                }
                case 4: {
                    if (results.size() > 0) {
                        ((ResultItem) results.get(0)).value = NumberFormatter.format(formatOptions, v1 * 1e12, 6, new StringBuilder());
                        ((ResultItem) results.get(1)).value = NumberFormatter.format(formatOptions, v1 * 1e9, 6, new StringBuilder());
                        ((ResultItem) results.get(2)).value = NumberFormatter.format(formatOptions, v1 * 1e6, 6, new StringBuilder());
                        ((ResultItem) results.get(3)).value = NumberFormatter.format(formatOptions, v1 * 1e3, 6, new StringBuilder());
                        ((ResultItem) results.get(4)).value = NumberFormatter.format(formatOptions, v1, 6, new StringBuilder());
                        ((ResultItem) results.get(5)).value = NumberFormatter.format(formatOptions, v1 * 1e-3, 6, new StringBuilder());
                        ((ResultItem) results.get(6)).value = NumberFormatter.format(formatOptions, v1 * 1e-6, 6, new StringBuilder());
                        ((ResultItem) results.get(7)).value = NumberFormatter.format(formatOptions, v1 * 1e-1, 6, new StringBuilder());
                        ((ResultItem) results.get(8)).value = NumberFormatter.format(formatOptions, v1 * 2.9979245368e9, 6, new StringBuilder());
                        resultAdapter.notifyDataSetChanged();
                    }
                    break;
                }
                case 5: {
                    if (results.size() > 0) {
                        ((ResultItem) results.get(0)).value = NumberFormatter.format(formatOptions, v1 * 1e15, 6, new StringBuilder());
                        ((ResultItem) results.get(1)).value = NumberFormatter.format(formatOptions, v1 * 1e12, 6, new StringBuilder());
                        ((ResultItem) results.get(2)).value = NumberFormatter.format(formatOptions, v1 * 1e9, 6, new StringBuilder());
                        ((ResultItem) results.get(3)).value = NumberFormatter.format(formatOptions, v1 * 1e6, 6, new StringBuilder());
                        ((ResultItem) results.get(4)).value = NumberFormatter.format(formatOptions, v1 * 1e3, 6, new StringBuilder());
                        ((ResultItem) results.get(5)).value = NumberFormatter.format(formatOptions, v1, 6, new StringBuilder());
                        ((ResultItem) results.get(6)).value = NumberFormatter.format(formatOptions, v1 * 1e-3, 6, new StringBuilder());
                        ((ResultItem) results.get(7)).value = NumberFormatter.format(formatOptions, v1 * 1e2, 6, new StringBuilder());
                        ((ResultItem) results.get(8)).value = NumberFormatter.format(formatOptions, v1 * 2.9979245368e12, 6, new StringBuilder());
                        resultAdapter.notifyDataSetChanged();
                    }
                    break;
                }
                case 6: {
                    if (results.size() > 0) {
                        ((ResultItem) results.get(0)).value = NumberFormatter.format(formatOptions, v1 * 1e18, 6, new StringBuilder());
                        ((ResultItem) results.get(1)).value = NumberFormatter.format(formatOptions, v1 * 1e15, 6, new StringBuilder());
                        ((ResultItem) results.get(2)).value = NumberFormatter.format(formatOptions, v1 * 1e12, 6, new StringBuilder());
                        ((ResultItem) results.get(3)).value = NumberFormatter.format(formatOptions, v1 * 1e9, 6, new StringBuilder());
                        ((ResultItem) results.get(4)).value = NumberFormatter.format(formatOptions, v1 * 1e6, 6, new StringBuilder());
                        ((ResultItem) results.get(5)).value = NumberFormatter.format(formatOptions, v1 * 1e3, 6, new StringBuilder());
                        ((ResultItem) results.get(6)).value = NumberFormatter.format(formatOptions, v1, 6, new StringBuilder());
                        ((ResultItem) results.get(7)).value = NumberFormatter.format(formatOptions, v1 * 1e5, 6, new StringBuilder());
                        ((ResultItem) results.get(8)).value = NumberFormatter.format(formatOptions, v1 * 2.9979245E15F, 6, new StringBuilder());
                        resultAdapter.notifyDataSetChanged();
                    }
                    break;
                }
                // Position 7 sits between positions 4 and 5: one unit here is ten of row 4 and
                // 1e-2 of row 5. Every factor in this case is the reciprocal of the row 7 factor
                // in the matching case, e.g. 1e13 here against 1e-13 in case 0.
                case 7: {
                    if (results.size() > 0) {
                        ((ResultItem) results.get(0)).value = NumberFormatter.format(formatOptions, v1 * 1e13, 6, new StringBuilder());
                        ((ResultItem) results.get(1)).value = NumberFormatter.format(formatOptions, v1 * 1e10, 6, new StringBuilder());
                        ((ResultItem) results.get(2)).value = NumberFormatter.format(formatOptions, v1 * 1e7, 6, new StringBuilder());
                        ((ResultItem) results.get(3)).value = NumberFormatter.format(formatOptions, v1 * 1e4, 6, new StringBuilder());
                        ((ResultItem) results.get(4)).value = NumberFormatter.format(formatOptions, v1 * 10.0, 6, new StringBuilder());
                        ((ResultItem) results.get(5)).value = NumberFormatter.format(formatOptions, v1 * 1e-2, 6, new StringBuilder());
                        ((ResultItem) results.get(6)).value = NumberFormatter.format(formatOptions, v1 * 1e-5, 6, new StringBuilder());
                        ((ResultItem) results.get(7)).value = NumberFormatter.format(formatOptions, v1, 6, new StringBuilder());
                        ((ResultItem) results.get(8)).value = NumberFormatter.format(formatOptions, v1 * 2.99792453684314e10, 6, new StringBuilder());
                        resultAdapter.notifyDataSetChanged();
                    }
                    break;
                }
                // Each factor here is the reciprocal of the row 8 factor in the matching case. For
                // example, 333.5641 × 2.9979245368e-3 = 1.0000000 to the seven digits given, so
                // converting there and back returns the input.
                case 8: {
                    if (results.size() > 0) {
                        ((ResultItem) results.get(0)).value = NumberFormatter.format(formatOptions, v1 * 333.5641, 6, new StringBuilder());
                        ((ResultItem) results.get(1)).value = NumberFormatter.format(formatOptions, v1 * 0.3335641, 6, new StringBuilder());
                        ((ResultItem) results.get(2)).value = NumberFormatter.format(formatOptions, v1 * 3.335641e-4, 6, new StringBuilder());
                        ((ResultItem) results.get(3)).value = NumberFormatter.format(formatOptions, v1 * 3.335641e-7, 6, new StringBuilder());
                        ((ResultItem) results.get(4)).value = NumberFormatter.format(formatOptions, v1 * 3.335641e-10, 6, new StringBuilder());
                        ((ResultItem) results.get(5)).value = NumberFormatter.format(formatOptions, v1 * 3.335641e-13, 6, new StringBuilder());
                        ((ResultItem) results.get(6)).value = NumberFormatter.format(formatOptions, v1 * 3.335641e-16, 6, new StringBuilder());
                        ((ResultItem) results.get(7)).value = NumberFormatter.format(formatOptions, v1 * 3.335641e-11, 6, new StringBuilder());
                        ((ResultItem) results.get(8)).value = NumberFormatter.format(formatOptions, v1, 6, new StringBuilder());
                        resultAdapter.notifyDataSetChanged();
                    }
                    break;
                }
            }
        }
    }

}
