/*
 * Process-wide static tables; register stores a callback under an int key, synchronized on the
 * Registry class.
 */
package app.delegate;

import java.util.HashMap;

import maps.IntMap;

public abstract class Registry {
    public static final IntMap registry = new IntMap();
    public static final HashMap entries = new HashMap<>();

    public static final synchronized void register(int key, Callback value) {
        registry.put(key, value);
    }
}
