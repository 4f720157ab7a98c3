package app.observers;

import android.app.Activity;

import callbacks.OtpHost;

import resources.ResourceIds;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.calnero.paytm.nativesdk.base.DependencyProvider;
import net.calnero.paytm.nativesdk.directpages.NativeOtpHelper$smsReceiver$1;
import net.calnero.paytm.nativesdk.directpages.NativePlusPayActivity;
import net.calnero.paytm.nativesdk.directpages.OtpEditText;

/**
 * OtpAutoFill handles the mechanism for handling
 * the autofill for OTP.
 *
 * */
public final class OtpAutoFill {

    /**
     * smsReceiver -> SMS receiver bound to
     * this helper.
     *
     * */
    public final NativeOtpHelper$smsReceiver$1 smsReceiver;

    /**
     * activity -> Activity this helper
     * is attached to.
     *
     * */
    public final Activity activity;

    /**
     * host -> Host whose OTP field is
     * filled with the extracted OTP.
     *
     * */
    public final OtpHost host;



    /**
     * OtpAutoFill constructor
     *
     * @param activity instance of the activity
     * @param host the host whose OTP field is autofilled.
     *
     * */
    public OtpAutoFill(Activity activity, OtpHost host)
    {
        this.activity = activity;
        this.host = host;
        // Built once here and handed this helper; the field is final, so every registration uses
        // the same receiver instance.
        this.smsReceiver = new NativeOtpHelper$smsReceiver$1(this);
    }

    /**
     * @param smsMessage text of the received SMS.
     *
     * This function parses the SMS data from the
     * SMS receiver, extracts the six digit OTP and
     * puts it into the OTP field if that is empty.
     *
     * */
    public void extractOtp(String smsMessage)
    {
        String otpPattern = "\\d{6}";
        Pattern pattern = Pattern.compile(otpPattern);
        Matcher matcher = pattern.matcher(smsMessage);
        // \d{6} has no digit boundaries, so any six consecutive digits match. In "code 1234567"
        // the OTP becomes "123456", the first six.
        if (!matcher.find())
            return;

        // Running the pattern again on the six-digit group always matches, so the OTP is that
        // group unchanged.
        pattern = Pattern.compile(otpPattern);
        matcher = pattern.matcher(matcher.group(0));
        if (!matcher.find())
            return;

        String otp = matcher.group(0);
        if (host!=null) {
            String receivedOtp = otp;
            // host.target must be a NativePlusPayActivity, or the cast throws ClassCastException.
            NativePlusPayActivity activity = (NativePlusPayActivity) host.target;
            int otpEditTextId = ResourceIds.otpEditText;
            CharSequence charSequence = ((OtpEditText) activity.findCachedViewById(otpEditTextId)).getText();

            // Only an empty field is filled, so digits the user already typed are never
            // overwritten; the flag records the autofill.
            if (charSequence.length() == 0) {
                OtpEditText otpEditText = (OtpEditText) activity.findCachedViewById(otpEditTextId);
                otpEditText.setText(receivedOtp);
                activity.otpAutoFilled = true;

                DependencyProvider.getPaytmHelper().sendGaEvents(
                        DependencyProvider.getPaytmHelper().getGenericEventParams("direct_otp_input", "auto_fill", "")
                );

            }
        }
    }
}
