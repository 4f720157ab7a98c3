package app.ui;

import brinoria.telugu.calendar.R;

/** Cash book dialog theme, joined to the generated R. */
public final class AppThemeIds {
    public static final int MyTheme = R.style.MyTheme;
}
