/*
 * Lists the marriage dates for one month and year, read from a bundled database. The month comes
 * from the fragment arguments and the year from the "viva" preferences. Both are built into a LIKE
 * query, and each row becomes a DateItem shown by the adapter. When no rows match, the list is
 * hidden and the empty-data view is shown instead. Context is captured in onAttach before
 * onViewCreated uses it, and the cursor and helper opened there are closed in onDestroyView.
 */
package marriage;

import android.app.Dialog;
import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.MergedItemClickListener;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import adapters.MultiModeAdapter;
import app.database2.AssetDatabaseHelper;
import res.IdRes;
import res.LayoutRes;

import model.DateItem;

public class MarriageDateFragment extends Fragment {

    public static final int DEFAULT_MODE = 0;

    public Context context;
    public ListView listView;
    public TextView noDataView;
    public String month, year;
    public AssetDatabaseHelper dbHelper;
    public ArrayList<DateItem> dates;
    public Cursor dateCursor;
    public Dialog dialog;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(LayoutRes.telugu_vivaha_tab_fragment_lay, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        listView = view.findViewById(IdRes.date_list);
        noDataView = view.findViewById(IdRes.no_data);

        if (getArguments() != null) {
            month = getArguments().getString("month");
        }
        // An empty string is used when no year is saved, so the pattern then matches on the month
        // alone.
        year = context.getSharedPreferences("viva", Context.MODE_PRIVATE).getString("spinner_year", "");
        dbHelper = new AssetDatabaseHelper(context);
        dates = new ArrayList<>();
        // Each underscore matches exactly one character, so month "05" and year "2024" give
        // '___05/2024%', which matches a date such as "12/05/2024 ...".
        String sql = "select * from marriage_date where date like '___" + escapeSql(month) + "/" + escapeSql(year) + "%'";
        dateCursor = dbHelper.query(sql);
        if (dateCursor.getCount() != 0) {
            for (int i = 0; i < dateCursor.getCount(); i++) {
                dateCursor.moveToPosition(i);
                DateItem item = new DateItem();
                // getColumnIndexOrThrow throws IllegalArgumentException if the table lacks the
                // column.
                item.date = dateCursor.getString(dateCursor.getColumnIndexOrThrow("date"));
                item.time = dateCursor.getString(dateCursor.getColumnIndexOrThrow("time"));
                dates.add(item);
            }
        } else {
            listView.setVisibility(View.GONE);
            noDataView.setVisibility(View.VISIBLE);
        }
        // The adapter is set even when no rows matched, in which case it holds an empty list.
        MultiModeAdapter dateAdapter = new MultiModeAdapter(context, dates);
        listView.setAdapter(dateAdapter);
        listView.setOnItemClickListener(new MergedItemClickListener(this, 3));
    }

    @Override
    public void onDestroyView() {
        // Fields are nulled after closing so a second call does not close them again; the cursor
        // is closed before the helper that produced it.
        if (dateCursor != null) {
            dateCursor.close();
            dateCursor = null;
        }
        if (dbHelper != null) {
            dbHelper.close();
            dbHelper = null;
        }
        super.onDestroyView();
    }

    // Doubles single quotes so the value cannot break out of the quoted LIKE pattern.
    private static String escapeSql(String value) {
        // String.valueOf turns a null month into the text "null", and "O'Neil" becomes "O''Neil".
        return String.valueOf(value).replace("'", "''");
    }
}
