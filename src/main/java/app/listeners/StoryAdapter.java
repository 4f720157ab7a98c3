/*
 * RecyclerView adapter shared by two screens. Mode 0 serves Main_story and mode 1 serves
 * Main_story_artical, and every method casts the activity according to mode. Rows come from the
 * screen's items list: a null entry becomes a loading row, and a DataRow titled "Ads" becomes an
 * ad slot filled by the screen's loadAds. Other rows show a Glide-loaded image from the subtitle
 * and a title with iconImg in brackets. Each constructor also attaches a StoryListScrollListener
 * to the screen's recycler view.
 */
package app.listeners;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.imageload.ImageLoadDefaults;
import app.imagetransition.GlideOptions;
import app.model.DataRow;
import app.text.TextUtils2;

import java.util.ArrayList;

import brinoria.telugu.calendar.R;
import brinoria.telugu.calendar.activity.Main_story;
import brinoria.telugu.calendar.activity.Main_story_artical;

public final class StoryAdapter extends RecyclerView.Adapter {

    /**
     * View type returned for a non-null entry, which gets a story card.
     */
    private static final int VIEW_ITEM = 0;

    /**
     * View type returned for a null entry, which gets an indeterminate progress row.
     */
    private static final int VIEW_PROG = 1;

    public boolean hasAds = false;

    public int adCount = 0;

    /**
     * Set by the constructors to match mode, so the casts in every method agree with it.
     */
    public final AppCompatActivity activity;

    public final int mode;
    public final int spanCount;

    /**
     * Article screen, mode 1. The layout manager is cast to LinearLayoutManager, so a recycler
     * view with another manager type throws ClassCastException here.
     */
    public StoryAdapter(Main_story_artical storyArtical) {
        this.mode = 1;
        this.activity = storyArtical;
        this.spanCount = 4;
        LinearLayoutManager llm = (LinearLayoutManager) storyArtical.recyclerView.getLayoutManager();
        // The scroll listener receives this adapter, the screen and its layout manager, with
        // variant 2 for the article screen.
        storyArtical.recyclerView.addOnScrollListener(new com.google.android.material.datepicker.StoryListScrollListener(this, storyArtical, llm, 2));
    }

    public StoryAdapter(Main_story story) {
        this.mode = 0;
        this.activity = story;
        this.spanCount = 5;
        LinearLayoutManager llm = (LinearLayoutManager) story.recyclerView.getLayoutManager();
        // Variant 1 is used for the story screen.
        story.recyclerView.addOnScrollListener(new com.google.android.material.datepicker.StoryListScrollListener(this, story, llm, 1));
    }

    @Override
    public int getItemViewType(int position) {
        if (mode == 0) {
            // For example, items [row, row, null] give view types 0, 0 and 1.
            return ((Main_story) activity).items.get(position) == null ? VIEW_PROG : VIEW_ITEM;
        } else {
            return ((Main_story_artical) activity).items.get(position) == null ? VIEW_PROG : VIEW_ITEM;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        com.bumptech.glide.RequestBuilder<android.graphics.drawable.Drawable> o2;
        
        if (mode == 0) {
            if (holder instanceof EventViewHolder) {
                Main_story m = (Main_story) activity;
                // Only item holders reach this point, and they are created only for non-null
                // entries. The row is read at the holder's current adapter position, and its title
                // must be non-null because equals is called on it.
                DataRow dataRow = (DataRow) m.items.get(holder.getAdapterPosition());
                EventViewHolder viewHolder = (EventViewHolder) holder;
                // A row titled exactly "Ads" is an ad slot: the ad container is shown, the story
                // layout is hidden, and the screen's loadAds fills rightLayout.
                if (dataRow.title.equals("Ads")) {
                    viewHolder.container.setVisibility(View.VISIBLE);
                    viewHolder.leftLayout.setVisibility(View.GONE);
                    Main_story.loadAds(m, viewHolder.rightLayout);
                } else {
                    // Visibility is set in both branches because holders are recycled, so a holder
                    // that last showed an ad must hide its ad container again.
                    viewHolder.container.setVisibility(View.GONE);
                    viewHolder.leftLayout.setVisibility(View.VISIBLE);
                    // The image URL is the subtitle, and "" + turns a null subtitle into the text
                    // null instead of passing null. The memory cache is skipped, the disk strategy
                    // is ImageLoadDefaults.DEFAULT, and kathaikal serves as both placeholder and
                    // error image.
                    o2 = com.bumptech.glide.Glide.with(m).load("" + dataRow.subtitle).placeholder(R.drawable.kathaikal).error(R.drawable.kathaikal).transition(GlideOptions.transition()).skipMemoryCache(true).diskCacheStrategy(ImageLoadDefaults.DEFAULT);
                    o2.into(viewHolder.icon);
                    // The title is assembled from the row's title, an opening bracket, iconImg and
                    // a closing bracket.
                    String title = TextUtils2.appendAndBuild(new StringBuilder().append(dataRow.title).append(" ("), dataRow.iconImg, ")");
                    viewHolder.titleText.setText(title);

                    // A new listener is set on every bind, replacing the one left from the
                    // holder's previous row. Variant 7 is used for stories and 8 for articles.
                    androidx.appcompat.widget.MergedClickListener l2 = new androidx.appcompat.widget.MergedClickListener(this, holder, 7);
                    viewHolder.card.setOnClickListener(l2);
                }
            } else if (holder instanceof ProgressViewHolder2) {
                ((ProgressViewHolder2) holder).progressBar.setIndeterminate(true);
            }
        } else {
            // Same flow as the story screen, but with ItemViewHolder3 and the kathaikal_artical
            // image. Here headerLayout is the ad container and footerLayout receives the ad.
            if (holder instanceof ItemViewHolder3) {
                Main_story_artical m = (Main_story_artical) activity;
                DataRow dataRow = (DataRow) m.items.get(holder.getAdapterPosition());
                ItemViewHolder3 viewHolder = (ItemViewHolder3) holder;
                if (dataRow.title.equals("Ads")) {
                    viewHolder.headerLayout.setVisibility(View.VISIBLE);
                    viewHolder.contentLayout.setVisibility(View.GONE);
                    Main_story_artical.loadAds(m, viewHolder.footerLayout);
                } else {
                    viewHolder.headerLayout.setVisibility(View.GONE);
                    viewHolder.contentLayout.setVisibility(View.VISIBLE);
                    o2 = com.bumptech.glide.Glide.with(m).load("" + dataRow.subtitle).placeholder(R.drawable.kathaikal_artical).error(R.drawable.kathaikal_artical).transition(GlideOptions.transition()).skipMemoryCache(true).diskCacheStrategy(ImageLoadDefaults.DEFAULT);
                    o2.into(viewHolder.iconView);
                    String title = TextUtils2.appendAndBuild(new StringBuilder().append(dataRow.title).append(" ("), dataRow.iconImg, ")");
                    viewHolder.titleView.setText(title);

                    androidx.appcompat.widget.MergedClickListener l2 = new androidx.appcompat.widget.MergedClickListener(this, holder, 8);
                    viewHolder.cardView.setOnClickListener(l2);
                }
            } else if (holder instanceof ProgressViewHolder) {
                ((ProgressViewHolder) holder).progressBar.setIndeterminate(true);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        // Stays null only for a type other than 0 or 1, which getItemViewType never returns.
        RecyclerView.ViewHolder viewHolder = null;
        if (mode == 0) {
            if (type == VIEW_ITEM) {
                View v = LayoutInflater.from((Main_story) activity)
                        .inflate(R.layout.story_item, parent, false);
                EventViewHolder holder = new EventViewHolder(v);
                viewHolder = holder;
                // The image and text ids come from the matrimony_lib resource class and the rest
                // from the app's own R. Both screens inflate the same story_item layout.
                holder.icon = v.findViewById(brinoria.matrimony_lib.R.id.image);
                holder.titleText = v.findViewById(brinoria.matrimony_lib.R.id.text);
                holder.card = v.findViewById(R.id.item_card);
                holder.leftLayout = v.findViewById(R.id.parentlay);
                holder.container = v.findViewById(R.id.adLayoutMain);
                holder.rightLayout = v.findViewById(R.id.ads_lay);
            } else if (type == VIEW_PROG) {
                View v = LayoutInflater.from((Main_story) activity).inflate(R.layout.layout_loading_item, parent, false);
                ProgressViewHolder2 holder = new ProgressViewHolder2(v);
                viewHolder = holder;
                holder.progressBar = v.findViewById(R.id.progressBar1);
            }
        } else {
            if (type == VIEW_ITEM) {
                View v = LayoutInflater.from((Main_story_artical) activity)
                        .inflate(R.layout.story_item, parent, false);
                ItemViewHolder3 holder = new ItemViewHolder3(v);
                viewHolder = holder;
                holder.iconView = v.findViewById(brinoria.matrimony_lib.R.id.image);
                holder.titleView = v.findViewById(brinoria.matrimony_lib.R.id.text);
                holder.cardView = v.findViewById(R.id.item_card);
                holder.contentLayout = v.findViewById(R.id.parentlay);
                holder.headerLayout = v.findViewById(R.id.adLayoutMain);
                holder.footerLayout = v.findViewById(R.id.ads_lay);
            } else if (type == VIEW_PROG) {
                View v = LayoutInflater.from((Main_story_artical) activity).inflate(R.layout.layout_loading_item, parent, false);
                ProgressViewHolder holder = new ProgressViewHolder(v);
                viewHolder = holder;
                holder.progressBar = v.findViewById(R.id.progressBar1);
            }
        }
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        // A null items list counts as empty instead of throwing.
        if (mode == 0) {
            ArrayList list = ((Main_story) activity).items;
            return list != null ? list.size() : 0;
        } else {
            ArrayList list = ((Main_story_artical) activity).items;
            return list != null ? list.size() : 0;
        }
    }
}
