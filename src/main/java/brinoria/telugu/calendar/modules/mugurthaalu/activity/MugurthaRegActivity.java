package brinoria.telugu.calendar.modules.mugurthaalu.activity;

import android.app.ProgressDialog;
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

import app.prefs.PrefsHelper;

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
    public int selectedCity;
    public int selectedCityId;
    public int selectedDistrict;
    public int selectedDistrictId;
    public int selectedState;

    public void showMessage(String message) {
    }
}
