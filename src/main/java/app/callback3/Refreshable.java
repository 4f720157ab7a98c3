package app.callback3;

/**
 * Callback interface with a single refresh action.
 */
public interface Refreshable {
    /**
     * Triggers a refresh.
     */
    void refresh();
}
