/*
 * Screen where the user enters a mobile number to log in to the horoscope service. onCreate
 * filters and watches the number field, sends toolbar and send-button clicks to
 * MobileNumberClickListener with codes 0 and 1, and keeps any open_activity extra for later use.
 * registerMobileNumber builds a login JSON request and stores the result of NetworkHelper.postJson
 * in a shared response slot. It then signals the given Handler with message 0, so the handler's
 * thread reads the slot only after it is written.
 */
package brinoria.telugu.calendar.modules.online_horoscope.activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.InputFilter;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.MergedTextWatcher;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import app.listeners.NumberInputFilter;

import app.network.NetworkHelper;

import brinoria.telugu.calendar.R;

import org.json.JSONException;
import org.json.JSONObject;

import app.prefs.PrefsHelper;

import app.registration.MobileNumberClickListener;

public class MobileNumberRegisterActivity extends AppCompatActivity {
    public final String tag = "dragon_test";
    public final String exceptionPrefix = "MobileNumberRegisterActivity Exception : ";
    public final String threadPrefix = "MobileNumberRegisterActivity Thread Response : ";
    public final String handlerPrefix = "MobileNumberRegisterActivity Handler Response : ";
    public final String emptyString = "";
    public final String filteredChars = "~^|', .-";
    public final NumberInputFilter phoneFilter = new NumberInputFilter(this, 4);
    /**
     * Stays empty unless the launching intent carries a non-null open_activity extra.
     */
    public String openActivity = "";
    public PrefsHelper preferenceHelper;
    public Toolbar toolbar;
    public TextInputEditText numberInput;
    public MaterialTextView sendOtpButton;

    /**
     * The request body carries action login, the mobile number and the fcm_id passed in. A
     * JSONException while building it is only printed, and the request is still sent with whatever
     * keys were set.
     */
    public static void registerMobileNumber(MobileNumberRegisterActivity activity,
            String mobileNumber, String[] responseOfNetwork, Handler handler, String fcm_id) {
        String thredResp = activity.threadPrefix;

        try {
            JSONObject jsonObject = new JSONObject();

            try {
                jsonObject.put("action", "login");
                jsonObject.put("mobile_no", mobileNumber);
                Log.i("almighty", "firebase token : " + fcm_id);
                jsonObject.put("fcm_id", fcm_id);
            } catch (JSONException ex) {
                ex.printStackTrace();
            }

            // The endpoint comes from the horoscope.api system property and falls back to the
            // built-in service address when that property is unset.
            responseOfNetwork[0] = NetworkHelper.postJson(System.getProperty("horoscope.api", "https://calendar-service.example/telugucalendar/horoscope/api/horoscope_api.php"), jsonObject);
            System.out.println(activity.tag + " " + thredResp + responseOfNetwork[0]);
            Log.i(activity.tag, thredResp + "=== checkNumber ===" + responseOfNetwork[0]);
        } catch (Exception e) {
            e.printStackTrace();
            Log.i(activity.tag, activity.exceptionPrefix + "=== checkNumber ===" + e.getMessage());
        }

        // Reached on both the success and the caught-exception paths, so the handler runs either
        // way and must judge the slot's contents itself.
        handler.sendEmptyMessage(0);
    }

    @Override
    public final void onBackPressed() {
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mobile_number_register);

        preferenceHelper = new PrefsHelper(2);
        toolbar = findViewById(R.id.app_bar);
        numberInput = findViewById(R.id.num_txt);
        sendOtpButton = findViewById(R.id.send_otp);

        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.new_back_arrow_2);
        }

	toolbar.setNavigationOnClickListener(new MobileNumberClickListener(this, 0));

         // getExtras returns null when the intent has no extras, which is why the check below
         // tests for null before reading the key.
         Bundle extras = getIntent().getExtras();

        if (extras != null && extras.getString("open_activity") != null) {
            openActivity = extras.getString("open_activity");
        }

	numberInput.addTextChangedListener(new MergedTextWatcher(this, 12));
        // setFilters replaces any filters set in the layout, leaving phoneFilter as the only one.
        numberInput.setFilters(new InputFilter[]{phoneFilter});
        sendOtpButton.setOnClickListener(new MobileNumberClickListener(this, 1));
    }
}
