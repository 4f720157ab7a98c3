package brinoria.telugu.calendar.modules.mugurthaalu.activity;

import android.content.BroadcastReceiver;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.media.MergedHandler;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.calendar.util.CalendarUtils;
import app.payment.NetworkTaskThread;
import app.prefs.PrefsHelper;
import brinoria.telugu.calendar.R;

/**
 * Muhurtham services sign-in by mobile number: the services server checks the number and sends an
 * OTP; the account it finds fills these fields, and the reply is shown by the handler's task.
 */
public class LoginActivity extends AppCompatActivity {
    public PrefsHelper preferenceHelper;
    // The OTP dialog's listener reads the preferences under this name.
    public PrefsHelper sharedPreference;
    public android.view.View loginLayout;
    public android.app.Dialog otpDialog;
    public BroadcastReceiver receiver;
    public int userId;
    public String name = "";
    public int gender;
    public String mobile = "";
    public String email = "";
    public int city;
    public String cityText = "";
    public int districtId;
    public int stateId;
    public String status = "";
    public String pincode = "";
    public String otp = "";
    public EditText mobileEdit;
    public TextView resendOtpText;
    public ProgressBar timerProgress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mugurtha_login);
        sharedPreference = preferenceHelper = new PrefsHelper(2);
        loginLayout = findViewById(R.id.login_layout);
        mobileEdit = findViewById(R.id.mobile_edit);
        resendOtpText = findViewById(R.id.resend_otp_text);
        timerProgress = findViewById(R.id.timer_progress);
        findViewById(R.id.submit_button).setOnClickListener(view -> checkNumber());
    }

    /** Asks the server about a valid 10-digit number. */
    public void checkNumber() {
        String number = mobileEdit.getText().toString().trim();
        if (!number.matches("^[6-9]\\d{9}$")) {
            Toast.makeText(this, "Enter valid mobile number", Toast.LENGTH_SHORT).show();
        } else if (!CalendarUtils.isNetworkAvailable(this)) {
            Toast.makeText(this, "ఇంటర్నెట్ కనెక్షన్ తనిఖీ చేయండి", Toast.LENGTH_SHORT).show();
        } else {
            mobile = number;
            new NetworkTaskThread(number, this, new MergedHandler(this, Looper.getMainLooper(), (Object) null, 12), 10).start();
        }
    }
}
