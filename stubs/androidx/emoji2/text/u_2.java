// Stand-in for FirebaseRemoteConfigSettings.Builder (Firebase Remote Config, renamed in the code): a is
// the fetch timeout and b the minimum fetch interval, in seconds.
package androidx.emoji2.text;

public final class u_2 {
    public long a;
    public long b;
}
