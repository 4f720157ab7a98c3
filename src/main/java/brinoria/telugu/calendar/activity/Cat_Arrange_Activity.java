/*
 * Lets the user reorder homepage categories and switch each one on or off, then writes the result
 * to the database and to preferences. onCreate loads every homepage_category_master row with a
 * non-negative homepage_order, except cat_id 3, into Details as string maps. It hands that list to
 * SavedHomeAdapter inside a RecyclerView with ItemTouchHelper drag support. saveOrder stores the
 * list in its current order, and the static HOME_CAT_EDITED flag decides whether leaving asks to
 * save first. An info dialog is shown while the "home_menu_cat_info_shown" preference is 0.
 */
package brinoria.telugu.calendar.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ItemTouchHelper;

import app.calendar.util.CalendarUtils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.datepicker.CursorResponseHelpers;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.HashMap;

import adapters.SavedHomeAdapter;
import adapters.ItemClickListener;
import adapters.ItemTouchCallback;

import app.listeners.CatArrangeClickListener;
import app.listeners.CatArrangeDialogClickListener;

import app.db.CalendarDbHelper;

import brinoria.matrimony_lib.DialogDismissListener;
import brinoria.telugu.calendar.R;

import preferences.PrefsHelper;

import kotlin.text.StringsKt;

public final class Cat_Arrange_Activity extends AppCompatActivity implements ItemClickListener {

    /**
     * Static and public, so other classes can reach the adapter; each onCreate replaces it.
     */
    public static SavedHomeAdapter listAdapter;
    /**
     * Read by onBackPressed and reset to false in onCreate, so each new screen starts unedited;
     * nothing in this class sets it to true.
     */
    public static boolean HOME_CAT_EDITED = false;
    public PrefsHelper sharedPreference;
    public static boolean isEdited;
    public static boolean hasChanges;
    public static Object new_item_position;

    /**
     * Each map holds one category as strings under seven keys; the list order is the display order
     * and becomes homepage_order on save.
     */
    public ArrayList<HashMap<String, String>> Details = new ArrayList<HashMap<String, String>>();

    public ItemTouchHelper mItemTouchHelper;
    public RecyclerView drag_list;
    public CardView toast_crd;
    public CalendarDbHelper db;

    public Toolbar mToolbar;
    public AppBarLayout appBarLayout;

    /**
     * Builds one category map and appends it, so Details order follows call order; every value is
     * kept as a string, including position, which onCreate passes as the row index.
     */
    public final void addItem(@NonNull String position, String category, String is_shown, String m_shown, String item_count, String cat_id, String original_order) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("category", category);
        map.put("is_shown", is_shown);
        map.put("position", position);
        map.put("m_shown", m_shown);
        map.put("item_count", item_count);
        map.put("cat_id", cat_id);
        map.put("original_order", original_order);
        Details.add(map);
    }

    /**
     * Replaces the list reference without copying, so saveOrder later works on whatever list the
     * caller supplied.
     */
    @Override
    public final void setItems(ArrayList<HashMap<String, String>> Details) {
        this.Details = Details;
    }

    @Override
    public final void onBackPressed() {
        // The flag is cleared before the dialog appears, so a later back press goes straight to
        // super.onBackPressed unless the flag is set again.
        if (HOME_CAT_EDITED) {

            HOME_CAT_EDITED = false;
            final Dialog dialog = new Dialog(this, android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar_MinWidth);
            Window window = dialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setContentView(R.layout.new_info_dialog);
            // Back presses and outside touches cannot close this dialog, so only its buttons'
            // listeners can; the title gets text but stays hidden.
            dialog.setCancelable(false);
            TextView textTitle = dialog.findViewById(R.id.textTitle);
            TextView text = dialog.findViewById(R.id.textContent);
            TextView si = dialog.findViewById(R.id.textView1);
            TextView no = dialog.findViewById(R.id.textView2);
            CardView card2 = dialog.findViewById(R.id.card2);
            card2.setVisibility(View.VISIBLE);
            CardView card1 = dialog.findViewById(R.id.card1);
            card1.setVisibility(View.VISIBLE);
            textTitle.setVisibility(View.GONE);
            textTitle.setText("Attention");
            text.setText("Are you sure want to Save Changes?\n");
            si.setText("YES");
            no.setText("NO");

            no.setOnClickListener(new CatArrangeDialogClickListener(dialog, this, 0));
            si.setOnClickListener(new CatArrangeDialogClickListener(this, dialog));

            dialog.show();
        } else {
            super.onBackPressed();
        }
    }


    /**
     * Needs onCreate to have run first, because mItemTouchHelper is only assigned there.
     */
    @Override
    public final void startDrag(@NonNull RecyclerView.ViewHolder viewHolder) {
        this.mItemTouchHelper.startDrag(viewHolder);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.cat_aarange);
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        this.db = new CalendarDbHelper(this);
        this.sharedPreference = new PrefsHelper(2);

        HOME_CAT_EDITED = false;
        this.mToolbar = this.findViewById(R.id.app_bar);
        this.appBarLayout = this.findViewById(R.id.app_bar_lay);

        this.setSupportActionBar(this.mToolbar);
        ActionBar supportActionBar = this.getSupportActionBar();
        supportActionBar.setDisplayHomeAsUpEnabled(true);
        supportActionBar = this.getSupportActionBar();
        supportActionBar.setDisplayShowHomeEnabled(true);

        this.mToolbar.setTitle("Change Homepage Design");
        supportActionBar = this.getSupportActionBar();
        supportActionBar.setTitle("Change Homepage Design");

        this.mToolbar.setBackgroundColor(CalendarUtils.getPrimaryColor(this));
        this.appBarLayout.setBackgroundColor(CalendarUtils.getPrimaryColor(this));
        this.drag_list = this.findViewById(R.id.drag_list);
        this.toast_crd = this.findViewById(R.id.toast_crd);

        this.drag_list.setVerticalScrollBarEnabled(true);
        // Orientation 1 is LinearLayoutManager.VERTICAL, and the layout is not reversed.
        this.drag_list.setLayoutManager(new LinearLayoutManager(this, 1, false));

        this.mToolbar.setNavigationOnClickListener(new CatArrangeClickListener(this, 0));
        this.Details.clear();
        // Rows come back in ascending homepage_order, so the first item shown is the one stored
        // with the lowest order.
        Cursor tc = db.query("select * from homepage_category_master where homepage_order >= 0 and not cat_id=3 order by homepage_order ASC");
        if (tc.getCount() != 0) {
            int count = tc.getCount();
            int index = 0;

            // Each row is read by column name, and the loop index becomes the item's "position"
            // value, so positions run from 0 to count-1 in query order.
            while (index < count) {
                tc.moveToPosition(index);
                this.addItem("" + index, CursorResponseHelpers.getString(tc, "cat_title", "getString(...)"), CursorResponseHelpers.getString(tc, "is_show", "getString(...)"), CursorResponseHelpers.getString(tc, "show_more", "getString(...)"), CursorResponseHelpers.getString(tc, "item_count", "getString(...)"), CursorResponseHelpers.getString(tc, "cat_id", "getString(...)"), CursorResponseHelpers.getString(tc, "original_order", "getString(...)"));
                ++index;
            }
        }
        tc.close();
        listAdapter = new SavedHomeAdapter(this, "HOME_REARRANGE", this.Details, this);

        this.drag_list.setAdapter(listAdapter);
        // The touch callback wraps the same adapter, and attaching the helper enables drag
        // gestures on drag_list; startDrag depends on this helper.
        ItemTouchCallback callback = new ItemTouchCallback(listAdapter);
        this.mItemTouchHelper = new ItemTouchHelper(callback);
        this.mItemTouchHelper.attachToRecyclerView(this.drag_list);

        this.toast_crd.setOnClickListener(new CatArrangeClickListener(this, 1));

        // A stored 0 shows the gesture help when the screen opens; any other value skips it.
        if (this.getSharedPreference().getInt(this, "home_menu_cat_info_shown") == 0) {
            // Show Dialog
            this.showInfoDialog();
        }


    }

    /**
     * Saves only if at least two categories are shown. It then rebuilds both preference lists and
     * rewrites every row's homepage_order and is_show from the current list order.
     */
    public final void saveOrder() {
        int Shown_int = 0;
        int i = 0;

        // Counting stops at two, since only that threshold matters.
        for (int index = 0, size = Details.size(); index < size; ++index) {
            // Kotlin's equals here is case-sensitive and returns false for a null value, so a
            // missing is_shown counts as hidden.
            if (StringsKt.equals(Details.get(index).get("is_shown"), "1", false)) {
                Shown_int++;
            }
            if (Shown_int >= 2) {
                break;
            }
        }
        if (Shown_int >= 2) {
            // Both lists are emptied first, so the loop below rebuilds them from scratch instead
            // of adding to old values.
            this.getSharedPreference().putString(this, "is_show_list", "");
            this.getSharedPreference().putString(this, "cat_id_list", "");

            for (int size = Details.size(); i < size; ++i) {
                // An empty stored list means this is the first value, which is written without a
                // leading comma. For example, is_shown values 1, 0, 1 with cat_ids 5, 2, 7 give
                // "1,0,1" and "5,2,7".
                if ("".equals(this.getSharedPreference().getString(this, "is_show_list"))) {
                    this.getSharedPreference().putString(this, "is_show_list", Details.get(i).get("is_shown"));
                } else {
                    PrefsHelper preference = this.getSharedPreference();
                    String showList = this.getSharedPreference().getString(this, "is_show_list") + "," + Details.get(i).get("is_shown");
                    preference.putString(this, "is_show_list", showList);

                }
                if ("".equals(this.getSharedPreference().getString(this, "cat_id_list"))) {
                    this.getSharedPreference().putString(this, "cat_id_list", Details.get(i).get("cat_id"));
                } else {
                    PrefsHelper preference = this.getSharedPreference();
                    String catIdList = this.getSharedPreference().getString(this, "cat_id_list") + "," + Details.get(i).get("cat_id");
                    preference.putString(this, "cat_id_list", catIdList);

                }


                // The list index becomes the stored order: in that example cat_id 5 gets
                // homepage_order 0, 2 gets 1 and 7 gets 2, each with its own is_show.
                this.db.execute("UPDATE homepage_category_master SET homepage_order=" + i + ",is_show=" + Details.get(i).get("is_shown") + " WHERE cat_id=" + Details.get(i).get("cat_id"));
            }

            CalendarUtils.showToast(this, "Successfully Saved");

            // The screen closes only after a successful save; with fewer than two shown it stays
            // open and shows a toast.
            this.finish();
        } else {
            CalendarUtils.showToast(this, "Select At Least 2 Category");
        }
    }

    /**
     * Shows the help dialog with only the OK card. Unlike the save prompt it can be cancelled, and
     * its dismiss listener runs however the dialog closes, including through OK.
     */
    @SuppressLint({"ResourceAsColor"})
    public final void showInfoDialog() {

        final Dialog dialog = new Dialog(this, android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar_MinWidth);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.new_info_dialog);
        TextView textTitle = dialog.findViewById(R.id.textTitle);
        TextView text = dialog.findViewById(R.id.textContent);
        TextView si = dialog.findViewById(R.id.textView1);
        TextView no = dialog.findViewById(R.id.textView2);
        View card2 = dialog.findViewById(R.id.card2);
        View card1 = dialog.findViewById(R.id.card1);
        card1.setVisibility(View.VISIBLE);
        card2.setVisibility(View.GONE);
        textTitle.setVisibility(View.GONE);
        textTitle.setText("Attention");
        text.setText("1. Long Press and Drag & Drop to move the Menu to your desired location.\n\n2. You can show / hide menus by clicking on Show / Hide Buttons.");
        si.setText("OK");
        si.setOnClickListener(new DialogDismissListener(23, dialog));

        dialog.setOnDismissListener(new com.brinoria.homam_services.activity.DismissListener(this, 7));


        dialog.show();
    }

    @SuppressLint({"ResourceAsColor", "UseRequireInsteadOfGet"})
    @Override
    public boolean onCreateOptionsMenu(@NonNull Menu menu) {
        MenuInflater inflater = this.getMenuInflater();
        inflater.inflate(R.menu.toolbar_menu_home_fav, menu);
        return true;
    }

    @SuppressLint({"NonConstantResourceId", "ResourceAsColor"})
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The refresh and info checks are independent, and both fall through to the superclass, so
        // the return value comes from super for every item.
        if (item.getItemId() == R.id.action_refresh) {

            final Dialog dialog = new Dialog(this, android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar_MinWidth);

            dialog.setContentView(R.layout.new_info_dialog);

            TextView textTitle = dialog.findViewById(R.id.textTitle);
            TextView text = dialog.findViewById(R.id.textContent);
            TextView si = dialog.findViewById(R.id.textView1);
            TextView no = dialog.findViewById(R.id.textView2);
            CardView card2 = dialog.findViewById(R.id.card2);
            CardView card1 = dialog.findViewById(R.id.card1);
            card1.setVisibility(View.VISIBLE);
            card2.setVisibility(View.VISIBLE);
            textTitle.setText("Attention");
            text.setText(" Are you sure want to RESET Home page?");
            si.setText("YES");
            no.setText("NO");
            si.setOnClickListener(new CatArrangeDialogClickListener(dialog, this, 2));
            no.setOnClickListener(new DialogDismissListener(24, dialog));
            dialog.show();


        }

        if (item.getItemId() == R.id.action_info) {
            this.showInfoDialog();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Sends the hardware back key through onBackPressed, so the save prompt covers it too;
        // returning true stops further handling of the key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            this.onBackPressed();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Alias that returns the same PrefsHelper as getSharedPreference.
     */
    public final PrefsHelper getPrefs() {
        return getSharedPreference();
    }

    public final PrefsHelper getSharedPreference() {
        return this.sharedPreference;
    }
}
