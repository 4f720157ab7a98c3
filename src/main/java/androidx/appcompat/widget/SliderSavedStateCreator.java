package androidx.appcompat.widget;

import android.os.Parcel;
import android.os.Parcelable;

import app.slider.SliderSavedState;

/** R8-merged Parcelable creator; kind picks the saved state it makes. Kind 21: the slider's pager state. */
public final class SliderSavedStateCreator implements Parcelable.ClassLoaderCreator {
    public final int kind;

    public SliderSavedStateCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel source, ClassLoader loader) {
        return new SliderSavedState(source, loader);
    }

    @Override
    public Object createFromParcel(Parcel source) {
        return new SliderSavedState(source, null);
    }

    @Override
    public Object[] newArray(int size) {
        return new SliderSavedState[size];
    }
}
