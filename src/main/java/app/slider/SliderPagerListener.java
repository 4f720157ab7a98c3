/*
 * Empty interface; it declares no methods and only marks types.
 */
package app.slider;

public interface SliderPagerListener {
}
