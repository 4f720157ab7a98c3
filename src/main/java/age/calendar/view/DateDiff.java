/*
 * Turns a current date and a birth date, held as separate year, month and day fields, into an
 * elapsed years/months/days count. Callers set the six public date fields, then call computeYears,
 * computeMonths and computeDays in that order, because each later step corrects the counters the
 * earlier one left. format then joins the three counters with slashes. When days go negative, mode
 * 0 borrows the real length of the month before the current month, and any other mode borrows a
 * flat 30.
 */
package age.calendar.view;

import text.TextUtils2;

public final class DateDiff {


    /**
     * Set once at construction. Only computeDays behaves differently per mode; the other methods
     * do the same work in both branches.
     */
    public final int mode;

    public DateDiff(int mode) {
        this.mode = mode;
    }

    public int years, months, days;
    public int curYear, curMonth, curDay;
    public int birthYear, birthMonth, birthDay;


    /**
     * This must run after computeMonths, because it may decrement months when borrowing days. For
     * example, curDay 5 and birthDay 20 in month 4 give 5-20+31 = 16.
     */
    public final void computeDays() {
        switch (mode) {
            case 0:
                if (curDay >= birthDay) {
                    days = curDay - birthDay;
                } else {
                    // Borrow the length of the previous month.
                    days = curDay - birthDay;
                    int prevMonth = curMonth == 1 ? 12 : curMonth - 1;
                    if (prevMonth == 2) {
                        // Leap-year test on the current year: for curMonth 3 of 2024 the borrow is
                        // 29, and for 2023 it is 28.
                        days += ((curYear % 4 == 0 && curYear % 100 != 0) || curYear % 400 == 0) ? 29 : 28;
                    } else if (prevMonth == 4 || prevMonth == 6 || prevMonth == 9 || prevMonth == 11) {
                        days += 30;
                    } else {
                        days += 31;
                    }
                    // When both months are equal, computeMonths has already taken a month off
                    // through its 11-month step, so no second decrement is made here.
                    if (curMonth != birthMonth)
                        months--;
                }
                break;
            default:
                if (curDay >= birthDay) {
                    days = curDay - birthDay;
                } else {
                    // In this mode, curDay 5 and birthDay 20 give 5 - 20 + 30 = 15 whatever the
                    // month.
                    days = curDay - birthDay + 30;
                    if (curMonth != birthMonth)
                        months--;
                }
                break;
        }

    }

    /**
     * This must run after computeYears, since it may decrement years, and before computeDays. For
     * example, current 2024-05-10 and birth 2000-05-20 give months 11 and years 23. computeDays
     * then gives days 20, for the result 23/11/20.
     */
    public final void computeMonths() {
        switch (mode) {
            case 0:
                if (curMonth > birthMonth) {
                    months = curMonth - birthMonth;
                } else {
                    months = curMonth - birthMonth;
                    if (curMonth == birthMonth && curDay < birthDay) {
                        months += 11;
                        years--;
                    }
                    // Example: current 2024-03 and birth 2000-07 give months -4 + 12 = 8 and years
                    // 24 - 1 = 23.
                    if (curYear != birthYear && curMonth != birthMonth) {
                        months += 12;
                        years--;
                    }
                }
                break;
            default:
                if (curMonth > birthMonth) {
                    months = curMonth - birthMonth;
                } else {
                    months = curMonth - birthMonth;
                    if (curMonth == birthMonth && curDay < birthDay) {
                        months += 11;
                        years--;
                    }
                    if (curYear != birthYear && curMonth != birthMonth) {
                        months += 12;
                        years--;
                    }
                }
                break;
        }
    }

    public final void computeYears() {

        switch (mode) {
            case 0:
                years = curYear - birthYear;
                break;
            default:
                years = curYear - birthYear;
                break;
        }
    }

    public final String format() {
        switch (mode) {
            case 0:
                return years + "/" + months + "/" + days;
            default:
                return years + "/" + months + "/" + days;
        }
    }

    /**
     * Prefixes a zero below 10, so 7 becomes 07 and 12 stays 12.
     */
    public static String padTwoDigits(int part) {
        return part < 10 ? TextUtils2.concat("0", part) : TextUtils2.concat("", part);
    }
}
