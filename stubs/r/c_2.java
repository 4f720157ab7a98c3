// Stand-in for an SDK internal (renamed in the code) that app.delegate.DelegatingHandler, an R8-merged class, implements or calls: Play Billing's BillingResult: b is the response code.
package r;

public class c_2 {
    public final int b;

    public c_2(int responseCode) {
        this.b = responseCode;
    }

    public static Builder b() {
        return new Builder();
    }

    public static final class Builder {
        public int responseCode;

        public c_2 a() {
            return new c_2(responseCode);
        }
    }
}
