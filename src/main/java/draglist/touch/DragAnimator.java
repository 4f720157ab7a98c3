/*
 * Declares an empty public interface with no methods in this package.
 */
package draglist.touch;

public interface DragAnimator {}
