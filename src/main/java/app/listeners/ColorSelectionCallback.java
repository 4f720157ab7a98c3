/*
 * Receives each color change from the wheel in the picker dialog and stores it under the
 * "color_select" preference of the color activity.
 */
package app.listeners;

import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.picker.ColorSelectListener;
import storage.PrefsHelper;
import kotlin.jvm.internal.Intrinsics;
import brinoria.telugu.calendar.activity.color_Activity1;
import com.skydoves.colorpickerview.ColorEnvelope;

public final class ColorSelectionCallback implements ColorSelectListener {
    public final color_Activity1 activity;
    public final TextView codeText;
    public final CardView sourceCard;

    public ColorSelectionCallback(color_Activity1 activity, TextView codeText, CardView sourceCard) {
        this.activity = activity;
        this.codeText = codeText;
        this.sourceCard = sourceCard;
    }

    @Override
    public final void onColorSelected(ColorEnvelope envelopeView) {
        Intrinsics.checkNotNullParameter(this.codeText, "$color_code");
        Intrinsics.checkNotNullParameter(this.sourceCard, "$color_source");
        color_Activity1 color_activity1 = this.activity;
        PrefsHelper prefsHelper = color_activity1.prefs;
        Intrinsics.checkNotNull(prefsHelper);
        // Stores the picked color as a hex string
        prefsHelper.putString(color_activity1, "color_select", String.format("#%08X", envelopeView.getColor()));
    }
}
