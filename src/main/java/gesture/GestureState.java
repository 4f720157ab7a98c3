/*
 * Five gesture states: none, drag, zoom, fling and animated zoom.
 */
package gesture;

public enum GestureState {
    NONE,
    DRAG,
    ZOOM,
    FLING,
    ANIMATE_ZOOM
}
