package app.calendar.monthview;

/**
 * Implemented by the activity that hosts {@link ContentWebFragment}.
 */
public interface ContentHost {
}
