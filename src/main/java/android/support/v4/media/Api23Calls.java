/*
 * Static wrappers around Android API 23 calls: checking and requesting a permission, building an
 * AudioTrack in streaming mode, choosing its preferred output device, looking up UserManager, and
 * setting a media URI or a text direction on a builder.
 */
package android.support.v4.media;

import android.app.Activity;
import android.content.Context;
import android.media.AudioDeviceInfo;
import android.media.AudioTrack;
import android.media.MediaDescription;
import android.net.Uri;
import android.os.UserManager;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;

public abstract class Api23Calls {
    public static int a(Context context) {
        // Returns PackageManager.PERMISSION_GRANTED (0) or PERMISSION_DENIED (-1) for the calling
        // process.
        return context.checkSelfPermission("android.permission.UPDATE_DEVICE_STATS");
    }

    public static AudioTrack.Builder e() {
        return new AudioTrack.Builder();
    }

    public static AudioTrack.Builder f(AudioTrack.Builder builder) {
        // 1 = AudioTrack.MODE_STREAM
        return builder.setTransferMode(1);
    }

    public static Object p(Context context) {
        // The service is returned untyped, so callers must cast it to UserManager.
        return context.getSystemService(UserManager.class);
    }

    public static void q() {
    }

    public static void r(Activity activity, String[] permissions) {
        // The result arrives in the activity's onRequestPermissionsResult callback with request
        // code 12345, which is how it is matched to this call.
        activity.requestPermissions(permissions, 12345);
    }

    public static void s(AudioTrack audioTrack, AudioDeviceInfo audioDeviceInfo) {
        audioTrack.setPreferredDevice(audioDeviceInfo);
    }

    public static void v(MediaDescription.Builder builder, Uri uri) {
        builder.setMediaUri(uri);
    }

    public static void w(StaticLayout.Builder builder, TextDirectionHeuristic textDirectionHeuristic) {
        builder.setTextDirection(textDirectionHeuristic);
    }
}
