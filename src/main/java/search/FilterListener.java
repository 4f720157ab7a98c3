/*
 * Callback given a filtered list; SearchableListDialog passes one to SearchFilter.
 */
package search;

import java.util.ArrayList;

public interface FilterListener {
    void onFilter(ArrayList filteredList);
}
