/*
 * Exercises OTP handling on the payment SDK's OTP page. A received SMS broadcast fills an empty
 * OTP field. Text without a code, or a field that already holds typed digits, is left unchanged.
 * Enter ends input on the field.
 */
package app.observers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;

import net.calnero.paytm.nativesdk.directpages.NativePlusPayActivity;
import net.calnero.paytm.nativesdk.directpages.OtpEditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.nio.charset.StandardCharsets;

import resources.ResourceIds;

@RunWith(RobolectricTestRunner.class)
public class OtpAutoFillTest {

    private NativePlusPayActivity openOtpPage() {
        return Robolectric.buildActivity(NativePlusPayActivity.class).setup().get();
    }

    /** An SMS as the phone delivers it: a GSM SMS-DELIVER PDU with a UCS-2 body. */
    private static Intent smsReceived(String body) {
        // The hex header is fixed; after it comes one length byte, the byte count of the UTF-16BE
        // body, and then the body. The first test's 49-character message encodes to 98 bytes, so
        // its length byte is 62 in hex.
        byte[] text = body.getBytes(StandardCharsets.UTF_16BE);
        StringBuilder hex = new StringBuilder("00040A818967452301000862214161000000");
        hex.append(String.format("%02X", text.length));
        for (byte b : text) hex.append(String.format("%02X", b));
        byte[] pdu = new byte[hex.length() / 2];
        // Each pair of hex digits becomes one byte; the cast keeps values above 127 as negative
        // bytes.
        for (int i = 0; i < pdu.length; i++) pdu[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        return new Intent("android.provider.Telephony.SMS_RECEIVED")
                .putExtra("pdus", new Object[] {pdu}).putExtra("format", "3gpp");
    }

    @Test
    public void otpFromSmsFillsTheEmptyField() {
        NativePlusPayActivity page = openOtpPage();
        page.sendBroadcast(smsReceived("482913 is the OTP for your card payment of Rs 101"));
        // The broadcast is delivered on the main looper, so the looper is idled before the field
        // is read.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        OtpEditText field = (OtpEditText) page.findCachedViewById(ResourceIds.otpEditText);
        assertEquals("482913", field.getText().toString());
        assertTrue(page.otpAutoFilled);
    }

    @Test
    public void typedOtpAndSmsWithoutOtpAreLeftAlone() {
        NativePlusPayActivity page = openOtpPage();
        OtpEditText field = (OtpEditText) page.findCachedViewById(ResourceIds.otpEditText);
        page.otpHelper.extractOtp("Your card ending 4321 was used");
        assertEquals("", field.getText().toString());
        // Two typed digits make the field non-empty, so the later message with a code must not
        // overwrite them.
        field.setText("11");
        page.otpHelper.extractOtp("Use 654321 as OTP");
        assertEquals("11", field.getText().toString());
        assertFalse(page.otpAutoFilled);
    }

    @Test
    public void enterKeyEndsOtpInput() {
        NativePlusPayActivity page = openOtpPage();
        OtpEditText field = (OtpEditText) page.findCachedViewById(ResourceIds.otpEditText);
        new EnterKeyListener(page).onKey(field, KeyEvent.KEYCODE_ENTER, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        assertFalse(field.inputActive);
    }
}
