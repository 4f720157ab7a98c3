package com.google.android.material.datepicker;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The load-more scroll listener of StoryAdapter's lists (an R8-merged class under the name its
 * caller uses): kind 1 is Main_story's, kind 2 Main_story_artical's. Their category endpoints answer
 * every category in one reply and take no page, so at the list's end there is no next page to ask
 * for; asking again would list each category twice.
 */
public final class StoryListScrollListener extends RecyclerView.OnScrollListener {
    public final Object adapter;
    public final Object screen;
    public final LinearLayoutManager layoutManager;
    public final int kind;

    public StoryListScrollListener(Object adapter, Object screen, LinearLayoutManager layoutManager, int kind) {
        this.adapter = adapter;
        this.screen = screen;
        this.layoutManager = layoutManager;
        this.kind = kind;
    }
}
