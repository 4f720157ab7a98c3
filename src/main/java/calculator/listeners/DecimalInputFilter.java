package calculator.listeners;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

/**
 * Regex-based decimal input filter for EditText fields.
 *
 * <p>Allows digits and a single optional decimal point with one decimal place,
 * up to {@code maxDigitsBeforeDecimal - 1} digits before the point.
 * The check is made against the text already in the field.</p>
 *
 * <p>Usage: {@code editText.setFilters(new InputFilter[]{new DecimalInputFilter(10)});}</p>
 */
public final class DecimalInputFilter implements InputFilter {

    public final int mode;
    public final Pattern pattern;

    /**
     * @param maxDigitsBeforeDecimal one more than the number of digits allowed before the decimal point
     */
    public DecimalInputFilter(int maxDigitsBeforeDecimal, Object dummy) {
        mode = 2;
        // With 10 this builds "[0-9]{0,9}+((\.[0-9]{0,1})?)||(\.)?": up to 9 digits, then
        // optionally a point and one digit, or a lone point.
        pattern = Pattern.compile(
                "[0-9]{0," + (maxDigitsBeforeDecimal - 1) + "}+((\\.[0-9]{0,1})?)||(\\.)?");
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end,
                               Spanned dest, int dstart, int dend) {
        // Every mode applies the same check. The mode only records which constructor built the
        // filter.
        switch (mode) {
            case 0:
                // Returning "" drops the typed or pasted text, and returning null keeps it
                // unchanged. The empty alternative matches an empty field, so the first character
                // is always accepted.
                if (!pattern.matcher(dest).matches()) return "";
                break;
            case 1:
                if (!pattern.matcher(dest).matches()) return "";
                break;
            case 2:
                if (!pattern.matcher(dest).matches()) return "";
                break;
            case 3:
                if (!pattern.matcher(dest).matches()) return "";
                break;
            case 4:
                if (!pattern.matcher(dest).matches()) return "";
                break;
            case 5:
                if (!pattern.matcher(dest).matches()) return "";
                break;
            default:
                if (!pattern.matcher(dest).matches()) return "";
        }
        return null;
    }

    /** @param maxLen one more than the number of digits allowed before the decimal point. */
    public DecimalInputFilter(int maxLen, int dummy) {
        mode = 1;
        pattern = Pattern.compile(
                "[0-9]{0," + (maxLen - 1) + "}+((\\.[0-9]{0,1})?)||(\\.)?");
    }

    /** Allows up to three digits before the point and one after it. */
    public DecimalInputFilter() {
        mode = 5;
        pattern = Pattern.compile(
                "[0-9]{0," + 3 + "}+((\\.[0-9]{0," + (1) + "})?)||(\\.)?");
    }

    public DecimalInputFilter(int maxLen, ListenerBase listener) {
        mode = 4;
        pattern = Pattern.compile(
                "[0-9]{0," + (maxLen - 1) + "}+((\\.[0-9]{0,1})?)||(\\.)?");
    }

    /**
     * A maxLen below 1 breaks the repetition bound, and Pattern.compile throws
     * PatternSyntaxException. A maxLen of 1 allows no digits before the point.
     */
    public DecimalInputFilter(int maxLen) {
        mode = 0;
        pattern = Pattern.compile(
                "[0-9]{0," + (maxLen - 1) + "}+((\\.[0-9]{0,1})?)||(\\.)?");
    }

    public DecimalInputFilter(int maxLen, com.google.android.material.datepicker.CursorResponseHelpers utils) {
        mode = 3;
        pattern = Pattern.compile(
                "[0-9]{0," + (maxLen - 1) + "}+((\\.[0-9]{0,1})?)||(\\.)?");
    }
}
