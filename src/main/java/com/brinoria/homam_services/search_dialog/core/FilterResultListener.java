package com.brinoria.homam_services.search_dialog.core;

import java.util.ArrayList;

/**
 * Receives the list that remains after filtering by the given query; T is the list item type.
 */
public interface FilterResultListener<T> {

    /**
     * This method is invoked after List Filtering has been done
     *
     * @param filterResults list of items which contains given query
     */
    void onFilter(ArrayList<T> filterResults);
}
