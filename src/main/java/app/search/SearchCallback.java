/*
 * Empty interface with no methods; SearchDialog keeps a field of this type.
 */
package app.search;

public interface SearchCallback {
}
