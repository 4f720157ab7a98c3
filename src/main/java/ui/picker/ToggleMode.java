/*
 * Three named modes held in PickerConfig.toggleMode, which has no default.
 */
package ui.picker;

public enum ToggleMode { On, Off, Auto }
