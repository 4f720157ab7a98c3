// Stand-in for com.google.firebase.dynamiclinks.FirebaseDynamicLinks (Firebase Dynamic Links, a shut-down
// Google service that is not rebuilt): building a short link always fails, so the callers' failure
// listeners run.
package com.google.firebase.dynamiclinks;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class FirebaseDynamicLinks {
    private static final FirebaseDynamicLinks INSTANCE = new FirebaseDynamicLinks();

    public static FirebaseDynamicLinks getInstance() {
        return INSTANCE;
    }

    public Builder createDynamicLink() {
        return new Builder();
    }

    public static final class Builder {
        public Builder setLongLink(Uri longLink) {
            return this;
        }

        public Task<ShortDynamicLink> buildShortDynamicLink() {
            return Tasks.forException(new IllegalStateException("Dynamic links are not available"));
        }
    }

    public interface ShortDynamicLink {
        Uri getShortLink();

        Uri getPreviewLink();
    }
}
