// Stand-in for an SDK internal (renamed in the code) that app.delegate.DelegatingHandler, an R8-merged class, implements or calls: Glide's ByteBuffer pool.
package t4;

import java.nio.ByteBuffer;

public final class c_2 {
    private c_2() {
    }

    /** Hands the buffer back for reuse. */
    /** toFile: writes the buffer's bytes to the file. */
    public static void d(ByteBuffer buffer, java.io.File file) throws java.io.IOException {
        buffer.position(0);
        try (java.nio.channels.FileChannel channel = new java.io.RandomAccessFile(file, "rw").getChannel()) {
            channel.write(buffer);
            channel.force(false);
        }
        buffer.position(0);
    }

    public static void c(ByteBuffer buffer) {
        buffer.clear();
    }
}
