/*
 * Feeds a RecyclerView with rows built from a list of Mat_Get_Other_Service items, each showing a
 * title, an optional count badge and an icon, and sends taps to other screens. The list, the
 * context and the paging flags are static, so constructing a new adapter replaces them for every
 * instance, and MovieHolder reads them directly. Rows whose status is not "success" become loading
 * rows. Binding the last row asks the listener for more data, and notifyDataChanged reopens paging
 * after the caller adds items.
 */
package brinoria.matrimony_lib.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.picasso.Picasso;

import java.util.List;

import lm.ToastHelper;
import brinoria.matrimony_lib.Activity.Mat_Payment_Activity;
import brinoria.matrimony_lib.Activity.Mat_Payment_Details;
import brinoria.matrimony_lib.Activity.Mat_Registration_New;
import brinoria.matrimony_lib.Activity.Mat_See_all_List;
import brinoria.matrimony_lib.Fragments.Mat_See_profile;
import brinoria.matrimony_lib.Mat_SharedPreference;
import brinoria.matrimony_lib.Mat_Utils;
import brinoria.matrimony_lib.Model.Mat_Get_Other_Service;
import brinoria.matrimony_lib.R;
import brinoria.matrimony_lib.imageview.Mat_CircularImageView_One;
import kotlin.text.StringsKt;

public final class Mat_Other_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final Companion Companion = new Companion();
    /**
     * Holds the application context rather than the caller's, so the adapter does not keep an
     * activity alive; openNextPage uses the tapped view's context instead.
     */
    private static Context context;
    /**
     * The caller's list is stored as is, not copied, so changes to it show up here and the caller
     * must notify the adapter after making them.
     */
    private static List<Mat_Get_Other_Service> match_list;
    private static Mat_SharedPreference sp = new Mat_SharedPreference();

    /**
     * Never assigned, so it stays 0; getItemViewType returns it for success rows and 1 for every
     * other row.
     */
    private int TYPE_MOVIE;
    private OnLoadMoreListener loadMoreListener;
    /**
     * Static, so this load-in-progress guard is shared by all instances of the adapter.
     */
    private static boolean isLoading;
    private static boolean isMoreDataAvailable = true;
    public Mat_Other_Adapter(Context con, List<Mat_Get_Other_Service> arrayList) {
        context = con.getApplicationContext();
        match_list = arrayList;
    }
    /**
     * Gives static access to the shared-preference helper that openNextPage reads and writes;
     * setSp swaps it for every instance.
     */
    public static final class Companion {
        public final void setSp(Mat_SharedPreference sp) {
            Mat_Other_Adapter.sp = sp;
        }

        public final Mat_SharedPreference getSp() {
            return sp;
        }

        private Companion() {
        }
    }
    /**
     * Call this after appending a page: it redraws all rows and clears isLoading, so that reaching
     * the end again can trigger the next load.
     */
    public final void notifyDataChanged() {
        notifyDataSetChanged();
        isLoading = false;
    }
    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        RecyclerView.ViewHolder viewHolder;
        if (viewType == TYPE_MOVIE) {
            viewHolder = new MovieHolder(inflater.inflate(R.layout.mat_other_adapter, parent, false));
        } else {
            viewHolder = new LoadHolder(inflater.inflate(R.layout.mat_item_loading_one, parent, false));
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Only the final row triggers paging, and only once until isLoading is cleared. For
        // example, with 20 items, binding position 19 sets isLoading and calls onLoadMore; binding
        // 19 again does nothing until notifyDataChanged or setMoreDataLoading(false). With no
        // listener set, isLoading stays false.
        if (position >= getItemCount() - 1 && isMoreDataAvailable && !isLoading) {
            if (loadMoreListener != null) {
                isLoading = true;
                Intrinsics.checkNotNull(loadMoreListener);
                loadMoreListener.onLoadMore();
            }
        }

        // Loading rows need no data, so only the success type is bound.
        int viewtype = getItemViewType(position);

        if (viewtype == TYPE_MOVIE) {
            ((MovieHolder) holder).bindData(position);
        }
    }

    /**
     * Row for a real item; its child views are looked up once in the constructor and reused on
     * every rebind.
     */
    public static final class MovieHolder extends RecyclerView.ViewHolder {
        private Mat_CircularImageView_One circularImageView;
        private RelativeLayout next_page;
        private TextView tv_count;
        private LinearLayout line_count;
        private TextView tv_name;

        public MovieHolder(View view) {
            super(view);

            View findViewById = view.findViewById(R.id.profile_name);
            this.tv_name = (TextView) findViewById;

            View findViewById2 = view.findViewById(R.id.next_page_one);
            this.next_page = (RelativeLayout) findViewById2;

            View findViewById3 = view.findViewById(R.id.profile_image);
            this.circularImageView = (Mat_CircularImageView_One) findViewById3;

            View findViewById4 = view.findViewById(R.id.pro_count);
            this.tv_count = (TextView) findViewById4;

            View findViewById5 = view.findViewById(R.id.line_count);
            this.line_count = (LinearLayout) findViewById5;
        }

        public final TextView getTv_name() {
            return this.tv_name;
        }

        public final void setTv_name(TextView textView) {
            this.tv_name = textView;
        }

        public final RelativeLayout getNext_page() {
            return this.next_page;
        }

        public final void setNext_page(RelativeLayout relativeLayout) {
            this.next_page = relativeLayout;
        }

        public final Mat_CircularImageView_One getCircularImageView() {
            return this.circularImageView;
        }

        public final void setCircularImageView(Mat_CircularImageView_One circleImageView) {
            this.circularImageView = circleImageView;
        }

        public final TextView getTv_count() {
            return this.tv_count;
        }

        public final void setTv_count(TextView textView) {
            this.tv_count = textView;
        }

        public final LinearLayout getLine_count() {
            return this.line_count;
        }

        public final void setLine_count(LinearLayout linearLayout) {
            this.line_count = linearLayout;
        }

        public final void bindData(int position) {
            this.tv_name.setText(match_list.get(position).getFtitle());
            this.tv_count.setText(match_list.get(position).getCount());

            // The count badge is hidden when the count is empty or is the marker "Web", which
            // openNextPage treats as a link row. For example, "12" shows the badge and "Web" hides
            // it.
            if (!Intrinsics.areEqual(match_list.get(position).getCount(), "") &&
                    !Intrinsics.areEqual(match_list.get(position).getCount(), "Web")) {
                this.line_count.setVisibility(View.VISIBLE);
            } else {
                this.line_count.setVisibility(View.GONE);
            }

            // Picasso shows the placeholder until the icon has loaded into this recycled image
            // view.
            Picasso.get().load(match_list.get(position).getIcon())
                    .placeholder(R.drawable.mat_ic_brinoria_matrimony_loading)
                    .into(this.circularImageView);
            // The listener is rebuilt on every bind, so it is given the position this view
            // currently shows.
            this.next_page.setOnClickListener(new ClickDispatchListener(position, 8));
        }

        /**
         * Picks the destination from two tests: the stored "profile_verify" value, and whether the
         * item's count is "Web". Every branch first requires a network connection and otherwise
         * shows the same toast.
         */
        static final void openNextPage(int position, View v) {
            Context context = v.getContext();
            // Only the exact string "yes" counts as verified; any other value, including null,
            // falls to the unverified branch.
            if (Intrinsics.areEqual(Mat_Other_Adapter.Companion.getSp().getString(context, "profile_verify"), "yes")) {
                if (Intrinsics.areEqual(match_list.get(position).getCount(), "Web")) {
                    if (Mat_Utils.INSTANCE.isNetworkAvailable(context)) {
                        String web_link = match_list.get(position).getWeb_link();
                        // Throws if the item has no web link, so a "Web" item must carry one, even
                        // an empty one.
                        Intrinsics.checkNotNull(web_link);
                        // An empty link opens the payment screen with what = "0"; a non-empty link
                        // opens the details screen with the link and the title. Appending "" turns
                        // a null title into the text "null".
                        if (StringsKt.equals(web_link, "", false)) {
                            Intent intent = new Intent(context, Mat_Payment_Activity.class);
                            intent.putExtra("what", "0");
                            intent.putExtra("link", match_list.get(position).getWeb_link());
                            context.startActivity(intent);
                        } else {
                            Intent intent = new Intent(context, Mat_Payment_Details.class);
                            intent.putExtra("link", match_list.get(position).getWeb_link() + "");
                            intent.putExtra("tit", match_list.get(position).getFtitle() + "");
                            context.startActivity(intent);
                        }
                    } else {
                        ToastHelper.makeResToastAlt(context, R.string.internet_toast).show();
                    }
                } else {
                    if (Mat_Utils.INSTANCE.isNetworkAvailable(context)) {
                        Mat_See_profile.Companion.setSort_id("");
                        Intent intent = new Intent(context, Mat_See_all_List.class);
                        intent.putExtra("type", match_list.get(position).getFragmentid() + "");
                        intent.putExtra("title", match_list.get(position).getFtitle() + "");
                        // main carries the row position as an int, while type, title and
                        // load_other are turned into strings by appending "".
                        intent.putExtra("main", position);
                        intent.putExtra("action", match_list.get(position).getAction());
                        intent.putExtra("load_other", match_list.get(position).getLoadothercaste() + "");

                        // The fragment id is also saved in preferences, so it is kept outside this
                        // intent.
                        Mat_Other_Adapter.Companion.getSp().putString(context, "Fragmentid", match_list.get(position).getFragmentid() + "");

                        context.startActivity(intent);
                    } else {
                        ToastHelper.makeResToastAlt(context, R.string.internet_toast).show();
                    }
                }
            } else {
                // Unverified users get the same Web handling as verified users; only non-Web rows
                // differ, and these open registration with the edit flags set to no instead of the
                // list.
                if (Intrinsics.areEqual(match_list.get(position).getCount(), "Web")) {
                    if (Mat_Utils.INSTANCE.isNetworkAvailable(context)) {
                        String web_link = match_list.get(position).getWeb_link();
                        Intrinsics.checkNotNull(web_link);
                        if (StringsKt.equals(web_link, "", false)) {
                            Intent intent = new Intent(context, Mat_Payment_Activity.class);
                            intent.putExtra("what", "0");
                            intent.putExtra("link", match_list.get(position).getWeb_link());
                            context.startActivity(intent);
                        } else {
                            Intent intent = new Intent(context, Mat_Payment_Details.class);
                            intent.putExtra("link", match_list.get(position).getWeb_link() + "");
                            intent.putExtra("tit", match_list.get(position).getFtitle() + "");
                            context.startActivity(intent);
                        }
                    } else {
                        ToastHelper.makeResToastAlt(context, R.string.internet_toast).show();
                    }
                } else {
                    if (Mat_Utils.INSTANCE.isNetworkAvailable(context)) {
                        Intent intent = new Intent(context, Mat_Registration_New.class);
                        intent.putExtra("via", "edit_no");
                        intent.putExtra("edit", "no");
                        intent.putExtra("full_view", "no");
                        context.startActivity(intent);
                    } else {
                        ToastHelper.makeResToastAlt(context, R.string.internet_toast).show();
                    }
                }
            }
        }
    }

    /**
     * Row for the loading layout; it binds no data.
     */
    public static final class LoadHolder extends RecyclerView.ViewHolder {
        public LoadHolder(View view) {
            super(view);
            Intrinsics.checkNotNull(view);
        }
    }

    @Override
    public int getItemCount() {
        // Counts every list entry, including non-success entries that are shown as loading rows.
        return match_list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Any status other than exactly "success", including null, gives type 1 and a loading row.
        return Intrinsics.areEqual(match_list.get(position).getFstatus(), "success") ? TYPE_MOVIE : 1;
    }

    public final void setLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.loadMoreListener = onLoadMoreListener;
    }

    /**
     * Set this to false once the last page has arrived, to stop further onLoadMore calls. Because
     * it is static, it applies to all instances and stays false until it is set again.
     */
    public final void setMoreDataAvailable(boolean isMoreDataAvailable) {
        Mat_Other_Adapter.isMoreDataAvailable = isMoreDataAvailable;
    }

    /**
     * Sets the guard directly; for example, passing false allows another load without redrawing
     * the list through notifyDataChanged.
     */
    public final void setMoreDataLoading(boolean isLoading1) {
        isLoading = isLoading1;
    }
}
