/*
 * Handles the calculate button of an age screen in one of two modes, chosen by the title stored in
 * the activity's preferences under "fess_title". In the single-date mode it validates the birth
 * date and fills the activity's dateDifference. It then turns the years/months/days breakdown into
 * totals from months down to milliseconds, works out the month and day offset to the birthday, and
 * lists five upcoming birthday dates with weekday names. In the two-date mode it converts both
 * dates to UTC epoch milliseconds and reads their gap as years, months and days. Results are
 * written into public fields of the activity as well as into the views. Each click starts by
 * hiding every result area and only shows them again once the inputs pass validation.
 */
package age.calendar.view;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.android.material.datepicker.CursorResponseHelpers;

import app.adapters.NumberParser;

import inputs.NumberFormatter;

import java.util.Calendar;
import java.util.StringTokenizer;
import java.util.TimeZone;

import brinoria.telugu.calendar.modules.smart_tools.age.age_diff;

import app.delegate.Util;

import org.apache.commons.collections.StringCursorHelpers;

import app.calendar.util.CalendarUtils;

import views.TextViews;

/**
 * A click listener whose state is fixed at construction: the hosting screen plus every input and
 * output view it reads or writes. One instance can be reused for any number of clicks, because
 * each click recomputes everything from the current input text.
 */
public final class AgeCalculatorClickListener implements View.OnClickListener {

    /**
     * The screen this listener works for. The code reads its prefs, dayNames, dateDifference and
     * result containers from it, and writes the parsed date parts, the birthday offsets
     * (ageMonths, ageDays) and the difference values (diffMillis, diffYears, diffMonths, diffDays)
     * back to it.
     */
    public final age_diff activity;

    /**
     * Hidden at the start of every click and made visible only when the two dates in the compare
     * mode are identical.
     */
    public final TextView messageText;

    /**
     * Made visible only in the compare mode. The age mode leaves it hidden, and the
     * identical-dates case hides it again after showing it.
     */
    public final LinearLayout resultLayout;

    /**
     * The first date's year, month and day inputs. The age mode treats them as the birth date, and
     * the compare mode as the first of the two dates.
     */
    public final EditText firstYearInput;

    public final EditText firstMonthInput;

    public final EditText firstDayInput;

    /**
     * This view, summaryLayout and resultCard are shown in both modes once validation passes.
     */
    public final ImageView resultImage;

    public final TextView summaryLayout;

    public final CardView resultCard;

    /**
     * Receives today's weekday name in parentheses, not the birth date's.
     */
    public final TextView firstDayNameText;

    /**
     * Receives the birth date as day-month-year joined with hyphens.
     */
    public final TextView firstDateText;

    /**
     * Receives the birth date's weekday in parentheses. Each branch of the upcoming-birthday
     * listing writes it again.
     */
    public final TextView firstDayNameLabel;

    /**
     * The three captions are fed the years, months and days values in turn through
     * StringCursorHelpers.setTextAndStartBuilder, and each returned builder starts the next value
     * in the chain.
     */
    public final TextView yearCaption;
    public final TextView monthCaption;
    public final TextView dayCaption;
    /**
     * Output views for the totals derived from the years/months/days breakdown. They are written
     * as plain numbers, without passing through CalendarUtils.formatNumber.
     */
    public final TextView yearsText;
    public final TextView monthsText;
    public final TextView weeksText;
    public final TextView daysText;
    public final TextView hoursText;
    public final TextView minutesText;
    public final TextView secondsText;
    public final TextView millisecondsText;
    /**
     * Receives the days-to-birthday value, and ageSummaryText receives the builder result that
     * follows it with the months value appended.
     */
    public final TextView ageUnitCaption;
    public final TextView ageSummaryText;
    /**
     * The five upcoming-birthday dates and their weekday names. The declaration order mixes the
     * date and weekday fields (dates 1 and 2 are each followed by a weekday, then weekdays 3 to 5,
     * then dates 3 to 5), and the constructor takes them in that same order.
     */
    public final TextView nextBirthdayText1;
    public final TextView nextBirthdayDayText1;
    public final TextView nextBirthdayText2;
    public final TextView nextBirthdayDayText2;
    public final TextView nextBirthdayDayText3;
    public final TextView nextBirthdayDayText4;
    public final TextView nextBirthdayDayText5;
    public final TextView nextBirthdayText3;
    public final TextView nextBirthdayText4;
    public final TextView nextBirthdayText5;

    /**
     * The second date's inputs. They are read only in the compare mode and must all be non-empty
     * for that mode to compute anything.
     */
    public final EditText secondYearInput;
    public final EditText secondMonthInput;
    public final EditText secondDayInput;
    /**
     * Output views for the compare mode: the years, months and days between the two dates.
     */
    public final TextView yearsDiffText;
    public final TextView monthsDiffText;
    public final TextView daysDiffText;

    /**
     * Stores each argument in the field of the same name without checking it. Because the
     * parameter order follows the mixed field order of the next-birthday views, a caller passing
     * those views in a different order puts dates and weekday names into the wrong views.
     */
    public AgeCalculatorClickListener(
            age_diff activity,
            TextView messageText,
            LinearLayout resultLayout,
            EditText firstYearInput,
            EditText firstMonthInput,
            EditText firstDayInput,
            ImageView resultImage,
            TextView summaryLayout,
            CardView resultCard,
            TextView firstDayNameText,
            TextView firstDateText,
            TextView firstDayNameLabel,
            TextView yearCaption,
            TextView monthCaption,
            TextView dayCaption,
            TextView yearsText,
            TextView monthsText,
            TextView weeksText,
            TextView daysText,
            TextView hoursText,
            TextView minutesText,
            TextView secondsText,
            TextView millisecondsText,
            TextView ageUnitCaption,
            TextView ageSummaryText,
            TextView nextBirthdayText1,
            TextView nextBirthdayDayText1,
            TextView nextBirthdayText2,
            TextView nextBirthdayDayText2,
            TextView nextBirthdayDayText3,
            TextView nextBirthdayDayText4,
            TextView nextBirthdayDayText5,
            TextView nextBirthdayText3,
            TextView nextBirthdayText4,
            TextView nextBirthdayText5,
            EditText secondYearInput,
            EditText secondMonthInput,
            EditText secondDayInput,
            TextView yearsDiffText,
            TextView monthsDiffText,
            TextView daysDiffText
    ) {
        this.activity = activity;
        this.messageText = messageText;
        this.resultLayout = resultLayout;
        this.firstYearInput = firstYearInput;
        this.firstMonthInput = firstMonthInput;
        this.firstDayInput = firstDayInput;
        this.resultImage = resultImage;
        this.summaryLayout = summaryLayout;
        this.resultCard = resultCard;
        this.firstDayNameText = firstDayNameText;
        this.firstDateText = firstDateText;
        this.firstDayNameLabel = firstDayNameLabel;
        this.yearCaption = yearCaption;
        this.monthCaption = monthCaption;
        this.dayCaption = dayCaption;
        this.yearsText = yearsText;
        this.monthsText = monthsText;
        this.weeksText = weeksText;
        this.daysText = daysText;
        this.hoursText = hoursText;
        this.minutesText = minutesText;
        this.secondsText = secondsText;
        this.millisecondsText = millisecondsText;
        this.ageUnitCaption = ageUnitCaption;
        this.ageSummaryText = ageSummaryText;
        this.nextBirthdayText1 = nextBirthdayText1;
        this.nextBirthdayDayText1 = nextBirthdayDayText1;
        this.nextBirthdayText2 = nextBirthdayText2;
        this.nextBirthdayDayText2 = nextBirthdayDayText2;
        this.nextBirthdayDayText3 = nextBirthdayDayText3;
        this.nextBirthdayDayText4 = nextBirthdayDayText4;
        this.nextBirthdayDayText5 = nextBirthdayDayText5;
        this.nextBirthdayText3 = nextBirthdayText3;
        this.nextBirthdayText4 = nextBirthdayText4;
        this.nextBirthdayText5 = nextBirthdayText5;
        this.secondYearInput = secondYearInput;
        this.secondMonthInput = secondMonthInput;
        this.secondDayInput = secondDayInput;
        this.yearsDiffText = yearsDiffText;
        this.monthsDiffText = monthsDiffText;
        this.daysDiffText = daysDiffText;
    }

    /**
     * Every click first clears the old results. What happens next depends on the title mode and on
     * which inputs are filled: an empty input or an invalid date ends with a toast and no visible
     * result.
     */
    @Override
    public final void onClick(View view) {
        // Hide the result areas before any validation. A rejected click then leaves no result
        // from an earlier calculation on screen.
        messageText.setVisibility(View.GONE);
        resultLayout.setVisibility(View.GONE);
        resultImage.setVisibility(View.GONE);
        summaryLayout.setVisibility(View.GONE);
        resultCard.setVisibility(View.GONE);
        // ageResultView belongs to the activity and is shown again only by the age mode. After
        // these hides, the soft keyboard for the clicked view's window is closed with no hide
        // flags.
        activity.ageResultView.setVisibility(View.GONE);
        ((InputMethodManager)
                activity.getSystemService(Context.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(
                        view.getWindowToken(),
                        0
                );

        // The stored title alone selects the mode, so the same button computes an age or a date
        // difference depending on this preference.
        String title = activity.prefs.getString(
                activity,
                "fess_title"
        );

        // String.equals needs an exact match, so any other stored title, even one that differs
        // only in spacing, takes the two-date branch further down.
        if (title.equals("\u0c35\u0c2f\u0c38\u0c4d\u0c38\u0c41 \u0c15\u0c3e\u0c32\u0c3f\u0c15\u0c4d\u0c2f\u0c41\u0c32\u0c47\u0c1f\u0c30\u0c4d")) {
            // All three birth-date inputs must have text. If any one is empty, the click ends with
            // the toast in the final else of this mode.
            if (NumberParser.textLength(firstYearInput) > 0
                    && NumberParser.textLength(firstMonthInput) > 0
                    && NumberParser.textLength(firstDayInput) > 0) {
                // The parsed parts are stored on the activity rather than in locals, so the rest
                // of this method, and dateDifference, read them from there.
                activity.year = NumberFormatter.parseInt(firstYearInput);
                activity.month = NumberFormatter.parseInt(firstMonthInput);
                activity.day = NumberFormatter.parseInt(firstDayInput);
                // The validation string is day first, then month, then year, separated by slashes.
                // Day and month go through CalendarUtils.formatNumber, the year does not.
                if (!activity.isValidDate(CalendarUtils.formatNumber("" + activity.day) + "/"
                        + CalendarUtils.formatNumber("" + activity.month) + "/" + activity.year)) {
                    // The toast text is the same constant that the title check compares against.
                    CalendarUtils.showCenteredToast(
                            activity,
                            "\u0c35\u0c2f\u0c38\u0c4d\u0c38\u0c41 \u0c15\u0c3e\u0c32\u0c3f\u0c15\u0c4d\u0c2f\u0c41\u0c32\u0c47\u0c1f\u0c30\u0c4d"
                    );
                    // Returning here leaves every result view hidden, because the click hid them
                    // all before parsing.
                    return;
                }
                // ageResultView is shown in this mode; compareResultView and resultLayout stay
                // hidden.
                resultImage.setVisibility(View.VISIBLE);
                summaryLayout.setVisibility(View.VISIBLE);
                resultCard.setVisibility(View.VISIBLE);
                activity.ageResultView.setVisibility(View.VISIBLE);
                // Today is taken in the device's default time zone, unlike the UTC calendars of
                // the compare mode.
                Calendar today = Calendar.getInstance();
                int currentYear = today.get(Calendar.YEAR);
                // Calendar.MONTH is zero-based, so adding one puts it on the same 1 to 12 scale as
                // the user's month input for the comparisons below.
                int currentMonth = today.get(Calendar.MONTH) + 1;
                int currentDay = today.get(Calendar.DAY_OF_MONTH);
                // Starts from the current instant and replaces only day, month and year, so the
                // time of day stays the current one. Calendar.set only records fields and resolves
                // them on the next get, so the order of the three sets has no effect.
                Calendar birthDate = Calendar.getInstance();
                birthDate.set(Calendar.DAY_OF_MONTH, activity.day);
                birthDate.set(Calendar.MONTH, activity.month - 1);
                birthDate.set(Calendar.YEAR, activity.year);
                // dayNames is indexed by DAY_OF_WEEK minus one. Calendar numbers Sunday as 1 and
                // Saturday as 7, so the array needs seven entries starting with Sunday.
                String todayName = CursorResponseHelpers.concat("(", activity.dayNames[today.get(Calendar.DAY_OF_WEEK) - 1], ")");
                firstDayNameText.setText(todayName);
                String birthDateText = CalendarUtils.formatNumber("" + activity.day) + "-"
                        + CalendarUtils.formatNumber("" + activity.month) + "-" + activity.year;
                firstDateText.setText(birthDateText);
                String baseDateText = CursorResponseHelpers.concat("(", activity.dayNames[birthDate.get(Calendar.DAY_OF_WEEK) - 1], ")");
                firstDayNameLabel.setText(baseDateText);
                // dateDifference is a shared object held by the activity. Its mode decides how the
                // month is handed over: mode 0 stores the 1-based month (3 for the third month),
                // any other mode stores the 0-based index (2).
                DateDiff dateDifference = activity.dateDifference;
                int birthYear = activity.year;
                int birthMonth = activity.month;
                int monthIndex = birthMonth - 1;
                int birthDay = activity.day;
                switch (dateDifference.mode) {
                    case 0:
                        dateDifference.birthYear = birthYear;
                        dateDifference.birthMonth = birthMonth;
                        dateDifference.birthDay = birthDay;
                        break;
                    default:
                        dateDifference.birthYear = birthYear;
                        dateDifference.birthMonth = monthIndex;
                        dateDifference.birthDay = birthDay;
                        break;
                }
                // The three compute calls run in the order years, months, days before format() is
                // read. The tokenizer then needs at least three slash-separated parts, or
                // nextToken throws NoSuchElementException.
                dateDifference.computeYears();
                activity.dateDifference.computeMonths();
                activity.dateDifference.computeDays();
                StringTokenizer tokenizer = new StringTokenizer(activity.dateDifference.format(), "/");
                String yearPart = tokenizer.nextToken();
                String monthPart = tokenizer.nextToken();
                String dayPart = tokenizer.nextToken();
                // The parsed int is promoted to long by the L constant, so the product does not
                // overflow. A year counts as 31,556,952,000 ms (365.2425 × 86,400,000), a month as
                // 2,629,746,000 ms (30.436875 days) and a day as 86,400,000 ms. For example, 1/2/3
                // gives 31,556,952,000 + 5,259,492,000 + 259,200,000 = 37,075,644,000 ms.
                long yearMillis = Integer.parseInt(yearPart) * 31556952000L;
                long monthMillis = Integer.parseInt(monthPart) * 2629746000L + yearMillis;
                long totalMillis = Integer.parseInt(dayPart) * 86400000L + monthMillis;
                // Whole months count only the years and months parts, and the days part is
                // dropped. For 1/2/3 this gives 12 + 2 = 14.
                int yearMonths = Integer.parseInt(yearPart) * 12;
                int totalMonths = Integer.parseInt(monthPart) + yearMonths;
                // Each unit is divided from the already-truncated unit before it. Continuing the
                // 1/2/3 example: 37,075,644 s, 617,927 min, 10,298 h, 429 days, 61 weeks.
                long totalSeconds = totalMillis / 1000L;
                long totalMinutes = totalSeconds / 60L;
                long totalHours = totalMinutes / 60L;
                long totalDays = totalHours / 24L;
                long totalWeeks = totalDays / 7L;
                // The caption chain passes the years value to yearCaption, and each builder
                // returned by the helper gets the next formatted part appended. The builder from
                // dayCaption ends with the years part again, and that value goes to yearsText.
                String yearsValue = "" + CalendarUtils.formatNumber(yearPart);
                String monthsValue = StringCursorHelpers.setTextAndStartBuilder(yearCaption, yearsValue, "")
                        .append(CalendarUtils.formatNumber(monthPart)).toString();
                String daysValue = StringCursorHelpers.setTextAndStartBuilder(monthCaption, monthsValue, "")
                        .append(CalendarUtils.formatNumber(dayPart)).toString();
                String yearsSummary = StringCursorHelpers.setTextAndStartBuilder(dayCaption, daysValue, "")
                        .append(CalendarUtils.formatNumber(yearPart)).toString();
                yearsText.setText(yearsSummary);
                // Every total is derived from the same breakdown, so they agree with each other
                // but follow the average-length constants rather than the real calendar.
                monthsText.setText("" + totalMonths);
                weeksText.setText("" + totalWeeks);
                daysText.setText("" + totalDays);
                hoursText.setText("" + totalHours);
                minutesText.setText("" + totalMinutes);
                secondsText.setText("" + totalSeconds);
                millisecondsText.setText("" + totalMillis);
                // From here on, the birthday logic works with copies of the birth month and day
                // taken from the activity.
                int month = activity.month;
                int day = activity.day;
                // The birthday falls today. The offsets are first set to zero and then the month
                // offset is recomputed from the birth date and the same day one year later.
                if (month == currentMonth && day == currentDay) {
                    activity.ageMonths = month - currentMonth;
                    activity.ageDays = day - currentDay;
                    birthDate = Calendar.getInstance();
                    birthDate.set(Calendar.DAY_OF_MONTH, activity.day);
                    birthDate.set(Calendar.MONTH, activity.month - 1);
                    birthDate.set(Calendar.YEAR, activity.year);
                    // Because nextYearDate is always one year after birthDate, the month fields
                    // match and the year gap is one. For example, birth month 6 gives startMonth 5
                    // and endMonth 5, so monthDiff is 0 and then 12 after the year step.
                    Calendar nextYearDate = Calendar.getInstance();
                    nextYearDate.set(Calendar.DAY_OF_MONTH, activity.day);
                    nextYearDate.set(Calendar.MONTH, activity.month - 1);
                    nextYearDate.set(Calendar.YEAR, birthDate.get(Calendar.YEAR) + 1);
                    int startYear = birthDate.get(Calendar.YEAR);
                    int endYear = nextYearDate.get(Calendar.YEAR);
                    int startMonth = birthDate.get(Calendar.MONTH);
                    int endMonth = nextYearDate.get(Calendar.MONTH);
                    int yearDiff = endYear - startYear;
                    int monthDiff;
                    if (yearDiff >= 0) {
                        monthDiff = endMonth - startMonth;
                        // The println calls write each intermediate monthDiff to standard output
                        // and do not affect the result.
                        System.out.println("age : if0-1 " + monthDiff);
                    } else {
                        monthDiff = 0;
                    }
                    if (yearDiff >= 1) {
                        monthDiff += 12;
                        System.out.println("age : if0-2 " + monthDiff);
                    }
                    if (yearDiff >= 2) {
                        // Util.linearIndex is applied with the year gap, 1, 12 and the running
                        // month difference only when the two years are two or more apart.
                        monthDiff = Util.linearIndex(yearDiff, 1, 12, monthDiff);
                        System.out.println("age : if0-3 " + monthDiff);
                    }
                    // The outcome of this branch is ageMonths of 12 and ageDays of 0: a full year
                    // until the next birthday.
                    activity.ageMonths = monthDiff;
                    System.out.println("age : if0" + monthDiff);
                } else if (month >= currentMonth && day >= currentDay) {
                    activity.ageMonths = month - currentMonth;
                    activity.ageDays = day - currentDay;
                } else if (month > currentMonth && day < currentDay) {
                    int monthOffset = activity.ageMonths = month - currentMonth;
                    int dayOffset = day - currentDay;
                    activity.ageDays = dayOffset;
                    // Months outside the 31-day list use getActualMaximum for today's month, which
                    // gives 30, 28 or 29. The 31-day months add 31 directly, so both paths add the
                    // length of the current month.
                    if (currentMonth != 1 && currentMonth != 3 && currentMonth != 5 && currentMonth != 7
                            && currentMonth != 8 && currentMonth != 10 && currentMonth != 12) {
                        dayOffset += today.getActualMaximum(Calendar.DAY_OF_MONTH);
                        activity.ageDays = dayOffset;
                    } else {
                        dayOffset += 31;
                        activity.ageDays = dayOffset;
                    }
                    // For example, today day 20 of month 3 and birth day 10 of month 5: the months
                    // are 2 and the days are -10 + 31 = 21, then the months drop to 1.
                    activity.ageMonths = monthOffset - 1;
                } else if (month < currentMonth && day >= currentDay) {
                    activity.ageMonths = month - currentMonth + 12;
                    activity.ageDays = day - currentDay;
                } else if (month <= currentMonth && day < currentDay) {
                    int monthOffset = month - currentMonth;
                    // ageMonths is first written as the wrapped value and then replaced by
                    // monthOffset + 11, which folds in the borrowed month.
                    activity.ageMonths = monthOffset + 12;
                    int dayOffset = day - currentDay;
                    activity.ageDays = dayOffset;
                    if (currentMonth != 1 && currentMonth != 3 && currentMonth != 5 && currentMonth != 7
                            && currentMonth != 8 && currentMonth != 10 && currentMonth != 12) {
                        dayOffset += today.getActualMaximum(Calendar.DAY_OF_MONTH);
                        activity.ageDays = dayOffset;
                    } else {
                        dayOffset += 31;
                        activity.ageDays = dayOffset;
                    }
                    // For example, today day 20 of month 5 and birth day 10 of month 3:
                    // monthOffset is -2, the days become -10 + 31 = 21, and the final months are
                    // -2 + 11 = 9.
                    monthOffset += 11;
                    activity.ageMonths = monthOffset;
                }
                // The days value goes to ageUnitCaption through the helper, and the months value
                // is appended to the returned builder for ageSummaryText, so days come before
                // months.
                String ageDaysValue = "" + CalendarUtils.formatNumber("" + activity.ageDays);
                String ageSummary = StringCursorHelpers.setTextAndStartBuilder(ageUnitCaption, ageDaysValue, "")
                        .append(CalendarUtils.formatNumber("" + activity.ageMonths)).toString();
                ageSummaryText.setText(ageSummary);
                // Six calendars start from now with the birth day and month, and get their years
                // later. Only birthday1 to birthday4 get years in the 29th-of-February branch; the
                // other branch sets all six to the current year through five years ahead.
                Calendar birthday0 = Calendar.getInstance();
                birthday0.set(Calendar.DAY_OF_MONTH, day);
                int birthMonthIndex = month - 1;
                birthday0.set(Calendar.MONTH, birthMonthIndex);
                Calendar birthday1 = Calendar.getInstance();
                birthday1.set(Calendar.DAY_OF_MONTH, day);
                birthday1.set(Calendar.MONTH, birthMonthIndex);
                Calendar birthday2 = Calendar.getInstance();
                birthday2.set(Calendar.DAY_OF_MONTH, day);
                birthday2.set(Calendar.MONTH, birthMonthIndex);
                Calendar birthday3 = Calendar.getInstance();
                birthday3.set(Calendar.DAY_OF_MONTH, day);
                birthday3.set(Calendar.MONTH, birthMonthIndex);
                Calendar birthday4 = Calendar.getInstance();
                birthday4.set(Calendar.DAY_OF_MONTH, day);
                birthday4.set(Calendar.MONTH, birthMonthIndex);
                Calendar birthday5 = Calendar.getInstance();
                birthday5.set(Calendar.DAY_OF_MONTH, day);
                birthday5.set(Calendar.MONTH, birthMonthIndex);

                if (day == 29 && month == 2) {
                    // A 29 February birthday only recurs in years divisible by four
                    int firstOffset = currentMonth < month || (currentMonth == month && currentDay < day) ? 0 : 1;
                    // Four consecutive candidate years starting at the current year or the next
                    // one, depending on whether this year's birthday is still ahead.
                    for (int offset = firstOffset; offset < firstOffset + 4; offset++) {
                        Calendar currentDate = Calendar.getInstance();
                        birthday4.set(Calendar.DAY_OF_MONTH, day);
                        birthday4.set(Calendar.MONTH, birthMonthIndex);
                        int leapYear = currentDate.get(Calendar.YEAR) + offset;
                        // Of any four consecutive years exactly one is divisible by four, so this
                        // block runs once per click. The current year is a candidate only while its
                        // birthday is still ahead.
                        if (leapYear % 4 == 0) {
                            // currentDate is moved to the 29th of February of the chosen year so
                            // that its weekday can fill the first row.
                            currentDate.set(Calendar.DAY_OF_MONTH, day);
                            currentDate.set(Calendar.MONTH, birthMonthIndex);
                            currentDate.set(Calendar.YEAR, leapYear);
                            // Each date string is built from the day and month through
                            // NumberParser.appendParts and CalendarUtils.formatNumber, and then
                            // ends with a hyphen and the year.
                            StringBuilder builder = new StringBuilder("");
                            nextBirthdayText1.setText(builder.append(CalendarUtils.formatNumber(
                                    NumberParser.appendParts("", day, builder, "-", "").append(month).toString()))
                                    .append("-").append(leapYear).toString());
                            nextBirthdayDayText1.setText("" + activity.dayNames[currentDate.get(Calendar.DAY_OF_WEEK) - 1]);
                            // Each listed date is four years after the one before it. All five
                            // next-birthday rows and their day names are written in this branch.
                            leapYear += 4;
                            // If the first listed year is L, the rows show L, L + 4, L + 8, L + 12
                            // and L + 16, and the weekday of each row comes from the calendar set
                            // to that year.
                            birthday1.set(Calendar.YEAR, leapYear);
                            StringBuilder builder1 = new StringBuilder("");
                            nextBirthdayText2.setText(builder1.append(CalendarUtils.formatNumber(
                                    NumberParser.appendParts("", day, builder1, "-", "").append(month).toString()))
                                    .append("-").append(leapYear).toString());
                            TextViews.setPrefixedText("", activity.dayNames[birthday1.get(Calendar.DAY_OF_WEEK) - 1],
                                    nextBirthdayDayText2);
                            leapYear += 4;
                            birthday2.set(Calendar.YEAR, leapYear);
                            StringBuilder builder2 = new StringBuilder("");
                            nextBirthdayText3.setText(builder2.append(CalendarUtils.formatNumber(
                                    NumberParser.appendParts("", day, builder2, "-", "").append(month).toString()))
                                    .append("-").append(leapYear).toString());
                            TextViews.setPrefixedText("", activity.dayNames[birthday2.get(Calendar.DAY_OF_WEEK) - 1],
                                    nextBirthdayDayText3);
                            leapYear += 4;
                            birthday3.set(Calendar.YEAR, leapYear);
                            StringBuilder builder3 = new StringBuilder("");
                            nextBirthdayText4.setText(builder3.append(CalendarUtils.formatNumber(
                                    NumberParser.appendParts("", day, builder3, "-", "").append(month).toString()))
                                    .append("-").append(leapYear).toString());
                            TextViews.setPrefixedText("", activity.dayNames[birthday3.get(Calendar.DAY_OF_WEEK) - 1],
                                    nextBirthdayDayText4);
                            leapYear += 4;
                            birthday4.set(Calendar.YEAR, leapYear);
                            StringBuilder builder4 = new StringBuilder("");
                            nextBirthdayText5.setText(builder4.append(CalendarUtils.formatNumber(
                                    NumberParser.appendParts("", day, builder4, "-", "").append(month).toString()))
                                    .append("-").append(leapYear).toString());
                            TextViews.setPrefixedText("", activity.dayNames[birthday4.get(Calendar.DAY_OF_WEEK) - 1],
                                    nextBirthdayDayText5);
                        }
                    }
                } else {
                    // Outside the 29th of February, the six calendars hold the birthday in the
                    // current year and the five years after it, and each branch below picks five
                    // consecutive years from them.
                    birthday0.set(Calendar.YEAR, currentYear);
                    int year1 = currentYear + 1;
                    birthday1.set(Calendar.YEAR, year1);
                    int year2 = currentYear + 2;
                    birthday2.set(Calendar.YEAR, year2);
                    int year3 = currentYear + 3;
                    birthday3.set(Calendar.YEAR, year3);
                    int year4 = currentYear + 4;
                    birthday4.set(Calendar.YEAR, year4);
                    int year5 = currentYear + 5;
                    birthday5.set(Calendar.YEAR, year5);
                    // The birthday month is still ahead this year, so the list starts at the
                    // current year. The dates use currentYear through year4 and the weekdays come
                    // from birthday0 through birthday4.
                    if (currentMonth < month) {
                        String lastbirthname = activity.dayNames[birthday4.get(Calendar.DAY_OF_WEEK) - 1];
                        String birthDayName = activity.dayNames[birthDate.get(Calendar.DAY_OF_WEEK) - 1];
                        StringBuilder builder = new StringBuilder("");
                        nextBirthdayText1.setText(builder.append(CalendarUtils.formatNumber(
                                NumberParser.appendParts("", day, builder, "-", "").append(month).toString()))
                                .append("-").append(currentYear).toString());
                        TextViews.setPrefixedText("", activity.dayNames[birthday0.get(Calendar.DAY_OF_WEEK) - 1],
                                nextBirthdayDayText1);
                        String abc = activity.dayNames[birthday1.get(Calendar.DAY_OF_WEEK) - 1];
                        String abc2 = activity.dayNames[birthday2.get(Calendar.DAY_OF_WEEK) - 1];
                        String abc3 = activity.dayNames[birthday3.get(Calendar.DAY_OF_WEEK) - 1];
                        nextBirthdayDayText2.setText("" + abc);
                        nextBirthdayDayText3.setText("" + abc2);
                        nextBirthdayDayText4.setText("" + abc3);
                        nextBirthdayDayText5.setText("" + lastbirthname);
                        // firstDayNameLabel gets the birth date's weekday again, the same value it
                        // received earlier in this click.
                        firstDayNameLabel.setText("(" + birthDayName + ")");
                        StringBuilder builder1 = new StringBuilder("");
                        // Each next-birthday date after the first goes through the helper chain:
                        // the text is set on one view and the returned builder starts the next
                        // date string.
                        StringBuilder builder2 = StringCursorHelpers.setTextAndStartBuilder(nextBirthdayText2,
                                builder1.append(CalendarUtils.formatNumber(
                                        NumberParser.appendParts("", day, builder1, "-", "").append(month).toString()))
                                        .append("-").append(year1).toString(), "");
                        StringBuilder builder3 = StringCursorHelpers.setTextAndStartBuilder(nextBirthdayText3,
                                builder2.append(CalendarUtils.formatNumber(
                                        NumberParser.appendParts("", day, builder2, "-", "").append(month).toString()))
                                        .append("-").append(year2).toString(), "");
                        StringBuilder builder4 = StringCursorHelpers.setTextAndStartBuilder(nextBirthdayText4,
                                builder3.append(CalendarUtils.formatNumber(
                                        NumberParser.appendParts("", day, builder3, "-", "").append(month).toString()))
                                        .append("-").append(year3).toString(), "");
                        nextBirthdayText5.setText(builder4.append(CalendarUtils.formatNumber(
                                NumberParser.appendParts("", day, builder4, "-", "").append(month).toString()))
                                .append("-").append(year4).toString());
                    } else if (currentMonth == month && currentDay < day) {
                        String lastbirthname = activity.dayNames[birthday4.get(Calendar.DAY_OF_WEEK) - 1];
                        String birthDayName = activity.dayNames[birthDate.get(Calendar.DAY_OF_WEEK) - 1];
                        StringBuilder builder = new StringBuilder("");
                        nextBirthdayText1.setText(builder.append(CalendarUtils.formatNumber(
                                NumberParser.appendParts("", day, builder, "-", "").append(month).toString()))
                                .append("-").append(currentYear).toString());
                        TextViews.setPrefixedText("", activity.dayNames[birthday0.get(Calendar.DAY_OF_WEEK) - 1],
                                nextBirthdayDayText1);
                        String abc = activity.dayNames[birthday1.get(Calendar.DAY_OF_WEEK) - 1];
                        String abc2 = activity.dayNames[birthday2.get(Calendar.DAY_OF_WEEK) - 1];
                        String abc3 = activity.dayNames[birthday3.get(Calendar.DAY_OF_WEEK) - 1];
                        nextBirthdayDayText2.setText("" + abc);
                        nextBirthdayDayText3.setText("" + abc2);
                        nextBirthdayDayText4.setText("" + abc3);
                        nextBirthdayDayText5.setText("" + lastbirthname);
                        firstDayNameLabel.setText("(" + birthDayName + ")");
                        StringBuilder builder1 = new StringBuilder("");
                        StringBuilder builder2 = StringCursorHelpers.setTextAndStartBuilder(nextBirthdayText2,
                                builder1.append(CalendarUtils.formatNumber(
                                        NumberParser.appendParts("", day, builder1, "-", "").append(month).toString()))
                                        .append("-").append(year1).toString(), "");
                        StringBuilder builder3 = StringCursorHelpers.setTextAndStartBuilder(nextBirthdayText3,
                                builder2.append(CalendarUtils.formatNumber(
                                        NumberParser.appendParts("", day, builder2, "-", "").append(month).toString()))
                                        .append("-").append(year2).toString(), "");
                        StringBuilder builder4 = StringCursorHelpers.setTextAndStartBuilder(nextBirthdayText4,
                                builder3.append(CalendarUtils.formatNumber(
                                        NumberParser.appendParts("", day, builder3, "-", "").append(month).toString()))
                                        .append("-").append(year3).toString(), "");
                        nextBirthdayText5.setText(builder4.append(CalendarUtils.formatNumber(
                                NumberParser.appendParts("", day, builder4, "-", "").append(month).toString()))
                                .append("-").append(year4).toString());
                    } else {
                        String lastbirthname = activity.dayNames[birthday4.get(Calendar.DAY_OF_WEEK) - 1];
                        String laststringbirthname = activity.dayNames[birthDate.get(Calendar.DAY_OF_WEEK) - 1];
                        String abc = activity.dayNames[birthday1.get(Calendar.DAY_OF_WEEK) - 1];
                        String abc2 = activity.dayNames[birthday2.get(Calendar.DAY_OF_WEEK) - 1];
                        String abc3 = activity.dayNames[birthday3.get(Calendar.DAY_OF_WEEK) - 1];
                        String abc4 = activity.dayNames[birthday5.get(Calendar.DAY_OF_WEEK) - 1];
                        nextBirthdayDayText1.setText("" + abc);
                        nextBirthdayDayText2.setText("" + abc2);
                        nextBirthdayDayText3.setText("" + abc3);
                        nextBirthdayDayText4.setText("" + lastbirthname);
                        nextBirthdayDayText5.setText("" + abc4);
                        // The builder chain in this branch begins from the firstDayNameLabel call,
                        // so the first date string is built from the builder that call returns.
                        StringBuilder builder = StringCursorHelpers.setTextAndStartBuilder(firstDayNameLabel, "(" + laststringbirthname + ")", "");
                        StringBuilder builder1 = StringCursorHelpers.setTextAndStartBuilder(nextBirthdayText1,
                                builder.append(CalendarUtils.formatNumber(
                                        NumberParser.appendParts("", day, builder, "-", "").append(month).toString()))
                                        .append("-").append(year1).toString(), "");
                        StringBuilder builder2 = StringCursorHelpers.setTextAndStartBuilder(nextBirthdayText2,
                                builder1.append(CalendarUtils.formatNumber(
                                        NumberParser.appendParts("", day, builder1, "-", "").append(month).toString()))
                                        .append("-").append(year2).toString(), "");
                        StringBuilder builder3 = StringCursorHelpers.setTextAndStartBuilder(nextBirthdayText3,
                                builder2.append(CalendarUtils.formatNumber(
                                        NumberParser.appendParts("", day, builder2, "-", "").append(month).toString()))
                                        .append("-").append(year3).toString(), "");
                        StringBuilder builder4 = StringCursorHelpers.setTextAndStartBuilder(nextBirthdayText4,
                                builder3.append(CalendarUtils.formatNumber(
                                        NumberParser.appendParts("", day, builder3, "-", "").append(month).toString()))
                                        .append("-").append(year4).toString(), "");
                        nextBirthdayText5.setText(builder4.append(CalendarUtils.formatNumber(
                                NumberParser.appendParts("", day, builder4, "-", "").append(month).toString()))
                                .append("-").append(year5).toString());
                    }
                }
            } else {
                // Reached when any of the three birth-date inputs is empty. The toast text is a
                // fixed constant and no result view is shown.
                CalendarUtils.showCenteredToast(
                        activity,
                        "\u0c26\u0c2f\u0c1a\u0c47\u0c38\u0c3f \u0c24\u0c47\u0c26\u0c40\u0c28\u0c3f \u0c28\u0c2e\u0c4b\u0c26\u0c41 \u0c1a\u0c47\u0c2f\u0c02\u0c21\u0c3f"
                );
            }
        } else if (NumberParser.textLength(firstYearInput) > 0
                && NumberParser.textLength(firstMonthInput) > 0
                && NumberParser.textLength(firstDayInput) > 0
                && NumberParser.textLength(secondYearInput) > 0
                && NumberParser.textLength(secondMonthInput) > 0
                && NumberParser.textLength(secondDayInput) > 0) {
            // Compare mode: all six inputs had text. Both dates are parsed onto the activity
            // before either is validated.
            activity.year = NumberFormatter.parseInt(firstYearInput);
            activity.month = NumberFormatter.parseInt(firstMonthInput);
            activity.day = NumberFormatter.parseInt(firstDayInput);
            activity.secondYear = NumberFormatter.parseInt(secondYearInput);
            activity.secondMonth = NumberFormatter.parseInt(secondMonthInput);
            activity.secondDay = NumberFormatter.parseInt(secondDayInput);
            boolean ischeckdate = activity.isValidDate(CalendarUtils.formatNumber("" + activity.day) + "/"
                    + CalendarUtils.formatNumber("" + activity.month) + "/" + activity.year);
            boolean ischeckdate2 = activity.isValidDate(CalendarUtils.formatNumber("" + activity.secondDay) + "/"
                    + CalendarUtils.formatNumber("" + activity.secondMonth) + "/" + activity.secondYear);
            // If either date fails isValidDate, the click shows the same toast as the age mode and
            // returns with every result view still hidden.
            if (!ischeckdate || !ischeckdate2) {
                CalendarUtils.showCenteredToast(
                        activity,
                        "\u0c35\u0c2f\u0c38\u0c4d\u0c38\u0c41 \u0c15\u0c3e\u0c32\u0c3f\u0c15\u0c4d\u0c2f\u0c41\u0c32\u0c47\u0c1f\u0c30\u0c4d"
                );
                return;
            }
            resultImage.setVisibility(View.VISIBLE);
            summaryLayout.setVisibility(View.VISIBLE);
            resultCard.setVisibility(View.VISIBLE);
            // This mode shows compareResultView and resultLayout alongside the shared result
            // views, while ageResultView stays hidden.
            activity.compareResultView.setVisibility(View.VISIBLE);
            resultLayout.setVisibility(View.VISIBLE);
            // UTC calendars avoid daylight-saving shifts in the gap. The three-argument set
            // changes only year, month and day, so hour, minute, second and millisecond stay as
            // they were when each getInstance ran.
            Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
            cal.set(activity.year, activity.month - 1, activity.day);
            long cal_long1 = cal.getTimeInMillis();
            Calendar cal2 = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
            cal2.set(activity.secondYear, activity.secondMonth - 1, activity.secondDay);
            long cal_long2 = cal2.getTimeInMillis();
            // The two conditions cover greater-or-equal and strictly-less, so exactly one of them
            // runs and diffMillis is the absolute gap.
            if (cal_long1 >= cal_long2) {
                activity.diffMillis = cal_long1 - cal_long2;
                Calendar difference = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
                // The gap is read as a date counted from the 1970 epoch in UTC: years are YEAR
                // minus 1970, months are the 0-based MONTH, and days are DAY_OF_MONTH minus one.
                // For example, a 40-day gap lands on the 10th of the second month of 1970, giving
                // 0 years, 1 month and 9 days.
                difference.setTimeInMillis(activity.diffMillis);
                activity.diffDays = difference.get(Calendar.DAY_OF_MONTH) - 1;
                activity.diffYears = difference.get(Calendar.YEAR) - 1970;
                activity.diffMonths = difference.get(Calendar.MONTH);
            }
            if (cal_long2 > cal_long1) {
                activity.diffMillis = cal_long2 - cal_long1;
                Calendar difference = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
                difference.setTimeInMillis(activity.diffMillis);
                activity.diffDays = difference.get(Calendar.DAY_OF_MONTH) - 1;
                activity.diffYears = difference.get(Calendar.YEAR) - 1970;
                activity.diffMonths = difference.get(Calendar.MONTH);
            }
            // Every ordering of the two dates writes the same three values, because the difference
            // above is already absolute. Only identical dates take a different path.
            int year1 = activity.year;
            int year2 = activity.secondYear;
            if (year1 < year2) {
                yearsDiffText.setText("" + CalendarUtils.formatNumber("" + activity.diffYears));
                monthsDiffText.setText("" + CalendarUtils.formatNumber("" + activity.diffMonths));
                daysDiffText.setText("" + CalendarUtils.formatNumber("" + activity.diffDays));
            } else if (year2 < year1) {
                yearsDiffText.setText("" + CalendarUtils.formatNumber("" + activity.diffYears));
                monthsDiffText.setText("" + CalendarUtils.formatNumber("" + activity.diffMonths));
                daysDiffText.setText("" + CalendarUtils.formatNumber("" + activity.diffDays));
            } else if (year1 == year2) {
                int month1 = activity.month;
                int month2 = activity.secondMonth;
                if (month1 < month2) {
                    yearsDiffText.setText("" + CalendarUtils.formatNumber("" + activity.diffYears));
                    monthsDiffText.setText("" + CalendarUtils.formatNumber("" + activity.diffMonths));
                    daysDiffText.setText("" + CalendarUtils.formatNumber("" + activity.diffDays));
                } else if (month1 > month2) {
                    yearsDiffText.setText("" + CalendarUtils.formatNumber("" + activity.diffYears));
                    monthsDiffText.setText("" + CalendarUtils.formatNumber("" + activity.diffMonths));
                    daysDiffText.setText("" + CalendarUtils.formatNumber("" + activity.diffDays));
                } else if (month1 == month2 && activity.day < activity.secondDay) {
                    yearsDiffText.setText("" + CalendarUtils.formatNumber("" + activity.diffYears));
                    monthsDiffText.setText("" + CalendarUtils.formatNumber("" + activity.diffMonths));
                    daysDiffText.setText("" + CalendarUtils.formatNumber("" + activity.diffDays));
                } else if (month1 == month2 && activity.day > activity.secondDay) {
                    yearsDiffText.setText("" + CalendarUtils.formatNumber("" + activity.diffYears));
                    monthsDiffText.setText("" + CalendarUtils.formatNumber("" + activity.diffMonths));
                    daysDiffText.setText("" + CalendarUtils.formatNumber("" + activity.diffDays));
                } else if (month1 == month2 && year1 == year2 && activity.day == activity.secondDay) {
                    messageText.setVisibility(View.VISIBLE);
                    resultLayout.setVisibility(View.GONE);
                    messageText.setText("Both are born on the same day");
                }
            }
        } else {
            // Reached in the compare mode when any of the six inputs is empty. It shows the same
            // empty-input toast as the age mode.
            CalendarUtils.showCenteredToast(
                    activity,
                    "\u0c26\u0c2f\u0c1a\u0c47\u0c38\u0c3f \u0c24\u0c47\u0c26\u0c40\u0c28\u0c3f \u0c28\u0c2e\u0c4b\u0c26\u0c41 \u0c1a\u0c47\u0c2f\u0c02\u0c21\u0c3f"
            );
        }
    }
}
