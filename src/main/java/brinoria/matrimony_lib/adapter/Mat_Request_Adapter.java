/*
 * Feeds a RecyclerView with one row per profile in a shared static list, plus one trailing
 * load-more row, and runs the interest and favourite-note dialogs for those profiles.
 * onBindViewHolder spots the trailing row and asks the OnLoadMoreListener for more, guarded by the
 * static isLoading and isMoreDataAvailable flags; the caller clears isLoading through
 * notifyDataChanged or setMoreDataLoading. Profile rows load their picture through Picasso into
 * the holder itself, choosing a URL and a blur from two photo flags. The interest dialog and the
 * note dialog both send their request through Mat_Match_List_New.Companion.fav_interest and act on
 * the first status in the reply.
 */
package brinoria.matrimony_lib.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import androidx.appcompat.app.AlertDialog;
import com.google.android.material.textfield.TextInputEditText;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import jp.wasabeef.picasso.transformations.BlurTransformation;

import java.util.List;
import java.util.Objects;

import lm.ToastHelper;

import app.delegate.Util;

import brinoria.matrimony_lib.Activity.Mat_Match_List_New;
import brinoria.matrimony_lib.Activity.Mat_See_all_List;
import brinoria.matrimony_lib.Activity.ViewClickRouter;
import brinoria.matrimony_lib.Fragments.Mat_See_profile;
import brinoria.matrimony_lib.DialogDismissListener;
import brinoria.matrimony_lib.Interface.CustomCallback;
import brinoria.matrimony_lib.Mat_SharedPreference;
import brinoria.matrimony_lib.Mat_Utils;
import brinoria.matrimony_lib.Model.Mat_Delete_Report_Verify;
import brinoria.matrimony_lib.Model.Mat_Get_Match_Profiles;
import brinoria.matrimony_lib.R;

/**
 * Positions 0 to size-1 show profiles and position size shows the load-more row, so the item count
 * is always one more than the list size.
 */
public final class Mat_Request_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The Companion constructor is private, so this field is the only instance of it.
     */
    public static final Companion Companion = new Companion();
    /**
     * Static, so each new adapter replaces the context and list used by every existing instance
     * and by the static click and dialog handlers.
     */
    static Context context;
    /**
     * Set when a load-more request goes out and cleared by notifyDataChanged or
     * setMoreDataLoading. While it is set, later binds of the last row do not call the listener
     * again. It is shared by all adapter instances.
     */
    private static boolean isLoading;
    static List<Mat_Get_Match_Profiles> match_list;
    private static final Mat_SharedPreference sp = new Mat_SharedPreference();
    /**
     * Starts true; once the caller sets it to false, binding the last row no longer asks for more
     * pages.
     */
    private static boolean isMoreDataAvailable = true;
    private OnLoadMoreListener loadMoreListener;
    /**
     * Never assigned, so it stays 0 and marks profile rows.
     */
    private int TYPE_MOVIE;
    /**
     * View type of the trailing load-more row.
     */
    private final int TYPE_one = 2;

    /**
     * Called from onBindViewHolder when the last row is bound. The implementer must later call
     * notifyDataChanged or setMoreDataLoading(false), or no further page is ever requested.
     */
    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    /**
     * Overwrites the static context and list. The list is held by reference, so items the caller
     * adds later show up after notifyDataChanged.
     */
    public Mat_Request_Adapter(Context context2, List<Mat_Get_Match_Profiles> match_list2) {
        context = context2;
        match_list = match_list2;
    }

    public static final class LoadHolder extends RecyclerView.ViewHolder {
        public LoadHolder(View itemView) {
            super(Objects.requireNonNull(itemView));
        }

        /**
         * The position is not used; only the click listener is installed.
         */
        public final void bindData(int position) {
            this.itemView.setOnClickListener(new ViewClickRouter(6));
        }

        // Click handler of the "load more" row: opens the full request list.
        public static void openAllList(View v) {
            // Clears the sort id and the stored Fragmentid, so both hold empty strings when
            // Mat_See_all_List starts.
            Mat_See_profile.Companion.setSort_id("");
            Mat_Request_Adapter.Companion.getSp().putString(Mat_Request_Adapter.context, "Fragmentid", "");
            Intent i = new Intent(Mat_Request_Adapter.context, Mat_See_all_List.class);
            i.putExtra("type", "3");
            // The title comes from the first profile, whichever row was tapped; an empty list gives
            // an empty title.
            i.putExtra("title", Mat_Request_Adapter.match_list.isEmpty() ? "" : Mat_Request_Adapter.match_list.get(0).getHeadTitle());
            i.putExtra("main", "");
            i.putExtra("action", "");
            Mat_Request_Adapter.context.startActivity(i);
        }
    }

    /**
     * Picasso delivers bitmaps to the holder itself as the Target, so each picture passes through
     * onPrepareLoad and onBitmapLoaded rather than straight into a view.
     */
    public final class MovieHolder extends RecyclerView.ViewHolder implements Target {
        private LottieAnimationView circularImageView;
        private TextView pro_id;

        /**
         * Looks up the name text and the animation view once per holder; the casts expect those
         * types in the layout.
         */
        public MovieHolder(View itemView) {
            super(itemView);
            View findViewById = itemView.findViewById(R.id.profile_id);
            this.pro_id = (TextView) findViewById;
            View findViewById2 = itemView.findViewById(R.id.profile_image);
            this.circularImageView = (LottieAnimationView) findViewById2;
        }

        public final TextView getPro_id() {
            return this.pro_id;
        }

        public final void setPro_id(TextView textView) {
            this.pro_id = textView;
        }

        public final LottieAnimationView getCircularImageView() {
            return this.circularImageView;
        }

        public final void setCircularImageView(LottieAnimationView lottieAnimationView) {
            this.circularImageView = lottieAnimationView;
        }

        public final void bindData(int position) {
            this.pro_id.setText(Mat_Request_Adapter.match_list.get(position).getViewName());
            // No image request is made when either flag is null; the view is cleared instead.
            if (Mat_Request_Adapter.match_list.get(position).is_photo_request() != null && Mat_Request_Adapter.match_list.get(position).getPhotoShow() != null) {
                // Branches are tried in order. Request flag 1 or 3 with show flag 1, or 3 with 0,
                // load the blurred URL with a blur transform; 2 with either 1 or 0 loads it
                // untransformed. For example, request 2 with show 0 loads blurred_photo as is,
                // while request 3 with show 0 blurs it.
                if ("1".equals(Mat_Request_Adapter.match_list.get(position).is_photo_request())
                        && "1".equals(Mat_Request_Adapter.match_list.get(position).getPhotoShow())) {
                    Picasso picasso = Picasso.get();
                    String blurred_photo = Mat_Request_Adapter.match_list.get(position).getBlurred_photo();
                    picasso.load(blurred_photo).transform(new BlurTransformation(Mat_Request_Adapter.context)).into(this);
                } else if ("3".equals(Mat_Request_Adapter.match_list.get(position).is_photo_request())
                        && "1".equals(Mat_Request_Adapter.match_list.get(position).getPhotoShow())) {
                    Picasso picasso2 = Picasso.get();
                    String blurred_photo2 = Mat_Request_Adapter.match_list.get(position).getBlurred_photo();
                    picasso2.load(blurred_photo2).transform(new BlurTransformation(Mat_Request_Adapter.context)).into(this);
                } else if ("3".equals(Mat_Request_Adapter.match_list.get(position).is_photo_request())
                        && "0".equals(Mat_Request_Adapter.match_list.get(position).getPhotoShow())) {
                    Picasso picasso3 = Picasso.get();
                    String blurred_photo3 = Mat_Request_Adapter.match_list.get(position).getBlurred_photo();
                    picasso3.load(blurred_photo3).transform(new BlurTransformation(Mat_Request_Adapter.context)).into(this);
                } else if ("2".equals(Mat_Request_Adapter.match_list.get(position).is_photo_request())
                        && "1".equals(Mat_Request_Adapter.match_list.get(position).getPhotoShow())) {
                    Picasso picasso4 = Picasso.get();
                    String blurred_photo4 = Mat_Request_Adapter.match_list.get(position).getBlurred_photo();
                    picasso4.load(blurred_photo4).into(this);
                } else if ("2".equals(Mat_Request_Adapter.match_list.get(position).is_photo_request())
                        && "0".equals(Mat_Request_Adapter.match_list.get(position).getPhotoShow())) {
                    Picasso picasso5 = Picasso.get();
                    String blurred_photo5 = Mat_Request_Adapter.match_list.get(position).getBlurred_photo();
                    picasso5.load(blurred_photo5).into(this);
                } else if ("".equals(Mat_Request_Adapter.match_list.get(position).getBlurred_photo())) {
                    Picasso.get().load(Mat_Request_Adapter.match_list.get(position).getViewPhoto()).into(this);
                } else if ("0".equals(Mat_Request_Adapter.match_list.get(position).getPhotoShow())) {
                    Picasso.get().load(Mat_Request_Adapter.match_list.get(position).getBlurred_photo()).into(this);
                } else {
                    Picasso picasso6 = Picasso.get();
                    String blurred_photo6 = Mat_Request_Adapter.match_list.get(position).getBlurred_photo();
                    picasso6.load(blurred_photo6).transform(new BlurTransformation(Mat_Request_Adapter.context)).into(this);
                }
            } else {
                // Holders are recycled, so the pending load is cancelled first; otherwise a
                // request started for an earlier row could deliver its bitmap into this one.
                Picasso.get().cancelRequest(this);
                this.circularImageView.setImageDrawable(null);
            }
            this.itemView.setOnClickListener(new ViewClickRouter(7));
        }

        @Override
        public void onPrepareLoad(Drawable placeHolderDrawable) {
            // Shows the loading animation until the bitmap arrives.
            this.circularImageView.setAnimation(R.raw.mat_pic_loading);
        }

        @Override
        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom loadedFrom) {
            // Crops the loaded bitmap to a circle before showing it.
            this.circularImageView.setImageBitmap(Mat_Utils.INSTANCE.getCircularBitmap(bitmap));
        }

        @Override
        public void onBitmapFailed(Exception e, Drawable errorDrawable) {
        }

        // Click handler of a request row: opens the full request list.
        public static void openAllList(View v) {
            Mat_See_profile.Companion.setSort_id("");
            Mat_Request_Adapter.Companion.getSp().putString(Mat_Request_Adapter.context, "Fragmentid", "");
            Intent i = new Intent(Mat_Request_Adapter.context, Mat_See_all_List.class);
            i.putExtra("type", "3");
            // Reads the first profile without a check. Profile rows exist only for positions below
            // the list size, so the list holds at least one item whenever such a row is tapped.
            i.putExtra("title", Mat_Request_Adapter.match_list.get(0).getHeadTitle());
            i.putExtra("main", "");
            i.putExtra("action", "");
            Mat_Request_Adapter.context.startActivity(i);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 profiles, positions 0 to 2 give TYPE_MOVIE (0) and position 3 gives TYPE_one (2).
        return position == match_list.size() ? this.TYPE_one : this.TYPE_MOVIE;
    }

    /**
     * Asks for confirmation before sending an interest request for the profile at position; view
     * and main are the two views disabled while the dialog is open. Offline, it shows the internet
     * toast instead, and an already requested profile is ignored with no message.
     */
    public final void interest_fun(final View main, final View view, final int position, final Context context2) {
        if (Mat_Utils.INSTANCE.isNetworkAvailable(context2)) {
            // Both views stop taking clicks before the dialog opens, so repeated taps cannot stack
            // dialogs. onInterestConfirm, onInterestCancel and onInterestDialogCancel turn them
            // back on.
            // Only a profile not yet requested ("0") gets the dialog.
            if ("0".equals(match_list.get(position).getIsrequest())) {
                // The connection is checked a second time, so the toast below shows only if it
                // dropped between the two checks.
                if (Mat_Utils.INSTANCE.isNetworkAvailable(context2)) {
                    view.setClickable(false);
                    main.setClickable(false);
                    AlertDialog.Builder dialog_builder = new AlertDialog.Builder(context2);
                    dialog_builder.setTitle(context2.getResources().getString(R.string.please_con));
                    dialog_builder.setMessage(context2.getResources().getString(R.string.interest_msg));
                    dialog_builder.setPositiveButton(R.string.yes, new DialogClickDispatchListener(view, context2, this, position, main));
                    dialog_builder.setNegativeButton(R.string.no, new DialogButtonDispatchListener(view, main, 2));
                    dialog_builder.setOnCancelListener(new DialogDismissDispatchListener(view, main, 2));
                    dialog_builder.create().show();
                    return;
                }
                Typeface font = ToastHelper.typeface;
                ToastHelper.makeResToastAlt(context2, R.string.internet_toast).show();
                return;
            }
            return;
        }
        Typeface font2 = ToastHelper.typeface;
        ToastHelper.makeResToastAlt(context2, R.string.internet_toast).show();
    }

    // "Yes" of the interest dialog: sends the request for the profile at the given position.
    public static void onInterestConfirm(final Context context2, final int position, final View view, final Mat_Request_Adapter adapter, final View main, DialogInterface dialog, int which) {
        Mat_Match_List_New.Companion.fav_interest(context2, "request", "rid", Util.stringOf(match_list.get(position).getId()), "", new CustomCallback() {
            @Override
            public void onSucess(List<Mat_Delete_Report_Verify> value) {
                // On success the button gets the star, the list is redrawn and the row is marked
                // requested, so a later interest_fun call on it opens no dialog.
                if ("success".equals(value.get(0).getStatus())) {
                    view.setBackgroundResource(R.drawable.mat_ic_fav_star);
                    Typeface font = ToastHelper.typeface;
                    ToastHelper.makeResToastAlt(context2, R.string.add_success).show();
                    adapter.notifyDataSetChanged();
                    match_list.get(position).setIsrequest("1");
                    view.setClickable(true);
                    main.setClickable(true);
                } else {
                    Typeface font = ToastHelper.typeface;
                    ToastHelper.makeResToast(R.string.some_think, context2).show();
                }
                // Clickability is restored on either outcome, so after a failed request the user
                // can tap again.
                view.setClickable(true);
                main.setClickable(true);
            }
        });
    }

    // "No" of the interest dialog.
    public static void onInterestCancel(View view, View main, DialogInterface dialogInterface, int i) {
        view.setClickable(true);
        main.setClickable(true);
    }

    // Interest dialog cancelled.
    public static void onInterestDialogCancel(View view, View main, DialogInterface dialogInterface) {
        view.setClickable(true);
        main.setClickable(true);
    }

    /**
     * Static helpers and accessors for the shared flags and preference object, reached through
     * Mat_Request_Adapter.Companion.
     */
    public static final class Companion {
        private Companion() {
        }

        public final Mat_SharedPreference getSp() {
            return Mat_Request_Adapter.sp;
        }

        public final boolean isMoreDataAvailable() {
            return Mat_Request_Adapter.isMoreDataAvailable;
        }

        /**
         * Same effect as the adapter's setMoreDataAvailable; both write the one static flag.
         */
        public final void setMoreDataAvailable(boolean z) {
            Mat_Request_Adapter.isMoreDataAvailable = z;
        }

        public final boolean isLoading() {
            return Mat_Request_Adapter.isLoading;
        }

        /**
         * Same effect as the adapter's setMoreDataLoading.
         */
        public final void setLoading(boolean z) {
            Mat_Request_Adapter.isLoading = z;
        }

        /**
         * Shows a note dialog for favouriting profileId. It uses the static context, so an adapter
         * must have been constructed first. A tap outside does not close it; the buttonedit_one
         * view gets a DialogDismissListener holding the dialog, and the continue button passes the
         * text to submitNotes.
         */
        public final void fav(final String profileId, final int position) {
            Dialog confirm = new Dialog(Mat_Request_Adapter.context);
            confirm.setContentView(R.layout.mat_fav_notes);
            confirm.setCanceledOnTouchOutside(false);
            TextView textView = (TextView) confirm.findViewById(R.id.buttonContinue);
            TextView textView2 = (TextView) confirm.findViewById(R.id.buttonedit_one);
            View findViewById = confirm.findViewById(R.id.edt_about);
            TextInputEditText textInputEditText = (TextInputEditText) findViewById;
            textInputEditText.setHint(R.string.write_note);
            textView2.setOnClickListener(new DialogDismissListener(11, confirm));
            textView.setOnClickListener(v -> submitNotes(textInputEditText, profileId, position, confirm, v));
            confirm.show();
        }

        /**
         * Closes the note dialog; the view argument is ignored.
         */
        public static void dismissNotes(Dialog confirm, View view) {
            confirm.dismiss();
        }

        // Saves the entered note for the favourite profile; an empty note is rejected.
        public static void submitNotes(final TextInputEditText text, String profileId, final int position, final Dialog dialog, View view) {
            // The trim makes a note of only spaces count as empty: three spaces give length 0 and
            // the enter-note toast.
            if (String.valueOf(text.getText()).trim().length() != 0) {
                if (Mat_Utils.INSTANCE.isNetworkAvailable(Mat_Request_Adapter.context)) {
                    // A null profileId throws NullPointerException here, before any request is
                    // sent.
                    Objects.requireNonNull(profileId);
                    // Sends a favorite-type call with key fid, the profile id and the note text.
                    Mat_Match_List_New.Companion.fav_interest(Mat_Request_Adapter.context, "favorite", "fid", profileId, String.valueOf(text.getText()), new CustomCallback() {
                        @Override
                        public void onSucess(List<Mat_Delete_Report_Verify> value) {
                            // A reply of "success" or "already fav" counts as saved: the note is cached on the
                            // row and the dialog closes. Any other status leaves the dialog open
                            // for another try.
                            if ("success".equals(value.get(0).getStatus()) || "already fav".equals(value.get(0).getStatus())) {
                                // The text is read again when the reply arrives, so the stored
                                // note is whatever the field holds at that moment.
                                Mat_Request_Adapter.match_list.get(position).setFavNotes(String.valueOf(text.getText()));
                                dialog.dismiss();
                            } else {
                                Typeface font = ToastHelper.typeface;
                                ToastHelper.makeResToast(R.string.some_think, Mat_Request_Adapter.context).show();
                            }
                        }
                    });
                } else {
                    Typeface font = ToastHelper.typeface;
                    ToastHelper.makeResToastAlt(Mat_Request_Adapter.context, R.string.internet_toast).show();
                }
            } else {
                Typeface font2 = ToastHelper.typeface;
                ToastHelper.makeResToastAlt(Mat_Request_Adapter.context, R.string.enter_note).show();
            }
        }
    }

    /**
     * Any view type other than TYPE_MOVIE gets the load-more layout.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        if (viewType == this.TYPE_MOVIE) {
            View view = inflater.inflate(R.layout.mat_request_adapter, parent, false);
            return new MovieHolder(view);
        }
        View view2 = inflater.inflate(R.layout.mat_request_adapter_more, parent, false);
        return new LoadHolder(view2);
    }

    @Override
    public int getItemCount() {
        // The extra 1 is the load-more row. An empty list still shows it, so binding it can
        // trigger the first load.
        return match_list.size() + 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // Example: 10 profiles give 11 items, so binding position 10 sets isLoading and calls
        // onLoadMore once. Later binds of that row skip the call until isLoading is cleared or no
        // more data is available.
        if (i >= getItemCount() - 1 && isMoreDataAvailable && !isLoading && this.loadMoreListener != null) {
            isLoading = true;
            Objects.requireNonNull(this.loadMoreListener);
            this.loadMoreListener.onLoadMore();
        }
        // The cast matches because onCreateViewHolder picks the holder from the same
        // getItemViewType value.
        if (getItemViewType(i) == this.TYPE_MOVIE) {
            ((MovieHolder) holder).bindData(i);
        } else {
            ((LoadHolder) holder).bindData(i);
        }
    }

    /**
     * Redraws all rows and then clears isLoading, so the next bind of the last row can request
     * another page.
     */
    public final void notifyDataChanged() {
        notifyDataSetChanged();
        isLoading = false;
    }

    public final void setLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.loadMoreListener = onLoadMoreListener;
    }

    /**
     * Writes the static flag, so every adapter instance sees the change.
     */
    public final void setMoreDataAvailable(boolean isMoreDataAvailable) {
        Mat_Request_Adapter.isMoreDataAvailable = isMoreDataAvailable;
    }

    /**
     * Clearing it by hand re-enables load-more without redrawing the rows.
     */
    public final void setMoreDataLoading(boolean isLoading) {
        Mat_Request_Adapter.isLoading = isLoading;
    }
}
