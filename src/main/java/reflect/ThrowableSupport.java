package reflect;

import com.google.android.gms.internal.play_billing.x_2;

import java.lang.reflect.Method;

/**
 * Looks up addSuppressed by reflection once, at class load, so callers can test the field for null
 * instead of assuming the runtime has it.
 */
public abstract class ThrowableSupport {

    // Throwable.addSuppressed(Throwable) if the runtime has it, otherwise null.
    public static final Method addSuppressedMethod;

    static {
        Method[] methods = Throwable.class.getMethods();
        x_2.j(methods);
        int length = methods.length;
        int i = 0;
        Method method;
        // Scans in getMethods order and keeps the first method passing both the name and parameter
        // checks; if none does, method ends as null.
        while (true) {
            if (i < length) {
                method = methods[i];
                if (x_2.a(method.getName(), "addSuppressed")) {
                    Class[] parameterTypes = method.getParameterTypes();
                    x_2.l(parameterTypes, "getParameterTypes(...)");
                    // For any arity other than one this is null.
                    Object parameterType = parameterTypes.length == 1 ? parameterTypes[0] : null;
                    if (x_2.a(parameterType, Throwable.class)) {
                        break;
                    }
                }
                i++;
            } else {
                method = null;
                break;
            }
        }
        addSuppressedMethod = method;
        int length2 = methods.length;
        for (int i2 = 0; i2 < length2; i2++) {
            if (x_2.a(methods[i2].getName(), "getSuppressed")) {
                break;
            }
        }
    }
}
