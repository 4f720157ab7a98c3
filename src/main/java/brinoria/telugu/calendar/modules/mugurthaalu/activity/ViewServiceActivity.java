/*
 * Lists the signed-in account's booked muhurtham services. It reads the filter, service id, name,
 * amount and mode from the launching intent, sets the header, and attaches an ItemAdapter to the
 * RecyclerView. When the network is available it shows a progress dialog and starts a
 * NetworkTaskThread with task number 12, handing it the same one-element results array as the
 * MergedHandler (number 13) on the main looper. When offline it starts no request and shows a
 * message in the empty layout instead.
 */
package brinoria.telugu.calendar.modules.mugurthaalu.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.media.MergedHandler;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import java.util.ArrayList;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.calendar.util.CalendarUtils;
import app.payment.NetworkTaskThread;
import brinoria.telugu.calendar.R;

import app.prefs.PrefsHelper;
import app.billing.ItemAdapter;
import mugurtham.MuhurthamServiceData;

/**
 * Lists the booked muhurtham services of the signed-in account, all of them or one service's
 * ("filter"); with none booked for a service it opens that service's booking form.
 */
public class ViewServiceActivity extends AppCompatActivity {
    public PrefsHelper preferenceHelper;
    public String serviceFilter = "";
    public int serviceId;
    public String postId = "";
    public ArrayList<MuhurthamServiceData> serviceList = new ArrayList<>();
    public String selectedFilter = "";
    public int serviceType;
    public String serviceTitle = "";
    public AlertDialog deleteDialog;
    public ProgressDialog progressDialog;
    public AlertDialog alertDialog;
    public ItemAdapter adapter;
    public TextView emptyText;
    public View emptyLayout;
    public String newDateStart = "";
    public String newDateEnd = "";
    public String filterText = "";
    public String serviceName = "";
    public TextView headerText;
    public int mode;
    public String amount = "";
    public int pendingRequest;
    public int type;
    public String name = "";
    public int status;
    public String updateStatus = "";
    public int selectedDay;
    public int selectedMonth;
    public int selectedYear;
    public int startDay;
    public int startMonth;
    public int startYear;
    public String startDate = "";
    public String endDate = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_service);
        preferenceHelper = new PrefsHelper(2);
        // "All" is used only when the "filter" extra is absent; an extra present with a null value
        // becomes the text "null" through String.valueOf.
        serviceFilter = getIntent().hasExtra("filter") ? String.valueOf(getIntent().getStringExtra("filter")) : "All";
        selectedFilter = serviceFilter;
        // For "All", filterText is "" and the header reads "My services"; for any other filter,
        // say "X", filterText is "X" and the header shows the service name.
        filterText = serviceFilter.equals("All") ? "" : serviceFilter;
        serviceId = getIntent().getIntExtra("type", 0);
        serviceName = String.valueOf(getIntent().getStringExtra("name"));
        amount = String.valueOf(getIntent().getStringExtra("amount"));
        // getIntExtra gives 0 when "mode" is missing.
        mode = getIntent().getIntExtra("mode", 0);
        // type, serviceType and serviceId all end up holding the intent's "type" value.
        type = serviceType = serviceId;
        name = serviceName;
        headerText = findViewById(R.id.header_text);
        headerText.setText(serviceFilter.equals("All") ? "My services" : serviceName);
        emptyLayout = findViewById(R.id.empty_layout);
        emptyText = findViewById(R.id.empty_text);
        RecyclerView list = findViewById(R.id.service_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ItemAdapter(1, this, this);
        list.setAdapter(adapter);
        // The network check comes first, so when offline no dialog is shown and no thread is
        // started.
        if (CalendarUtils.isNetworkAvailable(this)) {
            CalendarUtils.showProgressDialog(this, "Loading...", false).show();
            // The same one-element array is passed to both the thread and the handler, giving them
            // a shared slot for the response.
            String[] results = {""};
            new NetworkTaskThread(this, results, new MergedHandler(this, Looper.getMainLooper(), results, 13), 12).start();
        } else {
            // The empty layout doubles as the offline notice, with a message shown in Telugu.
            emptyText.setText("ఇంటర్నెట్ కనెక్షన్ తనిఖీ చేయండి");
            emptyLayout.setVisibility(View.VISIBLE);
        }
    }
}
