/*
 * Mutable picker settings shared by reference: callers read and write the public fields directly.
 * Only orientation and fadeMode get defaults, which their getters fill in on first read
 * (HORIZONTAL and NONE).
 */
package ui.picker;

import indicator.IndicatorAnimationType2;

public final class PickerConfig {
    public int scrollOffset;
    public int minValue, maxValue, stepValue;
    public int visibleCount = 3;
    /**
     * Only pendingSelection is initialised to -1 here; currentValue, declared in the same
     * statement, starts at 0.
     */
    public int currentValue, pendingSelection = -1;
    public float scrollSpeed;
    public int currentOffset;
    public Orientation orientation;
    public ToggleMode toggleMode;
    public boolean wrapEnabled;
    public boolean hapticEnabled;
    public boolean smoothScroll;
    public long animationDuration;
    public int paddingStart, paddingEnd;
    public int pageSize;
    public int gravity;

    public int itemHeight;
    public int itemCount;
    public IndicatorAnimationType2 fadeMode;

    public final Orientation getOrientation() {
        if (orientation == null) orientation = Orientation.HORIZONTAL;
        return orientation;
    }

    public final IndicatorAnimationType2 getFadeMode() {
        if (fadeMode == null) fadeMode = IndicatorAnimationType2.NONE;
        return fadeMode;
    }
}
