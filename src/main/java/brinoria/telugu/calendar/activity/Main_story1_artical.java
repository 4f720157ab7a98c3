package brinoria.telugu.calendar.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import brinoria.telugu.calendar.R;
import prefs.PrefsHelper;

/**
 * The articles of one category (Main_story_artical): storyItems holds their titles, which
 * Main_Story_view_artical pages through from the tapped one ("story_poss").
 */
public class Main_story1_artical extends AppCompatActivity {
    public static String[] storyItems;
    public static final ArrayList<Object> items = new ArrayList<>();
    public final PrefsHelper sharedPreference = new PrefsHelper(2);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_story_list);
        ListView list = findViewById(R.id.list_view);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, storyItems == null ? new String[0] : storyItems));
        list.setOnItemClickListener((parent, view, position, id) -> {
            sharedPreference.putInt(this, "story_poss", position);
            startActivity(new Intent(this, Main_Story_view_artical.class));
        });
    }
}
