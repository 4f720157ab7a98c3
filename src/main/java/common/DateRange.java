package common;

import java.util.ArrayList;

/** A settings section: its title and its rows (SettingsItem). */
public final class DateRange {
    public final String title;
    public final ArrayList childList;

    public DateRange(String title, ArrayList childList) {
        this.title = title;
        this.childList = childList;
    }
}
