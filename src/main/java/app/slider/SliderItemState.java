/*
 * Mutable holder for one slider item's tag, offset, scale, index and visibility.
 */
package app.slider;

public final class SliderItemState {
    public Object tag;
    public float offset;
    public float scale;
    public int index;
    public boolean visible;

    public SliderItemState() {
    }
}
