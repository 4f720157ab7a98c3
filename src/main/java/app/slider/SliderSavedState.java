/*
 * Saved pager state that adds the current position and the adapter's own parcelable state after
 * the superclass state. The parcel constructor must read in the order writeToParcel writes:
 * superclass state, then the int, then the parcelable.
 */
package app.slider;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.appcompat.widget.SliderSavedStateCreator;
import app.state.SavedStateBase;
import app.text.NumberFormatter;

public final class SliderSavedState extends SavedStateBase {

    public static final Parcelable.Creator<SliderSavedState> CREATOR = new SliderSavedStateCreator(21);
    public ClassLoader classLoader;
    public int position;
    public Parcelable adapterState;

    public SliderSavedState(Parcel source, ClassLoader loader) {
        super(source, loader);
        // With no loader supplied, the class's own loader is used to read adapterState and is kept
        // for later use.
        if (loader == null) {
            loader = SliderSavedState.class.getClassLoader();
        }
        position = source.readInt();
        adapterState = source.readParcelable(loader);
        classLoader = loader;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeInt(this.position);
        out.writeParcelable(this.adapterState, flags);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("FragmentPager.SavedState{");
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        sb.append(" position=");
        return NumberFormatter.appendAndBuild(sb, position, "}");
    }

    /**
     * Wraps a superclass state, leaving position at 0 and adapterState null until the caller sets
     * them.
     */
    public SliderSavedState(Parcelable state) {
        super(state);
    }
}
