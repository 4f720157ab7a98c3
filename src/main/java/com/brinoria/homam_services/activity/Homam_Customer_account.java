/*
 * Shows the signed-in user's history as a paged list and fetches each page through a Retrofit call
 * to the "get_details" action. onCreate binds the views, shares one customer list with the adapter
 * and starts the first load. The static handlers for refresh, retry and load-more take the
 * activity as an explicit parameter, and they and onResume all call viewlisthomamview. Its
 * callback trims the trailing null loading row, appends results and switches between list, no-data
 * and no-internet layouts. The shared-preference flag "updated" is cleared in onCreate and checked
 * in onResume to force a reload from offset zero.
 */
package com.brinoria.homam_services.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.brinoria.homam_services.Homam_SharedPreference;
import com.brinoria.homam_services.Homam_Utils;
import com.brinoria.homam_services.R;
import com.brinoria.homam_services.adapter.Homam_Customer_account_adapter;
import com.brinoria.homam_services.model.Homam_Get_Customermodel;
import com.brinoria.homam_services.retrofit.Homam_RetrofitApiInterFace;
import com.brinoria.homam_services.retrofit.Homam_RetrofitInstance;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class Homam_Customer_account extends AppCompatActivity {

    public Toolbar toolbar;
    public RecyclerView recycle;
    public LinearLayout nointernetlayout;
    public SwipeRefreshLayout swipeRefreshLayout;
    /**
     * These start as empty strings and are filled in onCreate from the intent extras and shared
     * preferences.
     */
    private String userid = "", activity_from = "",
            Payment_activity = "", txn_failure = "";
    public ProgressBar progress;
    /**
     * The list holds one page after another. During a load-more it may end with a null entry used
     * as the loading row, so every response path removes that null before using the size.
     */
    public ArrayList<Homam_Get_Customermodel> customerlist;
    public Homam_Customer_account_adapter customadapter;
    public Homam_SharedPreference sp;
    public Button retrybutton;
    public LinearLayout nodatalay;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.homam_activity_customer_account);
        // The activity is registered in a shared list in Homam_Utils here and removed in
        // onDestroy, so the list never keeps a destroyed instance.
        Homam_Utils.INSTANCE.getHomamOpenedActivities().add(this);
        sp = new Homam_SharedPreference();
        customerlist = new ArrayList<>();

        Intent intent = getIntent();
        if (intent != null) {
            // String.valueOf turns a missing extra into the text "null" rather than a null
            // reference. The equals checks in onBackPressed and below therefore compare safely,
            // and a missing "activity_from" counts as not "home".
            activity_from = String.valueOf(intent.getStringExtra("activity_from"));
            Payment_activity = String.valueOf(intent.getStringExtra("Payment_activity"));
        }
        System.out.println("==Intent activity_from :" + activity_from);
        System.out.println("==Intent txt_failure :" + txn_failure);

        userid = String.valueOf(sp.getString(Homam_Customer_account.this, "user_id"));
        txn_failure = String.valueOf(sp.getString(Homam_Customer_account.this, "transaction"));
        System.out.println("==userid== :" + userid);
        toolbar = findViewById(R.id.account_tool);
        recycle = findViewById(R.id.customeraccount_recycle);
        nointernetlayout = findViewById(R.id.nointernetlayout);
        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        retrybutton = findViewById(R.id.retrybutton);
        nodatalay = findViewById(R.id.nodatalay);
        progress = findViewById(R.id.progress);

        toolbar.setTitle("History");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.homam_ic_back);
        toolbar.setNavigationOnClickListener(new CustomerAccountClickListener(this, 0));
        swipeRefreshLayout.setOnRefreshListener(new CustomerAccountLoadListener(this));
        recycle.setHasFixedSize(true);
        recycle.setLayoutManager(new LinearLayoutManager(this));
        customadapter = new Homam_Customer_account_adapter(Homam_Customer_account.this, customerlist, recycle);
        recycle.setAdapter(customadapter);
        progress.setVisibility(View.VISIBLE);

        retrybutton.setOnClickListener(new CustomerAccountClickListener(this, 1));
        // Clearing the flag before the first load means the onResume that follows onCreate does
        // not fire a second, duplicate reload.
        getSp().putBoolean(Homam_Customer_account.this, "updated", false);

        // The payment path loads at once without the network check that the normal path makes. The
        // second argument only tags the call in the log ("3" here, "4" below).
        if (Payment_activity.equals("payment_activity")) {
            System.out.println("load == :" + Payment_activity);
            viewlisthomamview(0, "3");
        } else {
            if (Homam_Utils.INSTANCE.isNetworkAvailable(Homam_Customer_account.this)) {
                viewlisthomamview(0, "4");
            } else {
                nointernetlayout.setVisibility(View.VISIBLE);
            }
        }
        customadapter.setOnLoadMoreListener(new CustomerAccountLoadListener(this));

    }

    /**
     * Delegates to onBackPressed, so the toolbar arrow follows the same "home" or home-screen rule
     * as the system back key.
     */
    static void handleNavigateBack(Homam_Customer_account activity, View it) {
        activity.onBackPressed();
    }

    /**
     * A pull-to-refresh reloads from offset zero. Without a network it shows the no-internet
     * layout and stops the refresh spinner, since no callback will arrive to stop it.
     */
    static void handleRefresh(Homam_Customer_account activity) {
        if (Homam_Utils.INSTANCE.isNetworkAvailable(activity)) {
            activity.viewlisthomamview(0, "1");
            activity.getRecycle().getRecycledViewPool().clear();
            activity.getNointernetlayout().setVisibility(View.GONE);
            activity.getCustomadapter().notifyDataSetChanged();
        } else {
            activity.getNointernetlayout().setVisibility(View.VISIBLE);
            activity.getSwipeRefreshLayout().setRefreshing(false);
        }
    }

    /**
     * The retry button mirrors the refresh handler. It hides the no-internet layout before the
     * request so a successful retry is not covered by it.
     */
    static void handleRetry(Homam_Customer_account activity, View it) {
        if (Homam_Utils.INSTANCE.isNetworkAvailable(activity)) {
            activity.getNointernetlayout().setVisibility(View.GONE);
            activity.viewlisthomamview(0, "2");
        } else {
            activity.getNointernetlayout().setVisibility(View.VISIBLE);
            activity.getSwipeRefreshLayout().setRefreshing(false);
        }
    }

    /**
     * Adds the loading row and then requests the next page with the current size, which counts
     * that null. For example, 10 loaded rows plus the null give size 11, which is passed on as
     * load_item.
     */
    static void handleLoadMore(Homam_Customer_account activity) {
        // A null entry acts as the loading row at the end of the list
        activity.getCustomerlist().add(null);
        activity.getCustomadapter().notifyDataSetChanged();
        if (Homam_Utils.INSTANCE.isNetworkAvailable(activity)) {
            activity.viewlisthomamview(activity.getCustomerlist().size(), "5");
        } else {
            // Without a network no callback will remove the loading row, so it is taken off here
            // if it is still the last entry.
            if (activity.getCustomerlist().size() > 0 && (activity.getCustomerlist().get(activity.getCustomerlist().size() - 1) == null)) {
                activity.getCustomerlist().remove(activity.getCustomerlist().size() - 1);
            }
            activity.getCustomadapter().notifyDataSetChanged();
        }
    }

    /**
     * load_item equal to 0 means a fresh load that clears the list; any other value means append
     * after the rows already shown. val is used only in the log output.
     */
    private void viewlisthomamview(int load_item, String val) {
        Log.e("============$ ", val);
        // Every callback branch dismisses the object returned by getMProgress, which pairs with
        // the call made here.
        Homam_Utils.mProgress(Homam_Customer_account.this,
                "Loading.....", false);
        if (getCustomadapter() != null) {
            // The adapter's loaded flag is set to true before the request. It is set back to false
            // only after a successful append or an HTTP error response.
            getCustomadapter().setLoaded(true);
        }

        HashMap<String, String> map = new HashMap<>();
        map.put("action", "get_details");
        map.put("user_id", userid);


        // The "limit" value sent is the offset of the first row wanted. A fresh load clears the
        // list first, so it always sends "0".
        if (load_item == 0) {
            getCustomerlist().clear();
            map.put("limit", "" + getCustomerlist().size());
        } else {
            // The offset leaves out the trailing loading row
            map.put("limit", "" + (getCustomerlist().size() - 1));
        }
        System.out.println("-- retrofit input : " + map);

        Homam_RetrofitApiInterFace apiService =
                Homam_RetrofitInstance.getRetrofitInstance().create(Homam_RetrofitApiInterFace.class);

        Call<ArrayList<Homam_Get_Customermodel>> call = apiService.getcustomerview(map);

        call.enqueue(new Callback<ArrayList<Homam_Get_Customermodel>>() {

            @Override
            public void onFailure(Call<ArrayList<Homam_Get_Customermodel>> call, Throwable t) {
                System.out.println("-- retrofit error : " + t.getMessage());

                // A failed call removes the loading row so the list does not end with a spinner.
                // Existing rows are kept.
                call.cancel();
                Homam_Utils.INSTANCE.getMProgress().dismiss();
                getSwipeRefreshLayout().setRefreshing(false);
                getProgress().setVisibility(View.GONE);
                if (getCustomerlist().size() > 0 && (getCustomerlist().get(getCustomerlist().size() - 1) == null)) {
                    getCustomerlist().remove(getCustomerlist().size() - 1);
                }
                getCustomadapter().notifyDataSetChanged();
                getSwipeRefreshLayout().setRefreshing(false);
            }

            @Override
            public void onResponse(Call<ArrayList<Homam_Get_Customermodel>> call, Response<ArrayList<Homam_Get_Customermodel>> response) {
                if (response.isSuccessful()) {

                    Homam_Utils.INSTANCE.getMProgress().dismiss();
                    System.out.println("-- retrofit output : " +
                            new Gson().toJson(response.body()));
                    ArrayList<Homam_Get_Customermodel> out_res = response.body();
                    // An empty body shows the no-data layout only when no earlier rows remain in
                    // the list.
                    if (out_res.size() != 0) {
                        // Only the status of the first element decides the result, and the whole
                        // body is then appended. A page of 5 rows whose first status is "success"
                        // adds all 5, whatever the statuses of the others are.
                        boolean isSuccess = "success".equals(response.body().get(0).getStatus());
                        if (isSuccess) {
                            getProgress().setVisibility(View.GONE);
                            // The null loading row has to go before addAll. Otherwise it would
                            // stay between the old rows and the new page.
                            if (getCustomerlist().size() > 0 && (getCustomerlist().get(getCustomerlist().size() - 1) == null)) {
                                getCustomerlist().remove(getCustomerlist().size() - 1);
                            }

                            getCustomerlist().addAll(response.body());
                            getCustomadapter().setLoaded(false);
                            getCustomadapter().notifyDataSetChanged();
                            getNodatalay().setVisibility(View.GONE);
                            getNointernetlayout().setVisibility(View.GONE);
                            getSwipeRefreshLayout().setRefreshing(false);

                        } else {
                            Homam_Utils.INSTANCE.getMProgress().dismiss();
                            // A non-success status ends paging. The no-data layout appears only if
                            // no real rows remain after the loading row is removed.
                            if (getCustomerlist().size() > 0 && (getCustomerlist().get(getCustomerlist().size() - 1) == null)) {
                                getCustomerlist().remove(getCustomerlist().size() - 1);
                            }
                            // On a fresh load the list was cleared, so a non-success status there
                            // leaves it empty and shows the no-data layout. On a load-more the
                            // earlier rows stay visible.
                            if (getCustomerlist().size() == 0) {
                                getSwipeRefreshLayout().setRefreshing(false);
                                getNodatalay().setVisibility(View.VISIBLE);
                                getSwipeRefreshLayout().setRefreshing(false);
                            }
                            getCustomadapter().notifyDataSetChanged();
                        }
                        getProgress().setVisibility(View.GONE);
                        Homam_Utils.INSTANCE.getMProgress().dismiss();

                    } else {
                        // An empty page is the normal end of paging during load-more. It only
                        // shows the no-data layout when the list is empty after the loading row is
                        // removed.
                        Homam_Utils.INSTANCE.getMProgress().dismiss();
                        getSwipeRefreshLayout().setRefreshing(false);
                        if (getCustomerlist().size() > 0 && (getCustomerlist().get(getCustomerlist().size() - 1) == null)) {
                            getCustomerlist().remove(getCustomerlist().size() - 1);
                        }
                        if (getCustomerlist().size() == 0) {
                            getNodatalay().setVisibility(View.VISIBLE);
                        }
                        getCustomadapter().notifyDataSetChanged();
                    }
                    getProgress().setVisibility(View.GONE);
                    Homam_Utils.INSTANCE.getMProgress().dismiss();

                } else {
                    // A non-2xx HTTP response keeps the current rows, removes the loading row and
                    // sets the adapter flag back to false.
                    Homam_Utils.INSTANCE.getMProgress().dismiss();
                    getProgress().setVisibility(View.GONE);
                    getSwipeRefreshLayout().setRefreshing(false);
                    if (getCustomerlist().size() > 0 && (getCustomerlist().get(getCustomerlist().size() - 1) == null)) {
                        getCustomerlist().remove(getCustomerlist().size() - 1);
                    }
                    getCustomadapter().setLoaded(false);
                    getCustomadapter().notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Only an entry marked "home" returns through the back stack. Any other value, including
        // "null", opens the home screen and finishes this activity.
        if (activity_from.equals("home")) {
            super.onBackPressed();
        } else {
            startActivity(new Intent(Homam_Customer_account.this, Homam_Home_screen.class));
            finish();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Some other screen can set "updated" to true, and coming back here then reloads from
        // offset zero. The flag is cleared right away so later resumes do not reload again.
        if (getSp().getBoolean(Homam_Customer_account.this, "updated")) {
            viewlisthomamview(0, "6");
            getSp().putBoolean(Homam_Customer_account.this, "updated", false);

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the registration made in onCreate.
        Homam_Utils.INSTANCE.getHomamOpenedActivities().remove(this);

    }

    public final Toolbar getToolbar() {
        return this.toolbar;
    }

    public final void setToolbar(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    public final RecyclerView getRecycle() {
        return this.recycle;
    }

    public final void setRecycle(RecyclerView recycle) {
        this.recycle = recycle;
    }

    public final LinearLayout getNointernetlayout() {
        return this.nointernetlayout;
    }

    public final void setNointernetlayout(LinearLayout nointernetlayout) {
        this.nointernetlayout = nointernetlayout;
    }

    public final SwipeRefreshLayout getSwipeRefreshLayout() {
        return this.swipeRefreshLayout;
    }

    public final void setSwipeRefreshLayout(SwipeRefreshLayout swipeRefreshLayout) {
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    public final String getUserid() {
        return this.userid;
    }

    public final void setUserid(String userid) {
        this.userid = userid;
    }

    public final String getActivity_from() {
        return this.activity_from;
    }

    public final void setActivity_from(String activity_from) {
        this.activity_from = activity_from;
    }

    public final String getPayment_activity() {
        return this.Payment_activity;
    }

    public final void setPayment_activity(String payment_activity) {
        this.Payment_activity = payment_activity;
    }

    public final String getTxn_failure() {
        return this.txn_failure;
    }

    public final void setTxn_failure(String txn_failure) {
        this.txn_failure = txn_failure;
    }

    public final ProgressBar getProgress() {
        return this.progress;
    }

    public final void setProgress(ProgressBar progress) {
        this.progress = progress;
    }

    /**
     * The adapter was given this same list instance in onCreate, and the handlers and callbacks
     * all change it through this getter.
     */
    public final ArrayList<Homam_Get_Customermodel> getCustomerlist() {
        return this.customerlist;
    }

    /**
     * Replacing the list here does not hand the new instance to the adapter, which was built with
     * the list created in onCreate.
     */
    public final void setCustomerlist(ArrayList<Homam_Get_Customermodel> customerlist) {
        this.customerlist = customerlist;
    }

    /**
     * viewlisthomamview null-checks this before setting the loaded flag, but its callbacks use it
     * without a check.
     */
    public final Homam_Customer_account_adapter getCustomadapter() {
        return this.customadapter;
    }

    public final void setCustomadapter(Homam_Customer_account_adapter customadapter) {
        this.customadapter = customadapter;
    }

    public final Homam_SharedPreference getSp() {
        return this.sp;
    }

    public final void setSp(Homam_SharedPreference sp) {
        this.sp = sp;
    }

    public final Button getRetrybutton() {
        return this.retrybutton;
    }

    public final void setRetrybutton(Button retrybutton) {
        this.retrybutton = retrybutton;
    }

    /**
     * This layout is shown only when a load leaves the list empty, and it is hidden after a
     * successful page.
     */
    public final LinearLayout getNodatalay() {
        return this.nodatalay;
    }

    public final void setNodatalay(LinearLayout nodatalay) {
        this.nodatalay = nodatalay;
    }
}
