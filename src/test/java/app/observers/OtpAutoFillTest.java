package app.observers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import net.calnero.paytm.nativesdk.directpages.NativePlusPayActivity;
import net.calnero.paytm.nativesdk.directpages.OtpEditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import resources.ResourceIds;

@RunWith(RobolectricTestRunner.class)
public class OtpAutoFillTest {

    private NativePlusPayActivity openOtpPage() {
        return Robolectric.buildActivity(NativePlusPayActivity.class).setup().get();
    }

    @Test
    public void otpFromSmsFillsTheEmptyField() {
        NativePlusPayActivity page = openOtpPage();
        page.otpHelper.extractOtp("482913 is the OTP for your card payment of Rs 101");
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
