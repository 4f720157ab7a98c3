// Stand-in for the Paytm native SDK's PaytmPaymentsUtilRepository (Paytm SDK, not served): the listener
// told whether the Paytm app's user matches; none is set here, as no Paytm app is.
package net.calnero.paytm.nativesdk.dataSource;

public final class PaytmPaymentsUtilRepository {
    public static final PaytmPaymentsUtilRepository INSTANCE = new PaytmPaymentsUtilRepository();
    public Object checkLoggedInUserMatchListener;

    private PaytmPaymentsUtilRepository() {
    }

    public Object getCheckLoggedInUserMatchListener$data_release() {
        return checkLoggedInUserMatchListener;
    }
}
