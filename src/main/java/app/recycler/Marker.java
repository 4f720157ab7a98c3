package app.recycler;

/**
 * Declares no members, so a class implementing it takes on no methods.
 */
public interface Marker
{

}
