package styleable;

import brinoria.telugu.calendar.R;

/** The attributes of MaterialProgressBar (attrs_calendar.xml): its colour, then its thickness. */
public final class ProgressStyleable {
    public static final int[] MyProgress = R.styleable.MyProgress;
}
