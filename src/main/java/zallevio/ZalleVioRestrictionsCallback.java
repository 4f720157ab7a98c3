/*
 * Binder interface whose descriptor is the given string with each '$' replaced by '.'.
 */
package zallevio;

import android.os.IInterface;

public interface ZalleVioRestrictionsCallback extends IInterface {
    public static final String CALLBACK_DESCRIPTOR = "androidx$core$app$unusedapprestrictions$IZalleVioRestrictionsBackportCallback".replace('$', '.');
}
