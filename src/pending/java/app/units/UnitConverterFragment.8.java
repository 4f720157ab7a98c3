package app.units;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.fragment.app.Fragment;

import adapter.MultiTypeListAdapter;

import app.adapters.NumberParser;

import java.util.ArrayList;

import ad.TextUtils2;
import formatting.FormatOptions;
import v3.NumberFormatter;

/**
 * Angle converter screen that shows one entered value in eight units at once, one list row per
 * unit.
 */
public class UnitConverterFragment extends Fragment {

	public final FormatOptions formatter = new FormatOptions();
	/**
	 * Row i holds unit i, in the order listed above recalculate. The code writes rows 0 to 7, so a
	 * filled list needs at least eight entries.
	 */
	public final ArrayList<ResultItem> resultItems = new ArrayList<>();
	public AppCompatEditText inputField;
	public MultiTypeListAdapter adapter;
	public AppCompatSpinner unitSpinner;

	// Reads the entered value and fills each result row for the selected angle unit
	// (degree, radian, mil, grad, sign, turn, quadrant, sextant).
	public final void recalculate() {
		double result;
		// Empty input returns without touching the rows, so they keep the last values shown.
		if (TextUtils2.length(inputField) > 0) {
			// Skips only an input that is a lone "." with no digits. Inputs such as "0." or ".5"
			// still go through.
			if (TextUtils2.length(inputField) != 1 || !NumberParser.contains(inputField, ".")) {
				float value;
				// value is a float, so results carry only about seven significant digits, however
				// many digits the constants below have.
				value = NumberParser.parseFloat(inputField);
				// The spinner position picks the source unit and must follow the same order as the
				// rows. A position outside 0 to 7 changes nothing. Each factor is the target's
				// units per turn divided by the source's units per turn, using the per-turn counts
				// listed in case 5. For example, degree to mil is 6400 / 360 = 17.777777778.
				switch (unitSpinner.getSelectedItemPosition()) {
					case 0:
						// Only an empty list is skipped here. The writes below assume all eight
						// rows exist.
						if (resultItems.size() > 0) {
							result = value;
							resultItems.get(0).value = NumberFormatter.format(formatter, result, 6, new StringBuilder(""));
							// π / 180, so 90 degrees gives 1.5707963 radians.
							result = value * 0.0174532925;
							resultItems.get(1).value = NumberFormatter.format(formatter, result, 6, new StringBuilder(""));
							// 6400 / 360 mils per degree, so 90 degrees gives 1600 mils.
							result = value * 17.777777778;
							resultItems.get(2).value = NumberFormatter.format(formatter, result, 6, new StringBuilder(""));
							result = value * 1.1111111111;
							resultItems.get(3).value = NumberFormatter.format(formatter, result, 6, new StringBuilder(""));
							result = value * 0.0333333333;
							resultItems.get(4).value = NumberFormatter.format(formatter, result, 6, new StringBuilder(""));
							result = value * 0.0027777778;
							resultItems.get(5).value = NumberFormatter.format(formatter, result, 6, new StringBuilder(""));
							result = value * 0.0111111111;
							resultItems.get(6).value = NumberFormatter.format(formatter, result, 6, new StringBuilder(""));
							result = value * 0.0166666667;
							resultItems.get(7).value = NumberFormatter.format(formatter, result, 6, new StringBuilder(""));
							// The adapter is told only after all eight rows are written, so the
							// list redraws once per input with a consistent set of values.
							adapter.notifyDataSetChanged();
						}
						break;
					case 1:
						if (resultItems.size() > 0) {
							// 180 / π, so 1 radian gives 57.2957795 degrees.
							result = value * 57.295779513;
							resultItems.get(0).value = NumberFormatter.format(formatter, result, 6, new StringBuilder(""));
							result = value;
							resultItems.get(1).value = NumberFormatter.format(formatter, result, 6, new StringBuilder(""));
							result = value * 1018.5916358;
							resultItems.get(2).value = NumberFormatter.format(formatter, result, 6, new StringBuilder(""));
							result = value * 63.661977237;
							resultItems.get(3).value = NumberFormatter.format(formatter, result, 6, new StringBuilder(""));
							result = value * 1.909859317;
							resultItems.get(4).value = NumberFormatter.format(formatter, result, 6, new StringBuilder(""));
							result = value * 0.1591549431;
							resultItems.get(5).value = NumberFormatter.format(formatter, result, 6, new StringBuilder(""));
							result = value * 0.6366197724;
							resultItems.get(6).value = NumberFormatter.format(formatter, result, 6, new StringBuilder(""));
							result = value * 0.9549296586;
							resultItems.get(7).value = NumberFormatter.format(formatter, result, 6, new StringBuilder(""));
							adapter.notifyDataSetChanged();
						}
						break;
					case 2:
						if (resultItems.size() > 0) {
							// 360 / 6400, so 100 mils gives 5.625 degrees.
							result = 0.05625 * value;
							resultItems.get(0).value = NumberFormatter.format(formatter, result, 6, new StringBuilder(""));
							result = value * 0.0009817477;
							resultItems.get(1).value = NumberFormatter.format(formatter, result, 6, new StringBuilder(""));
							result = value;
							resultItems.get(2).value = NumberFormatter.format(formatter, result, 6, new StringBuilder(""));
							result = 0.0625 * value;
							resultItems.get(3).value = NumberFormatter.format(formatter, result, 6, new StringBuilder(""));
							result = 0.001875 * value;
							resultItems.get(4).value = NumberFormatter.format(formatter, result, 6, new StringBuilder(""));
							result = 0.00015625 * value;
							resultItems.get(5).value = NumberFormatter.format(formatter, result, 6, new StringBuilder(""));
							result = 0.000625 * value;
							resultItems.get(6).value = NumberFormatter.format(formatter, result, 6, new StringBuilder(""));
							result = value * 0.0009375;
							resultItems.get(7).value = NumberFormatter.format(formatter, result, 6, new StringBuilder(""));
							adapter.notifyDataSetChanged();
						}
						break;
					case 3:
						if (resultItems.size() > 0) {
							// 360 / 400, so 100 grads gives 90 degrees.
							result = 0.9 * value;
							resultItems.get(0).value = NumberFormatter.format(formatter, result, 6, new StringBuilder(""));
							result = value * 0.0157079633;
							resultItems.get(1).value = NumberFormatter.format(formatter, result, 6, new StringBuilder(""));
							result = 16.0 * value;
							resultItems.get(2).value = NumberFormatter.format(formatter, result, 6, new StringBuilder(""));
							result = value;
							resultItems.get(3).value = NumberFormatter.format(formatter, result, 6, new StringBuilder(""));
							result = 0.03 * value;
							resultItems.get(4).value = NumberFormatter.format(formatter, result, 6, new StringBuilder(""));
							result = 0.0025 * value;
							resultItems.get(5).value = NumberFormatter.format(formatter, result, 6, new StringBuilder(""));
							result = 0.01 * value;
							resultItems.get(6).value = NumberFormatter.format(formatter, result, 6, new StringBuilder(""));
							result = value * 0.015;
							resultItems.get(7).value = NumberFormatter.format(formatter, result, 6, new StringBuilder(""));
							adapter.notifyDataSetChanged();
						}
						break;
					case 4:
						if (resultItems.size() > 0) {
							result = 30.0 * value;
							resultItems.get(0).value = NumberFormatter.format(formatter, result, 6, new StringBuilder(""));
							result = value * 0.5235987756;
							resultItems.get(1).value = NumberFormatter.format(formatter, result, 6, new StringBuilder(""));
							result = value * 533.33333333;
							resultItems.get(2).value = NumberFormatter.format(formatter, result, 6, new StringBuilder(""));
							result = value * 33.333333333;
							resultItems.get(3).value = NumberFormatter.format(formatter, result, 6, new StringBuilder(""));
							result = value;
							resultItems.get(4).value = NumberFormatter.format(formatter, result, 6, new StringBuilder(""));
							result = value * 0.0833333333;
							resultItems.get(5).value = NumberFormatter.format(formatter, result, 6, new StringBuilder(""));
							result = value * 0.3333333333;
							resultItems.get(6).value = NumberFormatter.format(formatter, result, 6, new StringBuilder(""));
							result = 0.5 * value;
							resultItems.get(7).value = NumberFormatter.format(formatter, result, 6, new StringBuilder(""));
							adapter.notifyDataSetChanged();
						}
						break;
					case 5:
						if (resultItems.size() > 0) {
							// One turn is the base every other factor derives from: 360 degrees,
							// 2π radians, 6400 mils, 400 grads, 12 signs, 4 quadrants and 6
							// sextants.
							result = 360.0 * value;
							resultItems.get(0).value = NumberFormatter.format(formatter, result, 6, new StringBuilder(""));
							result = value * 6.2831853072;
							resultItems.get(1).value = NumberFormatter.format(formatter, result, 6, new StringBuilder(""));
							result = 6400.0 * value;
							resultItems.get(2).value = NumberFormatter.format(formatter, result, 6, new StringBuilder(""));
							result = 400.0 * value;
							resultItems.get(3).value = NumberFormatter.format(formatter, result, 6, new StringBuilder(""));
							result = 12.0 * value;
							resultItems.get(4).value = NumberFormatter.format(formatter, result, 6, new StringBuilder(""));
							result = value;
							resultItems.get(5).value = NumberFormatter.format(formatter, result, 6, new StringBuilder(""));
							result = 4.0 * value;
							resultItems.get(6).value = NumberFormatter.format(formatter, result, 6, new StringBuilder(""));
							result = value * 6.0;
							resultItems.get(7).value = NumberFormatter.format(formatter, result, 6, new StringBuilder(""));
							adapter.notifyDataSetChanged();
						}
						break;
					case 6:
						if (resultItems.size() > 0) {
							result = 90.0 * value;
							resultItems.get(0).value = NumberFormatter.format(formatter, result, 6, new StringBuilder(""));
							result = value * 1.5707963268;
							resultItems.get(1).value = NumberFormatter.format(formatter, result, 6, new StringBuilder(""));
							result = 1600.0 * value;
							resultItems.get(2).value = NumberFormatter.format(formatter, result, 6, new StringBuilder(""));
							result = 100.0 * value;
							resultItems.get(3).value = NumberFormatter.format(formatter, result, 6, new StringBuilder(""));
							result = 3.0 * value;
							resultItems.get(4).value = NumberFormatter.format(formatter, result, 6, new StringBuilder(""));
							result = 0.25 * value;
							resultItems.get(5).value = NumberFormatter.format(formatter, result, 6, new StringBuilder(""));
							result = value;
							resultItems.get(6).value = NumberFormatter.format(formatter, result, 6, new StringBuilder(""));
							result = value * 1.5;
							resultItems.get(7).value = NumberFormatter.format(formatter, result, 6, new StringBuilder(""));
							adapter.notifyDataSetChanged();
						}
						break;
					case 7:
						if (resultItems.size() > 0) {
							result = 60.0 * value;
							resultItems.get(0).value = NumberFormatter.format(formatter, result, 6, new StringBuilder(""));
							result = value * 1.0471975512;
							resultItems.get(1).value = NumberFormatter.format(formatter, result, 6, new StringBuilder(""));
							result = value * 1066.6666667;
							resultItems.get(2).value = NumberFormatter.format(formatter, result, 6, new StringBuilder(""));
							result = value * 66.666666667;
							resultItems.get(3).value = NumberFormatter.format(formatter, result, 6, new StringBuilder(""));
							// 2.0f keeps this product in float before it widens to double. The
							// other rows multiply by a double literal and compute in double.
							result = 2.0f * value;
							resultItems.get(4).value = NumberFormatter.format(formatter, result, 6, new StringBuilder(""));
							result = value * 0.1666666667;
							resultItems.get(5).value = NumberFormatter.format(formatter, result, 6, new StringBuilder(""));
							result = value * 0.6666666667;
							resultItems.get(6).value = NumberFormatter.format(formatter, result, 6, new StringBuilder(""));
							result = value;
							resultItems.get(7).value = NumberFormatter.format(formatter, result, 6, new StringBuilder(""));
							adapter.notifyDataSetChanged();
						}
						break;
				}
			}
		}
	}

}
