/*
 * Feeds a RecyclerView with one row per map in a list of key/value maps, inflating
 * homam_dynamic_pojo_list_item for each row. Binding a row writes each entry of that row's map to
 * standard output and puts nothing into the row's views, so a row shows only what the layout
 * itself contains.
 */
package com.brinoria.homam_services.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brinoria.homam_services.Homam_SharedPreference;
import com.brinoria.homam_services.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class Homam_Dynamic_Pojo_Adapter extends RecyclerView.Adapter {

    private final Context context;
    /**
     * Kept as the reference the caller passed, not a copy, so the row count is this list's size at
     * the time RecyclerView asks; a null list makes getItemCount throw.
     */
    private ArrayList<HashMap<Object,Object>> listof_familydetail;
    private Homam_SharedPreference sharedPreference;



    public Homam_Dynamic_Pojo_Adapter(Context context, ArrayList<HashMap<Object, Object>> listof_familydetail){
    super();

        this.context = context;
        this.listof_familydetail = listof_familydetail;

        // Each adapter makes its own preference helper; nothing in this class reads it.
        this.sharedPreference = new Homam_SharedPreference();

    }

    public final Context getContext() {
        return this.context;
    }




    public final Homam_SharedPreference getSharedPreference() {
        return this.sharedPreference;
    }

    public final void setSharedPreference(Homam_SharedPreference sharedPreference) {
        this.sharedPreference = sharedPreference;
    }

    public int getItemCount() {
        return this.listof_familydetail.size();
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.homam_dynamic_pojo_list_item, parent, false);
        return new ViewHolder(view);
    }

    /**
     * The adapter uses the raw RecyclerView.Adapter type, so the framework calls this base-typed
     * overload. The cast always succeeds because onCreateViewHolder only creates this class's
     * ViewHolder.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        onBindViewHolder((ViewHolder) viewHolder, position);
    }

    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {

      HashMap<Object, Object> map = this.listof_familydetail.get(position);

      Iterator<Map.Entry<Object, Object>> it = map.entrySet().iterator();
       // Output order follows HashMap iteration order, not the order the entries were put in.
       while (it.hasNext()){
        Map.Entry<Object, Object> entry = it.next();
           System.out.println("---keys : " + entry.getKey());
           System.out.println("---values : "+entry.getValue());
       }

        Set<Object> app = map.keySet();
        Collection<Object> values = map.values();

        Objects.toString(app);
        Objects.toString(values);

    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);


        }
    }
}
