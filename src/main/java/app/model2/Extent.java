/*
 * Point2 subclass adding width and height as plain public ints.
 */
package app.model2;

public final class Extent extends Point2 {
    public int width;
    public int height;
}
