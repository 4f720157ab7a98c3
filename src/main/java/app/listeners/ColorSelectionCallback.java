package app.listeners;

import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.picker.ColorSelectListener;
import storage.PrefsHelper;
import com.google.android.gms.internal.play_billing.x_2;
import brinoria.telugu.calendar.activity.color_Activity1;
import com.skydoves.colorpickerview.ColorEnvelope;

/**
 * Picker callback that keeps the most recent selection in "color_select" each time the color
 * changes.
 */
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
        x_2.m(this.codeText, "$color_code");
        x_2.m(this.sourceCard, "$color_source");
        color_Activity1 color_activity1 = this.activity;
        PrefsHelper prefsHelper = color_activity1.prefs;
        x_2.j(prefsHelper);
        // Stores the picked color as a hex string
        prefsHelper.putString(color_activity1, "color_select", String.format("#%08X", envelopeView.getColor()));
    }
}
