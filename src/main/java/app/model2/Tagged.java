/*
 * Coords subclass adding one int tag beside the inherited x, y.
 */
package app.model2;

public final class Tagged extends Coords {
    public int tag;
}
