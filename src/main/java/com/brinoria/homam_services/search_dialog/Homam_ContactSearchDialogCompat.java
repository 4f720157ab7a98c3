/*
 * onCreate builds the whole layout in code: a search box above a list whose adapter holds only
 * titles, while shown holds the matching items in the same order, so a tapped row index leads back
 * to its item. Each text change either runs the given filter or re-filters items by title. Both
 * refill paths clear and refill shown and adapter together. getFilterResultListener reads adapter,
 * which is created in onCreate, so filter results must arrive after the dialog is created.
 */
package com.brinoria.homam_services.search_dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.brinoria.homam_services.search_dialog.core.BaseSearchDialogCompat;
import com.brinoria.homam_services.search_dialog.core.FilterResultListener;
import com.brinoria.homam_services.search_dialog.core.SearchResultListener;
import com.brinoria.homam_services.search_dialog.core.Searchable;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Search dialog over a list of items: typing in the search box keeps the items whose title
 * contains the text (any case); tapping one hands it and its position in the shown list to the
 * listener. A given filter replaces the title filter and hands its results to
 * getFilterResultListener, which shows them.
 */
public class Homam_ContactSearchDialogCompat<T extends Searchable> extends BaseSearchDialogCompat<T> {
    private final String title;
    private final String searchHint;
    private final Filter filter;
    private final ArrayList<T> items;
    /**
     * Must stay index-aligned with the adapter's rows, because the click listener picks its item
     * by row position from this list.
     */
    private final ArrayList<T> shown = new ArrayList<>();
    private final SearchResultListener<T> searchResultListener;
    private ArrayAdapter<String> adapter;

    public Homam_ContactSearchDialogCompat(Context context, String title, String searchHint, Filter filter,
                                           ArrayList<T> items, SearchResultListener<T> searchResultListener) {
        super(context);
        this.title = title;
        this.searchHint = searchHint;
        this.filter = filter;
        this.items = items;
        this.searchResultListener = searchResultListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(title);
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        EditText search = new EditText(getContext());
        search.setHint(searchHint);
        ListView list = new ListView(getContext());
        adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, new ArrayList<>());
        list.setAdapter(adapter);
        // position is the row in the filtered list, not the index in items: with items A, B, C and
        // the query "c", only C shows, and tapping it passes C with position 0.
        list.setOnItemClickListener((parent, view, position, id) ->
                searchResultListener.onSelected(this, shown.get(position), position));
        root.addView(search);
        root.addView(list);
        setContentView(root);
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // With a filter set, the list is not refilled here; it changes only when the
                // filter's results reach the listener from getFilterResultListener.
                if (filter != null) {
                    filter.filter(s);
                } else {
                    show(s.toString());
                }
            }
        });
        // Every title contains the empty string, so the dialog opens with all items listed, even
        // when a filter is given.
        show("");
    }

    public FilterResultListener<T> getFilterResultListener() {
        // Replaces the list with the results in their given order; an empty result leaves the list
        // empty.
        return results -> {
            shown.clear();
            adapter.clear();
            for (T item : results) {
                shown.add(item);
                adapter.add(item.getTitle());
            }
        };
    }

    private void show(String query) {
        // Locale.ROOT keeps case folding the same on every device locale; for example " Ram "
        // becomes "ram" and matches the title "Sri Rama".
        String q = query.trim().toLowerCase(Locale.ROOT);
        shown.clear();
        adapter.clear();
        for (T item : items) {
            // Concatenating with "" turns a null title into the text "null" instead of throwing a
            // NullPointerException.
            if (("" + item.getTitle()).toLowerCase(Locale.ROOT).contains(q)) {
                shown.add(item);
                adapter.add(item.getTitle());
            }
        }
    }
}
