// Stand-in for an SDK internal (renamed in the code) that app.delegate.DelegatingHandler, an R8-merged class, implements or calls: Play services' SafeParcelWriter header helpers.
package da;

import android.os.Parcel;

public final class d_2 {
    private d_2() {
    }

    /** beginObjectHeader: writes a placeholder and returns its position. */
    public static int K(Parcel parcel, int id) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /** finishObjectHeader: writes the length of the object at the placeholder. */
    public static void L(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }
}
