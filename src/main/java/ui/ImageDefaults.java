package ui;

/** The same lookups as compat.ImageDefaults, under the name this package's callers import. */
public class ImageDefaults extends compat.ImageDefaults {
}
