/*
 * Listener contract for a status code, alone or with name and function.
 */
package app.callback2;

public interface StatusCallback {

    public void onStatus(int status);

    void onDetails(int status, String name, String function);
}
