// Stand-in for com.truecaller.android.sdk.TrueProfile (Truecaller sign-in SDK, not served): nothing here
// signs in, so no profile is shared unless a test makes one.
package com.truecaller.android.sdk;

public final class TrueProfile {
    public String countryCode;
    public String phoneNumber;
    public String signature;
}
