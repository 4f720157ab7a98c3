// Stand-in for the Paytm native SDK's one-click transaction listener (Paytm SDK, not served).
package net.calnero.paytm.nativesdk.base;

public interface OneClickTransactionInfo {
}
