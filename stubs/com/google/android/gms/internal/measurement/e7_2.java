// Stand-in for an SDK internal (renamed in the code) that app.delegate.DelegatingHandler, an R8-merged class, implements or calls: protobuf Schema: writes a message to a writer.
package com.google.android.gms.internal.measurement;

public interface e7_2<T> {
    void f(Object message, Object writer);
}
