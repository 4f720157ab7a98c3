// Stand-in for an SDK internal (renamed in the code) that app.delegate.DelegatingHandler, an R8-merged class, implements or calls: protobuf AbstractMessageLite: its serialized size.
package com.google.android.gms.internal.measurement;

public abstract class z4_2 implements s6_2 {
    public abstract int a(e7_2<?> schema);
}
