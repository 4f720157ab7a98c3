// Stand-in for the Paytm native SDK's OTP SMS receiver (Paytm SDK, not served): hands the text of each
// received SMS to the OtpAutoFill it was built with.
package net.calnero.paytm.nativesdk.directpages;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.provider.Telephony;
import android.telephony.SmsMessage;

import app.observers.OtpAutoFill;

public final class NativeOtpHelper$smsReceiver$1 extends BroadcastReceiver {
    public final OtpAutoFill helper;

    public NativeOtpHelper$smsReceiver$1(OtpAutoFill helper) {
        this.helper = helper;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        SmsMessage[] messages = Telephony.Sms.Intents.getMessagesFromIntent(intent);
        if (messages == null) return;
        for (SmsMessage message : messages) {
            if (message != null && message.getMessageBody() != null) {
                helper.extractOtp(message.getMessageBody());
            }
        }
    }
}
