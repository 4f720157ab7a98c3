/*
 * Shows the signed-in user's blocked profiles in a paged RecyclerView, loaded through Retrofit.
 * onCreateView binds the views through insilation, then either shows the offline panel or calls
 * first_load. first_load clears the shared list Mat_Match_List_New.get_black_profiles and requests
 * the first page, and the adapter's load-more callback calls load_more to append later pages to
 * that same list. Views, adapter, database and preferences are held in static fields that
 * Companion exposes, and Companion.ddddd builds every request's parameters from them, so
 * onCreateView must run before any request. Pull-to-refresh, the retry card and a reload flag
 * checked in onResume all lead back to first_load.
 */
package brinoria.matrimony_lib.Fragments;

import android.content.DialogInterface;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;

import app.delegate.Util;
import util.HtmlUtil;
import lm.ToastHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import brinoria.matrimony_lib.Activity.DialogClickRouter;
import brinoria.matrimony_lib.Activity.Mat_Match_List_New;
import brinoria.matrimony_lib.Interface.Get_Details_Api;
import brinoria.matrimony_lib.Mat_SharedPreference;
import brinoria.matrimony_lib.Mat_Utils;
import brinoria.matrimony_lib.Model.Mat_Get_Blocked_Profiles;
import brinoria.matrimony_lib.Network.Mat_ServerInstance;
import brinoria.matrimony_lib.R;
import brinoria.matrimony_lib.adapter.Mat_Blocked_Adapter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class Mat_Blocked_profile extends Fragment {
    public static final Companion Companion = new Companion();
    /**
     * Static, so every instance shares one value; onCreate overwrites it from the arguments and
     * ddddd sends it as fragment_position.
     */
    private static int frg_id = 0;
    private static ImageView resend_img = null;
    /**
     * Opened in onCreateView and read by Companion.ddddd, so it stays null until some instance has
     * created its view.
     */
    private static SQLiteDatabase mydatabase = null;
    private static Mat_SharedPreference sp = null;
    /**
     * This and the other static view fields are reassigned on each insilation call, so they point
     * at the views of the most recently created view.
     */
    public static RecyclerView match_list;
    private static TextView titile;
    public LottieAnimationView progressBar;
    public LinearLayout line_fil_short;
    public static TextView resend;
    private String message;

    /**
     * Built over the shared get_black_profiles list, so new rows reach the screen by appending to
     * that list and then calling notifyDataChanged.
     */
    public static Mat_Blocked_Adapter adapter;

    public static LottieAnimationView center_avi;
    public SwipeRefreshLayout swipe_layout;
    public static LinearLayout no_data_found;
    public static CardView retry;
    private View step_view;

    public Mat_Blocked_profile() {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // requireArguments throws when no arguments were set; Companion.newInstance is what stores
        // the frg_id key read here.
        frg_id = requireArguments().getInt("frg_id");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        Mat_Utils.local_lang(requireActivity());
        step_view = inflater.inflate(R.layout.mat_match_profile, container, false);

        // openOrCreateDatabase creates the private database file if it is not there yet; ddddd
        // later queries the handle kept here.
        mydatabase = requireActivity().openOrCreateDatabase("matrimony", Context.MODE_PRIVATE, null);
        sp = new Mat_SharedPreference();
        // Must come before the network check below, because both branches use the views and
        // adapter it binds.
        insilation();

        // When offline, this shows the panel with the retry card and sends no request; the retry
        // card calls first_load once a network is available.
        if (!Mat_Utils.INSTANCE.isNetworkAvailable(requireActivity())) {
            no_data_found.setVisibility(View.VISIBLE);
            resend.setText(R.string.offline_msg);
            resend_img.setBackgroundResource(R.drawable.mat_ic_no_internet);
            retry.setVisibility(View.VISIBLE);
            center_avi.setVisibility(View.INVISIBLE);
        } else {
            first_load();
        }
        return step_view;

    }

    private void first_load() {
        center_avi.setVisibility(View.VISIBLE);
        // Clearing before the parameters are built makes ddddd send IsLimit "0", which asks for
        // the first page. notifyDataChanged then empties the list on screen at once.
        match_list.removeAllViewsInLayout();
        Mat_Match_List_New.get_black_profiles.clear();
        adapter.notifyDataChanged();
        HashMap<String, String> params = new HashMap<String, String>();
        ((Get_Details_Api) Util.createService(Mat_ServerInstance.INSTANCE, Get_Details_Api.class)).getBlocked_Profile(13, Mat_Utils.INSTANCE.getLang_code(), sp.getString(requireActivity(), "v_code"), Mat_Utils.INSTANCE.getOtherAppContentFromMetaData(requireActivity()), Companion.ddddd(params, (Context) requireActivity())).enqueue(new Callback<List<Mat_Get_Blocked_Profiles>>() {

            @Override
            public void onResponse(Call<List<Mat_Get_Blocked_Profiles>> call, Response<List<Mat_Get_Blocked_Profiles>> response) {
                try {
                    // requireActivity throws IllegalStateException once the fragment is detached;
                    // the catch turns that into an early return, so a late response touches no
                    // views.
                    if (requireActivity().isFinishing()) {
                        return;
                    }
                } catch (IllegalStateException ignored) {
                    // The fragment is no longer attached
                    return;
                }
                // Stops any pull-to-refresh spinner before the result is shown.
                swipe_layout.setRefreshing(false);
                // A missing body appends nothing, which leaves the list empty and leads to the
                // no-information panel below.
                if (response.body() != null) {
                    List<Mat_Get_Blocked_Profiles> responseBody = response.body();
                    List<Mat_Get_Blocked_Profiles> arrayList = Mat_Match_List_New.get_black_profiles;
                    arrayList.addAll(responseBody);
                }


                // The first element carries the account status and the request status for the
                // whole response; an empty list, or no body, shows the no-information panel.
                if (Mat_Match_List_New.get_black_profiles.isEmpty() || "active".equals(Mat_Match_List_New.get_black_profiles.get(0).getAcStatus())) {

                    if (Mat_Match_List_New.get_black_profiles.isEmpty() || "success".equals(Mat_Match_List_New.get_black_profiles.get(0).getStatus())) {
                        // Paging is turned on here and turned off again below when the first page
                        // is short.
                        adapter.setMoreDataAvailable(true);
                        // Zero rows shows the no-information panel. Ten or more keeps paging on so
                        // the adapter can ask for the next page. Fewer than ten shows the rows and
                        // stops paging.
                        if (Mat_Match_List_New.get_black_profiles.size() == 0) {
                            no_data_found.setVisibility(View.VISIBLE);
                            match_list.setVisibility(View.GONE);
                            resend.setText(R.string.no_information);
                            retry.setVisibility(View.INVISIBLE);
                        } else if (Mat_Match_List_New.get_black_profiles.size() >= 10) {
                            adapter.notifyDataChanged();
                            no_data_found.setVisibility(View.GONE);
                            match_list.setVisibility(View.VISIBLE);
                        } else {
                            adapter.notifyDataChanged();
                            // For example, a first page of 7 rows lands here, so the adapter stops
                            // asking for more.
                            adapter.setMoreDataAvailable(false);
                            no_data_found.setVisibility(View.GONE);
                            match_list.setVisibility(View.VISIBLE);
                        }

                    } else {
                        // An active account whose first element has any status other than
                        // "success" gets the no-information panel instead of the list.
                        center_avi.setVisibility(View.GONE);
                        no_data_found.setVisibility(View.VISIBLE);
                        match_list.setVisibility(View.GONE);
                        resend.setText(R.string.no_information);
                        retry.setVisibility(View.INVISIBLE);
                    }
                } else if ("not_verify".equals(Mat_Match_List_New.get_black_profiles.get(0).getAcStatus())) {
                    // An account status of "not_verify" shows the first element's msg in the
                    // panel, with no retry card.
                    no_data_found.setVisibility(View.VISIBLE);
                    match_list.setVisibility(View.GONE);
                    resend.setText(HtmlUtil.trimIndent("\n" +
                            "                        \n" +
                            "                        \n" +
                            "                        " + Mat_Match_List_New.get_black_profiles.get(0).getMsg() + "\n" +
                            "                        "));
                    retry.setVisibility(View.INVISIBLE);

                } else {
                    // Any other account status opens the inactive-account dialog with the first
                    // element's msg and customer-care number.
                    dia_log(Mat_Match_List_New.get_black_profiles.get(0).getMsg(), Mat_Match_List_New.get_black_profiles.get(0).getCustomer_care());
                }

                // Reached on every branch, so the centre spinner is hidden whatever the result.
                center_avi.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(Call<List<Mat_Get_Blocked_Profiles>> call, Throwable t) {
                // Stops before requireContext below, which would throw if the failure arrives
                // after the fragment was detached.
                if (!isAdded()) {
                    return;
                }
                center_avi.setVisibility(View.GONE);
                no_data_found.setVisibility(View.VISIBLE);
                Mat_Utils.INSTANCE.link_data_get(requireContext(), resend);
                View view = resend_img;
                view.setBackgroundResource(R.drawable.mat_ic_no_internet);
                // Showing the retry card lets the user send the first-page request again.
                retry.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Fetches the next page. ddddd reads the list size when the call is built, so with 10 rows
     * loaded the request carries IsLimit "10", and the returned rows are appended after them. The
     * adapter's load-more listener reaches this through a post on the list view.
     */
    final void load_more() {
        progressBar.setVisibility(View.VISIBLE);
        HashMap<String, String> params = new HashMap<String, String>();
        ((Get_Details_Api) Util.createService(Mat_ServerInstance.INSTANCE, Get_Details_Api.class)).
                getBlocked_Profile(13, Mat_Utils.INSTANCE.getLang_code(), sp.getString(requireActivity(), "v_code"), Mat_Utils.INSTANCE.getOtherAppContentFromMetaData(requireActivity()), Companion.ddddd(params, (Context) requireActivity())).enqueue(new Callback<List<Mat_Get_Blocked_Profiles>>() {
            @Override
            public void onResponse(Call<List<Mat_Get_Blocked_Profiles>> call, Response<List<Mat_Get_Blocked_Profiles>> response) {
                if (response.body() != null) {
                    // Only a "success" status on the first element appends rows. An empty page or
                    // any other status just clears the loading flag and leaves paging as it was.
                    if (!response.body().isEmpty() && "success".equals(response.body().get(0).getStatus())) {
                        List<Mat_Get_Blocked_Profiles> arrayList = Mat_Match_List_New.get_black_profiles;
                        List<Mat_Get_Blocked_Profiles> responseBody = response.body();
                        arrayList.addAll(responseBody);
                        // The loading flag is cleared on both branches, so any reply with a body
                        // leaves the adapter out of its loading state.
                        adapter.setMoreDataLoading(false);
                        adapter.notifyDataChanged();
                    } else {
                        adapter.setMoreDataLoading(false);
                    }
                }
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(Call<List<Mat_Get_Blocked_Profiles>> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Shows the inactive-account dialog. Cancel dismisses it and finishes the host activity, and
     * continue passes the customer-care number to callNumbers. Both handlers go through static
     * methods that take the fragment as an argument.
     */
    public final void dia_log(String message, final String number) {

        final Dialog confirm = new Dialog(requireActivity(), android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth);
        Util.configureDialog(confirm, R.layout.mat_in_active, false, false);
        TextView message1 = confirm.findViewById(R.id.message);
        TextView buttonContinue = confirm.findViewById(R.id.buttonContinue);
        TextView buttoncancel = confirm.findViewById(R.id.buttonedit_one);
        buttoncancel.setOnClickListener(view -> onDialogClick(confirm, this, view));

        message1.setText(message);
        buttonContinue.setOnClickListener(view -> onOptionClick(number, this, view));
        confirm.show();
    }

    // Targets of the shared routers: the inactive-account dialog's buttons and pull-to-refresh.
    public static void onDialogClick(Dialog confirm, Mat_Blocked_profile fragment, View v) {
        // Closing this dialog also ends the whole screen, not just the dialog.
        confirm.dismiss();
        fragment.requireActivity().finish();
    }

    public static void onOptionClick(String number, Mat_Blocked_profile fragment, View v) {
        fragment.callNumbers(number);
    }

    public static void onSwipeRefresh(Mat_Blocked_profile fragment) {
        fragment.onSwipeRefreshBody();
    }

    /**
     * Does the same as the retry card. With a network it clears the loading flag and reloads from
     * the first page; without one it stops the spinner and shows a toast.
     */
    private void onSwipeRefreshBody() {
        if (Mat_Utils.INSTANCE.isNetworkAvailable(requireActivity())) {
            adapter.setMoreDataLoading(false);
            first_load();
        } else {
            swipe_layout.setRefreshing(false);
            ToastHelper.makeResToastAlt(requireActivity(), R.string.internet_toast).show();
        }
    }

    private void callNumbers(final String number) {
        // The customer care field may hold several comma-separated numbers
        String[] spitStr = number.split("\\,", -1);
        // Two or more entries open a chooser whose clicks go to a DialogClickRouter; a single
        // entry is dialled straight away.
        if (spitStr.length > 1) {
            AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
            builder.setTitle(R.string.choose_number);
            builder.setItems(spitStr, new DialogClickRouter(spitStr, this, 5));
            builder.create().show();
        } else {
            // ACTION_DIAL opens the dialler with the number filled in and does not place the call
            // itself.
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + spitStr[0]));
            startActivity(intent);
        }
    }

    /**
     * Copies views from step_view into the fields, so the inflate in onCreateView must come first.
     * It builds a new adapter over the shared list with paging off until the first page arrives,
     * posts load_more from the adapter's load-more callback, and wires up pull-to-refresh and the
     * retry card.
     */
    public final void insilation() {
        line_fil_short = step_view.findViewById(R.id.line_fil_short);
        line_fil_short.setVisibility(View.GONE);
        no_data_found = step_view.findViewById(R.id.no_data_found);
        titile = step_view.findViewById(R.id.tool_titil);
        resend = step_view.findViewById(R.id.resend);
        resend_img = step_view.findViewById(R.id.resend_img);
        retry = step_view.findViewById(R.id.retry);
        swipe_layout = (step_view.findViewById(R.id.refreshLayout));
        progressBar = step_view.findViewById(R.id.avi);
        center_avi = step_view.findViewById(R.id.center_avi);
        progressBar.setVisibility(View.GONE);
        match_list = step_view.findViewById(R.id.match_list);
        // Hidden until first_load's response makes the list visible.
        match_list.setVisibility(View.INVISIBLE);

        Context context = requireContext();

        adapter = new Mat_Blocked_Adapter(context, Mat_Match_List_New.get_black_profiles);
        adapter.setMoreDataAvailable(false);
        center_avi.setVisibility(View.VISIBLE);
        adapter.setMoreDataLoading(false);

        adapter.setLoadMoreListener(new Mat_Blocked_Adapter.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Posting puts load_more on a later pass of the main thread instead of running it
                // inside the adapter's callback.
                match_list.post(() -> load_more());

            }
        });
        // Tells RecyclerView that adapter changes do not change its own size, so it can skip a
        // full relayout on each update.
        match_list.setHasFixedSize(true);
        RecyclerView recyclerView = match_list;

        LinearLayoutManager activity_R = new LinearLayoutManager(getActivity());

        recyclerView.setLayoutManager(activity_R);
        match_list.setAdapter(adapter);
        swipe_layout.setRefreshing(false);

        swipe_layout.setOnRefreshListener(() -> onSwipeRefresh(this));

        // Same steps as onSwipeRefreshBody: reload from the first page when online, otherwise show
        // a toast.
        retry.setOnClickListener(v -> {
            if (Mat_Utils.INSTANCE.isNetworkAvailable(requireActivity())) {
                adapter.setMoreDataLoading(false);
                first_load();
            } else {
                swipe_layout.setRefreshing(false);
                ToastHelper.makeResToastAlt(requireActivity(), R.string.internet_toast).show();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        requireActivity();
        // A "yes" under profile_reload_one makes this resume reload the list once. The flag is
        // reset to an empty string first, so later resumes do not reload.
        if (sp != null && sp.getString(requireActivity(), "profile_reload_one") != null && "yes".equals(sp.getString(requireActivity(), "profile_reload_one"))) {

            sp.putString(requireActivity(), "profile_reload_one", "");

            // Paging is turned off until first_load's response turns it back on.
            adapter.setMoreDataAvailable(false);

            if (!Mat_Utils.INSTANCE.isNetworkAvailable(requireActivity())) {
                no_data_found.setVisibility(View.VISIBLE);
                resend.setText(R.string.offline_msg);
                resend_img.setBackgroundResource(R.drawable.mat_ic_no_internet);
                retry.setVisibility(View.VISIBLE);
                center_avi.setVisibility(View.INVISIBLE);
            } else {
                first_load();
            }
        }
    }


    public final LinearLayout getLine_fil_short() {
        return this.line_fil_short;
    }


    public final void setLine_fil_short(LinearLayout linearLayout) {
        this.line_fil_short = linearLayout;
    }

    public final LottieAnimationView getProgressBar() {
        return this.progressBar;
    }


    public final void setProgressBar(LottieAnimationView lottieAnimationView) {
        this.progressBar = lottieAnimationView;
    }

    public final SwipeRefreshLayout getSwipe_layout() {
        return this.swipe_layout;
    }

    public final void setSwipe_layout(SwipeRefreshLayout swipeRefreshLayout) {
        this.swipe_layout = swipeRefreshLayout;
    }

    public final String getMessage() {
        return message;
    }

    public final void setMessage(String string) {
        this.message = string;
    }

    /**
     * Accessors over the outer class's static fields, so a setter here replaces the view, adapter
     * or handle that every instance of the fragment uses.
     */
    public static final class Companion {
        private Companion() {
        }

        /**
         * Fills params with the request fields and returns the same map. It needs mydatabase and
         * sp, which onCreateView sets, and queries profileFilterTable for the stored user_id,
         * closing the cursor before it returns. IsLimit is the list size at call time, so it has
         * to be built after first_load's clear and before new rows are appended.
         */
        public final HashMap<String, String> ddddd(HashMap<String, String> params, Context context) {
            SQLiteDatabase sQLiteDatabase = getMydatabase();
            Mat_SharedPreference sp = getSp();
            Cursor db_data = sQLiteDatabase.rawQuery("select * from profileFilterTable where ID=?", new String[]{String.valueOf(sp.getString((Context) context, "user_id"))});
            db_data.moveToFirst();


            params.put("action", "GetListView");

            Mat_SharedPreference sp1 = getSp();
            params.put("user_id", sp1.getString(context, "user_id"));
            // Paging offset: the number of profiles already loaded
            params.put("IsLimit", Mat_Match_List_New.get_black_profiles.size() + "");
            // The static frg_id from the most recent onCreate.
            params.put("fragment_position", getFrg_id() + "");

            db_data.close();
            return params;
        }

        public final LottieAnimationView getCenter_avi() {
            return center_avi;
        }

        public final void setCenter_avi(LottieAnimationView lottieAnimationView) {
            center_avi = lottieAnimationView;
        }

        public final LinearLayout getNo_data_found() {
            return no_data_found;
        }

        public final void setNo_data_found(LinearLayout linearLayout) {
            no_data_found = linearLayout;
        }

        public final TextView getResend() {
            return resend;
        }

        public final void setResend(TextView textView) {
            resend = textView;
        }

        public final ImageView getResend_img() {
            return resend_img;
        }

        public final void setResend_img(ImageView imageView) {
            resend_img = imageView;
        }

        public final CardView getRetry() {
            return retry;
        }

        public final void setRetry(CardView cardView) {
            retry = cardView;
        }

        public final void setFrg_id(int i) {
            frg_id = i;
        }

        public final int getFrg_id() {
            return frg_id;
        }

        public final void setMydatabase(SQLiteDatabase sQLiteDatabase) {
            mydatabase = sQLiteDatabase;
        }

        public final SQLiteDatabase getMydatabase() {
            return mydatabase;
        }

        public final void setSp(Mat_SharedPreference sp) {
            Mat_Blocked_profile.sp = sp;
        }

        public final Mat_SharedPreference getSp() {
            return sp;
        }

        public final RecyclerView getMatch_list() {
            return match_list;
        }

        public final void setMatch_list(RecyclerView recyclerView) {
            match_list = recyclerView;
        }

        public final Mat_Blocked_Adapter getAdapter() {
            return adapter;
        }

        public final void setAdapter(Mat_Blocked_Adapter mat_Blocked_Adapter) {
            adapter = mat_Blocked_Adapter;
        }

        public final TextView getTitile() {
            return titile;
        }

        public final void setTitile(TextView textView) {
            titile = textView;
        }

        /**
         * onCreate reads back the frg_id stored here; a fragment built without these arguments
         * fails in onCreate.
         */
        public final Mat_Blocked_profile newInstance(int frg_id) {
            Mat_Blocked_profile fragment = new Mat_Blocked_profile();
            Bundle args = new Bundle();
            args.putInt("frg_id", frg_id);
            fragment.setArguments(args);
            return fragment;
        }
    }


    /**
     * Static entry for a picked number; which is the index of the clicked item in spitStr.
     */
    public static void dialNumberFromChoice(String[] spitStr, Mat_Blocked_profile fragment, DialogInterface dialog, int which) { fragment.dialNumberFromChoiceBody(spitStr, which); }

    private void dialNumberFromChoiceBody(String[] spitStr, int which) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        // Dials the entry at the clicked index, as the single-number path does with index 0.
        intent.setData(Uri.parse("tel:" + spitStr[which]));
        startActivity(intent);
    }
}
