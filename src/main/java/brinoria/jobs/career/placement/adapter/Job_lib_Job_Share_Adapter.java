/*
 * Lists share targets with their label and icon, highlighting the row at selectedPosition in light
 * orange and leaving the rest transparent. A tap records that row and redraws all rows, so only
 * one stays highlighted. context, shareApps and packageManager are set from outside and must be
 * assigned before the list is shown.
 */
package brinoria.jobs.career.placement.adapter;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import brinoria.jobs.career.placement.R;
import brinoria.jobs.career.placement.job_common_helper.Job_lib_Helper;

/**
 * The apps that can share text, one cell each; tapping one selects it for the share dialog.
 */
public final class Job_lib_Job_Share_Adapter extends RecyclerView.Adapter<Job_lib_Job_Share_Adapter.AppHolder> {
    public Context context;
    public List<ResolveInfo> shareApps;
    public PackageManager packageManager;
    /**
     * -1 means no app is chosen. The Integer is unboxed when compared with the int position.
     */
    public Integer selectedPosition = -1;

    public final class AppHolder extends RecyclerView.ViewHolder {
        public final ImageView icon;
        public final TextView name;

        public AppHolder(View view) {
            super(view);
            icon = view.findViewById(R.id.app_icon);
            name = view.findViewById(R.id.app_name);
        }
    }

    @Override
    public AppHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AppHolder(LayoutInflater.from(context).inflate(R.layout.job_lib_share_item, parent, false));
    }

    @Override
    public void onBindViewHolder(AppHolder holder, int position) {
        ResolveInfo app = shareApps.get(position);
        holder.name.setText(app.loadLabel(packageManager));
        holder.icon.setImageDrawable(app.loadIcon(packageManager));
        Job_lib_Helper.INSTANCE.View_BG_Color(context, holder.itemView,
                position == selectedPosition ? R.color.jobs_lib_light_orange : android.R.color.transparent);
        holder.itemView.setOnClickListener(v -> {
            // The position is read at click time rather than captured when bound, so the right row
            // is chosen even after rows shift.
            selectedPosition = holder.getAdapterPosition();
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return shareApps.size();
    }
}
