package app.units;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.fragment.app.Fragment;

import adapter.MultiTypeListAdapter;

import app.adapters.NumberParser;

import textutil.TextUtils2;

import formatting.FormatOptions;

import java.util.ArrayList;

import numbers.NumberFormatter;

/**
 * Shows one entered volume in eleven units: the spinner picks the source unit, and each list row
 * shows the same volume in one target unit.
 */
public class UnitConverterFragment extends Fragment {

    public AppCompatSpinner unitSpinner;
    public MultiTypeListAdapter adapter;
    public AppCompatEditText inputField;

    /**
     * Row i holds the volume in the unit at spinner position i, in the same order as the cases
     * below: milliliter, deciliter, liter, imperial gallon, US dry gallon, US liquid gallon, cubic
     * centimeter, cubic meter, cubic inch, cubic foot, cubic yard. Once filled it must hold at
     * least 11 rows, because every case writes indices 0 through 10 and the size check only rules
     * out an empty list.
     */
    public final ArrayList<ResultItem> items = new ArrayList<>();
    /**
     * One FormatOptions instance is shared by every row, so all results are formatted alike. Each
     * call gets its own new StringBuilder.
     */
    public final FormatOptions formatter = new FormatOptions();

    // Converts the entered volume from the selected unit into every listed unit.
    public final void updateResults() {
        // With an empty field, or a field holding only ".", nothing is recomputed and the rows
        // keep their previous values.
        if (TextUtils2.length(inputField) > 0) {
            if (!(TextUtils2.length(inputField) == 1 && NumberParser.isSymbol(inputField, "."))) {

                // The input is a float, so it carries only about seven significant digits. A
                // product with a float literal, such as input * 1000000f, stays in float. A
                // product with a double literal, such as input * 0.2199692483, is computed in
                // double from that float value.
                float input = NumberParser.parse(inputField);
                // getSelectedItemPosition returns AdapterView.INVALID_POSITION (-1) when nothing
                // is selected. That value, like any position above 10, falls to default and leaves
                // every row unchanged.
                int selectedIndex = unitSpinner.getSelectedItemPosition();

                switch (selectedIndex) {
                    case 0: // milliliter
                        if (items.size() > 0) {

                            // Each factor is the source unit's size divided by the target unit's
                            // size. Rows 0 and 6 both get the raw input because a milliliter and a
                            // cubic centimeter are the same volume. For example, 1 ml times
                            // 0.061023744095 gives about 0.061 cubic inches.
                            items.get(0).setText(NumberFormatter.format(formatter, input, 6, new StringBuilder("")));
                            items.get(1).setText(NumberFormatter.format(formatter, input / 100f, 6, new StringBuilder("")));
                            items.get(2).setText(NumberFormatter.format(formatter, input / 1000f, 6, new StringBuilder("")));
                            items.get(3).setText(NumberFormatter.format(formatter, input * 0.0002199692483, 6, new StringBuilder("")));
                            items.get(4).setText(NumberFormatter.format(formatter, input * 0.00022702074457, 6, new StringBuilder("")));
                            items.get(5).setText(NumberFormatter.format(formatter, input * 0.00026417205236, 6, new StringBuilder("")));
                            items.get(6).setText(NumberFormatter.format(formatter, input, 6, new StringBuilder("")));
                            items.get(7).setText(NumberFormatter.format(formatter, input / 1000000f, 6, new StringBuilder("")));
                            items.get(8).setText(NumberFormatter.format(formatter, input * 0.061023744095, 6, new StringBuilder("")));
                            items.get(9).setText(NumberFormatter.format(formatter, input * 0.000035314666721, 6, new StringBuilder("")));
                            items.get(10).setText(NumberFormatter.format(formatter, input * 0.0000013079506193, 6, new StringBuilder("")));

                            // The list is refreshed once, after all eleven rows have been written.
                            adapter.notifyDataSetChanged();
                        }
                        break;
                    case 1: // deciliter
                        if (items.size() > 0) {

                            // Deciliter factors are the milliliter factors times 100. For example,
                            // 0.0002199692483 × 100 = 0.02199692483 imperial gallons.
                            items.get(0).setText(NumberFormatter.format(formatter, input * 100f, 6, new StringBuilder("")));
                            items.get(1).setText(NumberFormatter.format(formatter, input, 6, new StringBuilder("")));
                            items.get(2).setText(NumberFormatter.format(formatter, input * 0.1, 6, new StringBuilder("")));
                            items.get(3).setText(NumberFormatter.format(formatter, input * 0.02199692483, 6, new StringBuilder("")));
                            items.get(4).setText(NumberFormatter.format(formatter, input * 0.022702074457, 6, new StringBuilder("")));
                            items.get(5).setText(NumberFormatter.format(formatter, input * 0.026417205236, 6, new StringBuilder("")));
                            items.get(6).setText(NumberFormatter.format(formatter, input * 100f, 6, new StringBuilder("")));
                            items.get(7).setText(NumberFormatter.format(formatter, input * 0.0001, 6, new StringBuilder("")));
                            items.get(8).setText(NumberFormatter.format(formatter, input * 6.1023744095, 6, new StringBuilder("")));
                            items.get(9).setText(NumberFormatter.format(formatter, input * 0.0035314666721, 6, new StringBuilder("")));
                            items.get(10).setText(NumberFormatter.format(formatter, input * 0.00013079506193, 6, new StringBuilder("")));
                            adapter.notifyDataSetChanged();
                        }
                        break;
                    case 2: // liter
                        if (items.size() > 0) {
                            // Liter factors are the milliliter factors times 1000. For example,
                            // 0.061023744095 × 1000 = 61.023744095 cubic inches.
                            items.get(0).setText(NumberFormatter.format(formatter, input * 1000f, 6, new StringBuilder("")));
                            items.get(1).setText(NumberFormatter.format(formatter, input * 10f, 6, new StringBuilder("")));
                            items.get(2).setText(NumberFormatter.format(formatter, input, 6, new StringBuilder("")));
                            items.get(3).setText(NumberFormatter.format(formatter, input * 0.2199692483, 6, new StringBuilder("")));
                            items.get(4).setText(NumberFormatter.format(formatter, input * 0.22702074457, 6, new StringBuilder("")));
                            items.get(5).setText(NumberFormatter.format(formatter, input * 0.26417205236, 6, new StringBuilder("")));
                            items.get(6).setText(NumberFormatter.format(formatter, input * 1000f, 6, new StringBuilder("")));
                            items.get(7).setText(NumberFormatter.format(formatter, input * 0.001, 6, new StringBuilder("")));
                            items.get(8).setText(NumberFormatter.format(formatter, input * 61.023744095, 6, new StringBuilder("")));
                            items.get(9).setText(NumberFormatter.format(formatter, input * 0.035314666721, 6, new StringBuilder("")));
                            items.get(10).setText(NumberFormatter.format(formatter, input * 0.0013079506193, 6, new StringBuilder("")));
                            adapter.notifyDataSetChanged();
                        }
                        break;
                    case 3: // imperial gallon
                        if (items.size() > 0) {
                            // An imperial gallon is exactly 4.54609 liters. So row 0 is 4546.09
                            // ml, and row 5 is 4546.09 / 3785.411784 ≈ 1.20095 US liquid gallons.
                            items.get(0).setText(NumberFormatter.format(formatter, input * 4546.09, 6, new StringBuilder("")));
                            items.get(1).setText(NumberFormatter.format(formatter, input * 45.4609, 6, new StringBuilder("")));
                            items.get(2).setText(NumberFormatter.format(formatter, input * 4.54609, 6, new StringBuilder("")));
                            items.get(3).setText(NumberFormatter.format(formatter, input, 6, new StringBuilder("")));
                            items.get(4).setText(NumberFormatter.format(formatter, input * 1.0320567367, 6, new StringBuilder("")));
                            items.get(5).setText(NumberFormatter.format(formatter, input * 1.2009499255, 6, new StringBuilder("")));
                            items.get(6).setText(NumberFormatter.format(formatter, input * 4546.09, 6, new StringBuilder("")));
                            items.get(7).setText(NumberFormatter.format(formatter, input * 0.00454609, 6, new StringBuilder("")));
                            items.get(8).setText(NumberFormatter.format(formatter, input * 277.41943279, 6, new StringBuilder("")));
                            items.get(9).setText(NumberFormatter.format(formatter, input * 0.16054365324, 6, new StringBuilder("")));
                            items.get(10).setText(NumberFormatter.format(formatter, input * 0.005946061231, 6, new StringBuilder("")));

                            adapter.notifyDataSetChanged();
                        }
                        break;
                    case 4: // US dry gallon
                        if (items.size() > 0) {
                            // A US dry gallon is 4.4048838 liters. Against the imperial gallon
                            // that gives 4.4048838 / 4.54609 ≈ 0.968939, as in row 3.
                            items.get(0).text = NumberFormatter.format(formatter, input * 4404.8838, 6, new StringBuilder(""));
                            items.get(1).text = NumberFormatter.format(formatter, input * 44.048838, 6, new StringBuilder(""));
                            items.get(2).text = NumberFormatter.format(formatter, input * 4.4048838, 6, new StringBuilder(""));
                            items.get(3).text = NumberFormatter.format(formatter, input * 0.96893897833, 6, new StringBuilder(""));
                            items.get(4).text = NumberFormatter.format(formatter, input, 6, new StringBuilder(""));
                            items.get(5).text = NumberFormatter.format(formatter, input * 1.1636471938, 6, new StringBuilder(""));
                            items.get(6).text = NumberFormatter.format(formatter, input * 4404.8838, 6, new StringBuilder(""));
                            items.get(7).text = NumberFormatter.format(formatter, input * 0.0044048838, 6, new StringBuilder(""));
                            items.get(8).setText(NumberFormatter.format(formatter, input * 268.80250178, 6, new StringBuilder("")));
                            items.get(9).setText(NumberFormatter.format(formatter, input * 0.15555700334, 6, new StringBuilder("")));
                            items.get(10).setText(NumberFormatter.format(formatter, input * 0.0057613704942, 6, new StringBuilder("")));

                            adapter.notifyDataSetChanged();
                        }
                        break;
                    case 5: // US liquid gallon
                        if (items.size() > 0) {
                            // A US liquid gallon is exactly 3.785411784 liters. The milliliter,
                            // deciliter and liter rows shift that number by powers of ten.
                            items.get(0).text = NumberFormatter.format(formatter, input * 3785.411784, 6, new StringBuilder(""));
                            items.get(1).text = NumberFormatter.format(formatter, input * 37.85411784, 6, new StringBuilder(""));
                            items.get(2).text = NumberFormatter.format(formatter, input * 3.785411784, 6, new StringBuilder(""));
                            items.get(3).text = NumberFormatter.format(formatter, input * 0.83267418463, 6, new StringBuilder(""));
                            items.get(4).text = NumberFormatter.format(formatter, input * 0.85936700169, 6, new StringBuilder(""));
                            items.get(5).text = NumberFormatter.format(formatter, input, 6, new StringBuilder(""));
                            items.get(6).text = NumberFormatter.format(formatter, input * 3785.411784, 6, new StringBuilder(""));
                            items.get(7).text = NumberFormatter.format(formatter, input * 0.003785411784, 6, new StringBuilder(""));
                            // A US liquid gallon is defined as exactly 231 cubic inches. That is
                            // why this factor is a whole number and the reverse factor in case 8
                            // is 1/231 ≈ 0.004329004329.
                            items.get(8).text = NumberFormatter.format(formatter, input * 231.0, 6, new StringBuilder(""));
                            items.get(9).text = NumberFormatter.format(formatter, input * 0.13368055556, 6, new StringBuilder(""));
                            items.get(10).text = NumberFormatter.format(formatter, input * 0.0049511316873, 6, new StringBuilder(""));

                            adapter.notifyDataSetChanged();
                        }
                        break;
                    case 6: // cubic centimeter
                        if (items.size() > 0) {
                            // A cubic centimeter equals a milliliter, so this case repeats the
                            // factors of case 0 and rows 0 and 6 always show the same number.
                            items.get(0).text = NumberFormatter.format(formatter, input * 1, 6, new StringBuilder(""));
                            items.get(1).text = NumberFormatter.format(formatter, input * 0.01, 6, new StringBuilder(""));
                            items.get(2).text = NumberFormatter.format(formatter, input * 0.001, 6, new StringBuilder(""));
                            items.get(3).text = NumberFormatter.format(formatter, input * 0.0002199692483, 6, new StringBuilder(""));
                            items.get(4).text = NumberFormatter.format(formatter, input * 0.00022702074457, 6, new StringBuilder(""));
                            items.get(5).text = NumberFormatter.format(formatter, input * 0.00026417205236, 6, new StringBuilder(""));
                            items.get(6).text = NumberFormatter.format(formatter, input, 6, new StringBuilder(""));
                            items.get(7).text = NumberFormatter.format(formatter, input * 0.000001, 6, new StringBuilder(""));
                            items.get(8).text = NumberFormatter.format(formatter, input * 0.061023744095, 6, new StringBuilder(""));
                            items.get(9).text = NumberFormatter.format(formatter, input * 0.000035314666721, 6, new StringBuilder(""));
                            items.get(10).text = NumberFormatter.format(formatter, input * 0.0000013079506193, 6, new StringBuilder(""));
                            adapter.notifyDataSetChanged();
                        }
                        break;
                    case 7: // cubic meter
                        if (items.size() > 0) {
                            // A cubic meter is 1,000,000 ml. Because this product stays in float,
                            // large inputs lose precision in their lower digits.
                            items.get(0).text = NumberFormatter.format(formatter, input * 1000000f, 6, new StringBuilder(""));
                            // Multiplying by the int 10000 promotes it to float, so this row also
                            // stays in float arithmetic.
                            items.get(1).text = NumberFormatter.format(formatter, input * 10000, 6, new StringBuilder(""));
                            items.get(2).text = NumberFormatter.format(formatter, input * 1000f, 6, new StringBuilder(""));
                            items.get(3).text = NumberFormatter.format(formatter, input * 219.9692483, 6, new StringBuilder(""));
                            items.get(4).text = NumberFormatter.format(formatter, input * 227.02074457, 6, new StringBuilder(""));
                            items.get(5).text = NumberFormatter.format(formatter, input * 264.17205236, 6, new StringBuilder(""));
                            items.get(6).text = NumberFormatter.format(formatter, input * 1000000f, 6, new StringBuilder(""));
                            items.get(7).text = NumberFormatter.format(formatter, input, 6, new StringBuilder(""));
                            items.get(8).text = NumberFormatter.format(formatter, input * 61023.744095, 6, new StringBuilder(""));
                            items.get(9).text = NumberFormatter.format(formatter, input * 35.314666721, 6, new StringBuilder(""));
                            items.get(10).text = NumberFormatter.format(formatter, input * 1.3079506193, 6, new StringBuilder(""));

                            adapter.notifyDataSetChanged();
                        }
                        break;
                    case 8: // cubic inch
                        if (items.size() > 0) {
                            // A cubic inch is exactly 16.387064 ml, and the cubic foot and cubic
                            // yard factors build on it. 1728 × 16.387064 = 28316.846592, and 27 ×
                            // 28316.846592 = 764554.857984, which is shown rounded to
                            // 764554.85798.
                            items.get(0).text = NumberFormatter.format(formatter, input * 16.387064, 6, new StringBuilder(""));
                            items.get(1).text = NumberFormatter.format(formatter, input * 0.16387064, 6, new StringBuilder(""));
                            items.get(2).text = NumberFormatter.format(formatter, input * 0.016387064, 6, new StringBuilder(""));
                            items.get(3).text = NumberFormatter.format(formatter, input * 0.0036046501499, 6, new StringBuilder(""));
                            items.get(4).text = NumberFormatter.format(formatter, input * 0.0037202034705, 6, new StringBuilder(""));
                            items.get(5).text = NumberFormatter.format(formatter, input * 0.004329004329, 6, new StringBuilder(""));
                            items.get(6).text = NumberFormatter.format(formatter, input * 16.387064, 6, new StringBuilder(""));
                            items.get(7).text = NumberFormatter.format(formatter, input * 0.000016387064, 6, new StringBuilder(""));
                            items.get(8).text = NumberFormatter.format(formatter, input, 6, new StringBuilder(""));
                            items.get(9).text = NumberFormatter.format(formatter, input * 0.0005787037037, 6, new StringBuilder(""));
                            items.get(10).text = NumberFormatter.format(formatter, input * 0.000021433470508, 6, new StringBuilder(""));

                            adapter.notifyDataSetChanged();
                        }
                        break;
                    case 9: // cubic foot
                        if (items.size() > 0) {
                            items.get(0).text = NumberFormatter.format(formatter, input * 28316.846592, 6, new StringBuilder(""));
                            items.get(1).text = NumberFormatter.format(formatter, input * 283.16846592, 6, new StringBuilder(""));
                            items.get(2).text = NumberFormatter.format(formatter, input * 28.316846592, 6, new StringBuilder(""));
                            items.get(3).text = NumberFormatter.format(formatter, input * 6.228835459, 6, new StringBuilder(""));
                            items.get(4).text = NumberFormatter.format(formatter, input * 6.4285115971, 6, new StringBuilder(""));
                            items.get(5).text = NumberFormatter.format(formatter, input * 7.4805194805, 6, new StringBuilder(""));
                            items.get(6).text = NumberFormatter.format(formatter, input * 28316.846592, 6, new StringBuilder(""));
                            items.get(7).text = NumberFormatter.format(formatter, input * 0.028316846592, 6, new StringBuilder(""));
                            // A cubic foot is 12³ = 1728 cubic inches. Row 10 uses 1/27 ≈
                            // 0.037037037037 because a cubic yard is 27 cubic feet.
                            items.get(8).text = NumberFormatter.format(formatter, input * 1728, 6, new StringBuilder(""));
                            items.get(9).text = NumberFormatter.format(formatter, input, 6, new StringBuilder(""));
                            items.get(10).text = NumberFormatter.format(formatter, input * 0.037037037037, 6, new StringBuilder(""));

                            adapter.notifyDataSetChanged();
                        }
                        break;
                    case 10: // cubic yard
                        if (items.size() > 0) {
                            items.get(0).text = NumberFormatter.format(formatter, input * 764554.85798, 6, new StringBuilder(""));
                            items.get(1).text = NumberFormatter.format(formatter, input * 7645.5485798, 6, new StringBuilder(""));
                            items.get(2).text = NumberFormatter.format(formatter, input * 764.55485798, 6, new StringBuilder(""));
                            items.get(3).text = NumberFormatter.format(formatter, input * 168.17855739, 6, new StringBuilder(""));
                            items.get(4).text = NumberFormatter.format(formatter, input * 173.56981312, 6, new StringBuilder(""));
                            items.get(5).text = NumberFormatter.format(formatter, input * 201.97402597, 6, new StringBuilder(""));
                            items.get(6).text = NumberFormatter.format(formatter, input * 764554.85798, 6, new StringBuilder(""));
                            items.get(7).text = NumberFormatter.format(formatter, input * 0.76455485798, 6, new StringBuilder(""));
                            // A cubic yard is 36³ = 46656 cubic inches, the same as 27 × 1728.
                            items.get(8).text = NumberFormatter.format(formatter, input * 46656, 6, new StringBuilder(""));
                            items.get(9).text = NumberFormatter.format(formatter, input * 27, 6, new StringBuilder(""));
                            items.get(10).text = NumberFormatter.format(formatter, input, 6, new StringBuilder(""));

                            adapter.notifyDataSetChanged();
                        }
                        break;
                    default:
                        break;
                }
            }
        }
    }
}
