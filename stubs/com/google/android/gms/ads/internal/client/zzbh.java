// Stand-in for an SDK internal (renamed in the code) that app/delegate/DispatchingWebViewClient.java, an R8-merged class, implements or calls:
// compile-only; it holds just the members called, with default values (the SDK itself does not run here).
package com.google.android.gms.ads.internal.client;

public class zzbh {

    public void zze(int a0) throws android.os.RemoteException {
    }

    public void zzi() throws android.os.RemoteException {
    }

    public void zzc() throws android.os.RemoteException {
    }

    public void zzh() throws android.os.RemoteException {
    }

    public void zzf(Object a0) throws android.os.RemoteException {
    }
}
