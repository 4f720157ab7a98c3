package app.units;

import android.widget.ListView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.fragment.app.Fragment;

import text.TextUtils2;

import app.adapters.NumberParser;

import adapter.MultiTypeListAdapter;

import app.listeners.NumberInputFilter;

import format.FormatOptions;

import v3.NumberFormatter;

import java.util.ArrayList;

/**
 * Converter screen: a number is typed into inputField, the source unit is picked in unitSpinner,
 * and each entry of items holds the converted value for one target unit, shown through adapter in
 * resultList.
 */
public class UnitConverterFragment extends Fragment {
    /**
     * The list is a raw list, and both convert methods cast every entry to ResultItem, so nothing
     * else may be added. Entry order must match the spinner's positions.
     */
    public final ArrayList items = new ArrayList<>();
    /**
     * One FormatOptions instance is shared by every format call in both convert methods, so
     * changes to it affect all rows.
     */
    public final FormatOptions formatter = new FormatOptions();
    public final String separators;
    public final NumberInputFilter inputFilter;
    public AppCompatEditText inputField;
    public ListView resultList;
    public MultiTypeListAdapter adapter;
    public AppCompatSpinner unitSpinner;
    public String inputText;

    public UnitConverterFragment() {
        separators = "~^|', -";
        inputFilter = new NumberInputFilter(this, 17);
    }

    /**
     * Refreshes the six result rows for the unit selected in the spinner. Positions outside 0..5,
     * including -1 when nothing is selected, leave the rows unchanged.
     */
    public final void convertLengthVolume() {
        // Nothing to convert while the input is empty or only a decimal point
        if (TextUtils2.textLength(this.inputField) > 0 && (TextUtils2.textLength(this.inputField) != 1 || !NumberParser.textEquals(this.inputField, "."))) {
            // The input is read as a float, so about seven significant digits survive even though
            // most rows widen it to double before multiplying. Terms written as 100000.0f / number
            // or 100.0f / number divide in float and widen only the result.
            float number = NumberParser.readFloat(this.inputField);
            int index = this.unitSpinner.getSelectedItemPosition();
            // Row k always belongs to the unit at spinner position k, so branch k copies the input
            // into row k unchanged and fills every other row from it. Adding or reordering a unit
            // means changing the spinner entries, the rows and every branch together.
            if (index == 0) {
                // This check only skips an empty list. Once filled, the list must hold at least
                // six ResultItem entries, or get(5) throws IndexOutOfBoundsException.
                if (this.items.size() > 0) {
                    ((ResultItem) this.items.get(0)).value = NumberFormatter.format(this.formatter, number, 6, new StringBuilder(""));
                    ((ResultItem) this.items.get(1)).value = NumberFormatter.format(this.formatter, ((double) number) * 0.001d, 6, new StringBuilder(""));
                    ((ResultItem) this.items.get(2)).value = NumberFormatter.format(this.formatter, ((double) number) * 6.213711922373e-4d, 6, new StringBuilder(""));
                    ((ResultItem) this.items.get(3)).value = NumberFormatter.format(this.formatter, ((double) number) * 0.002824809362797d, 6, new StringBuilder(""));
                    ((ResultItem) this.items.get(4)).value = NumberFormatter.format(this.formatter, ((double) number) * 0.002352145832948d, 6, new StringBuilder(""));
                    ((ResultItem) this.items.get(5)).value = NumberFormatter.format(this.formatter, 100000.0f / number, 6, new StringBuilder(""));
                    // The rows are changed in place, so the list redraws them only after this
                    // notification. It runs once, after all six writes.
                    this.adapter.notifyDataSetChanged();
                }
            } else if (index == 1) {
                // Conversion factors come in inverse pairs: position 0 to 1 multiplies by 0.001
                // and 1 to 0 by 1000. Editing one factor means editing its partner in the other
                // branch. Example with input 2: row 0 = 2000, row 2 ≈ 1.242742, row 5 = 100 / 2 =
                // 50.
                if (this.items.size() > 0) {
                    ((ResultItem) this.items.get(0)).value = NumberFormatter.format(this.formatter, 1000.0f * number, 6, new StringBuilder(""));
                    ((ResultItem) this.items.get(1)).value = NumberFormatter.format(this.formatter, number, 6, new StringBuilder(""));
                    ((ResultItem) this.items.get(2)).value = NumberFormatter.format(this.formatter, ((double) number) * 0.6213711922373d, 6, new StringBuilder(""));
                    ((ResultItem) this.items.get(3)).value = NumberFormatter.format(this.formatter, ((double) number) * 2.824809362797d, 6, new StringBuilder(""));
                    ((ResultItem) this.items.get(4)).value = NumberFormatter.format(this.formatter, ((double) number) * 2.352145832948d, 6, new StringBuilder(""));
                    ((ResultItem) this.items.get(5)).value = NumberFormatter.format(this.formatter, 100.0f / number, 6, new StringBuilder(""));
                    this.adapter.notifyDataSetChanged();
                }
            } else if (index == 2) {
                // An input of 0 makes every division in these branches divide by zero. Java float
                // and double division yields Infinity there instead of throwing, and that value
                // goes to the formatter.
                if (this.items.size() > 0) {
                    ((ResultItem) this.items.get(0)).value = NumberFormatter.format(this.formatter, ((double) number) * 1609.344d, 6, new StringBuilder(""));
                    ((ResultItem) this.items.get(1)).value = NumberFormatter.format(this.formatter, ((double) number) * 1.609344d, 6, new StringBuilder(""));
                    ((ResultItem) this.items.get(2)).value = NumberFormatter.format(this.formatter, (double) number, 6, new StringBuilder(""));
                    ((ResultItem) this.items.get(3)).value = NumberFormatter.format(this.formatter, ((double) number) * 4.546089999161d, 6, new StringBuilder(""));
                    ((ResultItem) this.items.get(4)).value = NumberFormatter.format(this.formatter, ((double) number) * 3.785411783379d, 6, new StringBuilder(""));
                    ((ResultItem) this.items.get(5)).value = NumberFormatter.format(this.formatter, 62.1371d / ((double) number), 6, new StringBuilder(""));
                    this.adapter.notifyDataSetChanged();
                }
            } else if (index == 3) {
                if (this.items.size() > 0) {
                    ((ResultItem) this.items.get(0)).value = NumberFormatter.format(this.formatter, ((double) number) * 354.00619d, 6, new StringBuilder(""));
                    ((ResultItem) this.items.get(1)).value = NumberFormatter.format(this.formatter, ((double) number) * 0.35400619d, 6, new StringBuilder(""));
                    ((ResultItem) this.items.get(2)).value = NumberFormatter.format(this.formatter, ((double) number) * 0.2199692483397d, 6, new StringBuilder(""));
                    ((ResultItem) this.items.get(3)).value = NumberFormatter.format(this.formatter, (double) number, 6, new StringBuilder(""));
                    ((ResultItem) this.items.get(4)).value = NumberFormatter.format(this.formatter, ((double) number) * 0.8326741846461d, 6, new StringBuilder(""));
                    ((ResultItem) this.items.get(5)).value = NumberFormatter.format(this.formatter, 282.480936d / ((double) number), 6, new StringBuilder(""));
                    this.adapter.notifyDataSetChanged();
                }
            } else if (index == 4) {
                if (this.items.size() > 0) {
                    ((ResultItem) this.items.get(0)).value = NumberFormatter.format(this.formatter, ((double) number) * 425.1437075d, 6, new StringBuilder(""));
                    ((ResultItem) this.items.get(1)).value = NumberFormatter.format(this.formatter, ((double) number) * 0.4251437075d, 6, new StringBuilder(""));
                    ((ResultItem) this.items.get(2)).value = NumberFormatter.format(this.formatter, ((double) number) * 0.2641720524015d, 6, new StringBuilder(""));
                    ((ResultItem) this.items.get(3)).value = NumberFormatter.format(this.formatter, ((double) number) * 1.20094992548d, 6, new StringBuilder(""));
                    ((ResultItem) this.items.get(4)).value = NumberFormatter.format(this.formatter, (double) number, 6, new StringBuilder(""));
                    ((ResultItem) this.items.get(5)).value = NumberFormatter.format(this.formatter, 235.214583d / ((double) number), 6, new StringBuilder(""));
                    this.adapter.notifyDataSetChanged();
                }
            } else if (index == 5 && this.items.size() > 0) {
                ((ResultItem) this.items.get(0)).value = NumberFormatter.format(this.formatter, 100000.0f / number, 6, new StringBuilder(""));
                ((ResultItem) this.items.get(1)).value = NumberFormatter.format(this.formatter, 100.0f / number, 6, new StringBuilder(""));
                ((ResultItem) this.items.get(2)).value = NumberFormatter.format(this.formatter, 62.137119d / ((double) number), 6, new StringBuilder(""));
                ((ResultItem) this.items.get(3)).value = NumberFormatter.format(this.formatter, 282.480936d / ((double) number), 6, new StringBuilder(""));
                ((ResultItem) this.items.get(4)).value = NumberFormatter.format(this.formatter, 235.214583d / ((double) number), 6, new StringBuilder(""));
                ((ResultItem) this.items.get(5)).value = NumberFormatter.format(this.formatter, (double) number, 6, new StringBuilder(""));
                // In this branch every row other than the echo is a constant divided by the input,
                // so results fall as the input rises. Example: input 4 gives row 1 = 100 / 4 = 25.
                this.adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Uses the same scheme as convertLengthVolume, with nine rows for spinner positions 0..8. Once
     * filled, the list must hold at least nine ResultItem entries or get(8) throws. Positions
     * outside that range leave the rows unchanged.
     */
    public final void convertPressure() {
        // Nothing to convert while the input is empty or only a decimal point
        if (TextUtils2.textLength(this.inputField) > 0 && (TextUtils2.textLength(this.inputField) != 1 || !NumberParser.textEquals(this.inputField, "."))) {
            // Like convertLengthVolume, this method relies on the empty and lone-decimal-point
            // guard above before the text is parsed.
            float number = NumberParser.readFloat(this.inputField);
            int index = this.unitSpinner.getSelectedItemPosition();
            // Branches 0 and 7 use identical factors, and each writes the input into both row 0
            // and row 7. Those two positions therefore always produce the same nine results.
            if (index == 0) {
                if (this.items.size() > 0) {
                    ((ResultItem) this.items.get(0)).value = NumberFormatter.format(this.formatter, (double) number, 6, new StringBuilder(""));
                    ((ResultItem) this.items.get(1)).value = NumberFormatter.format(this.formatter, ((double) number) * 0.001d, 6, new StringBuilder(""));
                    ((ResultItem) this.items.get(2)).value = NumberFormatter.format(this.formatter, ((double) number) * 1.0E-6d, 6, new StringBuilder(""));
                    ((ResultItem) this.items.get(3)).value = NumberFormatter.format(this.formatter, ((double) number) * 101.9716213d, 6, new StringBuilder(""));
                    ((ResultItem) this.items.get(4)).value = NumberFormatter.format(this.formatter, ((double) number) * 0.1019716213d, 6, new StringBuilder(""));
                    ((ResultItem) this.items.get(5)).value = NumberFormatter.format(this.formatter, ((double) number) * 1.019716E-4d, 6, new StringBuilder(""));
                    ((ResultItem) this.items.get(6)).value = NumberFormatter.format(this.formatter, number * 100.0f, 6, new StringBuilder(""));
                    ((ResultItem) this.items.get(7)).value = NumberFormatter.format(this.formatter, number * 1.0f, 6, new StringBuilder(""));
                    ((ResultItem) this.items.get(8)).value = NumberFormatter.format(this.formatter, ((double) number) * 0.2248089431d, 6, new StringBuilder(""));
                    // This runs only after all nine rows are written, so the list never shows a
                    // mix of old and new values.
                    this.adapter.notifyDataSetChanged();
                }
            } else if (index == 1) {
                if (this.items.size() > 0) {
                    ((ResultItem) this.items.get(0)).value = NumberFormatter.format(this.formatter, ((double) number) * 1000.0d, 6, new StringBuilder(""));
                    ((ResultItem) this.items.get(1)).value = NumberFormatter.format(this.formatter, (double) number, 6, new StringBuilder(""));
                    ((ResultItem) this.items.get(2)).value = NumberFormatter.format(this.formatter, ((double) number) * 0.001d, 6, new StringBuilder(""));
                    ((ResultItem) this.items.get(3)).value = NumberFormatter.format(this.formatter, ((double) number) * 101971.6213d, 6, new StringBuilder(""));
                    ((ResultItem) this.items.get(4)).value = NumberFormatter.format(this.formatter, ((double) number) * 101.9716213d, 6, new StringBuilder(""));
                    ((ResultItem) this.items.get(5)).value = NumberFormatter.format(this.formatter, ((double) number) * 0.1019716213d, 6, new StringBuilder(""));
                    ((ResultItem) this.items.get(6)).value = NumberFormatter.format(this.formatter, ((double) number) * 100000.0d, 6, new StringBuilder(""));
                    ((ResultItem) this.items.get(7)).value = NumberFormatter.format(this.formatter, ((double) number) * 1000.0d, 6, new StringBuilder(""));
                    ((ResultItem) this.items.get(8)).value = NumberFormatter.format(this.formatter, ((double) number) * 224.8089431d, 6, new StringBuilder(""));
                    this.adapter.notifyDataSetChanged();
                }
            } else if (index == 2) {
                if (this.items.size() > 0) {
                    ((ResultItem) this.items.get(0)).value = NumberFormatter.format(this.formatter, ((double) number) * 1000000.0d, 6, new StringBuilder(""));
                    ((ResultItem) this.items.get(1)).value = NumberFormatter.format(this.formatter, ((double) number) * 1000.0d, 6, new StringBuilder(""));
                    ((ResultItem) this.items.get(2)).value = NumberFormatter.format(this.formatter, (double) number, 6, new StringBuilder(""));
                    ((ResultItem) this.items.get(3)).value = NumberFormatter.format(this.formatter, ((double) number) * 101971621.3d, 6, new StringBuilder(""));
                    ((ResultItem) this.items.get(4)).value = NumberFormatter.format(this.formatter, ((double) number) * 101971.6213d, 6, new StringBuilder(""));
                    ((ResultItem) this.items.get(5)).value = NumberFormatter.format(this.formatter, ((double) number) * 101.9716213d, 6, new StringBuilder(""));
                    ((ResultItem) this.items.get(6)).value = NumberFormatter.format(this.formatter, ((double) number) * 1.0E8d, 6, new StringBuilder(""));
                    ((ResultItem) this.items.get(7)).value = NumberFormatter.format(this.formatter, ((double) number) * 1000000.0d, 6, new StringBuilder(""));
                    ((ResultItem) this.items.get(8)).value = NumberFormatter.format(this.formatter, ((double) number) * 224808.9431d, 6, new StringBuilder(""));
                    this.adapter.notifyDataSetChanged();
                }
            } else if (index == 3) {
                // Some factors here are rounded more than their inverses in other branches. For
                // example, 9.8067E-6 sits beside 9.80665E-9, so a round trip through two branches
                // can differ in the last shown digits.
                if (this.items.size() > 0) {
                    ((ResultItem) this.items.get(0)).value = NumberFormatter.format(this.formatter, ((double) number) * 0.00980665d, 6, new StringBuilder(""));
                    ((ResultItem) this.items.get(1)).value = NumberFormatter.format(this.formatter, ((double) number) * 9.8067E-6d, 6, new StringBuilder(""));
                    ((ResultItem) this.items.get(2)).value = NumberFormatter.format(this.formatter, ((double) number) * 9.80665E-9d, 6, new StringBuilder(""));
                    ((ResultItem) this.items.get(3)).value = NumberFormatter.format(this.formatter, (double) number, 6, new StringBuilder(""));
                    ((ResultItem) this.items.get(4)).value = NumberFormatter.format(this.formatter, ((double) number) * 0.001d, 6, new StringBuilder(""));
                    ((ResultItem) this.items.get(5)).value = NumberFormatter.format(this.formatter, ((double) number) * 1.0E-6d, 6, new StringBuilder(""));
                    ((ResultItem) this.items.get(6)).value = NumberFormatter.format(this.formatter, ((double) number) * 0.980665d, 6, new StringBuilder(""));
                    ((ResultItem) this.items.get(7)).value = NumberFormatter.format(this.formatter, ((double) number) * 0.00980665d, 6, new StringBuilder(""));
                    ((ResultItem) this.items.get(8)).value = NumberFormatter.format(this.formatter, ((double) number) * 0.0022046226d, 6, new StringBuilder(""));
                    this.adapter.notifyDataSetChanged();
                }
            } else if (index == 4) {
                // Example with input 2: row 0 = 2 × 9.80665 = 19.6133, row 3 = 2000, row 6 =
                // 1961.33, row 4 = 2. This branch and branch 3 are inverse pairs (1000 against
                // 0.001).
                if (this.items.size() > 0) {
                    ((ResultItem) this.items.get(0)).value = NumberFormatter.format(this.formatter, ((double) number) * 9.80665d, 6, new StringBuilder(""));
                    ((ResultItem) this.items.get(1)).value = NumberFormatter.format(this.formatter, ((double) number) * 0.00980665d, 6, new StringBuilder(""));
                    ((ResultItem) this.items.get(2)).value = NumberFormatter.format(this.formatter, ((double) number) * 9.8067E-6d, 6, new StringBuilder(""));
                    ((ResultItem) this.items.get(3)).value = NumberFormatter.format(this.formatter, ((double) number) * 1000.0d, 6, new StringBuilder(""));
                    ((ResultItem) this.items.get(4)).value = NumberFormatter.format(this.formatter, (double) number, 6, new StringBuilder(""));
                    ((ResultItem) this.items.get(5)).value = NumberFormatter.format(this.formatter, ((double) number) * 0.001d, 6, new StringBuilder(""));
                    ((ResultItem) this.items.get(6)).value = NumberFormatter.format(this.formatter, ((double) number) * 980.665d, 6, new StringBuilder(""));
                    ((ResultItem) this.items.get(7)).value = NumberFormatter.format(this.formatter, ((double) number) * 9.80665d, 6, new StringBuilder(""));
                    ((ResultItem) this.items.get(8)).value = NumberFormatter.format(this.formatter, ((double) number) * 2.2046226219d, 6, new StringBuilder(""));
                    this.adapter.notifyDataSetChanged();
                }
            } else if (index == 5) {
                if (this.items.size() > 0) {
                    ((ResultItem) this.items.get(0)).value = NumberFormatter.format(this.formatter, ((double) number) * 9806.65d, 6, new StringBuilder(""));
                    ((ResultItem) this.items.get(1)).value = NumberFormatter.format(this.formatter, ((double) number) * 9.80665d, 6, new StringBuilder(""));
                    ((ResultItem) this.items.get(2)).value = NumberFormatter.format(this.formatter, ((double) number) * 0.00980665d, 6, new StringBuilder(""));
                    ((ResultItem) this.items.get(3)).value = NumberFormatter.format(this.formatter, ((double) number) * 1000000.0d, 6, new StringBuilder(""));
                    ((ResultItem) this.items.get(4)).value = NumberFormatter.format(this.formatter, ((double) number) * 1000.0d, 6, new StringBuilder(""));
                    ((ResultItem) this.items.get(5)).value = NumberFormatter.format(this.formatter, (double) number, 6, new StringBuilder(""));
                    ((ResultItem) this.items.get(6)).value = NumberFormatter.format(this.formatter, ((double) number) * 980665.0d, 6, new StringBuilder(""));
                    ((ResultItem) this.items.get(7)).value = NumberFormatter.format(this.formatter, ((double) number) * 9806.65d, 6, new StringBuilder(""));
                    ((ResultItem) this.items.get(8)).value = NumberFormatter.format(this.formatter, ((double) number) * 2204.6226219d, 6, new StringBuilder(""));
                    this.adapter.notifyDataSetChanged();
                }
            } else if (index == 6) {
                if (this.items.size() > 0) {
                    ((ResultItem) this.items.get(0)).value = NumberFormatter.format(this.formatter, ((double) number) * 0.01d, 6, new StringBuilder(""));
                    ((ResultItem) this.items.get(1)).value = NumberFormatter.format(this.formatter, ((double) number) * 1.0E-5d, 6, new StringBuilder(""));
                    ((ResultItem) this.items.get(2)).value = NumberFormatter.format(this.formatter, ((double) number) * 1.0E-8d, 6, new StringBuilder(""));
                    ((ResultItem) this.items.get(3)).value = NumberFormatter.format(this.formatter, ((double) number) * 1.019716213d, 6, new StringBuilder(""));
                    ((ResultItem) this.items.get(4)).value = NumberFormatter.format(this.formatter, ((double) number) * 0.0010197162d, 6, new StringBuilder(""));
                    ((ResultItem) this.items.get(5)).value = NumberFormatter.format(this.formatter, ((double) number) * 1.0197E-6d, 6, new StringBuilder(""));
                    ((ResultItem) this.items.get(6)).value = NumberFormatter.format(this.formatter, (double) number, 6, new StringBuilder(""));
                    ((ResultItem) this.items.get(7)).value = NumberFormatter.format(this.formatter, ((double) number) * 0.01d, 6, new StringBuilder(""));
                    ((ResultItem) this.items.get(8)).value = NumberFormatter.format(this.formatter, ((double) number) * 0.0022480894d, 6, new StringBuilder(""));
                    this.adapter.notifyDataSetChanged();
                }
            } else if (index == 7) {
                if (this.items.size() > 0) {
                    ((ResultItem) this.items.get(0)).value = NumberFormatter.format(this.formatter, ((double) number) * 1.0d, 6, new StringBuilder(""));
                    ((ResultItem) this.items.get(1)).value = NumberFormatter.format(this.formatter, ((double) number) * 0.001d, 6, new StringBuilder(""));
                    ((ResultItem) this.items.get(2)).value = NumberFormatter.format(this.formatter, ((double) number) * 1.0E-6d, 6, new StringBuilder(""));
                    ((ResultItem) this.items.get(3)).value = NumberFormatter.format(this.formatter, ((double) number) * 101.9716213d, 6, new StringBuilder(""));
                    ((ResultItem) this.items.get(4)).value = NumberFormatter.format(this.formatter, ((double) number) * 0.1019716213d, 6, new StringBuilder(""));
                    ((ResultItem) this.items.get(5)).value = NumberFormatter.format(this.formatter, ((double) number) * 1.019716E-4d, 6, new StringBuilder(""));
                    ((ResultItem) this.items.get(6)).value = NumberFormatter.format(this.formatter, number * 100.0f, 6, new StringBuilder(""));
                    ((ResultItem) this.items.get(7)).value = NumberFormatter.format(this.formatter, (double) number, 6, new StringBuilder(""));
                    ((ResultItem) this.items.get(8)).value = NumberFormatter.format(this.formatter, ((double) number) * 0.2248089431d, 6, new StringBuilder(""));
                    this.adapter.notifyDataSetChanged();
                }
            } else if (index == 8 && this.items.size() > 0) {
                ((ResultItem) this.items.get(0)).value = NumberFormatter.format(this.formatter, ((double) number) * 4.4482216153d, 6, new StringBuilder(""));
                ((ResultItem) this.items.get(1)).value = NumberFormatter.format(this.formatter, ((double) number) * 0.0044482216d, 6, new StringBuilder(""));
                ((ResultItem) this.items.get(2)).value = NumberFormatter.format(this.formatter, ((double) number) * 4.4482E-6d, 6, new StringBuilder(""));
                ((ResultItem) this.items.get(3)).value = NumberFormatter.format(this.formatter, ((double) number) * 453.59237d, 6, new StringBuilder(""));
                ((ResultItem) this.items.get(4)).value = NumberFormatter.format(this.formatter, ((double) number) * 0.45359237d, 6, new StringBuilder(""));
                ((ResultItem) this.items.get(5)).value = NumberFormatter.format(this.formatter, ((double) number) * 4.535924E-4d, 6, new StringBuilder(""));
                ((ResultItem) this.items.get(6)).value = NumberFormatter.format(this.formatter, ((double) number) * 444.82216153d, 6, new StringBuilder(""));
                ((ResultItem) this.items.get(7)).value = NumberFormatter.format(this.formatter, ((double) number) * 4.4482216153d, 6, new StringBuilder(""));
                ((ResultItem) this.items.get(8)).value = NumberFormatter.format(this.formatter, (double) number, 6, new StringBuilder(""));
                this.adapter.notifyDataSetChanged();
            }
        }
    }
}
