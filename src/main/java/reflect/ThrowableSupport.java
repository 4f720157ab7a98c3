/*
 * All of its work runs in a static initializer, so the reflective scan of Throwable's public
 * methods happens once, when the class is loaded.
 */
package reflect;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Method;

public abstract class ThrowableSupport {

    // Throwable.addSuppressed(Throwable) if the runtime has it, otherwise null.
    public static final Method addSuppressedMethod;

    static {
        Method[] methods = Throwable.class.getMethods();
        Intrinsics.checkNotNull(methods);
        int length = methods.length;
        int i = 0;
        Method method;
        // Linear search in which a method matches only if it is named addSuppressed and has
        // exactly one parameter of type Throwable; any other overload with that name keeps the
        // loop going.
        while (true) {
            if (i < length) {
                method = methods[i];
                if (Intrinsics.areEqual(method.getName(), "addSuppressed")) {
                    Class[] parameterTypes = method.getParameterTypes();
                    Intrinsics.checkNotNullExpressionValue(parameterTypes, "getParameterTypes(...)");
                    // Zero or several parameters yield null here, which never equals
                    // Throwable.class, so such methods are skipped.
                    Object parameterType = parameterTypes.length == 1 ? parameterTypes[0] : null;
                    if (Intrinsics.areEqual(parameterType, Throwable.class)) {
                        break;
                    }
                }
                i++;
            } else {
                // Reaching the end of the array without a match leaves the field null.
                method = null;
                break;
            }
        }
        addSuppressedMethod = method;
        int length2 = methods.length;
        for (int i2 = 0; i2 < length2; i2++) {
            if (Intrinsics.areEqual(methods[i2].getName(), "getSuppressed")) {
                break;
            }
        }
    }
}
