package brinoria.telugu.calendar.modules.online_horoscope.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;

import java.util.ArrayList;

import app.prefs.PrefsHelper;
import horoscope.StateItem;

/** Orders an online horoscope: the person's birth details, the language, and an optional courier address. */
public class RegistrationActivity extends AppCompatActivity {
    public final String tag = "dragon_test";
    public final String exceptionPrefix = "RegistrationActivity Exception : ";
    public final String threadPrefix = "RegistrationActivity Thread Response : ";
    public ArrayList<StateItem> stateList = new ArrayList<>();
    public EditText addressInput;
    public EditText districtInput;
    public EditText dobInput;
    public EditText mobileInput;
    public EditText nameInput;
    public EditText pincodeInput;
    public EditText placeInput;
    public EditText pobInput;
    public EditText stateInput;
    public EditText tobInput;
    public EditText wMobileNumberInput;
    public EditText whatsappInput;
    public NestedScrollView scrollView;
    public PrefsHelper preferenceHelper;
    public String dob = "";
    public String gender = "";
    public String horoscopeLanguage = "";
    public String language = "";
    public String timeString = "";
    public String tob = "";
    public TextView dateView;
    public TextView timeText;
    public View addressLayout;
    public View containerView;
    public View detailsLayout;
    public int courierCheck;
    public int detailsShown;
    public int selectedDate;
    public TextView stateText;
}
