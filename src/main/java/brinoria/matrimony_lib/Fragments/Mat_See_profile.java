/*
 * Shows a paged list of matched profiles in a fragment, with all state held in static fields that
 * the nested Companion singleton reads and writes. onCreateView stores this tab's type and
 * position, insilation binds the views and the adapter, and first_load asks for the first page.
 * load_more appends further pages; when the server stops returning results and Mat_See_all_List's
 * load_other is "1", load_more_othercaste continues with its own offset. Request parameters come
 * from ddddd or load_ddd, which add saved partner preferences from the local SQLite database for
 * type "12". Refresh, retry, the sort sheet and onResume's reload flag all rerun first_load.
 */
package brinoria.matrimony_lib.Fragments;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;

import app.delegate.Util;
import lm.ToastHelper;
import sheet.FilterDateDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import brinoria.matrimony_lib.Activity.ActivityHelpers;
import brinoria.matrimony_lib.Activity.Mat_Filter;
import brinoria.matrimony_lib.Activity.Mat_Match_List_New;
import brinoria.matrimony_lib.Activity.Mat_See_all_List;
import brinoria.matrimony_lib.Interface.Get_Details_Api;
import brinoria.matrimony_lib.Mat_SharedPreference;
import brinoria.matrimony_lib.Mat_Utils;
import brinoria.matrimony_lib.Model.Mat_Get_Filter_Profiles;
import brinoria.matrimony_lib.Model.Mat_Get_Sortlist_Master;
import brinoria.matrimony_lib.Network.Mat_ServerInstance;
import brinoria.matrimony_lib.R;
import brinoria.matrimony_lib.adapter.Mat_See_Adapter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Views, list, adapter and counters are all static, so every instance of this fragment shares one
 * screen state. The instance whose onCreateView ran last owns the bound views, and Companion calls
 * act on that screen whichever fragment makes them.
 */
public final class Mat_See_profile extends Fragment {

    // - - - FIELDS - - -

    public static Mat_See_Adapter adapter;
    /**
     * Set to a new Mat_SharedPreference in each onCreateView and null before that; onResume reads
     * its flags only when it is non-null. Every preference read in this class goes through it,
     * under keys such as "user_id", "token", "v_code" and "block_<userid>".
     */
    public static Mat_SharedPreference sp;
    /**
     * The single list behind the adapter: insilation builds the adapter over it, the three loaders
     * append to it and then call notifyDataSetChanged, and insilation and first_load empty it in
     * place. Its size is the IsLimit offset that ddddd sends.
     */
    public static List<Mat_Get_Filter_Profiles> get_see_profiles = new ArrayList<>();
    /**
     * Position passed to newInstance; onCreateView copies it back from the arguments.
     */
    private static int main_pos;
    /**
     * Sort choice sent as sort_list with every request. It stays empty until an option is picked
     * in the sort sheet. Refresh and retry set it back to empty, while onResume's reload keeps it.
     */
    public static String sort_id = "";
    /**
     * Offset for the other-caste pages, counted in rows received. first_load, refresh, retry and a
     * new sort choice reset it to 0, and only load_more_othercaste's success path raises it.
     */
    private static int othercasteArrySizesee = 0;
    public static LinearLayout line_fil_short;
    /**
     * This tab's list type. "10" shows the filter button and the code text in insilation, "12"
     * lets ddddd and load_ddd add the saved partner filters, and load_ddd sends it with "1"
     * appended.
     */
    private static String type_id;
    /**
     * The bottom animation (the avi view) shows while a further page loads; center_avi shows
     * during a first load.
     */
    public static LottieAnimationView progressBar;
    public static LottieAnimationView center_avi;
    /**
     * Views bound by insilation from the most recently created view. The Companion loaders reach
     * them only through these fields, so first_load or a load-more that runs before any
     * onCreateView finds them null.
     */
    public static SwipeRefreshLayout swipe_layout;
    public static RecyclerView match_list;
    public static LinearLayout no_data_found;
    public static TextView resend;
    public static ImageView resend_img;
    public static CardView retry;
    public static LinearLayout sorting;
    public static LinearLayout filter;
    public static TextView txt_code;

    /**
     * Root view inflated in onCreateView. insilation looks up every child view in it, so it has to
     * be assigned before insilation runs.
     */
    private View step_view;

    // - - - COMPANION - - -
    public static final Companion Companion = new Companion();

    // Targets of the shared routers: pull-to-refresh and the sort sheet's close.
    public static void onSwipeRefresh(Mat_See_profile fragment) {
        fragment.onSwipeRefreshBody();
    }

    /**
     * Starts the list again from the first page when online: it clears the sort choice, sets the
     * other-caste offset to 0, resets the adapter's load-more string and loading flag, then calls
     * first_load. Offline, it stops the pull-to-refresh spinner, which keeps turning until
     * setRefreshing(false), and shows the internet toast.
     */
    private void onSwipeRefreshBody() {
        if (Mat_Utils.INSTANCE.isNetworkAvailable(requireActivity())) {
            sort_id = "";
            othercasteArrySizesee = 0;
            Companion.getAdapter().setLoadMoreString("");
            Companion.getAdapter().setMoreDataLoading(false);

            FragmentActivity requireActivity = requireActivity();
            Companion.first_load(requireActivity);
        } else {
            Companion.getSwipe_layout().setRefreshing(false);
            Typeface typeface = ToastHelper.typeface;
            FragmentActivity requireActivity2 = requireActivity();
            ToastHelper.makeResToastAlt(requireActivity2, R.string.internet_toast).show();
        }
    }

    /**
     * Closes the sort sheet. The view parameter gives it the shape of the close button's click
     * lambda.
     */
    public static void dismissDialog(Dialog dialog, View v) {
        dialog.dismiss();
    }


    /**
     * Single accessor for the outer class's static fields, plus the network loaders and the
     * parameter builders. Its private constructor leaves the static Companion field as the only
     * instance. The getters and setters read and write the statics directly, with no copying or
     * checks.
     */
    public static final class Companion {
        private Companion() {}

        // - - - PUBLIC FUNCTIONS - - -

        public final SwipeRefreshLayout getSwipe_layout() {
            return Mat_See_profile.swipe_layout;
        }

        public final RecyclerView getMatch_list() {
            return Mat_See_profile.match_list;
        }

        public final Mat_SharedPreference getSp() {
            return Mat_See_profile.sp;
        }

        public final String getType_id() {
            return Mat_See_profile.type_id;
        }

        public final LottieAnimationView getCenter_avi() {
            return Mat_See_profile.center_avi;
        }

        public final int getMain_pos() {
            return Mat_See_profile.main_pos;
        }

        public final LottieAnimationView getProgressBar() {
            return Mat_See_profile.progressBar;
        }

        public final TextView getTxt_code() {
            return Mat_See_profile.txt_code;
        }

        public final Mat_See_Adapter getAdapter() {
            return Mat_See_profile.adapter;
        }

        public final LinearLayout getFilter() {
            return Mat_See_profile.filter;
        }

        public final int getOthercasteArrySizesee() {
            return Mat_See_profile.othercasteArrySizesee;
        }

        public final LinearLayout getLine_fil_short() {
            return Mat_See_profile.line_fil_short;
        }

        public final LinearLayout getNo_data_found() {
            return Mat_See_profile.no_data_found;
        }

        public final TextView getResend() {
            return Mat_See_profile.resend;
        }

        public final ImageView getResend_img() {
            return Mat_See_profile.resend_img;
        }

        public final CardView getRetry() {
            return Mat_See_profile.retry;
        }

        public final LinearLayout getSorting() {
            return Mat_See_profile.sorting;
        }

        public final List<Mat_Get_Filter_Profiles> getGet_see_profiles() {
            return Mat_See_profile.get_see_profiles;
        }

        public final String getSort_id() {
            return Mat_See_profile.sort_id;
        }

        public final void setSort_id(String sort_id) {
            Mat_See_profile.sort_id = sort_id;
        }

        public final void setType_id(String type_id) {
            Mat_See_profile.type_id = type_id;
        }

        public final void setAdapter(Mat_See_Adapter mat_See_Adapter) {
            Mat_See_profile.adapter = mat_See_Adapter;
        }

        public final void setCenter_avi(LottieAnimationView lottieAnimationView) {
            Mat_See_profile.center_avi = lottieAnimationView;
        }

        public final void setFilter(LinearLayout linearLayout) {
            Mat_See_profile.filter = linearLayout;
        }

        public final void setGet_see_profiles(List<Mat_Get_Filter_Profiles> list) {
            Mat_See_profile.get_see_profiles = list;
        }

        public final void setLine_fil_short(LinearLayout linearLayout) {
            Mat_See_profile.line_fil_short = linearLayout;
        }

        public final void setMain_pos(int main_pos) {
            Mat_See_profile.main_pos = main_pos;
        }

        public final void setMatch_list(RecyclerView recyclerView) {
            Mat_See_profile.match_list = recyclerView;
        }

        public final void setNo_data_found(LinearLayout linearLayout) {
            Mat_See_profile.no_data_found = linearLayout;
        }

        public final void setOthercasteArrySizesee(int i) {
            Mat_See_profile.othercasteArrySizesee = i;
        }

        public final void setProgressBar(LottieAnimationView lottieAnimationView) {
            Mat_See_profile.progressBar = lottieAnimationView;
        }

        public final void setResend(TextView textView) {
            Mat_See_profile.resend = textView;
        }

        public final void setResend_img(ImageView imageView) {
            Mat_See_profile.resend_img = imageView;
        }

        public final void setRetry(CardView cardView) {
            Mat_See_profile.retry = cardView;
        }

        public final void setSorting(LinearLayout linearLayout) {
            Mat_See_profile.sorting = linearLayout;
        }

        public final void setSp(Mat_SharedPreference mat_SharedPreference) {
            Mat_See_profile.sp = mat_SharedPreference;
        }

        public final void setSwipe_layout(SwipeRefreshLayout swipeRefreshLayout) {
            Mat_See_profile.swipe_layout = swipeRefreshLayout;
        }

        public final void setTxt_code(TextView textView) {
            Mat_See_profile.txt_code = textView;
        }

        /**
         * The type and position go into the static fields as well as the arguments. Those fields
         * are shared by every instance; onCreateView stores its own arguments in them again, so
         * the fragment whose view was made last, which owns the static views too, decides the
         * type_id that insilation, ddddd and load_ddd read. A null typeId throws before anything
         * is stored.
         */
        public final Mat_See_profile newInstance(String typeId, int mainPos) {
            Mat_See_profile fragment = new Mat_See_profile();
            Objects.requireNonNull(typeId);
            setType_id(typeId);
            setMain_pos(mainPos);
            Bundle args = new Bundle();
            args.putString("type_id", getType_id());
            args.putInt("main_pos", getMain_pos());
            fragment.setArguments(args);
            return fragment;
        }

        /**
         * Replaces the list with the first page. The shared list is emptied and the offset zeroed
         * before ddddd is evaluated as a call argument, so this request always carries IsLimit
         * "0". The centre animation stays up and the sort/filter bar stays hidden until a response
         * or failure arrives.
         */
        public final void first_load(Context context) {
            getCenter_avi().setVisibility(View.VISIBLE);
            getMatch_list().removeAllViewsInLayout();
            getLine_fil_short().setVisibility(View.GONE);
            getGet_see_profiles().clear();
            setOthercasteArrySizesee(0);

            HashMap<String, String> params = new HashMap<>();
            Get_Details_Api api = Util.createService(
                    Mat_ServerInstance.INSTANCE, Get_Details_Api.class);
            Mat_Utils utils = Mat_Utils.INSTANCE;
            // All three loaders make this same five-argument call, and only the parameter map
            // differs: ddddd here and in load_more, load_ddd for the other-caste pages.
            api.getFilter_Profile(
                    13,
                    utils.getLang_code(),
                    getSp().getString(context, "v_code"),
                    utils.getOtherAppContentFromMetaData(context),
                    ddddd(params, context)
            ).enqueue(new Callback<List<Mat_Get_Filter_Profiles>>() {
                @Override
                public void onResponse(Call<List<Mat_Get_Filter_Profiles>> call,
                                       Response<List<Mat_Get_Filter_Profiles>> response) {
                    // Load-more is switched off while the response is handled. It is switched on
                    // again only when a success page was added or the other-caste pages take over,
                    // so a fail status without load_other, a null body or a failure all leave it
                    // off.
                    getAdapter().setMoreDataAvailable(false);
                    if (response.body() != null) {
                        // Only the first element's status decides the branch, and the whole body
                        // is then walked as profile rows.
                        if (Objects.equals(response.body().get(0).getStatus(), "success")) {
                            for (Mat_Get_Filter_Profiles p : response.body()) {
                                // Drops a profile when the preference "block_<userid>" is "yes" or
                                // when its userid equals the signed-in "user_id". For example,
                                // userid "57" is skipped if "block_57" holds "yes". load_more and
                                // load_more_othercaste apply the same two tests.
                                if (!Objects.equals(getSp().getString(context, "block_" + p.getUserid()), "yes")
                                        && !Objects.equals(p.getUserid(), getSp().getString(context, "user_id"))) {
                                    getGet_see_profiles().add(p);
                                }
                            }
                            // The sort/filter bar appears with the page. A page whose rows were
                            // all filtered out shows the empty panel, even though the server
                            // returned rows.
                            getLine_fil_short().setVisibility(View.VISIBLE);
                            getCenter_avi().setVisibility(View.GONE);
                            if (getGet_see_profiles().isEmpty()) {
                                getNo_data_found().setVisibility(View.VISIBLE);
                                getMatch_list().setVisibility(View.GONE);
                            } else {
                                getNo_data_found().setVisibility(View.GONE);
                                getMatch_list().setVisibility(View.VISIBLE);
                            }
                            getAdapter().setMoreDataAvailable(true);
                            getAdapter().notifyDataSetChanged();

                        } else if (Objects.equals(response.body().get(0).getStatus(), "fail")) {
                            // A fail status means the main listing has nothing. When load_other is
                            // "1", the list is kept and the other-caste pages start from offset 0,
                            // which first_load has just set. Otherwise the empty panel replaces
                            // the list and the bar is hidden.
                            if (Objects.equals(Mat_See_all_List.Companion.getLoad_other(), "1")) {
                                getCenter_avi().setVisibility(View.GONE);
                                getAdapter().setMoreDataAvailable(true);
                                getAdapter().notifyDataSetChanged();
                                load_more_othercaste(context);
                            } else {
                                getLine_fil_short().setVisibility(View.GONE);
                                getCenter_avi().setVisibility(View.GONE);
                                getNo_data_found().setVisibility(View.VISIBLE);
                                getMatch_list().setVisibility(View.GONE);
                            }
                        }
                        // Runs for both status branches. Any other status value skips both and
                        // leaves the centre animation visible.
                        getSwipe_layout().setRefreshing(false);
                        getProgressBar().setVisibility(View.GONE);
                    } else {
                        getLine_fil_short().setVisibility(View.GONE);
                        getCenter_avi().setVisibility(View.GONE);
                        getProgressBar().setVisibility(View.GONE);
                        getResend_img().setBackgroundResource(R.drawable.mat_ic_no_internet);
                        getResend().setText(R.string.server_issue);
                        getNo_data_found().setVisibility(View.VISIBLE);
                        getMatch_list().setVisibility(View.GONE);
                        getSwipe_layout().setRefreshing(false);
                    }
                }

                @Override
                public void onFailure(Call<List<Mat_Get_Filter_Profiles>> call, Throwable t) {
                    getLine_fil_short().setVisibility(View.GONE);
                    getCenter_avi().setVisibility(View.GONE);
                    getProgressBar().setVisibility(View.GONE);
                    getResend_img().setBackgroundResource(R.drawable.mat_ic_no_internet);
                    getResend().setText(R.string.server_issue);
                    getNo_data_found().setVisibility(View.VISIBLE);
                    getMatch_list().setVisibility(View.GONE);
                    getSwipe_layout().setRefreshing(false);
                }
            });
        }

        /**
         * Fetches the next other-caste page with load_ddd's parameters and appends it to the same
         * shared list, so these rows follow the main listing's rows. Only the bottom animation
         * shows while it runs, and a failure just hides it and the refresh spinner, keeping the
         * rows already shown.
         */
        public final void load_more_othercaste(Context context) {
            getProgressBar().setVisibility(View.VISIBLE);
            HashMap<String, String> params = new HashMap<>();
            Get_Details_Api api = Util.createService(
                    Mat_ServerInstance.INSTANCE, Get_Details_Api.class);
            Mat_Utils utils = Mat_Utils.INSTANCE;
            api.getFilter_Profile(
                    13,
                    utils.getLang_code(),
                    getSp().getString(context, "v_code"),
                    utils.getOtherAppContentFromMetaData(context),
                    load_ddd(params, context)
            ).enqueue(new Callback<List<Mat_Get_Filter_Profiles>>() {
                @Override
                public void onResponse(Call<List<Mat_Get_Filter_Profiles>> call,
                                       Response<List<Mat_Get_Filter_Profiles>> response) {
                    if (response.body() != null) {
                        if (Objects.equals(response.body().get(0).getStatus(), "success")) {
                            for (Mat_Get_Filter_Profiles p : response.body()) {
                                if (!Objects.equals(p.getUserid(), getSp().getString(context, "user_id"))
                                        && !Objects.equals(getSp().getString(context, "block_" + p.getUserid()), "yes")) {
                                    getGet_see_profiles().add(p);
                                }
                            }
                            getProgressBar().setVisibility(View.GONE);
                            getMatch_list().setVisibility(View.VISIBLE);
                            getAdapter().setMoreDataAvailable(true);
                            // The counter moves only on success, by the page's size, so after a
                            // fail status or a failure the next request asks for the same offset.
                            setOthercasteArrySizesee(getOthercasteArrySizesee() + response.body().size());
                            getAdapter().notifyDataSetChanged();
                        } else if (Objects.equals(response.body().get(0).getStatus(), "fail")) {
                            // A fail status adds nothing: the animations are hidden, the list
                            // stays visible and the offset is left unchanged.
                            getCenter_avi().setVisibility(View.GONE);
                            getProgressBar().setVisibility(View.GONE);
                            getMatch_list().setVisibility(View.VISIBLE);
                        }
                        getSwipe_layout().setRefreshing(false);
                    } else {
                        // A null body here hides the whole list, main rows included, behind the
                        // server-issue panel.
                        getLine_fil_short().setVisibility(View.GONE);
                        getCenter_avi().setVisibility(View.GONE);
                        getProgressBar().setVisibility(View.GONE);
                        getResend_img().setBackgroundResource(R.drawable.mat_ic_no_internet);
                        getResend().setText(R.string.server_issue);
                        getNo_data_found().setVisibility(View.VISIBLE);
                        getMatch_list().setVisibility(View.GONE);
                        getSwipe_layout().setRefreshing(false);
                    }
                }

                @Override
                public void onFailure(Call<List<Mat_Get_Filter_Profiles>> call, Throwable t) {
                    getProgressBar().setVisibility(View.GONE);
                    getSwipe_layout().setRefreshing(false);
                }
            });
        }

        // Request parameters for the main list; for type 12 with partner preferences
        // the saved partner filters are added from the local database.
        public final HashMap<String, String> ddddd(HashMap<String, String> params, Context context) {
            // Fills the given map and returns it. The six base keys are always set. Partner keys
            // follow only for type "12" when the first entry of Mat_Match_List_New.get_fragments
            // has ispartner "1" and the user has a partnerTable row.
            params.put("action", "GetListView");
            params.put("user_id", "" + getSp().getString(context, "user_id"));
            // The offset is the number of profiles now in the shared list: 0 from first_load, or
            // 20 when load_more runs with 20 rows shown. Profiles dropped as blocked or as the
            // user's own are not in the list, so they do not count toward it.
            params.put("IsLimit", "" + getGet_see_profiles().size());
            params.put("fragment_position", "" + getType_id());
            String token = getSp().getString(context, "token");
            // A missing "token" preference throws here, before any request is sent.
            Objects.requireNonNull(token);
            params.put("fcm_id", token);
            params.put("sort_list", getSort_id());
            // Any one of these conditions ends the method with only the base keys: an empty
            // fragment list, a null ispartner, an ispartner other than "1", or a type other than
            // "12".
            if (Mat_Match_List_New.get_fragments.isEmpty() ||
                    Mat_Match_List_New.get_fragments.get(0).getIspartner() == null ||
                    !Objects.equals(Mat_Match_List_New.get_fragments.get(0).getIspartner(), "1") ||
                    !Objects.equals(getType_id(), "12")) {
                return params;
            }
            // Opens the app's private "matrimony" database. The finally below closes it and the
            // partner cursor on every path, including a missing column, for which
            // getColumnIndexOrThrow throws IllegalArgumentException.
            SQLiteDatabase db = context.openOrCreateDatabase("matrimony", Context.MODE_PRIVATE, null);
            Cursor c = db.rawQuery("select * from partnerTable where ID=?",
                    new String[]{String.valueOf(getSp().getString(context, "user_id"))});
            try {
            c.moveToFirst();
            // With no partnerTable row for the user, no partner keys are added and the base map is
            // returned.
            if (c.getCount() != 0) {
                Cursor religionCursor = db.rawQuery("select * from profile where userid=?",
                        new String[]{String.valueOf(getSp().getString(context, "user_id"))});
                religionCursor.moveToFirst();
                try {
                // Dosham keys are considered only when the user's own profile row has religion_id
                // "1". The religion cursor is closed in its own finally, even if a column lookup
                // throws.
                if (religionCursor.getCount() != 0 && ActivityHelpers.isColumnValue(religionCursor, "religion_id", "1")) {
                    String havingDoshamName = c.getString(c.getColumnIndexOrThrow("having_dosham_name"));
                    // Each preference follows one pattern, and the first matching case wins. If
                    // the name column matches the don't-care label ("Doesn`t Matter" here, "Any"
                    // for most others), the key gets remove_array("[0]"). Otherwise an id column
                    // matching "[" goes through removeArrayOf, a non-null id is copied by
                    // putColumnValue, and a null id sends the key empty. A don't-care name
                    // therefore overrides any stored ids.
                    if (havingDoshamName != null && ActivityHelpers.columnContains(c, "having_dosham_name", "c.getString(\n           \u2026                        )", "Doesn`t Matter", false)) {
                        params.put("secondary[having_dosham]", Mat_Utils.INSTANCE.remove_array("[0]"));
                    } else {
                        String havingDoshamId = c.getString(c.getColumnIndexOrThrow("having_dosham_id"));
                        if (havingDoshamId != null && ActivityHelpers.columnContains(c, "having_dosham_id", "c.getString(\n           \u2026                        )", "[", false)) {
                            params.put("secondary[having_dosham]", ActivityHelpers.removeArrayOf(c, "having_dosham_id", "c.getString(\n           \u2026                        )", Mat_Utils.INSTANCE));
                        } else {
                            String havingDoshamId2 = c.getString(c.getColumnIndexOrThrow("having_dosham_id"));
                            if (havingDoshamId2 != null) {
                                ActivityHelpers.putColumnValue(c, "having_dosham_id", "c.getString(c.getColumnI\u2026hrow(\"having_dosham_id\"))", params, "secondary[having_dosham]");
                            } else {
                                params.put("secondary[having_dosham]", "");
                            }
                        }
                    }
                    String havingDoshamId3 = c.getString(c.getColumnIndexOrThrow("having_dosham_id"));
                    // secondary[dosham] is considered only when having_dosham_id matches "2" or "
                    // 2"; otherwise the key is left out of the map entirely rather than sent
                    // empty. Its branches test the negated conditions but reach the same four
                    // outcomes as the pattern above.
                    if (havingDoshamId3 != null && (ActivityHelpers.columnContains(c, "having_dosham_id", "c.getString(\n           \u2026                        )", "2", false) || ActivityHelpers.columnContains(c, "having_dosham_id", "c.getString(c.getColumnI\u2026hrow(\"having_dosham_id\"))", " 2", false))) {
                        String doshamName = c.getString(c.getColumnIndexOrThrow("dosham_name"));
                        if (doshamName == null || !ActivityHelpers.columnContains(c, "dosham_name", "c.getString(\n           \u2026                        )", "Any", false)) {
                            String doshamId = c.getString(c.getColumnIndexOrThrow("dosham_id"));
                            if (doshamId == null || !ActivityHelpers.columnContains(c, "dosham_id", "c.getString(\n           \u2026                        )", "[", false)) {
                                String doshamId2 = c.getString(c.getColumnIndexOrThrow("dosham_id"));
                                if (doshamId2 != null) {
                                    ActivityHelpers.putColumnValue(c, "dosham_id", "c.getString(c.getColumnIndexOrThrow(\"dosham_id\"))", params, "secondary[dosham]");
                                } else {
                                    params.put("secondary[dosham]", "");
                                }
                            } else {
                                params.put("secondary[dosham]", ActivityHelpers.removeArrayOf(c, "dosham_id", "c.getString(\n           \u2026                        )", Mat_Utils.INSTANCE));
                            }
                        } else {
                            params.put("secondary[dosham]", Mat_Utils.INSTANCE.remove_array("[0]"));
                        }
                    }
                }
                } finally {
                religionCursor.close();
                }
                // The remaining keys are built whatever the religion: marital status here, then
                // qualification grouping, employment and country, each by the same pattern.
                String maritalName = c.getString(c.getColumnIndexOrThrow("marital_status_name"));
                if (maritalName != null && ActivityHelpers.columnContains(c, "marital_status_name", "c.getString(\n           \u2026                        )", "Doesn`t Matter", false)) {
                    params.put("primary[marital_status]", Mat_Utils.INSTANCE.remove_array("[0]"));
                } else {
                    String maritalId = c.getString(c.getColumnIndexOrThrow("marital_status_id"));
                    if (maritalId != null && ActivityHelpers.columnContains(c, "marital_status_id", "c.getString(\n           \u2026                        )", "[", false)) {
                        params.put("primary[marital_status]", ActivityHelpers.removeArrayOf(c, "marital_status_id", "c.getString(c.getColumnI\u2026row(\"marital_status_id\"))", Mat_Utils.INSTANCE));
                    } else {
                        String maritalId2 = c.getString(c.getColumnIndexOrThrow("marital_status_id"));
                        if (maritalId2 != null) {
                            ActivityHelpers.putColumnValue(c, "marital_status_id", "c.getString(c.getColumnI\u2026row(\"marital_status_id\"))", params, "primary[marital_status]");
                        } else {
                            params.put("primary[marital_status]", "");
                        }
                    }
                }
                String qualGroupName = c.getString(c.getColumnIndexOrThrow("qualification_grouping_name"));
                if (qualGroupName != null && ActivityHelpers.columnContains(c, "qualification_grouping_name", "c.getString(\n           \u2026                        )", "Any", false)) {
                    params.put("secondary[qualification_grouping]", Mat_Utils.INSTANCE.remove_array("[0]"));
                } else {
                    String qualGroupId = c.getString(c.getColumnIndexOrThrow("qualification_grouping_id"));
                    if (qualGroupId != null && ActivityHelpers.columnContains(c, "qualification_grouping_id", "c.getString(\n           \u2026                        )", "[", false)) {
                        params.put("secondary[qualification_grouping]", ActivityHelpers.removeArrayOf(c, "qualification_grouping_id", "c.getString(c.getColumnI\u2026lification_grouping_id\"))", Mat_Utils.INSTANCE));
                    } else {
                        String qualGroupId2 = c.getString(c.getColumnIndexOrThrow("qualification_grouping_id"));
                        if (qualGroupId2 != null) {
                            ActivityHelpers.putColumnValue(c, "qualification_grouping_id", "c.getString(c.getColumnI\u2026lification_grouping_id\"))", params, "secondary[qualification_grouping]");
                        } else {
                            params.put("secondary[qualification_grouping]", "");
                        }
                    }
                }
                String employedIn = c.getString(c.getColumnIndexOrThrow("employed_in_name"));
                if (employedIn != null && ActivityHelpers.columnContains(c, "employed_in_name", "c.getString(\n           \u2026                        )", "Any", false)) {
                    params.put("secondary[employed_in]", Mat_Utils.INSTANCE.remove_array("[0]"));
                } else {
                    String employedId = c.getString(c.getColumnIndexOrThrow("employed_in_id"));
                    if (employedId != null && ActivityHelpers.columnContains(c, "employed_in_id", "c.getString(\n           \u2026                        )", "[", false)) {
                        params.put("secondary[employed_in]", ActivityHelpers.removeArrayOf(c, "employed_in_id", "c.getString(c.getColumnI\u2026rThrow(\"employed_in_id\"))", Mat_Utils.INSTANCE));
                    } else {
                        String employedId2 = c.getString(c.getColumnIndexOrThrow("employed_in_id"));
                        if (employedId2 != null) {
                            ActivityHelpers.putColumnValue(c, "employed_in_id", "c.getString(c.getColumnI\u2026rThrow(\"employed_in_id\"))", params, "secondary[employed_in]");
                        } else {
                            params.put("secondary[employed_in]", "");
                        }
                    }
                }
                String countryName = c.getString(c.getColumnIndexOrThrow("country_name"));
                if (countryName != null && ActivityHelpers.columnContains(c, "country_name", "c.getString(\n           \u2026                        )", "Any", false)) {
                    params.put("secondary[country]", Mat_Utils.INSTANCE.remove_array("[0]"));
                } else {
                    String countryId = c.getString(c.getColumnIndexOrThrow("country_id"));
                    if (countryId != null && ActivityHelpers.columnContains(c, "country_id", "c.getString(\n           \u2026                        )", "[", false)) {
                        params.put("secondary[country]", ActivityHelpers.removeArrayOf(c, "country_id", "c.getString(c.getColumnIndexOrThrow(\"country_id\"))", Mat_Utils.INSTANCE));
                    } else {
                        String countryId2 = c.getString(c.getColumnIndexOrThrow("country_id"));
                        if (countryId2 != null) {
                            ActivityHelpers.putColumnValue(c, "country_id", "c.getString(c.getColumnIndexOrThrow(\"country_id\"))", params, "secondary[country]");
                        } else {
                            params.put("secondary[country]", "");
                        }
                    }
                }
                // State and district keys are added only when country_name matches "India", "
                // India" or either of two escaped strings, or equals "" or "Any". For any other
                // country the map has no state or district key at all. A country of "Any"
                // therefore sends remove_array("[0]") for country and still adds state and
                // district.
                String countryName2 = c.getString(c.getColumnIndexOrThrow("country_name"));
                if (countryName2 != null && (ActivityHelpers.columnContains(c, "country_name", "c.getString(\n           \u2026                        )", "India", false) || ActivityHelpers.columnContains(c, "country_name", "c.getString(c.getColumnI\u2026xOrThrow(\"country_name\"))", " India", false) || ActivityHelpers.columnContains(c, "country_name", "c.getString(c.getColumnI\u2026xOrThrow(\"country_name\"))", " \u0b87\u0ba8\u0bcd\u0ba4\u0bbf\u0baf\u0bbe", false) || ActivityHelpers.columnContains(c, "country_name", "c.getString(c.getColumnI\u2026xOrThrow(\"country_name\"))", "\u0b87\u0ba8\u0bcd\u0ba4\u0bbf\u0baf\u0bbe", false) || ActivityHelpers.columnEquals(c, "country_name", "") || ActivityHelpers.columnEquals(c, "country_name", "Any"))) {
                    String stateName = c.getString(c.getColumnIndexOrThrow("state_name"));
                    if (stateName != null && ActivityHelpers.columnContains(c, "state_name", "c.getString(\n           \u2026                        )", "Any", false)) {
                        params.put("secondary[state]", Mat_Utils.INSTANCE.remove_array("[0]"));
                    } else {
                        String stateId = c.getString(c.getColumnIndexOrThrow("state_id"));
                        if (stateId != null && ActivityHelpers.columnContains(c, "state_id", "c.getString(\n           \u2026                        )", "[", false)) {
                            params.put("secondary[state]", ActivityHelpers.removeArrayOf(c, "state_id", "c.getString(c.getColumnIndexOrThrow(\"state_id\"))", Mat_Utils.INSTANCE));
                        } else {
                            String stateId2 = c.getString(c.getColumnIndexOrThrow("state_id"));
                            if (stateId2 != null) {
                                ActivityHelpers.putColumnValue(c, "state_id", "c.getString(c.getColumnIndexOrThrow(\"state_id\"))", params, "secondary[state]");
                            } else {
                                params.put("secondary[state]", "");
                            }
                        }
                    }
                    String districtName = c.getString(c.getColumnIndexOrThrow("district_name"));
                    if (districtName != null && ActivityHelpers.columnContains(c, "district_name", "c.getString(\n           \u2026                        )", "Any", false)) {
                        params.put("secondary[district]", Mat_Utils.INSTANCE.remove_array("[0]"));
                    } else {
                        String districtId = c.getString(c.getColumnIndexOrThrow("district_id"));
                        if (districtId != null && ActivityHelpers.columnContains(c, "district_id", "c.getString(\n           \u2026                        )", "[", false)) {
                            params.put("secondary[district]", ActivityHelpers.removeArrayOf(c, "district_id", "c.getString(c.getColumnI\u2026exOrThrow(\"district_id\"))", Mat_Utils.INSTANCE));
                        } else {
                            String districtId2 = c.getString(c.getColumnIndexOrThrow("district_id"));
                            if (districtId2 != null) {
                                ActivityHelpers.putColumnValue(c, "district_id", "c.getString(c.getColumnI\u2026exOrThrow(\"district_id\"))", params, "secondary[district]");
                            } else {
                                params.put("secondary[district]", "");
                            }
                        }
                    }
                }
            }
            } finally {
            // Runs after the partner keys or after any exception, so the database is never left
            // open by this method.
            c.close();
            db.close();
            }
            return params;
        }

        // Same parameters as ddddd, for the other-caste listing: paged by othercasteArrySizesee
        // and with "1" appended to the fragment position.
        public final HashMap<String, String> load_ddd(HashMap<String, String> params, Context context) {
            params.put("action", "GetListView");
            params.put("user_id", "" + getSp().getString(context, "user_id"));
            // The offset is the count of other-caste rows received so far. It starts at 0 and
            // load_more_othercaste adds each page's size, so after pages of 10 and 8 the next
            // request sends "18".
            params.put("IsLimit", "" + getOthercasteArrySizesee());
            // For type "12" the server receives "121" here, while ddddd sends "12".
            params.put("fragment_position", getType_id() + "1");
            String token = getSp().getString(context, "token");
            Objects.requireNonNull(token);
            params.put("fcm_id", token);
            params.put("sort_list", getSort_id());
            // The partner gate and everything after it repeat ddddd step for step. A change to one
            // builder needs the same change in the other, or the main and other-caste listings
            // will filter differently.
            if (Mat_Match_List_New.get_fragments.isEmpty() ||
                    Mat_Match_List_New.get_fragments.get(0).getIspartner() == null ||
                    !Objects.equals(Mat_Match_List_New.get_fragments.get(0).getIspartner(), "1") ||
                    !Objects.equals(getType_id(), "12")) {
                return params;
            }
            SQLiteDatabase db = context.openOrCreateDatabase("matrimony", Context.MODE_PRIVATE, null);
            Cursor c = db.rawQuery("select * from partnerTable where ID=?",
                    new String[]{String.valueOf(getSp().getString(context, "user_id"))});
            try {
            c.moveToFirst();
            if (c.getCount() != 0) {
                Cursor religionCursor = db.rawQuery("select * from profile where userid=?",
                        new String[]{String.valueOf(getSp().getString(context, "user_id"))});
                religionCursor.moveToFirst();
                try {
                if (religionCursor.getCount() != 0 && ActivityHelpers.isColumnValue(religionCursor, "religion_id", "1")) {
                    String havingDoshamName = c.getString(c.getColumnIndexOrThrow("having_dosham_name"));
                    if (havingDoshamName != null && ActivityHelpers.columnContains(c, "having_dosham_name", "c.getString(\n           \u2026                        )", "Doesn`t Matter", false)) {
                        params.put("secondary[having_dosham]", Mat_Utils.INSTANCE.remove_array("[0]"));
                    } else {
                        String havingDoshamId = c.getString(c.getColumnIndexOrThrow("having_dosham_id"));
                        if (havingDoshamId != null && ActivityHelpers.columnContains(c, "having_dosham_id", "c.getString(\n           \u2026                        )", "[", false)) {
                            params.put("secondary[having_dosham]", ActivityHelpers.removeArrayOf(c, "having_dosham_id", "c.getString(\n           \u2026                        )", Mat_Utils.INSTANCE));
                        } else {
                            String havingDoshamId2 = c.getString(c.getColumnIndexOrThrow("having_dosham_id"));
                            if (havingDoshamId2 != null) {
                                ActivityHelpers.putColumnValue(c, "having_dosham_id", "c.getString(c.getColumnI\u2026hrow(\"having_dosham_id\"))", params, "secondary[having_dosham]");
                            } else {
                                params.put("secondary[having_dosham]", "");
                            }
                        }
                    }
                    String havingDoshamId3 = c.getString(c.getColumnIndexOrThrow("having_dosham_id"));
                    if (havingDoshamId3 != null && (ActivityHelpers.columnContains(c, "having_dosham_id", "c.getString(\n           \u2026                        )", "2", false) || ActivityHelpers.columnContains(c, "having_dosham_id", "c.getString(c.getColumnI\u2026hrow(\"having_dosham_id\"))", " 2", false))) {
                        String doshamName = c.getString(c.getColumnIndexOrThrow("dosham_name"));
                        if (doshamName == null || !ActivityHelpers.columnContains(c, "dosham_name", "c.getString(\n           \u2026                        )", "Any", false)) {
                            String doshamId = c.getString(c.getColumnIndexOrThrow("dosham_id"));
                            if (doshamId == null || !ActivityHelpers.columnContains(c, "dosham_id", "c.getString(\n           \u2026                        )", "[", false)) {
                                String doshamId2 = c.getString(c.getColumnIndexOrThrow("dosham_id"));
                                if (doshamId2 != null) {
                                    ActivityHelpers.putColumnValue(c, "dosham_id", "c.getString(c.getColumnIndexOrThrow(\"dosham_id\"))", params, "secondary[dosham]");
                                } else {
                                    params.put("secondary[dosham]", "");
                                }
                            } else {
                                params.put("secondary[dosham]", ActivityHelpers.removeArrayOf(c, "dosham_id", "c.getString(\n           \u2026                        )", Mat_Utils.INSTANCE));
                            }
                        } else {
                            params.put("secondary[dosham]", Mat_Utils.INSTANCE.remove_array("[0]"));
                        }
                    }
                }
                } finally {
                religionCursor.close();
                }
                String maritalName = c.getString(c.getColumnIndexOrThrow("marital_status_name"));
                if (maritalName != null && ActivityHelpers.columnContains(c, "marital_status_name", "c.getString(\n           \u2026                        )", "Doesn`t Matter", false)) {
                    params.put("primary[marital_status]", Mat_Utils.INSTANCE.remove_array("[0]"));
                } else {
                    String maritalId = c.getString(c.getColumnIndexOrThrow("marital_status_id"));
                    if (maritalId != null && ActivityHelpers.columnContains(c, "marital_status_id", "c.getString(\n           \u2026                        )", "[", false)) {
                        params.put("primary[marital_status]", ActivityHelpers.removeArrayOf(c, "marital_status_id", "c.getString(c.getColumnI\u2026row(\"marital_status_id\"))", Mat_Utils.INSTANCE));
                    } else {
                        String maritalId2 = c.getString(c.getColumnIndexOrThrow("marital_status_id"));
                        if (maritalId2 != null) {
                            ActivityHelpers.putColumnValue(c, "marital_status_id", "c.getString(c.getColumnI\u2026row(\"marital_status_id\"))", params, "primary[marital_status]");
                        } else {
                            params.put("primary[marital_status]", "");
                        }
                    }
                }
                String qualGroupName = c.getString(c.getColumnIndexOrThrow("qualification_grouping_name"));
                if (qualGroupName != null && ActivityHelpers.columnContains(c, "qualification_grouping_name", "c.getString(\n           \u2026                        )", "Any", false)) {
                    params.put("secondary[qualification_grouping]", Mat_Utils.INSTANCE.remove_array("[0]"));
                } else {
                    String qualGroupId = c.getString(c.getColumnIndexOrThrow("qualification_grouping_id"));
                    if (qualGroupId != null && ActivityHelpers.columnContains(c, "qualification_grouping_id", "c.getString(\n           \u2026                        )", "[", false)) {
                        params.put("secondary[qualification_grouping]", ActivityHelpers.removeArrayOf(c, "qualification_grouping_id", "c.getString(c.getColumnI\u2026lification_grouping_id\"))", Mat_Utils.INSTANCE));
                    } else {
                        String qualGroupId2 = c.getString(c.getColumnIndexOrThrow("qualification_grouping_id"));
                        if (qualGroupId2 != null) {
                            ActivityHelpers.putColumnValue(c, "qualification_grouping_id", "c.getString(c.getColumnI\u2026lification_grouping_id\"))", params, "secondary[qualification_grouping]");
                        } else {
                            params.put("secondary[qualification_grouping]", "");
                        }
                    }
                }
                String employedIn = c.getString(c.getColumnIndexOrThrow("employed_in_name"));
                if (employedIn != null && ActivityHelpers.columnContains(c, "employed_in_name", "c.getString(\n           \u2026                        )", "Any", false)) {
                    params.put("secondary[employed_in]", Mat_Utils.INSTANCE.remove_array("[0]"));
                } else {
                    String employedId = c.getString(c.getColumnIndexOrThrow("employed_in_id"));
                    if (employedId != null && ActivityHelpers.columnContains(c, "employed_in_id", "c.getString(\n           \u2026                        )", "[", false)) {
                        params.put("secondary[employed_in]", ActivityHelpers.removeArrayOf(c, "employed_in_id", "c.getString(c.getColumnI\u2026rThrow(\"employed_in_id\"))", Mat_Utils.INSTANCE));
                    } else {
                        String employedId2 = c.getString(c.getColumnIndexOrThrow("employed_in_id"));
                        if (employedId2 != null) {
                            ActivityHelpers.putColumnValue(c, "employed_in_id", "c.getString(c.getColumnI\u2026rThrow(\"employed_in_id\"))", params, "secondary[employed_in]");
                        } else {
                            params.put("secondary[employed_in]", "");
                        }
                    }
                }
                String countryName = c.getString(c.getColumnIndexOrThrow("country_name"));
                if (countryName != null && ActivityHelpers.columnContains(c, "country_name", "c.getString(\n           \u2026                        )", "Any", false)) {
                    params.put("secondary[country]", Mat_Utils.INSTANCE.remove_array("[0]"));
                } else {
                    String countryId = c.getString(c.getColumnIndexOrThrow("country_id"));
                    if (countryId != null && ActivityHelpers.columnContains(c, "country_id", "c.getString(\n           \u2026                        )", "[", false)) {
                        params.put("secondary[country]", ActivityHelpers.removeArrayOf(c, "country_id", "c.getString(c.getColumnIndexOrThrow(\"country_id\"))", Mat_Utils.INSTANCE));
                    } else {
                        String countryId2 = c.getString(c.getColumnIndexOrThrow("country_id"));
                        if (countryId2 != null) {
                            ActivityHelpers.putColumnValue(c, "country_id", "c.getString(c.getColumnIndexOrThrow(\"country_id\"))", params, "secondary[country]");
                        } else {
                            params.put("secondary[country]", "");
                        }
                    }
                }
                String countryName2 = c.getString(c.getColumnIndexOrThrow("country_name"));
                if (countryName2 != null && (ActivityHelpers.columnContains(c, "country_name", "c.getString(\n           \u2026                        )", "India", false) || ActivityHelpers.columnContains(c, "country_name", "c.getString(c.getColumnI\u2026xOrThrow(\"country_name\"))", " India", false) || ActivityHelpers.columnContains(c, "country_name", "c.getString(c.getColumnI\u2026xOrThrow(\"country_name\"))", " \u0b87\u0ba8\u0bcd\u0ba4\u0bbf\u0baf\u0bbe", false) || ActivityHelpers.columnContains(c, "country_name", "c.getString(c.getColumnI\u2026xOrThrow(\"country_name\"))", "\u0b87\u0ba8\u0bcd\u0ba4\u0bbf\u0baf\u0bbe", false) || ActivityHelpers.columnEquals(c, "country_name", "") || ActivityHelpers.columnEquals(c, "country_name", "Any"))) {
                    // The state branch tests the negated conditions first but reaches the same
                    // results as ddddd. "Any" in state_name gives remove_array("[0]"), an id
                    // matching "[" goes through removeArrayOf, a plain id is copied, and a null id
                    // sends the key empty.
                    String stateName = c.getString(c.getColumnIndexOrThrow("state_name"));
                    if (stateName == null || !ActivityHelpers.columnContains(c, "state_name", "c.getString(\n           \u2026                        )", "Any", false)) {
                        String stateId = c.getString(c.getColumnIndexOrThrow("state_id"));
                        if (stateId == null || !ActivityHelpers.columnContains(c, "state_id", "c.getString(\n           \u2026                        )", "[", false)) {
                            String stateId2 = c.getString(c.getColumnIndexOrThrow("state_id"));
                            if (stateId2 != null) {
                                ActivityHelpers.putColumnValue(c, "state_id", "c.getString(c.getColumnIndexOrThrow(\"state_id\"))", params, "secondary[state]");
                            } else {
                                params.put("secondary[state]", "");
                            }
                        } else {
                            params.put("secondary[state]", ActivityHelpers.removeArrayOf(c, "state_id", "c.getString(c.getColumnIndexOrThrow(\"state_id\"))", Mat_Utils.INSTANCE));
                        }
                    } else {
                        params.put("secondary[state]", Mat_Utils.INSTANCE.remove_array("[0]"));
                    }
                    String districtName = c.getString(c.getColumnIndexOrThrow("district_name"));
                    if (districtName != null && ActivityHelpers.columnContains(c, "district_name", "c.getString(\n           \u2026                        )", "Any", false)) {
                        params.put("secondary[district]", Mat_Utils.INSTANCE.remove_array("[0]"));
                    } else {
                        String districtId = c.getString(c.getColumnIndexOrThrow("district_id"));
                        if (districtId != null && ActivityHelpers.columnContains(c, "district_id", "c.getString(\n           \u2026                        )", "[", false)) {
                            params.put("secondary[district]", ActivityHelpers.removeArrayOf(c, "district_id", "c.getString(c.getColumnI\u2026exOrThrow(\"district_id\"))", Mat_Utils.INSTANCE));
                        } else {
                            String districtId2 = c.getString(c.getColumnIndexOrThrow("district_id"));
                            if (districtId2 != null) {
                                ActivityHelpers.putColumnValue(c, "district_id", "c.getString(c.getColumnI\u2026exOrThrow(\"district_id\"))", params, "secondary[district]");
                            } else {
                                params.put("secondary[district]", "");
                            }
                        }
                    }
                }
            }
            } finally {
            c.close();
            db.close();
            }
            return params;
        }
    }

    // - - - INSTANCE METHODS - - -

    public final void insilation() {
        // Binds every static view from step_view, so it must follow the inflate in onCreateView,
        // and it replaces views bound by any other instance. Only type "10" shows the filter
        // button and the txt_code text.
        Companion.setSorting(step_view.findViewById(R.id.sorting));
        Companion.setFilter(step_view.findViewById(R.id.filter));
        Companion.setTxt_code(step_view.findViewById(R.id.txt_code));
        String typeId = Companion.getType_id();
        if (typeId != null && Objects.equals(typeId, "10")) {
            Companion.getFilter().setVisibility(View.VISIBLE);
            Companion.getTxt_code().setVisibility(View.VISIBLE);
        } else {
            Companion.getFilter().setVisibility(View.GONE);
            Companion.getTxt_code().setVisibility(View.GONE);
        }
        Companion.setLine_fil_short(step_view.findViewById(R.id.line_bottom));
        Companion.setNo_data_found(step_view.findViewById(R.id.no_data_found));
        Companion.setResend(step_view.findViewById(R.id.resend));
        Companion.setResend_img(step_view.findViewById(R.id.resend_img));
        Companion.setRetry(step_view.findViewById(R.id.retry));
        Companion.setSwipe_layout(step_view.findViewById(R.id.refreshLayout));
        Companion.setProgressBar(step_view.findViewById(R.id.avi));
        Companion.setCenter_avi(step_view.findViewById(R.id.center_avi));
        Companion.getProgressBar().setVisibility(View.GONE);
        Companion.setMatch_list(step_view.findViewById(R.id.match_list));
        // The list starts INVISIBLE with the centre animation up; first_load's response then makes
        // either the list or the empty panel visible.
        Companion.getMatch_list().setVisibility(View.INVISIBLE);
        // The shared list is emptied before a new adapter is built over it, so no earlier rows
        // carry over. Load-more stays off until first_load's success turns it on.
        Companion.getGet_see_profiles().clear();
        Context context = requireContext();
        Companion.setAdapter(new Mat_See_Adapter(context, Companion.getGet_see_profiles()));
        Companion.getAdapter().setMoreDataAvailable(false);
        Companion.getCenter_avi().setVisibility(View.VISIBLE);
        Companion.getAdapter().setMoreDataLoading(false);
        Companion.getAdapter().setLoadMoreListener(new SeeProfileLoadMoreListener(this));
        Companion.getMatch_list().setHasFixedSize(true);
        RecyclerView recyclerView = Companion.getMatch_list();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        Companion.getMatch_list().setAdapter(Companion.getAdapter());
        Companion.getSwipe_layout().setRefreshing(false);
        // The listener captures this instance, so a pull runs onSwipeRefreshBody on the fragment
        // that bound these views.
        Companion.getSwipe_layout().setOnRefreshListener(() -> onSwipeRefresh(this));
        // The retry, filter and sort views each get a ProfileClickDispatcher holding this fragment
        // and their own index: 0, 1 and 2.
        Companion.getRetry().setOnClickListener(new ProfileClickDispatcher(this, 0));
        Companion.getFilter().setOnClickListener(new ProfileClickDispatcher(this, 1));
        Companion.getSorting().setOnClickListener(new ProfileClickDispatcher(this, 2));
    }

    /**
     * Appends the next page of the main listing. It uses ddddd, so IsLimit is the current list
     * size. On success it appends the kept rows and clears the adapter's loading flag. On any
     * other status, if load_other is "1", it hands over to load_more_othercaste; otherwise, or
     * with a null body, nothing is added and the loading flag stays set.
     */
    final void load_more() {
        Companion.getProgressBar().setVisibility(View.VISIBLE);
        // The activity is taken once here. The callback's preference reads then use it instead of
        // calling requireActivity after the response arrives, which throws if the fragment has
        // been detached by then.
        Context context = requireActivity();
        HashMap<String, String> params = new HashMap<>();
        Get_Details_Api api = Util.createService(
                Mat_ServerInstance.INSTANCE, Get_Details_Api.class);
        Mat_Utils utils = Mat_Utils.INSTANCE;
        api.getFilter_Profile(
                13,
                utils.getLang_code(),
                Companion.getSp().getString(requireActivity(), "v_code"),
                utils.getOtherAppContentFromMetaData(requireActivity()),
                Companion.ddddd(params, requireActivity())
        ).enqueue(new Callback<List<Mat_Get_Filter_Profiles>>() {
            @Override
            public void onResponse(Call<List<Mat_Get_Filter_Profiles>> call,
                                   Response<List<Mat_Get_Filter_Profiles>> response) {
                if (response.body() != null) {
                    if (Objects.equals(response.body().get(0).getStatus(), "success")) {
                        // On success the body is appended without blocked or own profiles. The
                        // adapter's loading flag is cleared so it can ask for another page.
                        for (Mat_Get_Filter_Profiles p : response.body()) {
                            if (!Objects.equals(Companion.getSp().getString(context, "block_" + p.getUserid()), "yes")
                                    && !Objects.equals(p.getUserid(), Companion.getSp().getString(context, "user_id"))) {
                                Companion.getGet_see_profiles().add(p);
                            }
                        }
                        Companion.getAdapter().notifyDataSetChanged();
                        Companion.getAdapter().setMoreDataLoading(false);
                    } else if (Objects.equals(Mat_See_all_List.Companion.getLoad_other(), "1")) {
                        String size = "Response size " + Companion.getGet_see_profiles().size();
                        System.out.println(size);
                        Companion.load_more_othercaste(context);
                    }
                }
                // Runs for every response, null body included, so the bottom animation is hidden
                // whatever came back.
                Companion.getProgressBar().setVisibility(View.GONE);
            }

            @Override
            public void onFailure(Call<List<Mat_Get_Filter_Profiles>> call, Throwable t) {
                Companion.getProgressBar().setVisibility(View.GONE);
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Mat_Utils.local_lang(requireActivity());
        View viewInflate = inflater.inflate(R.layout.mat_match_profile, container, false);
        this.step_view = viewInflate;
        // A new preference wrapper replaces the shared one on every view creation.
        Companion.setSp(new Mat_SharedPreference());
        // This tab's own type and position, which a later newInstance or a new process has replaced
        // in the shared fields.
        Companion.setType_id(requireArguments().getString("type_id"));
        Companion.setMain_pos(requireArguments().getInt("main_pos"));
        insilation();
        // Online, the first page loads at once. Offline, the empty panel shows the offline message
        // with the retry button, and the centre animation is made INVISIBLE rather than GONE.
        if (Mat_Utils.INSTANCE.isNetworkAvailable(requireActivity())) {
            Companion companion = Companion;
            FragmentActivity requireActivity = requireActivity();
            companion.first_load(requireActivity);
        } else {
            Companion.getNo_data_found().setVisibility(View.VISIBLE);
            Companion.getResend().setText(R.string.offline_msg);
            Companion.getResend_img().setBackgroundResource(R.drawable.mat_ic_no_internet);
            Companion.getRetry().setVisibility(View.VISIBLE);
            Companion.getCenter_avi().setVisibility(View.INVISIBLE);
        }
        return this.step_view;
    }

    @Override
    public void onResume() {
        super.onResume();
        Companion companion = Companion;
        if (companion.getSp() != null) {
            // A profile_reload_one of "yes" asks for a single reload. The flag is cleared before
            // first_load, so later resumes do nothing until it is set to "yes" again. Unlike
            // refresh, this reload keeps the current sort choice and the adapter's load-more
            // string.
            if (companion.getSp().getString(requireActivity(), "profile_reload_one") != null) {
                Companion companion2 = Companion;
                if (Objects.equals(companion2.getSp().getString(requireActivity(), "profile_reload_one"), "yes")) {
                    companion2.getSp().putString(requireActivity(), "profile_reload_one", "");
                    companion2.getAdapter().setMoreDataAvailable(false);
                    if (Mat_Utils.INSTANCE.isNetworkAvailable(requireActivity())) {
                        FragmentActivity requireActivity = requireActivity();
                        companion2.first_load(requireActivity);
                    } else {
                        companion2.getNo_data_found().setVisibility(View.VISIBLE);
                        companion2.getResend().setText(R.string.offline_msg);
                        companion2.getResend_img().setBackgroundResource(R.drawable.mat_ic_no_internet);
                        companion2.getRetry().setVisibility(View.VISIBLE);
                        companion2.getCenter_avi().setVisibility(View.INVISIBLE);
                    }
                }
            }
            Companion companion4 = Companion;
            Context context = requireContext();
            // A pay_interest of "yes" triggers Mat_See_Adapter.Companion.interest() once, and the
            // flag is then cleared so the next resume does not repeat it.
            if (Objects.equals(companion4.getSp().getString(context, "pay_interest"), "yes")) {
                Mat_See_Adapter.Companion.interest();
                Companion companion5 = Companion;
                Context context2 = requireContext();
                companion5.getSp().putString(context2, "pay_interest", "");
            }
        }
    }

    static void showSortDialog(Mat_See_profile fragment, View v) { fragment.showSortDialogBody(v); }

    /**
     * Fetches the sort options each time the sheet opens and shows the sheet only after they
     * arrive. A non-cancelable progress dialog covers the wait, and each callback path dismisses
     * it. A null body or a failure leaves the sheet unshown. Offline, only a toast appears.
     */
    private void showSortDialogBody(View v) {
        if (Mat_Utils.INSTANCE.isNetworkAvailable(requireActivity())) {
            ProgressDialog progress = new ProgressDialog(requireActivity());
            progress.setCancelable(false);
            progress.setMessage(getResources().getString(R.string.loading));
            progress.show();

            FilterDateDialog dialog = new FilterDateDialog(requireActivity());
            View bottom_view = getLayoutInflater().inflate(R.layout.mat_bottom_sheet_dialog, null);
            LinearLayout line_added = bottom_view.findViewById(R.id.line_added);
            ImageView close = bottom_view.findViewById(R.id.close);
            dialog.setContentView(bottom_view);

            close.setOnClickListener(cls -> dismissDialog(dialog, cls));

            // The sort list comes from the master Retrofit instance rather than through
            // Util.createService like the profile loads, and it is sent with only the "sort_list"
            // action.
            Retrofit retrofit = Mat_ServerInstance.INSTANCE.getRetrofit_master();
            Objects.requireNonNull(retrofit);
            Get_Details_Api get_details_api = retrofit.create(Get_Details_Api.class);
            HashMap<String, String> param = new HashMap<>();
            param.put("action", "sort_list");
            get_details_api.getSortlist(13, Mat_Utils.INSTANCE.getLang_code(), param)
                    .enqueue(new Callback<List<Mat_Get_Sortlist_Master>>() {
                        @Override
                        public void onResponse(Call<List<Mat_Get_Sortlist_Master>> call, Response<List<Mat_Get_Sortlist_Master>> response) {
                            if (response.body() != null) {
                                // Builds one radio row per option, tagged with its sort_id so the
                                // listener can read the choice back from the button.
                                for (int i = 0; i < response.body().size(); i++) {
                                    View view = getLayoutInflater().inflate(R.layout.mat_add_layout_bottom, null);
                                    RadioButton radio_btn = view.findViewById(R.id.radio);
                                    radio_btn.setText(response.body().get(i).getName());
                                    radio_btn.setTag(response.body().get(i).getSort_id());
                                    // The option with sort_id "1" is checked before its listener
                                    // is attached, so this pre-check does not start a load.
                                    if (response.body().get(i).getSort_id().equals("1")) {
                                        radio_btn.setChecked(true);
                                    }
                                    radio_btn.setOnCheckedChangeListener((buttonView, isChecked) -> {
                                        // Only a check acts, so the unchecked side of a change
                                        // does nothing. Picking an option stores its sort_id,
                                        // restarts other-caste paging at 0, resets the adapter's
                                        // load-more state, reloads from the first page and closes
                                        // the sheet.
                                        if (isChecked) {
                                            Companion.setSort_id(buttonView.getTag().toString());
                                            Companion.setOthercasteArrySizesee(0);
                                            Companion.getAdapter().setLoadMoreString("");
                                            Companion.getAdapter().setMoreDataLoading(false);

                                            FragmentActivity requireActivity2 = requireActivity();
                                            Companion.first_load(requireActivity2);

                                            dialog.dismiss();
                                        }
                                    });
                                    line_added.addView(view);
                                }
                                progress.dismiss();
                                dialog.show();
                                dialog.setCancelable(true);
                                dialog.setCanceledOnTouchOutside(true);
                            } else {
                                progress.dismiss();
                            }
                        }

                        @Override
                        public void onFailure(Call<List<Mat_Get_Sortlist_Master>> call, Throwable t) {
                            progress.dismiss();
                        }
                    });
        } else {
            Typeface typeface = ToastHelper.typeface;
            FragmentActivity requireActivity = requireActivity();
            ToastHelper.makeResToastAlt(requireActivity, R.string.internet_toast).show();
        }
    }

    static void openFilter(Mat_See_profile fragment, View v) { fragment.openFilterBody(v); }

    private void openFilterBody(View v) {
        // Opens Mat_Filter with "via" set to "otherFilterTable" when online; offline, it shows a
        // toast instead.
        if (Mat_Utils.INSTANCE.isNetworkAvailable(requireActivity())) {
            Intent intent = new Intent(requireActivity(), (Class<?>) Mat_Filter.class);
            intent.putExtra("via", "otherFilterTable");
            startActivity(intent);
        } else {
            Typeface typeface = ToastHelper.typeface;
            FragmentActivity requireActivity = requireActivity();
            ToastHelper.makeResToastAlt(requireActivity, R.string.internet_toast).show();
        }
    }

    static void retryLoad(Mat_See_profile fragment, View v) { fragment.retryLoadBody(v); }

    /**
     * Repeats onSwipeRefreshBody's steps for the retry button, which this class makes visible only
     * in the offline paths of onCreateView and onResume. The reload starts unsorted and from
     * other-caste offset 0.
     */
    private void retryLoadBody(View v) {
        if (Mat_Utils.INSTANCE.isNetworkAvailable(requireActivity())) {
            sort_id = "";
            othercasteArrySizesee = 0;
            Companion.getAdapter().setLoadMoreString("");
            Companion.getAdapter().setMoreDataLoading(false);

            FragmentActivity requireActivity = requireActivity();
            Companion.first_load(requireActivity);
        } else {
            Companion.getSwipe_layout().setRefreshing(false);
            Typeface typeface = ToastHelper.typeface;
            FragmentActivity requireActivity2 = requireActivity();
            ToastHelper.makeResToastAlt(requireActivity2, R.string.internet_toast).show();
        }
    }
}
