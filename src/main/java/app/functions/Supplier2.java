/*
 * Declares a no-argument function whose invoke returns an untyped Object.
 */
package app.functions;

public interface Supplier2 {
  Object invoke();
}
