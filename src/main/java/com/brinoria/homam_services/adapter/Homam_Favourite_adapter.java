/*
 * Shows service cards from a list of Homam_GetHome.Service items, each with a price range, banner
 * image, dates, place, titles and a favourite icon. Where favourite state comes from depends on
 * the stored "user_id" preference. When it is empty, state lives in a local SQLite table Favorite
 * keyed by serviceid, and taps toggle rows there. Otherwise the item's check field decides the
 * icon, and taps are passed to the hosting context through
 * Homam_Favourite_interfce.send_favourite. Row taps go to the same host through favouriteclick, so
 * the context given to the constructor must implement that interface.
 */
package com.brinoria.homam_services.adapter;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.brinoria.homam_services.Homam_SharedPreference;
import com.brinoria.homam_services.R;
import com.brinoria.homam_services.activity.Homam_Favourite_homamservice;
import com.brinoria.homam_services.model.Homam_GetHome;
import com.brinoria.homam_services.retrofit.Homam_Favourite_interfce;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;
import java.util.Objects;

public final class Homam_Favourite_adapter extends RecyclerView.Adapter {

    private final Context context;
    /**
     * Indexed by the positions that onBindViewHolder captures in its click listeners, so those
     * listeners read whatever item sits at that index when the tap happens.
     */
    private ArrayList<Homam_GetHome.Service> service_list;
    /**
     * Must hold a table Favorite with a serviceid column and be open for writing, because the
     * favourite tap deletes and inserts rows through it.
     */
    private SQLiteDatabase mydb;
    private Homam_SharedPreference preference;
    private Homam_Favourite_interfce adapterInterface;


    public Homam_Favourite_adapter(Context context, ArrayList<Homam_GetHome.Service> service_list, SQLiteDatabase mydb){
    super();

        this.context = context;
        this.service_list = service_list;
        this.mydb = mydb;

        this.preference = new Homam_SharedPreference();
        // The context doubles as the callback target; a context that does not implement
        // Homam_Favourite_interfce throws ClassCastException here when the adapter is built.
        this.adapterInterface = (Homam_Favourite_interfce) context;

    }

    public final Context getContext() {
        return this.context;
    }

    public final ArrayList<Homam_GetHome.Service> getService_list() {
        return this.service_list;
    }

    public final void setService_list(ArrayList<Homam_GetHome.Service> service_list) {
        this.service_list = service_list;
    }

    public final SQLiteDatabase getMydb() {
        return this.mydb;
    }

    public final void setMydb(SQLiteDatabase mydb) {
        this.mydb = mydb;
    }

    public final Homam_SharedPreference getPreference() {
        return this.preference;
    }

    public final void setPreference(Homam_SharedPreference preference) {
        this.preference = preference;
    }

    public final Homam_Favourite_interfce getAdapterInterface() {
        return this.adapterInterface;
    }

    public final void setAdapterInterface(Homam_Favourite_interfce adapterInterface) {
        this.adapterInterface = adapterInterface;
    }


    public int getItemCount() {
        return this.service_list.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.homam_service_items, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        onBindViewHolder((ViewHolder) viewHolder, position);
    }

    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {

        // String concatenation turns a null amount into the text "null" after the rupee sign.
        holder.getMinamount().setText("₹" + this.service_list.get(position).getMinAmount());
        holder.getMaxamount().setText("₹" + this.service_list.get(position).getMaxAmount());


        // Objects.equals compares with equals(). If both amounts are "500", only "₹500" stays
        // visible. If they are "100" and "500", the row shows "₹100", the split view and "₹500".
        // Both branches set all three views because recycled holders keep the visibility left by
        // the row they showed before.
        if (Objects.equals(this.service_list.get(position).getMinAmount(), this.service_list.get(position).getMaxAmount())) {
            holder.getMinamount().setVisibility(View.GONE);
            holder.getSplit().setVisibility(View.GONE);
            holder.getMaxamount().setVisibility(View.VISIBLE);
        } else {
            holder.getMinamount().setVisibility(View.VISIBLE);
            holder.getSplit().setVisibility(View.VISIBLE);
            holder.getMaxamount().setVisibility(View.VISIBLE);
        }

        // If the banner fails to load, the homam_languageletter drawable is shown instead.
        // DiskCacheStrategy.ALL keeps both the fetched and the resized image on disk.
        Glide.with(this.context).load(this.service_list.get(position).getBannerImage()).error(R.drawable.homam_languageletter).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.getService_image());
        // Appending "" turns each value into text, so a null field appears as the word null.
        holder.getEvent_date().setText(this.service_list.get(position).getClosedDate() + "");
        holder.getService_txt().setText(this.service_list.get(position).getLangTitle() + "");
        holder.getEventdate().setText(this.service_list.get(position).getHomamDate() + "" );
        holder.getLocation_area().setText(this.service_list.get(position).getPlace() + "");
        holder.getEng_service_txt().setText("(" + this.service_list.get(position).getServices() + ")");


        // The listener captures this bind's position, and the static helper below turns the tap
        // into a favouriteclick call on the host.
        holder.itemView.setOnClickListener(view -> onBindViewHolder$lambda$0(this, position, view));


        // A non-empty "user_id" selects the item's check flag. An empty one selects the local
        // Favorite table.
        if (!Objects.equals(this.preference.getString(this.context, "user_id"), "")) {
            System.out.println("check fav " + this.preference.getString(this.context, "user_id"));
            // Only the exact string "1" counts as favourited; any other value, null included,
            // shows the plain icon.
            if (Objects.equals(this.service_list.get(position).getCheck(), "1")) {
                holder.getFavourite().setBackgroundResource(R.drawable.homam_after_fav);
            } else {
                holder.getFavourite().setBackgroundResource(R.drawable.homam_icon_fav);
            }
        } else {
            // The number of rows matching the service id decides the icon: none gives the plain
            // icon, one or more gives the filled one. The cursor is closed as soon as the count is
            // read.
            Cursor cur = this.mydb.rawQuery("select *from Favorite where serviceid=?", new String[]{String.valueOf(this.service_list.get(position).getSid())});
            cur.moveToFirst();
            int count = cur.getCount();
            cur.close();
            if (count == 0) {
                holder.getFavourite().setBackgroundResource(R.drawable.homam_icon_fav);
            } else {
                holder.getFavourite().setBackgroundResource(R.drawable.homam_after_fav);
            }

        }
        // Held in a final local so the favourite listener sees this bind's id even if the holder
        // is later rebound.
        final String sid = this.service_list.get(position).getSid();
        holder.getFavourite().setTag(this.service_list.get(position).getSid());
        holder.getFavourite().setOnClickListener(view -> onBindViewHolder$lambda$1(this, sid, holder, position, view));

    }

    /**
     * Looks up the card's views once per holder, so binding does no view searches. Each cast
     * throws if the layout's view at that id is of another type. The view_more TextView is stored
     * as cardview, but the adapter's binding never touches it.
     */
    public static final class ViewHolder extends RecyclerView.ViewHolder {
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

        public ViewHolder(View itemView) {
            super(itemView);
            View findViewById = this.itemView.findViewById(R.id.minamount);
            this.minamount = (TextView) findViewById;
            View findViewById2 = this.itemView.findViewById(R.id.maxamount);
            this.maxamount = (TextView) findViewById2;
            View findViewById3 = this.itemView.findViewById(R.id.service_image);
            this.service_image = (ImageView) findViewById3;
            View findViewById4 = this.itemView.findViewById(R.id.closeddate);
            this.event_date = (TextView) findViewById4;
            View findViewById5 = this.itemView.findViewById(R.id.service_txt);
            this.service_txt = (TextView) findViewById5;
            View findViewById6 = this.itemView.findViewById(R.id.view_more);
            this.cardview = (TextView) findViewById6;
            View findViewById7 = this.itemView.findViewById(R.id.split);
            this.split = (TextView) findViewById7;
            View findViewById8 = this.itemView.findViewById(R.id.favourite_flaot);
            this.favourite = (ImageView) findViewById8;
            View findViewById9 = this.itemView.findViewById(R.id.eng_service_txt);
            this.eng_service_txt = (TextView) findViewById9;
            View findViewById10 = this.itemView.findViewById(R.id.eventdate);
            this.eventdate = (TextView) findViewById10;
            View findViewById11 = this.itemView.findViewById(R.id.location_area);
            this.location_area = (TextView) findViewById11;
        }

        public final TextView getMinamount() {
            return this.minamount;
        }

        public final void setMinamount(TextView minamount) {
            this.minamount = minamount;
        }

        public final TextView getMaxamount() {
            return this.maxamount;
        }

        public final void setMaxamount(TextView maxamount) {
            this.maxamount = maxamount;
        }

        public final ImageView getService_image() {
            return this.service_image;
        }

        public final void setService_image(ImageView service_image) {
            this.service_image = service_image;
        }

        public final TextView getEvent_date() {
            return this.event_date;
        }

        public final void setEvent_date(TextView event_date) {
            this.event_date = event_date;
        }

        public final TextView getService_txt() {
            return this.service_txt;
        }

        public final void setService_txt(TextView service_txt) {
            this.service_txt = service_txt;
        }

        public final TextView getCardview() {
            return this.cardview;
        }

        public final void setCardview(TextView cardview) {
            this.cardview = cardview;
        }

        public final TextView getSplit() {
            return this.split;
        }

        public final void setSplit(TextView split) {
            this.split = split;
        }

        public final ImageView getFavourite() {
            return this.favourite;
        }

        public final void setFavourite(ImageView favourite) {
            this.favourite = favourite;
        }

        public final TextView getEng_service_txt() {
            return this.eng_service_txt;
        }

        public final void setEng_service_txt(TextView eng_service_txt) {
            this.eng_service_txt = eng_service_txt;
        }

        public final TextView getEventdate() {
            return this.eventdate;
        }

        public final void setEventdate(TextView eventdate) {
            this.eventdate = eventdate;
        }

        public final TextView getLocation_area() {
            return this.location_area;
        }

        public final void setLocation_area(TextView location_area) {
            this.location_area = location_area;
        }
    }

    /**
     * Row tap handler. It reads sid, language and langTitle from the list at tap time, using the
     * position captured at bind time, and hands them to the host's favouriteclick.
     */
    public static final void onBindViewHolder$lambda$0(Homam_Favourite_adapter this$0, int $position, View it) {
        Homam_Favourite_interfce homam_Favourite_interfce = this$0.adapterInterface;
        String sid = this$0.service_list.get($position).getSid();
        String language = this$0.service_list.get($position).getLanguage();
        homam_Favourite_interfce.favouriteclick(sid, language, this$0.service_list.get($position).getLangTitle());

    }

    /**
     * Favourite tap handler. It sets Homam_Favourite_homamservice's check_fav_list flag to 1 on
     * every tap, whichever branch runs. With an empty "user_id" it toggles the local row: if a row
     * exists it shows the plain icon, deletes the row and shows "Removed"; otherwise it shows the
     * filled icon, inserts a row and shows "Added". With a user id it redraws the icon from the
     * item's current check value, without flipping it, and passes sid and position to the host's
     * send_favourite.
     */
    private static final void onBindViewHolder$lambda$1(Homam_Favourite_adapter this$0, String $sid, ViewHolder $holder, final int $position, View it) {

        Homam_Favourite_homamservice.Companion.setCheck_fav_list(1);
        if (Objects.equals(this$0.preference.getString(this$0.context, "user_id"), "")) {
            // Only the count matters here, so the query selects just the serviceid column.
            Cursor cur = this$0.mydb.rawQuery("SELECT serviceid FROM Favorite WHERE serviceid=?", new String[]{String.valueOf($sid)});
            int count = cur.getCount();
            cur.close();
            if (count != 0) {
                $holder.getFavourite().setBackgroundResource(R.drawable.homam_icon_fav);
                SQLiteDatabase sQLiteDatabase = this$0.mydb;
                // Removes every row for this service id, so the next tap sees a count of zero and
                // inserts again.
                sQLiteDatabase.execSQL("delete from Favorite where serviceid=?", new Object[]{String.valueOf($sid)});
                Toast.makeText(this$0.context, "Removed from your favourite", Toast.LENGTH_SHORT).show();
            } else {
                $holder.getFavourite().setBackgroundResource(R.drawable.homam_after_fav);
                // Reached only when the count was zero, so a tap adds at most one row per service
                // id.
                String sel2 = "INSERT INTO Favorite (serviceid)VALUES (?)";
                SQLiteDatabase sQLiteDatabase2 = this$0.mydb;
                sQLiteDatabase2.execSQL(sel2, new Object[]{String.valueOf($sid)});
                Toast.makeText(this$0.context, "Added to your favourite", Toast.LENGTH_SHORT).show();
            }

        } else {
            if (Objects.equals(this$0.service_list.get($position).getCheck(), "1")) {
                $holder.getFavourite().setBackgroundResource(R.drawable.homam_after_fav);
            } else {
                $holder.getFavourite().setBackgroundResource(R.drawable.homam_icon_fav);
            }
            this$0.adapterInterface.send_favourite(this$0.service_list.get($position).getSid(), $position);

        }

    }
}
