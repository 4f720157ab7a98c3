// Stand-in for an SDK internal (renamed in the code) that app.delegate.DelegatingHandler, an R8-merged class, implements or calls: protobuf MessageLite.
package com.google.android.gms.internal.measurement;

public interface s6_2 {
}
