/*
 * Passed to SliderView.setIndicatorAnimation, whose body ignores the value.
 */
package brinoria.diya_library.autoimageslider.IndicatorView.animation.type;

public enum IndicatorAnimationType {
    WORM
}
