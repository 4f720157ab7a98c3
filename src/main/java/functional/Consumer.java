/*
 * Callback that takes one untyped Object value and returns nothing.
 */
package functional;

public interface Consumer {
    void accept(Object data);
}
