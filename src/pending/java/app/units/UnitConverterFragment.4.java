package app.units;

import adapter.MultiTypeListAdapter;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.fragment.app.Fragment;

import app.adapters.NumberParser;

import java.util.ArrayList;

import formatting.FormatOptions;
import text.TextUtils2;
import v3.NumberFormatter;

// Converts an entered value into the other units of a chosen category and refreshes the result list.
public class UnitConverterFragment extends Fragment{

    /**
     * Its selected position picks the source unit. Each case writes the entered value unchanged
     * into the row at its own index, so the spinner's position order must match the row order in
     * items.
     */
    public AppCompatSpinner unitSpinner;

    /**
     * Read through TextUtils2 and NumberParser on every conversion. It is never written here.
     */
    public AppCompatEditText inputField;

    /**
     * Told to redraw after the row texts are replaced in place.
     */
    public MultiTypeListAdapter adapter;

    /**
     * Holds the result rows, which are cast to ResultItem by index. Speed conversion writes
     * indices 0 to 8 and pressure conversion writes 0 to 5, so the list must already hold that
     * many rows, in unit order, before either runs. The size checks below only rule out an empty
     * list.
     */
    public final ArrayList<Object> items = new ArrayList<>();

    /**
     * Shared by every format call, so one change to it alters how all rows print.
     */
    public final FormatOptions formatOptions = new FormatOptions();

    // Fills the result list with the entered speed expressed in every speed unit.
    public final void convertSpeed() {

        // Empty input returns without touching the rows, so they keep whatever text they last
        // showed.
        if (TextUtils2.length(inputField) > 0) {

            // A field holding only "." has nothing to parse, so it is left alone until a digit
            // follows. A longer entry such as ".5" goes on to parsing.
            if (TextUtils2.length(inputField) == 1 && NumberParser.contains(inputField, "."))
                return;

            // Parsed once and then scaled per row. Each factor below is the size of one source
            // unit expressed in that row's unit.
            final float inputValue = NumberParser.toFloat(inputField);

            // Positions outside 0 to 8 match no case and leave the rows unchanged.
            switch (unitSpinner.getSelectedItemPosition()) {

                case 0: // Meters/Second
                    // Rows are, in order: meters/second, feet/second, meters/minute, feet/minute,
                    // kilometers/minute, kilometers/hour, miles/hour, speed of light, sound in
                    // air. For 10 m/s this gives 32.81 ft/s, 600 m/min, 36 km/h and 22.37 mph.
                    if (items.size() > 0) {
                        ((ResultItem) items.get(0)).text = NumberFormatter.format(formatOptions, inputValue, 6, new StringBuilder(""));
                        ((ResultItem) items.get(1)).text = NumberFormatter.format(formatOptions, 3.280839895 * inputValue, 6, new StringBuilder(""));
                        ((ResultItem) items.get(2)).text = NumberFormatter.format(formatOptions, 60f * inputValue, 6, new StringBuilder(""));
                        ((ResultItem) items.get(3))
                                .text = NumberFormatter.format(formatOptions, 196.8503937008 * inputValue, 6, new StringBuilder(""));
                        ((ResultItem) items.get(4)).text = NumberFormatter.format(formatOptions, 0.06 * inputValue, 6, new StringBuilder(""));
                        ((ResultItem) items.get(5)).text = NumberFormatter.format(formatOptions, 3.6 * inputValue, 6, new StringBuilder(""));
                        ((ResultItem) items.get(6)).text = NumberFormatter
                                .format(formatOptions, 2.2369362921 * inputValue, 6, new StringBuilder(""));
                        ((ResultItem) items.get(7))
                                .text = NumberFormatter.format(formatOptions, 3.335640952e-09 * inputValue, 6, new StringBuilder(""));
                        ((ResultItem) items.get(8))
                                .text = NumberFormatter.format(formatOptions, inputValue * 0.002938669958, 6, new StringBuilder(""));
                        // The rows were changed in place, so the adapter must be told or the list
                        // keeps drawing the old text.
                        adapter.notifyDataSetChanged();
                    }
                    break;
                case 1: // Feet/Second
                    // One foot is 0.3048 m, and the per-minute rows are the per-second ones times
                    // 60. So 18.288 is 0.3048 × 60, and 10 ft/s gives 3.048 m/s and 600 ft/min.
                    if (items.size() > 0) {
                        ((ResultItem) items.get(0)).text = NumberFormatter.format(formatOptions, 0.3048 * inputValue, 6, new StringBuilder(""));
                        ((ResultItem) items.get(1)).text = NumberFormatter.format(formatOptions, inputValue, 6, new StringBuilder(""));
                        ((ResultItem) items.get(2)).text = NumberFormatter.format(formatOptions, 18.288 * inputValue, 6, new StringBuilder(""));
                        ((ResultItem) items.get(3)).text = NumberFormatter.format(formatOptions, 60f * inputValue, 6, new StringBuilder(""));
                        ((ResultItem) items.get(4)).text = NumberFormatter.format(formatOptions, 0.018288 * inputValue, 6, new StringBuilder(""));
                        ((ResultItem) items.get(5)).text = NumberFormatter.format(formatOptions, 1.09728 * inputValue, 6, new StringBuilder(""));
                        ((ResultItem) items.get(6)).text = NumberFormatter.format(formatOptions, 0.68181818182 * inputValue, 6, new StringBuilder(""));
                        ((ResultItem) items.get(7))
                                .text = NumberFormatter.format(formatOptions, 1.0167033622e-09 * inputValue, 6, new StringBuilder(""));
                        ((ResultItem) items.get(8))
                                .text = NumberFormatter.format(formatOptions, inputValue * 0.00089570660319, 6, new StringBuilder(""));
                        adapter.notifyDataSetChanged();
                    }
                    break;
                case 2: // Meters/Minute
                    // Dividing by 60 gives meters per second, so 120 m/min is 2 m/s and 7.2 km/h.
                    if (items.size() > 0) {
                        ((ResultItem) items.get(0))
                                .text = NumberFormatter.format(formatOptions, inputValue * 0.01666666666667, 6, new StringBuilder(""));
                        ((ResultItem) items.get(1)).text = NumberFormatter.format(formatOptions, 0.054681 * inputValue, 6, new StringBuilder(""));
                        ((ResultItem) items.get(2)).text = NumberFormatter.format(formatOptions, inputValue, 6, new StringBuilder(""));
                        ((ResultItem) items.get(3)).text = NumberFormatter.format(formatOptions, 3.28084 * inputValue, 6, new StringBuilder(""));
                        ((ResultItem) items.get(4)).text = NumberFormatter.format(formatOptions, 0.001 * inputValue, 6, new StringBuilder(""));
                        ((ResultItem) items.get(5)).text = NumberFormatter.format(formatOptions, 0.06 * inputValue, 6, new StringBuilder(""));
                        ((ResultItem) items.get(6)).text = NumberFormatter.format(formatOptions, 0.037282 * inputValue, 6, new StringBuilder(""));
                        ((ResultItem) items.get(7))
                                .text = NumberFormatter.format(formatOptions, 5.559401586636e-11 * inputValue, 6, new StringBuilder(""));
                        ((ResultItem) items.get(8))
                                .text = NumberFormatter.format(formatOptions, inputValue * 4.9e-05, 6, new StringBuilder(""));
                        adapter.notifyDataSetChanged();
                    }
                    break;
                case 3: // Feet/Minute
                    // 0.00508 is 0.3048 / 60, so 100 ft/min is 0.508 m/s and 30.48 m/min.
                    if (items.size() > 0) {
                        ((ResultItem) items.get(0)).text = NumberFormatter.format(formatOptions, 0.00508 * inputValue, 6, new StringBuilder(""));
                        ((ResultItem) items.get(1))
                                .text = NumberFormatter.format(formatOptions, inputValue * 0.01666666666667, 6, new StringBuilder(""));
                        ((ResultItem) items.get(2)).text = NumberFormatter.format(formatOptions, inputValue * 0.3048, 6, new StringBuilder(""));
                        ((ResultItem) items.get(3)).text = NumberFormatter.format(formatOptions, inputValue, 6, new StringBuilder(""));
                        ((ResultItem) items.get(4)).text = NumberFormatter.format(formatOptions, 0.0003048 * inputValue, 6, new StringBuilder(""));
                        ((ResultItem) items.get(5)).text = NumberFormatter.format(formatOptions, 0.018288 * inputValue, 6, new StringBuilder(""));
                        ((ResultItem) items.get(6))
                                .text = NumberFormatter.format(formatOptions, 0.01136363636364 * inputValue, 6, new StringBuilder(""));
                        ((ResultItem) items.get(7))
                                .text = NumberFormatter.format(formatOptions, 1.694505603607e-11 * inputValue, 6, new StringBuilder(""));
                        ((ResultItem) items.get(8))
                                .text = NumberFormatter.format(formatOptions, inputValue * 1.49284433865e-05, 6, new StringBuilder(""));
                        adapter.notifyDataSetChanged();
                    }
                    break;
                case 4: // Kilometers/Minute
                    // One km/min is 1000 m/min, about 16.667 m/s, and 60 km/h. So 2 km/min gives
                    // 120 km/h.
                    if (items.size() > 0) {
                        ((ResultItem) items.get(0))
                                .text = NumberFormatter.format(formatOptions, 16.66666666667 * inputValue, 6, new StringBuilder(""));
                        ((ResultItem) items.get(1))
                                .text = NumberFormatter.format(formatOptions, 54.68066491689 * inputValue, 6, new StringBuilder(""));
                        ((ResultItem) items.get(2)).text = NumberFormatter.format(formatOptions, 1000f * inputValue, 6, new StringBuilder(""));
                        ((ResultItem) items.get(3))
                                .text = NumberFormatter.format(formatOptions, 3280.839895013 * inputValue, 6, new StringBuilder(""));
                        ((ResultItem) items.get(4)).text = NumberFormatter.format(formatOptions, inputValue, 6, new StringBuilder(""));
                        ((ResultItem) items.get(5)).text = NumberFormatter.format(formatOptions, 60f * inputValue, 6, new StringBuilder(""));
                        ((ResultItem) items.get(6))
                                .text = NumberFormatter.format(formatOptions, 37.28227153424 * inputValue, 6, new StringBuilder(""));
                        ((ResultItem) items.get(7))
                                .text = NumberFormatter.format(formatOptions, 5.559401586636e-08 * inputValue, 6, new StringBuilder(""));
                        ((ResultItem) items.get(8))
                                .text = NumberFormatter.format(formatOptions, inputValue * 0.0485908649174, 6, new StringBuilder(""));
                        adapter.notifyDataSetChanged();
                    }
                    break;
                case 5: // Kilometers/Hour
                    // Dividing by 3.6 gives meters per second, so 90 km/h is 25 m/s, 1.5 km/min
                    // and about 55.92 mph.
                    if (items.size() > 0) {
                        ((ResultItem) items.get(0))
                                .text = NumberFormatter.format(formatOptions, 0.27777777778 * inputValue, 6, new StringBuilder(""));
                        ((ResultItem) items.get(1))
                                .text = NumberFormatter.format(formatOptions, 0.91134441529 * inputValue, 6, new StringBuilder(""));
                        ((ResultItem) items.get(2)).text = NumberFormatter.format(formatOptions, 16.66666666667 * inputValue, 6, new StringBuilder(""));
                        ((ResultItem) items.get(3))
                                .text = NumberFormatter.format(formatOptions, 54.68066491689 * inputValue, 6, new StringBuilder(""));
                        ((ResultItem) items.get(4))
                                .text = NumberFormatter.format(formatOptions, inputValue * 0.01666666666667, 6, new StringBuilder(""));
                        ((ResultItem) items.get(5)).text = NumberFormatter.format(formatOptions, inputValue, 6, new StringBuilder(""));
                        ((ResultItem) items.get(6))
                                .text = NumberFormatter.format(formatOptions, 0.62137119224 * inputValue, 6, new StringBuilder(""));
                        ((ResultItem) items.get(7))
                                .text = NumberFormatter.format(formatOptions, 9.2656693111e-10 * inputValue, 6, new StringBuilder(""));
                        ((ResultItem) items.get(8))
                                .text = NumberFormatter.format(formatOptions, inputValue * 0.00081629721056, 6, new StringBuilder(""));
                        adapter.notifyDataSetChanged();
                    }
                    break;
                case 6: // Miles/Hour
                    // One mile per hour is exactly 0.44704 m/s and 88 ft/min. So 60 mph gives
                    // 26.82 m/s and about 96.56 km/h.
                    if (items.size() > 0) {
                        ((ResultItem) items.get(0)).text = NumberFormatter.format(formatOptions, inputValue * 0.44704, 6, new StringBuilder(""));
                        ((ResultItem) items.get(1))
                                .text = NumberFormatter.format(formatOptions, 1.4666666667 * inputValue, 6, new StringBuilder(""));
                        ((ResultItem) items.get(2)).text = NumberFormatter.format(formatOptions, 26.8224 * inputValue, 6, new StringBuilder(""));
                        ((ResultItem) items.get(3)).text = NumberFormatter.format(formatOptions, 88f * inputValue, 6, new StringBuilder(""));
                        ((ResultItem) items.get(4)).text = NumberFormatter.format(formatOptions, 0.0268224 * inputValue, 6, new StringBuilder(""));
                        ((ResultItem) items.get(5)).text = NumberFormatter.format(formatOptions, 1.609344 * inputValue, 6, new StringBuilder(""));
                        ((ResultItem) items.get(6)).text = NumberFormatter.format(formatOptions, inputValue, 6, new StringBuilder(""));
                        ((ResultItem) items.get(7))
                                .text = NumberFormatter.format(formatOptions, 1.4911649312e-09 * inputValue, 6, new StringBuilder(""));
                        ((ResultItem) items.get(8))
                                .text = NumberFormatter.format(formatOptions, inputValue * 0.001313703018, 6, new StringBuilder(""));
                        adapter.notifyDataSetChanged();
                    }
                    break;
                case 7: // Speed of Light
                    // Here the input is a multiple of light speed, taken as 299792458 m/s. Row 8
                    // is that speed divided by 343, so an input of 1 gives about 874030 times the
                    // speed of sound.
                    if (items.size() > 0) {
                        ((ResultItem) items.get(0)).text = NumberFormatter.format(formatOptions, 2.9979245E08f * inputValue, 6, new StringBuilder(""));
                        ((ResultItem) items.get(1)).text = NumberFormatter.format(formatOptions, 9.8357105643E08 * inputValue, 6, new StringBuilder(""));
                        ((ResultItem) items.get(2))
                                .text = NumberFormatter.format(formatOptions, 1.798754748E10 * inputValue, 6, new StringBuilder(""));
                        ((ResultItem) items.get(3))
                                .text = NumberFormatter.format(formatOptions, 5.90137795275591E10 * inputValue, 6, new StringBuilder(""));
                        ((ResultItem) items.get(4)).text = NumberFormatter.format(formatOptions, 1.798754748E07 * inputValue, 6, new StringBuilder(""));
                        ((ResultItem) items.get(5)).text = NumberFormatter.format(formatOptions, 1.0792528488E09 * inputValue, 6, new StringBuilder(""));
                        ((ResultItem) items.get(6)).text = NumberFormatter.format(formatOptions, 6.7061662938E08 * inputValue, 6, new StringBuilder(""));
                        ((ResultItem) items.get(7)).text = NumberFormatter.format(formatOptions, inputValue, 6, new StringBuilder(""));
                        ((ResultItem) items.get(8))
                                .text = NumberFormatter.format(formatOptions, inputValue * 874030.4897959, 6, new StringBuilder(""));
                        adapter.notifyDataSetChanged();
                    }
                    break;
                case 8: // Sound in Air
                    // Here the input is a multiple of the speed of sound, taken as 343 m/s. An
                    // input of 2 gives 686 m/s, 41160 m/min and 2469.6 km/h.
                    if (items.size() > 0) {
                        ((ResultItem) items.get(0)).text = NumberFormatter.format(formatOptions, inputValue * 343.0, 6, new StringBuilder(""));
                        ((ResultItem) items.get(1))
                                .text = NumberFormatter.format(formatOptions, 1125.32808399 * inputValue, 6, new StringBuilder(""));
                        ((ResultItem) items.get(2)).text = NumberFormatter.format(formatOptions, 20580.0 * inputValue, 6, new StringBuilder(""));
                        ((ResultItem) items.get(3))
                                .text = NumberFormatter.format(formatOptions, 67519.685039 * inputValue, 6, new StringBuilder(""));
                        ((ResultItem) items.get(4)).text = NumberFormatter.format(formatOptions, 20.58 * inputValue, 6, new StringBuilder(""));
                        ((ResultItem) items.get(5)).text = NumberFormatter.format(formatOptions, 1234.8 * inputValue, 6, new StringBuilder(""));
                        ((ResultItem) items.get(6))
                                .text = NumberFormatter.format(formatOptions, 767.2691481747 * inputValue, 6, new StringBuilder(""));
                        ((ResultItem) items.get(7))
                                .text = NumberFormatter.format(formatOptions, 1.14412484653e-06 * inputValue, 6, new StringBuilder(""));
                        ((ResultItem) items.get(8)).text = NumberFormatter.format(formatOptions, inputValue, 6, new StringBuilder(""));
                        adapter.notifyDataSetChanged();
                    }
                    break;
            }

        }
    }

    // Fills the result list with the entered pressure expressed in every pressure unit.
    public final void convertPressure2() {

        // Empty input returns without touching the six rows, so they keep their previous text.
        if (TextUtils2.length(inputField) > 0) {

            // Same guard as in speed conversion: a lone "." is skipped until more is typed.
            if (TextUtils2.length(inputField) == 1 && NumberParser.contains(inputField, "."))
                return;

            final float inputValue = NumberParser.toFloat(inputField);

            // Positions outside 0 to 5 match no case and leave the rows unchanged.
            switch (unitSpinner.getSelectedItemPosition()) {

                case 0: // Atmosphere
                    // Rows are, in order: atmosphere, pascal, hectopascal, kilopascal, megapascal,
                    // bar. One atmosphere is taken as about 101325 Pa, so 2 atm gives about 202650
                    // Pa, 2026.5 hPa and 2.0265 bar.
                    if (items.size() > 0) {
                        ((ResultItem) items.get(0)).text = NumberFormatter.format(formatOptions, inputValue, 6, new StringBuilder(""));
                        ((ResultItem) items.get(1)).text = NumberFormatter.format(formatOptions, 101325.01 * inputValue, 6, new StringBuilder(""));
                        ((ResultItem) items.get(2))
                                .text = NumberFormatter.format(formatOptions, 1013.2501 * inputValue, 6, new StringBuilder(""));
                        ((ResultItem) items.get(3))
                                .text = NumberFormatter.format(formatOptions, 101.32501 * inputValue, 6, new StringBuilder(""));
                        ((ResultItem) items.get(4))
                                .text = NumberFormatter.format(formatOptions, 0.10132501 * inputValue, 6, new StringBuilder(""));
                        ((ResultItem) items.get(5))
                                .text = NumberFormatter.format(formatOptions, inputValue * 1.0132501, 6, new StringBuilder(""));
                        adapter.notifyDataSetChanged();
                    }
                    break;

                case 1: // Pascal
                    // Every row except atmosphere is a power of ten of the pascal. So 50000 Pa
                    // gives 500 hPa, 50 kPa, 0.05 MPa, 0.5 bar and about 0.4935 atm.
                    if (items.size() > 0) {
                        ((ResultItem) items.get(0))
                                .text = NumberFormatter.format(formatOptions, 9.8692316931e-06 * inputValue, 6, new StringBuilder(""));
                        ((ResultItem) items.get(1)).text = NumberFormatter.format(formatOptions, inputValue, 6, new StringBuilder(""));
                        ((ResultItem) items.get(2)).text = NumberFormatter.format(formatOptions, inputValue * 0.01, 6, new StringBuilder(""));
                        ((ResultItem) items.get(3)).text = NumberFormatter.format(formatOptions, inputValue * 0.001, 6, new StringBuilder(""));
                        ((ResultItem) items.get(4)).text = NumberFormatter.format(formatOptions, 1e-06 * inputValue, 6, new StringBuilder(""));
                        ((ResultItem) items.get(5))
                                .text = NumberFormatter.format(formatOptions, inputValue * 1e-05, 6, new StringBuilder(""));
                        adapter.notifyDataSetChanged();
                    }
                    break;

                case 2: // Hectopascal
                    // One hectopascal is 100 Pa, so 1013 hPa gives 1.013 bar and just under 1 atm.
                    if (items.size() > 0) {
                        ((ResultItem) items.get(0))
                                .text = NumberFormatter.format(formatOptions, 0.00098692316931 * inputValue, 6, new StringBuilder(""));
                        ((ResultItem) items.get(1)).text = NumberFormatter.format(formatOptions, inputValue * 100f, 6, new StringBuilder(""));
                        ((ResultItem) items.get(2)).text = NumberFormatter.format(formatOptions, inputValue, 6, new StringBuilder(""));
                        ((ResultItem) items.get(3)).text = NumberFormatter.format(formatOptions, inputValue * 0.1, 6, new StringBuilder(""));
                        ((ResultItem) items.get(4))
                                .text = NumberFormatter.format(formatOptions, 0.0001 * inputValue, 6, new StringBuilder(""));
                        ((ResultItem) items.get(5)).text = NumberFormatter.format(formatOptions, inputValue * 0.001, 6, new StringBuilder(""));
                        adapter.notifyDataSetChanged();
                    }
                    break;

                case 3: // Kilopascal
                    // One kilopascal is 1000 Pa and 10 hPa, so 101.325 kPa gives about 1 atm and
                    // 1.013 bar.
                    if (items.size() > 0) {
                        ((ResultItem) items.get(0))
                                .text = NumberFormatter.format(formatOptions, inputValue * 0.0098692316931, 6, new StringBuilder(""));
                        ((ResultItem) items.get(1)).text = NumberFormatter.format(formatOptions, inputValue * 1000f, 6, new StringBuilder(""));
                        ((ResultItem) items.get(2))
                                .text = NumberFormatter.format(formatOptions, inputValue * 10f, 6, new StringBuilder(""));
                        ((ResultItem) items.get(3))
                                .text = NumberFormatter.format(formatOptions, inputValue, 6, new StringBuilder(""));
                        ((ResultItem) items.get(4)).text = NumberFormatter.format(formatOptions, inputValue * 0.001, 6, new StringBuilder(""));
                        ((ResultItem) items.get(5)).text = NumberFormatter.format(formatOptions, inputValue * 0.01, 6, new StringBuilder(""));
                        adapter.notifyDataSetChanged();
                    }
                    break;

                case 4: // Megapascal
                    // One megapascal is 10 bar and 1000 kPa, so 0.25 MPa gives 2.5 bar and about
                    // 2.467 atm.
                    if (items.size() > 0) {
                        ((ResultItem) items.get(0))
                                .text = NumberFormatter.format(formatOptions,
                                9.8692316931 * inputValue, 6, new StringBuilder(""));
                        ((ResultItem) items.get(1))
                                .text = NumberFormatter.format(formatOptions, 1E06f * inputValue, 6, new StringBuilder(""));
                        ((ResultItem) items.get(2))
                                .text = NumberFormatter.format(formatOptions, 10000f * inputValue, 6, new StringBuilder(""));
                        ((ResultItem) items.get(3))
                                .text = NumberFormatter.format(formatOptions, inputValue * 1000f, 6, new StringBuilder(""));
                        ((ResultItem) items.get(4)).text = NumberFormatter.format(formatOptions, inputValue, 6, new StringBuilder(""));
                        ((ResultItem) items.get(5)).text = NumberFormatter.format(formatOptions, inputValue * 10f, 6, new StringBuilder(""));
                        adapter.notifyDataSetChanged();
                    }
                    break;

                case 5: // Bar
                    // One bar is 100000 Pa, so 3 bar gives 300 kPa, 0.3 MPa and about 2.961 atm.
                    if (items.size() > 0) {
                        ((ResultItem) items.get(0))
                                .text = NumberFormatter.format(formatOptions, inputValue * 0.98692316931, 6, new StringBuilder(""));
                        ((ResultItem) items.get(1))
                                .text = NumberFormatter.format(formatOptions, 100000f * inputValue, 6, new StringBuilder(""));
                        ((ResultItem) items.get(2))
                                .text = NumberFormatter.format(formatOptions, inputValue * 1000f, 6, new StringBuilder(""));
                        ((ResultItem) items.get(3))
                                .text = NumberFormatter.format(formatOptions, inputValue * 100f, 6, new StringBuilder(""));
                        ((ResultItem) items.get(4))
                                .text = NumberFormatter.format(formatOptions, inputValue * 0.1, 6, new StringBuilder(""));
                        ((ResultItem) items.get(5)).text = NumberFormatter.format(formatOptions, inputValue, 6, new StringBuilder(""));
                        adapter.notifyDataSetChanged();
                    }
                    break;
            }
        }
    }
}
