/*
 * Shows a list of profiles in a RecyclerView, drawing entries whose status is "success" as profile
 * rows and every other entry as a loading row. The context, the list and the two paging flags are
 * static, so every adapter instance and every holder reads and writes the same values. Binding the
 * last position calls the load-more listener once, and further calls wait until notifyDataChanged
 * or setMoreDataLoading clears the loading flag. Each profile row loads its photo through Picasso
 * into the holder itself, which shows it as a circular bitmap. Removal asks for confirmation when
 * online, calls fav_interest, and on success drops the entry from
 * Mat_Match_List_New.get_black_profiles and refreshes the fragment's list.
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
import com.brinoria.homam_services.activity.HomamClickRouter;
import com.brinoria.homam_services.activity.HomamDialogClickListener;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.util.List;
import java.util.Objects;

import lm.ToastHelper;
import jp.wasabeef.picasso.transformations.BlurTransformation;
import app.delegate.Util;

import brinoria.matrimony_lib.Activity.Mat_Dontshow_full_view;
import brinoria.matrimony_lib.Activity.Mat_Match_List_New;
import brinoria.matrimony_lib.Fragments.DialogClickDispatcher;
import brinoria.matrimony_lib.Fragments.Mat_Dontshow_profile;
import brinoria.matrimony_lib.Interface.CustomCallback;
import brinoria.matrimony_lib.Mat_Utils;
import brinoria.matrimony_lib.Model.Mat_Delete_Report_Verify;
import brinoria.matrimony_lib.Model.Mat_Get_Blocked_Profiles;
import brinoria.matrimony_lib.R;

public final class Mat_Dontshow_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Static, so each constructor call replaces it for all instances; the static methods of
     * MovieHolder have no adapter instance and use it to start activities, build dialogs and show
     * toasts.
     */
    static Context context;

    /**
     * Status that makes an entry a profile row; any other value, null included, makes it a loading
     * row, since Objects.equals accepts null.
     */
    private static final String VIEW_ITEM = "success";

    /**
     * View type for profile rows; getItemViewType returns 1 for loading rows.
     */
    private int TYPE_MOVIE = 0;

    /**
     * Holds the reference passed to the constructor, not a copy, so changes made by the list's
     * owner show up after a notify call; holders read it by position in bindData.
     */
    private static List<Mat_Get_Blocked_Profiles> match_list;
    /**
     * True from the moment onLoadMore is called until notifyDataChanged or
     * setMoreDataLoading(false) resets it; while true, binding the last row does not ask for
     * another page.
     */
    private static boolean isLoading;
    public static final Companion Companion=new Companion();
    /**
     * Starts true, and the constructor does not reset it, so its value carries over from one
     * adapter instance to the next.
     */
    private static boolean isMoreDataAvailable=true;

    private OnLoadMoreListener loadMoreListener;

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    /**
     * Replaces the shared static context and list for all instances, and so for holders already
     * created too.
     */
    public Mat_Dontshow_Adapter(Context context, List<Mat_Get_Blocked_Profiles> match) {
        super();
        Mat_Dontshow_Adapter.context=context;
        match_list=match;
    }

    @Override
    public int getItemCount() {
        int i;
        // match_list must be set before RecyclerView asks for the count, or size() fails on null.
        List list= match_list;
        i= list.size();
        return i;
    }

    @Override
    public int getItemViewType(int position) {
        int i;
        List list= match_list;
        // Example: status "success" gives type 0 (profile row); "loading" or null gives type 1
        // (loading row).
        if (Objects.equals(((Mat_Get_Blocked_Profiles) list.get(position)).getStatus(), VIEW_ITEM)) {
            i= TYPE_MOVIE;
        } else {
            i=1;
        }
        return i;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Fires only on the last position, e.g. with 10 items at position 9, when more data is
        // expected, no page is loading and a listener is set; isLoading is set first so re-binding
        // row 9 does not call onLoadMore again.
        if ((position >= getItemCount() - 1 && isMoreDataAvailable) && !isLoading && loadMoreListener != null) {
            isLoading=true;
            loadMoreListener.onLoadMore();
        }
        // Loading rows need no binding; the cast relies on onCreateViewHolder returning a
        // MovieHolder for type 0.
        if (getItemViewType(position)==TYPE_MOVIE) {
            ((MovieHolder) holder).bindData(position);
        }
    }

    /**
     * Call after the list's owner has appended a page: it redraws every row and re-arms the
     * load-more trigger.
     */
    public final void notifyDataChanged() {
        notifyDataSetChanged();
        isLoading=false;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflates with the shared static context, not the parent view's context.
        LayoutInflater inflater= LayoutInflater.from(context);
        View view;
        // Any type other than 0 gets the loading layout and a LoadHolder.
        if (i==TYPE_MOVIE) {
            view= inflater.inflate(R.layout.mat_dont_list_adapter, viewGroup, false);
            return new MovieHolder(view);
        }
        view= inflater.inflate(R.layout.mat_item_loading_one, viewGroup, false);
        return new LoadHolder(view);
    }

    /**
     * Without a listener the end-of-list check in onBindViewHolder never fires.
     */
    public final void setLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        loadMoreListener=onLoadMoreListener;
    }

    /**
     * Writes the static flag, so it changes paging for every adapter instance.
     */
    public final void setMoreDataAvailable(boolean isMoreDataAvailable) {
        Mat_Dontshow_Adapter.isMoreDataAvailable=isMoreDataAvailable;
    }

    /**
     * Lets the owner clear the loading state without a full redraw, e.g. after a failed page
     * request.
     */
    public final void setMoreDataLoading(boolean isLoading) {
        Mat_Dontshow_Adapter.isLoading=isLoading;
    }

    public static final class Companion {
        private Companion() {
        }
    }

    public static final class LoadHolder extends RecyclerView.ViewHolder {
        public LoadHolder(View view) {
            super(view);
        }
    }

    /**
     * Implements Picasso's Target so loaded bitmaps come back to the holder, which crops them to a
     * circle instead of letting Picasso fill an ImageView.
     */
    public static final class MovieHolder extends RecyclerView.ViewHolder implements Target {
        private LottieAnimationView circularImageView;
        private TextView intrest;
        private LinearLayout line_intrest;
        private TextView lock_img;
        private RelativeLayout next_page;
        private TextView pro_id;
        private TextView tv_details;
        private TextView tv_name;

        public MovieHolder(View view) {
            super(view);
            // Looks up each row view once per holder so that bindData only sets text, images and
            // listeners.
            View findViewById= view.findViewById(R.id.profile_id);
            pro_id = (TextView) findViewById;
            View findViewById2 = view.findViewById(R.id.line_intrest);
            line_intrest = (LinearLayout) findViewById2;
            View findViewById3 = view.findViewById(R.id.profile_name);
            tv_name = (TextView) findViewById3;
            View findViewById4 = view.findViewById(R.id.profile_name);
            tv_name = (TextView) findViewById4;
            View findViewById5 = view.findViewById(R.id.profile_details);
            tv_details = (TextView) findViewById5;
            View findViewById6 = view.findViewById(R.id.next_page_one);
            next_page = (RelativeLayout) findViewById6;
            View findViewById7 = view.findViewById(R.id.profile_image);
            circularImageView = (LottieAnimationView) findViewById7;
            View findViewById8 = view.findViewById(R.id.intrest);
            intrest = (TextView) findViewById8;
            View findViewById9 = view.findViewById(R.id.lock_img);
            lock_img = (TextView) findViewById9;
        }

        /**
         * Passes the row position as the "pos" extra, so the position must still match the same
         * entry when the new activity reads it.
         */
        public static void openFullView(int i, View view) {
            Intent intent= new Intent(context, Mat_Dontshow_full_view.class);
            intent.putExtra("pos", i);
            context.startActivity(intent);
        }

        // "No" only closes the confirmation dialog.
        public static void onNoClick(DialogInterface dialogInterface, int i) {
        }

        /**
         * When offline, only a toast is shown and no dialog opens; when online, the "yes" listener
         * receives this holder and the row position.
         */
        public static void confirmRemove(MovieHolder movieHolder, int i, View view) {
            if (Mat_Utils.INSTANCE.isNetworkAvailable(context)) {
                AlertDialog.Builder builder= new AlertDialog.Builder(context);
                builder.setMessage(R.string.un_dont_msg);
                builder.setNegativeButton(context.getResources().getString(R.string.no), new DialogClickDispatcher(9));
                builder.setPositiveButton(context.getResources().getString(R.string.yes), new HomamDialogClickListener(movieHolder, i, 2));
                builder.create().show();
                return;
            }
            Typeface typeface = ToastHelper.typeface;
            ToastHelper.makeResToastAlt(context, R.string.internet_toast).show();
        }

        /**
         * Disables both interest controls for the duration of the request so that repeated taps do
         * not send duplicate removals; the callback re-enables them whatever status comes back.
         */
        public static void removeFromDontShow(MovieHolder movieHolder, int i, DialogInterface dialogInterface, int which) {
            movieHolder.intrest.setClickable(false);
            movieHolder.line_intrest.setClickable(false);
            // Captures the entry object now, so the later removal uses the same object even if
            // positions have shifted by the time the callback runs.
            final Mat_Get_Blocked_Profiles profile = match_list.get(i);
            // Sends the profile id, converted with Util.stringOf, as the "hideid" parameter of the
            // "remove_dont_show_profile" action.
            Mat_Match_List_New.Companion.fav_interest(context, "remove_dont_show_profile", "hideid", Util.stringOf(profile.getId()), "", new CustomCallback() {
                @Override
                public void onSucess(List<Mat_Delete_Report_Verify> value) {
                    // Checks only the first result's status, so value must hold at least one
                    // element.
                    if (Objects.equals(value.get(0).getStatus(), "success")) {
                        // The entry picked from match_list when the removal was confirmed is the
                        // one removed from get_black_profiles, so both lists must hold the same
                        // entries.
                        Mat_Match_List_New.get_black_profiles.remove(profile);
                        Mat_Dontshow_profile.Companion companion = Mat_Dontshow_profile.Companion;
                        // Redraws the list held by the fragment's companion and re-arms its
                        // load-more trigger.
                        companion.getAdapter().notifyDataChanged();
                        // Once the last entry is gone, the fragment switches from the list to its
                        // empty-state views.
                        if (Mat_Match_List_New.get_black_profiles.size() == 0) {
                            companion.getNo_data_found().setVisibility(View.VISIBLE);
                            companion.getMatch_list().setVisibility(View.GONE);
                            companion.getResend().setText(R.string.no_information);
                            // INVISIBLE, so the retry control keeps its layout space.
                            companion.getRetry().setVisibility(View.INVISIBLE);
                            companion.getAdapter().notifyDataChanged();
                            // Re-arms paging for the shared static flag, so a later list can
                            // request pages again.
                            companion.getAdapter().setMoreDataAvailable(true);
                            Mat_Match_List_New.get_black_profiles.clear();
                        }
                    } else {
                        Typeface typeface = ToastHelper.typeface;
                        // Any status other than "success" keeps the entry and shows an error
                        // toast.
                        ToastHelper.makeResToast(R.string.some_think, context).show();
                    }
                    movieHolder.getIntrest().setClickable(true);
                    movieHolder.getLine_intrest().setClickable(true);
                }
            });
        }

        /**
         * Fills the three text fields from the entry at position i, picks the photo source and
         * blur setting, then attaches click handlers with i fixed at bind time.
         */
        public final void bindData(int i) {
            TextView textView = tv_name;
            List list = match_list;
            textView.setText(((Mat_Get_Blocked_Profiles) list.get(i)).getViewName());
            TextView textView2 = tv_details;
            List list2 = match_list;
            textView2.setText(((Mat_Get_Blocked_Profiles) list2.get(i)).getViewText());
            TextView textView3 = pro_id;
            List list3 = match_list;
            textView3.setText(((Mat_Get_Blocked_Profiles) list3.get(i)).getViewId());
            // The first matching rule decides which photo is loaded.
            loadPhoto: {
                List list4 = match_list;
                // First rule: photo request "1" with photoShow "1" loads the blurred-photo URL
                // with a blur transformation applied.
                if (((Mat_Get_Blocked_Profiles) list4.get(i)).is_photo_request()!=null) {
                    List list5 = match_list;
                    if (Objects.equals(((Mat_Get_Blocked_Profiles) list5.get(i)).is_photo_request(), "1")) {
                        List list6 = match_list;
                        if (Objects.equals(((Mat_Get_Blocked_Profiles) list6.get(i)).getPhotoShow(), "1")) {
                            Picasso picasso = Picasso.get();
                            List list7 = match_list;
                            picasso.load(((Mat_Get_Blocked_Profiles) list7.get(i)).getBlurred_photo()).transform(new BlurTransformation(context)).into(this);
                            lock_img.setVisibility(View.GONE);
                            break loadPhoto;
                        }
                    }
                }
                List list8 = match_list;
                // Photo request "3" with photoShow "1" also loads the blurred photo with blur
                // applied.
                if (((Mat_Get_Blocked_Profiles) list8.get(i)).is_photo_request()!=null) {
                    List list9 = match_list;
                    if (Objects.equals(((Mat_Get_Blocked_Profiles) list9.get(i)).is_photo_request(), "3")) {
                        List list10 = match_list;
                        if (Objects.equals(((Mat_Get_Blocked_Profiles) list10.get(i)).getPhotoShow(), "1")) {
                            Picasso picasso2 = Picasso.get();
                            List list11 = match_list;
                            picasso2.load(((Mat_Get_Blocked_Profiles) list11.get(i)).getBlurred_photo()).transform(new BlurTransformation(context)).into(this);
                            lock_img.setVisibility(View.GONE);
                            break loadPhoto;
                        }
                    }
                }
                List list12 = match_list;
                // Photo request "3" with photoShow "0" is handled the same way as "3" with "1".
                if (((Mat_Get_Blocked_Profiles) list12.get(i)).is_photo_request()!=null) {
                    List list13 = match_list;
                    if (Objects.equals(((Mat_Get_Blocked_Profiles) list13.get(i)).is_photo_request(), "3")) {
                        List list14 = match_list;
                        if (Objects.equals(((Mat_Get_Blocked_Profiles) list14.get(i)).getPhotoShow(), "0")) {
                            Picasso picasso3 = Picasso.get();
                            List list15 = match_list;
                            picasso3.load(((Mat_Get_Blocked_Profiles) list15.get(i)).getBlurred_photo()).transform(new BlurTransformation(context)).into(this);
                            lock_img.setVisibility(View.GONE);
                            break loadPhoto;
                        }
                    }
                }
                List list16 = match_list;
                // Photo request "2" loads the blurred-photo URL without any transformation.
                // Example: request "2", show "0" fails the first three rules and this one, then
                // matches the next one.
                if (((Mat_Get_Blocked_Profiles) list16.get(i)).is_photo_request()!=null) {
                    List list17 = match_list;
                    if (Objects.equals(((Mat_Get_Blocked_Profiles) list17.get(i)).is_photo_request(), "2")) {
                        List list18 = match_list;
                        if (Objects.equals(((Mat_Get_Blocked_Profiles) list18.get(i)).getPhotoShow(), "1")) {
                            Picasso picasso4 = Picasso.get();
                            List list19 = match_list;
                            picasso4.load(((Mat_Get_Blocked_Profiles) list19.get(i)).getBlurred_photo()).into(this);
                            lock_img.setVisibility(View.GONE);
                            break loadPhoto;
                        }
                    }
                }
                List list20 = match_list;
                if (((Mat_Get_Blocked_Profiles) list20.get(i)).is_photo_request()!=null) {
                    List list21 = match_list;
                    if (Objects.equals(((Mat_Get_Blocked_Profiles) list21.get(i)).is_photo_request(), "2")) {
                        List list22 = match_list;
                        if (Objects.equals(((Mat_Get_Blocked_Profiles) list22.get(i)).getPhotoShow(), "0")) {
                            Picasso picasso5 = Picasso.get();
                            List list23 = match_list;
                            picasso5.load(((Mat_Get_Blocked_Profiles) list23.get(i)).getBlurred_photo()).into(this);
                            lock_img.setVisibility(View.GONE);
                            break loadPhoto;
                        }
                    }
                }
                List list24 = match_list;
                // An empty blurred-photo URL makes the view photo load instead, unblurred.
                if (((Mat_Get_Blocked_Profiles) list24.get(i)).getBlurred_photo()!=null) {
                    List list25 = match_list;
                    if (Objects.equals(((Mat_Get_Blocked_Profiles) list25.get(i)).getBlurred_photo(), "")) {
                        Picasso picasso6 = Picasso.get();
                        List list26 = match_list;
                        picasso6.load(((Mat_Get_Blocked_Profiles) list26.get(i)).getViewPhoto()).into(this);
                        lock_img.setVisibility(View.GONE);
                        break loadPhoto;
                    }
                }
                List list27 = match_list;
                // photoShow "0" under any other request value loads the blurred-photo URL without
                // a blur transformation.
                if (((Mat_Get_Blocked_Profiles) list27.get(i)).getPhotoShow()!=null) {
                    List list28 = match_list;
                    if (Objects.equals(((Mat_Get_Blocked_Profiles) list28.get(i)).getPhotoShow(), "0")) {
                        Picasso picasso7 = Picasso.get();
                        List list29 = match_list;
                        picasso7.load(((Mat_Get_Blocked_Profiles) list29.get(i)).getBlurred_photo()).into(this);
                        lock_img.setVisibility(View.GONE);
                        break loadPhoto;
                    }
                }
                // If nothing matches, any pending load is cancelled, the photo is cleared and the
                // lock label is shown. Every branch that matches hides it.
                List list30 = match_list;
                // Last resort: any non-null blurred-photo URL is loaded with blur applied.
                if (((Mat_Get_Blocked_Profiles) list30.get(i)).getBlurred_photo() != null) {
                    Picasso picasso8 = Picasso.get();
                    List list31 = match_list;
                    picasso8.load(((Mat_Get_Blocked_Profiles) list31.get(i)).getBlurred_photo()).transform(new BlurTransformation(context)).into(this);
                    lock_img.setVisibility(View.GONE);
                } else {
                    // The holder is recycled, so an earlier request for another row could still
                    // deliver its bitmap here; cancelling stops that before the image is cleared.
                    Picasso.get().cancelRequest(this);
                    circularImageView.setImageDrawable(null);
                    lock_img.setVisibility(View.VISIBLE);
                }
            }
            // Both listeners keep i, so they stay correct only until the rows are bound again,
            // which each notifyDataChanged call triggers.
            next_page.setOnClickListener(new ClickDispatchListener(i, 1));
            line_intrest.setOnClickListener(new HomamClickRouter(this, i, 17));
        }

        /**
         * On failure the view keeps the loading animation set by onPrepareLoad.
         */
        @Override
        public void onBitmapFailed(Exception exc, Drawable drawable) {
        }

        @Override
        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom loadedFrom) {
            // Crops the bitmap to a circle before showing it in place of the animation.
            circularImageView.setImageBitmap(Mat_Utils.INSTANCE.getCircularBitmap(bitmap));
        }

        @Override
        public void onPrepareLoad(Drawable drawable) {
            // Shows the raw loading animation as a placeholder while Picasso fetches the image.
            circularImageView.setAnimation(R.raw.mat_pic_loading);
        }

        public final LottieAnimationView getCircularImageView() {
            return circularImageView;
        }

        /**
         * Used by the removal callback to re-enable the interest text after the request finishes.
         */
        public final TextView getIntrest() {
            return intrest;
        }

        /**
         * Used by the removal callback to re-enable the interest row after the request finishes.
         */
        public final LinearLayout getLine_intrest() {
            return line_intrest;
        }

        public final TextView getLock_img() {
            return lock_img;
        }

        public final RelativeLayout getNext_page() {
            return next_page;
        }

        public final TextView getPro_id() {
            return pro_id;
        }

        public final TextView getTv_details() {
            return tv_details;
        }

        public final TextView getTv_name() {
            return tv_name;
        }

        /**
         * Replacing a view here only affects later binds; listeners already attached stay on the
         * old view.
         */
        public final void setCircularImageView(LottieAnimationView circularImageView) {
            this.circularImageView = circularImageView;
        }

        public final void setIntrest(TextView intrest) {
            this.intrest = intrest;
        }

        public final void setLine_intrest(LinearLayout line_intrest) {
            this.line_intrest = line_intrest;
        }

        public final void setLock_img(TextView lock_img) {
            this.lock_img = lock_img;
        }

        public final void setNext_page(RelativeLayout next_page) {
            this.next_page = next_page;
        }

        public final void setPro_id(TextView pro_id) {
            this.pro_id = pro_id;
        }

        public final void setTv_details(TextView tv_details) {
            this.tv_details = tv_details;
        }

        public final void setTv_name(TextView tv_name) {
            this.tv_name = tv_name;
        }
    }

}
