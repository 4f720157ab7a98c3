/*
 * Shows a list of matched profiles for the user whose user_id is kept in preferences, in a
 * swipe-to-refresh RecyclerView, and handles its empty states, sorting, filtering and notice
 * dialogs. A full load runs in two steps: first_load_see_profile clears the shared list and
 * fetches a header batch, then first_load fetches the main page and branches on the account status
 * of its first item. load_more appends later pages, and load_more_othercaste takes over when a
 * batch reports a status other than success. Views, adapter, profile list, sort choice and paging
 * counters are static fields reached through the Companion singleton, so insilation, run from
 * onCreateView, must bind them before any load or click handler runs. Request parameters mix
 * preference values with partner-preference filters read from the local "matrimony" SQLite
 * database.
 */
package brinoria.matrimony_lib.Fragments;

import android.content.DialogInterface;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import androidx.appcompat.app.AlertDialog;
import com.google.gson.Gson;

import app.delegate.Util;
import dialogs.FilterDateDialog;
import lm.ToastHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.regex.Pattern;

import brinoria.matrimony_lib.Activity.DialogClickRouter;
import brinoria.matrimony_lib.Activity.DialogViewClickRouter;
import brinoria.matrimony_lib.Activity.ActivityHelpers;
import brinoria.matrimony_lib.Activity.Mat_Filter;
import brinoria.matrimony_lib.Activity.Mat_Match_List_New;
import brinoria.matrimony_lib.Activity.Mat_Partnerprefrence;
import brinoria.matrimony_lib.Activity.Mat_Registration_New;
import brinoria.matrimony_lib.Interface.Get_Details_Api;
import brinoria.matrimony_lib.Mat_SharedPreference;
import brinoria.matrimony_lib.Mat_Utils;
import brinoria.matrimony_lib.Model.Mat_Get_Match_Profiles;
import brinoria.matrimony_lib.Model.Mat_Get_Sortlist_Master;
import brinoria.matrimony_lib.Network.Mat_ServerInstance;
import brinoria.matrimony_lib.R;
import brinoria.matrimony_lib.adapter.Mat_Match_Adapter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Most state is static, so every instance of this fragment shares one adapter, one list and one
 * set of views. Whichever instance last ran insilation owns the views that all pending network
 * callbacks update.
 */
public final class Mat_Matched_profile extends Fragment {
    /**
     * Instance field bound in insilation. onSwipeRefresh and the first_load callbacks stop its
     * spinner, and the refresh and retry handlers read it through getSwipe_layout.
     */
    public SwipeRefreshLayout swipe_layout;
    /**
     * Bar holding the filter and sorting buttons. It is hidden while a load is in progress,
     * whenever the list is empty, and for not_verify_allow accounts.
     */
    public static LinearLayout line_fil_short;
    /**
     * Empty-state panel that shows the resend message and image. Offline, failure and
     * status-specific outcomes make it visible.
     */
    public static LinearLayout no_data_found;
    public static TextView resend;
    public static ImageView resend_img;
    public static LinearLayout sorting;
    public static LinearLayout filter;
    /**
     * The label's text doubles as state. When it reads R.string.continue_reg, onSwipeRefresh and
     * onRetryClicked treat the profile as an incomplete registration.
     */
    public static TextView txt_retry;
    public static CardView retry;
    public static View two;
    public static View three;
    public static View one;
    /**
     * Created in insilation over get_match_profiles. Its loading and more-data flags are flipped
     * by the refresh, sort, resume and load methods around each request.
     */
    public static Mat_Match_Adapter adapter;
    public static Mat_SharedPreference sp;
    public static RecyclerView match_list;
    /**
     * Bottom spinner shown only while load_more or load_more_othercaste is waiting for a response.
     */
    public LottieAnimationView progressBar;
    /**
     * Centre spinner shown while a full reload runs. It is hidden when a first_load response or
     * failure arrives.
     */
    public static LottieAnimationView center_avi;
    /**
     * Stays 0 until the first onResume starts a load. After that, onResume reloads only when one
     * of the reload preference flags is set.
     */
    private int one_time_load;
    /**
     * Read from the arguments in onCreateView and sent as fragment_position by ddddd.
     */
    private static int frg_id;
    /**
     * Number of other-caste profiles appended so far, which iniLoadOtherCaste sends as IsLimit.
     * Every fresh load resets it to 0. For example, after two batches of 10 it is 20, so the next
     * request asks from offset "20".
     */
    private static int othercasteArrySize;
    private View step_view;
    /**
     * Backing list of the adapter. first_load_see_profile and insilation clear it; the load
     * methods append to it.
     */
    public static List<Mat_Get_Match_Profiles> get_match_profiles = new ArrayList<>();
    /**
     * An empty value means no sort was chosen. A tap on a sort row sets it, and onSwipeRefresh
     * clears it; retry and onResume keep it.
     */
    private static String sort_id = "";
    /**
     * 1 when the list starts with the synthetic see_profile header item, otherwise 0. ddddd
     * subtracts it so the header is not counted as a loaded profile. For example, header plus 10
     * profiles gives size 11 and IsLimit "10".
     */
    private static int first_load_size;
    public static int pos;
    public static final Companion Companion = new Companion();

    public final SwipeRefreshLayout getSwipe_layout() {
        return this.swipe_layout;
    }

    public final void setSwipe_layout(SwipeRefreshLayout swipeRefreshLayout) {
        this.swipe_layout = swipeRefreshLayout;
    }

    public final int getOne_time_load() {
        return this.one_time_load;
    }

    public final void setOne_time_load(int one_time_load) {
        this.one_time_load = one_time_load;
    }

    /**
     * Builds the parameters for the header request in first_load_see_profile. It fills the
     * caller's map in place and returns it. Unlike ddddd, it fixes fragment_position to "3",
     * IsLimit to "0" and OffSet to "3", sends an empty sort_list whatever sort_id holds, and adds
     * no partner filters.
     */
    public final HashMap<String, String> ddddd_see_profile(HashMap<String, String> params, Context context) {
        params.put("action", "GetListView");
        params.put("user_id", "" + Companion.getSp().getString(context, "user_id"));
        params.put("IsLimit", "0");
        params.put("fragment_position", "3");
        String string = Companion.getSp().getString(context, "token");
        params.put("fcm_id", string);
        params.put("sort_list", "");
        params.put("OffSet", "3");
        return params;
    }

    /**
     * Shows the notice dialog with a web page. The URL is built from the base notice URL plus
     * app_via, a fixed show_pan/loadid pair, v_code and langID. first_load calls it at most once
     * per stored "importent" flag.
     */
    public final void dia_importent() {
        final Dialog dialog = new Dialog(requireContext(), android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth);
        Util.configureDialog(dialog, R.layout.mat_impartent_notice, false, true);
        WebView webView = (WebView) dialog.findViewById(R.id.load_pay);
        TextView buttonOk = (TextView) dialog.findViewById(R.id.buttonedit_one);
        WebSettings settings = webView.getSettings();
        // JavaScript is switched on before Mat_Utils.web_settings applies its own settings to the
        // same WebView.
        settings.setJavaScriptEnabled(true);
        Mat_Utils utils = Mat_Utils.INSTANCE;
        utils.web_settings(webView, requireContext());
        // Swallows long presses on the page, because consumeLongClick reports them as handled.
        webView.setOnLongClickListener(Mat_Matched_profile::consumeLongClick);
        String url = new StringBuilder()
                .append(utils.getURL_IMPOTANT())
                .append("&app_via=")
                .append(utils.getOtherAppContentFromMetaData(requireContext()))
                .append("&show_pan=1&loadid=0&v_code=")
                .append(Companion.getSp().getString(requireContext(), "v_code"))
                .append("&langID=")
                .append(Companion.getSp().getString(requireContext(), "mat_lang"))
                .toString();
        webView.loadUrl(url);
        buttonOk.setOnClickListener(new DialogViewClickRouter(22, dialog));
        dialog.show();
    }

    /**
     * Shows the account-status dialog that first_load opens for unrecognised statuses. go_to picks
     * the button: an empty value gives a call button that dials one of the comma-separated numbers
     * in number, and any other value gives an upload button that opens registration.
     */
    public final void dia_log(String s, final String number, final String go_to) {
        final Dialog dialog = new Dialog(requireContext(), android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth);
        Util.configureDialog(dialog, R.layout.mat_in_active, false, false);
        TextView message = (TextView) dialog.findViewById(R.id.message);
        TextView buttonContinue = (TextView) dialog.findViewById(R.id.buttonContinue);
        ((TextView) dialog.findViewById(R.id.buttonedit_one)).setOnClickListener(new DialogViewClickRouter(23, dialog));
        message.setText(s);
        // A null go_to is not equal to "", so it also gets the upload label. first_load turns a
        // null goTo into "" before calling.
        if (Objects.equals(go_to, "")) {
            buttonContinue.setText(getResources().getString(R.string.call));
        } else {
            buttonContinue.setText(getResources().getString(R.string.upload));
        }
        buttonContinue.setOnClickListener(v -> onCallButtonClicked(go_to, number, this, v));
        // Trims the message and skips the dialog when it is blank; "  " trims to "" and is never
        // shown. A null message compares unequal to "", so it does open the dialog.
        if (!Objects.equals(s != null ? s.trim() : null, "")) {
            dialog.show();
        }
    }

    /**
     * With an empty goTo, a single number goes straight to the dialer, while several numbers first
     * open a chooser. Any other goTo opens Mat_Registration_New on page 3 in edit mode; only the
     * emptiness of goTo matters, not its value.
     */
    public static void onCallButtonClicked(String goTo, String number, Mat_Matched_profile fragment, View v) {
        if (Objects.equals(goTo, "")) {
            // Splits on literal commas with limit -1, so trailing empty entries are kept.
            // "111,222" gives two entries and a chooser. "111" gives one and dials directly.
            // "111," gives "111" and an empty second entry, which still shows the chooser.
            final String[] strArr = Pattern.compile("\\,").split(number, -1);
            if (strArr.length > 1) {
                AlertDialog.Builder builder = new AlertDialog.Builder(fragment.requireContext());
                builder.setTitle(R.string.choose_number);
                builder.setItems((CharSequence[]) strArr, new DialogClickRouter(strArr, fragment, 12));
                builder.create().show();
                return;
            }
            // ACTION_DIAL only opens the dialer with the number filled in; the user still places
            // the call.
            Intent intent = new Intent("android.intent.action.DIAL");
            intent.setData(Uri.parse("tel:" + strArr[0]));
            fragment.startActivity(intent);
            return;
        }
        Intent intent2 = new Intent(fragment.requireContext(), Mat_Registration_New.class);
        intent2.putExtra("via", "edit_ok");
        intent2.putExtra("edit", "yes");
        intent2.putExtra("page", 3);
        intent2.putExtra("full_view", "no");
        fragment.startActivity(intent2);
    }

    /**
     * Dials the chosen number. i must be a valid index into strArr, the same array the chooser in
     * onCallButtonClicked lists.
     */
    public static void onNumberChosen(String[] strArr, Mat_Matched_profile fragment, DialogInterface dialogInterface, int i) {
        Intent intent = new Intent("android.intent.action.DIAL");
        intent.setData(Uri.parse("tel:" + strArr[i]));
        fragment.startActivity(intent);
    }

    // Targets of the shared routers: the notice web view's long press and the sort sheet's close.
    public static boolean consumeLongClick(View v) {
        // Returning true marks the long press as handled, so the WebView runs no default
        // long-press action such as text selection.
        return true;
    }

    public static void dismissDialog(Dialog dialog, View v) {
        dialog.dismiss();
    }

    /**
     * Also finishes the activity held in Mat_Match_List_New.home_activity, so that static must be
     * set before this runs.
     */
    public static void dismissAndFinish(Dialog dialog, View v) {
        dialog.dismiss();
        Activity home_activity = Mat_Match_List_New.home_activity;
        home_activity.finish();
    }

    public static void dismissSheet(Dialog dialog, View v) {
        dialog.dismiss();
    }

    /**
     * Full refresh from the pull gesture. Unlike onRetryClicked, it also clears sort_id, so the
     * list comes back unsorted. It resets the other-caste count and the adapter's load-more state
     * before starting a new two-step load.
     */
    public static void onSwipeRefresh(Mat_Matched_profile fragment) {
        // Reloading requires profile_verify "yes" or a retry button that does not offer to continue
        // the registration (a failed load). Otherwise the spinner is just stopped so it does not
        // keep turning.
        if (Objects.equals(Companion.getSp().getString(fragment.requireContext(), "profile_verify"), "yes") || !Objects.equals(Companion.getTxt_retry().getText().toString(), fragment.getString(R.string.continue_reg))) {
            Companion companion = Companion;
            if (Mat_Utils.INSTANCE.isNetworkAvailable(fragment.requireContext())) {
                sort_id = "";
                othercasteArrySize = 0;
                companion.getAdapter().setLoadMoreString("");
                // The loading flag is raised before the reload. load_more and load_more_othercaste
                // lower it again once they append a batch.
                companion.getAdapter().setMoreDataLoading(true);
                Context requireContext = fragment.requireContext();
                fragment.first_load_see_profile(requireContext);
            } else {
                // Offline: the spinner is stopped here because nothing else would stop it, and a
                // toast explains why.
                fragment.getSwipe_layout().setRefreshing(false);
                ToastHelper.makeResToastAlt(fragment.requireContext(), R.string.internet_toast).show();
            }
        } else {
            fragment.getSwipe_layout().setRefreshing(false);
        }
    }

    /**
     * Click target for the retry button, whose meaning depends on the label first_load last set on
     * it.
     */
    static void onRetryClicked(final Mat_Matched_profile fragment, View view) {
        // Verified profiles, and a failed load before any state was stored, either retry the load
        // or open partner preferences. An incomplete profile, whose button offers to continue the
        // registration, is sent, only when online, to registration with "edit_no".
        if (Objects.equals(Companion.getSp().getString(fragment.requireContext(), "profile_verify"), "yes") || !Objects.equals(Companion.getTxt_retry().getText().toString(), fragment.getString(R.string.continue_reg))) {
            // The label is compared as text: only the literal "Update" or the second fixed literal
            // opens partner preferences in edit mode. Any other label falls through to a reload.
            // first_load sets R.string.update on this label when partner filters exist but no
            // profiles came back.
            if (Objects.equals(Companion.getTxt_retry().getText().toString(), "Update") || Objects.equals(Companion.getTxt_retry().getText().toString(), "\u0c05\u0c2a\u0c4d\u0c21\u0c47\u0c1f\u0c4d")) {
                Intent intent = new Intent(fragment.requireContext(), Mat_Partnerprefrence.class);
                intent.putExtra("via", "edit");
                intent.putExtra("show", "no");
                fragment.startActivity(intent);
                return;
            }
            // Online retry reloads with the current sort_id kept, resetting only the other-caste
            // count and the adapter's load-more state.
            if (Mat_Utils.INSTANCE.isNetworkAvailable(fragment.requireContext())) {
                othercasteArrySize = 0;
                Companion companion = Companion;
                companion.getAdapter().setLoadMoreString("");
                companion.getAdapter().setMoreDataLoading(true);
                Context requireContext = fragment.requireContext();
                fragment.first_load_see_profile(requireContext);
                return;
            }
            fragment.getSwipe_layout().setRefreshing(false);
            ToastHelper.makeResToastAlt(fragment.requireContext(), R.string.internet_toast).show();
            return;
        }
        // Incomplete profile: only when online does it open registration with "edit_no". Otherwise
        // it only shows the no-internet toast.
        if (Mat_Utils.INSTANCE.isNetworkAvailable(fragment.requireContext())) {
            Intent intent2 = new Intent(fragment.requireContext(), Mat_Registration_New.class);
            intent2.putExtra("via", "edit_no");
            intent2.putExtra("edit", "no");
            intent2.putExtra("full_view", "no");
            fragment.startActivity(intent2);
            return;
        }
        ToastHelper.makeResToastAlt(fragment.requireContext(), R.string.internet_toast).show();
    }

    /**
     * Opens the profile filter screen with via "profileFilterTable" when online; offline it only
     * shows a toast. Nothing here reloads the list afterwards.
     */
    static void onFilterClicked(Mat_Matched_profile fragment, View view) {
        if (Mat_Utils.INSTANCE.isNetworkAvailable(fragment.requireContext())) {
            Intent intent = new Intent(fragment.requireContext(), Mat_Filter.class);
            intent.putExtra("via", "profileFilterTable");
            fragment.startActivity(intent);
            return;
        }
        ToastHelper.makeResToastAlt(fragment.requireContext(), R.string.internet_toast).show();
    }

    /**
     * Shows a blocking loading dialog, builds the bottom sheet, then fetches the sort options. The
     * sheet appears only after a non-null response has filled its rows. Offline, only a toast is
     * shown.
     */
    static void onSortingClicked(final Mat_Matched_profile fragment, View view) {
        Mat_Utils utils = Mat_Utils.INSTANCE;
        if (utils.isNetworkAvailable(fragment.requireContext())) {
            final ProgressDialog loading = new ProgressDialog(fragment.requireContext());
            // Not cancelable, so the user cannot dismiss it while waiting. Both the response and
            // the failure callback dismiss it.
            loading.setCancelable(false);
            loading.setMessage(fragment.getResources().getString(R.string.loading));
            loading.show();
            final FilterDateDialog dialog = new FilterDateDialog(fragment.requireContext());
            View inflate = fragment.getLayoutInflater().inflate(R.layout.mat_bottom_sheet_dialog, null);
            final LinearLayout li_added = (LinearLayout) inflate.findViewById(R.id.line_added);
            View v1 = (ImageView) inflate.findViewById(R.id.close);
            dialog.setContentView(inflate);
            v1.setOnClickListener(v -> dismissSheet(dialog, v));
            Retrofit retrofit_master = Mat_ServerInstance.INSTANCE.getRetrofit_master();
            Get_Details_Api api = retrofit_master.create(Get_Details_Api.class);
            HashMap<String, String> map = new HashMap<>();
            map.put("action", "sort_list");
            // Uses the master Retrofit instance with the same leading argument 13 and language
            // code as the profile requests, and only the action "sort_list".
            api.getSortlist(13, utils.getLang_code(), map).enqueue(new Callback<List<Mat_Get_Sortlist_Master>>() {
                @Override
                public void onResponse(Call<List<Mat_Get_Sortlist_Master>> call, Response<List<Mat_Get_Sortlist_Master>> main) {
                    loading.dismiss();
                    final List<Mat_Get_Sortlist_Master> body = main.body();
                    // A null body, for example from an HTTP error, gives the same toast as a
                    // network failure, and the sheet is never shown.
                    if (body == null) {
                        ToastHelper.makeResToastAlt(fragment.requireContext(), R.string.internet_toast).show();
                        return;
                    }
                    // Rows are rebuilt from the response list in server order, one inflated
                    // mat_sort_list row per option.
                    li_added.removeAllViews();
                    for (int i = 0; i < body.size(); i++) {
                        final Mat_Get_Sortlist_Master item = body.get(i);
                        View row = fragment.getLayoutInflater().inflate(R.layout.mat_sort_list, null);
                        TextView textView = (TextView) row.findViewById(R.id.list_tv);
                        // From API 24 the flags overload of Html.fromHtml is used; flag 0 is
                        // legacy mode. Older versions only have the one-argument form.
                        if (Build.VERSION.SDK_INT >= 24) {
                            textView.setText(Html.fromHtml(item.getOption(), 0));
                        } else {
                            textView.setText(Html.fromHtml(item.getOption()));
                        }
                        // Picking an option stores its id as sort_id, resets other-caste paging
                        // and reloads from the header step. For example, option id 4 gives sort_id
                        // "4", which ddddd and iniLoadOtherCaste send as sort_list.
                        row.setOnClickListener(v -> {
                            Companion.setSort_id(String.valueOf(item.getId()));
                            othercasteArrySize = 0;
                            Companion.getAdapter().setLoadMoreString("");
                            Companion.getAdapter().setMoreDataLoading(true);
                            fragment.first_load_see_profile(fragment.requireContext());
                            dialog.dismiss();
                        });
                        li_added.addView(row);
                    }
                    dialog.show();
                }

                @Override
                public void onFailure(Call<List<Mat_Get_Sortlist_Master>> call, Throwable th) {
                    loading.dismiss();
                    ToastHelper.makeResToastAlt(fragment.requireContext(), R.string.internet_toast).show();
                }
            });
            return;
        }
        ToastHelper.makeResToastAlt(fragment.requireContext(), R.string.internet_toast).show();
    }

    /**
     * Fetches the next main page with ddddd parameters, so IsLimit is the current list size minus
     * the header. A success batch is appended and the loading flag lowered. Any other non-null
     * batch hands over to load_more_othercaste. A null body or failure only hides the bottom
     * spinner and leaves the loading flag as it was.
     */
    final void load_more() {
        getProgressBar().setVisibility(View.VISIBLE);
        HashMap<String, String> empty = new HashMap<>();
        ((Get_Details_Api) Util.createService(Mat_ServerInstance.INSTANCE, Get_Details_Api.class)).getMatched_Profile(13, Mat_Utils.INSTANCE.getLang_code(), sp.getString(requireContext(), "v_code"), Mat_Utils.INSTANCE.getOtherAppContentFromMetaData(requireContext()), Companion.ddddd(empty, requireContext())).enqueue(new Callback<List<Mat_Get_Match_Profiles>>() {
            @Override
            public void onResponse(Call<List<Mat_Get_Match_Profiles>> call, Response<List<Mat_Get_Match_Profiles>> response) {
                // Logs the whole response body as JSON at error level on each call.
                Log.e("Response load more", new Gson().toJson(response.body()));
                getProgressBar().setVisibility(View.GONE);
                if (response.body() != null) {
                    List<Mat_Get_Match_Profiles> body = response.body();
                    // The first item's status decides for the whole batch.
                    if (Objects.equals(body.get(0).getStatus(), "success")) {
                        Companion.getGet_match_profiles().addAll(body);
                        Companion.getAdapter().setMoreDataLoading(false);
                        return;
                    }
                    load_more_othercaste();
                }
            }

            @Override
            public void onFailure(Call<List<Mat_Get_Match_Profiles>> call, Throwable t) {
                getProgressBar().setVisibility(View.GONE);
            }
        });
    }

    /**
     * Fetches a batch of profiles outside the partner's preferred caste, using iniLoadOtherCaste
     * parameters, so paging follows othercasteArrySize rather than the list size. It appends the
     * batch on success. Afterwards it lowers the loading flag and switches between list and empty
     * panel depending on whether anything is listed.
     */
    final void load_more_othercaste() {
        getProgressBar().setVisibility(View.VISIBLE);
        HashMap<String, String> empty = new HashMap<>();
        ((Get_Details_Api) Util.createService(Mat_ServerInstance.INSTANCE, Get_Details_Api.class)).getMatched_Profile(13, Mat_Utils.INSTANCE.getLang_code(), sp.getString(requireContext(), "v_code"), Mat_Utils.INSTANCE.getOtherAppContentFromMetaData(requireContext()), iniLoadOtherCaste(empty, requireContext())).enqueue(new Callback<List<Mat_Get_Match_Profiles>>() {
            @Override
            public void onResponse(Call<List<Mat_Get_Match_Profiles>> call, Response<List<Mat_Get_Match_Profiles>> response) {
                Log.e("Response load more", new Gson().toJson(response.body()));
                if (response.body() != null) {
                    List<Mat_Get_Match_Profiles> body = response.body();
                    // Enters for a non-success status or a not_verify account. Inside, only a
                    // not_verify_allow account changes the screen. A success batch from a
                    // not_verify_allow account skips this branch and is appended like any other.
                    if (!Objects.equals(body.get(0).getStatus(), "success") || Objects.equals(body.get(0).getAcStatus(), "not_verify")) {
                        if (Objects.equals(body.get(0).getAcStatus(), "not_verify_allow")) {
                            Companion.getCenter_avi().setVisibility(View.GONE);
                            Companion.getNo_data_found().setVisibility(View.VISIBLE);
                            Companion.getMatch_list().setVisibility(View.GONE);
                            Companion.getLine_fil_short().setVisibility(View.GONE);
                            Companion.getResend().setVisibility(View.VISIBLE);
                            // An empty server message falls back to the no_information text; a
                            // null message is not equal to "" and is shown as the text.
                            if (Objects.equals(body.get(0).getMsg(), "")) {
                                Companion.getResend().setText(R.string.no_information);
                            } else {
                                TextView textView = Companion.getResend();
                                textView.setText(body.get(0).getMsg());
                            }
                            Companion.getRetry().setVisibility(View.INVISIBLE);
                        }
                    } else {
                        // Only the first other-caste batch, with the count still 0, has its first
                        // item tagged showTitle "otherCaste" and forced to status "success". Later
                        // batches are appended untouched.
                        if (Companion.getOthercasteArrySize() == 0) {
                            body.get(0).setShowTitle("otherCaste");
                            body.get(0).setStatus("success");
                        }
                        Companion.getGet_match_profiles().addAll(body);
                        Companion companion = Companion;
                        // The count grows by the batch size: 0 + 10 = 10, so the next request
                        // sends IsLimit "10".
                        companion.setOthercasteArrySize(body.size() + companion.getOthercasteArrySize());
                    }
                    Companion.getAdapter().setMoreDataLoading(false);
                    // The list becomes visible only when it holds something. The filter bar stays
                    // hidden when this batch's first item is not_verify_allow.
                    if (Companion.getGet_match_profiles().size() > 0) {
                        Companion.getMatch_list().setVisibility(View.VISIBLE);
                        if (Objects.equals(body.get(0).getAcStatus(), "not_verify_allow")) {
                            Companion.getLine_fil_short().setVisibility(View.GONE);
                        } else {
                            Companion.getLine_fil_short().setVisibility(View.VISIBLE);
                        }
                        Companion.getResend().setVisibility(View.GONE);
                        Companion.getNo_data_found().setVisibility(View.GONE);
                    } else {
                        Companion.getNo_data_found().setVisibility(View.VISIBLE);
                        Companion.getMatch_list().setVisibility(View.GONE);
                        Companion.getLine_fil_short().setVisibility(View.GONE);
                        Companion.getResend().setText(R.string.no_information);
                        Companion.getLine_fil_short().setVisibility(View.GONE);
                    }
                }
                getProgressBar().setVisibility(View.GONE);
            }

            @Override
            public void onFailure(Call<List<Mat_Get_Match_Profiles>> call, Throwable t) {
                getProgressBar().setVisibility(View.GONE);
            }
        });
    }

    /**
     * Same request parameters as ddddd, except fragment_position "10" and IsLimit from
     * othercasteArrySize instead of the list size. Preferences and the database are reached
     * through requireContext(), so it throws IllegalStateException when the fragment is detached.
     * It fills the given map in place and returns it.
     */
    public final HashMap<String, String> iniLoadOtherCaste(HashMap<String, String> params, Context context) {
        params.put("action", "GetListView");
        params.put("user_id", "" + sp.getString(requireContext(), "user_id"));
        params.put("IsLimit", "" + othercasteArrySize);
        params.put("fragment_position", "10");
        String string = sp.getString(requireContext(), "token");
        params.put("fcm_id", string);
        params.put("sort_list", sort_id);
        // Partner filters are added only when the host's first fragment entry has ispartner "1".
        // Otherwise the map holds just the base keys.
        if (!Mat_Match_List_New.get_fragments.isEmpty() && Mat_Match_List_New.get_fragments.get(0).getIspartner() != null && Objects.equals(Mat_Match_List_New.get_fragments.get(0).getIspartner(), "1")) {
            SQLiteDatabase db = requireContext().openOrCreateDatabase("matrimony", Context.MODE_PRIVATE, null);
            // Reads the user's partnerTable row; only the first matching row is used. With no row,
            // only the base keys go out.
            Cursor partnerCursor = db.rawQuery("select * from partnerTable where ID=?", new String[]{String.valueOf(sp.getString(requireContext(), "user_id"))});
            if (partnerCursor.getCount() != 0) {
                partnerCursor.moveToFirst();
                Cursor c = db.rawQuery("select * from profile where userid=?", new String[]{String.valueOf(sp.getString(requireContext(), "user_id"))});
                // Dosham filters apply only when the user's own profile row has religion_id "1".
                if (c.getCount() != 0 && ActivityHelpers.columnValueIs(c, "religion_id", "1")) {
                    // Each filter follows the same four-way mapping. A name column containing the
                    // catch-all wording sends remove_array("[0]"). An id column containing "["
                    // sends the id without its array brackets. Any other non-null id is copied as
                    // is. A null id sends an empty string.
                    if (partnerCursor.getString(partnerCursor.getColumnIndexOrThrow("having_dosham_name")) != null
                            && ActivityHelpers.columnContains(partnerCursor, "having_dosham_name", "c.getString(\n           \u2026                        )", "Doesn`t Matter", false)) {
                        params.put("secondary[having_dosham]", Mat_Utils.INSTANCE.remove_array("[0]"));
                    } else if (partnerCursor.getString(partnerCursor.getColumnIndexOrThrow("having_dosham_id")) != null
                            && ActivityHelpers.columnContains(partnerCursor, "having_dosham_id", "c.getString(\n           \u2026                        )", "[", false)) {
                        params.put("secondary[having_dosham]", ActivityHelpers.columnWithoutArray(partnerCursor, "having_dosham_id", "c.getString(\n           \u2026                        )", Mat_Utils.INSTANCE));
                    } else if (partnerCursor.getString(partnerCursor.getColumnIndexOrThrow("having_dosham_id")) != null) {
                        ActivityHelpers.putColumnValue(partnerCursor, "having_dosham_id", "c.getString(c.getColumnI\u2026hrow(\"having_dosham_id\"))", params, "secondary[having_dosham]");
                    } else {
                        params.put("secondary[having_dosham]", "");
                    }
                    // The dosham filter is nested: it is sent only when the having_dosham_id
                    // column contains "2" or " 2". Otherwise secondary[dosham] is left out of the
                    // map.
                    if (partnerCursor.getString(partnerCursor.getColumnIndexOrThrow("having_dosham_id")) != null
                            && (ActivityHelpers.columnContains(partnerCursor, "having_dosham_id", "c.getString(\n           \u2026                        )", "2", false)
                            || ActivityHelpers.columnContains(partnerCursor, "having_dosham_id", "c.getString(c.getColumnI\u2026hrow(\"having_dosham_id\"))", " 2", false))) {
                        if (partnerCursor.getString(partnerCursor.getColumnIndexOrThrow("dosham_name")) != null
                                && ActivityHelpers.columnContains(partnerCursor, "dosham_name", "c.getString(\n           \u2026                        )", "Any", false)) {
                            params.put("secondary[dosham]", Mat_Utils.INSTANCE.remove_array("[0]"));
                        } else if (partnerCursor.getString(partnerCursor.getColumnIndexOrThrow("dosham_id")) != null
                                && ActivityHelpers.columnContains(partnerCursor, "dosham_id", "c.getString(\n           \u2026                        )", "[", false)) {
                            params.put("secondary[dosham]", ActivityHelpers.columnWithoutArray(partnerCursor, "dosham_id", "c.getString(\n           \u2026                        )", Mat_Utils.INSTANCE));
                        } else if (partnerCursor.getString(partnerCursor.getColumnIndexOrThrow("dosham_id")) != null) {
                            ActivityHelpers.putColumnValue(partnerCursor, "dosham_id", "c.getString(c.getColumnIndexOrThrow(\"dosham_id\"))", params, "secondary[dosham]");
                        } else {
                            params.put("secondary[dosham]", "");
                        }
                    }
                }
                // The profile cursor is closed here whether or not the religion check passed,
                // before the remaining filters are read from partnerCursor.
                c.close();
                // Marital status is the only filter sent under a primary[...] key; every other
                // filter uses secondary[...].
                if (partnerCursor.getString(partnerCursor.getColumnIndexOrThrow("marital_status_name")) != null
                        && ActivityHelpers.columnContains(partnerCursor, "marital_status_name", "c.getString(\n           \u2026e\")\n                    )", "Doesn`t Matter", false)) {
                    params.put("primary[marital_status]", Mat_Utils.INSTANCE.remove_array("[0]"));
                } else if (partnerCursor.getString(partnerCursor.getColumnIndexOrThrow("marital_status_id")) != null
                        && ActivityHelpers.columnContains(partnerCursor, "marital_status_id", "c.getString(\n           \u2026                        )", "[", false)) {
                    params.put("primary[marital_status]", ActivityHelpers.columnWithoutArray(partnerCursor, "marital_status_id", "c.getString(c.getColumnI\u2026row(\"marital_status_id\"))", Mat_Utils.INSTANCE));
                } else if (partnerCursor.getString(partnerCursor.getColumnIndexOrThrow("marital_status_id")) != null) {
                    ActivityHelpers.putColumnValue(partnerCursor, "marital_status_id", "c.getString(c.getColumnI\u2026row(\"marital_status_id\"))", params, "primary[marital_status]");
                } else {
                    params.put("primary[marital_status]", "");
                }
                if (partnerCursor.getString(partnerCursor.getColumnIndexOrThrow("qualification_grouping_name")) != null
                        && ActivityHelpers.columnContains(partnerCursor, "qualification_grouping_name", "c.getString(\n           \u2026e\")\n                    )", "Any", false)) {
                    params.put("secondary[qualification_grouping]", Mat_Utils.INSTANCE.remove_array("[0]"));
                } else if (partnerCursor.getString(partnerCursor.getColumnIndexOrThrow("qualification_grouping_id")) != null
                        && ActivityHelpers.columnContains(partnerCursor, "qualification_grouping_id", "c.getString(\n           \u2026                        )", "[", false)) {
                    params.put("secondary[qualification_grouping]", ActivityHelpers.columnWithoutArray(partnerCursor, "qualification_grouping_id", "c.getString(c.getColumnI\u2026lification_grouping_id\"))", Mat_Utils.INSTANCE));
                } else if (partnerCursor.getString(partnerCursor.getColumnIndexOrThrow("qualification_grouping_id")) != null) {
                    ActivityHelpers.putColumnValue(partnerCursor, "qualification_grouping_id", "c.getString(c.getColumnI\u2026lification_grouping_id\"))", params, "secondary[qualification_grouping]");
                } else {
                    params.put("secondary[qualification_grouping]", "");
                }
                if (partnerCursor.getString(partnerCursor.getColumnIndexOrThrow("employed_in_name")) != null
                        && ActivityHelpers.columnContains(partnerCursor, "employed_in_name", "c.getString(\n           \u2026e\")\n                    )", "Any", false)) {
                    params.put("secondary[employed_in]", Mat_Utils.INSTANCE.remove_array("[0]"));
                } else if (partnerCursor.getString(partnerCursor.getColumnIndexOrThrow("employed_in_id")) != null
                        && ActivityHelpers.columnContains(partnerCursor, "employed_in_id", "c.getString(\n           \u2026                        )", "[", false)) {
                    params.put("secondary[employed_in]", ActivityHelpers.columnWithoutArray(partnerCursor, "employed_in_id", "c.getString(c.getColumnI\u2026rThrow(\"employed_in_id\"))", Mat_Utils.INSTANCE));
                } else if (partnerCursor.getString(partnerCursor.getColumnIndexOrThrow("employed_in_id")) != null) {
                    ActivityHelpers.putColumnValue(partnerCursor, "employed_in_id", "c.getString(c.getColumnI\u2026rThrow(\"employed_in_id\"))", params, "secondary[employed_in]");
                } else {
                    params.put("secondary[employed_in]", "");
                }
                if (partnerCursor.getString(partnerCursor.getColumnIndexOrThrow("country_name")) != null
                        && ActivityHelpers.columnContains(partnerCursor, "country_name", "c.getString(\n           \u2026  )\n                    )", "Any", false)) {
                    params.put("secondary[country]", Mat_Utils.INSTANCE.remove_array("[0]"));
                } else if (partnerCursor.getString(partnerCursor.getColumnIndexOrThrow("country_id")) != null
                        && ActivityHelpers.columnContains(partnerCursor, "country_id", "c.getString(\n           \u2026                        )", "[", false)) {
                    params.put("secondary[country]", ActivityHelpers.columnWithoutArray(partnerCursor, "country_id", "c.getString(c.getColumnIndexOrThrow(\"country_id\"))", Mat_Utils.INSTANCE));
                } else if (partnerCursor.getString(partnerCursor.getColumnIndexOrThrow("country_id")) != null) {
                    ActivityHelpers.putColumnValue(partnerCursor, "country_id", "c.getString(c.getColumnIndexOrThrow(\"country_id\"))", params, "secondary[country]");
                } else {
                    params.put("secondary[country]", "");
                }
                // State and district filters only apply when the partner country is India, empty or Any
                if (partnerCursor.getString(partnerCursor.getColumnIndexOrThrow("country_name")) != null
                        && (ActivityHelpers.columnContains(partnerCursor, "country_name", "c.getString(\n           \u2026  )\n                    )", "India", false)
                        || ActivityHelpers.columnContains(partnerCursor, "country_name", "c.getString(c.getColumnI\u2026xOrThrow(\"country_name\"))", " India", false)
                        || ActivityHelpers.columnContains(partnerCursor, "country_name", "c.getString(c.getColumnI\u2026xOrThrow(\"country_name\"))", " \u0b87\u0ba8\u0bcd\u0ba4\u0bbf\u0baf\u0bbe", false)
                        || ActivityHelpers.columnContains(partnerCursor, "country_name", "c.getString(c.getColumnI\u2026xOrThrow(\"country_name\"))", "\u0b87\u0ba8\u0bcd\u0ba4\u0bbf\u0baf\u0bbe", false)
                        || ActivityHelpers.columnEquals(partnerCursor, "country_name", "")
                        || ActivityHelpers.columnEquals(partnerCursor, "country_name", "Any"))) {
                    if (partnerCursor.getString(partnerCursor.getColumnIndexOrThrow("state_name")) != null
                            && ActivityHelpers.columnContains(partnerCursor, "state_name", "c.getString(\n           \u2026                        )", "Any", false)) {
                        params.put("secondary[state]", Mat_Utils.INSTANCE.remove_array("[0]"));
                    } else if (partnerCursor.getString(partnerCursor.getColumnIndexOrThrow("state_id")) != null
                            && ActivityHelpers.columnContains(partnerCursor, "state_id", "c.getString(\n           \u2026                        )", "[", false)) {
                        params.put("secondary[state]", ActivityHelpers.columnWithoutArray(partnerCursor, "state_id", "c.getString(c.getColumnIndexOrThrow(\"state_id\"))", Mat_Utils.INSTANCE));
                    } else if (partnerCursor.getString(partnerCursor.getColumnIndexOrThrow("state_id")) != null) {
                        ActivityHelpers.putColumnValue(partnerCursor, "state_id", "c.getString(c.getColumnIndexOrThrow(\"state_id\"))", params, "secondary[state]");
                    } else {
                        params.put("secondary[state]", "");
                    }
                    if (partnerCursor.getString(partnerCursor.getColumnIndexOrThrow("district_name")) != null
                            && ActivityHelpers.columnContains(partnerCursor, "district_name", "c.getString(\n           \u2026                        )", "Any", false)) {
                        params.put("secondary[district]", Mat_Utils.INSTANCE.remove_array("[0]"));
                    } else if (partnerCursor.getString(partnerCursor.getColumnIndexOrThrow("district_id")) != null
                            && ActivityHelpers.columnContains(partnerCursor, "district_id", "c.getString(\n           \u2026                        )", "[", false)) {
                        params.put("secondary[district]", ActivityHelpers.columnWithoutArray(partnerCursor, "district_id", "c.getString(c.getColumnI\u2026exOrThrow(\"district_id\"))", Mat_Utils.INSTANCE));
                    } else if (partnerCursor.getString(partnerCursor.getColumnIndexOrThrow("district_id")) != null) {
                        ActivityHelpers.putColumnValue(partnerCursor, "district_id", "c.getString(c.getColumnI\u2026exOrThrow(\"district_id\"))", params, "secondary[district]");
                    } else {
                        params.put("secondary[district]", "");
                    }
                }
            }
            // Both closes happen only inside the ispartner branch, which is where the database was
            // opened.
            partnerCursor.close();
            db.close();
        }
        return params;
    }

    /**
     * Main page load that runs after the header step. It hides the filter bar and requests with
     * ddddd parameters. It then branches on the acStatus of the first returned item: incomplete,
     * not_verify, active or not_verify_allow, and anything else. Each branch sets the empty panel,
     * retry button, host toolbar items and the profile_verify preference differently.
     */
    public final void first_load() {
        Companion.getLine_fil_short().setVisibility(View.GONE);
        HashMap<String, String> empty = new HashMap<>();
        ((Get_Details_Api) Util.createService(Mat_ServerInstance.INSTANCE, Get_Details_Api.class)).getMatched_Profile(13, Mat_Utils.INSTANCE.getLang_code(), sp.getString(requireContext(), "v_code"), Mat_Utils.INSTANCE.getOtherAppContentFromMetaData(requireContext()), Companion.ddddd(empty, requireContext())).enqueue(new Callback<List<Mat_Get_Match_Profiles>>() {
            @Override
            public void onResponse(Call<List<Mat_Get_Match_Profiles>> call, Response<List<Mat_Get_Match_Profiles>> response) {
                // If the fragment is detached when the response arrives, requireContext throws
                // IllegalStateException. The callback then returns before touching any view.
                try {
                    requireContext();
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                getSwipe_layout().setRefreshing(false);
                if (response.body() != null) {
                    Log.e("Response first load", new Gson().toJson(response.body()));
                    List<Mat_Get_Match_Profiles> body = response.body();
                    String acStatus = body.get(0).getAcStatus();
                    if ("incomplete".equals(acStatus)) {
                        Companion.getGet_match_profiles().addAll(body);
                        Companion companion = Companion;
                        // Recomputed from the list itself, because first_load_see_profile may
                        // already have put a header in front. Header present: get(0) is the
                        // see_profile item, so the size is 1 and the message comes from index 1,
                        // the first profile. No header: 0, and index 0 is used.
                        companion.setFirst_load_size(Objects.equals(companion.getGet_match_profiles().get(0).getShowTitle(), "see_profile") ? 1 : 0);
                        int pos2 = companion.getFirst_load_size();
                        Companion.getNo_data_found().setVisibility(View.VISIBLE);
                        Companion.getMatch_list().setVisibility(View.GONE);
                        Companion.getLine_fil_short().setVisibility(View.GONE);
                        TextView resend = Companion.getResend();
                        resend.setText(String.valueOf(companion.getGet_match_profiles().get(pos2).getMsg()));
                        Companion.getRetry().setVisibility(View.VISIBLE);
                        Companion.getTxt_retry().setText(requireContext().getResources().getString(R.string.continue_reg));
                        // Clearing profile_verify, with this label, makes swipe refresh only stop
                        // the spinner, and sends retry to registration.
                        sp.putString(requireContext(), "profile_verify", "");
                        // An incomplete profile also hides my_profile and search_id in the host
                        // activity; the other branches make them visible again.
                        Mat_Match_List_New.Companion.getMy_profile().setVisibility(View.GONE);
                        Mat_Match_List_New.Companion.getSearch_id().setVisibility(View.GONE);
                    } else if ("not_verify".equals(acStatus)) {
                        Companion.getGet_match_profiles().addAll(body);
                        Companion companion2 = Companion;
                        companion2.setFirst_load_size(Objects.equals(companion2.getGet_match_profiles().get(0).getShowTitle(), "see_profile") ? 1 : 0);
                        int pos3 = companion2.getFirst_load_size();
                        Companion.getNo_data_found().setVisibility(View.VISIBLE);
                        Companion.getMatch_list().setVisibility(View.GONE);
                        Companion.getLine_fil_short().setVisibility(View.GONE);
                        TextView resend2 = Companion.getResend();
                        resend2.setText(String.valueOf(companion2.getGet_match_profiles().get(pos3).getMsg()));
                        // A not_verify account keeps the retry button invisible but marks
                        // profile_verify "yes", so refresh and retry go back to reloading.
                        Companion.getRetry().setVisibility(View.INVISIBLE);
                        Mat_Match_List_New.Companion.getMy_profile().setVisibility(View.VISIBLE);
                        Mat_Match_List_New.Companion.getSearch_id().setVisibility(View.VISIBLE);
                        sp.putString(requireContext(), "profile_verify", "yes");
                    } else if ("active".equals(acStatus) || "not_verify_allow".equals(acStatus)) {
                        // Active and not_verify_allow accounts with status success are listed. Any
                        // other status skips straight to the other-caste batch.
                        if (Objects.equals(body.get(0).getStatus(), "success")) {
                            Companion.getGet_match_profiles().addAll(body);
                            Companion companion3 = Companion;
                            companion3.setFirst_load_size(Objects.equals(companion3.getGet_match_profiles().get(0).getShowTitle(), "see_profile") ? 1 : 0);
                            int pos4 = companion3.getFirst_load_size();
                            Mat_Match_List_New.Companion.getMy_profile().setVisibility(View.VISIBLE);
                            Mat_Match_List_New.Companion.getSearch_id().setVisibility(View.VISIBLE);
                            sp.putString(requireContext(), "profile_verify", "yes");
                            // Records whether the account is fully active: empty for "active",
                            // "yes" for not_verify_allow. The status is read at the
                            // header-adjusted index.
                            if (Objects.equals(companion3.getGet_match_profiles().get(pos4).getAcStatus(), "active")) {
                                sp.putString(requireContext(), "profile_not_verify_allow", "");
                            } else {
                                sp.putString(requireContext(), "profile_not_verify_allow", "yes");
                            }
                            companion3.getAdapter().setMoreDataAvailable(true);
                            // With an empty list, the message depends on partnerTable. If the user
                            // has partner filters stored, retry reads R.string.update and leads to
                            // partner preferences. Otherwise the server message or no_information
                            // is shown without retry.
                            if (companion3.getGet_match_profiles().size() == 0) {
                                Companion.getNo_data_found().setVisibility(View.VISIBLE);
                                Companion.getMatch_list().setVisibility(View.GONE);
                                Companion.getLine_fil_short().setVisibility(View.GONE);
                                SQLiteDatabase db = requireContext().openOrCreateDatabase("matrimony", Context.MODE_PRIVATE, null);
                                Cursor cursor = db.rawQuery("select religion_id from profile where userid=?", new String[]{String.valueOf(sp.getString(requireContext(), "user_id"))});
                                if (cursor.getCount() != 0) {
                                    if (ActivityHelpers.columnValueIs(cursor, "religion_id", "1")) {
                                        // Concatenates the eight filter id columns and keeps the
                                        // row only if the result is not empty. In SQLite, || with
                                        // any NULL column gives NULL and NULL != '' is not true,
                                        // so a row with a NULL in any of the eight columns is not
                                        // counted.
                                        Cursor cp = db.rawQuery("SELECT having_dosham_id||qualification_grouping_id||employed_in_id||country_id||state_id||district_id||dosham_id||marital_status_id FROM partnerTable WHERE having_dosham_id||qualification_grouping_id||employed_in_id||country_id||state_id||district_id||dosham_id||marital_status_id!='' and ID=?", new String[]{String.valueOf(sp.getString(requireContext(), "user_id"))});
                                        if (cp.getCount() != 0) {
                                            Companion.getResend().setText(R.string.partner_pref_profile);
                                            Companion.getRetry().setVisibility(View.VISIBLE);
                                            Companion.getTxt_retry().setText(requireContext().getResources().getString(R.string.update));
                                        } else {
                                            if (Objects.equals(companion3.getGet_match_profiles().get(pos4).getMsg(), "")) {
                                                Companion.getResend().setText(R.string.no_information);
                                            } else {
                                                TextView resend3 = Companion.getResend();
                                                resend3.setText(companion3.getGet_match_profiles().get(pos4).getMsg());
                                            }
                                            Companion.getRetry().setVisibility(View.INVISIBLE);
                                        }
                                        cp.close();
                                    } else {
                                        Cursor cp2 = db.rawQuery("SELECT having_dosham_id||qualification_grouping_id||employed_in_id||country_id||state_id||district_id||dosham_id||marital_status_id FROM partnerTable WHERE having_dosham_id||qualification_grouping_id||employed_in_id||country_id||state_id||district_id||dosham_id||marital_status_id!='' and ID=?", new String[]{String.valueOf(sp.getString(requireContext(), "user_id"))});
                                        if (cp2.getCount() != 0) {
                                            Companion.getResend().setText(R.string.partner_pref_profile);
                                            Companion.getRetry().setVisibility(View.VISIBLE);
                                            Companion.getTxt_retry().setText(requireContext().getResources().getString(R.string.update));
                                        } else {
                                            if (Objects.equals(companion3.getGet_match_profiles().get(pos4).getMsg(), "")) {
                                                Companion.getResend().setText(R.string.no_information);
                                            } else {
                                                TextView resend4 = Companion.getResend();
                                                resend4.setText(companion3.getGet_match_profiles().get(pos4).getMsg());
                                            }
                                            Companion.getRetry().setVisibility(View.INVISIBLE);
                                        }
                                        cp2.close();
                                    }
                                }
                                cursor.close();
                                db.close();
                            } else if (companion3.getGet_match_profiles().size() >= 10) {
                                companion3.getAdapter().notifyDataChanged();
                                Companion.getNo_data_found().setVisibility(View.GONE);
                                Companion.getMatch_list().setVisibility(View.VISIBLE);
                                Companion.getLine_fil_short().setVisibility(View.VISIBLE);
                            } else {
                                companion3.getAdapter().notifyDataChanged();
                                Companion.getNo_data_found().setVisibility(View.GONE);
                                Companion.getMatch_list().setVisibility(View.VISIBLE);
                                Companion.getLine_fil_short().setVisibility(View.VISIBLE);
                            }
                            // A not_verify_allow account hides the filter bar. The notice dialog
                            // is shown the first time only: the "importent" flag is set to "yes"
                            // before dia_importent, so later loads skip it.
                            if (Objects.equals(companion3.getGet_match_profiles().get(0).getAcStatus(), "not_verify_allow")) {
                                Companion.getLine_fil_short().setVisibility(View.GONE);
                                if (Objects.equals(sp.getString(requireContext(), "importent"), "")) {
                                    sp.putString(requireContext(), "importent", "yes");
                                    dia_importent();
                                }
                            }
                        } else {
                            // Status other than success: the first page comes straight from the
                            // other-caste query.
                            Mat_Matched_profile.this.load_more_othercaste();
                        }
                    } else {
                        // Any other account status is shown to the user in a dialog
                        Companion.getGet_match_profiles().addAll(body);
                        // The dialog takes the message and customer-care numbers from the
                        // header-adjusted item. A null goTo is passed as "", which makes the
                        // dialog offer a call button.
                        Companion companion4 = Companion;
                        companion4.setFirst_load_size(Objects.equals(companion4.getGet_match_profiles().get(0).getShowTitle(), "see_profile") ? 1 : 0);
                        int pos5 = companion4.getFirst_load_size();
                        Mat_Match_List_New.Companion.getMy_profile().setVisibility(View.VISIBLE);
                        Mat_Match_List_New.Companion.getSearch_id().setVisibility(View.VISIBLE);
                        sp.putString(requireContext(), "profile_verify", "yes");
                        if (companion4.getGet_match_profiles().get(pos5).getGoTo() != null) {
                            dia_log(companion4.getGet_match_profiles().get(pos5).getMsg(), companion4.getGet_match_profiles().get(pos5).getCustomer_care(), companion4.getGet_match_profiles().get(pos5).getGoTo());
                        } else {
                            dia_log(companion4.getGet_match_profiles().get(pos5).getMsg(), companion4.getGet_match_profiles().get(pos5).getCustomer_care(), "");
                        }
                    }
                    // The centre spinner is hidden after any branch of a non-null response,
                    // including the one that starts an other-caste load.
                    Companion.getCenter_avi().setVisibility(View.GONE);
                } else {
                    // An HTTP error has no body: it shows the failure's message and retry.
                    onFailure(call, new HttpException(response));
                }
            }

            @Override
            public void onFailure(Call<List<Mat_Get_Match_Profiles>> call, Throwable t) {
                // Same detach guard as onResponse, without the stack trace.
                try {
                    requireContext();
                } catch (Exception e) {
                    return;
                }
                getSwipe_layout().setRefreshing(false);
                Companion.getCenter_avi().setVisibility(View.GONE);
                Companion.getNo_data_found().setVisibility(View.VISIBLE);
                Mat_Utils utils = Mat_Utils.INSTANCE;
                Context requireContext = requireContext();
                // The retry label is not changed here, so what retry does next still depends on
                // the text an earlier response left on it.
                utils.link_data_get(requireContext, Companion.getResend());
                Companion.getResend_img().setBackgroundResource(R.drawable.mat_ic_empty_empty);
                Companion.getRetry().setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Starts a full reload. It empties the list and recycler, shows the centre spinner and
     * requests the header batch with ddddd_see_profile. A success batch for an "active" account is
     * wrapped in one synthetic see_profile item (view type 1) whose child list holds the batch,
     * and first_load_size becomes 1; other outcomes set 0. Unless the fragment was detached when
     * the response arrived, each outcome goes on to first_load.
     */
    public final void first_load_see_profile(Context context) {
        // The recycler's child views, the list and the adapter are cleared together so no row from
        // the previous load stays on screen before the new one arrives.
        Companion.getMatch_list().removeAllViewsInLayout();
        get_match_profiles.clear();
        Companion.getAdapter().notifyDataSetChanged();
        Companion.getCenter_avi().setVisibility(View.VISIBLE);
        HashMap<String, String> empty = new HashMap<>();
        ((Get_Details_Api) Util.createService(Mat_ServerInstance.INSTANCE, Get_Details_Api.class)).getMatched_Profile(13, Mat_Utils.INSTANCE.getLang_code(), Companion.getSp().getString(context, "v_code"), Mat_Utils.INSTANCE.getOtherAppContentFromMetaData(context), ddddd_see_profile(empty, context)).enqueue(new Callback<List<Mat_Get_Match_Profiles>>() {
            @Override
            public void onResponse(Call<List<Mat_Get_Match_Profiles>> call, Response<List<Mat_Get_Match_Profiles>> response) {
                try {
                    requireContext();
                } catch (Exception e) {
                    return;
                }
                Log.e("Response 123 ", new Gson().toJson(response.body()));
                if (response.body() != null) {
                    List<Mat_Get_Match_Profiles> body = response.body();
                    String status = body.get(0).getStatus();
                    // Lower-cased with Locale.ROOT so "SUCCESS" matches as well, without
                    // locale-specific case rules such as Turkish dotted and dotless i.
                    String lowerCase = status.toLowerCase(Locale.ROOT);
                    if (Objects.equals(lowerCase, "success")) {
                        String acStatus = body.get(0).getAcStatus();
                        String lowerCase2 = acStatus.toLowerCase(Locale.ROOT);
                        if (Objects.equals(lowerCase2, "active")) {
                            Mat_Get_Match_Profiles match_profile = new Mat_Get_Match_Profiles();
                            match_profile.setShowTitle("see_profile");
                            match_profile.setStatus("success");
                            match_profile.setViewType(1);
                            Companion companion = Companion;
                            companion.getGet_match_profiles().add(match_profile);
                            // The list was cleared when this load began, so index 0 is the header
                            // item just added, and the whole batch goes into its child list rather
                            // than the top-level list.
                            List<Mat_Get_Match_Profiles> chlidList = companion.getGet_match_profiles().get(0).getChildList();
                            chlidList.addAll(body);
                            companion.setFirst_load_size(1);
                            first_load();
                            return;
                        }
                    }
                    // Non-success status or a non-active account: no header, so ddddd's IsLimit
                    // counts from 0.
                    Companion.setFirst_load_size(0);
                    first_load();
                    return;
                }
                Companion.setFirst_load_size(0);
                first_load();
            }

            @Override
            public void onFailure(Call<List<Mat_Get_Match_Profiles>> call, Throwable t) {
                // A failed header request does not block the main list; it proceeds without a
                // header.
                Companion.setFirst_load_size(0);
                first_load();
            }
        });
    }

    public final LottieAnimationView getProgressBar() {
        return this.progressBar;
    }

    public final void setProgressBar(LottieAnimationView lottieAnimationView) {
        this.progressBar = lottieAnimationView;
    }

    /**
     * Reads frg_id with requireArguments, so the fragment must be created through newInstance or
     * otherwise given arguments; without them it throws IllegalStateException. A new
     * Mat_SharedPreference replaces the static sp before insilation binds the views.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getArguments();
        frg_id = requireArguments().getInt("frg_id");
        Mat_Utils.local_lang(requireContext());
        View inflate = inflater.inflate(R.layout.mat_match_profile, container, false);
        this.step_view = inflate;
        Companion.setSp(new Mat_SharedPreference());
        insilation();
        return this.step_view;
    }

    /**
     * Binds every layout view into the static fields, builds the adapter over the shared list and
     * wires the refresh, retry, filter and sorting handlers. It starts no load; onResume does
     * that.
     */
    public final void insilation() {
        View findViewById = this.step_view.findViewById(R.id.line_fil_short);
        Companion.setLine_fil_short((LinearLayout) findViewById);
        View findViewById2 = this.step_view.findViewById(R.id.no_data_found);
        Companion.setNo_data_found((LinearLayout) findViewById2);
        View findViewById3 = this.step_view.findViewById(R.id.resend);
        Companion.setResend((TextView) findViewById3);
        View findViewById4 = this.step_view.findViewById(R.id.resend_img);
        Companion.setResend_img((ImageView) findViewById4);
        View findViewById5 = this.step_view.findViewById(R.id.sorting);
        Companion.setSorting((LinearLayout) findViewById5);
        View findViewById6 = this.step_view.findViewById(R.id.filter);
        Companion.setFilter((LinearLayout) findViewById6);
        View findViewById7 = this.step_view.findViewById(R.id.txt_retry);
        Companion.setTxt_retry((TextView) findViewById7);
        View findViewById8 = this.step_view.findViewById(R.id.retry);
        Companion.setRetry((CardView) findViewById8);
        View findViewById9 = this.step_view.findViewById(R.id.refreshLayout);
        setSwipe_layout((SwipeRefreshLayout) findViewById9);
        View findViewById10 = this.step_view.findViewById(R.id.avi);
        setProgressBar((LottieAnimationView) findViewById10);
        View findViewById11 = this.step_view.findViewById(R.id.center_avi);
        Companion.setCenter_avi((LottieAnimationView) findViewById11);
        // The bottom spinner starts hidden, while the centre spinner below starts visible, because
        // the first load is a full load.
        getProgressBar().setVisibility(View.GONE);
        View findViewById12 = this.step_view.findViewById(R.id.match_list);
        Companion.setMatch_list((RecyclerView) findViewById12);
        // The list stays invisible until a response shows it. INVISIBLE keeps its space in the
        // layout, unlike GONE.
        Companion.getMatch_list().setVisibility(View.INVISIBLE);
        // Cleared before the adapter is built so a recreated view does not show profiles left over
        // from an earlier instance.
        get_match_profiles.clear();
        Companion companion = Companion;
        Context requireContext = requireContext();
        Companion.setAdapter(new Mat_Match_Adapter(requireContext, get_match_profiles));
        companion.getAdapter().setMoreDataLoading(true);
        companion.getCenter_avi().setVisibility(View.VISIBLE);
        // The adapter's load-more listener is bound to this instance.
        companion.getAdapter().setLoadMoreListener(new Mat_Matched_profile$insilation$1(this));
        // setHasFixedSize tells RecyclerView that changes to the adapter's contents do not change
        // the RecyclerView's own size.
        companion.getMatch_list().setHasFixedSize(true);
        companion.getMatch_list().setLayoutManager(new LinearLayoutManager(getActivity()));
        companion.getMatch_list().setAdapter(companion.getAdapter());
        getSwipe_layout().setRefreshing(false);
        getSwipe_layout().setOnRefreshListener(() -> onSwipeRefresh(this));
        // One handler class serves all three buttons, told apart by the codes 0 (retry), 1
        // (filter) and 2 (sorting).
        companion.getRetry().setOnClickListener(new MatchedProfileClickHandler(this, 0));
        companion.getFilter().setOnClickListener(new MatchedProfileClickHandler(this, 1));
        companion.getSorting().setOnClickListener(new MatchedProfileClickHandler(this, 2));
    }

    /**
     * If either reload flag is "yes", both are cleared and a full reload starts. Otherwise only
     * the first resume of this instance loads. A later resume with no flags keeps the list as it
     * is. The pay_interest check runs on every resume, whatever happened above.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (Objects.equals(sp.getString(requireContext(), "profile_reload"), "yes") || Objects.equals(sp.getString(requireContext(), "profile_reload_main"), "yes")) {
            sp.putString(requireContext(), "profile_reload", "");
            sp.putString(requireContext(), "profile_reload_main", "");
            othercasteArrySize = 0;
            Companion.getAdapter().setLoadMoreString("");
            // Unlike a refresh, this marks the adapter as having no more data until a successful
            // first_load sets it back to true.
            Companion.getAdapter().setMoreDataAvailable(false);
            if (Mat_Utils.INSTANCE.isNetworkAvailable(requireContext())) {
                Context requireContext = requireContext();
                first_load_see_profile(requireContext);
            } else {
                // Offline: the empty panel shows the offline message and image with retry. The
                // centre spinner is made INVISIBLE, and the list's own visibility is left as it
                // was.
                Companion.getNo_data_found().setVisibility(View.VISIBLE);
                Companion.getResend().setText(R.string.offline_msg);
                Companion.getResend_img().setBackgroundResource(R.drawable.mat_ic_no_internet);
                Companion.getRetry().setVisibility(View.VISIBLE);
                Companion.getCenter_avi().setVisibility(View.INVISIBLE);
            }
        } else if (this.one_time_load == 0) {
            // Set before the network check, so an offline first resume is not retried on the next
            // resume; the retry button is the way back.
            this.one_time_load = 1;
            if (Mat_Utils.INSTANCE.isNetworkAvailable(requireContext())) {
                othercasteArrySize = 0;
                Context requireContext2 = requireContext();
                first_load_see_profile(requireContext2);
            } else {
                Companion.getNo_data_found().setVisibility(View.VISIBLE);
                Companion.getResend().setText(R.string.offline_msg);
                Companion.getResend_img().setBackgroundResource(R.drawable.mat_ic_no_internet);
                Companion.getRetry().setVisibility(View.VISIBLE);
                Companion.getCenter_avi().setVisibility(View.INVISIBLE);
            }
        }
        // When pay_interest is "yes", the adapter's companion interest action runs once and the
        // flag is cleared.
        if (Objects.equals(sp.getString(requireContext(), "pay_interest"), "yes")) {
            Mat_Match_Adapter.Companion.interest();
            sp.putString(requireContext(), "pay_interest", "");
        }
    }

    /**
     * Stateless accessor object: every getter and setter reads or writes a static field of the
     * fragment, so all callers share one set of values.
     */
    public static final class Companion {
        private Companion() {
        }

        public final int getFrg_id() {
            return Mat_Matched_profile.frg_id;
        }

        public final void setFrg_id(int i) {
            Mat_Matched_profile.frg_id = i;
        }

        public final int getFirst_load_size() {
            return Mat_Matched_profile.first_load_size;
        }

        public final void setFirst_load_size(int i) {
            Mat_Matched_profile.first_load_size = i;
        }

        public final String getSort_id() {
            return Mat_Matched_profile.sort_id;
        }

        public final void setSort_id(String str) {
            Mat_Matched_profile.sort_id = str;
        }

        public final int getPos() {
            return Mat_Matched_profile.pos;
        }

        public final void setPos(int i) {
            Mat_Matched_profile.pos = i;
        }

        public final List<Mat_Get_Match_Profiles> getGet_match_profiles() {
            return Mat_Matched_profile.get_match_profiles;
        }

        public final void setGet_match_profiles(List<Mat_Get_Match_Profiles> list) {
            Mat_Matched_profile.get_match_profiles = list;
        }

        public final TextView getResend() {
            return Mat_Matched_profile.resend;
        }

        public final void setResend(TextView textView) {
            Mat_Matched_profile.resend = textView;
        }

        public final ImageView getResend_img() {
            return Mat_Matched_profile.resend_img;
        }

        public final void setResend_img(ImageView imageView) {
            Mat_Matched_profile.resend_img = imageView;
        }

        public final LinearLayout getSorting() {
            return Mat_Matched_profile.sorting;
        }

        public final void setSorting(LinearLayout linearLayout) {
            Mat_Matched_profile.sorting = linearLayout;
        }

        public final LinearLayout getFilter() {
            return Mat_Matched_profile.filter;
        }

        public final void setFilter(LinearLayout linearLayout) {
            Mat_Matched_profile.filter = linearLayout;
        }

        public final TextView getTxt_retry() {
            return Mat_Matched_profile.txt_retry;
        }

        public final void setTxt_retry(TextView textView) {
            Mat_Matched_profile.txt_retry = textView;
        }

        public final CardView getRetry() {
            return Mat_Matched_profile.retry;
        }

        public final void setRetry(CardView cardView) {
            Mat_Matched_profile.retry = cardView;
        }

        public final View getTwo() {
            return Mat_Matched_profile.two;
        }

        public final void setTwo(View view) {
            Mat_Matched_profile.two = view;
        }

        public final View getThree() {
            return Mat_Matched_profile.three;
        }

        public final void setThree(View view) {
            Mat_Matched_profile.three = view;
        }

        public final View getOne() {
            return Mat_Matched_profile.one;
        }

        public final void setOne(View view) {
            Mat_Matched_profile.one = view;
        }

        public final Mat_Match_Adapter getAdapter() {
            return Mat_Matched_profile.adapter;
        }

        public final void setAdapter(Mat_Match_Adapter mat_Match_Adapter) {
            Mat_Matched_profile.adapter = mat_Match_Adapter;
        }

        public final LottieAnimationView getCenter_avi() {
            return Mat_Matched_profile.center_avi;
        }

        public final void setCenter_avi(LottieAnimationView lottieAnimationView) {
            Mat_Matched_profile.center_avi = lottieAnimationView;
        }

        public final Mat_SharedPreference getSp() {
            return Mat_Matched_profile.sp;
        }

        public final void setSp(Mat_SharedPreference mat_SharedPreference) {
            Mat_Matched_profile.sp = mat_SharedPreference;
        }

        public final LinearLayout getLine_fil_short() {
            return Mat_Matched_profile.line_fil_short;
        }

        public final void setLine_fil_short(LinearLayout linearLayout) {
            Mat_Matched_profile.line_fil_short = linearLayout;
        }

        public final LinearLayout getNo_data_found() {
            return Mat_Matched_profile.no_data_found;
        }

        public final void setNo_data_found(LinearLayout linearLayout) {
            Mat_Matched_profile.no_data_found = linearLayout;
        }

        public final RecyclerView getMatch_list() {
            return Mat_Matched_profile.match_list;
        }

        public final void setMatch_list(RecyclerView recyclerView) {
            Mat_Matched_profile.match_list = recyclerView;
        }

        public final int getOthercasteArrySize() {
            return Mat_Matched_profile.othercasteArrySize;
        }

        public final void setOthercasteArrySize(int i) {
            Mat_Matched_profile.othercasteArrySize = i;
        }

        /**
         * Main request parameters, used by first_load and load_more. IsLimit is the list size
         * minus first_load_size: header plus 10 profiles gives "10", and 20 profiles with no
         * header gives "20". The database is opened on each call and closed at the end, even when
         * no partner filter applies. Unlike iniLoadOtherCaste, it uses the passed context.
         */
        public final HashMap<String, String> ddddd(HashMap<String, String> params, Context context) {
            SQLiteDatabase db = context.openOrCreateDatabase("matrimony", Context.MODE_PRIVATE, null);
            params.put("action", "GetListView");
            params.put("user_id", "" + getSp().getString(context, "user_id"));
            params.put("IsLimit", String.valueOf(getGet_match_profiles().size() - getFirst_load_size()));
            params.put("fragment_position", "" + getFrg_id());
            String string = getSp().getString(context, "token");
            params.put("fcm_id", string);
            params.put("sort_list", getSort_id());
            // Same condition as in iniLoadOtherCaste. When it fails, the request carries only the
            // base keys.
            if (!Mat_Match_List_New.get_fragments.isEmpty() && Mat_Match_List_New.get_fragments.get(0).getIspartner() != null && Objects.equals(Mat_Match_List_New.get_fragments.get(0).getIspartner(), "1")) {
                Cursor c = db.rawQuery("select * from partnerTable where ID=?", new String[]{String.valueOf(getSp().getString(context, "user_id"))});
                if (c.getCount() != 0) {
                    c.moveToFirst();
                    Cursor c1 = db.rawQuery("select * from profile where userid=?", new String[]{String.valueOf(getSp().getString(context, "user_id"))});
                    // Dosham filters depend on the user's own religion_id being "1". Each filter
                    // uses the same four-way mapping described in iniLoadOtherCaste.
                    if (c1.getCount() != 0 && ActivityHelpers.columnValueIs(c1, "religion_id", "1")) {
                        if (c.getString(c.getColumnIndexOrThrow("having_dosham_name")) != null
                                && ActivityHelpers.columnContains(c, "having_dosham_name", "c.getString(\n           \u2026                        )", "Doesn`t Matter", false)) {
                            params.put("secondary[having_dosham]", Mat_Utils.INSTANCE.remove_array("[0]"));
                        } else if (c.getString(c.getColumnIndexOrThrow("having_dosham_id")) != null
                                && ActivityHelpers.columnContains(c, "having_dosham_id", "c.getString(\n           \u2026                        )", "[", false)) {
                            params.put("secondary[having_dosham]", ActivityHelpers.columnWithoutArray(c, "having_dosham_id", "c.getString(\n           \u2026                        )", Mat_Utils.INSTANCE));
                        } else if (c.getString(c.getColumnIndexOrThrow("having_dosham_id")) != null) {
                            ActivityHelpers.putColumnValue(c, "having_dosham_id", "c.getString(c.getColumnI\u2026hrow(\"having_dosham_id\"))", params, "secondary[having_dosham]");
                        } else {
                            params.put("secondary[having_dosham]", "");
                        }
                        // secondary[dosham] is sent only when having_dosham_id contains "2" or "
                        // 2". Otherwise the key is left out entirely instead of being set to an
                        // empty string.
                        if (c.getString(c.getColumnIndexOrThrow("having_dosham_id")) != null
                                && (ActivityHelpers.columnContains(c, "having_dosham_id", "c.getString(\n           \u2026                        )", "2", false)
                                || ActivityHelpers.columnContains(c, "having_dosham_id", "c.getString(c.getColumnI\u2026hrow(\"having_dosham_id\"))", " 2", false))) {
                            if (c.getString(c.getColumnIndexOrThrow("dosham_name")) != null
                                    && ActivityHelpers.columnContains(c, "dosham_name", "c.getString(\n           \u2026                        )", "Any", false)) {
                                params.put("secondary[dosham]", Mat_Utils.INSTANCE.remove_array("[0]"));
                            } else if (c.getString(c.getColumnIndexOrThrow("dosham_id")) != null
                                    && ActivityHelpers.columnContains(c, "dosham_id", "c.getString(\n           \u2026                        )", "[", false)) {
                                params.put("secondary[dosham]", ActivityHelpers.columnWithoutArray(c, "dosham_id", "c.getString(\n           \u2026                        )", Mat_Utils.INSTANCE));
                            } else if (c.getString(c.getColumnIndexOrThrow("dosham_id")) != null) {
                                ActivityHelpers.putColumnValue(c, "dosham_id", "c.getString(c.getColumnIndexOrThrow(\"dosham_id\"))", params, "secondary[dosham]");
                            } else {
                                params.put("secondary[dosham]", "");
                            }
                        }
                    }
                    c1.close();
                    // Marital status goes under primary[marital_status]; the remaining filters,
                    // read from the same partner row, go under secondary keys.
                    if (c.getString(c.getColumnIndexOrThrow("marital_status_name")) != null
                            && ActivityHelpers.columnContains(c, "marital_status_name", "c.getString(\n           \u2026                        )", "Doesn`t Matter", false)) {
                        params.put("primary[marital_status]", Mat_Utils.INSTANCE.remove_array("[0]"));
                    } else if (c.getString(c.getColumnIndexOrThrow("marital_status_id")) != null
                            && ActivityHelpers.columnContains(c, "marital_status_id", "c.getString(\n           \u2026                        )", "[", false)) {
                        params.put("primary[marital_status]", ActivityHelpers.columnWithoutArray(c, "marital_status_id", "c.getString(c.getColumnI\u2026row(\"marital_status_id\"))", Mat_Utils.INSTANCE));
                    } else if (c.getString(c.getColumnIndexOrThrow("marital_status_id")) != null) {
                        ActivityHelpers.putColumnValue(c, "marital_status_id", "c.getString(c.getColumnI\u2026row(\"marital_status_id\"))", params, "primary[marital_status]");
                    } else {
                        params.put("primary[marital_status]", "");
                    }
                    if (c.getString(c.getColumnIndexOrThrow("qualification_grouping_name")) != null
                            && ActivityHelpers.columnContains(c, "qualification_grouping_name", "c.getString(\n           \u2026                        )", "Any", false)) {
                        params.put("secondary[qualification_grouping]", Mat_Utils.INSTANCE.remove_array("[0]"));
                    } else if (c.getString(c.getColumnIndexOrThrow("qualification_grouping_id")) != null
                            && ActivityHelpers.columnContains(c, "qualification_grouping_id", "c.getString(\n           \u2026                        )", "[", false)) {
                        params.put("secondary[qualification_grouping]", ActivityHelpers.columnWithoutArray(c, "qualification_grouping_id", "c.getString(c.getColumnI\u2026lification_grouping_id\"))", Mat_Utils.INSTANCE));
                    } else if (c.getString(c.getColumnIndexOrThrow("qualification_grouping_id")) != null) {
                        ActivityHelpers.putColumnValue(c, "qualification_grouping_id", "c.getString(c.getColumnI\u2026lification_grouping_id\"))", params, "secondary[qualification_grouping]");
                    } else {
                        params.put("secondary[qualification_grouping]", "");
                    }
                    if (c.getString(c.getColumnIndexOrThrow("employed_in_name")) != null
                            && ActivityHelpers.columnContains(c, "employed_in_name", "c.getString(\n           \u2026                        )", "Any", false)) {
                        params.put("secondary[employed_in]", Mat_Utils.INSTANCE.remove_array("[0]"));
                    } else if (c.getString(c.getColumnIndexOrThrow("employed_in_id")) != null
                            && ActivityHelpers.columnContains(c, "employed_in_id", "c.getString(\n           \u2026                        )", "[", false)) {
                        params.put("secondary[employed_in]", ActivityHelpers.columnWithoutArray(c, "employed_in_id", "c.getString(c.getColumnI\u2026rThrow(\"employed_in_id\"))", Mat_Utils.INSTANCE));
                    } else if (c.getString(c.getColumnIndexOrThrow("employed_in_id")) != null) {
                        ActivityHelpers.putColumnValue(c, "employed_in_id", "c.getString(c.getColumnI\u2026rThrow(\"employed_in_id\"))", params, "secondary[employed_in]");
                    } else {
                        params.put("secondary[employed_in]", "");
                    }
                    if (c.getString(c.getColumnIndexOrThrow("country_name")) != null
                            && ActivityHelpers.columnContains(c, "country_name", "c.getString(\n           \u2026                        )", "Any", false)) {
                        params.put("secondary[country]", Mat_Utils.INSTANCE.remove_array("[0]"));
                    } else if (c.getString(c.getColumnIndexOrThrow("country_id")) != null
                            && ActivityHelpers.columnContains(c, "country_id", "c.getString(\n           \u2026                        )", "[", false)) {
                        params.put("secondary[country]", ActivityHelpers.columnWithoutArray(c, "country_id", "c.getString(c.getColumnIndexOrThrow(\"country_id\"))", Mat_Utils.INSTANCE));
                    } else if (c.getString(c.getColumnIndexOrThrow("country_id")) != null) {
                        ActivityHelpers.putColumnValue(c, "country_id", "c.getString(c.getColumnIndexOrThrow(\"country_id\"))", params, "secondary[country]");
                    } else {
                        params.put("secondary[country]", "");
                    }
                    // State and district filters only apply when the partner country is India, empty or Any
                    if (c.getString(c.getColumnIndexOrThrow("country_name")) != null
                            && (ActivityHelpers.columnContains(c, "country_name", "c.getString(\n           \u2026                        )", "India", false)
                            || ActivityHelpers.columnContains(c, "country_name", "c.getString(c.getColumnI\u2026xOrThrow(\"country_name\"))", " India", false)
                            || ActivityHelpers.columnContains(c, "country_name", "c.getString(c.getColumnI\u2026xOrThrow(\"country_name\"))", " \u0b87\u0ba8\u0bcd\u0ba4\u0bbf\u0baf\u0bbe", false)
                            || ActivityHelpers.columnContains(c, "country_name", "c.getString(c.getColumnI\u2026xOrThrow(\"country_name\"))", "\u0b87\u0ba8\u0bcd\u0ba4\u0bbf\u0baf\u0bbe", false)
                            || ActivityHelpers.columnEquals(c, "country_name", "")
                            || ActivityHelpers.columnEquals(c, "country_name", "Any"))) {
                        if (c.getString(c.getColumnIndexOrThrow("state_name")) != null
                                && ActivityHelpers.columnContains(c, "state_name", "c.getString(\n           \u2026                        )", "Any", false)) {
                            params.put("secondary[state]", Mat_Utils.INSTANCE.remove_array("[0]"));
                        } else if (c.getString(c.getColumnIndexOrThrow("state_id")) != null
                                && ActivityHelpers.columnContains(c, "state_id", "c.getString(\n           \u2026                        )", "[", false)) {
                            params.put("secondary[state]", ActivityHelpers.columnWithoutArray(c, "state_id", "c.getString(c.getColumnIndexOrThrow(\"state_id\"))", Mat_Utils.INSTANCE));
                        } else if (c.getString(c.getColumnIndexOrThrow("state_id")) != null) {
                            ActivityHelpers.putColumnValue(c, "state_id", "c.getString(c.getColumnIndexOrThrow(\"state_id\"))", params, "secondary[state]");
                        } else {
                            params.put("secondary[state]", "");
                        }
                        if (c.getString(c.getColumnIndexOrThrow("district_name")) != null
                                && ActivityHelpers.columnContains(c, "district_name", "c.getString(\n           \u2026                        )", "Any", false)) {
                            params.put("secondary[district]", Mat_Utils.INSTANCE.remove_array("[0]"));
                        } else if (c.getString(c.getColumnIndexOrThrow("district_id")) != null
                                && ActivityHelpers.columnContains(c, "district_id", "c.getString(\n           \u2026                        )", "[", false)) {
                            params.put("secondary[district]", ActivityHelpers.columnWithoutArray(c, "district_id", "c.getString(c.getColumnI\u2026exOrThrow(\"district_id\"))", Mat_Utils.INSTANCE));
                        } else if (c.getString(c.getColumnIndexOrThrow("district_id")) != null) {
                            ActivityHelpers.putColumnValue(c, "district_id", "c.getString(c.getColumnI\u2026exOrThrow(\"district_id\"))", params, "secondary[district]");
                        } else {
                            params.put("secondary[district]", "");
                        }
                    }
                }
                // The partner cursor is closed only inside the ispartner branch where it was
                // opened; the database itself is closed on every path.
                c.close();
            }
            db.close();
            return params;
        }

        /**
         * Stores frg_id in the argument bundle, which onCreateView reads back. Fragment arguments
         * are kept when the system recreates the fragment, so the id survives recreation.
         */
        public final Mat_Matched_profile newInstance(int frg_id) {
            Mat_Matched_profile fragment = new Mat_Matched_profile();
            Bundle args = new Bundle();
            args.putInt("frg_id", frg_id);
            fragment.setArguments(args);
            return fragment;
        }
    }
}
