/*
 * Binds picker rows from a list of maps. Each row shows its "title", checks its box when
 * "is_shown" is "1", and tags its layout with "position" as text. Row taps go to
 * MultiItemClickListener with the adapter, map and index, and checkbox taps go to
 * InstallNetworkClickListener with the holder. Choosing is handled outside this class; the adapter
 * only draws what the maps hold.
 */
package brinoria.jobs.career.placement.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;

import brinoria.jobs.career.placement.R;
import brinoria.jobs.career.placement.interface_.Job_lib_My_Interface;

/**
 * The rows of the location and category pickers: maps with "title", "id", "position" and
 * "is_shown" ("1" when chosen). viewType tells the pickers apart (STATE, DISTRICT,
 * DISTRICT_SELECT, JOBCAT, ...); a tap goes to MultiItemClickListener.
 */
public final class Job_lib_Common_Spinner_Adapter extends RecyclerView.Adapter<Job_lib_Common_Spinner_Adapter.DISTRICT_ViewHolder> {
    public final Context context;
    /**
     * The caller's list is kept as is, not copied, so the caller's changes show after a notify
     * call.
     */
    public final ArrayList<HashMap> list;
    public final String viewType;
    public final Job_lib_My_Interface listener;

    public Job_lib_Common_Spinner_Adapter(Context context, ArrayList list, String viewType, Job_lib_My_Interface listener) {
        this.context = context;
        this.list = list;
        this.viewType = viewType;
        this.listener = listener;
    }

    /** The row views: the tappable layout, its title and the chosen mark. */
    public static final class RowBinding {
        public final LinearLayout itemLayout;
        public final TextView titleText;
        public final CheckBox checkBox;

        RowBinding(View root) {
            itemLayout = root.findViewById(R.id.item_layout);
            titleText = root.findViewById(R.id.title_text);
            checkBox = root.findViewById(R.id.check_box);
        }
    }

    public final class DISTRICT_ViewHolder extends RecyclerView.ViewHolder {
        public final RowBinding binding;

        public DISTRICT_ViewHolder(View view) {
            super(view);
            binding = new RowBinding(view);
        }
    }

    /**
     * The int type argument is ignored: every row, whatever viewType names, uses the
     * job_lib_spinner_item layout.
     */
    @Override
    public DISTRICT_ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        return new DISTRICT_ViewHolder(LayoutInflater.from(context).inflate(R.layout.job_lib_spinner_item, parent, false));
    }

    @Override
    public void onBindViewHolder(DISTRICT_ViewHolder holder, int position) {
        HashMap row = list.get(position);
        holder.binding.titleText.setText(String.valueOf(row.get("title")));
        // Only the string "1" checks the box; a missing value, or the number 1, leaves it
        // unchecked.
        holder.binding.checkBox.setChecked("1".equals(row.get("is_shown")));
        // String.valueOf stores a missing "position" in the tag as the text "null".
        holder.binding.itemLayout.setTag(String.valueOf(row.get("position")));
        holder.binding.itemLayout.setOnClickListener(new MultiItemClickListener(this, row, position));
        holder.binding.checkBox.setOnClickListener(new InstallNetworkClickListener(holder, 2));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
