// Stand-in for com.truecaller.android.sdk.TrueError (Truecaller sign-in SDK, not served).
package com.truecaller.android.sdk;

public final class TrueError {
    public final int errorType;

    public TrueError(int errorType) {
        this.errorType = errorType;
    }
}
