/*
 * Both methods ignore kind, so this creator always builds ShareTarget objects and ShareTarget
 * arrays.
 */
package app.parcel;

import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import app.sharing.ShareTarget;

/** Parcelable.Creator for the app's parcelable types, picked by kind (28 = ShareTarget). */
@SuppressWarnings("rawtypes")
public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        // Reads in ShareTarget.writeToParcel's order: label, bitmap, resolveInfo.
        ShareTarget target = new ShareTarget();
        target.label = parcel.readString();
        // Each readParcelable gets the class loader of its own type, so the Bitmap and ResolveInfo
        // can be rebuilt from the parcel.
        target.bitmap = parcel.readParcelable(Bitmap.class.getClassLoader());
        target.resolveInfo = parcel.readParcelable(ResolveInfo.class.getClassLoader());
        return target;
    }

    @Override
    public Object[] newArray(int size) {
        return new ShareTarget[size];
    }
}
