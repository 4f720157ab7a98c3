// Stand-in for the Facebook SDK's entry point. The SDK is not rebuilt and never initialized, so asking for
// its context fails as the real one does before initialization.
package com.facebook;

import android.content.Context;

public final class FacebookSdk {
    private FacebookSdk() {
    }

    public static Context getApplicationContext() {
        throw new IllegalStateException("The SDK has not been initialized");
    }
}
