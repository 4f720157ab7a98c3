package resources;

import brinoria.telugu.calendar.R;

/**
 * Strings of the OTP page.
 */
public final class StringIds {
    public static final int empty_otp_error = R.string.empty_otp_error;
    public static final int paytm_invalid_otp = R.string.paytm_invalid_otp;
}
