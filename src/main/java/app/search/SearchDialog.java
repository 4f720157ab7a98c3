/*
 * Supplies SearchableListDialog with its layout, list and search-box ids, and builds the dialog's
 * content in getView. getView reads title, hint and itemListener, so callers must assign them
 * before the view is built. It wires a SearchResultAdapter over the items and registers a
 * DatabaseSetup that pairs this dialog with its search box as the filter listener. The
 * empty-results layout is published through a static field, which DatabaseSetup.onFilter then
 * toggles.
 */
package app.search;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.MergedTouchListener;

import java.util.ArrayList;

import app.list.SearchResultAdapter;
import app.listeners.ClickListener;
import search.ItemClickListener;
import search.SearchableListDialog;

import brinoria.telugu.calendar.R;

public final class SearchDialog extends SearchableListDialog {
    /**
     * Static, so it is shared by every instance: the dialog built most recently wins, and the
     * field is null until getView first runs.
     */
    public static LinearLayout emptyLayout;
    public String hint;
    public ItemClickListener itemListener;
    public SearchCallback searchCallback;
    public String title;

    public SearchDialog(Context context, ArrayList arrayList) {
        super(context, arrayList);
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.search_dialog_compat;
    }

    @Override
    public final int getRecyclerViewId() {
        return R.id.rv_items;
    }

    @Override
    public final int getSearchBoxId() {
        return R.id.txt_search;
    }

    @Override
    public final void getView(View view) {
        setContentView(view);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        setCancelable(true);
        TextView textView = (TextView) view.findViewById(R.id.txt_title);
        // The same search box is handed to DatabaseSetup, which reads its text as the query each
        // time results arrive.
        TextView textView2 = (EditText) view.findViewById(R.id.txt_search);
        emptyLayout = (LinearLayout) view.findViewById(R.id.add_lay);
        textView.setText(this.title);
        textView2.setHint(this.hint);
        // The adapter's filter is the dialog itself, so filtering requests go back through
        // SearchableListDialog.
        SearchResultAdapter searchResultAdapter = new SearchResultAdapter(getContext(), this.items);
        searchResultAdapter.listener = this.itemListener;
        searchResultAdapter.filter = this;
        this.filterListener = new DatabaseSetup(this, textView2);
        textView.setOnTouchListener(new MergedTouchListener(this, 8));
        emptyLayout.setOnClickListener(new ClickListener(this, 5));
        // The adapter is assigned last, after its listener and filter are set.
        this.adapter = searchResultAdapter;
    }
}
