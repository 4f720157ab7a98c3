/*
 * Fills the form with the saved mobile, and also with the saved name, email, gender and pincode
 * when opened with edit set to yes. It then shows a loading dialog and starts a
 * RegisterSubmitThread with code 0, whose reply returns on the main thread through
 * RegMessageHandler. Submit checks the fields locally and only then starts the same thread class
 * with code 1. showMessage picks the dialog listener's code from the status field.
 */
package brinoria.telugu.calendar.modules.mugurthaalu.activity;

import app.calendar.listeners.HideKeyboardTouchListener;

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

import app.calendar.listeners.FinishDialogClickListener;
import app.calendar.listeners.RegMessageHandler;
import app.calendar.listeners.RegisterSubmitThread;
import app.prefs.PrefsHelper;
import brinoria.telugu.calendar.R;

/** Registers or updates a muhurtham services account (name, contact and place). */
public class MugurthaRegActivity extends AppCompatActivity {
    public ArrayAdapter<String> cityAdapter;
    public ArrayAdapter<String> districtAdapter;
    public ArrayAdapter<String> stateAdapter;
    public ArrayList<Integer> cityIds = new ArrayList<>();
    public ArrayList<Integer> districtIds = new ArrayList<>();
    public ArrayList<Integer> stateIds = new ArrayList<>();
    public ArrayList<String> cityNames = new ArrayList<>();
    public ArrayList<String> districtNames = new ArrayList<>();
    public ArrayList<String> stateNames = new ArrayList<>();
    public EditText cityEdit;
    public EditText pincodeEdit;
    public PrefsHelper preferenceHelper;
    public ProgressDialog progressDialog;
    public SQLiteDatabase database;
    public Spinner citySpinner;
    public Spinner districtSpinner;
    public Spinner stateSpinner;
    public String cityName = "";
    public String otp = "";
    public String status = "";
    public String updateMode = "";
    public TextView cityText;
    public Spinner cityDropdown;
    public int selectedCityId;
    public int selectedDistrictId;
    public int selectedState;

    /**
     * This is the same PrefsHelper object as preferenceHelper; both are set from one instance in
     * onCreate.
     */
    public PrefsHelper sharedPreference;
    public ArrayList<String> genderValues = new ArrayList<>();
    public Spinner genderSpinner;
    public EditText nameEdit;
    public EditText emailEdit;
    public EditText mobileEdit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mugurtha_reg);
        preferenceHelper = sharedPreference = new PrefsHelper(2);
        // String.valueOf turns a missing extra into the text "null", so updateMode is never null
        // and only an extra of exactly "yes" turns on edit mode.
        updateMode = String.valueOf(getIntent().getStringExtra("edit"));
        // Opening through openPlaces makes sure the place and services tables exist for this
        // screen.
        database = MugurthaPalan.openPlaces(this);
        nameEdit = findViewById(R.id.name_edit);
        emailEdit = findViewById(R.id.email_edit);
        mobileEdit = findViewById(R.id.mobile_edit);
        mobileEdit.setText(preferenceHelper.getString(this, "user_mobile"));
        genderSpinner = findViewById(R.id.gender_spinner);
        // The spinner shows the labels; the request sends the code at the same position (1 male,
        // 2 female), which the reply gives back and My Profile reads.
        genderValues.add("0");
        genderValues.add("1");
        genderValues.add("2");
        genderSpinner.setAdapter(new ArrayAdapter<>(this, R.layout.spinner, new String[]{"* Select Gender", "Male", "Female"}));
        stateSpinner = findViewById(R.id.state_spinner);
        districtSpinner = findViewById(R.id.district_spinner);
        // The city list is one spinner, named cityDropdown where its listener is set.
        citySpinner = cityDropdown = findViewById(R.id.city_spinner);
        // Touching a list closes the keyboard.
        genderSpinner.setOnTouchListener(new HideKeyboardTouchListener(this, 0));
        stateSpinner.setOnTouchListener(new HideKeyboardTouchListener(this, 1));
        districtSpinner.setOnTouchListener(new HideKeyboardTouchListener(this, 2));
        citySpinner.setOnTouchListener(new HideKeyboardTouchListener(this, 3));
        cityEdit = findViewById(R.id.city_edit);
        cityText = findViewById(R.id.city_text);
        pincodeEdit = findViewById(R.id.pincode_edit);
        if (updateMode.equals("yes")) {
            // The edit opens on the saved details that My Profile shows (the gender's position is its code).
            nameEdit.setText(preferenceHelper.getString(this, "user_name"));
            emailEdit.setText(preferenceHelper.getString(this, "user_email"));
            genderSpinner.setSelection(preferenceHelper.getInt(this, "user_gender"));
            pincodeEdit.setText(preferenceHelper.getString(this, "user_pincode"));
        }
        findViewById(R.id.submit_button).setOnClickListener(view -> submit());
        // One dialog is reused: it is shown here for the code-0 request and again by submit for
        // code 1.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");
        progressDialog.show();
        // Code 0 goes to both the thread and its handler, which separates this first request from
        // the submit request that uses code 1.
        new RegisterSubmitThread(this, new RegMessageHandler(this, Looper.getMainLooper(), 0), 0).start();
    }

    /** Sends the details once name, gender, place and a 6-digit pincode are given. */
    public void submit() {
        // Gender position 0 is the placeholder, and the <= 0 test for state and district also
        // rejects -1, the position a spinner reports when it has no entries. City, email and
        // mobile are not checked, and the pincode test is only a trimmed length of at least 6, so
        // 7 characters or letters pass.
        if (nameEdit.getText().toString().trim().isEmpty() || genderSpinner.getSelectedItemPosition() == 0
                || stateSpinner.getSelectedItemPosition() <= 0 || districtSpinner.getSelectedItemPosition() <= 0 || pincodeEdit.getText().toString().trim().length() < 6) {
            // This goes through showMessage, so its OK button uses the same status-based listener
            // code as a server reply.
            showMessage("Please fill in all the details");
            return;
        }
        // The reused dialog from onCreate is shown again while the code-1 request runs.
        progressDialog.show();
        new RegisterSubmitThread(this, new RegMessageHandler(this, Looper.getMainLooper(), 1), 1).start();
    }

    /** Shows the result; after a successful registration or update OK closes the form. */
    public void showMessage(String message) {
        new AlertDialog.Builder(this).setMessage(message)
                .setPositiveButton("OK", new FinishDialogClickListener(this, status.equals("completed") ? 0 : 1)).show();
    }
}
