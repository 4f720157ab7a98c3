/*
 * List adapter for the two story screens: mode 0 serves Main_story1 and any other mode
 * Main_story1_artical. Rows are inflated from story_item and filled from the host's static items
 * list. The list passed in only drives getCount and getItem, so both lists must hold the same
 * records in the same order. A record titled Ads shows the ad container and loads a native ad into
 * it. Other records show a card with a Glide image from subtitle and text from iconImg, whose
 * click goes to MergedRowClickListener with code 1 or 2.
 */
package app.listeners;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import java.util.ArrayList;
import java.util.List;

import app.model.DataRecord;
import brinoria.telugu.calendar.R;
import brinoria.telugu.calendar.activity.Main_story;
import brinoria.telugu.calendar.activity.Main_story1;
import brinoria.telugu.calendar.activity.Main_story1_artical;
import brinoria.telugu.calendar.activity.Main_story_artical;

public final class StoryListAdapter extends BaseAdapter {
    /**
     * Created from activity on the first getView and reused for all later rows.
     */
    public LayoutInflater inflater;
    public final int mode;
    public final Activity activity;
    public final AppCompatActivity activity1;
    /**
     * getCount and getItem read this list, while getView reads the host's static items.
     */
    public final List currentScreenAppHandler;

    public StoryListAdapter(AppCompatActivity host, Activity activity, ArrayList items, int mode) {
        super();
        this.mode = mode;
        this.activity1 = host;
        this.activity = activity;
        this.currentScreenAppHandler = items;
    }

    @Override
    public int getCount() {
        // The mode test has no effect here, since both branches read the same list.
        return this.mode != 0 ? this.currentScreenAppHandler.size() : this.currentScreenAppHandler.size();
    }

    @Override
    public Object getItem(int position) {
        return this.mode != 0 ? this.currentScreenAppHandler.get(position) : this.currentScreenAppHandler.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are positions, so a row's id changes when rows before it are removed.
        return this.mode != 0 ? ((long)position) : ((long)position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // With DiskCacheStrategy.NONE and skipMemoryCache(true), Glide keeps no cached copy, so
        // every bind loads the image from its source again.
        com.bumptech.glide.load.engine.DiskCacheStrategy imageLoadOptions = com.bumptech.glide.load.engine.DiskCacheStrategy.NONE;

        LinearLayout parentLayout;
        LinearLayout nativeAdLayout;
        RelativeLayout banneradLayout;

        if(this.mode == 0) {
            if (this.inflater == null) {
                this.inflater = (LayoutInflater) this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            }
            // A recycled view may have been an ad row or a story row. Both branches below
            // therefore set the visibility of both containers on every bind.
            if (convertView == null) {
                convertView = this.inflater.inflate(R.layout.story_item, null);
            }
            DataRecord dataRecord = (DataRecord) Main_story1.items.get(position);
            parentLayout = convertView.findViewById(R.id.parentlay);
            nativeAdLayout = convertView.findViewById(R.id.ads_lay);
            banneradLayout = convertView.findViewById(R.id.adLayoutMain);
            // Only a title exactly equal to Ads marks an ad slot; the check is case-sensitive and
            // throws if title is null.
            if (dataRecord.title.equals("Ads")) {
                banneradLayout.setVisibility(View.VISIBLE);
                parentLayout.setVisibility(View.GONE);
                // A native ad load is started on every bind of an ad row, including rebinds of a
                // recycled view.
                Main_story.TRY_ADD((Main_story1)this.activity1, nativeAdLayout);

            }
            else {

                parentLayout.setVisibility(View.VISIBLE);
                banneradLayout.setVisibility(View.GONE);

                // These two ids come from the matrimony_lib R class, while the other views use the
                // app's own R.
                ImageView image = (ImageView)convertView.findViewById(brinoria.matrimony_lib.R.id.image);
                TextView text = (TextView)convertView.findViewById(brinoria.matrimony_lib.R.id.text);
                View item = (CardView) convertView.findViewById(R.id.item_card);

                // Joining with an empty string turns a null subtitle into the text null instead of
                // throwing. Both the placeholder and the error image are kathaikal.
                com.bumptech.glide.Glide.with((Main_story1) this.activity1).load("" + dataRecord.subtitle).placeholder(R.drawable.kathaikal).error(R.drawable.kathaikal).transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade()).skipMemoryCache(true).diskCacheStrategy(imageLoadOptions).into(image);

                // Joining with an empty string here likewise turns a null iconImg into the text
                // null.
                text.setText("" + dataRecord.iconImg);
                // Click code 1 identifies the Main_story1 list, and the articles branch passes 2.
                item.setOnClickListener(new com.google.android.material.datepicker.MergedRowClickListener(this,position,1));
            }
        }else {

            if (this.inflater == null) {
                this.inflater = (LayoutInflater) this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            }
            if (convertView == null) {
                convertView = this.inflater.inflate(R.layout.story_item, null);
            }
            // Same steps as mode 0, but the records, ad loader and placeholder image belong to the
            // articles screen.
            DataRecord dataRecord = (DataRecord) Main_story1_artical.items.get(position);
            parentLayout = convertView.findViewById(R.id.parentlay);
            nativeAdLayout = convertView.findViewById(R.id.ads_lay);
            banneradLayout = convertView.findViewById(R.id.adLayoutMain);
            if (dataRecord.title.equals("Ads")) {
                banneradLayout.setVisibility(View.VISIBLE);
                parentLayout.setVisibility(View.GONE);
                Main_story_artical.loadNativeAd((Main_story1_artical) this.activity1, nativeAdLayout);
            }else {

                parentLayout.setVisibility(View.VISIBLE);
                banneradLayout.setVisibility(View.GONE);

                ImageView image = (ImageView)convertView.findViewById(brinoria.matrimony_lib.R.id.image);
                TextView text = (TextView)convertView.findViewById(brinoria.matrimony_lib.R.id.text);
                View item = (CardView) convertView.findViewById(R.id.item_card);

                com.bumptech.glide.Glide.with((Main_story1_artical) this.activity1).load("" + dataRecord.subtitle).placeholder(R.drawable.kathaikal_artical).error(R.drawable.kathaikal_artical).transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade()).skipMemoryCache(true).diskCacheStrategy(imageLoadOptions).into(image);

                text.setText("" + dataRecord.iconImg);

                item.setOnClickListener(new com.google.android.material.datepicker.MergedRowClickListener(this,position,2));
            }
        }

        return convertView;

    }
}
