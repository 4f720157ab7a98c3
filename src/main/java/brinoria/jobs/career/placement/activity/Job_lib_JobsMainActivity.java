/*
 * Shows a paged, scrollable job list fetched with Retrofit, in two modes sharing one RecyclerView.
 * One is the normal list built from intent extras, filters and stored locations; the other is a
 * company list opened from an item's action. checkNetworkAndLoad, loadNextPage and the reload
 * paths call loadJobList or loadGroupJobList, which post a parameter map and hand the reply to the
 * matching callback class. Those callbacks append rows, advance pageIndex or groupPageIndex and
 * clear loading. The loading flag keeps the scroll listener and onRefresh from starting another
 * request while one is pending. A trailing placeholder row marks a pending page or a lost
 * connection and is removed before new rows are added.
 */
package brinoria.jobs.career.placement.activity;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.appcompat.app.ActionBar;
import app.adapters.NumberParser;

import app.callback.CallbackDispatcher;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.NoSuchElementException;

import app.delegate.Util;

import dialog.FilterDateDialog;

import jobs.listeners.FilterClickListener;
import jobs.listeners.MainClickListener;

import brinoria.jobs.career.placement.Job_lib_SharedPreference;
import brinoria.jobs.career.placement.R;
import brinoria.jobs.career.placement.adapter.Job_lib_Job_Multi_List_Adapter;
import brinoria.jobs.career.placement.api.Job_lib_ApiServices;
import brinoria.jobs.career.placement.api.Job_lib_RetrofitAPI;
import brinoria.jobs.career.placement.interface_.Job_lib_My_Click_Listener;
import brinoria.jobs.career.placement.job_common_helper.Job_lib_Helper;
import brinoria.jobs.career.placement.pojo.Job_lib_JobsList;
import brinoria.jobs.career.placement.pojo.Job_lib_Whole_JobList;
import brinoria.jobs.career.placement.shimmer.Job_lib_ShimmerFrameLayout;

import retrofit2.Call;

import startup.FirebaseAppHolder;

import text.StringUtils2;

public final class Job_lib_JobsMainActivity extends AppCompatActivity implements Job_lib_My_Click_Listener{
    public RecyclerView recyclerView;
    public SwipeRefreshLayout swipeRefreshLayout;
    public TextView sortText, filterText, companyName, toolbarTitle;
    public static final int START_LOAD = 0;
    public CardView footer;
    public Job_lib_ShimmerFrameLayout shimmerFrame;
    public FloatingActionButton moveUpButton;
    public Toolbar toolbarTop;
    /**
     * Rows of the normal list: job entries, possibly a leading promotional row and a trailing
     * placeholder added by loadNextPage; jobListAdapter reads this same list, so each change is
     * followed by a notify call.
     */
    public final ArrayList jobList = new ArrayList<>();
    /**
     * Rows of the company list, used only while currentMode is companyMode and cleared each time a
     * company is opened.
     */
    public final ArrayList jobGroupList = new ArrayList<>();
    /**
     * True while a page request is in flight or after the server returned an empty page; the
     * scroll listener and onRefresh load nothing while it is set.
     */
    public boolean loading;
    // Set by the pull-to-refresh handler: the load state 3 marks a refresh in progress.
    public int loadState;
    public boolean isRefreshing;
    public ImageView actionSearch, actionEdit, actionInfo;
    public Job_lib_Job_Multi_List_Adapter jobListAdapter, jobGroupListAdapter;
    public Job_lib_ApiServices apiServices;
    public Job_lib_ApiServices apiServicesGetData;
    public Job_lib_SharedPreference sharedPreferences;
    /**
     * pageIndex and groupPageIndex are zero-based pages sent as "load"; firstTime is sent as
     * "first_time"; sortOrder starts at 3, the order the no-jobs messages treat as default;
     * previousSortOrder and firstVisiblePosition save the normal list's state while a company list
     * is shown.
     */
    public int pageIndex, groupPageIndex, firstTime, sortOrder = 3, firstVisiblePosition, previousSortOrder;
    /**
     * Shared by both lists; the scroll listener and onActionClick read its visible positions.
     */
    public LinearLayoutManager layoutManager;
    /**
     * Filter values from the intent, each "" when its extra is absent; requestAction is
     * "personalised_jobs" or "search", and companyId is the id of the company list being shown.
     */
    public String requestAction = "", toolbarTitleText = "", companyId = "",
            skill = "", filter = "", gender = "", maritalStatus = "",
            districtWise = "", qualification = "",
            experience = "", salary = "", jobMode = "", jobCategory = "", workMode = "";
    /**
     * A non-empty searchKey is used as a parameter name in loadJobList, with searchText as its
     * value.
     */
    public String searchKey = "", searchText = "", searchShow = "";
    /**
     * Values for currentMode: 1 shows jobList, 2 shows jobGroupList; many methods branch on it to
     * pick list, adapter and page counter.
     */
    public final int normalMode = 1, companyMode = 2;
    public int currentMode = normalMode;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.job_lib_activity_jobs_main);

        recyclerView = findViewById(R.id.recyclerView);
        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        sortText = findViewById(R.id.txtSort);
        filterText = findViewById(R.id.txtFilter);
        shimmerFrame = findViewById(R.id.shimmer_frame_main);
        moveUpButton = findViewById(R.id.moveUpBtn);
        actionSearch = findViewById(R.id.action_search);
        actionEdit = findViewById(R.id.actionEdit);
        actionInfo = findViewById(R.id.actioInfo);
        footer = findViewById(R.id.footer);
        companyName = findViewById(R.id.company_name);
        toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarTop = findViewById(R.id.toolbar_top);
        setSupportActionBar(toolbarTop);
        ActionBar ac = getSupportActionBar();
        ac.setDisplayHomeAsUpEnabled(true);
        ac = getSupportActionBar();
        ac.setDisplayShowHomeEnabled(true);
        // getInstance is called before each read of the static service fields on
        // Job_lib_RetrofitAPI.
        Job_lib_RetrofitAPI.Companion.getInstance();
        apiServices = Job_lib_RetrofitAPI.teluguApi;
        Job_lib_RetrofitAPI.Companion.getInstance();
        apiServicesGetData = Job_lib_RetrofitAPI.adminApi;
        // The activity is passed as each adapter's third argument, the Job_lib_My_Click_Listener
        // whose methods it implements below.
        jobListAdapter = new Job_lib_Job_Multi_List_Adapter(Job_lib_JobsMainActivity.this, jobList, Job_lib_JobsMainActivity.this);
        jobGroupListAdapter = new Job_lib_Job_Multi_List_Adapter(Job_lib_JobsMainActivity.this, jobGroupList, Job_lib_JobsMainActivity.this);
        layoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(jobListAdapter);
        sharedPreferences = new Job_lib_SharedPreference();
        toolbarTop.setNavigationOnClickListener(new MainClickListener(this, 0));
        swipeRefreshLayout.setOnRefreshListener(new CallbackDispatcher(Job_lib_JobsMainActivity.this, 15));
        FirebaseAppHolder.initialize(this);
        actionSearch.setOnClickListener(new MainClickListener(this, 1));
        actionEdit.setOnClickListener(new MainClickListener(this, 2));
        actionInfo.setOnClickListener(new MainClickListener(this, 3));
        moveUpButton.setOnClickListener(new MainClickListener(this, 4));

        // On the very first launch APP_OPEN_FIRST_TIME is unset, so firstTime becomes 0 and the
        // flag is stored; every later launch sends 1.
        firstTime = 1;
        if (!sharedPreferences.getBoolean(Job_lib_JobsMainActivity.this, "APP_OPEN_FIRST_TIME")) {
            sharedPreferences.putBoolean(Job_lib_JobsMainActivity.this, "APP_OPEN_FIRST_TIME", true);
            firstTime = 0;
        }

        sortText.setOnClickListener(new MainClickListener(this, 5));

        // The shimmer stays until a list callback hides it and shows the list.
        shimmerFrame.startShimmer();
        shimmerFrame.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        // filter keeps the text "null" when the extra is missing, which the branch below uses to
        // pick the request type.
        filter = String.valueOf(getIntent().getStringExtra("filter"));
        skill = String.valueOf(getIntent().getStringExtra("skill"));
        // A value is kept unless Util.intentExtraEquals reports it equal to "null", in which case
        // "" is stored.
        skill = !Util.intentExtraEquals(Job_lib_JobsMainActivity.this, "skill", "null") ? String.valueOf(getIntent().getStringExtra("skill")) : "";
        gender = !Util.intentExtraEquals(Job_lib_JobsMainActivity.this, "gender", "null") ? String.valueOf(getIntent().getStringExtra("gender")) : "";
        maritalStatus = !Util.intentExtraEquals(Job_lib_JobsMainActivity.this, "marital_status", "null") ? String.valueOf(getIntent().getStringExtra("marital_status")) : "";
        districtWise = !Util.intentExtraEquals(Job_lib_JobsMainActivity.this, "district_wise", "null") ? String.valueOf(getIntent().getStringExtra("district_wise")) : "";
        qualification = !Util.intentExtraEquals(Job_lib_JobsMainActivity.this, "qualification", "null") ? String.valueOf(getIntent().getStringExtra("qualification")) : "";
        experience = !Util.intentExtraEquals(Job_lib_JobsMainActivity.this, "experience", "null") ? String.valueOf(getIntent().getStringExtra("experience")) : "";
        salary = !Util.intentExtraEquals(Job_lib_JobsMainActivity.this, "salary", "null") ? String.valueOf(getIntent().getStringExtra("salary")) : "";
        jobMode = !Util.intentExtraEquals(Job_lib_JobsMainActivity.this, "mode", "null") ? String.valueOf(getIntent().getStringExtra("mode")) : "";
        jobCategory = !Util.intentExtraEquals(Job_lib_JobsMainActivity.this, "job_cat", "null") ? String.valueOf(getIntent().getStringExtra("job_cat")) : "";
        workMode = !Util.intentExtraEquals(Job_lib_JobsMainActivity.this, "workmode", "null") ? String.valueOf(getIntent().getStringExtra("workmode")) : "";
        toolbarTitleText = !Util.intentExtraEquals(Job_lib_JobsMainActivity.this, "toolbar_title_txt", "null") ? String.valueOf(getIntent().getStringExtra("toolbar_title_txt")) : "";
        searchKey = !Util.intentExtraEquals(Job_lib_JobsMainActivity.this, "key", "null") ? String.valueOf(getIntent().getStringExtra("key")) : "";
        searchText = !Util.intentExtraEquals(Job_lib_JobsMainActivity.this, "search", "null") ? String.valueOf(getIntent().getStringExtra("search")) : "";
        if (!Util.intentExtraEquals(Job_lib_JobsMainActivity.this, "filter_show", "null")) {
            getIntent().getStringExtra("filter_show");
        }
        searchShow = !Util.intentExtraEquals(Job_lib_JobsMainActivity.this, "search_show", "null") ? String.valueOf(getIntent().getStringExtra("search_show")) : "";

        // A missing filter extra means the personalised list; any filter value switches to the
        // "search" request, which sends all filter fields.
        if (Intrinsics.areEqual(filter, "null")) {
            requestAction = "personalised_jobs";

            // With a search key the search, edit and filter actions are hidden; without one
            // APP_INSTALL_SHOW is set, which lets the list callback insert its extra first row.
            if (!Intrinsics.areEqual(searchKey, "")) {
                actionSearch.setVisibility(View.GONE);
                actionEdit.setVisibility(View.GONE);
                filterText.setVisibility(View.GONE);
            } else {
                sharedPreferences.putBoolean(Job_lib_JobsMainActivity.this, "APP_INSTALL_SHOW", true);
            }
            if (Intrinsics.areEqual(toolbarTitleText, "")) {
                toolbarTitle.setText("\u0c09\u0c26\u0c4d\u0c2f\u0c4b\u0c17\u0c3e\u0c32\u0c41");
            } else {
                toolbarTitle.setText("" + toolbarTitleText);
            }
        } else {
            requestAction = "search";
            if (Intrinsics.areEqual(toolbarTitleText, "")) {
                toolbarTitle.setText("\u0c2b\u0c3f\u0c32\u0c4d\u0c1f\u0c30\u0c4d");
            } else {
                toolbarTitle.setText("" + toolbarTitleText);
            }

            filterText.setVisibility(View.GONE);

            if (Intrinsics.areEqual(searchShow, "")) {
                actionSearch.setVisibility(View.GONE);
            } else {
                actionSearch.setVisibility(View.VISIBLE);
            }
        }
        // The first request goes out here with pageIndex 0; currentMode already holds normalMode
        // from its initializer, so the line after does not change which list loads.
        checkNetworkAndLoad();
        currentMode = normalMode;
        // The scroll listener pages further once the last row is fully visible.
        recyclerView.addOnScrollListener(new Job_lib_JobsMainActivity$addScrollerListener$1(this));

        // The location screen opens only when mandatory_location is "yes" and the IS_FIRST
        // preference is not set.
        if (!Intrinsics.areEqual(String.valueOf(getIntent().getStringExtra("mandatory_location")), "null") && Util.intentExtraEquals(Job_lib_JobsMainActivity.this, "mandatory_location", "yes")) {
            if (!sharedPreferences.getBoolean(Job_lib_JobsMainActivity.this, "IS_FIRST")) {
                Intent intent = new Intent(Job_lib_JobsMainActivity.this, Job_lib_Locations_Activity.class);
                startActivity(intent);
            }
        }

        // Only the value "no" of hide_edit hides the edit action.
        if (!Util.intentExtraEquals(Job_lib_JobsMainActivity.this, "hide_edit", "null")) {

            if (Util.intentExtraEquals(Job_lib_JobsMainActivity.this, "hide_edit", "no")) {
                actionEdit.setVisibility(View.GONE);
            }
        }
    }

    //Load First OR Next Page List
    public final void loadJobList(int pageIndex, String actionType) {
        // Builds the request from the action plus either the optional search pair or all filter
        // fields, then stored locations, paging, order and fixed client values; the reply goes to
        // the Load_Job_List callback with actionType.
        Map<String, String> mapObject = new HashMap<>();
        if (Intrinsics.areEqual(actionType, "personalised_jobs")) {
            mapObject.put("action", actionType);
            if (!Intrinsics.areEqual(searchKey, "")) {
                // The key itself names the parameter, e.g. key "district" with text "X" sends
                // district=X.
                mapObject.put(searchKey, searchText);
            }
        } else {
            // search
            mapObject.put("action", actionType);
            mapObject.put("skill", skill);
            mapObject.put("gender", gender);
            mapObject.put("marital_status", maritalStatus);
            mapObject.put("district_wise", districtWise);
            mapObject.put("qualification", qualification);
            mapObject.put("experience", experience);
            mapObject.put("salary", salary);
            mapObject.put("mode", jobMode);
            mapObject.put("job-cat", jobCategory);
            mapObject.put("workmode", workMode);
        }
        // String.valueOf turns a null preference value into the text "null" before it is sent.
        mapObject.put("native_location", String.valueOf(sharedPreferences.getValue(Job_lib_JobsMainActivity.this, "NATIVE_LOCATION")));
        mapObject.put("job-preferred-district", String.valueOf(sharedPreferences.getValue(Job_lib_JobsMainActivity.this, "JOB_PREFERRED_DISTRICT")));
        mapObject.put("native_district", String.valueOf(sharedPreferences.getValue(Job_lib_JobsMainActivity.this, "NATIVE_DISTRICT")));
        mapObject.put("first_time", String.valueOf(firstTime));
        // Page 0 is the first page; the callback increments pageIndex after each non-empty reply.
        mapObject.put("load", String.valueOf(pageIndex));
        mapObject.put("order", String.valueOf(sortOrder));
        mapObject.put("vcode", "5");

        mapObject.put("user_type", "EMPLOYER");
        mapObject.put("employee_id", "");
        // The device's ANDROID_ID is sent with each request.
        String android_id = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        mapObject.put("android_id", android_id);
        mapObject.put("ad_purchase", "0");

        Log.e("Send_Action", String.valueOf(mapObject));
        Call<Job_lib_Whole_JobList> call = apiServices.getJobList(mapObject);
        call.enqueue(new Job_lib_JobsMainActivity$Load_Job_List$1(this, actionType));
    }

    //Load All Jobs of the selected company
    public final void loadGroupJobList(int pageIndex, String favJobId) {
        // Requests one page of a company's jobs with the "favjobs" action; favJobId is the company
        // id set in onActionClick.
        Map<String, String> mapObject = new HashMap<>();
        mapObject.put("action", "favjobs");
        mapObject.put("fav", favJobId);
        mapObject.put("isCompanyList", "yes");
        mapObject.put("order", String.valueOf(sortOrder));
        mapObject.put("load", String.valueOf(pageIndex));
        mapObject.put("vcode", "48");
        mapObject.put("user_type", "EMPLOYER");
        mapObject.put("employee_id", "");
        String android_id = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        mapObject.put("android_id", android_id);
        mapObject.put("ad_purchase", "0");
        Log.e("Send_Action", String.valueOf(mapObject));
        Call<Job_lib_Whole_JobList> call = apiServices.getJobList(mapObject);
        call.enqueue(new Job_lib_JobsMainActivity$Load_Group_Job_List$1(this));
    }

    public final void loadNextPage() {
        // Removing any old placeholder first keeps only one at the end of the list.
        removeLoadMoreItem();
        Job_lib_JobsList progressItem = new Job_lib_JobsList();
        // Online, the row is "load_more" and a request for the current page goes out; offline, the
        // row is "no_network" and loading is not set, so the next scroll to the end tries again.
        if (Job_lib_Helper.INSTANCE.isNetworkAvailable(Job_lib_JobsMainActivity.this)) {
            progressItem.setView_type("load_more");

            if (currentMode == normalMode) {
                loadJobList(pageIndex, requestAction);
            } else {
                loadGroupJobList(groupPageIndex, companyId);
            }
            // The callback runs later on the main thread, so it cannot clear the flag before this
            // line sets it.
            loading = true;

        } else {
            progressItem.setView_type("no_network");

        }
        // The placeholder is appended after the request is queued; the callback's
        // removeLoadMoreItem then finds it at the end.
        if (currentMode == normalMode) {
            jobList.add(progressItem);
            jobListAdapter.notifyDataSetChanged();
            // Scrolling to the new last index keeps the placeholder in view.
            recyclerView.scrollToPosition(jobList.size() - 1);
        } else {
            jobGroupList.add(progressItem);
            jobGroupListAdapter.notifyDataSetChanged();
            recyclerView.scrollToPosition(jobGroupList.size() - 1);
        }
    }

    //Removes the trailing "load more" or "no network" item of the current list
    public final void removeLoadMoreItem() {
        // Looks only at the last row of the list for currentMode and removes it when its view type
        // is "load_more" or "no_network"; otherwise list and adapter are untouched.
        if (currentMode == normalMode) {
            if (jobList.size() > 0) {
                if (StringUtils2.equals(((Job_lib_JobsList) NumberParser.getFromEnd(jobList, 1)).getView_type(), "load_more", false) || StringUtils2.equals(((Job_lib_JobsList) NumberParser.getFromEnd(jobList, 1)).getView_type(), "no_network", false)) {
                    if (jobList.size() > 0) {
                        if (jobList.isEmpty()) {
                            throw new NoSuchElementException("List is empty.");
                        }
                        jobList.remove(jobList.size() - 1);
                    }
                    jobListAdapter.notifyDataSetChanged();
                }
            }
        } else {
            // Company mode applies the same rule to jobGroupList and its adapter.
            if (jobGroupList.size() > 0) {
                if (StringUtils2.equals(((Job_lib_JobsList) NumberParser.getFromEnd(jobGroupList, 1)).getView_type(), "load_more", false) || StringUtils2.equals(((Job_lib_JobsList) NumberParser.getFromEnd(jobGroupList, 1)).getView_type(), "no_network", false)) {
                    if (jobGroupList.size() > 0) {
                        if (jobGroupList.isEmpty()) {
                            throw new NoSuchElementException("List is empty.");
                        }
                        jobGroupList.remove(jobGroupList.size() - 1);
                    }
                    jobGroupListAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public final void onRefresh() {
        if (loading) {
            swipeRefreshLayout.setRefreshing(false);
            return;
        }
        loadNextPage();
    }

    @Override
    public final void onActionClick(String _companyName, String favJobId) {
        if (Job_lib_Helper.INSTANCE.isNetworkAvailable(Job_lib_JobsMainActivity.this)) {
            companyName.setText(_companyName);
            firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
            shimmerFrame.startShimmer();
            shimmerFrame.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            swipeRefreshLayout.setRefreshing(false);
            groupPageIndex = 0;
            previousSortOrder = sortOrder;
            sortOrder = 3;
            // loading is set before the request, so the scroll listener starts no second page
            // while the first is pending.
            loading = true;
            jobGroupList.clear();
            recyclerView.setAdapter(jobGroupListAdapter);
            companyId = favJobId;
            // currentMode must change before checkNetworkAndLoad, which reads it to choose
            // loadGroupJobList.
            currentMode = companyMode;
            actionSearch.setVisibility(View.GONE);
            actionEdit.setVisibility(View.GONE);
            footer.setVisibility(View.GONE);
            companyName.setVisibility(View.VISIBLE);
            checkNetworkAndLoad();
        } else {
            Job_lib_Helper.INSTANCE.MY_TOAST_CENTER(Job_lib_JobsMainActivity.this, "\u0c07\u0c02\u0c1f\u0c30\u0c4d\u0c28\u0c46\u0c1f\u0c4d \u0c15\u0c28\u0c46\u0c15\u0c4d\u0c37\u0c28\u0c4d\u200c\u0c28\u0c3f \u0c24\u0c28\u0c3f\u0c16\u0c40 \u0c1a\u0c47\u0c2f\u0c02\u0c21\u0c3f", 3);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // When APP_RESTART is set, the flag is cleared and the current list reloads from page 0
        // with order 3, first closing the filter dialog if Job_lib_Helper reports it initialised
        // and showing. Otherwise a set APP_CLOSE flag is cleared and the activity finishes.
        if (sharedPreferences.getBoolean(Job_lib_JobsMainActivity.this, "APP_RESTART")) {
            sharedPreferences.putBoolean(Job_lib_JobsMainActivity.this, "APP_RESTART", false);
            if (Job_lib_Helper.INSTANCE.initcheck()) {
                if (Job_lib_Helper.INSTANCE.getFilter_dialog().isShowing()) {
                    Job_lib_Helper.INSTANCE.getFilter_dialog().dismiss();
                }
            }
            shimmerFrame.startShimmer();
            shimmerFrame.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            // Order 3 replaces any chosen sort; previousSortOrder is left unchanged.
            sortOrder = 3;

            swipeRefreshLayout.setRefreshing(false);

            loading = true;

            if (currentMode == normalMode) {
                jobList.clear();
                // Page 0 makes the request fetch the first page; the callback then advances the
                // counter.
                pageIndex = 0;
                firstTime = 1;
                loadJobList(pageIndex, requestAction);
                // Notifying right after clearing keeps the adapter in step with the emptied list
                // before any reply arrives.
                jobListAdapter.notifyDataSetChanged();
            } else {
                jobGroupList.clear();
                groupPageIndex = 0;
                firstTime = 1;
                loadGroupJobList(groupPageIndex, companyId);
                jobGroupListAdapter.notifyDataSetChanged();
            }

        } else {
            if (sharedPreferences.getBoolean(Job_lib_JobsMainActivity.this, "APP_CLOSE")) {
                sharedPreferences.putBoolean(Job_lib_JobsMainActivity.this, "APP_CLOSE", false);
                // APP_CLOSE is cleared before finishing, so a later instance of this screen does
                // not finish on its own.
                finish();
            }
        }
    }

    //Single Job View Item Click
    @Override
    public final void onItemSelected(String id) {
        // Opens the single job screen with the row's id as the JOB_ID extra, or shows a toast when
        // offline.
        if (Job_lib_Helper.INSTANCE.isNetworkAvailable(Job_lib_JobsMainActivity.this)) {
            Intent in_st = new Intent(Job_lib_JobsMainActivity.this, Job_lib_Single_Job_View_Activity_New.class);
            Bundle bn1 = new Bundle();
            bn1.putString("JOB_ID", id);
            in_st.putExtras(bn1);
            startActivity(in_st);
        } else {
            Job_lib_Helper.INSTANCE.MY_TOAST_CENTER(Job_lib_JobsMainActivity.this, "\u0c07\u0c02\u0c1f\u0c30\u0c4d\u0c28\u0c46\u0c1f\u0c4d \u0c15\u0c28\u0c46\u0c15\u0c4d\u0c37\u0c28\u0c4d\u200c\u0c28\u0c3f \u0c24\u0c28\u0c3f\u0c16\u0c40 \u0c1a\u0c47\u0c2f\u0c02\u0c21\u0c3f", 3);
        }
    }

    //Network Issue Retry Dialog
    public final void showNetworkRetryDialog() {
        // Builds a dialog that back press and outside taps cannot close; the retry and exit cards
        // are stored in Job_lib_Helper, and only the retry card gets a listener, a
        // FilterClickListener holding the dialog and this activity.
        View vw = getLayoutInflater().inflate(R.layout.job_lib_network_retry_layout, null);
        FilterDateDialog alert_dialog = new FilterDateDialog(Job_lib_JobsMainActivity.this, R.style.CustomDialogTheme);
        alert_dialog.setContentView(vw);
        Window window = alert_dialog.getWindow();
        // getWindow can return null, so the transparent background is set only when a window
        // exists.
        if (window != null) window.setBackgroundDrawableResource(android.R.color.transparent);
        alert_dialog.setCancelable(false);
        alert_dialog.setCanceledOnTouchOutside(false);

        TextView network_title, network_des, retry_txt;

        network_title = alert_dialog.findViewById(R.id.network_title);
        network_des = alert_dialog.findViewById(R.id.network_des);
        retry_txt = alert_dialog.findViewById(R.id.retry_txt);
        Job_lib_Helper.INSTANCE.setRetry_crd((CardView) alert_dialog.findViewById(R.id.retry_crd));
        // The exit card fills the helper's order-card slot, the same slot checkNetworkAndLoad and
        // the list callback wire up.
        Job_lib_Helper.INSTANCE.setOrder_crd((CardView) alert_dialog.findViewById(R.id.exit_crd));
        retry_txt.setText("Back to Home");
        network_title.setText("Jobs not found!");
        network_des.setText("Something Went Wrong");
        Job_lib_Helper.INSTANCE.getRetry_crd().setOnClickListener(new FilterClickListener(alert_dialog,Job_lib_JobsMainActivity.this));

        alert_dialog.show();
    }

    //check has Internet OR Load Job/GroupJob List
    public final void checkNetworkAndLoad() {
        // Sends the request for the current page in currentMode; offline it opens the helper's
        // retry dialog, shows its order card and wires codes 6 and 7. It changes neither loading
        // nor the placeholder.
        if (Job_lib_Helper.INSTANCE.isNetworkAvailable(Job_lib_JobsMainActivity.this)) {
            if (currentMode == normalMode) {
                loadJobList(pageIndex, requestAction);
            } else {
                loadGroupJobList(groupPageIndex, companyId);
            }
        } else {
            // build retry dialog
            Job_lib_Helper.INSTANCE.Network_Retry_Dialog(Job_lib_JobsMainActivity.this, "No Internet Connection", "\u0c07\u0c02\u0c1f\u0c30\u0c4d\u0c28\u0c46\u0c1f\u0c4d \u0c15\u0c28\u0c46\u0c15\u0c4d\u0c37\u0c28\u0c4d\u200c\u0c28\u0c3f \u0c24\u0c28\u0c3f\u0c16\u0c40 \u0c1a\u0c47\u0c2f\u0c02\u0c21\u0c3f", "Retry");
            Job_lib_Helper.INSTANCE.getOrder_crd().setVisibility(View.VISIBLE);
            Job_lib_Helper.INSTANCE.getOrder_crd().setOnClickListener(new MainClickListener(Job_lib_JobsMainActivity.this, 6));
            Job_lib_Helper.INSTANCE.getRetry_crd().setOnClickListener(new MainClickListener(Job_lib_JobsMainActivity.this, 7));
        }
    }

    //Based On Back Button Press If Has Company then go to Normal Mode
    @Override
    public final void onBackPressed() {
        // In company mode back returns to the normal list instead of leaving: it restores the
        // saved sort order and reattaches jobList's adapter, which still holds the rows loaded
        // earlier.
        if (currentMode == companyMode) {
            if (Intrinsics.areEqual(requestAction, "search")) {
                actionSearch.setVisibility(View.GONE);
                actionEdit.setVisibility(View.GONE);
                filterText.setVisibility(View.GONE);
            }
            currentMode = normalMode;
            // Clearing loading lets the scroll listener page the normal list again.
            loading = false;
            sortOrder = previousSortOrder;
            companyName.setVisibility(View.GONE);
            // With a search key both actions stay hidden; otherwise search shows, and edit shows
            // unless hide_edit is "no".
            if (!Intrinsics.areEqual(searchKey, "")) {
                actionSearch.setVisibility(View.GONE);
                actionEdit.setVisibility(View.GONE);
            } else {
                actionSearch.setVisibility(View.VISIBLE);
                if (!Intrinsics.areEqual(String.valueOf(getIntent().getStringExtra("hide_edit")), "null") && Util.intentExtraEquals(Job_lib_JobsMainActivity.this, "hide_edit", "no")) {
                    actionEdit.setVisibility(View.GONE);
                } else {
                    actionEdit.setVisibility(View.VISIBLE);
                }
            }
            footer.setVisibility(View.VISIBLE);
            recyclerView.setAdapter(jobListAdapter);
            jobListAdapter.notifyDataSetChanged();
            // firstVisiblePosition was saved in onActionClick, so the normal list reopens at the
            // row that was first on screen.
            recyclerView.scrollToPosition(firstVisiblePosition);
        } else {
            super.onBackPressed();
        }
    }

    //Sort order dialog
    public final void showFilterDialog() {
        // Shows the sort dialog with the card for the current order highlighted.
        View vw = getLayoutInflater().inflate(R.layout.job_lib_filter_layout, null);
        FilterDateDialog alert_dialog = new FilterDateDialog(Job_lib_JobsMainActivity.this, R.style.CustomDialogTheme);
        alert_dialog.setContentView(vw);

        Window window = alert_dialog.getWindow();
        if (window != null) window.setBackgroundDrawableResource(android.R.color.transparent);

        CardView cardDateAsc = alert_dialog.findViewById(R.id.cardDateAsc);
        CardView cardDateDesc = alert_dialog.findViewById(R.id.cardDateDesc);
        CardView cardtoday = alert_dialog.findViewById(R.id.cardtoday);
        CardView cardtwodays = alert_dialog.findViewById(R.id.cardtwodays);
        CardView cardoneweek = alert_dialog.findViewById(R.id.cardoneweek);
        CardView cardvacancydesc = alert_dialog.findViewById(R.id.cardvacancydesc);
        CardView cardvacancyasc = alert_dialog.findViewById(R.id.cardvacancyasc);

        // Order 3, or any value outside 1, 2 and 4 to 8, leaves every card unhighlighted.
        switch (sortOrder) {
            case 1:
                Job_lib_Helper.INSTANCE.Card_BG_Color(Job_lib_JobsMainActivity.this, cardDateDesc, R.color.jobs_lib_light_orange);
                break;
            case 2:
                Job_lib_Helper.INSTANCE.Card_BG_Color(Job_lib_JobsMainActivity.this, cardDateAsc, R.color.jobs_lib_light_orange);
                break;
            case 4:
                Job_lib_Helper.INSTANCE.Card_BG_Color(Job_lib_JobsMainActivity.this, cardtoday, R.color.jobs_lib_light_orange);
                break;
            case 5:
                Job_lib_Helper.INSTANCE.Card_BG_Color(Job_lib_JobsMainActivity.this, cardtwodays, R.color.jobs_lib_light_orange);
                break;
            case 6:
                Job_lib_Helper.INSTANCE.Card_BG_Color(Job_lib_JobsMainActivity.this, cardoneweek, R.color.jobs_lib_light_orange);
                break;
            case 7:
                Job_lib_Helper.INSTANCE.Card_BG_Color(Job_lib_JobsMainActivity.this, cardvacancyasc, R.color.jobs_lib_light_orange);
                break;
            case 8:
                Job_lib_Helper.INSTANCE.Card_BG_Color(Job_lib_JobsMainActivity.this, cardvacancydesc, R.color.jobs_lib_light_orange);
                break;
        }

        // These codes run 1 to 7 and are matched to sort orders inside FilterClickListener; they
        // differ from the case values above, e.g. cardDateAsc is highlighted for order 2 but given
        // code 1.
        cardDateAsc.setOnClickListener(new FilterClickListener(Job_lib_JobsMainActivity.this,alert_dialog,1));
        cardDateDesc.setOnClickListener(new FilterClickListener(Job_lib_JobsMainActivity.this,alert_dialog,2));
        cardtoday.setOnClickListener(new FilterClickListener(Job_lib_JobsMainActivity.this,alert_dialog,3));
        cardtwodays.setOnClickListener(new FilterClickListener(Job_lib_JobsMainActivity.this,alert_dialog,4));
        cardoneweek.setOnClickListener(new FilterClickListener(Job_lib_JobsMainActivity.this,alert_dialog,5));
        cardvacancydesc.setOnClickListener(new FilterClickListener(Job_lib_JobsMainActivity.this,alert_dialog,6));
        cardvacancyasc.setOnClickListener(new FilterClickListener(Job_lib_JobsMainActivity.this,alert_dialog,7));

        alert_dialog.show();
    }

    //Reload the current list with the selected sort order
    public final void reloadWithOrder(int order,FilterDateDialog alert_dialog){
        // Restarts the current list from page 0 with the chosen order and closes the dialog;
        // offline the dialog stays open and only a toast appears.
        if (Job_lib_Helper.INSTANCE.isNetworkAvailable(Job_lib_JobsMainActivity.this)) {

            shimmerFrame.startShimmer();
            shimmerFrame.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            sortOrder = order;

            swipeRefreshLayout.setRefreshing(false);

            // loading is raised before the request, so scroll events during the reload start no
            // extra page.
            loading = true;

            if (currentMode == normalMode) {
                jobList.clear();
                pageIndex = 0;
                // firstTime is reset to 1, so a reload sends first_time 1 even on the first
                // launch.
                firstTime = 1;
                loadJobList(pageIndex, requestAction);
                jobListAdapter.notifyDataSetChanged();
            } else {
                jobGroupList.clear();
                groupPageIndex = 0;
                firstTime = 1;
                loadGroupJobList(groupPageIndex, companyId);
                jobGroupListAdapter.notifyDataSetChanged();
            }
            // The dialog is dismissed only on the online path, after the request is queued.
            alert_dialog.dismiss();

        } else {
            Job_lib_Helper.INSTANCE.MY_TOAST_CENTER(Job_lib_JobsMainActivity.this, "\u0c07\u0c02\u0c1f\u0c30\u0c4d\u0c28\u0c46\u0c1f\u0c4d \u0c15\u0c28\u0c46\u0c15\u0c4d\u0c37\u0c28\u0c4d\u200c\u0c28\u0c3f \u0c24\u0c28\u0c3f\u0c16\u0c40 \u0c1a\u0c47\u0c2f\u0c02\u0c21\u0c3f", 3);
        }
    }
}
