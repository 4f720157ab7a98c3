package app.picker;

import com.skydoves.colorpickerview.ColorEnvelope;
import com.skydoves.colorpickerview.listeners.ColorEnvelopeListener;

/** The colour picker's selection listener, as the colour screen's callback implements it: the picked colour only. */
public interface ColorSelectListener extends ColorEnvelopeListener {
    void onColorSelected(ColorEnvelope envelope);

    @Override
    default void onColorSelected(ColorEnvelope envelope, boolean fromUser) {
        onColorSelected(envelope);
    }
}
