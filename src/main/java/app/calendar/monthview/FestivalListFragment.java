/*
 * Builds one of two list layouts chosen by the "TEC_DESIGN_TYPE" preference. Design 1 walks all
 * twelve month names of the stored year and inflates a header view per month, with a child row per
 * matching record. Any other design queries only the month passed as "title" and fills a ListView
 * through MultiTypeListAdapter with DetailModel rows. The "fess_title" preference decides which
 * rows count: festival rows whose Festivals value is not '-', muhurtham rows joined by date
 * (second design only), or rows with Holiday_Flag '1'. The year always comes from "fess_year".
 */
package app.calendar.monthview;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import adapter.MultiTypeListAdapter;
import app.calendar.util.CalendarUtils;
import app.db.CalendarDbHelper;
import app.model.DetailModel;
import prefs.PrefsHelper;
import util.TextUtils2;

import brinoria.telugu.calendar.R;

public class FestivalListFragment extends Fragment {

    /**
     * Both are assigned inside whichever design branch runs in onCreateView.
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
        preferences = new PrefsHelper(2);
        // Only the value 1 selects the per-month header layout; any other value selects the
        // ListView design.
        if (preferences.getInt(requireActivity(),"TEC_DESIGN_TYPE")==1){
            v = inflater.inflate(R.layout.list_layy3, container, false);
            preferences = new PrefsHelper(2);
            database = new CalendarDbHelper(getActivity());
            String festival_mnth = "";
            festival_mnth = preferences.getString(getActivity(), "fess_year");
            LinearLayout mainList = v.findViewById(R.id.listt);

            TextView no_txt = v.findViewById(R.id.empty_txt);

            // The loop indexes CalendarUtils.monthNames from 0 to 11, so that array needs at least
            // 12 entries, and headers follow its order.
            for (int ik = 0; ik < 12; ik++) {
                Cursor cur = null;
                String[] monthNames = CalendarUtils.monthNames;
                // The match is exact; in this design every other title, including the muhurtham
                // one, falls through to the holiday query.
                if (preferences.getString(getActivity(), "fess_title").equals("పండుగలు")) {
                    final String STR_QUERY_ORA = "select * from main_table  where Festivals != '-' AND year = '";
                    final String STR_MONTH = "' AND month = '";

                    // Prints the full festival query to standard output before running it.
                    System.out.println("fetrs " + STR_QUERY_ORA + festival_mnth + STR_MONTH + monthNames[ik] + "' ");

                    cur = database.query(STR_QUERY_ORA + festival_mnth + STR_MONTH + monthNames[ik] + "' ");
                } else {
                    final String STR_QUERY_HOLIDAYS = "SELECT *  FROM main_table  WHERE Holiday_Flag = '1' AND month= '";
                    final String STR_YEAR = "' AND year= '";

                    cur = database.query(STR_QUERY_HOLIDAYS + monthNames[ik] + STR_YEAR + festival_mnth + "'");

                }

                // A month with no rows gets no header at all, so only months that have records
                // appear.
                if (cur.getCount() != 0) {


                    LayoutInflater inflater1 = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                    // Inflated with a null parent; the view gets its layout params only when
                    // mainList.addView adds it.
                    View head_view = inflater1.inflate(R.layout.head_lay, null);

                    TextView head_txt = head_view.findViewById(R.id.head_txt);

                    head_txt.setText(monthNames[ik]);

                    // "color_codee" must hold a string Color.parseColor accepts, such as
                    // "#FF5722", or it throws IllegalArgumentException.
                    head_txt.setBackgroundColor(Color.parseColor(preferences.getString(getActivity(), "color_codee")));

                    LinearLayout child_lay = head_view.findViewById(R.id.child_lay);

                    for (int j = 0; j < cur.getCount(); j++) {
                        cur.moveToPosition(j);

                        String des = "";

                        if (preferences.getString(getActivity(), "fess_title").equals("పండుగలు")) {

                            // Row text is day, one space, weekday, three spaces, then the name,
                            // e.g. "12 Friday   " followed by the Festivals value.
                            des = cur.getString(cur.getColumnIndexOrThrow("day")) + " " + cur.getString(cur
                                    .getColumnIndexOrThrow("weekday")) + "   " + cur.getString(cur
                                    .getColumnIndexOrThrow("Festivals"));
                        } else {


                            des = cur.getString(cur.getColumnIndexOrThrow("day")) + " " + cur.getString(cur
                                    .getColumnIndexOrThrow("weekday")) + "   " + cur.getString(cur
                                    .getColumnIndexOrThrow("Holidays"));
                        }

                        LayoutInflater inflater2 = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                        View child_view = inflater2.inflate(R.layout.child_lay, null);

                        TextView chid_txt = child_view.findViewById(R.id.chid_txt);

                        View lint = child_view.findViewById(brinoria.matrimony_lib.R.id.line);

                        // Passes an empty prefix, so only the row text is applied to chid_txt.
                        TextUtils2.setPrefixedText("", des, chid_txt);

                        lint.setBackgroundColor(Color.parseColor(preferences.getString(getActivity(), "color_codee")));

                        child_lay.addView(child_view);

                    }

                    mainList.addView(head_view);
                }

                cur.close();
            }
            // The empty-text view is hidden in this design even when no month had rows, which
            // leaves a blank list.
            no_txt.setVisibility(View.GONE);

        }else {
            v = inflater.inflate(R.layout.new_design_list_lay_festival, container, false);
            preferences = new PrefsHelper(2);
            database = new CalendarDbHelper(getActivity());
            Bundle bundle = this.getArguments();
            String mnth = bundle.getString("title");
            String festival_mnth = "";
            festival_mnth = preferences.getString(getActivity(), "fess_year");
            ListView  mainList = v.findViewById(R.id.listt);

            RelativeLayout empty_lay = v.findViewById(R.id.empty_lay);

            TextView no_txt = v.findViewById(R.id.empty_txt);
            Cursor cur = null;
            ArrayList<DetailModel> detailModels = new ArrayList<>();
            // Only year "2023" with the muhurtham title gets the HTML "Will be Update Soon"
            // message; any other case names the title and month. Html.fromHtml with a mode flag is
            // used on API 24 (N) and up, and the single-argument form before that.
            if (festival_mnth.equals("2023") && preferences.getString(getActivity(), "fess_title").equals("శుభముహుర్తాలు")) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    no_txt.setText(Html.fromHtml("Will be <b>Update Soon</b>", Html.FROM_HTML_MODE_LEGACY));
                } else {
                    no_txt.setText(Html.fromHtml("Will be <b>Update Soon</b>"));
                }
            } else {
                no_txt.setText("No " + preferences.getString(getActivity(), "fess_title") + " in " + mnth + " month");
            }
            if (preferences.getString(getActivity(), "fess_title").equals("పండుగలు")) {
                cur = database.query("select * from main_table  where Festivals != '-' AND year = '" + festival_mnth + "' AND month = '" + mnth + "' ");
            } else if (preferences.getString(getActivity(), "fess_title").equals("శుభముహుర్తాలు")) {
                // Years up to 2022 join subhamuhurtalu_old and later years join subhamuhurtalu;
                // for example, "2022" reads the old table and "2023" the new one. The join on
                // a.date = b.date keeps only the month's dates that have an entry in that table.
                if (Integer.parseInt(festival_mnth) <= 2022) {
                    cur = database.query("select a.day,a.weekday,a.telugu_month,b.subhamuhurtalu from main_table a,subhamuhurtalu_old b" +
                            " where  a.year = '" + festival_mnth + "' And a.month = '" + mnth + "' AND a.date = b.date");
                } else {
                    cur = database.query("select a.day,a.weekday,a.telugu_month,b.subhamuhurtalu from main_table a,subhamuhurtalu b" +
                            " where  a.year = '" + festival_mnth + "' And a.month = '" + mnth + "' AND a.date = b.date");
                }
            } else {
                // Holiday rows for the month; this also covers every title other than the two
                // checked above.
                cur = database.query("SELECT *  FROM main_table  WHERE Holiday_Flag = '1' AND month= '" + mnth + "' AND year= '" + festival_mnth + "'");

            }

            // Rows make the list visible and hide the empty layout; no rows do the reverse, so the
            // message set above is shown.
            if (cur.getCount() != 0) {
                System.out.println("" + cur.getCount());
                for (int j = 0; j < cur.getCount(); j++) {
                    cur.moveToPosition(j);

                    if (preferences.getString(getActivity(), "fess_title").equals("పండుగలు")) {

                        // DetailModel receives the event text, the day padded to two digits by
                        // CalendarUtils.padTwoDigits, the weekday and telugu_month. The "" +
                        // prefixes turn nulls into "null", but the first argument is passed as
                        // read. The SELECT * queries need main_table to have a telugu_month
                        // column, or getColumnIndexOrThrow throws.
                        DetailModel detailModel = new DetailModel(cur.getString(cur.getColumnIndexOrThrow("Festivals")),""+CalendarUtils.padTwoDigits(""+cur.getString(cur.getColumnIndexOrThrow("day"))),""+cur.getString(cur.getColumnIndexOrThrow("weekday")),""+cur.getString(cur.getColumnIndexOrThrow("telugu_month")));
                        detailModels.add(detailModel);

                    } else if (preferences.getString(getActivity(), "fess_title").equals("శుభముహుర్తాలు")) {

                        DetailModel detailModel = new DetailModel(cur.getString(cur.getColumnIndexOrThrow("subhamuhurtalu")),""+CalendarUtils.padTwoDigits(""+cur.getString(cur.getColumnIndexOrThrow("day"))),""+cur.getString(cur.getColumnIndexOrThrow("weekday")),""+cur.getString(cur.getColumnIndexOrThrow("telugu_month")));
                        detailModels.add(detailModel);

                    } else {

                        DetailModel detailModel = new DetailModel(cur.getString(cur.getColumnIndexOrThrow("Holidays")),""+CalendarUtils.padTwoDigits(""+cur.getString(cur.getColumnIndexOrThrow("day"))),""+cur.getString(cur.getColumnIndexOrThrow("weekday")),""+cur.getString(cur.getColumnIndexOrThrow("telugu_month")));
                        detailModels.add(detailModel);

                    }


                }
                mainList.setVisibility(View.VISIBLE);
                empty_lay.setVisibility(View.GONE);
            } else {
                mainList.setVisibility(View.GONE);
                empty_lay.setVisibility(View.VISIBLE);
            }
            cur.close();

            // The adapter is set even for an empty list, with view-type code 2.
            MultiTypeListAdapter multiTypeListAdapter = new MultiTypeListAdapter(FestivalListFragment.this, getActivity(), detailModels, 2);
            mainList.setAdapter(multiTypeListAdapter);

        }
        return v;
    }
}
