package brinoria.telugu.baby.names.telugubabyname;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.babyname.ui.MainMenuClickListener;
import app.resource_ids.BabyLibLayoutIds;
import app.resource_ids.ViewIds;
import app.settings.PrefsStore;
import brinoria.telugu.calendar.R;

/**
 * Baby-names home: one entry per menu action of MainMenuClickListener, in its order (the two web
 * pages, stars, numerology names, the numerology page, girl names, boy names, favourites, exit),
 * then the raasi signs and the privacy page (web page index 2), which no menu action reaches.
 */
public final class MainActivity extends AppCompatActivity {
    public static final int DEFAULT_FLAG = 0;
    public PrefsStore prefs;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(BabyLibLayoutIds.baby_lib_activity_main);
        prefs = new PrefsStore();
        int[] entries = {ViewIds.add_name, ViewIds.famous_name, ViewIds.nakshtra_layout, ViewIds.braridor_name,
                ViewIds.braridor, ViewIds.girlchild, ViewIds.boychild, ViewIds.fav, ViewIds.door};
        for (int action = 0; action < entries.length; action++) {
            findViewById(entries[action]).setOnClickListener(new MainMenuClickListener(this, action));
        }
        findViewById(R.id.raasi).setOnClickListener(v -> startActivity(new Intent(this, Raasi_Details.class)));
        findViewById(R.id.privacy).setOnClickListener(v -> {
            prefs.saveIndex(this, 2);
            refreshView();
        });
    }

    /** Opens the web page of the index just saved (PrivacyPolicy reads it). */
    public final void refreshView() {
        startActivity(new Intent(this, PrivacyPolicy.class));
    }
}
