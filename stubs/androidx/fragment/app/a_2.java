// Stand-in for AndroidX's BackStackRecord (renamed a_2 in the code): a fragment transaction on x0_2's
// manager; c adds a fragment, f commits (allowing state loss when told).
package androidx.fragment.app;

public final class a_2 {
    private final FragmentTransaction transaction;

    public a_2(x0_2 fragmentManager) {
        this.transaction = fragmentManager.manager.beginTransaction();
    }

    public void c(int containerId, Fragment fragment, String tag, int op) {
        transaction.add(containerId, fragment, tag);
    }

    public int f(boolean allowStateLoss) {
        return allowStateLoss ? transaction.commitAllowingStateLoss() : transaction.commit();
    }
}
