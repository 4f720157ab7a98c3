package app.listeners;

import android.view.View;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

import app.model.DataRecord;
import brinoria.telugu.calendar.R;
import brinoria.telugu.calendar.activity.Main_story1;

/**
 * The stories list's UI-thread step (StoryHandler, both kinds): Main_story1 shows the category's
 * stories from the reply, or its no-data view when there are none.
 */
public final class ArticleRunnable implements Runnable {
    public final StoryHandler handler;
    public final int kind;

    public ArticleRunnable(StoryHandler handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public void run() {
        Main_story1 activity = handler.INSTANCE;
        Main_story1.items.clear();
        Main_story1.storyItems = fill(handler._url[0], Main_story1.items);
        activity.adapter.notifyDataSetChanged();
        activity.findViewById(R.id.nodata).setVisibility(Main_story1.items.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * Adds a row per item of the reply (image in subtitle, title in iconImg, as StoryListAdapter shows
     * them) and returns the pages the story pager reads, each "image'title'content".
     */
    public static String[] fill(String reply, ArrayList<Object> items) {
        ArrayList<String> pages = new ArrayList<>();
        try {
            JSONArray rows = new JSONArray(reply);
            for (int i = 0; i < rows.length(); i++) {
                JSONObject row = rows.getJSONObject(i);
                if (row.has("Data")) {
                    continue;
                }
                DataRecord record = new DataRecord();
                record.id = row.getInt("id");
                record.title = row.getString("title");
                record.subtitle = row.getString("image");
                record.iconImg = record.title;
                items.add(record);
                pages.add(record.subtitle + "'" + record.title + "'" + row.getString("content"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return pages.toArray(new String[0]);
    }
}
