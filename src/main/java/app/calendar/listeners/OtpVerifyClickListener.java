/*
 * Click handler for the OTP dialog of the login flow, which reaches LoginActivity through the
 * holder's handler on every access. Mode 0 shows the login layout again, hides the keyboard for
 * the OTP field and dismisses the OTP dialog. Any other mode checks the typed code. On a match,
 * the profile fields held by the activity are saved under user_* preference keys, the same keys
 * RegisterSubmitThread writes, then a success toast is shown and the activity finishes. On a
 * mismatch, only a toast is shown.
 */
package app.calendar.listeners;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import android.support.v4.media.MergedHandler;

import app.listeners.ActivityTask;

import brinoria.telugu.calendar.modules.mugurthaalu.activity.LoginActivity;

public final class OtpVerifyClickListener implements View.OnClickListener {
    public final int mode;
    /**
     * Each cast requires the holder's handler to be a MergedHandler and the value taken from it to
     * be a LoginActivity; otherwise a ClassCastException is thrown.
     */
    public final ActivityTask holder;
    /**
     * Supplies both the window token used to hide the keyboard and the text compared with the
     * expected code.
     */
    public final EditText otpField;

    public OtpVerifyClickListener(ActivityTask holder, EditText otpField, int mode) {
        this.mode = mode;
        this.holder = holder;
        this.otpField = otpField;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                ((LoginActivity) ((MergedHandler) holder.handler).c).loginLayout.setVisibility(View.VISIBLE);
                // The keyboard is hidden through the OTP field's own window token, so it works
                // even when focus is elsewhere.
                InputMethodManager imm = (InputMethodManager) ((LoginActivity) ((MergedHandler) holder.handler).c).getSystemService(Activity.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(otpField.getWindowToken(), 0);
                ((LoginActivity) ((MergedHandler) holder.handler).c).otpDialog.dismiss();
                break;
            default:
                // This is an exact, case-sensitive comparison with no trimming, so a trailing
                // space fails. The stored otp must be non-null or equals throws a
                // NullPointerException. On success, user_status_id is written as the fixed value
                // 1.
                if (((LoginActivity) ((MergedHandler) holder.handler).c).otp.equals(otpField.getText().toString())) {
                    ((LoginActivity) ((MergedHandler) holder.handler).c).sharedPreference.putString(((LoginActivity) ((MergedHandler) holder.handler).c), "user_name", ((LoginActivity) ((MergedHandler) holder.handler).c).name);
                    ((LoginActivity) ((MergedHandler) holder.handler).c).sharedPreference.putString(((LoginActivity) ((MergedHandler) holder.handler).c), "user_id", "" + ((LoginActivity) ((MergedHandler) holder.handler).c).userId);
                    ((LoginActivity) ((MergedHandler) holder.handler).c).sharedPreference.putInt(((LoginActivity) ((MergedHandler) holder.handler).c), "user_gender", ((LoginActivity) ((MergedHandler) holder.handler).c).gender);
                    ((LoginActivity) ((MergedHandler) holder.handler).c).sharedPreference.putString(((LoginActivity) ((MergedHandler) holder.handler).c), "user_mobile", ((LoginActivity) ((MergedHandler) holder.handler).c).mobile);
                    ((LoginActivity) ((MergedHandler) holder.handler).c).sharedPreference.putString(((LoginActivity) ((MergedHandler) holder.handler).c), "user_email", ((LoginActivity) ((MergedHandler) holder.handler).c).email);
                    ((LoginActivity) ((MergedHandler) holder.handler).c).sharedPreference.putInt(((LoginActivity) ((MergedHandler) holder.handler).c), "user_city", ((LoginActivity) ((MergedHandler) holder.handler).c).city);
                    ((LoginActivity) ((MergedHandler) holder.handler).c).sharedPreference.putString(((LoginActivity) ((MergedHandler) holder.handler).c), "user_city_string", ((LoginActivity) ((MergedHandler) holder.handler).c).cityText);
                    ((LoginActivity) ((MergedHandler) holder.handler).c).sharedPreference.putInt(((LoginActivity) ((MergedHandler) holder.handler).c), "user_district", ((LoginActivity) ((MergedHandler) holder.handler).c).districtId);
                    ((LoginActivity) ((MergedHandler) holder.handler).c).sharedPreference.putInt(((LoginActivity) ((MergedHandler) holder.handler).c), "user_state", ((LoginActivity) ((MergedHandler) holder.handler).c).stateId);
                    ((LoginActivity) ((MergedHandler) holder.handler).c).sharedPreference.putString(((LoginActivity) ((MergedHandler) holder.handler).c), "user_status", ((LoginActivity) ((MergedHandler) holder.handler).c).status);
                    ((LoginActivity) ((MergedHandler) holder.handler).c).sharedPreference.putString(((LoginActivity) ((MergedHandler) holder.handler).c), "user_pincode", ((LoginActivity) ((MergedHandler) holder.handler).c).pincode);
                    ((LoginActivity) ((MergedHandler) holder.handler).c).sharedPreference.putInt(((LoginActivity) ((MergedHandler) holder.handler).c), "user_status_id", 1);
                    // The toast is created before finish, using the activity as its context.
                    Toast.makeText(((LoginActivity) ((MergedHandler) holder.handler).c), "OTP verified successfully", Toast.LENGTH_SHORT).show();
                    ((LoginActivity) ((MergedHandler) holder.handler).c).finish();
                } else {
                    // The dialog and the typed text are left as they are, so the user can correct
                    // the code and tap again.
                    Toast.makeText(((LoginActivity) ((MergedHandler) holder.handler).c), "Enter Correct OTP", Toast.LENGTH_SHORT).show();
                }
        }
    }
}
