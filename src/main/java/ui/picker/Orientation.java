/*
 * Two picker directions; PickerConfig.getOrientation substitutes HORIZONTAL when unset.
 */
package ui.picker;

public enum Orientation { HORIZONTAL, VERTICAL }
