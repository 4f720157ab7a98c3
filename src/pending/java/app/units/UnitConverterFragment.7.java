package app.units;

import adapter.MultiTypeListAdapter;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.fragment.app.Fragment;

import util.TextUtils2;
import app.adapters.NumberParser;
import app.listeners.NumberInputFilter;
import format.FormatOptions;
import v3.NumberFormatter;

import java.util.ArrayList;

/**
 * Shows one entered value converted into every row of items. The factor tables are chosen by the
 * spinner position, and each formatted result is stored directly into the row's value.
 */
public class UnitConverterFragment extends Fragment {

    /**
     * The conversion tables fix the row order: row k must be the unit at spinner position k.
     */
    public final ArrayList<ResultItem> items = new ArrayList<>();
    /**
     * Passed to every format call in both methods.
     */
    public final FormatOptions formatter = new FormatOptions();
    public MultiTypeListAdapter adapter;
    public AppCompatEditText inputField;
    public AppCompatSpinner unitSpinner;
    public final NumberInputFilter inputFilter;

    // Converts the entered value from the selected mass unit into every listed unit.
    public final void updateMassValues() {
        // Empty text and a lone decimal point have no digits to parse, so both are skipped. The
        // rows then keep the values from the last accepted input and are not cleared.
        if (TextUtils2.textLength(inputField) > 0 && !(TextUtils2.textLength(inputField) == 1 && NumberParser.textEquals(inputField, "."))) {
            float inputValue = NumberParser.parseFloat(inputField);
            // Spinner position k picks the source unit, and row k of items is that same unit, so
            // each case copies inputValue unchanged into its own row. Adding or reordering a unit
            // means changing the spinner entries, the row order and every case together. A
            // position with no case, including -1 when nothing is selected, leaves every row as it
            // was.
            switch (unitSpinner.getSelectedItemPosition()) {
                case 0:
                    // Only emptiness is checked, yet indices 0 to 6 are written without a further
                    // check, so a non-empty list must already hold all seven rows or get throws
                    // IndexOutOfBoundsException.
                    if (items.size() > 0) {
                        // Rows 0 to 3 step down by a factor of 1000 each, and row 6 lies a further
                        // factor of 1000 beyond row 3. Rows 4 and 5 use fixed factors of their
                        // own.
                        items.get(0).value = NumberFormatter.format(formatter, inputValue, 6, new StringBuilder());
                        items.get(1).value = NumberFormatter.format(formatter, (inputValue / 1000.0), 6, new StringBuilder());
                        // inputValue is a float and 1E06F is a float literal, so this division
                        // stays in float and keeps only about seven significant digits, while the
                        // 1000.0 division above widens to double. Example: 2500 gives 2.5 in row 1
                        // and 0.0025 in row 2.
                        items.get(2).value = NumberFormatter.format(formatter, (inputValue / 1E06F), 6, new StringBuilder());
                        items.get(3).value = NumberFormatter.format(formatter, (inputValue / 1E09F), 6, new StringBuilder());
                        items.get(4).value = NumberFormatter.format(formatter, 2.2046228e-09 * inputValue, 6, new StringBuilder());
                        items.get(5).value = NumberFormatter.format(formatter, inputValue * 3.5273962e-08, 6, new StringBuilder());
                        items.get(6).value = NumberFormatter.format(formatter, (inputValue / 1E12F), 6, new StringBuilder());
                        // This is called once, after all seven rows are written, so the list
                        // redraws with the full new set and never with only part of it updated.
                        adapter.notifyDataSetChanged();
                    }
                    break;
                case 1:
                    if (items.size() > 0) {
                        items.get(0).value = NumberFormatter.format(formatter, inputValue / 0.001, 6, new StringBuilder());
                        items.get(1).value = NumberFormatter.format(formatter, inputValue, 6, new StringBuilder());
                        items.get(2).value = NumberFormatter.format(formatter, inputValue / 1000.0, 6, new StringBuilder());
                        items.get(3).value = NumberFormatter.format(formatter, inputValue / 1E06F, 6, new StringBuilder());
                        items.get(4).value = NumberFormatter.format(formatter, inputValue * 2.2046228e-06, 6, new StringBuilder());
                        items.get(5).value = NumberFormatter.format(formatter, inputValue * 0.00003527396194958, 6, new StringBuilder());
                        items.get(6).value = NumberFormatter.format(formatter, inputValue / 1E09F, 6, new StringBuilder());
                        adapter.notifyDataSetChanged();
                    }

                    break;
                case 2:
                    if (items.size() > 0) {
                        items.get(0).value = NumberFormatter.format(formatter, inputValue / 1e-6, 6, new StringBuilder());
                        items.get(1).value = NumberFormatter.format(formatter, inputValue / 0.001, 6, new StringBuilder());
                        items.get(2).value = NumberFormatter.format(formatter, inputValue, 6, new StringBuilder());
                        items.get(3).value = NumberFormatter.format(formatter, inputValue / 1000.0, 6, new StringBuilder());
                        items.get(4).value = NumberFormatter.format(formatter, inputValue * 2.204623E-3, 6, new StringBuilder());
                        items.get(5).value = NumberFormatter.format(formatter, inputValue * 0.03527396, 6, new StringBuilder());
                        items.get(6).value = NumberFormatter.format(formatter, inputValue / 1E06F, 6, new StringBuilder());
                        adapter.notifyDataSetChanged();
                    }
                    break;
                case 3:
                    if (items.size() > 0) {
                        items.get(0).value = NumberFormatter.format(formatter, inputValue / 1E-9, 6, new StringBuilder());
                        items.get(1).value = NumberFormatter.format(formatter, inputValue / 1E-6, 6, new StringBuilder());
                        items.get(2).value = NumberFormatter.format(formatter, inputValue / 0.001, 6, new StringBuilder());
                        items.get(3).value = NumberFormatter.format(formatter, inputValue, 6, new StringBuilder());
                        items.get(4).value = NumberFormatter.format(formatter, 2.204623 * inputValue, 6, new StringBuilder());
                        items.get(5).value = NumberFormatter.format(formatter, 35.27396 * inputValue, 6, new StringBuilder());
                        items.get(6).value = NumberFormatter.format(formatter, inputValue / 1000.0, 6, new StringBuilder());
                        adapter.notifyDataSetChanged();
                    }
                    break;
                case 4:
                    if (items.size() > 0) {
                        // 4.535924E08F is a float literal, so this product is computed in float,
                        // unlike the double factors on the following rows.
                        items.get(0).value = NumberFormatter.format(formatter, 4.535924E08F * inputValue, 6, new StringBuilder());
                        items.get(1).value = NumberFormatter.format(formatter, 453592.37 * inputValue, 6, new StringBuilder());
                        // Each case carries its own rounded factors, so this one is not the exact
                        // reciprocal of the factor in case 3. Editing a factor in one direction
                        // leaves the reverse direction unchanged, and converting there and back
                        // can differ in the last digits.
                        items.get(2).value = NumberFormatter.format(formatter, inputValue / 0.0022046, 6, new StringBuilder());
                        items.get(3).value = NumberFormatter.format(formatter, inputValue / 2.2046, 6, new StringBuilder());
                        items.get(4).value = NumberFormatter.format(formatter, inputValue, 6, new StringBuilder());
                        items.get(5).value = NumberFormatter.format(formatter, 16.0 * inputValue, 6, new StringBuilder());
                        items.get(6).value = NumberFormatter.format(formatter, inputValue / 2204.6, 6, new StringBuilder());
                        adapter.notifyDataSetChanged();
                    }
                    break;
                case 5:
                    if (items.size() > 0) {
                        items.get(0).value = NumberFormatter.format(formatter, 28349523.125 * inputValue, 6, new StringBuilder());
                        items.get(1).value = NumberFormatter.format(formatter, inputValue / 3.5273962e-5, 6, new StringBuilder());
                        items.get(2).value = NumberFormatter.format(formatter, inputValue / 0.035274, 6, new StringBuilder());
                        items.get(3).value = NumberFormatter.format(formatter, inputValue / 35.274, 6, new StringBuilder());
                        // 1 / 16.0 is evaluated first as the double 0.0625. Written as 1 / 16 it
                        // would be integer division giving 0, and the row would always show zero.
                        // Row 5 is 16 times row 4, matching the 16.0 factor in case 4.
                        items.get(4).value = NumberFormatter.format(formatter, 1 / 16.0 * inputValue, 6, new StringBuilder());
                        items.get(5).value = NumberFormatter.format(formatter, inputValue, 6, new StringBuilder());
                        items.get(6).value = NumberFormatter.format(formatter, inputValue / 35274.0, 6, new StringBuilder());
                        adapter.notifyDataSetChanged();
                    }
                    break;
                case 6:
                    if (items.size() > 0) {
                        items.get(0).value = NumberFormatter.format(formatter, inputValue / 1e-12, 6, new StringBuilder());
                        items.get(1).value = NumberFormatter.format(formatter, inputValue / 1e-9, 6, new StringBuilder());
                        items.get(2).value = NumberFormatter.format(formatter, inputValue / 1e-6, 6, new StringBuilder());
                        items.get(3).value = NumberFormatter.format(formatter, inputValue / 0.001, 6, new StringBuilder());
                        items.get(4).value = NumberFormatter.format(formatter, 2204.623 * inputValue, 6, new StringBuilder());
                        items.get(5).value = NumberFormatter.format(formatter, 35273.96 * inputValue, 6, new StringBuilder());
                        items.get(6).value = NumberFormatter.format(formatter, inputValue, 6, new StringBuilder());
                        adapter.notifyDataSetChanged();
                    }
                    break;
            }
        }
    }

    // Converts the entered value from the selected energy unit into every listed unit.
    public final void updateEnergyValues() {
        if (TextUtils2.textLength(inputField) > 0 && !(TextUtils2.textLength(inputField) == 1 && NumberParser.textEquals(inputField, "."))) {
            float inputValue = NumberParser.parseFloat(inputField);
            switch (unitSpinner.getSelectedItemPosition()) {
                case 0:
                    // Same rule as in the mass table, with nine rows: a non-empty list must hold
                    // indices 0 to 8.
                    if (items.size() > 0) {
                        items.get(0).value = NumberFormatter.format(formatter, inputValue, 6, new StringBuilder());
                        items.get(1).value = NumberFormatter.format(formatter, 0.001 * inputValue, 6, new StringBuilder());
                        items.get(2).value = NumberFormatter.format(formatter, 0.2390057361377 * inputValue, 6, new StringBuilder());
                        items.get(3).value = NumberFormatter.format(formatter, 0.0002390057361377 * inputValue, 6, new StringBuilder());
                        items.get(4).value = NumberFormatter.format(formatter, 0.0000002777777777778 * inputValue, 6, new StringBuilder());
                        items.get(5).value = NumberFormatter.format(formatter, 0.1019716213009 * inputValue, 6, new StringBuilder());
                        items.get(6).value = NumberFormatter.format(formatter, 8.8507457916 * inputValue, 6, new StringBuilder());
                        // Rows 7 and 8 pass 4 instead of 6 as the third argument. The selected
                        // unit's own row keeps 6, as cases 7 and 8 show.
                        items.get(7).value = NumberFormatter.format(formatter, 0.7375621493 * inputValue, 4, new StringBuilder());
                        items.get(8).value = NumberFormatter.format(formatter, 0.0009484516527 * inputValue, 4, new StringBuilder());
                        adapter.notifyDataSetChanged();
                    }
                    break;
                case 1:
                    if (items.size() > 0) {
                        // An int times the float inputValue is computed in float, unlike the
                        // double literals beside it. Example: 2 entered here gives 2000 in row 0
                        // and 2 in row 1.
                        items.get(0).value = NumberFormatter.format(formatter, 1000 * inputValue, 6, new StringBuilder());
                        items.get(1).value = NumberFormatter.format(formatter, inputValue, 6, new StringBuilder());
                        items.get(2).value = NumberFormatter.format(formatter, 239.0057361377 * inputValue, 6, new StringBuilder());
                        items.get(3).value = NumberFormatter.format(formatter, 0.2390057361377 * inputValue, 6, new StringBuilder());
                        items.get(4).value = NumberFormatter.format(formatter, 0.0002777777777778 * inputValue, 6, new StringBuilder());
                        items.get(5).value = NumberFormatter.format(formatter, 101.9716213009 * inputValue, 6, new StringBuilder());
                        items.get(6).value = NumberFormatter.format(formatter, 8850.7457916 * inputValue, 6, new StringBuilder());
                        items.get(7).value = NumberFormatter.format(formatter, 737.5621493 * inputValue, 4, new StringBuilder());
                        items.get(8).value = NumberFormatter.format(formatter, 0.9484516527 * inputValue, 4, new StringBuilder());
                        adapter.notifyDataSetChanged();
                    }
                    break;
                case 2:
                    if (items.size() > 0) {
                        // Rows 0 and 1 differ by a factor of 1000, as do rows 2 and 3, and 4.184
                        // links row 2 to row 0. Example: 10 entered here gives 41.84 in row 0 and
                        // 0.04184 in row 1.
                        items.get(0).value = NumberFormatter.format(formatter, 4.184 * inputValue, 6, new StringBuilder());
                        items.get(1).value = NumberFormatter.format(formatter, 0.004184 * inputValue, 6, new StringBuilder());
                        items.get(2).value = NumberFormatter.format(formatter, inputValue, 6, new StringBuilder());
                        items.get(3).value = NumberFormatter.format(formatter, 0.001 * inputValue, 6, new StringBuilder());
                        items.get(4).value = NumberFormatter.format(formatter, 0.000001162222222222 * inputValue, 6, new StringBuilder());
                        items.get(5).value = NumberFormatter.format(formatter, 0.4266492635231 * inputValue, 6, new StringBuilder());
                        items.get(6).value = NumberFormatter.format(formatter, 37.03152039205 * inputValue, 6, new StringBuilder());
                        items.get(7).value = NumberFormatter.format(formatter, 3.085960032671 * inputValue, 4, new StringBuilder());
                        items.get(8).value = NumberFormatter.format(formatter, 0.003968321714897 * inputValue, 4, new StringBuilder());
                        adapter.notifyDataSetChanged();
                    }
                    break;
                case 3:
                    if (items.size() > 0) {
                        items.get(0).value = NumberFormatter.format(formatter, 4184 * inputValue, 6, new StringBuilder());
                        items.get(1).value = NumberFormatter.format(formatter, 4.184 * inputValue, 6, new StringBuilder());
                        items.get(2).value = NumberFormatter.format(formatter, 1000 * inputValue, 6, new StringBuilder());
                        items.get(3).value = NumberFormatter.format(formatter, inputValue, 6, new StringBuilder());
                        items.get(4).value = NumberFormatter.format(formatter, 0.001162222222222 * inputValue, 6, new StringBuilder());
                        items.get(5).value = NumberFormatter.format(formatter, 426.6492635231 * inputValue, 6, new StringBuilder());
                        items.get(6).value = NumberFormatter.format(formatter, 37031.52039205 * inputValue, 6, new StringBuilder());
                        items.get(7).value = NumberFormatter.format(formatter, 3085.960032671 * inputValue, 4, new StringBuilder());
                        items.get(8).value = NumberFormatter.format(formatter, 3.968321714897 * inputValue, 4, new StringBuilder());
                        adapter.notifyDataSetChanged();
                    }
                    break;
                case 4:
                    if (items.size() > 0) {
                        items.get(0).value = NumberFormatter.format(formatter, 3600000 * inputValue, 6, new StringBuilder());
                        items.get(1).value = NumberFormatter.format(formatter, 3600 * inputValue, 6, new StringBuilder());
                        items.get(2).value = NumberFormatter.format(formatter, 860420.6500956 * inputValue, 6, new StringBuilder());
                        items.get(3).value = NumberFormatter.format(formatter, 860.4206500956 * inputValue, 6, new StringBuilder());
                        items.get(4).value = NumberFormatter.format(formatter, inputValue, 6, new StringBuilder());
                        items.get(5).value = NumberFormatter.format(formatter, 367097.8366834 * inputValue, 6, new StringBuilder());
                        items.get(6).value = NumberFormatter.format(formatter, 3.186268484976e7 * inputValue, 6, new StringBuilder());
                        items.get(7).value = NumberFormatter.format(formatter, 2655223.73748 * inputValue, 4, new StringBuilder());
                        items.get(8).value = NumberFormatter.format(formatter, 3414.42594972 * inputValue, 4, new StringBuilder());
                        adapter.notifyDataSetChanged();
                    }

                    break;
                case 5:
                    if (items.size() > 0) {
                        items.get(0).value = NumberFormatter.format(formatter, 9.806649999698 * inputValue, 6, new StringBuilder());
                        items.get(1).value = NumberFormatter.format(formatter, 0.009806649999698 * inputValue, 6, new StringBuilder());
                        items.get(2).value = NumberFormatter.format(formatter, 2.343845602222 * inputValue, 6, new StringBuilder());
                        items.get(3).value = NumberFormatter.format(formatter, 0.002343845602222 * inputValue, 6, new StringBuilder());
                        items.get(4).value = NumberFormatter.format(formatter, 0.00000272406944436 * inputValue, 6, new StringBuilder());
                        items.get(5).value = NumberFormatter.format(formatter, inputValue, 6, new StringBuilder());
                        items.get(6).value = NumberFormatter.format(formatter, 86.79616621452 * inputValue, 6, new StringBuilder());
                        items.get(7).value = NumberFormatter.format(formatter, 7.23301385121 * inputValue, 4, new StringBuilder());
                        items.get(8).value = NumberFormatter.format(formatter, 0.009301133399664 * inputValue, 4, new StringBuilder());
                        adapter.notifyDataSetChanged();
                    }
                    break;
                case 6:
                    if (items.size() > 0) {
                        items.get(0).value = NumberFormatter.format(formatter, 0.1129848290241 * inputValue, 6, new StringBuilder());
                        items.get(1).value = NumberFormatter.format(formatter, 0.0001129848290241 * inputValue, 6, new StringBuilder());
                        items.get(2).value = NumberFormatter.format(formatter, 0.0270040222333 * inputValue, 6, new StringBuilder());
                        items.get(3).value = NumberFormatter.format(formatter, 0.0000270040222333 * inputValue, 6, new StringBuilder());
                        items.get(4).value = NumberFormatter.format(formatter, 0.00000003138467472893 * inputValue, 6, new StringBuilder());
                        items.get(5).value = NumberFormatter.format(formatter, 0.011521246198 * inputValue, 6, new StringBuilder());
                        items.get(6).value = NumberFormatter.format(formatter, inputValue, 6, new StringBuilder());
                        items.get(7).value = NumberFormatter.format(formatter, 0.08333333333333 * inputValue, 4, new StringBuilder());
                        items.get(8).value = NumberFormatter.format(formatter, 0.000107160647818 * inputValue, 4, new StringBuilder());
                        adapter.notifyDataSetChanged();
                    }
                    break;
                case 7:
                    if (items.size() > 0) {
                        items.get(0).value = NumberFormatter.format(formatter, 1.35581794829 * inputValue, 6, new StringBuilder());
                        items.get(1).value = NumberFormatter.format(formatter, 0.00135581794829 * inputValue, 6, new StringBuilder());
                        items.get(2).value = NumberFormatter.format(formatter, 0.3240482667996 * inputValue, 6, new StringBuilder());
                        items.get(3).value = NumberFormatter.format(formatter, 0.0003240482667996 * inputValue, 6, new StringBuilder());
                        items.get(4).value = NumberFormatter.format(formatter, 0.0000003766160967471 * inputValue, 6, new StringBuilder());
                        items.get(5).value = NumberFormatter.format(formatter, 0.138254954376 * inputValue, 6, new StringBuilder());
                        // Row 6 is 12 times row 7 in this case, and case 6 uses the matching
                        // 0.0833… factor for the reverse direction.
                        items.get(6).value = NumberFormatter.format(formatter, 12 * inputValue, 6, new StringBuilder());
                        items.get(7).value = NumberFormatter.format(formatter, inputValue, 6, new StringBuilder());
                        items.get(8).value = NumberFormatter.format(formatter, 0.001285927773816 * inputValue, 4, new StringBuilder());
                        adapter.notifyDataSetChanged();
                    }
                    break;
                case 8:
                    if (items.size() > 0) {
                        items.get(0).value = NumberFormatter.format(formatter, 1054.349999974 * inputValue, 6, new StringBuilder());
                        items.get(1).value = NumberFormatter.format(formatter, 1.054349999974 * inputValue, 6, new StringBuilder());
                        items.get(2).value = NumberFormatter.format(formatter, 251.9956978906 * inputValue, 6, new StringBuilder());
                        items.get(3).value = NumberFormatter.format(formatter, 0.2519956978906 * inputValue, 6, new StringBuilder());
                        items.get(4).value = NumberFormatter.format(formatter, 0.0002928749999929 * inputValue, 6, new StringBuilder());
                        items.get(5).value = NumberFormatter.format(formatter, 107.513778916 * inputValue, 6, new StringBuilder());
                        items.get(6).value = NumberFormatter.format(formatter, 9331.783825147 * inputValue, 6, new StringBuilder());
                        items.get(7).value = NumberFormatter.format(formatter, 777.6486520956 * inputValue, 4, new StringBuilder());
                        items.get(8).value = NumberFormatter.format(formatter, inputValue, 6, new StringBuilder());
                        adapter.notifyDataSetChanged();
                    }
                    break;
            }
        }
    }
}
