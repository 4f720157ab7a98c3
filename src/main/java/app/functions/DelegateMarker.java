/*
 * Empty marker interface that declares no methods for implementers.
 */
package app.functions;

public interface DelegateMarker {}
