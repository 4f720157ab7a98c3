package app.ui;

import brinoria.telugu.calendar.R;

/** Cash book drawables, joined to the generated R. */
public final class DrawableIds {
    public static final int expense_manager_logo = R.drawable.expense_manager_logo;
}
