package app.imagetransition;

import com.bumptech.glide.request.RequestOptions;

/** The same transition as l4.GlideOptions, under the name this package's callers import, and Glide's default request options. */
public class GlideOptions extends l4.GlideOptions {
    public static RequestOptions defaultOptions() {
        return new RequestOptions();
    }
}
