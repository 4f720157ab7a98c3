package app.touch;

import android.view.View;

/**
 * Long-press on the web pages of the horoscope and muhurtham screens: every kind consumes the
 * press, so the page shows no text-selection menu.
 */
public final class LongClickListener implements View.OnLongClickListener {
    public final Object activity;
    public final int kind;

    public LongClickListener(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final boolean onLongClick(View view) {
        return true;
    }
}
