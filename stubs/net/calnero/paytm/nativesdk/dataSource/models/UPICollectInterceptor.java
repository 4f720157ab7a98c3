// Stand-in for the Paytm native SDK's UPICollectInterceptor (renamed net.calnero.paytm.nativesdk.dataSource.models.UPICollectInterceptor in the code; Paytm SDK, not served).
package net.calnero.paytm.nativesdk.dataSource.models;

public interface UPICollectInterceptor {
}
