/*
 * Shows the twelve raasi names as a three-column grid of labelled images and starts observing the
 * "rasi" query on the database DAO when the activity is created. The two arrays are parallel, so
 * the adapter gets each name and its image by the same index. The back button and the query result
 * are handed to listener and observer objects that hold this activity.
 */
package brinoria.telugu.baby.names.telugubabyname;

import app.babyname.ui.NavClickListener;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.braridor.DataHelper;

import app.observers.ActivityObserver;

import app.listeners2.MatchListAdapter;

import app.resource_ids.BabyLibDrawableIds;
import app.resource_ids.BabyLibLayoutIds;
import app.resource_ids.ViewIds;

import brinoria.telugu.baby.names.telugubabyname.externalroom.BabyRoomdb;

public final class Raasi_Details extends AppCompatActivity {

    public RecyclerView recyclerView;
    public MatchListAdapter adapter;
    /**
     * Must stay the same length and order as raasiImages, because entry i here is shown with image
     * i.
     */
    public static final String[] raasiNames =
            {"మేషం", "వృషభం", "మిథునం", "కర్కాటకం",
                    "సింహం", "కన్య", "తుల",
                    "వృశ్చికం", "ధనుస్సు", "మకరం", "కుంభం", "మీనం"};

    public final int[] raasiImages = {
            BabyLibDrawableIds.baby_lib_mesam,
            BabyLibDrawableIds.baby_lib_risabam,
            BabyLibDrawableIds.baby_lib_methunam,
            BabyLibDrawableIds.baby_lib_kadagam,
            BabyLibDrawableIds.baby_lib_simmam,
            BabyLibDrawableIds.baby_lib_kanni,
            BabyLibDrawableIds.baby_lib_thulam,
            BabyLibDrawableIds.baby_lib_viruchigam,
            BabyLibDrawableIds.baby_lib_dhanush,
            BabyLibDrawableIds.baby_lib_magaram,
            BabyLibDrawableIds.baby_lib_kumbam,
            BabyLibDrawableIds.baby_lib_meenam};

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(BabyLibLayoutIds.baby_lib_raasidetails);
        DataHelper db = BabyRoomdb.Companion.getDatabase(this).babyDao();

        ((ImageView) findViewById(ViewIds.back)).setOnClickListener(new NavClickListener(this, 3));

        // With a fixed size the grid does not re-measure itself when the adapter changes. With
        // three columns, the twelve entries fill four rows.
        recyclerView = findViewById(ViewIds.my_recycler_view);
        recyclerView.setHasFixedSize(true);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new MatchListAdapter(this, this, raasiNames, raasiImages);
        recyclerView.setAdapter(adapter);

        // Runs last, once the grid and adapter exist. The observer gets this activity and the
        // number 5, and the activity is also passed as its owner.
        db.queryNakstraBraridor("rasi").observe(this, new ActivityObserver(this, 5));
    }

}
