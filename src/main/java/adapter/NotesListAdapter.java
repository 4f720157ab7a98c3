/*
 * Shows note rows from five parallel arrays, which hold three texts, an icon state and an overlay
 * flag per position. The ArrayAdapter superclass gets values2, so values2.length sets the row
 * count, and each other array needs at least that many entries. getView inflates notes_item anew
 * on every call, ignoring convertView, and gives the icon a MergedRowClickListener bound to the
 * row position.
 */
package adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.datepicker.MergedRowClickListener;

import brinoria.telugu.calendar.R;

public final class NotesListAdapter extends ArrayAdapter {
    public final Activity context;
    public final String[] values1;
    public final String[] values2;
    public final String[] values3;
    /**
     * Icon state per row: 0 hides the icon, -1 shows delete_icon, and any other value shows the
     * image from the layout.
     */
    public final int[] values4;
    /**
     * Overlay flag per row: only 2 shows over_txt, and every other value hides it.
     */
    public final int[] values5;

    @Override
    public final View getView(int n, View convertView, ViewGroup viewGroup) {
        // With a null root, attachToRoot has no effect and the inflated row root itself is
        // returned.
        View view2 = this.context.getLayoutInflater().inflate(R.layout.notes_item, null, true);
        TextView txt = (TextView)view2.findViewById(R.id.textView1);
        // This id and the icon id come from the brinoria.matrimony_lib R class and must exist in
        // notes_item, or the view is not found and the setText below throws.
        TextView textView = (TextView)view2.findViewById(brinoria.matrimony_lib.R.id.textView2);
        TextView textView2 = (TextView)view2.findViewById(R.id.textView3);
        View view = (TextView)view2.findViewById(R.id.over_txt);
        ImageView imageView = (ImageView)view2.findViewById(brinoria.matrimony_lib.R.id.icon);
        txt.setText(this.values1[n]);
        textView.setText(this.values2[n]);
        textView2.setText(this.values3[n]);
        if (this.values5[n] == 2) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
        int iconState = this.values4[n];
        if (iconState == 0) {
            imageView.setVisibility(View.GONE);
        } else if (iconState == -1) {
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.delete_icon);
        } else {
            imageView.setVisibility(View.VISIBLE);
        }
        // A new listener is made on each call, carrying this adapter and position n.
        imageView.setOnClickListener(new MergedRowClickListener(this, n, 5));
        return view2;
    }

    public NotesListAdapter(Activity activity, String[] values1, String[] values2, String[] values3, int[] values4, int[] values5) {
        // notify_item is given only to the superclass; the overridden getView never inflates it.
        super(activity, R.layout.notify_item, values2);
        this.context = activity;
        this.values1 = values1;
        this.values2 = values2;
        this.values3 = values3;
        this.values4 = values4;
        this.values5 = values5;
    }
}
