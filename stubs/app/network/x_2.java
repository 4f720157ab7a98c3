// Stand-in for an SDK internal (renamed in the code) that app.network.NetworkHelper, an R8-merged class, implements or calls: Material's ShapePath.
package app.network;

public class x_2 {
    public float endX;
    public float endY;

    /** lineTo. */
    public void d(float x, float y) {
        endX = x;
        endY = y;
    }
}
