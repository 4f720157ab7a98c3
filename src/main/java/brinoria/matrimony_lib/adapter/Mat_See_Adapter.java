/*
 * Shows a paged list of match profiles in a RecyclerView, with one card for each profile whose
 * status is "success" and a loading row for any other entry. Binding the last row asks the
 * registered OnLoadMoreListener for the next page. The isLoading flag then blocks further requests
 * until notifyDataChanged or setMoreDataLoading clears it. MovieHolder fills each card from the
 * shared profile list. It turns taps into favourite, note and interest requests sent through
 * Mat_Match_List_New.Companion.fav_interest, or opens Mat_See_full_view with the row position. The
 * context, the list, the paging flags and the views of the last interest attempt live in static
 * fields, so every adapter instance and the Companion singleton see whatever the latest
 * constructor or setter stored.
 */
package brinoria.matrimony_lib.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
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

import jp.wasabeef.picasso.transformations.BlurTransformation;
import app.delegate.Util;
import lm.ToastHelper;

import java.util.List;
import java.util.Objects;

import brinoria.matrimony_lib.Activity.Mat_Match_List_New;
import brinoria.matrimony_lib.Activity.Mat_See_full_view;
import brinoria.matrimony_lib.Fragments.Mat_See_profile;
import brinoria.matrimony_lib.Mat_SharedPreference;
import brinoria.matrimony_lib.Mat_Utils;
import brinoria.matrimony_lib.Model.Mat_Get_Filter_Profiles;
import brinoria.matrimony_lib.R;

public final class Mat_See_Adapter extends RecyclerView.Adapter {
    /**
     * Passed to the load-more listener as its argument. It starts empty, and bindData switches it
     * to "otherCaste" once a row with a non-empty showTitle is bound, so every later page request
     * carries that value.
     */
    private String loadmoreString = "";

    /**
     * View type for non-success rows at index 25 or below. onCreateViewHolder gives it the same
     * loading layout as the literal type 1.
     */
    private final int TYPE_one = 2;
    private OnLoadMoreListener loadMoreListener;
    /**
     * Never assigned, so it holds 0, the view type of profile cards. It must stay different from 2
     * (TYPE_one) and from the 1 that getItemViewType returns for later non-success rows.
     */
    private int TYPE_MOVIE;
    /**
     * Cleared by getItemViewType at the first non-success row past index 25, and nothing here sets
     * it back to true. bindData shows the section title on a plain row at index 1 only while it is
     * false.
     */
    private boolean insideboolval = true;

    /**
     * Static, so each constructor call replaces it for every instance and for the Companion's
     * dialogs, toasts and intents.
     */
    static Context context;

    /**
     * Static paging flag shared by all instances. onBindViewHolder requests a page only while this
     * is true and isLoading is false.
     */
    private static boolean isMoreDataAvailable = true;

    /**
     * Set when a page request starts. It is cleared only by notifyDataChanged or
     * setMoreDataLoading(false), so a request that ends in neither stops all further paging.
     */
    private static boolean isLoading;

    /**
     * Supplies the stored list of ids of already viewed profiles that bindData checks for each
     * row.
     */
    private static Mat_SharedPreference sp = new Mat_SharedPreference();

    /**
     * The list shown by the adapter, which the Companion and holder handlers index by position.
     * Each constructor replaces it for every instance.
     */
    static List<Mat_Get_Filter_Profiles> match_list;

    /**
     * one, two and three hold the row, icon and label of the last interest attempt, and pos holds
     * its list position, so Companion.interest() can run it again.
     */
    private static View one;

    private static View two;

    private static View three;

    private static int pos;

    /**
     * Singleton through which the static helpers reach the shared interest state and dialogs.
     */
    public static final Companion Companion = new Companion();

    /**
     * Both arguments go into static fields rather than instance fields.
     */
    public Mat_See_Adapter(Context context, List<Mat_Get_Filter_Profiles> match) {
        Mat_See_Adapter.context = context;
        match_list = match;
    }

    @Override
    public int getItemCount() {
        return match_list.size();
    }

    /**
     * Returns 0 (TYPE_MOVIE) for any row whose status equals "success". Other rows get 2 up to
     * index 25 and 1 beyond it: a failed row at index 25 is type 2, and one at 26 is type 1. The
     * second case also clears insideboolval as a side effect, on every call, including the one
     * from onBindViewHolder.
     */
    @Override
    public int getItemViewType(int value) {
        if (value <= 25) {
            // Objects.equals makes a null status count as not "success" instead of throwing.
            if (Objects.equals(match_list.get(value).getStatus(), "success")) {
                return TYPE_MOVIE;
            } else {
                return TYPE_one;
            }
        } else {
            if (Objects.equals(match_list.get(value).getStatus(), "success")) {
                return TYPE_MOVIE;
            }
            // past the first page a non-success row marks the start of the other-results section
            insideboolval = false;
            return 1;
        }
    }

    /**
     * Call this after changing match_list. It redraws every row and clears isLoading, so the next
     * bind of the last row may request another page.
     */
    public final void notifyDataChanged() {
        notifyDataSetChanged();
        isLoading = false;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // With 10 items, binding position 9 triggers a request when more data is available and
        // none is loading. isLoading is set before the callback runs, so a bind made during the
        // callback cannot start a second request.
        if (position >= getItemCount() - 1 && isMoreDataAvailable && !isLoading) {
            OnLoadMoreListener onLoadMoreListener = this.loadMoreListener;
            // Without a listener nothing is requested and isLoading stays false, so each later
            // bind of the last row checks again.
            if (onLoadMoreListener != null) {
                isLoading = true;
                onLoadMoreListener.onLoadMore(loadmoreString);
            }
        }

        // Loading rows carry no data and are left as inflated; only profile cards are bound.
        if (getItemViewType(position) == this.TYPE_MOVIE) {
            ((MovieHolder) holder).bindData(position);
        }
    }

    /**
     * Inflates the profile card for type 0 and the same loading layout for both 1 and 2. The two
     * non-success types therefore differ only in how getItemViewType sorts them.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses the static context rather than the parent's, so views take the theme of the context
        // given to the latest constructor.
        LayoutInflater from = LayoutInflater.from(context);
        if (viewType == this.TYPE_MOVIE) {
            View inflate = from.inflate(R.layout.mat_match_list_adapter, parent, false);
            return new MovieHolder(inflate);
        } else if (viewType == this.TYPE_one) {//load more
            View inflate2 = from.inflate(R.layout.mat_item_loading, parent, false);
            return new LoadHolder(inflate2);
        } else {
            View inflate3 = from.inflate(R.layout.mat_item_loading, parent, false);
            return new LoadHolder(inflate3);
        }
    }

    /**
     * Static shortcut for Companion.interest(), which repeats the last stored interest attempt.
     */
    public static final void interest() {
        Companion.interest();
    }

    public final void setLoadMoreListener(OnLoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    /**
     * Sets the string the next load-more request carries. bindData may later overwrite it with
     * "otherCaste".
     */
    public final void setLoadMoreString(String value) {
        loadmoreString = value;
    }

    /**
     * Static, so clearing it stops paging for every instance.
     */
    public final void setMoreDataAvailable(boolean isMoreDataAvailable) {
        Mat_See_Adapter.isMoreDataAvailable = isMoreDataAvailable;
    }

    /**
     * Lets a caller change isLoading without the full redraw that notifyDataChanged does.
     */
    public final void setMoreDataLoading(boolean isLoading) {
        Mat_See_Adapter.isLoading = isLoading;
    }

    /**
     * Receives loadmoreString each time a new page is wanted.
     */
    public interface OnLoadMoreListener {
        void onLoadMore(String value);
    }

    /**
     * Holds the static interest state behind plain getters and setters, plus the note and interest
     * dialogs. Its constructor is private, so Mat_See_Adapter.Companion is the only instance.
     */
    public static final class Companion {

        /**
         * The setters write the adapter's static fields directly, so a later attempt from any
         * holder overwrites the views an earlier one stored.
         */
        public void setOne(View view) {
            Mat_See_Adapter.one = view;
        }

        public View getOne() {
            return Mat_See_Adapter.one;
        }

        public void setTwo(View view) {
            Mat_See_Adapter.two = view;
        }

        public View getTwo() {
            return Mat_See_Adapter.two;
        }

        public void setThree(View view) {
            Mat_See_Adapter.three = view;
        }

        public View getThree() {
            return Mat_See_Adapter.three;
        }

        public void setPos(int pos) {
            Mat_See_Adapter.pos = pos;
        }

        public int getPos() {
            return Mat_See_Adapter.pos;
        }

        /**
         * Shows the note dialog for adding a favourite. profileId is passed on unchanged as the
         * favourite id. Touching outside the dialog does not close it.
         */
        public void fav(String profileId) {
            Dialog dialog = new Dialog(Mat_See_Adapter.context);
            dialog.setContentView(R.layout.mat_fav_notes);
            dialog.setCanceledOnTouchOutside(false);
            View findViewById = dialog.findViewById(R.id.buttonContinue);
            TextView continueButton = (TextView) findViewById;
            View findViewById2 = dialog.findViewById(R.id.buttonedit_one);
            TextView closeButton = (TextView) findViewById2;
            View findViewById3 = dialog.findViewById(R.id.edt_about);
            TextInputEditText textInputEditText = (TextInputEditText) findViewById3;
            textInputEditText.setHint(R.string.write_note);
            // Close only dismisses the dialog; nothing is sent.
            closeButton.setOnClickListener(v -> handleDismissDialog(dialog, v));
            continueButton.setOnClickListener(new NoteConfirmClickListener(textInputEditText, profileId, dialog, 1));
            dialog.show();
        }

        /**
         * The roles are fixed by the callers: row is the interest row, icon its icon and label
         * its label. They are stored before the network check, so a later interest() call retries
         * the same row even if this attempt is offline.
         */
        public void interest_fun(View row, View icon, View label, int position, Context context) {
            setOne(row);
            setTwo(icon);
            setThree(label);
            setPos(position);
            // Offline, only a toast is shown and clickability is not touched.
            if (Mat_Utils.INSTANCE.isNetworkAvailable(context)) {
                // Both views stay disabled while the confirmation is open, so repeated taps cannot
                // open a second dialog. The no button and cancelling turn them back on; the yes
                // path hands the views to the request callback.
                icon.setClickable(false);
                row.setClickable(false);
                String t = match_list.get(position).getIsrequest();
                // Only a profile with no request yet ("0") gets the confirmation dialog.
                if (Objects.equals(t, "0")) {
                    // The network is checked a second time right before the dialog; if it fails,
                    // the same offline toast is shown.
                    if (Mat_Utils.INSTANCE.isNetworkAvailable(context)) {
                        AlertDialog.Builder aVar = new AlertDialog.Builder(context);
                        aVar.setTitle(context.getResources().getString(R.string.please_con));
                        aVar.setMessage(context.getResources().getString(R.string.interest_msg));
                        // handleSendInterestRequest gets the views as (icon, label, row), and
                        // its callback therefore gets the icon, the label and the row, in that
                        // order.
                        aVar.setNegativeButton(R.string.yes, (dialogInterface, which) -> handleSendInterestRequest(context, position, icon, label, row, dialogInterface, which));
                        // The no label sits on the positive button and yes on the negative one.
                        // Each handler follows its label, and no only restores clickability, as
                        // cancelling the dialog does.
                        aVar.setPositiveButton(R.string.no, (dialogInterface, which) -> handleRestoreClickable(icon, row, dialogInterface, which));
                        aVar.setOnCancelListener(dialogInterface -> handleRestoreClickableOnCancel(icon, row, dialogInterface));
                        aVar.create().show();
                        return;
                    } else {
                        ToastHelper.makeResToastAlt(context, R.string.internet_toast).show();
                        return;
                    }
                } else {
                    return;
                }
            } else {
                ToastHelper.makeResToastAlt(context, R.string.internet_toast).show();
            }
        }

        public void interest() {
            // Does nothing until some attempt has stored a row. Otherwise it replays interest_fun
            // with the stored views and position and the current static context, so the position
            // is read against whatever match_list holds now.
            if (getOne() != null) {
                View one = getOne();
                View two = getTwo();
                View three = getThree();
                int pos = getPos();
                Mat_See_Adapter.Companion.interest_fun(one, two, three, pos, Mat_See_Adapter.context);
            }
        }

        private Companion() {
        }

        private static void handleDismissDialog(Dialog confirm, View it) {
            confirm.dismiss();
        }

        /**
         * Checks the note and sends it with the "favorite" action under the key "fid". A blank
         * note gets the enter_note toast and no request.
         */
        public static void sendInterestRequest(TextInputEditText note, String profileId, Dialog confirm, View it) {
            CharSequence text = String.valueOf(note.getText());

            int startPos = 0;

            // For an empty note endPos is -1, so the loop is skipped and the substring below is
            // empty.
            int endPos = text.length() - 1;

            boolean startCheck = false;

            // trim surrounding whitespace so a blank note is rejected
            while (startPos <= endPos) {

                // Any char at or below a space counts as blank, the same rule String.trim uses.
                // The loop first moves startPos to the first non-blank char, then sets startCheck
                // and walks endPos back; "  hi " ends with startPos 2 and endPos 3, leaving "hi".
                boolean isBlank = text.charAt(startCheck ? endPos : startPos) <= ' ';
                if (!startCheck) {
                    if (!isBlank) {
                        startCheck = true;
                        // continue makes the loop test again with startCheck set, so the next
                        // check reads from the end.
                        continue;
                    } else {
                        startPos++;
                    }
                } else if (!isBlank) {
                    break;
                } else {
                    endPos--;
                }
            }

            // For an all-blank note startPos passes endPos: "   " ends at 3 and 2, which gives the
            // empty subSequence(3, 3).
            if ((text.subSequence(startPos, endPos + 1).toString().length()) > 0) {
                if (Mat_Utils.INSTANCE.isNetworkAvailable(context)) {
                    // Sends the untrimmed text and uses the static context, not a parameter. The
                    // callback receives the dialog.
                    Mat_Match_List_New.Companion.fav_interest(context, "favorite", "fid", profileId, String.valueOf(note.getText()), new Mat_See_Adapter$Companion$fav$2$2(confirm));
                } else {
                    ToastHelper.makeResToastAlt(context, R.string.internet_toast).show();
                }
            } else {
                ToastHelper.makeResToastAlt(context, R.string.enter_note).show();
            }
        }

        private static void handleSendInterestRequest(Context context, int position, View icon, View label, View row, DialogInterface dialogInterface, int which) {
            // Sends a "request" action under the key "rid" for the row's id, read from match_list
            // at click time, with an empty note. The callback gets the icon, label, context,
            // position and row.
            Mat_Match_List_New.Companion.fav_interest(context, "request", "rid", Util.stringOf(match_list.get(position).getId()), "", new Mat_See_Adapter$Companion$interest_fun$1$1(icon, label, context, position, row));
        }

        private static void handleRestoreClickable(View icon, View row, DialogInterface dialogInterface, int which) {
            // Runs for the no button and re-enables both views that interest_fun disabled.
            icon.setClickable(true);
            row.setClickable(true);
        }

        private static void handleRestoreClickableOnCancel(View icon, View row, DialogInterface dialogInterface) {
            // Same as above, for a dialog cancelled instead of answered.
            icon.setClickable(true);
            row.setClickable(true);
        }
    }

    /**
     * Card for one profile row. It is also the Picasso target for its photo, so loaded bitmaps
     * reach the Lottie view through onBitmapLoaded. It is an inner class so that bindData can
     * write the adapter's loadmoreString and read insideboolval.
     */
    public final class MovieHolder extends RecyclerView.ViewHolder implements Target {
        private LinearLayout call_but;
        private CardView card_profile;
        private CardView card_profile_title;
        private LottieAnimationView circularImageView;
        private TextView favirates;
        private TextView intrest;
        private LinearLayout line_favirotes;
        private LinearLayout line_id_verify;
        private LinearLayout line_intrest;
        private LinearLayout line_notes;
        private TextView line_notes_one;
        private LinearLayout line_premium;
        private LinearLayout line_viewed;
        private TextView lock_img;
        private RelativeLayout next_page;
        private TextView pro_id;
        private TextView tit;
        private TextView tv_details;
        private TextView tv_name;
        private TextView txt_favorite;
        private TextView txt_intrest;


        /**
         * Every value is read by index from the static match_list on each call, so the card
         * reflects the list as it is at bind time.
         */
        public final void bindData(int i) {
            // An empty showTitle gives a plain card. A null showTitle is not equal to "" and takes
            // the titled branch below.
            if (Objects.equals(match_list.get(i).getShowTitle(), "")) {
                this.card_profile_title.setVisibility(View.GONE);
                this.card_profile.setVisibility(View.VISIBLE);
                // The title card is shown here only at index 1, and only after insideboolval has
                // been cleared; it then shows headTitle.
                if (!(i == 1 && !insideboolval)) {
                    this.card_profile_title.setVisibility(View.GONE);

                }
                else {
                    this.card_profile_title.setVisibility(View.VISIBLE);
                    this.tit.setText(match_list.get(i).getHeadTitle());
                }

            } else {
                // A titled row switches every later page request to "otherCaste". The value stays
                // even after the row scrolls away.
                loadmoreString = "otherCaste";
                this.card_profile_title.setVisibility(View.VISIBLE);
                this.card_profile.setVisibility(View.VISIBLE);
                this.tit.setText(match_list.get(i).getHeadTitle());
            }
            this.tv_name.setText(match_list.get(i).getViewName());
            this.tv_details.setText(match_list.get(i).getViewText());
            this.pro_id.setText(match_list.get(i).getViewId());
            if (Objects.equals(match_list.get(i).getIsfavorite(), "1")) {
                this.favirates.setBackgroundResource(R.drawable.mat_ic_fave_heart);
                this.txt_favorite.setText(R.string.favorite_send);
            } else {
                this.txt_favorite.setText(R.string.favorite);
                this.favirates.setBackgroundResource(R.drawable.mat_ic_heart);
            }


            // isrequest picks the star and label: "0" uses interested, "1" interest_sent, "2"
            // interested_accept and "3" interested_decline.
            if (match_list.get(i).getIsrequest() != null && Objects.equals(match_list.get(i).getIsrequest(), "0")) {

                this.intrest.setBackgroundResource(R.drawable.mat_ic_star);
                this.txt_intrest.setText(R.string.interested);

            } else if (match_list.get(i).getIsrequest() != null && Objects.equals(match_list.get(i).getIsrequest(), "1")) {

                this.intrest.setBackgroundResource(R.drawable.mat_ic_fav_star);
                this.txt_intrest.setText(R.string.interest_sent);

            } else if (match_list.get(i).getIsrequest() != null && Objects.equals(match_list.get(i).getIsrequest(), "2")) {
                this.intrest.setBackgroundResource(R.drawable.mat_ic_fav_star);
                this.txt_intrest.setText(R.string.interested_accept);

            } else if (match_list.get(i).getIsrequest() != null && Objects.equals(match_list.get(i).getIsrequest(), "3")) {
                this.intrest.setBackgroundResource(R.drawable.mat_ic_fav_star);
                this.txt_intrest.setText(R.string.interested_decline);


            }
            // Checked after isrequest, so an incoming request overrides the label and star set
            // above. For example, isrequest "1" with user_intrest_request "2" shows
            // interested_accept.
            if (match_list.get(i).getUser_intrest_request() != null && Objects.equals(match_list.get(i).getUser_intrest_request(), "1")) {
                this.txt_intrest.setText(R.string.interest_received);
                this.intrest.setBackgroundResource(R.drawable.mat_ic_fav_star);

            } else if (match_list.get(i).getUser_intrest_request() != null && Objects.equals(match_list.get(i).getUser_intrest_request(), "3")) {
                this.txt_intrest.setText(R.string.interested_decline);
                this.intrest.setBackgroundResource(R.drawable.mat_ic_fav_star);

            } else if (match_list.get(i).getUser_intrest_request() != null && Objects.equals(match_list.get(i).getUser_intrest_request(), "2")) {

                this.txt_intrest.setText(R.string.interested_accept);
                this.intrest.setBackgroundResource(R.drawable.mat_ic_fav_star);


            }


            // The stored ids must be separated and wrapped by commas. With ",12,45," a row with id
            // 45 matches ",45,", while id 4 does not match.
            String profile_viewed_by_me = Mat_See_Adapter.sp.getString(context, "profile_viewed_by_me");

            String id = match_list.get(i).getId();

            if (profile_viewed_by_me.contains("," + id + ",")) {
                // The result is written back into the model, so getViewed reflects the stored list
                // as of the last bind.
                match_list.get(i).setViewed("1");
            } else {
                match_list.get(i).setViewed("0");
            }


            if (match_list.get(i).getViewed() != null && Objects.equals(match_list.get(i).getViewed(), "1")) {
                this.line_viewed.setVisibility(View.VISIBLE);
            } else {
                this.line_viewed.setVisibility(View.GONE);
            }


            // The notes views are hidden only for a non-null, empty favNotes; a null value shows
            // them.
            if (match_list.get(i).getFavNotes() != null && Objects.equals(match_list.get(i).getFavNotes(), "")) {

                this.line_notes_one.setVisibility(View.GONE);
                this.line_notes.setVisibility(View.GONE);

            } else {
                this.line_notes_one.setVisibility(View.VISIBLE);
                this.line_notes.setVisibility(View.VISIBLE);
            }


            if (match_list.get(i).getIsvaddress() != null && Objects.equals(match_list.get(i).getIsvaddress(), "1")) {

                this.line_id_verify.setVisibility(View.VISIBLE);

            } else {
                this.line_id_verify.setVisibility(View.GONE);
            }
            // isPremium "1" tints the card. Any other value resets it to white, which matters
            // because cards are reused for other rows.
            if (Objects.equals(match_list.get(i).isPremium(), "1")) {
                this.line_premium.setVisibility(View.VISIBLE);
                this.card_profile.setCardBackgroundColor(Color.parseColor("#FFEBC2"));
            } else {
                this.line_premium.setVisibility(View.GONE);
                this.card_profile.setCardBackgroundColor(Color.parseColor("#FFFFFF"));
            }
            // Each listener is created on every bind with the current index i, so a tap acts on
            // the position this card was last bound to.
            this.line_notes.setOnClickListener(new ClickDispatchListener(i, 9));
            // Type id "13" from Mat_See_profile loads without blur: viewPhoto when blurred_photo
            // is empty, blurred_photo otherwise.
            if (Objects.equals(Mat_See_profile.Companion.getType_id(), "13")) {

                // Because the holder itself is the target, a new load for a reused card replaces
                // the request Picasso had for it.
                if (Objects.equals(match_list.get(i).getBlurred_photo(), ""))
                    Picasso.get().load(match_list.get(i).getViewPhoto()).placeholder(R.drawable.mat_ic_brinoria_matrimony_loading).into((Target) this);
                else Picasso.get().load(match_list.get(i).getBlurred_photo()).placeholder(R.drawable.mat_ic_brinoria_matrimony_loading).into((Target) this);


                this.lock_img.setVisibility(View.GONE);
            } else {
                // Other types pick the source and blur from is_photo_request and photoShow,
                // checked in order. "1"/"1", "3"/"1" and "3"/"0" blur blurred_photo. "2" with
                // photoShow "1" or "0" loads it without blur. Next, an empty blurred_photo loads
                // viewPhoto, photoShow "0" loads blurred_photo without blur, and anything else
                // blurs it. lock_img ends hidden on every path.
                if (Objects.equals(match_list.get(i).is_photo_request(), "1") && Objects.equals(match_list.get(i).getPhotoShow(), "1")) {
                    Picasso.get().load(match_list.get(i).getBlurred_photo()).placeholder(R.drawable.mat_ic_brinoria_matrimony_loading).transform(new BlurTransformation(context)).into((Target) this);
                    this.lock_img.setVisibility(View.GONE);
                } else if (Objects.equals(match_list.get(i).is_photo_request(), "3") && Objects.equals(match_list.get(i).getPhotoShow(), "1")) {
                    Picasso.get().load(match_list.get(i).getBlurred_photo()).placeholder(R.drawable.mat_ic_brinoria_matrimony_loading).transform(new BlurTransformation(context)).into((Target) this);
                    this.lock_img.setVisibility(View.GONE);
                } else if (Objects.equals(match_list.get(i).is_photo_request(), "3") && Objects.equals(match_list.get(i).getPhotoShow(), "0")) {
                    Picasso.get().load(match_list.get(i).getBlurred_photo()).placeholder(R.drawable.mat_ic_brinoria_matrimony_loading).transform(new BlurTransformation(context)).into((Target) this);
                    this.lock_img.setVisibility(View.GONE);
                }
                else if (Objects.equals(match_list.get(i).is_photo_request(), "2") && Objects.equals(match_list.get(i).getPhotoShow(), "1")) {
                    Picasso.get().load(match_list.get(i).getBlurred_photo()).placeholder(R.drawable.mat_ic_brinoria_matrimony_loading).into((Target) this);
                    this.lock_img.setVisibility(View.GONE);
                } else if (Objects.equals(match_list.get(i).is_photo_request(), "2") && Objects.equals(match_list.get(i).getPhotoShow(), "0")) {
                    Picasso.get().load(match_list.get(i).getBlurred_photo()).placeholder(R.drawable.mat_ic_brinoria_matrimony_loading).into((Target) this);
                    this.lock_img.setVisibility(View.GONE);
                } else if (Objects.equals(match_list.get(i).getBlurred_photo(), "")) {
                    Picasso.get().load(match_list.get(i).getViewPhoto()).placeholder(R.drawable.mat_ic_brinoria_matrimony_loading).into((Target) this);
                    this.lock_img.setVisibility(View.GONE);
                } else if (Objects.equals(match_list.get(i).getPhotoShow(), "0")) {
                    Picasso.get().load(match_list.get(i).getBlurred_photo()).placeholder(R.drawable.mat_ic_brinoria_matrimony_loading).into((Target) this);
                    this.lock_img.setVisibility(View.GONE);


                } else {
                    Picasso.get().load(match_list.get(i).getBlurred_photo()).placeholder(R.drawable.mat_ic_brinoria_matrimony_loading).transform(new BlurTransformation(context)).into((Target) this);
                    this.lock_img.setVisibility(View.GONE);
                }


            }
            this.next_page.setOnClickListener(new ClickDispatchListener(i, 10));
            this.call_but.setOnClickListener(new ClickDispatchListener(i, 11));
            // The heart and its row share one flow; each lambda captures this holder and i.
            this.favirates.setOnClickListener(v -> onFavoriteClick(this, i, v));
            this.line_favirotes.setOnClickListener(v -> onLineFavoriteClick(this, i, v));
            this.intrest.setOnClickListener(v -> onInterestClick(this, i, v));
            this.line_intrest.setOnClickListener(v -> onLineInterestClick(this, i, v));
        }

        private final void restoreFavoriteClickable(MovieHolder movieHolder, DialogInterface dialogInterface, int which) {
            // Runs for the no button of the unfavourite dialog and re-enables both favourite
            // views.
            movieHolder.favirates.setClickable(true);
            movieHolder.line_favirotes.setClickable(true);
        }

        private final void restoreLineFavoriteClickable(MovieHolder movieHolder, DialogInterface dialogInterface, int which) {
            // Same as above, for the dialog opened from the favourite row.
            movieHolder.favirates.setClickable(true);
            movieHolder.line_favirotes.setClickable(true);
        }

        private final void unfavorite(int position, MovieHolder movieHolder, DialogInterface dialogInterface, int which) {
            // Sends "unfavorite" under the key "fid" for the row's id, with an empty note. The
            // callback gets this holder and the position.
            Mat_Match_List_New.Companion.fav_interest(context, "unfavorite", "fid", Util.stringOf(match_list.get(position).getId()), "", new Mat_See_Adapter$MovieHolder$bindData$5$2$1(movieHolder, position));
        }

        private final void unfavoriteFromLine(int position, MovieHolder movieHolder, DialogInterface dialogInterface, int which) {
            // Same request, for the dialog opened from the favourite row.
            Mat_Match_List_New.Companion.fav_interest(context, "unfavorite", "fid", Util.stringOf(match_list.get(position).getId()), "", new Mat_See_Adapter$MovieHolder$bindData$5$2$1(movieHolder, position));
        }

        private final void onFavoriteClick(MovieHolder movieHolder, int i, View view) {
            // Offline, only a toast is shown. Online, both favourite views are disabled first. An
            // existing favourite ("1") asks for confirmation before it is removed; any other value
            // sends "favorite" at once with an empty note, and the callback gets the holder and
            // position.
            if (Mat_Utils.INSTANCE.isNetworkAvailable(context)) {
                movieHolder.favirates.setClickable(false);
                movieHolder.line_favirotes.setClickable(false);
                if (Objects.equals(match_list.get(i).getIsfavorite(), "1")) {
                    AlertDialog.Builder aVar = new AlertDialog.Builder(context);
                    aVar.setMessage(context.getResources().getString(R.string.do_unfav));
                    aVar.setNegativeButton(context.getResources().getString(R.string.no), (dialogInterface, which) -> restoreFavoriteClickable(movieHolder, dialogInterface, which));
                    aVar.setPositiveButton(context.getResources().getString(R.string.yes), (dialogInterface, which) -> unfavorite(i, movieHolder, dialogInterface, which));
                    aVar.setOnCancelListener(new Mat_See_Adapter$MovieHolder$bindData$5$3(movieHolder));
                    aVar.create().show();
                } else if (Mat_Utils.INSTANCE.isNetworkAvailable(context)) {
                    Mat_Match_List_New.Companion.fav_interest(context, "favorite", "fid", Util.stringOf(match_list.get(i).getId()), "", new Mat_See_Adapter$MovieHolder$bindData$5$4(movieHolder, i));
                } else {
                    ToastHelper.makeResToastAlt(context, R.string.internet_toast).show();
                }
            } else {
                ToastHelper.makeResToastAlt(context, R.string.internet_toast).show();
            }
        }

        private final void onLineFavoriteClick(MovieHolder movieHolder, int i, View view) {

            // Same flow as onFavoriteClick, reached from the favourite row instead of the heart.
            if (Mat_Utils.INSTANCE.isNetworkAvailable(context)) {
                movieHolder.favirates.setClickable(false);
                movieHolder.line_favirotes.setClickable(false);
                if (Objects.equals(match_list.get(i).getIsfavorite(), "1")) {
                    AlertDialog.Builder aVar = new AlertDialog.Builder(context);
                    aVar.setMessage(context.getResources().getString(R.string.do_unfav));
                    aVar.setNegativeButton(context.getResources().getString(R.string.no), (dialogInterface, which) -> restoreLineFavoriteClickable(movieHolder, dialogInterface, which));
                    aVar.setPositiveButton(context.getResources().getString(R.string.yes), (dialogInterface, which) -> unfavoriteFromLine(i, movieHolder, dialogInterface, which));
                    aVar.setOnCancelListener(new Mat_See_Adapter$MovieHolder$bindData$5$3(movieHolder));
                    aVar.create().show();
                } else if (Mat_Utils.INSTANCE.isNetworkAvailable(context)) {
                    Mat_Match_List_New.Companion.fav_interest(context, "favorite", "fid", Util.stringOf(match_list.get(i).getId()), "", new Mat_See_Adapter$MovieHolder$bindData$5$4(movieHolder, i));
                } else {
                    ToastHelper.makeResToastAlt(context, R.string.internet_toast).show();
                }
            } else {
                ToastHelper.makeResToastAlt(context, R.string.internet_toast).show();
            }
        }

        static void onNextPageClick(int i, View view) {
            // Opens Mat_See_full_view with the row index as the "pos" extra; offline, only a toast
            // is shown.
            if (Mat_Utils.INSTANCE.isNetworkAvailable(context)) {
                Intent intent = new Intent(context, Mat_See_full_view.class);
                intent.putExtra("pos", i);
                context.startActivity(intent);
                return;
            }
            ToastHelper.makeResToastAlt(context, R.string.internet_toast).show();
        }

        static void onCallClick(int i, View view) {
            // Same action as onNextPageClick.
            if (Mat_Utils.INSTANCE.isNetworkAvailable(context)) {
                Intent intent = new Intent(context, Mat_See_full_view.class);
                intent.putExtra("pos", i);
                context.startActivity(intent);
                return;
            }
            ToastHelper.makeResToastAlt(context, R.string.internet_toast).show();
        }

        private final void onInterestClick(MovieHolder movieHolder, int i, View view) {
            // A profile with no request in either direction ("0" and "0") goes to the interest
            // flow. Any other profile opens the detail screen, or shows the offline toast.
            if (Objects.equals(match_list.get(i).getIsrequest(), "0") && Objects.equals(match_list.get(i).getUser_intrest_request(), "0")) {
                // Plan state is read from the first entry of Mat_Match_List_New.get_fragments, so
                // that list must not be empty when such a row is tapped. Either plan_available or
                // livePlan being "1" is enough.
                if (Objects.equals(Mat_Match_List_New.get_fragments.get(0).getPlan_available(), "1") || Objects.equals(Mat_Match_List_New.get_fragments.get(0).getLivePlan(), "1")) {
                    Companion companion = Mat_See_Adapter.Companion;
                    LinearLayout linearLayout = movieHolder.line_intrest;
                    TextView textView = movieHolder.intrest;
                    TextView textView2 = movieHolder.txt_intrest;
                    Context context = Mat_See_Adapter.context;
                    companion.interest_fun(linearLayout, textView, textView2, i, context);
                    return;
                } else {
                    // no active plan: show the payment dialog and remember the views for a later retry
                    Mat_Utils.INSTANCE.pay_dia(context, "1");
                    Mat_See_Adapter.Companion.setOne(movieHolder.line_intrest);
                    Mat_See_Adapter.Companion.setTwo(movieHolder.intrest);
                    Mat_See_Adapter.Companion.setThree(movieHolder.txt_intrest);

                    Companion companion = Mat_See_Adapter.Companion;
                    companion.setPos(i);

                    return;
                }
            } else if (Mat_Utils.INSTANCE.isNetworkAvailable(context)) {
                Intent intent = new Intent(context, Mat_See_full_view.class);
                intent.putExtra("pos", i);
                context.startActivity(intent);
                return;
            } else {
                ToastHelper.makeResToastAlt(context, R.string.internet_toast).show();
                return;
            }
        }

        private final void onLineInterestClick(MovieHolder movieHolder, int i, View view) {
            // Same flow as onInterestClick, reached from the interest row instead of the star.
            if (Objects.equals(match_list.get(i).getIsrequest(), "0") && Objects.equals(match_list.get(i).getUser_intrest_request(), "0")) {
                if (Objects.equals(Mat_Match_List_New.get_fragments.get(0).getPlan_available(), "1") || Objects.equals(Mat_Match_List_New.get_fragments.get(0).getLivePlan(), "1")) {
                    Companion companion = Mat_See_Adapter.Companion;
                    LinearLayout linearLayout = movieHolder.line_intrest;
                    TextView textView = movieHolder.intrest;
                    TextView textView2 = movieHolder.txt_intrest;
                    Context context = Mat_See_Adapter.context;
                    companion.interest_fun(linearLayout, textView, textView2, i, context);
                    return;
                } else {
                    // As in onInterestClick, the views and position are stored so
                    // Companion.interest() can replay the attempt later.
                    Mat_Utils.INSTANCE.pay_dia(context, "1");
                    Mat_See_Adapter.Companion.setOne(movieHolder.line_intrest);
                    Mat_See_Adapter.Companion.setTwo(movieHolder.intrest);
                    Mat_See_Adapter.Companion.setThree(movieHolder.txt_intrest);
                    Mat_See_Adapter.Companion.setPos(i);
                    return;
                }
            } else if (Mat_Utils.INSTANCE.isNetworkAvailable(context)) {
                Intent intent = new Intent(context, Mat_See_full_view.class);
                intent.putExtra("pos", i);
                context.startActivity(intent);
                return;
            } else {
                ToastHelper.makeResToastAlt(context, R.string.internet_toast).show();
                return;
            }
        }

        static void showNotesDialog(int position, View view) {
            // Shows the saved note read-only in the mat_in_active layout, with the title set to
            // notes, the continue button relabelled edit, and the close card made visible.
            Dialog dialog = new Dialog(context);
            dialog.setContentView(R.layout.mat_in_active);
            dialog.setCanceledOnTouchOutside(false);
            View findViewById = dialog.findViewById(R.id.message);
            TextView noteText = (TextView) findViewById;
            View findViewById2 = dialog.findViewById(R.id.buttonedit_one);
            TextView closeButton = (TextView) findViewById2;
            View findViewById3 = dialog.findViewById(R.id.note_title);
            TextView titleText = (TextView) findViewById3;
            View findViewById4 = dialog.findViewById(R.id.card_close);
            CardView cardView = (CardView) findViewById4;
            View findViewById5 = dialog.findViewById(R.id.buttonContinue);
            TextView editButton = (TextView) findViewById5;
            cardView.setVisibility(View.VISIBLE);
            titleText.setText(R.string.notes);
            editButton.setText(R.string.edit);
            noteText.setText(match_list.get(position).getFavNotes());
            closeButton.setOnClickListener(v -> dismissNotesDialog(dialog, v));
            editButton.setOnClickListener(new DialogViewClickListener(dialog, position, 1));
            dialog.show();
        }

        static void dismissNotesDialog(Dialog dialog, View view) {
            dialog.dismiss();
        }

        static void openEditNoteDialog(Dialog dialog, int position, View view) {
            // The read-only dialog is closed before the editor opens, so only one note dialog is
            // on screen. The editor starts with the current favNotes.
            dialog.dismiss();
            Dialog editDialog = new Dialog(context);
            editDialog.setContentView(R.layout.mat_fav_notes);
            editDialog.setCanceledOnTouchOutside(false);
            View findViewById = editDialog.findViewById(R.id.buttonContinue);
            TextView saveButton = (TextView) findViewById;
            View findViewById2 = editDialog.findViewById(R.id.buttonedit_one);
            TextView closeButton = (TextView) findViewById2;
            View findViewById3 = editDialog.findViewById(R.id.edt_about);
            TextInputEditText textInputEditText = (TextInputEditText) findViewById3;
            textInputEditText.setHint(R.string.write_note);
            textInputEditText.setText(match_list.get(position).getFavNotes());
            String favNotes = match_list.get(position).getFavNotes();
            // The cursor is placed after the existing note, or at the start when there is none.
            textInputEditText.setSelection(favNotes == null ? 0 : favNotes.length());
            closeButton.setOnClickListener(v -> dismissEditNotesDialog(editDialog, v));
            // Saving goes through saveNotes, which leaves the editor open when the note is blank
            // or the device is offline.
            saveButton.setOnClickListener(v -> saveNotes(textInputEditText, position, editDialog, v));
            editDialog.show();
        }

        static void dismissEditNotesDialog(Dialog dialog, View view) {
            dialog.dismiss();
        }

        /**
         * Same blank-check rule as sendInterestRequest. A saved note is sent with the "favorite"
         * action, and the untrimmed text is sent.
         */
        static void saveNotes(TextInputEditText note, int position, Dialog dialog, View view) {
            CharSequence text = String.valueOf(note.getText());

            int startPos = 0;

            int endPos = text.length() - 1;

            boolean startCheck = false;

            // trim surrounding whitespace so a blank note is rejected
            while (startPos <= endPos) {

                boolean isBlank = text.charAt(startCheck ? endPos : startPos) <= ' ';
                if (!startCheck) {
                    if (!isBlank) {
                        startCheck = true;
                        continue;
                    } else {
                        startPos++;
                    }
                } else if (!isBlank) {
                    break;
                } else {
                    endPos--;
                }
            }

            if ((text.subSequence(startPos, endPos + 1).toString().length()) > 0) {
                if (Mat_Utils.INSTANCE.isNetworkAvailable(context)) {
                    // Unlike the other requests, the id is passed as getId returns it, without
                    // Util.stringOf. The callback gets the position, the note field and the
                    // dialog.
                    Mat_Match_List_New.Companion.fav_interest(context, "favorite", "fid", match_list.get(position).getId(), String.valueOf(note.getText()), new Mat_See_Adapter$MovieHolder$bindData$1$2$2$2(position, note, dialog));
                } else {
                    ToastHelper.makeResToastAlt(context, R.string.internet_toast).show();
                }
            } else {
                ToastHelper.makeResToastAlt(context, R.string.enter_note).show();
            }
        }

        @Override
        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom loadedFrom) {
            // The loaded bitmap is cropped to a circle before it is shown.
            this.circularImageView.setImageBitmap(Mat_Utils.INSTANCE.getCircularBitmap(bitmap));
        }

        @Override
        public void onBitmapFailed(Exception e, Drawable drawable) {

        }

        @Override
        public void onPrepareLoad(Drawable drawable) {
            // Plays until onBitmapLoaded replaces it with the photo.
            this.circularImageView.setAnimation(R.raw.mat_pic_loading);
        }

        /**
         * Looks up each child view once. Each cast requires mat_match_list_adapter to give that id
         * the matching view class, or construction throws.
         */
        public MovieHolder(View view) {
            super(view);
            View findViewById = view.findViewById(R.id.line_id_verify);
            this.line_id_verify = (LinearLayout) findViewById;
            View findViewById2 = view.findViewById(R.id.line_viewed);
            this.line_viewed = (LinearLayout) findViewById2;
            View findViewById3 = view.findViewById(R.id.call_but);
            this.call_but = (LinearLayout) findViewById3;
            View findViewById4 = view.findViewById(R.id.card_profile);
            this.card_profile = (CardView) findViewById4;
            View findViewById5 = view.findViewById(R.id.line_premium);
            this.line_premium = (LinearLayout) findViewById5;
            View findViewById6 = view.findViewById(R.id.profile_id);
            this.pro_id = (TextView) findViewById6;
            View findViewById7 = view.findViewById(R.id.line_intrest);
            this.line_intrest = (LinearLayout) findViewById7;
            View findViewById8 = view.findViewById(R.id.line_favirotes);
            this.line_favirotes = (LinearLayout) findViewById8;
            View findViewById9 = view.findViewById(R.id.profile_name);
            this.tv_name = (TextView) findViewById9;
            View findViewById10 = view.findViewById(R.id.favirotes);
            this.favirates = (TextView) findViewById10;
            View findViewById11 = view.findViewById(R.id.profile_name);
            this.tv_name = (TextView) findViewById11;
            View findViewById12 = view.findViewById(R.id.profile_details);
            this.tv_details = (TextView) findViewById12;
            View findViewById13 = view.findViewById(R.id.next_page_one);
            this.next_page = (RelativeLayout) findViewById13;

            View findViewById15 = view.findViewById(R.id.profile_image);
            this.circularImageView = (LottieAnimationView) findViewById15;
            View findViewById16 = view.findViewById(R.id.intrest);
            this.intrest = (TextView) findViewById16;
            View findViewById18 = view.findViewById(R.id.line_notes);
            this.line_notes = (LinearLayout) findViewById18;
            View findViewById19 = view.findViewById(R.id.line_notes_one);
            this.line_notes_one = (TextView) findViewById19;
            View findViewById21 = view.findViewById(R.id.txt_intrest);
            this.txt_intrest = (TextView) findViewById21;
            View findViewById22 = view.findViewById(R.id.lock_img);
            this.lock_img = (TextView) findViewById22;
            View findViewById23 = view.findViewById(R.id.txt_favorite);
            this.txt_favorite = (TextView) findViewById23;

            View findViewById24 = view.findViewById(R.id.card_profile_title);
            this.card_profile_title = (CardView) findViewById24;

            View findViewById25 = view.findViewById(R.id.tit);
            this.tit = (TextView) findViewById25;

        }

        /**
         * These accessors expose the views found in the constructor. A setter only swaps the
         * field, and bindData and the click handlers use whichever view is stored when they run.
         */
        public final TextView getTit() {
            return tit;
        }

        public final void setTit(TextView textView) {
            this.tit = textView;
        }

        public final CardView getCard_profile_title() {
            return card_profile_title;
        }

        public final void setCard_profile_title(CardView cardView) {
            this.card_profile_title = cardView;
        }

        public final LottieAnimationView getCircularImageView() {
            return this.circularImageView;
        }

        public final void setCircularImageView(LottieAnimationView lottieAnimationView) {
            this.circularImageView = lottieAnimationView;
        }

        public final TextView getTxt_favorite() {
            return this.txt_favorite;
        }

        public final void setTxt_favorite(TextView textView) {
            this.txt_favorite = textView;
        }

        public final TextView getTxt_intrest() {
            return this.txt_intrest;
        }

        public final void setTxt_intrest(TextView textView) {
            this.txt_intrest = textView;
        }

        public final CardView getCard_profile() {
            return this.card_profile;
        }

        public final void setCard_profile(CardView cardView) {
            this.card_profile = cardView;
        }

        public final LinearLayout getLine_intrest() {
            return this.line_intrest;
        }

        public final void setLine_intrest(LinearLayout linearLayout) {
            this.line_intrest = linearLayout;
        }

        public final TextView getIntrest() {
            return this.intrest;
        }

        public final void setIntrest(TextView textView) {
            this.intrest = textView;
        }

        public final LinearLayout getLine_favirotes() {
            return this.line_favirotes;
        }

        public final void setLine_favirotes(LinearLayout linearLayout) {
            this.line_favirotes = linearLayout;
        }

        public final TextView getFavirates() {
            return this.favirates;
        }

        public final void setFavirates(TextView textView) {
            this.favirates = textView;
        }

        public final TextView getLock_img() {
            return this.lock_img;
        }

        public final void setLock_img(TextView textView) {
            this.lock_img = textView;
        }

        public final TextView getTv_details() {
            return this.tv_details;
        }

        public final void setTv_details(TextView textView) {
            this.tv_details = textView;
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

        public final LinearLayout getCall_but() {
            return this.call_but;
        }

        public final void setCall_but(LinearLayout linearLayout) {
            this.call_but = linearLayout;
        }

        public final LinearLayout getLine_id_verify() {
            return this.line_id_verify;
        }

        public final void setLine_id_verify(LinearLayout linearLayout) {
            this.line_id_verify = linearLayout;
        }

        public final LinearLayout getLine_premium() {
            return this.line_premium;
        }

        public final void setLine_premium(LinearLayout linearLayout) {
            this.line_premium = linearLayout;
        }

        public final LinearLayout getLine_notes() {
            return this.line_notes;
        }

        public final void setLine_notes(LinearLayout linearLayout) {
            this.line_notes = linearLayout;
        }

        public final LinearLayout getLine_viewed() {
            return this.line_viewed;
        }

        public final void setLine_viewed(LinearLayout linearLayout) {
            this.line_viewed = linearLayout;
        }

        public final TextView getLine_notes_one() {
            return this.line_notes_one;
        }

        public final void setLine_notes_one(TextView textView) {
            this.line_notes_one = textView;
        }

        public final TextView getPro_id() {
            return this.pro_id;
        }

        public final void setPro_id(TextView textView) {
            this.pro_id = textView;
        }
    }

    /**
     * Holder for the loading layout; onBindViewHolder never binds data into it.
     */
    public static final class LoadHolder extends RecyclerView.ViewHolder {
        public LoadHolder(View view) {
            super(view);
        }
    }
}
