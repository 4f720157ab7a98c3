package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import model.DateItem;

/** Lists a month's marriage dates, each with its time below. */
public class DateAdapter extends BaseAdapter {
    private final Context context;
    private final ArrayList<DateItem> dates;

    public DateAdapter(Context context, ArrayList<DateItem> dates) {
        this.context = context;
        this.dates = dates;
    }

    @Override
    public int getCount() {
        return dates.size();
    }

    @Override
    public Object getItem(int position) {
        return dates.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false);
        ((TextView) row.findViewById(android.R.id.text1)).setText(dates.get(position).date);
        ((TextView) row.findViewById(android.R.id.text2)).setText(dates.get(position).time);
        return row;
    }
}
