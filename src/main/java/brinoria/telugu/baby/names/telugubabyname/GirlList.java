/*
 * Lists girl names matching a prefix taken from the "name" intent extra. It opens the baby-name
 * DAO and the favorites DAO, shows a vertical, fixed-size RecyclerView with a NameListAdapter, and
 * observes the prefix query through a FavoriteListObserver given index 2, this activity and the
 * favorites DAO.
 */
package brinoria.telugu.baby.names.telugubabyname;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.braridor.DataHelper;
import favorites.FavoriteDao;
import app.resource_ids.BabyLibLayoutIds;
import app.resource_ids.ViewIds;
import app.babyname.ui.FavoriteListObserver;
import app.babyname.ui.NameListAdapter;
import app.babyname.ui.NavClickListener;

import brinoria.telugu.baby.names.telugubabyname.externalroom.BabyRoomdb;
import brinoria.telugu.baby.names.telugubabyname.internalroom.FavoriteRoomdb;

public final class GirlList extends AppCompatActivity {
    public static final int DEFAULT_FLAG = 0;
    public ImageView backButton;
    public RecyclerView nameList;
    public NameListAdapter nameAdapter;

    @Override public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(BabyLibLayoutIds.baby_lib_girl_list);

        backButton = findViewById(ViewIds.back);
        nameList = findViewById(ViewIds.girl_list);
        // Unlike the boy list, back is handled by a NavClickListener with index 0 rather than a
        // direct finish().
        backButton.setOnClickListener(new NavClickListener(this,0));
        DataHelper dao = BabyRoomdb.Companion.getDatabase(this).babyDao();
        FavoriteDao favoriteDao = FavoriteRoomdb.Companion.getDatabase(this).favoriteDao();
        nameList.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, 1, false);
        nameList.setLayoutManager(layoutManager);
        nameAdapter = new NameListAdapter(GirlList.this,this);
        nameList.setAdapter(nameAdapter);
        // The extra key here is "name", not "boyname". A value of "Sa" becomes "Sa%", and a
        // missing extra becomes "null%".
        String fullName = String.valueOf(getIntent().getStringExtra("name")) + "%";

        // Observation starts delivering at onStart, after the adapter above is attached.
        dao.queryTeluguNamesByName(fullName,"girl").observe(this, new FavoriteListObserver(2, this, favoriteDao));
    }
}
