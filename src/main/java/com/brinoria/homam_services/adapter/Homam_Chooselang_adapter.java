/*
 * Fills each row from a Homam_GetLang, with the name as text and the image loaded asynchronously
 * by Glide. A row tap goes to a static handler that reads the item again by position. The handler
 * writes two preferences through the pref given in the constructor and then ends the screen. For
 * that reason the context passed in has to be the picker Activity itself; any other context fails
 * the cast.
 */
package com.brinoria.homam_services.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.brinoria.homam_services.Homam_SharedPreference;
import com.brinoria.homam_services.R;
import com.brinoria.homam_services.model.Homam_GetLang;

import java.util.ArrayList;

/**
 * Language grid of the language picker: a tap stores the language id and name in the "language"
 * and "languageName" preferences and closes the picker with RESULT_OK, so the home screen loads
 * its services in that language.
 */
public final class Homam_Chooselang_adapter extends RecyclerView.Adapter<Homam_Chooselang_adapter.ViewHolder> {
    private final Context context;
    private final ArrayList<Homam_GetLang> langlist;
    private final Homam_SharedPreference pref;

    public Homam_Chooselang_adapter(Context context, ArrayList<Homam_GetLang> langlist, Homam_SharedPreference pref) {
        this.context = context;
        this.langlist = langlist;
        this.pref = pref;
    }

    @Override
    public int getItemCount() {
        return langlist.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.homam_choose_lang_items, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Homam_GetLang lang = langlist.get(position);
        holder.langText.setText(lang.getLanguage());
        Glide.with(context).load(lang.getLangImage()).into(holder.langImg);
        // The lambda captures the bound position, so the handler reads langlist again at click
        // time with that index.
        holder.itemView.setOnClickListener(view -> onBindViewHolder$lambda$1$lambda$0(this, position, view));
    }

    public static void onBindViewHolder$lambda$1$lambda$0(Homam_Chooselang_adapter adapter, int position, View view) {
        Homam_GetLang lang = adapter.langlist.get(position);
        // Both preferences are written before finish, so they are in place by the time the caller
        // receives the result.
        adapter.pref.putString(adapter.context, "language", lang.getId());
        adapter.pref.putString(adapter.context, "languageName", lang.getLanguage());
        Activity activity = (Activity) adapter.context;
        // The result is set before finish so that RESULT_OK is the result delivered to the caller.
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView langImg;
        final TextView langText;

        public ViewHolder(View itemView) {
            super(itemView);
            // Views are found once per holder rather than on every bind.
            langImg = itemView.findViewById(R.id.lang_img1);
            langText = itemView.findViewById(R.id.lang_text);
        }
    }
}
