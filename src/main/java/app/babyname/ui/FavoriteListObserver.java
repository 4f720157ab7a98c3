package app.babyname.ui;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import b2.a0_2;
import b2.e0_2;

import com.google.android.gms.internal.play_billing.x_2;

import dao.FavoriteDaoImpl;

import favorites.FavoriteCallable;
import favorites.FavoriteDao;
import favorites.FavoriteItem;

import java.util.ArrayList;
import java.util.List;

import ng.n_2;

import brinoria.telugu.baby.names.telugubabyname.BoyList;
import brinoria.telugu.baby.names.telugubabyname.GirlList;

// Types 0 and 2 show the loaded names and start watching the favorites table;
// types 1 and 3 mark the shown names that are favorites.
public final class FavoriteListObserver implements Observer {
    public final int type;
    public final Object data;
    public final AppCompatActivity activity;

    /**
     * type picks the branch in onChanged and fixes what activity and data must be: 0 needs a
     * BoyList and a FavoriteDao, 2 a GirlList and a FavoriteDao. 1 needs a BoyList and an n_2
     * whose c holds ListName objects; every other value needs a GirlList and that same kind of
     * n_2. A mismatch fails with ClassCastException.
     */
    public FavoriteListObserver(int type, AppCompatActivity activity, Object data) {
        this.type = type;
        this.data = data;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        Object host = this.activity;
        Object extra = this.data;
        switch (this.type) {
            case 0: {
                FavoriteDao favDao = (FavoriteDao) extra;
                final BoyList BoyList = (BoyList) host;
                List data = (List) obj;
                int DEFAULT_FLAG = BoyList.DEFAULT_FLAG;
                x_2.m(favDao, "$favDao");
                x_2.m(BoyList, "this$0");
                // This holder is new for every emission. The observer built below keeps this same
                // holder, so it marks the same ListName objects that are handed to setItems.
                final n_2 favList = new n_2();
                favList.c = new ArrayList();
                x_2.j(data);
                favList.c = data;
                FavoriteDaoImpl favDaoImpl = (FavoriteDaoImpl) favDao;
                e0_2 query = e0_2.d(0, "SELECT * FROM favorite");
                ((a0_2) favDaoImpl.database).e.b(new String[]{"favorite"}, new FavoriteCallable(favDaoImpl, query, 0))
                        .d(BoyList, new FavoriteListObserver(1, BoyList, favList));
                NameListAdapter adapter = BoyList.nameAdapter;
                x_2.j(adapter);
                // setItems runs after the type-1 observer is registered. Marks made later reach
                // the shown rows through that observer's notifyDataSetChanged.
                adapter.setItems((List) favList.c);
                return;
            }
            case 2: {
                FavoriteDao favDao = (FavoriteDao) extra;
                final GirlList GirlList = (GirlList) host;
                List data = (List) obj;
                int DEFAULT_FLAG = GirlList.DEFAULT_FLAG;
                x_2.m(favDao, "$favDao");
                x_2.m(GirlList, "this$0");
                final n_2 favList = new n_2();
                favList.c = new ArrayList();
                x_2.j(data);
                favList.c = data;
                FavoriteDaoImpl favDaoImpl = (FavoriteDaoImpl) favDao;
                e0_2 query = e0_2.d(0, "SELECT * FROM favorite");
                ((a0_2) favDaoImpl.database).e.b(new String[]{"favorite"}, new FavoriteCallable(favDaoImpl, query, 0))
                        .d(GirlList, new FavoriteListObserver(3, GirlList, favList));
                NameListAdapter adapter = GirlList.nameAdapter;
                x_2.j(adapter);
                adapter.setItems((List) favList.c);
                return;
            }
            case 1: {
                n_2 list = (n_2) extra;
                BoyList BoyList = (BoyList) host;
                List<FavoriteItem> favList = (List<FavoriteItem>) obj;
                int DEFAULT_FLAG = BoyList.DEFAULT_FLAG;
                x_2.m(list, "$list");
                x_2.m(BoyList, "this$0");
                for (ListName item : (List<ListName>) list.c) {
                    for (FavoriteItem address : favList) {
                        // Names are matched by srno against the favorite id. This branch only ever
                        // sets isFav to true and never clears it.
                        if (item.srno == address.id) {
                            item.isFav = true;
                        }
                        System.out.println(
                                "test----" + item.srno + " = " + address.id + " = " + favList.size());
                    }
                }
                RecyclerView.Adapter adapter = BoyList.nameAdapter;
                x_2.j(adapter);
                adapter.notifyDataSetChanged();
                return;
            }
            default: {
                n_2 list = (n_2) extra;
                GirlList GirlList = (GirlList) host;
                List<FavoriteItem> favList = (List<FavoriteItem>) obj;
                int DEFAULT_FLAG = GirlList.DEFAULT_FLAG;
                x_2.m(list, "$list");
                x_2.m(GirlList, "this$0");
                // Same marking as type 1, for the girl list, without the console output.
                for (ListName item : (List<ListName>) list.c) {
                    for (FavoriteItem address : favList) {
                        if (item.srno == address.id) {
                            item.isFav = true;
                        }
                    }
                }
                RecyclerView.Adapter adapter = GirlList.nameAdapter;
                x_2.j(adapter);
                adapter.notifyDataSetChanged();
            }
        }
    }
}
