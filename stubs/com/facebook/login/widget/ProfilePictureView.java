// Stand-in for the Facebook login SDK's ProfilePictureView (sign-in is not rebuilt here) that
// app/delegate/PictureTask.java calls: compile-only, just the member called; it shows no picture.
package com.facebook.login.widget;

public class ProfilePictureView {

    public static void a(ProfilePictureView a0, com.bumptech.glide.MultiRoleObject a1) {
    }
}
