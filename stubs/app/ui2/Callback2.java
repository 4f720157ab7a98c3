// Stand-in for a Material Components internal (com.google.android.material.snackbar, renamed app.ui2.Callback2 in the code): the part the app's Snackbar copy uses.
package app.ui2;

/** What the snackbar manager holds of a bar: the bar itself. */
public final class Callback2 {
    public final BaseTransientBottomBar view;

    public Callback2(BaseTransientBottomBar view) {
        this.view = view;
    }
}
