// Stand-in for com.android.installreferrer.api.ReferrerDetails (Play Install Referrer, a store service
// that is not rebuilt): the referrer bundle the store's service answers with.
package com.android.installreferrer.api;

import android.os.Bundle;

public final class ReferrerDetails {
    public final Bundle a;

    public ReferrerDetails(Bundle bundle) {
        this.a = bundle;
    }
}
