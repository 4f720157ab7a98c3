// Stand-in for androidx.arch.core's TaskExecutor base (renamed callback.OtpResponseCallback in the code).
package callback;

public abstract class OtpResponseCallback {
    public final int kind;

    public OtpResponseCallback(int kind) {
        this.kind = kind;
    }
}
