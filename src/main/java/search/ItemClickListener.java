/*
 * Click callback receiving the dialog, the clicked TitledItem and its position.
 */
package search;

public interface ItemClickListener {
    void onItemClick(SearchableListDialog searchableListDialog, TitledItem item,int position);
}
