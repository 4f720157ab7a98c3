package app.callback3;

/**
 * Marks the host activity of the home pages (Main_open_new); the pages and adapters cast it back
 * to the host to open features.
 */
public interface ActivityEventListener {
}
