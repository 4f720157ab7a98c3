/*
 * Lets the user build a favourites grid from the home-screen button catalogue. onCreate opens a
 * CalendarDbHelper and the "myDB1" database, binds the views, colours the toolbar with the theme
 * colour and attaches listeners, then calls loadItems last. loadItems reads the catalogue through
 * the helper. For each row it checks home_button_saved in myDB1, marking the button shown and
 * carrying over its hide flag. Each accepted button becomes a HashMap in items, which
 * FavEditAdapter displays and sends back through updateItems by its "position" key. Back
 * navigation returns to Fav_List_Activity.
 */
package brinoria.telugu.calendar.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.MergedTextWatcher;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.ActionBar;

import app.calendar.util.CalendarUtils;

import app.db.CalendarDbHelper;

import adapter.FavEditAdapter;

import app.listeners.FavSaveClickListener;

import com.google.android.gms.internal.ads.QueryAndBuilderHelpers;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.datepicker.CursorResponseHelpers;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.HashMap;

import callback.ItemClickListener;

import brinoria.matrimony_lib.DialogDismissListener;
import brinoria.matrimony_lib.Fragments.ActionClickListener;
import brinoria.telugu.calendar.R;

import prefs.PrefsHelper;

public final class Fav_Edit_Activity extends AppCompatActivity implements ItemClickListener {
    public static final int initialIndex = 0;
    public AppBarLayout appBarLayout;
    public CalendarDbHelper dbHelper;
    public RecyclerView dragList;
    public EditText searchEdit;
    public CardView toastCard;
    public Toolbar toolbar;
    public TextView warningText;
    public SQLiteDatabase database;
    /**
     * Holds one HashMap of string fields per button; each map's "position" value equals its index
     * in this list.
     */
    public final ArrayList items = new ArrayList();
    public final PrefsHelper prefs = new PrefsHelper(2);
    public final PrefsHelper prefsHelper = new PrefsHelper(2);
    /**
     * flagPrefs is the same object as prefsHelper, and listPrefs is the same object as prefs, so
     * only two PrefsHelper instances exist behind these four fields.
     */
    public final PrefsHelper flagPrefs = prefsHelper;
    public final PrefsHelper listPrefs = prefs;

    public final RecyclerView getDragList() { return this.dragList; }

    /**
     * Throws UninitializedPropertyAccessException if called before onCreate has assigned database;
     * the throw null after it is never reached.
     */
    public final SQLiteDatabase getDatabase() {
        SQLiteDatabase sQLiteDatabase = this.database;
        if (sQLiteDatabase != null) return sQLiteDatabase;
        Intrinsics.throwUninitializedPropertyAccessException("myDB1");
        throw null;
    }

    /**
     * The position argument is ignored: the stored position is items.size() at insert time, so
     * positions stay dense even when titles are skipped. For example, if catalogue row 3 is
     * "Share", it is dropped and the next accepted row is stored with position "3".
     */
    public final void addItem(String position, String id, String catId, String title, String searchKey, String img1, String img2, String isShown, String hide) {
        Intrinsics.checkNotNullParameter(position, "position");
        // Buttons that are never offered in the favourites list
        String[] strArr = {"Feedback", "పండుగలు శుభముహుర్తాలు", "Share", "Rateus", "ఓం (om) Sound", "Tracker", "New Theme / Old Theme", "Price per KG Calculator"};
        // The title must match an entry exactly; areEqual is null-safe, so a null title passes the
        // filter.
        for (int index = 0; index < 8; index++) {
            if (Intrinsics.areEqual(strArr[index], title)) return;
        }
        HashMap hashMap = new HashMap();
        hashMap.put("position", String.valueOf(this.items.size()));
        hashMap.put("id", id);
        hashMap.put("cat_id", catId);
        hashMap.put("title", title);
        hashMap.put("search_key", searchKey);
        hashMap.put("img1", img1);
        hashMap.put("img2", img2);
        hashMap.put("is_shown", isShown);
        hashMap.put("hide", hide);
        this.items.add(hashMap);
    }

    @Override
    public final void updateItems(ArrayList itemList) {
        Intrinsics.checkNotNullParameter(itemList, "Details");
        int size = itemList.size();
        for (int index = 0; index < size; index++) {
            Object obj = ((HashMap) itemList.get(index)).get("position");
            Intrinsics.checkNotNull(obj);
            int parseInt = Integer.parseInt((String) obj);
            this.items.set(parseInt, itemList.get(index));
        }
    }

    @Override
    public final void onBackPressed() {
        startActivity(new Intent(this, Fav_List_Activity.class));
        finish();
    }

    @Override
    public final void onDestroy() {
        // database is still null if onCreate stopped before opening it, so the close is guarded.
        SQLiteDatabase sQLiteDatabase = this.database;
        if (sQLiteDatabase != null) {
            sQLiteDatabase.close();
        }
        super.onDestroy();
    }

    @Override
    public final void onItemDropped(RecyclerView.ViewHolder viewHolder) { }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_fav_edit);
        // The analytics instance is fetched only to check that it is non-null; it is not kept.
        Intrinsics.checkNotNullExpressionValue(FirebaseAnalytics.getInstance(this), "getInstance(...)");
        // dbHelper supplies the catalogue table homepage_design_master, while database (myDB1)
        // holds home_button_saved; loadItems needs both.
        this.dbHelper = new CalendarDbHelper(this);
        SQLiteDatabase openOrCreateDatabase = openOrCreateDatabase("myDB1", Context.MODE_PRIVATE, null);
        Intrinsics.checkNotNullExpressionValue(openOrCreateDatabase, "openOrCreateDatabase(...)");
        this.database = openOrCreateDatabase;
        View findViewById = findViewById(R.id.app_bar);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.toolbar = (Toolbar) findViewById;
        this.appBarLayout = (AppBarLayout) findViewById(R.id.app_bar_lay);
        View findViewById2 = findViewById(R.id.drag_list);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.dragList = (RecyclerView) findViewById2;
        View findViewById3 = findViewById(R.id.toast_crd);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.toastCard = (CardView) findViewById3;
        View findViewById4 = findViewById(R.id.textWarning);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
        this.warningText = (TextView) findViewById4;
        View findViewById5 = findViewById(R.id.search_edit);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(...)");
        this.searchEdit = (EditText) findViewById5;
        // Each nested null check throws UninitializedPropertyAccessException with the given name
        // if that field is unset. The ordering means loadItems runs only after every view and
        // listener is in place.
        Toolbar toolbar = this.toolbar;
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            ActionBar supportActionBar = getSupportActionBar();
            Intrinsics.checkNotNull(supportActionBar);
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            ActionBar supportActionBar2 = getSupportActionBar();
            Intrinsics.checkNotNull(supportActionBar2);
            supportActionBar2.setDisplayShowHomeEnabled(true);
            Toolbar toolbar2 = this.toolbar;
            if (toolbar2 != null) {
                toolbar2.setTitle("Create Favourite List");
                ActionBar supportActionBar3 = getSupportActionBar();
                Intrinsics.checkNotNull(supportActionBar3);
                supportActionBar3.setTitle("Create Favourite List");
                Toolbar toolbar3 = this.toolbar;
                if (toolbar3 != null) {
                    toolbar3.setBackgroundColor(CalendarUtils.getThemeColor(this));
                    AppBarLayout appBarLayout = this.appBarLayout;
                    Intrinsics.checkNotNull(appBarLayout);
                    appBarLayout.setBackgroundColor(CalendarUtils.getThemeColor(this));
                    Toolbar toolbar4 = this.toolbar;
                    if (toolbar4 != null) {
                        // The same listener class serves the navigation button (0) and the toast
                        // card (1); the int argument selects between them.
                        toolbar4.setNavigationOnClickListener(new FavSaveClickListener(this, 0));
                        EditText editText = this.searchEdit;
                        if (editText != null) {
                            // Text changes in the search field are handled by MergedTextWatcher
                            // with this activity and the int 5.
                            editText.addTextChangedListener(new MergedTextWatcher(this, 5));
                            getDragList().setVerticalScrollBarEnabled(true);
                            // The grid shows four buttons per row.
                            getDragList().setLayoutManager(new GridLayoutManager(this, 4));
                            CardView cardView = this.toastCard;
                            if (cardView != null) {
                                cardView.setOnClickListener(new FavSaveClickListener(this, 1));
                                loadItems();
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("toast_crd");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("search_edit");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("mToolbar");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mToolbar");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("mToolbar");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mToolbar");
        throw null;
    }

    public final void loadItems() {
        // Clearing first makes each call rebuild the list instead of appending to it.
        this.items.clear();
        CalendarDbHelper calendarDbHelper = this.dbHelper;
        if (calendarDbHelper != null) {
            // Keeps categories with cat_id 0 or more plus the single category -41, excludes 12 and
            // 3, and orders by cat_id then order_id.
            Cursor cQry = calendarDbHelper.query("select DISTINCT title, id, cat_id, search_word, icon_img  from homepage_design_master where (cat_id>=0 or cat_id = -41) and (not cat_id = 12 and not cat_id=3)  order by cat_id,order_id asc");
            Intrinsics.checkNotNullExpressionValue(cQry, "getQry(...)");
            if (cQry.getCount() != 0) {
                int count = cQry.getCount();
                for (int index = 0; index < count; index++) {
                    cQry.moveToPosition(index);
                    SQLiteDatabase savedDatabase = getDatabase();
                    // Looks up this catalogue id in home_button_saved in myDB1, leaving out cat_id
                    // 3.
                    Cursor rawQuery = QueryAndBuilderHelpers.rawQuery("select  DISTINCT title, id, cat_id, img1,img2,hide from home_button_saved where not cat_id=3 and id='",
                            cQry.getString(cQry.getColumnIndexOrThrow("id")), "'", savedDatabase, null);
                    // A saved row marks the button shown ("1") and takes its stored hide value;
                    // with no saved row the button is unshown ("0") with hide "0". In both
                    // branches img2 receives the catalogue title, not an image column.
                    if (rawQuery.getCount() != 0) {
                        rawQuery.moveToFirst();
                        String position = "" + index;
                        String id = CursorResponseHelpers.getString(cQry, "id", "getString(...)");
                        String catId = CursorResponseHelpers.getString(cQry, "cat_id", "getString(...)");
                        String title = CursorResponseHelpers.getString(cQry, "title", "getString(...)");
                        String searchWord = CursorResponseHelpers.getString(cQry, "search_word", "getString(...)");
                        String iconImg = CursorResponseHelpers.getString(cQry, "icon_img", "getString(...)");
                        String secondTitle = CursorResponseHelpers.getString(cQry, "title", "getString(...)");
                        String hide = CursorResponseHelpers.getString(rawQuery, "hide", "getString(...)");
                        addItem(position, id, catId, title, searchWord, iconImg, secondTitle, "1", hide);
                    } else {
                        String position = "" + index;
                        String id = CursorResponseHelpers.getString(cQry, "id", "getString(...)");
                        String catId = CursorResponseHelpers.getString(cQry, "cat_id", "getString(...)");
                        String title = CursorResponseHelpers.getString(cQry, "title", "getString(...)");
                        String searchWord = CursorResponseHelpers.getString(cQry, "search_word", "getString(...)");
                        String iconImg = CursorResponseHelpers.getString(cQry, "icon_img", "getString(...)");
                        String secondTitle = CursorResponseHelpers.getString(cQry, "title", "getString(...)");
                        addItem(position, id, catId, title, searchWord, iconImg, secondTitle, "0", "0");
                    }
                    // The per-row cursor is closed on every iteration, so only the catalogue
                    // cursor stays open across the loop.
                    rawQuery.close();
                }
            }
            cQry.close();
            // The adapter is built only after items is filled; this activity serves as both its
            // context and its ItemClickListener.
            FavEditAdapter favEditAdapter = new FavEditAdapter(this, this.items, this);
            getDragList().setAdapter(favEditAdapter);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("db");
        throw null;
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // The info action is hidden; the refresh action's lookup result is discarded, so that item
        // stays as inflated.
        Intrinsics.checkNotNullParameter(menu, "menu");
        getMenuInflater().inflate(R.menu.toolbar_menu_home_fav, menu);
        MenuItem findItem = menu.findItem(R.id.action_info);
        menu.findItem(R.id.action_refresh);
        findItem.setVisible(false);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        // Only the refresh action is handled here, with a reset confirmation dialog; every
        // selection still reaches super.
        if (menuItem.getItemId() == R.id.action_refresh) {
            // A transparent window background lets the dialog layout's own cards set its visible
            // shape.
            Dialog dialog = new Dialog(this, android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar_MinWidth);
            Window window = dialog.getWindow();
            Intrinsics.checkNotNull(window);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setContentView(R.layout.new_info_dialog);
            TextView titleText = (TextView) dialog.findViewById(R.id.textTitle);
            TextView contentText = (TextView) dialog.findViewById(R.id.textContent);
            TextView yesText = (TextView) dialog.findViewById(R.id.textView1);
            TextView noText = (TextView) dialog.findViewById(R.id.textView2);
            CardView firstCard = (CardView) dialog.findViewById(R.id.card1);
            CardView secondCard = (CardView) dialog.findViewById(R.id.card2);
            // Both the YES and NO cards are shown.
            firstCard.setVisibility(View.VISIBLE);
            secondCard.setVisibility(View.VISIBLE);
            titleText.setText("Attention");
            contentText.setText("Do you want to RESET your Favourite?");
            yesText.setText("YES");
            noText.setText("NO");
            // YES goes to ActionClickListener with the dialog, this activity and 18; NO goes to
            // DialogDismissListener with 26 and the dialog.
            yesText.setOnClickListener(new ActionClickListener(dialog, this, 18));
            noText.setOnClickListener(new DialogDismissListener(26, dialog));
            dialog.show();
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
