package brinoria.telugu.calendar.modules.mugurthaalu.activity;

import app.calendar.listeners.HideKeyboardTouchListener2;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Looper;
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

import app.adapters.MessageHandler;
import app.prefs.PrefsHelper;
import brinoria.telugu.calendar.R;

/** Books a muhurtham service: the entry form with the place chosen by state, district and city. */
public class MugurthamEntryPage extends AppCompatActivity {
    public ArrayAdapter<String> cityAdapter;
    public ArrayAdapter<String> districtAdapter;
    public ArrayAdapter<String> stateAdapter;
    public ArrayList<Integer> cityIds = new ArrayList<>();
    public ArrayList<Integer> districtIds = new ArrayList<>();
    public ArrayList<Integer> stateIds = new ArrayList<>();
    public ArrayList<String> cityNames = new ArrayList<>();
    public ArrayList<String> districtNames = new ArrayList<>();
    public ArrayList<String> stateNames = new ArrayList<>();
    // The district lookup reads the state names under this name: the same list.
    public ArrayList<String> states = stateNames;
    public EditText cityEdit;
    public EditText pincodeInput;
    public EditText villageEdit;
    public PrefsHelper preferenceHelper;
    public ProgressDialog progressDialog;
    public SQLiteDatabase database;
    public SQLiteDatabase db;
    public Spinner citySpinner;
    public Spinner districtSpinner;
    public Spinner stateSpinner;
    public String savedCityName = "";
    public String savedCityText = "";
    public TextView cityNameText;
    public Spinner cityDropdown;
    public int serviceId;
    public String serviceName = "";
    public String amount = "";
    public int savedCityId;
    public int savedDistrictId;
    public int savedStateId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mugurtham_entry);
        preferenceHelper = new PrefsHelper(2);
        serviceId = getIntent().getIntExtra("type", 0);
        serviceName = String.valueOf(getIntent().getStringExtra("name"));
        amount = String.valueOf(getIntent().getStringExtra("amount"));
        ((TextView) findViewById(R.id.service_name)).setText(serviceName);
        database = db = MugurthaPalan.openPlaces(this);
        villageEdit = findViewById(R.id.village_edit);
        stateSpinner = findViewById(R.id.state_spinner);
        districtSpinner = findViewById(R.id.district_spinner);
        // The city list is one spinner, named cityDropdown where its listener is set.
        citySpinner = cityDropdown = findViewById(R.id.city_spinner);
        // Touching a list closes the keyboard.
        stateSpinner.setOnTouchListener(new HideKeyboardTouchListener2(this, 0));
        districtSpinner.setOnTouchListener(new HideKeyboardTouchListener2(this, 1));
        citySpinner.setOnTouchListener(new HideKeyboardTouchListener2(this, 2));
        cityEdit = findViewById(R.id.city_edit);
        cityNameText = findViewById(R.id.city_text);
        pincodeInput = findViewById(R.id.pincode_edit);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");
        progressDialog.show();
        new MessageHandler(this, Looper.getMainLooper(), 17).sendEmptyMessage(0);
    }
}
