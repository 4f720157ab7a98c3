// Stand-in for the Paytm native SDK's card OTP page (Paytm SDK, not served): an OTP field, an invalid-OTP
// line and a pay button; it wires the app's OTP helpers (SMS autofill, Enter key, pay button) to them.
// Nothing is paid: the pay button only finishes the page.
package net.calnero.paytm.nativesdk.directpages;

import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.HashMap;

import app.observers.ActivityRunnable;
import app.observers.EnterKeyListener;
import app.observers.OtpAutoFill;
import callbacks.OtpHost;
import resources.ResourceIds;

public class NativePlusPayActivity extends AppCompatActivity implements View.OnClickListener {
    /** A flag the dialog handlers read and never use. */
    public static int P;
    public boolean otpAutoFilled;
    public OtpAutoFill otpHelper;
    private final HashMap<Integer, View> viewCache = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        OtpEditText otp = new OtpEditText(this);
        otp.setId(ResourceIds.otpEditText);
        TextView invalid = new TextView(this);
        invalid.setId(ResourceIds.tvInvalidOtpText);
        RelativeLayout pay = new RelativeLayout(this);
        pay.setId(ResourceIds.payButton);
        root.addView(otp);
        root.addView(invalid);
        root.addView(pay);
        setContentView(root);
        otp.setOnKeyListener(new EnterKeyListener(this));
        pay.post(new ActivityRunnable(this, 1));
        otpHelper = new OtpAutoFill(this, new OtpHost(this));
        registerReceiver(otpHelper.smsReceiver, new IntentFilter("android.provider.Telephony.SMS_RECEIVED"), RECEIVER_EXPORTED);
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(otpHelper.smsReceiver);
        super.onDestroy();
    }

    public View findCachedViewById(int id) {
        View view = viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    public static void runScheduledTask(NativePlusPayActivity activity) {
        activity.findCachedViewById(ResourceIds.otpEditText).requestFocus();
    }

    @Override
    public void onClick(View v) {
        finish();
    }

    /** The OTP was refused and may be tried again: the message is shown on the invalid-OTP line. */
    public void Q(String resultMsg) {
        ((TextView) findViewById(ResourceIds.tvInvalidOtpText)).setText(resultMsg);
    }

    /** The OTP was refused for good: the page closes unpaid. */
    public void N() {
        finish();
    }
}
