package alerts;

/** The parameters of an alert dialog builder (fr0.F): whether the dialog can be cancelled. */
public final class DialogParams extends g.l_2 {
    public boolean cancelable = true;
}
