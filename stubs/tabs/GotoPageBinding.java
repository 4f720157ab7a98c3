// Stand-in for an SDK internal (renamed in the code) that app.task2.TaskHelper, an R8-merged class, implements or calls: AndroidX browser's CustomTabsSession.
package tabs;

import android.content.ComponentName;

import browserservice.TabsService;

public class GotoPageBinding {
    public final TabsService service;
    public final SessionCallback callback;
    public final ComponentName componentName;

    public GotoPageBinding(TabsService service, SessionCallback callback, ComponentName componentName) {
        this.service = service;
        this.callback = callback;
        this.componentName = componentName;
    }
}
