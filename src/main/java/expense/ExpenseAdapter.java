/*
 * Shows HashMap rows as checkable cards in a RecyclerView, each with a badge of up to two initials
 * built from its name text. onCreateViewHolder inflates one layout and packs four required child
 * views and the root into a MergedPartsHolder inside an ExpenseItemHolder. onBindViewHolder reads
 * the row map at that position and fills those views. A tap on the card goes to a ClickHandler
 * holding the adapter and the row, and a tap on the checkbox goes to a MultiScreenClickListener
 * holding the holder.
 */
package expense;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.MergedPartsHolder;
import androidx.recyclerview.widget.RecyclerView;

import ui.callback.ViewUpdateCallback;
import app.ui2.ClickHandler;
import strings.StringUtils2;
import text.StringBuilderUtils;
import ui.AppDrawables;
import app.ui.AppIds;
import app.ui.AppLayouts;
import app.db.util.PaymentSdkUtils;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.datepicker.CursorResponseHelpers;
import com.google.android.material.datepicker.MultiScreenClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class ExpenseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ArrayList items;
    public final String acNameKey;
    public final int viewType = 1;
    public final ViewUpdateCallback listener;

    /**
     * The list must be non-null and is stored by reference, so later changes to it show up in
     * getItemCount and in binding.
     */
    public ExpenseAdapter(AppCompatActivity activity, ArrayList list, ViewUpdateCallback callback) {
        super();
        Intrinsics.checkNotNullParameter(list, "list");
        this.items = list;
        this.acNameKey = "AC_NAME";
        this.listener = callback;
    }

    @Override
    public final int getItemViewType(int position) {
        return 1;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each required view is looked up in turn, and a missing one fails at once with a
        // NullPointerException naming its resource, so a layout that drops an ID breaks here
        // rather than at bind time. The root must be a RelativeLayout, and it is passed to the
        // holder twice.
        View view = CursorResponseHelpers.inflaterFor(parent, "parent").inflate(AppLayouts.expense_custom_item, parent, false);
        int id = AppIds.entriesTXT;
        TextView textView = (TextView) PaymentSdkUtils.findViewByIdRecursive(id, view);
        if (textView == null) throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        id = AppIds.headTxt;
        TextView headerText = (TextView) PaymentSdkUtils.findViewByIdRecursive(id, view);
        if (headerText == null) throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        id = AppIds.item_checkbox;
        CheckBox checkBox = (CheckBox) PaymentSdkUtils.findViewByIdRecursive(id, view);
        if (checkBox == null) throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        RelativeLayout rootLayout = (RelativeLayout) view;
        id = AppIds.text1;
        TextView text1 = (TextView) PaymentSdkUtils.findViewByIdRecursive(id, view);
        if (text1 == null) throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        MergedPartsHolder binding = new MergedPartsHolder(rootLayout, textView, headerText, checkBox, rootLayout, text1, 10);
        return new ExpenseItemHolder(this, binding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        ExpenseItemHolder expenseHolder = (ExpenseItemHolder) holder;
        final ExpenseAdapter adapter = expenseHolder.adapter;
        Object obj = adapter.items.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "list[position]");
        // Each row must be a HashMap, and its ac_name and entries values must be CharSequence or
        // null, or the casts below throw ClassCastException.
        final HashMap item = (HashMap) obj;
        final MergedPartsHolder binding = expenseHolder.binding;

        ((TextView) binding.J).setText((CharSequence) item.get("ac_name"));
        ((TextView) binding.F).setText((CharSequence) item.get("entries"));

        CharSequence text = ((TextView) binding.J).getText();
        Intrinsics.checkNotNullExpressionValue(text, "binding.text1.text");

        // For example, if the split gives "Home", "Rent", "Fund", the loop appends 'H' then 'R'
        // and stops at index 1, giving "HR". An empty piece still uses up its index, so "Home",
        // "", "Rent" yields only "H".
        List words = StringUtils2.split(text, new String[]{" "}, 0, 6);
        int size = words.size();
        String initials = "";
        // Initials are taken from the first two words only
        for (int index = 0; index < size; index++) {
            String word = (String) words.get(index);
            if (!word.isEmpty()) {
                initials = StringBuilderUtils.newBuilder(initials).append(word.charAt(0)).toString();
            }
            if (index == 1) {
                break;
            }
        }

        ((TextView) binding.G).setText(initials);
        // The row view and field J are tagged with the map's own position value, not the adapter
        // position.
        expenseHolder.itemView.setTag(item.get("position"));
        ((TextView) binding.J).setTag(item.get("position"));
        ((CheckBox) binding.H).setChecked(Intrinsics.areEqual(item.get("isActive"), "1"));

        // isActive is compared by equals with the string "1", so an Integer 1 counts as inactive,
        // and this one test sets both the checkbox and the background.
        if (Intrinsics.areEqual(item.get("isActive"), "1")) {
            ((RelativeLayout) binding.I).setBackgroundResource(AppDrawables.expense_design_page);
        } else {
            ((RelativeLayout) binding.I).setBackgroundResource(AppDrawables.expense_bg_gray_line);
        }

        ((RelativeLayout) binding.I).setOnClickListener(new ClickHandler(adapter, item, 8));
        ((CheckBox) binding.H).setOnClickListener(new MultiScreenClickListener(expenseHolder, 8));
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }
}
