/*
 * Converts a number typed into an edit field from one unit into every unit of a category, such as
 * length, area, temperature, data size or number base. onCreateView reads the category title from
 * the fragment arguments, gives the spinner that category's label array and binds the shared items
 * list to the result ListView. convertInput makes one ResultItem per label when the counts differ,
 * then calls the converter for the title. Each converter reads the field, switches on the spinner
 * position, writes a string into each row of the matched case and calls notifyDataSetChanged once.
 * Row i stands for the unit at spinner position i in every category, so a label array and its
 * converter's row indexes must change together.
 */
package app.units;

import android.widget.ListView;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.MergedTextWatcher;
import androidx.appcompat.widget.MergedItemSelectedListener;

import brinoria.telugu.calendar.R;
import app.calendar.util.CalendarUtils;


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
 * A Fragment whose public fields hold both the views found in onCreateView and the row list that
 * the converters write. Every converter reads inputField, reads the selected position of
 * unitSpinner and writes into items, so all of them depend on onCreateView having run first;
 * before that, inputField, unitSpinner and adapter are null. The converters keep nothing between
 * calls beyond these fields, so the field values are the whole state of a conversion.
 */
public class UnitConverterFragment extends Fragment {
    /**
     * Rows shown in resultList, one ResultItem per unit label, with row i standing for spinner
     * position i. The same list object is handed to the list adapter in onCreateView, so
     * converters change rows in place and then notify the adapter instead of replacing the list.
     * Because the field is final, the list outlives a recreated view and keeps its last rows;
     * convertInput rebuilds it only when its size differs from the label count.
     */
    public final ArrayList<ResultItem> items = new ArrayList<>();
    /**
     * One FormatOptions instance shared by every NumberFormatter call in the class and created
     * with the fragment. Changing its settings changes how every row of every category is rendered
     * on the next conversion; updateConversions2 reaches it through a local alias named format.
     */
    public final FormatOptions formatter = new FormatOptions();
    public final String separators;
    /**
     * Built in the constructor with this fragment and 17, and installed in onCreateView through
     * setFilters. setFilters replaces the whole filter array of the field, so filters declared on
     * the field in the layout do not apply once this runs. The same instance is reused if the view
     * is recreated, so anything it keeps lives as long as the fragment object.
     */
    public final NumberInputFilter inputFilter;
    /**
     * The number entry field, assigned in onCreateView. Every converter starts by measuring its
     * text and then parsing it, so calling a converter before onCreateView dereferences null.
     */
    public AppCompatEditText inputField;
    public ListView resultList;
    /**
     * List adapter built in onCreateView over items. Converters call notifyDataSetChanged on it
     * once per conversion, after all rows of the chosen case are written, so the list redraws with
     * a complete set.
     */
    public MultiTypeListAdapter adapter;
    /**
     * Unit selector whose adapter carries the label array of the current category.
     * getSelectedItemPosition picks the source unit in each converter's switch; a position that
     * matches no case leaves the rows as they were.
     */
    public AppCompatSpinner unitSpinner;
    /**
     * Category title read from the "title" argument in onCreateView. It selects the label array
     * there and the converter in convertInput, so both lookups must spell the titles the same way;
     * a title matching neither gets no labels and no converter.
     */
    public String inputText;

    /**
     * Field initialisers run before this body, so items and formatter already exist when the
     * filter is built with a reference to this fragment. No view is touched here; views only exist
     * from onCreateView on.
     */
    public UnitConverterFragment() {
        separators = "~^|', -";
        inputFilter = new NumberInputFilter(this, 17);
    }

    /**
     * Fuel economy converter, dispatched for "Fuel". Positions follow the six labels: 0 m/l, 1
     * km/l, 2 mile/l[US], 3 mile/gal[UK], 4 mile/gal[US], 5 L/100km. The first five measure
     * distance per volume and convert into each other by multiplying; L/100km measures volume per
     * distance, so every conversion to or from it divides a constant by the input instead.
     */
    public final void convertLengthVolume() {
        // Nothing to convert while the input is empty or only a decimal point
        if (TextUtils2.textLength(this.inputField) > 0 && (TextUtils2.textLength(this.inputField) != 1 || !NumberParser.textEquals(this.inputField, "."))) {
            // Parsed once and shared by all rows. It is a float; each row widens it to double
            // before multiplying, except the divisions 100000.0f / number and 100.0f / number,
            // which run in float.
            float number = NumberParser.readFloat(this.inputField);
            int index = this.unitSpinner.getSelectedItemPosition();
            // m/l as source. Example with 12000: km/l 12, mile/l 12000 × 6.213711922373e-4 =
            // 7.4565, mile/gal UK 33.8977, mile/gal US 28.2258, L/100km 100000 / 12000 = 8.3333.
            if (index == 0) {
                // The guard only stops writes into an empty list; rows 0 to 5 are then indexed
                // directly, which relies on convertInput having made one item per label.
                if (this.items.size() > 0) {
                    ((ResultItem) this.items.get(0)).value = NumberFormatter.format(this.formatter, number, 6, new StringBuilder(""));
                    ((ResultItem) this.items.get(1)).value = NumberFormatter.format(this.formatter, ((double) number) * 0.001d, 6, new StringBuilder(""));
                    ((ResultItem) this.items.get(2)).value = NumberFormatter.format(this.formatter, ((double) number) * 6.213711922373e-4d, 6, new StringBuilder(""));
                    ((ResultItem) this.items.get(3)).value = NumberFormatter.format(this.formatter, ((double) number) * 0.002824809362797d, 6, new StringBuilder(""));
                    ((ResultItem) this.items.get(4)).value = NumberFormatter.format(this.formatter, ((double) number) * 0.002352145832948d, 6, new StringBuilder(""));
                    ((ResultItem) this.items.get(5)).value = NumberFormatter.format(this.formatter, 100000.0f / number, 6, new StringBuilder(""));
                    // One refresh after all six rows are written, so the list never shows a mix of
                    // old and new values.
                    this.adapter.notifyDataSetChanged();
                }
            } else if (index == 1) {
                // km/l as source, each factor 1000 times the one in the m/l branch. Example with
                // 12: m/l 12000, mile/l 7.4565, mile/gal UK 33.8977, mile/gal US 28.2258, L/100km
                // 100 / 12 = 8.3333, matching the m/l example above.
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
                // mile/l[US] as source. Example with 10: m/l 16093.44, km/l 16.09344, mile/gal UK
                // 45.4609, mile/gal US 37.8541, L/100km 62.1371 / 10 = 6.21371.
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
                // mile/gal[UK] as source. Example with 30: m/l 10620.19, km/l 10.62019, mile/l
                // 6.59908, mile/gal US 30 × 0.8326741846461 = 24.9802, L/100km 282.480936 / 30 =
                // 9.41603.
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
                // mile/gal[US] as source. Example with 30: km/l 12.7543, mile/l 7.92516, mile/gal
                // UK 36.0285, L/100km 235.214583 / 30 = 7.84049.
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
                // Closes the L/100km branch, where every other unit is a constant divided by the
                // input: 8 gives km/l 100 / 8 = 12.5, m/l 12500, mile/gal UK 35.3101, mile/gal US
                // 29.4018. Input 0 makes these divisions, and the L/100km rows of the other
                // branches, give Infinity in Java floating point instead of throwing; the text
                // shown for it is decided by NumberFormatter.
                this.adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Force converter, dispatched for "Force" despite its name. Positions follow the nine Force
     * labels: N, kN, MN, gf, kgf, Tf-M, J/cm, J/m, lb-f. Each branch multiplies the input by one
     * factor per row, and the factor for a branch's own row is 1, so the source value reappears in
     * its own row.
     */
    public final void convertPressure() {
        // Nothing to convert while the input is empty or only a decimal point
        if (TextUtils2.textLength(this.inputField) > 0 && (TextUtils2.textLength(this.inputField) != 1 || !NumberParser.textEquals(this.inputField, "."))) {
            // Read once as a float; each row widens it to double except row 7 of the newton
            // branch, which multiplies by 1.0f in float.
            float number = NumberParser.readFloat(this.inputField);
            int index = this.unitSpinner.getSelectedItemPosition();
            // Newton as source. Example with 10: kN 0.01, MN 1e-5, gf 1019.716, kgf 1.019716, Tf-M
            // 0.001019716, J/cm 0.1, J/m 10, lb-f 2.248089.
            if (index == 0) {
                if (this.items.size() > 0) {
                    ((ResultItem) this.items.get(0)).value = NumberFormatter.format(this.formatter, (double) number, 6, new StringBuilder(""));
                    ((ResultItem) this.items.get(1)).value = NumberFormatter.format(this.formatter, ((double) number) * 0.001d, 6, new StringBuilder(""));
                    ((ResultItem) this.items.get(2)).value = NumberFormatter.format(this.formatter, ((double) number) * 1.0E-6d, 6, new StringBuilder(""));
                    ((ResultItem) this.items.get(3)).value = NumberFormatter.format(this.formatter, ((double) number) * 101.9716213d, 6, new StringBuilder(""));
                    ((ResultItem) this.items.get(4)).value = NumberFormatter.format(this.formatter, ((double) number) * 0.1019716213d, 6, new StringBuilder(""));
                    ((ResultItem) this.items.get(5)).value = NumberFormatter.format(this.formatter, ((double) number) * 1.019716E-4d, 6, new StringBuilder(""));
                    ((ResultItem) this.items.get(6)).value = NumberFormatter.format(this.formatter, ((double) number) * 0.01d, 6, new StringBuilder(""));
                    ((ResultItem) this.items.get(7)).value = NumberFormatter.format(this.formatter, number * 1.0f, 6, new StringBuilder(""));
                    ((ResultItem) this.items.get(8)).value = NumberFormatter.format(this.formatter, ((double) number) * 0.2248089431d, 6, new StringBuilder(""));
                    this.adapter.notifyDataSetChanged();
                }
            } else if (index == 1) {
                // kN as source, each factor 1000 times the newton branch. Example with 2: N 2000,
                // MN 0.002, gf 203943.24, kgf 203.943, J/cm 20, lb-f 449.618.
                if (this.items.size() > 0) {
                    ((ResultItem) this.items.get(0)).value = NumberFormatter.format(this.formatter, ((double) number) * 1000.0d, 6, new StringBuilder(""));
                    ((ResultItem) this.items.get(1)).value = NumberFormatter.format(this.formatter, (double) number, 6, new StringBuilder(""));
                    ((ResultItem) this.items.get(2)).value = NumberFormatter.format(this.formatter, ((double) number) * 0.001d, 6, new StringBuilder(""));
                    ((ResultItem) this.items.get(3)).value = NumberFormatter.format(this.formatter, ((double) number) * 101971.6213d, 6, new StringBuilder(""));
                    ((ResultItem) this.items.get(4)).value = NumberFormatter.format(this.formatter, ((double) number) * 101.9716213d, 6, new StringBuilder(""));
                    ((ResultItem) this.items.get(5)).value = NumberFormatter.format(this.formatter, ((double) number) * 0.1019716213d, 6, new StringBuilder(""));
                    ((ResultItem) this.items.get(6)).value = NumberFormatter.format(this.formatter, ((double) number) * 10.0d, 6, new StringBuilder(""));
                    ((ResultItem) this.items.get(7)).value = NumberFormatter.format(this.formatter, ((double) number) * 1000.0d, 6, new StringBuilder(""));
                    ((ResultItem) this.items.get(8)).value = NumberFormatter.format(this.formatter, ((double) number) * 224.8089431d, 6, new StringBuilder(""));
                    this.adapter.notifyDataSetChanged();
                }
            } else if (index == 2) {
                // MN as source, each factor 1000 times the kN branch. Example with 0.5: N 500000,
                // kN 500, kgf 50985.81, J/cm 5000, lb-f 112404.47.
                if (this.items.size() > 0) {
                    ((ResultItem) this.items.get(0)).value = NumberFormatter.format(this.formatter, ((double) number) * 1000000.0d, 6, new StringBuilder(""));
                    ((ResultItem) this.items.get(1)).value = NumberFormatter.format(this.formatter, ((double) number) * 1000.0d, 6, new StringBuilder(""));
                    ((ResultItem) this.items.get(2)).value = NumberFormatter.format(this.formatter, (double) number, 6, new StringBuilder(""));
                    ((ResultItem) this.items.get(3)).value = NumberFormatter.format(this.formatter, ((double) number) * 101971621.3d, 6, new StringBuilder(""));
                    ((ResultItem) this.items.get(4)).value = NumberFormatter.format(this.formatter, ((double) number) * 101971.6213d, 6, new StringBuilder(""));
                    ((ResultItem) this.items.get(5)).value = NumberFormatter.format(this.formatter, ((double) number) * 101.9716213d, 6, new StringBuilder(""));
                    ((ResultItem) this.items.get(6)).value = NumberFormatter.format(this.formatter, ((double) number) * 10000.0d, 6, new StringBuilder(""));
                    ((ResultItem) this.items.get(7)).value = NumberFormatter.format(this.formatter, ((double) number) * 1000000.0d, 6, new StringBuilder(""));
                    ((ResultItem) this.items.get(8)).value = NumberFormatter.format(this.formatter, ((double) number) * 224808.9431d, 6, new StringBuilder(""));
                    this.adapter.notifyDataSetChanged();
                }
            } else if (index == 3) {
                // gf as source. Example with 1000: N 9.80665, kN 0.0098067, MN 9.80665e-6, kgf 1,
                // Tf-M 0.001, J/cm 0.0980665, lb-f 2.2046226.
                if (this.items.size() > 0) {
                    ((ResultItem) this.items.get(0)).value = NumberFormatter.format(this.formatter, ((double) number) * 0.00980665d, 6, new StringBuilder(""));
                    ((ResultItem) this.items.get(1)).value = NumberFormatter.format(this.formatter, ((double) number) * 9.8067E-6d, 6, new StringBuilder(""));
                    ((ResultItem) this.items.get(2)).value = NumberFormatter.format(this.formatter, ((double) number) * 9.80665E-9d, 6, new StringBuilder(""));
                    ((ResultItem) this.items.get(3)).value = NumberFormatter.format(this.formatter, (double) number, 6, new StringBuilder(""));
                    ((ResultItem) this.items.get(4)).value = NumberFormatter.format(this.formatter, ((double) number) * 0.001d, 6, new StringBuilder(""));
                    ((ResultItem) this.items.get(5)).value = NumberFormatter.format(this.formatter, ((double) number) * 1.0E-6d, 6, new StringBuilder(""));
                    ((ResultItem) this.items.get(6)).value = NumberFormatter.format(this.formatter, ((double) number) * 9.80665E-5d, 6, new StringBuilder(""));
                    ((ResultItem) this.items.get(7)).value = NumberFormatter.format(this.formatter, ((double) number) * 0.00980665d, 6, new StringBuilder(""));
                    ((ResultItem) this.items.get(8)).value = NumberFormatter.format(this.formatter, ((double) number) * 0.0022046226d, 6, new StringBuilder(""));
                    this.adapter.notifyDataSetChanged();
                }
            } else if (index == 4) {
                // Example with input 2: row 0 = 2 × 9.80665 = 19.6133, row 3 = 2000, row 6 =
                // 0.196133, row 4 = 2. This branch and branch 3 are inverse pairs (1000 against
                // 0.001).
                if (this.items.size() > 0) {
                    ((ResultItem) this.items.get(0)).value = NumberFormatter.format(this.formatter, ((double) number) * 9.80665d, 6, new StringBuilder(""));
                    ((ResultItem) this.items.get(1)).value = NumberFormatter.format(this.formatter, ((double) number) * 0.00980665d, 6, new StringBuilder(""));
                    ((ResultItem) this.items.get(2)).value = NumberFormatter.format(this.formatter, ((double) number) * 9.8067E-6d, 6, new StringBuilder(""));
                    ((ResultItem) this.items.get(3)).value = NumberFormatter.format(this.formatter, ((double) number) * 1000.0d, 6, new StringBuilder(""));
                    ((ResultItem) this.items.get(4)).value = NumberFormatter.format(this.formatter, (double) number, 6, new StringBuilder(""));
                    ((ResultItem) this.items.get(5)).value = NumberFormatter.format(this.formatter, ((double) number) * 0.001d, 6, new StringBuilder(""));
                    ((ResultItem) this.items.get(6)).value = NumberFormatter.format(this.formatter, ((double) number) * 0.0980665d, 6, new StringBuilder(""));
                    ((ResultItem) this.items.get(7)).value = NumberFormatter.format(this.formatter, ((double) number) * 9.80665d, 6, new StringBuilder(""));
                    ((ResultItem) this.items.get(8)).value = NumberFormatter.format(this.formatter, ((double) number) * 2.2046226219d, 6, new StringBuilder(""));
                    this.adapter.notifyDataSetChanged();
                }
            } else if (index == 5) {
                // Tf-M as source. Example with 1: N 9806.65, kN 9.80665, MN 0.00980665, gf
                // 1000000, kgf 1000, J/cm 98.0665, lb-f 2204.62.
                if (this.items.size() > 0) {
                    ((ResultItem) this.items.get(0)).value = NumberFormatter.format(this.formatter, ((double) number) * 9806.65d, 6, new StringBuilder(""));
                    ((ResultItem) this.items.get(1)).value = NumberFormatter.format(this.formatter, ((double) number) * 9.80665d, 6, new StringBuilder(""));
                    ((ResultItem) this.items.get(2)).value = NumberFormatter.format(this.formatter, ((double) number) * 0.00980665d, 6, new StringBuilder(""));
                    ((ResultItem) this.items.get(3)).value = NumberFormatter.format(this.formatter, ((double) number) * 1000000.0d, 6, new StringBuilder(""));
                    ((ResultItem) this.items.get(4)).value = NumberFormatter.format(this.formatter, ((double) number) * 1000.0d, 6, new StringBuilder(""));
                    ((ResultItem) this.items.get(5)).value = NumberFormatter.format(this.formatter, (double) number, 6, new StringBuilder(""));
                    ((ResultItem) this.items.get(6)).value = NumberFormatter.format(this.formatter, ((double) number) * 98.0665d, 6, new StringBuilder(""));
                    ((ResultItem) this.items.get(7)).value = NumberFormatter.format(this.formatter, ((double) number) * 9806.65d, 6, new StringBuilder(""));
                    ((ResultItem) this.items.get(8)).value = NumberFormatter.format(this.formatter, ((double) number) * 2204.6226219d, 6, new StringBuilder(""));
                    this.adapter.notifyDataSetChanged();
                }
            } else if (index == 6) {
                // J/cm as source. Example with 1: N 100, kN 0.1, MN 1e-4, gf 10197.16, kgf
                // 10.197162, J/m 100, lb-f 22.480894.
                if (this.items.size() > 0) {
                    ((ResultItem) this.items.get(0)).value = NumberFormatter.format(this.formatter, ((double) number) * 100.0d, 6, new StringBuilder(""));
                    ((ResultItem) this.items.get(1)).value = NumberFormatter.format(this.formatter, ((double) number) * 0.1d, 6, new StringBuilder(""));
                    ((ResultItem) this.items.get(2)).value = NumberFormatter.format(this.formatter, ((double) number) * 1.0E-4d, 6, new StringBuilder(""));
                    ((ResultItem) this.items.get(3)).value = NumberFormatter.format(this.formatter, ((double) number) * 10197.16213d, 6, new StringBuilder(""));
                    ((ResultItem) this.items.get(4)).value = NumberFormatter.format(this.formatter, ((double) number) * 10.197162d, 6, new StringBuilder(""));
                    ((ResultItem) this.items.get(5)).value = NumberFormatter.format(this.formatter, ((double) number) * 0.010197d, 6, new StringBuilder(""));
                    ((ResultItem) this.items.get(6)).value = NumberFormatter.format(this.formatter, (double) number, 6, new StringBuilder(""));
                    ((ResultItem) this.items.get(7)).value = NumberFormatter.format(this.formatter, ((double) number) * 100.0d, 6, new StringBuilder(""));
                    ((ResultItem) this.items.get(8)).value = NumberFormatter.format(this.formatter, ((double) number) * 22.480894d, 6, new StringBuilder(""));
                    this.adapter.notifyDataSetChanged();
                }
            } else if (index == 7) {
                // J/m as source. Its factors repeat the newton branch row for row, since row 7
                // there has factor 1; with 10 it gives the same kN 0.01, kgf 1.019716 and lb-f
                // 2.248089.
                if (this.items.size() > 0) {
                    ((ResultItem) this.items.get(0)).value = NumberFormatter.format(this.formatter, ((double) number) * 1.0d, 6, new StringBuilder(""));
                    ((ResultItem) this.items.get(1)).value = NumberFormatter.format(this.formatter, ((double) number) * 0.001d, 6, new StringBuilder(""));
                    ((ResultItem) this.items.get(2)).value = NumberFormatter.format(this.formatter, ((double) number) * 1.0E-6d, 6, new StringBuilder(""));
                    ((ResultItem) this.items.get(3)).value = NumberFormatter.format(this.formatter, ((double) number) * 101.9716213d, 6, new StringBuilder(""));
                    ((ResultItem) this.items.get(4)).value = NumberFormatter.format(this.formatter, ((double) number) * 0.1019716213d, 6, new StringBuilder(""));
                    ((ResultItem) this.items.get(5)).value = NumberFormatter.format(this.formatter, ((double) number) * 1.019716E-4d, 6, new StringBuilder(""));
                    ((ResultItem) this.items.get(6)).value = NumberFormatter.format(this.formatter, ((double) number) * 0.01d, 6, new StringBuilder(""));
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
                ((ResultItem) this.items.get(6)).value = NumberFormatter.format(this.formatter, ((double) number) * 0.044482216153d, 6, new StringBuilder(""));
                ((ResultItem) this.items.get(7)).value = NumberFormatter.format(this.formatter, ((double) number) * 4.4482216153d, 6, new StringBuilder(""));
                ((ResultItem) this.items.get(8)).value = NumberFormatter.format(this.formatter, (double) number, 6, new StringBuilder(""));
                // Refresh for the lb-f branch above. Example with 10: N 44.4822, kN 0.0444822, gf
                // 4535.92, kgf 4.53592, J/cm 0.444822, J/m 44.4822.
                this.adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Lists every unit of the chosen category once (labels from the spinner), then converts the
     * input into all of them with the category's converter. "Interest" has no units.
     */
    public final void convertInput() {
        // "Interest" sets no spinner adapter in onCreateView, so getAdapter returns null for it
        // and that category skips row building and conversion alike.
        if (unitSpinner.getAdapter() == null) {
            return;
        }
        // The cast relies on the spinner adapter having been built in onCreateView from a String[]
        // of labels, which is what every category branch there passes.
        String[] units = (String[]) ((MultiTypeListAdapter) unitSpinner.getAdapter()).source;
        // Rows are rebuilt only when the count differs: on the first call items is empty, so one
        // row per label is added. Later calls find the same count and keep the rows, so the
        // converters below overwrite their values in place instead of recreating them.
        if (items.size() != units.length) {
            // Clearing first keeps rows left from an older label set from mixing with the new
            // ones.
            items.clear();
            for (String unit : units) {
                items.add(new ResultItem(unit));
            }
            // Tells the list about the new rows before any value is computed, so the rows appear
            // even when the converter below returns early on empty input.
            adapter.notifyDataSetChanged();
        }
        // Selects the converter by the same title strings onCreateView uses for the label arrays.
        // Several methods are named after a different quantity than the one they serve, so this
        // mapping is the reference for which method owns which category. A switch on a null String
        // throws NullPointerException, so inputText must be set before this runs.
        switch (inputText) {
            case "Length": convertAll(); break;
            case "Area": convert(); break;
            case "Weight": updateMassValues(); break;
            case "Volume": updateResults(); break;
            case "Angle": recalculate(); break;
            case "Time": convertTime(); break;
            case "Speed": convertSpeed(); break;
            case "Temp": convertTemperature(); break;
            case "Cooking": convertVolume(); break;
            // Fuel rows are filled by convertLengthVolume, which works in distance-per-volume and
            // volume-per-distance units.
            case "Fuel": convertLengthVolume(); break;
            case "Binary": convertNumberBases(); break;
            case "Blood": convertBloodGlucose(); break;
            case "Data": updateConversions(); break;
            case "Work": updateEnergyValues(); break;
            case "Density": updateConversions2(); break;
            // Pressure uses the six-row convertPressure2; convertPressure, a few lines below,
            // serves Force with nine rows.
            case "Pressure": convertPressure2(); break;
            case "Current": updateValues(); break;
            case "Power": convertAll2(); break;
            case "Force": convertPressure(); break;
            // A title that has labels but no case here would keep the rows just built, with no
            // values computed.
            default: break;
        }
    }

    /**
     * Builds the view, wires the field, list and spinner to this fragment, and chooses the label
     * set from the title argument. It computes nothing itself; values first appear when a
     * converter runs.
     */
    @Override
    public final View onCreateView(
            @NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_convertor, container, false);

        // The fragment must be created with arguments holding "title"; getArguments() is
        // dereferenced without a check, and the string then drives both the label choice below and
        // the converter choice in convertInput.
        inputText = getArguments().getString("title");

        // The IDs come from the fragment_convertor layout; findViewById returns null for an ID the
        // layout lacks, and the first use of that field below would then fail.
        unitSpinner = view.findViewById(R.id.spin_year);
        inputField = view.findViewById(R.id.edit_txt);
        resultList = view.findViewById(R.id.listt);

        // The field accepts text only through this filter from here on; setFilters drops any
        // filters the layout declared.
        inputField.setFilters(new InputFilter[]{inputFilter});

        // The list adapter receives the items list itself, and the converters rely on their writes
        // to items followed by notifyDataSetChanged reaching the screen.
        adapter = new MultiTypeListAdapter(this, getActivity(), items, 5);
        resultList.setAdapter(adapter);

        // Each branch below builds a label array whose order defines the row order for its
        // converter; position i in the spinner and row i in items name the same unit.
        if (inputText.equals("Length")) {

            // Eight Length labels for convertAll: 0 mm, 1 cm, 2 in, 3 ft, 4 m, 5 km, 6 mile, 7 yd,
            // matching the case comments there.
            String[] ary = {" mm (MilliMetre)", " cm (CentiMetre)", " in (Inch)", " ft (Foot)", " m (Metre)", " km (KiloMetre)", " mile (Mile)",
                    " yd (Yard)"};
            // Every category builds a fresh spinner adapter from its array; convertInput later
            // reads that array back through the adapter to size items.
            MultiTypeListAdapter unitAdapter = new MultiTypeListAdapter(this, getActivity(), ary, 4);
            unitSpinner.setAdapter(unitAdapter);
        } else if (inputText.equals("Area")) {
            // Ten Area labels for convert, positions 0 to 9, several with <sup> and <small> tags
            // around the exponent; positions 7 to 9 are cent, acre and hectare.
            String[] ary = {" mm<sup><small>2</small></sup> (Square MilliMetre)", " cm<sup><small>2</small></sup> (Square CentiMetre)", " m<sup><small>2</small></sup> (Square Metre)", " in<sup><small>2</small></sup> (Square Inch)"
                    , " ft<sup><small>2</small></sup> (Square Foot)", " yd<sup><small>2</small></sup> (Square Yard)"
                    , " km<sup><small>2</small></sup> (Square KiloMetre)", " ct (Cent)", " ac (Acre)", " hec (Hectare)"};
            MultiTypeListAdapter unitAdapter = new MultiTypeListAdapter(this, getActivity(), ary, 4);
            unitSpinner.setAdapter(unitAdapter);
        } else if (inputText.equals("Weight")) {
            // Seven Weight labels for updateMassValues; position 6 is the tonne row, which the
            // kilogram case there fills by dividing by 1000.
            String[] ary = {" μg (MicroGram)", " mg (MilliGram)", " g (Gram)", " kg (KiloGram)", " lb (Pound)", " oz (Ounce)", " ton (Tonne)"};
            MultiTypeListAdapter unitAdapter = new MultiTypeListAdapter(this, getActivity(), ary, 4);
            unitSpinner.setAdapter(unitAdapter);
        } else if (inputText.equals("Volume")) {
            // Eleven Volume labels for updateResults. Position 6, cubic centimetre, receives the
            // same number as position 0, millilitre, in every case there.
            String[] ary = {" ml (MilliLitre)", " dl (DeciLitre)"
                    , " l (Litre)", " gal-Im (gallon[Imperial])", " gal-dry[US] (gallon,dry[US])", " gal-liq[US] (gallon,Liquid[US])", " cm<sup><small>3</small></sup> (Cubic CentiMetre)", " m<sup><small>3</small></sup> (Cubic Metre)"
                    , " in<sup><small>3</small></sup> (Cubic Inch)", " ft<sup><small>3</small></sup> (Cubic Foot)", " yd<sup><small>3</small></sup> (Cubic Yard)"};
            MultiTypeListAdapter unitAdapter = new MultiTypeListAdapter(this, getActivity(), ary, 4);
            unitSpinner.setAdapter(unitAdapter);
        } else if (inputText.equals("Angle")) {
            // Eight Angle labels for recalculate: degree, radian, mil, grad, sign, turn, right
            // angle, sextant.
            String[] ary = {"<sup><small>0</small></sup> (Degree)", " rad (radian)", " mil (mil)", " <sup><small>^</small></sup> g(grad)", " sign (sign)", " circle (Turn)", " R_agl (Right Angle)", " S (Sextant)"};
            MultiTypeListAdapter unitAdapter = new MultiTypeListAdapter(this, getActivity(), ary, 4);
            unitSpinner.setAdapter(unitAdapter);
        } else if (inputText.equals("Time")) {
            // Eight Time labels for convertTime, from millisecond to year.
            String[] ary = {" ms (MilliSecond)", " sec (Second)", " min (Minute)", " hr (Hour)", " day (per Day)", " wk (Week)", " mon (Month)", " yr (Year)"};
            MultiTypeListAdapter unitAdapter = new MultiTypeListAdapter(this, getActivity(), ary, 4);
            unitSpinner.setAdapter(unitAdapter);
        } else if (inputText.equals("Speed")) {
            // Nine Speed labels for convertSpeed; positions 7 and 8 are the speed of light in a
            // vacuum and of sound in air.
            String[] ary = {" m/s (Metre/Second)", " ft/s (Foot/Second)", " m/min (Metre/Minute)", " ft/min (Foot/Minute)", " km/min (KiloMetre/Minute)", " km/hr (KiloMetre/Hour)", " mile/hr (Mile/Hour)", " C[Vacuum] (Speed of light[Vacuum])", " mach (Speed of Sound[Air])"};
            MultiTypeListAdapter unitAdapter = new MultiTypeListAdapter(this, getActivity(), ary, 4);
            unitSpinner.setAdapter(unitAdapter);
        } else if (inputText.equals("Interest")) {
            // No unit list for this category
        } else if (inputText.equals("Temp")) {
            // Four Temp labels for convertTemperature: Celsius, Fahrenheit, kelvin, Réaumur.
            String[] ary = {"<sup><small>0</small></sup>C (Celsius)", "<sup><small>0</small></sup>F (Fahrenheit)", "k (kelvin)", "<sup><small>0</small></sup>R (Reaumur)"};
            MultiTypeListAdapter unitAdapter = new MultiTypeListAdapter(this, getActivity(), ary, 4);
            unitSpinner.setAdapter(unitAdapter);
        } else if (inputText.equals("Cooking")) {
            // Ten Cooking labels, converted by convertVolume: three spoons, then barrel and bucket
            // sizes, then ml, L, kL and ML.
            String[] ary = {" C_Sp (Coffe Spoon)", " Tea_Sp (Tea_Spoon)", " Tab_Sp (Table Spoon)", " B[UK] (barrel[UK])", " bck[Uk] (bucket[UK])", " bck[US] (bucket[US])", " ml (MilliLitre)"
                    , " L (Litre)", " kL (KiloLitre)", " ML (MegaLitre)"};
            MultiTypeListAdapter unitAdapter = new MultiTypeListAdapter(this, getActivity(), ary, 4);
            unitSpinner.setAdapter(unitAdapter);
        } else if (inputText.equals("Fuel")) {
            // Six Fuel labels for convertLengthVolume; L/100km is the one that measures volume per
            // distance.
            String[] ary = {" m/l (Metre/Litre)", " km/l (KiloMetre/Litre)", " mile/l[US] (mile/Litre[US])", " mile/gal[UK] (mile/gallon[UK])", " mile/gal[US] (mile/gallon[US])"
                    , " L/100km (Litre/100KiloMetre)"};
            MultiTypeListAdapter unitAdapter = new MultiTypeListAdapter(this, getActivity(), ary, 4);
            unitSpinner.setAdapter(unitAdapter);
        } else if (inputText.equals("Binary")) {
            // Four base labels for convertNumberBases, in the order binary, octal, decimal,
            // hexadecimal that its case numbers use.
            String[] ary = {" 0 & 1 (Binary)", " oct (Octal)", " dec (Decimal)", " Hex (HexaDecimal)"};
            MultiTypeListAdapter unitAdapter = new MultiTypeListAdapter(this, getActivity(), ary, 4);
            unitSpinner.setAdapter(unitAdapter);
        } else if (inputText.equals("Blood")) {
            // Four Blood labels for convertBloodGlucose: mg/dl, mmol/l, HbA1c percent, mmol/mol.
            String[] ary = {" mg/dl (Milligrams/deciliter)", " mmol/l (millimoles/litre)", " Hb-A1c% (Hemoglobin A1c)", " mmol/mol (millimole/mole)"};
            MultiTypeListAdapter unitAdapter = new MultiTypeListAdapter(this, getActivity(), ary, 4);
            unitSpinner.setAdapter(unitAdapter);
        } else if (inputText.equals("Data")) {
            // Eleven Data labels for updateConversions: bit and byte, then nine larger units that
            // step by 1024 in that method's factors.
            String[] ary = {" b (bit)", " B (Byte)", " KB (KiloByte)", " MB (MegaByte)", " GB (GigaByte)", " TB (TeraByte)", " PB (PetaByte)", " EB (ExaByte)"
                    , " ZB (ZettaByte)", " YB (YottaByte)", " BB (BrontoByte)"};
            MultiTypeListAdapter unitAdapter = new MultiTypeListAdapter(this, getActivity(), ary, 4);
            unitSpinner.setAdapter(unitAdapter);
        } else if (inputText.equals("Work")) {
            // Nine Work labels for updateEnergyValues; the last two, ft-lbf and BTU, are the rows
            // that method formats with 4 instead of 6.
            String[] ary = {" J (Joule)", " kJ (Kilo Joule)", " cal (Calorie)", " kcal[cal] (Kilo Calorie[cal])", " kW-h (KiloWatt-Hour)", " kgf-m (Kilogram-Force meter)", " in-lbf (Inch-Pounds Force)", " ft-lbf (Foot-Pounds Force)", " BTU (British Thermal Unit )"};
            MultiTypeListAdapter unitAdapter = new MultiTypeListAdapter(this, getActivity(), ary, 4);
            unitSpinner.setAdapter(unitAdapter);
        } else if (inputText.equals("Density")) {
            // Eleven Density labels for updateConversions2: nine combinations of mg, g and kg over
            // mm³, cm³ and m³, mass outermost, then two pound-per-gallon units.
            String[] ary = {" mg/mm<sup><small>3</small></sup> (MilliGram/Cubic MilliMetre)", "mg/cm<sup><small>3</small></sup> (MilliGram/Cubic CentiMetre)", "mg/m<sup><small>3</small></sup> (MilliGram/Cubic Metre)", "g/mm<sup><small>3</small></sup> (Gram/Cubic MilliMetre)", "g/cm<sup><small>3</small></sup> (Gram/Cubic CentiMetre)"
                    , "g/m<sup><small>3</small></sup> (Gram/Cubic Metre)", "kg/mm<sup><small>3</small></sup> (KiloGram/Cubic MilliMetre)", "kg/cm<sup><small>3</small></sup> (KiloGram/Cubic CentiMetre)", "kg/m<sup><small>3</small></sup> (KiloGram/Cubic Metre)", "lb/gal[UK] (Pound/gallon[UK])"
                    , "lb/gal[US] (Pound/gallon[US])"};
            MultiTypeListAdapter unitAdapter = new MultiTypeListAdapter(this, getActivity(), ary, 4);
            unitSpinner.setAdapter(unitAdapter);
        } else if (inputText.equals("Pressure")) {
            // Six Pressure labels for convertPressure2: atm, Pa, hPa, kPa, MPa, bar.
            String[] ary = {" atm (Atmosphere)", " Pa (Pascal)", " hPa[mbar] (HectoPascal[mbar])", " kPa (KiloPascal)", " MPa (MegaPascal)", " b (Bar)"};
            MultiTypeListAdapter unitAdapter = new MultiTypeListAdapter(this, getActivity(), ary, 4);
            unitSpinner.setAdapter(unitAdapter);
        } else if (inputText.equals("Current")) {
            // Nine Current labels for updateValues: seven metric ampere prefixes, then abampere
            // and statampere.
            String[] ary = {" pA (PicoAmpere)", " nA (NanoAmpere)", " μA (MicroAmpere)", " mA (MilliAmpere)", " A (Ampere)", " kA (KiloAmpere)", " MA (MegaAmpere)"
                    , " Emu[abA] (Electric multiple unit[abA])", " Esu[stA] (Electrostatic unit[stA])"};
            MultiTypeListAdapter unitAdapter = new MultiTypeListAdapter(this, getActivity(), ary, 4);
            unitSpinner.setAdapter(unitAdapter);
        } else if (inputText.equals("Power")) {
            // Twelve Power labels for convertAll2; position 10, J/hr, is the case written first in
            // that switch.
            String[] ary = {" W (watt)", " kW (KiloWatt)", " MW (MegaWatt)", " GW (GigaWatt)", " hp-M (Horsepower[metric])", " hp-Ele (Horsepower[Electric])", " hp-W (Horsepower[Water])"
                    , " hp-IN (Horsepower[International])", " k-cal/hr (KiloCalorie/hour)", " cal/hr (Calorie/hour)", " J/hr (Joule/hour)", " BTU/hr (British Thermal Unit/hour)"};
            MultiTypeListAdapter unitAdapter = new MultiTypeListAdapter(this, getActivity(), ary, 4);
            unitSpinner.setAdapter(unitAdapter);
        } else if (inputText.equals("Force")) {
            // Nine Force labels, converted by convertPressure.
            String[] ary = {" N (Newton)", " kN (KiloNewton)", " MN (MegaNewton)", " gf (gram-force)", " kgf (Kilogram-force)", " Tf-M (Ton-force[metric])"
                    , " J/cm (Joule/CentiMetre)", " J/m (Joule/Metre)", " lb-f (Pound force)"};
            MultiTypeListAdapter unitAdapter = new MultiTypeListAdapter(this, getActivity(), ary, 4);
            unitSpinner.setAdapter(unitAdapter);
        }

        // The watcher and the selection listener both receive this fragment and are attached after
        // the filter and every adapter exist, so any callback they make finds the spinner and the
        // list already set up.
        inputField.addTextChangedListener(new MergedTextWatcher(this, 16));
        unitSpinner.setOnItemSelectedListener(new MergedItemSelectedListener(this, 11));

        return view;
    }

    // Converts the input between binary, octal, decimal and hexadecimal
    public final void convertNumberBases() {
        // Empty text leaves the four rows as they were. Unlike the other converters, this one
        // keeps the input as text, because each radix needs its own parse.
        if (app.util.TextUtils2.length(inputField) > 0) {
            // A lone "." returns before any parse or toast.
            if (app.util.TextUtils2.length(inputField) == 1 && NumberParser.containsChar(inputField, ".")) return;
            // The raw text rather than a parsed float, so no digits are lost to float precision;
            // values are limited instead to what an int holds.
            String input = inputField.getText().toString();
            // The position picks the radix the text is read in; all four rows are then rewritten
            // from one int. There is no items.size() check, so this relies on convertInput having
            // built four rows.
            switch (unitSpinner.getSelectedItemPosition()) {
                case 0:
                    // The regex admits only 0 and 1, which are the digits parseInt accepts in
                    // radix 2, and after leading zeros at most 31 of them, which fit in an int.
                    // For example, "1010" gives 10, which shows as "12" octal and "a" hex.
                    if (input.matches("0*[01]{1,31}")) {
                        int dec = Integer.parseInt(input, 2);
                        // The source row shows the text as typed, leading zeros included, while
                        // the other rows come from Integer conversions and have none.
                        items.get(0).value = "" + input;
                        items.get(1).value = "" + Integer.toOctalString(dec);
                        items.get(2).value = "" + Integer.toString(dec);
                        items.get(3).value = "" + Integer.toHexString(dec);

                        adapter.notifyDataSetChanged();
                    } else {
                        // Text that is not binary leaves the previous items on screen and only
                        // shows a toast.
                        CalendarUtils.showCenteredToast(getActivity(), "Pls enter the Binary values(0&1)");
                    }
                    break;
                // Octal source. Example: "17" parses to 15, giving binary 1111, decimal 15 and hex
                // f.
                case 1:

                    // Only digits 0 to 7 pass, up to 17777777777 (Integer.MAX_VALUE) after leading
                    // zeros, which keeps Integer.parseInt in radix 8 from throwing.
                    if (input.matches("0*([01234567]{1,10}|1[01234567]{10})")) {
                        int dec = Integer.parseInt(input, 8);

                        // toBinaryString and toHexString print lower-case digits, so octal "377"
                        // shows as 11111111 and ff.
                        items.get(0).value = "" + Integer.toBinaryString(dec);
                        items.get(1).value = "" + input;
                        items.get(2).value = "" + Integer.toString(dec);
                        items.get(3).value = "" + Integer.toHexString(dec);
                        adapter.notifyDataSetChanged();
                    } else {
                        CalendarUtils.showCenteredToast(getActivity(), "Pls enter the Octal values(0-7)");
                    }

                    break;
                // Decimal source. Text of 9 or more characters shows a toast and no conversion; up
                // to 8 digits fit in an int, so parseInt does not overflow here. Example: "100"
                // gives binary 1100100, octal 144, hex 64.
                case 2:
                    if (input.length() >= 9) {
                        CalendarUtils.showCenteredToast(getActivity(), "Pls enter Minimum length is 9");
                    } else {
                        // A dot gets its own toast, because Integer.parseInt accepts no fraction.
                        if (input.contains(".")) {
                            CalendarUtils.showCenteredToast(getActivity(), "Don't enter dot(.) Enter only Numbers");
                        } else {
                        int dec = Integer.parseInt(input);
                        items.get(0).value = "" + Integer.toBinaryString(dec);
                        items.get(1).value = "" + Integer.toOctalString(dec);
                        items.get(2).value = "" + input;
                        items.get(3).value = "" + Integer.toHexString(dec);
                        adapter.notifyDataSetChanged();
                        }
                    }
                    break;
                // Hexadecimal source. Text of 8 or more characters shows a toast; 7 hex digits
                // reach at most 0xFFFFFFF = 268435455, well inside an int. Example: "ff" gives
                // binary 11111111, octal 377, decimal 255.
                case 3:
                    if (input.length() >= 8) {
                        CalendarUtils.showCenteredToast(getActivity(), "Pls enter Minimum length is 7");
                    } else {
                        if (input.contains(".")) {
                            CalendarUtils.showCenteredToast(getActivity(), "Don't enter dot(.) Enter only Numbers");
                        } else {
                            int dec = Integer.parseInt(input, 16);
                            items.get(0).value = "" + Integer.toBinaryString(dec);
                            items.get(1).value = "" + Integer.toOctalString(dec);
                            items.get(2).value = "" + Integer.toString(dec);
                            // The source row keeps the text as typed, so "FF" stays upper case
                            // here while hex produced from the other sources is lower case.
                            items.get(3).value = "" + input;
                            adapter.notifyDataSetChanged();
                        }
                    }
                    break;
            }
        }
    }

    // Converts the input between mg/dl, mmol/l, HbA1c % and mmol/mol
    public final void convertBloodGlucose() {
        // Same entry guards as the other converters: empty text or a lone "." leaves the rows
        // unchanged.
        if (app.util.TextUtils2.length(inputField) > 0) {
            if (app.util.TextUtils2.length(inputField) == 1 && NumberParser.containsChar(inputField, ".")) return;

            // Parsed as a float and widened to double, so every formula below runs in double
            // arithmetic.
            double input = NumberParser.toFloat(inputField);
            // HbA1c is a linear function of glucose with an offset rather than a plain ratio:
            // mg/dl = 35.6 × A1c − 77.3, mmol/l = 1.98 × A1c − 4.29, and mmol/mol = 10.929 × (A1c
            // − 2.15). Each case inverts or chains these lines instead of multiplying by one
            // factor.
            switch (unitSpinner.getSelectedItemPosition()) {
                // mg/dl source. Example with 100: mmol/l 100 / 18.0182 = 5.5499, A1c (100 + 77.3)
                // / 35.6 = 4.9803, mmol/mol 10.929 × (4.9803 − 2.15) = 30.93.
                case 0:
                    if (items.size() > 0) {
                        items.get(0).value = app.format.NumberFormatter.format(formatter, input, 6, new StringBuilder());
                        items.get(1).value = app.format.NumberFormatter.format(formatter, input / 18.0182, 6, new StringBuilder());
                        if (app.util.TextUtils2.length(inputField) == 0) {
                            items.get(2).value = "0";
                        } else {
                            items.get(2).value = app.format.NumberFormatter.format(formatter, (input + 77.3) / 35.6, 6, new StringBuilder());
                        }
                        // Recomputes the A1c expression instead of reading row 2, because rows
                        // hold formatted strings, not numbers.
                        items.get(3).value = app.format.NumberFormatter.format(formatter, 10.929 * ((input + 77.3) / 35.6 - 2.15), 6, new StringBuilder());
                        adapter.notifyDataSetChanged();
                    }
                    break;
                // mmol/l source. Example with 5.5: mg/dl 5.5 × 18 = 99, A1c (5.5 + 4.29) / 1.98 =
                // 4.9444, mmol/mol 10.929 × 2.7944 = 30.54.
                case 1:
                    if (items.size() > 0) {
                        items.get(0).value = app.format.NumberFormatter.format(formatter, input * 18, 6, new StringBuilder());
                        items.get(1).value = app.format.NumberFormatter.format(formatter, input, 6, new StringBuilder());
                        items.get(2).value = app.format.NumberFormatter.format(formatter, (input + 4.29) / 1.98, 6, new StringBuilder());
                        items.get(3).value = app.format.NumberFormatter.format(formatter, 10.929 * ((input + 4.29) / 1.98 - 2.15), 6, new StringBuilder());
                        adapter.notifyDataSetChanged();
                    }
                    break;
                // HbA1c percent source; rows 0 and 1 run the two lines forward. Example with 6:
                // mg/dl 136.3, mmol/l 7.59, mmol/mol 10.929 × 3.85 = 42.08.
                case 2:
                    if (items.size() > 0) {
                        items.get(0).value = app.format.NumberFormatter.format(formatter, input * 35.6 - 77.3, 6, new StringBuilder());
                        items.get(1).value = app.format.NumberFormatter.format(formatter, input * 1.98 - 4.29, 6, new StringBuilder());
                        items.get(2).value = app.format.NumberFormatter.format(formatter, input, 6, new StringBuilder());
                        items.get(3).value = app.format.NumberFormatter.format(formatter, 10.929 * (input - 2.15), 6, new StringBuilder());
                        adapter.notifyDataSetChanged();
                    }
                    break;
                // mmol/mol source, first turned back into A1c as input / 10.929 + 2.15. Example
                // with 48: A1c 6.5420, mg/dl 155.6, mmol/l 8.663.
                case 3:
                    if (items.size() > 0) {
                        items.get(0).value = app.format.NumberFormatter.format(formatter, (input / 10.929 + 2.15) * 35.6 - 77.3, 6, new StringBuilder());
                        items.get(1).value = app.format.NumberFormatter.format(formatter, (input / 10.929 + 2.15) * 1.98 - 4.29, 6, new StringBuilder());
                        items.get(2).value = app.format.NumberFormatter.format(formatter, input / 10.929 + 2.15, 6, new StringBuilder());
                        items.get(3).value = app.format.NumberFormatter.format(formatter, input, 6, new StringBuilder());
                        adapter.notifyDataSetChanged();
                    }
                    break;
            }
        }
    }

    /**
     * Length converter for "Length". Unlike most converters it returns on an empty items list
     * before parsing; each case then writes eight rows in the order mm, cm, in, ft, m, km, mile,
     * yd.
     */
    public final void convertAll() {
        if (TextUtils2.textLength(inputField) <= 0) return;
        if (TextUtils2.textLength(inputField) == 1 && NumberParser.textEquals(inputField, ".")) return;
        // Returns before parsing when there are no rows, ahead of the per-case checks below.
        if (items.size() == 0) return;

        // A float; rows divide or multiply it by double constants, so the arithmetic runs in
        // double before reaching NumberFormatter.
        float input = NumberParser.parseFloat(inputField);

        int position = unitSpinner.getSelectedItemPosition();

        switch (position) {
            // Example with 254 mm: cm 25.4, in 10.0, ft 0.833333, m 0.254, km 0.000254, mile
            // 1.57828e-4, yd 0.277778.
            case 0: // MILLIMETER

                if (items.size() > 0) {
                    items.get(0).value = NumberFormatter.format(formatter, (double) (input), 6, new StringBuilder(""));
                    items.get(1).value = NumberFormatter.format(formatter, (double) (input / 10.0), 6, new StringBuilder(""));
                    items.get(2).value =  NumberFormatter.format(formatter, (double) (input * 0.03937008), 6, new StringBuilder(""));
                    items.get(3).value =  NumberFormatter.format(formatter, (double) (input * 0.00328084), 6, new StringBuilder(""));
                    items.get(4).value =  NumberFormatter.format(formatter, (double) (input / 1000.0), 6, new StringBuilder(""));
                    items.get(5).value =  NumberFormatter.format(formatter, (double) (input / 1000000.0), 6, new StringBuilder(""));
                    items.get(6).value =  NumberFormatter.format(formatter, (double) (input * 0.00000062137119), 6, new StringBuilder(""));
                    items.get(7).value =  NumberFormatter.format(formatter, (double) (input * 0.001093613), 6, new StringBuilder(""));

                    adapter.notifyDataSetChanged();
                }

                break;

            // Example with 100 cm: mm 1000, in 39.37008, ft 3.28084, m 1, km 0.001, mile
            // 6.2137e-4, yd 1.0936.
            case 1: // CENTIMETER

                if (items.size() > 0) {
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

            // Example with 12 in: mm 12 / 0.03937 = 304.801, cm 12 × 2.54 = 30.48, ft 0.999996, m
            // 12 / 39.37 = 0.304801, km 3.048e-4, mile 1.89394e-4, yd 0.333336.
            case 2: // INCH

                if (items.size() > 0) {
                    items.get(0).value = NumberFormatter.format(formatter, (double) (input / 0.03937), 6, new StringBuilder(""));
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

            // Example with 3 ft: mm 914.411, cm 91.4411, in 36, m 0.914411, km 9.14411e-4, mile
            // 5.6817e-4, yd 0.99999.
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

            // Example with 1 m: mm 1000, cm 100, in 39.37008, ft 3.28084, km 0.001, mile
            // 6.213712e-4, yd 1.0936.
            case 4: // METER

                if (items.size() > 0) {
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

            // Example with 2 km: mm 2000000, cm 200000, in 78740.16, ft 6561.6, m 2000, mile
            // 1.2427424, yd 2187.226.
            case 5: // KILOMETER

                if (items.size() > 0) {
                    items.get(0).value = NumberFormatter.format(formatter, (double) (input / 0.000001), 6, new StringBuilder(""));
                    items.get(1).value = NumberFormatter.format(formatter, (double) (input / 0.00001), 6, new StringBuilder(""));
                    items.get(2).value =  NumberFormatter.format(formatter, (double) (input * 39370.08), 6, new StringBuilder(""));
                    items.get(3).value =  NumberFormatter.format(formatter, (double) (input * 3280.8), 6, new StringBuilder(""));
                    items.get(4).value =  NumberFormatter.format(formatter, (double) (input / 0.001), 6, new StringBuilder(""));
                    items.get(5).value =  NumberFormatter.format(formatter, (double) (input), 6, new StringBuilder(""));
                    items.get(6).value =  NumberFormatter.format(formatter, (double) (input * 0.6213712), 6, new StringBuilder(""));
                    items.get(7).value =  NumberFormatter.format(formatter, (double) (input * 1093.613), 6, new StringBuilder(""));

                    adapter.notifyDataSetChanged();
                }

                break;

            // Example with 1 mile: mm about 1609344, cm about 160934.4, in 63360, ft 5280, m 1 /
            // 0.00062137 = 1609.347, km 1.609347, yd 1760.
            case 6: // MILE

                if (items.size() > 0) {
                    items.get(0).value = NumberFormatter.format(formatter, (double) (input / 0.00000062137119), 6, new StringBuilder(""));
                    items.get(1).value = NumberFormatter.format(formatter, (double) (input / 0.0000062137119), 6, new StringBuilder(""));
                    items.get(2).value =  NumberFormatter.format(formatter, (double) (input * 63360), 6, new StringBuilder(""));
                    items.get(3).value =  NumberFormatter.format(formatter, (double) (input * 5280.0), 6, new StringBuilder(""));
                    items.get(4).value =  NumberFormatter.format(formatter, (double) (input / 0.00062137), 6, new StringBuilder(""));
                    items.get(5).value =  NumberFormatter.format(formatter, (double) (input / 0.62137), 6, new StringBuilder(""));
                    items.get(6).value =  NumberFormatter.format(formatter, (double) (input), 6, new StringBuilder(""));
                    items.get(7).value =  NumberFormatter.format(formatter, (double) (input * 1760.0), 6, new StringBuilder(""));

                    adapter.notifyDataSetChanged();
                }

                break;

            // Example with 1 yd: mm 914.411, cm 91.4411, in 36, ft 3, m 0.914411, km 9.14411e-4,
            // mile 5.6818e-4.
            case 7: // YARD

                if (items.size() > 0) {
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

    // Converts the entered value from the selected unit into every listed unit.
    public final void convertAll2() {
        // Power converter for "Power", covering twelve units from watt to BTU/hr. Each case
        // multiplies or divides the float input by one constant per row and stores the string
        // through setValue.
        if (TextUtils2.length(inputField) > 0) {
            // A lone "." has no value yet, so the rows keep their last contents.
            if (TextUtils2.length(inputField) == 1 && NumberParser.isDot(inputField, ".")) return;
            float number = NumberParser.toFloat(inputField);
            int selection = unitSpinner.getSelectedItemPosition();

            // Case labels are matched by value, so case 10 being written first changes nothing;
            // positions without a case fall to default and leave the rows unchanged.
            switch (selection) {

                // J/hr source. Example with 3600000: W 1000, kW 1, MW 0.001, hp-M 1.35962, kcal/hr
                // 859.845, BTU/hr 3412.14.
                case 10:
                    if (items.size() > 0) {
                        items.get(0).setValue(NumberFormatter.format(formatter, (number * 0.00027777777778), 6, new StringBuilder("")));
                        // 3.6E6f is a float literal, so this row is divided in float and carries
                        // about seven significant digits, while the rows beside it divide in
                        // double.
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
                        adapter.notifyDataSetChanged();
                    }
                    break;
                // Watt source. Example with 1000: kW 1, hp-M 1.3596216, hp-Ele 1.3404826, hp-W
                // 1.3404053, hp-IN 1.3410221, kcal/hr 859.845, cal/hr 859845.2, J/hr 3600000,
                // BTU/hr 3412.14.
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
                        items.get(10).setValue(NumberFormatter.format(formatter, (number * 3600.0), 6, new StringBuilder("")));
                        items.get(11).setValue(NumberFormatter.format(formatter, (number * 3.4121416351), 6, new StringBuilder("")));
                        adapter.notifyDataSetChanged();
                    }
                    break;
                // kW source, factors 1000 times the watt case. Example with 2: W 2000, hp-M
                // 2.719244, J/hr 7200000, BTU/hr 6824.28.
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
                // MW source. Example with 1: W 1000000, kW 1000, hp-M 1359.62, J/hr 3.6e9.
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
                // GW source. Example with 1: W 1e9, MW 1000, hp-IN 1341022.09, J/hr 3.6e12.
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
                        // 8.598452E11f makes this product float, unlike the double products around
                        // it.
                        items.get(9).setValue(NumberFormatter.format(formatter, (number * 8.598452E11f), 6, new StringBuilder("")));
                        items.get(10).setValue(NumberFormatter.format(formatter, (number * 3.6E+12), 6, new StringBuilder("")));
                        items.get(11).setValue(NumberFormatter.format(formatter, (number * 3.4121416351E9), 6, new StringBuilder("")));
                        adapter.notifyDataSetChanged();
                    }
                    break;

                // Metric horsepower source. Example with 1: W 735.49875, kW 0.73549875, hp-Ele
                // 0.985923, kcal/hr 632.415, BTU/hr 2509.626.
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
                // Electric horsepower source. Example with 1: W 746, hp-M 1.014278, hp-IN
                // 1.000402, BTU/hr 2545.458.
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
                // Water horsepower source. Example with 1: W 746.043, hp-Ele 1.000058, hp-IN
                // 1.00046, J/hr 2685754.8.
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
                // International horsepower source. Example with 1: W 745.699872, hp-M 1.01387,
                // kcal/hr 641.186, BTU/hr 2544.43.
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
                // kcal/hr source. Example with 1: W 1.163, cal/hr 1000, J/hr 4186.8, BTU/hr
                // 3.96832.
                case 8:
                    if (items.size() > 0) {
                        items.get(0).setValue(NumberFormatter.format(formatter, (1.163 * number), 6, new StringBuilder("")));
                        items.get(1).setValue(NumberFormatter.format(formatter, (number * 0.001163), 6, new StringBuilder("")));
                        items.get(2).setValue(NumberFormatter.format(formatter, (number * 1.163E-6), 6, new StringBuilder("")));
                        items.get(3).setValue(NumberFormatter.format(formatter, (number / 8.60420650095602E8), 6, new StringBuilder("")));
                        items.get(4).setValue(NumberFormatter.format(formatter, (number * 0.0015812399409), 6, new StringBuilder("")));
                        items.get(5).setValue(NumberFormatter.format(formatter, (number * 0.0015589812332), 6, new StringBuilder("")));
                        items.get(6).setValue(NumberFormatter.format(formatter, (number * 0.0015588913776), 6, new StringBuilder("")));
                        items.get(7).setValue(NumberFormatter.format(formatter, (number * 0.0015596086935), 6, new StringBuilder("")));
                        items.get(8).setValue(NumberFormatter.format(formatter, (number), 6, new StringBuilder("")));
                        items.get(9).setValue(NumberFormatter.format(formatter, (number * 1000.0), 6, new StringBuilder("")));
                        items.get(10).setValue(NumberFormatter.format(formatter, (number * 4186.8), 6, new StringBuilder("")));
                        items.get(11).setValue(NumberFormatter.format(formatter, (number * 3.9683207217), 6, new StringBuilder("")));
                        adapter.notifyDataSetChanged();
                    }
                    break;
                // cal/hr source, each factor a thousandth of the kcal/hr case. Example with 1000:
                // W 1.163, kcal/hr 1, J/hr 4186.8.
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
                // BTU/hr source. Example with 1000: W 293.07107, kW 0.29307, kcal/hr 251.996, J/hr
                // 1055055.85.
                case 11:
                    if (items.size() > 0) {
                        items.get(0).setValue(NumberFormatter.format(formatter, (number * 0.29307107), 6, new StringBuilder("")));
                        items.get(1).setValue(NumberFormatter.format(formatter, (number * 2.9307107E-4), 6, new StringBuilder("")));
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
                default:
                    break;
            }
        }

    }

    // Fills the result list with the entered speed expressed in every speed unit.
    public final void convertSpeed() {

        // Speed converter: each case writes nine rows in label order, m/s through Mach, from one
        // float input.
        if (TextUtils2.length(inputField) > 0) {

            if (TextUtils2.length(inputField) == 1 && NumberParser.contains(inputField, "."))
                return;

            // Shared by all rows. Constants such as 3.280839895 are double, so those products run
            // in double, while the products with 60f, 88f, 1000f and 2.9979245E08f stay in float.
            final float inputValue = NumberParser.toFloat(inputField);

            // A position outside 0 to 8 matches no case and leaves the rows as they were.
            switch (unitSpinner.getSelectedItemPosition()) {

                // m/s source. Example with 10: ft/s 32.8084, m/min 600, ft/min 1968.504, km/min
                // 0.6, km/h 36, mile/h 22.3694, light 3.33564e-8, Mach 0.0293867.
                case 0: // Meters/Second
                    if (items.size() > 0) {
                        ((ResultItem) items.get(0)).value = NumberFormatter.format(formatter, inputValue, 6, new StringBuilder(""));
                        ((ResultItem) items.get(1)).value = NumberFormatter.format(formatter, 3.280839895 * inputValue, 6, new StringBuilder(""));
                        ((ResultItem) items.get(2)).value = NumberFormatter.format(formatter, 60f * inputValue, 6, new StringBuilder(""));
                        ((ResultItem) items.get(3))
                                .value = NumberFormatter.format(formatter, 196.8503937008 * inputValue, 6, new StringBuilder(""));
                        ((ResultItem) items.get(4)).value = NumberFormatter.format(formatter, 0.06 * inputValue, 6, new StringBuilder(""));
                        ((ResultItem) items.get(5)).value = NumberFormatter.format(formatter, 3.6 * inputValue, 6, new StringBuilder(""));
                        ((ResultItem) items.get(6)).value = NumberFormatter
                                .format(formatter, 2.2369362921 * inputValue, 6, new StringBuilder(""));
                        ((ResultItem) items.get(7))
                                .value = NumberFormatter.format(formatter, 3.335640952e-09 * inputValue, 6, new StringBuilder(""));
                        ((ResultItem) items.get(8))
                                .value = NumberFormatter.format(formatter, inputValue * 0.002938669958, 6, new StringBuilder(""));
                        adapter.notifyDataSetChanged();
                    }
                    break;
                // ft/s source. Example with 10: m/s 3.048, m/min 182.88, ft/min 600, km/min
                // 0.18288, km/h 10.9728, mile/h 6.81818.
                case 1: // Feet/Second
                    if (items.size() > 0) {
                        ((ResultItem) items.get(0)).value = NumberFormatter.format(formatter, 0.3048 * inputValue, 6, new StringBuilder(""));
                        ((ResultItem) items.get(1)).value = NumberFormatter.format(formatter, inputValue, 6, new StringBuilder(""));
                        ((ResultItem) items.get(2)).value = NumberFormatter.format(formatter, 18.288 * inputValue, 6, new StringBuilder(""));
                        ((ResultItem) items.get(3)).value = NumberFormatter.format(formatter, 60f * inputValue, 6, new StringBuilder(""));
                        ((ResultItem) items.get(4)).value = NumberFormatter.format(formatter, 0.018288 * inputValue, 6, new StringBuilder(""));
                        ((ResultItem) items.get(5)).value = NumberFormatter.format(formatter, 1.09728 * inputValue, 6, new StringBuilder(""));
                        ((ResultItem) items.get(6)).value = NumberFormatter.format(formatter, 0.68181818182 * inputValue, 6, new StringBuilder(""));
                        ((ResultItem) items.get(7))
                                .value = NumberFormatter.format(formatter, 1.0167033622e-09 * inputValue, 6, new StringBuilder(""));
                        ((ResultItem) items.get(8))
                                .value = NumberFormatter.format(formatter, inputValue * 0.00089570660319, 6, new StringBuilder(""));
                        adapter.notifyDataSetChanged();
                    }
                    break;
                // m/min source. Example with 60: m/s 1.0, ft/s 3.28086, ft/min 196.8504, km/min
                // 0.06, km/h 3.6, mile/h 2.23692.
                case 2: // Meters/Minute
                    if (items.size() > 0) {
                        ((ResultItem) items.get(0))
                                .value = NumberFormatter.format(formatter, inputValue * 0.01666666666667, 6, new StringBuilder(""));
                        ((ResultItem) items.get(1)).value = NumberFormatter.format(formatter, 0.054681 * inputValue, 6, new StringBuilder(""));
                        ((ResultItem) items.get(2)).value = NumberFormatter.format(formatter, inputValue, 6, new StringBuilder(""));
                        ((ResultItem) items.get(3)).value = NumberFormatter.format(formatter, 3.28084 * inputValue, 6, new StringBuilder(""));
                        ((ResultItem) items.get(4)).value = NumberFormatter.format(formatter, 0.001 * inputValue, 6, new StringBuilder(""));
                        ((ResultItem) items.get(5)).value = NumberFormatter.format(formatter, 0.06 * inputValue, 6, new StringBuilder(""));
                        ((ResultItem) items.get(6)).value = NumberFormatter.format(formatter, 0.037282 * inputValue, 6, new StringBuilder(""));
                        ((ResultItem) items.get(7))
                                .value = NumberFormatter.format(formatter, 5.559401586636e-11 * inputValue, 6, new StringBuilder(""));
                        ((ResultItem) items.get(8))
                                .value = NumberFormatter.format(formatter, inputValue * 4.9e-05, 6, new StringBuilder(""));
                        adapter.notifyDataSetChanged();
                    }
                    break;
                // ft/min source. Example with 88: m/s 0.44704, ft/s 1.46667, m/min 26.8224, km/min
                // 0.0268224, km/h 1.609344, mile/h 1.0.
                case 3: // Feet/Minute
                    if (items.size() > 0) {
                        ((ResultItem) items.get(0)).value = NumberFormatter.format(formatter, 0.00508 * inputValue, 6, new StringBuilder(""));
                        ((ResultItem) items.get(1))
                                .value = NumberFormatter.format(formatter, inputValue * 0.01666666666667, 6, new StringBuilder(""));
                        ((ResultItem) items.get(2)).value = NumberFormatter.format(formatter, inputValue * 0.3048, 6, new StringBuilder(""));
                        ((ResultItem) items.get(3)).value = NumberFormatter.format(formatter, inputValue, 6, new StringBuilder(""));
                        ((ResultItem) items.get(4)).value = NumberFormatter.format(formatter, 0.0003048 * inputValue, 6, new StringBuilder(""));
                        ((ResultItem) items.get(5)).value = NumberFormatter.format(formatter, 0.018288 * inputValue, 6, new StringBuilder(""));
                        ((ResultItem) items.get(6))
                                .value = NumberFormatter.format(formatter, 0.01136363636364 * inputValue, 6, new StringBuilder(""));
                        ((ResultItem) items.get(7))
                                .value = NumberFormatter.format(formatter, 1.694505603607e-11 * inputValue, 6, new StringBuilder(""));
                        ((ResultItem) items.get(8))
                                .value = NumberFormatter.format(formatter, inputValue * 1.49284433865e-05, 6, new StringBuilder(""));
                        adapter.notifyDataSetChanged();
                    }
                    break;
                // km/min source. Example with 1: m/s 16.6667, ft/s 54.6807, m/min 1000, km/h 60,
                // mile/h 37.2823.
                case 4: // Kilometers/Minute
                    if (items.size() > 0) {
                        ((ResultItem) items.get(0))
                                .value = NumberFormatter.format(formatter, 16.66666666667 * inputValue, 6, new StringBuilder(""));
                        ((ResultItem) items.get(1))
                                .value = NumberFormatter.format(formatter, 54.68066491689 * inputValue, 6, new StringBuilder(""));
                        ((ResultItem) items.get(2)).value = NumberFormatter.format(formatter, 1000f * inputValue, 6, new StringBuilder(""));
                        ((ResultItem) items.get(3))
                                .value = NumberFormatter.format(formatter, 3280.839895013 * inputValue, 6, new StringBuilder(""));
                        ((ResultItem) items.get(4)).value = NumberFormatter.format(formatter, inputValue, 6, new StringBuilder(""));
                        ((ResultItem) items.get(5)).value = NumberFormatter.format(formatter, 60f * inputValue, 6, new StringBuilder(""));
                        ((ResultItem) items.get(6))
                                .value = NumberFormatter.format(formatter, 37.28227153424 * inputValue, 6, new StringBuilder(""));
                        ((ResultItem) items.get(7))
                                .value = NumberFormatter.format(formatter, 5.559401586636e-08 * inputValue, 6, new StringBuilder(""));
                        ((ResultItem) items.get(8))
                                .value = NumberFormatter.format(formatter, inputValue * 0.0485908649174, 6, new StringBuilder(""));
                        adapter.notifyDataSetChanged();
                    }
                    break;
                // km/h source. Example with 100: m/s 27.7778, ft/s 91.1344, m/min 1666.67, km/min
                // 1.66667, mile/h 62.1371, Mach 0.0816297.
                case 5: // Kilometers/Hour
                    if (items.size() > 0) {
                        ((ResultItem) items.get(0))
                                .value = NumberFormatter.format(formatter, 0.27777777778 * inputValue, 6, new StringBuilder(""));
                        ((ResultItem) items.get(1))
                                .value = NumberFormatter.format(formatter, 0.91134441529 * inputValue, 6, new StringBuilder(""));
                        ((ResultItem) items.get(2)).value = NumberFormatter.format(formatter, 16.66666666667 * inputValue, 6, new StringBuilder(""));
                        ((ResultItem) items.get(3))
                                .value = NumberFormatter.format(formatter, 54.68066491689 * inputValue, 6, new StringBuilder(""));
                        ((ResultItem) items.get(4))
                                .value = NumberFormatter.format(formatter, inputValue * 0.01666666666667, 6, new StringBuilder(""));
                        ((ResultItem) items.get(5)).value = NumberFormatter.format(formatter, inputValue, 6, new StringBuilder(""));
                        ((ResultItem) items.get(6))
                                .value = NumberFormatter.format(formatter, 0.62137119224 * inputValue, 6, new StringBuilder(""));
                        ((ResultItem) items.get(7))
                                .value = NumberFormatter.format(formatter, 9.2656693111e-10 * inputValue, 6, new StringBuilder(""));
                        ((ResultItem) items.get(8))
                                .value = NumberFormatter.format(formatter, inputValue * 0.00081629721056, 6, new StringBuilder(""));
                        adapter.notifyDataSetChanged();
                    }
                    break;
                // mile/h source. Example with 60: m/s 26.8224, ft/s 88.0, m/min 1609.344, ft/min
                // 5280, km/h 96.5606.
                case 6: // Miles/Hour
                    if (items.size() > 0) {
                        ((ResultItem) items.get(0)).value = NumberFormatter.format(formatter, inputValue * 0.44704, 6, new StringBuilder(""));
                        ((ResultItem) items.get(1))
                                .value = NumberFormatter.format(formatter, 1.4666666667 * inputValue, 6, new StringBuilder(""));
                        ((ResultItem) items.get(2)).value = NumberFormatter.format(formatter, 26.8224 * inputValue, 6, new StringBuilder(""));
                        ((ResultItem) items.get(3)).value = NumberFormatter.format(formatter, 88f * inputValue, 6, new StringBuilder(""));
                        ((ResultItem) items.get(4)).value = NumberFormatter.format(formatter, 0.0268224 * inputValue, 6, new StringBuilder(""));
                        ((ResultItem) items.get(5)).value = NumberFormatter.format(formatter, 1.609344 * inputValue, 6, new StringBuilder(""));
                        ((ResultItem) items.get(6)).value = NumberFormatter.format(formatter, inputValue, 6, new StringBuilder(""));
                        ((ResultItem) items.get(7))
                                .value = NumberFormatter.format(formatter, 1.4911649312e-09 * inputValue, 6, new StringBuilder(""));
                        ((ResultItem) items.get(8))
                                .value = NumberFormatter.format(formatter, inputValue * 0.001313703018, 6, new StringBuilder(""));
                        adapter.notifyDataSetChanged();
                    }
                    break;
                // Speed of light source. Example with 1: m/s 2.9979245e8 as a float product, km/h
                // 1.0792528e9, mile/h 6.7061663e8, Mach 874030.49.
                case 7: // Speed of Light
                    if (items.size() > 0) {
                        ((ResultItem) items.get(0)).value = NumberFormatter.format(formatter, 2.9979245E08f * inputValue, 6, new StringBuilder(""));
                        ((ResultItem) items.get(1)).value = NumberFormatter.format(formatter, 9.8357105643E08 * inputValue, 6, new StringBuilder(""));
                        ((ResultItem) items.get(2))
                                .value = NumberFormatter.format(formatter, 1.798754748E10 * inputValue, 6, new StringBuilder(""));
                        ((ResultItem) items.get(3))
                                .value = NumberFormatter.format(formatter, 5.90137795275591E10 * inputValue, 6, new StringBuilder(""));
                        ((ResultItem) items.get(4)).value = NumberFormatter.format(formatter, 1.798754748E07 * inputValue, 6, new StringBuilder(""));
                        ((ResultItem) items.get(5)).value = NumberFormatter.format(formatter, 1.0792528488E09 * inputValue, 6, new StringBuilder(""));
                        ((ResultItem) items.get(6)).value = NumberFormatter.format(formatter, 6.7061662938E08 * inputValue, 6, new StringBuilder(""));
                        ((ResultItem) items.get(7)).value = NumberFormatter.format(formatter, inputValue, 6, new StringBuilder(""));
                        ((ResultItem) items.get(8))
                                .value = NumberFormatter.format(formatter, inputValue * 874030.4897959, 6, new StringBuilder(""));
                        adapter.notifyDataSetChanged();
                    }
                    break;
                // Mach source; row 0 takes one Mach as 343 m/s. Example with 2: m/s 686, ft/s
                // 2250.66, km/h 2469.6, mile/h 1534.54.
                case 8: // Sound in Air
                    if (items.size() > 0) {
                        ((ResultItem) items.get(0)).value = NumberFormatter.format(formatter, inputValue * 343.0, 6, new StringBuilder(""));
                        ((ResultItem) items.get(1))
                                .value = NumberFormatter.format(formatter, 1125.32808399 * inputValue, 6, new StringBuilder(""));
                        ((ResultItem) items.get(2)).value = NumberFormatter.format(formatter, 20580.0 * inputValue, 6, new StringBuilder(""));
                        ((ResultItem) items.get(3))
                                .value = NumberFormatter.format(formatter, 67519.685039 * inputValue, 6, new StringBuilder(""));
                        ((ResultItem) items.get(4)).value = NumberFormatter.format(formatter, 20.58 * inputValue, 6, new StringBuilder(""));
                        ((ResultItem) items.get(5)).value = NumberFormatter.format(formatter, 1234.8 * inputValue, 6, new StringBuilder(""));
                        ((ResultItem) items.get(6))
                                .value = NumberFormatter.format(formatter, 767.2691481747 * inputValue, 6, new StringBuilder(""));
                        ((ResultItem) items.get(7))
                                .value = NumberFormatter.format(formatter, 1.14412484653e-06 * inputValue, 6, new StringBuilder(""));
                        ((ResultItem) items.get(8)).value = NumberFormatter.format(formatter, inputValue, 6, new StringBuilder(""));
                        adapter.notifyDataSetChanged();
                    }
                    break;
            }

        }
    }

    // Fills the result list with the entered pressure expressed in every pressure unit.
    public final void convertPressure2() {

        // Pressure converter for "Pressure": six rows in label order atm, Pa, hPa, kPa, MPa, bar.
        // Empty text or a lone "." leaves them unchanged.
        if (TextUtils2.length(inputField) > 0) {

            if (TextUtils2.length(inputField) == 1 && NumberParser.contains(inputField, "."))
                return;

            // Float input; products with 100f, 1000f, 10f, 1E06f, 10000f and 100000f stay in
            // float, the rest run in double.
            final float inputValue = NumberParser.toFloat(inputField);

            switch (unitSpinner.getSelectedItemPosition()) {

                // Atmosphere source. Example with 1: Pa 101325.01, hPa 1013.2501, kPa 101.32501,
                // MPa 0.10132501, bar 1.0132501.
                case 0: // Atmosphere
                    if (items.size() > 0) {
                        ((ResultItem) items.get(0)).value = NumberFormatter.format(formatter, inputValue, 6, new StringBuilder(""));
                        ((ResultItem) items.get(1)).value = NumberFormatter.format(formatter, 101325.01 * inputValue, 6, new StringBuilder(""));
                        ((ResultItem) items.get(2))
                                .value = NumberFormatter.format(formatter, 1013.2501 * inputValue, 6, new StringBuilder(""));
                        ((ResultItem) items.get(3))
                                .value = NumberFormatter.format(formatter, 101.32501 * inputValue, 6, new StringBuilder(""));
                        ((ResultItem) items.get(4))
                                .value = NumberFormatter.format(formatter, 0.10132501 * inputValue, 6, new StringBuilder(""));
                        ((ResultItem) items.get(5))
                                .value = NumberFormatter.format(formatter, inputValue * 1.0132501, 6, new StringBuilder(""));
                        adapter.notifyDataSetChanged();
                    }
                    break;

                // Pascal source. Example with 101325: atm about 1.0, hPa 1013.25, kPa 101.325, MPa
                // 0.101325, bar 1.01325.
                case 1: // Pascal
                    if (items.size() > 0) {
                        ((ResultItem) items.get(0))
                                .value = NumberFormatter.format(formatter, 9.8692316931e-06 * inputValue, 6, new StringBuilder(""));
                        ((ResultItem) items.get(1)).value = NumberFormatter.format(formatter, inputValue, 6, new StringBuilder(""));
                        ((ResultItem) items.get(2)).value = NumberFormatter.format(formatter, inputValue * 0.01, 6, new StringBuilder(""));
                        ((ResultItem) items.get(3)).value = NumberFormatter.format(formatter, inputValue * 0.001, 6, new StringBuilder(""));
                        ((ResultItem) items.get(4)).value = NumberFormatter.format(formatter, 1e-06 * inputValue, 6, new StringBuilder(""));
                        ((ResultItem) items.get(5))
                                .value = NumberFormatter.format(formatter, inputValue * 1e-05, 6, new StringBuilder(""));
                        adapter.notifyDataSetChanged();
                    }
                    break;

                // hPa source. Example with 1013.25: atm about 1.0, Pa 101325, kPa 101.325, MPa
                // 0.101325, bar 1.01325.
                case 2: // Hectopascal
                    if (items.size() > 0) {
                        ((ResultItem) items.get(0))
                                .value = NumberFormatter.format(formatter, 0.00098692316931 * inputValue, 6, new StringBuilder(""));
                        ((ResultItem) items.get(1)).value = NumberFormatter.format(formatter, inputValue * 100f, 6, new StringBuilder(""));
                        ((ResultItem) items.get(2)).value = NumberFormatter.format(formatter, inputValue, 6, new StringBuilder(""));
                        ((ResultItem) items.get(3)).value = NumberFormatter.format(formatter, inputValue * 0.1, 6, new StringBuilder(""));
                        ((ResultItem) items.get(4))
                                .value = NumberFormatter.format(formatter, 0.0001 * inputValue, 6, new StringBuilder(""));
                        ((ResultItem) items.get(5)).value = NumberFormatter.format(formatter, inputValue * 0.001, 6, new StringBuilder(""));
                        adapter.notifyDataSetChanged();
                    }
                    break;

                // kPa source. Example with 100: atm 0.986923, Pa 100000, hPa 1000, MPa 0.1, bar 1.
                case 3: // Kilopascal
                    if (items.size() > 0) {
                        ((ResultItem) items.get(0))
                                .value = NumberFormatter.format(formatter, inputValue * 0.0098692316931, 6, new StringBuilder(""));
                        ((ResultItem) items.get(1)).value = NumberFormatter.format(formatter, inputValue * 1000f, 6, new StringBuilder(""));
                        ((ResultItem) items.get(2))
                                .value = NumberFormatter.format(formatter, inputValue * 10f, 6, new StringBuilder(""));
                        ((ResultItem) items.get(3))
                                .value = NumberFormatter.format(formatter, inputValue, 6, new StringBuilder(""));
                        ((ResultItem) items.get(4)).value = NumberFormatter.format(formatter, inputValue * 0.001, 6, new StringBuilder(""));
                        ((ResultItem) items.get(5)).value = NumberFormatter.format(formatter, inputValue * 0.01, 6, new StringBuilder(""));
                        adapter.notifyDataSetChanged();
                    }
                    break;

                // MPa source. Example with 1: atm 9.86923, Pa 1000000, hPa 10000, kPa 1000, bar
                // 10.
                case 4: // Megapascal
                    if (items.size() > 0) {
                        ((ResultItem) items.get(0))
                                .value = NumberFormatter.format(formatter,
                                9.8692316931 * inputValue, 6, new StringBuilder(""));
                        ((ResultItem) items.get(1))
                                .value = NumberFormatter.format(formatter, 1E06f * inputValue, 6, new StringBuilder(""));
                        ((ResultItem) items.get(2))
                                .value = NumberFormatter.format(formatter, 10000f * inputValue, 6, new StringBuilder(""));
                        ((ResultItem) items.get(3))
                                .value = NumberFormatter.format(formatter, inputValue * 1000f, 6, new StringBuilder(""));
                        ((ResultItem) items.get(4)).value = NumberFormatter.format(formatter, inputValue, 6, new StringBuilder(""));
                        ((ResultItem) items.get(5)).value = NumberFormatter.format(formatter, inputValue * 10f, 6, new StringBuilder(""));
                        adapter.notifyDataSetChanged();
                    }
                    break;

                // Bar source. Example with 2: atm 1.973846, Pa 200000, hPa 2000, kPa 200, MPa 0.2.
                case 5: // Bar
                    if (items.size() > 0) {
                        ((ResultItem) items.get(0))
                                .value = NumberFormatter.format(formatter, inputValue * 0.98692316931, 6, new StringBuilder(""));
                        ((ResultItem) items.get(1))
                                .value = NumberFormatter.format(formatter, 100000f * inputValue, 6, new StringBuilder(""));
                        ((ResultItem) items.get(2))
                                .value = NumberFormatter.format(formatter, inputValue * 1000f, 6, new StringBuilder(""));
                        ((ResultItem) items.get(3))
                                .value = NumberFormatter.format(formatter, inputValue * 100f, 6, new StringBuilder(""));
                        ((ResultItem) items.get(4))
                                .value = NumberFormatter.format(formatter, inputValue * 0.1, 6, new StringBuilder(""));
                        ((ResultItem) items.get(5)).value = NumberFormatter.format(formatter, inputValue, 6, new StringBuilder(""));
                        adapter.notifyDataSetChanged();
                    }
                    break;
            }
        }
    }

    /**
     * Reads inputField and rewrites the four temperature items for the unit chosen in
     * unitSpinner.
     */
    public final void convertTemperature() {
        if (TextUtils2.length(inputField) > 0) {
            // A lone decimal point, as typed before the digits of ".5", is not parsed. Returning
            // here keeps the previous items on screen, and empty input does the same through the
            // outer check.
            if (TextUtils2.length(inputField) == 1 && NumberParser.textEquals(inputField, ".")) {
                return;
            }

            // The Fahrenheit formulas built from 9.f, 5.f, 32.f and 4.f run in float, while those
            // with 273.15d, 459.67d, 0.8d, 1.8d or 2.25d run in double.
            float value = NumberParser.parseFloat(inputField);

            // The spinner position selects the source unit. Item i always holds the unit at
            // spinner position i, which is why each case writes the value unchanged into its own
            // index. Reordering either list breaks every row. A position with no case leaves the
            // items untouched.
            switch (unitSpinner.getSelectedItemPosition()) {

                // Celsius source; temperature scales differ by an offset as well as a factor, so
                // most rows are not plain products. Example with 100: F 100 × 9 / 5 + 32 = 212, K
                // 373.15, Ré 100 × 0.8 = 80.
                case 0: // Celsius
                    if (items.size() > 0) {
                        items.get(0).value = NumberFormatter.format(formatter, value, 6, new StringBuilder(""));
                        items.get(1).value = NumberFormatter.format(formatter, (value * 9.f / 5.f + 32.f), 6, new StringBuilder(""));
                        items.get(2).value = NumberFormatter.format(formatter, (value + 273.15d), 6, new StringBuilder(""));
                        items.get(3).value = NumberFormatter.format(formatter, (value * 0.8d), 6, new StringBuilder(""));

                        adapter.notifyDataSetChanged();
                    }
                    break;
                // Fahrenheit source. Example with 212: C (212 − 32) × 5 / 9 = 100, K (212 +
                // 459.67) × 5 / 9 = 373.15, Ré 180 × 4 / 9 = 80.
                case 1: // Fahrenheit
                    if (items.size() > 0) {
                        items.get(0).value = NumberFormatter.format(formatter, ((value - 32.f) * 5.f / 9.f), 6, new StringBuilder(""));
                        items.get(1).value = NumberFormatter.format(formatter, value, 6, new StringBuilder(""));
                        items.get(2).value = NumberFormatter.format(formatter, ((value + 459.67d) * 5.d / 9.d), 6, new StringBuilder(""));
                        items.get(3).value = NumberFormatter.format(formatter, ((value - 32.f) * 4.f / 9.f), 6, new StringBuilder(""));

                        adapter.notifyDataSetChanged();
                    }
                    break;
                // Kelvin source. Example with 300: C 26.85, F 26.85 × 1.8 + 32 = 80.33, Ré 26.85 ×
                // 0.8 = 21.48.
                case 2: // Kelvin
                    if (items.size() > 0) {
                        items.get(0).value = NumberFormatter.format(formatter, (value - 273.15d), 6, new StringBuilder(""));
                        items.get(1).value = NumberFormatter.format(formatter, ((value - 273.15d) * 1.8d + 32), 6, new StringBuilder(""));
                        items.get(2).value = NumberFormatter.format(formatter, value, 6, new StringBuilder(""));
                        items.get(3).value = NumberFormatter.format(formatter, ((value - 273.15d) * 0.8d), 6, new StringBuilder(""));

                        adapter.notifyDataSetChanged();
                    }
                    break;
                // Réaumur source. Example with 80: C 80 × 5 / 4 = 100, F 80 × 2.25 + 32 = 212, K
                // 80 / 0.8 + 273.15 = 373.15.
                case 3: // Réaumur
                    if (items.size() > 0) {
                        items.get(0).value = NumberFormatter.format(formatter, (value * 5.f / 4), 6, new StringBuilder(""));
                        items.get(1).value = NumberFormatter.format(formatter, (value * 2.25d + 32), 6, new StringBuilder(""));
                        items.get(2).value = NumberFormatter.format(formatter, (value / 0.8d + 273.15d), 6, new StringBuilder(""));
                        items.get(3).value = NumberFormatter.format(formatter, (value), 6, new StringBuilder(""));

                        adapter.notifyDataSetChanged();
                    }
                    break;
            }
        }
    }

    /**
     * Time converter for "Time": eight rows ms, sec, min, hr, day, wk, mon, yr. Each case carries
     * its own month and year lengths, so a change to one case's calendar does not carry over to
     * the others. Empty text or a lone "." leaves the rows unchanged.
     */
    public final void convertTime() {
        if (TextUtils2.length(inputField) > 0) {
            if (TextUtils2.length(inputField) == 1 && NumberParser.textEquals(inputField, ".")) {
                return;
            }

            // Parsed once as a float; divisions and products with f literals or int literals stay
            // in float, those with d literals run in double.
            float value = NumberParser.parseFloat(inputField);

            // Positions outside 0 to 7 leave the rows unchanged.
            switch (unitSpinner.getSelectedItemPosition()) {

                // ms source. Example with 90000: sec 90, min 1.5, hr 0.025, day 0.00104167, wk
                // 1.4881e-4, mon 3.4722e-5 with 2.592e9 ms as 30 days, yr 2.8935e-6 with 3.1104e10
                // ms as twelve such months.
                case 0: // Millisecond
                    if (items.size() > 0) {
                        items.get(0).value = NumberFormatter.format(formatter, (value), 6, new StringBuilder(""));
                        items.get(1).value = NumberFormatter.format(formatter, (value / 1000.f), 6, new StringBuilder(""));
                        items.get(2).value = NumberFormatter.format(formatter, (value / 60000.f), 6, new StringBuilder(""));
                        // Two float divisions, by 60000 and then by 60, give the same as one
                        // division by 3600000.
                        items.get(3).value = NumberFormatter.format(formatter, (value / 60000.f / 60.f), 6, new StringBuilder(""));
                        items.get(4).value = NumberFormatter.format(formatter, (value / 8.64e+7f), 6, new StringBuilder(""));
                        items.get(5).value = NumberFormatter.format(formatter, (value / 6.048e+8f), 6, new StringBuilder(""));
                        items.get(6).value = NumberFormatter.format(formatter, (value / 2.592e+9f), 6, new StringBuilder(""));
                        items.get(7).value = NumberFormatter.format(formatter, (value / 3.1104e+10f), 6, new StringBuilder(""));

                        adapter.notifyDataSetChanged();
                    }
                    break;
                // Second source. Example with 3600: ms 3600000, min 60, hr 1, day 0.0416667, wk
                // 0.00595238, mon 3600 / 2592000 = 0.00138889, yr 1.14079e-4.
                case 1: // Second
                    if (items.size() > 0) {
                        items.get(0).value = NumberFormatter.format(formatter, (value * 1000.f), 6, new StringBuilder(""));
                        items.get(1).value = NumberFormatter.format(formatter, (value), 6, new StringBuilder(""));
                        items.get(2).value = NumberFormatter.format(formatter, (value / 60.f), 6, new StringBuilder(""));
                        items.get(3).value = NumberFormatter.format(formatter, (value / 3600.f), 6, new StringBuilder(""));
                        items.get(4).value = NumberFormatter.format(formatter, (value / 86400.f), 6, new StringBuilder(""));
                        items.get(5).value = NumberFormatter.format(formatter, (value / 604800.f), 6, new StringBuilder(""));
                        items.get(6).value = NumberFormatter.format(formatter, (value / 2592000.f), 6, new StringBuilder(""));
                        // 31556952 is an int literal, so this is float division; the number is
                        // 365.2425 × 86400.
                        items.get(7).value = NumberFormatter.format(formatter, (value / 31556952), 6, new StringBuilder(""));

                        adapter.notifyDataSetChanged();
                    }
                    break;
                // Minute source. Example with 1440: ms 86400000, sec 86400, hr 24, day 1, wk
                // 0.142857, mon 1440 / 44640 = 0.0322581, yr 1440 / 525600 = 0.00273973.
                case 2: // Minute
                    if (items.size() > 0) {
                        // value * 60 is float times int, then times 1000.f, so the whole product
                        // stays in float.
                        items.get(0).value = NumberFormatter.format(formatter, (value * 60 * 1000.f), 6, new StringBuilder(""));
                        items.get(1).value = NumberFormatter.format(formatter, (value * 60.f), 6, new StringBuilder(""));
                        items.get(2).value = NumberFormatter.format(formatter, (value), 6, new StringBuilder(""));
                        items.get(3).value = NumberFormatter.format(formatter, (value / 60.f), 6, new StringBuilder(""));
                        items.get(4).value = NumberFormatter.format(formatter, (value / 1440.f), 6, new StringBuilder(""));
                        items.get(5).value = NumberFormatter.format(formatter, (value / 10080.f), 6, new StringBuilder(""));
                        items.get(6).value = NumberFormatter.format(formatter, (value / 44640.f), 6, new StringBuilder(""));
                        items.get(7).value = NumberFormatter.format(formatter, (value / 525600.f), 6, new StringBuilder(""));

                        adapter.notifyDataSetChanged();
                    }
                    break;
                // Hour source. Example with 24: ms 86400000, sec 86400, min 1440, day 1, wk
                // 0.142857, mon 24 / 720 = 0.0333333, yr 24 / 8760 = 0.00273973.
                case 3: // Hour
                    if (items.size() > 0) {
                        items.get(0).value = NumberFormatter.format(formatter, (value * 3.6e+6f), 6, new StringBuilder(""));
                        items.get(1).value = NumberFormatter.format(formatter, (value * 3600.f), 6, new StringBuilder(""));
                        items.get(2).value = NumberFormatter.format(formatter, (value * 60.f), 6, new StringBuilder(""));
                        items.get(3).value = NumberFormatter.format(formatter, (value), 6, new StringBuilder(""));
                        items.get(4).value = NumberFormatter.format(formatter, (value / 24.f), 6, new StringBuilder(""));
                        items.get(5).value = NumberFormatter.format(formatter, (value / 168.f), 6, new StringBuilder(""));
                        items.get(6).value = NumberFormatter.format(formatter, (value / 720.f), 6, new StringBuilder(""));
                        items.get(7).value = NumberFormatter.format(formatter, (value / 8760.f), 6, new StringBuilder(""));

                        adapter.notifyDataSetChanged();
                    }
                    break;
                // Day source. Example with 365: ms 3.1536e10, sec 3.1536e7, min 525600, hr 8760,
                // wk 52.1429, mon 365 × 0.0328767 = 12.0000, yr 1.
                case 4: // Day
                    if (items.size() > 0) {
                        items.get(0).value = NumberFormatter.format(formatter, (value * 8.64e+7f), 6, new StringBuilder(""));
                        items.get(1).value = NumberFormatter.format(formatter, (value * 86400.f), 6, new StringBuilder(""));
                        items.get(2).value = NumberFormatter.format(formatter, (value * 1440.f), 6, new StringBuilder(""));
                        items.get(3).value = NumberFormatter.format(formatter, (value * 24), 6, new StringBuilder(""));
                        items.get(4).value = NumberFormatter.format(formatter, value, 6, new StringBuilder(""));
                        items.get(5).value = NumberFormatter.format(formatter, (value / 7.f), 6, new StringBuilder(""));
                        // 0.0328767 is 12 / 365 rounded, so a month here is a twelfth of 365 days.
                        items.get(6).value = NumberFormatter.format(formatter, (value * 0.0328767d), 6, new StringBuilder(""));
                        items.get(7).value = NumberFormatter.format(formatter, (value / 365.f), 6, new StringBuilder(""));

                        adapter.notifyDataSetChanged();
                    }
                    break;
                // Week source. Example with 2: ms 1.2096e9, sec 1209600, min 20160, hr 336, day
                // 14, mon 2 × 0.230137 = 0.460274, yr 2 / 52.143 = 0.0383561.
                case 5: // Week
                    if (items.size() > 0) {
                        items.get(0).value = NumberFormatter.format(formatter, (value * 6.048e+8d), 6, new StringBuilder(""));
                        items.get(1).value = NumberFormatter.format(formatter, (value * 604800.f), 6, new StringBuilder(""));
                        items.get(2).value = NumberFormatter.format(formatter, (value * 10080.f), 6, new StringBuilder(""));
                        items.get(3).value = NumberFormatter.format(formatter, (value * 168.f), 6, new StringBuilder(""));
                        items.get(4).value = NumberFormatter.format(formatter, (value * 7.f), 6, new StringBuilder(""));
                        items.get(5).value = NumberFormatter.format(formatter, (value), 6, new StringBuilder(""));
                        items.get(6).value = NumberFormatter.format(formatter, (value * 0.230137d), 6, new StringBuilder(""));
                        items.get(7).value = NumberFormatter.format(formatter, (value / 52.143d), 6, new StringBuilder(""));

                        adapter.notifyDataSetChanged();
                    }
                    break;
                // Month source, with a month of 730 hours. Example with 1: ms 2.628e9, sec
                // 2.628e6, min 43800, hr 730, day 30.416667, wk 4.345238, yr 0.0833333.
                case 6: // Month
                    if (items.size() > 0) {
                        items.get(0).value = NumberFormatter.format(formatter, (value * 2.628e+9d), 6, new StringBuilder(""));
                        items.get(1).value = NumberFormatter.format(formatter, (value * 2.628e+6d), 6, new StringBuilder(""));
                        items.get(2).value = NumberFormatter.format(formatter, (value * 43800.d), 6, new StringBuilder(""));
                        items.get(3).value = NumberFormatter.format(formatter, (value * 730.d), 6, new StringBuilder(""));
                        items.get(4).value = NumberFormatter.format(formatter, (value * 30.416667), 6, new StringBuilder(""));
                        items.get(5).value = NumberFormatter.format(formatter, (value * 4.345238d), 6, new StringBuilder(""));
                        items.get(6).value = NumberFormatter.format(formatter, (value), 6, new StringBuilder(""));
                        items.get(7).value = NumberFormatter.format(formatter, (value / 12.f), 6, new StringBuilder(""));

                        adapter.notifyDataSetChanged();
                    }
                    break;
                // Year source, with a year of 365 days. Example with 1: ms 3.1536e10, sec
                // 3.1536e7, min 525600, hr 8760, day 365, wk 52.143, mon 12.
                case 7: // Year
                    if (items.size() > 0) {
                        items.get(0).value = NumberFormatter.format(formatter, (value * 3.1536e+10d), 6, new StringBuilder(""));
                        items.get(1).value = NumberFormatter.format(formatter, (value * 3.1536e+7d), 6, new StringBuilder(""));
                        // value * 525600 is float times int and so is computed in float, unlike
                        // the d-literal rows above it.
                        items.get(2).value = NumberFormatter.format(formatter, (value * 525600), 6, new StringBuilder(""));
                        items.get(3).value = NumberFormatter.format(formatter, (value * 8760), 6, new StringBuilder(""));
                        items.get(4).value = NumberFormatter.format(formatter, (value * 365), 6, new StringBuilder(""));
                        items.get(5).value = NumberFormatter.format(formatter, (value * 52.143d), 6, new StringBuilder(""));
                        items.get(6).value = NumberFormatter.format(formatter, (value * 12), 6, new StringBuilder(""));
                        items.get(7).value = NumberFormatter.format(formatter, (value), 6, new StringBuilder(""));

                        adapter.notifyDataSetChanged();
                    }
                    break;
            }
        }
    }

    // Converts the entered volume from the selected unit into every listed unit.
    public final void updateResults() {
        // Volume converter for "Volume": eleven rows ml, dl, l, gal-Im, gal-dry[US], gal-liq[US],
        // cm³, m³, in³, ft³, yd³. Cases 0 to 3, and the last three rows of case 4, store results
        // through setText; the other rows assign value directly.
        if (textutil.TextUtils2.length(inputField) > 0) {
            // Nested form of the guard the other converters use: a lone "." skips everything,
            // leaving the rows as they were.
            if (!(textutil.TextUtils2.length(inputField) == 1 && NumberParser.isSymbol(inputField, "."))) {

                // Parsed once as a float; products and divisions with f literals or int literals
                // stay in float, the rest run in double.
                float input = NumberParser.parse(inputField);
                int selectedIndex = unitSpinner.getSelectedItemPosition();

                switch (selectedIndex) {
                    // Millilitre source. Example with 500: dl 5, l 0.5, gal-Im 0.109985, gal-dry
                    // 0.113510, gal-liq 0.132086, cm³ 500, m³ 0.0005, in³ 30.5119, ft³ 0.0176573,
                    // yd³ 6.5398e-4.
                    case 0: // milliliter
                        if (items.size() > 0) {

                            items.get(0).setText(numbers.NumberFormatter.format(formatter, input, 6, new StringBuilder("")));
                            items.get(1).setText(numbers.NumberFormatter.format(formatter, input / 100f, 6, new StringBuilder("")));
                            items.get(2).setText(numbers.NumberFormatter.format(formatter, input / 1000f, 6, new StringBuilder("")));
                            items.get(3).setText(numbers.NumberFormatter.format(formatter, input * 0.0002199692483, 6, new StringBuilder("")));
                            items.get(4).setText(numbers.NumberFormatter.format(formatter, input * 0.00022702074457, 6, new StringBuilder("")));
                            items.get(5).setText(numbers.NumberFormatter.format(formatter, input * 0.00026417205236, 6, new StringBuilder("")));
                            // cm³ receives the same number as ml in this and every other case, so
                            // rows 0 and 6 agree.
                            items.get(6).setText(numbers.NumberFormatter.format(formatter, input, 6, new StringBuilder("")));
                            items.get(7).setText(numbers.NumberFormatter.format(formatter, input / 1000000f, 6, new StringBuilder("")));
                            items.get(8).setText(numbers.NumberFormatter.format(formatter, input * 0.061023744095, 6, new StringBuilder("")));
                            items.get(9).setText(numbers.NumberFormatter.format(formatter, input * 0.000035314666721, 6, new StringBuilder("")));
                            items.get(10).setText(numbers.NumberFormatter.format(formatter, input * 0.0000013079506193, 6, new StringBuilder("")));

                            adapter.notifyDataSetChanged();
                        }
                        break;
                    // Decilitre source. Example with 5: ml 500, l 0.5, gal-Im 0.109985, in³
                    // 30.5119.
                    case 1: // deciliter
                        if (items.size() > 0) {

                            items.get(0).setText(numbers.NumberFormatter.format(formatter, input * 100f, 6, new StringBuilder("")));
                            items.get(1).setText(numbers.NumberFormatter.format(formatter, input, 6, new StringBuilder("")));
                            items.get(2).setText(numbers.NumberFormatter.format(formatter, input * 0.1, 6, new StringBuilder("")));
                            items.get(3).setText(numbers.NumberFormatter.format(formatter, input * 0.02199692483, 6, new StringBuilder("")));
                            items.get(4).setText(numbers.NumberFormatter.format(formatter, input * 0.022702074457, 6, new StringBuilder("")));
                            items.get(5).setText(numbers.NumberFormatter.format(formatter, input * 0.026417205236, 6, new StringBuilder("")));
                            items.get(6).setText(numbers.NumberFormatter.format(formatter, input * 100f, 6, new StringBuilder("")));
                            items.get(7).setText(numbers.NumberFormatter.format(formatter, input * 0.0001, 6, new StringBuilder("")));
                            items.get(8).setText(numbers.NumberFormatter.format(formatter, input * 6.1023744095, 6, new StringBuilder("")));
                            items.get(9).setText(numbers.NumberFormatter.format(formatter, input * 0.0035314666721, 6, new StringBuilder("")));
                            items.get(10).setText(numbers.NumberFormatter.format(formatter, input * 0.00013079506193, 6, new StringBuilder("")));
                            adapter.notifyDataSetChanged();
                        }
                        break;
                    // Litre source. Example with 2: ml 2000, dl 20, gal-Im 0.439938, gal-dry
                    // 0.454041, gal-liq 0.528344, m³ 0.002, in³ 122.047, ft³ 0.0706293, yd³
                    // 0.0026159.
                    case 2: // liter
                        if (items.size() > 0) {
                            items.get(0).setText(numbers.NumberFormatter.format(formatter, input * 1000f, 6, new StringBuilder("")));
                            items.get(1).setText(numbers.NumberFormatter.format(formatter, input * 10f, 6, new StringBuilder("")));
                            items.get(2).setText(numbers.NumberFormatter.format(formatter, input, 6, new StringBuilder("")));
                            items.get(3).setText(numbers.NumberFormatter.format(formatter, input * 0.2199692483, 6, new StringBuilder("")));
                            items.get(4).setText(numbers.NumberFormatter.format(formatter, input * 0.22702074457, 6, new StringBuilder("")));
                            items.get(5).setText(numbers.NumberFormatter.format(formatter, input * 0.26417205236, 6, new StringBuilder("")));
                            items.get(6).setText(numbers.NumberFormatter.format(formatter, input * 1000f, 6, new StringBuilder("")));
                            items.get(7).setText(numbers.NumberFormatter.format(formatter, input * 0.001, 6, new StringBuilder("")));
                            items.get(8).setText(numbers.NumberFormatter.format(formatter, input * 61.023744095, 6, new StringBuilder("")));
                            items.get(9).setText(numbers.NumberFormatter.format(formatter, input * 0.035314666721, 6, new StringBuilder("")));
                            items.get(10).setText(numbers.NumberFormatter.format(formatter, input * 0.0013079506193, 6, new StringBuilder("")));
                            adapter.notifyDataSetChanged();
                        }
                        break;
                    // Imperial gallon source. Example with 1: ml 4546.09, l 4.54609, gal-dry
                    // 1.0320567, gal-liq 1.2009499, in³ 277.419, ft³ 0.160544.
                    case 3: // imperial gallon
                        if (items.size() > 0) {
                            items.get(0).setText(numbers.NumberFormatter.format(formatter, input * 4546.09, 6, new StringBuilder("")));
                            items.get(1).setText(numbers.NumberFormatter.format(formatter, input * 45.4609, 6, new StringBuilder("")));
                            items.get(2).setText(numbers.NumberFormatter.format(formatter, input * 4.54609, 6, new StringBuilder("")));
                            items.get(3).setText(numbers.NumberFormatter.format(formatter, input, 6, new StringBuilder("")));
                            items.get(4).setText(numbers.NumberFormatter.format(formatter, input * 1.0320567367, 6, new StringBuilder("")));
                            items.get(5).setText(numbers.NumberFormatter.format(formatter, input * 1.2009499255, 6, new StringBuilder("")));
                            items.get(6).setText(numbers.NumberFormatter.format(formatter, input * 4546.09, 6, new StringBuilder("")));
                            items.get(7).setText(numbers.NumberFormatter.format(formatter, input * 0.00454609, 6, new StringBuilder("")));
                            items.get(8).setText(numbers.NumberFormatter.format(formatter, input * 277.41943279, 6, new StringBuilder("")));
                            items.get(9).setText(numbers.NumberFormatter.format(formatter, input * 0.16054365324, 6, new StringBuilder("")));
                            items.get(10).setText(numbers.NumberFormatter.format(formatter, input * 0.005946061231, 6, new StringBuilder("")));

                            adapter.notifyDataSetChanged();
                        }
                        break;
                    // US dry gallon source. Example with 1: ml 4404.8838, l 4.4048838, gal-Im
                    // 0.968939, gal-liq 1.1636472, in³ 268.8025.
                    case 4: // US dry gallon
                        if (items.size() > 0) {
                            // In this case rows 0 to 7 assign value while rows 8 to 10 call
                            // setText; both receive a string from the same formatter call.
                            items.get(0).value = numbers.NumberFormatter.format(formatter, input * 4404.8838, 6, new StringBuilder(""));
                            items.get(1).value = numbers.NumberFormatter.format(formatter, input * 44.048838, 6, new StringBuilder(""));
                            items.get(2).value = numbers.NumberFormatter.format(formatter, input * 4.4048838, 6, new StringBuilder(""));
                            items.get(3).value = numbers.NumberFormatter.format(formatter, input * 0.96893897833, 6, new StringBuilder(""));
                            items.get(4).value = numbers.NumberFormatter.format(formatter, input, 6, new StringBuilder(""));
                            items.get(5).value = numbers.NumberFormatter.format(formatter, input * 1.1636471938, 6, new StringBuilder(""));
                            items.get(6).value = numbers.NumberFormatter.format(formatter, input * 4404.8838, 6, new StringBuilder(""));
                            items.get(7).value = numbers.NumberFormatter.format(formatter, input * 0.0044048838, 6, new StringBuilder(""));
                            items.get(8).setText(numbers.NumberFormatter.format(formatter, input * 268.80250178, 6, new StringBuilder("")));
                            items.get(9).setText(numbers.NumberFormatter.format(formatter, input * 0.15555700334, 6, new StringBuilder("")));
                            items.get(10).setText(numbers.NumberFormatter.format(formatter, input * 0.0057613704942, 6, new StringBuilder("")));

                            adapter.notifyDataSetChanged();
                        }
                        break;
                    // US liquid gallon source. Example with 1: ml 3785.411784, l 3.785411784,
                    // gal-Im 0.832674, in³ 231, ft³ 0.133681.
                    case 5: // US liquid gallon
                        if (items.size() > 0) {
                            items.get(0).value = numbers.NumberFormatter.format(formatter, input * 3785.411784, 6, new StringBuilder(""));
                            items.get(1).value = numbers.NumberFormatter.format(formatter, input * 37.85411784, 6, new StringBuilder(""));
                            items.get(2).value = numbers.NumberFormatter.format(formatter, input * 3.785411784, 6, new StringBuilder(""));
                            items.get(3).value = numbers.NumberFormatter.format(formatter, input * 0.83267418463, 6, new StringBuilder(""));
                            items.get(4).value = numbers.NumberFormatter.format(formatter, input * 0.85936700169, 6, new StringBuilder(""));
                            items.get(5).value = numbers.NumberFormatter.format(formatter, input, 6, new StringBuilder(""));
                            items.get(6).value = numbers.NumberFormatter.format(formatter, input * 3785.411784, 6, new StringBuilder(""));
                            items.get(7).value = numbers.NumberFormatter.format(formatter, input * 0.003785411784, 6, new StringBuilder(""));
                            items.get(8).value = numbers.NumberFormatter.format(formatter, input * 231.0, 6, new StringBuilder(""));
                            items.get(9).value = numbers.NumberFormatter.format(formatter, input * 0.13368055556, 6, new StringBuilder(""));
                            items.get(10).value = numbers.NumberFormatter.format(formatter, input * 0.0049511316873, 6, new StringBuilder(""));

                            adapter.notifyDataSetChanged();
                        }
                        break;
                    // cm³ source; its factors repeat the millilitre case, so 500 here gives the
                    // same rows as 500 ml.
                    case 6: // cubic centimeter
                        if (items.size() > 0) {
                            items.get(0).value = numbers.NumberFormatter.format(formatter, input * 1, 6, new StringBuilder(""));
                            items.get(1).value = numbers.NumberFormatter.format(formatter, input * 0.01, 6, new StringBuilder(""));
                            items.get(2).value = numbers.NumberFormatter.format(formatter, input * 0.001, 6, new StringBuilder(""));
                            items.get(3).value = numbers.NumberFormatter.format(formatter, input * 0.0002199692483, 6, new StringBuilder(""));
                            items.get(4).value = numbers.NumberFormatter.format(formatter, input * 0.00022702074457, 6, new StringBuilder(""));
                            items.get(5).value = numbers.NumberFormatter.format(formatter, input * 0.00026417205236, 6, new StringBuilder(""));
                            items.get(6).value = numbers.NumberFormatter.format(formatter, input, 6, new StringBuilder(""));
                            items.get(7).value = numbers.NumberFormatter.format(formatter, input * 0.000001, 6, new StringBuilder(""));
                            items.get(8).value = numbers.NumberFormatter.format(formatter, input * 0.061023744095, 6, new StringBuilder(""));
                            items.get(9).value = numbers.NumberFormatter.format(formatter, input * 0.000035314666721, 6, new StringBuilder(""));
                            items.get(10).value = numbers.NumberFormatter.format(formatter, input * 0.0000013079506193, 6, new StringBuilder(""));
                            adapter.notifyDataSetChanged();
                        }
                        break;
                    // m³ source. Example with 1: ml 1000000, dl 10000, l 1000, gal-liq 264.172,
                    // in³ 61023.74, ft³ 35.3147, yd³ 1.30795.
                    case 7: // cubic meter
                        if (items.size() > 0) {
                            items.get(0).value = numbers.NumberFormatter.format(formatter, input * 1000000f, 6, new StringBuilder(""));
                            // input * 10000 is float times int, computed in float.
                            items.get(1).value = numbers.NumberFormatter.format(formatter, input * 10000, 6, new StringBuilder(""));
                            items.get(2).value = numbers.NumberFormatter.format(formatter, input * 1000f, 6, new StringBuilder(""));
                            items.get(3).value = numbers.NumberFormatter.format(formatter, input * 219.9692483, 6, new StringBuilder(""));
                            items.get(4).value = numbers.NumberFormatter.format(formatter, input * 227.02074457, 6, new StringBuilder(""));
                            items.get(5).value = numbers.NumberFormatter.format(formatter, input * 264.17205236, 6, new StringBuilder(""));
                            items.get(6).value = numbers.NumberFormatter.format(formatter, input * 1000000f, 6, new StringBuilder(""));
                            items.get(7).value = numbers.NumberFormatter.format(formatter, input, 6, new StringBuilder(""));
                            items.get(8).value = numbers.NumberFormatter.format(formatter, input * 61023.744095, 6, new StringBuilder(""));
                            items.get(9).value = numbers.NumberFormatter.format(formatter, input * 35.314666721, 6, new StringBuilder(""));
                            items.get(10).value = numbers.NumberFormatter.format(formatter, input * 1.3079506193, 6, new StringBuilder(""));

                            adapter.notifyDataSetChanged();
                        }
                        break;
                    // in³ source. Example with 231: ml 3785.41, l 3.78541, gal-liq 231 ×
                    // 0.004329004329 = 1.0, ft³ 0.133681.
                    case 8: // cubic inch
                        if (items.size() > 0) {
                            items.get(0).value = numbers.NumberFormatter.format(formatter, input * 16.387064, 6, new StringBuilder(""));
                            items.get(1).value = numbers.NumberFormatter.format(formatter, input * 0.16387064, 6, new StringBuilder(""));
                            items.get(2).value = numbers.NumberFormatter.format(formatter, input * 0.016387064, 6, new StringBuilder(""));
                            items.get(3).value = numbers.NumberFormatter.format(formatter, input * 0.0036046501499, 6, new StringBuilder(""));
                            items.get(4).value = numbers.NumberFormatter.format(formatter, input * 0.0037202034705, 6, new StringBuilder(""));
                            items.get(5).value = numbers.NumberFormatter.format(formatter, input * 0.004329004329, 6, new StringBuilder(""));
                            items.get(6).value = numbers.NumberFormatter.format(formatter, input * 16.387064, 6, new StringBuilder(""));
                            items.get(7).value = numbers.NumberFormatter.format(formatter, input * 0.000016387064, 6, new StringBuilder(""));
                            items.get(8).value = numbers.NumberFormatter.format(formatter, input, 6, new StringBuilder(""));
                            items.get(9).value = numbers.NumberFormatter.format(formatter, input * 0.0005787037037, 6, new StringBuilder(""));
                            items.get(10).value = numbers.NumberFormatter.format(formatter, input * 0.000021433470508, 6, new StringBuilder(""));

                            adapter.notifyDataSetChanged();
                        }
                        break;
                    // ft³ source. Example with 1: ml 28316.846592, l 28.3168, gal-liq 7.48052, in³
                    // 1728, yd³ 0.037037.
                    case 9: // cubic foot
                        if (items.size() > 0) {
                            items.get(0).value = numbers.NumberFormatter.format(formatter, input * 28316.846592, 6, new StringBuilder(""));
                            items.get(1).value = numbers.NumberFormatter.format(formatter, input * 283.16846592, 6, new StringBuilder(""));
                            items.get(2).value = numbers.NumberFormatter.format(formatter, input * 28.316846592, 6, new StringBuilder(""));
                            items.get(3).value = numbers.NumberFormatter.format(formatter, input * 6.228835459, 6, new StringBuilder(""));
                            items.get(4).value = numbers.NumberFormatter.format(formatter, input * 6.4285115971, 6, new StringBuilder(""));
                            items.get(5).value = numbers.NumberFormatter.format(formatter, input * 7.4805194805, 6, new StringBuilder(""));
                            items.get(6).value = numbers.NumberFormatter.format(formatter, input * 28316.846592, 6, new StringBuilder(""));
                            items.get(7).value = numbers.NumberFormatter.format(formatter, input * 0.028316846592, 6, new StringBuilder(""));
                            items.get(8).value = numbers.NumberFormatter.format(formatter, input * 1728, 6, new StringBuilder(""));
                            items.get(9).value = numbers.NumberFormatter.format(formatter, input, 6, new StringBuilder(""));
                            items.get(10).value = numbers.NumberFormatter.format(formatter, input * 0.037037037037, 6, new StringBuilder(""));

                            adapter.notifyDataSetChanged();
                        }
                        break;
                    // yd³ source. Example with 1: l 764.555, m³ 0.764555, in³ 46656, ft³ 27.
                    case 10: // cubic yard
                        if (items.size() > 0) {
                            items.get(0).value = numbers.NumberFormatter.format(formatter, input * 764554.85798, 6, new StringBuilder(""));
                            items.get(1).value = numbers.NumberFormatter.format(formatter, input * 7645.5485798, 6, new StringBuilder(""));
                            items.get(2).value = numbers.NumberFormatter.format(formatter, input * 764.55485798, 6, new StringBuilder(""));
                            items.get(3).value = numbers.NumberFormatter.format(formatter, input * 168.17855739, 6, new StringBuilder(""));
                            items.get(4).value = numbers.NumberFormatter.format(formatter, input * 173.56981312, 6, new StringBuilder(""));
                            items.get(5).value = numbers.NumberFormatter.format(formatter, input * 201.97402597, 6, new StringBuilder(""));
                            items.get(6).value = numbers.NumberFormatter.format(formatter, input * 764554.85798, 6, new StringBuilder(""));
                            items.get(7).value = numbers.NumberFormatter.format(formatter, input * 0.76455485798, 6, new StringBuilder(""));
                            items.get(8).value = numbers.NumberFormatter.format(formatter, input * 46656, 6, new StringBuilder(""));
                            items.get(9).value = numbers.NumberFormatter.format(formatter, input * 27, 6, new StringBuilder(""));
                            items.get(10).value = numbers.NumberFormatter.format(formatter, input, 6, new StringBuilder(""));

                            adapter.notifyDataSetChanged();
                        }
                        break;
                    default:
                        break;
                }
            }
        }
    }

    // Converts the entered value from the selected mass unit into every listed unit.
    public final void updateMassValues() {
        // Weight converter: seven rows µg, mg, g, kg, lb, oz, ton. The combined condition rejects
        // empty text and a lone "." in one test, leaving the rows unchanged in both cases.
        if (util.TextUtils2.textLength(inputField) > 0 && !(util.TextUtils2.textLength(inputField) == 1 && NumberParser.textEquals(inputField, "."))) {
            float inputValue = NumberParser.parseFloat(inputField);
            switch (unitSpinner.getSelectedItemPosition()) {
                // Microgram source. Example with 1e9: mg 1e6, g 1000, kg 1, lb 2.2046228, oz
                // 35.273962, ton 0.001.
                case 0:
                    if (items.size() > 0) {
                        items.get(0).value = NumberFormatter.format(formatter, inputValue, 6, new StringBuilder());
                        items.get(1).value = NumberFormatter.format(formatter, (inputValue / 1000.0), 6, new StringBuilder());
                        // 1E06F makes this a float division, while the row above divides by the
                        // double 1000.0.
                        items.get(2).value = NumberFormatter.format(formatter, (inputValue / 1E06F), 6, new StringBuilder());
                        items.get(3).value = NumberFormatter.format(formatter, (inputValue / 1E09F), 6, new StringBuilder());
                        items.get(4).value = NumberFormatter.format(formatter, 2.2046228e-09 * inputValue, 6, new StringBuilder());
                        items.get(5).value = NumberFormatter.format(formatter, inputValue * 3.5273962e-08, 6, new StringBuilder());
                        items.get(6).value = NumberFormatter.format(formatter, (inputValue / 1E12F), 6, new StringBuilder());
                        adapter.notifyDataSetChanged();
                    }
                    break;
                // Milligram source. Example with 1000: µg 1e6, g 1, kg 0.001, lb 0.0022046, oz
                // 0.035274, ton 1e-6.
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
                // Gram source. Example with 1000: µg 1e9, mg 1e6, kg 1, lb 2.204623, oz 35.27396,
                // ton 0.001.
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
                // Kilogram source. Example with 2: µg 2e9, mg 2e6, g 2000, lb 4.409246, oz
                // 70.54792, ton 0.002.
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
                // Pound source. Example with 2: µg 9.071848e8, mg 907184.74, g 2 / 0.0022046 =
                // 907.194, kg 0.907194, oz 32, ton 9.07194e-4.
                case 4:
                    if (items.size() > 0) {
                        // 4.535924E08F is a float literal, so this row is a float product.
                        items.get(0).value = NumberFormatter.format(formatter, 4.535924E08F * inputValue, 6, new StringBuilder());
                        items.get(1).value = NumberFormatter.format(formatter, 453592.37 * inputValue, 6, new StringBuilder());
                        items.get(2).value = NumberFormatter.format(formatter, inputValue / 0.0022046, 6, new StringBuilder());
                        items.get(3).value = NumberFormatter.format(formatter, inputValue / 2.2046, 6, new StringBuilder());
                        items.get(4).value = NumberFormatter.format(formatter, inputValue, 6, new StringBuilder());
                        items.get(5).value = NumberFormatter.format(formatter, 16.0 * inputValue, 6, new StringBuilder());
                        items.get(6).value = NumberFormatter.format(formatter, inputValue / 2204.6, 6, new StringBuilder());
                        adapter.notifyDataSetChanged();
                    }
                    break;
                // Ounce source. Example with 16: µg 4.5359237e8, mg 453592.4, g 16 / 0.035274 =
                // 453.592, kg 0.453592, lb 1, ton 4.53592e-4.
                case 5:
                    if (items.size() > 0) {
                        items.get(0).value = NumberFormatter.format(formatter, 28349523.125 * inputValue, 6, new StringBuilder());
                        items.get(1).value = NumberFormatter.format(formatter, inputValue / 3.5273962e-5, 6, new StringBuilder());
                        items.get(2).value = NumberFormatter.format(formatter, inputValue / 0.035274, 6, new StringBuilder());
                        items.get(3).value = NumberFormatter.format(formatter, inputValue / 35.274, 6, new StringBuilder());
                        // 1 / 16.0 is a double, so the pound row is a double product of 0.0625 and
                        // the input.
                        items.get(4).value = NumberFormatter.format(formatter, 1 / 16.0 * inputValue, 6, new StringBuilder());
                        items.get(5).value = NumberFormatter.format(formatter, inputValue, 6, new StringBuilder());
                        items.get(6).value = NumberFormatter.format(formatter, inputValue / 35274.0, 6, new StringBuilder());
                        adapter.notifyDataSetChanged();
                    }
                    break;
                // Tonne source. Example with 1: µg 1e12, mg 1e9, g 1e6, kg 1000, lb 2204.623, oz
                // 35273.96.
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
        // Work and energy converter: nine rows J, kJ, cal, kcal, kW-h, kgf-m, in-lbf, ft-lbf, BTU.
        // In each case the ft-lbf and BTU rows pass 4 to NumberFormatter where the other rows pass
        // 6, except that a case passes 6 for its own source row.
        if (util.TextUtils2.textLength(inputField) > 0 && !(util.TextUtils2.textLength(inputField) == 1 && NumberParser.textEquals(inputField, "."))) {
            float inputValue = NumberParser.parseFloat(inputField);
            switch (unitSpinner.getSelectedItemPosition()) {
                // Joule source. Example with 1000: kJ 1, cal 239.0057, kcal 0.2390057, kW-h
                // 2.7778e-4, kgf-m 101.9716, in-lbf 8850.746, ft-lbf 737.5621, BTU 0.9484517.
                case 0:
                    if (items.size() > 0) {
                        items.get(0).value = NumberFormatter.format(formatter, inputValue, 6, new StringBuilder());
                        items.get(1).value = NumberFormatter.format(formatter, 0.001 * inputValue, 6, new StringBuilder());
                        items.get(2).value = NumberFormatter.format(formatter, 0.2390057361377 * inputValue, 6, new StringBuilder());
                        items.get(3).value = NumberFormatter.format(formatter, 0.0002390057361377 * inputValue, 6, new StringBuilder());
                        items.get(4).value = NumberFormatter.format(formatter, 0.0000002777777777778 * inputValue, 6, new StringBuilder());
                        items.get(5).value = NumberFormatter.format(formatter, 0.1019716213009 * inputValue, 6, new StringBuilder());
                        items.get(6).value = NumberFormatter.format(formatter, 8.8507457916 * inputValue, 6, new StringBuilder());
                        items.get(7).value = NumberFormatter.format(formatter, 0.7375621493 * inputValue, 4, new StringBuilder());
                        items.get(8).value = NumberFormatter.format(formatter, 0.0009484516527 * inputValue, 4, new StringBuilder());
                        adapter.notifyDataSetChanged();
                    }
                    break;
                // kJ source, factors 1000 times the joule case. Example with 1: J 1000, cal
                // 239.0057, kW-h 2.7778e-4, ft-lbf 737.5621.
                case 1:
                    if (items.size() > 0) {
                        // 1000 * inputValue is int times float, so this row is a float product.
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
                // Calorie source. Example with 1000: J 4184, kJ 4.184, kcal 1, kW-h 0.00116222,
                // kgf-m 426.649, ft-lbf 3085.96, BTU 3.96832.
                case 2:
                    if (items.size() > 0) {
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
                // Kilocalorie source. Example with 1: J 4184, kJ 4.184, cal 1000, kW-h 0.00116222,
                // ft-lbf 3085.96.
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
                // kW-h source. Example with 1: J 3600000, kJ 3600, cal 860420.65, kcal 860.42,
                // kgf-m 367097.84, ft-lbf 2655223.74, BTU 3414.43.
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
                // kgf-m source. Example with 1: J 9.80665, cal 2.343846, in-lbf 86.79617, ft-lbf
                // 7.233014.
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
                // in-lbf source. Example with 12: J 1.355818, cal 0.324048, ft-lbf 1.0.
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
                // ft-lbf source. Example with 1: J 1.355818, cal 0.3240483, in-lbf 12, BTU
                // 0.00128593.
                case 7:
                    if (items.size() > 0) {
                        items.get(0).value = NumberFormatter.format(formatter, 1.35581794829 * inputValue, 6, new StringBuilder());
                        items.get(1).value = NumberFormatter.format(formatter, 0.00135581794829 * inputValue, 6, new StringBuilder());
                        items.get(2).value = NumberFormatter.format(formatter, 0.3240482667996 * inputValue, 6, new StringBuilder());
                        items.get(3).value = NumberFormatter.format(formatter, 0.0003240482667996 * inputValue, 6, new StringBuilder());
                        items.get(4).value = NumberFormatter.format(formatter, 0.0000003766160967471 * inputValue, 6, new StringBuilder());
                        items.get(5).value = NumberFormatter.format(formatter, 0.138254954376 * inputValue, 6, new StringBuilder());
                        items.get(6).value = NumberFormatter.format(formatter, 12 * inputValue, 6, new StringBuilder());
                        items.get(7).value = NumberFormatter.format(formatter, inputValue, 6, new StringBuilder());
                        items.get(8).value = NumberFormatter.format(formatter, 0.001285927773816 * inputValue, 4, new StringBuilder());
                        adapter.notifyDataSetChanged();
                    }
                    break;
                // BTU source. Example with 1: J 1054.35, kJ 1.05435, cal 251.9957, kW-h
                // 2.92875e-4, ft-lbf 777.6487.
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

	// Reads the entered value and fills each result row for the selected angle unit
	// (degree, radian, mil, grad, sign, turn, quadrant, sextant).
	public final void recalculate() {
		// Reused for each row in turn; each assignment widens the product to double before it is
		// formatted.
		double result;
		// Eight angle rows: degree, radian, mil, grad, sign, turn, right angle, sextant. Empty
		// text or a lone "." skips everything and keeps the previous rows.
		if (ad.TextUtils2.length(inputField) > 0) {
			if (ad.TextUtils2.length(inputField) != 1 || !NumberParser.contains(inputField, ".")) {
				float value;
				// value is a float, so items carry only about seven significant digits, however
				// many digits the constants below have.
				value = NumberParser.parseFloat(inputField);
				// The tables count 6400 mil, 400 grad, 12 signs, 4 right angles and 6 sextants to
				// a 360-degree turn, as the turn case shows directly.
				switch (unitSpinner.getSelectedItemPosition()) {
					// Degree source. Example with 90: rad 1.570796, mil 1600, grad 100, sign 3,
					// turn 0.25, right angle 1, sextant 1.5.
					case 0:
						if (items.size() > 0) {
							result = value;
							items.get(0).value = NumberFormatter.format(formatter, result, 6, new StringBuilder(""));
							result = value * 0.0174532925;
							items.get(1).value = NumberFormatter.format(formatter, result, 6, new StringBuilder(""));
							result = value * 17.777777778;
							items.get(2).value = NumberFormatter.format(formatter, result, 6, new StringBuilder(""));
							result = value * 1.1111111111;
							items.get(3).value = NumberFormatter.format(formatter, result, 6, new StringBuilder(""));
							result = value * 0.0333333333;
							items.get(4).value = NumberFormatter.format(formatter, result, 6, new StringBuilder(""));
							result = value * 0.0027777778;
							items.get(5).value = NumberFormatter.format(formatter, result, 6, new StringBuilder(""));
							result = value * 0.0111111111;
							items.get(6).value = NumberFormatter.format(formatter, result, 6, new StringBuilder(""));
							result = value * 0.0166666667;
							items.get(7).value = NumberFormatter.format(formatter, result, 6, new StringBuilder(""));
							adapter.notifyDataSetChanged();
						}
						break;
					// Radian source. Example with 1: deg 57.29578, mil 1018.592, grad 63.66198,
					// sign 1.909859, turn 0.1591549, right angle 0.6366198, sextant 0.9549297.
					case 1:
						if (items.size() > 0) {
							result = value * 57.295779513;
							items.get(0).value = NumberFormatter.format(formatter, result, 6, new StringBuilder(""));
							result = value;
							items.get(1).value = NumberFormatter.format(formatter, result, 6, new StringBuilder(""));
							result = value * 1018.5916358;
							items.get(2).value = NumberFormatter.format(formatter, result, 6, new StringBuilder(""));
							result = value * 63.661977237;
							items.get(3).value = NumberFormatter.format(formatter, result, 6, new StringBuilder(""));
							result = value * 1.909859317;
							items.get(4).value = NumberFormatter.format(formatter, result, 6, new StringBuilder(""));
							result = value * 0.1591549431;
							items.get(5).value = NumberFormatter.format(formatter, result, 6, new StringBuilder(""));
							result = value * 0.6366197724;
							items.get(6).value = NumberFormatter.format(formatter, result, 6, new StringBuilder(""));
							result = value * 0.9549296586;
							items.get(7).value = NumberFormatter.format(formatter, result, 6, new StringBuilder(""));
							adapter.notifyDataSetChanged();
						}
						break;
					// Mil source. Example with 1600: deg 1600 × 0.05625 = 90, rad 1.570796, grad
					// 100, sign 3, turn 0.25, right angle 1, sextant 1.5.
					case 2:
						if (items.size() > 0) {
							result = 0.05625 * value;
							items.get(0).value = NumberFormatter.format(formatter, result, 6, new StringBuilder(""));
							result = value * 0.0009817477;
							items.get(1).value = NumberFormatter.format(formatter, result, 6, new StringBuilder(""));
							result = value;
							items.get(2).value = NumberFormatter.format(formatter, result, 6, new StringBuilder(""));
							result = 0.0625 * value;
							items.get(3).value = NumberFormatter.format(formatter, result, 6, new StringBuilder(""));
							result = 0.001875 * value;
							items.get(4).value = NumberFormatter.format(formatter, result, 6, new StringBuilder(""));
							result = 0.00015625 * value;
							items.get(5).value = NumberFormatter.format(formatter, result, 6, new StringBuilder(""));
							result = 0.000625 * value;
							items.get(6).value = NumberFormatter.format(formatter, result, 6, new StringBuilder(""));
							result = value * 0.0009375;
							items.get(7).value = NumberFormatter.format(formatter, result, 6, new StringBuilder(""));
							adapter.notifyDataSetChanged();
						}
						break;
					// Grad source. Example with 100: deg 90, rad 1.570796, mil 1600, sign 3, turn
					// 0.25, right angle 1, sextant 1.5.
					case 3:
						if (items.size() > 0) {
							result = 0.9 * value;
							items.get(0).value = NumberFormatter.format(formatter, result, 6, new StringBuilder(""));
							result = value * 0.0157079633;
							items.get(1).value = NumberFormatter.format(formatter, result, 6, new StringBuilder(""));
							result = 16.0 * value;
							items.get(2).value = NumberFormatter.format(formatter, result, 6, new StringBuilder(""));
							result = value;
							items.get(3).value = NumberFormatter.format(formatter, result, 6, new StringBuilder(""));
							result = 0.03 * value;
							items.get(4).value = NumberFormatter.format(formatter, result, 6, new StringBuilder(""));
							result = 0.0025 * value;
							items.get(5).value = NumberFormatter.format(formatter, result, 6, new StringBuilder(""));
							result = 0.01 * value;
							items.get(6).value = NumberFormatter.format(formatter, result, 6, new StringBuilder(""));
							result = value * 0.015;
							items.get(7).value = NumberFormatter.format(formatter, result, 6, new StringBuilder(""));
							adapter.notifyDataSetChanged();
						}
						break;
					// Sign source, 30 degrees each. Example with 3: deg 90, rad 1.570796, mil
					// 1600, grad 100, turn 0.25, right angle 1, sextant 1.5.
					case 4:
						if (items.size() > 0) {
							result = 30.0 * value;
							items.get(0).value = NumberFormatter.format(formatter, result, 6, new StringBuilder(""));
							result = value * 0.5235987756;
							items.get(1).value = NumberFormatter.format(formatter, result, 6, new StringBuilder(""));
							result = value * 533.33333333;
							items.get(2).value = NumberFormatter.format(formatter, result, 6, new StringBuilder(""));
							result = value * 33.333333333;
							items.get(3).value = NumberFormatter.format(formatter, result, 6, new StringBuilder(""));
							result = value;
							items.get(4).value = NumberFormatter.format(formatter, result, 6, new StringBuilder(""));
							result = value * 0.0833333333;
							items.get(5).value = NumberFormatter.format(formatter, result, 6, new StringBuilder(""));
							result = value * 0.3333333333;
							items.get(6).value = NumberFormatter.format(formatter, result, 6, new StringBuilder(""));
							result = 0.5 * value;
							items.get(7).value = NumberFormatter.format(formatter, result, 6, new StringBuilder(""));
							adapter.notifyDataSetChanged();
						}
						break;
					// Turn source; these factors are the whole-circle counts of each unit. Example
					// with 0.5: deg 180, rad 3.141593, mil 3200, grad 200, sign 6, right angle 2,
					// sextant 3.
					case 5:
						if (items.size() > 0) {
							result = 360.0 * value;
							items.get(0).value = NumberFormatter.format(formatter, result, 6, new StringBuilder(""));
							result = value * 6.2831853072;
							items.get(1).value = NumberFormatter.format(formatter, result, 6, new StringBuilder(""));
							result = 6400.0 * value;
							items.get(2).value = NumberFormatter.format(formatter, result, 6, new StringBuilder(""));
							result = 400.0 * value;
							items.get(3).value = NumberFormatter.format(formatter, result, 6, new StringBuilder(""));
							result = 12.0 * value;
							items.get(4).value = NumberFormatter.format(formatter, result, 6, new StringBuilder(""));
							result = value;
							items.get(5).value = NumberFormatter.format(formatter, result, 6, new StringBuilder(""));
							result = 4.0 * value;
							items.get(6).value = NumberFormatter.format(formatter, result, 6, new StringBuilder(""));
							result = value * 6.0;
							items.get(7).value = NumberFormatter.format(formatter, result, 6, new StringBuilder(""));
							adapter.notifyDataSetChanged();
						}
						break;
					// Right angle source. Example with 2: deg 180, rad 3.141593, mil 3200, grad
					// 200, sign 6, turn 0.5, sextant 3.
					case 6:
						if (items.size() > 0) {
							result = 90.0 * value;
							items.get(0).value = NumberFormatter.format(formatter, result, 6, new StringBuilder(""));
							result = value * 1.5707963268;
							items.get(1).value = NumberFormatter.format(formatter, result, 6, new StringBuilder(""));
							result = 1600.0 * value;
							items.get(2).value = NumberFormatter.format(formatter, result, 6, new StringBuilder(""));
							result = 100.0 * value;
							items.get(3).value = NumberFormatter.format(formatter, result, 6, new StringBuilder(""));
							result = 3.0 * value;
							items.get(4).value = NumberFormatter.format(formatter, result, 6, new StringBuilder(""));
							result = 0.25 * value;
							items.get(5).value = NumberFormatter.format(formatter, result, 6, new StringBuilder(""));
							result = value;
							items.get(6).value = NumberFormatter.format(formatter, result, 6, new StringBuilder(""));
							result = value * 1.5;
							items.get(7).value = NumberFormatter.format(formatter, result, 6, new StringBuilder(""));
							adapter.notifyDataSetChanged();
						}
						break;
					// Sextant source. Example with 1: deg 60, rad 1.047198, mil 1066.667, grad
					// 66.66667, sign 2, turn 0.1666667, right angle 0.6666667.
					case 7:
						if (items.size() > 0) {
							result = 60.0 * value;
							items.get(0).value = NumberFormatter.format(formatter, result, 6, new StringBuilder(""));
							result = value * 1.0471975512;
							items.get(1).value = NumberFormatter.format(formatter, result, 6, new StringBuilder(""));
							result = value * 1066.6666667;
							items.get(2).value = NumberFormatter.format(formatter, result, 6, new StringBuilder(""));
							result = value * 66.666666667;
							items.get(3).value = NumberFormatter.format(formatter, result, 6, new StringBuilder(""));
							// 2.0f * value is a float product, widened to double only when
							// assigned to result.
							result = 2.0f * value;
							items.get(4).value = NumberFormatter.format(formatter, result, 6, new StringBuilder(""));
							result = value * 0.1666666667;
							items.get(5).value = NumberFormatter.format(formatter, result, 6, new StringBuilder(""));
							result = value * 0.6666666667;
							items.get(6).value = NumberFormatter.format(formatter, result, 6, new StringBuilder(""));
							result = value;
							items.get(7).value = NumberFormatter.format(formatter, result, 6, new StringBuilder(""));
							adapter.notifyDataSetChanged();
						}
						break;
				}
			}
		}
	}

    // Converts the entered value from the unit selected in the spinner into every
    // unit of the result list, then refreshes the list.
    public final void convert() {
        // Area converter: ten rows mm², cm², m², in², ft², yd², km², ct, ac, hec. The input is
        // read as a float; most rows cast it to double first, but the km² row of several cases and
        // some large factors are computed in float.
        if (TextUtils2.textLength(inputField) > 0) {

            // A lone decimal point is not a number yet.
            if (TextUtils2.textLength(inputField) == 1 && NumberParser.textEquals(inputField, ".")) return;

            // Returns before parsing when there are no rows.
            if (items.size() == 0) return;

            float input0 = NumberParser.parseFloat(inputField);
            // Positions outside 0 to 9 match no case and leave the rows unchanged.
            int mode = unitSpinner.getSelectedItemPosition();
            switch (mode) {
                // mm² source. Example with 1000000: cm² 10000, m² 1, in² 1550, ft² 10.76391, yd²
                // 1.19599, km² 1e-6, ct 0.024710538, ac 2.4710538e-4, hec 1e-4.
                case 0:
                    if (items.size() > 0) {
                        ResultItem item0 = (ResultItem) items.get(0);
                        item0.value = NumberFormatter.format(formatter, (double) input0 / 1, 6, new StringBuilder());
                        ResultItem item1 = (ResultItem) items.get(1);
                        item1.value = NumberFormatter.format(formatter, ((double) input0 / 100), 6, new StringBuilder());
                        ResultItem item2 = (ResultItem) items.get(2);
                        // Both operands are cast to float, so this division runs in float and the
                        // km² row carries float precision.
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
                        item9.value = NumberFormatter.format(formatter, ((double) input0 * (1/10000000000.0)), 6, new StringBuilder());
                        adapter.notifyDataSetChanged();
                    }
                    break;
                // cm² source. Example with 10000: mm² 1000000, m² 1, in² 1550.03, ft² 10.76391,
                // yd² 1.196, km² 1e-6, ct 0.024710538, hec 1e-4.
                case 1:
                    if (items.size() > 0) {
                        ResultItem item0 = (ResultItem) items.get(0);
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
                // m² source. Example with 100: mm² 1e8, cm² 1e6, in² 155000, ft² 1076.391, yd²
                // 119.599, km² 1e-4, ct 2.471054, ac 0.02471054, hec 0.01.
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
                // in² source. Example with 144: mm² 144 / 0.00155 = 92903.2, cm² 929.032, m²
                // 0.0929032, ft² 0.99999994, yd² 0.1111111, hec 9.290304e-6.
                case 3:
                    if (items.size() > 0) {
                        ResultItem item0 = (ResultItem) items.get(0);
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
                // ft² source. Example with 9: mm² 836127.4, cm² 8361.26, m² 9 / 10.764 = 0.836120,
                // in² 1296, yd² 0.9999999, ct 0.0206612, hec 8.3612736e-5.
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
                // yd² source. Example with 1: mm² 836127.36, cm² 8361.2736, m² 1 / 1.196 =
                // 0.836120, in² 1296, ft² 9, ct 0.0206612, ac 2.066116e-4, hec 8.3612736e-5.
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
                // km² source. Example with 1: mm² 1e12, cm² 1e10, m² 1e6, in² 1.5500031e9, ft²
                // 1.076391e7, yd² 1.19599e6, ct 24710.54, ac 247.1054, hec 100.
                case 6:
                    if (items.size() > 0) {
                        ResultItem item0 = (ResultItem) items.get(0);
                        item0.value = NumberFormatter.format(formatter, ((double) input0 / 0.000000000001), 6, new StringBuilder());
                        ResultItem item1 = (ResultItem) items.get(1);
                        item1.value = NumberFormatter.format(formatter, ((double) input0 / 0.0000000001), 6, new StringBuilder());
                        ResultItem item2 = (ResultItem) items.get(2);
                        item2.value = NumberFormatter.format(formatter, ((double) input0 / 0.000001), 6, new StringBuilder());
                        ResultItem item3 = (ResultItem) items.get(3);
                        // The in², yd² and hec rows of this case multiply by float values, so
                        // their products are float; the ft² row between them runs in double.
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
                // Cent source, a hundredth of an acre in these factors. Example with 1: m²
                // 40.4685642, in² 62726.4, ft² 435.54, yd² 48.4, km² 4.046856e-5, ac 0.01, hec
                // 0.004046856.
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
                        item7.value = NumberFormatter.format(formatter, ((double) input0), 6, new StringBuilder());
                        ResultItem item8 = (ResultItem) items.get(8);
                        item8.value = NumberFormatter.format(formatter, ((double) input0 * 0.01), 6, new StringBuilder());
                        ResultItem item9 = (ResultItem) items.get(9);
                        item9.value = NumberFormatter.format(formatter, ((double) input0 * 0.004046856), 6, new StringBuilder());
                        adapter.notifyDataSetChanged();
                    }
                    break;
                // Acre source. Example with 1: mm² 4.0468564224e9, m² 4046.85642, in² 6272640, ft²
                // 43560, yd² 4840, km² 1 / 247.11 = 0.00404678, ct 100, hec 0.404685642.
                case 8:
                    if (items.size() > 0) {
                        ResultItem item0 = (ResultItem) items.get(0);
                        item0.value = NumberFormatter.format(formatter, ((double) input0 * 4.0468564224E09), 6, new StringBuilder());
                        ResultItem item1 = (ResultItem) items.get(1);
                        item1.value = NumberFormatter.format(formatter, ((double) input0 * 4.0468564224E07), 6, new StringBuilder());
                        ResultItem item2 = (ResultItem) items.get(2);
                        item2.value = NumberFormatter.format(formatter, ((double) input0 * 4046.85642), 6, new StringBuilder());
                        ResultItem item3 = (ResultItem) items.get(3);
                        // The cast to long binds to 6272640 alone, and float times long is float,
                        // so the in² row is a float product.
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
                        item8.value = NumberFormatter.format(formatter, ((double) input0), 6, new StringBuilder());
                        ResultItem item9 = (ResultItem) items.get(9);
                        item9.value = NumberFormatter.format(formatter, ((double) input0 * 0.404685642), 6, new StringBuilder());
                        adapter.notifyDataSetChanged();
                    }
                    break;
                // Hectare source. Example with 1: mm² 1e10, cm² 1e8, m² 10000, in² 15500031, ft²
                // 107639.104, yd² 11959.9005, km² 0.01, ct 249.565, ac 2.47105381.
                case 9:
                    if (items.size() > 0) {
                        ResultItem item0 = (ResultItem) items.get(0);
                        // (float) 10000000000L turns the long into a float before the double
                        // product; 1e10 and 1e8 are exactly representable as floats, so these rows
                        // still scale by exactly 1e10 and 1e8.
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

    /**
     * Adds nothing to the base implementation; all view setup happens in onCreateView.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    // Converts the entered volume from the unit chosen in the spinner into every listed unit and refreshes the list.
    public final void convertVolume() {
        // Empty input leaves the previous items on screen instead of parsing nothing.
        if(ad.TextUtils2.length(inputField) <= 0) return;
        // A lone "." also returns before parsing, keeping the previous rows.
        if (ad.TextUtils2.length(inputField) == 1 && NumberParser.textMatches(inputField, ".")) return;
        // Declared double, so the float from parseFloat is widened once and every product below
        // runs in double.
        double value = NumberParser.parseFloat(inputField);

        // Ten Cooking rows: C_Sp, Tea_Sp, Tab_Sp, B[UK], bck[UK], bck[US], ml, L, kL, ML.
        // Positions outside 0 to 9 leave the rows unchanged.
        switch (unitSpinner.getSelectedItemPosition()) {
            // C_Sp source. Example with 2: Tea_Sp 0.985784, Tab_Sp 0.328595, ml 4.928922, L
            // 0.004928922.
            case 0:
                if(items.size() > 0) {
                    ((ResultItem) items.get(0)).value = NumberFormatter.format(formatter, value, 6, new StringBuilder(""));
                    ((ResultItem) items.get(1)).value = NumberFormatter.format(formatter, value*0.49289215938, 6, new StringBuilder(""));
                    ((ResultItem) items.get(2)).value = NumberFormatter.format(formatter, value*0.16429738646, 6, new StringBuilder(""));
                    ((ResultItem) items.get(3)).value = NumberFormatter.format(formatter, value*1.5058488582e-05, 6, new StringBuilder(""));
                    ((ResultItem) items.get(4)).value = NumberFormatter.format(formatter, value*0.00013552639724, 6, new StringBuilder(""));
                    ((ResultItem) items.get(5)).value = NumberFormatter.format(formatter, value*0.00013020833333, 6, new StringBuilder(""));
                    ((ResultItem) items.get(6)).value = NumberFormatter.format(formatter, value*2.4644607969, 6, new StringBuilder(""));
                    ((ResultItem) items.get(7)).value = NumberFormatter.format(formatter, value*0.0024644607969, 6, new StringBuilder(""));
                    ((ResultItem) items.get(8)).value = NumberFormatter.format(formatter, value*2.4644607969e-06, 6, new StringBuilder(""));
                    ((ResultItem) items.get(9)).value = NumberFormatter.format(formatter, value*2.4644607969e-09, 6, new StringBuilder(""));
                    adapter.notifyDataSetChanged();
                }
                break;

            // Tea_Sp source, 5 ml each. Example with 3: C_Sp 6.086524, Tab_Sp 1.0, ml 15, L 0.015,
            // kL 1.5e-5.
            case 1:
                if(items.size() > 0) {
                    ((ResultItem) items.get(0)).value = NumberFormatter.format(formatter, value*2.0288413621, 6, new StringBuilder(""));
                    ((ResultItem) items.get(1)).value = NumberFormatter.format(formatter, value, 6, new StringBuilder(""));
                    ((ResultItem) items.get(2)).value = NumberFormatter.format(formatter, value*0.33333333333, 6, new StringBuilder(""));
                    ((ResultItem) items.get(3)).value = NumberFormatter.format(formatter, value*3.0551284486e-05, 6, new StringBuilder(""));
                    ((ResultItem) items.get(4)).value = NumberFormatter.format(formatter, value*0.00027496156037, 6, new StringBuilder(""));
                    ((ResultItem) items.get(5)).value = NumberFormatter.format(formatter, value*0.00026417205236, 6, new StringBuilder(""));
                    ((ResultItem) items.get(6)).value = NumberFormatter.format(formatter, value*5.0, 6, new StringBuilder(""));
                    ((ResultItem) items.get(7)).value = NumberFormatter.format(formatter, value*0.005, 6, new StringBuilder(""));
                    ((ResultItem) items.get(8)).value = NumberFormatter.format(formatter, value*5e-06, 6, new StringBuilder(""));
                    ((ResultItem) items.get(9)).value = NumberFormatter.format(formatter, value*5e-09, 6, new StringBuilder(""));
                    adapter.notifyDataSetChanged();
                }
                break;

            // Tab_Sp source, three teaspoons or 15 ml each. Example with 1: C_Sp 6.086524, Tea_Sp
            // 3, ml 15, L 0.015.
            case 2:
                if(items.size() > 0) {
                    ((ResultItem) items.get(0)).value = NumberFormatter.format(formatter, value*6.0865240863, 6, new StringBuilder(""));
                    ((ResultItem) items.get(1)).value = NumberFormatter.format(formatter, value*3.0, 6, new StringBuilder(""));
                    ((ResultItem) items.get(2)).value = NumberFormatter.format(formatter, value, 6, new StringBuilder(""));
                    ((ResultItem) items.get(3)).value = NumberFormatter.format(formatter, value*9.1653853458e-05, 6, new StringBuilder(""));
                    ((ResultItem) items.get(4)).value = NumberFormatter.format(formatter, value*0.00082488468112, 6, new StringBuilder(""));
                    ((ResultItem) items.get(5)).value = NumberFormatter.format(formatter, value*0.00079251615707, 6, new StringBuilder(""));
                    ((ResultItem) items.get(6)).value = NumberFormatter.format(formatter, value*15.0, 6, new StringBuilder(""));
                    ((ResultItem) items.get(7)).value = NumberFormatter.format(formatter, value*0.015, 6, new StringBuilder(""));
                    ((ResultItem) items.get(8)).value = NumberFormatter.format(formatter, value*1.5e-05, 6, new StringBuilder(""));
                    ((ResultItem) items.get(9)).value = NumberFormatter.format(formatter, value*1.5e-08, 6, new StringBuilder(""));
                    adapter.notifyDataSetChanged();
                }
                break;

            // B[UK] source. Example with 1: Tea_Sp 32731.85, bck[UK] 9, bck[US] 8.646839, ml
            // 163659.24, L 163.65924.
            case 3:
                if(items.size() > 0) {
                    ((ResultItem) items.get(0)).value = NumberFormatter.format(formatter, value*66407.72708, 6, new StringBuilder(""));
                    ((ResultItem) items.get(1)).value = NumberFormatter.format(formatter, value*32731.848, 6, new StringBuilder(""));
                    ((ResultItem) items.get(2)).value = NumberFormatter.format(formatter, value*10910.616, 6, new StringBuilder(""));
                    ((ResultItem) items.get(3)).value = NumberFormatter.format(formatter, value, 6, new StringBuilder(""));
                    ((ResultItem) items.get(4)).value = NumberFormatter.format(formatter, value*9.0, 6, new StringBuilder(""));
                    ((ResultItem) items.get(5)).value = NumberFormatter.format(formatter, value*8.6468394636, 6, new StringBuilder(""));
                    ((ResultItem) items.get(6)).value = NumberFormatter.format(formatter, value*163659.24, 6, new StringBuilder(""));
                    ((ResultItem) items.get(7)).value = NumberFormatter.format(formatter, value*163.65924, 6, new StringBuilder(""));
                    ((ResultItem) items.get(8)).value = NumberFormatter.format(formatter, value*0.16365924, 6, new StringBuilder(""));
                    ((ResultItem) items.get(9)).value = NumberFormatter.format(formatter, value*0.00016365924, 6, new StringBuilder(""));
                    adapter.notifyDataSetChanged();
                }
                break;

            // bck[UK] source. Example with 1: B[UK] 0.1111111, bck[US] 0.96076, ml 18184.36, L
            // 18.18436.
            case 4:
                if(items.size() > 0) {
                    ((ResultItem) items.get(0)).value = NumberFormatter.format(formatter, value*7378.6363422, 6, new StringBuilder(""));
                    ((ResultItem) items.get(1)).value = NumberFormatter.format(formatter, value*3636.872, 6, new StringBuilder(""));
                    ((ResultItem) items.get(2)).value = NumberFormatter.format(formatter, value*1212.2906667, 6, new StringBuilder(""));
                    ((ResultItem) items.get(3)).value = NumberFormatter.format(formatter, value*0.11111111111, 6, new StringBuilder(""));
                    ((ResultItem) items.get(4)).value = NumberFormatter.format(formatter, value, 6, new StringBuilder(""));
                    ((ResultItem) items.get(5)).value = NumberFormatter.format(formatter, value*0.9607599404, 6, new StringBuilder(""));
                    ((ResultItem) items.get(6)).value = NumberFormatter.format(formatter, value*18184.36, 6, new StringBuilder(""));
                    ((ResultItem) items.get(7)).value = NumberFormatter.format(formatter, value*18.18436, 6, new StringBuilder(""));
                    ((ResultItem) items.get(8)).value = NumberFormatter.format(formatter, value*0.01818436, 6, new StringBuilder(""));
                    ((ResultItem) items.get(9)).value = NumberFormatter.format(formatter, value*1.818436e-05, 6, new StringBuilder(""));
                    adapter.notifyDataSetChanged();
                }
                break;

            // bck[US] source. Example with 1: B[UK] 0.1156492, bck[UK] 1.0408427, ml 18927.06, L
            // 18.92706.
            case 5:
                if(items.size() > 0) {
                    ((ResultItem) items.get(0)).value = NumberFormatter.format(formatter, value*7679.9999999, 6, new StringBuilder(""));
                    ((ResultItem) items.get(1)).value = NumberFormatter.format(formatter, value*3785.411784, 6, new StringBuilder(""));
                    ((ResultItem) items.get(2)).value = NumberFormatter.format(formatter, value*1261.803928, 6, new StringBuilder(""));
                    ((ResultItem) items.get(3)).value = NumberFormatter.format(formatter, value*0.11564919231, 6, new StringBuilder(""));
                    ((ResultItem) items.get(4)).value = NumberFormatter.format(formatter, value*1.0408427308, 6, new StringBuilder(""));
                    ((ResultItem) items.get(5)).value = NumberFormatter.format(formatter, value, 6, new StringBuilder(""));
                    ((ResultItem) items.get(6)).value = NumberFormatter.format(formatter, value*18927.05892, 6, new StringBuilder(""));
                    ((ResultItem) items.get(7)).value = NumberFormatter.format(formatter, value*18.92705892, 6, new StringBuilder(""));
                    ((ResultItem) items.get(8)).value = NumberFormatter.format(formatter, value*0.01892705892, 6, new StringBuilder(""));
                    ((ResultItem) items.get(9)).value = NumberFormatter.format(formatter, value*1.892705892e-05, 6, new StringBuilder(""));
                    adapter.notifyDataSetChanged();
                }
                break;

            // ml source. Example with 15: C_Sp 6.086524, Tea_Sp 3, Tab_Sp 1.0, L 0.015, kL 1.5e-5.
            case 6:
                if(items.size() > 0) {
                    ((ResultItem) items.get(0)).value = NumberFormatter.format(formatter, value*0.40576827242, 6, new StringBuilder(""));
                    ((ResultItem) items.get(1)).value = NumberFormatter.format(formatter, value*0.2, 6, new StringBuilder(""));
                    ((ResultItem) items.get(2)).value = NumberFormatter.format(formatter, value*0.066666666667, 6, new StringBuilder(""));
                    ((ResultItem) items.get(3)).value = NumberFormatter.format(formatter, value*6.1102568972e-06, 6, new StringBuilder(""));
                    ((ResultItem) items.get(4)).value = NumberFormatter.format(formatter, value*5.4992312075e-05, 6, new StringBuilder(""));
                    ((ResultItem) items.get(5)).value = NumberFormatter.format(formatter, value*5.2834410472e-05, 6, new StringBuilder(""));
                    ((ResultItem) items.get(6)).value = NumberFormatter.format(formatter, value, 6, new StringBuilder(""));
                    ((ResultItem) items.get(7)).value = NumberFormatter.format(formatter, value*0.001, 6, new StringBuilder(""));
                    ((ResultItem) items.get(8)).value = NumberFormatter.format(formatter, value*1e-06, 6, new StringBuilder(""));
                    ((ResultItem) items.get(9)).value = NumberFormatter.format(formatter, value*1e-09, 6, new StringBuilder(""));
                    adapter.notifyDataSetChanged();
                }
                break;

            // L source. Example with 1: C_Sp 405.768, Tea_Sp 200, Tab_Sp 66.66667, ml 1000, kL
            // 0.001, ML 1e-6.
            case 7:
                if(items.size() > 0) {
                    ((ResultItem) items.get(0)).value = NumberFormatter.format(formatter, value*405.76827242, 6, new StringBuilder(""));
                    ((ResultItem) items.get(1)).value = NumberFormatter.format(formatter, value*200.0, 6, new StringBuilder(""));
                    ((ResultItem) items.get(2)).value = NumberFormatter.format(formatter, value*66.666666667, 6, new StringBuilder(""));
                    ((ResultItem) items.get(3)).value = NumberFormatter.format(formatter, value*0.0061102568972, 6, new StringBuilder(""));
                    ((ResultItem) items.get(4)).value = NumberFormatter.format(formatter, value*0.054992312075, 6, new StringBuilder(""));
                    ((ResultItem) items.get(5)).value = NumberFormatter.format(formatter, value*0.052834410472, 6, new StringBuilder(""));
                    ((ResultItem) items.get(6)).value = NumberFormatter.format(formatter, value*1000.0, 6, new StringBuilder(""));
                    ((ResultItem) items.get(7)).value = NumberFormatter.format(formatter, value, 6, new StringBuilder(""));
                    ((ResultItem) items.get(8)).value = NumberFormatter.format(formatter, value*0.001, 6, new StringBuilder(""));
                    ((ResultItem) items.get(9)).value = NumberFormatter.format(formatter, value*1e-06, 6, new StringBuilder(""));
                    adapter.notifyDataSetChanged();
                }
                break;

            // kL source. Example with 1: ml 1000000, L 1000, ML 0.001, bck[US] 52.83441.
            case 8:
                if(items.size() > 0) {
                    ((ResultItem) items.get(0)).value = NumberFormatter.format(formatter, value*405768.27242, 6, new StringBuilder(""));
                    ((ResultItem) items.get(1)).value = NumberFormatter.format(formatter, value*200000.0, 6, new StringBuilder(""));
                    ((ResultItem) items.get(2)).value = NumberFormatter.format(formatter, value*66666.666667, 6, new StringBuilder(""));
                    ((ResultItem) items.get(3)).value = NumberFormatter.format(formatter, value*6.1102568972, 6, new StringBuilder(""));
                    ((ResultItem) items.get(4)).value = NumberFormatter.format(formatter, value*54.992312075, 6, new StringBuilder(""));
                    ((ResultItem) items.get(5)).value = NumberFormatter.format(formatter, value*52.834410472, 6, new StringBuilder(""));
                    ((ResultItem) items.get(6)).value = NumberFormatter.format(formatter, value*1E06, 6, new StringBuilder(""));
                    ((ResultItem) items.get(7)).value = NumberFormatter.format(formatter, value*1000.0, 6, new StringBuilder(""));
                    ((ResultItem) items.get(8)).value = NumberFormatter.format(formatter, value, 6, new StringBuilder(""));
                    ((ResultItem) items.get(9)).value = NumberFormatter.format(formatter, value*0.001, 6, new StringBuilder(""));
                    adapter.notifyDataSetChanged();
                }
                break;

            // ML source. Example with 1: ml 1e9, L 1000000, kL 1000, Tab_Sp 6.6666667e7.
            case 9:
                if(items.size() > 0) {
                    ((ResultItem) items.get(0)).value = NumberFormatter.format(formatter, value*4.0576827242E08, 6, new StringBuilder(""));
                    ((ResultItem) items.get(1)).value = NumberFormatter.format(formatter, value*2E08, 6, new StringBuilder(""));
                    ((ResultItem) items.get(2)).value = NumberFormatter.format(formatter, value*6.6666666667E07, 6, new StringBuilder(""));
                    ((ResultItem) items.get(3)).value = NumberFormatter.format(formatter, value*6110.2568972, 6, new StringBuilder(""));
                    ((ResultItem) items.get(4)).value = NumberFormatter.format(formatter, value*54992.312075, 6, new StringBuilder(""));
                    ((ResultItem) items.get(5)).value = NumberFormatter.format(formatter, value*52834.410472, 6, new StringBuilder(""));
                    ((ResultItem) items.get(6)).value = NumberFormatter.format(formatter, value*1E09, 6, new StringBuilder(""));
                    ((ResultItem) items.get(7)).value = NumberFormatter.format(formatter, value*1E06, 6, new StringBuilder(""));
                    ((ResultItem) items.get(8)).value = NumberFormatter.format(formatter, value*1000.0, 6, new StringBuilder(""));
                    ((ResultItem) items.get(9)).value = NumberFormatter.format(formatter, value, 6, new StringBuilder(""));
                    adapter.notifyDataSetChanged();
                }
                break;
        }
    }

    // Converts the entered value from the unit selected in the spinner into every listed unit.
    public final void updateValues() {
        // Electric current converter: nine rows pA, nA, µA, mA, A, kA, MA, abA, stA. One combined
        // test rejects empty text and a lone ".", leaving the rows unchanged.
        if (ad.TextUtils2.textLength(inputField) > 0 && (ad.TextUtils2.textLength(inputField) != 1 || !NumberParser.textEquals(inputField, "."))) {
            float value = NumberParser.parseFloat(inputField);
            // The metric rows step by 1000 per position; as the ampere case shows, one abA is 10 A
            // and one stA about 3.336e-10 A.
            switch (unitSpinner.getSelectedItemPosition()) {
                // pA source. Example with 1e12: nA 1e9, µA 1e6, mA 1e3, A 1, kA 0.001, MA 1e-6,
                // abA 0.1, stA 2.9979245e9.
                case 0: {
                    if (items.size() > 0) {
                        ((ResultItem) items.get(0)).value = NumberFormatter.format(formatter, value, 6, new StringBuilder());
                        ((ResultItem) items.get(1)).value = NumberFormatter.format(formatter, value * 1e-3, 6, new StringBuilder());
                        ((ResultItem) items.get(2)).value = NumberFormatter.format(formatter, value * 1e-6, 6, new StringBuilder());
                        ((ResultItem) items.get(3)).value = NumberFormatter.format(formatter, value * 1e-9, 6, new StringBuilder());
                        ((ResultItem) items.get(4)).value = NumberFormatter.format(formatter, value * 1e-12, 6, new StringBuilder());
                        ((ResultItem) items.get(5)).value = NumberFormatter.format(formatter, value * 1e-15, 6, new StringBuilder());
                        ((ResultItem) items.get(6)).value = NumberFormatter.format(formatter, value * 1e-18, 6, new StringBuilder());
                        ((ResultItem) items.get(7)).value = NumberFormatter.format(formatter, value * 1e-13, 6, new StringBuilder());
                        ((ResultItem) items.get(8)).value = NumberFormatter.format(formatter, value * 2.9979245368e-3, 6, new StringBuilder());
                        adapter.notifyDataSetChanged();
                    }
                    break;
                }
                // nA source. Example with 1000: pA 1e6, µA 1, A 1e-6, abA 1e-7, stA 2997.92.
                case 1: {
                    if (items.size() > 0) {
                        ((ResultItem) items.get(0)).value = NumberFormatter.format(formatter, value * 1000.0F, 6, new StringBuilder());
                        ((ResultItem) items.get(1)).value = NumberFormatter.format(formatter, value, 6, new StringBuilder());
                        ((ResultItem) items.get(2)).value = NumberFormatter.format(formatter, value * 1e-3, 6, new StringBuilder());
                        ((ResultItem) items.get(3)).value = NumberFormatter.format(formatter, value * 1e-6, 6, new StringBuilder());
                        ((ResultItem) items.get(4)).value = NumberFormatter.format(formatter, value * 1e-9, 6, new StringBuilder());
                        ((ResultItem) items.get(5)).value = NumberFormatter.format(formatter, value * 1e-12, 6, new StringBuilder());
                        ((ResultItem) items.get(6)).value = NumberFormatter.format(formatter, value * 1e-15, 6, new StringBuilder());
                        ((ResultItem) items.get(7)).value = NumberFormatter.format(formatter, value * 1e-10, 6, new StringBuilder());
                        ((ResultItem) items.get(8)).value = NumberFormatter.format(formatter, value * 2.9979245368, 6, new StringBuilder());
                        adapter.notifyDataSetChanged();
                    }
                    break;
                }
                // µA source. Example with 1: pA 1e6, nA 1000, mA 0.001, abA 1e-7, stA 2997.92.
                case 2: {
                    if (items.size() > 0) {
                        ((ResultItem) items.get(0)).value = NumberFormatter.format(formatter, value * 1e6, 6, new StringBuilder());
                        ((ResultItem) items.get(1)).value = NumberFormatter.format(formatter, value * 1e3, 6, new StringBuilder());
                        ((ResultItem) items.get(2)).value = NumberFormatter.format(formatter, value, 6, new StringBuilder());
                        ((ResultItem) items.get(3)).value = NumberFormatter.format(formatter, value * 1e-3, 6, new StringBuilder());
                        ((ResultItem) items.get(4)).value = NumberFormatter.format(formatter, value * 1e-6, 6, new StringBuilder());
                        ((ResultItem) items.get(5)).value = NumberFormatter.format(formatter, value * 1e-9, 6, new StringBuilder());
                        ((ResultItem) items.get(6)).value = NumberFormatter.format(formatter, value * 1e-12, 6, new StringBuilder());
                        ((ResultItem) items.get(7)).value = NumberFormatter.format(formatter, value * 1e-7, 6, new StringBuilder());
                        ((ResultItem) items.get(8)).value = NumberFormatter.format(formatter, value * 2.9979245368e3, 6, new StringBuilder());
                        adapter.notifyDataSetChanged();
                    }
                    break;
                }
                // mA source. Example with 1: µA 1000, A 0.001, abA 1e-4, stA 2997924.5.
                case 3: {
                    if (items.size() > 0) {
                        ((ResultItem) items.get(0)).value = NumberFormatter.format(formatter, value * 1e9, 6, new StringBuilder());
                        ((ResultItem) items.get(1)).value = NumberFormatter.format(formatter, value * 1e6, 6, new StringBuilder());
                        ((ResultItem) items.get(2)).value = NumberFormatter.format(formatter, value * 1e3, 6, new StringBuilder());
                        ((ResultItem) items.get(3)).value = NumberFormatter.format(formatter, value, 6, new StringBuilder());
                        ((ResultItem) items.get(4)).value = NumberFormatter.format(formatter, value * 1e-3, 6, new StringBuilder());
                        ((ResultItem) items.get(5)).value = NumberFormatter.format(formatter, value * 1e-6, 6, new StringBuilder());
                        ((ResultItem) items.get(6)).value = NumberFormatter.format(formatter, value * 1e-9, 6, new StringBuilder());
                        ((ResultItem) items.get(7)).value = NumberFormatter.format(formatter, value * 1e-4, 6, new StringBuilder());
                        ((ResultItem) items.get(8)).value = NumberFormatter.format(formatter, value * 2.9979245368e6, 6, new StringBuilder());
                        adapter.notifyDataSetChanged();
                    }
                    break;
                }
                // Ampere source. Example with 2: mA 2000, kA 0.002, abA 0.2, stA 5.995849e9.
                case 4: {
                    if (items.size() > 0) {
                        ((ResultItem) items.get(0)).value = NumberFormatter.format(formatter, value * 1e12, 6, new StringBuilder());
                        ((ResultItem) items.get(1)).value = NumberFormatter.format(formatter, value * 1e9, 6, new StringBuilder());
                        ((ResultItem) items.get(2)).value = NumberFormatter.format(formatter, value * 1e6, 6, new StringBuilder());
                        ((ResultItem) items.get(3)).value = NumberFormatter.format(formatter, value * 1e3, 6, new StringBuilder());
                        ((ResultItem) items.get(4)).value = NumberFormatter.format(formatter, value, 6, new StringBuilder());
                        ((ResultItem) items.get(5)).value = NumberFormatter.format(formatter, value * 1e-3, 6, new StringBuilder());
                        ((ResultItem) items.get(6)).value = NumberFormatter.format(formatter, value * 1e-6, 6, new StringBuilder());
                        ((ResultItem) items.get(7)).value = NumberFormatter.format(formatter, value * 1e-1, 6, new StringBuilder());
                        ((ResultItem) items.get(8)).value = NumberFormatter.format(formatter, value * 2.9979245368e9, 6, new StringBuilder());
                        adapter.notifyDataSetChanged();
                    }
                    break;
                }
                // kA source. Example with 1: A 1000, MA 0.001, abA 100, stA 2.9979245e12.
                case 5: {
                    if (items.size() > 0) {
                        ((ResultItem) items.get(0)).value = NumberFormatter.format(formatter, value * 1e15, 6, new StringBuilder());
                        ((ResultItem) items.get(1)).value = NumberFormatter.format(formatter, value * 1e12, 6, new StringBuilder());
                        ((ResultItem) items.get(2)).value = NumberFormatter.format(formatter, value * 1e9, 6, new StringBuilder());
                        ((ResultItem) items.get(3)).value = NumberFormatter.format(formatter, value * 1e6, 6, new StringBuilder());
                        ((ResultItem) items.get(4)).value = NumberFormatter.format(formatter, value * 1e3, 6, new StringBuilder());
                        ((ResultItem) items.get(5)).value = NumberFormatter.format(formatter, value, 6, new StringBuilder());
                        ((ResultItem) items.get(6)).value = NumberFormatter.format(formatter, value * 1e-3, 6, new StringBuilder());
                        ((ResultItem) items.get(7)).value = NumberFormatter.format(formatter, value * 1e2, 6, new StringBuilder());
                        ((ResultItem) items.get(8)).value = NumberFormatter.format(formatter, value * 2.9979245368e12, 6, new StringBuilder());
                        adapter.notifyDataSetChanged();
                    }
                    break;
                }
                // MA source. Example with 1: A 1e6, kA 1000, abA 1e5. The stA row multiplies by
                // the float 2.9979245E15F, so that product is float.
                case 6: {
                    if (items.size() > 0) {
                        ((ResultItem) items.get(0)).value = NumberFormatter.format(formatter, value * 1e18, 6, new StringBuilder());
                        ((ResultItem) items.get(1)).value = NumberFormatter.format(formatter, value * 1e15, 6, new StringBuilder());
                        ((ResultItem) items.get(2)).value = NumberFormatter.format(formatter, value * 1e12, 6, new StringBuilder());
                        ((ResultItem) items.get(3)).value = NumberFormatter.format(formatter, value * 1e9, 6, new StringBuilder());
                        ((ResultItem) items.get(4)).value = NumberFormatter.format(formatter, value * 1e6, 6, new StringBuilder());
                        ((ResultItem) items.get(5)).value = NumberFormatter.format(formatter, value * 1e3, 6, new StringBuilder());
                        ((ResultItem) items.get(6)).value = NumberFormatter.format(formatter, value, 6, new StringBuilder());
                        ((ResultItem) items.get(7)).value = NumberFormatter.format(formatter, value * 1e5, 6, new StringBuilder());
                        ((ResultItem) items.get(8)).value = NumberFormatter.format(formatter, value * 2.9979245E15F, 6, new StringBuilder());
                        adapter.notifyDataSetChanged();
                    }
                    break;
                }
                // abA source. Example with 1: pA 1e13, A 10, kA 0.01, stA 2.9979245e10.
                case 7: {
                    if (items.size() > 0) {
                        ((ResultItem) items.get(0)).value = NumberFormatter.format(formatter, value * 1e13, 6, new StringBuilder());
                        ((ResultItem) items.get(1)).value = NumberFormatter.format(formatter, value * 1e10, 6, new StringBuilder());
                        ((ResultItem) items.get(2)).value = NumberFormatter.format(formatter, value * 1e7, 6, new StringBuilder());
                        ((ResultItem) items.get(3)).value = NumberFormatter.format(formatter, value * 1e4, 6, new StringBuilder());
                        ((ResultItem) items.get(4)).value = NumberFormatter.format(formatter, value * 10.0, 6, new StringBuilder());
                        ((ResultItem) items.get(5)).value = NumberFormatter.format(formatter, value * 1e-2, 6, new StringBuilder());
                        ((ResultItem) items.get(6)).value = NumberFormatter.format(formatter, value * 1e-5, 6, new StringBuilder());
                        ((ResultItem) items.get(7)).value = NumberFormatter.format(formatter, value, 6, new StringBuilder());
                        ((ResultItem) items.get(8)).value = NumberFormatter.format(formatter, value * 2.99792453684314e10, 6, new StringBuilder());
                        adapter.notifyDataSetChanged();
                    }
                    break;
                }
                // stA source. Example with 1e9: pA 3.335641e11, A 0.3335641, abA 0.03335641.
                case 8: {
                    if (items.size() > 0) {
                        ((ResultItem) items.get(0)).value = NumberFormatter.format(formatter, value * 333.5641, 6, new StringBuilder());
                        ((ResultItem) items.get(1)).value = NumberFormatter.format(formatter, value * 0.3335641, 6, new StringBuilder());
                        ((ResultItem) items.get(2)).value = NumberFormatter.format(formatter, value * 3.335641e-4, 6, new StringBuilder());
                        ((ResultItem) items.get(3)).value = NumberFormatter.format(formatter, value * 3.335641e-7, 6, new StringBuilder());
                        ((ResultItem) items.get(4)).value = NumberFormatter.format(formatter, value * 3.335641e-10, 6, new StringBuilder());
                        ((ResultItem) items.get(5)).value = NumberFormatter.format(formatter, value * 3.335641e-13, 6, new StringBuilder());
                        ((ResultItem) items.get(6)).value = NumberFormatter.format(formatter, value * 3.335641e-16, 6, new StringBuilder());
                        ((ResultItem) items.get(7)).value = NumberFormatter.format(formatter, value * 3.335641e-11, 6, new StringBuilder());
                        ((ResultItem) items.get(8)).value = NumberFormatter.format(formatter, value, 6, new StringBuilder());
                        adapter.notifyDataSetChanged();
                    }
                    break;
                }
            }
        }
    }

    /**
     * Data size converter: eleven rows b, B, KB, MB, GB, TB, PB, EB, ZB, YB, BB. A byte is 8 bits
     * and each larger unit is 1024 of the one before, so from bit to the unit at position p the
     * factor is 8 × 1024^(p − 1), and between two byte-based units it is 1024 to the power of
     * their distance.
     */
    public final void updateConversions() {
        // With an empty field nothing is recomputed, and the rows keep showing the items of the
        // previous input.
        if (textutil.TextUtils2.textLength(inputField) > 0) {
            // A lone "." is not yet a number, so the method returns early and the rows keep their
            // last items until a digit follows.
            if (textutil.TextUtils2.textLength(inputField) == 1 && NumberParser.textEquals(inputField, ".")) {
                return;
            }
            // Float input; divisions by int literals and F literals stay in float, while the large
            // double literals make those rows double.
            float value = NumberParser.parseFloat(inputField);
            switch (unitSpinner.getSelectedItemPosition()) { //Catch the current option and adjust the adapter accordingly.
                // Bit source. Example with 8192: B 1024, KB 1, MB 0.0009765625, GB 9.5367e-7.
                case 0: //bit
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
                        // redraws a single time with a consistent set of items.
                        adapter.notifyDataSetChanged();
                    }
                    break;
                // Byte source. Example with 1024: b 8192, KB 1, MB 0.0009765625, GB 9.5367e-7.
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
                // KB source. Example with 1: b 8192, B 1024, MB 0.0009765625, GB 9.5367e-7.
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
                // MB source. Example with 1: b 8388608, B 1048576, KB 1024, GB 0.0009765625.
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
                // GB source. Example with 1: b 8.589935e9, B 1.0737418e9, KB 1048576, MB 1024, TB
                // 0.0009765625.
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
                // TB source. Example with 2: GB 2048, MB 2097152, PB 0.001953125.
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
                // From this case on, rows are assigned through value instead of setResult. PB
                // source, example with 1: TB 1024, GB 1048576, EB 0.0009765625.
                case 6: //petabyte
                    if (items.size() > 0) {
                        ((ResultItem) items.get(0)).value = NumberFormatter.format(formatter, value * 9.007199E15F, 6, new StringBuilder(""));
                        ((ResultItem) items.get(1)).value = NumberFormatter.format(formatter, value * 1.1258999E15F, 6, new StringBuilder(""));
                        ((ResultItem) items.get(2)).value = NumberFormatter.format(formatter, value * 1.0995116E12F, 6, new StringBuilder(""));
                        ((ResultItem) items.get(3)).value = NumberFormatter.format(formatter, value * 1.0737418E09F, 6, new StringBuilder(""));
                        ((ResultItem) items.get(4)).value = NumberFormatter.format(formatter, value * 1048576, 6, new StringBuilder(""));
                        ((ResultItem) items.get(5)).value = NumberFormatter.format(formatter, value * 1024, 6, new StringBuilder(""));
                        ((ResultItem) items.get(6)).value = NumberFormatter.format(formatter, value, 6, new StringBuilder(""));
                        ((ResultItem) items.get(7)).value = NumberFormatter.format(formatter, value / 1024, 6, new StringBuilder(""));
                        ((ResultItem) items.get(8)).value = NumberFormatter.format(formatter, value / 1048576, 6, new StringBuilder(""));
                        ((ResultItem) items.get(9)).value = NumberFormatter.format(formatter, value / 1.0737418E09F, 6, new StringBuilder(""));
                        ((ResultItem) items.get(10)).value = NumberFormatter.format(formatter, value / 1.0995116E12F, 6, new StringBuilder(""));
                        adapter.notifyDataSetChanged();
                    }
                    break;
                // EB source. Example with 1: PB 1024, TB 1048576, ZB 0.0009765625, b
                // 9.2233720368548e18.
                case 7: //exabyte
                    if (items.size() > 0) {
                        ((ResultItem) items.get(0)).value = NumberFormatter.format(formatter, value * 9.2233720368548E18, 6, new StringBuilder(""));
                        ((ResultItem) items.get(1)).value = NumberFormatter.format(formatter, value * 1.1529215E18F, 6, new StringBuilder(""));
                        ((ResultItem) items.get(2)).value = NumberFormatter.format(formatter, value * 1.1258999E15F, 6, new StringBuilder(""));
                        ((ResultItem) items.get(3)).value = NumberFormatter.format(formatter, value * 1.0995116E12F, 6, new StringBuilder(""));
                        ((ResultItem) items.get(4)).value = NumberFormatter.format(formatter, value * 1.0737418E09F, 6, new StringBuilder(""));
                        ((ResultItem) items.get(5)).value = NumberFormatter.format(formatter, value * 1048576, 6, new StringBuilder(""));
                        ((ResultItem) items.get(6)).value = NumberFormatter.format(formatter, value * 1024, 6, new StringBuilder(""));
                        ((ResultItem) items.get(7)).value = NumberFormatter.format(formatter, value, 6, new StringBuilder(""));
                        ((ResultItem) items.get(8)).value = NumberFormatter.format(formatter, value / 1024, 6, new StringBuilder(""));
                        ((ResultItem) items.get(9)).value = NumberFormatter.format(formatter, value / 1048576, 6, new StringBuilder(""));
                        ((ResultItem) items.get(10)).value = NumberFormatter.format(formatter, value / 1.0737418E09F, 6, new StringBuilder(""));
                        adapter.notifyDataSetChanged();
                    }
                    break;
                // ZB source. Example with 1: EB 1024, PB 1048576, YB 0.0009765625.
                case 8: //zettabyte
                    if (items.size() > 0) {
                        ((ResultItem) items.get(0)).value = NumberFormatter.format(formatter, value * 9.4447329657393E21, 6, new StringBuilder(""));
                        ((ResultItem) items.get(1)).value = NumberFormatter.format(formatter, value * 1.1805916207174113E21, 6, new StringBuilder(""));
                        ((ResultItem) items.get(2)).value = NumberFormatter.format(formatter, value * 1.1529215E18F, 6, new StringBuilder(""));
                        ((ResultItem) items.get(3)).value = NumberFormatter.format(formatter, value * 1.1258999E15F, 6, new StringBuilder(""));
                        ((ResultItem) items.get(4)).value = NumberFormatter.format(formatter, value * 1.0995116E12F, 6, new StringBuilder(""));
                        ((ResultItem) items.get(5)).value = NumberFormatter.format(formatter, value * 1.0737418E09F, 6, new StringBuilder(""));
                        ((ResultItem) items.get(6)).value = NumberFormatter.format(formatter, value * 1048576, 6, new StringBuilder(""));
                        ((ResultItem) items.get(7)).value = NumberFormatter.format(formatter, value * 1024, 6, new StringBuilder(""));
                        ((ResultItem) items.get(8)).value = NumberFormatter.format(formatter, value, 6, new StringBuilder(""));
                        ((ResultItem) items.get(9)).value = NumberFormatter.format(formatter, value / 1024, 6, new StringBuilder(""));
                        ((ResultItem) items.get(10)).value = NumberFormatter.format(formatter, value / 1048576, 6, new StringBuilder(""));
                        adapter.notifyDataSetChanged();
                    }
                    break;
                // YB source. Example with 1: ZB 1024, EB 1048576, BB 0.0009765625.
                case 9: //yottabyte
                    if (items.size() > 0) {
                        ((ResultItem) items.get(0)).value = NumberFormatter.format(formatter, value * 9.671406556917E24, 6, new StringBuilder(""));
                        ((ResultItem) items.get(1)).value = NumberFormatter.format(formatter, value * 1.2089258196146292E24, 6, new StringBuilder(""));
                        ((ResultItem) items.get(2)).value = NumberFormatter.format(formatter, value * 1.1805916207174113E21, 6, new StringBuilder(""));
                        ((ResultItem) items.get(3)).value = NumberFormatter.format(formatter, value * 1.1529215E18F, 6, new StringBuilder(""));
                        ((ResultItem) items.get(4)).value = NumberFormatter.format(formatter, value * 1.1258999E15F, 6, new StringBuilder(""));
                        ((ResultItem) items.get(5)).value = NumberFormatter.format(formatter, value * 1.0995116E12F, 6, new StringBuilder(""));
                        ((ResultItem) items.get(6)).value = NumberFormatter.format(formatter, value * 1.0737418E09F, 6, new StringBuilder(""));
                        ((ResultItem) items.get(7)).value = NumberFormatter.format(formatter, value * 1048576, 6, new StringBuilder(""));
                        ((ResultItem) items.get(8)).value = NumberFormatter.format(formatter, value * 1024, 6, new StringBuilder(""));
                        ((ResultItem) items.get(9)).value = NumberFormatter.format(formatter, value, 6, new StringBuilder(""));
                        ((ResultItem) items.get(10)).value = NumberFormatter.format(formatter, value / 1024, 6, new StringBuilder(""));
                        adapter.notifyDataSetChanged();
                    }
                    break;
                // BB source. Example with 1: YB 1024, ZB 1048576, b 9.903520314283042e27, computed
                // in double because the factor is a double literal.
                case 10: //brontobyte
                    if (items.size() > 0) {
                        ((ResultItem) items.get(0)).value = NumberFormatter.format(formatter, value * 9.903520314283042E27, 6, new StringBuilder(""));
                        ((ResultItem) items.get(1)).value = NumberFormatter.format(formatter, value * 1.2379400392853803E27, 6, new StringBuilder(""));
                        ((ResultItem) items.get(2)).value = NumberFormatter.format(formatter, value * 1.2089258196146292E24, 6, new StringBuilder(""));
                        ((ResultItem) items.get(3)).value = NumberFormatter.format(formatter, value * 1.1805916207174113E21, 6, new StringBuilder(""));
                        ((ResultItem) items.get(4)).value = NumberFormatter.format(formatter, value * 1.1529215E18F, 6, new StringBuilder(""));
                        ((ResultItem) items.get(5)).value = NumberFormatter.format(formatter, value * 1.1258999E15F, 6, new StringBuilder(""));
                        ((ResultItem) items.get(6)).value = NumberFormatter.format(formatter, value * 1.0995116E12F, 6, new StringBuilder(""));
                        ((ResultItem) items.get(7)).value = NumberFormatter.format(formatter, value * 1.0737418E09F, 6, new StringBuilder(""));
                        ((ResultItem) items.get(8)).value = NumberFormatter.format(formatter, value * 1048576, 6, new StringBuilder(""));
                        ((ResultItem) items.get(9)).value = NumberFormatter.format(formatter, value * 1024, 6, new StringBuilder(""));
                        ((ResultItem) items.get(10)).value = NumberFormatter.format(formatter, value, 6, new StringBuilder(""));
                        adapter.notifyDataSetChanged();
                    }
                    break;
            }
        }
    }

    // Recomputes every result row from the entered value, based on the unit selected in the spinner.
    public final void updateConversions2() {
        // Local alias of the shared formatter; every row below passes it to
        // formatting.NumberFormatter.formatValue.
        FormatOptions format = formatter;
        // Empty input returns without touching the rows, so the last items stay on screen.
        if (TextUtils2.textLength(inputField) > 0) {
            // Density converter with eleven rows: mg, g and kg, each over mm³, cm³ and m³ in that
            // order, then lb/gal[UK] and lb/gal[US]. A lone "." is skipped here, inside the
            // empty-text check.
            if (!(TextUtils2.textLength(inputField) == 1 && NumberParser.textEquals(inputField, "."))) {
                // Float input; products with int literals such as 1000000000 and with 1E15F or
                // 1E12F are float, the others double.
                float number1 = NumberParser.parseFloat(inputField);
                switch (unitSpinner.getSelectedItemPosition()) {
                    // mg/mm³ source. Example with 1: mg/cm³ 1000, mg/m³ 1e9, g/mm³ 0.001, g/cm³ 1,
                    // g/m³ 1e6, kg/mm³ 1e-6, kg/cm³ 0.001, kg/m³ 1000, lb/gal UK 10.0224, lb/gal
                    // US 8.3454.
                    case 0:
                        if (items.size() > 0) {
                            ((ResultItem) items.get(0)).value = formatting.NumberFormatter.formatValue(format, number1, 6, new StringBuilder(""));
                            ((ResultItem) items.get(1)).value = formatting.NumberFormatter.formatValue(format, number1 * 1000, 6, new StringBuilder(""));
                            ((ResultItem) items.get(2)).value = formatting.NumberFormatter.formatValue(format, number1 * 1000000000, 6, new StringBuilder(""));
                            ((ResultItem) items.get(3)).value = formatting.NumberFormatter.formatValue(format, number1 * 0.001, 6, new StringBuilder(""));
                            ((ResultItem) items.get(4)).value = formatting.NumberFormatter.formatValue(format, number1 * 1, 6, new StringBuilder(""));
                            ((ResultItem) items.get(5)).value = formatting.NumberFormatter.formatValue(format, number1 * 1000000, 6, new StringBuilder(""));
                            ((ResultItem) items.get(6)).value = formatting.NumberFormatter.formatValue(format, number1 * 0.000001, 6, new StringBuilder(""));
                            ((ResultItem) items.get(7)).value = formatting.NumberFormatter.formatValue(format, number1 * 0.001, 6, new StringBuilder(""));
                            ((ResultItem) items.get(8)).value = formatting.NumberFormatter.formatValue(format, number1 * 1000, 6, new StringBuilder(""));
                            ((ResultItem) items.get(9)).value = formatting.NumberFormatter.formatValue(format, number1 * 10.022412855, 6, new StringBuilder(""));
                            ((ResultItem) items.get(10)).value = formatting.NumberFormatter.formatValue(format, number1 * 8.3454044873, 6, new StringBuilder(""));
                            adapter.notifyDataSetChanged();
                        }
                        break;
                    // mg/cm³ source; its factors equal those of the kg/m³ case, since the two
                    // units name the same density. Example with 1000: mg/mm³ 1, g/cm³ 1, kg/m³
                    // 1000, lb/gal UK 10.0224.
                    case 1:
                        if (items.size() > 0) {
                            ((ResultItem) items.get(0)).value = formatting.NumberFormatter.formatValue(format, number1 * 0.001, 6, new StringBuilder(""));
                            ((ResultItem) items.get(1)).value = formatting.NumberFormatter.formatValue(format, number1 * 1, 6, new StringBuilder(""));
                            ((ResultItem) items.get(2)).value = formatting.NumberFormatter.formatValue(format, number1 * 1000000, 6, new StringBuilder(""));
                            ((ResultItem) items.get(3)).value = formatting.NumberFormatter.formatValue(format, number1 * 0.000001, 6, new StringBuilder(""));
                            ((ResultItem) items.get(4)).value = formatting.NumberFormatter.formatValue(format, number1 * 0.001, 6, new StringBuilder(""));
                            ((ResultItem) items.get(5)).value = formatting.NumberFormatter.formatValue(format, number1 * 1000, 6, new StringBuilder(""));
                            ((ResultItem) items.get(6)).value = formatting.NumberFormatter.formatValue(format, number1 * 0.000000001, 6, new StringBuilder(""));
                            ((ResultItem) items.get(7)).value = formatting.NumberFormatter.formatValue(format, number1 * 0.000001, 6, new StringBuilder(""));
                            ((ResultItem) items.get(8)).value = formatting.NumberFormatter.formatValue(format, number1 * 1, 6, new StringBuilder(""));
                            ((ResultItem) items.get(9)).value = formatting.NumberFormatter.formatValue(format, number1 * 0.010022412855, 6, new StringBuilder(""));
                            ((ResultItem) items.get(10)).value = formatting.NumberFormatter.formatValue(format, number1 * 0.0083454044873, 6, new StringBuilder(""));

                            adapter.notifyDataSetChanged();
                        }
                        break;
                    // mg/m³ source. Example with 1e6: mg/mm³ 0.001, mg/cm³ 1, g/m³ 1000, kg/m³ 1,
                    // lb/gal US 0.0083454.
                    case 2:
                        if (items.size() > 0) {
                            ((ResultItem) items.get(0)).value = formatting.NumberFormatter.formatValue(format, number1 * 0.000000001, 6, new StringBuilder(""));
                            ((ResultItem) items.get(1)).value = formatting.NumberFormatter.formatValue(format, number1 * 0.000001, 6, new StringBuilder(""));
                            ((ResultItem) items.get(2)).value = formatting.NumberFormatter.formatValue(format, number1, 6, new StringBuilder(""));
                            ((ResultItem) items.get(3)).value = formatting.NumberFormatter.formatValue(format, number1 * 1e-12, 6, new StringBuilder(""));
                            ((ResultItem) items.get(4)).value = formatting.NumberFormatter.formatValue(format, number1 * 0.000000001, 6, new StringBuilder(""));
                            ((ResultItem) items.get(5)).value = formatting.NumberFormatter.formatValue(format, number1 * 0.001, 6, new StringBuilder(""));
                            ((ResultItem) items.get(6)).value = formatting.NumberFormatter.formatValue(format, number1 * 1e-15, 6, new StringBuilder(""));
                            ((ResultItem) items.get(7)).value = formatting.NumberFormatter.formatValue(format, number1 * 1e-12, 6, new StringBuilder(""));
                            ((ResultItem) items.get(8)).value = formatting.NumberFormatter.formatValue(format, number1 * 0.000001, 6, new StringBuilder(""));
                            ((ResultItem) items.get(9)).value = formatting.NumberFormatter.formatValue(format, number1 * 1.0022412855e-08, 6, new StringBuilder(""));
                            ((ResultItem) items.get(10)).value = formatting.NumberFormatter.formatValue(format, number1 * 8.3454044873e-09, 6, new StringBuilder(""));
                            adapter.notifyDataSetChanged();
                        }
                        break;
                    // g/mm³ source; the kg/cm³ case repeats these factors. Example with 1: mg/cm³
                    // 1e6, g/cm³ 1000, kg/cm³ 1, kg/m³ 1e6, lb/gal UK 10022.41.
                    case 3:
                        if (items.size() > 0) {
                            ((ResultItem) items.get(0)).value = formatting.NumberFormatter.formatValue(format, number1 * 1000, 6, new StringBuilder(""));
                            ((ResultItem) items.get(1)).value = formatting.NumberFormatter.formatValue(format, number1 * 1000000, 6, new StringBuilder(""));
                            ((ResultItem) items.get(2)).value = formatting.NumberFormatter.formatValue(format, number1 * 1000000000000.0, 6, new StringBuilder(""));
                            ((ResultItem) items.get(3)).value = formatting.NumberFormatter.formatValue(format, number1, 6, new StringBuilder(""));
                            ((ResultItem) items.get(4)).value = formatting.NumberFormatter.formatValue(format, number1 * 1000, 6, new StringBuilder(""));
                            ((ResultItem) items.get(5)).value = formatting.NumberFormatter.formatValue(format, number1 * 1000000000, 6, new StringBuilder(""));
                            ((ResultItem) items.get(6)).value = formatting.NumberFormatter.formatValue(format, number1 * 0.001, 6, new StringBuilder(""));
                            ((ResultItem) items.get(7)).value = formatting.NumberFormatter.formatValue(format, number1, 6, new StringBuilder(""));
                            ((ResultItem) items.get(8)).value = formatting.NumberFormatter.formatValue(format, number1 * 1000000, 6, new StringBuilder(""));
                            ((ResultItem) items.get(9)).value = formatting.NumberFormatter.formatValue(format, number1 * 10022.412855, 6, new StringBuilder(""));
                            ((ResultItem) items.get(10)).value = formatting.NumberFormatter.formatValue(format, number1 * 8345.4044873, 6, new StringBuilder(""));

                            adapter.notifyDataSetChanged();
                        }
                        break;
                    // Same factors as case 0, because rows 0 and 4 both have the case 0 factor 1.
                    // Positions 0 and 4 therefore always show identical items.
                    case 4:
                        if (items.size() > 0) {
                            ((ResultItem) items.get(0)).value = formatting.NumberFormatter.formatValue(format, number1 * 1, 6, new StringBuilder(""));
                            ((ResultItem) items.get(1)).value = formatting.NumberFormatter.formatValue(format, number1 * 1000, 6, new StringBuilder(""));
                            ((ResultItem) items.get(2)).value = formatting.NumberFormatter.formatValue(format, number1 * 1000000000, 6, new StringBuilder(""));
                            ((ResultItem) items.get(3)).value = formatting.NumberFormatter.formatValue(format, number1 * 0.001, 6, new StringBuilder(""));
                            ((ResultItem) items.get(4)).value = formatting.NumberFormatter.formatValue(format, number1, 6, new StringBuilder(""));
                            ((ResultItem) items.get(5)).value = formatting.NumberFormatter.formatValue(format, number1 * 1000000, 6, new StringBuilder(""));
                            ((ResultItem) items.get(6)).value = formatting.NumberFormatter.formatValue(format, number1 * 0.000001, 6, new StringBuilder(""));
                            ((ResultItem) items.get(7)).value = formatting.NumberFormatter.formatValue(format, number1 * 0.001, 6, new StringBuilder(""));
                            ((ResultItem) items.get(8)).value = formatting.NumberFormatter.formatValue(format, number1 * 1000, 6, new StringBuilder(""));
                            ((ResultItem) items.get(9)).value = formatting.NumberFormatter.formatValue(format, number1 * 10.022412855, 6, new StringBuilder(""));
                            ((ResultItem) items.get(10)).value = formatting.NumberFormatter.formatValue(format, number1 * 8.3454044873, 6, new StringBuilder(""));
                            adapter.notifyDataSetChanged();
                        }
                        break;
                    // g/m³ source. Example with 1000: mg/mm³ 0.001, mg/cm³ 1, g/cm³ 0.001, kg/m³
                    // 1, lb/gal US 0.0083454.
                    case 5:
                        if (items.size() > 0) {
                            ((ResultItem) items.get(0)).value = formatting.NumberFormatter.formatValue(format, number1 * 0.000001, 6, new StringBuilder(""));
                            ((ResultItem) items.get(1)).value = formatting.NumberFormatter.formatValue(format, number1 * 0.001, 6, new StringBuilder(""));
                            ((ResultItem) items.get(2)).value = formatting.NumberFormatter.formatValue(format, number1 * 1000, 6, new StringBuilder(""));
                            ((ResultItem) items.get(3)).value = formatting.NumberFormatter.formatValue(format, number1 * 0.000000001, 6, new StringBuilder(""));
                            ((ResultItem) items.get(4)).value = formatting.NumberFormatter.formatValue(format, number1 * 0.000001, 6, new StringBuilder(""));
                            ((ResultItem) items.get(5)).value = formatting.NumberFormatter.formatValue(format, number1, 6, new StringBuilder(""));
                            ((ResultItem) items.get(6)).value = formatting.NumberFormatter.formatValue(format, number1 * 0.000000000001, 6, new StringBuilder(""));
                            ((ResultItem) items.get(7)).value = formatting.NumberFormatter.formatValue(format, number1 * 0.000000001, 6, new StringBuilder(""));
                            ((ResultItem) items.get(8)).value = formatting.NumberFormatter.formatValue(format, number1 * 0.001, 6, new StringBuilder(""));
                            ((ResultItem) items.get(9)).value = formatting.NumberFormatter.formatValue(format, number1 * 0.000010022412855, 6, new StringBuilder(""));
                            ((ResultItem) items.get(10)).value = formatting.NumberFormatter.formatValue(format, number1 * 0.0000083454044873, 6, new StringBuilder(""));
                            adapter.notifyDataSetChanged();
                        }
                        break;
                    // kg/mm³ source. Example with 1: mg/mm³ 1e6, g/cm³ 1e6, kg/cm³ 1000, kg/m³
                    // 1e9, lb/gal US 8345404.49. 1E15F and 1E12F make those two products float.
                    case 6:
                        if (items.size() > 0) {
                            ((ResultItem) items.get(0)).value = formatting.NumberFormatter.formatValue(format, number1 * 1000000, 6, new StringBuilder(""));
                            ((ResultItem) items.get(1)).value = formatting.NumberFormatter.formatValue(format, number1 * 1000000000, 6, new StringBuilder(""));
                            ((ResultItem) items.get(2)).value = formatting.NumberFormatter.formatValue(format, number1 * 1E15F, 6, new StringBuilder(""));
                            ((ResultItem) items.get(3)).value = formatting.NumberFormatter.formatValue(format, number1 * 1000, 6, new StringBuilder(""));
                            ((ResultItem) items.get(4)).value = formatting.NumberFormatter.formatValue(format, number1 * 1000000, 6, new StringBuilder(""));
                            ((ResultItem) items.get(5)).value = formatting.NumberFormatter.formatValue(format, number1 * 1E12F, 6, new StringBuilder(""));
                            ((ResultItem) items.get(6)).value = formatting.NumberFormatter.formatValue(format, number1, 6, new StringBuilder(""));
                            ((ResultItem) items.get(7)).value = formatting.NumberFormatter.formatValue(format, number1 * 1000, 6, new StringBuilder(""));
                            ((ResultItem) items.get(8)).value = formatting.NumberFormatter.formatValue(format, number1 * 1000000000, 6, new StringBuilder(""));
                            ((ResultItem) items.get(9)).value = formatting.NumberFormatter.formatValue(format, number1 * 10022412.855, 6, new StringBuilder(""));
                            ((ResultItem) items.get(10)).value = formatting.NumberFormatter.formatValue(format, number1 * 8345404.4873, 6, new StringBuilder(""));
                            adapter.notifyDataSetChanged();
                        }
                        break;
                    // kg/cm³ source, with the same factors as the g/mm³ case, so 1 here gives
                    // kg/m³ 1e6 and g/cm³ 1000.
                    case 7:
                        if (items.size() > 0) {
                            ((ResultItem) items.get(0)).value = formatting.NumberFormatter.formatValue(format, number1 * 1000, 6, new StringBuilder(""));
                            ((ResultItem) items.get(1)).value = formatting.NumberFormatter.formatValue(format, number1 * 1000000, 6, new StringBuilder(""));
                            ((ResultItem) items.get(2)).value = formatting.NumberFormatter.formatValue(format, number1 * 1000000000000.0, 6, new StringBuilder(""));
                            ((ResultItem) items.get(3)).value = formatting.NumberFormatter.formatValue(format, number1, 6, new StringBuilder(""));
                            ((ResultItem) items.get(4)).value = formatting.NumberFormatter.formatValue(format, number1 * 1000, 6, new StringBuilder(""));
                            ((ResultItem) items.get(5)).value = formatting.NumberFormatter.formatValue(format, number1 * 1000000000, 6, new StringBuilder(""));
                            ((ResultItem) items.get(6)).value = formatting.NumberFormatter.formatValue(format, number1 * 0.001, 6, new StringBuilder(""));
                            ((ResultItem) items.get(7)).value = formatting.NumberFormatter.formatValue(format, number1, 6, new StringBuilder(""));
                            ((ResultItem) items.get(8)).value = formatting.NumberFormatter.formatValue(format, number1 * 1000000, 6, new StringBuilder(""));
                            ((ResultItem) items.get(9)).value = formatting.NumberFormatter.formatValue(format, number1 * 10022.412855, 6, new StringBuilder(""));
                            ((ResultItem) items.get(10)).value = formatting.NumberFormatter.formatValue(format, number1 * 8345.4044873, 6, new StringBuilder(""));
                            adapter.notifyDataSetChanged();
                        }
                        break;
                    // kg/m³ source, with the same factors as the mg/cm³ case. Example with 1000:
                    // g/cm³ 1, mg/mm³ 1, lb/gal UK 10.0224, lb/gal US 8.3454.
                    case 8:
                        if (items.size() > 0) {
                            ((ResultItem) items.get(0)).value = formatting.NumberFormatter.formatValue(format, number1 * 0.001, 6, new StringBuilder(""));
                            ((ResultItem) items.get(1)).value = formatting.NumberFormatter.formatValue(format, number1 * 1, 6, new StringBuilder(""));
                            ((ResultItem) items.get(2)).value = formatting.NumberFormatter.formatValue(format, number1 * 1000000, 6, new StringBuilder(""));
                            ((ResultItem) items.get(3)).value = formatting.NumberFormatter.formatValue(format, number1 * 0.000001, 6, new StringBuilder(""));
                            ((ResultItem) items.get(4)).value = formatting.NumberFormatter.formatValue(format, number1 * 0.001, 6, new StringBuilder(""));
                            ((ResultItem) items.get(5)).value = formatting.NumberFormatter.formatValue(format, number1 * 1000, 6, new StringBuilder(""));
                            ((ResultItem) items.get(6)).value = formatting.NumberFormatter.formatValue(format, number1 * 0.000000001, 6, new StringBuilder(""));
                            ((ResultItem) items.get(7)).value = formatting.NumberFormatter.formatValue(format, number1 * 0.000001, 6, new StringBuilder(""));
                            ((ResultItem) items.get(8)).value = formatting.NumberFormatter.formatValue(format, number1, 6, new StringBuilder(""));
                            ((ResultItem) items.get(9)).value = formatting.NumberFormatter.formatValue(format, number1 * 0.010022412855, 6, new StringBuilder(""));
                            ((ResultItem) items.get(10)).value = formatting.NumberFormatter.formatValue(format, number1 * 0.0083454044873, 6, new StringBuilder(""));
                            adapter.notifyDataSetChanged();
                        }
                        break;
                    // lb/gal[UK] source. Example with 1: kg/m³ 99.77637, g/cm³ 0.0997764, lb/gal
                    // US 0.8326742.
                    case 9:
                        if (items.size() > 0) {
                            ((ResultItem) items.get(0)).value = formatting.NumberFormatter.formatValue(format, number1 * 0.099776372663, 6, new StringBuilder(""));
                            ((ResultItem) items.get(1)).value = formatting.NumberFormatter.formatValue(format, number1 * 99.776372663, 6, new StringBuilder(""));
                            ((ResultItem) items.get(2)).value = formatting.NumberFormatter.formatValue(format, number1 * 99776372.663, 6, new StringBuilder(""));
                            ((ResultItem) items.get(3)).value = formatting.NumberFormatter.formatValue(format, number1 * 0.000099776372663, 6, new StringBuilder(""));
                            ((ResultItem) items.get(4)).value = formatting.NumberFormatter.formatValue(format, number1 * 0.099776372663, 6, new StringBuilder(""));
                            ((ResultItem) items.get(5)).value = formatting.NumberFormatter.formatValue(format, number1 * 99776.372663, 6, new StringBuilder(""));
                            ((ResultItem) items.get(6)).value = formatting.NumberFormatter.formatValue(format, number1 * 0.000000099776372663, 6, new StringBuilder(""));
                            ((ResultItem) items.get(7)).value = formatting.NumberFormatter.formatValue(format, number1 * 0.000099776372663, 6, new StringBuilder(""));
                            ((ResultItem) items.get(8)).value = formatting.NumberFormatter.formatValue(format, number1 * 99.776372663, 6, new StringBuilder(""));
                            ((ResultItem) items.get(9)).value = formatting.NumberFormatter.formatValue(format, number1, 6, new StringBuilder(""));
                            ((ResultItem) items.get(10)).value = formatting.NumberFormatter.formatValue(format, number1 * 0.83267418815, 6, new StringBuilder(""));
                            adapter.notifyDataSetChanged();
                        }
                        break;
                    // lb/gal[US] source. Example with 1: kg/m³ 119.8264, g/cm³ 0.1198264, lb/gal
                    // UK 1.20095.
                    case 10:
                        if (items.size() > 0) {
                            ((ResultItem) items.get(0)).value = formatting.NumberFormatter.formatValue(format, number1 * 0.11982642681, 6, new StringBuilder(""));
                            ((ResultItem) items.get(1)).value = formatting.NumberFormatter.formatValue(format, number1 * 119.82642681, 6, new StringBuilder(""));
                            ((ResultItem) items.get(2)).value = formatting.NumberFormatter.formatValue(format, number1 * 119826426.81, 6, new StringBuilder(""));
                            ((ResultItem) items.get(3)).value = formatting.NumberFormatter.formatValue(format, number1 * 0.00011982642681, 6, new StringBuilder(""));
                            ((ResultItem) items.get(4)).value = formatting.NumberFormatter.formatValue(format, number1 * 0.11982642681, 6, new StringBuilder(""));
                            ((ResultItem) items.get(5)).value = formatting.NumberFormatter.formatValue(format, number1 * 119826.42681, 6, new StringBuilder(""));
                            ((ResultItem) items.get(6)).value = formatting.NumberFormatter.formatValue(format, number1 * 0.00000011982642681, 6, new StringBuilder(""));
                            ((ResultItem) items.get(7)).value = formatting.NumberFormatter.formatValue(format, number1 * 0.00011982642681, 6, new StringBuilder(""));
                            ((ResultItem) items.get(8)).value = formatting.NumberFormatter.formatValue(format, number1 * 119.82642681, 6, new StringBuilder(""));
                            ((ResultItem) items.get(9)).value = formatting.NumberFormatter.formatValue(format, number1 * 1.2009499204, 6, new StringBuilder(""));
                            ((ResultItem) items.get(10)).value = formatting.NumberFormatter.formatValue(format, number1, 6, new StringBuilder(""));
                            adapter.notifyDataSetChanged();
                        }
                        break;
                }
            }

        }
    }
}
