/*
 * Binds rows for three list screens, and the mode picks both the layout and the data source. Mode
 * 1 shows notification entries from a Noti_Fragment, and mode 2 shows titled items from a
 * Noti_Mark activity. Any other mode shows date, title and time rows from a CashList_Fragment, and
 * the cash-list constructor sets 3. getView casts the owner to the type its mode expects and reads
 * check flags, colours and row data from it. Each row listener is given this adapter, the row
 * index and a sub-mode, so it can act on the owner's state.
 */
package app.adapters;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatCheckBox;

import java.util.ArrayList;
import java.util.HashMap;

import app.listeners.ItemViewHolder;
import app.listeners.ItemViewHolder2;
import app.listeners.LongClickListener;
import app.listeners.NotiItemClickListener;
import app.listeners.NotificationClickListener;

import brinoria.telugu.calendar.R;
import brinoria.telugu.calendar.activity.Noti_Fragment;
import brinoria.telugu.calendar.activity.Noti_Mark;
import brinoria.telugu.calendar.modules.smart_tools.cash_tally.CashList_Fragment;

import drawables.TextDrawableFactory;

public final class NotifyListAdapter extends ArrayAdapter {
    public final int mode;
    public final Object owner;
    public Object holder;

    /**
     * Used by the cash list. The base adapter takes its row count from the fragment's titles, and
     * the activity is kept in holder so the default branch of getView can use its layout inflater.
     */
    public NotifyListAdapter(CashList_Fragment fragment, Activity activity) {
        super(activity, R.layout.notify_item, fragment.titles);
        this.mode = 3;
        this.owner = fragment;
        this.holder = activity;
    }

    /**
     * The given list sets the row count. holder is left unset here and is filled by getView in
     * modes 1 and 2.
     */
    public NotifyListAdapter(AppCompatActivity activity, Context context, ArrayList list, int mode) {
        super(context, R.layout.notify_item, list);
        this.mode = mode;
        this.owner = activity;
    }

    /**
     * Returns false at the first unchecked entry in the Noti_Fragment's mChecked array and true
     * otherwise, which includes an empty array. The owner must be a Noti_Fragment or the cast
     * fails.
     */
    public final boolean allChecked() {
        boolean[] flags = ((Noti_Fragment) owner).mChecked;

        for (boolean flag : flags) {
            if (!flag) return false;
        }

        return true;
    }

    @Override
    public View getView(final int index, View itemView, ViewGroup parent) {
        Noti_Fragment fragment;
        TextDrawableFactory drawable;

        switch (this.mode) {
            case 1 -> {
                // A new row is inflated once, and its child views are cached in an ItemViewHolder
                // stored as the view's tag. A recycled row reads that tag back, so the holder
                // field always ends up pointing at the row being bound.
                if (itemView == null) {
                    fragment = ((Noti_Fragment) this.owner);
                    itemView = fragment.inflater.inflate(R.layout.notify_item, null);
                    holder = new ItemViewHolder();
                    ((ItemViewHolder) holder).titleView = (TextView) itemView.findViewById(R.id.textView1);
                    ((ItemViewHolder) holder).subtitleView = (TextView) itemView.findViewById(R.id.time_txt);
                    ((ItemViewHolder) holder).dateView = (TextView) itemView.findViewById(R.id.date_txt);
                    ((ItemViewHolder) holder).imageView = (ImageView) itemView.findViewById(R.id.cunt);
                    ((ItemViewHolder) holder).checkBox = (AppCompatCheckBox) itemView.findViewById(R.id.checkk);
                    itemView.setTag(((ItemViewHolder) holder));
                } else {
                    fragment = ((Noti_Fragment) this.owner);
                    holder = (((ItemViewHolder) itemView.getTag()));
                }

                ((ItemViewHolder) holder).checkBox.setChecked(fragment.mChecked[index]);
                int color = fragment.themeMode.getColor();
                // The round badge shows the 1-based position in the theme colour, so index 0 is
                // labelled "1" and index 4 is labelled "5".
                drawable = TextDrawableFactory.builder().build(color, "" + (index + 1));
                ((ItemViewHolder) holder).imageView.setImageDrawable(drawable);

                // Checkboxes show only while FILETYPE is set. The texts below read the keys bm,
                // msgTime and msgdate from the row's HashMap in sb. Prefixing with "" turns a
                // missing key into the literal text null.
                if (!fragment.FILETYPE) {
                    ((ItemViewHolder) holder).checkBox.setVisibility(View.GONE);
                } else {
                    ((ItemViewHolder) holder).checkBox.setVisibility(View.VISIBLE);
                }

                ((ItemViewHolder) holder).checkBox.setChecked(fragment.mChecked[index]);
                ((ItemViewHolder) holder).titleView.setText("" + (((HashMap) fragment.sb.get(index)).get("bm")));
                ((ItemViewHolder) holder).subtitleView.setText("" + (((HashMap) fragment.sb.get(index)).get("msgTime")));
                ((ItemViewHolder) holder).dateView.setText("" + (((HashMap) fragment.sb.get(index)).get("msgdate")));
                ((ItemViewHolder) holder).checkBox.setOnClickListener(new NotificationClickListener(this, index, 0));

                // An idd_finish entry of 1 gives a white background and any other value gives a
                // teal tint. Both cases set a colour, so a recycled view never keeps the previous
                // row's background.
                if (fragment.idd_finish[index] == 1) {
                    itemView.setBackgroundColor(Color.parseColor("#FFFFFF"));
                } else {
                    itemView.setBackgroundColor(Color.parseColor("#B2DFDB"));
                }

                // Listeners are rebuilt on every bind, so each carries the current index rather
                // than the one the recycled view last showed. Sub-mode 0 serves the checkbox and
                // sub-mode 1 serves the row.
                itemView.setOnClickListener(new NotificationClickListener(this, index, 1));
                itemView.setOnLongClickListener(new LongClickListener(this, index, 0));
                return itemView;
            }
            // Uses the same holder pattern as mode 1, with ItemViewHolder2 and the Noti_Mark's
            // inflater.
            case 2 -> {
                if (itemView == null) {
                    Noti_Mark mark = (Noti_Mark) this.owner;
                    itemView = mark.li.inflate(R.layout.notify_item, null);
                    holder = new ItemViewHolder2();
                    ((ItemViewHolder2) holder).title = (TextView) itemView.findViewById(R.id.textView1);
                    // The time view is looked up but not kept in this mode.
                    TextView timeView = (TextView) itemView.findViewById(R.id.time_txt);
                    ((ItemViewHolder2) holder).icon = (ImageView) itemView.findViewById(R.id.cunt);
                    ((ItemViewHolder2) holder).checkBox = (AppCompatCheckBox) itemView.findViewById(R.id.checkk);
                    ((ItemViewHolder2) holder).button = (Button) itemView.findViewById(R.id.time_iconn);
                    ((ItemViewHolder2) holder).layout = (LinearLayout) itemView.findViewById(brinoria.matrimony_lib.R.id.but_lay);
                    itemView.setTag(((ItemViewHolder2) holder));
                } else {
                    holder = (((ItemViewHolder2) itemView.getTag()));
                }

                Noti_Mark markActivity = (Noti_Mark) this.owner;

                // Checkboxes show only while the activity's refresh flag is set. In this mode the
                // extra button and layout are always hidden and the background is always white.
                if (!markActivity.refresh) {
                    ((ItemViewHolder2) holder).checkBox.setVisibility(View.GONE);
                } else {
                    ((ItemViewHolder2) holder).checkBox.setVisibility(View.VISIBLE);
                }

                int color = markActivity.adState.getColor();
                TextDrawableFactory drawable_cait = TextDrawableFactory.builder().build(color, "" + (index + 1));
                ((ItemViewHolder2) holder).icon.setImageDrawable(drawable_cait);
                ((ItemViewHolder2) holder).checkBox.setChecked(markActivity.mSelectedItems[index]);
                ((ItemViewHolder2) holder).title.setText("" + (((HashMap) markActivity.item.get(index)).get("title")));
                ((ItemViewHolder2) holder).layout.setVisibility(View.GONE);
                ((ItemViewHolder2) holder).button.setVisibility(View.GONE);
                ((ItemViewHolder2) holder).checkBox.setOnClickListener(new NotiItemClickListener(this, index, 0));
                itemView.setBackgroundColor(Color.parseColor("#FFFFFF"));
                itemView.setOnClickListener(new NotiItemClickListener(this, index, 1));
                itemView.setOnLongClickListener(new LongClickListener(this, index, 1));
                return itemView;
            }
        }

        // In the default branch a fresh notes_item row is inflated on every call, and itemView is
        // never reused. Date, title and time come from the fragment's parallel lists at the same
        // index, so dates and times must be at least as long as titles, which sets the row count.
        Activity activity = (Activity) this.holder;
        itemView = activity.getLayoutInflater().inflate(R.layout.notes_item, null, true);
        TextView dateText = itemView.findViewById(R.id.textView1);
        TextView titleText = itemView.findViewById(brinoria.matrimony_lib.R.id.textView2);
        TextView timeText = itemView.findViewById(R.id.textView3);
        TextView overText = itemView.findViewById(R.id.over_txt);
        ImageView iconView = itemView.findViewById(brinoria.matrimony_lib.R.id.icon);

        overText.setVisibility(View.GONE);
        CashList_Fragment f = (CashList_Fragment) this.owner;

        dateText.setText((CharSequence) f.dates.get(index));
        titleText.setText((CharSequence) f.titles.get(index));
        timeText.setText((CharSequence) f.times.get(index));
        iconView.setVisibility(View.VISIBLE);
        iconView.setImageResource(R.drawable.delete_icon);
        // The delete icon's listener gets this adapter, the row index and mode 6.
        iconView.setOnClickListener(new com.google.android.material.datepicker.MergedRowClickListener(this, index, 6));
        return itemView;
    }
}
