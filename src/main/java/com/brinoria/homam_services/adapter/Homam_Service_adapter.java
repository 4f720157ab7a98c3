/*
 * Binds service cards in a RecyclerView, each showing a price or price range in rupees, a
 * thumbnail, dates, titles, place and a favourite icon. Favourite state has two sources. A
 * logged-in user has a non-empty "user_id" preference, and the icon follows the service's check
 * field. Otherwise it follows rows in the Favorite table of the local "homam_db" database. When
 * the network is up, a row tap goes to the hosting context as a Homam_Adapter_Interface. Favourite
 * taps either toggle the local table or go to fav_adapterclick. onBindViewHolder opens mydb, and
 * the logged-out favourite handler reads it, so a row must be bound before it can be clicked.
 */
package com.brinoria.homam_services.adapter;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.datepicker.CursorResponseHelpers;
import com.brinoria.homam_services.Homam_Adapter_Interface;
import com.brinoria.homam_services.Homam_SharedPreference;
import com.brinoria.homam_services.Homam_Utils;
import com.brinoria.homam_services.R;
import com.brinoria.homam_services.activity.Homam_Services_search;
import com.brinoria.homam_services.activity.ClickRouter;
import com.brinoria.homam_services.activity.HomamClickRouter;
import com.brinoria.homam_services.model.Homam_GetHome;

import helpers.TextViewHelper;

import imageload.ImageLoadDefaults;

import java.util.ArrayList;

public final class Homam_Service_adapter extends RecyclerView.Adapter<Homam_Service_adapter.ViewHolder> {
    /**
     * Taken from the constructor's context by a cast; every row and favourite callback goes
     * through it.
     */
    private Homam_Adapter_Interface adapterInterface;
    private final Context context;
    /**
     * Opened lazily in onBindViewHolder and kept open; nothing in this class closes it.
     */
    private SQLiteDatabase mydb;
    /**
     * Read for "user_id" on each bind and each favourite tap, so the login state is checked at use
     * time and not cached.
     */
    private Homam_SharedPreference preference;
    /**
     * Held by reference; positions passed to the click handlers index into this same list.
     */
    private ArrayList<Homam_GetHome.Service> service_list;


    public Homam_Service_adapter(Context context, ArrayList<Homam_GetHome.Service> service_list) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(service_list, "service_list");
        this.preference = new Homam_SharedPreference();
        this.context = context;
        this.service_list = service_list;
        // The cast throws ClassCastException unless the context implements
        // Homam_Adapter_Interface, so the adapter can only be built from such a host.
        this.adapterInterface = (Homam_Adapter_Interface) context;
    }

    public final Context getContext() {
        return this.context;
    }

    public final Homam_SharedPreference getPreference() {
        return this.preference;
    }

    public final void setPreference(Homam_SharedPreference homam_SharedPreference) {
        Intrinsics.checkNotNullParameter(homam_SharedPreference, "<set-?>");
        this.preference = homam_SharedPreference;
    }

    public final Homam_Adapter_Interface getAdapterInterface() {
        return this.adapterInterface;
    }

    public final void setAdapterInterface(Homam_Adapter_Interface adapterInterface) {
        Intrinsics.checkNotNullParameter(adapterInterface, "<set-?>");
        this.adapterInterface = adapterInterface;
    }

    public final SQLiteDatabase getMydb() {
        return this.mydb;
    }

    /**
     * Binding reopens mydb only when it is null or closed.
     */
    public final void setMydb(SQLiteDatabase sQLiteDatabase) {
        this.mydb = sQLiteDatabase;
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View view) {
            // Each checkNotNullExpressionValue throws if the layout lacks that id. Note the
            // mapping: R.id.view_more goes into cardview and R.id.closeddate into event_date,
            // while R.id.eventdate goes into eventdate.
            super(view);

            View v = itemView.findViewById(R.id.minamount);
            Intrinsics.checkNotNullExpressionValue(v, "itemView.findViewById(R.id.minamount)");
            minamount = (TextView) v;
            View v1 = itemView.findViewById(R.id.maxamount);
            Intrinsics.checkNotNullExpressionValue(v1, "itemView.findViewById(R.id.maxamount)");
            maxamount = (TextView) v1;

            View v2 = itemView.findViewById(R.id.service_image);
            Intrinsics.checkNotNullExpressionValue(v2, "itemView.findViewById(R.id.service_image)");
            service_image = (ImageView) v2;
            View v3 = itemView.findViewById(R.id.closeddate);
            Intrinsics.checkNotNullExpressionValue(v3, "itemView.findViewById(R.id.closeddate)");
            event_date = (TextView) v3;
            View v4 = itemView.findViewById(R.id.service_txt);
            Intrinsics.checkNotNullExpressionValue(v4, "itemView.findViewById(R.id.service_txt)");
            service_txt = (TextView) v4;
            View v5 = itemView.findViewById(R.id.view_more);
            Intrinsics.checkNotNullExpressionValue(v5, "itemView.findViewById(R.id.view_more)");
            cardview = (TextView) v5;
            View v6 = itemView.findViewById(R.id.split);
            Intrinsics.checkNotNullExpressionValue(v6, "itemView.findViewById(R.id.split)");
            split = (TextView) v6;
            View v7 = itemView.findViewById(R.id.favourite_flaot);
            Intrinsics.checkNotNullExpressionValue(v7, "itemView.findViewById(R.id.favourite_flaot)");
            favourite = (ImageView) v7;


            View v2_eng = itemView.findViewById(R.id.eng_service_txt);
            Intrinsics.checkNotNullExpressionValue(v2_eng, "itemView.findViewById(R.id.eng_service_txt)");
            eng_service_txt = (TextView) v2_eng;

            View v2_date = itemView.findViewById(R.id.eventdate);
            Intrinsics.checkNotNullExpressionValue(v2_date, "itemView.findViewById(R.id.eventdate)");
            eventdate = (TextView) v2_date;

            View v2_station = itemView.findViewById(R.id.location_area);
            Intrinsics.checkNotNullExpressionValue(v2_station, "itemView.findViewById(R.id.location_area)");
            location_area = (TextView) v2_station;

        }

        private TextView cardview;
        private TextView eng_service_txt;
        private TextView event_date;
        private TextView eventdate;
        private ImageView favourite;
        private TextView location_area;
        private TextView maxamount;
        private TextView minamount;
        private ImageView service_image;
        private TextView service_txt;
        private TextView split;

        public final TextView getCardview() {
            return this.cardview;
        }

        public final TextView getEng_service_txt() {
            return this.eng_service_txt;
        }

        public final TextView getEvent_date() {
            return this.event_date;
        }

        public final TextView getEventdate() {
            return this.eventdate;
        }

        public final ImageView getFavourite() {
            return this.favourite;
        }

        public final TextView getLocation_area() {
            return this.location_area;
        }

        public final TextView getMaxamount() {
            return this.maxamount;
        }

        public final TextView getMinamount() {
            return this.minamount;
        }

        public final ImageView getService_image() {
            return this.service_image;
        }

        public final TextView getService_txt() {
            return this.service_txt;
        }

        public final TextView getSplit() {
            return this.split;
        }

        public final void setCardview(TextView textView) {
            Intrinsics.checkNotNullParameter(textView, "<set-?>");
            this.cardview = textView;
        }

        public final void setEng_service_txt(TextView textView) {
            Intrinsics.checkNotNullParameter(textView, "<set-?>");
            this.eng_service_txt = textView;
        }

        public final void setEvent_date(TextView textView) {
            Intrinsics.checkNotNullParameter(textView, "<set-?>");
            this.event_date = textView;
        }

        public final void setEventdate(TextView textView) {
            Intrinsics.checkNotNullParameter(textView, "<set-?>");
            this.eventdate = textView;
        }

        public final void setFavourite(ImageView imageView) {
            Intrinsics.checkNotNullParameter(imageView, "<set-?>");
            this.favourite = imageView;
        }

        public final void setLocation_area(TextView textView) {
            Intrinsics.checkNotNullParameter(textView, "<set-?>");
            this.location_area = textView;
        }

        public final void setMaxamount(TextView textView) {
            Intrinsics.checkNotNullParameter(textView, "<set-?>");
            this.maxamount = textView;
        }

        public final void setMinamount(TextView textView) {
            Intrinsics.checkNotNullParameter(textView, "<set-?>");
            this.minamount = textView;
        }

        public final void setService_image(ImageView imageView) {
            Intrinsics.checkNotNullParameter(imageView, "<set-?>");
            this.service_image = imageView;
        }

        public final void setService_txt(TextView textView) {
            Intrinsics.checkNotNullParameter(textView, "<set-?>");
            this.service_txt = textView;
        }

        public final void setSplit(TextView textView) {
            Intrinsics.checkNotNullParameter(textView, "<set-?>");
            this.split = textView;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = CursorResponseHelpers.inflaterFor(parent, "parent").inflate(R.layout.homam_service_items, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The database is opened once and reused across binds. The
        // logged-out favourite handler reads mydb as set here. That works because only bound rows can be clicked.
        if (mydb == null || !mydb.isOpen()) {
            // MODE_PRIVATE keeps the database file private to the app. The database is opened only
            // when there is no handle or the old one was closed, so most binds reuse the open
            // handle.
            mydb = this.context.openOrCreateDatabase("homam_db", Context.MODE_PRIVATE, null);
        }
        // The min amount is prefixed with "₹" by plain concatenation; the max amount goes through
        // TextViewHelper with the same prefix.
        holder.getMinamount().setText("₹" + this.service_list.get(position).getMinAmount());
        TextView maxamount = holder.getMaxamount();
        TextViewHelper.setPrefixedText("₹", this.service_list.get(position).getMaxAmount(), maxamount);
        // Example: min "500" and max "500" show only the max; min "500" and max "1000" show the
        // min, the split view and the max. areEqual treats two nulls as equal. Both branches set
        // all three visibilities because holders are recycled and may carry the other state.
        if (Intrinsics.areEqual(this.service_list.get(position).getMinAmount(), this.service_list.get(position).getMaxAmount())) {
            holder.getMinamount().setVisibility(View.GONE);
            holder.getSplit().setVisibility(View.GONE);
            holder.getMaxamount().setVisibility(View.VISIBLE);
        } else {
            holder.getMinamount().setVisibility(View.VISIBLE);
            holder.getSplit().setVisibility(View.VISIBLE);
            holder.getMaxamount().setVisibility(View.VISIBLE);
        }
        // The placeholder drawable shows until the thumbnail loads, and it is also shown if the
        // load does not produce an image.
        Glide.with(this.context).load(this.service_list.get(position).getTumbnailImage()).placeholder(R.drawable.homam_languageletter).diskCacheStrategy(ImageLoadDefaults.DEFAULT).into(holder.getService_image());
        // Concatenating with "" turns any value into text; a null field shows as "null". The same
        // applies to the next three setters.
        holder.getEvent_date().setText("" + this.service_list.get(position).getClosedDate());
        holder.getService_txt().setText("" + this.service_list.get(position).getLangTitle());
        holder.getEventdate().setText("" + this.service_list.get(position).getHomamDate());
        // The services name is wrapped in parentheses, for example "(Ganapathi)".
        holder.getEng_service_txt().setText("(" + this.service_list.get(position).getServices() + ")");

        holder.getLocation_area().setText("" + this.service_list.get(position).getPlace());

        // The position is captured now, when the listener is made; view code 6 selects this
        // adapter's item-click path.
        holder.itemView.setOnClickListener(new HomamClickRouter(this,position,6));


        // A non-empty "user_id" means logged in; an empty value means the local table is used.
        if (!Intrinsics.areEqual(preference.getString(this.context, "user_id"), "")) {
            String msg = CursorResponseHelpers.concat("check fav ", preference.getString(this.context, "user_id"));
            // Printed to standard output on every logged-in bind.
            System.out.println(msg);
            // Only the exact string "1" counts as a favourite; any other value, null included,
            // shows the empty icon.
            if (Intrinsics.areEqual(this.service_list.get(position).getCheck(), "1")) {
                holder.getFavourite().setBackgroundResource(R.drawable.homam_after_fav);
            } else {
                holder.getFavourite().setBackgroundResource(R.drawable.homam_icon_fav);
            }
        } else {
            // Logged-out users keep their favourites in the local database
            SQLiteDatabase sQLiteDatabase = mydb;
            Intrinsics.checkNotNull(sQLiteDatabase);

            // The service id is bound as a String parameter; a row count of zero means the service
            // is not a local favourite.
            Cursor seltasks = sQLiteDatabase.rawQuery("select *from Favorite where serviceid= ?", new String[]{String.valueOf(this.service_list.get(position).getSid())});

            seltasks.moveToFirst();
            // The result of moveToFirst is ignored; only the row count decides the icon.
            if (seltasks.getCount() == 0) {
                holder.getFavourite().setBackgroundResource(R.drawable.homam_icon_fav);
            } else {
                holder.getFavourite().setBackgroundResource(R.drawable.homam_after_fav);
            }
            // The cursor is closed on every bind so each query releases its resources.
            seltasks.close();
        }

        // The favourite view is tagged with the service id.
        holder.getFavourite().setTag(this.service_list.get(position).getSid());
        // Code 8 routes to onItemClick with this holder, so the click handler can change the same
        // icon.
        holder.getFavourite().setOnClickListener(new ClickRouter(this,position,holder, 8));
    }

    // Entry point used by the item click listener.
    public static void onBindViewHolder$lambda$1$lambda$0(Homam_Service_adapter adapter, int position, View view) {
        handleItemClick(adapter,position,view);
    }
    // Entry point used by the favourite click listener.
    public static void onItemClick(Homam_Service_adapter adapter, int position, ViewHolder holder, View view) {
        handleFavouriteClick(adapter,position,holder,view);
    }

    private static final void handleItemClick(Homam_Service_adapter adapter, int position, View view) {
        // Offline, a toast is shown and the host is not called. Online, the host gets the service
        // id, language, localized title and language name.
        if (Homam_Utils.INSTANCE.isNetworkAvailable(adapter.context)) {
            adapter.adapterInterface.adapterclick(adapter.service_list.get(position).getSid(), adapter.service_list.get(position).getLanguage(), adapter.service_list.get(position).getLangTitle(), adapter.service_list.get(position).getLanguageName());
        } else {
            Toast.makeText(adapter.context, "Check your internet connection", Toast.LENGTH_SHORT).show();
        }
    }

    private static final void handleFavouriteClick(Homam_Service_adapter adapter, final int position, ViewHolder holder, View view) {
        // This is set on every favourite tap, whether or not the user is logged in, before the
        // branch below.
        Homam_Services_search.Companion.setCheck_fav(1);
        // Logged-out path: the tap toggles the service's rows in the local Favorite table.
        if (Intrinsics.areEqual(adapter.preference.getString(adapter.context, "user_id"), "")) {
            String sid = adapter.service_list.get(position).getSid();
            SQLiteDatabase mydb= adapter.mydb;
            Intrinsics.checkNotNull(mydb);
            // The count is read and the cursor closed before any write, so the insert or delete
            // below does not run against an open cursor.
            Cursor favCursor = mydb.rawQuery("select *from Favorite where serviceid =?", new String[]{String.valueOf(sid)});
            int favCount = favCursor.getCount();
            favCursor.close();
            // With no row, the icon switches to filled and one row is inserted. Otherwise every
            // row with that service id is deleted and the icon is emptied.
            if (favCount == 0) {
                holder.getFavourite().setBackgroundResource(R.drawable.homam_after_fav);
                SQLiteDatabase sQLiteDatabase2 = adapter.mydb;
                Intrinsics.checkNotNull(sQLiteDatabase2);
                String msg = "INSERT INTO Favorite (serviceid)VALUES (?)";
                sQLiteDatabase2.execSQL(msg, new Object[]{String.valueOf(sid)});
                Toast.makeText(adapter.context, "Added to favourite", Toast.LENGTH_SHORT).show();
                // The return stops the method so control does not fall through to the delete
                // branch.
                return;
            }
            holder.getFavourite().setBackgroundResource(R.drawable.homam_icon_fav);
            SQLiteDatabase sQLiteDatabase3 = adapter.mydb;
            Intrinsics.checkNotNull(sQLiteDatabase3);
            sQLiteDatabase3.execSQL("delete from Favorite where serviceid=?", new Object[]{String.valueOf(sid)});
            Toast.makeText(adapter.context, "Removed from favourite", Toast.LENGTH_SHORT).show();
            return;
        }


        // Logged in: the icon is set back to the list's stored check value, not toggled here.
        // fav_adapterclick then gets the service id and the icon view.
        if (Intrinsics.areEqual(adapter.service_list.get(position).getCheck(), "1")) {
            holder.getFavourite().setBackgroundResource(R.drawable.homam_after_fav);
        } else {
            holder.getFavourite().setBackgroundResource(R.drawable.homam_icon_fav);
        }
        adapter.adapterInterface.fav_adapterclick(adapter.service_list.get(position).getSid(), holder.getFavourite());
    }


    @Override
    public int getItemCount() {
        // One card per entry in service_list.
        return this.service_list.size();
    }
}
