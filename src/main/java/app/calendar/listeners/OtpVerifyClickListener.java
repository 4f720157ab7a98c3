package app.calendar.listeners;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import android.support.v4.media.a_2;

import app.listeners.ActivityTask;

import brinoria.telugu.calendar.modules.mugurthaalu.activity.LoginActivity;

public final class OtpVerifyClickListener implements View.OnClickListener {
    public final int mode;
    public final ActivityTask holder;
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
                ((LoginActivity) ((a_2) holder.handler).c).loginLayout.setVisibility(View.VISIBLE);
                InputMethodManager imm = (InputMethodManager) ((LoginActivity) ((a_2) holder.handler).c).getSystemService(Activity.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(otpField.getWindowToken(), 0);
                ((LoginActivity) ((a_2) holder.handler).c).otpDialog.dismiss();
                break;
            default:
                if (((LoginActivity) ((a_2) holder.handler).c).otp.equals(otpField.getText().toString())) {
                    ((LoginActivity) ((a_2) holder.handler).c).sharedPreference.putString(((LoginActivity) ((a_2) holder.handler).c), "user_name", ((LoginActivity) ((a_2) holder.handler).c).name);
                    ((LoginActivity) ((a_2) holder.handler).c).sharedPreference.putString(((LoginActivity) ((a_2) holder.handler).c), "user_id", "" + ((LoginActivity) ((a_2) holder.handler).c).userId);
                    ((LoginActivity) ((a_2) holder.handler).c).sharedPreference.putInt(((LoginActivity) ((a_2) holder.handler).c), "user_gender", ((LoginActivity) ((a_2) holder.handler).c).gender);
                    ((LoginActivity) ((a_2) holder.handler).c).sharedPreference.putString(((LoginActivity) ((a_2) holder.handler).c), "user_mobile", ((LoginActivity) ((a_2) holder.handler).c).mobile);
                    ((LoginActivity) ((a_2) holder.handler).c).sharedPreference.putString(((LoginActivity) ((a_2) holder.handler).c), "user_email", ((LoginActivity) ((a_2) holder.handler).c).email);
                    ((LoginActivity) ((a_2) holder.handler).c).sharedPreference.putInt(((LoginActivity) ((a_2) holder.handler).c), "user_city", ((LoginActivity) ((a_2) holder.handler).c).city);
                    ((LoginActivity) ((a_2) holder.handler).c).sharedPreference.putString(((LoginActivity) ((a_2) holder.handler).c), "user_city_string", ((LoginActivity) ((a_2) holder.handler).c).cityText);
                    ((LoginActivity) ((a_2) holder.handler).c).sharedPreference.putInt(((LoginActivity) ((a_2) holder.handler).c), "user_district", ((LoginActivity) ((a_2) holder.handler).c).districtId);
                    ((LoginActivity) ((a_2) holder.handler).c).sharedPreference.putInt(((LoginActivity) ((a_2) holder.handler).c), "user_state", ((LoginActivity) ((a_2) holder.handler).c).stateId);
                    ((LoginActivity) ((a_2) holder.handler).c).sharedPreference.putString(((LoginActivity) ((a_2) holder.handler).c), "user_status", ((LoginActivity) ((a_2) holder.handler).c).status);
                    ((LoginActivity) ((a_2) holder.handler).c).sharedPreference.putString(((LoginActivity) ((a_2) holder.handler).c), "user_pincode", ((LoginActivity) ((a_2) holder.handler).c).pincode);
                    ((LoginActivity) ((a_2) holder.handler).c).sharedPreference.putInt(((LoginActivity) ((a_2) holder.handler).c), "user_status_id", 1);
                    Toast.makeText(((LoginActivity) ((a_2) holder.handler).c), "OTP verified successfully", Toast.LENGTH_SHORT).show();
                    ((LoginActivity) ((a_2) holder.handler).c).finish();
                } else {
                    Toast.makeText(((LoginActivity) ((a_2) holder.handler).c), "Enter Correct OTP", Toast.LENGTH_SHORT).show();
                }
        }
    }
}
