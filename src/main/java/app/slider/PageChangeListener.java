/*
 * Callbacks a pager sends as pages scroll, settle or become selected.
 */
package app.slider;

public interface PageChangeListener {

    void onPageScrolled(int position, float positionOffset);

    void onPageScrollStateChanged(int state);

    void onPageSelected(int position);
}
