/*
 * Adapts Homam_ContactSearchDialogCompat to this library's listener types. A Relay stands between
 * the two, so a selection arrives at the shop's SearchResultListener with this dialog as its
 * BaseSearchDialogCompat, which the listener can dismiss.
 */
package brinoria.diya_library.search_dialog;

import android.content.Context;
import android.widget.Filter;

import com.brinoria.homam_services.search_dialog.Homam_ContactSearchDialogCompat;
import com.brinoria.homam_services.search_dialog.core.Searchable;

import java.util.ArrayList;

import brinoria.diya_library.search_dialog.core.BaseSearchDialogCompat;
import brinoria.diya_library.search_dialog.core.SearchResultListener;

/** The shop's searchable picker: the homam module's search dialog, reporting to the shop's listener. */
public class ContactSearchDialogCompat<T extends Searchable> extends Homam_ContactSearchDialogCompat<T> implements BaseSearchDialogCompat<T> {
    /**
     * Forwards the parent dialog's selection to the shop's listener, replacing the parent's dialog
     * argument d with the wrapper.
     */
    private static final class Relay<T> implements com.brinoria.homam_services.search_dialog.core.SearchResultListener<T> {
        final SearchResultListener<T> listener;
        ContactSearchDialogCompat<?> dialog;

        Relay(SearchResultListener<T> listener) {
            this.listener = listener;
        }

        @Override
        public void onSelected(com.brinoria.homam_services.search_dialog.core.BaseSearchDialogCompat d, T item, int position) {
            listener.onSelected(dialog, item, position);
        }
    }

    public ContactSearchDialogCompat(Context context, String title, String searchHint, Filter filter,
                                     ArrayList<T> items, SearchResultListener<T> searchResultListener) {
        this(context, title, searchHint, filter, items, new Relay<>(searchResultListener));
    }

    /**
     * The relay must exist before super() runs, because the parent constructor takes it, but it
     * can only receive the dialog afterwards, so the back-reference is filled in right after
     * super() returns.
     */
    private ContactSearchDialogCompat(Context context, String title, String searchHint, Filter filter,
                                      ArrayList<T> items, Relay<T> relay) {
        super(context, title, searchHint, filter, items, relay);
        relay.dialog = this;
    }
}
