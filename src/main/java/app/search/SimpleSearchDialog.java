/*
 * A search dialog whose title, hint and item listener are fixed at construction, with the same
 * layout, list and search-box ids as SearchDialog. getView fills in the title and hint and builds
 * a SearchResultAdapter over the items. It registers a FiamDismissListener with code 29 around the
 * search box as the filter listener. Unlike SearchDialog, it shows no empty-results layout.
 */
package app.search;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.MergedTouchListener;

import java.util.ArrayList;

import app.list.SearchResultAdapter;
import keyboard.FiamDismissListener;
import search.ItemClickListener;
import search.SearchableListDialog;

import brinoria.telugu.calendar.R;

public final class SimpleSearchDialog extends SearchableListDialog {
    public final ItemClickListener itemListener;
    public final String hint;
    public final String title;

    /**
     * The fields are final, so the title, hint and listener cannot change after construction.
     */
    public SimpleSearchDialog(Context context, String title, String hint, ArrayList arrayList, ItemClickListener itemClickListener) {
        super(context, arrayList);
        this.title = title;
        this.hint = hint;
        this.itemListener = itemClickListener;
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
        // The search box is passed to the filter listener along with this dialog.
        TextView editText = (EditText) view.findViewById(R.id.txt_search);
        textView.setText(this.title);
        editText.setHint(this.hint);
        SearchResultAdapter searchResultAdapter = new SearchResultAdapter(getContext(), this.items);
        searchResultAdapter.listener = this.itemListener;
        searchResultAdapter.filter = this;
        // Results are delivered to this listener, so the empty-layout handling from DatabaseSetup
        // does not apply here.
        this.filterListener = new FiamDismissListener(this, editText, 29);
        textView.setOnTouchListener(new MergedTouchListener(this, 7));
        // The adapter is stored last, after its listener and filter are wired.
        this.adapter = searchResultAdapter;
    }
}
