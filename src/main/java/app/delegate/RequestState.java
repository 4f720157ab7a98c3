/*
 * Mutable holder that pairs a drawable request with its result and a done flag.
 */
package app.delegate;

public final class RequestState {
    public DrawableIds request;
    public RequestResult result;
    public boolean done;
}
