package brinoria.diya_library.search_dialog.core;

/** The shop's search dialog as its result listeners see it. */
public interface BaseSearchDialogCompat<T> {
    void dismiss();
}
