/*
 * Declares a one-argument function mapping an Object to an Object.
 */
package app.functions;

public interface UnaryFunction {
  Object invoke(Object p1);
}
