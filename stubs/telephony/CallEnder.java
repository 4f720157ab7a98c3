// Stand-in for an SDK internal (renamed in the code) that app.delegate.DelegatingHandler, an R8-merged class, implements or calls: a call-ending helper.
package telephony;

public interface CallEnder {
    boolean endTelephonyCall();
}
