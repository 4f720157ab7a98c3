/*
 * SliderView maps each constant by name onto Homam_SliderAnimations, so names must match there.
 */
package brinoria.diya_library.autoimageslider;

public enum SliderAnimations {
    SIMPLETRANSFORMATION
}
