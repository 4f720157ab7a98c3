// Stand-in for the Paytm native SDK's TranscationListener (renamed net.calnero.paytm.nativesdk.base.TranscationListener in the code; Paytm SDK, not served).
package net.calnero.paytm.nativesdk.base;

public interface TranscationListener {
}
