/*
 * Shows one job fetched from the jobs server. onCreate wires every view through the binding and
 * starts loadJobDetails, which enqueues the request with a LoadJobListCallback holding this
 * activity. showJobDetails renders jobDetails, and showErrorView offers a dialog whose cards go
 * through FilterDismissListener. Contact rows dial or mail through JobClickListener, and a call
 * can be counted on the server with Call_Count_to_server. Every rendering method reads the
 * binding, so it must run after onCreate.
 */
package brinoria.jobs.career.placement.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.callback.CallbackDispatcher;

import jobs.listeners.DeferredViewAdder;
import jobs.listeners.FilterDismissListener;
import jobs.listeners.JobClickListener;
import jobs.listeners.SingleJobClickListener;

import brinoria.jobs.career.placement.R;
import brinoria.jobs.career.placement.adapter.Job_lib_Job_Multi_List_Adapter;
import brinoria.jobs.career.placement.api.Job_lib_ApiServices;
import brinoria.jobs.career.placement.api.Job_lib_RetrofitAPI;
import brinoria.jobs.career.placement.databinding.JobLibActivitySingleJobViewNewBinding;
import brinoria.jobs.career.placement.interface_.Job_lib_My_Click_Listener;
import brinoria.jobs.career.placement.job_common_helper.Job_lib_Helper;
import brinoria.jobs.career.placement.pojo.Job_lib_Job_Details;

/**
 * One job, loaded by the "JOB_ID" extra: its details, with call, website, apply, map, company
 * information and share actions. Pull to refresh loads it again.
 */
public final class Job_lib_Single_Job_View_Activity_New extends AppCompatActivity implements Job_lib_My_Click_Listener {
    public static final int DEFAULT_STATE = 0;
    public static final int REQUEST_CODE = 0;
    public JobLibActivitySingleJobViewNewBinding binding;
    public Job_lib_Job_Details jobDetails;
    /**
     * Final because this same list object is handed to the adapter at creation.
     */
    public final ArrayList jobList = new ArrayList();
    public ArrayList itemList = new ArrayList();
    public Job_lib_Job_Multi_List_Adapter joblibJobListAdapter;
    public boolean isRefreshing, scrollFlag;
    public Job_lib_ApiServices apiServices;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = JobLibActivitySingleJobViewNewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // getInstance builds the shared services once, and teluguApi stays null until that first
        // build, so it is read only afterwards.
        Job_lib_RetrofitAPI.Companion.getInstance();
        apiServices = Job_lib_RetrofitAPI.teluguApi;
        joblibJobListAdapter = new Job_lib_Job_Multi_List_Adapter(this, jobList, this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(joblibJobListAdapter);
        binding.recyclerView.addOnScrollListener(new AddScrollerListener(this));
        binding.swipeRefreshLayout.setOnRefreshListener(new CallbackDispatcher(this, 16));
        // Each SingleJobClickListener receives this activity and a distinct number, from 0 for the
        // call card to 6 for the second website card, which tells the views apart.
        binding.callCard.setOnClickListener(new SingleJobClickListener(this, 0));
        binding.backImg.setOnClickListener(new SingleJobClickListener(this, 1));
        binding.textTwo.setOnClickListener(new SingleJobClickListener(this, 2));
        binding.shareImg.setOnClickListener(new SingleJobClickListener(this, 3));
        binding.mapCard.setOnClickListener(new SingleJobClickListener(this, 4));
        binding.websiteCard.setOnClickListener(new SingleJobClickListener(this, 5));
        binding.website2Card.setOnClickListener(new SingleJobClickListener(this, 6));
        binding.shimmerLayout.startShimmer();
        loadJobDetails();
    }

    public final JobLibActivitySingleJobViewNewBinding getBinding() {
        return binding;
    }

    public final Job_lib_Job_Details getJob() {
        return jobDetails;
    }

    /**
     * Posts action job_details with the JOB_ID extra and the device's ANDROID_ID. String.valueOf
     * turns a missing extra into the text "null", so the request is still sent with that text as
     * its id. The reply arrives on the main thread.
     */
    public final void loadJobDetails() {
        Map<String, String> params = new HashMap<>();
        params.put("action", "job_details");
        params.put("id", String.valueOf(getIntent().getStringExtra("JOB_ID")));
        params.put("android_id", Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID));
        apiServices.getJobDetails(params).enqueue(new LoadJobListCallback(this));
    }

    /**
     * Restarts and shows the shimmer again, which showErrorView had hidden, so a retry looks like
     * the first load.
     */
    public final void retryLoad() {
        binding.shimmerLayout.startShimmer();
        binding.shimmerLayout.setVisibility(View.VISIBLE);
        loadJobDetails();
    }

    /** Fills the screen from jobDetails; a row is hidden when its value is blank. */
    public final void showJobDetails() {
        isRefreshing = false;
        binding.titleText.setText(jobDetails.jobtitle);
        binding.employerText.setText(jobDetails.employer);
        binding.textOne.setText("Last date : " + jobDetails.enddate);
        // String.valueOf keeps a null description away from Html.fromHtml; the text "null" is
        // shown instead.
        binding.descriptionText.setText(Html.fromHtml(String.valueOf(jobDetails.description)));
        // Each card follows its field, passed as text, so a null field reaches Visibleornot as the
        // string "null".
        Job_lib_Helper.INSTANCE.Visibleornot(String.valueOf(jobDetails.phone), binding.callCard);
        Job_lib_Helper.INSTANCE.Visibleornot(String.valueOf(jobDetails.website), binding.websiteCard);
        Job_lib_Helper.INSTANCE.Visibleornot(String.valueOf(jobDetails.website2), binding.website2Card);
        Job_lib_Helper.INSTANCE.Visibleornot(String.valueOf(jobDetails.map_url), binding.mapCard);
        // Clearing first stops a reload from stacking old place labels. For example, a location of
        // "A, B" gives two labels, "A  " and "B  ". Each add is posted to the layout's queue, so
        // the labels appear in split order after this method returns.
        binding.locationFlex.removeAllViews();
        for (String place : String.valueOf(jobDetails.location).split(",")) {
            TextView tv = new TextView(this);
            tv.setText(place.trim() + "  ");
            binding.locationFlex.post(new DeferredViewAdder(binding.locationFlex, tv, 0));
        }
        binding.contactLayout.removeAllViews();
        addContacts(jobDetails.phone, false);
        addContacts(jobDetails.email, true);
    }

    /** One row per comma-separated number (it dials) or address (it opens a mail chooser). */
    private void addContacts(String list, boolean mail) {
        // A null or blank list adds nothing. Otherwise "a, b" becomes the rows "a" and "b", and
        // "a,,b" also adds an empty row.
        if (list == null || list.trim().isEmpty()) return;
        String[] values = list.split(",");
        for (int i = 0; i < values.length; i++) {
            values[i] = values[i].trim();
            TextView row = new TextView(this);
            row.setText(values[i]);
            // The two constructors differ only in argument order: mail uses (values, i, this) and
            // phone uses (this, values, i). Both share the whole array, and later entries are
            // trimmed in later passes, so by the time a row is clicked every entry is trimmed.
            row.setOnClickListener(mail ? new JobClickListener(values, i, this) : new JobClickListener(this, values, i));
            binding.contactLayout.addView(row);
        }
    }

    /** Shows the error card of the map's texts (Title, Description, Retry_Txt/_Visible, Exit_Txt/_visible). */
    public final void showErrorView(HashMap<String, Object> map) {
        r8.FilterDateDialog dialog = new r8.FilterDateDialog(this, R.style.CustomDialogTheme);
        dialog.setContentView(getLayoutInflater().inflate(R.layout.job_lib_network_retry_layout, null));
        Window window = dialog.getWindow();
        // A transparent window background lets the layout's own card shape show instead of the
        // default dialog frame.
        if (window != null) window.setBackgroundDrawableResource(android.R.color.transparent);
        // Back and outside touches cannot close the dialog, so the two cards are its only ways
        // out.
        dialog.setCancelable(false);
        ((TextView) dialog.findViewById(R.id.network_title)).setText(Html.fromHtml(String.valueOf(map.get("Title"))));
        ((TextView) dialog.findViewById(R.id.network_des)).setText(String.valueOf(map.get("Description")));
        ((TextView) dialog.findViewById(R.id.retry_txt)).setText(String.valueOf(map.get("Exit_Txt")));
        CardView retry = dialog.findViewById(R.id.retry_crd);
        CardView exit = dialog.findViewById(R.id.exit_crd);
        // The map must hold View visibility constants as Integer; a missing key unboxes null and
        // throws.
        retry.setVisibility((Integer) map.get("Exit_visible"));
        exit.setVisibility((Integer) map.get("Retry_Visible"));
        retry.setOnClickListener(new FilterDismissListener(dialog, this, 1));
        exit.setOnClickListener(new FilterDismissListener(dialog, this, 0));
        // Stops and hides the shimmer so the dialog does not sit over a loading placeholder.
        binding.shimmerLayout.stopShimmer();
        binding.shimmerLayout.setVisibility(View.GONE);
        dialog.show();
    }

    /**
     * Lists each element's text in a plain dialog. The items have no handler, so tapping one only
     * closes the dialog.
     */
    public final void showItemList(ArrayList list) {
        String[] items = new String[list.size()];
        for (int i = 0; i < items.length; i++) items[i] = String.valueOf(list.get(i));
        new AlertDialog.Builder(this).setItems(items, null).show();
    }

    public final void showLocations(ArrayList list) {
        showItemList(list);
    }

    /** Counts a call to the job's number on the server. */
    public final void Call_Count_to_server(String jobId, String number) {
        Map<String, String> params = new HashMap<>();
        params.put("action", "call_count");
        params.put("jobid", jobId);
        params.put("number", number);
        apiServices.sendCallCount(params).enqueue(new CallCountToServerCallback());
    }

    /**
     * registerCall and sendCallDetails are aliases that send the same count request.
     */
    public final void registerCall(String jobId, String number) {
        Call_Count_to_server(jobId, number);
    }

    public final void sendCallDetails(String jobId, String number) {
        Call_Count_to_server(jobId, number);
    }

    public final void makeCall(String phone) {
        callNumber(Job_lib_Helper.INSTANCE.Get_Number(phone));
    }

    /** Opens the dialer with the number filled in. */
    public final void callNumber(String number) {
        // ACTION_DIAL only fills in the dialer, so the user still presses call and no call
        // permission is needed.
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number)));
    }

    @Override
    public final void onRefresh() {
    }

    @Override
    public final void onItemSelected(String id) {
        // Opens another instance of this screen for the selected job, stacked on top of this one
        // rather than replacing it.
        Intent intent = new Intent(this, Job_lib_Single_Job_View_Activity_New.class);
        intent.putExtra("JOB_ID", id);
        startActivity(intent);
    }

    @Override
    public final void onActionClick(String object_type, String id) {
    }
}
