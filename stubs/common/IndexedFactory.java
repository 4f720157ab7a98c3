// Stand-in for the messaging SDK's event encoder registration (an SDK internal): nothing is encoded here.
package common;

public final class IndexedFactory {
    public final int kind;

    public IndexedFactory(int kind) {
        this.kind = kind;
    }
}
