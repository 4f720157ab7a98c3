/*
 * Creates startup components listed in a metadata bundle and caches each one's result. A single
 * shared instance, built lazily under a lock, holds the application context, the discovered
 * Initializer classes and a map from class to created object. discoverInitializers collects
 * classes from the bundle and calls initializeComponent for each, which creates dependencies first
 * and detects cycles using a set of classes still in progress.
 */
package startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import androidx.fragment.app.b0_2;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import util.BundleChecker;

public final class AppInitializer {
    /**
     * Volatile so that the double-checked read in getInstance sees a fully built object.
     */
    public static volatile AppInitializer instance;
    public static final Object lock = new Object();
    public final Context appContext;
    public final HashSet discovered;
    public final HashMap initialized;

    public AppInitializer(Context context) {
        // The application context is what every Initializer.create receives.
        this.appContext = context.getApplicationContext();
        this.discovered = new HashSet();
        this.initialized = new HashMap();
    }

    public static AppInitializer getInstance(Context context) {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new AppInitializer(context);
                }
            }
        }
        return instance;
    }

    public final void discoverInitializers(Bundle bundle) {
        String string = this.appContext.getString(StartupTags.androidx_startup);
        if (bundle != null) {
            try {
                HashSet hashSet = new HashSet();
                for (String str : bundle.keySet()) {
                    // Only keys whose string value equals the androidx_startup string are treated
                    // as class names; other entries are skipped.
                    if (string.equals(bundle.getString(str, null))) {
                        Class<?> cls = Class.forName(str);
                        // A named class that does not implement Initializer is skipped without
                        // error, while an unknown class name ends discovery with b0_2 wrapping
                        // ClassNotFoundException.
                        if (Initializer.class.isAssignableFrom(cls)) {
                            this.discovered.add(cls);
                        }
                    }
                }
                Iterator it = this.discovered.iterator();
                // One set is shared across the whole loop; it is empty again after each successful
                // top-level call, because each call removes its own class.
                while (it.hasNext()) {
                    initializeComponent(hashSet, (Class) it.next());
                }
            } catch (ClassNotFoundException e) {
                throw new b0_2(e);
            }
        }
    }

    public final Object initializeComponent(HashSet hashSet, Class cls) {
        try {
            if (BundleChecker.isTraceEnabled()) {
                Trace.beginSection(cls.getSimpleName());
            }
            // The set holds the classes on the current recursion path, so meeting one again means
            // a cycle; e.g. if A depends on B and B on A, the order A, B, A throws here.
            if (hashSet.contains(cls)) {
                throw new IllegalStateException(String.format("Cannot initialize %s. Cycle detected.", cls.getName()));
            }
            // A class that is already created returns its cached object, so a dependency shared by
            // several components is created once.
            if (!this.initialized.containsKey(cls)) {
                hashSet.add(cls);
                try {
                    // Each Initializer needs a no-argument constructor; any failure here, in
                    // getDependencies, in a dependency or in create is rethrown wrapped in b0_2,
                    // and that includes a nested cycle error.
                    Initializer initializer = (Initializer) cls.getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
                    List<Class> dependencies = initializer.getDependencies();
                    if (!dependencies.isEmpty()) {
                        for (Class cls2 : dependencies) {
                            if (!this.initialized.containsKey(cls2)) {
                                initializeComponent(hashSet, cls2);
                            }
                        }
                    }
                    Object create = initializer.create(this.appContext);
                    // Removing the class before caching it lets later requests pass the cycle
                    // check and hit the cache.
                    hashSet.remove(cls);
                    this.initialized.put(cls, create);
                    return create;
                } catch (Throwable th) {
                    throw new b0_2(th);
                }
            }
            return this.initialized.get(cls);
        } finally {
            Trace.endSection();
        }
    }
}
