/*
 * ModelItem wrapping a single mutable public int named value.
 */
package app.model2;

import app.model.ModelItem;

public final class Scalar implements ModelItem {
    public int value;
}
