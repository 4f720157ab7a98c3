package l4;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

/** The cross-fade transition, as GlideOptions gives it. */
public final class c_2 {

    public static DrawableTransitionOptions b() {
        return GlideOptions.create();
    }
}
