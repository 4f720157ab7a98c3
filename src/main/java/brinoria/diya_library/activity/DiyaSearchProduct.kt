/*
 * Runs a product search screen that queries the server through DiyaAPIInterface and shows the
 * results in a two-column grid with paging, cart and wishlist actions. onCreate wires the views
 * and calls firstLoad, which clears the list, sends one request and, on success, builds a fresh
 * RecyclerViewAdapter over the returned list. Paging then goes through the companion loadMore,
 * which appends a null placeholder row and calls the instance loadMore, which swaps that
 * placeholder for the next page. The activity and its inner adapter share arrayListDiyaProduct,
 * the search and load_more flags, and a local SQLite database that holds the wishlist for users
 * who are not registered. Companion functions receive the activity as an argument and run with it
 * as receiver, so they read and change the same fields as the instance methods.
 */
package brinoria.diya_library.activity

import android.content.pm.ResolveInfo

import android.view.KeyEvent
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import android.speech.RecognizerIntent
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.ListView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import app.ui2.Snackbar
import com.bumptech.glide.Glide
import d4.ImageLoadDefaults
import brinoria.diya_library.DiyaSharedPreference
import brinoria.diya_library.R
import brinoria.diya_library.UseMe
import brinoria.diya_library.UseString
import brinoria.diya_library.anim_wishlist.LikeButton
import brinoria.diya_library.anim_wishlist.OnLikeListener
import brinoria.diya_library.pojo.DiyaCartWishlist
import brinoria.diya_library.pojo.DiyaProduct
import brinoria.diya_library.register.DiyaActivityMobileVerify
import brinoria.diya_library.rectrofit.DiyaAPIInterface
import brinoria.diya_library.rectrofit.DiyaRetrofitInstance
import brinoria.diya_library.shimmer.ShimmerFrameLayout
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * onCreate opens sqLiteDatabase and onDestroy closes it, so checkWishList and onAddWishlistClick,
 * which query it, must only run between the two.
 */
class DiyaSearchProduct : AppCompatActivity() {
    /**
     * Request code for the speech recognizer; onActivityResult acts only on results that carry
     * this code together with RESULT_OK.
     */
    var REQUEST_CODE = 2525
    /**
     * Replaced by a new instance on every successful firstLoad and null until the first one, which
     * is why onResume and firstLoad check it before notifying.
     */
    var recyclerViewAdapter: RecyclerViewAdapter? = null
    var diyaSharedPreference = DiyaSharedPreference()
    /**
     * Product rows, where a null entry marks the loading footer added by the companion loadMore.
     * After a successful firstLoad this variable and the adapter's arrayListAdapter point at the
     * same list, so changes made here are what the grid shows.
     */
    var arrayListDiyaProduct = ArrayList<DiyaProduct?>()
    lateinit var swipeRefreshLayout: SwipeRefreshLayout
    /**
     * Set to 1 while a page request is in flight, and left at 1 when the server answers with a
     * status other than Success; the companion loadMore starts a request only while it is 0.
     */
    var load_more = 0
    /**
     * Opened in onCreate as the app-private "diya_database"; the queries below expect a wishlist
     * table with a wishlist_id column.
     */
    lateinit var sqLiteDatabase: SQLiteDatabase
    lateinit var warning_text: TextView
    lateinit var warning_text_click: TextView
    lateinit var warning_imageView: ImageView
    lateinit var search_edit: AppCompatEditText
    lateinit var card_search: CardView
    lateinit var parentLayout: RelativeLayout
    lateinit var layout_menu: RelativeLayout
    lateinit var layout_warning: RelativeLayout
    lateinit var mShimmerViewContainer: ShimmerFrameLayout
    lateinit var recyclerView: RecyclerView
    /**
     * Set to 1 after the user submits a search and to 0 after a reset. With 1, firstLoad shows a
     * blocking progress dialog and loadMore sends the typed text; with 0, loadMore sends an empty
     * search key.
     */
    var search = 0

    var diyaApiInterface: DiyaAPIInterface? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.diya_layout_search)
        search_edit = findViewById(R.id.search_edit)
        sqLiteDatabase = openOrCreateDatabase("diya_database", MODE_PRIVATE, null)
        card_search = findViewById(R.id.card_search)
        parentLayout = findViewById(R.id.parentLayout)
        layout_menu = findViewById(R.id.layout_menu)
        layout_warning = findViewById(R.id.layout_warning)
        mShimmerViewContainer = findViewById(R.id.shimmer_view_container)
        recyclerView = findViewById(R.id.recyclerView)
        // GridLayoutManager extends LinearLayoutManager, which the cast in the adapter's init
        // block depends on when it attaches its scroll listener.
        recyclerView.setLayoutManager(GridLayoutManager(this, 2))
        diyaApiInterface = DiyaRetrofitInstance.getInstance().create(DiyaAPIInterface::class.java)
        warning_text_click = findViewById(R.id.warning_text_click)
        warning_text = findViewById(R.id.warning_text)
        warning_imageView = findViewById(R.id.warning_imageView)
        warning_imageView.setImageResource(R.drawable.diya_image_cart_empty)
        // This one listener serves every label that is later set on warning_text_click, such as
        // Retry and Go to home.
        warning_text_click.setOnClickListener(SearchProductClickListener(this, 0))
        // The search card starts disabled and half transparent; the TextWatcher below enables it
        // only once the field holds non-blank text.
        card_search.setEnabled(false)
        card_search.setAlpha(0.5f)
        card_search.setOnClickListener(SearchProductClickListener(this, 1))
        search_edit.requestFocus()
        search_edit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                var STR = s.toString()
                // The trim removes characters up to and including space at both ends, so a field
                // holding only spaces or control characters counts as empty.
                STR = STR.trim { it <= ' ' }
                if (STR.length == 0) {
                    card_search.setEnabled(false)
                    card_search.setAlpha(0.5f)
                } else {
                    card_search.setEnabled(true)
                    card_search.setAlpha(1.0f)

                }


            }


        })
        // Only IME_ACTION_SEARCH is acted on, and every path returns false, so the editor's
        // default handling of the action still runs.
        search_edit.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (UseMe.isNetworkAvailable(v.context)) {
                    var STR = search_edit.getText().toString()
                    STR = STR.trim { it <= ' ' }
                    if (STR.length == 0) {
                        search_edit.requestFocus()
                        UseMe.toast_center(
                            this@DiyaSearchProduct,
                            "Enter product to search"
                        )
                        return@OnEditorActionListener false
                    }
                    UseMe.hideKeyboardFrom(v.getContext(), v)
                    layout_menu.setVisibility(View.VISIBLE)
                    layout_warning.setVisibility(View.GONE)
                    // Setting search before firstLoad makes that call show the blocking progress
                    // dialog for this request.
                    search = 1
                    firstLoad()

                } else {
                    // When offline, the grid is hidden, the warning panel offers Retry and no
                    // request is sent.
                    layout_menu.setVisibility(View.GONE)
                    layout_warning.setVisibility(View.VISIBLE)
                    warning_imageView.setImageResource(R.drawable.diya_image_net_check)
                    warning_text.setText(UseString.NET_CHECK_LOAD)
                    warning_text_click.setText("Retry")
                    return@OnEditorActionListener false
                }
            }
            false
        })
        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout)
        swipeRefreshLayout.setColorSchemeResources(
            R.color.app_theme_color,
            R.color.app_theme_color,
            R.color.app_theme_color
        )
        // The swipe spinner started here is stopped by firstLoad's response and failure callbacks.
        swipeRefreshLayout.setOnRefreshListener(SearchProductCallbacks(this))
        // The first load runs with search still 0 and an empty field, so it sends an empty search
        // key and shows only the shimmer, not the progress dialog.
        if (UseMe.isNetworkAvailable(this)) {
            layout_menu.setVisibility(View.VISIBLE)
            layout_warning.setVisibility(View.GONE)
            firstLoad()
        } else {
            layout_menu.setVisibility(View.GONE)
            layout_warning.setVisibility(View.VISIBLE)
            warning_imageView.setImageResource(R.drawable.diya_image_net_check)
            warning_text.setText(UseString.NET_CHECK_LOAD)
            warning_text_click.setText("Retry")
        }

    }

    override fun onResume() {
        super.onResume()
        // DiyaMainPage.load_resume is a shared static flag. onAddWishlistClick sets it to 1, so
        // coming back to this screen reloads the whole list; the other row actions set it to 0, so
        // only the rows are rebound.
        if (DiyaMainPage.load_resume == 1) {
            DiyaMainPage.load_resume = 0
            firstLoad()
        } else {
            if (recyclerViewAdapter != null) {
                recyclerViewAdapter!!.notifyDataSetChanged()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closes the database opened in onCreate; no wishlist query may run on it after this
        // point.
        sqLiteDatabase.close()
    }

    /**
     * Starts a fresh result set. The list is cleared in place before the request, so "limit" is
     * always sent as "0" here. The response replaces arrayListDiyaProduct and the adapter rather
     * than appending to them.
     */
    private fun firstLoad() {
        load_more = 0
        arrayListDiyaProduct.clear()
        // clear() empties the same list the current adapter holds, so this notify removes the old
        // rows from the grid before the request starts.
        recyclerViewAdapter?.notifyDataSetChanged()
        // A dialog is created on every call but shown only for searches the user submitted; both
        // callbacks cancel it under the same search == 1 test.
        val dialog = ProgressDialog(this)
        if (search == 1) {
            dialog.setMessage("Loading...")
            dialog.setCancelable(false)
            dialog.show()
        }
        mShimmerViewContainer.startShimmer()
        mShimmerViewContainer.setVisibility(View.VISIBLE)
        val params = HashMap<String, String>()
        params["action"] = "get_search_key"
        params["search_key"] = search_edit.getText().toString().trim { it <= ' ' }
        params["limit"] = "" + arrayListDiyaProduct.size
        params["mobileno"] = "" + diyaSharedPreference.getString(this, "USER_MOBILE")
        params["from_app"] = ""+ diyaSharedPreference.getString(this, "USER_APP")
        params["lang"] = "" + diyaSharedPreference.getString(this,"USER_LANGUAGE")
        params["user_id"] = "" + diyaSharedPreference.getString(this, "USER_ID")
        println("==limit " + arrayListDiyaProduct.size)
        println("==send data $params")
        diyaApiInterface!!.getProduct(params)
            .enqueue(object : Callback<List<DiyaProduct>> {
                override fun onResponse(
                    call: Call<List<DiyaProduct>>,
                    response: Response<List<DiyaProduct>>
                ) {
                    if (search == 1) {
                        dialog.cancel()
                    }
                    mShimmerViewContainer.stopShimmer()
                    mShimmerViewContainer.setVisibility(View.GONE)
                    // The list was emptied at the start of firstLoad, so this normally holds and
                    // stops the pull-to-refresh spinner.
                    if (arrayListDiyaProduct.size == 0) {
                        swipeRefreshLayout.setRefreshing(false)
                    }
                    // A null body and an empty list show different messages, but both hide the
                    // grid and offer Go to home.
                    if (response.body() == null) {
                        layout_menu.setVisibility(View.GONE)
                        layout_warning.setVisibility(View.VISIBLE)
                        warning_imageView.setImageResource(R.drawable.diya_image_no_product)
                        warning_text.setText("No Product found")
                        warning_text_click.setText("Go to home")
                        warning_imageView.setVisibility(View.VISIBLE)
                    } else if (response.body()!!.size == 0) {
                        layout_menu.setVisibility(View.GONE)
                        layout_warning.setVisibility(View.VISIBLE)
                        warning_imageView.setImageResource(R.drawable.diya_image_no_product)
                        warning_text.setText("Category in Progress")
                        warning_text_click.setText("Go to home")
                        warning_imageView.setVisibility(View.VISIBLE)
                    } else {
                        // Only the first element's status is checked, and it decides for the whole
                        // response.
                        if (response.body()!![0].status == "Success") {
                            // The cast needs the parsed body to be an ArrayList; from here on, the
                            // same list object backs both this activity and the new adapter.
                            arrayListDiyaProduct = response.body() as ArrayList<DiyaProduct?>
                            recyclerViewAdapter =
                                RecyclerViewAdapter(this@DiyaSearchProduct, arrayListDiyaProduct, recyclerView)
                            // Each new adapter attaches its own scroll listener in its init block.
                            // setAdapter detaches the previous adapter, whose
                            // onDetachedFromRecyclerView then removes that adapter's listener.
                            recyclerView.setAdapter(recyclerViewAdapter)
                            recyclerViewAdapter!!.notifyDataSetChanged()
                            recyclerViewAdapter!!.setLoaded()
                            println("==adapter " + arrayListDiyaProduct.size)
                            // The load-more listener is stored only after a successful first page,
                            // so an empty or failed search leaves no listener set on any adapter.
                            recyclerViewAdapter!!.setOnLoadMoreListener(SearchProductCallbacks(this@DiyaSearchProduct))
                        } else {

                            // A status other than Success is shown as "no product found", with the
                            // grid hidden.
                            swipeRefreshLayout.setRefreshing(false)
                            layout_menu.setVisibility(View.GONE)
                            layout_warning.setVisibility(View.VISIBLE)
                            warning_imageView.setImageResource(R.drawable.diya_image_no_product)
                            warning_text.setText("No product found")
                            warning_text_click.setText("Category in Progress")
                        }
                    }
                }

                // On a network or parsing failure, the throwable's own message is shown as the
                // warning text, with Retry offered.
                override fun onFailure(call: Call<List<DiyaProduct>>, t: Throwable) {
                    System.out.println("====error " + t.message)
                    call.cancel()
                    swipeRefreshLayout.setRefreshing(false)
                    mShimmerViewContainer.stopShimmer()
                    mShimmerViewContainer.setVisibility(View.GONE)
                    layout_menu.setVisibility(View.GONE)
                    layout_warning.setVisibility(View.VISIBLE)
                    warning_imageView.setImageResource(R.drawable.diya_image_url)
                    warning_text.setText(t.message)
                    warning_text_click.setText("Retry")
                    if (search == 1) {
                        dialog.cancel()
                    }
                }
            })
    }

    /**
     * Fetches the next page after the companion loadMore has appended a null placeholder. "limit"
     * is the number of real rows: with 10 products plus the placeholder the list size is 11, so
     * "10" is sent.
     */
    fun loadMore() {
        println("==load more1 " + arrayListDiyaProduct.size)
        val getStaff: Call<List<DiyaProduct?>?>
        val params = HashMap<String, String>()
        params["action"] = "get_search_key"
        // The key follows the search flag rather than the field, so pages stay consistent with a
        // first page that was loaded before any search was submitted, even if text has been typed
        // since.
        if (search == 1) {
            params["search_key"] = search_edit.getText().toString().trim { it <= ' ' }
        } else {
            params["search_key"] = ""
        }
        params["limit"] = "" + (arrayListDiyaProduct.size - 1)
        params["user_id"] = "" + diyaSharedPreference.getString(this, "USER_ID")
        params["from_app"] = "" + diyaSharedPreference.getString(this, "USER_APP")
        params["mobileno"] = ""+ diyaSharedPreference.getString(this, "USER_MOBILE")
        params["lang"] = "" + diyaSharedPreference.getString(this,"USER_LANGUAGE")
        getStaff = diyaApiInterface!!.getProduct(params)
        getStaff.enqueue(object : Callback<List<DiyaProduct?>?> {
            override fun onResponse(
                call: Call<List<DiyaProduct?>?>,
                response: Response<List<DiyaProduct?>?>
            ) {
                // With a null or empty body, and likewise in onFailure below, the placeholder row
                // stays in the list and load_more stays 1.
                if (response.body() != null) {
                    if (response.body()!!.size > 0) {
                        // As in firstLoad, the status of element 0 decides for the whole page.
                        if (response.body()!![0]!!.status == "Success") {
                            if (arrayListDiyaProduct.size != 0) {
                                // Drops the null placeholder. After removeAt, the list size equals
                                // the placeholder's old index, which is the position
                                // notifyItemRemoved needs.
                                arrayListDiyaProduct.removeAt(arrayListDiyaProduct.size - 1)
                                recyclerViewAdapter!!.notifyItemRemoved(arrayListDiyaProduct.size)
                            }
                            // Every element of the body is appended; setLoaded and load_more = 0
                            // then re-arm paging for the next scroll.
                            arrayListDiyaProduct.addAll(response.body()!!)
                            recyclerViewAdapter!!.setLoaded()
                            recyclerViewAdapter!!.notifyDataSetChanged()
                            println("==load more123 " + arrayListDiyaProduct.size)
                            load_more = 0
                        } else {
                            // Any other status only removes the placeholder and leaves load_more
                            // at 1, so the companion loadMore starts no further page until
                            // firstLoad resets the flag.
                            if (arrayListDiyaProduct.size != 0) {
                                arrayListDiyaProduct.removeAt(arrayListDiyaProduct.size - 1)
                                recyclerViewAdapter!!.notifyItemRemoved(arrayListDiyaProduct.size)
                            }
                        }
                    }
                }
            }

            override fun onFailure(call: Call<List<DiyaProduct?>?>, t: Throwable) {
                System.out.println("====getStaff " + t.message)
                call.cancel()
            }
        })
    }

    /**
     * Starts the platform speech recognizer with the free-form language model, and its result
     * arrives in onActivityResult under REQUEST_CODE. The catch swallows any exception, such as
     * the ActivityNotFoundException raised when no app can handle the intent, and nothing else
     * happens then.
     */
    fun searchVoice(view: View?) {
        try {
            val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
            intent.putExtra(
                RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
            )
            startActivityForResult(intent, REQUEST_CODE)
        } catch (e: Exception) {
        }
    }

    /**
     * Lists the recognizer's candidate phrases in a dialog. Picking one only fills the search
     * field and puts the cursor at its end; the TextWatcher then enables the search card, but no
     * search is started.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {
            println("==== result " + data!!.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS))
            val dialog = Dialog(this)
            dialog.setContentView(R.layout.diya_layout_dialog_search_key)
            dialog.setTitle("Select Matching Text")
            val list = dialog.findViewById<ListView>(R.id.list)
            val SpeechQuery = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)!!
            val adapter: ArrayAdapter<*> =
                ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, SpeechQuery)
            list.setAdapter(adapter)
            list.setOnItemClickListener(AdapterView.OnItemClickListener { parent, view, position, id ->
                search_edit.setText(SpeechQuery[position])
                search_edit.setSelection(SpeechQuery[position].length)
                dialog.dismiss()
            })
            // A result can arrive while the activity is finishing, and the dialog is not shown in
            // that case.
            if (!this.isFinishing) {
                dialog.show()
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }




    /**
     * Grid adapter over the list it shares with the activity. It takes the RecyclerView only to
     * attach a scroll listener in init, and as an inner class it uses the activity's database,
     * preferences, diyaApiInterface and parentLayout directly.
     */
    inner class RecyclerViewAdapter(
        var activity: Context,
        var arrayListAdapter: ArrayList<DiyaProduct?>?,
        list: RecyclerView
    ) : RecyclerView.Adapter<ViewHolder>() {
        /**
         * Only two view types exist. VIEW_TYPE_NO_DATA is a switch rather than a type: at 0, a
         * null row inflates the spinner layout, and any other value set through setLoadNoData
         * inflates the footer layout instead.
         */
        private var VIEW_TYPE_ITEM = 0
        private val VIEW_TYPE_LOADING = 1
        private var VIEW_TYPE_NO_DATA = 0
        var mDiyaOnLoadMoreListener: DiyaOnLoadMoreListener? = null
        var isLoading = false
        val visibleThreshold = 1
        var lastVisibleItem = 0
        var totalItemCount = 0
        private var scrollListener: RecyclerView.OnScrollListener? = null
        override fun getItemViewType(position: Int): Int {
            // A null entry is the paging placeholder, and every non-null entry is a product card.
            return if (arrayListAdapter!![position] == null) {
                VIEW_TYPE_LOADING
            } else VIEW_TYPE_ITEM
        }

        override fun getItemCount(): Int {
            return if (arrayListAdapter == null) 0 else arrayListAdapter!!.size
        }

        inner class LoadingViewHolder(itemView: View) : ViewHolder(itemView) {
            var progressBar: ProgressBar = itemView.findViewById(R.id.progressBar)
        }

        inner class NoDataViewHolder(itemView: View) : ViewHolder(itemView) {
            var id_no: TextView = itemView.findViewById(R.id.id_no)
        }

        inner class DataViewHoldernew(view: View) : RecyclerView.ViewHolder(view) {
            var save_txt: TextView
            var offer_txt: TextView
            var fav_img1: ImageView
            var fav_img: LikeButton
            var main_img: ImageView
            var title_txt: TextView
            var final_amt_txt: TextView
            var text_addtocart: TextView
            var text_buynow: TextView
            var tot_amt_txt: TextView
            var card_remove: CardView

            init {
                save_txt = itemView.findViewById(R.id.save_txt)
                offer_txt = itemView.findViewById(R.id.offer_txt)
                fav_img1 = itemView.findViewById(R.id.fav_img1)
                fav_img = itemView.findViewById(R.id.fav_img)
                main_img = itemView.findViewById(R.id.main_img)
                title_txt = itemView.findViewById(R.id.title)
                final_amt_txt = itemView.findViewById(R.id.final_amt_txt)
                text_addtocart = itemView.findViewById(R.id.text_addtocart)
                text_buynow = itemView.findViewById(R.id.text_buynow)
                tot_amt_txt = itemView.findViewById(R.id.tot_amt_txt)
                card_remove = itemView.findViewById(R.id.card_remove)
            }
        }

        /**
         * getItemViewType only returns the item and loading types, so the final else branch, which
         * also builds a product card, is not reached by the current types.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val viewHolder: ViewHolder
            val inflater = LayoutInflater.from(activity)
            if (viewType == VIEW_TYPE_ITEM) {
                //inflate your layout and pass it to view holder
                val v: View = inflater.inflate(
                    R.layout.diya_layout_list_item_search,
                    parent,
                    false
                )
                viewHolder = DataViewHoldernew(v)
            } else if (viewType == VIEW_TYPE_LOADING) {
                //inflate spinner layout and pass it to view holder
                val v: View
                if (VIEW_TYPE_NO_DATA == 0) {
                    v = inflater.inflate(R.layout.diya_layout_item_loading, parent, false)
                    viewHolder = LoadingViewHolder(v)
                } else {
                    v = inflater.inflate(R.layout.diya_layout_footer_layout, parent, false)
                    viewHolder = NoDataViewHolder(v)
                }
            } else {
                // default layout
                val v: View = inflater.inflate(
                    R.layout.diya_layout_list_item_search,
                    parent,
                    false
                )
                viewHolder = DataViewHoldernew(v)
            }
            return viewHolder
        }

        override fun onBindViewHolder(
            viewHolder: ViewHolder,
            position: Int
        ) {
            // Every field is read from arrayListAdapter at bind time, and the click listeners
            // capture the position the row had when it was bound.
            if (viewHolder is DataViewHoldernew) {
                // A discount of "0" (after trimming) hides the offer badge; any other value is
                // shown as "<value>% offer".
                if ((arrayListAdapter!![position]!!.discountPercentage.trim { it <= ' ' } == "0")) {
                    viewHolder.offer_txt.setVisibility(View.GONE)
                } else {
                    viewHolder.offer_txt.setText(arrayListAdapter!![position]!!.discountPercentage + "% offer")
                    viewHolder.offer_txt.setVisibility(View.VISIBLE)
                }
                // The struck-out price and the saving are hidden when totalAmt and proAmt match as
                // trimmed strings. The comparison is on text, so "450" and "450.00" count as
                // different and both fields are shown.
                if (arrayListAdapter!![position]!!.totalAmt.trim { it <= ' ' } == arrayListAdapter!![position]!!.proAmt.trim { it <= ' ' }) {
                    viewHolder.tot_amt_txt.setVisibility(View.GONE)
                    viewHolder.save_txt.setVisibility(View.GONE)
                } else {
                    viewHolder.tot_amt_txt.setVisibility(View.VISIBLE)
                    viewHolder.save_txt.setVisibility(View.VISIBLE)
                }
                viewHolder.title_txt.setText(arrayListAdapter!![position]!!.title)
                viewHolder.offer_txt.setText(arrayListAdapter!![position]!!.discountPercentage + "% offer")
                viewHolder.title_txt.setText(arrayListAdapter!![position]!!.title)
                viewHolder.final_amt_txt.setText("\u20B9" + arrayListAdapter!![position]!!.totalAmt)
                // The original price is rendered struck through by passing a strike tag through
                // Html.fromHtml.
                viewHolder.tot_amt_txt.setText(Html.fromHtml("<strike> " + "\u20B9" + arrayListAdapter!![position]!!.proAmt + "</strike>"))
                // For example, proAmt "500" and totalAmt "450" show "Save ₹50". Decimal prices are
                // kept exact, and a blank or unreadable value counts as zero.
                viewHolder.save_txt.setText("Save " + "\u20B9" + ((arrayListAdapter!![position]!!.proAmt.trim().toBigDecimalOrNull() ?: java.math.BigDecimal.ZERO) - (arrayListAdapter!![position]!!.totalAmt.trim().toBigDecimalOrNull() ?: java.math.BigDecimal.ZERO)))
                val STR: String = arrayListAdapter!![position]!!.image
                // image holds comma-separated URLs, and only the first is loaded; trailing empty
                // pieces are dropped by dropLastWhile.
                val image = STR.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

                // skipMemoryCache keeps these bitmaps out of Glide's memory cache, so each bind
                // reloads through the disk strategy from ImageLoadDefaults. The loading drawable
                // is shown both while loading and on error.
                Glide.with(activity).load(image[0]).placeholder(R.drawable.diya_image_loading).error(
                    R.drawable.diya_image_loading
                ).skipMemoryCache(true).diskCacheStrategy(ImageLoadDefaults.strategy).centerCrop()
                    .fitCenter().into(viewHolder.main_img)
                viewHolder.itemView.setOnClickListener { v -> onItemClick(this, position, this@DiyaSearchProduct, v) }
                viewHolder.fav_img1.setOnClickListener(SearchAdapterClickListener(this@DiyaSearchProduct, this, position, viewHolder))
                viewHolder.fav_img.setOnLikeListener(SearchProductLikeListener(this@DiyaSearchProduct, this, position))
                viewHolder.text_buynow.setOnClickListener(SearchAdapterClickListener(this@DiyaSearchProduct, this, viewHolder, position, 2))
                viewHolder.text_addtocart.setOnClickListener(SearchAdapterClickListener(this@DiyaSearchProduct, this, viewHolder, position, 1))
                // The cart button's label doubles as state: onAddToCartClick and onBuyNowClick
                // read "Go to cart" back from it to choose between opening the cart and adding the
                // item.
                if (arrayListAdapter!![position]!!.cart_list_in == "1") {
                    viewHolder.text_addtocart.setText("Go to cart")
                } else {
                    viewHolder.text_addtocart.setText("Add to cart")
                }
                // Users who are not registered keep their wishlist in the local SQLite table, so
                // their icon comes from checkWishList. Registered users get the server's
                // wishlist_in flag, where "1" shows diya_icon_unfav.
                if (diyaSharedPreference.getString(
                        activity,
                        "USER_REG_STATUS"
                    ) != "SUCCESS"
                ) {
                    checkWishList(arrayListAdapter!![position]!!.id, viewHolder.fav_img1)
                } else {
                    if (arrayListAdapter!![position]!!.wishlist_in == "1") {
                        viewHolder.fav_img1
                            .setImageResource(R.drawable.diya_icon_unfav)
                    } else {
                        viewHolder.fav_img1
                            .setImageResource(R.drawable.diya_icon_fav)
                    }
                }
            } else if (viewHolder is NoDataViewHolder) {
                viewHolder.id_no.setVisibility(View.GONE)
                // The footer row shows an offline snackbar each time it is bound without a
                // network.
                if (!UseMe.isNetworkAvailable(activity)) {
                    Snackbar.make(parentLayout, UseString.NET_CHECK)
                        .scheduleDismiss()
                }
            } else if (viewHolder is LoadingViewHolder) {
                viewHolder.progressBar.setVisibility(View.GONE)
            }
        }

        fun setLoaded() {
            isLoading = false
        }

        /**
         * This only changes which layout onCreateViewHolder inflates for placeholder rows created
         * afterwards; holders already built keep their layout.
         */
        fun setLoadNoData(type: Int) {
            VIEW_TYPE_NO_DATA = type
        }

        fun setOnLoadMoreListener(mDiyaOnLoadMoreListener: DiyaOnLoadMoreListener?) {
            this.mDiyaOnLoadMoreListener = mDiyaOnLoadMoreListener
        }

        /**
         * Posts an add_card request for one unit of product_id and shows a non-cancelable
         * "Adding..." dialog. Nothing here dismisses the dialog; it is handed to the callback
         * together with the cart button and type, which is 1 from onBuyNowClick and 0 from
         * onAddToCartClick.
         */
        fun addCartlist(position: Int, textView: TextView, type : Int, product_id : String ) {
            val dialog = ProgressDialog(activity)
            dialog.setMessage("Adding...")
            dialog.setCancelable(false)
            dialog.show()
            val params = HashMap<String, String>()
            params["action"] = "add_card"
            params["pro_id"] = "" + product_id
            params["mobileno"] = "" + diyaSharedPreference.getString(
                activity,
                "USER_MOBILE"
            )
            params["user_id"] = "" + diyaSharedPreference.getString(activity, "USER_ID")
            params["lang_id"] = "" + diyaSharedPreference.getString(
                activity,
                "USER_LANGUAGE"
            )
            params["qty"] = "1"
            println("==pro_id " + product_id)
            println("==mobileno " + diyaSharedPreference.getString(activity, "USER_MOBILE"))
            diyaApiInterface!!.getCartWishlist(params)
                .enqueue(DiyaSearchProductRecyclerViewAdapterAddCartlistCallback(this, position, this@DiyaSearchProduct, type, textView, dialog) as Callback<List<DiyaCartWishlist>?>)
        }

        /**
         * status is the row's current wishlist_in value. "0" (after trimming) sends add_wishlist
         * and any other value sends remove_favorite, so the same call toggles the server wishlist.
         * The callback receives id, status and position.
         */
        fun addWishlist(
            position: Int,
            status: String,
            id: String
        ) {
            val book_call: Call<List<DiyaCartWishlist>?>
            val params = HashMap<String, String>()
            if (status.trim { it <= ' ' } == "0") {
                params["action"] = "add_wishlist"
            } else {
                params["action"] = "remove_favorite"
            }
            params["pro_id"] = "" + id
            params["mobileno"] =
                "" + diyaSharedPreference.getString(activity, "USER_MOBILE")
            params["user_id"] = "" + diyaSharedPreference.getString(activity, "USER_ID")
            params["lang_id"] =
                "" + diyaSharedPreference.getString(activity, "USER_LANGUAGE")
            println("==pro_id $id")
            println("==status $status")
            println("==mobileno " + diyaSharedPreference.getString(activity, "USER_MOBILE"))
            book_call = diyaApiInterface!!.getCartWishlist(params)
            book_call.enqueue(WishlistResponseCallback(this@DiyaSearchProduct, id, this, status, position) as Callback<List<DiyaCartWishlist>?>)
        }

        /**
         * Looks up product_id in the local wishlist table using a bound parameter: any matching
         * row shows diya_icon_unfav, and none shows diya_icon_fav. This query runs on the main
         * thread each time a row is bound for a user who is not registered.
         */
        private fun checkWishList(product_id: String, imageView: ImageView) {
            val cursor = sqLiteDatabase.rawQuery(
                "select * from wishlist where wishlist_id = ?",
                arrayOf(product_id)
            )
            cursor.moveToFirst()
            if (cursor.getCount() == 0) {
                imageView.visibility = View.VISIBLE
                imageView.setImageResource(R.drawable.diya_icon_fav)
            } else {
                imageView.visibility = View.VISIBLE
                imageView.setImageResource(R.drawable.diya_icon_unfav)
            }
            cursor.close()
        }

        /**
         * The cast needs a LinearLayoutManager or a subclass, which onCreate's GridLayoutManager
         * is. The listener is kept in scrollListener so onDetachedFromRecyclerView can remove it
         * when the adapter is swapped.
         */
        init {
            val linearLayoutManager: LinearLayoutManager? =
                list.getLayoutManager() as LinearLayoutManager?
            scrollListener = DiyaSearchProductRecyclerViewAdapterScrollListener(linearLayoutManager!!, this)
            list.addOnScrollListener(scrollListener!!)
        }

        override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
            super.onDetachedFromRecyclerView(recyclerView)
            scrollListener?.let { recyclerView.removeOnScrollListener(it) }
        }
    }

    /**
     * Handlers take the activity, and the adapter where a row is involved, then run inside
     * with(thi) and with(adapter). Inside them, activity resolves to the adapter's field and names
     * such as search_edit resolve to the activity's.
     */
    companion object {
        /**
         * Opens the wishlist screen only when a network is available; otherwise it shows a toast.
         */
        @JvmStatic
        fun onWishlistDialogClick(thi: DiyaSearchProduct, v: View): Unit = with(thi) {
                                        if (UseMe.isNetworkAvailable(thi)) {
                                            val intent = Intent(
                                                thi,
                                                DiyaMyWishList::class.java
                                            )
                                            startActivity(intent)
                                        } else {
                                            UseMe.toast_center(
                                                thi,
                                                UseString.NET_CHECK
                                            )
                                        }
        }

        /**
         * Follows the same path as the keyboard search action in onCreate: blank input only shows
         * a toast, and otherwise search becomes 1 and firstLoad runs with the trimmed text.
         */
        @JvmStatic
        fun onSecondViewClick(thi: DiyaSearchProduct, v: View): Unit = with(thi) {
            if (UseMe.isNetworkAvailable(v.context)) {
                var STR = search_edit.getText().toString()
                STR = STR.trim { it <= ' ' }

                if (STR.length == 0) {
                    UseMe.toast_center(
                        thi,
                        "Enter product to search"
                    )
                    // return@with leaves only this handler, so firstLoad is not reached.
                    return@with
                }
                UseMe.hideKeyboardFrom(v.getContext(), v)
                search = 1
                layout_menu.setVisibility(View.VISIBLE)
                layout_warning.setVisibility(View.GONE)
                firstLoad()
            } else {
                layout_menu.setVisibility(View.GONE)
                layout_warning.setVisibility(View.VISIBLE)
                warning_imageView.setImageResource(R.drawable.diya_image_net_check)
                warning_text.setText(UseString.NET_CHECK_LOAD)
                warning_text_click.setText("Retry")

            }
        }

        /**
         * Resets to the no-search state. The field is cleared before firstLoad, so the request
         * carries an empty search key and no progress dialog is shown.
         */
        @JvmStatic
        fun onFirstViewClick(thi: DiyaSearchProduct, v: View): Unit = with(thi) {
            if (UseMe.isNetworkAvailable(v.context)) {
                search = 0
                search_edit.setText("")
                layout_menu.setVisibility(View.VISIBLE)
                layout_warning.setVisibility(View.GONE)
                firstLoad()
            } else {
                Snackbar.make(parentLayout, UseString.NET_CHECK)
                    .scheduleDismiss()
            }
        }

        /**
         * Entry point for paging. It acts only when online, with no page in flight (load_more 0)
         * and at least two rows in the list, so a first page of one product never pages. It sets
         * load_more to 1, appends the null placeholder so the footer row appears, then calls the
         * instance loadMore.
         */
        @JvmStatic
        fun loadMore(thi: DiyaSearchProduct): Unit = with(thi) {
                                    if (UseMe.isNetworkAvailable(
                                            thi
                                        )
                                    ) {
                                        if (load_more == 0 && arrayListDiyaProduct.size != 0) {
                                            if (arrayListDiyaProduct.size != 1) {
                                                load_more = 1
                                                println("==load more")
                                                arrayListDiyaProduct.add(null)
                                                recyclerViewAdapter!!.notifyItemInserted(
                                                    arrayListDiyaProduct.size - 1
                                                )
                                                loadMore()
                                            }
                                        }
                                    } else {
                                        Snackbar.make(parentLayout, UseString.NET_CHECK)
                                            .scheduleDismiss()
                                    }
        }

        /**
         * Pull-to-refresh path, with the same reset as onFirstViewClick. When offline it also
         * stops the spinner, which firstLoad's callbacks would otherwise stop.
         */
        @JvmStatic
        fun onRefresh(thi: DiyaSearchProduct): Unit = with(thi) {
            if (UseMe.isNetworkAvailable(thi)) {
                if (recyclerViewAdapter != null) {
                    recyclerViewAdapter!!.notifyDataSetChanged()
                }
                search = 0
                search_edit.setText("")
                layout_menu.setVisibility(View.VISIBLE)
                layout_warning.setVisibility(View.GONE)
                firstLoad()
            } else {
                swipeRefreshLayout.setRefreshing(false)
                Snackbar.make(parentLayout, UseString.NET_CHECK)
                    .scheduleDismiss()

            }
        }

        /**
         * Buy now. Registered users either open the cart, when the row's button already reads "Go
         * to cart", or add the product with type 1. Other users have the product id saved under
         * USER_ADD_TO_CART_ID and are sent to mobile verification with click_from "my_cart".
         * Setting load_resume to 0 keeps onResume from reloading the list afterwards.
         */
        @JvmStatic
        fun onBuyNowClick(thi: DiyaSearchProduct, adapter: RecyclerViewAdapter, position: Int, holder: RecyclerView.ViewHolder, v: View): Unit = with(thi) { with(adapter) {
                val viewHolder = holder as RecyclerViewAdapter.DataViewHoldernew
                    DiyaMainPage.load_resume = 0
                    if (diyaSharedPreference.getString(
                            activity,
                            "USER_REG_STATUS"
                        ) == "SUCCESS"
                    ) {
                        if (UseMe.isNetworkAvailable(activity)) {
                            if (viewHolder.text_addtocart.getText() == "Go to cart") {
                                val intent = Intent(
                                    activity,
                                    DiyaMyCard::class.java
                                )
                                startActivity(intent)
                            } else {
                                addCartlist(
                                    position,
                                    viewHolder.text_addtocart,
                                    1,
                                    arrayListAdapter!![position]!!.id!!)
                            }
                        } else {
                            UseMe.toast_center(
                                activity,
                                UseString.NET_CHECK
                            )
                        }
                    } else {
                        if (UseMe.isNetworkAvailable(activity)) {
                            diyaSharedPreference.putString(
                                activity,
                                "USER_ADD_TO_CART_ID",
                                arrayListAdapter!![position]!!.id
                            )
                            val intent = Intent(
                                activity,
                                DiyaActivityMobileVerify::class.java
                            )
                            intent.putExtra("click_from", "my_cart")
                            startActivity(intent)
                        } else {
                            UseMe.toast_center(
                                activity,
                                UseString.NET_CHECK
                            )
                        }
                    }
        } }

        /**
         * Same flow as onBuyNowClick; the only difference is that addCartlist receives type 0.
         */
        @JvmStatic
        fun onAddToCartClick(thi: DiyaSearchProduct, adapter: RecyclerViewAdapter, position: Int, holder: RecyclerView.ViewHolder, v: View): Unit = with(thi) { with(adapter) {
                val viewHolder = holder as RecyclerViewAdapter.DataViewHoldernew
                    DiyaMainPage.load_resume = 0
                    if (diyaSharedPreference.getString(
                            activity,
                            "USER_REG_STATUS"
                        ) == "SUCCESS"
                    ) {
                        if (UseMe.isNetworkAvailable(activity)) {
                            if (viewHolder.text_addtocart.getText() == "Go to cart") {
                                val intent = Intent(
                                    activity,
                                    DiyaMyCard::class.java
                                )
                                startActivity(intent)
                            } else {
                                addCartlist(
                                    position,
                                    viewHolder.text_addtocart,
                                    0,
                                    arrayListAdapter!![position]!!.id!!
                                )
                            }
                        } else {
                            UseMe.toast_center(
                                activity,
                                UseString.NET_CHECK
                            )
                        }
                    } else {
                        if (UseMe.isNetworkAvailable(activity)) {
                            diyaSharedPreference.putString(
                                activity,
                                "USER_ADD_TO_CART_ID",
                                arrayListAdapter!![position]!!.id
                            )
                            val intent = Intent(
                                activity,
                                DiyaActivityMobileVerify::class.java
                            )
                            intent.putExtra("click_from", "my_cart")
                            startActivity(intent)
                        } else {
                            UseMe.toast_center(
                                activity,
                                UseString.NET_CHECK
                            )
                        }
                    }
        } }

        /**
         * Wishlist toggle. Setting load_resume to 1 makes the next onResume reload the list.
         * Registered users toggle on the server through addWishlist with the row's wishlist_in.
         * Other users toggle the local table: an absent id is inserted and the icon set to
         * diya_icon_unfav, and a present id is deleted and the icon set back to diya_icon_fav.
         */
        @JvmStatic
        fun onAddWishlistClick(thi: DiyaSearchProduct, adapter: RecyclerViewAdapter, position: Int, holder: RecyclerView.ViewHolder, view: View): Unit = with(thi) { with(adapter) {
                val viewHolder = holder as RecyclerViewAdapter.DataViewHoldernew
                    DiyaMainPage.load_resume = 1
                    if (diyaSharedPreference.getString(
                            activity,
                            "USER_REG_STATUS"
                        ) == "SUCCESS"
                    ) {
                        if (UseMe.isNetworkAvailable(activity)) {
                            val status: String? =
                                arrayListAdapter!![position]!!.wishlist_in
                            val id: String? = arrayListAdapter!![position]!!.id
                            addWishlist(position, status!!, id!!)
                        } else {
                            UseMe.toast_center(
                                activity,
                                UseString.NET_CHECK
                            )
                        }
                    } else {
                        val pid: String? = arrayListAdapter!![position]!!.id
                        try {
                            val cursor = sqLiteDatabase.rawQuery(
                                "select * from wishlist where wishlist_id = ?",
                                arrayOf(pid.toString())
                            )
                            cursor.moveToFirst()
                            if (cursor.getCount() == 0) {
                                sqLiteDatabase.execSQL(
                                    "Insert into wishlist (wishlist_id) values (?)",
                                    arrayOf<Any>(pid.toString())
                                )
                                viewHolder.fav_img1.setImageResource(R.drawable.diya_icon_unfav)
                                val custom_snackbar = Snackbar.make(
                                    parentLayout,
                                    "Added to Wishlist"
                                )
                                custom_snackbar.action(
                                    "Go to Wishlist",
                                    SearchProductClickListener(thi, 2))
                                custom_snackbar.both()
                                custom_snackbar.scheduleDismiss()
                            } else {
                                sqLiteDatabase.execSQL(
                                    "Delete from wishlist where wishlist_id = ?",
                                    arrayOf<Any>(pid.toString())
                                )
                                viewHolder.fav_img1.setImageResource(R.drawable.diya_icon_fav)
                                Snackbar.make(parentLayout, "Removed from Wishlist")
                                    .scheduleDismiss()
                            }
                            // After either change, the local wishlist's total row count is stored
                            // as USER_WISHLIST_COUNT. An error here is printed and does not undo
                            // the insert or delete.
                            try {
                                val cursor1 = sqLiteDatabase.rawQuery(
                                    "select * from wishlist", null
                                )
                                cursor1.moveToFirst()
                                diyaSharedPreference.putInt(
                                    activity,
                                    "USER_WISHLIST_COUNT",
                                    cursor1.getCount()
                                )
                                println("Error count : " + cursor1.getCount())
                                cursor1.close()
                            } catch (e: Exception) {
                                e.printStackTrace()
                                println("Error : " + e.message)
                            }
                            cursor.close()
                        } catch (e: Exception) {
                            // Any database error in the toggle is printed and swallowed; if it
                            // happens before setImageResource, the icon keeps its old state.
                            e.printStackTrace()
                            println("Error : " + e.message)
                        }
                    }
        } }

        /** A row of the list was tapped (also the entry of ClickRouter). */
        @JvmStatic
        fun onItemClick(adapter: RecyclerViewAdapter, position: Int, thi: DiyaSearchProduct, v: View) = with(thi) { with(adapter) {
                    // Opens DiyaProductView for the row's product id with "search" as the origin;
                    // load_resume 0 keeps onResume from reloading on return.
                    DiyaMainPage.load_resume = 0
                    if (UseMe.isNetworkAvailable(activity)) {
                        val intent = Intent(v.getContext(), DiyaProductView::class.java)
                        intent.putExtra("activity_from", "search")
                        intent.putExtra("product_id", arrayListAdapter!![position]!!.id)
                        startActivity(intent)
                    } else {
                        UseMe.toast_center(
                            activity,
                            UseString.NET_CHECK
                        )
                    }
                } }

        /** A share target picked in the share dialog: the store link goes to that app. */
        @JvmStatic
        fun onSearchItemSelected(thi: DiyaSearchProduct, apps: ArrayList<*>, dialog: Dialog, parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            // position indexes apps directly, so it must come from an adapter built over this same
            // list, whose elements must be ResolveInfo.
            val app = apps[position] as ResolveInfo
            // setPackage limits the plain-text send intent to the chosen app's package.
            val intent = Intent(Intent.ACTION_SEND).setType("text/plain").setPackage(app.activityInfo.packageName)
            thi.startActivity(intent.putExtra(Intent.EXTRA_TEXT, thi.getString(R.string.page_link)))
            dialog.dismiss()
        }

        /** "Go to cart" of the added-to-cart bar (also the entry of ClickHandler). */
        @JvmStatic
        fun onCartClick(adapter: RecyclerViewAdapter, thi: DiyaSearchProduct, v: View) {
            if (UseMe.isNetworkAvailable(thi)) thi.startActivity(Intent(thi, DiyaMyCard::class.java))
            else UseMe.toast_center(thi, UseString.NET_CHECK)
        }

        /** The shared editor-action listener hands the search key to this screen's own listener. */
        @JvmStatic
        fun onSearchEditorAction(thi: DiyaSearchProduct, v: TextView, actionId: Int, event: KeyEvent?): Boolean {
            // TextView.onEditorAction runs the OnEditorActionListener set in onCreate, so the
            // search logic lives in one place. Returning true tells the caller that the action was
            // handled.
            thi.search_edit.onEditorAction(actionId)
            return true
        }
    }
}
