package brinoria.telugu.calendar.modules.smart_tools.world_clock.DigitalClockView;

import android.content.Context;
import android.util.AttributeSet;

/** The world clock's digital clock: the time as text, redrawn each tick (UiActionRunnable kind 6). */
public class DigitalClockView extends android.widget.TextClock {
    public DigitalClockView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
