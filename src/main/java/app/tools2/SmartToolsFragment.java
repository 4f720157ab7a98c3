/*
 * Shows the user's tools as a four-column grid inside a DragListView. onViewCreated creates the
 * binding, preference helper, database helper and a fresh tool list, in that order, before any of
 * them is read. The list comes from the "new_design_smart_tools_order" preference when it holds
 * text, and otherwise from rows of homepage_design_master with cat_id=5. A saved order that lacks
 * a certain entry first gets that entry appended and stored, then is loaded. The filled list goes
 * to ToolsAdapter, and a ToolsDragListener is attached to the drag list.
 */
package app.tools2;

import app.model.SmartToolsItem;

import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import adapter.ToolsAdapter;

import brinoria.telugu.calendar.R;
import brinoria.telugu.calendar.custom_views.draglistview.DragListView;

import text.StringUtils2;

import app.db.util.PaymentSdkUtils;

public final class SmartToolsFragment extends Fragment {

    /**
     * Created in onViewCreated; used only when no saved order exists.
     */
    public app.db.CalendarDbHelper dataBaseHelper;

    /**
     * Raw list of SmartToolsItem. It is replaced by an empty list on each onViewCreated, then
     * filled by loadSavedTools or the database loop, and handed to the adapter as it is.
     */
    public ArrayList toolsItemList;

    public prefs.PrefsHelper sharedPreference;

    /**
     * Non-null only between onViewCreated and onDestroyView.
     */
    public databinding.FormatOptions binding;

    public SmartToolsFragment() {
        super(R.layout.bottom_nav_tools_fragment);
    }

    /**
     * Throws UninitializedPropertyAccessException until onViewCreated has assigned the helper.
     */
    public final prefs.PrefsHelper getSharedPreference() {
        prefs.PrefsHelper preference = this.sharedPreference;
        if (preference == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
            throw null;
        }

        return preference;
    }

    /** Fills the tool list from the saved "id,title,icon###..." order string. */
    public final void loadSavedTools() {
        // Example: "5,Day,day_icon###7,Month,month_icon" splits on "###" into two entries, and
        // each entry splits on "," into id, title and icon. This adds SmartToolsItem(5, "Day",
        // "day_icon") and then SmartToolsItem(7, "Month", "month_icon"). Each entry needs at least
        // three parts and a numeric first part, or get or parseInt throws; titles must not contain
        // commas.
        String savedOrder = this.getSharedPreference().getString(this.requireActivity(), "new_design_smart_tools_order");
        Intrinsics.checkNotNullExpressionValue(savedOrder, "getString(...)");
        List<String> entries = (List<String>) StringUtils2.split(savedOrder, new String[]{"###"}, 0, 6);

        for (String entry : entries) {
            List parts = StringUtils2.split(entry, new String[]{","}, 0, 6);
            // Items are appended without clearing, so the list must be fresh, as onViewCreated
            // makes it, before this runs.
            ArrayList items = this.toolsItemList;
            if (items == null) {
                Intrinsics.throwUninitializedPropertyAccessException("toolsItemList");
                throw null;
            }

            items.add(new SmartToolsItem(Integer.parseInt((String) parts.get(0)), (String) parts.get(1), (String) parts.get(2)));
        }

    }

    @Override
    public final void onDestroyView() {
        if (this.binding != null) {
            this.binding = null;
        }

        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        int missingId = R.id.emptyLay;
        View emptyLay = PaymentSdkUtils.findViewByIdRecursive(R.id.emptyLay, view);
        if (emptyLay != null) {
            missingId = R.id.toolsDragList;
            DragListView dragList = (DragListView) PaymentSdkUtils.findViewByIdRecursive(R.id.toolsDragList, view);
            if (dragList != null) {
                ConstraintLayout root = (ConstraintLayout) view;
                this.binding = new databinding.FormatOptions(root, emptyLay, dragList);
                this.sharedPreference = new prefs.PrefsHelper(2);
                FragmentActivity activity = this.requireActivity();
                this.dataBaseHelper = new app.db.CalendarDbHelper(activity);
                this.toolsItemList = new ArrayList<>();
                databinding.FormatOptions currentBinding = this.binding;
                Intrinsics.checkNotNull(currentBinding);
                // Null and empty are both treated as no saved order and lead to the database path.
                String savedOrder = this.getSharedPreference().getString(this.requireActivity(), "new_design_smart_tools_order");
                ArrayList items;
                if (savedOrder != null && savedOrder.length() != 0) {
                    String currentOrder = this.getSharedPreference().getString(this.requireActivity(), "new_design_smart_tools_order");
                    Intrinsics.checkNotNullExpressionValue(currentOrder, "getString(...)");
                    // Older saved orders lack the computer shortcut entry; append it once.
                    if (!StringUtils2.contains(currentOrder, "\u0c15\u0c02\u0c2a\u0c4d\u0c2f\u0c42\u0c1f\u0c30\u0c4d \u0c37\u0c3e\u0c30\u0c4d\u0c1f\u0c4d\u0c15\u0c1f\u0c4d", false)) {
                        // The extended string is written before loadSavedTools runs, because that
                        // method reads the preference again rather than taking this value.
                        this.getSharedPreference().putString(this.requireActivity(), "new_design_smart_tools_order", this.getSharedPreference().getString(this.requireActivity(), "new_design_smart_tools_order") + "###134,\u0c15\u0c02\u0c2a\u0c4d\u0c2f\u0c42\u0c1f\u0c30\u0c4d \u0c37\u0c3e\u0c30\u0c4d\u0c1f\u0c4d\u0c15\u0c1f\u0c4d,new_design_computershortcut");
                        this.loadSavedTools();
                    } else {
                        this.loadSavedTools();
                    }
                } else {
                    app.db.CalendarDbHelper dbHelper = this.dataBaseHelper;
                    if (dbHelper == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("dataBaseHelper");
                        throw null;
                    }

                    // Rows are added in the order the query returns them. Unlike the preference
                    // path, they are not written back to the preference here, so the query runs
                    // again on the next view creation while the preference stays empty.
                    Cursor cursor = dbHelper.query("SELECT * from homepage_design_master where cat_id=5");
                    // With zero rows the list stays empty and the grid shows nothing; the cursor
                    // is closed on both paths.
                    if (cursor.getCount() != 0) {
                        Log.i("almighty_push", "cursor count : " + cursor.getCount());
                        int count = cursor.getCount();

                        for (int position = 0; position < count; ++position) {
                            cursor.moveToPosition(position);
                            items = this.toolsItemList;
                            if (items == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("toolsItemList");
                                throw null;
                            }

                            // getColumnIndexOrThrow throws IllegalArgumentException if the result
                            // has no id column.
                            int id = cursor.getInt(cursor.getColumnIndexOrThrow("id"));
                            String title = com.google.android.material.datepicker.CursorResponseHelpers.getString(cursor, "title", "getString(...)");
                            String iconImage = com.google.android.material.datepicker.CursorResponseHelpers.getString(cursor, "icon_img", "getString(...)");
                            items.add(new SmartToolsItem(id, title, iconImage));
                        }
                    }
                    cursor.close();
                }

                DragListView toolsDragList = (DragListView) currentBinding.toolsDragList;
                toolsDragList.setDragListListener(new ToolsDragListener(currentBinding, this));
                this.requireActivity();
                // Four columns per row; horizontal dragging is enabled below, so items can also
                // move across columns.
                GridLayoutManager layoutManager = new GridLayoutManager(requireContext(), 4);
                toolsDragList.setLayoutManager(layoutManager);
                FragmentActivity adapterActivity = this.requireActivity();
                Intrinsics.checkNotNullExpressionValue(adapterActivity, "requireActivity(...)");
                items = this.toolsItemList;
                if (items == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("toolsItemList");
                    throw null;
                }

                // The adapter receives toolsItemList itself, the same list filled above.
                toolsDragList.setAdapter(new ToolsAdapter(adapterActivity, items), true);
                toolsDragList.setCanDragHorizontally(true);
                toolsDragList.setCustomDragItem(null);
                return;
            }
        }

        // Reached when either required view is missing; missingId names the one that failed first.
        String message = "Missing required view with ID: ";
        message = message.concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }
}
