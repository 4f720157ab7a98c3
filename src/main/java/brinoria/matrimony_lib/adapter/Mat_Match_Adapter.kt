/*
 * Binds a list of match profiles to a RecyclerView and turns taps on each card into favorite,
 * interest, note and full-view actions. The constructor copies its list and context into companion
 * fields. The static helpers, the nested LoadHolder and most click paths read those shared fields
 * rather than the instance, so an adapter must be built before any of them run. A row whose
 * viewType is 1 is drawn as a nested grid built from the first item's childList; every other row
 * is a MovieHolder card. Server actions go through Mat_Match_List_New.fav_interest with one
 * response callback per action, and Mat_Matched_profile holds the views of a pending interest
 * request so it can be repeated.
 */
package brinoria.matrimony_lib.adapter

import jp.wasabeef.picasso.transformations.BlurTransformation
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.delegate.Util
import com.airbnb.lottie.LottieAnimationView
import androidx.appcompat.app.AlertDialog
import com.google.android.material.textfield.TextInputEditText
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target
import lm.ToastHelper
import brinoria.matrimony_lib.Activity.Mat_Match_List_New
import brinoria.matrimony_lib.Activity.Mat_Match_full_view
import brinoria.matrimony_lib.Activity.Mat_See_all_List
import brinoria.matrimony_lib.Fragments.Mat_Matched_profile
import brinoria.matrimony_lib.Fragments.Mat_See_profile
import brinoria.matrimony_lib.Mat_SharedPreference
import brinoria.matrimony_lib.Mat_Utils
import brinoria.matrimony_lib.Mat_Utils.isNetworkAvailable
import brinoria.matrimony_lib.Model.Mat_Get_Match_Profiles
import brinoria.matrimony_lib.R

class Mat_Match_Adapter(context: Context, match_list: MutableList<Mat_Get_Match_Profiles>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object{
        /**
         * Opens the full profile for a tapped row, or shows the row's msg in a dialog when
         * acStatus is "not_verify_allow". The View argument is not read. Example of the "pos"
         * extra: with a non-empty childList on item 0, tapping position 5 sends 4; with an empty
         * childList it sends 5. Without network only the internet toast appears.
         */
        @JvmStatic
        fun onProfileOpenClick(position: Int, v: View?) {
            if (match_list[position].acStatus != "not_verify_allow") {
                if (isNetworkAvailable(context)) {
                    // The first row holds the child list, so the full view index is shifted by one
                    val second_pos = if (match_list[0].childList.size >= 1) {
                        position - 1
                    } else {
                        position
                    }

                    var intent =  Intent(context, Mat_Match_full_view::class.java)
                    intent?.putExtra("pos", second_pos)
                    context?.startActivity(intent)
                } else {
                    ToastHelper.makeResToastAlt(context, R.string.internet_toast).show()
                }

            } else {
                // The OK button is registered as the negative button. An AlertDialog button closes
                // the dialog by itself, so the attached handler has no further work to do.
                AlertDialog.Builder(context).setMessage(match_list[position].msg).setNegativeButton(context.getResources().getString(R.string.ok)) { dialogInterface, n -> onProfileOpenDismiss(dialogInterface, n) }
                        .create().show()
            }
        }

        /**
         * Same steps as onProfileOpenClick, including the pos shift and the acStatus dialog; only
         * the handler attached to the OK button differs.
         */
        @JvmStatic
        fun onProfileOpenFromNext(position: Int, v: View?) {
            if (match_list[position].acStatus != "not_verify_allow") {
                if (isNetworkAvailable(context)) {
                    val second_pos = if (match_list[0].childList.size >= 1) {
                        position - 1
                    } else {
                        position
                    }
                    var intent =  Intent(context, Mat_Match_full_view::class.java)
                    intent?.putExtra("pos", second_pos)
                    context?.startActivity(intent)
                } else {
                    ToastHelper.makeResToastAlt(context, R.string.internet_toast).show()
                }
            } else {
                AlertDialog.Builder(context).setMessage(match_list[position].msg).setNegativeButton(context.getResources().getString(R.string.ok)) { dialogInterface, n -> onProfileOpenFromNextDismiss(dialogInterface, n) }
                        .create().show()
            }
        }

        /**
         * Same steps as onProfileOpenClick; only the OK button handler differs.
         */
        @JvmStatic
        fun onPageOpenClick(position: Int, v: View?) {
            if (match_list[position].acStatus != "not_verify_allow") {
                if (isNetworkAvailable(context)) {
                    val second_pos = if (match_list[0].childList.size >= 1) {
                        position - 1
                    } else {
                        position
                    }
                    var intent =  Intent(context, Mat_Match_full_view::class.java)
                    intent?.putExtra("pos", second_pos)
                    context?.startActivity(intent)
                } else {
                    ToastHelper.makeResToastAlt(context, R.string.internet_toast).show()
                }

            } else {
                AlertDialog.Builder(context).setMessage(match_list[position].msg).setNegativeButton(context.getResources().getString(R.string.ok)) { dialogInterface, n -> onPageOpenDismiss(dialogInterface, n) }
                        .create().show()
            }
        }

        /**
         * Runs when the OK button is pressed and does no work; closing the dialog is the only
         * effect.
         */
        private fun onProfileOpenDismiss(dialogInterface: DialogInterface, n: Int) {


        }

        private fun onProfileOpenFromNextDismiss(dialogInterface: DialogInterface, n: Int) {


        }

        private fun onPageOpenDismiss(dialogInterface: DialogInterface, n: Int) {


        }

        /**
         * Set by each adapter's init block, so it points at the list of the most recently built
         * adapter. Reading it before any adapter exists throws
         * UninitializedPropertyAccessException. The companion methods, both holders and the click
         * handlers index into this list, not into the constructor parameter.
         */
        lateinit var match_list: MutableList<Mat_Get_Match_Profiles>
        /**
         * Has the same lifetime as match_list. It is used to start activities and to build the
         * dialogs and toasts, and it is replaced whenever a new adapter is built.
         */
        lateinit var context: Context
        /**
         * Shared by all adapter instances. onBindViewHolder sets it to true when it asks for the
         * next page. It stays true, blocking further requests, until notifyDataChanged or
         * setMoreDataLoading(false) clears it.
         */
        var isLoading: Boolean = false
        /**
         * When false, reaching the last row no longer calls onLoadMore. It is changed through
         * setMoreDataAvailable.
         */
        var isMoreDataAvailable: Boolean = true
        /**
         * Used by LoadHolder's view-all click; MovieHolder reads the adapter's own sp instead.
         */
        val sp = Mat_SharedPreference()
        /**
         * Shows the note dialog for the companion's own favorite flow. s is the profile id, and i
         * is the row handed to FavNoteCompanionSaveCallback. Cancel only closes the dialog.
         * Continue sends a "favorite" request with the note only when the trimmed text is
         * non-empty, so "   " gets the enter_note toast. s must be non-null at that point or s!!
         * throws. The dialog is not dismissed here; it is passed to the callback together with the
         * text field.
         */
        fun fav(s: String? , i: Int)
        {


            val dialog =  Dialog(context)
            dialog.setContentView(R.layout.mat_fav_notes)
            dialog.setCanceledOnTouchOutside(false)
            val buttonContinue = dialog.findViewById(R.id.buttonContinue) as TextView
            val buttonedit_one = dialog.findViewById(R.id.buttonedit_one) as TextView
            val edt_about = dialog.findViewById(R.id.edt_about) as  TextInputEditText
            edt_about.setHint(R.string.write_note)
            buttonedit_one.setOnClickListener { v ->
                dialog.dismiss()

            }
            buttonContinue.setOnClickListener {
                // The trim is used only for this check; the untrimmed text is what gets sent.
                if(edt_about.text.toString().trim().length > 0) {
                    if (isNetworkAvailable(context)) {
                        Mat_Match_List_New.fav_interest(context, "favorite", "fid", s!!, edt_about.text.toString(), FavNoteCompanionSaveCallback(i, edt_about, dialog))
                    } else {
                        ToastHelper.makeResToastAlt(context, R.string.internet_toast).show()
                    }

                }
                else{
                    ToastHelper.makeResToastAlt(context, R.string.enter_note).show()
                }
            }
            dialog.show()


        }

        // Retries the interest request whose views were saved in Mat_Matched_profile
        @JvmStatic
        fun interest() {
            // Nothing is repeated until interest_fun, or an interest tap made without a plan, has
            // stored the views. After that the other two views must also be set, or the !! calls
            // throw.
            if (Mat_Matched_profile.one != null) {
                val ll_interest = Mat_Matched_profile.one
                val intrest = Mat_Matched_profile.two
                val txt_intrest = Mat_Matched_profile.three
                val pos =   Mat_Matched_profile.pos


                interest_fun(ll_interest!!, intrest!!,txt_intrest!!, pos, context)
            }
        }

        /**
         * Records the three views and the row in Mat_Matched_profile before anything else, so
         * interest() can repeat the same request later even when this call stops at the network
         * check. Both clickable views are turned off while the confirm dialog is up. No and cancel
         * turn them back on. Yes leaves them off and hands them, with the text view and the row,
         * to InterestSentCallback along with the "request" call for this profile's id.
         */
        fun interest_fun(main:View, view: View, txt:View, i: Int , context: Context?) {
            Mat_Matched_profile.one = main
            Mat_Matched_profile.two = view
            Mat_Matched_profile.three = txt
            Mat_Matched_profile.pos = i
            if (isNetworkAvailable(context))
            {
                view.setClickable(false)
                main.setClickable(false)
                // The confirm dialog appears only when userIntrestRequest is exactly "0". i must
                // be a valid index into the current adapter's list.
                if (match_list[i].userIntrestRequest == "0")
                {
                    if (isNetworkAvailable(context))
                    {
                        AlertDialog.Builder(context!!).setTitle( context.getResources().getString(R.string.please_con)).setMessage( context.getResources().getString(R.string.interest_msg)).setPositiveButton(R.string.yes) { dialogInterface, i1 ->
                            Mat_Match_List_New.fav_interest(
                                    context,
                                    "request",
                                    "rid",
                                    Util.stringOf(match_list[i].id),
                                    "",
                                    InterestSentCallback(view,txt,context,i,main))
                        }.setNegativeButton(R.string.no) { dialogInterface, i1 ->
                            view.setClickable(true)
                            main.setClickable(true)
                        }.setOnCancelListener { dialog ->
                            view.setClickable(true)
                            main.setClickable(true)
                        }.create().show()
                    }
                    else
                    {
                        ToastHelper.makeResToastAlt(context!!, R.string.internet_toast).show()
                    }

                }
            }
            else
            {
                ToastHelper.makeResToastAlt(context!!, R.string.internet_toast).show()
            }
        }
    }
    /**
     * Starts true and becomes false the first time getItemViewType sees a viewType 1 row; it is
     * never set back. bindData uses it to show a section title above position 1 only when a nested
     * row exists. Example: for items [nested, A, B] where A has an empty showTitle, once row 0 has
     * been typed, A at position 1 shows its headTitle card.
     */
    private var insideboolval = true
    /**
     * Passed to onLoadMore. bindData sets it to "otherCaste" when it binds a row with a non-empty
     * showTitle, and setLoadMoreString can overwrite it.
     */
    private var loadmoreString: String = ""
    private var loadMoreListener: OnLoadMoreListener? = null
    /**
     * View type for ordinary profile cards; the nested grid row uses 1.
     */
    private val TYPE_MOVIE = 0
    private val sp = Mat_SharedPreference()
    /**
     * Publishes this instance's context and list to the companion, so the static click helpers and
     * LoadHolder work on this adapter's data. Building another adapter replaces both values.
     */
    init {
        Mat_Match_Adapter.context = context
        Mat_Match_Adapter.match_list = match_list
    }
    override fun getItemCount(): Int {
        return match_list.size
    }
    /**
     * This method has a side effect: finding a viewType 1 row clears insideboolval. Any other
     * viewType value, including 0, maps to TYPE_MOVIE.
     */
    override fun getItemViewType(position: Int): Int {
        if (match_list[position].viewType == 1) {
            insideboolval = false
            return 1
        }
        else {
            return TYPE_MOVIE

        }



    }
    /**
     * Rebinds every row and clears the shared isLoading flag. This lets the next bind of the last
     * row request another page.
     */
    fun notifyDataChanged()
    {
        notifyDataSetChanged()
        isLoading = false
    }
    override fun onBindViewHolder(baseViewHolder: RecyclerView.ViewHolder, position: Int) {
        // Fires once per page. Example: with 20 items, binding position 19 calls onLoadMore with
        // loadmoreString and sets isLoading. Binding it again does nothing until isLoading is
        // cleared or isMoreDataAvailable turns false. The check runs before the row's own bind, so
        // a loadmoreString change made during that bind only affects the following request.
        if (position >= itemCount - 1 && isMoreDataAvailable && !isLoading && loadMoreListener != null) {
            isLoading = true
            loadMoreListener?.onLoadMore(loadmoreString)
        }
        // The holder cast relies on onCreateViewHolder having built the matching holder class for
        // this view type.
        if (getItemViewType(position) == TYPE_MOVIE) {
            (baseViewHolder as MovieHolder).bindData(position)

        }
        else if (getItemViewType(position) == 1) {
            (baseViewHolder as LoadHolder).bindData(position)

        }

    }
    /**
     * Inflates with the companion context rather than parent.context. Type 0 gets the profile
     * card, type 1 the nested grid row, and any other type a loading layout; the last two are both
     * wrapped in LoadHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, type: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        return if (type == TYPE_MOVIE) {
            val view = inflater.inflate(R.layout.mat_match_list_adapter, parent, false)
            MovieHolder(view)
        }
        else if (type == 1) {
            val view = inflater.inflate(R.layout.mat_parent_recyclerview_items, parent, false)
            LoadHolder(view)
        } else {
            val view = inflater.inflate(R.layout.mat_item_loading, parent, false)
            LoadHolder(view)
        }
    }
    /**
     * Writes the companion flag, so the change applies to every adapter instance.
     */
    fun setMoreDataAvailable(isMoreDataAvailable: Boolean) {
        Mat_Match_Adapter.isMoreDataAvailable = isMoreDataAvailable
    }


    /**
     * Sets the value that is handed to the next onLoadMore call, unless a bind of a titled row
     * replaces it first.
     */
    fun setLoadMoreString(value: String) {
        loadmoreString = value
    }

    /**
     * Also writes the shared companion flag; passing false re-enables the next load-more request
     * without rebinding the rows.
     */
    fun setMoreDataLoading(isLoading: Boolean) {
        Mat_Match_Adapter.isLoading = isLoading
    }

    /* Event listener for loadmore */
    interface OnLoadMoreListener {
        /**
         * Called at most once until isLoading is cleared; str is loadmoreString at the moment the
         * last row was bound.
         */
        fun onLoadMore(str:String)
    }

    /* Call this method and pass the callback object */
    fun setLoadMoreListener(loadMoreListener: OnLoadMoreListener?) {
        // Passing null stops further load-more requests, because onBindViewHolder checks for a
        // listener before asking.
        this.loadMoreListener = loadMoreListener
    }

    /**
     * A profile card that is also its own Picasso Target, so each loaded photo arrives in
     * onBitmapLoaded and is drawn into the Lottie view. Its click handlers use the companion list
     * and context. They pass this holder along so its heart and star views can be locked while a
     * request runs.
     */
    inner class MovieHolder(itemView: View ) : RecyclerView.ViewHolder(itemView), Target {
        var circularImageView: LottieAnimationView = itemView.findViewById(R.id.profile_image)
        var tv_name: TextView = itemView.findViewById(R.id.profile_name)
        var tv_details: TextView = itemView.findViewById(R.id.profile_details)
        var next_page: RelativeLayout = itemView.findViewById(R.id.next_page_one)
        var pro_id: TextView =itemView.findViewById(R.id.profile_id)
        var intrest: TextView =itemView.findViewById(R.id.intrest)
        var txt_intrest: TextView =itemView.findViewById(R.id.txt_intrest)
        var txt_favorite: TextView =itemView.findViewById(R.id.txt_favorite)
        var favirates: TextView =itemView.findViewById(R.id.favirotes)
        var lock_img : TextView = itemView.findViewById(R.id.lock_img)
        var line_favirotes : LinearLayout = itemView.findViewById(R.id.line_favirotes)
        var line_intrest : LinearLayout = itemView.findViewById(R.id.line_intrest)
        var card_profile : CardView = itemView.findViewById(R.id.card_profile)
        var card_profile_title : CardView = itemView.findViewById(R.id.card_profile_title)
        var line_full : LinearLayout = itemView.findViewById(R.id.line_full)
        var line_more : LinearLayout = itemView.findViewById(R.id.line_more)
        var call_but : LinearLayout = itemView.findViewById(R.id.call_but)
        var tit : TextView = itemView.findViewById(R.id.tit)
        var line_viewed: LinearLayout = itemView.findViewById(R.id.line_viewed)
        var line_id_verify: LinearLayout = itemView.findViewById(R.id.line_id_verify)
        var line_premium: LinearLayout = itemView.findViewById(R.id.line_premium)
        var line_notes: LinearLayout = itemView.findViewById(R.id.line_notes)
        var line_notes_one: TextView = itemView.findViewById(R.id.line_notes_one)

        /**
         * Rebuilds the card from match_list[position] on each bind and sets both the on and off
         * state of most views, because a recycled holder still shows the previous row's state.
         */
        fun bindData(position: Int) {
            // An empty showTitle means the row has no section header of its own. The one exception
            // is position 1 after a nested row, which shows headTitle as the first heading under
            // the grid.
            if (match_list[position].showTitle == "") {
                card_profile_title.visibility = View.GONE
                card_profile.visibility = View.VISIBLE
                if (position == 1 && !insideboolval) {
                    card_profile_title.visibility = View.VISIBLE
                    tit.text = match_list[position].headTitle
                } else {
                    card_profile_title.visibility = View.GONE
                }
            } else {
                // A row with a showTitle starts a new section. Switching loadmoreString here means
                // the next onLoadMore call receives "otherCaste".
                loadmoreString = "otherCaste"
                card_profile_title.visibility = View.VISIBLE
                card_profile.visibility = View.VISIBLE
                tit.text = match_list[position].headTitle
            }
            card_profile.visibility = View.VISIBLE
            tv_name.text = match_list[position].viewName
            pro_id.text = match_list[position].viewId
            tv_details.text = match_list[position].viewText

            // Only the exact string "1" counts as favorite. Null and any other value show the
            // empty heart and the plain label.
            if (match_list[position].isfavorite != null) {
                if (match_list[position].isfavorite == "1") {
                    favirates.setBackgroundResource(R.drawable.mat_ic_fave_heart)
                    txt_favorite.setText(R.string.favorite_send)
                } else {
                    txt_favorite.setText(R.string.favorite)
                    favirates.setBackgroundResource(R.drawable.mat_ic_heart)
                }
            } else {
                txt_favorite.setText(R.string.favorite)
                favirates.setBackgroundResource(R.drawable.mat_ic_heart)
            }

            // This maps isrequest values "0" to "3" to the star icon and label. Other values,
            // including null, show the same as "0".
            if (match_list[position].isrequest != null && match_list[position].isrequest == "0") {
                intrest.setBackgroundResource(R.drawable.mat_ic_star)
                txt_intrest.setText(R.string.interested)
            } else if (match_list[position].isrequest != null && match_list[position].isrequest == "1") {
                intrest.setBackgroundResource(R.drawable.mat_ic_fav_star)
                txt_intrest.setText(R.string.interest_sent)
            } else if (match_list[position].isrequest != null && match_list[position].isrequest == "2") {
                intrest.setBackgroundResource(R.drawable.mat_ic_fav_star)
                txt_intrest.setText(R.string.interested_accept)
            } else if (match_list[position].isrequest != null && match_list[position].isrequest == "3") {
                intrest.setBackgroundResource(R.drawable.mat_ic_fav_star)
                txt_intrest.setText(R.string.interested_decline)
            } else {
                intrest.setBackgroundResource(R.drawable.mat_ic_star)
                txt_intrest.setText(R.string.interested)
            }

            // Runs after the isrequest block and overrides it when the other side has acted on an
            // interest. Example: isrequest "1" with userIntrestRequest "2" ends as
            // interested_accept. A userIntrestRequest of "0" or null leaves the isrequest label in
            // place.
            if (match_list[position].userIntrestRequest != null && match_list[position].userIntrestRequest == "1") {
                txt_intrest.setText(R.string.interest_received)
                intrest.setBackgroundResource(R.drawable.mat_ic_fav_star)
            } else if (match_list[position].userIntrestRequest != null && match_list[position].userIntrestRequest == "3") {
                txt_intrest.setText(R.string.interested_decline)
                intrest.setBackgroundResource(R.drawable.mat_ic_fav_star)
            } else if (match_list[position].userIntrestRequest != null && match_list[position].userIntrestRequest == "2") {
                txt_intrest.setText(R.string.interested_accept)
                intrest.setBackgroundResource(R.drawable.mat_ic_fav_star)
            }

            // A premium row gets the premium badge and a different card color. Null and any value
            // other than "1" get the badge hidden and a white card.
            if (match_list[position].isPremium != null) {
                if (match_list[position].isPremium == "1") {
                    line_premium.visibility = View.VISIBLE
                    card_profile.setCardBackgroundColor(Color.parseColor("#FFEBC2"))
                } else {
                    line_premium.visibility = View.GONE
                    card_profile.setCardBackgroundColor(Color.parseColor("#FFFFFF"))
                }
            } else {
                line_premium.visibility = View.GONE
                card_profile.setCardBackgroundColor(Color.parseColor("#FFFFFF"))
            }

            // The verified badge shows only when isvaddress is "1"; null counts as unverified.
            if (match_list[position].isvaddress != null) {
                if (match_list[position].isvaddress == "1") {
                    line_id_verify.visibility = View.VISIBLE
                } else {
                    line_id_verify.visibility = View.GONE
                }
            } else {
                line_id_verify.visibility = View.GONE
            }

            // Mark the profile as viewed when its id is in the saved ",id," list
            if (match_list[position].id != null) {
                // The stored value is required: a null from getString makes !! throw here. The
                // stored id list overrides whatever viewed value the row arrived with.
                val viewedIds = this@Mat_Match_Adapter.sp.getString(context, "profile_viewed_by_me")!!
                val id = match_list[position].id!!
                // The surrounding commas stop an id from matching inside a longer one. Example:
                // with ",12,45," stored, id "45" matches but id "4" does not.
                if (viewedIds.contains("," + id + ",")) {
                    match_list[position].viewed = "1"
                } else {
                    match_list[position].viewed = "0"
                }
            }

            // A viewed profile shows the viewed mark and line_full in place of line_more. Null
            // counts as not viewed.
            if (match_list[position].viewed != null) {
                if (match_list[position].viewed == "1") {
                    line_viewed.visibility = View.VISIBLE
                    line_full.visibility = View.VISIBLE
                    line_more.visibility = View.GONE
                } else {
                    line_viewed.visibility = View.GONE
                    line_full.visibility = View.GONE
                    line_more.visibility = View.VISIBLE
                }
            } else {
                line_viewed.visibility = View.GONE
                line_full.visibility = View.GONE
                line_more.visibility = View.VISIBLE
            }

            // The note views appear for a non-empty note and also for a null favNotes; only an
            // empty string hides them.
            if (match_list[position].favNotes != null) {
                if (match_list[position].favNotes == "") {
                    line_notes_one.visibility = View.GONE
                    line_notes.visibility = View.GONE
                } else {
                    line_notes_one.visibility = View.VISIBLE
                    line_notes.visibility = View.VISIBLE
                }
            } else {
                line_notes_one.visibility = View.VISIBLE
                line_notes.visibility = View.VISIBLE
            }
            // Listeners are attached again on every bind so that they capture the current
            // position.
            line_notes.setOnClickListener { onNotesClick(position, this@Mat_Match_Adapter) }

            // If either photo flag is missing, any pending load for this holder is cancelled and
            // the image is cleared, so a recycled card cannot receive the previous row's bitmap.
            // The lock icon is shown in that case.
            if (match_list[position].is_photo_request == null || match_list[position].photoShow == null) {
                Picasso.get().cancelRequest(this)
                circularImageView.setImageDrawable(null)
                lock_img.visibility = View.VISIBLE
            }
            if (match_list[position].is_photo_request != null) {
                if (match_list[position].photoShow != null) {
                    // Chooses between three results: blurred_photo blurred, blurred_photo
                    // unchanged, or viewPhoto. Request "1" or "3" with photoShow "1", and request
                    // "3" with photoShow "0", are blurred; request "2" is never blurred. For other
                    // pairs, an empty blurred_photo loads viewPhoto, photoShow "0" loads
                    // blurred_photo unblurred, and the rest are blurred. Example: request "0",
                    // photoShow "1" and a set blurred_photo give the blurred image. Every branch
                    // hides the lock.
                    if (match_list[position].is_photo_request == "1" && match_list[position].photoShow == "1") {
                        Picasso.get().load(match_list[position].blurred_photo).transform(BlurTransformation(context)).into(this)
                        lock_img.visibility = View.GONE
                    } else if (match_list[position].is_photo_request == "3" && match_list[position].photoShow == "1") {
                        Picasso.get().load(match_list[position].blurred_photo).transform(BlurTransformation(context)).into(this)
                        lock_img.visibility = View.GONE
                    } else if (match_list[position].is_photo_request == "3" && match_list[position].photoShow == "0") {
                        Picasso.get().load(match_list[position].blurred_photo).transform(BlurTransformation(context)).into(this)
                        lock_img.visibility = View.GONE
                    } else if (match_list[position].is_photo_request == "2" && match_list[position].photoShow == "1") {
                        Picasso.get().load(match_list[position].blurred_photo).into(this)
                        lock_img.visibility = View.GONE
                    } else if (match_list[position].is_photo_request == "2" && match_list[position].photoShow == "0") {
                        Picasso.get().load(match_list[position].blurred_photo).into(this)
                        lock_img.visibility = View.GONE
                    } else if (match_list[position].blurred_photo == "") {
                        Picasso.get().load(match_list[position].viewPhoto).into(this)
                        lock_img.visibility = View.GONE
                    } else if (match_list[position].photoShow == "0") {
                        Picasso.get().load(match_list[position].blurred_photo).into(this)
                        lock_img.visibility = View.GONE
                    } else {
                        Picasso.get().load(match_list[position].blurred_photo).transform(BlurTransformation(context)).into(this)
                        lock_img.visibility = View.GONE
                    }
                }
            }

            // The three navigation targets share one listener class and are told apart by the row
            // together with a code of 5, 6 or 7.
            line_more.setOnClickListener(ClickDispatchListener(position, 5))
            next_page.setOnClickListener(ClickDispatchListener(position, 6))
            call_but.setOnClickListener(ClickDispatchListener(position, 7))
            // The favorite row and its heart icon, and the interest row and its star icon, each
            // run the same flow through separate but matching handler methods.
            line_favirotes.setOnClickListener { onFavoriteClick(position, this, this@Mat_Match_Adapter) }
            favirates.setOnClickListener { onFavoriteTap(position, this, this@Mat_Match_Adapter) }
            line_intrest.setOnClickListener { onInterestTap(position, this) }
            intrest.setOnClickListener { onInterestTapRepeat(position, this) }
        }


        /**
         * Picasso delivers the result here instead of into an ImageView. The bitmap goes through
         * Mat_Utils.getCircularBitmap before it is shown.
         */
        override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
            circularImageView.setImageBitmap(Mat_Utils.getCircularBitmap(bitmap))
        }


        /**
         * On failure the view keeps whatever onPrepareLoad set.
         */
        override fun onBitmapFailed(e: java.lang.Exception?, errorDrawable: Drawable?) {

        }

        /**
         * Called before each load starts, so the loading animation shows until onBitmapLoaded
         * replaces it with the bitmap.
         */
        override fun onPrepareLoad(placeHolderDrawable: Drawable?) {
            circularImageView.setAnimation(R.raw.mat_pic_loading)
        }



        /**
         * Toggles the favorite state from the heart icon. Both favorite views stop taking clicks
         * first, so a second tap cannot send a duplicate request. A row that is already favorite
         * ("1") asks for confirmation: No turns clicks back on, Yes sends "unfavorite", and cancel
         * goes to FavoriteDismissAltListener with the holder. Otherwise "favorite" is sent at once
         * with an empty note, and FavoriteSendCallback gets the holder, row and adapter. An
         * account with acStatus "not_verify_allow" only sees its msg.
         */
        private fun onFavoriteTap(position: Int, holder: MovieHolder, adapter: Mat_Match_Adapter) {
            if (match_list[position].acStatus != "not_verify_allow") {
                if (isNetworkAvailable(context)) {
                    holder.favirates.setClickable(false)
                    holder.line_favirotes.setClickable(false)
                    if (match_list[position].isfavorite == "1") {

                        AlertDialog.Builder(context).setMessage( context.getResources().getString(R.string.do_unfav)).setNegativeButton(context.getResources().getString(R.string.no)) { dialog, which -> onUnfavCancel(holder, dialog, which) }
                                .setPositiveButton(context.getResources().getString(R.string.yes)) { dialog, which -> onUnfavConfirm(position, holder, adapter, dialog, which) }.setOnCancelListener(FavoriteDismissAltListener(holder))
                                .create().show()
                    } else {
                        if (isNetworkAvailable(context)) {

                            Mat_Match_List_New.fav_interest(context, "favorite", "fid", Util.stringOf(match_list[position].id), "", FavoriteSendCallback(holder, position, adapter))
                        } else {
                            ToastHelper.makeResToastAlt(context, R.string.internet_toast).show()
                        }

                    }
                } else {
                    ToastHelper.makeResToastAlt(context, R.string.internet_toast).show()
                }

            } else {
                AlertDialog.Builder(context).setMessage(match_list[position].msg).setNegativeButton(context.getResources().getString(R.string.ok)) { dialog, which -> onUnfavDismiss(dialog, which) }
                        .create().show()
            }

        }

        /**
         * Same flow as onFavoriteTap for the whole favorite row, with its own handlers:
         * FavoriteResponseCallback on add, FavoriteUnfavCallback on remove, and
         * FavoriteDismissListener on cancel.
         */
        private fun onFavoriteClick(position: Int, holder: MovieHolder, adapter: Mat_Match_Adapter) {
            if (match_list[position].acStatus != "not_verify_allow") {
                if (isNetworkAvailable(context)) {
                    holder.favirates.setClickable(false)
                    holder.line_favirotes.setClickable(false)
                    if (match_list[position].isfavorite == "1") {

                        AlertDialog.Builder(context).setMessage( context.getResources().getString(R.string.do_unfav)).setNegativeButton(context.getResources().getString(R.string.no)) { dialog, which -> onFavoriteRemoveCancel(holder, dialog, which) }
                                .setPositiveButton(context.getResources().getString(R.string.yes)) { dialog, which -> onFavoriteRemoveConfirm(position, holder, adapter, dialog, which) }.setOnCancelListener(FavoriteDismissListener(holder))
                                .create().show()
                    } else {
                        if (isNetworkAvailable(context)) {

                            Mat_Match_List_New.fav_interest(context, "favorite", "fid", Util.stringOf(match_list[position].id), "", FavoriteResponseCallback(holder, position, adapter))
                        } else {
                            ToastHelper.makeResToastAlt(context, R.string.internet_toast).show()
                        }

                    }
                } else {
                    ToastHelper.makeResToastAlt(context, R.string.internet_toast).show()
                }

            } else {
                AlertDialog.Builder(context).setMessage(match_list[position].msg).setNegativeButton(context.getResources().getString(R.string.ok)) { dialog, which -> onFavoriteRemoveDismiss(dialog, which) }
                        .create().show()
            }

        }
        /**
         * The views stay unclickable here; FavoriteUnfavCallback receives the holder and the row
         * along with the response.
         */
        private fun onFavoriteRemoveConfirm(position: Int, holder: MovieHolder, adapter: Mat_Match_Adapter, dialog: DialogInterface, which: Int) {

            Mat_Match_List_New.fav_interest(context, "unfavorite", "fid", Util.stringOf(match_list[position].id), "", FavoriteUnfavCallback(holder, position, adapter))
        }


        /**
         * Declining the removal sends nothing, so the clicks that onFavoriteClick turned off are
         * restored here.
         */
        private fun onFavoriteRemoveCancel(holder: MovieHolder, dialog: DialogInterface, which: Int) {

            holder.favirates.setClickable(true)
            holder.line_favirotes.setClickable(true)
        }

        /**
         * Runs when the OK button of the unverified dialog is pressed and does no work.
         */
        private fun onFavoriteRemoveDismiss(dialog: DialogInterface, which: Int) {

        }
        /**
         * Counterpart of onFavoriteRemoveCancel for the heart icon path started by onFavoriteTap.
         */
        private fun onUnfavCancel(holder: MovieHolder, dialog: DialogInterface, which: Int) {

            holder.favirates.setClickable(true)
            holder.line_favirotes.setClickable(true)
        }

        /**
         * Counterpart of onFavoriteRemoveConfirm for onFavoriteTap; the response goes to
         * FavoriteUnfavAltCallback.
         */
        private fun onUnfavConfirm(position: Int, holder: MovieHolder, adapter: Mat_Match_Adapter, dialog: DialogInterface, which: Int) {

            Mat_Match_List_New.fav_interest(context, "unfavorite", "fid", Util.stringOf(match_list[position].id), "", FavoriteUnfavAltCallback(holder, position, adapter))
        }
        private fun onUnfavDismiss(dialog: DialogInterface, which: Int) {

        }
        /**
         * Decides what the interest row does. A new interest is possible only when neither side
         * has sent one, meaning isrequest and userIntrestRequest are both "0". Even then, the
         * first fragment entry must report plan_available or livePlan as "1". Without a plan, the
         * payment dialog opens and the views are parked in Mat_Matched_profile so interest() can
         * repeat the request later. In every other state the tap opens the full profile view, with
         * the same pos shift as onProfileOpenClick.
         */
        private fun onInterestTap(position: Int, holder: MovieHolder) {
            if (match_list[position].acStatus != "not_verify_allow") {
                if (match_list[position].isrequest == "0") {
                    if (match_list[position].userIntrestRequest == "0") {
                        // Mat_Match_List_New.get_fragments must already hold at least one entry
                        // when this runs.
                        if (Mat_Match_List_New.get_fragments[0].plan_available == "1" || Mat_Match_List_New.get_fragments[0].livePlan == "1") {
                            interest_fun(holder.line_intrest, holder.intrest, holder.txt_intrest, position, context)
                        } else {
                            Mat_Utils.pay_dia(context, "1");
                            Mat_Matched_profile.one = holder.line_intrest
                            Mat_Matched_profile.two = holder.intrest
                            Mat_Matched_profile.three = holder.txt_intrest
                            Mat_Matched_profile.pos = position
                        }
                    }
                    else {
                        if (isNetworkAvailable(context)) {
                            val second_pos = if (match_list[0].childList.size >= 1) {
                                position - 1
                            } else {
                                position
                            }
                            var intent =  Intent(context, Mat_Match_full_view::class.java)
                            intent?.putExtra("pos", second_pos)
                            context?.startActivity(intent)
                        } else {
                            ToastHelper.makeResToastAlt(
                                    context,
                                    R.string.internet_toast
                            ).show()
                        }

                    }

                }
                else {
                    if (isNetworkAvailable(context)) {
                        val second_pos = if (match_list[0].childList.size >= 1) {
                            position - 1
                        } else {
                            position
                        }
                        var intent =  Intent(context, Mat_Match_full_view::class.java)
                        intent?.putExtra("pos", second_pos)
                        context?.startActivity(intent)
                    } else {
                        ToastHelper.makeResToastAlt(context, R.string.internet_toast).show()
                    }
                }

            } else {
                AlertDialog.Builder(context).setMessage(match_list[position].msg).setNegativeButton(context.getResources().getString(R.string.ok)) { dialog, which -> onInterestTapDismiss(dialog, which) }
                        .create().show()
            }

        }
        /**
         * Follows the same decision path as onInterestTap for taps on the star icon; only the
         * dismiss handler of the unverified dialog differs.
         */
        private fun onInterestTapRepeat(position: Int, holder: MovieHolder) {
            if (match_list[position].acStatus != "not_verify_allow") {
                if (match_list[position].isrequest == "0") {
                    if (match_list[position].userIntrestRequest == "0") {
                        if (Mat_Match_List_New.get_fragments[0].plan_available == "1" || Mat_Match_List_New.get_fragments[0].livePlan == "1") {
                            interest_fun(holder.line_intrest, holder.intrest, holder.txt_intrest, position, context)
                        } else {
                            Mat_Utils.pay_dia(context, "1");
                            Mat_Matched_profile.one = holder.line_intrest
                            Mat_Matched_profile.two = holder.intrest
                            Mat_Matched_profile.three = holder.txt_intrest
                            Mat_Matched_profile.pos = position
                        }
                    }
                    else {
                        if (isNetworkAvailable(context)) {
                            val second_pos = if (match_list[0].childList.size >= 1) {
                                position - 1
                            } else {
                                position
                            }
                            var intent =  Intent(context, Mat_Match_full_view::class.java)
                            intent?.putExtra("pos", second_pos)
                            context?.startActivity(intent)
                        } else {
                            ToastHelper.makeResToastAlt(
                                    context,
                                    R.string.internet_toast
                            ).show()
                        }

                    }

                }
                else {
                    if (isNetworkAvailable(context)) {
                        val second_pos = if (match_list[0].childList.size >= 1) {
                            position - 1
                        } else {
                            position
                        }
                        var intent =  Intent(context, Mat_Match_full_view::class.java)
                        intent?.putExtra("pos", second_pos)
                        context?.startActivity(intent)
                    } else {
                        ToastHelper.makeResToastAlt(context, R.string.internet_toast).show()
                    }
                }

            } else {
                AlertDialog.Builder(context).setMessage(match_list[position].msg).setNegativeButton(context.getResources().getString(R.string.ok)) { dialog, which -> onInterestRepeatDismiss(dialog, which) }
                        .create().show()
            }

        }
        /**
         * Runs when the OK button is pressed and does no work; the dialog closes by itself.
         */
        private fun onInterestRepeatDismiss(dialog: DialogInterface , which: Int) {


        }
        private fun onInterestTapDismiss(dialog: DialogInterface, which: Int) {

        }

        /**
         * Shows the saved note read-only in a closable dialog. It reuses the mat_in_active layout,
         * with the title set to the notes label and the continue button relabeled edit, and that
         * button hands over to onNotesEditClick.
         */
        private fun onNotesClick(position: Int, adapter: Mat_Match_Adapter)
        {
            var fav_dialog = Dialog(context)
            fav_dialog.setContentView(R.layout.mat_in_active)
            fav_dialog.setCanceledOnTouchOutside(false)
            val message = fav_dialog.findViewById(R.id.message) as TextView
            val buttonedit_one = fav_dialog.findViewById(R.id.buttonedit_one) as TextView

            val note_title = fav_dialog.findViewById(R.id.note_title) as TextView
            note_title.setText(R.string.notes)

            val btn_close = fav_dialog.findViewById(R.id.card_close) as CardView
            btn_close.visibility = View.VISIBLE
            val buttonContinue = fav_dialog.findViewById(R.id.buttonContinue) as TextView
            buttonContinue.setText(R.string.edit)
            message.setText(match_list[position].favNotes)
            buttonedit_one.setOnClickListener { v ->
                fav_dialog.dismiss()

            }
            buttonContinue.setOnClickListener { v ->
                onNotesEditClick(fav_dialog, position, adapter, v)
            }
            fav_dialog.show()
        }

        /**
         * The first dialog is dismissed before the editor opens, so only one is on screen at a
         * time. The cursor is placed after the existing note, if there is one.
         */
        private fun onNotesEditClick(dialog: Dialog, position: Int, adapter: Mat_Match_Adapter, s: View) {

            dialog.dismiss()
            val fav_dialog = Dialog(context)

            fav_dialog.setContentView(R.layout.mat_fav_notes)

            fav_dialog.setCanceledOnTouchOutside(false)

            var buttonContinue = fav_dialog.findViewById(R.id.buttonContinue) as TextView
            val buttonedit_one = fav_dialog.findViewById(R.id.buttonedit_one) as TextView
            val edt_about = fav_dialog.findViewById(R.id.edt_about) as TextInputEditText
            edt_about.setHint(R.string.write_note)
            edt_about.setText(match_list[position].favNotes)
            // A null note gives 0, so the cursor starts at the beginning of the empty field.
            edt_about.setSelection(match_list[position].favNotes?.length ?: 0)
            buttonedit_one.setOnClickListener { v ->
                fav_dialog.dismiss()
            }
            buttonContinue.setOnClickListener { v ->
                onNotesSave(edt_about, position, adapter, fav_dialog, v)
            }
            fav_dialog.show()


        }
        /**
         * Saving a note sends a "favorite" request that carries the text for the row's id, which
         * must be non-null. A blank entry (only spaces) is rejected with the enter_note toast and
         * the dialog stays open. Otherwise FavNoteSaveCallback gets the row, field, adapter and
         * dialog so it can act on the response.
         */
        private fun onNotesSave(editText: TextInputEditText, position: Int, adapter: Mat_Match_Adapter, dialog: Dialog, s: View) {
            if(editText.text.toString().trim().length > 0) {
                if (isNetworkAvailable(context)) {
                    Mat_Match_List_New.fav_interest(context, "favorite", "fid", match_list[position].id!!, editText.text.toString(), FavNoteSaveCallback(position,editText,adapter,dialog))
                } else {
                    ToastHelper.makeResToastAlt(context, R.string.internet_toast).show()
                }

            }
            else{
                ToastHelper.makeResToastAlt(context, R.string.enter_note).show()
            }
        }

    }

    /**
     * The nested row: a header text plus a grid of child profiles. It is a plain nested class, yet
     * it reads the outer companion's context, list and sp, which Kotlin allows for companion
     * members.
     */
    class LoadHolder(itemView:View) : RecyclerView.ViewHolder(itemView) {
        var Movie_category: TextView = itemView.findViewById(R.id.Movie_category)
        var recycle: RecyclerView = itemView.findViewById(R.id.Child_RV)
        var line_viewed : LinearLayout = itemView.findViewById(R.id.line_viewed)
        companion object {
            /** The row's "view all": the whole list of that row's profiles. */
            @JvmStatic
            fun onLoadHolderClick(v: View) {
                // Both the sort id and the stored Fragmentid are reset to "" before the list
                // screen starts.
                Mat_See_profile.sort_id = ""
                sp.putString(context, "Fragmentid", "")
                val intent = Intent(context, Mat_See_all_List::class.java)
                intent.putExtra("type", "3")
                // The title comes from the first child of item 0, so that childList must not be
                // empty.
                intent.putExtra("title", match_list[0].childList[0].headTitle)
                intent.putExtra("main", "")
                intent.putExtra("action", "")
                context.startActivity(intent)
            }
        }

        /**
         * Ignores position: the grid always shows item 0's childList through Mat_Request_Adapter
         * in four columns, and the header uses the first child's headTitle. A new layout manager
         * and adapter are created on every bind.
         */
        fun bindData(position: Int) {
            val linearLayoutManager1 = GridLayoutManager(context, 4)
            recycle.layoutManager = linearLayoutManager1
            recycle.adapter =  Mat_Request_Adapter(context, match_list[0].childList)
            Movie_category.text = match_list[0].childList[0].headTitle

            // The view-all link reuses the companion click helper, which opens the list from item
            // 0's data no matter which row was bound.
            line_viewed.setOnClickListener { v -> onLoadHolderClick(v) }
        }



    }



}
