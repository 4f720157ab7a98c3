// Stand-in for com.yarolegovich.slidingrootnav.SlidingRootNav (sliding-root-nav, not served; renamed as
// the callers name it).
package le;

public interface h_2 {
    /** Closes the menu. */
    void b();
}
