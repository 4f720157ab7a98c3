// Stand-in for an SDK internal (renamed in the code) that app.delegate.DelegatingHandler, an R8-merged class, implements or calls: protobuf ByteString.
package com.google.android.gms.internal.measurement;

public final class h5_2 {
    public final byte[] bytes;

    public h5_2(byte[] bytes) {
        this.bytes = bytes;
    }
}
