// Stand-in for com.yarolegovich.slidingrootnav.SlideGravity (sliding-root-nav, not served).
package le;

public enum g_2 {
    LEFT,
    RIGHT
}
