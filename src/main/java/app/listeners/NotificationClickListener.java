/*
 * Handles clicks on rows of the notification list: action 0 is a row's check box, and any other
 * value is a tap on the row. Both update the owning fragment's selection state: the mChecked
 * flags, the fid string made of " or id=" clauses from each row's idd value, the ADALLSATE flag
 * and which menu items are visible. A row tap outside selection mode instead marks the row closed
 * in memory and in the fragment's table, refreshes the list and opens ST_Activity with the row's
 * details. Every branch casts the adapter's owner to Noti_Fragment, so the owner must be one.
 */
package app.listeners;

import android.content.Intent;
import android.database.DatabaseUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.widget.AppCompatCheckBox;

import app.adapters.NotifyListAdapter;

import java.util.HashMap;

import brinoria.telugu.calendar.R;
import brinoria.telugu.calendar.activity.Noti_Fragment;
import brinoria.telugu.calendar.activity.ST_Activity;

public final class NotificationClickListener implements View.OnClickListener {
    public final int action;
    public final NotifyListAdapter fragmentHolder;
    /**
     * Index into the fragment's sb list and its mChecked and idd_finish arrays, so it must be in
     * range for all three.
     */
    public final int position;

    public NotificationClickListener(NotifyListAdapter fragmentHolder, int position, int action) {
        this.action = action;
        this.fragmentHolder = fragmentHolder;
        this.position = position;
    }

    /**
     * Example: idd 42 gives " or id='42'", because sqlEscapeString wraps the text in single quotes
     * and doubles any quote inside it.
     */
    private static String idClause(Object idd) {
        return " or id=" + DatabaseUtils.sqlEscapeString(String.valueOf(idd));
    }

    public final void onClick(View view) {
        int action = this.action;
        int position = this.position;
        NotifyListAdapter adapter = fragmentHolder;
        switch (action) {
            case 0:
                ((Noti_Fragment) adapter.owner).ADALLSATE = Boolean.FALSE;
                MenuItem del = ((Noti_Fragment) adapter.owner).aMenu.findItem(R.id.action_delete);
                MenuItem sea = ((Noti_Fragment) adapter.owner).aMenu.findItem(R.id.action_refresh);
                MenuItem all = ((Noti_Fragment) adapter.owner).aMenu.findItem(R.id.action_all);
                MenuItem det = ((Noti_Fragment) adapter.owner).aMenu.findItem(R.id.action_no);
                // A check-box click always shows delete and select-all and hides refresh and
                // deselect-all; the all-checked test below may then swap the last two.
                del.setVisible(true);
                det.setVisible(false);
                all.setVisible(true);
                sea.setVisible(false);
                CheckBox cb = (CheckBox) view;
                // Appending on check and removing the exact clause on uncheck keeps fid in step
                // with mChecked. String.replace drops every copy of the clause, so a clause added
                // twice is fully removed by one uncheck.
                if (cb.isChecked()) {
                    ((Noti_Fragment) adapter.owner).mChecked[position] = true;
                    ((Noti_Fragment) adapter.owner).fid = ((Noti_Fragment) adapter.owner).fid + idClause(((HashMap) ((Noti_Fragment) adapter.owner).sb.get(position)).get("idd"));
                } else {
                    ((Noti_Fragment) adapter.owner).mChecked[position] = false;
                    ((Noti_Fragment) adapter.owner).fid = ((Noti_Fragment) adapter.owner).fid.replace(idClause(((HashMap) ((Noti_Fragment) adapter.owner).sb.get(position)).get("idd")), "");
                }
                // ADALLSATE was set false at the start of the click, so it ends true only when
                // every row is checked.
                if (adapter.allChecked()) {
                    all.setVisible(false);
                    det.setVisible(true);
                    ((Noti_Fragment) adapter.owner).ADALLSATE = Boolean.TRUE;
                } else {
                    all.setVisible(true);
                    det.setVisible(false);
                }
                break;

            default:
                ((Noti_Fragment) adapter.owner).ADALLSATE = Boolean.FALSE;
                // a visible check box means selection mode is active
                if (((ItemViewHolder) adapter.holder).checkBox.getVisibility() == View.VISIBLE) {
                    MenuItem del2 = ((Noti_Fragment) adapter.owner).aMenu.findItem(R.id.action_delete);
                    MenuItem updateMenuForNoti = ((Noti_Fragment) adapter.owner).aMenu.findItem(R.id.action_refresh);
                    MenuItem noti_search = ((Noti_Fragment) adapter.owner).aMenu.findItem(R.id.action_search);
                    MenuItem selectAll = ((Noti_Fragment) adapter.owner).aMenu.findItem(R.id.action_all);
                    MenuItem unSelectAll = ((Noti_Fragment) adapter.owner).aMenu.findItem(R.id.action_no);
                    del2.setVisible(true);
                    unSelectAll.setVisible(false);
                    selectAll.setVisible(true);
                    updateMenuForNoti.setVisible(false);
                    noti_search.setVisible(false);
                    // Toggles the row's check box by code, so a row tap in selection mode changes
                    // fid and mChecked just like the box itself, and also hides the search item.
                    AppCompatCheckBox appCompatCheckBox = (AppCompatCheckBox) view.findViewById(R.id.checkk);
                    if (!appCompatCheckBox.isChecked()) {
                        appCompatCheckBox.setChecked(true);
                        ((Noti_Fragment) adapter.owner).mChecked[position] = true;
                        ((Noti_Fragment) adapter.owner).fid = ((Noti_Fragment) adapter.owner).fid + idClause(((HashMap) ((Noti_Fragment) adapter.owner).sb.get(position)).get("idd"));
                    } else {
                        appCompatCheckBox.setChecked(false);
                        ((Noti_Fragment) adapter.owner).mChecked[position] = false;
                        ((Noti_Fragment) adapter.owner).fid = ((Noti_Fragment) adapter.owner).fid.replace(idClause(((HashMap) ((Noti_Fragment) adapter.owner).sb.get(position)).get("idd")), "");

                    }
                    if (adapter.allChecked()) {
                        selectAll.setVisible(false);
                        unSelectAll.setVisible(true);
                        ((Noti_Fragment) adapter.owner).ADALLSATE = Boolean.TRUE;
                    } else {
                        selectAll.setVisible(true);
                        unSelectAll.setVisible(false);
                    }
                } else {
                    // Parses idd as an int for the extra; a non-numeric idd throws
                    // NumberFormatException before any state changes.
                    int id = Integer.parseInt(((HashMap) ((Noti_Fragment) adapter.owner).sb.get(position)).get("idd") + "");
                    ((Noti_Fragment) adapter.owner).idd_finish[position] = 1;
                    ((Noti_Fragment) adapter.owner).database.execSQL("update " + ((Noti_Fragment) adapter.owner).tname + " set isclose='1' where id=?", new Object[]{String.valueOf(((HashMap) ((Noti_Fragment) adapter.owner).sb.get(position)).get("idd"))});
                    ((Noti_Fragment) adapter.owner).mdcl.notifyDataSetChanged();
                    Intent intent = new Intent(((Noti_Fragment) adapter.owner), ST_Activity.class);

                    intent.putExtra("message", (String) ((HashMap) ((Noti_Fragment) adapter.owner).sb.get(position)).get("message"));
                    intent.putExtra("title", (String) ((HashMap) ((Noti_Fragment) adapter.owner).sb.get(position)).get("bm"));
                    intent.putExtra("idd", id);
                    intent.putExtra("Noti_add", 0);
                    ((Noti_Fragment) adapter.owner).startActivity(intent);
                }

                break;

        }

    }
}
