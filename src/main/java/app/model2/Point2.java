/*
 * Mutable ModelItem holding x and y; Bounds and Extent extend it.
 */
package app.model2;

import app.model.ModelItem;

public class Point2 implements ModelItem {
    public int x;
    public int y;
}
