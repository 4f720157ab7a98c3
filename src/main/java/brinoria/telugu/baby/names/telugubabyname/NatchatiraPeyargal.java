/*
 * Sets up a star-selection screen: a spinner, a back button, and four letter TextViews plus an
 * English TextView kept as public fields. It queries the distinct star values of baby_name, turns
 * that into LiveData through the database's tracker and observes it with an ActivityObserver. A
 * SpinnerSelectionListener holding this activity and the DAO receives each spinner choice.
 */
package brinoria.telugu.baby.names.telugubabyname;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatSpinner;

import database.SqlDatabase;
import database.SqlQuery;

import app.braridor.CursorQuery;
import app.braridor.DataHelper;
import app.observers.ActivityObserver;
import app.resource_ids.BabyLibLayoutIds;
import app.resource_ids.ViewIds;
import app.babyname.ui.NavClickListener;
import app.babyname.ui.SpinnerSelectionListener;

import brinoria.telugu.baby.names.telugubabyname.externalroom.BabyRoomdb;

public final class NatchatiraPeyargal extends AppCompatActivity {
    public static final int DEFAULT_FLAG = 0;

    /**
     * These views are public, so any code holding this activity can reach them.
     */
    public TextView firstLetterView;
    public TextView secondLetterView;
    public TextView thirdLetterView;
    public TextView fourthLetterView;
    public TextView englishView;

    public ImageView backButton;
    public AppCompatSpinner spin_satr;
    public ArrayAdapter starAdapter;
    @Override public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(BabyLibLayoutIds.baby_lib_natchathira_peyargal);
        // One DAO instance serves both the star query below and the spinner listener.
        DataHelper dao = BabyRoomdb.Companion.getDatabase(this).babyDao();
        backButton = findViewById(ViewIds.back);
        spin_satr = findViewById(ViewIds.spin_satr);
            firstLetterView = findViewById(ViewIds.viewfirst);
        secondLetterView = findViewById(ViewIds.viewfirst1);
        thirdLetterView = findViewById(ViewIds.viewfirst2);
        fourthLetterView = findViewById(ViewIds.viewfirst3);
        englishView = findViewById(ViewIds.viewenglish);

        // DISTINCT returns each star once, however many names share it; for example, ten rows
        // spread over three stars give three results. The tracker re-runs the CursorQuery whenever
        // baby_name is invalidated.
        SqlQuery query = SqlQuery.acquire(0, "SELECT distinct star FROM baby_name");
        ((SqlDatabase) dao.target).tracker.createLiveData(new String[]{"baby_name"}, new CursorQuery(dao, query, 3)).observe(this, new ActivityObserver(this, 4));
        backButton.setOnClickListener(new NavClickListener(this,1));
        // The listener is registered after the observer but before the activity starts, so it is
        // in place before any star list is delivered.
        spin_satr.setOnItemSelectedListener(new SpinnerSelectionListener(this,dao));
    }
}
