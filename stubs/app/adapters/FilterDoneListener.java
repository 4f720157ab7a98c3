// Stand-in for an AppCompat internal (renamed in the code) that app.adapters.ActionModeCallbackWrapper, an
// AppCompat delegate piece, implements or calls: the fade-out end listener of the action mode view.
package app.adapters;

public final class FilterDoneListener {
    public final Object owner;
    public final int kind;

    public FilterDoneListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
