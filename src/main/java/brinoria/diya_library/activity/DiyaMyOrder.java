/*
 * Shows the signed-in user's orders, fetched from a remote API. A shimmer placeholder shows while
 * loading, and a warning panel covers the empty, failed and offline cases. onCreate binds the
 * views, opens the local database, wires the warning text and pull-to-refresh, and calls firstLoad
 * when the network is up. firstLoad clears the shared list and posts a form built from stored
 * preferences. When the first returned record reports "Success", it fills the list and attaches a
 * new RecyclerViewAdapter; any other outcome swaps layout_menu for layout_warning, whose label
 * decides what a later tap does. Rows open order details, tracking pages or invoices, and back
 * navigation reroutes when the screen was opened from payment.
 */
package brinoria.diya_library.activity;

import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import app.ui2.Snackbar;
import brinoria.diya_library.DiyaSharedPreference;
import brinoria.diya_library.R;
import brinoria.diya_library.UseMe;
import brinoria.diya_library.UseString;
import brinoria.diya_library.pojo.DiyaOrderList;
import brinoria.diya_library.rectrofit.DiyaAPIInterface;
import brinoria.diya_library.rectrofit.DiyaRetrofitInstance;
import brinoria.diya_library.shimmer.ShimmerFrameLayout;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class DiyaMyOrder extends AppCompatActivity {
    /**
     * View fields are public and are reached through the instance passed to the static handlers
     * onWarningClick and onSwipeRefresh.
     */
    public ImageView warning_imageView;
    public TextView warning_text_click, warning_text;
    public RelativeLayout layout_menu, parentLayout, layout_warning;
    public RecyclerView recyclerView;
    public SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Both are reset to 0 at the start of each firstLoad, and load becomes 1 after a successful
     * fill. Elsewhere they are reached only through their getters and setters.
     */
    private int load = 0,load_more = 0;
    private DiyaSharedPreference diyaSharedPreference = new DiyaSharedPreference();
    /**
     * The same list instance is handed to each new adapter, so clearing or filling it here changes
     * what the adapter shows once it is notified or re-attached.
     */
    private ArrayList<DiyaOrderList> arrayDiyaOrderList = new ArrayList<>();
    /**
     * onCreate overwrites this with the "activity_from" extra, which is null when the extra is
     * absent. onBackPressed compares it with Objects.equals, so a null value simply takes the
     * plain finish path.
     */
    private String activity_from = "";
    private ShimmerFrameLayout mShimmerViewContainer;
    private DiyaAPIInterface diyaApiInterface;
    private RecyclerViewAdapter recyclerViewAdapter;
    private Toolbar toolbar;
    /**
     * Opened in onCreate and closed in onDestroy; nothing else in the activity reads it except its
     * accessor.
     */
    private SQLiteDatabase sqLiteDatabase;

    /**
     * Each call starts from scratch: the counters and list are reset and the shimmer is started
     * before the request goes out. Only the success branch stops the shimmer; the other branches
     * hide layout_menu and show layout_warning instead.
     */
    private void firstLoad(Context context) {

        load = 0;
        load_more = 0;
        arrayDiyaOrderList.clear();
        mShimmerViewContainer.startShimmer();
        mShimmerViewContainer.setVisibility(View.VISIBLE);

        // The request is a flat string map of the action plus four stored preferences. Prefixing
        // with "" makes each value a String, so a null returned by getString would be sent as the
        // text null.
        HashMap<String, String> hash = new HashMap<>();
        hash.put("action", "my_orders");
        hash.put("mobileno", "" + diyaSharedPreference.getString(context, "USER_MOBILE"));
        hash.put("user_id", "" + diyaSharedPreference.getString(context, "USER_ID"));
        hash.put("from_app", "" + diyaSharedPreference.getString(context, "USER_APP"));
        hash.put("lang", "" + diyaSharedPreference.getString(context, "USER_LANGUAGE"));

        // enqueue runs the request in the background, and Retrofit delivers onResponse or
        // onFailure on the Android main thread, which is why the callbacks can touch views
        // directly.
        Call<List<DiyaOrderList>> call2 = diyaApiInterface.getOrderList(hash);
        call2.enqueue(new Callback<List<DiyaOrderList>>() {
            @Override
            public void onResponse(@NonNull Call<List<DiyaOrderList>> call, @NonNull Response<List<DiyaOrderList>> response) {

                // The whole body is printed to standard output as JSON; Gson writes a null body as
                // null.
                String jsonResponse1 = "Response : " + new Gson().toJson(response.body());
                System.out.println(jsonResponse1);

                // Retrofit leaves body() null for non-success HTTP codes or an unreadable body,
                // which lands in the generic error branch below.
                if (response.body() != null) {
                    // Success is judged only by the status of the first record. For example, a
                    // list of three orders whose first status is "Success" is shown in full, while
                    // a non-empty list whose first status is anything else is treated as empty.
                    if (!response.body().isEmpty() && Objects.equals(response.body().get(0).getStatus(), "Success")) {

                        arrayDiyaOrderList.addAll(response.body());
                        // The adapter constructor adds its own scroll listener, so old listeners
                        // are cleared first; without this, every reload would stack one more
                        // listener on the same RecyclerView.
                        recyclerView.clearOnScrollListeners();
                        recyclerViewAdapter = new RecyclerViewAdapter(context, arrayDiyaOrderList, recyclerView);
                        recyclerView.setAdapter(recyclerViewAdapter);

                        mShimmerViewContainer.stopShimmer();
                        mShimmerViewContainer.setVisibility(View.GONE);
                        // The title carries the number of loaded rows, so three orders give "My
                        // Orders (3)".
                        load = 1;
                        getSupportActionBar().setTitle("My Orders (" + arrayDiyaOrderList.size() + ")");

                    }
                    else {

                        // The "Shop now" label set here is matched by text in onWarningClick,
                        // where it closes the screen instead of reloading.
                        layout_menu.setVisibility(View.GONE);
                        layout_warning.setVisibility(View.VISIBLE);
                        warning_imageView.setImageResource(R.drawable.diya_image_cart_empty);
                        warning_text.setText("Your order list is empty!");
                        warning_text_click.setText("Shop now");
                        getSupportActionBar().setTitle("My Orders");

                    }

                } else {

                    // The "Try again" label makes onWarningClick take its reload branch.
                    layout_menu.setVisibility(View.GONE);
                    layout_warning.setVisibility(View.VISIBLE);
                    warning_imageView.setImageResource(R.drawable.diya_image_something_wrong);
                    warning_text.setText(UseString.RESPONSE_MSG);
                    warning_text_click.setText("Try again");
                    getSupportActionBar().setTitle("My Orders");

                }

                // Placed after all three branches so a pull-to-refresh spinner stops whatever the
                // response was.
                swipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onFailure(@NonNull Call<List<DiyaOrderList>> call, @NonNull Throwable t) {

                // The failure path shows the same error panel as a null body, and it also stops
                // the refresh spinner.
                call.cancel();

                swipeRefreshLayout.setRefreshing(false);

                layout_menu.setVisibility(View.GONE);
                layout_warning.setVisibility(View.VISIBLE);
                warning_imageView.setImageResource(R.drawable.diya_image_something_wrong);
                warning_text.setText(UseString.RESPONSE_MSG);
                warning_text_click.setText("Try again");
                getSupportActionBar().setTitle("My Orders");

            }
        });
    }

    /**
     * Acts on the warning label's current text. "Shop now" closes the activity; any other label,
     * such as "Try again" or "Retry", shows the list area again and reloads. When offline, it only
     * shows a snackbar and leaves the warning in place.
     */
    private static void onWarningClick(DiyaMyOrder order, View view) {
        if (UseMe.isNetworkAvailable(order)) {
            if (order.warning_text_click.getText().toString().equals("Shop now")) {
                order.finish();
            } else {
                order.layout_menu.setVisibility(View.VISIBLE);
                order.layout_warning.setVisibility(View.GONE);
                order.firstLoad(order);
            }
        } else {
            Snackbar.make(order.parentLayout, UseString.NET_CHECK).scheduleDismiss();
        }
    }

    /**
     * Empties the list and notifies the adapter before reloading, so old rows disappear while the
     * request runs. The adapter is null until a first load has succeeded, hence the check.
     */
    public static void onSwipeRefresh(DiyaMyOrder diyaMyOrder) {
        if (UseMe.isNetworkAvailable(diyaMyOrder)) {
            diyaMyOrder.arrayDiyaOrderList.clear();
            RecyclerViewAdapter recyclerViewAdapter = diyaMyOrder.recyclerViewAdapter;
            if (recyclerViewAdapter != null) {
                recyclerViewAdapter.notifyDataSetChanged();
            }
            diyaMyOrder.layout_menu.setVisibility(View.VISIBLE);
            diyaMyOrder.layout_warning.setVisibility(View.GONE);
            diyaMyOrder.firstLoad(diyaMyOrder);
        } else {
            // SwipeRefreshLayout has already started its spinner when this listener runs, so it
            // must be stopped here when no request will be made.
            diyaMyOrder.swipeRefreshLayout.setRefreshing(false);
            Snackbar.make(diyaMyOrder.parentLayout, UseString.NET_CHECK).scheduleDismiss();
        }
    }

    /**
     * The toolbar's home arrow is routed through onBackPressed, so the payment rerouting also
     * applies to the arrow.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onBackPressed() {
        // Arriving from payment does not simply close the screen. With DIRECT_APP at 0 the
        // library's main page is opened; otherwise the activity from UseMe.getOpenActivity is
        // opened, and with none it is simply closed. Each path finishes this screen.
        if (Objects.equals(activity_from, "payment")) {
            if (diyaSharedPreference.getInt(this, "DIRECT_APP") == 0) {
                Intent in = new Intent(this, DiyaMainPage.class);
                // The origin is forwarded to the next screen, so it also sees that the flow came
                // from payment.
                in.putExtra("activity_from", activity_from);
                startActivity(in);
                finish();
            }
            else if (UseMe.getOpenActivity(this) != null) {
                Intent in = new Intent(this, UseMe.getOpenActivity(this));
                in.putExtra("activity_from", activity_from);
                startActivity(in);
                finish();
            }
            else {
                finish();
            }
        } else {
            finish();
        }
    }

    /**
     * The database is closed before the superclass tears the activity down; the null check covers
     * an activity destroyed before onCreate opened it.
     */
    @Override
    protected void onDestroy() {
        if (sqLiteDatabase != null) {
            sqLiteDatabase.close();
        }
        super.onDestroy();
    }

    /**
     * The order matters: setContentView must come before any findViewById, and setSupportActionBar
     * must come before getSupportActionBar, which would otherwise return null.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.diya_layout_myorder);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("My Orders");

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.diya_icon_back_arrow);

        // Calling screen
        Intent in = getIntent();
        // getStringExtra returns null when the extra is missing, which replaces the empty default.
        if (in != null) {
            activity_from = in.getStringExtra("activity_from");
        }

        // Db Create
        sqLiteDatabase = openOrCreateDatabase("diya_database", MODE_PRIVATE, null);

        // View
        warning_text_click = findViewById(R.id.warning_text_click);
        warning_text = findViewById(R.id.warning_text);
        warning_imageView = findViewById(R.id.warning_imageView);
        layout_menu = findViewById(R.id.layout_menu);
        layout_warning = findViewById(R.id.layout_warning);
        parentLayout = findViewById(R.id.parentLayout);
        mShimmerViewContainer = findViewById(R.id.shimmer_view_container);
        recyclerView = findViewById(R.id.recyclerView);
        // GridLayoutManager extends LinearLayoutManager, so the cast in the adapter constructor
        // succeeds; with a span count of 1 it lays rows out as a single-column list.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        // The API interface must exist before firstLoad runs below, since firstLoad builds its
        // call from it.
        diyaApiInterface = DiyaRetrofitInstance.getInstance().create(DiyaAPIInterface.class);

        warning_text_click.setOnClickListener(view -> onWarningClick(DiyaMyOrder.this, view));
        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        // The same color is given for all three spinner color steps, so the refresh spinner stays
        // one color.
        swipeRefreshLayout.setColorSchemeResources(R.color.app_theme_color, R.color.app_theme_color, R.color.app_theme_color);

        // SwipeRefreshLayout
        swipeRefreshLayout.setOnRefreshListener(() -> onSwipeRefresh(DiyaMyOrder.this));

        // When offline at launch, the panel shows a "Retry" label. Because that label is not "Shop
        // now", tapping it later takes the reload branch of onWarningClick.
        if (UseMe.isNetworkAvailable(this)) {

            layout_menu.setVisibility(View.VISIBLE);
            layout_warning.setVisibility(View.GONE);
            firstLoad(this);

        } else {

            layout_menu.setVisibility(View.GONE);
            layout_warning.setVisibility(View.VISIBLE);

            warning_imageView.setImageResource(R.drawable.diya_image_net_check);
            warning_text.setText(UseString.NET_CHECK_LOAD);
            warning_text_click.setText("Retry");

        }
    }

    /**
     * The accessors below only read or replace references. Replacing a view or the list does not
     * rebind listeners or update an existing adapter.
     */
    public RelativeLayout getLayout_menu() {
        return layout_menu;
    }

    public RelativeLayout getLayout_warning() {
        return layout_warning;
    }

    public RelativeLayout getParentLayout() {
        return parentLayout;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return swipeRefreshLayout;
    }

    public ImageView getWarning_imageView() {
        return warning_imageView;
    }

    public TextView getWarning_text() {
        return warning_text;
    }

    public TextView getWarning_text_click() {
        return warning_text_click;
    }

    public String getActivity_from() {
        return activity_from;
    }

    public ArrayList<DiyaOrderList> getArrayDiyaOrderList() {
        return arrayDiyaOrderList;
    }

    public DiyaAPIInterface getDiyaApiInterface() {
        return diyaApiInterface;
    }

    public DiyaSharedPreference getDiyaSharedPreference() {
        return diyaSharedPreference;
    }

    public int getLoad() {
        return load;
    }

    public int getLoad_more() {
        return load_more;
    }

    public RecyclerViewAdapter getRecyclerViewAdapter() {
        return recyclerViewAdapter;
    }

    public SQLiteDatabase getSqLiteDatabase() {
        return sqLiteDatabase;
    }

    public Toolbar getToolbar() {
        return toolbar;
    }

    public void setActivity_from(String activity_from) {
        this.activity_from = activity_from;
    }

    /**
     * An adapter created earlier keeps its reference to the previous list, so replacing the list
     * here does not change what is already displayed.
     */
    public void setArrayDiyaOrderList(ArrayList<DiyaOrderList> arrayDiyaOrderList) {
        this.arrayDiyaOrderList = arrayDiyaOrderList;
    }

    public void setDiyaApiInterface(DiyaAPIInterface diyaApiInterface) {
        this.diyaApiInterface = diyaApiInterface;
    }

    public void setDiyaSharedPreference(DiyaSharedPreference diyaSharedPreference) {
        this.diyaSharedPreference = diyaSharedPreference;
    }

    public void setLayout_menu(RelativeLayout layout_menu) {
        this.layout_menu = layout_menu;
    }

    public void setLayout_warning(RelativeLayout layout_warning) {
        this.layout_warning = layout_warning;
    }

    public void setLoad(int load) {
        this.load = load;
    }

    public void setLoad_more(int load_more) {
        this.load_more = load_more;
    }

    public void setParentLayout(RelativeLayout parentLayout) {
        this.parentLayout = parentLayout;
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public void setRecyclerViewAdapter(RecyclerViewAdapter recyclerViewAdapter) {
        this.recyclerViewAdapter = recyclerViewAdapter;
    }

    public void setSqLiteDatabase(SQLiteDatabase sqLiteDatabase) {
        this.sqLiteDatabase = sqLiteDatabase;
    }

    public void setSwipeRefreshLayout(SwipeRefreshLayout swipeRefreshLayout) {
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    public void setToolbar(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    public void setWarning_imageView(ImageView warning_imageView) {
        this.warning_imageView = warning_imageView;
    }

    public void setWarning_text(TextView warning_text) {
        this.warning_text = warning_text;
    }

    public void setWarning_text_click(TextView warning_text_click) {
        this.warning_text_click = warning_text_click;
    }

    /**
     * Renders the shared order list. A null entry in the list would be drawn as a footer row,
     * either loading or no-data. A scroll listener added at construction can fire a load-more
     * callback near the end of the list.
     */
    public final class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * The number of rows from the end at which load-more fires; at 1, it fires once the last
         * row is visible.
         */
        final int visibleThreshold;
        private final int VIEW_TYPE_ITEM = 0, VIEW_TYPE_LOADING = 1;
        private Context activity;
        private ArrayList<DiyaOrderList> arrayListAdapter;
        /**
         * Not a view type but a switch read in onCreateViewHolder: 0 makes null entries show the
         * loading row, and any other value shows the no-data footer.
         */
        private int VIEW_TYPE_NO_DATA = 0;
        boolean isLoading;
        DiyaOnLoadMoreListener mDiyaOnLoadMoreListener;
        int lastVisibleItem, totalItemCount;

        public RecyclerViewAdapter(Context context, ArrayList<DiyaOrderList> arrayList, RecyclerView recyclerView) {


            this.activity = context;
            this.arrayListAdapter = arrayList;

            visibleThreshold = 1;

            // The manager is fetched once, so the listener keeps using it even if the
            // RecyclerView's manager is later replaced.
            final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int i, int i1) {
                    // Example: with 10 items and the last visible position 9, 10 <= 9 + 1 holds,
                    // so load-more fires. isLoading is then set even when no listener is
                    // registered, so nothing fires again until setLoaded is called.
                    totalItemCount = linearLayoutManager.getItemCount();
                    lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();

                    System.out.println("total count : " + totalItemCount);
                    System.out.println("last count : " + lastVisibleItem);

                    if (!isLoading && totalItemCount <= (lastVisibleItem + visibleThreshold)) {
                        if (mDiyaOnLoadMoreListener != null) {
                            mDiyaOnLoadMoreListener.onLoadMore();
                        }
                        isLoading = true;
                    }
                }
            });

        }

        /**
         * Opens the detail screen for row i, passing its order ID. The activity passed in starts
         * it, and a centered toast replaces navigation when offline.
         */
        public static void onItemClick(RecyclerViewAdapter recyclerViewAdapter, int i, DiyaMyOrder order, View view) {

            if (UseMe.isNetworkAvailable(recyclerViewAdapter.activity)) {

                Intent in = new Intent(recyclerViewAdapter.activity, DiyaMyOrderView.class);
                in.putExtra("order_id", recyclerViewAdapter.arrayListAdapter.get(i).getOrderId());
                order.startActivity(in);

            } else {
                UseMe.toast_center(recyclerViewAdapter.activity, UseString.NET_CHECK);
            }
        }

        public static void onHolderClick(RecyclerViewAdapter recyclerViewAdapter, int i, View view) {

            if (UseMe.isNetworkAvailable(recyclerViewAdapter.activity)) {
                String trackProduct;

                if (!recyclerViewAdapter.arrayListAdapter.get(i).getTrackUrl().startsWith("https://")) {
                    trackProduct =  "https://" + recyclerViewAdapter.arrayListAdapter.get(i).getTrackUrl();
                } else {
                    trackProduct = recyclerViewAdapter.arrayListAdapter.get(i).getTrackUrl();
                }

                UseMe.custom_tabs(recyclerViewAdapter.activity, "" + trackProduct);

            } else {
                UseMe.toast_center(view.getContext(), UseString.NET_CHECK);
            }
        }

        public static void onHolderSecondaryClick(RecyclerViewAdapter recyclerViewAdapter, int i, View view) {
            if (UseMe.isNetworkAvailable(recyclerViewAdapter.activity)) {

                String invoiceProduct;

                if (!recyclerViewAdapter.arrayListAdapter.get(i).getInvoice().startsWith("https://")) {
                    invoiceProduct = "https://" + recyclerViewAdapter.arrayListAdapter.get(i).getInvoice();

                } else {
                    invoiceProduct = recyclerViewAdapter.arrayListAdapter.get(i).getInvoice();
                }

                UseMe.custom_tabs(recyclerViewAdapter.activity, "" + invoiceProduct);

            } else {
                UseMe.toast_center(view.getContext(), UseString.NET_CHECK);
            }

        }

        /**
         * Sets VIEW_TYPE_NO_DATA. It only affects view holders created after the call, since
         * onCreateViewHolder reads it at creation time.
         */
        public void setLoadNoData(int i) {
            VIEW_TYPE_NO_DATA = i;
        }

        /**
         * Re-arms the scroll listener, which stays silent after firing until this is called.
         */
        public void setLoaded() {
            isLoading = false;
        }

        @Override
        public int getItemCount() {
            // A null list counts as zero rows instead of throwing.
            return this.arrayListAdapter == null ? 0 : this.arrayListAdapter.size();
        }

        @Override
        public int getItemViewType(int i) {
            // A null entry marks a footer position; every non-null order is a normal item.
            return this.arrayListAdapter.get(i) == null ? this.VIEW_TYPE_LOADING : this.VIEW_TYPE_ITEM;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolderNew, final int i) {
            // Item rows get their order ID, tracking ID, status, and date and time joined by one
            // space. Adding "" turns null tracking IDs or statuses into the text null.
            if (viewHolderNew instanceof DataViewHoldernew) {
                DataViewHoldernew ult = (DataViewHoldernew) viewHolderNew;

                ult.getText_order_id().setText("Order ID : " + arrayListAdapter.get(i).getOrderId());
                ult.getText_track_id().setText(arrayListAdapter.get(i).getTrackId() + "");
                ult.getText_status().setText(arrayListAdapter.get(i).getProductStatus() + "");
                ult.getText_date_time().setText(arrayListAdapter.get(i).getOrderDate() + " " + arrayListAdapter.get(i).getOrderTime());

                // An IsDispatch of exactly "0" hides the tracking-ID row; any other value,
                // including null, shows it. The tracking card is hidden in both cases.
                if (Objects.equals(arrayListAdapter.get(i).getIsDispatch(), "0")) {
                    ult.getLayout_track_id().setVisibility(View.GONE);
                    ult.getCard_track().setVisibility(View.GONE);
                }
                else {
                    ult.getLayout_track_id().setVisibility(View.VISIBLE);
                    ult.getCard_track().setVisibility(View.GONE);
                }

                // The position i is captured when the row is bound, so the click reaches the order
                // that was at that index at bind time.
                viewHolderNew.itemView.setOnClickListener(view -> onItemClick(RecyclerViewAdapter.this, i, DiyaMyOrder.this, view));

                // The final argument tells the shared listener class which text was tapped: 0 for
                // the track text and 1 for the invoice text.
                ult.getText_track().setOnClickListener(new OrderAdapterClickListener(RecyclerViewAdapter.this, i, 0));
                ult.getText_invoice().setOnClickListener(new OrderAdapterClickListener(RecyclerViewAdapter.this, i, 1));

            }
            else if (viewHolderNew instanceof NoDataViewHolder) {
                // The footer message depends on network state at bind time, not when the list was
                // loaded.
                if (!UseMe.isNetworkAvailable(this.activity)) {
                    ((NoDataViewHolder) viewHolderNew).getId_no().setText(UseString.NET_CHECK);
                } else {
                    ((NoDataViewHolder) viewHolderNew).getId_no().setText("No more admin details");
                }
            }
            else if (viewHolderNew instanceof LoadingViewHolder) {
                ((LoadingViewHolder) viewHolderNew).getProgressBar().setVisibility(View.GONE);
            }
        }

        /**
         * VIEW_TYPE_ITEM and any unknown type inflate the order row. The loading type inflates
         * either the progress row or the no-data footer, chosen by VIEW_TYPE_NO_DATA.
         */
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            if (i == this.VIEW_TYPE_ITEM) {
                return new DataViewHoldernew(LayoutInflater.from(activity).inflate(R.layout.diya_layout_list_item_order, viewGroup, false));
            }
            if (i == this.VIEW_TYPE_LOADING) {
                if (VIEW_TYPE_NO_DATA == 0) {
                    return new LoadingViewHolder(LayoutInflater.from(activity).inflate(R.layout.diya_layout_item_loading, viewGroup, false));
                }
                return new NoDataViewHolder(LayoutInflater.from(activity).inflate(R.layout.diya_layout_footer_layout, viewGroup, false));
            }
            return new DataViewHoldernew(LayoutInflater.from(activity).inflate(R.layout.diya_layout_list_item_order, viewGroup, false));
        }

        /**
         * The adapter's plain accessors follow. Changing the context or list through them does not
         * notify the RecyclerView.
         */
        public Context getActivity() {
            return activity;
        }

        public ArrayList<DiyaOrderList> getArrayListAdapter() {
            return arrayListAdapter;
        }

        // Setter And Getter
        public void setActivity(Context activity) {
            this.activity = activity;
        }

        public void setArrayListAdapter(ArrayList<DiyaOrderList> arrayListAdapter) {
            this.arrayListAdapter = arrayListAdapter;
        }

        /**
         * Registers the callback that the scroll listener invokes when the end of the list is
         * reached while not loading.
         */
        public void setOnLoadMoreListener(DiyaOnLoadMoreListener diyaOnLoadMoreListener) {
            this.mDiyaOnLoadMoreListener = diyaOnLoadMoreListener;
        }

        // holders
        public final class DataViewHoldernew extends RecyclerView.ViewHolder {
            /**
             * Views are looked up once per holder, so binding a recycled row only sets their
             * contents.
             */
            private TextView text_order_id, text_track_id, text_status, text_date_time, text_track, text_invoice;
            private CardView card_track;
            private LinearLayout layout_track_id;

            /**
             * All lookups use ids from the order row layout; an id missing from that layout would
             * leave its field null.
             */
            public DataViewHoldernew(View view) {
                super(view);
                text_order_id = itemView.findViewById(R.id.text_order_id);
                text_track_id = itemView.findViewById(R.id.text_track_id);
                text_status = itemView.findViewById(R.id.text_status);
                text_date_time = itemView.findViewById(R.id.text_date_time);
                text_track = itemView.findViewById(R.id.text_track);
                text_invoice = itemView.findViewById(R.id.text_invoice);
                card_track = itemView.findViewById(R.id.card_track);
                layout_track_id = itemView.findViewById(R.id.layout_track_id);

            }

            public CardView getCard_track() {
                return card_track;
            }

            public LinearLayout getLayout_track_id() {
                return layout_track_id;
            }

            public TextView getText_date_time() {
                return text_date_time;
            }

            public TextView getText_invoice() {
                return text_invoice;
            }

            public TextView getText_order_id() {
                return text_order_id;
            }

            public TextView getText_status() {
                return text_status;
            }

            public TextView getText_track() {
                return text_track;
            }

            public TextView getText_track_id() {
                return text_track_id;
            }

            public void setCard_track(CardView cardView) {
                card_track = cardView;
            }

            public void setLayout_track_id(LinearLayout linearLayout) {
                layout_track_id = linearLayout;
            }

            public void setText_date_time(TextView textView) {
                text_date_time = textView;
            }

            public void setText_invoice(TextView textView) {
                text_invoice = textView;
            }

            public void setText_order_id(TextView textView) {
                text_order_id = textView;
            }

            public void setText_status(TextView textView) {
                text_status = textView;
            }

            public void setText_track(TextView textView) {
                text_track = textView;
            }

            public void setText_track_id(TextView textView) {
                text_track_id = textView;
            }
        }

        /**
         * Holder for the loading footer row; onBindViewHolder hides its progress bar when binding.
         */
        public final class LoadingViewHolder extends RecyclerView.ViewHolder {
            private ProgressBar progressBar;

            public LoadingViewHolder(View view) {
                super(view);
                progressBar = itemView.findViewById(R.id.progressBar);
            }

            public ProgressBar getProgressBar() {
                return progressBar;
            }

            public void setProgressBar(ProgressBar progressBar2) {
                progressBar = progressBar2;
            }
        }

        /**
         * Holder for the no-data footer, whose single text shows either the network warning or the
         * end-of-list message.
         */
        public final class NoDataViewHolder extends RecyclerView.ViewHolder {
            private TextView id_no;

            public NoDataViewHolder(View view) {
                super(view);
                id_no = itemView.findViewById(R.id.id_no);
            }

            public TextView getId_no() {
                return id_no;
            }

            public void setId_no(TextView textView) {
                id_no = textView;
            }
        }
    }




}
