// Stand-in for Play Core's app-update component (an SDK internal, renamed in the code): its provider
// builds one AppUpdateManager over the Play update service stand-in and hands it out again.
package androidx.appcompat.widget;

import app.update.AppUpdateManager;
import app.update.PlayUpdateService;

import holder.ServiceHolder;

import provider.ContextProvider;

public final class ServiceComponent {
    public final ServiceHolder managerProvider;

    public ServiceComponent(ContextProvider module) {
        managerProvider = new ServiceHolder() {
            private AppUpdateManager manager;

            @Override
            public synchronized Object get() {
                if (manager == null) {
                    manager = new AppUpdateManager(new PlayUpdateService(), module.context);
                }
                return manager;
            }
        };
    }
}
