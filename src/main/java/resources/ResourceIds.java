package resources;

import brinoria.telugu.calendar.R;

/**
 * Ids of the OTP page's views.
 */
public final class ResourceIds {
    public static final int otpEditText = R.id.otpEditText;
    public static final int payButton = R.id.payButton;
    public static final int tvInvalidOtpText = R.id.tvInvalidOtpText;
}
