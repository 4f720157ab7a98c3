/*
 * Runs a screen that searches services by the text typed into an edit field and shows the matches
 * in a two-column grid. searchload posts a "get_service" request through Retrofit, and its
 * callbacks switch between the results list, a warning panel and a no-internet panel, using the
 * first service's status to decide. fav_adapterclick posts "check_favourite" and writes the
 * returned check value into matching entries of service_list. service_list is the same list object
 * the adapter was built with, so it is changed in place rather than replaced. The static check_fav
 * flag is set when the detail screen returns RESULT_OK and is read when the user presses back.
 */
package com.brinoria.homam_services.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.brinoria.homam_services.Homam_Adapter_Interface;
import com.brinoria.homam_services.Homam_SharedPreference;
import com.brinoria.homam_services.Homam_Utils;
import com.brinoria.homam_services.R;
import com.brinoria.homam_services.adapter.Homam_Service_adapter;
import com.brinoria.homam_services.model.Homam_GetHome;
import com.brinoria.homam_services.model.Homam_Get_Checkfavourite;
import com.brinoria.homam_services.retrofit.Homam_RetrofitApiInterFace;
import com.brinoria.homam_services.retrofit.Homam_RetrofitInstance;
import com.brinoria.homam_services.support.Homam_AppString;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import kotlin.text.StringsKt;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Implements the adapter interface, so fav_adapterclick and adapterclick receive taps from grid
 * items. The static handlers take the activity as an explicit parameter and reach its views
 * through the getters.
 */
public final class Homam_Services_search extends AppCompatActivity implements Homam_Adapter_Interface {
    public RecyclerView searchrecycle;
    public Homam_Service_adapter serviceadapter;
    public SwipeRefreshLayout swipeRefreshLayout;
    public EditText searchedit;
    public Button searchbutton;
    public Button retryswipe;
    public TextView retry;
    public ImageView nonetimage;
    public RelativeLayout layout_warning;
    public RelativeLayout nodatalayout;
    public RelativeLayout nointernet;

    public LinearLayout searchrecyclelay;
    public LinearLayout swipelayout;
    public TextView warning_text;
    public LinearLayout layout;

    /**
     * Set to 0 by the refresh and retry handlers; within this class it is read only by its getter.
     */
    private int search;

    /**
     * Handed to the adapter in onCreate and later updated with clear and addAll, never reassigned
     * here. setService_list would swap the reference while the adapter kept the old list.
     */
    private ArrayList<Homam_GetHome.Service> service_list = new ArrayList<>();

    public Homam_SharedPreference preference;
    /**
     * Holds the value read from the "language" preference and is sent as the "lang" request field.
     * String.valueOf turns a null preference into the text "null".
     */
    private String uid;

    /**
     * Registered in the constructor because AndroidX only accepts registerForActivityResult before
     * the activity reaches STARTED.
     */
    private final ActivityResultLauncher<Intent> restoreactivty;

    /**
     * Static, so it is shared by every instance and outlives any one activity. onCreate resets it
     * to 0, onRestoreResult sets it to 1, and onBackPressed reads it and clears it.
     */
    private static int check_fav;
    public static final Homam_Services_search.Companion Companion = new Homam_Services_search.Companion();

    public Homam_Services_search() {
        this.uid = "";
        this.restoreactivty = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ServicesSearchCallback(this));
    }

    static void onSearchClick(Homam_Services_search activity, View it) {
        if (Homam_Utils.INSTANCE.isNetworkAvailable(activity)) {
            // Input made only of spaces trims to length 0, so "   " shows the toast and sends no
            // request.
            if (activity.getSearchedit().getText().toString().trim().length() == 0) {
                Homam_Utils.toast_center(activity, "Enter homam name to search");
                return;
            }
            Homam_Utils.hideKeyboardFrom(activity, it);
            // The results area is hidden until the response decides what to show.
            activity.getLayout_warning().setVisibility(View.GONE);
            activity.getSwipelayout().setVisibility(View.GONE);
            activity.searchload();
        } else {
            // With no network, the no-internet panel inside swipelayout is shown and the results
            // are hidden; nothing is sent.
            activity.getLayout_warning().setVisibility(View.GONE);
            activity.getSwipelayout().setVisibility(View.VISIBLE);
            activity.getNointernet().setVisibility(View.VISIBLE);
            activity.getSearchrecyclelay().setVisibility(View.GONE);
            Toast.makeText(activity, "Check your internet connection", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Reads the search text at call time, so callers that clear the field first send an empty
     * search. Request fields are action, lang, search and user_id. Prefixing with "" turns a null
     * preference into the text "null".
     */
    private void searchload() {
        // The dialog shown here is dismissed through getMProgress in every callback path below.
        Homam_Utils.mProgress(this, "Loading.....", false).show();
        this.uid = String.valueOf(this.getPreference().getString(this, "language"));
        Retrofit retrofitInstance = Homam_RetrofitInstance.getRetrofitInstance();
        Homam_RetrofitApiInterFace retrofit = null;
        if (retrofitInstance != null) {
            retrofit = retrofitInstance.create(Homam_RetrofitApiInterFace.class);
        }

        HashMap<String, String> getService = new HashMap<>();
        getService.put("action", "get_service");
        getService.put("lang", this.uid);
        getService.put("search", "" + this.getSearchedit().getText().toString().trim());
        getService.put("user_id", "" + this.getPreference().getString(this, "user_id"));
        String input = "-- retrofit input : " + getService;
        System.out.println(input);
        // The call is sent asynchronously, and its callbacks run on the main thread after the
        // current method, including onCreate, has returned.
        Call<ArrayList<Homam_GetHome>> getservice = retrofit != null ? retrofit.getservice(getService) : null;
        getservice.enqueue(new Callback<ArrayList<Homam_GetHome>>() {
            @Override
            public void onResponse(Call<ArrayList<Homam_GetHome>> call, Response<ArrayList<Homam_GetHome>> response) {
                if (response.isSuccessful()) {
                    String output = "-- retrofit output : " + new Gson().toJson(response.body());
                    System.out.println(output);
                    // Only the first element of the body is read, and only its first service's
                    // status decides the outcome.
                    List<Homam_GetHome.Service> services = response.body().get(0).getService();

                    // Case-sensitive prefix test: "success" and "successful" both match, while
                    // "Success" goes to the not-found branch.
                    if (StringsKt.startsWith(services.get(0).getStatus(), "success", false)) {
                        // Clearing and refilling keeps the same list instance the adapter holds,
                        // so the adapter shows the new rows without being rebuilt.
                        Homam_Services_search.this.getService_list().clear();
                        Homam_Services_search.this.getService_list().addAll(response.body().get(0).getService());
                        // Setting the adapter again on each success binds it to the recycler even
                        // when the first response arrives right after onCreate.
                        Homam_Services_search.this.getSearchrecycle().setAdapter(Homam_Services_search.this.getServiceadapter());
                        Homam_Services_search.this.getSearchrecyclelay().setVisibility(View.VISIBLE);
                        Homam_Services_search.this.getRetryswipe().setVisibility(View.GONE);
                    } else {
                        Homam_Services_search.this.getSearchrecyclelay().setVisibility(View.GONE);
                        Homam_Services_search.this.getLayout_warning().setVisibility(View.VISIBLE);
                        Homam_Services_search.this.getSwipelayout().setVisibility(View.VISIBLE);
                        Homam_Services_search.this.getRetryswipe().setVisibility(View.VISIBLE);
                        Homam_Services_search.this.getWarning_text().setText("Homam is not found");
                    }
                } else {
                    Homam_Services_search.this.getSearchrecyclelay().setVisibility(View.GONE);
                    Homam_Services_search.this.getLayout_warning().setVisibility(View.VISIBLE);
                    Homam_Services_search.this.getSwipelayout().setVisibility(View.VISIBLE);
                    TextView warningText = Homam_Services_search.this.getWarning_text();
                    warningText.setText(Homam_AppString.INSTANCE.getRESPONSE_MSG());
                }

                // Every response path stops the pull-to-refresh spinner and closes the progress
                // dialog.
                Homam_Services_search.this.getSwipeRefreshLayout().setRefreshing(false);
                Homam_Utils.INSTANCE.getMProgress().dismiss();
            }

            @Override
            public void onFailure(Call<ArrayList<Homam_GetHome>> call, Throwable t) {
                String error = "-- retrofit error : " + t;
                System.out.println(error);
                // A transport failure shows the same generic message as an HTTP error, but also
                // reveals the retry button.
                call.cancel();
                Homam_Services_search.this.getSearchrecyclelay().setVisibility(View.GONE);
                Homam_Services_search.this.getLayout_warning().setVisibility(View.VISIBLE);
                Homam_Services_search.this.getSwipelayout().setVisibility(View.VISIBLE);
                Homam_Services_search.this.getRetryswipe().setVisibility(View.VISIBLE);
                Homam_Services_search.this.getWarning_text().setText(Homam_AppString.INSTANCE.getRESPONSE_MSG());
                Homam_Services_search.this.getSwipeRefreshLayout().setRefreshing(false);
                Homam_Utils.INSTANCE.getMProgress().dismiss();
            }
        });
    }

    /**
     * Empties the search field before reloading, so a pull-to-refresh requests with search ""
     * rather than repeating the last query.
     */
    static void onRefresh(Homam_Services_search activity) {
        if (Homam_Utils.INSTANCE.isNetworkAvailable(activity)) {
            activity.search = 0;
            activity.getSearchedit().setText("");
            activity.getSearchrecyclelay().setVisibility(View.VISIBLE);
            activity.getNointernet().setVisibility(View.GONE);
            activity.getLayout_warning().setVisibility(View.GONE);
            activity.getSwipelayout().setVisibility(View.GONE);
            activity.searchload();
        } else {
            // Offline, only the spinner is stopped; no request is made and the no-internet panel
            // is shown.
            activity.getSwipeRefreshLayout().setRefreshing(false);
            activity.getNointernet().setVisibility(View.VISIBLE);
            activity.getLayout_warning().setVisibility(View.GONE);
            activity.getSearchrecyclelay().setVisibility(View.GONE);
            activity.getRetryswipe().setVisibility(View.GONE);
            Toast.makeText(activity, "Check your internet connection", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Runs the same reset-and-reload steps as onRefresh, so the retry also discards the typed
     * query.
     */
    static void onRetryClick(Homam_Services_search activity, View it) {
        if (Homam_Utils.INSTANCE.isNetworkAvailable(activity)) {
            activity.search = 0;
            activity.getSearchedit().setText("");
            activity.getSearchrecyclelay().setVisibility(View.VISIBLE);
            activity.getNointernet().setVisibility(View.GONE);
            activity.getLayout_warning().setVisibility(View.GONE);
            activity.getSwipelayout().setVisibility(View.GONE);
            activity.searchload();
        } else {
            activity.getSwipeRefreshLayout().setRefreshing(false);
            activity.getNointernet().setVisibility(View.VISIBLE);
            activity.getSearchrecyclelay().setVisibility(View.GONE);
            activity.getLayout_warning().setVisibility(View.GONE);
            activity.getRetryswipe().setVisibility(View.GONE);
            Toast.makeText(activity, "Check your internet connection", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Same steps as onRetryClick, bound to the retryswipe button shown in the warning panel.
     */
    static void onRetrySwipeClick(Homam_Services_search activity, View it) {
        if (Homam_Utils.INSTANCE.isNetworkAvailable(activity)) {
            activity.search = 0;
            activity.getSearchedit().setText("");
            activity.getSearchrecyclelay().setVisibility(View.VISIBLE);
            activity.getNointernet().setVisibility(View.GONE);
            activity.getLayout_warning().setVisibility(View.GONE);
            activity.getSwipelayout().setVisibility(View.GONE);
            activity.searchload();
        } else {
            activity.getSwipeRefreshLayout().setRefreshing(false);
            activity.getNointernet().setVisibility(View.VISIBLE);
            activity.getSearchrecyclelay().setVisibility(View.GONE);
            activity.getLayout_warning().setVisibility(View.GONE);
            activity.getRetryswipe().setVisibility(View.GONE);
            Toast.makeText(activity, "Check your internet connection", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Binds every view before the first searchload, because the callbacks reach these views
     * through the getters.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.homam_activity_services_search);
        // Adds this activity to the shared list of opened screens; onDestroy removes it.
        Homam_Utils.INSTANCE.getHomamOpenedActivities().add(this);
        this.setPreference(new Homam_SharedPreference());
        View view = this.findViewById(R.id.searchedit1);
        this.setSearchedit((EditText) view);
        view = this.findViewById(R.id.search_button);
        this.setSearchbutton((Button) view);
        view = this.findViewById(R.id.searchrecycle);
        this.setSearchrecycle((RecyclerView) view);
        view = this.findViewById(R.id.searchrecyclelay);
        this.setSearchrecyclelay((LinearLayout) view);
        view = this.findViewById(R.id.layout_warning);
        this.setLayout_warning((RelativeLayout) view);
        view = this.findViewById(R.id.swipelayout);
        this.setSwipelayout((LinearLayout) view);
        view = this.findViewById(R.id.warning_text);
        this.setWarning_text((TextView) view);
        view = this.findViewById(R.id.layout);
        this.setLayout((LinearLayout) view);
        view = this.findViewById(R.id.swipeRefreshLayout);
        this.setSwipeRefreshLayout((SwipeRefreshLayout) view);
        view = this.findViewById(R.id.no_net_symbol);
        this.setNonetimage((ImageView) view);
        view = this.findViewById(R.id.retrybutton);
        this.setRetry((TextView) view);
        view = this.findViewById(R.id.nodatalayout);
        this.setNodatalayout((RelativeLayout) view);
        view = this.findViewById(R.id.nointernet);
        this.setNointernet((RelativeLayout) view);
        view = this.findViewById(R.id.retryswipe);
        this.setRetryswipe((Button) view);
        // Starts each new screen with no pending favourite change, so back behaves normally until
        // the detail screen returns RESULT_OK.
        check_fav = 0;
        if (Homam_Utils.INSTANCE.isNetworkAvailable(this)) {
            this.getNointernet().setVisibility(View.GONE);
            this.searchload();
        } else {
            this.getNointernet().setVisibility(View.VISIBLE);
        }

        this.getSwipeRefreshLayout().setColorSchemeResources(new int[]{R.color.orange, R.color.orange, R.color.orange});
        // The integer passed to each ServicesSearchClickListener differs per view: 0 for search, 1
        // for retry, 2 for retryswipe.
        this.getSearchbutton().setOnClickListener(new ServicesSearchClickListener(this, 0));
        // The adapter is built after searchload has been called, but before any callback can run,
        // so onResponse finds it set.
        this.setServiceadapter(new Homam_Service_adapter(this, this.service_list));
        this.getSearchrecycle().setHasFixedSize(true);
        this.getSearchrecycle().setLayoutManager(new GridLayoutManager(this, 2));
        this.getSwipeRefreshLayout().setOnRefreshListener(new ServicesSearchCallback(this));
        this.getRetry().setOnClickListener(new ServicesSearchClickListener(this, 1));
        this.getRetryswipe().setOnClickListener(new ServicesSearchClickListener(this, 2));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Homam_Utils.INSTANCE.getHomamOpenedActivities().remove(this);
    }

    /**
     * Marks services whose sid appears in the split array of Homam_Otp_activity's companion. For
     * example, with sids ["5","7"] and a split array of ["7"], only the second service gets check
     * "1". When the id string is non-empty but the array is empty, no service is marked, yet the
     * adapter is still refreshed.
     */
    @Override
    public void onResume() {
        super.onResume();
        Homam_Otp_activity.Companion otpCompanion = Homam_Otp_activity.Companion;
        String favourite_splitid = otpCompanion.getFavourite_splitid();
        if (!Objects.equals(favourite_splitid, "") || !otpCompanion.getSplitarray().isEmpty()) {
            int index = 0;
            for (Homam_GetHome.Service service : this.service_list) {
                // j tracks the position of the current service so the entry can be fetched back by
                // index.
                int j = index++;
                for (String splitId : Homam_Otp_activity.Companion.getSplitarray()) {
                    // Only an exact id match marks the service. Marks are only ever set to "1"
                    // here and never cleared.
                    if (Objects.equals(service.getSid(), splitId)) {
                        this.service_list.get(j).setCheck("1");
                        break;
                    }
                }
            }
            this.getServiceadapter().notifyDataSetChanged();
        }
    }

    @Override
    public void onBackPressed() {
        // The caller is told to reload only when a favourite change came back
        // from the detail screen.
        if (check_fav != 0) {
            check_fav = 0;
            // The result intent carries no extras; RESULT_OK alone is the signal.
            Intent intent = new Intent();
            this.setResult(RESULT_OK, intent);
            this.finish();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Sends a "check_favourite" request for one sid and applies the returned check value to the
     * matching rows.
     */
    @Override
    public void fav_adapterclick(String sid, ImageView favourite) {
        Homam_Utils.mProgress(this, "Loading", false).show();
        this.uid = String.valueOf(this.getPreference().getString(this, "language"));
        String languageLog = "uid language :" + this.uid;
        System.out.println(languageLog);
        Retrofit retrofitInstance = Homam_RetrofitInstance.getRetrofitInstance();
        Homam_RetrofitApiInterFace retrofit = null;
        if (retrofitInstance != null) {
            retrofit = retrofitInstance.create(Homam_RetrofitApiInterFace.class);
        }

        HashMap<String, String> getfav = new HashMap<>();
        getfav.put("action", "check_favourite");
        getfav.put("user_id", "" + this.getPreference().getString(this, "user_id"));
        getfav.put("fav_id", "" + sid);
        getfav.put("lang", "" + this.uid);
        String input = "-- retrofit input : " + getfav;
        System.out.println(input);
        Call<ArrayList<Homam_Get_Checkfavourite>> checkfav = retrofit != null ? retrofit.getcheck_fav(getfav) : null;
        checkfav.enqueue(new Callback<ArrayList<Homam_Get_Checkfavourite>>() {
            @Override
            public void onResponse(Call<ArrayList<Homam_Get_Checkfavourite>> call, Response<ArrayList<Homam_Get_Checkfavourite>> response) {
                if (response.isSuccessful()) {
                    String output = "-- retrofit output : " + new Gson().toJson(response.body());
                    System.out.println(output);
                    String status = response.body().get(0).getStatus();

                    // Requires an exact "success" here, unlike the prefix test in searchload; any
                    // other status only closes the dialog.
                    if (Objects.equals(status, "success")) {
                        // Every entry with a matching sid is updated, so duplicate sids in the
                        // list all take the same value.
                        for (Homam_GetHome.Service service : Homam_Services_search.this.getService_list()) {
                            if (Objects.equals(service.getSid(), sid)) {
                                service.setCheck(response.body().get(0).getCheck());
                            }
                        }

                        // The toast shows the server's msg text.
                        Toast.makeText(Homam_Services_search.this, response.body().get(0).getMsg(), Toast.LENGTH_SHORT).show();

                        Homam_Services_search.this.getServiceadapter().notifyDataSetChanged();
                    }
                }

                Homam_Utils.INSTANCE.getMProgress().dismiss();
            }

            @Override
            public void onFailure(Call<ArrayList<Homam_Get_Checkfavourite>> call, Throwable t) {
                String error = "-- retrofit error : " + t;
                System.out.println(error);
                call.cancel();
                Homam_Utils.INSTANCE.getMProgress().dismiss();
                // Stops the spinner in case the favourite tap happened during a pull-to-refresh.
                SwipeRefreshLayout refreshLayout = Homam_Services_search.this.getSwipeRefreshLayout();
                refreshLayout.setRefreshing(false);
            }
        });
    }

    /**
     * Before opening Homam_View_more, stores four values in preferences. Because "language" is
     * overwritten with lang, the next searchload sends this language.
     */
    @Override
    public void adapterclick(String service, String lang, String title, String languagename) {
        Intent intent = new Intent(this, Homam_View_more.class);
        this.getPreference().putString(this, "language", lang);
        this.getPreference().putString(this, "service", service);
        this.getPreference().putString(this, "title", title);
        this.getPreference().putString(this, "languageName", languagename);
        this.restoreactivty.launch(intent);
    }

    /**
     * Plain accessors for the view references and state; the view setters are called only during
     * onCreate.
     */
    public final LinearLayout getLayout() {
        return this.layout;
    }

    public final RelativeLayout getLayout_warning() {
        return this.layout_warning;
    }

    public final RelativeLayout getNodatalayout() {
        return this.nodatalayout;
    }

    public final RelativeLayout getNointernet() {
        return this.nointernet;
    }

    public final ImageView getNonetimage() {
        return this.nonetimage;
    }

    public final Homam_SharedPreference getPreference() {
        return this.preference;
    }

    public final TextView getRetry() {
        return this.retry;
    }

    public final Button getRetryswipe() {
        return this.retryswipe;
    }

    public final Button getSearchbutton() {
        return this.searchbutton;
    }

    public final EditText getSearchedit() {
        return this.searchedit;
    }

    public final RecyclerView getSearchrecycle() {
        return this.searchrecycle;
    }

    public final LinearLayout getSearchrecyclelay() {
        return this.searchrecyclelay;
    }

    public final Homam_Service_adapter getServiceadapter() {
        return this.serviceadapter;
    }

    public final SwipeRefreshLayout getSwipeRefreshLayout() {
        return this.swipeRefreshLayout;
    }

    public final LinearLayout getSwipelayout() {
        return this.swipelayout;
    }

    public final TextView getWarning_text() {
        return this.warning_text;
    }

    public final int getSearch() {
        return this.search;
    }

    public final ArrayList<Homam_GetHome.Service> getService_list() {
        return this.service_list;
    }

    public final String getUid() {
        return this.uid;
    }

    public final void setLayout(LinearLayout layout) {
        this.layout = layout;
    }

    public final void setLayout_warning(RelativeLayout layout_warning) {
        this.layout_warning = layout_warning;
    }

    public final void setNodatalayout(RelativeLayout nodatalayout) {
        this.nodatalayout = nodatalayout;
    }

    public final void setNointernet(RelativeLayout nointernet) {
        this.nointernet = nointernet;
    }

    public final void setNonetimage(ImageView nonetimage) {
        this.nonetimage = nonetimage;
    }

    public final void setPreference(Homam_SharedPreference preference) {
        this.preference = preference;
    }

    public final void setRetry(TextView retry) {
        this.retry = retry;
    }

    public final void setRetryswipe(Button retryswipe) {
        this.retryswipe = retryswipe;
    }

    public final void setSearch(int search) {
        this.search = search;
    }

    public final void setSearchbutton(Button searchbutton) {
        this.searchbutton = searchbutton;
    }

    public final void setSearchedit(EditText searchedit) {
        this.searchedit = searchedit;
    }

    public final void setSearchrecycle(RecyclerView searchrecycle) {
        this.searchrecycle = searchrecycle;
    }

    public final void setSearchrecyclelay(LinearLayout searchrecyclelay) {
        this.searchrecyclelay = searchrecyclelay;
    }

    public final void setService_list(ArrayList<Homam_GetHome.Service> service_list) {
        this.service_list = service_list;
    }

    public final void setServiceadapter(Homam_Service_adapter serviceadapter) {
        this.serviceadapter = serviceadapter;
    }

    public final void setSwipeRefreshLayout(SwipeRefreshLayout swipeRefreshLayout) {
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    public final void setSwipelayout(LinearLayout swipelayout) {
        this.swipelayout = swipelayout;
    }

    public final void setUid(String uid) {
        this.uid = uid;
    }

    public final void setWarning_text(TextView warning_text) {
        this.warning_text = warning_text;
    }

    /**
     * Receives the activity result passed to it with the activity as a parameter.
     */
    static void onRestoreResult(Homam_Services_search activity, ActivityResult result) {
        // Only RESULT_OK triggers a reload. Any other result code leaves the screen
        // unchanged.
        if (result.getResultCode() == RESULT_OK) {
            if (Homam_Utils.INSTANCE.isNetworkAvailable(activity)) {
                // Raising the flag before reloading makes a later back press return RESULT_OK to
                // this screen's own caller.
                check_fav = 1;
                activity.searchload();
            } else {
                // Offline, no reload is attempted; the no-network image and the retry text are
                // revealed instead.
                Toast.makeText(activity, "Oops went wrong", Toast.LENGTH_SHORT).show();
                activity.getNonetimage().setVisibility(View.VISIBLE);
                activity.getRetry().setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Gives other classes read and write access to the static check_fav. The private constructor
     * means only the instance held in Companion exists.
     */
    public static final class Companion {
        private Companion() {
        }

        public final int getCheck_fav() {
            return Homam_Services_search.check_fav;
        }

        public final void setCheck_fav(int checkFav) {
            Homam_Services_search.check_fav = checkFav;
        }
    }
}
