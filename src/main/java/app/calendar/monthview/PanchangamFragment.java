/*
 * Shows a timetable for one weekday taken from the "title" argument. Each row pairs the two neram
 * entries that share a time slot. The "fess_title" preference picks the source: one title reads
 * the panchangam table with its parikaram columns and shows a fixed note below the list; any other
 * title reads ora_table with its yokam columns and hides the note. Rows become ItemDetails handed
 * to MultiTypeListAdapter with view-type code 3.
 */
package app.calendar.monthview;

import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import adapter.MultiTypeListAdapter;
import app.db.CalendarDbHelper;
import app.model.ItemDetails;
import prefs.PrefsHelper;

import brinoria.telugu.calendar.R;

public class PanchangamFragment extends Fragment {

    /**
     * Assigned in onCreateView; its visibility depends on which table the title selects.
     */
    public TextView bottomText;
    public CalendarDbHelper database;
    public PrefsHelper preferences;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = null;
        v = inflater.inflate(R.layout.list_layy, container, false);
        preferences = new PrefsHelper(2);
        database = new CalendarDbHelper(getActivity());
        Bundle bundle = this.getArguments();
        String mnth = bundle.getString("title");
        ListView mainList = v.findViewById(R.id.listt);


        bottomText = v.findViewById(R.id.bottom_txtx);

        Cursor cur = null;

        ArrayList<ItemDetails> item = new ArrayList<>();
        if (preferences.getString(getActivity(), "fess_title").equals("గౌరీ పంచాంగము")) {
            // Self-join on time and weekday, with p limited to one neram value and p1 to the
            // other. A time slot yields a row only if both entries exist, and duplicate entries
            // for a slot multiply the rows.
            cur = database.query("SELECT p.time , p.neram,p.parikaram,p1.neram as neram1 ,p1.parikaram as parikaram1 FROM panchangam p, panchangam p1" +
                    " WHERE p.time = p1.time AND p.weekday='" + mnth + "'  AND p1.weekday='" + mnth + "'  AND " +
                    " p.neram = 'ఉదయం' AND p1.neram = 'రాత్రి'");
            // A fixed note that appears only with this title.
            bottomText.setText("\u0c17\u0c2e\u0c28\u0c3f\u0c15 : \u0c2a\u0c4d\u0c30\u0c24\u0c3f 1 \u0c17\u0c02\u0c1f 30 \u0c28\u0c3f\u0c2e\u0c3f\u0c37\u0c2e\u0c41\u0c32\u0c15\u0c41 \u0c12\u0c15\u0c4d\u0c15\u0c4a\u0c15\u0c4d\u0c15 \u0c2e\u0c41\u0c39\u0c42\u0c30\u0c4d\u0c24\u0c02 \u0c1a\u0c4a\u0c2a\u0c4d\u0c2a\u0c41\u0c28 \u0c1a\u0c42\u0c21\u0c3e\u0c32\u0c3f . \u0c2a\u0c4d\u0c30\u0c24\u0c3f \u0c30\u0c4b\u0c1c\u0c41 \u0c2a\u0c17\u0c1f\u0c3f \u0c2a\u0c42\u0c1f 8 \u0c2e\u0c41\u0c39\u0c42\u0c30\u0c4d\u0c24\u0c2e\u0c41\u0c32\u0c41 , \u0c30\u0c3e\u0c24\u0c4d\u0c30\u0c3f \u0c2a\u0c42\u0c1f 8 \u0c2e\u0c41\u0c39\u0c42\u0c30\u0c4d\u0c24\u0c2e\u0c41\u0c32\u0c41 \u0c09\u0c02\u0c1f\u0c3e\u0c2f\u0c3f . \u0c30\u0c4b\u0c1c\u0c41 \u0c35\u0c3e\u0c30\u0c40 \u0c2e\u0c41\u0c39\u0c42\u0c30\u0c4d\u0c24\u0c2e\u0c41\u0c32 \u0c38\u0c42\u0c30\u0c4d\u0c2f\u0c4b\u0c26\u0c2f\u0c2e\u0c41, \u0c38\u0c42\u0c30\u0c4d\u0c2f\u0c3e \u0c38\u0c4d\u0c24\u0c2e\u0c2e\u0c41\u0c2f \u0c2a\u0c4d\u0c30\u0c15\u0c3e\u0c30\u0c2e\u0c41 \u0c1a\u0c42\u0c38\u0c41\u0c15\u0c4b\u0c35\u0c3e\u0c32\u0c3f.");
            bottomText.setVisibility(View.VISIBLE);

        } else {
            // The same self-join over ora_table, reading yokam columns in place of parikaram.
            cur = database.query("SELECT p.time , p.neram,p.yokam,p1.neram as neram1 ,p1.yokam as yokam1 FROM ora_table p, ora_table p1" +
                    " WHERE p.time = p1.time AND p.weekday='" + mnth + "'  AND p1.weekday='" + mnth + "'  " +
                    " AND " +
                    " p.neram = 'ఉదయం' AND p1.neram = 'రాత్రి'");

            bottomText.setVisibility(View.GONE);

        }


        // An empty cursor just leaves the list empty; the adapter is still set below.
        if (cur.getCount() != 0) {
            System.out.println("" + cur.getCount());
            for (int j = 0; j < cur.getCount(); j++) {
                cur.moveToPosition(j);

                // The title is read again for each row and must pick the same branch as the query,
                // because the other branch's columns are missing from this cursor and
                // getColumnIndexOrThrow would throw IllegalArgumentException.
                if (preferences.getString(getActivity(), "fess_title").equals("గౌరీ పంచాంగము")) {
                    // ItemDetails argument order is time, p's neram, p1's neram1, then p's
                    // parikaram and p1's parikaram1.
                    ItemDetails itemDetails = new ItemDetails(cur.getString(cur.getColumnIndexOrThrow("time")), cur.getString(cur.getColumnIndexOrThrow("neram")),
                            cur.getString(cur.getColumnIndexOrThrow("neram1")), cur.getString(cur.getColumnIndexOrThrow("parikaram")),
                            cur.getString(cur.getColumnIndexOrThrow("parikaram1")));
                    item.add(itemDetails);

                } else {
                    ItemDetails itemDetails = new ItemDetails(cur.getString(cur.getColumnIndexOrThrow("time")), cur.getString(cur.getColumnIndexOrThrow("neram")),
                            cur.getString(cur.getColumnIndexOrThrow("neram1")), cur.getString(cur.getColumnIndexOrThrow("yokam")),
                            cur.getString(cur.getColumnIndexOrThrow("yokam1")));
                    item.add(itemDetails);

                }
            }
        }


        // Closed before the adapter is built; by then every value has been read into ItemDetails
        // strings.
        cur.close();

        MultiTypeListAdapter multiTypeListAdapter = new MultiTypeListAdapter(PanchangamFragment.this,getActivity(), item, 3);
        mainList.setAdapter(multiTypeListAdapter);

        return v;
    }
}
