package lm;

import android.content.Context;
import android.widget.Toast;

/** The styled toasts of {@link ToastHelper} under the short names some callers use. */
public final class a_2 {

    private a_2() {
    }

    public static Toast c(int messageResId, Context context) {
        return ToastHelper.makeResToast(messageResId, context);
    }

    public static Toast d(int duration, Context context, String message) {
        return ToastHelper.makeToastWithDuration(duration, context, message);
    }

    public static Toast e(Context context, int messageResId) {
        return ToastHelper.makeResToastAlt(context, messageResId);
    }

    public static Toast g(Context context, String message, int duration) {
        return ToastHelper.makeToast(context, message, duration);
    }
}
