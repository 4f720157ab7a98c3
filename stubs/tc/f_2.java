// Stand-in for the remote config defaults table (Firebase Remote Config internal, renamed in the code).
package tc;

public final class f_2 {
    public static final int[] j = new int[0];

    private f_2() {
    }
}
