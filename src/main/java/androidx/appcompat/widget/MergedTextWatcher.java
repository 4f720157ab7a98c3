package androidx.appcompat.widget;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Text watchers of the app's inputs, told apart by kind; each acts once the text has changed.
 */
public final class MergedTextWatcher implements TextWatcher {
    public final Object a;
    public final int kind;

    public MergedTextWatcher(Object a, int kind) {
        this.a = a;
        this.kind = kind;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        switch (kind) {
            case 4: {
                // Search box of the app search: the chips are the home buttons whose title or
                // search words hold the text.
                brinoria.telugu.calendar.activity.App_search_Activity screen = (brinoria.telugu.calendar.activity.App_search_Activity) a;
                String like = "%" + s + "%";
                screen.showSearchResults("select * FROM homepage_design_master where (title like ? or search_word like ?) and not disc = '-' order by cat_id,order_id asc", like, like);
                break;
            }
            case 5: {
                // Search box of the favourites editor: the grid shows the buttons whose title or
                // search key holds the text; a tap on one still marks its entry in the full list
                // (by its "position").
                brinoria.telugu.calendar.activity.Fav_Edit_Activity screen = (brinoria.telugu.calendar.activity.Fav_Edit_Activity) a;
                String text = s.toString().toLowerCase(java.util.Locale.ROOT);
                java.util.ArrayList shown = new java.util.ArrayList();
                for (Object item : screen.items) {
                    java.util.HashMap entry = (java.util.HashMap) item;
                    if (String.valueOf(entry.get("title")).toLowerCase(java.util.Locale.ROOT).contains(text)
                            || String.valueOf(entry.get("search_key")).toLowerCase(java.util.Locale.ROOT).contains(text)) {
                        shown.add(entry);
                    }
                }
                screen.getDragList().setAdapter(new adapter.FavEditAdapter(screen, shown, screen));
                break;
            }
            case 7:
                // The note text of the note editor: typing takes away the "Enter your notes" error.
                ((brinoria.telugu.calendar.activity.Notes_Fragment) a).inputLayout.setErrorEnabled(false);
                break;
            case 8:
                ((brinoria.telugu.calendar.activity.Notes_Fragment1) a).inputLayout.setErrorEnabled(false);
                break;
            case 9: {
                // Search box of the notification inbox: the list shows the messages holding the
                // text, newest first (all of them for an empty box).
                brinoria.telugu.calendar.activity.Noti_Search screen = (brinoria.telugu.calendar.activity.Noti_Search) a;
                screen.query = s.toString();
                android.database.Cursor c = screen.db.rawQuery("select id,title,message,isclose from " + screen.tble_name + " where message like ? order by id desc", new String[]{"%" + s + "%"});
                fill(brinoria.telugu.calendar.activity.Noti_Search.item, c);
                screen.adapter.notifyDataSetChanged();
                screen.emptyLayout.setVisibility(brinoria.telugu.calendar.activity.Noti_Search.item.isEmpty() ? android.view.View.VISIBLE : android.view.View.GONE);
                break;
            }
            case 10: {
                // Search box of the saved notifications, the same way.
                brinoria.telugu.calendar.activity.Noti_Search1 screen = (brinoria.telugu.calendar.activity.Noti_Search1) a;
                screen.title = s.toString();
                android.database.Cursor c = screen.db1.rawQuery("select id,title,message from notify_saved where message like ? order by uid desc", new String[]{"%" + s + "%"});
                fill(brinoria.telugu.calendar.activity.Noti_Search1.item, c);
                screen.adapter.notifyDataSetChanged();
                screen.emptyLayout.setVisibility(brinoria.telugu.calendar.activity.Noti_Search1.item.isEmpty() ? android.view.View.VISIBLE : android.view.View.GONE);
                break;
            }
            case 11:
                // Search box of a searchable list: the list shows the entries holding the text.
                ((search.SearchableListDialog) a).getFilter().filter(s);
                break;
            case 14:
                // The note of a cash tally, the same way as the note editor's.
                ((brinoria.telugu.calendar.modules.smart_tools.cash_tally.add_Activity) a).inputLayout.setErrorEnabled(false);
                break;
            case 15:
                // The entry of a shopping list: typing takes away the "post your title" error.
                ((brinoria.telugu.calendar.modules.smart_tools.shoplist.shop_list_add) a).ed_inputlay.setErrorEnabled(false);
                break;
            case 16:
                // Input of the unit converter: every unit's value follows the text.
                ((app.units.UnitConverterFragment) a).convertInput();
                break;
            default:
                break;
        }
    }

    /** The notification rows of a search (id, title, message, and isclose when the table has it) into items. */
    private static void fill(java.util.ArrayList items, android.database.Cursor c) {
        items.clear();
        while (c.moveToNext()) {
            app.model.ItemModel row = new app.model.ItemModel();
            row.id = c.getInt(0);
            row.title = c.getString(1);
            row.searchWord = c.getString(2);
            int close = c.getColumnIndex("isclose");
            row.catId = close < 0 ? 0 : c.getInt(close);
            items.add(row);
        }
        c.close();
    }
}
