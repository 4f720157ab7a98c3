package app.imageload;

/** The same strategies as d4.ImageLoadDefaults, under the name this package's callers import. */
public class ImageLoadDefaults extends d4.ImageLoadDefaults {
}
