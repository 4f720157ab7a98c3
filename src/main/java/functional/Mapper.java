/*
 * Function taking one untyped Object and returning another Object.
 */
package functional;

public interface Mapper {
    Object apply(Object data);
}
