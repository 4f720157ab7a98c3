/*
 * Contract pairing a yes/no match on an object with that object's priority.
 */
package app.paytm.bridge;

public interface ValueFilter {
    boolean matches(Object obj);

    int priorityOf(Object obj);
}
