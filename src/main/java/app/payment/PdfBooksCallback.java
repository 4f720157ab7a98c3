/*
 * Retrofit callback that fills PaymentFragment's PDF book list and category spinner; mode picks
 * the request: 0 loads the first product page, 1 appends a further page, and any other value loads
 * the category list. Each branch writes directly into the fragment's views, its shared lists
 * (products, loadedItems, categories) and the static productAdapter, so both callbacks must run on
 * the main thread. Modes 0 and default show an empty layout on failure or a null body, with image
 * and text chosen by a network check. Mode 1 only removes the trailing null placeholder row, and
 * it relies on productAdapter having been set, as mode 0 does.
 */
package app.payment;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.delegate.Util;
import app.payment2.PdfProductAdapter;
import dialog.AppUtils;
import prefs.PrefsHelper;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

public final class PdfBooksCallback implements Callback {
    /**
     * Fixed per instance, so each request needs its own callback built with the matching mode.
     */
    public final int mode;
    /**
     * Fragment whose views and lists every branch reads and updates. The reference is kept for as
     * long as the call holds this callback.
     */
    public final PaymentFragment fragment;

    public PdfBooksCallback(PaymentFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    /**
     * Called on a transport or conversion error. Modes 0 and default swap the list for the empty
     * layout, while mode 1 only drops the paging placeholder. Every branch prints a line that
     * Util.appendMessage builds from the throwable, using the "error===" prefix.
     */
    @Override public void onFailure(Call call, Throwable t) {
        PaymentFragment paymentFragment = this.fragment;
        switch (mode) {
            case 0: {
                SwipeRefreshLayout refreshLayout = this.fragment.swipeRefresh;
                // Only mode 0 resets the swipe spinner and the progress indicator here; the
                // default branch leaves both alone.
                refreshLayout.setRefreshing(false);
                View progressView = this.fragment.progressIndicator;
                progressView.setVisibility(View.GONE);
                View view = this.fragment.productList;
                // Hides the list and shows the empty layout in its place, whatever the network
                // state.
                view.setVisibility(View.GONE);
                View view2 = this.fragment.emptyLayout;
                view2.setVisibility(View.VISIBLE);
                Dialog dialog = this.fragment.progressDialog;
                // The dialog may never have been created or may already be closed. Dismissing only
                // a dialog that is showing covers both cases.
                if (dialog != null && dialog.isShowing()) {
                    Dialog dialog2 = this.fragment.progressDialog;
                    dialog2.dismiss();
                }
                // The network check picks the empty state. When online, the request simply found
                // nothing, so the category and language controls stay visible. When offline, those
                // controls are hidden and the no-network image and string are shown.
                if (AppUtils.isNetworkAvailable(this.fragment.getActivity())) {
                    View view3 = this.fragment.categorySpinner;
                    view3.setVisibility(View.VISIBLE);
                    View view4 = this.fragment.languageImage;
                    view4.setVisibility(View.VISIBLE);
                    View view5 = this.fragment.categoryText;
                    view5.setVisibility(View.VISIBLE);
                    View view6 = this.fragment.languageText;
                    view6.setVisibility(View.VISIBLE);
                    ImageView imageView = this.fragment.emptyImage;
                    imageView.setImageResource(PdfDrawableIds.search_empty_state_pdf);
                    // loadedItems holds the spinner's category names, which onResponse's default
                    // branch fills. When it is not empty, the message names the selected item. For
                    // example, a selected "Stories" gives "Stories PDF Books Not Found.".
                    if (paymentFragment.loadedItems.size() != 0) {
                        TextView textView = this.fragment.emptyText;
                        AppCompatSpinner appCompatSpinner = this.fragment.categorySpinner;
                        textView.setText(appCompatSpinner.getSelectedItem() + " PDF Books Not Found.");
                    } else {
                        this.fragment.emptyText.setText("PDF Books Not Found.");
                    }
                } else {
                    View view7 = this.fragment.categorySpinner;
                    view7.setVisibility(View.GONE);
                    View view8 = this.fragment.languageImage;
                    view8.setVisibility(View.GONE);
                    View view9 = this.fragment.categoryText;
                    view9.setVisibility(View.GONE);
                    View view10 = this.fragment.languageText;
                    view10.setVisibility(View.GONE);
                    ImageView imageView2 = this.fragment.emptyImage;
                    imageView2.setImageResource(PdfDrawableIds.pdfstore_no_internet_pdf);
                    TextView textView3 = this.fragment.emptyText;
                    Context activity = this.fragment.getActivity();
                    // getActivity() returns null once the fragment is detached, so this line
                    // expects the fragment to still be attached.
                    textView3.setText(activity.getResources().getString(PdfStringIds.no_network_text_pdf));
                }
                System.out.println(Util.appendMessage(t, new StringBuilder("error===")));
                return;
            }
            // When a further page fails, already loaded products stay on screen, and only the
            // loading row is taken away.
            case 1: {
                System.out.println(Util.appendMessage(t, new StringBuilder("error===")));

                ArrayList arrayList = paymentFragment.products;
                if (arrayList != null && arrayList.size() > 0) {
                    ArrayList arrayList2 = paymentFragment.products;
                    // A null last element marks the loading row. Checking for it means a real
                    // product is never removed if the placeholder is already gone.
                    if (arrayList2.get(arrayList2.size() - 1) == null) {
                        arrayList2.remove(arrayList2.size() - 1);
                        RecyclerView.Adapter adapter = PaymentFragment.productAdapter;
                        // After the removal, size() equals the removed row's old index. For
                        // example, 11 elements with the placeholder at 10 leave 10 elements, so
                        // notifyItemRemoved(10) is called.
                        adapter.notifyItemRemoved(arrayList2.size());
                    }
                }
                return;
            }
            // On a category request failure, the empty state matches mode 0, except that the swipe
            // spinner and progress indicator are not touched.
            default: {
                Dialog dialog3 = paymentFragment.progressDialog;
                if (dialog3 != null && dialog3.isShowing()) {
                    Dialog dialog4 = paymentFragment.progressDialog;
                    dialog4.dismiss();
                }

                View view11 = paymentFragment.productList;
                view11.setVisibility(View.GONE);
                View view12 = paymentFragment.emptyLayout;
                view12.setVisibility(View.VISIBLE);
                if (AppUtils.isNetworkAvailable(paymentFragment.getActivity())) {
                    View view13 = paymentFragment.categorySpinner;
                    view13.setVisibility(View.VISIBLE);
                    View view14 = paymentFragment.languageImage;
                    view14.setVisibility(View.VISIBLE);
                    View view15 = paymentFragment.categoryText;
                    view15.setVisibility(View.VISIBLE);
                    View view16 = paymentFragment.languageText;
                    view16.setVisibility(View.VISIBLE);
                    ImageView imageView3 = paymentFragment.emptyImage;
                    imageView3.setImageResource(PdfDrawableIds.search_empty_state_pdf);
                    // This callback clears loadedItems only on a successful category response, so
                    // names from an earlier load may still decide which text appears.
                    if (paymentFragment.loadedItems.size() != 0) {
                        TextView textView4 = paymentFragment.emptyText;
                        AppCompatSpinner appCompatSpinner2 = paymentFragment.categorySpinner;
                        textView4.setText(appCompatSpinner2.getSelectedItem() + " PDF Books Not Found.");
                    } else {
                        TextView textView5 = paymentFragment.emptyText;
                        textView5.setText("PDF Books Not Found.");
                    }
                } else {
                    View view17 = paymentFragment.categorySpinner;
                    view17.setVisibility(View.GONE);
                    View view18 = paymentFragment.languageImage;
                    view18.setVisibility(View.GONE);
                    View view19 = paymentFragment.categoryText;
                    view19.setVisibility(View.GONE);
                    View view20 = paymentFragment.languageText;
                    view20.setVisibility(View.GONE);
                    ImageView imageView4 = paymentFragment.emptyImage;
                    imageView4.setImageResource(PdfDrawableIds.pdfstore_no_internet_pdf);
                    TextView textView6 = paymentFragment.emptyText;
                    Context activity2 = paymentFragment.getActivity();
                    textView6.setText(activity2.getResources().getString(PdfStringIds.no_network_text_pdf));
                }

                System.out.println(Util.appendMessage(t, new StringBuilder("error===")));
                return;
            }
        }
    }

    /**
     * Retrofit gives a null body for an unsuccessful status. Each mode treats a null body the way
     * onFailure treats an error.
     */
    @Override public void onResponse(Call call, Response response) {
        PaymentFragment paymentFragment = this.fragment;
        switch (mode) {
            case 0: {
                if (response.body() != null) {
                    // The raw cast has no element check. The list's entries are passed on
                    // unchanged to PdfProductAdapter.
                    ArrayList arrayList = (ArrayList) response.body();
                    View view = this.fragment.productList;
                    view.setVisibility(View.VISIBLE);
                    View view2 = this.fragment.progressIndicator;
                    view2.setVisibility(View.GONE);
                    View view3 = this.fragment.emptyLayout;
                    view3.setVisibility(View.GONE);
                    ArrayList arrayList2 = this.fragment.products;
                    // New items are appended rather than replacing the old ones, so products must
                    // be emptied before a fresh first-page request, or earlier items remain.
                    arrayList2.addAll(arrayList);
                    System.out.println("response  " + arrayList);
                    RecyclerView recyclerView = this.fragment.productList;

                    // A new layout manager and a new adapter are installed on every first-page
                    // response, replacing whatever the list showed before.
                    recyclerView.setLayoutManager(new LinearLayoutManager(paymentFragment.getActivity()));

                    FragmentActivity requireActivity = paymentFragment.requireActivity();

                    RecyclerView recyclerView2 = this.fragment.productList;

                    // The adapter is kept in a static field because mode 1 and onFailure's mode 1
                    // read it there, to announce removals and appends and to clear its loading
                    // flag.
                    PaymentFragment.productAdapter = new PdfProductAdapter(requireActivity, arrayList2, recyclerView2, "allpdf", this.fragment);

                    RecyclerView recyclerView3 = this.fragment.productList;
                    PdfProductAdapter adapter = PaymentFragment.productAdapter;


                    recyclerView3.setAdapter(adapter);

                    adapter.store = new ProductListCallbacks(paymentFragment);

                    SwipeRefreshLayout refreshLayout = this.fragment.swipeRefresh;
                    refreshLayout.setRefreshing(false);
                    Dialog dialog = this.fragment.progressDialog;
                    if (dialog != null && dialog.isShowing()) {
                        Dialog dialog2 = this.fragment.progressDialog;
                        dialog2.dismiss();
                    }
                    // The size check is on the shared products list, not on this response. So a
                    // successful but empty page shows the empty state only if nothing was left
                    // from earlier loads.
                    if (arrayList2.size() == 0) {
                        RecyclerView recyclerView4 = this.fragment.productList;
                        recyclerView4.setVisibility(View.GONE);
                        View view4 = this.fragment.emptyLayout;
                        view4.setVisibility(View.VISIBLE);
                        Dialog dialog3 = this.fragment.progressDialog;
                        if (dialog3 != null && dialog3.isShowing()) {
                            Dialog dialog4 = this.fragment.progressDialog;
                            dialog4.dismiss();
                        }
                        if (AppUtils.isNetworkAvailable(this.fragment.getActivity())) {
                            View view5 = this.fragment.categorySpinner;
                            view5.setVisibility(View.VISIBLE);
                            View view6 = this.fragment.languageImage;
                            view6.setVisibility(View.VISIBLE);
                            View view7 = this.fragment.categoryText;
                            view7.setVisibility(View.VISIBLE);
                            View view8 = this.fragment.languageText;
                            view8.setVisibility(View.VISIBLE);
                            ImageView imageView = this.fragment.emptyImage;
                            imageView.setImageResource(PdfDrawableIds.search_empty_state_pdf);
                            TextView textView = this.fragment.emptyText;
                            // The online text here is fixed and never names the selected category,
                            // unlike the null-body and failure paths.
                            textView.setText("My PDF Books Not Found.");
                        } else {
                            View view9 = this.fragment.categorySpinner;
                            view9.setVisibility(View.GONE);
                            View view10 = this.fragment.languageImage;
                            view10.setVisibility(View.GONE);
                            View view11 = this.fragment.categoryText;
                            view11.setVisibility(View.GONE);
                            View view12 = this.fragment.languageText;
                            view12.setVisibility(View.GONE);
                            ImageView imageView2 = this.fragment.emptyImage;
                            imageView2.setImageResource(PdfDrawableIds.pdfstore_no_internet_pdf);
                            // requireActivity() throws IllegalStateException when the fragment is
                            // detached, whereas the other offline branches call getActivity().
                            this.fragment.emptyText.setText(this.fragment.requireActivity().getResources().getString(PdfStringIds.no_network_text_pdf));
                        }
                    }
                } else {
                    // A null body produces the same empty state as onFailure in mode 0.
                    SwipeRefreshLayout refreshLayout2 = this.fragment.swipeRefresh;
                    refreshLayout2.setRefreshing(false);
                    View view13 = this.fragment.progressIndicator;
                    view13.setVisibility(View.GONE);
                    View view14 = this.fragment.productList;
                    view14.setVisibility(View.GONE);
                    View view15 = this.fragment.emptyLayout;
                    view15.setVisibility(View.VISIBLE);
                    Dialog dialog5 = this.fragment.progressDialog;
                    if (dialog5 != null && dialog5.isShowing()) {
                        Dialog dialog6 = this.fragment.progressDialog;
                        dialog6.dismiss();
                    }
                    if (AppUtils.isNetworkAvailable(this.fragment.getActivity())) {
                        View view16 = this.fragment.categorySpinner;
                        view16.setVisibility(View.VISIBLE);
                        View view17 = this.fragment.languageImage;
                        view17.setVisibility(View.VISIBLE);
                        View view18 = this.fragment.categoryText;
                        view18.setVisibility(View.VISIBLE);
                        View view19 = this.fragment.languageText;
                        view19.setVisibility(View.VISIBLE);
                        ImageView imageView3 = this.fragment.emptyImage;
                        imageView3.setImageResource(PdfDrawableIds.search_empty_state_pdf);
                        if (paymentFragment.loadedItems.size() != 0) {
                            TextView textView3 = this.fragment.emptyText;
                            AppCompatSpinner appCompatSpinner3 = this.fragment.categorySpinner;
                            textView3.setText(appCompatSpinner3.getSelectedItem() + " PDF Books Not Found.");
                        } else {
                            this.fragment.emptyText.setText("PDF Books Not Found.");
                        }
                        // Returning early means the offline setup below runs only when the network
                        // check fails.
                        return;
                    }
                    View view20 = this.fragment.categorySpinner;
                    view20.setVisibility(View.GONE);
                    View view21 = this.fragment.languageImage;
                    view21.setVisibility(View.GONE);
                    View view22 = this.fragment.categoryText;
                    view22.setVisibility(View.GONE);
                    View view23 = this.fragment.languageText;
                    view23.setVisibility(View.GONE);
                    ImageView imageView4 = this.fragment.emptyImage;
                    imageView4.setImageResource(PdfDrawableIds.pdfstore_no_internet_pdf);
                    TextView textView5 = this.fragment.emptyText;
                    Context activity = this.fragment.getActivity();
                    textView5.setText(activity.getResources().getString(PdfStringIds.no_network_text_pdf));
                }
                return;
            }

            case 1: {
                // Without a body only the loading placeholder is removed.

                ArrayList arrayList3 = paymentFragment.products;
                // Both removing the placeholder and appending the page need a non-empty products
                // list. With a null or empty list, the response is ignored.
                if (arrayList3 != null && arrayList3.size() > 0) {
                    ArrayList arrayList4 = paymentFragment.products;
                    // Drop the trailing loading placeholder
                    if (arrayList4.get(arrayList4.size() - 1) == null) {
                        arrayList4.remove(arrayList4.size() - 1);
                        RecyclerView.Adapter adapter = PaymentFragment.productAdapter;
                        adapter.notifyItemRemoved(arrayList4.size());
                    }

                    Object obj = response.body();

                    // An empty or null page appends nothing and leaves the adapter's loading flag
                    // as it was.
                    if (obj != null && ((ArrayList) obj).size() > 0) {

                        Object obj2 = response.body();
                        arrayList4.addAll((ArrayList) obj2);

                        PdfProductAdapter pdfProductAdapter = PaymentFragment.productAdapter;
                        pdfProductAdapter.loading = false;

                        RecyclerView.Adapter adapter2 = PaymentFragment.productAdapter;
                        // The whole list is rebound after the append. The earlier removal was
                        // already announced with its own notifyItemRemoved.
                        adapter2.notifyDataSetChanged();
                    }
                }
                return;
            }

            // This is the category list response. A null body shows the same empty state as
            // onFailure's default branch and returns before the spinner is touched.
            default: {
                if (response.body() == null) {
                    View view24 = paymentFragment.productList;
                    view24.setVisibility(View.GONE);
                    View view25 = paymentFragment.emptyLayout;
                    view25.setVisibility(View.VISIBLE);

                    Dialog dialog7 = paymentFragment.progressDialog;
                    if (dialog7 != null && dialog7.isShowing()) {
                        Dialog dialog8 = paymentFragment.progressDialog;
                        dialog8.dismiss();
                    }
                    if (AppUtils.isNetworkAvailable(paymentFragment.getActivity())) {
                        View view26 = paymentFragment.categorySpinner;
                        view26.setVisibility(View.VISIBLE);
                        View view27 = paymentFragment.languageImage;
                        view27.setVisibility(View.VISIBLE);
                        View view28 = paymentFragment.categoryText;
                        view28.setVisibility(View.VISIBLE);
                        View view29 = paymentFragment.languageText;
                        view29.setVisibility(View.VISIBLE);
                        ImageView imageView5 = paymentFragment.emptyImage;
                        imageView5.setImageResource(PdfDrawableIds.search_empty_state_pdf);
                        if (paymentFragment.loadedItems.size() != 0) {
                            TextView textView6 = paymentFragment.emptyText;
                            AppCompatSpinner appCompatSpinner4 = paymentFragment.categorySpinner;
                            textView6.setText(appCompatSpinner4.getSelectedItem() + " PDF Books Not Found.");
                        } else {
                            TextView textView7 = paymentFragment.emptyText;
                            textView7.setText("PDF Books Not Found.");
                        }
                    } else {
                        View view30 = paymentFragment.categorySpinner;
                        view30.setVisibility(View.GONE);
                        View view31 = paymentFragment.languageImage;
                        view31.setVisibility(View.GONE);
                        View view32 = paymentFragment.categoryText;
                        view32.setVisibility(View.GONE);
                        View view33 = paymentFragment.languageText;
                        view33.setVisibility(View.GONE);
                        ImageView imageView6 = paymentFragment.emptyImage;
                        imageView6.setImageResource(PdfDrawableIds.pdfstore_no_internet_pdf);
                        TextView textView8 = paymentFragment.emptyText;
                        Context activity2 = paymentFragment.getActivity();
                        textView8.setText(activity2.getResources().getString(PdfStringIds.no_network_text_pdf));
                    }
                    return;
                }

                // A successful response clears both category lists before rebuilding them, so
                // repeated loads do not stack duplicate entries.
                SwipeRefreshLayout refreshLayout3 = paymentFragment.swipeRefresh;
                refreshLayout3.setRefreshing(false);
                Dialog dialog9 = paymentFragment.progressDialog;
                if (dialog9 != null && dialog9.isShowing()) {
                    Dialog dialog10 = paymentFragment.progressDialog;
                    dialog10.dismiss();
                }

                ArrayList arrayList5 = paymentFragment.categories;
                arrayList5.clear();
                ArrayList categoryNames = paymentFragment.loadedItems;
                categoryNames.clear();

                // First entry stands for all categories
                HashMap hashMap = new HashMap();
                // Because the synthetic entry's id is "0", a saved category_value of "0" selects
                // spinner position 0.
                hashMap.put("id", "0");
                hashMap.put("category", "ALL CATEGORY");
                arrayList5.add(0, hashMap);
                Object obj3 = response.body();
                // Server entries follow from position 1 onward. The loop below casts each one to a
                // HashMap and reads its "id" and "category" keys.
                arrayList5.addAll((ArrayList) obj3);

                // Builds loadedItems in the same order as categories, so one spinner position
                // indexes both lists. String.valueOf turns a missing key into the text "null"
                // instead of throwing.
                int size = arrayList5.size();
                for (int i = 0; i < size; i++) {
                    categoryNames.add(String.valueOf(((HashMap) arrayList5.get(i)).get("category")));

                    // Remember the position of the saved category
                    PrefsHelper prefsHelper = paymentFragment.prefs;
                    // Compares the saved id with each entry's id as strings, and Objects.equals
                    // also accepts a null saved value. If several entries match, the last one
                    // wins; if none match, currentPage keeps its earlier value. For example, a
                    // saved "7" with ids [0, 3, 7] sets currentPage to 2.
                    if (Objects.equals(prefsHelper.getString(paymentFragment.getActivity(), "category_value"), String.valueOf(((HashMap) arrayList5.get(i)).get("id")))) {
                        paymentFragment.currentPage = i;
                    }
                }

                FragmentActivity requireActivity2 = paymentFragment.getActivity();

                int spinner_pdf = LayoutIds.spinner_pdf;
                // spinner_pdf supplies the row layout, and each row shows one category name in
                // list order.
                ArrayAdapter arrayAdapter = new ArrayAdapter<>(requireActivity2, spinner_pdf, categoryNames);

                AppCompatSpinner appCompatSpinner5 = paymentFragment.categorySpinner;
                appCompatSpinner5.setAdapter(arrayAdapter);

                AppCompatSpinner appCompatSpinner6 = paymentFragment.categorySpinner;
                // Passing false selects currentPage without animation. That value is either the
                // matched index or, when no id matched, whatever currentPage held before.
                appCompatSpinner6.setSelection(paymentFragment.currentPage, false);
            }
        }
    }
}
