// Stand-in for an AppCompat internal (renamed in the code) that app/adapters/ListItemClickHandler.java calls:
// a spinner's drop-down popup, compile-only; just its list, adapter and dismiss (no such popup runs here).
package androidx.appcompat.widget;

import android.widget.ListAdapter;
import android.widget.ListView;

public class k0_2 {
    public ListView k0;
    public ListAdapter h0;

    public void dismiss() {
    }
}
