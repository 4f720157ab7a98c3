/*
 * Decides whether an edit to a text field is kept. filter returns null to accept the edit and an
 * empty string to drop the inserted text. The mode chooses the type the stored target is cast to
 * and the rule that applies. Most modes check a string of blocked characters and refuse a second
 * decimal point. Mode 8 instead rebuilds the full resulting text and requires it to match a regex.
 */
package app.listeners;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

import app.units.NumberInputPanel;
import app.units.UnitConverterFragment;

import brinoria.telugu.calendar.modules.online_horoscope.activity.MobileNumberRegisterActivity;
import brinoria.telugu.calendar.modules.online_horoscope.activity.OtpVerificationActivity;
import brinoria.telugu.calendar.modules.smart_tools.bmi.BMI;
import brinoria.telugu.calendar.modules.smart_tools.calculator.CompoundInterest;
import brinoria.telugu.calendar.modules.smart_tools.calculator.EMICalulcation;
import brinoria.telugu.calendar.modules.smart_tools.calculator.Fuelcost_Activity;
import brinoria.telugu.calendar.modules.smart_tools.calculator.GstCalulation;
import brinoria.telugu.calendar.modules.smart_tools.calculator.SimpleInterestActivity;
import brinoria.telugu.calendar.modules.smart_tools.notes.Note_Activity;

/** Blocks configured characters and a second decimal point, or checks a decimal pattern, depending on the mode. */
public final class NumberInputFilter implements InputFilter {
    public final int mode;
    public final Object target;

    /**
     * The target must be the type its mode expects, for example a BMI screen for mode 7 or a
     * Pattern for mode 8. A mismatch throws ClassCastException on the first edit. Any mode other
     * than 4, 5, 7 to 13, 15 and 17 falls through to NumberInputPanel.
     */
    public NumberInputFilter(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end,
                               Spanned dest, int dstart, int dend) {
        // The inserted text is looked up as a whole in the blocked string. A single typed
        // character is therefore checked as one character, and a paste is checked as one
        // substring. An empty source, as in a deletion, is contained in every string and also
        // returns empty, which leaves the deletion as it was.
        if (mode == 4) {
            if (source != null && ((MobileNumberRegisterActivity) target).filteredChars.contains("" + source)) return "";
            // A dot is dropped only when the target's stored text already contains one. For
            // example, stored 12.5 plus a typed dot is refused, while stored 12 plus a dot is
            // kept.
            if (source != null && ((MobileNumberRegisterActivity) target).emptyString.contains(".") && ("" + source).equals(".")) return "";
        } else if (mode == 5) {
            if (source != null && ((OtpVerificationActivity) target).filteredChars.contains("" + source)) return "";
            if (source != null && ((OtpVerificationActivity) target).emptyString.contains(".") && ("" + source).equals(".")) return "";
        } else if (mode == 7) {
            if (source != null && ((BMI) target).invalidChars.contains("" + source)) return "";
            if (source != null && ((BMI) target).emptyText.contains(".") && ("" + source).equals(".")) return "";
        } else if (mode == 8) {
            // The text that would result from the edit is matched against the pattern.
            String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                    + dest.subSequence(dend, dest.length());
            // Example with the default pattern: dest 12., dstart and dend 3, source 5 gives 12.5,
            // which matches and is kept. Dest 123 with 4 appended gives 1234, which fails and is
            // dropped.
            if (!((Pattern) target).matcher(result).matches()) return "";
        } else if (mode == 9) {
            if (source != null && ((CompoundInterest) target).invalidChars.contains("" + source)) return "";
            if (source != null && ((CompoundInterest) target).output.contains(".") && ("" + source).equals(".")) return "";
        } else if (mode == 10) {
            if (source != null && ((EMICalulcation) target).invalidChars.contains("" + source)) return "";
            if (source != null && ((EMICalulcation) target).U.contains(".") && ("" + source).equals(".")) return "";
        } else if (mode == 11) {
            if (source != null && ((Fuelcost_Activity) target).invalidChars.contains("" + source)) return "";
            if (source != null && ((Fuelcost_Activity) target).c0.contains(".") && ("" + source).equals(".")) return "";
        } else if (mode == 12) {
            if (source != null && ((GstCalulation) target).invalidChars.contains("" + source)) return "";
            if (source != null && ((GstCalulation) target).U.contains(".") && ("" + source).equals(".")) return "";
        } else if (mode == 13) {
            if (source != null && ((SimpleInterestActivity) target).invalidChars.contains("" + source)) return "";
            if (source != null && ((SimpleInterestActivity) target).lastValue.contains(".") && ("" + source).equals(".")) return "";
        } else if (mode == 15) {
            // Mode 15 applies only the blocked-character rule and has no decimal-point check.
            if (source != null && ((Note_Activity) target).invalidChars.contains("" + source)) return "";
        } else if (mode == 17) {
            // Mode 17 and the fallback branch read the live text of the target's input field
            // instead of a stored string.
            if (source != null && ((UnitConverterFragment) target).separators.contains("" + source)) return "";
            if (source != null && ((UnitConverterFragment) target).inputField.getText().toString().contains(".") && ("" + source).equals(".")) return "";
        } else {
            if (source != null && ((NumberInputPanel) target).blockedChars.contains("" + source)) return "";
            if (source != null && ((NumberInputPanel) target).inputField.getText().toString().contains(".") && ("" + source).equals(".")) return "";
        }
        // Null tells the framework to insert the source unchanged.
        return null;
    }

    public NumberInputFilter() {
        this.mode = 8;
        // The concatenated 1 makes the pattern [0-9]{0,3}+((\.[0-9]{0,1})?)||(\.)?. It matches up
        // to three digits with an optional dot and at most one decimal, or an empty string, or a
        // lone dot. The possessive {0,3}+ never gives digits back, so 1234 fails.
        this.target = Pattern.compile("[0-9]{0,3}+((\\.[0-9]{0," + 1 + "})?)||(\\.)?");
    }
}
