// Stand-in for AndroidX core's unused-app-restrictions callback proxy (an SDK internal, renamed in the
// code): the remote callback binder.
package zallevio;

import android.os.IBinder;

public final class ZalleVioRestrictionsCallbackProxy implements ZalleVioRestrictionsCallback {
    public IBinder remote;

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
