/*
 * Lists each service's mobile field as one row and opens the phone dialer when a row is tapped.
 * onBindViewHolder decides how a row is shown. A single number is shown underlined. A
 * comma-containing value is split into mobilenumbers and written one part per line, without the
 * underline. The row's click listener gets the full mobile string and this adapter, and
 * onItemClick passes them to dialNumber. mobilenumbers is one field shared by all rows and is
 * overwritten on each bind, so after binding it holds only the last bound row's numbers.
 */
package com.brinoria.homam_services.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.datepicker.CursorResponseHelpers;
import com.brinoria.homam_services.R;
import com.brinoria.homam_services.model.Homam_Getmoreservice;

import java.util.ArrayList;

import app.ui2.ClickHandler;

import strings.StringUtils2;

public final class Homam_Popup_adapter extends RecyclerView.Adapter<Homam_Popup_adapter.ViewHolder> {
    private final Context context;
    /**
     * Scratch list for the row being bound; the constructor starts it empty so it is never null.
     */
    private ArrayList<String> mobilenumbers;
    /**
     * Held by reference, not copied; getItemCount reads its live size.
     */
    private final ArrayList<Homam_Getmoreservice.Service> viewlist;

    public Homam_Popup_adapter(Context context, ArrayList<Homam_Getmoreservice.Service> viewlist) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(viewlist, "viewlist");
        this.context = context;
        this.viewlist = viewlist;
        this.mobilenumbers = new ArrayList<>();
    }

    public final Context getContext() {
        return this.context;
    }

    public final ArrayList<String> getMobilenumbers() {
        return this.mobilenumbers;
    }

    /**
     * onBindViewHolder replaces this list on every bind: the bound row's numbers when its mobile
     * contains a comma, else an empty list.
     */
    public final void setMobilenumbers(ArrayList<String> arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, "<set-?>");
        this.mobilenumbers = arrayList;
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View view) {
            super(view);

            View v = itemView.findViewById(R.id.mobile);
            Intrinsics.checkNotNullExpressionValue(v, "itemView.findViewById(R.id.mobile)");
            textView = (TextView) v;
        }

        private TextView textView;

        public final TextView getTextView() {
            return textView;
        }

        public final void setTextView(TextView textView) {
            Intrinsics.checkNotNullParameter(textView, "<set-?>");
            this.textView = textView;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = CursorResponseHelpers.inflaterFor(parent, "parent").inflate(R.layout.homam_popuplang_dialogue, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        String phoneNumber = viewlist.get(position).getMobile();
        SpannableString mobilecontent = new SpannableString(phoneNumber);
        UnderlineSpan mobileunderline = new UnderlineSpan();
        // The underline covers the whole string, from index 0 to its length; it is shown only in
        // the single-number branch below.
        mobilecontent.setSpan(mobileunderline, 0, mobilecontent.length(), 0);
        Intrinsics.checkNotNull(phoneNumber);
        // Example: if the split yields ["111", "222"], the text is cleared here and the loop below
        // builds "111\n222".
        if (StringUtils2.contains(phoneNumber, ",",false)){
            mobilenumbers = (ArrayList<String>) StringUtils2.split(phoneNumber, new String[]{","}, 0,6);
            // Clearing first matters for two reasons: it removes text left on a recycled holder,
            // and it makes the loop's length check treat the first part as the first line.
            holder.getTextView().setText("");
        }else {
            // An empty list makes the loop below append nothing, so the underlined single number
            // stays as the whole row text.
            mobilenumbers = new ArrayList<>();
            holder.getTextView().setText(mobilecontent);
        }
        // Each number goes on its own line of the row.
        for (String mobilenumber : mobilenumbers) {
            // The length check keeps a leading newline off the first part: "111" is appended as
            // is, then "\n222".
            holder.getTextView().append(holder.getTextView().length() == 0 ? mobilenumber : "\n" + mobilenumber);
        }
        // The listener gets the unsplit phoneNumber, so a comma-containing row dials the whole
        // comma-separated string, not one of its parts.
        holder.itemView.setOnClickListener(new ClickHandler(phoneNumber, Homam_Popup_adapter.this,5));
    }

    // Entry point used by the item click listener.
    public static void onItemClick(String phoneNumber, Homam_Popup_adapter Homam_Popup_adapter, View it){
        dialNumber(phoneNumber,Homam_Popup_adapter);
    }
    private static final void dialNumber(String phoneNumber, Homam_Popup_adapter Homam_Popup_adapter) {
        // ACTION_DIAL with a tel: URI opens the dialer with the number filled in and does not
        // place the call; startActivity is called on the adapter's stored context.
        String uri = "tel:" + phoneNumber;
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse(uri));
        Homam_Popup_adapter.context.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        // One row per service in viewlist.
        return this.viewlist.size();
    }
}
