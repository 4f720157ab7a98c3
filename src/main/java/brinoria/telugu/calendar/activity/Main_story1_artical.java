package brinoria.telugu.calendar.activity;

import android.os.Bundle;
import android.os.Looper;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import app.listeners.FeedbackUpdateThread;
import app.listeners.ArticleMessageHandler;
import app.listeners.StoryListAdapter;
import brinoria.telugu.calendar.R;
import prefs.PrefsHelper;

/**
 * The articles of one category (Main_story_artical, "story_catid_artical"): FeedbackUpdateThread
 * asks the articles endpoint for them and ArticleMessageHandler (ActivityTask 2) lists them;
 * storyItems holds their pages, which Main_Story_view_artical pages through from the tapped one.
 */
public class Main_story1_artical extends AppCompatActivity {
    public static String[] storyItems;
    public static final ArrayList<Object> items = new ArrayList<>();
    public final PrefsHelper sharedPreference = new PrefsHelper(2);
    /** The article the request starts from; 0 asks for the category's first ones. */
    public int storyId;
    public StoryListAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_story_list);
        ListView list = findViewById(R.id.list_view);
        items.clear();
        adapter = new StoryListAdapter(this, this, items, 1);
        list.setAdapter(adapter);
        String[] response = {""};
        new FeedbackUpdateThread(this, response, new ArticleMessageHandler(this, Looper.getMainLooper(), response, 0), 0).start();
    }
}
