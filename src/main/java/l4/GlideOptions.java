/*
 * Gives Glide's cross-fade transition through three static methods; the other two only delegate to
 * create.
 */
package l4;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

/** The cross-fade transition the image loads use. */
public class GlideOptions {

    public static DrawableTransitionOptions create() {
        return DrawableTransitionOptions.withCrossFade();
    }

    public static DrawableTransitionOptions defaultTransition() {
        return create();
    }

    public static DrawableTransitionOptions transition() {
        return create();
    }
}
