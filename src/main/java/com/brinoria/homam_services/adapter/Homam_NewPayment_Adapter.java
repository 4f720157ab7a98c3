/*
 * Lists apps as ShareTarget items, showing each one's icon and label in homam_item_upi_app rows.
 * Tapping a row sends that target to the OnClickUpiApp callback with isFromApp set to false,
 * stores the tapped position as the selection and redraws every row. The selection is kept in
 * selectedPosition, but binding does not use it to style rows.
 */
package com.brinoria.homam_services.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brinoria.homam_services.R;

import app.sharing.ShareTarget;

import java.util.ArrayList;

public final class Homam_NewPayment_Adapter extends RecyclerView.Adapter {
    private ArrayList<ShareTarget> appList;
    /**
     * Starts at 0, the int default. clearSelected sets it to -1, and a row tap sets it to that
     * row's position.
     */
    private int selectedPosition;
    private OnClickUpiApp onClickUpiApp;

    public Homam_NewPayment_Adapter(ArrayList<ShareTarget> appList, OnClickUpiApp onClickUpiApp) {
        super();

        this.appList = appList;
        this.onClickUpiApp = onClickUpiApp;

    }
    public final OnClickUpiApp getOnClickUpiApp() {
        return this.onClickUpiApp;
    }
    public final void setOnClickUpiApp(OnClickUpiApp onClickUpiApp) {
        this.onClickUpiApp = onClickUpiApp;
    }



    public final ArrayList<ShareTarget> getAppList() {
        return this.appList;
    }

    public final void setAppList(ArrayList<ShareTarget> appList) {
        this.appList = appList;
    }

    public final int getSelectedPosition() {
        return this.selectedPosition;
    }

    /**
     * notifyDataSetChanged rebinds every visible row, not just the old and new selected ones.
     */
    public final void setSelectedPosition(int value) {
        this.selectedPosition = value;
        notifyDataSetChanged();
    }
    public final void clearSelected() {
        this.selectedPosition = -1;
        notifyDataSetChanged();
    }
    /**
     * RecyclerView calls this often during layout, so the size is printed to standard output many
     * times.
     */
    public int getItemCount() {
        String msg="Adapter size: "+   this.appList.size();
        System.out.println(msg);
        return this.appList.size();
    }


    /**
     * The callback runs before selectedPosition changes, so during onClick getSelectedPosition
     * still returns the previous selection.
     */
    public static final void onBindViewHolder$lambda$1$lambda$0(Homam_NewPayment_Adapter this$0, int $position, View it) {

        OnClickUpiApp onClickUpiApp = this$0.onClickUpiApp;
            ShareTarget shareTarget = this$0.appList.get($position);
        onClickUpiApp.onClick(shareTarget, false);
        this$0.selectedPosition = $position;
        this$0.notifyDataSetChanged();
    }

    @androidx.annotation.NonNull
    @Override
    public UpiAppItemHolder onCreateViewHolder(@androidx.annotation.NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.homam_item_upi_app, parent, false);

        return new UpiAppItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@androidx.annotation.NonNull RecyclerView.ViewHolder viewHolder, int position) {
        onBindViewHolder((UpiAppItemHolder) viewHolder, position);
    }

    public void onBindViewHolder(@androidx.annotation.NonNull final UpiAppItemHolder holder, int position) {
        // Reads the public icon and label fields straight from the ShareTarget at this position.
        holder.getAppIcon().setImageDrawable(this.appList.get(position).icon);
        holder.getTvAppName().setText(this.appList.get(position).label);
        holder.itemView.setOnClickListener(view -> onBindViewHolder$lambda$1$lambda$0(this, position, view));
    }

    /**
     * As an inner, non-static class, each holder keeps a reference to its adapter.
     */
    public final class UpiAppItemHolder extends RecyclerView.ViewHolder {
        private final ImageView appIcon;
        private final TextView tvAppName;

        public UpiAppItemHolder(View itemView) {
            super(itemView);

            View findViewById = itemView.findViewById(R.id.iv_appIcon);
            this.appIcon = (ImageView) findViewById;
            View findViewById2 = itemView.findViewById(R.id.tv_appName);
            this.tvAppName = (TextView) findViewById2;
        }

        public final ImageView getAppIcon() {
            return this.appIcon;
        }

        public final TextView getTvAppName() {
            return this.tvAppName;
        }
    }

    /**
     * Row taps from this adapter always pass false as isFromApp.
     */
    public static interface OnClickUpiApp {
        public void onClick(ShareTarget data, boolean isFromApp ) ;
    }
}
