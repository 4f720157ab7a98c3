/*
 * Callback with one method, run, taking no argument and returning nothing.
 */
package functional;

public interface Action {
    void run();
}
