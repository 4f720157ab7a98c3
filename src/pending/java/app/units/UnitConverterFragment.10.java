package app.units;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.r2_2;
import androidx.appcompat.widget.w1_2;
import androidx.fragment.app.Fragment;

import app.adapters.NumberParser;

import adapter.MultiTypeListAdapter;

import app.calendar.util.CalendarUtils;

import app.listeners.NumberInputFilter;

import app.util.TextUtils2;

import java.util.ArrayList;

import brinoria.telugu.calendar.R;

import app.format.FormatOptions;

import app.format.NumberFormatter;

public class UnitConverterFragment extends Fragment {

    public MultiTypeListAdapter adapter;
    public String inputText;
    public AppCompatEditText inputField;
    public AppCompatSpinner unitSpinner;
    public ListView resultList;
    public final ArrayList<ResultItem> items = new ArrayList<>();

    public final NumberInputFilter inputFilter;

    @Override
    public final View onCreateView(
            @NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_convertor, container, false);

        // The fragment needs arguments that carry a "title". Its text picks the unit list, and a
        // title with no match leaves the spinner without an adapter.
        inputText = getArguments().getString("title");

        unitSpinner = view.findViewById(R.id.spin_year);
        inputField = view.findViewById(R.id.edit_txt);
        resultList = view.findViewById(R.id.listt);

        // This array replaces any filters the layout set on the field, so inputFilter is the only
        // one applied.
        inputField.setFilters(new InputFilter[]{inputFilter});

        // The adapter holds the same items list that the conversion methods change in place. Each
        // change is followed by notifyDataSetChanged so the list redraws.
        adapter = new MultiTypeListAdapter(this, getActivity(), items, 5);
        resultList.setAdapter(adapter);

        if (inputText.equals("Length")) {

            // Labels begin with a space and some carry HTML sup/small tags for exponents. The
            // position of each entry in its list is the index the selection reports.
            String[] ary = {" mm (MilliMetre)", " cm (CentiMetre)", " in (Inch)", " ft (Foot)", " m (Metre)", " km (KiloMetre)", " mile (Mile)",
                    " yd (Yard)"};
            MultiTypeListAdapter unitAdapter = new MultiTypeListAdapter(this, getActivity(), ary, 4);
            unitSpinner.setAdapter(unitAdapter);
        } else if (inputText.equals("Area")) {
            String[] ary = {" mm<sup><small>2</small></sup> (Square MilliMetre)", " cm<sup><small>2</small></sup> (Square CentiMetre)", " m<sup><small>2</small></sup> (Square Metre)", " in<sup><small>2</small></sup> (Square Inch)"
                    , " ft<sup><small>2</small></sup> (Square Foot)", " yd<sup><small>2</small></sup> (Square Yard)"
                    , " km<sup><small>2</small></sup> (Square KiloMetre)", " ct (Cent)", " ac (Acre)", " hec (Hectare)"};
            MultiTypeListAdapter unitAdapter = new MultiTypeListAdapter(this, getActivity(), ary, 4);
            unitSpinner.setAdapter(unitAdapter);
        } else if (inputText.equals("Weight")) {
            String[] ary = {" μg (MicroGram)", " mg (MilliGram)", " g (Gram)", " kg (KiloGram)", " lb (Pound)", " oz (Ounce)", " ton (Tonne)"};
            MultiTypeListAdapter unitAdapter = new MultiTypeListAdapter(this, getActivity(), ary, 4);
            unitSpinner.setAdapter(unitAdapter);
        } else if (inputText.equals("Volume")) {
            String[] ary = {" ml (MilliLitre)", " dl (DeciLitre)"
                    , " l (Litre)", " gal-Im (gallon[Imperial])", " gal-dry[US] (gallon,dry[US])", " gal-liq[US] (gallon,Liquid[US])", " cm<sup><small>3</small></sup> (Cubic CentiMetre)", " m<sup><small>3</small></sup> (Cubic Metre)"
                    , " in<sup><small>3</small></sup> (Cubic Inch)", " ft<sup><small>3</small></sup> (Cubic Foot)", " yd<sup><small>3</small></sup> (Cubic Yard)"};
            MultiTypeListAdapter unitAdapter = new MultiTypeListAdapter(this, getActivity(), ary, 4);
            unitSpinner.setAdapter(unitAdapter);
        } else if (inputText.equals("Angle")) {
            String[] ary = {"<sup><small>0</small></sup> (Degree)", " rad (radian)", " mil (mil)", " <sup><small>^</small></sup> g(grad)", " sign (sign)", " circle (Turn)", " R_agl (Right Angle)", " S (Sextant)"};
            MultiTypeListAdapter unitAdapter = new MultiTypeListAdapter(this, getActivity(), ary, 4);
            unitSpinner.setAdapter(unitAdapter);
        } else if (inputText.equals("Time")) {
            String[] ary = {" ms (MilliSecond)", " sec (Second)", " min (Minute)", " hr (Hour)", " day (per Day)", " wk (Week)", " mon (Month)", " yr (Year)"};
            MultiTypeListAdapter unitAdapter = new MultiTypeListAdapter(this, getActivity(), ary, 4);
            unitSpinner.setAdapter(unitAdapter);
        } else if (inputText.equals("Speed")) {
            String[] ary = {" m/s (Metre/Second)", " ft/s (Foot/Second)", " m/min (Metre/Minute)", " ft/min (Foot/Minute)", " km/min (KiloMetre/Minute)", " km/hr (KiloMetre/Hour)", " mile/hr (Mile/Hour)", " C[Vacuum] (Speed of light[Vacuum])", " mach (Speed of Sound[Air])"};
            MultiTypeListAdapter unitAdapter = new MultiTypeListAdapter(this, getActivity(), ary, 4);
            unitSpinner.setAdapter(unitAdapter);
        } else if (inputText.equals("Interest")) {
            // No unit list for this category
        } else if (inputText.equals("Temp")) {
            String[] ary = {"<sup><small>0</small></sup>C (Celsius)", "<sup><small>0</small></sup>F (Fahrenheit)", "k (kelvin)", "<sup><small>0</small></sup>R (Reaumur)"};
            MultiTypeListAdapter unitAdapter = new MultiTypeListAdapter(this, getActivity(), ary, 4);
            unitSpinner.setAdapter(unitAdapter);
        } else if (inputText.equals("Cooking")) {
            String[] ary = {" C_Sp (Coffe Spoon)", " Tea_Sp (Tea_Spoon)", " Tab_Sp (Table Spoon)", " B[UK] (barrel[UK])", " bck[Uk] (bucket[UK])", " bck[US] (bucket[US])", " ml (MilliLitre)"
                    , " L (Litre)", " kL (KiloLitre)", " ML (MegaLitre)"};
            MultiTypeListAdapter unitAdapter = new MultiTypeListAdapter(this, getActivity(), ary, 4);
            unitSpinner.setAdapter(unitAdapter);
        } else if (inputText.equals("Fuel")) {
            String[] ary = {" m/l (Metre/Litre)", " km/l (KiloMetre/Litre)", " mile/l[US] (mile/Litre[US])", " mile/gal[UK] (mile/gallon[UK])", " mile/gal[US] (mile/gallon[US])"
                    , " L/100km (Litre/100KiloMetre)"};
            MultiTypeListAdapter unitAdapter = new MultiTypeListAdapter(this, getActivity(), ary, 4);
            unitSpinner.setAdapter(unitAdapter);
        } else if (inputText.equals("Binary")) {
            // This order is the case order in convertNumberBases and the row order it fills.
            // Reordering this list changes which base a selection means.
            String[] ary = {" 0 & 1 (Binary)", " oct (Octal)", " dec (Decimal)", " Hex (HexaDecimal)"};
            MultiTypeListAdapter unitAdapter = new MultiTypeListAdapter(this, getActivity(), ary, 4);
            unitSpinner.setAdapter(unitAdapter);
        } else if (inputText.equals("Blood")) {
            // This order is the case order in convertBloodGlucose and the row order it fills.
            // Reordering this list changes which unit a selection means.
            String[] ary = {" mg/dl (Milligrams/deciliter)", " mmol/l (millimoles/litre)", " Hb-A1c% (Hemoglobin A1c)", " mmol/mol (millimole/mole)"};
            MultiTypeListAdapter unitAdapter = new MultiTypeListAdapter(this, getActivity(), ary, 4);
            unitSpinner.setAdapter(unitAdapter);
        } else if (inputText.equals("Data")) {
            String[] ary = {" b (bit)", " B (Byte)", " KB (KiloByte)", " MB (MegaByte)", " GB (GigaByte)", " TB (TeraByte)", " PB (PetaByte)", " EB (ExaByte)"
                    , " ZB (ZettaByte)", " YB (YottaByte)", " BB (BrontoByte)"};
            MultiTypeListAdapter unitAdapter = new MultiTypeListAdapter(this, getActivity(), ary, 4);
            unitSpinner.setAdapter(unitAdapter);
        } else if (inputText.equals("Work")) {
            String[] ary = {" J (Joule)", " kJ (Kilo Joule)", " cal (Calorie)", " kcal[cal] (Kilo Calorie[cal])", " kW-h (KiloWatt-Hour)", " kgf-m (Kilogram-Force meter)", " in-lbf (Inch-Pounds Force)", " ft-lbf (Foot-Pounds Force)", " BTU (British Thermal Unit )"};
            MultiTypeListAdapter unitAdapter = new MultiTypeListAdapter(this, getActivity(), ary, 4);
            unitSpinner.setAdapter(unitAdapter);
        } else if (inputText.equals("Density")) {
            String[] ary = {" mg/mm<sup><small>3</small></sup> (MilliGram/Cubic MilliMetre)", "mg/cm<sup><small>3</small></sup> (MilliGram/Cubic CentiMetre)", "mg/m<sup><small>3</small></sup> (MilliGram/Cubic Metre)", "g/mm<sup><small>3</small></sup> (Gram/Cubic MilliMetre)", "g/cm<sup><small>3</small></sup> (Gram/Cubic CentiMetre)"
                    , "g/m<sup><small>3</small></sup> (Gram/Cubic Metre)", "kg/mm<sup><small>3</small></sup> (KiloGram/Cubic MilliMetre)", "kg/cm<sup><small>3</small></sup> (KiloGram/Cubic CentiMetre)", "kg/m<sup><small>3</small></sup> (KiloGram/Cubic Metre)", "lb/gal[UK] (Pound/gallon[UK])"
                    , "lb/gal[US] (Pound/gallon[US])"};
            MultiTypeListAdapter unitAdapter = new MultiTypeListAdapter(this, getActivity(), ary, 4);
            unitSpinner.setAdapter(unitAdapter);
        } else if (inputText.equals("Pressure")) {
            String[] ary = {" atm (Atmosphere)", " Pa (Pascal)", " hPa[mbar] (HectoPascal[mbar])", " kPa (KiloPascal)", " MPa (MegaPascal)", " b (Bar)"};
            MultiTypeListAdapter unitAdapter = new MultiTypeListAdapter(this, getActivity(), ary, 4);
            unitSpinner.setAdapter(unitAdapter);
        } else if (inputText.equals("Current")) {
            String[] ary = {" pA (PicoAmpere)", " nA (NanoAmpere)", " μA (MicroAmpere)", " mA (MilliAmpere)", " A (Ampere)", " kA (KiloAmpere)", " MA (MegaAmpere)"
                    , " Emu[abA] (Electric multiple unit[abA])", " Esu[stA] (Electrostatic unit[stA])"};
            MultiTypeListAdapter unitAdapter = new MultiTypeListAdapter(this, getActivity(), ary, 4);
            unitSpinner.setAdapter(unitAdapter);
        } else if (inputText.equals("Power")) {
            String[] ary = {" W (watt)", " kW (KiloWatt)", " MW (MegaWatt)", " GW (GigaWatt)", " hp-M (Horsepower[metric])", " hp-Ele (Horsepower[Electric])", " hp-W (Horsepower[Water])"
                    , " hp-IN (Horsepower[International])", " k-cal/hr (KiloCalorie/hour)", " cal/hr (Calorie/hour)", " J/hr (Joule/hour)", " BTU/hr (British Thermal Unit/hour)"};
            MultiTypeListAdapter unitAdapter = new MultiTypeListAdapter(this, getActivity(), ary, 4);
            unitSpinner.setAdapter(unitAdapter);
        } else if (inputText.equals("Force")) {
            String[] ary = {" N (Newton)", " kN (KiloNewton)", " MN (MegaNewton)", " gf (gram-force)", " kgf (Kilogram-force)", " Tf-M (Ton-force[metric])"
                    , " J/cm (Joule/CentiMetre)", " J/m (Joule/Metre)", " lb-f (Pound force)"};
            MultiTypeListAdapter unitAdapter = new MultiTypeListAdapter(this, getActivity(), ary, 4);
            unitSpinner.setAdapter(unitAdapter);
        }

        inputField.addTextChangedListener(new r2_2(this, 16));
        unitSpinner.setOnItemSelectedListener(new w1_2(this, 11));

        return view;
    }

    /**
     * One FormatOptions instance is shared by every formatting call in this fragment.
     */
    public final FormatOptions formatter = new FormatOptions();

    // Converts the input between binary, octal, decimal and hexadecimal
    public final void convertNumberBases() {
        if (TextUtils2.length(inputField) > 0) {
            // A lone "." has no number to parse, so the method returns and the rows keep their
            // last values.
            if (TextUtils2.length(inputField) == 1 && NumberParser.containsChar(inputField, ".")) return;
            String input = inputField.getText().toString();
            // The selected spinner position names the base of the typed text. The case numbers
            // follow the order of the Binary unit list.
            switch (unitSpinner.getSelectedItemPosition()) {
                case 0:
                    // The regex admits only 0 and 1, which are the digits parseInt accepts in
                    // radix 2. For example, "1010" gives 10, which shows as "12" octal and "a"
                    // hex.
                    if (input.matches("[01]+")) {
                        // The decimal value is the pivot that every other row is derived from.
                        int dec = Integer.parseInt(input, 2);
                        // The rows are written by index in spinner order: binary, octal, decimal,
                        // hex. The list needs at least four rows here.
                        items.get(0).value = "" + input;
                        items.get(1).value = "" + Integer.toOctalString(dec);
                        items.get(2).value = "" + Integer.toString(dec);
                        // Integer.toHexString returns lowercase digits, so this row can differ in
                        // case from text typed with hex as the source.
                        items.get(3).value = "" + Integer.toHexString(dec);

                        adapter.notifyDataSetChanged();
                    } else {
                        // Text that is not binary leaves the previous results on screen and only
                        // shows a toast.
                        CalendarUtils.showCenteredToast(getActivity(), "Pls enter the Binary values(0&1)");
                    }
                    break;
                case 1:

                    // Only digits 0 to 7 pass, which keeps Integer.parseInt in radix 8 from
                    // throwing on a digit.
                    if (input.matches("[01234567]+")) {
                        int dec = Integer.parseInt(input, 8);

                        items.get(0).value = "" + Integer.toBinaryString(dec);
                        items.get(1).value = "" + input;
                        items.get(2).value = "" + Integer.toString(dec);
                        items.get(3).value = "" + Integer.toHexString(dec);
                        adapter.notifyDataSetChanged();
                    } else {
                        CalendarUtils.showCenteredToast(getActivity(), "Pls enter the Octal values(0-7)");
                    }

                    break;
                case 2:
                    // Eight or more digits are rejected so the value stays within int. The largest
                    // accepted input, 99999999, is well below Integer.MAX_VALUE (2147483647).
                    if (input.length() >= 9) {
                        CalendarUtils.showCenteredToast(getActivity(), "Pls enter Minimum length is 9");
                    } else {
                        if (input.contains(".")) {
                            CalendarUtils.showCenteredToast(getActivity(), "Don't enter dot(.) Enter only Numbers");
                        } else {
                        // This text has already been checked to be under nine characters and to
                        // contain no dot.
                        int dec = Integer.parseInt(input);
                        items.get(0).value = "" + Integer.toBinaryString(dec);
                        items.get(1).value = "" + Integer.toOctalString(dec);
                        items.get(2).value = "" + input;
                        items.get(3).value = "" + Integer.toHexString(dec);
                        adapter.notifyDataSetChanged();
                        }
                    }
                    break;
                case 3:
                    // At most seven hex digits are accepted. The largest, FFFFFFF = 268435455,
                    // fits in a positive int, so the binary, octal and decimal rows never show a
                    // sign bit.
                    if (input.length() >= 8) {
                        CalendarUtils.showCenteredToast(getActivity(), "Pls enter Minimum length is 7");
                    } else {
                        if (input.contains(".")) {
                            CalendarUtils.showCenteredToast(getActivity(), "Don't enter dot(.) Enter only Numbers");
                        } else {
                            // Integer.parseInt in radix 16 accepts upper- and lowercase digits.
                            // The input is shown back exactly as typed.
                            int dec = Integer.parseInt(input, 16);
                            items.get(0).value = "" + Integer.toBinaryString(dec);
                            items.get(1).value = "" + Integer.toOctalString(dec);
                            items.get(2).value = "" + Integer.toString(dec);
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
        if (TextUtils2.length(inputField) > 0) {
            // A lone "." has no number to parse, so the method returns and the rows keep their
            // last values.
            if (TextUtils2.length(inputField) == 1 && NumberParser.containsChar(inputField, ".")) return;

            // The text is parsed once here, and every row below is derived from this one value.
            double input = NumberParser.toFloat(inputField);
            switch (unitSpinner.getSelectedItemPosition()) {
                case 0:
                    // The update is skipped while the result list is still empty.
                    if (items.size() > 0) {
                        // Every value is formatted with the shared options and a precision
                        // argument of 6, each into a new StringBuilder.
                        items.get(0).value = NumberFormatter.format(formatter, input, 6, new StringBuilder());
                        // mg/dl divided by 18.0182 gives mmol/l. For example, 180 mg/dl gives
                        // about 9.99 mmol/l.
                        items.get(1).value = NumberFormatter.format(formatter, input / 18.0182, 6, new StringBuilder());
                        if (TextUtils2.length(inputField) == 0) {
                            items.get(2).value = "0";
                        } else {
                            // HbA1c % is estimated from mg/dl. For example, 100 mg/dl gives (100 +
                            // 77.3) / 35.6, about 4.98 %.
                            items.get(2).value = NumberFormatter.format(formatter, (input + 77.3) / 35.6, 6, new StringBuilder());
                        }
                        items.get(3).value = NumberFormatter.format(formatter, input, 6, new StringBuilder());
                        adapter.notifyDataSetChanged();
                    }
                    break;
                case 1:
                    if (items.size() > 0) {
                        // mmol/l times 18 gives mg/dl. For example, 5.5 gives 99.
                        items.get(0).value = NumberFormatter.format(formatter, input * 18, 6, new StringBuilder());
                        items.get(1).value = NumberFormatter.format(formatter, input, 6, new StringBuilder());
                        // HbA1c % is estimated from mmol/l. For example, 5.5 gives (5.5 + 4.29) /
                        // 1.98, about 4.94 %.
                        items.get(2).value = NumberFormatter.format(formatter, (input + 4.29) / 1.98, 6, new StringBuilder());
                        items.get(3).value = NumberFormatter.format(formatter, input, 6, new StringBuilder());
                        adapter.notifyDataSetChanged();
                    }
                    break;
                case 2:
                    if (items.size() > 0) {
                        // This inverts the mg/dl estimate. For example, 7 % gives 7 × 35.6 − 77.3
                        // = 171.9 mg/dl.
                        items.get(0).value = NumberFormatter.format(formatter, input * 35.6 - 77.3, 6, new StringBuilder());
                        // This inverts the mmol/l estimate. For example, 7 % gives 7 × 1.98 − 4.29
                        // = 9.57 mmol/l.
                        items.get(1).value = NumberFormatter.format(formatter, input * 1.98 - 4.29, 6, new StringBuilder());
                        items.get(2).value = NumberFormatter.format(formatter, input, 6, new StringBuilder());
                        // HbA1c % becomes mmol/mol. For example, 7 % gives 10.929 × (7 − 2.15),
                        // about 53.0.
                        items.get(3).value = NumberFormatter.format(formatter, 10.929 * (input - 2.15), 6, new StringBuilder());
                        adapter.notifyDataSetChanged();
                    }
                    break;
                case 3:
                    if (items.size() > 0) {
                        items.get(0).value = NumberFormatter.format(formatter, input, 6, new StringBuilder());
                        items.get(1).value = NumberFormatter.format(formatter, input, 6, new StringBuilder());
                        items.get(2).value = NumberFormatter.format(formatter, (input + 4.29) / 1.98, 6, new StringBuilder());
                        items.get(3).value = NumberFormatter.format(formatter, input, 6, new StringBuilder());
                        adapter.notifyDataSetChanged();
                    }
                    break;
            }
        }
    }

}
