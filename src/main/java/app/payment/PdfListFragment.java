/*
 * Fragment that lists the products returned for the stored mobile number. onCreateView inflates
 * the layout, binds the views, hides the category and language controls and wires the buy button
 * and pull-to-refresh. It then calls loadMyProducts. That method clears items, shows the shared
 * progress dialog and enqueues a "my_product_list" request. PdfListCallback in mode 0 then fills
 * the list or shows the empty state, and dismisses the dialog.
 */
package app.payment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;

import app.network2.PaymentApi;
import app.payment2.PdfProductAdapter;
import dialog.AppUtils;
import network.ApiClient;
import brinoria.matrimony_lib.Activity.ViewClickRouter;
import preferences.PrefsHelper;

public class PdfListFragment extends Fragment implements ResultListener {
    public static final int DEFAULT_FLAG;
    public PdfProductAdapter adapter;
    public AppCompatSpinner categorySpinner;
    /**
     * Final, so the list reference given to PdfListCallback and to each adapter stays the same.
     * Its contents are cleared and refilled in place.
     */
    public final ArrayList items = new ArrayList<>();
    public RecyclerView recyclerView;
    public PaymentApi apiService;
    public PrefsHelper prefs;
    public RelativeLayout emptyLayout;
    public SwipeRefreshLayout swipeRefresh;
    public ImageView emptyImage;
    public TextView emptyText;
    public TextView langImage, categoryText, languageText;
    public Button buyNowButton;

    static {
        DEFAULT_FLAG = 0;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(LayoutIds.content_main1_pdf, container, false);
        prefs = new PrefsHelper(1);
        recyclerView = v.findViewById(ViewIds.rc_view);
        categorySpinner = v.findViewById(ViewIds.category_spinner);
        apiService = ApiClient.getApiService();
        langImage = v.findViewById(ViewIds.lang_img);
        categoryText = v.findViewById(ViewIds.cat_text);
        languageText = v.findViewById(ViewIds.lan_text);
        prefs.getString(getActivity(), "Language_id");


            // These four controls are always hidden on this screen, whatever the stored language
            // id.
            categorySpinner.setVisibility(View.GONE);
            langImage.setVisibility(View.GONE);
            categoryText.setVisibility(View.GONE);
            languageText.setVisibility(View.GONE);



        emptyLayout = v.findViewById(ViewIds.empty_lay1);
        emptyImage = v.findViewById(ViewIds.empty_imgg1);
        emptyText = v.findViewById(ViewIds.empty_txttt1);
        buyNowButton = v.findViewById(ViewIds.puynow_but);
        swipeRefresh = v.findViewById(ViewIds.swipe_refresh_layout);
        buyNowButton.setOnClickListener(new ViewClickRouter(8));
        // Configure the refreshing colors
        swipeRefresh.setColorSchemeResources(
                android.R.color.holo_green_light,
                android.R.color.holo_blue_dark,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        // Pull-to-refresh is handed to ProductListListener; PdfListCallback also assigns a new
        // instance as the adapter's store.
        swipeRefresh.setOnRefreshListener(new ProductListListener(this));

        // The fetch runs on every onCreateView, so recreating the view fetches the list again.
        loadMyProducts();

        return v;
    }

    @Override
    public final void onResult(String message) {
    }


    public final void loadMyProducts() {
        // Clearing first means count is always sent as "0": items.size() is 0 when the parameter
        // is built.
        items.clear();
        HashMap<String, String> param = new HashMap<>();
        param.put("action", "my_product_list");
        param.put("count", "" + items.size());
        // The request is keyed by the "mobile_no" preference saved elsewhere in the app.
        param.put("mobile", prefs.getString(getActivity(), "mobile_no"));
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), 1, false));
        // PdfListCallback dismisses AppUtils.progressDialog when the response or failure arrives.
        AppUtils.showProgressDialog(getActivity(), getActivity().getResources().getString(PdfStringIds.loading_page_pdf), Boolean.FALSE).show();
        // enqueue returns at once, and the result arrives later in the callback; mode 0 selects
        // first-load handling there.
        apiService.fetchOrderData(param).enqueue(new PdfListCallback(this, 0));
    }

}
