// Stand-in for an SDK internal load callback (renamed in the code) that DbTaskThread's R8-merged load branch hands on.
package app.sound;

public final class LoadCallback {
    public final Object owner;
    public final int kind;

    public LoadCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
