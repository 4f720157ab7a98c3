// Stand-in for a Material Components internal (renamed in the code): the shared Parcelable.Creator that the
// slider's saved states name as CREATOR, kind 15 for com.google.android.material.slider.SliderState and 16 for RangeSliderState.
// It reads back what each state's writeToParcel writes.
package d8;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.material.slider.SliderState;
import com.google.android.material.slider.RangeSliderState;

import java.util.ArrayList;

public final class v_2 implements Parcelable.Creator {
    public final int a;

    public v_2(int kind) {
        this.a = kind;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        if (a == 16) {
            return new RangeSliderState(in);
        }
        SliderState state = new SliderState(in);
        state.c = in.readFloat();
        state.m = in.readFloat();
        state.F = new ArrayList();
        in.readList(state.F, Float.class.getClassLoader());
        state.G = in.readFloat();
        state.H = in.createBooleanArray()[0];
        return state;
    }

    @Override
    public Object[] newArray(int size) {
        return a == 16 ? new RangeSliderState[size] : new SliderState[size];
    }
}
