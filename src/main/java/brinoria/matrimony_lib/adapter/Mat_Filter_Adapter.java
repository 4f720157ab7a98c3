/*
 * Shows a paged list of filtered profile cards in a RecyclerView, with loading rows for entries
 * whose status is not "success", and lets the user mark favourites, write favourite notes, send
 * interest requests and open a profile's full view. The list, the context, the preferences helper,
 * the paging flags and a pending interest target are all static, so every adapter instance and
 * every holder reads whatever the most recently constructed adapter set. Binding the last row asks
 * the load-more listener for the next page and sets a loading flag that notifyDataChanged clears.
 * Favourite, note and interest actions go through Mat_Match_List_New.Companion.fav_interest and,
 * on "success", update both the model in the list and the row's views in place. When an interest
 * needs a plan the user lacks, the target row is stored in the static fields so interest() can
 * resume it later.
 */
package brinoria.matrimony_lib.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import androidx.appcompat.app.AlertDialog;
import com.google.android.material.textfield.TextInputEditText;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import text.StringUtils2;
import lm.ToastHelper;
import jp.wasabeef.picasso.transformations.BlurTransformation;
import app.delegate.Util;

import java.util.List;
import java.util.Objects;

import brinoria.matrimony_lib.Activity.Mat_Filter_full_view;
import brinoria.matrimony_lib.Activity.Mat_Match_List_New;
import brinoria.matrimony_lib.Mat_SharedPreference;
import brinoria.matrimony_lib.Mat_Utils;
import brinoria.matrimony_lib.Model.Mat_Get_Filter_Profiles;
import brinoria.matrimony_lib.R;

public final class Mat_Filter_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Single shared instance through which holders, dialogs and outside callers reach the static
     * context, preferences and pending-interest fields.
     */
    public static final Companion Companion = new Companion();
    /**
     * Static and shared by every adapter instance; each constructor replaces it. Holders, dialogs
     * and network callbacks index into it by adapter position, so a callback that arrives after
     * the list has shrunk can ask for an index that no longer exists.
     */
    static List<Mat_Get_Filter_Profiles> match_list;
    /**
     * Static and overwritten by every constructor. Every inflation, dialog, toast and activity
     * start in this file goes through it.
     */
    public static Context context;
    /**
     * Read for the viewed-profile id list in bindData and reached through Companion.getSp when
     * sendNote resets "post_count".
     */
    private static Mat_SharedPreference sp = new Mat_SharedPreference();
    /**
     * Together with two, three and pos this is the interest target waiting on a plan purchase: one
     * is the interest row, two the star, three the label TextView and pos the list index.
     * Companion.interest resumes only when one is non-null.
     */
    private static View one;
    private static View two;
    private static View three;
    private static int pos;
    /**
     * Fixed at 2 by the constructor; the view type of loader rows at positions 0 to 25.
     */
    private final int TYPE_one ;
    /**
     * Static, so a false value set through one adapter also stops paging for any other instance;
     * it starts true.
     */
    private static boolean isMoreDataAvailable = true;
    /**
     * Set when a load-more request fires and cleared by notifyDataChanged or
     * setMoreDataLoading(false); while it is true the last-row bind does not ask again.
     */
    private static boolean isLoading;
    private OnLoadMoreListener loadMoreListener;
    /**
     * No code assigns it, so it keeps the int default 0, which is the profile-card view type.
     * Loader rows use 1 and 2, so the three types do not clash.
     */
    private int TYPE_MOVIE;

    /**
     * Stores the context and the list in the static fields, replacing whatever an earlier adapter
     * had set.
     */
    public Mat_Filter_Adapter(Context context, List<Mat_Get_Filter_Profiles> match) {
        this.TYPE_one = 2;
        Companion companion = Companion;
        companion.setContext(context);
        match_list = match;
    }

    /**
     * Redraws all rows and then clears the loading flag, so the next bind of the last row may
     * request another page.
     */
    public final void notifyDataChanged() {
        notifyDataSetChanged();
        isLoading = false;
    }

    /**
     * Implemented by the host to fetch and append the next page; it is called at most once per
     * loading cycle.
     */
    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    public final void setLoadMoreListener(OnLoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    /**
     * Static entry to Companion.interest, which does nothing unless a pending interest target was
     * stored.
     */
    public static final void interest() {
        Companion.interest();
    }


    /**
     * Binds one profile card and serves as its own Picasso Target, so each loaded bitmap is
     * cropped to a circle before display. The static helpers take the position and holder as
     * arguments and forward to the instance logic.
     */
    public static final class MovieHolder extends RecyclerView.ViewHolder implements Target {
        /** The unfavourite prompt closed without an answer: both favourite controls take taps again. */
        public static void restoreFavoriteClickableOnDismiss(MovieHolder holder, DialogInterface dialogInterface) {
            // Without this the heart and its row, locked in favoriteClick, would stay unresponsive
            // after the prompt closes.
            holder.favirates.setClickable(true);
            holder.line_favirotes.setClickable(true);
        }


        private LinearLayout line_id_verify;
        private LinearLayout line_viewed;
        private CardView card_profile;
        private LinearLayout call_but;
        private LinearLayout line_premium;
        private TextView pro_id;
        private LinearLayout line_intrest;
        private LinearLayout line_favirotes;
        private TextView tv_name;
        private TextView favirates;
        private TextView tv_details;
        private RelativeLayout next_page;
        private LottieAnimationView circularImageView;

        private TextView intrest;
        private LinearLayout line_notes;
        private TextView line_notes_one;
        private TextView txt_intrest;
        private TextView txt_favorite;
        private TextView lock_img;

        /**
         * Starts Mat_Filter_full_view with the list index under the extra "pos", using the
         * adapter's static context.
         */
        static void openFullProfile(int position, View v) {
            Companion companion = Mat_Filter_Adapter.Companion;

            Intent intent = new Intent(companion.getContext(), Mat_Filter_full_view.class);
            intent.putExtra("pos", position);
            Context context = companion.getContext();
            context.startActivity(intent);
        }

        /**
         * Does the same as openFullProfile: full view with the index under "pos".
         */
        static void openFullProfileOnClick(int position, View v) {
            Companion companion = Mat_Filter_Adapter.Companion;
            Intent intent = new Intent(companion.getContext(), Mat_Filter_full_view.class);
            intent.putExtra("pos", position);
            Context context = companion.getContext();
            context.startActivity(intent);
        }

        /**
         * Shows the saved favourite note in a dialog that a tap outside does not close; the first
         * button closes it and the edit button is handed to DialogViewClickListener with this
         * dialog, the position and 0.
         */
        static void showFavNotes(int position, View v) {
            Companion companion = Mat_Filter_Adapter.Companion;
            Mat_Utils mat_utils = Mat_Utils.INSTANCE;

            Dialog confirm = new Dialog(companion.getContext());
             confirm.setContentView(R.layout.mat_in_active);
             confirm.setCanceledOnTouchOutside(false);
             TextView message = confirm.findViewById(R.id.message);
             TextView buttonedit_one = confirm.findViewById(R.id.buttonedit_one);
             TextView note_title = confirm.findViewById(R.id.note_title);
             View findViewById21 = confirm.findViewById(R.id.card_close);
             View card_close = (CardView) findViewById21;
             TextView buttonContinue = confirm.findViewById(R.id.buttonContinue);
             // The close card is made visible here, so the shared layout can be shown without it
             // elsewhere.
             card_close.setVisibility(View.VISIBLE);
             note_title.setText(R.string.notes);
             buttonContinue.setText(R.string.edit);
             message.setText(match_list.get(position).getFavNotes());
             buttonedit_one.setOnClickListener(v1 -> confirm.dismiss());
             buttonContinue.setOnClickListener(new DialogViewClickListener(confirm, position, 0));
             confirm.show();
        }

        /**
         * The viewer dialog is dismissed before the editor opens, so only one dialog is on screen.
         * The editor is prefilled with the current note of the profile at the given index.
         */
        static void openEditNotes(Dialog confirm, int position, View v1) {
            Companion companion = Mat_Filter_Adapter.Companion;
            Mat_Utils mat_utils = Mat_Utils.INSTANCE;
                 confirm.dismiss();
                 Dialog confirm1 = new Dialog(companion.getContext());
                 confirm1.setContentView(R.layout.mat_fav_notes);
                 confirm1.setCanceledOnTouchOutside(false);
                 TextView buttonContinue1 = confirm1.findViewById(R.id.buttonContinue);
                 TextView buttonedit_one1 = confirm1.findViewById(R.id.buttonedit_one);

                 View findViewById21_one = confirm1.findViewById(R.id.edt_about);
                 TextInputEditText editText = (TextInputEditText) findViewById21_one;
                 editText.setHint(R.string.write_note);
                 editText.setText(match_list.get(position).getFavNotes());
                 // This puts the cursor after the existing note, so typing continues from its
                 // end, or at the start when there is none.
                 editText.setSelection(match_list.get(position).getFavNotes() == null ? 0 : match_list.get(position).getFavNotes().length());
                 buttonedit_one1.setOnClickListener(v2 -> confirm1.dismiss());
                 buttonContinue1.setOnClickListener(v2 -> {

                     // The trimmed text only decides whether the note is blank; the untrimmed text
                     // is what gets sent and stored. For example "  hi " passes the check and is
                     // saved as "  hi ", while "   " gets the enter-note toast.
                     String Fav_Note = String.valueOf(editText.getText()).trim();
                     if (Fav_Note.length() > 0) {
                         // With no network the user gets the internet toast and the dialog stays
                         // open, so the note can be sent again.
                         if (mat_utils.isNetworkAvailable(companion.getContext())) {

                             Mat_Match_List_New.Companion companion1 = Mat_Match_List_New.Companion;
                             Context context = companion.getContext();
                             String id = match_list.get(position).getId();
                             // Sent as a "favorite" call with id key "fid", the profile id from
                             // the list and the full note text.
                             companion1.fav_interest(context, "favorite", "fid", id, String.valueOf(editText.getText()),

                                     new Function2<String, String, Unit>() {
                                         @Override
                                         public Unit invoke(String res, String res_id) {

                                             // Only "success" and "failure" are handled; the
                                             // dialog closes only on success.
                                             switch (res) {

                                                 case "success":

                                                     Typeface typeface18 = ToastHelper.typeface;
                                                     Context context = companion.getContext();
                                                     ToastHelper.makeResToastAlt(context, R.string.note_update).show();
                                                     confirm1.dismiss();
                                                     // The model's note is replaced, but the row is not
                                                     // redrawn here, so its notes strip reflects the
                                                     // change on the next bind.
                                                     match_list.get(position).setFavNotes(String.valueOf(editText.getText()));

                                                     break;
                                                 case "failure":

                                                     Typeface typeface20 = ToastHelper.typeface;
                                                     Context context1 = companion.getContext();
                                                     ToastHelper.makeResToastAlt(context1, R.string.server_error).show();
                                                     break;
                                             }

                                             return null;
                                         }
                                     }
                             );
                         } else {

                             Typeface typeface16 = ToastHelper.typeface;
                             Context context = companion.getContext();
                             ToastHelper.makeResToastAlt(context, R.string.internet_toast).show();
                         }

                     } else {
                         Typeface typeface14 = ToastHelper.typeface;
                         Context context1 = companion.getContext();
                         ToastHelper.makeResToastAlt(context1, R.string.enter_note).show();

                     }

                 });
                 confirm1.show();
        }

        /**
         * Looks up every child once per holder; each cast assumes the view type in the row layout,
         * and a mismatch throws ClassCastException when the holder is created.
         */
        public MovieHolder(View itemview) {
            super(itemview);
            View findViewById = itemview.findViewById(R.id.line_id_verify);
            this.line_id_verify = (LinearLayout) findViewById;
            View findViewById2 = itemview.findViewById(R.id.line_viewed);
            this.line_viewed = (LinearLayout) findViewById2;
            View findViewById3 = itemview.findViewById(R.id.card_profile);
            this.card_profile = (CardView) findViewById3;
            View findViewById4 = itemview.findViewById(R.id.call_but);
            this.call_but = (LinearLayout) findViewById4;
            View findViewById5 = itemview.findViewById(R.id.line_premium);
            this.line_premium = (LinearLayout) findViewById5;
            View findViewById6 = itemview.findViewById(R.id.profile_id);
            this.pro_id = (TextView) findViewById6;
            View findViewById7 = itemview.findViewById(R.id.line_intrest);
            this.line_intrest = (LinearLayout) findViewById7;
            View findViewById8 = itemview.findViewById(R.id.line_favirotes);
            this.line_favirotes = (LinearLayout) findViewById8;
            View findViewById9 = itemview.findViewById(R.id.profile_name);
            this.tv_name = (TextView) findViewById9;
            View findViewById10 = itemview.findViewById(R.id.favirotes);
            this.favirates = (TextView) findViewById10;
            View findViewById11 = itemview.findViewById(R.id.profile_name);
            this.tv_name = (TextView) findViewById11;

            View findViewById12 = itemview.findViewById(R.id.profile_details);
            this.tv_details = (TextView) findViewById12;
            View findViewById13 = itemview.findViewById(R.id.next_page_one);
            this.next_page = (RelativeLayout) findViewById13;

            View findViewById14 = itemview.findViewById(R.id.profile_image);
            this.circularImageView = (LottieAnimationView) findViewById14;
            View findViewById15 = itemview.findViewById(R.id.intrest);
            this.intrest = (TextView) findViewById15;

            View findViewById16 = itemview.findViewById(R.id.line_notes);
            this.line_notes = (LinearLayout) findViewById16;
            View findViewById17 = itemview.findViewById(R.id.line_notes_one);
            this.line_notes_one = (TextView) findViewById17;
            View findViewById18 = itemview.findViewById(R.id.txt_intrest);
            this.txt_intrest = (TextView) findViewById18;

            View findViewById19 = itemview.findViewById(R.id.lock_img);
            this.lock_img = (TextView) findViewById19;

            View findViewById20 = itemview.findViewById(R.id.txt_favorite);
            this.txt_favorite = (TextView) findViewById20;
        }

        /**
         * Fills the card from match_list at the given position in a fixed order: name, details and
         * id, then favourite, interest, notes, premium, verification and viewed state, then the
         * photo, and finally the click listeners. Each listener captures the position of this
         * bind.
         */
        public void bindData(int position) {
            this.tv_name.setText(match_list.get(position).getViewName());
            this.tv_details.setText(match_list.get(position).getViewText());
            this.pro_id.setText(match_list.get(position).getViewId());

            // Only "1" means favourite; null or any other value gets the empty heart and the plain
            // label.
            if (match_list.get(position).getIsfavorite() != null && Objects.equals(match_list.get(position).getIsfavorite(), "1")) {
                this.favirates.setBackgroundResource(R.drawable.mat_ic_fave_heart);

                this.txt_favorite.setText(R.string.favorite_send);

            } else {
                this.txt_favorite.setText(R.string.favorite);

                this.favirates.setBackgroundResource(R.drawable.mat_ic_heart);
            }

            // Interest state sent by this user: "0" is not sent, "1" sent, "2" accepted and "3"
            // declined.
            if (match_list.get(position).getIsrequest() != null &&
                    Objects.equals(match_list.get(position).getIsrequest(), "0")) {
                this.intrest.setBackgroundResource(R.drawable.mat_ic_star);
                this.txt_intrest.setText(R.string.interested);

            } else if (match_list.get(position).getIsrequest() != null &&
                    Objects.equals(match_list.get(position).getIsrequest(), "1")) {


                this.intrest.setBackgroundResource(R.drawable.mat_ic_fav_star);
                this.txt_intrest.setText(R.string.interest_sent);

            } else if (match_list.get(position).getIsrequest() != null &&
                    Objects.equals(match_list.get(position).getIsrequest(), "2")) {

                this.intrest.setBackgroundResource(R.drawable.mat_ic_fav_star);
                this.txt_intrest.setText(R.string.interested_accept);

            } else if (match_list.get(position).getIsrequest() != null &&
                    Objects.equals(match_list.get(position).getIsrequest(), "3")) {


                this.intrest.setBackgroundResource(R.drawable.mat_ic_fav_star);
                this.txt_intrest.setText(R.string.interested_decline);

            }

            // Runs after the previous chain, so a received request ("1"), a decline ("3") or an
            // acceptance ("2") overrides the label and star. For example isrequest "1" with
            // user_intrest_request "1" shows interest_received instead of interest_sent.
            if (match_list.get(position).getUser_intrest_request() != null &&
                    Objects.equals(match_list.get(position).getUser_intrest_request(), "1")) {


                this.txt_intrest.setText(R.string.interest_received);
                this.intrest.setBackgroundResource(R.drawable.mat_ic_fav_star);

            } else if (match_list.get(position).getUser_intrest_request() != null &&
                    Objects.equals(match_list.get(position).getUser_intrest_request(), "3")) {


                this.txt_intrest.setText(R.string.interested_decline);
                this.intrest.setBackgroundResource(R.drawable.mat_ic_fav_star);

            } else if (match_list.get(position).getUser_intrest_request() != null &&
                    Objects.equals(match_list.get(position).getUser_intrest_request(), "2")) {


                this.txt_intrest.setText(R.string.interested_accept);
                this.intrest.setBackgroundResource(R.drawable.mat_ic_fav_star);

            }

            // Only a non-null empty string hides the notes strip; a null note shows it. For
            // example "" hides it, and both null and "call later" show it.
            if (match_list.get(position).getFavNotes() != null && Objects.equals(match_list.get(position).getFavNotes(), "")) {
                this.line_notes_one.setVisibility(View.GONE);
                this.line_notes.setVisibility(View.GONE);
            } else {
                this.line_notes_one.setVisibility(View.VISIBLE);
                this.line_notes.setVisibility(View.VISIBLE);
            }

            // "1" gives the premium badge and a highlighted card and any other non-null value the
            // plain white card; when the value is null neither branch runs and the card keeps its
            // current colour and badge.
            if (match_list.get(position).isPremium() != null) {
                if (Objects.equals(match_list.get(position).isPremium(), "1")) {
                    this.line_premium.setVisibility(View.VISIBLE);
                    this.card_profile.setCardBackgroundColor(Color.parseColor("#FFEBC2"));
                } else {
                    this.line_premium.setVisibility(View.GONE);
                    this.card_profile.setCardBackgroundColor(Color.parseColor("#FFFFFF"));
                }
            }

            // The ID-verified badge shows only for "1"; null and other values hide it.
            if (match_list.get(position).getIsvaddress() != null &&
                    Objects.equals(match_list.get(position).getIsvaddress(), "1")) {
                this.line_id_verify.setVisibility(View.VISIBLE);

            } else {
                this.line_id_verify.setVisibility(View.GONE);
            }

            Mat_Utils mat_utils = Mat_Utils.INSTANCE;

            Companion companion = Companion;
            // The preference holds viewed ids joined with commas, and the lookup wraps the id in
            // commas so id 3 does not match 13 or 31. For example ",13,3," contains ",3,", while
            // ",13,31," does not; an id without a comma before and after it in the stored string
            // is never found.
            String profile_viewed_by_me = sp.getString(companion.getContext(), "profile_viewed_by_me");

            if (StringUtils2.contains(profile_viewed_by_me, "," + match_list.get(position).getId() + ",", false)) {
                // The computed flag is written into the model, so the model's viewed state follows
                // the preference every time the row binds.
                match_list.get(position).setViewed("1");
            } else {
                match_list.get(position).setViewed("0");
            }

            if (match_list.get(position).getViewed() != null &&
                    Objects.equals(match_list.get(position).getViewed(), "1")) {
                this.line_viewed.setVisibility(View.VISIBLE);
            } else {
                this.line_viewed.setVisibility(View.GONE);
            }
            // The notes strip gets a ClickDispatchListener built with this position and the
            // selector 2.
            this.line_notes.setOnClickListener(new ClickDispatchListener(position, 2));

            // Photo loading is skipped when is_photo_request is null, and the photo and lock label
            // of a recycled row are reset instead. Otherwise the branches work like this:
            if (match_list.get(position).is_photo_request() == null) {
                // Cancelling by target stops a load started by an earlier bind of this recycled
                // holder from landing on the new row.
                Picasso.get().cancelRequest(this);
                this.circularImageView.setImageDrawable(null);
                this.lock_img.setVisibility(View.VISIBLE);
            }
            // In every non-null branch the lock label is hidden. Request "1", or "3", with
            // photoShow "1", and "3" with "0", load the blurred photo through BlurTransformation;
            // "2" with "1" or "0" loads the blurred photo without a transform. Anything else falls
            // through: an empty blurred-photo URL loads getViewPhoto, photoShow "0" loads the
            // blurred photo as is, and any other value blurs it. For example "1" with photoShow
            // "0" falls through, and with a non-empty blurred URL it loads that URL without blur.
            if (match_list.get(position).is_photo_request() != null) {
                if (Objects.equals(match_list.get(position).is_photo_request(), "1") && Objects.equals(match_list.get(position).getPhotoShow(), "1")) {
                    // A null context skips the load, but the lock label is still hidden below.
                    if (companion.getContext() != null) {
                        Picasso.get().load(match_list.get(position).getBlurred_photo()).placeholder(R.drawable.mat_ic_brinoria_matrimony_loading).
                                transform(new BlurTransformation(companion.getContext())).
                                into(this);
                    }
                    this.lock_img.setVisibility(View.GONE);

                } else if (Objects.equals(match_list.get(position).is_photo_request(), "3")
                        && Objects.equals(match_list.get(position).getPhotoShow(), "1")) {
                    if (companion.getContext() != null) {
                        Picasso.get().load(match_list.get(position).getBlurred_photo()).placeholder(R.drawable.mat_ic_brinoria_matrimony_loading).
                                transform(new BlurTransformation(companion.getContext())).
                                into(this);
                    }

                    this.lock_img.setVisibility(View.GONE);

                } else if (Objects.equals(match_list.get(position).is_photo_request(), "3")
                        && Objects.equals(match_list.get(position).getPhotoShow(), "0")) {

                    if (companion.getContext() != null) {
                        Picasso.get().load(match_list.get(position).getBlurred_photo()).placeholder(R.drawable.mat_ic_brinoria_matrimony_loading).
                                transform(new BlurTransformation(companion.getContext())).
                                into(this);
                    }
                    this.lock_img.setVisibility(View.GONE);

                } else if (Objects.equals(match_list.get(position).is_photo_request(), "2") && Objects.equals(match_list.get(position).getPhotoShow(), "1")) {

                    if (companion.getContext() != null) {
                        Picasso.get().load(match_list.get(position).getBlurred_photo()).placeholder(R.drawable.mat_ic_brinoria_matrimony_loading).
                                into(this);
                    }

                    this.lock_img.setVisibility(View.GONE);

                } else if (Objects.equals(match_list.get(position).is_photo_request(), "2") && Objects.equals(match_list.get(position).getPhotoShow(), "0")) {

                    if (companion.getContext() != null) {
                        Picasso.get().load(match_list.get(position).getBlurred_photo()).placeholder(R.drawable.mat_ic_brinoria_matrimony_loading).
                                into(this);
                    }
                    this.lock_img.setVisibility(View.GONE);

                } else {
                    // The fallback branches load without checking the context, and the last one
                    // passes it to BlurTransformation.
                    if (Objects.equals(match_list.get(position).getBlurred_photo(), "")) {
                        Picasso.get().load(match_list.get(position).getViewPhoto()).placeholder(R.drawable.mat_ic_brinoria_matrimony_loading).
                                into(this);
                        this.lock_img.setVisibility(View.GONE);
                    } else {
                        if (Objects.equals(match_list.get(position).getPhotoShow(), "0")) {

                            Picasso.get().load(match_list.get(position).getBlurred_photo()).placeholder(R.drawable.mat_ic_brinoria_matrimony_loading).into(this);
                            this.lock_img.setVisibility(View.GONE);
                        } else {
                            Picasso.get().load(match_list.get(position).getBlurred_photo()).placeholder(R.drawable.mat_ic_brinoria_matrimony_loading)
                                    .transform(new BlurTransformation(companion.getContext())).into(this);
                            this.lock_img.setVisibility(View.GONE);
                        }
                    }

                }
            }

            // The card body and the call button get ClickDispatchListener instances with selectors
            // 3 and 4.
            this.next_page.setOnClickListener(new ClickDispatchListener(position, 3));
            this.call_but.setOnClickListener(new ClickDispatchListener(position, 4));

            // The heart, the favourite row, the star and the interest row each get a
            // FilterHolderClickListener with this holder and selectors 0 to 3.
            this.favirates.setOnClickListener(new FilterHolderClickListener(position, this, 0));
            this.line_favirotes.setOnClickListener(new FilterHolderClickListener(position, this, 1));
            this.intrest.setOnClickListener(new FilterHolderClickListener(position, this, 2));
            this.line_intrest.setOnClickListener(new FilterHolderClickListener(position, this, 3));

        }

        /**
         * Picasso delivers the decoded bitmap here instead of into a view, so it can be cropped to
         * a circle first.
         */
        @Override
        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
            circularImageView.setImageBitmap(Mat_Utils.INSTANCE.getCircularBitmap(bitmap));
        }

        /**
         * Nothing changes on failure, so the view keeps the loading animation set in
         * onPrepareLoad.
         */
        @Override
        public void onBitmapFailed(Exception e, Drawable errorDrawable) {
        }

        /**
         * The placeholder drawable given to Picasso is ignored; a Lottie loading animation is
         * shown until the bitmap arrives.
         */
        @Override
        public void onPrepareLoad(Drawable placeHolderDrawable) {
            circularImageView.setAnimation(R.raw.mat_pic_loading);
        }

        /** The heart and its row share one flow; mode picks the dialog listeners' cases. */
        private void favoriteClick(int position, int mode) {
            // With no network only the internet toast is shown and the controls stay clickable.
            Mat_Utils mat_utils = Mat_Utils.INSTANCE;
            Companion companion = Companion;


                if (mat_utils.isNetworkAvailable(companion.getContext())) {

                    // Both controls are locked before any dialog or request, so a second tap
                    // cannot send a duplicate while the first is pending.
                    this.favirates.setClickable(false);
                    this.line_favirotes.setClickable(false);

                    // Already a favourite: ask before removing. Yes goes to
                    // FilterDialogIndexClickListener with the position, No to
                    // FilterDialogClickListener, and a back press or outside tap unlocks the
                    // controls directly.
                    if (match_list.get(position).getIsfavorite() != null &&
                            Objects.equals(match_list.get(position).getIsfavorite(), "1")) {


                        Context context = companion.getContext();
                        AlertDialog.Builder alert = new AlertDialog.Builder(context);
                        Context context1 = companion.getContext();
                        alert.setMessage(context1.getResources().getString(R.string.do_unfav));

                        Context context2 = companion.getContext();
                        alert.setNegativeButton(context2.getResources().getString(R.string.no), new FilterDialogClickListener(this, mode));

                        Context context3 = companion.getContext();
                        alert.setPositiveButton(context3.getResources().getString(R.string.yes), new FilterDialogIndexClickListener(position, this, mode));
                        alert.setOnCancelListener(dialog -> {
                            this.favirates.setClickable(true);
                            this.line_favirotes.setClickable(true);
                        });
                        alert.create().show();
                    } else {

                        // Not a favourite yet, so the favourite is added at once with an empty
                        // note after a second network check.
                        if (mat_utils.isNetworkAvailable(companion.getContext())) { // checking internet connection


                            Mat_Match_List_New.Companion companion1 = Mat_Match_List_New.Companion;
                            Context context = companion.getContext();
                            String stringOf = Util.stringOf(match_list.get(position).getId());
                            // The id goes through Util.stringOf before being sent under "favorite"
                            // with key "fid".
                            companion1.fav_interest(context, "favorite", "fid", stringOf, "",

                                    new Function2<String, String, Unit>() {
                                        @Override
                                        public Unit invoke(String res, String res_id) {

                                            switch (res) {
                                                case "success":

                                                    Typeface typeface = ToastHelper.typeface;
                                                    Context context1 = companion.getContext();
                                                    ToastHelper.makeResToastAlt(context1, R.string.favorites).show();


                                                    MovieHolder.this.favirates.setBackgroundResource(R.drawable.mat_ic_fave_heart);
                                                    MovieHolder.this.txt_favorite.setText(R.string.favorite_send);

                                                    // "post_count" is reset to "0" in
                                                    // Mat_Match_List_New's preferences on every
                                                    // successful change in this file.
                                                    Mat_Match_List_New.Companion.getSp().putString(companion.getContext(), "post_count", "0");
                                                    // The model is updated so that the next bind of this
                                                    // row shows the same filled heart.
                                                    match_list.get(position).setIsfavorite("1");
                                                    MovieHolder.this.favirates.setClickable(true);
                                                    MovieHolder.this.line_favirotes.setClickable(true);
                                                    break;
                                                case "failure":

                                                    Typeface typeface1 = ToastHelper.typeface;
                                                    Context context2 = companion.getContext();
                                                    ToastHelper.makeResToastAlt(context2, R.string.server_error).show();
                                                    MovieHolder.this.favirates.setClickable(true);
                                                    MovieHolder.this.line_favirotes.setClickable(true);
                                                    break;

                                            }

                                            return null;
                                        }
                                    });
                        } else {

                            Typeface typeface = ToastHelper.typeface;
                            Context context = companion.getContext();

                            ToastHelper.makeResToastAlt(context, R.string.internet_toast).show();
                        }
                    }
                } else {

                    Typeface typeface = ToastHelper.typeface;
                    Context context = companion.getContext();

                    ToastHelper.makeResToastAlt(context, R.string.internet_toast).show();
                }

        }

        /**
         * A new request can start only when both isrequest and user_intrest_request are exactly
         * "0"; any other value, null included, opens the full profile instead. For example
         * isrequest "0" with user_intrest_request "2" opens the profile.
         */
        private void interestClick(int position) {
            Mat_Utils mat_utils = Mat_Utils.INSTANCE;
            Companion companion = Companion;

                if (!Objects.equals(match_list.get(position).getIsrequest(), "0") || !Objects.equals(match_list.get(position).getUser_intrest_request(), "0")) {

                    Intent i = new Intent(companion.getContext(), Mat_Filter_full_view.class);
                    i.putExtra("pos", position);
                    Context context = companion.getContext();
                    context.startActivity(i);
                } else {

                    // The plan check reads the first entry of Mat_Match_List_New.get_fragments, so
                    // that list must hold at least one entry; plan_available "1" or livePlan "1"
                    // is enough.
                    if (Objects.equals(Mat_Match_List_New.get_fragments.get(0).getPlan_available(), "1") || Objects.equals(Mat_Match_List_New.get_fragments.get(0).getLivePlan(), "1")) {

                        companion.interest_fun(MovieHolder.this.line_intrest, MovieHolder.this.intrest, MovieHolder.this.txt_intrest, position, companion.getContext());
                    } else {
                        // Without a plan the payment dialog opens with "1" and this row is stored
                        // as the pending target, so Companion.interest can send the request later.
                        mat_utils.pay_dia(companion.getContext(), "1");
                        companion.setOne(MovieHolder.this.line_intrest);
                        companion.setTwo(MovieHolder.this.intrest);
                        companion.setThree(MovieHolder.this.txt_intrest);
                        companion.setPos(position);
                    }

                }
        }

        /**
         * Mode 0 for the heart itself; both modes reach the same favoriteClick flow.
         */
        static void toggleFavoriteWithConfirm(int position, MovieHolder holder, View view) {
            holder.favoriteClick(position, 0);
        }

        /**
         * Mode 1 for the favourite row around the heart.
         */
        static void toggleFavorite(int position, MovieHolder holder, View view) {
            holder.favoriteClick(position, 1);
        }

        /**
         * The star and the interest row both end in interestClick; the view argument is not used.
         */
        static void onInterestClick(int position, MovieHolder holder, View view) {
            holder.interestClick(position);
        }

        static void onInterestTap(int position, MovieHolder holder, View view) {
            holder.interestClick(position);
        }

        /**
         * The dialog and button index are ignored; only the two favourite controls are unlocked.
         */
        static void restoreFavoriteClickable(MovieHolder holder, DialogInterface dialog, int which) {
            restoreFavoriteClickableOnDismiss(holder, dialog);
        }

        static void restoreFavoriteClickableOnCancel(MovieHolder holder, DialogInterface dialog, int which) {
            restoreFavoriteClickableOnDismiss(holder, dialog);
        }

        /**
         * Both static forms pass the holder to itself as the one whose views the callback updates.
         */
        static void sendUnfavoriteOnFavClick(int index, MovieHolder holder, DialogInterface dialog, int which) {
            holder.sendUnfavorite(index, holder);
        }

        static void sendUnfavorite(int index, MovieHolder holder, DialogInterface dialog, int which) {
            holder.sendUnfavorite(index, holder);
        }

        /**
         * Sends "unfavorite" with key "fid" and an empty note for the profile at the given index.
         * On success the model's flag becomes "0", "post_count" is reset and the heart and label
         * return to their plain state; on failure a server-error toast appears and the filled
         * heart stays.
         */
        private void sendUnfavorite(int index, MovieHolder holder_one) {
            Mat_Match_List_New.Companion companion = Mat_Match_List_New.Companion;
            Context context = Companion.getContext();
            String stringOf = Util.stringOf(match_list.get(index).getId());
            companion.fav_interest(context, "unfavorite", "fid", stringOf, "",

                    new Function2<String, String, Unit>() {
                        @Override
                        public Unit invoke(String res, String res_id) {
                            // The controls are unlocked before the result is examined, so any
                            // reply, handled or not, frees them.
                            holder_one.getFavirates().setClickable(true);
                            holder_one.getLine_favirotes().setClickable(true);
                            switch (res) {
                                case "success":

                                    match_list.get(index).setIsfavorite("0");
                                    Mat_Match_List_New.Companion.getSp().putString(Companion.getContext(), "post_count", "0");
                                    holder_one.getFavirates().setBackgroundResource(R.drawable.mat_ic_heart);
                                    holder_one.getTxt_favorite().setText(R.string.favorite);

                                    break;
                                case "failure":

                                    Typeface typeface = ToastHelper.typeface;
                                    Context context_fail = Companion.getContext();

                                    ToastHelper.makeResToastAlt(context_fail, R.string.server_error).show();
                                    break;
                            }

                            return null;
                        }
                    });
        }

        /**
         * Plain accessors; the setters swap only the stored reference, and bindData writes to
         * whatever view is set at that time.
         */
        public final LinearLayout getCall_but() {
            return call_but;
        }

        public final CardView getCard_profile() {
            return card_profile;
        }

        public final LottieAnimationView getCircularImageView() {
            return circularImageView;
        }

        public final TextView getFavirates() {
            return favirates;
        }

        public final TextView getIntrest() {
            return intrest;
        }

        public final LinearLayout getLine_favirotes() {
            return line_favirotes;
        }

        public final LinearLayout getLine_id_verify() {
            return line_id_verify;
        }

        public final LinearLayout getLine_intrest() {
            return line_intrest;
        }

        public final LinearLayout getLine_notes() {
            return line_notes;
        }

        public final TextView getLine_notes_one() {
            return line_notes_one;
        }

        public final LinearLayout getLine_premium() {
            return line_premium;
        }

        public final LinearLayout getLine_viewed() {
            return line_viewed;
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

        public final TextView getTxt_favorite() {
            return txt_favorite;
        }

        public final TextView getTxt_intrest() {
            return txt_intrest;
        }

        public final void setCall_but(LinearLayout call_but) {
            this.call_but = call_but;
        }

        public final void setCard_profile(CardView card_profile) {
            this.card_profile = card_profile;
        }

        public final void setCircularImageView(LottieAnimationView circularImageView) {
            this.circularImageView = circularImageView;
        }

        public final void setFavirates(TextView favirates) {
            this.favirates = favirates;
        }

        public final void setIntrest(TextView intrest) {
            this.intrest = intrest;
        }

        public final void setLine_favirotes(LinearLayout line_favirotes) {
            this.line_favirotes = line_favirotes;
        }

        public final void setLine_id_verify(LinearLayout line_id_verify) {
            this.line_id_verify = line_id_verify;
        }

        public final void setLine_intrest(LinearLayout line_intrest) {
            this.line_intrest = line_intrest;
        }

        public final void setLine_notes(LinearLayout line_notes) {
            this.line_notes = line_notes;
        }

        public final void setLine_notes_one(TextView line_notes_one) {
            this.line_notes_one = line_notes_one;
        }

        public final void setLine_premium(LinearLayout line_premium) {
            this.line_premium = line_premium;
        }

        public final void setLine_viewed(LinearLayout line_viewed) {
            this.line_viewed = line_viewed;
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

        public final void setTxt_favorite(TextView txt_favorite) {
            this.txt_favorite = txt_favorite;
        }

        public final void setTxt_intrest(TextView txt_intrest) {
            this.txt_intrest = txt_intrest;
        }
    }

    /**
     * Holder for the loader rows; it keeps no fields and onBindViewHolder does not bind it.
     */
    public static final class LoadHolder extends RecyclerView.ViewHolder {
        public LoadHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Counts the static list, so every instance reports the size of the list the latest
     * constructor stored.
     */
    @Override
    public int getItemCount() {
        List<Mat_Get_Filter_Profiles> match_list = this.match_list;
        return match_list.size();
    }

    /**
     * "success" rows get type 0 and other rows a loader type: 2 up to position 25 and 1 after it.
     * For example a non-success entry at position 30 gets 1 and one at position 10 gets 2, and
     * both inflate the same loading layout.
     */
    @Override
    public int getItemViewType(int position) {

        if (position <= 25) {
            List<Mat_Get_Filter_Profiles> match_list = this.match_list;
            return Objects.equals(match_list.get(position).getStatus(), "success") ? this.TYPE_MOVIE : this.TYPE_one;
        } else {
            List<Mat_Get_Filter_Profiles> match_list = this.match_list;
            return Objects.equals(match_list.get(position).getStatus(), "success") ? this.TYPE_MOVIE : 1;
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int pos) {
        // Ask for the next page once the last row is bound
        if (pos >= getItemCount() - 1 && isMoreDataAvailable && !isLoading) {
            // The flag is set before the callback so that rebinding the last row while the page
            // loads does not fire again. For example with 20 items, binding position 19 fires
            // once; with no listener set the flag stays false.
            OnLoadMoreListener onLoadMoreListener = this.loadMoreListener;
            if (onLoadMoreListener != null) {
                isLoading = true;
                onLoadMoreListener.onLoadMore();
            }
        }
        // Only profile rows are bound; the cast holds because type 0 is always created as a
        // MovieHolder.
        if (getItemViewType(pos) == this.TYPE_MOVIE) {
            ((MovieHolder) viewHolder).bindData(pos);
        }

    }


    /**
     * Writes the static flag, so it affects every instance of this adapter.
     */
    public void setMoreDataAvailable(boolean MoreDataAvailable) {
        isMoreDataAvailable = MoreDataAvailable;
    }

    /**
     * Lets the host clear the loading flag without a full redraw, for instance when a page request
     * fails.
     */
    public void setMoreDataLoading(boolean Loading) {
        isLoading = Loading;
    }

    /**
     * Inflates with the static context; type 0 gets a profile card, while type 2 and any other
     * type, such as 1, get the same loading layout.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(Companion.getContext());
        if (viewType == this.TYPE_MOVIE) {

            View view_one = inflater.inflate(R.layout.mat_match_list_adapter, parent, false);
            return new MovieHolder(view_one);
        } else if (viewType == this.TYPE_one) {

            View view_two = inflater.inflate(R.layout.mat_item_loading, parent, false);


            return new LoadHolder(view_two);
        } else {
            View view_three = inflater.inflate(R.layout.mat_item_loading, parent, false);


            return new LoadHolder(view_three);
        }
    }


    /**
     * Static accessors for the shared fields plus the note and interest flows that work without a
     * holder.
     */
    public static final class Companion {
        private Companion() {
        }

        public Context getContext() {
            Context context_me = Mat_Filter_Adapter.context;
            return context_me;
        }


        public void setContext(Context context_me) {
            Mat_Filter_Adapter.context = context_me;
        }

        public Mat_SharedPreference getSp() {
            return sp;
        }

        public void setSp(Mat_SharedPreference mat_SharedPreference) {
            sp = mat_SharedPreference;
        }

        /**
         * one, two, three and pos are written together by interest_fun and read together by
         * interest().
         */
        public View getOne() {
            return one;
        }


        public void setOne(View one) {
            Mat_Filter_Adapter.one = one;
        }


        public View getTwo() {
            return two;
        }


        public void setTwo(View two) {
            Mat_Filter_Adapter.two = two;
        }


        public View getThree() {
            return three;
        }


        public void setThree(View three) {
            Mat_Filter_Adapter.three = three;
        }


        public int getPos() {
            return pos;
        }


        public void setPos(int pos) {
            Mat_Filter_Adapter.pos = pos;
        }


        /**
         * Opens a blank note dialog for adding a favourite by profile id rather than by list
         * index; a tap outside does not close it, and the continue button is handed to
         * NoteConfirmClickListener with the field, the id, the dialog and 0.
         */
        public void fav(String profile_id) {
            Dialog confirm = new Dialog(getContext());
            confirm.setContentView(R.layout.mat_fav_notes);
            confirm.setCanceledOnTouchOutside(false);
            TextView buttonContinue = confirm.findViewById(R.id.buttonContinue);
            TextView buttonedit_one = confirm.findViewById(R.id.buttonedit_one);



            View findViewById = confirm.findViewById(R.id.edt_about);
            TextInputEditText edt_about = (TextInputEditText) findViewById;
            edt_about.setHint(R.string.write_note);
            buttonedit_one.setOnClickListener(v -> confirm.dismiss());
            buttonContinue.setOnClickListener(new NoteConfirmClickListener(edt_about, profile_id, confirm, 0));
            confirm.show();

        }



        /**
         * Static entry that forwards to sendNote on the shared Companion; the view argument is not
         * used.
         */
        public static void sendInterestRequest(TextInputEditText edt_about, String profile_id, Dialog confirm, View v) {
            Companion.sendNote(edt_about, profile_id, confirm);
        }

        /**
         * Applies the same blank-note and network checks as openEditNotes, sending the untrimmed
         * text under "favorite" with key "fid". The list model is not changed here because only
         * the profile id is known.
         */
        private void sendNote(TextInputEditText edt_about, String profile_id, Dialog confirm) {

                String Fav_Note = String.valueOf(edt_about.getText()).trim();
                if (Fav_Note.length() > 0) {
                    Mat_Utils mat_utils = Mat_Utils.INSTANCE;

                    if (mat_utils.isNetworkAvailable(getContext())) {

                        Mat_Match_List_New.Companion companion = Mat_Match_List_New.Companion;
                        Context context = getContext();
                        companion.fav_interest(context, "favorite", "fid", profile_id, String.valueOf(edt_about.getText()),

                                new Function2<String, String, Unit>() {
                                    @Override
                                    public Unit invoke(String res, String res_id) {

                                        switch (res) {
                                            case "success":

                                                Typeface typeface4 = ToastHelper.typeface;
                                                Context context_suc = getContext();

                                                ToastHelper.makeResToastAlt(context_suc, R.string.favorites).show();

                                                Companion.getSp().putString(getContext(), "post_count", "0");
                                                // The dialog closes only on success; on failure it
                                                // stays open with the text kept for another try.
                                                confirm.dismiss();
                                                // After the favourite is saved any stored interest
                                                // target is retried; when none is stored nothing
                                                // more happens.
                                                interest();
                                                break;
                                            case "failure": {

                                                Typeface typeface3 = ToastHelper.typeface;
                                                Context context_fail = getContext();

                                                ToastHelper.makeResToastAlt(context_fail, R.string.server_error).show();
                                                break;
                                            }
                                        }

                                        return null;
                                    }
                                });
                    } else {

                        Typeface typeface = ToastHelper.typeface;
                        Context context_fail = getContext();
                        ToastHelper.makeResToastAlt(context_fail, R.string.internet_toast).show();

                    }

                } else {

                    Typeface typeface = ToastHelper.typeface;
                    Context context_fail = getContext();
                    ToastHelper.makeResToastAlt(context_fail, R.string.enter_note).show();

                }
        }

        /**
         * Retries the stored target with the current static context; it does nothing until
         * interestClick or interest_fun has stored a row.
         */
        public void interest() {
            if (one != null) {
                interest_fun(one, two, three, pos, getContext());
            }
        }


        /**
         * Stores its arguments as the pending target first, so a later interest() call repeats
         * this exact request. three_three must be a TextView, because the success path casts it,
         * and pos must be a valid list index.
         */
        public void interest_fun(View one_one, View two_two, View three_three, int pos, Context context_fun) {
            setOne(one_one);
            setTwo(two_two);
            setThree(three_three);
            setPos(pos);
            Mat_Utils mat_utils = Mat_Utils.INSTANCE;
            if (mat_utils.isNetworkAvailable(context_fun)) {


                // The star and its row are locked before the dialog opens, so the request cannot
                // be started twice.
                two_two.setClickable(false);
                one_one.setClickable(false);

                // Only an unsent request ("0") opens the confirmation dialog.
                if (Objects.equals(match_list.get(pos).getIsrequest(), "0")) {

                    if (mat_utils.isNetworkAvailable(context_fun)) {
                        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context_fun);

                        dialogBuilder.setTitle(context_fun.getResources().getString(R.string.please_con));

                        dialogBuilder.setMessage(context_fun.getResources().getString(R.string.interest_msg));
                        // Yes sends the request at once, and the controls stay locked until the
                        // reply arrives.
                        dialogBuilder.setPositiveButton(R.string.yes, (dialog, id) -> {


                            Mat_Match_List_New.Companion companion = Mat_Match_List_New.Companion;
                            String stringOf = Util.stringOf(match_list.get(pos).getId());
                            // Sent as "request" with key "rid" and an empty note, using the
                            // context passed in rather than the static one.
                            companion.fav_interest(context_fun, "request", "rid", stringOf, "", new Function2<String, String, Unit>() {
                                @Override
                                public Unit invoke(String res, String res_id) {

                                    switch (res) {
                                        case "success":

                                            Typeface typeface1 = ToastHelper.typeface;

                                            ToastHelper.makeResToastAlt(context_fun, R.string.interest_sent).show();

                                            Mat_Match_List_New.Companion.getSp().putString(context_fun, "post_count", "0");
                                            // The model is marked sent so the next bind shows the
                                            // same star and label.
                                            match_list.get(pos).setIsrequest("1");
                                            two_two.setBackgroundResource(R.drawable.mat_ic_fav_star);
                                            ((TextView) three_three).setText(R.string.interest_sent);
                                            two_two.setClickable(true);
                                            one_one.setClickable(true);
                                            break;
                                        case "failure": {


                                            Typeface typeface = ToastHelper.typeface;
                                            Context context_fail = getContext();

                                            ToastHelper.makeResToastAlt(context_fail, R.string.server_error).show();
                                            two_two.setClickable(true);
                                            one_one.setClickable(true);
                                            break;
                                        }

                                    }

                                    return null;
                                }
                            });


                        });
                        // No and a back press or outside tap both unlock the controls without
                        // sending anything.
                        dialogBuilder.setNegativeButton(R.string.no, (dialog, id) -> {
                            two_two.setClickable(true);
                            one_one.setClickable(true);
                        });
                        dialogBuilder.setOnCancelListener(dialog -> {
                            two_two.setClickable(true);
                            one_one.setClickable(true);
                        });
                        dialogBuilder.create().show();


                    } else {


                        Typeface typeface = ToastHelper.typeface;
                        ToastHelper.makeResToastAlt(context_fun, R.string.internet_toast).show();
                    }
                }

            } else {


                // Without network the controls were never locked, so only the toast is shown.
                Typeface typeface = ToastHelper.typeface;
                ToastHelper.makeResToastAlt(context_fun, R.string.internet_toast).show();
            }

        }

    }

}
