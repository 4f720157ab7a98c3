/*
 * Opens a grid of entries for girls, mirroring the boy screen: it gets the baby DAO, lets back
 * finish the activity, and shows a fixed-size five-column RecyclerView with a NameListAdapter. It
 * observes the DAO's "girl" letter query through an ActivityObserver bound to this activity.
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

public final class GirlChildName extends AppCompatActivity {
    public ImageView backButton;
    public RecyclerView nameList;
    public NameListAdapter nameAdapter;

    @Override public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(BabyLibLayoutIds.baby_lib_girlchildname);

        DataHelper dao = BabyRoomdb.Companion.getDatabase(this).babyDao();
        backButton = findViewById(ViewIds.back);
        nameList = findViewById(ViewIds.girl_name);
        backButton.setOnClickListener(v -> finish());
        nameList.setHasFixedSize(true);
        // The second argument is the span count, so items wrap into rows of five; twelve items
        // fill two full rows and leave two in the third.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 5);
        nameList.setLayoutManager(layoutManager);
        nameAdapter = new NameListAdapter(this, this);
        nameList.setAdapter(nameAdapter);

        // Lifecycle-bound observation stops updates after destroy and starts delivering only once
        // the activity is started.
        dao.queryTeluguLetters("girl").observe(this, new ActivityObserver(this, 3));
    }
}
