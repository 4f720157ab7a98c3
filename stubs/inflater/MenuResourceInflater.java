// Stand-in for an SDK internal (renamed in the code): AppCompat's SupportMenuInflater, with which the old
// home's search popup (MainOpenClickListener action 7) fills its menu.
package inflater;

import android.content.Context;
import android.view.MenuInflater;

public class MenuResourceInflater {
    private final Context context;

    public MenuResourceInflater(Context context) {
        this.context = context;
    }

    public void inflate(int menuRes, menu.PanelMenuPresenter menu) {
        new MenuInflater(context).inflate(menuRes, menu);
    }
}
