/*
 * Shows the user's favourite services in a two-column grid. onCreate binds the views, opens the
 * local "homam_db" database and calls favouritedata. favouritedata joins the serviceid column of
 * the Favorite table into a comma list and, when the network is up, calls serviceload. serviceload
 * posts a get_favourite request and refills service_list in place, which is the same list the
 * adapter was built with. favouriteclick and send_favourite implement the Homam_Favourite_interfce
 * callbacks, and the static check_fav_list flag lets onBackPressed return RESULT_OK after a detail
 * screen reports a change.
 */
package com.brinoria.homam_services.activity;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.brinoria.homam_services.Homam_SharedPreference;
import com.brinoria.homam_services.Homam_Utils;
import com.brinoria.homam_services.R;
import com.brinoria.homam_services.adapter.Homam_Favourite_adapter;
import com.brinoria.homam_services.model.Homam_GetHome;
import com.brinoria.homam_services.model.Homam_Get_Checkfavourite;
import com.brinoria.homam_services.retrofit.Homam_Favourite_interfce;
import com.brinoria.homam_services.retrofit.Homam_RetrofitApiInterFace;
import com.brinoria.homam_services.retrofit.Homam_RetrofitInstance;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public final class Homam_Favourite_homamservice extends AppCompatActivity implements Homam_Favourite_interfce {

    /**
     * Change flag held in a static field, so one value is shared by every instance of this
     * activity. 0 means nothing changed; onRestoreResult sets 1, and onBackPressed reads it and
     * resets it.
     */
    private static int check_fav_list;
    /**
     * Single accessor object for check_fav_list, reached as Companion.getCheck_fav_list() and
     * Companion.setCheck_fav_list(...).
     */
    public static final Companion Companion = new Companion();

    public Toolbar toolbar;
    /**
     * Despite its name, both serviceload and send_favourite fill this from the "language"
     * preference and send it as "lang".
     */
    private String uid = "";
    public RecyclerView recyclerView;
    /**
     * The adapter receives this exact list object in onCreate, so the success path in serviceload
     * uses clear and addAll rather than assigning a new list; replacing the reference would leave
     * the adapter on the old list.
     */
    private ArrayList<Homam_GetHome.Service> service_list = new ArrayList<>();
    public Homam_SharedPreference prefs;
    public Homam_Favourite_adapter favouriteAdapter;
    public  Button button;
    private SQLiteDatabase mydb;
    /**
     * Comma-separated service ids read from the Favorite table. It starts empty, and favouritedata
     * appends to whatever it already holds.
     */
    private String fav_id = "";
    private String sid = "";
    private Cursor cursor;
    public TextView textView;
    /**
     * Receives the result of Homam_View_more, which favouriteclick launches.
     */
    private ActivityResultLauncher<Intent> restoreactivty;
    public LinearLayout nointernet;
    public SwipeRefreshLayout swipeRefreshLayout;
    public LinearLayout nofavourlay;

    public Homam_Favourite_homamservice() {
        // The launcher is registered in the constructor because registerForActivityResult must be
        // called before the activity reaches the STARTED state.
        ActivityResultLauncher<Intent> r = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new HomamFavouriteResultListener(this));
        this.restoreactivty = r;
    }

    /**
     * Reads every stored favourite id, shows the empty layout when there are none, and then either
     * loads from the server or shows the no-internet layout and retry button. Whether or not the
     * cursor had rows, serviceload still runs when online.
     */
    private final void favouritedata() {
        getRecyclerView().setVisibility(View.VISIBLE);
        SQLiteDatabase db = this.mydb;
        // The cursor is kept in a field so that onDestroy can close it.
        this.cursor = db.rawQuery("SELECT  serviceid FROM Favorite   ", null);
        Cursor cursor = this.cursor;
        // A do-while is used only after moveToFirst on a non-empty cursor, so the first row is
        // read before moveToNext is tested.
        if (cursor.getCount() > 0) {

            Cursor cursor2 = this.cursor;
            String concat = "---count" + cursor2.getCount();
            PrintStream out = System.out;
            out.println(concat);
            Cursor cursor3 = this.cursor;
            cursor3.moveToFirst();
            do {
                Cursor cursor4 = this.cursor;
                Cursor cursor5 = this.cursor;
                String concat2 = "--service_id" + cursor4.getString(cursor5.getColumnIndexOrThrow("serviceid"));
                out.println(concat2);
                Cursor cursor6 = this.cursor;
                Cursor cursor7 = this.cursor;
                String string = cursor6.getString(cursor7.getColumnIndexOrThrow("serviceid"));
                this.sid = string;
                // The first id is stored bare and later ids get a leading comma. Rows "3", "7",
                // "12" build "3,7,12".
                if (Objects.equals(this.fav_id, "")) {
                    this.fav_id = this.sid;
                } else {
                    this.fav_id = this.fav_id + "," + this.sid;
                }
            } while (this.cursor.moveToNext());
        } else {
            // With no local rows, the empty layout replaces the grid.
            getNofavourlay().setVisibility(View.VISIBLE);
            getRecyclerView().setVisibility(View.GONE);
            this.fav_id = "";
        }
        String concat3 = "---fav_id" + this.fav_id;
        PrintStream out2 = System.out;
        out2.println(concat3);
        // Offline, no request is made, and the retry button becomes the way to load.
        if (Homam_Utils.INSTANCE.isNetworkAvailable(this)) {
            serviceload();
        } else {
            getNointernet().setVisibility(View.VISIBLE);
            getButton().setVisibility(View.VISIBLE);
        }
        // The refresh listener is attached on both the online and offline paths, so a
        // pull-to-refresh is always handled.
        getSwipeRefreshLayout().setOnRefreshListener(new HomamFavouriteResultListener(this));
    }

    /**
     * Refresh handler that takes the activity as a parameter. Offline, it turns the spinner off
     * itself, because only serviceload's callbacks would otherwise clear it.
     */
    static void onSwipeRefresh(Homam_Favourite_homamservice homam_Favourite_homamservice) {
        if (Homam_Utils.INSTANCE.isNetworkAvailable(homam_Favourite_homamservice)) {
            homam_Favourite_homamservice.serviceload();
        } else {
            homam_Favourite_homamservice.getSwipeRefreshLayout().setRefreshing(false);
        }
    }

    /**
     * Navigation handler that delegates to onBackPressed, so the check_fav_list result logic also
     * applies to the toolbar back arrow.
     */
    static void onNavigationClick(Homam_Favourite_homamservice homam_Favourite_homamservice, View view) {
        homam_Favourite_homamservice.onBackPressed();
    }

    /**
     * Retry handler. Online, it starts serviceload and hides the no-internet layout and button.
     * Offline, it leaves them visible.
     */
    static void onRetryClick(Homam_Favourite_homamservice homam_Favourite_homamservice, View view) {
        if (Homam_Utils.INSTANCE.isNetworkAvailable(homam_Favourite_homamservice)) {
            homam_Favourite_homamservice.serviceload();
            homam_Favourite_homamservice.getNointernet().setVisibility(View.GONE);
            homam_Favourite_homamservice.getButton().setVisibility(View.GONE);
            return;
        }
        homam_Favourite_homamservice.getNointernet().setVisibility(View.VISIBLE);
        homam_Favourite_homamservice.getButton().setVisibility(View.VISIBLE);
    }

    static void onRestoreResult(Homam_Favourite_homamservice homam_Favourite_homamservice, ActivityResult result) {
        // Only an OK result sets check_fav_list to 1 and reloads the
        // list, so that onBackPressed passes the change on to this screen's caller.
        if (result.getResultCode() == RESULT_OK) {
            if (Homam_Utils.INSTANCE.isNetworkAvailable(homam_Favourite_homamservice)) {
                Companion.setCheck_fav_list(1);
                homam_Favourite_homamservice.serviceload();
            } else {
                // Offline after an OK result, the flag stays unchanged and only the no-internet
                // layout is shown.
                Toast.makeText(homam_Favourite_homamservice, "Oops went wrong", Toast.LENGTH_SHORT).show();
                homam_Favourite_homamservice.getNointernet().setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Fetches the favourite services for the current language and user and fills service_list.
     * Both callbacks dismiss the progress dialog through Homam_Utils.INSTANCE.getMProgress() and
     * stop the refresh spinner.
     */
    private final void serviceload() {
        getRecyclerView().setVisibility(View.VISIBLE);
        Homam_Utils.mProgress(this, "Loading.....", false).show();
        // String.valueOf turns a null preference into the text "null" rather than leaving a null.
        this.uid = String.valueOf(getPrefs().getString(this, "language"));
        Homam_RetrofitApiInterFace homam_RetrofitApiInterFace = null;
        Retrofit retrofitInstance = Homam_RetrofitInstance.getRetrofitInstance();
        if (retrofitInstance != null) {
            homam_RetrofitApiInterFace = retrofitInstance.create(Homam_RetrofitApiInterFace.class);
        }
        // The request map carries action, lang, user_id and fav_id. user_id is prefixed with "" so
        // that a null preference is sent as "null".
        HashMap map = new HashMap();
        map.put("action", "get_favourite");
        map.put("lang", this.uid);
        map.put("user_id", "" + getPrefs().getString(this, "user_id"));
        // Only users without a user id send the locally stored favourite ids
        if (!Objects.equals(getPrefs().getString(this, "user_id"), "")) {
            map.put("fav_id", "");
        } else {
            map.put("fav_id", this.fav_id);
        }
        String concat = "-- retrofit input : " + map;
        PrintStream out = System.out;
        out.println(concat);
        // If no Retrofit instance is available, the interface stays null and so does service.
        Call<ArrayList<Homam_GetHome>> service = homam_RetrofitApiInterFace != null ? homam_RetrofitApiInterFace.getservice(map) : null;
        service.enqueue(new Callback<ArrayList<Homam_GetHome>>() {
            @Override
            public void onFailure(Call<ArrayList<Homam_GetHome>> call, Throwable th) {
                String concat = "-- retrofit error : " + th.getMessage();
                PrintStream out = System.out;
                out.println(concat);
                call.cancel();
                Homam_Utils.INSTANCE.getMProgress().dismiss();
                SwipeRefreshLayout swipeRefreshLayout = Homam_Favourite_homamservice.this.getSwipeRefreshLayout();
                swipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onResponse(Call<ArrayList<Homam_GetHome>> call, Response<ArrayList<Homam_GetHome>> response) {
                if (response.isSuccessful()) {
                    String concat = "-- retrofit output : " + new Gson().toJson(response.body());
                    PrintStream out = System.out;
                    out.println(concat);
                    Homam_Utils.INSTANCE.getMProgress().dismiss();
                    ArrayList<Homam_GetHome> body = response.body();
                    // Only the first element of the response array is read, and its first
                    // service's status decides the outcome.
                    List<Homam_GetHome.Service> service = body.get(0).getService();
                    // On "success", the whole service list of the first element replaces the
                    // contents of service_list.
                    if (Objects.equals(service.get(0).getStatus(), "success")) {
                        Homam_Favourite_homamservice.this.getService_list().clear();
                        ArrayList<Homam_GetHome.Service> service_list = Homam_Favourite_homamservice.this.getService_list();
                        ArrayList<Homam_GetHome> body2 = response.body();
                        List<Homam_GetHome.Service> service2 = body2.get(0).getService();
                        service_list.addAll(service2);
                        // The adapter is reattached on every successful load, which makes the
                        // RecyclerView rebind from the refilled list.
                        Homam_Favourite_homamservice.this.getRecyclerView().setAdapter(Homam_Favourite_homamservice.this.getFavouriteAdapter());
                        SwipeRefreshLayout swipeRefreshLayout = Homam_Favourite_homamservice.this.getSwipeRefreshLayout();
                        swipeRefreshLayout.setRefreshing(false);
                        Homam_Favourite_homamservice.this.getNofavourlay().setVisibility(View.GONE);
                    } else {
                        Homam_Favourite_homamservice.this.getRecyclerView().setVisibility(View.GONE);
                        Homam_Favourite_homamservice.this.getNofavourlay().setVisibility(View.VISIBLE);
                    }
                }
                // Runs for every response, including unsuccessful HTTP codes, so the dialog and
                // spinner never stay on after a reply.
                Homam_Utils.INSTANCE.getMProgress().dismiss();
                SwipeRefreshLayout swipeRefreshLayout = Homam_Favourite_homamservice.this.getSwipeRefreshLayout();
                swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    /**
     * Passes the chosen service to Homam_View_more through shared preferences instead of Intent
     * extras. This overwrites the "language" preference that serviceload and send_favourite later
     * read.
     */
    @Override
    public void favouriteclick(String service, String language, String title) {
        Intent intent = new Intent(this, Homam_View_more.class);
        getPrefs().putString(this, "language", language);
        getPrefs().putString(this, "service", service);
        getPrefs().putString(this, "title", title);
        this.restoreactivty.launch(intent);
    }

    public final Button getButton() {
        return this.button;
    }

    public final Homam_Favourite_adapter getFavouriteAdapter() {
        return this.favouriteAdapter;
    }

    public final LinearLayout getNofavourlay() {
        return this.nofavourlay;
    }

    public final LinearLayout getNointernet() {
        return this.nointernet;
    }

    public final Homam_SharedPreference getPrefs() {
        return this.prefs;
    }

    public final RecyclerView getRecyclerView() {
        return this.recyclerView;
    }

    public final SwipeRefreshLayout getSwipeRefreshLayout() {
        return this.swipeRefreshLayout;
    }

    public final TextView getTextView() {
        return this.textView;
    }

    public final Toolbar getToolbar() {
        return this.toolbar;
    }

    /**
     * If a detail screen reported a change, the flag is reset and RESULT_OK is returned, so this
     * screen's caller learns of it. Otherwise, normal back handling runs.
     */
    @Override
    public void onBackPressed() {
        if (Companion.getCheck_fav_list() != 0) {
            Companion.setCheck_fav_list(0);
            setResult(RESULT_OK, new Intent());
            finish();
            return;
        }
        super.onBackPressed();
    }

    /**
     * Order matters here. The views must be bound before favouritedata touches them, and mydb must
     * be open before its query. The adapter is created after favouritedata because the request's
     * response is only handled later, and it fills the same service_list.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.homam_activity_favourite_homamservice);
        setPrefs(new Homam_SharedPreference());
        View findViewById = findViewById(R.id.Favourite_recycle);
        setRecyclerView((RecyclerView) findViewById);
        View findViewById2 = findViewById(R.id.retrybutton);
        setButton((Button) findViewById2);
        View findViewById3 = findViewById(R.id.toolbar);
        setToolbar((Toolbar) findViewById3);
        View findViewById4 = findViewById(R.id.nofavourite);
        setTextView((TextView) findViewById4);
        View findViewById5 = findViewById(R.id.nointernet);
        setNointernet((LinearLayout) findViewById5);
        View findViewById6 = findViewById(R.id.swipeRefreshLayout);
        setSwipeRefreshLayout((SwipeRefreshLayout) findViewById6);
        View findViewById7 = findViewById(R.id.nofavourlay);
        setNofavourlay((LinearLayout) findViewById7);
        // Registers this instance in the shared opened-activities list. onDestroy removes it
        // again.
        Homam_Utils.INSTANCE.getHomamOpenedActivities().add(this);
        // The same handle is shared with the adapter.
        this.mydb = openOrCreateDatabase("homam_db", Context.MODE_PRIVATE, null);
        // The flag is reset on each creation, so a value left by an earlier instance cannot
        // trigger a result.
        Companion.setCheck_fav_list(0);
        getToolbar().setTitle("Favourite");
        setSupportActionBar(getToolbar());
        ActionBar supportActionBar = getSupportActionBar();
        supportActionBar.setDisplayHomeAsUpEnabled(true);
        ActionBar supportActionBar2 = getSupportActionBar();
        supportActionBar2.setHomeAsUpIndicator(R.drawable.homam_ic_back);
        getToolbar().setNavigationOnClickListener(new HomamFavouriteClickListener(this, 1));
        favouritedata();
        ArrayList<Homam_GetHome.Service> list = this.service_list;
        SQLiteDatabase db = this.mydb;
        // The adapter gets the shared list and the open database handle.
        setFavouriteAdapter(new Homam_Favourite_adapter(this, list, db));
        getRecyclerView().setHasFixedSize(true);
        // Two columns per row.
        getRecyclerView().setLayoutManager(new GridLayoutManager(this, 2));
        getButton().setOnClickListener(new HomamFavouriteClickListener(this, 0));
    }

    /**
     * Closes the cursor and database only if they were opened, after leaving the opened-activities
     * list. The adapter holds the same database handle, so it must not use it after this.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        Homam_Utils.INSTANCE.getHomamOpenedActivities().remove(this);
        if (this.cursor != null) {
            this.cursor.close();
        }
        if (this.mydb != null) {
            this.mydb.close();
        }
    }

    /**
     * Re-marks favourites after returning from another screen, using ids collected by the OTP
     * screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Mark services whose ids were collected by the OTP screen as favourites
        if (!Objects.equals(Homam_Otp_activity.Companion.getFavourite_splitid(), "") || !Homam_Otp_activity.Companion.getSplitarray().isEmpty()) {
            // i tracks the position of favSid in service_list, so the matching item is updated by
            // index. The inner break stops at the first matching id.
            int i = 0;
            for (Homam_GetHome.Service favSid : this.service_list) {
                int i2 = i + 1;
                // Example: split ids ["5","9"] against services with sids 5, 6, 9 set check to "1"
                // on positions 0 and 2, and leave position 1 as it was.
                for (String str : Homam_Otp_activity.Companion.getSplitarray()) {
                    if (Objects.equals(favSid.getSid(), str)) {
                        this.service_list.get(i).setCheck("1");
                        break;
                    }
                }
                i = i2;
            }
            getFavouriteAdapter().notifyDataSetChanged();
        }
    }

    /**
     * Asks the server to check or toggle the favourite favId, and on success stores the returned
     * state in service_list at position. position must be a valid index into service_list.
     */
    @Override
    public void send_favourite(String favId, int position) {
        Homam_Utils.mProgress(this, "Loading", false).show();
        this.uid = String.valueOf(getPrefs().getString(this, "language"));
        String concat = "uid language :" + this.uid;
        PrintStream out = System.out;
        out.println(concat);
        Homam_RetrofitApiInterFace homam_RetrofitApiInterFace = null;
        Retrofit retrofitInstance = Homam_RetrofitInstance.getRetrofitInstance();
        if (retrofitInstance != null) {
            homam_RetrofitApiInterFace = retrofitInstance.create(Homam_RetrofitApiInterFace.class);
        }
        HashMap map = new HashMap();
        map.put("action", "check_favourite");
        map.put("user_id", "" + getPrefs().getString(this, "user_id"));
        // Each value is prefixed with "" so that a null is sent as the text "null" rather than as
        // a null map value.
        map.put("fav_id", "" + favId);
        map.put("lang", "" + this.uid);
        out.println("-- retrofit input : " + map);
        Call<ArrayList<Homam_Get_Checkfavourite>> checkFav = homam_RetrofitApiInterFace != null ? homam_RetrofitApiInterFace.getcheck_fav(map) : null;
        checkFav.enqueue(new Callback<ArrayList<Homam_Get_Checkfavourite>>() {
            @Override
            public void onFailure(Call<ArrayList<Homam_Get_Checkfavourite>> call, Throwable t) {
                String concat = "-- retrofit error : " + t.getMessage();
                PrintStream out = System.out;
                out.println(concat);
                call.cancel();
                Homam_Utils.INSTANCE.getMProgress().dismiss();
                // The failure path also stops the refresh spinner, although this request does not
                // start it.
                getSwipeRefreshLayout().setRefreshing(false);
            }

            @Override
            public void onResponse(Call<ArrayList<Homam_Get_Checkfavourite>> call, Response<ArrayList<Homam_Get_Checkfavourite>> response) {
                if (response.isSuccessful()) {
                    String concat = "-- retrofit output : " + new Gson().toJson(response.body());
                    PrintStream out = System.out;
                    out.println(concat);
                    ArrayList<Homam_Get_Checkfavourite> body = response.body();
                    // Only a "success" status from the first response element changes state or
                    // refreshes the grid.
                    if (Objects.equals(body.get(0).getStatus(), "success")) {
                        ArrayList<Homam_Get_Checkfavourite> body2 = response.body();
                        // A check of "1" marks the item as a favourite, and "0" clears it. Each
                        // case shows the server's message. Any other value leaves the item
                        // unchanged, but the grid is still refreshed.
                        if (Objects.equals(body2.get(0).getCheck(), "1")) {
                            service_list.get(position).setCheck("1");
                            Homam_Favourite_homamservice homam_Favourite_homamservice = Homam_Favourite_homamservice.this;
                            ArrayList<Homam_Get_Checkfavourite> body3 = response.body();
                            Toast.makeText(homam_Favourite_homamservice, body3.get(0).getMsg(), Toast.LENGTH_SHORT).show();
                        } else {
                            ArrayList<Homam_Get_Checkfavourite> body4 = response.body();
                            if (Objects.equals(body4.get(0).getCheck(), "0")) {
                                service_list.get(position).setCheck("0");
                                Homam_Favourite_homamservice homam_Favourite_homamservice2 = Homam_Favourite_homamservice.this;
                                ArrayList<Homam_Get_Checkfavourite> body5 = response.body();
                                Toast.makeText(homam_Favourite_homamservice2, body5.get(0).getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        }
                        Homam_Favourite_homamservice.this.getFavouriteAdapter().notifyDataSetChanged();
                    }
                }
                // Runs for every response, whether the HTTP call succeeded or not, so the progress
                // dialog is always dismissed.
                Homam_Utils.INSTANCE.getMProgress().dismiss();
            }
        });
    }

    public final Cursor getCursor() {
        return this.cursor;
    }

    public final String getFav_id() {
        return this.fav_id;
    }

    public final SQLiteDatabase getMydb() {
        return this.mydb;
    }

    public final ArrayList<Homam_GetHome.Service> getService_list() {
        return this.service_list;
    }

    public final String getSid() {
        return this.sid;
    }

    public final String getUid() {
        return this.uid;
    }

    public final void setButton(Button button) {
        this.button = button;
    }

    public final void setCursor(Cursor cursor) {
        this.cursor = cursor;
    }

    public final void setFav_id(String fav_id) {
        this.fav_id = fav_id;
    }

    public final void setFavouriteAdapter(Homam_Favourite_adapter favouriteAdapter) {
        this.favouriteAdapter = favouriteAdapter;
    }

    public final void setMydb(SQLiteDatabase mydb) {
        this.mydb = mydb;
    }

    public final void setNofavourlay(LinearLayout nofavourlay) {
        this.nofavourlay = nofavourlay;
    }

    public final void setNointernet(LinearLayout nointernet) {
        this.nointernet = nointernet;
    }

    public final void setPrefs(Homam_SharedPreference prefs) {
        this.prefs = prefs;
    }

    public final void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public final void setService_list(ArrayList<Homam_GetHome.Service> service_list) {
        this.service_list = service_list;
    }

    public final void setSid(String sid) {
        this.sid = sid;
    }

    public final void setSwipeRefreshLayout(SwipeRefreshLayout swipeRefreshLayout) {
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    public final void setTextView(TextView textView) {
        this.textView = textView;
    }

    public final void setToolbar(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    public final void setUid(String uid) {
        this.uid = uid;
    }

    /**
     * Holds no state of its own. Both methods read and write the outer class's static
     * check_fav_list field.
     */
    public static final class Companion {
        private Companion() {
        }

        public final int getCheck_fav_list() {
            return Homam_Favourite_homamservice.check_fav_list;
        }

        public final void setCheck_fav_list(int i) {
            Homam_Favourite_homamservice.check_fav_list = i;
        }
    }
}
