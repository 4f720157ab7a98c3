/*
 * Parcel-backed saved state whose CREATOR is a v_2 built with 16; writeToParcel and the Parcel
 * constructor are mirror images of each other.
 */
package com.google.android.material.slider;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

import d8.v_2;

/**
 * Wraps a SliderState, and its own two fields follow that parent state in the parcel.
 */
public final class RangeSliderState extends AbsSavedState {
    public static final Parcelable.Creator<RangeSliderState> CREATOR = new v_2(16);
    public int m;
    public float c;

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeFloat(this.c);
        out.writeInt(this.m);
    }

    public RangeSliderState(SliderState superState) {
        super((Parcelable) superState);
    }

    public RangeSliderState(Parcel in) {
        super((Parcelable) in.readParcelable(RangeSliderState.class.getClassLoader()));
        // Reads must keep writeToParcel's order, float c then int m; swapping either side misreads
        // both fields.
        this.c = in.readFloat();
        this.m = in.readInt();
    }
}
