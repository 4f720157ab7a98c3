/*
 * Shows a list of blocked profiles in a RecyclerView and lets the user unhide one. Rows whose
 * status is "success" get a MovieHolder that fills in name, details, id and a circular photo
 * loaded through Picasso; any other status gets a bare loading row. Binding the last row asks an
 * OnLoadMoreListener for more data and sets a loading flag that notifyDataChanged clears. Tapping
 * a row's interest area opens a confirm dialog when the network is up. A yes answer sends an
 * unhide request whose callback removes the profile from Mat_Match_List_New.get_black_profiles and
 * refreshes the Mat_Blocked_profile adapter. The context, list and paging flags are static, so
 * every adapter instance and holder shares the values set by the last constructor call.
 */
package brinoria.matrimony_lib.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import androidx.appcompat.app.AlertDialog;
import kotlin.jvm.internal.Intrinsics;
import com.brinoria.homam_services.activity.HomamClickRouter;
import com.brinoria.homam_services.activity.HomamDialogClickListener;
import com.squareup.picasso.Picasso;

import java.util.List;

import util.StringHelper;

import jp.wasabeef.picasso.transformations.BlurTransformation;
import lm.ToastHelper;

import brinoria.matrimony_lib.Activity.Mat_Block_full_view;
import brinoria.matrimony_lib.Activity.Mat_Match_List_New;
import brinoria.matrimony_lib.Fragments.DialogClickDispatcher;
import brinoria.matrimony_lib.Fragments.Mat_Blocked_profile;
import brinoria.matrimony_lib.Interface.CustomCallback;
import brinoria.matrimony_lib.Mat_Utils;
import brinoria.matrimony_lib.Model.Mat_Delete_Report_Verify;
import brinoria.matrimony_lib.Model.Mat_Get_Blocked_Profiles;
import brinoria.matrimony_lib.R;

public final class Mat_Blocked_Adapter extends RecyclerView.Adapter {
    public static final Companion Companion = new Companion();
    /**
     * Static, and read by the holders' static helpers for inflating, dialogs, toasts and starting
     * activities; each constructor call replaces it for all instances.
     */
    static Context context;
    /**
     * The caller's list itself, assigned by reference in the constructor rather than copied; both
     * the adapter and the holders index it by position.
     */
    private static List<Mat_Get_Blocked_Profiles> match_list;
    /**
     * Starts true; setting it false stops onBindViewHolder from asking the listener for more rows.
     */
    private static boolean isMoreDataAvailable = true;
    /**
     * Set when a load-more request fires and cleared by notifyDataChanged or setMoreDataLoading,
     * so only one request is outstanding at a time.
     */
    private static boolean isLoading;
    /**
     * View type for profile rows; every other status maps to view type 1, the loading row.
     */
    private int TYPE_MOVIE = 0;
    private OnLoadMoreListener loadMoreListener;

    public Mat_Blocked_Adapter(Context context, List<Mat_Get_Blocked_Profiles> match) {
        super();
        this.context = context;
        this.match_list = match;
    }

    @Override
    public int getItemCount() {
        // Counts loading rows too, since they are entries in match_list whose status is not
        // success.
        return match_list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Intrinsics.areEqual is null-safe equality, so a null status yields type 1 rather than
        // throwing.
        if (Intrinsics.areEqual(match_list.get(position).getStatus(), "success")) {
            return TYPE_MOVIE;
        } else
            return 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Example: with 10 items, binding position 9 fires onLoadMore once, and isLoading then
        // blocks further calls until notifyDataChanged or setMoreDataLoading(false). With no
        // listener set, the flag stays false and nothing is requested.
        if (position >= getItemCount() - 1 && isMoreDataAvailable && !isLoading) {
            if (loadMoreListener != null) {
                isLoading = true;
                loadMoreListener.onLoadMore();
            }
        }
        // Loading rows need no binding; their layout is shown as inflated.
        if (getItemViewType(position) == TYPE_MOVIE) {
            MovieHolder movieHolder = (MovieHolder) holder;
            movieHolder.bindData(position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates from the static context rather than from parent's context, so the last
        // constructor's context is the one used.
        LayoutInflater inflater = LayoutInflater.from(context);
        if (viewType == TYPE_MOVIE) {
            View view = inflater.inflate(R.layout.mat_block_list_adapter, parent, false);
            return new MovieHolder(view);
        } else {
            View view = inflater.inflate(R.layout.mat_item_loading_one, parent, false);
            return new LoadHolder(view);
        }
    }

    /**
     * The unhide callback sets this back to true once the list has been emptied.
     */
    public final void setMoreDataAvailable(boolean moreDataAvailable) {
        isMoreDataAvailable = moreDataAvailable;
    }

    /**
     * Lets callers set or clear the in-flight flag without triggering a notifyDataSetChanged.
     */
    public final void setMoreDataLoading(boolean loading) {
        isLoading = loading;
    }

    /**
     * Holder for the loading row; it keeps no view references.
     */
    public static final class LoadHolder extends RecyclerView.ViewHolder {
        public LoadHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Holder for a profile row, and also the Picasso Target for that row's photo, so a new load
     * into the same holder replaces the one still pending.
     */
    public static final class MovieHolder extends RecyclerView.ViewHolder implements com.squareup.picasso.Target {
        private TextView pro_id;
        private TextView tv_name;
        private TextView tv_details;
        private RelativeLayout next_page;
        private LottieAnimationView circularImageView;
        private TextView intrest;
        private TextView lock_img;
        private LinearLayout line_intrest;

        public MovieHolder(View itemView) {
            super(itemView);

            pro_id =  itemView.findViewById(R.id.profile_id);
            line_intrest =  itemView.findViewById(R.id.line_intrest);
            tv_name = (TextView) itemView.findViewById(R.id.profile_name);
            tv_name =  itemView.findViewById(R.id.profile_name);
            tv_details =  itemView.findViewById(R.id.profile_details);
            next_page =  itemView.findViewById(R.id.next_page_one);
            // A LottieAnimationView that shows the loading animation until a bitmap arrives, then
            // the circular photo.
            circularImageView =  itemView.findViewById(R.id.profile_image);
            intrest =  itemView.findViewById(R.id.intrest);
            lock_img =  itemView.findViewById(R.id.lock_img);
        }

        private static void openProfile(int position, View v) {
            // Only the adapter position is passed, under "pos"; no profile id goes with it.
            Intent intent = new Intent(context, Mat_Block_full_view.class);
            intent.putExtra("pos", position);
            context.startActivity(intent);
        }

        private static void handleUnhideClick(MovieHolder holder, int position, View v) {
            // Without network, no dialog opens: a toast is shown and nothing is sent.
            if (Mat_Utils.INSTANCE.isNetworkAvailable(context)) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setMessage(R.string.un_hide_msg);
                // The no button is handed to DialogClickDispatcher with code 8, and the yes button
                // to HomamDialogClickListener with this holder, the position and code 1.
                builder.setNegativeButton(context.getResources().getString(R.string.no),new DialogClickDispatcher(8));
                builder.setPositiveButton(context.getResources().getString(R.string.yes),new HomamDialogClickListener(holder, position, 1));
                builder.create().show();
            } else {
                Typeface t = ToastHelper.typeface;
                ToastHelper.makeResToastAlt(context, R.string.internet_toast).show();
            }
        }

        private static void doNothing(DialogInterface dialog, int i) {
            // Do nothing
        }

        private static void unhideProfile(MovieHolder holder, int position, DialogInterface dialog, int i) {
            // Both clickable views are disabled while the request is out, so a second tap cannot
            // start another unhide; they are re-enabled only inside onSucess.
            holder.intrest.setClickable(false);
            holder.line_intrest.setClickable(false);
            // The position is read here, at confirm time, so it indexes match_list as it stands
            // when the user answers yes.
            final Mat_Get_Blocked_Profiles profile = match_list.get(position);
            // Sends the unhide action with the profile id as the hideid value and an empty fourth
            // argument; the reply arrives as a list whose first entry carries the status.
            Mat_Match_List_New.Companion.fav_interest(context, "unhide_profile", "hideid", StringHelper.stringOf(profile.getId()), "", new CustomCallback() {
                @Override
                public void onSucess(List<Mat_Delete_Report_Verify> value) {
                    // Expects a non-empty reply; get(0) throws on an empty list.
                    if (Intrinsics.areEqual(value.get(0).getStatus(), "success")) {
                        // The profile captured when the request started is removed, so an earlier
                        // removal cannot shift which profile goes. notifyDataChanged rebinds every
                        // row, so each listener then carries the current index.
                        Mat_Match_List_New.get_black_profiles.remove(profile);
                        Mat_Blocked_profile.Companion.getAdapter().notifyDataChanged();
                        // When the last profile goes, the fragment swaps the list for its no-data
                        // view and hides retry. Paging is also reset so that a later load can
                        // request more.
                        if (Mat_Match_List_New.get_black_profiles.size() == 0) {
                            Mat_Blocked_profile.Companion.getNo_data_found().setVisibility(View.VISIBLE);
                            Mat_Blocked_profile.Companion.getMatch_list().setVisibility(View.GONE);
                            Mat_Blocked_profile.Companion.getResend().setText(R.string.no_information);
                            Mat_Blocked_profile.Companion.getRetry().setVisibility(View.INVISIBLE);
                            Mat_Blocked_profile.Companion.getAdapter().notifyDataChanged();
                            Mat_Blocked_profile.Companion.getAdapter().setMoreDataAvailable(true);
                            Mat_Match_List_New.get_black_profiles.clear();
                        }
                    } else {
                        Typeface t = ToastHelper.typeface;
                        // Any status other than success only shows a toast, and the profile stays
                        // in the list.
                        ToastHelper.makeResToast(R.string.some_think, context).show();
                    }
                    // Runs on both branches, undoing the disable done before the request was sent.
                    holder.getIntrest().setClickable(true);
                    holder.getLine_intrest().setClickable(true);
                }
            });
        }

        // Entry points used by the shared click dispatchers.
        public static void onNoClicked(DialogInterface dialog, int i) {
            doNothing(dialog, i);
        }

        public static void onYesClicked(MovieHolder holder, int position, DialogInterface dialog, int i) {
            unhideProfile(holder, position, dialog, i);
        }

        public static void onInterestClicked(MovieHolder holder, int position, View v) {
            handleUnhideClick(holder, position, v);
        }

        public static void onNextPageClicked(int position, View v) {
            openProfile(position, v);
        }

        public final void bindData(int position) {
            // Text fields are rewritten on each bind, replacing whatever a recycled holder showed
            // before.
            tv_name.setText(match_list.get(position).getViewName());
            tv_details.setText(match_list.get(position).getViewText());
            pro_id.setText(match_list.get(position).getViewId());

            // Branches are tried in order and only the first match loads an image, so
            // is_photo_request takes priority over getPhotoShow alone. The branches differ only in
            // which URL is loaded and whether BlurTransformation is applied. If none match, no
            // load starts; any earlier request for the holder is cancelled, the loading
            // animation is shown and lock_img is shown again.
            if (match_list.get(position).is_photo_request() != null && Intrinsics.areEqual(match_list.get(position).is_photo_request(), "1") && Intrinsics.areEqual(match_list.get(position).getPhotoShow(), "1")) {
                Picasso.get()
                        .load(match_list.get(position).getBlurred_photo())
                        .transform(new BlurTransformation(context))
                        .into(this);
                lock_img.setVisibility(View.GONE);
            } else if (match_list.get(position).is_photo_request() != null && Intrinsics.areEqual(match_list.get(position).is_photo_request(), "3") && Intrinsics.areEqual(match_list.get(position).getPhotoShow(), "1")) {
                Picasso.get()
                        .load(match_list.get(position).getBlurred_photo())
                        .transform(new BlurTransformation(context))
                        .into(this);
                lock_img.setVisibility(View.GONE);
            } else if (match_list.get(position).is_photo_request() != null && Intrinsics.areEqual(match_list.get(position).is_photo_request(), "3") && Intrinsics.areEqual(match_list.get(position).getPhotoShow(), "0")) {
                Picasso.get()
                        .load(match_list.get(position).getBlurred_photo())
                        .transform(new BlurTransformation(context))
                        .into(this);
                lock_img.setVisibility(View.GONE);
            } else if (match_list.get(position).is_photo_request() != null && Intrinsics.areEqual(match_list.get(position).is_photo_request(), "2") && Intrinsics.areEqual(match_list.get(position).getPhotoShow(), "1")) {
                Picasso.get()
                        .load(match_list.get(position).getBlurred_photo())
                        .into(this);
                lock_img.setVisibility(View.GONE);
            } else if (match_list.get(position).is_photo_request() != null && Intrinsics.areEqual(match_list.get(position).is_photo_request(), "2") && Intrinsics.areEqual(match_list.get(position).getPhotoShow(), "0")) {
                Picasso.get()
                        .load(match_list.get(position).getBlurred_photo())
                        .into(this);
                lock_img.setVisibility(View.GONE);
            } else if (match_list.get(position).getBlurred_photo() != null && Intrinsics.areEqual(match_list.get(position).getBlurred_photo(), "")) {
                Picasso.get()
                        .load(match_list.get(position).getViewPhoto())
                        .into(this);
                lock_img.setVisibility(View.GONE);
            } else if (match_list.get(position).getPhotoShow() != null && Intrinsics.areEqual(match_list.get(position).getPhotoShow(), "0")) {
                Picasso.get()
                        .load(match_list.get(position).getBlurred_photo())
                        .into(this);
                lock_img.setVisibility(View.GONE);
            } else if (match_list.get(position).getBlurred_photo() != null) {
                Picasso.get()
                        .load(match_list.get(position).getBlurred_photo())
                        .transform(new BlurTransformation(context))
                        .into(this);
                lock_img.setVisibility(View.GONE);
            } else {
                Picasso.get().cancelRequest(this);
                circularImageView.setAnimation(R.raw.mat_pic_loading);
                lock_img.setVisibility(View.VISIBLE);
            }

            // Listeners are rebuilt on every bind with the bound position. next_page goes to
            // ClickDispatchListener with code 0, and line_intrest to HomamClickRouter with this
            // holder and code 16.
            next_page.setOnClickListener(new ClickDispatchListener(position, 0));
            line_intrest.setOnClickListener(new HomamClickRouter(this, position, 16));
        }

        @Override
        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
            // Crops each loaded bitmap to a circle before it replaces the loading animation.
            Bitmap circularBitmap = Mat_Utils.INSTANCE.getCircularBitmap(bitmap);
            circularImageView.setImageBitmap(circularBitmap);
        }

        @Override
        public void onBitmapFailed(Exception e, Drawable errorDrawable) {

        }

        @Override
        public void onPrepareLoad(Drawable placeHolderDrawable) {
            // Shows the loading animation while Picasso fetches, so a recycled row does not keep
            // showing the previous photo.
            circularImageView.setAnimation(R.raw.mat_pic_loading);
        }

        public final LottieAnimationView getCircularImageView() {
            return circularImageView;
        }

        public final void setCircularImageView(LottieAnimationView lottieAnimationView) {
            circularImageView = lottieAnimationView;
        }

        /**
         * getIntrest and getLine_intrest are what the unhide callback uses to restore clickability
         * after the reply.
         */
        public final TextView getIntrest() {
            return intrest;
        }

        public final void setIntrest(TextView textView) {
            intrest = textView;
        }

        public final LinearLayout getLine_intrest() {
            return line_intrest;
        }

        public final void setLine_intrest(LinearLayout linearLayout) {
            line_intrest = linearLayout;
        }

        public final TextView getLock_img() {
            return lock_img;
        }

        public final void setLock_img(TextView textView) {
            lock_img = textView;
        }

        public final RelativeLayout getNext_page() {
            return next_page;
        }

        public final void setNext_page(RelativeLayout relativeLayout) {
            next_page = relativeLayout;
        }

        public final TextView getPro_id() {
            return pro_id;
        }

        public final void setPro_id(TextView textView) {
            pro_id = textView;
        }

        public final TextView getTv_details() {
            return tv_details;
        }

        public final void setTv_details(TextView textView) {
            tv_details = textView;
        }

        public final TextView getTv_name() {
            return tv_name;
        }

        public final void setTv_name(TextView textView) {
            tv_name = textView;
        }
    }

    public final void notifyDataChanged() {
        // isLoading is cleared after the refresh, which re-arms the last-row check in
        // onBindViewHolder.
        notifyDataSetChanged();
        isLoading = false;
    }

    /**
     * Without a listener, the last-row check never sets isLoading or requests more.
     */
    public final void setLoadMoreListener(OnLoadMoreListener listener) {
        this.loadMoreListener = listener;
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    /**
     * Type of the static Companion field; it has no members and cannot be built from outside.
     */
    public static final class Companion  {
        private Companion() {
        }
    }
}
