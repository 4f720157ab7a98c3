/*
 * Holds the dash menu's resource identifier as a static constant that is assigned once in the
 * static initializer.
 */
package app.payment;

import brinoria.pdf.store.library.R;

public abstract class MenuIds
{
    public static final int dash_menu_pdf;

    static
    {
        dash_menu_pdf = R.menu.dash_menu_pdf;
    }
}
