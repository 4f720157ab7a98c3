package com.brinoria.homam_services.search_dialog.core;

/**
 * Items in the search list supply the text shown for them through getTitle.
 */
public interface Searchable {
    /**
     * @return A {@link String} which will be shown in search result list.
     */
    String getTitle();

}
