package app.units;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.fragment.app.Fragment;

import adapter.MultiTypeListAdapter;
import app.adapters.NumberParser;
import format.FormatOptions;
import text.TextUtils2;
import v3.NumberFormatter;

import java.util.ArrayList;

// Fields for the unit spinner, the adapter, the input field, the list of results and the
// formatter, and the method that converts the entered value into every length unit.
public class UnitConverterFragment extends Fragment {

    public AppCompatSpinner unitSpinner;
    public MultiTypeListAdapter adapter;
    public AppCompatEditText inputField;

    // Result rows in order: millimeter, centimeter, inch, foot, meter, kilometer, mile, yard.
    public final ArrayList<ResultItem> items = new ArrayList<>();

    public final FormatOptions formatter = new FormatOptions();

    /**
     * Converts the number in inputField from the unit selected in unitSpinner into all eight rows
     * of items, then refreshes the list. The spinner position and the row index share one order, 0
     * to 7, so the branches assume items holds eight rows laid out as listed above.
     */
    public final void convertAll() {
        // An empty field returns before parsing, so the rows keep their previous values.
        if (TextUtils2.textLength(inputField) <= 0) return;
        // A lone decimal point is what the field holds while a number like ".5" is being typed. It
        // returns here instead of reaching parseFloat.
        if (TextUtils2.textLength(inputField) == 1 && NumberParser.textEquals(inputField, ".")) return;
        // The branches below write indices 0 through 7. An empty list returns here; any non-empty
        // list is expected to hold all eight rows.
        if (items.size() == 0) return;

        // input is a float, but most factors are double literals, so those products and quotients
        // are computed in double before formatting.
        float input = NumberParser.parseFloat(inputField);

        // A position outside 0 to 7 matches no case, so nothing is written and the adapter is not
        // notified.
        int position = unitSpinner.getSelectedItemPosition();

        // In every case, the row whose index equals the selected position takes the input
        // unchanged. The other seven rows each scale it by one factor.
        switch (position) {
            case 0: // MILLIMETER

                if (items.size() > 0) {
                    // Every row goes through the same formatter with the argument 6. Editing a
                    // row's factor does not change how its value is formatted.
                    items.get(0).value = NumberFormatter.format(formatter, (double) (input), 6, new StringBuilder(""));
                    items.get(1).value = NumberFormatter.format(formatter, (double) (input / 10.0), 6, new StringBuilder(""));
                    items.get(2).value =  NumberFormatter.format(formatter, (double) (input * 0.03937008), 6, new StringBuilder(""));
                    items.get(3).value =  NumberFormatter.format(formatter, (double) (input * 0.00328084), 6, new StringBuilder(""));
                    items.get(4).value =  NumberFormatter.format(formatter, (double) (input / 1000.0), 6, new StringBuilder(""));
                    items.get(5).value =  NumberFormatter.format(formatter, (double) (input / 1000000.0), 6, new StringBuilder(""));
                    items.get(6).value =  NumberFormatter.format(formatter, (double) (input * 0.00000062137119), 6, new StringBuilder(""));
                    items.get(7).value =  NumberFormatter.format(formatter, (double) (input * 0.001093613), 6, new StringBuilder(""));

                    // The adapter is told about the change once, after all eight values are set.
                    adapter.notifyDataSetChanged();
                }

                break;

            case 1: // CENTIMETER

                if (items.size() > 0) {
                    // Dividing by 0.1 is multiplying by 10, so 3 cm gives 30 mm.
                    items.get(0).value = NumberFormatter.format(formatter, (double) (input / 0.1), 6, new StringBuilder(""));
                    items.get(1).value = NumberFormatter.format(formatter, (double) (input), 6, new StringBuilder(""));
                    items.get(2).value =  NumberFormatter.format(formatter, (double) (input * 0.3937008), 6, new StringBuilder(""));
                    items.get(3).value =  NumberFormatter.format(formatter, (double) (input * 0.0328084), 6, new StringBuilder(""));
                    items.get(4).value =  NumberFormatter.format(formatter, (double) (input / 100.0), 6, new StringBuilder(""));
                    items.get(5).value =  NumberFormatter.format(formatter, (double) (input / 100000.0), 6, new StringBuilder(""));
                    items.get(6).value =  NumberFormatter.format(formatter, (double) (input * 0.0000062137119), 6, new StringBuilder(""));
                    items.get(7).value =  NumberFormatter.format(formatter, (double) (input * 0.010936), 6, new StringBuilder(""));

                    adapter.notifyDataSetChanged();
                }

                break;

            case 2: // INCH

                if (items.size() > 0) {
                    items.get(0).value = NumberFormatter.format(formatter, (double) (input / 0.03937), 6, new StringBuilder(""));
                    // One inch is 2.54 cm, so 10 in gives 25.4 cm and, by the foot factor
                    // 0.083333, about 0.83333 ft.
                    items.get(1).value = NumberFormatter.format(formatter, (double) (input * 2.54), 6, new StringBuilder(""));
                    items.get(2).value =  NumberFormatter.format(formatter, (double) (input), 6, new StringBuilder(""));
                    items.get(3).value =  NumberFormatter.format(formatter, (double) (input * 0.083333), 6, new StringBuilder(""));
                    items.get(4).value =  NumberFormatter.format(formatter, (double) (input / 39.37), 6, new StringBuilder(""));
                    items.get(5).value =  NumberFormatter.format(formatter, (double) (input / 39370), 6, new StringBuilder(""));
                    items.get(6).value =  NumberFormatter.format(formatter, (double) (input * 0.0000157828281218333), 6, new StringBuilder(""));
                    items.get(7).value =  NumberFormatter.format(formatter, (double) (input * 0.027778), 6, new StringBuilder(""));

                    adapter.notifyDataSetChanged();
                }

                break;

            case 3: // FEET

                if (items.size() > 0) {
                    items.get(0).value = NumberFormatter.format(formatter, (double) (input / 0.0032808), 6, new StringBuilder(""));
                    items.get(1).value = NumberFormatter.format(formatter, (double) (input / 0.032808), 6, new StringBuilder(""));
                    items.get(2).value =  NumberFormatter.format(formatter, (double) (input * 12.0), 6, new StringBuilder(""));
                    items.get(3).value =  NumberFormatter.format(formatter, (double) (input), 6, new StringBuilder(""));
                    items.get(4).value =  NumberFormatter.format(formatter, (double) (input / 3.2808), 6, new StringBuilder(""));
                    items.get(5).value =  NumberFormatter.format(formatter, (double) (input / 3280.8), 6, new StringBuilder(""));
                    items.get(6).value =  NumberFormatter.format(formatter, (double) (input * 0.00018939), 6, new StringBuilder(""));
                    items.get(7).value =  NumberFormatter.format(formatter, (double) (input * 0.33333), 6, new StringBuilder(""));

                    adapter.notifyDataSetChanged();
                }

                break;

            case 4: // METER

                if (items.size() > 0) {
                    // Dividing by 0.001 and 0.01 scales by 1000 and 100, so 2 m gives 2000 mm and
                    // 200 cm.
                    items.get(0).value = NumberFormatter.format(formatter, (double) (input / 0.001), 6, new StringBuilder(""));
                    items.get(1).value = NumberFormatter.format(formatter, (double) (input / 0.01), 6, new StringBuilder(""));
                    items.get(2).value =  NumberFormatter.format(formatter, (double) (input * 39.37008), 6, new StringBuilder(""));
                    items.get(3).value =  NumberFormatter.format(formatter, (double) (input * 3.28084), 6, new StringBuilder(""));
                    items.get(4).value =  NumberFormatter.format(formatter, (double) (input), 6, new StringBuilder(""));
                    items.get(5).value =  NumberFormatter.format(formatter, (double) (input / 1000.0), 6, new StringBuilder(""));
                    items.get(6).value =  NumberFormatter.format(formatter, (double) (input * 0.0006213712), 6, new StringBuilder(""));
                    items.get(7).value =  NumberFormatter.format(formatter, (double) (input * 1.0936), 6, new StringBuilder(""));

                    adapter.notifyDataSetChanged();
                }

                break;

            case 5: // KILOMETER

                if (items.size() > 0) {
                    items.get(0).value = NumberFormatter.format(formatter, (double) (input / 0.000001), 6, new StringBuilder(""));
                    items.get(1).value = NumberFormatter.format(formatter, (double) (input / 0.00001), 6, new StringBuilder(""));
                    items.get(2).value =  NumberFormatter.format(formatter, (double) (input * 39370.08), 6, new StringBuilder(""));
                    items.get(3).value =  NumberFormatter.format(formatter, (double) (input * 3280.8), 6, new StringBuilder(""));
                    // Dividing by 0.001 gives kilometers times 1000, so 1.5 km gives 1500 m.
                    items.get(4).value =  NumberFormatter.format(formatter, (double) (input / 0.001), 6, new StringBuilder(""));
                    items.get(5).value =  NumberFormatter.format(formatter, (double) (input), 6, new StringBuilder(""));
                    items.get(6).value =  NumberFormatter.format(formatter, (double) (input * 0.6213712), 6, new StringBuilder(""));
                    items.get(7).value =  NumberFormatter.format(formatter, (double) (input * 1093.613), 6, new StringBuilder(""));

                    adapter.notifyDataSetChanged();
                }

                break;

            case 6: // MILE

                if (items.size() > 0) {
                    items.get(0).value = NumberFormatter.format(formatter, (double) (input / 0.00000062137119), 6, new StringBuilder(""));
                    items.get(1).value = NumberFormatter.format(formatter, (double) (input / 0.0000062137119), 6, new StringBuilder(""));
                    items.get(2).value =  NumberFormatter.format(formatter, (double) (input * 63360), 6, new StringBuilder(""));
                    items.get(3).value =  NumberFormatter.format(formatter, (double) (input * 5280.0), 6, new StringBuilder(""));
                    // Dividing by 0.00062137 gives about 1609.35 m per mile. Dividing by 0.62137
                    // gives about 1.60935 km per mile.
                    items.get(4).value =  NumberFormatter.format(formatter, (double) (input / 0.00062137), 6, new StringBuilder(""));
                    items.get(5).value =  NumberFormatter.format(formatter, (double) (input / 0.62137), 6, new StringBuilder(""));
                    items.get(6).value =  NumberFormatter.format(formatter, (double) (input), 6, new StringBuilder(""));
                    items.get(7).value =  NumberFormatter.format(formatter, (double) (input * 1760.0), 6, new StringBuilder(""));

                    adapter.notifyDataSetChanged();
                }

                break;

            case 7: // YARD

                if (items.size() > 0) {
                    // Dividing by 0.0010936 gives about 914.4 mm per yard, so 2 yd gives about
                    // 1828.8 mm.
                    items.get(0).value = NumberFormatter.format(formatter, (double) (input / 0.0010936), 6, new StringBuilder(""));
                    items.get(1).value = NumberFormatter.format(formatter, (double) (input / 0.010936), 6, new StringBuilder(""));
                    items.get(2).value =  NumberFormatter.format(formatter, (double) (input * 36.0), 6, new StringBuilder(""));
                    items.get(3).value =  NumberFormatter.format(formatter, (double) (input * 3.0), 6, new StringBuilder(""));
                    items.get(4).value =  NumberFormatter.format(formatter, (double) (input / 1.0936), 6, new StringBuilder(""));
                    items.get(5).value =  NumberFormatter.format(formatter, (double) (input / 1093.6), 6, new StringBuilder(""));
                    items.get(6).value =  NumberFormatter.format(formatter, (double) (input * 0.00056818), 6, new StringBuilder(""));
                    items.get(7).value =  NumberFormatter.format(formatter, (double) (input), 6, new StringBuilder(""));

                    adapter.notifyDataSetChanged();
                }

                break;
        }
    }
}
