// Stand-in for an SDK internal (renamed in the code) that app.delegate.DelegatingHandler, an R8-merged class, implements or calls: AppCompat ActionMenuPresenter state: its menu (F), callback (H) and the open submenu item (b0).
package androidx.appcompat.widget;

public class l_2 {
    public l.p_2 F;
    public l.c0_2 H;
    public int b0;
}
