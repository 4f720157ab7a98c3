/*
 * Contract for a labelled item that can be enabled, checked, selected and reset.
 */
package app.debounce;

public interface DebouncedAction {
    String getLabel();

    void setEnabledState(boolean z);

    boolean isChecked();

    void onSelected();

    void setChecked(boolean z);

    void onReset();
}
