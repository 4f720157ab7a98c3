// Stand-in for an SDK internal (renamed in the code) that app/support/AppEventHandler.java, an R8-merged class, implements or calls:
// compile-only; it holds just the members called, with default values (the SDK itself does not run here).
package com.google.android.gms.internal.ads;

public class zj0 {

    public Object c;

    public android.content.Context F;

    public Object H;

    public com.google.android.gms.internal.ads.wj0 I;

    public int J;
}
