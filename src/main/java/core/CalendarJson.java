package core;

import app.tools2.HomeJsonStore;

/** The calendar JSON handed to the day and month views ("joson"). */
public final class CalendarJson {
    public static String current() {
        return HomeJsonStore.json();
    }
}
