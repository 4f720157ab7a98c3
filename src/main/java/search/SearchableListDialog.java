/*
 * Base dialog for a searchable list. Subclasses supply the layout, search box and RecyclerView ids
 * and bind other views in getView; callers set adapter and filterListener. onCreate inflates the
 * layout, adds a text watcher to the search box, and gives the RecyclerView a vertical
 * LinearLayoutManager and the adapter. getFilter builds a SearchFilter over items on first use.
 */
package search;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.appcompat.widget.MergedTextWatcher;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.AppDialog;

import app.search.SearchFilter;

import java.util.ArrayList;

public abstract class SearchableListDialog extends AppDialog implements Filterable {

    public final ArrayList items;
    public Filter filter;
    public RecyclerView.Adapter adapter;
    public FilterListener filterListener;
    public final boolean searchEnabled = true;

    public SearchableListDialog(Context context, ArrayList items) {
        super(context, 0);
        this.items = items;
    }

    @Override
    public final Filter getFilter() {
        if (filter == null) {
            // Built once and kept, so it captures whatever filterListener is at the first call;
            // changes made later are not seen by it.
            filter = new SearchFilter(items, filterListener);
        }
        return filter;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View view = inflater.inflate(getLayoutResId(), null);
        // Called before the id lookups, so subclasses can bind their own views from the freshly
        // inflated layout.
        getView(view);

        EditText searchBox = view.findViewById(getSearchBoxId());
        RecyclerView recyclerView = view.findViewById(getRecyclerViewId());

        searchBox.addTextChangedListener(new MergedTextWatcher(this, 11));

        getContext();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        // adapter is read only here, so it must be set before onCreate runs.
        recyclerView.setAdapter(adapter);
    }

    public abstract int getSearchBoxId();

    public abstract int getRecyclerViewId();

    public abstract int getLayoutResId();

    public abstract void getView(View view);
}
