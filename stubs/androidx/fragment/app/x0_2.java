// Stand-in for AndroidX's FragmentManager as the Paytm SDK hands it over (renamed x0_2 in the code): the
// activity's fragment manager.
package androidx.fragment.app;

public final class x0_2 {
    public final FragmentManager manager;

    public x0_2(FragmentManager manager) {
        this.manager = manager;
    }
}
