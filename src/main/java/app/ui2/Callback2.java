package app.ui2;

/** What the snackbar manager holds of a bar: the bar itself. */
public final class Callback2 {
    public final BaseTransientBottomBar view;

    public Callback2(BaseTransientBottomBar view) {
        this.view = view;
    }
}
