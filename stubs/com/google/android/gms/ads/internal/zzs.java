// Stand-in for an SDK internal (renamed in the code) that app/delegate/DispatchingWebViewClient.java, an R8-merged class, implements or calls:
// compile-only; it holds just the members called, with default values (the SDK itself does not run here).
package com.google.android.gms.ads.internal;

public class zzs {

    public com.google.android.gms.ads.internal.client.zzbh J;

    public String zzq() {
        return "";
    }

    public void Q1(int a0) {
    }

    public android.content.Context G;

    public ClickSignals K;

    public interface ClickSignals {
        android.net.Uri a(android.net.Uri uri, android.content.Context context, Object view, Object activity) throws com.google.android.gms.internal.ads.k9_2;
    }
}
