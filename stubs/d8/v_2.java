// Stand-in for a Material Components internal (renamed in the code): the shared Parcelable.Creator that the
// slider's saved states name as CREATOR, kind 15 for com.google.android.material.slider.e_2 and 16 for g_2.
// It reads back what each state's writeToParcel writes.
package d8;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.material.slider.e_2;
import com.google.android.material.slider.g_2;

import java.util.ArrayList;

public final class v_2 implements Parcelable.Creator {
    public final int a;

    public v_2(int kind) {
        this.a = kind;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        if (a == 16) {
            return new g_2(in);
        }
        e_2 state = new e_2(in);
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
        return a == 16 ? new g_2[size] : new e_2[size];
    }
}
