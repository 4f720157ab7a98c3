package app.units;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.fragment.app.Fragment;

import app.adapters.NumberParser;

import adapter.MultiTypeListAdapter;

import java.util.ArrayList;

import format.FormatOptions;

import v3.NumberFormatter;

import text.TextUtils2;

/**
 * Fragment that fills a fixed list of twelve result rows from one typed number and the unit chosen
 * in the spinner. Row i in every case is the value expressed in the unit at spinner position i, so
 * the spinner entries and the rows of items must be in the same order.
 */
public class UnitConverterFragment extends Fragment {

    /**
     * Each case writes indexes 0 to 11, so this list must hold at least twelve entries before
     * convertAll runs. A list with one to eleven entries passes the size check and then throws
     * IndexOutOfBoundsException.
     */
    public final ArrayList<ResultItem> items = new ArrayList<>();
    public AppCompatEditText inputField;
    public MultiTypeListAdapter adapter;
    public AppCompatSpinner unitSpinner;

    /**
     * One instance is reused for every formatted value. The only state it carries between calls is
     * whatever NumberFormatter keeps in it.
     */
    public final FormatOptions formatter = new FormatOptions();

    // Converts the entered value from the selected unit into every listed unit.
    public final void convertAll() {
        // An empty field leaves every row showing its previous value, because nothing in the body
        // runs.
        if (TextUtils2.length(inputField) > 0) {
            // A field holding only one character that isDot accepts is skipped. The rows keep
            // their old values until a digit follows, and toFloat never sees that lone character.
            if (TextUtils2.length(inputField) == 1 && NumberParser.isDot(inputField, ".")) return;
            // The value is held as a float. Each product or quotient with a double literal is
            // widened to double before formatting, so those rows keep double precision from this
            // point on.
            float number = NumberParser.toFloat(inputField);
            // getSelectedItemPosition returns AdapterView.INVALID_POSITION (-1) when nothing is
            // selected. That value and any position above 11 fall through to default and change
            // nothing.
            int selection = unitSpinner.getSelectedItemPosition();

            // Diagonal rule: in case k, row k is the number itself. Every other row is number
            // times, or divided by, the factor from unit k to that row's unit. The cases are
            // independent, so their order here has no effect.
            switch (selection) {

                // Position 10 is handled first only by placement. Row 10 is the identity, and the
                // other rows divide by the factors that case 0 to 3 multiply by. Example: 7200
                // entered here gives row 1 = 7200 / 3.6E6 = 0.002, matching case 1, where row 10 =
                // 0.002 * 3.6E+6 = 7200.
                case 10:
                    // The guard only rules out an empty list. It does not confirm there are twelve
                    // rows.
                    if (items.size() > 0) {
                        items.get(0).setValue(NumberFormatter.format(formatter, (number * 0.00027777777778), 6, new StringBuilder("")));
                        // Both operands are float here (3.6E6f), so this quotient is computed in
                        // float, with about seven significant digits, unlike its neighbours.
                        items.get(1).setValue(NumberFormatter.format(formatter, (number / 3.6E6f), 6, new StringBuilder("")));
                        items.get(2).setValue(NumberFormatter.format(formatter, (number / 3.6E9), 6, new StringBuilder("")));
                        items.get(3).setValue(NumberFormatter.format(formatter, (number / 3.6E12), 6, new StringBuilder("")));
                        items.get(4).setValue(NumberFormatter.format(formatter, (number / 2.64779568E6), 6, new StringBuilder("")));
                        items.get(5).setValue(NumberFormatter.format(formatter, (number * 3.7235627048E-7), 6, new StringBuilder("")));
                        items.get(6).setValue(NumberFormatter.format(formatter, (number / 2.6857548E6), 6, new StringBuilder("")));
                        items.get(7).setValue(NumberFormatter.format(formatter, (number / 2.684519537696E6), 6, new StringBuilder("")));
                        items.get(8).setValue(NumberFormatter.format(formatter, (number * 0.00023884589663), 6, new StringBuilder("")));
                        items.get(9).setValue(NumberFormatter.format(formatter, (number * 0.23884589663), 6, new StringBuilder("")));
                        items.get(10).setValue(NumberFormatter.format(formatter, number, 6, new StringBuilder("")));
                        items.get(11).setValue(NumberFormatter.format(formatter, (number * 0.00094781712088), 6, new StringBuilder("")));
                        // The adapter is told once, after all twelve values are set, so the list
                        // redraws with a consistent set of rows.
                        adapter.notifyDataSetChanged();
                    }
                    break;
                // Positions 0 to 3 step by a factor of 1000. Example: input 5 gives row 1 = 0.005,
                // row 2 = 0.000005 and row 3 = 5 / 1.0E9 = 0.000000005.
                case 0:
                    if (items.size() > 0) {
                        items.get(0).setValue(NumberFormatter.format(formatter, number, 6, new StringBuilder("")));
                        items.get(1).setValue(NumberFormatter.format(formatter, (number * 0.001), 6, new StringBuilder("")));
                        items.get(2).setValue(NumberFormatter.format(formatter, (1.0E-6 * number), 6, new StringBuilder("")));
                        items.get(3).setValue(NumberFormatter.format(formatter, (number / 1.0E9), 6, new StringBuilder("")));
                        items.get(4).setValue(NumberFormatter.format(formatter, (number * 0.0013596216173), 6, new StringBuilder("")));
                        items.get(5).setValue(NumberFormatter.format(formatter, (number * 0.0013404825737), 6, new StringBuilder("")));
                        items.get(6).setValue(NumberFormatter.format(formatter, (number * 0.0013404053118), 6, new StringBuilder("")));
                        items.get(7).setValue(NumberFormatter.format(formatter, (number * 0.0013410220924), 6, new StringBuilder("")));
                        items.get(8).setValue(NumberFormatter.format(formatter, (number * 0.85984522786), 6, new StringBuilder("")));
                        items.get(9).setValue(NumberFormatter.format(formatter, (number * 859.84522786), 6, new StringBuilder("")));
                        // Row 10 grows by 1000 per step through positions 0 to 3: 3600, 3.6E+6,
                        // 3.6E+9, 3.6E+12.
                        items.get(10).setValue(NumberFormatter.format(formatter, (number * 3600.0), 6, new StringBuilder("")));
                        items.get(11).setValue(NumberFormatter.format(formatter, (number * 3.4121416351), 6, new StringBuilder("")));
                        adapter.notifyDataSetChanged();
                    }
                    break;
                // Each factor here is 1000 times the matching factor in case 0. Example: row 8 is
                // 0.85984522786 there and 859.84522786 here. Editing one factor means editing its
                // counterparts in the neighbouring cases too.
                case 1:
                    if (items.size() > 0) {
                        items.get(0).setValue(NumberFormatter.format(formatter, (number * 1000.0), 6, new StringBuilder("")));
                        items.get(1).setValue(NumberFormatter.format(formatter, number, 6, new StringBuilder("")));
                        items.get(2).setValue(NumberFormatter.format(formatter, (number * 0.001), 6, new StringBuilder("")));
                        items.get(3).setValue(NumberFormatter.format(formatter, (1.0E-6 * number), 6, new StringBuilder("")));
                        items.get(4).setValue(NumberFormatter.format(formatter, (number * 1.359622), 6, new StringBuilder("")));
                        items.get(5).setValue(NumberFormatter.format(formatter, (number * 1.340482574), 6, new StringBuilder("")));
                        items.get(6).setValue(NumberFormatter.format(formatter, (number * 1.340405312), 6, new StringBuilder("")));
                        items.get(7).setValue(NumberFormatter.format(formatter, (number * 1.341022), 6, new StringBuilder("")));
                        items.get(8).setValue(NumberFormatter.format(formatter, (number * 859.84522786), 6, new StringBuilder("")));
                        items.get(9).setValue(NumberFormatter.format(formatter, (number * 859845.22786), 6, new StringBuilder("")));
                        items.get(10).setValue(NumberFormatter.format(formatter, (3.6E+6 * number), 6, new StringBuilder("")));
                        items.get(11).setValue(NumberFormatter.format(formatter, (3412.141633128 * number), 6, new StringBuilder("")));
                        adapter.notifyDataSetChanged();
                    }
                    break;
                // This is case 1 scaled by 1000 again. Row 0 = number * 1.0E6, and row 3 = number
                // * 0.001.
                case 2:
                    if (items.size() > 0) {
                        items.get(0).setValue(NumberFormatter.format(formatter, (number * 1.0E6), 6, new StringBuilder("")));
                        items.get(1).setValue(NumberFormatter.format(formatter, (number * 1000.0), 6, new StringBuilder("")));
                        items.get(2).setValue(NumberFormatter.format(formatter, number, 6, new StringBuilder("")));
                        items.get(3).setValue(NumberFormatter.format(formatter, (number * 0.001), 6, new StringBuilder("")));
                        items.get(4).setValue(NumberFormatter.format(formatter, (number * 1359.621617304), 6, new StringBuilder("")));
                        items.get(5).setValue(NumberFormatter.format(formatter, (number * 1340.482573727), 6, new StringBuilder("")));
                        items.get(6).setValue(NumberFormatter.format(formatter, (number * 1340.405312), 6, new StringBuilder("")));
                        items.get(7).setValue(NumberFormatter.format(formatter, (number * 1341.02209), 6, new StringBuilder("")));
                        items.get(8).setValue(NumberFormatter.format(formatter, (number * 859845.22786), 6, new StringBuilder("")));
                        items.get(9).setValue(NumberFormatter.format(formatter, (number * 8.5984522786E8), 6, new StringBuilder("")));
                        items.get(10).setValue(NumberFormatter.format(formatter, (number * 3.6E+9), 6, new StringBuilder("")));
                        items.get(11).setValue(NumberFormatter.format(formatter, (number * 3412141.6331279), 6, new StringBuilder("")));
                        adapter.notifyDataSetChanged();
                    }
                    break;
                // This is case 2 scaled by 1000.
                case 3:
                    if (items.size() > 0) {
                        items.get(0).setValue(NumberFormatter.format(formatter, (number * 1.0E+9), 6, new StringBuilder("")));
                        items.get(1).setValue(NumberFormatter.format(formatter, (number * 1.0E6), 6, new StringBuilder("")));
                        items.get(2).setValue(NumberFormatter.format(formatter, (number * 1000.0), 6, new StringBuilder("")));
                        items.get(3).setValue(NumberFormatter.format(formatter, number, 6, new StringBuilder("")));
                        items.get(4).setValue(NumberFormatter.format(formatter, (number * 1359621.6173039), 6, new StringBuilder("")));
                        items.get(5).setValue(NumberFormatter.format(formatter, (number * 1340482.573727), 6, new StringBuilder("")));
                        items.get(6).setValue(NumberFormatter.format(formatter, (number * 1340405.3117582), 6, new StringBuilder("")));
                        items.get(7).setValue(NumberFormatter.format(formatter, (number * 1341022.0924), 6, new StringBuilder("")));
                        items.get(8).setValue(NumberFormatter.format(formatter, (number * 8.5984522786E8), 6, new StringBuilder("")));
                        // 8.598452E11f makes this product a float. Its result has fewer
                        // significant digits than the double factors used in rows 8, 10 and 11 of
                        // this case.
                        items.get(9).setValue(NumberFormatter.format(formatter, (number * 8.598452E11f), 6, new StringBuilder("")));
                        items.get(10).setValue(NumberFormatter.format(formatter, (number * 3.6E+12), 6, new StringBuilder("")));
                        items.get(11).setValue(NumberFormatter.format(formatter, (number * 3.4121416351E9), 6, new StringBuilder("")));
                        adapter.notifyDataSetChanged();
                    }
                    break;

                // Rows 0 to 3 share the digits 735.49875, moved by 1000 per row. Row 4 is the
                // identity. Example: input 2 gives row 0 = 1470.9975 and row 1 = 1.4709975.
                case 4:
                    if (items.size() > 0) {
                        items.get(0).setValue(NumberFormatter.format(formatter, (number * 735.49875), 6, new StringBuilder("")));
                        items.get(1).setValue(NumberFormatter.format(formatter, (number * 0.73549875), 6, new StringBuilder("")));
                        items.get(2).setValue(NumberFormatter.format(formatter, (number * 7.3549875E-4), 6, new StringBuilder("")));
                        items.get(3).setValue(NumberFormatter.format(formatter, (number * 7.3549875E-7), 6, new StringBuilder("")));
                        items.get(4).setValue(NumberFormatter.format(formatter, (number), 6, new StringBuilder("")));
                        items.get(5).setValue(NumberFormatter.format(formatter, (number * 0.98592325737), 6, new StringBuilder("")));
                        items.get(6).setValue(NumberFormatter.format(formatter, (number * 0.98586643129), 6, new StringBuilder("")));
                        items.get(7).setValue(NumberFormatter.format(formatter, (number * 0.98632007271), 6, new StringBuilder("")));
                        items.get(8).setValue(NumberFormatter.format(formatter, (number * 632.41509028), 6, new StringBuilder("")));
                        items.get(9).setValue(NumberFormatter.format(formatter, (number * 632415.09028), 6, new StringBuilder("")));
                        items.get(10).setValue(NumberFormatter.format(formatter, (number * 2.6477955E+6), 6, new StringBuilder("")));
                        items.get(11).setValue(NumberFormatter.format(formatter, (number * 2509.6259075), 6, new StringBuilder("")));
                        adapter.notifyDataSetChanged();
                    }
                    break;
                // Rows 4, 6 and 7 are close to 1, so these four positions convert to each other
                // with small ratios. Example: input 10 gives row 6 = 9.99942.
                case 5:
                    if (items.size() > 0) {
                        items.get(0).setValue(NumberFormatter.format(formatter, (number * 746.0), 6, new StringBuilder("")));
                        items.get(1).setValue(NumberFormatter.format(formatter, (number * 0.746), 6, new StringBuilder("")));
                        items.get(2).setValue(NumberFormatter.format(formatter, (number * 0.000746), 6, new StringBuilder("")));
                        items.get(3).setValue(NumberFormatter.format(formatter, (number * 7.46E-7), 6, new StringBuilder("")));
                        items.get(4).setValue(NumberFormatter.format(formatter, (number * 1.014278), 6, new StringBuilder("")));
                        items.get(5).setValue(NumberFormatter.format(formatter, (number), 6, new StringBuilder("")));
                        items.get(6).setValue(NumberFormatter.format(formatter, (number * 0.999942), 6, new StringBuilder("")));
                        items.get(7).setValue(NumberFormatter.format(formatter, (1.000402 * number), 6, new StringBuilder("")));
                        items.get(8).setValue(NumberFormatter.format(formatter, (number * 641.44453998), 6, new StringBuilder("")));
                        items.get(9).setValue(NumberFormatter.format(formatter, (number * 641444.53998), 6, new StringBuilder("")));
                        items.get(10).setValue(NumberFormatter.format(formatter, (number * 2.6856E+6), 6, new StringBuilder("")));
                        items.get(11).setValue(NumberFormatter.format(formatter, (number * 2545.4576598), 6, new StringBuilder("")));
                        adapter.notifyDataSetChanged();
                    }
                    break;
                // Row 5 uses 1.000058 and case 5 row 6 uses 0.999942. Their product is within
                // rounding of 1, so converting there and back returns about the input.
                case 6:
                    if (items.size() > 0) {
                        items.get(0).setValue(NumberFormatter.format(formatter, (number * 746.043), 6, new StringBuilder("")));
                        items.get(1).setValue(NumberFormatter.format(formatter, (number * 0.746043), 6, new StringBuilder("")));
                        items.get(2).setValue(NumberFormatter.format(formatter, (number * 7.46043E-4), 6, new StringBuilder("")));
                        items.get(3).setValue(NumberFormatter.format(formatter, (number * 7.46043E-7), 6, new StringBuilder("")));
                        items.get(4).setValue(NumberFormatter.format(formatter, (number * 1.014336), 6, new StringBuilder("")));
                        items.get(5).setValue(NumberFormatter.format(formatter, (1.000058 * number), 6, new StringBuilder("")));
                        items.get(6).setValue(NumberFormatter.format(formatter, (number), 6, new StringBuilder("")));
                        items.get(7).setValue(NumberFormatter.format(formatter, (number * 1.00046), 6, new StringBuilder("")));
                        items.get(8).setValue(NumberFormatter.format(formatter, (number * 641.48151333), 6, new StringBuilder("")));
                        items.get(9).setValue(NumberFormatter.format(formatter, (number * 641481.51333), 6, new StringBuilder("")));
                        items.get(10).setValue(NumberFormatter.format(formatter, (2.6857548E+6 * number), 6, new StringBuilder("")));
                        items.get(11).setValue(NumberFormatter.format(formatter, (2545.6043819 * number), 6, new StringBuilder("")));
                        adapter.notifyDataSetChanged();
                    }
                    break;
                // Row 7 is the identity here. Rows 4 to 6 carry the factors from this unit to the
                // three neighbouring positions.
                case 7:
                    if (items.size() > 0) {
                        items.get(0).setValue(NumberFormatter.format(formatter, (number * 745.699872), 6, new StringBuilder("")));
                        items.get(1).setValue(NumberFormatter.format(formatter, (number * 0.74569987), 6, new StringBuilder("")));
                        items.get(2).setValue(NumberFormatter.format(formatter, (number * 7.4569987E-4), 6, new StringBuilder("")));
                        items.get(3).setValue(NumberFormatter.format(formatter, (number * 7.4569987E-7), 6, new StringBuilder("")));
                        items.get(4).setValue(NumberFormatter.format(formatter, (number * 1.0138696633), 6, new StringBuilder("")));
                        items.get(5).setValue(NumberFormatter.format(formatter, (number * 0.99959768097), 6, new StringBuilder("")));
                        items.get(6).setValue(NumberFormatter.format(formatter, (number * 0.99954006673), 6, new StringBuilder("")));
                        items.get(7).setValue(NumberFormatter.format(formatter, (number), 6, new StringBuilder("")));
                        items.get(8).setValue(NumberFormatter.format(formatter, (number * 641.18647463), 6, new StringBuilder("")));
                        items.get(9).setValue(NumberFormatter.format(formatter, (number * 641186.47463), 6, new StringBuilder("")));
                        items.get(10).setValue(NumberFormatter.format(formatter, (number * 2.684519532E+6), 6, new StringBuilder("")));
                        items.get(11).setValue(NumberFormatter.format(formatter, (number * 2544.4335737), 6, new StringBuilder("")));
                        adapter.notifyDataSetChanged();
                    }
                    break;
                // Positions 8 and 9 differ by a factor of 1000. Example: input 3 gives row 9 =
                // 3000 here, and 3000 entered under case 9 gives row 8 = 3000 * 0.001 = 3 back.
                case 8:
                    if (items.size() > 0) {
                        items.get(0).setValue(NumberFormatter.format(formatter, (1.163 * number), 6, new StringBuilder("")));
                        items.get(1).setValue(NumberFormatter.format(formatter, (number * 0.001163), 6, new StringBuilder("")));
                        items.get(2).setValue(NumberFormatter.format(formatter, (number * 1.163E-6), 6, new StringBuilder("")));
                        // Division by 8.60420650095602E8 is used instead of a multiplier. It is
                        // the same ratio as row 2 of case 9, so the two cases stay consistent.
                        items.get(3).setValue(NumberFormatter.format(formatter, (number / 8.60420650095602E8), 6, new StringBuilder("")));
                        items.get(4).setValue(NumberFormatter.format(formatter, (number * 0.0015812399409), 6, new StringBuilder("")));
                        items.get(5).setValue(NumberFormatter.format(formatter, (number * 0.0015589812332), 6, new StringBuilder("")));
                        items.get(6).setValue(NumberFormatter.format(formatter, (number * 0.0015588913776), 6, new StringBuilder("")));
                        items.get(7).setValue(NumberFormatter.format(formatter, (number * 0.0015596086935), 6, new StringBuilder("")));
                        items.get(8).setValue(NumberFormatter.format(formatter, (number), 6, new StringBuilder("")));
                        items.get(9).setValue(NumberFormatter.format(formatter, (number * 1000.0), 6, new StringBuilder("")));
                        // Row 10 in case 9 is 4.1868, one thousandth of this 4186.8, following the
                        // factor of 1000 between positions 8 and 9.
                        items.get(10).setValue(NumberFormatter.format(formatter, (number * 4186.8), 6, new StringBuilder("")));
                        items.get(11).setValue(NumberFormatter.format(formatter, (number * 3.9683207217), 6, new StringBuilder("")));
                        adapter.notifyDataSetChanged();
                    }
                    break;
                // Every factor here is the case 8 factor divided by 1000. Example: row 4 =
                // 0.0015812399409 / 1000 = 1.5812399409E-6.
                case 9:
                    if (items.size() > 0) {
                        items.get(0).setValue(NumberFormatter.format(formatter, (number * 0.001163), 6, new StringBuilder("")));
                        items.get(1).setValue(NumberFormatter.format(formatter, (number * 1.163E-6), 6, new StringBuilder("")));
                        items.get(2).setValue(NumberFormatter.format(formatter, (number / 8.60420650095602E8), 6, new StringBuilder("")));
                        items.get(3).setValue(NumberFormatter.format(formatter, (number / 8.60420650095602E11), 6, new StringBuilder("")));
                        items.get(4).setValue(NumberFormatter.format(formatter, (number * 1.5812399409E-6), 6, new StringBuilder("")));
                        items.get(5).setValue(NumberFormatter.format(formatter, (number * 1.5589812332E-6), 6, new StringBuilder("")));
                        items.get(6).setValue(NumberFormatter.format(formatter, (number * 1.5588913776E-6), 6, new StringBuilder("")));
                        items.get(7).setValue(NumberFormatter.format(formatter, (number * 1.5596086935E-6), 6, new StringBuilder("")));
                        items.get(8).setValue(NumberFormatter.format(formatter, (number * 0.001), 6, new StringBuilder("")));
                        items.get(9).setValue(NumberFormatter.format(formatter, (number), 6, new StringBuilder("")));
                        items.get(10).setValue(NumberFormatter.format(formatter, (number * 4.1868), 6, new StringBuilder("")));
                        items.get(11).setValue(NumberFormatter.format(formatter, (number * 0.0039683207217), 6, new StringBuilder("")));
                        adapter.notifyDataSetChanged();
                    }
                    break;
                // Row 11 is the identity. Row 10's 1055.055852 is the inverse of case 10 row 11
                // (0.00094781712088), within rounding. Example: input 2 gives row 10 =
                // 2110.111704.
                case 11:
                    if (items.size() > 0) {
                        items.get(0).setValue(NumberFormatter.format(formatter, (number * 0.29307107), 6, new StringBuilder("")));
                        items.get(1).setValue(NumberFormatter.format(formatter, (number * 2.9307107E-4), 6, new StringBuilder("")));
                        // The divisors in rows 2 and 3 differ by 1000. This matches the 1000 step
                        // between positions 2 and 3 that appears in every other case.
                        items.get(2).setValue(NumberFormatter.format(formatter, (number / 3.412141285852E6), 6, new StringBuilder("")));
                        items.get(3).setValue(NumberFormatter.format(formatter, (number / 3.4121412858518E9), 6, new StringBuilder("")));
                        items.get(4).setValue(NumberFormatter.format(formatter, (number * 3.9846576218E-4), 6, new StringBuilder("")));
                        items.get(5).setValue(NumberFormatter.format(formatter, (number * 3.9285666220E-4), 6, new StringBuilder("")));
                        items.get(6).setValue(NumberFormatter.format(formatter, (number * 3.9283401895E-4), 6, new StringBuilder("")));
                        items.get(7).setValue(NumberFormatter.format(formatter, (number * 3.9301477953E-4), 6, new StringBuilder("")));
                        items.get(8).setValue(NumberFormatter.format(formatter, (number * 0.25199576096), 6, new StringBuilder("")));
                        items.get(9).setValue(NumberFormatter.format(formatter, (number * 251.99576096), 6, new StringBuilder("")));
                        items.get(10).setValue(NumberFormatter.format(formatter, (number * 1055.055852), 6, new StringBuilder("")));
                        items.get(11).setValue(NumberFormatter.format(formatter, (number), 6, new StringBuilder("")));
                        adapter.notifyDataSetChanged();
                    }
                    break;
                // Unlisted positions, including -1 for no selection, leave the rows and the
                // adapter untouched.
                default:
                    break;
            }
        }

    }

}
