/*
 * Reads Build.VERSION.SDK_INT by reflection once, when the class loads, and stores it in sdkInt.
 * sdkInt is null when the lookup fails for any reason, such as running outside Android, or when
 * the value is not a positive Integer.
 */
package app.sdk;

import java.lang.reflect.Field;

public abstract class SdkVersion {

    public static final Integer sdkInt = fetchSdkInt();

    private static Integer fetchSdkInt() {
        Integer perfSdkInt = null;
        try {
            Class<?> buildVersionClazz = Class.forName("android.os.Build$VERSION");
            Field field = buildVersionClazz.getField("SDK_INT");
            Object object = field.get(null);
            if (object instanceof Integer) {
                perfSdkInt = (Integer) object;
            }
        } catch (Throwable ignore) {
        }
        if (perfSdkInt == null || perfSdkInt <= 0) {
            perfSdkInt = null;
        }
        return perfSdkInt;
    }

}
