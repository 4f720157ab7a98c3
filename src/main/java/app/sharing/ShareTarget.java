package app.sharing;

import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;

public final class ShareTarget implements Parcelable {
    /**
     * Whatever this creator reads must match writeToParcel's order: label, bitmap, resolveInfo.
     */
    public static final Parcelable.Creator<ShareTarget> CREATOR = new ParcelCreator(28);
    public Bitmap bitmap;
    public int order;
    public String label;
    /** The label, under the name the payment screens read. */
    public String appName;
    public Drawable icon;
    public ResolveInfo resolveInfo;
    /** The UPI app's package; empty for the card and net banking rows, which have no app. */
    public String packageName;

    public ShareTarget(ResolveInfo resolveInfo, String label, Drawable icon) {
        this.label = label;
        this.appName = label;
        this.icon = icon;
        this.resolveInfo = resolveInfo;
        this.packageName = resolveInfo == null ? "" : resolveInfo.activityInfo.packageName;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // order and icon are not written, so a copy rebuilt from a Parcel lacks them.
        parcel.writeString(this.label);
        parcel.writeParcelable(this.bitmap, flags);
        parcel.writeParcelable(this.resolveInfo, flags);
    }

    public ShareTarget() {}
}
