/*
 * Mutable ModelItem holding two public int fields, x and y; Tagged extends it.
 */
package app.model2;

import app.model.ModelItem;

public class Coords implements ModelItem {
    public int x;
    public int y;
}
