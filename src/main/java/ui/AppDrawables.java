package ui;

import brinoria.telugu.calendar.R;

/** Cash book list backgrounds, joined to the generated R. */
public final class AppDrawables {
    public static final int expense_bg_gray_line = R.drawable.expense_bg_gray_line;
    public static final int expense_design_page = R.drawable.expense_design_page;
}
