/*
 * Three label visibility settings: ALWAYS, LAST and FADE.
 */
package app.ui3;

public enum LabelVisibility {
  ALWAYS,
  LAST,
  FADE
}
