// Stand-in for com.truecaller.android.sdk.ITrueCallback (Truecaller sign-in SDK, not served).
package com.truecaller.android.sdk;

public interface ITrueCallback {
    void onSuccessProfileShared(TrueProfile trueProfile);

    void onFailureProfileShared(TrueError trueError);

    void onVerificationRequired(TrueError trueError);
}
