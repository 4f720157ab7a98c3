// Stand-in for an SDK internal (renamed in the code) that app.delegate.DelegatingHandler, an R8-merged class, implements or calls: AppCompat's SubMenuBuilder: its parent menu (k) and the item it opens from (A).
package l;

public class j0_2 extends p_2 {
    public final p_2 parent;
    public final Item A;

    public j0_2(p_2 parent, int itemId) {
        this.parent = parent;
        this.A = new Item(itemId);
    }

    public p_2 k() {
        return parent;
    }

    public static final class Item {
        public final int a;

        public Item(int a) {
            this.a = a;
        }
    }
}
