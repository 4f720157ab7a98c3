/*
 * Declares a two-argument function over untyped Object values, returning Object.
 */
package app.functions;

public interface BinaryFunction {
  Object invoke(Object p1, Object p2);
}
