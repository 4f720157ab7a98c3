/*
 * Lists boy names matching a prefix passed in the "boyname" intent extra. It opens both the
 * baby-name DAO and the favorites DAO, sets up a vertical, fixed-size RecyclerView with a
 * NameListAdapter, and observes the prefix query with a FavoriteListObserver that is given this
 * activity and the favorites DAO.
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

import brinoria.telugu.baby.names.telugubabyname.externalroom.BabyRoomdb;
import brinoria.telugu.baby.names.telugubabyname.internalroom.FavoriteRoomdb;

public final class BoyList extends AppCompatActivity {
    public static final int DEFAULT_FLAG = 0;

    public RecyclerView nameList;
    public NameListAdapter nameAdapter;

    public ImageView backButton;

    @Override public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(BabyLibLayoutIds.baby_lib_boy_list);

        backButton = findViewById(ViewIds.back);
        nameList = findViewById(ViewIds.boylist_name);

        backButton.setOnClickListener(v -> finish());
        DataHelper dao = BabyRoomdb.Companion.getDatabase(this).babyDao();
        FavoriteDao favoriteDao = FavoriteRoomdb.Companion.getDatabase(this).favoriteDao();
        nameList.setHasFixedSize(true);
        // Orientation 1 is RecyclerView.VERTICAL, and false keeps items in normal rather than
        // reversed order.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, 1, false);
        nameList.setLayoutManager(layoutManager);
        nameAdapter = new NameListAdapter(BoyList.this,this);
        nameList.setAdapter(nameAdapter);
        // An extra of "Ra" gives the pattern "Ra%". If the extra is absent, String.valueOf turns
        // null into the text "null", giving "null%".
        String fullName = String.valueOf(getIntent().getStringExtra("boyname")) + "%";

        // The observer is registered last, and LiveData delivers only once the activity has
        // started, so the adapter is already in place when rows arrive.
        dao.queryTeluguNamesByName(fullName,"boy").observe(this, new FavoriteListObserver(0, this, favoriteDao));
    }
}
