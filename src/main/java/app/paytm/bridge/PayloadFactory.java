/*
 * Abstract factory whose single method hands callers a new AbstractHolder.
 */
package app.paytm.bridge;

public abstract class PayloadFactory {
    public abstract AbstractHolder createPayload();
}
