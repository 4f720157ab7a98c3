/*
 * Binds a freshly loaded name list to a BoyList or GirlList screen, then keeps the star marks in
 * step with the favorites table. The first-stage observer gets the name list and hands it to the
 * activity's NameListAdapter. It then builds a Room LiveData over "SELECT * FROM favorite" and
 * registers a second-stage observer on it, which shares the same list through a Ref.ObjectRef.
 * Each time that LiveData delivers, the second stage sets isFav on every ListName whose srno
 * equals a FavoriteItem id. It then asks the adapter to redraw all rows.
 */
package app.babyname.ui;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import androidx.room.RoomSQLiteQuery;

import kotlin.jvm.internal.Intrinsics;

import dao.FavoriteDaoImpl;

import favorites.FavoriteCallable;
import favorites.FavoriteDao;
import favorites.FavoriteItem;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Ref;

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
     * BoyList and a FavoriteDao, 2 a GirlList and a FavoriteDao. 1 needs a BoyList and an Ref.ObjectRef
     * whose c holds ListName objects; every other value needs a GirlList and that same kind of
     * Ref.ObjectRef. A mismatch fails with ClassCastException.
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
                // obj is the list delivered by the LiveData this observer watches; it must not be
                // null, or checkNotNull below throws.
                List data = (List) obj;
                int DEFAULT_FLAG = BoyList.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(favDao, "$favDao");
                Intrinsics.checkNotNullParameter(BoyList, "this$0");
                // The ObjectRef lets the type 1 observer and the adapter work on the same list
                // object. The empty ArrayList is replaced by data at once.
                final Ref.ObjectRef favList = new Ref.ObjectRef();
                favList.element = new ArrayList();
                Intrinsics.checkNotNull(data);
                favList.element = data;
                // The cast reaches Room's generated FavoriteDaoImpl, whose database field exposes
                // the invalidation tracker. Any other FavoriteDao implementation throws
                // ClassCastException here.
                FavoriteDaoImpl favDaoImpl = (FavoriteDaoImpl) favDao;
                RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM favorite", 0);
                // The tracker watches the "favorite" table, and false means the query does not run
                // in a transaction. Observing with the activity as lifecycle owner ties delivery
                // to the activity's lifecycle.
                favDaoImpl.database.getInvalidationTracker().createLiveData(new String[]{"favorite"}, false, new FavoriteCallable(favDaoImpl, query, 0))
                        .observe(BoyList, new FavoriteListObserver(1, BoyList, favList));
                NameListAdapter adapter = BoyList.nameAdapter;
                Intrinsics.checkNotNull(adapter);
                // The adapter gets the list before any favorites arrive. The type 1 observer later
                // sets the marks in place on these same objects and calls notifyDataSetChanged.
                adapter.setItems((List) favList.element);
                return;
            }
            case 2: {
                FavoriteDao favDao = (FavoriteDao) extra;
                final GirlList GirlList = (GirlList) host;
                List data = (List) obj;
                int DEFAULT_FLAG = GirlList.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(favDao, "$favDao");
                Intrinsics.checkNotNullParameter(GirlList, "this$0");
                final Ref.ObjectRef favList = new Ref.ObjectRef();
                favList.element = new ArrayList();
                Intrinsics.checkNotNull(data);
                favList.element = data;
                FavoriteDaoImpl favDaoImpl = (FavoriteDaoImpl) favDao;
                RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM favorite", 0);
                favDaoImpl.database.getInvalidationTracker().createLiveData(new String[]{"favorite"}, false, new FavoriteCallable(favDaoImpl, query, 0))
                        .observe(GirlList, new FavoriteListObserver(3, GirlList, favList));
                NameListAdapter adapter = GirlList.nameAdapter;
                Intrinsics.checkNotNull(adapter);
                adapter.setItems((List) favList.element);
                return;
            }
            case 1: {
                Ref.ObjectRef list = (Ref.ObjectRef) extra;
                BoyList BoyList = (BoyList) host;
                List<FavoriteItem> favList = (List<FavoriteItem>) obj;
                int DEFAULT_FLAG = BoyList.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(list, "$list");
                Intrinsics.checkNotNullParameter(BoyList, "this$0");
                // Every name is compared with every favorite, so the work is names times
                // favorites; for example, 300 names and 20 favorites make 6000 comparisons.
                for (ListName item : (List<ListName>) list.element) {
                    for (FavoriteItem address : favList) {
                        // Matching is by integer id: a ListName with srno 12 is marked when any
                        // FavoriteItem has id 12.
                        if (item.srno == address.id) {
                            item.isFav = true;
                        }
                        System.out.println(
                                "test----" + item.srno + " = " + address.id + " = " + favList.size());
                    }
                }
                // A full refresh is needed because isFav was changed inside objects the adapter
                // already holds, which it cannot detect by itself.
                RecyclerView.Adapter adapter = BoyList.nameAdapter;
                Intrinsics.checkNotNull(adapter);
                adapter.notifyDataSetChanged();
                return;
            }
            default: {
                Ref.ObjectRef list = (Ref.ObjectRef) extra;
                GirlList GirlList = (GirlList) host;
                List<FavoriteItem> favList = (List<FavoriteItem>) obj;
                int DEFAULT_FLAG = GirlList.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(list, "$list");
                Intrinsics.checkNotNullParameter(GirlList, "this$0");
                // Same id matching as type 1, for the girl screen, without the per-pair console
                // output.
                for (ListName item : (List<ListName>) list.element) {
                    for (FavoriteItem address : favList) {
                        if (item.srno == address.id) {
                            item.isFav = true;
                        }
                    }
                }
                RecyclerView.Adapter adapter = GirlList.nameAdapter;
                Intrinsics.checkNotNull(adapter);
                adapter.notifyDataSetChanged();
            }
        }
    }
}
