/*
 * Builds one Android ColorMatrix from four adjustment factors and sets it on an ImageView as a
 * color filter, or clears the filter when every factor is exactly 1. applyColorFilter resets the
 * matrix, uses saturation as the starting matrix, then post-concatenates contrast, warmth and
 * brightness in that order, each only when its factor differs from 1. The scratch array and the
 * second matrix are fields that every call reuses, so calls on one instance share that state.
 */
package app.widget.effects;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.widget.ImageView;

public final class ImageColorFilter {

    /**
     * Scratch 4x5 row-major matrix, one row each for R, G, B and A, with the fifth column as an
     * additive offset; each step overwrites all twenty entries before use.
     */
    public final float[] matrixValues = new float[20];
    public final ColorMatrix colorMatrix = new ColorMatrix();
    public final ColorMatrix tempMatrix = new ColorMatrix();

    /**
     * A value of 1 leaves the image unchanged; it multiplies R, G and B equally, so 0.5 halves
     * each channel and alpha is kept.
     */
    public float brightness = 1;

    /**
     * 1 is the identity and 0 turns every channel into the same luminance-weighted gray.
     */
    public float saturation = 1;

    public float contrast = 1;

    /**
     * Divides a 5000 K reference temperature, so values below 1 give a higher temperature and
     * values above 1 a lower one.
     */
    public float warmth =  1;


    public final void applyColorFilter(ImageView view) {
        boolean anythingNotOne = false;
        // Starting from the identity keeps the previous call's matrix from leaking into this one.
        colorMatrix.reset();
        if (saturation != 1) {
            anythingNotOne = true;
            // With saturation 0, invSat is 1 and every row becomes (0.2999, 0.587, 0.114), so each
            // output channel is the same gray; with saturation 1 all weights vanish and the
            // diagonal is 1.
            float invSat = 1 - saturation;
            float R = 0.2999F * invSat;
            float G = 0.587F * invSat;
            float B = 0.114F * invSat;

            matrixValues[0] = R + saturation;
            matrixValues[1] = G;
            matrixValues[2] = B;
            matrixValues[3] = 0;
            matrixValues[4] = 0;

            matrixValues[5] = R;
            matrixValues[6] = G + saturation;
            matrixValues[7] = B;
            matrixValues[8] = 0;
            matrixValues[9] = 0;

            matrixValues[10] = R;
            matrixValues[11] = G;
            matrixValues[12] = B + saturation;
            matrixValues[13] = 0;
            matrixValues[14] = 0;

            matrixValues[15] = 0;
            matrixValues[16] = 0;
            matrixValues[17] = 0;
            matrixValues[18] = 1;
            matrixValues[19] = 0;

            // set rather than postConcat is correct here because saturation is the first step and
            // the matrix still holds the identity.
            colorMatrix.set(matrixValues);
        }

        if (contrast != 1) {
            anythingNotOne = true;
            // setScale overwrites whatever tempMatrix held from an earlier call before it is
            // concatenated.
            tempMatrix.setScale(contrast, contrast, contrast, 1);
            colorMatrix.postConcat(tempMatrix);
        }
        if (warmth != 1) {
            anythingNotOne = true;
            // approximate the RGB of a colour temperature and scale it against a neutral one
            float K = (warmth <= 0 ? 0.01f : warmth);
            // Temperature in hundreds of kelvin: warmth 1 gives 50, warmth 0.5 gives 100, and
            // warmth 2 gives 25.
            float temp = 5000 / K / 100;
            float e255 = 255;
            float red = e255;
            float green, blue;
            // Above 66, red and green follow falling and rising power curves; otherwise red stays
            // at 255 and green follows a log curve.
            if (temp > 66) {
                red = (float) Math.pow(temp - 60, -0.13320475816726685) * 329.69873F;
                green = (float) Math.pow(temp - 60, 0.07551484555006027) * 288.12216F;
            } else {
                green = (float) Math.log(temp) * 99.4708F - 161.11957F;
            }

            // Blue is full at 66 or above and zero at 19 or below, with a log curve in between.
            blue = temp >= 66 ? 255 : temp <= 19 ? 0 : (float) Math.log(temp - 10) * 138.51773F - 305.0448F;

            // Each channel is clamped to 0..255 so the curves cannot produce negative or overly
            // large values.
            red = Math.min(e255, Math.max(red, 0));
            green = Math.min(e255, Math.max(green, 0));
            blue = Math.min(e255, Math.max(blue, 0));

            float nRed, nGreen, nBlue;

            // Reference temperature 50, which is exactly what warmth 1 produces. The branch below
            // is therefore not taken: nRed stays 255, nGreen is about 228 and nBlue about 206.
            float nTemp = 5000 / 100f;

            e255 = 255;
            nRed = e255;
            if (nTemp > 66) {
                nRed = (float) Math.pow(nTemp - 60, -0.13320475816726685) * 329.69873F;

            }

            nGreen = (float) Math.log(nTemp) * 99.4708F - 161.11957F;
            nBlue = (float) Math.log(nTemp - 10) * 138.51773F - 305.0448F;
            e255 = 255;
            nRed = Math.min(e255, Math.max(nRed, 0));
            nGreen = Math.min(e255, Math.max(nGreen, 0));
            nBlue = Math.min(e255, Math.max(nBlue, 0));

            // Dividing by the reference gives per-channel scale factors. At warmth 2 (temp 25) the
            // result is about 1, 0.70 and 0.34, which is warmer. At warmth 0.5 (temp 100) it is
            // about 0.79, 1.12 and 1.24, which is cooler.
            red = red / nRed;
            green = green / nGreen;
            blue = blue / nBlue;

            // Diagonal matrix that scales R, G and B by those ratios and leaves alpha and offsets
            // untouched.
            matrixValues[0] = red;
            matrixValues[1] = 0;
            matrixValues[2] = 0;
            matrixValues[3] = 0;
            matrixValues[4] = 0;

            matrixValues[5] = 0;
            matrixValues[6] = green;
            matrixValues[7] = 0;
            matrixValues[8] = 0;
            matrixValues[9] = 0;
            matrixValues[10] = 0;

            matrixValues[11] = 0;
            matrixValues[12] = blue;
            matrixValues[13] = 0;
            matrixValues[14] = 0;

            matrixValues[15] = 0;
            matrixValues[16] = 0;
            matrixValues[17] = 0;
            matrixValues[18] = 1;
            matrixValues[19] = 0;

            tempMatrix.set(matrixValues);
            colorMatrix.postConcat(tempMatrix);
        }

        if (brightness != 1) {
            anythingNotOne = true;
            float br = brightness;
            // Same diagonal scaling as contrast, applied last so it multiplies the result of every
            // earlier step.
            matrixValues[0] = br;
            matrixValues[1] = 0;
            matrixValues[2] = 0;
            matrixValues[3] = 0;
            matrixValues[4] = 0;

            matrixValues[5] = 0;
            matrixValues[6] = br;
            matrixValues[7] = 0;
            matrixValues[8] = 0;
            matrixValues[9] = 0;

            matrixValues[10] = 0;
            matrixValues[11] = 0;
            matrixValues[12] = br;
            matrixValues[13] = 0;
            matrixValues[14] = 0;

            matrixValues[15] = 0;
            matrixValues[16] = 0;
            matrixValues[17] = 0;
            matrixValues[18] = 1;
            matrixValues[19] = 0;

            tempMatrix.set(matrixValues);
            colorMatrix.postConcat(tempMatrix);
        }
        // When all factors are 1 the filter is cleared instead of setting an identity matrix.
        if (anythingNotOne) {
            view.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
        } else {
            view.clearColorFilter();
        }
    }

}
