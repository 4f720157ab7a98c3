// Stand-in for an SDK internal (renamed in the code) that app.delegate.DelegatingHandler, an R8-merged class, implements or calls: Gson's ReflectionHelper.
package zc;

import java.lang.reflect.Constructor;

public final class c_2 {
    public static final Object a = new Object();

    private c_2() {
    }

    /** constructorToString. */
    public static String b(Constructor<?> constructor) {
        return constructor.getDeclaringClass().getName() + "#" + constructor.getDeclaringClass().getSimpleName() + "()";
    }
}
