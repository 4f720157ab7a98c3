/*
 * Picker view state for parcelling: writeToParcel lets the parent write its state first, then
 * appends savedPosition, savedCount and savedFlags as three ints in that order, so any reader of
 * the parcel must take them in the same order after the parent's data.
 */
package ui.picker;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import parcel.IndexedCreator;

public final class PickerSavedState extends View.BaseSavedState {
    public int savedPosition, savedCount, savedFlags;

    // shared creator; index 29 selects this state type
    public static final Parcelable.Creator<PickerSavedState> CREATOR = new IndexedCreator(29);

    public PickerSavedState(Parcelable parcelable) {
        super(parcelable);
    }


    @Override
    public final void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeInt(savedPosition);
        out.writeInt(savedCount);
        out.writeInt(savedFlags);
    }



    public PickerSavedState(Parcel in) {
        super(in);
    }

}
