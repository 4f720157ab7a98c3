/*
 * Asks the adapter's LoadMoreListener for another page when the list nears its end. Each scroll
 * writes the item count into owner.mode and the last visible position into owner.lastIndex, then
 * compares the two. While owner.loading is set, no further requests are made.
 */
package app.payment2;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import java.io.PrintStream;

import app.delegate.Util;

import app.payment.LoadMoreListener;

import dialog.AppUtils;

public final class EndlessScrollListener extends RecyclerView.OnScrollListener {

    public final PdfProductAdapter owner;

    public final LinearLayoutManager layoutManager;

    public EndlessScrollListener(PdfProductAdapter pdfProductAdapter, LinearLayoutManager manager) {
        this.owner = pdfProductAdapter;
        this.layoutManager = manager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int x, int y) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        LinearLayoutManager manager = layoutManager;
        Intrinsics.checkNotNull(manager);
        owner.mode = manager.getItemCount();
        owner.lastIndex = manager.findLastVisibleItemPosition();
        String str = "total count : " + owner.mode;
        PrintStream out = System.out;
        out.println(Util.printAndCreate(out, str, "last count : ").append(owner.lastIndex).toString());
        PdfProductAdapter pdfProductAdapter = owner;
        // Load the next page once the last visible item is within the threshold of the end
        if (pdfProductAdapter.loading || pdfProductAdapter.mode > pdfProductAdapter.lastIndex + pdfProductAdapter.loadingViewType) {
            // Example: with mode 20, lastIndex 17 and loadingViewType 2, 20 > 19 holds and nothing
            // loads. At lastIndex 18, 20 > 20 fails and onLoadMore runs.
            return;
        }
        System.out.println("inside count : " + 1);
        LoadMoreListener listener = pdfProductAdapter.store;
        if (listener != null) {
            listener.onLoadMore();
        }
        // loading is set only when the network is up. An offline scroll leaves it false, so the
        // next scroll event calls onLoadMore again.
        if (AppUtils.isNetworkAvailable(pdfProductAdapter.activity)) {
            pdfProductAdapter.loading = true;
        }
    }
}
