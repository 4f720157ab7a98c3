/*
 * Callback receiving the picked item, its list position and the dialog.
 */
package brinoria.diya_library.search_dialog.core;

public interface SearchResultListener<T> {
    void onSelected(BaseSearchDialogCompat baseSearchDialogCompat, T item, int position);
}
