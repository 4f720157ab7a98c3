/*
 * Sets up the muhurtham booking form for one service. It reads the service id, name and amount
 * from the launching intent, binds the form's spinners, text fields and optional sections, and
 * fills both star spinners from the nakshatram string array. It then reads the service's booking
 * window from the services_master table in the local places database. Several widgets, lists and
 * values are held under two or three field names that point at the same object, so code using
 * either name sees the same state. Clicks and touches go to MugurthamEntryClickListener and
 * HideKeyboardTouchListener2, each told by a number which control it serves, and onCreate ends by
 * posting message 0 to a MessageHandler.
 */
package brinoria.telugu.calendar.modules.mugurthaalu.activity;

import app.calendar.listeners.HideKeyboardTouchListener2;
import app.calendar.listeners.MugurthamEntryClickListener;

import android.app.Dialog;
import android.widget.ScrollView;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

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
    public Spinner additionalDetailsSpinner, boyGirlSpinner, categorySpinner, child1NakshatramSpinner, child2NakshatramSpinner, childGenderSpinner, childNoSpinner, childSpinner, detailsSpinner, firstChildStarSpinner, genderSpinner, nakshatramSpinner, optionSpinner, secondChildStarSpinner, secondNakshatramSpinner, typeSpinner;
    public EditText additionalEdit, businessExtraEdit, businessTypeEdit, descriptionEdit, detailsEdit, firmNameEdit, headOfFamilyEdit, nameEdit, partnerNameEdit, queriesEdit, secondNameEdit, talukEdit;
    public View businessLayout, categoryLayout, childLayout, dateRangeLayout, detailsLayout, secondPersonLayout, typeLayout;
    public TextView doctorDateText, endDateText, startDateText;
    public ArrayList<String> additionalDetailsList = new ArrayList<>(), childList = new ArrayList<>(), detailsList = new ArrayList<>(), firstChildStarList = new ArrayList<>(), nakshatramList = new ArrayList<>(), optionList = new ArrayList<>(), secondChildStarList = new ArrayList<>(), secondNakshatramList = new ArrayList<>();
    // The place labels read the same lists as the place spinners.
    public ArrayList<String> stateList = stateNames;
    public ArrayList<String> districtList = districtNames;
    public ArrayList<String> cityList = cityNames;
    /**
     * After onCreate, pinCodeEdit, pincodeEdit and pincodeInput all hold the one pincode EditText,
     * so a change made through any of these names shows under the others.
     */
    public EditText pinCodeEdit;
    public EditText pincodeEdit;
    /**
     * Set in onCreate to the same PrefsHelper as preferenceHelper, not a second instance.
     */
    public PrefsHelper preferences;
    public ScrollView scrollView;
    public Dialog entryDialog;
    public Dialog confirmDialog;
    /**
     * Copies serviceId, so both names read the intent's "type" value.
     */
    public int serviceType;
    public int selectedDay;
    public int selectedMonth;
    public int selectedYear;
    /**
     * Starts as the device's date in yyyy-MM-dd form and is replaced by the current_day column
     * when services_master has a row for the service.
     */
    public String currentDate = "";
    public String doctorDate = "";
    public String startDate = "";
    public String endDate = "";
    /**
     * These defaults, "1" and "30", stay in force only when services_master has no row for the
     * service; the values are kept as text, as the cursor returns them.
     */
    public String startDayOffset = "1";
    public String endDayOffset = "30";
    public String nameErrorMessage = "Enter Name";
    public String optionErrorMessage = "";
    public String detailsErrorMessage = "";
    public String detailsSpinnerErrorMessage = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mugurtham_entry);
        preferenceHelper = new PrefsHelper(2);
        // getIntExtra gives 0 when "type" is missing; this id keys the services_master lookup
        // later in onCreate.
        serviceId = getIntent().getIntExtra("type", 0);
        // String.valueOf turns a missing extra into the four-letter text "null", so serviceName
        // and amount are never null references, though they may read "null".
        serviceName = String.valueOf(getIntent().getStringExtra("name"));
        amount = String.valueOf(getIntent().getStringExtra("amount"));
        ((TextView) findViewById(R.id.service_name)).setText(serviceName);
        // Both fields hold the one database returned by MugurthaPalan.openPlaces, and the
        // booking-window query runs on it.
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
        additionalDetailsSpinner = findViewById(R.id.additional_details_spinner);
        boyGirlSpinner = findViewById(R.id.boy_girl_spinner);
        categorySpinner = findViewById(R.id.category_spinner);
        child1NakshatramSpinner = findViewById(R.id.child1_nakshatram_spinner);
        child2NakshatramSpinner = findViewById(R.id.child2_nakshatram_spinner);
        childGenderSpinner = findViewById(R.id.child_gender_spinner);
        childNoSpinner = findViewById(R.id.child_no_spinner);
        childSpinner = findViewById(R.id.child_spinner);
        detailsSpinner = findViewById(R.id.details_spinner);
        firstChildStarSpinner = findViewById(R.id.first_child_star_spinner);
        genderSpinner = findViewById(R.id.gender_spinner);
        nakshatramSpinner = findViewById(R.id.nakshatram_spinner);
        optionSpinner = findViewById(R.id.option_spinner);
        secondChildStarSpinner = findViewById(R.id.second_child_star_spinner);
        secondNakshatramSpinner = findViewById(R.id.second_nakshatram_spinner);
        typeSpinner = findViewById(R.id.type_spinner);
        additionalEdit = findViewById(R.id.additional_edit);
        businessExtraEdit = findViewById(R.id.business_extra_edit);
        businessTypeEdit = findViewById(R.id.business_type_edit);
        descriptionEdit = findViewById(R.id.description_edit);
        detailsEdit = findViewById(R.id.details_edit);
        firmNameEdit = findViewById(R.id.firm_name_edit);
        headOfFamilyEdit = findViewById(R.id.head_of_family_edit);
        nameEdit = findViewById(R.id.name_edit);
        partnerNameEdit = findViewById(R.id.partner_name_edit);
        queriesEdit = findViewById(R.id.queries_edit);
        secondNameEdit = findViewById(R.id.second_name_edit);
        talukEdit = findViewById(R.id.taluk_edit);
        businessLayout = findViewById(R.id.business_layout);
        categoryLayout = findViewById(R.id.category_layout);
        childLayout = findViewById(R.id.child_layout);
        dateRangeLayout = findViewById(R.id.date_range_layout);
        detailsLayout = findViewById(R.id.details_layout);
        secondPersonLayout = findViewById(R.id.second_person_layout);
        typeLayout = findViewById(R.id.type_layout);
        doctorDateText = findViewById(R.id.doctor_date_text);
        endDateText = findViewById(R.id.end_date_text);
        startDateText = findViewById(R.id.start_date_text);
        scrollView = findViewById(R.id.scroll_view);
        // The stars the request sends (nakshatram, second_nakshatram) are read from these lists.
        nakshatramList.addAll(java.util.Arrays.asList(getResources().getStringArray(R.array.nakshatram_list)));
        // addAll copies the names into a separate list, so each star spinner's adapter has its own
        // backing list and a change made through one adapter leaves the other spinner's entries as
        // they were.
        secondNakshatramList.addAll(nakshatramList);
        nakshatramSpinner.setAdapter(new ArrayAdapter<>(this, R.layout.spinner, nakshatramList));
        secondNakshatramSpinner.setAdapter(new ArrayAdapter<>(this, R.layout.spinner, secondNakshatramList));
        pinCodeEdit = pincodeEdit = pincodeInput;
        preferences = preferenceHelper;
        serviceType = serviceId;
        // Locale.US keeps the digits ASCII whatever the device's language; this value is only the
        // fallback when the query finds no row.
        currentDate = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        // The service's booking window as the services server gave it with the prices: days from
        // today to the earliest start, days a period may span, and the server's today.
        android.database.Cursor window = database.rawQuery("select start_date, end_date, current_day from services_master where id = ?", new String[]{"" + serviceId});
        // moveToFirst returns false when no row matches, leaving the defaults; when several rows
        // match, only the first is read.
        if (window.moveToFirst()) {
            startDayOffset = window.getString(0);
            endDayOffset = window.getString(1);
            currentDate = window.getString(2);
        }
        // Closing releases the cursor; the three fields already hold the strings read from it.
        window.close();
        // One listener class serves all four controls, told apart by the number: 0 for submit, 1
        // for the doctor date, 2 for the start date, 3 for the end date.
        findViewById(R.id.submit).setOnClickListener(new MugurthamEntryClickListener(this, 0));
        doctorDateText.setOnClickListener(new MugurthamEntryClickListener(this, 1));
        startDateText.setOnClickListener(new MugurthamEntryClickListener(this, 2));
        endDateText.setOnClickListener(new MugurthamEntryClickListener(this, 3));
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");
        // The dialog is shown before the handler message is queued, so it is already on screen
        // when that message is handled.
        progressDialog.show();
        // sendEmptyMessage only queues message 0 on the main looper; the handler runs it after
        // onCreate returns, on the main thread.
        new MessageHandler(this, Looper.getMainLooper(), 17).sendEmptyMessage(0);
    }
}
