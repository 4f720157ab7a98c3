package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import ui.picker.PickerSavedState;

/** R8-merged Parcelable creator; kind picks the saved state it makes. Kind 29: the number picker's. */
public final class IndexedCreator implements Parcelable.Creator {
    public final int kind;

    public IndexedCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        PickerSavedState state = new PickerSavedState(in);
        state.savedPosition = in.readInt();
        state.savedCount = in.readInt();
        state.savedFlags = in.readInt();
        return state;
    }

    @Override
    public Object[] newArray(int size) {
        return new PickerSavedState[size];
    }
}
