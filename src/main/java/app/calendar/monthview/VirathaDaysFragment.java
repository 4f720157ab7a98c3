/*
 * Shows, for one month and year, the days that fall under each of eight observance categories.
 * onCreateView picks one of two layouts from the TEC_DESIGN_TYPE preference and binds the eight
 * row TextViews to ids that depend on that layout. It then queries main_table for rows whose month
 * equals the "title" argument and whose year equals the stored fess_year preference. Each row is
 * tested against the category labels, and its day text is appended to that category's accumulator.
 * Rows of year 2019 test the Thithi column for some categories where other years test
 * viratha_days, and empty accumulators become "-" before the rows are set.
 */
package app.calendar.monthview;

import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.adapters.NumberParser;
import ad.TextUtils2;
import app.db.CalendarDbHelper;
import ud.PrefsHelper;

import brinoria.telugu.calendar.R;

public class VirathaDaysFragment extends Fragment {

    /**
     * Row views in display order, bound in onCreateView; design type 1 maps them to txt1, txt2,
     * txt5, txt9, txt7, txt02, txt01, txt00, and the other design maps them to txt1 through txt8.
     */
    public TextView row1Text, row2Text, row3Text, row4Text, row5Text, row6Text, row7Text, row8Text;
    /**
     * Created anew in each onCreateView with the current activity and used there only for the
     * month query.
     */
    public CalendarDbHelper calendarDb;
    /**
     * Constructed with argument 2 in onCreateView; it supplies the design type, the year and the
     * divider color.
     */
    public PrefsHelper prefs;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        prefs = new PrefsHelper(2);
        // The same key is read again below for the view binding, so the binding branch matches the
        // layout inflated here.
        int layoutResId = (prefs.getInt(requireActivity(), "TEC_DESIGN_TYPE") == 1)
                ? R.layout.viratha_lay1
                : R.layout.new_design_viratha_lay1;
        View rootView = inflater.inflate(layoutResId, container, false);
        calendarDb = new CalendarDbHelper(getActivity());
        // The arguments must carry a "title" string; it is used verbatim as the month value in the
        // query.
        String monthName = getArguments().getString("title");
        // The year comes from preferences rather than from arguments, so the rows shown depend on
        // the fess_year value stored last.
        String yearSuffix = prefs.getString(getActivity(), "fess_year");
        if (prefs.getInt(requireActivity(), "TEC_DESIGN_TYPE") == 1) {

            TextView headText = rootView.findViewById(R.id.head_txt);

            row1Text = rootView.findViewById(R.id.txt1);
            row2Text = rootView.findViewById(R.id.txt2);
            // Rows three to eight do not follow id order in this layout, so reordering these lines
            // changes which category lands in which visual row.
            row3Text = rootView.findViewById(R.id.txt5);
            row4Text = rootView.findViewById(R.id.txt9);

            // The header is hidden, but its color and text are still set below.
            headText.setVisibility(View.GONE);
            row5Text = rootView.findViewById(R.id.txt7);
            row6Text = rootView.findViewById(R.id.txt02);
            row7Text = rootView.findViewById(R.id.txt01);
            row8Text = rootView.findViewById(R.id.txt00);

            // line1 is resolved from the library's R class, while the other dividers use the app's
            // R.
            View view1 = rootView.findViewById(brinoria.matrimony_lib.R.id.line1);
            View view2 = rootView.findViewById(R.id.line2);
            View view5 = rootView.findViewById(R.id.line5);
            View view8 = rootView.findViewById(R.id.line8);
            View view9 = rootView.findViewById(R.id.line9);
            View view10 = rootView.findViewById(R.id.line10);
            View view11 = rootView.findViewById(R.id.line11);
            View view12 = rootView.findViewById(R.id.line12);

            // The header and every divider share the color_codee preference; Color.parseColor
            // throws IllegalArgumentException if the stored string is not a parseable color, which
            // aborts view creation.
            headText.setBackgroundColor(Color.parseColor(prefs.getString(getActivity(), "color_codee")));

            view1.setBackgroundColor(Color.parseColor(prefs.getString(getActivity(), "color_codee")));
            view2.setBackgroundColor(Color.parseColor(prefs.getString(getActivity(), "color_codee")));
            view5.setBackgroundColor(Color.parseColor(prefs.getString(getActivity(), "color_codee")));
            view8.setBackgroundColor(Color.parseColor(prefs.getString(getActivity(), "color_codee")));
            view9.setBackgroundColor(Color.parseColor(prefs.getString(getActivity(), "color_codee")));
            view10.setBackgroundColor(Color.parseColor(prefs.getString(getActivity(), "color_codee")));
            view11.setBackgroundColor(Color.parseColor(prefs.getString(getActivity(), "color_codee")));
            view12.setBackgroundColor(Color.parseColor(prefs.getString(getActivity(), "color_codee")));

            headText.setText("ఉపవాసం రోజులు");
        } else {
            row1Text = rootView.findViewById(R.id.txt1);
            row2Text = rootView.findViewById(R.id.txt2);
            row3Text = rootView.findViewById(R.id.txt3);
            row4Text = rootView.findViewById(R.id.txt4);
            row5Text = rootView.findViewById(R.id.txt5);
            row6Text = rootView.findViewById(R.id.txt6);
            row7Text = rootView.findViewById(R.id.txt7);
            row8Text = rootView.findViewById(R.id.txt8);
        }
        System.out.println("strvalue " + monthName + yearSuffix);
        // rows of the selected month and year

        Cursor cursor = calendarDb.query(TextUtils2.concat("select  * from main_table  where  month= '", monthName, "' AND year= '", yearSuffix, "' "));
        // With no matching rows, nothing is set and the rows keep the text the layout defines; the
        // cursor is still closed below.
        if (cursor.getCount() != 0) {
            // There is one accumulator per row, and each starts empty, which is how the loop
            // decides whether a separator is needed.
            String avamasyaYear = "", purnimaYear = "", ekadasiYear = "", prathamaYear = "", shashtiYear = "",
                    chaviti = "", shivarathri = "", sankatahara = "";
            // Rows are visited by absolute position, so the loop does not depend on where the
            // cursor starts.
            for (int p = 0; p < cursor.getCount(); p++) {
                cursor.moveToPosition(p);
                // The query already filters on year, so every row in one run takes the same branch
                // below.
                String year = cursor.getString(cursor.getColumnIndexOrThrow("year"));

                // For 2019, Amavasya, Purnima and Chaviti are matched on the Thithi column and the
                // other five categories on viratha_days; for every other year, all eight use
                // viratha_days.
                if (year.equals("2019")) {
                    // Check and update Amavasya for year 2019
                    if (org.apache.commons.collections.StringCursorHelpers.columnEquals(cursor, "Thithi", "అమావాస్య")) {
                        // The first match starts a fresh StringBuilder, and later matches seed a
                        // builder with the existing text plus ",\n". For example, two matching
                        // rows give the first entry, then a comma and a line break, then the
                        // second. The day and weekday column names and a space separator are
                        // passed to NumberParser.appendColumns, whose returned string becomes the
                        // new accumulator.
                        avamasyaYear = avamasyaYear.equals("") ? NumberParser.appendColumns(cursor, "day", new StringBuilder(), " ", "weekday") :
                                NumberParser.appendColumns(cursor, "day", TextUtils2.newBuilder(avamasyaYear, ",\n"), " ", "weekday");
                    }

                    // Check and update Purnima for year 2019
                    if (org.apache.commons.collections.StringCursorHelpers.columnEquals(cursor, "Thithi", "పూర్ణిమ") ||
                            org.apache.commons.collections.StringCursorHelpers.columnEquals(cursor, "Thithi", "పౌర్ణమి")) {
                        // Either Purnima spelling matches, and one row can fill several categories
                        // because the checks are independent ifs, not else-ifs.
                        purnimaYear = purnimaYear.equals("") ? NumberParser.appendColumns(cursor, "day", new StringBuilder(), " ", "weekday") :
                                NumberParser.appendColumns(cursor, "day", TextUtils2.newBuilder(purnimaYear, ",\n"), " ", "weekday");
                    }

                    // Check and update Ekadasi for year 2019
                    if (org.apache.commons.collections.StringCursorHelpers.columnEquals(cursor, "viratha_days", "ఏకాదశి")) {
                        ekadasiYear = ekadasiYear.equals("") ? NumberParser.appendColumns(cursor, "day", new StringBuilder(), " ", "weekday") :
                                NumberParser.appendColumns(cursor, "day", TextUtils2.newBuilder(ekadasiYear, ",\n"), " ", "weekday");
                    }

                    // Check and update Pradosha for year 2019
                    if (org.apache.commons.collections.StringCursorHelpers.columnEquals(cursor, "viratha_days", "ప్రదోష")) {
                        prathamaYear = prathamaYear.equals("") ? NumberParser.appendColumns(cursor, "day", new StringBuilder(), " ", "weekday") :
                                NumberParser.appendColumns(cursor, "day", TextUtils2.newBuilder(prathamaYear, ",\n"), " ", "weekday");
                    }

                    // Check and update Shashti for year 2019
                    if (org.apache.commons.collections.StringCursorHelpers.columnEquals(cursor, "viratha_days", "షష్ఠి") ||
                            org.apache.commons.collections.StringCursorHelpers.columnEquals(cursor, "viratha_days", "షష్టి")) {
                        shashtiYear = shashtiYear.equals("") ? NumberParser.appendColumns(cursor, "day", new StringBuilder(), " ", "weekday") :
                                NumberParser.appendColumns(cursor, "day", TextUtils2.newBuilder(shashtiYear, ",\n"), " ", "weekday");
                    }

                    // Check and update Chaviti for year 2019
                    if (org.apache.commons.collections.StringCursorHelpers.columnEquals(cursor, "Thithi", "చవితి")) {
                        chaviti = chaviti.equals("") ? NumberParser.appendColumns(cursor, "day", new StringBuilder(), " ", "weekday") :
                                NumberParser.appendColumns(cursor, "day", TextUtils2.newBuilder(chaviti, ",\n"), " ", "weekday");
                    }

                    // Check and update Shivarathri for year 2019
                    if (org.apache.commons.collections.StringCursorHelpers.columnEquals(cursor, "viratha_days", "శివరాత్రి")) {
                        shivarathri = shivarathri.equals("") ? NumberParser.appendColumns(cursor, "day", new StringBuilder(), " ", "weekday") :
                                NumberParser.appendColumns(cursor, "day", TextUtils2.newBuilder(shivarathri, ",\n"), " ", "weekday");
                    }

                    // Check and update Sankatahara for year 2019
                    if (org.apache.commons.collections.StringCursorHelpers.columnEquals(cursor, "viratha_days", "సంకటహర చతుర్థి")) {
                        sankatahara = sankatahara.equals("") ? NumberParser.appendColumns(cursor, "day", new StringBuilder(), " ", "weekday") :
                                NumberParser.appendColumns(cursor, "day", TextUtils2.newBuilder(sankatahara, ",\n"), " ", "weekday");
                    }
                } else {
                    // Check and update Amavasya for other years
                    if (org.apache.commons.collections.StringCursorHelpers.columnEquals(cursor, "viratha_days", "అమావాస్య")) {
                        avamasyaYear = avamasyaYear.equals("") ? NumberParser.appendColumns(cursor, "day", new StringBuilder(), " ", "weekday") :
                                NumberParser.appendColumns(cursor, "day", TextUtils2.newBuilder(avamasyaYear, ",\n"), " ", "weekday");
                    }

                    // Check and update Purnima for other years
                    if (org.apache.commons.collections.StringCursorHelpers.columnEquals(cursor, "viratha_days", "పూర్ణిమ") ||
                            org.apache.commons.collections.StringCursorHelpers.columnEquals(cursor, "viratha_days", "పౌర్ణమి")) {
                        purnimaYear = purnimaYear.equals("") ? NumberParser.appendColumns(cursor, "day", new StringBuilder(), " ", "weekday") :
                                NumberParser.appendColumns(cursor, "day", TextUtils2.newBuilder(purnimaYear, ",\n"), " ", "weekday");
                    }

                    // Check and update Ekadasi for other years
                    if (org.apache.commons.collections.StringCursorHelpers.columnEquals(cursor, "viratha_days", "\u0c0f\u0c15\u0c3e\u0c26\u0c36\u0c40") ||
                            org.apache.commons.collections.StringCursorHelpers.columnEquals(cursor, "viratha_days", "ఏకాదశి")) {
                        // Both accepted values are compared by exact string equality, so a label
                        // that differs from both in any code point is not collected.
                        ekadasiYear = ekadasiYear.equals("") ? NumberParser.appendColumns(cursor, "day", new StringBuilder(), " ", "weekday") :
                                NumberParser.appendColumns(cursor, "day", TextUtils2.newBuilder(ekadasiYear, ",\n"), " ", "weekday");
                    }

                    // Check and update Pradosha for other years
                    if (org.apache.commons.collections.StringCursorHelpers.columnEquals(cursor, "viratha_days", "ప్రదోష")) {
                        prathamaYear = prathamaYear.equals("") ? NumberParser.appendColumns(cursor, "day", new StringBuilder(), " ", "weekday") :
                                NumberParser.appendColumns(cursor, "day", TextUtils2.newBuilder(prathamaYear, ",\n"), " ", "weekday");
                    }

                    // Check and update Shashti for other years
                    if (org.apache.commons.collections.StringCursorHelpers.columnEquals(cursor, "viratha_days", "షష్ఠి") ||
                            org.apache.commons.collections.StringCursorHelpers.columnEquals(cursor, "viratha_days", "షష్టి")) {
                        shashtiYear = shashtiYear.equals("") ? NumberParser.appendColumns(cursor, "day", new StringBuilder(), " ", "weekday") :
                                NumberParser.appendColumns(cursor, "day", TextUtils2.newBuilder(shashtiYear, ",\n"), " ", "weekday");
                    }

                    // Check and update Chaviti for other years
                    if (org.apache.commons.collections.StringCursorHelpers.columnEquals(cursor, "viratha_days", "చవితి")) {
                        chaviti = chaviti.equals("") ? NumberParser.appendColumns(cursor, "day", new StringBuilder(), " ", "weekday") :
                                NumberParser.appendColumns(cursor, "day", TextUtils2.newBuilder(chaviti, ",\n"), " ", "weekday");
                    }

                    // Check and update Shivarathri for other years
                    if (org.apache.commons.collections.StringCursorHelpers.columnEquals(cursor, "viratha_days", "శివరాత్రి")) {
                        shivarathri = shivarathri.equals("") ? NumberParser.appendColumns(cursor, "day", new StringBuilder(), " ", "weekday") :
                                NumberParser.appendColumns(cursor, "day", TextUtils2.newBuilder(shivarathri, ",\n"), " ", "weekday");
                    }

                    // Check and update Sankatahara for other years
                    if (org.apache.commons.collections.StringCursorHelpers.columnEquals(cursor, "viratha_days", "సంకటహర చతుర్థి") ||
                            org.apache.commons.collections.StringCursorHelpers.columnEquals(cursor, "viratha_days", "సంకష్టహర చతుర్దశి")) {
                        // Sankatahara accepts two labels here but only the first one in the 2019
                        // branch.
                        sankatahara = sankatahara.equals("") ? NumberParser.appendColumns(cursor, "day", new StringBuilder(), " ", "weekday") :
                                NumberParser.appendColumns(cursor, "day", TextUtils2.newBuilder(sankatahara, ",\n"), " ", "weekday");
                    }
                }
            }
            // Because of the trim, whitespace-only text also becomes "-"; non-empty text is kept
            // untrimmed.
            avamasyaYear = avamasyaYear.trim().equals("") ? "-" : avamasyaYear;
            purnimaYear = purnimaYear.trim().equals("") ? "-" : purnimaYear;
            ekadasiYear = ekadasiYear.trim().equals("") ? "-" : ekadasiYear;
            prathamaYear = prathamaYear.trim().equals("") ? "-" : prathamaYear;
            shashtiYear = shashtiYear.trim().equals("") ? "-" : shashtiYear;
            chaviti = chaviti.trim().equals("") ? "-" : chaviti;
            shivarathri = shivarathri.trim().equals("") ? "-" : shivarathri;
            sankatahara = sankatahara.trim().equals("") ? "-" : sankatahara;

            // Category order maps to rows one through eight: Amavasya, Purnima, Ekadasi, ప్రదోష,
            // Shashti, Chaviti, Shivarathri, Sankatahara.
            row1Text.setText(avamasyaYear);
            row2Text.setText(purnimaYear);
            row3Text.setText(ekadasiYear);
            row4Text.setText(prathamaYear);
            row5Text.setText(shashtiYear);
            row6Text.setText(chaviti);
            row7Text.setText(shivarathri);
            row8Text.setText(sankatahara);
        }
        // Reached on both the empty and non-empty paths before the view is returned.
        cursor.close();

        return rootView;
    }
}
