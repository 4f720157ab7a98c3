package app.units;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.fragment.app.Fragment;

import app.adapters.NumberParser;

import adapter.MultiTypeListAdapter;

import text.TextUtils2;

import format.FormatOptions;

import v3.NumberFormatter;

import java.util.ArrayList;

// Unit conversion routines for temperature and time.
// Each routine reads the input field, parses it, and fills the result items with the value
// converted into every unit of the selected category.
public class UnitConverterFragment extends Fragment {

    /**
     * This holds one entry per unit of the current category, in spinner order. The conversions
     * overwrite valueText and do not add or remove entries.
     */
    public final ArrayList<ResultItem> items = new ArrayList<>();

    public MultiTypeListAdapter adapter;
    public final FormatOptions formatter = new FormatOptions();
    public String inputText;
    public AppCompatEditText inputField;
    public AppCompatSpinner unitSpinner;

    /**
     * Reads inputField and rewrites the four temperature results for the unit chosen in
     * unitSpinner.
     */
    public final void convertTemperature() {
        if (TextUtils2.length(inputField) > 0) {
            // A lone decimal point, as typed before the digits of ".5", is not parsed. Returning
            // here keeps the previous results on screen, and empty input does the same through the
            // outer check.
            if (TextUtils2.length(inputField) == 1 && NumberParser.textEquals(inputField, ".")) {
                return;
            }

            float value = NumberParser.parseFloat(inputField);

            // The spinner position selects the source unit. Item i always holds the unit at
            // spinner position i, which is why each case writes the value unchanged into its own
            // index. Reordering either list breaks every row. A position with no case leaves the
            // results untouched.
            switch (unitSpinner.getSelectedItemPosition()) {

                case 0: // Celsius
                    // Only emptiness is checked, yet indexes 0 to 3 are written. Once filled,
                    // items must hold at least four entries or get throws
                    // IndexOutOfBoundsException.
                    if (items.size() > 0) {
                        items.get(0).valueText = NumberFormatter.format(formatter, value, 6, new StringBuilder(""));
                        items.get(1).valueText = NumberFormatter.format(formatter, (value * 9.f / 5.f + 32.f), 6, new StringBuilder(""));
                        // Terms with a d literal are computed in double, while pure float terms
                        // keep float precision of about seven significant digits. Example: 100 °C
                        // gives 212 °F, 373.15 K and 80 °Ré.
                        items.get(2).valueText = NumberFormatter.format(formatter, (value + 273.15d), 6, new StringBuilder(""));
                        items.get(3).valueText = NumberFormatter.format(formatter, (value * 0.8d), 6, new StringBuilder(""));

                        // The result items are changed in place, so the adapter has to be told
                        // here or the list keeps showing old values. The adapter must be set
                        // before any conversion runs on a filled list.
                        adapter.notifyDataSetChanged();
                    }
                    break;
                case 1: // Fahrenheit
                    if (items.size() > 0) {
                        items.get(0).valueText = NumberFormatter.format(formatter, ((value - 32.f) * 5.f / 9.f), 6, new StringBuilder(""));
                        items.get(1).valueText = NumberFormatter.format(formatter, value, 6, new StringBuilder(""));
                        // This goes through Rankine: (212 + 459.67) * 5 / 9 = 373.15 K.
                        items.get(2).valueText = NumberFormatter.format(formatter, ((value + 459.67d) * 5.d / 9.d), 6, new StringBuilder(""));
                        items.get(3).valueText = NumberFormatter.format(formatter, ((value - 32.f) * 4.f / 9.f), 6, new StringBuilder(""));

                        adapter.notifyDataSetChanged();
                    }
                    break;
                case 2: // Kelvin
                    if (items.size() > 0) {
                        items.get(0).valueText = NumberFormatter.format(formatter, (value - 273.15d), 6, new StringBuilder(""));
                        // 373.15 K gives (373.15 - 273.15) * 1.8 + 32 = 212 °F.
                        items.get(1).valueText = NumberFormatter.format(formatter, ((value - 273.15d) * 1.8d + 32), 6, new StringBuilder(""));
                        items.get(2).valueText = NumberFormatter.format(formatter, value, 6, new StringBuilder(""));
                        items.get(3).valueText = NumberFormatter.format(formatter, ((value - 273.15d) * 0.8d), 6, new StringBuilder(""));

                        adapter.notifyDataSetChanged();
                    }
                    break;
                case 3: // Réaumur
                    if (items.size() > 0) {
                        items.get(0).valueText = NumberFormatter.format(formatter, (value * 5.f / 4), 6, new StringBuilder(""));
                        items.get(1).valueText = NumberFormatter.format(formatter, (value * 2.25d + 32), 6, new StringBuilder(""));
                        // One Réaumur degree is 1.25 Celsius degrees, so 80 °Ré / 0.8 + 273.15 =
                        // 373.15 K and 80 * 2.25 + 32 = 212 °F.
                        items.get(2).valueText = NumberFormatter.format(formatter, (value / 0.8d + 273.15d), 6, new StringBuilder(""));
                        items.get(3).valueText = NumberFormatter.format(formatter, (value), 6, new StringBuilder(""));

                        adapter.notifyDataSetChanged();
                    }
                    break;
            }
        }
    }

    /**
     * Follows the same flow as convertTemperature with eight time units, from milliseconds to
     * years.
     */
    public final void convertTime() {
        if (TextUtils2.length(inputField) > 0) {
            if (TextUtils2.length(inputField) == 1 && NumberParser.textEquals(inputField, ".")) {
                return;
            }

            float value = NumberParser.parseFloat(inputField);

            switch (unitSpinner.getSelectedItemPosition()) {

                case 0: // Millisecond
                    // The same rule applies with eight entries, since indexes 0 to 7 are written.
                    if (items.size() > 0) {
                        items.get(0).valueText = NumberFormatter.format(formatter, (value), 6, new StringBuilder(""));
                        items.get(1).valueText = NumberFormatter.format(formatter, (value / 1000.f), 6, new StringBuilder(""));
                        items.get(2).valueText = NumberFormatter.format(formatter, (value / 60000.f), 6, new StringBuilder(""));
                        items.get(3).valueText = NumberFormatter.format(formatter, (value / 60000.f / 60.f), 6, new StringBuilder(""));
                        // 8.64e+7 ms is 24 * 3600 * 1000, one day, and 6.048e+8 on the next line
                        // is seven of them.
                        items.get(4).valueText = NumberFormatter.format(formatter, (value / 8.64e+7f), 6, new StringBuilder(""));
                        items.get(5).valueText = NumberFormatter.format(formatter, (value / 6.048e+8f), 6, new StringBuilder(""));
                        items.get(6).valueText = NumberFormatter.format(formatter, (value / 2.592e+9f), 6, new StringBuilder(""));
                        items.get(7).valueText = NumberFormatter.format(formatter, (value / 3.1104e+10f), 6, new StringBuilder(""));

                        adapter.notifyDataSetChanged();
                    }
                    break;
                case 1: // Second
                    if (items.size() > 0) {
                        items.get(0).valueText = NumberFormatter.format(formatter, (value * 1000.f), 6, new StringBuilder(""));
                        items.get(1).valueText = NumberFormatter.format(formatter, (value), 6, new StringBuilder(""));
                        items.get(2).valueText = NumberFormatter.format(formatter, (value / 60.f), 6, new StringBuilder(""));
                        items.get(3).valueText = NumberFormatter.format(formatter, (value / 3600.f), 6, new StringBuilder(""));
                        items.get(4).valueText = NumberFormatter.format(formatter, (value / 86400.f), 6, new StringBuilder(""));
                        items.get(5).valueText = NumberFormatter.format(formatter, (value / 604800.f), 6, new StringBuilder(""));
                        items.get(6).valueText = NumberFormatter.format(formatter, (value / 2592000.f), 6, new StringBuilder(""));
                        items.get(7).valueText = NumberFormatter.format(formatter, (value / 31556952), 6, new StringBuilder(""));

                        adapter.notifyDataSetChanged();
                    }
                    break;
                case 2: // Minute
                    if (items.size() > 0) {
                        items.get(0).valueText = NumberFormatter.format(formatter, (value * 60 * 1000.f), 6, new StringBuilder(""));
                        items.get(1).valueText = NumberFormatter.format(formatter, (value * 60.f), 6, new StringBuilder(""));
                        items.get(2).valueText = NumberFormatter.format(formatter, (value), 6, new StringBuilder(""));
                        items.get(3).valueText = NumberFormatter.format(formatter, (value / 60.f), 6, new StringBuilder(""));
                        items.get(4).valueText = NumberFormatter.format(formatter, (value / 1440.f), 6, new StringBuilder(""));
                        items.get(5).valueText = NumberFormatter.format(formatter, (value / 10080.f), 6, new StringBuilder(""));
                        items.get(6).valueText = NumberFormatter.format(formatter, (value / 44640.f), 6, new StringBuilder(""));
                        items.get(7).valueText = NumberFormatter.format(formatter, (value / 525600.f), 6, new StringBuilder(""));

                        adapter.notifyDataSetChanged();
                    }
                    break;
                case 3: // Hour
                    if (items.size() > 0) {
                        items.get(0).valueText = NumberFormatter.format(formatter, (value * 3.6e+6f), 6, new StringBuilder(""));
                        items.get(1).valueText = NumberFormatter.format(formatter, (value * 3600.f), 6, new StringBuilder(""));
                        items.get(2).valueText = NumberFormatter.format(formatter, (value * 60.f), 6, new StringBuilder(""));
                        items.get(3).valueText = NumberFormatter.format(formatter, (value), 6, new StringBuilder(""));
                        items.get(4).valueText = NumberFormatter.format(formatter, (value / 24.f), 6, new StringBuilder(""));
                        items.get(5).valueText = NumberFormatter.format(formatter, (value / 168.f), 6, new StringBuilder(""));
                        items.get(6).valueText = NumberFormatter.format(formatter, (value / 720.f), 6, new StringBuilder(""));
                        items.get(7).valueText = NumberFormatter.format(formatter, (value / 8760.f), 6, new StringBuilder(""));

                        adapter.notifyDataSetChanged();
                    }
                    break;
                case 4: // Day
                    if (items.size() > 0) {
                        items.get(0).valueText = NumberFormatter.format(formatter, (value * 8.64e+7f), 6, new StringBuilder(""));
                        items.get(1).valueText = NumberFormatter.format(formatter, (value * 86400.f), 6, new StringBuilder(""));
                        items.get(2).valueText = NumberFormatter.format(formatter, (value * 1440.f), 6, new StringBuilder(""));
                        items.get(3).valueText = NumberFormatter.format(formatter, (value * 24), 6, new StringBuilder(""));
                        items.get(4).valueText = NumberFormatter.format(formatter, value, 6, new StringBuilder(""));
                        items.get(5).valueText = NumberFormatter.format(formatter, (value / 7.f), 6, new StringBuilder(""));
                        // 12 / 365 = 0.0328767 months per day, matching the 365 / 12-day month of
                        // the Month row.
                        items.get(6).valueText = NumberFormatter.format(formatter, (value * 0.0328767d), 6, new StringBuilder(""));
                        items.get(7).valueText = NumberFormatter.format(formatter, (value / 365.f), 6, new StringBuilder(""));

                        adapter.notifyDataSetChanged();
                    }
                    break;
                case 5: // Week
                    if (items.size() > 0) {
                        items.get(0).valueText = NumberFormatter.format(formatter, (value * 6.048e+8d), 6, new StringBuilder(""));
                        items.get(1).valueText = NumberFormatter.format(formatter, (value * 604800.f), 6, new StringBuilder(""));
                        items.get(2).valueText = NumberFormatter.format(formatter, (value * 10080.f), 6, new StringBuilder(""));
                        items.get(3).valueText = NumberFormatter.format(formatter, (value * 168.f), 6, new StringBuilder(""));
                        items.get(4).valueText = NumberFormatter.format(formatter, (value * 7.f), 6, new StringBuilder(""));
                        items.get(5).valueText = NumberFormatter.format(formatter, (value), 6, new StringBuilder(""));
                        // 7 * 12 / 365 = 0.230137 months per week, and 52.143 on the next line is
                        // about 365 / 7 weeks per year.
                        items.get(6).valueText = NumberFormatter.format(formatter, (value * 0.230137d), 6, new StringBuilder(""));
                        items.get(7).valueText = NumberFormatter.format(formatter, (value / 52.143d), 6, new StringBuilder(""));

                        adapter.notifyDataSetChanged();
                    }
                    break;
                case 6: // Month
                    if (items.size() > 0) {
                        // This row counts a month as 365 / 12 = 30.416667 days: 30.416667 * 86400
                        // s = 2.628e+6 s, 730 h * 60 = 43800 min, and 30.416667 / 7 = 4.345238
                        // weeks.
                        items.get(0).valueText = NumberFormatter.format(formatter, (value * 2.628e+9d), 6, new StringBuilder(""));
                        items.get(1).valueText = NumberFormatter.format(formatter, (value * 2.628e+6d), 6, new StringBuilder(""));
                        items.get(2).valueText = NumberFormatter.format(formatter, (value * 43800.d), 6, new StringBuilder(""));
                        items.get(3).valueText = NumberFormatter.format(formatter, (value * 730.d), 6, new StringBuilder(""));
                        items.get(4).valueText = NumberFormatter.format(formatter, (value * 30.416667), 6, new StringBuilder(""));
                        items.get(5).valueText = NumberFormatter.format(formatter, (value * 4.345238d), 6, new StringBuilder(""));
                        items.get(6).valueText = NumberFormatter.format(formatter, (value), 6, new StringBuilder(""));
                        items.get(7).valueText = NumberFormatter.format(formatter, (value / 12.f), 6, new StringBuilder(""));

                        adapter.notifyDataSetChanged();
                    }
                    break;
                case 7: // Year
                    if (items.size() > 0) {
                        // 3.1536e+10 ms is 365 * 86400 * 1000. Terms with int factors such as
                        // 525600 stay in float and overflow to Infinity once the input passes
                        // about 6.5e+32, while the double terms do not.
                        items.get(0).valueText = NumberFormatter.format(formatter, (value * 3.1536e+10d), 6, new StringBuilder(""));
                        items.get(1).valueText = NumberFormatter.format(formatter, (value * 3.1536e+7d), 6, new StringBuilder(""));
                        items.get(2).valueText = NumberFormatter.format(formatter, (value * 525600), 6, new StringBuilder(""));
                        items.get(3).valueText = NumberFormatter.format(formatter, (value * 8760), 6, new StringBuilder(""));
                        items.get(4).valueText = NumberFormatter.format(formatter, (value * 365), 6, new StringBuilder(""));
                        items.get(5).valueText = NumberFormatter.format(formatter, (value * 52.143d), 6, new StringBuilder(""));
                        items.get(6).valueText = NumberFormatter.format(formatter, (value * 12), 6, new StringBuilder(""));
                        items.get(7).valueText = NumberFormatter.format(formatter, (value), 6, new StringBuilder(""));

                        adapter.notifyDataSetChanged();
                    }
                    break;
            }
        }
    }
}
