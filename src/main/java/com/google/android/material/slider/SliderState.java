/*
 * Saved state of a slider. It is written to a parcel as the parent view state, then c, m, the list
 * F, G and H. Callers reading the parcel must use the same order.
 */
package com.google.android.material.slider;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import d8.v_2;

import java.util.ArrayList;

public final class SliderState extends View.BaseSavedState {
    public static final Parcelable.Creator<SliderState> CREATOR = new v_2(15);
    public boolean H;
    public float G;
    public float c;
    public ArrayList F;
    public float m;

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeFloat(this.c);
        out.writeFloat(this.m);
        out.writeList(this.F);
        out.writeFloat(this.G);
        // Parcel writes the boolean as a one-element array, so it must be read back as a boolean
        // array.
        out.writeBooleanArray(new boolean[]{this.H});
    }

    public SliderState(Parcelable superState) {
        super(superState);
    }

    public SliderState(Parcel in) {
        super(in);
    }
}
