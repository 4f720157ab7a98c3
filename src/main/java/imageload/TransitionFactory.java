package imageload;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

/** Glide's cross-fade transition, as the code asks for it. */
public final class TransitionFactory {
    private TransitionFactory() {
    }

    public static DrawableTransitionOptions create() {
        return DrawableTransitionOptions.withCrossFade();
    }
}
