/*
 * Callback for drag start and end, with the end reporting success.
 */
package drag;

public interface DragListener {
    void onDragStart();
    void onDragEnd(boolean success);
}
