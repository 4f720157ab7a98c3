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
    public ArrayList<String> states = new ArrayList<>();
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
    public View cityDropdown;
    public int savedCityId;
    public int savedDistrictId;
    public int savedStateId;
}
