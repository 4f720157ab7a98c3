/*
 * Handles taps on a saved shopping list's row. The action number passed in by the adapter picks
 * the behaviour. Delete shows a confirmation dialog and hands its confirm and cancel buttons to
 * other listeners. Edit, preview and clone each write the list's title and id, plus a mode for
 * edit and clone, through PrefsHelper(2) and then open an activity. The casts to ShopListEntry
 * hold only because the adapter attaches this listener in its list mode.
 */
package app.shoplist2;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.datepicker.MergedRowClickListener;

import app.listeners.ClickListener;

import brinoria.telugu.calendar.R;
import brinoria.telugu.calendar.modules.smart_tools.shoplist.List_Activity;
import brinoria.telugu.calendar.modules.smart_tools.shoplist.Preview_Activity;
import brinoria.telugu.calendar.modules.smart_tools.shoplist.Shop;
import model.ShopListEntry;
import prefs.PrefsHelper;

import app.calendar.util.CalendarUtils;

// action: 0 = delete (with confirmation), 1 = edit, 2 = preview, other = clone
public final class ShopItemClickListener implements View.OnClickListener {
    public final int action;
    public final ShopListAdapter adapter;
    public final int position;

    public ShopItemClickListener(ShopListAdapter adapter, int position, int action) {
        this.action = action;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {

        switch (action) {
            // The delete path removes nothing here. It only builds and shows the dialog.
            case 0:
                Context context = adapter.context;
                PrefsHelper shopPrefs = Shop.sharedPreference;
                Dialog dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
                dialog.setContentView((int) R.layout.nodate_dia);
                // The dialog fills the window in both width and height.
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                // Views are looked up in the nodate_dia layout; any id missing from it would give
                // null and fail at the first setText.
                Button setdate = (Button) dialog.findViewById(R.id.btnSet);
                Button btnok = (Button) dialog.findViewById(R.id.btnok);
                AppCompatTextView head_txt = (AppCompatTextView) dialog.findViewById(R.id.head_txt);
                AppCompatTextView editText1 = (AppCompatTextView) dialog.findViewById(R.id.editText1);
                setdate.setText("అవును");
                btnok.setText("కాదు");
                // The heading is hidden.
                head_txt.setVisibility(View.GONE);
                editText1.setText("\u0c2e\u0c40\u0c30\u0c41 \u0c08 \u0c28\u0c3f\u0c24\u0c4d\u0c2f\u0c3e\u0c35\u0c38\u0c30 \u0c35\u0c38\u0c4d\u0c24\u0c41\u0c35\u0c41\u0c32 \u0c35\u0c3f\u0c35\u0c30\u0c3e\u0c32\u0c28\u0c41 \u0c24\u0c4a\u0c32\u0c17\u0c3f\u0c02\u0c1a\u0c26\u0c32\u0c41\u0c1a\u0c41\u0c15\u0c41\u0c28\u0c4d\u0c28\u0c3e\u0c30\u0c3e?");
                // Both buttons take the current theme colour from CalendarUtils, read from the
                // adapter's context.
                setdate.setBackgroundColor(CalendarUtils.getThemeColor(context));
                btnok.setBackgroundColor(CalendarUtils.getThemeColor(context));
                // The confirm button receives the row position and the dialog, and the other
                // button receives the dialog with code 27. What they do lies in those listener
                // classes.
                setdate.setOnClickListener(new MergedRowClickListener(this.position, dialog));
                btnok.setOnClickListener(new ClickListener(dialog, 27));
                dialog.show();
                return;

            // Edit stores shop_type "edit" with the list's title and id, then starts
            // List_Activity. The values are written before startActivity.
            case 1:
                PrefsHelper prefs = new PrefsHelper(2);
                prefs.putValue(adapter.context, "shop_type", "edit");
                prefs.putValue(adapter.context, "shoplist_title", ((ShopListEntry) adapter.items.get(position)).title);
                prefs.putValue(adapter.context, "shoplist_idd", ((ShopListEntry) adapter.items.get(position)).id);
                Intent intent = new Intent(adapter.context, List_Activity.class);
                adapter.context.startActivity(intent);
                return;

            // Preview writes only the title and id and no shop_type, then starts Preview_Activity.
            case 2:
                PrefsHelper prefs1 = new PrefsHelper(2);
                prefs1.putValue(adapter.context, "shoplist_title", ((ShopListEntry) adapter.items.get(position)).title);
                prefs1.putValue(adapter.context, "shoplist_idd", ((ShopListEntry) adapter.items.get(position)).id);
                Intent intent2 = new Intent(adapter.context, Preview_Activity.class);
                adapter.context.startActivity(intent2);
                return;

            // Clone is the same as edit except shop_type is "clone". The adapter binds it as
            // action 3, and any other number also lands here.
            default:
                PrefsHelper prefs2 = new PrefsHelper(2);
                prefs2.putValue(adapter.context, "shop_type", "clone");
                prefs2.putValue(adapter.context, "shoplist_title", ((ShopListEntry) adapter.items.get(position)).title);
                prefs2.putValue(adapter.context, "shoplist_idd", ((ShopListEntry) adapter.items.get(position)).id);
                Intent intent3 = new Intent(adapter.context, List_Activity.class);
                adapter.context.startActivity(intent3);
                return;
        }
    }
}
