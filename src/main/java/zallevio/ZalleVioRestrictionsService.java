/*
 * Binder service interface whose descriptor, built the same way, is enforced on incoming calls.
 */
package zallevio;

import android.os.IInterface;

public interface ZalleVioRestrictionsService extends IInterface {
    public static final String SERVICE_DESCRIPTOR = "androidx$core$app$unusedapprestrictions$IZalleVioRestrictionsBackportService".replace('$', '.');
}
