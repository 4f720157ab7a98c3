// Stand-in for an SDK internal (renamed in the code) that app.delegate.DelegatingHandler, an R8-merged class, implements or calls: AndroidX core's WindowInsetsCompat: the system window insets.
package v0;

public final class q2_2 {
    private final int left;
    private final int top;
    private final int right;
    private final int bottom;

    public q2_2(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public int b() {
        return left;
    }

    public int d() {
        return top;
    }

    public int c() {
        return right;
    }

    public int a() {
        return bottom;
    }

    /** replaceSystemWindowInsets. */
    public q2_2 f(int left, int top, int right, int bottom) {
        return new q2_2(left, top, right, bottom);
    }
}
