/*
 * One click listener whose kind picks the action and decides how adapter and position are read.
 * Some kinds store the position in preferences and start a screen. Others take the row's item from
 * a BaseAdapter, or ask in an AlertDialog and pass a DELETE answer to ListDialogClickListener.
 * Kind 10 removes a saved shopping list from the myDB database and from the shared Shop list.
 * adapter has a different type per kind, so a mismatch throws ClassCastException.
 */
package com.google.android.material.datepicker;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.BaseAdapter;

import app.listeners.ListDialogClickListener;
import app.model.ItemModel;
import brinoria.telugu.calendar.activity.notiview_Activity;

/**
 * Row clicks of the app's lists, told apart by kind: 1 and 2 open a story or an article at its page
 * (StoryListAdapter), 3 and 4 open a found notification, 6 and 9
 * ask before deleting a cash tally or a world-clock zone (ListDialogClickListener 4 or 9 deletes),
 * 8 before dropping an item of the shopping list being written (ListDialogClickListener 5); 10 is
 * the yes of a saved shopping list's delete dialog.
 */
public final class MergedRowClickListener implements View.OnClickListener {
    /**
     * A BaseAdapter for kinds 3 and 4, NotifyListAdapter for 6, MultiTypeListAdapter for 9, and
     * the confirm Dialog for 10.
     */
    public final Object adapter;
    public final int position;
    public final int kind;

    /**
     * Kind 10 stores the dialog as adapter so the dialog can be dismissed once the delete is done.
     */
    public MergedRowClickListener(int position, android.app.Dialog dialog) {
        this(dialog, position, 10);
    }

    public MergedRowClickListener(Object adapter, int position, int kind) {
        this.adapter = adapter;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        Context context = view.getContext();
        switch (kind) {
            case 1:
            case 2: {
                new prefs.PrefsHelper(2).putInt(context, kind == 1 ? "story_poss" : "story_poss_artical", position);
                context.startActivity(new Intent(context, kind == 1 ? brinoria.telugu.calendar.activity.Main_Story_view.class
                        : brinoria.telugu.calendar.activity.Main_Story_view_artical.class));
                break;
            }
            case 3:
            case 4: {
                // getItem must return an ItemModel; its title and searchWord reach the
                // notification screen as the extras title and message.
                ItemModel item = (ItemModel) ((BaseAdapter) adapter).getItem(position);
                context.startActivity(new Intent(context, notiview_Activity.class)
                        .putExtra("title", item.title).putExtra("message", item.searchWord));
                break;
            }
            case 6:
            case 8:
            case 9: {
                // Kind 8 hands ListDialogClickListener no host, kind 6 the adapter's owner, and
                // kind 9 the adapter's items.
                Object host = kind == 8 ? null : kind == 6 ? ((app.adapters.NotifyListAdapter) adapter).owner : ((adapter.MultiTypeListAdapter) adapter).items;
                AlertDialog dialog = new AlertDialog.Builder(context).setMessage("Are you sure want to delete?")
                        .setNegativeButton("CANCEL", null).create();
                // Nothing is deleted unless DELETE is pressed; kinds map to listener kinds 6 to 4,
                // 8 to 5 and 9 to 9.
                dialog.setButton(AlertDialog.BUTTON_POSITIVE, "DELETE", (d, which) ->
                        new ListDialogClickListener(host, d, position, kind == 6 ? 4 : kind == 8 ? 5 : 9).onClick(view));
                dialog.show();
                break;
            }
            case 10: {
                model.ShopListEntry entry = brinoria.telugu.calendar.modules.smart_tools.shoplist.Shop.lists.get(position);
                android.database.sqlite.SQLiteDatabase db = context.openOrCreateDatabase("myDB", 0, null);
                // The id is bound as an argument; the list row goes first, then its items, matched
                // by uid.
                db.execSQL("delete from shop_list where id = ?", new Object[]{entry.id});
                db.execSQL("delete from shop_itmes where uid = ?", new Object[]{entry.id});
                db.close();
                // Memory is changed only after both deletes, so position must still point at the
                // same entry in Shop.lists.
                brinoria.telugu.calendar.modules.smart_tools.shoplist.Shop.lists.remove(position);
                brinoria.telugu.calendar.modules.smart_tools.shoplist.Shop.adapter.notifyDataSetChanged();
                ((android.app.Dialog) adapter).dismiss();
                break;
            }
            default:
                break;
        }
    }
}
