// Stand-in for the Paytm native SDK's GTMLoader (Paytm SDK, not served): remote values by key.
package net.calnero.paytm.nativesdk.base;

public interface GTMLoader {
    Integer getInt(String key);
}
