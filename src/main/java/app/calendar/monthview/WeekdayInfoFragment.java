/*
 * Shows the two timing entries stored for one weekday. It takes the weekday from the "title"
 * argument, looks up the ragu and emakandam columns of the kalangal table in the calendar
 * database, and fills two text views with them. Dividers and titles are tinted with the theme
 * colour, and a bold note is always shown above them.
 */
package app.calendar.monthview;

import android.database.Cursor;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.calendar.util.CalendarUtils;
import app.db.CalendarDbHelper;

import brinoria.telugu.calendar.R;

public class WeekdayInfoFragment extends Fragment {

    /**
     * Opened anew on each onCreateView.
     */
    public CalendarDbHelper database;

    public WeekdayInfoFragment(){ }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.lay_kalangal, container, false);
        database = new CalendarDbHelper(getActivity());
        Bundle args = getArguments();

        // Arguments must be set with a "title" key before the fragment is shown. With no
        // arguments, getString is called on null and view creation fails.
        String weekday = args.getString("title");

        TextView ragu_title_txt = (TextView) rootView.findViewById(R.id.ragu_txt);
        TextView emakandam_title_txt = (TextView) rootView.findViewById(R.id.emakandam_txt);
        TextView ragu_info_txt = (TextView) rootView.findViewById(R.id.ragu_txt1);
        TextView emakandam_info_txt = (TextView) rootView.findViewById(R.id.emakandam_txt1);

        View view1 = (View) rootView.findViewById(R.id.view1);
        View view2 = (View) rootView.findViewById(R.id.view2);
        View view3 = (View) rootView.findViewById(R.id.view3);
        View view4 = (View) rootView.findViewById(R.id.view4);
        View view5 = (View) rootView.findViewById(R.id.view5);

        // The theme colour is fetched separately for each of the nine views tinted below.
        view1.setBackgroundColor(CalendarUtils.getThemeColor(getActivity()));
        view2.setBackgroundColor(CalendarUtils.getThemeColor(getActivity()));
        view3.setBackgroundColor(CalendarUtils.getThemeColor(getActivity()));
        view4.setBackgroundColor(CalendarUtils.getThemeColor(getActivity()));
        view5.setBackgroundColor(CalendarUtils.getThemeColor(getActivity()));

        ragu_info_txt.setTextColor(CalendarUtils.getThemeColor(getActivity()));
        emakandam_info_txt.setTextColor(CalendarUtils.getThemeColor(getActivity()));
        ragu_title_txt.setTextColor(CalendarUtils.getThemeColor(getActivity()));
        emakandam_title_txt.setTextColor(CalendarUtils.getThemeColor(getActivity()));

        TextView info_txt = (TextView) rootView.findViewById(R.id.info_txt);

        info_txt.setVisibility(View.VISIBLE);
        info_txt.setText(Html.fromHtml("<b>* సూర్యోదయం నుండి సమయాన్ని లెక్కించండి.</b>"));



        // The weekday must equal the stored weekday text exactly. When no row matches, both info
        // texts keep their layout defaults.
        Cursor query = database.query("select ragu,emakandam from kalangal where weekday = '" + weekday + "'");
        if(query.getCount() != 0){
            query.moveToFirst();

            // Column 0 is ragu and column 1 is emakandam, in the order of the select.
            ragu_info_txt.setText(query.getString(0));
            emakandam_info_txt.setText(query.getString(1));
        }
        query.close();

        return  rootView;
    }
}
