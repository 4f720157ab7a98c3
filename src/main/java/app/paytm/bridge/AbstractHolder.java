/*
 * An abstract subtype of PaymentHttpClient that declares no members of its own.
 */
package app.paytm.bridge;

public abstract class AbstractHolder extends PaymentHttpClient {
}
