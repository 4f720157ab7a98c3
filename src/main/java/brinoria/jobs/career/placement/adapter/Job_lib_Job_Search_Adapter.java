/*
 * Shows search suggestions from a list of Job_lib_Firebase_Item, one text row per item using its
 * getItem text. Each row's click goes to MultiItemClickListener with the adapter, position, item
 * and the number 3, which marks this use of that listener.
 */
package brinoria.jobs.career.placement.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import brinoria.jobs.career.placement.R;
import brinoria.jobs.career.placement.interface_.Job_lib_My_Click_Listener;
import brinoria.jobs.career.placement.pojo.Job_lib_Firebase_Item;

/**
 * Search suggestions, one row each; tapping one hands its text to the listener's onItemSelected.
 */
public final class Job_lib_Job_Search_Adapter extends RecyclerView.Adapter<Job_lib_Job_Search_Adapter.SuggestionHolder> {
    /**
     * This is the caller's list itself, so changes to it need a notify call to show.
     */
    public final ArrayList<Job_lib_Firebase_Item> items;
    public final Job_lib_My_Click_Listener listener;

    public Job_lib_Job_Search_Adapter(ArrayList<Job_lib_Firebase_Item> items, Job_lib_My_Click_Listener listener) {
        this.items = items;
        this.listener = listener;
    }

    public static final class SuggestionHolder extends RecyclerView.ViewHolder {
        public final TextView text;

        public SuggestionHolder(View view) {
            super(view);
            text = view.findViewById(R.id.cmn_txt);
        }
    }

    @Override
    public SuggestionHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SuggestionHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.job_lib_child_header_lay, parent, false));
    }

    @Override
    public void onBindViewHolder(SuggestionHolder holder, int position) {
        // Rows are re-bound as they scroll, so each bind replaces the previous click listener with
        // one for the current item.
        holder.text.setText(items.get(position).getItem());
        holder.itemView.setOnClickListener(new MultiItemClickListener(this, position, items.get(position), 3));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
