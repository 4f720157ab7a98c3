// Stand-in for an SDK internal (renamed in the code) that app.delegate.DelegatingHandler, an R8-merged class, implements or calls: Glide's ByteBuffer pool.
package t4;

import java.nio.ByteBuffer;

public final class c_2 {
    private c_2() {
    }

    /** Hands the buffer back for reuse. */
    public static void c(ByteBuffer buffer) {
        buffer.clear();
    }
}
