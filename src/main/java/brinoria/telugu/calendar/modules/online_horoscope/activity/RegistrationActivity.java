/*
 * Collects an online horoscope order. It binds the form's text fields and prefills the mobile
 * number from the "mobile_num" extra. The gender and language radio groups report to
 * RegistrationRadioListener as 0 and 1. The courier checkbox records its state in courierCheck and
 * shows the address section only while it is checked. Back, date of birth, time of birth, state
 * and submit taps go to one RegistrationClickListener, told apart by the numbers 0 to 4.
 */
package brinoria.telugu.calendar.modules.online_horoscope.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;

import java.util.ArrayList;

import app.prefs.PrefsHelper;
import app.registration.RegistrationClickListener;
import app.registration.RegistrationRadioListener;
import brinoria.telugu.calendar.R;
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
    /**
     * 0 until the courier box is checked, then 1 while it stays checked; it follows every change
     * of the box.
     */
    public int courierCheck;
    public int detailsShown;
    public String selectedDate = "";
    public TextView stateText;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registration);
        preferenceHelper = new PrefsHelper(2);
        scrollView = findViewById(R.id.scroll_view);
        containerView = findViewById(R.id.container_view);
        detailsLayout = findViewById(R.id.details_layout);
        nameInput = findViewById(R.id.name_input);
        // The form and the request name some fields twice; both names hold the same view.
        whatsappInput = wMobileNumberInput = findViewById(R.id.whatsapp_input);
        mobileInput = findViewById(R.id.mobile_input);
        // A missing extra gives null, which TextView shows as an empty field.
        mobileInput.setText(getIntent().getStringExtra("mobile_num"));
        dobInput = findViewById(R.id.dob_input);
        // dateView, timeText and stateText are the same EditTexts as dobInput, tobInput and
        // stateInput, reached through their TextView type.
        dateView = dobInput;
        tobInput = findViewById(R.id.tob_input);
        timeText = tobInput;
        placeInput = pobInput = findViewById(R.id.place_input);
        districtInput = findViewById(R.id.district_input);
        stateInput = findViewById(R.id.state_input);
        stateText = stateInput;
        addressLayout = findViewById(R.id.address_layout);
        addressInput = findViewById(R.id.address_input);
        pincodeInput = findViewById(R.id.pincode_input);
        ((RadioGroup) findViewById(R.id.gender_radio)).setOnCheckedChangeListener(new RegistrationRadioListener(this, 0));
        ((RadioGroup) findViewById(R.id.language_radio)).setOnCheckedChangeListener(new RegistrationRadioListener(this, 1));
        ((CheckBox) findViewById(R.id.courier_check)).setOnCheckedChangeListener((button, checked) -> {
            // The address section is visible only while the box is checked, and is hidden again
            // when it is unchecked.
            courierCheck = checked ? 1 : 0;
            addressLayout.setVisibility(checked ? View.VISIBLE : View.GONE);
        });
        findViewById(R.id.back_button).setOnClickListener(new RegistrationClickListener(this, 0));
        // The date and time fields open their own handling through listener numbers 1 and 2
        // instead of taking typed text; 0 is back, 3 the state field, 4 submit.
        dobInput.setOnClickListener(new RegistrationClickListener(this, 1));
        tobInput.setOnClickListener(new RegistrationClickListener(this, 2));
        stateInput.setOnClickListener(new RegistrationClickListener(this, 3));
        findViewById(R.id.submit_button).setOnClickListener(new RegistrationClickListener(this, 4));
    }
}
