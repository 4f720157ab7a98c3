/*
 * Handles pull-to-refresh and load-more for PdfListFragment's list, working directly on that
 * fragment's fields. onRefresh either resets the adapter and items and reloads through
 * loadMyProducts, or shows the no-network state. onLoadMore appends a null placeholder row and
 * requests the next "my_product_list" page, and PdfListCallback mode 1 handles the reply.
 */
package app.payment;

import android.view.View;
import app.adapters.NumberParser;
import dialog.AppUtils;
import app.payment2.PdfProductAdapter;
import refresh.SwipeRefreshCallback;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.HashMap;

public final class ProductListListener implements SwipeRefreshCallback, LoadMoreListener {
    public final PdfListFragment fragment;

    public ProductListListener(PdfListFragment pdfListFragment) {
        this.fragment = pdfListFragment;
    }

    @Override
    public final void onLoadMore() {
        final PdfListFragment listFragment = this.fragment;

        // The fragment's own list, so rows added here are the adapter's rows.
        final ArrayList arrayList = listFragment.items;
        if (NumberParser.getItemAt(arrayList, 1) != null) {
            // The null entry serves as a placeholder row and is added only when getItemAt for
            // index 1 returns a non-null value.
            arrayList.add(null);
            listFragment.adapter.notifyItemInserted(arrayList.size() - 1);
        }
        if (AppUtils.isNetworkConnected(listFragment.getActivity())) {
            PrintStream printStream = System.out;
            StringBuilder sb = new StringBuilder("loade below : ");
            sb.append(arrayList.size());
            printStream.println(sb.toString());
            // An empty list sends no request.
            if (arrayList.size() > 0) {
                HashMap params = org.apache.commons.collections.StringCursorHelpers.hashMapOf("action", "my_product_list");
                // The count leaves out the placeholder: with 10 items plus the null row, the size
                // is 11 and count is "10".
                params.put("count", "" + (arrayList.size() - 1));
                params.put("mobile", listFragment.prefs.getPref(listFragment.getActivity(), "mobile_no"));
                listFragment.apiService.fetchOrderData(params).enqueue(new PdfListCallback(listFragment, 1));
            }
        }
    }

    @Override
    public final void onRefresh() {
        int i = PdfListFragment.DEFAULT_FLAG;
        PdfListFragment pdfListFragment = this.fragment;
        if (AppUtils.isNetworkConnected(pdfListFragment.getActivity())) {
            pdfListFragment.recyclerView.setVisibility(View.VISIBLE);
            pdfListFragment.emptyLayout.setVisibility(View.GONE);
            pdfListFragment.swipeRefresh.setRefreshing(true);
            pdfListFragment.emptyLayout.setVisibility(View.GONE);
            pdfListFragment.recyclerView.setVisibility(View.VISIBLE);
            PdfProductAdapter pdfProductAdapter = pdfListFragment.adapter;
            // The adapter's store and loading fields are reset at the same time as items, before
            // loadMyProducts refills the list.
            pdfProductAdapter.store = null;
            pdfProductAdapter.loading = false;
            pdfListFragment.items.clear();
            pdfListFragment.loadMyProducts();
        } else {
            // Offline, the buy button is hidden and the empty layout shows the no-network image
            // and text, while the swipe layout stays visible so the user can pull again.
            pdfListFragment.swipeRefresh.setRefreshing(false);
            pdfListFragment.recyclerView.setVisibility(View.GONE);
            pdfListFragment.emptyLayout.setVisibility(View.VISIBLE);
            pdfListFragment.emptyImage.setImageResource(PdfDrawableIds.pdfstore_no_internet_pdf);
            pdfListFragment.buyNowButton.setVisibility(View.GONE);
            pdfListFragment.swipeRefresh.setVisibility(View.VISIBLE);
            pdfListFragment.emptyImage.setVisibility(View.VISIBLE);
            pdfListFragment.emptyText.setText(pdfListFragment.getActivity().getResources().getString(PdfStringIds.no_network_text_pdf));
        }
    }
}
