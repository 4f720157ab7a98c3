// Stand-in for com.yarolegovich.slidingrootnav.callback.DragStateListener (sliding-root-nav, not served).
package me;

public interface a_2 {
    void onDragStart();

    void onDragEnd(boolean isMenuOpened);
}
