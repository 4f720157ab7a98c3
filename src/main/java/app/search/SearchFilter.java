/*
 * Filters a list of TitledItem objects against a query and hands the matches to a FilterListener.
 * Each item first gets a case-insensitive substring check. If that fails, a
 * longest-common-subsequence score is compared with a fraction of the title length. The
 * constructor snapshots the items, so later changes to the caller's list are not seen. Matching
 * runs in performFiltering, and publishResults forwards the list unchanged to the listener.
 */
package app.search;

import android.widget.Filter;

import java.util.ArrayList;
import java.util.Iterator;

import search.FilterListener;
import search.TitledItem;
import app.db.util.PaymentSdkUtils;

public final class SearchFilter extends Filter {
    public final search.FilterListener callback;
    /**
     * Always true and final, so the fuzzy branch below always runs for items that fail the
     * substring check.
     */
    public final boolean fuzzyEnabled;
    public final float fuzzyThreshold;
    public final ArrayList items;

    /**
     * Copies the items into a new list under the instance lock, the same lock performFiltering
     * takes when returning the full list.
     */
    public SearchFilter(ArrayList arrayList, search.FilterListener filterListener) {
        this.callback = filterListener;
        this.fuzzyEnabled = true;
        this.fuzzyThreshold = 0.33f;
        ArrayList list = new ArrayList();
        this.items = list;
        synchronized (this) {
            list.addAll(arrayList);
        }
    }

    @Override
    public final Filter.FilterResults performFiltering(CharSequence charSequence) {
        boolean matches;
        // The query must be non-null, since toString is called on it directly.
        String text = charSequence.toString();
        String lowerCase = text.toLowerCase();
        Filter.FilterResults filterResults = new Filter.FilterResults();
        // An empty query returns the stored list itself, not a copy, with its full size as the
        // count.
        if (lowerCase == null || lowerCase.length() <= 0) {
            synchronized (this) {
                filterResults.values = this.items;
                filterResults.count = this.items.size();
            }
            return filterResults;
        }
        ArrayList arrayList = new ArrayList();
        Iterator it = this.items.iterator();
        while (it.hasNext()) {
            TitledItem titledItem = (TitledItem) it.next();
            // Example: query "pan" matches the title "Panchangam" here, because both sides are
            // lowercased.
            if (titledItem.getTitle().toLowerCase().contains(lowerCase)) {
                arrayList.add(titledItem);
            } else if (this.fuzzyEnabled) {
                // Fuzzy match: the common subsequence must be longer than a third of the title
                // length. For a 12-character title, 12 * 0.33 = 3.96, so at least 4 characters are
                // needed. The title is lowercased so that it compares case-insensitively with the
                // lowercased query.
                if (PaymentSdkUtils.longestCommonSubsequence(titledItem.getTitle().toLowerCase(), lowerCase).length() > titledItem.getTitle().length() * this.fuzzyThreshold) {
                    matches = true;
                } else {
                    matches = false;
                }
                if (matches) {
                    arrayList.add(titledItem);
                }
            }
        }
        filterResults.values = arrayList;
        filterResults.count = arrayList.size();
        return filterResults;
    }

    @Override
    public final void publishResults(CharSequence charSequence, Filter.FilterResults filterResults) {
        // Filter calls this on the UI thread, and the listener receives the very list built in
        // performFiltering.
        ArrayList arrayList = (ArrayList) filterResults.values;
        this.callback.onFilter(arrayList);
    }
}
