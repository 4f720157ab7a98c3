/*
 * ModelItem holding three public int coordinates: x, y and z.
 */
package app.model2;

import app.model.ModelItem;

public final class Vec3 implements ModelItem {
    public int x;
    public int y;
    public int z;
}
