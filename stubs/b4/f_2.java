// Stand-in for an SDK internal (renamed in the code) that app.delegate.DelegatingHandler, an R8-merged class, implements or calls: Glide's ImageHeaderParser reader.
package b4;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.nio.ByteBuffer;

public interface f_2 {
    ImageHeaderParser.ImageType a(ByteBuffer buffer) throws IOException;
}
