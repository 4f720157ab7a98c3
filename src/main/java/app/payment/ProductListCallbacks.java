/*
 * Handles pull-to-refresh and load-more for a PaymentFragment's product list, reading and changing
 * that fragment's views, lists and API service directly. Refresh first checks the network. When
 * offline, it shows the no-network empty state and hides the list and filter controls. When
 * online, it shows the loading state and then either restarts product paging for the selected
 * category, if items were already loaded, or fetches categories first. Load-more appends a null
 * placeholder row, then asks the payment API for the next products, using the current product
 * count as the offset. The response is handled by a PdfBooksCallback.
 */
package app.payment;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;

import app.network2.PaymentApi;
import app.payment2.PdfProductAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import app.utils.AppUtils;

public final class ProductListCallbacks implements SwipeRefreshLayout.OnRefreshListener, LoadMoreListener {
    /**
     * The fragment whose views, lists, adapter and API service both callbacks use.
     */
    public final PaymentFragment owner;

    public ProductListCallbacks(PaymentFragment paymentFragment)
    {
        this.owner = paymentFragment;
    }

    @Override
    public final void onRefresh() {
        PaymentFragment paymentFragment = owner;
        // Offline skips all loading and shows the no-network empty state with the list and filter
        // controls hidden.
        if (AppUtils.isNetworkAvailable(paymentFragment.getActivity())) {
            // Shows the progress indicator and filter controls, and hides the list and empty view
            // until data arrives.
            View view = paymentFragment.progressIndicator;
            view.setVisibility(View.VISIBLE);
            View view2 = paymentFragment.productList;
            view2.setVisibility(View.GONE);
            View view3 = paymentFragment.emptyLayout;
            view3.setVisibility(View.GONE);
            View view4 = paymentFragment.categorySpinner;
            view4.setVisibility(View.VISIBLE);
            View view5 = paymentFragment.languageImage;
            view5.setVisibility(View.VISIBLE);
            View view6 = paymentFragment.categoryText;
            view6.setVisibility(View.VISIBLE);
            View view7 = paymentFragment.languageText;
            view7.setVisibility(View.VISIBLE);
            SwipeRefreshLayout swipeRefreshLayout = paymentFragment.swipeRefresh;
            swipeRefreshLayout.setRefreshing(true);
            // With items already loaded, the categories are kept. The spinner goes back to
            // currentPage, the shared adapter's store and loading flag are reset, and products are
            // emptied before the selected category is fetched again.
            if (paymentFragment.loadedItems.size() != 0) {
                AdapterView view8 = paymentFragment.categorySpinner;
                view8.setSelection(paymentFragment.currentPage);
                View view9 = paymentFragment.emptyLayout;
                view9.setVisibility(View.GONE);
                View view10 = paymentFragment.productList;
                view10.setVisibility(View.VISIBLE);
                PdfProductAdapter pdfProductAdapter2 = PaymentFragment.productAdapter;
                pdfProductAdapter2.store = null;
                pdfProductAdapter2 = PaymentFragment.productAdapter;
                pdfProductAdapter2.loading = false;
                ArrayList products = paymentFragment.products;
                products.clear();
                AdapterView view11 = paymentFragment.categorySpinner;
                paymentFragment.loadProducts(view11.getSelectedItemPosition());
                return;
            }
            // Nothing has been loaded yet, so categories are requested instead of products.
            paymentFragment.loadCategories();
            return;
        }
        // Offline path: stops the refresh animation so the spinner does not stay on screen.
        SwipeRefreshLayout swipeRefreshLayout = paymentFragment.swipeRefresh;
        swipeRefreshLayout.setRefreshing(false);
        View view12 = paymentFragment.productList;
        view12.setVisibility(View.GONE);
        view12 = paymentFragment.emptyLayout;
        view12.setVisibility(View.VISIBLE);
        view12 = paymentFragment.categorySpinner;
        view12.setVisibility(View.GONE);
        view12 = paymentFragment.languageImage;
        view12.setVisibility(View.GONE);
        view12 = paymentFragment.categoryText;
        view12.setVisibility(View.GONE);
        view12 = paymentFragment.languageText;
        view12.setVisibility(View.GONE);
        ImageView imageView = paymentFragment.emptyImage;
        // Both the image and the message come from the pdf-store resource id holders.
        imageView.setImageResource(PdfDrawableIds.pdfstore_no_internet_pdf);
        TextView textView = paymentFragment.emptyText;
        textView.setText(paymentFragment.requireActivity().getResources().getString(PdfStringIds.no_network_text_pdf));
    }

    @Override
    public final void onLoadMore() {
        PaymentFragment paymentFragment = owner;
        // Precondition: products must be non-empty, because its last element is read.
        ArrayList products = paymentFragment.products;
        // A trailing null entry marks the loading row.
        if (products.get(products.size() - 1) != null) {
            products.add(null);
            PdfProductAdapter pdfProductAdapter = PaymentFragment.productAdapter;
            pdfProductAdapter.notifyItemInserted(products.size() - 1);
        }
        // When offline, the placeholder row stays visible and no request is sent.
        if (AppUtils.isNetworkAvailable(paymentFragment.getActivity())) {
            AdapterView view = paymentFragment.categorySpinner;
            int selectedItemPosition = view.getSelectedItemPosition();
            if (products.size() > 0) {
                StringBuilder builder = new StringBuilder("");
                // The category id is taken from the "id" entry of the categories map at the
                // spinner's selected index.
                String categoryId = com.google.android.material.datepicker.CursorResponseHelpers.appendMapValue((HashMap) paymentFragment.categories.get(selectedItemPosition), "id", builder);
                HashMap params = org.apache.commons.collections.StringCursorHelpers.hashMapOf("action", "get_product_list");
                // The offset excludes the trailing placeholder. For example, 20 products plus the
                // null row give size 21, which sends count "20".
                params.put("count", "" + (products.size() - 1));
                params.put("language", paymentFragment.languageId);
                params.put("category", "" + categoryId);
                params.put("v_code", "1");
                PaymentApi paymentApi = paymentFragment.apiService;
                // The request is asynchronous, and PdfBooksCallback with mode 1 handles the next
                // page.
                paymentApi.fetchOrderData(params).enqueue(new PdfBooksCallback(paymentFragment, 1));
            }
        }
    }
}
