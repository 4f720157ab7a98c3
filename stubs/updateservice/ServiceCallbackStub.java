// Stand-in for Play Core's AIDL callback base (an SDK internal, renamed in the code).
package updateservice;

import android.os.Binder;

public class ServiceCallbackStub extends Binder {
    public ServiceCallbackStub(String descriptor, int kind) {
        attachInterface(null, descriptor);
    }
}
