/*
 * Supplies rows for a list widget from a list of ItemModel entries, in one of two modes chosen by
 * switching_field. Mode 0 expects a Noti_Search host and any other value expects a Noti_Search1
 * host. Each row shows a one-based number badge colored from the host's adState, the item's
 * searchWord, and click and long-click listeners that carry the row position. Mode 0 also colors
 * rows by catId.
 */
package app.listeners;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import app.model.ItemModel;
import textdrawable.TextDrawableFactory;

import brinoria.telugu.calendar.R;
import brinoria.telugu.calendar.activity.Noti_Search;
import brinoria.telugu.calendar.activity.Noti_Search1;

public final class NotifyListAdapter extends BaseAdapter {
    /**
     * getView casts this activity to Noti_Search or Noti_Search1, so the host type must match the
     * mode or a ClassCastException follows.
     */
    public final Activity context;
    /**
     * Fetched from parent on the first getView and reused for every later row.
     */
    public LayoutInflater inflater;
    /**
     * The caller's list is kept by reference, so getCount and getView see later changes to it.
     */
    public final List items;
    public final Activity parent;
    public final int switching_field;

    public NotifyListAdapter(Activity context2, Activity parent2, ArrayList items2, int i) {
        super();
        this.switching_field = i;
        this.context = context2;
        this.parent = parent2;
        this.items = items2;
    }

    @Override
    public final int getCount() {
        switch (this.switching_field) {
            case 0:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override
    public final Object getItem(int i) {
        switch (this.switching_field) {
            case 0:
                return this.items.get(i);
            default:
                return this.items.get(i);
        }
    }

    @Override
    public final long getItemId(int i) {
        switch (this.switching_field) {
            case 0:
                // The row position doubles as the item id, so an id follows the position and not
                // the item.
                return (long) i;
            default:
                return (long) i;
        }
    }

    @Override
    public final View getView(final int position, View convertView, ViewGroup parent) {
        switch (this.switching_field) {
            case 0: {
                if (this.inflater == null) {
                    this.inflater = (LayoutInflater) this.parent.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                }
                if (convertView == null) {
                    // A recycled convertView is rebound completely below, including its text,
                    // badge, listeners and background, so nothing carries over from its previous
                    // row.
                    convertView = this.inflater.inflate(R.layout.notify_item1, null);
                }
                TextView txt = (TextView) convertView.findViewById(R.id.textView1);
                ImageView count = (ImageView) convertView.findViewById(R.id.cunt);
                int color = ((Noti_Search) this.context).adState.getColor();
                // Badge numbers start at one: position 0 shows "1" and position 4 shows "5".
                count.setImageDrawable(TextDrawableFactory.getInstance().build(color, "" + (position + 1)));
                ItemModel p = (ItemModel) this.items.get(position);
                txt.setText("" + p.searchWord);
                // Both listeners receive this adapter and the row position. The trailing numbers
                // differ by mode: 3 and 2 here, 4 and 3 in the other mode.
                convertView.setOnClickListener(new com.google.android.material.datepicker.MergedRowClickListener(this, position, 3));
                convertView.setOnLongClickListener(new LongClickListener(this, position, 2));
                // A catId of exactly 1 gets a white background, and every other value gets the
                // second color.
                if (p.catId == 1) {
                    convertView.setBackgroundColor(Color.parseColor("#FFFFFF"));
                } else {
                    convertView.setBackgroundColor(Color.parseColor("#B2DFDB"));
                }
                return convertView;
            }
            default: {
                if (this.inflater == null) {
                    this.inflater = (LayoutInflater) this.parent.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                }
                if (convertView == null) {
                    convertView = this.inflater.inflate(R.layout.notify_item1, null);
                }
                TextView txt2 = (TextView) convertView.findViewById(R.id.textView1);
                ImageView count2 = (ImageView) convertView.findViewById(R.id.cunt);
                int color2 = ((Noti_Search1) this.context).adState.getColor();
                count2.setImageDrawable(TextDrawableFactory.getInstance().build(color2, "" + (position + 1)));
                txt2.setText("" + ((ItemModel) this.items.get(position)).searchWord);
                convertView.setOnClickListener(new com.google.android.material.datepicker.MergedRowClickListener(this, position, 4));
                convertView.setOnLongClickListener(new LongClickListener(this, position, 3));
                // In this mode every row is white regardless of catId.
                convertView.setBackgroundColor(Color.parseColor("#FFFFFF"));
                return convertView;
            }
        }
    }
}
