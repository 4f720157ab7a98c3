/*
 * Screen where the user types the OTP for their mobile number. onCreate reads mobile_num, user_id
 * and open_activity from the intent, then filters and watches the OTP field. Toolbar, resend and
 * verify clicks go to OtpClickListener with codes 0, 1 and 2. The resend text starts disabled
 * while an OtpCountDownTimer of 90000 ms is started with this activity, and nothing in this file
 * enables the resend text again.
 */
package brinoria.telugu.calendar.modules.online_horoscope.activity;

import android.os.Bundle;
import android.text.InputFilter;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.MergedTextWatcher;

import com.google.android.material.textfield.TextInputEditText;

import app.listeners.NumberInputFilter;

import app.payment.OtpCountDownTimer;

import brinoria.telugu.calendar.R;

import app.prefs.PrefsHelper;

import app.registration.OtpClickListener;

public class OtpVerificationActivity extends AppCompatActivity {
    public final String tag = "dragon_test";
    public final String exceptionPrefix = "OtpVerificationActivity Exception : ";
    public final String threadPrefix = "OtpVerificationActivity Thread Response : ";
    public final String handlerPrefix = "OtpVerificationActivity Handler Response : ";
    public final String emptyString = "";
    public final String filteredChars = "~^|', .-";
    public final NumberInputFilter otpFilter = new NumberInputFilter(this, 5);
    public String mobileNum;
    public String userId;
    /**
     * Starts at 90, the same span in seconds as the 90000 ms timer started in onCreate.
     */
    public int resendSeconds = 90;
    /**
     * Stays null unless the intent carries a non-null open_activity extra.
     */
    public String openActivity;
    public PrefsHelper preferenceHelper;
    public Toolbar toolbar;
    public TextInputEditText otpInput;
    public TextView resendOtpText;
    public TextView verifyText;

    @Override
    public final void onBackPressed() {
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otp_verification);

        preferenceHelper = new PrefsHelper(2);
        toolbar = findViewById(R.id.app_bar);
        otpInput = findViewById(R.id.otp_txt);
        resendOtpText = findViewById(R.id.resend_txt);
        verifyText = findViewById(R.id.verify_otp);

        otpInput.setFilters(new InputFilter[]{otpFilter});

        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.new_back_arrow_2);
        }

        toolbar.setNavigationOnClickListener(new OtpClickListener(this,0));

        Bundle extras = getIntent().getExtras();

        if (extras != null) {
            // mobile_num is assigned without a null check, so it can be null. user_id and
            // open_activity below are assigned only when present.
            mobileNum = extras.getString("mobile_num");

            if (extras.getString("user_id") != null) {
                userId = extras.getString("user_id");
            }

            if (extras.getString("open_activity") != null) {
                openActivity = extras.getString("open_activity");
            }
        }

        otpInput.addTextChangedListener(new MergedTextWatcher(this,13));
        // The resend text is disabled and made unclickable before its listener is attached, so
        // tapping it does nothing until something enables it again.
        resendOtpText.setEnabled(false);
        resendOtpText.setClickable(false);
	// 90000 ms is 90 seconds. The timer is not kept in a field, so this activity holds no
	// reference through which to stop it.
	new OtpCountDownTimer(this, 90000L, 3).start();
        resendOtpText.setOnClickListener(new OtpClickListener(this,1));
        verifyText.setOnClickListener(new OtpClickListener(this,2));
    }
}
