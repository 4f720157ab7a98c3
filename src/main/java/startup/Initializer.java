/*
 * Startup component that lists its dependency classes and creates its object from a Context.
 */
package startup;

import android.content.Context;

import java.util.List;

public interface Initializer {
    List getDependencies();

    Object create(Context context);
}
