/*
 * Opens a grid of entries for boys: it gets the baby database's DAO, lets the back button finish
 * the activity, and lays a fixed-size RecyclerView out as a five-column grid backed by a
 * NameListAdapter. It then observes the DAO's "boy" letter query with an ActivityObserver bound to
 * this activity.
 */
package brinoria.telugu.baby.names.telugubabyname;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.braridor.DataHelper;
import app.observers.ActivityObserver;
import app.resource_ids.BabyLibLayoutIds;
import app.resource_ids.ViewIds;
import app.babyname.ui.NameListAdapter;

import brinoria.telugu.baby.names.telugubabyname.externalroom.BabyRoomdb;

public final class BoyChildName extends AppCompatActivity {

    public RecyclerView nameList;
    public NameListAdapter nameAdapter;

    public ImageView backButton;

    @Override public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(BabyLibLayoutIds.baby_lib_boychildname);

        DataHelper dao = BabyRoomdb.Companion.getDatabase(this).babyDao();
        backButton = findViewById(ViewIds.back);
        nameList = findViewById(ViewIds.boy_name);

        backButton.setOnClickListener(v -> finish());
        // With a fixed size, adapter changes do not resize the RecyclerView itself, so updates
        // skip a full relayout.
        nameList.setHasFixedSize(true);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 5);
        nameList.setLayoutManager(layoutManager);
        nameAdapter = new NameListAdapter(BoyChildName.this, this);
        nameList.setAdapter(nameAdapter);

        // Because observe uses this activity as lifecycle owner, results arrive only from onStart
        // on, after the adapter above is attached, and the subscription ends on destroy.
        dao.queryTeluguLetters("boy").observe(this, new ActivityObserver(this, 1));
    }
}
