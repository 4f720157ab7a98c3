package com.brinoria.homam_services.search_dialog.core;

/**
 * Receives the dialog along with the selected item and its position in the list.
 */
public interface SearchResultListener<T> {

    /**
     * Fires when item in List is selected
     *
     * @param baseSearchDialogCompat object of {@link BaseSearchDialogCompat}
     * @param item                   item selected from list
     * @param position               position of selected item
     */
    void onSelected(BaseSearchDialogCompat baseSearchDialogCompat, T item, int position);
}
