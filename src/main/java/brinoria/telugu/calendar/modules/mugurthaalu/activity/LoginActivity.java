package brinoria.telugu.calendar.modules.mugurthaalu.activity;

import android.content.BroadcastReceiver;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.prefs.PrefsHelper;

/** Muhurtham services sign-in by mobile number and OTP; the account it finds fills these fields. */
public class LoginActivity extends AppCompatActivity {
    public PrefsHelper preferenceHelper;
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
    public TextView resendOtpText;
    public ProgressBar timerProgress;
}
