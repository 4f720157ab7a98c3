/*
 * Shows live homam bookings in a RecyclerView, one homam_account_list row per LiveHomam item.
 * onCreateViewHolder inflates a row, and the ViewHolder looks up that row's views once.
 * onBindViewHolder then fills the texts, sets which parts are visible and attaches two click
 * listeners that carry the row position. Clicks end in two private handlers, reached through the
 * static onItemClick and onVideoUrlClick. Both handlers check the network first. One opens the
 * transaction details screen after saving the row's ids to preferences; the other hands the video
 * link to the system.
 */
package com.brinoria.homam_services.adapter;

import android.view.View;
import android.widget.Toast;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;

public final class HomamUpAndLiveAdapter extends RecyclerView.Adapter<HomamUpAndLiveAdapter.ViewHolder> {
    /**
     * Used for network checks, toasts, preference writes and starting activities.
     */
    private android.content.Context context;
    /**
     * The reference given by the caller is stored, not copied, and is read by position on every
     * bind and click. Changes the caller makes show only after the adapter is notified.
     */
    private java.util.ArrayList<com.brinoria.homam_services.model.Homam_Getlive_homam.LiveHomam> livehomamlist;
    /**
     * Created for each adapter in the constructor. The item click handler writes the chosen row's
     * ids through it, and setPrefs can replace it.
     */
    private com.brinoria.homam_services.Homam_SharedPreference prefs;

    public HomamUpAndLiveAdapter(android.content.Context context, java.util.ArrayList<com.brinoria.homam_services.model.Homam_Getlive_homam.LiveHomam> livehomamlist) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(livehomamlist, "livehomamlist");
        this.context = context;
        this.livehomamlist = livehomamlist;
        this.prefs = new com.brinoria.homam_services.Homam_SharedPreference();
    }

    // Entry points used by the item and video link click listeners
    public static void onItemClick(com.brinoria.homam_services.adapter.HomamUpAndLiveAdapter adapter, int i, android.view.View view) {
        // Passes on the adapter, the position captured when the row was bound and the clicked
        // view. The handler does not use the view.
        onBindViewHolder$lambda$0(adapter, i, view);
    }

    public static void onVideoUrlClick(com.brinoria.homam_services.adapter.HomamUpAndLiveAdapter adapter, int i, android.view.View view) {
        // Same pass-through for the video link. Position i must still be a valid index into
        // livehomamlist when the click arrives.
        onBindViewHolder$lambda$1(adapter, i, view);
    }

    /**
     * Opens Homam_View_Completetrans for row i when a network is available. Offline it only shows
     * a short toast, with no intent and no preference writes.
     */
    private static final void onBindViewHolder$lambda$0(com.brinoria.homam_services.adapter.HomamUpAndLiveAdapter this$0, int i, android.view.View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (com.brinoria.homam_services.Homam_Utils.INSTANCE.isNetworkAvailable(this$0.context)) {
            android.content.Intent intent = new android.content.Intent(this$0.context, (java.lang.Class<?>) com.brinoria.homam_services.activity.Homam_View_Completetrans.class);
            // The target screen receives activity_from set to complete_trans, plus the row's
            // invoice PDF value.
            intent.putExtra("activity_from", "complete_trans");
            com.brinoria.homam_services.model.Homam_Getlive_homam.LiveHomam liveHomam = this$0.livehomamlist.get(i);
            // Throws if the list holds null at position i, before any preference is written or any
            // activity is started.
            Intrinsics.checkNotNull(liveHomam);
            intent.putExtra("invoicepdf", liveHomam.getInvoicePdf());
            // The post id, mobile number, user id and service id are saved under postid,
            // mobilenumber, usersid and service. All four writes happen before startActivity is
            // called.
            this$0.prefs.putString(this$0.context, "postid", this$0.livehomamlist.get(i).getPostId());
            this$0.prefs.putString(this$0.context, "mobilenumber", this$0.livehomamlist.get(i).getWaMobile());
            this$0.prefs.putString(this$0.context, "usersid", this$0.livehomamlist.get(i).getUserId());
            this$0.prefs.putString(this$0.context, "service", this$0.livehomamlist.get(i).getServiceId());
            this$0.context.startActivity(intent);
            return;
        }
        android.widget.Toast.makeText(this$0.context, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }

    /**
     * Sends the row's video URL to the system as an ACTION_VIEW intent, so Android chooses an
     * installed app that handles that URI. Offline it shows the same toast instead.
     */
    private static final void onBindViewHolder$lambda$1(com.brinoria.homam_services.adapter.HomamUpAndLiveAdapter this$0, int i, android.view.View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (com.brinoria.homam_services.Homam_Utils.INSTANCE.isNetworkAvailable(this$0.context)) {
            this$0.context.startActivity(new android.content.Intent("android.intent.action.VIEW", android.net.Uri.parse(this$0.livehomamlist.get(i).getVideoUrl())));
        } else {
            android.widget.Toast.makeText(this$0.context, "Check your internet connection", Toast.LENGTH_SHORT).show();
        }
    }

    public final com.brinoria.homam_services.Homam_SharedPreference getPrefs() {
        return this.prefs;
    }

    /**
     * Rejects null through checkNotNullParameter. Together with the constructor, this keeps prefs
     * non-null.
     */
    public final void setPrefs(com.brinoria.homam_services.Homam_SharedPreference homam_SharedPreference) {
        Intrinsics.checkNotNullParameter(homam_SharedPreference, "<set-?>");
        this.prefs = homam_SharedPreference;
    }

    @Override
    public int getItemCount() {
        // The count is the live list size, so an empty list shows no rows and no click can happen.
        return this.livehomamlist.size();
    }

    @Override
    public com.brinoria.homam_services.adapter.HomamUpAndLiveAdapter.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int i) {
        // Inflates with attachToRoot set to false because RecyclerView attaches the row itself. A
        // row already attached to the parent would make RecyclerView throw when it adds the
        // holder.
        android.view.View listview = com.google.android.material.datepicker.CursorResponseHelpers.inflaterFor(parent, "parent").inflate(com.brinoria.homam_services.R.layout.homam_account_list, parent, false);
        Intrinsics.checkNotNullExpressionValue(listview, "listview");
        return new com.brinoria.homam_services.adapter.HomamUpAndLiveAdapter.ViewHolder(listview);
    }

    @Override
    public void onBindViewHolder(com.brinoria.homam_services.adapter.HomamUpAndLiveAdapter.ViewHolder holder, final int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Each text reads livehomamlist.get(i) again; i is the adapter position for this bind.
        holder.getServicename().setText(this.livehomamlist.get(i).getLangTitle());
        holder.getName().setText(this.livehomamlist.get(i).getName());
        // Prints the service title to standard output on every bind, so scrolling prints one line
        // for each row bound.
        System.out.println(com.google.android.material.datepicker.CursorResponseHelpers.concat("service tilename : ", this.livehomamlist.get(i).getLangTitle()));
        // The event date view shows the item's end date.
        holder.getEventdate().setText(this.livehomamlist.get(i).getEndDate());
        holder.getLanguage().setText(this.livehomamlist.get(i).getLanguageName());
        holder.getMobilenumber().setText(this.livehomamlist.get(i).getWaMobile());
        // Status, retry and edit are always hidden in this list, and the full view is always
        // shown.
        holder.getStauslay().setVisibility(View.GONE);
        holder.getRetrypaymentbutton().setVisibility(View.GONE);
        holder.getEditimg().setVisibility(View.GONE);
        holder.getFullview().setVisibility(View.VISIBLE);
        // Intrinsics.areEqual is null-safe. A null URL does not equal the empty string, so the
        // link row is shown for null and for any non-empty URL, and hidden only for the empty
        // string.
        if (!Intrinsics.areEqual(this.livehomamlist.get(i).getVideoUrl(), "")) {
            holder.getUrllay().setVisibility(View.VISIBLE);
            android.text.SpannableString string = new android.text.SpannableString(this.livehomamlist.get(i).getVideoUrl());
            string.setSpan(new android.text.style.UnderlineSpan(), 0, string.length(), 0);
        } else {
            holder.getUrllay().setVisibility(View.GONE);
        }
        // setOnClickListener replaces the previous listener, so a recycled row always reports the
        // position from its latest bind. The third argument is 0 for the whole row and 1 for the
        // video link.
        holder.itemView.setOnClickListener(new com.brinoria.homam_services.adapter.HomamUpAndLiveClickListener(this, i, 0));
        holder.getVideourl().setOnClickListener(new com.brinoria.homam_services.adapter.HomamUpAndLiveClickListener(this, i, 1));
    }

    /**
     * Keeps direct references to the row's views so that binding does no view lookups. All 13
     * views are found once, in the constructor.
     */
    public static final class ViewHolder extends RecyclerView.ViewHolder {
        private androidx.cardview.widget.CardView editimg;
        private android.widget.TextView eventdate;
        private androidx.cardview.widget.CardView failure;
        private android.widget.TextView failuretext;
        private androidx.cardview.widget.CardView fullview;
        private android.widget.TextView language;
        private android.widget.TextView mobilenumber;
        private android.widget.TextView name;
        private androidx.cardview.widget.CardView retrypaymentbutton;
        private android.widget.TextView servicename;
        private android.widget.LinearLayout stauslay;
        private android.widget.LinearLayout urllay;
        private android.widget.TextView videourl;

        public ViewHolder(android.view.View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            // Each lookup uses an id from the inflated row. checkNotNullExpressionValue throws if
            // the layout lacks that id, and the cast throws ClassCastException if the view has a
            // different type. The layout and these field types must therefore change together.
            android.view.View nameView = this.itemView.findViewById(com.brinoria.homam_services.R.id.names);
            Intrinsics.checkNotNullExpressionValue(nameView, "itemView.findViewById(R.id.names)");
            this.name = (android.widget.TextView) nameView;
            android.view.View servicenameView = this.itemView.findViewById(com.brinoria.homam_services.R.id.servicename);
            Intrinsics.checkNotNullExpressionValue(servicenameView, "itemView.findViewById(R.id.servicename)");
            this.servicename = (android.widget.TextView) servicenameView;
            android.view.View eventdateView = this.itemView.findViewById(com.brinoria.homam_services.R.id.eventdate);
            Intrinsics.checkNotNullExpressionValue(eventdateView, "itemView.findViewById(R.id.eventdate)");
            this.eventdate = (android.widget.TextView) eventdateView;
            android.view.View languageView = this.itemView.findViewById(com.brinoria.homam_services.R.id.language);
            Intrinsics.checkNotNullExpressionValue(languageView, "itemView.findViewById(R.id.language)");
            this.language = (android.widget.TextView) languageView;
            android.view.View mobilenumberView = this.itemView.findViewById(com.brinoria.homam_services.R.id.mobilenumber);
            Intrinsics.checkNotNullExpressionValue(mobilenumberView, "itemView.findViewById(R.id.mobilenumber)");
            this.mobilenumber = (android.widget.TextView) mobilenumberView;
            android.view.View retrypaymentbuttonView = this.itemView.findViewById(com.brinoria.homam_services.R.id.retrypaymentbutton);
            Intrinsics.checkNotNullExpressionValue(retrypaymentbuttonView, "itemView.findViewById(R.id.retrypaymentbutton)");
            this.retrypaymentbutton = (androidx.cardview.widget.CardView) retrypaymentbuttonView;
            android.view.View editimgView = this.itemView.findViewById(com.brinoria.homam_services.R.id.editimg);
            Intrinsics.checkNotNullExpressionValue(editimgView, "itemView.findViewById(R.id.editimg)");
            this.editimg = (androidx.cardview.widget.CardView) editimgView;
            android.view.View failuretextView = this.itemView.findViewById(com.brinoria.homam_services.R.id.failuretext);
            Intrinsics.checkNotNullExpressionValue(failuretextView, "itemView.findViewById(R.id.failuretext)");
            this.failuretext = (android.widget.TextView) failuretextView;
            android.view.View failureView = this.itemView.findViewById(com.brinoria.homam_services.R.id.failure);
            Intrinsics.checkNotNullExpressionValue(failureView, "itemView.findViewById(R.id.failure)");
            this.failure = (androidx.cardview.widget.CardView) failureView;
            android.view.View stauslayView = this.itemView.findViewById(com.brinoria.homam_services.R.id.stauslay);
            Intrinsics.checkNotNullExpressionValue(stauslayView, "itemView.findViewById(R.id.stauslay)");
            this.stauslay = (android.widget.LinearLayout) stauslayView;
            android.view.View fullviewView = this.itemView.findViewById(com.brinoria.homam_services.R.id.fullview);
            Intrinsics.checkNotNullExpressionValue(fullviewView, "itemView.findViewById(R.id.fullview)");
            this.fullview = (androidx.cardview.widget.CardView) fullviewView;
            android.view.View urllayView = this.itemView.findViewById(com.brinoria.homam_services.R.id.urllay);
            Intrinsics.checkNotNullExpressionValue(urllayView, "itemView.findViewById(R.id.urllay)");
            this.urllay = (android.widget.LinearLayout) urllayView;
            android.view.View videourlView = this.itemView.findViewById(com.brinoria.homam_services.R.id.videourl);
            Intrinsics.checkNotNullExpressionValue(videourlView, "itemView.findViewById(R.id.videourl)");
            this.videourl = (android.widget.TextView) videourlView;
        }

        /**
         * The getters return the views found in the constructor, and onBindViewHolder uses them
         * instead of calling findViewById again.
         */
        public final androidx.cardview.widget.CardView getEditimg() {
            return this.editimg;
        }

        public final android.widget.TextView getEventdate() {
            return this.eventdate;
        }

        public final androidx.cardview.widget.CardView getFailure() {
            return this.failure;
        }

        public final android.widget.TextView getFailuretext() {
            return this.failuretext;
        }

        public final androidx.cardview.widget.CardView getFullview() {
            return this.fullview;
        }

        public final android.widget.TextView getLanguage() {
            return this.language;
        }

        public final android.widget.TextView getMobilenumber() {
            return this.mobilenumber;
        }

        public final android.widget.TextView getName() {
            return this.name;
        }

        public final androidx.cardview.widget.CardView getRetrypaymentbutton() {
            return this.retrypaymentbutton;
        }

        public final android.widget.TextView getServicename() {
            return this.servicename;
        }

        public final android.widget.LinearLayout getStauslay() {
            return this.stauslay;
        }

        public final android.widget.LinearLayout getUrllay() {
            return this.urllay;
        }

        public final android.widget.TextView getVideourl() {
            return this.videourl;
        }

        /**
         * Each setter replaces one cached view and rejects null through checkNotNullParameter, so
         * every getter stays non-null. The new view is not added to the row by this class, so it
         * affects only later bind calls.
         */
        public final void setEditimg(androidx.cardview.widget.CardView cardView) {
            Intrinsics.checkNotNullParameter(cardView, "<set-?>");
            this.editimg = cardView;
        }

        public final void setEventdate(android.widget.TextView textView) {
            Intrinsics.checkNotNullParameter(textView, "<set-?>");
            this.eventdate = textView;
        }

        public final void setFailure(androidx.cardview.widget.CardView cardView) {
            Intrinsics.checkNotNullParameter(cardView, "<set-?>");
            this.failure = cardView;
        }

        public final void setFailuretext(android.widget.TextView textView) {
            Intrinsics.checkNotNullParameter(textView, "<set-?>");
            this.failuretext = textView;
        }

        public final void setFullview(androidx.cardview.widget.CardView cardView) {
            Intrinsics.checkNotNullParameter(cardView, "<set-?>");
            this.fullview = cardView;
        }

        public final void setLanguage(android.widget.TextView textView) {
            Intrinsics.checkNotNullParameter(textView, "<set-?>");
            this.language = textView;
        }

        public final void setMobilenumber(android.widget.TextView textView) {
            Intrinsics.checkNotNullParameter(textView, "<set-?>");
            this.mobilenumber = textView;
        }

        public final void setName(android.widget.TextView textView) {
            Intrinsics.checkNotNullParameter(textView, "<set-?>");
            this.name = textView;
        }

        public final void setRetrypaymentbutton(androidx.cardview.widget.CardView cardView) {
            Intrinsics.checkNotNullParameter(cardView, "<set-?>");
            this.retrypaymentbutton = cardView;
        }

        public final void setServicename(android.widget.TextView textView) {
            Intrinsics.checkNotNullParameter(textView, "<set-?>");
            this.servicename = textView;
        }

        public final void setStauslay(android.widget.LinearLayout linearLayout) {
            Intrinsics.checkNotNullParameter(linearLayout, "<set-?>");
            this.stauslay = linearLayout;
        }

        public final void setUrllay(android.widget.LinearLayout linearLayout) {
            Intrinsics.checkNotNullParameter(linearLayout, "<set-?>");
            this.urllay = linearLayout;
        }

        public final void setVideourl(android.widget.TextView textView) {
            Intrinsics.checkNotNullParameter(textView, "<set-?>");
            this.videourl = textView;
        }
    }
}
