/*
 * Callbacks run around a filtering pass: one before, one after.
 */
package com.brinoria.homam_services.search_dialog.core;

public interface OnPerformFilterListener {

    void doBeforeFiltering();

    void doAfterFiltering();
}
