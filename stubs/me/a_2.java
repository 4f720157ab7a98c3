// Stand-in for com.yarolegovich.slidingrootnav.callback.DragListener (sliding-root-nav, not served).
package me;

public interface a_2 {
    void onDrag(float progress);
}
