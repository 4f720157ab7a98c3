/*
 * Lists, for one month of the year stored under "fess_year", the days whose tithi text contains
 * either of two marker strings. It builds two lists separated by ",\n" and shows them in txt1 and
 * txt2. The month comes from the "title" argument, and rows come from main_table through
 * CalendarDbHelper. The code reads the "Thithi" column for years before 2021 and "viratha_days"
 * from 2021 on. Each matching row is formatted by NumberParser.appendDayWeekday from its "day" and
 * "weekday" columns.
 */
package app.calendar.monthview;

import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.calendar.util.CalendarUtils;
import app.db.CalendarDbHelper;
import app.adapters.NumberParser;
import prefs.PrefsHelper;
import util.TextUtils2;

import brinoria.telugu.calendar.R;

public class FastingDaysFragment extends Fragment {

    /**
     * Both are created in onCreateView, so they are null until the view has been built.
     */
    public CalendarDbHelper database;
    public PrefsHelper preferences;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = null;
        v = inflater.inflate(R.layout.other_viratha_lay1, container, false);
        preferences = new PrefsHelper(2);
        database = new CalendarDbHelper(getActivity());

        Bundle bundle = this.getArguments();
        String mnth = bundle.getString("title");
        String festival_mnth = "";
        festival_mnth = preferences.getString(getActivity(), "fess_year");

        TextView head_txt = v.findViewById(R.id.head_txt);

        TextView txt1 = v.findViewById(R.id.txt1);

        TextView txt2 = v.findViewById(R.id.txt2);

        TextView txt4 = v.findViewById(R.id.txt4);

        LinearLayout lay4 = v.findViewById(R.id.lay4);

        View line1 = v.findViewById(brinoria.matrimony_lib.R.id.line1);

        View line2 = v.findViewById(R.id.line2);

        View line4 = v.findViewById(R.id.line4);

        head_txt.setVisibility(View.GONE);
        head_txt.setBackgroundColor(CalendarUtils.getThemeColor(getActivity()));
        line1.setBackgroundColor(CalendarUtils.getThemeColor(getActivity()));
        line2.setBackgroundColor(CalendarUtils.getThemeColor(getActivity()));
        line4.setBackgroundColor(CalendarUtils.getThemeColor(getActivity()));

        String ekadesi = "", dwadesi = "";

        // Month and year are matched as stored text; the cursor is closed after the block whether
        // or not it had rows.
        Cursor cur = database.query("SELECT * FROM main_table  WHERE month= '" + mnth + "' AND year= '" + festival_mnth + "'");
        // With no rows the layout is returned untouched: lay4 stays visible and txt1/txt2 keep
        // their layout text.
        if (cur.getCount() != 0) {
            for (int j = 0; j < cur.getCount(); j++) {
                cur.moveToPosition(j);

                // festival_mnth must parse as an integer, or parseInt throws
                // NumberFormatException; "2020" reads "Thithi" and "2021" reads "viratha_days".
                if (Integer.parseInt(festival_mnth) < 2021) {
                    String thithi = cur.getString(cur.getColumnIndexOrThrow("Thithi"));

                    // One row can match both markers and then appears in both lists. The first
                    // match starts from a new StringBuilder; each later match passes the text so
                    // far through TextUtils2.appendLine with ",\n" before its day and weekday are
                    // added.
                    if (thithi.contains("అష్టమి")) {
                        if (ekadesi.equals("")) {

                            ekadesi = NumberParser.appendDayWeekday(cur, "day", new StringBuilder(), " ", "weekday");

                        } else {

                            ekadesi = NumberParser.appendDayWeekday(cur, "day", TextUtils2.appendLine(ekadesi, ",\n"), " ", "weekday");
                        }
                    }
                    if (thithi.contains("నవమి")) {
                        if (dwadesi.equals("")) {

                            dwadesi = NumberParser.appendDayWeekday(cur, "day", new StringBuilder(), " ", "weekday");

                        } else {


                            dwadesi = NumberParser.appendDayWeekday(cur, "day", TextUtils2.appendLine(dwadesi, ",\n"), " ", "weekday");
                        }
                    }
                } else {
                    // Same collection as above, only the source column differs.
                    String thithi = cur.getString(cur.getColumnIndexOrThrow("viratha_days"));
                    if (thithi.contains("అష్టమి")) {
                        if (ekadesi.equals("")) {
                            ekadesi = NumberParser.appendDayWeekday(cur, "day", new StringBuilder(), " ", "weekday");

                        } else {

                            ekadesi = NumberParser.appendDayWeekday(cur, "day", TextUtils2.appendLine(ekadesi, ",\n"), " ", "weekday");
                        }
                    }
                    if (thithi.contains("నవమి")) {
                        if (dwadesi.equals("")) {
                            dwadesi = NumberParser.appendDayWeekday(cur, "day", new StringBuilder(), " ", "weekday");

                        } else {


                            dwadesi = NumberParser.appendDayWeekday(cur, "day", TextUtils2.appendLine(dwadesi, ",\n"), " ", "weekday");
                        }
                    }
                }

            }
            // lay4 is hidden whenever the month had any rows, even if none contained a marker, in
            // which case both texts are set to "".
            lay4.setVisibility(View.GONE);
            txt1.setText(ekadesi);
            txt2.setText(dwadesi);


        }

        cur.close();

        return v;
    }
}
