/*
 * ModelItem holding two public ints, first and second, without behavior.
 */
package app.model2;

import app.model.ModelItem;

public final class Pair implements ModelItem {
    public int first;
    public int second;
}
