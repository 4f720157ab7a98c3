/*
 * Builds 17 clickable price rows and binds each row's five texts by name into public fields. When
 * online, it then starts two MasterDataSyncThread loads whose replies come back on the main thread
 * through MugurthaMessageHandler, with codes 0 and 1; offline, the empty layout replaces the
 * results and nothing loads. openPlaces makes sure the place and services tables exist, and the
 * registration form calls it too. A row tap goes through openService, which sends signed-out users
 * to a sign-in prompt and reads priceList, so a row opens only once that list holds an entry at
 * its index.
 */
package brinoria.telugu.calendar.modules.mugurthaalu.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import android.database.sqlite.SQLiteDatabase;

import app.calendar.listeners.MasterDataSyncThread;
import app.calendar.listeners.MugurthaDialogClickListener;
import app.calendar.listeners.MugurthaMessageHandler;
import app.calendar.util.CalendarUtils;
import app.db.CalendarDbHelper;
import app.prefs.PrefsHelper;
import brinoria.telugu.calendar.R;
import mugurtham.MugurthaPriceItem;

/**
 * Muhurtham services home: the astrologer's note and the price of each of the 17 services, loaded
 * from the services server with the state, district and city lists the booking forms use.
 */
public class MugurthaPalan extends AppCompatActivity {
    public PrefsHelper preferenceHelper;
    public ProgressDialog progressDialog;
    public SQLiteDatabase database;
    public CalendarDbHelper dbHelper;
    public ArrayList<String> amountList = new ArrayList<>();
    public ArrayList<MugurthaPriceItem> priceList = new ArrayList<>();
    /**
     * This is a second name for the same list object as priceList, not a copy, so anything added
     * through either name is seen by both and by openService.
     */
    public ArrayList<MugurthaPriceItem> priceItems = priceList;
    public String description = "";
    public TextView descriptionView;
    public View resultLayout;
    public View emptyLayout;
    /**
     * These are filled by reflection in onCreate, so they must stay public and keep their name
     * prefix plus row number for every row from 0 to 16.
     */
    public TextView priceText0, labelA0, discountText0, labelB0, detailText0;
    public TextView priceText1, labelA1, discountText1, labelB1, detailText1;
    public TextView priceText2, labelA2, discountText2, labelB2, detailText2;
    public TextView priceText3, labelA3, discountText3, labelB3, detailText3;
    public TextView priceText4, labelA4, discountText4, labelB4, detailText4;
    public TextView priceText5, labelA5, discountText5, labelB5, detailText5;
    public TextView priceText6, labelA6, discountText6, labelB6, detailText6;
    public TextView priceText7, labelA7, discountText7, labelB7, detailText7;
    public TextView priceText8, labelA8, discountText8, labelB8, detailText8;
    public TextView priceText9, labelA9, discountText9, labelB9, detailText9;
    public TextView priceText10, labelA10, discountText10, labelB10, detailText10;
    public TextView priceText11, labelA11, discountText11, labelB11, detailText11;
    public TextView priceText12, labelA12, discountText12, labelB12, detailText12;
    public TextView priceText13, labelA13, discountText13, labelB13, detailText13;
    public TextView priceText14, labelA14, discountText14, labelB14, detailText14;
    public TextView priceText15, labelA15, discountText15, labelB15, detailText15;
    public TextView priceText16, labelA16, discountText16, labelB16, detailText16;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mugurtha_palan);
        preferenceHelper = new PrefsHelper(2);
        // Opened here for this screen and closed in onDestroy; calling openPlaces also creates the
        // tables when they are missing.
        database = openPlaces(this);
        dbHelper = new CalendarDbHelper(this);
        descriptionView = findViewById(R.id.description_text);
        resultLayout = findViewById(R.id.result_layout);
        emptyLayout = findViewById(R.id.empty_layout);
        findViewById(R.id.profile_text).setOnClickListener(view -> openService(-1));
        LinearLayout priceRows = findViewById(R.id.price_rows);
        // One row per service, in the server's order; the price texts are named by their row.
        for (int i = 0; i < 17; i++) {
            View row = LayoutInflater.from(this).inflate(R.layout.mugurtha_price_item, priceRows, false);
            try {
                // getField finds only public fields by exact name, so renaming a field or raising
                // the loop bound above 17 throws IllegalStateException here when the screen opens.
                getClass().getField("priceText" + i).set(this, row.findViewById(R.id.price_text));
                getClass().getField("labelA" + i).set(this, row.findViewById(R.id.label_a));
                getClass().getField("discountText" + i).set(this, row.findViewById(R.id.discount_text));
                getClass().getField("labelB" + i).set(this, row.findViewById(R.id.label_b));
                getClass().getField("detailText" + i).set(this, row.findViewById(R.id.detail_text));
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            priceRows.addView(row);
            // A per-iteration copy, because the click lambda needs an effectively final index.
            int service = i;
            row.setOnClickListener(view -> openService(service));
        }
        if (CalendarUtils.isNetworkAvailable(this)) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("Loading...");
            progressDialog.show();
            // Both loads start at once; the same code goes to each thread and to its handler, 0
            // for the first load and 1 for the second.
            new MasterDataSyncThread(this, new MugurthaMessageHandler(this, Looper.getMainLooper(), 0), 0).start();
            new MasterDataSyncThread(this, new MugurthaMessageHandler(this, Looper.getMainLooper(), 1), 1).start();
        } else {
            // With no network, the results area is hidden, the empty layout is shown and no
            // loading dialog appears.
            resultLayout.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        if (database != null) {
            database.close();
        }
        super.onDestroy();
    }

    /** The state, district and city lists and the services (prices, booking windows) the services server sends, kept for the booking forms. */
    public static SQLiteDatabase openPlaces(android.content.Context context) {
        // The profile page reads them from the calendar database.
        SQLiteDatabase places = new CalendarDbHelper(context).getWritableDatabase();
        // IF NOT EXISTS means each call after the first leaves the tables and their rows as they
        // are.
        places.execSQL("CREATE TABLE IF NOT EXISTS telugu_state(id INTEGER, state VARCHAR)");
        // The table and column names use the spelling disctrict, and queries must use it exactly.
        places.execSQL("CREATE TABLE IF NOT EXISTS telugu_disctrict(id INTEGER, state VARCHAR, disctrict VARCHAR)");
        places.execSQL("CREATE TABLE IF NOT EXISTS telugu_city(id INTEGER, state VARCHAR, disctrict VARCHAR, city VARCHAR)");
        // Amounts, percentages and dates are all stored as VARCHAR text.
        places.execSQL("CREATE TABLE IF NOT EXISTS services_master(id INTEGER, name VARCHAR, amount VARCHAR, actual_amount VARCHAR,"
                + " discount_percent VARCHAR, info_text VARCHAR, start_date VARCHAR, end_date VARCHAR, current_day VARCHAR, gst_text VARCHAR)");
        return places;
    }

    /** A service's row (index -1: the profile): signed in, its booked requests (or its booking form); else the sign-in. */
    public void openService(int index) {
        // Being signed in is judged only by a non-empty user_id preference; the dialog's buttons
        // pass codes 1 and 2 to the listener.
        if (preferenceHelper.getString(this, "user_id").equals("")) {
            new AlertDialog.Builder(this).setMessage("Login to book this service")
                    .setPositiveButton("LOGIN", new MugurthaDialogClickListener(this, 1))
                    .setNegativeButton("CANCEL", new MugurthaDialogClickListener(this, 2)).show();
        } else if (index < 0) {
            startActivity(new Intent(this, ProfileActivity.class));
        } else if (index < priceList.size()) {
            MugurthaPriceItem item = priceList.get(index);
            // type is one-based: row 0 is sent as type 1 and row 16 as type 17.
            startActivity(new Intent(this, ViewServiceActivity.class).putExtra("filter", item.name)
                    .putExtra("type", index + 1).putExtra("name", item.name).putExtra("amount", item.amount));
        }
    }

    /**
     * The suffix of the first-show preference key, which gives mugrthaalu_first_show_mugurthaalu.
     */
    public String getServiceKey() {
        return "mugurthaalu";
    }

    /** Explains the services once: the first visit after the prices load shows the astrologer's note. */
    public static void showTutorial(MugurthaPalan activity) {
        // The flag is written before the dialog shows, so the note counts as seen even if the
        // dialog is dismissed without OK.
        activity.preferenceHelper.putInt(activity, "mugrthaalu_first_show_" + activity.getServiceKey(), 1);
        // description is rendered as HTML, and the OK button passes code 0 to the listener.
        new AlertDialog.Builder(activity)
                .setMessage(android.text.Html.fromHtml(activity.description))
                .setPositiveButton("OK", new MugurthaDialogClickListener(activity, 0))
                .show();
    }
}
