package app.units;

import android.os.Bundle;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.fragment.app.Fragment;

import text.TextUtils2;

import adapter.MultiTypeListAdapter;

import app.adapters.NumberParser;

import java.util.ArrayList;

import format.FormatOptions;

import v3.NumberFormatter;

/**
 * Fragment that converts one entered value from the unit chosen in the spinner into ten target
 * units shown in a list.
 */
public class UnitConverterFragment extends Fragment {
    /**
     * One FormatOptions instance is passed to every format call. A change to it affects all ten
     * values on the next conversion.
     */
    public final FormatOptions formatter = new FormatOptions();
    public AppCompatEditText inputField;
    public AppCompatSpinner unitSpinner;

    /**
     * Adapter that shows items. It must be set before convert runs with a selected source position
     * from 0 to 9.
     */
    public MultiTypeListAdapter adapter;
    /**
     * Raw list that must hold ResultItem entries only, since convert casts each element and any
     * other type fails with ClassCastException.
     */
    public final ArrayList items = new ArrayList<>();

    // Converts the entered value from the unit selected in the spinner into every
    // unit of the result list, then refreshes the list.
    public final void convert() {
        // With empty text nothing is recomputed, so the list keeps the values from the last
        // conversion.
        if (TextUtils2.textLength(inputField) > 0) {

            // A lone decimal point is not a number yet.
            if (TextUtils2.textLength(inputField) == 1 && NumberParser.textEquals(inputField, ".")) return;

            // Without items there is nothing to fill, so parsing is skipped as well.
            if (items.size() == 0) return;

            // input0 is a float, so the entered value is held to about seven significant digits
            // before any widening to double. For example, 123456789 has no exact float and becomes
            // 123456792.
            float input0 = NumberParser.parseFloat(inputField);
            // If nothing is selected this is -1 (AdapterView.INVALID_POSITION), and positions
            // above 9 also match no case. Either way no item changes and the adapter is not
            // notified.
            int mode = unitSpinner.getSelectedItemPosition();
            // The case number is the source unit and the item index is the target unit. In every
            // case the item whose index equals the case number gets the input unchanged (factor
            // 1), so the spinner entries and the result items must be listed in the same order.
            switch (mode) {
                case 0:
                    // Each branch reads items 0 to 9, so the list must hold at least ten
                    // ResultItem entries in that order. The size check only rules out an empty
                    // list.
                    if (items.size() > 0) {
                        ResultItem item0 = (ResultItem) items.get(0);
                        item0.value = NumberFormatter.format(formatter, (double) input0 / 1, 6, new StringBuilder());
                        ResultItem item1 = (ResultItem) items.get(1);
                        item1.value = NumberFormatter.format(formatter, ((double) input0 / 100), 6, new StringBuilder());
                        ResultItem item2 = (ResultItem) items.get(2);
                        // This item is computed in float, not double, so it keeps float precision
                        // while most other items in the row use double.
                        item2.value = NumberFormatter.format(formatter, ((float) input0 / (float) 1000000), 6, new StringBuilder());
                        ResultItem item3 = (ResultItem) items.get(3);
                        item3.value = NumberFormatter.format(formatter, ((double) input0 * 0.00155), 6, new StringBuilder());
                        ResultItem item4 = (ResultItem) items.get(4);
                        item4.value = NumberFormatter.format(formatter, ((double) input0 * 1.076391e-05), 6, new StringBuilder());
                        ResultItem item5 = (ResultItem) items.get(5);
                        item5.value = NumberFormatter.format(formatter, ((double) input0 * 1.19599e-06), 6, new StringBuilder());
                        ResultItem item6 = (ResultItem) items.get(6);
                        item6.value = NumberFormatter.format(formatter, ((double) input0 / 1E12), 6, new StringBuilder());
                        ResultItem item7 = (ResultItem) items.get(7);
                        item7.value = NumberFormatter.format(formatter, ((double) input0 * 2.4710537999999997e-08), 6, new StringBuilder());
                        ResultItem item8 = (ResultItem) items.get(8);
                        item8.value = NumberFormatter.format(formatter, ((double) input0 * 2.4710538e-10), 6, new StringBuilder());
                        ResultItem item9 = (ResultItem) items.get(9);
                        // The double literal in the divisor makes this a floating division equal
                        // to 1e-10. With two integer operands, as in 1/100000000, Java would
                        // truncate the result to 0.
                        item9.value = NumberFormatter.format(formatter, ((double) input0 * (1/10000000000.0)), 6, new StringBuilder());
                        // The items are changed in place, so the adapter is told once, after all
                        // ten values are written, to redraw them.
                        adapter.notifyDataSetChanged();
                    }
                    break;
                case 1:
                    if (items.size() > 0) {
                        ResultItem item0 = (ResultItem) items.get(0);
                        // Factors in paired rows are reciprocal. Entering 5 here gives 5 / 0.01 =
                        // 500 for item 0, and case 0 maps 500 back to item 1 as 500 / 100 = 5.
                        item0.value = NumberFormatter.format(formatter, ((double) input0 / 0.01), 6, new StringBuilder());
                        ResultItem item1 = (ResultItem) items.get(1);
                        item1.value = NumberFormatter.format(formatter, ((double) input0 / 1), 6, new StringBuilder());
                        ResultItem item2 = (ResultItem) items.get(2);
                        item2.value = NumberFormatter.format(formatter, ((double) input0 / 10000), 6, new StringBuilder());
                        ResultItem item3 = (ResultItem) items.get(3);
                        item3.value = NumberFormatter.format(formatter, ((double) input0 * 0.155003), 6, new StringBuilder());
                        ResultItem item4 = (ResultItem) items.get(4);
                        item4.value = NumberFormatter.format(formatter, ((double) input0 * 0.001076391), 6, new StringBuilder());
                        ResultItem item5 = (ResultItem) items.get(5);
                        item5.value = NumberFormatter.format(formatter, ((double) input0 * 0.0001196), 6, new StringBuilder());
                        ResultItem item6 = (ResultItem) items.get(6);
                        item6.value = NumberFormatter.format(formatter, ((float) input0 / (float) 10000000000L), 6, new StringBuilder());
                        ResultItem item7 = (ResultItem) items.get(7);
                        item7.value = NumberFormatter.format(formatter, ((double) input0 * 2.4710538e-06), 6, new StringBuilder());
                        ResultItem item8 = (ResultItem) items.get(8);
                        item8.value = NumberFormatter.format(formatter, ((double) input0 * 2.4710538e-08), 6, new StringBuilder());
                        ResultItem item9 = (ResultItem) items.get(9);
                        item9.value = NumberFormatter.format(formatter, ((double) input0 * (1 / 100000000.0)), 6, new StringBuilder());
                        adapter.notifyDataSetChanged();
                    }
                    break;
                case 2:
                    if (items.size() > 0) {
                        ResultItem item0 = (ResultItem) items.get(0);
                        item0.value = NumberFormatter.format(formatter, ((double) input0 / 0.000001), 6, new StringBuilder());
                        ResultItem item1 = (ResultItem) items.get(1);
                        item1.value = NumberFormatter.format(formatter, ((double) input0 / 0.0001), 6, new StringBuilder());
                        ResultItem item2 = (ResultItem) items.get(2);
                        item2.value = NumberFormatter.format(formatter, ((double) input0 / 1), 6, new StringBuilder());
                        ResultItem item3 = (ResultItem) items.get(3);
                        item3.value = NumberFormatter.format(formatter, ((double) input0 * 1550), 6, new StringBuilder());
                        ResultItem item4 = (ResultItem) items.get(4);
                        item4.value = NumberFormatter.format(formatter, ((double) input0 * 10.76391), 6, new StringBuilder());
                        ResultItem item5 = (ResultItem) items.get(5);
                        item5.value = NumberFormatter.format(formatter, ((double) input0 * 1.19599), 6, new StringBuilder());
                        ResultItem item6 = (ResultItem) items.get(6);
                        item6.value = NumberFormatter.format(formatter, ((float) input0 / (float) 1000000), 6, new StringBuilder());
                        ResultItem item7 = (ResultItem) items.get(7);
                        item7.value = NumberFormatter.format(formatter, ((double) input0 * 0.02471054), 6, new StringBuilder());
                        ResultItem item8 = (ResultItem) items.get(8);
                        item8.value = NumberFormatter.format(formatter, ((double) input0 * 0.0002471054), 6, new StringBuilder());
                        ResultItem item9 = (ResultItem) items.get(9);
                        item9.value = NumberFormatter.format(formatter, ((double) input0 * 0.0001), 6, new StringBuilder());
                        adapter.notifyDataSetChanged();
                    }
                    break;
                case 3:
                    if (items.size() > 0) {
                        ResultItem item0 = (ResultItem) items.get(0);
                        // Dividing by 0.00155 is the inverse of case 0, which multiplies by
                        // 0.00155 for item 3. Entering 1.55 gives 1.55 / 0.00155 = 1000 here, and
                        // 1000 in case 0 gives 1.55 again.
                        item0.value = NumberFormatter.format(formatter, ((double) input0 / 0.00155), 6, new StringBuilder());
                        ResultItem item1 = (ResultItem) items.get(1);
                        item1.value = NumberFormatter.format(formatter, ((double) input0 / 0.155), 6, new StringBuilder());
                        ResultItem item2 = (ResultItem) items.get(2);
                        item2.value = NumberFormatter.format(formatter, ((double) input0 / 1550), 6, new StringBuilder());
                        ResultItem item3 = (ResultItem) items.get(3);
                        item3.value = NumberFormatter.format(formatter, ((double) input0 * 1), 6, new StringBuilder());
                        ResultItem item4 = (ResultItem) items.get(4);
                        item4.value = NumberFormatter.format(formatter, ((double) input0 * 0.006944444), 6, new StringBuilder());
                        ResultItem item5 = (ResultItem) items.get(5);
                        item5.value = NumberFormatter.format(formatter, ((double) input0 * 0.0007716049), 6, new StringBuilder());
                        ResultItem item6 = (ResultItem) items.get(6);
                        item6.value = NumberFormatter.format(formatter, ((float) input0 / (float) 1550000000), 6, new StringBuilder());
                        ResultItem item7 = (ResultItem) items.get(7);
                        item7.value = NumberFormatter.format(formatter, ((double) input0 * 0.00001594225), 6, new StringBuilder());
                        ResultItem item8 = (ResultItem) items.get(8);
                        item8.value = NumberFormatter.format(formatter, ((double) input0 * 0.0000001594225), 6, new StringBuilder());
                        ResultItem item9 = (ResultItem) items.get(9);
                        item9.value = NumberFormatter.format(formatter, ((double) input0 * 0.000000064516), 6, new StringBuilder());
                        adapter.notifyDataSetChanged();
                    }
                    break;
                case 4:
                    if (items.size() > 0) {
                        ResultItem item0 = (ResultItem) items.get(0);
                        item0.value = NumberFormatter.format(formatter, ((double) input0 / 0.00001076391), 6, new StringBuilder());
                        ResultItem item1 = (ResultItem) items.get(1);
                        item1.value = NumberFormatter.format(formatter, ((double) input0 / 0.0010764), 6, new StringBuilder());
                        ResultItem item2 = (ResultItem) items.get(2);
                        item2.value = NumberFormatter.format(formatter, ((double) input0 / 10.764), 6, new StringBuilder());
                        ResultItem item3 = (ResultItem) items.get(3);
                        item3.value = NumberFormatter.format(formatter, ((double) input0 * 144), 6, new StringBuilder());
                        ResultItem item4 = (ResultItem) items.get(4);
                        item4.value = NumberFormatter.format(formatter, ((double) input0 * 1), 6, new StringBuilder());
                        ResultItem item5 = (ResultItem) items.get(5);
                        item5.value = NumberFormatter.format(formatter, ((double) input0 * 0.1111111), 6, new StringBuilder());
                        ResultItem item6 = (ResultItem) items.get(6);
                        item6.value = NumberFormatter.format(formatter, ((float) input0 / (float) 10764000), 6, new StringBuilder());
                        ResultItem item7 = (ResultItem) items.get(7);
                        item7.value = NumberFormatter.format(formatter, ((double) input0 * 0.002295684), 6, new StringBuilder());
                        ResultItem item8 = (ResultItem) items.get(8);
                        item8.value = NumberFormatter.format(formatter, ((double) input0 * 0.00002295684), 6, new StringBuilder());
                        ResultItem item9 = (ResultItem) items.get(9);
                        item9.value = NumberFormatter.format(formatter, ((double) input0 * 0.000009290304), 6, new StringBuilder());
                        adapter.notifyDataSetChanged();
                    }
                    break;
                case 5:
                    if (items.size() > 0) {
                        ResultItem item0 = (ResultItem) items.get(0);
                        item0.value = NumberFormatter.format(formatter, ((double) input0 * 836127.36), 6, new StringBuilder());
                        ResultItem item1 = (ResultItem) items.get(1);
                        item1.value = NumberFormatter.format(formatter, ((double) input0 * 8361.2736), 6, new StringBuilder());
                        ResultItem item2 = (ResultItem) items.get(2);
                        item2.value = NumberFormatter.format(formatter, ((double) input0 / 1.196), 6, new StringBuilder());
                        ResultItem item3 = (ResultItem) items.get(3);
                        item3.value = NumberFormatter.format(formatter, ((double) input0 * 1296), 6, new StringBuilder());
                        ResultItem item4 = (ResultItem) items.get(4);
                        item4.value = NumberFormatter.format(formatter, ((double) input0 * 9), 6, new StringBuilder());
                        ResultItem item5 = (ResultItem) items.get(5);
                        item5.value = NumberFormatter.format(formatter, ((double) input0 * 1), 6, new StringBuilder());
                        ResultItem item6 = (ResultItem) items.get(6);
                        item6.value = NumberFormatter.format(formatter, ((float) input0 / (float) 1196000), 6, new StringBuilder());
                        ResultItem item7 = (ResultItem) items.get(7);
                        item7.value = NumberFormatter.format(formatter, ((double) input0 * 0.02066116), 6, new StringBuilder());
                        ResultItem item8 = (ResultItem) items.get(8);
                        item8.value = NumberFormatter.format(formatter, ((double) input0 * 0.0002066116), 6, new StringBuilder());
                        ResultItem item9 = (ResultItem) items.get(9);
                        item9.value = NumberFormatter.format(formatter, ((double) input0 * 0.000083612736), 6, new StringBuilder());
                        adapter.notifyDataSetChanged();
                    }
                    break;
                case 6:
                    if (items.size() > 0) {
                        ResultItem item0 = (ResultItem) items.get(0);
                        item0.value = NumberFormatter.format(formatter, ((double) input0 / 0.000000000001), 6, new StringBuilder());
                        ResultItem item1 = (ResultItem) items.get(1);
                        item1.value = NumberFormatter.format(formatter, ((double) input0 / 0.0000000001), 6, new StringBuilder());
                        ResultItem item2 = (ResultItem) items.get(2);
                        item2.value = NumberFormatter.format(formatter, ((double) input0 / 0.000001), 6, new StringBuilder());
                        ResultItem item3 = (ResultItem) items.get(3);
                        // The product is taken in float, so it overflows to Infinity once the
                        // input exceeds about 3.4028e38 / 1.5500031e9 ≈ 2.195e29. Items computed
                        // in double here do not overflow at that size.
                        item3.value = NumberFormatter.format(formatter, ((float) input0 * 1.5500031E09F), 6, new StringBuilder());
                        ResultItem item4 = (ResultItem) items.get(4);
                        item4.value = NumberFormatter.format(formatter, ((double) input0 * 1.0763910417E07), 6, new StringBuilder());
                        ResultItem item5 = (ResultItem) items.get(5);
                        item5.value = NumberFormatter.format(formatter, ((float) input0 * 1.19599E06F), 6, new StringBuilder());
                        ResultItem item6 = (ResultItem) items.get(6);
                        item6.value = NumberFormatter.format(formatter, ((double) input0 * 1), 6, new StringBuilder());
                        ResultItem item7 = (ResultItem) items.get(7);
                        item7.value = NumberFormatter.format(formatter, ((double) input0 * 24710.54), 6, new StringBuilder());
                        ResultItem item8 = (ResultItem) items.get(8);
                        item8.value = NumberFormatter.format(formatter, ((double) input0 * 247.1054), 6, new StringBuilder());
                        ResultItem item9 = (ResultItem) items.get(9);
                        item9.value = NumberFormatter.format(formatter, ((float) input0 * 100), 6, new StringBuilder());
                        adapter.notifyDataSetChanged();
                    }
                    break;
                case 7:
                    if (items.size() > 0) {
                        ResultItem item0 = (ResultItem) items.get(0);
                        item0.value = NumberFormatter.format(formatter, ((double) input0 * 4.04685642E07), 6, new StringBuilder());
                        ResultItem item1 = (ResultItem) items.get(1);
                        item1.value = NumberFormatter.format(formatter, ((double) input0 * 404685.642), 6, new StringBuilder());
                        ResultItem item2 = (ResultItem) items.get(2);
                        item2.value = NumberFormatter.format(formatter, ((double) input0 * 40.4685642), 6, new StringBuilder());
                        ResultItem item3 = (ResultItem) items.get(3);
                        item3.value = NumberFormatter.format(formatter, ((double) input0 * 62726.4), 6, new StringBuilder());
                        ResultItem item4 = (ResultItem) items.get(4);
                        item4.value = NumberFormatter.format(formatter, ((double) input0 * 435.540069686), 6, new StringBuilder());
                        ResultItem item5 = (ResultItem) items.get(5);
                        item5.value = NumberFormatter.format(formatter, ((double) input0 * 48.4), 6, new StringBuilder());
                        ResultItem item6 = (ResultItem) items.get(6);
                        item6.value = NumberFormatter.format(formatter, ((double) input0 * 0.00004046856), 6, new StringBuilder());
                        ResultItem item7 = (ResultItem) items.get(7);
                        // No factor is applied because item 7 is the same unit as source case 7.
                        item7.value = NumberFormatter.format(formatter, ((double) input0), 6, new StringBuilder());
                        ResultItem item8 = (ResultItem) items.get(8);
                        item8.value = NumberFormatter.format(formatter, ((double) input0 * 0.01), 6, new StringBuilder());
                        ResultItem item9 = (ResultItem) items.get(9);
                        item9.value = NumberFormatter.format(formatter, ((double) input0 * 0.004046856), 6, new StringBuilder());
                        adapter.notifyDataSetChanged();
                    }
                    break;
                case 8:
                    if (items.size() > 0) {
                        ResultItem item0 = (ResultItem) items.get(0);
                        item0.value = NumberFormatter.format(formatter, ((double) input0 * 4.0468564224E09), 6, new StringBuilder());
                        ResultItem item1 = (ResultItem) items.get(1);
                        item1.value = NumberFormatter.format(formatter, ((double) input0 * 4.0468564224E07), 6, new StringBuilder());
                        ResultItem item2 = (ResultItem) items.get(2);
                        item2.value = NumberFormatter.format(formatter, ((double) input0 * 4046.85642), 6, new StringBuilder());
                        ResultItem item3 = (ResultItem) items.get(3);
                        // The long constant is promoted to float, so the product is float. 6272640
                        // is below 2^24 and is held exactly; only the input and the result are
                        // rounded.
                        item3.value = NumberFormatter.format(formatter, ((float) input0 * (long) 6272640), 6, new StringBuilder());
                        ResultItem item4 = (ResultItem) items.get(4);
                        item4.value = NumberFormatter.format(formatter, ((float) input0 * 43560), 6, new StringBuilder());
                        ResultItem item5 = (ResultItem) items.get(5);
                        item5.value = NumberFormatter.format(formatter, ((double) input0 * 4840), 6, new StringBuilder());
                        ResultItem item6 = (ResultItem) items.get(6);
                        item6.value = NumberFormatter.format(formatter, ((double) input0 / 247.11), 6, new StringBuilder());
                        ResultItem item7 = (ResultItem) items.get(7);
                        item7.value = NumberFormatter.format(formatter, ((double) input0 * 100), 6, new StringBuilder());
                        ResultItem item8 = (ResultItem) items.get(8);
                        // No factor is applied because item 8 is the same unit as source case 8.
                        item8.value = NumberFormatter.format(formatter, ((double) input0), 6, new StringBuilder());
                        ResultItem item9 = (ResultItem) items.get(9);
                        item9.value = NumberFormatter.format(formatter, ((double) input0 * 0.404685642), 6, new StringBuilder());
                        adapter.notifyDataSetChanged();
                    }
                    break;
                case 9:
                    if (items.size() > 0) {
                        ResultItem item0 = (ResultItem) items.get(0);
                        // (float) 10000000000L is exactly 1e10 as a float. Because input0 is cast
                        // to double first, the multiplication itself is done in double.
                        item0.value = NumberFormatter.format(formatter, ((double) input0 * (float) 10000000000L), 6, new StringBuilder());
                        ResultItem item1 = (ResultItem) items.get(1);
                        item1.value = NumberFormatter.format(formatter, ((double) input0 * (float) 100000000), 6, new StringBuilder());
                        ResultItem item2 = (ResultItem) items.get(2);
                        item2.value = NumberFormatter.format(formatter, ((double) input0 * 10000), 6, new StringBuilder());
                        ResultItem item3 = (ResultItem) items.get(3);
                        item3.value = NumberFormatter.format(formatter, ((double) input0 * 15500031), 6, new StringBuilder());
                        ResultItem item4 = (ResultItem) items.get(4);
                        item4.value = NumberFormatter.format(formatter, ((double) input0 * 107639.104), 6, new StringBuilder());
                        ResultItem item5 = (ResultItem) items.get(5);
                        item5.value = NumberFormatter.format(formatter, ((double) input0 * 11959.9005), 6, new StringBuilder());
                        ResultItem item6 = (ResultItem) items.get(6);
                        item6.value = NumberFormatter.format(formatter, ((double) input0 * 0.01), 6, new StringBuilder());
                        ResultItem item7 = (ResultItem) items.get(7);
                        item7.value = NumberFormatter.format(formatter, ((double) input0 * 249.56521739), 6, new StringBuilder());
                        ResultItem item8 = (ResultItem) items.get(8);
                        item8.value = NumberFormatter.format(formatter, ((double) input0 * 2.47105381), 6, new StringBuilder());
                        ResultItem item9 = (ResultItem) items.get(9);
                        item9.value = NumberFormatter.format(formatter, ((double) input0 * 1), 6, new StringBuilder());
                        adapter.notifyDataSetChanged();
                    }
                    break;

            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
