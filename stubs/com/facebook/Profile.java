// Stand-in for the Facebook SDK (sign-in/share, not rebuilt): Profile; no one is signed in, so only a Graph "me" answer makes one.
package com.facebook;

import android.net.Uri;

public final class Profile {
    public static final String K = "Profile";
    public final String id;
    public final String firstName;
    public final String middleName;
    public final String lastName;
    public final String name;
    public final Uri linkUri;
    public final Uri pictureUri;

    public Profile(String id, String firstName, String middleName, String lastName, String name, Uri linkUri, Uri pictureUri) {
        this.id = id;
        this.firstName = firstName;
        this.middleName = middleName;
        this.lastName = lastName;
        this.name = name;
        this.linkUri = linkUri;
        this.pictureUri = pictureUri;
    }
}
