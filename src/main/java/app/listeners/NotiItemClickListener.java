/*
 * Handles clicks on rows of the Noti_Mark notification list, reaching the activity through the
 * adapter that created the listener. Both actions switch the menu into selection mode. They keep
 * the activity's mSelectedItems array and its query string in step, adding or removing an " or
 * id='…'" clause for the row's idd. Action 0 expects the clicked view to be the checkbox itself.
 * Any other code expects the row, and a row clicked outside selection mode opens ST_Activity for
 * that notification through the activity's result launcher.
 */
package app.listeners;

import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;

import app.adapters.NotifyListAdapter;
import brinoria.telugu.calendar.R;
import brinoria.telugu.calendar.activity.Noti_Mark;
import brinoria.telugu.calendar.activity.ST_Activity;

public final class NotiItemClickListener implements View.OnClickListener {
    /**
     * 0 means v is a CheckBox. Any other value means v is the row view containing the checkbox
     * with id checkk.
     */
    public final int action;
    public final NotifyListAdapter holder;
    /**
     * Index into both activity.item and mSelectedItems, so it must be in range for both.
     */
    public final int position;

    public NotiItemClickListener(NotifyListAdapter holder, int position, int action) {
        this.action = action;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: {
                Noti_Mark activity = (Noti_Mark) holder.owner;
                activity.selectAll = false;
                MenuItem del = activity.mMenu.findItem(R.id.action_delete);
                activity = (Noti_Mark) holder.owner;
                MenuItem ref = activity.mMenu.findItem(R.id.action_refresh);
                MenuItem sr = activity.mMenu.findItem(R.id.action_search);
                MenuItem all = activity.mMenu.findItem(R.id.action_all);
                MenuItem no = activity.mMenu.findItem(R.id.action_no);
                del.setVisible(true);
                no.setVisible(false);
                all.setVisible(true);
                ref.setVisible(false);
                sr.setVisible(false);
                // The CheckBox has already toggled when onClick runs, so isChecked gives its new
                // state. For idd 12, checking appends " or id='12'" and unchecking removes that
                // exact text.
                if (((CheckBox) v).isChecked()) {
                    activity.mSelectedItems[position] = true;
                    activity.query += " or id='" + ((java.util.HashMap) activity.item.get(position)).get("idd") + "'";
                } else {
                    activity.mSelectedItems[position] = false;
                    // replace removes every occurrence of the clause. The closing quote stops id
                    // 1's clause from matching inside id 12's.
                    activity.query = activity.query.replace(" or id='" + ((java.util.HashMap) activity.item.get(position)).get("idd") + "'", "");
                }
                break;
            }
            // selectAll is cleared on every row click, including one that opens the detail screen.
            default: {
                ((Noti_Mark) holder.owner).selectAll = false;
                // a visible checkbox means selection mode: toggle the row instead of opening it
                if (((ItemViewHolder2) holder.holder).checkBox.getVisibility() == View.VISIBLE) {
                    Noti_Mark activity2 = (Noti_Mark) holder.owner;
                    MenuItem del = activity2.mMenu.findItem(R.id.action_delete);
                    MenuItem ref = activity2.mMenu.findItem(R.id.action_refresh);
                    MenuItem sr = activity2.mMenu.findItem(R.id.action_search);
                    MenuItem all = activity2.mMenu.findItem(R.id.action_all);
                    MenuItem no = activity2.mMenu.findItem(R.id.action_no);
                    del.setVisible(true);
                    no.setVisible(false);
                    all.setVisible(true);
                    ref.setVisible(false);
                    sr.setVisible(false);
                    // On the row path nothing has toggled the checkbox yet, so the code flips the
                    // checkbox and the selection state together.
                    androidx.appcompat.widget.AppCompatCheckBox chk = v.findViewById(R.id.checkk);
                    if (!chk.isChecked()) {
                        chk.setChecked(true);
                        activity2.mSelectedItems[position] = true;
                        activity2.query += " or id='" + ((java.util.HashMap) activity2.item.get(position)).get("idd") + "'";
                    } else {
                        chk.setChecked(false);
                        activity2.mSelectedItems[position] = false;
                        activity2.query = activity2.query.replace(" or id='" + ((java.util.HashMap) activity2.item.get(position)).get("idd") + "'", "");
                    }
                } else {
                    Noti_Mark activity3 = (Noti_Mark) holder.owner;
                    android.content.Intent intent3 = new android.content.Intent(activity3, ST_Activity.class);
                    intent3.putExtra("message", (String) ((java.util.HashMap) activity3.item.get(position)).get("message"));
                    intent3.putExtra("title", (String) ((java.util.HashMap) activity3.item.get(position)).get("title"));
                    // idd must be stored in the map as an Integer, and message and title as
                    // Strings, or these casts throw ClassCastException.
                    intent3.putExtra("idd", ((Integer) ((java.util.HashMap) activity3.item.get(position)).get("idd")).intValue());
                    intent3.putExtra("Noti_add", 0);
                    // Started through the activity's result launcher, so the activity gets a
                    // callback when ST_Activity returns.
                    activity3.resultLauncher.launch(intent3);
                }
                break;
            }
        }
    }
}
