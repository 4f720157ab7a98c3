/*
 * Handles long presses on notification list rows, with the constructor's mode choosing the screen
 * involved. Modes 0 and 1 switch a Noti_Fragment or Noti_Mark owner into selection mode: they show
 * the delete and select-all menu items, append the pressed row's "idd" to the owner's id filter
 * string, mark only that row as selected and refresh the owner's list. Mode 2, and any mode above
 * it, instead opens a full-screen confirm dialog on a Noti_Search or Noti_Search1 context, and its
 * yes button passes the row's id to DeleteConfirmListener. Every mode returns false.
 */
package app.listeners;

import android.app.Dialog;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import java.util.HashMap;

import app.model.ItemModel;
import brinoria.telugu.calendar.activity.Noti_Fragment;
import brinoria.telugu.calendar.activity.Noti_Mark;
import brinoria.telugu.calendar.activity.Noti_Search;
import brinoria.telugu.calendar.activity.Noti_Search1;
import app.calendar.util.CalendarUtils;

public final class LongClickListener implements View.OnLongClickListener {
    /**
     * 0 is the Noti_Fragment list, 1 the Noti_Mark list, 2 the Noti_Search delete dialog, and any
     * other value the Noti_Search1 delete dialog.
     */
    public final int mode;
    public final BaseAdapter adapter;
    public final int position;

    public LongClickListener(BaseAdapter adapter, int position,int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final boolean onLongClick(View v) {
        int positon_fina = position;
        BaseAdapter tempAdapter = adapter;
        switch (mode){
            case 0:
                // The cast and the owner cast below both require the row's adapter to belong to a
                // Noti_Fragment; any other owner throws ClassCastException.
                app.adapters.NotifyListAdapter adapter = (app.adapters.NotifyListAdapter) tempAdapter;
                Noti_Fragment owner = (Noti_Fragment) adapter.owner;
                // aMenu must already be inflated with these ids, since findItem returns null for a
                // missing id and the setVisible calls below would then throw.
                MenuItem share1 = (owner.aMenu).findItem(brinoria.telugu.calendar.R.id.action_delete);
                MenuItem refresh = (owner.aMenu).findItem(brinoria.telugu.calendar.R.id.action_refresh);
                MenuItem mSearch1 = (owner.aMenu).findItem(brinoria.telugu.calendar.R.id.action_all);
                MenuItem mSearch2 = (owner.aMenu).findItem(brinoria.telugu.calendar.R.id.action_no);
                share1.setVisible(true);
                mSearch1.setVisible(true);
                refresh.setVisible(false);
                mSearch2.setVisible(false);
                owner.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                owner.getSupportActionBar().setHomeButtonEnabled(true);


                // Each long press appends another clause; for example, a fid of "X" and an idd of
                // 7 gives "X or id='7'".
                owner.fid = owner.fid + " or id='" + ((HashMap) owner.sb.get(positon_fina)).get("idd") + "'";
                owner.FILETYPE = true;
                owner.FILETYPESINGLE = true;
                owner.ADALLSATE = false;
                owner.FILEPOSITION = positon_fina;

                owner.mChecked[positon_fina] = true;

                // After this loop only FILEPOSITION stays true; for example, with 3 rows and
                // position 1, mChecked becomes false, true, false. mChecked must have at least
                // sb.size() entries.
                for (int i = 0; i < owner.sb.size(); i++) {
                    owner.mChecked[i] = owner.FILEPOSITION == i ? true : false;
                }

                // When the adapter reports every row checked, the menu offers deselect-all instead
                // of select-all, and ADALLSATE records that state.
                if (adapter.allChecked() == true) {
                    mSearch1.setVisible(false);
                    mSearch2.setVisible(true);
                    owner.ADALLSATE = true;
                } else {
                    mSearch1.setVisible(true);
                    mSearch2.setVisible(false);
                }
                // The owner's mdcl adapter is notified here, not the adapter held by this
                // listener.
                owner.mdcl.notifyDataSetChanged();


                break;
            case 1:
                app.adapters.NotifyListAdapter adapter1 = (app.adapters.NotifyListAdapter) tempAdapter;
                Noti_Mark owner1 = (Noti_Mark) adapter1.owner;

                MenuItem share2 = owner1.mMenu.findItem(brinoria.telugu.calendar.R.id.action_delete);
                MenuItem refresh1 = owner1.mMenu.findItem(brinoria.telugu.calendar.R.id.action_refresh);
                MenuItem mSearch3 = owner1.mMenu.findItem(brinoria.telugu.calendar.R.id.action_search);
                MenuItem mSearch4 = owner1.mMenu.findItem(brinoria.telugu.calendar.R.id.action_all);
                MenuItem mSearch5 = owner1.mMenu.findItem(brinoria.telugu.calendar.R.id.action_no);

                share2.setVisible(true);
                mSearch4.setVisible(true);
                refresh1.setVisible(false);
                mSearch5.setVisible(false);
                mSearch3.setVisible(false);
                owner1.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                owner1.getSupportActionBar().setHomeButtonEnabled(true);


                // Same append as mode 0, applied to Noti_Mark's query string and its item list.
                owner1.query = owner1.query + " or id='" + ((HashMap) owner1.item.get(positon_fina)).get("idd") + "'";
                owner1.refresh = true;
                owner1.empty_call = true;
                owner1.selectAll = false;
                owner1.positions = positon_fina;

                owner1.mSelectedItems[positon_fina] = true;

                // Because refresh and empty_call were both just set true, the array is rebuilt to
                // item.size() with only the pressed position true; for example, 4 items and
                // position 2 give false, false, true, false.
                if (owner1.refresh) {
                    owner1.mSelectedItems = new boolean[owner1.item.size()];
                    for (int i = 0; i < owner1.item.size(); i++) {
                        if (owner1.empty_call) {
                            owner1.mSelectedItems[i] = owner1.positions == i;
                        } else {
                            owner1.mSelectedItems[i] = owner1.selectAll;
                        }
                    }
                } else {
                    owner1.mSelectedItems = new boolean[owner1.item.size()];
                }
                owner1.adapter.notifyDataSetChanged();

                break;
            case 2:
                NotifyListAdapter adapter2 = (NotifyListAdapter) tempAdapter;

                // The adapter's items must be ItemModel objects; the id is turned into a string by
                // concatenation.
                ItemModel item = (ItemModel) adapter2.items.get(positon_fina);
                Noti_Search context = (Noti_Search) adapter2.context;

                String noti_id = item.id + "";

                Dialog builder = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
                builder.setContentView(brinoria.telugu.calendar.R.layout.nodate_dia);
                // The dialog fills the screen in both directions.
                builder.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT); //Controlling width and height.

                Button yesBtn1 = builder.findViewById(brinoria.telugu.calendar.R.id.btnSet);
                Button noBtn1 = builder.findViewById(brinoria.telugu.calendar.R.id.btnok);
                TextView textView = builder.findViewById(brinoria.telugu.calendar.R.id.head_txt);
                TextView tv_msg = builder.findViewById(brinoria.telugu.calendar.R.id.editText1);

                // The buttons read yes and no in Telugu, the header is hidden, and the message
                // asks whether to delete this record.
                yesBtn1.setText("అవును");
                noBtn1.setText("కాదు");
                textView.setVisibility(View.GONE);
                tv_msg.setText("మీరు ఈ రికార్డు తొలగించాలనుకుంటున్నారా?");


                // Only this branch tints the buttons with the theme colour; the default branch
                // keeps the layout's own colours.
                yesBtn1.setBackgroundColor(CalendarUtils.getThemeColor(context));
                noBtn1.setBackgroundColor(CalendarUtils.getThemeColor(context));
                // Yes deletes through DeleteConfirmListener with mode 1; no goes to
                // MergedClickListener with mode 10.
                yesBtn1.setOnClickListener(new DeleteConfirmListener(context, noti_id, builder,1));
                noBtn1.setOnClickListener(new androidx.appcompat.widget.MergedClickListener(context, builder, 10));
                builder.show();

                break;
            default:
                // This branch is the mode 2 dialog rebuilt against a Noti_Search1 context, with
                // listener modes 2 and 11.
                NotifyListAdapter adapter3 = (NotifyListAdapter) tempAdapter;

                ItemModel item1 = (ItemModel) adapter3.items.get(positon_fina);
                Noti_Search1 context1 = (Noti_Search1) adapter3.context;

                String noti_id1 = item1.id + "";

                Dialog builder1 = new Dialog(context1, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
                builder1.setContentView(brinoria.telugu.calendar.R.layout.nodate_dia);
                builder1.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT); //Controlling width and height.

                Button yesBtn2 = builder1.findViewById(brinoria.telugu.calendar.R.id.btnSet);
                Button noBtn2 = builder1.findViewById(brinoria.telugu.calendar.R.id.btnok);
                TextView textView1 = builder1.findViewById(brinoria.telugu.calendar.R.id.head_txt);
                TextView tv_msg1 = builder1.findViewById(brinoria.telugu.calendar.R.id.editText1);

                yesBtn2.setText("అవును");
                noBtn2.setText("కాదు");
                textView1.setVisibility(View.GONE);
                tv_msg1.setText("మీరు ఈ రికార్డు తొలగించాలనుకుంటున్నారా?");

                yesBtn2.setOnClickListener(new DeleteConfirmListener(context1, noti_id1, builder1,2));
                noBtn2.setOnClickListener(new androidx.appcompat.widget.MergedClickListener(context1, builder1, 11));
                builder1.show();

                break;
        }
        // Returning false reports the long press as unhandled, so the view may still deliver its
        // normal click when the touch is released.
        return false;
    }



}
