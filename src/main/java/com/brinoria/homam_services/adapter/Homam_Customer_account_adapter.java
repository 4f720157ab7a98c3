/*
 * Shows a paged list of customer bookings in a RecyclerView, rendering null list entries as a
 * loading-spinner row. The constructor adds a divider and a scroll listener that asks the
 * load-more listener for more data once near the end, then stays quiet until setLoaded(false)
 * re-arms it. onBindViewHolder colours a status badge from the transaction status and combines
 * that status with the end-date flag to show, hide or dim parts of each card. Taps go to listener
 * objects built with the adapter and row position. The static onEditClick, onPaymentClick and
 * onItemClick copy the row's ids into shared preferences and start the next screen when the
 * network is available.
 */
package com.brinoria.homam_services.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brinoria.homam_services.Homam_OnLoadMoreListener;
import com.brinoria.homam_services.Homam_SharedPreference;
import com.brinoria.homam_services.Homam_Utils;
import com.brinoria.homam_services.R;
import com.brinoria.homam_services.activity.Homam_EditDetails;
import com.brinoria.homam_services.activity.Homam_Payment_Activity;
import com.brinoria.homam_services.activity.ClickRouter;
import com.brinoria.homam_services.activity.Homam_View_Completetrans;
import com.brinoria.homam_services.model.Homam_Get_Customermodel;

import java.util.ArrayList;
import java.util.Objects;

public final class Homam_Customer_account_adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Never assigned, so it keeps Java's default 0. That differs from VIEW_TYPE_ITEM's 1, which is
     * what lets getItemViewType tell spinner rows from data rows.
     */
    private int VIEW_TYPE_LOADING;
    /**
     * True from the moment a load-more is requested until the caller passes false to setLoaded;
     * while true, scrolling triggers nothing.
     */
    private boolean isLoading;
    /**
     * Both are refreshed from the layout manager on every scroll event and read only by the
     * threshold check.
     */
    private int lastVisibleItem, totalItemCount;
    private Context mctx;
    private ArrayList<Homam_Get_Customermodel> customerlist;
    private final int VIEW_TYPE_ITEM = 1;
    private final int visibleThreshold = 5;
    private Homam_OnLoadMoreListener mOnLoadMoreListener;
    private String url = "";
    /**
     * The same instance is used by all three click handlers to hand row data to the next screen.
     */
    private Homam_SharedPreference prefs = new Homam_SharedPreference();


    /**
     * The RecyclerView must already have a LinearLayoutManager attached: the cast throws
     * ClassCastException for any other manager, and a missing manager makes getOrientation throw
     * NullPointerException.
     */
    public Homam_Customer_account_adapter(Context mctx, ArrayList<Homam_Get_Customermodel> customerlist, RecyclerView recycle) {
        this.mctx = mctx;
        this.customerlist = customerlist;
        final LinearLayoutManager layoutManager = (LinearLayoutManager) recycle.getLayoutManager();
        recycle.addItemDecoration(new DividerItemDecoration(recycle.getContext(), layoutManager.getOrientation()));
        recycle.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                totalItemCount = layoutManager.getItemCount();
                // Example: with 20 items and the last visible item at position 15, 20 <= 15 + 5
                // triggers a load; at position 14, 20 <= 19 fails and nothing happens.
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                // Ask for the next page once the end of the list comes within visibleThreshold items
                if (!isLoading && totalItemCount <= (lastVisibleItem + visibleThreshold)) {
                    if (mOnLoadMoreListener != null) {
                        mOnLoadMoreListener.onLoadMore();
                        Log.e("loadmore", "onScrolled: ");
                    }
                    // Set even when no listener is registered, so scroll-triggered loads stay off
                    // until setLoaded(false) is called.
                    isLoading = true;
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Null placeholder entries count too, so each one occupies a row and is shown as the
        // spinner.
        return customerlist.size();

    }

    @Override
    public int getItemViewType(int position) {
        // A null entry is the marker for a loading row; any non-null model is a data row.
        return customerlist.get(position) == null ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        if (viewType == VIEW_TYPE_ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.homam_account_list, parent, false);
            viewHolder = new ViewHolderRow(view);
        } else if (viewType == VIEW_TYPE_LOADING) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.homam_progressbar_loading, parent, false);
            viewHolder = new ViewHolderLoading(view);
        }
        // Any view type other than the two above leaves viewHolder null, and requireNonNull then
        // throws NullPointerException.
        Objects.requireNonNull(viewHolder);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof ViewHolderLoading) {
            ViewHolderLoading loadingViewHolder = (ViewHolderLoading) holder;
            // Indeterminate mode keeps the spinner animating with no progress value to supply.
            loadingViewHolder.getProgressbar().setIndeterminate(true);
            Log.i("progress", "onBindViewHolder: ");
        } else if (holder instanceof ViewHolderRow) {
            ViewHolderRow data = (ViewHolderRow) holder;

            // Holders are recycled, so the buttons and the enabled state are restored first; the
            // rules below then hide or disable them again for this row.
            data.getRetrypaymentbutton().setVisibility(View.VISIBLE);
            data.getEditimg().setVisibility(View.VISIBLE);
            holder.itemView.setEnabled(true);
            ((ViewHolderRow) holder).getName().setText(customerlist.get(position).getName());
            ((ViewHolderRow) holder).getServicename().setText(customerlist.get(position).getLangTitle());
            System.out.println("service tilename : " + customerlist.get(position).getLangTitle());
            ((ViewHolderRow) holder).getEventdate().setText(customerlist.get(position).getEventDate());
            ((ViewHolderRow) holder).getLanguage().setText(customerlist.get(position).getLanguageName());
            ((ViewHolderRow) holder).getMobilenumber().setText(customerlist.get(position).getWaMobile());

            // This one value drives both the badge colour and the button rules further down, and
            // it is also handed to the row's tap listener.
            String status = customerlist.get(position).getTxnStatus();

            // A switch on a null String throws NullPointerException, so a missing status skips the
            // badge entirely.
            if (status != null) {
                switch (status) {
                    case "TXN_SUCCESS":
                        // Hidden here for a success, though the end-date checks below set the
                        // final visibility of edit and retry for every row.
                        data.getEditimg().setVisibility(View.GONE);
                        data.getRetrypaymentbutton().setVisibility(View.GONE);
                        data.getFailure().setCardBackgroundColor(Color.parseColor("#006400"));
                        data.getFailuretext().setText("SUCCESS");
                        break;
                    case "TXN_FAILURE":
                        data.getFailure().setCardBackgroundColor(Color.parseColor("#E80E2F"));
                        data.getFailuretext().setText("FAILURE");
                        // The full-view card is hidden for failed and pending bookings; only the
                        // end-date "1" plus success branch below shows it.
                        data.getFullview().setVisibility(View.GONE);


                        break;
                    case "PENDING":
                        data.getFailure().setCardBackgroundColor(Color.parseColor("#0047B1"));
                        data.getFailuretext().setText("PENDING");
                        data.getFullview().setVisibility(View.GONE);

                        break;
                }
            }


            // EndDateHomam is compared as the text "1" or "0". For "1", a failed booking gets
            // retry and edit back and a successful one gets the full-view card. Anything else, for
            // example "1" with PENDING or a null flag, hides retry and edit.
            if ("1".equals(customerlist.get(position).getEndDateHomam()) && "TXN_FAILURE".equals(status)) {
                data.getRetrypaymentbutton().setVisibility(View.VISIBLE);
                data.getEditimg().setVisibility(View.VISIBLE);
                data.getFullview().setVisibility(View.GONE);

            } else if ("1".equals(customerlist.get(position).getEndDateHomam()) && "TXN_SUCCESS".equals(status)) {
                data.getRetrypaymentbutton().setVisibility(View.GONE);
                data.getEditimg().setVisibility(View.GONE);
                data.getFullview().setVisibility(View.VISIBLE);

            } else {
                data.getRetrypaymentbutton().setVisibility(View.GONE);
                data.getEditimg().setVisibility(View.GONE);

            }

            // This check runs independently of the one above. For "0" with TXN_SUCCESS the card
            // drops to half opacity, its tap is disabled and the expired tag shows. For "0" with
            // TXN_FAILURE, retry and edit are hidden and the card is dimmed but stays tappable.
            if ("0".equals(customerlist.get(position).getEndDateHomam()) && "TXN_SUCCESS".equals(status)) {
                data.getFullview().setVisibility(View.GONE);
                data.getFull_card().setAlpha(0.5f);
                holder.itemView.setEnabled(false);
                data.getExpired().setVisibility(View.VISIBLE);
            } else if ("0".equals(customerlist.get(position).getEndDateHomam()) && "TXN_FAILURE".equals(status)) {
                data.getRetrypaymentbutton().setVisibility(View.GONE);
                data.getEditimg().setVisibility(View.GONE);
                data.getFull_card().setAlpha(0.5f);
                data.getExpired().setVisibility(View.VISIBLE);
            } else {
                // Every other row restores full opacity and hides the expired tag, undoing what a
                // recycled holder may carry over from an expired row.
                data.getFull_card().setAlpha(1f);
                data.getExpired().setVisibility(View.GONE);
            }


            ((ViewHolderRow) holder).getEditimg().setOnClickListener(new HomamCustomerAccountClickListener(this, position, 0));

            ((ViewHolderRow) holder).getRetrypaymentbutton().setOnClickListener(new HomamCustomerAccountClickListener(this, position, 1));

            // Like the edit and retry listeners, this one is built with the adapter and the
            // position fixed at bind time. A list change without a rebind leaves it pointing at
            // the old index.
            holder.itemView.setOnClickListener(new ClickRouter(this, position, status, 6));


        }

    }

    /** A booking row's edit: opens the edit screen with the row's ids. */
    static void onEditClick(Homam_Customer_account_adapter adapter, int position, View v) {
        Context mctx = adapter.mctx;
        ArrayList<Homam_Get_Customermodel> customerlist = adapter.customerlist;
        Homam_SharedPreference prefs = adapter.prefs;
            // When the network check fails, nothing is written or started; only the toast appears.
            if (Homam_Utils.INSTANCE.isNetworkAvailable(mctx)) {
                Intent intent = new Intent(mctx, Homam_EditDetails.class);
                // The row's ids reach the edit screen through shared preferences under fixed keys;
                // only the origin tag travels as an intent extra.
                prefs.putString(mctx, "postid", customerlist.get(position).getPostId());
                prefs.putString(mctx, "mobilenumber", customerlist.get(position).getWaMobile());
                prefs.putString(mctx, "usersid", customerlist.get(position).getUserId());
                prefs.putString(mctx, "service", customerlist.get(position).getServiceId());
                prefs.putString(mctx, "amount_id", customerlist.get(position).getSAmt());
                prefs.putString(mctx, "language", customerlist.get(position).getLang());
                intent.putExtra("activity_from", "customeraccount_view");
                mctx.startActivity(intent);
            } else {
                Toast.makeText(mctx, "Check your internet connection", Toast.LENGTH_SHORT).show();
            }
    }

    /** A failed booking's retry: opens the payment screen for it. */
    static void onPaymentClick(Homam_Customer_account_adapter adapter, int position, View view) {
        Context mctx = adapter.mctx;
        ArrayList<Homam_Get_Customermodel> customerlist = adapter.customerlist;
        Homam_SharedPreference prefs = adapter.prefs;
            // Same offline rule as the edit handler: no preferences are written and no screen
            // starts without a network.
            if (Homam_Utils.INSTANCE.isNetworkAvailable(mctx))
            {
                Intent intent = new Intent(mctx, Homam_Payment_Activity.class);
                // The event date travels as the "endDate" extra, together with the language name.
                // The payment identifiers, amount, callback URL and service title go into shared
                // preferences before the screen starts.
                intent.putExtra("customeraccount", "customeraccountadapter");
                intent.putExtra("endDate", customerlist.get(position).getEventDate());
                intent.putExtra("languageName", customerlist.get(position).getLanguageName());
                prefs.putString(mctx, "postid", customerlist.get(position).getPostId());
                prefs.putString(mctx, "serviceid", customerlist.get(position).getServiceId());
                System.out.println("==amount : " + customerlist.get(position).getAmount());
                prefs.putString(mctx, "amount", customerlist.get(position).getAmount());
                prefs.putString(mctx, "callbackurl", customerlist.get(position).getCallbackUrl());
                prefs.putString(mctx, "servicename", customerlist.get(position).getLangTitle());
                prefs.putString(mctx, "usersid", customerlist.get(position).getUserId());
                // The row's previous payment id is kept so the payment screen has it for the
                // retry.
                prefs.putString(mctx, "lastpayid", customerlist.get(position).getPayId());
                prefs.putString(mctx, "amount_id", customerlist.get(position).getSAmt());
                System.out.println("==amountid : " + customerlist.get(position).getSAmt());
                mctx.startActivity(intent);
            } else {
                Toast.makeText(mctx, "Check your internet connection", Toast.LENGTH_SHORT).show();
            }
    }

    /** A booking row's tap: a successful booking opens its completed-transaction screen. */
    public static void onItemClick(Homam_Customer_account_adapter adapter, String status, int position, View view) {
        // The network check comes first, so offline taps show the toast whatever the status.
        // Online, only TXN_SUCCESS rows open a screen; other statuses do nothing.
        if (Homam_Utils.INSTANCE.isNetworkAvailable(adapter.mctx)) {
            if ("TXN_SUCCESS".equals(status)) {
                Intent in = new Intent(adapter.mctx, Homam_View_Completetrans.class);
                in.putExtra("activity_from", "complete_trans");

                // The invoice reference goes as an extra, while the booking and user ids go into
                // shared preferences like the other handlers.
                in.putExtra("invoicepdf", adapter.customerlist.get(position).getInvoicePdf());
                adapter.prefs.putString(adapter.mctx, "postid", adapter.customerlist.get(position).getPostId());
                adapter.prefs.putString(adapter.mctx, "mobilenumber", adapter.customerlist.get(position).getWaMobile());
                adapter.prefs.putString(adapter.mctx, "usersid", adapter.customerlist.get(position).getUserId());
                adapter.prefs.putString(adapter.mctx, "service", adapter.customerlist.get(position).getServiceId());
                adapter.mctx.startActivity(in);
            }
        } else {
            Toast.makeText(adapter.mctx, "Check your internet connection", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Passing false re-arms the scroll listener. The parameter is stored directly as the loading
     * flag, so passing true keeps further load requests off.
     */
    public final void setLoaded(boolean loaded) {
        isLoading = loaded;
    }

    public final void setOnLoadMoreListener(Homam_OnLoadMoreListener mOnLoadMoreListener) {
        this.mOnLoadMoreListener = mOnLoadMoreListener;
    }

    public final ArrayList<Homam_Get_Customermodel> getCustomerlist() {
        return customerlist;
    }

    public final String getUrl() {
        return url;
    }

    /**
     * Replaces the backing list without notifying the RecyclerView, so the caller must call a
     * notify method for the change to appear.
     */
    public final void setCustomerlist(ArrayList<Homam_Get_Customermodel> customerlist) {
        this.customerlist = customerlist;
    }

    public final void setUrl(String url) {
        this.url = url;
    }

    public final Homam_SharedPreference getPrefs() {
        return prefs;
    }

    /**
     * Swapping this changes where all three click handlers write their row data.
     */
    public final void setPrefs(Homam_SharedPreference prefs) {
        this.prefs = prefs;
    }

    /**
     * Holds the spinner row inflated from homam_progressbar_loading.
     */
    public static final class ViewHolderLoading extends RecyclerView.ViewHolder
    {
        private ProgressBar progressbar;

        public ViewHolderLoading(View view)
        {
            super(view);
            // The layout must contain a view with id progressBar; the cast throws
            // ClassCastException if that view is not a ProgressBar.
            View findViewById = itemView.findViewById(R.id.progressBar);
            progressbar = (ProgressBar) findViewById;
        }

        public final ProgressBar getProgressbar() {
            return progressbar;
        }

        public final void setProgressbar(ProgressBar progressbar) {
            this.progressbar = progressbar;
        }
    }

    /**
     * Caches the views of one homam_account_list row so binding avoids repeated lookups.
     */
    public static final class ViewHolderRow extends RecyclerView.ViewHolder {
        /**
         * These CardViews act as the tappable edit and retry buttons, the coloured status badge,
         * the card that gets dimmed, the full-view area and the expired tag.
         */
        private CardView editimg, retrypaymentbutton,failure,full_card,fullview,expired;

        private TextView name, servicename, eventdate, language, mobilenumber, failuretext;

        public ViewHolderRow(View itemView) {
            super(itemView);
            name = ((TextView) this.itemView.findViewById(R.id.names));
            servicename = ((TextView) this.itemView.findViewById(R.id.servicename));
            eventdate = ((TextView) this.itemView.findViewById(R.id.eventdate));
            language = ((TextView) this.itemView.findViewById(R.id.language));
            mobilenumber = ((TextView) this.itemView.findViewById(R.id.mobilenumber));
            retrypaymentbutton = (CardView) itemView.findViewById(R.id.retrypaymentbutton);
            editimg = (CardView) itemView.findViewById(R.id.editimg);
            failuretext = ((TextView) this.itemView.findViewById(R.id.failuretext));
            failure = ((CardView) this.itemView.findViewById(R.id.failure));
            fullview = ((CardView) this.itemView.findViewById(R.id.fullview));
            full_card = ((CardView) this.itemView.findViewById(R.id.full_card));
            // Each lookup depends on the row layout having these ids; a missing id leaves the
            // field null, and binding then throws when it touches it.
            expired = ((CardView) this.itemView.findViewById(R.id.expired));
        }

        public final CardView getEditimg() {
            return editimg;
        }

        public final TextView getEventdate() {
            return eventdate;
        }

        public final CardView getExpired() {
            return expired;
        }

        public final CardView getFailure() {
            return failure;
        }

        public final TextView getFailuretext() {
            return failuretext;
        }

        public final CardView getFull_card() {
            return full_card;
        }

        public final CardView getFullview() {
            return fullview;
        }

        public final TextView getLanguage() {
            return language;
        }

        public final TextView getMobilenumber() {
            return mobilenumber;
        }

        public final TextView getName() {
            return name;
        }

        public final CardView getRetrypaymentbutton() {
            return retrypaymentbutton;
        }

        public final TextView getServicename() {
            return servicename;
        }

        public final void setEditimg(CardView cardView) {
            editimg = cardView;
        }

        public final void setEventdate(TextView textView) {
            eventdate = textView;
        }

        public final void setExpired(CardView cardView) {
            expired = cardView;
        }

        public final void setFailure(CardView cardView) {
            failure = cardView;
        }

        public final void setFailuretext(TextView textView) {
            failuretext = textView;
        }

        public final void setFull_card(CardView cardView) {
            full_card = cardView;
        }

        public final void setFullview(CardView cardView) {
            fullview = cardView;
        }

        public final void setLanguage(TextView textView) {
            language = textView;
        }

        public final void setMobilenumber(TextView textView) {
            mobilenumber = textView;
        }

        public final void setName(TextView textView) {
            name = textView;
        }

        public final void setRetrypaymentbutton(CardView cardView) {
            retrypaymentbutton = cardView;
        }

        public final void setServicename(TextView textView) {
            servicename = textView;
        }
    }

}
