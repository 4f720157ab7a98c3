package brinoria.matrimony_lib.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.datepicker.CursorResponseHelpers;

import java.util.HashMap;
import java.util.List;

import common.FilterClickListener;

import app.delegate.Util;

import brinoria.matrimony_lib.Fragments.Mat_Dashboard;
import brinoria.matrimony_lib.Interface.Get_Details_Api;
import brinoria.matrimony_lib.Mat_SharedPreference;
import brinoria.matrimony_lib.Mat_Utils;
import brinoria.matrimony_lib.Model.Mat_Get_Match_Profiles;
import brinoria.matrimony_lib.Network.Mat_ServerInstance;
import brinoria.matrimony_lib.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows the dashboard as a list of rows, each a titled horizontal list of profiles, and fetches
 * more profiles for a row on request. All state lives in static fields reached through Companion,
 * so every instance shares them: the context and row list from the newest constructor call,
 * loading flags, the last bound position and the last child adapter. A MovieHolder binds a row by
 * building a fresh Mat_Match_Adapter over that row's child list. MovieHolder.Companion.load later
 * appends server results to that same list and refreshes the dashboard's adapter.
 */
public final class Mat_Dash_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * This is the child adapter of the most recently bound row; each bindData replaces it, so it
     * does not follow any one row.
     */
    private static Mat_Match_Adapter childRecyclerViewAdapter;
    /**
     * It is overwritten by each constructor call and read for inflation, child adapters and load;
     * Companion.getContext throws while it is null.
     */
    public static Context context;
    private static boolean isLoading;
    /**
     * It starts true and changes only through Companion.setMoreDataAvailable.
     */
    private static boolean isMoreDataAvailable = true;
    /**
     * Each constructor call replaces it, while load grows a row's child list in place without
     * reassigning this field.
     */
    private static List<Mat_Get_Match_Profiles> match_list;
    private static int pos_pos;
    /**
     * It is never assigned, so it stays 0, and getItemViewType returns it for every position.
     */
    private int TYPE_MOVIE;
    /**
     * It is set to 2 in the constructor, and onCreateViewHolder maps this type to the
     * mat_item_lone layout.
     */
    private final int TYPE_one;
    public static final Companion Companion = new Companion((FilterClickListener) null);

    public static final class Companion {
        public Companion(FilterClickListener $constructor_marker) {
            this();
        }

        private Companion() {
        }

        /**
         * Acts like a Kotlin lateinit getter, throwing UninitializedPropertyAccessException until
         * a constructor or setContext has stored a context.
         */
        public final Context getContext() {
            Context context = Mat_Dash_Adapter.context;
            if (context != null) {
                return context;
            }
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }

        public final void setContext(Context context) {
            Intrinsics.checkNotNullParameter(context, "<set-?>");
            Mat_Dash_Adapter.context = context;
        }

        public final boolean isLoading() {
            return Mat_Dash_Adapter.isLoading;
        }

        public final void setLoading(boolean v) {
            Mat_Dash_Adapter.isLoading = v;
        }

        public final boolean isMoreDataAvailable() {
            return Mat_Dash_Adapter.isMoreDataAvailable;
        }

        public final void setMoreDataAvailable(boolean z) {
            Mat_Dash_Adapter.isMoreDataAvailable = z;
        }

        public final int getPos_pos() {
            return Mat_Dash_Adapter.pos_pos;
        }

        public final void setPos_pos(int i) {
            Mat_Dash_Adapter.pos_pos = i;
        }

        public final Mat_Match_Adapter getChildRecyclerViewAdapter() {
            return Mat_Dash_Adapter.childRecyclerViewAdapter;
        }

        public final void setChildRecyclerViewAdapter(Mat_Match_Adapter mat_Match_Adapter) {
            Mat_Dash_Adapter.childRecyclerViewAdapter = mat_Match_Adapter;
        }
    }

    /**
     * Both arguments go into static fields, so a second adapter redirects every existing instance
     * to its list and context.
     */
    public Mat_Dash_Adapter(Context context2, List<Mat_Get_Match_Profiles> list) {
        Intrinsics.checkNotNullParameter(context2, "context");
        Intrinsics.checkNotNullParameter(list, "match_list");
        this.TYPE_one = 2;
        Companion companion = Companion;
        Context context3 = context2;
        companion.setContext(context3);
        match_list = list;
    }

    @Override
    public int getItemCount() {
        // This counts rows, not profiles, so appending to a row's child list leaves the count
        // unchanged.
        List<Mat_Get_Match_Profiles> list = match_list;
        if (list != null) {
            return list.size();
        }
        Intrinsics.throwUninitializedPropertyAccessException("match_list");
        throw null;
    }

    public final void notifyDataChanged() {
        notifyDataSetChanged();
        // Because the flag is static, this reset applies to every instance.
        isLoading = false;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The row bound most recently, which need not be the row on screen; load() is given the
        // row that asks instead.
        pos_pos = position;
        // The cast holds because onCreateViewHolder builds a MovieHolder for TYPE_MOVIE; other
        // types get a LoadHolder, which is not bound.
        if (getItemViewType(position) == this.TYPE_MOVIE) {
            ((MovieHolder) holder).bindData(position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflation uses the shared static context rather than the parent's, meaning whichever
        // context the newest adapter was given.
        LayoutInflater inflater = LayoutInflater.from(Companion.getContext());
        if (viewType == this.TYPE_MOVIE) {
            MovieHolder.Companion movieHolder = MovieHolder.Companion;
            View view = inflater.inflate(R.layout.mat_parent_recyclerview_items, parent, false);
            Intrinsics.checkNotNullExpressionValue(view, "inflater.inflate(\n      …  false\n                )");
            return new MovieHolder(view);
        } else if (viewType == this.TYPE_one) {
            return new LoadHolder(inflater.inflate(R.layout.mat_item_lone, parent, false));
        } else {
            return new LoadHolder(inflater.inflate(R.layout.mat_item_loading, parent, false));
        }
    }

    @Override
    public int getItemViewType(int position) {
        return this.TYPE_MOVIE;
    }

    public static final class LoadHolder extends RecyclerView.ViewHolder {
        public LoadHolder(View view2) {
            super(view2);
            Intrinsics.checkNotNull(view2);
        }
    }

    /**
     * It holds one row's title view and horizontal child list, both looked up once when the row
     * view is created.
     */
    public static final class MovieHolder extends RecyclerView.ViewHolder {
        public static final Companion Companion = new Companion((FilterClickListener) null);
        private RecyclerView recyclerView;
        private TextView title;

        public MovieHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            // Both lookups throw at construction if the row layout lacks Child_RV or
            // Movie_category.
            View findViewById = itemView.findViewById(R.id.Child_RV);
            Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.Child_RV)");
            this.recyclerView = (RecyclerView) findViewById;
            View findViewById2 = itemView.findViewById(R.id.Movie_category);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.Movie_category)");
            this.title = (TextView) findViewById2;
        }

        public final RecyclerView getRecyclerView() {
            return this.recyclerView;
        }

        public final void setRecyclerView(RecyclerView recyclerView2) {
            Intrinsics.checkNotNullParameter(recyclerView2, "<set-?>");
            this.recyclerView = recyclerView2;
        }

        public final TextView getTitle() {
            return this.title;
        }

        public final void setTitle(TextView textView) {
            Intrinsics.checkNotNullParameter(textView, "<set-?>");
            this.title = textView;
        }

        /** The row's section title over its profiles, in a horizontal child list. */
        public final void bindData(int pos) {
            // The shared list is read at bind time, so the row shows data from whichever list the
            // newest adapter was given.
            Mat_Get_Match_Profiles row = match_list.get(pos);
            this.title.setText(row.getHeadTitle());
            // A new layout manager and child adapter are built on every bind, so a recycled row
            // view drops the previous row's profiles and scroll state.
            this.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            // This wraps the row's own child list, the same object load appends to, and also
            // stores the adapter in the static field.
            childRecyclerViewAdapter = new Mat_Match_Adapter(context, row.getChildList());
            this.recyclerView.setAdapter(childRecyclerViewAdapter);
        }

        public static final class Companion {
            public Companion(FilterClickListener $constructor_marker) {
                this();
            }

            private Companion() {
            }

            /**
             * Requests more child profiles for the row at pos, the row that asks for them, and shows
             * the dashboard progress bar until the call ends.
             */
            public final void load(int pos) {
                Mat_SharedPreference preference = new Mat_SharedPreference();
                Mat_Dashboard.Companion dashboard = Mat_Dashboard.Companion;
                dashboard.getProgressBar().setVisibility(View.VISIBLE);
                // The empty map goes to Mat_Dashboard's load together with the context and the
                // row's current child count, and the result becomes the last request argument.
                HashMap<String, String> map1 = new HashMap<>();
                Get_Details_Api server_api = (Get_Details_Api) Util.createService(Mat_ServerInstance.INSTANCE, Get_Details_Api.class);
                Mat_Utils utils = Mat_Utils.INSTANCE;
                String lang_code = utils.getLang_code();
                Mat_Dash_Adapter.Companion companion = Mat_Dash_Adapter.Companion;
                String s = preference.getString(companion.getContext(), "v_code");
                String otherAppContent = utils.getOtherAppContentFromMetaData(companion.getContext());
                Context context = companion.getContext();
                List<Mat_Get_Match_Profiles> list = Mat_Dash_Adapter.match_list;
                // This throws like a lateinit read if no row list has been set.
                if (list == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("match_list");
                    throw null;
                }
                // The callback below captures this list object, so results land in it even if the
                // shared row list is replaced before the response arrives. checkNotNull throws if
                // the row has no child list.
                List<Mat_Get_Match_Profiles> childList = list.get(pos).getChildList();
                Intrinsics.checkNotNull(childList);
                // The count comes from childList.size(), so each successful append raises it for
                // the next request on the same row.
                Call<List<Mat_Get_Match_Profiles>> call = server_api.getDash_Child(13, lang_code, s, otherAppContent, dashboard.load(map1, context, childList.size()));
                call.enqueue(new Callback<List<Mat_Get_Match_Profiles>>() {
                    @Override
                    public void onFailure(Call<List<Mat_Get_Match_Profiles>> call, Throwable t) {
                        Intrinsics.checkNotNullParameter(call, "call");
                        Intrinsics.checkNotNullParameter(t, "t");
                        Mat_Dashboard.Companion.getProgressBar().setVisibility(View.GONE);
                    }

                    @Override
                    public void onResponse(Call<List<Mat_Get_Match_Profiles>> call, Response<List<Mat_Get_Match_Profiles>> response) {
                        // Profiles are handled only when this helper returns non-null; otherwise
                        // only the progress bar is hidden.
                        if (CursorResponseHelpers.responseBody(call, "call", response, "response") != null) {
                            List<Mat_Get_Match_Profiles> profiles = response.body();
                            Intrinsics.checkNotNull(profiles);
                            // on success the profiles are added to the row; the adapter is refreshed either way
                            if (Intrinsics.areEqual(profiles.get(0).getStatus(), "success")) {
                                childList.addAll(profiles);
                            }
                            // This refreshes Mat_Dashboard's adapter rather than calling this
                            // class's notifyDataChanged, so isLoading is left as it was.
                            Mat_Dashboard.Companion.getAdapter().notifyDataSetChanged();
                        }
                        Mat_Dashboard.Companion.getProgressBar().setVisibility(View.GONE);
                    }
                });
            }
        }
    }
}
