/*
 * One click listener shared by several screens; the action code fixed at construction picks the
 * behavior. The actions are: bump a search item's use count and launch it, forward a search result
 * click, show a ringtone picker, or dismiss a dialog with a possible notification permission
 * request. The rest delete a cash tally entry, a shopping list item or a world clock zone. host is
 * cast to the screen type the action needs, and target to a TextView, result item or Dialog, so a
 * wrong pairing only fails as a ClassCastException on click. position indexes the host's lists for
 * the row acted on.
 */
package app.listeners;

import android.app.Dialog;
import android.database.sqlite.SQLiteDatabase;
import android.media.MediaPlayer;
import android.os.Build;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import com.brinoria.homam_services.search_dialog.adapters.ColorResolver;

import java.util.ArrayList;
import java.util.HashMap;

import app.list.SearchResultAdapter;
import app.launcher.HomeActionHandler;
import app.model.CountedItem;
import brinoria.telugu.calendar.R;
import brinoria.telugu.calendar.activity.App_search_Activity;
import brinoria.telugu.calendar.activity.App_search_Activity1;
import brinoria.telugu.calendar.activity.Main_open;
import brinoria.telugu.calendar.activity.Set_Fragment;
import brinoria.telugu.calendar.modules.smart_tools.cash_tally.CashList_Fragment;
import brinoria.telugu.calendar.modules.smart_tools.shoplist.List_Activity;
import brinoria.telugu.calendar.modules.smart_tools.world_clock.Clock_Activity;
import search.TitledItem;

public final class ListDialogClickListener implements View.OnClickListener {
    public final int action;

    public final Object host;
    public final Object target;
    public int position;

    /**
     * Here n is the row position, n2 the action code, and the view becomes the target.
     */
    public ListDialogClickListener(Object host, int n, KeyEvent.Callback view, int n2) {
        this.action = n2;
        this.host = host;
        this.position = n;
        this.target = view;
    }

    public ListDialogClickListener(Object host, Object target, int position, int a){
        this.action = a;
        this.host = host;
        this.target = target;
        this.position = position;
    }

    /**
     * Always builds the ringtone picker action (2), starting at position 0.
     */
    public ListDialogClickListener(Set_Fragment set_Fragment, TextView textView) {
        this.action = 2;
        this.host = set_Fragment;
        this.target = textView;
        this.position = 0;
    }

    @Override
    public void onClick(View view) {

        final int n = this.action;

        Object host = this.host;
        Object target = this.target;
        int n_2 = this.position;

        switch (n) {
            case 0: {
                App_search_Activity searchActivity = (App_search_Activity) host;
                // The count is written to prefs under SEARCH_KEY_COUNT_ plus the item name, then
                // read back, so the list holds what was stored. For example, count 4 is saved as 5
                // and row n_2 then holds a CountedItem with count 5.
                searchActivity.prefs.putInt(searchActivity, "SEARCH_KEY_COUNT_" + ((CountedItem) searchActivity.items.get(n_2)).name,
                        ((CountedItem) searchActivity.items.get(n_2)).count + 1);
                ArrayList items = searchActivity.items;
                // The row is replaced by a new CountedItem with the same name rather than changed
                // in place.
                items.set(n_2, new CountedItem(((CountedItem) items.get(n_2)).name,
                        searchActivity.prefs.getInt(searchActivity, "SEARCH_KEY_COUNT_" + ((CountedItem) searchActivity.items.get(n_2)).name)));
                HomeActionHandler actionHandler = App_search_Activity1.actionHandler;
                TextView textView = (TextView) target;
                // The TextView's tag supplies the key for handleImageClick; a view without a tag
                // makes toString throw NullPointerException.
                actionHandler.handleImageClick(searchActivity, textView.getTag().toString());
                // Only logs whether the label equals a fixed string; the result changes nothing.
                Log.i("dragon_test", "sagunam = " + textView.getText().toString()
                        .equals("\u0c36\u0c15\u0c41\u0c28 \u0c36\u0c3e\u0c38\u0c4d\u0c24\u0c4d\u0c30\u0c02") + " : "
                        + textView.getText().toString());
                break;
            }
            case 3:
                SearchResultAdapter searchResultAdapter = (SearchResultAdapter)host;
                // Passes the adapter's filter, the clicked item and its position to the adapter's
                // listener.
                searchResultAdapter.listener.onItemClick(searchResultAdapter.filter, (TitledItem)target, n_2);
                break;
            case 2:
                Set_Fragment set_Fragment = (Set_Fragment)host;
                // position goes back to 0 each time the picker opens.
                this.position = 0;
                // All seven players are created before the dialog exists and handed to
                // RingtoneSelectListener, in a different order from the order they are created in
                // here.
                MediaPlayer mpsound1 = MediaPlayer.create(set_Fragment, R.raw.sund_8);
                MediaPlayer mpsound2 = MediaPlayer.create(set_Fragment, R.raw.sund_2);
                MediaPlayer mpsound3 = MediaPlayer.create(set_Fragment, R.raw.sund_7);
                MediaPlayer mpsound4 = MediaPlayer.create(set_Fragment, R.raw.sund_1);
                MediaPlayer mpsound5 = MediaPlayer.create(set_Fragment, R.raw.sund_10);
                MediaPlayer mpsound6 = MediaPlayer.create(set_Fragment, R.raw.sund_11);
                MediaPlayer mpsound7 = MediaPlayer.create(set_Fragment, R.raw.sund_13);

                AlertDialog.Builder alertDialog = new AlertDialog.Builder(set_Fragment);
                ScrollView sv = new ScrollView(set_Fragment);
                RadioGroup rg = new RadioGroup(set_Fragment);

                sv.addView(rg);

                alertDialog.setView(sv);

                // Each radio button's id is its index in soundNames, so a saved index can be
                // selected by id.
                for (int i23 = 0; i23 < set_Fragment.soundNames.length; i23+=1){
                    RadioButton rb = new RadioButton(set_Fragment);
                    rb.setText(set_Fragment.soundNames[i23]);
                    rb.setId(i23);
                    rg.addView(rb);

                }

                // sund_chk1 holds the saved index, and rg.check selects the button with that id;
                // for example, 3 selects soundNames[3].
                int chk = set_Fragment.sharedPreference.getInt(set_Fragment, "sund_chk1");

                rg.check(chk);

                rg.setOnCheckedChangeListener(
                        new RingtoneSelectListener(
                                this,mpsound4,mpsound2,mpsound3,mpsound1,mpsound5,mpsound6,mpsound7));
                // The negative button carries the Ok label and the positive one Cancel;
                // DialogClickListener2 gets code 0 and 1 respectively.
                alertDialog.setNegativeButton("Ok", new DialogClickListener2(this, 0));

                alertDialog.setPositiveButton("Cancel", new DialogClickListener2(this, 1));

                alertDialog.create().show();
                break;

            case 1:
                ((Dialog)target).dismiss();
                // Only position 2 on API 33 or higher asks for notification permission. The
                // permission flag goes from 0 to 1 before the request, so later clicks skip it and
                // the request happens at most once.
                if (n_2 == 2 && Build.VERSION.SDK_INT >= 33) {
                    Main_open obj3 = (Main_open) host;
                    if (Main_open.sharedPreference.getInt(obj3, "permission") == 0) {
                        Main_open.sharedPreference.putInt(obj3, "permission", 1);
                        ColorResolver.launchPermissionRequest(obj3, new String[]{"android.permission.POST_NOTIFICATIONS"});
                    }
                }

                break;
            case 4:
                CashList_Fragment cashList_Fragment = (CashList_Fragment)host;
                SQLiteDatabase sQLiteDatabase = cashList_Fragment.database;
                // The row is deleted from cash_tally by its id first. The same index is then
                // removed from all four parallel lists so they stay aligned with each other and
                // the adapter.
                sQLiteDatabase.execSQL("delete from cash_tally  where id = ? ", new Object[]{(String) cashList_Fragment.ids.get(n_2)});
                cashList_Fragment.ids.remove(n_2);
                cashList_Fragment.titles.remove(n_2);
                cashList_Fragment.times.remove(n_2);
                cashList_Fragment.dates.remove(n_2);
                // The adapter is refreshed only after all four lists have shrunk, so it never sees
                // them at different lengths.
                cashList_Fragment.adapter.notifyDataSetChanged();
                // The empty view replaces the list after the last entry is deleted.
                if (cashList_Fragment.ids.size() == 0) {
                    cashList_Fragment.emptyView.setVisibility(View.VISIBLE);
                    cashList_Fragment.listView.setVisibility(View.GONE);
                }
                ((Dialog)target).dismiss();
                break;
            case 5:
                // Only the in-memory static list shared with List_Activity changes here.
                List_Activity.itemList.remove(n_2);
                List_Activity.listAdapter.notifyDataSetChanged();
                ((Dialog)target).dismiss();
                break;
            default:
                // Action codes not matched above, including unknown ones, delete a world clock
                // zone. The row map's zoon_id keys the delete from time_zoness. The row is then
                // removed, and the list swaps for the empty view when none remain.
                Clock_Activity clock_Activity = (Clock_Activity) host;
                clock_Activity.database.execSQL("delete from time_zoness where zoon_id = ?",
                        new Object[]{((HashMap) clock_Activity.zoneList.get(n_2)).get("zoon_id").toString()});
                clock_Activity.zoneList.remove(n_2);
                clock_Activity.adapter.notifyDataSetChanged();
                if (clock_Activity.zoneList.size() == 0) {
                    clock_Activity.listView.setVisibility(View.GONE);
                    clock_Activity.emptyView.setVisibility(View.VISIBLE);
                }
                ((Dialog)target).dismiss();
        }

    }
}
