package brinoria.telugu.calendar.activity;

import android.os.Bundle;
import android.os.Looper;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import app.listeners.FeedbackThread;
import app.listeners.StoryHandler;
import app.listeners.StoryListAdapter;
import brinoria.telugu.calendar.R;
import prefs.PrefsHelper;

/**
 * The stories of one category (Main_story, "story_catid"): FeedbackThread asks the stories
 * endpoint for them and StoryHandler (ArticleRunnable) lists them; storyItems holds their pages,
 * which Main_Story_view pages through from the tapped one ("story_poss").
 */
public class Main_story1 extends AppCompatActivity {
    public static String[] storyItems;
    public static final ArrayList<Object> items = new ArrayList<>();
    public final PrefsHelper sharedPreference = new PrefsHelper(2);
    /** The story the request starts from; 0 asks for the category's first ones. */
    public int articleId;
    public StoryListAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_story_list);
        ListView list = findViewById(R.id.list_view);
        items.clear();
        adapter = new StoryListAdapter(this, this, items, 0);
        list.setAdapter(adapter);
        String[] response = {""};
        new FeedbackThread(this, response, new StoryHandler(this, Looper.getMainLooper(), response, 0), 0).start();
    }
}
