/*
 * Shows saved favorites for the gender named in the "gender" intent extra. It builds a
 * one-argument Room query on the favorite table, wraps it as LiveData through the database's
 * invalidation tracker and observes it with an ActivityObserver. It then attaches a vertical list
 * backed by a NameListAdapter.
 */
package brinoria.telugu.baby.names.telugubabyname;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.room.RoomSQLiteQuery;

import dao.FavoriteDaoImpl;
import favorites.FavoriteCallable;
import app.observers.ActivityObserver;
import app.resource_ids.BabyLibLayoutIds;
import app.resource_ids.ViewIds;
import app.babyname.ui.NameListAdapter;

import brinoria.telugu.baby.names.telugubabyname.internalroom.FavoriteRoomdb;

public final class FavoriteList extends AppCompatActivity {
    public LinearLayoutManager layoutManager;
    public RecyclerView favlist_name;
    public NameListAdapter adapter;
    public ImageView backButton;
    public TextView txtfavorite;

    @Override public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(BabyLibLayoutIds.baby_lib_favorite);
        backButton = findViewById(ViewIds.back);
        layoutManager = new LinearLayoutManager(this, 1, false);
        favlist_name = findViewById(ViewIds.favlist_name);
        txtfavorite = findViewById(ViewIds.txtfavorite);
        String type= String.valueOf(getIntent().getStringExtra("gender"));

        // The cast exposes FavoriteDaoImpl's database field; a DAO of any other class would throw
        // ClassCastException here.
        FavoriteDaoImpl dao = (FavoriteDaoImpl) FavoriteRoomdb.Companion.getDatabase(this).favoriteDao();
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM favorite WHERE type=?", 1);
        // Room bind indices start at 1, matching the single placeholder. A missing extra binds the
        // text "null".
        query.bindString(1, type);

        // The tracker re-runs FavoriteCallable whenever the favorite table is invalidated, so the
        // observer receives fresh rows after favorites change. Delivery starts at onStart, so the
        // adapter set below is attached first.
        dao.database.getInvalidationTracker().createLiveData(new String[]{"favorite"}, false, new FavoriteCallable(dao, query, 1)).observe(this, new ActivityObserver(this, 2));
        backButton.setOnClickListener(v -> finish());

        favlist_name.setLayoutManager(layoutManager);
        adapter = new NameListAdapter(this, this);
        favlist_name.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }
}
