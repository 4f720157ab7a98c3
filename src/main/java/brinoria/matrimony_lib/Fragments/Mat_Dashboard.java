/*
 * Shows a list of matching profiles fetched from the server, and switches the screen between that
 * list, a message panel and dialogs according to the account state in the first returned entry.
 * onCreateView inflates the layout, insilation binds the views and listeners, and first_load sends
 * the request and applies the answer. Pull to refresh, the retry button, a chosen sort option and
 * a "profile_reload" preference seen in onResume all lead back to first_load. The views, the
 * profile list, the preference helper, sort_id and frg_id are static fields, so every instance and
 * the Companion accessors share them, and the views bound last are the ones used. Companion.ddddd
 * builds the request parameters from preferences, the current list size and sort_id.
 */
package brinoria.matrimony_lib.Fragments;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import lm.ToastHelper;
import app.delegate.Util;
import dialogs.FilterDateDialog;

import brinoria.matrimony_lib.Activity.ActivityHelpers;
import brinoria.matrimony_lib.Activity.Mat_Filter;
import brinoria.matrimony_lib.Activity.DialogClickRouter;
import brinoria.matrimony_lib.Activity.DialogViewClickRouter;
import brinoria.matrimony_lib.Activity.Mat_Match_List_New;
import brinoria.matrimony_lib.Activity.Mat_Registration_New;
import brinoria.matrimony_lib.Interface.Get_Details_Api;
import brinoria.matrimony_lib.Mat_SharedPreference;
import brinoria.matrimony_lib.Mat_Utils;
import brinoria.matrimony_lib.Model.Mat_Dashboard_list;
import brinoria.matrimony_lib.Model.Mat_Get_Sortlist_Master;
import brinoria.matrimony_lib.Network.Mat_ServerInstance;
import brinoria.matrimony_lib.R;
import brinoria.matrimony_lib.adapter.Mat_Dash_Adapter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Each bound view and most of the state sit in static fields, so the static click handlers below
 * and the Companion accessors can reach them without holding the fragment. They keep pointing at
 * the views of whichever instance ran insilation last.
 */
@SuppressLint("ValidFragment")
public final class Mat_Dashboard extends Fragment {

    /**
     * Single holder for the factory, the parameter builders and the static accessors. Its private
     * constructor keeps this the only instance.
     */
    public static final Companion Companion = new Companion();

    /**
     * Root of the inflated layout. It is set in onCreateView before insilation looks up every
     * child view inside it.
     */
    private View step_view;
    public static LinearLayout no_data_found;
    public static TextView resend;
    public static ImageView resend_img;
    public static LottieAnimationView progressBar;
    public static LottieAnimationView center_avi;
    public SwipeRefreshLayout swipe_layout;
    public static RecyclerView match_list;
    public static LinearLayout filter;
    public static LinearLayout line_fil_short;
    public static Mat_Dash_Adapter adapter;
    /**
     * Shared list of entries from the server. It is emptied before each first load and then filled
     * from the response. Its size is what ddddd sends as IsLimit, and its first entry decides
     * which screen first_load shows.
     */
    private static List<Mat_Dashboard_list> get_dashboard = new ArrayList<>();

    /**
     * Preference helper created in onCreateView. Companion.load and ddddd read user_id and token
     * through it, so an instance must have been created before either is called.
     */
    public static Mat_SharedPreference sp;
    /**
     * Id of the chosen sort option, as text. It stays empty until onSortItemClickBody stores a
     * tapped option's view id. Because it is static, the choice survives a new instance and is
     * sent as sort_list with every later request.
     */
    private static String sort_id = "";
    public static LinearLayout sorting;
    public static CardView retry;
    public static TextView txt_retry;
    /**
     * Read from the fragment arguments in onCreateView. A value of 0 selects the fixed text
     * message on the empty active screen; any other value selects the no_information string.
     */
    private static int frg_id;

    /**
     * Binds every view from step_view, so it must run after the layout is inflated and before
     * first_load, which uses adapter, center_avi and the other fields set here. It also empties
     * the shared list, hides the list and shows the center spinner, so the screen starts in a
     * loading state until the first response arrives.
     */
    public final void insilation() {
        line_fil_short = step_view.findViewById(R.id.line_bottom);
        no_data_found = step_view.findViewById(R.id.no_data_found);
        resend = step_view.findViewById(R.id.resend);
        resend_img = step_view.findViewById(R.id.resend_img);

        sorting = step_view.findViewById(R.id.sorting);
        filter = step_view.findViewById(R.id.filter);
        txt_retry = step_view.findViewById(R.id.txt_retry);
        retry = step_view.findViewById(R.id.retry);
        swipe_layout = step_view.findViewById(R.id.refreshLayout);
        progressBar = step_view.findViewById(R.id.avi);
        center_avi = step_view.findViewById(R.id.center_avi);
        // The bottom loader starts hidden; only the center spinner shows during the first load.
        progressBar.setVisibility(View.GONE);
        match_list = step_view.findViewById(R.id.match_list);
        match_list.setVisibility(View.INVISIBLE);
        get_dashboard.clear();
        center_avi.setVisibility(View.VISIBLE);
        match_list.setHasFixedSize(true);
        match_list.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter shows the shared get_dashboard list: one row per section of profiles.
        adapter = new Mat_Dash_Adapter(requireContext(), Collections.unmodifiableList(get_dashboard));
        match_list.setAdapter(adapter);
        swipe_layout.setRefreshing(false);
        // Each listener is built around this instance, so a refresh or a tap acts on the fragment
        // that bound these views. DashboardClickListener gets this fragment and a distinct index
        // for each of the three buttons.
        swipe_layout.setOnRefreshListener(() -> onSwipeRefresh(Mat_Dashboard.this));
        retry.setOnClickListener(new DashboardClickListener(this, 0));
        filter.setOnClickListener(new DashboardClickListener(this, 1));
        sorting.setOnClickListener(new DashboardClickListener(this, 2));
    }

    /**
     * Static entry point that takes the fragment as an argument, so a shared listener can route a
     * tap to the instance that owns the views.
     */
    public static void onRetryClick(Mat_Dashboard fragment, View view) {
        fragment.retryClick(view);
    }

    private void retryClick(View view) {
        // first_load writes "yes" for the active, not_verify and fallback states, and
        // clears it for "incomplete". In that case the button reads "Continue to Register"
        // and opens registration instead of reloading. A failed load shows "Retry", which
        // reloads even when no state was stored yet.
        if ("yes".equals(sp.getString(requireContext(), "profile_verify")) || !"Continue to Register".contentEquals(txt_retry.getText())) {
            // In both branches the network check comes first. Without a connection nothing is sent
            // and only a toast appears.
            if (Mat_Utils.INSTANCE.isNetworkAvailable(requireContext())) {
                first_load();
            } else {
                // Stops the refresh spinner in case one is running, since no load follows that
                // would stop it.
                swipe_layout.setRefreshing(false);
                ToastHelper.makeResToastAlt(requireContext(), R.string.internet_toast).show();
            }
        } else {
            // Profile not yet verified: continue the registration
            if (Mat_Utils.INSTANCE.isNetworkAvailable(requireContext())) {
                // Registration opens with via "edit_no" and edit "no". The continue button in
                // dia_log's dialog sends "edit_ok", "yes" and page 3 instead.
                Intent intent = new Intent(requireContext(), Mat_Registration_New.class);
                intent.putExtra("via", "edit_no");
                intent.putExtra("edit", "no");
                intent.putExtra("full_view", "no");
                startActivity(intent);
            } else {
                ToastHelper.makeResToastAlt(requireContext(), R.string.internet_toast).show();
            }

        }
    }

    public static void onFilterClick(Mat_Dashboard fragment, View view) {
        fragment.filterClick(view);
    }

    /**
     * Opens the filter screen with via "profileFilterTable". Nothing here reloads the list
     * afterwards; a new load has to be started again, for example through the profile_reload flag
     * checked in onResume.
     */
    private void filterClick(View view) {
        if (Mat_Utils.INSTANCE.isNetworkAvailable(requireContext())) {
            Intent intent = new Intent(requireContext(), Mat_Filter.class);
            intent.putExtra("via", "profileFilterTable");
            startActivity(intent);
        } else {
            ToastHelper.makeResToastAlt(requireContext(), R.string.internet_toast).show();
        }
    }

    public static void onSortingClick(Mat_Dashboard fragment, View view) {
        fragment.sortingClick(view);
    }

    /**
     * Fetches the sort options every time the sheet is opened. A progress dialog the user cannot
     * dismiss shows first; then a fresh FilterDateDialog is filled with one TextView per option
     * and shown. The sheet is new on each tap, so rows from an earlier opening never pile up.
     */
    private void sortingClick(View view) {
        if (Mat_Utils.INSTANCE.isNetworkAvailable(requireContext())) {

            final ProgressDialog pro = new ProgressDialog(requireContext());
            // The dialog cannot be dismissed by the user, so it closes only from
            // onResponse or onFailure. An answer that comes after the page has left its
            // screen (the phone turned) finds it gone with that screen and stops at once.
            pro.setCancelable(false);
            pro.setMessage(getResources().getString(R.string.loading));
            pro.show();

            // The sheet holds the inflated mat_bottom_sheet_dialog layout. line_added is the
            // container the option rows go into, and the close icon only dismisses the sheet.
            final FilterDateDialog bs = new FilterDateDialog(requireContext());

            View view_sort = getLayoutInflater().inflate(R.layout.mat_bottom_sheet_dialog, null);
            LinearLayout line_added = view_sort.findViewById(R.id.line_added);
            ImageView close = view_sort.findViewById(R.id.close);
            bs.setContentView(view_sort);

            close.setOnClickListener(view1 -> {
                bs.dismiss();

            });

            // Uses the master Retrofit instance rather than Util.createService, with action
            // "sort_list" as the only parameter. 13 and the language code are passed as the first
            // two arguments, as in the dashboard request.
            final Get_Details_Api apiService = Mat_ServerInstance.INSTANCE.getRetrofit_master().create(Get_Details_Api.class);
            HashMap<String, String> params = new HashMap<>();
            params.put("action", "sort_list");

            Call<List<Mat_Get_Sortlist_Master>> call = apiService.getSortlist(13, Mat_Utils.INSTANCE.getLang_code(), params);
            call.enqueue(new Callback<List<Mat_Get_Sortlist_Master>>() {
                @Override
                public void onResponse(@NonNull Call<List<Mat_Get_Sortlist_Master>> call, @NonNull Response<List<Mat_Get_Sortlist_Master>> response) {
                    if (!isAdded()) {
                        return;
                    }

                    List<Mat_Get_Sortlist_Master> getSortlistMasters = response.body();
                    // The progress dialog is dismissed before the body is checked, so it also
                    // closes for a null body. In that case, or when the status is not success, the
                    // sheet still opens but has no option rows.
                    pro.dismiss();
                    if (getSortlistMasters != null) {

                        // One selectable row per sort option; the option id becomes the view id
                        if ("success".equals(getSortlistMasters.get(0).getStatus())) {
                            // The status is read only from the first element, so the list must not
                            // be empty. Each id must be a numeric string: Integer.parseInt turns
                            // id "4" into view id 4, and tapping that row makes
                            // onSortItemClickBody store sort_id "4". A non-numeric id throws
                            // NumberFormatException.
                            for (int i = 0; i < getSortlistMasters.size(); i++) {
                                TextView view_sp = new TextView(requireContext());
                                view_sp.setId(Integer.parseInt(getSortlistMasters.get(i).getId()));
                                view_sp.setText(getSortlistMasters.get(i).getDisplay());

                                // setPadding and setMinHeight take pixels, while setTextSize(15)
                                // is in scaled pixels. Only the text follows the user's font
                                // setting.
                                view_sp.setPadding(10, 30, 10, 30);
                                view_sp.setTextSize(15);
                                view_sp.setMinHeight(50);
                                // The listener captures bs, so the tap can close this particular
                                // sheet before reloading.
                                view_sp.setOnClickListener(view1 -> onSortItemClick(bs, Mat_Dashboard.this, view1));

                                line_added.addView(view_sp);

                            }

                        }
                    }

                    // The sheet is shown only after the rows are added, and only when a response
                    // arrives. On failure no sheet opens.
                    bs.show();

                }

                // On a network failure the some_think toast shows and the progress dialog closes;
                // the sheet is never shown.
                @Override
                public void onFailure(@NonNull Call<List<Mat_Get_Sortlist_Master>> call, @NonNull Throwable t) {
                    if (!isAdded()) {
                        return;
                    }
                    Toast.makeText(requireContext(), R.string.some_think, Toast.LENGTH_SHORT).show();
                    pro.dismiss();

                }
            });
        } else

        {
            ToastHelper.makeResToastAlt(requireContext(), R.string.internet_toast).show();
        }

    }

    /**
     * Shows a notice page in a WebView dialog. The URL is the base from Mat_Utils with app_via,
     * show_pan=1, loadid=0, v_code and langID appended; the last two come from preferences as
     * stored. JavaScript is enabled for the page, and the long-click listener returns true, so a
     * long press is consumed and not passed on.
     */
    public final void dia_importent() {
        final Dialog dialog = new Dialog(requireContext(), android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth);
        Util.configureDialog(dialog, R.layout.mat_impartent_notice, false, true);
        WebView webView = dialog.findViewById(R.id.load_pay);
        TextView buttonok = dialog.findViewById(R.id.buttonedit_one);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setOnLongClickListener(v -> true);
        webView.loadUrl(Mat_Utils.INSTANCE.getURL_IMPOTANT() + "&app_via=" + Mat_Utils.INSTANCE.getOtherAppContentFromMetaData(requireContext()) + "&show_pan=1&loadid=0&v_code=" + sp.getString(requireContext(), "v_code") + "&langID=" + sp.getString(requireContext(), "mat_lang"));
        buttonok.setOnClickListener(new DialogViewClickRouter(7, dialog));
        dialog.show();
    }

    /**
     * Reloads from the first page: clears the shared list, sends IsLimit "0" and picks the screen
     * from the first entry's account status. active shows the list; not_verify and incomplete show
     * the server message; any other or null status opens dia_log. Every branch except incomplete
     * stores profile_verify "yes". An answer that comes after the page has left its screen (the
     * phone turned) is left: the page made again loads its own.
     */
    final void first_load() {

        // The list must be emptied before ddddd builds the parameters, because that is what makes
        // IsLimit 0. The adapter.notifyDataChanged call right after clears the rows already on
        // screen while the request runs. Hiding line_fil_short keeps the filter and sort bar away
        // until an active success shows it again.
        center_avi.setVisibility(View.VISIBLE);
        match_list.removeAllViewsInLayout();
        line_fil_short.setVisibility(View.GONE);
        get_dashboard.clear();
        adapter.notifyDataChanged();
        HashMap<String, String> hashMap = new HashMap<>();

        Get_Details_Api apiService = (Get_Details_Api) Util.createService(Mat_ServerInstance.INSTANCE, Get_Details_Api.class);

        // ddddd fills hashMap in place and returns that same map, so it is the map sent with the
        // request.
        Call<List<Mat_Dashboard_list>> call = apiService.getDash_Board(13, Mat_Utils.INSTANCE.getLang_code(), sp.getString(requireContext(), "v_code"), Mat_Utils.INSTANCE.getOtherAppContentFromMetaData(requireContext()), Companion.ddddd(hashMap, requireContext()));
        call.enqueue(new Callback<List<Mat_Dashboard_list>>() {
            @Override
            public void onResponse(@NonNull Call<List<Mat_Dashboard_list>> call, @NonNull Response<List<Mat_Dashboard_list>> response) {
                if (!isAdded()) {
                    return;
                }
                // The refresh spinner stops for every response, with or without a body. A missing
                // body then goes on to onFailure.
                swipe_layout.setRefreshing(false);
                if (response.body() != null) {
                    // The entries are appended to the list just emptied, so the adapter shows
                    // exactly this response. An empty body skips the state switch; it only hides
                    // the center spinner below.
                    get_dashboard.addAll(response.body());
                    if (get_dashboard.size() != 0) {
                        // The first entry carries the account state of the user
                        if (get_dashboard.get(0).getAcStatus() != null) {
                            switch (get_dashboard.get(0).getAcStatus()) {

                                case "active":

                                    if ("success".equals(get_dashboard.get(0).getStatus())) {
                                        // These are static views of the host activity
                                        // Mat_Match_List_New. Every state except incomplete makes
                                        // the profile and search buttons visible.
                                        Mat_Match_List_New.Companion.getMy_profile().setVisibility(View.VISIBLE);
                                        Mat_Match_List_New.Companion.getSearch_id().setVisibility(View.VISIBLE);
                                        // Storing "yes" makes later retry taps and pull to refresh
                                        // reload, instead of opening registration.
                                        sp.putString(getContext(), "profile_verify", "yes");

                                        if (get_dashboard.size() == 0) {

                                            no_data_found.setVisibility(View.VISIBLE);
                                            match_list.setVisibility(View.GONE);
                                            line_fil_short.setVisibility(View.GONE);

                                            if (frg_id == 0) {
                                                resend.setText("\n\nதற்போதுதான் சங்கமம் மேட்ரிமோனி பகுதி ஆரம்பிக்கப்பட்டுள்ளது. உங்களுக்கான தகவல்கள் இல்லாமல் இருப்பின் மீண்டும் சிறிது நேரம் / நாட்களுக்கு பிறகு முயற்சிக்கவும்.");
                                            } else {
                                                resend.setText(R.string.no_information);
                                            }
                                            retry.setVisibility(View.INVISIBLE);

                                        } else {
                                            if (get_dashboard.size() >= 10) {
                                                adapter.notifyDataChanged();
                                                no_data_found.setVisibility(View.GONE);
                                                match_list.setVisibility(View.VISIBLE);
                                                line_fil_short.setVisibility(View.VISIBLE);
                                            } else {
                                                adapter.notifyDataChanged();
                                                no_data_found.setVisibility(View.GONE);
                                                match_list.setVisibility(View.VISIBLE);
                                                line_fil_short.setVisibility(View.VISIBLE);
                                            }
                                        }

                                    } else {
                                        // An active account whose status is not success gets the
                                        // empty panel instead of the list. It shows the fixed text
                                        // for frg_id 0, otherwise the no_information string. Retry
                                        // is hidden, so only pull to refresh reloads.
                                        center_avi.setVisibility(View.GONE);
                                        no_data_found.setVisibility(View.VISIBLE);
                                        match_list.setVisibility(View.GONE);
                                        line_fil_short.setVisibility(View.GONE);

                                        if (frg_id == 0) {
                                            resend.setText("\n\nதற்போதுதான் சங்கமம் மேட்ரிமோனி பகுதி ஆரம்பிக்கப்பட்டுள்ளது. உங்களுக்கான தகவல்கள் இல்லாமல் இருப்பின் மீண்டும் சிறிது நேரம் / நாட்களுக்கு பிறகு முயற்சிக்கவும்.");
                                        } else {
                                            resend.setText(R.string.no_information);
                                        }
                                        retry.setVisibility(View.INVISIBLE);

                                    }
                                    break;

                                case "not_verify":
                                    no_data_found.setVisibility(View.VISIBLE);
                                    match_list.setVisibility(View.GONE);
                                    line_fil_short.setVisibility(View.GONE);
                                    // The server message is shown after two blank lines, the same
                                    // layout as the incomplete case. The list and the retry button
                                    // stay hidden, so only pull to refresh reloads.
                                    resend.setText("\n\n" + get_dashboard.get(0).getMsg());
                                    retry.setVisibility(View.INVISIBLE);
                                    Mat_Match_List_New.Companion.getMy_profile().setVisibility(View.VISIBLE);
                                    Mat_Match_List_New.Companion.getSearch_id().setVisibility(View.VISIBLE);

                                    sp.putString(requireContext(), "profile_verify", "yes");

                                    // The notice is shown only once
                                    if ("".equals(sp.getString(requireContext(), "importent"))) {
                                        // The flag is written before dia_importent runs, so a
                                        // second not_verify load skips the notice even if it was
                                        // closed at once.
                                        sp.putString(requireContext(), "importent", "yes");
                                        dia_importent();
                                    }

                                    break;
                                // Clearing profile_verify, with the "Continue to Register" label,
                                // makes the retry button open registration. The profile and search
                                // buttons are hidden until a later load sets them visible again.
                                case "incomplete":
                                    no_data_found.setVisibility(View.VISIBLE);
                                    match_list.setVisibility(View.GONE);
                                    line_fil_short.setVisibility(View.GONE);
                                    resend.setText("\n\n" + get_dashboard.get(0).getMsg());
                                    retry.setVisibility(View.VISIBLE);
                                    txt_retry.setText("Continue to Register");

                                    sp.putString(requireContext(), "profile_verify", "");

                                    Mat_Match_List_New.Companion.getMy_profile().setVisibility(View.GONE);
                                    Mat_Match_List_New.Companion.getSearch_id().setVisibility(View.GONE);
                                    break;
                                default:
                                    Mat_Match_List_New.Companion.getMy_profile().setVisibility(View.VISIBLE);
                                    Mat_Match_List_New.Companion.getSearch_id().setVisibility(View.VISIBLE);
                                    sp.putString(requireContext(), "profile_verify", "yes");
                                    // Any other account status opens dia_log with the first
                                    // entry's message, its customer care numbers and its goTo
                                    // value. The list stays empty behind the dialog.
                                    dia_log(get_dashboard.get(0).getMsg(), get_dashboard.get(0).getCustomerCare(), get_dashboard.get(0).getGoTo());
                                    break;
                            }
                        } else {
                            Mat_Match_List_New.Companion.getMy_profile().setVisibility(View.VISIBLE);
                            Mat_Match_List_New.Companion.getSearch_id().setVisibility(View.VISIBLE);
                            sp.putString(requireContext(), "profile_verify", "yes");
                            dia_log(get_dashboard.get(0).getMsg(), get_dashboard.get(0).getCustomerCare(), get_dashboard.get(0).getGoTo());
                        }
                    }


                    // Hidden for every non-null body, including an empty one, after the chosen
                    // branch has set up the screen.
                    center_avi.setVisibility(View.GONE);

                } else {
                    // An HTTP error has no body: it shows the failure's message and retry.
                    onFailure(call, new HttpException(response));
                }
            }

            // Handles both network errors and, through the HttpException above, responses without
            // a body. It shows the please_try text with the retry button.
            @Override
            public void onFailure(@NonNull Call<List<Mat_Dashboard_list>> call, @NonNull Throwable t) {
                center_avi.setVisibility(View.GONE);
                no_data_found.setVisibility(View.VISIBLE);
                resend.setText(R.string.please_try);
                retry.setVisibility(View.VISIBLE);

            }
        });
    }

    private void load_more() {
        progressBar.setVisibility(View.VISIBLE);
        HashMap<String, String> hashMap = new HashMap<>();

        Get_Details_Api apiService = (Get_Details_Api) Util.createService(Mat_ServerInstance.INSTANCE, Get_Details_Api.class);

        Call<List<Mat_Dashboard_list>> call = apiService.getDash_Board(13, Mat_Utils.INSTANCE.getLang_code(), sp.getString(requireContext(), "v_code"), Mat_Utils.INSTANCE.getOtherAppContentFromMetaData(requireContext()), Companion.ddddd(hashMap, requireContext()));
        call.enqueue(new Callback<List<Mat_Dashboard_list>>() {
            @Override
            public void onResponse(@NonNull Call<List<Mat_Dashboard_list>> call, @NonNull Response<List<Mat_Dashboard_list>> response) {

                if (response.body() != null) {
                    if ("success".equals(response.body().get(0).getStatus())) {
                        get_dashboard.addAll(response.body());
                    }
                }
                progressBar.setVisibility(View.GONE);

            }

            @Override
            public void onFailure(@NonNull Call<List<Mat_Dashboard_list>> call, @NonNull Throwable t) {
                progressBar.setVisibility(View.GONE);

            }
        });
    }

    /**
     * Dialog for account states other than active, not_verify and incomplete. goTo must not be
     * null, because goTo.equals is called on it. An empty goTo turns the continue button into a
     * call button for cus_contact_no; any other value makes it an upload button that opens
     * registration.
     */
    public final void dia_log(String status, final String cus_contact_no, final String goTo) {
        final Dialog dialog = new Dialog(requireContext(), android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth);

        Util.configureDialog(dialog, R.layout.mat_in_active, false, false);

        TextView message = dialog.findViewById(R.id.message);
        TextView buttonContinue = dialog.findViewById(R.id.buttonContinue);
        TextView buttoncancel = dialog.findViewById(R.id.buttonedit_one);

        buttoncancel.setOnClickListener(new DialogViewClickRouter(6, dialog));

        message.setText(status);
        if (goTo.equals("")) {
            buttonContinue.setText(getResources().getString(R.string.call));
        } else {
            buttonContinue.setText(getResources().getString(R.string.upload));
        }
        // The lambda captures goTo and cus_contact_no, so the tap uses the values from this
        // response.
        buttonContinue.setOnClickListener(view -> onCallClick(goTo, cus_contact_no, Mat_Dashboard.this, view));
        dialog.show();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // requireArguments throws if the fragment was made without arguments, so instances should
        // come from Companion.newInstance. getInt gives 0 when frg_id is missing from the bundle.
        getArguments();
        frg_id = requireArguments().getInt("frg_id");

        Mat_Utils.local_lang(requireContext());
        step_view = inflater.inflate(R.layout.mat_match_profile, container, false);
        // A new helper is made each time. Because the field is static, it replaces the one the
        // Companion builders read.
        sp = new Mat_SharedPreference();
        insilation();
        // When offline at creation, the panel shows offline_msg and the no-internet image with
        // retry visible. The center spinner that insilation made visible is hidden. Retry runs
        // first_load later, once the network is back.
        if (Mat_Utils.INSTANCE.isNetworkAvailable(requireContext())) {
            first_load();
        } else {
            no_data_found.setVisibility(View.VISIBLE);
            resend.setText(R.string.offline_msg);
            resend_img.setBackgroundResource(R.drawable.mat_ic_no_internet);
            retry.setVisibility(View.VISIBLE);
            center_avi.setVisibility(View.INVISIBLE);
        }

        return step_view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Another screen asks for a reload by storing profile_reload "yes". The flag is cleared
        // before loading, so each request causes exactly one reload. It is cleared even when
        // offline, where only the offline panel appears.
        if (sp != null && sp.getString(requireContext(), "profile_reload") != null && sp.getString(requireContext(), "profile_reload").equals("yes")) {
            sp.putString(requireContext(), "profile_reload", "");
            if (Mat_Utils.INSTANCE.isNetworkAvailable(requireContext())) {
                first_load();
            } else {
                no_data_found.setVisibility(View.VISIBLE);
                resend.setText(R.string.offline_msg);
                resend_img.setBackgroundResource(R.drawable.mat_ic_no_internet);
                retry.setVisibility(View.VISIBLE);
                center_avi.setVisibility(View.INVISIBLE);
            }
        }

    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Creates the fragment with frg_id in its argument bundle. Android keeps that bundle when
         * it recreates the fragment, so onCreateView can read the value again after a rotation.
         */
        public final Mat_Dashboard newInstance(int frg_id) {
            Mat_Dashboard newFragment = new Mat_Dashboard();
            Bundle bundle = new Bundle();
            bundle.putInt("frg_id", frg_id);
            newFragment.setArguments(bundle);
            return newFragment;
        }

        /**
         * Builds the GetListView request: IsLimit is the caller's load_size and fragment_position
         * is "1". It opens the local "matrimony" database and reads the partnerTable row whose ID
         * is the stored user_id. The "" + prefix turns a null user_id or column value into the
         * text "null". Partner fields are added only when that row exists.
         */
        public final HashMap<String, String> load(HashMap<String, String> params, Context con, int load_size) {
            SQLiteDatabase matri_db = con.openOrCreateDatabase("matrimony", Context.MODE_PRIVATE, null);
            Cursor c = matri_db.rawQuery("select * from partnerTable where ID=?", new String[]{"" + getSp().getString(con, "user_id")});
            c.moveToFirst();
            params.put("action", "GetListView");
            params.put("user_id", "" + getSp().getString(con, "user_id"));
            params.put("IsLimit", "" + load_size);
            params.put("fragment_position", "1");
            params.put("fcm_id", getSp().getString(con, "token"));
            params.put("sort_list", getSort_id());

            // Partner preferences are sent only when they are stored locally
            if (c.getCount() != 0) {
                params.put("age_from", "" + c.getString(c.getColumnIndexOrThrow("age_from")));
                params.put("age_to", "" + c.getString(c.getColumnIndexOrThrow("age_to")));
                params.put("secondary[disability]", c.getString(c.getColumnIndexOrThrow("disability_id")));

                // The dosham field is added only when ActivityHelpers.cursorColumnMatches finds
                // religion_id "1" in the user's own profile row. The profile cursor is closed
                // whether or not it had a row.
                Cursor cursor = matri_db.rawQuery("select * from profile where userid=?", new String[]{"" + getSp().getString(con, "user_id")});
                if (cursor.getCount() != 0) {
                    if (ActivityHelpers.cursorColumnMatches(cursor, "religion_id", "1")) {
                        ActivityHelpers.putColumnIntoMap(c, "having_dosham_id",
                                "c.getString(c.getColumnI…hrow(\"having_dosham_id\"))", params, "secondary[having_dosham]");
                    }
                }
                cursor.close();

                // disability_id, qualification_grouping_id and employed_in_id are put without the
                // "" + prefix, so a null column goes into the map as null.
                params.put("secondary[qualification_grouping]", c.getString(c.getColumnIndexOrThrow("qualification_grouping_id")));
                params.put("secondary[employed_in]", c.getString(c.getColumnIndexOrThrow("employed_in_id")));
            }
            c.close();
            return params;
        }

        /**
         * Builds the GetListView_v1 request used by first_load, filling and returning the same
         * map. It puts user_id and token from preferences, and IsLimit as the current size of the
         * shared list: 0 right after first_load clears it, or 25 if 25 entries are held. It also
         * puts fragment_position "0" and the current sort_id, which stays empty until a sort
         * option is chosen.
         */
        @SuppressLint("ShowToast")
        public final HashMap<String, String> ddddd(HashMap<String, String> params, Context con) {
            SQLiteDatabase matri_db = con.openOrCreateDatabase("matrimony", Context.MODE_PRIVATE, null);
            @SuppressLint("Recycle") Cursor c = matri_db.rawQuery("select * from partnerTable where ID=?", new String[]{"" + getSp().getString(con, "user_id")});

            c.moveToFirst();
            params.put("action", "GetListView_v1");
            params.put("user_id", "" + getSp().getString(con, "user_id"));
            params.put("IsLimit", "" + getGet_dashboard().size());
            params.put("fragment_position", "0");
            params.put("fcm_id", getSp().getString(con, "token"));
            params.put("sort_list", getSort_id());
            return params;
        }

        /**
         * Each accessor here reads or writes a static field of Mat_Dashboard itself, so the value
         * is shared by every instance.
         */
        public final String getSort_id() {
            return sort_id;
        }

        public final void setSort_id(@NonNull String s) {
            sort_id = s;
        }

        @NonNull
        public final List<Mat_Dashboard_list> getGet_dashboard() {
            return get_dashboard;
        }

        /**
         * Replaces the list that first_load fills and whose size ddddd sends as IsLimit.
         */
        public final void setGet_dashboard(@NonNull List<Mat_Dashboard_list> get_dash) {
            get_dashboard = get_dash;
        }

        @NonNull
        public final LottieAnimationView getProgressBar() {
            LottieAnimationView lottieAnimationView = progressBar;
            if (lottieAnimationView != null) {
                return lottieAnimationView;
            } else {
                return null;
            }
        }

        public final void setProgressBar(@NonNull LottieAnimationView lottieAnimationView) {
            progressBar = lottieAnimationView;
        }

        public final int getFrg_id() {
            return frg_id;
        }

        public final void setFrg_id(int frg_id) {
            Mat_Dashboard.frg_id = frg_id;
        }

        /**
         * adapter and the view getters below return null until an instance has run insilation.
         */
        public final Mat_Dash_Adapter getAdapter() {
            return adapter;
        }

        public final void setAdapter(@NonNull Mat_Dash_Adapter adapter) {
            Mat_Dashboard.adapter = adapter;
        }

        public final LottieAnimationView getCenter_avi() {
            return center_avi;
        }

        public final void setCenter_avi(@NonNull LottieAnimationView center_avi) {
            Mat_Dashboard.center_avi = center_avi;
        }

        public final LinearLayout getFilter() {
            return filter;
        }

        public final void setFilter(@NonNull LinearLayout filter) {
            Mat_Dashboard.filter = filter;
        }

        public final LinearLayout getLine_fil_short() {
            return line_fil_short;
        }

        public final void setLine_fil_short(@NonNull LinearLayout line_fil_short) {
            Mat_Dashboard.line_fil_short = line_fil_short;
        }

        public final RecyclerView getMatch_list() {
            return match_list;
        }

        public final void setMatch_list(@NonNull RecyclerView match_list) {
            Mat_Dashboard.match_list = match_list;
        }

        public final LinearLayout getNo_data_found() {
            return no_data_found;
        }

        public final void setNo_data_found(@NonNull LinearLayout no_data_found) {
            Mat_Dashboard.no_data_found = no_data_found;
        }

        public final TextView getResend() {
            return resend;
        }

        public final void setResend(@NonNull TextView resend) {
            Mat_Dashboard.resend = resend;
        }

        public final ImageView getResend_img() {
            return resend_img;
        }

        public final void setResend_img(@NonNull ImageView resend_img) {
            Mat_Dashboard.resend_img = resend_img;
        }

        public final CardView getRetry() {
            return retry;
        }

        public final void setRetry(@NonNull CardView retry) {
            Mat_Dashboard.retry = retry;
        }

        public final LinearLayout getSorting() {
            return sorting;
        }

        public final void setSorting(@NonNull LinearLayout sorting) {
            Mat_Dashboard.sorting = sorting;
        }

        public final Mat_SharedPreference getSp() {
            return sp;
        }

        public final void setSp(@NonNull Mat_SharedPreference sp) {
            Mat_Dashboard.sp = sp;
        }

        public final TextView getTxt_retry() {
            return txt_retry;
        }

        public final void setTxt_retry(@NonNull TextView txt_retry) {
            Mat_Dashboard.txt_retry = txt_retry;
        }

    }


    /**
     * An instance accessor, unlike the ones in Companion, because swipe_layout is the only child
     * view field that is not static.
     */
    public final SwipeRefreshLayout getSwipe_layout() {
        SwipeRefreshLayout swipeRefreshLayout = swipe_layout;
        if (swipeRefreshLayout != null) {
            return swipeRefreshLayout;
        } else {
            return null;
        }
    }

    public final void setSwipe_layout(@NonNull SwipeRefreshLayout swipeRefreshLayout) {
        swipe_layout = swipeRefreshLayout;
    }

    /**
     * Runs the dialog's continue action with the values captured when dia_log built the dialog.
     */
    public static void onCallClick(String goTo, String cus_contact_no, Mat_Dashboard fragment, View view) { fragment.onCallClickBody(goTo, cus_contact_no); }
    private void onCallClickBody(String goTo, String cus_contact_no) {

        if (goTo.equals("")) {

            // Several customer care numbers may be given, separated by commas
            List<String> cusContact = Arrays.asList(cus_contact_no.split("\\,", -1));
            // A split limit of -1 keeps trailing empty pieces. "111,222" gives two numbers and a
            // chooser, "111" gives one number dialled at once, and "111," gives two items, the
            // second one empty.
            ArrayList<String> cusContactList = new ArrayList<String>();
            cusContactList.addAll(cusContact);

            String[] spitStr = cusContactList.toArray(new String[0]);
            if (spitStr.length > 1) {
                AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
                builder.setTitle(R.string.choose_number);
                builder.setItems(spitStr, new DialogClickRouter(spitStr, this, 7));

                AlertDialog alert = builder.create();
                alert.show();
            } else {
                // ACTION_DIAL only puts the number into the dialer; the user still places the
                // call.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + spitStr[0]));
                startActivity(intent);
            }

        } else {

            Intent intent = null;
            // A non-empty goTo opens registration in edit mode at page 3 instead of dialling.
            intent = new Intent(requireContext(), Mat_Registration_New.class);
            intent.putExtra("via", "edit_ok");
            intent.putExtra("edit", "yes");
            intent.putExtra("page", 3);
            intent.putExtra("full_view", "no");

            startActivity(intent);

        }
    }

    /**
     * Static entry point for the refresh listener set in insilation.
     */
    public static void onSwipeRefresh(Mat_Dashboard fragment) {
        fragment.onSwipeRefreshBody();
    }

    private void onSwipeRefreshBody() {
        // Pull to refresh reloads unless first_load has shown the "incomplete" state, which
        // clears profile_verify and offers "Continue to Register". There the spinner is stopped
        // right away so it does not keep turning.
        if ("yes".equals(sp.getString(requireContext(), "profile_verify")) || !"Continue to Register".contentEquals(txt_retry.getText())) {
            if (Mat_Utils.INSTANCE.isNetworkAvailable(requireContext())) {
                first_load();
            } else {
                swipe_layout.setRefreshing(false);
                ToastHelper.makeResToastAlt(requireContext(), R.string.internet_toast).show();
            }
        } else {
            swipe_layout.setRefreshing(false);
        }

    }

    /**
     * Returning true tells Android the long press is handled, so nothing else reacts to it.
     */
    public static boolean consumeLongClick(View v) {
        return true;
    }

    public static void onSortItemClick(FilterDateDialog bs, Mat_Dashboard fragment, View view) { fragment.onSortItemClickBody(bs, view); }
    /**
     * The view id is the sort option's id set in sortingClick. It is stored as text in the static
     * sort_id, which ddddd then sends. sort_id changes even when offline, so the next successful
     * load uses the new choice.
     */
    private void onSortItemClickBody(FilterDateDialog bs, View view) {
        bs.dismiss();
        sort_id = "" + view.getId();
        if (Mat_Utils.INSTANCE.isNetworkAvailable(requireContext())) {
            first_load();
        } else {
            no_data_found.setVisibility(View.VISIBLE);
            resend.setText(R.string.offline_msg);
            resend_img.setBackgroundResource(R.drawable.mat_ic_no_internet);
            retry.setVisibility(View.VISIBLE);
            center_avi.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * which is the index of the tapped item, so it picks the number at the same position in the
     * array the chooser showed.
     */
    public static void dialChosenNumber(String[] spitStr, Mat_Dashboard fragment, DialogInterface dialogInterface, int which) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + spitStr[which]));
        fragment.startActivity(intent);
    }

    /**
     * Closes the dialog and finishes the host activity through its static home_activity reference,
     * so the whole screen closes, not only the dialog.
     */
    public static void dismissAndExit(android.app.Dialog dialog, View v) {
        dialog.dismiss();
        Mat_Match_List_New.home_activity.finish();
    }

    public static void dismissNotice(android.app.Dialog dialog, View v) {
        dialog.dismiss();
    }

    // The close of the sort sheet, for the shared dialog dispatcher.
    public static void dismissSheet(android.app.Dialog dialog, View view) {
        dialog.dismiss();
    }
}
