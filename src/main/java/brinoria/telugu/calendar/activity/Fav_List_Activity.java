/*
 * Shows the user's saved favourite home buttons in a list that can be reordered by dragging, and
 * writes the edited order back to the database. onCreate opens the private myDB1 database and
 * loads every home_button_saved row except cat_id 3 into itemList as string maps. That same list
 * goes to SavedHomeAdapter, and an ItemTouchCallback on the adapter drives drag and drop. Saving
 * needs at least four shown rows; it deletes and reinserts those rows from itemList, updates the
 * cat_id 0 row of homepage_category_master and copies that table's flags and ids into preferences.
 * The static Cat_Arrange_Activity.isEdited flag decides whether leaving asks the user to confirm
 * saving.
 */
package brinoria.telugu.calendar.activity;

import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.ActionBar;
import app.calendar.util.CalendarUtils;
import app.db.CalendarDbHelper;
import app.listeners.FavDialogClickListener;
import app.listeners.FavListClickListener;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.datepicker.CursorResponseHelpers;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.brinoria.homam_services.activity.DismissListener;

import java.util.ArrayList;
import java.util.HashMap;

import draglist.ItemClickListener;
import adapters.ItemTouchCallback;
import adapters.SavedHomeAdapter;

import brinoria.matrimony_lib.DialogDismissListener;
import brinoria.telugu.calendar.R;

import org.apache.commons.collections.StringCursorHelpers;

import prefs.PrefsHelper;

import strings.StringUtils2;
import text.TextUtils2;

public final class Fav_List_Activity extends AppCompatActivity implements ItemClickListener {
    public AppBarLayout appBarLayout;
    public CardView addCard, toastCard;
    public RecyclerView dragList;
    public CalendarDbHelper dbHelper;
    public SQLiteDatabase database;
    /**
     * Created in the constructor and used only to record FAV_APP_EXIT after a successful save.
     */
    public final PrefsHelper appExitPreference;
    /**
     * Raw list of HashMap rows keyed position, cat_id, title, img1, img2, is_shown and hide.
     * onCreate fills it, the adapter shares the same instance, and updateItems may replace it, so
     * saveFavouriteButtons writes whatever list is current.
     */
    public ArrayList itemList;
    public ItemTouchHelper itemTouchHelper;
    public Toolbar toolbar;
    public PrefsHelper sharedPreference;
    public static int initFlag;
    public static int selectedPosition;
    public TextView showHideText;
    public final static int DEFAULT_VALUE = 0;


    public Fav_List_Activity() {
        // Built with the same argument, 2, that onCreate passes for sharedPreference.
        PrefsHelper prefsHelper = new PrefsHelper(2);
        this.appExitPreference = prefsHelper;
        this.itemList = new ArrayList();
    }

    /**
     * Returns the helper created in onCreate. Calling it before onCreate throws
     * UninitializedPropertyAccessException instead of returning null, and the three getters below
     * follow the same pattern.
     */
    public final CalendarDbHelper getDatabase() {
        CalendarDbHelper calendarDbHelper = this.dbHelper;
        if (calendarDbHelper != null) {
            return calendarDbHelper;
        }
        Intrinsics.throwUninitializedPropertyAccessException("db");
        throw null;
    }

    public final RecyclerView getDragList() {
        RecyclerView recyclerView = this.dragList;
        if (recyclerView != null) {
            return recyclerView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("drag_list");
        throw null;
    }

    /**
     * The myDB1 handle opened in onCreate and closed in onDestroy; every home_button_saved
     * statement in this class goes through it.
     */
    public final SQLiteDatabase getSqliteDatabase() {
        SQLiteDatabase sQLiteDatabase = this.database;
        if (sQLiteDatabase != null) {
            return sQLiteDatabase;
        }
        Intrinsics.throwUninitializedPropertyAccessException("myDB1");
        throw null;
    }

    public final PrefsHelper getSharedPreference() {
        PrefsHelper prefsHelper = this.sharedPreference;
        if (prefsHelper != null) {
            return prefsHelper;
        }
        Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
        throw null;
    }

    @Override
    public final void onItemDropped(RecyclerView.ViewHolder viewHolder) {
        // Starts a manual drag of the given row through the ItemTouchHelper attached in onCreate;
        // called before that attachment, it throws.
        ItemTouchHelper itemTouchHelper = this.itemTouchHelper;
        if (itemTouchHelper != null) {
            itemTouchHelper.startDrag(viewHolder);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mItemTouchHelper");
            throw null;
        }
    }


    @Override
    public final void updateItems(ArrayList arrayList) {
        // Replaces itemList with the list the adapter passes in. An empty list hides the
        // RecyclerView and shows the showhide text; a non-empty list leaves visibility as it is.
        Intrinsics.checkNotNullParameter(arrayList, "Details");
        this.itemList = arrayList;
        if (arrayList.isEmpty()) {
            getDragList().setVisibility(View.GONE);
            TextView textView = this.showHideText;
            if (textView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("showhide");
                throw null;
            }
            textView.setVisibility(View.VISIBLE);
        }
    }

    // Stores the shown flags and category ids of the home page categories as comma separated lists.
    public final void saveCategoryLists() {
        // homepage_category_master is read through dbHelper in homepage_order, so both preference
        // lists follow home page order.
        Cursor query = getDatabase().query("select * from homepage_category_master order by homepage_order ASC");
        // Both lists are reset first, so each call rebuilds them from scratch instead of appending
        // to older values.
        getSharedPreference().putString(this, "is_show_list", "");
        getSharedPreference().putString(this, "cat_id_list", "");
        int count = query.getCount();
        for (int i = 0; i < count; i++) {
            query.moveToPosition(i);
            // An empty stored list means this is the first row, whose value is stored alone; later
            // rows are joined onto the stored text. For is_show values 1, 0, 1 the result is
            // 1,0,1.
            if (Intrinsics.areEqual(getSharedPreference().getString(this, "is_show_list"), "")) {
                getSharedPreference().putString(this, "is_show_list", query.getString(query.getColumnIndexOrThrow("is_show")));
            } else {
                PrefsHelper sharedPreference = getSharedPreference();
                String isShow = query.getString(query.getColumnIndexOrThrow("is_show"));
                sharedPreference.putString(this, "is_show_list", TextUtils2.join(getSharedPreference().getString(this, "is_show_list"), ",", isShow));
            }
            // cat_id_list is built in the same loop, so entry n of both lists describes the same
            // category row.
            if (Intrinsics.areEqual(getSharedPreference().getString(this, "cat_id_list"), "")) {
                getSharedPreference().putString(this, "cat_id_list", query.getString(query.getColumnIndexOrThrow("cat_id")));
            } else {
                PrefsHelper sharedPreference = getSharedPreference();
                String catId = query.getString(query.getColumnIndexOrThrow("cat_id"));
                sharedPreference.putString(this, "cat_id_list", TextUtils2.join(getSharedPreference().getString(this, "cat_id_list"), ",", catId));
            }
        }
        query.close();
    }


    /**
     * Validates and persists the reordered list, then sets the favourites category (cat_id 0)
     * flags in homepage_category_master from how many saved rows are shown.
     */
    public final void saveFavouriteButtons() {
        int size = this.itemList.size();
        int count = 0;
        // At least four shown topics are required before the list is saved.
        for (int index = 0; index < size; index++) {
            // is_shown is compared with the string 1, and the loop stops at the fourth match
            // because only the threshold matters.
            if (StringUtils2.equals((String) ((HashMap) this.itemList.get(index)).get("is_shown"), "1", false)) {
                count += 1;
            }
            if (count >= 4) {
                break;
            }
        }
        if (count >= 4) {
            // Every row except cat_id 3 is replaced. cat_id 3 rows, which onCreate never loads
            // into the list, are kept.
            getSqliteDatabase().execSQL("Delete from home_button_saved where not cat_id=3");
            // Rows are inserted in current list order; the map's position key fills the id column,
            // mirroring how onCreate reads id into position.
            int size2 = this.itemList.size();
            for (int row = 0; row < size2; row++) {
                getSqliteDatabase().execSQL("INSERT INTO home_button_saved(id,cat_id,title,img1,img2,is_shown,hide) values (?,?,?,?,?,?,?)", new Object[]{
                        ((HashMap) this.itemList.get(row)).get("position"),
                        ((HashMap) this.itemList.get(row)).get("cat_id"),
                        ((HashMap) this.itemList.get(row)).get("title"),
                        ((HashMap) this.itemList.get(row)).get("img1"),
                        ((HashMap) this.itemList.get(row)).get("img2"),
                        ((HashMap) this.itemList.get(row)).get("is_shown"),
                        ((HashMap) this.itemList.get(row)).get("hide")});
            }


            CalendarUtils.showCenteredToast(this, "Successfully Saved");


            // isEdited is set before finish. finish only schedules the activity's end, so the
            // statements below still run.
            Cat_Arrange_Activity.isEdited = true;
            finish();
            // Counts the shown rows other than cat_id 3 after the insert, to choose the favourites
            // category flags.
            Cursor rawQuery = getSqliteDatabase().rawQuery("select * from home_button_saved where is_shown='1' and not cat_id=3", null);
            appExitPreference.putBoolean(this, "FAV_APP_EXIT", true);
            // Example: 6 shown rows give is_show 1 and show_more 1; exactly 4 give is_show 1 and
            // show_more 0; fewer than 4 give is_show 0. item_count is 4 in every case.
            if (rawQuery.getCount() > 4) {
                getDatabase().execute("UPDATE homepage_category_master SET is_show = '1',item_count='4',show_more='1' WHERE cat_id = '0'");
            } else if (rawQuery.getCount() < 4) {
                getDatabase().execute("UPDATE homepage_category_master SET is_show = '0',item_count='4',show_more='0' WHERE cat_id = '0'");
            } else {
                getDatabase().execute("UPDATE homepage_category_master SET is_show = '1',item_count='4',show_more='0' WHERE cat_id = '0'");
            }
            rawQuery.close();
            // Rebuilt after the cat_id 0 update so the preference lists include the flag just
            // written.
            saveCategoryLists();
        } else {
            // isEdited is also set when validation fails, so a later back press can still offer
            // the save dialog.
            Cat_Arrange_Activity.isEdited = true;

            CalendarUtils.showCenteredToast(this, "Select at least 4 Topics");
        }
    }


    /**
     * Shows usage help in new_info_dialog with only the OK card visible; the title view is hidden
     * even though its text is set.
     */
    public final void showInfoDialog() {


        Dialog dialog = new Dialog(this, android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar_MinWidth);
        Window window = dialog.getWindow();
        Intrinsics.checkNotNull(window);
        // The window background is made transparent so only the inflated layout is drawn.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.new_info_dialog);
        TextView titleText = dialog.findViewById(R.id.textTitle);
        TextView contentText = dialog.findViewById(R.id.textContent);
        TextView okText = dialog.findViewById(R.id.textView1);
        TextView noText = (TextView) dialog.findViewById(R.id.textView2);
        CardView card1 = dialog.findViewById(R.id.card1);
        CardView card2 = dialog.findViewById(R.id.card2);
        card1.setVisibility(View.VISIBLE);
        card2.setVisibility(View.GONE);
        titleText.setVisibility(View.GONE);
        titleText.setText("Attention");
        contentText.setText("1. Create custom list menus by clicking the + button above. \n\n2. Long Press and Drag & Drop to move the Menu to your desired location.\n\n3. You can show / hide menus by clicking on Show / Hide Buttons.");

        okText.setText("OK");
        // The OK listener is built with the dialog and the dismiss listener with this activity;
        // their behaviour lives in those classes.
        okText.setOnClickListener(new DialogDismissListener(27, dialog));
        dialog.setOnDismissListener(new DismissListener(this, 8));
        dialog.show();
    }

    @Override
    public final void onBackPressed() {
        // Leaving takes one of three paths. An edited list with saved rows asks for confirmation,
        // an edited list with no saved rows hides the favourites category, and an unedited list
        // only refreshes the preference lists. isEdited is cleared before the choice.
        if (Cat_Arrange_Activity.isEdited) {
            Cat_Arrange_Activity.isEdited = false;
            // Counts saved rows, cat_id 3 excluded, to decide whether there is anything to
            // confirm.
            Cursor rawQuery = getSqliteDatabase().rawQuery("select * from home_button_saved where not cat_id=3", null);
            Intrinsics.checkNotNullExpressionValue(rawQuery, "rawQuery(...)");
            int savedCount = rawQuery.getCount();
            rawQuery.close();
            if (savedCount != 0) {
                Dialog dialog = new Dialog(this, android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar_MinWidth);
                Window window = dialog.getWindow();
                Intrinsics.checkNotNull(window);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.setContentView(R.layout.new_info_dialog);
                // The dialog cannot be cancelled, so the user must pick YES or NO. Each button's
                // FavDialogClickListener gets the dialog and a code: 1 for YES, 0 for NO.
                dialog.setCancelable(false);
                TextView titleText = dialog.findViewById(R.id.textTitle);
                TextView contentText = dialog.findViewById(R.id.textContent);
                TextView yesText = dialog.findViewById(R.id.textView1);
                TextView noText = (TextView) dialog.findViewById(R.id.textView2);
                CardView card1 = dialog.findViewById(R.id.card1);
                CardView card2 = dialog.findViewById(R.id.card2);
                card1.setVisibility(View.VISIBLE);
                card2.setVisibility(View.VISIBLE);
                titleText.setVisibility(View.GONE);
                titleText.setText("Attention");
                contentText.setText("Are you sure want to save changes?");
                yesText.setText("YES");
                noText.setText("NO");
                noText.setOnClickListener(new FavDialogClickListener(this, dialog, 0));
                yesText.setOnClickListener(new FavDialogClickListener(this, dialog, 1));
                dialog.show();
            } else {
                // With nothing saved, the favourites category is hidden before the lists are
                // rebuilt, so saveCategoryLists records it as not shown.
                getDatabase().execute("UPDATE homepage_category_master SET is_show = '0' WHERE cat_id = '0'");
                saveCategoryLists();
                super.onBackPressed();
            }
        } else {
            saveCategoryLists();
            super.onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Builds the screen in order: views and toolbar, then the list from myDB1, then the
        // adapter and drag helper, then the first-run help dialog. The database and view fields
        // must be set before the getters and listeners use them.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cat_aarange);
        Intrinsics.checkNotNullExpressionValue(FirebaseAnalytics.getInstance(this), "getInstance(...)");
        this.dbHelper = new CalendarDbHelper(this);
        this.sharedPreference = new PrefsHelper(2);
        // Opens or creates the private myDB1 database; the handle stays open until onDestroy.
        SQLiteDatabase openOrCreateDatabase = openOrCreateDatabase("myDB1", MODE_PRIVATE, null);
        Intrinsics.checkNotNullExpressionValue(openOrCreateDatabase, "openOrCreateDatabase(...)");
        this.database = openOrCreateDatabase;
        View findViewById = findViewById(R.id.app_bar);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.toolbar = (Toolbar) findViewById;
        // app_bar_lay is not null-checked here; a missing view fails at the checkNotNull before
        // its colour is set.
        this.appBarLayout = (AppBarLayout) findViewById(R.id.app_bar_lay);
        View findViewById2 = findViewById(R.id.add_crd);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.addCard = (CardView) findViewById2;
        View findViewById3 = findViewById(R.id.showhide);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.showHideText = (TextView) findViewById3;


        Toolbar toolbar = this.toolbar;
        if (toolbar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mToolbar");
            throw null;
        }
        setSupportActionBar(toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        Intrinsics.checkNotNull(supportActionBar);
        supportActionBar.setDisplayHomeAsUpEnabled(true);
        ActionBar supportActionBar2 = getSupportActionBar();
        Intrinsics.checkNotNull(supportActionBar2);
        supportActionBar2.setDisplayShowHomeEnabled(true);
        Toolbar toolbar2 = this.toolbar;
        if (toolbar2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mToolbar");
            throw null;
        }
        toolbar2.setTitle("Favourite List");
        ActionBar supportActionBar3 = getSupportActionBar();
        Intrinsics.checkNotNull(supportActionBar3);
        supportActionBar3.setTitle("Favourite List");
        Toolbar toolbar3 = this.toolbar;
        if (toolbar3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mToolbar");
            throw null;
        }
        // Toolbar and app bar both take their colour from CalendarUtils.getThemeColor.
        toolbar3.setBackgroundColor(CalendarUtils.getThemeColor(this));
        AppBarLayout appBarLayout = this.appBarLayout;
        Intrinsics.checkNotNull(appBarLayout);
        appBarLayout.setBackgroundColor(CalendarUtils.getThemeColor(this));

        View findViewById4 = findViewById(R.id.drag_list);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
        this.dragList = (RecyclerView) findViewById4;
        View findViewById5 = findViewById(R.id.toast_crd);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(...)");
        this.toastCard = (CardView) findViewById5;
        CardView cardView = this.addCard;
        if (cardView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("add_crd");
            throw null;
        }
        // The add card is shown and given a listener, then hidden again further down. The add
        // action in use is the toolbar's action_refresh item, which opens Fav_Edit_Activity.
        cardView.setVisibility(View.VISIBLE);
        getDragList().setVerticalScrollBarEnabled(true);
        // Orientation 1 is LinearLayoutManager.VERTICAL, not reversed.
        getDragList().setLayoutManager(new LinearLayoutManager(this, 1, false));
        Toolbar toolbar4 = this.toolbar;
        if (toolbar4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mToolbar");
            throw null;
        }
        // Codes 0, 1 and 2 on the same listener class pick the behaviour for navigation, the add
        // card and the toast card.
        toolbar4.setNavigationOnClickListener(new FavListClickListener(this, 0));
        CardView cardView2 = this.addCard;
        if (cardView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("add_crd");
            throw null;
        }
        cardView2.setOnClickListener(new FavListClickListener(this, 1));


        CardView cardView3 = this.addCard;
        if (cardView3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("add_crd");
            throw null;
        }
        cardView3.setVisibility(View.GONE);
        // Cleared before loading so the list holds only rows from this query.
        this.itemList.clear();
        // cat_id 3 rows are left out here, as in the delete and count statements, so they are
        // never shown or overwritten by this screen.
        Cursor rawQuery = getSqliteDatabase().rawQuery("select * from home_button_saved where not cat_id=3", null);
        Intrinsics.checkNotNullExpressionValue(rawQuery, "rawQuery(...)");
        if (rawQuery.getCount() > 0) {
            getDragList().setVisibility(View.VISIBLE);
            TextView textView2 = this.showHideText;
            if (textView2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("showhide");
                throw null;
            }
            textView2.setVisibility(View.GONE);
            int count = rawQuery.getCount();
            for (int i = 0; i < count; i++) {
                rawQuery.moveToPosition(i);
                // Each row becomes a map with exactly the keys saveFavouriteButtons writes back.
                // The id column is stored under position, so a row read with id 5 is reinserted
                // with id 5.
                String id = rawQuery.getString(rawQuery.getColumnIndexOrThrow("id"));
                Intrinsics.checkNotNullExpressionValue(id, "getString(...)");
                String catId = CursorResponseHelpers.getString(rawQuery, "cat_id", "getString(...)");
                String title = CursorResponseHelpers.getString(rawQuery, "title", "getString(...)");
                String img1 = CursorResponseHelpers.getString(rawQuery, "img1", "getString(...)");
                String img2 = CursorResponseHelpers.getString(rawQuery, "img2", "getString(...)");
                String isShown = CursorResponseHelpers.getString(rawQuery, "is_shown", "getString(...)");
                String hide = CursorResponseHelpers.getString(rawQuery, "hide", "getString(...)");
                HashMap map = StringCursorHelpers.hashMapOf("position", id);
                map.put("cat_id", catId);
                map.put("title", title);
                map.put("img1", img1);
                map.put("img2", img2);
                map.put("is_shown", isShown);
                map.put("hide", hide);
                this.itemList.add(map);
            }
        } else {
            getDragList().setVisibility(View.GONE);
            TextView textView3 = this.showHideText;
            if (textView3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("showhide");
                throw null;
            }
            textView3.setVisibility(View.VISIBLE);
        }
        rawQuery.close();
        // The adapter gets the same itemList instance and this activity as its ItemClickListener,
        // so it can call onItemDropped and updateItems.
        SavedHomeAdapter savedHomeAdapter = new SavedHomeAdapter(this, "FAV_REARRANGE", this.itemList, this);
        getDragList().setAdapter(savedHomeAdapter);
        // ItemTouchCallback wraps the adapter so drag gestures reach it. The helper is kept in a
        // field because onItemDropped needs it.
        ItemTouchCallback itemTouchCallback = new ItemTouchCallback(savedHomeAdapter);
        this.itemTouchHelper = new ItemTouchHelper(itemTouchCallback);
        this.itemTouchHelper.attachToRecyclerView(getDragList());
        CardView cardView4 = this.toastCard;
        if (cardView4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("toast_crd");
            throw null;
        }
        cardView4.setOnClickListener(new FavListClickListener(this, 2));
        // The help dialog opens automatically while the home_menu_edit_info_shown preference reads
        // 0.
        if (getSharedPreference().getInt(this, "home_menu_edit_info_shown") == 0) {
            showInfoDialog();
        }
    }


    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        getMenuInflater().inflate(R.menu.toolbar_menu_home_fav, menu);
        // action_refresh is given an add-circle icon, and onOptionsItemSelected treats it as the
        // add action.
        menu.findItem(R.id.action_refresh).setIcon(R.drawable.ic_baseline_add_circle_outline_24);
        return true;
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is routed through onBackPressed so the save confirmation also runs for the
        // hardware key; returning true consumes the event.
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        }
        onBackPressed();
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Opening the editor clears isEdited and finishes this screen, and finish does not go
        // through onBackPressed, so no save dialog appears on the way out.
        if (item.getItemId() == R.id.action_refresh) {
            Cat_Arrange_Activity.isEdited = false;
            startActivity(new Intent(this, Fav_Edit_Activity.class));
            finish();
        }
        if (item.getItemId() == R.id.action_info) {
            showInfoDialog();
        }
        // Both branches fall through to super, which reports whether the framework handled the
        // item.
        return super.onOptionsItemSelected(item);

    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    protected final void onDestroy() {
        super.onDestroy();
        // Closes the myDB1 handle opened in onCreate; the null check covers an activity destroyed
        // before onCreate opened it.
        if (this.database != null) {
            this.database.close();
        }
    }
}
