/*
 * Receives binder calls for the service: it checks the caller's interface token, answers a
 * descriptor query, and for call code 1 reads a callback binder and hands it to the service. The
 * incoming binder becomes the local callback object when one exists in this process, and otherwise
 * a proxy wrapping the remote binder.
 */
package zallevio;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import backport.BackportServiceBinder;

public abstract class ZalleVioRestrictionsStub extends Binder implements ZalleVioRestrictionsService {
    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this;
    }

    @Override // android.os.Binder
    public final boolean onTransact(int i10, Parcel parcel, Parcel parcel2, int i11) throws RemoteException {
        String str = ZalleVioRestrictionsService.SERVICE_DESCRIPTOR;
        // Only codes from 1 to 16777215 carry an interface token, and enforceInterface throws
        // SecurityException when it does not match SERVICE_DESCRIPTOR.
        if (i10 >= 1 && i10 <= 16777215) {
            parcel.enforceInterface(str);
        }
        // This code is answered by writing the descriptor into the reply.
        if (i10 == 1598968902) {
            parcel2.writeString(str);
            return true;
        }
        if (i10 != 1) {
            return super.onTransact(i10, parcel, parcel2, i11);
        }
        IBinder readStrongBinder = parcel.readStrongBinder();
        ZalleVioRestrictionsCallback zalleVioRestrictionsCallback = null;
        if (readStrongBinder != null) {
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface(ZalleVioRestrictionsCallback.CALLBACK_DESCRIPTOR);
            if (queryLocalInterface != null && (queryLocalInterface instanceof ZalleVioRestrictionsCallback)) {
                zalleVioRestrictionsCallback = (ZalleVioRestrictionsCallback) queryLocalInterface;
            } else {
                ZalleVioRestrictionsCallbackProxy callbackProxy = new ZalleVioRestrictionsCallbackProxy();
                callbackProxy.remote = readStrongBinder;
                zalleVioRestrictionsCallback = callbackProxy;
            }
        }
        // The cast fails with ClassCastException unless this object is a BackportServiceBinder; a
        // null callback binder is read but not forwarded, and the call still reports handled.
        BackportServiceBinder serviceBinder = (BackportServiceBinder) this;
        if (zalleVioRestrictionsCallback != null) {
            serviceBinder.service.handleRequest(zalleVioRestrictionsCallback);
        }
        return true;
    }
}
