// Stand-in for an SDK internal (renamed in the code) that app.braridor.DataHelper, an R8-merged class, implements or calls: Glide's image header Reader.
package imageheader;

import java.io.IOException;

public interface HeaderReader {
    default int getUInt16() throws IOException {
        return 0;
    }

    default short getUInt8() throws IOException {
        return 0;
    }

    default int read(byte[] buffer, int length) throws IOException {
        return 0;
    }

    default long skip(long total) throws IOException {
        return 0;
    }
}
