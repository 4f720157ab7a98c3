// Stand-in for an SDK internal (renamed in the code) that app.braridor.DataHelper, an R8-merged class, implements or calls: protobuf Schema.
package com.google.android.gms.internal.clearcut;

public interface MessageSchema {
    void writeTo(Object message, Object writer);
}
