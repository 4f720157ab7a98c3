// Stand-in for an SDK internal (renamed in the code) that app.network.NetworkHelper, an R8-merged class, implements or calls: Glide's BitmapPool.
package f4;

import android.graphics.Bitmap;

public interface a_2 {
    void c(Bitmap bitmap);

    Bitmap d(int width, int height, Bitmap.Config config);

    Bitmap h(int width, int height, Bitmap.Config config);

    void o(int level);
}
