package app.units;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.fragment.app.Fragment;

import app.adapters.NumberParser;

import java.util.ArrayList;

import textutil.TextUtils2;
import adapter.MultiTypeListAdapter;
import format.FormatOptions;
import v3.NumberFormatter;

/**
 * Converts one data-size value into every unit from bit to brontobyte at once, showing one result
 * row per unit.
 */
public class UnitConverterFragment extends Fragment {

    /**
     * Row i holds the result in unit i, in the same order as the spinner: bit, byte, kilobyte and
     * so on up to brontobyte. Each row is cast to ResultItem when updated, so nothing else may be
     * stored here.
     */
    public final ArrayList items = new ArrayList<>();
    /**
     * One FormatOptions instance is shared by every row's format call. Each call gets a fresh
     * StringBuilder, so no text carries over from one row to the next.
     */
    public final FormatOptions formatter = new FormatOptions();

    public AppCompatEditText inputField;
    public AppCompatSpinner unitSpinner;
    public MultiTypeListAdapter adapter;

    /**
     * Recomputes every row of items from the number in inputField, read in the unit chosen in
     * unitSpinner, and then refreshes adapter. It reads views and notifies an adapter, so it
     * belongs on the main thread.
     */
    public final void updateConversions() {
        // With an empty field nothing is recomputed, and the rows keep showing the results of the
        // previous input.
        if (TextUtils2.textLength(inputField) > 0) {
            // A lone "." is not yet a number, so the method returns early and the rows keep their
            // last results until a digit follows.
            if (TextUtils2.textLength(inputField) == 1 && NumberParser.textEquals(inputField, ".")) {
                return;
            }
            // The value stays a float. A factor with an F suffix keeps the product in float, with
            // about 7 significant digits, and a product past about 3.4E38 becomes Infinity. A
            // factor without the suffix is a double literal and widens the product to double.
            float value = NumberParser.parseFloat(inputField);
            // Positions outside 0 to 10 match no case, so every row is left as it was.
            switch (unitSpinner.getSelectedItemPosition()) { //Catch the current option and adjust the adapter accordingly.
                // Each unit is 1024 of the one below it, except the byte, which is 8 bits. So row
                // i for source unit s is value times the size of s over the size of i. For
                // example, 2048 bits gives 256 bytes in row 1 and 0.25 kilobytes in row 2.
                case 0: //bit
                    // The list is read at indexes 0 to 10 with no further checks. Once it holds
                    // anything, it must hold at least 11 ResultItem rows in bit-to-brontobyte
                    // order. This test only skips the empty case.
                    if (items.size() > 0) {
                        ((ResultItem) items.get(0)).setResult(NumberFormatter.format(formatter, value, 6, new StringBuilder("")));
                        ((ResultItem) items.get(1)).setResult(NumberFormatter.format(formatter, value / 8, 6, new StringBuilder("")));
                        ((ResultItem) items.get(2)).setResult(NumberFormatter.format(formatter, value / 8192, 6, new StringBuilder("")));
                        ((ResultItem) items.get(3)).setResult(NumberFormatter.format(formatter, value / 8388608, 6, new StringBuilder("")));
                        ((ResultItem) items.get(4)).setResult(NumberFormatter.format(formatter, value / 8.589935E09F, 6, new StringBuilder("")));
                        ((ResultItem) items.get(5)).setResult(NumberFormatter.format(formatter, value / 8.796093E12F, 6, new StringBuilder("")));
                        ((ResultItem) items.get(6)).setResult(NumberFormatter.format(formatter, value / 9.007199E15F, 6, new StringBuilder("")));
                        ((ResultItem) items.get(7)).setResult(NumberFormatter.format(formatter, value / 9.2233720368548E18, 6, new StringBuilder("")));
                        ((ResultItem) items.get(8)).setResult(NumberFormatter.format(formatter, value / 9.4447329657393E21, 6, new StringBuilder("")));
                        ((ResultItem) items.get(9)).setResult(NumberFormatter.format(formatter, value / 9.671406556917E24, 6, new StringBuilder("")));
                        ((ResultItem) items.get(10)).setResult(NumberFormatter.format(formatter, value / 9.903520314283042E27, 6, new StringBuilder("")));
                        // The adapter is notified once, after all 11 rows are set, so the list
                        // redraws a single time with a consistent set of results.
                        adapter.notifyDataSetChanged();
                    }
                    break;
                // From bytes, 2048 gives 16384 bits in row 0, 2 kilobytes in row 2, and 2048 /
                // 1048576, about 0.00195, megabytes in row 3.
                case 1: //byte
                    if (items.size() > 0) {
                        ((ResultItem) items.get(0)).setResult(NumberFormatter.format(formatter, value * 8, 6, new StringBuilder("")));
                        ((ResultItem) items.get(1)).setResult(NumberFormatter.format(formatter, value, 6, new StringBuilder("")));
                        ((ResultItem) items.get(2)).setResult(NumberFormatter.format(formatter, value / 1024, 6, new StringBuilder("")));
                        ((ResultItem) items.get(3)).setResult(NumberFormatter.format(formatter, value / 1048576, 6, new StringBuilder("")));
                        ((ResultItem) items.get(4)).setResult(NumberFormatter.format(formatter, value / 1.0737418E09F, 6, new StringBuilder("")));
                        ((ResultItem) items.get(5)).setResult(NumberFormatter.format(formatter, value / 1.0995116E12F, 6, new StringBuilder("")));
                        ((ResultItem) items.get(6)).setResult(NumberFormatter.format(formatter, value / 1.1258999E15F, 6, new StringBuilder("")));
                        ((ResultItem) items.get(7)).setResult(NumberFormatter.format(formatter, value / 1.1529215E18F, 6, new StringBuilder("")));
                        ((ResultItem) items.get(8)).setResult(NumberFormatter.format(formatter, value / 1.1805916207174113E21, 6, new StringBuilder("")));
                        ((ResultItem) items.get(9)).setResult(NumberFormatter.format(formatter, value / 1.2089258196146292E24, 6, new StringBuilder("")));
                        ((ResultItem) items.get(10)).setResult(NumberFormatter.format(formatter, value / 1.2379400392853803E27, 6, new StringBuilder("")));
                        adapter.notifyDataSetChanged();
                    }
                    break;
                case 2: //kilobyte
                    if (items.size() > 0) {
                        ((ResultItem) items.get(0)).setResult(NumberFormatter.format(formatter, value * 8192, 6, new StringBuilder("")));
                        ((ResultItem) items.get(1)).setResult(NumberFormatter.format(formatter, value * 1024, 6, new StringBuilder("")));
                        ((ResultItem) items.get(2)).setResult(NumberFormatter.format(formatter, value, 6, new StringBuilder("")));
                        ((ResultItem) items.get(3)).setResult(NumberFormatter.format(formatter, value / 1024, 6, new StringBuilder("")));
                        ((ResultItem) items.get(4)).setResult(NumberFormatter.format(formatter, value / 1048576, 6, new StringBuilder("")));
                        ((ResultItem) items.get(5)).setResult(NumberFormatter.format(formatter, value / 1.0737418E09F, 6, new StringBuilder("")));
                        ((ResultItem) items.get(6)).setResult(NumberFormatter.format(formatter, value / 1.0995116E12F, 6, new StringBuilder("")));
                        ((ResultItem) items.get(7)).setResult(NumberFormatter.format(formatter, value / 1.1258999E15F, 6, new StringBuilder("")));
                        ((ResultItem) items.get(8)).setResult(NumberFormatter.format(formatter, value / 1.1529215E18F, 6, new StringBuilder("")));
                        ((ResultItem) items.get(9)).setResult(NumberFormatter.format(formatter, value / 1.1805916207174113E21, 6, new StringBuilder("")));
                        ((ResultItem) items.get(10)).setResult(NumberFormatter.format(formatter, value / 1.2089258196146292E24, 6, new StringBuilder("")));
                        adapter.notifyDataSetChanged();
                    }
                    break;
                case 3: //megabyte
                    if (items.size() > 0) {
                        ((ResultItem) items.get(0)).setResult(NumberFormatter.format(formatter, value * 8388608, 6, new StringBuilder("")));
                        ((ResultItem) items.get(1)).setResult(NumberFormatter.format(formatter, value * 1048576, 6, new StringBuilder("")));
                        ((ResultItem) items.get(2)).setResult(NumberFormatter.format(formatter, value * 1024, 6, new StringBuilder("")));
                        ((ResultItem) items.get(3)).setResult(NumberFormatter.format(formatter, value, 6, new StringBuilder("")));
                        ((ResultItem) items.get(4)).setResult(NumberFormatter.format(formatter, value / 1024, 6, new StringBuilder("")));
                        ((ResultItem) items.get(5)).setResult(NumberFormatter.format(formatter, value / 1048576, 6, new StringBuilder("")));
                        ((ResultItem) items.get(6)).setResult(NumberFormatter.format(formatter, value / 1.0737418E09F, 6, new StringBuilder("")));
                        ((ResultItem) items.get(7)).setResult(NumberFormatter.format(formatter, value / 1.0995116E12F, 6, new StringBuilder("")));
                        ((ResultItem) items.get(8)).setResult(NumberFormatter.format(formatter, value / 1.1258999E15F, 6, new StringBuilder("")));
                        ((ResultItem) items.get(9)).setResult(NumberFormatter.format(formatter, value / 1.1529215E18F, 6, new StringBuilder("")));
                        ((ResultItem) items.get(10)).setResult(NumberFormatter.format(formatter, value / 1.1805916207174113E21, 6, new StringBuilder("")));
                        adapter.notifyDataSetChanged();
                    }
                    break;
                // 1 gigabyte gives 8589934592 bits in row 0 and 1073741824 bytes in row 1. Row 7,
                // exabytes, is 1 / 2^30, about 9.3E-10.
                case 4: //gigabyte
                    if (items.size() > 0) {
                        ((ResultItem) items.get(0)).setResult(NumberFormatter.format(formatter, value * 8.589935E09F, 6, new StringBuilder("")));
                        ((ResultItem) items.get(1)).setResult(NumberFormatter.format(formatter, value * 1.0737418E09F, 6, new StringBuilder("")));
                        ((ResultItem) items.get(2)).setResult(NumberFormatter.format(formatter, value * 1048576, 6, new StringBuilder("")));
                        ((ResultItem) items.get(3)).setResult(NumberFormatter.format(formatter, value * 1024, 6, new StringBuilder("")));
                        ((ResultItem) items.get(4)).setResult(NumberFormatter.format(formatter, value, 6, new StringBuilder("")));
                        ((ResultItem) items.get(5)).setResult(NumberFormatter.format(formatter, value / 1024, 6, new StringBuilder("")));
                        ((ResultItem) items.get(6)).setResult(NumberFormatter.format(formatter, value / 1048576, 6, new StringBuilder("")));
                        ((ResultItem) items.get(7)).setResult(NumberFormatter.format(formatter, value / 1.0737418E09F, 6, new StringBuilder("")));
                        ((ResultItem) items.get(8)).setResult(NumberFormatter.format(formatter, value / 1.0995116E12F, 6, new StringBuilder("")));
                        ((ResultItem) items.get(9)).setResult(NumberFormatter.format(formatter, value / 1.1258999E15F, 6, new StringBuilder("")));
                        ((ResultItem) items.get(10)).setResult(NumberFormatter.format(formatter, value / 1.1529215E18F, 6, new StringBuilder("")));
                        adapter.notifyDataSetChanged();
                    }
                    break;
                // Each F literal in these factors rounds to an exact power of two as a float. For
                // example, 8.796093E12F becomes 2^43 = 8796093022208 and 1.0995116E12F becomes
                // 2^40, so the shortened digits add no error of their own.
                case 5: //terabyte
                    if (items.size() > 0) {
                        ((ResultItem) items.get(0)).setResult(NumberFormatter.format(formatter, value * 8.796093E12F, 6, new StringBuilder("")));
                        ((ResultItem) items.get(1)).setResult(NumberFormatter.format(formatter, value * 1.0995116E12F, 6, new StringBuilder("")));
                        ((ResultItem) items.get(2)).setResult(NumberFormatter.format(formatter, value * 1.0737418E09F, 6, new StringBuilder("")));
                        ((ResultItem) items.get(3)).setResult(NumberFormatter.format(formatter, value * 1048576, 6, new StringBuilder("")));
                        ((ResultItem) items.get(4)).setResult(NumberFormatter.format(formatter, value * 1024, 6, new StringBuilder("")));
                        ((ResultItem) items.get(5)).setResult(NumberFormatter.format(formatter, value, 6, new StringBuilder("")));
                        ((ResultItem) items.get(6)).setResult(NumberFormatter.format(formatter, value / 1024, 6, new StringBuilder("")));
                        ((ResultItem) items.get(7)).setResult(NumberFormatter.format(formatter, value / 1048576, 6, new StringBuilder("")));
                        ((ResultItem) items.get(8)).setResult(NumberFormatter.format(formatter, value / 1.0737418E09F, 6, new StringBuilder("")));
                        ((ResultItem) items.get(9)).setResult(NumberFormatter.format(formatter, value / 1.0995116E12F, 6, new StringBuilder("")));
                        ((ResultItem) items.get(10)).setResult(NumberFormatter.format(formatter, value / 1.1258999E15F, 6, new StringBuilder("")));
                        adapter.notifyDataSetChanged();
                    }
                    break;
                case 6: //petabyte
                    if (items.size() > 0) {
                        ((ResultItem) items.get(0)).result = NumberFormatter.format(formatter, value * 9.007199E15F, 6, new StringBuilder(""));
                        ((ResultItem) items.get(1)).result = NumberFormatter.format(formatter, value * 1.1258999E15F, 6, new StringBuilder(""));
                        ((ResultItem) items.get(2)).result = NumberFormatter.format(formatter, value * 1.0995116E12F, 6, new StringBuilder(""));
                        ((ResultItem) items.get(3)).result = NumberFormatter.format(formatter, value * 1.0737418E09F, 6, new StringBuilder(""));
                        ((ResultItem) items.get(4)).result = NumberFormatter.format(formatter, value * 1048576, 6, new StringBuilder(""));
                        ((ResultItem) items.get(5)).result = NumberFormatter.format(formatter, value * 1024, 6, new StringBuilder(""));
                        ((ResultItem) items.get(6)).result = NumberFormatter.format(formatter, value, 6, new StringBuilder(""));
                        ((ResultItem) items.get(7)).result = NumberFormatter.format(formatter, value / 1024, 6, new StringBuilder(""));
                        ((ResultItem) items.get(8)).result = NumberFormatter.format(formatter, value / 1048576, 6, new StringBuilder(""));
                        ((ResultItem) items.get(9)).result = NumberFormatter.format(formatter, value / 1.0737418E09F, 6, new StringBuilder(""));
                        ((ResultItem) items.get(10)).result = NumberFormatter.format(formatter, value / 1.0995116E12F, 6, new StringBuilder(""));
                        adapter.notifyDataSetChanged();
                    }
                    break;
                case 7: //exabyte
                    if (items.size() > 0) {
                        ((ResultItem) items.get(0)).result = NumberFormatter.format(formatter, value * 9.2233720368548E18, 6, new StringBuilder(""));
                        ((ResultItem) items.get(1)).result = NumberFormatter.format(formatter, value * 1.1529215E18F, 6, new StringBuilder(""));
                        ((ResultItem) items.get(2)).result = NumberFormatter.format(formatter, value * 1.1258999E15F, 6, new StringBuilder(""));
                        ((ResultItem) items.get(3)).result = NumberFormatter.format(formatter, value * 1.0995116E12F, 6, new StringBuilder(""));
                        ((ResultItem) items.get(4)).result = NumberFormatter.format(formatter, value * 1.0737418E09F, 6, new StringBuilder(""));
                        ((ResultItem) items.get(5)).result = NumberFormatter.format(formatter, value * 1048576, 6, new StringBuilder(""));
                        ((ResultItem) items.get(6)).result = NumberFormatter.format(formatter, value * 1024, 6, new StringBuilder(""));
                        ((ResultItem) items.get(7)).result = NumberFormatter.format(formatter, value, 6, new StringBuilder(""));
                        ((ResultItem) items.get(8)).result = NumberFormatter.format(formatter, value / 1024, 6, new StringBuilder(""));
                        ((ResultItem) items.get(9)).result = NumberFormatter.format(formatter, value / 1048576, 6, new StringBuilder(""));
                        ((ResultItem) items.get(10)).result = NumberFormatter.format(formatter, value / 1.0737418E09F, 6, new StringBuilder(""));
                        adapter.notifyDataSetChanged();
                    }
                    break;
                case 8: //zettabyte
                    if (items.size() > 0) {
                        ((ResultItem) items.get(0)).result = NumberFormatter.format(formatter, value * 9.4447329657393E21, 6, new StringBuilder(""));
                        ((ResultItem) items.get(1)).result = NumberFormatter.format(formatter, value * 1.1805916207174113E21, 6, new StringBuilder(""));
                        ((ResultItem) items.get(2)).result = NumberFormatter.format(formatter, value * 1.1529215E18F, 6, new StringBuilder(""));
                        ((ResultItem) items.get(3)).result = NumberFormatter.format(formatter, value * 1.1258999E15F, 6, new StringBuilder(""));
                        ((ResultItem) items.get(4)).result = NumberFormatter.format(formatter, value * 1.0995116E12F, 6, new StringBuilder(""));
                        ((ResultItem) items.get(5)).result = NumberFormatter.format(formatter, value * 1.0737418E09F, 6, new StringBuilder(""));
                        ((ResultItem) items.get(6)).result = NumberFormatter.format(formatter, value * 1048576, 6, new StringBuilder(""));
                        ((ResultItem) items.get(7)).result = NumberFormatter.format(formatter, value * 1024, 6, new StringBuilder(""));
                        ((ResultItem) items.get(8)).result = NumberFormatter.format(formatter, value, 6, new StringBuilder(""));
                        ((ResultItem) items.get(9)).result = NumberFormatter.format(formatter, value / 1024, 6, new StringBuilder(""));
                        ((ResultItem) items.get(10)).result = NumberFormatter.format(formatter, value / 1048576, 6, new StringBuilder(""));
                        adapter.notifyDataSetChanged();
                    }
                    break;
                case 9: //yottabyte
                    if (items.size() > 0) {
                        ((ResultItem) items.get(0)).result = NumberFormatter.format(formatter, value * 9.671406556917E24, 6, new StringBuilder(""));
                        ((ResultItem) items.get(1)).result = NumberFormatter.format(formatter, value * 1.2089258196146292E24, 6, new StringBuilder(""));
                        ((ResultItem) items.get(2)).result = NumberFormatter.format(formatter, value * 1.1805916207174113E21, 6, new StringBuilder(""));
                        ((ResultItem) items.get(3)).result = NumberFormatter.format(formatter, value * 1.1529215E18F, 6, new StringBuilder(""));
                        ((ResultItem) items.get(4)).result = NumberFormatter.format(formatter, value * 1.1258999E15F, 6, new StringBuilder(""));
                        ((ResultItem) items.get(5)).result = NumberFormatter.format(formatter, value * 1.0995116E12F, 6, new StringBuilder(""));
                        ((ResultItem) items.get(6)).result = NumberFormatter.format(formatter, value * 1.0737418E09F, 6, new StringBuilder(""));
                        ((ResultItem) items.get(7)).result = NumberFormatter.format(formatter, value * 1048576, 6, new StringBuilder(""));
                        ((ResultItem) items.get(8)).result = NumberFormatter.format(formatter, value * 1024, 6, new StringBuilder(""));
                        ((ResultItem) items.get(9)).result = NumberFormatter.format(formatter, value, 6, new StringBuilder(""));
                        ((ResultItem) items.get(10)).result = NumberFormatter.format(formatter, value / 1024, 6, new StringBuilder(""));
                        adapter.notifyDataSetChanged();
                    }
                    break;
                // 1 brontobyte gives about 9.9E27 bits in row 0 and 1.24E27 bytes in row 1. Each
                // later row divides by a further 1024, down to 1 in row 10.
                case 10: //brontobyte
                    if (items.size() > 0) {
                        ((ResultItem) items.get(0)).result = NumberFormatter.format(formatter, value * 9.903520314283042E27, 6, new StringBuilder(""));
                        ((ResultItem) items.get(1)).result = NumberFormatter.format(formatter, value * 1.2379400392853803E27, 6, new StringBuilder(""));
                        ((ResultItem) items.get(2)).result = NumberFormatter.format(formatter, value * 1.2089258196146292E24, 6, new StringBuilder(""));
                        ((ResultItem) items.get(3)).result = NumberFormatter.format(formatter, value * 1.1805916207174113E21, 6, new StringBuilder(""));
                        ((ResultItem) items.get(4)).result = NumberFormatter.format(formatter, value * 1.1529215E18F, 6, new StringBuilder(""));
                        ((ResultItem) items.get(5)).result = NumberFormatter.format(formatter, value * 1.1258999E15F, 6, new StringBuilder(""));
                        ((ResultItem) items.get(6)).result = NumberFormatter.format(formatter, value * 1.0995116E12F, 6, new StringBuilder(""));
                        ((ResultItem) items.get(7)).result = NumberFormatter.format(formatter, value * 1.0737418E09F, 6, new StringBuilder(""));
                        ((ResultItem) items.get(8)).result = NumberFormatter.format(formatter, value * 1048576, 6, new StringBuilder(""));
                        ((ResultItem) items.get(9)).result = NumberFormatter.format(formatter, value * 1024, 6, new StringBuilder(""));
                        ((ResultItem) items.get(10)).result = NumberFormatter.format(formatter, value, 6, new StringBuilder(""));
                        adapter.notifyDataSetChanged();
                    }
                    break;
            }
        }
    }
}
