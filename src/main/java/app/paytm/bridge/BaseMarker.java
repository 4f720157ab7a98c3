/*
 * Empty abstract base type; subclasses inherit no fields or methods from it.
 */
package app.paytm.bridge;

public abstract class BaseMarker {
}
