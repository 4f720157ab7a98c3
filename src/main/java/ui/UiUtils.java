package ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

/** Screen starts and page-flip helpers of the home actions (HomeActionHandler). */
public final class UiUtils {
    private UiUtils() {
    }

    public static void launch(Context context, Class<?> screen) {
        context.startActivity(new Intent(context, screen));
    }

    public static Intent intentWithExtra(Context context, Class<?> screen, String key, String value) {
        return new Intent(context, screen).putExtra(key, value);
    }

    /** Keeps the page in place (translation by x widths) and sets the camera distance of the flip. */
    public static void setFlipPosition(float x, int width, View view, float cameraDistance) {
        view.setTranslationX(x * width);
        view.setCameraDistance(cameraDistance);
    }

    /** Sets alpha and scale and returns the rotation of the page at position. */
    public static float flipRotation(View view, float alpha, float position, float scaleX, float scaleY, float angle) {
        view.setAlpha(alpha);
        view.setScaleX(scaleX);
        view.setScaleY(scaleY);
        return angle * position;
    }
}
