/*
 * Retrofit callback for PdfListFragment's product requests; mode 0 handles the first load and any
 * other mode handles loading more rows. Mode 0 either shows the list, building a fresh
 * PdfProductAdapter over fragment.items, or shows the empty layout. The empty layout's image, text
 * and buy button depend on whether the network is available. Every mode 0 path dismisses the
 * shared AppUtils.progressDialog if it is showing. The other mode removes a trailing placeholder
 * entry, appends returned rows and resets the adapter's loading flag. All state lives on the
 * fragment, whose views, items and adapter this class writes directly.
 */
package app.payment;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.Collection;

import app.adapters.NumberParser;
import app.payment2.PdfProductAdapter;
import dialog.AppUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class PdfListCallback implements Callback {
    public final int mode;
    public final PdfListFragment fragment;

    public PdfListCallback(PdfListFragment fragment, int i) {
        this.mode = i;
        this.fragment = fragment;
    }

    @Override
    public final void onFailure(Call call, Throwable th) {
        switch (mode) {
            case 0:
                // Failure on the first load stops the refresh spinner and swaps the list for the
                // empty layout before the network check picks its content.
                fragment.swipeRefresh.setRefreshing(false);
                fragment.recyclerView.setVisibility(View.GONE);
                fragment.emptyLayout.setVisibility(View.VISIBLE);
                Dialog dialog = AppUtils.progressDialog;
                if (dialog != null && dialog.isShowing()) {
                    AppUtils.progressDialog.dismiss();
                }
                // Online, the failure is shown as "PDF Books Not Found." with the buy button and
                // no swipe layout. Offline, the no-internet image and text appear, the buy button
                // is hidden and the swipe layout stays visible.
                if (AppUtils.isNetworkAvailable(fragment.getActivity())) {
                    fragment.emptyImage.setVisibility(View.GONE);
                    fragment.buyNowButton.setVisibility(View.VISIBLE);
                    fragment.swipeRefresh.setVisibility(View.GONE);
                    fragment.emptyText.setText("PDF Books Not Found.");
                } else {
                    fragment.emptyImage.setVisibility(View.VISIBLE);
                    fragment.buyNowButton.setVisibility(View.GONE);
                    fragment.swipeRefresh.setVisibility(View.VISIBLE);
                    fragment.emptyImage.setImageResource(PdfDrawableIds.pdfstore_no_internet_pdf);
                    fragment.emptyText.setText(fragment.getActivity().getResources().getString(PdfStringIds.no_network_text_pdf));
                }
                System.out.println("error===" + th.getMessage());
                return;
            default:
                ArrayList arrayList = fragment.items;
                // If the last entry is the null placeholder, it is removed. notifyItemRemoved then
                // gets the new size, which equals the removed index: size 11 becomes 10, and index
                // 10 is reported.
                if (arrayList != null && arrayList.size() > 0) {
                    if (NumberParser.getFromEnd(fragment.items, 1) == null) {
                        fragment.items.remove(fragment.items.size() - 1);
                        fragment.adapter.notifyItemRemoved(fragment.items.size());
                    }
                }
                System.out.println("error===" + th.getMessage());
                return;
        }
    }

    @Override
    public final void onResponse(Call call, Response response) {
        switch (mode) {
            case 0:
                // A null body gets the same empty-state handling as a failure, with the dialog
                // dismissed first.
                if (response.body() == null) {
                    Dialog dialog = AppUtils.progressDialog;
                    if (dialog != null && dialog.isShowing()) {
                        AppUtils.progressDialog.dismiss();
                    }
                    fragment.swipeRefresh.setRefreshing(false);
                    fragment.recyclerView.setVisibility(View.GONE);
                    fragment.emptyLayout.setVisibility(View.VISIBLE);
                    if (!AppUtils.isNetworkAvailable(fragment.getActivity())) {
                        fragment.emptyImage.setVisibility(View.VISIBLE);
                        fragment.buyNowButton.setVisibility(View.GONE);
                        fragment.swipeRefresh.setVisibility(View.VISIBLE);
                        fragment.emptyImage.setImageResource(PdfDrawableIds.pdfstore_no_internet_pdf);
                        fragment.emptyText.setText(fragment.getActivity().getResources().getString(PdfStringIds.no_network_text_pdf));
                        return;
                    }
                    fragment.emptyImage.setVisibility(View.GONE);
                    fragment.buyNowButton.setVisibility(View.VISIBLE);
                    fragment.swipeRefresh.setVisibility(View.GONE);
                    fragment.emptyText.setText("PDF Books Not Found.");
                    return;
                }
                // loadMyProducts clears items before sending, so after addAll the list holds just
                // this response.
                ArrayList arrayList = (ArrayList) response.body();
                fragment.recyclerView.setVisibility(View.VISIBLE);
                fragment.emptyLayout.setVisibility(View.GONE);
                fragment.items.addAll(arrayList);
                System.out.println("response MY view : " + arrayList);
                fragment.recyclerView.setLayoutManager(new LinearLayoutManager(fragment.getActivity(), 1, false));
                // Each first-load response builds a new adapter over the same items list and
                // replaces any earlier one on the fragment.
                PdfProductAdapter pdfProductAdapter = new PdfProductAdapter(fragment.getActivity(), fragment.items, fragment.recyclerView, "mypdf", fragment);
                fragment.adapter = pdfProductAdapter;
                fragment.recyclerView.setAdapter(pdfProductAdapter);
                fragment.swipeRefresh.setRefreshing(false);
                Dialog dialog2 = AppUtils.progressDialog;
                if (dialog2 != null && dialog2.isShowing()) {
                    AppUtils.progressDialog.dismiss();
                }
                // This check runs after the adapter is attached. An empty but successful response
                // gets its own text, "You Are Not Purchase Any PDF Books.", unlike the failure
                // text.
                if (fragment.items.size() == 0) {
                    fragment.recyclerView.setVisibility(View.GONE);
                    fragment.emptyLayout.setVisibility(View.VISIBLE);
                    Dialog dialog3 = AppUtils.progressDialog;
                    if (dialog3 != null && dialog3.isShowing()) {
                        AppUtils.progressDialog.dismiss();
                    }
                    if (AppUtils.isNetworkAvailable(fragment.getActivity())) {
                        fragment.emptyImage.setVisibility(View.GONE);
                        fragment.buyNowButton.setVisibility(View.VISIBLE);
                        fragment.swipeRefresh.setVisibility(View.GONE);
                        fragment.emptyText.setText("You Are Not Purchase Any PDF Books.");
                    } else {
                        fragment.emptyImage.setVisibility(View.VISIBLE);
                        fragment.buyNowButton.setVisibility(View.GONE);
                        fragment.swipeRefresh.setVisibility(View.VISIBLE);
                        fragment.emptyImage.setImageResource(PdfDrawableIds.pdfstore_no_internet_pdf);
                        fragment.emptyText.setText(fragment.getActivity().getResources().getString(PdfStringIds.no_network_text_pdf));
                    }
                }
                // This must follow the adapter assignment above, so store is set on the adapter
                // now shown rather than an older one.
                fragment.adapter.store = new ProductListListener(fragment);
                return;
            default:
                // A null body or an empty items list returns at once, so the trailing entry is not
                // checked in those cases.
                if (response.body() == null) {
                    return;
                }
                ArrayList arrayList2 = fragment.items;
                if (arrayList2 == null || arrayList2.size() <= 0) {
                    return;
                }
                // Placeholder removal uses the same index arithmetic as in onFailure.
                if (NumberParser.getFromEnd(fragment.items, 1) == null) {
                    fragment.items.remove(fragment.items.size() - 1);
                    fragment.adapter.notifyItemRemoved(fragment.items.size());
                }
                // An empty page leaves items without the placeholder and does not touch the
                // loading flag; loading is reset only after rows are appended.
                if (((ArrayList) response.body()).size() > 0) {
                    fragment.items.addAll((Collection) response.body());
                    PdfProductAdapter pdfProductAdapter2 = fragment.adapter;
                    pdfProductAdapter2.loading = false;
                    // notifyDataSetChanged redraws every row, since the appended rows may follow a
                    // removed one.
                    pdfProductAdapter2.notifyDataSetChanged();
                    return;
                }
                return;
        }
    }
}
