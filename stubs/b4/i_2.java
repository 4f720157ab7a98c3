// Stand-in for an SDK internal (renamed in the code) that app.delegate.DelegatingHandler, an R8-merged class, implements or calls: Glide's image-type reader.
package b4;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;

public interface i_2 {
    ImageHeaderParser.ImageType b(ImageHeaderParser parser) throws IOException;
}
