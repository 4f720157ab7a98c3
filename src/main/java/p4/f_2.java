package p4;

import com.bumptech.glide.request.RequestOptions;

/** Glide's RequestOptions; d0 is the shared locked set, W/Y its locked and auto-clone flags. */
public final class f_2 extends a_2 {
    public static f_2 d0;
    public boolean W;
    public boolean Y;

    public f_2() {
        super(new RequestOptions());
    }
}
