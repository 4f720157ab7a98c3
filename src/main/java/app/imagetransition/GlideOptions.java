package app.imagetransition;

/** The same transition as l4.GlideOptions, under the name this package's callers import. */
public class GlideOptions extends l4.GlideOptions {
}
