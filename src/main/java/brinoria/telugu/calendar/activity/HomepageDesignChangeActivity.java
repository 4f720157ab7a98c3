/*
 * Lists the home page categories that have delete_flag 1, excluding cat_id 3, in homepage_order
 * order inside a RecyclerView whose rows can be dragged. onCreate inflates the layout and confirms
 * that five required child views exist. It wraps them in a MergedPartsHolder, then loads rows from
 * homepage_category_master into itemList as string maps for DesignChangeAdapter. DragSwipeCallback
 * connects an ItemTouchHelper to that adapter. Back and the up arrow both finish the activity, and
 * nothing in this class writes the list back.
 */
package brinoria.telugu.calendar.activity;

import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.MergedPartsHolder;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.ActionBar;
import app.calendar.util.CalendarUtils;
import app.db.CalendarDbHelper;
import app.recycler.DragSwipeCallback;
import app.recycler.Marker;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.HashMap;

import adapter.DesignChangeAdapter;

import brinoria.telugu.calendar.R;

import prefs.PrefsHelper;

import views.ViewFinder;

public final class HomepageDesignChangeActivity extends AppCompatActivity implements Marker {
    public MergedPartsHolder binding;
    public PrefsHelper sharedPreference;
    public CalendarDbHelper dbHelper;
    /**
     * Raw list of HashMap rows keyed id, cat_id, title and isShow, all strings, and shared with
     * dragListAdapter.
     */
    public ArrayList itemList;
    public ItemTouchHelper itemTouchHelper;
    public DesignChangeAdapter dragListAdapter;

    @Override
    public final void onBackPressed() {
        // Finishes directly instead of using the default back handling.
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater layoutInflater = getLayoutInflater();
        // Inflated without a parent; the root becomes the content view only after every lookup
        // succeeds.
        View view = layoutInflater.inflate(R.layout.activity_homepage_design_change, null, false);
        // Id of the view being looked up, reported if it is missing from the layout.
        int missingId = R.id.app_bar;
        // Each lookup moves missingId on to the next id before trying it, so on failure the
        // message names the first view not found. For example, a missing coordinatorLayout leaves
        // missingId at R.id.coordinatorLayout.
        Toolbar toolbar = (Toolbar) ViewFinder.findChildViewById(R.id.app_bar, view);
        if (toolbar != null) {
            missingId = R.id.app_bar_lay;
            AppBarLayout appBarLayout = (AppBarLayout) ViewFinder.findChildViewById(R.id.app_bar_lay, view);
            if (appBarLayout != null) {
                missingId = R.id.coordinatorLayout;
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) ViewFinder.findChildViewById(R.id.coordinatorLayout, view);
                if (coordinatorLayout != null) {
                    missingId = R.id.homeChangeDragList;
                    RecyclerView homeChangeDragList = (RecyclerView) ViewFinder.findChildViewById(R.id.homeChangeDragList, view);
                    if (homeChangeDragList != null) {
                        missingId = R.id.homeChangeDragListLay;
                        ConstraintLayout homeChangeDragListLay = (ConstraintLayout) ViewFinder.findChildViewById(R.id.homeChangeDragListLay, view);
                        if (homeChangeDragListLay != null) {
                            // The root itself is cast to ConstraintLayout and passed first to
                            // MergedPartsHolder with the five found views.
                            ConstraintLayout constraintLayout = (ConstraintLayout) view;
                            MergedPartsHolder viewBinding = new MergedPartsHolder(constraintLayout, toolbar, appBarLayout, coordinatorLayout, homeChangeDragList, homeChangeDragListLay, 13);
                            this.binding = viewBinding;
                            setContentView(constraintLayout);


                            this.sharedPreference = new PrefsHelper(2);

                            setSupportActionBar((Toolbar) viewBinding.F);
                            ActionBar supportActionBar = getSupportActionBar();
                            Intrinsics.checkNotNull(supportActionBar);
                            supportActionBar.setDisplayHomeAsUpEnabled(true);
                            ActionBar supportActionBar2 = getSupportActionBar();
                            Intrinsics.checkNotNull(supportActionBar2);
                            supportActionBar2.setDisplayShowHomeEnabled(true);

                            Toolbar bindingToolbar = (Toolbar) viewBinding.F;
                            PrefsHelper prefsHelper = this.sharedPreference;
                            if (prefsHelper == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
                                throw null;
                            }
                            // The title comes from the fess_title preference. Concatenating with
                            // an empty string turns a null value into the text null.
                            bindingToolbar.setTitle("" + prefsHelper.getString(this, "fess_title"));
                            ActionBar supportActionBar3 = getSupportActionBar();
                            Intrinsics.checkNotNull(supportActionBar3);
                            PrefsHelper prefsHelper2 = this.sharedPreference;
                            if (prefsHelper2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
                                throw null;
                            }
                            supportActionBar3.setTitle("" + prefsHelper2.getString(this, "fess_title"));

                            MergedPartsHolder binding1 = this.binding;
                            if (binding1 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ((Toolbar) binding1.F).setBackgroundColor(CalendarUtils.getThemeColor(this));
                            MergedPartsHolder binding2 = this.binding;
                            if (binding2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ((AppBarLayout) binding2.G).setBackgroundColor(CalendarUtils.getThemeColor(this));

                            this.dbHelper = new CalendarDbHelper(this);

                            this.itemList = new ArrayList();

                            CalendarDbHelper calendarDbHelper = this.dbHelper;
                            if (calendarDbHelper == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("dataBaseHelper");
                                throw null;
                            }
                            // Rows without delete_flag 1 and the cat_id 3 row are left out, and
                            // homepage_order sets the list's starting order.
                            Cursor query = calendarDbHelper.query("SELECT * from homepage_category_master where delete_flag=1 and not cat_id=3 order by homepage_order asc");
                            // An empty result leaves itemList empty; the adapter and drag helper
                            // are still attached below.
                            if (query.getCount() != 0) {
                                int count = query.getCount();
                                for (int i = 0; i < count; i++) {
                                    query.moveToPosition(i);
                                    HashMap hashMap = new HashMap();
                                    Log.i("almighty_push", "master cat_id : " + query.getInt(query.getColumnIndexOrThrow("cat_id")));
                                    // Integer columns are stored as strings, so a cat_id of 7
                                    // becomes the string 7. is_show goes under the key isShow.
                                    hashMap.put("id", String.valueOf(query.getInt(query.getColumnIndexOrThrow("id"))));
                                    hashMap.put("cat_id", String.valueOf(query.getInt(query.getColumnIndexOrThrow("cat_id"))));
                                    String string = query.getString(query.getColumnIndexOrThrow("cat_title"));
                                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                                    hashMap.put("title", string);
                                    hashMap.put("isShow", String.valueOf(query.getInt(query.getColumnIndexOrThrow("is_show"))));
                                    ArrayList list = this.itemList;
                                    if (list == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("itemList");
                                        throw null;
                                    }
                                    list.add(hashMap);
                                    Log.i("almighty_push", "########################################################");
                                }
                            }

                            query.close();

                            ((RecyclerView) viewBinding.I).setLayoutManager(new LinearLayoutManager(this));
                            ArrayList list = this.itemList;
                            if (list == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("itemList");
                                throw null;
                            }
                            // The adapter gets the same itemList instance, with this activity as
                            // its Marker.
                            DesignChangeAdapter adapter = this.dragListAdapter = new DesignChangeAdapter(this, list, this);
                            ((RecyclerView) viewBinding.I).setAdapter(adapter);
                            DesignChangeAdapter adapter2 = this.dragListAdapter;
                            if (adapter2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("dragListAdapter");
                                throw null;
                            }
                            // DragSwipeCallback wraps the adapter so drag and swipe gestures on
                            // homeChangeDragList reach it.
                            DragSwipeCallback callback = new DragSwipeCallback(adapter2);
                            this.itemTouchHelper = new ItemTouchHelper(callback);
                            this.itemTouchHelper.attachToRecyclerView((RecyclerView) viewBinding.I);
                            // Returning here skips the error below, which runs only when a lookup
                            // returned null.
                            return;
                        }
                    }
                }
            }
        }
        // getResourceName turns the failing id into its resource name for the message, and the
        // NullPointerException ends onCreate.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final boolean onSupportNavigateUp() {

        // finish is called before super, so the activity ends whatever super returns.
        finish();
        return super.onSupportNavigateUp();
    }


}
