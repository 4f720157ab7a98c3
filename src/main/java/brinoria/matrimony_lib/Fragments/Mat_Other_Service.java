/*
 * Shows a two-column grid of "other service" entries loaded page by page from a server, with
 * pull-to-refresh, a bottom loading animation and a panel for empty, failed or offline states. The
 * views, the adapter, the preference helper and the item list live in static fields set through
 * Companion, so whichever instance last built its view owns them. onCreateView binds views and
 * listeners, onResume starts the first load once or whenever the "profile_reload" preference is
 * "yes", and the adapter's load-more callback appends later pages. Each request sends the current
 * list size as last_id, so first_load must empty the list before asking and load_more relies on
 * the list holding every earlier page.
 */
package brinoria.matrimony_lib.Fragments;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.datepicker.CursorResponseHelpers;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import app.delegate.Util;
import lm.ToastHelper;

import brinoria.matrimony_lib.Interface.Get_Details_Api;
import brinoria.matrimony_lib.Mat_SharedPreference;
import brinoria.matrimony_lib.Mat_Utils;
import brinoria.matrimony_lib.Model.Mat_Get_Other_Service;
import brinoria.matrimony_lib.Network.Mat_ServerInstance;
import brinoria.matrimony_lib.R;
import brinoria.matrimony_lib.adapter.Mat_Other_Adapter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Built through Companion.newInstance, which supplies the frg_id argument that onCreate requires.
 */
public final class Mat_Other_Service extends Fragment {
    /**
     * Single holder for the accessors of the static fields below; its constructor is private, so
     * this is the only instance.
     */
    public static final Companion Companion = new Companion();
    public static Mat_Other_Adapter adapter;
    public static LottieAnimationView center_avi;
    /**
     * Static, so it holds the id from the most recently created instance, which need not be the
     * one on screen.
     */
    private static int frg_id;
    public static RecyclerView match_list;
    public static LinearLayout no_data_found;
    public static TextView resend;
    public static TextView resend_img;
    public static CardView retry;
    public static Mat_SharedPreference sp;
    public LottieAnimationView progressBar;
    private View step_view;
    public SwipeRefreshLayout swipe_layout;

    /**
     * Shared by every instance and handed to the adapter when a view is made. Its size is the
     * paging offset sent as last_id, so adding or removing entries anywhere else would shift which
     * page the next request asks for.
     */
    public static List<Mat_Get_Other_Service> get_Other_Service = new ArrayList<>();

    /**
     * 0 until onResume has started a first load or shown the offline panel; once it is 1, onResume
     * reloads only when "profile_reload" asks for it. Each new instance starts at 0.
     */
    private int one_time_load = 0;

    /**
     * Starts over: shows the center spinner, empties the list and requests the first page. An
     * answer that comes after the page has left its screen (the phone turned) is left: the page
     * made again loads its own.
     */
    private void first_load() {
        // The center animation covers a full reload; either callback hides it again unless the
        // fragment has been detached.
        Companion.getCenter_avi().setVisibility(View.VISIBLE);
        Companion.getMatch_list().removeAllViewsInLayout();
        // Emptying the list before the request is built is what makes ddddd send last_id "0". With
        // 20 entries loaded and no clear, the request would ask for the page after entry 20 and
        // append it to the old entries.
        get_Other_Service.clear();
        // Tells the adapter so the grid drops the rows of the emptied list.
        Companion.getAdapter().notifyDataChanged();
        // A fresh map for each call, which ddddd fills with action, user_id, last_id and
        // show_photo_request before getOthers sends it.
        HashMap<String, String> map = new HashMap<>();
        ((Get_Details_Api) Util.createService(Mat_ServerInstance.INSTANCE, Get_Details_Api.class))
                .getOthers(13, Mat_Utils.INSTANCE.getLang_code(),
                        Companion.getSp().getString(requireContext(), "v_code"),
                        Mat_Utils.INSTANCE.getOtherAppContentFromMetaData(requireContext()),
                        Companion.ddddd(map, requireContext())).enqueue(new Callback<List<Mat_Get_Other_Service>>() {
                    @Override
                    public void onResponse(Call<List<Mat_Get_Other_Service>> call, Response<List<Mat_Get_Other_Service>> response) {
                        if (!isAdded()) {
                            return;
                        }

                        // Stops the pull-to-refresh indicator whether this load came from a swipe,
                        // a retry or onResume.
                        getSwipe_layout().setRefreshing(false);
                        // Logs the whole body as JSON at error level on each answer, and the text
                        // "null" when there is no body.
                        Log.e("Response", new Gson().toJson(response.body()));
                        if (response.body() != null) {
                            get_Other_Service.addAll(Objects.requireNonNull(response.body()));
                        }
                        // When the body is null, nothing below runs. The previous views
                        // stay as they were, and only the spinner is hidden after this block.
                        if (response.body() != null) {
                            // Only the first entry's fstatus is checked. An empty list also takes
                            // this branch and shows the empty panel; any other first status goes
                            // to the last branch.
                            if (get_Other_Service.size() == 0 || Objects.equals(get_Other_Service.get(0).getFstatus(), "success")) {

                                // Switched on first and narrowed below, where a short page turns
                                // it off again.
                                Companion.getAdapter().setMoreDataAvailable(true);

                                // An empty first page shows the panel with the no_information text
                                // and hides the retry card, because the request itself worked.
                                if (get_Other_Service.size() == 0) {
                                    Companion.getNo_data_found().setVisibility(View.VISIBLE);
                                    Companion.getMatch_list().setVisibility(View.GONE);
                                    Companion.getResend().setText(R.string.no_information);
                                    Companion.getRetry().setVisibility(View.INVISIBLE);
                                } else if (get_Other_Service.size() >= 10) {

                                    // Reached when 10 or more entries came back. Paging stays on,
                                    // so reaching the end of the grid lets the adapter ask for
                                    // more; with 10 entries held, load_more sends last_id "10".
                                    Companion.getAdapter().notifyDataChanged();

                                    Companion.getNo_data_found().setVisibility(View.GONE);
                                    Companion.getMatch_list().setVisibility(View.VISIBLE);

                                } else {
                                    // Fewer than 10 entries, say 7, ends paging: the adapter will
                                    // not call onLoadMore again until a reload.
                                    Companion.getAdapter().notifyDataChanged();
                                    Companion.getAdapter().setMoreDataAvailable(false);
                                    Companion.getNo_data_found().setVisibility(View.GONE);
                                    Companion.getMatch_list().setVisibility(View.VISIBLE);
                                }
                            } else {
                                // A first entry whose fstatus is not "success" shows the same
                                // panel as an empty list and hides the grid. The entries of that
                                // answer were already added above and stay in the list.
                                Companion.getCenter_avi().setVisibility(View.GONE);
                                Companion.getNo_data_found().setVisibility(View.VISIBLE);
                                Companion.getMatch_list().setVisibility(View.GONE);
                                Companion.getResend().setText(R.string.no_information);
                                Companion.getRetry().setVisibility(View.INVISIBLE);
                            }
                        }
                        // Also runs for a null body, so after any answer to an attached fragment
                        // the center animation is hidden.
                        Companion.getCenter_avi().setVisibility(View.GONE);
                    }

                    @Override
                    public void onFailure(Call<List<Mat_Get_Other_Service>> call, Throwable t) {
                        if (!isAdded()) {
                            return;
                        }
                        getSwipe_layout().setRefreshing(false);
                        // On failure the panel shows the please_try text with the retry card
                        // visible. The grid's visibility is left as it was.
                        Companion.getCenter_avi().setVisibility(View.GONE);
                        Companion.getNo_data_found().setVisibility(View.VISIBLE);
                        Companion.getResend().setText(R.string.please_try);
                        Companion.getRetry().setVisibility(View.VISIBLE);
                    }
                });
    }

    /**
     * Appends the next page: shows the bottom animation and sends the same request as first_load,
     * with last_id equal to the number of entries held. A non-null body clears the adapter's
     * loading flag, and so does a failure; the bottom animation is hidden in both callbacks.
     */
    final void load_more() {
        getProgressBar().setVisibility(View.VISIBLE);
        HashMap<String, String> map = new HashMap<>();
        ((Get_Details_Api) Util.createService(Mat_ServerInstance.INSTANCE, Get_Details_Api.class))
                .getOthers(13, Mat_Utils.INSTANCE.getLang_code(),
                        Companion.getSp().getString(requireContext(), "v_code"), Mat_Utils.INSTANCE.getOtherAppContentFromMetaData(requireContext()),
                        Companion.ddddd(map, requireContext())).enqueue(new Callback<List<Mat_Get_Other_Service>>() {
                    @Override
                    public void onResponse(Call<List<Mat_Get_Other_Service>> call, Response<List<Mat_Get_Other_Service>> response) {

                        if (response.body() != null) {
                            // An empty page, or one whose first entry is not "success", adds
                            // nothing. The more-available flag is not changed here.
                            if (!response.body().isEmpty() && Objects.equals(response.body().get(0).getFstatus(), "success")) {
                                get_Other_Service.addAll(response.body());
                                Companion.getAdapter().notifyDataChanged();
                            }
                            // Clearing the loading flag lets the adapter fire onLoadMore again the
                            // next time the end of the grid is reached.
                            Companion.getAdapter()
                                    .setMoreDataLoading(false);
                        }
                        // Runs for a null body as well.
                        getProgressBar().setVisibility(View.GONE);
                    }

                    @Override
                    public void onFailure(Call<List<Mat_Get_Other_Service>> call, Throwable t) {
                        // The same reset on failure, so scrolling to the end can ask for the
                        // failed page again.
                        Companion.getAdapter()
                                .setMoreDataLoading(false);
                        getProgressBar().setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Reads frg_id into the shared static field. requireArguments throws IllegalStateException
     * when the fragment has no arguments, which is why creation goes through
     * Companion.newInstance.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        frg_id = requireArguments().getInt("frg_id");
    }


    /**
     * Static bridge called by the runnable that the load-more listener posts.
     */
    public static void triggerLoadMore(Mat_Other_Service service) {
        service.load_more();
    }

    /**
     * Pull-to-refresh handler. With a network it clears the adapter's loading flag and restarts
     * from the first page. Without one it stops the indicator and shows the no-internet toast,
     * leaving the current list and panel as they are.
     */
    public static void onSwipeRefresh(Mat_Other_Service service) {
        Intrinsics.checkNotNullParameter(service, "this$0");
        if (Mat_Utils.INSTANCE.isNetworkAvailable(service.requireContext())) {
            Companion.getAdapter()
                    .setMoreDataLoading(false);
            service.first_load();
        } else {
            // Without this the refresh indicator would keep spinning, because no request runs to
            // stop it.
            service.getSwipe_layout().setRefreshing(false);
            Typeface typeface = ToastHelper.typeface;
            ToastHelper.makeResToastAlt(service.requireContext(),R.string.internet_toast).show();
        }
    }

    /**
     * Click handler for the retry card. It does the same network check, flag reset and reload as
     * onSwipeRefresh, and shows the same toast when offline.
     */
    public static void onRetryClick(Mat_Other_Service service, View view) {
        Intrinsics.checkNotNullParameter(service, "this$0");
        if (Mat_Utils.INSTANCE.isNetworkAvailable(service.requireContext())) {
            Companion.getAdapter()
                    .setMoreDataLoading(false);
            service.first_load();
        } else {
            service.getSwipe_layout().setRefreshing(false);
            Typeface typeface = ToastHelper.typeface;
            ToastHelper.makeResToastAlt(service.requireContext(),R.string.internet_toast).show();
        }
    }

    /**
     * Inflates the layout without attaching it, replaces the shared preference helper and lets
     * insilation bind views and listeners before the view is returned.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        Bundle arguments = getArguments();

        View inflate = inflater.inflate(R.layout.mat_other_service, container, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflater.inflate(R.layou…ervice, container, false)");
        this.step_view = inflate;
        // Must be set before onResume, which reads it through Companion.getSp().
        Companion.setSp(new Mat_SharedPreference());
        insilation();
        View view = this.step_view;
        if (view != null) {
            return view;
        }
        // Reached only if step_view were null. The throw call raises
        // UninitializedPropertyAccessException, and "throw null" meets Java's rule that the method
        // end in a return or a throw.
        Intrinsics.throwUninitializedPropertyAccessException("step_view");
        throw null;
    }

    /**
     * Returns the bottom animation and throws UninitializedPropertyAccessException if insilation
     * has not set it yet.
     */
    public final LottieAnimationView getProgressBar() {
        LottieAnimationView lottieAnimationView = this.progressBar;
        if (lottieAnimationView != null) {
            return lottieAnimationView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("progressBar");
        throw null;
    }

    /**
     * The same guard for the refresh layout. first_load's callbacks reach it only after their
     * isAdded check.
     */
    public final SwipeRefreshLayout getSwipe_layout() {
        SwipeRefreshLayout swipeRefreshLayout = this.swipe_layout;
        if (swipeRefreshLayout != null) {
            return swipeRefreshLayout;
        }
        Intrinsics.throwUninitializedPropertyAccessException("swipe_layout");
        throw null;
    }

    /**
     * Binds each view by id into the static or instance fields, then sets up the grid, adapter and
     * listeners. The order matters: the adapter must exist before its listener and setAdapter
     * calls, and the retry card must be bound before its click listener is set.
     */
    public final void insilation() {
        View childAt = this.step_view;
        // Each re-check of step_view throws if onCreateView has not stored the inflated view.
        if (childAt == null) {
            Intrinsics.throwUninitializedPropertyAccessException("step_view");
            throw null;
        }
        View findViewById = childAt.findViewById(R.id.no_data_found);
        // checkNotNullExpressionValue throws when findViewById returns null, so every id looked up
        // here must exist in mat_other_service.
        Intrinsics.checkNotNullExpressionValue(findViewById, "step_view.findViewById(R.id.no_data_found)");
        Companion.setNo_data_found((LinearLayout)findViewById);

        View childAt2 = this.step_view;
        if (childAt2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("step_view");
            throw null;
        }
        View findViewById2 = childAt2.findViewById(R.id.resend);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "step_view.findViewById(R.id.resend)");
        Companion.setResend((TextView)findViewById2);
        View childAt3 = this.step_view;
        if (childAt3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("step_view");
            throw null;
        }
        View findViewById3 = childAt3.findViewById(R.id.resend_img);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "step_view.findViewById(R.id.resend_img)");
        Companion.setResend_img((TextView)findViewById3);
        View childAt4 = this.step_view;
        if (childAt4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("step_view");
            throw null;
        }
        View findViewById4 = childAt4.findViewById(R.id.retry);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "step_view.findViewById(R.id.retry)");
        Companion.setRetry((CardView)findViewById4);
        View childAt5 = this.step_view;
        if (childAt5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("step_view");
            throw null;
        }
        View find5 = childAt5.findViewById(R.id.refreshLayout);
        Intrinsics.checkNotNullExpressionValue(find5, "step_view.findViewById(R.id.refreshLayout)");
        setSwipe_layout((SwipeRefreshLayout)find5);
        View childAt6 = this.step_view;
        if (childAt6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("step_view");
            throw null;
        }
        View findViewById5 = childAt6.findViewById(R.id.avi);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "step_view.findViewById(R.id.avi)");
        setProgressBar((LottieAnimationView)findViewById5);
        View childAt7 = this.step_view;
        if (childAt7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("step_view");
            throw null;
        }
        View findViewById6 = childAt7.findViewById(R.id.center_avi);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "step_view.findViewById(R.id.center_avi)");
        Companion.setCenter_avi((LottieAnimationView)findViewById6);
        // The bottom animation starts hidden; load_more shows it.
        getProgressBar().setVisibility(View.GONE);

        View childAt8 = this.step_view;
        if (childAt8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("step_view");
            throw null;
        }
        View findViewById7 = childAt8.findViewById(R.id.match_list);
        Intrinsics.checkNotNullExpressionValue(findViewById7, "step_view.findViewById(R.id.match_list)");
        Companion.setMatch_list((RecyclerView)findViewById7);
        // The grid stays invisible until first_load has entries to show.
        Companion.getMatch_list()
                .setVisibility(View.INVISIBLE);

        Companion companion = Companion;
        // Each new view gets a new adapter over the shared list, and the previous adapter is
        // dropped from the static field.
        Companion.setAdapter(new Mat_Other_Adapter(requireContext(), get_Other_Service));

        // Paging stays off until the first page shows whether more entries exist.
        companion.getAdapter().setMoreDataAvailable(false);

        companion.getCenter_avi()
                .setVisibility(View.VISIBLE);

        companion.getAdapter()
                .setMoreDataLoading(false);

        // The adapter calls this when it wants more data. Posting to the grid runs load_more on a
        // later turn of the main thread rather than inside the adapter's callback.
        companion.getAdapter().setLoadMoreListener(new Mat_Other_Adapter.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                Companion.getMatch_list()
                        .post(() -> triggerLoadMore(Mat_Other_Service.this));
            }
        });

        Companion.getMatch_list().setHasFixedSize(true);

        companion = Companion;
        // Two columns per row.
        companion.getMatch_list()
                .setLayoutManager(new GridLayoutManager(requireContext(), 2));

        companion.getMatch_list()
                .setAdapter(companion.getAdapter());

        getSwipe_layout().setRefreshing(false);

        // Both lambdas pass this fragment, so the static handlers act on the instance that owns
        // these views.
        getSwipe_layout().setOnRefreshListener(() -> onSwipeRefresh(this));

        companion.getRetry().setOnClickListener(view -> onRetryClick(this, view));

    }

    /**
     * The first branch handles a reload asked for through "profile_reload", and the second handles
     * the first visit. The first branch sets one_time_load to 1, so the second does not load again
     * in the same call.
     */
    @Override
    public void onResume() {
        super.onResume();

        Companion companion = Companion;
        Mat_SharedPreference sharedref = companion.getSp();

        Context requireContext = requireContext();

        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        if (Objects.equals(sharedref.getString(requireContext, "profile_reload"), "yes")) {
            // The flag is cleared before loading, so the next resume does not reload unless
            // something sets it to "yes" again.
            companion.getSp().putString(requireContext(), "profile_reload", "");
            one_time_load = 1;
            // Paging stays off until the reloaded first page decides.
            companion.getAdapter().setMoreDataAvailable(false);
            if (Mat_Utils.INSTANCE.isNetworkAvailable(requireContext())) {
                first_load();
            } else {
                // When offline the panel shows the offline text with the no-internet image as its
                // background, the retry card is visible and the center animation is hidden. No
                // request is made.
                Companion.getNo_data_found().setVisibility(View.VISIBLE);
                companion = Companion;
                companion.getResend().setText(R.string.offline_msg);
                companion.getResend_img().setBackgroundResource(R.drawable.mat_ic_no_internet);
                companion.getRetry().setVisibility(View.VISIBLE);
                companion.getCenter_avi().setVisibility(View.INVISIBLE);
            }
        }
        // A new instance starts at 0, so its first resume always loads or shows the offline panel.
        if (one_time_load == 0) {
            one_time_load = 1;
            if (Mat_Utils.INSTANCE.isNetworkAvailable(requireContext())) {
                first_load();
            } else {
                Companion.getNo_data_found().setVisibility(View.VISIBLE);
                companion = Companion;
                companion.getResend().setText(R.string.offline_msg);
                companion.getResend_img().setBackgroundResource(R.drawable.mat_ic_no_internet);
                companion.getRetry().setVisibility(View.VISIBLE);
                companion.getCenter_avi().setVisibility(View.INVISIBLE);
            }
        }
    }

    public final int getOne_time_load() {
        return this.one_time_load;
    }

    public final void setOne_time_load(int i) {
        this.one_time_load = i;
    }

    public final void setProgressBar(LottieAnimationView lottieAnimationView) {
        Intrinsics.checkNotNullParameter(lottieAnimationView, "<set-?>");
        this.progressBar = lottieAnimationView;
    }

    public final void setSwipe_layout(SwipeRefreshLayout swipeRefreshLayout) {
        Intrinsics.checkNotNullParameter(swipeRefreshLayout, "<set-?>");
        this.swipe_layout = swipeRefreshLayout;
    }

    public static final class Companion {
        // Fills the request parameters for the other-service list; last_id is the count already loaded
        public final HashMap<String, String> ddddd(HashMap<String, String> map, Context context) {
            Intrinsics.checkNotNullParameter(map, "params");
            Intrinsics.checkNotNullParameter(context, "context");
            // The filled map is returned, so the caller can pass it straight to getOthers.
            map.put("action", "get_other_service");
            CursorResponseHelpers.putInMap(getSp().getString(context, "user_id"), map, "user_id");
            // Read at call time: after two pages of 10 it is "20", and right after first_load
            // clears the list it is "0".
            map.put("last_id", "" + Mat_Other_Service.get_Other_Service.size());
            map.put("show_photo_request", "1");
            return map;
        }

        /**
         * Each Companion getter throws UninitializedPropertyAccessException while its static field
         * is unset, for example before any instance has built its view.
         */
        public final Mat_Other_Adapter getAdapter() {
            Mat_Other_Adapter mat_Other_Adapter = Mat_Other_Service.adapter;
            if (mat_Other_Adapter != null) {
                return mat_Other_Adapter;
            }
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }

        public final LottieAnimationView getCenter_avi() {
            LottieAnimationView lottieAnimationView = Mat_Other_Service.center_avi;
            if (lottieAnimationView != null) {
                return lottieAnimationView;
            }
            Intrinsics.throwUninitializedPropertyAccessException("center_avi");
            throw null;
        }

        /**
         * Returns the id stored by the latest onCreate of any instance.
         */
        public final int getFrg_id() {
            return Mat_Other_Service.frg_id;
        }

        public final RecyclerView getMatch_list() {
            RecyclerView recyclerView = Mat_Other_Service.match_list;
            if (recyclerView != null) {
                return recyclerView;
            }
            Intrinsics.throwUninitializedPropertyAccessException("match_list");
            throw null;
        }

        public final LinearLayout getNo_data_found() {
            LinearLayout linearLayout = Mat_Other_Service.no_data_found;
            if (linearLayout != null) {
                return linearLayout;
            }
            Intrinsics.throwUninitializedPropertyAccessException("no_data_found");
            throw null;
        }

        public final TextView getResend() {
            TextView textView = Mat_Other_Service.resend;
            if (textView != null) {
                return textView;
            }
            Intrinsics.throwUninitializedPropertyAccessException("resend");
            throw null;
        }

        public final TextView getResend_img() {
            TextView textView = Mat_Other_Service.resend_img;
            if (textView != null) {
                return textView;
            }
            Intrinsics.throwUninitializedPropertyAccessException("resend_img");
            throw null;
        }

        public final CardView getRetry() {
            CardView cardView = Mat_Other_Service.retry;
            if (cardView != null) {
                return cardView;
            }
            Intrinsics.throwUninitializedPropertyAccessException("retry");
            throw null;
        }

        /**
         * Set in onCreateView. onResume and both request paths read it, so none of them can run
         * before a view has been built.
         */
        public final Mat_SharedPreference getSp() {
            Mat_SharedPreference mat_SharedPreference = Mat_Other_Service.sp;
            if (mat_SharedPreference != null) {
                return mat_SharedPreference;
            }
            Intrinsics.throwUninitializedPropertyAccessException("sp");
            throw null;
        }

        /**
         * Creates an instance whose arguments carry frg_id, which onCreate reads with
         * requireArguments.
         */
        public final Mat_Other_Service newInstance(int i) {
            Mat_Other_Service companion = new Mat_Other_Service();
            Bundle bundle = new Bundle();
            bundle.putInt("frg_id", i);
            companion.setArguments(bundle);
            return companion;
        }

        /**
         * Every Companion setter rejects null through checkNotNullParameter, so once a static
         * field is set through it, it stays non-null.
         */
        public final void setAdapter(Mat_Other_Adapter mat_Other_Adapter) {
            Intrinsics.checkNotNullParameter(mat_Other_Adapter, "<set-?>");
            Mat_Other_Service.adapter = mat_Other_Adapter;
        }

        public final void setCenter_avi(LottieAnimationView lottieAnimationView) {
            Intrinsics.checkNotNullParameter(lottieAnimationView, "<set-?>");
            Mat_Other_Service.center_avi = lottieAnimationView;
        }

        public final void setFrg_id(int i) {
            Mat_Other_Service.frg_id = i;
        }

        public final void setMatch_list(RecyclerView recyclerView) {
            Intrinsics.checkNotNullParameter(recyclerView, "<set-?>");
            Mat_Other_Service.match_list = recyclerView;
        }

        public final void setNo_data_found(LinearLayout linearLayout) {
            Intrinsics.checkNotNullParameter(linearLayout, "<set-?>");
            Mat_Other_Service.no_data_found = linearLayout;
        }

        public final void setResend(TextView textView) {
            Intrinsics.checkNotNullParameter(textView, "<set-?>");
            Mat_Other_Service.resend = textView;
        }

        public final void setResend_img(TextView textView) {
            Intrinsics.checkNotNullParameter(textView, "<set-?>");
            Mat_Other_Service.resend_img = textView;
        }

        public final void setRetry(CardView cardView) {
            Intrinsics.checkNotNullParameter(cardView, "<set-?>");
            Mat_Other_Service.retry = cardView;
        }

        public final void setSp(Mat_SharedPreference mat_SharedPreference) {
            Intrinsics.checkNotNullParameter(mat_SharedPreference, "<set-?>");
            Mat_Other_Service.sp = mat_SharedPreference;
        }

        /**
         * Private, so the static Companion field is the only instance.
         */
        private Companion() {
        }
    }
}
