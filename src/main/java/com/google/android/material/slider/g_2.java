package com.google.android.material.slider;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

import d8.v_2;

/**
 * Wraps an e_2 state, and its own two fields follow that parent state in the parcel.
 */
public final class g_2 extends AbsSavedState {
    public static final Parcelable.Creator<g_2> CREATOR = new v_2(16);
    public int m;
    public float c;

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeFloat(this.c);
        out.writeInt(this.m);
    }

    public g_2(e_2 superState) {
        super((Parcelable) superState);
    }

    public g_2(Parcel in) {
        // The parent is read first with this class's loader, then c and m in the order
        // writeToParcel wrote them.
        super((Parcelable) in.readParcelable(g_2.class.getClassLoader()));
        this.c = in.readFloat();
        this.m = in.readInt();
    }
}
