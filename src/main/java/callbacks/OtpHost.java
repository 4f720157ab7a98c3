package callbacks;

/**
 * The screen whose OTP field OtpAutoFill fills.
 */
public final class OtpHost {
    public final Object target;

    public OtpHost(Object target) {
        this.target = target;
    }
}
