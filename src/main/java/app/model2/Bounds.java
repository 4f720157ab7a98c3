/*
 * Point2 subclass adding four public ints: width, height, depth, extra.
 */
package app.model2;

public final class Bounds extends Point2 {
    public int width;
    public int height;
    public int depth;
    public int extra;
}
