package app.observers;

import android.content.Context;
import android.os.IBinder;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import resources.ResourceIds;

import net.calnero.paytm.nativesdk.directpages.NativePlusPayActivity;
import net.calnero.paytm.nativesdk.directpages.OtpEditText;

/**
 * Key listener that hides the soft keyboard on ENTER and marks the OTP field inactive.
 */
public final class EnterKeyListener implements View.OnKeyListener {

    /**
     * activity whose keyboard is handled
     *
     * */
    public final NativePlusPayActivity activity;

    /**
     * EnterKeyListener constructor
     *
     * @param activity instance of the activity
     *
     * */
    public EnterKeyListener(NativePlusPayActivity activity) {
        this.activity = activity;
    }

    /**
     * function to handle the ENTER key: hides the
     * keyboard and marks the otp field as inactive
     *
     * @param v view receiving the key event
     * @param keyCode code of the key clicked
     * @param event type of click event made
     *
     * */
    @Override
    public final boolean onKey(View v, int keyCode, KeyEvent event) {

        // 66 is KeyEvent.KEYCODE_ENTER. The action is not checked, so both key down and key up run
        // this.
        if (keyCode != 66)
            return false;

        NativePlusPayActivity activity = this.activity;

        Object object = activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (object != null) {
            InputMethodManager inputManager = (InputMethodManager) object;
            View currentFocus = activity.getCurrentFocus();

            // With nothing focused there is no window token, so the keyboard is left as is, but
            // the field is still marked inactive.
            if (currentFocus != null) {
                IBinder windowToken = currentFocus.getWindowToken();
                inputManager.hideSoftInputFromWindow(windowToken, 0);
            }
        }

        OtpEditText otpEditText = (OtpEditText) activity.findCachedViewById(ResourceIds.otpEditText);
        otpEditText.inputActive = false;

        // Returning false leaves the event unconsumed, so default ENTER handling still runs.
        return false;
    }
}
